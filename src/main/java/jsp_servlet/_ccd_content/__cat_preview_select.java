package jsp_servlet._ccd_content;
import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds the page text for selecting catalog items in preview and acting on them: remove, bulk
 * edit, clone or add, move, copy or recategorize, and save as a selection. Each fragment is kept
 * both as a String and as a byte array.
 */
public final class __cat_preview_select extends JspBase implements StaleIndicator {

	/* Sub Menu codes */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT;

    static final String  cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_preview_select.jsp#1 $";
    static final String  cvsTagName = "$Name:  $";

	private static boolean _WL_ENCODED_BYTES_OK = true;

	// Set the encoding appropriate for the JSP file.
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


	/**
	 * The notice sits inside an HTML comment, so browsers do not display it. The opening and
	 * closing markers must stay paired, or the rest of the page would be hidden.
	 */
	private static final String _wl_block0 = "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n\n" ;
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );


	/**
	 * These fragments hold only line breaks, so changing them alters the whitespace in the output
	 * and nothing else.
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
	 * This fragment ends inside the string opened by showError(", and the next fragment begins by
	 * closing it. Whatever text is written between the two must not contain an unescaped double
	 * quote or line break, or the script breaks. The client script starts from the ids already
	 * held in pipe_delim_item_ids, adds checked boxes and removes unchecked ones. So selections
	 * survive across pages, and an empty result means nothing is selected. With no checkbox on the
	 * page, the length is 0 and the stored list comes back unchanged.
	 */
	private static final String _wl_block43 = "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"" ;
	private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );


	/**
	 * The remove action sends rm_items only after the user confirms. The confirm text goes between
	 * the quotes where this fragment ends, so it follows the same quoting rule. Bulk edit sends
	 * bulk_edit_icm only when edit_form exists and its edit_option box is checked; otherwise it
	 * sends bulk_edit.
	 */
	private static final String _wl_block44 = "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"" ;
	private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );


	/**
	 * Bulk add does not look at the selection and sends 0 as the id list. Only the part before the
	 * first '|' of the chosen category tree value is used as its id. action_name is set when the
	 * move or copy popup opens and is read later by postRes, so it must not be cleared in between.
	 * This fragment ends inside a single-quoted script string. The text written next is followed
	 * directly by '?dst_ctr_id=', so it must be a path with no query string and no single quote.
	 */
	private static final String _wl_block45 = "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('" ;
	private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );


	/**
	 * postRes closes the popup and rebuilds the id list before acting. A copy with no destination
	 * categories only shows an alert, whose text goes between these quotes. A move with no
	 * destination is still allowed through to the confirm step.
	 */
	private static final String _wl_block46 = "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"" ;
	private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );


	/**
	 * The message written here is shown for a move with no destination categories.
	 */
	private static final String _wl_block47 = "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"" ;
	private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );


	/**
	 * The message written here is shown for a copy.
	 */
	private static final String _wl_block48 = "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"" ;
	private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );


	/**
	 * The message written here is shown for a recategorize.
	 */
	private static final String _wl_block49 = "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"" ;
	private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );


	/**
	 * Any other action_name reaches the confirm step with a generic message, but is rejected with
	 * an error before anything is submitted. check_bulk_edit_form submits only when the form's own
	 * onsubmit check returns true. This fragment ends inside the second argument of
	 * required_checkbox_validator, which is a double-quoted string continued by the next fragment.
	 */
	private static final String _wl_block50 = "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"" ;
	private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );


}
