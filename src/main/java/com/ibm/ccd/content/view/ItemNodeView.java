package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.AddItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The screen of an item: a row per attribute of its catalog's spec that the view shows (groups as
 * headings, indented by their depth), the item's values in fields named ita_NODEID (one field a
 * value; an attribute that takes more values gets a field more), a choice of the allowed values
 * for flags, enumerations and lookup table attributes; read only when the item is viewed or the
 * view lets the attribute be seen only. Required attributes are checked by the form before it is
 * sent.
 */
public class ItemNodeView extends EntryNodeView {

  /** The prefix of the fields of the attributes' values. */
  public static final String VALUE_PREFIX = "ita_";

  private final IItem item;

  public ItemNodeView(AustinContext ctx, HttpServletRequest request, IItem item, String prefix, ICtgView view, Form form) {
    super(ctx, request, view, form);
    this.item = item;
  }

  protected IContainer getContainer() {
    return item.getCatalog();
  }

  /**
   * Puts the values that the request posts (fields ita_NODEID) into the item, for the attributes
   * that the view lets the user edit; an attribute without a field keeps its values.
   */
  public static void setAttributeValues(IItem entry, HttpServletRequest request, AustinContext ctx, int versionId,
      StringBuffer errors, StringBuffer results, boolean overwrite, ICtgView view) throws AustinException {
    Item item = (Item) entry;
    // This screen is built only to read the given view's permissions, and the form is never
    // rendered.
    ItemNodeView screen = new ItemNodeView(ctx, request, entry, "", view, new Form(ctx, "add_mod_item_form"));
    Map<Integer, String> permissions = screen.getNodePermissions();
    for (Object o : entry.getCatalog().getSpec().getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() == null || node.isGrouping()
          || (permissions != null && !"E".equals(permissions.get(node.getId())))) {
        continue;
      }
      String[] posted = request.getParameterValues(VALUE_PREFIX + node.getId());
      // With overwrite, an attribute without a posted field has its values cleared. Without
      // overwrite, it keeps them.
      if (posted != null || overwrite) {
        List<String> values = new ArrayList<>();
        for (int i = 0; posted != null && i < posted.length; i++) {
          values.add(posted[i] == null ? null : posted[i].trim());
        }
        item.setValues(node.getId(), values);
      }
    }
  }

  /** The choice of another view of the catalog: none, the item is shown in one view. */
  public String getSwitchCtgViewCtrl2() {
    return "";
  }

  /**
   * The item's table with its title and the hidden fields of its form (doit, active_tab); with
   * modify, its values may be edited. The buttons stay the page's.
   */
  public String displayViewTable(String title, boolean modify, boolean clone, ButtonList buttons, int subMenu,
      HttpServletRequest req, BackLink backLink) throws AustinException {
    ICatalog catalog = item.getCatalog();
    ISpec spec = catalog.getSpec();
    Map<Integer, String> permissions = getNodePermissions();
    String[] headers = {ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_VALUE)};
    TableBean table = new TableBean(null, ctx, subMenu, title, headers.length, headers, null, "");
    table.dontSort();
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      // Groups always show as headings, even when the view shows none of their attributes.
      // Attributes the view leaves out are skipped.
      if (node.getParent() == null || (permissions != null && !node.isGrouping() && !permissions.containsKey(node.getId()))) {
        continue;
      }
      String indent = "";
      // One indent is added for each ancestor below the root. For example, an attribute under
      // root/A/B gets two indents, and a direct child of the root gets none.
      for (INode p = node.getParent(); p != null && p.getParent() != null; p = p.getParent()) {
        indent += "&nbsp;&nbsp;&nbsp;&nbsp;";
      }
      if (node.isGrouping()) {
        table.addRow(new String[] {indent + "<b>" + StringUtils.escapeForHTML(node.getName()) + "</b>", ""});
        continue;
      }
      // A field is editable only when modify is set, the catalog is the latest version, and the
      // view grants E or has no groups at all.
      boolean editable = modify && catalog.isLatest() && (permissions == null || "E".equals(permissions.get(node.getId())));
      table.addRow(new String[] {indent + label(node), editable ? fields(node) : values(node)});
    }
    StringBuilder html = new StringBuilder(getExtras());
    html.append("<input type=hidden name=doit value='").append(StringUtils.escapeForHTML(getDoit())).append("'>\n");
    html.append("<input type=hidden name=active_tab value='").append(StringUtils.escapeForHTML(
        StringUtils.checkString(req.getParameter("active_tab"), "0"))).append("'>\n");
    html.append(table.displayTable());
    html.append(previewScript());
    return html.toString();
  }

  private String label(INode node) {
    String name = StringUtils.escapeForHTML(node.getName());
    if (isInvalid(node.getId())) {
      name = "<font color='red'>" + name + "</font>";
    }
    // A minimum occurrence above zero marks the attribute as required.
    if (node instanceof Node && ((Node) node).getMinOccurrence() > 0) {
      name += " " + ctx.getImageString(ResourceList.COMMON_IMAGE_REQUIRED, ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED),
          16, 16, "absmiddle", 0);
    }
    return name;
  }

  private String values(INode node) {
    StringBuilder html = new StringBuilder();
    for (String value : ((Item) item).getValues(node.getId())) {
      html.append(html.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(value));
    }
    return html.toString();
  }

  /** The fields of an attribute: one a value, and one more (empty) while the attribute takes more. */
  private String fields(INode node) throws AustinException {
    List<String> values = new ArrayList<>(((Item) item).getValues(node.getId()));
    int max = node instanceof Node ? ((Node) node).getMaxOccurrence() : 1;
    // One empty field is added while fewer values are held than the maximum, or when none are
    // held. For example, max 3 with 2 values gives 3 fields, and max 1 with 1 value gives 1 field.
    // An attribute that is not a Node counts as max 1.
    if (values.isEmpty() || values.size() < max) {
      values.add("");
    }
    StringBuilder html = new StringBuilder();
    for (int i = 0; i < values.size(); i++) {
      InputCtrl ctrl = control(node, values.get(i));
      // Only the first field carries the validators and is added to the form. All fields share one
      // name, so a single value meets the required check.
      if (i == 0) {
        if (node instanceof Node && ((Node) node).getMinOccurrence() > 0) {
          ctrl.addValidator(new RequiredValidator(ctrl, ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE)
              + ": " + node.getPath()));
        }
        BasicTypeEnum type = node.getAttrType();
        if (type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.INTEGER_ENUM) {
          ctrl.addValidator(new TypeValidator(ctrl, type, ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT,
              new Object[] {node.getPath()})));
        }
        form.addCtrl(ctrl);
      }
      html.append(i == 0 ? "" : "<br>").append(ctrl);
    }
    // Dates get a format hint, and text attributes get the options menu.
    if (node.getAttrType() == BasicTypeEnum.DATE_ENUM) {
      html.append(" (yyyy-MM-dd)");
    } else if (node.getAttrType() == BasicTypeEnum.STRING_ENUM) {
      html.append(attrOptions(node.getId(), VALUE_PREFIX + node.getId()));
    }
    return html.toString();
  }

  @SuppressWarnings("unchecked")
  private InputCtrl control(INode node, String value) throws AustinException {
    String name = VALUE_PREFIX + node.getId();
    BasicTypeEnum type = node.getAttrType();
    List<String> choices = null;
    if (type == BasicTypeEnum.FLAG_ENUM) {
      choices = java.util.Arrays.asList("true", "false");
    } else if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      Object allowed = node.getAttributeValue(type == BasicTypeEnum.STRING_ENUMERATION_ENUM
          ? SchemaFacetEnum.STRING_ENUMERATION_ENUM.db : SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
      // A facet value that is not a List leaves the select with only its none option.
      choices = allowed instanceof List ? (List<String>) allowed : new ArrayList<>();
    } else if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
      choices = new ArrayList<>();
      // The table is found by name. When no such table exists, only the none option is offered.
      LookupTable table = ctx.getLkpMgr().getByName((String) node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db));
      if (table != null) {
        for (Item row : table.getRows()) {
          choices.add(row.getPrimaryKey());
        }
      }
    }
    if (choices != null) {
      String[] options = choices.toArray(new String[0]);
      SelectInputCtrl select = new SelectInputCtrl(ctx, name, options, options);
      // The none option lets a value be cleared. Leaving the select unsorted keeps the facet's or
      // table's order.
      select.setNoneOptionIncluded(true);
      select.setSorted(false);
      select.setValue(value);
      return select;
    }
    TextInputCtrl text = new TextInputCtrl(ctx, name, value, 40);
    String maxLength = (String) node.getAttributeValue(SchemaFacetEnum.MAX_LENGTH_ENUM.db);
    // The maximum length applies only when the facet is a positive integer.
    if (StringUtils.checkInt(maxLength, -1) > 0) {
      text.setMaxLength(StringUtils.checkInt(maxLength, -1));
    }
    return text;
  }

  /**
   * The items that link to the item (a link attribute of another catalog, or of its own, whose
   * value is the item's primary key): their catalog and primary key, a row each.
   */
  public static void displayLinkTable(AustinContext ctx, IItem item, TableBean table, String doit) throws AustinException {
    // An unsaved item, or one without a primary key, cannot be linked to, so no rows are added.
    if (item.getId() < 0 || item.getPrimaryKey() == null) {
      return;
    }
    for (String[] r : com.ibm.ccd.element.common.Rows.get(ctx, "select distinct ctg_name, itm_primary_key from"
        + " tctg_cgm_catalog_catalog_map join tctg_ita_item_attributes on ita_catalog_id = cgm_src_catalog_id"
        + " and ita_node_id = cgm_src_node_id and ita_next_version_id = 999999999 join tctg_itm_item on itm_id = ita_item_id"
        + " and itm_next_version_id = 999999999 join tctg_ctg_catalog on ctg_id = cgm_src_catalog_id"
        + " where cgm_dst_catalog_id = ? and cgm_next_version_id = 999999999 and ita_value = ? order by 1, 2",
        item.getCatalogId(), item.getPrimaryKey())) {
      // Each row shows the linking item's catalog name, then its primary key.
      table.addRow(new String[] {StringUtils.escapeForHTML(r[0]), StringUtils.escapeForHTML(r[1])});
    }
  }

  /**
   * The button that adds an item to the catalog (a row of a lookup table on the item page, else in
   * the data entry screen), in a category of a hierarchy; its form and script go with the buttons.
   */
  public static void displayAddBulkAddButton(AustinContext ctx, ButtonList buttons, BackLink backLink, ICatalog catalog,
      int categoryTreeId, int categoryId) throws AustinException {
    // A lookup table catalog adds its row through AddItemWA, and every other catalog through the
    // data entry screen.
    if (catalog.isLkp()) {
      buttons.addButton(new AddItemWA(ctx, catalog.getId(), categoryTreeId, categoryId)
          .getSubmit(ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON_LONG), true));
      buttons.addFormOrJsAfterButtons(AddItemWA.getFormAndJS(ctx, backLink));
    } else {
      buttons.addButton(new AddItemInDataEntryScreenWA(ctx, catalog.getId(), categoryTreeId, categoryId, 1)
          .getSubmit(ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON_LONG), true));
      buttons.addFormOrJsAfterButtons(AddItemInDataEntryScreenWA.getFormAndJS(ctx, backLink));
    }
  }
}
