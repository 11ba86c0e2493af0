package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The step that chooses an attribute of the spec in the spec bean that holds one value (its
 * maximum occurrence is 1), e.g. the attribute whose value names the items of a catalog; none may
 * be chosen. Made with true, only attributes that hold a value (no groups) are offered.
 */
public class SelectSingleValueAttribute extends SelectBean {

  private final SpecAttributeBean bean;
  private final SpecBean specBean;
  private final boolean onlyLeafNodes;

  public SelectSingleValueAttribute(AustinContext ctx, SpecAttributeBean bean, SpecBean specBean, boolean onlyLeafNodes) {
    super(ctx);
    this.bean = bean;
    this.specBean = specBean;
    this.onlyLeafNodes = onlyLeafNodes;
  }

  public String getSelectBeanString() {
    return "sel_single_value_attribute";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DISPLAY_ATTRIBUTE);
  }

  private List<INode> attributes() {
    List<INode> nodes = new ArrayList<>();
    ISpec spec = specBean.getBean();
    if (spec != null) {
      for (Object o : spec.getPathMap().values()) {
        INode node = (INode) o;
        if (node.getParent() != null && (!onlyLeafNodes || !node.isGrouping())
            && (!(node instanceof Node) || ((Node) node).getMaxOccurrence() == 1)) {
          nodes.add(node);
        }
      }
    }
    return nodes;
  }

  protected String renderSelect() {
    List<INode> nodes = attributes();
    String[] ids = new String[nodes.size() + 1];
    String[] names = new String[nodes.size() + 1];
    ids[0] = "-1";
    names[0] = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NONE);
    for (int i = 0; i < nodes.size(); i++) {
      ids[i + 1] = String.valueOf(nodes.get(i).getId());
      names[i + 1] = nodes.get(i).getPath();
    }
    return dropDown(ids, names, bean.getAttribute() == null ? "-1" : String.valueOf(bean.getAttribute().getId()));
  }

  public boolean doSelect(HttpServletRequest request) {
    int id = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
    if (id == -1) {
      bean.setAttribute(null);
      return true;
    }
    for (INode node : attributes()) {
      if (node.getId() == id) {
        bean.setAttribute(node);
        return true;
      }
    }
    setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_INFO_NO_NODE_IN_SPEC,
        new Object[] {String.valueOf(id)})));
    return false;
  }

  public String getSelectedHtml() {
    return bean.getAttribute() == null ? StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NONE))
        : StringUtils.escapeForHTML(bean.getAttribute().getPath());
  }
}
