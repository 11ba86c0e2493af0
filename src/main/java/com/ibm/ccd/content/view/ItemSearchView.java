package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;

/**
 * The search of a catalog's items by attribute: for each attribute of its spec a row of controls
 * in the search form (sa_inc_ID to include it, sa_neg_ID to negate, sa_pred_ID the predicate,
 * sa_val_ID the value), started from the saved search parameters when they hold the attribute.
 * Dates are left out unless included.
 */
public class ItemSearchView {

  private final AustinContext ctx;
  private final Form form;
  private final HttpServletRequest request;
  private final List<INode> attributes = new ArrayList<>();
  /** The controls of each attribute: include, negate, predicate, value. */
  private final List<Object[]> controls = new ArrayList<>();

  public ItemSearchView(AustinContext ctx, ICatalog catalog, String formName, Form form, HttpServletRequest request,
      SearchParametersBean parameters, boolean dateIncluded) {
    this.ctx = ctx;
    this.form = form;
    this.request = request;
    // The spec's root node (no parent) and grouping nodes are skipped, since neither can be
    // searched on. Dates are skipped too unless dateIncluded.
    for (Object o : catalog.getSpec().getPathMap().values()) {
      INode node = (INode) o;
      BasicTypeEnum type = node.getAttrType();
      if (node.getParent() == null || type == BasicTypeEnum.GROUPING_ENUM || (type == BasicTypeEnum.DATE_ENUM && !dateIncluded)) {
        continue;
      }
      String[] saved = null;
      // Each saved entry is {node id, negate, predicate, value}, the layout that
      // populateSearchParameters writes. If an id appears twice, the last entry wins.
      for (String[] p : parameters.getParameters()) {
        if (p[0].equals(String.valueOf(node.getId()))) {
          saved = p;
        }
      }
      String id = String.valueOf(node.getId());
      CheckboxInputCtrl include = new CheckboxInputCtrl(ctx, "sa_inc_" + id, "true", saved != null);
      CheckboxInputCtrl negate = new CheckboxInputCtrl(ctx, "sa_neg_" + id, "true", saved != null && "true".equals(saved[1]));
      SelectInputCtrl predicate = HTMLWidget.getPredicateWidgetForType(ctx, type, "sa_pred_" + id,
          saved == null ? null : saved[2], true);
      // A saved value is used as it stands, or "" when it holds none.
      TextInputCtrl value = new TextInputCtrl(ctx, "sa_val_" + id, saved == null ? "" : StringUtils.checkString(saved[3], ""), 30);
      form.registerCtrls(new com.ibm.ccd.common.web.webobjects.controls.InputCtrl[] {include, negate, predicate, value});
      attributes.add(node);
      // The attributes and controls lists grow together, so index i of one matches index i of the
      // other. getRows and getPreselectedAttribsHiddenForm depend on this.
      controls.add(new Object[] {include, negate, predicate, value});
    }
  }

  public Form getForm() {
    return form;
  }

  /** The rows of the search table: include, attribute, negate, predicate, value. */
  public IRowDataSource getDataSource() {
    return new IRowDataSource() {
      public int getRowCount(AustinContext context) {
        return attributes.size();
      }

      public String[][] getRows(AustinContext context, int start, int end, int sortColumn, boolean ascending) {
        List<String[]> list = new ArrayList<>();
        // The range is clamped to the attributes. For example, with 12 attributes, start -5 and
        // end 100 give rows 0 to 11.
        for (int i = Math.max(0, start); i < Math.min(end, attributes.size()); i++) {
          Object[] c = controls.get(i);
          list.add(new String[] {c[0].toString(), StringUtils.escapeForHTML(attributes.get(i).getPath()), c[1].toString(),
              c[2].toString(), c[3].toString()});
        }
        return list.toArray(new String[0][]);
      }
    };
  }

  /** A hidden field holding the ids of the attributes that the search starts with. */
  public String getPreselectedAttribsHiddenForm(AustinContext context, String name) {
    StringBuilder ids = new StringBuilder();
    for (int i = 0; i < attributes.size(); i++) {
      // The include box is checked only when the saved parameters held the attribute; the request
      // plays no part here.
      if (((CheckboxInputCtrl) controls.get(i)[0]).isChecked()) {
        ids.append(ids.length() == 0 ? "" : ",").append(attributes.get(i).getId());
      }
    }
    // The ids are comma separated, for example "12,15", and the value is empty when none is
    // checked.
    return "<input type=hidden name=" + name + " value='" + ids + "'>";
  }

  /** The conditions posted: String[] {node id, negate, predicate, type, value} of each attribute included. */
  public List getCheckedAttributes() {
    List<String[]> checked = new ArrayList<>();
    for (INode node : attributes) {
      String id = String.valueOf(node.getId());
      // Only the value "true" counts; any other value, or none, leaves the attribute out.
      if ("true".equals(request.getParameter("sa_inc_" + id))) {
        // A missing predicate becomes "=" and a missing value becomes "".
        checked.add(new String[] {id, String.valueOf("true".equals(request.getParameter("sa_neg_" + id))),
            StringUtils.checkString(request.getParameter("sa_pred_" + id), "="), node.getAttrType().db,
            StringUtils.checkString(request.getParameter("sa_val_" + id), "")});
      }
    }
    return checked;
  }

  /** Puts the conditions posted into the search parameters: node id, negate, predicate, value. */
  public void populateSearchParameters(SearchParametersBean parameters) throws AustinException {
    List<String[]> list = new ArrayList<>();
    for (Object o : getCheckedAttributes()) {
      String[] c = (String[]) o;
      // The type (index 3) is dropped, so the saved entry keeps the layout that the constructor
      // reads back.
      list.add(new String[] {c[0], c[1], c[2], c[4]});
    }
    parameters.setParameters(list);
  }
}
