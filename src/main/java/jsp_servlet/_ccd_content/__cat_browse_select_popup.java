/*
 * Renders a popup HTML page in which a logged-in user browses the catalog named by the ctgName
 * request parameter and picks an item. The page's script passes the picked item's key to
 * window.dialogArguments.onItemSelected and then closes the window. _jspService writes fixed text
 * blocks through _writeText and sets no-cache headers. It then gets or creates the session's
 * AustinContext, forwards to the login page when the security context is invalid, checks page
 * access and writes the page with ctgName escaped, then cleans up and commits database work in a
 * finally step. A forward URL stored on the GUI context during processing replaces the rest of the
 * page, and _isStale and _staticIsStale report whether the page or either of its two included
 * files has changed.
 */
package jsp_servlet._ccd_content;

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
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Every field is static and shared by all requests; per-request state lives in _jspService's
 * locals and in the session's AustinContext.
 */
public final class __cat_browse_select_popup extends JspBase implements StaleIndicator {


  /**
   * Page identifier used for the page URL, the view-access check, the perf log label and the
   * current sub-menu; it is also compared against several ResourceList constants that grant
   * exceptions.
   */
  static int subMenu =  ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP;

  /**
   * Starts true and is cleared only by _getBytes on an unsupported charset, after which _writeText
   * always prints strings instead of cached bytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Charset used once per block to build its cached byte array.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  


  /**
   * The servlet context must implement StaleChecker or the cast throws ClassCastException; the
   * page and its two includes are checked in order, returning true at the first stale one and
   * false only when none is.
   */
  public boolean _isStale() {
    StaleChecker sci = 
    (StaleChecker)this.getServletConfig().getServletContext();
    boolean stale = false;
    Object compileCheckLock = null;
    long checkInterval = 0;
    
    stale = sci.isResourceStale(
      "/ccd_content/cat_browse_select_popup.jsp", 1182479470000L, 
      // WL-Modified-By-JSPC:start
      
        "8.1.2.0"
      
      // WL-Modified-By-JSPC:end
      ,"America/Los_Angeles"
    );
    if (stale) {
      return true;
    }
    stale = sci.isResourceStale(
      "/utils/login.jsp.include", 1182479443000L, 
      // WL-Modified-By-JSPC:start
      
        "8.1.2.0"
      
      // WL-Modified-By-JSPC:end
      ,"America/Los_Angeles"
    );
    if (stale) {
      return true;
    }
    stale = sci.isResourceStale(
      "/utils/login_footer.jsp.include", 1182479443000L, 
      // WL-Modified-By-JSPC:start
      
        "8.1.2.0"
      
      // WL-Modified-By-JSPC:end
      ,"America/Los_Angeles"
    );
    if (stale) {
      return true;
    }
    return false;
  }

  /**
   * Runs the same three checks as _isStale, but takes the checker as an argument so no servlet
   * instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    
    boolean stale = false;
    Object compileCheckLock = null;
    long checkInterval = 0;
  
    stale = sci.isResourceStale(
      "/ccd_content/cat_browse_select_popup.jsp", 1182479470000L, 
      // WL-Modified-By-JSPC:start
      
        "8.1.2.0"
      
      // WL-Modified-By-JSPC:end
      ,"America/Los_Angeles"
    );
    if (stale) {
      return true;
    }
    stale = sci.isResourceStale(
      "/utils/login.jsp.include", 1182479443000L, 
      // WL-Modified-By-JSPC:start
      
        "8.1.2.0"
      
      // WL-Modified-By-JSPC:end
      ,"America/Los_Angeles"
    );
    if (stale) {
      return true;
    }
    stale = sci.isResourceStale(
      "/utils/login_footer.jsp.include", 1182479443000L, 
      // WL-Modified-By-JSPC:start
      
        "8.1.2.0"
      
      // WL-Modified-By-JSPC:end
      ,"America/Los_Angeles"
    );
    if (stale) {
      return true;
    }
    return false;
  } 

  /**
   * Writes the cached bytes only when encoding succeeded and the response charset is one
   * _hasEncodingChanged accepts, otherwise prints the string so the writer encodes it; the fast
   * path assumes the JspWriter is a ByteWriter.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String outs, byte[] asciibuf) 
        throws IOException
    { if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
        ((ByteWriter)writer).write(asciibuf,outs);
      else writer.print(outs); }
  /**
   * String.equals is exact and case-sensitive, so only the four listed names return false;
   * "UTF-8", "iso-8859-1" or a null charset return true and send every block through writer.print.
   */
  private static boolean _hasEncodingChanged(ServletResponse response){String enc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) return false;
    if ("ISO8859_1".equals(enc)) return false;return true;}

 /**
  * Called from the block fields' static initializers, which run after _WL_ENCODED_BYTES_OK is set
  * to true; a failure returns null and clears the flag, so _writeText never hands that null array
  * to the ByteWriter.
  */
 private static byte[] _getBytes(String s) { try{return s.getBytes(_WL_ORIGINAL_ENCODING);}catch(UnsupportedEncodingException ue) { _WL_ENCODED_BYTES_OK = false;return null;}}

  // Escapes a value for use as HTML text
  private static String escapeHtml(String s) {
    // A null input comes back as null, not an empty string; for example Tom's "X" becomes
    // Tom&#39;s &quot;X&quot;.
    if (s == null) return null;
    // & must be replaced first. Otherwise the entities added afterwards would be escaped again:
    // "a<b" would become "a&amp;lt;b" instead of "a&lt;b".
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;");
  }

  // Escapes a value for use inside a quoted JavaScript string
  private static String escapeJs(String s) {
    // Backslash goes first so the backslashes added for quotes are not doubled: a'b\c becomes
    // a\'b\\c, whereas replacing quotes first would yield a\\'b\\c. Encoding < and > as \x3c and
    // \x3e keeps a value such as </script> from closing the surrounding script element.
    if (s == null) return null;
    return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
        .replace("<", "\\x3c").replace(">", "\\x3e").replace("\n", "\\n").replace("\r", "\\r");
  }



  /**
   * Leading HTML comment written at the top of every response; out.clear() discards it again when
   * the request is forwarded.
   */
  private static final String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Each block has a byte twin encoded once at class load, so _writeText can skip per-request
   * character encoding.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\n"; 
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\n";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\n";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\n\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\n\n";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\n\n";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  /**
   * Script includes written before the html element opens.
   */
  private static final String _wl_block24 ="\n\n<!--i18n_begin by devuser, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/ccdTree_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/utils_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/tools_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/catalogExplorer_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/js/catalogExplorerNode_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/js/HierarchyListView_js_include.jsp\"></script>\n\n<!--i18n_end -->\n\n";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  /**
   * Opens the document and the title element; the localized item-picker title is printed between
   * this block and _wl_block26.
   */
  private static final String _wl_block25 ="\n<html>\n  <title>"; 
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  /**
   * Holds the head, styles, script tags, the explorer div and the setCtg function, ending just
   * inside setCtg('. setCtg builds a CatalogExplorer only when none exists or its ctgName differs;
   * selecting an item passes pk to interface.onItemSelected and closes the window, and the destroy
   * action closes it too.
   */
  private static final String _wl_block26 ="</title>\n  <head>\n    <link rel=\"stylesheet\" href=\"/css/pa_prof.css\" type=\"text/css\" />\n    <link type=\"text/css\" rel=\"StyleSheet\" href=\"/js/modules/hierarchy-list-view.css\" />\n    <link rel=\"stylesheet\" href=\"/js/catalogExplorer.css\" type=\"text/css\" />\n    <style>\n      #explorer\n      {\n          background-color: #ffffff;\n      }\n\n      body\n      {\n          margin: 5px;\n      }\n    </style>\n\n  </head>\n  <body>\n    <script language=\"JavaScript\" src=\"/js/tools.js\"></script>\n    <script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>\n    <script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>\n    <script language=\"JavaScript\" src=\"/js/modules/Module.js\"></script>\n    <script language=\"JavaScript\" src=\"/js/modules/HierarchyListView.js\"></script>\n    <script language=\"JavaScript\" src=\"/js/catalogExplorer.jsp\"></script>\n    <script language=\"JavaScript\" src=\"/js/catalogExplorerNode.jsp\"></script>\n\n\n    <div id=\"explorer\">\n    </div>\n\n\n\n<script>\nvar ctgExplorer;\nvar interface = window.dialogArguments;\n\nfunction setCtg(ctgName)\n{\n    if (!ctgExplorer || (ctgExplorer.ctgName != ctgName))\n    {\n        ctgExplorer = new CatalogExplorer();\n        ctgExplorer.init(Module.id++, ctgName);\n        var h =  function (explorer, ctgId, itmId, ctrId, verId, catId, pk) { interface.onItemSelected(pk); this.close();};\n        var handlers = new Object();\n        handlers[CatalogExplorer.ACTION_SELECT_ITEM.name] = h;\n        handlers[CatalogExplorer.ACTION_DESTROY.name] =  function () {window.close();};\n        ctgExplorer.setHandlers(handlers);\n        document.getElementById(\"explorer\").innerHTML = ctgExplorer.toString();\n        ctgExplorer.refresh();\n    }\n}\nsetCtg('";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  /**
   * Closes the quoted setCtg argument, then the script, body and html elements.
   */
  private static final String _wl_block27 ="');\n</script>\n\n</body>\n</html>\n\n";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  private static final String _wl_block28 ="\n"; 
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  private static final String _wl_block29 ="\n"; 
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


  private static final String _wl_block30 ="\n"; 
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


  private static final String _wl_block31 ="\n"; 
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


  private static final String _wl_block32 ="\n"; 
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


  private static final String _wl_block33 ="\n"; 
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


  private static final String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


  private static final String _wl_block35 ="\n\n"; 
  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


  private static final String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


  private static final String _wl_block39 ="\n\n\n";
  private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);



	/**
	 * Handles one request: the preamble, login gate, access check, page body, cleanup and optional
	 * forward run in that order, and any uncaught Throwable reaches the page context's exception
	 * handling.
	 */
	public void _jspService(HttpServletRequest request, 
               HttpServletResponse response)
		throws IOException, ServletException
	{
    getServletConfig().getServletContext();

    Throwable exception = null;

    // declare and set well-known variables:
    __cat_browse_select_popup page = this;
    // The page context buffers 8192 chars with autoflush and needs a session; out.clear() before
    // each forward only works while that buffer has not yet been flushed, otherwise it throws
    // IOException.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the page's own writer so the outer catch can pop nested body writers back to it.
    JspWriter _jspx_out = out;
    // Creates a session when none exists, so the context lookup below always has one.
    HttpSession session = request.getSession(true);

    try {

 _writeText(response,out,_wl_block0,_wl_block0Bytes); 
 _writeText(response,out,_wl_block1,_wl_block1Bytes); 
 _writeText(response,out,_wl_block2,_wl_block2Bytes); 
 _writeText(response,out,_wl_block3,_wl_block3Bytes); 
 _writeText(response,out,_wl_block4,_wl_block4Bytes); 
 _writeText(response,out,_wl_block5,_wl_block5Bytes); 
 _writeText(response,out,_wl_block6,_wl_block6Bytes); 
 _writeText(response,out,_wl_block7,_wl_block7Bytes); 
 _writeText(response,out,_wl_block8,_wl_block8Bytes); 
 _writeText(response,out,_wl_block9,_wl_block9Bytes); 
 _writeText(response,out,_wl_block10,_wl_block10Bytes); 
 _writeText(response,out,_wl_block11,_wl_block11Bytes); 
 _writeText(response,out,_wl_block12,_wl_block12Bytes); 
 _writeText(response,out,_wl_block13,_wl_block13Bytes); 
 _writeText(response,out,_wl_block14,_wl_block14Bytes); 
 _writeText(response,out,_wl_block15,_wl_block15Bytes); 

// Output all necessary headers for every page
 response.setHeader("Pragma", "no-cache"); 
 response.setHeader("Expires", "-1");  
 response.setHeader("Cache-Control", "no-cache"); 

 _writeText(response,out,_wl_block16,_wl_block16Bytes); 
 _writeText(response,out,_wl_block17,_wl_block17Bytes); 

// Blocks written after this are checked by _hasEncodingChanged against whatever charset the
// response then reports.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

 _writeText(response,out,_wl_block18,_wl_block18Bytes); 

      // Get the context
      AustinContext ctx = null;
      // The second check inside the session lock stops two concurrent requests in one session from
      // each storing a separate AustinContext; the first check avoids locking once one exists.
      if ((ctx = (AustinContext)session.getAttribute("ctx")) == null) {
        synchronized(session) {
          if ((ctx = (AustinContext)session.getAttribute("ctx")) == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }

 _writeText(response,out,_wl_block19,_wl_block19Bytes); 

      FuzaoRequest fuzaoRequest = new FuzaoRequest(request);

      // Populate the SecurityContext
      String local_entryPointCookieValue = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      
      // The context is re-initialized from the request only when trigo_login is present.
      if (null != local_entryPointCookieValue)
      {
        ctx.initializeContextFromRequest(fuzaoRequest);
      }
      // Redirect to the login page if the user is not logged in
      if (!ctx.getSecurityContext().isValid()) {
        String fwdURL = null;

        // Only secure invoker pages and explicit logins keep the requested URL for after login
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER 
          || null != local_entryPointCookieValue)
        {
          // For example /ccd_content/cat_browse_select_popup.jsp?ctgName=Shoes, rebuilt from the
          // URI and raw query string.
          fwdURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }
        
        // fwdURL stays null unless one of the two conditions above holds.
        ctx.getGUIContext().setJSPForwardURL(fwdURL);

 _writeText(response,out,_wl_block20,_wl_block20Bytes); 

        // Drops the buffered text before forwarding; the return leaves before the inner try
        // begins, so its cleanup finally and thread registration do not run.
        out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); 

        return;
      }

try { // Start of the try-finally block to guarantee thread-specific resources are freed up.
  // Get the thread-specific resources.
  
  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  ctx.getPerfLog().reset();
  // The same "Page::" label is passed to end() in the finally so the timing pairs up.
  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
  // = true if the user may not view this page and it is not one of the always-allowed pages
  boolean errflag 
    = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) 
    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
    && !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) 
    && !(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) 
    && !(subMenu == ResourceList.PAGE_OBJ_RENDERER) 
    && !(subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) 
    && !(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT));
  // = true if this page is restricted to Austin users and the user is not one
  boolean austinOnlyError = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

  // indexOf("HELP_") == 0 means the page id starts with HELP_; such pages are never marked
  // invalid, even when errflag or austinOnlyError is set.
  if ((errflag || austinOnlyError) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
  {
    // User does not have permission to the requested page
    ctx.setValid(false);
  }

  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  
  // Get the current company Id;
  ctx.getCompanyId();

 _writeText(response,out,_wl_block22,_wl_block22Bytes); 
 _writeText(response,out,_wl_block23,_wl_block23Bytes); 
 _writeText(response,out,_wl_block24,_wl_block24Bytes); 

// May be null when the parameter is absent; both escape helpers then return null.
String ctgName = fuzaoRequest.getParameter("ctgName");

 _writeText(response,out,_wl_block25,_wl_block25Bytes); 
// The name is HTML-escaped before becoming a message argument because the formatted message is
// printed into the title element as is.
out.print(String.valueOf(ctx.getMessage(ResourceList.CATEGORY_INFO_ITEM_PICKER, new Object[]{escapeHtml(ctgName)}).toString())); 
 _writeText(response,out,_wl_block26,_wl_block26Bytes); 
// Printed inside setCtg's single-quoted argument, hence JavaScript escaping; a missing ctgName
// prints as the word null, because String.valueOf turns a null reference into "null".
out.print(String.valueOf(escapeJs(ctgName)));
 _writeText(response,out,_wl_block27,_wl_block27Bytes); 
 _writeText(response,out,_wl_block28,_wl_block28Bytes); 
 _writeText(response,out,_wl_block29,_wl_block29Bytes); 
 _writeText(response,out,_wl_block30,_wl_block30Bytes); 
 _writeText(response,out,_wl_block31,_wl_block31Bytes); 
 _writeText(response,out,_wl_block32,_wl_block32Bytes); 
 _writeText(response,out,_wl_block33,_wl_block33Bytes); 
 _writeText(response,out,_wl_block34,_wl_block34Bytes); 
 _writeText(response,out,_wl_block35,_wl_block35Bytes); 
 _writeText(response,out,_wl_block36,_wl_block36Bytes); 
} catch (Throwable e) {
// Print out an error-reporting JavaScript
String errorText = "<script language=\"JavaScript\">" + "\n" +
                   "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                   "</script>" + "\n";
// errorText starts as a script sending the top window to the static error page; the finally below
// prints it even when logging or formatting throws, since this catch swallows that error.
try {
  // AustinException failures are not logged here; every other Throwable is logged under
  // jsp.footer.
  if (!(e instanceof AustinException))
  {
    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
  }
  
  // The stack trace is shown only when exception_visible is exactly "true" and the user passes
  // isAustin; UtilBean.showError's output then replaces the redirect script.
  if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
  {
    CharArrayWriter ebuf = new CharArrayWriter(1000);
    PrintWriter pw = new PrintWriter(ebuf);
    e.printStackTrace(pw);

    errorText = UtilBean.showError(ctx, ebuf.toString());
    pw.close();
  }
}
catch (Throwable t) {
  // currently ignoring any exception
} finally {
  out.println(errorText);
}

} finally {
  // Runs after success or failure alike: resources are cleaned first, the perf timer is closed,
  // and useTransaction is called before dump so that commit follows within the same transaction;
  // any failure rolls back instead.
  try {
    // Clean-up the db resources ASAP
    ctx.getDBContext().cleanUp();
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().dump();
    ctx.getDBContext().commit();
  }
  catch (Throwable t) {
    ctx.getDBContext().rollback();
    t.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
  }
  finally {
    // Runs again whether the commit succeeded or rolled back.
    ctx.getDBContext().cleanUp();
  }

  // Releases the registration made by registerJSP at the start of the inner try.
  FuzaoThread.unregisterThread();
}

// Forward to a URL requested during page processing
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
  StringBuffer qsbuffer = new StringBuffer("");
  HashMap map = ctx.getGUIContext().getJSPForwardParams();
  if (null != map && map.size() > 0)
  {
    int kk = 0;
    // kk counts entries, so only the first gets "?": a map holding id=7 and mode=edit gives
    // ?id=7&mode=edit or ?mode=edit&id=7, in HashMap iteration order, with keys and values
    // appended as stored.
    for (Iterator i2 = map.entrySet().iterator(); i2.hasNext(); kk++)
    { 
      Map.Entry entry = (Map.Entry)i2.next();
      String key = (String)entry.getKey();
      String value = (String)entry.getValue();

      if (kk == 0)
      {
        qsbuffer.append("?" + key + "=" + value+ "");
      }
      else
      {
        qsbuffer.append("&" + key + "=" + value + "");
      }
    }
  }

  StringBuffer url = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL());
  
  // get the constructed url
  url.append(new String(qsbuffer.toString().getBytes("UTF-8"), "ISO8859-1"));

  // Cleared before forwarding so the stored URL is used only once.
  ctx.getGUIContext().setJSPForwardURL(null);
  
  out.clear();
pageContext.forward(url.toString()); 

  return;
}

 // The trailing blocks are reached only when no forward took place.
 _writeText(response,out,_wl_block37,_wl_block37Bytes); 
 _writeText(response,out,_wl_block38,_wl_block38Bytes); 
 _writeText(response,out,_wl_block39,_wl_block39Bytes); 

    } catch (Throwable t) {
      // Pops body writers until out is the page's own writer again, so the exception handler
      // writes to the right stream.
      while (out != null && out != _jspx_out)
      {
        out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

}
