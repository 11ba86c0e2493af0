/*
 * Lists the attributes of the chosen catalog's spec, or of the spec bean's spec when no catalog is
 * chosen, and remembers the one posted. The list is narrowed to the attribute group that the group
 * step saved in the session. Each option's value is the attribute flattened, with "||" rewritten
 * as "@@". getSelectedHtml reverses that rewrite before unflattening, so it can show the display
 * name. The choice lives in this instance's chosen field, not in a bean.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.CategorySpecAttrib;

/**
 * The step in which the user chooses an attribute: one of the catalog's spec (or of the spec
 * bean's spec when no catalog is chosen), narrowed to the attribute group chosen before. The
 * choice is posted as sel_attr_csa, the attribute flattened (CategorySpecAttrib) with "@@" in
 * place of "||".
 */
public class SelectCtgRelatedAttr extends SelectBean {

  private final CatalogBean catalog;
  private final SpecBean spec;
  private String chosen;

  public SelectCtgRelatedAttr(AustinContext ctx, CatalogBean catalog, CategoryTreeBean categoryTree, SpecBean spec,
      Object securityObject) {
    super(ctx);
    this.catalog = catalog;
    this.spec = spec;
  }

  public String getSelectBeanString() {
    return "sel_attr_csa";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_NAME));
  }

  private List<CategorySpecAttrib> attributes() throws AustinException {
    // The catalog wins: when both beans are set, the spec bean is ignored. When neither is set,
    // the list is empty and the drop-down gets no options.
    List<CategorySpecAttrib> all = catalog.getBean() != null
        ? CategorySpecAttrib.getCtgSpecAttribs(ctx, catalog.getBean(), true, false)
        : spec.getBean() == null ? new ArrayList<CategorySpecAttrib>()
            : CategorySpecAttrib.getSpecAttribs(spec.getBean(), -1, true);
    // -1 means no group was chosen, or the session holds no Integer under the group key. In that
    // case every attribute is kept.
    int groupId = SelectCtgRelatedAttributeGroup.getChosenGroupId(ctx);
    if (groupId == -1) {
      return all;
    }
    List<CategorySpecAttrib> inGroup = new ArrayList<>();
    for (CategorySpecAttrib csa : all) {
      // An attribute stays only when the chosen group holds its spec id and attribute id, and the
      // order of all is kept.
      if (AttrGroup.holds(ctx, groupId, csa.getSpecId(), csa.getId())) {
        inGroup.add(csa);
      }
    }
    return inGroup;
  }

  protected String renderSelect() {
    try {
      List<CategorySpecAttrib> attributes = attributes();
      String[] values = new String[attributes.size()];
      String[] labels = new String[attributes.size()];
      for (int i = 0; i < values.length; i++) {
        // For example, a flattened value a||b is posted as a@@b, and getSelectedHtml turns the @@
        // back into || before calling unflatten.
        values[i] = attributes.get(i).flatten().replace("||", "@@");
        labels[i] = attributes.get(i).getDisplayAttributeName();
      }
      return dropDown(values, labels, chosen);
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    // A missing or empty value sets a message and fails, and the earlier choice stays in chosen.
    if (value == null || value.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ATTRIBUTES_SELECTED)));
      return false;
    }
    // The posted value is kept as sent, in its @@ form, so that renderSelect can preselect it by
    // comparing it with the option values.
    chosen = value;
    return true;
  }

  public String getSelectedHtml() {
    return chosen == null ? "" : StringUtils.escapeForHTML(CategorySpecAttrib.unflatten(chosen.replace("@@", "||"))
        .getDisplayAttributeName());
  }
}
