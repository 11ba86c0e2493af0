package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds the fixed text of the catalog full-search page as pairs of constants. Each String has a
 * byte[] twin built from the same literal, so an edit to one must be copied into the other or the
 * two forms of the page will differ.
 */
public final class __cat_full_search extends JspBase implements StaleIndicator {


    /**
     * This block ends inside openTrigoPopupWin(' and block 101 begins with ?dst_ctr_id=, so
     * whatever is written between them must be a bare path with no query string. It must also
     * contain no single quote, or the script literal breaks.
     */
    private static final byte[] _wl_block100Bytes = _getBytes("\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('");

    /**
     * The copy check returns before any confirm, because copying to no destination does nothing. A
     * move with no destination is allowed but gets its own warning text. Any action other than
     * copy, move or recategorize shows an error and never submits.
     */
    private static final String _wl_block101 = "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"";
    /**
     * This ends inside alert(", as do blocks 102, 103 and 104 with msg = ". Text written after any
     * of them lands in a double-quoted script string, so quotes, backslashes and line breaks in it
     * must be escaped for JavaScript.
     */
    private static final byte[] _wl_block101Bytes = _getBytes("?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"");

    private static final String _wl_block102 = "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"";
    private static final byte[] _wl_block102Bytes = _getBytes("\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"");

    private static final String _wl_block103 = "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"";
    private static final byte[] _wl_block103Bytes = _getBytes("\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"");

    private static final String _wl_block104 = "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"";
    private static final byte[] _wl_block104Bytes = _getBytes("\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"");

    /**
     * check_bulk_add_form always returns false, even after calling f.submit() itself. This stops
     * the browser from submitting the form a second time. Checkbox index i is checked as row i+1,
     * so the first box, index 0, maps to row 1.
     */
    private static final String _wl_block105 = "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"";
    /**
     * The trailing quote opens the second argument of required_checkbox_validator. Block 106
     * closes it with "), so the text between must be a single escaped string value.
     */
    private static final byte[] _wl_block105Bytes = _getBytes("\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"");

    private static final String _wl_block106 = "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
    /**
     * The closing </script> here ends the script block opened earlier. Text placed after it is
     * markup, not code.
     */
    private static final byte[] _wl_block106Bytes = _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");

    private static final String _wl_block107 = "\n\n<script src=\"/js/invokeCal.js\"></script>\n<script src=\"/js/modules/utils.js\"></script>\n\n<script language='JavaScript'>\n// used from the browse button of a link attribute (see LinkWidget);\nfunction linkEdit(ctgName, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n        ele.fireEvent(\"onchange\");\n    };\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    var url = '";
    /**
     * This ends inside var url = ' and block 108 starts with ?ctgName=. The path written between
     * must therefore carry no query string and no single quote.
     */
    private static final byte[] _wl_block107Bytes = _getBytes("\n\n<script src=\"/js/invokeCal.js\"></script>\n<script src=\"/js/modules/utils.js\"></script>\n\n<script language='JavaScript'>\n// used from the browse button of a link attribute (see LinkWidget);\nfunction linkEdit(ctgName, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n        ele.fireEvent(\"onchange\");\n    };\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    var url = '");

    private static final String _wl_block108 = "?ctgName=' + encode_utf8(ctgName);\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n</script>\n\n";
    private static final byte[] _wl_block108Bytes = _getBytes("?ctgName=' + encode_utf8(ctgName);\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n</script>\n\n");

    private static final String _wl_block109 = "\n        ";
    /**
     * Blocks 109 through 112, 115, 116 and 121 hold only line breaks and indentation. Editing them
     * changes only the whitespace in the page markup.
     */
    private static final byte[] _wl_block109Bytes = _getBytes("\n        ");

    private static final String _wl_block110 = "\n\n        ";
    private static final byte[] _wl_block110Bytes = _getBytes("\n\n        ");

    private static final String _wl_block111 = "\n";
    private static final byte[] _wl_block111Bytes = _getBytes("\n");

    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = _getBytes("\n");

    private static final String _wl_block113 = "\n\n<script src=\"/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n\n\n\n<script>\n\nfunction submit_save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form;\n    formObj.submit();\n    return true;\n}\n\nfunction submit_save_search_parameters_form()\n{\n    //i18n_begin by jdoe\n    //var s = checkText(document.search_parameters_add_form.add_option, LOOKUP_INFO_SRCH_PARAMETER_SET_NAME_JS);\n    var s = checkText(document.search_parameters_add_form.add_option, CAT_FULL_SEARCH_CRITERIA_WIDGET.SRCH_PARAMETER_SET_NAME_JS);\n    //i18n_end\n    \n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    var formObj = document.full_search_form;\n    formObj.search_parameters_name.value = document.search_parameters_add_form.add_option.value;\n    formObj.save_search_parameters.value = 'true';\n    //if (check_full_search_form())\n    {\n        document.full_search_form.submit();\n    }\n    return false;\n}\n\n</script>\n\n\n\n\n<form method='post' name='full_search_form' action=\"";
    /**
     * This ends inside the action=" attribute, and block 114 appends #results before the closing
     * quote. The URL written there must have no fragment of its own. It must also be escaped for
     * an HTML attribute.
     */
    private static final byte[] _wl_block113Bytes = _getBytes("\n\n<script src=\"/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n\n\n\n<script>\n\nfunction submit_save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form;\n    formObj.submit();\n    return true;\n}\n\nfunction submit_save_search_parameters_form()\n{\n    //i18n_begin by jdoe\n    //var s = checkText(document.search_parameters_add_form.add_option, LOOKUP_INFO_SRCH_PARAMETER_SET_NAME_JS);\n    var s = checkText(document.search_parameters_add_form.add_option, CAT_FULL_SEARCH_CRITERIA_WIDGET.SRCH_PARAMETER_SET_NAME_JS);\n    //i18n_end\n    \n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    var formObj = document.full_search_form;\n    formObj.search_parameters_name.value = document.search_parameters_add_form.add_option.value;\n    formObj.save_search_parameters.value = 'true';\n    //if (check_full_search_form())\n    {\n        document.full_search_form.submit();\n    }\n    return false;\n}\n\n</script>\n\n\n\n\n<form method='post' name='full_search_form' action=\"");

    private static final String _wl_block114 = "#results\">\n<input type='hidden' name='doit' value='full_search'>\n<input type='hidden' name='sequence' value='2'>\n";
    /**
     * The hidden fields doit=full_search and sequence=2 are posted with every search. Block 118
     * closes this form, so hidden inputs for the search must be written between the two blocks.
     */
    private static final byte[] _wl_block114Bytes = _getBytes("#results\">\n<input type='hidden' name='doit' value='full_search'>\n<input type='hidden' name='sequence' value='2'>\n");

    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes("\n");

    private static final String _wl_block116 = "\n    ";
    private static final byte[] _wl_block116Bytes = _getBytes("\n    ");

    private static final String _wl_block117 = "\n    <input type=hidden name='d_rule' value=\"";
    /**
     * The value written after this goes inside a double-quoted HTML attribute. It needs attribute
     * escaping, and block 118 supplies the closing quote.
     */
    private static final byte[] _wl_block117Bytes = _getBytes("\n    <input type=hidden name='d_rule' value=\"");

    private static final String _wl_block118 = "\">\n    <input type=hidden name='search_parameters_name' value=\"\">\n    <input type=hidden name='save_search_parameters' value=\"\">\n\n</form>\n\n";
    /**
     * Repeats the script-string rules of block 12 for the other half of the page. The category
     * tree value is split on '|' and only the first part is used, so "7|Main" yields "7". Selected
     * item ids travel as one pipe-delimited string.
     */
    private static final byte[] _wl_block118Bytes = _getBytes("\">\n    <input type=hidden name='search_parameters_name' value=\"\">\n    <input type=hidden name='save_search_parameters' value=\"\">\n\n</form>\n\n");

    private static final String _wl_block119 = "\n\n<script language=\"JavaScript\">\n\n    function addAttribute(ctrlHandle)\n    {\n\n        if(ctrlHandle.type == \"hidden\")\n        {\n            //i18n_begin changed by jdoe\n            //var s = checkText(ctrlHandle, CATALOG_INFO_ADD_SEARCH_ATTRIBUTE_JS);\n            var s = checkText(ctrlHandle, CAT_FULL_SEARCH_CRITERIA_WIDGET.ADD_SEARCH_ATTRIBUTE_JS);   \n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n        }\n\n        document.forms.add_attr_form.submit();\n    }\n\n    ";
    /**
     * This ends inside an open script element with indentation. Whatever follows it is script
     * until block 120 closes the tag. Only a hidden control is checked for empty text before
     * add_attr_form is submitted.
     */
    private static final byte[] _wl_block119Bytes = _getBytes("\n\n<script language=\"JavaScript\">\n\n    function addAttribute(ctrlHandle)\n    {\n\n        if(ctrlHandle.type == \"hidden\")\n        {\n            //i18n_begin changed by jdoe\n            //var s = checkText(ctrlHandle, CATALOG_INFO_ADD_SEARCH_ATTRIBUTE_JS);\n            var s = checkText(ctrlHandle, CAT_FULL_SEARCH_CRITERIA_WIDGET.ADD_SEARCH_ATTRIBUTE_JS);   \n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n        }\n\n        document.forms.add_attr_form.submit();\n    }\n\n    ");

    private static final String _wl_block120 = "\n</script>\n\n\n";
    private static final byte[] _wl_block120Bytes = _getBytes("\n</script>\n\n\n");

    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes = _getBytes("\n");
}
