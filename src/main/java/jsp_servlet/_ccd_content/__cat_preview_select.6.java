package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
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
import java.io.IOException;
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
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Renders the catalog selection preview: a paged list of the items in one selection, with actions
 * on the checked items. The actions are delete, move, copy, recategorize, bulk edit, clone, add
 * and save as selection.
 */
public final class __cat_preview_select extends JspBase implements StaleIndicator {


  /**
   * subMenu identifies this page. It drives the access check, menu, title, activity log,
   * performance labels and bookmark.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT;

  /**
   * Each fixed template block is handed to _writeText both as text and as these pre-encoded bytes.
   */
  private static final byte[] _wl_block1Bytes = _getBytes("\n");
  private static final byte[] _wl_block2Bytes = _getBytes("\n");
  private static final byte[] _wl_block3Bytes = _getBytes("\n");
  private static final byte[] _wl_block4Bytes = _getBytes("\n");
  private static final byte[] _wl_block5Bytes = _getBytes("\n");
  private static final byte[] _wl_block6Bytes = _getBytes("\n");
  private static final byte[] _wl_block7Bytes = _getBytes("\n");
  private static final byte[] _wl_block8Bytes = _getBytes("\n");
  private static final byte[] _wl_block9Bytes = _getBytes("\n");
  private static final byte[] _wl_block10Bytes = _getBytes("\n");
  private static final byte[] _wl_block11Bytes = _getBytes("\n");
  private static final byte[] _wl_block12Bytes = _getBytes("\n");
  private static final byte[] _wl_block13Bytes = _getBytes("\n");
  private static final byte[] _wl_block14Bytes = _getBytes("\n");
  private static final byte[] _wl_block15Bytes = _getBytes("\n");
  private static final byte[] _wl_block16Bytes = _getBytes("\n");
  private static final byte[] _wl_block17Bytes = _getBytes("\n");
  private static final byte[] _wl_block18Bytes = _getBytes("\n");
  private static final byte[] _wl_block19Bytes = _getBytes("\n\n");

  private static final byte[] _wl_block20Bytes = _getBytes("\n");

  private static final byte[] _wl_block21Bytes = _getBytes("\n\n");

  private static final byte[] _wl_block22Bytes = _getBytes("\n\n");

  private static final byte[] _wl_block23Bytes = _getBytes("\n");

  private static final byte[] _wl_block24Bytes = _getBytes("\n\n\n");

  private static final byte[] _wl_block25Bytes = _getBytes("\n");
  private static final byte[] _wl_block26Bytes = _getBytes("\n");
  private static final byte[] _wl_block27Bytes = _getBytes("\n");
  private static final byte[] _wl_block28Bytes = _getBytes("\n");
  private static final byte[] _wl_block29Bytes = _getBytes("\n");
  private static final byte[] _wl_block30Bytes = _getBytes("\n");
  private static final byte[] _wl_block31Bytes = _getBytes("\n");
  private static final byte[] _wl_block32Bytes = _getBytes("\n");
  private static final byte[] _wl_block33Bytes = _getBytes("\n");

  private static final byte[] _wl_block34Bytes = _getBytes("\n\n");

  private static final byte[] _wl_block35Bytes = _getBytes("\n\n");

  private static final byte[] _wl_block36Bytes = _getBytes("\n");

  private static final byte[] _wl_block37Bytes = _getBytes("\n");
  private static final byte[] _wl_block38Bytes = _getBytes("\n");
  private static final byte[] _wl_block40Bytes = _getBytes("\n\n");

  private static final byte[] _wl_block41Bytes = _getBytes("\n");
  private static final byte[] _wl_block42Bytes = _getBytes("\n");
  private static final byte[] _wl_block47Bytes = _getBytes("\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"");
  private static final byte[] _wl_block48Bytes = _getBytes("\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"");
  private static final byte[] _wl_block49Bytes = _getBytes("\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"");

  private static final byte[] _wl_block52Bytes = _getBytes("\n\n\n");
  private static final byte[] _wl_block53Bytes = _getBytes("\n");
  private static final byte[] _wl_block55Bytes = _getBytes("\n");
  private static final byte[] _wl_block56Bytes = _getBytes("\n");
  private static final byte[] _wl_block57Bytes = _getBytes("\n");
  private static final byte[] _wl_block58Bytes = _getBytes("\n");
  private static final byte[] _wl_block59Bytes = _getBytes("\n");
  private static final byte[] _wl_block60Bytes = _getBytes("\n");
  private static final byte[] _wl_block61Bytes = _getBytes("\n");
  private static final byte[] _wl_block62Bytes = _getBytes("\n");
  private static final byte[] _wl_block63Bytes = _getBytes("\n");
  private static final byte[] _wl_block64Bytes = _getBytes("\n");
  private static final byte[] _wl_block65Bytes = _getBytes("\n");
  private static final byte[] _wl_block66Bytes = _getBytes("\n");
  private static final byte[] _wl_block67Bytes = _getBytes("\n");
  private static final byte[] _wl_block68Bytes = _getBytes("\n");
  private static final byte[] _wl_block70Bytes = _getBytes("\n");
  private static final byte[] _wl_block71Bytes = _getBytes("\n");

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Session creation is on, autoflush is on, and the buffer holds 8192 characters. The out.clear
    // calls before forwarding work only while nothing has been flushed.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // baseOut is kept so the outer catch can pop nested bodies back to this writer.
    JspWriter baseOut = out;
    HttpSession session = request.getSession(true);
    try {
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
    
    // Three headers cover both HTTP/1.0 and HTTP/1.1 caches. Expires "-1" marks the page as
    // already expired.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control","no-cache");
    
    _writeText(response, out, "\n\n", _wl_block34Bytes);
    _writeText(response, out, "\n\n", _wl_block35Bytes);

    /* Set the content type header */
    response.setContentType( "text/html; charset=" + Const.CHARSET_VALUE);
    
    _writeText(response, out, "\n", _wl_block36Bytes);


    // The context is created under the session lock and checked again inside it. Two requests of
    // the same session therefore cannot each create a context and overwrite the other's.
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null)
    {
        synchronized(session)
        {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {   ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }   // end synchronized
    }
    
    _writeText(response, out, "\n", _wl_block37Bytes);

    // All parameters below are read through this wrapper rather than the raw request.
    HttpServletRequest r = new FuzaoRequest(request);

    String trigo_login = StringUtils.checkString(r.getParameter("trigo_login"), null);

    if (null != trigo_login)
    {
        // When trigo_login is present, the context is initialized from this request's parameters
        // before the validity check at 219.
        ctx.initializeContextFromRequest(r);
    }

    if ( !ctx.getSecurityContext().isValid() )
    {

        String forwardURLAfterLogin = null;

        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
        {
            // A request without a query string appends the text "null" after the "?", because
            // StringBuffer prints a null String that way.
            forwardURLAfterLogin =  new StringBuffer().append(r.getRequestURI()).append(
                                    "?").append(r.getQueryString()).toString();
        }

        // This is called even when forwardURLAfterLogin is null, which clears any forward URL left
        // from an earlier request.
        ctx.getGUIContext().setJSPForwardURL(forwardURLAfterLogin);

        _writeText(response, out, "\n", _wl_block38Bytes);
        // Output written so far is discarded so the login page starts with an empty buffer. The
        // return keeps anything else from being written.
        out.clear();

        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }

    try {

        // The page URL is registered with the current thread; unregisterThread at 1363 removes it.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        // The perf log is reset first, so timings from earlier requests on this context do not mix
        // into this page's sections.
        ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

        // View access is checked against an action id made of the page id plus "__view". The
        // no-privilege, sign-out, effective-company, renderer and item-workflow-step pages are
        // exempt from the check.
        boolean noPrivFlag =
        
            (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
               !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString()))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

            
        // Pages flagged as Austin-only are treated like missing privilege for users who are not
        // Austin users.
        boolean austinPageFlag = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

        // Help pages, whose id starts with "HELP_" (indexOf == 0), are never marked invalid, even
        // without privilege.
        if ((noPrivFlag || austinPageFlag)
         && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
        {
            // Marking the context invalid does not stop processing. The check at 537 and its
            // copies renders a warning in place of the body and then sets the context valid again.
            ctx.setValid(false);
        }
        
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        
        // The company id is read once here. Activity logging uses it for Austin users.
        int companyId = ctx.getCompanyId();
        
        _writeText(response, out, "\n\n", _wl_block40Bytes);

    
    _writeText(response, out, "\n", _wl_block41Bytes);
    _writeText(response, out, "\n", _wl_block42Bytes);
    // The emitted script merges the checkbox states on this page into the pipe-delimited list
    // already held in action_items_form. A checked box adds its "id_version" and an unchecked one
    // removes it, so choices from other pages are kept.
    _writeText(response, out, "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"", _wl_block43Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString() ) );
    _writeText(response, out, "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"", _wl_block44Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString() ) );
    _writeText(response, out, "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('", _wl_block45Bytes);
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
	// Both ids pass through Checks. Processing goes on if either is valid; a valid selection id
	// takes precedence over the catalog id.
	int catalogId       = Checks.checkCatalogId(r.getParameter("catalog_id"));
	int selectionId     = Checks.checkSelectionId(r.getParameter("selection_id"));
    int versionId       = StringUtils.checkInt(r.getParameter("version_id"), -1);
    
    // selection id and name shown in the bookmark of this page
    int bookmarkSelectionId = -1;
    // This default label stays unless a selection is found at 1243.
    String selectionName = ctx.getMessage(ResourceList.CATEGORY_INFO_NOT_SET).toString();

    if (Checks.isSelectionIdValid(selectionId) || Checks.isCatalogIdValid(catalogId))
    {
    // we have a selectionId - the catalog should be retrived accordingly or
    // we don't have a selectionId - just use the default selection for the passed catalog
            
        BackLink retLink = new BackLink(r);

        ButtonList buttonList = new ButtonList();
        buttonList.addButton(ctx, retLink);
        // set up form for if you press the run selection button
        StringBuffer tempVarBuffer = new StringBuffer();
        // These hidden inputs carry catalog, version and selection ids. The back link built from
        // them reopens this page in the same state.
        tempVarBuffer.append(new StringBuffer().append(
                "\n<input type=hidden name=catalog_id value=\"").append(catalogId).append("\">").append(
                "\n").append(
                "<input type=hidden name=version_id value=\"").append(versionId).append("\">").append(
                "\n").append(
                "<input type=hidden name=selection_id value=\"").append(selectionId).append("\">").toString());

        // addNewLink returns the link to use, so the result replaces retLink.
        retLink = retLink.addNewLink(
            ctx.getPageURL(subMenu),
            ctx.getPageTitle(subMenu), tempVarBuffer.toString());

        
        StringBuffer javaScript = new StringBuffer(5000);
        ISelection selection = null;
        
        if (Checks.isSelectionIdValid(selectionId))
        {
            try
            {
                selection = ctx.getCatalogMgr().getSelection( ctx, selectionId );
            }
            catch (Exception e)
            {
    // This block sits inside the catch around getSelection. A selection that cannot be loaded
    // produces a complete page with the error and returns at 592. That return still runs the outer
    // finally, but skips the forward handling after it.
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
    
  
    String reg = "";
	// Only the exact, case-sensitive value "on" adds the extra font style. A missing setting
	// counts as "off".
	String GB18030flag = Configuration.getValue("GB18030_enabled", "off");

	if (GB18030flag.equals("on"))
		reg = "style=\"font-family:\u5b8b\u4f53-18030\"";
    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tdrake, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block72Bytes);
    out.print( String.valueOf( reg ) );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block73Bytes);

  // Server time is measured from here to the stop at 576, not from the start of the request.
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
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }

    /*-------------------------------------------------------------------------
     * Log the user activities by logging the current time and subMenu.
     */
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        int userId = ctx.getSecurityContext().getUserId();
        // Austin users are logged under the company id read at 266; all other users under their
        // security context's company.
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
    
    // The header section opened here is closed at 534, just before the body section begins.
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    
    // for debugging
    if (null != r.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(r.getParameter("display_look"));
    }
    
    _writeText(response, out, "\n\n<html ", _wl_block74Bytes);
    // This check runs after the locale override at 368, so a locale chosen by parameter also sets
    // the page direction.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
        _writeText(response, out, " dir=\"RTL\" ", _wl_block75Bytes);
    }
    _writeText(response, out, ">\n<head>\n<title>", _wl_block76Bytes);
    out.print( String.valueOf( Tools.displayTitle( ctx, subMenu) ) );
    _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block77Bytes);
    out.print( String.valueOf( Const.CHARSET_VALUE ) );
    _writeText(response, out, "\">\n\n", _wl_block78Bytes);
    out.print( String.valueOf( UtilBean.getHeadFont() ) );
    _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block79Bytes);
    _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block80Bytes);
    
    _writeText(response, out, "\n\n", _wl_block81Bytes);
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response, out, "\n\n", _wl_block82Bytes);
    out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
    _writeText(response, out, "\n\n", _wl_block83Bytes);

    // With the default 1800 seconds, warnTime is 300. The client timer fires after (1800-300)*1000
    // = 1500000 ms, and the message shows 300/60 = 5 minutes.
    int seconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800 /*30 minutes*/);
    // Integer division means a timeout under 360 seconds shows "0" minutes in the warning. For
    // example, 300 gives warnTime 50 and 50/60 = 0.
    int warnTime = seconds/6; // warn when a sixth of the session time is left

    _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block84Bytes);
    // The product is an int. Above about 2576980 seconds, (seconds - warnTime) * 1000 overflows.
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block85Bytes);
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                new Object[] {new StringBuffer().append(warnTime/60).append("").toString()} ) ) );
    _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block86Bytes);
    out.print( String.valueOf( (seconds - warnTime) * 1000 ));
    _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block87Bytes);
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
    out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
    _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block95Bytes);
    
    /*-------------------------------------------------------------------------
     * Create the topmenu to show on the top of the content page
     */
    StringBuffer topmenu = new StringBuffer();
    // The breadcrumb grows to the left. Each ancestor's link and a separator are put in front of
    // what exists. For a chain A > B > current, the result is A | B | current: the root shows
    // getName, the middle levels their main page name, and the current page is bold with no link.
    StringBuffer topmenupath = new StringBuffer();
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
    
    _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block96Bytes);
    // Only pages flagged for adding are offered to the left frame's last-visited list. The link
    // markup is escaped because it goes inside a single-quoted script string.
    if (ctx.getPageAddFlag(subMenu))
    {
        String path = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
            .append(ctx.getPageURL(subMenu)).append("\">")
        .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
        .append(ctx.getPageTitle(subMenu))
        .append("</td></a>").toString();
    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block97Bytes);
    out.print( String.valueOf( ctx.getPageId(subMenu)) );
    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block98Bytes);
    out.print( String.valueOf( subMenu) );
    _writeText(response, out, "', '", _wl_block99Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(path) ) );
    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block100Bytes);
      }
    _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block101Bytes);
    out.print( String.valueOf( topmenu.toString() ) );
    _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block102Bytes);
    
    //---------------------------------------------------------------------------------
    
    out.println( "<input type=hidden name=pageId value='" + subMenu + "'>" );
    out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>" );
    
    ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
    ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

// This is where the privilege result from 261 takes effect for this rendering.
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
    
    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block103Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block104Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block105Bytes);
    _writeText(response, out, "\n", _wl_block106Bytes);

// The error text is the localized message, a newline, and the exception's toString.
out.println(UtilBean.showError(ctx, new StringBuffer().append(ctx.getMessage(
                        ResourceList.CATEGORY_ERROR_ERROR_RETRIEVING_SELECTION).toString()).
                        append("\n").append(e).toString())); 
    _writeText(response, out, "\n", _wl_block107Bytes);
    _writeText(response, out, "\n", _wl_block108Bytes);
    _writeText(response, out, "\n", _wl_block109Bytes);
    _writeText(response, out, "\n", _wl_block110Bytes);
    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block111Bytes);
    }

            ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
            
            // sPerformance is set only when the header script defined initialTime. The server time
            // is then appended to it.
            _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block112Bytes);
 
    try
    {
        // Timing errors are printed and swallowed, so measuring never breaks the page.
        _austinTimer_.stop();
        out.println("sPerformance += \"[Server (ms): " + _austinTimer_.getDiff() + "]\";");
        AustinPerformance.update(subMenu, _austinTimer_.getDiff());
    }
    catch (Throwable timerError)
    {
        timerError.printStackTrace();
    }
    
    _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block113Bytes);

    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

    _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block114Bytes);
    _writeText(response, out, "\n", _wl_block115Bytes);
    _writeText(response, out, "\n", _wl_block116Bytes);
    // Ending here leaves the rest of the method unrun for this request. Only the outer finally
    // still executes.
    return;
            }
    }
    else if ( Checks.isCatalogIdValid( catalogId ) ) 
    {
        // we don't have a selection id but a catalog id 
        ICatalog catalog;
        // version_id defaults to -1 when absent or unparseable. That value picks getCatalogById;
        // any other value loads that specific version.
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
            // A catalog id without a selection id falls back to the catalog's default selection.
            // If the catalog is not found, selection stays null.
            selection = ctx.getCatalogMgr().getSelection(ctx, catalog, GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        }
    }

    // the selection is either chosen by selectionId or the default selection for the given catalog 
    ItemDataSource dataSource = new ItemDataSource(ctx, selection);

    ICatalog catalog = selection.getCatalog();

    // Only a static selection carries a category tree. For any other selection the default tree id
    // is kept.
    int categoryTreeId = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
    if(selection instanceof IStaticSelection)
    {
        categoryTreeId = ((IStaticSelection)selection).getCategoryTree().getId();
    }
    
    // Regular catalogs show "Name - 'Selection' " with a trailing space. For example, catalog
    // "Parts" with selection "All" gives "Parts - 'All' ". Lookup catalogs show only the catalog
    // name.
    String selectionLabel = new StringBuffer().append(catalog.getName()).append(
                catalog.isLkp()?"":new StringBuffer().append(" - '").append(selection.getName()).append("' ").toString()).toString();
    
    // The loaded catalog is stored in the session's bean basket for use by later pages.
    SessionBeanBasket.getCtg(ctx).setBean( catalog );

    StringBuffer itemsHtml = new StringBuffer(5000);
    
    boolean canView = false;
    boolean canModify = false;
    boolean canDelete = false;

    int catalogObjectGroupId = catalog.getObjectGroupId();
    int selectionObjectGroupId = selection.getObjectGroupId();
    boolean modifiableCatalog = catalog.isModifiable();

    // Test if we have some permission on this catalog
    if(! catalog.isLkp())
    {   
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
        
        if ( ctx.getSecurityContext().hasAccess( ObjectActionInfo.Catalog__view_items, catalogObjectGroupId )
        || ctx.getSecurityContext().hasAccess( ObjectActionInfo.SelectionMembers__view_items, selectionObjectGroupId ))
        {
            canView = true;
        }
    }
    else
    {
        // Lookup catalogs skip the access checks. They are always viewable, and modifiable and
        // deletable only when the catalog itself is modifiable.
        if (modifiableCatalog)
        {
            canModify = true;
            canDelete = true;
        }
        canView = true;
    }

    // Without view permission the full page frame is rendered with only a "no privileges" message.
    // There is no return, so control continues to the shared trailer, the outer finally and the
    // forward check.
    if(! canView) // do the same thing as if the page is unvalid
    {
    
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
    
    // This repeats the header rendering of 356-532 for the "no view permission" page.
    String reg = "";
	String GB18030flag = Configuration.getValue("GB18030_enabled", "off");

	if (GB18030flag.equals("on"))
		reg = "style=\"font-family:\u5b8b\u4f53-18030\"";
    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tdrake, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block136Bytes);
    out.print( String.valueOf( reg ) );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block137Bytes);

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
        // This uses the same tokenizing rules as at 375.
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

    int seconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800 /*30 minutes*/);
    // This is the same warning arithmetic as at 439; the default 1800 seconds again gives 300 and
    // 1500000 ms.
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
    // This message replaces the whole item list when canView is false.
    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG).toString()));
    _writeText(response, out, "\n", _wl_block171Bytes);
    _writeText(response, out, "\n", _wl_block172Bytes);
    _writeText(response, out, "\n", _wl_block173Bytes);
    _writeText(response, out, "\n", _wl_block174Bytes);
    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block175Bytes);
    }

            ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
            
            _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block176Bytes);
 
    try
    {
        _austinTimer_.stop();
        out.println("sPerformance += \"[Server (ms): " + _austinTimer_.getDiff() + "]\";");
        AustinPerformance.update(subMenu, _austinTimer_.getDiff());
    }
    catch (Throwable timerError)
    {
        timerError.printStackTrace();
    }
    
    _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block177Bytes);

    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

    _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block178Bytes);
    _writeText(response, out, "\n", _wl_block179Bytes);
    _writeText(response, out, "\n", _wl_block180Bytes);
    }
    else
    {        

// We have the catalog and we have the permission for it.

    _writeText(response, out, "\n", _wl_block181Bytes);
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
    
    // This repeats the header rendering for the normal case, where the catalog is loaded and
    // viewable.
    String reg = "";
	String GB18030flag = Configuration.getValue("GB18030_enabled", "off");

	if (GB18030flag.equals("on"))
		reg = "style=\"font-family:\u5b8b\u4f53-18030\"";
    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tdrake, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block200Bytes);
    out.print( String.valueOf( reg ) );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block201Bytes);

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

    // This is the same warning arithmetic as at 439.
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

// The requested item action runs and its output is printed before any part of the list. That
// includes the size check on the data source at 1174.
out.println(ItemAction.doAction(r, ctx));

 if (dataSource.size() != 0)
 {
     String repaginateStartAtRow = 
      StringUtils.checkString(r.getParameter("repaginate_start_at_row"), "0");
     int numItems = dataSource.size();
     int itemsPerPage = ItemSetView.getPageSize(ctx, catalog);
     // For displaying the result label f.ex. 1-30 of 45
     int itemStart = numItems == 0 ? 0 : Integer.parseInt(repaginateStartAtRow) + 1;
     // Example with 45 items and 30 per page. Start "0" gives itemStart 1; 45-1=44 is not below
     // 30, so itemEnd is 1+29=30 ("1-30 of 45"). Start "30" gives itemStart 31; 45-31=14 is below
     // 30, so itemEnd is 31+14=45 ("31-45 of 45").
     int itemEnd = itemStart + (((numItems - itemStart) < itemsPerPage)?
                                          (numItems - itemStart) : itemsPerPage - 1);
     // A start row at or past the end can put itemEnd below itemStart. For example, start "60"
     // with 45 items gives itemStart 61 and itemEnd 45. The label then falls back to the first
     // page: 1 to min(30, 45) = 30.
     if(itemEnd < itemStart) 
     {
      itemStart = 1;
      itemEnd = Math.min(itemsPerPage, numItems);
     }
     String resultLabel = selectionLabel + (catalog.isLkp() ? 
                         ctx.getMessage(ResourceList.CATEGORY_INFO_ENTRIES_RESULT, 
                               new Object[] {new Integer(itemStart), new Integer(itemEnd), new Integer(numItems)})
                                         : 
                         ctx.getMessage(ResourceList.CATEGORY_INFO_ITEMS_RESULT, 
                         new Object[] {new Integer(itemStart), new Integer(itemEnd), new Integer(numItems)})
                                        ).toString();

     StringBuffer listHtml = new StringBuffer(5000);
     // This call fills the buffers listHtml, itemsHtml, tempVarBuffer and javaScript, and adds to
     // buttonList. It must run before those buffers are printed at 1216-1220 and before buttonList
     // is printed at 1258-1260.
     ItemSetView.displaySelectionListAttributes(
      r, catalog, ctx, 
      dataSource, selection, subMenu, resultLabel,
      canView, canModify, canDelete, 
      buttonList, listHtml, itemsHtml, tempVarBuffer, javaScript);

     // For a lookup catalog, the add and bulk-add buttons appear only on its latest version.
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
 out.print( String.valueOf( listHtml) );
 _writeText(response, out, "\n                    ", _wl_block236Bytes);
 out.print( String.valueOf( itemsHtml) );
 _writeText(response, out, "\n\n                    <script language='JavaScript'>\n\n                        ", _wl_block237Bytes);
 out.print( String.valueOf( javaScript) );
 // The edit button's webaction passes -1 as the item id. The emitted function then replaces -1
 // with the checked items from getListOfItems, and stops with an error when none are checked. A
 // null in any other argument stops the submit.
 _writeText(response, out, "\n\n                        ////////////////////////////////////////////////////////////////////////////\n                        // XXX hack to overwrite ModifyItemsInDataEntryScreenWA  submit javascript\n                        ////////////////////////////////////////////////////////////////////////////\n\n                        function modifyitemsindataentryscreen_webaction(f, arg0, arg1, arg2, arg3, arg4)\n                        {\n\n                            if(arg0 == null) return false;        f.catalog_id.value=arg0;\n\n                            // overwrite the item ids with the ones selected in checboxes\n                            // if this is set up with -1 as item id, only when the edit button is clicked\n                            if(arg1 == -1)\n                            {\n                                arg1 = getListOfItems();\n\n                                if(arg1 == '')\n                                {\n                                    showError(\"", _wl_block238Bytes);
 out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString() ) );
 _writeText(response, out, "\");\n                                    return false;\n                                }\n                            }\n\n                            if(arg1 == null) return false;        f.item_ids.value=arg1;\n                            if(arg2 == null) return false;        f.version_id.value=arg2;\n                            if(arg3 == null) return false;        f.category_tree_id.value=arg3;\n                            if(arg4 == null) return false;        f.category_id.value=arg4;\n                            f.submit();return false;\n                        }\n                    </script>\n                    ", _wl_block239Bytes);
 }
 else
 {
     out.println("<p>");
     // An empty selection shows a table holding only the "no items found" message. The add buttons
     // then appear for any catalog on its latest version, not only lookup catalogs.
     TableBean itemsTab = new TableBean(null, ctx, subMenu,
                               selectionLabel,
                                1, null, null);
     itemsTab.setMsgIfEmpty(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_ITEMS_FOUND).toString());
     out.println(itemsTab.displayTable());
     out.println("<p>");

     int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
     if (catalog.isLatest())
     {
         ItemNodeView.displayAddBulkAddButton(ctx, buttonList, retLink, catalog, 
                                              categoryTreeId, categoryId);
     }
 }

 // These two values feed the bookmark below. They keep the defaults from 298-299 only when
 // selection is null.
 if (null != selection) {
     selectionName = selection.getName();
     bookmarkSelectionId = selection.getId();
 }

 _writeText(response, out, "\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '", _wl_block240Bytes);
 // The bookmark carries just the selection id, so reopening it loads the selection without catalog
 // or version ids.
 out.print( String.valueOf( StringUtils.packQueryString(
                                         new StringBuffer().
                                         append("selection_id=")
                                         .append(bookmarkSelectionId).toString())) );
 _writeText(response, out, "';\npage_bookmark_mylinks_title = \"", _wl_block241Bytes);
 out.print( String.valueOf( StringUtils.escapeForJS(new StringBuffer()
                     .append(ctx.getMessage(ResourceList.CATEGORY_INFO_SELECTION).toString())
                     .append(selectionName).toString()) ) );
 _writeText(response, out, "\";\n\n</script>\n\n", _wl_block242Bytes);
// The scroller and buttons are printed after the item list, so every button added at 1198-1238
// appears.
out.print( String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList)) );
 _writeText(response, out, "\n", _wl_block243Bytes);
out.print( String.valueOf(buttonList.toString()) );
 _writeText(response, out, "\n\n", _wl_block244Bytes);
 _writeText(response, out, "\n", _wl_block245Bytes);
 _writeText(response, out, "\n", _wl_block246Bytes);
 _writeText(response, out, "\n", _wl_block247Bytes);
 _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block248Bytes);
}

 ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

 _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block249Bytes);

try
{
 _austinTimer_.stop();
 out.println("sPerformance += \"[Server (ms): " + _austinTimer_.getDiff() + "]\";");
 AustinPerformance.update(subMenu, _austinTimer_.getDiff());
}
catch (Throwable timerError)
{
 timerError.printStackTrace();
}

_writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block250Bytes);

out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block251Bytes);
_writeText(response, out, "\n", _wl_block252Bytes);
_writeText(response, out, "\n", _wl_block253Bytes);
    }
    }
    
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
            
            // Nothing in this block may stop the error output, so any failure while logging or
            // formatting is swallowed. The finally always prints errorMessage: either the redirect
            // script or, for Austin users with exception_visible set to "true", the stack trace.
            try
            {
                // An AustinException is not logged here; every other throwable is logged with its
                // stack trace.
                if (!(e instanceof AustinException)) {
                    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                }
                // The stack trace is shown only when the configured value is exactly "true" and
                // the user is an Austin user. Everyone else gets the script that sends the top
                // window to the static error page.
                if("true".equals(Configuration.getValue("exception_visible", ""))
                && ctx.isAustin()
                )
                {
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
                out.println(errorMessage);
            }
        }            
        finally
        {
            try 
            {
                // The page's database context is cleaned up before useTransaction. The performance
                // dump is then written and committed in a transaction of its own, and the context
                // is cleaned up again in the inner finally whether that commit succeeded or rolled
                // back.
                ctx.getDBContext().cleanUp();    
            
                // This closes the "Page::" section opened at 243, and the label must match it
                // exactly.
                ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
        
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            }
            catch (Throwable e)
            {
                ctx.getDBContext().rollback();
                e.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", e);
            }
            finally
            {
                ctx.getDBContext().cleanUp();    
            }

            // Pairs with registerJSP at 241. It runs on every path that enters the try at 239,
            // including the error-page return at 592. It does not run for the login forward at
            // 236, which happens before registration.
            FuzaoThread.unregisterThread();
        }


// INVOKER STUFF ------------------------------------------------------------

if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
    // The query string is built in the map's iteration order: "?" before the first entry and "&"
    // before every later one. For example {a=1, b=2} gives "?a=1&b=2" or "?b=2&a=1", because a
    // HashMap does not fix the order. Keys and values are appended exactly as stored.
    StringBuffer urlParm = new StringBuffer("");
    HashMap forwardParms = ctx.getGUIContext().getJSPForwardParams();
    if (null != forwardParms && forwardParms.size() > 0)
    {
        int howMany = 0;
        for (Iterator itr = forwardParms.entrySet().iterator(); itr.hasNext();)
        {
            Map.Entry e = (Map.Entry) itr.next();
            String key = (String) e.getKey();
            String value = (String) e.getValue();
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
    
    // JspWriter.clear throws an IOException once any of the 8192-character buffer has been
    // flushed. A long page can reach that point first, and the exception then goes to the outer
    // catch and handlePageException instead of forwarding.
    out.clear();
    
    pageContext.forward(url);
    return;
}

    _writeText(response, out, "\n", _wl_block264Bytes);
    _writeText(response, out, "\n", _wl_block265Bytes);
    _writeText(response, out, "\n", _wl_block266Bytes);

    }
    catch (Throwable t) {
      // Nested bodies are popped until out is the writer from 144 again, so the exception handler
      // writes through the page's own output stream.
      while ((out != null) && (out != baseOut))
      {
          out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
