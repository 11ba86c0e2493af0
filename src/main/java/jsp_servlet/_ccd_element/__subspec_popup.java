/*
 * Renders a popup page that lists the current company's sub specs, each with an add button that
 * passes the spec id and the requested node path back to the window that opened it. _jspService
 * interleaves fixed text blocks with dynamic values. It first ensures a session context stored
 * under "ctx". It then forwards to login when the security context is invalid, or to the
 * no-privilege page when view access is denied. Only after that does it query the specs and build
 * the table. A finally block cleans up the database context, writes the performance log and
 * commits, and afterwards any forward URL left pending in the GUI context is followed.
 */
package jsp_servlet._ccd_element;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 *
 * This JSP allows the user to see and select available sub specs to add to the
 * parent spec.
 *
*/

public final class __subspec_popup extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/element/jsp/subspec_popup.jsp#1 $";
  static final String cvsTagName = "$Name:  $";


  /**
   * Page identifier shared by all requests. It drives the page URL, the page id used for the
   * access check, the title, the current sub menu and the performance statistics.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SUB_SPEC_POPUP;


/**
 * Instance logger, used only when building the spec table fails.
 */
Logger logger = Logger.getLogger("jsp.subspec_popup");

  /**
   * Returns true as soon as any of the six listed resources reports a change against its recorded
   * stamp, so the container can reload the page. Otherwise it returns false.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.lang.Object lastModified = null;
    long version = 0;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/ccd_element/subspec_popup.jsp", 1182479474000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Performs the same six resource checks as _isStale, but takes the checker as an argument so it
   * can run without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.Object lastModified = null;
    long version = 0;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/ccd_element/subspec_popup.jsp", 1182479474000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/header-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    // check to see if the resource has been modified...
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Writes the pre-encoded bytes directly only while every block encoded successfully and the
   * response charset is one _hasEncodingChanged accepts. Otherwise it prints the text, for example
   * when the charset is UTF-8. The byte path casts out to ByteWriter and needs textBytes to be
   * non-null, which the encodedBytesOk flag guarantees.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes)
      throws java.io.IOException
  {
      if (!encodedBytesOk || _hasEncodingChanged(response))
          out.print(text);
      else
          ((weblogic.servlet.jsp.ByteWriter)out).write(textBytes, text);
  }

  /**
   * Static flag shared by all requests. Once any block fails to encode it stays false, and every
   * later write uses the character path.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Java charset name used to turn every block into bytes at class load.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Accepts four charset names plus originalEncoding as compatible with the stored bytes. Any
   * other name, including a null encoding, returns true and forces printing.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
  {
      String encoding = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(encoding) ||
          "Cp1252".equals(encoding) ||
          "ISO8859_1".equals(encoding) ||
          "ASCII".equals(encoding))
          return false;
      else if (originalEncoding.equals(encoding))
          return false;
      else
          return true;
  }

  /**
   * Runs once per block during static initialization. On UnsupportedEncodingException it clears
   * encodedBytesOk and returns null, and _writeText never reads that null because the flag is now
   * false.
   */
  private static byte[] _getBytes(String s)
  {
      try {
          return s.getBytes(originalEncoding);
      } catch (java.io.UnsupportedEncodingException ex) {
          encodedBytesOk = false;
      }
      return null;
  }

  // escapes a value for use inside a double-quoted JS string within a single-quoted HTML attribute
  private static String escapeForJsAttribute(String value)
  {
      // Initial capacity equals the input length. The buffer grows when an escape turns one char
      // into six.
      StringBuffer escaped = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++)
      {
          char c = value.charAt(i);
          if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < 0x20)
          {
              String hex = Integer.toHexString(c);
              escaped.append("\\u");
              for (int p = hex.length(); p < 4; p++)
                  escaped.append('0');
              escaped.append(hex);
          }
          else
              escaped.append(c);
      }
      return escaped.toString();
  }

  /**
   * Leading HTML comment, written first on every response before any header or access check.
   */
  private static final String block0 =
    
	    "<!--\n" + 
		"-- Acme Confidential\n" + 
		"-- OCO Source Materials\n" + 
		"-- 5724-I68.\n" + 
		"-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n" + 
		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n" + 
		"-- restricted by GSA ADP Schedule Contract with Acme Inc.\n" + 
		"-->\n" +
		"\n";

  /**
   * Each blockN string is paired with a blockNBytes array encoded once at class load. The array is
   * null if encoding failed.
   */
  private static final byte[] block0Bytes = _getBytes( block0 );


  private static final String block1 =
    "\n";

  private static final byte[] block1Bytes = _getBytes( block1 );


  private static final String block2 =
    "\n";

  private static final byte[] block2Bytes = _getBytes( block2 );


  private static final String block3 =
    "\n";

  private static final byte[] block3Bytes = _getBytes( block3 );


  private static final String block4 =
    "\n";

  private static final byte[] block4Bytes = _getBytes( block4 );


  private static final String block5 =
    "\n";

  private static final byte[] block5Bytes = _getBytes( block5 );


  private static final String block6 =
    "\n";

  private static final byte[] block6Bytes = _getBytes( block6 );


  private static final String block7 =
    "\n";

  private static final byte[] block7Bytes = _getBytes( block7 );


  private static final String block8 =
    "\n";

  private static final byte[] block8Bytes = _getBytes( block8 );


  private static final String block9 =
    "\n";

  private static final byte[] block9Bytes = _getBytes( block9 );


  private static final String block10 =
    "\n";

  private static final byte[] block10Bytes = _getBytes( block10 );


  private static final String block11 =
    "\n";

  private static final byte[] block11Bytes = _getBytes( block11 );


  private static final String block12 =
    "\n";

  private static final byte[] block12Bytes = _getBytes( block12 );


  private static final String block13 =
    "\n";

  private static final byte[] block13Bytes = _getBytes( block13 );


  private static final String block14 =
    "\n";

  private static final byte[] block14Bytes = _getBytes( block14 );


  private static final String block15 =
    "\n";

  private static final byte[] block15Bytes = _getBytes( block15 );


  private static final String block16 =
    "\n";

  private static final byte[] block16Bytes = _getBytes( block16 );


  private static final String block17 =
    "\n\n";

  private static final byte[] block17Bytes = _getBytes( block17 );


  private static final String block18 =
    "\n";

  private static final byte[] block18Bytes = _getBytes( block18 );


  private static final String block19 =
    "\n\n";

  private static final byte[] block19Bytes = _getBytes( block19 );


  private static final String block20 =
    "\n";

  private static final byte[] block20Bytes = _getBytes( block20 );


  private static final String block21 =
    "\n\n\n\n";

  private static final byte[] block21Bytes = _getBytes( block21 );


  private static final String block22 =
    "\n";

  private static final byte[] block22Bytes = _getBytes( block22 );


  private static final String block23 =
    "\n";

  private static final byte[] block23Bytes = _getBytes( block23 );


  private static final String block24 =
    "\n";

  private static final byte[] block24Bytes = _getBytes( block24 );


  private static final String block25 =
    "\n";

  private static final byte[] block25Bytes = _getBytes( block25 );


  private static final String block26 =
    "\n";

  private static final byte[] block26Bytes = _getBytes( block26 );


  private static final String block27 =
    "\n";

  private static final byte[] block27Bytes = _getBytes( block27 );


  private static final String block28 =
    "\n";

  private static final byte[] block28Bytes = _getBytes( block28 );


  private static final String block29 =
    "\n";

  private static final byte[] block29Bytes = _getBytes( block29 );


  private static final String block30 =
    "\n";

  private static final byte[] block30Bytes = _getBytes( block30 );


  private static final String block31 =
    "\n\n";

  private static final byte[] block31Bytes = _getBytes( block31 );


  private static final String block32 =
    "\n\n";

  private static final byte[] block32Bytes = _getBytes( block32 );


  private static final String block33 =
    "\n";

  private static final byte[] block33Bytes = _getBytes( block33 );


  private static final String block34 =
    "\n";

  private static final byte[] block34Bytes = _getBytes( block34 );


  private static final String block35 =
    "\n";

  private static final byte[] block35Bytes = _getBytes( block35 );


  private static final String block36 =
    "\n";

  private static final byte[] block36Bytes = _getBytes( block36 );


  private static final String block37 =
    "\n\n";

  private static final byte[] block37Bytes = _getBytes( block37 );


  private static final String block38 =
    "\n";

  private static final byte[] block38Bytes = _getBytes( block38 );


  private static final String block39 =
    "\n";

  private static final byte[] block39Bytes = _getBytes( block39 );


  private static final String block40 =
    "\n";

  private static final byte[] block40Bytes = _getBytes( block40 );


  private static final String block41 =
    "\n";

  private static final byte[] block41Bytes = _getBytes( block41 );


  private static final String block42 =
    "\n";

  private static final byte[] block42Bytes = _getBytes( block42 );


  private static final String block43 =
    "\n";

  private static final byte[] block43Bytes = _getBytes( block43 );


  private static final String block44 =
    "\n";

  private static final byte[] block44Bytes = _getBytes( block44 );


  private static final String block45 =
    "\n\n";

  private static final byte[] block45Bytes = _getBytes( block45 );


  private static final String block46 =
    "\n";

  private static final byte[] block46Bytes = _getBytes( block46 );


  private static final String block47 =
    "\n\n";

  private static final byte[] block47Bytes = _getBytes( block47 );


  /**
   * Opens the script that defines show(obj). The string deliberately ends inside an open td tag so
   * that styleStr, printed between this block and block49, lands as a tag attribute.
   */
  private static final String block48 =
    "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by jdoe, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";

  private static final byte[] block48Bytes = _getBytes( block48 );


  /**
   * Closes the td tag with its inline style. The script shows the popup once at zero width to read
   * scrollWidth, then reshows it with that width at the event offset.
   */
  private static final String block49 =
    "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";

  private static final byte[] block49Bytes = _getBytes( block49 );


  /**
   * The html tag is left open so that block51's dir attribute can be inserted only for bidi
   * locales.
   */
  private static final String block50 =
    "\n\n<html ";

  private static final byte[] block50Bytes = _getBytes( block50 );


  private static final String block51 =
    " dir=\"RTL\" ";

  private static final byte[] block51Bytes = _getBytes( block51 );


  private static final String block52 =
    ">\n<head>\n<title>";

  private static final byte[] block52Bytes = _getBytes( block52 );


  /**
   * The charset printed after this block is the same constant used in the Content-Type header, so
   * the meta tag and the header agree.
   */
  private static final String block53 =
    "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

  private static final byte[] block53Bytes = _getBytes( block53 );


  private static final String block54 =
    "\">\n";

  private static final byte[] block54Bytes = _getBytes( block54 );


  private static final String block55 =
    "\n<script src=\"/js/tools.js\"></script>\n";

  private static final byte[] block55Bytes = _getBytes( block55 );


  private static final String block56 =
    "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

  private static final byte[] block56Bytes = _getBytes( block56 );


  private static final String block57 =
    "\n";

  private static final byte[] block57Bytes = _getBytes( block57 );


  private static final String block58 =
    "\n";

  private static final byte[] block58Bytes = _getBytes( block58 );


  /**
   * Closes the head and opens the body with the doInitialStuff onload handler, then defines
   * pagectx and records the post time.
   */
  private static final String block59 =
    "\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";

  private static final byte[] block59Bytes = _getBytes( block59 );


  private static final String block60 =
    "\n";

  private static final byte[] block60Bytes = _getBytes( block60 );


  private static final String block61 =
    "\n\n\n\n<script src=\"/js/includefiles/ccd_element/subspec_popup_jsp_include.jsp\"></script>\n\n\n";

  private static final byte[] block61Bytes = _getBytes( block61 );


  private static final String block62 =
    "\n\n";

  private static final byte[] block62Bytes = _getBytes( block62 );


  private static final String block63 =
    "\n\n<p>\n\n";

  private static final byte[] block63Bytes = _getBytes( block63 );


  /**
   * Client side of the add button. add_subspec_form hands id and path to opener.add_sub_spec and
   * closes the popup. If the opener is gone or closed, it alerts instead of calling it.
   */
  private static final String block64 =
    "\n\n<script language=\"JavaScript\">\n    function isHere() {\n        if (opener == null || opener.closed)\n           return false;\n        return true;\n    }\n\nfunction add_subspec_form(id, path) {\n    returnToParent(id, path);\n    self.close();\n    return false;\n}\n\n\nfunction returnToParent(id, path) {\n    if (!isHere())\n\t\t\talert(SUBSPEC_POPUP.SOURCE_WINDOW_CLOSED_JS);\n    else\n        opener.add_sub_spec(id, path);\n}\n\n</script>\n\n";

  private static final byte[] block64Bytes = _getBytes( block64 );


  private static final String block65 =
    "\n";

  private static final byte[] block65Bytes = _getBytes( block65 );


  private static final String block66 =
    "\n";

  private static final byte[] block66Bytes = _getBytes( block66 );


  private static final String block67 =
    "\n";

  private static final byte[] block67Bytes = _getBytes( block67 );


  private static final String block68 =
    "\n\n";

  private static final byte[] block68Bytes = _getBytes( block68 );


  /**
   * Starts a script that computes client elapsed time. The script is left open so that the
   * server-time statement printed before block70 appends to the same sPerformance string.
   */
  private static final String block69 =
    "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

  private static final byte[] block69Bytes = _getBytes( block69 );


  /**
   * Closes the performance script, the body and the html document.
   */
  private static final String block70 =
    "\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";

  private static final byte[] block70Bytes = _getBytes( block70 );


  private static final String block71 =
    "\n";

  private static final byte[] block71Bytes = _getBytes( block71 );


  private static final String block72 =
    "\n";

  private static final byte[] block72Bytes = _getBytes( block72 );


  private static final String block73 =
    "\n";

  private static final byte[] block73Bytes = _getBytes( block73 );


  private static final String block74 =
    "\n";

  private static final byte[] block74Bytes = _getBytes( block74 );


  private static final String block75 =
    "\n";

  private static final byte[] block75Bytes = _getBytes( block75 );


  private static final String block76 =
    "\n";

  private static final byte[] block76Bytes = _getBytes( block76 );


  private static final String block77 =
    "\n";

  private static final byte[] block77Bytes = _getBytes( block77 );


  private static final String block78 =
    "\n";

  private static final byte[] block78Bytes = _getBytes( block78 );


  private static final String block79 =
    "\n";

  private static final byte[] block79Bytes = _getBytes( block79 );


  private static final String block80 =
    "\n\n";

  private static final byte[] block80Bytes = _getBytes( block80 );


  private static final String block81 =
    "\n";

  private static final byte[] block81Bytes = _getBytes( block81 );


  private static final String block82 =
    "\n";

  private static final byte[] block82Bytes = _getBytes( block82 );


  private static final String block83 =
    "\n";

  private static final byte[] block83Bytes = _getBytes( block83 );


  private static final String block84 =
    "\n\n\n";

  private static final byte[] block84Bytes = _getBytes( block84 );




  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    java.lang.Object page = this;
    javax.servlet.jsp.JspFactory _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The page context is buffered at 8192 with autoflush, and a session is created. Buffering is
    // what lets the out.clear() calls before each forward discard already written blocks while the
    // response is still uncommitted.
    javax.servlet.jsp.PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so the "ctx" lookup below always has a
    // session to read.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try
    {

      _writeText(response, out, block0, block0Bytes);
      _writeText(response, out, block1, block1Bytes);
      _writeText(response, out, block2, block2Bytes);
      _writeText(response, out, block3, block3Bytes);
      _writeText(response, out, block4, block4Bytes);
      _writeText(response, out, block5, block5Bytes);
      _writeText(response, out, block6, block6Bytes);
      _writeText(response, out, block7, block7Bytes);
      _writeText(response, out, block8, block8Bytes);
      _writeText(response, out, block9, block9Bytes);
      _writeText(response, out, block10, block10Bytes);
      _writeText(response, out, block11, block11Bytes);
      _writeText(response, out, block12, block12Bytes);
      _writeText(response, out, block13, block13Bytes);
      _writeText(response, out, block14, block14Bytes);
      _writeText(response, out, block15, block15Bytes);
      _writeText(response, out, block16, block16Bytes);
      _writeText(response, out, block17, block17Bytes);
      _writeText(response, out, block18, block18Bytes);
      _writeText(response, out, block19, block19Bytes);
      _writeText(response, out, block20, block20Bytes);
      _writeText(response, out, block21, block21Bytes);
      _writeText(response, out, block22, block22Bytes);
      _writeText(response, out, block23, block23Bytes);
      _writeText(response, out, block24, block24Bytes);
      _writeText(response, out, block25, block25Bytes);
      _writeText(response, out, block26, block26Bytes);
      _writeText(response, out, block27, block27Bytes);
      _writeText(response, out, block28, block28Bytes);
      _writeText(response, out, block29, block29Bytes);
      _writeText(response, out, block30, block30Bytes);

    // security
    response.setHeader ("Pragma", "no-cache");
    // These headers keep browsers and proxies from caching the popup. They still take effect after
    // text has been written because that text is only in the page buffer.
    response.setHeader ("Expires", "-1");
    response.setHeader ("Cache-Control", "no-cache");

      _writeText(response, out, block31, block31Bytes);
      _writeText(response, out, block32, block32Bytes);


    // From here on _writeText checks against this charset. If it is outside the accepted
    // ISO-8859-1 family, every later block goes through print.
    response.setContentType("text/html" +"; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);
      _writeText(response, out, block33, block33Bytes);

    com.ibm.ccd.common.context.AustinContext austinContext = null;
  	austinContext = (AustinContext) session.getAttribute("ctx");

  	// Double-checked creation. The unlocked read avoids locking in the common case. The second
  	// read inside the session lock stops two concurrent requests in one session from each creating
  	// and storing a separate AustinContext.
  	if (austinContext == null)
  	{
    synchronized (session)
    {
      austinContext = (AustinContext)session.getAttribute("ctx");
      if (austinContext == null)
      {
        austinContext = new AustinContext();
          session.setAttribute("ctx", austinContext);
      }
    }
  	}
      _writeText(response, out, block34, block34Bytes);

    FuzaoRequest fRequest = new FuzaoRequest(request);

    // trigo signon

    String login = StringUtils.checkString(fRequest.getParameter("trigo_login"), null);

    // Only when a trigo_login value came back non-null is the context initialized from this
    // request's parameters, before the validity check below.
    if (null != login)
    {
        austinContext.initializeContextFromRequest(fRequest);
    }

    if (!austinContext.getSecurityContext().isValid())
    {

        // Keeps the full request URI and query as the post-login target only for the secure
        // invoker page or a login-parameter request. Otherwise null is stored, clearing any
        // earlier target.
        String jspForwardUrl = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != login)) ? fRequest.getRequestURI() + "?" + fRequest.getQueryString() : null;

        austinContext.getGUIContext().setJSPForwardURL(jspForwardUrl);

      _writeText(response, out, block35, block35Bytes);
  // Discards the buffered blocks so the login page is forwarded into an empty body. This return
  // comes before the thread registration, so no unregister is needed here.
  out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

    // Transactions are managed by each page itself
    try
    {
      // Paired with unregisterThread at the end of the finally below. Every return or throw after
      // this point still reaches that cleanup.
      FuzaoThread.registerJSP (austinContext.getPageURL(subMenu));

      // start performance measurement
       austinContext.getPerfLog().reset();
       // The perf log is reset and begun under the label "Page::<url>". The finally block ends it
       // with the identical label before dumping it.
       austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

  // denyAccess = true unless proven otherwise
    boolean accessIsDenied = true;

      // Access starts denied. It is granted for the no-privilege and sign-out pages, when the user
      // holds the action "<pageId>__view" (for a page id X the action is "X__view"), or for the
      // four listed page kinds.
      if ((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
      {
          accessIsDenied = false;
      }
      else if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view")))
      {
          accessIsDenied = false;
      }
      else
      {
        if ((subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
            (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
            (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
            (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) )
        {
            accessIsDenied = false;
        }
      }

  // if you do have access anyways, check to see its an austin page
    boolean austinOnlyPage = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();
    // Denied access, or an austin-only page viewed without isAustin, forwards to the no-privilege
    // page. Page ids starting with "HELP_" (indexOf equal to 0) are always let through. The return
    // sits inside the try, so the finally cleanup still runs.
    if ((accessIsDenied || austinOnlyPage) && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0))
    {
      // if you have no access to the page, invalidate your context!!
      austinContext.setValid(false);
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
      return;
    }


    // make sure menus and fonts appear the same
    austinContext.getGUIContext().setCurrentSubMenu(subMenu);



    int companyId = austinContext.getCompanyId();



      _writeText(response, out, block37, block37Bytes);
      _writeText(response, out, block38, block38Bytes);
      _writeText(response, out, block39, block39Bytes);
      _writeText(response, out, block40, block40Bytes);
      _writeText(response, out, block41, block41Bytes);
      _writeText(response, out, block42, block42Bytes);
      _writeText(response, out, block43, block43Bytes);
      _writeText(response, out, block44, block44Bytes);
      _writeText(response, out, block45, block45Bytes);
      _writeText(response, out, block46, block46Bytes);
      _writeText(response, out, block47, block47Bytes);

  String styleStr = "";
  // Only the exact config value "on" sets a font-family style. The default "off", or any other
  // value, leaves styleStr empty, so the td tag in block48 gets no attribute.
  String gb18030enabled = Configuration.getValue("GB18030_enabled", "off");
  if( gb18030enabled.equals("on") ){
    styleStr = "style=\"font-family:宋体-18030\"";
  }

      _writeText(response, out, block48, block48Bytes);
      out.print( String.valueOf(styleStr) );
      _writeText(response, out, block49, block49Bytes);

  // measures the server side rendering time of this page
  AustinTimer t = new AustinTimer ();

    // Splits the language parameter on "_" into language, country and variant, and missing parts
    // stay "". For example "fr_CA" gives Locale("fr","CA",""). StringTokenizer skips empty tokens,
    // so "en__X" gives country "X". Setting the locale here, before the html tag, lets the bidi
    // check and the title use it.
    if (null != fRequest.getParameter("language")) {

      String isocode = (String) fRequest.getParameter("language");
      String country = "";
      String language = "";
      String variant = "";
      StringTokenizer localeTokenizer = new StringTokenizer(isocode, "_");
      if (localeTokenizer.hasMoreTokens()) {
        language = localeTokenizer.nextToken();
        if (localeTokenizer.hasMoreTokens()) {
          country = localeTokenizer.nextToken();
          if (localeTokenizer.hasMoreTokens()) {
            variant = localeTokenizer.nextToken();
          }
        }
      }
      austinContext.getLocaleContext().setLocale(new java.util.Locale(language, country, variant));
    }

      _writeText(response, out, block50, block50Bytes);
   // A bidi locale adds dir="RTL" into the still-open html tag.
   if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) { 
      _writeText(response, out, block51, block51Bytes);
    }
      _writeText(response, out, block52, block52Bytes);
      // The title, the charset, the head font, the stylesheet and the app font are printed between
      // their blocks in this fixed order to complete the head.
      out.print( String.valueOf(Tools.displayTitle(austinContext, subMenu)) );
      _writeText(response, out, block53, block53Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE) );
      _writeText(response, out, block54, block54Bytes);
      out.print( String.valueOf(UtilBean.getHeadFont()) );
      _writeText(response, out, block55, block55Bytes);
      _writeText(response, out, block56, block56Bytes);
      _writeText(response, out, block57, block57Bytes);
      out.print( String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()) );
      _writeText(response, out, block58, block58Bytes);
      out.print( String.valueOf(UtilBean.getAppFont(austinContext)) );
      _writeText(response, out, block59, block59Bytes);
      _writeText(response, out, block60, block60Bytes);
      _writeText(response, out, block61, block61Bytes);
      _writeText(response, out, block62, block62Bytes);

  try
  {

          // The node path is entity-unescaped and defaults to "". It is echoed, escaped, into
          // every add button so the opener knows where to attach the chosen spec.
          String nodePath = StringUtils.checkString(StringUtils.unescapeEntities(fRequest.getParameter("nodepath")), "");

  out.println(austinContext.getMessage(ResourceList.SPEC_INFO_PLEASE_CHOOSE_SUB_SPEC).toString());

  // Two columns, name and action. The array length sets the table's column count, and the same
  // array is refilled for each data row.
  String[] row = new String[2];

    row[0] = austinContext.getMessage(ResourceList.GENERAL_INFO_NAME).toString();

    row[1] = austinContext.getMessage(ResourceList.CATALOG_INFO_ACTION).toString();

    String title = austinContext.getMessage(ResourceList.SPEC_INFO_AVAILABLE_SUB_SPECS).toString();

  TableBean uTable = new TableBean(fRequest, austinContext, subMenu, title, row.length, null, null);

  // Each result row is expected to hold the spec id as a numeric string at index 0 and its name at
  // index 1.
  String[][] rs = QueryExec.getSpecsByCompanyAndType(austinContext, austinContext.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.SUB_SPEC_ENUM.db);

  if (rs != null && rs.length > 0)
  {
    for (int i=0; i<rs.length; i++)
    {
        // A non-numeric id throws NumberFormatException, which the catch below reports. The table
        // is then never displayed, even for rows already added.
        int specId = Integer.parseInt(rs[i][0]);

        row[0] = rs[i][1];

        row[1] = UtilBean.getSubmitButtonJS (austinContext, austinContext.getImage(ResourceList.SPECS_IMAGE_ADD_SPEC_NODE), "onclick='add_subspec_form(\"" + specId + "\", \"" + escapeForJsAttribute(nodePath) + "\"); return false;'", true, null);

        uTable.addRow(row);
    }
    out.println(uTable.displayTable());
  }
  else
  {
    // A null or empty result shows the no-sub-specs message instead of an empty table.
    out.println(austinContext.getMessage(ResourceList.SPEC_INFO_NO_SUB_SPECS_AVAILABLE).toString());
  }
  }
  catch(Exception ex)
  {
    // The error is logged with its stack and its text is printed in place of the table. The rest
    // of the page still renders.
    logger.error("", ex);
    out.println(ex);
  }


      _writeText(response, out, block63, block63Bytes);
      // The close button only closes the popup and sends nothing back to the opener.
      out.print( String.valueOf(UtilBean.getSubmitButtonJS( austinContext, austinContext.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW), "onClick='self.close();return false;'", true )) );
      _writeText(response, out, block64, block64Bytes);
      _writeText(response, out, block65, block65Bytes);
      _writeText(response, out, block66, block66Bytes);
      _writeText(response, out, block67, block67Bytes);
      _writeText(response, out, block68, block68Bytes);
      _writeText(response, out, block69, block69Bytes);

  try
  {
    // Stops the timer started before the language handling, so server time excludes the login and
    // access checks. The line is printed as a JS statement inside the script opened by block69.
    // Throwable is caught so a failure to record statistics cannot abort the page.
    t.stop ();
    out.println ("sPerformance += \"[Server (ms): "+t.getDiff()+"]\";");

    // save the times of this page for performance reports
    AustinPerformance.update (subMenu, t.getDiff());

  }
  catch (Throwable th)
  {
    th.printStackTrace();
  }

      _writeText(response, out, block70, block70Bytes);
      _writeText(response, out, block71, block71Bytes);
      _writeText(response, out, block72, block72Bytes);
      _writeText(response, out, block73, block73Bytes);
      _writeText(response, out, block74, block74Bytes);
      _writeText(response, out, block75, block75Bytes);
      _writeText(response, out, block76, block76Bytes);
      _writeText(response, out, block77, block77Bytes);
      _writeText(response, out, block78, block78Bytes);
      _writeText(response, out, block79, block79Bytes);
      _writeText(response, out, block80, block80Bytes);
      _writeText(response, out, block81, block81Bytes);

    }
    catch(Throwable ex)
    {
      // The default response to an uncaught failure is a script that sends the top window to the
      // static error page.
      String errorUrl = "<script language=\"JavaScript\">\n" + "top.document.location.href = " + "\"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n" + "</script>\n";
      try
      {
        // Failures that are not AustinException are also logged under "jsp.footer" with their
        // stack.
        if (!(ex instanceof AustinException))
          Logger.getLogger("jsp.footer").error("Not an AustinException", ex);

        // only display errors if turned on and internal!
        boolean visible = "true".equals(Configuration.getValue("exception_visible", ""));

        // Only when exception_visible is exactly "true" and the context isAustin is the redirect
        // replaced by a rendered stack trace. Any failure while building either message is
        // swallowed so errorUrl is still printed.
        if (visible && austinContext.isAustin())
        {
           CharArrayWriter caw = new CharArrayWriter(1000);
           PrintWriter pw = new PrintWriter(caw);
           ex.printStackTrace(pw);
           errorUrl = UtilBean.showError(austinContext, caw.toString());
           pw.close();
        }
      }
      catch(Throwable t1) {}
        out.println(errorUrl);
    }
    finally
    {
      try
      {
        // The database context is cleaned up first. The perf log is then ended, a transaction is
        // started, the log is dumped and the result is committed. A failure rolls back, and the
        // inner finally always cleans up again before the thread is unregistered.
        austinContext.getDBContext().cleanUp();
        austinContext.getPerfLog().end ("Page::" + austinContext.getPageURL(subMenu));
        austinContext.getDBContext().useTransaction();
        austinContext.getPerfLog().dump();
        austinContext.getDBContext().commit();
      }
      catch (Throwable tx)
      {
        austinContext.getDBContext().rollback();
        tx.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", tx);
      }
      finally
      {
        austinContext.getDBContext().cleanUp();
      }
    FuzaoThread.unregisterThread();
    }

     // A forward may have been requested through the GUI context while the page ran, and it is
     // followed only after cleanup. The austinContext null check always passes here, because the
     // context was created or read at the top.
     if ( (null != austinContext) && (null != austinContext.getGUIContext()) && austinContext.getGUIContext().isJSPForwardSet())
     {
       StringBuffer fwdParams = new StringBuffer("");
       HashMap fwdParamsHashMap = austinContext.getGUIContext().getJSPForwardParams();
       // Joins the parameters as "?a=1&b=2", with "?" before the first and "&" before the rest.
       // The order follows HashMap iteration, and names and values are appended as they are.
       if ((null != fwdParamsHashMap) && (fwdParamsHashMap.size() > 0))
       {
         int count = 0;
         for (Iterator i=fwdParamsHashMap.entrySet().iterator(); i.hasNext(); )
         {
           Map.Entry entry = (Map.Entry) i.next();
           String fwdName = (String) entry.getKey();
           String fwdValue = (String) entry.getValue();
           if (count == 0)
             fwdParams.append("?" + fwdName + "=" +  fwdValue + "");
           else
             fwdParams.append("&" + fwdName + "=" +  fwdValue + "");
           count++;
         }
       }

       // The UTF-8 bytes of the query are reread as ISO8859-1, so each byte becomes one char. An
       // "é" (two UTF-8 bytes) therefore becomes two chars in the URL.
       String temp = austinContext.getGUIContext().getJSPForwardURL() + new String(fwdParams.toString().getBytes("UTF-8"), "ISO8859-1");
       // Clearing the stored URL makes the forward happen once, so the next request through this
       // context does not repeat it.
       austinContext.getGUIContext().setJSPForwardURL(null);

  // Discards the rendered page from the buffer so the forwarded page starts clean. Skipping the
  // last three blocks is harmless because they are only line breaks.
  out.clear();
    pageContext.forward(temp);
    return;

     }

      _writeText(response, out, block82, block82Bytes);
      _writeText(response, out, block83, block83Bytes);
      _writeText(response, out, block84, block84Bytes);
    }
    catch (Throwable t)
    {
      // Pops any nested body writers back to the original writer before handing the failure to the
      // container's page exception handling.
      while ((out != null) && (out != _originalOut))
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }

}
