/*
 * Renders a popup HTML page that lists the items of one category in one catalog, chosen by the
 * cat_id, ctr_id and ctg_id request parameters. _jspService first finds or creates a per-session
 * context under "ctx" and forwards to the login page if that context's security context is
 * invalid. It then writes the page head, the client script functions for the item actions (delete,
 * move, copy, bulk edit, clone and add), and then either a no-items table or the item table and
 * icons, followed by the buttons and a timing script. Static text goes out through _writeText,
 * which uses pre-encoded Latin-1 bytes when the response charset allows it. A finally block closes
 * the performance log, commits or rolls back the DB context and unregisters the thread; after
 * that, a forward URL left pending in the GUI context sends the request elsewhere. _isStale and
 * _staticIsStale report whether the page or any of its included resources has changed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.view.ItemSetView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;

/**
 * Implements StaleIndicator, so the container can use _isStale or _staticIsStale to ask whether
 * the page or an included resource has changed; all per-request work happens in _jspService.
 */
public final class __item_list_popup extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Page identifier passed to every page-specific lookup in _jspService: the page URL for thread
   * registration and the performance log, the page id for the view-access check, the title, the
   * no-items table, the item display call and the server timing record. The field is static and
   * not final, so one value is shared by every request.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_LIST_POPUP;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/item_list_popup.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  /**
   * Checks the page and its six included fragments in a fixed order and returns true at the first
   * resource the StaleChecker reports as stale; it returns false only when all seven pass.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method works only in a container whose
    // context implements that interface; any other context type raises ClassCastException here.
    StaleChecker stale =  (StaleChecker) getServletConfig().getServletContext();


    com.ibm.ccd.common.appsvr.current.context.FuzaoRequest request = null;
    long lastModified;


      lastModified = 0;
      // The first check is the page itself and each later check is an included fragment; one stale
      // resource is enough to report the whole page stale.
      if (stale.isResourceStale("/ccd_content/item_list_popup.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/js/itemAction.jsp.include", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


    return false;
  }

  /**
   * Static counterpart of _isStale: it runs the same seven checks in the same order against a
   * StaleChecker supplied by the caller, so staleness can be tested without a servlet instance. A
   * change to the resource list has to be made in both methods to keep them in step.
   */
  public static boolean _staticIsStale(StaleChecker stale) {


    com.ibm.ccd.common.appsvr.current.context.FuzaoRequest request = null;
    long lastModified;


      lastModified = 0;
      if (stale.isResourceStale("/ccd_content/item_list_popup.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/js/itemAction.jsp.include", 1182479441000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


      lastModified = 0;
      if (stale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;


    return false;
  }

  /**
   * Starts true and is cleared by _getBytes if the ISO8859_1 charset is unsupported. Once it is
   * false, _writeText ignores the byte arrays and prints every block as a string. In the shown
   * code it is written only while the static byte arrays are built during class initialization.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  
  /**
   * Writes one static text block. The fast path hands the pre-encoded bytes, together with the
   * string, to the ByteWriter so the text is not encoded again on each request. That path is taken
   * only while the byte arrays are valid and the response charset is one for which Latin-1 bytes
   * are correct. Otherwise print is used, so the writer encodes the string in the response
   * charset. Example: with charset UTF-8, _hasEncodingChanged returns true and the string is
   * printed.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] bytes) throws java.io.IOException {
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
          ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, s);
      } else {
          writer.print(s);
      }
  }

  /**
   * Returns false, meaning the pre-encoded bytes can be used, only for the four exact names
   * ISO-8859-1, Cp1252, ISO8859_1 and ASCII, compared case-sensitively; every other name returns
   * true. A null encoding also returns true, and raises no NullPointerException, because each
   * equals call is made on the literal.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
      String sce2 = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(sce2) || "Cp1252".equals(sce2) || "ISO8859_1".equals(sce2) || "ASCII".equals(sce2)) {
          return false;
      } else if ("ISO8859_1".equals(sce2)) {
          return false;
      }
      return true;
  }
  
  /**
   * Encodes a block once, at class initialization, as ISO8859_1. If the JVM lacks that charset,
   * the shared flag is cleared and null is returned; the null array is never written, because
   * _writeText checks the flag first.
   */
  private static byte[] _getBytes(String s) {
      try {
          return s.getBytes("ISO8859_1");
      } catch (java.io.UnsupportedEncodingException e) {
          _WL_ENCODED_BYTES_OK = false;
          return null;
      }
  }
  /**
   * Each block pairs a literal string with its ISO8859_1 bytes, and both must hold the same text,
   * since _writeText emits either one depending on the response charset. This first block is a
   * fixed HTML comment banner written at the very start of the response.
   */
  private static final  String _wl_block0 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
  private static final byte[] _wl_block0Bytes = _getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");


  /**
   * The blocks that hold only newlines reproduce the line breaks between page directives and
   * scriptlets; they change nothing but whitespace in the output.
   */
  private static final  String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes("\n");


  private static final  String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes("\n");


  private static final  String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes("\n");


  private static final  String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes("\n");


  private static final  String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes("\n");


  private static final  String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes("\n");


  private static final  String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes("\n");


  private static final  String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes("\n");


  private static final  String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes("\n");


  private static final  String _wl_block10 ="\n\n";
  private static final byte[] _wl_block10Bytes = _getBytes("\n\n");


  private static final  String _wl_block11 ="\n\n";
  private static final byte[] _wl_block11Bytes = _getBytes("\n\n");


  private static final  String _wl_block12 ="\n";
  private static final byte[] _wl_block12Bytes = _getBytes("\n");


  private static final  String _wl_block13 ="\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes("\n\n");


  private static final  String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes("\n");


  private static final  String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes("\n");


  private static final  String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes("\n");


  private static final  String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes("\n");


  private static final  String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes("\n");


  private static final  String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes("\n");


  private static final  String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes("\n");


  private static final  String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes("\n");


  private static final  String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes("\n");


  private static final  String _wl_block23 ="\n\n";
  private static final byte[] _wl_block23Bytes = _getBytes("\n\n");


  private static final  String _wl_block24 ="\n\n";
  private static final byte[] _wl_block24Bytes = _getBytes("\n\n");


  private static final  String _wl_block25 ="\n";
  private static final byte[] _wl_block25Bytes = _getBytes("\n");


  private static final  String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes("\n");


  private static final  String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes("\n");


  private static final  String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes = _getBytes("\n");


  private static final  String _wl_block29 ="\n\n";
  private static final byte[] _wl_block29Bytes = _getBytes("\n\n");


  private static final  String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes = _getBytes("\n");


  private static final  String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes("\n");


  private static final  String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes("\n");


  private static final  String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes = _getBytes("\n");


  private static final  String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes("\n");


  private static final  String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes("\n");


  private static final  String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes("\n");


  private static final  String _wl_block37 ="\n\n";
  private static final byte[] _wl_block37Bytes = _getBytes("\n\n");


  private static final  String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes("\n");


  private static final  String _wl_block39 ="\n\n";
  private static final byte[] _wl_block39Bytes = _getBytes("\n\n");


  /**
   * Opens the client script. It records initialTime for the client timing computed at the end of
   * the page and creates the popup object used by show. The block ends inside an unclosed td tag
   * so that fontStyle can be printed into it before block 41 closes the tag.
   */
  private static final  String _wl_block40 ="\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by devA, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block40Bytes = _getBytes("\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by devA, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ");


  /**
   * Rest of show(obj). It puts the text of the selected option into the popup, shows the popup
   * once at zero width to read scrollWidth, and hides it. It then shows the popup again at that
   * measured width and a fixed height of 25, positioned from the mouse event offsets and anchored
   * to obj.
   */
  private static final  String _wl_block41 ="  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";
  private static final byte[] _wl_block41Bytes = _getBytes("  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n");


  /**
   * Opens the html element without closing the tag, so the optional dir attribute from block 43
   * can be inserted before block 44 closes it.
   */
  private static final  String _wl_block42 ="\n\n<html ";
  private static final byte[] _wl_block42Bytes = _getBytes("\n\n<html ");


  /**
   * Written only for locales that LocaleUtils reports as a bidi region; it gives the whole page
   * right-to-left direction.
   */
  private static final  String _wl_block43 =" dir=\"RTL\" ";
  private static final byte[] _wl_block43Bytes = _getBytes(" dir=\"RTL\" ");


  private static final  String _wl_block44 =">\n<head>\n<title>";
  private static final byte[] _wl_block44Bytes = _getBytes(">\n<head>\n<title>");


  /**
   * Ends inside the content attribute of the meta tag, so the charset printed next completes it.
   * That charset comes from the same Const.CHARSET_VALUE as the Content-Type header set earlier,
   * which keeps the two in agreement.
   */
  private static final  String _wl_block45 ="</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block45Bytes = _getBytes("</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");


  private static final  String _wl_block46 ="\">\n";
  private static final byte[] _wl_block46Bytes = _getBytes("\">\n");


  private static final  String _wl_block47 ="\n<script src=\"/js/tools.js\"></script>\n";
  private static final byte[] _wl_block47Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n");


  /**
   * Loads the menu scripts and both skin stylesheets, then sets Menu prototype defaults: the
   * stylesheet path and show and close timeouts of 250 each.
   */
  private static final  String _wl_block48 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block48Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");


  private static final  String _wl_block49 ="\n";
  private static final byte[] _wl_block49Bytes = _getBytes("\n");


  private static final  String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes = _getBytes("\n");


  /**
   * Closes head and opens body with doInitialStuff as the onload handler. The inline script calls
   * setLastPostTime at parse time, so that function has to come from one of the scripts loaded
   * above, and it creates the pagectx object.
   */
  private static final  String _wl_block51 ="\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";
  private static final byte[] _wl_block51Bytes = _getBytes("\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n");


  private static final  String _wl_block52 ="\n";
  private static final byte[] _wl_block52Bytes = _getBytes("\n");


  private static final  String _wl_block53 ="\n";
  private static final byte[] _wl_block53Bytes = _getBytes("\n");


  /**
   * getListOfItems starts from the pipe-delimited ids already held in action_items_form. It adds
   * the value of each checked box and removes the value of each unchecked one, so the visible
   * checkboxes decide their own entries and other ids carried in the hidden field are kept.
   * check_selected_items returns that list and shows the localized error printed next when the
   * list is empty.
   */
  private static final  String _wl_block54 ="\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"";
  private static final byte[] _wl_block54Bytes = _getBytes("\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"");


  /**
   * submit_rm_items_form returns without doing anything when no item is selected. Otherwise it
   * sets action rm_items and the ids on action_items_form and submits only after the user accepts
   * the localized delete confirmation printed next.
   */
  private static final  String _wl_block55 ="\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"";
  private static final byte[] _wl_block55Bytes = _getBytes("\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"");


  /**
   * Bulk edit and bulk clone send the _icm variant of doit only when the edit or clone option
   * checkbox exists and is checked. Bulk add sends 0 as the ids and the chosen count as
   * items_to_add. Category tree edit sends the part of the selected value before its first pipe.
   * Move and copy store action_name and open the category window; the category page URL printed
   * next becomes the start of the window address. Saving selections switches to append mode only
   * when appending is allowed and its checkbox is checked.
   */
  private static final  String _wl_block56 ="\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('";
  private static final byte[] _wl_block56Bytes = _getBytes("\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('");


  /**
   * The printed URL is followed by the dst_ctr_id query parameter. closeWin closes the selection
   * window only when it exists and is still open. postRes takes the chosen destination category
   * ids, closes that window, reads the selection again and stops if it is empty. A copy with no
   * destination shows the localized message printed next and submits nothing.
   */
  private static final  String _wl_block57 ="?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"";
  private static final byte[] _wl_block57Bytes = _getBytes("?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"");


  /**
   * A move with no destination categories gets its own confirmation text, printed next; the copy
   * and recategorize texts follow in the next two blocks.
   */
  private static final  String _wl_block58 ="\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"";
  private static final byte[] _wl_block58Bytes = _getBytes("\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"");


  private static final  String _wl_block59 ="\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"";
  private static final byte[] _wl_block59Bytes = _getBytes("\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"");


  private static final  String _wl_block60 ="\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"";
  private static final byte[] _wl_block60Bytes = _getBytes("\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"");


  /**
   * After the user confirms, action_name maps to cp_items, mv_items or recategorize_items; any
   * other name shows an error and submits nothing. check_bulk_edit_form submits itm_list_form only
   * when its onsubmit handler returns true. check_bulk_add_form clears the hidden ids and runs the
   * required-checkbox validator with the message printed next.
   */
  private static final  String _wl_block61 ="\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"";
  private static final byte[] _wl_block61Bytes = _getBytes("\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"");


  /**
   * Each checked row is validated by check_item_by_row with a 1-based number, so checkbox index 0
   * is row 1. The form is submitted only when no error text has built up; otherwise the errors are
   * shown. The function returns false in both cases.
   */
  private static final  String _wl_block62 ="\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
  private static final byte[] _wl_block62Bytes = _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");


  /**
   * Loads the shared tool scripts together with tree.js ahead of the item table markup.
   */
  private static final  String _wl_block63 ="\n <!--i18n_begin by devB, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n<script src=\"/js/tools.js\"></script>\n<script src=\"/js/tree.js\"></script>\n";
  private static final byte[] _wl_block63Bytes = _getBytes("\n <!--i18n_begin by devB, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n<script src=\"/js/tools.js\"></script>\n<script src=\"/js/tree.js\"></script>\n");


  private static final  String _wl_block64 ="\n";
  private static final byte[] _wl_block64Bytes = _getBytes("\n");


  private static final  String _wl_block65 ="\n";
  private static final byte[] _wl_block65Bytes = _getBytes("\n");


  private static final  String _wl_block66 ="\n";
  private static final byte[] _wl_block66Bytes = _getBytes("\n");


  private static final  String _wl_block67 ="\n<br>\n";
  private static final byte[] _wl_block67Bytes = _getBytes("\n<br>\n");


  private static final  String _wl_block68 ="\n<p>\n<script language='JavaScript'>\n";
  private static final byte[] _wl_block68Bytes = _getBytes("\n<p>\n<script language='JavaScript'>\n");


  private static final  String _wl_block69 ="\n</script>\n\n";
  private static final byte[] _wl_block69Bytes = _getBytes("\n</script>\n\n");


  private static final  String _wl_block70 ="\n";
  private static final byte[] _wl_block70Bytes = _getBytes("\n");


  private static final  String _wl_block71 ="\n";
  private static final byte[] _wl_block71Bytes = _getBytes("\n");


  private static final  String _wl_block72 ="\n";
  private static final byte[] _wl_block72Bytes = _getBytes("\n");


  private static final  String _wl_block73 ="\n\n";
  private static final byte[] _wl_block73Bytes = _getBytes("\n\n");


  /**
   * Starts the closing script by computing the client-side elapsed time since initialTime. The
   * server-time statement printed by the scriptlet is added to the same sPerformance string before
   * block 75 closes the script and the page.
   */
  private static final  String _wl_block74 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block74Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");


  private static final  String _wl_block75 ="\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";
  private static final byte[] _wl_block75Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n");


  private static final  String _wl_block76 ="\n";
  private static final byte[] _wl_block76Bytes = _getBytes("\n");


  private static final  String _wl_block77 ="\n";
  private static final byte[] _wl_block77Bytes = _getBytes("\n");


  private static final  String _wl_block78 ="\n";
  private static final byte[] _wl_block78Bytes = _getBytes("\n");


  private static final  String _wl_block79 ="\n";
  private static final byte[] _wl_block79Bytes = _getBytes("\n");


  private static final  String _wl_block80 ="\n";
  private static final byte[] _wl_block80Bytes = _getBytes("\n");


  private static final  String _wl_block81 ="\n";
  private static final byte[] _wl_block81Bytes = _getBytes("\n");


  private static final  String _wl_block82 ="\n";
  private static final byte[] _wl_block82Bytes = _getBytes("\n");


  private static final  String _wl_block83 ="\n";
  private static final byte[] _wl_block83Bytes = _getBytes("\n");


  private static final  String _wl_block84 ="\n";
  private static final byte[] _wl_block84Bytes = _getBytes("\n");


  private static final  String _wl_block85 ="\n\n";
  private static final byte[] _wl_block85Bytes = _getBytes("\n\n");


  private static final  String _wl_block86 ="\n";
  private static final byte[] _wl_block86Bytes = _getBytes("\n");


  private static final  String _wl_block87 ="\n";
  private static final byte[] _wl_block87Bytes = _getBytes("\n");


  private static final  String _wl_block88 ="\n";
  private static final byte[] _wl_block88Bytes = _getBytes("\n");


  private static final  String _wl_block89 ="\n";
  private static final byte[] _wl_block89Bytes = _getBytes("\n");



  /**
   * Serves one request. Everything is written into the page context's buffered writer, so the page
   * can still be discarded for a forward until the buffer is flushed. Any Throwable that escapes
   * the body, including one from a forward at the end, reaches the outer catch, which unwinds
   * nested writers and passes the Throwable on as a page exception.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    JspFactory factory = JspFactory.getDefaultFactory();
    // The page context gets a session, an 8192-character buffer and autoflush. The headers set
    // below, and the out.clear calls before each forward, work only while everything written so
    // far still sits in this buffer.
    PageContext pageContext = factory.getPageContext(this, request, response,
                null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter writer = out;
    // getSession(true) creates a session when none exists, so the context lookup below always has
    // a session to read from and store into.
    HttpSession session = request.getSession(true);
    try {
      _writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n", _wl_block0Bytes);
      _writeText(response, out, "\n", _wl_block1Bytes);
      _writeText(response, out, "\n", _wl_block2Bytes);
      _writeText(response, out, "\n", _wl_block3Bytes);
      _writeText(response, out, "\n", _wl_block4Bytes);
      _writeText(response, out, "\n", _wl_block5Bytes);
      _writeText(response, out, "\n", _wl_block6Bytes);
      _writeText(response, out, "\n", _wl_block7Bytes);
      _writeText(response, out, "\n", _wl_block8Bytes);
      _writeText(response, out, "\n", _wl_block9Bytes);
      _writeText(response, out, "\n\n", _wl_block10Bytes);
      _writeText(response, out, "\n\n", _wl_block11Bytes);
      _writeText(response, out, "\n", _wl_block12Bytes);
      _writeText(response, out, "\n\n", _wl_block13Bytes);
      _writeText(response, out, "\n", _wl_block14Bytes);
      _writeText(response, out, "\n", _wl_block15Bytes);
      _writeText(response, out, "\n", _wl_block16Bytes);
      _writeText(response, out, "\n", _wl_block17Bytes);
      _writeText(response, out, "\n", _wl_block18Bytes);
      _writeText(response, out, "\n", _wl_block19Bytes);
      _writeText(response, out, "\n", _wl_block20Bytes);
      _writeText(response, out, "\n", _wl_block21Bytes);
      _writeText(response, out, "\n", _wl_block22Bytes);


  // These three headers tell browsers and proxies not to cache the response, so each request for
  // the popup builds the list again.
  response.setHeader("Pragma","no-cache");
  response.setHeader("Expires","-1");
  response.setHeader("Cache-Control","no-cache");

      _writeText(response, out, "\n\n", _wl_block23Bytes);
      _writeText(response, out, "\n\n", _wl_block24Bytes);
  // The content type can still be set here because only a banner and newlines have been written,
  // and they remain in the buffer without committing the response.
  response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
      _writeText(response, out, "\n", _wl_block25Bytes);

            com.ibm.ccd.common.context.AustinContext austin_ = null;
  // The context is kept in the session under "ctx", so later requests in the same session reuse
  // it.
  austin_ = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                  // The unsynchronized read covers the common case. The second read inside the
                  // lock on the session stops two concurrent requests of one session from each
                  // creating and storing a different context.
                  if (austin_ == null) {
                      synchronized (session) {
                          austin_ = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                          if (austin_ == null) {
                              austin_ = new com.ibm.ccd.common.context.AustinContext();
                              session.setAttribute("ctx", austin_);
                          }
                      }
                  }

      _writeText(response, out, "\n", _wl_block26Bytes);

      // All parameter reads below go through this wrapper rather than through the raw request.
      HttpServletRequest fzrequest = new FuzaoRequest(request);

      String trigo_login = StringUtils.checkString(fzrequest.getParameter("trigo_login"), null);

      // A non-null trigo_login causes the context to be initialized from this request before the
      // login check, so a login request can pass the check in the same call.
      if ( null != trigo_login ) {
        austin_.initializeContextFromRequest(fzrequest);
      }

  // An invalid security context sends the request to the login page; nothing after the forward
  // runs.
  if (austin_.getSecurityContext().isValid() == false) {
   // remember the requested page only for the secure invoker or an explicit login request
   String sJspUrl = null;
   // The requested URI plus the query string is remembered only for the secure-invoker page or for
   // an explicit login request. Example: URI /x.jsp with query a=1 gives /x.jsp?a=1.
   if ( subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
     sJspUrl = fzrequest.getRequestURI() + "?" + fzrequest.getQueryString();
     // This setter runs on every failed check, including the ones where sJspUrl is still null
     // because neither condition held.
     austin_.getGUIContext().setJSPForwardURL(sJspUrl);

      _writeText(response, out, "\n", _wl_block27Bytes);
    // Discards the buffered output so that the forward can go ahead; JspWriter.clear throws an
    // IOException if any output has already been flushed.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austin_, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    // Returning here skips the try block below, so the thread registration, the performance log
    // and the DB cleanup in its finally are never started for a request that failed the login
    // check.
    return;
  }

  try {
    // Registers this page for the current thread; the unregisterThread call after the DB cleanup
    // undoes it.
    FuzaoThread.registerJSP(austin_.getPageURL(subMenu));
    // The performance log is reset and begun with the key "Page::" plus the page URL; the finally
    // block ends and dumps it under the same key.
    austin_.getPerfLog().reset();
    austin_.getPerfLog().begin("Page::" + austin_.getPageURL(subMenu));

    // True when the user lacks the page's "__view" access and the page is none of the exempt pages
    // listed. The access id is the page id with "__view" appended.
    boolean isInvalid_ = (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                      && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
                      && (!austin_.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(austin_.getPageId(subMenu)+"__view")))
                      && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                      && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER)
                      && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                      && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);



    // Pages flagged as austin-only are also refused when the context is not austin.
    boolean isAustinOnly = austin_.getPageAustinOnlyFlag(subMenu) && !austin_.isAustin();
    if (isInvalid_ || isAustinOnly) {
      // indexOf != 0 means the page id does not start with "HELP_", so help pages never invalidate
      // the context. Example: "HELP_X" gives 0 and is skipped. The page itself is still rendered
      // after setValid(false).
      if(austin_.getPageId(subMenu).indexOf("HELP_") != 0){
        austin_.setValid(false);
      }
    }

     // Records this page as the current submenu in the GUI context before any menu or title
     // output.
     austin_.getGUIContext().setCurrentSubMenu(subMenu);
     int companyId = austin_.getCompanyId();

      _writeText(response, out, "\n\n", _wl_block29Bytes);
      _writeText(response, out, "\n", _wl_block30Bytes);
      _writeText(response, out, "\n", _wl_block31Bytes);
      _writeText(response, out, "\n", _wl_block32Bytes);
      _writeText(response, out, "\n", _wl_block33Bytes);
      _writeText(response, out, "\n", _wl_block34Bytes);
      _writeText(response, out, "\n", _wl_block35Bytes);
      _writeText(response, out, "\n", _wl_block36Bytes);
      _writeText(response, out, "\n\n", _wl_block37Bytes);
      _writeText(response, out, "\n", _wl_block38Bytes);
      _writeText(response, out, "\n\n", _wl_block39Bytes);

    // fontStyle stays empty unless the GB18030_enabled setting is exactly "on", with a default of
    // "off"; when it is on, an inline font-family style is used.
    String fontStyle = "";
    if(Configuration.getValue("GB18030_enabled","off").equals("on")){
        fontStyle = "style=\"font-family:宋体-18030\"";
    }

      _writeText(response, out, "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by devA, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ", _wl_block40Bytes);

      // Printed inside the open td tag of the show function's markup, so the popup text uses that
      // font when it is configured.
      out.print( fontStyle );

      _writeText(response, out, _wl_block41, _wl_block41Bytes);

//Calculate the time taken to process page
    AustinTimer timer = new AustinTimer();

  // store user's Locale settings
  if (null != (fzrequest.getParameter("language")))
  {
      // The language parameter is split on underscores into language, country and variant, with
      // missing parts left empty. Example: "en_US" gives en, US and an empty variant; "fr" gives
      // fr only. Tokens after the third are ignored.
      String language = fzrequest.getParameter("language");
      String country = "";
      String variant = "";
      String lang = "";
      StringTokenizer locale = new StringTokenizer(language, "_");

      if (locale.hasMoreTokens())
      {
          lang = locale.nextToken();

          if (locale.hasMoreTokens())
          {
              country = locale.nextToken();
              if (locale.hasMoreTokens())
              {
                variant = locale.nextToken();
              }
          }
      }
      // The new locale is stored before any localized text is printed, so the title, the messages
      // and the bidi check below all use it.
      austin_.getLocaleContext().setLocale(new Locale(lang, country, variant));
  }

      _writeText(response, out, _wl_block42, _wl_block42Bytes);

    // The bidi check reads the locale that the language parameter may have just changed.
    if (LocaleUtils.isBidiRegion(austin_.getLocaleContext().getLocale())) {

      _writeText(response, out, _wl_block43, _wl_block43Bytes);

    }

      _writeText(response, out, _wl_block44, _wl_block44Bytes);
      // Title, charset, head font, stylesheet and application font are each printed between static
      // fragments to complete the head markup.
      out.print( String.valueOf(Tools.displayTitle(austin_, subMenu) ));
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
      out.print( String.valueOf(Const.CHARSET_VALUE) );
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
      out.print( String.valueOf(UtilBean.getHeadFont()) );
      _writeText(response, out, _wl_block47, _wl_block47Bytes);
      _writeText(response, out, _wl_block48, _wl_block48Bytes);
      _writeText(response, out, _wl_block49, _wl_block49Bytes);
      out.print( String.valueOf(austin_.getGUIContext().getLook().getStyleSheet()) );
      _writeText(response, out, _wl_block50, _wl_block50Bytes);
      out.print( String.valueOf(UtilBean.getAppFont(austin_)) );
      _writeText(response, out, _wl_block51, _wl_block51Bytes);
      _writeText(response, out, _wl_block52, _wl_block52Bytes);
      _writeText(response, out, _wl_block53, _wl_block53Bytes);
      _writeText(response, out, _wl_block54, _wl_block54Bytes);
      // Each localized message is printed straight into a double-quoted JavaScript string literal
      // that was opened by the preceding block and is closed by the following one.
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString()));
      _writeText(response, out, _wl_block55, _wl_block55Bytes);
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString()));
      _writeText(response, out, _wl_block56, _wl_block56Bytes);
      // The category selection page URL becomes the quoted argument of openTrigoPopupWin in the
      // client script.
      out.print( String.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austin_, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)));
      _writeText(response, out, _wl_block57, _wl_block57Bytes);
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString()));
      _writeText(response, out, _wl_block58, _wl_block58Bytes);
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString()));
      _writeText(response, out, _wl_block59, _wl_block59Bytes);
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString()));
      _writeText(response, out, _wl_block60, _wl_block60Bytes);
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString()));
      _writeText(response, out, _wl_block61, _wl_block61Bytes);
      out.print( String.valueOf(austin_.getMessage(com.ibm.ccd.common.locale.ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString()));
      _writeText(response, out, _wl_block62, _wl_block62Bytes);
      _writeText(response, out, _wl_block63, _wl_block63Bytes);

      ItemDataSource itemDS = null;

      ICatalog catalog = null;

      // Each id is parsed by its own Checks method; the validity tests below decide whether the
      // parsed values are usable.
      int catid = com.ibm.ccd.common.util.Checks.checkCategoryId(fzrequest.getParameter("cat_id"));
      int ctrid = com.ibm.ccd.common.util.Checks.checkCategoryTreeId(fzrequest.getParameter("ctr_id"));
      int ctgid = com.ibm.ccd.common.util.Checks.checkCatalogId(fzrequest.getParameter("ctg_id"));

      // hidden values from last page
      StringBuffer hiddenVals = new StringBuffer(5000);
      // The three parsed ids are carried forward as hidden inputs, so later requests from this
      // page keep the same catalog, tree and category.
      hiddenVals.append("<input type=hidden name=cat_id value="+catid+">\n");
      hiddenVals.append("<input type=hidden name=ctr_id value="+ctrid+">\n");
      hiddenVals.append("<input type=hidden name=ctg_id value="+ctgid+">\n");

      StringBuffer jsBuf = new StringBuffer(5000);
      // The button list always contains a close-window button whose click handler closes the popup
      // and returns false; the item display call receives the list as well.
      ButtonList buttonList = new ButtonList();
      buttonList.addButton( UtilBean.getSubmitButtonJS( austin_, austin_.getMap(com.ibm.ccd.common.locale.ResourceList.COMMON_MAP_CLOSE_WINDOW),
                                                        "onclick='self.close(); return false;'", true ) );
      String item_icons = "";
      int itemLen = 0;
      String csName= "";
      // When either the category id or the catalog id is invalid, catalog and itemDS stay null and
      // itemLen stays 0, so the no-items table is shown instead.
      if (Checks.isCategoryIdValid(catid) && Checks.isCatalogIdValid(ctgid)) {
        catalog = austin_.getCatalogMgr().getCatalogById(ctgid);
        // The category is reached through the tree named by ctrid, which this method does not
        // check before use.
        ICategory category = austin_.getCatalogMgr().getCategoryTreeById(ctrid).getCategory(catid);
        CategorySelection cs = new CategorySelection(austin_, catalog, category);
        itemDS = new ItemDataSource(austin_, cs);
        itemLen = itemDS.size();
        // the path is built with a private-use delimiter, which is then replaced by the delimiter image
        String categoryPath = StringUtils.escapeForHTML((String)category.getFullPaths("\uf8ff", true).get(0));
        categoryPath = StringUtils.replaceString(categoryPath, "\uf8ff",
                              austin_.getImage(com.ibm.ccd.common.locale.ResourceList.CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER).toString(-1,-1,"absmiddle"));
        // Singular and plural wording are chosen from the count. Example: 1 gives "1 item in
        // category", 3 gives "3 items in category".
        if (itemLen == 1) {
          csName = "1 item in category '"+categoryPath+"'";
        } else {
          csName = itemLen + " items in category '"+categoryPath+"'";
        }
      }

      // Zero items, whether from an empty category or from invalid ids, produces a single-row
      // table reading "No items returned."
      if (itemLen == 0) {
        TableBean tbNoItems = new TableBean(null, austin_, subMenu,"No Items items category", 1, null, null,"");
        tbNoItems.addRow(new String[] {"No items returned."});
        out.println(tbNoItems.displayTable());
      } else {

        StringBuffer tbStr = new StringBuffer(5000);
        StringBuffer icStr = new StringBuffer(5000);
        // tbStr and icStr are handed to ItemSetView.displayItemPopupAttributes together with
        // hiddenVals, jsBuf and buttonList. The table text is printed first and the icon text
        // second.
        ItemSetView.displayItemPopupAttributes(fzrequest, catalog, austin_, itemDS, subMenu, csName,
                                               false, buttonList, tbStr, icStr, hiddenVals, jsBuf);

      _writeText(response, out, _wl_block64, _wl_block64Bytes);
          out.print( tbStr );
      _writeText(response, out, _wl_block65, _wl_block65Bytes);
          out.print( icStr );
      _writeText(response, out, _wl_block66, _wl_block66Bytes);
   }

      _writeText(response, out, _wl_block67, _wl_block67Bytes);
          // The button list is printed after the item output, so the close button appears whether
          // or not any items were found.
          out.print( buttonList );
      _writeText(response, out, _wl_block68, _wl_block68Bytes);
        // jsBuf is printed inside the script element opened by block 68 and closed by block 69.
        out.print( jsBuf );
      _writeText(response, out, _wl_block69, _wl_block69Bytes);
      _writeText(response, out, _wl_block70, _wl_block70Bytes);
      _writeText(response, out, _wl_block71, _wl_block71Bytes);
      _writeText(response, out, _wl_block72, _wl_block72Bytes);
      _writeText(response, out, _wl_block73, _wl_block73Bytes);
      _writeText(response, out, _wl_block74, _wl_block74Bytes);
  try{
    timer.stop();
    // The timer was created before the locale handling, so the server time covers the work from
    // that point to here. The printed statement adds the server time to sPerformance inside the
    // script opened by block 74.
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
  }catch(Throwable t){
    // Timing failures are only printed, so the closing markup is still written.
    t.printStackTrace();
  }

      _writeText(response, out, _wl_block75, _wl_block75Bytes);
      _writeText(response, out, "\n", _wl_block76Bytes);
      _writeText(response, out, "\n", _wl_block77Bytes);
      _writeText(response, out, "\n", _wl_block78Bytes);
      _writeText(response, out, "\n", _wl_block79Bytes);
      _writeText(response, out, "\n", _wl_block80Bytes);
      _writeText(response, out, "\n", _wl_block81Bytes);
      _writeText(response, out, "\n", _wl_block82Bytes);
      _writeText(response, out, "\n", _wl_block83Bytes);
      _writeText(response, out, "\n", _wl_block84Bytes);
      _writeText(response, out, "\n\n", _wl_block85Bytes);
      _writeText(response, out, "\n", _wl_block86Bytes);
  } catch (Throwable throwable) {
    // redirect to the static error page unless a detailed error is shown instead
    String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
        + Tools.getURL(austin_, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
        + "</script>\n";
    // Building the error output runs in its own try, so a failure while logging or formatting
    // still reaches the finally that prints a script.
    try {
    // Throwables other than AustinException are logged with their stack trace under the jsp.footer
    // logger.
    if (!(throwable instanceof AustinException)){
      Logger.getLogger("jsp.footer").error( "Not an AustinException", throwable);
    }
      // A stack trace is shown only when exception_visible is exactly "true", with an empty
      // default, and the context reports isAustin; otherwise the redirect to the static error page
      // is kept.
      if ("true".equals(Configuration.getValue("exception_visible", "")) && (austin_.isAustin() == true)){
    CharArrayWriter cw = new CharArrayWriter(1000);
    PrintWriter pw = new PrintWriter(cw);

    throwable.printStackTrace(pw);
    // The printed stack trace replaces the redirect script with the markup returned by
    // UtilBean.showError.
    errorScript = UtilBean.showError(austin_, cw.toString());

    pw.close();
  }
    } catch (Throwable ignored) {
    } finally {
      // Prints whichever script is current: the redirect, or the detailed error if it was built
      // before any failure.
      out.println(errorScript);
    }
  } finally {
    try{
      // The DB context is cleaned up first; useTransaction then comes before dump, and commit
      // follows it, so the performance dump runs inside that transaction.
      austin_.getDBContext().cleanUp();
      austin_.getPerfLog().end("Page::" + austin_.getPageURL(subMenu));
      austin_.getDBContext().useTransaction();
      austin_.getPerfLog().dump();
      austin_.getDBContext().commit();
    } catch(Throwable t){
      // Any failure in the cleanup, logging or commit steps rolls the transaction back and is
      // logged under jsp.footer, so the page output is not affected.
      austin_.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    }finally{
      // A second cleanUp runs in every case, after the commit or after the rollback.
      austin_.getDBContext().cleanUp();
    }
  // Undoes the registration made at the start of the try, after the DB work, and is reached on
  // both the normal and the error path.
  FuzaoThread.unregisterThread();
}

          // Runs after the page body and its cleanup, even after an error script was written. When
          // a forward URL is pending, the buffered page is discarded and the request is forwarded
          // instead.
          if ( null != austin_ && null != austin_.getGUIContext() && austin_.getGUIContext().isJSPForwardSet() )

    {
            StringBuffer queryString =new StringBuffer("");
            String forwardJspURL = "" ;
            java.util.HashMap paramMap = austin_.getGUIContext().getJSPForwardParams();
            // A null or empty parameter map leaves queryString empty, so the stored URL is
            // forwarded unchanged.
            if(null != paramMap && paramMap.size() > 0){
                int i = 0;
                for(java.util.Iterator iterator = paramMap.entrySet().iterator(); iterator.hasNext(); )
                {
                    java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                    String key   = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    // The first entry is prefixed with "?" and each later one with "&", in HashMap
                    // iteration order. Example: {a=1, b=2} gives "?a=1&b=2" or "?b=2&a=1".
                    if (i == 0)
                        queryString.append("?" + key + "=" + value + "");
                    else
                        queryString.append("&" + key + "=" + value + "");
                    i++;
                }
            }

    // The query string's UTF-8 bytes are read back as ISO8859-1, so each byte becomes one char.
    // Example: "é" is two UTF-8 bytes and so becomes two chars in the URL.
    forwardJspURL = austin_.getGUIContext().getJSPForwardURL()+new String(queryString.toString().getBytes("UTF-8"), "ISO8859-1");
    // The forward URL is cleared before the forward, so the next request does not forward again.
    austin_.getGUIContext().setJSPForwardURL(null);
    // Discards the rendered page from the buffer; this throws an IOException if any part of it has
    // already been flushed.
    out.clear();

          pageContext.forward(forwardJspURL);
    return;
  }

      _writeText(response, out, "\n", _wl_block87Bytes);
      _writeText(response, out, "\n", _wl_block88Bytes);
      _writeText(response, out, "\n", _wl_block89Bytes);
  } catch( Throwable __ee ) {
        // Pops any body writers pushed during the page until out is again the page's own writer,
        // then passes the exception to the page context's handler.
        for (;out != null && out != writer; out = pageContext.popBody());
        ((PageContextImpl)pageContext).handlePageException(__ee);
  }
  }

}
