/*
 * Serves an HTML page that hosts one stand-alone widget. _jspService writes fixed text blocks
 * through writeText, keeps one AustinContext per session, and checks login, view privilege and
 * company. When a check fails it forwards to the login or no-privilege page. Otherwise it looks up
 * the widget named by the request parameters and either lets it plug its markup into the response
 * or frees it. Each block is kept as a string and as ISO8859_1 bytes made once by getBytes. A
 * finally step writes the performance log in its own transaction, and any forward URL left in the
 * GUI context is followed afterwards.
 */
package jsp_servlet._ccd_rendering;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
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

final public class __renderer extends JspBase implements StaleIndicator {
/**
 * Page id used for every lookup in _jspService: page URL, page id, title, privilege check and
 * performance statistics. While it holds PAGE_OBJ_RENDERER, the check for PAGE_OBJ_SECURE_INVOKER
 * is false and the renderer exclusion in the privilege check applies.
 */
static int subMenu = ResourceList.PAGE_OBJ_RENDERER;
/**
 * Used only to log that a widget was freed on request.
 */
Logger logger = Logger.getLogger("jsp.renderer");
/**
 * Asks the servlet context, cast to StaleChecker, about each listed resource in turn and returns
 * true at the first stale one, false if none is stale. The cast throws ClassCastException if the
 * context does not implement StaleChecker.
 */
public boolean _isStale() {
    ServletContext sci = getServletConfig().getServletContext();
    StaleChecker sc = (StaleChecker) sci;
    Object s = null;
    long l = 0L;
    if (sc.isResourceStale("/ccd_rendering/renderer.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    return false;
}
/**
 * Same resource list as _isStale, but with the checker passed in so no instance is needed; the two
 * lists must be kept identical.
 */
public static boolean _staticIsStale(StaleChecker sc) {
    Object s = null;
    long l = 0L;
    if (sc.isResourceStale("/ccd_rendering/renderer.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
    return false;
}
// writes the pre-encoded bytes when possible, avoiding conversion
private static void writeText(ServletResponse response, JspWriter w, String s, byte[] abyte0 ) throws IOException {
    // The byte path needs every getBytes call to have succeeded and the response to still report a
    // Latin-1 style encoding. It also needs w to be a ByteWriter, or the cast throws. Otherwise
    // print converts the string through the writer's own encoding.
    if (encodedBytesOk && ! hasEncodingChanged(response)) {
       ((ByteWriter)w).write(abyte0, s);
    }
    else
       w.print(s);
}
/**
 * Must stay declared before the block byte fields: static initializers run in text order, so this
 * true is set first and a later getBytes failure that clears it sticks. Declared after them, it
 * would reset to true.
 */
private static boolean encodedBytesOk = true;
// If the encoding has changed since the default ISO8859_1, we can't write known bytes.
private static boolean hasEncodingChanged(ServletResponse response) {
    // Returns false only for the four names tested here, so "ISO-8859-1" and "Cp1252" keep the
    // byte path. Any other name, for example "UTF-8", and also a null encoding, returns true and
    // sends writeText to print.
    String encoding = response.getCharacterEncoding();
    if ( ! "ISO-8859-1".equals(encoding) &&
         ! "Cp1252".equals(encoding) &&
         ! "ISO8859_1".equals(encoding) &&
         ! "ASCII".equals(encoding) ) {
        if ("ISO8859_1".equals(encoding)) return false;
        else return true;
    }
    return false;
}

/**
 * A compile-time constant, so it is already usable when the block byte fields below are
 * initialized.
 */
private static final String  originalEncoding = "ISO8859_1";

// Since all the text contained in a JSP file should be part of a known
// string encoding, which we know, then we can convert our String
// constants there directly to ASCII bytes and send that directly
// over the wire when it's the expected encoding.
private static final String  block0  = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n";
/**
 * Each blockNBytes is made at class load from the string just above it. It is null if ISO8859_1 is
 * unsupported, and then encodedBytesOk is false, so writeText never reads it.
 */
private static final byte[] block0Bytes = getBytes(block0);
private static final String  block1  = "\n";
private static final byte[] block1Bytes = getBytes(block1);
private static final String  block2  = "\n";
private static final byte[] block2Bytes = getBytes(block2);
private static final String  block3  = "\n";
private static final byte[] block3Bytes = getBytes(block3);
private static final String  block4  = "\n";
private static final byte[] block4Bytes = getBytes(block4);
private static final String  block5  = "\n";
private static final byte[] block5Bytes = getBytes(block5);
private static final String  block6  = "\n";
private static final byte[] block6Bytes = getBytes(block6);
private static final String  block7  = "\n";
private static final byte[] block7Bytes = getBytes(block7);
private static final String  block8  = "\n";
private static final byte[] block8Bytes = getBytes(block8);
private static final String  block9  = "\n\n";
private static final byte[] block9Bytes = getBytes(block9);
private static final String  block10  = "\n";
private static final byte[] block10Bytes = getBytes(block10);
private static final String  block11  = "\n\n";
private static final byte[] block11Bytes = getBytes(block11);
private static final String  block12  = "\n";
private static final byte[] block12Bytes = getBytes(block12);
private static final String  block13  = "\n";
private static final byte[] block13Bytes = getBytes(block13);
private static final String  block14  = "\n";
private static final byte[] block14Bytes = getBytes(block14);
private static final String  block15  = "\n";
private static final byte[] block15Bytes = getBytes(block15);
private static final String  block16  = "\n";
private static final byte[] block16Bytes = getBytes(block16);
private static final String  block17  = "\n";
private static final byte[] block17Bytes = getBytes(block17);
private static final String  block18  = "\n";
private static final byte[] block18Bytes = getBytes(block18);
private static final String  block19  = "\n";
private static final byte[] block19Bytes = getBytes(block19);
private static final String  block20  = "\n";
private static final byte[] block20Bytes = getBytes(block20);
private static final String  block21  = "\n\n";
private static final byte[] block21Bytes = getBytes(block21);
private static final String  block22  = "\n\n";
private static final byte[] block22Bytes = getBytes(block22);
private static final String  block23  = "\n";
private static final byte[] block23Bytes = getBytes(block23);
private static final String  block24  = "\n";
private static final byte[] block24Bytes = getBytes(block24);
private static final String  block25  = "\n";
private static final byte[] block25Bytes = getBytes(block25);
private static final String  block26  = "\n";
private static final byte[] block26Bytes = getBytes(block26);
private static final String  block27  = "\n\n";
private static final byte[] block27Bytes = getBytes(block27);
private static final String  block28  = "\n";
private static final byte[] block28Bytes = getBytes(block28);
private static final String  block29  = "\n\n";
private static final byte[] block29Bytes = getBytes(block29);
private static final String  block30  = "\n";
private static final byte[] block30Bytes = getBytes(block30);
private static final String  block31  = "\n";
private static final byte[] block31Bytes = getBytes(block31);
private static final String  block32  = "\n";
private static final byte[] block32Bytes = getBytes(block32);
private static final String  block33  = "\n";
private static final byte[] block33Bytes = getBytes(block33);
private static final String  block34  = "\n";
private static final byte[] block34Bytes = getBytes(block34);
private static final String  block35  = "\n\n";
private static final byte[] block35Bytes = getBytes(block35);
private static final String  block36  = "\n";
private static final byte[] block36Bytes = getBytes(block36);
private static final String  block37  = "\n\n";
private static final byte[] block37Bytes = getBytes(block37);
/**
 * This block ends inside an opening td tag; _jspService prints styleClass right after it, and
 * block39 closes the tag.
 */
private static final String  block38  = "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by jqp, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";
private static final byte[] block38Bytes = getBytes(block38);
private static final String  block39  = "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";
private static final byte[] block39Bytes = getBytes(block39);
private static final String  block40  = "\n\n<html ";
private static final byte[] block40Bytes = getBytes(block40);
/**
 * Written only for bidi locales, between the "<html " of block40 and the ">" that starts block42.
 */
private static final String  block41  = " dir=\"RTL\" ";
private static final byte[] block41Bytes = getBytes(block41);
private static final String  block42  = ">\n<head>\n<title>";
private static final byte[] block42Bytes = getBytes(block42);
/**
 * The charset value printed after this block goes inside the meta content attribute that block44
 * then closes.
 */
private static final String  block43  = "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] block43Bytes = getBytes(block43);
private static final String  block44  = "\">\n";
private static final byte[] block44Bytes = getBytes(block44);
private static final String  block45  = "\n<script src=\"/js/tools.js\"></script>\n";
private static final byte[] block45Bytes = getBytes(block45);
private static final String  block46  = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] block46Bytes = getBytes(block46);
private static final String  block47  = "\n";
private static final byte[] block47Bytes = getBytes(block47);
private static final String  block48  = "\n";
private static final byte[] block48Bytes = getBytes(block48);
private static final String  block49  = "\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";
private static final byte[] block49Bytes = getBytes(block49);
private static final String  block50  = "\n";
private static final byte[] block50Bytes = getBytes(block50);
private static final String  block51  = "\n";
private static final byte[] block51Bytes = getBytes(block51);
private static final String  block52  = "\n\n";
private static final byte[] block52Bytes = getBytes(block52);
private static final String  block53  = "\n\n\n";
private static final byte[] block53Bytes = getBytes(block53);
private static final String  block54  = "\n";
private static final byte[] block54Bytes = getBytes(block54);
private static final String  block55  = "\n";
private static final byte[] block55Bytes = getBytes(block55);
private static final String  block56  = "\n";
private static final byte[] block56Bytes = getBytes(block56);
private static final String  block57  = "\n\n";
private static final byte[] block57Bytes = getBytes(block57);
private static final String  block58  = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] block58Bytes = getBytes(block58);
private static final String  block59  = "\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";
private static final byte[] block59Bytes = getBytes(block59);
private static final String  block60  = "\n";
private static final byte[] block60Bytes = getBytes(block60);
private static final String  block61  = "\n";
private static final byte[] block61Bytes = getBytes(block61);
private static final String  block62  = "\n";
private static final byte[] block62Bytes = getBytes(block62);
private static final String  block63  = "\n";
private static final byte[] block63Bytes = getBytes(block63);
private static final String  block64  = "\n";
private static final byte[] block64Bytes = getBytes(block64);
private static final String  block65  = "\n";
private static final byte[] block65Bytes = getBytes(block65);
private static final String  block66  = "\n";
private static final byte[] block66Bytes = getBytes(block66);
private static final String  block67  = "\n";
private static final byte[] block67Bytes = getBytes(block67);
private static final String  block68  = "\n";
private static final byte[] block68Bytes = getBytes(block68);
private static final String  block69  = "\n\n";
private static final byte[] block69Bytes = getBytes(block69);
private static final String  block70  = "\n";
private static final byte[] block70Bytes = getBytes(block70);
private static final String  block71  = "\n";
private static final byte[] block71Bytes = getBytes(block71);
private static final String  block72  = "\n";
private static final byte[] block72Bytes = getBytes(block72);
private static final String  block73  = "\n\n\n";
private static final byte[] block73Bytes = getBytes(block73);
/**
 * On failure it returns null and clears encodedBytesOk, which turns every later writeText call
 * into a plain print.
 */
private static byte[] getBytes(String s) {
    try {
    	return s.getBytes(originalEncoding);
    }
    catch(UnsupportedEncodingException e) {
    	encodedBytesOk =  false;
    }
    return null;
}

/**
 * Each step writes into the page buffer, so headers can still be set and out.clear() can drop
 * everything written before a forward. Every forward is followed by return.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
	ServletConfig config = getServletConfig();
	ServletContext application = config.getServletContext();
	JspWriter out = null;
	Object page = this;
	PageContext pageContext = null;
	String operation = null;
	// The arguments ask for a session, an 8192-character buffer and autoflush. clear() only works
	// while no flush has happened, so forwards must come before that much output.
	pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,response,operation, true, 8192, true);
	JspWriter _jspxOriginalOut = pageContext.getOut();
	out = _jspxOriginalOut;
        // Creates the session if absent, so the synchronized lookup below always has a session to
        // lock on.
        HttpSession session = request.getSession(true);
try {
        // Headers are set after some blocks have been written; this works only because that output
        // is still in the buffer and the response is not committed.
        writeText(response,out, block0, block0Bytes);writeText(response,out, block1, block1Bytes);writeText(response,out, block2, block2Bytes);writeText(response,out, block3, block3Bytes);writeText(response,out, block4, block4Bytes);writeText(response,out, block5, block5Bytes);writeText(response,out, block6, block6Bytes);writeText(response,out, block7, block7Bytes);writeText(response,out, block8, block8Bytes);writeText(response,out, block9, block9Bytes);response.setHeader("Pragma", "No-Cache");
response.setDateHeader("Expires", 0);
response.setHeader("Cache-Control", "no-Cache");
writeText(response,out, block10, block10Bytes);writeText(response,out, block11, block11Bytes);writeText(response,out, block12, block12Bytes);writeText(response,out, block13, block13Bytes);writeText(response,out, block14, block14Bytes);writeText(response,out, block15, block15Bytes);writeText(response,out, block16, block16Bytes);writeText(response,out, block17, block17Bytes);writeText(response,out, block18, block18Bytes);writeText(response,out, block19, block19Bytes);writeText(response,out, block20, block20Bytes);response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");
writeText(response,out, block21, block21Bytes);writeText(response,out, block22, block22Bytes);
 
  // writeText reads the response encoding on every call, so the charset set here decides whether
  // later blocks go out as stored bytes or through print.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

writeText(response,out, block23, block23Bytes);
// Get AustinContext from session
AustinContext austinContext = null;
// The first read is unlocked for the common case. The second read under the session lock is needed
// because another request may have stored a context while this one waited.
austinContext = (AustinContext)session.getAttribute("ctx");
if (austinContext == null) {
  // synchronize on session to avoid creating multiple austinContexts
  synchronized (session) {
    austinContext = (AustinContext) session.getAttribute("ctx"); 
    if (austinContext == null) {
      austinContext = new AustinContext();
      session.setAttribute("ctx",austinContext);
    }
  }
}
writeText(response,out, block24, block24Bytes);
// check if there are trigo request parameters
HttpServletRequest tmpRequest = new FuzaoRequest(request);
String trigoLogIn = StringUtils.checkString(tmpRequest.getParameter("trigo_login"), null);
// A trigo_login parameter makes the context initialize itself from the request before the validity
// check, so such a request can become valid here.
if (null != trigoLogIn) {
  austinContext.initializeContextFromRequest(tmpRequest);
}

// validate user
if (!austinContext.getSecurityContext().isValid()){
  //case - invoke from trigo, not valid yet
  String jspForwardUrl = null;
  // A return URL, the request URI plus "?" and the query string, is kept only for the secure
  // invoker page or a trigo login; otherwise null is stored, clearing any earlier one.
  if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
      null != trigoLogIn){
    String uri = tmpRequest.getRequestURI();
    jspForwardUrl = uri+"?"+tmpRequest.getQueryString();
  }
  // set the forward url 
  austinContext.getGUIContext().setJSPForwardURL(jspForwardUrl);
writeText(response,out, block25, block25Bytes);
 // This forward happens before the thread is registered and the performance log is started, so the
 // finally step that undoes them is not involved.
 out.clear(); pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)  )  ); return; 
}
  boolean isValidCompany = true;

  try {
    // set the current thread's context -
    // utilities set to access current context through FuzaoThread
    FuzaoThread.registerJSP( austinContext.getPageURL(subMenu));
    austinContext.getPerfLog().reset();
    // The label must match the one passed to end() in the finally below.
    austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

    // check user privilege
    boolean noAccess = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
                        (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                         ! austinContext.getSecurityContext().hasAccess(
                             ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu)+"__view") ));
    
    // pages that stay accessible without the view privilege
    noAccess= (noAccess && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY);
    
    // While subMenu is PAGE_OBJ_RENDERER, this forces noAccess to false, so only the company check
    // below can send the user to the no-privilege page.
    noAccess= (noAccess && subMenu != ResourceList.PAGE_OBJ_RENDERER);
    
    noAccess= (noAccess && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP);

    noAccess= (noAccess && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    //check if  page is an austin only page and if user is Austin 
    boolean austinPage = austinContext.getPageAustinOnlyFlag(subMenu);
    boolean isAustin = austinContext.isAustin();
    // Only a page flagged as austin-only, opened by a user for whom isAustin() is false, fails the
    // company check.
    if (austinPage && !isAustin) isValidCompany = false;

    // indexOf == 0 means the page id starts with "HELP_", and such pages are never blocked. The
    // return runs the finally below first and skips the forward-URL handling after it.
    if ( (noAccess || !isValidCompany) && austinContext.getPageId(subMenu).indexOf("HELP_")!= 0) {
      austinContext.setValid(false);
writeText(response,out, block26, block26Bytes);
 out.clear(); pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_NO_PRIVILEGE)  )  ); return; 
    }
austinContext.getGUIContext().setCurrentSubMenu(subMenu);

  // Access the current company_id from the austinContext
  austinContext.getCompanyId();
writeText(response,out, block27, block27Bytes);
writeText(response,out, block28, block28Bytes);
writeText(response,out, block29, block29Bytes);
writeText(response,out, block30, block30Bytes);
writeText(response,out, block31, block31Bytes);
writeText(response,out, block32, block32Bytes);
writeText(response,out, block33, block33Bytes);
writeText(response,out, block34, block34Bytes);
writeText(response,out, block35, block35Bytes);
writeText(response,out, block36, block36Bytes);
writeText(response,out, block37, block37Bytes);
String styleClass;

// if gb18030 config param is turned on, 
// need to add 'style="font-family:宋体-18030"' to the <td> <span> and other html tags 
if (Configuration.getValue("GB18030_enabled","off").equals("on")) styleClass= "style=\"font-family:宋体-18030\"";
else styleClass="";

writeText(response,out, block38, block38Bytes);
// Prints inside the td tag that block38 left open.
out.print(styleClass);
writeText(response,out, block39, block39Bytes);
/////////////////////////////////////////////////////////////

AustinTimer  timer = null;

// Performance
timer = new AustinTimer();

/////////////////////////////////////////////////////////////

// if language is requested in request parameters, set the new locale
if (null != tmpRequest.getParameter("language")) {
    // Split on "_": "fr_CA" gives language "fr", country "CA" and an empty variant. Tokens after
    // the third are ignored, and StringTokenizer skips empty tokens, so "fr__X" gives country "X".
    String freeTopLanguage = tmpRequest.getParameter("language");
    String languageStr = "";
    String countryStr = "";
    String variant = "";
    StringTokenizer st = new StringTokenizer(freeTopLanguage, "_");
    if (st.hasMoreTokens()) {  
        languageStr = st.nextToken();
        if (st.hasMoreTokens()) {
            countryStr = st.nextToken();
            if (st.hasMoreTokens()) {
                variant = st.nextToken();
            }
        }
    } 
    // The locale is set before the html tag, title and bidi check, so all of them already use the
    // new locale.
    austinContext.getLocaleContext().setLocale(new Locale(languageStr, countryStr, variant));
}

// The opening html tag stays open until block42 so that block41 can add its dir attribute.
writeText(response,out, block40, block40Bytes);

// right-to-left layout for bidi locales
if (LocaleUtils.isBidiRegion(
    austinContext.getLocaleContext().getLocale()) ) {
  writeText(response,out, block41, block41Bytes);
}
writeText(response,out, block42, block42Bytes);
// The title comes from the page id and the context, so it follows the locale set just above.
out.print( Tools.displayTitle(austinContext, subMenu));
writeText(response,out, block43, block43Bytes);
out.print( Const.CHARSET_VALUE );
writeText(response,out, block44, block44Bytes);
out.print( UtilBean.getHeadFont() );
writeText(response,out, block45, block45Bytes);
// for the menu

writeText(response,out, block46, block46Bytes);
writeText(response,out, block47, block47Bytes);
// Stylesheet markup from the user's current look is placed between block47 and block48 in the
// head.
out.print( austinContext.getGUIContext().getLook().getStyleSheet() );
writeText(response,out, block48, block48Bytes);
out.print( UtilBean.getAppFont( austinContext )  );
writeText(response,out, block49, block49Bytes);
writeText(response,out, block50, block50Bytes);
writeText(response,out, block51, block51Bytes);
writeText(response,out, block52, block52Bytes);
IStandAloneWidget standaloneWidget = null;
// retrieve the type and name of the widget from the request and
// look up the existing StandAloneWidget
String type = tmpRequest.getParameter("type");
// The name parameter defaults to an empty string before the path join, so a missing name does not
// reach concatPath as null.
String name = StringUtils.concatPath("/", StringUtils.checkString(tmpRequest.getParameter("name"), ""));
boolean freeTopWidget = StringUtils.checkBoolean(tmpRequest.getParameter("freetopwidget"), false);
// Returns the widget already held by the rendering manager for this type, name and page, or null;
// a null result writes no widget markup.
standaloneWidget = austinContext.getRenderingMgr().getExistingStandAloneWidget(tmpRequest, type,name, subMenu );
if (standaloneWidget != null) {
    if (freeTopWidget == true) { 
        // With freetopwidget=true the widget is freed and nothing is rendered for it.
        austinContext.getRenderingMgr().freeStandAloneWidget(standaloneWidget);
        standaloneWidget = null;
        logger.debug("Freeing widget: "+ name);
    }
    else {
        try {
            // The widget writes its markup straight into the page writer.
            standaloneWidget.plug(tmpRequest, out);
        }
        catch (OutOfMemoryError e) {
            // free the widget if it is too large to render
            austinContext.getRenderingMgr().freeStandAloneWidget(standaloneWidget);
            // Only OutOfMemoryError is caught here; the widget is freed, and any markup it already
            // wrote stays in the output while the page footer still renders.
            standaloneWidget = null;
            System.err.println("out of memory error occurred for widget ["+name+"]. " +
                               "Freeing widget.");
        }
    }
}
writeText(response,out, block53, block53Bytes);
writeText(response,out, block54, block54Bytes);
writeText(response,out, block55, block55Bytes);
writeText(response,out, block56, block56Bytes);
writeText(response,out, block57, block57Bytes);
writeText(response,out, block58, block58Bytes);
/////////////////////////////////////////////////////////////
// Performance
try {
  // The timer started before the locale handling. The line printed here adds to the sPerformance
  // variable of the script that block58 opened.
  timer.stop();
  out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
  // Any failure in timing or statistics is caught below, so it never reaches the page error
  // handler.
  AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable e) {
  e.printStackTrace();
}
/////////////////////////////////////////////////////////////
writeText(response,out, block59, block59Bytes);
writeText(response,out, block60, block60Bytes);
writeText(response,out, block61, block61Bytes);
writeText(response,out, block62, block62Bytes);
writeText(response,out, block63, block63Bytes);
writeText(response,out, block64, block64Bytes);
writeText(response,out, block65, block65Bytes);
writeText(response,out, block66, block66Bytes);
writeText(response,out, block67, block67Bytes);
writeText(response,out, block68, block68Bytes);
writeText(response,out, block69, block69Bytes);
writeText(response,out, block70, block70Bytes);
	} // try
catch (java.lang.Throwable t) {
// The default error output is a script that moves the top window to the static error page, built
// from the context's URL for that page.
String errScript = "<script language=\"JavaScript\">\n" + 
       "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
       "</script>\n";
       
      try {
        // Exceptions other than AustinException are logged with their stack trace.
        if (!(t instanceof AustinException))
          Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        // The stack trace is shown in the page only when exception_visible is "true" and the user
        // is an austin user.
        if ("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin()) {
          CharArrayWriter cw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(cw);
          t.printStackTrace(pw);
          errScript = UtilBean.showError( austinContext, cw.toString() );
          pw.close();
        }
      }
      catch (Throwable e) { }
      finally {
        // Failures while reporting are swallowed, and this finally still prints whichever script
        // is set.
        out.println(errScript);
      }
	}
	finally {
        // write the performance log in its own transaction
        try {
          // Cleaning up first lets the performance log run in a new transaction, apart from the
          // page's own database work. Commit or rollback, then cleanUp in the inner finally, end
          // it on every path.
          austinContext.getDBContext().cleanUp();
          austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
          austinContext.getDBContext().useTransaction();
          austinContext.getPerfLog().dump();
          austinContext.getDBContext().commit();
        } catch (Throwable t) {
          austinContext.getDBContext().rollback();
          t.printStackTrace();
          Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        } finally {
          austinContext.getDBContext().cleanUp();
        }
	  // Balances FuzaoThread.registerJSP; it runs whether the page body ended normally, by
	  // exception or by the no-privilege return.
	  FuzaoThread.unregisterThread();
	}
    // forward to url stored in AustinContext
    if (null != austinContext && null != austinContext.getGUIContext() 
        && austinContext.getGUIContext().isJSPForwardSet()) {
      // construct query string using map stored in austinContext
      StringBuffer qstr = new StringBuffer("");
      // A forward URL can be set in the GUI context during the page body; its parameter map
      // supplies the query string.
      HashMap forwardParams = austinContext.getGUIContext().getJSPForwardParams();
      if (null != forwardParams && forwardParams.size() > 0) {
        int pos = 0;
        Iterator iter = forwardParams.entrySet().iterator();
        while (iter.hasNext()) {
          Map.Entry item = (Map.Entry)iter.next();
          String k = (String)item.getKey();
          String v = (String)item.getValue();
          if (pos == 0) {
            // The first entry starts the query with "?" and later ones use "&": a map holding a=1
            // and b=2 gives "?a=1&b=2", though HashMap iteration order can swap the pairs.
            qstr.append("?"+k+"="+v+"");
          }
          else {
            qstr.append("&"+k+"="+v+"");
          }
          pos++;
        }
      }
      // The query is turned into UTF-8 bytes, and each byte is read back as one ISO8859-1
      // character. A character such as "é" becomes two characters in toURL.
      String toURL = austinContext.getGUIContext().getJSPForwardURL()+ 
                     new String(qstr.toString().getBytes("UTF-8"), "ISO8859-1"); 
      // null out url so don't forward more than once
      austinContext.getGUIContext().setJSPForwardURL(null);
      // The URL is cleared before this forward so a later page does not forward to it again;
      // out.clear() drops the whole buffered page.
      out.clear(); pageContext.forward( toURL ); return; 
    }
// These trailing blocks are written only when no forward took place.
writeText(response,out, block71, block71Bytes);
///////////////////////////////////////////////////////////////
writeText(response,out, block72, block72Bytes);
writeText(response,out, block73, block73Bytes);
///////////////////////////////////////////////////////////////
}
catch (Throwable t) {
    // Pops any nested body writers until out is the page's original writer again, then passes the
    // error to the page context's exception handling.
    while ((out != null) && (out != _jspxOriginalOut))
	        out = pageContext.popBody();
    ((PageContextImpl)pageContext).handlePageException(t);
}
} // _jspService
} // end class
