/*
 * Serves an HTTP endpoint that runs a docstore script chosen by the "script" request parameter,
 * after making sure the session has a valid login and view rights for this page. _jspService
 * drives everything. It gets or creates the per-session AustinContext, sends users who are not
 * logged in to the login page, and turns the request into a script context map. The map holds
 * client details, the parameters, an XML root parsed from the body, and an output writer. It then
 * runs the script inside a database transaction and logs and enqueues the call. The static block
 * strings and their byte forms are the fixed page text, and writeText chooses between them for
 * each write. Cleanup, the perf-log dump and an optional forward always run after the script, in
 * that order.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.w3c.dom.Document;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Stateless apart from the static fields, which every request shares; per-user state lives in the
 * session's AustinContext, not in this class.
 */
public final class __secure_invoker extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page id for this endpoint; it feeds the login forward check, the access check, page URLs for
     * thread registration and perf logging, and the debug tables.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SECURE_INVOKER;
    
    static Logger logger = Logger.getLogger("jsp.invoker");
    
    /**
     * Reports the page stale as soon as any of the three listed resources is stale, checking them
     * in order and stopping at the first hit; the server uses this to decide whether to reload the
     * page.
     */
    public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker =
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      @SuppressWarnings("unchecked")
      Object ignore = null;
      long lastModified = 0;
      if (checker.isResourceStale("/utils/secure_invoker.jsp",
        1182479443000l,"8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include",
        1182479443000l,"8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000l,"8.1.2.0", "America/Los_Angeles"))
        return true;
      return false;
    }
    /**
     * Same three checks as _isStale, but with a checker passed in, so it can run without a servlet
     * instance.
     */
    public static boolean _staticIsStale(
      weblogic.servlet.jsp.StaleChecker checker) {
      @SuppressWarnings("unchecked")
      Object ignore = null;
      long lastModified = 0;
      if (checker.isResourceStale("/utils/secure_invoker.jsp",
        1182479443000l,"8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include",
        1182479443000l,"8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000l,"8.1.2.0", "America/Los_Angeles"))
        return true;
      return false;
    }
    /**
      * Writes the string as a sequence of ISO8859_1 encoded bytes
      * if the following holds:
      * 1. encodeBytes is on
      * 2. encoding for the response hasn't change in getWriter
      * Otherwise writes the string
      */
       private static void writeText(
       ServletResponse response, JspWriter out,
        String toBeString, byte [] toBeBytes) throws IOException {
       // Falls back to printing the String whenever pre-encoding failed or the response charset
       // cannot hold the same bytes; for example, a response set to UTF-8 makes hasEncodingChanged
       // true, so the String is printed and the writer encodes it.
       if (!encodedBytesOk || hasEncodingChanged(response)){
            out.print(toBeString);
       }
       else {
            ((weblogic.servlet.jsp.ByteWriter) out).write(toBeBytes,toBeString);
       }
    }

    /**
     * 
     * if encoding as changed
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        // Returns false only for charsets whose bytes match ISO8859_1 for this page's text; any
        // other name, null included, counts as changed, because the String-equals tests never
        // match null.
        String responseEncoding = response.getCharacterEncoding();
       // determine based on the response encoding
       // if the bytes are equivilant to the original encoding
       if (// it is another word for Latin 1
           "ISO-8859-1".equals(responseEncoding) ||
           // it is another word for Latin 1
           "Cp1252".equals(responseEncoding) ||
           // has not changed    
           originalEncoding.equals(responseEncoding) ||
           // same as ASCII as long as you dont care about the high bit
           "ASCII".equals(responseEncoding)){
           // the encoding has not changed
           return false;
       }
       if ("ISO8859_1".equals(responseEncoding)) {
            return false;
        }

        return true;
    }

    /**
     * Runs during static initialisation, once for each block; a failure clears encodedBytesOk, so
     * every later writeText call prints Strings instead of using the null byte array.
     */
    private static byte []  toBytes(String toBeString) {
        try {
            return toBeString.getBytes(originalEncoding);
        }
        catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            // supress the exception
            // code should be converted manualy
            return null;
        }
    }
    /**
     * Splits on both forward and back slashes and trims each piece, so "a/../b", "a\\..\\b" and
     * "a/ .. /b" all return true; an empty path splits to one empty segment and returns false.
     */
    private static boolean hasParentSegment(String path) {
        String[] segments = path.split("[/\\\\]");
        for (int i = 0; i < segments.length; i++) {
            if ("..".equals(segments[i].trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must be declared above the block byte fields: static initialisers run in text order, so a
     * failure in toBytes sets this false after it is first set true, and the false value is kept.
     */
    private static boolean encodedBytesOk = true;

    /**
     * The charset used to pre-encode every block; the String-equals tests in hasEncodingChanged
     * compare the response charset against it.
     */
    private static final String originalEncoding = "ISO8859_1";

    // String block
    private static final String block0 ="<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n"+
"-- (C) Copyright Examplesoft Inc. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n"+
"--> \n\n";
    // String block converted to bytes
    private static final byte [] block0Bytes = toBytes(block0);

    /**
     * Each blockN String is written through writeText together with its blockNBytes twin, and both
     * must hold the same text, since either one may be the form that reaches the client.
     */
    private static final String block1 ="\n";
    private static final byte [] block1Bytes = toBytes(block1);


    private static final String block2 ="\n";
    private static final byte [] block2Bytes = toBytes(block2);


    private static final String block3 ="\n";
    private static final byte [] block3Bytes = toBytes(block3);


    private static final String block4 ="\n";
    private static final byte [] block4Bytes = toBytes(block4);


    private static final String block5 ="\n";
    private static final byte [] block5Bytes = toBytes(block5);


    private static final String block6 ="\n";
    private static final byte [] block6Bytes = toBytes(block6);


    private static final String block7 ="\n";
    private static final byte [] block7Bytes = toBytes(block7);


    private static final String block8 ="\n";
    private static final byte [] block8Bytes = toBytes(block8);


    private static final String block9 ="\n";
    private static final byte [] block9Bytes = toBytes(block9);


    private static final String block10 ="\n";
    private static final byte [] block10Bytes = toBytes(block10);


    private static final String block11 ="\n";
    private static final byte [] block11Bytes = toBytes(block11);


    private static final String block12 ="\n";
    private static final byte [] block12Bytes = toBytes(block12);


    private static final String block13 ="\n";
    private static final byte [] block13Bytes = toBytes(block13);


    private static final String block14 ="\n";
    private static final byte [] block14Bytes = toBytes(block14);


    private static final String block15 ="\n";
    private static final byte [] block15Bytes = toBytes(block15);


    private static final String block16 ="\n";
    private static final byte [] block16Bytes = toBytes(block16);


    private static final String block17 ="\n";
    private static final byte [] block17Bytes = toBytes(block17);


    private static final String block18 ="\n";
    private static final byte [] block18Bytes = toBytes(block18);


    private static final String block19 ="\n";
    private static final byte [] block19Bytes = toBytes(block19);


    private static final String block20 ="\n";
    private static final byte [] block20Bytes = toBytes(block20);


    private static final String block21 ="\n";
    private static final byte [] block21Bytes = toBytes(block21);


    private static final String block22 ="\n\n";
    private static final byte [] block22Bytes = toBytes(block22);


    private static final String block23 ="\n";
    private static final byte [] block23Bytes = toBytes(block23);


    private static final String block24 ="\n";
    private static final byte [] block24Bytes = toBytes(block24);


    private static final String block25 ="\n\n";
    private static final byte [] block25Bytes = toBytes(block25);


    private static final String block26 ="\n\n";
    private static final byte [] block26Bytes = toBytes(block26);


    private static final String block27 ="\n";
    private static final byte [] block27Bytes = toBytes(block27);


    private static final String block28 ="\n";
    private static final byte [] block28Bytes = toBytes(block28);


    private static final String block29 ="\n";
    private static final byte [] block29Bytes = toBytes(block29);


    private static final String block30 ="\n";
    private static final byte [] block30Bytes = toBytes(block30);


    private static final String block31 ="\n";
    private static final byte [] block31Bytes = toBytes(block31);


    private static final String block32 ="\n";
    private static final byte [] block32Bytes = toBytes(block32);


    private static final String block33 ="\n";
    private static final byte [] block33Bytes = toBytes(block33);


    private static final String block34 ="\n";
    private static final byte [] block34Bytes = toBytes(block34);


    private static final String block35 ="\n";
    private static final byte [] block35Bytes = toBytes(block35);


    private static final String block36 ="\n\n";
    private static final byte [] block36Bytes = toBytes(block36);


    private static final String block37 ="\n\n";
    private static final byte [] block37Bytes = toBytes(block37);


    private static final String block38 ="\n";
    private static final byte [] block38Bytes = toBytes(block38);


    private static final String block39 ="\n";
    private static final byte [] block39Bytes = toBytes(block39);


    private static final String block40 ="\n";
    private static final byte [] block40Bytes = toBytes(block40);


    private static final String block41 ="\n";
    private static final byte [] block41Bytes = toBytes(block41);


    private static final String block42 ="\n\n";
    private static final byte [] block42Bytes = toBytes(block42);


    private static final String block43 ="\n";
    private static final byte [] block43Bytes = toBytes(block43);


    private static final String block44 ="\n\n";
    private static final byte [] block44Bytes = toBytes(block44);


    private static final String block45 ="\n";
    private static final byte [] block45Bytes = toBytes(block45);

   
    /**
     * Opens the debug page and its layout table; used only when bUserOutput is on.
     */
    private static final String block46 ="\n<html>\n<body>\n"+
"<table border=0 with=\"100%\">\n"+
"<tr>\n"+
"<td>\n";
    private static final byte [] block46Bytes = toBytes(block46);


    private static final String block47 ="\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n";
    private static final byte [] block47Bytes = toBytes(block47);


    private static final String block48 ="\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n";
    private static final byte [] block48Bytes = toBytes(block48);


    private static final String block49 ="\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n";
    private static final byte [] block49Bytes = toBytes(block49);


    private static final String block50 ="\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n"+
"<tr>\n"+
"<td>\n";
    private static final byte [] block50Bytes = toBytes(block50);


    private static final String block51 ="\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n\n";
    private static final byte [] block51Bytes = toBytes(block51);


    private static final String block52 ="\n</td>\n</tr>\n";
    private static final byte [] block52Bytes = toBytes(block52);


    private static final String block53 ="\n<tr>\n"+
"<td>\n";
    private static final byte [] block53Bytes = toBytes(block53);


    private static final String block54 ="\n</td>\n</tr>\n";
    private static final byte [] block54Bytes = toBytes(block54);


    /**
     * Closes the debug page; written after either the success tables or the exception table.
     */
    private static final String block55 ="\n</td>\n"+
"</tr>\n"+
"</body>\n"+
"</html>\n";
    private static final byte [] block55Bytes = toBytes(block55);


    private static final String block56 ="\n\n";
    private static final byte [] block56Bytes = toBytes(block56);


    private static final String block57 ="\n";
    private static final byte [] block57Bytes = toBytes(block57);


    private static final String block58 ="\n";
    private static final byte [] block58Bytes = toBytes(block58);


    private static final String block59 ="\n";
    private static final byte [] block59Bytes = toBytes(block59);


    private static final String block60 ="\n";
    private static final byte [] block60Bytes = toBytes(block60);


    private static final String block61 ="\n";
    private static final byte [] block61Bytes = toBytes(block61);


    private static final String block62 ="\n";
    private static final byte [] block62Bytes = toBytes(block62);


    private static final String block63 ="\n";
    private static final byte [] block63Bytes = toBytes(block63);


    private static final String block64 ="\n\n";
    private static final byte [] block64Bytes = toBytes(block64);


    private static final String block65 ="\n";
    private static final byte [] block65Bytes = toBytes(block65);


    private static final String block66 ="\n";
    private static final byte [] block66Bytes = toBytes(block66);


    private static final String block67 ="\n";
    private static final byte [] block67Bytes = toBytes(block67);


    private static final String block68 ="\n\n";
    private static final byte [] block68Bytes = toBytes(block68);



    /**
     * Order matters here: headers and content type are set before the buffer is flushed, the login
     * check comes before the script runs, and the forward comes after cleanup.
     */
    public void _jspService(HttpServletRequest request,
                    HttpServletResponse response)
      throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();
    Object ignore = null;
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // The arguments ask for no error page, a session, an 8192-char buffer and autoflush; the
    // forwards below depend on the buffer still holding the output so that out.clear can discard
    // it.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                 null, true, 8192, true);
    JspWriter _wl_block_initOut = pageContext.getOut();
    JspWriter out = _wl_block_initOut;
    HttpSession session = request.getSession(true);
    try {

        // Writes the page header comment; the newline blocks that follow are the spacing of the
        // page text.
        writeText(response, out,block0, block0Bytes);
        writeText(response, out,"\n", block1Bytes);
        writeText(response, out,"\n", block2Bytes);
        writeText(response, out,"\n", block3Bytes);
        writeText(response, out,"\n", block4Bytes);
        writeText(response, out,"\n", block5Bytes);
        writeText(response, out,"\n", block6Bytes);
        writeText(response, out,"\n", block7Bytes);
        writeText(response, out,"\n", block8Bytes);
        writeText(response, out,"\n", block9Bytes);
        writeText(response, out,"\n", block10Bytes);
        writeText(response, out,"\n", block11Bytes);
        writeText(response, out,"\n", block12Bytes);
        writeText(response, out,"\n", block13Bytes);
        writeText(response, out,"\n", block14Bytes);
        writeText(response, out,"\n", block15Bytes);
        writeText(response, out,"\n", block16Bytes);
        writeText(response, out,"\n", block17Bytes);
        writeText(response, out,"\n", block18Bytes);
        writeText(response, out,"\n", block19Bytes);
        writeText(response, out,"\n", block20Bytes);
        writeText(response, out,"\n", block21Bytes);
        writeText(response, out,"\n\n", block22Bytes);
        writeText(response, out,"\n", block23Bytes);
        writeText(response, out,"\n", block24Bytes);
        writeText(response, out,"\n\n", block25Bytes);
        writeText(response, out,"\n\n", block26Bytes);
        writeText(response, out,"\n", block27Bytes);
        writeText(response, out,"\n", block28Bytes);
        writeText(response, out,"\n", block29Bytes);
        writeText(response, out,"\n", block30Bytes);
        writeText(response, out,"\n", block31Bytes);
        writeText(response, out,"\n", block32Bytes);
        writeText(response, out,"\n", block33Bytes);
        writeText(response, out,"\n", block34Bytes);
        writeText(response, out,"\n", block35Bytes);



		// Disable client caching


		response.setHeader ("Pragma",        "no-cache" );


		// HTTP 1.0 cache control


		response.setHeader ("Expires",        "-1"       );


		// HTTP 1.1 no-cache


		response.setHeader ("Cache-Control", "no-cache" );

        writeText(response, out,"\n\n", block36Bytes);
        writeText(response, out,"\n\n", block37Bytes);


// Set before any content is flushed, since a change after commit would not reach the client;
// writeText then compares this charset with ISO8859_1 on every write.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE  );

        writeText(response, out,"\n", block38Bytes);


// Get the session context, creating it if needed
AustinContext ctx = null;
// Double-checked creation: the unlocked read skips locking on most requests, and the second read
// under the session lock makes sure that two concurrent requests in one session create only one
// context.
if ((ctx = (AustinContext)session.getAttribute("ctx")) == null)
   synchronized (session) {
      if ((ctx = (AustinContext)session.getAttribute("ctx")) == null) {
         ctx = new AustinContext();
         session.setAttribute("ctx", ctx);
      }
   }

        writeText(response, out,"\n", block39Bytes);

// Wraps the raw request; myrequest may be replaced again by a multipart wrapper further down, so
// all later parameter reads must go through this variable.
HttpServletRequest myrequest = new FuzaoRequest(request);
String trigoLogin = StringUtils.checkString(myrequest.getParameter("trigo_login"), null);
// A trigo_login parameter lets the request carry its own login data into the context before the
// validity check below.
if (null != trigoLogin)  {
    ctx.initializeContextFromRequest(myrequest);
}

// If the session is not logged in, the current URL and query are saved so the login page can
// return here, and the buffered text is discarded before the forward.
if (!ctx.getSecurityContext().isValid()) {
    // Set forward URL to come back if we are coming from the login page.
    String jspFwdUrl = null;
    // With subMenu left at its initial value this test is true, so the forward URL is saved on
    // every redirect to login.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
        null != trigoLogin) {
        // Add request parameters blindly, this is used only for jumps to the login page
        jspFwdUrl = new StringBuffer().append(myrequest.getRequestURI()).append("?").append(myrequest.getQueryString()).toString();
    }
    ctx.getGUIContext().setJSPForwardURL(jspFwdUrl);

        writeText(response, out,"\n", block40Bytes);
out.clear();
// Forwarding returns at once and skips the try block below, so no thread registration or perf
// logging happens for users who are not logged in.
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
return;
}

try { 

   // Paired with FuzaoThread.unregisterThread in the finally block; any exit after this line, the
   // early return on denial included, passes through that finally.
   FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

   // Reset, then begin, so the page timing covers only this request; the matching end and dump run
   // in the finally block.
   ctx.getPerfLog().reset();
   ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    
   // The chain is true only when the page is not one of the exempt pages and the user lacks the
   // "<pageId>__view" action; for example, a page id P needs action "P__view".
   boolean accessDenied =
       (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
        // Allow user to reach signout without restricting access rights
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
        !ctx.getSecurityContext().hasAccess(
          ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString())) &&
        // Allow to access to the administration effective company selection
        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
        // Allow access to the renderer
        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
        // Allow access to the item workflow step page
        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && 
        // Allow signing out without having any rights
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    // Pages flagged as Austin-only are refused to sessions for which isAustin is false, even when
    // the view right is present.
    boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

    // Check access rights of the current page.
    if (accessDenied || austinOnly) {
        // indexOf != 0 means the page id does not start with "HELP_"; help pages are served even
        // when access would otherwise be denied.
        if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
            // Allow all users to access to the help pages.
            ctx.setValid(false);
            // Discards buffered output so that the no-privilege forward starts a clean response;
            // the return still runs the finally cleanup.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
            return;
        }
    }
    
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    
    ctx.getCompanyId();

        writeText(response, out,"\n\n", block42Bytes);
        writeText(response, out,"\n", block43Bytes);
        writeText(response, out,"\n\n", block44Bytes);
        writeText(response, out,"\n", block45Bytes);


// the context type is guaranteed to start with these words even 
// when an encoding is passed along with it
boolean isMultipartRequest = false;
// Declared outside the inner try so that the catch can tell whether the debug page layout was
// opened.
boolean bUserOutput = false;
try {    
    String contentType = myrequest.getContentType();
    if (null != contentType) {
        // Are we dealing with multipart submitted data?  If so, construct
        // a MultipartRequest wrapper from the servletRequest so that 
        // we may easily get both text parameters and binary files, if any.
        if (contentType.toLowerCase().startsWith("multipart/form-data")) {
            String tmpDir = Configuration.getValue("tmp_dir");
            // Replaces the request, so parameters are now read from the multipart body and the
            // body is not parsed as XML below.
            myrequest = new MultipartRequest(myrequest, ctx, tmpDir, true);
            isMultipartRequest = true;
        }
    }

    // Debug output is on only when checkString yields exactly "true"; "TRUE" or "1" leaves it off.
    bUserOutput = "true".equals(StringUtils.checkString(myrequest.getParameter("bUserOutput"), "false"));

    String scriptName = StringUtils.checkString(myrequest.getParameter("script"), "");
    // Rejects names with a ".." segment, so the script path cannot climb out of the secure trigger
    // scripts directory; the exception is caught and shown as an exception table.
    if (hasParentSegment(scriptName)) {
        throw new IllegalArgumentException("Invalid script name");
    }
    // Plain concatenation: a name "x/y" becomes the directory string followed by "x/y", and an
    // empty name leaves the directory string alone.
    String docPath = new StringBuffer().append(DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str).append(scriptName).toString();
    Script s = Script.getScriptFromDocstore(ctx, null, docPath, true);

    // Built-in keys go in first; a request parameter with one of these names is kept in
    // requestParams but cannot override them in the context.
    HashMap context = new HashMap();
    context.put("remote_addr", myrequest.getRemoteAddr());
    context.put("remote_host", myrequest.getRemoteAddr());
    context.put("scheme", myrequest.getScheme());
    context.put("protocol", myrequest.getProtocol());
    context.put("is_secure", new Boolean(myrequest.isSecure()));

    HashMap requestParams = new HashMap();
    for (Enumeration params = myrequest.getParameterNames() ; params.hasMoreElements(); ) {
        String param = ((String) params.nextElement());
        String[] pval = myrequest.getParameterValues(param);
        // A single-valued parameter maps to its String, while repeated parameters are turned into
        // a map by ScriptUtils; for example, ?a=1&a=2 gives a map, and ?a=1 gives "1".
        Object value = ( pval.length == 1 ? (Object) pval[0] : ScriptUtils.buildHashMapFromArray(pval));
        
        requestParams.put(param, value);
        if (!context.containsKey(param))
            context.put(param, value);
    }
    
    // These enum keys are put after the parameter loop, so they replace any parameter that shares
    // their names.
    context.put(ScriptContextEnum.HTTP_RESPONSE_ENUM.db, response);
    context.put(ScriptContextEnum.REQUEST_ENUM.db, requestParams);
    context.put(ScriptContextEnum.HTTP_REQUEST_ENUM.db, myrequest);
    if (isMultipartRequest) {
        context.put(ScriptContextEnum.MULTI_REQUEST_ENUM.db, myrequest);
    }

    // Parse any XML, if not multipart    
    String myXml = "";
    if (!isMultipartRequest) {
        // The body is read line by line, with "\n" added after each line, so a body "<a/>" becomes
        // "<a/>\n" and CRLF endings are normalised.
        if (myrequest.getContentLength() > 0) {
            AustinReader br = new AustinReader(myrequest.getInputStream());
            StringBuffer xmlbuffer = new StringBuffer();
            String s_line = "";
            while ( null != (s_line = br.readLine())) {
                xmlbuffer.append(s_line);
                xmlbuffer.append("\n");
            }
            myXml = xmlbuffer.toString();
        }

        // Gets its own reader over the same text, so the parse below does not consume the reader
        // the script sees.
        context.put(ScriptContextEnum.IN_ENUM.db, new BufferedReader(new StringReader(myXml)));

        try {
            // A body that is not XML, or is empty, is only printed and ignored, so the script
            // still runs with the raw text but no XML root.
            Document doc = XMLUtils.read(new BufferedReader(new StringReader(myXml)), false, true);        
            if (doc != null) {
                AustinNode rootNode = new AustinNode(doc.getDocumentElement());
                context.put(ScriptContextEnum.XML_ROOT_ENUM.db, rootNode);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }


    // In debug mode the script's output is captured and shown later in the Script Output table;
    // otherwise the script writes straight to the page.
    StringWriter stw = null;
    if (bUserOutput) {
        stw = new StringWriter();    
        context.put(ScriptContextEnum.OUT_ENUM.db, stw);
    }
    else {
        context.put(ScriptContextEnum.OUT_ENUM.db, out);
    }
    
    // The script's work is committed only if run returns normally; on an exception the commit is
    // skipped and cleanUp in the finally block runs without it.
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().beginIteration("INVOKER_SCRIPT::" + docPath);
    s.run(ctx, docPath, context);
    ctx.getPerfLog().endIteration("INVOKER_SCRIPT::" + docPath);
    ctx.getDBContext().commit();

    // Forms "user@host:addr", for example "u@h:a"; it is logged and enqueued only after a
    // successful commit.
    String callerInfo = ctx.getSecurityContext().getUsername() + "@" + myrequest.getRemoteHost() + ":" + myrequest.getRemoteAddr();
    // Appending the Date uses its toString form, so the timestamp follows the server's default
    // time zone.
    String now = new StringBuffer().append(new java.util.Date()).append("").toString();
    String enQueueLogMessage = ctx.getMessage(ResourceList.ENQUEUE_INFO_TRIGGERSCRIPTINVOKED, new Object[] {docPath, callerInfo, now});
    logger.info(enQueueLogMessage);
    Enqueue.enQueueTriggerScriptInvoked(ctx, enQueueLogMessage, callerInfo, docPath, now, null);

    if (bUserOutput) {
	    // ---
	    // for debugging
	    // ---
	
	
	
	        writeText(response, out,"\n<html>\n<body>\n"+
"<table border=0 with=\"100%\">\n"+
"<tr>\n"+
"<td>\n", block46Bytes);
        
        TableBean tb1 = new TableBean(null, ctx, subMenu, "Client", 2, null, null, "width=\"100%\"");
        tb1.addRow(new String[] {"Remote Addr", myrequest.getRemoteAddr() });
        tb1.addRow(new String[] {"Remote Host", myrequest.getRemoteHost() });
        out.println(tb1.displayTable());

	        writeText(response, out,"\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n", block47Bytes);

        
        TableBean tb2 = new TableBean(null, ctx, subMenu, "Server", 2, null, null, "width=\"100%\"");
        tb2.addRow(new String[] {"Server Name", myrequest.getServerName() });
        tb2.addRow(new String[] {"Server Port", new StringBuffer().append("").append(myrequest.getServerPort()).toString() });
        out.println(tb2.displayTable());

	        writeText(response, out,"\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n", block48Bytes);
        

        TableBean tb3 = new TableBean(null, ctx, subMenu, "Request", 2, null, null, "width=\"100%\"");
        tb3.addRow(new String[] {"Protocol", myrequest.getProtocol() });
        tb3.addRow(new String[] {"Scheme", myrequest.getScheme() });
        tb3.addRow(new String[] {"IsSecure", new StringBuffer().append("").append(myrequest.isSecure()).toString() });
        out.println(tb3.displayTable());
        
        
	        writeText(response, out,"\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n", block49Bytes);
        
        TableBean tb4 = new TableBean(null, ctx, subMenu, "Parameters", 2, null, null, "width=\"100%\"");
        // Shows only the first value of each parameter; repeated values appear in full only in the
        // Script Context table.
        for (Enumeration params = myrequest.getParameterNames() ; params.hasMoreElements(); ) {
            String param = ((String) params.nextElement());
            tb4.addRow(new String[] {param, myrequest.getParameter(param) });
        }
        out.println(tb4.displayTable());

	        writeText(response, out,"\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n"+
"<tr>\n"+
"<td>\n", block50Bytes);
        TableBean tb5 = new TableBean(null, ctx, subMenu, "Script Context", 2, null, null, "width=\"100%\"");
        // Each value is rendered by string concatenation, so the response, request and writer
        // objects show their toString forms, and a null shows as "null".
        for (Iterator it = context.keySet().iterator() ; it.hasNext();) {
            Object key = it.next();
            tb5.addRow( new String[] {new StringBuffer().append("").append(key).toString(), new StringBuffer().append("").append(context.get(key)).toString()});
        }
        out.println(tb5.displayTable());

	        writeText(response, out,"\n</td>\n</tr>\n\n"+
"<tr>\n"+
"<td>\n\n", block51Bytes);

        TableBean tb6 = new TableBean(null, ctx, subMenu, "Script Output", 1, null, null, "width=\"100%\"");
        // stw is always set here, since this branch and its creation both depend on bUserOutput.
        tb6.addRow(new String[] {stw.toString()});
        out.println(tb6.displayTable());
    
	        writeText(response, out,"\n</td>\n</tr>\n", block52Bytes);

   } 
}
catch ( Throwable t ) {
	// In debug mode the exception table is wrapped in its own table row so it fits into the open
	// layout; otherwise it is printed bare.
	if (bUserOutput) {
	
	
	        writeText(response, out,"\n<tr>\n"+
"<td>\n", block53Bytes);

    }
    
    if (null != ctx) {
        TableBean exc = new TableBean(null, ctx, subMenu, "Exception", 1, null, null, "width=\"100%\"");
        exc.addRow(new String[] {new StringBuffer().append("").append(t).toString()});
        out.println(exc.displayTable());
    }
	
	
	 if (bUserOutput) {
	
			 writeText(response, out,"\n</td>\n</tr>\n", block54Bytes);
	
	 }
    
    // The exception is shown and printed but not rethrown, so the closing markup, cleanup and any
    // forward still happen.
    t.printStackTrace();
   }

	if (bUserOutput) {
	
	
	        writeText(response, out,"\n</td>\n"+
"</tr>\n"+
"</body>\n"+
"</html>\n", block55Bytes);
	        
	}

        writeText(response, out,"\n\n", block56Bytes);
        writeText(response, out,"\n", block57Bytes);
        writeText(response, out,"\n", block58Bytes);
        writeText(response, out,"\n", block59Bytes);
        writeText(response, out,"\n", block60Bytes);
        writeText(response, out,"\n", block61Bytes);
        writeText(response, out,"\n", block62Bytes);
        writeText(response, out,"\n", block63Bytes);
        writeText(response, out,"\n\n", block64Bytes);
        writeText(response, out,"\n", block65Bytes);

  } catch (Throwable throwable) {
          // Redirect to the error page.
          // However write an error message before.
            String errorMsg =
     new StringBuffer().append("<script language=\"JavaScript\">\n"+
"top.document.location.href = \"")
     .append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR))
     .append("\"\n")
     .append("</script>\n").toString();
          try {
              // Log exceptions that aren't AustinExceptions
              if (!(throwable instanceof AustinException)) {
                  // AustinExceptions are left unlogged here; they are shown only through errorMsg.
                  Logger.getLogger("jsp.footer").error("Not an AustinException", throwable);
              }
              // display stack trace on austin
              if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                  ctx.isAustin()) {
                  // display stack trace if necessary
                  CharArrayWriter caw = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(caw);
                  throwable.printStackTrace(pw);
                  errorMsg =
                      UtilBean.showError(ctx, caw.toString());
                  // Close the print writer
                  pw.close();
              }
          } catch (Throwable t2) {
          } finally {
              // Runs even if building the detailed message failed, so the client always gets
              // either the redirect or the trace.
              out.println(errorMsg);
          }

    } finally {
        // The perf-log dump runs in its own short transaction between two cleanUp calls; a failure
        // rolls it back and logs it instead of failing the page.
        try {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch (Throwable t3) {
            ctx.getDBContext().rollback();
            t3.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t3);
        } finally {
            ctx.getDBContext().cleanUp();
        }
        // Runs after the database cleanup whether or not it succeeded, ending the registration
        // made before the script ran.
        FuzaoThread.unregisterThread();
    }
  

    // Do page forward if needed.
    // The context may be invalid when logging out for instance.
    if (null != ctx &&
        null != ctx.getGUIContext() &&
        ctx.getGUIContext().isJSPForwardSet()) {
        
        // There may be parameters of this page we want to propagate 
        // in the forward URL
        StringBuffer sb = new StringBuffer("");
        HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
        if (null != forwardParams && forwardParams.size() > 0) {
            // Assemble the parameters
            int index = 0;
            // The first parameter gets "?" and each later one gets "&"; for example, {a=1, b=2}
            // gives "?a=1&b=2", but HashMap order is not fixed, so the order may differ.
            for (Iterator it = forwardParams.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                String param  = (String) entry.getKey();
                String value   = (String) entry.getValue();

                if (index == 0) {
                    sb.append(new StringBuffer().append("?").append(param).append("=").append(value).append("").toString());
                }
                else {
                    sb.append(new StringBuffer().append("&").append(param).append("=").append(value).append("").toString());
                }
                index++;
            }
        }

        // Re-read the UTF-8 bytes of the parameters as ISO8859-1
        String jspURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(sb.toString().getBytes("UTF-8"), "ISO8859-1")).toString();

        // Cleared before forwarding, so the target page does not forward again to the same URL.
        ctx.getGUIContext().setJSPForwardURL(null);
        // Drops the page text buffered so far, since a forward needs an uncommitted response.
        out.clear();
        pageContext.forward(jspURL);
        return;
    }
    

        writeText(response, out,"\n", block66Bytes);
        writeText(response, out,"\n", block67Bytes);
        writeText(response, out,"\n\n", block68Bytes);

    } catch( Throwable e ) { 
      // Pops any nested body writers until the page's own writer is current again, then passes the
      // exception to the page-level handler.
      while( out != null && out != _wl_block_initOut) { 
        out = pageContext.popBody(); 
      }
      ((PageContextImpl)(Object)pageContext).handlePageException(e);
    }
    }
}
