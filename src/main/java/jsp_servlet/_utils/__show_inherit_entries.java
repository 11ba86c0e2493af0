/*
 * Renders a popup HTML page that lists what inherits data for one node of an item or a category.
 * `_jspService` drives everything in a fixed order. It writes pre-encoded static text blocks
 * through `writeText` and makes sure the session holds an `AustinContext`. It forwards to the
 * login or no-privilege page when needed, applies an optional `language` parameter, and writes the
 * page head. It then reads `node_id`, `entry_id`, `container_id` and `entry_type`, asks
 * `InheritingEntries` for the inheriting items and categories, and renders them as `TableBean`
 * tables whose links call JavaScript defined further down the page. A `finally` block flushes the
 * performance log through the session's DB context, and a forward URL left pending in the GUI
 * context is followed last. `_isStale` and `_staticIsStale` report whether the page or its
 * included fragments are newer than the recorded timestamp.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.InheritingEntries;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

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


public final class __show_inherit_entries extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page constant shared by every request. It selects the access check, the page URL used for
   * thread registration and performance logging, the title, the current sub-menu and the
   * performance bucket.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SHOW_INHERITANCE_ENTRIES;

  /**
   * Obtains the checker by casting the servlet context. Each resource is tested in turn: the page
   * itself first, then its five included fragments. The method returns true at the first stale one
   * and false only when none has changed.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	String[] deps = null;
	long[] times = null;
	boolean[] islocal = null;
    if( checker.isResourceStale("/utils/show_inherit_entries.jsp", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Runs the same six checks as `_isStale`, but against a checker passed in, so it can be called
   * without an instance of the page.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {    
	String[] deps = null;
	long[] times = null;
	boolean[] islocal = null;
    if( checker.isResourceStale("/utils/show_inherit_entries.jsp", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if( checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Shared by all requests. It starts true and is cleared only by `getBytes` when the encoding is
   * unsupported; after that, `writeText` always prints strings. It is declared before the block
   * fields so its initializer runs before their `getBytes` calls; placed after them, it would
   * reset the flag to true.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Charset used to pre-encode every static block at class load. `hasEncodingChanged` accepts it
   * and the names of the other charsets listed there.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * The byte path casts the writer to `ByteWriter`, so it is taken only while the shared flag
   * holds and the response charset is one of the compatible names. For example, a response set to
   * `UTF-8` makes `hasEncodingChanged` return true, and the block is printed as a `String`
   * instead. When the flag is false, `blockBytes` may be null, but it is never read.
   */
  private static void writeText(ServletResponse resp, JspWriter writer, String text, byte[] blockBytes) throws IOException {
    if(encodedBytesOk && !hasEncodingChanged(resp)) {
      // If we have encoded the bytes at class-load time, then
      // write the encoded bytes out.
      ((ByteWriter)writer).write(blockBytes, text);
    } else {
      // Otherwise, just write the String to the writer
      writer.print(text);
    }
  }

  /**
   * Check to see if the encoding has changed after we began writing output
   */
  private static boolean hasEncodingChanged(ServletResponse resp) {
    // A null encoding matches none of the names below, so it counts as changed and the text is
    // printed as characters.
    String respEncoding = resp.getCharacterEncoding();
    if(  "ISO-8859-1".equals(respEncoding)       
      || "Cp1252".equals(respEncoding)
      || "ISO8859_1".equals(respEncoding)
      || "ASCII".equals(respEncoding)) 
    {
      // If the current response encoding is compatible with ours, then
      // our encoding is still valid.
      return false;
    } else if("ISO8859_1".equals(respEncoding)) {
      // This one is compatible too, even though it's not exactly the same
      // name
      return false;
    }      
    // We couldn't find a compatibility in encodings... so just say that
    // the encoding has changed.
    return true;
  }

  /**
   * Return the bytes for the given String in the original encoding of the
   * page, if possible (i.e., if the original encoding is supported in this
   * JVM)
   *
   * If we couldn't get an encoding for the text, then return null
   */
  private static byte[] getBytes(String text) {
    // Stays null when the encoding is unsupported; `writeText` never reads it in that case because
    // the flag is cleared below.
    byte[] bytes = null;
    try {
      bytes =  text.getBytes(originalEncoding);      
    }
    catch (UnsupportedEncodingException usee) {
      // Switches every later `writeText` call, for all blocks and requests, to the string path.
      encodedBytesOk = false;
    }
    return bytes; 
  }
  /**
   * First static block, written before anything else. Like every block it is a `static final`
   * string paired with its encoded bytes, built when the class is initialized.
   */
  private static final String
    block0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
  /**
   * Encoded once when the class is initialized, then reused unchanged by every request.
   */
  private static final byte[]
    block0Bytes = getBytes(block0);

  private static final String
    block1 = "\n";
  private static final byte[]
    block1Bytes = getBytes(block1);

  private static final String
    block2 = "\n";
  private static final byte[]
    block2Bytes = getBytes(block2);

  private static final String
    block3 = "\n";
  private static final byte[]
    block3Bytes = getBytes(block3);

  private static final String
    block4 = "\n";
  private static final byte[]
    block4Bytes = getBytes(block4);

  private static final String
    block5 = "\n";
  private static final byte[]
    block5Bytes = getBytes(block5);

  private static final String
    block6 = "\n";
  private static final byte[]
    block6Bytes = getBytes(block6);

  private static final String
    block7 = "\n";
  private static final byte[]
    block7Bytes = getBytes(block7);

  private static final String
    block8 = "\n";
  private static final byte[]
    block8Bytes = getBytes(block8);

  private static final String
    block9 = "\n";
  private static final byte[]
    block9Bytes = getBytes(block9);

  private static final String
    block10 = "\n";
  private static final byte[]
    block10Bytes = getBytes(block10);

  private static final String
    block11 = "\n";
  private static final byte[]
    block11Bytes = getBytes(block11);

  private static final String
    block12 = "\n";
  private static final byte[]
    block12Bytes = getBytes(block12);

  private static final String
    block13 = "\n";
  private static final byte[]
    block13Bytes = getBytes(block13);

  private static final String
    block14 = "\n";
  private static final byte[]
    block14Bytes = getBytes(block14);

  /**
   * Short whitespace-only blocks like this are written one after another between the dynamic steps
   * of `_jspService`.
   */
  private static final String
    block15 = "\n\n";
  private static final byte[]
    block15Bytes = getBytes(block15);

  private static final String
    block16 = "\n";
  private static final byte[]
    block16Bytes = getBytes(block16);

  private static final String
    block17 = "\n";
  private static final byte[]
    block17Bytes = getBytes(block17);

  private static final String
    block18 = "\n";
  private static final byte[]
    block18Bytes = getBytes(block18);

  private static final String
    block19 = "\n";
  private static final byte[]
    block19Bytes = getBytes(block19);

  private static final String
    block20 = "\n";
  private static final byte[]
    block20Bytes = getBytes(block20);

  private static final String
    block21 = "\n";
  private static final byte[]
    block21Bytes = getBytes(block21);

  private static final String
    block22 = "\n";
  private static final byte[]
    block22Bytes = getBytes(block22);

  private static final String
    block23 = "\n";
  private static final byte[]
    block23Bytes = getBytes(block23);

  private static final String
    block24 = "\n";
  private static final byte[]
    block24Bytes = getBytes(block24);

  private static final String
    block25 = "\n\n";
  private static final byte[]
    block25Bytes = getBytes(block25);

  private static final String
    block26 = "\n\n";
  private static final byte[]
    block26Bytes = getBytes(block26);

  private static final String
    block27 = "\n";
  private static final byte[]
    block27Bytes = getBytes(block27);

  private static final String
    block28 = "\n";
  private static final byte[]
    block28Bytes = getBytes(block28);

  private static final String
    block29 = "\n";
  private static final byte[]
    block29Bytes = getBytes(block29);

  private static final String
    block30 = "\n";
  private static final byte[]
    block30Bytes = getBytes(block30);

  private static final String
    block31 = "\n\n";
  private static final byte[]
    block31Bytes = getBytes(block31);

  private static final String
    block32 = "\n";
  private static final byte[]
    block32Bytes = getBytes(block32);

  private static final String
    block33 = "\n";
  private static final byte[]
    block33Bytes = getBytes(block33);

  private static final String
    block34 = "\n";
  private static final byte[]
    block34Bytes = getBytes(block34);

  private static final String
    block35 = "\n";
  private static final byte[]
    block35Bytes = getBytes(block35);

  private static final String
    block36 = "\n";
  private static final byte[]
    block36Bytes = getBytes(block36);

  private static final String
    block37 = "\n";
  private static final byte[]
    block37Bytes = getBytes(block37);

  private static final String
    block38 = "\n";
  private static final byte[]
    block38Bytes = getBytes(block38);

  private static final String
    block39 = "\n\n";
  private static final byte[]
    block39Bytes = getBytes(block39);

  private static final String
    block40 = "\n";
  private static final byte[]
    block40Bytes = getBytes(block40);

  private static final String
    block41 = "\n\n";
  private static final byte[]
    block41Bytes = getBytes(block41);

  /**
   * Starts a script that defines `show(obj)`, a popup displaying the selected option's text. The
   * string stops inside an opening `td` tag so the optional font style can be printed into it
   * before the next block.
   */
  private static final String
    block42 = "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by jdoe, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";
  private static final byte[]
    block42Bytes = getBytes(block42);

  /**
   * Completes the `td` tag and the `show` function. The popup is first shown at zero size and
   * hidden again to read `scrollWidth`, then shown at the event offset with that width.
   */
  private static final String
    block43 = "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";
  private static final byte[]
    block43Bytes = getBytes(block43);

  /**
   * Leaves the `html` tag open so the right-to-left attribute in the next block can be inserted
   * only for bidi locales.
   */
  private static final String
    block44 = "\n\n<html ";
  private static final byte[]
    block44Bytes = getBytes(block44);

  private static final String
    block45 = " dir=\"RTL\" ";
  private static final byte[]
    block45Bytes = getBytes(block45);

  private static final String
    block46 = ">\n<head>\n<title>";
  private static final byte[]
    block46Bytes = getBytes(block46);

  /**
   * Ends right after `charset=` so `Const.CHARSET_VALUE` is printed into the meta tag, matching
   * the content type set on the response.
   */
  private static final String
    block47 = "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[]
    block47Bytes = getBytes(block47);

  private static final String
    block48 = "\">\n";
  private static final byte[]
    block48Bytes = getBytes(block48);

  private static final String
    block49 = "\n<script src=\"/js/tools.js\"></script>\n";
  private static final byte[]
    block49Bytes = getBytes(block49);

  /**
   * Loads the menu scripts and skins and sets the menu show and close timeouts.
   */
  private static final String
    block50 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[]
    block50Bytes = getBytes(block50);

  private static final String
    block51 = "\n";
  private static final byte[]
    block51Bytes = getBytes(block51);

  private static final String
    block52 = "\n";
  private static final byte[]
    block52Bytes = getBytes(block52);

  /**
   * Closes the head and opens the body; the body's `onload` handler and `setLastPostTime` are
   * expected from scripts included earlier.
   */
  private static final String
    block53 = "\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";
  private static final byte[]
    block53Bytes = getBytes(block53);

  private static final String
    block54 = "\n";
  private static final byte[]
    block54Bytes = getBytes(block54);

  /**
   * Defines `close_win` and `isHere`; `isHere` returns false when the opener window is gone or
   * closed.
   */
  private static final String
    block55 = "\n\n<script language=\"JavaScript\" src=\"/js/rightpane.jsp\"></script>\n<script language='JavaScript'>\n\nfunction close_win()\n{\n    close();\n}\n\nfunction isHere()\n{\n    if (opener == null || opener.closed)\n        return false;\n    return true;\n}\n</script>\n\n\n";
  private static final byte[]
    block55Bytes = getBytes(block55);

  /**
   * Begins `openParentItem`; the string ends inside a JavaScript string literal that receives a
   * localized loading message.
   */
  private static final String
    block56 = "\n\n<script language='JavaScript'>\n\n    function openParentItem(v, ctg, itm)\n    {\n        var msg = '";
  private static final byte[]
    block56Bytes = getBytes(block56);

  /**
   * Sends the version, catalog and item ids through `goto_item_form` to the right pane;
   * `openParentCategory` begins and gets its own message.
   */
  private static final String
    block57 = "';\n        openInRightPane(function () {\n            var f = document.goto_item_form;\n            f.version_id.value = v;\n            f.catalog_id.value = ctg;\n            f.item_id.value = itm;\n            f.submit();\n            return false;\n        }, msg);\n    }\n\n    function openParentCategory(v, ctr, cat)\n    {\n        var msg = '";
  private static final byte[]
    block57Bytes = getBytes(block57);

  /**
   * The category handler renames the opener to `rightframe`, the target of both forms. The block
   * ends inside the item form's `action` attribute so the item data-entry URL can be printed
   * there.
   */
  private static final String
    block58 = "';\n        openInRightPane(function () {\n            opener.name=\"rightframe\";\n            var f = document.goto_category_form;\n            f.version_id.value = v;\n            f.ctr_id.value = ctr;\n            f.category_id.value = cat;\n            f.submit();\n            return false;\n        }, msg);\n    }\n\n</script>\n\n<form method=post target='rightframe' rightframe name=goto_item_form action='";
  private static final byte[]
    block58Bytes = getBytes(block58);

  /**
   * Fields of the item form that `openParentItem` fills. The block ends inside the category form's
   * `action` attribute.
   */
  private static final String
    block59 = "' onsubmit='return true'>\n<input type=hidden name=catalog_id value=\"\">\n<input type=hidden name=ctr_id value=\"\">\n<input type=hidden name=item_id value=\"\">\n<input type=hidden name=version_id value=\"\">\n<input type=hidden name=doit value=\"modify_item_in_data_entry\">\n</form>\n\n<form method=post target='rightframe' name=goto_category_form action='";
  private static final byte[]
    block59Bytes = getBytes(block59);

  private static final String
    block60 = "' onsubmit='return true'>\n<input type=hidden name=ctr_id value=\"\">\n<input type=hidden name=category_id value=\"\">\n<input type=hidden name=version_id value=\"\">\n<input type=hidden name=doit value=\"view_category\">\n</form>\n\n";
  private static final byte[]
    block60Bytes = getBytes(block60);

  private static final String
    block61 = "\n";
  private static final byte[]
    block61Bytes = getBytes(block61);

  private static final String
    block62 = "\n";
  private static final byte[]
    block62Bytes = getBytes(block62);

  private static final String
    block63 = "\n";
  private static final byte[]
    block63Bytes = getBytes(block63);

  private static final String
    block64 = "\n\n";
  private static final byte[]
    block64Bytes = getBytes(block64);

  /**
   * Computes client time since `initialTime` was set in the head script. The server-time line is
   * appended by `_jspService` before the next block closes the script.
   */
  private static final String
    block65 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[]
    block65Bytes = getBytes(block65);

  private static final String
    block66 = "\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";
  private static final byte[]
    block66Bytes = getBytes(block66);

  private static final String
    block67 = "\n";
  private static final byte[]
    block67Bytes = getBytes(block67);

  private static final String
    block68 = "\n";
  private static final byte[]
    block68Bytes = getBytes(block68);

  private static final String
    block69 = "\n";
  private static final byte[]
    block69Bytes = getBytes(block69);

  private static final String
    block70 = "\n";
  private static final byte[]
    block70Bytes = getBytes(block70);

  private static final String
    block71 = "\n";
  private static final byte[]
    block71Bytes = getBytes(block71);

  private static final String
    block72 = "\n";
  private static final byte[]
    block72Bytes = getBytes(block72);

  private static final String
    block73 = "\n";
  private static final byte[]
    block73Bytes = getBytes(block73);

  private static final String
    block74 = "\n";
  private static final byte[]
    block74Bytes = getBytes(block74);

  private static final String
    block75 = "\n";
  private static final byte[]
    block75Bytes = getBytes(block75);

  private static final String
    block76 = "\n\n";
  private static final byte[]
    block76Bytes = getBytes(block76);

  private static final String
    block77 = "\n";
  private static final byte[]
    block77Bytes = getBytes(block77);

  private static final String
    block78 = "\n";
  private static final byte[]
    block78Bytes = getBytes(block78);

  private static final String
    block79 = "\n";
  private static final byte[]
    block79Bytes = getBytes(block79);

  private static final String
    block80 = "\n";
  private static final byte[]
    block80Bytes = getBytes(block80);

  /**
   * Order matters throughout. The page context and output buffer must exist before any text is
   * written, the session context before the login check, and the access check before the content
   * is rendered. The cleanup runs whenever the access check is reached, and a pending forward is
   * followed last.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 
{
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;    
    HttpSession session = null;
    PageContext pageContext = null;    
    JspWriter writer1 = null;
    JspWriter out = null;
    // Passing true creates the session if it is missing, so the context can be stored in it below.
    session = request.getSession(true);
        // Uses a session-aware page context with an 8192-character buffer. Buffering is what lets
        // `out.clear()` drop the blocks already written before a forward.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    out = pageContext.getOut();
    writer1 = out;

    try {
      
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);
      writeText(response, out, block18, block18Bytes);
      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);
      writeText(response, out, block21, block21Bytes);
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      writeText(response, out, block24, block24Bytes);
 
    // Prevent page caching (both browser cache and proxy)
    response.setHeader("Pragma","no-cache"); // HTTP 1.0
	response.setHeader("Expires", "-1"); // HTTP 1.0
    response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1  
      
      // Written after the no-cache headers are set.
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
      
      // The same charset constant is printed later into the meta tag.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response, out, block27, block27Bytes);
	    

      AustinContext ctx = null;
      	// Double-checked creation. The attribute is read again while holding the session lock, so
      	// two concurrent first requests cannot each store a different context.
      	ctx = (AustinContext) session.getAttribute("ctx");
      	if (ctx == null)
      	{
      		synchronized(session)
      		{
      			ctx = (AustinContext) session.getAttribute("ctx");
      			if (ctx == null)
      			{
	      			ctx = new AustinContext();
			      	session.setAttribute("ctx", ctx);
	      		}
	      	}
      	}
      
      writeText(response, out, block28, block28Bytes);


      String page_url = null;
      HttpServletRequest req = new FuzaoRequest(request);
      // Only a request carrying `trigo_login` re-initializes the shared context from request
      // parameters.
      String trigo_login = StringUtils.checkString(req.getParameter("trigo_login"), null);
      if (null != trigo_login)
      {
      	ctx.initializeContextFromRequest(req);
      }
      // With no valid login, the URL to return to is recorded only for the secure-invoker page or
      // a login request. Otherwise null is stored, which replaces any earlier forward URL.
      if (!ctx.getSecurityContext().isValid())
      {
      	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
      			null != trigo_login)
      	{
      		page_url = req.getRequestURI() + "?" + req.getQueryString();
      	}
      	ctx.getGUIContext().setJSPForwardURL(page_url);
      
      writeText(response, out, block29, block29Bytes);


        // Discards the buffered blocks so the login page is the only output of the forward.
        out.clear();
        
        // Returns before the inner `try`, so the cleanup `finally` below does not run on this
        // path, and the thread was never registered.
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }


      try
      {
	      // Paired with `FuzaoThread.unregisterThread` in the `finally` below, which runs for
	      // every exit from this `try`.
	      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
 		  ctx.getPerfLog().reset();
		  // Ended with the same label in the `finally` block, then dumped.
		  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));      	
      
      
      // Access is denied only when the page is outside the exempt pages and the security context
      // lacks the action named by the page id plus `__view`.
      boolean bAccessDenied = 
         (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&       // No Privilege
   		   (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&           // Logout
     		 !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) && 
      		 (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&    // Effective Company (Austin)
      		 (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&           // Renderer
      		 (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && // Item (de)queuer 
      		 (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
      		 
      // The page is refused to a context that is not flagged Austin only when the page itself is
      // marked Austin-only.
      boolean bAustinOnly = 
          ctx.getPageAustinOnlyFlag(subMenu) &&  // Page is austinOnly
          !ctx.isAustin();          			 // ctx.Austin is false
      				 
      if( bAccessDenied || bAustinOnly )
      {
		 // HELP_* pages are never invalidated here
		 String pageId = ctx.getPageId(subMenu);
		 // Checks the id for a `HELP_` prefix at index 0. When the forward happens, the return is
		 // inside the `try`, so the DB cleanup and thread unregistration still run.
		 if (pageId.indexOf("HELP_") != 0)
		 {
      		ctx.setValid(false);
      		out.clear();
      		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
      		return;
		 }
      }
      
      
      // Recorded in the session context so other page code can tell which page is current.
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
          
      ctx.getCompanyId();

      
      writeText(response, out, block31, block31Bytes);

        
      writeText(response, out, block32, block32Bytes);

		  
      writeText(response, out, block33, block33Bytes);

		  
      writeText(response, out, block34, block34Bytes);

		  
      writeText(response, out, block35, block35Bytes);

		  
      writeText(response, out, block36, block36Bytes);

		  
      writeText(response, out, block37, block37Bytes);

		  
      writeText(response, out, block38, block38Bytes);

		  
      writeText(response, out, block39, block39Bytes);

      writeText(response, out, block40, block40Bytes);
      writeText(response, out, block41, block41Bytes);
      

      String fontStyle = "";
      // The default is `off`, so the font style stays empty unless the configuration value is
      // exactly `on`.
      if (Configuration.getValue("GB18030_enabled","off").equals("on"))
	  {
		  fontStyle="style=\"font-family:宋体-18030\"";
	  }
      writeText(response, out, block42, block42Bytes);

		// Lands inside the `td` tag that the JavaScript popup builds.
		out.print( fontStyle );
      writeText(response, out, block43, block43Bytes);

      
      // Server time is measured from here until `timer.stop()` near the end, so it excludes the
      // login and access checks.
      AustinTimer timer = new AustinTimer();

      
            // Splits on underscores into language, country and variant, and ignores any further
            // tokens. For example, `en_US` gives `Locale("en", "US", "")` and `fr` gives
            // `Locale("fr", "", "")`. The locale is stored in the session context, so it persists
            // for later pages.
            if (null != req.getParameter("language")) {
    				String lang = req.getParameter("language");
    				String cntry = "";
    				String vrnt = "";
    				String language = "";
    				StringTokenizer tok = new StringTokenizer(lang, "_");
                    		    			
    				if (tok.hasMoreTokens()) {
    					language = tok.nextToken();
    					if (tok.hasMoreTokens()) {
    						cntry = tok.nextToken();
    						if (tok.hasMoreTokens()) {
    							vrnt = tok.nextToken();
    						}
    					}
    				}
    				ctx.getLocaleContext().setLocale(new Locale(language, cntry, vrnt));
            }
        

      writeText(response, out, block44, block44Bytes);

        // Decides, from the locale possibly just set above, whether the `html` tag gets
        // `dir="RTL"`.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
           
      writeText(response, out, block45, block45Bytes);

        }
      
      writeText(response, out, block46, block46Bytes);

  
		out.print( Tools.displayTitle(ctx,subMenu) );
      writeText(response, out, block47, block47Bytes);

		out.print( Const.CHARSET_VALUE );
      writeText(response, out, block48, block48Bytes);

		out.print( UtilBean.getHeadFont() );

      writeText(response, out, block49, block49Bytes);

      writeText(response, out, block50, block50Bytes);
      writeText(response, out, block51, block51Bytes);

		out.print( ctx.getGUIContext().getLook().getStyleSheet() );
      writeText(response, out, block52, block52Bytes);

		out.print( UtilBean.getAppFont(ctx) );
      writeText(response, out, block53, block53Bytes);

      writeText(response, out, block54, block54Bytes);
      writeText(response, out, block55, block55Bytes);

      
      // -1 is passed as the default; the check below treats -1 in any of the three ids as missing
      // input.
      int nodeId = StringUtils.checkInt(req.getParameter("node_id"),      -1);
      int instId = StringUtils.checkInt(req.getParameter("entry_id"),     -1);
      int ctrId  = StringUtils.checkInt(req.getParameter("container_id"), -1);
      // Only `itm` selects the item branch; every other value is handled as a category.
      String type = StringUtils.checkString(req.getParameter("entry_type"), "itm");
      ctx.getCompanyId();
      // version id handed to openParentItem / openParentCategory
      int v = 999999999;
      ArrayList data = new ArrayList();
      String cat_pretty_name = "";
      TableBean tb = null;

      // Prints the localized error message when any id is -1; the lookups below still run
      // afterwards.
      if (ctrId == -1 ||
			  instId == -1 ||
	  		nodeId == -1 ) 
	  	{ // ERROR
        
  
      out.println(ctx.getMessage(ResourceList.CATALOG_ERROR_GETTING_DATA).toString());

	  	}

      if ("itm".equals(type))
      {
	  		try
	  		{
	  			int ctrId0 = ctrId;
	  			int instId0 = instId;
			  	// Catalog and item are looked up by the container and entry ids; the items
			  	// inheriting data for the node come back as `InheritingEntries` objects.
			  	ICatalog ctr = ctx.getCatalogMgr().getCatalogById(ctrId0);
					Item itm = (Item)ctr.getItemById(instId0);
					data = InheritingEntries.getItemsInheritingDataForNode(ctx, itm, nodeId);
					
			String primaryKeyAttr = itm.getPrimaryKey();				
			
			// Builds the heading link. For example, `v`=999999999, container 5 and entry 42 give
			// `openParentItem("999999999", "5", "42")`, a function that is written later in the
			// page but is called only on click.
			cat_pretty_name = "<a href='' onclick='openParentItem(\"" + v + "\", \"" +
					ctrId0 + "\", \"" +
					instId0 + "\"); return false;'>";
			cat_pretty_name += "<font color='#ffffff'><b> " + (ctr.getName()) + " </b>  [ " + primaryKeyAttr + " ]" + "</font>";			
			cat_pretty_name += "</a>";
		}
		catch (Exception e)
		{}
		}
		else
		{
	  		try
	  		{
				int ctrId0 = ctrId;
	  			int instId0 = instId;
				// The tree is fetched with the same version literal held in `v`, and the entry id
				// is used as the category id within it.
				ICategoryTree ctree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId0, 999999999);
				ICategory cat = ctree.getCategory(instId0);
				data = InheritingEntries.getItemsInheritingDataForNode(ctx, cat, nodeId);
				
			String categoryName = cat.getPrettyName();				
			
			cat_pretty_name = "<a href='' onclick='openParentCategory(\"" + v + "\", \"" +
			ctrId0 + "\", \"" +
			instId0 + "\"); return false;'>";
			cat_pretty_name += "<font color='#ffffff'>" + categoryName + "</font>";			
			cat_pretty_name += "</a>";
				
				// Each row's column 0 is the id of a category that inherits data for the node; it
				// is resolved in the same tree.
				int[][] catInfo = (int[][]) InheritingEntries.getCategoriesInheritingDataForNode(ctx, cat, nodeId);
				String[] cinfo = new String[1];
				cinfo[0] = ctx.getMessage(ResourceList.CATEGORY_INFO_CAT_INHERIT_DATA).toString();
				// One-column table whose column header is the inherit-data message; the
				// empty-table text is set next.
				tb = new TableBean(req,ctx,subMenu,ctx.getMessage(ResourceList.GENERAL_INFO_CATEGORY).toString(),cinfo.length,cinfo,null,"");
				tb.setMsgIfEmpty(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB).toString());
				
				// `cinfo` is refilled for each category as a link that reopens that category
				// through `openParentCategory`.
				for( int i=0; i<catInfo.length; i++ ) {
					int tmp_cat_id = catInfo[i][0];
					ICategory cat_tmp = ctree.getCategory(tmp_cat_id);
					cinfo[0] = "<a href='' onclick='openParentCategory(\"" + v + "\", \"" +
					ctrId0 + "\", \"" +
					tmp_cat_id + "\"); return false;'>";
					cinfo[0] += cat_tmp.getPrettyName() + "</a> <br>";
				  tb.addRow(cinfo);
				}
			}
			catch (Exception e)
			{
			}
		}

		// Starts the look's paragraph with the item or category link as its heading, or an empty
		// heading if the lookup failed.
		out.println( ctx.getGUIContext().getLook().startParagraph(subMenu,cat_pretty_name,-1));

		out.println("<br>");

      // `tb` is non-null only when the category branch got as far as building its table.
      if (null != tb)
      {
		out.println(tb.displayTable());

		out.println("<br>");
      }
      
      // A new `cinfo` and table for the inheriting items; this table is printed for both entry
      // types.
      String[] cinfo = new String[1];
      cinfo[0] = " Items ";
      tb = new TableBean(req,ctx,subMenu,ctx.getMessage(ResourceList.CATEGORY_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB).toString(),cinfo.length,cinfo,null,"");
      tb.setMsgIfEmpty(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB).toString());
      // For each inheriting entry, the catalog name is looked up by id and shown bold with the
      // primary key, linked to `openParentItem`.
      for( int i=0; i<data.size(); i++ )
      {
      	InheritingEntries ent = (InheritingEntries) data.get(i);
      	int itemId = ent.getItemId();
      	int catalogId = ent.getCatalogId();
      	String pk = ent.getPrimaryKey();
      	String title = ctx.getCatalogMgr().getCatalogNameById(catalogId);
					cinfo[0] = "<a href='' onclick='openParentItem(\"" + v + "\", \"" +
          catalogId + "\", \"" +
          itemId + "\"); return false;'>";					
					cinfo[0] += "<b>" + title + " </b> [  " + pk + "  ] " + "</a>";
      	tb.addRow(cinfo);
      }

		out.println(tb.displayTable());
	  
		out.println("<br>");

		out.println(ctx.getGUIContext().getLook().endParagraph());

      // The handlers and hidden forms that the links rely on are written after the tables, with
      // the two loading messages and the two data-entry URLs inserted between blocks.
      writeText(response, out, block56, block56Bytes);

		out.print( ctx.getMessage(ResourceList.GENERAL_INFO_TRIGO_LOADING).toString() );
      writeText(response, out, block57, block57Bytes);

		out.print( ctx.getMessage(ResourceList.GENERAL_INFO_TRIGO_LOADING_CATEGORY).toString() );
      writeText(response, out, block58, block58Bytes);

		out.print( Tools.getURL(ctx,ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY) );
      writeText(response, out, block59, block59Bytes);

		out.print( Tools.getURL(ctx,ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY) );
      writeText(response, out, block60, block60Bytes);

      writeText(response, out, block61, block61Bytes);
      writeText(response, out, block62, block62Bytes);
      writeText(response, out, block63, block63Bytes);
      writeText(response, out, block64, block64Bytes);
      writeText(response, out, block65, block65Bytes);
  	  
      try
      {
		 // Stopped only after all content is written; the elapsed time is both printed into the
		 // client script and recorded in `AustinPerformance`.
		 timer.stop();
      
      		// Completes the client script opened in block 65 by appending the server time to
      		// `sPerformance`.
      		out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      
      AustinPerformance.update(subMenu, timer.getDiff());
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
      
      writeText(response, out, block66, block66Bytes);
      writeText(response, out, block67, block67Bytes);
      writeText(response, out, block68, block68Bytes);
      writeText(response, out, block69, block69Bytes);
      writeText(response, out, block70, block70Bytes);
      writeText(response, out, block71, block71Bytes);
      writeText(response, out, block72, block72Bytes);
      writeText(response, out, block73, block73Bytes);
      writeText(response, out, block74, block74Bytes);
      writeText(response, out, block75, block75Bytes);
      writeText(response, out, block76, block76Bytes);
      writeText(response, out, block77, block77Bytes);

      } catch (Throwable e) 
{
		String err_str = "<script language=\"JavaScript\">\n" + 
						 "top.document.location.href = \"" +
						 Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
						 "</script>\n";
							  
      try
      {
        // Exceptions that are not `AustinException` are also logged under `jsp.footer`.
        if (!(e instanceof AustinException) )
          Logger.getLogger("jsp.footer").error("Not an AustinException", e);
        
        if( "true".equals (Configuration.getValue("exception_visible",""))
            && ctx.isAustin())
        {
          // Captures the stack trace as text so `UtilBean.showError` can format it for the page.
          CharArrayWriter ca = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(ca);
          e.printStackTrace(pw);
          err_str = UtilBean.showError(ctx,ca.toString());
          pw.close();
        }
      }
      catch( Throwable ex )
      {}
      finally
      {
        
        // Printed in `finally`, so some error output is written even if logging or formatting
        // fails.
        out.println(err_str);
      }
}
finally
{
    try
    {
      // Cleans up the page's DB work first. The performance log is then ended and dumped inside a
      // transaction of its own and committed. Any failure rolls that transaction back, and cleanup
      // runs again in every case.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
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

    // Unregisters the thread, so every path that reached the registration above ends unregistered.
    FuzaoThread.unregisterThread();
}      	

  
      // A forward URL may have been set on the session's GUI context during the page; it is
      // followed only after the cleanup above.
      if (null != ctx && null != ctx.getGUIContext()	&& ctx.getGUIContext().isJSPForwardSet())
      {
	    // Builds the query string from the forward parameters: the first entry gets `?` and the
	    // rest get `&`. For example, `{a=1, b=2}` becomes `?a=1&b=2`, in the `HashMap`'s iteration
	    // order.
	    StringBuffer forwardParams = new StringBuffer("");
	    HashMap params = ctx.getGUIContext().getJSPForwardParams();
        if(null != params && params.size() > 0) {
        	int i = 0;
	        for (Iterator iter = params.entrySet().iterator(); iter.hasNext();) 
	        {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();
                if(i == 0) {
                    forwardParams.append("?" + key + "=" + value + "");
                }
                else {
		            forwardParams.append("&" + key + "=" + value + "");
                }
                i ++;
	        }
        }
        // Re-reads the UTF-8 bytes as ISO8859-1, one char per byte; for example, `é` becomes two
        // chars.
        String params_encoding = new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
        String forward_url = ctx.getGUIContext().getJSPForwardURL() + params_encoding;
        // Cleared before forwarding because the GUI context lives in the session; left set, the
        // next request would forward again.
        ctx.getGUIContext().setJSPForwardURL(null);
        // Discards the buffered page so only the forward target's output is sent.
        out.clear();
      
      pageContext.forward(forward_url);
      return;
      }

      // Trailing blocks, written only when no forward took place.
      writeText(response, out, block78, block78Bytes);
      writeText(response, out, block79, block79Bytes);
      writeText(response, out, block80, block80Bytes);
    } catch( Throwable t ) { 
      while( out != null && out != writer1) { out = pageContext.popBody(); } pageContext.handlePageException(t); 
    }
  } 

}
