/*
 * Renders the data-source parent page as a WebLogic servlet keyed by subMenu. Each request gets
 * the session's AustinContext. Users with an invalid security context are forwarded to the login
 * page. Otherwise an access check runs, and the page writes its header scripts, a session-timeout
 * warning, a breadcrumb path and, in the body, paragraphs for the data source console and create
 * pages the user may view. Static template text is held both as strings and as ISO8859_1 bytes
 * encoded at class load, and writeText chooses between them per call. After rendering, a finally
 * block ends the performance log, commits or rolls back the database context and unregisters the
 * thread; a forward URL left in the GUI context then replaces the output.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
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
import com.ibm.ccd.common.selectBeans.BackLink;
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
 * Servlet page class run by the WebLogic JSP runtime: JspBase supplies the servlet lifecycle and
 * StaleIndicator lets the container ask whether the page must be reloaded. Per-request state lives
 * in locals of _jspService. The shared static state is subMenu, the template fields and
 * encodedBytesOk, and encodedBytesOk is written only by _getBytes during class initialization.
 */
public final class __data_src_parent extends JspBase implements StaleIndicator {

	/**
	 * Page identifier that keys every per-page lookup in _jspService: page URL and id, menu,
	 * title, access-check exemptions, activity logging and performance statistics. It is static
	 * and not final, so all requests served by this class share one value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_DATA_SRC_PARENT;
	/**
	 * Starts true and is cleared by _getBytes when ISO8859_1 encoding is unavailable; once false,
	 * writeText prints the strings and ignores the byte arrays. It must stay declared above the
	 * block fields, because static initializers run in textual order and a later declaration would
	 * reset it to true after a failure.
	 */
	static private boolean encodedBytesOk =  true; 
	/**
	 * Charset name passed to String.getBytes for every template block; it is the JVM's alias for
	 * ISO-8859-1 and is also one of the names hasEncodingChanged accepts as unchanged.
	 */
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Reports the page stale as soon as the page source or any of its five included fragments is
	 * newer than its recorded timestamp, checked through the servlet context cast to StaleChecker.
	 * _staticIsStale lists the same resources, and the two lists must be kept in step when an
	 * include is added or removed.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
		HttpSession session = null;
		long lastModifiedTime;
		lastModifiedTime=0;
		if (checker.isResourceStale("/ccd_connectivity/data_src_parent.jsp",
			1182480540000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/header.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/menus.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Static form of _isStale for callers that hold a StaleChecker but no servlet instance; it
	 * checks the same six resources in the same order, returns true on the first stale one and
	 * false only when all six are current.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		HttpSession session = null;
		long lastModifiedTime;
		lastModifiedTime=0;
		if (checker.isResourceStale("/ccd_connectivity/data_src_parent.jsp",
			1182480540000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/header.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/menus.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}


	/**
	 * Writes one template block, sending the pre-encoded bytes through WebLogic's ByteWriter when
	 * they are usable and otherwise printing the string so the JspWriter encodes it. Both
	 * arguments must hold the same text, since which one reaches the client depends on the
	 * response encoding at the moment of the call.
	 */
	private static void writeText( 
		ServletResponse out, 
		JspWriter outW, 
		String strData, 
		byte[] bytesData) 

		throws IOException {

		// The string path is taken when class-time encoding failed, which leaves bytesData null,
		// or when the response charset is not ISO-8859-1 compatible, because ISO8859_1 bytes would
		// be wrong for, say, a UTF-8 response. The ByteWriter cast relies on the container's
		// JspWriter implementing that interface.
		if (!encodedBytesOk || hasEncodingChanged(out)) {
			outW.print(strData);
		} else {
			((ByteWriter) outW).write(bytesData, strData);
		}
	}


	/**
	 * Returns false when the response encoding is one of four names treated as ISO-8859-1
	 * compatible and true otherwise. For example "Cp1252" gives false, so precomputed bytes are
	 * used, while "UTF-8" gives true. The comparisons are exact and case-sensitive, so
	 * "iso-8859-1" also gives true.
	 */
	private static boolean hasEncodingChanged(ServletResponse out) {

		boolean hasEncChangedFlag = false;
		String curEnc = out.getCharacterEncoding();

		if ((!"ISO-8859-1".equals(curEnc)) && (!"Cp1252".equals(curEnc)) &&
			(!"ISO8859_1".equals(curEnc)) && (!"ASCII".equals(curEnc))) {

			if ("ISO8859_1".equals(curEnc) == false) {
				hasEncChangedFlag = true;
			}
		}
		return hasEncChangedFlag;
	}


	/**
	 * Template text is held twice: as a String here and as ISO8859_1 bytes in the matching
	 * blockNBytes field. _jspService passes an identical literal along with the bytes, so editing
	 * a block means editing that literal too, or the string and byte output paths will send
	 * different text.
	 */
	private static final String  block0 =""
	+"<!---- Example Vendor Confidential\n"
	+"-- OCO Source Materials\n"
	+"-- 5724-I68.\n"
	+"-- (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n"
	+"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
	+" -- restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n"
	+"-->\n"
	+"\n"
	+"";


	/**
	 * Encoded once during class initialization. If encoding fails this stays null and
	 * encodedBytesOk is false, which steers writeText to the string path.
	 */
	private static byte[]  block0Bytes = _getBytes( block0 );

	/**
	 * Encodes a block with originalEncoding and returns null after clearing encodedBytesOk on
	 * UnsupportedEncodingException. One failure therefore disables byte output for every block,
	 * not only the one that failed.
	 */
	private static byte[] _getBytes( String strData ) {

		byte[] bytesData = null;
		try {
			bytesData = strData.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException unsEx) {
			encodedBytesOk = false;
		}
		return bytesData;

	}



	/**
	 * Single-newline blocks like this one stand for template lines between directives and
	 * scriptlets; they keep the page's line layout and carry no markup.
	 */
	private static final String  block1 =""
	+"\n"
	+"";


	private static byte[]  block1Bytes = _getBytes( block1 );




	private static final String  block2 =""
	+"\n"
	+"";


	private static byte[]  block2Bytes = _getBytes( block2 );




	private static final String  block3 =""
	+"\n"
	+"";


	private static byte[]  block3Bytes = _getBytes( block3 );




	private static final String  block4 =""
	+"\n"
	+"";


	private static byte[]  block4Bytes = _getBytes( block4 );




	private static final String  block5 =""
	+"\n"
	+"";


	private static byte[]  block5Bytes = _getBytes( block5 );




	private static final String  block6 =""
	+"\n"
	+"";


	private static byte[]  block6Bytes = _getBytes( block6 );




	private static final String  block7 =""
	+"\n"
	+"";


	private static byte[]  block7Bytes = _getBytes( block7 );




	private static final String  block8 =""
	+"\n"
	+"";


	private static byte[]  block8Bytes = _getBytes( block8 );




	private static final String  block9 =""
	+"\n"
	+"";


	private static byte[]  block9Bytes = _getBytes( block9 );




	private static final String  block10 =""
	+"\n"
	+"";


	private static byte[]  block10Bytes = _getBytes( block10 );




	private static final String  block11 =""
	+"\n"
	+"";


	private static byte[]  block11Bytes = _getBytes( block11 );




	/**
	 * Two newlines, written just after the no-cache headers are set.
	 */
	private static final String  block12 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block12Bytes = _getBytes( block12 );




	private static final String  block13 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block13Bytes = _getBytes( block13 );




	private static final String  block14 =""
	+"\n"
	+"";


	private static byte[]  block14Bytes = _getBytes( block14 );




	private static final String  block15 =""
	+"\n"
	+"";


	private static byte[]  block15Bytes = _getBytes( block15 );




	private static final String  block16 =""
	+"\n"
	+"";


	private static byte[]  block16Bytes = _getBytes( block16 );




	private static final String  block17 =""
	+"\n"
	+"";


	private static byte[]  block17Bytes = _getBytes( block17 );




	private static final String  block18 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block18Bytes = _getBytes( block18 );




	private static final String  block19 =""
	+"\n"
	+"";


	private static byte[]  block19Bytes = _getBytes( block19 );




	private static final String  block20 =""
	+"\n"
	+"";


	private static byte[]  block20Bytes = _getBytes( block20 );




	/**
	 * Second notice comment. It is written only after the login redirect and the access check have
	 * run, inside the inner try.
	 */
	private static final String  block21 =""
	+"<!-- \n"
	+"-- Example Vendor Confidential\n"
	+"-- OCO Source Materials\n"
	+"-- 5724-I68.\n"
	+"-- (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n"
	+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
	+"-- restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n"
	+"--> \n"
	+"";


	private static byte[]  block21Bytes = _getBytes( block21 );




	private static final String  block22 =""
	+"\n"
	+"";


	private static byte[]  block22Bytes = _getBytes( block22 );




	private static final String  block23 =""
	+"\n"
	+"";


	private static byte[]  block23Bytes = _getBytes( block23 );




	private static final String  block24 =""
	+"\n"
	+"";


	private static byte[]  block24Bytes = _getBytes( block24 );




	private static final String  block25 =""
	+"\n"
	+"";


	private static byte[]  block25Bytes = _getBytes( block25 );




	private static final String  block26 =""
	+"\n"
	+"";


	private static byte[]  block26Bytes = _getBytes( block26 );




	private static final String  block27 =""
	+"\n"
	+"";


	private static byte[]  block27Bytes = _getBytes( block27 );




	private static final String  block28 =""
	+"\n"
	+"";


	private static byte[]  block28Bytes = _getBytes( block28 );




	private static final String  block29 =""
	+"\n"
	+"";


	private static byte[]  block29Bytes = _getBytes( block29 );




	private static final String  block30 =""
	+"\n"
	+"";


	private static byte[]  block30Bytes = _getBytes( block30 );




	private static final String  block31 =""
	+"\n"
	+"";


	private static byte[]  block31Bytes = _getBytes( block31 );




	private static final String  block32 =""
	+"\n"
	+"";


	private static byte[]  block32Bytes = _getBytes( block32 );




	private static final String  block33 =""
	+"\n"
	+"";


	private static byte[]  block33Bytes = _getBytes( block33 );




	private static final String  block34 =""
	+"\n"
	+"";


	private static byte[]  block34Bytes = _getBytes( block34 );




	private static final String  block35 =""
	+"\n"
	+"";


	private static byte[]  block35Bytes = _getBytes( block35 );




	/**
	 * Pulls in a script whose URL is itself a JSP page, placed ahead of the popup script.
	 */
	private static final String  block36 =""
	+"\n"
	+"\n"
	+"\n"
	+"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"
	+"\n"
	+"<script src=\"/js/includefiles/js/tools_js_include.jsp\">"
	+"</script>\t\n"
	+"<!-- i18n_end by jdoe, 2004-07-19 -->\n"
	+"\n"
	+"";


	private static byte[]  block36Bytes = _getBytes( block36 );




	private static final String  block37 =""
	+"\n"
	+"";


	private static byte[]  block37Bytes = _getBytes( block37 );




	private static final String  block38 =""
	+"\n"
	+"";


	private static byte[]  block38Bytes = _getBytes( block38 );




	/**
	 * Ends inside the opening td tag of a JavaScript string literal. _jspService prints strTemp
	 * right after it, so the optional font-family style becomes part of that td before block40
	 * continues the tag.
	 */
	private static final String  block39 =""
	+"\n"
	+"\n"
	+"<script>var initialTime = (new Date()).valueOf();"
	+"</script>\n"
	+"\n"
	+"\n"
	+"<script language=\"JavaScript\">\n"
	+"    var pagectx = new Object();\n"
	+"    // i18n_begin by rroe, 2004-07-12\n"
	+"    var oPopup = window.createPopup();\n"
	+"function show(obj)\n"
	+"{   \n"
	+"    \n"
	+"    var display='<table><tr><td nowrap ";


	private static byte[]  block39Bytes = _getBytes( block39 );




	/**
	 * Completes the popup built by show(obj). The selected option's text goes into the cell, and
	 * the popup is shown at zero width so that its scrollWidth can be read. It is then hidden and
	 * shown again at that width and 25 pixels high, positioned from the event offsets relative to
	 * the select element.
	 */
	private static final String  block40 ="" +" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
	+"    display+=obj.options[obj.selectedIndex].text;\n"
	+"    display+='</td></tr></table>';\n"
	+"    oPopup.document.body.innerHTML =display; \n"
	+"    var popupBody = oPopup.document.body; \n"
	+"    // The following popup object is used only to detect what height the\n"
	+"    // displayed popup object should be using the scrollHeight property.\n"
	+"    // This is important because the size of the popup object varies\n"
	+"    // depending on the length of the definition text. This first\n"
	+"    // popup object is not seen by the user.\n"
	+"    oPopup.show(0, 0, 0, 25); \n"
	+"    var realWidth= popupBody.scrollWidth;\n"
	+"    // Hides the dimension detector popup object.\n"
	+"    oPopup.hide(); \n"
	+"    \n"
	+"    var lefter2 = event.offsetY+0;\n"
	+"    var topper2 = event.offsetX+0; \n"
	+"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
	+"}\n"
	+"//i18n_end\n"
	+"</script>\n"
	+"\n"
	+"\n"
	+"<script>var initialTime = (new Date()).valueOf();"
	+"</script>\n"
	+"";


	private static byte[]  block40Bytes = _getBytes( block40 );




	/**
	 * Leaves the html tag open so that block42 can add a right-to-left direction attribute before
	 * block43 closes the tag.
	 */
	private static final String  block41 =""
	+"\n"
	+"\n"
	+"<html ";


	private static byte[]  block41Bytes = _getBytes( block41 );




	/**
	 * Written only when the context locale is a bidirectional region.
	 */
	private static final String  block42 =""
	+" dir=\"RTL\" ";


	private static byte[]  block42Bytes = _getBytes( block42 );




	/**
	 * Closes the html tag and leaves the title element open for Tools.displayTitle.
	 */
	private static final String  block43 ="" +">\n"
	+"<head>\n"
	+"<title>";


	private static byte[]  block43Bytes = _getBytes( block43 );




	/**
	 * Ends inside the meta charset attribute. Const.CHARSET_VALUE is printed next, the same value
	 * used for the Content-Type header, so the declared charset and the header agree.
	 */
	private static final String  block44 =""
	+"</title>\n"
	+"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
	+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";


	private static byte[]  block44Bytes = _getBytes( block44 );




	/**
	 * Closes the meta tag; the head font markup from UtilBean is printed after it.
	 */
	private static final String  block45 =""
	+"\">\n"
	+"\n"
	+"";


	private static byte[]  block45Bytes = _getBytes( block45 );




	private static final String  block46 =""
	+"\n"
	+"<script src=\"/js/tools.js\"></script>\n"
	+"\n"
	+"";


	private static byte[]  block46Bytes = _getBytes( block46 );




	/**
	 * Loads the menu scripts and skins, then sets Menu prototype defaults: the winxp stylesheet
	 * and 250 ms show and close delays.
	 */
	private static final String  block47 =""
	+"\n"
	+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
	+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
	+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
	+"\n"
	+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
	+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
	+"\n"
	+"<script>\n"
	+"function nyi() { alert('not yet implemented');}\n"
	+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
	+"//Menu.prototype.mouseHoverDisabled = true;\n"
	+"Menu.prototype.showTimeout = 250;\n"
	+"Menu.prototype.closeTimeout = 250;\n"
	+"</script>\n"
	+"\n"
	+"\n"
	+"";


	private static byte[]  block47Bytes = _getBytes( block47 );




	private static final String  block48 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block48Bytes = _getBytes( block48 );




	private static final String  block49 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block49Bytes = _getBytes( block49 );




	private static final String  block50 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block50Bytes = _getBytes( block50 );




	/**
	 * Starts the session keep-alive script and ends right after a >= comparison, where _jspService
	 * prints the warning threshold in milliseconds.
	 */
	private static final String  block51 =""
	+"\n"
	+"<script language=\"JavaScript\">\n"
	+"\n"
	+"\n"
	+"    setLastPostTime();\n"
	+"    function resetTrigoSessionIE4()\n"
	+"    {\n"
	+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
	+"        if (timeSinceLastPost >= ";


	private static byte[]  block51Bytes = _getBytes( block51 );




	/**
	 * Ends inside a double-quoted confirm() argument that receives the localized timeout message.
	 */
	private static final String  block52 =""
	+")\n"
	+"        {\n"
	+"            if (window.confirm(\"";


	private static byte[]  block52Bytes = _getBytes( block52 );




	/**
	 * On confirmation the IE4 branch submits the hidden reset form and schedules the next check
	 * one full threshold later; the delay is printed after this block.
	 */
	private static final String  block53 =""
	+"\"))\n"
	+"            {\n"
	+"                var f = document.reset_session_form;\n"
	+"                f.submit();\n"
	+"                window.setTimeout(\"resetTrigoSessionIE4()\", ";


	private static byte[]  block53Bytes = _getBytes( block53 );




	/**
	 * Else branch of the IE4 check. The threshold is printed next, and block55 subtracts the
	 * elapsed time from it.
	 */
	private static final String  block54 =""
	+");\n"
	+"            }\n"
	+"        }\n"
	+"        else\n"
	+"        {\n"
	+"            window.setTimeout(\"resetTrigoSessionIE4()\", ";


	private static byte[]  block54Bytes = _getBytes( block54 );




	/**
	 * Its leading minus sign completes threshold - timeSinceLastPost, so the next check fires when
	 * the threshold would be reached. It then opens the popup variant and ends at another
	 * threshold comparison.
	 */
	private static final String  block55 =""
	+"-timeSinceLastPost);\n"
	+"        }\n"
	+"    }\n"
	+"\n"
	+"    function resetTrigoSessionPopup(a) {\n"
	+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
	+"        if (timeSinceLastPost >= ";


	private static byte[]  block55Bytes = _getBytes( block55 );




	/**
	 * Popup variant: opens a 100 by 100 window centred on the screen and writes into it a form
	 * posting to /blank.jsp, plus a script that ends inside a confirm() string for the timeout
	 * message.
	 */
	private static final String  block56 =""
	+")\n"
	+"        {\n"
	+"            h = 100;\n"
	+"            w = 100;\n"
	+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
	+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
	+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
	+"                \n"
	+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
	+"            reset_session_window.document.writeln('<html><body>');\n"
	+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
	+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
	+"            reset_session_window.document.writeln('    if (window.confirm(\"";


	private static byte[]  block56Bytes = _getBytes( block56 );




	/**
	 * The popup's script submits its form and makes the opener schedule resetTrigoSessionPopup
	 * again after the threshold printed next.
	 */
	private static final String  block57 =""
	+"\"))');\n"
	+"            reset_session_window.document.writeln('    {');\n"
	+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
	+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";


	private static byte[]  block57Bytes = _getBytes( block57 );




	/**
	 * The popup's closing script tag is written with an escaped slash so that the browser does not
	 * end this page's own script block early.
	 */
	private static final String  block58 =""
	+");');\n"
	+"            reset_session_window.document.writeln('    }');\n"
	+"            reset_session_window.document.writeln('<\\/script>');\n"
	+"            reset_session_window.document.writeln('</body></html>');\n"
	+"            reset_session_window.close();\n"
	+"        }\n"
	+"        else\n"
	+"        {\n"
	+"            window.setTimeout(\"resetTrigoSessionPopup()\", ";


	private static byte[]  block58Bytes = _getBytes( block58 );




	/**
	 * Chooses the variant. With IE4 it writes a hidden iframe and a form targeting that iframe,
	 * then schedules resetTrigoSessionIE4 after the printed delay.
	 */
	private static final String  block59 =""
	+"-timeSinceLastPost);\n"
	+"        }\n"
	+"    }\n"
	+"\n"
	+"    if (IE4)\n"
	+"    {\n"
	+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
	+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
	+"        document.writeln(\" action='/blank.jsp'></form>\");\n"
	+"        window.setTimeout(\"resetTrigoSessionIE4()\", ";


	private static byte[]  block59Bytes = _getBytes( block59 );




	/**
	 * Without IE4 the popup variant is scheduled instead, after the same delay.
	 */
	private static final String  block60 =""
	+");\n"
	+"    }\n"
	+"    else\n"
	+"    {\n"
	+"        window.setTimeout(\"resetTrigoSessionPopup()\", ";


	private static byte[]  block60Bytes = _getBytes( block60 );




	private static final String  block61 =""
	+");\n"
	+"    }\n"
	+"</script>\n"
	+"\n"
	+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
	+"\n"
	+"";


	private static byte[]  block61Bytes = _getBytes( block61 );




	/**
	 * Closes the head and opens the body, whose onload handler calls doInitialStuff.
	 */
	private static final String  block62 =""
	+"\n"
	+"\n"
	+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
	+"\n"
	+"<style type=\"text/css\">\n"
	+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
	+"</style>\n"
	+"\n"
	+"</head>\n"
	+"\n"
	+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
	+"";


	private static byte[]  block62Bytes = _getBytes( block62 );




	/**
	 * Opens the content div and a script that declares the bookmark variables with empty defaults;
	 * block64 fills in the submenu id only when the page may be bookmarked.
	 */
	private static final String  block63 =""
	+"\n"
	+"\n"
	+"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
	+"\n"
	+"<script language='JavaScript'>\n"
	+"\n"
	+"var page_bookmark_mylinks_extra = '';\n"
	+"var page_bookmark_mylinks_title = '';\n"
	+"var page_bookmark_mylinks_submenu_id = '';\n"
	+"";


	private static byte[]  block63Bytes = _getBytes( block63 );




	private static final String  block64 =""
	+"\n"
	+"   page_bookmark_mylinks_submenu_id = '";


	private static byte[]  block64Bytes = _getBytes( block64 );




	/**
	 * Walks top.frames[0].frames[0].frames[0] and calls addLink on its LastVisitedModule only when
	 * each frame and object exists, so the script does nothing when the page is loaded outside
	 * that frameset.
	 */
	private static final String  block65 =""
	+"';\n"
	+"   var trigoframe = top.frames[0];\n"
	+"    if (trigoframe != null)\n"
	+"    {\n"
	+"        var contentframe = trigoframe.frames[0];\n"
	+"        if (contentframe != null)\n"
	+"        {\n"
	+"           var leftfrm = contentframe.frames[0];\n"
	+"           if (leftfrm != null\n"
	+"               && leftfrm.LastVisitedModule != null\n"
	+"               && leftfrm.LastVisitedModule.instance != null)\n"
	+"           {\n"
	+"               leftfrm.LastVisitedModule.instance.addLink('";


	private static byte[]  block65Bytes = _getBytes( block65 );




	/**
	 * Separator between the two single-quoted addLink arguments.
	 */
	private static final String  block66 =""
	+"', '";


	private static byte[]  block66Bytes = _getBytes( block66 );




	private static final String  block67 =""
	+"');\n"
	+"           }\n"
	+"        }\n"
	+"    }\n"
	+"";


	private static byte[]  block67Bytes = _getBytes( block67 );




	/**
	 * Sets the innerHTML of the parent window's path_of_active_page element, when that element
	 * exists, to the breadcrumb string printed next.
	 */
	private static final String  block68 =""
	+"\n"
	+"\n"
	+"if (window.parent)\n"
	+"{\n"
	+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
	+"    {\n"
	+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";


	private static byte[]  block68Bytes = _getBytes( block68 );




	private static final String  block69 =""
	+"\";\n"
	+"    }\n"
	+"}\n"
	+"\n"
	+"</script>\n"
	+"\n"
	+"";


	private static byte[]  block69Bytes = _getBytes( block69 );




	/**
	 * Defines smartrenderer with two localized messages inserted as double-quoted JavaScript
	 * strings. It is written only on the branch where the access check left ctx valid.
	 */
	private static final String  block70 =""
	+"\n"
	+"\n"
	+"<script>\n"
	+"function smartrenderer()\n"
	+"{\n"
	+"  this.SYNC_FAIL_JS = \"";


	private static byte[]  block70Bytes = _getBytes( block70 );




	private static final String  block71 =""
	+"\";\n"
	+"  this.ITEM_MODIFIED_JS = \"";


	private static byte[]  block71Bytes = _getBytes( block71 );




	private static final String  block72 =""
	+"\";\n"
	+"  return this;\n"
	+"}\n"
	+"\n"
	+"var  SMARTRENDERER = smartrenderer();\n"
	+"</script>\n"
	+"";


	private static byte[]  block72Bytes = _getBytes( block72 );




	private static final String  block73 =""
	+"\n"
	+"";


	private static byte[]  block73Bytes = _getBytes( block73 );




	private static final String  block74 =""
	+"\n"
	+"";


	private static byte[]  block74Bytes = _getBytes( block74 );




	private static final String  block75 =""
	+"\n"
	+"";


	private static byte[]  block75Bytes = _getBytes( block75 );




	private static final String  block76 =""
	+"\n"
	+"";


	private static byte[]  block76Bytes = _getBytes( block76 );




	private static final String  block77 =""
	+"\n"
	+"";


	private static byte[]  block77Bytes = _getBytes( block77 );




	private static final String  block78 =""
	+"\n"
	+"";


	private static byte[]  block78Bytes = _getBytes( block78 );




	private static final String  block79 =""
	+"\n"
	+"";


	private static byte[]  block79Bytes = _getBytes( block79 );




	private static final String  block80 =""
	+"\n"
	+"";


	private static byte[]  block80Bytes = _getBytes( block80 );




	private static final String  block81 =""
	+"\n"
	+"";


	private static byte[]  block81Bytes = _getBytes( block81 );




	private static final String  block82 =""
	+"\n"
	+"";


	private static byte[]  block82Bytes = _getBytes( block82 );




	private static final String  block83 =""
	+"\n"
	+"";


	private static byte[]  block83Bytes = _getBytes( block83 );




	private static final String  block84 =""
	+"\n"
	+"";


	private static byte[]  block84Bytes = _getBytes( block84 );




	private static final String  block85 =""
	+"\n"
	+"";


	private static byte[]  block85Bytes = _getBytes( block85 );




	private static final String  block86 =""
	+"\n"
	+"";


	private static byte[]  block86Bytes = _getBytes( block86 );




	private static final String  block87 =""
	+"\n"
	+"";


	private static byte[]  block87Bytes = _getBytes( block87 );




	private static final String  block88 =""
	+"\n"
	+"";


	private static byte[]  block88Bytes = _getBytes( block88 );




	private static final String  block89 =""
	+"\n"
	+"";


	private static byte[]  block89Bytes = _getBytes( block89 );




	private static final String  block90 =""
	+"\n"
	+"";


	private static byte[]  block90Bytes = _getBytes( block90 );




	private static final String  block91 =""
	+"\n"
	+"";


	private static byte[]  block91Bytes = _getBytes( block91 );




	/**
	 * Footer marker and last block of the valid-page body.
	 */
	private static final String  block92 =""
	+"\n"
	+"\n"
	+"\n"
	+"<!-- start footer -->\n"
	+"\n"
	+"";


	private static byte[]  block92Bytes = _getBytes( block92 );




	/**
	 * Computes client render time from initialTime; _jspService appends the server time line after
	 * this block.
	 */
	private static final String  block93 =""
	+"\n"
	+"\n"
	+"<script>\n"
	+"if (null != initialTime)\n"
	+"{\n"
	+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
	+"}\n"
	+"";


	private static byte[]  block93Bytes = _getBytes( block93 );




	private static final String  block94 =""
	+"\n"
	+"// alert(sPerformance);\n"
	+"</script>\n"
	+"\n"
	+"";


	private static byte[]  block94Bytes = _getBytes( block94 );




	/**
	 * Closes body and html after the bottom row printed by the look.
	 */
	private static final String  block95 =""
	+"       \n"
	+"\n"
	+"</body>\n"
	+"</html>\n"
	+"";


	private static byte[]  block95Bytes = _getBytes( block95 );




	private static final String  block96 =""
	+"\n"
	+"";


	private static byte[]  block96Bytes = _getBytes( block96 );




	private static final String  block97 =""
	+"\n"
	+"";


	private static byte[]  block97Bytes = _getBytes( block97 );




	private static final String  block98 =""
	+"\n"
	+"";


	private static byte[]  block98Bytes = _getBytes( block98 );




	private static final String  block99 =""
	+"\n"
	+"";


	private static byte[]  block99Bytes = _getBytes( block99 );




	private static final String  block100 =""
	+"\n"
	+"";


	private static byte[]  block100Bytes = _getBytes( block100 );




	private static final String  block101 =""
	+"\n"
	+"";


	private static byte[]  block101Bytes = _getBytes( block101 );




	private static final String  block102 =""
	+"\n"
	+"";


	private static byte[]  block102Bytes = _getBytes( block102 );




	private static final String  block103 =""
	+"\n"
	+"";


	private static byte[]  block103Bytes = _getBytes( block103 );




	private static final String  block104 =""
	+"\n"
	+"";


	private static byte[]  block104Bytes = _getBytes( block104 );




	private static final String  block105 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block105Bytes = _getBytes( block105 );




	private static final String  block106 =""
	+"\n"
	+"";


	private static byte[]  block106Bytes = _getBytes( block106 );




	private static final String  block107 =""
	+"\n"
	+"";


	private static byte[]  block107Bytes = _getBytes( block107 );




	private static final String  block108 =""
	+"\n"
	+"";


	private static byte[]  block108Bytes = _getBytes( block108 );




	private static final String  block109 =""
	+"\n"
	+"\n"
	+"";


	private static byte[]  block109Bytes = _getBytes( block109 );




	/**
	 * Renders the page for one request. It sets cache headers and the content type, and gets or
	 * creates the session's AustinContext. If the security context is invalid it forwards to
	 * login. Otherwise it runs the access check inside a try, writes the header, breadcrumb and
	 * body, and in finally closes performance logging and the database context. A forward URL left
	 * in the GUI context then replaces the output.
	 */
	public void _jspService(HttpServletRequest request, 
		HttpServletResponse response)
		throws IOException, ServletException {
		getServletConfig().getServletContext();
		HttpSession session = null;
		__data_src_parent page = this;
		JspFactory jspxFactory = JspFactory.getDefaultFactory();
		// Passes a null error page, requires a session, and uses an 8192-character buffer with
		// autoflush. The buffer is what lets out.clear() discard earlier output before the
		// forwards below, as long as it has not been flushed yet.
		PageContext pageContext = jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);

		JspWriter out = pageContext.getOut();
		// Kept so that the outer catch can pop any nested body writers back to the page's own
		// writer before handing the exception to the page context.
		final JspWriter originalOut = out;
		// Creates the session when it is missing, since the AustinContext is stored as a session
		// attribute.
		session = request.getSession( true );      

		try {
				// Each writeText call pairs an inline literal with its blockNBytes field, and the
				// literal must match the blockN string.
				writeText(response, 
				out, 
				"<!---- Example Vendor Confidential\n"
		+"-- OCO Source Materials\n"
		+"-- 5724-I68.\n"
		+"-- (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n"
		+"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
		+" -- restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n"
		+"-->\n"
		+"\n"
		+"", 
				block0Bytes);

					writeText(response, 
					out, 
					"\n", 
					block1Bytes);

					writeText(response, 
					out, 
					"\n", 
					block2Bytes);

					writeText(response, 
					out, 
					"\n", 
					block3Bytes);

					writeText(response, 
					out, 
					"\n", 
					block4Bytes);

					writeText(response, 
					out, 
					"\n", 
					block5Bytes);

					writeText(response, 
					out, 
					"\n", 
					block6Bytes);

					writeText(response, 
					out, 
					"\n", 
					block7Bytes);

					writeText(response, 
					out, 
					"\n", 
					block8Bytes);

					writeText(response, 
					out, 
					"\n", 
					block9Bytes);

					writeText(response, 
					out, 
					"\n", 
					block10Bytes);

					writeText(response, 
					out, 
					"\n", 
					block11Bytes);

				    // Set headers so that the page is not cached, no matter what browser is used
				    response.setHeader("Pragma", "no-cache");
				    response.setHeader("Expires", "-1");
				    response.setHeader("Cache-Control", "no-cache");

					writeText(response, 
					out, 
					"\n\n", 
					block12Bytes);

					writeText(response, 
					out, 
					"\n\n", 
					block13Bytes);

				// Set while output is still buffered, so the header takes effect. From here on
				// hasEncodingChanged sees Const.CHARSET_VALUE, so blocks written before and after
				// this line can take different writeText paths.
				response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
				 
					writeText(response, 
					out, 
					"\n", 
					block14Bytes);

				// One AustinContext per session, created on first use.
				AustinContext ctx = null;
					ctx = (AustinContext)session.getAttribute("ctx");
				
				    // Create a new AustinContext if there isn't one already
				    if (ctx == null) {
						// Lock on session object to make sure that there will be only
						// one context object created per session
						synchronized(session) {
						// Re-read under the session lock because another request may have created
						// the context between the unlocked read and acquiring the lock; creating a
						// second one would replace it.
						ctx = (AustinContext)session.getAttribute("ctx");
					
						if (ctx == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}

					writeText(response, 
					out, 
					"\n", 
					block15Bytes);

				     // Wraps the servlet request; the parameter reads below go through this
				     // wrapper.
				     FuzaoRequest req = new FuzaoRequest(request);
				      // trigoLogin stays the null default unless checkString returns the
				      // trigo_login parameter, and only then is the context reinitialized from the
				      // request before the security check.
				      String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
				      if (null != trigoLogin)
				      {
				           ctx.initializeContextFromRequest(req);
				      }

				    // If SecurityContext is not valid, display login page
				    if (!ctx.getSecurityContext().isValid()) {
				        // URL to return to after login. It is the current URI plus query string
				        // for the secure-invoker page or when trigo_login was sent, otherwise
				        // null, which clears any earlier target; for example /a.jsp?trigo_login=x
				        // would be stored whole.
				        String jspForwardURL = null;
				        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
				       {
				           jspForwardURL = req.getRequestURI() + "?" + req.getQueryString();
				       }
				       
				       ctx.getGUIContext().setJSPForwardURL (jspForwardURL);
				   
					writeText(response, 
					out, 
					"\n", 
					block16Bytes);

			            // Discards the buffered template text so that only the login page is sent.
			            // The return comes before the inner try, so its finally cleanup does not
			            // run on this path.
			            out.clear();
			            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				        return;
				    }

				// Our logic code is wrapped in try-catch/finally. This try-catch
				// covers security context code as well just in case an exception is
				// thrown.
				   boolean accessAllowed;
				    
				        //    FuzaoThread is to get thread information for the JSP
				    try {
				        // Registered here and unregistered in the finally block below, so the
				        // thread is registered only while this page runs.
				        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
				       
				
				        // Reset before the outer Page:: timer begins; that timer is ended and the
				        // log dumped in the finally block.
				        ctx.getPerfLog().reset();
				        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
				       
				
				            // Starts as allowed; the checks below can only turn it off.
				            accessAllowed = true;
				    
				            // Check access
				            if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
				                subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
				                !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
				                subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
				                subMenu != ResourceList.PAGE_OBJ_RENDERER &&
				                subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
				                subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
				                // Denied when the user lacks the action named pageId + "__view"
				                // (page id X gives X__view) and the page is none of the exempt
				                // pages: no-privilege, sign-out, effective company, renderer and
				                // workflow step.
				                accessAllowed = false;
				            }
				
				            // Austin-only pages are denied to non-Austin users
				            if ((ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) &&
				                    (accessAllowed))
				            {
				                // A page flagged for ctx.isAustin() users is denied to everyone
				                // else, even when the view check passed.
				                accessAllowed = false;
				            }
				
				            // Marks the context invalid so the body shows the no-privilege warning
				            // instead of page content. Pages whose id starts with HELP_ (indexOf
				            // returns 0) are not marked, so a denied help page still renders.
				            if (!accessAllowed && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
				                ctx.setValid(false);
				            }
				
				            // Set current submenu id
				            ctx.getGUIContext().setCurrentSubMenu(subMenu);
				
				            // Company id used for the activity log when ctx.isAustin() is true.
				            int companyId = ctx.getCompanyId();
				         
					writeText(response, 
					out, 
					"\n\n", 
					block18Bytes);

					writeText(response, 
					out, 
					"\n", 
					block19Bytes);

					writeText(response, 
					out, 
					"\n", 
					block20Bytes);

					writeText(response, 
					out, 
					"<!-- \n"
				+"-- Example Vendor Confidential\n"
				+"-- OCO Source Materials\n"
				+"-- 5724-I68.\n"
				+"-- (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n"
				+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
				+"-- restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n"
				+"--> \n"
				+"", 
					block21Bytes);

					writeText(response, 
					out, 
					"\n", 
					block22Bytes);

					writeText(response, 
					out, 
					"\n", 
					block23Bytes);

					writeText(response, 
					out, 
					"\n", 
					block24Bytes);

					writeText(response, 
					out, 
					"\n", 
					block25Bytes);

					writeText(response, 
					out, 
					"\n", 
					block26Bytes);

					writeText(response, 
					out, 
					"\n", 
					block27Bytes);

					writeText(response, 
					out, 
					"\n", 
					block28Bytes);

					writeText(response, 
					out, 
					"\n", 
					block29Bytes);

					writeText(response, 
					out, 
					"\n", 
					block30Bytes);

					writeText(response, 
					out, 
					"\n", 
					block31Bytes);

					writeText(response, 
					out, 
					"\n", 
					block32Bytes);

					writeText(response, 
					out, 
					"\n", 
					block33Bytes);

					writeText(response, 
					out, 
					"\n", 
					block34Bytes);

					writeText(response, 
					out, 
					"\n", 
					block35Bytes);

					writeText(response, 
					out, 
					"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\">"
				+"</script>\t\n"
				+"<!-- i18n_end by jdoe, 2004-07-19 -->\n"
				+"\n"
				+"", 
					block36Bytes);

					writeText(response, 
					out, 
					"\n", 
					block37Bytes);

					writeText(response, 
					out, 
					"\n", 
					block38Bytes);

				     // Extra td style used only when the GB18030_enabled setting is exactly "on".
				     // Otherwise it stays empty and nothing is added to the popup cell.
				     String strTemp = "";
				    if(Configuration.getValue("GB18030_enabled","off").equals("on"))
				    {
				     strTemp="style=\"font-family:\u5b8b\u4f53-18030\"";
				    }
				   
					writeText(response, 
					out, 
					"\n\n<script>var initialTime = (new Date()).valueOf();"
				+"</script>\n"
				+"\n"
				+"\n"
				+"<script language=\"JavaScript\">\n"
				+"    var pagectx = new Object();\n"
				+"    // i18n_begin by rroe, 2004-07-12\n"
				+"    var oPopup = window.createPopup();\n"
				+"function show(obj)\n"
				+"{   \n"
				+"    \n"
				+"    var display='<table><tr><td nowrap ", 
					block39Bytes);

					// Printed between block39 and block40, that is, inside the opening td tag of
					// the popup markup.
					out.print( String.valueOf(strTemp ));
					writeText(response, 
					out, 
					"" +" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
				+"    display+=obj.options[obj.selectedIndex].text;\n"
				+"    display+='</td></tr></table>';\n"
				+"    oPopup.document.body.innerHTML =display; \n"
				+"    var popupBody = oPopup.document.body; \n"
				+"    // The following popup object is used only to detect what height the\n"
				+"    // displayed popup object should be using the scrollHeight property.\n"
				+"    // This is important because the size of the popup object varies\n"
				+"    // depending on the length of the definition text. This first\n"
				+"    // popup object is not seen by the user.\n"
				+"    oPopup.show(0, 0, 0, 25); \n"
				+"    var realWidth= popupBody.scrollWidth;\n"
				+"    // Hides the dimension detector popup object.\n"
				+"    oPopup.hide(); \n"
				+"    \n"
				+"    var lefter2 = event.offsetY+0;\n"
				+"    var topper2 = event.offsetX+0; \n"
				+"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
				+"}\n"
				+"//i18n_end\n"
				+"</script>\n"
				+"\n"
				+"\n"
				+"<script>var initialTime = (new Date()).valueOf();"
				+"</script>\n"
				+"", 
					block40Bytes);

				     // Start a timer for this servlet
				    AustinTimer timer = new AustinTimer();
				
				
				    // A locale parameter replaces the context locale. It is split on underscores
				    // into language, country and variant, and missing parts stay empty: "en_US"
				    // gives ("en","US",""). StringTokenizer skips empty tokens and tokens beyond
				    // the third are ignored, so "en__X" gives ("en","X","").
				    String nextLocale = req.getParameter("locale");
				    if (null != nextLocale) {
				        String nextLang, nextCountry, nextVariant;
				        nextLang = nextCountry = nextVariant = "";
				        StringTokenizer st = new StringTokenizer(nextLocale, "_");
				        if (st.hasMoreTokens()) {
				            nextLang = st.nextToken();
				            if (st.hasMoreTokens()) {
				                nextCountry = st.nextToken();
				                if (st.hasMoreTokens()) {
				                    nextVariant = st.nextToken();
				                }
				            }
				        }
				        ctx.getLocaleContext().setLocale(new Locale(nextLang, nextCountry, nextVariant));
				    }
				
				
				    // Activity is logged only when bit 0 of the log flag is set: a flag of 3 logs,
				    // a flag of 2 does not.
				    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1){
				        // record every user's activity here
				        int attrUserValue =  ctx.getSecurityContext().getUserId();
				        // ctx.isAustin() users are logged against the context's company id, other
				        // users against their security context's company.
				        int attrCompanyValue =  (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());
				        GenSecLogUseractivity actObj = new GenSecLogUseractivity(attrUserValue, attrCompanyValue,
				                                                                 subMenu,  new Date());
				        GenSecLogUseractivityTable.insert(ctx,  actObj);
				    }
				
				    ctx.getLocalContext().setPage(subMenu);
				
				    // Header timer, ended after the hidden inputs are printed and before the body
				    // timer begins.
				    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
				
				    // Rebuilds the look from display_look before any look-dependent output, such
				    // as the stylesheet, paragraphs and bottom row, is produced.
				    if (null != req.getParameter("display_look")) {
				        ctx.getGUIContext().buildLook(req.getParameter("display_look"));
				    }

					writeText(response, 
					out, 
					"\n\n<html ", 
					block41Bytes);

				    // Reads the locale after the locale parameter above has been applied, so a
				    // switched locale affects direction on this same request.
				    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
				   
					writeText(response, 
					out, 
					" dir=\"RTL\" ", 
					block42Bytes);

				    }
				   
					writeText(response, 
					out, 
					"" +">\n"
				+"<head>\n"
				+"<title>", 
					block43Bytes);

					// The title text comes from Tools for this subMenu.
					out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
					writeText(response, 
					out, 
					"" +"</title>\n"
				+"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
				+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", 
					block44Bytes);

					out.print( String.valueOf(Const.CHARSET_VALUE));
					writeText(response, 
					out, 
					"" +"\">\n"
				+"\n"
				+"", 
					block45Bytes);

					out.print( String.valueOf(UtilBean.getHeadFont( )));
					writeText(response, 
					out, 
					"" +"\n"
				+"<script src=\"/js/tools.js\"></script>\n"
				+"\n"
				+"", 
					block46Bytes);

					writeText(response, 
					out, 
					"" +"\n"
				+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
				+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
				+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
				+"\n"
				+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
				+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
				+"\n"
				+"<script>\n"
				+"function nyi() { alert('not yet implemented');}\n"
				+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
				+"//Menu.prototype.mouseHoverDisabled = true;\n"
				+"Menu.prototype.showTimeout = 250;\n"
				+"Menu.prototype.closeTimeout = 250;\n"
				+"</script>\n"
				+"\n"
				+"\n"
				+"", 
					block47Bytes);

					writeText(response, 
					out, 
					"" +"\n"
				+"\n"
				+"", 
					block48Bytes);

					// The stylesheet comes from the current look, which reflects any display_look
					// rebuild above.
					out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
					writeText(response, 
					out, 
					"" +"\n"
				+"\n"
				+"", 
					block49Bytes);

					out.print( String.valueOf( UtilBean.getAppFont(ctx) ));
					writeText(response, 
					out, 
					"" +"\n"
				+"\n"
				+"", 
					block50Bytes);

				    // Warn the user a sixth of the session timeout before it expires
				    int maxResetInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
				    // The threshold is five sixths of max_inactive_interval, with 1800 as the
				    // checkInt default. With 1800 the warning interval is 300, the printed
				    // threshold is (1800-300)*1000 = 1500000 ms, and the message shows 300/60 = 5.
				    // Integer division drops remainders: 1000 gives 166 and then 2 minutes.
				    int timeoutWarningInterval = maxResetInterval/6;
				   
					writeText(response, 
					out, 
					"\n<script language=\"JavaScript\">\n"
				+"\n"
				+"\n"
				+"    setLastPostTime();\n"
				+"    function resetTrigoSessionIE4()\n"
				+"    {\n"
				+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
				+"        if (timeSinceLastPost >= ", 
					block51Bytes);

					// Threshold in milliseconds; the same expression is printed at every delay
					// slot in the script below.
					out.print( String.valueOf( (maxResetInterval - timeoutWarningInterval) * 1000 ));
					writeText(response, 
					out, 
					")\n"
				+"        {\n"
				+"            if (window.confirm(\"", 
					block52Bytes);

				       // The localized message receives the warning interval in whole minutes as a
				       // string argument.
				       out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{timeoutWarningInterval/60 + ""})));
					writeText(response, 
					out, 
					"\"))\n"
				+"            {\n"
				+"                var f = document.reset_session_form;\n"
				+"                f.submit();\n"
				+"                window.setTimeout(\"resetTrigoSessionIE4()\", ", 
					block53Bytes);

					out.print( String.valueOf( (maxResetInterval - timeoutWarningInterval) * 1000 ));
					writeText(response, 
					out, 
					");\n"
				+"            }\n"
				+"        }\n"
				+"        else\n"
				+"        {\n"
				+"            window.setTimeout(\"resetTrigoSessionIE4()\", ", 
					block54Bytes);

					// Printed just before block55's -timeSinceLastPost, which gives the remaining
					// wait.
					out.print( String.valueOf( (maxResetInterval - timeoutWarningInterval) * 1000 ) );
					writeText(response, 
					out, 
					"-timeSinceLastPost);\n"
				+"        }\n"
				+"    }\n"
				+"\n"
				+"    function resetTrigoSessionPopup(a) {\n"
				+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
				+"        if (timeSinceLastPost >= ", 
					block55Bytes);

					out.print( String.valueOf((maxResetInterval - timeoutWarningInterval) * 1000));
					writeText(response, 
					out, 
					")\n"
				+"        {\n"
				+"            h = 100;\n"
				+"            w = 100;\n"
				+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
				+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
				+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
				+"                \n"
				+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
				+"            reset_session_window.document.writeln('<html><body>');\n"
				+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
				+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
				+"            reset_session_window.document.writeln('    if (window.confirm(\"", 
					block56Bytes);

				       // Same message, this time inside a double-quoted confirm() argument that is
				       // itself inside a single-quoted writeln string for the popup.
				       out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{timeoutWarningInterval/60 + ""})));
					writeText(response, 
					out, 
					"\"))');\n"
				+"            reset_session_window.document.writeln('    {');\n"
				+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
				+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", 
					block57Bytes);

					out.print( String.valueOf(((maxResetInterval - timeoutWarningInterval) * 1000)));
					writeText(response, 
					out, 
					");');\n"
				+"            reset_session_window.document.writeln('    }');\n"
				+"            reset_session_window.document.writeln('<\\/script>');\n"
				+"            reset_session_window.document.writeln('</body></html>');\n"
				+"            reset_session_window.close();\n"
				+"        }\n"
				+"        else\n"
				+"        {\n"
				+"            window.setTimeout(\"resetTrigoSessionPopup()\", ", 
					block58Bytes);

					out.print( String.valueOf(((maxResetInterval - timeoutWarningInterval) * 1000)));
					writeText(response, 
					out, 
					"-timeSinceLastPost);\n"
				+"        }\n"
				+"    }\n"
				+"\n"
				+"    if (IE4)\n"
				+"    {\n"
				+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
				+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
				+"        document.writeln(\" action='/blank.jsp'></form>\");\n"
				+"        window.setTimeout(\"resetTrigoSessionIE4()\", ", 
					block59Bytes);

					out.print( String.valueOf( (maxResetInterval - timeoutWarningInterval) * 1000 ));
					writeText(response, 
					out, 
					");\n"
				+"    }\n"
				+"    else\n"
				+"    {\n"
				+"        window.setTimeout(\"resetTrigoSessionPopup()\", ", 
					block60Bytes);

					out.print( String.valueOf( (maxResetInterval - timeoutWarningInterval) * 1000 ));
					writeText(response, 
					out, 
					");\n"
				+"    }\n"
				+"</script>\n"
				+"\n"
				+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
				+"\n"
				+"", 
					block61Bytes);

					// Toolbar position output from UtilBean, placed after the coolbuttons script
					// and before dockbar.js.
					out.print( String.valueOf( UtilBean.getToolbarPos( ctx ) ));
					writeText(response, 
					out, 
					"\n"
				+"\n"
				+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
				+"\n"
				+"<style type=\"text/css\">\n"
				+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
				+"</style>\n"
				+"\n"
				+"</head>\n"
				+"\n"
				+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
				+"", 
					block62Bytes);

				          // The breadcrumb is built from the current menu up through its parents.
				          StringBuffer lookstr = new StringBuffer();
				    StringBuffer links = new StringBuffer();
				
				    TopMenu2 menu = ctx.getMenu(subMenu);
				    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
				
				    lookstr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
				
				    // The current page's cell is bold, has no link and takes the remaining width.
				    links.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				    links.append("<b><font color='#111111'>");
				    links.append(menu.getMainPageName(ctx));
				    links.append("</font></b></td>");
				
				    // Each parent is prepended as a link cell plus a separator in front of the
				    // text built so far. For a chain Top > Data > Page the result reads Top,
				    // separator, Data, separator, Page.
				    while (menu.getParentMenu() != null) {
				        menu = menu.getParentMenu();
				
				        // Display name is main page name, except for the top menu
				        String menuLabel;
				        // The topmost menu is labelled with its name, and every other ancestor
				        // with its main page name.
				        if (null == menu.getParentMenu()) {
				            menuLabel = menu.getName();
				        } else {
				            menuLabel = menu.getMainPageName(ctx);
				        }
				
				        // Holds the text built so far so that the new cells can go in front of it.
				        StringBuffer prevlink = links;
				        links = new StringBuffer();
				
				        links.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
				        // Links open the ancestor's main page URL in the rightframe frame.
				        links.append(ctx.getPageURL(menu.getMainPageId()));
				        links.append("'><b><font color='#111111'>");
				        links.append(menuLabel);
				        links.append("</font></b></a></td>");
				
				        links.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx)
				                     + "</td>");
				        links.append(prevlink);
				    }
				
				    lookstr.append(links);
				    lookstr.append("</tr></table>");
				
				   
					writeText(response, 
					out, 
					"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
				+"\n"
				+"<script language='JavaScript'>\n"
				+"\n"
				+"var page_bookmark_mylinks_extra = '';\n"
				+"var page_bookmark_mylinks_title = '';\n"
				+"var page_bookmark_mylinks_submenu_id = '';\n"
				+"", 
					block63Bytes);

				// Only show bookmark controls if bookmarking this page is allowed
				    if (ctx.getPageAddFlag(subMenu)) {
						// HTML for the bookmark entry: a link to this page in rightframe wrapping
						// a td with hover colours and the page title. It is escaped for JavaScript
						// when printed.
						String bookmarkmylinksdata = "<a class=popupMenu target=rightframe href=\"";
				      bookmarkmylinksdata+=ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
				       
					writeText(response, 
					out, 
					"\n   page_bookmark_mylinks_submenu_id = '", 
					block64Bytes);

					// Page id string assigned to the bookmark submenu variable.
					out.print( String.valueOf( ctx.getPageId(subMenu) ));
					writeText(response, 
					out, 
					"';\n"
				+"   var trigoframe = top.frames[0];\n"
				+"    if (trigoframe != null)\n"
				+"    {\n"
				+"        var contentframe = trigoframe.frames[0];\n"
				+"        if (contentframe != null)\n"
				+"        {\n"
				+"           var leftfrm = contentframe.frames[0];\n"
				+"           if (leftfrm != null\n"
				+"               && leftfrm.LastVisitedModule != null\n"
				+"               && leftfrm.LastVisitedModule.instance != null)\n"
				+"           {\n"
				+"               leftfrm.LastVisitedModule.instance.addLink('", 
					block65Bytes);

					// The numeric subMenu is the first addLink argument.
					out.print( String.valueOf( subMenu ));
					writeText(response, 
					out, 
					"', '", 
					block66Bytes);

					// Escaped because it lands inside a single-quoted JavaScript string.
					out.print( String.valueOf( StringUtils.escapeForJS( bookmarkmylinksdata )) );
					writeText(response, 
					out, 
					"');\n"
				+"           }\n"
				+"        }\n"
				+"    }\n"
				+"", 
					block67Bytes);

				    }
				    
					writeText(response, 
					out, 
					"\n\nif (window.parent)\n"
				+"{\n"
				+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
				+"    {\n"
				+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", 
					block68Bytes);

				    // Breadcrumb HTML printed inside the double-quoted innerHTML string; the HTML
				    // built above uses single-quoted attributes.
				    out.print( String.valueOf( lookstr.toString() ));
					writeText(response, 
					out, 
					"\";\n"
				+"    }\n"
				+"}\n"
				+"\n"
				+"</script>\n"
				+"\n"
				+"", 
					block69Bytes);

				            // Hidden inputs carry the numeric and string page ids.
				            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				            out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu)+"'>");
				            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
				
				                // The body of the page on the success branch.
				                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
				
				                // The access check marked the context invalid. The page shows a
				                // warning paragraph instead of the body and sets the flag back to
				                // true, so a later request using the same session context starts
				                // valid.
				                if (!ctx.isValid()) {
				                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
				                     out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
				                    out.println(ctx.getGUIContext().getLook().endParagraph());
				
				
				                    // Set valid flag back to true
				                    ctx.setValid(true);
				                }
				                    // else display the page body
				                    else {
				       
					writeText(response, 
					out, 
					"\n\n<script>\n"
				+"function smartrenderer()\n"
				+"{\n"
				+"  this.SYNC_FAIL_JS = \"", 
					block70Bytes);

				    out.print( String.valueOf( StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() )) );
					writeText(response, 
					out, 
					"\";\n"
				+"  this.ITEM_MODIFIED_JS = \"", 
					block71Bytes);

				    out.print( String.valueOf( StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() )) );
					writeText(response, 
					out, 
					"\";\n"
				+"  return this;\n"
				+"}\n"
				+"\n"
				+"var  SMARTRENDERER = smartrenderer();\n"
				+"</script>\n"
				+"", 
					block72Bytes);

					writeText(response, 
					out, 
					"\n", 
					block73Bytes);

					writeText(response, 
					out, 
					"\n", 
					block74Bytes);

					writeText(response, 
					out, 
					"\n", 
					block75Bytes);

					writeText(response, 
					out, 
					"\n", 
					block76Bytes);

					writeText(response, 
					out, 
					"\n", 
					block77Bytes);

					writeText(response, 
					out, 
					"\n", 
					block78Bytes);

				            // Back link built from the request and displayed after the two
				            // paragraphs.
				            BackLink backLink = new BackLink(req);

					writeText(response, 
					out, 
					"\n", 
					block79Bytes);

				                // Each paragraph about a related page is shown only when the user
				                // has that page's view action.
				                if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_DATA_SRC_CONSOLE__view))
				                {
				                   
					writeText(response, 
					out, 
					"\n", 
					block80Bytes);

				       // The paragraph's title and description come from
				       // PAGE_OBJ_DATA_SRC_CONSOLE, and startParagraph also receives that page id
				       // and the request.
				       out.print( String.valueOf( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE),ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE,req )));
					out.print( String.valueOf( ctx.getPageDescription(ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE)));
					writeText(response, 
					out, 
					"\n", 
					block81Bytes);

					out.print( String.valueOf( ctx.getGUIContext().getLook().endParagraph()));
					writeText(response, 
					out, 
					"\n", 
					block82Bytes);

				                }
				
					writeText(response, 
					out, 
					"\n", 
					block83Bytes);

				        // Same pattern for the data source create page.
				        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_DATA_SOURCE_CREATE__view))
				        {
				           
					writeText(response, 
					out, 
					"\n", 
					block84Bytes);

				            out.print( String.valueOf( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE, ctx.getPageTitle(ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE),ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE,req )));
					out.print( String.valueOf( ctx.getPageDescription(ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE)));
					writeText(response, 
					out, 
					"\n", 
					block85Bytes);

					out.print( String.valueOf( ctx.getGUIContext().getLook().endParagraph()));
					writeText(response, 
					out, 
					"\n", 
					block86Bytes);

					}
				
					writeText(response, 
					out, 
					"\n", 
					block87Bytes);

					// The back table follows both paragraphs whether or not either one was shown.
					out.print( String.valueOf( backLink.displayBackTable(ctx) ));
					writeText(response, 
					out, 
					"\n", 
					block88Bytes);

					writeText(response, 
					out, 
					"\n", 
					block89Bytes);

					writeText(response, 
					out, 
					"\n", 
					block90Bytes);

					writeText(response, 
					out, 
					"\n", 
					block91Bytes);

					writeText(response, 
					out, 
					"\n\n\n<!-- start footer -->\n\n", 
					block92Bytes);

				                }

				                // The body timer ends here for both the warning branch and the
				                // normal body.
				                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

					writeText(response, 
					out, 
					"\n\n<script>\n"
				+"if (null != initialTime)\n"
				+"{\n"
				+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
				+"}\n"
				+"", 
					block93Bytes);

				    // Server time is printed into the open script block as a JavaScript statement
				    // and recorded in AustinPerformance for subMenu. Failures here are printed and
				    // do not stop the page.
				    try {
				        timer.stop();
				        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
				        AustinPerformance.update(subMenu, timer.getDiff());
				    }
				    catch (Throwable e) {
				        e.printStackTrace();
				    }

					writeText(response, 
					out, 
					"\n// alert(sPerformance);\n"
				+"</script>\n"
				+"\n"
				+"", 
					block94Bytes);

					// Bottom row from the current look, printed just before body and html close.
					out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );
					writeText(response, 
					out, 
					"       \n"
				+"\n"
				+"</body>\n"
				+"</html>\n"
				+"", 
					block95Bytes);

					// Trailing newline blocks written after html closes.
					writeText(response, 
					out, 
					"\n", 
					block96Bytes);

					writeText(response, 
					out, 
					"\n", 
					block97Bytes);

					writeText(response, 
					out, 
					"\n", 
					block98Bytes);

					writeText(response, 
					out, 
					"\n", 
					block99Bytes);

					writeText(response, 
					out, 
					"\n", 
					block100Bytes);

					writeText(response, 
					out, 
					"\n", 
					block101Bytes);

					writeText(response, 
					out, 
					"\n", 
					block102Bytes);

					writeText(response, 
					out, 
					"\n", 
					block103Bytes);

					writeText(response, 
					out, 
					"\n", 
					block104Bytes);

					writeText(response, 
					out, 
					"\n\n", 
					block105Bytes);

					writeText(response, 
					out, 
					"\n", 
					block106Bytes);

				    } 
				    catch (Throwable e) {                     
				        // Default error output: a script that sends the top window to the static
				        // error page.
				        String pageS = "<script language=\"JavaScript\">\n" +
				
				                       "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
				   try {
				                    // Only exceptions other than AustinException are logged to
				                    // jsp.footer.
				                    if (! (e instanceof AustinException)) {
				                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
				                    }
				
				                    // When exception_visible is exactly "true" and ctx.isAustin()
				                    // is true, the stack trace text is shown through
				                    // UtilBean.showError instead of the redirect script.
				                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
				                        CharArrayWriter cw = new CharArrayWriter(1000);
				                        PrintWriter pw = new PrintWriter(cw);
				                        e.printStackTrace(pw);
				                        pageS = UtilBean.showError(ctx, cw.toString());
				                        pw.close();
				                    }
				                } catch (Throwable ee) {
				                } finally {
				                    // Printed in finally so that the error script or error page is
				                    // written even if logging or stack-trace formatting throws.
				                    out.println(pageS);
				                }
				    }
				
				    finally {
				        // Cleans the database context and ends the Page:: timer. It then dumps the
				        // performance log inside a new transaction and commits it. Any failure is
				        // rolled back and logged, and cleanUp runs again in finally to release the
				        // connection.
				        try {
				            // ensure any possible open transaction is closed and connection returned to pool
				            ctx.getDBContext().cleanUp();
				            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
				            ctx.getDBContext().useTransaction();
				            ctx.getPerfLog().dump();
				            ctx.getDBContext().commit();
				        }
				        catch (Throwable e) {
				            // Rollback for any exceptions on commiting a transaction after a page result
				            ctx.getDBContext().rollback();
				            // The commit failure is printed and also logged to jsp.footer after
				            // the rollback.
				            e.printStackTrace();
				            Logger.getLogger("jsp.footer").error("Performance: rollback", e);
				        }
				        finally {
				            // Return user's database context connection object back to the pool
				            ctx.getDBContext().cleanUp();
				        }
				
				        // Pairs with registerJSP and runs on success and after caught failures
				        // alike.
				        FuzaoThread.unregisterThread();
				
				    }
				
				   // redirect to target page
				    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
				    {
				        // A forward target set in the GUI context during the page replaces
				        // everything written so far.
				        StringBuffer sttemp = new StringBuffer("");
				    
				        final HashMap params = ctx.getGUIContext().getJSPForwardParams();
				        if (null != params && params.size() > 0)
				        {
				            int counter=0;
				            // Builds the query string: the first entry gets ? and the rest get &,
				            // so {a=1, b=2} gives ?a=1&b=2, in HashMap iteration order.
				            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet())
				            {
				                String key = (String)entry.getKey(); 
				                String value = (String)entry.getValue();
				                if (0==counter)
				                    sttemp.append("?" +key+ "=" +value+ "");
				                else
				                    sttemp.append("&" +key+ "=" +value+ "");
				     
				                counter++;
				            }
				        }                
				        // The query string's UTF-8 bytes are read back as ISO8859-1, one character
				        // per byte, so a non-ASCII value such as é becomes two characters before
				        // forwarding.
				        String targeturl = ctx.getGUIContext().getJSPForwardURL() + (new String(sttemp.toString().getBytes("UTF-8"), "ISO8859-1"));
				        // Cleared so that the next request using this session's context does not
				        // forward again.
				        ctx.getGUIContext().setJSPForwardURL (null);
				    
				                // The buffer is discarded so that only the target page's output is
				                // sent.
				                out.clear(); 
				        pageContext.forward(targeturl); 
				        return; 
				    }

					// Written only when no forward took place.
					writeText(response, 
					out, 
					"\n", 
					block107Bytes);

					writeText(response, 
					out, 
					"\n", 
					block108Bytes);

					writeText(response, 
					out, 
					"\n\n", 
					block109Bytes);

			}
			catch( Throwable wlx )
			{ 
				while (out != null && out != originalOut) out = pageContext.popBody();
				((PageContextImpl) pageContext).handlePageException(
					wlx);
			} 
		} 

}
