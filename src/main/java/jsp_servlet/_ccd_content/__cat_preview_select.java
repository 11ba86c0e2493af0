/*
 * Renders a catalog selection preview page. It first makes sure the session holds an AustinContext
 * and sends users without a valid security context to the login page. It then writes the HTML
 * head, the session-timeout keep-alive script and a breadcrumb menu, followed by one of three
 * bodies: an error notice when the selection cannot be loaded, a no-privilege notice when the user
 * cannot view the catalog, or the paginated item list with its action buttons. Static text is held
 * in paired String and byte-array fields, and _writeText decides on each call whether the
 * pre-encoded bytes or the text reach the client, depending on the response encoding. The main try
 * block registers the thread and a perf-log span, and its finally block cleans up the database
 * context, commits the perf dump and unregisters the thread. A forward URL left in the GUI context
 * after rendering makes the page discard its buffered output and forward instead.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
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
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.IStaticSelection;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemNodeView;
import com.ibm.ccd.content.view.ItemSetView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Declares no instance fields, only static blocks and static helpers, so one instance can serve
 * concurrent requests. All per-request state lives in locals of _jspService and in the session's
 * AustinContext. The class implements StaleIndicator through _isStale below, which is the only
 * instance method besides _jspService.
 */
public final class __cat_preview_select extends JspBase implements StaleIndicator {


  /**
   * Page object id that drives every per-page lookup in _jspService: page URL, page id, title,
   * menu, the view-privilege check, the activity log row and the AustinPerformance update. It is
   * static and nothing in this class assigns it after initialization, so every request of this
   * page reports the same id.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT;

    static final String  cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_preview_select.jsp#1 $";
    static final String  cvsTagName = "$Name:  $";
/**
 * Starts true and is cleared by _getBytes when ISO8859_1 encoding is unsupported. It is declared
 * before the first block field because static fields initialize in textual order: a true
 * assignment placed after the blocks would overwrite a failure recorded by earlier _getBytes calls
 * and send _writeText down the byte path with null arrays.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

	// Set the encoding appropriate for the JSP file.
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


	/**
	 * First static block, a markup comment banner. Like every _wl_blockN field it has a
	 * _wl_blockNBytes companion that is encoded once when the class loads, so _writeText can hand
	 * ready bytes to the ByteWriter instead of encoding the same text on every request.
	 */
	private static final String _wl_block0 = "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n\n" ;
	/**
	 * When the encoding is missing this holds null. That can only happen if _getBytes has also set
	 * _WL_ENCODED_BYTES_OK to false, and every _getBytes call uses the same encoding, so
	 * _writeText never reaches the byte path with a null array.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );


	/**
	 * Blocks that hold only line breaks reproduce the blank lines of the page template between
	 * server-side sections. They change the whitespace of the output but carry no markup or
	 * script.
	 */
	private static final String _wl_block1 = "\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );


	private static final String _wl_block2 = "\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );


	private static final String _wl_block3 = "\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );


	private static final String _wl_block4 = "\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );


	private static final String _wl_block5 = "\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );


	private static final String _wl_block6 = "\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );


	private static final String _wl_block7 = "\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );


	private static final String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );


	private static final String _wl_block9 = "\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );


	private static final String _wl_block10 = "\n";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );


	private static final String _wl_block11 = "\n";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );


	private static final String _wl_block12 = "\n";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );


	private static final String _wl_block13 = "\n";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );


	private static final String _wl_block14 = "\n";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );


	private static final String _wl_block15 = "\n";
	private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );


	private static final String _wl_block16 = "\n";
	private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );


	private static final String _wl_block17 = "\n";
	private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );


	private static final String _wl_block18 = "\n";
	private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );


	/**
	 * Double and triple line breaks are treated exactly like the single ones: each is written
	 * once, in order, by its own _writeText call at the top of _jspService.
	 */
	private static final String _wl_block19 = "\n\n";
	private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );


	private static final String _wl_block20 = "\n";
	private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );


	private static final String _wl_block21 = "\n\n";
	private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );


	private static final String _wl_block22 = "\n\n";
	private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );


	private static final String _wl_block23 = "\n";
	private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );


	private static final String _wl_block24 = "\n\n\n";
	private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );


	private static final String _wl_block25 = "\n";
	private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );


	private static final String _wl_block26 = "\n";
	private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );


	private static final String _wl_block27 = "\n";
	private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );


	private static final String _wl_block28 = "\n";
	private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );


	private static final String _wl_block29 = "\n";
	private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );


	private static final String _wl_block30 = "\n";
	private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );


	private static final String _wl_block31 = "\n";
	private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );


	private static final String _wl_block32 = "\n";
	private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );


	private static final String _wl_block33 = "\n";
	private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );


	private static final String _wl_block34 = "\n\n";
	private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );


	private static final String _wl_block35 = "\n\n";
	private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );


	private static final String _wl_block36 = "\n";
	private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );


	private static final String _wl_block37 = "\n";
	private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );


	private static final String _wl_block38 = "\n";
	private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );


	private static final String _wl_block39 = "\n";
	private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );


	private static final String _wl_block40 = "\n\n";
	private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );


	private static final String _wl_block41 = "\n";
	private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );


	private static final String _wl_block42 = "\n";
	private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );


	/**
	 * Opens the client script. getListOfItems starts from the value already in
	 * action_items_form.pipe_delim_item_ids, adds each checked itm_chkbox value and removes each
	 * unchecked one, so ids whose checkboxes are not on this page stay in the list. For example,
	 * hidden 5_1|7_1 with box 7_1 cleared and box 9_1 checked yields a list holding 5_1 and 9_1.
	 * The text ends inside a showError string literal, so the next write must contain no unescaped
	 * double quote or line break.
	 */
	private static final String _wl_block43 = "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"" ;
	private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );


	/**
	 * Closes the error literal and defines submit_rm_items_form. It gathers the ids, sets
	 * action_doit to rm_items and ends inside the confirmation string literal, which _jspService
	 * fills with the localized delete question before block45 resumes.
	 */
	private static final String _wl_block44 = "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"" ;
	private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );


	/**
	 * Defines the bulk forms. Bulk edit and clone choose the *_icm variant only when edit_form or
	 * clone_form exists and its option box is checked. Bulk add sends pipe_delim_item_ids as 0 and
	 * copies the add count. Category tree values have the form id|rest, and only the part before
	 * the first pipe is submitted. submit_save_selections_form switches doit to append with the
	 * drop-down's selection id only when allowAppend is true and checkForAppend is checked. The
	 * text ends inside the popup URL literal.
	 */
	private static final String _wl_block45 = "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('" ;
	private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );


	/**
	 * Continues the popup URL with the destination tree id and defines postRes, which the category
	 * popup calls back with the chosen category ids. postRes closes the popup, re-reads the
	 * selected items and returns when none are selected. A copy with no destination categories
	 * alerts and stops, because copying to nothing has no effect.
	 */
	private static final String _wl_block46 = "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"" ;
	private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );


	/**
	 * Slot for the message used when a move has no destination categories. A move to an empty list
	 * is still allowed; it only gets its own confirmation text.
	 */
	private static final String _wl_block47 = "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"" ;
	private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );


	/**
	 * Slot for the copy confirmation text; the localized message is printed between this block and
	 * the next.
	 */
	private static final String _wl_block48 = "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"" ;
	private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );


	/**
	 * Slot for the recategorize confirmation text. Any other action_name falls through to the
	 * fixed English question in block50.
	 */
	private static final String _wl_block49 = "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"" ;
	private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );


	/**
	 * After the user confirms, action_name maps to action_doit as follows: copy to cp_items, move
	 * to mv_items, recategorize to recategorize_items. Any other name shows an error and submits
	 * nothing. check_bulk_edit_form submits only when the form's own onsubmit handler returns
	 * true. check_bulk_add_form clears the pipe list and starts its error text with the
	 * required-checkbox check, whose message is printed next.
	 */
	private static final String _wl_block50 = "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"" ;
	private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );


	/**
	 * Finishes check_bulk_add_form. Checked rows are validated by check_item_by_row with a 1-based
	 * row number (index i is row i+1), and the form is submitted only when no row produced an
	 * error. The function returns false so that, used as a handler, it stops a second default
	 * submission.
	 */
	private static final String	_wl_block51		= "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
	private static final byte[]	_wl_block51Bytes	= _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");
	private static final String	_wl_block52		= "\n\n\n";

  private static final byte[] _wl_block52Bytes = _getBytes("\n\n\n");
	private static final String	_wl_block53		= "\n";
  private static final byte[] _wl_block53Bytes = _getBytes("\n");
	/**
	 * Banner written at the start of the error path that runs when loading the selection throws.
	 */
	private static final String	_wl_block54		= "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Corp.\n--> \n";
	private static final byte[]	_wl_block54Bytes	= _getBytes("<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Corp.\n--> \n");
	private static final String	_wl_block55		= "\n";
  private static final byte[] _wl_block55Bytes = _getBytes("\n");
	private static final String	_wl_block56		= "\n";
  private static final byte[] _wl_block56Bytes = _getBytes("\n");
	private static final String	_wl_block57		= "\n";
  private static final byte[] _wl_block57Bytes = _getBytes("\n");
	private static final String	_wl_block58		= "\n";
  private static final byte[] _wl_block58Bytes = _getBytes("\n");
	private static final String	_wl_block59		= "\n";
  private static final byte[] _wl_block59Bytes = _getBytes("\n");
	private static final String	_wl_block60		= "\n";
  private static final byte[] _wl_block60Bytes = _getBytes("\n");
	private static final String	_wl_block61		= "\n";
  private static final byte[] _wl_block61Bytes = _getBytes("\n");
	private static final String	_wl_block62		= "\n";
  private static final byte[] _wl_block62Bytes = _getBytes("\n");
	private static final String	_wl_block63		= "\n";
  private static final byte[] _wl_block63Bytes = _getBytes("\n");
	private static final String	_wl_block64		= "\n";
  private static final byte[] _wl_block64Bytes = _getBytes("\n");
	private static final String	_wl_block65		= "\n";
  private static final byte[] _wl_block65Bytes = _getBytes("\n");
	private static final String	_wl_block66		= "\n";
  private static final byte[] _wl_block66Bytes = _getBytes("\n");
	private static final String	_wl_block67		= "\n";
  private static final byte[] _wl_block67Bytes = _getBytes("\n");
	private static final String	_wl_block68		= "\n";
  private static final byte[] _wl_block68Bytes = _getBytes("\n");
	/**
	 * Loads the shared tools include script before the page's own scripts that call its helpers.
	 */
	private static final String	_wl_block69		= "\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n";
	private static final byte[]	_wl_block69Bytes	= _getBytes("\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n");
	private static final String	_wl_block70		= "\n";
  private static final byte[] _wl_block70Bytes = _getBytes("\n");
	private static final String	_wl_block71		= "\n";
	private static final byte[]	_wl_block71Bytes	= _getBytes("\n");
	/**
	 * Starts the drop-down tooltip function show(obj). The text stops inside an open td tag, so
	 * _jspService prints the optional GB18030 font attribute (reg) here, before block73 adds the
	 * inline style.
	 */
	private static final String	_wl_block72		= "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvale, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[]	_wl_block72Bytes	= _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvale, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
	/**
	 * show escapes &, < and > in the selected option's text before putting it into the popup, so
	 * option text cannot inject markup. It first shows the popup with zero width to read
	 * scrollWidth, hides it, then shows it again at the mouse event offsets with the measured
	 * width and a fixed height of 25.
	 */
	private static final String	_wl_block73		= " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[]	_wl_block73Bytes	= _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final String	_wl_block74		= "\n\n<html ";
	private static final byte[]	_wl_block74Bytes	= _getBytes("\n\n<html ");
	/**
	 * Written only when LocaleUtils.isBidiRegion is true for the current locale, which makes the
	 * whole page right-to-left.
	 */
	private static final String	_wl_block75		= " dir=\"RTL\" ";
	private static final byte[]	_wl_block75Bytes	= _getBytes(" dir=\"RTL\" ");
	private static final String	_wl_block76		= ">\n<head>\n<title>";
	private static final byte[]	_wl_block76Bytes	= _getBytes(">\n<head>\n<title>");
	/**
	 * Ends the title and opens the charset meta value. _jspService prints Const.CHARSET_VALUE
	 * next, the same value used for the Content-Type header, so the header and the meta tag agree.
	 */
	private static final String	_wl_block77		= "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[]	_wl_block77Bytes	= _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String	_wl_block78		= "\">\n\n";
	private static final byte[]	_wl_block78Bytes	= _getBytes("\">\n\n");
	private static final String	_wl_block79		= "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[]	_wl_block79Bytes	= _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	/**
	 * Loads the menu library and sets its hover show and close delays to 250 ms. nyi is a
	 * placeholder alert handler for menu entries.
	 */
	private static final String	_wl_block80		= "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[]	_wl_block80Bytes	= _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final String	_wl_block81		= "\n\n";
	private static final byte[]	_wl_block81Bytes	= _getBytes("\n\n");
	private static final String	_wl_block82		= "\n\n";
	private static final byte[]	_wl_block82Bytes	= _getBytes("\n\n");
	private static final String	_wl_block83		= "\n\n";
	private static final byte[]	_wl_block83Bytes	= _getBytes("\n\n");
	/**
	 * Starts the session keep-alive script. The gaps before blocks 85 to 94 are filled with the
	 * warning threshold in milliseconds or with the localized timeout message. With the default
	 * 1800-second session, the threshold printed here is (1800 - 300) * 1000 = 1500000.
	 */
	private static final String	_wl_block84		= "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]	_wl_block84Bytes	= _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String	_wl_block85		= ")\n        {\n            if (window.confirm(\"";
	private static final byte[]	_wl_block85Bytes	= _getBytes(")\n        {\n            if (window.confirm(\"");
	/**
	 * After the user confirms, resetTrigoSessionIE4 submits reset_session_form to touch the server
	 * session and schedules itself again one full threshold later.
	 */
	private static final String	_wl_block86		= "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	_wl_block86Bytes	= _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	/**
	 * The else branch reschedules for the time that is still left: the threshold printed next is
	 * followed by -timeSinceLastPost, so 1500000 ms with 600000 ms already elapsed waits another
	 * 900000 ms.
	 */
	private static final String	_wl_block87		= ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	_wl_block87Bytes	= _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	/**
	 * resetTrigoSessionPopup is the fallback for non-IE4 browsers. It opens a 100x100 window
	 * centred on the screen and writes its own confirm and reset form into it.
	 */
	private static final String	_wl_block88		= "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]	_wl_block88Bytes	= _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String	_wl_block89		= ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[]	_wl_block89Bytes	= _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	/**
	 * The popup's script re-arms the timer on its opener, because the popup closes itself right
	 * after writing and cannot keep a timer of its own.
	 */
	private static final String	_wl_block90		= "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	_wl_block90Bytes	= _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String	_wl_block91		= ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	_wl_block91Bytes	= _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	/**
	 * On IE4 the reset form targets a hidden zero-size iframe, so confirming the reset does not
	 * navigate the page away.
	 */
	private static final String	_wl_block92		= "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	_wl_block92Bytes	= _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String	_wl_block93		= ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	_wl_block93Bytes	= _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String	_wl_block94		= ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[]	_wl_block94Bytes	= _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	/**
	 * Closes the head. The body's onload calls doInitialStuff, which this page does not define, so
	 * it must come from one of the scripts loaded above.
	 */
	private static final String	_wl_block95		= "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[]	_wl_block95Bytes	= _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
	/**
	 * Bookmark variables start empty. Only the item-list path later fills
	 * page_bookmark_mylinks_extra and page_bookmark_mylinks_title.
	 */
	private static final String	_wl_block96		= "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[]	_wl_block96Bytes	= _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final String	_wl_block97		= "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[]	_wl_block97Bytes	= _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    /**
     * Registers this page with the left frame's LastVisitedModule when the frame chain
     * top.frames[0].frames[0].frames[0] exists. The id and the link markup are printed between
     * this block and blocks 99 and 100.
     */
    private static final String _wl_block98 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
    private static final String _wl_block99 = "', '";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
    private static final String _wl_block100 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
    /**
     * Writes the breadcrumb into the parent window's path_of_active_page element. The breadcrumb
     * is printed inside a double-quoted literal, and the builder in _jspService writes its own
     * attributes with single quotes, which keeps them from closing the literal.
     */
    private static final String _wl_block101 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
    private static final String _wl_block102 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
    /**
     * smartrenderer holds two localized messages for other scripts to read through SMARTRENDERER.
     * _jspService passes both messages through escapeForJS because they land inside double-quoted
     * literals.
     */
    private static final String _wl_block103 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
    private static final String _wl_block104 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
    private static final String _wl_block105 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
    private static final String _wl_block106 = "\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
    private static final String _wl_block107 = "\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
    private static final String _wl_block108 = "\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);
    private static final String _wl_block109 = "\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);
    private static final String _wl_block110 = "\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);
    /**
     * Footer marker; the blocks that follow measure the client render time and close the document.
     */
    private static final String _wl_block111 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);
    /**
     * Computes the client render time from initialTime, which the tooltip blocks set when the page
     * starts loading. The server time is appended to sPerformance before block113 closes the
     * script.
     */
    private static final String _wl_block112 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);
    private static final String _wl_block113 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);
    private static final String _wl_block114 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);
    private static final String _wl_block117 = "\n";
    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);
    /**
     * Blocks 117 to 178 hold a copy of the head, script and footer text for the path where the
     * user has no view right on the catalog. Each path writes its own numbered copy.
     */
    private static final String _wl_block118 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);
    private static final String _wl_block119 = "\n";
    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);
    private static final String _wl_block120 = "\n";
    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);
    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);
    private static final String _wl_block122 = "\n";
    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);
    private static final String _wl_block124 = "\n";
    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);
    private static final String _wl_block126 = "\n";
    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);
    private static final String _wl_block129 = "\n";
    private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);
    private static final String _wl_block130 = "\n";
    private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);
    private static final String _wl_block131 = "\n";
    private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);
    private static final String _wl_block132 = "\n";
    private static final byte[] _wl_block132Bytes = _getBytes(_wl_block132);
    private static final String _wl_block133 = "\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block133Bytes = _getBytes(_wl_block133);
    private static final String _wl_block134 = "\n";
    private static final byte[] _wl_block134Bytes = _getBytes(_wl_block134);
    private static final String _wl_block135 = "\n";
    private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);
    /**
     * Tooltip script for the no-view path; reg is printed between this block and the next, as in
     * the other paths.
     */
    private static final String _wl_block136 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rlee, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);
    private static final String _wl_block137 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);
    private static final String _wl_block138 = "\n\n<html ";
    private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);
    private static final String _wl_block139 = " dir=\"RTL\" ";
    private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);
    private static final String _wl_block140 = ">\n<head>\n<title>";
    private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);
    private static final String _wl_block141 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);
    private static final String _wl_block142 = "\">\n\n";
    private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);
    private static final String _wl_block143 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);
    private static final String _wl_block144 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);
    private static final String _wl_block145 = "\n\n";
    private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);
    private static final String _wl_block146 = "\n\n";
    private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);
    private static final String _wl_block147 = "\n\n";
    private static final byte[] _wl_block147Bytes = _getBytes(_wl_block147);
    /**
     * Keep-alive script for the no-view path, filled with the same threshold and message values as
     * in the other two paths.
     */
    private static final String _wl_block148 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block148Bytes = _getBytes(_wl_block148);
    private static final String _wl_block149 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block149Bytes = _getBytes(_wl_block149);
    private static final String _wl_block150 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block150Bytes = _getBytes(_wl_block150);
    private static final String _wl_block151 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block151Bytes = _getBytes(_wl_block151);
    private static final String _wl_block152 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block152Bytes = _getBytes(_wl_block152);
    private static final String _wl_block153 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block153Bytes = _getBytes(_wl_block153);
    private static final String _wl_block154 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block154Bytes = _getBytes(_wl_block154);
    private static final String _wl_block155 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block155Bytes = _getBytes(_wl_block155);
    private static final String _wl_block156 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

    // Static template text of the page, each block kept as text and as bytes
    private static final byte[] _wl_block156Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block157 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block157Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block158 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block158Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final String _wl_block159 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block159Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final String _wl_block160 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block160Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final String _wl_block161 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block161Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final String _wl_block162 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block162Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String _wl_block163 = "', '";
    private static final byte[] _wl_block163Bytes = _getBytes("', '");
    private static final String _wl_block164 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block164Bytes = _getBytes("');\n           }\n        }\n    }\n");
    private static final String _wl_block165 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block165Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String _wl_block166 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block166Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    private static final String _wl_block167 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block167Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String _wl_block168 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block168Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String _wl_block169 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block169Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	private static final String _wl_block170 = "\n";
	private static final byte[] _wl_block170Bytes = _getBytes("\n");
	private static final String _wl_block171 = "\n";
	private static final byte[] _wl_block171Bytes = _getBytes("\n");
	private static final String _wl_block172 = "\n";
	private static final byte[] _wl_block172Bytes = _getBytes("\n");
	private static final String _wl_block173 = "\n";
	private static final byte[] _wl_block173Bytes = _getBytes("\n");
	private static final String _wl_block174 = "\n";
	private static final byte[] _wl_block174Bytes = _getBytes("\n");
    private static final String _wl_block175 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block175Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    private static final String _wl_block176 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block176Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block177 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block177Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String _wl_block178 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block178Bytes = _getBytes("       \n\n</body>\n</html>\n");

	private static final String _wl_block179 = "\n";
	private static final byte[] _wl_block179Bytes = _getBytes("\n");
	private static final String _wl_block180 = "\n";
	private static final byte[] _wl_block180Bytes = _getBytes("\n");
	private static final String _wl_block181 = "\n";
	private static final byte[] _wl_block181Bytes = _getBytes("\n");
	/**
	 * Blocks 181 to 253 hold a copy of the head, script and footer text for the path that lists
	 * the selection's items.
	 */
	private static final String _wl_block182 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
	private static final byte[] _wl_block182Bytes = _getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
	private static final String _wl_block183 = "\n";
	private static final byte[] _wl_block183Bytes = _getBytes("\n");
	private static final String _wl_block184 = "\n";
	private static final byte[] _wl_block184Bytes = _getBytes("\n");
	private static final String _wl_block185 = "\n";
	private static final byte[] _wl_block185Bytes = _getBytes("\n");
	private static final String _wl_block186 = "\n";
	private static final byte[] _wl_block186Bytes = _getBytes("\n");
	private static final String _wl_block187 = "\n";
	private static final byte[] _wl_block187Bytes = _getBytes("\n");
	private static final String _wl_block188 = "\n";
	private static final byte[] _wl_block188Bytes = _getBytes("\n");
	private static final String _wl_block189 = "\n";
	private static final byte[] _wl_block189Bytes = _getBytes("\n");
	private static final String _wl_block190 = "\n";
	private static final byte[] _wl_block190Bytes = _getBytes("\n");
	private static final String _wl_block191 = "\n";
	private static final byte[] _wl_block191Bytes = _getBytes("\n");
	private static final String _wl_block192 = "\n";
	private static final byte[] _wl_block192Bytes = _getBytes("\n");
	private static final String _wl_block193 = "\n";
	private static final byte[] _wl_block193Bytes = _getBytes("\n");
	private static final String _wl_block194 = "\n";
	private static final byte[] _wl_block194Bytes = _getBytes("\n");
	private static final String _wl_block195 = "\n";
	private static final byte[] _wl_block195Bytes = _getBytes("\n");
	private static final String _wl_block196 = "\n";
	private static final byte[] _wl_block196Bytes = _getBytes("\n");
    private static final String _wl_block197 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block197Bytes = _getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
	private static final String _wl_block198 = "\n";
	private static final byte[] _wl_block198Bytes = _getBytes("\n");
	private static final String _wl_block199 = "\n";
	private static final byte[] _wl_block199Bytes = _getBytes("\n");
    private static final String _wl_block200 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block200Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final String _wl_block201 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block201Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");

	private static final String _wl_block202 = "\n\n<html ";
	private static final byte[] _wl_block202Bytes = _getBytes("\n\n<html ");
	private static final String _wl_block203 = " dir=\"RTL\" ";
	private static final byte[] _wl_block203Bytes = _getBytes(" dir=\"RTL\" ");
	private static final String _wl_block204 = ">\n<head>\n<title>";
	private static final byte[] _wl_block204Bytes = _getBytes(">\n<head>\n<title>");
	private static final String _wl_block205 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block205Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String _wl_block206 = "\">\n\n";
	private static final byte[] _wl_block206Bytes = _getBytes("\">\n\n");

    private static final String _wl_block207 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block207Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");

    private static final String _wl_block208 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block208Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

	private static final String _wl_block209 = "\n\n";
	private static final byte[] _wl_block209Bytes = _getBytes("\n\n");
	private static final String _wl_block210 = "\n\n";
	private static final byte[] _wl_block210Bytes = _getBytes("\n\n");
	private static final String _wl_block211 = "\n\n";
	private static final byte[] _wl_block211Bytes = _getBytes("\n\n");

	private static final String _wl_block212 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block212Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String _wl_block213 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] _wl_block213Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
	private static final String _wl_block214 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block214Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block215 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block215Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block216 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block216Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

/**
 * Reports true as soon as the servlet context flags one of seven resources as changed since its
 * recorded timestamp: the page and six of its companion resources. It checks them in order and
 * returns at the first stale one. The cast means it works only where the servlet context
 * implements StaleChecker.
 */
public boolean _isStale() {
    StaleChecker context = (StaleChecker)(this.getServletConfig().getServletContext());
    boolean result = false;
    long lastModified = 0;
              result = (context.isResourceStale("/ccd_content/cat_preview_select.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
return result;
}

/**
 * Same seven checks as _isStale, but the checker is passed in, so it can run without an instance.
 * The two lists must change together when a resource is added or removed.
 */
public static boolean _staticIsStale(StaleChecker context) {
    boolean result = false;
    long lastModified = 0;
              result = (context.isResourceStale("/ccd_content/cat_preview_select.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
return result;
}

/**
 * Takes the byte path only when every static block encoded successfully and the response still
 * uses an ISO-8859-1-compatible charset; it then writes the prepared bytes through ByteWriter,
 * which the JspWriter must implement for the cast to succeed. Otherwise it prints the string and
 * lets the writer encode it with the response's charset.
 */
private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((ByteWriter)out).write(bytes, s);
    } else {
        out.print(s);
    }
}

/**
 * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII and true for any other name. For
 * example, UTF-8 gives true, which sends _writeText to out.print, while Cp1252 gives false and
 * keeps the byte path. The block text is plain ASCII, so it encodes the same way in each of the
 * four accepted charsets.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
    String encodingUsed = response.getCharacterEncoding();
    if ((!"ISO-8859-1".equals(encodingUsed) && !"Cp1252".equals(encodingUsed)) && !"ISO8859_1".equals(encodingUsed) && !"ASCII".equals(encodingUsed))
        if ("ISO8859_1".equals(encodingUsed))
            return false;
        else
            return true;
    else
        return false;
}

/**
 * Encodes a block as ISO8859_1 during static initialization. On failure it clears
 * _WL_ENCODED_BYTES_OK and returns null, so the failure shows up as a flag instead of an exception
 * while the class loads.
 */
private static byte[] _getBytes(String s) {
    try {
        return s.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
        // One failure disables the byte path for every block, because _writeText checks this
        // single flag rather than the individual array.
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}

/**
 * Keep-alive popup text for the item-list path, continued after the helper methods. Field order
 * among methods does not matter; only the relative order of static fields decides initialization.
 */
private final static String _wl_block217 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block217Bytes = _getBytes( _wl_block217 );

private final static String _wl_block218 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block218Bytes = _getBytes( _wl_block218 );

private final static String _wl_block219 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block219Bytes = _getBytes( _wl_block219 );

private final static String _wl_block220 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block220Bytes = _getBytes( _wl_block220 );

private final static String _wl_block221 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block221Bytes = _getBytes( _wl_block221 );

private final static String _wl_block222 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block222Bytes = _getBytes( _wl_block222 );

private final static String _wl_block223 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block223Bytes = _getBytes( _wl_block223 );

private final static String _wl_block224 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block224Bytes = _getBytes( _wl_block224 );

private final static String _wl_block225 = "\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block225Bytes = _getBytes( _wl_block225 );

private final static String _wl_block226 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block226Bytes = _getBytes( _wl_block226 );

private final static String _wl_block227 = "', '";
private final static byte[]  _wl_block227Bytes = _getBytes( _wl_block227 );

private final static String _wl_block228 = "');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block228Bytes = _getBytes( _wl_block228 );

private final static String _wl_block229 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block229Bytes = _getBytes( _wl_block229 );

private final static String _wl_block230 = "\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block230Bytes = _getBytes( _wl_block230 );

private final static String _wl_block231 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block231Bytes = _getBytes( _wl_block231 );

private final static String _wl_block232 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block232Bytes = _getBytes( _wl_block232 );

private final static String _wl_block233 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block233Bytes = _getBytes( _wl_block233 );

private final static String _wl_block234 = "\n";
private final static byte[]  _wl_block234Bytes = _getBytes( _wl_block234 );

/**
 * Indentation written around the list HTML, item HTML and script buffers in the item-list path.
 */
private final static String _wl_block235 = "\n                    ";
private final static byte[]  _wl_block235Bytes = _getBytes( _wl_block235 );

private final static String _wl_block236 = "\n                    ";
private final static byte[]  _wl_block236Bytes = _getBytes( _wl_block236 );

/**
 * Opens the script that receives the javaScript buffer filled by ItemSetView, followed by the
 * override below.
 */
private final static String _wl_block237 = "\n\n                    <script language='JavaScript'>\n\n                        ";
private final static byte[]  _wl_block237Bytes = _getBytes( _wl_block237 );

/**
 * Redefines modifyitemsindataentryscreen_webaction for the item list. When the caller passes -1 as
 * the item argument, it substitutes the ids checked in the list and shows the select-an-item error
 * if none are checked. Otherwise the ids passed in are used unchanged.
 */
private final static String _wl_block238 = "\n\n                        ////////////////////////////////////////////////////////////////////////////\n                        // XXX hack to overwrite ModifyItemsInDataEntryScreenWA  submit javascript\n                        ////////////////////////////////////////////////////////////////////////////\n\n                        function modifyitemsindataentryscreen_webaction(f, arg0, arg1, arg2, arg3, arg4)\n                        {\n\n                            if(arg0 == null) return false;        f.catalog_id.value=arg0;\n\n                            // overwrite the item ids with the ones selected in checboxes\n                            // if this is set up with -1 as item id, only when the edit button is clicked\n                            if(arg1 == -1)\n                            {\n                                arg1 = getListOfItems();\n\n                                if(arg1 == '')\n                                {\n                                    showError(\"";
private final static byte[]  _wl_block238Bytes = _getBytes( _wl_block238 );

/**
 * Each remaining argument must be non-null or the function returns false without submitting. After
 * filling catalog, items, version, category tree and category, it submits and returns false so the
 * clicked element does not also act.
 */
private final static String _wl_block239 = "\");\n                                    return false;\n                                }\n                            }\n\n                            if(arg1 == null) return false;        f.item_ids.value=arg1;\n                            if(arg2 == null) return false;        f.version_id.value=arg2;\n                            if(arg3 == null) return false;        f.category_tree_id.value=arg3;\n                            if(arg4 == null) return false;        f.category_id.value=arg4;\n                            f.submit();return false;\n                        }\n                    </script>\n                    ";
private final static byte[]  _wl_block239Bytes = _getBytes( _wl_block239 );

/**
 * Sets the bookmark extra to the packed query string that _jspService prints next, so a bookmark
 * can reopen this selection.
 */
private final static String _wl_block240 = "\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '";
private final static byte[]  _wl_block240Bytes = _getBytes( _wl_block240 );

/**
 * The bookmark title is printed inside a double-quoted literal and is escaped with escapeForJS in
 * _jspService.
 */
private final static String _wl_block241 = "';\npage_bookmark_mylinks_title = \"";
private final static byte[]  _wl_block241Bytes = _getBytes( _wl_block241 );

private final static String _wl_block242 = "\";\n\n</script>\n\n";
private final static byte[]  _wl_block242Bytes = _getBytes( _wl_block242 );

private final static String _wl_block243 = "\n";
private final static byte[]  _wl_block243Bytes = _getBytes( _wl_block243 );

private final static String _wl_block244 = "\n\n";
private final static byte[]  _wl_block244Bytes = _getBytes( _wl_block244 );

private final static String _wl_block245 = "\n";
private final static byte[]  _wl_block245Bytes = _getBytes( _wl_block245 );

private final static String _wl_block246 = "\n";
private final static byte[]  _wl_block246Bytes = _getBytes( _wl_block246 );

private final static String _wl_block247 = "\n";
private final static byte[]  _wl_block247Bytes = _getBytes( _wl_block247 );

/**
 * Footer marker for the item-list path.
 */
private final static String _wl_block248 = "\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block248Bytes = _getBytes( _wl_block248 );

private final static String _wl_block249 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block249Bytes = _getBytes( _wl_block249 );

private final static String _wl_block250 = "\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block250Bytes = _getBytes( _wl_block250 );

private final static String _wl_block251 = "       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block251Bytes = _getBytes( _wl_block251 );

private final static String _wl_block252 = "\n";
private final static byte[]  _wl_block252Bytes = _getBytes( _wl_block252 );

private final static String _wl_block253 = "\n";
private final static byte[]  _wl_block253Bytes = _getBytes( _wl_block253 );

private final static String _wl_block254 = "\n\n";
private final static byte[]  _wl_block254Bytes = _getBytes( _wl_block254 );

private final static String _wl_block255 = "\n";
private final static byte[]  _wl_block255Bytes = _getBytes( _wl_block255 );

private final static String _wl_block256 = "\n";
private final static byte[]  _wl_block256Bytes = _getBytes( _wl_block256 );

private final static String _wl_block257 = "\n";
private final static byte[]  _wl_block257Bytes = _getBytes( _wl_block257 );

private final static String _wl_block258 = "\n";
private final static byte[]  _wl_block258Bytes = _getBytes( _wl_block258 );

private final static String _wl_block259 = "\n";
private final static byte[]  _wl_block259Bytes = _getBytes( _wl_block259 );

private final static String _wl_block260 = "\n";
private final static byte[]  _wl_block260Bytes = _getBytes( _wl_block260 );

private final static String _wl_block261 = "\n";
private final static byte[]  _wl_block261Bytes = _getBytes( _wl_block261 );

private final static String _wl_block262 = "\n\n";
private final static byte[]  _wl_block262Bytes = _getBytes( _wl_block262 );

private final static String _wl_block263 = "\n";
private final static byte[]  _wl_block263Bytes = _getBytes( _wl_block263 );

private final static String _wl_block264 = "\n";
private final static byte[]  _wl_block264Bytes = _getBytes( _wl_block264 );

private final static String _wl_block265 = "\n";
private final static byte[]  _wl_block265Bytes = _getBytes( _wl_block265 );

private final static String _wl_block266 = "\n";
private final static byte[]  _wl_block266Bytes = _getBytes( _wl_block266 );

  /**
   * Handles one request in a fixed order: session context, login check, page validity, client
   * script, selection lookup, then exactly one of three bodies. The error body (selection lookup
   * throws) and the no-view body each return or finish on their own, and only the list body
   * reaches the shared trailing blocks. The main try's finally releases database resources and the
   * thread registration. After that, a pending forward URL may replace everything written so far.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Requests a page context with no error page, session support, an 8192-character buffer and
    // autoflush. The buffer size matters because out.clear before a forward fails once more than
    // that has been flushed to the client.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Remembers the top writer so the outer catch can pop nested body writers back to it before
    // handling the exception.
    JspWriter baseOut = out;
    // Creates a session if none exists, because the AustinContext below is stored in the session.
    HttpSession session = request.getSession(true);
    try {
    // The string and the byte array are alternatives: _writeText sends either the bytes or the
    // string, never both, depending on the encoding check.
    _writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n", _wl_block0Bytes);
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
    _writeText(response, out, "\n", _wl_block17Bytes);
    _writeText(response, out, "\n", _wl_block18Bytes);
    _writeText(response, out, "\n\n", _wl_block19Bytes);
    _writeText(response, out, "\n", _wl_block20Bytes);
    _writeText(response, out, "\n\n", _wl_block21Bytes);
    _writeText(response, out, "\n\n", _wl_block22Bytes);
    _writeText(response, out, "\n", _wl_block23Bytes);
    _writeText(response, out, "\n\n\n", _wl_block24Bytes);
    _writeText(response, out, "\n", _wl_block25Bytes);
    _writeText(response, out, "\n", _wl_block26Bytes);
    _writeText(response, out, "\n", _wl_block27Bytes);
    _writeText(response, out, "\n", _wl_block28Bytes);
    _writeText(response, out, "\n", _wl_block29Bytes);
    _writeText(response, out, "\n", _wl_block30Bytes);
    _writeText(response, out, "\n", _wl_block31Bytes);
    _writeText(response, out, "\n", _wl_block32Bytes);
    _writeText(response, out, "\n", _wl_block33Bytes);
    
    // Three no-cache headers cover HTTP/1.0 and HTTP/1.1 clients and proxies. A negative Expires
    // marks the page as already expired, so each visit asks the server again.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control","no-cache");
    
    _writeText(response, out, "\n\n", _wl_block34Bytes);
    _writeText(response, out, "\n\n", _wl_block35Bytes);

    /* Set the content type header */
    response.setContentType( "text/html; charset=" + Const.CHARSET_VALUE);
    
    // The content type set just above fixes the response charset to Const.CHARSET_VALUE. From here
    // on _hasEncodingChanged tests that charset, so if it is not one of the four
    // ISO-8859-1-compatible names, every later block is printed instead of written as bytes.
    _writeText(response, out, "\n", _wl_block36Bytes);


    // The context object lives in the session under the key ctx and carries security, locale, GUI,
    // database and perf-log state across requests.
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null)
    {
        // Locks the session so two concurrent first requests cannot each create a context and
        // overwrite the other's.
        synchronized(session)
        {
            // Re-reads inside the lock. Another request may have stored a context between the
            // first check and acquiring the monitor.
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {   ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }   // end synchronized
    }
    
    _writeText(response, out, "\n", _wl_block37Bytes);

    // Wraps the request once; all parameter reads below go through r rather than the raw request.
    HttpServletRequest r = new FuzaoRequest(request);

    // Null unless checkString yields a value for trigo_login. A non-null value both re-initializes
    // the context from the request and makes the login step remember this URL.
    String trigo_login = StringUtils.checkString(r.getParameter("trigo_login"), null);

    if (null != trigo_login)
    {
        // Lets a request carrying login parameters establish the security context before the
        // validity check below.
        ctx.initializeContextFromRequest(r);
    }

    // No valid security context means the user is not logged in, so the page forwards to the login
    // page and renders nothing.
    if ( !ctx.getSecurityContext().isValid() )
    {

        String forwardURLAfterLogin = null;

        // A return URL is kept only for the secure-invoker page or a trigo_login request.
        // Otherwise null is stored, which clears any earlier return URL in the GUI context.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
        {
            // Builds the return URL from the request URI and query string, so after login the user
            // lands on the same request.
            forwardURLAfterLogin =  new StringBuffer().append(r.getRequestURI()).append(
                                    "?").append(r.getQueryString()).toString();
        }

        ctx.getGUIContext().setJSPForwardURL(forwardURLAfterLogin);

        _writeText(response, out, "\n", _wl_block38Bytes);
        // Discards the banner and blank lines buffered so far; a forward needs an uncommitted
        // response.
        out.clear();

        // This return is before the main try. registerJSP has not run yet, so there is no thread
        // registration or perf span to close.
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }

    // Main try. Its finally ends the Page:: span begun below, commits the perf dump and
    // unregisters the thread, so every path past this point releases those resources, including
    // the early returns.
    try {

        // Registers the thread with this page's URL; FuzaoThread.unregisterThread in the finally
        // below undoes it.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        // Opens the outer perf span Page::<url>; the finally block closes it with the same label
        // built the same way.
        ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

        // True when the user lacks the <pageId>__view action for this page, unless this page is
        // one of the exempt pages (no-privilege, sign-out, effective company, renderer, workflow
        // step).
        boolean noPrivFlag =
        
            (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
               !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString()))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

            
        // True when the page is marked as restricted to isAustin() contexts and the current
        // context is not one.
        boolean austinPageFlag = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

        // Help pages are exempt: indexOf("HELP_") != 0 is true for any id that does not start with
        // HELP_. For example, HELP_CATALOG keeps the page valid, while CAT_PREVIEW does not.
        if ((noPrivFlag || austinPageFlag)
         && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
        {
            // Marks the page invalid for this request. The body later shows a warning instead of
            // content and resets the flag to true so the menu is not affected.
            ctx.setValid(false);
        }
        
        // Records this page as the current submenu for the GUI context before any rendering.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        
        // Captured here for the activity log; isAustin() contexts log this company id instead of
        // the security context's company.
        int companyId = ctx.getCompanyId();
        
        _writeText(response, out, "\n\n", _wl_block40Bytes);

    
    _writeText(response, out, "\n", _wl_block41Bytes);
    _writeText(response, out, "\n", _wl_block42Bytes);
    // The localized messages printed between the script blocks go into double-quoted JavaScript
    // literals.
    _writeText(response, out, "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"", _wl_block43Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString() ) );
    _writeText(response, out, "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"", _wl_block44Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString() ) );
    _writeText(response, out, "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('", _wl_block45Bytes);
    // The category popup URL comes from the page registry. The script appends dst_ctr_id, so the
    // popup opens on the tree chosen in category_tree_id_form.
    out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)) );
    _writeText(response, out, "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"", _wl_block46Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString() ) );
    _writeText(response, out, "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"", _wl_block47Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString() ) );
    _writeText(response, out, "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"", _wl_block48Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString() ) );
    _writeText(response, out, "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"", _wl_block49Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString() ) );
    _writeText(response, out, "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"", _wl_block50Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString() ) );
    _writeText(response, out, "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n", _wl_block51Bytes);
    
    _writeText(response, out, "\n\n\n", _wl_block52Bytes);
    new BackLink(r);
	// Missing or invalid ids fall back to whatever the Checks helpers return. isSelectionIdValid
	// and isCatalogIdValid below decide which path runs.
	int catalogId       = Checks.checkCatalogId(r.getParameter("catalog_id"));
	int selectionId     = Checks.checkSelectionId(r.getParameter("selection_id"));
    // -1 means no version was requested; the catalog lookup below then uses getCatalogById instead
    // of the version-specific call.
    int versionId       = StringUtils.checkInt(r.getParameter("version_id"), -1);
    
    // selection id and name shown in the bookmark of this page
    int bookmarkSelectionId = -1;
    // Defaults for the bookmark. Only the item-list path replaces them with the selection's name
    // and id.
    String selectionName = ctx.getMessage(ResourceList.CATEGORY_INFO_NOT_SET).toString();

    // With neither a valid selection id nor a valid catalog id, the whole body is skipped. The
    // response then holds only the banner, the client script and trailing blank lines, with no
    // html element.
    if (Checks.isSelectionIdValid(selectionId) || Checks.isCatalogIdValid(catalogId))
    {
    // we have a selectionId - the catalog should be retrived accordingly or
    // we don't have a selectionId - just use the default selection for the passed catalog
            
        BackLink retLink = new BackLink(r);

        // Collects the page's buttons, starting with the back button derived from the incoming
        // back link. The list view may add more before buttonList is printed at the end.
        ButtonList buttonList = new ButtonList();
        buttonList.addButton(ctx, retLink);
        // set up form for if you press the run selection button
        StringBuffer tempVarBuffer = new StringBuffer();
        // Hidden inputs that let the back link re-post this page. For example, catalog 12, version
        // -1 and selection 40 produce three hidden inputs carrying those values.
        tempVarBuffer.append(new StringBuffer().append(
                "\n<input type=hidden name=catalog_id value=\"").append(catalogId).append("\">").append(
                "\n").append(
                "<input type=hidden name=version_id value=\"").append(versionId).append("\">").append(
                "\n").append(
                "<input type=hidden name=selection_id value=\"").append(selectionId).append("\">").toString());

        // Extends the back link chain with this page's URL, title and hidden inputs, so pages
        // opened from here can return to this selection.
        retLink = retLink.addNewLink(
            ctx.getPageURL(subMenu),
            ctx.getPageTitle(subMenu), tempVarBuffer.toString());

        
        // Filled by ItemSetView in the list path and printed inside the list script block.
        StringBuffer javaScript = new StringBuffer(5000);
        // Stays null until the selection id or the catalog's default selection resolves it; null
        // after that reaches the error at the null check below.
        ISelection selection = null;
        
        // A valid selection id takes priority. The catalog then comes from the selection, and
        // catalog_id is only used in the hidden inputs.
        if (Checks.isSelectionIdValid(selectionId))
        {
            try
            {
                // Any exception from the lookup sends the request into the catch below, which
                // renders a complete error page and returns.
                selection = ctx.getCatalogMgr().getSelection( ctx, selectionId );
            }
            catch (Exception e)
            {
    // Error path: writes the full head and header sequence so the error appears inside the normal
    // page frame, then shows the lookup failure with the exception text.
    _writeText(response, out, "\n", _wl_block53Bytes);
    _writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", _wl_block54Bytes);
    _writeText(response, out, "\n", _wl_block55Bytes);
    _writeText(response, out, "\n", _wl_block56Bytes);
    _writeText(response, out, "\n", _wl_block57Bytes);
    _writeText(response, out, "\n", _wl_block58Bytes);
    _writeText(response, out, "\n", _wl_block59Bytes);
    _writeText(response, out, "\n", _wl_block60Bytes);
    _writeText(response, out, "\n", _wl_block61Bytes);
    _writeText(response, out, "\n", _wl_block62Bytes);
    _writeText(response, out, "\n", _wl_block63Bytes);
    _writeText(response, out, "\n", _wl_block64Bytes);
    _writeText(response, out, "\n", _wl_block65Bytes);
    _writeText(response, out, "\n", _wl_block66Bytes);
    _writeText(response, out, "\n", _wl_block67Bytes);
    _writeText(response, out, "\n", _wl_block68Bytes);
    _writeText(response, out, "\n\n\n<!-- i18n_begin by akoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akoval, 2004-07-19 -->\n\n", _wl_block69Bytes);
    _writeText(response, out, "\n", _wl_block70Bytes);
    _writeText(response, out, "\n", _wl_block71Bytes);
    
  
    // Empty unless GB18030_enabled is on. It is printed inside the tooltip's td tag.
    String reg = "";
	String GB18030flag = Configuration.getValue("GB18030_enabled", "off");

	// Only the exact value on enables the font attribute; any other value, including the default
	// off, leaves reg empty.
	if (GB18030flag.equals("on"))
		reg = "style=\"font-family:\u5b8b\u4f53-18030\"";
    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tdrake, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block72Bytes);
    out.print( String.valueOf( reg ) );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block73Bytes);

  // Times the server side from here until the footer; its difference is sent to the client and
  // passed to AustinPerformance.
  AustinTimer _austinTimer_ = new AustinTimer();
  
    // if 'locale' included in request, override the default, for debugging
    if (null != r.getParameter("locale"))
    {
        // A locale parameter overrides the context locale. Missing parts stay empty.
        String tmpLocale = r.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";

        // Splits on underscores: fr_CA gives language fr and country CA with an empty variant, and
        // de gives language de alone. Tokens after the third are ignored.
        StringTokenizer st = new StringTokenizer(tmpLocale, "_");
        if (st.hasMoreTokens())
        {
            language = st.nextToken();
            if (st.hasMoreTokens())
            {
                country = st.nextToken();
                if (st.hasMoreTokens())
                {
                    variant = st.nextToken();
                }
            }
        }
        // Changes the locale stored in the context, so later messages in this response and later
        // requests use it.
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }

    /*-------------------------------------------------------------------------
     * Log the user activities by logging the current time and subMenu.
     */
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        // Only bit 0 of the log flag enables activity logging: a flag of 3 logs (3 & 1 is 1), a
        // flag of 2 does not.
        int userId = ctx.getSecurityContext().getUserId();
        // isAustin() contexts log the company id captured at the start of the try; other users log
        // their own security context's company.
        int logCompanyId = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(
                    ctx,
                    new GenSecLogUseractivity(
                        userId,
                        logCompanyId,
                        subMenu,
                        new Date()));
    }

    /* We want to make sure that we're keeping track of the page we're on. */
    ctx.getLocalContext().setPage(subMenu);
    
    // Opens the Page::Header:: span, which is closed once the hidden page inputs are written.
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    
    // for debugging
    if (null != r.getParameter("display_look"))
    {
        // Rebuilds the GUI look from a request parameter for this and later requests of the
        // session.
        ctx.getGUIContext().buildLook(r.getParameter("display_look"));
    }
    
    _writeText(response, out, "\n\n<html ", _wl_block74Bytes);
    // Adds dir=RTL to the html element for bidirectional locales, after any locale override above
    // has been applied.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
        _writeText(response, out, " dir=\"RTL\" ", _wl_block75Bytes);
    }
    _writeText(response, out, ">\n<head>\n<title>", _wl_block76Bytes);
    // Title text comes from Tools.displayTitle for this page id.
    out.print( String.valueOf( Tools.displayTitle( ctx, subMenu) ) );
    _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block77Bytes);
    out.print( String.valueOf( Const.CHARSET_VALUE ) );
    _writeText(response, out, "\">\n\n", _wl_block78Bytes);
    // Head font markup comes from UtilBean and is printed between the meta tag and tools.js.
    out.print( String.valueOf( UtilBean.getHeadFont() ) );
    _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block79Bytes);
    _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block80Bytes);
    
    _writeText(response, out, "\n\n", _wl_block81Bytes);
    // The look's style sheet comes after the menu skins, so its rules win over theirs where they
    // conflict.
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response, out, "\n\n", _wl_block82Bytes);
    out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
    _writeText(response, out, "\n\n", _wl_block83Bytes);

    // Session length in seconds from configuration, defaulting to 1800 when the value is missing
    // or not an integer.
    int seconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800 /*30 minutes*/);
    // Integer division: 1800 gives 300, and 1000 gives 166, not 166.67.
    int warnTime = seconds/6; // warn when a sixth of the session time is left

    _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block84Bytes);
    // Threshold in milliseconds after which the keep-alive prompt appears: (1800 - 300) * 1000 =
    // 1500000 for the default.
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block85Bytes);
    // The message gets the warning in whole minutes: 300 / 60 = 5, and 166 / 60 = 2.
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block86Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block87Bytes);
    // The script subtracts the elapsed time from this value, so the timer wakes exactly when the
    // threshold is reached.
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block88Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block89Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block90Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block91Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block92Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block93Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block94Bytes);
    // Toolbar position markup from UtilBean, placed just before dockbar.js loads.
    out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
    _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block95Bytes);
    
    /*-------------------------------------------------------------------------
     * Create the topmenu to show on the top of the content page
     */
    StringBuffer topmenu = new StringBuffer();
    // Built from the current page up to the root by prepending each parent, so the final order
    // runs from root to page.
    StringBuffer topmenupath = new StringBuffer();
    // The menu node of this page is the start of the breadcrumb walk.
    TopMenu2 rootMenu = ctx.getMenu(subMenu);
    // Uses the colour scheme of the page's own menu for every separator, including those between
    // parent nodes.
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(rootMenu.getColorSchemeName());
    topmenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    
    // for now just the lowest node show the page name in font 7
    // parents are shown using the normal main page names!
    
    // because we are currently on the page the module name is in bold. This mean we can't add the link 
    // to the page.
    topmenupath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    topmenupath.append("<b><font color='#111111'>");
    topmenupath.append(rootMenu.getMainPageName(ctx));
    topmenupath.append("</font></b></td>");
    // For a page C under B under root A: C is written first as bold text. B is then prepended as a
    // link with a separator, and finally A is prepended using A.getName(), because A has no
    // parent. The result reads A, B, C.
    while(rootMenu.getParentMenu() != null)
    {
        rootMenu = rootMenu.getParentMenu();
        // The root shows its menu name; intermediate nodes show their main page name.
        String html = rootMenu.getParentMenu() == null ? rootMenu.getName() : rootMenu.getMainPageName(ctx);
        // Keeps the cells built so far so the new parent cell and separator can go in front of
        // them.
        StringBuffer temp = topmenupath;
        topmenupath = new StringBuffer();
    
        // main page name bold
        topmenupath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        topmenupath.append(ctx.getPageURL(rootMenu.getMainPageId()));
        topmenupath.append("'><b><font color='#111111'>");
        topmenupath.append(html);
        topmenupath.append("</font></b></a></td>");
        
        // separator
        StringBuffer sb = new StringBuffer().append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
        // A separator cell sits between every pair of neighbouring nodes; none is added after the
        // page's own cell.
        topmenupath.append(sb.toString());
        // existing html
        topmenupath.append(temp);
        
    }
    // topmenu keeps the opening table markup; the path is appended once, after the loop has
    // finished.
    topmenu.append(topmenupath);
    topmenu.append("</tr></table>"); 
    
    _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block96Bytes);
    // Only pages flagged for it register a link in the left frame's recent-module list.
    if (ctx.getPageAddFlag(subMenu))
    {
        // Link markup that addLink receives. It is escaped for JavaScript before printing because
        // it goes inside a single-quoted literal.
        String path = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
            .append(ctx.getPageURL(subMenu)).append("\">")
        .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
        .append(ctx.getPageTitle(subMenu))
        .append("</td></a>").toString();
    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block97Bytes);
    // Sets page_bookmark_mylinks_submenu_id to the page id string; the numeric subMenu goes to
    // addLink below.
    out.print( String.valueOf( ctx.getPageId(subMenu)) );
    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block98Bytes);
    out.print( String.valueOf( subMenu) );
    _writeText(response, out, "', '", _wl_block99Bytes);
    // escapeForJS keeps quotes in the title from closing the surrounding single-quoted literal.
    out.print( String.valueOf( StringUtils.escapeForJS(path) ) );
    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block100Bytes);
      }
    _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block101Bytes);
    // The breadcrumb HTML is printed raw into the double-quoted innerHTML assignment.
    out.print( String.valueOf( topmenu.toString() ) );
    _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block102Bytes);
    
    //---------------------------------------------------------------------------------
    
    out.println( "<input type=hidden name=pageId value='" + subMenu + "'>" );
    // Hidden inputs exposing the numeric page id and the page id string to scripts on the page.
    out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>" );
    
    // Closes the header span and opens the body span, which is closed just before the footer
    // script.
    ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

// Invalid pages get only a warning paragraph; the error text in the else branch is shown only when
// the page is valid.
if ( !(ctx.isValid()) )
        {
            // The paragraph comes from the look, with the warning title and -1 as the last
            // argument.
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(new StringBuffer().append(ctx.getMessage(
                    ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
                    ).append("<br>").toString());
            out.println(ctx.getGUIContext().getLook().endParagraph());
            // revert back to valid for the menu
            ctx.setValid(true);
        }

else
    {
    
    // Escaped messages for SMARTRENDERER; escapeForJS keeps the double-quoted literals intact.
    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block103Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block104Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block105Bytes);
    _writeText(response, out, "\n", _wl_block106Bytes);

// Shows the lookup failure followed by the exception's text, taken from the e caught around
// getSelection.
out.println(UtilBean.showError(ctx, new StringBuffer().append(ctx.getMessage(
                        ResourceList.CATEGORY_ERROR_ERROR_RETRIEVING_SELECTION).toString()).
                        append("\n").append(e).toString())); 
    _writeText(response, out, "\n", _wl_block107Bytes);
    _writeText(response, out, "\n", _wl_block108Bytes);
    _writeText(response, out, "\n", _wl_block109Bytes);
    _writeText(response, out, "\n", _wl_block110Bytes);
    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block111Bytes);
    }

            // Closes the Page::Body:: span before the footer script starts.
            ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
            
            _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block112Bytes);
 
    try
    {
        // Any failure while stopping or reporting the timer is printed and swallowed, so the
        // footer still renders.
        _austinTimer_.stop();
        // Appends the server time to sPerformance inside the still-open footer script.
        out.println("sPerformance += \"[Server (ms): " + _austinTimer_.getDiff() + "]\";");
        // Records the server time for this page id in AustinPerformance.
        AustinPerformance.update(subMenu, _austinTimer_.getDiff());
    }
    catch (Throwable timerError)
    {
        timerError.printStackTrace();
    }
    
    _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block113Bytes);

    // The look's bottom row goes after the performance script and before the closing tags.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

    _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block114Bytes);
    _writeText(response, out, "\n", _wl_block115Bytes);
    _writeText(response, out, "\n", _wl_block116Bytes);
    // Leaves the request here. The finally below still runs, but the forward-URL check after it is
    // skipped.
    return;
            }
    }
    else if ( Checks.isCatalogIdValid( catalogId ) ) 
    {
        // we don't have a selection id but a catalog id 
        ICatalog catalog;
        // Without a version the catalog is fetched by id alone; with one, the matching version is
        // fetched.
        if (versionId == -1)
        {
            catalog = ctx.getCatalogMgr().getCatalogById( catalogId );
        }
        else
        {
            catalog = ctx.getCatalogMgr().getCatalogByIdVersion( catalogId, versionId );
        }

        // use the default
        if (null != catalog)
        {
            // A catalog id without a selection id uses the catalog's default selection. A null
            // catalog leaves selection null, which produces the error below.
            selection = ctx.getCatalogMgr().getSelection(ctx, catalog, GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        }
    }

    // the selection is either chosen by selectionId or the default selection for the given catalog 
    if (null == selection)
    {
        // Prints the retrieval error without any page head and returns. The main finally still
        // cleans up the database context and unregisters the thread.
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_ERROR_RETRIEVING_SELECTION).toString()));
        return;
    }
    // Provides the selection's items; its size decides between the list view and the empty table.
    ItemDataSource dataSource = new ItemDataSource(ctx, selection);

    // In the selection id path this catalog can differ from the catalog_id parameter; everything
    // below uses the selection's catalog.
    ICatalog catalog = selection.getCatalog();

    // Only static selections carry their own category tree; other selections keep the default tree
    // id for the add buttons.
    int categoryTreeId = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
    if(selection instanceof IStaticSelection)
    {
        categoryTreeId = ((IStaticSelection)selection).getCategoryTree().getId();
    }
    
    // Non-lookup catalogs add the selection name, e.g. Catalog - 'Selection'. Lookup catalogs show
    // the catalog name alone.
    String selectionLabel = new StringBuffer().append(catalog.getName()).append(
                catalog.isLkp()?"":new StringBuffer().append(" - '").append(selection.getName()).append("' ").toString()).toString();
    
    // Stores the catalog in the session's catalog bean so other pages can read the current
    // catalog.
    SessionBeanBasket.getCtg(ctx).setBean( catalog );

    // Item rows are collected here by ItemSetView and printed after the list header HTML.
    StringBuffer itemsHtml = new StringBuffer(5000);
    
    // The three flags start false and only grow below; canView ends up true if any right was
    // granted.
    boolean canView = false;
    boolean canModify = false;
    boolean canDelete = false;

    // Permissions are checked against both the catalog's and the selection's object groups. Access
    // through either one is enough.
    int catalogObjectGroupId = catalog.getObjectGroupId();
    int selectionObjectGroupId = selection.getObjectGroupId();
    boolean modifiableCatalog = catalog.isModifiable();

    // Test if we have some permission on this catalog
    if(! catalog.isLkp())
    {   
        // A modify right gives canModify only on a modifiable catalog. On a read-only catalog it
        // grants viewing instead.
        if ( ctx.getSecurityContext().hasAccess( ObjectActionInfo.Catalog__modify_items, catalogObjectGroupId )
        || ctx.getSecurityContext().hasAccess( ObjectActionInfo.SelectionMembers__modify_items, selectionObjectGroupId ))
        {
            if (modifiableCatalog)
            {
                canModify = true;
            }
            else
            {
                canView = true;    
            }
        }
        
        // A delete right follows the same rule: canDelete on a modifiable catalog, viewing
        // otherwise.
        if ( ctx.getSecurityContext().hasAccess( ObjectActionInfo.Catalog__delete_items, catalogObjectGroupId )
        || ctx.getSecurityContext().hasAccess( ObjectActionInfo.SelectionMembers__delete_items, selectionObjectGroupId ))
        {
            if (modifiableCatalog)
            {
                canDelete = true;
            }
            else
            {
                canView = true;    
            }
        } 
        
        // The explicit view right on either group grants viewing regardless of whether the catalog
        // is modifiable.
        if ( ctx.getSecurityContext().hasAccess( ObjectActionInfo.Catalog__view_items, catalogObjectGroupId )
        || ctx.getSecurityContext().hasAccess( ObjectActionInfo.SelectionMembers__view_items, selectionObjectGroupId ))
        {
            canView = true;
        }
    }
    else
    {
        // Lookup catalogs skip the permission checks. They are viewable, and editable and
        // deletable when modifiable.
        if (modifiableCatalog)
        {
            canModify = true;
            canDelete = true;
        }
        canView = true;
    }

    if(! canView) // do the same thing as if the page is unvalid
    {
    
    // No-view path: writes the full page head so the notice appears inside the normal layout.
    _writeText(response, out, "\n", _wl_block117Bytes);
    _writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", _wl_block118Bytes);
    _writeText(response, out, "\n", _wl_block119Bytes);
    _writeText(response, out, "\n", _wl_block120Bytes);
    _writeText(response, out, "\n", _wl_block121Bytes);
    _writeText(response, out, "\n", _wl_block122Bytes);
    _writeText(response, out, "\n", _wl_block123Bytes);
    _writeText(response, out, "\n", _wl_block124Bytes);
    _writeText(response, out, "\n", _wl_block125Bytes);
    _writeText(response, out, "\n", _wl_block126Bytes);
    _writeText(response, out, "\n", _wl_block127Bytes);
    _writeText(response, out, "\n", _wl_block128Bytes);
    _writeText(response, out, "\n", _wl_block129Bytes);
    _writeText(response, out, "\n", _wl_block130Bytes);
    _writeText(response, out, "\n", _wl_block131Bytes);
    _writeText(response, out, "\n", _wl_block132Bytes);
    _writeText(response, out, "\n\n\n<!-- i18n_begin by akoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akoval, 2004-07-19 -->\n\n", _wl_block133Bytes);
    _writeText(response, out, "\n", _wl_block134Bytes);
    _writeText(response, out, "\n", _wl_block135Bytes);
    
    // Same GB18030 font attribute as in the other paths, recomputed for this path's tooltip.
    String reg = "";
	String GB18030flag = Configuration.getValue("GB18030_enabled", "off");

	if (GB18030flag.equals("on"))
		reg = "style=\"font-family:\u5b8b\u4f53-18030\"";
    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tdrake, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block136Bytes);
    out.print( String.valueOf( reg ) );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block137Bytes);

  // Timer for the no-view path; started here, so it measures only the head and the notice.
  AustinTimer _austinTimer_ = new AustinTimer();
  
    // if 'locale' included in request, override the default, for debugging
    if (null != r.getParameter("locale"))
    {
        String tmpLocale = r.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";

        StringTokenizer st = new StringTokenizer(tmpLocale, "_");
        if (st.hasMoreTokens())
        {
            language = st.nextToken();
            if (st.hasMoreTokens())
            {
                country = st.nextToken();
                if (st.hasMoreTokens())
                {
                    variant = st.nextToken();
                }
            }
        }
        // The locale override applies in this path as well, before the header is written in that
        // locale.
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }

    /*-------------------------------------------------------------------------
     * Log the user activities by logging the current time and subMenu.
     */
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        int userId = ctx.getSecurityContext().getUserId();
        // The activity log records the visit even though the user cannot view the catalog.
        int logCompanyId = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(
                    ctx,
                    new GenSecLogUseractivity(
                        userId,
                        logCompanyId,
                        subMenu,
                        new Date()));
    }

    /* We want to make sure that we're keeping track of the page we're on. */
    ctx.getLocalContext().setPage(subMenu);
    
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    
    // for debugging
    if (null != r.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(r.getParameter("display_look"));
    }
    
    _writeText(response, out, "\n\n<html ", _wl_block138Bytes);
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
        _writeText(response, out, " dir=\"RTL\" ", _wl_block139Bytes);
    }
    _writeText(response, out, ">\n<head>\n<title>", _wl_block140Bytes);
    out.print( String.valueOf( Tools.displayTitle( ctx, subMenu) ) );
    _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block141Bytes);
    out.print( String.valueOf( Const.CHARSET_VALUE ) );
    _writeText(response, out, "\">\n\n", _wl_block142Bytes);
    out.print( String.valueOf( UtilBean.getHeadFont() ) );
    _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block143Bytes);
    _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block144Bytes);
    
    _writeText(response, out, "\n\n", _wl_block145Bytes);
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response, out, "\n\n", _wl_block146Bytes);
    out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
    _writeText(response, out, "\n\n", _wl_block147Bytes);

    // Same session length and warning computation as in the other paths; 1800 seconds gives a
    // 1500000 ms threshold.
    int seconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800 /*30 minutes*/);
    int warnTime = seconds/6; // warn when a sixth of the session time is left

    _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block148Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block149Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block150Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block151Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block152Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block153Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block154Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block155Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block156Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block157Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block158Bytes);
    out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
    _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block159Bytes);
    
    /*-------------------------------------------------------------------------
     * Create the topmenu to show on the top of the content page
     */
    StringBuffer topmenu = new StringBuffer();
    StringBuffer topmenupath = new StringBuffer();
    // Breadcrumb for the no-view path, built with the same prepend walk.
    TopMenu2 rootMenu = ctx.getMenu(subMenu);
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(rootMenu.getColorSchemeName());
    topmenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    
    // for now just the lowest node show the page name in font 7
    // parents are shown using the normal main page names!
    
    // because we are currently on the page the module name is in bold. This mean we can't add the link 
    // to the page.
    topmenupath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    topmenupath.append("<b><font color='#111111'>");
    topmenupath.append(rootMenu.getMainPageName(ctx));
    topmenupath.append("</font></b></td>");
    while(rootMenu.getParentMenu() != null)
    {
        rootMenu = rootMenu.getParentMenu();
        String html = rootMenu.getParentMenu() == null ? rootMenu.getName() : rootMenu.getMainPageName(ctx);
        StringBuffer temp = topmenupath;
        topmenupath = new StringBuffer();
    
        // main page name bold
        topmenupath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        topmenupath.append(ctx.getPageURL(rootMenu.getMainPageId()));
        topmenupath.append("'><b><font color='#111111'>");
        topmenupath.append(html);
        topmenupath.append("</font></b></a></td>");
        
        // separator
        StringBuffer sb = new StringBuffer().append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
        topmenupath.append(sb.toString());
        // existing html
        topmenupath.append(temp);
        
    }
    topmenu.append(topmenupath);
    topmenu.append("</tr></table>"); 
    
    _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block160Bytes);
    if (ctx.getPageAddFlag(subMenu))
    {
        String path = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
            .append(ctx.getPageURL(subMenu)).append("\">")
        .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
        .append(ctx.getPageTitle(subMenu))
        .append("</td></a>").toString();
    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block161Bytes);
    out.print( String.valueOf( ctx.getPageId(subMenu)) );
    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block162Bytes);
    out.print( String.valueOf( subMenu) );
    _writeText(response, out, "', '", _wl_block163Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(path) ) );
    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block164Bytes);
      }
    _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block165Bytes);
    out.print( String.valueOf( topmenu.toString() ) );
    _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block166Bytes);
    
    //---------------------------------------------------------------------------------
    
    out.println( "<input type=hidden name=pageId value='" + subMenu + "'>" );
    out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>" );
    
    ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

// A page invalidated earlier shows the privilege warning; otherwise the catalog-specific notice
// below is shown.
if ( !(ctx.isValid()) )
        {
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(new StringBuffer().append(ctx.getMessage(
                    ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
                    ).append("<br>").toString());
            out.println(ctx.getGUIContext().getLook().endParagraph());
            // revert back to valid for the menu
            ctx.setValid(true);
        }

else
    {
    
    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block167Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block168Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block169Bytes);
    _writeText(response, out, "\n", _wl_block170Bytes);
    // Shows the no-privilege-to-view-catalog message as a result rather than an error.
    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG).toString()));
    _writeText(response, out, "\n", _wl_block171Bytes);
    _writeText(response, out, "\n", _wl_block172Bytes);
    _writeText(response, out, "\n", _wl_block173Bytes);
    _writeText(response, out, "\n", _wl_block174Bytes);
    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block175Bytes);
    }

            // Closes the body span; the header span was closed after the hidden inputs.
            ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
            
            _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block176Bytes);
 
    try
    {
        // Stops this path's timer and reports its time in the same way as the other paths.
        _austinTimer_.stop();
        out.println("sPerformance += \"[Server (ms): " + _austinTimer_.getDiff() + "]\";");
        AustinPerformance.update(subMenu, _austinTimer_.getDiff());
    }
    catch (Throwable timerError)
    {
        timerError.printStackTrace();
    }
    
    _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block177Bytes);

    // Bottom row for the no-view path; afterwards control continues to the trailing blocks and the
    // forward check.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

    _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block178Bytes);
    _writeText(response, out, "\n", _wl_block179Bytes);
    _writeText(response, out, "\n", _wl_block180Bytes);
    }
    else
    {        

// We have the catalog and we have the permission for it.

    _writeText(response, out, "\n", _wl_block181Bytes);
    // Item-list path: the user has at least view access to the resolved selection's catalog.
    _writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", _wl_block182Bytes);
    _writeText(response, out, "\n", _wl_block183Bytes);
    _writeText(response, out, "\n", _wl_block184Bytes);
    _writeText(response, out, "\n", _wl_block185Bytes);
    _writeText(response, out, "\n", _wl_block186Bytes);
    _writeText(response, out, "\n", _wl_block187Bytes);
    _writeText(response, out, "\n", _wl_block188Bytes);
    _writeText(response, out, "\n", _wl_block189Bytes);
    _writeText(response, out, "\n", _wl_block190Bytes);
    _writeText(response, out, "\n", _wl_block191Bytes);
    _writeText(response, out, "\n", _wl_block192Bytes);
    _writeText(response, out, "\n", _wl_block193Bytes);
    _writeText(response, out, "\n", _wl_block194Bytes);
    _writeText(response, out, "\n", _wl_block195Bytes);
    _writeText(response, out, "\n", _wl_block196Bytes);
    _writeText(response, out, "\n\n\n<!-- i18n_begin by akoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akoval, 2004-07-19 -->\n\n", _wl_block197Bytes);
    _writeText(response, out, "\n", _wl_block198Bytes);
    _writeText(response, out, "\n", _wl_block199Bytes);
    
    String reg = "";
	String GB18030flag = Configuration.getValue("GB18030_enabled", "off");

	if (GB18030flag.equals("on"))
		reg = "style=\"font-family:\u5b8b\u4f53-18030\"";
    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tdrake, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block200Bytes);
    out.print( String.valueOf( reg ) );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;');\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block201Bytes);

  // Timer for the list path; it covers the head, any posted action and the list rendering.
  AustinTimer _austinTimer_ = new AustinTimer();
  
    // if 'locale' included in request, override the default, for debugging
    if (null != r.getParameter("locale"))
    {
        String tmpLocale = r.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";

        StringTokenizer st = new StringTokenizer(tmpLocale, "_");
        if (st.hasMoreTokens())
        {
            language = st.nextToken();
            if (st.hasMoreTokens())
            {
                country = st.nextToken();
                if (st.hasMoreTokens())
                {
                    variant = st.nextToken();
                }
            }
        }
        // Locale override for the list path, applied before any localized text is written.
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }

    /*-------------------------------------------------------------------------
     * Log the user activities by logging the current time and subMenu.
     */
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        int userId = ctx.getSecurityContext().getUserId();
        int logCompanyId = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(
                    ctx,
                    new GenSecLogUseractivity(
                        userId,
                        logCompanyId,
                        subMenu,
                        new Date()));
    }

    /* We want to make sure that we're keeping track of the page we're on. */
    ctx.getLocalContext().setPage(subMenu);
    
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    
    // for debugging
    if (null != r.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(r.getParameter("display_look"));
    }
    
    _writeText(response, out, "\n\n<html ", _wl_block202Bytes);
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
        _writeText(response, out, " dir=\"RTL\" ", _wl_block203Bytes);
    }
    _writeText(response, out, ">\n<head>\n<title>", _wl_block204Bytes);
    out.print( String.valueOf( Tools.displayTitle( ctx, subMenu) ) );
    _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block205Bytes);
    out.print( String.valueOf( Const.CHARSET_VALUE ) );
    _writeText(response, out, "\">\n\n", _wl_block206Bytes);
    out.print( String.valueOf( UtilBean.getHeadFont() ) );
    _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block207Bytes);
    _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block208Bytes);
    
    _writeText(response, out, "\n\n", _wl_block209Bytes);
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response, out, "\n\n", _wl_block210Bytes);
    out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
    _writeText(response, out, "\n\n", _wl_block211Bytes);

    // Keep-alive timing for the list path, derived from the same configuration value.
    int seconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800 /*30 minutes*/);
    int warnTime = seconds/6; // warn when a sixth of the session time is left

    _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block212Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block213Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block214Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block215Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block216Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block217Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block218Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block219Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block220Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block221Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block222Bytes);
    out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
    _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block223Bytes);

/*-------------------------------------------------------------------------
 * Create the topmenu to show the top of the content page
 */
StringBuffer topmenu = new StringBuffer();
StringBuffer topmenupath = new StringBuffer();
// Breadcrumb for the list path, built by the same prepend walk from this page's menu node.
TopMenu2 rootMenu = ctx.getMenu(subMenu);
IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(rootMenu.getColorSchemeName());
topmenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

// for now just the lowest node show the page name in font 7
// parents are shown using the normal main page names!

// because we are currently on the page the module name is in bold. This mean we can't add the link 
// to the page.
topmenupath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
topmenupath.append("<b><font color='#111111'>");
topmenupath.append(rootMenu.getMainPageName(ctx));
topmenupath.append("</font></b></td>");
while(rootMenu.getParentMenu() != null)
{
 rootMenu = rootMenu.getParentMenu();
 String html = rootMenu.getParentMenu() == null ? rootMenu.getName() : rootMenu.getMainPageName(ctx);
 StringBuffer temp = topmenupath;
 topmenupath = new StringBuffer();

 // main page name bold
 topmenupath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
 topmenupath.append(ctx.getPageURL(rootMenu.getMainPageId()));
 topmenupath.append("'><b><font color='#111111'>");
 topmenupath.append(html);
 topmenupath.append("</font></b></a></td>");

 // separator
 StringBuffer sb = new StringBuffer().append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
 topmenupath.append(sb.toString());
 // existing html
 topmenupath.append(temp);

}
topmenu.append(topmenupath);
topmenu.append("</tr></table>"); 

_writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block224Bytes);
if (ctx.getPageAddFlag(subMenu))
{
 // Recent-link markup for the list path, escaped before it enters the addLink call.
 String path = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
  .append(ctx.getPageURL(subMenu)).append("\">")
 .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
 .append(ctx.getPageTitle(subMenu))
 .append("</td></a>").toString();
_writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block225Bytes);
out.print( String.valueOf( ctx.getPageId(subMenu)) );
_writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block226Bytes);
out.print( String.valueOf( subMenu) );
_writeText(response, out, "', '", _wl_block227Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(path) ) );
_writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block228Bytes);
}
_writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block229Bytes);
out.print( String.valueOf( topmenu.toString() ) );
_writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block230Bytes);

//---------------------------------------------------------------------------------

out.println( "<input type=hidden name=pageId value='" + subMenu + "'>" );
out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>" );

ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

// Even with catalog access, a page invalidated by the privilege check shows only the warning, not
// the items.
if ( !(ctx.isValid()) )
{
 out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
 out.println(new StringBuffer().append(ctx.getMessage(
         ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
         ).append("<br>").toString());
 out.println(ctx.getGUIContext().getLook().endParagraph());
 // revert back to valid for the menu
 ctx.setValid(true);
}

else
{

 _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block231Bytes);
 out.print( String.valueOf( StringUtils.escapeForJS(
             ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
 _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block232Bytes);
 out.print( String.valueOf( StringUtils.escapeForJS(
             ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
 _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block233Bytes);
 _writeText(response, out, "\n", _wl_block234Bytes);

// Whatever ItemAction.doAction returns for this request is printed before the list. It runs before
// dataSource.size() is read below.
out.println(ItemAction.doAction(r, ctx));

 // An empty data source shows an empty table with a message instead of the list view.
 if (dataSource.size() != 0)
 {
     // Zero-based start row for the current page; a non-numeric value makes parseInt throw, which
     // the outer catch turns into the error redirect.
     String repaginateStartAtRow = 
      StringUtils.checkString(r.getParameter("repaginate_start_at_row"), "0");
     int numItems = dataSource.size();
     // Page size comes from ItemSetView for this catalog.
     int itemsPerPage = ItemSetView.getPageSize(ctx, catalog);
     // For displaying the result label f.ex. 1-30 of 45
     int itemStart = numItems == 0 ? 0 : Integer.parseInt(repaginateStartAtRow) + 1;
     // With 45 items, 30 per page and start 0: itemStart = 1, and 44 is not less than 30, so
     // itemEnd = 1 + 29 = 30, giving 1-30 of 45. With start 30: itemStart = 31, and 14 is less
     // than 30, so itemEnd = 45.
     int itemEnd = itemStart + (((numItems - itemStart) < itemsPerPage)?
                                          (numItems - itemStart) : itemsPerPage - 1);
     // A start beyond the data resets to the first page. With start 60 and 45 items, itemEnd = 61
     // + (45 - 61) = 45, which is below 61, so the range becomes 1-30.
     if(itemEnd < itemStart) 
     {
      itemStart = 1;
      itemEnd = Math.min(itemsPerPage, numItems);
     }
     // Lookup catalogs use the entries wording and others the items wording; both take start, end
     // and total.
     String resultLabel = selectionLabel + (catalog.isLkp() ? 
                         ctx.getMessage(ResourceList.CATEGORY_INFO_ENTRIES_RESULT, 
                               new Object[] {new Integer(itemStart), new Integer(itemEnd), new Integer(numItems)})
                                         : 
                         ctx.getMessage(ResourceList.CATEGORY_INFO_ITEMS_RESULT, 
                         new Object[] {new Integer(itemStart), new Integer(itemEnd), new Integer(numItems)})
                                        ).toString();

     StringBuffer listHtml = new StringBuffer(5000);
     // listHtml, itemsHtml and javaScript are empty before this call, so everything printed from
     // them below comes from it. It also receives buttonList and tempVarBuffer.
     ItemSetView.displaySelectionListAttributes(
      r, catalog, ctx, 
      dataSource, selection, subMenu, resultLabel,
      canView, canModify, canDelete, 
      buttonList, listHtml, itemsHtml, tempVarBuffer, javaScript);

     // Lookup catalogs get add and bulk-add buttons only when the catalog is the latest version.
     if (catalog.isLkp())
     {
         int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
         if (catalog.isLatest())
         {
             ItemNodeView.displayAddBulkAddButton(ctx, buttonList, retLink, catalog,
                                                  categoryTreeId, categoryId);
         }
     }

 
 _writeText(response, out, "\n                    ", _wl_block235Bytes);
 // The list header and then the item rows; the script that follows relies on the forms they
 // contain.
 out.print( String.valueOf( listHtml) );
 _writeText(response, out, "\n                    ", _wl_block236Bytes);
 out.print( String.valueOf( itemsHtml) );
 _writeText(response, out, "\n\n                    <script language='JavaScript'>\n\n                        ", _wl_block237Bytes);
 // The view's script runs before the override below, so the override's definition of
 // modifyitemsindataentryscreen_webaction replaces any same-named function it defines.
 out.print( String.valueOf( javaScript) );
 _writeText(response, out, "\n\n                        ////////////////////////////////////////////////////////////////////////////\n                        // XXX hack to overwrite ModifyItemsInDataEntryScreenWA  submit javascript\n                        ////////////////////////////////////////////////////////////////////////////\n\n                        function modifyitemsindataentryscreen_webaction(f, arg0, arg1, arg2, arg3, arg4)\n                        {\n\n                            if(arg0 == null) return false;        f.catalog_id.value=arg0;\n\n                            // overwrite the item ids with the ones selected in checboxes\n                            // if this is set up with -1 as item id, only when the edit button is clicked\n                            if(arg1 == -1)\n                            {\n                                arg1 = getListOfItems();\n\n                                if(arg1 == '')\n                                {\n                                    showError(\"", _wl_block238Bytes);
 out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString() ) );
 _writeText(response, out, "\");\n                                    return false;\n                                }\n                            }\n\n                            if(arg1 == null) return false;        f.item_ids.value=arg1;\n                            if(arg2 == null) return false;        f.version_id.value=arg2;\n                            if(arg3 == null) return false;        f.category_tree_id.value=arg3;\n                            if(arg4 == null) return false;        f.category_id.value=arg4;\n                            f.submit();return false;\n                        }\n                    </script>\n                    ", _wl_block239Bytes);
 }
 else
 {
     // Empty selection: a one-column table shows the no-items message under the selection label.
     out.println("<p>");
     TableBean itemsTab = new TableBean(null, ctx, subMenu,
                               selectionLabel,
                                1, null, null);
     itemsTab.setMsgIfEmpty(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_ITEMS_FOUND).toString());
     out.println(itemsTab.displayTable());
     out.println("<p>");

     // Add buttons use the default category id and are offered only for the latest catalog
     // version, here for any catalog type.
     int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
     if (catalog.isLatest())
     {
         ItemNodeView.displayAddBulkAddButton(ctx, buttonList, retLink, catalog, 
                                              categoryTreeId, categoryId);
     }
 }

 // The selection is non-null here, so the bookmark takes its name and id instead of the defaults
 // set before the lookup.
 if (null != selection) {
     selectionName = selection.getName();
     bookmarkSelectionId = selection.getId();
 }

 _writeText(response, out, "\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '", _wl_block240Bytes);
 // The bookmark extra is the packed query string selection_id=<id>, e.g. selection_id=40 for
 // selection 40.
 out.print( String.valueOf( StringUtils.packQueryString(
                                         new StringBuffer().
                                         append("selection_id=")
                                         .append(bookmarkSelectionId).toString())) );
 _writeText(response, out, "';\npage_bookmark_mylinks_title = \"", _wl_block241Bytes);
 // The title joins the localized selection label and the selection name, escaped for the
 // double-quoted literal.
 out.print( String.valueOf( StringUtils.escapeForJS(new StringBuffer()
                     .append(ctx.getMessage(ResourceList.CATEGORY_INFO_SELECTION).toString())
                     .append(selectionName).toString()) ) );
 _writeText(response, out, "\";\n\n</script>\n\n", _wl_block242Bytes);
// The scroller gets the button list, and the list markup itself is printed right after it.
out.print( String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList)) );
 _writeText(response, out, "\n", _wl_block243Bytes);
out.print( String.valueOf(buttonList.toString()) );
 _writeText(response, out, "\n\n", _wl_block244Bytes);
 _writeText(response, out, "\n", _wl_block245Bytes);
 _writeText(response, out, "\n", _wl_block246Bytes);
 _writeText(response, out, "\n", _wl_block247Bytes);
 _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block248Bytes);
}

 // Closes the body span for the list path before the footer script opens.
 ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

 _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block249Bytes);

try
{
 // Stops the list path's timer and appends the server time inside the footer script.
 _austinTimer_.stop();
 out.println("sPerformance += \"[Server (ms): " + _austinTimer_.getDiff() + "]\";");
 AustinPerformance.update(subMenu, _austinTimer_.getDiff());
}
catch (Throwable timerError)
{
 timerError.printStackTrace();
}

_writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block250Bytes);

// Bottom row for the list path, before the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block251Bytes);
_writeText(response, out, "\n", _wl_block252Bytes);
_writeText(response, out, "\n", _wl_block253Bytes);
    }
    }
    
 // Trailing blank lines after all three paths; the error path does not reach them because it
 // returned.
 _writeText(response, out, "\n\n", _wl_block254Bytes);
 _writeText(response, out, "\n", _wl_block255Bytes);
 _writeText(response, out, "\n", _wl_block256Bytes);
 _writeText(response, out, "\n", _wl_block257Bytes);
 _writeText(response, out, "\n", _wl_block258Bytes);
 _writeText(response, out, "\n", _wl_block259Bytes);
 _writeText(response, out, "\n", _wl_block260Bytes);
 _writeText(response, out, "\n", _wl_block261Bytes);
 _writeText(response, out, "\n\n", _wl_block262Bytes);
 _writeText(response, out, "\n", _wl_block263Bytes);
  
        }
        catch (Throwable e)
        {
            // Try to redirect the user to a static error page in case of failure.
        	String errorMessage = new StringBuffer()
                .append("<script language=\"JavaScript\">\n")
                .append("top.document.location.href = \"")
                .append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR))
                .append("\"\n")
        		.append("</script>\n").toString();
            
            // The default error output is a script that sends the top window to the static error
            // page. It is replaced by the stack trace only when exceptions are set to be visible.
            try
            {
                // Logs only exceptions that are not AustinException to jsp.footer, with the stack
                // trace.
                if (!(e instanceof AustinException)) {
                    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                }
                // Shows the stack trace only when exception_visible is exactly true and the
                // context isAustin().
                if("true".equals(Configuration.getValue("exception_visible", ""))
                && ctx.isAustin()
                )
                {
                    // Captures the stack trace as text for UtilBean.showError, starting with a
                    // 1000-character buffer.
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    e.printStackTrace(pw);
                    errorMessage = UtilBean.showError(ctx, caw.toString());
                    pw.close();
                }
            } 
            catch (Throwable ignored)
            {
                // the original error message is shown anyway
            } 
            finally
            {
                // Runs even if logging or formatting fails, so the client receives either the
                // redirect script or the trace.
                out.println(errorMessage);
            }
        }            
        finally
        {
            // Cleans up first so the perf dump below runs in a transaction of its own rather than
            // in one left open by the page.
            try 
            {
                // Releases whatever database state the page rendering left behind.
                ctx.getDBContext().cleanUp();    
            
                // Closes the Page:: span opened at the start of the try; the dump below includes
                // it.
                ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
        
                // Starts a transaction so the perf-log dump is committed as one unit.
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            }
            catch (Throwable e)
            {
                // Undoes a partial dump, then prints and logs the failure; the page output is not
                // affected.
                ctx.getDBContext().rollback();
                e.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", e);
            }
            finally
            {
                // Runs after both commit and rollback, so the database context ends the request
                // cleaned up either way.
                ctx.getDBContext().cleanUp();    
            }

            // Pairs with the registerJSP call at the start of the try. It is outside the inner
            // try, so a failure in the perf dump does not skip it.
            FuzaoThread.unregisterThread();
        }


// INVOKER STUFF ------------------------------------------------------------

if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
    // A forward URL set while rendering wins over the page. Its parameters become a query string.
    // For example, two entries a=1 and b=2 give ?a=1&b=2, in HashMap iteration order.
    StringBuffer urlParm = new StringBuffer("");
    // A null or empty map leaves the query string empty, so only the bare forward URL is used.
    HashMap forwardParms = ctx.getGUIContext().getJSPForwardParams();
    if (null != forwardParms && forwardParms.size() > 0)
    {
        int howMany = 0;
        for (Iterator itr = forwardParms.entrySet().iterator(); itr.hasNext();)
        {
            Map.Entry e = (Map.Entry) itr.next();
            String key = (String) e.getKey();
            String value = (String) e.getValue();
            // The first entry starts with ? and each later one with &.
            if (0 == howMany)
            {
                urlParm.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
            }
            else
            {
                urlParm.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
            }
            howMany++;
        }
    }
    // construct the new forward URL
    String url = ctx.getGUIContext().getJSPForwardURL()
                                    + (new String(urlParm.toString().getBytes("UTF-8"),"ISO8859-1"));

    // reset all JSP forwarding in order to avoid looping
    ctx.getGUIContext().setJSPForwardURL(null);
    
    // Drops the rendered page; if more than the 8192-character buffer has already been flushed,
    // clear throws, and the outer catch handles it.
    out.clear();
    
    // Forwards within the server with the context's URL and the re-encoded parameters.
    pageContext.forward(url);
    return;
}

    _writeText(response, out, "\n", _wl_block264Bytes);
    _writeText(response, out, "\n", _wl_block265Bytes);
    _writeText(response, out, "\n", _wl_block266Bytes);

    }
    catch (Throwable t) {
      // Pops any nested body writers back to the base writer, so the page exception handler writes
      // to the real response.
      while ((out != null) && (out != baseOut))
      {
          out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
