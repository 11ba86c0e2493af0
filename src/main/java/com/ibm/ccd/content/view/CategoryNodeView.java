package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The screen of a category of a hierarchy (category_attr.jsp): its name, the category it is under
 * (to move it), whether to delete it, and the values of the attributes of the tree's spec that
 * the view shows (all of them, editable, when the view names no attribute collection), each value
 * posted as VALUE_PREFIX + node id. The form posts the action in doit.
 */
public class CategoryNodeView extends EntryNodeView {

  /**
   * Values of the doit field; the constructor reads doit, and displayViewTable posts it back in a
   * hidden field.
   */
  public static final String DOIT_MODIFY = "modify_category";
  public static final String DOIT_VIEW_CATEGORY = "view_category";
  public static final String DOIT_NEW_CATEGORY = "new_category";
  public static final String DOIT_CLONE_CATEGORY = "clone_category";
  public static final String DOIT_SUBMIT_ADD_CATEGORY = "submit_add_category";
  public static final String DOIT_SUBMIT_UPDATE = "submit_update_category";
  public static final String DOIT_SUBMIT_CLONE_CATEGORY = "submit_clone_category";
  /** The field of the category's name. */
  public static final String CAT_NEW_NAME = "cat_new_name";
  /** The field of the category that the category goes under. */
  public static final String CAT_PARENT_ID = "cat_parent_id";
  /** The field that deletes the category when it is "true". */
  public static final String CAT_DELETE = "cat_delete";
  /** The start of the names of the fields of the attributes' values. */
  public static final String VALUE_PREFIX = "cat_val_";

  private final ICategoryTree tree;
  private final Category category;

  public CategoryNodeView(AustinContext ctx, HttpServletRequest request, ICategoryTree tree, ICategory category,
      ICtgView ctgView, Form form) {
    super(ctx, request, ctgView, form);
    this.tree = tree;
    this.category = (Category) category;
    // "" stands for a request that posted no doit.
    setDoit(StringUtils.checkString(request.getParameter("doit"), ""));
  }

  protected IContainer getContainer() {
    return tree;
  }

  /** The attributes (not grouping nodes) of the tree's spec, in order. */
  private static List<INode> attributes(ISpec spec) {
    List<INode> nodes = new ArrayList<>();
    // A tree without a spec gives no attributes, so the screen shows only the name and the place.
    if (spec != null) {
      for (Object o : spec.getPathMap().values()) {
        INode node = (INode) o;
        // Nodes without a parent and grouping nodes are left out; only the other nodes get value
        // fields.
        if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
          nodes.add(node);
        }
      }
    }
    return nodes;
  }

  /**
   * Puts what the form posted into the category: the values of its attributes, the category to
   * move it under and whether to delete it. The occurrence, the buffers and the flag are those of
   * the entry screens of items; a category's screen needs none of them.
   */
  public static void setAttributeValues(ICategory entry, AustinContext ctx, HttpServletRequest request, int occurrence,
      StringBuffer values, StringBuffer errors, boolean flag) throws AustinException {
    Category category = (Category) entry;
    ICategoryTree tree = category.getTree();
    for (INode node : attributes(tree.getSpec())) {
      String[] posted = request.getParameterValues(VALUE_PREFIX + node.getId());
      // An attribute that was not posted keeps its values, which covers those the view hides and
      // disabled fields, since browsers do not post disabled fields.
      if (posted == null) {
        continue;
      }
      List<String> list = new ArrayList<>();
      for (String v : posted) {
        // Each value is trimmed, and an empty field stays in the list as "" rather than being
        // dropped.
        list.add(v == null ? null : v.trim());
      }
      category.setValues(node.getId(), list);
    }
    int parentId = Checks.checkCategoryId(request.getParameter(CAT_PARENT_ID));
    // A move happens only for a stored category that has parents, and only to a category other
    // than itself or one of its current parents. The drop-down preselects the first parent, so an
    // untouched form moves nothing. Example: for a category under 12, posting 12 keeps it there,
    // while posting 30 moves it under 30.
    if (Checks.isCategoryIdValid(parentId) && !category.isNewCategory() && !category.getParentIds().isEmpty()
        && !category.getParentIds().contains(parentId) && parentId != category.getId()) {
      category.moveTo(tree.getCategory(parentId));
    }
    // Any value but "true", including a missing one, clears the deletion mark; the checkbox posts
    // "true" only when it is ticked.
    category.setDeleted("true".equals(request.getParameter(CAT_DELETE)));
  }

  /** The table of the category's name, place and values, in the page's form; read only unless editable. */
  public String displayViewTable(String title, boolean editable, boolean clone) throws AustinException {
    StringBuilder html = new StringBuilder();
    html.append("<input type=hidden name=doit value='").append(StringUtils.escapeForHTML(getDoit())).append("'>");
    html.append(ctx.getGUIContext().getLook().startParagraph(ctx.getGUIContext().getCurrentSubMenu(), title, -1));
    html.append("<table class='categoryAttributes' border=0 cellspacing=0 cellpadding=3>");
    // New categories, and categories with no parents, get no move or delete controls.
    boolean existing = !category.isNewCategory() && !category.getParentIds().isEmpty();
    html.append(row(ctx.getMessage(ResourceList.CATEGORY_INFO_NAME), true, "<input type=text size=40 name=" + CAT_NEW_NAME
        + " value='" + StringUtils.escapeForHTML(clone ? "" : category.getName()) + "'" + (editable ? "" : " disabled")
        + ">"));
    int groupId = tree.getObjectGroupId();
    // Moving and deleting each need their own privilege on the tree's access control group, on top
    // of the screen being editable.
    if (existing && !clone && editable
        && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, groupId)) {
      html.append(row(ctx.getMessage(ResourceList.CATEGORY_INFO_WANT_TO_MOVE_CATEGORY), false, parentDropDown()));
    }
    if (existing && !clone && editable
        && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, groupId)) {
      html.append(row(ctx.getMessage(ResourceList.COMMON_MAP_REMOVE), false, "<input type=checkbox name=" + CAT_DELETE
          + " value=true>"));
    }
    // A null map means the view names no attribute collection, so every attribute is shown and
    // editable. Otherwise only the listed nodes are shown, and each is editable only when marked
    // E.
    Map<Integer, String> shown = getNodePermissions();
    ISpec spec = tree.getSpec();
    for (INode node : attributes(spec)) {
      if (shown != null && !shown.containsKey(node.getId())) {
        continue;
      }
      boolean edit = editable && (shown == null || "E".equals(shown.get(node.getId())));
      // An attribute is marked required when its minimum occurrence is above 0; a missing or
      // unreadable minimum counts as 0.
      boolean required = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), 0) > 0;
      // Never more than 5 fields, whatever the maximum occurrence; a missing maximum counts as 1.
      // Example: a maximum of 10 gives 5, and 0 gives 1.
      int max = Math.min(5, Math.max(1, StringUtils.checkInt(
          (String) node.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1)));
      List<String> values = category.getValues(node.getId());
      StringBuilder inputs = new StringBuilder();
      // One field per value, plus an empty one while there is room, never more than max and never
      // fewer than one. Example: max 3 with 1 value gives 2 fields, with 3 values gives 3, and max
      // 1 with no value gives 1.
      int count = Math.max(1, Math.min(max, values.size() + (max > values.size() ? 1 : 0)));
      for (int i = 0; i < count; i++) {
        inputs.append(input(node, i < values.size() ? values.get(i) : "", edit)).append(i + 1 < count ? "<br>" : "");
      }
      if (edit && node.getAttrType() == BasicTypeEnum.STRING_ENUM) {
        inputs.append(attrOptions(node.getId(), VALUE_PREFIX + node.getId()));
      }
      html.append(row(node.getRelativePath(), required, inputs.toString()));
    }
    html.append("</table>");
    html.append(ctx.getGUIContext().getLook().endParagraph());
    html.append(previewScript());
    return html.toString();
  }

  private static String row(String label, boolean required, String control) {
    // Only the label is escaped here; the control goes in as HTML, so its builder does the
    // escaping.
    return "<tr><td valign=top nowrap>" + StringUtils.escapeForHTML(label) + (required ? " *" : "") + "</td><td>" + control
        + "</td></tr>";
  }

  /** The categories the category may go under: all but itself and those under it, by path. */
  private String parentDropDown() throws AustinException {
    List<String> ids = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    Category root = (Category) tree.getRootCategory();
    addCategories(root, "", ids, labels);
    String selected = category.getParentIds().isEmpty() ? "" : String.valueOf(category.getParentIds().get(0));
    return UtilBean.dropDown(ctx, CAT_PARENT_ID, ids.toArray(new String[0]), labels.toArray(new String[0]), selected, "");
  }

  private void addCategories(Category c, String path, List<String> ids, List<String> labels) throws AustinException {
    // Skipping the category itself also leaves out everything under it, because the walk stops
    // there. A category met twice, under several parents, is listed once, under the first path
    // reached.
    if (c.getId() == category.getId() || ids.contains(String.valueOf(c.getId()))) {
      return;
    }
    // Labels are display names joined by '/', from the root down. Example: root A with child B
    // gives "A/B".
    String label = path.length() == 0 ? c.getDisplayName() : path + "/" + c.getDisplayName();
    ids.add(String.valueOf(c.getId()));
    labels.add(label);
    for (Category child : c.getChildren()) {
      addCategories(child, label, ids, labels);
    }
  }

  /** The control of one value of a node, fitting its type. */
  @SuppressWarnings("unchecked")
  private String input(INode node, String value, boolean edit) throws AustinException {
    String name = VALUE_PREFIX + node.getId();
    String disabled = edit ? "" : "disabled";
    BasicTypeEnum type = node.getAttrType();
    List<String> choices = null;
    if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      Object allowed = node.getAttributeValue(type == BasicTypeEnum.STRING_ENUMERATION_ENUM
          ? SchemaFacetEnum.STRING_ENUMERATION_ENUM.db : SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
      // A facet that is not a List gives no choices beyond the blank one.
      choices = allowed instanceof List ? new ArrayList<>((List<String>) allowed) : new ArrayList<String>();
    } else if (type == BasicTypeEnum.FLAG_ENUM) {
      choices = new ArrayList<>();
      choices.add("true");
      choices.add("false");
    } else if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
      choices = new ArrayList<>();
      // A lookup attribute offers the keys of its table's rows; a table that is not found leaves
      // only the blank choice.
      LookupTable table = ctx.getLkpMgr().getByName((String) node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db));
      if (table != null) {
        for (Item r : table.getRows()) {
          choices.add(r.getPrimaryKey());
        }
      }
    }
    if (choices != null) {
      // The blank first choice lets a field be left empty.
      choices.add(0, "");
      String[] c = choices.toArray(new String[0]);
      // The labels are the values themselves, so what is posted is exactly what the list shows.
      return UtilBean.dropDown(ctx, name, c, c, value, disabled);
    }
    // Dates use the browser's date input, and every other type is plain text; the value is escaped
    // inside the quoted attribute.
    return "<input type=" + (type == BasicTypeEnum.DATE_ENUM ? "date" : "text") + " size=30 name=" + name + " value='"
        + StringUtils.escapeForHTML(StringUtils.checkString(value, "")) + "' " + disabled + ">";
  }
}
