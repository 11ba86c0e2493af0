/*
 * Renders the spec mapping console. It checks the session's login and view rights, optionally
 * deletes one spec map, and then lists the company's spec maps in a sortable table with view, edit
 * and delete controls. _jspService writes the page strictly top to bottom. Fixed text goes through
 * writeText, which pairs each literal with its precomputed byte block, and dynamic values are
 * printed into the same buffered writer between those blocks. populateRow converts each query row
 * into display cells, using escapeHtml for visible text and escapeJs for values placed inside
 * JavaScript string arguments. The session-held AustinContext carries security, locale, database
 * transaction and performance-log state through every step.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Extends the WebLogic JSP base class and implements StaleIndicator, so the container can call
 * _isStale or _staticIsStale to learn whether this page or its included fragments need reloading.
 */
public final class __mapping_console extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page identifier used for the menu lookup, the view-access check, activity logging,
	 * performance keys and URLs. It is static and not final, so every request and thread on this
	 * servlet shares the same value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_MAPPING_CONSOLE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/mapping_console.jsp#1 $";
	static final String cvsTagName = "$Name$";

	/**
	 * Builds one display row from one spec-map query row. It returns false, leaving a_curRow
	 * untouched, for built-in maps whose name ends with the feed-generated marker. a_fields must
	 * hold at least 11 values in this order: id, name, type db name, catalog id, source name,
	 * source part list, destination name, source spec id, source title, destination spec id and
	 * destination title. a_curRow needs at least 6 cells: delete control, type, name link, source,
	 * destination and the view/edit buttons.
	 */
	private boolean populateRow(AustinContext ctx, String[] a_fields, String[] a_curRow)
	{
		// Identifiers are escaped with escapeJs because they end up inside double-quoted
		// JavaScript string arguments of onclick handlers. A plain numeric id such as 12 passes
		// through unchanged.
		String specMapId  = escapeJs(a_fields[0]);
		String name       = a_fields[1];
		// The permission result is the same for every row. It decides whether the delete button in
		// cell 0 and the edit button in cell 5 appear.
		boolean hasAccess = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec_map);
		// A null name would throw here, so the query must return a non-null name. Built-in rows
		// are rejected before any other field is read or escaped.
		boolean isBuiltIn = name.endsWith(ExpImpConstants.GEN_DURING_FEED_TXT);
		if (isBuiltIn)
			return false;

		String specMapType= a_fields[2];
		String ctgId      = escapeJs(a_fields[3]);
		String srcname    = escapeHtml(a_fields[4]);
		String src_part_list = a_fields[5];
		String dstname    = escapeHtml(a_fields[6]);
		String srcspec    = escapeJs(a_fields[7]);
		String srctitle   = escapeHtml(a_fields[8]);
		String dstspec    = escapeJs(a_fields[9]);
		String dsttitle   = escapeHtml(a_fields[10]);

		// Converts the stored type name into a SpecMapType. Its num value chooses the source and
		// destination layout in the switch below, and its toString gives the localized label for
		// cell 1.
		SpecMapType type = SpecMapType.getEnumFromDbName(specMapType);

		if (hasAccess)
		{
			// The handler returns false so the click runs only submitMapDeleteForm, which posts
			// the escaped id with doit set to delete_map back to this console page.
			a_curRow[0] = UtilBean.getSubmitButtonJS(ctx,
			                                         ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
					                                 "onclick='submitMapDeleteForm(\"" + specMapId + "\"); return false'",
					                                 true,
					                                 null);
		}
		else
		{
			// The dash placeholder keeps the column filled for users who lack modify permission.
			a_curRow[0] = "-";
		}

		a_curRow[1] = type.toString(ctx);

		// The name is shown as a link that opens the edit form. The href is empty and the handler
		// returns false, so the browser does not navigate to the empty href. The name is
		// HTML-escaped only here, because the earlier built-in check needs the raw value.
		a_curRow[2] = "<a href='' onClick='submitMapEditForm(\"" +
		              specMapId + "\", \"" +
		              ctgId + "\", \"" +
		              srcspec + "\", \"" +
		              dstspec + "\"); return false'>" +
		              escapeHtml(name) + "</a>";

		// Decides which side is rendered as a linked spec title and which as a plain, already
		// HTML-escaped name. Types 0 and 1 link both sides, 2 links only the source, 3 links only
		// the destination, and 4 links neither. Any other num leaves cells 3 and 4 holding
		// whatever the array held before.
		switch (type.num)
		{
			case 0:
			case 1:
			a_curRow[3] = "<a href='' onClick='submitSpecEditForm(\"" + srcspec + "\"); return false'>" + srctitle + "</a>";
			a_curRow[4] = "<a href='' onClick='submitSpecEditForm(\"" + dstspec + "\"); return false'>" + dsttitle + "</a>";
			break;

			case 2:
			a_curRow[3] = "<a href='' onClick='submitSpecEditForm(\"" + srcspec + "\"); return false'>" + srctitle + "</a>";
			a_curRow[4] = dstname;
			break;

			case 3:
			a_curRow[3] = srcname;
			a_curRow[4] = "<a href='' onClick='submitSpecEditForm(\"" + dstspec + "\"); return false'>" + dsttitle + "</a>";
			break;

			case 4:
			a_curRow[3] = srcname;
			a_curRow[4] = dstname;
			break;
		}
		// Cell 5 is a small centred table of buttons. The view button always appears, and the edit
		// button is added only when the user has modify permission.
		a_curRow[5] = "<table><tr><td><center>";
		a_curRow[5] += UtilBean.getSubmitButtonJS(ctx,
				                                  ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON),
						                          "onclick='submitMapViewForm(\"" + specMapId + "\", \"" +
				                                  ctgId + "\", \"" +
				                                  srcspec + "\", \"" +
				                                  dstspec + "\"); return false'",
				                                  true,
				                                  null);
		a_curRow[5] += "</td><td>";
		if (hasAccess)
		{
			a_curRow[5] += UtilBean.getSubmitButtonJS(ctx,
					                                  ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
							                          "onclick='submitMapEditForm(\"" + specMapId + "\", \"" +
					                                  ctgId + "\", \"" +
					                                  srcspec + "\", \"" +
					                                  dstspec + "\"); return false'",
					                                  true,
					                                  null);
		}
		a_curRow[5] += "</center></td></tr></table>";

		return true;
	}

	/**
	 * Replaces the five HTML-special characters with entities and copies every other character as
	 * is; null is returned unchanged. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
	 * The buffer is sized to the input and grows when entities make the output longer.
	 */
	private static String escapeHtml(String s)
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escapeJs(String s)
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == ' ' || c == '_' || c == '-' || c == '.')
			{
				sb.append(c);
			}
			else
			{
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int p = hex.length(); p < 4; p++)
					sb.append('0');
				sb.append(hex);
			}
		}
		return sb.toString();
	}

	/**
	 * Reports true as soon as the page itself or any of the five included fragments is reported
	 * stale by the servlet context, checked in the listed order. It returns false only when every
	 * check passes. The context must implement StaleChecker, or the cast throws.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		java.util.Date jspLastModified = null;
		long estimate = 0;

		// Each check passes a resource path together with the fixed arguments recorded for it. The
		// same list appears in _staticIsStale and must stay in step with it.
		if (sc.isResourceStale("/ccd_content/mapping_console.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Performs the same checks, in the same order, as _isStale, but takes the checker as a
	 * parameter so it can be called without a servlet instance.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		java.util.Date jspLastModified = null;
		long estimate = 0;

		if (sc.isResourceStale("/ccd_content/mapping_console.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	// used to track whether encoded bytes work.
	private static boolean encodedBytesOk = true;

	/**
	 * Writes one fixed text block, either as raw bytes through the WebLogic ByteWriter or as text
	 * that the writer encodes itself. Bytes are used only while encodedBytesOk is still true and
	 * the response encoding is one the bytes were built for. The text and byte arguments must hold
	 * the same content, because either one may be the one written. The fast path assumes out is a
	 * ByteWriter.
	 */
	private static void writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
		if (encodedBytesOk && !hasEncodingChanged(res))
			((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		else
			// Can't use bytes in this request
			out.print(text);
	}

	// Return false for the encodings the precomputed bytes are valid for.
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
		// A null encoding matches none of the names below, so it returns true and sends writeText
		// down the text path.
		String encoding = res.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding))
			return false;
		if ("Cp1252".equals(encoding))
			return false;
		if ("ISO8859_1".equals(encoding))
			return false;
		if ("ASCII".equals(encoding))
			return false;
		if ("ISO8859_1".equals(encoding))
			return false;
		return true;
	}

	/**
	 * All byte blocks are built with this single-byte encoding. hasEncodingChanged accepts only
	 * response encodings that it lists as valid for these bytes.
	 */
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Encodes a literal for the byte blocks. If the encoding is unsupported, it clears
	 * encodedBytesOk for the whole class and returns null, and writeText then never touches the
	 * null arrays.
	 */
	private static byte[] getBytes(String s) {
		try {
			return s.getBytes(originalEncoding);
		} catch (java.io.UnsupportedEncodingException ue) {
			// turn off the encoded bytes
			encodedBytesOk = false;
		}
		return null;
	}

	/**
	 * Static initializers run in textual order, so encodedBytesOk is already set to true before
	 * these getBytes calls run. Any false written by a failing call therefore stays false. Each
	 * field holds the encoded form of the literal written at its matching writeText call.
	 */
	private static final byte[] block0Bytes = getBytes("<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n");
	private static final byte[] block1Bytes = getBytes("\n");
	private static final byte[] block2Bytes = getBytes("\n");
	private static final byte[] block3Bytes = getBytes("\n");
	private static final byte[] block4Bytes = getBytes("\n");
	private static final byte[] block5Bytes = getBytes("\n");
	private static final byte[] block6Bytes = getBytes("\n");
	private static final byte[] block7Bytes = getBytes("\n");
	private static final byte[] block8Bytes = getBytes("\n");
	private static final byte[] block9Bytes = getBytes("\n\n");
	private static final byte[] block10Bytes = getBytes("\n\n");
	private static final byte[] block11Bytes = getBytes("\n");
	private static final byte[] block12Bytes = getBytes("\n\n");
	private static final byte[] block13Bytes = getBytes("\n");
	private static final byte[] block14Bytes = getBytes("\n");
	private static final byte[] block15Bytes = getBytes("\n");
	private static final byte[] block16Bytes = getBytes("\n");
	private static final byte[] block17Bytes = getBytes("\n");
	private static final byte[] block18Bytes = getBytes("\n");
	private static final byte[] block19Bytes = getBytes("\n");
	private static final byte[] block20Bytes = getBytes("\n");
	private static final byte[] block21Bytes = getBytes("\n");
	private static final byte[] block22Bytes = getBytes("\n\n");
	private static final byte[] block23Bytes = getBytes("\n\n");
	private static final byte[] block24Bytes = getBytes("\n");
	private static final byte[] block25Bytes = getBytes("\n");
	private static final byte[] block26Bytes = getBytes("\n");
	private static final byte[] block28Bytes = getBytes("\n\n");
	private static final byte[] block29Bytes = getBytes("\n");
	private static final byte[] block30Bytes = getBytes("\n");
	private static final byte[] block31Bytes = getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
	private static final byte[] block32Bytes = getBytes("\n");
	private static final byte[] block33Bytes = getBytes("\n");
	private static final byte[] block34Bytes = getBytes("\n");
	private static final byte[] block35Bytes = getBytes("\n");
	private static final byte[] block36Bytes = getBytes("\n");
	private static final byte[] block37Bytes = getBytes("\n");
	private static final byte[] block38Bytes = getBytes("\n");
	private static final byte[] block39Bytes = getBytes("\n");
	private static final byte[] block40Bytes = getBytes("\n");
	private static final byte[] block41Bytes = getBytes("\n");
	private static final byte[] block42Bytes = getBytes("\n");
	private static final byte[] block43Bytes = getBytes("\n");
	private static final byte[] block44Bytes = getBytes("\n");
	private static final byte[] block45Bytes = getBytes("\n");
	private static final byte[] block46Bytes = getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
	private static final byte[] block47Bytes = getBytes("\n");
	private static final byte[] block48Bytes = getBytes("\n");
	private static final byte[] block49Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
	private static final byte[] block50Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final byte[] block51Bytes = getBytes("\n\n<html ");
	private static final byte[] block52Bytes = getBytes(" dir=\"RTL\" ");
	private static final byte[] block53Bytes = getBytes(">\n<head>\n<title>");
	private static final byte[] block54Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final byte[] block55Bytes = getBytes("\">\n\n");
	private static final byte[] block56Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	private static final byte[] block57Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final byte[] block58Bytes = getBytes("\n\n");
	private static final byte[] block59Bytes = getBytes("\n\n");
	private static final byte[] block60Bytes = getBytes("\n\n");
	private static final byte[] block61Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final byte[] block62Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
	private static final byte[] block63Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final byte[] block64Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final byte[] block65Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final byte[] block66Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	private static final byte[] block67Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final byte[] block68Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final byte[] block69Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final byte[] block70Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final byte[] block71Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	private static final byte[] block72Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
	private static final byte[] block73Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final byte[] block74Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
	private static final byte[] block75Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
	private static final byte[] block76Bytes = getBytes("', '");
	private static final byte[] block77Bytes = getBytes("');\n           }\n        }\n    }\n");
	private static final byte[] block78Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
	private static final byte[] block79Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
	private static final byte[] block80Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
	private static final byte[] block81Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
	private static final byte[] block82Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	private static final byte[] block83Bytes = getBytes("\n\n<script language=\"JavaScript\">\nfunction submitSpecEditForm(specId, specType) {\n    var f = document.spec_edit_form;\n    f.specid.value = specId;\n    f.submit();\n    return true;\n}\n\nfunction submitMapViewForm(specMapId, ctgId, srcSpecId, dstSpecId) {\n    var f = document.map_edit_form;\n    f.spec_map_id.value = specMapId;\n    f.sel_ctg_id.value = ctgId;\n    f.srcspec_id.value = srcSpecId;\n    f.dstspec_id.value = dstSpecId;\n    f.doit.value = 'view_map';\n    f.submit();\n    return true;\n}\n\nfunction submitMapEditForm(specMapId, ctgId, srcSpecId, dstSpecId) {\n    var f = document.map_edit_form;\n    f.spec_map_id.value = specMapId;\n    f.sel_ctg_id.value = ctgId;\n    f.srcspec_id.value = srcSpecId;\n    f.dstspec_id.value = dstSpecId;\n    f.doit.value = 'edit_map';\n    f.submit();\n    return true;\n}\n\nfunction submitMapDeleteForm(specMapId) {\n    var f = document.map_edit_form;\n    f.spec_map_id.value = specMapId;\n    f.action = '");
	private static final byte[] block84Bytes = getBytes("';\n    f.doit.value = 'delete_map';\n    f.submit();\n    return true;\n}\n\nfunction submitNewMapForm(mapType) {\n    var f = document.new_map_form;\n    f.map_type.value = mapType;\n    f.submit();\n    return true;\n}\n</script>\n\n");
	private static final byte[] block85Bytes = getBytes("\n\n");
	private static final byte[] block86Bytes = getBytes("\n<p>\n\n");
	private static final byte[] block87Bytes = getBytes("\n\n");
	private static final byte[] block88Bytes = getBytes("\n\n<form method=post name=map_edit_form action='");
	private static final byte[] block89Bytes = getBytes("'>\n<input type=hidden name=doit value=edit_map>\n<input type=hidden name=sequence value=5>\n<input type=hidden name=spec_map_id>\n<input type=hidden name=sel_ctg_id>\n<input type=hidden name=srcspec_id>\n<input type=hidden name=dstspec_id>\n");
	private static final byte[] block90Bytes = getBytes("\n</form>\n\n<form method=post name=new_map_form action='");
	private static final byte[] block91Bytes = getBytes("'>\n<input type=hidden name=doit value=new_map_with_type>\n<input type=hidden name=sequence value=2>\n<input type=hidden name=map_type>\n");
	private static final byte[] block92Bytes = getBytes("\n</form>\n\n<form method=post name=spec_edit_form action='");
	private static final byte[] block93Bytes = getBytes("'>\n<input type=hidden name=doit value=view>\n<input type=hidden name=specid>\n");
	private static final byte[] block94Bytes = getBytes("\n</form>\n\n<form method=post name=export_many_form action='");
	private static final byte[] block95Bytes = getBytes("'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n");
	private static final byte[] block96Bytes = getBytes("\n</form>\n\n");
	private static final byte[] block97Bytes = getBytes("\n\n");
	private static final byte[] block98Bytes = getBytes("\n");
	private static final byte[] block99Bytes = getBytes("\n");
	private static final byte[] block100Bytes = getBytes("\n");
	private static final byte[] block101Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
	private static final byte[] block102Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
	private static final byte[] block103Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
	private static final byte[] block104Bytes = getBytes("       \n\n</body>\n</html>\n");
	private static final byte[] block105Bytes = getBytes("\n");
	private static final byte[] block106Bytes = getBytes("\n");
	private static final byte[] block107Bytes = getBytes("\n");
	private static final byte[] block108Bytes = getBytes("\n");
	private static final byte[] block109Bytes = getBytes("\n");
	private static final byte[] block110Bytes = getBytes("\n");
	private static final byte[] block111Bytes = getBytes("\n");
	private static final byte[] block112Bytes = getBytes("\n");
	private static final byte[] block113Bytes = getBytes("\n");
	private static final byte[] block114Bytes = getBytes("\n\n");
	private static final byte[] block115Bytes = getBytes("\n");
	private static final byte[] block116Bytes = getBytes("\n");
	private static final byte[] block117Bytes = getBytes("\n");
	private static final byte[] block118Bytes = getBytes("\n");

	/**
	 * Serves one request in this order: fixed prolog, no-cache headers and content type, then
	 * getting the context and checking login. Next come the access decision, the header markup
	 * with the session-timeout script and breadcrumb, and then the body. The body is either a
	 * privilege warning or the console itself: optional delete, map table, buttons and hidden
	 * forms. The footer with timings follows, then the cleanup finally, and last an optional
	 * forward that replaces the whole response.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		Object page = this;
		javax.servlet.jsp.JspWriter _originalWriter = null;
		javax.servlet.jsp.JspWriter out = null;
		// The arguments are servlet, request, response, no error page, session required, an
		// 8192-character buffer and auto-flush. The buffer size matters, because the
		// clear-and-forward calls below work only while nothing has been flushed yet.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter _oldOut = pageContext.getOut();
		out = _oldOut;
		// The starting writer is remembered so the outer catch can pop any nested body writers
		// back to it before reporting the error.
		_originalWriter = _oldOut;
		HttpSession session = request.getSession(true);

		try {
			writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", block0Bytes);
			writeText(response, out, "\n", block1Bytes);
			writeText(response, out, "\n", block2Bytes);
			writeText(response, out, "\n", block3Bytes);
			writeText(response, out, "\n", block4Bytes);
			writeText(response, out, "\n", block5Bytes);
			writeText(response, out, "\n", block6Bytes);
			writeText(response, out, "\n", block7Bytes);
			writeText(response, out, "\n", block8Bytes);
			writeText(response, out, "\n\n", block9Bytes);
			writeText(response, out, "\n\n", block10Bytes);
			writeText(response, out, "\n", block11Bytes);
			writeText(response, out, "\n\n", block12Bytes);
			writeText(response, out, "\n", block13Bytes);
			writeText(response, out, "\n", block14Bytes);
			writeText(response, out, "\n", block15Bytes);
			writeText(response, out, "\n", block16Bytes);
			writeText(response, out, "\n", block17Bytes);
			writeText(response, out, "\n", block18Bytes);
			writeText(response, out, "\n", block19Bytes);
			writeText(response, out, "\n", block20Bytes);
			writeText(response, out, "\n", block21Bytes);

			/* header no cache */
			response.setHeader("Pragma", "no-cache");
			// The three no-cache headers are set while only a short prolog sits in the buffer, so
			// the response is not yet committed and the headers still take effect.
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			writeText(response, out, "\n\n", block22Bytes);
			writeText(response, out, "\n\n", block23Bytes);

			/* set html MIME type and character encoding */
			response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

			// The content type is set before any dynamic text is printed, so printed values are
			// encoded with the configured charset.
			writeText(response, out, "\n", block24Bytes);

			/* Obtain the session */
			AustinContext ctx = null;

			// The context is created lazily under the session lock and re-read inside it. Two
			// simultaneous first requests on one session therefore end up sharing one context
			// instead of each storing its own.
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				synchronized (session) {
					ctx = (AustinContext) session.getAttribute("ctx");
					if (ctx == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}

			writeText(response, out, "\n", block25Bytes);

			// see if we got a new cookie -- it's the first param passed
			HttpServletRequest fuzaoReq = new FuzaoRequest(request);
			// A trigo_login parameter reinitialises the context from the request. Otherwise the
			// context stored in the session is used as is.
			String sNewCookie = StringUtils.checkString(fuzaoReq.getParameter("trigo_login"), null);
			if (null != sNewCookie) {
				ctx.initializeContextFromRequest(fuzaoReq);
			}

			// If valid context then allow
			if (!ctx.getSecurityContext().isValid()) {
				// not logged in: forward to the login page
				String sJspForwardURL =
						(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != sNewCookie)
						? (fuzaoReq.getRequestURI() + "?" + fuzaoReq.getQueryString())
						: null;
				// A return URL is stored only for the secure-invoker page or when a login
				// parameter came with the request. For example, a request to /x.jsp?trigo_login=a
				// stores /x.jsp?trigo_login=a; otherwise null is stored.
				ctx.getGUIContext().setJSPForwardURL(sJspForwardURL);
				writeText(response, out, "\n", block26Bytes);
				// Clears the buffered prolog so the login page is sent alone. The return that
				// follows skips the page, and because the inner try is never entered, its cleanup
				// finally never runs.
				out.clear();
				(pageContext).forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
			}

			boolean needsAccessError = false;

			try {
				// context is valid
				// if we throw an exception beyond this point, we'll be sent to static error page
				// - make sure to do all further error messages (that we WANT the user to see, not redirect to the
				//   error page which provides only minimal info to the client) in this try block

				// record which page the thread is at
				FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

				ctx.getPerfLog().reset();
				ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

				// Access is refused when the user lacks the page's "<pageId>__view" action. This
				// does not apply to the no-privilege page, the sign-out page or the three listed
				// exempt pages.
				needsAccessError =
						(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
								subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
								!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
								subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
								subMenu != ResourceList.PAGE_OBJ_RENDERER &&
								subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
								subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
				// Austin-only pages are also refused to users who are not Austin, whatever the
				// view-right result above.
				needsAccessError = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) || needsAccessError;

				// Pages whose id starts with HELP_ stay valid. For any other page, marking the
				// context invalid makes the body below show the privilege warning instead of the
				// console.
				if (needsAccessError && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
					ctx.setValid(false);

				ctx.getGUIContext().setCurrentSubMenu(subMenu);

				// Read once and reused for the activity log and for the spec-map query, so both
				// see the same company.
				final int current_company_id = ctx.getCompanyId();

				writeText(response, out, "\n\n", block28Bytes);
				writeText(response, out, "\n", block29Bytes);
				writeText(response, out, "\n", block30Bytes);
				writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", block31Bytes);
				writeText(response, out, "\n", block32Bytes);
				writeText(response, out, "\n", block33Bytes);
				writeText(response, out, "\n", block34Bytes);
				writeText(response, out, "\n", block35Bytes);
				writeText(response, out, "\n", block36Bytes);
				writeText(response, out, "\n", block37Bytes);
				writeText(response, out, "\n", block38Bytes);
				writeText(response, out, "\n", block39Bytes);
				writeText(response, out, "\n", block40Bytes);
				writeText(response, out, "\n", block41Bytes);
				writeText(response, out, "\n", block42Bytes);
				writeText(response, out, "\n", block43Bytes);
				writeText(response, out, "\n", block44Bytes);
				writeText(response, out, "\n", block45Bytes);

				writeText(response, out, "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n", block46Bytes);

				writeText(response, out, "\n", block47Bytes);
				writeText(response, out, "\n", block48Bytes);

				// Configuration defaults to off. Only the exact value "on" adds the font style to
				// the option popup's table cell.
				String fontText = "";
				if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
					fontText = "style=\"font-family:宋体-18030\"";
				}

				writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block49Bytes);
				out.print(fontText);
				writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block50Bytes);

				// Starts the server timer here, so the time printed in the footer covers locale
				// handling, logging, the header and the body.
				AustinTimer aTimer = new AustinTimer();

				// Apply a locale passed as language_country_variant
				if (null != fuzaoReq.getParameter("locale")) {
					// Splits language_country_variant on underscores. For example, fr_CA gives fr,
					// CA and an empty variant; de gives only a language; tokens after the third
					// are ignored. StringTokenizer skips empty tokens, so _CA sets the language to
					// CA.
					String sLocale = fuzaoReq.getParameter("locale");
					String sLanguage = "";
					String sCountry = "";
					String sVariant = "";

					StringTokenizer stTokens = new StringTokenizer(sLocale, "_");
					if (stTokens.hasMoreTokens()) {
						sLanguage = stTokens.nextToken();
						if (stTokens.hasMoreTokens()) {
							sCountry = stTokens.nextToken();
							if (stTokens.hasMoreTokens()) {
								sVariant = stTokens.nextToken();
							}
						}
					}

					ctx.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
				}

				// Bit 0 of the user's log flag turns on activity logging, which writes one row per
				// page view with the user, company, page and time.
				if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
					int user_id = ctx.getSecurityContext().getUserId();

					// Austin users are logged under the current company id, and all other users
					// under their own security-context company.
					int logged_company_id = current_company_id;
					if (!ctx.isAustin())
						logged_company_id = ctx.getSecurityContext().getCompanyId();

					GenSecLogUseractivity log = new GenSecLogUseractivity(user_id,
							logged_company_id,
							subMenu,
							new Date());
					GenSecLogUseractivityTable.insert(ctx, log);
				}
				ctx.getLocalContext().setPage(subMenu);
				ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

				// The look is rebuilt before its stylesheet is printed in the head, so the chosen
				// look already applies to this response.
				if (null != fuzaoReq.getParameter("display_look"))
					ctx.getGUIContext().buildLook(fuzaoReq.getParameter("display_look"));


				writeText(response, out, "\n\n<html ", block51Bytes);
				// Support for right-to-left languages

				if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
					writeText(response, out, " dir=\"RTL\" ", block52Bytes);
				}
				writeText(response, out, ">\n<head>\n<title>", block53Bytes);
				out.print(Tools.displayTitle(ctx, subMenu));
				writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block54Bytes);
				out.print(Const.CHARSET_VALUE);
				writeText(response, out, "\">\n\n", block55Bytes);
				out.print(UtilBean.getHeadFont());
				writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block56Bytes);
				writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block57Bytes);
				writeText(response, out, "\n\n", block58Bytes);
				out.print(ctx.getGUIContext().getLook().getStyleSheet());
				writeText(response, out, "\n\n", block59Bytes);
				out.print(UtilBean.getAppFont(ctx));
				writeText(response, out, "\n\n", block60Bytes);

				// Reads the session lifetime in seconds, defaulting to 1800, and warns one sixth
				// of it before expiry. With 1800 the warning is 300 seconds, the script threshold
				// is (1800-300)*1000 = 1500000 ms, and the message shows 300/60 = 5 minutes.
				// Integer division rounds down, so a 100-second lifetime warns at 16 seconds and
				// shows 0 minutes.
				int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
				int warningSecondsBeforeTimeout = maxInactiveInterval / 6;

				writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block61Bytes);
				// The same millisecond threshold is printed into every timer slot of the script,
				// once for the browser-specific branch and once for the popup branch.
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, ")\n        {\n            if (window.confirm(\"", block62Bytes);
				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warningSecondsBeforeTimeout / 60 + ""}));
				writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block63Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block64Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block65Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block66Bytes);
				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warningSecondsBeforeTimeout / 60 + ""}));
				writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block67Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block68Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block69Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block70Bytes);
				out.print((maxInactiveInterval - warningSecondsBeforeTimeout) * 1000);
				writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block71Bytes);
				out.print(UtilBean.getToolbarPos(ctx));
				writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block72Bytes);

				// Builds the breadcrumb, starting with the current page name in bold. Each parent
				// menu found is prepended as a link cell plus a separator cell, so the row reads
				// from the topmost menu down to this page.
				StringBuffer sbPath = new StringBuffer();
				StringBuffer sbTmp = new StringBuffer();
				TopMenu2 currentMenu = ctx.getMenu(subMenu);
				IColorScheme cs = ctx.getGUIContext().getColorScheme(currentMenu.getColorSchemeName());

				sbPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

				sbTmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				sbTmp.append("<b><font color='#111111'>");
				sbTmp.append(currentMenu.getMainPageName(ctx));
				sbTmp.append("</font></b></td>");

				while (null != currentMenu.getParentMenu()) {
					currentMenu = currentMenu.getParentMenu();

					// sbRow keeps the trail built so far. The fresh buffer receives the parent's
					// link and separator first and then gets sbRow appended, which prepends the
					// parent. For menus A, B and C, with C being this page, the result is A,
					// separator, B, separator, C.
					StringBuffer sbRow = sbTmp;
					sbTmp = new StringBuffer();

					// The topmost menu shows its own name, and intermediate menus show their main
					// page name.
					String sPageName = (null == currentMenu.getParentMenu())
									   ? currentMenu.getName()
									   : currentMenu.getMainPageName(ctx);

					sbTmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
					sbTmp.append(ctx.getPageURL(currentMenu.getMainPageId()));
					sbTmp.append("'><b><font color='#111111'>");
					sbTmp.append(sPageName);
					sbTmp.append("</font></b></a></td>");

					sbTmp.append(new StringBuffer().append("<td valign='middle'>")
							.append(cs.getSeparatorImgTag(ctx))
							.append("</td>").toString());

					sbTmp.append(sbRow);
				}

				sbPath.append(sbTmp);

				sbPath.append("</tr></table>");

				writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block73Bytes);

				// check whether page is mylinks insertable.
				if (ctx.getPageAddFlag(subMenu)) {
					String thisLink = "<a class=popupMenu target=rightframe href=\"" +
									  ctx.getPageURL(subMenu) +
									  "\">" +
									  "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
									  ctx.getPageTitle(subMenu) +
									  "</td></a>";

					writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block74Bytes);
					out.print(ctx.getPageId(subMenu));
					writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block75Bytes);
					out.print(subMenu);
					writeText(response, out, "', '", block76Bytes);
					out.print(StringUtils.escapeForJS(thisLink));
					writeText(response, out, "');\n           }\n        }\n    }\n", block77Bytes);
				}


				writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block78Bytes);
				// The breadcrumb table becomes the content of the parent frame's
				// path_of_active_page element. Its markup uses only single quotes, so it fits
				// inside the double-quoted script string.
				out.print(sbPath.toString());
				writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block79Bytes);
				out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
				ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
				ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

				// A context marked invalid above shows the warning and privilege message instead
				// of the console. It is then set valid again, so the next request on this session
				// is checked afresh.
				if (!ctx.isValid()) {
					out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
							ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(),
							-1));
					out.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
					out.println(ctx.getGUIContext().getLook().endParagraph());
					ctx.setValid(true);
				} else {
					// Render-specific JS

					writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block80Bytes);
					// Both messages are escaped for JavaScript because they are placed inside
					// double-quoted script strings.
					out.print(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
					writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block81Bytes);
					out.print(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
					writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block82Bytes);

					writeText(response, out, "\n\n<script language=\"JavaScript\">\nfunction submitSpecEditForm(specId, specType) {\n    var f = document.spec_edit_form;\n    f.specid.value = specId;\n    f.submit();\n    return true;\n}\n\nfunction submitMapViewForm(specMapId, ctgId, srcSpecId, dstSpecId) {\n    var f = document.map_edit_form;\n    f.spec_map_id.value = specMapId;\n    f.sel_ctg_id.value = ctgId;\n    f.srcspec_id.value = srcSpecId;\n    f.dstspec_id.value = dstSpecId;\n    f.doit.value = 'view_map';\n    f.submit();\n    return true;\n}\n\nfunction submitMapEditForm(specMapId, ctgId, srcSpecId, dstSpecId) {\n    var f = document.map_edit_form;\n    f.spec_map_id.value = specMapId;\n    f.sel_ctg_id.value = ctgId;\n    f.srcspec_id.value = srcSpecId;\n    f.dstspec_id.value = dstSpecId;\n    f.doit.value = 'edit_map';\n    f.submit();\n    return true;\n}\n\nfunction submitMapDeleteForm(specMapId) {\n    var f = document.map_edit_form;\n    f.spec_map_id.value = specMapId;\n    f.action = '", block83Bytes);
					// The delete action posts back to this console page, overriding the
					// map_edit_form action, which otherwise points to the spec map page.
					out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_MAPPING_CONSOLE));
					writeText(response, out, "';\n    f.doit.value = 'delete_map';\n    f.submit();\n    return true;\n}\n\nfunction submitNewMapForm(mapType) {\n    var f = document.new_map_form;\n    f.map_type.value = mapType;\n    f.submit();\n    return true;\n}\n</script>\n\n", block84Bytes);

					// Actual JSP Page Starts
					writeText(response, out, "\n\n", block85Bytes);

					/*
					 * Variable Declaration and Acquisition
					 */
					// These Variables defined will be used throughout the
					// JSP code
					com.ibm.ccd.common.selectBeans.BackLink backLink;
					com.ibm.ccd.common.util.ButtonList buttonList;

					String sSpecMapId = "";
					// doit defaults to "-1", so a deletion happens only when delete_map is posted
					// explicitly.
					String sDoit = StringUtils.checkString(fuzaoReq.getParameter("doit"), "-1");


					boolean hasAccess = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec_map);

					// Deletion needs the modify right in addition to page view access. It uses its
					// own transaction: commit on success, rollback and an error message on any
					// exception, and cleanup in every case before the table is queried.
					if ("delete_map".equals(sDoit) && hasAccess) {
						String deleteResult = "";
						ctx.getDBContext().useTransaction();
						try {
							// A missing or non-numeric id becomes -1 and is passed to the lookup
							// as such. When no map is found, nothing is deleted, the empty result
							// is committed, and showResult receives an empty string.
							sSpecMapId = StringUtils.checkInt(fuzaoReq.getParameter("spec_map_id"), -1) + "";
							ISpecMap specMap = ctx.getCatalogMgr().getSpecMapById(Integer.parseInt(sSpecMapId));
							if (null != specMap) {
								int cntDel = specMap.toDB(1);
								// A count above zero is reported as a successful deletion; zero or
								// less is reported as a map that could not be deleted.
								if (cntDel > 0) {
									deleteResult += ctx.getMessage(
											ResourceList.CATEGORY_INFO_SPEC_MAP_DELETE_SUCCESSFULL,
											new Object[]{specMap.getName()}).toString();
								} else {
									deleteResult += ctx.getMessage(
											ResourceList.CATEGORY_INFO_SPEC_MAP_COULD_NOT_BE_DELETE,
											new Object[]{specMap.getName()}).toString();
								}
							}
							ctx.getDBContext().commit();
							out.println(UtilBean.showResult(ctx, deleteResult));
						} catch (Exception e) {
							ctx.getDBContext().rollback();
							out.println(UtilBean.showError(ctx,
									ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_ERROR_DELETING_SPEC_MAP_FROM_DATABASE).toString(), e));
						} finally {
							ctx.getDBContext().cleanUp();
						}
					}

					// The back link is built from the request. consoleLink, which points back to
					// this console, is written into every hidden form below so the target pages
					// can offer a way back.
					backLink = new com.ibm.ccd.common.selectBeans.BackLink(fuzaoReq);
					buttonList = new com.ibm.ccd.common.util.ButtonList();

					BackLink consoleLink = backLink.addNewLink(Tools.getURL(ctx, subMenu),
							" " + ctx.getMessage(ResourceList.CATEGORY_INFO_MAPPING_CONSOLE).toString(),
							"");

					// Setup The TableBean

					String[][] maps = QueryExec.getSpecMapList(
							ctx, current_company_id, 999999999, 999999999);
					String[] curRow;
					// No rows at all gives a single-column table that only shows the empty
					// message.
					if (0 == maps.length) {
						TableBean tb = new TableBean(null,
								ctx,
								subMenu,
								ctx.getMessage(ResourceList.CATEGORY_INFO_MAPPING_CONSOLE).toString(),
								1,
								null,
								null);
						tb.setMsgIfEmpty(ctx.getMessage(
								ResourceList.CATEGORY_INFO_NO_MAPPINGS_AVAILABLE).toString());
						out.println(tb.displayTable());
					} else {
						// The six headers line up with the cells filled by populateRow. The two
						// button columns have blank headers and cannot be sorted, and the default
						// sort is column 2, the map name.
						String[] columns = { "",
							ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
							ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
							ctx.getMessage(ResourceList.CATALOG_INFO_SOURCE).toString(),
							ctx.getMessage(ResourceList.CATALOG_INFO_DESTINATION).toString(),
							"" };
						boolean[] sortable = {false, true, true, true, true, false};
						TableBean tb = new TableBean(
								fuzaoReq,
								ctx,
								subMenu,
								ctx.getMessage(ResourceList.CATEGORY_INFO_MAPPING_CONSOLE).toString(),
								columns.length,
								columns,
								null,
								"");
						tb.setMsgIfEmpty(ctx.getMessage(
								ResourceList.CATEGORY_INFO_NO_MAPPINGS_AVAILABLE).toString());
						tb.setSortColumns(sortable);
						tb.setConfigurable(true);
						tb.setDefaultSortColumn(2);

						// Rows rejected by populateRow are left out. When every row is a built-in
						// map, the table ends up empty and only its outer width is set.
						for (int i = 0; i < maps.length; ++i) {
							curRow = columns;
							if (populateRow(ctx, maps[i], curRow))
								tb.addRow(curRow);
						}
						if (tb.getNumberOfRows() == 0)
							tb.setOuterTableInfo("width=100%");
						out.println(tb.displayTable());
					}

					// The new-map button reads the type chosen in the spec_map_type_form drop-down
					// and posts it through new_map_form. Both controls appear only with the modify
					// right.
					if (hasAccess) {
						buttonList.addButton(UtilBean.getSubmitButtonJS(
								ctx,
								ctx.getMap(ResourceList.CATALOG_MAP_NEW_MAP),
								"onClick='submitNewMapForm(document.spec_map_type_form.spec_map_type.value); return false'",
								true));

						buttonList.addButton("<table border=0 cellspacing=0 cellpadding=0><tr>" +
								"<form name='spec_map_type_form'>" +
								"<td>" + SpecMapType.newDropDown(ctx, "spec_map_type") + "</td>" +
								"</form>" +
								"</tr></table>");
					}

					// After a delete request the back link is left out of the button row.
					if (!"delete_map".equals(sDoit))
						buttonList.addButton(ctx, backLink);

					writeText(response, out, "\n<p>\n\n", block86Bytes);
					out.print(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
					writeText(response, out, "\n\n", block87Bytes);
					out.print(buttonList.display());
					writeText(response, out, "\n\n<form method=post name=map_edit_form action='", block88Bytes);
					// map_edit_form, new_map_form and spec_edit_form are the forms filled and
					// submitted by the JavaScript functions printed above. Each one points at its
					// target page and carries the console back-link fields.
					out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_MAP));
					writeText(response, out, "'>\n<input type=hidden name=doit value=edit_map>\n<input type=hidden name=sequence value=5>\n<input type=hidden name=spec_map_id>\n<input type=hidden name=sel_ctg_id>\n<input type=hidden name=srcspec_id>\n<input type=hidden name=dstspec_id>\n", block89Bytes);
					out.print(consoleLink.getIntoForm());
					writeText(response, out, "\n</form>\n\n<form method=post name=new_map_form action='", block90Bytes);
					out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_MAP));
					writeText(response, out, "'>\n<input type=hidden name=doit value=new_map_with_type>\n<input type=hidden name=sequence value=2>\n<input type=hidden name=map_type>\n", block91Bytes);
					out.print(consoleLink.getIntoForm());
					writeText(response, out, "\n</form>\n\n<form method=post name=spec_edit_form action='", block92Bytes);
					out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE));
					writeText(response, out, "'>\n<input type=hidden name=doit value=view>\n<input type=hidden name=specid>\n", block93Bytes);
					out.print(consoleLink.getIntoForm());
					writeText(response, out, "\n</form>\n\n<form method=post name=export_many_form action='", block94Bytes);
					out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_IMPEXP_SPEC));
					writeText(response, out, "'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n", block95Bytes);
					out.print(consoleLink.getIntoForm());
					writeText(response, out, "\n</form>\n\n", block96Bytes);
					out.print(TableBean.displayForm(ctx, fuzaoReq, subMenu));
					writeText(response, out, "\n\n", block97Bytes);

					writeText(response, out, "\n", block98Bytes);
					writeText(response, out, "\n", block99Bytes);
					writeText(response, out, "\n", block100Bytes);
					writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block101Bytes);
				}
				ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
				// The footer runs after either body branch. It ends the body timing and starts the
				// client-side timing script.
				writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block102Bytes);
				// A failure while stopping the timer or recording the figure only prints a stack
				// trace, so the page still finishes. The server time is appended to the script's
				// sPerformance string.
				try {
					aTimer.stop();
					out.println("sPerformance += \"[Server (ms): " + aTimer.getDiff() + "]\";");
					AustinPerformance.update(subMenu, aTimer.getDiff());
				} catch (Throwable ae) {
					ae.printStackTrace();
				}
				writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block103Bytes);
				out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

				writeText(response, out, "       \n\n</body>\n</html>\n", block104Bytes);
				writeText(response, out, "\n", block105Bytes);
				writeText(response, out, "\n", block106Bytes);
				writeText(response, out, "\n", block107Bytes);
				writeText(response, out, "\n", block108Bytes);
				writeText(response, out, "\n", block109Bytes);
				writeText(response, out, "\n", block110Bytes);
				writeText(response, out, "\n", block111Bytes);
				writeText(response, out, "\n", block112Bytes);
				writeText(response, out, "\n", block113Bytes);
				writeText(response, out, "\n\n", block114Bytes);
				writeText(response, out, "\n", block115Bytes);
			} catch (Throwable ex) {
				// redirect to the static error page
				String sJavascript =
						"<script language=\"JavaScript\">\ntop.document.location.href = \"" +
						Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
						"</script>\n";

				// Errors that are not AustinException are logged. A stack trace is shown only when
				// exception_visible is exactly "true" and the user is Austin; otherwise the script
				// sends the top window to the static error page. Whichever text results is printed
				// in the finally, and errors in this handling are ignored.
				try {
					if (!(ex instanceof AustinException))
						com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", ex);

					if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) &&
							ctx.isAustin()) {
						CharArrayWriter caw = new CharArrayWriter(1000);
						PrintWriter prnt = new PrintWriter(caw);

						ex.printStackTrace(prnt);

						sJavascript = UtilBean.showError(ctx, caw.toString());
						prnt.close();
					}
				} catch (Throwable th) {
				} finally {
					out.println(sJavascript);
				}
			} finally {
				// Runs after both normal and failed rendering. It releases the page transaction,
				// ends the page timing, and then dumps the performance log in a fresh transaction.
				// That transaction is committed, or rolled back and logged on failure, and is
				// cleaned up in either case.
				try {
					ctx.getDBContext().cleanUp();
					ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
					ctx.getDBContext().useTransaction();

					ctx.getPerfLog().dump();

					ctx.getDBContext().commit();
				} catch (Throwable ah) {
					ctx.getDBContext().rollback();
					ah.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", ah);
				} finally {
					ctx.getDBContext().cleanUp();
				}

				// Undoes the thread registration made when the page started, so the thread no
				// longer reports this page.
				FuzaoThread.unregisterThread();
			}
			// Some code called during rendering may have asked for a forward. The request
			// parameters are then turned into a query string: the first entry is written as
			// ?name=value and each later one as &name=value, in HashMap iteration order. For
			// example, {a=1, b=2} gives ?a=1&b=2 or ?b=2&a=1.
			if (null != ctx &&
					null != ctx.getGUIContext() &&
					ctx.getGUIContext().isJSPForwardSet()) {
				StringBuffer sParm = new StringBuffer("");
				HashMap hmFwdParams = ctx.getGUIContext().getJSPForwardParams();
				if (null != hmFwdParams && hmFwdParams.size() > 0) {
					int iCounter = 0;
					for (Iterator moreParams = hmFwdParams.entrySet().iterator(); moreParams.hasNext();) {
						Map.Entry entry = (Map.Entry) moreParams.next();
						String name = (String) entry.getKey();
						String value = (String) entry.getValue();
						if (iCounter == 0) {
							sParm.append(new StringBuffer().append("?").append(name)
									.append("=").append(value).append("").toString());
						} else {
							sParm.append(new StringBuffer().append("&").append(name)
									.append("=").append(value).append("").toString());
						}
						iCounter++;
					}
				}
				String FinalURL = ctx.getGUIContext().getJSPForwardURL();
				// Re-reads the UTF-8 bytes as ISO8859-1, so each byte becomes one character. For
				// example, é (bytes C3 A9) becomes the two characters Ã and ©.
				FinalURL += new String(sParm.toString().getBytes("UTF-8"), "ISO8859-1");
				// The URL is cleared so that later requests in this session do not forward again.
				ctx.getGUIContext().setJSPForwardURL(null);
				// Discards the rendered page so only the forward target is sent. If more than the
				// 8192-character buffer was already flushed, clear throws IOException, and the
				// outer catch handles it.
				out.clear();
				(pageContext).forward(FinalURL);
				return;
			}

			writeText(response, out, "\n", block116Bytes);
			writeText(response, out, "\n", block117Bytes);
			writeText(response, out, "\n", block118Bytes);
		} catch (java.lang.Throwable t) {
			// Pops any body writers left open by nested content back to the page's own writer,
			// then passes the error to the container's page-exception handling.
			while (out != null && out != _originalWriter)
				out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}

}
