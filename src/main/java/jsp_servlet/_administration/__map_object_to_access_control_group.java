/*
 * Serves an administration page that maps one chosen object (a catalog, hierarchy, selection,
 * import, docstore, workflow or collaboration area) to an access control group. Each request gets
 * or creates a per-session context, sends users without a valid security context to the login
 * page, and checks the page's view privilege. It then writes a header with a session-timeout
 * script and a breadcrumb, and a body driven by a three-step selection manager. Once a group is
 * chosen, the body saves the mapping inside a transaction. A footer reports timing, and a finally
 * step cleans the database context and stores the performance log before any pending forward runs.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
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
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectObject;
import com.ibm.ccd.common.selectBeans.SelectObjectGroup;
import com.ibm.ccd.common.selectBeans.SelectObjectType;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IStaticSelection;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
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

/**
 * Servlet class for the page; static text blocks and their pre-encoded bytes are built once per
 * class load and shared by every request, while the per-user state lives in the session's context
 * object.
 */
public final class __map_object_to_access_control_group extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Used only in the mapping step, when saving the object-to-group link throws.
     */
    static Logger logger = Logger.getLogger ("map_object_to_access_control_group");
    /**
     * Page identifier passed to nearly every context call: menu lookup, title, privilege id, URLs,
     * activity logging and performance statistics.
     */
    static int subMenu = ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/map_object_to_access_control_group.jsp#2 $";
    static final String cvsTagName = "$Name$";
public __map_object_to_access_control_group() {
}
/**
 * Lets the container ask whether the page or any of its five included fragments has changed since
 * the recorded stamps; it returns true at the first stale resource and false only when all six are
 * current.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    String packagePrefix = null;

	// check this resource: /administration/map_object_to_access_control_group.jsp
	if (checker.isResourceStale("/administration/map_object_to_access_control_group.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/login.jsp.include
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/header.jsp.include
	if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/menus.jsp.include
	if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/footer.jsp.include
	if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/login_footer.jsp.include
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
return false;
}
/**
 * Same six checks as the instance method, but using a checker supplied by the caller, so no
 * servlet instance or servlet config is needed.
 */
static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    String packagePrefix = null;

	// check this resource: /administration/map_object_to_access_control_group.jsp
	if (checker.isResourceStale("/administration/map_object_to_access_control_group.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/login.jsp.include
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/header.jsp.include
	if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/menus.jsp.include
	if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/footer.jsp.include
	if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	// check this resource: /utils/login_footer.jsp.include
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
return false;
}
/**
 * Shared by all requests; it becomes false if any block could not be encoded at class load, and
 * from then on every block is printed as text instead of written as bytes.
 */
private static boolean encodedBytesOk = true;

/**
 * Charset in which every blockNBytes array is prepared; the byte fast path is valid only when the
 * response uses a charset that yields the same bytes.
 */
private final static String originalEncoding = "ISO8859_1";

/**
 * Writes one fixed block: when encoding succeeded and the response charset matches, the prepared
 * bytes go straight to the byte-capable writer; otherwise the string is printed and the writer
 * encodes it with the response's current charset.
 */
static private void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String block, byte[] encodedBytes) throws java.io.IOException {
	if(encodedBytesOk && !hasEncodingChanged(response)) {
		((weblogic.servlet.jsp.ByteWriter)out).write(encodedBytes, block);// output pre-encoded bytes
	}else {
		out.print(block);
	}
	
}
/**
 * Indicates whether the encoding has changed.
 * @param response Servlet response object.
 * @return True if the servlet response encoding does not match the jsp file's
 * encoding.
 */
private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
	// A null encoding matches none of the names, so it counts as changed and makes writeText take
	// the string path.
	String responseEncoding = response.getCharacterEncoding();
	if("ISO-8859-1".equals(responseEncoding) || // equivalent to ISO8859_1
		"Cp1252".equals(responseEncoding) || // equivalent to ISO8859_1
		"ISO8859_1".equals(responseEncoding) || // equivalent to ISO8859_1
		"ASCII".equals(responseEncoding)){ // equivalent to ISO8859_1
		// These four names are all treated as producing the same bytes as the prepared arrays for
		// this page's text, so the prepared bytes can be reused.
		return false;
	}else if("ISO8859_1".equals(responseEncoding)){
		// Unreachable in practice, since the first test already covers this name; the result is
		// the same false either way.
		return false;
	}else
		return true;
}

/**
 * Called only from static field initializers, so any failure is recorded in the flag before the
 * first request writes anything.
 */
private static byte[] getBytes(String block) {
	try {
		return block.getBytes(originalEncoding); 
		
	} catch (java.io.UnsupportedEncodingException uee) {
		// Clearing the flag is what keeps the null return from reaching the byte writer: writeText
		// checks the flag before it uses any bytes array.
		encodedBytesOk = false;
	}
	return null;
}
    /**
     * Leading HTML comment block of the page; each blockN below is paired with a blockNBytes
     * holding the same text in the prepared encoding, and both must be changed together.
     */
    private static final String block0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n";
    private static final byte[] block0Bytes = getBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n");
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes("\n");
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = getBytes("\n");
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes("\n");
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes("\n");
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes("\n");
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes("\n");
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes("\n");
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes("\n");
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes("\n");
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes("\n");
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes("\n");
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes("\n");
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = getBytes("\n");
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes("\n");
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes("\n");
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes("\n");
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes("\n");
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes("\n");
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes("\n");
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes("\n");
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes("\n");
    /**
     * Most blocks from here to block63 are only line breaks kept between dynamic sections;
     * removing them changes the whitespace of the output and nothing else.
     */
    private static final String block22 = "\n\n\n";
    private static final byte[] block22Bytes = getBytes("\n\n\n");
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes("\n");
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes("\n");
    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes = getBytes("\n\n");
    private static final String block26 = "\n\n";
    private static final byte[] block26Bytes = getBytes("\n\n");
    private static final String block27 = "\n\n";
    private static final byte[] block27Bytes = getBytes("\n\n");
    private static final String block28 = "\n\n";
    private static final byte[] block28Bytes = getBytes("\n\n");
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes("\n");
    private static final String block30 = "\n\n";
    private static final byte[] block30Bytes = getBytes("\n\n");
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes("\n");
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes("\n");
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes("\n");
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes("\n");
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes("\n");
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes("\n");
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes("\n");
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes("\n");
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes("\n");
    private static final String block40 = "\n\n";
    private static final byte[] block40Bytes = getBytes("\n\n");
    private static final String block41 = "\n\n";
    private static final byte[] block41Bytes = getBytes("\n\n");
    private static final String block42 = "\n";
    private static final byte[] block42Bytes = getBytes("\n");
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes("\n");
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes("\n");
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = getBytes("\n");
    private static final String block46 = "\n\n";
    private static final byte[] block46Bytes = getBytes("\n\n");
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = getBytes("\n");
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = getBytes("\n");
    /**
     * A second copy of the leading comment, written again at the start of the header section.
     */
    private static final String block49 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n";
    private static final byte[] block49Bytes = getBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n");
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes("\n");
    private static final String block51 = "\n";
    private static final byte[] block51Bytes = getBytes("\n");
    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes("\n");
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = getBytes("\n");
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = getBytes("\n");
    private static final String block55 = "\n";
    private static final byte[] block55Bytes = getBytes("\n");
    private static final String block56 = "\n";
    private static final byte[] block56Bytes = getBytes("\n");
    private static final String block57 = "\n";
    private static final byte[] block57Bytes = getBytes("\n");
    private static final String block58 = "\n";
    private static final byte[] block58Bytes = getBytes("\n");
    private static final String block59 = "\n";
    private static final byte[] block59Bytes = getBytes("\n");
    private static final String block60 = "\n";
    private static final byte[] block60Bytes = getBytes("\n");
    private static final String block61 = "\n";
    private static final byte[] block61Bytes = getBytes("\n");
    private static final String block62 = "\n";
    private static final byte[] block62Bytes = getBytes("\n");
    private static final String block63 = "\n";
    private static final byte[] block63Bytes = getBytes("\n");
    /**
     * Pulls in the shared client-side tools script before the page's own scripts use it.
     */
    private static final String block64 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private static final byte[] block64Bytes = getBytes("\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n");
    private static final String block65 = "\n";
    private static final byte[] block65Bytes = getBytes("\n");
    private static final String block66 = "\n";
    private static final byte[] block66Bytes = getBytes("\n");
    /**
     * Opens the tooltip popup script; the optional font style is printed between this block and
     * block68, inside the opening td tag of the popup's table.
     */
    private static final String block67 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block67Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * Finishes the popup function, which measures the content width with a hidden first show and
     * then shows it at the mouse offset, and records the client start time for the footer's timing
     * line.
     */
    private static final String block68 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block68Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    /**
     * Opens the html tag but leaves it unclosed, so the right-to-left attribute can be inserted
     * before block71 closes it.
     */
    private static final String block69 = "\n\n<html ";
    private static final byte[] block69Bytes = getBytes("\n\n<html ");
    /**
     * Written only for bidirectional locales.
     */
    private static final String block70 = " dir=\"RTL\" ";
    private static final byte[] block70Bytes = getBytes(" dir=\"RTL\" ");
    /**
     * Closes the html tag and opens the title; the localized page title is printed between this
     * block and block72.
     */
    private static final String block71 = ">\n<head>\n<title>";
    private static final byte[] block71Bytes = getBytes(">\n<head>\n<title>");
    /**
     * Ends with the charset attribute left open, so the value printed next matches the charset set
     * on the response.
     */
    private static final String block72 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block72Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String block73 = "\">\n\n";
    private static final byte[] block73Bytes = getBytes("\">\n\n");
    /**
     * Follows the head font markup and loads the shared tools script.
     */
    private static final String block74 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block74Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    /**
     * Loads the menu library and sets its stylesheet and the show and close delays used by the
     * page menus.
     */
    private static final String block75 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block75Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String block76 = "\n\n";
    private static final byte[] block76Bytes = getBytes("\n\n");
    private static final String block77 = "\n\n";
    private static final byte[] block77Bytes = getBytes("\n\n");
    private static final String block78 = "\n\n";
    private static final byte[] block78Bytes = getBytes("\n\n");
    /**
     * Starts the session keep-alive script; the threshold in milliseconds is printed after this
     * block, and blocks 80 to 89 alternate with the threshold and the localized warning message.
     */
    private static final String block79 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block79Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * The localized timeout warning goes between this block and block81, inside a confirm call.
     */
    private static final String block80 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block80Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
    /**
     * After the user confirms, the hidden reset form is submitted and the check is scheduled again
     * after a full threshold.
     */
    private static final String block81 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block81Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block82 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block82Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * The text just printed, a minus sign and the elapsed time give the remaining wait, so an
     * early check reschedules itself for exactly the time left.
     */
    private static final String block83 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block83Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * Variant for browsers without IE4 support: it opens a small centred popup that holds the
     * confirm prompt and the reset form.
     */
    private static final String block84 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block84Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final String block85 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block85Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block86 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block86Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * On IE4 the script writes a hidden iframe and a form targeted at it, so the session reset
     * needs no popup window.
     */
    private static final String block87 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block87Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block88 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block88Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * Closes the keep-alive script; the toolbar position value is printed after this block and
     * before block90.
     */
    private static final String block89 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block89Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    /**
     * Closes the head and opens the body, whose onload handler starts the page's client-side
     * setup.
     */
    private static final String block90 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block90Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * Opens the content area and declares the bookmark variables that block92 to block95 may fill
     * in.
     */
    private static final String block91 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block91Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    /**
     * Written only for bookmarkable pages; the page id string goes between this block and block93.
     */
    private static final String block92 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block92Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    /**
     * Reaches through the nested frames to the last-visited list and adds this page to it; the
     * numeric page id and the escaped link fill the two arguments.
     */
    private static final String block93 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block93Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String block94 = "', '";
    private static final byte[] block94Bytes = getBytes("', '");
    private static final String block95 = "');\n           }\n        }\n    }\n";
    private static final byte[] block95Bytes = getBytes("');\n           }\n        }\n    }\n");
    /**
     * Puts the breadcrumb table printed next into the parent frame's active-page element, if that
     * element exists.
     */
    private static final String block96 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block96Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String block97 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block97Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * Defines two localized messages for client scripts; each is escaped for JavaScript before it
     * is printed into its double-quoted slot.
     */
    private static final String block98 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block98Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String block99 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block99Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String block100 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block100Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final String block101 = "\n\n";
    private static final byte[] block101Bytes = getBytes("\n\n");
    private static final String block102 = "\n\n";
    private static final byte[] block102Bytes = getBytes("\n\n");
    private static final String block103 = "\n\n";
    private static final byte[] block103Bytes = getBytes("\n\n");
    private static final String block104 = "\n";
    private static final byte[] block104Bytes = getBytes("\n");
    private static final String block105 = "\n";
    private static final byte[] block105Bytes = getBytes("\n");
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = getBytes("\n");
    private static final String block107 = "\n";
    private static final byte[] block107Bytes = getBytes("\n");
    private static final String block108 = "\n";
    private static final byte[] block108Bytes = getBytes("\n");
    /**
     * Marks where the footer begins; written at the end of the valid-page branch only.
     */
    private static final String block109 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block109Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * Computes client-side render time from the initialTime recorded in the header; the server
     * time is appended to the same string right after this block.
     */
    private static final String block110 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block110Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String block111 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block111Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
    /**
     * Closes the body and the document; the blocks after it are only trailing line breaks.
     */
    private static final String block112 = "       \n\n</body>\n</html>\n";
    private static final byte[] block112Bytes = getBytes("       \n\n</body>\n</html>\n");
    private static final String block113 = "\n";
    private static final byte[] block113Bytes = getBytes("\n");
    private static final String block114 = "\n";
    private static final byte[] block114Bytes = getBytes("\n");
    private static final String block115 = "\n";
    private static final byte[] block115Bytes = getBytes("\n");
    private static final String block116 = "\n";
    private static final byte[] block116Bytes = getBytes("\n");
    private static final String block117 = "\n";
    private static final byte[] block117Bytes = getBytes("\n");
    private static final String block118 = "\n";
    private static final byte[] block118Bytes = getBytes("\n");
    private static final String block119 = "\n";
    private static final byte[] block119Bytes = getBytes("\n");
    private static final String block120 = "\n";
    private static final byte[] block120Bytes = getBytes("\n");
    private static final String block121 = "\n";
    private static final byte[] block121Bytes = getBytes("\n");
    private static final String block122 = "\n\n";
    private static final byte[] block122Bytes = getBytes("\n\n");
    private static final String block123 = "\n";
    private static final byte[] block123Bytes = getBytes("\n");
    private static final String block124 = "\n";
    private static final byte[] block124Bytes = getBytes("\n");
    private static final String block125 = "\n";
    private static final byte[] block125Bytes = getBytes("\n");
    private static final String block126 = "\n";
    private static final byte[] block126Bytes = getBytes("\n");
/**
 * Builds the whole response in one pass. The order of steps matters: the context must exist before
 * the login and privilege checks, the header needs the locale and look chosen from parameters, and
 * the body's warning depends on the validity flag set during the privilege check.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) 
		 throws IOException, ServletException 
{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Gets a page context with a session and an 8192-character autoflushed buffer; the forwards
    // below work only while the output so far still fits in this buffer and nothing has been sent.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session if the request has none, so the context lookup below always has a session
    // to use.
    HttpSession session = request.getSession(true);
    
    // The outer handler catches any Throwable that escapes the page: it pops nested body writers
    // until the original writer is current again, then passes the error to the container's
    // page-exception handling.
    try {


// These blocks are written before the headers are set; that works only because they sit in the
// page buffer and the response has not yet been sent.
writeText(response, out,
block0,block0Bytes);
writeText(response, out,
block1,block1Bytes);
writeText(response, out,
block2,block2Bytes);
writeText(response, out,
block3,block3Bytes);
writeText(response, out,
block4,block4Bytes);
writeText(response, out,
block5,block5Bytes);
writeText(response, out,
block6,block6Bytes);
writeText(response, out,
block7,block7Bytes);
writeText(response, out,
block8,block8Bytes);
writeText(response, out,
block9,block9Bytes);
writeText(response, out,
block10,block10Bytes);
writeText(response, out,
block11,block11Bytes);
writeText(response, out,
block12,block12Bytes);
writeText(response, out,
block13,block13Bytes);
writeText(response, out,
block14,block14Bytes);
writeText(response, out,
block15,block15Bytes);
writeText(response, out,
block16,block16Bytes);
writeText(response, out,
block17,block17Bytes);
writeText(response, out,
block18,block18Bytes);
writeText(response, out,
block19,block19Bytes);
writeText(response, out,
block20,block20Bytes);
writeText(response, out,
block21,block21Bytes);
writeText(response, out,
block22,block22Bytes);
writeText(response, out,
block23,block23Bytes);
writeText(response, out,
block24,block24Bytes);
writeText(response, out,
block25,block25Bytes);
writeText(response, out,
block26,block26Bytes);
writeText(response, out,
block27,block27Bytes);
writeText(response, out,
block28,block28Bytes);
writeText(response, out,
block29,block29Bytes);
writeText(response, out,
block30,block30Bytes);
writeText(response, out,
block31,block31Bytes);
writeText(response, out,
block32,block32Bytes);
writeText(response, out,
block33,block33Bytes);
writeText(response, out,
block34,block34Bytes);
writeText(response, out,
block35,block35Bytes);
writeText(response, out,
block36,block36Bytes);
writeText(response, out,
block37,block37Bytes);
writeText(response, out,
block38,block38Bytes);
writeText(response, out,
block39,block39Bytes);

// Three headers ask browsers and proxies not to cache the page, since its content depends on the
// user's session and selections.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");


writeText(response, out,
block40,block40Bytes);
writeText(response, out,
block41,block41Bytes);

	// After this call the response charset is the application's configured one, and writeText
	// compares each later block against it when choosing bytes or text.
	response.setContentType("text/html; charset="+Const.CHARSET_VALUE);


writeText(response, out,
block42,block42Bytes);

	// everyone should have a context
     AustinContext  ctx = null;
     // Double-checked creation: the unsynchronized read serves the common case, and the second
     // read under the session lock stops two concurrent first requests from each storing their own
     // context.
     ctx = (AustinContext)session.getAttribute("ctx");
     if (ctx == null) {
		synchronized(session) {
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null){
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
     }
  }
}


writeText(response, out,
block43,block43Bytes);

    // Parameters are read through this wrapper from here on, not through the raw request.
    HttpServletRequest fr = new FuzaoRequest(request);
    // The login field falls back to null when it is not usable, and that null is what marks a
    // plain page visit rather than a login attempt.
    String login = StringUtils.checkString(fr.getParameter("trigo_login"), null);
    if (null != login ){
        // A submitted login fills the security context from the request before the validity check
        // below.
        ctx.initializeContextFromRequest(fr);
    }
    // Without a valid security context the page does not render; the user is sent to the login
    // page instead.
    if (ctx.getSecurityContext().isValid() == false ){
        // remember the requested page for the secure invoker or an explicit login
        String forwardURL = null;
        // Only the secure invoker page or an explicit login attempt remembers the current URL, for
        // example a path with query "id=5" becomes the path followed by "?id=5"; in every other
        // case null is stored, clearing any earlier target.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login){
            forwardURL = fr.getRequestURI() + "?" + fr.getQueryString();
        }
        // The GUI context keeps this target, and the login flow can use it to return to the
        // requested page.
        ctx.getGUIContext().setJSPForwardURL(forwardURL);


writeText(response, out,
block44,block44Bytes);

		// Discarding the buffer drops the blocks already written, so the login page's output is
		// not mixed with this page's markup; the return skips the inner try, so none of its
		// cleanup runs on this path.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		
		return;
    }

    // The inner try's finally always ends the performance timer, cleans the database context and
    // unregisters the thread, whether the page finishes or fails.
    try {

        // Registers the current thread under this page's URL; it is paired with unregisterThread
        // at the end of the finally below.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Resets the performance log for this request and opens the page-level timer, which the
        // finally block closes before dumping the log.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

		// Forward people who deny access
		boolean invalid = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
		    ! ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
		    subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
		    subMenu != ResourceList.PAGE_OBJ_RENDERER &&
		    subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
		    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

		// or people who are looking at austin only pages
        invalid = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) || invalid;
		// Help pages are exempt: indexOf returning 0 means the page id starts with the prefix. Any
		// other page that fails the view-privilege or Austin-only test still renders its header,
		// but its body shows a warning instead of the mapping form.
		if (invalid && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
		  // mark the context invalid so the body shows a no-privilege warning
		  ctx.setValid(false);
		}

		// configid holds the context's company id; the activity log below uses it in place of the
		// user's own company when the context is Austin.
		ctx.getGUIContext().setCurrentSubMenu(subMenu);
        int configid = ctx.getCompanyId();


writeText(response, out,
block46,block46Bytes);
writeText(response, out,
block47,block47Bytes);
writeText(response, out,
block48,block48Bytes);
writeText(response, out,
block49,block49Bytes);
writeText(response, out,
block50,block50Bytes);
writeText(response, out,
block51,block51Bytes);
writeText(response, out,
block52,block52Bytes);
writeText(response, out,
block53,block53Bytes);
writeText(response, out,
block54,block54Bytes);
writeText(response, out,
block55,block55Bytes);
writeText(response, out,
block56,block56Bytes);
writeText(response, out,
block57,block57Bytes);
writeText(response, out,
block58,block58Bytes);
writeText(response, out,
block59,block59Bytes);
writeText(response, out,
block60,block60Bytes);
writeText(response, out,
block61,block61Bytes);
writeText(response, out,
block62,block62Bytes);
writeText(response, out,
block63,block63Bytes);
writeText(response, out,
block64,block64Bytes);
writeText(response, out,
block65,block65Bytes);
writeText(response, out,
block66,block66Bytes);

  // Empty unless the configuration value is exactly "on" (it falls back to "off"); when set, it is
  // inserted into the popup's td tag as a font-family style.
  String gb18030Style = "";
  if (Configuration.getValue("GB18030_enabled","off").equals("on"))
  {
    gb18030Style = "style=\"font-family:\u5b8b\u4f53-18030\"";
  }

writeText(response, out,
block67,block67Bytes);
out.print( String.valueOf(gb18030Style));
writeText(response, out,
block68,block68Bytes);

	  // Server-side timing starts here, after the login and privilege checks, and stops in the
	  // footer, where the difference is reported and recorded.
	  AustinTimer at = new AustinTimer();
       // The locale parameter is split on underscores into at most three parts; "fr_CA" gives
       // language fr, country CA and an empty variant, and any fourth token is ignored.
       if (null != fr.getParameter("locale")) {
         String locale = fr.getParameter("locale");
         String lang = "";
         String country = "";
         String variant = "";
         StringTokenizer st = new StringTokenizer(locale, "_");
         if (st.hasMoreTokens()) lang = st.nextToken();
         if (st.hasMoreTokens()) country = st.nextToken();
         if (st.hasMoreTokens()) variant = st.nextToken();
         // Setting the locale here comes before the header, so the title, the bidi check and the
         // messages below all use the requested locale.
         ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
       }

       // log the visit
       if ( (1
             & ctx.getSecurityContext().getLogFlag() ) == 1){
          // The activity record is written only when bit 0 of the user's log flag is set; it
          // stores the user, the chosen company, this page id and the current time.
          int userId = ctx.getSecurityContext().getUserId();
          int logCompanyId = ctx.isAustin()?configid:ctx.getSecurityContext().getCompanyId();
          GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
      }
      


	// Records the current page, then opens the header timer that is closed just before the body
	// starts.
	ctx.getLocalContext().setPage(subMenu);
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // A display_look parameter rebuilds the look before the header reads its stylesheet and
    // paragraph markup.
    if (null != fr.getParameter("display_look")){
      ctx.getGUIContext().buildLook(fr.getParameter("display_look"));
    }

    // Display HTML header

writeText(response, out,
block69,block69Bytes);

            // The right-to-left attribute depends on the locale, which may have just been set from
            // the request parameter.
            if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
            {

writeText(response, out,
block70,block70Bytes);

            }

writeText(response, out,
block71,block71Bytes);
// Localized title for this page id, placed between the title tags.
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu) ));
writeText(response, out,
block72,block72Bytes);
// Repeats the configured charset in the meta tag so that it agrees with the content type set on
// the response.
out.print( String.valueOf(Const.CHARSET_VALUE));
writeText(response, out,
block73,block73Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()));
writeText(response, out,
block74,block74Bytes);
writeText(response, out,
block75,block75Bytes);
writeText(response, out,
block76,block76Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
writeText(response, out,
block77,block77Bytes);
out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
writeText(response, out,
block78,block78Bytes);

   // warn one sixth of the session lifetime before it times out
   int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
   // The warning comes one sixth of the session lifetime before expiry: with the default 1800
   // seconds this is 300, so the threshold is 1000*(1800-300) = 1,500,000 ms and the message shows
   // 300/60 = 5 minutes; integer division rounds both down.
   int _60_60 = max_inactive_interval/6;
   

writeText(response, out,
block79,block79Bytes);
// Threshold for the IE4 check: once the time since the last post reaches it, the user is asked
// whether to keep the session.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block80,block80Bytes);
// The warning text receives the remaining minutes as its only argument, as a string.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                     new Object[] {_60_60/60 + ""}) ));
writeText(response, out,
block81,block81Bytes);
// Delay before the next check after the user confirms and the reset form has been submitted.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block82,block82Bytes);
// Base of the remaining-time delay; block83 appends the minus sign and the elapsed time.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block83,block83Bytes);
// Same threshold, used by the popup variant of the keep-alive check.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block84,block84Bytes);
// The same warning text, written into the popup's confirm prompt.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                     new Object[] {_60_60/60 + ""}) ));
writeText(response, out,
block85,block85Bytes);
// Delay the popup passes back to its opener window to restart the check after a reset.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block86,block86Bytes);
// Base of the popup variant's remaining-time delay; block87 appends the minus sign and the elapsed
// time.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block87,block87Bytes);
// First delay for the IE4 path, so the first check runs one full threshold after the page loads.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block88,block88Bytes);
// First delay for the non-IE4 path, with the same timing as the IE4 one.
out.print( String.valueOf(1000*(max_inactive_interval-_60_60)) );
writeText(response, out,
block89,block89Bytes);
// Toolbar position value, printed just before the head is closed.
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
writeText(response, out,
block90,block90Bytes);

   // breadcrumb path of the current page, shown in the parent frame
   StringBuffer addDeleteText  = new StringBuffer("");
   // The breadcrumb is built from the innermost level outward: addDeleteText accumulates the row
   // cells, and browsePath wraps them in a table at the end.
   StringBuffer browsePath  = new StringBuffer("");

   // The color scheme of the current page's menu supplies the separator image for every level,
   // including the parent levels.
   TopMenu2 parentSubmenu = ctx.getMenu(subMenu);
   IColorScheme colorSchemeObj = ctx.getGUIContext().getColorScheme(parentSubmenu.getColorSchemeName());
   browsePath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
   // The current page is the only unlinked cell, and it takes the full remaining width.
   addDeleteText.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
   addDeleteText.append("<b><font color='#111111'>");
   addDeleteText.append(parentSubmenu.getMainPageName(ctx));
   addDeleteText.append("</font></b></td>");

   // Each pass puts a linked cell and a separator in front of the text so far. For a chain Root >
   // Section > Page the result reads Root, separator, Section, separator, Page. The top level
   // shows its menu name, and the other levels show their main page name.
   while ( null != parentSubmenu.getParentMenu() ){
       parentSubmenu = parentSubmenu.getParentMenu();
       String parentDisplayName = null == parentSubmenu.getParentMenu()?parentSubmenu.getName():parentSubmenu.getMainPageName(ctx);

       // The text built so far is kept aside so that it can be appended after the new parent cell,
       // which puts the parents ahead of their children.
       StringBuffer tmp = addDeleteText;
       addDeleteText = new StringBuffer("");
       addDeleteText.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
       addDeleteText.append(ctx.getPageURL(parentSubmenu.getMainPageId()));
       addDeleteText.append("'><b><font color='#111111'>");
       addDeleteText.append(parentDisplayName);
       addDeleteText.append("</font></b></a></td>");

       addDeleteText.append("<td valign='middle'>").append(colorSchemeObj.getSeparatorImgTag(ctx)).append("</td>");
       addDeleteText.append(tmp);

   }

   // The finished cells are closed into a one-row table that the script below places in the parent
   // frame.
   browsePath.append(addDeleteText);
   browsePath.append("</tr></table>");

  // Main table of page
  // Header
  // Body
  // Footer

writeText(response, out,
block91,block91Bytes);

  // bookmarkable and it's a page in the menu, display it
  if ( ctx.getPageAddFlag (subMenu) ) {
    // The link markup is escaped for JavaScript when it is printed, because it is passed inside a
    // single-quoted script argument.
    String link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
        + ctx.getPageTitle(subMenu) +  "</td></a>";


writeText(response, out,
block92,block92Bytes);
out.print( String.valueOf(ctx.getPageId(subMenu)) );
writeText(response, out,
block93,block93Bytes);
out.print( String.valueOf(subMenu) );
writeText(response, out,
block94,block94Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(link) ));
writeText(response, out,
block95,block95Bytes);

  }


writeText(response, out,
block96,block96Bytes);
out.print( String.valueOf( browsePath.toString() ) );
writeText(response, out,
block97,block97Bytes);


    // Writes the numeric page id and its string id as hidden inputs, ending the header section
    // before the body timer starts.
    out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
    out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));



	// This branch is taken when the privilege check above marked the context invalid; the page
	// then shows only the warning and skips the mapping form.
	if (ctx.isValid() == false ){

    	// most likely, a reason why can be specified at this point FIXED TEXT
    	out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1 ));
     	// Resetting the flag matters because the context lives in the session: left false, it
     	// would show the same warning on the user's next page.
     	out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
     	out.println(ctx.getGUIContext().getLook().endParagraph());

     	// reset the validity to true so we can continue
     	ctx.setValid(true);

    } else {

// The two message strings go into double-quoted JavaScript literals, so they are escaped first.
writeText(response, out,
block98,block98Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
writeText(response, out,
block99,block99Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
writeText(response, out,
block100,block100Bytes);
writeText(response, out,
block101,block101Bytes);


      // add back link
      BackLink back  = new BackLink(fr);
      // Collects the buttons shown under the form; only the back link is added to it, after the
      // mapping step.
      ButtonList bl = new ButtonList();
      String cleanProcess = StringUtils.checkString(fr.getParameter("doit"), "-1");

	  // The three beans come from the session, so the selections made on earlier requests are kept
	  // while the user moves through the steps.
	  ObjectTypeBean obtBean    = SessionBeanBasket.getObtBean( ctx );
	  ObjectBean objBean        = SessionBeanBasket.getObjectBean( ctx );
	  ObjectGroupBean obgBean   = SessionBeanBasket.getObgBean( ctx );

      // The steps run in a fixed order of type, then object, then group, and the later selectors
      // receive the type bean so that they can depend on the chosen type.
      SelectObjectType type = new SelectObjectType(ctx, obtBean);
      SelectObject object = new SelectObject(ctx, obtBean, objBean);
      SelectObjectGroup group = new SelectObjectGroup(ctx, obgBean, obtBean);

	  ISelectBean sba[] = {type, object, group};

	  String header = ctx.getMessage(ResourceList.ACG_INFO_OBJECT_TO_ACG_MAP).toString();
	  String intro = "";
	  boolean multi = false;
	  // Single-selection mode with an empty introduction; the manager reads the request parameters
	  // to work out which step is current.
	  SelectBeanManager sbm = new SelectBeanManager(ctx, fr, subMenu, header, intro, multi, sba);


writeText(response, out,
block102,block102Bytes);
// Renders the current selection step and any choices already made, under the hyphenated title.
out.print( String.valueOf( sbm.render(subMenu, ctx.getMessage(ResourceList.ACG_INFO_OBJECT_TO_ACG_MAP_HYPHEN).toString(), "") ));
writeText(response, out,
block103,block103Bytes);

    // The mapping is saved only after the final step, the group, has been selected. Each branch
    // commits after its save, any exception rolls back, and the finally step releases the database
    // context.
    if (sbm.isBeanSelected(group))
    {
	    ctx.getDBContext().useTransaction(true);
	    try {
	      // With no type bean, nothing is saved and no result message is written.
	      if (null != obtBean)
		  {
			// The type id picks the branch; an id that matches none of the seven types saves
			// nothing and shows no message.
			int obtSelectionType = obtBean.getBean().getId();
		
			if(obtSelectionType == ObjectTypeInfo.Catalog ) {
			  // if we got a Catalog we set it's access control group id, because
			  // that's what catalog can map to
				ICatalog catalog = (ICatalog)objBean.getBean();
			  // The group id comes from the selected group bean and is stored on the object before
			  // it is saved and committed.
			  catalog.setObjectGroupId(obgBean.getBean().getId());
			  catalog.toDB(2);
			  ctx.getDBContext().commit();
              
              out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.ACG_INFO_CATALOG_SUCCESSFULLY_MAPPED_TO_ACG,
                                                  new Object[] {catalog.getName()}).toString()));
           
            } else if(obtSelectionType == ObjectTypeInfo.Hierarchy) {
			  // if we got a hierarchy we set it's access control group id, because
			  // that's all the hierarchy can map to
				ICategoryTree hierarchy = (ICategoryTree)objBean.getBean();
			  hierarchy.setObjectGroupId(obgBean.getBean().getId());
			  // Hierarchies are saved with an empty list and the OTHER save event type.
			  hierarchy.toDB(2, new ArrayList<>(), SaveEventTypeEnum.OTHER_ENUM);
			  ctx.getDBContext().commit();
              
			  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_HIERARCHY_SUCCESSFULLY_MAPPED_TO_ACG,
                                                  new Object[] {hierarchy.getName()}).toString()));
            } else if(obtSelectionType == ObjectTypeInfo.Selection) {
				// Selections are saved with the no-argument save call.
				IStaticSelection selection = (IStaticSelection)objBean.getBean();
				selection.setObjectGroupId(obgBean.getBean().getId());
				selection.toDB();
				ctx.getDBContext().commit();

				 out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.ACG_INFO_SELECTION_SUCCESSFULLY_MAPPED_TO_ACG,
                                                   new Object[] {selection.getName()}).toString()));
            } else if(obtSelectionType == ObjectTypeInfo.Import) {
			  // if we got a import we set it's access control group id, because
			  // that's all the import can map to
				ICategoryTree importObj = (ICategoryTree)objBean.getBean();
			  importObj.setObjectGroupId(obgBean.getBean().getId());
			  importObj.toDB(2, new ArrayList<>(), SaveEventTypeEnum.OTHER_ENUM);
			  ctx.getDBContext().commit();

              out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_IMPORT_SUCCESSFULLY_MAPPED_TO_ACG,
                                                  new Object[] {importObj.getName()}).toString()));
            } else if(obtSelectionType == ObjectTypeInfo.DocStore) {
			// if we got a docstore we set it's access control group id, because
			// that's all the docstore can map to
				IDoc docstore = (IDoc)objBean.getBean();
				// Docstore results are reported by the document's path rather than by a name.
				docstore.setObjectGroupId(obgBean.getBean().getId());
				ctx.getDBContext().commit();

                 out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.ACG_INFO_DOCSTORE_SUCCESSFULLY_MAPPED_TO_ACG,
                                                     new Object[] {docstore.getPath()}).toString()));
			}else if (obtSelectionType == ObjectTypeInfo.Workflow)
            {
              // Workflows are saved with the same save argument as catalogs and collaboration
              // areas.
              IWorkflow workflow = (IWorkflow)objBean.getBean();
              workflow.setObjectGroupId(obgBean.getBean().getId());
              workflow.toDB(2); 
              ctx.getDBContext().commit();

              out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.ACG_INFO_WORKFLOW_SUCCESSFULLY_MAPPED_TO_ACG,
                                                  new Object[] {workflow.getName()}).toString()));
            } else if (obtSelectionType == ObjectTypeInfo.CollaborationArea)
            {
              // Collaboration areas follow the same set-save-commit-report pattern as the branches
              // above.
              ICollaborationArea collaboration = (ICollaborationArea)objBean.getBean();
			  collaboration.setObjectGroupId(obgBean.getBean().getId());
			  collaboration.toDB(2);
			  ctx.getDBContext().commit();

			  out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.ACG_INFO_COLLABORATION_SUCCESSFULLY_MAPPED_TO_ACG,
                                                  new Object[] {collaboration.getName()}).toString()));
		  }
		}
    }
    catch (Exception e)
    {
	  // Only the exception's string form is logged, with no stack trace; the rollback undoes
	  // whatever part of the save was done before the commit.
	  logger.error("Error when trying to map object to access control group " + e);
	  ctx.getDBContext().rollback();
	  out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.ACG_INFO_PROBLEM_MAPPING_OBJECT_TO_ACG).toString()));
   }
   finally {
        	// Runs after a commit, after a rollback, or when no branch matched.
        	ctx.getDBContext().cleanUp();
   }
	}



	// Back link
    bl.addButton(ctx, back);

writeText(response, out,
block104,block104Bytes);
// The button list is printed through its string form.
out.print( String.valueOf(bl) );
writeText(response, out,
block105,block105Bytes);
writeText(response, out,
block106,block106Bytes);
writeText(response, out,
block107,block107Bytes);
writeText(response, out,
block108,block108Bytes);
writeText(response, out,
block109,block109Bytes);
}


    // Closes the body timer on both branches, the warning and the mapping form.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


writeText(response, out,
block110,block110Bytes);
 
  try {
     // Stops the timer started in the header section, adds the server time to the client-side
     // performance string and records it for this page; any failure here is only printed, so the
     // page still completes.
     at.stop();
     out.println("sPerformance += \"[Server (ms): "+at.getDiff()+"]\";");

     AustinPerformance.update(subMenu, at.getDiff());

  } catch (Throwable e) {
     e.printStackTrace();
  } 


writeText(response, out,
block111,block111Bytes);
// The look supplies the bottom row markup, written just before the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


writeText(response, out,
block112,block112Bytes);
writeText(response, out,
block113,block113Bytes);
writeText(response, out,
block114,block114Bytes);
writeText(response, out,
block115,block115Bytes);
writeText(response, out,
block116,block116Bytes);
writeText(response, out,
block117,block117Bytes);
writeText(response, out,
block118,block118Bytes);
writeText(response, out,
block119,block119Bytes);
writeText(response, out,
block120,block120Bytes);
writeText(response, out,
block121,block121Bytes);
writeText(response, out,
block122,block122Bytes);
writeText(response, out,
block123,block123Bytes);

	} catch (Throwable e) {
    	// is the reason something that we recognized?
    	String javascriptException = "<script language=\"JavaScript\">\n" +
    		"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
    		"</script>\n";

		// Exceptions other than AustinException are logged in full. If the exception_visible
		// setting is "true" and the context is Austin, the redirect script is replaced by the
		// rendered stack trace. The finally always writes one of the two.
		try {
            if (!(e instanceof AustinException)) {
               Logger.getLogger("jsp.footer").error("Not an AustinException",e);
            }
			// The setting falls back to an empty value, which keeps the redirect to the static
			// error page.
			if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
				// general exception prints the stack trace if the current context is Austin, and the config file/system property says it is ok
				CharArrayWriter cw = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(cw);
				e.printStackTrace(pw);
				javascriptException = UtilBean.showError(ctx, cw.toString());
				pw.close();
			}
		} catch(Throwable t) {
			// safeguard against exception above
		} finally {
			out.println(javascriptException);
        }
	} finally {
     // make sure we rollback any transactions associated with
     // this database context.
        try {
            // The page's database context is cleaned first. Then a new transaction is opened only
            // to store the performance log, which is committed or rolled back on its own, and the
            // context is cleaned again in every case.
            ctx.getDBContext().cleanUp();

            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

            // The dump is written inside this transaction, so if it fails, the rollback below
            // removes the partial write.
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();

            ctx.getDBContext().commit();
        } catch (Throwable e) {
           ctx.getDBContext ().rollback ();
           e.printStackTrace();
           Logger.getLogger("jsp.footer").error("Performance: rollback",e);
        } finally {
           ctx.getDBContext ().cleanUp();
        }
        // Pairs with the registration at the start of the inner try; it runs after the performance
        // log has been stored.
        FuzaoThread.unregisterThread();
    }

	// forward to the pending page if one was set
    if ( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){
        StringBuffer qs = new StringBuffer("");
        HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
        if ( null != forwardParams && forwardParams.size() > 0) {
            int i = 0;
            for (Iterator itr = forwardParams.entrySet().iterator(); itr.hasNext(); ){
                Map.Entry pair = (Map.Entry)itr.next();
                String fpn = (String)pair.getKey();
                String fpv = (String)pair.getValue();
                if (i == 0) qs.append("?" + fpn + "="+fpv + "");
                else qs.append("&" + fpn + "="+fpv + "");
                i++;
            }
        }

		// The query string's UTF-8 bytes are reread as ISO8859-1 characters, one character per
		// byte: ASCII stays the same, while a character such as "é" becomes two characters.
		String finalURL = ctx.getGUIContext().getJSPForwardURL()+new String(qs.toString().getBytes("UTF-8"),"ISO8859-1");

        // Clearing the target before forwarding stops later requests in the same session from
        // forwarding again.
        ctx.getGUIContext().setJSPForwardURL(null);

		// Discards this page's buffered output so only the target's response is sent; the return
		// skips the trailing blocks.
		out.clear();
		pageContext.forward(finalURL);
		
		return;
    }

// These closing line breaks are written only when no forward happened.
writeText(response, out,
block124,block124Bytes);
writeText(response, out,
block125,block125Bytes);
writeText(response, out,
block126,block126Bytes);
} catch (Throwable e) {
while (out != null && out != _originalOut) out = pageContext.popBody();
((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
}
}
}
