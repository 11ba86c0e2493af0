/*
 * Serves the help introduction page by writing fixed HTML and script fragments interleaved with
 * values from the session's AustinContext, which is created on first use and stored under the
 * session attribute "ctx". A request first passes a login check, which forwards to the page
 * Tools.getURL gives for PAGE_OBJ_ENTER_LOGIN when the security context is not valid. It then runs
 * a page-privilege check, optional locale and look changes and activity logging. Next it writes a
 * header with a breadcrumb and an idle-timeout script, then a body that is either a no-privilege
 * warning or the help text. A finally block closes the performance log, commits or rolls back the
 * context's database work and unregisters the thread; after that, any forward requested through
 * the GUI context is followed. Static text goes through writeText, which chooses per call between
 * cached ISO8859_1 bytes and plain printing.
 */
package jsp_servlet._help;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.help.HelpTools;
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
 * Compiled page for /help/help_intro.jsp.
**/
public final class __help_intro
extends 		  JspBase
implements        StaleIndicator
{
	/**
	 * Page id that every per-request lookup keys on: menu, title, URL, access flags, activity log
	 * row and performance record all use this value. It is static but not final, so a change
	 * affects every later request served by this class.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_HELP_INTRO;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/help_intro.jsp#1 $" ;
	static final String cvsTagName = "$Name$" ;
	/**
	 * Asks the servlet context, cast to the container's StaleChecker, whether this page or any of
	 * the seven fragments it includes has changed since the values recorded with each path. It
	 * returns true at the first stale resource and false only when all eight pass, so its list
	 * must match _staticIsStale entry for entry.
	 */
	public  boolean _isStale() {
		StaleChecker isStaleEnabled = (StaleChecker)getServletConfig().getServletContext();
		Object when = null; long lastRuntime = 0l;
		if (isStaleEnabled.isResourceStale("/help/help_intro.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Performs the same eight checks as _isStale, but takes the StaleChecker as an argument so it
	 * can run without an instance. The order of the checks only decides which resource triggers
	 * the early return, never the result.
	 */
	public static boolean _staticIsStale(StaleChecker isStaleEnabled) {
		Object when = null; long lastRuntime = 0l;
		if (isStaleEnabled.isResourceStale("/help/help_intro.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (isStaleEnabled.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Shared by all requests. It starts true and is set false by getBytes if the ISO8859_1
	 * encoding is unavailable during class initialisation, after which writeText never uses the
	 * byte arrays and a failed conversion leaves that text's array null.
	 */
	private static boolean encodedBytesOk = true;

	/**
	 * Writes the pre-encoded bytes while the response encoding still matches
	 * them, otherwise prints the text.
	 */
	private static void 
	writeText(
	    ServletResponse response,
	    JspWriter out,
	    String staticText,
	    byte[] staticBytes
	)
	throws IOException
	{
		// Both conditions are tested on every call, so a content type set partway through the page
		// takes effect for all later writes. The flag is tested first, which keeps a null array
		// from getBytes away from ByteWriter.write; the cast needs the page writer to be the
		// container's ByteWriter whenever this fast path is taken.
		if (encodedBytesOk && !hasEncodingChanged(response))
		    ((ByteWriter)out).write(staticBytes, staticText);
		else
		    out.print(staticText);
	}

	/**
	 * Returns false when the response encoding is ISO-8859-1, Cp1252, ISO8859_1 or ASCII, treating
	 * those as matching the cached ISO8859_1 bytes, and true for any other value, null included.
	 * Example: if getCharacterEncoding reports UTF-8 after the content type is set, the result is
	 * true and writeText prints strings instead of bytes.
	 */
	private static boolean 
	hasEncodingChanged(
        ServletResponse response
	)
	{
		// Read fresh on each call rather than cached, because the service method changes the
		// content type after the first fragments are written.
		String actualEnc = response.getCharacterEncoding();

		/* the following should be considered equivalent */
		if (!"ISO-8859-1".equals(actualEnc) && !"Cp1252".equals(actualEnc)
		    && !"ISO8859_1".equals(actualEnc) && !"ASCII".equals(actualEnc))
		{
		    if ("ISO8859_1".equals(actualEnc))
		    {
		        return false;
		    }
		    else
		    {
			return true;
		    }
		}        
		else
		{
		    return false;
		}
	}

	/**
	 * Charset name for every cached byte array. hasEncodingChanged must treat it as unchanged, or
	 * the cached bytes would never be written.
	 */
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Encodes a static string once, during class initialisation, in originalEncoding. On
	 * UnsupportedEncodingException it clears the shared encodedBytesOk flag and returns null, so
	 * the class still loads and all output falls back to printing.
	 */
	private static byte[] 
	getBytes(
        String input
	)
	{
		try
		{
			return input.getBytes(originalEncoding);
		}
	    catch (UnsupportedEncodingException uee)
		{
		    encodedBytesOk = false;
		    return null;
	    }
	}


	/* ================================================================ */
	
	private static final String text0 = "\n\n\n" ;
	private static final byte[] text0Bytes;
	/**
	 * Each textN string is paired with a textNBytes array filled by its own static block in
	 * declaration order. The literal is repeated inside the block, so editing one copy without the
	 * other makes the byte path and the print path emit different text.
	 */
	static
	{
		text0Bytes = getBytes("\n\n\n" );
	}
	private static final String text1 = "\n" ;
	private static final byte[] text1Bytes;
	static
	{
		text1Bytes = getBytes("\n" );
	}
	private static final String text2 = "\n" ;
	private static final byte[] text2Bytes;
	static
	{
		text2Bytes = getBytes("\n" );
	}
	private static final String text3 = "\n" ;
	private static final byte[] text3Bytes;
	static
	{
		text3Bytes = getBytes("\n" );
	}
	private static final String text4 = "\n" ;
	private static final byte[] text4Bytes;
	static
	{
		text4Bytes = getBytes("\n" );
	}
	private static final String text5 = "\n" ;
	private static final byte[] text5Bytes;
	static
	{
		text5Bytes = getBytes("\n" );
	}
	private static final String text6 = "\n" ;
	private static final byte[] text6Bytes;
	static
	{
		text6Bytes = getBytes("\n" );
	}
	private static final String text7 = "\n\n" ;
	private static final byte[] text7Bytes;
	static
	{
		text7Bytes = getBytes("\n\n" );
	}
	private static final String text8 = "\n" ;
	private static final byte[] text8Bytes;
	static
	{
		text8Bytes = getBytes("\n" );
	}
	private static final String text9 = "\n\n\n" ;
	private static final byte[] text9Bytes;
	static
	{
		text9Bytes = getBytes("\n\n\n" );
	}
	private static final String text10 = "\n" ;
	private static final byte[] text10Bytes;
	static
	{
		text10Bytes = getBytes("\n" );
	}
	private static final String text11 = "\n" ;
	private static final byte[] text11Bytes;
	static
	{
		text11Bytes = getBytes("\n" );
	}
	private static final String text12 = "\n" ;
	private static final byte[] text12Bytes;
	static
	{
		text12Bytes = getBytes("\n" );
	}
	private static final String text13 = "\n" ;
	private static final byte[] text13Bytes;
	static
	{
		text13Bytes = getBytes("\n" );
	}
	private static final String text14 = "\n" ;
	private static final byte[] text14Bytes;
	static
	{
		text14Bytes = getBytes("\n" );
	}
	private static final String text15 = "\n" ;
	private static final byte[] text15Bytes;
	static
	{
		text15Bytes = getBytes("\n" );
	}
	private static final String text16 = "\n" ;
	private static final byte[] text16Bytes;
	static
	{
		text16Bytes = getBytes("\n" );
	}
	private static final String text17 = "\n" ;
	private static final byte[] text17Bytes;
	static
	{
		text17Bytes = getBytes("\n" );
	}
	private static final String text18 = "\n" ;
	private static final byte[] text18Bytes;
	static
	{
		text18Bytes = getBytes("\n" );
	}
	private static final String text19 = "\n\n" ;
	private static final byte[] text19Bytes;
	static
	{
		text19Bytes = getBytes("\n\n" );
	}
	private static final String text20 = "\n\n" ;
	private static final byte[] text20Bytes;
	static
	{
		text20Bytes = getBytes("\n\n" );
	}
	private static final String text21 = "\n" ;
	private static final byte[] text21Bytes;
	static
	{
		text21Bytes = getBytes("\n" );
	}
	private static final String text22 = "\n" ;
	private static final byte[] text22Bytes;
	static
	{
		text22Bytes = getBytes("\n" );
	}
	private static final String text23 = "\n" ;
	private static final byte[] text23Bytes;
	static
	{
		text23Bytes = getBytes("\n" );
	}
	private static final String text24 = "\n" ;
	private static final byte[] text24Bytes;
	static
	{
		text24Bytes = getBytes("\n" );
	}
	private static final String text25 = "\n\n" ;
	private static final byte[] text25Bytes;
	static
	{
		text25Bytes = getBytes("\n\n" );
	}
	private static final String text26 = "\n" ;
	private static final byte[] text26Bytes;
	static
	{
		text26Bytes = getBytes("\n" );
	}
	private static final String text27 = "\n" ;
	private static final byte[] text27Bytes;
	static
	{
		text27Bytes = getBytes("\n" );
	}
	private static final String text28 = "\n" ;
	private static final byte[] text28Bytes;
	static
	{
		text28Bytes = getBytes("\n" );
	}
	private static final String text29 = "\n" ;
	private static final byte[] text29Bytes;
	static
	{
		text29Bytes = getBytes("\n" );
	}
	private static final String text30 = "\n" ;
	private static final byte[] text30Bytes;
	static
	{
		text30Bytes = getBytes("\n" );
	}
	private static final String text31 = "\n" ;
	private static final byte[] text31Bytes;
	static
	{
		text31Bytes = getBytes("\n" );
	}
	private static final String text32 = "\n" ;
	private static final byte[] text32Bytes;
	static
	{
		text32Bytes = getBytes("\n" );
	}
	private static final String text33 = "\n" ;
	private static final byte[] text33Bytes;
	static
	{
		text33Bytes = getBytes("\n" );
	}
	private static final String text34 = "\n" ;
	private static final byte[] text34Bytes;
	static
	{
		text34Bytes = getBytes("\n" );
	}
	private static final String text35 = "\n" ;
	private static final byte[] text35Bytes;
	static
	{
		text35Bytes = getBytes("\n" );
	}
	private static final String text36 = "\n" ;
	private static final byte[] text36Bytes;
	static
	{
		text36Bytes = getBytes("\n" );
	}
	private static final String text37 = "\n" ;
	private static final byte[] text37Bytes;
	static
	{
		text37Bytes = getBytes("\n" );
	}
	private static final String text38 = "\n" ;
	private static final byte[] text38Bytes;
	static
	{
		text38Bytes = getBytes("\n" );
	}
	private static final String text39 = "\n" ;
	private static final byte[] text39Bytes;
	static
	{
		text39Bytes = getBytes("\n" );
	}
	private static final String text40 = "\n" ;
	private static final byte[] text40Bytes;
	static
	{
		text40Bytes = getBytes("\n" );
	}
	private static final String text41 = "\n" ;
	private static final byte[] text41Bytes;
	static
	{
		text41Bytes = getBytes("\n" );
	}
	private static final String text42 = "\n" ;
	private static final byte[] text42Bytes;
	static
	{
		text42Bytes = getBytes("\n" );
	}
	/**
	 * Loads the shared tools script include. It is written for every request that passes the login
	 * check, before the privilege result changes what the body shows.
	 */
	private static final String text43 = "\n\n\n<!-- i18n_begin by mhollis, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mhollis, 2004-07-19 -->\n\n" ;
	private static final byte[] text43Bytes;
	static
	{
		text43Bytes = getBytes("\n\n\n<!-- i18n_begin by mhollis, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mhollis, 2004-07-19 -->\n\n" );
	}
	private static final String text44 = "\n" ;
	private static final byte[] text44Bytes;
	static
	{
		text44Bytes = getBytes("\n" );
	}
	private static final String text45 = "\n" ;
	private static final byte[] text45Bytes;
	static
	{
		text45Bytes = getBytes("\n" );
	}
	/**
	 * Opens the page script that records initialTime and defines show(), which builds a tooltip
	 * table in a popup. The string ends inside the td tag, so the optional font style printed
	 * right after it becomes an attribute of that cell before text47 closes the tag.
	 */
	private static final String text46 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pdrax, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " ;
	private static final byte[] text46Bytes;
	static
	{
		text46Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pdrax, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " );
	}
	/**
	 * Finishes show(): a first popup is opened at zero width only to read scrollWidth, hidden, and
	 * then reopened at that width at the event offsets. The string ends by setting initialTime
	 * again, which the footer script subtracts to get the client render time.
	 */
	private static final String text47 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" ;
	private static final byte[] text47Bytes;
	static
	{
		text47Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" );
	}
	private static final String text48 = "\n\n<html " ;
	private static final byte[] text48Bytes;
	static
	{
		text48Bytes = getBytes("\n\n<html " );
	}
	/**
	 * Written between text48 and text50 only for bidirectional locales, giving an html tag with
	 * dir RTL; otherwise the tag has no direction attribute.
	 */
	private static final String text49 = " dir=\"RTL\" " ;
	private static final byte[] text49Bytes;
	static
	{
		text49Bytes = getBytes(" dir=\"RTL\" " );
	}
	private static final String text50 = ">\n<head>\n<title>" ;
	private static final byte[] text50Bytes;
	static
	{
		text50Bytes = getBytes(">\n<head>\n<title>" );
	}
	/**
	 * Ends the title and starts the meta content type. Const.CHARSET_VALUE is printed right after
	 * it, so the declared charset matches the one set on the response.
	 */
	private static final String text51 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" ;
	private static final byte[] text51Bytes;
	static
	{
		text51Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" );
	}
	private static final String text52 = "\">\n\n" ;
	private static final byte[] text52Bytes;
	static
	{
		text52Bytes = getBytes("\">\n\n" );
	}
	private static final String text53 = "\n<script src=\"/js/tools.js\"></script>\n\n" ;
	private static final byte[] text53Bytes;
	static
	{
		text53Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n" );
	}
	/**
	 * Loads the menu scripts and skins and sets the Menu prototype show and close timeouts to 250
	 * ms each.
	 */
	private static final String text54 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" ;
	private static final byte[] text54Bytes;
	static
	{
		text54Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" );
	}
	private static final String text55 = "\n\n" ;
	private static final byte[] text55Bytes;
	static
	{
		text55Bytes = getBytes("\n\n" );
	}
	private static final String text56 = "\n\n" ;
	private static final byte[] text56Bytes;
	static
	{
		text56Bytes = getBytes("\n\n" );
	}
	private static final String text57 = "\n\n" ;
	private static final byte[] text57Bytes;
	static
	{
		text57Bytes = getBytes("\n\n" );
	}
	/**
	 * Starts the idle-warning script. The eleven strings from here through text68 are separated by
	 * the warning delay in milliseconds, printed eight times, and by the localized timeout
	 * message, printed twice. They form valid script only when written in exactly that
	 * alternation.
	 */
	private static final String text58 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
	private static final byte[] text58Bytes;
	static
	{
		text58Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " );
	}
	private static final String text59 = ")\n        {\n            if (window.confirm(\"" ;
	private static final byte[] text59Bytes;
	static
	{
		text59Bytes = getBytes(")\n        {\n            if (window.confirm(\"" );
	}
	/**
	 * IE4 path: when the prompt is confirmed, the hidden reset form is submitted and the check is
	 * rescheduled after the full delay printed next. If the prompt is declined, no new check is
	 * scheduled.
	 */
	private static final String text60 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " ;
	private static final byte[] text60Bytes;
	static
	{
		text60Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " );
	}
	/**
	 * Branch for when the delay has not yet passed: the check is rescheduled for the delay minus
	 * timeSinceLastPost. Example: with a 1500000 ms delay and 600000 ms elapsed, the next check
	 * runs after 900000 ms.
	 */
	private static final String text61 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " ;
	private static final byte[] text61Bytes;
	static
	{
		text61Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " );
	}
	private static final String text62 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
	private static final byte[] text62Bytes;
	static
	{
		text62Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " );
	}
	/**
	 * Non-IE4 path: opens a 100 by 100 popup centred on the available screen and writes a form and
	 * a confirm prompt into it. The message printed next lands inside both a single-quoted writeln
	 * argument and a double-quoted confirm string.
	 */
	private static final String text63 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" ;
	private static final byte[] text63Bytes;
	static
	{
		text63Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" );
	}
	/**
	 * When confirmed, the popup submits its form and asks the opener to run resetTrigoSessionPopup
	 * again after the full delay printed next.
	 */
	private static final String text64 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " ;
	private static final byte[] text64Bytes;
	static
	{
		text64Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " );
	}
	private static final String text65 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " ;
	private static final byte[] text65Bytes;
	static
	{
		text65Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " );
	}
	/**
	 * After both reset functions are defined, IE4 gets a hidden iframe and a form that targets it.
	 * Whichever function applies is first scheduled with the warning delay printed after this
	 * string.
	 */
	private static final String text66 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " ;
	private static final byte[] text66Bytes;
	static
	{
		text66Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " );
	}
	private static final String text67 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " ;
	private static final byte[] text67Bytes;
	static
	{
		text67Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " );
	}
	private static final String text68 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" ;
	private static final byte[] text68Bytes;
	static
	{
		text68Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" );
	}
	/**
	 * Closes the head and opens the body, whose onload calls doInitialStuff. The toolbar position
	 * from UtilBean is printed just before this string.
	 */
	private static final String text69 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" ;
	private static final byte[] text69Bytes;
	static
	{
		text69Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" );
	}
	/**
	 * Opens contentDiv and declares the bookmark variables with empty defaults. The assignments in
	 * text71 to text74 are emitted only when the page add flag is set; otherwise these defaults
	 * stay.
	 */
	private static final String text70 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" ;
	private static final byte[] text70Bytes;
	static
	{
		text70Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" );
	}
	private static final String text71 = "\n   page_bookmark_mylinks_submenu_id = '" ;
	private static final byte[] text71Bytes;
	static
	{
		text71Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '" );
	}
	/**
	 * Follows top.frames[0].frames[0].frames[0] with a null check at each level before calling
	 * addLink, so the script does nothing when the page is not inside that frame layout. subMenu
	 * and the escaped link markup fill the two quoted arguments.
	 */
	private static final String text72 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" ;
	private static final byte[] text72Bytes;
	static
	{
		text72Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" );
	}
	private static final String text73 = "', '" ;
	private static final byte[] text73Bytes;
	static
	{
		text73Bytes = getBytes("', '" );
	}
	private static final String text74 = "');\n           }\n        }\n    }\n" ;
	private static final byte[] text74Bytes;
	static
	{
		text74Bytes = getBytes("');\n           }\n        }\n    }\n" );
	}
	/**
	 * Writes the breadcrumb markup into the parent document's path_of_active_page element when
	 * that element exists. The markup is placed inside a double-quoted script string.
	 */
	private static final String text75 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" ;
	private static final byte[] text75Bytes;
	static
	{
		text75Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" );
	}
	private static final String text76 = "\";\n    }\n}\n\n</script>\n\n" ;
	private static final byte[] text76Bytes;
	static
	{
		text76Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n" );
	}
	/**
	 * Defines smartrenderer() holding two localized messages. Both are passed through escapeForJS
	 * before printing because they sit inside double-quoted script strings.
	 */
	private static final String text77 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" ;
	private static final byte[] text77Bytes;
	static
	{
		text77Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" );
	}
	private static final String text78 = "\";\n  this.ITEM_MODIFIED_JS = \"" ;
	private static final byte[] text78Bytes;
	static
	{
		text78Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"" );
	}
	private static final String text79 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" ;
	private static final byte[] text79Bytes;
	static
	{
		text79Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" );
	}
	private static final String text80 = "\n" ;
	private static final byte[] text80Bytes;
	static
	{
		text80Bytes = getBytes("\n" );
	}
	/**
	 * Defines the client search helpers, where search_text upper-cases the keyword before
	 * submitting and alerts when it is empty, and opens the grey title bar in which the help-intro
	 * message is printed in bold.
	 */
	private static final String text81 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>" ;
	private static final byte[] text81Bytes;
	static
	{
		text81Bytes = getBytes("\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>" );
	}
	/**
	 * The help-search URL from HelpTools is printed right after this string as the action of
	 * search_form.
	 */
	private static final String text82 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='" ;
	private static final byte[] text82Bytes;
	static
	{
		text82Bytes = getBytes("</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='" );
	}
	private static final String text83 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>" ;
	private static final byte[] text83Bytes;
	static
	{
		text83Bytes = getBytes("'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>" );
	}
	private static final String text84 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n\t  <p>" ;
	private static final byte[] text84Bytes;
	static
	{
		text84Bytes = getBytes("\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n\t  <p>" );
	}
	private static final String text85 = "</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n        <br>\n\t\t" ;
	private static final byte[] text85Bytes;
	static
	{
		text85Bytes = getBytes("</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n        <br>\n\t\t" );
	}
	private static final String text86 = "\n\n\t\t<br><br>\n\t\t\t<b><a href=\"http://library.vendor.example/software/integration/wpc/library/\">http://library.vendor.example/software/integration/wpc/library/</a></b>\n        <br>\n        <br>\n      </p>\n    </td>\n  </tr>\n</table>\n\n" ;
	private static final byte[] text86Bytes;
	static
	{
		text86Bytes = getBytes("\n\n\t\t<br><br>\n\t\t\t<b><a href=\"http://library.vendor.example/software/integration/wpc/library/\">http://library.vendor.example/software/integration/wpc/library/</a></b>\n        <br>\n        <br>\n      </p>\n    </td>\n  </tr>\n</table>\n\n" );
	}
	private static final String text87 = "\n" ;
	private static final byte[] text87Bytes;
	static
	{
		text87Bytes = getBytes("\n" );
	}
	private static final String text88 = "\n" ;
	private static final byte[] text88Bytes;
	static
	{
		text88Bytes = getBytes("\n" );
	}
	private static final String text89 = "\n" ;
	private static final byte[] text89Bytes;
	static
	{
		text89Bytes = getBytes("\n" );
	}
	private static final String text90 = "\n" ;
	private static final byte[] text90Bytes;
	static
	{
		text90Bytes = getBytes("\n" );
	}
	private static final String text91 = "\n" ;
	private static final byte[] text91Bytes;
	static
	{
		text91Bytes = getBytes("\n" );
	}
	private static final String text92 = "\n" ;
	private static final byte[] text92Bytes;
	static
	{
		text92Bytes = getBytes("\n" );
	}
	private static final String text93 = "\n" ;
	private static final byte[] text93Bytes;
	static
	{
		text93Bytes = getBytes("\n" );
	}
	private static final String text94 = "\n\n\n\n            <p>&nbsp;</p>\n" ;
	private static final byte[] text94Bytes;
	static
	{
		text94Bytes = getBytes("\n\n\n\n            <p>&nbsp;</p>\n" );
	}
	private static final String text95 = "\n" ;
	private static final byte[] text95Bytes;
	static
	{
		text95Bytes = getBytes("\n" );
	}
	private static final String text96 = "\n" ;
	private static final byte[] text96Bytes;
	static
	{
		text96Bytes = getBytes("\n" );
	}
	private static final String text97 = "\n" ;
	private static final byte[] text97Bytes;
	static
	{
		text97Bytes = getBytes("\n" );
	}
	private static final String text98 = "\n" ;
	private static final byte[] text98Bytes;
	static
	{
		text98Bytes = getBytes("\n" );
	}
	private static final String text99 = "\n\n\n<!-- start footer -->\n\n" ;
	private static final byte[] text99Bytes;
	static
	{
		text99Bytes = getBytes("\n\n\n<!-- start footer -->\n\n" );
	}
	/**
	 * Computes the client render time from initialTime. The service method then prints a line that
	 * appends the server time to sPerformance before text101 closes the script.
	 */
	private static final String text100 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" ;
	private static final byte[] text100Bytes;
	static
	{
		text100Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" );
	}
	private static final String text101 = "\n// alert(sPerformance);\n</script>\n\n" ;
	private static final byte[] text101Bytes;
	static
	{
		text101Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n" );
	}
	/**
	 * Closes body and html; the look's bottom row is printed just before this string.
	 */
	private static final String text102 = "       \n\n</body>\n</html>\n" ;
	private static final byte[] text102Bytes;
	static
	{
		text102Bytes = getBytes("       \n\n</body>\n</html>\n" );
	}
	private static final String text103 = "\n" ;
	private static final byte[] text103Bytes;
	static
	{
		text103Bytes = getBytes("\n" );
	}
	private static final String text104 = "\n" ;
	private static final byte[] text104Bytes;
	static
	{
		text104Bytes = getBytes("\n" );
	}
	private static final String text105 = "\n" ;
	private static final byte[] text105Bytes;
	static
	{
		text105Bytes = getBytes("\n" );
	}
	private static final String text106 = "\n" ;
	private static final byte[] text106Bytes;
	static
	{
		text106Bytes = getBytes("\n" );
	}
	private static final String text107 = "\n" ;
	private static final byte[] text107Bytes;
	static
	{
		text107Bytes = getBytes("\n" );
	}
	private static final String text108 = "\n" ;
	private static final byte[] text108Bytes;
	static
	{
		text108Bytes = getBytes("\n" );
	}
	private static final String text109 = "\n" ;
	private static final byte[] text109Bytes;
	static
	{
		text109Bytes = getBytes("\n" );
	}
	private static final String text110 = "\n" ;
	private static final byte[] text110Bytes;
	static
	{
		text110Bytes = getBytes("\n" );
	}
	private static final String text111 = "\n" ;
	private static final byte[] text111Bytes;
	static
	{
		text111Bytes = getBytes("\n" );
	}
	private static final String text112 = "\n\n" ;
	private static final byte[] text112Bytes;
	static
	{
		text112Bytes = getBytes("\n\n" );
	}
	private static final String text113 = "\n" ;
	private static final byte[] text113Bytes;
	static
	{
		text113Bytes = getBytes("\n" );
	}
	private static final String text114 = "\n" ;
	private static final byte[] text114Bytes;
	static
	{
		text114Bytes = getBytes("\n" );
	}
	private static final String text115 = "\n" ;
	private static final byte[] text115Bytes;
	static
	{
		text115Bytes = getBytes("\n" );
	}
	private static final String text116 = "\n" ;
	private static final byte[] text116Bytes;
	static
	{
		text116Bytes = getBytes("\n" );
	}

	
	/* ================================================================ */

	public void
	_jspService(
	    final HttpServletRequest  request,
	    final HttpServletResponse response
	)
	throws IOException,
	       ServletException
	{
		ServletContext                application = getServletConfig().getServletContext();
		final java.lang.String        _jspx_null = null;
		final JspFactory  _jspxFactory = JspFactory.getDefaultFactory();
		__help_intro self = this;
		// The page context gets an 8192-character buffer with autoflush on. The buffer is what
		// lets out.clear() discard earlier output before a forward, which works only while nothing
		// has been flushed.
		PageContext  pageContext = _jspxFactory.getPageContext(this, request, response, (String) _jspx_null, true, 8192, true);
		JspWriter    out = pageContext.getOut();
		JspWriter    _jspx_out = out;
		// The session is created if missing, because the AustinContext is kept there between
		// requests.
		HttpSession  session = request.getSession(true) ;

		try 
		{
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
			writeText(response, out, text17, text17Bytes);
			writeText(response, out, text18, text18Bytes);
			
			// The no-cache headers come after the leading newlines have been written. This works
			// because those few characters are still in the 8192-character buffer, so the response
			// is not yet committed.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");
			
			writeText(response, out, text19, text19Bytes);
			writeText(response, out, text20, text20Bytes);
			// Setting the content type can change the encoding that hasEncodingChanged reads, so
			// any writeText call after this one may switch from cached bytes to printing.
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			writeText(response, out, text21, text21Bytes);
			
			
			Object         tmpAustinContext = null;
			// Reads the context without locking, then reads it again under the session lock before
			// creating one. A context stored by a request that took the lock first is therefore
			// reused rather than overwritten.
			AustinContext  austinContext = (AustinContext) session.getAttribute("ctx") ;
			if (austinContext == null)
			{
				synchronized (session)
				{
					austinContext = (AustinContext) session.getAttribute("ctx") ;
					if (austinContext == null)
					{
						austinContext = new AustinContext() ;
						session.setAttribute("ctx", austinContext) ;
					}
				}
			}
			writeText(response, out, text22, text22Bytes);
			// Request wrapper used for every parameter read below; the original request is still
			// the one given to the page context.
			HttpServletRequest req = new FuzaoRequest(request);
			// A non-null result re-initialises the context from the request and later decides
			// whether the URL is kept for after login; the parameter's value is not otherwise
			// examined here.
			String trigo_login = StringUtils.checkString(req.getParameter("trigo_login"), null);
			if (trigo_login != null)
			    austinContext.initializeContextFromRequest(req);
			// When the security context is invalid, the current URL is kept only for the
			// secure-invoker page or a request with trigo_login. Otherwise null is stored, which
			// replaces any earlier value. Example: a request for /x.jsp?trigo_login=u stores
			// /x.jsp?trigo_login=u.
			if (!austinContext.getSecurityContext().isValid())
			{
			    String forwardURL = null;
			    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
			        || trigo_login != null)
			    {
			        forwardURL = req.getRequestURI() + "?" + req.getQueryString();
			    }
			    
			    austinContext.getGUIContext().setJSPForwardURL(forwardURL);
			    
			    writeText(response, out, text23, text23Bytes);
			    // Discards the buffered output so the forward starts with an empty body. The
			    // return skips the inner try entirely, so no thread registration, performance
			    // record or commit happens for this request.
			    out.clear();
			    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
			    return;
			}
			
		    try
		    {
				// Registered first so that the inner finally, which calls unregisterThread, always
				// has a matching registration.
				FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
				
				// The performance log is reset per request. The begin calls here and below are
				// matched by end calls with identical labels for the header, the body and the
				// whole page; the whole-page end is in the finally block.
				austinContext.getPerfLog().reset();
		        austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
		
			    // pageAccess ends true when the user lacks the action named by this page's id plus
			    // "__view" and the page is not one of the exempt pages listed. For exempt pages,
			    // hasAccess is not even called because of short-circuiting, and the flag stays
			    // false.
			    boolean pageAccess = false;
				if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
				    && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
					&& !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))
					&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
					&& subMenu != ResourceList.PAGE_OBJ_RENDERER
					&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
					&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
					)
					pageAccess = true;
		        
				// austinOnly ends true when the page is flagged as isAustin-only and the current
				// user is not an isAustin user.
				boolean austinOnly = false;
				if (austinContext.getPageAustinOnlyFlag(subMenu)
					&& !austinContext.isAustin())
					austinOnly = true;

				// The context is marked invalid only when one of the flags is set and the page id
				// does not begin with HELP_, since indexOf returns 0 only for that prefix.
				// Example: an id of HELP_X stays valid even with both flags true, while any other
				// id with pageAccess true gets the warning body instead of the content.
				if ( (pageAccess || austinOnly) && austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
				{
					austinContext.setValid(false);
				}

				// Recorded before any header output so the menu and look code called later see
				// this page as the current one.
				austinContext.getGUIContext().setCurrentSubMenu(subMenu);

				// Taken here because an isAustin user's activity row is logged under this company
				// id rather than the security context's.
				int austinCoId = austinContext.getCompanyId() ;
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
				writeText(response, out, text44, text44Bytes);
				writeText(response, out, text45, text45Bytes);
				// Stays empty unless the GB18030_enabled setting is exactly "on"; in that case a
				// font-family style is printed into the tooltip cell markup.
				String tmpChineseFont = "";
				if( Configuration.getValue("GB18030_enabled", "off").equals("on") )
				    tmpChineseFont = "style=\"font-family:\u5b8b\u4f53-18030\"";
				writeText(response, out, text46, text46Bytes);
				out.print(tmpChineseFont);
				writeText(response, out, text47, text47Bytes);
			// Server-side timer for the rest of the render. It is stopped in the footer, and its
			// difference is both printed into the page script and passed to AustinPerformance.
			AustinTimer t = new AustinTimer();
				// Splits the locale parameter on underscores into language, country and variant;
				// tokens beyond the third are ignored and StringTokenizer skips empty tokens.
				// Examples: "fr_CA" gives fr, CA and an empty variant; "en__X" gives en with
				// country X; an empty value gives a Locale whose three parts are all empty.
				if (null != req.getParameter("locale"))
				{
				    String langLocale = req.getParameter("locale");
				    String lang       = "";
				    String country    = "";
				    String variant    = "";
				
				    StringTokenizer tokenizer = new StringTokenizer(langLocale, "_");
				    if (tokenizer.hasMoreTokens())
				    {
				        lang = tokenizer.nextToken();
				        if (tokenizer.hasMoreTokens())
				        {
				            country   = tokenizer.nextToken();
				            if (tokenizer.hasMoreTokens())
				            {
				                variant   = tokenizer.nextToken();
				            }
				        }
				    }
				    
				    austinContext.getLocaleContext().setLocale(new Locale(lang, country, variant));
				}
				// Bit mask tested against the security context's log flag. Example: a flag of 3
				// has bit 1 set, so a row with the user, company, page and current time is
				// inserted; a flag of 2 gives 2 & 1 = 0 and nothing is logged.
				int dbLogActivity = 1;
				if ((dbLogActivity & austinContext.getSecurityContext().getLogFlag()) == dbLogActivity)
				{
					int curUserId = austinContext.getSecurityContext().getUserId();
					int curCoId = (austinContext.isAustin())? austinCoId: austinContext.getSecurityContext().getCompanyId();
					GenSecLogUseractivity gen = new GenSecLogUseractivity(curUserId, curCoId, subMenu, new Date()) ;
					GenSecLogUseractivityTable.insert(austinContext, gen) ;
				}
				austinContext.getLocalContext().setPage(subMenu) ;
				austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
				// The look is rebuilt before any output that depends on it, such as the style
				// sheet and bottom row written later.
				if (null != req.getParameter("display_look"))
				{
					austinContext.getGUIContext().buildLook(req.getParameter("display_look"));
				}
				writeText(response, out, text48, text48Bytes);
				// Checks the locale after the request's locale parameter has been applied, so a
				// locale switch takes effect on the same response.
				if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
				{
				    writeText(response, out, text49, text49Bytes);
				}
				writeText(response, out, text50, text50Bytes);
				// The page title is printed unescaped between the title tags.
				out.print(Tools.displayTitle(austinContext, subMenu));
				writeText(response, out, text51, text51Bytes);
				out.print(Const.CHARSET_VALUE);
				writeText(response, out, text52, text52Bytes);
				out.print(UtilBean.getHeadFont());
				writeText(response, out, text53, text53Bytes);
				writeText(response, out, text54, text54Bytes);
				writeText(response, out, text55, text55Bytes);
				out.print(austinContext.getGUIContext().getLook().getStyleSheet());
				writeText(response, out, text56, text56Bytes);
				out.print(UtilBean.getAppFont(austinContext));
				writeText(response, out, text57, text57Bytes);
				int autoIdleTimedOut = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);	//30min.
				// Example with the 1800 fallback: gap is 300, so the script warns at (1800 - 300)
				// * 1000 = 1500000 ms and the message receives 300/60 = 5. With 3600 the delay is
				// 3000000 ms and the message gets 10. The product is int arithmetic, so intervals
				// above about 2576980 seconds wrap, and an interval below 6 gives a gap of 0 and a
				// message value of 0.
				int gap = autoIdleTimedOut/6;		//Warn reset when there are 5 mins left.
				writeText(response, out, text58, text58Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text59, text59Bytes);
				// The same localized message, with the minutes as its only argument, is printed
				// for both the IE4 confirm and the popup confirm.
				out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {gap/60+""}));
				writeText(response, out, text60, text60Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text61, text61Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text62, text62Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text63, text63Bytes);
				out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {gap/60+""}));
				writeText(response, out, text64, text64Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text65, text65Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text66, text66Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text67, text67Bytes);
				out.print((autoIdleTimedOut - gap)*1000);
				writeText(response, out, text68, text68Bytes);
				out.print(UtilBean.getToolbarPos(austinContext));
				writeText(response, out, text69, text69Bytes);


			// Breadcrumb path: parent menus are prepended, the current page comes last.
			StringBuffer sbPath = new StringBuffer();
			// sbPathLocalized holds the cells built so far. Each loop step builds a new buffer
			// holding the parent's linked cell and a separator, then appends the earlier cells to
			// it.
			StringBuffer sbPathLocalized = new StringBuffer();

			TopMenu2 menu = austinContext.getMenu(subMenu);
			// The colour scheme is chosen from the current page's menu, and its separator image is
			// used between every pair of breadcrumb cells, including cells for parent menus.
			IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(menu.getColorSchemeName());
			String tmp;
			sbPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
			tmp = menu.getMainPageName(austinContext);
	        sbPathLocalized.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	        sbPathLocalized.append("<b><font color='#111111'>");
	        sbPathLocalized.append(tmp);
		    sbPathLocalized.append("</font></b></td>");
		
			// Example: for page C under B under root A, the first step gives B-link, separator, C,
			// and the second gives A-link, separator, B-link, separator, C. The root is labelled
			// with getName and other parents with getMainPageName, and the current page is the
			// only cell without a link.
			while (menu.getParentMenu() != null)
			{
				menu = menu.getParentMenu();
				tmp = (null == menu.getParentMenu())? menu.getName(): menu.getMainPageName(austinContext);
				StringBuffer sbPrevious = sbPathLocalized;
				sbPathLocalized = new StringBuffer();
		        sbPathLocalized.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		        sbPathLocalized.append(austinContext.getPageURL(menu.getMainPageId()));
		        sbPathLocalized.append("'><b><font color='#111111'>");
		        sbPathLocalized.append(tmp);
			    sbPathLocalized.append("</font></b></a></td>");
				sbPathLocalized.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
			    
				sbPathLocalized.append(sbPrevious);
			}

			// The finished cells go inside the single-row table opened above; an empty parent
			// chain leaves only the current page's cell.
			sbPath.append(sbPathLocalized);
			sbPath.append("</tr></table>");
			writeText(response, out, text70, text70Bytes);
			if (austinContext.getPageAddFlag(subMenu))
			{
			    // Registers this page as a link in the left frame's LastVisitedModule.
				String link_line = 
				    "<a class=popupMenu target=rightframe href=\"" +
				    austinContext.getPageURL(subMenu) + "\">" +
				    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
				     austinContext.getPageTitle(subMenu) +
				    "</td></a>";

				// The page id, subMenu and link_line fill the quoted slots in text71 to text74.
				// link_line is passed through escapeForJS because it contains double quotes and
				// sits inside a single-quoted addLink argument.
				writeText(response, out, text71, text71Bytes);
				out.print(austinContext.getPageId(subMenu));
				writeText(response, out, text72, text72Bytes);
				out.print(subMenu);
				writeText(response, out, text73, text73Bytes);
				out.print(StringUtils.escapeForJS(link_line));
				writeText(response, out, text74, text74Bytes);
			}
			writeText(response, out, text75, text75Bytes);
			out.print(sbPath.toString());
			writeText(response, out, text76, text76Bytes);

				// Hidden inputs carrying the numeric page id and its string id; the page id is
				// printed without escaping.
				out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
				
				// Ends the header timing with the same label used at its begin call, then starts
				// the body timing.
				austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
				 austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
				
				// isValid is false when the privilege check above marked the context. After the
				// warning is written, the flag is set back to true so it does not carry over to
				// later pages that use the same session context.
				if (!austinContext.isValid())	// no access
				{
					out.println(austinContext.getGUIContext().getLook().startParagraph(
					    subMenu,
						austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
						-1));
					out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
					out.println(austinContext.getGUIContext().getLook().endParagraph());
					austinContext.setValid(true);
				}
				else
				{
					// Help body: the sync-fail and item-modified messages for smartrenderer come
					// first, then the intro title, the help-search URL and the two help messages,
					// in the order the text fragments expect.
					writeText(response, out, text77, text77Bytes);
					out.print(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
					writeText(response, out, text78, text78Bytes);
					out.print(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
					writeText(response, out, text79, text79Bytes);
					writeText(response, out, text80, text80Bytes);
					writeText(response, out, text81, text81Bytes);
					out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString());
					writeText(response, out, text82, text82Bytes);
					out.print(HelpTools.getURL(austinContext, ResourceList.HELP_SYSTEM_HELP_SEARCH));
					writeText(response, out, text83, text83Bytes);
					writeText(response, out, text84, text84Bytes);
					out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_HELP_WEBSPHERE).toString());
					writeText(response, out, text85, text85Bytes);
					out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_COMPLETE_DOCUMENT).toString());
					writeText(response, out, text86, text86Bytes);
					writeText(response, out, text87, text87Bytes);
					writeText(response, out, text88, text88Bytes);
					writeText(response, out, text89, text89Bytes);
					writeText(response, out, text90, text90Bytes);
					writeText(response, out, text91, text91Bytes);
					writeText(response, out, text92, text92Bytes);
					writeText(response, out, text93, text93Bytes);
					writeText(response, out, text94, text94Bytes);
					writeText(response, out, text95, text95Bytes);
					writeText(response, out, text96, text96Bytes);
					writeText(response, out, text97, text97Bytes);
					writeText(response, out, text98, text98Bytes);
					writeText(response, out, text99, text99Bytes);
				}
				
				// The body end label must match the begin label exactly, and both branches reach
				// it.
				austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
				writeText(response, out, text100, text100Bytes);
				// Timer reporting is wrapped so that a failure here only prints a stack trace and
				// never triggers the error redirect. The println lands inside the still-open
				// footer script and adds the server time to sPerformance.
				try
				{
				    t.stop();
				    out.println("sPerformance += \"[Server (ms): " + t.getDiff() + "]\";");
				    AustinPerformance.update(subMenu, t.getDiff());
				}
				catch(Throwable thr) { thr.printStackTrace(); }
				writeText(response, out, text101, text101Bytes);
				// The bottom row comes from the current look, which may have been rebuilt from
				// display_look earlier in the request.
				out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
				writeText(response, out, text102, text102Bytes);
				writeText(response, out, text103, text103Bytes);
				writeText(response, out, text104, text104Bytes);
				writeText(response, out, text105, text105Bytes);
				writeText(response, out, text106, text106Bytes);
				writeText(response, out, text107, text107Bytes);
				writeText(response, out, text108, text108Bytes);
				writeText(response, out, text109, text109Bytes);
				writeText(response, out, text110, text110Bytes);
				writeText(response, out, text111, text111Bytes);
				writeText(response, out, text112, text112Bytes);
				writeText(response, out, text113, text113Bytes);
			}
			catch(Throwable exp)
			{
				// The default error output is a script that sends the top window to the
				// static-error page. It is printed in the finally below even if logging or
				// building the detailed view throws.
				String err = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
						"</script>\n";
				try
				{
					// Only exceptions that are not AustinException are logged here;
					// AustinException goes straight to the error output.
					if (!(exp instanceof AustinException))
					{
						Logger logger = Logger.getLogger("jsp.footer");
						logger.error("Not an AustinException", exp);
					}
					// The stack trace replaces the redirect only when exception_visible is exactly
					// "true" and the user is an isAustin user.
					if ("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
					{
						CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
						PrintWriter printWriter = new PrintWriter(charArrayWriter);
						exp.printStackTrace(printWriter);
						err = UtilBean.showError(austinContext, charArrayWriter.toString());
						printWriter.close() ;
					}
				}
				catch(Throwable t) { }
				finally { out.println(err); }
			}
			finally
			{
				try
				{
					// Database work is cleaned up first, then the page timing is closed and a
					// transaction is opened for dumping the performance log and committed. Any
					// failure rolls back, and cleanUp runs again in the inner finally either way.
					austinContext.getDBContext().cleanUp();
					
					austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
					austinContext.getDBContext().useTransaction();
					austinContext.getPerfLog().dump();
					austinContext.getDBContext().commit();
				}
				catch(Throwable t)
				{
					austinContext.getDBContext().rollback();
					t.printStackTrace();
					Logger logger = Logger.getLogger("jsp.footer");
					logger.error("Performance: rollback", t);
				}
				finally
				{
					austinContext.getDBContext().cleanUp();
				}
				// Pairs with registerJSP. It runs after the commit or rollback path unless
				// rollback or cleanUp themselves throw.
				FuzaoThread.unregisterThread();
			}

			// A forward requested during rendering is followed only after the commit above.
			// Parameters become a query string with "?" before the first pair and "&" before each
			// later one, in HashMap iteration order. Example: {a=1, b=2} may give ?a=1&b=2 or
			// ?b=2&a=1, and an empty or null map gives an empty string.
			if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet())
			{
				String forwardURL = null;
				String queryString = "";
				
                HashMap jspForwardParams = austinContext.getGUIContext().getJSPForwardParams();
                if(( null != jspForwardParams ) && (jspForwardParams.size() > 0))
                {
                    int iIndex = 0;
                    Set thisSet = jspForwardParams.entrySet();
                    Iterator theIter = thisSet.iterator();
                    Map.Entry thisEntry = null;
                    String keyStr = null;
                    String valStr = null;
                    while (theIter.hasNext())
                    {
                        thisEntry = (Map.Entry)theIter.next();
                    
                        keyStr = (String)thisEntry.getKey();
                        valStr = (String)thisEntry.getValue();
                    
                        if (iIndex==0)
                        {
                            queryString = queryString+"?"+keyStr+"="+valStr+"";
                        }
                        else
                        {
                            queryString = queryString+"&"+keyStr+"="+valStr+"";
                        }
                        iIndex++;
                    }
                }
				
				// The query string is encoded as UTF-8 and those bytes are read back as ISO8859-1,
				// one char per byte. ASCII is unchanged, while é, two bytes in UTF-8, becomes two
				// chars.
				forwardURL = austinContext.getGUIContext().getJSPForwardURL()+
					new String(queryString.toString().getBytes("UTF-8"), "ISO8859-1");
				// Cleared so the forward is followed only once; a later page using this session
				// context will not repeat it.
				austinContext.getGUIContext().setJSPForwardURL(null);
				
				// JspWriter.clear throws IOException if the buffer has already been flushed, which
				// would send control to the outer catch instead of forwarding.
				out.clear();
				pageContext.forward(forwardURL);
				return;
			}
			// These trailing newlines are written only when no forward was taken.
			writeText(response, out, text114, text114Bytes);
			writeText(response, out, text115, text115Bytes);
			writeText(response, out, text116, text116Bytes);
		}
		catch(Throwable t)
		{
			while (out != null && out != _jspx_out) out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}

	
}
