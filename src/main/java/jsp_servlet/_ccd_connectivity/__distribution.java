/*
 * Serves the distribution editing page. It writes a fixed HTML and JavaScript shell, sends users
 * who are not logged in to the login page, checks page rights, and then lets the user create,
 * load, commit or delete a distribution. Static text goes out through writeText, which sends
 * pre-encoded Latin-1 bytes when the response encoding allows it and the plain string otherwise. A
 * request runs in this order: context lookup, login forwarding, access checks, the header and
 * session-timeout script, the breadcrumb, form handling driven by the doit and sequence
 * parameters, and the footer. Database cleanup and commit run in a finally block. After that, a
 * forward URL set during the request replaces the rendered output. The static subMenu value
 * selects the page id, URL, menu and rights used throughout.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectDistributionDetails;
import com.ibm.ccd.common.selectBeans.SelectDistributionName;
import com.ibm.ccd.common.selectBeans.SelectDistributionType;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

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
 * This class implements the jsp named "distribution.jsp"
 */
public final class __distribution extends JspBase implements StaleIndicator
{
    /**
     * Page object id shared by every request to this servlet. It keys the page URL, page id, menu,
     * view right, performance log labels and usage statistics below. It is static and not final,
     * so any change to it affects all requests at once.
     */
    static int subMenu = ResourceList.PAGE_OBJ_DISTRIBUTION; // default sub-menu
    static final String cvsHeader =   "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/distribution.jsp#1 $";
    static final String cvsTagName = "$Name:  $";
    
    /**
     * Name under which the distribution type filter is fetched through PersistUtils and saved
     * back, so one key is used for both reading and storing.
     */
    static String DIST_TYPES_PARAM_NAME = "dist_types";

    /**
     * Reports the page stale when the container's StaleChecker finds that the page itself or any
     * of the five included fragments has changed, so the container can reload it. Every check
     * passes the same fixed arguments, and the first stale resource ends the scan with true.
     */
    public boolean _isStale()
    {
        StaleChecker sc = (StaleChecker) this.getServletConfig().getServletContext();
        Object pi = null;
        long lastModified = 0L;
        if (sc.isResourceStale("/ccd_connectivity/distribution.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }


    /**
     * Runs the same six checks as _isStale, but static and with the checker passed in, so no
     * servlet instance or config is needed to call it.
     */
    public static boolean _staticIsStale(StaleChecker sc)
    {
        Object pi = null;
        long lastModified = 0L;
        if (sc.isResourceStale("/ccd_connectivity/distribution.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes one static text block. When every block encoded cleanly and the response still uses a
     * Latin-1 compatible encoding, the ready bytes go straight to the ByteWriter and skip
     * per-request encoding. Otherwise the string is printed and the writer encodes it. The string
     * and byte array passed in must be the same block, since either one may be what reaches the
     * client.
     */
    private static void writeText(ServletResponse ctx, JspWriter out, String varString, byte[] strBytesTmp)
        throws IOException
    {
        if (encodedBytesOk && !hasEncodingChanged(ctx))
        {
            ByteWriter bw = (ByteWriter)out;
            bw.write(strBytesTmp, varString);
        }
        else
        {
            out.print(varString);
        }
    }

    /**
     * Decides whether the pre-encoded bytes would be wrong for this response. Four Latin-1 or
     * ASCII spellings count as unchanged, and so does an exact match with originalEncoding.
     * Anything else, for example UTF-8, returns true and sends writeText down the string path.
     */
    private static boolean hasEncodingChanged(ServletResponse ctx)
    {
        String currentEncoding = ctx.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding))
            return false;
        if (originalEncoding.equals(currentEncoding))
            return false;
        return true;
    }
    
    /**
     * Cleared by getBytes if any block fails to encode, which moves every later writeText call to
     * the string path. It is declared before the block byte fields so its initializer runs first
     * during class setup. Declared after them, its initializer would set it back to true after a
     * failure.
     */
    private static boolean encodedBytesOk= true;

    /**
     * Encodes a block as ISO8859_1 once, when the class loads. On an unsupported encoding it
     * returns null and turns off the byte path. All blocks are built before any request runs, so a
     * null array is never handed to ByteWriter.
     */
    private static byte[] getBytes(String s)
    {
    	byte[] strBytes = null;
        try {
            strBytes = s.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
        }
        return strBytes;
    }

    /**
     * Encoding the block bytes were built with. hasEncodingChanged compares the response encoding
     * against this value.
     */
    private static final String originalEncoding = "ISO8859_1";
    private static final String block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    /**
     * Each block string below is paired with its bytes, computed once during class setup. The
     * service method passes both members of a pair to writeText, in document order.
     */
    private static final byte[] block0Bytes = getBytes( block0 );

    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes( block1 );

    private static final String block2 = "\n";
    private static final byte[] block2Bytes = getBytes( block2 );

    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes( block3 );

    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes( block4 );

    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes( block5 );

    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes( block6 );

    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes( block7 );

    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes( block8 );

    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes( block9 );

    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes( block10 );

    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes( block11 );

    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes( block12 );

    private static final String block13 = "\n";
    private static final byte[] block13Bytes = getBytes( block13 );

    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes( block14 );

    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes( block15 );

    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes( block16 );

    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes( block17 );

    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes( block18 );

    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes( block19 );

    private static final String block20 = "\n\n";
    private static final byte[] block20Bytes = getBytes( block20 );

    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes( block21 );

    private static final String block22 = "\n\n";
    private static final byte[] block22Bytes = getBytes( block22 );

    private static final String block23 = "\n\n";
    private static final byte[] block23Bytes = getBytes( block23 );

    private static final String block24 = "\n\n";
    private static final byte[] block24Bytes = getBytes( block24 );

    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes( block25 );

    private static final String block26 = "\n\n";
    private static final byte[] block26Bytes = getBytes( block26 );

    private static final String block27 = "\n\n";
    private static final byte[] block27Bytes = getBytes( block27 );

    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes( block28 );

    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes( block29 );

    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes( block30 );

    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes( block31 );

    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes( block32 );

    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes( block33 );

    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes( block34 );

    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes( block35 );

    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes( block36 );

    private static final String block37 = "\n\n";
    private static final byte[] block37Bytes = getBytes( block37 );

    private static final String block38 = "\n\n";
    private static final byte[] block38Bytes = getBytes( block38 );

    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes( block39 );

    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes( block40 );

    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes( block41 );

    private static final String block42 = "\n";
    private static final byte[] block42Bytes = getBytes( block42 );

    private static final String block43 = "\n\n";
    private static final byte[] block43Bytes = getBytes( block43 );

    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes( block44 );

    private static final String block45 = "\n";
    private static final byte[] block45Bytes = getBytes( block45 );

    private static final String block46 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] block46Bytes = getBytes( block46 );

    private static final String block47 = "\n";
    private static final byte[] block47Bytes = getBytes( block47 );

    private static final String block48 = "\n";
    private static final byte[] block48Bytes = getBytes( block48 );

    private static final String block49 = "\n";
    private static final byte[] block49Bytes = getBytes( block49 );

    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes( block50 );

    private static final String block51 = "\n";
    private static final byte[] block51Bytes = getBytes( block51 );

    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes( block52 );

    private static final String block53 = "\n";
    private static final byte[] block53Bytes = getBytes( block53 );

    private static final String block54 = "\n";
    private static final byte[] block54Bytes = getBytes( block54 );

    private static final String block55 = "\n";
    private static final byte[] block55Bytes = getBytes( block55 );

    private static final String block56 = "\n";
    private static final byte[] block56Bytes = getBytes( block56 );

    private static final String block57 = "\n";
    private static final byte[] block57Bytes = getBytes( block57 );

    private static final String block58 = "\n";
    private static final byte[] block58Bytes = getBytes( block58 );

    private static final String block59 = "\n";
    private static final byte[] block59Bytes = getBytes( block59 );

    private static final String block60 = "\n";
    private static final byte[] block60Bytes = getBytes( block60 );

    private static final String block61 = "\n\n\n<!-- i18n_begin by devA, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devA, 2004-07-19 -->\n\n";
    private static final byte[] block61Bytes = getBytes( block61 );

    private static final String block62 = "\n";
    private static final byte[] block62Bytes = getBytes( block62 );

    private static final String block63 = "\n";
    private static final byte[] block63Bytes = getBytes( block63 );

    private static final String block64 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devB, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block64Bytes = getBytes( block64 );

    private static final String block65 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block65Bytes = getBytes( block65 );

    private static final String block66 = "\n\n<html ";
    private static final byte[] block66Bytes = getBytes( block66 );

    private static final String block67 = " dir=\"RTL\" ";
    private static final byte[] block67Bytes = getBytes( block67 );

    private static final String block68 = ">\n<head>\n<title>";
    private static final byte[] block68Bytes = getBytes( block68 );

    private static final String block69 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block69Bytes = getBytes( block69 );

    private static final String block70 = "\">\n\n";
    private static final byte[] block70Bytes = getBytes( block70 );

    private static final String block71 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block71Bytes = getBytes( block71 );

    private static final String block72 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block72Bytes = getBytes( block72 );

    private static final String block73 = "\n\n";
    private static final byte[] block73Bytes = getBytes( block73 );

    private static final String block74 = "\n\n";
    private static final byte[] block74Bytes = getBytes( block74 );

    private static final String block75 = "\n\n";
    private static final byte[] block75Bytes = getBytes( block75 );

    private static final String block76 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block76Bytes = getBytes( block76 );

    private static final String block77 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block77Bytes = getBytes( block77 );

    private static final String block78 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block78Bytes = getBytes( block78 );

    private static final String block79 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block79Bytes = getBytes( block79 );

    private static final String block80 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block80Bytes = getBytes( block80 );

    private static final String block81 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block81Bytes = getBytes( block81 );

    private static final String block82 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block82Bytes = getBytes( block82 );

    private static final String block83 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block83Bytes = getBytes( block83 );

    private static final String block84 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block84Bytes = getBytes( block84 );

    private static final String block85 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block85Bytes = getBytes( block85 );

    private static final String block86 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block86Bytes = getBytes( block86 );

    private static final String block87 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block87Bytes = getBytes( block87 );

    private static final String block88 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block88Bytes = getBytes( block88 );

    private static final String block89 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block89Bytes = getBytes( block89 );

    private static final String block90 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block90Bytes = getBytes( block90 );

    private static final String block91 = "', '";
    private static final byte[] block91Bytes = getBytes( block91 );

    private static final String block92 = "');\n           }\n        }\n    }\n";
    private static final byte[] block92Bytes = getBytes( block92 );

    private static final String block93 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block93Bytes = getBytes( block93 );

    private static final String block94 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block94Bytes = getBytes( block94 );

    private static final String block95 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block95Bytes = getBytes( block95 );

    private static final String block96 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block96Bytes = getBytes( block96 );

    private static final String block97 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block97Bytes = getBytes( block97 );

    private static final String block98 = "\n\n\n";
    private static final byte[] block98Bytes = getBytes( block98 );

    private static final String block99 = "\n\n<form method=post name=commit_form action=\"";
    private static final byte[] block99Bytes = getBytes( block99 );

    private static final String block100 = "\" onSubmit='return true'>\n<input type=hidden name=doit value=commit>\n";
    private static final byte[] block100Bytes = getBytes( block100 );

    private static final String block101 = "\n</form>\n\n";
    private static final byte[] block101Bytes = getBytes( block101 );

    private static final String block102 = "\n\n";
    private static final byte[] block102Bytes = getBytes( block102 );

    private static final String block103 = "\n\n";
    private static final byte[] block103Bytes = getBytes( block103 );

    private static final String block104 = "\n\n<form method=post name=delete_form action=\"";
    private static final byte[] block104Bytes = getBytes( block104 );

    private static final String block105 = "\" onSubmit='return true'>\n<input type=hidden name=doit value=delete>\n";
    private static final byte[] block105Bytes = getBytes( block105 );

    private static final String block106 = "\n<input type=hidden name=selected_distribution_id value='";
    private static final byte[] block106Bytes = getBytes( block106 );

    private static final String block107 = "'>\n\n\n";
    private static final byte[] block107Bytes = getBytes( block107 );

    private static final String block108 = "\n\n\n";
    private static final byte[] block108Bytes = getBytes( block108 );

    private static final String block109 = "\n";
    private static final byte[] block109Bytes = getBytes( block109 );

    private static final String block110 = "\n";
    private static final byte[] block110Bytes = getBytes( block110 );

    private static final String block111 = "\n";
    private static final byte[] block111Bytes = getBytes( block111 );

    private static final String block112 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block112Bytes = getBytes( block112 );

    private static final String block113 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block113Bytes = getBytes( block113 );

    private static final String block114 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block114Bytes = getBytes( block114 );

    private static final String block115 = "       \n\n</body>\n</html>\n";
    private static final byte[] block115Bytes = getBytes( block115 );

    private static final String block116 = "\n";
    private static final byte[] block116Bytes = getBytes( block116 );

    private static final String block117 = "\n";
    private static final byte[] block117Bytes = getBytes( block117 );

    private static final String block118 = "\n";
    private static final byte[] block118Bytes = getBytes( block118 );

    private static final String block119 = "\n";
    private static final byte[] block119Bytes = getBytes( block119 );

    private static final String block120 = "\n";
    private static final byte[] block120Bytes = getBytes( block120 );

    private static final String block121 = "\n";
    private static final byte[] block121Bytes = getBytes( block121 );

    private static final String block122 = "\n";
    private static final byte[] block122Bytes = getBytes( block122 );

    private static final String block123 = "\n";
    private static final byte[] block123Bytes = getBytes( block123 );

    private static final String block124 = "\n";
    private static final byte[] block124Bytes = getBytes( block124 );

    private static final String block125 = "\n\n";
    private static final byte[] block125Bytes = getBytes( block125 );

    private static final String block126 = "\n";
    private static final byte[] block126Bytes = getBytes( block126 );

    private static final String block127 = "\n";
    private static final byte[] block127Bytes = getBytes( block127 );

    private static final String block128 = "\n";
    private static final byte[] block128Bytes = getBytes( block128 );

    private static final String block129 = "\n";
    private static final byte[] block129Bytes = getBytes( block129 );


    /**
     * Handles every request to the page. The page context has no error page, uses the session, and
     * buffers 8192 characters with auto flush on, so headers can be set and output cleared for a
     * forward until that much has been written. Any Throwable that escapes the body reaches the
     * outermost catch, which hands it to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException
    {
        ServletContext application = null;
        application = this.getServletConfig().getServletContext();
        Object pi = null;
        __distribution page = this;


    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _jspx_out = out;
    
    // Creates the session when it is missing, because the page's context object is stored there
    // under the ctx key.
    HttpSession session = request.getSession(true);

        try {
            writeText(response, out, "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n", block0Bytes);
            writeText(response, out, "\n", block1Bytes);
            writeText(response, out, "\n", block2Bytes);
            writeText(response, out, "\n", block3Bytes);
            writeText(response, out, "\n", block4Bytes);
            writeText(response, out, "\n", block5Bytes);
            writeText(response, out, "\n", block6Bytes);
            writeText(response, out, "\n", block7Bytes);
            writeText(response, out, "\n", block8Bytes);
            writeText(response, out, "\n", block9Bytes);
            writeText(response, out, "\n", block10Bytes);
            writeText(response, out, "\n", block11Bytes);
            writeText(response, out, "\n", block12Bytes);
            writeText(response, out, "\n", block13Bytes);
            writeText(response, out, "\n", block14Bytes);
            writeText(response, out, "\n", block15Bytes);
            writeText(response, out, "\n", block16Bytes);
            writeText(response, out, "\n", block17Bytes);
            writeText(response, out, "\n", block18Bytes);
            writeText(response, out, "\n", block19Bytes);
            writeText(response, out, "\n\n", block20Bytes);
            writeText(response, out, "\n", block21Bytes);
            writeText(response, out, "\n\n", block22Bytes);
            writeText(response, out, "\n\n", block23Bytes);
            writeText(response, out, "\n\n", block24Bytes);
            writeText(response, out, "\n", block25Bytes);
            writeText(response, out, "\n\n", block26Bytes);
            writeText(response, out, "\n\n", block27Bytes);
            writeText(response, out, "\n", block28Bytes);
            writeText(response, out, "\n", block29Bytes);
            writeText(response, out, "\n", block30Bytes);
            writeText(response, out, "\n", block31Bytes);
            writeText(response, out, "\n", block32Bytes);
            writeText(response, out, "\n", block33Bytes);
            writeText(response, out, "\n", block34Bytes);
            writeText(response, out, "\n", block35Bytes);
            writeText(response, out, "\n", block36Bytes);
    // The no-cache headers are set while output is still only buffered. Once the buffer flushes,
    // headers could no longer be added.
    response.setHeader( "Pragma", "no-cache" );
    response.setHeader( "Expires", "-1" );
    response.setHeader( "Cache-Control", "no-cache" );
            writeText(response, out, "\n\n", block37Bytes);
            writeText(response, out, "\n\n", block38Bytes);

/** Set the response content type header for this JSP to HTML. */
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            writeText(response, out, "\n", block39Bytes);

    // Per-session context that holds the security, locale, GUI, database and performance-log state
    // used by everything below.
    AustinContext ctx =
        (AustinContext)session.getAttribute("ctx");

    if(ctx == null)
    {
        // The second lookup under the session lock stops two concurrent first requests of a new
        // session from each creating and storing a context, where one would replace the other.
        synchronized(session)
        {
            ctx = (AustinContext)session.getAttribute("ctx");

            if(ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
            writeText(response, out, "\n", block40Bytes);



/*
---------------------------------------------------------------------------
                         render the requested page
---------------------------------------------------------------------------
*/

    request = new FuzaoRequest(request);

    // A trigo_login parameter marks a login sent straight to this page. When it is present, the
    // context initializes itself from the request before validity is checked.
    String forced_login = StringUtils.checkString(
                                request.getParameter("trigo_login"), null);

    if (null != forced_login)
    {
        ctx.initializeContextFromRequest(request);
    }
    
    // Users without a valid security context are forwarded to the login page. The original URL and
    // query are kept only for the secure invoker page or a forced login. In every other case a
    // null forward URL is stored, which replaces any earlier one.
    if(!ctx.getSecurityContext().isValid()) 
    {
        String originalURL = null;
        if (
            subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
            ||
            null != forced_login
        )
        {
            originalURL = request.getRequestURI() + "?" + request.getQueryString();
        }

        ctx.getGUIContext().setJSPForwardURL(originalURL);

            writeText(response, out, "\n", block41Bytes);

    // Clearing the buffer drops the text written so far, so only the login page reaches the
    // client. The return comes before the try below, so its finally block, with the commit and
    // unregisterThread, does not run here. registerJSP and the performance timings have not been
    // started at this point.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(
                            Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
    }

    try
    {
        // The thread registration, the performance log reset and the outer Page:: timing begun
        // here are paired with the end and unregisterThread calls in the finally block below.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

//-----------------------------------------------------
// access control is checked here, must have "view" riaght to enter
//-----------------------------------------------------
        boolean no_access = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE 
                             &&
                             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                            &&
                            !ctx.getSecurityContext().hasAccess(
                                    ObjectActionInfo.getObjectActionId(
                                            ctx.getPageId(subMenu) + "__view"))
                            &&
                            subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY 
                            &&
                            subMenu != ResourceList.PAGE_OBJ_RENDERER 
                            &&
                            subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                            &&
                            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

//-----------------------------------------------------
// this prevents access to austin-only pages by customer users
//-----------------------------------------------------
        boolean not_austin = (ctx.getPageAustinOnlyFlag(subMenu) && ! ctx.isAustin());

        // no_access is true when the page's view right is missing; sign-out, no-privilege,
        // company, renderer and workflow-step pages are exempt. not_austin blocks pages flagged
        // austin-only when isAustin is false. Page ids that start with HELP_ (indexOf returns 0)
        // are never blocked. Blocking only marks the context invalid: the header still renders,
        // and the body branch below prints a warning instead of the form.
        if ((no_access || not_austin)
            && ctx.getPageId(subMenu).indexOf("HELP_") != 0) // always allow access to on line help pages
        {
            ctx.setValid(false);
        }

        // Records this page as the current sub-menu before any menu or look output is produced.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Company id read once here. The activity log below uses it for austin users.
        int current_company = ctx.getCompanyId();

            writeText(response, out, "\n\n", block43Bytes);
            writeText(response, out, "\n", block44Bytes);
            writeText(response, out, "\n", block45Bytes);
            writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", block46Bytes);
            writeText(response, out, "\n", block47Bytes);
            writeText(response, out, "\n", block48Bytes);
            writeText(response, out, "\n", block49Bytes);
            writeText(response, out, "\n", block50Bytes);
            writeText(response, out, "\n", block51Bytes);
            writeText(response, out, "\n", block52Bytes);
            writeText(response, out, "\n", block53Bytes);
            writeText(response, out, "\n", block54Bytes);
            writeText(response, out, "\n", block55Bytes);
            writeText(response, out, "\n", block56Bytes);
            writeText(response, out, "\n", block57Bytes);
            writeText(response, out, "\n", block58Bytes);
            writeText(response, out, "\n", block59Bytes);
            writeText(response, out, "\n", block60Bytes);
            writeText(response, out, "\n\n\n<!-- i18n_begin by devA, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devA, 2004-07-19 -->\n\n", block61Bytes);
            writeText(response, out, "\n", block62Bytes);
            writeText(response, out, "\n", block63Bytes);

	// With the GB18030_enabled setting on, the popup cell in the show() script below gets an extra
	// font style. Otherwise an empty string is printed there and the cell keeps only its inline
	// style.
	String style = "";
	if( Configuration.getValue("GB18030_enabled", "off").equals("on") )
	{
		style = "style=\"font-family:宋体-18030\"";
	}

            writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devB, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block64Bytes);
            out.print( String.valueOf(style) );
            writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block65Bytes);

        // Server-side timer. Its difference is printed into the footer script and passed to
        // AustinPerformance.
        AustinTimer timer = new AustinTimer();

        // a "locale" parameter has the form language_country_variant
        if (null != request.getParameter("locale"))
        {
            // The parameter is split on underscores into up to three parts, and missing parts stay
            // empty. For example, fr_CA gives language fr, country CA and an empty variant, while
            // en gives only a language. Tokens after the third are ignored.
            String localeParam = request.getParameter("locale");
            String country = "";
            String language = "";
            String variant = "";
            StringTokenizer localeTokens = new StringTokenizer(localeParam, "_");
            if (localeTokens.hasMoreTokens())
            {
                language = localeTokens.nextToken();
                if (localeTokens.hasMoreTokens())
                {
                    country = localeTokens.nextToken();
                    if (localeTokens.hasMoreTokens())
                    {
                        variant = localeTokens.nextToken();
                    }
                }
            }
            ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
        }

        // log the page visit when user activity logging is switched on
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
        {
            // An activity row is written only when bit 1 of the log flag is set: flag 3 logs, flag
            // 2 does not. Austin users are logged under the currently selected company, and other
            // users under their own company.
            int userId = ctx.getSecurityContext().getUserId();
            int logCompanyId = ctx.isAustin() ? current_company : ctx.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(ctx,
                    new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
        }

        // Header timing starts here and ends after the hidden page fields are written.
        ctx.getLocalContext().setPage(subMenu);
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        if (null != request.getParameter("display_look"))
        {
            // A display_look parameter rebuilds the look before its style sheet, paragraph helpers
            // and bottom row are used below.
            ctx.getGUIContext().buildLook(request.getParameter("display_look"));
        }

            // The html element gets right-to-left direction for BIDI locales. This test runs after
            // the locale parameter above may have changed the locale.
            writeText(response, out, "\n\n<html ", block66Bytes);
            // if it's a BIDI region, make this window RTL oriented
            if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
            writeText(response, out, " dir=\"RTL\" ", block67Bytes);
            }
            writeText(response, out, ">\n<head>\n<title>", block68Bytes);
            out.print( String.valueOf( Tools.displayTitle(ctx, subMenu) ) );
            writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block69Bytes);
            // The meta charset prints the same Const.CHARSET_VALUE as the content type header, so
            // the page and the header declare one charset.
            out.print( String.valueOf(Const.CHARSET_VALUE) );
            writeText(response, out, "\">\n\n", block70Bytes);
            // The head font, the tool and menu scripts, the look's style sheet and the application
            // font are printed inside head in this order.
            out.print( String.valueOf( UtilBean.getHeadFont() ) );
            writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block71Bytes);
            writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block72Bytes);
            writeText(response, out, "\n\n", block73Bytes);
            out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ) );
            writeText(response, out, "\n\n", block74Bytes);
            out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
            writeText(response, out, "\n\n", block75Bytes);

    // Session timeout in seconds from configuration, with 1800 as the fallback passed to checkInt.
    // The warning comes when a sixth of the timeout remains. With 1800, warn_time is 300, the
    // scripts wait (1800-300)*1000 = 1500000 ms, and the message says 5 minutes. Integer division
    // means values under 6 give a warn_time of 0.
    int max_inactive_interval =
        StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

    int warn_time = max_inactive_interval/6;

            writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block76Bytes);
            // Every delay and threshold in the timeout script is this same millisecond value. The
            // else branches subtract the time since the last post, so the next check lands when
            // the threshold is reached.
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, ")\n        {\n            if (window.confirm(\"", block77Bytes);
            // The warning text takes the remaining whole minutes, warn_time/60, as its single
            // argument. The same message is printed again for the popup variant.
            out.print( String.valueOf( ctx.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                 new Object[]{ (warn_time/60) + "" } ) ) );
            writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block78Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block79Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block80Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block81Bytes);
            out.print( String.valueOf( ctx.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                 new Object[]{ (warn_time/60) + "" } ) ) );
            writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block82Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block83Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block84Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block85Bytes);
            out.print( String.valueOf((max_inactive_interval - warn_time)*1000) );
            writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block86Bytes);
            // Toolbar position markup from UtilBean goes between the coolbuttons and dockbar
            // scripts.
            out.print( String.valueOf(
    UtilBean.getToolbarPos(ctx)) );
            writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block87Bytes);

        // put current page in NavBar
StringBuffer path_link = new StringBuffer("");
// Breadcrumb for the parent frame. Each step puts one ancestor cell and a separator before the
// cells built so far, so the result reads from the top menu down to this page.
StringBuffer last_link = new StringBuffer("");
StringBuffer one_link;

// The separator image comes from the color scheme of this page's own menu, and that one scheme is
// reused at every level.
TopMenu2 itemMenu = ctx.getMenu(subMenu);
IColorScheme itemMenuColor = ctx.getGUIContext().getColorScheme(itemMenu.getColorSchemeName());

path_link.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

one_link = last_link;
last_link = new StringBuffer("");
last_link.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
last_link.append("<b><font color='#111111'>" );
last_link.append(itemMenu.getMainPageName(ctx));
last_link.append("</font></b></td>");

String link_name;
// Walks up parent menus until it reaches null. Trace for root R, menu M and this page P: the start
// gives [P], M gives [M sep P], and R, whose parent is null, gives [R sep M sep P]. Only the top
// menu shows getName. Lower levels show their main page name and link to their main page in
// rightframe.
while ((itemMenu = itemMenu.getParentMenu()) != null)
{
    link_name = ((itemMenu.getParentMenu() == null)
                 ?
                 itemMenu.getName()
                 :
                 itemMenu.getMainPageName(ctx));

    one_link = last_link;
    
    last_link = new StringBuffer("");
    last_link.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    last_link.append(ctx.getPageURL(itemMenu.getMainPageId()));
    last_link.append("'><b><font color='#111111'>");
    last_link.append(link_name);
    last_link.append("</font></b></a></td>");

    last_link.append("<td valign='middle'>");
    last_link.append(itemMenuColor.getSeparatorImgTag(ctx));
    last_link.append("</td>");

    // Appending the previous cells after the new ancestor cell is what puts ancestors first.
    last_link.append(one_link);
}

// The finished table is written later into the parent window's path_of_active_page element, if
// that element exists.
path_link.append(last_link);
path_link.append("</tr></table>");

            writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block88Bytes);
// Only pages with the add flag emit bookmark script. It sets the submenu id and, when the nested
// frames top.frames[0].frames[0].frames[0] and its LastVisitedModule instance exist, adds a link
// keyed by the numeric page object.
if (ctx.getPageAddFlag(subMenu))
{
            writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block89Bytes);
            out.print( String.valueOf( ctx.getPageId(subMenu) ) );
            writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block90Bytes);
            out.print( String.valueOf(
              subMenu ) );
            writeText(response, out, "', '", block91Bytes);
            // The link markup is escaped for JavaScript because it is placed inside a
            // single-quoted string argument of addLink.
            out.print( String.valueOf(
              StringUtils.escapeForJS( "<a class=popupMenu target=rightframe href=\"" +
                                       ctx.getPageURL(subMenu) + "\">" +
                                       "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                                       ctx.getPageTitle(subMenu) +
                                       "</td></a>" ) ) );
            writeText(response, out, "');\n           }\n        }\n    }\n", block92Bytes);
}
            writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block93Bytes);
            out.print( String.valueOf( path_link.toString() ) );
            writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block94Bytes);
// Hidden fields carry the numeric page object and its string page id. They are written before, and
// outside, the commit and delete forms.
out.println("<input type=hidden name=pageId value='" +
            subMenu +
            "'>");
out.println("<input type=hidden name=pageStr value='" +
            ctx.getPageId(subMenu) +
            "'>");
        // Header timing ends and body timing begins. The body timing ends after the branch below,
        // whichever way it goes.
        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // An invalid context here means the access checks above failed. The warning paragraph replaces
    // the whole form. Validity is reset to true so the flag does not carry over to the next page
    // that uses this session context.
    if(!ctx.isValid())
    {
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
            -1));

        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());

        ctx.setValid(true);
    }
    else // sub menu to render
    {
            // SMARTRENDERER holds two localized messages, escaped for JavaScript string literals,
            // for scripts on the page to use.
            writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block95Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS(
                                 ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );
            writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block96Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS(
                               ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() ) ) );
            writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block97Bytes);
            writeText(response, out, "\n\n\n", block98Bytes);

        /***************************************************
            Regular Page Display
        ***************************************************/

                Distribution distribution = SessionBeanBasket.getDistribution(ctx);
                // The distribution object comes from SessionBeanBasket and is cleared or reloaded
                // below only for certain parameter values. Its company id is reset to the
                // context's company on every request.
                distribution.setCompanyId(ctx.getCompanyId());
                ScriptBean scriptBean = SessionBeanBasket.getScriptBean(ctx, 17);
        
                int sequenceNo = -1;
        
                // Missing sequence and doit parameters default to the string -1, which matches
                // neither commit nor delete. A sequence of -1 with no valid id starts an empty
                // distribution below.
                int distId = Checks.checkDistId(request.getParameter("selected_distribution_id"));
                String sequence = StringUtils.checkString(request.getParameter("sequence"), "-1");
                String doit = StringUtils.checkString(request.getParameter("doit"), "-1");
                
                
                // The type filter is fetched through PersistUtils for this page, with the empty
                // string when there is none. The value used is then saved back under the same
                // name.
                String genDocTypes = StringUtils.checkString(PersistUtils.getParameter(
                                                             request, 
                                                             ctx, 
                                                             null, 
                                                             DIST_TYPES_PARAM_NAME
                                                             ), "");
                PersistUtils.saveParameter(ctx, 
                                           null, 
                                           DIST_TYPES_PARAM_NAME,
                        	               genDocTypes);
        
                LocModeEnum [] docTypesEnum = null;        	                
                // The filter is a pipe-separated list of database names, and each is turned into a
                // LocModeEnum; for example, A|B|C gives a three-element array. An empty filter
                // leaves the array null, which selects the unfiltered type bean below.
                if (!genDocTypes.equals(""))
                {
                    StringTokenizer parser = new StringTokenizer(genDocTypes, "|");
                    docTypesEnum = new LocModeEnum[parser.countTokens()];
                    int i = 0;
                    while (parser.hasMoreTokens())
                    {
                    	docTypesEnum[i] = LocModeEnum.getEnumFromDbName(parser.nextToken());
                        i++;
                    }
                }

                // An invalid id with sequence -1 clears the working distribution for a new entry.
                // An invalid id with any other sequence leaves it as it is. A valid id with
                // sequence 2 or 3 replaces its contents with the stored distribution of that id; a
                // valid id with any other sequence keeps what it has.
                if (!Checks.isDistIdValid(distId))
                {
                    if (sequence.equals("-1"))
                    {
                        distribution.invalidate();
                    }
                }
                else
                {
                    if (sequence.equals("2")||sequence.equals("3"))
                    {
                        distribution.invalidate();
                        // get the distribution whose id is chosen
                        Distribution selectedDist = Distribution.getById(ctx, distId);
                        // and push the data into the distribution
                        distribution.set(selectedDist);
                    }
                }
        
                // The BackLink is built from the request. Its hidden fields go into both forms and
                // its buttons into the button table, so the return target survives a commit or a
                // delete.
                BackLink defaultListBackLink = new BackLink(request);
                SelectDistributionName distName = new SelectDistributionName(ctx, distribution,
                                                   AvailableBeanTypes.TYPE_DISTRIBUTION_NAME);

                // Uses the type bean limited to the filtered types when a filter was given, and
                // the default type bean otherwise.
                SelectDistributionType distType = docTypesEnum == null?
                                                  new SelectDistributionType(ctx, distribution) :
                                                  new SelectDistributionType(ctx, distribution, docTypesEnum);
                SelectDistributionDetails distDetail = new SelectDistributionDetails(ctx, distribution,
                                                        subMenu, defaultListBackLink);
                SelectScript selectScript = new SelectScript(ctx, scriptBean, 1);
        
                // On commit, the details bean first reads the posted form, then the distribution
                // is written to the database. Only an AustinException is reported inline; any
                // other error reaches the page-level catch and its error redirect.
                if (doit.equals("commit"))
                {
                    try {
                        distDetail.doSelect(request);
                        distribution.commitToDb(ctx);
                        out.println(UtilBean.showResult(ctx,
                            ctx.getMessage(ResourceList.DISTRIBUTION_INFO_COMMIT_SUCCESSFUL).toString()));
                    } catch (AustinException ae) {
                        out.println(UtilBean.showError(ctx,
                            ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_FAILED_ADD_DISTRIBUTION).toString()));
                    }
                }
                else if(doit.equals("delete"))
                {
                        // Deletion uses the id posted by delete_form, then clears the working copy
                        // so the page renders empty.
                        Distribution.deleteById(ctx, distId);
                        distribution.invalidate();
                }
                
                // Array order fixes the indexes passed to hideBean below: 0 is name, 1 is type, 2
                // is details and 3 is script.
                ISelectBean[] allBeans = {distName, distType, distDetail, selectScript};
        		
                // The manager receives the localized section title with a leading space, and
                // renders the four beans in array order further down.
                SelectBeanManager sbManager = new SelectBeanManager(ctx, request, subMenu,
                    " " + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_DISTRIBUTION).toString(), "",
                    false, allBeans);

                if (sequenceNo > 0)
                    sbManager.setSequence(sequenceNo);
                    
                    // The type stored on the distribution, after any commit, delete or reload
                    // above, decides whether the details bean or the script bean is shown. Enum
                    // number 5 is the case held in isScriptDistChosen.
                    LocModeEnum selectedType = LocModeEnum.getEnumFromDbName(distribution.getDistributionType());                    
                    boolean isScriptDistChosen = (selectedType.num == 5);
                    
                    if (isScriptDistChosen)
                    {   
                        // For that type, a non-empty sel_script_name sets the path and commits at
                        // once, independent of doit. A failure shows the error message together
                        // with the exception.
                        String scriptPath = StringUtils.checkString(request.getParameter("sel_script_name"), "");
                        if (!"".equals(scriptPath))
                        {
                        	try {
                        		distribution.setPath(scriptPath);
                        		distribution.commitToDb(ctx);
                                out.println(UtilBean.showResult(ctx,
                                        ctx.getMessage(ResourceList.DISTRIBUTION_INFO_COMMIT_SUCCESSFUL).toString()));
                        	}catch(AustinException ae){
                        		out.println(UtilBean.showError(ctx,
                                        ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_FAILED_ADD_DISTRIBUTION).toString(), ae));
                        	}
                        	
                        }
                    }
                    
                    // bean indexes in allBeans: 2 = details, 3 = script
                    if( isScriptDistChosen )
                    {
                        // Exactly one of the details bean (index 2) and the script bean (index 3)
                        // is hidden.
                        sbManager.hideBean( 2 );
                    }
                    else
                    {
                        sbManager.hideBean( 3 );
                    }
            
            // commit_form posts back to this same page URL with doit=commit and the back link
            // fields.
            writeText(response, out, "\n\n<form method=post name=commit_form action=\"", block99Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, subMenu) ) );
            writeText(response, out, "\" onSubmit='return true'>\n<input type=hidden name=doit value=commit>\n", block100Bytes);
            out.print( String.valueOf( defaultListBackLink.getIntoForm() ) );
            writeText(response, out, "\n</form>\n\n", block101Bytes);
            // render draws the beans that are not hidden. Its output sits after commit_form closes
            // and before the button table.
            out.print( String.valueOf( sbManager.render(subMenu,
                    ctx.getMessage(ResourceList.DISTRIBUTION_INFO_DISTRIBUTION).toString(), "") ) );
            writeText(response, out, "\n\n", block102Bytes);
            writeText(response, out, "\n\n", block103Bytes);

            // With a stored distribution, the table opened here holds the back button and a spacer
            // and is left open; the delete cell added after delete_form opens closes the form, the
            // row and the table. Without one, a complete back table is printed instead.
            if (Checks.isDistIdValid(distribution.getDistributionId()))
            {
                StringBuffer distBtns = new StringBuffer();

                distBtns.append("<table height='1' border=0 cellspacing=0 cellpadding=0>");

                distBtns.append("<tr><td valign='top'>");

                distBtns.append(defaultListBackLink.displayBackButton(ctx));
                distBtns.append("</td>");
                distBtns.append("<td>&nbsp</td>");

                out.println(distBtns.toString());
            } else {
                out.println(defaultListBackLink.displayBackTable(ctx));
            }
            // delete_form posts back to this page with doit=delete and the current distribution
            // id, which the delete branch above reads as selected_distribution_id.
            writeText(response, out, "\n\n<form method=post name=delete_form action=\"", block104Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, subMenu) ) );
            writeText(response, out, "\" onSubmit='return true'>\n<input type=hidden name=doit value=delete>\n", block105Bytes);
            out.print( String.valueOf( defaultListBackLink.getIntoForm() ) );
            writeText(response, out, "\n<input type=hidden name=selected_distribution_id value='", block106Bytes);
            out.print( String.valueOf( distribution.getDistributionId() ) );
            writeText(response, out, "'>\n\n\n", block107Bytes);
            // The delete button and the closing tags are written only when the distribution has a
            // valid id, so a new or just-deleted distribution shows no delete button.
            if (Checks.isDistIdValid(distribution.getDistributionId()))
            {
                StringBuffer deleteBtn = new StringBuffer();
                deleteBtn.append("<td valign='top'>");
                deleteBtn.append(UtilBean.getSubmitButton(ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                        "delete_form", true,
                        ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()
                        ));
                deleteBtn.append( "</td></form></tr></table>" );

                out.println(deleteBtn.toString());
            }

            writeText(response, out, "\n\n\n", block108Bytes);
            writeText(response, out, "\n", block109Bytes);
            writeText(response, out, "\n", block110Bytes);
            writeText(response, out, "\n", block111Bytes);
            writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block112Bytes);

    }

        // Body timing ends here for both the warning branch and the form branch.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block113Bytes);

        // Stopping and reporting the timer are guarded, so a metrics failure only prints a stack
        // trace and the footer still completes.
        try {
            timer.stop();
            out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
            AustinPerformance.update(subMenu, timer.getDiff());
        } catch (Throwable t) {
            t.printStackTrace();
        }
            writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block114Bytes);

// The look supplies the bottom row before the closing body and html tags.
out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );


    // page display completed? close page
            writeText(response, out, "       \n\n</body>\n</html>\n", block115Bytes);
            writeText(response, out, "\n", block116Bytes);
            writeText(response, out, "\n", block117Bytes);
            writeText(response, out, "\n", block118Bytes);
            writeText(response, out, "\n", block119Bytes);
            writeText(response, out, "\n", block120Bytes);
            writeText(response, out, "\n", block121Bytes);
            writeText(response, out, "\n", block122Bytes);
            writeText(response, out, "\n", block123Bytes);
            writeText(response, out, "\n", block124Bytes);
            writeText(response, out, "\n\n", block125Bytes);
            writeText(response, out, "\n", block126Bytes);

    }
    catch(Throwable e)
    {
//=============================================================================
//
//  General exception handling:
//  1. output debug info
//  2. forward URL to an error page
//
//=============================================================================
        String error = "<script language=\"JavaScript\">\n" +
                       "top.document.location.href = \"" +
                       Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                       "\"\n" +
                       "</script>\n";
        // The default error output is a script that sends the top window to the static error page.
        // Throwables other than AustinException are logged. When exception_visible is true and the
        // user isAustin, the stack trace shown through showError replaces the redirect. Any
        // failure during this is swallowed, so the finally still prints whatever error holds.
        try
        {
            if (! (e instanceof AustinException))
            {
                Logger.getLogger("jsp.footer").error("Not an AustinException", e);
            }

            if ("true".equals(Configuration.getValue("exception_visible", ""))
                 && ctx.isAustin())
            {
                CharArrayWriter cw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(cw);
                e.printStackTrace(pw);
                error = UtilBean.showError(ctx, cw.toString());
                pw.close();
            }
        }
        catch(Throwable e1)
        {
        }
        finally
        {
            out.println(error);
        }
    }
    finally
    {
        // the clean up and commit are done in the finally block so that
        // resources are released even when an exception happens
        try {
            // Cleanup and commit run here for success and failure alike. The order is cleanUp, end
            // the outer timing, useTransaction, dump the performance log, then commit, so the
            // commit or rollback covers any database work done by dump.
            ctx.getDBContext().cleanUp();

            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable e)
        {
            // Rollback undoes whatever a failed step left in the transaction. The error is both
            // printed and logged under jsp.footer.
            ctx.getDBContext().rollback();
            e.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", e);
        }
        finally
        {
            // cleanUp runs again whether the commit succeeded or the rollback path was taken.
            ctx.getDBContext().cleanUp();
        }

        // Pairs with registerJSP at the start of the page body.
        FuzaoThread.unregisterThread();
    }

    // forward jsp
    if (null != ctx
        && null != ctx.getGUIContext()
        && ctx.getGUIContext().isJSPForwardSet())
    {
        // A forward URL set on the GUI context during the request takes priority over the rendered
        // page. Its parameters are appended in HashMap iteration order, the first with ? and the
        // rest with &. For example, {a=1, b=2} may give ?a=1&b=2 or ?b=2&a=1.
        StringBuffer urlParams = new StringBuffer("");
        HashMap hmap = ctx.getGUIContext().getJSPForwardParams();
        if (null != hmap
            && hmap.size() > 0)
        {
            int countPara = 0;
            Set s = hmap.entrySet();
            for (Iterator it=s.iterator(); it.hasNext(); )
            {
                Map.Entry m = (Map.Entry)it.next();
                String key = (String)m.getKey();
                String value = (String)m.getValue();
                if (countPara == 0)
                {
                    urlParams.append("?" + key + "=" + value + "");
                }
                else
                {
                    urlParams.append("&" + key + "=" + value + "");
                }
                countPara++;
            }
        }
        // The query is encoded to UTF-8 and the bytes are read back as ISO8859-1. Each non-ASCII
        // character therefore becomes one character per UTF-8 byte, so é turns into two
        // characters.
        String url = ctx.getGUIContext().getJSPForwardURL() + 
                     new String(urlParams.toString().getBytes("UTF-8"), "ISO8859-1");
        // The forward URL is cleared before forwarding, so later requests on this context do not
        // forward again.
        ctx.getGUIContext().setJSPForwardURL(null);
        // clear discards the buffered page. Under the JSP API it throws IOException if the buffer
        // was already flushed, and the outer catch then hands that to handlePageException.
        out.clear();
        pageContext.forward(url);
        return;
    }

            writeText(response, out, "\n", block127Bytes);
            writeText(response, out, "\n", block128Bytes);
            writeText(response, out, "\n", block129Bytes);
        } catch (Throwable t) {
            // Nested body writers on the page context are popped until the original writer is
            // current again, and then the exception is handed to the page context.
            while (out != null && out != _jspx_out)
                out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        }
        return;
    }

}
