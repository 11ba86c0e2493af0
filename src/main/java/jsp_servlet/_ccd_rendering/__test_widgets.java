/*
 * Renders a page that hosts one stand-alone widget, picked by the request's "type" and "name"
 * parameters, inside the shared page frame of header, session-timeout script, breadcrumb and
 * footer. _jspService writes the fixed text blocks in order through writeText and prints computed
 * values into the gaps between them. Around that output it ensures the session holds a context,
 * forwards users with an invalid security context to the login page, checks view access, and logs
 * activity. Each block is encoded once at class load by getBytes, and writeText uses those bytes
 * only while encodedBytesOk is true and the response charset is one of the accepted Latin-1 names.
 * After the main work a finally block cleans up and commits the database context and performance
 * log, and a forward URL left on the GUI context then replaces the rendered output.
 */
package jsp_servlet._ccd_rendering;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Servlet for one page; implementing StaleIndicator lets the container ask whether the page source
 * or any included fragment changed since the recorded timestamps.
 */
public final class __test_widgets extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page id used for the access check, menu lookup, activity logging, performance labels and
     * forwarding; it is static, so every request and thread reads the same value.
     */
    static  int subMenu = ResourceList.PAGE_OBJ_TEST_WIDGETS;
    Logger logger =  Logger.getLogger("jsp.renderer");
    


    /**
     * Casts the servlet context to the container's StaleChecker and tests the page and each of its
     * five included fragments in turn, returning true at the first stale one; the list must match
     * the one in _staticIsStale.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = null;
        checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object compileTime = null;
        long compileTimeInMillis = 0;
        if (checker.isResourceStale("/ccd_rendering/test_widgets.jsp", 1182479476000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same check as _isStale but with the checker passed in, so it can run without a servlet
     * instance; both lists must change together.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object compileTime = null;
        long compileTimeInMillis = 0;
        if (checker.isResourceStale("/ccd_rendering/test_widgets.jsp", 1182479476000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Fast path hands the pre-encoded bytes, together with the text, to the container's byte
     * writer, which assumes out is that writer type; otherwise the String is printed and the
     * writer encodes it with the current charset. The charset is checked on each call, so a
     * charset change part way through the page switches every later block to print.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] theBytes) throws java.io.IOException {
        if (encodedBytesOk && (!hasEncodingChanged(response)))
            ((weblogic.servlet.jsp.ByteWriter)out).write(theBytes, text);
        else
            out.print(text);
    }

    /**
     * Charset name matching the one getBytes encodes the blocks with.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Returns false only for the four listed names, which are treated as matching the bytes
     * getBytes produced; any other value, including a null charset, returns true and sends
     * writeText down the print path.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        String currentCharFormat = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentCharFormat) ||
                "Cp1252".equals(currentCharFormat) ||
                "ISO8859_1".equals(currentCharFormat) ||
                "ASCII".equals(currentCharFormat))
        return false;

        if ("ISO8859_1".equals(currentCharFormat))
            return false;

        return true;
    }

    /**
     * Runs during class initialisation for each blockNBytes field; on UnsupportedEncodingException
     * it clears encodedBytesOk and returns null, and writeText then never touches the null arrays
     * because it tests the flag first.
     */
    private static byte[] getBytes(String text) {
        try {
            return text.getBytes("ISO8859_1");
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
        }
        return null;
    }

    // Escapes the characters that have a special meaning in HTML text.
    private static String escapeHtml(String text) {
        // Null in gives null out. For example a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
        if (text == null) {
            return null;
        }
        // Sized to the input length as a starting capacity; each entity adds several characters,
        // so the buffer grows as needed.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '&': escaped.append("&amp;"); break;
                case '"': escaped.append("&quot;"); break;
                // The apostrophe uses a numeric reference so the output also fits inside
                // single-quoted attribute values.
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Declared before the first blockNBytes initialiser so its true value is set first; otherwise
     * a false written by getBytes could be overwritten by this initialiser.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Fixed page text written verbatim by _jspService; each blockN has a blockNBytes twin holding
     * the same text pre-encoded for writeText.
     */
    private static final String block0 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n--> \n\n";

    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1 = "\n";

    private static final byte[] block1Bytes = getBytes(block1);

    private static final String block2 = "\n";

    private static final byte[] block2Bytes = getBytes(block2);

    private static final String block3 = "\n";

    private static final byte[] block3Bytes = getBytes(block3);

    private static final String block4 = "\n";

    private static final byte[] block4Bytes = getBytes(block4);

    private static final String block5 = "\n\n";

    private static final byte[] block5Bytes = getBytes(block5);

    private static final String block6 = "\n\n";

    private static final byte[] block6Bytes = getBytes(block6);

    private static final String block7 = "\n\n";

    private static final byte[] block7Bytes = getBytes(block7);

    private static final String block8 = "\n";

    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9 = "\n";

    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10 = "\n";

    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11 = "\n";

    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12 = "\n";

    private static final byte[] block12Bytes = getBytes(block12);

    private static final String block13 = "\n";

    private static final byte[] block13Bytes = getBytes(block13);

    private static final String block14 = "\n";

    private static final byte[] block14Bytes = getBytes(block14);

    private static final String block15 = "\n";

    private static final byte[] block15Bytes = getBytes(block15);

    private static final String block16 = "\n";

    private static final byte[] block16Bytes = getBytes(block16);

    private static final String block17 = "\n\n";

    private static final byte[] block17Bytes = getBytes(block17);

    private static final String block18 = "\n\n";

    private static final byte[] block18Bytes = getBytes(block18);

    private static final String block19 = "\n";

    private static final byte[] block19Bytes = getBytes(block19);

    private static final String block20 = "\n";

    private static final byte[] block20Bytes = getBytes(block20);

    private static final String block21 = "\n";

    private static final byte[] block21Bytes = getBytes(block21);

    private static final String block22 = "\n";

    private static final byte[] block22Bytes = getBytes(block22);

    private static final String block23 = "\n\n";

    private static final byte[] block23Bytes = getBytes(block23);

    private static final String block24 = "\n";

    private static final byte[] block24Bytes = getBytes(block24);

    private static final String block25 = "\n";

    private static final byte[] block25Bytes = getBytes(block25);

    private static final String block26 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n--> \n";

    private static final byte[] block26Bytes = getBytes(block26);

    private static final String block27 = "\n";

    private static final byte[] block27Bytes = getBytes(block27);

    private static final String block28 = "\n";

    private static final byte[] block28Bytes = getBytes(block28);

    private static final String block29 = "\n";

    private static final byte[] block29Bytes = getBytes(block29);

    private static final String block30 = "\n";

    private static final byte[] block30Bytes = getBytes(block30);

    private static final String block31 = "\n";

    private static final byte[] block31Bytes = getBytes(block31);

    private static final String block32 = "\n";

    private static final byte[] block32Bytes = getBytes(block32);

    private static final String block33 = "\n";

    private static final byte[] block33Bytes = getBytes(block33);

    private static final String block34 = "\n";

    private static final byte[] block34Bytes = getBytes(block34);

    private static final String block35 = "\n";

    private static final byte[] block35Bytes = getBytes(block35);

    private static final String block36 = "\n";

    private static final byte[] block36Bytes = getBytes(block36);

    private static final String block37 = "\n";

    private static final byte[] block37Bytes = getBytes(block37);

    private static final String block38 = "\n";

    private static final byte[] block38Bytes = getBytes(block38);

    private static final String block39 = "\n";

    private static final byte[] block39Bytes = getBytes(block39);

    private static final String block40 = "\n";

    private static final byte[] block40Bytes = getBytes(block40);

    private static final String block41 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";

    private static final byte[] block41Bytes = getBytes(block41);

    private static final String block42 = "\n";

    private static final byte[] block42Bytes = getBytes(block42);

    private static final String block43 = "\n";

    private static final byte[] block43Bytes = getBytes(block43);

    /**
     * Ends inside an open table-cell tag, so the optional style attribute printed between this
     * block and block45 lands within that tag.
     */
    private static final String block44 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

    private static final byte[] block44Bytes = getBytes(block44);

    private static final String block45 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

    private static final byte[] block45Bytes = getBytes(block45);

    /**
     * Ends inside the opening html tag, so block47's direction attribute can be inserted before
     * block48 closes it.
     */
    private static final String block46 = "\n\n<html ";

    private static final byte[] block46Bytes = getBytes(block46);

    /**
     * Written only for bidirectional locales, giving the page right-to-left layout.
     */
    private static final String block47 = " dir=\"RTL\" ";

    private static final byte[] block47Bytes = getBytes(block47);

    private static final String block48 = ">\n<head>\n<title>";

    private static final byte[] block48Bytes = getBytes(block48);

    /**
     * Ends at charset=, so the printed charset value completes the meta content-type attribute
     * before block50 closes it.
     */
    private static final String block49 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private static final byte[] block49Bytes = getBytes(block49);

    private static final String block50 = "\">\n\n";

    private static final byte[] block50Bytes = getBytes(block50);

    private static final String block51 = "\n<script src=\"/js/tools.js\"></script>\n\n";

    private static final byte[] block51Bytes = getBytes(block51);

    private static final String block52 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

    private static final byte[] block52Bytes = getBytes(block52);

    private static final String block53 = "\n\n";

    private static final byte[] block53Bytes = getBytes(block53);

    private static final String block54 = "\n\n";

    private static final byte[] block54Bytes = getBytes(block54);

    private static final String block55 = "\n\n";

    private static final byte[] block55Bytes = getBytes(block55);

    /**
     * Ends just after a comparison operator, so the millisecond threshold printed next finishes
     * the JavaScript condition.
     */
    private static final String block56 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private static final byte[] block56Bytes = getBytes(block56);

    /**
     * Opens a double-quoted confirm() argument that the localised timeout message fills in.
     */
    private static final String block57 = ")\n        {\n            if (window.confirm(\"";

    private static final byte[] block57Bytes = getBytes(block57);

    private static final String block58 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[] block58Bytes = getBytes(block58);

    private static final String block59 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[] block59Bytes = getBytes(block59);

    /**
     * Begins with a minus sign so the threshold printed just before it becomes a timer delay of
     * the remaining time until the warning.
     */
    private static final String block60 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private static final byte[] block60Bytes = getBytes(block60);

    /**
     * The confirm text here sits inside a script line written into the popup window; the same
     * message is printed into it.
     */
    private static final String block61 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

    private static final byte[] block61Bytes = getBytes(block61);

    private static final String block62 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[] block62Bytes = getBytes(block62);

    private static final String block63 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[] block63Bytes = getBytes(block63);

    /**
     * The IE4 branch uses a hidden iframe and form so the keep-alive request reloads no visible
     * page; the other branch opens a small popup instead.
     */
    private static final String block64 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[] block64Bytes = getBytes(block64);

    private static final String block65 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[] block65Bytes = getBytes(block65);

    private static final String block66 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

    private static final byte[] block66Bytes = getBytes(block66);

    private static final String block67 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

    private static final byte[] block67Bytes = getBytes(block67);

    private static final String block68 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

    private static final byte[] block68Bytes = getBytes(block68);

    /**
     * Opens a single-quoted JavaScript string for the page id printed next.
     */
    private static final String block69 = "\n   page_bookmark_mylinks_submenu_id = '";

    private static final byte[] block69Bytes = getBytes(block69);

    /**
     * The three gaps after this block take the page id, the numeric page constant and the
     * JS-escaped link HTML as addLink arguments.
     */
    private static final String block70 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

    private static final byte[] block70Bytes = getBytes(block70);

    private static final String block71 = "', '";

    private static final byte[] block71Bytes = getBytes(block71);

    private static final String block72 = "');\n           }\n        }\n    }\n";

    private static final byte[] block72Bytes = getBytes(block72);

    /**
     * Ends inside a double-quoted JavaScript string that receives the breadcrumb table markup
     * built in _jspService.
     */
    private static final String block73 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

    private static final byte[] block73Bytes = getBytes(block73);

    private static final String block74 = "\";\n    }\n}\n\n</script>\n\n";

    private static final byte[] block74Bytes = getBytes(block74);

    /**
     * The two gaps take JS-escaped localised messages, so quotes in the messages cannot end the
     * JavaScript string early.
     */
    private static final String block75 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

    private static final byte[] block75Bytes = getBytes(block75);

    private static final String block76 = "\";\n  this.ITEM_MODIFIED_JS = \"";

    private static final byte[] block76Bytes = getBytes(block76);

    private static final String block77 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

    private static final byte[] block77Bytes = getBytes(block77);

    private static final String block78 = "\n\n";

    private static final byte[] block78Bytes = getBytes(block78);

    private static final String block79 = "\n";

    private static final byte[] block79Bytes = getBytes(block79);

    private static final String block80 = "\n";

    private static final byte[] block80Bytes = getBytes(block80);

    private static final String block81 = "\n";

    private static final byte[] block81Bytes = getBytes(block81);

    private static final String block82 = "\n";

    private static final byte[] block82Bytes = getBytes(block82);

    private static final String block83 = "\n";

    private static final byte[] block83Bytes = getBytes(block83);

    private static final String block84 = "\n\n\n<!-- start footer -->\n\n";

    private static final byte[] block84Bytes = getBytes(block84);

    /**
     * Starts the client-side timing text; the server timing line printed after it appends to the
     * same sPerformance variable.
     */
    private static final String block85 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

    private static final byte[] block85Bytes = getBytes(block85);

    private static final String block86 = "\n// alert(sPerformance);\n</script>\n\n";

    private static final byte[] block86Bytes = getBytes(block86);

    private static final String block87 = "       \n\n</body>\n</html>\n";

    private static final byte[] block87Bytes = getBytes(block87);

    private static final String block88 = "\n";

    private static final byte[] block88Bytes = getBytes(block88);

    private static final String block89 = "\n";

    private static final byte[] block89Bytes = getBytes(block89);

    private static final String block90 = "\n";

    private static final byte[] block90Bytes = getBytes(block90);

    private static final String block91 = "\n";

    private static final byte[] block91Bytes = getBytes(block91);

    private static final String block92 = "\n";

    private static final byte[] block92Bytes = getBytes(block92);

    private static final String block93 = "\n";

    private static final byte[] block93Bytes = getBytes(block93);

    private static final String block94 = "\n";

    private static final byte[] block94Bytes = getBytes(block94);

    private static final String block95 = "\n";

    private static final byte[] block95Bytes = getBytes(block95);

    private static final String block96 = "\n";

    private static final byte[] block96Bytes = getBytes(block96);

    private static final String block97 = "\n\n";

    private static final byte[] block97Bytes = getBytes(block97);

    private static final String block98 = "\n";

    private static final byte[] block98Bytes = getBytes(block98);

    private static final String block99 = "\n";

    private static final byte[] block99Bytes = getBytes(block99);

    private static final String block100 = "\n";

    private static final byte[] block100Bytes = getBytes(block100);

    private static final String block101 = "\n\n\n";

    private static final byte[] block101Bytes = getBytes(block101);

    /**
     * Builds the whole response: headers and the fixed blocks, session and login handling, access
     * and activity checks, then header, body with the widget, and footer inside a try whose
     * finally commits and cleans up; a pending forward is handled afterwards.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        Object exception = null;
        // Page context with a session and an 8192-character buffer that flushes automatically;
        // out.clear() and the forwards below work only while output has not yet been flushed past
        // that buffer.
        pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        // Keeps the original writer so the outer catch can pop any nested body writers back to it
        // before reporting the error.
        javax.servlet.jsp.JspWriter _jspx_out = out;
        // getSession(true) creates a session when none exists, so session is non-null below.
        session = request.getSession(true);
        try {
            writeText(response, out, block0, block0Bytes);
            writeText(response, out, block1, block1Bytes);
            writeText(response, out, block2, block2Bytes);
            writeText(response, out, block3, block3Bytes);
            writeText(response, out, block4, block4Bytes);
            writeText(response, out, block5, block5Bytes);
        // Turns off caching; the headers are set again below with other values, and setHeader
        // replaces earlier values of the same name, including the date set by setDateHeader.
        response.setHeader("Pragma", "No-Cache");
        response.setDateHeader("Expires", 0);
        response.setHeader("Cache-Control", "no-Cache");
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

 response.setHeader("Pragma","no-cache");		 response.setHeader("Expires","-1");		 response.setHeader("Cache-Control","no-cache"); 
            writeText(response, out, block17, block17Bytes);
            writeText(response, out, block18, block18Bytes);
 // Sets the charset for the rest of the response; from here on writeText takes the byte path only
 // if this charset reports one of the names hasEncodingChanged accepts.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
            writeText(response, out, block19, block19Bytes);
 com.ibm.ccd.common.context.AustinContext ctx=null; 

    // Reads the shared context from the session, creating it on first use.
    ctx=(AustinContext)session.getAttribute("ctx");

	if (ctx == null) {
		// Locking the session and re-reading inside the lock stops two concurrent requests in one
		// session from each creating and storing their own context.
		synchronized (session) {
			ctx=(AustinContext)session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx",ctx);
			}
		}
	}

 
            writeText(response, out, block20, block20Bytes);
 

	// All parameters below are read through this wrapper rather than the raw request.
	HttpServletRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

	// A login request re-initialises the context from its parameters before the validity check, so
	// credentials sent with this hit can make the security context valid at once.
	String sTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);
	if (null != sTrigoLogin)
	{
		ctx.initializeContextFromRequest(fuzaoRequest);
	}

	if (!ctx.getSecurityContext().isValid())
	{
		String targetForwardUrl = null;
		// The return URL is kept only for the secure-invoker page or a login request; in other
		// cases null is stored, clearing any earlier target.
		if	((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != sTrigoLogin))
		{
			targetForwardUrl = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
		}

		ctx.getGUIContext().setJSPForwardURL(targetForwardUrl);
		
 
            writeText(response, out, block21, block21Bytes);

		// Drops the text written so far so the login page's output stands alone in the response.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		// Returns before the inner try, so its cleanup, performance end and thread unregistration
		// do not run on this path.
		return;
	}


	 // Everything up to the footer runs in this try; the catch writes an error redirect script and
	 // the finally commits or rolls back the database and performance work.
	 try { 

							// Registration here is matched by FuzaoThread.unregisterThread after
							// the finally cleanup.
							FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
							ctx.getPerfLog().reset();
							ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

							// The sign-out and no-privilege pages skip the check so a user without
							// rights can still reach them.
							boolean accessing_exception_page = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
 							// Denied means the user lacks the "<page id>__view" action and the
 							// page is not one of the four exempt ones listed.
 							boolean denied = (!accessing_exception_page)&&
															(ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))==false)&&
															((subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
																 && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
																 && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
																 && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
																 );

							boolean austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()));

							// A page id starting with "HELP_" is never marked invalid; for example
							// "HELP_INDEX" has indexOf 0, so the test fails and the context stays
							// valid.
							if((austinOnly || denied) && (ctx.getPageId(subMenu).indexOf("HELP_")!=0)) {
								ctx.setValid(false);
							}

			 				ctx.getGUIContext().setCurrentSubMenu(subMenu);

							// Read now and used only when logging activity for an Austin user.
							int iCompanyId = ctx.getCompanyId();
            writeText(response, out, block23, block23Bytes);
            writeText(response, out, block24, block24Bytes);
            writeText(response, out, block25, block25Bytes);
            writeText(response, out, block26, block26Bytes);
            writeText(response, out, block27, block27Bytes);
            writeText(response, out, block28, block28Bytes);
            writeText(response, out, block29, block29Bytes);
            writeText(response, out, block30, block30Bytes);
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
            writeText(response, out, block42, block42Bytes);
            writeText(response, out, block43, block43Bytes);
 
    String i18n_input_style  = "";
    // Only when the configuration value is exactly "on" does the popup cell get an inline
    // font-family style; otherwise the empty string leaves the tag as is.
    if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
        String sChineseFont = "宋体-18030";
        i18n_input_style = "style=\"font-family:" + sChineseFont + "\"";
    }

            writeText(response, out, block44, block44Bytes);
            out.print(String.valueOf(i18n_input_style));
            writeText(response, out, block45, block45Bytes);

	// Server-side timer; its difference is printed in the footer and recorded with
	// AustinPerformance.
	com.ibm.ccd.perf.common.AustinTimer authTimer = new com.ibm.ccd.perf.common.AustinTimer();

	// Splits the locale parameter on underscores: "en_US" gives language en, country US, variant
	// empty, and "fr" gives only a language. StringTokenizer skips empty tokens, so "de__X" gives
	// country X, and tokens past the third are ignored.
	if ( null!=fuzaoRequest.getParameter("locale") ) {
		String userLocale =  fuzaoRequest.getParameter("locale");
		String lang="";
		String country="";
		String variant="";
		StringTokenizer st = new StringTokenizer ( userLocale, "_" );
		if (st.hasMoreTokens() ) {
	        lang = st.nextToken();
		    if (st.hasMoreTokens() ) {
		    	country=st.nextToken();
		        if (st.hasMoreTokens() ) 
		        	variant = st.nextToken();
	    	} 
		} 
		ctx.getLocaleContext().setLocale((new Locale ( lang, country, variant )));
	}

	// Bit 0 of the log flag turns on activity logging of user, company, this page and the current
	// time.
	if( (1 & ctx.getSecurityContext().getLogFlag())==1  ) {
		int userID = ctx.getSecurityContext().getUserId();
		int lIntegerCompanyId=-1;
		// Austin users are logged under the context's current company, others under their own
		// security company.
		if( ctx.isAustin() ) {
			lIntegerCompanyId = iCompanyId;
		} else
		{
			lIntegerCompanyId = ctx.getSecurityContext().getCompanyId();
		}
		
		GenSecLogUseractivityTable.insert( ctx, (new GenSecLogUseractivity ( userID , lIntegerCompanyId , subMenu, new Date())) );
	}

	ctx.getLocalContext().setPage(subMenu);
    ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

	// A display_look parameter rebuilds the look before the header asks it for the stylesheet
	// below.
	if ( null!=fuzaoRequest.getParameter("display_look")  )
	{
		ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
	}

	 
            writeText(response, out, block46, block46Bytes);
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {  
            writeText(response, out, block47, block47Bytes);
 } 
            writeText(response, out, block48, block48Bytes);
            out.print(String.valueOf(Tools.displayTitle(ctx,subMenu)));
            writeText(response, out, block49, block49Bytes);
            out.print(String.valueOf(Const.CHARSET_VALUE));
            writeText(response, out, block50, block50Bytes);
            out.print(String.valueOf(UtilBean.getHeadFont()));
            writeText(response, out, block51, block51Bytes);
            writeText(response, out, block52, block52Bytes);
            writeText(response, out, block53, block53Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
            writeText(response, out, block54, block54Bytes);
            out.print(String.valueOf(UtilBean.getAppFont(ctx)));
if (true) { 		
            writeText(response, out, block55, block55Bytes);

    // The configured inactivity interval in seconds, with 1800 passed as the fallback.
    int sessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    // The warning fires one sixth of the interval before expiry: for 1800 seconds the delay is
    // (1800 - 300) * 1000 = 1,500,000 ms, and the message says 300 / 60 = 5 minutes. Integer
    // division means an interval under 360 seconds shows 0 minutes.
    int inactiveTimeBeforeAnnouce = sessionTimeout / 6;

            writeText(response, out, block56, block56Bytes);
            // The same millisecond threshold fills every gap, so the checks and the restarted
            // timers in both script branches agree.
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block57, block57Bytes);
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object []{((inactiveTimeBeforeAnnouce/60) + "")}) ));
            writeText(response, out, block58, block58Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block59, block59Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block60, block60Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block61, block61Bytes);
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object []{((inactiveTimeBeforeAnnouce/60) + "")}) ));
            writeText(response, out, block62, block62Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block63, block63Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block64, block64Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
            writeText(response, out, block65, block65Bytes);
            out.print(String.valueOf((sessionTimeout - inactiveTimeBeforeAnnouce) * 1000));
 }
            writeText(response, out, block66, block66Bytes);
            out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
            writeText(response, out, block67, block67Bytes);

	// Builds a one-row breadcrumb table from the current menu up through its parents.
	StringBuffer bookmark_link_box = new StringBuffer();
	StringBuffer path = new StringBuffer();

	TopMenu2 menu = ctx.getMenu(subMenu);
	IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

	bookmark_link_box.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	
    // The current page's cell is bold and not a link.
    path.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	path.append("<b><font color='#111111'>");
    path.append(menu.getMainPageName(ctx));
	path.append("</font></b></td>");

	// Each parent is prepended as a linked cell followed by a separator, so the row reads root
	// first. For menus A > B > C the path grows from [C] to [B][sep][C] and then
	// [A][sep][B][sep][C].
	while (menu.getParentMenu() != null)
	{
		menu = menu.getParentMenu();

		// The root menu shows its own name; inner menus show their main page name.
		String menu_name = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(ctx);
		StringBuffer paths_buffer = path;
		path = new StringBuffer();
        path.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		path.append(ctx.getPageURL(menu.getMainPageId()));
		path.append("'><b><font color='#111111'>");
		path.append(menu_name);
		path.append("</font></b></a></td>");
		path.append("<td valign='middle'>").append(scheme.getSeparatorImgTag(ctx)).append("</td>");
		path.append(paths_buffer);
	}
	bookmark_link_box.append(path);
	bookmark_link_box.append("</tr></table>");

            writeText(response, out, block68, block68Bytes);
 
   // Pages with the add flag register a bookmark link with the left frame's last-visited list.
   if (ctx.getPageAddFlag(subMenu))
   {
        String sHTML =  "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
                 + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                 + ctx.getPageTitle(subMenu)+"</td>"
                  + "</a>";
               
            writeText(response, out, block69, block69Bytes);
            out.print(String.valueOf(ctx.getPageId(subMenu)));
            writeText(response, out, block70, block70Bytes);
            out.print(String.valueOf(subMenu));
            writeText(response, out, block71, block71Bytes);
            // The link HTML goes inside a single-quoted JavaScript string, so it is escaped for
            // JavaScript first.
            out.print(String.valueOf(StringUtils.escapeForJS(sHTML)));
            writeText(response, out, block72, block72Bytes);

   }

            writeText(response, out, block73, block73Bytes);
            out.print(String.valueOf(bookmark_link_box.toString()));
            writeText(response, out, block74, block74Bytes);

// Hidden fields carrying the numeric page constant and the page id string.
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

	
			// These labels must match the begin calls exactly for the performance log to pair
			// them.
			ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
			ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

	        // A context marked invalid by the access checks gets a warning paragraph instead of
	        // the widget.
	        if ( !ctx.isValid() ) {

	                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString() , -1));
		                out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
                                        + "<br>");
		                out.println(ctx.getGUIContext().getLook().endParagraph());
         	            // Resets the flag so the refusal does not carry over to the next page that
         	            // uses this session's context.
         	            ctx.setValid(true);
            } else {       
            writeText(response, out, block75, block75Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
            writeText(response, out, block76, block76Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
            writeText(response, out, block77, block77Bytes);
            writeText(response, out, block78, block78Bytes);
            writeText(response, out, block79, block79Bytes);
 
    String sType = fuzaoRequest.getParameter("type");
    // A missing name becomes an empty string and is joined under "/", giving the widget a rooted
    // name.
    String sName = StringUtils.checkString(fuzaoRequest.getParameter("name"),"");
    sName = StringUtils.concatPath("/", sName);

    // The rendering manager builds the widget from the type, name, request and page; a null result
    // means the type could not be used.
    IStandAloneWidget widget = ctx.getRenderingMgr().getNewStandAloneWidget(fuzaoRequest, sType, sName, subMenu);

    if (widget != null) {
        // Debug output is turned off before plug writes the widget's markup straight into out.
        widget.getRenderer().setDebug(false);
        widget.plug(fuzaoRequest, out);
    } else {
        // The type comes straight from the request, so it is HTML-escaped before being echoed
        // after the error message.
        out.write(ctx.getMessage(ResourceList.RENDER_INFO_INVALID_WIDGET_TYPE).toString() + escapeHtml(sType));
    }


            writeText(response, out, block80, block80Bytes);


	 	
            writeText(response, out, block81, block81Bytes);
            writeText(response, out, block82, block82Bytes);
            writeText(response, out, block83, block83Bytes);
            writeText(response, out, block84, block84Bytes);

  }

			ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
			
            writeText(response, out, block85, block85Bytes);

// Timing failures are printed and swallowed so they never stop the footer from being written.
try {
    ((com.ibm.ccd.perf.common.AustinTimer) authTimer).stop();
    out.println("sPerformance += \"[Server (ms): " + ((com.ibm.ccd.perf.common.AustinTimer) authTimer).getDiff() + "]\";");
    AustinPerformance.update(subMenu, ((com.ibm.ccd.perf.common.AustinTimer) authTimer).getDiff());

} catch (Throwable e) {
    e.printStackTrace();
}

            writeText(response, out, block86, block86Bytes);
   // The bottom row follows the closing script; block87 then closes the body and html elements.
   out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));	
 


           writeText(response, out, block87, block87Bytes);
            writeText(response, out, block88, block88Bytes);
            writeText(response, out, block89, block89Bytes);
            writeText(response, out, block90, block90Bytes);
            writeText(response, out, block91, block91Bytes);
            writeText(response, out, block92, block92Bytes);
            writeText(response, out, block93, block93Bytes);
            writeText(response, out, block94, block94Bytes);
            writeText(response, out, block95, block95Bytes);
            writeText(response, out, block96, block96Bytes);
            writeText(response, out, block97, block97Bytes);
            writeText(response, out, block98, block98Bytes);

	  } catch ( Throwable e ) {
		  String calling_page = new StringBuffer().toString() + 
				  "<script language=\"JavaScript\">\n"+
				  "top.document.location.href = \"" + Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) +"\"\n"+
				  "</script>\n";
		try {
		  
		  // AustinException is left out of this log entry; every other throwable is logged as an
		  // error.
		  if (!(e instanceof AustinException))
		  {
			  Logger logger = Logger.getLogger("jsp.footer");
			  logger.error("Not an AustinException", e);
		  }

		  // When exceptions are configured visible and the context is Austin, the redirect is
		  // replaced by the stack trace rendered through showError.
		  if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
		  {
		  	CharArrayWriter resp = new CharArrayWriter(1000);           
			PrintWriter pResp = new PrintWriter(resp);
			e.printStackTrace(pResp);
			calling_page = UtilBean.showError(ctx,resp.toString());
			pResp.close();
		  }
		} catch (Throwable ee) {
		} finally {
			// Whatever calling_page holds is printed even if building the detailed error failed,
			// since failures in that block are swallowed.
			out.println(calling_page);
		}


	} finally {
			
		// The page timing is ended before the log is dumped so it is included, and everything is
		// committed in the transaction opened here.
		try {
		
			ctx.getDBContext().cleanUp();

        	ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();

		} catch ( Throwable e ) {
			// On any failure the transaction is rolled back and logged, and cleanUp runs again in
			// the inner finally either way.
			ctx.getDBContext().rollback();
			
			e.printStackTrace();
			Logger logger = Logger.getLogger("jsp.footer");
			logger.error("Performance: rollback",e);

		} finally {
			ctx.getDBContext().cleanUp();
		}

		// Runs after the cleanup on every path that entered the main try, pairing with registerJSP
		// above.
		FuzaoThread.unregisterThread();

	}
    
    // A forward URL left on the GUI context during the page wins over the rendered output.
    if ((null != ctx) && (null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet())
	{
		StringBuffer postfix = new StringBuffer("");
		HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
		if ((null != forwardParams) && (forwardParams.size() > 0))
		{
			int index = 0;
			// Appends the params as ?k=v&k=v in the map's iteration order, which a HashMap does
			// not fix; {a=1, b=2} may become "?a=1&b=2" or "?b=2&a=1".
			for (Iterator it = forwardParams.entrySet().iterator(); it.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)it.next();
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
				if (0 == index)
				{
					postfix.append("?" + key + "=" + value + "");
				}
				else
				{
					postfix.append("&" + key + "=" + value + "");
				}
				index++;
			}
		}
		
		// The suffix's UTF-8 bytes are reread as ISO-8859-1, turning each byte into one char; "é"
		// becomes two chars, which encode back to its two UTF-8 bytes.
		String finalTarget = ctx.getGUIContext().getJSPForwardURL() + new String(postfix.toString().getBytes("UTF-8"), "ISO8859-1");
		// Cleared before forwarding so the next request on this context does not forward again.
		ctx.getGUIContext().setJSPForwardURL(null);
		
		// Discards the rendered page; if the buffer was already flushed this throws, and the outer
		// catch reports the error.
		out.clear();
		pageContext.forward(finalTarget);
		return;
	}
					

            writeText(response, out, block99, block99Bytes);
            writeText(response, out, block100, block100Bytes);
            writeText(response, out, block101, block101Bytes);
        } catch (Throwable t) {
            // Unwinds nested body writers back to the original before passing the throwable to the
            // container's error handling.
            while ((out != null) && (out != _jspx_out)) {
                out = pageContext.popBody();
            }
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
