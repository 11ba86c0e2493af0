package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;

/**
 * A step that chooses a hierarchy (a category tree, not an organization tree) of the effective
 * company into the hierarchy bean; the security object (SecurityContext.getSelectBeanSecurityObject:
 * the groups in which the user holds an action) keeps to the hierarchies of those access control
 * groups.
 */
public class SelectCategoryTree extends SelectBean {

  private final CategoryTreeBean bean;
  private final Object securityObject;

  public SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, Object securityObject) {
    super(ctx);
    this.bean = bean;
    this.securityObject = securityObject;
  }

  public String getSelectBeanString() {
    return "sel_ctr";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY);
  }

  private List<ICategoryTree> getCategoryTrees() throws Exception {
    List<ICategoryTree> trees = new ArrayList<>();
    for (ICategoryTree tree : ctx.getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)) {
      if (!(securityObject instanceof Collection) || ((Collection) securityObject).contains(tree.getObjectGroupId())) {
        trees.add(tree);
      }
    }
    return trees;
  }

  protected String renderSelect() {
    try {
      List<ICategoryTree> trees = getCategoryTrees();
      String[] ids = new String[trees.size()];
      String[] names = new String[trees.size()];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = String.valueOf(trees.get(i).getId());
        names[i] = trees.get(i).getName();
      }
      return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      int id = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
      for (ICategoryTree tree : getCategoryTrees()) {
        if (tree.getId() == id) {
          bean.setBean(tree);
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName()));
  }
}
