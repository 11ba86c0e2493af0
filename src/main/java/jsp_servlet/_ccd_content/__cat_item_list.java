/*
 * Renders the catalog item list screen for one request. It checks the session's context and the
 * user's page access, then works out the catalog, version, category tree, selection and category
 * from request parameters, falling back to the session beans. From these it writes one of several
 * HTML pages, or leaves a forward URL that is followed after rendering. Static page text is kept
 * as pairs of a string and its ISO8859_1 bytes, so _writeText can write the pre-encoded bytes when
 * the response charset allows and print the text otherwise. _jspService runs the whole flow in one
 * pass: login forward, access marking, catalog load, permission flags, and then a catalog error
 * page, a category error page, a single-item forward or the item list with paging, buttons and
 * client scripts. _isStale and _staticIsStale report whether the page or any of six included
 * resources has changed since the recorded timestamps.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.AddItemWA;
import com.ibm.ccd.common.web.webactions.gen.CatalogAttributeSearchWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.common.CompositeSelection;
import com.ibm.ccd.content.common.EntireCatalogSelection;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.CategoryNodeView;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemSetView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

// Static constants, the logger and the precomputed output blocks of the JSP page that
// renders the catalog item list screen with its client-side scripts.
public final class __cat_item_list extends JspBase implements StaleIndicator {

    /**
     * Page key passed to almost every context call below: page URL, page id, title, menu, add
     * flag, access flags, activity log and performance records. It is static and not final, so one
     * value is shared by every request this class serves.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CAT_ITEM_LIST;
    static final String cvsHeader   = "$" + "Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_item_list.jsp#1" + " $";
    static final String cvsTagName  = "$" + "Name: " + " $";

    /**
     * Instance logger, used only for the debug messages written when a requested catalog or
     * category cannot be loaded. The error logging in the request's catch and finally blocks goes
     * to a separately named logger instead.
     */
    Logger logger = Logger.getLogger("jsp.cat_item_list");

    /**
     * Cleared by _getBytes if the ISO8859_1 charset is unavailable, which makes _writeText print
     * text instead of writing bytes. It must stay declared above every byte-array field: static
     * initializers run in source order, so a failure recorded while building a later array is not
     * overwritten by this initializer.
     */
    private static boolean _WL_ENCODED_BYTES_OK =true ;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * HTML comment block written first on every response. Every _wl_blockN string is paired with
     * _wl_blockNBytes, its ISO8859_1 encoding, which is computed once when the class loads.
     */
    private static final String _wl_block0 ="<!-- \n"
+"-- Example Vendor Confidential\n"
+"-- OCO Source Materials\n"
+"-- 5724-I68.\n"
+"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
+"--> \n"
+"\n";
    /**
     * If the charset lookup fails, _getBytes returns null here and clears the flag, so _writeText
     * never passes a null array to the byte writer.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    /**
     * Blocks 1 to 42 hold only the line breaks between the page's directives and declarations.
     * _jspService writes them in order near its top, so their count and order shape only
     * whitespace, not markup.
     */
    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 ="\n"
+"\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19 ="\n"
+"\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String _wl_block20 ="\n"
+"\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private static final String _wl_block22 ="\n"
+"\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private static final String _wl_block23 ="\n"
+"\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private static final String _wl_block25 ="\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final String _wl_block26 ="\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String _wl_block27 ="\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String _wl_block29 ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final String _wl_block31 ="\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private static final String _wl_block33 ="\n"
+"\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private static final String _wl_block34 ="\n"
+"\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    private static final String _wl_block39 ="\n"
+"\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    private static final String _wl_block41 ="\n"
+"\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    private static final String _wl_block42 ="\n"
+"\n"
+"\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    /**
     * Starts the page's first client script. getListOfItems begins with the pipe-delimited id list
     * already held in action_items_form, adds each checked checkbox value and removes each
     * unchecked one. Ids in that list with no checkbox on this page are left as they were. The
     * block ends inside a showError string literal; _jspService prints a localized message there
     * and block 44 closes the literal.
     */
    private static final String _wl_block43 ="\n"
+"<script language='JavaScript'>\n"
+"\n"
+"//return list of id_version, separated by |\n"
+"//-> id1_version1|id2_version2|id3_version3|...\n"
+"function getListOfItems() {\n"
+"    var f = document.itm_list_form;\n"
+"    var g = document.action_items_form;\n"
+"    var cb = f.itm_chkbox;\n"
+"    var length = (cb ? getLength(cb) : 0);\n"
+"    var itm_ids = g.pipe_delim_item_ids.value;\n"
+"    for (var i = 0; i < length; i++) {\n"
+"        var chkbox = getObject(cb, length, i);\n"
+"        if (chkbox.checked) {\n"
+"            itm_ids = addToDelimited(itm_ids, chkbox.value);\n"
+"        }\n"
+"        else {\n"
+"            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n"
+"        }\n"
+"    }\n"
+"    return itm_ids;\n"
+"}\n"
+"\n"
+"function check_selected_items() {\n"
+"    var s = getListOfItems();\n"
+"    if (s == '') {\n"
+"        showError(\"";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


    /**
     * Continues the script: check_selected_items returns the merged list, or an empty string after
     * showing the error. submit_rm_items_form sets action_doit to rm_items and asks for
     * confirmation, using a message that the server prints into the open msg literal.
     */
    private static final String _wl_block44 ="\");\n"
+"    }\n"
+"    return s;\n"
+"}\n"
+"\n"
+"// submit rm\n"
+"function submit_rm_items_form() {\n"
+"    var ids = check_selected_items();\n"
+"    if (ids != '') {\n"
+"        var f = document.action_items_form;\n"
+"        f.action_doit.value = 'rm_items';\n"
+"        f.pipe_delim_item_ids.value = ids;\n"
+"        var msg = \"";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


    /**
     * Bulk edit and bulk clone post the selected ids through bulk_edit_item_form and switch doit
     * to the _icm variant only when edit_form or clone_form exists and its checkbox is checked.
     * Bulk add sends id 0 and the count from add_form. Move and copy remember the action name in
     * action_name, copy the chosen tree id into action_items_form and open a category chooser
     * popup; the server prints the popup's base URL where this block ends.
     */
    private static final String _wl_block45 ="\";\n"
+"        if (confirm(msg)) {\n"
+"            f.submit();\n"
+"        }\n"
+"    }\n"
+"}\n"
+"\n"
+"// submit bulk edit\n"
+"function submit_bulk_edit_items_form() {\n"
+"    var ids = check_selected_items();\n"
+"    if (ids != '') {\n"
+"        var f = document.bulk_edit_item_form;\n"
+"        f.pipe_delim_item_ids.value = ids;\n"
+"        if (null != document.edit_form && document.edit_form.edit_option.checked)\n"
+"            f.doit.value='bulk_edit_icm';\n"
+"        else\n"
+"            f.doit.value='bulk_edit';\n"
+"\n"
+"        f.submit();\n"
+"    }\n"
+"}\n"
+"\n"
+"function submit_bulk_clone_items_form() {\n"
+"    var ids = check_selected_items();\n"
+"    if (ids != '') {\n"
+"        var f = document.bulk_edit_item_form;\n"
+"        f.pipe_delim_item_ids.value = ids;\n"
+"        if (null != document.clone_form && document.clone_form.clone_option.checked)\n"
+"            f.doit.value='bulk_clone_icm';\n"
+"        else\n"
+"            f.doit.value='bulk_clone';\n"
+"        f.submit();\n"
+"    }\n"
+"}\n"
+"\n"
+"function submit_bulk_add_items_form() {\n"
+"    var f = document.bulk_edit_item_form;\n"
+"    var g = document.add_form;\n"
+"    f.pipe_delim_item_ids.value = 0;\n"
+"    f.items_to_add.value = g.add_option.value;\n"
+"    f.doit.value = 'bulk_add';\n"
+"    f.submit();\n"
+"}\n"
+"\n"
+"function submit_category_tree_edit_form()\n"
+"{\n"
+"    var f = document.category_tree_id_form;\n"
+"    var g = document.edit_category_tree_form;\n"
+"    var valueList = getSelectedValue(f.category_tree_id).value;\n"
+"    var valueArray = new Array();\n"
+"    valueArray = valueList.split('|');\n"
+"    g.ctr_id.value = valueArray[0];\n"
+"    g.submit();\n"
+"}\n"
+"\n"
+"// submit mv/cp\n"
+"function submit_mv_cp_items_form(sAction) {\n"
+"    var ids = check_selected_items();\n"
+"    var f = document.category_tree_id_form;\n"
+"    var g = document.action_items_form;\n"
+"    if (ids != '') {\n"
+"        action_name = sAction;\n"
+"        var ctr_id = getSelectedValue(f.category_tree_id).value;\n"
+"        g.category_tree_id.value = ctr_id;\n"
+"        openSelectCategoryWindow(ctr_id);\n"
+"    }\n"
+"}\n"
+"\n"
+"\n"
+"function submit_save_selections_form(allowAppend) {\n"
+"    var ids = check_selected_items();\n"
+"\n"
+"    var append_selection_form = document.append_selection_form;\n"
+"    var f = document.category_tree_id_form;\n"
+"    var g = document.action_items_form;\n"
+"    var h = document.save_as_static_selection_form;\n"
+"\n"
+"    if(allowAppend)\n"
+"    {\n"
+"      var appendCB = append_selection_form.checkForAppend;\n"
+"      if(null != appendCB && appendCB.checked)\n"
+"      {\n"
+"          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n"
+"\n"
+"          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n"
+"          h.doit.value = 'append';\n"
+"      }\n"
+"    }\n"
+"\n"
+"    if (ids != '') {\n"
+"        var valueList = getSelectedValue(f.category_tree_id).value;\n"
+"        var valueArray = new Array();\n"
+"        valueArray = valueList.split('|');\n"
+"        h.catalog_id.value = g.catalog_id.value;\n"
+"        h.category_tree_id.value = valueArray[0];\n"
+"        h.version_id.value = g.version_id.value;\n"
+"        h.selected_item_ids.value = ids;\n"
+"        h.submit();\n"
+"    }\n"
+"}\n"
+"\n"
+"// submit edit/view\n"
+"function submit_edit_view_item_form(doit, item_id, version_id) {\n"
+"    var f = document.view_edit_item_form;\n"
+"    f.doit.value = doit;\n"
+"    f.item_id.value = item_id;\n"
+"    f.version_id.value = version_id;\n"
+"    f.submit();\n"
+"}\n"
+"\n"
+"// js for category selection\n"
+"var select_categories_window = null;\n"
+"var action_name = null;\n"
+"\n"
+"function openSelectCategoryWindow(dst_ctr_id)\n"
+"{\n"
+"   select_categories_window = openTrigoPopupWin('";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


    /**
     * postRes takes the destination category ids chosen in the popup, closes the popup and
     * re-reads the checked items, returning silently when none are selected. A copy with no
     * destination stops with an alert, whose localized text the server prints after this block.
     */
    private static final String _wl_block46 ="?dst_ctr_id=' + dst_ctr_id);\n"
+"}\n"
+"\n"
+"function closeWin()\n"
+"{\n"
+"    if (select_categories_window != null && !select_categories_window.closed)\n"
+"    {\n"
+"        select_categories_window.close();\n"
+"    }\n"
+"}\n"
+"\n"
+"function postRes(src_id, dst_category_ids)\n"
+"{\n"
+"    closeWin();\n"
+"    var ids = check_selected_items();\n"
+"    if (ids == '')\n"
+"        return;\n"
+"\n"
+"    //quit if its a copy and empty, 'cos it doesn't do anything then!\n"
+"    if ((dst_category_ids == '') && (action_name == 'copy')) {\n"
+"        alert(\"";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


    /**
     * The message chosen for a move with no destination categories is printed here; it is the one
     * asking whether to uncategorize the items.
     */
    private static final String _wl_block47 ="\");\n"
+"        return;\n"
+"    }\n"
+"    var msg;\n"
+"    if ((dst_category_ids == '') && (action_name == 'move')) \n"
+"    {\n"
+"        msg = \"";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


    /**
     * Copy confirmation message slot.
     */
    private static final String _wl_block48 ="\";\n"
+"    } \n"
+"    else if (action_name == 'copy')\n"
+"    {\n"
+"        msg = \"";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


    /**
     * Recategorize confirmation message slot. Any other action name falls back to a fixed English
     * question built in the script.
     */
    private static final String _wl_block49 ="\";\n"
+"    }\n"
+"    else if (action_name == 'recategorize')\n"
+"    {\n"
+"        msg = \"";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


    /**
     * After confirmation, the action name maps to action_doit cp_items, mv_items or
     * recategorize_items. Any other name shows an error and submits nothing. check_bulk_add_form
     * then empties the id list and requires at least one ticked checkbox, with the validation
     * message printed after this block.
     */
    private static final String _wl_block50 ="\";\n"
+"    }\n"
+"    else\n"
+"    {\n"
+"        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n"
+"    }\n"
+"\n"
+"    if (confirm(msg)) {\n"
+"        var f = document.action_items_form;\n"
+"        f.pipe_delim_item_ids.value = ids;\n"
+"        if (action_name == 'copy')\n"
+"            f.action_doit.value = 'cp_items';\n"
+"        else if (action_name == 'move')\n"
+"            f.action_doit.value = 'mv_items';\n"
+"        else if (action_name == 'recategorize')\n"
+"            f.action_doit.value = 'recategorize_items';\n"
+"        else {\n"
+"            showError('Invalid operation \\\"' + action_name + '\\\"');\n"
+"                return;\n"
+"        }\n"
+"        f.category_id_list.value = dst_category_ids;\n"
+"        f.submit();\n"
+"    }\n"
+"}\n"
+"\n"
+"function check_bulk_edit_form(doit)\n"
+"{\n"
+"    var f = document.itm_list_form;\n"
+"    f.doit.value = doit;\n"
+"    if(f.onsubmit())\n"
+"        f.submit();\n"
+"}\n"
+"\n"
+"function check_bulk_add_form()\n"
+"{\n"
+"    var f = document.itm_list_form;\n"
+"    f.doit.value = 'bulk_add_submit';\n"
+"    f.pipe_delim_item_ids.value = '';\n"
+"\n"
+"    var checkboxes = f.itm_chkbox;\n"
+"\n"
+"    var length = getLength(checkboxes);\n"
+"    var errStr = '';\n"
+"\n"
+"    errStr += required_checkbox_validator(checkboxes, \"";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
    /**
     * Ends the first script. Each checked row is validated by check_item_by_row with a 1-based row
     * number, so checkbox index 0 is row 1. The form is submitted only when no error text was
     * gathered, and the function returns false so the browser does not also submit it.
     */
    private static final String _wl_block51 = "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
    private static final byte[] _wl_block51Bytes = _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");
    /**
     * Blocks 52 to 58 surround the catalog-load error page, which is built around the shared
     * header and footer includes instead of the inline header markup used by the other pages.
     */
    private static final String _wl_block52 = "\n\n";
    private static final byte[] _wl_block52Bytes = _getBytes("\n\n");
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = _getBytes("\n");
    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes("\n");
    private static final String _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes("\n");
    private static final String _wl_block56 = "\n";
    private static final byte[] _wl_block56Bytes = _getBytes("\n");
    private static final String _wl_block57 = "\n";
    private static final byte[] _wl_block57Bytes = _getBytes("\n");
    private static final String _wl_block58 = "\n";
    private static final byte[] _wl_block58Bytes = _getBytes("\n");
    private static final String _wl_block59 = "\n";
    private static final byte[] _wl_block59Bytes = _getBytes("\n");
    /**
     * Blocks 59 to 124 form the page written when ok is false. Blocks 125 to 190 repeat the same
     * markup for a category that failed to load, and blocks 191 to 271 do so again for the item
     * list, so a change to the shared header or footer markup must be made in all three sets.
     */
    private static final String _wl_block60 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n";
    private static final byte[] _wl_block60Bytes = _getBytes("<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n");
    private static final String _wl_block61 = "\n";
    private static final byte[] _wl_block61Bytes = _getBytes("\n");
    private static final String _wl_block62 = "\n";
    private static final byte[] _wl_block62Bytes = _getBytes("\n");
    private static final String _wl_block63 = "\n";
    private static final byte[] _wl_block63Bytes = _getBytes("\n");
    private static final String _wl_block64 = "\n";
    private static final byte[] _wl_block64Bytes = _getBytes("\n");
    private static final String _wl_block65 = "\n";
    private static final byte[] _wl_block65Bytes = _getBytes("\n");
    private static final String _wl_block66 = "\n";
    private static final byte[] _wl_block66Bytes = _getBytes("\n");
    private static final String _wl_block67 = "\n";
    private static final byte[] _wl_block67Bytes = _getBytes("\n");
    private static final String _wl_block68 = "\n";
    private static final byte[] _wl_block68Bytes = _getBytes("\n");
    private static final String _wl_block69 = "\n";
    private static final byte[] _wl_block69Bytes = _getBytes("\n");
    private static final String _wl_block70 = "\n";
    private static final byte[] _wl_block70Bytes = _getBytes("\n");
    private static final String _wl_block71 = "\n";
    private static final byte[] _wl_block71Bytes = _getBytes("\n");
    private static final String _wl_block72 = "\n";
    private static final byte[] _wl_block72Bytes = _getBytes("\n");
    private static final String _wl_block73 = "\n";
    private static final byte[] _wl_block73Bytes = _getBytes("\n");
    private static final String _wl_block74 = "\n";
    private static final byte[] _wl_block74Bytes = _getBytes("\n");
    /**
     * Pulls in the localized client-side tools script before any script that calls its helpers.
     */
    private static final String _wl_block75 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block75Bytes = _getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
    private static final String _wl_block76 = "\n";
    private static final byte[] _wl_block76Bytes = _getBytes("\n");
    private static final String _wl_block77 = "\n";
    private static final byte[] _wl_block77Bytes = _getBytes("\n");
    /**
     * Opens a script that defines show(obj), which displays the selected option's text in a popup.
     * The server prints an optional font style attribute where this block ends, inside the td tag.
     */
    private static final String _wl_block78 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bkim, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block78Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bkim, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * Closes show(): the popup is first shown at zero width so that scrollWidth gives the width
     * the text needs, then hidden, and finally shown at that width at the pointer's offset.
     * initialTime is set again at the end, and the footer script later measures client time from
     * it.
     */
    private static final String _wl_block79 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block79Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    /**
     * The html tag is left open so that a dir attribute can be inserted for right-to-left locales.
     */
    private static final String _wl_block80 = "\n\n<html ";
    private static final byte[] _wl_block80Bytes = _getBytes("\n\n<html ");
    private static final String _wl_block81 = " dir=\"RTL\" ";
    private static final byte[] _wl_block81Bytes = _getBytes(" dir=\"RTL\" ");
    private static final String _wl_block82 = ">\n<head>\n<title>";
    private static final byte[] _wl_block82Bytes = _getBytes(">\n<head>\n<title>");
    /**
     * The server prints the configured charset between this block and the next, so the meta tag
     * matches the Content-Type header set at the start.
     */
    private static final String _wl_block83 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block83Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String _wl_block84 = "\">\n\n";
    private static final byte[] _wl_block84Bytes = _getBytes("\">\n\n");
    private static final String _wl_block85 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block85Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    /**
     * Loads the menu library and its two skins and sets the menu's show and close delays to 250
     * milliseconds each.
     */
    private static final String _wl_block86 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block86Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String _wl_block87 = "\n\n";
    private static final byte[] _wl_block87Bytes = _getBytes("\n\n");
    private static final String _wl_block88 = "\n\n";
    private static final byte[] _wl_block88Bytes = _getBytes("\n\n");
    private static final String _wl_block89 = "\n\n";
    private static final byte[] _wl_block89Bytes = _getBytes("\n\n");
    /**
     * Session keep-alive script. The server prints the warning threshold in milliseconds:
     * (max_inactive_interval minus a sixth of it) times 1000. Once the time since the last post
     * reaches that threshold, the user is asked whether to keep the session.
     */
    private static final String _wl_block90 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block90Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String _wl_block91 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block91Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    /**
     * When the user confirms, the hidden reset form is submitted and the timer is armed again for
     * a full threshold.
     */
    private static final String _wl_block92 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block92Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * If the threshold has not yet been reached, the timer is armed again for the remaining time:
     * the server prints the threshold, and the next block appends -timeSinceLastPost.
     */
    private static final String _wl_block93 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block93Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block94 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block94Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * Popup variant for browsers without the IE4 flag. It opens a 100 by 100 window centred on the
     * available screen area, writes into it a form and a confirm script that submits the form and
     * re-arms the opener's timer, and then closes the window.
     */
    private static final String _wl_block95 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block95Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final String _wl_block96 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block96Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block97 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block97Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * Chooses the variant. With IE4, a zero-size iframe is written as the target of the hidden
     * reset form. In both cases the first check fires after one full threshold.
     */
    private static final String _wl_block98 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block98Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block99 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block99Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block100 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block100Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    /**
     * Ends the head with the dock bar script and button size style, then opens the body, whose
     * onload calls doInitialStuff.
     */
    private static final String _wl_block101 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block101Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * Opens the content area and the bookmark variables that the optional block below fills when
     * the page can be added to the user's links.
     */
    private static final String _wl_block102 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block102Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    /**
     * The page id is printed between this block and the next. The script then walks
     * top.frames[0].frames[0].frames[0] and calls addLink only when each frame and
     * LastVisitedModule.instance exist.
     */
    private static final String _wl_block103 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block103Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final String _wl_block104 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block104Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String _wl_block105 = "', '";
    private static final byte[] _wl_block105Bytes = _getBytes("', '");
    private static final String _wl_block106 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block106Bytes = _getBytes("');\n           }\n        }\n    }\n");
    /**
     * Writes the breadcrumb HTML into the parent window's path_of_active_page element when both
     * exist. The server prints the HTML into the open double-quoted literal.
     */
    private static final String _wl_block107 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block107Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String _wl_block108 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block108Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * Defines SMARTRENDERER with two localized messages, which the server escapes for JavaScript
     * before printing them into these literals.
     */
    private static final String _wl_block109 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block109Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String _wl_block110 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block110Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String _wl_block111 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block111Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = _getBytes("\n");
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = _getBytes("\n");
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = _getBytes("\n");
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes("\n");
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes = _getBytes("\n");
    private static final String _wl_block117 = "\n";
    private static final byte[] _wl_block117Bytes = _getBytes("\n");
    private static final String _wl_block118 = "\n";
    private static final byte[] _wl_block118Bytes = _getBytes("\n");
    /**
     * Marks the start of the footer area written after the body content.
     */
    private static final String _wl_block119 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block119Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * Computes client-side time in milliseconds from initialTime. The server then appends a line
     * adding its own elapsed time to sPerformance.
     */
    private static final String _wl_block120 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block120Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block121 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block121Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    /**
     * Closes body and html. The bottom-row markup is printed just before this block.
     */
    private static final String _wl_block122 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block122Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes = _getBytes("\n");
    private static final String _wl_block124 = "\n";
    private static final byte[] _wl_block124Bytes = _getBytes("\n");
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes = _getBytes("\n");
    private static final String _wl_block126 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor\n--> \n";
    private static final byte[] _wl_block126Bytes = _getBytes("<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor\n--> \n");
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes = _getBytes("\n");
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes = _getBytes("\n");
    private static final String _wl_block129 = "\n";
    private static final byte[] _wl_block129Bytes = _getBytes("\n");
    private static final String _wl_block130 = "\n";
    private static final byte[] _wl_block130Bytes = _getBytes("\n");
    private static final String _wl_block131 = "\n";
    private static final byte[] _wl_block131Bytes = _getBytes("\n");
    private static final String _wl_block132 = "\n";
    private static final byte[] _wl_block132Bytes = _getBytes("\n");
    private static final String _wl_block133 = "\n";
    private static final byte[] _wl_block133Bytes = _getBytes("\n");
    private static final String _wl_block134 = "\n";
    private static final byte[] _wl_block134Bytes = _getBytes("\n");
    private static final String _wl_block135 = "\n";
    private static final byte[] _wl_block135Bytes = _getBytes("\n");
    private static final String _wl_block136 = "\n";
    private static final byte[] _wl_block136Bytes = _getBytes("\n");
    private static final String _wl_block137 = "\n";
    private static final byte[] _wl_block137Bytes = _getBytes("\n");
    private static final String _wl_block138 = "\n";
    private static final byte[] _wl_block138Bytes = _getBytes("\n");
    private static final String _wl_block139 = "\n";
    private static final byte[] _wl_block139Bytes = _getBytes("\n");
    private static final String _wl_block140 = "\n";
    private static final byte[] _wl_block140Bytes = _getBytes("\n");
    private static final String _wl_block141 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block141Bytes = _getBytes("\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n");
    private static final String _wl_block142 = "\n";
    private static final byte[] _wl_block142Bytes = _getBytes("\n");
    private static final String _wl_block143 = "\n";
    private static final byte[] _wl_block143Bytes = _getBytes("\n");
    private static final String _wl_block144 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block144Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final String _wl_block145 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block145Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String _wl_block146 = "\n\n<html ";
    private static final byte[] _wl_block146Bytes = _getBytes("\n\n<html ");
    private static final String _wl_block147 = " dir=\"RTL\" ";
    private static final byte[] _wl_block147Bytes = _getBytes(" dir=\"RTL\" ");
    private static final String _wl_block148 = ">\n<head>\n<title>";
    private static final byte[] _wl_block148Bytes = _getBytes(">\n<head>\n<title>");
    private static final String _wl_block149 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block149Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String _wl_block150 = "\">\n\n";
    private static final byte[] _wl_block150Bytes = _getBytes("\">\n\n");
    private static final String _wl_block151 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block151Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final String _wl_block152 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block152Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String _wl_block153 = "\n\n";
    private static final byte[] _wl_block153Bytes = _getBytes("\n\n");
    private static final String _wl_block154 = "\n\n";
    private static final byte[] _wl_block154Bytes = _getBytes("\n\n");
    private static final String _wl_block155 = "\n\n";
    private static final byte[] _wl_block155Bytes = _getBytes("\n\n");
    private static final String _wl_block156 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block156Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String _wl_block157 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block157Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    private static final String _wl_block158 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block158Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block159 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block159Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block160 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block160Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String _wl_block161 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block161Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final String _wl_block162 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block162Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block163 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block163Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block164 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block164Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block165 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block165Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block166 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block166Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final String _wl_block167 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block167Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final String _wl_block168 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block168Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final String _wl_block169 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block169Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final String _wl_block170 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block170Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String _wl_block171 = "', '";
    private static final byte[] _wl_block171Bytes = _getBytes("', '");
    private static final String _wl_block172 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block172Bytes = _getBytes("');\n           }\n        }\n    }\n");
    private static final String _wl_block173 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block173Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String _wl_block174 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block174Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    private static final String _wl_block175 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block175Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String _wl_block176 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block176Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String _wl_block177 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block177Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final String _wl_block178 = "\n";
    private static final byte[] _wl_block178Bytes = _getBytes("\n");
    private static final String _wl_block179 = "\n";
    private static final byte[] _wl_block179Bytes = _getBytes("\n");
    private static final String _wl_block180 = "\n";
    private static final byte[] _wl_block180Bytes = _getBytes("\n");
    private static final String _wl_block181 = "\n";
    private static final byte[] _wl_block181Bytes = _getBytes("\n");
    private static final String _wl_block182 = "\n";
    private static final byte[] _wl_block182Bytes = _getBytes("\n");
    private static final String _wl_block183 = "\n";
    private static final byte[] _wl_block183Bytes = _getBytes("\n");
    private static final String _wl_block184 = "\n";
    private static final byte[] _wl_block184Bytes = _getBytes("\n");
    private static final String _wl_block185 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block185Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    private static final String _wl_block186 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block186Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block187 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block187Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String _wl_block188 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block188Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final String _wl_block189 = "\n";
    private static final byte[] _wl_block189Bytes = _getBytes("\n");
    private static final String _wl_block190 = "\n";
    private static final byte[] _wl_block190Bytes = _getBytes("\n");
    private static final String _wl_block191 = "\n";
    private static final byte[] _wl_block191Bytes = _getBytes("\n");
    private static final String _wl_block192 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block192Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");
    private static final String _wl_block193 = "\n";
    private static final byte[] _wl_block193Bytes = _getBytes("\n");
    private static final String _wl_block194 = "\n";
    private static final byte[] _wl_block194Bytes = _getBytes("\n");
    private static final String _wl_block195 = "\n";
    private static final byte[] _wl_block195Bytes = _getBytes("\n");
    private static final String _wl_block196 = "\n";
    private static final byte[] _wl_block196Bytes = _getBytes("\n");
    private static final String _wl_block197 = "\n";
    private static final byte[] _wl_block197Bytes = _getBytes("\n");
    private static final String _wl_block198 = "\n";
    private static final byte[] _wl_block198Bytes = _getBytes("\n");
    private static final String _wl_block199 = "\n";
    private static final byte[] _wl_block199Bytes = _getBytes("\n");
    private static final String _wl_block200 = "\n";
    private static final byte[] _wl_block200Bytes = _getBytes("\n");
    private static final String _wl_block201 = "\n";
    private static final byte[] _wl_block201Bytes = _getBytes("\n");
    private static final String _wl_block202 = "\n";
    private static final byte[] _wl_block202Bytes = _getBytes("\n");
    private static final String _wl_block203 = "\n";
    private static final byte[] _wl_block203Bytes = _getBytes("\n");
    private static final String _wl_block204 = "\n";
    private static final byte[] _wl_block204Bytes = _getBytes("\n");
    private static final String _wl_block205 = "\n";
    private static final byte[] _wl_block205Bytes = _getBytes("\n");
    private static final String _wl_block206 = "\n";
    private static final byte[] _wl_block206Bytes = _getBytes("\n");
    private static final String _wl_block207 = "\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block207Bytes = _getBytes("\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n");
    private static final String _wl_block208 = "\n";
    private static final byte[] _wl_block208Bytes = _getBytes("\n");
    private static final String _wl_block209 = "\n";
    private static final byte[] _wl_block209Bytes = _getBytes("\n");
    private static final String _wl_block210 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block210Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final String _wl_block211 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block211Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String _wl_block212 = "\n\n<html ";
    private static final byte[] _wl_block212Bytes = _getBytes("\n\n<html ");
    private static final String _wl_block213 = " dir=\"RTL\" ";
    private static final byte[] _wl_block213Bytes = _getBytes(" dir=\"RTL\" ");
    private static final String _wl_block214 = ">\n<head>\n<title>";
    private static final byte[] _wl_block214Bytes = _getBytes(">\n<head>\n<title>");
    private static final String _wl_block215 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block215Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String _wl_block216 = "\">\n\n";
    private static final byte[] _wl_block216Bytes = _getBytes("\">\n\n");
    private static final String _wl_block217 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block217Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final String _wl_block218 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block218Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String _wl_block219 = "\n\n";
    private static final byte[] _wl_block219Bytes = _getBytes("\n\n");
    private static final String _wl_block220 = "\n\n";
    private static final byte[] _wl_block220Bytes = _getBytes("\n\n");
    private static final String _wl_block221 = "\n\n";
    private static final byte[] _wl_block221Bytes = _getBytes("\n\n");
    private static final String _wl_block222 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block222Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String _wl_block223 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block223Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    private static final String _wl_block224 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block224Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block225 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block225Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");

   /**
    * Asks the servlet context, cast to the container's stale checker, whether the page or an
    * included resource is newer than its recorded timestamp. It returns true at the first stale
    * resource and false only after all seven pass, so the order of checks changes only how many
    * checks run.
    */
   public boolean _isStale() {
     weblogic.servlet.jsp.StaleChecker wlStaleChecker =
       (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

     // This method returns true if any of the included resources
     // have changed.
     Object included;
     long lastModified = 0l;

     // The page itself is checked first, followed by the six included resources in the order the
     // page includes them. lastModified holds the timestamp recorded for each one.
     included = "/ccd_content/cat_item_list.jsp";
     lastModified = 1182479470000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/js/itemAction.jsp.include";
     lastModified = 1182479441000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/header.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/menus.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login_footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     return false;
   }

   /**
    * Same seven checks as _isStale, but with the stale checker passed in, so the container can ask
    * before any instance of the page exists. Both methods must list the same resources and
    * timestamps.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker wlStaleChecker) {

     // This method returns true if any of the included resources
     // have changed.
     Object included;
     long lastModified = 0l;

     included = "/ccd_content/cat_item_list.jsp";
     lastModified = 1182479470000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/js/itemAction.jsp.include";
     lastModified = 1182479441000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/header.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/menus.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login_footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     return false;
   }

   /**
    * Writes one static block. The pre-encoded bytes are used only when encoding succeeded at class
    * load and the response charset is one that can take those bytes unchanged; otherwise the text
    * is printed and the writer encodes it with the response charset.
    */
   private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] blob)
                                                   throws java.io.IOException {
     if (_WL_ENCODED_BYTES_OK  &&
         !_hasEncodingChanged(res))
       ((weblogic.servlet.jsp.ByteWriter)out).write(blob, text);
     else
       out.print(text);
   }

   /**
    * Returns false only for the charsets ISO-8859-1, Cp1252, ISO8859_1 and ASCII, which lets
    * _writeText write the byte arrays as they are. Any other value, including null, returns true
    * and forces printing.
    */
   private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
     String encoding = res.getCharacterEncoding();
     if ("ISO-8859-1".equals(encoding) ||
         "Cp1252".equals(encoding) ||
         "ISO8859_1".equals(encoding) ||
         "ASCII".equals(encoding))
       return false;
     else if ("ISO8859_1".equals(encoding))
         return false;
     else
       return true;
   }

   /**
    * Blocks 226 to 284 belong to the item-list page and the closing whitespace. They are declared
    * after the helper methods, but their initializers still run after the encoding flag's, because
    * the flag is declared first in the class.
    */
   private final static String  _wl_block226 =  "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private final static byte[]  _wl_block226Bytes = _getBytes( _wl_block226 );
   private final static String  _wl_block227 =  ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
   private final static byte[]  _wl_block227Bytes = _getBytes( _wl_block227 );
   private final static String  _wl_block228 =  "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[]  _wl_block228Bytes = _getBytes( _wl_block228 );
   private final static String  _wl_block229 =  ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[]  _wl_block229Bytes = _getBytes( _wl_block229 );
   private final static String  _wl_block230 =  "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private final static byte[]  _wl_block230Bytes = _getBytes( _wl_block230 );
   private final static String  _wl_block231 =  ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[]  _wl_block231Bytes = _getBytes( _wl_block231 );
   private final static String  _wl_block232 =  ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
   private final static byte[]  _wl_block232Bytes = _getBytes( _wl_block232 );
   private final static String  _wl_block233 =  "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
   private final static byte[]  _wl_block233Bytes = _getBytes( _wl_block233 );
   private final static String  _wl_block234 =  "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
   private final static byte[]  _wl_block234Bytes = _getBytes( _wl_block234 );
   private final static String  _wl_block235 =  "\n   page_bookmark_mylinks_submenu_id = '";
   private final static byte[]  _wl_block235Bytes = _getBytes( _wl_block235 );
   private final static String  _wl_block236 =  "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
   private final static byte[]  _wl_block236Bytes = _getBytes( _wl_block236 );
   private final static String  _wl_block237 =  "', '";
   private final static byte[]  _wl_block237Bytes = _getBytes( _wl_block237 );
   private final static String  _wl_block238 =  "');\n           }\n        }\n    }\n";
   private final static byte[]  _wl_block238Bytes = _getBytes( _wl_block238 );
   private final static String  _wl_block239 =  "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
   private final static byte[]  _wl_block239Bytes = _getBytes( _wl_block239 );
   private final static String  _wl_block240 =  "\";\n    }\n}\n\n</script>\n\n";
   private final static byte[]  _wl_block240Bytes = _getBytes( _wl_block240 );
   private final static String  _wl_block241 =  "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
   private final static byte[]  _wl_block241Bytes = _getBytes( _wl_block241 );
   private final static String  _wl_block242 =  "\";\n  this.ITEM_MODIFIED_JS = \"";
   private final static byte[]  _wl_block242Bytes = _getBytes( _wl_block242 );
   private final static String  _wl_block243 =  "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
   private final static byte[]  _wl_block243Bytes = _getBytes( _wl_block243 );
   private final static String  _wl_block244 =  "\n";
   private final static byte[]  _wl_block244Bytes = _getBytes( _wl_block244 );
   private final static String  _wl_block245 =  "\n";
   private final static byte[]  _wl_block245Bytes = _getBytes( _wl_block245 );
   private final static String  _wl_block246 =  "\n";
   private final static byte[]  _wl_block246Bytes = _getBytes( _wl_block246 );
   private final static String  _wl_block247 =  "\n";
   private final static byte[]  _wl_block247Bytes = _getBytes( _wl_block247 );
   /**
    * Warning table written when the list is larger than MAX_ITEM_PER_PAGE. The server inserts the
    * warning image, the limit and a link to the attribute search page between these blocks.
    */
   private final static String  _wl_block248 =  "\n  <table width=600 cellspacing=5 cellpadding=0 border=0>\n        <tr>\n          <td>";
   private final static byte[]  _wl_block248Bytes = _getBytes( _wl_block248 );
   private final static String  _wl_block249 =  "</td>\n          <td><b>Warning: </b> There are more than ";
   private final static byte[]  _wl_block249Bytes = _getBytes( _wl_block249 );
   private final static String  _wl_block250 =  "\n          items found in this category; sorting these will be slow. For faster results, use the\n           ";
   private final static byte[]  _wl_block250Bytes = _getBytes( _wl_block250 );
   private final static String  _wl_block251 =  "\n           page to find a particular item in this category.\n          </td>\n        </tr>\n  </table>\n";
   private final static byte[]  _wl_block251Bytes = _getBytes( _wl_block251 );
   private final static String  _wl_block252 =  "\n<br>\n";
   private final static byte[]  _wl_block252Bytes = _getBytes( _wl_block252 );
   /**
    * Form that opens the current category in the category data entry page. The server fills in the
    * action URL, doit, category, tree, version and back-link fields between these blocks.
    */
   private final static String  _wl_block253 =  "\n\n<form method=post name=category_attr_form\naction=\"";
   private final static byte[]  _wl_block253Bytes = _getBytes( _wl_block253 );
   private final static String  _wl_block254 =  "\"\nonsubmit='return true'>\n<input type=hidden name=doit value='";
   private final static byte[]  _wl_block254Bytes = _getBytes( _wl_block254 );
   private final static String  _wl_block255 =  "'>\n<input type=hidden name=category_id value='";
   private final static byte[]  _wl_block255Bytes = _getBytes( _wl_block255 );
   private final static String  _wl_block256 =  "'>\n<input type=hidden name=ctr_id value='";
   private final static byte[]  _wl_block256Bytes = _getBytes( _wl_block256 );
   private final static String  _wl_block257 =  "'>\n<input type=hidden name=version_id value='";
   private final static byte[]  _wl_block257Bytes = _getBytes( _wl_block257 );
   private final static String  _wl_block258 =  "'>\n";
   private final static byte[]  _wl_block258Bytes = _getBytes( _wl_block258 );
   /**
    * The JavaScript collected in the script buffer by the item list view is printed inside this
    * script element.
    */
   private final static String  _wl_block259 =  "\n</form>\n\n<p>\n\n<script language='JavaScript'>\n";
   private final static byte[]  _wl_block259Bytes = _getBytes( _wl_block259 );
   private final static String  _wl_block260 =  "\n</script>\n\n";
   private final static byte[]  _wl_block260Bytes = _getBytes( _wl_block260 );
   private final static String  _wl_block261 =  "\n";
   private final static byte[]  _wl_block261Bytes = _getBytes( _wl_block261 );
   private final static String  _wl_block262 =  "\n";
   private final static byte[]  _wl_block262Bytes = _getBytes( _wl_block262 );
   private final static String  _wl_block263 =  "\n";
   private final static byte[]  _wl_block263Bytes = _getBytes( _wl_block263 );
   private final static String  _wl_block264 =  "\n";
   private final static byte[]  _wl_block264Bytes = _getBytes( _wl_block264 );
   private final static String  _wl_block265 =  "\n";
   private final static byte[]  _wl_block265Bytes = _getBytes( _wl_block265 );
   private final static String  _wl_block266 =  "\n\n\n<!-- start footer -->\n\n";
   private final static byte[]  _wl_block266Bytes = _getBytes( _wl_block266 );
   private final static String  _wl_block267 =  "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
   private final static byte[]  _wl_block267Bytes = _getBytes( _wl_block267 );
   private final static String  _wl_block268 =  "\n// alert(sPerformance);\n</script>\n\n";
   private final static byte[]  _wl_block268Bytes = _getBytes( _wl_block268 );
   private final static String  _wl_block269 =  "       \n\n</body>\n</html>\n";
   private final static byte[]  _wl_block269Bytes = _getBytes( _wl_block269 );
   private final static String  _wl_block270 =  "\n";
   private final static byte[]  _wl_block270Bytes = _getBytes( _wl_block270 );
   private final static String  _wl_block271 =  "\n";
   private final static byte[]  _wl_block271Bytes = _getBytes( _wl_block271 );
   /**
    * Closing whitespace, written after whichever page was rendered.
    */
   private final static String  _wl_block272 =  "\n\n\n";
   private final static byte[]  _wl_block272Bytes = _getBytes( _wl_block272 );
   private final static String  _wl_block273 =  "\n";
   private final static byte[]  _wl_block273Bytes = _getBytes( _wl_block273 );
   private final static String  _wl_block274 =  "\n";
   private final static byte[]  _wl_block274Bytes = _getBytes( _wl_block274 );
   private final static String  _wl_block275 =  "\n";
   private final static byte[]  _wl_block275Bytes = _getBytes( _wl_block275 );
   private final static String  _wl_block276 =  "\n";
   private final static byte[]  _wl_block276Bytes = _getBytes( _wl_block276 );
   private final static String  _wl_block277 =  "\n";
   private final static byte[]  _wl_block277Bytes = _getBytes( _wl_block277 );
   private final static String  _wl_block278 =  "\n";
   private final static byte[]  _wl_block278Bytes = _getBytes( _wl_block278 );
   private final static String  _wl_block279 =  "\n";
   private final static byte[]  _wl_block279Bytes = _getBytes( _wl_block279 );
   private final static String  _wl_block280 =  "\n\n";
   private final static byte[]  _wl_block280Bytes = _getBytes( _wl_block280 );
   private final static String  _wl_block281 =  "\n";
   private final static byte[]  _wl_block281Bytes = _getBytes( _wl_block281 );
   private final static String  _wl_block282 =  "\n";
   private final static byte[]  _wl_block282Bytes = _getBytes( _wl_block282 );
   private final static String  _wl_block283 =  "\n";
   private final static byte[]  _wl_block283Bytes = _getBytes( _wl_block283 );
   private final static String  _wl_block284 =  "\n";
   private final static byte[]  _wl_block284Bytes = _getBytes( _wl_block284 );

   /**
    * Encodes one block as ISO8859_1 during class initialization. If the charset is unsupported it
    * clears the flag and returns null instead of throwing, so loading the class still succeeds and
    * every write falls back to printing text.
    */
   private static byte[] _getBytes(String s) {
     try {
       return s.getBytes("ISO8859_1");
     }
     catch (java.io.UnsupportedEncodingException e) {
         _WL_ENCODED_BYTES_OK = false;
       return null;
     }
   }

    /**
     * Handles one request end to end. It sets headers, gets or creates the session context,
     * forwards to login when that context is not valid, and otherwise renders one of four
     * outcomes: catalog error, access denial, category error or item list, or a single-item
     * forward. The finally block always cleans up the database context and unregisters the thread.
     * A forward URL left in the GUI context is followed last, after the buffered output has been
     * cleared.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        getServletConfig().getServletContext();
        Object page = this;
        // Gets a page context with session support, an 8192-character buffer and auto-flush.
        // Because output is buffered, out.clear() before each forward can throw away the HTML
        // written so far.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response,
                null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so that the final catch can pop any nested body writers back to this one before the
        // exception goes to the page context.
        JspWriter _originalOut = out;
        // Creates a session if there is none, so the context lookup below always has a session to
        // use.
        HttpSession session = request.getSession(true);
        try {
            // Every _writeText call passes the literal text used for printing together with the
            // matching pre-encoded block; only one of the two is written, chosen by the charset.
            _writeText(response, out,
                    "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n",
                    _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n", _wl_block5Bytes);
            _writeText(response, out, "\n", _wl_block6Bytes);
            _writeText(response, out, "\n", _wl_block7Bytes);
            _writeText(response, out, "\n", _wl_block8Bytes);
            _writeText(response, out, "\n", _wl_block9Bytes);
            _writeText(response, out, "\n", _wl_block10Bytes);
            _writeText(response, out, "\n", _wl_block11Bytes);
            _writeText(response, out, "\n", _wl_block12Bytes);
            _writeText(response, out, "\n", _wl_block13Bytes);
            _writeText(response, out, "\n", _wl_block14Bytes);
            _writeText(response, out, "\n", _wl_block15Bytes);
            _writeText(response, out, "\n", _wl_block16Bytes);
            _writeText(response, out, "\n\n", _wl_block17Bytes);
            _writeText(response, out, "\n", _wl_block18Bytes);
            _writeText(response, out, "\n\n", _wl_block19Bytes);
            _writeText(response, out, "\n\n", _wl_block20Bytes);
            _writeText(response, out, "\n", _wl_block21Bytes);
            _writeText(response, out, "\n\n", _wl_block22Bytes);
            _writeText(response, out, "\n\n", _wl_block23Bytes);
            _writeText(response, out, "\n", _wl_block24Bytes);
            _writeText(response, out, "\n", _wl_block25Bytes);
            _writeText(response, out, "\n", _wl_block26Bytes);
            _writeText(response, out, "\n", _wl_block27Bytes);
            _writeText(response, out, "\n", _wl_block28Bytes);
            _writeText(response, out, "\n", _wl_block29Bytes);
            _writeText(response, out, "\n", _wl_block30Bytes);
            _writeText(response, out, "\n", _wl_block31Bytes);
            _writeText(response, out, "\n", _wl_block32Bytes);
            // Three headers tell browsers and proxies not to cache the page, so the list is
            // fetched again on each visit. An Expires value of -1 is an invalid date, which HTTP
            // treats as already expired.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response, out, "\n\n", _wl_block33Bytes);
            _writeText(response, out, "\n\n", _wl_block34Bytes);
            // Sets the charset before anything has been flushed. Only a few line breaks are in the
            // buffer at this point, so the response is not yet committed.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block35Bytes);

            // The per-session context is stored under the key ctx and is shared by every page
            // request in the session.
            AustinContext austinContext = (AustinContext) session.getAttribute("ctx");
            if (null == austinContext) {
                // Checked again under the session lock, so that two concurrent first requests in
                // one session share one new context instead of each storing its own.
                synchronized (session) {
                    austinContext = (AustinContext) session.getAttribute("ctx");
                    if (null == austinContext) {
                        austinContext = new AustinContext();
                        session.setAttribute("ctx", austinContext);
                    }
                }
            }
            _writeText(response, out, "\n", _wl_block36Bytes);

            // Every request parameter below is read through this wrapper rather than through the
            // raw request.
            HttpServletRequest request2 = new FuzaoRequest(request);
            String trigo_login = StringUtils.checkString(request2.getParameter("trigo_login"), null);

            // A request that carries trigo_login has the context initialized from its parameters
            // before the validity check below, so that check sees the new state.
            if (null != trigo_login) {
                austinContext.initializeContextFromRequest(request2);
            }

            // Force the login page when the security context is no longer valid
            if (!austinContext.getSecurityContext().isValid()) {
                // sTmp stays null unless this page is the secure invoker page or the request
                // carried trigo_login; only in those cases is the current URI and query stored as
                // the URL to return to after login.
                String sTmp = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigo_login ? null
                        : request2.getRequestURI() + "?" + request2.getQueryString();
                austinContext.getGUIContext().setJSPForwardURL(sTmp);
                _writeText(response, out, "\n", _wl_block37Bytes);
                // Throws away the buffered line breaks so that the forwarded login page starts
                // with a clean response.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext,
                        ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                // The early return happens before the inner try, so no thread registration or
                // performance entry has been started that would need undoing.
                return;
            }

            try {
                // Registers the current thread with this page's URL. The matching unregister call
                // runs after the inner finally below, whatever path the request takes.
                FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
                austinContext.getPerfLog().reset();
                // Starts the overall performance entry for the page. The inner finally ends and
                // dumps it.
                austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

                // If the page is not public, check that the user has access to it
                boolean noViewAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                        && !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
                                austinContext.getPageId(subMenu) + "__view"))
                        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                        && subMenu != ResourceList.PAGE_OBJ_RENDERER
                        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                // Denies pages flagged as Austin-only to contexts that are not Austin.
                boolean austinOnlyDenied = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();
                // Help pages are free for all
                if ((noViewAccess || austinOnlyDenied) && austinContext.getPageId(subMenu).indexOf("HELP_") != 0) {
                    austinContext.setValid(false);
                }

                austinContext.getGUIContext().setCurrentSubMenu(subMenu);

                // Company of the context, used for the activity log entry when the context is
                // Austin.
                int company_id = austinContext.getCompanyId();
                _writeText(response, out, "\n\n", _wl_block39Bytes);
                _writeText(response, out, "\n", _wl_block40Bytes);
                _writeText(response, out, "\n\n", _wl_block41Bytes);

                // The doit parameter defaults to -1 when it is missing, so the comparison below
                // never sees null.
                String action = StringUtils.checkString(request2.getParameter("doit"), "-1");

                // A warning threshold only. Larger lists are still rendered in full, with an extra
                // notice that suggests attribute search instead.
                int MAX_ITEM_PER_PAGE = 25000;

                // Any request whose doit is not get_items records the category console as the
                // forward target. After rendering, the code following the finally block clears the
                // output and forwards there. The hidden fields built below carry doit=get_items,
                // so links back to the list avoid this forward.
                if (!action.equals("get_items")) {
                    austinContext.getGUIContext().setJSPForwardURL(Tools.getURL(austinContext,
                            ResourceList.PAGE_OBJ_CTG_CONSOLE));
                }

                _writeText(response, out, "\n\n\n", _wl_block42Bytes);
                _writeText(response, out,
                        "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"",
                        _wl_block43Bytes);
                // Localized messages are printed directly into the double-quoted JavaScript
                // literals opened by the block before each call; the block after each call closes
                // the literal.
                out.print(String.valueOf(austinContext.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM)
                        .toString()));
                _writeText(response, out,
                        "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"",
                        _wl_block44Bytes);
                out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT)
                        .toString()));
                _writeText(response, out,
                        "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('",
                        _wl_block45Bytes);
                // The popup URL base goes inside a single-quoted literal, and the next block
                // appends ?dst_ctr_id= and the chosen tree id.
                out.print(String.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)));
                _writeText(response, out,
                        "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"",
                        _wl_block46Bytes);
                out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED)
                        .toString()));
                _writeText(response, out,
                        "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"",
                        _wl_block47Bytes);
                out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY)
                        .toString()));
                _writeText(response, out, "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"",
                        _wl_block48Bytes);
                out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS)
                        .toString()));
                _writeText(response, out,
                        "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"",
                        _wl_block49Bytes);
                out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS)
                        .toString()));
                _writeText(response, out,
                        "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"",
                        _wl_block50Bytes);
                out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD)
                        .toString()));
                _writeText(response, out,
                        "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n",
                        _wl_block51Bytes);
                _writeText(response, out, "\n\n", _wl_block52Bytes);

                // The selection and category tree come from session beans. Any change saved into
                // these beans below is seen by later requests in the same session.
                SelectionBean selectionBean = SessionBeanBasket.getSelectionBean(austinContext);
                CategoryTreeBean categoryTreeBean = SessionBeanBasket.getCatTree(austinContext);
                ISelection selection = selectionBean.getBean();
                // Set when the requested catalog and version cannot be loaded. The page then shows
                // only a refresh message.
                boolean failedToLoadTheCatalog = false;
                ICategoryTree ctg_tree = categoryTreeBean.getBean();
                // what catalog are we using ?
                ICatalog ctg = selection.getCatalog();

                ButtonList buttons = new ButtonList();

                // first try to get information from parameters
                int catalogId = Checks.checkCatalogId(request2.getParameter("ctg_id"));
                if (!Checks.isCatalogIdValid(catalogId)) {
                    // obtain useful information from the current beans
                    catalogId = ctg.getId();
                }

                // Checked for validity only later, when the selection is built: an invalid id
                // yields a selection over the entire catalog.
                int selectionId = Checks.checkSelectionId(request2.getParameter("selection_id"));

                // The tree id and version fall back to the session's current category tree, so a
                // request with none of these parameters shows that tree at its own version.
                int categoryTreeId = Checks.checkCategoryTreeId(request2.getParameter("ctr_id"));
                if (!Checks.isCategoryTreeIdValid(categoryTreeId)) {
                    categoryTreeId = ctg_tree.getId();
                }

                int versionId = Checks.checkVersionId(request2.getParameter("version_id"));
                if (!Checks.isVersionIdValid(versionId)) {
                    versionId = ctg_tree.getVersionId();
                }
                // The catalog is reloaded only when the id or the version differs from the
                // selection's catalog, and the new catalog is saved in the session catalog bean.
                // For example, ctg_id=12 while the session holds catalog 7 loads catalog 12 at
                // versionId.
                if (catalogId != ctg.getId() || versionId != ctg.getVersionId()) {
                    try {
                        ctg = austinContext.getCatalogMgr().getCatalogByIdVersion(catalogId, versionId);
                        SessionBeanBasket.getCtg(austinContext).setBean(ctg);
                    } catch (AustinException ae) {
                        // catalogId may have become invalid! So abort the load and gracefully advise refresh from left-pane
                        logger.debug("caught exception for attempting to click on an invalid catalog ... will display a gracious error message to refresh the left pane",
                                ae);
                        // An invalid catalog is not rethrown. The flag steers the request to the
                        // refresh-message page below, so the outer error handler is not used for
                        // this case.
                        failedToLoadTheCatalog = true;
                    }
                }

                // Catalog error page. It includes the shared header, flushes, prints the refresh
                // message and the scroller with the still-empty button list, then includes the
                // shared footer.
                if (failedToLoadTheCatalog) {
                    _writeText(response, out, "\n", _wl_block53Bytes);
                    pageContext.include("/utils/header.jsp.include");
                    out.flush();
                    _writeText(response, out, "\n", _wl_block54Bytes);
                    out.println(UtilBean.showResult(austinContext,
                            austinContext.getMessage(ResourceList.SPEC_INFO_SELECTED_CATALOG_NO_LONGER_EXISTS_IN_VERSION_REFRESH_LEFT_PANE)
                                    .toString()));
                    _writeText(response, out, "\n", _wl_block55Bytes);
                    out.print(String.valueOf(austinContext.getGUIContext().getLook().getScroller(subMenu, buttons)));
                    _writeText(response, out, "\n", _wl_block56Bytes);
                    out.print(String.valueOf(buttons));
                    _writeText(response, out, "\n", _wl_block57Bytes);
                    pageContext.include("/utils/footer.jsp.include");
                    out.flush();
                    _writeText(response, out, "\n", _wl_block58Bytes);
                } else {
                    // Listing needs the summary_items action on the catalog's access control
                    // group. Without it, an alert is printed and the browser is sent back one
                    // page.
                    int objectGroupId = ctg.getObjectGroupId();
                    if (!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__summary_items,
                            objectGroupId)) {
                        out.println(UtilBean.showAlert(austinContext.getMessage(ResourceList.CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG)
                                .toString()));
                        out.println("<script> history.go(-1);</script>");
                    } else {
                        // A valid selection_id builds a stored selection on this catalog;
                        // otherwise the whole catalog is the selection. Either one replaces the
                        // session's selection bean.
                        if (Checks.isSelectionIdValid(selectionId)) {
                            selection = new Selection(austinContext, ctg, selectionId);
                        } else {
                            selection = new EntireCatalogSelection(austinContext, ctg);
                        }
                        selectionBean.setBean(selection);

                        // category_tree_id_for_bean switches the session's tree bean to another
                        // tree of this catalog, but only when it differs from the current tree.
                        int categorytree_id = Checks.checkCategoryTreeId(request2.getParameter("category_tree_id_for_bean"));
                        if (Checks.isCategoryTreeIdValid(categorytree_id) && categorytree_id != ctg_tree.getId()) {
                            ctg_tree = ctg.getCategoryTree(categorytree_id);
                            categoryTreeBean.setBean(ctg_tree);
                        }

                        // categoryTreeId and versionId win over the bean: when either differs from
                        // the tree in hand, the tree is loaded by that id and version for this
                        // request. categoryTreeId was set from ctr_id, or from the tree as it was
                        // before the switch above.
                        if (categoryTreeId != ctg_tree.getId() || versionId != ctg_tree.getVersionId()) {
                            ctg_tree = austinContext.getCatalogMgr().getCategoryTreeByIdVersion(categoryTreeId, versionId);
                        }

                        ICategory category = null;
                        boolean failedToLoadTheCategory = false;
                        // The category comes only from selected_category. An invalid id or -3
                        // leaves category null, and the list then shows unassigned items.
                        int categoryId = Checks.checkCategoryId(request2.getParameter("selected_category"));
                        // -3 stands for the unassigned items of the hierarchy
                        if (Checks.isCategoryIdValid(categoryId) && categoryId != -3) {
                            try {
                                category = ctg_tree.getCategory(categoryId);
                                // The loaded category is also saved into the session under the
                                // category key, for the pages opened from this one.
                                austinContext.getSessionContext().saveIntoSession(SessionBeanEnum.CAT_ENUM.db, category);
                            } catch (AustinException ae) {
                                // categoryId may have become invalid! So abort the load and gracefully advise refresh from left-pane
                                logger.debug("caught exception for attempting to click on an invalid category ... will display a gracious error message to refresh the left pane",
                                        ae);
                                failedToLoadTheCategory = true;
                            }
                        }

                        // Back link built from this request. Its button is added first, so it
                        // comes before any other button.
                        BackLink bl = new BackLink(request2);
                        StringBuffer hiddens = new StringBuffer(5000);
                        // Hidden fields that reproduce this listing: doit=get_items plus catalog,
                        // tree, version, category and tree-for-bean. They are attached to back
                        // links and passed to the list view, so returning to the list repeats the
                        // same get_items request.
                        hiddens.append("<input type=hidden name=doit value=get_items>\n"
                                + "<input type=hidden name=ctg_id value=" + ctg.getId() + ">\n"
                                + "<input type=hidden name=ctr_id value=" + ctg_tree.getId() + ">\n"
                                + "<input type=hidden name=version_id value=" + ctg.getVersionId() + ">\n"
                                + "<input type=hidden name=selected_category value=" + categoryId + ">\n"
                                + "<input type=hidden name=category_tree_id_for_bean value=" + ctg_tree.getId() + ">\n");

                        // Filled with client script by the item list view and printed inside a
                        // script element near the end of the list page.
                        StringBuffer script = new StringBuffer(5000);

                        // The back-link button goes in first, so it comes before the add button
                        // and the view's own buttons.
                        buttons.addButton(austinContext, bl);

                        boolean show_catalog = false;
                        boolean insert = false;
                        boolean modify = false;
                        boolean delete = false;

                        int catalog_object_groupId = ctg.getObjectGroupId();
                        boolean catalog_modifiable = ctg.isModifiable();
                        boolean ok;
                        // For a normal catalog, each of modify, delete and add is granted only
                        // with the matching catalog action and a modifiable catalog. Holding an
                        // action on a catalog that cannot be modified sets show_catalog instead.
                        if (!ctg.isLkp()) {
                            if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items,
                                    catalog_object_groupId)) {
                                if (catalog_modifiable) {
                                    modify = true;
                                } else {
                                    show_catalog = true;
                                }
                            }
                            if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items,
                                    catalog_object_groupId)) {
                                if (catalog_modifiable) {
                                    delete = true;
                                } else {
                                    show_catalog = true;
                                }
                            }
                            if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items,
                                    catalog_object_groupId)) {
                                if (catalog_modifiable) {
                                    insert = true;
                                } else {
                                    show_catalog = true;
                                }
                            }
                            ok = true;
                        } else { // LookUp Dimension
                            if (catalog_modifiable) {
                                modify = true;
                                delete = true;
                                insert = true;
                            }
                            ok = true;
                        }

                        // Page written when ok is false: the full inline header and footer with a
                        // message that the user has no privileges to see the catalog, and no item
                        // list.
                        if (!ok) {
                            _writeText(response, out, "\n", _wl_block59Bytes);
                            _writeText(response, out,
                                    "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n",
                                    _wl_block60Bytes);
                            _writeText(response, out, "\n", _wl_block61Bytes);
                            _writeText(response, out, "\n", _wl_block62Bytes);
                            _writeText(response, out, "\n", _wl_block63Bytes);
                            _writeText(response, out, "\n", _wl_block64Bytes);
                            _writeText(response, out, "\n", _wl_block65Bytes);
                            _writeText(response, out, "\n", _wl_block66Bytes);
                            _writeText(response, out, "\n", _wl_block67Bytes);
                            _writeText(response, out, "\n", _wl_block68Bytes);
                            _writeText(response, out, "\n", _wl_block69Bytes);
                            _writeText(response, out, "\n", _wl_block70Bytes);
                            _writeText(response, out, "\n", _wl_block71Bytes);
                            _writeText(response, out, "\n", _wl_block72Bytes);
                            _writeText(response, out, "\n", _wl_block73Bytes);
                            _writeText(response, out, "\n", _wl_block74Bytes);
                            _writeText(response, out,
                                    "\n\n\n<!-- i18n_begin by dev_one, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_one, 2004-07-19 -->\n\n",
                                    _wl_block75Bytes);
                            _writeText(response, out, "\n", _wl_block76Bytes);
                            _writeText(response, out, "\n", _wl_block77Bytes);
                            // When GB18030 support is on in the configuration, the popup cell gets
                            // a font family meant for that charset; otherwise an empty string is
                            // printed.
                            String fontStyle = "";
                            if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                                fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\""; //reset for GB18030
                            }
                            _writeText(response, out,
                                    "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_two, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",
                                    _wl_block78Bytes);
                            out.print(String.valueOf(fontStyle));
                            _writeText(response, out,
                                    " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",
                                    _wl_block79Bytes);
                            // time taken for processing the request
                            AustinTimer timer = new AustinTimer();
                            // The locale parameter is split on underscores into language, country
                            // and variant; en_US gives Locale("en", "US", ""). StringTokenizer
                            // skips empty tokens, so a leading underscore, as in _US, makes US the
                            // language.
                            if (null != request2.getParameter("locale")) {
                                String localeParam = request2.getParameter("locale");
                                String country = "";
                                String language = "";
                                String variant = "";
                                StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
                                if (tokenizer.hasMoreTokens()) {
                                    language = tokenizer.nextToken();
                                    if (tokenizer.hasMoreTokens()) {
                                        country = tokenizer.nextToken();
                                        if (tokenizer.hasMoreTokens()) {
                                            variant = tokenizer.nextToken();
                                        }
                                    }
                                }
                                austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
                            }
                            // Only the lowest bit of the security context's log flag turns on user
                            // activity logging. Each logged request inserts one row with user,
                            // company, page and current time.
                            if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1) {
                                int userId = austinContext.getSecurityContext().getUserId();
                                // An Austin context logs under the context's company; other
                                // contexts log under the security context's company.
                                int logCompanyId = austinContext.isAustin() ? company_id
                                        : austinContext.getSecurityContext().getCompanyId();
                                GenSecLogUseractivityTable.insert(austinContext,
                                        new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                            }
                            austinContext.getLocalContext().setPage(subMenu);
                            // The header performance entry opened here is closed just before the
                            // body entry starts, so the two timings do not overlap.
                            austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
                            // display_look rebuilds the GUI look before the style sheet, toolbar
                            // position and scroller are taken from it further down.
                            if (null != request2.getParameter("display_look")) {
                                austinContext.getGUIContext().buildLook(request2.getParameter("display_look"));
                            }
                            _writeText(response, out, "\n\n<html ", _wl_block80Bytes);
                            // Right-to-left locales get dir=RTL on the html element; every other
                            // locale gets no dir attribute.
                            if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) {
                                _writeText(response, out, " dir=\"RTL\" ", _wl_block81Bytes);
                            }
                            _writeText(response, out, ">\n<head>\n<title>", _wl_block82Bytes);
                            out.print(String.valueOf(Tools.displayTitle(austinContext, subMenu)));
                            _writeText(response, out,
                                    "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",
                                    _wl_block83Bytes);
                            out.print(String.valueOf(Const.CHARSET_VALUE));
                            _writeText(response, out, "\">\n\n", _wl_block84Bytes);
                            out.print(String.valueOf(UtilBean.getHeadFont()));
                            _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block85Bytes);
                            _writeText(response, out,
                                    "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",
                                    _wl_block86Bytes);
                            _writeText(response, out, "\n\n", _wl_block87Bytes);
                            out.print(String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()));
                            _writeText(response, out, "\n\n", _wl_block88Bytes);
                            out.print(String.valueOf(UtilBean.getAppFont(austinContext)));
                            _writeText(response, out, "\n\n", _wl_block89Bytes);
                            // Missing or non-numeric configuration gives 1800 seconds. Then the
                            // delta is 1800/6 = 300, and the threshold printed into the script is
                            // (1800-300)*1000 = 1500000 ms.
                            int iMaxInactiveInteval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                            int INACTIVE_INTERVAL_DELTA = iMaxInactiveInteval / 6;
                            _writeText(response, out,
                                    "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                                    _wl_block90Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out, ")\n        {\n            if (window.confirm(\"",
                                    _wl_block91Bytes);
                            // The message argument is the delta in whole minutes, using integer
                            // division: 300 s gives "5", and a 1000 s interval gives 166 s, which
                            // is "2".
                            out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                    new Object[]{INACTIVE_INTERVAL_DELTA / 60 + ""})));
                            _writeText(response, out,
                                    "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                    _wl_block92Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                    _wl_block93Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                                    _wl_block94Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",
                                    _wl_block95Bytes);
                            out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                    new Object[]{INACTIVE_INTERVAL_DELTA / 60 + ""})));
                            _writeText(response, out,
                                    "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",
                                    _wl_block96Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",
                                    _wl_block97Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                    _wl_block98Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",
                                    _wl_block99Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",
                                    _wl_block100Bytes);
                            out.print(String.valueOf(UtilBean.getToolbarPos(austinContext)));
                            _writeText(response, out,
                                    "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",
                                    _wl_block101Bytes);
                            // Builds the breadcrumb as one table row. The current page's bold cell
                            // comes last and takes the full width; each ancestor menu is put in
                            // front as a link followed by a separator image.
                            StringBuffer path = new StringBuffer();
                            StringBuffer pathTmp = new StringBuffer(); // temp string to be appended to the path
                            TopMenu2 tmpMenu = austinContext.getMenu(subMenu);
                            IColorScheme colorScheme = austinContext.getGUIContext()
                                    .getColorScheme(tmpMenu.getColorSchemeName());
                            path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                            pathTmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                            pathTmp.append("<b><font color='#111111'>");
                            pathTmp.append(tmpMenu.getMainPageName(austinContext));
                            pathTmp.append("</font></b></td>");
                            // Example: current menu C with parent B, and B's parent A, which is
                            // the root. The row starts as [C]. B, which has a parent, adds its
                            // main page name to give [B][sep][C]. A, which has no parent, adds its
                            // own name to give [A][sep][B][sep][C].
                            while (tmpMenu.getParentMenu() != null) {
                                tmpMenu = tmpMenu.getParentMenu();
                                String display = null == tmpMenu.getParentMenu() ? tmpMenu.getName()
                                        : tmpMenu.getMainPageName(austinContext);
                                // The old buffer is held in tmpStr and appended after the new
                                // cell, which puts the ancestor in front of everything built so
                                // far.
                                StringBuffer tmpStr = pathTmp; // so as not to lose the final values of these two strings !
                                pathTmp = new StringBuffer();
                                pathTmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                                pathTmp.append(austinContext.getPageURL(tmpMenu.getMainPageId()));
                                pathTmp.append("'><b><font color='#111111'>");
                                pathTmp.append(display);
                                pathTmp.append("</font></b></a></td>");
                                pathTmp.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
                                pathTmp.append(tmpStr);
                            }
                            path.append(pathTmp);
                            path.append("</tr></table>");
                            _writeText(response, out,
                                    "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",
                                    _wl_block102Bytes);
                            // Pages flagged as addable get bookmark script. The link HTML is
                            // escaped for JavaScript because it is printed inside a single-quoted
                            // literal.
                            if (austinContext.getPageAddFlag(subMenu)) {
                                String ajp = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) + "\">"
                                        + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                                        + austinContext.getPageTitle(subMenu) + "</td></a>";
                                _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block103Bytes);
                                out.print(String.valueOf(austinContext.getPageId(subMenu)));
                                _writeText(response, out,
                                        "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",
                                        _wl_block104Bytes);
                                out.print(String.valueOf(subMenu));
                                _writeText(response, out, "', '", _wl_block105Bytes);
                                out.print(String.valueOf(StringUtils.escapeForJS(ajp)));
                                _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block106Bytes);
                            }
                            _writeText(response, out,
                                    "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",
                                    _wl_block107Bytes);
                            out.print(String.valueOf(path.toString()));
                            _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block108Bytes);
                            // Hidden inputs with the numeric page key and the page id string. They
                            // are printed outside any form in this markup.
                            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                            out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
                            austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
                            austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
                            // A context marked invalid by the access check earlier gets a warning
                            // paragraph in place of the body, and the flag is then reset so that
                            // later requests start valid.
                            if (!austinContext.isValid()) {
                                out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu,
                                        austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                                out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                                        .toString() + "<br>");
                                out.println(austinContext.getGUIContext().getLook().endParagraph());
                                austinContext.setValid(true); //reset valid bit
                            } else {
                                // Page body for a valid context: the SMARTRENDERER messages
                                // followed by the no-privileges message, the scroller and the
                                // buttons.
                                _writeText(response, out,
                                        "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",
                                        _wl_block109Bytes);
                                out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL)
                                        .toString())));
                                _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block110Bytes);
                                out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED)
                                        .toString())));
                                _writeText(response, out,
                                        "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",
                                        _wl_block111Bytes);
                                _writeText(response, out, "\n", _wl_block112Bytes);
                                out.println(UtilBean.showResult(austinContext,
                                        austinContext.getMessage(ResourceList.CATEGORY_INFO_NO_PRIVILEGES_TO_SEE_CATALOG)
                                                .toString()));
                                _writeText(response, out, "\n", _wl_block113Bytes);
                                out.print(String.valueOf(austinContext.getGUIContext().getLook().getScroller(subMenu, buttons)));
                                _writeText(response, out, "\n", _wl_block114Bytes);
                                out.print(String.valueOf(buttons));
                                _writeText(response, out, "\n", _wl_block115Bytes);
                                _writeText(response, out, "\n", _wl_block116Bytes);
                                _writeText(response, out, "\n", _wl_block117Bytes);
                                _writeText(response, out, "\n", _wl_block118Bytes);
                                _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block119Bytes);
                            }
                            austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
                            _writeText(response, out,
                                    "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",
                                    _wl_block120Bytes);
                            // Stops the request timer, appends the server time to the client
                            // script and records it for this page. Any failure is only printed, so
                            // the footer is still completed.
                            try {
                                timer.stop();
                                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                                AustinPerformance.update(subMenu, timer.getDiff());
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block121Bytes);
                            // The look's bottom row comes just before the closing body and html
                            // tags.
                            out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
                            _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block122Bytes);
                            _writeText(response, out, "\n", _wl_block123Bytes);
                            _writeText(response, out, "\n", _wl_block124Bytes);
                        } else if (failedToLoadTheCategory) {
                            _writeText(response, out, "\n", _wl_block125Bytes);
                            _writeText(response, out,
                                    "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n",
                                    _wl_block126Bytes);
                            _writeText(response, out, "\n", _wl_block127Bytes);
                            _writeText(response, out, "\n", _wl_block128Bytes);
                            _writeText(response, out, "\n", _wl_block129Bytes);
                            _writeText(response, out, "\n", _wl_block130Bytes);
                            _writeText(response, out, "\n", _wl_block131Bytes);
                            _writeText(response, out, "\n", _wl_block132Bytes);
                            _writeText(response, out, "\n", _wl_block133Bytes);
                            _writeText(response, out, "\n", _wl_block134Bytes);
                            _writeText(response, out, "\n", _wl_block135Bytes);
                            _writeText(response, out, "\n", _wl_block136Bytes);
                            _writeText(response, out, "\n", _wl_block137Bytes);
                            _writeText(response, out, "\n", _wl_block138Bytes);
                            _writeText(response, out, "\n", _wl_block139Bytes);
                            _writeText(response, out, "\n", _wl_block140Bytes);
                            _writeText(response, out,
                                    "\n\n\n<!-- i18n_begin by dev_one, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_one, 2004-07-19 -->\n\n",
                                    _wl_block141Bytes);
                            _writeText(response, out, "\n", _wl_block142Bytes);
                            _writeText(response, out, "\n", _wl_block143Bytes);
                            // Same font-style choice as on the ok-false page, repeated for this
                            // page's own popup script.
                            String fontStyle = "";
                            if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                                fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\""; //reset for GB18030
                            }
                            _writeText(response, out,
                                    "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_two, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",
                                    _wl_block144Bytes);
                            out.print(String.valueOf(fontStyle));
                            _writeText(response, out,
                                    " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",
                                    _wl_block145Bytes);
                            // time taken for processing the request
                            AustinTimer timer = new AustinTimer();
                            // Same locale parsing as above, for example fr_CA_x gives language fr,
                            // country CA and variant x.
                            if (null != request2.getParameter("locale")) {
                                String localeParam = request2.getParameter("locale");
                                String country = "";
                                String language = "";
                                String variant = "";
                                StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
                                if (tokenizer.hasMoreTokens()) {
                                    language = tokenizer.nextToken();
                                    if (tokenizer.hasMoreTokens()) {
                                        country = tokenizer.nextToken();
                                        if (tokenizer.hasMoreTokens()) {
                                            variant = tokenizer.nextToken();
                                        }
                                    }
                                }
                                austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
                            }
                            // Same activity logging rule as above: the lowest bit of the log flag
                            // decides it.
                            if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1) {
                                int userId = austinContext.getSecurityContext().getUserId();
                                int logCompanyId = austinContext.isAustin() ? company_id
                                        : austinContext.getSecurityContext().getCompanyId();
                                GenSecLogUseractivityTable.insert(austinContext,
                                        new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                            }
                            austinContext.getLocalContext().setPage(subMenu);
                            austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
                            if (null != request2.getParameter("display_look")) {
                                austinContext.getGUIContext().buildLook(request2.getParameter("display_look"));
                            }
                            _writeText(response, out, "\n\n<html ", _wl_block146Bytes);
                            if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) {
                                _writeText(response, out, " dir=\"RTL\" ", _wl_block147Bytes);
                            }
                            _writeText(response, out, ">\n<head>\n<title>", _wl_block148Bytes);
                            out.print(String.valueOf(Tools.displayTitle(austinContext, subMenu)));
                            _writeText(response, out,
                                    "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",
                                    _wl_block149Bytes);
                            out.print(String.valueOf(Const.CHARSET_VALUE));
                            _writeText(response, out, "\">\n\n", _wl_block150Bytes);
                            out.print(String.valueOf(UtilBean.getHeadFont()));
                            _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block151Bytes);
                            _writeText(response, out,
                                    "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",
                                    _wl_block152Bytes);
                            _writeText(response, out, "\n\n", _wl_block153Bytes);
                            out.print(String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()));
                            _writeText(response, out, "\n\n", _wl_block154Bytes);
                            out.print(String.valueOf(UtilBean.getAppFont(austinContext)));
                            _writeText(response, out, "\n\n", _wl_block155Bytes);
                            // Same timeout calculation as above, worked out again for this page's
                            // keep-alive script.
                            int iMaxInactiveInteval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                            int INACTIVE_INTERVAL_DELTA = iMaxInactiveInteval / 6;
                            _writeText(response, out,
                                    "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                                    _wl_block156Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out, ")\n        {\n            if (window.confirm(\"",
                                    _wl_block157Bytes);
                            out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                    new Object[]{INACTIVE_INTERVAL_DELTA / 60 + ""})));
                            _writeText(response, out,
                                    "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                    _wl_block158Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                    _wl_block159Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                                    _wl_block160Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",
                                    _wl_block161Bytes);
                            out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                    new Object[]{INACTIVE_INTERVAL_DELTA / 60 + ""})));
                            _writeText(response, out,
                                    "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",
                                    _wl_block162Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",
                                    _wl_block163Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                    _wl_block164Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",
                                    _wl_block165Bytes);
                            out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                            _writeText(response, out,
                                    ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",
                                    _wl_block166Bytes);
                            out.print(String.valueOf(UtilBean.getToolbarPos(austinContext)));
                            _writeText(response, out,
                                    "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",
                                    _wl_block167Bytes);
                            // Same breadcrumb construction as above, from the current menu up to
                            // the root.
                            StringBuffer path = new StringBuffer();
                            StringBuffer pathTmp = new StringBuffer(); // temp string to be appended to the path
                            TopMenu2 tmpMenu = austinContext.getMenu(subMenu);
                            IColorScheme colorScheme = austinContext.getGUIContext()
                                    .getColorScheme(tmpMenu.getColorSchemeName());
                            path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                            pathTmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                            pathTmp.append("<b><font color='#111111'>");
                            pathTmp.append(tmpMenu.getMainPageName(austinContext));
                            pathTmp.append("</font></b></td>");
                            while (tmpMenu.getParentMenu() != null) {
                                tmpMenu = tmpMenu.getParentMenu();
                                String display = null == tmpMenu.getParentMenu() ? tmpMenu.getName()
                                        : tmpMenu.getMainPageName(austinContext);
                                StringBuffer tmpStr = pathTmp; // so as not to lose the final values of these two strings !
                                pathTmp = new StringBuffer();
                                pathTmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                                pathTmp.append(austinContext.getPageURL(tmpMenu.getMainPageId()));
                                pathTmp.append("'><b><font color='#111111'>");
                                pathTmp.append(display);
                                pathTmp.append("</font></b></a></td>");
                                pathTmp.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
                                pathTmp.append(tmpStr);
                            }
                            path.append(pathTmp);
                            path.append("</tr></table>");
                            _writeText(response, out,
                                    "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",
                                    _wl_block168Bytes);
                            if (austinContext.getPageAddFlag(subMenu)) {
                                String ajp = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) + "\">"
                                        + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                                        + austinContext.getPageTitle(subMenu) + "</td></a>";
                                _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block169Bytes);
                                out.print(String.valueOf(austinContext.getPageId(subMenu)));
                                _writeText(response, out,
                                        "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",
                                        _wl_block170Bytes);
                                out.print(String.valueOf(subMenu));
                                _writeText(response, out, "', '", _wl_block171Bytes);
                                out.print(String.valueOf(StringUtils.escapeForJS(ajp)));
                                _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block172Bytes);
                            }
                            _writeText(response, out,
                                    "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",
                                    _wl_block173Bytes);
                            out.print(String.valueOf(path.toString()));
                            _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block174Bytes);
                            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                            out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
                            austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
                            austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
                            // An invalid context again gets the warning paragraph here instead of
                            // the refresh message.
                            if (!austinContext.isValid()) {
                                out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu,
                                        austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                                out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                                        .toString() + "<br>");
                                out.println(austinContext.getGUIContext().getLook().endParagraph());
                                austinContext.setValid(true); //reset valid bit
                            } else {
                                _writeText(response, out,
                                        "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",
                                        _wl_block175Bytes);
                                out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL)
                                        .toString())));
                                _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block176Bytes);
                                out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED)
                                        .toString())));
                                _writeText(response, out,
                                        "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",
                                        _wl_block177Bytes);
                                _writeText(response, out, "\n", _wl_block178Bytes);
                                // The body message is the catalog-no-longer-exists refresh text,
                                // followed by the scroller and the buttons.
                                out.println(UtilBean.showResult(austinContext,
                                        austinContext.getMessage(ResourceList.SPEC_INFO_SELECTED_CATALOG_NO_LONGER_EXISTS_IN_VERSION_REFRESH_LEFT_PANE)
                                                .toString()));
                                _writeText(response, out, "\n", _wl_block179Bytes);
                                out.print(String.valueOf(austinContext.getGUIContext().getLook().getScroller(subMenu, buttons)));
                                _writeText(response, out, "\n", _wl_block180Bytes);
                                out.print(String.valueOf(buttons));
                                _writeText(response, out, "\n", _wl_block181Bytes);
                                _writeText(response, out, "\n", _wl_block182Bytes);
                                _writeText(response, out, "\n", _wl_block183Bytes);
                                _writeText(response, out, "\n", _wl_block184Bytes);
                                _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block185Bytes);
                            }
                            austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
                            _writeText(response, out,
                                    "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",
                                    _wl_block186Bytes);
                            try {
                                timer.stop();
                                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                                AustinPerformance.update(subMenu, timer.getDiff());
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block187Bytes);
                            out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
                            _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block188Bytes);
                            _writeText(response, out, "\n", _wl_block189Bytes);
                            _writeText(response, out, "\n", _wl_block190Bytes);
                        } else {
                            // Back link to this list. It carries the hidden fields, so following
                            // it repeats the get_items request. Its fields go into
                            // category_attr_form and the search form below.
                            BackLink itemListLink = bl.addNewLink(Tools.getURL(austinContext, subMenu),
                                    austinContext.getMessage(ResourceList.GENERAL_INFO_ITEM_LIST).toString(),
                                    hiddens.toString());
                            // Called before the item data source is built. The HTML it returns is
                            // printed at the start of the list body.
                            String itemActionHtml = ItemAction.doAction(request2, austinContext);
                            ItemDataSource itemSource;
                            String categoryCaption;
                            // A real category lists the items in that category that are also in
                            // the current selection. The caption is a link that submits
                            // category_attr_form and opens the category.
                            if (Checks.isCategoryIdValid(categoryId) && categoryId != -3) {
                                CategorySelection categorySelection = new CategorySelection(austinContext, ctg, category);
                                CompositeSelection compositeSelection = new CompositeSelection(austinContext,
                                        categorySelection, selection);
                                itemSource = new ItemDataSource(austinContext, compositeSelection);
                                // Uses the first of the category's sorted full paths, taking
                                // element 0 of that String array, with the delimiter image
                                // rendered with middle alignment.
                                String categoryPath = ((String[]) category.getFullDisplayPathsAndRawPathsSorted(austinContext.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER)
                                        .toString(-1, -1, "absmiddle"), "/", "").get(0))[0];
                                categoryCaption = "<a href='' onclick='document.category_attr_form.submit(); return false'><font color='"
                                        + austinContext.getGUIContext().getLook().getTableHeaderLinkColor()
                                        + "'>Hierarchy '" + categoryPath + "'</font></a>";
                            } else {
                                // items that are not assigned to any category of the hierarchy
                                CategorySelection categorySelection = new CategorySelection(austinContext, ctg,
                                        ctg_tree.getId(), -3);
                                CompositeSelection compositeSelection = new CompositeSelection(austinContext,
                                        categorySelection, selection);
                                itemSource = new ItemDataSource(austinContext, compositeSelection);
                                categoryCaption = austinContext.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_UNASSIGNED_ITEMS)
                                        .toString();
                            }
                            // openSingleItemDirectly becomes true when the user setting compares
                            // equal to No. No is also the default given to checkString.
                            boolean openSingleItemDirectly = false;
                            if ("No".equals(StringUtils.checkString(austinContext.getSecurityContext()
                                    .getUserSettingValue(UserSettingEnum.USE_ONE_ITEM_LIST_ENUM.db, "DEFAULT_INSTANCE"),
                                    "No"))) {
                                openSingleItemDirectly = true;
                            }
                            // With exactly one item, no list is rendered: the forward target
                            // becomes the data entry screen with the catalog, tree, category,
                            // version, the single item id and the modify doit as parameters.
                            if (openSingleItemDirectly && itemSource.size() == 1) {
                                // a single item is opened in the data entry screen instead of the list
                                austinContext.getGUIContext()
                                        .setJSPForwardURL(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY));
                                austinContext.getGUIContext().setJSPForwardParam("catalog_id", "" + ctg.getId());
                                austinContext.getGUIContext().setJSPForwardParam("category_tree_id", "" + categoryTreeId);
                                austinContext.getGUIContext().setJSPForwardParam("category_id", "" + categoryId);
                                austinContext.getGUIContext().setJSPForwardParam("version_id", "" + ctg.getVersionId());
                                // The single item's id is the first element of the id source.
                                austinContext.getGUIContext().setJSPForwardParam("item_ids",
                                        itemSource.getItemIdSource().getIds()[0] + "");
                                austinContext.getGUIContext().setJSPForwardParam("doit", ModifyItemsInDataEntryScreenWA.DOIT);
                            } else {
                                // Item list page, with the same header and footer as the other
                                // pages.
                                _writeText(response, out, "\n", _wl_block191Bytes);
                                _writeText(response, out,
                                        "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n",
                                        _wl_block192Bytes);
                                _writeText(response, out, "\n", _wl_block193Bytes);
                                _writeText(response, out, "\n", _wl_block194Bytes);
                                _writeText(response, out, "\n", _wl_block195Bytes);
                                _writeText(response, out, "\n", _wl_block196Bytes);
                                _writeText(response, out, "\n", _wl_block197Bytes);
                                _writeText(response, out, "\n", _wl_block198Bytes);
                                _writeText(response, out, "\n", _wl_block199Bytes);
                                _writeText(response, out, "\n", _wl_block200Bytes);
                                _writeText(response, out, "\n", _wl_block201Bytes);
                                _writeText(response, out, "\n", _wl_block202Bytes);
                                _writeText(response, out, "\n", _wl_block203Bytes);
                                _writeText(response, out, "\n", _wl_block204Bytes);
                                _writeText(response, out, "\n", _wl_block205Bytes);
                                _writeText(response, out, "\n", _wl_block206Bytes);
                                _writeText(response, out,
                                        "\n\n\n<!-- i18n_begin by dev_one, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_one, 2004-07-19 -->\n\n",
                                        _wl_block207Bytes);
                                _writeText(response, out, "\n", _wl_block208Bytes);
                                _writeText(response, out, "\n", _wl_block209Bytes);
                                // Same GB18030 font-style choice as on the earlier pages.
                                String fontStyle = "";
                                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\""; //reset for GB18030
                                }
                                _writeText(response, out,
                                        "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_two, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",
                                        _wl_block210Bytes);
                                out.print(String.valueOf(fontStyle));
                                _writeText(response, out,
                                        " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",
                                        _wl_block211Bytes);
                                // time taken for processing the request
                                AustinTimer timer = new AustinTimer();
                                // Same locale parsing as above; an empty value yields empty
                                // language, country and variant.
                                if (null != request2.getParameter("locale")) {
                                    String localeParam = request2.getParameter("locale");
                                    String country = "";
                                    String language = "";
                                    String variant = "";
                                    StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
                                    if (tokenizer.hasMoreTokens()) {
                                        language = tokenizer.nextToken();
                                        if (tokenizer.hasMoreTokens()) {
                                            country = tokenizer.nextToken();
                                            if (tokenizer.hasMoreTokens()) {
                                                variant = tokenizer.nextToken();
                                            }
                                        }
                                    }
                                    austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
                                }
                                if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1) {
                                    int userId = austinContext.getSecurityContext().getUserId();
                                    int logCompanyId = austinContext.isAustin() ? company_id
                                            : austinContext.getSecurityContext().getCompanyId();
                                    GenSecLogUseractivityTable.insert(austinContext,
                                            new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                                }
                                austinContext.getLocalContext().setPage(subMenu);
                                austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
                                if (null != request2.getParameter("display_look")) {
                                    austinContext.getGUIContext().buildLook(request2.getParameter("display_look"));
                                }
                                _writeText(response, out, "\n\n<html ", _wl_block212Bytes);
                                if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) {
                                    _writeText(response, out, " dir=\"RTL\" ", _wl_block213Bytes);
                                }
                                _writeText(response, out, ">\n<head>\n<title>", _wl_block214Bytes);
                                out.print(String.valueOf(Tools.displayTitle(austinContext, subMenu)));
                                _writeText(response, out,
                                        "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",
                                        _wl_block215Bytes);
                                out.print(String.valueOf(Const.CHARSET_VALUE));
                                _writeText(response, out, "\">\n\n", _wl_block216Bytes);
                                out.print(String.valueOf(UtilBean.getHeadFont()));
                                _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n",
                                        _wl_block217Bytes);
                                _writeText(response, out,
                                        "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",
                                        _wl_block218Bytes);
                                _writeText(response, out, "\n\n", _wl_block219Bytes);
                                out.print(String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()));
                                _writeText(response, out, "\n\n", _wl_block220Bytes);
                                out.print(String.valueOf(UtilBean.getAppFont(austinContext)));
                                _writeText(response, out, "\n\n", _wl_block221Bytes);
                                // Same timeout calculation as above: with 1800 s the threshold
                                // printed is 1500000 ms and the warning text shows 5 minutes.
                                int iMaxInactiveInteval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),
                                        1800);
                                int INACTIVE_INTERVAL_DELTA = iMaxInactiveInteval / 6;
                                _writeText(response, out,
                                        "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                                        _wl_block222Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out, ")\n        {\n            if (window.confirm(\"",
                                        _wl_block223Bytes);
                                out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                        new Object[]{INACTIVE_INTERVAL_DELTA / 60 + ""})));
                                _writeText(response, out,
                                        "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                        _wl_block224Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                        _wl_block225Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                                        _wl_block226Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",
                                        _wl_block227Bytes);
                                out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                        new Object[]{INACTIVE_INTERVAL_DELTA / 60 + ""})));
                                _writeText(response, out,
                                        "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",
                                        _wl_block228Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",
                                        _wl_block229Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",
                                        _wl_block230Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",
                                        _wl_block231Bytes);
                                out.print(String.valueOf((iMaxInactiveInteval - INACTIVE_INTERVAL_DELTA) * 1000));
                                _writeText(response, out,
                                        ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",
                                        _wl_block232Bytes);
                                out.print(String.valueOf(UtilBean.getToolbarPos(austinContext)));
                                _writeText(response, out,
                                        "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",
                                        _wl_block233Bytes);
                                // Same breadcrumb construction as above.
                                StringBuffer path = new StringBuffer();
                                StringBuffer pathTmp = new StringBuffer(); // temp string to be appended to the path
                                TopMenu2 tmpMenu = austinContext.getMenu(subMenu);
                                IColorScheme colorScheme = austinContext.getGUIContext()
                                        .getColorScheme(tmpMenu.getColorSchemeName());
                                path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                                pathTmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                                pathTmp.append("<b><font color='#111111'>");
                                pathTmp.append(tmpMenu.getMainPageName(austinContext));
                                pathTmp.append("</font></b></td>");
                                while (tmpMenu.getParentMenu() != null) {
                                    tmpMenu = tmpMenu.getParentMenu();
                                    String display = null == tmpMenu.getParentMenu() ? tmpMenu.getName()
                                            : tmpMenu.getMainPageName(austinContext);
                                    StringBuffer tmpStr = pathTmp; // so as not to lose the final values of these two strings !
                                    pathTmp = new StringBuffer();
                                    pathTmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                                    pathTmp.append(austinContext.getPageURL(tmpMenu.getMainPageId()));
                                    pathTmp.append("'><b><font color='#111111'>");
                                    pathTmp.append(display);
                                    pathTmp.append("</font></b></a></td>");
                                    pathTmp.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
                                    pathTmp.append(tmpStr);
                                }
                                path.append(pathTmp);
                                path.append("</tr></table>");
                                _writeText(response, out,
                                        "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",
                                        _wl_block234Bytes);
                                if (austinContext.getPageAddFlag(subMenu)) {
                                    String ajp = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) + "\">"
                                            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                                            + austinContext.getPageTitle(subMenu) + "</td></a>";
                                    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '",
                                            _wl_block235Bytes);
                                    out.print(String.valueOf(austinContext.getPageId(subMenu)));
                                    _writeText(response, out,
                                            "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",
                                            _wl_block236Bytes);
                                    out.print(String.valueOf(subMenu));
                                    _writeText(response, out, "', '", _wl_block237Bytes);
                                    out.print(String.valueOf(StringUtils.escapeForJS(ajp)));
                                    _writeText(response, out, "');\n           }\n        }\n    }\n",
                                            _wl_block238Bytes);
                                }
                                _writeText(response, out,
                                        "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",
                                        _wl_block239Bytes);
                                out.print(String.valueOf(path.toString()));
                                _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block240Bytes);
                                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                                out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
                                austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
                                austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
                                // An invalid context gets the warning paragraph in place of the
                                // list and the flag is reset; otherwise the list is rendered.
                                if (!austinContext.isValid()) {
                                    out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu,
                                            austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                                    out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                                            .toString() + "<br>");
                                    out.println(austinContext.getGUIContext().getLook().endParagraph());
                                    austinContext.setValid(true); //reset valid bit
                                } else {
                                    _writeText(response, out,
                                            "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",
                                            _wl_block241Bytes);
                                    out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL)
                                            .toString())));
                                    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block242Bytes);
                                    out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED)
                                            .toString())));
                                    _writeText(response, out,
                                            "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",
                                            _wl_block243Bytes);
                                    _writeText(response, out, "\n", _wl_block244Bytes);
                                    // Result HTML from ItemAction.doAction, printed before the
                                    // list.
                                    out.println(itemActionHtml);
                                    // The add button is added only with the insert flag. A normal
                                    // catalog adds items through the data entry screen, with a
                                    // count of 1; a lookup catalog uses the plain add action.
                                    if (modify || delete || insert) {
                                        int itemButtonListStart = 0;
                                        if (insert) {
                                            if (!ctg.isLkp()) {
                                                buttons.addButton(new AddItemInDataEntryScreenWA(austinContext,
                                                        ctg.getId(), ctg_tree.getId(), categoryId, 1)
                                                        .getSubmit(austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON_LONG),
                                                                true));
                                            } else {
                                                buttons.addButton(new AddItemWA(austinContext, ctg.getId(),
                                                        ctg_tree.getId(), categoryId)
                                                        .getSubmit(austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON_LONG),
                                                                true));
                                            }
                                        }
                                    }

                                    // repaginate_start_at_row is the 0-based row where the current
                                    // page starts. A value that is not a number makes parseInt
                                    // throw, and the outer catch then writes the error redirect
                                    // script.
                                    String repaginateAt = StringUtils.checkString(request2.getParameter("repaginate_start_at_row"),
                                            "0");
                                    int size = itemSource.size();
                                    int display_count = ItemSetView.getPageSize(austinContext, ctg);
                                    // Rows are 1-based. With size 100, page size 20 and start 0:
                                    // start 1, and since 99 is not below 20, end is 1+19 = 20.
                                    // With start 80: start 81, and since 19 is below 20, end is
                                    // 81+19 = 100.
                                    int start_at_row = size == 0 ? 0 : Integer.parseInt(repaginateAt) + 1;
                                    int end_at_row = start_at_row
                                            + (size - start_at_row < display_count ? size - start_at_row : display_count - 1);
                                    // A start beyond the list gives a negative remaining count, so
                                    // end falls below start. Example: start 200 of 100 gives start
                                    // 201 and end 100, which is reset to rows 1 to min(20, 100) =
                                    // 20.
                                    if (end_at_row < start_at_row) {
                                        start_at_row = 1;
                                        end_at_row = Math.min(display_count, size);
                                    }
                                    // Example caption: Hierarchy 'A/B' (Items 1-20 of 100). With
                                    // an empty list, start and end are both 0.
                                    String sub_caption = categoryCaption + " (Items " + start_at_row + "-" + end_at_row
                                            + " of " + size + ")";
                                    // An empty list shows a one-row table with the no-items
                                    // message. The add forms and their scripts are placed after
                                    // the buttons, with a back link to this page's results anchor.
                                    if (size == 0) {
                                        TableBean table = new TableBean(null, austinContext, subMenu, categoryCaption, 1,
                                                null, null, "");
                                        table.addRow(new String[]{austinContext.getMessage(ResourceList.ITEM_INFO_NO_ITEMS_RETURNED)
                                                .toString()});
                                        out.println(table.displayTable());
                                        BackLink bl1 = new BackLink(request2).addNewLink(
                                                austinContext.getPageURL(subMenu) + "#results",
                                                austinContext.getPageTitle(subMenu), hiddens.toString());
                                        buttons.addFormOrJsAfterButtons(AddItemInDataEntryScreenWA.getFormAndJS(austinContext,
                                                bl1));
                                        buttons.addFormOrJsAfterButtons(AddItemWA.getFormAndJS(austinContext, bl1));
                                    } else {
                                        // The view fills the header, footer, hidden-field and
                                        // script buffers. Header and footer are printed here, and
                                        // the script buffer is printed later in a script element.
                                        StringBuffer headerString = new StringBuffer(5000);
                                        StringBuffer footerString = new StringBuffer(5000);
                                        ItemSetView.displayItemListAttributes(request2, ctg, ctg_tree, austinContext,
                                                itemSource, selection, subMenu, sub_caption, ok, modify, delete, true,
                                                false, false, Checks.checkVersionId(null), category, buttons,
                                                headerString, footerString, hiddens, script);
                                        _writeText(response, out, "\n", _wl_block245Bytes);
                                        out.print(String.valueOf(headerString));
                                        _writeText(response, out, "\n", _wl_block246Bytes);
                                        out.print(String.valueOf(footerString));
                                        _writeText(response, out, "\n", _wl_block247Bytes);
                                    }
                                    // Over 25000 items, the list is still rendered, with a warning
                                    // and a link to the attribute search for this catalog version.
                                    if (size > MAX_ITEM_PER_PAGE) {
                                        _writeText(response, out,
                                                "\n  <table width=600 cellspacing=5 cellpadding=0 border=0>\n        <tr>\n          <td>",
                                                _wl_block248Bytes);
                                        out.print(String.valueOf(austinContext.getImage(ResourceList.COMMON_IMAGE_WARNING)));
                                        _writeText(response, out,
                                                "</td>\n          <td><b>Warning: </b> There are more than ",
                                                _wl_block249Bytes);
                                        out.print(String.valueOf(MAX_ITEM_PER_PAGE));
                                        _writeText(response, out,
                                                "\n          items found in this category; sorting these will be slow. For faster results, use the\n           ",
                                                _wl_block250Bytes);
                                        out.print(String.valueOf(new CatalogAttributeSearchWA(austinContext,
                                                ctg.getId(), ctg.getVersionId()).getSubmit("search")));
                                        _writeText(response, out,
                                                "\n           page to find a particular item in this category.\n          </td>\n        </tr>\n  </table>\n",
                                                _wl_block251Bytes);
                                    }
                                    new BackLink(request2).addNewLink(austinContext.getPageURL(subMenu) + "#results",
                                            austinContext.getPageTitle(subMenu), hiddens.toString());
                                    _writeText(response, out, "\n<br>\n", _wl_block252Bytes);
                                    // Search form and script built with the back link to this
                                    // list, so the search page can return here.
                                    out.print(String.valueOf(CatalogAttributeSearchWA.getFormAndJS(austinContext, itemListLink)));
                                    // The category caption link submits this form to open the
                                    // category data entry page in view mode for the current
                                    // category, tree and version.
                                    _writeText(response, out,
                                            "\n\n<form method=post name=category_attr_form\naction=\"",
                                            _wl_block253Bytes);
                                    out.print(String.valueOf(Tools.getURL(austinContext,
                                            ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY)));
                                    _writeText(response, out,
                                            "\"\nonsubmit='return true'>\n<input type=hidden name=doit value='",
                                            _wl_block254Bytes);
                                    out.print(String.valueOf(CategoryNodeView.DOIT_VIEW_CATEGORY));
                                    _writeText(response, out, "'>\n<input type=hidden name=category_id value='",
                                            _wl_block255Bytes);
                                    out.print(String.valueOf(categoryId));
                                    _writeText(response, out, "'>\n<input type=hidden name=ctr_id value='",
                                            _wl_block256Bytes);
                                    out.print(String.valueOf(categoryTreeId));
                                    _writeText(response, out, "'>\n<input type=hidden name=version_id value='",
                                            _wl_block257Bytes);
                                    out.print(String.valueOf(versionId));
                                    _writeText(response, out, "'>\n", _wl_block258Bytes);
                                    // The back link's fields go into the form, so the category
                                    // page can lead back to this list.
                                    out.print(String.valueOf(itemListLink.getIntoForm()));
                                    _writeText(response, out, "\n</form>\n\n<p>\n\n<script language='JavaScript'>\n",
                                            _wl_block259Bytes);
                                    // Empty when the list is empty, because only the list view
                                    // writes to this buffer.
                                    out.print(String.valueOf(script));
                                    _writeText(response, out, "\n</script>\n\n", _wl_block260Bytes);
                                    // The scroller is built from the final button list, after
                                    // every button above has been added.
                                    out.print(String.valueOf(austinContext.getGUIContext().getLook()
                                            .getScroller(subMenu, buttons)));
                                    _writeText(response, out, "\n", _wl_block261Bytes);
                                    out.print(String.valueOf(buttons));
                                    _writeText(response, out, "\n", _wl_block262Bytes);
                                    _writeText(response, out, "\n", _wl_block263Bytes);
                                    _writeText(response, out, "\n", _wl_block264Bytes);
                                    _writeText(response, out, "\n", _wl_block265Bytes);
                                    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block266Bytes);
                                }
                                austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
                                _writeText(response, out,
                                        "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",
                                        _wl_block267Bytes);
                                try {
                                    timer.stop();
                                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                                    AustinPerformance.update(subMenu, timer.getDiff());
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block268Bytes);
                                out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
                                _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block269Bytes);
                                _writeText(response, out, "\n", _wl_block270Bytes);
                                _writeText(response, out, "\n", _wl_block271Bytes);
                            }
                        }
                    }
                }
                // Closing whitespace written after whichever page was rendered, or after the
                // denial alert.
                _writeText(response, out, "\n\n\n", _wl_block272Bytes);
                _writeText(response, out, "\n", _wl_block273Bytes);
                _writeText(response, out, "\n", _wl_block274Bytes);
                _writeText(response, out, "\n", _wl_block275Bytes);
                _writeText(response, out, "\n", _wl_block276Bytes);
                _writeText(response, out, "\n", _wl_block277Bytes);
                _writeText(response, out, "\n", _wl_block278Bytes);
                _writeText(response, out, "\n", _wl_block279Bytes);
                _writeText(response, out, "\n\n", _wl_block280Bytes);
                _writeText(response, out, "\n", _wl_block281Bytes);
            } catch (Throwable e) {
                // The default error output is a script that sends the top window to the static
                // error page; the URL is worked out once the error has occurred.
                String tmp = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                        + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                        + "</script>\n";
                try {
                    // AustinException is treated as expected and not logged here. Every other
                    // Throwable is logged with its stack trace.
                    if (!(e instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    }
                    // Only when exception_visible is true and the context is Austin is the
                    // redirect replaced with the stack trace, shown through UtilBean.showError.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin()) {
                        CharArrayWriter caw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(caw);
                        e.printStackTrace(pw);
                        tmp = UtilBean.showError(austinContext, caw.toString());
                        pw.close();
                    }
                } catch (Throwable a) {
                    // wrap everything !! this is just to be safe !
                } finally {
                    // Whether or not building the stack trace display failed, either the redirect
                    // script or the trace is printed.
                    out.println(tmp);
                }
            } finally {
                try {
                    // Runs on every path after the inner try, including errors and the single-item
                    // case. Cleanup comes before the performance log is dumped.
                    austinContext.getDBContext().cleanUp();
                    austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
                    // The performance dump runs inside a transaction that is committed here. On
                    // failure it is rolled back, the error logged, and the context cleaned up
                    // again in the inner finally; the thread is then unregistered.
                    austinContext.getDBContext().useTransaction();
                    austinContext.getPerfLog().dump();
                    austinContext.getDBContext().commit();
                } catch (Throwable e) {
                    austinContext.getDBContext().rollback();
                    e.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                } finally {
                    austinContext.getDBContext().cleanUp();
                }
                // Unregister this thread
                FuzaoThread.unregisterThread();
            }
            // A forward URL left in the GUI context is followed now. Possible sources are the
            // console target for doit other than get_items, the single-item data entry screen, or
            // anything set by the called views.
            if (null != austinContext && null != austinContext.getGUIContext()
                    && austinContext.getGUIContext().isJSPForwardSet()) {
                StringBuffer tmpforward = new StringBuffer("");
                HashMap jspforwardmap = austinContext.getGUIContext().getJSPForwardParams();
                if (null != jspforwardmap && jspforwardmap.size() > 0) {
                    int i = 0;
                    // Parameters come out in the map's iteration order. The first is prefixed with
                    // ? and the rest with &, so a, b gives ?a=1&b=2.
                    for (Map.Entry me : (Set<Map.Entry>) jspforwardmap.entrySet()) {
                        String tmpClass = (String) me.getKey();
                        String tmpObj = (String) me.getValue();
                        if (i == 0) {
                            tmpforward.append("?" + tmpClass + "=" + tmpObj + "");
                        } else {
                            tmpforward.append("&" + tmpClass + "=" + tmpObj + "");
                        }
                        i++;
                    }
                }
                // The query is encoded as UTF-8 and those bytes are read back as ISO8859-1, one
                // character per byte. For example, é, which is two UTF-8 bytes, becomes the two
                // characters Ã and ©.
                String sForward = austinContext.getGUIContext().getJSPForwardURL()
                        + new String(tmpforward.toString().getBytes("UTF-8"), "ISO8859-1");
                // Cleared before forwarding, so a later request in the same session does not
                // forward again to this URL.
                austinContext.getGUIContext().setJSPForwardURL(null);
                // Throws away everything rendered so far; the forwarded page produces the response
                // instead.
                out.clear();
                pageContext.forward(sForward);
                return;
            }
            _writeText(response, out, "\n", _wl_block282Bytes);
            _writeText(response, out, "\n", _wl_block283Bytes);
            // Anything thrown outside the inner handling, including by a forward, reaches the
            // outer catch. It unwinds nested body writers to the original one and passes the
            // exception to the page context.
            _writeText(response, out, "\n", _wl_block284Bytes);
        } catch (Throwable t) {
            // unwind any nested body content before handling the error
            for (; out != null && out != _originalOut; out = pageContext.popBody()) {
            }
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
