package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;

/**
 * A step that chooses a hierarchy (a category tree, not an organization tree) of the effective
 * company into the hierarchy bean, among those that the security object lets the user reach: the
 * ids of the access control groups in which the user holds an action
 * (SecurityContext.getSelectBeanSecurityObject), or an object action id that the user must hold on
 * the tree's group. Made with the catalog that the tree goes with, it offers none as well; made
 * with another hierarchy bean (the source of a map), it leaves that bean's tree out. A type given
 * is the step's title.
 */
public class SelectCategoryTree extends SelectBean {

  private final CategoryTreeBean bean;
  private final Object securityObject;
  private final boolean noneOffered;
  private CategoryTreeBean other;
  private String type;

  public SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, Object securityObject) {
    this(ctx, bean, securityObject, false);
  }

  public SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, CatalogBean catalog, Object securityObject) {
    this(ctx, bean, securityObject, true);
  }

  private SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, Object securityObject, boolean noneOffered) {
    super(ctx);
    this.bean = bean;
    this.securityObject = securityObject;
    this.noneOffered = noneOffered;
  }

  // the steps that choose the two hierarchies of a map
  public SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, Object securityObject, String type) {
    this(ctx, bean, securityObject, false);
    this.type = type;
  }

  public SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, CategoryTreeBean other, Object securityObject,
      String type) {
    this(ctx, bean, securityObject, type);
    this.other = other;
  }

  /**
   * sel_ctr for the session's hierarchy bean; a page with more hierarchy steps tells the others
   * apart by their bean, or by their type when they have one.
   */
  public String getSelectBeanString() {
    if (type != null) {
      return toSelectBeanString(type);
    }
    // Only the session's CATTREE bean gets sel_ctr. Any other bean is told apart by its identity
    // hash, so a posted doit matches only when the same bean object is used again on the next
    // request.
    return bean == SessionBeanBasket.getFromSession(ctx, "CATTREE") ? "sel_ctr"
        : "sel_ctr_" + Integer.toHexString(System.identityHashCode(bean));
  }

  public String getTitle() {
    return type != null ? StringUtils.escapeForHTML(type) : ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY);
  }

  private List<ICategoryTree> getCategoryTrees() throws Exception {
    List<ICategoryTree> trees = new ArrayList<>();
    for (ICategoryTree tree : ctx.getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)) {
      // Leaves out the other bean's tree, if it has one, so the two sides of a map differ.
      if (isReachable(tree) && (other == null || other.getBean() == null || other.getBean().getId() != tree.getId())) {
        trees.add(tree);
      }
    }
    return trees;
  }

  private boolean isReachable(ICategoryTree tree) throws Exception {
    // An Integer is an action checked against each tree's group. A Collection must contain the
    // group id. Anything else, null too, lets every tree through.
    if (securityObject instanceof Integer) {
      return ctx.getSecurityContext().hasAccess((Integer) securityObject, tree.getObjectGroupId());
    }
    return !(securityObject instanceof Collection) || ((Collection) securityObject).contains(tree.getObjectGroupId());
  }

  protected String renderSelect() {
    try {
      List<ICategoryTree> trees = getCategoryTrees();
      // One leading -1 entry is made when none or a new hierarchy is offered. If both apply, none
      // wins. Example: 3 trees with none offered give 4 entries, the trees at 1 to 3.
      int first = noneOffered || !showSkip ? 1 : 0;
      String[] ids = new String[trees.size() + first];
      String[] names = new String[trees.size() + first];
      if (noneOffered) {
        ids[0] = "-1";
        names[0] = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NONE);
      } else if (!showSkip) {
        ids[0] = "-1";
        names[0] = ctx.getMessage(ResourceList.CATALOG_MAP_NEW_HIERARCHY);
      }
      for (int i = 0; i < trees.size(); i++) {
        ids[i + first] = String.valueOf(trees.get(i).getId());
        names[i + first] = trees.get(i).getName();
      }
      return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (Exception e) {
      // A failure shows its message in place of the drop down.
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      // A missing or unreadable choice reads as -1, the default passed.
      int id = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
      // Checked in the same order as renderSelect fills entry 0, so -1 means what was shown.
      if (noneOffered && id == -1) {
        bean.setBean(null);
        return true;
      }
      if (!showSkip && id == -1) {
        // getSelectedHtml shows this tree as a new hierarchy while its id is -1.
        bean.setBean(ctx.getCatalogMgr().newCategoryTree());
        return true;
      }
      // The reachable trees are read again, so a posted id outside them is refused.
      for (ICategoryTree tree : getCategoryTrees()) {
        if (tree.getId() == id) {
          bean.setBean(tree);
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_ERROR_MUST_SELECT_A_HIERARCHY)));
    } catch (Exception e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    if (!showSkip && bean.getBean() != null && bean.getBean().getId() == -1) {
      return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_MAP_NEW_HIERARCHY));
    }
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }

  // a new catalog's hierarchy
  private boolean showSkip = true;

  /**
   * Whether the step may be gone past without a hierarchy of the company; when it may not (a new
   * catalog's primary hierarchy), a new hierarchy, named as what it is made for, is offered too.
   */
  public void setShowSkip(boolean showSkip) {
    // Call before the step is drawn or read: the drop down and doSelect both depend on it.
    this.showSkip = showSkip;
  }

  private boolean collaborationAreaIncluded;

  /** Offers collaboration areas too: an area on a hierarchy works on the hierarchy itself, which is offered anyway. */
  public void setCollaborationAreaIncluded(boolean collaborationAreaIncluded) {
    this.collaborationAreaIncluded = collaborationAreaIncluded;
  }
}
