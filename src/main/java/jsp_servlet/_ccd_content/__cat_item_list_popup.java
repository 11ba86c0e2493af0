/*
 * Renders a popup window that lists the items of one category of a catalog's category tree, or the
 * items in no category, so the user can tick items and return the choice to the window that opened
 * it. _jspService first makes sure the session has a context, a valid login and view rights for
 * this page, and forwards to the login or no-privilege page when one is missing. It then picks the
 * catalog, tree and version from the request, falling back to the session beans, and builds an
 * ItemDataSource. Output is fixed text blocks, written through writeText, interleaved with
 * localized messages and markup from TableBean or ItemSetView. A finally block always closes the
 * database context and the performance log, and a forward left pending in the GUI context is
 * honoured afterwards. _isStale and _staticIsStale report to the WebLogic container whether the
 * page or its include files have changed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.view.ItemSetView;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the category item list popup; the container creates it and calls _jspService once
 * per request, while all fields are static and shared by every request.
 */
public final class __cat_item_list_popup extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page id for this screen. It is used for the view-privilege check, the Austin-only check, the
     * performance-log label, the current submenu and the table renderers. It is static and not
     * final, so an assignment would affect every request.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CAT_ITEM_LIST_POPUP;


    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_item_list_popup.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

  /**
   * Casts the servlet context to StaleChecker, so it fails with ClassCastException on a container
   * whose context does not implement it. It checks the page and then its three included resources
   * in order, and returns true at the first stale one.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker __sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object __resource = null;
    long __lastModified = 0L;

    // Each check passes the resource path, a recorded modification time, a version string and a
    // time zone; the checker compares these against the deployed resource.
    if (__sc.isResourceStale("/ccd_content/cat_item_list_popup.jsp",
        1182479470000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    if (__sc.isResourceStale("/utils/login.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    if (__sc.isResourceStale("/js/itemAction.jsp.include",
        1182479441000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    return false;
  }

  /**
   * Same four checks in the same order as _isStale, but static and given the checker directly, so
   * it can run without a servlet instance or config. Change both lists together when an include is
   * added or removed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
    Object __resource = null;
    long __lastModified = 0L;

    if (__sc.isResourceStale("/ccd_content/cat_item_list_popup.jsp",
        1182479470000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    if (__sc.isResourceStale("/utils/login.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    if (__sc.isResourceStale("/js/itemAction.jsp.include",
        1182479441000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles"
        ))
      return true;
    return false;
  }

  // If, after calling getBytes(), this is false we'll use print(),
  // not write().
  private static boolean encodedBytesOk = true;

  // This is the encoding used to produce the bytes that are passed
  // to JspWriter.write().
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Chooses how to emit a fixed block. If encoding worked at class load and the response charset
   * still yields the same bytes, the ISO-8859-1 bytes go straight to the ByteWriter. Otherwise
   * print(text) lets the writer encode with the current charset. For example, after setContentType
   * with a UTF-8 charset, hasEncodingChanged returns true and every later block is printed rather
   * than written. The byte path requires out_ to be a weblogic ByteWriter.
   */
  private static void writeText(ServletResponse req, JspWriter out_, String text,
          byte[] textBytes) throws IOException {
    if (!encodedBytesOk || hasEncodingChanged(req)) {
        out_.print(text);
    } else {
        ((weblogic.servlet.jsp.ByteWriter)out_).write(textBytes, text);
    }
  }

  /**
   * Returns false only when the response charset is one of the four single-byte names listed, so
   * the precomputed bytes stay valid. A null charset fails every equals test and returns true,
   * which sends output down the print path. The trailing test against "ISO8859_1" repeats a name
   * already in the list, so it never changes the result.
   */
  private static boolean hasEncodingChanged( ServletResponse res) {
    String curr = res.getCharacterEncoding();
    // Hard-coded to the encodings for which getBytes() gives the same bytes.
    return ! ("ISO-8859-1".equals(curr) || "Cp1252".equals(curr) ||
              "ISO8859_1".equals(curr)  || "ASCII".equals(curr)) &&
              ! "ISO8859_1".equals(curr);
  }

  /**
   * Encodes a block with originalEncoding at class load. On UnsupportedEncodingException it clears
   * encodedBytesOk for the whole class and returns null, and writeText then prints every block and
   * never touches a null array. encodedBytesOk is declared before the block fields, so its
   * initializer runs first and is not reset after a failure.
   */
  private static byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each blockNText holds a stretch of literal page text, and blockNBytes holds its bytes, encoded
   * once when the class loads so requests do not re-encode. The pairs must stay matched, because
   * writeText gets the text and the bytes separately.
   */
  private static final String block0Text = "\n\n";

  private static final byte[] block0Bytes = getBytes( block0Text );
















  private static final String block1Text = "\n";

  private static final byte[] block1Bytes = getBytes( block1Text );

  private static final String block2Text = "\n";

  private static final byte[] block2Bytes = getBytes( block2Text );







  private static final String block3Text = "\n";

  private static final byte[] block3Bytes = getBytes( block3Text );

  private static final String block4Text = "\n";

  private static final byte[] block4Bytes = getBytes( block4Text );

  private static final String block5Text = "\n";

  private static final byte[] block5Bytes = getBytes( block5Text );

  private static final String block6Text = "\n";

  private static final byte[] block6Bytes = getBytes( block6Text );

  private static final String block7Text = "\n";

  private static final byte[] block7Bytes = getBytes( block7Text );

  private static final String block8Text = "\n";

  private static final byte[] block8Bytes = getBytes( block8Text );

  private static final String block9Text = "\n";

  private static final byte[] block9Bytes = getBytes( block9Text );





  private static final String block10Text = "\n\n";

  private static final byte[] block10Bytes = getBytes( block10Text );

  private static final String block11Text = "\n\n";

  private static final byte[] block11Bytes = getBytes( block11Text );

  private static final String block12Text = "\n";

  private static final byte[] block12Bytes = getBytes( block12Text );

  private static final String block13Text = "\n\n";

  private static final byte[] block13Bytes = getBytes( block13Text );

  private static final String block14Text = "\n";

  private static final byte[] block14Bytes = getBytes( block14Text );

  private static final String block15Text = "\n";

  private static final byte[] block15Bytes = getBytes( block15Text );

  private static final String block16Text = "\n";

  private static final byte[] block16Bytes = getBytes( block16Text );

  private static final String block17Text = "\n";

  private static final byte[] block17Bytes = getBytes( block17Text );

  private static final String block18Text = "\n";

  private static final byte[] block18Bytes = getBytes( block18Text );

  private static final String block19Text = "\n";

  private static final byte[] block19Bytes = getBytes( block19Text );

  private static final String block20Text = "\n";

  private static final byte[] block20Bytes = getBytes( block20Text );

  private static final String block21Text = "\n";

  private static final byte[] block21Bytes = getBytes( block21Text );

  private static final String block22Text = "\n";

  private static final byte[] block22Bytes = getBytes( block22Text );





  private static final String block23Text = "\n\n";

  private static final byte[] block23Bytes = getBytes( block23Text );

  private static final String block24Text = "\n\n";

  private static final byte[] block24Bytes = getBytes( block24Text );

  private static final String block25Text = "\n";

  private static final byte[] block25Bytes = getBytes( block25Text );

  private static final String block26Text = "\n";

  private static final byte[] block26Bytes = getBytes( block26Text );



  private static final String block27Text = "\n";

  private static final byte[] block27Bytes = getBytes( block27Text );

  private static final String block28Text = "\n";

  private static final byte[] block28Bytes = getBytes( block28Text );

  private static final String block29Text = "\n\n";

  private static final byte[] block29Bytes = getBytes( block29Text );

  private static final String block30Text = "\n";

  private static final byte[] block30Bytes = getBytes( block30Text );

  private static final String block31Text = "\n";

  private static final byte[] block31Bytes = getBytes( block31Text );

  /**
   * Opens the client script. The block ends inside the showError(" string literal, and the message
   * printed after it becomes that literal's content, closed by block33. Blocks 32 to 40 and the
   * prints between them must stay in this order or the JavaScript breaks. getListOfItems starts
   * from the pipe-delimited ids already in action_items_form and adds ticked or removes unticked
   * checkbox values.
   */
  private static final String block32Text = "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"";

  private static final byte[] block32Bytes = getBytes( block32Text );


  /**
   * Ends check_selected_items and starts the delete action. This sets action_doit to 'rm_items'
   * before submitting, and the confirm text is the message printed next.
   */
  private static final String block33Text = "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"";

  private static final byte[] block33Bytes = getBytes( block33Text );


  /**
   * Defines the bulk edit, clone and add submitters, the move/copy starter, the save-selection
   * submitter and the view/edit submitter. The "_icm" doit values are chosen when the edit_form or
   * clone_form option box exists and is ticked. Category tree values are split on '|' and only the
   * first part is used. The block ends inside openTrigoPopupWin(', so the printed page URL becomes
   * the popup address, and block35 appends the dst_ctr_id query.
   */
  private static final String block34Text = "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('";

  private static final byte[] block34Bytes = getBytes( block34Text );


  /**
   * postRes is the callback the category popup invokes on this window. It closes the popup,
   * re-reads the selection and stops if nothing is ticked. A copy with no destination categories
   * alerts with the message printed next instead of submitting.
   */
  private static final String block35Text = "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"";

  private static final byte[] block35Bytes = getBytes( block35Text );


  /**
   * An empty destination list with action 'move' gets the uncategorize message printed after this
   * block as its confirm text.
   */
  private static final String block36Text = "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"";

  private static final byte[] block36Bytes = getBytes( block36Text );


  /**
   * Copy and recategorize each get their own localized confirm text. Any other action name falls
   * back to the English sentence in block39.
   */
  private static final String block37Text = "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"";

  private static final byte[] block37Bytes = getBytes( block37Text );


  private static final String block38Text = "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"";

  private static final byte[] block38Bytes = getBytes( block38Text );


  /**
   * After confirmation, this maps action_name to action_doit: copy to cp_items, move to mv_items,
   * recategorize to recategorize_items. Any other name shows an error and does not submit.
   * check_bulk_add_form empties pipe_delim_item_ids and requires at least one ticked box, using
   * the message printed next.
   */
  private static final String block39Text = "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"";

  private static final byte[] block39Bytes = getBytes( block39Text );


  /**
   * Validates each ticked row with check_item_by_row, using 1-based row numbers (i+1). It submits
   * only when no errors build up, and otherwise shows the collected errors. It returns false
   * either way so the browser's own submit does not also run.
   */
  private static final String block40Text = "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";

  private static final byte[] block40Bytes = getBytes( block40Text );


















  /**
   * Starts the HTML document. The page scripts from blocks 32 to 40 are written before this <html>
   * tag.
   */
  private static final String block41Text = "\n<!-- i18n_begin -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!-- i18n_end  -->\n\n<html>\n<head>\n<title>WPC</title>\n";

  private static final byte[] block41Bytes = getBytes( block41Text );

  private static final String block42Text = "\n<script src=\"/js/tools.js\"></script>\n";

  private static final byte[] block42Bytes = getBytes( block42Text );

  private static final String block43Text = "\n";

  private static final byte[] block43Bytes = getBytes( block43Text );

  /**
   * Ends the head and leaves the body bgcolor attribute open; the look's main-cell background
   * printed next fills its value and block45 closes the quote.
   */
  private static final String block44Text = "\n</head>\n<body bgcolor=\"";

  private static final byte[] block44Bytes = getBytes( block44Text );

  private static final String block45Text = "\">\n<script src=\"/js/tree.js\"></script>\n";

  private static final byte[] block45Bytes = getBytes( block45Text );

  /**
   * The popup's own script. returnToParent passes the selected_category field of action_items_form
   * and getListOfItems() to opener.postRes, or alerts if the opener window is gone or closed.
   */
  private static final String block46Text = "\n\n<script language='JavaScript'>\n\nvar itmsInCategory = new Array();\n\nfunction isHere()\n{\n    return !(opener == null || opener.closed);\n}\n\nfunction returnToParent()\n{\n    if (!isHere())\n    {\n        alert(\"Source window closed. Operation canceled\");\n    }\n    else\n    {\n        var f = document.action_items_form;\n        opener.postRes(f.selected_category.value, getListOfItems());\n    }\n}\n</script>\n\n\n";

  private static final byte[] block46Bytes = getBytes( block46Text );

  private static final String block47Text = "\n";

  private static final byte[] block47Bytes = getBytes( block47Text );

  private static final String block48Text = "\n";

  private static final byte[] block48Bytes = getBytes( block48Text );

  private static final String block49Text = "\n";

  private static final byte[] block49Bytes = getBytes( block49Text );





  private static final String block50Text = "\n<br>\n";

  private static final byte[] block50Bytes = getBytes( block50Text );

  private static final String block51Text = "\n<p>\n<script language='JavaScript'>\n";

  private static final byte[] block51Bytes = getBytes( block51Text );



  private static final String block52Text = "\n</script>\n</p>\n\n\n</body>\n";

  private static final byte[] block52Bytes = getBytes( block52Text );

  private static final String block53Text = "\n";

  private static final byte[] block53Bytes = getBytes( block53Text );

  private static final String block54Text = "\n";

  private static final byte[] block54Bytes = getBytes( block54Text );

  private static final String block55Text = "\n";

  private static final byte[] block55Bytes = getBytes( block55Text );

  private static final String block56Text = "\n";

  private static final byte[] block56Bytes = getBytes( block56Text );

  private static final String block57Text = "\n";

  private static final byte[] block57Bytes = getBytes( block57Text );

  private static final String block58Text = "\n";

  private static final byte[] block58Bytes = getBytes( block58Text );

  private static final String block59Text = "\n";

  private static final byte[] block59Bytes = getBytes( block59Text );

  private static final String block60Text = "\n\n";

  private static final byte[] block60Bytes = getBytes( block60Text );

  private static final String block61Text = "\n";

  private static final byte[] block61Bytes = getBytes( block61Text );

  private static final String block62Text = "\n";

  private static final byte[] block62Bytes = getBytes( block62Text );

  private static final String block63Text = "\n";

  private static final byte[] block63Bytes = getBytes( block63Text );

  private static final String block64Text = "\n</html>\n";

  private static final byte[] block64Bytes = getBytes( block64Text );

  /**
   * Produces the popup. The order of steps is: context, login check, privilege check, page scripts
   * and head, data source selection, item rendering, buttons and trailing scripts. Cleanup then
   * runs, and finally a pending forward is handled. Every early exit clears the buffer and
   * forwards instead of writing the page.
   */
  public void _jspService(HttpServletRequest jspRequest, HttpServletResponse response)
      throws IOException, ServletException{

    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    Object page = this;
    // Asks for a session and an 8192-character buffer with autoflush. out.clear() before each
    // forward works only while nothing has been flushed, so the text written before a forward must
    // stay within that buffer.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, jspRequest, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _jspx_out = out;
    // Passing true creates a session if none exists, so the context lookup below always has a
    // session to read from.
    HttpSession session = jspRequest.getSession(true);
    try { JspWriter out_ = out;

























  writeText(response,out_, "\n\n", block0Bytes);

























































// These newline blocks only carry page whitespace into the buffer; a forward further down discards
// them with out.clear().
writeText(response,out, "\n", block1Bytes);
writeText(response,out, "\n", block2Bytes);

























writeText(response,out, "\n", block3Bytes);
writeText(response,out, "\n", block4Bytes);



writeText(response,out, "\n", block5Bytes);
writeText(response,out, "\n", block6Bytes);
writeText(response,out, "\n", block7Bytes);
writeText(response,out, "\n", block8Bytes);
writeText(response,out, "\n", block9Bytes);
writeText(response,out, "\n\n", block10Bytes);
writeText(response,out, "\n\n", block11Bytes);
writeText(response,out, "\n", block12Bytes);
writeText(response,out, "\n\n", block13Bytes);
writeText(response,out, "\n", block14Bytes);
writeText(response,out, "\n", block15Bytes);
writeText(response,out, "\n", block16Bytes);
writeText(response,out, "\n", block17Bytes);
writeText(response,out, "\n", block18Bytes);
writeText(response,out, "\n", block19Bytes);
writeText(response,out, "\n", block20Bytes);
writeText(response,out, "\n", block21Bytes);
writeText(response,out, "\n", block22Bytes);
 
// Three no-cache headers make browsers and proxies fetch the list again on each opening, so the
// popup shows current items. They are set while output is still buffered, so they still reach the
// client.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1"); // forces caches to obtain a new copy of the page from the origin server
response.setHeader("Cache-Control", "no-cache"); // directs caches not to serve a cached page

writeText(response,out, "\n\n", block23Bytes);
writeText(response,out, "\n\n", block24Bytes);
// Sets the charset the rest of the page is encoded in. hasEncodingChanged reads the response
// encoding on every writeText call, so this setting decides whether later blocks use the byte path
// or print.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
writeText(response,out, "\n", block25Bytes);
AustinContext ctx            = null;

    // Double-checked lookup of the session context. The quick read avoids locking on the common
    // path, and the second read inside the synchronized block keeps concurrent requests on the
    // same session object from each creating and storing a context.
    ctx = (AustinContext)session.getAttribute( "ctx" );
         if (ctx == null) {
             synchronized (session) {
                 ctx = (AustinContext)session.getAttribute( "ctx" );
                 if (ctx == null) {
                     ctx = new AustinContext();
                     session.setAttribute( "ctx", ctx);
                 }
             }
         }
    writeText(response,out, "\n", block26Bytes);



   // Wraps the raw request; every later parameter read, and the login forward URL, goes through
   // this wrapper, while output still goes to the raw response.
   HttpServletRequest request    = new FuzaoRequest(jspRequest);
 
   // A non-null trigo_login parameter means the request carries login data, so the context is
   // initialized from the request before validity is checked.
   String trigoLogin = StringUtils.checkString(request.getParameter("trigo_login"), null);
 
  if (null != trigoLogin ) { 
       // Context should be initialized from the request
       ctx.initializeContextFromRequest(request);
   }

   // An invalid security context sends the user to the login page. The forward URL, this request's
   // URI plus its query, is kept only for the secure-invoker page id or when trigo_login was
   // given. Because subMenu is fixed to this page's id, the first test holds only if the two
   // constants are equal.
   if ( !ctx.getSecurityContext().isValid() ) {
 

       String forwardUrl = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER)|| (null != trigoLogin)) ? 
               request.getRequestURI() + "?" + request.getQueryString() : null;
 
      ctx.getGUIContext().setJSPForwardURL (forwardUrl);

    writeText(response,out, "\n", block27Bytes);
    // Clears the buffered output so only the login page reaches the client. The return happens
    // before the inner try, so no performance-log or thread cleanup is needed here.
    out.clear();    

    pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));  
     
     return ;
   }


  
  try{
     // Registers this thread for the page URL; the matching unregisterThread is in the finally
     // block of this try, so every exit from here on unregisters.
     FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

     // Resets the performance log and opens a "Page::" entry; the finally block closes it by
     // rebuilding the same label, so both expressions must stay identical.
     ctx.getPerfLog().reset();
     ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));










// Access is granted when the page is one of the listed exempt pages, or when the user holds the
// action formed from the page id plus "__view". For example, a page id "CAT_LIST" checks the
// action "CAT_LIST__view". accessDenied stays 1 otherwise.
int accessDenied = 1;
if ( (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE )      ||
     (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT )              ||
     ctx.getSecurityContext().hasAccess(
       ObjectActionInfo.getObjectActionId (
                         ctx.getPageId(subMenu)+"__view") )    ||
     ( subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY )  ||
     ( subMenu == ResourceList.PAGE_OBJ_RENDERER )         ||
     ( subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP )
     ||( subMenu == ResourceList.PAGE_OBJ_SIGN_OUT )
   )      // If true, privilege exist
  {
   accessDenied = 0;   // This page's privileges ok; can view page.
}

// austinOnly becomes 1 only when the page carries the Austin-only flag and the context is not an
// Austin context.
int austinOnly = 0;

if ( ctx.getPageAustinOnlyFlag(subMenu) &&   // If true, this is an Austin only page
     !ctx.isAustin() )
     {     // Detected a non-austin user trying to view an Austin page
   austinOnly = 1;
}


// Denied pages go to the no-privilege page unless their id starts with "HELP_" (indexOf returns
// 0); help pages render anyway. The return is inside the try, so the finally cleanup and thread
// unregistration still run after the forward.
if ( accessDenied==1 || austinOnly==1 )  {     // no rights to view page
   if ( ctx.getPageId(subMenu).indexOf("HELP_")!= 0 ) {
    ctx.setValid(false);
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx,ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
    return ;
   }
}



ctx.getGUIContext().setCurrentSubMenu(subMenu);   // define which subMenu

ctx.getCompanyId();
    writeText(response,out, "\n\n", block29Bytes);
    writeText(response,out, "\n", block30Bytes);
    writeText(response,out, "\n", block31Bytes);
// Each print between two blocks lands inside a double-quoted JavaScript string, and the message
// text is inserted there as it is. The same sequence is also kept as blockNText constants, but
// these calls pass their own literals as the text argument.
writeText(response,out, "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"", block32Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString()   ));
writeText(response,out, "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"", block33Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString() ));
writeText(response,out, "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('", block34Bytes);
    // The category selection page URL becomes the address opened by openSelectCategoryWindow; the
    // block after it adds the destination tree id as a query parameter.
    out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY) ));
writeText(response,out, "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"", block35Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString()));
writeText(response,out, "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"", block36Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString()));
writeText(response,out, "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"", block37Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString()));
writeText(response,out, "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"", block38Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString()));
writeText(response,out, "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"", block39Bytes);
    out.print(String.valueOf( ctx.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString()));
writeText(response,out, "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n", block40Bytes);

writeText(response,out, "\n<!-- i18n_begin -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!-- i18n_end  -->\n\n<html>\n<head>\n<title>WPC</title>\n", block41Bytes);
    // Fills the head with the head font markup, the stylesheet of the user's look and the
    // application font, in that order between fixed blocks.
    out.print(String.valueOf( UtilBean.getHeadFont()));
writeText(response,out, "\n<script src=\"/js/tools.js\"></script>\n", block42Bytes);
    out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
   writeText(response,out, "\n", block43Bytes);
    out.print(String.valueOf( UtilBean.getAppFont(ctx) ));
    writeText(response,out, "\n</head>\n<body bgcolor=\"", block44Bytes);
    out.print(String.valueOf( ctx.getGUIContext().getLook().getMainCellBackGround() ));
writeText(response,out, "\">\n<script src=\"/js/tree.js\"></script>\n", block45Bytes);

  // The catalog and category tree held in the session are the defaults; request parameters below
  // can replace them.
  com.ibm.ccd.content.interfaces.ICatalog catalog = SessionBeanBasket.getCtg(ctx).getBean();
  com.ibm.ccd.content.interfaces.ICategoryTree tree = SessionBeanBasket.getCatTree(ctx).getBean();
  int categoryId = -1;

  // The parsed category id, not the raw parameter, is written into the hidden selected_category
  // field, which block46's returnToParent reads. hiddenFields reaches the output only through
  // ItemSetView, and the zero-item branch does not print it.
  categoryId = Checks.checkCategoryId(request.getParameter("selected_category"));

  StringBuffer hiddenFields = new StringBuffer(5000);
  hiddenFields.append("<input type=hidden name=selected_category value=" + categoryId + ">\n");



  StringBuffer scriptBuffer = new StringBuffer(5000);

  ButtonList buttonList = new ButtonList();

  // A valid ctg_id, ctr_id or version_id from the request overrides the session value. When
  // version_id is missing or invalid, the version comes from the session tree, not from the
  // catalog.
  int catalogId = Checks.checkCatalogId(request.getParameter("ctg_id"));
  if (!Checks.isCatalogIdValid(catalogId))
  {
      catalogId = catalog.getId();
  }

  int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctr_id"));
  if(!Checks.isCategoryTreeIdValid(ctrId))
  {
      ctrId = tree.getId();
  }

  int versionId = Checks.checkVersionId(request.getParameter("version_id"));
  if(!Checks.isVersionIdValid(versionId))
  {
      versionId = tree.getVersionId();
  }

  // Catalog and tree are reloaded only when their id or version differs from the session beans,
  // and both use the same versionId. For example, session catalog 5 at version 2 with request
  // version_id 3 loads catalog 5 at version 3.
  if(catalogId != catalog.getId() || versionId != catalog.getVersionId())
  {
      catalog = ctx.getCatalogMgr().getCatalogByIdVersion(catalogId, versionId);
  }

  if( ctrId != tree.getId() || versionId != tree.getVersionId() )
  {
      tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, versionId);
  }

  com.ibm.ccd.content.interfaces.ICategory selected_cat = null;

  com.ibm.ccd.content.common.ItemDataSource itemDataSource = null;
  String title = "";

  // A valid category id other than -3 lists that category's items. Everything else, including -3,
  // lists items of the tree that are in no category and uses the fixed English title.
  if ( (Checks.isCategoryIdValid(categoryId) == true) && (categoryId != -3) )
  {
      selected_cat = tree.getCategory(categoryId);

      itemDataSource = new ItemDataSource(ctx, new com.ibm.ccd.content.common.CategorySelection(ctx, catalog, selected_cat));

      // The title is the first element of the first entry in the sorted display-path list, with
      // the path delimiter image rendered as markup; this assumes the category has at least one
      // path.
      title = ((String[]) selected_cat.getFullDisplayPathsAndRawPathsSorted(ctx.getImage(ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1,-1,"absmiddle"), "/", "/").get(0))[0];
  }

  else
  {
      //get all items not in any category
      itemDataSource = new ItemDataSource(ctx, new com.ibm.ccd.content.common.CategorySelection(ctx, catalog, tree.getId(), -3));

      title = "Unassigned Items";
  }

writeText(response,out, "\n\n<script language='JavaScript'>\n\nvar itmsInCategory = new Array();\n\nfunction isHere()\n{\n    return !(opener == null || opener.closed);\n}\n\nfunction returnToParent()\n{\n    if (!isHere())\n    {\n        alert(\"Source window closed. Operation canceled\");\n    }\n    else\n    {\n        var f = document.action_items_form;\n        opener.postRes(f.selected_category.value, getListOfItems());\n    }\n}\n</script>\n\n\n", block46Bytes);


   // Commit runs returnToParent, and Abort asks the opener to close this popup through closeWin.
   // Both return false so the button does not submit a form.
   buttonList.addButton(UtilBean.getSubmitButtonJS(
               ctx,
               ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
               "onclick='returnToParent(); return false;'",
               true,
               null
               ));

   buttonList.addButton(UtilBean.getSubmitButtonJS(
               ctx,
               ctx.getMap(ResourceList.COMMON_MAP_ABORT),
               "onclick='opener.closeWin(); return false;'",
               true
               ));

   // The item count picks the wording. For example, 1 item gives the one-item message with the
   // title, and 7 gives the plural message with "7" and the title. The empty StringBuffer append
   // only turns the int into text.
   int totalItems = itemDataSource.size();
   String titleUpdated = "";

   if (totalItems == 1)
   {
      titleUpdated = ctx.getMessage(ResourceList.ITEM_INFO_ONE_ITEM_IN_HIERARCHY, new Object[]{title}   ).toString();
   }
   else
   {
      titleUpdated = ctx.getMessage(ResourceList.ITEM_INFO_ITEMS_IN_HIERARCHY, new Object[]{ (new StringBuffer()).append("").append(totalItems).toString(), title}).toString();
   }

   // With no items, a one-column TableBean with no column titles shows a single "no items
   // returned" row. scriptBuffer then stays empty and yields an empty script element.
   if (totalItems == 0)
   {
        String[] titles = null;
        TableBean tableBean = new TableBean(titles, ctx, subMenu, titleUpdated, 1, null, null, "");

        String[] columnData = new String[1];
        columnData[0] = ctx.getMessage(ResourceList.ITEM_INFO_NO_ITEMS_RETURNED).toString();
        tableBean.addRow(columnData);
        out.println(tableBean.displayTable());
   }
   else
   {
      // ItemSetView renders the item table into the header and footer buffers and receives
      // hiddenFields and scriptBuffer. Header and then footer are printed between newline blocks.
      StringBuffer headerBuffer = new StringBuffer(5000);
      StringBuffer footerBuffer = new StringBuffer(5000);
      ItemSetView.displayItemPopupAttributes (request, catalog, ctx, itemDataSource, subMenu, titleUpdated, true, buttonList, headerBuffer, footerBuffer, hiddenFields, scriptBuffer);
      writeText(response,out, "\n", block47Bytes);
      out.print( String.valueOf( headerBuffer ));
      writeText(response,out, "\n", block48Bytes);
      out.print( String.valueOf( footerBuffer ));
      writeText(response,out, "\n", block49Bytes);
   }

writeText(response,out, "\n<br>\n", block50Bytes);

    // The button list is printed through its string form, after the table and before the trailing
    // script element that holds scriptBuffer.
    out.print( String.valueOf( buttonList ));

writeText(response,out, "\n<p>\n<script language='JavaScript'>\n", block51Bytes);
    out.print( String.valueOf( scriptBuffer ));
writeText(response,out, "\n</script>\n</p>\n\n\n</body>\n", block52Bytes);


writeText(response,out, "\n", block53Bytes);
writeText(response,out, "\n", block54Bytes);
writeText(response,out, "\n", block55Bytes);
writeText(response,out, "\n", block56Bytes);
writeText(response,out, "\n", block57Bytes);












writeText(response,out, "\n", block58Bytes);
writeText(response,out, "\n", block59Bytes);
writeText(response,out, "\n\n", block60Bytes);
writeText(response,out, "\n", block61Bytes);






    }
  catch(Throwable throwable) {

    // If the error occurs in the Error Messaging logic below, we at least need to
    // execute the finally below
    String errorMessage = "<script language=\"JavaScript\">\n" +
      "top.document.location.href = \"" +
      Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
      "</script>\n";
    // The default error output is a script that sends the top window to the static error page.
    // When the exception_visible setting is "true" and the context is Austin, the stack trace is
    // formatted by UtilBean.showError instead. Exceptions that are not AustinException are logged
    // to "jsp.footer" first. Any failure in this logic is swallowed, and the finally block still
    // prints errorMessage.
    try {
      if (!(throwable instanceof AustinException)) {
        Logger.getLogger("jsp.footer")
            .error("Not an AustinException", throwable);
      }
      if ("true".equals(Configuration.getValue("exception_visible", "")) &&
          ctx.isAustin()) {
        // Captures the stack trace as text through a PrintWriter over a CharArrayWriter that
        // starts at 1000 characters and grows as needed.
        CharArrayWriter caw = new CharArrayWriter(1000);
        PrintWriter pw = new PrintWriter(caw);
        throwable.printStackTrace(pw);
        errorMessage = UtilBean.showError(ctx, caw.toString());
        pw.close();
      }
    } catch (Throwable throwable2) {
    } finally {

      // Guaranteed to reach this even if an exception occurs in the Error
      // Messaging logic.
      out.println(errorMessage);
    }
  } finally {
    // Runs after normal rendering, an exception or the no-privilege return. It cleans the database
    // context, closes the performance entry, and then writes the performance log in its own
    // transaction and commits. A failure rolls back and is logged, cleanUp runs again in every
    // case, and the thread is unregistered last.
    try {
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    } catch (java.lang.Throwable localThrowable) {
      ctx.getDBContext().rollback();
      localThrowable.printStackTrace();
      Logger.getLogger("jsp.footer")
          .error("Performance: rollback", localThrowable);
    } finally {
      ctx.getDBContext().cleanUp();
    }
    FuzaoThread.unregisterThread();
  }

   // Checked after cleanup: if some code set a JSP forward in the GUI context, the page is
   // replaced by that forward. The parameter map becomes a query string, where the first entry
   // gets "?" and the rest "&". For example, {a=1, b=2} gives "?a=1&b=2" in HashMap iteration
   // order, with keys and values appended as they are.
   if (ctx!= null && ctx.getGUIContext()!=null && ctx.getGUIContext().isJSPForwardSet())
   {
      StringBuffer forwardUrlParams = new StringBuffer("");


      HashMap params = ctx.getGUIContext().getJSPForwardParams();
      if (params != null && params.size()>0)
      {
         Set entries = params.entrySet();
         int count = 0 ;

         for(Iterator it = entries.iterator() ; it.hasNext(); )
         {
             Map.Entry entry  =  (Map.Entry)it.next();
             String key 	  =	(String)entry.getKey();
             String value = (String)entry.getValue();

             if ( count == 0 )
             {
                 forwardUrlParams.append((new StringBuffer()).append("?").append(key).append("=").append(value).append("").toString());
             }

             else
             {
                 forwardUrlParams.append((new StringBuffer()).append("&").append(key).append("=").append(value).append("").toString());
             }

             count++;
         }
      }

      // Re-reads the query string's UTF-8 bytes as ISO8859-1, one char per byte, so "é" becomes
      // two chars. The forward URL is then cleared so the next request does not repeat it, and the
      // buffer is cleared before forwarding.
      String forwardUrl = ctx.getGUIContext().getJSPForwardURL() + (new String(forwardUrlParams.toString().getBytes("UTF-8"), "ISO8859-1"));
      ctx.getGUIContext().setJSPForwardURL(null);
      out.clear();
      pageContext.forward(forwardUrl);
      return;
   }

// Closes the HTML document; this is reached only when no pending forward was found.
writeText(response,out, "\n", block62Bytes);
writeText(response,out, "\n", block63Bytes);
writeText(response,out, "\n</html>\n", block64Bytes);
  } catch( Throwable ex ) {
    // Pops nested body writers until out is the page's own writer again, then passes the exception
    // to the WebLogic page context for its page-exception handling.
    while( out != null && out != _jspx_out)
      out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(ex);
  }
 }
}
