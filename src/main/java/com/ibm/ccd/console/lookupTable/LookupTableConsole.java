/*
 * Lists the company's lookup tables and carries out a delete that is posted back to this page.
 * display looks at the posted doit and, on a delete, reads the table, deletes it inside a database
 * transaction and sets the page message. It then leaves the drawing to the inherited display.
 * buildTable gets every row from one SQL query and turns each into a table row of links.
 */
package com.ibm.ccd.console.lookupTable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.LookupTableDeleteWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.Rows;

/**
 * The lookup tables of the company: a radio button (radio_lkp_id) to choose each for the page's
 * search and delete buttons, its name opening its rows, its spec, its kind and its number of
 * rows. A delete (LookupTableDeleteWA) posts doit=delete with the table's id.
 */
public class LookupTableConsole extends Console {

  public LookupTableConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getPageTitle(subMenu);
  }

  protected String getFormName() {
    return "table_bean_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  public void display() throws Exception {
    // The delete runs only when the posted doit equals the delete action's own constant; any other
    // request just redraws the list.
    if (LookupTableDeleteWA.DOIT.equals(getDoit())) {
      int id = new LookupTableDeleteWA(ctx, request).getLkpId();
      // The table is read before it is deleted so that its name is still there for the result
      // message; the read, the delete and the commit share one transaction.
      ctx.getDBContext().useTransaction();
      try {
        ILookupTable table = ctx.getLkpMgr().getById(id, 999999999);
        // When delete returns false, no message is set, but the transaction is still committed.
        if (ctx.getLkpMgr().delete(id)) {
          setMessage(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.LOOKUP_INFO_DELETE_LOOKUP_TABLE) + ": "
              + StringUtils.escapeForHTML(table.getName())));
        }
        ctx.getDBContext().commit();
      } catch (AustinException e) {
        ctx.getDBContext().rollback();
        setMessage(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_AN_ERROR_OCCURED), e));
      }
    }
    // The inherited display runs after the delete, so the list it draws already reflects the
    // delete.
    super.display();
  }

  protected TableBean buildTable() throws Exception {
    // The five headers are the radio button (blank), name, spec, kind and row count; the column
    // count passed to TableBean is taken from headers.length so the two stay in step.
    String[] headers = {"", ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC),
        ctx.getMessage(ResourceList.GENERAL_INFO_TYPE), ctx.getMessage(ResourceList.CATALOG_LEXICON_ITEMS)};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.LOOKUP_INFO_LOOKUP_TABLE_NOT_FOUND, new Object[] {""}));
    // Each result row gives r[0] the table id, r[1] its name, r[2] its spec id, r[3] the spec
    // name, r[4] the stored kind and r[5] the number of items whose container is the table. The
    // left join keeps tables with no matching spec, so r[2] and r[3] can be null. Ordering by
    // upper(name) sorts case-insensitively.
    for (String[] r : Rows.get(ctx, "select ctg_id, ctg_name, ctg_spec_id, spc_name, ctg_lkp_type,"
        + " (select count(*) from tctg_itm_item where itm_container_id = ctg_id) from tctg_ctg_catalog"
        + " left join spc on spc_id = ctg_spec_id where ctg_company_id = ? and ctg_type = 'LOOKUP'"
        + " order by upper(ctg_name)", ctx.getCompanyId())) {
      // getEnumFromDbName may give null for a kind it does not know; the kind cell is then left
      // blank.
      CatalogAttributeEnum type = CatalogAttributeEnum.getEnumFromDbName(r[4]);
      // checkInt turns a missing spec id into -1 and checkString turns a missing spec name into an
      // empty link text; names are HTML-escaped before they become link text.
      table.addRow(new String[] {"<input type=radio name=radio_lkp_id value='" + r[0] + "'>",
          new BrowseLookupTableWA(ctx, Integer.parseInt(r[0])).getSubmit(StringUtils.escapeForHTML(r[1])),
          new ViewSpecWA(ctx, StringUtils.checkInt(r[2], -1), SpecTypeEnum.LKP_SPEC_ENUM.db)
              .getSubmit(StringUtils.escapeForHTML(StringUtils.checkString(r[3], ""))),
          type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx)), r[5]});
    }
    return table;
  }
}
