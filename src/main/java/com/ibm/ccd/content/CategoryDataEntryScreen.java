/*
 * Renders and saves the category data entry page for one hierarchy. Each request takes one path in
 * plug. A new-category request is sent on to the category attribute page. With no tree, the page
 * lists the hierarchies to choose from. Otherwise plug resolves the tree (kept in the session),
 * the chosen category and one widget per spec attribute, saves the posted values when asked, then
 * draws the tree beside the form. The widgets are built before save runs, so save can fill them
 * from the request and the form then shows the posted values, whether accepted or refused.
 */
package com.ibm.ccd.content;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.CategoryNodeView;
import com.ibm.ccd.rendering.common.AbstractStandAloneWidget;
import com.ibm.ccd.rendering.common.AttributeWidget;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The data entry screen of the categories of a hierarchy (category_data_entry.jsp): the tree
 * (ctr_id, else the session's hierarchy; a list of the hierarchies to choose from when there is
 * none) with its categories, and the form of the chosen category (category_id, else the root):
 * its name and the values of the attributes of the tree's spec. The form posts back to the page
 * (widget_doit=save), which stores the values that keep the rules of the spec and refuses the
 * others. Each category links to its own screen (category_attr.jsp) and to adding one under it.
 */
public class CategoryDataEntryScreen extends AbstractStandAloneWidget {

  /**
   * The same prefix goes to render and to populate, so the field names written into the form and
   * those read back on save agree.
   */
  private static final String FIELD_PREFIX = "cat_attr_";
  /**
   * The name widget is rendered with an empty prefix, so it posts under exactly this name, which
   * save reads directly from the request.
   */
  private static final String NAME_FIELD = "cat_name";

  public CategoryDataEntryScreen(AustinContext ctx, String type, String name, int subMenu) {
    super(ctx, type, name, subMenu);
  }

  public void plug(HttpServletRequest request, Writer out) throws Exception {
    if (CategoryNodeView.DOIT_NEW_CATEGORY.equals(request.getParameter("doit"))) {
      // a category is added on its own screen, as this screen's link to adding one does (the
      // explorers' "Add category" asks this screen)
      out.write("<script>location.replace('" + StringUtils.escapeForJS(Tools.getURL(ctx,
          ResourceList.PAGE_OBJ_CATEGORY_ATTR) + "?" + request.getQueryString()) + "');</script>");
      return;
    }
    ICategoryTree tree = tree(request);
    if (tree == null) {
      out.write(treeChoice());
      return;
    }
    // An absent or invalid category_id selects the tree's root category.
    int categoryId = Checks.checkCategoryId(request.getParameter("category_id"));
    Category category = Checks.isCategoryIdValid(categoryId) ? ((CategoryTree) tree).getCategory(categoryId)
        : (Category) tree.getRootCategory();
    List<AttributeWidget> widgets = widgets(tree.getSpec(), category);
    StringBuilder html = new StringBuilder();
    // Saving needs both a save post and a modifiable tree; otherwise the posted values are ignored
    // and the stored ones are shown.
    if ("save".equals(request.getParameter("widget_doit")) && tree.isModifiable()) {
      html.append(save(request, tree, category, widgets));
    }
    String url = Tools.getURL(ctx, subMenu);
    html.append(ctx.getGUIContext().getLook().startParagraph(subMenu, StringUtils.escapeForHTML(tree.getName()), -1));
    html.append("<table width='100%' border=0 cellspacing=0 cellpadding=4><tr><td valign=top width='35%'>");
    // The list always starts at the root, with the chosen category in bold.
    html.append(categoryList(tree, (Category) tree.getRootCategory(), category, url));
    html.append("</td><td valign=top>");
    // The hidden ctr_id and category_id post back the tree and category shown, so a save lands on
    // the category the user was editing.
    html.append("<form method=post name=category_data_entry_form action='").append(StringUtils.escapeForHTML(url))
        .append("'><input type=hidden name=widget_doit value=save><input type=hidden name=ctr_id value='")
        .append(tree.getId()).append("'><input type=hidden name=category_id value='").append(category.getId()).append("'>");
    html.append("<table border=0 cellpadding=2>");
    // The name is required only when the category has parent ids; for a category without parents
    // it may stay empty.
    AttributeWidget nameWidget = new AttributeWidget(NAME_FIELD, ctx.getMessage(ResourceList.CATEGORY_INFO_NAME),
        AttributeWidget.TEXT, !category.getParentIds().isEmpty(), null);
    nameWidget.setValue(category.getName());
    html.append(nameWidget.render(ctx, "", getRenderer()));
    for (AttributeWidget widget : widgets) {
      html.append(widget.render(ctx, FIELD_PREFIX, getRenderer()));
    }
    html.append("</table>");
    // Without a modifiable tree the form has no commit button, matching plug, which then ignores
    // saves.
    if (tree.isModifiable()) {
      html.append(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
          "category_data_entry_form", true));
    }
    html.append("</form><p>");
    // Both links lead to the attribute page of this tree: one modifies the shown category, the
    // other adds a child under it.
    String attrUrl = Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_ATTR) + "?ctr_id=" + tree.getId();
    html.append("<a href='").append(StringUtils.escapeForHTML(attrUrl + "&doit=" + CategoryNodeView.DOIT_MODIFY
        + "&category_id=" + category.getId())).append("'>")
        .append(StringUtils.escapeForHTML(ctx.getPageTitle(ResourceList.PAGE_OBJ_CATEGORY_ATTR))).append("</a>");
    // The add link also needs the add-nodes permission on the tree's object group.
    if (tree.isModifiable() && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes,
        tree.getObjectGroupId())) {
      html.append(" | <a href='").append(StringUtils.escapeForHTML(attrUrl + "&doit=" + CategoryNodeView.DOIT_NEW_CATEGORY
          + "&add_parent_id=" + category.getId())).append("'>")
          .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_CATEGORY_TO_CATEGORY_TREE)))
          .append("</a>");
    }
    html.append("</td></tr></table>");
    html.append(ctx.getGUIContext().getLook().endParagraph());
    out.write(html.toString());
  }

  /** The tree of the request (ctr_id), else the session's one, which the tree of the request becomes. */
  private ICategoryTree tree(HttpServletRequest request) throws AustinException {
    int treeId = Checks.checkCategoryTreeId(request.getParameter("ctr_id"));
    // The session's tree is the fallback. A valid ctr_id replaces it with the tree loaded by that
    // id, and a session tree is reloaded by its own id and version, so the page never works on the
    // object kept from an earlier request.
    ICategoryTree tree = SessionBeanBasket.getCatTree(ctx).getBean();
    if (Checks.isCategoryTreeIdValid(treeId)) {
      tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(treeId, 999999999);
    } else if (tree != null) {
      tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(tree.getId(), tree.getVersionId());
    }
    if (tree != null) {
      // The resolved tree is stored back, so later requests without ctr_id stay on it; a null
      // result leaves the session unchanged.
      SessionBeanBasket.getCatTree(ctx).setBean(tree);
    }
    return tree;
  }

  /** The links to the company's hierarchies. */
  private String treeChoice() throws AustinException {
    StringBuilder html = new StringBuilder(ctx.getGUIContext().getLook().startParagraph(subMenu,
        StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_ERROR_MUST_SELECT_A_HIERARCHY)), -1));
    // Only trees of the category-tree type are offered; when there are none, a message appears
    // instead of links.
    ICategoryTree[] trees = ctx.getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
    if (trees.length == 0) {
      html.append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_HIERARCHY_AVAILABLE)));
    }
    for (ICategoryTree tree : trees) {
      html.append("<a href='").append(StringUtils.escapeForHTML(Tools.getURL(ctx, subMenu) + "?ctr_id=" + tree.getId()))
          .append("'>").append(StringUtils.escapeForHTML(tree.getName())).append("</a><br>");
    }
    return html.append(ctx.getGUIContext().getLook().endParagraph()).toString();
  }

  /** The categories under a category as a nested list of links, the chosen one in bold. */
  private String categoryList(ICategoryTree tree, Category category, Category chosen, String url) throws AustinException {
    StringBuilder html = new StringBuilder("<ul class='categoryTree'><li>");
    String name = StringUtils.escapeForHTML(category.getDisplayName());
    // The chosen category is matched by id rather than by object, so it is found even when loaded
    // separately.
    html.append("<a href='").append(StringUtils.escapeForHTML(url + "?ctr_id=" + tree.getId() + "&category_id="
        + category.getId())).append("'>").append(category.getId() == chosen.getId() ? "<b>" + name + "</b>" : name)
        .append("</a>");
    // Each level recurses once and opens a nested list, so the nesting of the HTML follows the
    // depth of the tree.
    for (Category child : category.getChildren()) {
      html.append(categoryList(tree, child, chosen, url));
    }
    return html.append("</li></ul>").toString();
  }

  /** The fields of the attributes of the spec, with the category's first values. */
  private List<AttributeWidget> widgets(ISpec spec, Category category) throws AustinException {
    List<AttributeWidget> widgets = new ArrayList<>();
    // A tree without a spec gets no attribute fields, only the name field.
    if (spec == null) {
      return widgets;
    }
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      // The spec's root node and grouping nodes hold no value of their own and get no field.
      if (node.getParent() == null || node.getAttrType() == BasicTypeEnum.GROUPING_ENUM) {
        continue;
      }
      // A minimum occurrence above zero makes the field required; a missing facet counts as 0
      // through checkInt's default.
      boolean required = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), 0) > 0;
      BasicTypeEnum type = node.getAttrType();
      // Number enumerations read their own facet; every other type reads the string enumeration
      // facet.
      Object enumeration = node.getAttributeValue(type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM
          ? SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db : SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
      // Integer, number and flag types keep their kind even if an enumeration exists; for the
      // other types, a List enumeration makes a selection and anything else a text field.
      int kind = type == BasicTypeEnum.INTEGER_ENUM ? AttributeWidget.INTEGER
          : type == BasicTypeEnum.NUMBER_ENUM ? AttributeWidget.NUMBER
          : type == BasicTypeEnum.FLAG_ENUM ? AttributeWidget.FLAG
          : enumeration instanceof List ? AttributeWidget.SELECTION : AttributeWidget.TEXT;
      String[] choices = enumeration instanceof List ? ((List<?>) enumeration).toArray(new String[0]) : null;
      // The widget's name is the node id as text; save turns it back into the id with
      // Integer.parseInt.
      AttributeWidget widget = new AttributeWidget(String.valueOf(node.getId()), node.getRelativePath(), kind, required,
          choices);
      List<String> values = category.getValues(node.getId());
      // Only the first value is edited; an attribute with no value starts empty.
      widget.setValue(values.isEmpty() ? null : values.get(0));
      widgets.add(widget);
    }
    return widgets;
  }

  /** Takes the posted name and values into the category and stores them, or says why they are refused. */
  private String save(HttpServletRequest request, ICategoryTree tree, Category category, List<AttributeWidget> widgets)
      throws AustinException {
    boolean valid = true;
    for (AttributeWidget widget : widgets) {
      // Every widget is populated and checked even after one fails, so all refused fields can be
      // marked at once.
      widget.populate(request, FIELD_PREFIX);
      valid &= widget.check(ctx);
      // The values are copied so that only the first is replaced and any later values stay; for
      // example, stored [a, b] with posted c becomes [c, b].
      List<String> values = new ArrayList<>(category.getValues(Integer.parseInt(widget.getName())));
      if (values.isEmpty()) {
        values.add(widget.getValue());
      } else {
        values.set(0, widget.getValue());
      }
      category.setValues(Integer.parseInt(widget.getName()), values);
    }
    // A missing name parameter keeps the current name; the result is trimmed.
    String name = StringUtils.checkString(request.getParameter(NAME_FIELD), category.getName()).trim();
    // The posted values are already in the category at this point, so the tree is rolled back
    // before the refusal is reported, and nothing reaches the database.
    if (!valid) {
      ((CategoryTree) tree).rollback();
      return UtilBean.showError(ctx, StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_PROBLEM_SAVING_CATEGORY)));
    }
    ArrayList problems = new ArrayList();
    // The new name, the attribute-update mark and the tree's save share one transaction: a commit
    // once toDB returns, and on AustinException both a database rollback and a rollback of the
    // tree.
    ctx.getDBContext().useTransaction();
    try {
      category.setName(name);
      category.markForAttribUpdate();
      tree.toDB(2, problems, SaveEventTypeEnum.OTHER_ENUM);
      ctx.getDBContext().commit();
      return UtilBean.showResult(ctx, StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_SAVED)));
    } catch (AustinException e) {
      ctx.getDBContext().rollback();
      ((CategoryTree) tree).rollback();
      // The problems collected by toDB are listed; when it threw without collecting any, the
      // exception's message is shown instead.
      return UtilBean.showError(ctx, StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_PROBLEM_SAVING_CATEGORY))
          + "<br>" + com.ibm.ccd.content.view.ItemAction.renderAllErrors(ctx, problems.isEmpty() ? new ArrayList(
              java.util.Collections.singletonList(e.getMessage())) : problems));
    }
  }
}
