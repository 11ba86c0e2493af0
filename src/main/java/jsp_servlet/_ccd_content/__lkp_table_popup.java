/*
 * Serves a lookup-table popup on WebLogic: it checks the session's login and access, renders a
 * search form over the catalog behind the table, optionally runs or saves a search, and lists
 * table entries so a chosen key can be handed back to the opener window. _jspService does all of
 * this in one pass, writing fixed HTML and script text blocks through writeText and printing
 * values from the request, the session-held AustinContext and the session beans between them.
 * getBytes encodes each block once in ISO8859_1, and writeText sends those bytes only while the
 * response charset keeps them valid. _isStale and _staticIsStale let the container check the page
 * and its included resources for changes. After the body renders, the database context is cleaned
 * up, the performance log is written, and a forward URL stored in the GUI context can take over
 * the response.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.screen.Search;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectSearch;
import com.ibm.ccd.common.selectBeans.SelectSearchParameters;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.ConditionalValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.controls.CatalogAttrsCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemSearchView;
import com.ibm.ccd.content.view.LookupTableView;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * The class has no instance fields: text blocks and the logger are static, request data lives in
 * locals of _jspService, and the only mutable shared value is the static subMenu page id.
 */
public final class __lkp_table_popup extends JspBase implements StaleIndicator{
	/**
	 * Page id used for URL lookup, access checks, perf log labels, back links and table rendering;
	 * being static, it is shared by all requests, and the search section reassigns it to this same
	 * constant.
	 */
	static	int subMenu = ResourceList.PAGE_OBJ_LKP_TABLE_POPUP;
	static	final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/lkp_table_popup.jsp#3 $";
	static	final String cvsTagName = "$Name:  $";
	/**
	 * Logger for this page; only a number-format failure while building a full search writes to
	 * it, other failures go to the jsp.footer logger or the standard error stream.
	 */
	static	Logger logger = Logger.getLogger("jsp.lkp_table_popup");
/**
 * Declared before the first getBytes call, so static initialization sets it true before any block
 * can clear it; once false, writeText prints every block as text and the byte arrays, which are
 * then null, are never touched.
 */
static	private	boolean	encodedBytesOk	= true;
/**
 * Charset in which every text block is encoded at class load; hasEncodingChanged also treats this
 * exact name as unchanged.
 */
static	final	private	String originalEncoding	= "ISO8859_1";
/**
 * Each textBlockN string is a fixed run of page markup or script, paired with textBlockNBytes
 * holding the same text encoded once; _jspService writes them in number order, and a block that
 * ends inside an attribute or script string is completed by the value printed right after it.
 */
static	final	private	String textBlock0	= "\n"+
"\n";
/**
 * Encoded copy read by writeText's byte path; null if encoding failed, in which case
 * encodedBytesOk is false and the array is skipped.
 */
private	final	static	byte[] textBlock0Bytes	=	getBytes(textBlock0);	
static	final	private	String textBlock1	= "\n";
private	final	static	byte[] textBlock1Bytes	=	getBytes(textBlock1);	
static	final	private	String textBlock2	= "\n";
private	final	static	byte[] textBlock2Bytes	=	getBytes(textBlock2);	
static	final	private	String textBlock3	= "\n";
private	final	static	byte[] textBlock3Bytes	=	getBytes(textBlock3);	
static	final	private	String textBlock4	= "\n";
private	final	static	byte[] textBlock4Bytes	=	getBytes(textBlock4);	
static	final	private	String textBlock5	= "\n";
private	final	static	byte[] textBlock5Bytes	=	getBytes(textBlock5);	
static	final	private	String textBlock6	= "\n";
private	final	static	byte[] textBlock6Bytes	=	getBytes(textBlock6);	
static	final	private	String textBlock7	= "\n";
private	final	static	byte[] textBlock7Bytes	=	getBytes(textBlock7);	
static	final	private	String textBlock8	= "\n";
private	final	static	byte[] textBlock8Bytes	=	getBytes(textBlock8);	
static	final	private	String textBlock9	= "\n";
private	final	static	byte[] textBlock9Bytes	=	getBytes(textBlock9);	
static	final	private	String textBlock10	= "\n";
private	final	static	byte[] textBlock10Bytes	=	getBytes(textBlock10);	
static	final	private	String textBlock11	= "\n";
private	final	static	byte[] textBlock11Bytes	=	getBytes(textBlock11);	
static	final	private	String textBlock12	= "\n";
private	final	static	byte[] textBlock12Bytes	=	getBytes(textBlock12);	
static	final	private	String textBlock13	= "\n";
private	final	static	byte[] textBlock13Bytes	=	getBytes(textBlock13);	
static	final	private	String textBlock14	= "\n";
private	final	static	byte[] textBlock14Bytes	=	getBytes(textBlock14);	
static	final	private	String textBlock15	= "\n";
private	final	static	byte[] textBlock15Bytes	=	getBytes(textBlock15);	
static	final	private	String textBlock16	= "\n";
private	final	static	byte[] textBlock16Bytes	=	getBytes(textBlock16);	
static	final	private	String textBlock17	= "\n";
private	final	static	byte[] textBlock17Bytes	=	getBytes(textBlock17);	
static	final	private	String textBlock18	= "\n";
private	final	static	byte[] textBlock18Bytes	=	getBytes(textBlock18);	
static	final	private	String textBlock19	= "\n";
private	final	static	byte[] textBlock19Bytes	=	getBytes(textBlock19);	
static	final	private	String textBlock20	= "\n";
private	final	static	byte[] textBlock20Bytes	=	getBytes(textBlock20);	
static	final	private	String textBlock21	= "\n";
private	final	static	byte[] textBlock21Bytes	=	getBytes(textBlock21);	
static	final	private	String textBlock22	= "\n";
private	final	static	byte[] textBlock22Bytes	=	getBytes(textBlock22);	
static	final	private	String textBlock23	= "\n";
private	final	static	byte[] textBlock23Bytes	=	getBytes(textBlock23);	
static	final	private	String textBlock24	= "\n";
private	final	static	byte[] textBlock24Bytes	=	getBytes(textBlock24);	
static	final	private	String textBlock25	= "\n";
private	final	static	byte[] textBlock25Bytes	=	getBytes(textBlock25);	
static	final	private	String textBlock26	= "\n";
private	final	static	byte[] textBlock26Bytes	=	getBytes(textBlock26);	
static	final	private	String textBlock27	= "\n";
private	final	static	byte[] textBlock27Bytes	=	getBytes(textBlock27);	
static	final	private	String textBlock28	= "\n"+
"\n";
private	final	static	byte[] textBlock28Bytes	=	getBytes(textBlock28);	
static	final	private	String textBlock29	= "\n";
private	final	static	byte[] textBlock29Bytes	=	getBytes(textBlock29);	
static	final	private	String textBlock30	= "\n";
private	final	static	byte[] textBlock30Bytes	=	getBytes(textBlock30);	
static	final	private	String textBlock31	= "\n"+
"\n";
private	final	static	byte[] textBlock31Bytes	=	getBytes(textBlock31);	
static	final	private	String textBlock32	= "\n"+
"\n";
private	final	static	byte[] textBlock32Bytes	=	getBytes(textBlock32);	
static	final	private	String textBlock33	= "\n";
private	final	static	byte[] textBlock33Bytes	=	getBytes(textBlock33);	
static	final	private	String textBlock34	= "\n"+
"\n"+
"\n";
private	final	static	byte[] textBlock34Bytes	=	getBytes(textBlock34);	
static	final	private	String textBlock35	= "\n";
private	final	static	byte[] textBlock35Bytes	=	getBytes(textBlock35);	
static	final	private	String textBlock36	= "\n";
private	final	static	byte[] textBlock36Bytes	=	getBytes(textBlock36);	
static	final	private	String textBlock37	= "\n";
private	final	static	byte[] textBlock37Bytes	=	getBytes(textBlock37);	
static	final	private	String textBlock38	= "\n";
private	final	static	byte[] textBlock38Bytes	=	getBytes(textBlock38);	
static	final	private	String textBlock39	= "\n";
private	final	static	byte[] textBlock39Bytes	=	getBytes(textBlock39);	
static	final	private	String textBlock40	= "\n";
private	final	static	byte[] textBlock40Bytes	=	getBytes(textBlock40);	
static	final	private	String textBlock41	= "\n";
private	final	static	byte[] textBlock41Bytes	=	getBytes(textBlock41);	
static	final	private	String textBlock42	= "\n";
private	final	static	byte[] textBlock42Bytes	=	getBytes(textBlock42);	
static	final	private	String textBlock43	= "\n";
private	final	static	byte[] textBlock43Bytes	=	getBytes(textBlock43);	
static	final	private	String textBlock44	= "\n"+
"\n";
private	final	static	byte[] textBlock44Bytes	=	getBytes(textBlock44);	
static	final	private	String textBlock45	= "\n"+
"\n";
private	final	static	byte[] textBlock45Bytes	=	getBytes(textBlock45);	
static	final	private	String textBlock46	= "\n";
private	final	static	byte[] textBlock46Bytes	=	getBytes(textBlock46);	
static	final	private	String textBlock47	= "\n";
private	final	static	byte[] textBlock47Bytes	=	getBytes(textBlock47);	
static	final	private	String textBlock48	= "\n";
private	final	static	byte[] textBlock48Bytes	=	getBytes(textBlock48);	
static	final	private	String textBlock49	= "\n";
private	final	static	byte[] textBlock49Bytes	=	getBytes(textBlock49);	
static	final	private	String textBlock50	= "\n"+
"\n";
private	final	static	byte[] textBlock50Bytes	=	getBytes(textBlock50);	
static	final	private	String textBlock51	= "\n";
private	final	static	byte[] textBlock51Bytes	=	getBytes(textBlock51);	
/**
 * Opens the document: includes the shared tools script, opens html and head, and stops inside head
 * so the head font markup printed next lands before the page scripts.
 */
static	final	private	String textBlock52	= "\n"+
"<!--i18n_begin by jdoe, 2004-07-17 -->\n"+
"\n"+
" <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n"+
"<!--i18n_end                            -->\n"+
"\n"+
"<html>\n"+
"<head>\n"+
"\n"+
"<title>Trigo</title>\n";
private	final	static	byte[] textBlock52Bytes	=	getBytes(textBlock52);	
/**
 * Defines the search-parameter save helpers; the block stops inside a checkText call, so the
 * localized set-name message printed after it becomes the call's single-quoted second argument,
 * and textBlock54 closes the call.
 */
static	final	private	String textBlock53	= "\n"+
"<script src=\"/js/invokeCal.js\"></script>\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n"+
"\n"+
"<script>\n"+
"\n"+
"function submit_save_as_dynamic_selection_form()\n"+
"{\n"+
"    var formObj = document.save_as_dynamic_selection_form;\n"+
"    formObj.submit();\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function submit_save_search_parameters_form()\n"+
"{\n"+
"    var s = checkText(document.search_parameters_add_form.add_option, '";
private	final	static	byte[] textBlock53Bytes	=	getBytes(textBlock53);	
/**
 * Completes submit_save_search_parameters_form: a non-empty checkText result is shown as an error;
 * otherwise the entered name is copied into full_search_form, save_search_parameters is set to
 * 'true' and the form submits, which is the request the save branch of _jspService handles.
 */
static	final	private	String textBlock54	= "');\n"+
"    if (s != \"\")\n"+
"    {\n"+
"        showFormError(s);\n"+
"        return false;\n"+
"    }\n"+
"    var formObj = document.full_search_form;\n"+
"    formObj.search_parameters_name.value = document.search_parameters_add_form.add_option.value;\n"+
"    formObj.save_search_parameters.value = 'true';\n"+
"    //if (check_full_search_form())\n"+
"    {\n"+
"        document.full_search_form.submit();\n"+
"    }\n"+
"    return false;\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"+
"";
private	final	static	byte[] textBlock54Bytes	=	getBytes(textBlock54);	
static	final	private	String textBlock55	= "\n";
private	final	static	byte[] textBlock55Bytes	=	getBytes(textBlock55);	
/**
 * Closes head and opens body, stopping inside the bgcolor attribute so the main cell background
 * printed next becomes its value.
 */
static	final	private	String textBlock56	= "\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"";
private	final	static	byte[] textBlock56Bytes	=	getBytes(textBlock56);	
static	final	private	String textBlock57	= "\">\n"+
"\n";
private	final	static	byte[] textBlock57Bytes	=	getBytes(textBlock57);	
static	final	private	String textBlock58	= "\n"+
"\n"+
"\n";
private	final	static	byte[] textBlock58Bytes	=	getBytes(textBlock58);	
static	final	private	String textBlock59	= "\n"+
"\n"+
"\n";
private	final	static	byte[] textBlock59Bytes	=	getBytes(textBlock59);	
/**
 * Item list script: getListOfItems merges checkbox states into the pipe-delimited id list held in
 * action_items_form, adding checked values and removing unchecked ones; check_selected_items stops
 * inside showError so the localized select-at-least-one message is inserted there.
 */
static	final	private	String textBlock60	= "\n"+
"<script language='JavaScript'>\n"+
"\n"+
"//return list of id_version, separated by |\n"+
"//-> id1_version1|id2_version2|id3_version3|...\n"+
"function getListOfItems() {\n"+
"    var f = document.itm_list_form;\n"+
"    var g = document.action_items_form;\n"+
"    var cb = f.itm_chkbox;\n"+
"    var length = (cb ? getLength(cb) : 0);\n"+
"    var itm_ids = g.pipe_delim_item_ids.value;\n"+
"    for (var i = 0; i < length; i++) {\n"+
"        var chkbox = getObject(cb, length, i);\n"+
"        if (chkbox.checked) {\n"+
"            itm_ids = addToDelimited(itm_ids, chkbox.value);\n"+
"        }\n"+
"        else {\n"+
"            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n"+
"        }\n"+
"    }\n"+
"    return itm_ids;\n"+
"}\n"+
"\n"+
"function check_selected_items() {\n"+
"    var s = getListOfItems();\n"+
"    if (s == '') {\n"+
"        showError(\"";
private	final	static	byte[] textBlock60Bytes	=	getBytes(textBlock60);	
static	final	private	String textBlock61	= "\");\n"+
"    }\n"+
"    return s;\n"+
"}\n"+
"\n"+
"// submit rm\n"+
"function submit_rm_items_form() {\n"+
"    var ids = check_selected_items();\n"+
"    if (ids != '') {\n"+
"        var f = document.action_items_form;\n"+
"        f.action_doit.value = 'rm_items';\n"+
"        f.pipe_delim_item_ids.value = ids;\n"+
"        var msg = \"";
private	final	static	byte[] textBlock61Bytes	=	getBytes(textBlock61);	
/**
 * Bulk edit, clone, add, selection and edit-view helpers; the block stops inside
 * openTrigoPopupWin's URL argument, so the category-selection page URL printed next comes before
 * the '?dst_ctr_id=' query that textBlock63 appends.
 */
static	final	private	String textBlock62	= "\";\n"+
"        if (confirm(msg)) {\n"+
"            f.submit();\n"+
"        }\n"+
"    }\n"+
"}\n"+
"\n"+
"// submit bulk edit\n"+
"function submit_bulk_edit_items_form() {\n"+
"    var ids = check_selected_items();\n"+
"    if (ids != '') {\n"+
"        var f = document.bulk_edit_item_form;\n"+
"        f.pipe_delim_item_ids.value = ids;\n"+
"        if (null != document.edit_form && document.edit_form.edit_option.checked)\n"+
"            f.doit.value='bulk_edit_icm';\n"+
"        else\n"+
"            f.doit.value='bulk_edit';\n"+
"\n"+
"        f.submit();\n"+
"    }\n"+
"}\n"+
"\n"+
"function submit_bulk_clone_items_form() {\n"+
"    var ids = check_selected_items();\n"+
"    if (ids != '') {\n"+
"        var f = document.bulk_edit_item_form;\n"+
"        f.pipe_delim_item_ids.value = ids;\n"+
"        if (null != document.clone_form && document.clone_form.clone_option.checked)\n"+
"            f.doit.value='bulk_clone_icm';\n"+
"        else\n"+
"            f.doit.value='bulk_clone';\n"+
"        f.submit();\n"+
"    }\n"+
"}\n"+
"\n"+
"function submit_bulk_add_items_form() {\n"+
"    var f = document.bulk_edit_item_form;\n"+
"    var g = document.add_form;\n"+
"    f.pipe_delim_item_ids.value = 0;\n"+
"    f.items_to_add.value = g.add_option.value;\n"+
"    f.doit.value = 'bulk_add';\n"+
"    f.submit();\n"+
"}\n"+
"\n"+
"function submit_category_tree_edit_form()\n"+
"{\n"+
"    var f = document.category_tree_id_form;\n"+
"    var g = document.edit_category_tree_form;\n"+
"    var valueList = getSelectedValue(f.category_tree_id).value;\n"+
"    var valueArray = new Array();\n"+
"    valueArray = valueList.split('|');\n"+
"    g.ctr_id.value = valueArray[0];\n"+
"    g.submit();\n"+
"}\n"+
"\n"+
"// submit mv/cp\n"+
"function submit_mv_cp_items_form(sAction) {\n"+
"    var ids = check_selected_items();\n"+
"    var f = document.category_tree_id_form;\n"+
"    var g = document.action_items_form;\n"+
"    if (ids != '') {\n"+
"        action_name = sAction;\n"+
"        var ctr_id = getSelectedValue(f.category_tree_id).value;\n"+
"        g.category_tree_id.value = ctr_id;\n"+
"        openSelectCategoryWindow(ctr_id);\n"+
"    }\n"+
"}\n"+
"\n"+
"\n"+
"function submit_save_selections_form(allowAppend) {\n"+
"    var ids = check_selected_items();\n"+
"\n"+
"    var append_selection_form = document.append_selection_form;\n"+
"    var f = document.category_tree_id_form;\n"+
"    var g = document.action_items_form;\n"+
"    var h = document.save_as_static_selection_form;\n"+
"\n"+
"    if(allowAppend)\n"+
"    {\n"+
"      var appendCB = append_selection_form.checkForAppend;\n"+
"      if(null != appendCB && appendCB.checked)\n"+
"      {\n"+
"          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n"+
"\n"+
"          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n"+
"          h.doit.value = 'append';\n"+
"      }\n"+
"    }\n"+
"\n"+
"    if (ids != '') {\n"+
"        var valueList = getSelectedValue(f.category_tree_id).value;\n"+
"        var valueArray = new Array();\n"+
"        valueArray = valueList.split('|');\n"+
"        h.catalog_id.value = g.catalog_id.value;\n"+
"        h.category_tree_id.value = valueArray[0];\n"+
"        h.version_id.value = g.version_id.value;\n"+
"        h.selected_item_ids.value = ids;\n"+
"        h.submit();\n"+
"    }\n"+
"}\n"+
"\n"+
"// submit edit/view\n"+
"function submit_edit_view_item_form(doit, item_id, version_id) {\n"+
"    var f = document.view_edit_item_form;\n"+
"    f.doit.value = doit;\n"+
"    f.item_id.value = item_id;\n"+
"    f.version_id.value = version_id;\n"+
"    f.submit();\n"+
"}\n"+
"\n"+
"// js for category selection\n"+
"var select_categories_window = null;\n"+
"var action_name = null;\n"+
"\n"+
"function openSelectCategoryWindow(dst_ctr_id)\n"+
"{\n"+
"   select_categories_window = openTrigoPopupWin('";
private	final	static	byte[] textBlock62Bytes	=	getBytes(textBlock62);	
/**
 * postRes closes the category window, rechecks the selected items and returns early for a copy
 * with no destination categories, alerting the message inserted after this block.
 */
static	final	private	String textBlock63	= "?dst_ctr_id=' + dst_ctr_id);\n"+
"}\n"+
"\n"+
"function closeWin()\n"+
"{\n"+
"    if (select_categories_window != null && !select_categories_window.closed)\n"+
"    {\n"+
"        select_categories_window.close();\n"+
"    }\n"+
"}\n"+
"\n"+
"function postRes(src_id, dst_category_ids)\n"+
"{\n"+
"    closeWin();\n"+
"    var ids = check_selected_items();\n"+
"    if (ids == '')\n"+
"        return;\n"+
"\n"+
"    //quit if its a copy and empty, 'cos it doesn't do anything then!\n"+
"    if ((dst_category_ids == '') && (action_name == 'copy')) {\n"+
"        alert(\"";
private	final	static	byte[] textBlock63Bytes	=	getBytes(textBlock63);	
static	final	private	String textBlock64	= "\");\n"+
"        return;\n"+
"    }\n"+
"    var msg;\n"+
"    if ((dst_category_ids == '') && (action_name == 'move')) \n"+
"    {\n"+
"        msg = \"";
private	final	static	byte[] textBlock64Bytes	=	getBytes(textBlock64);	
static	final	private	String textBlock65	= "\";\n"+
"    } \n"+
"    else if (action_name == 'copy')\n"+
"    {\n"+
"        msg = \"";
private	final	static	byte[] textBlock65Bytes	=	getBytes(textBlock65);	
static	final	private	String textBlock66	= "\";\n"+
"    }\n"+
"    else if (action_name == 'recategorize')\n"+
"    {\n"+
"        msg = \"";
private	final	static	byte[] textBlock66Bytes	=	getBytes(textBlock66);	
/**
 * After the localized confirm texts, postRes maps action_name to action_doit: copy to cp_items,
 * move to mv_items, recategorize to recategorize_items; any other name shows an error and submits
 * nothing. The block stops inside check_bulk_add_form's validator call to take the select-item
 * message.
 */
static	final	private	String textBlock67	= "\";\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n"+
"    }\n"+
"\n"+
"    if (confirm(msg)) {\n"+
"        var f = document.action_items_form;\n"+
"        f.pipe_delim_item_ids.value = ids;\n"+
"        if (action_name == 'copy')\n"+
"            f.action_doit.value = 'cp_items';\n"+
"        else if (action_name == 'move')\n"+
"            f.action_doit.value = 'mv_items';\n"+
"        else if (action_name == 'recategorize')\n"+
"            f.action_doit.value = 'recategorize_items';\n"+
"        else {\n"+
"            showError('Invalid operation \\\"' + action_name + '\\\"');\n"+
"                return;\n"+
"        }\n"+
"        f.category_id_list.value = dst_category_ids;\n"+
"        f.submit();\n"+
"    }\n"+
"}\n"+
"\n"+
"function check_bulk_edit_form(doit)\n"+
"{\n"+
"    var f = document.itm_list_form;\n"+
"    f.doit.value = doit;\n"+
"    if(f.onsubmit())\n"+
"        f.submit();\n"+
"}\n"+
"\n"+
"function check_bulk_add_form()\n"+
"{\n"+
"    var f = document.itm_list_form;\n"+
"    f.doit.value = 'bulk_add_submit';\n"+
"    f.pipe_delim_item_ids.value = '';\n"+
"\n"+
"    var checkboxes = f.itm_chkbox;\n"+
"\n"+
"    var length = getLength(checkboxes);\n"+
"    var errStr = '';\n"+
"\n"+
"    errStr += required_checkbox_validator(checkboxes, \"";
private	final	static	byte[] textBlock67Bytes	=	getBytes(textBlock67);	
static	final	private	String textBlock68	= "\");\n"+
"\n"+
"    for (var i = 0; i < length; i++)\n"+
"    {\n"+
"        var obj = getObject(checkboxes,length, i);\n"+
"        if(obj.checked) {\n"+
"            errStr += check_item_by_row(i+1);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if(errStr == '')\n"+
"        f.submit();\n"+
"    else\n"+
"        showFormError(errStr);\n"+
"\n"+
"    return false;\n"+
"}\n"+
"\n"+
"function check_bulk_clone_form(doit)\n"+
"{\n"+
"    var f = document.itm_list_form;\n"+
"    f.doit.value = doit;\n"+
"\n"+
"    if(f.onsubmit())\n"+
"        f.submit();\n"+
"}\n"+
"\n"+
"</script>\n"+
"";
private	final	static	byte[] textBlock68Bytes	=	getBytes(textBlock68);	
static	final	private	String textBlock69	= "\n"+
"\n";
private	final	static	byte[] textBlock69Bytes	=	getBytes(textBlock69);	
static	final	private	String textBlock70	= "\n"+
"\n"+
"        ";
private	final	static	byte[] textBlock70Bytes	=	getBytes(textBlock70);	
/**
 * Opens full_search_form; its action is the popup URL printed next with #results appended, so the
 * browser jumps to the results anchor after submit, and the hidden doit=full_search makes the next
 * request take the full-search branch.
 */
static	final	private	String textBlock71	= "\n"+
"\n"+
"    <form method='post' name='full_search_form' action=\"";
private	final	static	byte[] textBlock71Bytes	=	getBytes(textBlock71);	
static	final	private	String textBlock72	= "#results\">\n"+
"    <input type='hidden' name='doit' value='full_search'>\n"+
"    <input type='hidden' name='sequence' value='2'>\n"+
"    <input type=hidden name=edit value='";
private	final	static	byte[] textBlock72Bytes	=	getBytes(textBlock72);	
/**
 * The hidden edit, key, table id, element handle and callback fields carry the popup's opener
 * binding across the search round trip.
 */
static	final	private	String textBlock73	= "'>\n"+
"    <input type=hidden name=key value='";
private	final	static	byte[] textBlock73Bytes	=	getBytes(textBlock73);	
static	final	private	String textBlock74	= "'>\n"+
"    <input type=hidden name=lkp_table_id value='";
private	final	static	byte[] textBlock74Bytes	=	getBytes(textBlock74);	
static	final	private	String textBlock75	= "'>\n"+
"    <input type=hidden name=form_element_handle value='";
private	final	static	byte[] textBlock75Bytes	=	getBytes(textBlock75);	
static	final	private	String textBlock76	= "'>\n"+
"    <input type=hidden name=callback value='";
private	final	static	byte[] textBlock76Bytes	=	getBytes(textBlock76);	
static	final	private	String textBlock77	= "'>\n"+
"\n"+
"    ";
private	final	static	byte[] textBlock77Bytes	=	getBytes(textBlock77);	
static	final	private	String textBlock78	= "\n"+
"    ";
private	final	static	byte[] textBlock78Bytes	=	getBytes(textBlock78);	
static	final	private	String textBlock79	= "\n"+
"    ";
private	final	static	byte[] textBlock79Bytes	=	getBytes(textBlock79);	
static	final	private	String textBlock80	= "\n"+
"\n"+
"\n"+
"    ";
private	final	static	byte[] textBlock80Bytes	=	getBytes(textBlock80);	
static	final	private	String textBlock81	= "\n"+
"        ";
private	final	static	byte[] textBlock81Bytes	=	getBytes(textBlock81);	
/**
 * d_rule sits in a double-quoted attribute, which is why its value is printed through
 * escapeForHTML.
 */
static	final	private	String textBlock82	= "\n"+
"        <input type=hidden name='d_rule' value=\"";
private	final	static	byte[] textBlock82Bytes	=	getBytes(textBlock82);	
/**
 * The two empty fields are filled by submit_save_search_parameters_form just before it submits;
 * left empty, the next request runs a plain search instead of a save.
 */
static	final	private	String textBlock83	= "\">\n"+
"        <input type=hidden name='search_parameters_name' value=\"\">\n"+
"        <input type=hidden name='save_search_parameters' value=\"\">\n"+
"\n"+
"    </form>\n"+
"\n"+
"    ";
private	final	static	byte[] textBlock83Bytes	=	getBytes(textBlock83);	
/**
 * addAttribute validates a hidden control with checkText, taking the add-attribute message
 * inserted after this block, before submitting add_attr_form.
 */
static	final	private	String textBlock84	= "\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"    function addAttribute(ctrlHandle)\n"+
"    {\n"+
"\n"+
"        if(ctrlHandle.type == \"hidden\")\n"+
"        {\n"+
"            var s = checkText(ctrlHandle, '";
private	final	static	byte[] textBlock84Bytes	=	getBytes(textBlock84);	
static	final	private	String textBlock85	= "');\n"+
"\n"+
"            if(s != \"\")\n"+
"            {\n"+
"                showError(s);\n"+
"                return;\n"+
"            }\n"+
"        }\n"+
"\n"+
"        document.forms.add_attr_form.submit();\n"+
"    }\n"+
"\n"+
"    ";
private	final	static	byte[] textBlock85Bytes	=	getBytes(textBlock85);	
static	final	private	String textBlock86	= "\n"+
"</script>\n"+
"\n"+
"\n"+
"        ";
private	final	static	byte[] textBlock86Bytes	=	getBytes(textBlock86);	
static	final	private	String textBlock87	= "\n";
private	final	static	byte[] textBlock87Bytes	=	getBytes(textBlock87);	
static	final	private	String textBlock88	= "\n";
private	final	static	byte[] textBlock88Bytes	=	getBytes(textBlock88);	
static	final	private	String textBlock89	= "\n";
private	final	static	byte[] textBlock89Bytes	=	getBytes(textBlock89);	
static	final	private	String textBlock90	= "\n";
private	final	static	byte[] textBlock90Bytes	=	getBytes(textBlock90);	
static	final	private	String textBlock91	= "\n";
private	final	static	byte[] textBlock91Bytes	=	getBytes(textBlock91);	
static	final	private	String textBlock92	= "\n"+
"\n";
private	final	static	byte[] textBlock92Bytes	=	getBytes(textBlock92);	
static	final	private	String textBlock93	= "\n"+
"<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n"+
"";
private	final	static	byte[] textBlock93Bytes	=	getBytes(textBlock93);	
static	final	private	String textBlock94	= "\n"+
"\n"+
"\n"+
"\n"+
"";
private	final	static	byte[] textBlock94Bytes	=	getBytes(textBlock94);	
/**
 * Aggregate search script: submit_full_aggregate_search_form_button treats radio index 0 of
 * include as the string search and index 1 as the number search, requires a value for the chosen
 * one, and requires at least one selected catalog or category attribute before submitting.
 */
static	final	private	String textBlock95	= "\n"+
"\n"+
"<script>\n"+
"\n"+
"\n"+
"\n"+
"function submit_full_aggregate_search_form_button()\n"+
"{\n"+
"   var f = document.full_aggregate_search_form;\n"+
"\n"+
"   var cb = f.include;\n"+
"   var length = getLength(cb);\n"+
"   var selected = -1;\n"+
"   for (var i = 0; i < length; i++)\n"+
"   {\n"+
"       if(getObject(cb, length, i).checked == true)\n"+
"       {\n"+
"           selected = i;\n"+
"       }\n"+
"   }\n"+
"   if (selected == -1)\n"+
"   {\n"+
"       //i18n_begin changed by asmith\n"+
"       //showFormError(CATALOG_INFO_NO_CHECK_BOXES_SELECTED_JS);\n"+
"       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_CHECKBOXES_SELECTED_JS);\n"+
"       //i18n_end\n"+
"       return false;\n"+
"   }\n"+
"\n"+
"   if (selected == 0 && f.string_search_string.value == \"\")\n"+
"   {\n"+
"       //i18n_begin by asmith\n"+
"       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n"+
"       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n"+
"       //i18n_end\n"+
"       \n"+
"       return false;\n"+
"   }\n"+
"\n"+
"   if (selected == 1 && f.number_search_string.value == \"\")\n"+
"   {\n"+
"       \n"+
"       //i18n_begin by asmith\n"+
"       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n"+
"       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n"+
"       //i18n_end\n"+
"       return false;\n"+
"   }\n"+
"\n"+
"   var b_any_selected = false;\n"+
"   var ctg_level = f.catalog_level_attributes;\n"+
"   var cat_level = f.category_level_attributes;\n"+
"   if ((ctg_level != null) && (!b_any_selected))\n"+
"   {\n"+
"       b_any_selected = anyOptionsSelected(ctg_level);\n"+
"   }\n"+
"   if ((cat_level != null) && (!b_any_selected))\n"+
"   {\n"+
"       b_any_selected = anyOptionsSelected(cat_level);\n"+
"   }\n"+
"   if (!b_any_selected)\n"+
"   {\n"+
"       \n"+
"       //i18n_begin by asmith\n"+
"       //showFormError(CATALOG_INFO_NO_ATTRIBUTES_SELECTED_JS);\n"+
"       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_ATTRIBUTES_SELECTED_JS);\n"+
"       //i18n_end\n"+
"       \n"+
"       return false;\n"+
"   }\n"+
"\n"+
"   f.submit();\n"+
"   return true;\n"+
"}\n"+
"\n"+
"\n"+
"function save_as_dynamic_selection_form()\n"+
"{\n"+
"    var formObj = document.save_as_dynamic_selection_form\n"+
"    formObj.submit();\n"+
"    return true;\n"+
"}\n"+
"</script>\n"+
"\n"+
"\n"+
"\n"+
"<form method='post' name='full_aggregate_search_form'\n"+
"      action=\"";
private	final	static	byte[] textBlock95Bytes	=	getBytes(textBlock95);	
static	final	private	String textBlock96	= "#results\">\n"+
"<input type='hidden' name='doit' value='full_aggregate_search'>\n"+
"";
private	final	static	byte[] textBlock96Bytes	=	getBytes(textBlock96);	
static	final	private	String textBlock97	= "\n"+
"\n";
private	final	static	byte[] textBlock97Bytes	=	getBytes(textBlock97);	
static	final	private	String textBlock98	= "\n"+
"</form>\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"";
private	final	static	byte[] textBlock98Bytes	=	getBytes(textBlock98);	
static	final	private	String textBlock99	= "\n"+
"</script>\n"+
"";
private	final	static	byte[] textBlock99Bytes	=	getBytes(textBlock99);	
static	final	private	String textBlock100	= "\n"+
"\n";
private	final	static	byte[] textBlock100Bytes	=	getBytes(textBlock100);	
/**
 * save_as_dynamic_selection_form posts to this popup with doit=save_search_as_selection; the rule
 * name, translated rule, catalog id and version are printed into its fields between the following
 * blocks.
 */
static	final	private	String textBlock101	= "\n"+
"\n"+
"                        <form method=post name=save_as_dynamic_selection_form action='";
private	final	static	byte[] textBlock101Bytes	=	getBytes(textBlock101);	
static	final	private	String textBlock102	= "'>\n"+
"                        <input type=hidden name=doit value='save_search_as_selection'>\n"+
"                        <input type=hidden name=rule_name value='";
private	final	static	byte[] textBlock102Bytes	=	getBytes(textBlock102);	
static	final	private	String textBlock103	= "'>\n"+
"                        <input type=hidden name=d_rule value=\"";
private	final	static	byte[] textBlock103Bytes	=	getBytes(textBlock103);	
static	final	private	String textBlock104	= "\">\n"+
"                        <input type=hidden name=selection_id>\n"+
"                        <input type=hidden name=ctg_id value='";
private	final	static	byte[] textBlock104Bytes	=	getBytes(textBlock104);	
static	final	private	String textBlock105	= "'>\n"+
"                        <input type=hidden name=selection_id_is_doc_store_path value='false'>\n"+
"                        <input type=hidden name=ctg_version value='";
private	final	static	byte[] textBlock105Bytes	=	getBytes(textBlock105);	
static	final	private	String textBlock106	= "'>\n"+
"                        </form>\n"+
"\n"+
"\n"+
"                        <a name=\"results\"></a>\n"+
"\n"+
"                        ";
private	final	static	byte[] textBlock106Bytes	=	getBytes(textBlock106);	
static	final	private	String textBlock107	= "\n"+
"        ";
private	final	static	byte[] textBlock107Bytes	=	getBytes(textBlock107);	
/**
 * Error paragraph text; the escaped key is printed between the quotes and the accumulated message
 * after the colon.
 */
static	final	private	String textBlock108	= "\n"+
"        Error looking up table entry for '";
private	final	static	byte[] textBlock108Bytes	=	getBytes(textBlock108);	
static	final	private	String textBlock109	= "': ";
private	final	static	byte[] textBlock109Bytes	=	getBytes(textBlock109);	
static	final	private	String textBlock110	= "\n"+
"        ";
private	final	static	byte[] textBlock110Bytes	=	getBytes(textBlock110);	
static	final	private	String textBlock111	= "\n"+
"    ";
private	final	static	byte[] textBlock111Bytes	=	getBytes(textBlock111);	
/**
 * Bookmark variables for the page: mylinks_extra receives the packed query string, and the title
 * is joined in script from the catalog-search label and a suffix.
 */
static	final	private	String textBlock112	= "\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"page_bookmark_mylinks_extra = '";
private	final	static	byte[] textBlock112Bytes	=	getBytes(textBlock112);	
static	final	private	String textBlock113	= "';\n"+
"\n"+
"\n";
private	final	static	byte[] textBlock113Bytes	=	getBytes(textBlock113);	
static	final	private	String textBlock114	= "\n"+
"page_bookmark_mylinks_title = '";
private	final	static	byte[] textBlock114Bytes	=	getBytes(textBlock114);	
static	final	private	String textBlock115	= "' + '";
private	final	static	byte[] textBlock115Bytes	=	getBytes(textBlock115);	
/**
 * isHere reports whether the opener window still exists and is open; returnToParent begins by
 * storing the callback name printed next in a string.
 */
static	final	private	String textBlock116	= "';\n"+
"\n"+
"\n"+
"</script>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"function isHere() {\n"+
"    if (opener == null || opener.closed)\n"+
"        return false;\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function check_lookup_entry_form() {\n"+
"    var f = document.lookup_entry_form;\n"+
"    f.submit();\n"+
"}\n"+
"\n"+
"function returnToParent(key) {\n"+
"    var callback = \"";
private	final	static	byte[] textBlock116Bytes	=	getBytes(textBlock116);	
static	final	private	String textBlock117	= "\";\n"+
"    if (!isHere())\n"+
"        alert(\"";
private	final	static	byte[] textBlock117Bytes	=	getBytes(textBlock117);	
/**
 * If the opener is gone, the inserted message is alerted; with a callback name, the opener's
 * function of that name gets the key and the popup closes; otherwise the populate script printed
 * next runs before closing.
 */
static	final	private	String textBlock118	= "\");\n"+
"    else if (callback)\n"+
"    {\n"+
"        opener[callback](key);\n"+
"        self.close();\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        \n"+
"        \n"+
"        \n"+
"        \n"+
"        \n"+
"         ";
private	final	static	byte[] textBlock118Bytes	=	getBytes(textBlock118);	
static	final	private	String textBlock119	= "\n"+
"        \n"+
"        self.close();\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"+
"\n"+
"<form method=post name=\"lookup_entry_form\" action=\"";
/**
 * lookup_entry_form re-posts this page with only the popup's identifying fields; its onsubmit
 * calls check_lookup_entry_form and returns false, so the submit goes through that function.
 */
private	final	static	byte[] textBlock119Bytes	=	getBytes(textBlock119);	
static	final	private	String textBlock120	= "\" onsubmit='check_lookup_entry_form(); return false;'>\n"+
"   <input type=hidden name=edit value='";
private	final	static	byte[] textBlock120Bytes	=	getBytes(textBlock120);	
static	final	private	String textBlock121	= "'>\n"+
"   <input type=hidden name=lkp_table_name value='";
private	final	static	byte[] textBlock121Bytes	=	getBytes(textBlock121);	
static	final	private	String textBlock122	= "'>\n"+
"   <input type=hidden name=lkp_table_id value='";
private	final	static	byte[] textBlock122Bytes	=	getBytes(textBlock122);	
static	final	private	String textBlock123	= "'>\n"+
"   <input type=hidden name=key value='";
private	final	static	byte[] textBlock123Bytes	=	getBytes(textBlock123);	
static	final	private	String textBlock124	= "'>\n"+
"   <input type=hidden name=form_element_handle value='";
private	final	static	byte[] textBlock124Bytes	=	getBytes(textBlock124);	
static	final	private	String textBlock125	= "'>\n"+
"   <input type=hidden name=callback value='";
private	final	static	byte[] textBlock125Bytes	=	getBytes(textBlock125);	
static	final	private	String textBlock126	= "'>\n"+
"</form>\n"+
"\n"+
"";
private	final	static	byte[] textBlock126Bytes	=	getBytes(textBlock126);	
static	final	private	String textBlock127	= "\n"+
"\n";
private	final	static	byte[] textBlock127Bytes	=	getBytes(textBlock127);	
static	final	private	String textBlock128	= "\n"+
"\n";
private	final	static	byte[] textBlock128Bytes	=	getBytes(textBlock128);	
/**
 * Closes body; the html element is closed by the last block, after the forward check.
 */
static	final	private	String textBlock129	= "\n"+
"\n"+
"</body>\n";
private	final	static	byte[] textBlock129Bytes	=	getBytes(textBlock129);	
static	final	private	String textBlock130	= "\n";
private	final	static	byte[] textBlock130Bytes	=	getBytes(textBlock130);	
static	final	private	String textBlock131	= "\n";
private	final	static	byte[] textBlock131Bytes	=	getBytes(textBlock131);	
static	final	private	String textBlock132	= "\n";
private	final	static	byte[] textBlock132Bytes	=	getBytes(textBlock132);	
static	final	private	String textBlock133	= "\n";
private	final	static	byte[] textBlock133Bytes	=	getBytes(textBlock133);	
static	final	private	String textBlock134	= "\n";
private	final	static	byte[] textBlock134Bytes	=	getBytes(textBlock134);	
static	final	private	String textBlock135	= "\n";
private	final	static	byte[] textBlock135Bytes	=	getBytes(textBlock135);	
static	final	private	String textBlock136	= "\n";
private	final	static	byte[] textBlock136Bytes	=	getBytes(textBlock136);	
static	final	private	String textBlock137	= "\n"+
"\n";
private	final	static	byte[] textBlock137Bytes	=	getBytes(textBlock137);	
static	final	private	String textBlock138	= "\n";
private	final	static	byte[] textBlock138Bytes	=	getBytes(textBlock138);	
static	final	private	String textBlock139	= "\n";
private	final	static	byte[] textBlock139Bytes	=	getBytes(textBlock139);	
static	final	private	String textBlock140	= "\n";
private	final	static	byte[] textBlock140Bytes	=	getBytes(textBlock140);	
static	final	private	String textBlock141	= "\n"+
"</html>\n";
private	final	static	byte[] textBlock141Bytes	=	getBytes(textBlock141);	
	/**
	 * Reports whether the page must be reloaded: it casts the servlet context to WebLogic's
	 * StaleChecker and checks the page resource and four included resources against their recorded
	 * timestamps, returning true at the first stale one.
	 */
	public	boolean	_isStale()	{
		StaleChecker sc	= 
			(StaleChecker)getServletConfig().
				getServletContext();
		Object rr = null;
		long lastModified = 0;

	if(sc.isResourceStale("/ccd_content/lkp_table_popup.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/js/itemAction.jsp.include", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/ccd_content/cat_full_aggregate_search_criteria_widget.jsp.include", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Runs the same five checks as _isStale for a caller that supplies the StaleChecker itself;
	 * the two lists must stay in step.
	 */
	static	public	boolean	_staticIsStale(StaleChecker sc)	{
		Object rr = null;
		long lastModified = 0;

	if(sc.isResourceStale("/ccd_content/lkp_table_popup.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/js/itemAction.jsp.include", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/ccd_content/cat_full_aggregate_search_criteria_widget.jsp.include", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
	if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Writes one block: while the bytes are valid for the response charset they go straight to the
	 * ByteWriter, otherwise the string is printed and the writer encodes it. The cast requires the
	 * container's JspWriter to be a ByteWriter whenever the byte path is taken.
	 */
	private	static	void writeText(ServletResponse response,JspWriter out,String text,byte[] encodedBytes)	throws	IOException{
	if(encodedBytesOk	&&	!hasEncodingChanged(response)){
			((ByteWriter) out).write(encodedBytes,text);
		}else{
			out.print(text);
		}
	}
	/**
	 * Returns false for charset names under which the ISO8859_1 bytes are already right:
	 * ISO-8859-1, Cp1252, ISO8859_1 and ASCII; every other value, null included, counts as
	 * changed, so for example UTF-8 returns true and forces text output.
	 */
	private	static	boolean	hasEncodingChanged(ServletResponse	response){
		String encoding	= response.getCharacterEncoding();
	if(	"ISO-8859-1".equals(encoding) ||
			"Cp1252".equals(encoding) ||
			"ISO8859_1".equals(encoding) ||
			"ASCII".equals(encoding)){
			return	false;
		}
	if(originalEncoding.equals(encoding)){
			return	false;
		}
		return	true;
	}
	/**
	 * Encodes one block in ISO8859_1 at class initialization; if the charset is unsupported it
	 * returns null and clears encodedBytesOk, switching every later write to text.
	 */
	private	static	byte[]	getBytes(String text){
		byte[]	result = null;
	try{	
			result = text.getBytes(originalEncoding);
		}
	catch(UnsupportedEncodingException ex){
			encodedBytesOk = false;
		}
		return	result;
	}
	/**
	 * Accepts only a non-empty run of letters, digits and _ $ . [ ] ' " -; a passing handle is
	 * spliced after 'opener.' in the populate script, a failing one gets no populate code. For
	 * example forms[0].color passes, while a handle containing a space, semicolon or parenthesis
	 * fails.
	 */
	private	static	boolean	isMemberPath(String text){
		return	text != null && text.matches("[A-Za-z0-9_$.\\[\\]'\"\\-]+");
	}
	/**
	 * Renders one request top to bottom: login and access checks, page head and scripts, the
	 * search form for the table's catalog, any requested search or save, the lookup table, the
	 * return-to-opener script and the footer, then cleanup and an optional forward.
	 */
	public	void _jspService(HttpServletRequest request, HttpServletResponse response)	throws	java.io.	IOException,	ServletException{
		ServletConfig config = getServletConfig();
		ServletContext application	= config.getServletContext();
		Object page = this;
		// Page context with a session and an 8192-character buffer that flushes automatically;
		// out.clear before a forward discards only what is still buffered.
		PageContext pageContext	= JspFactory.getDefaultFactory().getPageContext(this,	request,	response,	null,	true,	8192,	true);
		JspWriter out = pageContext.getOut();
		JspWriter _jspx_out	= out;
		// The session is created if missing because the AustinContext is stored in it.
		HttpSession session = request.getSession(true);
	try{
			// Blocks 0 to 43 are whitespace; the headers set after them still take effect while
			// that output sits in the buffer.
			writeText(response,out,textBlock0,textBlock0Bytes);
			writeText(response,out,textBlock1,textBlock1Bytes);
			writeText(response,out,textBlock2,textBlock2Bytes);
			writeText(response,out,textBlock3,textBlock3Bytes);
			writeText(response,out,textBlock4,textBlock4Bytes);
			writeText(response,out,textBlock5,textBlock5Bytes);
			writeText(response,out,textBlock6,textBlock6Bytes);
			writeText(response,out,textBlock7,textBlock7Bytes);
			writeText(response,out,textBlock8,textBlock8Bytes);
			writeText(response,out,textBlock9,textBlock9Bytes);
			writeText(response,out,textBlock10,textBlock10Bytes);
			writeText(response,out,textBlock11,textBlock11Bytes);
			writeText(response,out,textBlock12,textBlock12Bytes);
			writeText(response,out,textBlock13,textBlock13Bytes);
			writeText(response,out,textBlock14,textBlock14Bytes);
			writeText(response,out,textBlock15,textBlock15Bytes);
			writeText(response,out,textBlock16,textBlock16Bytes);
			writeText(response,out,textBlock17,textBlock17Bytes);
			writeText(response,out,textBlock18,textBlock18Bytes);
			writeText(response,out,textBlock19,textBlock19Bytes);
			writeText(response,out,textBlock20,textBlock20Bytes);
			writeText(response,out,textBlock21,textBlock21Bytes);
			writeText(response,out,textBlock22,textBlock22Bytes);
			writeText(response,out,textBlock23,textBlock23Bytes);
			writeText(response,out,textBlock24,textBlock24Bytes);
			writeText(response,out,textBlock25,textBlock25Bytes);
			writeText(response,out,textBlock26,textBlock26Bytes);
			writeText(response,out,textBlock27,textBlock27Bytes);
			writeText(response,out,textBlock28,textBlock28Bytes);
			writeText(response,out,textBlock29,textBlock29Bytes);
			writeText(response,out,textBlock30,textBlock30Bytes);
			writeText(response,out,textBlock31,textBlock31Bytes);
			writeText(response,out,textBlock32,textBlock32Bytes);
			writeText(response,out,textBlock33,textBlock33Bytes);
			writeText(response,out,textBlock34,textBlock34Bytes);
			writeText(response,out,textBlock35,textBlock35Bytes);
			writeText(response,out,textBlock36,textBlock36Bytes);
			writeText(response,out,textBlock37,textBlock37Bytes);
			writeText(response,out,textBlock38,textBlock38Bytes);
			writeText(response,out,textBlock39,textBlock39Bytes);
			writeText(response,out,textBlock40,textBlock40Bytes);
			writeText(response,out,textBlock41,textBlock41Bytes);
			writeText(response,out,textBlock42,textBlock42Bytes);
			writeText(response,out,textBlock43,textBlock43Bytes);
			// No-cache headers so each opening of the popup fetches fresh results.
			response.setHeader("Pragma","no-cache");	
			response.setHeader("Expires","-1");	
			response.setHeader("Cache-Control","no-cache");	
			writeText(response,out,textBlock44,textBlock44Bytes);
			writeText(response,out,textBlock45,textBlock45Bytes);
			// Sets the page charset; writeText calls after this compare against it, so a charset
			// outside the four Latin-1 names sends all later blocks as text.
			response.	setContentType("text/html; charset="+Const.
	 CHARSET_VALUE);
			writeText(response,out,textBlock46,textBlock46Bytes);
			AustinContext austinContext = null;
			// The AustinContext is kept in the session under ctx; repeating the lookup inside
			// synchronized(session) keeps two concurrent first requests of one session from each
			// creating and storing its own context.
			austinContext = (AustinContext)session.getAttribute("ctx");
	if(austinContext==null)	{
			synchronized(session)	{
	austinContext = (AustinContext)session.getAttribute("ctx");
	if(austinContext==null)	{
					austinContext = new AustinContext();
					session.setAttribute("ctx",austinContext);
				}
			}
		}
			writeText(response,out,textBlock47,textBlock47Bytes);
			// All parameters below are read through this FuzaoRequest wrapper, not the raw
			// request.
			HttpServletRequest austinRequest = new FuzaoRequest(request);
			// When trigoLogin is not null, the context initializes itself from the request before
			// the validity check below.
			String trigoLogin = StringUtils.checkString(austinRequest.getParameter("trigo_login"),null);
	if(null!=trigoLogin)	{
				austinContext.initializeContextFromRequest(austinRequest);
	}
	// Without a valid security context the page forwards to the login page. The current URL and
	// query are kept as the return target only for the secure-invoker page or when trigo_login was
	// supplied; otherwise the stored forward URL is null. The buffer is cleared so the forward
	// starts with empty output.
	if(!austinContext.getSecurityContext().isValid())	{
				//no	valid	user,	redirect	to	login	page
				String targetPage = null;
	if(subMenu==ResourceList.PAGE_OBJ_SECURE_INVOKER||null!=trigoLogin)		{
					targetPage	=	austinRequest.getRequestURI()+"?"+austinRequest.getQueryString();
				}
				austinContext.getGUIContext().setJSPForwardURL(targetPage);
			writeText(response,out,textBlock48,textBlock48Bytes);
			out.clear();
			pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_ENTER_LOGIN)));			
			return;
			}
	try{
				// Registers the page URL for this thread and starts the page timer; the finally
				// block at the end ends the timer and unregisters the thread.
				FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
				austinContext.getPerfLog().reset();
				austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
	// Only the no-privilege and sign-out pages skip the access check; noAccess needs the
	// <pageId>__view action to be missing and the page to be none of the four exempt pages listed.
	boolean secure = !(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
	 subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
	boolean noAccess = secure&&!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu)+"__view"))&&subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY&&subMenu!=ResourceList.PAGE_OBJ_RENDERER&&subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP&&subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT;
				// Pages flagged support-only are blocked for contexts where isAustin is false.
				boolean austinSupportOnly = austinContext.getPageAustinOnlyFlag(subMenu)&&!austinContext.isAustin();
	if(noAccess||austinSupportOnly)	{
	//check	if HELP	page
	if(austinContext.getPageId(subMenu).indexOf("HELP_")!=0)	{
	austinContext.setValid(false);
	}
				}
	//mark	the	current	page number	for	CommandBar
				austinContext.getGUIContext().setCurrentSubMenu(subMenu);
				austinContext.getCompanyId();
			writeText(response,out,textBlock50,textBlock50Bytes);
			writeText(response,out,textBlock51,textBlock51Bytes);
			writeText(response,out,textBlock52,textBlock52Bytes);
			// Head font markup printed between the title and the page scripts.
			out.print(String.valueOf(UtilBean.getHeadFont()));
			writeText(response,out,textBlock53,textBlock53Bytes);
			// Printed inside the single-quoted checkText argument opened by textBlock53.
			out.print(String.valueOf(austinContext.getMessage(ResourceList.LOOKUP_INFO_SEARCH_PARAMETER_SET_NAME).
	 toString()));
			writeText(response,out,textBlock54,textBlock54Bytes);
			// Stylesheet markup for the current look, printed after the save-parameters script.
			out.print(String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()));
			writeText(response,out,textBlock55,textBlock55Bytes);
			out.print(String.valueOf(UtilBean.getAppFont(austinContext)));
			writeText(response,out,textBlock56,textBlock56Bytes);
			// Fills the bgcolor attribute opened at the end of textBlock56.
			out.print(String.valueOf(austinContext.getGUIContext().getLook().getMainCellBackGround()));
			writeText(response,out,textBlock57,textBlock57Bytes);
	 // This ButtonList is replaced by a fresh one at the back-link setup before any button is
	 // added.
	 ButtonList buttonList = new ButtonList();
	boolean messageError = false;
			String message = "";
			// Request values with defaults: empty key, edit, element handle and callback, table
			// name -1 and table id -1.
			String key = StringUtils.checkString(austinRequest.getParameter("key"), "");
			String edit = StringUtils.checkString(austinRequest.getParameter("edit"), "");
	boolean	rememberSort = true;
			String tableName = StringUtils.checkString(austinRequest.getParameter("lkp_table_name"), "-1");
	 int tableId = StringUtils.checkInt (austinRequest.getParameter("lkp_table_id"), -1);
			String formElementHandle = StringUtils.checkString(austinRequest.getParameter("form_element_handle"), "");
			String	callback = StringUtils.checkString(austinRequest.getParameter("callback"), "");
			// Escaped once because the handle is echoed into two hidden inputs; the raw value is
			// kept for the isMemberPath test and the populate script.
			String escapedFormElementHandle = StringUtils.escapeForHTML(formElementHandle);
			writeText(response,out,textBlock58,textBlock58Bytes);
			writeText(response,out,textBlock59,textBlock59Bytes);
			writeText(response,out,textBlock60,textBlock60Bytes);
			// Each message printed below fills the gap left between two item-script blocks, in the
			// order those blocks are split.
			out.print(String.valueOf(austinContext.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).
	 toString()));
			writeText(response,out,textBlock61,textBlock61Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).
	 toString()));
			writeText(response,out,textBlock62,textBlock62Bytes);
			// URL of the category selection page that openSelectCategoryWindow opens.
			out.print(String.valueOf(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)));
			writeText(response,out,textBlock63,textBlock63Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).
	 toString()));
			writeText(response,out,textBlock64,textBlock64Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).
	 toString()));
			writeText(response,out,textBlock65,textBlock65Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).
	 toString()));
			writeText(response,out,textBlock66,textBlock66Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).
	 toString()));
			writeText(response,out,textBlock67,textBlock67Bytes);
			// Message for the required-checkbox validator in check_bulk_add_form.
			out.print(String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString()));
			writeText(response,out,textBlock68,textBlock68Bytes);
			writeText(response,out,textBlock69,textBlock69Bytes);
// Reassigns the static page id to the value it was initialized with.
subMenu	=	ResourceList.PAGE_OBJ_LKP_TABLE_POPUP;
	 // Form for the aggregate branch; controls are registered on it only when that branch runs.
	 Form form = new Form(austinContext,"full_aggregate_search_form");
	 String displayMessage	=	"";
			String message2Display = "";
	 // The catalog, search, search-parameter and boolean beans are fetched through
	 // SessionBeanBasket; the parameters bean is obtained for the given search and catalog beans.
	 CatalogBean ctgBean = SessionBeanBasket.getCtg (austinContext);
			SearchBean searchBean = SessionBeanBasket.getSearch (austinContext);
	 SearchParametersBean searchParametersBean = SessionBeanBasket.getSearchParametersBean (austinContext,	searchBean,	ctgBean);
	 BooleanBean booleanBean = SessionBeanBasket.getBooleanBean (austinContext);
			// The boolean bean's name is set to 'false' here on every request; dateIncluded later
			// tests that name for 'true'.
			booleanBean.setName ("false");
			booleanBean.setType (austinContext.getMessage (ResourceList.LOOKUP_INFO_SHOW_LOOKUP_ATTRIBUTES).toString());
			SelectSearch selectSearch = new SelectSearch	(austinContext,searchBean);
	 // doit selects the action: full_search or full_aggregate_search enable the save or search
	 // paths; any other value just renders the form and table.
	 String doit = StringUtils.checkString (austinRequest.getParameter ("doit"),"");
			String	save_search_parameters	=	StringUtils.checkString	(austinRequest.getParameter	("save_search_parameters"),"");
			// The set name is entity-unescaped here and escaped again wherever it is shown or
			// packed into the bookmark.
			String	search_parameters_name	=	StringUtils.unescapeEntities	(StringUtils.checkString	(austinRequest.getParameter	("search_parameters_name"),"")	);
	 // The lookup table id doubles as the catalog id; isCatalogIdValid below decides on the result
	 // whether the catalog path runs.
	 int	catalogId	=	Checks.checkCatalogId	(
	 ("" + tableId));
	 // Security object for catalog search, handed to the catalog selector.
	 Object securityObject = austinContext.getSecurityContext().getSelectBeanSecurityObject (ObjectActionInfo.Catalog__search);
	 // Lookup table for the id; null here is reported later as table not found.
	 ILookupTable lkpTable = austinContext.getLkpMgr().getById	(tableId,999999999);
	 Search search	=	new	Search();
	 // selected_ids is an optional pipe-delimited list of entry ids; each entry of the list is
	 // parsed to int and wrapped in an ArrayIdSource for the table view, unless a search result
	 // replaces it later. A non-numeric entry throws NumberFormatException, which reaches the
	 // outer Throwable handler and prints the error page script.
	 String selectedLkpValuesStr = StringUtils.checkString(austinRequest.getParameter("selected_ids"),"");
	 IIdSource idSource	=	null;
	 ItemDataSource itemDS =null;
	 int itemCount=0;
	 if(!selectedLkpValuesStr.equals(""))
	 	{
	 	ArrayList selectedLkpValuesList=StringUtils.deserialize(selectedLkpValuesStr,"|");
			int[]	idArr	=	new	int[selectedLkpValuesList.size()];
	 		for(int i=0;i<selectedLkpValuesList.size	();i++)
				idArr[i] = new Integer((String)selectedLkpValuesList.get	(i)).intValue();
				idSource	=	new	ArrayIdSource(idArr);
			}
	 // Catalog selector with lookup catalogs included.
	 SelectCtg selectCtg	=	new	SelectCtg(austinContext,	ctgBean,	securityObject);
			selectCtg.setLkpIncluded(true);
	 SelectSearchParameters selectSearchParameters = new SelectSearchParameters (austinContext,	searchParametersBean);
	 // When a search request also asks to save, the parameters bean takes the entered name before
	 // the select manager is built.
	 if ("full_search".equals(doit)||"full_aggregate_search".equals	(doit))
			{
				if("true".equals(save_search_parameters))	searchParametersBean.setName	(search_parameters_name);
			}
	 // Order matters: index 2 is selectSearchParameters, the bean hidden below.
	 ISelectBean selectBeans[]= {selectCtg,	selectSearch,	selectSearchParameters};
			// Manager built from the request over the three beans, with the localized
			// back-to-search label.
			SelectBeanManager	selectManager	=	new	SelectBeanManager	(austinContext,	austinRequest,subMenu,austinContext.
					getMessage(ResourceList.LOOKUP_INFO_BACK_TO_SEARCH).toString(),"",false,	selectBeans);
	// For a non-zero search type past step 2, jumps to step 4 and hides the search-parameters
	// bean.
	if(	0	!=	searchBean.getSearchType() && selectManager.getSequence() > 2)
			 {
	selectManager.setSequence(4);
	selectManager.hideBean(2);			
			}
	 boolean foundCatalog = true;
	// For a valid catalog id the catalog table row is looked up under the company; a missing row
	// sets foundCatalog false, which skips the search UI and later prints the catalog-deleted
	// error.
	if	(Checks.isCatalogIdValid(catalogId))
			{
	 GenCtgCtgCatalogTable gcctc = null;
	 gcctc = GenCtgCtgCatalogTable.getById	(austinContext, austinContext.getCompanyId(), catalogId);
	if(gcctc == null)
				{ 
					foundCatalog = false;
				}
	else
				{
				// Catalog found: load it into the catalog bean, move to step 4, set the search
				// bean to 0, the value the render step treats as string search, and load a named
				// parameter set from the database.
				ctgBean.setBean(austinContext.getCatalogMgr().getCatalogById	(catalogId));	
				selectManager.setSequence(4);
	 searchBean.setBean(0);
	 if	(!search_parameters_name.equals("")) {
	 searchParametersBean.setName(search_parameters_name);
					searchParametersBean.fromDb (austinContext);
				}
			}
		}
	 // Hidden inputs stored with the back link, so returning to this page resubmits sequence 5 and
	 // the same doit.
	 StringBuffer navBarExtra= new StringBuffer(4096);
			navBarExtra.append ("<input type=hidden name=sequence value=5>");
			navBarExtra.append ("<input type=hidden name=doit value=" + doit + ">");
			StringBuffer searchCriteriaSitct = new	StringBuffer(5000);
			// Back link built from the current request; it becomes the first button.
			BackLink backLink = new BackLink(austinRequest);
			buttonList = new ButtonList();
			buttonList.addButton(austinContext,backLink);
	 // canSearch starts true; only missing Catalog__search access on a non-lookup catalog turns it
	 // false.
	 boolean canSearch = true;
			boolean canAggregateSearch = false;
	 boolean canSelect = false;
	 int numCategoriesSpecified = 0;
			austinContext.getSecurityContext().getUserId();
			austinContext.getCompanyId();
	 // From step 2 on, rights come from the catalog's object group. For a non-lookup catalog each
	 // of modify, delete or view access sets canSelect whatever isModifiable returns; for a lookup
	 // catalog canSelect is set, and canAggregateSearch only when it is modifiable.
	 if (selectManager.getSequence() >= 2)
			{
				ICatalog theBean =	ctgBean.getBean();
				if (!theBean.isLkp())
				{
					int ogid = theBean.getObjectGroupId();
					if	(austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, ogid))	{
						if (theBean.isModifiable()){
	 canSelect = true;
						}	else	{
	 canSelect = true;
						}
					}
					if	(austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, ogid))	{
						if(theBean.isModifiable())	{
	 canSelect = true;
						}	else	{
	 canSelect = true;
						}
					}
					if	(austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, ogid)){
	 canSelect = true;
					}
					if	(!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__search, ogid)){
							canSearch = false;
					}
				}
					else // is lookup
				{
	if	(theBean.isModifiable())	{
					canAggregateSearch = true;
	 canSelect = true;
				}
	 canSelect = true;
			}
			}
			else //	for	advanced searches
					{
	 canSelect = true;
	 canSearch = true;	
			}
// Without search rights only the privilege error is printed; the message, back-link, bookmark and
// footer sections below still run.
if(canSearch==false)	{
	 out.println(UtilBean.showResult(austinContext, austinContext	.getMessage(ResourceList.LKP_ERROR_NO_PRIVILEGES_TO_SEARCH_CATALOG).toString()));
			}
	else	{
			writeText(response,out,textBlock70,textBlock70Bytes);
			// The step is pinned to 4 just before it is tested.
			selectManager.setSequence(4);
			if(foundCatalog && selectManager.isCurrentSequence(4))
			{
	 ICatalog theCatalog =	ctgBean.getBean();
				boolean isLkp = theCatalog.isLkp();
			 // Runs any item action carried by the request and prints its result before the search
			 // form.
			 out.println(ItemAction.doAction (austinRequest, austinContext));
			 // Previous rule from the request, echoed back into full_search_form.
			 String d_rule = StringUtils.checkString(austinRequest.	getParameter	("d_rule"),"");
			 ItemSearchView	fullsearchwidget =	null;
				// Date attributes are included only when the boolean bean's name is 'true'.
				boolean	dateIncluded = "true".equals	(booleanBean.getName());
				if	(selectManager.isCurrentSequence(4))
				{
	// searchBean value 0 selects the string-search form; any other value builds the aggregate
	// form.
	if	(searchBean.getBean().intValue()	==	0)
						// string search
						{
							austinContext.getPerfLog().begin("Include::cat_full_search_criteria_widget");	
								// Key lookup section printed ahead of the search form, using the
								// current key and message.
								out.println	(new LookupTableView(austinContext,lkpTable).toHtml_KeyLookupTable(austinRequest,subMenu,key,message,messageError)	);
			writeText(response,out,textBlock71,textBlock71Bytes);
			// The search form posts back to this popup.
			out.print(String.valueOf(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_LKP_TABLE_POPUP)));
			writeText(response,out,textBlock72,textBlock72Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(edit)));
			writeText(response,out,textBlock73,textBlock73Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(key)));
			writeText(response,out,textBlock74,textBlock74Bytes);
			// tableId is an int, so it is printed unescaped.
			out.print(String.valueOf(tableId));
			writeText(response,out,textBlock75,textBlock75Bytes);
			out.print(String.valueOf(escapedFormElementHandle));
			writeText(response,out,textBlock76,textBlock76Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(callback)));
			writeText(response,out,textBlock77,textBlock77Bytes);
			// Back-link fields placed inside full_search_form.
			out.print(String.valueOf(backLink.getIntoForm()));
			writeText(response,out,textBlock78,textBlock78Bytes);
				// Search widget for the catalog; populating it from the request keeps the user's
				// earlier criteria after a post-back.
				Form criteria	=	new	Form(austinContext,"full_search_form");
	 fullsearchwidget =	new	ItemSearchView(austinContext,theCatalog,"full_search_form",criteria,austinRequest,searchParametersBean,dateIncluded);
				fullsearchwidget.getForm().populateCtrls(austinRequest);
			// Five column headers, each a localized label wrapped in a map element whose title
			// holds the longer description; their count sets the table's column number.
			String[] saveAttribs	=	{
											 "<map title=\""	+austinContext.getMessage (ResourceList.LOOKUP_INFO_ATTRIBUTES_TO_PERFORM_SEARCH).toString()+"\">"+
											austinContext.getMessage(ResourceList.LOOKUP_INFO_INCLUDE).toString()+"</map>",
											 "<map title=\""	+austinContext.getMessage (ResourceList.LOOKUP_INFO_ATTRIBUTE_NAME).toString()+"\">"+
											austinContext.getMessage(ResourceList.LOOKUP_INFO_ATTRIBUTE).toString()+"</map>",
											 "<map title=\""	+austinContext.getMessage
												(ResourceList.LOOKUP_INFO_NEGATE_CONDITION).toString()+"\">"+
											austinContext.getMessage(ResourceList.LOOKUP_INFO_NEGATION).toString()+"</map>",
											 "<map title=\""	+austinContext.getMessage	(ResourceList.LOOKUP_INFO_PREDICATE_SEARCH_DATA).toString()+"\">"+
											austinContext.getMessage(ResourceList.LOOKUP_INFO_PREDICATE).toString()+"</map>",
											 "<map title=\""	+austinContext.getMessage	(ResourceList.LOOKUP_INFO_SPECIFY_DATA_TO_SEARCH_FOR).toString()+"\">"+
											austinContext.getMessage(ResourceList.LOOKUP_INFO_DATA).toString()+"</map>"
										 }	;
	 // The criteria table has no fixed rows; setDataSource feeds it the widget's criteria, and
	 // setMsgIfEmpty gives the text shown when there are none.
	 TableBean saveTable =	new	TableBean(null,	austinContext,	subMenu,	austinContext.getMessage (ResourceList.LOOKUP_INFO_SEARCH_CRITERIA).toString(),		// header text
								 saveAttribs.length,	// cols
								 saveAttribs,	//	headers
								 null, // rows
								 ""
				 );
				saveTable.setMsgIfEmpty(austinContext.getMessage	(ResourceList.LOOKUP_INFO_NO_SEARCH_PARAMETERS).
										toString	());
				saveTable.setDataSource	(fullsearchwidget.getDataSource	());
				out.println	(saveTable.displayTable());
				// The widget form is named full_search_form, the name the search button script
				// submits.
				fullsearchwidget.getForm().setName("full_search_form");
	// The search button submits only when check_full_search_form returns true.
	buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext, 
	austinContext.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "onClick='if(check_full_search_form()){document.full_search_form.submit();}return false'", 
	true,	null));
				// The show-all button submits lookup_entry_form, which carries no search fields.
				buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext,
																														 austinContext.getMap(ResourceList.COMMON_MAP_SELECT_ALL),
																														 austinContext.getMessage(ResourceList.LOOKUP_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE).
																														 toString(),
																														 "onClick='document.lookup_entry_form.submit();return false;'",
																														 true,
																														 null));
			writeText(response,out,textBlock79,textBlock79Bytes);
			out.print(String.valueOf(buttonList));
			writeText(response,out,textBlock80,textBlock80Bytes);
			writeText(response,out,textBlock81,textBlock81Bytes);
			// Hidden copies of the preselected attributes, named search_attributes, placed inside
			// full_search_form.
			out.print(String.valueOf(fullsearchwidget.getPreselectedAttribsHiddenForm(austinContext,	"search_attributes")));
			writeText(response,out,textBlock82,textBlock82Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(d_rule)));
			writeText(response,out,textBlock83,textBlock83Bytes);
			writeText(response,out,textBlock84,textBlock84Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.LOOKUP_INFO_ADD_SEARCH_ATTRIBUTE).
	 toString()));
			writeText(response,out,textBlock85,textBlock85Bytes);
			// Criteria validation script printed after addAttribute inside the same script
			// element.
			out.print(String.valueOf(criteria.getJSValidationCode()));
			writeText(response,out,textBlock86,textBlock86Bytes);
							austinContext.getPerfLog().end("Include::cat_full_search_criteria_widget");
		}
		else
				//aggregate
						{
				// Aggregate branch: builds catalog-level and category-level attribute pickers plus
				// one string and one number search row, all registered on the aggregate form.
				austinContext.getPerfLog().begin("Include::cat_full_aggregate_search_criteria_widget");
			writeText(response,out,textBlock87,textBlock87Bytes);
			writeText(response,out,textBlock88,textBlock88Bytes);
			writeText(response,out,textBlock89,textBlock89Bytes);
			writeText(response,out,textBlock90,textBlock90Bytes);
			writeText(response,out,textBlock91,textBlock91Bytes);
			writeText(response,out,textBlock92,textBlock92Bytes);
			writeText(response,out,textBlock93,textBlock93Bytes);
			writeText(response,out,textBlock94,textBlock94Bytes);
			writeText(response,out,textBlock95,textBlock95Bytes);
			out.print(String.valueOf(Tools.getURL(austinContext,ResourceList	.PAGE_OBJ_CAT_FULL_SEARCH)));
			writeText(response,out,textBlock96,textBlock96Bytes);
			out.print(String.valueOf(backLink.getIntoForm()));
			writeText(response,out,textBlock97,textBlock97Bytes);
// catalog level attributes
			CatalogAttrsCtrl catalogAttribsCtrl	=
				new	CatalogAttrsCtrl(austinContext, 
					 (CategorySpecAttrib[])
					 CategorySpecAttrib.getCtgSpecAttribs(austinContext, theCatalog, false, false).
					toArray(new CategorySpecAttrib[0]), "catalog_level_attributes", 2, false);
// category level attributes
			CatalogAttrsCtrl categoryAttribsCtrl	=
				new	CatalogAttrsCtrl(austinContext, 
					 (CategorySpecAttrib[])
					 CategorySpecAttrib.	getCategorySpecAttribs(austinContext, theCatalog,	false,	false).
					toArray(new CategorySpecAttrib[0]), "category_level_attributes", 2, false);
	 // Both rows' radio buttons share the group name include, so only one search type can be
	 // chosen; the string radio comes first, matching the index 0 and 1 checks in the aggregate
	 // script.
	 TextInputCtrl stringInput =	new	TextInputCtrl(austinContext,"string_search_string","",40);
	 SelectInputCtrl stringPredicates	=
						HTMLWidget.getPredicateWidgetForType(austinContext,BasicTypeEnum.STRING_ENUM,"string_search_string_pred","",!theCatalog.isLkp());
	 RadioInputCtrl	stringChecked	=	new	RadioInputCtrl(austinContext,"include","string_checked",false);
	 TextInputCtrl numberInput =	new	TextInputCtrl(austinContext,"number_search_string","",40);
	 SelectInputCtrl numberPredicates	=	HTMLWidget.getPredicateWidgetForType(austinContext,BasicTypeEnum.NUMBER_ENUM,"number_search_string_pred","",!theCatalog.isLkp());
	 RadioInputCtrl	numberChecked	=	new	RadioInputCtrl(austinContext,"include","number_checked",false);
			// the number must only be valid when the number search is selected
			numberInput.addValidator	(new	ConditionalValidator(numberChecked,new	TypeValidator(numberInput,BasicTypeEnum.NUMBER_ENUM,austinContext.getMessage	(ResourceList.CATALOG_INFO_SEARCH_VALUE_MUST_BE_NUMBER).toString())));
			// Controls must be registered before populateCtrls so the request values reach each
			// one and the form's validation code covers them.
			form.registerCtrls(new InputCtrl[]{
				catalogAttribsCtrl,
				categoryAttribsCtrl,
				stringInput,
				stringPredicates,
				stringChecked,
				numberInput,
				numberPredicates,
				numberChecked
			});
			form.populateCtrls(austinRequest);
	 // One-column outer table; each row added below is a complete HTML fragment.
	 TableBean outerTable = new TableBean(null,	austinContext,	subMenu,	austinContext.
					getMessage(ResourceList.CATALOG_INFO_AGGREGATE_SEARCH_CRITERIA).toString(),		// header	text
					1,							// cols
					null,			//	headers
					null,			//	rows
					""
			);
			outerTable.setMsgIfEmpty(austinContext.getMessage (ResourceList.
															CATALOG_INFO_NO_SEARCH_PARAMETERS).toString());
			// First row: the catalog-level attribute list with select-all and clear-all buttons
			// that act on catalog_level_attributes.
			outerTable.addRow(
					new	String[]	{
						"<table>"+
						"        <tr align=\"left\"><td colspan=2 >"+
						austinContext.getMessage(ResourceList.CATALOG_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES).toString()+"</td></tr>"+
						"        "+
						"           <tr align=\"left\"><td colspan=2>"+catalogAttribsCtrl+"</td></tr>"+
						"           <tr align=\"left\">"+
						"                "+
						"                <td align=\"left\">"+UtilBean.getSubmitButtonJS(austinContext,austinContext.getMap(ResourceList.CATALOG_MAP_SELECT_ALL),
						"onclick=\"SelectInputCtrl_selectAllOptions(document.full_aggregate_search_form.catalog_level_attributes);return false;\"", true)+
						"</td>"+
						"<td align=\"left\" width=\"100%\">"+UtilBean.getSubmitButtonJS(austinContext,
						austinContext.getMap	(ResourceList.CATALOG_MAP_CLEAR_ALL),
						"onclick=\"SelectInputCtrl_clearAllOptions(document.full_aggregate_search_form.catalog_level_attributes);return false;\"",
						true)+" </td>"+
						"           "+
						"</tr>"+
						"        </table>"
						},	new	int[]	{4}	 );
	// The category-level row appears only when the category attribute control is not empty.
	if(!categoryAttribsCtrl.isEmpty())
				{
			outerTable.addRow(
	new String[] {
						"         <table>"+
						"        <tr align=\"left\"><td colspan=2>"+
				austinContext.getMessage(ResourceList.CATALOG_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES).toString()+"</td></tr>"+
						"           <tr align=\"left\"><td colspan=2>"+categoryAttribsCtrl+"</td></tr>"+
						"           <tr align=\"left\">"+
						"                <td align=\"left\">"+UtilBean.getSubmitButtonJS(austinContext,
						austinContext.getMap(ResourceList.CATALOG_MAP_SELECT_ALL),
						"onclick=\"SelectInputCtrl_selectAllOptions(document.full_aggregate_search_form.category_level_attributes);return false;\"",
						true)+"</td>"+
						"<td align=\"left\" width=\"100%\">"+UtilBean.getSubmitButtonJS(austinContext,
										austinContext.getMap(ResourceList.CATALOG_MAP_CLEAR_ALL),
										"onclick=\"SelectInputCtrl_clearAllOptions(document.full_aggregate_search_form.category_level_attributes);return false;\"",
										true)+" </td>"	+
						""+
						"           </tr>"+
						"         </table>"
						},new int[] {4}	);
			 
				}
				// Headers for the two type rows: type, data, predicate and select.
				outerTable.addHeader	(
					new	String[]	{
						austinContext.getMessage(ResourceList.CATALOG_INFO_TYPE).
						toString(),
						austinContext.getMessage(ResourceList.CATALOG_INFO_DATA).
						toString(),
						austinContext.getMessage(ResourceList.CATALOG_INFO_PREDICATE).
						toString(),
						austinContext.getMessage(ResourceList.CATALOG_INFO_SELECT).
						toString()
						}
				);
			// String row, then number row; their order fixes the include radio index the script
			// checks.
			outerTable.addRow	(
	new String [] {
	BasicTypeEnum.STRING_ENUM.toString(austinContext),
	stringInput.toString(),
	stringPredicates.	toString(),
	stringChecked.	toString()
	}
	);
			outerTable.addRow	(
	new String [] {
	BasicTypeEnum.NUMBER_ENUM.toString(austinContext),
	numberInput.toString(),
	numberPredicates.	toString(),
	numberChecked.	toString()
	}
	);
			// The search button runs the form's check function first, then the aggregate script's
			// own checks.
			buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext,austinContext.getImage	(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
												"onClick='if("+form.getJSCheckFunction()+
												") submit_full_aggregate_search_form_button(); return false'",
												true,
												null));
			// Rows stay in insertion order, which keeps the radio order intact.
			outerTable.dontSort();
			String diagramTag = outerTable.displayTable();
			out.println("<p><p>"+diagramTag);
			writeText(response,out,textBlock98,textBlock98Bytes);
			// Aggregate form validation printed inside the script element opened by textBlock98.
			out.print(String.valueOf(form.getJSValidationCode()));
			writeText(response,out,textBlock99,textBlock99Bytes);
			writeText(response,out,textBlock100,textBlock100Bytes);
		austinContext.getPerfLog().end("Include::cat_full_aggregate_search_criteria_widget");
		}
				}
				// Catalog id and version go into the save-as-selection form; ruleName joins a
				// localized prefix with the current date formatted for display.
				int id	=	theCatalog.getId();
				int	version	=	theCatalog.getVersionId();
	 Date curDate = new Date();
				String ruleName =	austinContext.getMessage(ResourceList.LOOKUP_INFO_SELECTION_FOR_SEARCH).toString()
			+ austinContext.getDateContext().addDateForDisplay(curDate).toString();
	// Only search submissions from either form reach this block. A save request stores the
	// parameters instead of searching; otherwise only full_search runs a query.
	if	("full_search".equals(doit)	||	"full_aggregate_search".equals	(doit))	{
				//Search criteria	have been specified
	if("true".equals(save_search_parameters))	//user wants to save his search parameters
				   {
	 // Saving runs in a transaction: parameters are gathered from the search widget, written and
	 // committed only when at least one exists, else an empty-list error is queued; any exception
	 // rolls back and queues a save error. The queued texts are printed after the table.
	 austinContext.getDBContext().useTransaction();
					searchParametersBean.setName(search_parameters_name);
					fullsearchwidget.populateSearchParameters(searchParametersBean);
				try
					{
						if(searchParametersBean.getNumberOfSearchParameters()>0)
												 {
							searchParametersBean.toDB(austinContext);
	 austinContext.getDBContext().commit();
							displayMessage = displayMessage + austinContext.getMessage(ResourceList.LOOKUP_INFO_SEARCH_PARAMETERS_SAVED,new	Object[]{StringUtils.escapeForHTML(search_parameters_name)	}).
	 toString();
												 }
						else
												 {
							message2Display	=	message2Display	+	austinContext.getMessage(ResourceList.LKP_ERROR_EMPTY_LIST_CANNOT_BE_SAVED).
	 toString();
												 }
	 }
	catch(Exception	e)
					{
	 austinContext.getDBContext().rollback();
											 e.printStackTrace();
											 message2Display	=	message2Display	+	austinContext.getMessage(ResourceList.LKP_ERROR_SEARCH_PARAMETERS_CANNOT_BE_SAVED).
	 toString();
					}
				}	else	if	("full_search".equals(doit)	){
						// Builds a query from the checked attributes, translates it into a rule
						// and builds a dynamic selection wrapped as an item data source. A
						// NumberFormatException shows an invalid-search alert and an
						// AustinException a query error; both return, so the table and footer are
						// skipped, though the finally cleanup still runs.
						austinContext.getPerfLog().begin("Doit::full_search");	
	 String xslQ =	null;
	try
					{
	 search.buildSelectQuery	(austinContext,	fullsearchwidget.getCheckedAttributes());			
	 xslQ =	search.getTranslatedRule();
						IDynamicSelection selection=austinContext.getCatalogMgr().buildDynamicSelection(austinContext,
						theCatalog,ruleName,xslQ);
	 itemDS = new ItemDataSource (austinContext,selection);
					}
	catch(NumberFormatException	nfex)
					{
	 logger.error("error number format",nfex);
	 out.println(UtilBean.showAlert(
									austinContext.getMessage(ResourceList.WIDGETS_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED,new Object[]{austinContext.getMessage(ResourceList.GENERAL_INFO_SEARCH)}).toString()));
						return;
					}
	 catch(AustinException e)
						{
					e.printStackTrace();
	 out.println(austinContext.getMessage(ResourceList.LKP_ERROR_ERROR_EXECUTING_QUERY).toString());
	 return;
						}
			// Save-as-selection form filled with the rule name, the escaped rule, catalog id and
			// version, then the results anchor the search forms jump to.
			writeText(response,out,textBlock101,textBlock101Bytes);
			out.print(String.valueOf(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_LKP_TABLE_POPUP)));
			writeText(response,out,textBlock102,textBlock102Bytes);
			out.print(String.valueOf(ruleName));
			writeText(response,out,textBlock103,textBlock103Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(xslQ)));
			writeText(response,out,textBlock104,textBlock104Bytes);
			out.print(String.valueOf(id));
			writeText(response,out,textBlock105,textBlock105Bytes);
			out.print(String.valueOf(version));
			writeText(response,out,textBlock106,textBlock106Bytes);
// size() is called in its own try so a failing data source prints a general error while the rest
// of the page still renders.
try{
									itemDS.size();
								}
							catch(Exception	e)
								{
									e.printStackTrace();
									 out.println (UtilBean.showError(austinContext,
															 austinContext.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED).toString()));
								}
					}
	}
		// Renders the table entries: the real table name replaces the request value, and search
		// results, when present, replace the selected_ids source. A missing table or any exception
		// sets messageError and adds to the message.
		try	{
	if(lkpTable!=null)	{
								tableName = lkpTable.getName();
								if	(itemDS!=null){
									idSource = itemDS.getItemIdSource();
								}
								// rememberSort is still true, as set at the top; the id source may
								// be null, from selected_ids, or from the search.
								out.println	(new LookupTableView(austinContext,lkpTable).toHtml_rememberSort(austinRequest,subMenu,rememberSort,
								key,false,null,null,	message,	messageError,(IIdSource)idSource));
					}
	 else	{
							messageError	=	true;
							message = message + austinContext.getMessage	(ResourceList.LOOKUP_INFO_LOOKUP_TABLE_NOT_FOUND,
											new	Object[]	{StringUtils.escapeForHTML(tableName)}	).
											toString();
						}
			}
		catch(Exception	e)	{
				messageError	=	true;
						message = message + "Exception";
			e.printStackTrace();
			}
	 // Error paragraph framed by the look's paragraph markup, quoting the escaped key and the
	 // accumulated message.
	 if(messageError)	{
			writeText(response,out,textBlock107,textBlock107Bytes);
			out.print(String.valueOf(austinContext.getGUIContext().getLook().startParagraph(subMenu,austinContext.getMessage(ResourceList.LOOKUP_INFO_ATTENTION).toString(),-1)));
			writeText(response,out,textBlock108,textBlock108Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(key)));
			writeText(response,out,textBlock109,textBlock109Bytes);
			out.print(String.valueOf(message));
			writeText(response,out,textBlock110,textBlock110Bytes);
			out.print(String.valueOf(austinContext.getGUIContext().getLook().endParagraph()));
			writeText(response,out,textBlock111,textBlock111Bytes);
	}
				austinContext.getPerfLog().end("Doit::full_search");
				}
		}
	// Success text from a save is shown as a result, failure text as an error.
	if(!"".equals(displayMessage))
			{
				out.println(UtilBean.showResult(austinContext,displayMessage));
			}
	if(!"".equals(message2Display))
			{
				out.println(UtilBean.showError(austinContext,message2Display));
			}
			// Records this page in the back-link trail under the results title, with the hidden
			// inputs collected in navBarExtra.
			String uri	=	austinContext.getPageURL(subMenu) +
			 austinContext.getMessage(ResourceList.LOOKUP_INFO_RESULTS).toString();
	 new BackLink(austinRequest).addNewLink (uri,austinContext.getPageTitle(subMenu),navBarExtra.toString());
	// Set only when the catalog row for a valid id is missing.
	if (!foundCatalog)
			 {
			 out.println(UtilBean.showError(austinContext, 
			 austinContext.	getMessage(ResourceList.LKP_ERROR_CATALOG_DELETED).toString()));
			}
			// Prints the button bar from buttonList as it stands at this point.
			out.println(austinContext.getGUIContext().getLook().getScroller	(subMenu,	buttonList));
			writeText(response,out,textBlock112,textBlock112Bytes);
			// Bookmark query: the catalog id plus the search-set name, entity-escaped then
			// URL-encoded, packed by StringUtils.
			out.print(String.valueOf(StringUtils.packQueryString("ctg_id="+ctgBean.getBean().getId() +
		"&search_parameters_name="+URLEncoder.encode	(StringUtils.escapeWithEntities(searchParametersBean.getName())))));
			writeText(response,out,textBlock113,textBlock113Bytes);
				// A catalog name of null, '-1' or empty is dropped from the title.
				String ctgName =	ctgBean.getName();
				if(ctgName	==	null ||	ctgName.equals("-1") ||	ctgName.equals(""))
				 {
					ctgName	=	null;
				}
	 // Title suffix: ' - <set name>' when a set is named and ' [<catalog>]' when a catalog name
	 // remains, JS-escaped as a whole; for set Colors and catalog Paint it is ' - Colors [Paint]',
	 // with neither it is empty.
	 String tmpStr =	StringUtils.escapeForJS(("".equals(searchParametersBean.
			getName() )?"":" - " + searchParametersBean.getName()) +
							( ctgName	!=	null ? " ["	+ctgName + "]" : ""));				
			writeText(response,out,textBlock114,textBlock114Bytes);
			out.print(String.valueOf(austinContext.getMessage(ResourceList.CATALOG_JAVASCRIPT_CATALOG_SEARCH).
					toString()));
			writeText(response,out,textBlock115,textBlock115Bytes);
			out.print(String.valueOf(tmpStr));
			writeText(response,out,textBlock116,textBlock116Bytes);
			// The callback name lands inside a double-quoted JS string, hence escapeForJS.
			out.print(String.valueOf(StringUtils.escapeForJS(callback)));
			writeText(response,out,textBlock117,textBlock117Bytes);
			// Message alerted when the opener window is gone.
			out.print(String.valueOf(austinContext.getMessage(ResourceList.LOOKUP_INFO_SOURCE_WINDOW_CLOSED).
	 toString()));
			writeText(response,out,textBlock118,textBlock118Bytes);
			// Populate script for the no-callback case, emitted only when the handle passes
			// isMemberPath. For a non-empty key it resolves opener.<handle>; a control with
			// options gets the value of the first option whose innerText equals the key, any other
			// control gets the key itself, then its onchange runs. If no option matches, the value
			// is left unchanged.
			out.print(String.valueOf(isMemberPath(formElementHandle)?"if (key != '') { ctrl = opener."+formElementHandle+"; "+
				"    if(ctrl.options){"+
				"      for(var i=0;i<ctrl.options.length;i++){"+
				"            var option=ctrl.options[i];"+
				"            if(option.innerText==key){ "+
				"               ctrl.value = option.value; "+
				"               break;"+
				"              }"+
				"        }"+
				"     }else{"+
				"           ctrl.value=key"+
				"     }"+
				"      if (ctrl.onchange) { ctrl.onchange(); } }"	:""));
			writeText(response,out,textBlock119,textBlock119Bytes);
			// lookup_entry_form posts to the page for subMenu, which is this popup.
			out.print(String.valueOf(Tools.getURL(austinContext,subMenu)));
			writeText(response,out,textBlock120,textBlock120Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(edit)));
			writeText(response,out,textBlock121,textBlock121Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(tableName)));
			writeText(response,out,textBlock122,textBlock122Bytes);
			out.print(String.valueOf(tableId));
			writeText(response,out,textBlock123,textBlock123Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(key)));
			writeText(response,out,textBlock124,textBlock124Bytes);
			out.print(String.valueOf(escapedFormElementHandle));
			writeText(response,out,textBlock125,textBlock125Bytes);
			out.print(String.valueOf(StringUtils.escapeForHTML(callback)));
			writeText(response,out,textBlock126,textBlock126Bytes);
				// The close button calls returnToParent with an empty key; the populate script
				// skips an empty key, but with a callback set the opener still receives it.
				buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext,austinContext.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW),
												austinContext.getMessage(ResourceList.LOOKUP_INFO_CLOSE_WITHOUT_POPULATING).toString(),
												"onClick='returnToParent(\"\");return false;'",
												true,
												null));
				// Button that submits lookup_entry_form to show the lookup table.
				buttonList.addButton(UtilBean.getSubmitButtonJS(austinContext,
																														 austinContext.getMap(ResourceList.COMMON_MAP_SELECT_ALL),
																														 austinContext.getMessage(ResourceList.LOOKUP_INFO_DISPLAY_LOOKUP_TABLE).
																														 toString(),
																														 "onClick='document.lookup_entry_form.submit();return false;'",
																														 true,
																														 null));
			writeText(response,out,textBlock127,textBlock127Bytes);
			writeText(response,out,textBlock128,textBlock128Bytes);
		 // Shared trailing form markup for this page.
		 out.print(String.valueOf(TableBean.	displayForm(austinContext,	austinRequest,	subMenu,	true)));
			writeText(response,out,textBlock129,textBlock129Bytes);
			writeText(response,out,textBlock130,textBlock130Bytes);
			writeText(response,out,textBlock131,textBlock131Bytes);
			writeText(response,out,textBlock132,textBlock132Bytes);
			writeText(response,out,textBlock133,textBlock133Bytes);
			writeText(response,out,textBlock134,textBlock134Bytes);
			writeText(response,out,textBlock135,textBlock135Bytes);
			writeText(response,out,textBlock136,textBlock136Bytes);
			writeText(response,out,textBlock137,textBlock137Bytes);
			writeText(response,out,textBlock138,textBlock138Bytes);
				}
	catch(Throwable	ex)
				{
					String errorPage =	"<script language=\"JavaScript\">\n"+
						"top.document.location.href = \"" +	Tools.getURL(austinContext,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
						"</script>\n";
	try
					{
	if(!	(ex	instanceof AustinException))
						{
							Logger.getLogger("jsp.footer").error("Not an AustinException",ex);
						}
	 String showError =	Configuration.getValue("exception_visible","");
	if("true".equals(showError) && austinContext.isAustin())
							{
	 CharArrayWriter caw	=	new	CharArrayWriter(1000);
	 PrintWriter pw = new PrintWriter(caw);
								ex.printStackTrace(pw);
	 errorPage	=	UtilBean.showError(austinContext, caw.toString());
								pw.close();
							}
					}
	catch(Throwable	ex2)	{
					}
				finally	{
					out.println	(errorPage);	
				}
			}
			finally
			{
				try
				{
	 // For every request past the login check: clean up, end the page timer, then write the perf
	 // log in its own transaction and commit; a failure rolls back and is logged, cleanUp runs
	 // again in any case, and the thread registration is removed.
	 austinContext.getDBContext().cleanUp();
					austinContext.getPerfLog().end("Page::" +	austinContext.getPageURL(subMenu));
					austinContext.getDBContext().useTransaction();
	 austinContext.getPerfLog().dump();
	 austinContext.getDBContext().commit();
	}
	catch(Throwable	t)
				{
	 austinContext.getDBContext().rollback();
				t.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback",t);
				}
				finally	{
					austinContext.getDBContext().cleanUp();
				}
				FuzaoThread.unregisterThread();
			}
	// A forward URL set during the request takes over: map entries are appended in iteration order
	// as ?k=v&k=v without URL encoding, the stored URL is cleared so it is not reused, buffered
	// output is discarded and the request forwarded.
	if(null!=austinContext	&&null!=austinContext.getGUIContext	()&&austinContext.getGUIContext().isJSPForwardSet()){
	 StringBuffer jspForwardParams = new	StringBuffer("");
	 HashMap jspForwardParamsMap	=	austinContext.getGUIContext()	.getJSPForwardParams();
	if(null	!=	jspForwardParamsMap	&&	jspForwardParamsMap.size()	>	0){
					Set entrySet = jspForwardParamsMap.entrySet();
	 int jspForwardParamsIndex	=	0;
					for(Iterator jspForwardParamsIt	=	entrySet.iterator();	jspForwardParamsIt.hasNext();){
						Map.Entry jspForwardParam	=	(Map.Entry)jspForwardParamsIt.next();
	 String jspForwardParamKey =	(String)jspForwardParam	.getKey();
						String jspForwardParamValue	= (String)jspForwardParam.getValue();
						if(jspForwardParamsIndex==0){
	 jspForwardParams.append("?"	+	jspForwardParamKey	+	"="	+	jspForwardParamValue+"");
						}	else	{
	 jspForwardParams.append("&"	+	jspForwardParamKey	+	"="	+	jspForwardParamValue+"");
						}
						jspForwardParamsIndex	=	jspForwardParamsIndex	+	1;
					}
				}
	 // The parameter string's UTF-8 bytes are reread as ISO8859-1, one char per byte; an ASCII
	 // string is unchanged, while é, two bytes in UTF-8, becomes two chars.
	 String	forwardURL=austinContext.getGUIContext().getJSPForwardURL()+new	String(jspForwardParams.toString().getBytes("UTF-8"),"ISO8859-1");
				austinContext.getGUIContext()	.setJSPForwardURL(null);
				out.clear();
				pageContext.forward(forwardURL	);
				return;
			}
			// Closing blocks, written only when no forward happened.
			writeText(response,out,textBlock139,textBlock139Bytes);
			writeText(response,out,textBlock140,textBlock140Bytes);
			writeText(response,out,textBlock141,textBlock141Bytes);
		}	catch	(Throwable	t){
			while((out !=	null)	&&	(out	!=	_jspx_out))	out = pageContext.popBody();
	 ((PageContextImpl)pageContext).handlePageException(t);
		}
	}}
