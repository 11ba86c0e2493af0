/*
 * Serves the spell renderer page. It finds or creates a per-session AustinContext and
 * authenticates the request. When the security context is invalid it forwards to the login page.
 * Otherwise it checks view access, writes the HTML head with locale-dependent direction, title,
 * charset and fonts, and forwards to /spell/dummy.jsp. Static text goes out through _writeText,
 * which sends either pre-encoded bytes or the string. Once page work begins, a finally block
 * closes the performance log and database context and unregisters the thread. Any pending forward
 * URL stored in the GUI context is then followed, with its parameters appended.
 */
package jsp_servlet._spell;

import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import weblogic.servlet.jsp.JspBase;

/*
 * Compiled page for /spell/spellrenderer.jsp: checks the login and page access,
 * writes the page head and forwards to /spell/dummy.jsp.
 */
public final class __spellrenderer extends JspBase implements
        weblogic.servlet.jsp.StaleIndicator {
    /**
     * Page identifier shared by every request to this page. It selects the page URL and id, the
     * title, the "<pageId>__view" access action and the performance statistics bucket.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SPELL_RENDERER;

    Logger logger = Logger.getLogger("jsp.renderer");

    /**
     * Declared before the byte arrays, so it is initialized to true before any _getBytes call
     * runs. A failing _getBytes can then set it to false without the initializer resetting it
     * afterwards.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Charset name used once, at class load, to pre-encode each static text block.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * First static block, an HTML comment written at the very top of every response before any
     * header is set.
     */
    private static final String _wl_block0 =
             "\r\n<!-- \r\n-- Acme Confidential\r\n-- OCO Source Materials\r\n-- 5724-I68.\r\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\r\n-- US Government Users Restricted Rights - Use, duplication or disclosure \r\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n--> \r\n\r\n\r\n\r\n";

    /**
     * Byte form of the block, computed once at class initialization; it is null only if the
     * encoding is unsupported, in which case _WL_ENCODED_BYTES_OK is false and the bytes are never
     * used.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "\r\n\r\n\r\n";

    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = "\r\n\r\n";

    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 = "\r\n\r\n\r\n\r\n";

    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 = "\r\n";

    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 = "\r\n\r\n";

    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = "\n";

    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = "\n";

    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 = "\n";

    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 = "\n";

    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 = "\n";

    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 = "\n";

    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 = "\n";

    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 = "\n";

    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 = "\n";

    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 = "\n\n";

    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 = "\n\n";

    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 = "\n";

    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 = "\n";

    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 = "\n";

    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 = "\n";

    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 = "\n\n";

    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 = "\n";

    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 = "\r\n\r\n";

    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 = "\n";

    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String _wl_block25 = "\n";

    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String _wl_block26 = "\n";

    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String _wl_block27 = "\n";

    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    private static final String _wl_block28 = "\n";

    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    private static final String _wl_block29 = "\n\n";

    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    private static final String _wl_block30 = "\n";

    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    private static final String _wl_block31 = "\n\n";

    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

    /**
     * Ends inside an unfinished td tag within a JavaScript string, so the optional GBtypeface
     * attribute printed next lands inside that tag. This block, the print and block 33 must stay
     * in this order.
     */
    private static final String _wl_block32 =
             "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by xyz, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";

    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

    /**
     * Popup script that shows the popup once at size zero to measure the text's scrollWidth, hides
     * it, then shows it at that width. The x position comes from event.offsetX (topper2) and the y
     * position from event.offsetY (lefter2).
     */
    private static final String _wl_block33 =
             "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";

    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

    /**
     * Leaves the html start tag open so the optional dir attribute from block 35 can be added
     * before block 36 closes it.
     */
    private static final String _wl_block34 = "\n\n<html ";

    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

    /**
     * Written only when the current locale is a bidi region, giving the page right-to-left
     * direction.
     */
    private static final String _wl_block35 = " dir=\"RTL\" ";

    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

    private static final String _wl_block36 = ">\n<head>\n<title>";

    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

    /**
     * Ends inside the charset value of the meta tag; Const.CHARSET_VALUE is printed next and block
     * 38 closes the quote and tag.
     */
    private static final String _wl_block37 =
             "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

    private static final String _wl_block38 = "\">\n";

    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

    private static final String _wl_block39 =
            "\n<script src=\"/js/tools.js\"></script>\n";

    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

    private static final String _wl_block40 =
             "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

    private static final String _wl_block41 = "\n";

    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

    private static final String _wl_block42 = "\n";

    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

    /**
     * Closes the head and opens the body; the body's onload calls doInitialStuff, which the
     * included scripts must define.
     */
    private static final String _wl_block43 =
             "\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";

    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

    private static final String _wl_block44 = "\n";

    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

    private static final String _wl_block45 = "\r\n";

    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

    private static final String _wl_block46 = "\r\n\r\n";

    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

    private static final String _wl_block47 = "\r\n\r\n\r\n";

    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

    private static final String _wl_block48 = "\n";

    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

    private static final String _wl_block49 = "\n";

    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

    private static final String _wl_block50 = "\n";

    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

    private static final String _wl_block51 = "\n\n";

    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

    /**
     * Opens a script that starts sPerformance with the client load time. The server time line is
     * printed between this block and block 53, which closes the script, body and html.
     */
    private static final String _wl_block52 =
             "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

    private static final String _wl_block53 =
             "\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";

    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

    private static final String _wl_block54 = "\n";

    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

    private static final String _wl_block55 = "\r\n";

    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

    private static final String _wl_block56 = "\n";

    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);

    private static final String _wl_block57 = "\n";

    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);

    private static final String _wl_block58 = "\n";

    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);

    private static final String _wl_block59 = "\n";

    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);

    private static final String _wl_block60 = "\n";

    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);

    private static final String _wl_block61 = "\n";

    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);

    private static final String _wl_block62 = "\n";

    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);

    private static final String _wl_block63 = "\n\n";

    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);

    private static final String _wl_block64 = "\n";

    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);

    private static final String _wl_block65 = "\n";

    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);

    private static final String _wl_block66 = "\n";

    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);

    private static final String _wl_block67 = "\r\n\r\n";

    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);

    /**
     * Gets the StaleChecker by casting the servlet context. It asks about the page and five
     * included fragments in turn, returning true at the first that the checker reports stale and
     * false if none is.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) this
                .getServletConfig().getServletContext();
        java.util.Date lmt = null;
        long lmtTime = 0;
{
            if (sc
                    .isResourceStale(
                            "/spell/spellrenderer.jsp",
                            1182479443000L,
                            "8.1.2.0",
                            "America/Los_Angeles"))
            {
                return true;
            }
            if (sc
                    .isResourceStale(
                            "/utils/login.jsp.include",
                            1182479443000L,
                            "8.1.2.0",
                            "America/Los_Angeles"))
            {
                return true;
            }
            if (sc
                    .isResourceStale(
                            "/utils/header-popup.jsp.include",
                            1182479443000L,
                            "8.1.2.0",
                            "America/Los_Angeles"))
            {
                return true;
            }
            if (sc
                    .isResourceStale(
                            "/utils/menus.jsp.include",
                            1182479443000L,
                            "8.1.2.0",
                            "America/Los_Angeles"))
            {
                return true;
            }
            if (sc
                    .isResourceStale(
                            "/utils/footer-popup.jsp.include",
                            1182479443000L,
                            "8.1.2.0",
                            "America/Los_Angeles"))
            {
                return true;
            }
            if (sc
                    .isResourceStale(
                            "/utils/login_footer.jsp.include",
                            1182479443000L,
                            "8.1.2.0",
                            "America/Los_Angeles"))
            {
                return true;
            }
}
return false;
    }

    /**
     * Same six checks as _isStale, but against a checker passed in by the caller, so the two
     * resource lists must be kept identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        java.util.Date lmt = null;
        long lmtTime = 0;
        if (sc
           .isResourceStale(
                   "/spell/spellrenderer.jsp",
                   1182479443000L,
                   "8.1.2.0",
                   "America/Los_Angeles"))
        {
            return true;
        }
        if (sc
          .isResourceStale(
                  "/utils/login.jsp.include",
                  1182479443000L,
                  "8.1.2.0",
                  "America/Los_Angeles"))
        {
            return true;
        }
        if (sc
          .isResourceStale(
                  "/utils/header-popup.jsp.include",
                  1182479443000L,
                  "8.1.2.0",
                  "America/Los_Angeles"))
        {
            return true;
        }
        if (sc
          .isResourceStale(
                  "/utils/menus.jsp.include",
                  1182479443000L,
                  "8.1.2.0",
                  "America/Los_Angeles"))
        {
            return true;
        }
        if (sc
          .isResourceStale(
                  "/utils/footer-popup.jsp.include",
                  1182479443000L,
                  "8.1.2.0",
                  "America/Los_Angeles"))
        {
            return true;
        }
        if (sc
          .isResourceStale(
                  "/utils/login_footer.jsp.include",
                  1182479443000L,
                  "8.1.2.0",
                  "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Fast path writes the pre-encoded bytes through the ByteWriter cast, which requires the
     * JspWriter to be a ByteWriter. If the bytes are unusable or the response charset differs, the
     * string is printed and the writer encodes it. For example, with a UTF-8 response charset the
     * string path is taken.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter w, String s, byte[] b)
            throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) w).write(b, s);
        } else {
            w.print(s);
        }
    }

    /**
     * Returns false only for the four names that share the pre-encoded byte values (ISO-8859-1,
     * Cp1252, ISO8859_1, ASCII). A null encoding matches none of them, so it counts as changed and
     * the string path is used.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        boolean result = false;
        String enc = response.getCharacterEncoding();
        result = (!"ISO-8859-1".equals(enc) && !"Cp1252".equals(enc)
                && !"ISO8859_1".equals(enc) && !"ASCII".equals(enc));
        if (result) {
            {
                result = !"ISO8859_1".equals(enc);
            }
        }
        return result;
		}

	/**
	 * Encodes a block at class load; on an unsupported encoding it clears _WL_ENCODED_BYTES_OK and
	 * returns null, which keeps _writeText on the string path for every block.
	 */
	private static byte[] _getBytes(String s) {
	        try {
	            return s.getBytes(_WL_ORIGINAL_ENCODING);
	        } catch (java.io.UnsupportedEncodingException u) {
	                _WL_ENCODED_BYTES_OK = false;
	              return null;
	        }
	    }

public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    javax.servlet.jsp.JspFactory _jspFactory =  null;
    javax.servlet.jsp.PageContext pageContext =  null;
    HttpSession session = null;
    Object page = this;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter _bodyOut =  null;
{
    _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Requests a session, an 8192-byte buffer and autoflush. The buffer is what lets out.clear()
    // discard already written text before each forward, as long as that text has not been flushed
    // yet.
    pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    _originalOut = out;
    // Creates the session when absent, so the "ctx" attribute lookups below always have a session
    // to read.
    session = request.getSession(true);

    try {

        com.ibm.ccd.common.appsvr.current.context.FuzaoRequest fuzaoRequest;

        _writeText(response, out, _wl_block0, _wl_block0Bytes);
        _writeText(response, out, _wl_block1, _wl_block1Bytes);
        _writeText(response, out, _wl_block2, _wl_block2Bytes);
        _writeText(response, out, _wl_block3, _wl_block3Bytes);

        // Cache headers are set while output is still buffered; headers set after the response is
        // committed would have no effect.
        response.setHeader("Pragma", "No-Cache");
        response.setDateHeader("Expires", 0);
        response.setHeader("Cache-Control", "no-Cache");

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

        // setHeader replaces earlier values of the same name, so Expires ends as "-1" instead of
        // the date value 0 set above, and the other two headers take these spellings.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

_writeText(response, out, _wl_block15, _wl_block15Bytes);
_writeText(response, out, _wl_block16, _wl_block16Bytes);
 // From here on getCharacterEncoding reports the charset from Const.CHARSET_VALUE, so every later
 // _writeText call picks the byte or string path according to that charset.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
_writeText(response, out, _wl_block17, _wl_block17Bytes);
 AustinContext context = null; 
_writeText(response, out, _wl_block18, _wl_block18Bytes);

    // 1st try: get the context from session
    context = (AustinContext) session.getAttribute("ctx");
    // Double-checked lookup: the unlocked read serves the common case, and the re-read under the
    // session lock ensures concurrent requests in one session end up sharing a single context
    // instead of each storing its own.
    if (context == null)
    {
      synchronized (session)
      {
        // 2nd try: get the context from session
        context = (AustinContext) session.getAttribute("ctx");
        if (context == null)
        {
          // failed second try: create a new context
          context = new AustinContext();
          session.setAttribute("ctx", context);
        } /* if */
      } /* sync block */
    } /* if */

    // initialized authentication process
    fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(
            request);
    // trigoLogin is non-null only when checkString yields a value for the trigo_login parameter;
    // in that case the context is initialized from the request before validity is tested.
    String trigoLogin = StringUtils.checkString(fuzaoRequest
            .getParameter("trigo_login"), null);
    if (null != trigoLogin)
    {
      // check trigo user
      context.initializeContextFromRequest(fuzaoRequest);
    } /* if */
    if (!context.getSecurityContext().isValid())
    {
      String loginForwardUrl = null;
      // A return URL is kept only for the secure invoker page or a trigo login. For a request to
      // /spell/spellrenderer.jsp?trigo_login=x it becomes that URI plus "?" plus the query string;
      // otherwise null is stored, which clears any earlier URL.
      if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER)
              || (null != trigoLogin))
      {

        loginForwardUrl = fuzaoRequest.getRequestURI() + "?"
                + fuzaoRequest.getQueryString();
      } /* if */
      context.getGUIContext().setJSPForwardURL(loginForwardUrl);
  
_writeText(response, out, _wl_block19, _wl_block19Bytes);
 // Discards buffered output and forwards to the login page. The return below comes before the
 // inner try, so its finally block with the database and thread cleanup does not run on this path.
 out.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN))); 
      
      return;
    } /* if */

      try
    {

      // Registration is paired with FuzaoThread.unregisterThread in the finally block below.
      FuzaoThread.registerJSP(context.getPageURL(subMenu));
      // The log is reset, then opened with the label "Page::" plus the page URL; the finally block
      // ends it with the same label before dumping it.
      context.getPerfLog().reset();
      context.getPerfLog().begin(
              "Page::" + context.getPageURL(subMenu));
      // True when the page is not the no-privilege or sign-out page, is not one of the listed
      // exempt pages, and the user lacks the action whose id comes from the page id plus "__view".
      boolean protectTest = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
              && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT))
              && (!context.getSecurityContext().hasAccess(
                      ObjectActionInfo.getObjectActionId(context
                              .getPageId(subMenu) + "__view")))
              && ((subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                      && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                      && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
      // True when the page is flagged Austin-only and the current context is not Austin.
      boolean austinOnly = context.getPageAustinOnlyFlag(subMenu)
              && (!context.isAustin());
      // indexOf equal to 0 means the page id starts with "HELP_", so help pages are never marked
      // invalid by these checks.
      if ((protectTest || austinOnly)
              && (context.getPageId(subMenu).indexOf("HELP_") != 0))
      {
        // Only marks the context invalid; rendering of this page carries on below.
        context.setValid(false);
      } /* if */
      context.getGUIContext().setCurrentSubMenu(subMenu);

      context.getCompanyId();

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


        String GBtypeface = "";

        // The setting defaults to "off"; only the exact value "on" adds the font-family style
        // attribute that is inserted into the popup cell.
        if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
        {
          GBtypeface = "style=\"font-family:\u5b8b\u4f53-18030\"";
        }

_writeText(response, out, _wl_block32, _wl_block32Bytes);
out.print( String.valueOf(GBtypeface));
_writeText(response, out, _wl_block33, _wl_block33Bytes);

            // START TIMER
            AustinTimer timer = new AustinTimer();

            // Splits the language parameter on underscores into language, country and variant. For
            // example "en_US" gives Locale("en","US",""), "fr" gives Locale("fr","",""), and a
            // fourth token is ignored. An empty value yields a Locale with all three parts empty.
            if (null != fuzaoRequest.getParameter("language"))
            {
                String language = fuzaoRequest.getParameter("language");
                String country = "";
                String language2 = "";
                String variant = "";
                StringTokenizer st=new StringTokenizer(language, "_");
                if (st.hasMoreTokens()) {
                    //language == "en"
                    language2 = st.nextToken();
                    if (st.hasMoreTokens()) {
                        //country == "US"
                        country = st.nextToken();
                        if (st.hasMoreTokens()) {
                            //variant
                            variant = st.nextToken();
                        }//variant check
                    }//country check
                    
                }//language check
                context.getLocaleContext().setLocale(new Locale(language2, country, variant));
            }

_writeText(response, out, _wl_block34, _wl_block34Bytes);
 // Checked after the language parameter may have changed the locale, so the direction matches the
 // newly chosen locale.
 if (LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale())) { 
_writeText(response, out, _wl_block35, _wl_block35Bytes);
 } /* if */ 
_writeText(response, out, _wl_block36, _wl_block36Bytes);
// The title text depends on the context and the page identifier.
out.print( String.valueOf(Tools.displayTitle(context,subMenu)));
_writeText(response, out, _wl_block37, _wl_block37Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE));
_writeText(response, out, _wl_block38, _wl_block38Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()));
_writeText(response, out, _wl_block39, _wl_block39Bytes);
_writeText(response, out, _wl_block40, _wl_block40Bytes);
_writeText(response, out, _wl_block41, _wl_block41Bytes);
// Stylesheet markup comes from the context's current look, so it varies by user settings.
out.print( String.valueOf(context.getGUIContext().getLook().getStyleSheet()));
_writeText(response, out, _wl_block42, _wl_block42Bytes);
out.print( String.valueOf(UtilBean.getAppFont(context)));
_writeText(response, out, _wl_block43, _wl_block43Bytes);
_writeText(response, out, _wl_block44, _wl_block44Bytes);
_writeText(response, out, _wl_block45, _wl_block45Bytes);
_writeText(response, out, _wl_block46, _wl_block46Bytes);
 // The localeCtrl value sent to dummy.jsp includes literal double quotes around en_US.
 pageContext.forward("/spell/dummy.jsp?localeCtrl=\"en_US\""); 
_writeText(response, out, _wl_block47, _wl_block47Bytes);
_writeText(response, out, _wl_block48, _wl_block48Bytes);
_writeText(response, out, _wl_block49, _wl_block49Bytes);
_writeText(response, out, _wl_block50, _wl_block50Bytes);
_writeText(response, out, _wl_block51, _wl_block51Bytes);
_writeText(response, out, _wl_block52, _wl_block52Bytes);


      try
      {
        timer.stop();
        // Emits a JavaScript statement inside the script opened by block 52; with a timer
        // difference of 42 it prints sPerformance += "[Server (ms): 42]";.
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
        // Adds the same server time to the statistics kept for this page identifier.
        AustinPerformance.update(subMenu, timer.getDiff());
      }
      catch (Throwable th)
      {
        // A timing failure is only printed, so it never stops the page from being finished.
        th.printStackTrace();
      } // END TIMER

_writeText(response, out, _wl_block53, _wl_block53Bytes);
_writeText(response, out, _wl_block54, _wl_block54Bytes);
_writeText(response, out, _wl_block55, _wl_block55Bytes);
_writeText(response, out, _wl_block56, _wl_block56Bytes);
_writeText(response, out, _wl_block57, _wl_block57Bytes);
_writeText(response, out, _wl_block58, _wl_block58Bytes);
_writeText(response, out, _wl_block59, _wl_block59Bytes);
_writeText(response, out, _wl_block60, _wl_block60Bytes);
_writeText(response, out, _wl_block61, _wl_block61Bytes);
_writeText(response, out, _wl_block62, _wl_block62Bytes);
_writeText(response, out, _wl_block63, _wl_block63Bytes);
_writeText(response, out, _wl_block64, _wl_block64Bytes);
}
 catch (Throwable t2)
    {

      // Default error output is a script that sends the top window to the static error page URL.
      String finalError = "<script language=\"JavaScript\">\n"
        + "top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
        + "</script>\n";
      try
      {
        // Only exceptions that are not AustinException are logged here.
        if (!(t2 instanceof com.ibm.ccd.common.error.AustinException))
        {
          Logger.getLogger("jsp.footer").error("Not an AustinException", t2);
        }

        // Details are shown only when the exception_visible setting is exactly "true" (default "")
        // and the context is Austin; the stack trace text then replaces the redirect script.
        if ("true".equals(Configuration
              .getValue("exception_visible", "")) && context.isAustin())
        {
          // Initial capacity only; the writer grows as the stack trace needs.
          CharArrayWriter caw = new CharArrayWriter(1000);
          // print t2 to generate correct stack trace
          PrintWriter pw = new PrintWriter(caw);
          t2.printStackTrace(pw);
          finalError = UtilBean.showError(context, caw.toString());
          pw.close();
        } /* if */
      }
      catch (Throwable t1)
      {
        // Ignored
      }
      finally
      {
        // Runs even when building the detailed error fails, so the redirect script is the fallback
        // output.
        out.println(finalError);
      } /* try */
    }
    finally
    {
      try
      {
        // Cleans up first, ends the performance log, then writes the log dump in its own
        // transaction and commits it. Any failure rolls back, and the inner finally cleans the
        // database context up again.
        context.getDBContext().cleanUp();
        context.getPerfLog().end(
                "Page::" + context.getPageURL(subMenu));
        context.getDBContext().useTransaction();
        context.getPerfLog().dump();
        context.getDBContext().commit();
      }
      catch (Throwable t)
      {
        context.getDBContext().rollback();
        t.printStackTrace();
        Logger.getLogger("jsp.footer")
                .error("Performance: rollback", t);
      }
      finally
      {
        context.getDBContext().cleanUp();
      } /* finally */

      // Pairs with registerJSP above; it runs on every path that reached the inner try.
      FuzaoThread.unregisterThread();

    } /* finally */

    // Another part of the program can ask for a forward by setting a URL and parameters on the GUI
    // context; the request follows it here after all page work is done.
    if (null != context && null != context.getGUIContext() && context.getGUIContext().isJSPForwardSet()) {

        StringBuffer jspForwardParmas = new StringBuffer("");
        HashMap forwardParams = context.getGUIContext().getJSPForwardParams();
        if (null != forwardParams && forwardParams.size() > 0) 
        {
            int count = 0;
            // The first parameter gets "?" and later ones "&". A map {a=1, b=2} gives "?a=1&b=2"
            // or "?b=2&a=1", since HashMap iteration order is not defined.
            for(Iterator i = forwardParams.entrySet().iterator(); i.hasNext();) {
                Map.Entry item = (Map.Entry)(i.next());
                String key = (String)(item.getKey());
                String value = (String)(item.getValue());

                if (count == 0) {
                    jspForwardParmas.append("?" + key + "=" + value + "");
                }
                else {
                    jspForwardParmas.append("&" + key + "=" + value +"");
                }

                count++;

            }
        }

        // Turns the parameter text into UTF-8 bytes and reads them back as ISO8859-1, one char per
        // byte. A value "é" becomes the two bytes 0xC3 0xA9 and therefore two chars in the URL.
        String forwardUrl = context.getGUIContext().getJSPForwardURL() + new String(jspForwardParmas.toString().getBytes("UTF-8"), "ISO8859-1");

        // Clears the stored URL so that later requests do not repeat the forward.
        context.getGUIContext().setJSPForwardURL(null);
        // Drops buffered page output so only the forward target's output is sent.
        out.clear(); 
        pageContext.forward(forwardUrl);
        return;

    }

_writeText(response, out, _wl_block65, _wl_block65Bytes);
_writeText(response, out, _wl_block66, _wl_block66Bytes);
_writeText(response, out, _wl_block67, _wl_block67Bytes);
   } 
   catch (Throwable t) { 
   // Pops any nested body writers until out is the page's own writer again, then hands the
   // exception to the page context for handling.
   while ((out != null) && (out != _originalOut))
         out = pageContext.popBody();
   ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t); 
   }
}
}
}
