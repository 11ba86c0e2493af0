/*
 * Lists the company's syndications as an HTML table and, on a fresh post, runs or deletes the
 * checked ones before the inherited display runs. display reads doit, the checked syn_checkbox ids
 * and the posted magic number. It acts only when the magic number differs from the one saved by
 * the previous request. Each id gets its own transaction, and the counts of successes and failures
 * become the page message. buildTable reads every syndication row of the company, skips those
 * outside the ctg_id or ctr_id filter, and renders one escaped row per syndication with links to
 * its spec and map forms.
 */
package com.ibm.ccd.console.export;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.JobStatus;

/**
 * The syndications (exports) of the company, each with a check box (syn_checkbox) beside the status
 * of its approval request (submit_request_detail_form opens it): its catalog, its destination spec
 * and map, its distributions and the state of its job. The page's form posts
 * doit = sGO to run the checked exports now (their jobs get an immediate schedule), sRM to delete
 * them; its magic number keeps a reload from doing it again. ctg_id or ctr_id limit the list to
 * the exports of a catalog or a hierarchy.
 */
public class ExportConsole extends Console {

  public static final String sGO = "go";
  public static final String sRM = "remove";

  public ExportConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getPageTitle(subMenu);
  }

  protected String getFormName() {
    return "main_export_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  /** The catalog that the list is limited to, escaped for the value of the page's hidden field. */
  public String getChosenCatalog() {
    return hidden("ctg_id");
  }

  /** The hierarchy that the list is limited to, escaped for the value of the page's hidden field. */
  public String getChosenCategoryTree() {
    return hidden("ctr_id");
  }

  /**
   * An absent parameter becomes the empty string before escaping, so the hidden field holds no
   * null text.
   */
  private String hidden(String name) {
    return StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter(name), ""));
  }

  public void display() throws Exception {
    String doit = getDoit();
    String[] ids = request.getParameterValues("syn_checkbox");
    String magic = StringUtils.checkString(request.getParameter("magic_number"), "");
    // A reload reposts the same magic number, which then equals the saved one, so fresh is false
    // and nothing runs twice.
    boolean fresh = !magic.equals(PersistUtils.getParameter(null, ctx, null, "syn_magic_number"));
    // The number is saved whether or not an action runs, so the next post that carries it counts
    // as a repeat.
    PersistUtils.saveParameter(ctx, null, "syn_magic_number", magic);
    // The action needs one of the two known doit values, at least one checked box and a fresh
    // magic number; without all three the page only lists the exports.
    if ((sGO.equals(doit) || sRM.equals(doit)) && ids != null && fresh) {
      int done = 0;
      int failed = 0;
      for (String id : ids) {
        // Each id has its own transaction: a failing export is rolled back alone, while the ones
        // before it stay committed. Example: three ids with the second failing gives done 2 and
        // failed 1.
        ctx.getDBContext().useTransaction();
        try {
          if (sGO.equals(doit)) {
            // This runs inside the try, so an id that checkSyndicationId rejects reaches the catch
            // like any other failure and only raises failed.
            Syndication.getById(ctx, Checks.checkSyndicationId(id)).runNow(ctx);
          } else {
            Syndication.deleteById(ctx, Checks.checkSyndicationId(id));
          }
          ctx.getDBContext().commit();
          done++;
        } catch (Exception e) {
          ctx.getDBContext().rollback();
          failed++;
        }
      }
      // The success and failure messages can both appear. Each is the count followed by the
      // localized text that doit chooses, e.g. "2 " and the deleted message after two deletes.
      StringBuilder message = new StringBuilder();
      if (done > 0) {
        message.append(UtilBean.showResult(ctx, done + " " + ctx.getMessage(sGO.equals(doit)
            ? ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY : ResourceList.DISTRIBUTION_INFO_EXPORTS_DELETED_SUCCESSFULLY)));
      }
      if (failed > 0) {
        message.append(UtilBean.showError(ctx, failed + " " + ctx.getMessage(sGO.equals(doit)
            ? ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN : ResourceList.DISTRIBUTION_INFO_EXPORTS_CANNOT_DELETE)));
      }
      setMessage(message.toString());
    }
    super.display();
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = {"", ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_TYPE),
        ctx.getMessage(ResourceList.SELECTBEANS_INFO_CATALOG_NAME), ctx.getMessage(ResourceList.SYNDICATION_LEXICON_DESTINATION_SPEC),
        ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_MAPPING), ctx.getMessage(ResourceList.ALERTS_INFO_DISTRIBUTIONS),
        ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_JOB_INFO)};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_CATALOG_EXPORTS_FOUND));
    // -1 stands for no filter, and a missing or non-numeric parameter falls back to it.
    int catalogId = StringUtils.checkInt(request.getParameter("ctg_id"), -1);
    int treeId = StringUtils.checkInt(request.getParameter("ctr_id"), -1);
    for (GenCtgSynSyndication row : GenCtgSynSyndicationTable.getByCompany(ctx, ctx.getCompanyId())) {
      // A row is skipped when a filter is set and differs. Example: with ctg_id=5 and no ctr_id,
      // only rows whose catalog is 5 remain.
      if ((catalogId != -1 && row.getCatalogId() != catalogId) || (treeId != -1 && row.getCategoryTreeId() != treeId)) {
        continue;
      }
      // Any of these lookups can come back null, and each null blanks only its own cell.
      SyndicationTypeEnum type = SyndicationTypeEnum.getEnumFromDbName(row.getType());
      ICatalog catalog = ctx.getCatalogMgr().getCatalogById(row.getCatalogId());
      ISpec spec = ctx.getCatalogMgr().getSpecById(row.getMktSpecId());
      ISpecMap map = ctx.getCatalogMgr().getSpecMapById(row.getSpecMapId());
      StringBuilder distributions = new StringBuilder();
      // Distribution names are escaped one by one and separated with <br>, so the cell lists them
      // on separate lines.
      for (Distribution d : Distribution.getAll(ctx, row.getDists(), row.getDistGrps()).values()) {
        distributions.append(StringUtils.escapeForHTML(d.getName())).append("<br>");
      }
      // The check box value is the syndication id that display later reads back from syn_checkbox.
      // The map link needs the catalog, the spec and the map, because its script call takes the
      // map id, the catalog id, the catalog's own spec id and the destination spec id.
      table.addRow(new String[] {"<input type=checkbox name=syn_checkbox value='" + row.getId() + "'> "
          + requestStatusButton(row.getRequestId()),
          StringUtils.escapeForHTML(row.getName()), type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx)),
          catalog == null ? "" : StringUtils.escapeForHTML(catalog.getName()),
          spec == null ? "" : "<a href='#' onclick='submit_view_spec_form(" + spec.getId() + "); return false'>"
              + StringUtils.escapeForHTML(spec.getName()) + "</a>",
          map == null || catalog == null || spec == null ? "" : "<a href='#' onclick='submit_ctg_mkt_map_form(" + map.getId()
              + ", " + catalog.getId() + ", " + catalog.getSpec().getId() + ", " + spec.getId() + "); return false'>"
              + StringUtils.escapeForHTML(map.getName()) + "</a>",
          distributions.toString(),
          JobStatus.getHTMLforJob(ctx, row.getJobId(), ctx.getMessage(ResourceList.DISTRIBUTION_INFO_VIEW_INFO_FOR_EXPORT_JOB),
              JobStatus.getRunningByJobId(row.getJobId()))});
    }
    return table;
  }
}
