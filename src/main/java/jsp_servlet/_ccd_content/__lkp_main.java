/*
 * Renders the lookup-table main page as a servlet. It writes fixed HTML and script text blocks
 * interleaved with values taken from the session's AustinContext, and shows a LookupTableConsole
 * with back, new, search and delete buttons. Each request first gets or creates the context in the
 * session, applies any login parameters, and forwards to the login page when the security context
 * is invalid. It then checks page access, logs user activity, emits the head, breadcrumb and
 * session-timeout script, renders either the console or a no-privilege warning, and writes the
 * timing footer. A finally block commits the performance log and releases database work and the
 * thread registration, after which any forward URL left in the GUI context replaces the output.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.LookupTableDeleteWA;
import com.ibm.ccd.common.web.webactions.gen.LookupTableNewWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.lookupTable.LookupTableConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Serves a single page constant, subMenu, which every URL lookup, access check, log row and timing
 * call in _jspService uses; the StaleIndicator methods let the server test whether the page's
 * resources changed.
 */
public final class __lkp_main extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Page constant that identifies this page to the context: it selects the page URL, page id,
     * menu, title, view action and performance bucket, and is written into the user activity row,
     * the bookmark call and the hidden pageId field.
     */
    static int subMenu                      = ResourceList.PAGE_OBJ_LKP_MAIN;
    
    /**
     * Action type shared by the search button's onClick and the type comparison inside the emitted
     * do_submit_obg script; both print this field, so changing it here keeps the button and the
     * script in step.
     */
    static String sSEARCH                   = "search_lkp";


    

    /**
     * Returns true as soon as any of the six listed resources (the page and five include files)
     * reports stale against its recorded timestamp; the || chain stops at the first stale one, and
     * the servlet context is cast to StaleChecker afresh for each test.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker s = null;
        return ((s=(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext()).isResourceStale("/ccd_content/lkp_main.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles")) || ((s=(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext()).isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) || ((s=(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext()).isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) || ((s=(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext()).isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) || ((s=(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext()).isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) || ((s=(weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext()).isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) ;
    }

    /**
     * Same six tests as _isStale, but against a checker passed in by the caller, so the check can
     * run without a servlet instance or servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {
        return (s=s).isResourceStale("/ccd_content/lkp_main.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles") || (s=s).isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") || (s=s).isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") || (s=s).isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") || (s=s).isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") || (s=s).isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") ;
    }
    
    /**
     * Writes one static text block. The fast path hands the pre-encoded bytes and the string to
     * the WebLogic ByteWriter, and is taken only while every block encoded without error and the
     * response charset still matches the single-byte encoding the bytes were made with; otherwise
     * the string is printed and the writer encodes it itself.
     */
    private static void _writeText(
        javax.servlet.ServletResponse pResponse,
        JspWriter pOut,
        String pString,
        byte[] pByte)
        throws java.io.IOException
    {
        // The flag is tested before the bytes are used because a failed _getBytes call leaves null
        // in its block field and clears the flag for good, so a null array never reaches the byte
        // writer.
        if (_WL_ENCODED_BYTES_OK && (! _hasEncodingChanged(pResponse)) )
        {
            ((weblogic.servlet.jsp.ByteWriter)pOut).write(pByte, pString);
        }
        else
        {
            // Fallback path: the JspWriter converts the string using the response's current
            // charset, for instance the charset set through setContentType further down.
            pOut.print(pString);
        }
    }

    /**
     * Only the four listed single-byte charset names count as unchanged; any other value,
     * including null, makes this return true and sends that write through the print fallback.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse pResponse)
    {
        String s = pResponse.getCharacterEncoding();
        return ! ( "ISO-8859-1".equals( s ) || "Cp1252".equals( s )
            || "ISO8859_1".equals( s ) || "ASCII".equals( s ) );
    }

    /**
     * Runs during class initialisation for each block field. An unsupported-encoding failure turns
     * the byte fast path off for the whole class and returns null for that block instead of
     * throwing.
     */
    private static byte[] _getBytes(String s)
    {
        try {
            return s.getBytes("ISO8859_1");
        }
        catch (java.io.UnsupportedEncodingException ue) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Declared above the block fields so its initializer runs first during static initialisation;
     * a failing _getBytes call can then clear it, and nothing later in the initialisation order
     * sets it back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true; 
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Opening HTML comment written at the very start of every response. Each _wl_blockN string is
     * paired with _wl_blockNBytes, its ISO8859_1 encoding, and _jspService passes the same literal
     * text together with those bytes to _writeText.
     */
    private static final String _wl_block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\n";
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
    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\n\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 = "\n\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 = "\n\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private static final String _wl_block22 = "\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 = "\n";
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
    private static final String _wl_block30 = "\n\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    private static final String _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 = "\n\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 = "\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 = "\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
    private static final String _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
    private static final String _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
    /**
     * Block that pulls in the tools include script before the page's own scripts are written.
     */
    private static final String _wl_block53 = "\n\n\n<!-- i18n_begin by mvoss, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mvoss, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
    private static final String _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
    /**
     * Starts the script that defines pagectx, the popup object and show(obj); the string stops
     * inside the td tag so fontFamily can be printed there as an attribute before _wl_block57
     * closes the tag.
     */
    private static final String _wl_block56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkade, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
    /**
     * show(obj) puts the selected option's text into the popup, shows it once at zero width to
     * read scrollWidth, hides it, then shows it again with that width at the event's offsets;
     * initialTime is also reset here.
     */
    private static final String _wl_block57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
    private static final String _wl_block58 = "\n\n<html ";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
    /**
     * Attribute printed inside the html tag only when the context locale is a bidi region.
     */
    private static final String _wl_block59 = " dir=\"RTL\" ";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
    private static final String _wl_block60 = ">\n<head>\n<title>";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
    private static final String _wl_block61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
    private static final String _wl_block62 = "\">\n\n";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
    private static final String _wl_block63 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
    private static final String _wl_block64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
    private static final String _wl_block65 = "\n\n";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
    private static final String _wl_block66 = "\n\n";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
    private static final String _wl_block67 = "\n\n";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
    /**
     * Start of the session-keepalive script; the gaps between this block and _wl_block77 are
     * filled with the millisecond threshold and the timeout warning message computed in
     * _jspService.
     */
    private static final String _wl_block68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
    private static final String _wl_block69 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);
    private static final String _wl_block70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);
    private static final String _wl_block71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);
    private static final String _wl_block72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);
    private static final String _wl_block73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);
    private static final String _wl_block74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);
    private static final String _wl_block75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);
    /**
     * Chooses between the hidden-iframe form driven by resetTrigoSessionIE4 and the popup-window
     * variant, and starts the first timer with the threshold printed right after this block.
     */
    private static final String _wl_block76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);
    private static final String _wl_block77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);
    private static final String _wl_block78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);
    /**
     * Closes the head and opens the body, with scrolling off and doInitialStuff run on load.
     */
    private static final String _wl_block79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);
    /**
     * Opens contentDiv and declares the bookmark variables that the optional addLink block below
     * may fill in.
     */
    private static final String _wl_block80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);
    private static final String _wl_block81 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);
    /**
     * Walks top.frames[0].frames[0].frames[0] and calls addLink only when each frame and
     * LastVisitedModule.instance exist, so the script does nothing when the page is opened outside
     * that frame layout.
     */
    private static final String _wl_block82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);
    private static final String _wl_block83 = "', '";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);
    private static final String _wl_block84 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);
    /**
     * Writes the breadcrumb HTML into the parent window's path_of_active_page element, and only
     * when that element exists.
     */
    private static final String _wl_block85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);
    private static final String _wl_block86 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);
    private static final String _wl_block87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);
    private static final String _wl_block88 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);
    private static final String _wl_block89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);
    private static final String _wl_block90 = "\n\n\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);
    /**
     * Hidden fields placed inside the console's table form: ctg_id starts empty and is filled by
     * do_submit_obg with the chosen lookup table id just before submission.
     */
    private static final String _wl_block91 = "\n\n    <input type=\"hidden\" name=\"ctg_id\">\n    <input type=\"hidden\" name=\"ctg_version\" value='";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);
    private static final String _wl_block92 = "'>\n\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);
    private static final String _wl_block93 = "\n\n";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);
    private static final String _wl_block94 = "\n";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);
    private static final String _wl_block95 = "\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);
    private static final String _wl_block96 = "\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);
    /**
     * Client functions for the buttons. checked_delete_lkp needs a selected radio whose value
     * isn't -1 plus a confirmation before it calls the delete web action; submit_action_form_obg
     * needs a selection and passes its value to do_submit_obg.
     */
    private static final String _wl_block97 = "\n\n<script language=\"JavaScript\">\n\nfunction checked_delete_lkp()\n{\n    var f = document.table_bean_form;\n    // check button\n    var id = get_selected_radio(f.radio_lkp_id)\n    if (null == id || id.value == -1)\n    {\n        showError(\"";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);
    private static final String _wl_block98 = "\");\n        return false;\n    }\n\n    if (!confirm(\"";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
    private static final String _wl_block99 = "\"))\n    {\n        return false;\n    }\n    else\n    {\n        lookuptabledelete_webaction(lookuptabledelete_webaction_form, id.value);\n        return true;\n    }\n}\n\nfunction submit_action_form_obg(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_lkp_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
    private static final String _wl_block100 = "\");\n        return;\n    }\n\n    do_submit_obg(type, sel_radio.value);\n}\n\nfunction do_submit_obg(type, lkp_id)\n{\n    var f = document.table_bean_form;\n    f.doit.value = '';\n    f.ctg_id.value = lkp_id;\n    f.";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
    private static final String _wl_block101 = ".value = f.";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
    private static final String _wl_block102 = ".value.replace(\"@CTG_ID@\", encodeForBackLink(lkp_id));\n\n    if (type == '";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
    private static final String _wl_block103 = "')\n    {\n        f.action = '";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
    /**
     * Only the search type changes the form action; any other type submits table_bean_form to its
     * existing action. The schedule form below posts sch_id to the schedule popup page.
     */
    private static final String _wl_block104 = "';\n    }\n    f.submit();\n}\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\n</script>\n\n<form method=post name=schedule_information_form action='";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
    private static final String _wl_block105 = " '>\n    <input type=hidden name=sch_id>\n    ";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
    private static final String _wl_block106 = "\n</form>\n\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
    private static final String _wl_block107 = "\n\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
    private static final String _wl_block108 = "\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);
    private static final String _wl_block109 = "\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);
    private static final String _wl_block110 = "\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);
    private static final String _wl_block111 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);
    /**
     * Footer script computing the client render time from initialTime, which the head scripts set
     * when they ran.
     */
    private static final String _wl_block112 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);
    private static final String _wl_block113 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);
    private static final String _wl_block114 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);
    private static final String _wl_block117 = "\n";
    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);
    private static final String _wl_block118 = "\n";
    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);
    private static final String _wl_block119 = "\n";
    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);
    private static final String _wl_block120 = "\n";
    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);
    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);
    private static final String _wl_block122 = "\n";
    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);
    private static final String _wl_block124 = "\n\n";
    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);
    private static final String _wl_block126 = "\n";
    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);

    

    /**
     * Handles one request. A login redirect returns before the inner try starts, so the inner
     * finally (performance commit, database cleanup, thread unregistration) runs only for requests
     * that passed the security check; any Throwable escaping that reaches the outer catch and the
     * platform's page-exception handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        // Page context with no error page, a session, an 8192-character output buffer and
        // auto-flush; the buffer is what lets out.clear() discard already written text before a
        // forward.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers until out is this writer again
        // before handling the exception.
        JspWriter _jspx_out = out;
        // Creates a session when none exists, since the context must be stored in it under the
        // attribute ctx.
        javax.servlet.http.HttpSession session = request.getSession(true);

        


        try
        {

//####start of initialization code


    _writeText(response,out,"<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n",_wl_block0Bytes);
  _writeText(response,out,"\n",_wl_block1Bytes);
  _writeText(response,out,"\n",_wl_block2Bytes);
  _writeText(response,out,"\n",_wl_block3Bytes);
  _writeText(response,out,"\n",_wl_block4Bytes);
  _writeText(response,out,"\n",_wl_block5Bytes);
  _writeText(response,out,"\n",_wl_block6Bytes);
  _writeText(response,out,"\n",_wl_block7Bytes);
  _writeText(response,out,"\n",_wl_block8Bytes);
  _writeText(response,out,"\n",_wl_block9Bytes);
  _writeText(response,out,"\n",_wl_block10Bytes);
  _writeText(response,out,"\n",_wl_block11Bytes);
  _writeText(response,out,"\n",_wl_block12Bytes);
  _writeText(response,out,"\n",_wl_block13Bytes);
  _writeText(response,out,"\n",_wl_block14Bytes);
  _writeText(response,out,"\n",_wl_block15Bytes);
  _writeText(response,out,"\n\n",_wl_block16Bytes);
  _writeText(response,out,"\n\n",_wl_block17Bytes);
  _writeText(response,out,"\n\n",_wl_block18Bytes);
  _writeText(response,out,"\n\n",_wl_block19Bytes);
  _writeText(response,out,"\n",_wl_block20Bytes);
  _writeText(response,out,"\n",_wl_block21Bytes);
  _writeText(response,out,"\n",_wl_block22Bytes);
  _writeText(response,out,"\n",_wl_block23Bytes);
  _writeText(response,out,"\n",_wl_block24Bytes);
  _writeText(response,out,"\n",_wl_block25Bytes);
  _writeText(response,out,"\n",_wl_block26Bytes);
  _writeText(response,out,"\n",_wl_block27Bytes);
  _writeText(response,out,"\n",_wl_block28Bytes);
  // no-cache should let the different browsers recognize for no caching
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control", "no-cache");
  _writeText(response,out,"\n\n",_wl_block29Bytes);
  _writeText(response,out,"\n\n",_wl_block30Bytes);


    // Set the content type
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

  _writeText(response,out,"\n",_wl_block31Bytes);

    // Get the Austin Context from the session
    AustinContext ctx = null;
    // Double-checked creation: the unlocked read covers the usual case, and the second read under
    // the session lock stops two concurrent first requests from each storing a new context, which
    // would leave one of them working on a context the session no longer holds.
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null) {
        synchronized(session) {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

  _writeText(response,out,"\n",_wl_block32Bytes);


    // If trigo_login is not set then the contents of the page
    // should pass through unchnaged.  This happens, for instance,
    // for a user that is already logged in.  If trigo_login is set
    // then the user is currently logging in so the trigo_login
    // paramenter will be processed here.
    String trigo_login_token = null;
    // Every later parameter read uses this wrapper instead of the raw request, including locale
    // and display_look, and it is the request handed to the console, the back link and the table
    // bean.
    HttpServletRequest newRequest = new FuzaoRequest(request);
    trigo_login_token = StringUtils.checkString(newRequest.getParameter("trigo_login"), null);
    // Only a request carrying trigo_login initialises the context from its parameters; a null
    // result from checkString leaves the session's context as it was.
    if(null != trigo_login_token){
        ctx.initializeContextFromRequest(newRequest);
    }

    // Validate the security context.  If the context is not valid direct
    // the request to the login screen.
    if (! (ctx.getSecurityContext().isValid())) {
      String requestedJSP;
      // The requested URL is kept for after login only for the secure-invoker page or while a
      // login is in progress; in every other case the stored forward URL is set to null.
      if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigo_login_token != null) {
        requestedJSP = newRequest.getRequestURI()+"?"+newRequest.getQueryString();
      } else {
        requestedJSP = null;
      }
      ctx.getGUIContext().setJSPForwardURL(requestedJSP);

  _writeText(response,out,"\n",_wl_block33Bytes);

      // Discards the text buffered so far so the login page starts from an empty response;
      // JspWriter.clear throws an IOException once the buffer has been flushed, and the little
      // text written up to here stays well inside 8192 characters.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

 
  // Check login is valid and set up the per request performance log.
  try {
      // Register the JSP in the thread level memory to monitor
      com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // The performance log is reset per request; the Page entry begun here is ended in the
      // finally block, and each Header and Body entry begun in between is nested inside it.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

  // Now we need to test to see that the user has and access to this page.
  // The check is skipped for PAGE_OBJ_NO_PRIVILEGE, PAGE_OBJ_SIGN_OUT,
  // PAGE_OBJ_ADM_EFF_COMPANY, PAGE_OBJ_RENDERER and PAGE_OBJ_ITEM_WORKFLOW_STEP.

  boolean isValid = false;
  if (((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT))
    && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) 
    && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) 
    && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
    && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) 
    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) ) {
    isValid = true;
  }

  // Some pages can only be accessed by austin users.
  if (ctx.getPageAustinOnlyFlag(subMenu) 
      && (!ctx.isAustin()) ) {
    isValid = true;
  }
  
  // If validity check fails and this is not the help, invalidate the page.
  if (isValid && ctx.getPageId(subMenu).indexOf("HELP_") != 0 ) {
    ctx.setValid(false);
  } 

  // Now set the current page
  ctx.getGUIContext().setCurrentSubMenu(subMenu);

  // Get the current company
  int companyId = ctx.getCompanyId(); 





  _writeText(response,out,"\n\n",_wl_block35Bytes);

    
  _writeText(response,out,"\n",_wl_block36Bytes);
 
  _writeText(response,out,"\n",_wl_block37Bytes);
 
  _writeText(response,out,"<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n",_wl_block38Bytes);
 
  _writeText(response,out,"\n",_wl_block39Bytes);
 
  _writeText(response,out,"\n",_wl_block40Bytes);
 
  _writeText(response,out,"\n",_wl_block41Bytes);
 
  _writeText(response,out,"\n",_wl_block42Bytes);
 
  _writeText(response,out,"\n",_wl_block43Bytes);
 
  _writeText(response,out,"\n",_wl_block44Bytes);
 
  _writeText(response,out,"\n",_wl_block45Bytes);
 
  _writeText(response,out,"\n",_wl_block46Bytes);
 
  _writeText(response,out,"\n",_wl_block47Bytes);
 
  _writeText(response,out,"\n",_wl_block48Bytes);
 
  _writeText(response,out,"\n",_wl_block49Bytes);
 
  _writeText(response,out,"\n",_wl_block50Bytes);
 
  _writeText(response,out,"\n",_wl_block51Bytes);
 
  _writeText(response,out,"\n",_wl_block52Bytes);
 
  _writeText(response,out,"\n\n\n<!-- i18n_begin by mvoss, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mvoss, 2004-07-19 -->\n\n",_wl_block53Bytes);
 
  _writeText(response,out,"\n",_wl_block54Bytes);
 
  _writeText(response,out,"\n",_wl_block55Bytes);

    // GB18030 font support
    String fontFamily = "";
    // Exact, case-sensitive comparison with on; a missing setting falls back to off, which leaves
    // fontFamily as initialised and adds no style to the popup cell.
    String GB18030_enabled = Configuration.getValue("GB18030_enabled","off");
    if(GB18030_enabled.equals("on")) {
        // Style attribute with a fixed font family, printed into the td of the show() script; its
        // double quotes sit inside a single-quoted JavaScript string.
        fontFamily = "style=\"font-family:\u5b8b\u4f53-18030\"";
    }

  _writeText(response,out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkade, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",_wl_block56Bytes);
  out.print( String.valueOf( fontFamily ));
  _writeText(response,out," style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",_wl_block57Bytes);

    // Server-side timer for this request; it is stopped in the footer, and its difference is both
    // printed into sPerformance and recorded for this page.
    AustinTimer austinTimer = new AustinTimer();

    // A locale parameter replaces the locale held in the session's context. StringTokenizer skips
    // empty tokens and only the first three count: fr_CA gives language fr and country CA, en__X
    // gives language en and country X, and a_b_c_d drops d.
    if(null != newRequest.getParameter("locale")){
        String localetoken = newRequest.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";
        // Get the tokens from the locae token
        StringTokenizer st = new StringTokenizer(localetoken, "_");
        if (st.hasMoreTokens()) {
            language = st.nextToken();
            if (st.hasMoreTokens()) {
                country = st.nextToken();
                if (st.hasMoreTokens()) {
                    variant = st.nextToken();
                }
            }
        }
        // Set the locale context to the token
        Locale locale = new Locale(language, country, variant);
        ctx.getLocaleContext().setLocale(locale);
    }

    // Log the user activity (only if required to do so)
    if ((ctx.getSecurityContext().getLogFlag() & 1) == 1) {
        // Now insert a new row to the user activity table
        int userId = ctx.getSecurityContext().getUserId();
        int userActivityCompanyId = 0;
        // Austin users are recorded against the company currently selected in the context, every
        // other user against the company in their own security context.
        if (ctx.isAustin()) {
            userActivityCompanyId = companyId;
        } else {
            userActivityCompanyId = ctx.getSecurityContext().getCompanyId();
        }
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId,
                                                                       userActivityCompanyId,
                                                                       subMenu,
                                                                       new java.util.Date()));
    }

    // Set the current page in the local context
    ctx.getLocalContext().setPage(subMenu);

    // Header is done now we are onto the body.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // If there is a request to change look, change it.
    if (null != newRequest.getParameter("display_look")) {
        ctx.getGUIContext().buildLook(newRequest.getParameter("display_look"));
    }

  _writeText(response,out,"\n\n<html ",_wl_block58Bytes);

    // set direction from server-side
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
        _writeText(response,out," dir=\"RTL\" ",_wl_block59Bytes);

  _writeText(response,out,">\n<head>\n<title>",_wl_block60Bytes);
  out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)));
  _writeText(response,out,"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",_wl_block61Bytes);
  out.print( String.valueOf( Const.CHARSET_VALUE ));
  _writeText(response,out,"\">\n\n",_wl_block62Bytes);

    
  // Head font markup from UtilBean, printed ahead of the shared tools script.
  out.print( String.valueOf( UtilBean.getHeadFont() ));
  _writeText(response,out,"\n<script src=\"/js/tools.js\"></script>\n\n",_wl_block63Bytes);


  _writeText(response,out,"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",_wl_block64Bytes);
  _writeText(response,out,"\n\n",_wl_block65Bytes);

    // Stylesheet of the current look, which may just have been rebuilt from display_look.
    out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
  _writeText(response,out,"\n\n",_wl_block66Bytes);

    out.print(UtilBean.getAppFont(ctx));
  _writeText(response,out,"\n\n",_wl_block67Bytes);

    /* session timeout in seconds */
    int timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int warnAdvance = timeout / 6;  /* this is the warn time before logout */

  _writeText(response,out,"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",_wl_block68Bytes);
  // The same threshold is printed at every place the script needs it; the else branches subtract
  // the time already elapsed, so a rescheduled check lands exactly on the threshold.
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,")\n        {\n            if (window.confirm(\"",_wl_block69Bytes);
  // The message argument is the warning lead in whole minutes, passed as a string.
  out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{String.valueOf(warnAdvance / 60)+""})));
  _writeText(response,out,"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block70Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block71Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",_wl_block72Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",_wl_block73Bytes);
  out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{String.valueOf(warnAdvance / 60)+""})));
  _writeText(response,out,"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block74Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block75Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block76Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block77Bytes);
  out.print( String.valueOf( (timeout - warnAdvance) * 1000));
  _writeText(response,out,");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",_wl_block78Bytes);
  // Toolbar position markup from UtilBean, printed before the dockbar script that follows.
  out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ));
  _writeText(response,out,"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",_wl_block79Bytes);


  // Breadcrumb built right to left: divContent1 starts as the leaf's bold unlinked cell, and each
  // loop step builds a linked cell and separator for the next parent and puts the earlier content
  // after it. For leaf C under B under top menu A the row reads A, B, C, with A labelled by
  // getName and B by getMainPageName.
  StringBuffer divContent = new StringBuffer();
  StringBuffer divContent1 = new StringBuffer();

  TopMenu2 currentMenu =  ctx.getMenu(subMenu);
  // The color scheme, and so the separator image, comes from the leaf menu's scheme name, looked
  // up before currentMenu moves up the parent chain.
  IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(currentMenu.getColorSchemeName());
  
  divContent.append(
     "<table cellspacing=0 cellpadding=1 border=0> <tr> "
  );

  // get leaf node 
  divContent1.append(
    "<td valign='middle' nowrap style='font-size:7pt' width='100%'>" 
  );
  divContent1.append("<b><font color='#111111'>");
  divContent1.append(currentMenu.getMainPageName(ctx));
  divContent1.append("</font></b></td>");
    
  // get parent node and create link 
  while (currentMenu.getParentMenu() != null) {

    // get parent node
    currentMenu =  currentMenu.getParentMenu();
    // first level menu uses its own name
    String menuName = null == currentMenu.getParentMenu() ? currentMenu.getName() : currentMenu.getMainPageName(ctx);

    // create link using parent node
    StringBuffer tempString = divContent1;
    // A fresh buffer is started for each parent and the older content is appended at its end, so
    // parents always come before their children.
    divContent1 = new StringBuffer();
    divContent1.append("<td valign='middle' nowrap style='font-size:7pt'>");
    divContent1.append("<a target=rightframe href='");
    divContent1.append(ctx.getPageURL(currentMenu.getMainPageId()));
    divContent1.append("'>");
    divContent1.append("<b><font color='#111111'>");
    divContent1.append(menuName);
    divContent1.append("</font></b>");
    divContent1.append("</a>");
    divContent1.append("</td>");

    // add seperator
    divContent1.append("<td valign='middle'>"
        + colorScheme.getSeparatorImgTag(ctx)
        + "</td>"); 

    divContent1.append(tempString);
  }

  // divContent now holds a one-row table wrapping every breadcrumb cell, ready to be printed into
  // the parent window's script.
  divContent.append(divContent1);
  divContent.append("</tr></table>");

  _writeText(response,out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",_wl_block80Bytes);
 
	// Pages with the add flag publish a bookmark: the page id goes into
	// page_bookmark_mylinks_submenu_id, and the link HTML, escaped for a JavaScript string, is
	// passed with subMenu to addLink.
	if (ctx.getPageAddFlag(subMenu)) {
		// Link to this page whose cell changes background on hover and shows the page title.
		String addString = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
							   "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";

  _writeText(response,out,"\n   page_bookmark_mylinks_submenu_id = '",_wl_block81Bytes);
  out.print( String.valueOf( ctx.getPageId(subMenu) ));
  _writeText(response,out,"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",_wl_block82Bytes);
  out.print( String.valueOf( subMenu ));
  _writeText(response,out,"', '",_wl_block83Bytes);
  out.print( String.valueOf( StringUtils.escapeForJS(addString) ));
  _writeText(response,out,"');\n           }\n        }\n    }\n",_wl_block84Bytes);

	    }
  _writeText(response,out,"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",_wl_block85Bytes);
  out.print( String.valueOf( divContent.toString() ));
  _writeText(response,out,"\";\n    }\n}\n\n</script>\n\n",_wl_block86Bytes);


    // Hidden fields identifying the current page
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    // Hidden fields holding the numeric page constant and its string page id.
    out.println("<input type=hidden name=pageStr value='" +  ctx.getPageId(subMenu) + "'>");

    // The heading is done we ware now into the main body of the page.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    // Header timing ends and body timing begins; the Body entry is ended after the branch below,
    // but an exception in the body skips that end and goes to the catch.
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // A denied page shows the warning and the no-privilege message instead of the console, then
    // marks the context valid again so this request's flag doesn't carry into the next one.
    if (!ctx.isValid()) {
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid(true);
    } else {



  // SMARTRENDERER holds two localized messages, each escaped so it can sit inside a JavaScript
  // string literal.
  _writeText(response,out,"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",_wl_block87Bytes);
  out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() )));
  _writeText(response,out,"\";\n  this.ITEM_MODIFIED_JS = \"",_wl_block88Bytes);
  out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() )));
  _writeText(response,out,"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",_wl_block89Bytes);
  _writeText(response,out,"\n\n\n",_wl_block90Bytes);

        // The console writes straight to out: startTableForm(true) opens its form, display renders
        // the table, and endTableForm closes it, so everything written in between belongs to that
        // form.
        IConsole console = new LookupTableConsole(ctx, newRequest, out, subMenu);
        console.startTableForm(true);
        console.display();

        // Back link built from the current request; its hidden fields go into the table form here
        // and into the schedule form further down.
        BackLink bl = new BackLink(newRequest);
        out.write(bl.getIntoForm());

  _writeText(response,out,"\n\n    <input type=\"hidden\" name=\"ctg_id\">\n    <input type=\"hidden\" name=\"ctg_version\" value='",_wl_block91Bytes);
  out.print( String.valueOf( 999999999 ));
  _writeText(response,out,"'>\n\n",_wl_block92Bytes);
 
        console.endTableForm();

        // add back button
        ButtonList buttonList = new ButtonList();
        // Back and new buttons are added on every rendering of the console.
        buttonList.addButton(ctx, bl);

        // Create new button
        buttonList.addButton(new LookupTableNewWA(ctx).getSubmit(true));

        // Search and delete act on a selected row, so they are added only when the console reports
        // at least one row; each calls a client function written below and returns false so the
        // button itself doesn't submit.
        if (console.getTotalRows() > 0) {
            // add search button
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), 
                                                         ctx.getMessage(ResourceList.LOOKUP_INFO_SEARCH_LOOKUP_TABLE).toString(), 
                                                         "onClick='submit_action_form_obg(\"" + sSEARCH + "\"); return false'",
                                                         true, 
                                                         ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SEARCH).toString()));

            // add delete button.
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                                                         ctx.getMessage(ResourceList.LOOKUP_INFO_DELETE_LOOKUP_TABLE).toString(),
                                                         "onClick='checked_delete_lkp(); return false'",
                                                         true, 
                                                         ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
        }

        // create back link by current page
        BackLink bl_new = bl.addNewLink(Tools.getURL(ctx, subMenu), console.getTitle(), console.getBackLinkParameters());
    
        // bl_new, a back link to this page carrying the console's title and back-link parameters,
        // is the one given to the web action forms; getScroller receives the button list, which is
        // then printed through its string form.
        out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
        out.println(buttonList);

  _writeText(response,out,"\n\n",_wl_block93Bytes);
  // Each web action prints its form and script bound to bl_new, so the view, delete, new and
  // browse actions carry a link back to this page.
  out.print( String.valueOf(ViewSpecWA.getFormAndJS(ctx, bl_new)));
  _writeText(response,out,"\n",_wl_block94Bytes);
  out.print( String.valueOf(LookupTableDeleteWA.getFormAndJS(ctx, bl_new)));
  _writeText(response,out,"\n",_wl_block95Bytes);
  out.print( String.valueOf(LookupTableNewWA.getFormAndJS(ctx, bl_new)));
  _writeText(response,out,"\n",_wl_block96Bytes);
  out.print( String.valueOf(BrowseLookupTableWA.getFormAndJS(ctx, bl_new)));
  _writeText(response,out,"\n\n<script language=\"JavaScript\">\n\nfunction checked_delete_lkp()\n{\n    var f = document.table_bean_form;\n    // check button\n    var id = get_selected_radio(f.radio_lkp_id)\n    if (null == id || id.value == -1)\n    {\n        showError(\"",_wl_block97Bytes);
  out.print( String.valueOf( ctx.getMessage(ResourceList.LOOKUP_INFO_SELECT_LOOKUP_FOR_DELETE).toString() ));
  _writeText(response,out,"\");\n        return false;\n    }\n\n    if (!confirm(\"",_wl_block98Bytes);
  out.print( String.valueOf( ctx.getMessage(ResourceList.LOOKUP_INFO_CONFIRM_DELETE_LOOKUP_TABLE).toString() ));
  _writeText(response,out,"\"))\n    {\n        return false;\n    }\n    else\n    {\n        lookuptabledelete_webaction(lookuptabledelete_webaction_form, id.value);\n        return true;\n    }\n}\n\nfunction submit_action_form_obg(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_lkp_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"",_wl_block99Bytes);
  out.print( String.valueOf( ctx.getMessage(ResourceList.LOOKUP_INFO_SELECT_LOOKUP_TABLE).toString() ));
  _writeText(response,out,"\");\n        return;\n    }\n\n    do_submit_obg(type, sel_radio.value);\n}\n\nfunction do_submit_obg(type, lkp_id)\n{\n    var f = document.table_bean_form;\n    f.doit.value = '';\n    f.ctg_id.value = lkp_id;\n    f.",_wl_block100Bytes);
  // The back-link field name is a fixed string here; do_submit_obg reads and rewrites f.sBackLink
  // with it.
  out.print( String.valueOf( "sBackLink" ));
  _writeText(response,out,".value = f.",_wl_block101Bytes);
  out.print( String.valueOf( "sBackLink" ));
  _writeText(response,out,".value.replace(\"@CTG_ID@\", encodeForBackLink(lkp_id));\n\n    if (type == '",_wl_block102Bytes);
  out.print( String.valueOf( sSEARCH ));
  _writeText(response,out,"')\n    {\n        f.action = '",_wl_block103Bytes);
  // Search submissions go to the full search page; only this branch of the script changes the form
  // action.
  out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH)) );
  _writeText(response,out,"';\n    }\n    f.submit();\n}\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\n</script>\n\n<form method=post name=schedule_information_form action='",_wl_block104Bytes);
  // The schedule form posts to the schedule popup page and carries the fields of bl, the back link
  // of the current request, not bl_new.
  out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)) );
  _writeText(response,out," '>\n    <input type=hidden name=sch_id>\n    ",_wl_block105Bytes);
  out.print( String.valueOf(bl.getIntoForm()));
  _writeText(response,out,"\n</form>\n\n",_wl_block106Bytes);
    
        // Table bean form for this page, printed after the console and web action forms.
        out.print(TableBean.displayForm(ctx, newRequest, subMenu));
    
  _writeText(response,out,"\n\n",_wl_block107Bytes);
 
    
  _writeText(response,out,"\n",_wl_block108Bytes);
 
    
  _writeText(response,out,"\n",_wl_block109Bytes);
 
    
  _writeText(response,out,"\n",_wl_block110Bytes);
 
  _writeText(response,out,"\n\n\n<!-- start footer -->\n\n",_wl_block111Bytes);

    } // else branch - page has valid addess
    // Ends body timing for both the warning branch and the console branch.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

  _writeText(response,out,"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",_wl_block112Bytes);
 
    try {
        // Timing failures are caught and printed so they can't abort the footer or the commit that
        // follows; the server time is added to sPerformance in the emitted script and recorded for
        // this page.
        austinTimer.stop();
        out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
        AustinPerformance.update(subMenu, austinTimer.getDiff());
    } catch (Throwable err) {
        err.printStackTrace();
    }

  _writeText(response,out,"\n// alert(sPerformance);\n</script>\n\n",_wl_block113Bytes);

    
    // Print the footer
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

  // Closes the body and html; a forward set during rendering still discards all of this further
  // down.
  _writeText(response,out,"       \n\n</body>\n</html>\n",_wl_block114Bytes);
  _writeText(response,out,"\n",_wl_block115Bytes);
  _writeText(response,out,"\n",_wl_block116Bytes);
  _writeText(response,out,"\n",_wl_block117Bytes);
  _writeText(response,out,"\n",_wl_block118Bytes);
  _writeText(response,out,"\n",_wl_block119Bytes);
  _writeText(response,out,"\n",_wl_block120Bytes);
  _writeText(response,out,"\n",_wl_block121Bytes);
  _writeText(response,out,"\n",_wl_block122Bytes);
  _writeText(response,out,"\n",_wl_block123Bytes);
  _writeText(response,out,"\n\n",_wl_block124Bytes);
  _writeText(response,out,"\n",_wl_block125Bytes);


    } catch (Throwable e) {
        // Default error output is a script sending the top window to the static error page; for
        // austin users with exception_visible set to true it is replaced by the stack trace shown
        // through UtilBean.showError.
        String errorTxt = "<script language=\"JavaScript\">\n" +
                          "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
                          "</script>\n";
        try {
            // AustinExceptions aren't logged here; any other Throwable is logged under jsp.footer
            // together with its stack trace.
            if (!(e instanceof AustinException)) {
                Logger.getLogger("jsp.footer").error("Not an AustinException", e);
            }
            // The comparison is exact, so only the value true enables the trace, and only for
            // austin users; the CharArrayWriter starts at 1000 characters and grows as the trace
            // needs.
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                CharArrayWriter carrwr = new CharArrayWriter(1000);
                PrintWriter prwr = new PrintWriter(carrwr);
                e.printStackTrace(prwr);
                errorTxt = UtilBean.showError(ctx, carrwr.toString());
                prwr.close();
            } 
        } catch (Throwable e2) {
        } finally {
            // Printed in finally so some error output always goes out even when logging or
            // showError throws; in that case errorTxt is still the redirect script unless
            // showError had already returned its text.
            out.println(errorTxt);
        }
    } finally {
        // Order of steps: cleanUp first ends the page's own database work, then useTransaction
        // opens a transaction in which the ended Page entry and the dumped performance log are
        // committed. Any failure rolls back and is logged.
        try {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch (Throwable e) {
            ctx.getDBContext().rollback();
            e.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", e);
        } finally {
            // Final cleanUp runs whether the commit succeeded or was rolled back; the thread
            // registration made at the start of the try is removed right after this block.
            ctx.getDBContext().cleanUp();
        }
        // Unregister the Thread from its memory
        com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }

    // Dispatch again to current forwarded page with special request parameters
    if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
        // A forward URL set on the GUI context while the page rendered replaces the whole output.
        // Its parameters become a query string: the first entry gets ?, the rest &, so entries a=1
        // and b=2 give ?a=1&b=2 in the HashMap's iteration order.
        String forwardParams = "";
        boolean firstParams = true;
        HashMap forwardParamValues = ctx.getGUIContext().getJSPForwardParams();
        // A null or empty map adds no query string, so the forward goes to the stored URL as it
        // is.
        if(null != forwardParamValues && forwardParamValues.size() > 0) {
            for (Iterator it = forwardParamValues.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                String paramKey = (String) entry.getKey();
                String paramValue = (String) entry.getValue();
    
                // Get one special form value
                if (firstParams == true) {
                    forwardParams = forwardParams + "?" + paramKey + "=" 
                                                       + paramValue + "";
                } else {
                    forwardParams = forwardParams + "&" + paramKey + "=" 
                                                        + paramValue + "";
                }

                firstParams = false;
            }
        }

        // The query string's UTF-8 bytes are read back as ISO8859-1, one character per byte, so é
        // becomes two characters; the stored URL prefix is added unchanged.
        forwardParams= ctx.getGUIContext().getJSPForwardURL()
                       + new String(forwardParams.getBytes("UTF-8"), "ISO8859-1");
        // Cleared before forwarding so the target page doesn't forward to the same URL again from
        // the same session context.
        ctx.getGUIContext().setJSPForwardURL(null);
        out.clear();
        // The return skips the trailing newline blocks, which are written only when no forward
        // takes place.
        pageContext.forward(forwardParams);
        return;
    }
    
    
  // Trailing newline blocks written after a normal rendering.
  _writeText(response,out,"\n",_wl_block126Bytes);
  _writeText(response,out,"\n",_wl_block127Bytes);
  _writeText(response,out,"\n",_wl_block128Bytes);
 } catch (Throwable e) {
                    // Pops any nested body writers until out is the page's own writer again, then
                    // lets the WebLogic page context report the exception.
                    for (; out != null && out != _jspx_out; out = pageContext.popBody());
                    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
                }
    }
}
