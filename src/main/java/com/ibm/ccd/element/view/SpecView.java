/*
 * Each getHTML call runs one post of the spec tree page through the spec held in this view. It
 * finds the action's node by the posted path, takes in the posted fields, carries out the doit
 * action, and then draws the whole tree again from the spec. The drawn inputs are named n_<node
 * id>_name, n_<node id>_type and n_<node id>_f_<facet>, and readFields reads back exactly those
 * names on the next post. The scripts from getFormJS open the enumeration, rule and sub spec
 * popups that the drawn links call. Any error still leaves the page drawn, showing the spec as far
 * as it was changed.
 */
package com.ibm.ccd.element.view;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditNodeGroupAssociationsWA;
import com.ibm.ccd.common.web.webactions.gen.EditSubNodeSpecAssociationsWA;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecView;

/**
 * The spec editor of the spec tree page, kept in the session while a spec is edited. Each post
 * of the page's form (node_action_form) first takes in the fields of the form (the spec's name,
 * each node's name, type and facet values, the primary key), then carries out the action posted
 * as doit on the node at node_path:
 * <ul>
 * <li>new_node: a new attribute under the node; with sub_spec_id, the attributes of that sub spec</li>
 * <li>add_attr / rem_attr: adds the facet new_node_attr_name / removes the facet node_attr_name</li>
 * <li>delete_node, move_up, move_down: the node itself</li>
 * <li>save_spec: checks the spec's rules and keeps it in the database</li>
 * </ul>
 * The enumerations and the rules of a node are edited in their popups (spec_enum_popup,
 * validation_rule_editor), which change the same spec.
 */
public class SpecView implements ISpecView, Serializable {

  /**
   * The values of the doit parameter that act switches on; move_up, move_down and delete_node are
   * also written into the buttons' scripts by renderNode.
   */
  public static final String DOIT_NEW_NODE = "new_node";
  public static final String DOIT_ADD_FACET = "add_attr";
  public static final String DOIT_REMOVE_FACET = "rem_attr";
  public static final String DOIT_DELETE_NODE = "delete_node";
  public static final String DOIT_MOVE_UP = "move_up";
  public static final String DOIT_MOVE_DOWN = "move_down";
  public static final String DOIT_SAVE = "save_spec";

  /** The facets that the editor offers to add, with the value they start with. */
  private static final String[][] FACETS = {
      {SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1"}, {SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1"},
      {SchemaFacetEnum.MAX_LENGTH_ENUM.db, "255"}, {SchemaFacetEnum.MIN_LENGTH_ENUM.db, "0"},
      {SchemaFacetEnum.DEFAULT_VALUE_ENUM.db, ""}, {SchemaFacetEnum.PATTERN_ENUM.db, ".*"},
      {SchemaFacetEnum.PRECISION_ENUM.db, "2"}, {SchemaFacetEnum.MIN_VALUE_ENUM.db, "0"},
      {SchemaFacetEnum.MAX_VALUE_ENUM.db, "100"}, {SchemaFacetEnum.UNIQUE_ENUM.db, "true"},
      {SchemaFacetEnum.INDEXED_ENUM.db, "true"}, {SchemaFacetEnum.EDITABLE_ENUM.db, "true"},
      {SchemaFacetEnum.NON_PERSISTED_ENUM.db, "true"}, {SchemaFacetEnum.LOCALIZED_ENUM.db, "yes"},
      {SchemaFacetEnum.DESCRIPTION_ENUM.db, ""}, {SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, ""},
      {SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db, ""}, {SchemaFacetEnum.STRING_ENUMERATION_ENUM.db, ""},
      {SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db, ""}, {SchemaFacetEnum.VALIDATION_RULE_ENUM.db, "true"},
      {SchemaFacetEnum.VALUE_RULE_ENUM.db, "val"}, {SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db, "true"},
      {SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db, "val"}};

  /**
   * The context, the spec and the read-only flag are fixed for the life of the view; only
   * errorOccurred changes between calls.
   */
  private final AustinContext ctx;
  private final Spec spec;
  private final boolean readOnly;
  /**
   * Cleared at the start of every getHTML and set only by its catch, so it tells about the last
   * call alone.
   */
  private boolean errorOccurred;

  /**
   * Binds the spec to this view's context, which the spec's own lookups and database work then
   * use.
   */
  public SpecView(AustinContext ctx, Spec spec, boolean readOnly) {
    this.ctx = ctx;
    this.spec = spec;
    this.readOnly = readOnly;
    spec.setContext(ctx);
  }

  public ISpec getSpec() {
    return spec;
  }

  /** Whether the last action was refused. */
  public boolean hasErrorOccurred() {
    return errorOccurred;
  }

  /**
   * The four rule facets are edited only in the rule popup. readFields never overwrites them from
   * the form, and renderFacets draws them as code with a popup link instead of an input.
   */
  private static boolean isRuleFacet(String facet) {
    return SchemaFacetEnum.VALIDATION_RULE_ENUM.db.equals(facet) || SchemaFacetEnum.VALUE_RULE_ENUM.db.equals(facet)
        || SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db.equals(facet)
        || SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db.equals(facet);
  }

  /**
   * A linear search of FACETS. It returns null for a facet that the table does not offer, so such
   * a facet is added with a null value; MAX_LENGTH, for example, starts at "255".
   */
  private static String defaultOf(String facet) {
    for (String[] f : FACETS) {
      if (f[0].equals(facet)) {
        return f[1];
      }
    }
    return null;
  }

  /**
   * The order is fixed: look up the target, read the fields, act, then render. Rendering last
   * makes the page show the spec after every change of this post.
   */
  public String getHTML(HttpServletRequest request, ButtonList buttons) throws AustinException {
    errorOccurred = false;
    StringBuilder html = new StringBuilder();
    // A missing doit becomes "", which act's default case ignores, so a plain visit only draws the
    // spec.
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    String path = StringUtils.checkString(request.getParameter("node_path"), "");
    try {
      // the action's node is found by its path as drawn, before the posted fields may rename it
      Node target = (Node) spec.getINode(path);
      // spec_view_posted is the hidden input that render writes as '1', so the fields are taken in
      // only when the page's own form was posted.
      if (!readOnly && "1".equals(request.getParameter("spec_view_posted"))) {
        readFields(request);
      }
      if (!readOnly) {
        String result = act(doit, target, path, request);
        if (result != null) {
          html.append(UtilBean.showResult(ctx, result));
        }
      }
    } catch (AustinException e) {
      errorOccurred = true;
      html.append(UtilBean.showError(ctx, StringUtils.escapeForHTML(e.getMessage())));
    }
    html.append(render());
    // The save button calls the page's save_spec script and appears only in edit mode.
    if (!readOnly) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
          ctx.getMessage(ResourceList.GENERAL_INFO_SAVE_CHANGES), "onclick='return save_spec()'", true, null));
    }
    // Only a spec that exists gets the toggle button. It passes !readOnly as the text "true" or
    // "false" with the spec id, and its image names the other mode.
    if (!spec.isNew()) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(readOnly ? ResourceList.COMMON_IMAGE_EDIT_BUTTON
          : ResourceList.COMMON_IMAGE_VIEW_BUTTON), "onclick='return toggleEditView(\"" + !readOnly + "\", \"" + spec.getId()
          + "\")'", true));
    }
    return html.toString();
  }

  /** Takes in the fields of the posted form. */
  private void readFields(HttpServletRequest request) throws AustinException {
    // A parameter that was not posted (null) leaves the spec's value as it is; this holds for
    // every field read here.
    String name = request.getParameter("spec_name");
    if (name != null) {
      spec.setName(name);
    }
    for (String a : new String[] {SpecAttributeEnum.FILE_TYPE_ENUM.db, SpecAttributeEnum.DELIMITER_ENUM.db,
        SpecAttributeEnum.IGNORE_HEADER_ENUM.db}) {
      String value = request.getParameter("spec_attr_" + a);
      if (value != null) {
        spec.setAttributeValue(a, value);
      }
    }
    // The posted value is the node id from the checked primary_key radio button.
    String pk = request.getParameter("primary_key");
    if (pk != null) {
      spec.setAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM.db, pk);
    }
    AustinException refused = null;
    // Nodes that come from another spec are skipped; render draws them without inputs, so no
    // fields of theirs are posted.
    for (Node node : spec.getNodes()) {
      if (spec.isForeign(node)) {
        continue;
      }
      String prefix = "n_" + node.getId() + "_";
      String type = request.getParameter(prefix + "type");
      // A type is taken only if it names a BasicTypeEnum. Changing it then adds the facets that
      // this type needs before the facet values are read.
      if (type != null && BasicTypeEnum.getEnumFromDbName(type) != null) {
        node.setAttributeValue(SchemaFacetEnum.TYPE_ENUM.db, type);
        addFacetsOfType(node);
      }
      // Only facets that the node already has are read, over a copy of its keys. Posted values for
      // list and rule facets are ignored, because their popups edit them.
      for (Object facet : node.getAttributes().keySet().toArray()) {
        String value = request.getParameter(prefix + "f_" + facet);
        if (value != null && !Node.isListAttribute((String) facet) && !isRuleFacet((String) facet)) {
          node.getAttributes().put(facet, value);
        }
      }
      // Renaming is the last step for each node, so a refused name does not stop that node's type
      // and facets from being taken in.
      String nodeName = request.getParameter(prefix + "name");
      if (nodeName != null) {
        try {
          spec.renameNode(node, nodeName);
        } catch (AustinException e) {
          // Only the first refusal is kept. The loop still reads every other node before it is
          // thrown.
          refused = refused == null ? e : refused;
        }
      }
    }
    if (refused != null) {
      throw refused;
    }
  }

  /** The facets that a node's type needs: the table of a lookup, the values of an enumeration. */
  private void addFacetsOfType(Node node) throws AustinException {
    // A lookup node starts with the first lookup table by name, or "" when the company has none;
    // an enumeration starts with a null list.
    BasicTypeEnum type = node.getAttrType();
    if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
      String[][] tables = lookupTables();
      node.addAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db, tables.length == 0 ? "" : tables[0][0]);
    } else if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM) {
      node.addAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db, null);
    } else if (type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      node.addAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db, null);
    }
  }

  /**
   * One row per lookup table of the company, one column (its name), ordered case-insensitively.
   * The query runs again on each call, including once per editable lookup facet while drawing.
   */
  private String[][] lookupTables() throws AustinException {
    return Rows.get(ctx, "select ctg_name from tctg_ctg_catalog where ctg_company_id = ? and ctg_type = 'LOOKUP'"
        + " order by upper(ctg_name)", ctx.getCompanyId());
  }

  /**
   * Turns a path that matched no node into an error that names the path; every action that needs a
   * node goes through it.
   */
  private Node node(Node node, String path) throws AustinException {
    if (node == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_NODE_IN_SPEC, new Object[] {path}));
    }
    return node;
  }

  /** Carries out an action; its result message, or null. */
  private String act(String doit, Node target, String path, HttpServletRequest request) throws AustinException {
    // doit is never null here, because getHTML defaulted it to "".
    switch (doit) {
      case DOIT_NEW_NODE: {
        int subSpecId = StringUtils.checkInt(request.getParameter("sub_spec_id"), -1);
        // -1 means no sub spec was chosen, so a plain new attribute is made instead.
        if (subSpecId != -1) {
          spec.addSubSpec(node(target, path).getPath(), SpecLoader.getInstance().getSpec(ctx, subSpecId));
          return null;
        }
        Node parent = node(target, path);
        // The parent's current path is used, because readFields may have renamed it after the
        // target was found by its old path.
        path = parent.getPath();
        String base = ctx.getMessage(ResourceList.CATALOG_INFO_ATTRIBUTE);
        // The name counts up from the child count + 1 past names already taken. For a parent with
        // 2 children where <base>3 exists, the new node is <base>4.
        int n = parent.getChildren().length + 1;
        while (spec.getINode(path + "/" + base + n) != null) {
          n++;
        }
        spec.newNode(path, base + n, BasicTypeEnum.STRING_ENUM.db);
        return null;
      }
      case DOIT_ADD_FACET: {
        String facet = request.getParameter("node_attr_name");
        // Only a known facet may be added, and never the type, which is set only through the type
        // dropdown.
        if (SchemaFacetEnum.getEnumFromDbName(facet) == null || SchemaFacetEnum.TYPE_ENUM.db.equals(facet)) {
          throw new AustinException(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_INVALID_ACTION_PASSED) + ": " + facet);
        }
        node(target, path).addAttribute(facet, defaultOf(facet));
        return null;
      }
      case DOIT_REMOVE_FACET:
        // The facet's value is set to null; the facet name is taken from the request as it stands.
        node(target, path).setAttributeValue(request.getParameter("node_attr_name"), null);
        return null;
      case DOIT_DELETE_NODE: {
        // The node is kept from before its removal, so its name can go into the message.
        Node node = node(target, path);
        spec.removeNode(node.getPath());
        return ctx.getMessage(ResourceList.CATEGORY_INFO_NODE_DELETED_SUCCESSFULLY, new Object[] {node.getName()});
      }
      case DOIT_MOVE_UP:
        node(target, path).moveUp();
        return null;
      case DOIT_MOVE_DOWN:
        node(target, path).moveDown();
        return null;
      case DOIT_SAVE:
        // On failure save rethrows, so this message is not built and getHTML shows the error
        // instead.
        save();
        return ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY) + ": " + StringUtils.escapeForHTML(spec.getName());
      default:
        return null;
    }
  }

  /** Keeps the spec in one transaction. */
  private void save() throws AustinException {
    // The spec is written in a single transaction. Any failure rolls it back and is rethrown, and
    // cleanUp runs in every case.
    ctx.getDBContext().useTransaction();
    try {
      spec.toDB(Spec.ACTION_UPDATE);
      ctx.getDBContext().commit();
    } catch (AustinException | RuntimeException e) {
      ctx.getDBContext().rollback();
      throw e;
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  /**
   * Escapes the value for JavaScript first and then for HTML, because it sits in a script string
   * inside an onclick attribute. The browser undoes the HTML escaping before the script sees the
   * JavaScript escapes.
   */
  private static String js(String s) {
    return StringUtils.escapeForHTML(StringUtils.escapeForJS(s));
  }

  /**
   * URL-encodes the text as UTF-8; its only caller here is encode.
   */
  private static String url(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  /**
   * The onclick ends with return false, so the submit button runs its script without posting the
   * form itself.
   */
  private String button(int imageId, String title, String script) {
    return UtilBean.getSubmitButtonJS(ctx, ctx.getImage(imageId), title, "onclick=\"" + script + "; return false\"", true,
        null);
  }

  private String render() throws AustinException {
    StringBuilder html = new StringBuilder();
    html.append(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SPEC_TREE,
        ctx.getMessage(ResourceList.CATALOG_INFO_SPEC_TREE), -1));
    SpecTypeEnum type = SpecTypeEnum.getEnumFromDbName(spec.getType());
    // node_attr_name and sub_spec_id start empty so that the page's scripts can fill them before
    // they post an action.
    html.append("<input type=hidden name=spec_view_posted value='1'><input type=hidden name=node_attr_name value=''>")
        .append("<input type=hidden name=sub_spec_id value=''>");
    html.append("<table border=0 cellspacing=0 cellpadding=3><tr><td><b>")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_NAME))).append("</b></td><td>");
    if (readOnly) {
      html.append(StringUtils.escapeForHTML(spec.getName()));
    } else {
      html.append("<input type=text name=spec_name size=40 value='").append(StringUtils.escapeForHTML(spec.getName()))
          .append("'>");
    }
    // A spec type that SpecTypeEnum does not know is shown as an empty cell.
    html.append("</td><td><b>").append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_TYPE)))
        .append("</b></td><td>").append(type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx))).append("</td>");
    // Only file specs show their file type, delimiter and header fields.
    if (type == SpecTypeEnum.FILE_SPEC_ENUM) {
      for (String a : new String[] {SpecAttributeEnum.FILE_TYPE_ENUM.db, SpecAttributeEnum.DELIMITER_ENUM.db,
          SpecAttributeEnum.IGNORE_HEADER_ENUM.db}) {
        String value = StringUtils.checkString((String) spec.getAttributeValue(a), "");
        html.append("<td><b>").append(StringUtils.escapeForHTML(a)).append("</b></td><td>")
            .append(readOnly ? StringUtils.escapeForHTML(value) : "<input type=text size=12 name='spec_attr_" + a + "' value='"
                + StringUtils.escapeForHTML(value) + "'>").append("</td>");
      }
    }
    html.append("</tr></table>");
    if (!readOnly) {
      // The dropdown offers every FACETS name; act checks the facet again when it is added.
      String[] facets = new String[FACETS.length];
      for (int i = 0; i < facets.length; i++) {
        facets[i] = FACETS[i][0];
      }
      html.append("<p>").append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SPECS_IMAGE_SPEC_NODE_DETAILS)))
          .append(": ").append(UtilBean.dropDown(ctx, "new_node_attr_name", facets, facets, null, "")).append("</p>");
    }
    html.append("<table class='specTree' border=1 cellspacing=0 cellpadding=3 width='100%'>");
    renderNode((Node) spec.getRootNode(), 0, html);
    html.append("</table>");
    html.append(ctx.getGUIContext().getLook().endParagraph());
    return html.toString();
  }

  /**
   * Draws the subtree depth-first, parent before children, with one row of four cells per node:
   * name, type and primary key, facets, and actions.
   */
  private void renderNode(Node node, int depth, StringBuilder html) throws AustinException {
    String path = node.getPath();
    boolean foreign = spec.isForeign(node);
    boolean editable = !readOnly && !foreign;
    boolean grouping = node.getAttrType() == BasicTypeEnum.GROUPING_ENUM;
    String prefix = "n_" + node.getId() + "_";
    // The indent grows 24px a level from 8px, so a node at depth 2 is indented by 56px.
    html.append("<tr><td valign=top nowrap style='padding-left:").append(8 + depth * 24).append("px'>")
        .append(ctx.getImageString(grouping ? ResourceList.SPECS_IMAGE_IMG_FOLDER_CLOSED : ResourceList.SPECS_IMAGE_IMG_LEAF))
        .append(' ');
    // The root and non-editable nodes show their name in bold; other nodes get the name input that
    // readFields reads.
    if (node.isRoot() || !editable) {
      html.append("<b>").append(StringUtils.escapeForHTML(node.getName())).append("</b>");
    } else {
      html.append("<input type=text size=24 name='").append(prefix).append("name' value='")
          .append(StringUtils.escapeForHTML(node.getName())).append("'>");
    }
    // A node of another spec is labelled with the name of its own spec, or with nothing when that
    // spec is not found.
    if (foreign) {
      ISpec owner = SpecLoader.getInstance().getSpec(ctx, node.getSpecId());
      html.append(" <i>(").append(StringUtils.escapeForHTML(owner == null ? "" : owner.getName())).append(")</i>");
    }
    html.append("</td><td valign=top nowrap>");
    // The root has no type and cannot be a primary key.
    if (!node.isRoot()) {
      BasicTypeEnum[] types = BasicTypeEnum.getEnums();
      String[] values = new String[types.length];
      for (int i = 0; i < types.length; i++) {
        values[i] = types[i].db;
      }
      html.append(editable ? UtilBean.dropDown(ctx, prefix + "type", values, values, node.getAttrType().db, "")
          : StringUtils.escapeForHTML(node.getAttrType().db));
      if (!grouping) {
        // All the radio buttons share the name primary_key, so at most one node id is posted.
        boolean pk = node.getId() == spec.getPrimaryKeyAttribute();
        html.append("<br><label><input type=radio name=primary_key value='").append(node.getId()).append("'")
            .append(pk ? " checked" : "").append(readOnly ? " disabled" : "").append(">")
            .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_PRIMARY_KEY))).append("</label>");
      }
    }
    html.append("</td><td valign=top width='100%'>");
    renderFacets(node, prefix, editable, html);
    html.append("</td><td valign=top nowrap>");
    if (!readOnly) {
      String p = js(path);
      // New attributes and sub specs can go only under the root or under a grouping node of this
      // spec.
      if (node.isRoot() || (grouping && !foreign)) {
        html.append(button(ResourceList.SPECS_IMAGE_ADD_SPEC_NODE, ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_ADD_NODE),
            "add_new_node('" + p + "')"));
        html.append(button(ResourceList.COMMON_IMAGE_ADD_BUTTON, ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_ADD_SPEC),
            "open_subspec_popup('" + p + "')"));
      }
      if (editable && !node.isRoot()) {
        html.append(button(ResourceList.SPECS_IMAGE_SPEC_NODE_DETAILS, ctx.getMessage(ResourceList.SPECS_IMAGE_SPEC_NODE_DETAILS),
            "add_node_detail('" + p + "')"));
      }
      // Move and delete are offered for own nodes and for the top node of an added sub spec; nodes
      // deeper inside a sub spec get none.
      if (!node.isRoot() && (!foreign || !spec.isForeign(node.getParent()))) {
        html.append(button(ResourceList.COMMON_IMAGE_UP_BUTTON, ctx.getMessage(ResourceList.COMMON_IMAGE_UP_BUTTON),
            "perform_node_action('" + DOIT_MOVE_UP + "', '" + p + "')"));
        html.append(button(ResourceList.COMMON_IMAGE_DOWN_BUTTON, ctx.getMessage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),
            "perform_node_action('" + DOIT_MOVE_DOWN + "', '" + p + "')"));
        html.append(button(ResourceList.SPECS_IMAGE_REMOVE_SPEC_NODE, ctx.getMessage(ResourceList.SPEC_JAVASCRIPT_DELETE_NODE),
            "confirm_node_delete('" + DOIT_DELETE_NODE + "', '" + p + "', '" + js(node.getName()) + "')"));
      }
    }
    // Association actions need ids kept in the database, so they are shown only for saved own
    // nodes of a saved spec.
    if (!spec.isNew() && !node.isRoot() && !foreign && !spec.isNewNode(node)) {
      html.append(new EditSubNodeSpecAssociationsWA(ctx, spec.getId(), node.getId())
          .getSubmit(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_EDIT_SPEC_ASSOCIATIONS,
              new Object[] {node.getName()}))));
      html.append(' ').append(new EditNodeGroupAssociationsWA(ctx, spec.getId(), node.getId(), node.getName())
          .getSubmit(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SPEC_INFO_ATTR_COLLECTION_ASSOCIATION_FOR,
              new Object[] {node.getName()}))));
    }
    html.append("</td></tr>");
    for (INode child : node.getChildren()) {
      renderNode((Node) child, depth + 1, html);
    }
  }

  @SuppressWarnings("unchecked")
  private void renderFacets(Node node, String prefix, boolean editable, StringBuilder html) throws AustinException {
    String path = js(node.getPath());
    for (Object o : node.getAttributes().entrySet()) {
      Map.Entry<String, Object> e = (Map.Entry<String, Object>) o;
      String facet = e.getKey();
      if (SchemaFacetEnum.TYPE_ENUM.db.equals(facet)) {
        continue;
      }
      html.append("<div><b>").append(StringUtils.escapeForHTML(facet)).append("</b> ");
      if (Node.isListAttribute(facet)) {
        List<String> values = (List<String>) e.getValue();
        html.append(StringUtils.escapeForHTML(String.join(", ", values))).append(' ');
        // The popup's mode is "edit" or "readonly", while the rule popup below gets "edit" or
        // "view".
        html.append("<a href='#' onclick=\"open_enum_popup('").append(path).append("', '").append(facet).append("', '")
            .append(editable ? "edit" : "readonly").append("'); return false\">[...]</a>");
      } else if (isRuleFacet(facet)) {
        html.append("<code>").append(StringUtils.escapeForHTML(String.valueOf(e.getValue()))).append("</code> ");
        html.append("<a href='#' onclick=\"open_rule_popup('").append(path).append("', '").append(facet).append("', '")
            .append(editable ? "edit" : "view").append("'); return false\">[...]</a>");
      } else if (!editable) {
        html.append(StringUtils.escapeForHTML(String.valueOf(e.getValue())));
      } else if (SchemaFacetEnum.LOOKUP_TABLE_ENUM.db.equals(facet)) {
        String[][] tables = lookupTables();
        String[] names = new String[tables.length];
        for (int i = 0; i < names.length; i++) {
          names[i] = tables[i][0];
        }
        html.append(UtilBean.dropDown(ctx, prefix + "f_" + facet, names, names, (String) e.getValue(), ""));
      } else {
        html.append("<input type=text size=20 name='").append(prefix).append("f_").append(facet).append("' value='")
            .append(StringUtils.escapeForHTML(String.valueOf(e.getValue()))).append("'>");
      }
      // The [x] link goes through rem_node_detail, the page's script for removing a facet.
      if (editable) {
        html.append(" <a href='#' onclick=\"rem_node_detail('").append(path).append("', '").append(facet)
            .append("'); return false\">[x]</a>");
      }
      html.append("</div>");
    }
  }

  /**
   * All the popups open in the same named window, so a second link replaces the first popup rather
   * than opening another. The node path is URL-encoded in the browser.
   */
  public String getFormJS(HttpServletRequest request) {
    String enumUrl = Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_ENUM_POPUP);
    String ruleUrl = Tools.getURL(ctx, ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR);
    String subSpecUrl = Tools.getURL(ctx, ResourceList.PAGE_OBJ_SUB_SPEC_POPUP);
    return "<script language='JavaScript'>\n"
        + "function spec_popup(url) { var w = window.open(url, 'spec_popup', 'width=640,height=480,resizable=yes,scrollbars=yes'); if (w) w.focus(); return false; }\n"
        + "function open_enum_popup(path, type, doit) { return spec_popup('" + StringUtils.escapeForJS(enumUrl)
        + "?doit=' + doit + '&type=' + type + '&nodepath=' + encodeURIComponent(path)); }\n"
        + "function open_rule_popup(path, type, action) { return spec_popup('" + StringUtils.escapeForJS(ruleUrl)
        + "?doit=' + action + '&type=' + type + '&nodepath=' + encodeURIComponent(path)); }\n"
        + "function open_subspec_popup(path) { return spec_popup('" + StringUtils.escapeForJS(subSpecUrl)
        + "?nodepath=' + encodeURIComponent(path)); }\n"
        + "</script>\n";
  }

  /**
   * Gives other classes of the package the UTF-8 URL encoding.
   */
  static String encode(String s) {
    return url(s);
  }
}
