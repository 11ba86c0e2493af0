/*
 * Renders an HTML page, served on WebLogic, where a signed-in user picks event types and a month
 * and gets back an events calendar or a summary table. Each request runs `_jspService` in this
 * order: set cache headers, get or create the session's `AustinContext`, forward to the login page
 * if the security context is not valid, check page access, then write the header, menus, body and
 * footer. Fixed markup lives in static `blockN` strings, each with a byte copy made at class load.
 * `writeText` sends either the bytes or the string, depending on the response encoding. After
 * output, the database context is committed or rolled back, and any forward URL the context holds
 * is followed.
 */
package jsp_servlet._ccd_report;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.EventsCalendar;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __supplier_history extends JspBase implements StaleIndicator {


    /**
     * Page identifier used throughout the request: for privilege lookup, page URL and title,
     * access logging, performance timing and the form's post-back target.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SUPPLIER_HISTORY;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/report/jsp/supplier_history.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    
    /**
     * Tells the container whether this page must be rebuilt, asking about the page and each of its
     * include files in turn. It stops at the first stale one, so later resources are checked only
     * while all earlier ones are current.
     */
    public boolean _isStale() {
	StaleChecker application = (StaleChecker) getServletConfig().getServletContext();
	boolean stale = false;

	stale = application.isResourceStale("/ccd_report/supplier_history.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	return false;
    }

    /**
     * Same checks as `_isStale`, in the same order, but static and against a caller-supplied
     * checker, so no servlet instance or config is needed.
     */
    public static boolean _staticIsStale(StaleChecker application) {
	boolean stale = false;

	stale = application.isResourceStale("/ccd_report/supplier_history.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	stale = application.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
	if (stale) {
	    return true;
	}
	return false;
    }

    /**
     * Cleared by `toBytes` when the byte encoding is unsupported, which sends all later writes
     * through `out.print`. It is declared before the `blockN` fields, so its `true` is set before
     * their initializers can clear it; a later declaration would undo the clearing.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Writes one fixed block. The pre-encoded bytes are used only when encoding succeeded at load
     * time and the response still uses a single-byte Latin encoding. Otherwise the string is
     * printed, so the writer encodes it in the current charset.
     */
    private static void writeText(
	javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, 
	String s, byte[] encodedBytes) throws java.io.IOException {
	if (encodedBytesOk && !hasEncodingChanged(response)) { 
	    ((weblogic.servlet.jsp.ByteWriter) out).write(encodedBytes, s);
	} else {
	    out.print(s);
	}
    }

    /**
     * Returns false only for the four Latin names listed, so the byte copies made with
     * `originalEncoding` stay correct. Any other charset, including a null one, counts as changed
     * and forces string output.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
	String currentEncoding = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || 
		 "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
	    return false;
	} else if ("ISO8859_1".equals(currentEncoding)) {
	    return false;
	} else {
	    return true;
	}
    }

    /**
     * Encodes a block once at class load. If the charset is unsupported it returns null and clears
     * `encodedBytesOk`, so `writeText` never passes a null array to the byte writer.
     */
    private static byte[] toBytes(String s) {
	try {
	    return s.getBytes(originalEncoding);
	} catch (java.io.UnsupportedEncodingException uee) {
	    encodedBytesOk = false;
	    return null;
	}
    }

    /**
     * Fixed page text, in output order; the numbers match the order in which `_jspService` writes
     * them. Each `blockNBytes` holds the same text encoded with `originalEncoding`.
     */
    private static final String block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    private static final byte[] block0Bytes = toBytes(block0);
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = toBytes(block1);
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = toBytes(block2);
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = toBytes(block3);
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = toBytes(block4);
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = toBytes(block5);
    private static final String block6 = "\n\n";
    private static final byte[] block6Bytes = toBytes(block6);
    private static final String block7 = "\n\n";
    private static final byte[] block7Bytes = toBytes(block7);
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = toBytes(block8);
    private static final String block9 = "\n\n\n";
    private static final byte[] block9Bytes = toBytes(block9);
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = toBytes(block10);
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = toBytes(block11);
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = toBytes(block12);
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = toBytes(block13);
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = toBytes(block14);
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = toBytes(block15);
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = toBytes(block16);
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = toBytes(block17);
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = toBytes(block18);
    private static final String block19 = "\n\n";
    private static final byte[] block19Bytes = toBytes(block19);
    private static final String block20 = "\n\n";
    private static final byte[] block20Bytes = toBytes(block20);
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = toBytes(block21);
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = toBytes(block22);
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = toBytes(block23);
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = toBytes(block24);
    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes = toBytes(block25);
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = toBytes(block26);
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = toBytes(block27);
    private static final String block28 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] block28Bytes = toBytes(block28);
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = toBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = toBytes(block30);
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = toBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = toBytes(block32);
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = toBytes(block33);
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = toBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = toBytes(block35);
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = toBytes(block36);
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = toBytes(block37);
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = toBytes(block38);
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = toBytes(block39);
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = toBytes(block40);
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = toBytes(block41);
    private static final String block42 = "\n";
    private static final byte[] block42Bytes = toBytes(block42);
    private static final String block43 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[] block43Bytes = toBytes(block43);
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = toBytes(block44);
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = toBytes(block45);
    /**
     * Ends inside an HTML `td` tag: `_jspService` prints the optional font style right after this
     * block, and `block47` then closes the tag.
     */
    private static final String block46 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block46Bytes = toBytes(block46);
    private static final String block47 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block47Bytes = toBytes(block47);
    private static final String block48 = "\n\n<html ";
    private static final byte[] block48Bytes = toBytes(block48);
    private static final String block49 = " dir=\"RTL\" ";
    private static final byte[] block49Bytes = toBytes(block49);
    private static final String block50 = ">\n<head>\n<title>";
    private static final byte[] block50Bytes = toBytes(block50);
    private static final String block51 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block51Bytes = toBytes(block51);
    private static final String block52 = "\">\n\n";
    private static final byte[] block52Bytes = toBytes(block52);
    private static final String block53 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block53Bytes = toBytes(block53);
    private static final String block54 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block54Bytes = toBytes(block54);
    private static final String block55 = "\n\n";
    private static final byte[] block55Bytes = toBytes(block55);
    private static final String block56 = "\n\n";
    private static final byte[] block56Bytes = toBytes(block56);
    private static final String block57 = "\n\n";
    private static final byte[] block57Bytes = toBytes(block57);
    /**
     * The session-timeout script is split around numbers and messages printed from
     * `maxInactiveInterval`. The blocks from here to `block68` must stay in sequence with those
     * prints, or the script breaks.
     */
    private static final String block58 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block58Bytes = toBytes(block58);
    private static final String block59 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block59Bytes = toBytes(block59);
    private static final String block60 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block60Bytes = toBytes(block60);
    private static final String block61 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block61Bytes = toBytes(block61);
    private static final String block62 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block62Bytes = toBytes(block62);
    private static final String block63 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block63Bytes = toBytes(block63);
    private static final String block64 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block64Bytes = toBytes(block64);
    private static final String block65 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block65Bytes = toBytes(block65);
    private static final String block66 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block66Bytes = toBytes(block66);
    private static final String block67 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block67Bytes = toBytes(block67);
    private static final String block68 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block68Bytes = toBytes(block68);
    private static final String block69 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block69Bytes = toBytes(block69);
    private static final String block70 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block70Bytes = toBytes(block70);
    private static final String block71 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block71Bytes = toBytes(block71);
    private static final String block72 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block72Bytes = toBytes(block72);
    private static final String block73 = "', '";
    private static final byte[] block73Bytes = toBytes(block73);
    private static final String block74 = "');\n           }\n        }\n    }\n";
    private static final byte[] block74Bytes = toBytes(block74);
    private static final String block75 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block75Bytes = toBytes(block75);
    private static final String block76 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block76Bytes = toBytes(block76);
    private static final String block77 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block77Bytes = toBytes(block77);
    private static final String block78 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block78Bytes = toBytes(block78);
    private static final String block79 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block79Bytes = toBytes(block79);
    private static final String block80 = "\n\n";
    private static final byte[] block80Bytes = toBytes(block80);
    private static final String block81 = "\n\n";
    private static final byte[] block81Bytes = toBytes(block81);
    private static final String block82 = "\n";
    private static final byte[] block82Bytes = toBytes(block82);
    private static final String block83 = "\n";
    private static final byte[] block83Bytes = toBytes(block83);
    private static final String block84 = "\n";
    private static final byte[] block84Bytes = toBytes(block84);
    private static final String block85 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block85Bytes = toBytes(block85);
    private static final String block86 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block86Bytes = toBytes(block86);
    private static final String block87 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block87Bytes = toBytes(block87);
    private static final String block88 = "       \n\n</body>\n</html>\n";
    private static final byte[] block88Bytes = toBytes(block88);
    private static final String block89 = "\n";
    private static final byte[] block89Bytes = toBytes(block89);
    private static final String block90 = "\n";
    private static final byte[] block90Bytes = toBytes(block90);
    private static final String block91 = "\n";
    private static final byte[] block91Bytes = toBytes(block91);
    private static final String block92 = "\n";
    private static final byte[] block92Bytes = toBytes(block92);
    private static final String block93 = "\n";
    private static final byte[] block93Bytes = toBytes(block93);
    private static final String block94 = "\n";
    private static final byte[] block94Bytes = toBytes(block94);
    private static final String block95 = "\n";
    private static final byte[] block95Bytes = toBytes(block95);
    private static final String block96 = "\n";
    private static final byte[] block96Bytes = toBytes(block96);
    private static final String block97 = "\n";
    private static final byte[] block97Bytes = toBytes(block97);
    private static final String block98 = "\n\n";
    private static final byte[] block98Bytes = toBytes(block98);
    private static final String block99 = "\n";
    private static final byte[] block99Bytes = toBytes(block99);
    private static final String block100 = "\n";
    private static final byte[] block100Bytes = toBytes(block100);
    private static final String block101 = "\n";
    private static final byte[] block101Bytes = toBytes(block101);
    private static final String block102 = "\n";
    private static final byte[] block102Bytes = toBytes(block102);

    /**
     * Builds the whole page for one request. Output goes through a page context with an
     * 8192-character buffer, so headers set here and the `out.clear()` calls before forwards act
     * on output not yet sent.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {
	javax.servlet.ServletConfig config = getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
	Object page = this;

	// Initialize servlet environment for JSP page
	JspFactory jspFactory = JspFactory.getDefaultFactory();
	// Autoflush is on, so output over 8192 characters is flushed rather than raising an overflow.
	PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Kept so the outer catch can pop nested body writers back to this one before handing the
	// error to the page context.
	JspWriter _originalOut = out;
	// `true` creates a session if none exists, so `session` is never null below.
	HttpSession session = request.getSession(true);

	try {
	    // start the JSP page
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

    // Three headers together ask browsers and proxies not to cache the page, so each visit gets a
    // fresh render.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");
    
	    writeText(response, out, block19, block19Bytes);
	    writeText(response, out, block20, block20Bytes);

  // Set after some blocks are already written; those blocks are only buffered, so the response is
  // not yet committed.
  response.setContentType( "text/html; charset=" +Const.CHARSET_VALUE); 

	    writeText(response, out, block21, block21Bytes);

//
// What we do here is that we check if valid session exists and if not we forward
// the user to the login page. A submitted login form initializes the context first.
//
	    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
	    // Double-checked creation: the first read skips locking in the usual case. The re-read
	    // under the session lock stops two parallel requests from each storing a new context and
	    // one overwriting the other.
	    if (ctx == null)
		synchronized(session) {
		    ctx = (AustinContext)session.getAttribute("ctx");
		    if (ctx == null) {
			ctx = new AustinContext();
			session.setAttribute("ctx", ctx);
		    }
		}
    	
	    writeText(response, out, block22, block22Bytes);

	    // Parameters below are read through this wrapper rather than the raw request.
	    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
	    // A non-null `trigo_login` marks a submitted login form; only then is the context rebuilt
	    // from the request.
	    String userLoginName = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	    if (null != userLoginName) {
		// Initialize the context
    		ctx.initializeContextFromRequest(fuzaoRequest);
	    }

	    // Reached with an invalid security context, either never logged in or a failed login. The
	    // current URL is kept as a forward target only for the secure-invoker page or a login
	    // attempt, so a successful login can come back here. In all other cases it is reset to
	    // null.
	    if (!ctx.getSecurityContext().isValid()) {
		String jspFwdURL;
		jspFwdURL = null;

		if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != userLoginName) {
		    jspFwdURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
		}

		ctx.getGUIContext().setJSPForwardURL(jspFwdURL);
	    
	    writeText(response, out, block23, block23Bytes);

	    // Drops the blocks buffered so far, so the login page starts with empty output, then
	    // forwards and ends this request. The cleanup in the inner `finally` below is not reached
	    // on this path.
	    out.clear();
    	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	    return;
	}

	try {
	    
	    // Registers the page with the thread, paired with `unregisterThread` in the `finally`
	    // below.
	    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	    
	// Clears earlier timings and opens the whole-page span, which is closed in the `finally`
	// before the log is dumped.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
	
	// True when none of the exempt pages listed in the comment below match and the user lacks the
	// page's "__view" action.
	boolean noPriv;
	boolean noAustin;

	//
	// Allow access if:
	//
	// a) The user is at the page 'No privileges..' - PAGE_OBJ_NO_PRIVILEGE
	// b) The user is at the page 'Sign out...' - PAGE_OBJ_SIGN_OUT
	// c) The user  has explicit 'view' privilege for that section
	// d) The user is at the admin page 'Effective user company'
	// e) The user is at renderer
	// f) The user is at an item workflow step
    // g) The user has signed out
	//
	noPriv = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
		  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
		  (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))) &&
		  (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
		  (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
		  (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
		  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

	// Set when the page is marked for Austin users only and the current user is not one.
	noAustin = ((ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()));

	// Access is not refused here: the context is only marked invalid, and the body check further
	// down shows a warning in place of the page content. `indexOf("HELP_") != 0` means the page id
	// does not start with "HELP_", so help pages are never marked.
	if (noPriv || noAustin) {
	    // help pages stay accessible
	    if(ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
		ctx.setValid(false);
	    }
	}
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	// Company id of the context, used as the logged company when `isAustin()` is true.
	int compId = ctx.getCompanyId();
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
	    writeText(response, out, block44, block44Bytes);
	    writeText(response, out, block45, block45Bytes);
	    
    // use the GB18030 font when it is enabled
    String defaultFont ="";   
    // The font style is added only when the configuration value is exactly "on"; a missing key
    // defaults to "off", which leaves `defaultFont` empty.
    if ( 
           Configuration.getValue("GB18030_enabled","off").equals("on") 
          )
    {
       defaultFont = "style=\"font-family:宋体-18030\"";  
    }
    
	    writeText(response, out, block46, block46Bytes);
	    out.print( defaultFont );
	    writeText(response, out, block47, block47Bytes);
	    
		// Server-time measurement starts here and stops in the footer, so it excludes the login
		// and access checks above.
		AustinTimer timer = new AustinTimer();
	
    // Splits a "locale" parameter on underscores into language, country and variant. "fr_CA" gives
    // `Locale("fr","CA","")`, and a fourth part is ignored. `StringTokenizer` skips empty parts,
    // so "_CA" gives language "CA", and an empty value gives `Locale("","","")`.
    if( null != fuzaoRequest.getParameter("locale") )
      {
        String localeInfo = fuzaoRequest.getParameter("locale");
        String language= "";
        String country = "";
        String variant = "";
        
        StringTokenizer st = new StringTokenizer(localeInfo, "_");
        if( st.hasMoreTokens() )
        {
           language = st.nextToken();
           if ( st.hasMoreTokens() )
           {
              country = st.nextToken();
              if ( st.hasMoreTokens() )
              {
                 variant = st.nextToken();
              }
           }
        }
          
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));        
      }	

	//
	// Write to the log table what is the page that has been accessed
	//
    if((1 & ctx.getSecurityContext().getLogFlag()) == 1){
	    // Access is logged only when bit 0 of the user's log flag is set; for example, flag 3 logs
	    // and flag 2 does not.
	    int user_id = ctx.getSecurityContext().getUserId();
	    int user_comp_id;
		// For an Austin user the context's company is logged; for others, the security context's
		// own company.
		if (ctx.isAustin()) {
		    // We have effective user-austin case
			user_comp_id = compId;
		} else {
			user_comp_id = ctx.getSecurityContext().getCompanyId();
		}
		// First write the access to the log table
		GenSecLogUseractivityTable.insert(
		  ctx, new GenSecLogUseractivity(user_id, user_comp_id, subMenu,
							     new Date()));
    }
	
    ctx.getLocalContext().setPage( subMenu);

    // Opens the header timing span, closed once the menu and hidden fields are written.
    ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
	
	//
	// Set the given look
	//   
    if (null != fuzaoRequest.getParameter("display_look")) {
	// A "display_look" parameter switches the look before any style sheet or paragraph markup is
	// printed from it.
	ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
    }
	
	    // The `html` tag is left open so the right-to-left attribute can be added for
	    // bidirectional locales.
	    writeText(response, out, block48, block48Bytes);
	
	   if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
	   {
	    writeText(response, out, block49, block49Bytes);
	   }
	
	    writeText(response, out, block50, block50Bytes);
	    // The page title printed between `block50` and `block51`; the charset printed next matches
	    // the content type set earlier.
	    out.print(Tools.displayTitle(ctx, subMenu));
	    writeText(response, out, block51, block51Bytes);
	    out.print(Const.CHARSET_VALUE);
	    writeText(response, out, block52, block52Bytes);
	    out.print(UtilBean.getHeadFont());
	    writeText(response, out, block53, block53Bytes);
	    writeText(response, out, block54, block54Bytes);
	    writeText(response, out, block55, block55Bytes);
	    // The style sheet comes from the current look, so it reflects any "display_look" change
	    // above.
	    out.print(ctx.getGUIContext().getLook().getStyleSheet());
	    writeText(response, out, block56, block56Bytes);
	    out.print(UtilBean.getAppFont(ctx));
	    writeText(response, out, block57, block57Bytes);

    // Session lifetime in seconds, 1800 by default here. One sixth of it is the warning lead, so
    // 1800 gives 300 seconds.
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int outputwarning = maxInactiveInterval / 6;

	    writeText(response, out, block58, block58Bytes);
	    // The browser warning fires after (lifetime - lead) in milliseconds: (1800 - 300) * 1000 =
	    // 1,500,000 ms. The message gets lead / 60 = 5 minutes. Integer division truncates, so a
	    // lifetime of 100 gives a lead of 16 and the message says 0 minutes.
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block59, block59Bytes);
	    out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(outputwarning / 60) + ""}));
	    writeText(response, out, block60, block60Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block61, block61Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block62, block62Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block63, block63Bytes);
	    out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(outputwarning / 60) + ""}));
	    writeText(response, out, block64, block64Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block65, block65Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block66, block66Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block67, block67Bytes);
	    out.print((maxInactiveInterval-outputwarning)*1000);
	    writeText(response, out, block68, block68Bytes);
	    out.print(UtilBean.getToolbarPos( ctx ));
	    writeText(response, out, block69, block69Bytes);

//
// Draw the menu
//
	StringBuffer submenus = new StringBuffer();
	StringBuffer submenu = new StringBuffer();

	// The breadcrumb is built from the current menu up to its root, wrapping each parent's cell
	// around what has been built so far.
	TopMenu2 mainMenu = ctx.getMenu(subMenu);
	IColorScheme cs = ctx.getGUIContext().getColorScheme( mainMenu.getColorSchemeName() );

	    submenus.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	    // The current page's cell has no link and takes the remaining width.
	    submenu.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	    submenu.append("<b><font color='#111111'>");
	    submenu.append(mainMenu.getMainPageName(ctx));
	    submenu.append("</font></b></td>");
	    // Each pass prepends a linked parent cell and a separator image. For page C under B under
	    // A, the result is A, separator, B, separator, C.
	    while (mainMenu.getParentMenu() != null) {
		mainMenu = mainMenu.getParentMenu();
		// The topmost menu shows its own name; middle levels show their main page's name.
		String displayName = (mainMenu.getParentMenu() == null) ? mainMenu.getName() : mainMenu.getMainPageName(ctx);
		// The text built so far is saved so it can be appended after the new parent cell, which
		// keeps the order from root to page.
		StringBuffer tmp = submenu;
		submenu = new StringBuffer();
		submenu.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		submenu.append(ctx.getPageURL(mainMenu.getMainPageId()));
		submenu.append("'><b><font color='#111111'>");
		submenu.append(displayName);
		submenu.append("</font></b></a></td>");
		submenu.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
		submenu.append(tmp);
	    }
	    submenus.append(submenu);
	    submenus.append("</tr></table>");

	    // `block70` opens a script declaring empty bookmark variables; they are filled in only
	    // when the page allows adding a link.
	    writeText(response, out, block70, block70Bytes);
	// When the page allows it, emits script that adds a link to the page into the left frame's
	// last-visited list, if that frame exists. The title is escaped for JavaScript because it is
	// inserted inside a quoted string.
	if ( ctx.getPageAddFlag(subMenu) ) {
	    String title = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" 
		+ "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
	    writeText(response, out, block71, block71Bytes);
	    out.print(ctx.getPageId(subMenu));
	    writeText(response, out, block72, block72Bytes);
	    out.print(subMenu);
	    writeText(response, out, block73, block73Bytes);
	    out.print(StringUtils.escapeForJS(title));
	    writeText(response, out, block74, block74Bytes);
	}
	    // The breadcrumb HTML is inserted into a parent element with id "path_of_active_page", if
	    // the parent window has one.
	    writeText(response, out, block75, block75Bytes);
	    out.print(submenus.toString());
	    writeText(response, out, block76, block76Bytes);

	    // Hidden fields carry the numeric page id and its string id.
	    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

	ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

	// Opens the body timing span; it is closed after the body whether or not the warning branch
	// runs.
	ctx.getPerfLog().begin("Page::Body::" +ctx.getPageURL(subMenu));

 // Invalid context, set by the access check: show a warning paragraph instead of the body. The
 // flag is reset to valid afterwards, so the next request checks access again from scratch.
 if ( ! ctx.isValid() )
  {
    
  
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
										   -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
	out.println(ctx.getGUIContext().getLook().endParagraph());
	ctx.setValid(true);
  }
else
  {
	    // Defines a script object holding two localized messages, escaped for use inside
	    // JavaScript strings.
	    writeText(response, out, block77, block77Bytes);
	    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
	    writeText(response, out, block78, block78Bytes);
	    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
	    writeText(response, out, block79, block79Bytes);
	
	    writeText(response, out, block80, block80Bytes);


    new BackLink(fuzaoRequest);    
    
    // `doit` picks the view. -1, the default when the parameter is missing, means a first visit.
    // Month and year default to 0.
    int doit = StringUtils.checkInt(fuzaoRequest.getParameter("doit"), -1);  
    int month = StringUtils.checkInt(fuzaoRequest.getParameter("month"), 0); 
    int year = StringUtils.checkInt(fuzaoRequest.getParameter("year"), 0);  
    
    
    // On a first visit the current month and year are used. `Calendar.MONTH` counts from zero, so
    // January gives 0.
    if ( doit == -1 )
    {
      Calendar today = new GregorianCalendar();
      month = today.get( Calendar.MONTH  );
      year = today.get(Calendar.YEAR);
    }
    
    // Gathers the event values checked in every group, where group i's values come from parameter
    // `groupsAbbr[i] + "_events"`. The set drops duplicates and is used to pre-check the form. The
    // list keeps order and duplicates and is passed to the result views. The loop is bounded by
    // `groups.length` but indexes `groupsAbbr`, so `groupsAbbr` must be at least as long.
    HashSet selectedEvents = new HashSet();
    ArrayList listAllSelectedEvents = new ArrayList();
    for ( int i=0; i < EventXML.groups.length ; i++ )
    {
     String[] st = fuzaoRequest.getParameterValues(EventXML.groupsAbbr[i]+"_events");
     if ( null != st )
     {
       for ( int j=0; j < st.length; j++ )
       {        
        selectedEvents.add(st[j]);
        listAllSelectedEvents.add(st[j]);
       }    
     }
    }

    // The form posts back to this same page, so a submit runs this code again with the chosen
    // `doit`, month, year and events.
    out.println("<form method='post' action="+ 
                Tools.getURL( ctx, ResourceList.PAGE_OBJ_SUPPLIER_HISTORY) + 
      " name=month_detail onsubmit='return setupForSubmit()'>");

    // One calendar object serves the selection form and both result views for the chosen month and
    // year.
    EventsCalendar calendar = new EventsCalendar( ctx, subMenu , month, year);
    
    out.println(calendar.getUserEventsSelectionForm( selectedEvents,  "month_detail", doit));    
    
    // Only a search submit button is added; the same button list is passed to the scroller and
    // also printed on its own.
    ButtonList buttons = new ButtonList();    
    buttons.addButton(UtilBean.getSubmitButton(ctx,
                      ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), 
                      "month_detail", true, null));

    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));    
    out.println(buttons.toString());

    // `doit` 1 shows the events calendar, and 3 shows the summary table with `doit` passed
    // through. Any other value, such as 2, 0 or -1, shows only the form.
    if ( doit > 0 )
    {
     if ( doit == 1 )
      out.println(calendar.displayEventsCalendar( listAllSelectedEvents));
     else if ( doit == 3 )
      out.println(calendar.getCalendarTableSummary( true, doit, listAllSelectedEvents));
    }

	    // The literal strings match `block81` to `block85`, so either output path sends the same
	    // text.
	    writeText(response, out, "\n\n", block81Bytes);
	    writeText(response, out, "\n", block82Bytes);
	    writeText(response, out, "\n", block83Bytes);
	    writeText(response, out, "\n", block84Bytes);
	    writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block85Bytes);
  }
  
	// Closes the body span on both the warning path and the normal path.
	ctx.getPerfLog().end("Page::Body::" +ctx.getPageURL(subMenu));

    writeText(response, out, block86, block86Bytes);
  // The server time is appended to the client-side `sPerformance` string and recorded for this
  // page. Any failure is printed and ignored, so timing never breaks the page.
  try {
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
	  AustinPerformance.update(subMenu, timer.getDiff());
  } catch (Throwable ignore) {
    ignore.printStackTrace();
  }
    writeText(response, out, block87, block87Bytes);

	// The look's bottom row is printed before the closing `body` and `html` tags.
	out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu));

	    writeText(response, out, block88, block88Bytes);
	    writeText(response, out, "\n", block89Bytes);
	    writeText(response, out, "\n", block90Bytes);
	    writeText(response, out, "\n", block91Bytes);
	    writeText(response, out, "\n", block92Bytes);
	    writeText(response, out, "\n", block93Bytes);
	    writeText(response, out, "\n", block94Bytes);
	    writeText(response, out, "\n", block95Bytes);
	    writeText(response, out, "\n", block96Bytes);
	    writeText(response, out, "\n", block97Bytes);
	    writeText(response, out, "\n\n", block98Bytes);
	    writeText(response, out, "\n", block99Bytes);

} catch (Throwable t) {
    // Default error output: a script sending the top window to the static error page, printed
    // whatever happens in the block below.
    String errorStr = "<script language=\"JavaScript\">\n" +
	"top.document.location.href = "+
	"\"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"+ 
	"</script>\n";
	try
	{
	    // `AustinException`s are not logged here; any other throwable is logged with its stack
	    // trace.
	    if ( ! (t instanceof AustinException) )
	    {
		Logger log = Logger.getLogger("jsp.footer");
		log.error("Not an AustinException", t);    
	    }
	     
	    // Only when "exception_visible" is configured as "true" and the user is an Austin user is
	    // the redirect replaced by a page showing the stack trace. Any failure while doing this is
	    // swallowed.
	    if ( "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin() )
	    {
	        CharArrayWriter cw = new CharArrayWriter(1000);
	        PrintWriter pw = new PrintWriter(cw);
	        t.printStackTrace(pw);
	        errorStr = UtilBean.showError(ctx, cw.toString() );
	        pw.close();
	    }
	}
	catch(Throwable t2){ ;}
	finally    
	{
	    // In a `finally`, so the redirect or the stack-trace page is printed even if logging or
	    // building the trace fails.
	    out.println( errorStr );
	}

    } finally {

	// Runs on normal exit, after an error, and after the forward `return`s below it in the block.
	// It releases database resources, closes the page timing span, and commits the performance log
	// in a transaction of its own.
	try {
	    ctx.getDBContext().cleanUp();
	    ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
	    ctx.getDBContext().useTransaction();
	    ctx.getPerfLog().dump();
	    ctx.getDBContext().commit();
	} catch (Throwable ignore) {
	    // If any step fails, the transaction is rolled back and the failure logged. The second
	    // `cleanUp` in the `finally` runs either way.
	    ctx.getDBContext().rollback();
	    ignore.printStackTrace();
		Logger log = Logger.getLogger("jsp.footer");
		log.error("Performance: rollback", ignore);    
	} finally {
	    ctx.getDBContext().cleanUp();
	}
	// Pairs with `registerJSP`; it runs after the database cleanup even when that failed.
	FuzaoThread.unregisterThread();
    }

//
// JSP Forwarding
//

if ( null != ctx && 
     null != ctx.getGUIContext() &&
     ctx.getGUIContext().isJSPForwardSet() )
{
    // Runs after the page output only when some code set a forward URL on the GUI context during
    // this request.
    StringBuffer responseArg = new StringBuffer("");

    HashMap hs = ctx.getGUIContext().getJSPForwardParams();
    // Builds a query string from the forward parameters: {a=1, b=2} gives "?a=1&b=2". The first
    // entry gets "?" and the rest "&". The order follows `HashMap` iteration, which is not
    // insertion order.
    if ( null != hs && hs.size() > 0 )
    {
	Iterator iter = hs.entrySet().iterator();
	String paramName = null;
	String paramValue = null;
	int i = 0;
	while ( iter.hasNext() )
	{
          Map.Entry me = (Map.Entry) iter.next();
	  paramName = (String) me.getKey();
	  paramValue = (String) me.getValue();

	  if ( i == 0 )
          { responseArg.append("?" + paramName + "=" + paramValue + "");}
          else
          { responseArg.append("&" + paramName + "=" + paramValue + ""); }
          
          i++;
	}
    }

    String retURL = ctx.getGUIContext().getJSPForwardURL();
    // The query is encoded as UTF-8 and the bytes are reread as ISO-8859-1, one character per
    // byte. "é" therefore becomes two characters, which carry the UTF-8 bytes through the forward.
    byte[] bytes = responseArg.toString().getBytes( "UTF-8" );
    String arg = new String( bytes, "ISO8859-1");

    retURL = retURL + arg;
    // Cleared before forwarding so the target page does not find it set and forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
	
    // Drops the buffered output of this page so only the target's output is sent.
    out.clear();
    
    pageContext.forward( retURL );
    return;
}


//
// End JSP forwarding
//

	    writeText(response, out, "\n", block100Bytes);
	    // Closing newlines, written only when no forward took place.
	    writeText(response, out, "\n", block101Bytes);
	    writeText(response, out, "\n", block102Bytes);
	} catch (Throwable e) {
	    while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
	    ((PageContextImpl) ((Object) pageContext)).handlePageException(e);
	}
    }
}
