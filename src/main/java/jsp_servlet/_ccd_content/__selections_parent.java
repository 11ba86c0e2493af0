/*
 * Renders the selections landing page as an HTML servlet response, built from the session's shared
 * context object. _jspService creates or reuses that context and sends users without a valid
 * security context to the login page. It then checks the page's view privilege and writes a header
 * with a session-timeout script and a menu breadcrumb. The body has one paragraph for each
 * selection-related page the user may view, and the footer reports timing. Fixed text goes out
 * through writeText, which writes pre-encoded bytes when the response charset allows and otherwise
 * prints the string. The performance log, database cleanup and thread registration are closed in a
 * finally block, and any forward requested through the GUI context is carried out only after that.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Implements the stale-indicator contract so the servlet container can ask whether this page or
 * any of its included fragments has changed against the timestamps recorded here.
 */
public final class __selections_parent extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Page id of this page in the resource list. Every context lookup below (URL, page id, title,
	 * menu, access action, perf labels) is keyed on it. It is static and shared by all requests,
	 * and no shown code reassigns it.
	 */
	static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SELECTIONS_PARENT;

	/** Returns true if any of the included files is stale */
	public boolean _isStale()
	{

		// The servlet context is cast to the container's stale checker. Each check passes a
		// resource path, a recorded timestamp, a version string and a time zone.
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

			// The first resource reported stale returns true at once. The order of the checks only
			// changes how many of them run.
			if (sc.isResourceStale(
						"/ccd_content/selections_parent.jsp",
						1182480540000L,
						"8.1.2.0", "America/Los_Angeles"))
				return true;

			if (sc.isResourceStale(
						"/utils/login.jsp.include",
						1182479443000L,
						"8.1.2.0", "America/Los_Angeles"))
				return true;

			if (sc.isResourceStale(
						"/utils/header.jsp.include",
						1182479443000L,
						"8.1.2.0", "America/Los_Angeles"))
				return true;

			if (sc.isResourceStale(
						"/utils/menus.jsp.include",
						1182479443000L,
						"8.1.2.0", "America/Los_Angeles"))
				return true;

			if (sc.isResourceStale(
						"/utils/footer.jsp.include",
						1182479443000L,
						"8.1.2.0", "America/Los_Angeles"))
				return true;

			if (sc.isResourceStale(
						"/utils/login_footer.jsp.include",
						1182479443000L,
						"8.1.2.0", "America/Los_Angeles"))
				return true;

		// Reached only when none of the six checked resources is reported stale.
		return false;
	}

	/** Returns true if any of the included files is stale */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
	{
				// Checks the same six resources as _isStale, but takes the checker as an argument
				// so no servlet instance is needed. The two lists must be kept identical or the
				// answers will diverge.
				if (sc.isResourceStale(
							"/ccd_content/selections_parent.jsp",
							1182480540000L,
							"8.1.2.0", "America/Los_Angeles"))
					return true;

				if (sc.isResourceStale(
							"/utils/login.jsp.include",
							1182479443000L,
							"8.1.2.0", "America/Los_Angeles"))
					return true;

				if (sc.isResourceStale(
							"/utils/header.jsp.include",
							1182479443000L,
							"8.1.2.0", "America/Los_Angeles"))
					return true;

				if (sc.isResourceStale(
							"/utils/menus.jsp.include",
							1182479443000L,
							"8.1.2.0", "America/Los_Angeles"))
					return true;

				if (sc.isResourceStale(
							"/utils/footer.jsp.include",
							1182479443000L,
							"8.1.2.0", "America/Los_Angeles"))
					return true;

				if (sc.isResourceStale(
							"/utils/login_footer.jsp.include",
							1182479443000L,
							"8.1.2.0", "America/Los_Angeles"))
					return true;

		return false;
	}
	/**
	 * Writes one fixed text block. The fast path hands the pre-encoded bytes, together with the
	 * string, to the container's byte writer, so __r_w must really be that writer type. The
	 * fallback prints the string and lets the writer encode it.
	 */
	private static void writeText(javax.servlet.ServletResponse res, final JspWriter __r_w,
			final String __str, final byte[] __ts) throws IOException
	{
		// The byte arrays were encoded as ISO8859_1 when the class loaded, so they are valid only
		// while the response charset is one of the single-byte names accepted below. Once getBytes
		// has failed for any block, encodedBytesOk stays false and every block uses the string
		// path.
		if (encodedBytesOk && !hasEncodingChanged(res) )
		{
			((weblogic.servlet.jsp.ByteWriter)__r_w).write(__ts, __str);
		}
		else
		{
			__r_w.print(__str);
		}
	}

	/**
	 * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII" and true for any other
	 * name. For example, "UTF-8" gives true and the text is printed as a string; a null encoding
	 * also fails all four equality tests and gives true.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse res)
	{
		// The content type with its charset is set partway through _jspService, so blocks written
		// before and after that call can be routed differently by this check.
		String responseEncoding = res.getCharacterEncoding();
		if( !"ISO-8859-1".equals(responseEncoding) &&
			!"Cp1252".equals(responseEncoding) &&
			!"ISO8859_1".equals(responseEncoding) &&
			!"ASCII".equals(responseEncoding) )
		{
			if ("ISO8859_1".equals(responseEncoding) )
			{
				return false ;
			}
			return true;
		}
		return (false);
	}

	/**
	 * Called only from the static block initialisers. On an unsupported encoding it clears
	 * encodedBytesOk and returns null; writeText then never reads that null array, because the
	 * flag sends every call to the string path.
	 */
	private static byte[] getBytes(final String str)
	{
		try
		{
			return str.getBytes("ISO8859_1");
		}
		catch (java.io.UnsupportedEncodingException uce)
		{
			encodedBytesOk = false;
		}

		return null;
	}
	/**
	 * Static fields initialise in textual order, so this initialiser runs before the block fields
	 * below. A failure recorded by getBytes while they initialise is therefore not overwritten by
	 * this line.
	 */
	private static boolean encodedBytesOk = true;

	// String-Constants for text blocks 0..125:
	private static final String block0 = "<!---- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
	/**
	 * Each blockN string has a matching blockNBytes array. _jspService passes the same literal
	 * together with these bytes, so any edit to a block must change the string, its literal in
	 * _jspService and the bytes (through the string) together.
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
	private static final String block12 = "\n\n";
	private static final byte[] block12Bytes = getBytes( block12 );
	private static final String block13 = "\n\n";
	private static final byte[] block13Bytes = getBytes( block13 );
	private static final String block14 = "\n";
	private static final byte[] block14Bytes = getBytes( block14 );
	private static final String block15 = "\n";
	private static final byte[] block15Bytes = getBytes( block15 );
	private static final String block16 = "\n";
	private static final byte[] block16Bytes = getBytes( block16 );
	private static final String block17 = "\n";
	private static final byte[] block17Bytes = getBytes( block17 );
	private static final String block18 = "\n\n";
	private static final byte[] block18Bytes = getBytes( block18 );
	private static final String block19 = "\n";
	private static final byte[] block19Bytes = getBytes( block19 );
	private static final String block20 = "\n";
	private static final byte[] block20Bytes = getBytes( block20 );
	/**
	 * A second notice comment, emitted at the start of the header part of the page.
	 */
	private static final String block21 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	private static final byte[] block21Bytes = getBytes( block21 );
	private static final String block22 = "\n";
	private static final byte[] block22Bytes = getBytes( block22 );
	private static final String block23 = "\n";
	private static final byte[] block23Bytes = getBytes( block23 );
	private static final String block24 = "\n";
	private static final byte[] block24Bytes = getBytes( block24 );
	private static final String block25 = "\n";
	private static final byte[] block25Bytes = getBytes( block25 );
	private static final String block26 = "\n";
	private static final byte[] block26Bytes = getBytes( block26 );
	private static final String block27 = "\n";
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
	/**
	 * Loads the shared tool script include before any page script that may depend on it.
	 */
	private static final String block36 = "\n\n\n<!-- i18n_begin by mlarsen, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mlarsen, 2004-07-19 -->\n\n";
	private static final byte[] block36Bytes = getBytes( block36 );
	private static final String block37 = "\n";
	private static final byte[] block37Bytes = getBytes( block37 );
	private static final String block38 = "\n";
	private static final byte[] block38Bytes = getBytes( block38 );
	/**
	 * Starts the client timer and the popup helper script. It ends inside the opening cell tag so
	 * that the optional font style can be inserted right after it.
	 */
	private static final String block39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tgreer, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] block39Bytes = getBytes( block39 );
	/**
	 * Completes show(obj): it fills the popup with the selected option text, shows it once at zero
	 * size to measure scrollWidth, hides it, and then shows it again at the mouse offset with the
	 * measured width and a fixed height of 25. It also resets initialTime, so the client timing in
	 * the footer counts from this second assignment.
	 */
	private static final String block40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] block40Bytes = getBytes( block40 );
	/**
	 * Opens the html tag without closing it, so the optional right-to-left attribute can be added
	 * before the closing bracket.
	 */
	private static final String block41 = "\n\n<html ";
	private static final byte[] block41Bytes = getBytes( block41 );
	private static final String block42 = " dir=\"RTL\" ";
	private static final byte[] block42Bytes = getBytes( block42 );
	private static final String block43 = ">\n<head>\n<title>";
	private static final byte[] block43Bytes = getBytes( block43 );
	/**
	 * Ends inside the meta content attribute. The charset value printed next completes it, and
	 * that must match the charset used in setContentType.
	 */
	private static final String block44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] block44Bytes = getBytes( block44 );
	private static final String block45 = "\">\n\n";
	private static final byte[] block45Bytes = getBytes( block45 );
	private static final String block46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] block46Bytes = getBytes( block46 );
	private static final String block47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] block47Bytes = getBytes( block47 );
	private static final String block48 = "\n\n";
	private static final byte[] block48Bytes = getBytes( block48 );
	private static final String block49 = "\n\n";
	private static final byte[] block49Bytes = getBytes( block49 );
	private static final String block50 = "\n\n";
	private static final byte[] block50Bytes = getBytes( block50 );
	/**
	 * Ends at the comparison threshold of resetTrigoSessionIE4. A millisecond value printed from
	 * the server completes the expression.
	 */
	private static final String block51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block51Bytes = getBytes( block51 );
	private static final String block52 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] block52Bytes = getBytes( block52 );
	private static final String block53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block53Bytes = getBytes( block53 );
	private static final String block54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block54Bytes = getBytes( block54 );
	/**
	 * The subtraction follows the printed threshold, so the next check is scheduled for the moment
	 * the threshold would be reached. For example, a threshold of 1500000 ms with 600000 ms
	 * elapsed waits 900000 ms.
	 */
	private static final String block55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block55Bytes = getBytes( block55 );
	/**
	 * Popup variant for browsers other than IE4: it opens a 100 by 100 window centred on the
	 * available screen and writes into it a confirm prompt and a form that posts to the blank
	 * page.
	 */
	private static final String block56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] block56Bytes = getBytes( block56 );
	private static final String block57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block57Bytes = getBytes( block57 );
	private static final String block58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block58Bytes = getBytes( block58 );
	/**
	 * The IE4 branch writes a hidden iframe and a form targeting it, so confirming the prompt
	 * refreshes the session without leaving the page.
	 */
	private static final String block59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block59Bytes = getBytes( block59 );
	private static final String block60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block60Bytes = getBytes( block60 );
	private static final String block61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] block61Bytes = getBytes( block61 );
	private static final String block62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] block62Bytes = getBytes( block62 );
	/**
	 * Declares the bookmark variables empty. They are filled only when the page may be added to My
	 * Links.
	 */
	private static final String block63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] block63Bytes = getBytes( block63 );
	private static final String block64 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] block64Bytes = getBytes( block64 );
	/**
	 * Walks top.frames[0].frames[0].frames[0], checking each frame for null, and ends inside
	 * addLink's first argument. The page id and the escaped link markup are printed into the two
	 * quoted arguments.
	 */
	private static final String block65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] block65Bytes = getBytes( block65 );
	private static final String block66 = "', '";
	private static final byte[] block66Bytes = getBytes( block66 );
	private static final String block67 = "');\n           }\n        }\n    }\n";
	private static final byte[] block67Bytes = getBytes( block67 );
	/**
	 * Ends inside a double-quoted JavaScript string assigned to the parent document's
	 * path_of_active_page element. The breadcrumb markup is printed into it.
	 */
	private static final String block68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] block68Bytes = getBytes( block68 );
	private static final String block69 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] block69Bytes = getBytes( block69 );
	/**
	 * Ends inside the first quoted message of the SMARTRENDERER object. The localised messages
	 * printed into it are escaped for JavaScript.
	 */
	private static final String block70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] block70Bytes = getBytes( block70 );
	private static final String block71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] block71Bytes = getBytes( block71 );
	private static final String block72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] block72Bytes = getBytes( block72 );
	private static final String block73 = "\n";
	private static final byte[] block73Bytes = getBytes( block73 );
	private static final String block74 = "\n";
	private static final byte[] block74Bytes = getBytes( block74 );
	private static final String block75 = "\n";
	private static final byte[] block75Bytes = getBytes( block75 );
	private static final String block76 = "\n";
	private static final byte[] block76Bytes = getBytes( block76 );
	private static final String block77 = "\n";
	private static final byte[] block77Bytes = getBytes( block77 );
	private static final String block78 = "\n";
	private static final byte[] block78Bytes = getBytes( block78 );
	private static final String block79 = "\n";
	private static final byte[] block79Bytes = getBytes( block79 );
	private static final String block80 = "\n";
	private static final byte[] block80Bytes = getBytes( block80 );
	private static final String block81 = "\n";
	private static final byte[] block81Bytes = getBytes( block81 );
	private static final String block82 = "\n";
	private static final byte[] block82Bytes = getBytes( block82 );
	private static final String block83 = "\n";
	private static final byte[] block83Bytes = getBytes( block83 );
	private static final String block84 = "\n";
	private static final byte[] block84Bytes = getBytes( block84 );
	private static final String block85 = "\n";
	private static final byte[] block85Bytes = getBytes( block85 );
	private static final String block86 = "\n";
	private static final byte[] block86Bytes = getBytes( block86 );
	private static final String block87 = "\n";
	private static final byte[] block87Bytes = getBytes( block87 );
	private static final String block88 = "\n";
	private static final byte[] block88Bytes = getBytes( block88 );
	private static final String block89 = "\n";
	private static final byte[] block89Bytes = getBytes( block89 );
	private static final String block90 = "\n";
	private static final byte[] block90Bytes = getBytes( block90 );
	private static final String block91 = "\n";
	private static final byte[] block91Bytes = getBytes( block91 );
	private static final String block92 = "\n";
	private static final byte[] block92Bytes = getBytes( block92 );
	private static final String block93 = "\n";
	private static final byte[] block93Bytes = getBytes( block93 );
	private static final String block94 = "\n";
	private static final byte[] block94Bytes = getBytes( block94 );
	private static final String block95 = "\n";
	private static final byte[] block95Bytes = getBytes( block95 );
	private static final String block96 = "\n";
	private static final byte[] block96Bytes = getBytes( block96 );
	private static final String block97 = "\n";
	private static final byte[] block97Bytes = getBytes( block97 );
	private static final String block98 = "\n";
	private static final byte[] block98Bytes = getBytes( block98 );
	private static final String block99 = "\n";
	private static final byte[] block99Bytes = getBytes( block99 );
	private static final String block100 = "\n";
	private static final byte[] block100Bytes = getBytes( block100 );
	private static final String block101 = "\n";
	private static final byte[] block101Bytes = getBytes( block101 );
	private static final String block102 = "\n";
	private static final byte[] block102Bytes = getBytes( block102 );
	private static final String block103 = "\n";
	private static final byte[] block103Bytes = getBytes( block103 );
	private static final String block104 = "\n";
	private static final byte[] block104Bytes = getBytes( block104 );
	private static final String block105 = "\n";
	private static final byte[] block105Bytes = getBytes( block105 );
	private static final String block106 = "\n";
	private static final byte[] block106Bytes = getBytes( block106 );
	private static final String block107 = "\n";
	private static final byte[] block107Bytes = getBytes( block107 );
	private static final String block108 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] block108Bytes = getBytes( block108 );
	/**
	 * Computes the client-side elapsed time from initialTime. The script element stays open so the
	 * server time can be appended before it is closed.
	 */
	private static final String block109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] block109Bytes = getBytes( block109 );
	private static final String block110 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] block110Bytes = getBytes( block110 );
	private static final String block111 = "       \n\n</body>\n</html>\n";
	private static final byte[] block111Bytes = getBytes( block111 );
	private static final String block112 = "\n";
	private static final byte[] block112Bytes = getBytes( block112 );
	private static final String block113 = "\n";
	private static final byte[] block113Bytes = getBytes( block113 );
	private static final String block114 = "\n";
	private static final byte[] block114Bytes = getBytes( block114 );
	private static final String block115 = "\n";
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
	private static final String block121 = "\n\n";
	private static final byte[] block121Bytes = getBytes( block121 );
	private static final String block122 = "\n";
	private static final byte[] block122Bytes = getBytes( block122 );
	private static final String block123 = "\n";
	private static final byte[] block123Bytes = getBytes( block123 );
	private static final String block124 = "\n";
	private static final byte[] block124Bytes = getBytes( block124 );
	private static final String block125 = "\n\n";
	private static final byte[] block125Bytes = getBytes( block125 );

	public  void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		this.getServletConfig().getServletContext();
		// Gets a page context that takes part in the session, with an 8192-character buffer and
		// autoflush. The clear-and-forward steps below depend on the output still being in this
		// buffer.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept apart from out so the outer catch can pop nested body writers until out is this
		// writer again.
		javax.servlet.jsp.JspWriter __r_w = out;

		// Creates a session if none exists, because the context object is stored as a session
		// attribute.
		HttpSession session = request.getSession(true);

		try {

		writeText(response, __r_w, "<!---- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n", block0Bytes );
		writeText(response, __r_w, "\n", block1Bytes );
		writeText(response, __r_w, "\n", block2Bytes );
		writeText(response, __r_w, "\n", block3Bytes );
		writeText(response, __r_w, "\n", block4Bytes );
		writeText(response, __r_w, "\n", block5Bytes );
		writeText(response, __r_w, "\n", block6Bytes );
		writeText(response, __r_w, "\n", block7Bytes );
		writeText(response, __r_w, "\n", block8Bytes );
		writeText(response, __r_w, "\n", block9Bytes );
		writeText(response, __r_w, "\n", block10Bytes );
		writeText(response, __r_w, "\n", block11Bytes );

		// These headers are set after text has been written. That works only while the text is
		// still buffered, because headers set on a committed response have no effect.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control", "no-cache");

		writeText(response, __r_w, "\n\n", block12Bytes );
		writeText(response, __r_w, "\n\n", block13Bytes );

		// Sets the charset that later calls to getCharacterEncoding in hasEncodingChanged consult,
		// so blocks written after this line can take a different output path from those before it.
		response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

		writeText(response, __r_w, "\n", block14Bytes );

// Double-checked creation: the attribute is read without a lock and then read again under the
// session lock, so two concurrent first requests in one session end up sharing a single context.
com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
if(ctx == null)
{
   synchronized(session)
    {
             ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        if(ctx == null)
        {
        		ctx = new  com.ibm.ccd.common.context.AustinContext();
             session.setAttribute("ctx", ctx);
		}
	}
}

		writeText(response, __r_w, "\n", block15Bytes );

HttpServletRequest hreq = request;
// Every later parameter read goes through this wrapper, not through the raw request.
hreq = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest( hreq );

// When checkString yields a non-null trigo_login, the context is initialised again from the
// request parameters before the security check, so a login submitted to this page is applied here.
String	trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(hreq.getParameter("trigo_login"), null);
if ( null != trigo_login ) {	ctx.initializeContextFromRequest(hreq ); 
} 

// ----------------------------------------
// perform security check
// ----------------------------------------

if ( !ctx.getSecurityContext().isValid() ) { 
    // A return URL is recorded only for the secure invoker page or when a login parameter came
    // with the request. Otherwise null is stored, which replaces any earlier target. For example,
    // trigo_login plus the query a=1 records the URI followed by "?" and that query string.
    String jsp_forward_url = null;
	if ( (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) ||
		 (null != trigo_login) )
	{
		jsp_forward_url = hreq.getRequestURI() + "?" + hreq.getQueryString();
	}
	ctx.getGUIContext().setJSPForwardURL( jsp_forward_url );
	

		writeText(response, __r_w, "\n", block16Bytes );

// Discards the buffered page text so only the login page reaches the client. The return that
// follows leaves before the inner try, so none of its registration, performance logging or
// database cleanup runs for this request.
__r_w.clear();
 pageContext.forward(weblogic.utils.StringUtils.valueOf(
		com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN )));
return;


 }
 // The catch below writes an error redirect in place of the page. The finally ends the performance
 // log, commits it and unregisters the thread on every exit from this block.
 try {

// ----------------------------------------
// register page for performance tracking
// ----------------------------------------
FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );

// ----------------------------------------
// start performance page logging
// ----------------------------------------
 ctx.getPerfLog().reset(); 

 // Opens the outer performance section. The Header and Body sections nest inside it, and it is
 // ended in the finally under the same label.
 ctx.getPerfLog().begin( "Page::" + ctx.getPageURL( subMenu ) ); 
    
// ----------------------------------------
// perform access check
// ----------------------------------------

boolean find_403 = false;
// The view check is skipped for the no-privilege and sign-out pages. For the others, the action id
// is the page id with "__view" appended, so a page id "X" is checked as "X__view".
if( (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)&&(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT ))
{
	find_403 = !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId( subMenu ) + "__view") );
} 
// A failed view check is ignored for the listed pages, which are rendered even without the view
// privilege.
find_403 = find_403 && 
				       (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && 
				       (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) &&
					   (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
					   (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);

// A page flagged for Austin only is blocked when the context is not an Austin one.
boolean find_public_page = ctx.getPageAustinOnlyFlag( subMenu ) && !ctx.isAustin();

// Pages whose id starts with "HELP_" are never marked invalid here. Marking the context invalid
// does not stop rendering: the body branch below shows a warning in place of the content.
if ( (find_403 || find_public_page) && (ctx.getPageId(subMenu).indexOf("HELP_")!= 0))  ctx.setValid(false);

ctx.getGUIContext().setCurrentSubMenu( subMenu );

// Used only to choose the company id recorded in the activity log below.
int _companyId = ctx.getCompanyId();

// ----------------------------------------
// Begin page layout
// ----------------------------------------

		writeText(response, __r_w, "\n\n", block18Bytes );
		writeText(response, __r_w, "\n", block19Bytes );
		writeText(response, __r_w, "\n", block20Bytes );
		writeText(response, __r_w, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", block21Bytes );
		writeText(response, __r_w, "\n", block22Bytes );
		writeText(response, __r_w, "\n", block23Bytes );
		writeText(response, __r_w, "\n", block24Bytes );
		writeText(response, __r_w, "\n", block25Bytes );
		writeText(response, __r_w, "\n", block26Bytes );
		writeText(response, __r_w, "\n", block27Bytes );
		writeText(response, __r_w, "\n", block28Bytes );
		writeText(response, __r_w, "\n", block29Bytes );
		writeText(response, __r_w, "\n", block30Bytes );
		writeText(response, __r_w, "\n", block31Bytes );
		writeText(response, __r_w, "\n", block32Bytes );
		writeText(response, __r_w, "\n", block33Bytes );
		writeText(response, __r_w, "\n", block34Bytes );
		writeText(response, __r_w, "\n", block35Bytes );
		writeText(response, __r_w, "\n\n\n<!-- i18n_begin by mlarsen, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mlarsen, 2004-07-19 -->\n\n", block36Bytes );
		writeText(response, __r_w, "\n", block37Bytes );
		writeText(response, __r_w, "\n", block38Bytes );

String substitutedEncoding = "";
// The setting defaults to "off". When it is "on", the font-family style is inserted into the popup
// cell markup so that option text is shown in that font.
if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
	substitutedEncoding = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

		writeText(response, __r_w, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tgreer, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block39Bytes );
__r_w.print( substitutedEncoding );
		writeText(response, __r_w, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block40Bytes );

// The server time reported in the footer is measured from here, so the security and access checks
// above are not part of it.
AustinTimer timer = new AustinTimer();

//	---------------------------------------------------------------------
//	get and save parameter 	
//	---------------------------------------------------------------------

if (null != hreq.getParameter( "locale" ) )
{
	// Splits the value on "_" into language, country and variant. For example, "fr_CA" gives fr,
	// CA and "". Tokens after the third are ignored, and the tokenizer skips empty tokens, so
	// "_CA" makes CA the language.
	String localeval = hreq.getParameter( "locale" );
	String localestr_lang 		= "";
	String localestr_country	= "";
	String localestr_variant	= "";
	StringTokenizer st 		= new StringTokenizer(localeval, "_");
	if (st.hasMoreTokens())
	{
		localestr_lang = st.nextToken();
		if (st.hasMoreTokens())
		{
			localestr_country = st.nextToken();
			if (st.hasMoreTokens())
			{
				localestr_variant = st.nextToken();
			}
		}
	}
	ctx.getLocaleContext().setLocale( new Locale( localestr_lang, localestr_country, localestr_variant ));
}

// record the page visit when user activity logging is enabled
if ( (ctx.getSecurityContext().getLogFlag() & 1) == 1 )
{
	int	user_id = ctx.getSecurityContext().getUserId();
	// Austin contexts log the context's company id; all others log the company id held by the
	// security context.
	int log_company_id = ctx.isAustin() ? _companyId : ctx.getSecurityContext().getCompanyId();
	GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity( user_id, log_company_id, subMenu, new Date() ));
}

// ----------------------------------------
// validate and set parameter
// ----------------------------------------
ctx.getLocalContext().setPage( subMenu );

// ----------------------------------------
// performance for header
// ----------------------------------------
ctx.getPerfLog().begin( "Page::Header::"+ctx.getPageURL( subMenu ) );
   	
// A display_look parameter rebuilds the look before the header is written, so it affects the style
// sheet, the paragraphs and the bottom row produced later in this request.
if ( null != hreq.getParameter( "display_look" )) ctx.getGUIContext().buildLook( hreq.getParameter( "display_look" ));

		writeText(response, __r_w, "\n\n<html ", block41Bytes );

// Adds dir="RTL" to the html tag when the context locale is a bidirectional region.
if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale() ))
{
		writeText(response, __r_w, " dir=\"RTL\" ", block42Bytes );

}
		writeText(response, __r_w, ">\n<head>\n<title>", block43Bytes );
__r_w.print(com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu));
		writeText(response, __r_w, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block44Bytes );
__r_w.print( Const.CHARSET_VALUE );
		writeText(response, __r_w, "\">\n\n", block45Bytes );
__r_w.print( com.ibm.ccd.common.jspTools.UtilBean.getHeadFont());
		writeText(response, __r_w, "\n<script src=\"/js/tools.js\"></script>\n\n", block46Bytes );

		writeText(response, __r_w, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block47Bytes );

		writeText(response, __r_w, "\n\n", block48Bytes );
__r_w.print( ctx.getGUIContext().getLook().getStyleSheet());
		writeText(response, __r_w, "\n\n", block49Bytes );
__r_w.print( com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx));
		writeText(response, __r_w, "\n\n", block50Bytes );

		// the session timeout warning fires one sixth of the interval before expiry
		int maxInactiveInterval = com.ibm.ccd.common.util.StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
		// Integer division, so 1800 gives 300 and 1000 gives 166.
		int inactive_timeoutInerval = maxInactiveInterval / 6;
		

		writeText(response, __r_w, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block51Bytes );
// The threshold is computed in int arithmetic. Intervals above about 2,576,980 seconds make the
// product wrap.
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, ")\n        {\n            if (window.confirm(\"", block52Bytes );
// The message receives the remaining time in whole minutes; with the default interval that is 300
// / 60 = 5.
__r_w.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (inactive_timeoutInerval / 60) + "" }));
		writeText(response, __r_w, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block53Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block54Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block55Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block56Bytes );
__r_w.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (inactive_timeoutInerval / 60) + "" }));
		writeText(response, __r_w, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block57Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block58Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block59Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block60Bytes );
__r_w.print( (maxInactiveInterval - inactive_timeoutInerval) * 1000);
		writeText(response, __r_w, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block61Bytes );
__r_w.print( com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos( ctx ));
		writeText(response, __r_w, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block62Bytes );

// ---------------------------------------------------------
// build the menu path of the current page
// ---------------------------------------------------------

				StringBuffer sbTrigoCurPage      = new StringBuffer();
				// Holds the finished breadcrumb table. sbTrigoCurPage collects the cells as the
				// loop below prepends each ancestor.
				StringBuffer sbTrigoPath      = new StringBuffer();
				com.ibm.ccd.common.menu.TopMenu2 curmenu = ctx.getMenu( subMenu );

				// The colour scheme of the current page's menu supplies the separator image used
				// between every pair of breadcrumb cells, including those of ancestor menus.
				IColorScheme colorScheme = ctx.getGUIContext().getColorScheme( curmenu.getColorSchemeName() );

				sbTrigoPath.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> " ); 

				sbTrigoCurPage.append( "<td valign='middle' nowrap style='font-size:7pt' width='100%'>" ); 

				
				sbTrigoCurPage.append("<b><font color='#111111'>");
				sbTrigoCurPage.append(curmenu.getMainPageName( ctx ));
				sbTrigoCurPage.append("</font></b></td>"); 

				// Walks up the parent menus, putting each ancestor's linked cell and a separator
				// in front of the cells collected so far, so the row reads from the root to the
				// current page. For menus Root > Mid > this page, the first pass gives Mid,
				// separator, page; the second gives Root, separator, Mid, separator, page.
				while( curmenu.getParentMenu() != null )
				{
					curmenu = curmenu.getParentMenu();

					// the top-level menu is shown by its name,
					// the others by their main page name
					String sbTrigoParentPath = 
						(curmenu.getParentMenu() == null)?
							curmenu.getName() : curmenu.getMainPageName( ctx );
			
					// The swap keeps the previously built cells so they can be appended after the
					// new ancestor cell, which is what makes the cell a prefix.
					StringBuffer sbTrigoTmp = sbTrigoCurPage;		
					sbTrigoCurPage = new StringBuffer(); 
		
					sbTrigoCurPage.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
					sbTrigoCurPage.append( ctx.getPageURL( curmenu.getMainPageId() ) );
					sbTrigoCurPage.append("'><b><font color='#111111'>");
					sbTrigoCurPage.append(sbTrigoParentPath);
					sbTrigoCurPage.append("</font></b></a></td>");

					sbTrigoCurPage.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag( ctx ) + "</td>"); 

					sbTrigoCurPage.append(sbTrigoTmp);
				}
				// The collected cells become the single row of the table that is written into the
				// parent frame's path element.
				sbTrigoPath.append( sbTrigoCurPage ); //append page title
				sbTrigoPath.append( "</tr></table>" ); 

		writeText(response, __r_w, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block63Bytes );
 // add current page to My Links list
 if( ctx.getPageAddFlag( subMenu ) )
				{
					// Builds the My Links entry: a link to this page in the right frame, around a
					// cell showing the page title with a hover highlight. It is escaped for
					// JavaScript when printed, because it sits inside a single-quoted script
					// argument.
					String pageURL = "<a class=popupMenu target=rightframe href=" + "\"" + ctx.getPageURL(subMenu) + "\">";
                    pageURL += "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";

		writeText(response, __r_w, "\n   page_bookmark_mylinks_submenu_id = '", block64Bytes );
// The page id string goes into the bookmark variable, while addLink below receives the numeric
// subMenu.
__r_w.print( ctx.getPageId(subMenu) );
		writeText(response, __r_w, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block65Bytes );
__r_w.print( subMenu);
		writeText(response, __r_w, "', '", block66Bytes );
__r_w.print( com.ibm.ccd.common.util.StringUtils.escapeForJS( pageURL ));
		writeText(response, __r_w, "');\n           }\n        }\n    }\n", block67Bytes );

    }

		writeText(response, __r_w, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block68Bytes );
__r_w.print( sbTrigoPath.toString() );
		writeText(response, __r_w, "\";\n    }\n}\n\n</script>\n\n", block69Bytes );


	// These hidden inputs are written through out, which is the same writer as __r_w at this
	// point.
	out.println( "<input type=hidden name=pageId value='" + subMenu + "'>" );
	out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId( subMenu ) + "'>" );	

// ----------------------------------------
// end performance for header
// ----------------------------------------
ctx.getPerfLog().end( "Page::Header::"+ctx.getPageURL( subMenu ) );

// ----------------------------------------
// performance for body
// ----------------------------------------
ctx.getPerfLog().begin( "Page::Body::"+ctx.getPageURL( subMenu ) );

    // After the warning is shown, the invalid flag is set back to true. The context lives in the
    // session, so the flag would otherwise carry over to the next page of that session.
    if ( !ctx.isValid() )
    {
		out.println( ctx.getGUIContext().getLook().startParagraph( subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1 ) );
	out.println( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
	out.println( ctx.getGUIContext().getLook().endParagraph() );
	
	ctx.setValid( true );
}
else
{


		writeText(response, __r_w, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block70Bytes );
// Both messages are escaped for JavaScript because they are printed inside double-quoted script
// strings.
__r_w.print( com.ibm.ccd.common.util.StringUtils.escapeForJS( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() ));
		writeText(response, __r_w, "\";\n  this.ITEM_MODIFIED_JS = \"", block71Bytes );
__r_w.print( com.ibm.ccd.common.util.StringUtils.escapeForJS( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() ));
		writeText(response, __r_w, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block72Bytes );

// ----------------------------------------
// Begin body
// ----------------------------------------

	writeText(response, __r_w, "\n", block73Bytes );

	
	writeText(response, __r_w, "\n", block74Bytes );

	
	writeText(response, __r_w, "\n", block75Bytes );

	
	writeText(response, __r_w, "\n", block76Bytes );

	
	writeText(response, __r_w, "\n", block77Bytes );

	
	writeText(response, __r_w, "\n", block78Bytes );

// Built from the wrapped request and shown after the paragraphs as the back-link table.
BackLink link		= new BackLink( hreq);	
	
	writeText(response, __r_w, "\n", block79Bytes );

	// Each of the six paragraphs that follow appears only when the user holds that page's view
	// action, in the order written. If the user holds none of them, the valid branch shows only
	// the back-link table.
	if( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_SELECTIONS_CONSOLE__view)){
		

		writeText(response, __r_w, "\n", block80Bytes );
__r_w.print( ctx.getGUIContext().getLook().startParagraph( ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE), ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE, hreq ));
__r_w.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE));
		writeText(response, __r_w, "\n", block81Bytes );
__r_w.print( ctx.getGUIContext().getLook().endParagraph() );
		writeText(response, __r_w, "\n", block82Bytes );
}
	
	writeText(response, __r_w, "\n", block83Bytes );

		if( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_CAT_PREVIEW_SELECT__view)){
		

		writeText(response, __r_w, "\n", block84Bytes );
__r_w.print( ctx.getGUIContext().getLook().startParagraph( ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT, ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT), ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT, hreq ));
__r_w.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT));
		writeText(response, __r_w, "\n", block85Bytes );
__r_w.print( ctx.getGUIContext().getLook().endParagraph() );
		writeText(response, __r_w, "\n", block86Bytes );
}
	
	writeText(response, __r_w, "\n", block87Bytes );

		if( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT__view)){
		

		writeText(response, __r_w, "\n", block88Bytes );
__r_w.print( ctx.getGUIContext().getLook().startParagraph( ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT, ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT), ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT, hreq ));
__r_w.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT));
		writeText(response, __r_w, "\n", block89Bytes );
__r_w.print( ctx.getGUIContext().getLook().endParagraph() );
		writeText(response, __r_w, "\n", block90Bytes );
}
	
	writeText(response, __r_w, "\n", block91Bytes );

		if( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view)){
		

		writeText(response, __r_w, "\n", block92Bytes );
__r_w.print( ctx.getGUIContext().getLook().startParagraph( ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC, ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC), ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC, hreq ));
__r_w.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC));
		writeText(response, __r_w, "\n", block93Bytes );
__r_w.print( ctx.getGUIContext().getLook().endParagraph() );
		writeText(response, __r_w, "\n", block94Bytes );
}
	
	writeText(response, __r_w, "\n", block95Bytes );

	if( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_EXPRESSION_EDITOR__view)){
		

		writeText(response, __r_w, "\n", block96Bytes );
__r_w.print( ctx.getGUIContext().getLook().startParagraph( ResourceList.PAGE_OBJ_EXPRESSION_EDITOR, ctx.getPageTitle(ResourceList.PAGE_OBJ_EXPRESSION_EDITOR), ResourceList.PAGE_OBJ_EXPRESSION_EDITOR, hreq ));
__r_w.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_EXPRESSION_EDITOR));
		writeText(response, __r_w, "\n", block97Bytes );
__r_w.print( ctx.getGUIContext().getLook().endParagraph() );
		writeText(response, __r_w, "\n", block98Bytes );
}
	
	writeText(response, __r_w, "\n", block99Bytes );

	if( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_VALIDATION_RULE_EDITOR__view)){
		

		writeText(response, __r_w, "\n", block100Bytes );
__r_w.print( ctx.getGUIContext().getLook().startParagraph( ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR, ctx.getPageTitle(ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR), ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR, hreq ));
__r_w.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR));
		writeText(response, __r_w, "\n", block101Bytes );
__r_w.print( ctx.getGUIContext().getLook().endParagraph() );
		writeText(response, __r_w, "\n", block102Bytes );
}
	
	writeText(response, __r_w, "\n", block103Bytes );
// Shown on every valid render, whichever paragraphs were shown above.
__r_w.print( link.displayBackTable( ctx ));
		writeText(response, __r_w, "\n", block104Bytes );

	
	writeText(response, __r_w, "\n", block105Bytes );

	
	writeText(response, __r_w, "\n", block106Bytes );

	
	writeText(response, __r_w, "\n", block107Bytes );

// ----------------------------------------
// Begin footer
// ----------------------------------------

		writeText(response, __r_w, "\n\n\n<!-- start footer -->\n\n", block108Bytes );

}

// ----------------------------------------
// end performance for body
// ----------------------------------------
ctx.getPerfLog().end( "Page::Body::"+ctx.getPageURL( subMenu ) );

		// Opens the footer timing script. The server time is appended to sPerformance before the
		// script is closed.
		writeText(response, __r_w, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block109Bytes );

try
{
	// Any Throwable from stopping the timer or recording the value is printed and swallowed, so a
	// timing failure cannot replace the page with the error redirect.
	timer.stop();
	out.println( "sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";" );
	
	// Records this request's server time for this page id in the shared performance statistics.
	AustinPerformance.update(subMenu, timer.getDiff());
}
catch ( Throwable t ) {t.printStackTrace();}

		writeText(response, __r_w, "\n// alert(sPerformance);\n</script>\n\n", block110Bytes );

// Written in both the valid and the invalid branch, after the timing script.
out.println( ctx.getGUIContext().getLook().displayBottomRow( subMenu ) );

		writeText(response, __r_w, "       \n\n</body>\n</html>\n", block111Bytes );

	
	writeText(response, __r_w, "\n", block112Bytes );

	
	writeText(response, __r_w, "\n", block113Bytes );

	
	writeText(response, __r_w, "\n", block114Bytes );

	
	writeText(response, __r_w, "\n", block115Bytes );

	
	writeText(response, __r_w, "\n", block116Bytes );

	
	writeText(response, __r_w, "\n", block117Bytes );

	
	writeText(response, __r_w, "\n", block118Bytes );

	
	writeText(response, __r_w, "\n", block119Bytes );

	
	writeText(response, __r_w, "\n", block120Bytes );

	
	writeText(response, __r_w, "\n\n", block121Bytes );

	
	writeText(response, __r_w, "\n", block122Bytes );
}catch (Throwable ____t){

	// The default error output is a script that sends the top window to the static error page. It
	// is built before the inner try so that it is still printed if logging or formatting fails.
	String error_string = "<script language=\"JavaScript\">\ntop.document.location.href = \"" 
			+ com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)
		+ "\"\n" +
		"</script>\n" ;

	try {
		// Exceptions that are not AustinException are logged to the jsp.footer logger.
		// AustinException instances are not logged here.
		if (! (____t instanceof AustinException))
		{
			Logger.getLogger("jsp.footer").error( "Not an AustinException", ____t);
		}

		// The stack trace replaces the redirect only when exception_visible is exactly "true" and
		// the context is an Austin one. The default "" keeps the redirect.
		if ( "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin() )
		{
			CharArrayWriter caw = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(caw);
			____t.printStackTrace( pw );
			error_string = 
				com.ibm.ccd.common.jspTools.UtilBean.showError( ctx, caw.toString() );
			pw.close();
		}
	}
	catch ( Throwable _t )
	{

	}
	finally
	{
			// Printed from finally, so some error output is written even when the logging or
			// formatting above throws. That throw is swallowed by the empty catch.
			out.println( error_string );
	}

}
finally
{
    try {

    		// Cleans up before the performance log is ended and dumped, so the transaction used
    		// for the dump starts from a cleaned-up state.
    		ctx.getDBContext().cleanUp();

      // ----------------------------------------
      // end performance for page
      // ----------------------------------------
      ctx.getPerfLog().end( "Page::"+ctx.getPageURL( subMenu ) );

      // ----------------------------------------
			// cleanup transactional resources
			// (includes updating performance logs)
			// ----------------------------------------
			ctx.getDBContext().useTransaction();
			// The log is dumped inside its own transaction and committed. A failure in any of
			// these steps rolls back, and the database context is cleaned up again in every case.
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();


    }
    catch ( Throwable t ) {
    	// Rolls back the performance-log transaction, then prints and logs the failure. The
    	// response itself is left as written.
    	ctx.getDBContext().rollback();
			t.printStackTrace();
  		Logger.getLogger("jsp.footer").error( "Performance: rollback" , t);
    }
    finally {
    		// ----------------------------------------
				// clean up any possible resources
				// ----------------------------------------
    		ctx.getDBContext().cleanUp();
    }

  // Runs after the database cleanup on every exit from the inner block, pairing with registerJSP.
  FuzaoThread.unregisterThread();
}

// A forward requested during the request through the GUI context takes precedence over the page.
// The page text is discarded and the request is forwarded once cleanup has finished.
if ( (null != ctx) && 
	 (null != ctx.getGUIContext()) && 
	 (ctx.getGUIContext().isJSPForwardSet()) )
{
	StringBuffer jsp_forward_params = new StringBuffer("");
	HashMap jsp_forward_params_hash = (HashMap)ctx.getGUIContext().getJSPForwardParams();
	// A null or empty map leaves the parameter string empty, so the stored URL is used as it is.
	if ( (null != jsp_forward_params_hash) && (jsp_forward_params_hash.size() > 0) ) 
	{
		int mapCount = 0;
		for (Iterator iter = jsp_forward_params_hash.entrySet().iterator(); iter.hasNext(); )
		{
			Map.Entry mapEntry = (Map.Entry)iter.next();
			String key = (String)mapEntry.getKey();
			String value = (String)mapEntry.getValue();
			// The first entry is prefixed with "?" and the others with "&". For example, {a=1,
			// b=2} gives "?a=1&b=2", although HashMap iteration order may put b first.
			if ( mapCount == 0 )
			{
				jsp_forward_params.append("?" + key + "=" + value + "");
			}
			else
			{
				jsp_forward_params.append("&" + key + "=" + value + "");
			}
			mapCount++;
		}
	}
	
	String jsp_forward_url = ctx.getGUIContext().getJSPForwardURL();
	// Re-reads the UTF-8 bytes as ISO8859-1, so each byte becomes one character. For example, "é"
	// becomes the two characters U+00C3 and U+00A9 in the forward URL.
	String jsp_forward_params_UTF8 = new String(jsp_forward_params.toString().getBytes("UTF-8"), "ISO8859-1");
	jsp_forward_url += jsp_forward_params_UTF8;
	// Cleared in the session-scoped context so the next request does not forward again.
	ctx.getGUIContext().setJSPForwardURL( null );

	// Clearing requires that nothing has been flushed yet. If the page output went past the
	// 8192-character buffer, clear throws an IOException, which reaches the outer catch and its
	// page-exception handling.
	__r_w.clear();
	 pageContext.forward(jsp_forward_url);
	return;
}

		// Reached only when no forward was pending.
		writeText(response, __r_w, "\n", block123Bytes );

	
	writeText(response, __r_w, "\n", block124Bytes );

	
	writeText(response, __r_w, "\n\n", block125Bytes );

		} catch (Throwable ex) {
			// Pops nested body writers until out is again the page's own writer, then lets the
			// page context handle the exception.
			while (out != null && out != __r_w)
				out = pageContext.popBody();

			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(ex);
		}
	}

}
