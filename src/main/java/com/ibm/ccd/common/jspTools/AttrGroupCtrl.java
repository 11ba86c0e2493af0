package com.ibm.ccd.common.jspTools;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroup;

/**
 * The control that picks attribute groups for a view or for access privileges: the groups
 * available in one list, those chosen in another, each chosen one marked (V) to view only or (E) to
 * edit. The pages read the chosen list into two comma separated values, the group ids and the
 * permissions, which buildAttrGroupHolderHashMap turns into a map of group id to V or E. The
 * buttons call the functions of /js/perSelectListPlay.js.
 */
public class AttrGroupCtrl {

  private AttrGroupCtrl() {
  }

  /** The map of attribute group id (a String) to its permission, V or E, of the two comma separated lists. */
  public static HashMap buildAttrGroupHolderHashMap(String attribs, String permissions) {
    HashMap<String, String> holder = new HashMap<>();
    // Ids and permissions pair by position.
    String[] ids = StringUtils.checkString(attribs).split(",");
    String[] perms = StringUtils.checkString(permissions).split(",");
    for (int i = 0; i < ids.length; i++) {
      if (ids[i].trim().length() > 0) {
        // Any permission but V, or none, gives E. E.g. "1,2,3" with "V,E" gives {1=V, 2=E, 3=E}. A
        // blank id is skipped but keeps its place, and a repeated id keeps its last permission.
        holder.put(ids[i].trim(), i < perms.length && perms[i].trim().equals("V") ? "V" : "E");
      }
    }
    return holder;
  }

  /** The groups of the map, each a String[] of its id, name and permission, by name. */
  public static List buildSelecteAttrGroupsSet(AustinContext ctx, HashMap holder) throws SQLException {
    List<String[]> selected = new ArrayList<>();
    if (holder == null) {
      return selected;
    }
    for (Object o : holder.entrySet()) {
      Map.Entry e = (Map.Entry) o;
      String id = String.valueOf(e.getKey());
      // Ids must be whole numbers, else parseInt throws. A group whose name is not found is left
      // out.
      String name = AttrGroup.getNameById(ctx, Integer.parseInt(id));
      if (name != null) {
        selected.add(new String[] { id, name, String.valueOf(e.getValue()) });
      }
    }
    // By name, ignoring case.
    selected.sort((a, b) -> a[1].compareToIgnoreCase(b[1]));
    return selected;
  }

  public static String getEntrySelectionCtrl(AustinContext ctx, Collection available, List selected, String formName,
      String availableListName, String selectedListName, boolean withPermissions, boolean useIsViewable) {
    return getEntrySelectionCtrl(ctx, available, selected, formName, availableListName, selectedListName,
        withPermissions, useIsViewable, "");
  }

  /**
   * The two lists and their buttons. available holds String[] {id, name}; selected String[] {id,
   * name, permission}. withPermissions shows the permissions; useIsViewable lets the permission
   * of a chosen group change between V and E. extraButtons are put below the buttons.
   */
  public static String getEntrySelectionCtrl(AustinContext ctx, Collection available, List selected, String formName,
      String availableListName, String selectedListName, boolean withPermissions, boolean useIsViewable,
      String extraButtons) {
    Set<String> chosen = new HashSet<>();
    StringBuilder selectedOptions = new StringBuilder();
    // Chosen groups stay in the order given; only the available ones are sorted.
    for (Iterator it = selected == null ? new ArrayList().iterator() : selected.iterator(); it.hasNext();) {
      String[] group = (String[]) it.next();
      chosen.add(group[0]);
      // Anything but V shows as E, as buildAttrGroupHolderHashMap reads it.
      String permission = group.length > 2 && "V".equals(group[2]) ? "V" : "E";
      selectedOptions.append("<option value='").append(StringUtils.escapeForHTML(group[0])).append("'>")
          .append(StringUtils.escapeForHTML(group[1])).append(withPermissions ? " (" + permission + ")" : "")
          .append("</option>");
    }
    List<String[]> availableGroups = new ArrayList<>();
    for (Iterator it = available == null ? new ArrayList().iterator() : available.iterator(); it.hasNext();) {
      String[] group = (String[]) it.next();
      // A chosen group is left out of the available list, matched by id.
      if (!chosen.contains(group[0])) {
        availableGroups.add(group);
      }
    }
    availableGroups.sort((a, b) -> a[1].compareToIgnoreCase(b[1]));
    StringBuilder availableOptions = new StringBuilder();
    for (String[] group : availableGroups) {
      availableOptions.append("<option value='").append(StringUtils.escapeForHTML(group[0])).append("'>")
          .append(StringUtils.escapeForHTML(group[1])).append("</option>");
    }
    // Single quotes inside these expressions, since they go into the double-quoted onclick
    // attribute.
    String from = "document." + formName + "['" + availableListName + "']";
    String to = "document." + formName + "['" + selectedListName + "']";
    StringBuilder html = new StringBuilder("<table border=0><tr><td>");
    html.append("<select name='").append(availableListName).append("' multiple size=10 style='width:220px'>")
        .append(availableOptions).append("</select></td><td align=center valign=middle>");
    // withPermissions is passed only when moving into the chosen list. Back to the available list
    // it is false, as the available options show no permission.
    html.append(button("&gt;&gt;", "perSelectMove(" + from + ", " + to + ", " + withPermissions + ")"));
    html.append("<br>").append(button("&lt;&lt;", "perSelectMove(" + to + ", " + from + ", false)"));
    html.append("<br>").append(button("&uarr;", "perSelectUp(" + to + ")"));
    html.append("<br>").append(button("&darr;", "perSelectDown(" + to + ")"));
    // The V/E button only when permissions are shown and may change.
    if (withPermissions && useIsViewable) {
      html.append("<br>").append(button("V/E", "perSelectToggle(" + to + ")"));
    }
    // extraButtons go in as HTML, unescaped.
    html.append("<br>").append(StringUtils.checkString(extraButtons));
    html.append("</td><td><select name='").append(selectedListName).append("' multiple size=10 style='width:220px'>")
        .append(selectedOptions).append("</select></td></tr></table>");
    return html.toString();
  }

  /** As getEntrySelectionCtrl. */
  public static String getEntrySelectionCtrl2(AustinContext ctx, Collection available, List selected, String formName,
      String availableListName, String selectedListName, boolean withPermissions, boolean useIsViewable) {
    return getEntrySelectionCtrl(ctx, available, selected, formName, availableListName, selectedListName,
        withPermissions, useIsViewable, "");
  }

  private static String button(String text, String script) {
    // The script must not hold a double quote, which would end the onclick attribute.
    return "<button type='button' class='button' onclick=\"" + script + "; return false\">" + text + "</button>";
  }

  // the choice of one attribute collection
  /**
   * A drop down of attribute collections (each a String[] of its id and name), by id: the selected
   * id chosen when given, the message shown when there is no collection when given; with none,
   * an empty choice comes first.
   */
  public static com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl getAttrGroupDropDownCtrl(AustinContext ctx,
      String name, List groups, String selectedId, String emptyMessage, boolean noneIncluded) {
    // Values are the ids and labels the names, in the order of groups, which must not be null.
    String[] labels = new String[groups.size()];
    String[] values = new String[groups.size()];
    for (int i = 0; i < labels.length; i++) {
      String[] group = (String[]) groups.get(i);
      values[i] = group[0];
      labels[i] = group[1];
    }
    com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl ctrl =
        new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(ctx, name, labels, values);
    ctrl.setNoneOptionIncluded(noneIncluded);
    if (emptyMessage != null) {
      ctrl.setEmptyMsg(emptyMessage);
    }
    if (selectedId != null) {
      ctrl.setValue(selectedId);
    }
    return ctrl;
  }

  /**
   * The attribute groups to choose for a workflow step: one list (availableListName) of the
   * available groups (String[] {id, name}), those of the step (selected) chosen. The page's script
   * reads the chosen ones; the permissions do not apply to steps.
   */
  public static String getEntrySelectionCtrlForWflStep(AustinContext ctx, List available, List selected, String formName,
      String availableListName, String selectedListName, boolean withPermissions, boolean useIsViewable,
      String currentValue) {
    // Only one list: chosen groups are the selected options of the available list, in the order
    // given.
    Set<String> chosen = new HashSet<>();
    for (Iterator it = selected == null ? new ArrayList().iterator() : selected.iterator(); it.hasNext();) {
      chosen.add(((String[]) it.next())[0]);
    }
    StringBuilder html = new StringBuilder("<select name='").append(availableListName)
        .append("' multiple size=15 style='width:300px'>");
    for (Iterator it = available == null ? new ArrayList().iterator() : available.iterator(); it.hasNext();) {
      String[] group = (String[]) it.next();
      html.append("<option value='").append(StringUtils.escapeForHTML(group[0])).append("'")
          .append(chosen.contains(group[0]) ? " selected" : "").append(">").append(StringUtils.escapeForHTML(group[1]))
          .append("</option>");
    }
    return html.append("</select>").toString();
  }
}
