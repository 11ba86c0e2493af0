/*
 * Serves a popup page that edits one rule script (validation, value, string enumeration or
 * non-persisted attribute rule) attached to one node of a spec kept in the session. _jspService
 * writes the fixed _wl_block template text in order, interleaved with computed values. It makes
 * sure a session context exists, forwards to login when the security context is invalid, checks
 * page access and applies an optional language parameter. On action "save" it checks the submitted
 * rule's size and syntax before storing it on the node; on "edit" or "view" it loads the stored
 * rule. It then renders the rule table, hidden fields and buttons, and cleans up and commits the
 * database context in a finally block. A forward URL left on the GUI context makes the page
 * forward with its parameters; _isStale and _staticIsStale tell the container when the page or its
 * includes need reloading.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.DynamicRuleTable;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * Implementing the stale indicator lets the container call _isStale to decide whether this page
 * class must be reloaded.
 */
public final class __validation_rule_editor extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{

/**
 * This page's resource id; it is used for the page URL, the page id in the access check, the
 * title, the current submenu and performance statistics, and it is shared by every request.
 */
static int subMenu = ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR;
static final String cvsHeader  = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/validation_rule_editor.jsp#3 $";
static final String cvsTagName = "$Name:  $";
  /**
   * Set to false by _getBytes when the template encoding is unsupported; from then on _writeText
   * prints strings instead of the pre-encoded byte arrays, which would be null.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every template block; _hasEncodingChanged accepts only Latin-1
   * style and ASCII response charsets, so the cached bytes are written only when they match what
   * the response expects.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Asks the servlet context, used as a stale checker, whether the page or any of its five include
   * files differs from the recorded timestamps; the first stale resource returns true, and false
   * is returned only when all six are current.
   */
  public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker _swls =
  (weblogic.servlet.jsp.StaleChecker)
  getServletConfig().getServletContext();
  Object _tsFile = null;
  long _timestamp = 0l;
  {
    if (_swls.isResourceStale("/ccd_content/validation_rule_editor.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    return false;
  }
}
/**
 * Same six checks as _isStale, but against a checker passed in, so the container can test
 * staleness without a servlet instance.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _swls) {
  Object _tsFile = null;
  long _timestamp = 0l;
  {
    if (_swls.isResourceStale("/ccd_content/validation_rule_editor.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    if (_swls.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
       return true;
    return false;
  }
}
/**
 * Fast path writes the cached bytes through the writer as a byte writer, which the container's
 * writer must support; otherwise the string is printed and encoded with the response charset.
 * Example: a UTF-8 response makes _hasEncodingChanged true, so the text is printed.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] textBytes) throws java.io.IOException{
if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {((weblogic.servlet.jsp.ByteWriter) writer).write(textBytes, text); } else {writer.print(text);}
}
/**
 * Returns false only for the listed Latin-1 names, Cp1252 and ASCII; any other charset name,
 * including null, returns true and forces printed output.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {String sct = response.getCharacterEncoding();if ("ISO-8859-1".equals(sct)) {return false;} else if ("Cp1252".equals(sct)) { return false; } else if ("ISO8859_1".equals(sct)) { return false;} else if ("ASCII".equals(sct)) { return false; } else if ("ISO8859_1".equals(sct)) { return false;} else { return true;}}
/**
 * Runs once per block when the class initialises; on an unsupported encoding it clears the flag
 * and returns null, and the flag keeps _writeText from ever touching that null array.
 */
private static final byte[] _getBytes(String s) {try{return s.getBytes(_WL_ORIGINAL_ENCODING);}catch(java.io.UnsupportedEncodingException e){_WL_ENCODED_BYTES_OK = false;return null;}}
  /**
   * First template block, a fixed HTML comment header written at the very start of every response.
   */
  private static final String _wl_block0 ="<!--\n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"-->\n"+
"\n";
    /**
     * Each blockNBytes holds the encoded form of blockN, computed once when the class loads so
     * requests reuse the array.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  /**
   * Many blocks consist only of line breaks; _jspService still writes each in its place, so the
   * page layout follows the template exactly.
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

  private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\n\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String _wl_block21 ="\n\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String _wl_block22 ="\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String _wl_block23 ="\n\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String _wl_block25 ="\n\n";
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

  private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

  private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

  private static final String _wl_block35 ="\n\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

  private static final String _wl_block36 ="\n\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

  private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

  private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String _wl_block39 ="\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

  private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String _wl_block41 ="\n\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

  private static final String _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

  private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

  private static final String _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

  private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

  private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

  private static final String _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

  private static final String _wl_block48 ="\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

  private static final String _wl_block49 ="\n\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

  private static final String _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

  private static final String _wl_block51 ="\n\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

  /**
   * Opens a client script that loads the tools include, records the page start time and begins
   * show(); it ends inside an HTML string so the optional font style printed next lands on the
   * popup's table cell.
   */
  private static final String _wl_block52 ="\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\n"+
"var initialTime = (new Date()).valueOf();\n"+
"\n"+
"// i18n_begin by abc, 2004-07-12\n"+
"var oPopup = window.createPopup();\n"+
"\n"+
"function show(obj)\n"+
"{   \n"+
"    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

  /**
   * Finishes show(): it fills the popup with the selected option's text, shows it once at zero
   * size to read scrollWidth, hides it, then shows it again at the measured width and 25 pixels
   * high near the mouse offset.
   */
  private static final String  _wl_block53 ="  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"\n"+
"//i18n_end\n"+
"</script>\n";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

  /**
   * Opens the html tag; the direction attribute in the next block is inserted only for
   * bidirectional locales.
   */
  private static final String _wl_block54 ="\n\n<html ";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

  private static final String _wl_block55 =" dir=\"RTL\" ";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

  /**
   * Closes the html tag, opens head and title; the page title is printed right after this block.
   */
  private static final String _wl_block56 =">\n"+
"<head>\n"+
"<title>";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);

  /**
   * Closes the title and starts the content type meta tag; the charset constant is printed next
   * and the following block closes the tag.
   */
  private static final String _wl_block57 ="</title>\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);

  private static final String _wl_block58 ="\">\n";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);

  private static final String _wl_block59 ="\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);

  /**
   * Loads the menu scripts and skins and sets the hover show and close timeouts of 250 ms on the
   * Menu prototype before any menu is built.
   */
  private static final String _wl_block60 ="\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);

  private static final String _wl_block61 ="\n";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);

  private static final String _wl_block62 ="\n";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);

  /**
   * Closes head and opens the body with its onload handler, then records the last post time and
   * creates pagectx before any page content.
   */
  private static final String _wl_block63 ="\n\n"+
"</head>\n"+
"<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n"+
"<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    setLastPostTime();\n"+
"    var pagectx = new Object();\n"+
"</script>\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);

  private static final String _wl_block64 ="\n";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);

  private static final String _wl_block65 ="\n\n";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);

  /**
   * The form name is printed between this block and the next, and the name must match the
   * document.action_form reference in the save button's script.
   */
  private static final String _wl_block66 ="\n\n<form name=\"";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);

  /**
   * onsubmit returns false so pressing Enter does not post; the save button calls submit()
   * directly, which browsers do not route through onsubmit.
   */
  private static final String _wl_block67 ="\" method=post onsubmit='return false;'>\n\n";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);

  private static final String _wl_block68 ="\n\n";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);

  /**
   * The hidden action is always save, so every post from this form runs the save branch; the
   * escaped node path is printed between this block and the next.
   */
  private static final String _wl_block69 ="\n"+
"  <input type=hidden name=action value=save>\n"+
"  <input type=hidden name=nodepath value=\"";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);

  /**
   * Starts the hidden type field with an unquoted value; the facet's database name is printed next
   * and the following block closes the form.
   */
  private static final String _wl_block70 ="\">\n"+
"  <input type=hidden name=type value=";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);

  private static final String _wl_block71 =">\n"+
"</form>\n"+
"\n"+
"<p>\n"+
"\n"+
"\n"+
"\n";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);

  private static final String _wl_block72 ="\n\n";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);

  private static final String _wl_block73 ="\n";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);

  private static final String _wl_block74 ="\n";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);

  private static final String _wl_block75 ="\n";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);

  private static final String _wl_block76 ="\n\n";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);

  /**
   * Opens the footer script that measures client time since initialTime; the server timing line is
   * printed into the same script before the closing block.
   */
  private static final String _wl_block77 ="\n\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);

  /**
   * Closes the footer script, body and html; the blocks written after it add only line breaks.
   */
  private static final String _wl_block78 ="\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n"+
"  </body>\n"+
"</html>\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);

  private static final String _wl_block79 ="\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);

  private static final String _wl_block80 ="\n";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);

  private static final String _wl_block81 ="\n";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);

  private static final String _wl_block82 ="\n";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);

  private static final String _wl_block83 ="\n";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);

  private static final String _wl_block84 ="\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);

  private static final String _wl_block85 ="\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

  private static final String _wl_block86 ="\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);

  private static final String _wl_block87 ="\n";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);

  private static final String _wl_block88 ="\n\n";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);

  private static final String _wl_block89 ="\n";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);

  private static final String _wl_block90 ="\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);

  private static final String _wl_block91 ="\n";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);

  private static final String _wl_block92 ="\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);



/**
 * Encodes text for use inside a quoted HTML attribute value.
 */
private static String escapeHtmlAttribute(String s)
{
   // A null value yields an empty attribute value instead of the text null.
   if (s == null) return "";
   // Sized to the input length; the buffer grows when entities make the output longer.
   StringBuffer sb = new StringBuffer(s.length());
   for (int i = 0; i < s.length(); i++)
   {
      char c = s.charAt(i);
      // Each character is handled once, so existing entities are escaped again: "&lt;" becomes
      // "&amp;lt;", and a"b<c becomes a&quot;b&lt;c.
      switch (c)
      {
         case '&': sb.append("&amp;"); break;
         case '<': sb.append("&lt;"); break;
         case '>': sb.append("&gt;"); break;
         case '"': sb.append("&quot;"); break;
         // Single quotes are encoded as well, so the result also stays inside a single-quoted
         // attribute.
         case '\'': sb.append("&#39;"); break;
         default: sb.append(c);
      }
   }
   return sb.toString();
}

/**
 * Determines if rule is valid.
 */
private boolean isValidationRuleValid(AustinContext ctx, String ruleSyntax, INode node)
{
   // A null rule is compiled as an empty script; only an AustinException from compilation makes
   // the result false, and any other exception reaches _jspService's error handling.
   if (ruleSyntax == null) ruleSyntax = "";
   ArrayList vars = new ArrayList();
   try
   {
      // Compiles the text as a validation rule script for this node through the shared script
      // cache; the returned script and the filled vars list are not used, since only the success
      // of compilation matters.
      ScriptCache.getInstance().getScriptFromNode(ctx, ruleSyntax, vars, node, Script.NodeScriptType.VALIDATION_RULE, false);        
   }
   catch (AustinException e)
   {
      return false;
   }

   return true;
}

/**
 * Determines if rule is valid.
 */
private boolean isValueRuleValid(AustinContext ctx, String ruleSyntax, INode node)
{
   // Same check as isValidationRuleValid, but the text is compiled as a value rule; the save
   // branch uses it for every facet other than validation and string enumeration rules.
   if (ruleSyntax == null) ruleSyntax = "";
   ArrayList vars = new ArrayList();  
   try
   {
      ScriptCache.getInstance().getScriptFromNode(ctx, ruleSyntax, vars, node, Script.NodeScriptType.VALUE_RULE, false);
   }
   catch (AustinException e)
   {
      return false;
   }

   return true;
}


  /**
   * Renders the whole page for one request; template text and computed values must be written in
   * this exact order because the blocks split HTML tags and scripts between them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    // The page context owns the session and an 8192-character buffer; output stays in that buffer
    // until it fills, which lets later header changes and out.clear() before forwards take effect.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter writer = out;
    // A session is created when missing, because the context object is kept in it across requests.
    HttpSession session = request.getSession(true);
    try{
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      _writeText(response, out, _wl_block16, _wl_block16Bytes);
      _writeText(response, out, _wl_block17, _wl_block17Bytes);
      _writeText(response, out, _wl_block18, _wl_block18Bytes);
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      _writeText(response, out, _wl_block20, _wl_block20Bytes);
      _writeText(response, out, _wl_block21, _wl_block21Bytes);
      _writeText(response, out, _wl_block22, _wl_block22Bytes);
      _writeText(response, out, _wl_block23, _wl_block23Bytes);
      _writeText(response, out, _wl_block24, _wl_block24Bytes);
      _writeText(response, out, _wl_block25, _wl_block25Bytes);
      _writeText(response, out, _wl_block26, _wl_block26Bytes);
      _writeText(response, out, _wl_block27, _wl_block27Bytes);
      _writeText(response, out, _wl_block28, _wl_block28Bytes);
      _writeText(response, out, _wl_block29, _wl_block29Bytes);
      _writeText(response, out, _wl_block30, _wl_block30Bytes);
      _writeText(response, out, _wl_block31, _wl_block31Bytes);
      _writeText(response, out, _wl_block32, _wl_block32Bytes);
      _writeText(response, out, _wl_block33, _wl_block33Bytes);
      _writeText(response, out, _wl_block34, _wl_block34Bytes);

/* don't let clients cache the page */
response.setHeader("Pragma", "no-cache");
// These headers take effect although template text was written first, since that text is still in
// the unflushed buffer.
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out, _wl_block35, _wl_block35Bytes);
      _writeText(response, out, _wl_block36, _wl_block36Bytes);
// Switching the content type changes the response charset, so later blocks go through
// _hasEncodingChanged again and may be printed instead of written as bytes.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response, out, _wl_block37, _wl_block37Bytes);

	Object page2 = null;

	// One context per session, stored under "ctx" and reused by every request in that session.
	AustinContext ctx = (AustinContext) session.getAttribute("ctx");
	if (ctx == null)
	{
		// The second lookup under the session lock stops two concurrent first requests from
		// creating two contexts, where one would overwrite the other.
		synchronized (session) {
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}

      _writeText(response, out, _wl_block38, _wl_block38Bytes);

/* Initialize the context from the request when a login is passed in. */
HttpServletRequest req = new FuzaoRequest(request);
// The null default means trigoLogin stays null unless a login parameter is sent; a present value
// reinitialises the context from the request.
String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
if (null != trigoLogin) {
	ctx.initializeContextFromRequest(req);
}

/* Ensure security context is established, and if not redirect to a login page. */
if (!ctx.getSecurityContext().isValid()) {
	/* Keep track of the current url to return to after a successful login. */
        String jspForwardURL = null;
        // A return URL is kept only for the secure invoker page or when a login parameter was
        // sent; otherwise it is cleared, and after login the user is not sent back here.
        if ((subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) && 
            (null == trigoLogin))
        {
           jspForwardURL = null;
        }
        else
        {
           jspForwardURL = req.getRequestURI() + "?" + req.getQueryString();
        }
	ctx.getGUIContext().setJSPForwardURL(jspForwardURL);




      _writeText(response, out, _wl_block39, _wl_block39Bytes);


// Discards the buffered template text so the login page renders alone; this depends on the buffer
// not having been flushed yet.
out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

	// Returning here skips the main try block, so no thread registration or database cleanup is
	// needed for this path.
	return; // We're just re-directing the request.
}

try {

// Registers this page's URL for the current thread; the finally block unregisters it even when
// rendering fails.
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

/* check for page security and Austin only pages */
ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
boolean error = false;
// Access is denied when the security context lacks the action id built from the page id plus
// "__view" (page id X gives X__view), except for the listed page ids.
if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
       (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
       !ctx.getSecurityContext().hasAccess(
	      ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
&& (subMenu != ResourceList.PAGE_OBJ_RENDERER)
&& (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
) {
	error = true;
}
// Pages flagged for Austin only also count as an error when the context is not Austin.
if ((ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()))
{
	error = true;
}

// An access error does not stop rendering; it only marks the context invalid, and pages whose id
// starts with HELP_ keep it valid.
if (error)
{
	/* Help pages stay valid */
	if (!ctx.getPageId(subMenu).startsWith("HELP_"))
	{
		ctx.setValid(false);
	}
}

ctx.getGUIContext().setCurrentSubMenu(subMenu);


	int             companyId = ctx.getCompanyId();

      _writeText(response, out, _wl_block41, _wl_block41Bytes);
      _writeText(response, out, _wl_block42, _wl_block42Bytes);
      _writeText(response, out, _wl_block43, _wl_block43Bytes);
      _writeText(response, out, _wl_block44, _wl_block44Bytes);
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
      _writeText(response, out, _wl_block47, _wl_block47Bytes);
      _writeText(response, out, _wl_block48, _wl_block48Bytes);
      _writeText(response, out, _wl_block49, _wl_block49Bytes);
      _writeText(response, out, _wl_block50, _wl_block50Bytes);
      _writeText(response, out, _wl_block51, _wl_block51Bytes);
// The style stays empty unless the configuration key GB18030_enabled is "on", in which case a
// font-family attribute is printed into the popup cell markup.
String style = "" ;
String GB18030 = Configuration.getValue("GB18030_enabled", "off");
if(GB18030.equals("on"))
{
	style = "style=\"font-family:宋体-18030\"" ;
}

      _writeText(response, out, _wl_block52, _wl_block52Bytes);
      out.print( String.valueOf(style));
      _writeText(response, out, _wl_block53, _wl_block53Bytes);

// Server time is measured from here; the footer stops the timer and reports the difference.
AustinTimer perfLog = new AustinTimer();


/**
 * Support i18n stuff.
 *
 */
if (null != req.getParameter("language"))
{
	// The language value is split on underscores into language, country and variant; "en_US" gives
	// en, US and an empty variant, and "fr" gives fr with both others empty.
	String nlc = req.getParameter("language");
	String country = "";
	String lang = "";
	String variant = "";
	// StringTokenizer skips empty tokens, so "_US" yields language US and an empty country.
	StringTokenizer st = new StringTokenizer(nlc, "_");
	if (st.hasMoreTokens())
	{
		lang = st.nextToken();
		if (st.hasMoreTokens())
		{
			country = st.nextToken();
			if (st.hasMoreTokens())
			{
				variant = st.nextToken();
			}
		}
	}
	Locale locale = new Locale(lang, country, variant);
	// The locale is set on the session context, so it also applies to later requests without the
	// parameter.
	ctx.getLocaleContext().setLocale(locale);
}


      _writeText(response, out, _wl_block54, _wl_block54Bytes);
// Bidirectional locales get the right-to-left direction attribute on the html tag.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{
      _writeText(response, out, _wl_block55, _wl_block55Bytes);
}
      _writeText(response, out, _wl_block56, _wl_block56Bytes);
      out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
      _writeText(response, out, _wl_block57, _wl_block57Bytes);
      out.print( String.valueOf(Const.CHARSET_VALUE));
      _writeText(response, out, _wl_block58, _wl_block58Bytes);
      // Head font markup is printed between the meta tag and the tools script.
      out.print( String.valueOf(UtilBean.getHeadFont()));
      _writeText(response, out, _wl_block59, _wl_block59Bytes);
      _writeText(response, out, _wl_block60, _wl_block60Bytes);
      _writeText(response, out, _wl_block61, _wl_block61Bytes);
      out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      _writeText(response, out, _wl_block62, _wl_block62Bytes);
      out.print( String.valueOf(UtilBean.getAppFont(ctx)));
      _writeText(response, out, _wl_block63, _wl_block63Bytes);
      _writeText(response, out, _wl_block64, _wl_block64Bytes);
      _writeText(response, out, _wl_block65, _wl_block65Bytes);


// An empty action falls back to doit; a request with neither value runs neither the save nor the
// edit and view branch.
String action = StringUtils.checkString(req.getParameter("action"));
String doit = StringUtils.checkString(req.getParameter("doit"));

// Stays false except on view, where the rule table is rendered read-only.
boolean readOnly = false;

// fall back to "doit" when no action is given
if (action == null || action.equals("")) action = doit;

/***************************************************************************************************************
** standard code for getting parms and such
***************************************************************************************************************/
String fieldName = "d_rule";
// The rule text posts as d_rule; a missing field becomes an empty string, which is then
// size-checked and compiled like any other rule on save.
String rule = StringUtils.checkString(req.getParameter(fieldName), "");

// The node path arrives entity-escaped from the hidden field and is unescaped before being used as
// a key into the spec's path map.
String nodepath = StringUtils.checkString(StringUtils.unescapeEntities(req.getParameter("nodepath")), "");

String ruleType = StringUtils.unescapeEntities(req.getParameter("type"));

// The facet is looked up by its database name; srf.db is then the attribute key on the node and is
// written back into the hidden type field so the save post names the same facet.
SchemaFacetEnum srf = SchemaFacetEnum.getEnumFromDbName(ruleType);

/*** Read in the spec from session ***/
ISpecView specView = (ISpecView) ctx.getSessionContext().getFromSession("spec_view_entry");
// The spec comes from the spec view stored in the session under "spec_view_entry"; that view must
// be present and nodepath must name a node in its path map before this page is opened.
IMutableSpec lex = (IMutableSpec) specView.getSpec();
IMutableNode node = (IMutableNode) lex.getPathMap().get(nodepath);


node.getAttributeValue(srf.db);

String formName = "action_form";
// The form object is handed to DynamicRuleTable when the rule editor is rendered.
Form form = new Form(ctx,formName);

if ("save".equals(action))
{
	/* Check that the value fits within the database limit */
	ruleType = rule;
	// In the save branch ruleType now holds the submitted rule text; the facet itself is already
	// resolved in srf.
	boolean ok = true;
	String msg = null;
	try {
		// The limit counts UTF-8 bytes, not characters: 3000 ASCII characters pass, while 1000
		// three-byte characters already reach 3000 and one more fails.
		if (ruleType.getBytes("UTF-8").length > 3000) {
			ok = false;
		}
	} catch (UnsupportedEncodingException ex) {
		// Any encoding failure is treated like an over-long value, so the rule is not stored.
		ok = false;
	}
	if (ok) {
		/*Validate rule */
		if (srf == SchemaFacetEnum.VALIDATION_RULE_ENUM || srf == SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM)
		{
			// Validation and string enumeration facets compile as validation rules; every other
			// facet, including non-persisted attribute rules, compiles as a value rule.
			if (!isValidationRuleValid(ctx, ruleType, node))
			{
				// The facet-specific message is wrapped in the syntax error message shown below.
				msg = ctx.getMessage(ResourceList.CATALOG_LEXICON_VALIDATION_RULE);
				ok = false;
			}
		}
		else
		{
			if (!isValueRuleValid(ctx, ruleType, node))
			{
				msg = ctx.getMessage(ResourceList.CATALOG_LEXICON_VALUE_RULE);
				ok = false;
			}

		}
		if (ok)
		{
			// Stores the rule on the node under the facet key; rule keeps the submitted text, so
			// the editor shows what was saved.
			node.addToAttributeValues(srf.db, ruleType);
		}
		else
		{
			// The rejected text is still shown in the editor, because rule was not replaced, so
			// the user can correct it.
			out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.INTERPRETER_ERROR_SYNTAX_ERROR, new Object[] { msg })));
		}
	} else {
		// The size error reports the same 3000-byte limit checked above.
		out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERIC_ERROR_VALUE_LONGER_THAN_DB_LIMIT, new Object[] { String.valueOf(3000) })));
	}
}
else if ("edit".equals(action) || "view".equals(action))
{
	// Edit and view load the stored value, and a missing value shows as an empty editor.
	String curValue = (String) node.getAttributeValue(srf.db);

	rule = (curValue != null ? curValue : ""); 

	if ("view".equals(action)) readOnly = true;
}
// Maps the facet to the rule table's type; any facet not listed leaves ruleEnum null.
DynamicRuleTypeEnum ruleEnum = null;
if (srf == SchemaFacetEnum.VALIDATION_RULE_ENUM)
    ruleEnum = DynamicRuleTypeEnum.VALIDATION_RULE_ENUM;
else if (srf == SchemaFacetEnum.VALUE_RULE_ENUM)
    ruleEnum = DynamicRuleTypeEnum.VALUE_RULE_ENUM;
else if (srf == SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM)
    ruleEnum = DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM;
else if (srf == SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM)
    ruleEnum = DynamicRuleTypeEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM;
/**
 * Standard Button List
 *
 */
ButtonList buttonList = new ButtonList();
// The save button submits the form from script; since onsubmit always returns false, this call is
// the only way the form posts.
String submitAllString = UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_SAVE),
							ctx.getMessage(ResourceList.CATALOG_INFO_VALIDATE_SCRIPTLET_AND_SAVE).toString(),
							"onclick='document.action_form.submit(); return false'", true, null);
// The close button only closes the popup window and posts nothing.
String homeString  = UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_CLOSE),
							ctx.getMessage(ResourceList.CATALOG_INFO_RETURN_TO_MAIN_WINDOW).toString(),
							"onclick='self.close(); return false'", true, null);
buttonList.addButton(submitAllString);
buttonList.addButton(homeString);


      _writeText(response, out, _wl_block66, _wl_block66Bytes);
      out.print( String.valueOf(formName));
      _writeText(response, out, _wl_block67, _wl_block67Bytes);
      out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_VALIDATION_RULE_EDITOR).toString(), -1)));
      _writeText(response, out, _wl_block68, _wl_block68Bytes);
// The rule editor is printed between the form tag and the hidden fields, so the d_rule field posts
// together with action, nodepath and type.
out.println(DynamicRuleTable.getHTML(ctx, form, req, fieldName, 20, null,
											"[#s]",
											lex,
											"[#s]",
											ruleEnum,
											rule,
											null,
											ScriptContextEnum.RULE_RESULT_ENUM.db,
											readOnly,
											buttonList).toString());


      _writeText(response, out, _wl_block69, _wl_block69Bytes);
      // The node path is request data placed in a quoted attribute, so it is escaped here and
      // unescaped again when the save request is read.
      out.print( escapeHtmlAttribute(nodepath));
      _writeText(response, out, _wl_block70, _wl_block70Bytes);
      // The facet's database name is printed as it is, as the unquoted type value.
      out.print( String.valueOf(srf.db));
      _writeText(response, out, _wl_block71, _wl_block71Bytes);
      _writeText(response, out, _wl_block72, _wl_block72Bytes);
      _writeText(response, out, _wl_block73, _wl_block73Bytes);
      _writeText(response, out, _wl_block74, _wl_block74Bytes);
      _writeText(response, out, _wl_block75, _wl_block75Bytes);
      _writeText(response, out, _wl_block76, _wl_block76Bytes);
      _writeText(response, out, _wl_block77, _wl_block77Bytes);

  			// Timing failures are printed and swallowed, so the footer is still written.
  			try {
				perfLog.stop();
                // Prints a script statement that appends the server time to sPerformance inside
                // the script opened by the previous block.
                out.println("sPerformance += \"[Server (ms): " + perfLog.getDiff() + "]\";");
  				// Records this page's server time in the per-page performance statistics.
  				AustinPerformance.update(subMenu, perfLog.getDiff());
			} catch (Throwable t) {
				t.printStackTrace();
			}

      _writeText(response, out, _wl_block78, _wl_block78Bytes);
      _writeText(response, out, _wl_block79, _wl_block79Bytes);
      _writeText(response, out, _wl_block80, _wl_block80Bytes);
      _writeText(response, out, _wl_block81, _wl_block81Bytes);
      _writeText(response, out, _wl_block82, _wl_block82Bytes);
      _writeText(response, out, _wl_block83, _wl_block83Bytes);
      _writeText(response, out, _wl_block84, _wl_block84Bytes);
      _writeText(response, out, _wl_block85, _wl_block85Bytes);
      _writeText(response, out, _wl_block86, _wl_block86Bytes);
      _writeText(response, out, _wl_block87, _wl_block87Bytes);
      _writeText(response, out, _wl_block88, _wl_block88Bytes);
      _writeText(response, out, _wl_block89, _wl_block89Bytes);


} catch (Throwable t) {
	// By default a failure writes a script that sends the top window to the static error page.
	String errorContent =
		"<script language=\"JavaScript\">\n" +
		"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		"</script>\n";
	try {
		// Exceptions other than AustinException are logged before the error content is chosen.
		if (!(t instanceof AustinException))
			Logger.getLogger("jsp.footer").error("Not an AustinException", t);
		// When exception_visible is "true" and the context is Austin, the stack trace is shown in
		// the page instead of the redirect.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
			CharArrayWriter charWriter = new CharArrayWriter(1000);
			PrintWriter printWriter = new PrintWriter(charWriter);
			t.printStackTrace(printWriter);
			errorContent = UtilBean.showError(ctx, charWriter.toString());
			printWriter.close();
		}
	} catch (Throwable t2) {
	} finally {
		// Whatever happens while building the trace, the chosen error content is printed, and
		// errors in that step are ignored.
		out.println(errorContent);
	}
} finally {
	// After rendering, the database context is cleaned up, the page marker ended, and a new
	// transaction used to dump the perf log and commit; any failure rolls back and is logged.
	try {
		/* do database clean up */
		ctx.getDBContext().cleanUp();
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
	} catch (Throwable t) {
		ctx.getDBContext().rollback();
		t.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", t);
	} finally {
		// Cleanup runs again after commit or rollback so no connection state stays with the
		// context.
		ctx.getDBContext().cleanUp();
	}

	// Pairs with the thread registration done before the access check and runs even when rendering
	// failed.
	FuzaoThread.unregisterThread();
}

// A forward URL set on the GUI context during this request discards the rendered page and forwards
// instead.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{

	StringBuffer sb = new StringBuffer("");
	// Parameters are appended in the map's iteration order as ?k=v&k2=v2, for example {a=1, b=2}
	// gives ?a=1&b=2, with keys and values added as they are.
	HashMap jspforwardvariables = ctx.getGUIContext().getJSPForwardParams();
	if (null != jspforwardvariables && jspforwardvariables.size() > 0)
	{
		Set keys = jspforwardvariables.entrySet();
		int index = 0;
		for (Iterator i = keys.iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry) i.next();
			String key = (String)entry.getKey();
			String val = (String)entry.getValue();
			if (0 == index) sb.append("?" + key + "=" + val + ""); else sb.append("&" + key + "=" + val + "");
			index++;
		}
	}
	String forwardURL = (String)ctx.getGUIContext().getJSPForwardURL(); // use the url

	// The query is encoded as UTF-8 and read back as ISO8859-1, so each byte becomes one
	// character; a two-byte character becomes two characters.
	String forwardURL_to = forwardURL + new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");

	// Cleared before forwarding so a later request does not forward again.
	ctx.getGUIContext().setJSPForwardURL(null);

	// The buffer is cleared so none of this page's output reaches the forward target.
	out.clear();
	pageContext.forward(forwardURL_to);
	return;
}



      _writeText(response, out, _wl_block90, _wl_block90Bytes);
      _writeText(response, out, _wl_block91, _wl_block91Bytes);
      _writeText(response, out, _wl_block92, _wl_block92Bytes);
  }catch( Throwable t ){
    // Nested body writers are popped back to the page's own writer before the container handles
    // the exception.
    while( out != null && out != writer ){
      out = pageContext.popBody();
    }
    ((PageContextImpl)pageContext).handlePageException( t );
  }
}
}
