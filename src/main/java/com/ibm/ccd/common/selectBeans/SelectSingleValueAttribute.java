/*
 * Walks the path map of the spec held by the spec bean and keeps each attribute that has a parent,
 * is not a grouping and allows at most one occurrence. The kept attributes are listed by relative
 * path under their node ids, after a leading empty "none" entry. On submit, an empty value clears
 * the attribute bean; any other value must equal the id of a listed attribute, otherwise a
 * not-found error names the value. Rendering and checking both call attributes(), so a posted id
 * outside the list is refused.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The step in which the user chooses an attribute of the spec chosen before (the spec bean) that
 * holds one value: the display attribute of a container (a catalog or a hierarchy), or (display
 * false) a hierarchy's path attribute.
 * Choosing none leaves the container's default, its spec's primary key.
 */
public class SelectSingleValueAttribute extends SelectBean {

  private final SpecAttributeBean bean;
  private final SpecBean specBean;
  private final boolean display;

  public SelectSingleValueAttribute(AustinContext ctx, SpecAttributeBean bean, SpecBean specBean, boolean display) {
    super(ctx);
    this.bean = bean;
    this.specBean = specBean;
    this.display = display;
  }

  public String getSelectBeanString() {
    return display ? "sel_display_attribute" : "sel_path_attribute";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(display ? ResourceList.GENERAL_INFO_DISPLAY_ATTRIBUTE
        : ResourceList.CATEGORY_INFO_PATH_ATTRIBUTE));
  }

  /** The attributes of the spec that hold one value, in the order of the spec. */
  private List<INode> attributes() {
    List<INode> nodes = new ArrayList<>();
    ISpec spec = specBean.getBean();
    if (spec != null) {
      for (Object o : spec.getPathMap().values()) {
        INode node = (INode) o;
        // Requiring a parent leaves out the spec's root node. A missing max-occurrence facet
        // defaults to 1 and counts as single-valued, while a value of "5" excludes the attribute.
        if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM
            && StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1) <= 1) {
          nodes.add(node);
        }
      }
    }
    return nodes;
  }

  protected String renderSelect() {
    List<INode> nodes = attributes();
    String[] values = new String[nodes.size() + 1];
    String[] labels = new String[nodes.size() + 1];
    values[0] = "";
    labels[0] = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NONE);
    for (int i = 0; i < nodes.size(); i++) {
      values[i + 1] = String.valueOf(nodes.get(i).getId());
      labels[i + 1] = nodes.get(i).getRelativePath();
    }
    INode chosen = bean.getAttribute();
    ISpec spec = specBean.getBean();
    // With no attribute chosen, the entry matching String.valueOf(spec.getPrimaryKeyAttribute())
    // is preselected as the default. With no spec, the empty entry is preselected.
    String selected = chosen != null ? String.valueOf(chosen.getId())
        : spec == null ? "" : String.valueOf(spec.getPrimaryKeyAttribute());
    return dropDown(values, labels, selected);
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = StringUtils.checkString(request.getParameter(getParameterName()), "");
    // An empty or absent value means none and is accepted, leaving the container's default.
    if (value.length() == 0) {
      bean.setAttribute(null);
      return true;
    }
    for (INode node : attributes()) {
      if (value.equals(String.valueOf(node.getId()))) {
        bean.setAttribute(node);
        return true;
      }
    }
    // The posted value is the message's argument, escaped with the rest of the text.
    setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_NOT_FOUND, new Object[] {value})));
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
