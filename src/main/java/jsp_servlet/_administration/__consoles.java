/*
 * Serves the administration page that lists the consoles the signed-in user may open, running on
 * the WebLogic JSP runtime. _jspService does the work in one pass. It writes fixed page text
 * through writeText and gets or creates the per-session AustinContext. A user without a valid
 * security context is forwarded to the login page. Otherwise it emits the head, the
 * session-timeout script, a breadcrumb, and one list item per console that getConsoleSubMenu finds
 * the user may view. Fixed text is held as string/byte pairs built once by toBytes, and writeText
 * chooses bytes or characters from the response encoding. A finally block closes the performance
 * log and database work, after which a forward queued on the GUI context can replace the page;
 * _isStale and _staticIsStale report whether the page or its included files changed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinPage;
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
 *
 * consoles.jsp jsp page : lists the consoles the user may open.
 *
 */
public final class __consoles extends JspBase implements StaleIndicator {

	/**
	 * Page object id for this page. It selects the view permission checked in _jspService, the
	 * menu used for the breadcrumb, the perf-log labels, the user-activity log entry and the
	 * hidden pageId field. Being static, one value is shared by every request.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CONSOLES;

	static final String cvsHeader="$Header: //depot/dev/release/5_2_1/main/public_html/administration/consoles.jsp#1 $";
	static final String cvsTagName="$Name:  $";

    /**
     * Whether the precomputed text bytes can be written directly.
     */
    private static boolean getEncodedBytesOk = true;

    /**
     * Returns whether the precomputed text bytes can be written directly.
     */
    private static boolean isEncodedBytesOk() {
        return getEncodedBytesOk;
    }

    /**
     * This is the originalEncoding that this jsp was compiled with
     * and that the text arrays are in.
     */
    private static final String originalEncoding = "ISO8859_1";

    
    
	/**
	 * Uses the page's own title from the context as the label; the three-argument form does the
	 * access check and builds the markup.
	 */
	StringBuffer getConsoleSubMenu(AustinContext ctx, int menuId) throws AustinException
	{	
		// getPageTitle is called even when the user cannot view the page, because the title is
		// fetched before the access check runs.
		return getConsoleSubMenu(ctx, menuId,ctx.getPageTitle(menuId));

	}

	/**
	 * Returns a buffer holding one list item linking to page menuId, or an empty buffer when the
	 * user lacks its view permission. Callers can therefore print the result unconditionally, and
	 * unreachable consoles simply drop out of the list.
	 */
	StringBuffer getConsoleSubMenu(AustinContext ctx, int menuId, String str) throws AustinException
	{	
		// 200 is only the starting capacity; StringBuffer grows past it for long URLs or labels.
		StringBuffer sbToReturn = new StringBuffer(200);
        
		AustinPage ap = ctx.getPage(menuId);
		
		// The permission id is the page id with "__view" appended, so a page id P is checked as
		// "P__view". _jspService uses the same naming for this page's own access check.
		if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ap.getId() + "__view" )))
		{
			// The label str is appended exactly as passed, either the page title or a localized
			// message from the caller.
			sbToReturn.append("<li><a href='").append(ap.getURL()).append("'>").append(str).append("</a></li>");
		}       
        
		return sbToReturn;
	}
    
    
	/**
	 * Reports whether the page or any of its five included fragments changed since the recorded
	 * timestamps, using the servlet context as the StaleChecker. The first stale resource returns
	 * true and the later ones are not checked.
	 */
	public boolean _isStale() {
		StaleChecker s = (StaleChecker) getServletConfig().getServletContext();
		
		Object page = null;
		long pageCompileMillis = 0L;
		// The page itself is checked first, then each included fragment in turn.
		if (s.isResourceStale("/administration/consoles.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
			return true;

		// Included pages
        if (s.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
	}

	/**
	 * Runs the same checks as _isStale against a checker supplied by the caller, so no instance of
	 * this servlet is needed.
	 */
	public static boolean _staticIsStale(StaleChecker s) {
		Object page = null;
		long pageCompileMillis = 0L;
		if (s.isResourceStale("/administration/consoles.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
			return true;

		// Included pages
        if (s.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (s.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
	}

    /**
     * Writes one fixed text chunk. If the pre-encoded bytes are usable and the response still uses
     * a Latin single-byte name, the bytes go straight to the ByteWriter together with the text.
     * Otherwise the text is printed, so the writer encodes it for the response's current charset.
     */
    private static void writeText(ServletResponse res, JspWriter out, String text, byte[] textBytes) throws IOException
    {
        // isEncodedBytesOk is checked first, so when toBytes has failed the response encoding is
        // never consulted.
        if (!isEncodedBytesOk() || hasEncodingChanged(res)) {
            out.print(text);
        }
        else {
            ((ByteWriter)out).write(textBytes, text);
        }
    }

    /**
     * Treats the encoding as unchanged only for the four listed names, which are accepted as
     * matching the bytes prepared by toBytes. Any other name returns true, and so does a null from
     * getCharacterEncoding, since none of the equals calls match null.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String newEncoding = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(newEncoding) || 
                "Cp1252".equals(newEncoding) ||
                "ISO8859_1".equals(newEncoding) ||
                "ASCII".equals(newEncoding)) {
            return false;
        }
        if ("ISO8859_1".equals(newEncoding)) {
            return false;
        }
        return true;
    }

    /**
     * Encodes a fixed text chunk as ISO8859_1 bytes for writeText. If that charset is unavailable
     * it clears getEncodedBytesOk and returns null. writeText then prints the text for every
     * chunk, so the null arrays are never written.
     */
    private static byte[] toBytes(String text)
    {
        try {
            return text.getBytes("ISO8859_1");
        }
        catch (UnsupportedEncodingException e) {
            // This runs while the textNBytes fields are being initialized. getEncodedBytesOk is
            // declared above them, so its true initializer has already run and does not overwrite
            // this false afterwards.
            getEncodedBytesOk = false;
            return null;
        }
    }

	private static final String text0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
	/**
	 * Each textN string is a run of fixed page markup and textNBytes is its pre-encoded copy.
	 * _jspService writes the chunks it uses in numeric order, some only under a condition,
	 * interleaved with dynamic output.
	 */
	private static final byte[] text0Bytes = toBytes(text0);
private static final String text1 = "\n";
private static final byte[] text1Bytes = toBytes(text1);
private static final String text2 = "\n";
private static final byte[] text2Bytes = toBytes(text2);
private static final String text3 = "\n\n";
private static final byte[] text3Bytes = toBytes(text3);
private static final String text4 = "\n";
private static final byte[] text4Bytes = toBytes(text4);
private static final String text5 = "\n\n";
private static final byte[] text5Bytes = toBytes(text5);
private static final String text6 = "\n";
private static final byte[] text6Bytes = toBytes(text6);
private static final String text7 = "\n\n";
private static final byte[] text7Bytes = toBytes(text7);
private static final String text8 = "\n";
private static final byte[] text8Bytes = toBytes(text8);
private static final String text9 = "\n";
private static final byte[] text9Bytes = toBytes(text9);
private static final String text10 = "\n";
private static final byte[] text10Bytes = toBytes(text10);
private static final String text11 = "\n";
private static final byte[] text11Bytes = toBytes(text11);
private static final String text12 = "\n";
private static final byte[] text12Bytes = toBytes(text12);
private static final String text13 = "\n";
private static final byte[] text13Bytes = toBytes(text13);
private static final String text14 = "\n";
private static final byte[] text14Bytes = toBytes(text14);
private static final String text15 = "\n";
private static final byte[] text15Bytes = toBytes(text15);
private static final String text16 = "\n";
private static final byte[] text16Bytes = toBytes(text16);
private static final String text17 = "\n\n";
private static final byte[] text17Bytes = toBytes(text17);
private static final String text18 = "\n\n";
private static final byte[] text18Bytes = toBytes(text18);
private static final String text19 = "\n";
private static final byte[] text19Bytes = toBytes(text19);
private static final String text20 = "\n";
private static final byte[] text20Bytes = toBytes(text20);
private static final String text21 = "\n";
private static final byte[] text21Bytes = toBytes(text21);
private static final String text22 = "\n";
private static final byte[] text22Bytes = toBytes(text22);
private static final String text23 = "\n\n";
private static final byte[] text23Bytes = toBytes(text23);
private static final String text24 = "\n";
private static final byte[] text24Bytes = toBytes(text24);
private static final String text25 = "\n";
private static final byte[] text25Bytes = toBytes(text25);
private static final String text26 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
private static final byte[] text26Bytes = toBytes(text26);
private static final String text27 = "\n";
private static final byte[] text27Bytes = toBytes(text27);
private static final String text28 = "\n";
private static final byte[] text28Bytes = toBytes(text28);
private static final String text29 = "\n";
private static final byte[] text29Bytes = toBytes(text29);
private static final String text30 = "\n";
private static final byte[] text30Bytes = toBytes(text30);
private static final String text31 = "\n";
private static final byte[] text31Bytes = toBytes(text31);
private static final String text32 = "\n";
private static final byte[] text32Bytes = toBytes(text32);
private static final String text33 = "\n";
private static final byte[] text33Bytes = toBytes(text33);
private static final String text34 = "\n";
private static final byte[] text34Bytes = toBytes(text34);
private static final String text35 = "\n";
private static final byte[] text35Bytes = toBytes(text35);
private static final String text36 = "\n";
private static final byte[] text36Bytes = toBytes(text36);
private static final String text37 = "\n";
private static final byte[] text37Bytes = toBytes(text37);
private static final String text38 = "\n";
private static final byte[] text38Bytes = toBytes(text38);
private static final String text39 = "\n";
private static final byte[] text39Bytes = toBytes(text39);
private static final String text40 = "\n";
private static final byte[] text40Bytes = toBytes(text40);
/**
 * Loads the tools script include ahead of the popup script in text44 and text45.
 */
private static final String text41 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
private static final byte[] text41Bytes = toBytes(text41);
private static final String text42 = "\n";
private static final byte[] text42Bytes = toBytes(text42);
private static final String text43 = "\n";
private static final byte[] text43Bytes = toBytes(text43);
/**
 * Split at an open td tag so _jspService can insert fontStyle between text44 and text45. The
 * script builds a popup that shows the text of the selected option of the select element it is
 * given.
 */
private static final String text44 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] text44Bytes = toBytes(text44);
private static final String text45 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] text45Bytes = toBytes(text45);
private static final String text46 = "\n\n<html ";
private static final byte[] text46Bytes = toBytes(text46);
/**
 * Written only for bidirectional locales, and sits inside the html tag opened by text46.
 */
private static final String text47 = " dir=\"RTL\" ";
private static final byte[] text47Bytes = toBytes(text47);
private static final String text48 = ">\n<head>\n<title>";
private static final byte[] text48Bytes = toBytes(text48);
/**
 * Ends inside an open charset= attribute. _jspService prints Const.CHARSET_VALUE right after it,
 * so the meta tag names the same charset as the Content-Type header.
 */
private static final String text49 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] text49Bytes = toBytes(text49);
private static final String text50 = "\">\n\n";
private static final byte[] text50Bytes = toBytes(text50);
private static final String text51 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] text51Bytes = toBytes(text51);
private static final String text52 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] text52Bytes = toBytes(text52);
private static final String text53 = "\n\n";
private static final byte[] text53Bytes = toBytes(text53);
private static final String text54 = "\n\n";
private static final byte[] text54Bytes = toBytes(text54);
private static final String text55 = "\n\n";
private static final byte[] text55Bytes = toBytes(text55);
/**
 * The values printed between text56 and text66 fill the script's gaps. They are the warning
 * threshold in milliseconds, the delays used to re-arm the timers, and the localized
 * session-timeout question.
 */
private static final String text56 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] text56Bytes = toBytes(text56);
private static final String text57 = ")\n        {\n            if (window.confirm(\"";
private static final byte[] text57Bytes = toBytes(text57);
private static final String text58 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text58Bytes = toBytes(text58);
private static final String text59 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text59Bytes = toBytes(text59);
private static final String text60 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] text60Bytes = toBytes(text60);
/**
 * Opens a small window whose own script asks the same question and submits the reset form from
 * there. This is the path taken when the script's IE4 flag is false.
 */
private static final String text61 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] text61Bytes = toBytes(text61);
private static final String text62 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text62Bytes = toBytes(text62);
private static final String text63 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text63Bytes = toBytes(text63);
private static final String text64 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text64Bytes = toBytes(text64);
private static final String text65 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text65Bytes = toBytes(text65);
private static final String text66 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] text66Bytes = toBytes(text66);
private static final String text67 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] text67Bytes = toBytes(text67);
private static final String text68 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] text68Bytes = toBytes(text68);
private static final String text69 = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] text69Bytes = toBytes(text69);
/**
 * Together with text69, text71 and text72, wraps the page id, the page number and the escaped link
 * markup in a call. The call adds this page to the left frame's LastVisitedModule list, and only
 * runs when that chain of frames and objects exists.
 */
private static final String text70 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] text70Bytes = toBytes(text70);
private static final String text71 = "', '";
private static final byte[] text71Bytes = toBytes(text71);
private static final String text72 = "');\n           }\n        }\n    }\n";
private static final byte[] text72Bytes = toBytes(text72);
/**
 * Sets the parent window's path_of_active_page element to the breadcrumb table printed right after
 * this chunk.
 */
private static final String text73 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] text73Bytes = toBytes(text73);
private static final String text74 = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] text74Bytes = toBytes(text74);
/**
 * Defines SMARTRENDERER with two localized messages, which _jspService escapes for JavaScript
 * before inserting them.
 */
private static final String text75 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] text75Bytes = toBytes(text75);
private static final String text76 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] text76Bytes = toBytes(text76);
private static final String text77 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] text77Bytes = toBytes(text77);
private static final String text78 = "\n";
private static final byte[] text78Bytes = toBytes(text78);
private static final String text79 = "\n\n";
private static final byte[] text79Bytes = toBytes(text79);
private static final String text80 = "\n";
private static final byte[] text80Bytes = toBytes(text80);
/**
 * Opens the list that the getConsoleSubMenu items fill; text103 closes it.
 */
private static final String text81 = "\n<p>\n<ul>\n";
private static final byte[] text81Bytes = toBytes(text81);
private static final String text82 = "\n";
private static final byte[] text82Bytes = toBytes(text82);
private static final String text83 = "\n<p>\n";
private static final byte[] text83Bytes = toBytes(text83);
private static final String text84 = "\n";
private static final byte[] text84Bytes = toBytes(text84);
private static final String text85 = "\n";
private static final byte[] text85Bytes = toBytes(text85);
private static final String text86 = "\n";
private static final byte[] text86Bytes = toBytes(text86);
private static final String text87 = "\n";
private static final byte[] text87Bytes = toBytes(text87);
private static final String text88 = "\n<p>\n";
private static final byte[] text88Bytes = toBytes(text88);
private static final String text89 = "\n";
private static final byte[] text89Bytes = toBytes(text89);
private static final String text90 = "\n";
private static final byte[] text90Bytes = toBytes(text90);
private static final String text91 = "\n";
private static final byte[] text91Bytes = toBytes(text91);
private static final String text92 = "\n";
private static final byte[] text92Bytes = toBytes(text92);
private static final String text93 = "\n<p>\n";
private static final byte[] text93Bytes = toBytes(text93);
private static final String text94 = "\n";
private static final byte[] text94Bytes = toBytes(text94);
private static final String text95 = "\n<p>\n";
private static final byte[] text95Bytes = toBytes(text95);
private static final String text96 = "\n";
private static final byte[] text96Bytes = toBytes(text96);
private static final String text97 = "\n";
private static final byte[] text97Bytes = toBytes(text97);
private static final String text98 = " \n";
private static final byte[] text98Bytes = toBytes(text98);
private static final String text99 = "\n<p>\n";
private static final byte[] text99Bytes = toBytes(text99);
private static final String text100 = "\n";
private static final byte[] text100Bytes = toBytes(text100);
private static final String text101 = "\n";
private static final byte[] text101Bytes = toBytes(text101);
private static final String text102 = "\n";
private static final byte[] text102Bytes = toBytes(text102);
private static final String text103 = "\n\n\n</ul>\n";
private static final byte[] text103Bytes = toBytes(text103);
private static final String text104 = "\n\n";
private static final byte[] text104Bytes = toBytes(text104);
private static final String text105 = "\n";
private static final byte[] text105Bytes = toBytes(text105);
private static final String text106 = "\n";
private static final byte[] text106Bytes = toBytes(text106);
private static final String text107 = "\n";
private static final byte[] text107Bytes = toBytes(text107);
private static final String text108 = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] text108Bytes = toBytes(text108);
/**
 * Starts the client-side timing string sPerformance. The server time is appended by an out.println
 * in _jspService before text110 closes the script.
 */
private static final String text109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] text109Bytes = toBytes(text109);
private static final String text110 = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] text110Bytes = toBytes(text110);
private static final String text111 = "       \n\n</body>\n</html>\n";
private static final byte[] text111Bytes = toBytes(text111);
private static final String text112 = "\n";
private static final byte[] text112Bytes = toBytes(text112);
private static final String text113 = "\n";
private static final byte[] text113Bytes = toBytes(text113);
private static final String text114 = "\n";
private static final byte[] text114Bytes = toBytes(text114);
private static final String text115 = "\n";
private static final byte[] text115Bytes = toBytes(text115);
private static final String text116 = "\n";
private static final byte[] text116Bytes = toBytes(text116);
private static final String text117 = "\n";
private static final byte[] text117Bytes = toBytes(text117);
private static final String text118 = "\n";
private static final byte[] text118Bytes = toBytes(text118);
private static final String text119 = "\n";
private static final byte[] text119Bytes = toBytes(text119);
private static final String text120 = "\n";
private static final byte[] text120Bytes = toBytes(text120);
private static final String text121 = "\n\n";
private static final byte[] text121Bytes = toBytes(text121);
private static final String text122 = "\n";
private static final byte[] text122Bytes = toBytes(text122);
private static final String text123 = "\n";
private static final byte[] text123Bytes = toBytes(text123);
private static final String text124 = "\n";
private static final byte[] text124Bytes = toBytes(text124);
private static final String text125 = "\n";
private static final byte[] text125Bytes = toBytes(text125);

/**
 * Renders one request, and the order of its steps matters. First come fixed text and headers, then
 * the context and login checks. Next the head, session script, breadcrumb and body are emitted,
 * each timed in the context's perf log. Last come database cleanup and an optional forward. Every
 * Throwable that escapes ends in handlePageException.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
{
	// The page context has an 8192-character buffer, autoflush on and a session. Because output is
	// buffered, the out.clear() calls before the two forwards can discard what was written so far,
	// but only while the buffer has not yet been flushed; JspWriter.clear throws otherwise.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Kept so the outer catch knows how far to unwind pushed body writers.
	JspWriter originalOut = out;
	// Passing true creates a session when none exists, so the context lookup below always has a
	// session to read.
	HttpSession session = request.getSession(true);
	try {
		writeText(response, out, text0, text0Bytes);
		writeText(response, out, text1, text1Bytes);
		writeText(response, out, text2, text2Bytes);
		writeText(response, out, text3, text3Bytes);
		writeText(response, out, text4, text4Bytes);
		writeText(response, out, text5, text5Bytes);
		writeText(response, out, text6, text6Bytes);
		writeText(response, out, text7, text7Bytes);
		writeText(response, out, text8, text8Bytes);
		writeText(response, out, text9, text9Bytes);
		writeText(response, out, text10, text10Bytes);
		writeText(response, out, text11, text11Bytes);
		writeText(response, out, text12, text12Bytes);
		writeText(response, out, text13, text13Bytes);
		writeText(response, out, text14, text14Bytes);
		writeText(response, out, text15, text15Bytes);
		writeText(response, out, text16, text16Bytes);

		response.setHeader("Pragma", "no-cache");

		response.setHeader("Expires", "-1"); 

		response.setHeader("Cache-Control","no-cache");
		writeText(response, out, text17, text17Bytes);
		writeText(response, out, text18, text18Bytes);
		// hasEncodingChanged reads the response charset on every writeText call. If the charset
		// set here is not one of its four Latin names, every later chunk goes through print
		// instead of the byte path.
		response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
		writeText(response, out, text19, text19Bytes);

		// The context is kept in the session and created once per session
		AustinContext ctx = (AustinContext) session.getAttribute("ctx");
		// Double-checked creation. The unsynchronized read serves the common case. The re-read
		// inside the session lock stops two concurrent first requests of one session from each
		// storing their own AustinContext.
		if (ctx == null)
		{
			synchronized (session)
			{
				ctx = (AustinContext) session.getAttribute("ctx");
				if (ctx == null)
				{
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
				}
			}
		}
		writeText(response, out, text20, text20Bytes);

		// Every parameter read below goes through this wrapper; the raw request is only handed to
		// the page context.
		HttpServletRequest wrappedRequest = new FuzaoRequest(request);
		String loginParam = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"), null);
		// The context is filled from the request only when a trigo_login parameter is present,
		// which is how a login submission reaches it.
		if (null != loginParam)
		{
			ctx.initializeContextFromRequest(wrappedRequest);
		}
		// Without a valid security context, nothing beyond the fixed text is rendered, and the
		// user is forwarded to the login page.
		if (!ctx.getSecurityContext().isValid())
		{
			// Records where to return after login. It is null unless subMenu equals
			// PAGE_OBJ_SECURE_INVOKER or this request carried trigo_login. In those cases it is
			// the request URI, a question mark and the query string.
			String forwardUrl = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == loginParam ? null
					: wrappedRequest.getRequestURI() + "?" + wrappedRequest.getQueryString();
			ctx.getGUIContext().setJSPForwardURL(forwardUrl);
			writeText(response, out, text21, text21Bytes);
			// Discards the buffered text so only the login page's output reaches the client. The
			// return then skips all later rendering and the cleanup block, which has not been
			// entered yet.
			out.clear();
			pageContext.forward(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
			return;
		}

		try
		{
			// Registered here and released by FuzaoThread.unregisterThread in the finally block of
			// this try.
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
			ctx.getPerfLog().reset();
			// Outermost timing span. It is ended in the finally block with the same label, and the
			// Header and Body spans nest inside it.
			ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

			// True when the user lacks the page's __view permission and the page is none of the
			// listed exempt pages: no-privilege, sign-out, effective company, renderer or workflow
			// step.
			boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
					&& !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
					&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER
					&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
					&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
			// Holds when the page is flagged for users for whom ctx.isAustin() is true and the
			// current user is not one.
			boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
			// indexOf(...) != 0 means the page id does not start with HELP_, so help pages are
			// never marked invalid. Marking the context invalid does not stop rendering; the body
			// branch below shows a privilege warning in place of the console list.
			if ((noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
			{
				ctx.setValid(false);
			}
			// Recorded before any page markup is built, so the look and menu code below see this
			// page as current.
			ctx.getGUIContext().setCurrentSubMenu(subMenu);
			// Read once here, and used for the activity log below when ctx.isAustin() is true.
			int companyId = ctx.getCompanyId();
			writeText(response, out, text23, text23Bytes);
			writeText(response, out, text24, text24Bytes);
			writeText(response, out, text25, text25Bytes);
			writeText(response, out, text26, text26Bytes);
			writeText(response, out, text27, text27Bytes);
			writeText(response, out, text28, text28Bytes);
			writeText(response, out, text29, text29Bytes);
			writeText(response, out, text30, text30Bytes);
			writeText(response, out, text31, text31Bytes);
			writeText(response, out, text32, text32Bytes);
			writeText(response, out, text33, text33Bytes);
			writeText(response, out, text34, text34Bytes);
			writeText(response, out, text35, text35Bytes);
			writeText(response, out, text36, text36Bytes);
			writeText(response, out, text37, text37Bytes);
			writeText(response, out, text38, text38Bytes);
			writeText(response, out, text39, text39Bytes);
			writeText(response, out, text40, text40Bytes);
			writeText(response, out, text41, text41Bytes);
			writeText(response, out, text42, text42Bytes);
			writeText(response, out, text43, text43Bytes);

			// Stays empty unless the GB18030_enabled setting is "on". The value is printed into
			// the popup's td tag between text44 and text45.
			String fontStyle = "";
			if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
			{
				fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
			}
			writeText(response, out, text44, text44Bytes);
			out.print(fontStyle);
			writeText(response, out, text45, text45Bytes);

			// Server-side timer for the page, stopped after the body. Its difference is printed
			// into the client timing script and passed to AustinPerformance.update.
			AustinTimer perf = new AustinTimer();
			// A locale parameter replaces the locale in the session's context. "fr_CA" gives
			// language fr, country CA and an empty variant, and "de" sets only the language. Parts
			// after the third are ignored, and an empty value leaves all three parts empty.
			if (null != wrappedRequest.getParameter("locale"))
			{
				// Locale parameter has the form language_country_variant
				String localeParam = wrappedRequest.getParameter("locale");
				String country = "";
				String language = "";
				String variant = "";
				StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
				if (tokenizer.hasMoreTokens())
				{
					language = tokenizer.nextToken();
					if (tokenizer.hasMoreTokens())
					{
						country = tokenizer.nextToken();
						if (tokenizer.hasMoreTokens())
						{
							variant = tokenizer.nextToken();
						}
					}
				}
				ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
			}
			// Bit 0 of the log flag turns activity logging on. A flag of 3 (binary 11) logs, while
			// 2 (binary 10) does not.
			if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
			{
				int userId = ctx.getSecurityContext().getUserId();
				// When ctx.isAustin() is true the entry uses companyId read above; otherwise it
				// uses the security context's company.
				int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
				GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
			}
			ctx.getLocalContext().setPage(subMenu);
			ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
			// A display_look parameter rebuilds the GUI look before its stylesheet is printed
			// below.
			if (null != wrappedRequest.getParameter("display_look"))
			{
				ctx.getGUIContext().buildLook(wrappedRequest.getParameter("display_look"));
			}
			writeText(response, out, text46, text46Bytes);
			// Only bidirectional locales get the dir attribute in text47; all others get a plain
			// html tag.
			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
			{
				writeText(response, out, text47, text47Bytes);
			}
			writeText(response, out, text48, text48Bytes);
			// The title, charset and font values are printed into the gaps between the fixed
			// chunks.
			out.print(Tools.displayTitle(ctx, subMenu)); 
			writeText(response, out, text49, text49Bytes);
			out.print(Const.CHARSET_VALUE); 
			writeText(response, out, text50, text50Bytes);
			out.print(UtilBean.getHeadFont()); 
			writeText(response, out, text51, text51Bytes);
			writeText(response, out, text52, text52Bytes);
			writeText(response, out, text53, text53Bytes);
			// The stylesheet comes from the look, which the display_look parameter may have
			// rebuilt just above.
			out.print(ctx.getGUIContext().getLook().getStyleSheet()); 
			writeText(response, out, text54, text54Bytes);
			out.print(UtilBean.getAppFont(ctx)); 
			writeText(response, out, text55, text55Bytes);

			// Session length in seconds from max_inactive_interval, with 1800 passed as the
			// fallback. The warning comes one sixth before expiry. For 1800, nWarnSec is 300, each
			// printed threshold is (1800 - 300) * 1000 = 1500000 ms, and the message says 300 / 60
			// = 5 minutes.
			int nSessionTimeOutSec = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
			int nWarnSec = nSessionTimeOutSec / 6; 
			writeText(response, out, text56, text56Bytes);
			// The same millisecond value fills every numeric gap in the session script. Changing
			// the formula at one gap and not the others would make the warning threshold and the
			// re-armed timers disagree.
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text57, text57Bytes);
			// This is integer division, so a nWarnSec of 250 shows 4 minutes.
			out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (nWarnSec/60)+"" })); 
			writeText(response, out, text58, text58Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text59, text59Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text60, text60Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text61, text61Bytes);
			out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (nWarnSec/60)+"" })); 
			writeText(response, out, text62, text62Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text63, text63Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text64, text64Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text65, text65Bytes);
			out.print((nSessionTimeOutSec - nWarnSec) * 1000); 
			writeText(response, out, text66, text66Bytes);
			// The toolbar position is printed between the coolbuttons script and the dockbar
			// script.
			out.print(UtilBean.getToolbarPos(ctx)); 
			writeText(response, out, text67, text67Bytes);

			// Breadcrumb path from the top menu down to this page
			StringBuffer pathBuffer = new StringBuffer();
			StringBuffer crumbs = new StringBuffer();
			TopMenu2 menu = ctx.getMenu(subMenu);
			// The separator image comes from the colour scheme of this page's own menu, and is
			// used at every level of the path.
			IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
			// pathBuffer becomes a one-row table. crumbs collects its cells, starting with this
			// page's main page name in bold and without a link.
			pathBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
			crumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
			crumbs.append("<b><font color='#111111'>");
			crumbs.append(menu.getMainPageName(ctx));
			crumbs.append("</font></b></td>");
			// Walks up to the root, placing each ancestor's linked cell and a separator in front
			// of the cells built so far. For menus Root, Mid and Here the row reads Root,
			// separator, Mid, separator, Here.
			while (menu.getParentMenu() != null)
			{
				menu = menu.getParentMenu();
				// The root menu is labelled by getName, while every other ancestor uses
				// getMainPageName.
				String crumbName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
				StringBuffer previousCrumbs = crumbs;
				crumbs = new StringBuffer();
				crumbs.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
				crumbs.append(ctx.getPageURL(menu.getMainPageId()));
				crumbs.append("'><b><font color='#111111'>");
				crumbs.append(crumbName);
				crumbs.append("</font></b></a></td>");
				crumbs.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
				crumbs.append(previousCrumbs);
			}
			pathBuffer.append(crumbs);
			pathBuffer.append("</tr></table>");
			writeText(response, out, text68, text68Bytes);

			// Only pages with the add flag offer themselves to the last-visited links. The link
			// markup is escaped for a JavaScript string literal before it is printed into one.
			if (ctx.getPageAddFlag(subMenu))
			{
				String sBookmarkHREF = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(ctx.getPageTitle(subMenu)).append("</td>").append("</a>").toString(); 
				writeText(response, out, text69, text69Bytes);
				out.print(ctx.getPageId(subMenu)); 
				writeText(response, out, text70, text70Bytes);
				out.print(subMenu); 
				writeText(response, out, text71, text71Bytes);
				out.print(StringUtils.escapeForJS(sBookmarkHREF)); 
				writeText(response, out, text72, text72Bytes);
			}
			writeText(response, out, text73, text73Bytes);
			out.print(pathBuffer.toString());
			writeText(response, out, text74, text74Bytes);
			// Hidden fields carry this page's numeric id and its string id.
			out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
			out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
			// Closes the Header span; the Body span opened next covers both branches below.
			ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
			ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

			// Reached when the access checks above marked the context invalid. After the warning,
			// valid is reset to true, so the session's shared context is not left invalid for the
			// next page.
			if (!ctx.isValid())
			{
				out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
				out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
				out.println(ctx.getGUIContext().getLook().endParagraph());
				ctx.setValid(true);
			}
			else
			{
				writeText(response, out, text75, text75Bytes);
				out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())); 
				writeText(response, out, text76, text76Bytes);
				out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())); 
				writeText(response, out, text77, text77Bytes);
				writeText(response, out, text78, text78Bytes);
				writeText(response, out, text79, text79Bytes);
				// Opens a look-styled paragraph titled by GENERAL_INFO_CONSOLES; the endParagraph
				// call after the list closes it.
				out.print(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_CONSOLES).toString(), -1)); 
				writeText(response, out, text80, text80Bytes);
				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SELECT_CONSOLE).toString());
				writeText(response, out, text81, text81Bytes);
				// One list item per console, in a fixed order. getConsoleSubMenu yields an empty
				// buffer for consoles the user cannot view, so the visible list depends on
				// permissions.
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE)); 
				writeText(response, out, text82, text82Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE)); 
				writeText(response, out, text83, text83Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_CTG_CONSOLE)); 
				writeText(response, out, text84, text84Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE)); 
				writeText(response, out, text85, text85Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE)); 
				writeText(response, out, text86, text86Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE)); 
				writeText(response, out, text87, text87Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE)); 
				writeText(response, out, text88, text88Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE)); 
				writeText(response, out, text89, text89Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE)); 
				writeText(response, out, text90, text90Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_SPECS_CONSOLE)); 
				writeText(response, out, text91, text91Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_MAPPING_CONSOLE)); 
				writeText(response, out, text92, text92Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE)); 
				writeText(response, out, text93, text93Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN)); 
				writeText(response, out, text94, text94Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_SYNDICATION_MAIN)); 
				writeText(response, out, text95, text95Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE)); 
				writeText(response, out, text96, text96Bytes);
				// From here, five consoles pass an explicit localized label in place of their page
				// title.
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS, ctx.getMessage(ResourceList.ALERTS_INFO_ALERTS_CONSOLE).toString())); 
				writeText(response, out, text97, text97Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_JOB_CONSOLE, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOBS_SCHEDULE).toString())); 
				writeText(response, out, text98, text98Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_REPORT_CONSOLE, ctx.getMessage(ResourceList.REPORT_INFO_REPORT_CONSOLE).toString())); 
				writeText(response, out, text99, text99Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_ADM_SEC_USERS, ctx.getMessage(ResourceList.GENERAL_INFO_USER_CONSOLE).toString())); 
				writeText(response, out, text100, text100Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_ADM_SEC_ROLES, ctx.getMessage(ResourceList.GENERAL_INFO_ROLE_CONSOLE).toString())); 
				writeText(response, out, text101, text101Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE)); 
				writeText(response, out, text102, text102Bytes);
				out.print(getConsoleSubMenu(ctx, ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE)); 
				writeText(response, out, text103, text103Bytes);
				out.print(ctx.getGUIContext().getLook().endParagraph()); 
				writeText(response, out, text104, text104Bytes);
				writeText(response, out, text105, text105Bytes);
				writeText(response, out, text106, text106Bytes);
				writeText(response, out, text107, text107Bytes);
				writeText(response, out, text108, text108Bytes);
			}
			// Ends the Body span on both branches, including the warning branch.
			ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
			writeText(response, out, text109, text109Bytes);
			// Timer failures are printed and swallowed here, so they never reach the outer error
			// handling.
			try {
				perf.stop();
				// Appends the server time to the client script's sPerformance string.
				out.println("sPerformance += \"[Server (ms): " + perf.getDiff() + "]\";");
				AustinPerformance.update(subMenu, perf.getDiff());
			} catch (Throwable t) { t.printStackTrace();}
			writeText(response, out, text110, text110Bytes);
			// The look's bottom row is printed just before the closing body and html tags in
			// text111.
			out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
			writeText(response, out, text111, text111Bytes);
			writeText(response, out, text112, text112Bytes);
			writeText(response, out, text113, text113Bytes);
			writeText(response, out, text114, text114Bytes);
			writeText(response, out, text115, text115Bytes);
			writeText(response, out, text116, text116Bytes);
			writeText(response, out, text117, text117Bytes);
			writeText(response, out, text118, text118Bytes);
			writeText(response, out, text119, text119Bytes);
			writeText(response, out, text120, text120Bytes);
			writeText(response, out, text121, text121Bytes);
			writeText(response, out, text122, text122Bytes);
		}
		catch (Throwable t) 
		{     
			// By default the browser is sent to the static error page
			String errorOutput = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n" + "</script>\n";
			// Any failure while rendering ends up in this catch. The default output is a script
			// sending the top window to the static error page.
			try
			{
				// Only Throwables that are not AustinException are logged to jsp.footer here.
				if (!(t instanceof AustinException))
				{		
					Logger.getLogger("jsp.footer").error("Not an AustinException", t);
				}
				// With exception_visible set to "true" and ctx.isAustin() true, the redirect is
				// replaced by UtilBean.showError output built from the stack trace.
				if("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
				{
					CharArrayWriter caw = new CharArrayWriter(1000); 
					PrintWriter errPW = new PrintWriter(caw); 
					t.printStackTrace(errPW);					
					errorOutput = UtilBean.showError(ctx,caw.toString());
					errPW.close();
				}
			} catch (Throwable ee) 
			{	
				// keep the error page redirect
			}
			finally
			{
				// Runs whether or not building the detailed output failed, so either the redirect
				// script or the stack-trace output is printed.
				out.println(errorOutput);
			}
		}
		finally
		{			
			try
			{
				// Cleanup order: clear the request's database state, close the outer timing span,
				// then dump the perf log inside a fresh transaction and commit it.
				ctx.getDBContext().cleanUp();
				
				ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
				ctx.getDBContext().useTransaction();
				ctx.getPerfLog().dump();
				ctx.getDBContext().commit();
			}
			catch	(Throwable t)		
			{
				// A failure anywhere in that sequence rolls the transaction back and is logged.
				// The finally block below then runs cleanUp again either way.
				ctx.getDBContext().rollback();
				t.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback", t);
			}
			finally
			{
			    ctx.getDBContext().cleanUp();
			}

			// Pairs with FuzaoThread.registerJSP from the start of the inner try.
			FuzaoThread.unregisterThread();
		}
		// A forward queued on the GUI context during rendering replaces the page. Its parameters
		// are appended as a query string and the buffered output is discarded.
		if ((null != ctx) && (null != ctx.getGUIContext()) && (ctx.getGUIContext().isJSPForwardSet()))
		{        
			HashMap forwardParamsMap;
			StringBuffer params = new StringBuffer(""); //to concatenate parameters of forwarding url       
			forwardParamsMap = ctx.getGUIContext().getJSPForwardParams();
			if ((null != forwardParamsMap) && (forwardParamsMap.size() > 0))
			{        	
				Set paramsSet = forwardParamsMap.entrySet();
				boolean firstParam = true;
				Iterator paramsIterator = paramsSet.iterator();
				
				while (paramsIterator.hasNext())
				{           	 
					Map.Entry param = (Map.Entry)paramsIterator.next();
					String parameterName = (String) param.getKey();
					String parameterValue =  (String) param.getValue();              
					// The first pair gets a question mark and the rest an ampersand. Order follows
					// HashMap iteration, so for {a=1, b=2} the suffix is ?a=1&b=2 or ?b=2&a=1.
					if (firstParam == true)
					{
						params.append(new StringBuffer().append("?").append(parameterName).append("=").append(parameterValue).append("").toString());                
					}
					else
					{
						params.append(new StringBuffer().append("&").append(parameterName).append("=").append(parameterValue).append("").toString());                
					}
					firstParam = false;
				}
			}                   
			// The query suffix is encoded as UTF-8 and each byte is read back as one ISO-8859-1
			// char. Non-ASCII text therefore becomes its UTF-8 byte sequence, so é (one char)
			// becomes two chars, while ASCII is unchanged.
			String urlForward= new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(params.toString().getBytes("UTF-8"),"ISO8859-1")).toString();
			// Cleared before forwarding because the context lives in the session. If it were left
			// set, the next request through this code would forward again.
			ctx.getGUIContext().setJSPForwardURL(null);                  
			// Drops the page text buffered so far, so only the forward target's output reaches the
			// client.
			out.clear();
			pageContext.forward(urlForward);
			return;
		}
		// Trailing fixed text, written only when no forward happened.
		writeText(response, out, text123, text123Bytes);
		writeText(response, out, text124, text124Bytes);
		writeText(response, out, text125, text125Bytes);
	} catch (Throwable t) {
		// Pops any body-content writers pushed during rendering until out is the original writer
		// again, then lets the page context report the Throwable.
		while (out != null && out != originalOut) {out = pageContext.popBody();} 
		((PageContextImpl)pageContext).handlePageException(t);
	} 
}
}
