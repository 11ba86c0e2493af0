/*
 * Serves an entry preview page: it makes sure the session holds a logged-in context with view
 * access to this page, then looks up the current entry and a preview script name in that session
 * context and runs the script with the page's own writer, so the script's output appears inside
 * the page. The session-scoped AustinContext stored under "ctx" is the shared state that every
 * later step reads. The order of steps is login check, privilege check, script run, then database
 * and performance-log cleanup in a finally block. After that it forwards to any pending URL the
 * context holds, or else writes the closing text. Fixed page text goes out through _writeText,
 * which sends pre-encoded bytes while the response encoding still matches and falls back to
 * printing the string otherwise.
 */
package jsp_servlet._ccd_element;

import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet for the entry preview page. The two staleness checks report whether the page source or
 * either of its two included login files has changed, so the container can tell when the class
 * must be reloaded.
 */
public final class __entry_preview extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page constant used for the permission id, the page URL, the performance-log label and the
   * current submenu. It is static and not final, so every request in the JVM shares one value. The
   * exemption tests below compare it against other page constants.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTRY_PREVIEW;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/element/jsp/entry_preview.jsp#2 $";
  static final String cvsTagName = "$Name:  $";

  public __entry_preview() {
  }

  /**
   * Asks the servlet context, acting as a StaleChecker, about the page and its two includes in
   * order, and returns true on the first stale one. If none is stale it returns false.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long lastResValue = 0;
    if (checker.isResourceStale("/ccd_element/entry_preview.jsp", 1182479474000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Same three checks as _isStale, but the checker is passed in, so a caller can run them without
   * an instance. The resource list must be kept identical to the one in _isStale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    long lastResValue = 0;
    if (checker.isResourceStale("/ccd_element/entry_preview.jsp", 1182479474000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

                /**
                 * Starts true and is set to false only when _getBytes meets an unsupported
                 * encoding. From then on, every _writeText call uses the print path, because the
                 * byte arrays may be null.
                 */
                private static boolean _WL_ENCODED_BYTES_OK = true;
                private static final String _WL_ORIGINAL_ENCODING;
                /**
                 * Fast path: the text was encoded once at class load, so it is written as
                 * ready-made bytes through the container's ByteWriter. This is valid only while
                 * the response still uses one of the encodings that the bytes were built for.
                 * Otherwise the string is printed and encoded by the writer.
                 */
                private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] wlBytesVar) throws java.io.IOException {
                  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
                    weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
                    // have parameter as byte array written to stream
                    bw.write(wlBytesVar, text);
                  }
                  else {
                    out.print(text);
                  }
                }

                /**
                 * Returns false only for the four single-byte encoding names listed, which match
                 * the bytes made by _getBytes. Any other name, such as "UTF-8", returns true. A
                 * null encoding also returns true, because each equals test fails.
                 */
                private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
                  // check if the content-type changes after the encoded byte arrays
                  // were created. If yes, return true (so that text is written using
                  // out.print() method)
                  String encoding = resp.getCharacterEncoding();
                  if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) &&
                  !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {
                    if ("ISO8859_1".equals(encoding)) return false;
                    return true;
                  }
                  return false;
                }

                /**
                 * Encodes one block with _WL_ORIGINAL_ENCODING. If that charset is not supported,
                 * it returns null and turns off the byte path for all later writes, so the null
                 * arrays are never handed to the ByteWriter.
                 */
                private static byte[] _getBytes(String s) {
                  try {
                    return s.getBytes(_WL_ORIGINAL_ENCODING);
                  }
                  catch (java.io.UnsupportedEncodingException e) {
                     _WL_ENCODED_BYTES_OK = false;
                     return null;
                  }
                }

    
static {
	// This static block sits above the block fields. Static initializers run in textual order, so
	// the encoding is set before any _getBytes call. Moved below them, getBytes would receive null
	// and throw.
	_WL_ORIGINAL_ENCODING = "ISO8859_1";
}
	
            /**
             * HTML comment header, always the first text written to each response.
             */
            private final static String _wl_block0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
            /**
             * Encoded once when the class loads and reused by every request.
             */
            private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);
            
            /**
             * The remaining blocks are line breaks left between page directives. Each is written
             * at its own point in the page, and their order must stay as it is.
             */
            private final static String _wl_block1 = "\n";
            private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
            
            private final static String _wl_block2 = "\n";
            private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
            
            private final static String _wl_block3 = "\n";
            private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
            
            private final static String _wl_block4 = "\n";
            private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
            
            private final static String _wl_block5 = "\n";
            private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
            
            private final static String _wl_block6 = "\n";
            private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
            
            private final static String _wl_block7 = "\n";
            private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
            
            private final static String _wl_block8 = "\n";
            private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
            
            private final static String _wl_block9 = "\n\n";
            private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
            
            private final static String _wl_block10 = "\n";
            private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
            
            private final static String _wl_block11 = "\n";
            private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
            
            private final static String _wl_block12 = "\n";
            private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
            
            private final static String _wl_block13 = "\n";
            private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
            
            private final static String _wl_block14 = "\n";
            private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
            
            private final static String _wl_block15 = "\n\n";
            private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
            
            private final static String _wl_block16 = "\n";
            private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
            
            private final static String _wl_block17 = "\n\n";
            private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
            
            private final static String _wl_block18 = "\n\n";
            private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
            
            private final static String _wl_block19 = "\n";
            private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
            
            private final static String _wl_block20 = "\n\n\n";
            private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
            
            private final static String _wl_block21 = "\n";
            private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
            
            private final static String _wl_block22 = "\n";
            private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
            
            private final static String _wl_block23 = "\n";
            private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);
            
            private final static String _wl_block24 = "\n";
            private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);
            
            private final static String _wl_block25 = "\n";
            private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);
            
            private final static String _wl_block26 = "\n";
            private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);
            
            private final static String _wl_block27 = "\n";
            private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);
            
            private final static String _wl_block28 = "\n";
            private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);
            
            private final static String _wl_block29 = "\n";
            private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);
            
            private final static String _wl_block30 = "\n\n";
            private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);
            
            private final static String _wl_block31 = "\n\n";
            private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);
            
            private final static String _wl_block32 = "\n";
            private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);
            
            private final static String _wl_block33 = "\n";
            private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);
            
            private final static String _wl_block34 = "\n";
            private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);
            
            private final static String _wl_block35 = "\n";
            private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);
            
            private final static String _wl_block36 = "\n\n";
            private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);
            
            private final static String _wl_block37 = "\n";
            private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);
            
            private final static String _wl_block38 = "\n\n";
            private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);
            
            private final static String _wl_block39 = "\n\n";
            private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);
            
            private final static String _wl_block40 = "\n\n";
            private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);
            
            private final static String _wl_block41 = "\n";
            private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);
            
            private final static String _wl_block42 = "\n";
            private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);
            
            private final static String _wl_block43 = "\n";
            private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);
            
            private final static String _wl_block44 = "\n";
            private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);
            
            private final static String _wl_block45 = "\n";
            private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);
            
            private final static String _wl_block46 = "\n";
            private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);
            
            private final static String _wl_block47 = "\n";
            private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);
            
            private final static String _wl_block48 = "\n\n";
            private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);
            
            private final static String _wl_block49 = "\n";
            private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);
            
            private final static String _wl_block50 = "\n";
            private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);
            
            private final static String _wl_block51 = "\n";
            private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);
            
            private final static String _wl_block52 = "\n";
            private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);

  /**
   * Handles one request. Text blocks, headers and the content type are written first. Then the
   * session context is found or created, the login and privilege checks run, the preview script
   * runs, and cleanup and any pending forward follow.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {

    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext  application = getServletConfig().getServletContext();
    javax.servlet.jsp.JspWriter         out = null;
    javax.servlet.jsp.JspWriter         _originalOut = null;
    Object page = this;
    HttpSession session = null;

    factory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    // The page needs a session, uses an 8192-character buffer and flushes automatically. The later
    // out.clear() calls and header changes work only while that buffer has not yet been flushed to
    // the client.
    pageContext = factory.getPageContext(this, request, response, null, true /* needsSession */,
                                        8192 /* JspWriter buffer size */, true /* auto flush */);
    out = pageContext.getOut();
    // Kept so that the outer catch can pop nested body writers back to this one before it reports
    // the error.
    _originalOut = out;
    // A session is created if none exists, because the context lookup below needs one.
    session = request.getSession(true /* create */);

    try {
_writeText(response, out, _wl_block0, _wl_block0Bytes);
_writeText(response, out, _wl_block1, _wl_block1Bytes);
_writeText(response, out, _wl_block2, _wl_block2Bytes);
_writeText(response, out, _wl_block3, _wl_block3Bytes);
_writeText(response, out, _wl_block4, _wl_block4Bytes);
_writeText(response, out, _wl_block5, _wl_block5Bytes);
_writeText(response, out, _wl_block6, _wl_block6Bytes);
_writeText(response, out, _wl_block7, _wl_block7Bytes);
_writeText(response, out, _wl_block8, _wl_block8Bytes);
_writeText(response, out, _wl_block9, _wl_block9Bytes);
_writeText(response, out, _wl_block10, _wl_block10Bytes);
_writeText(response, out, _wl_block11, _wl_block11Bytes);
_writeText(response, out, _wl_block12, _wl_block12Bytes);
_writeText(response, out, _wl_block13, _wl_block13Bytes);
_writeText(response, out, _wl_block14, _wl_block14Bytes);
_writeText(response, out, _wl_block15, _wl_block15Bytes);
_writeText(response, out, _wl_block16, _wl_block16Bytes);
_writeText(response, out, _wl_block17, _wl_block17Bytes);
_writeText(response, out, _wl_block18, _wl_block18Bytes);
_writeText(response, out, _wl_block19, _wl_block19Bytes);
_writeText(response, out, _wl_block20, _wl_block20Bytes);
_writeText(response, out, _wl_block21, _wl_block21Bytes);
_writeText(response, out, _wl_block22, _wl_block22Bytes);
_writeText(response, out, _wl_block23, _wl_block23Bytes);
_writeText(response, out, _wl_block24, _wl_block24Bytes);
_writeText(response, out, _wl_block25, _wl_block25Bytes);
_writeText(response, out, _wl_block26, _wl_block26Bytes);
_writeText(response, out, _wl_block27, _wl_block27Bytes);
_writeText(response, out, _wl_block28, _wl_block28Bytes);
_writeText(response, out, _wl_block29, _wl_block29Bytes);

    // No caching.
    response.setHeader("Pragma","no-cache");
    // These headers are set after some text has already been written. That works because the short
    // text is still in the buffer, so the response has not been committed.
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control","no-cache");

_writeText(response, out, _wl_block30, _wl_block30Bytes);
_writeText(response, out, _wl_block31, _wl_block31Bytes);

	// After this call, _writeText compares the new response encoding against its four single-byte
	// names. A charset outside them sends every later block through the print path.
	response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

_writeText(response, out, _wl_block32, _wl_block32Bytes);

// Declared outside the inner try, so the catch, the finally and the pending-forward code below can
// all reach it.
com.ibm.ccd.common.context.AustinContext ctx = null;

        // guarantee we'll reuse AustinContext here:
        ctx = (com.ibm.ccd.common.context.AustinContext ) session.getAttribute("ctx");
        // The unlocked read serves the common case. The second read under the session lock stops
        // two concurrent requests in one session from each creating and storing a different
        // context.
        if (ctx == null) {
          synchronized (session) {
            ctx = (com.ibm.ccd.common.context.AustinContext ) session.getAttribute("ctx");
            if (ctx == null) {
              ctx = new com.ibm.ccd.common.context.AustinContext();
              session.setAttribute("ctx", ctx);
            }
          }
        }

_writeText(response, out, _wl_block33, _wl_block33Bytes);

	com.ibm.ccd.common.appsvr.current.context.FuzaoRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
    // When the trigo_login parameter comes through checkString as non-null, the context is
    // initialized again from this request before validity is checked.
    String trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if (null != trigo_login) {
      ctx.initializeContextFromRequest(fuzaoRequest);
    }
    // If the security context is not valid, the browser is sent to the login page. The return URL
    // is kept only for the secure-invoker page or a login request. Otherwise null is stored, which
    // clears any earlier return URL.
    if (!ctx.getSecurityContext().isValid()) {
      String jspForwardUrl = null;
	  if(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
		  jspForwardUrl = (new StringBuffer()).append(fuzaoRequest.getRequestURI()).append("?").append(fuzaoRequest.getQueryString()).toString();
      }
       
	  ctx.getGUIContext().setJSPForwardURL(jspForwardUrl);
      
_writeText(response, out, _wl_block34, _wl_block34Bytes);

      // Clearing drops the text buffered so far, so only the login page reaches the client. This
      // return comes before the inner try, so the cleanup finally block does not run; no thread
      // registration has happened yet.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

	  try {
		  // Paired with unregisterThread in the finally block, which runs on every path that
		  // reaches this line.
		  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

      // The log is reset so that timings from an earlier request in the same session are not
      // carried over. The label given here must match the one passed to end() in the finally
      // block.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        // pages outside the exempt ones need the page's __view permission
        boolean invalid = (!(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) && 
              !ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&   
              !(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT));
        // The page is invalid when it lacks the view right or is flagged for Austin only while the
        // context is not Austin. Pages whose id starts with "HELP_" are never redirected: for
        // "HELP_X", indexOf returns 0.
        boolean austinOnlyInvalid = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
        if ((invalid || austinOnlyInvalid) && !(ctx.getPageId(subMenu).indexOf("HELP_") == 0)) {
          // Marks the context invalid, drops the buffered text and forwards to the no-privilege
          // page. This return is inside the inner try, so the finally block still runs cleanup and
          // unregisters the thread.
          ctx.setValid(false);
          out.clear();
          pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
          return;
        }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);

		ctx.getCompanyId();

_writeText(response, out, _wl_block36, _wl_block36Bytes);
_writeText(response, out, _wl_block37, _wl_block37Bytes);
_writeText(response, out, _wl_block38, _wl_block38Bytes);
_writeText(response, out, _wl_block39, _wl_block39Bytes);

		DirectoriesEnum scriptsDir;

		scriptsDir = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM;
			
		IEntry entry = null;
		Object obj=null;

		// The entry stays null when the session has no value under the entry key.
		obj = ctx.getSessionContext().getFromSession(SessionBeanEnum.ENTRY_ENUM.db);
		if (obj!=null)entry = (IEntry)obj;
		// The script value is later cast to String, so anything else stored under this key throws
		// a ClassCastException, which is handled by the catch at 459.
		obj = ctx.getSessionContext().getFromSession(SessionBeanEnum.SCRIPT_ENUM.db);
		String scriptName = null;
		// There is no container without an entry. The switch below runs only when an entry exists.
		IContainer container = entry != null ? entry.getContainer() : null;
		
		// Container types 0 and 1 both build the name from the preview-scripts directory plus the
		// stored value; for example, "x" becomes that directory string followed by "x". Any other
		// type throws outside the inner try, so the catch at 459 handles it.
		if (obj != null && entry != null){
			switch (container.getContainerType().num) {
			    case 0 :
				    scriptName = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str + (String)obj;
				    break;
			    case 1 :
				    scriptName = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str + (String)obj;
				    break;
			    default :
				    throw new AustinException("Unknown Container Type");
			}	
		}
		
		// Without both an entry and a script name, only the no-information message is printed. For
		// example, an entry with no script value in the session gives a null scriptName and takes
		// the else branch.
		if ((entry != null) && scriptName!=null){
			try {// a failing preview script only shows an error on the page
		 		// If the docstore returns no script, nothing is rendered and no error message is
		 		// shown.
		 		com.ibm.ccd.common.interpreter.engine.Script script = com.ibm.ccd.common.interpreter.engine.Script.getScriptFromDocstore(ctx, null, scriptName, true);
				if (script !=null){
		            // Builds the script's variables. Each key is the db string of a
		            // ScriptContextEnum constant, or of the entry's own context type.
		            HashMap hashMap = new HashMap();
					hashMap.put(com.ibm.ccd.common.enum_.gen.ScriptContextEnum.CTX_ENUM.db,ctx);

					// Errors and warnings from the script both go to the same system error writer,
					// not to the page.
					hashMap.put(com.ibm.ccd.common.enum_.gen.ScriptContextEnum.ERR_ENUM.db, com.ibm.ccd.common.util.Const.SYSTEM_ERR_PW);
					hashMap.put(com.ibm.ccd.common.enum_.gen.ScriptContextEnum.WRN_ENUM.db, com.ibm.ccd.common.util.Const.SYSTEM_ERR_PW);
					// The same entry is bound twice, under its type-specific key and under the
					// current-entry key, so scripts can reach it through either name.
					hashMap.put(entry.getScriptContextType().db, entry); 
					hashMap.put(com.ibm.ccd.common.enum_.gen.ScriptContextEnum.CURRENT_ENTRY_ENUM.db, entry);
					// The script writes into the page's own writer. Its output goes into the page
					// buffer in order with the page text.
					hashMap.put(com.ibm.ccd.common.enum_.gen.ScriptContextEnum.OUT_ENUM.db, new PrintWriter(out, false));
					
					// Type 0 treats the container as a catalog and the entry as an Item, and binds
					// a one-element ItemSet array under the items key. Type 1 binds no items. An
					// unknown type here throws inside the inner try, so it ends up as the
					// rendering error message.
					switch (container.getContainerType().num) {
						case 0:
							hashMap.put(com.ibm.ccd.common.enum_.gen.ScriptContextEnum.ITEMS_ENUM.db, new ItemSet[]{new ItemSet(ctx,(ICatalog)container, new Item[]{(Item)entry}, true)});

							break;
						case 1:
		        			break;
						default:
							throw new AustinException("Unknown Container Type");
					} 					
					
					// The script runs with the map built above. Its output goes to the page writer
					// bound under the out key.
					script.run(ctx,"Entry Preview Script", hashMap);
		        
				}
			} catch(Exception e) {out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_RENDERING_PREVIEW_OF_ITEM).toString(),e));}
		}else{
		out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_INFORMATION_AVAILABLE_TO_RENDER).toString()));
		}	
		
// Closing text of the page body, written after the preview output.
_writeText(response, out, _wl_block40, _wl_block40Bytes);
_writeText(response, out, _wl_block41, _wl_block41Bytes);
_writeText(response, out, _wl_block42, _wl_block42Bytes);
_writeText(response, out, _wl_block43, _wl_block43Bytes);
_writeText(response, out, _wl_block44, _wl_block44Bytes);
_writeText(response, out, _wl_block45, _wl_block45Bytes);
_writeText(response, out, _wl_block46, _wl_block46Bytes);
_writeText(response, out, _wl_block47, _wl_block47Bytes);
_writeText(response, out, _wl_block48, _wl_block48Bytes);
_writeText(response, out, _wl_block49, _wl_block49Bytes);

	} catch (Throwable e) {
		
		// The default error output is a script that sends the top window to the static error page.
		// It is replaced below only when stack traces are allowed to be shown.
		String errorPage = "<script language=\"JavaScript\">\n" +
							"top.document.location.href = \"" +
							com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)  +"\"\n" +
							"</script>\n";
	        
	    try {
    	    // AustinException is not logged here. Every other Throwable is logged to "jsp.footer"
    	    // with its stack trace.
    	    if (!(e instanceof AustinException)) {
				com.ibm.ccd.common.logger.Logger pageLog = com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer");
				pageLog.error("Not an AustinException", e);
			}	
			// The default of "" means a missing setting counts as not "true". Both the setting and
			// ctx.isAustin() must hold before the stack trace is shown in place of the redirect
			// script.
			if ((com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "").equals("true")) && ctx.isAustin()) {
        		java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
        		java.io.PrintWriter     pw = new java.io.PrintWriter(caw);
				e.printStackTrace(pw);
			    errorPage = UtilBean.showError(ctx, caw.toString());
				pw.close();
			}	
	    } catch (Throwable throwFinalE) {
	    } finally { 
          out.println(errorPage);
      	}  
	} finally {
		// Order matters: the performance entry is closed before the dump, and the dump runs
		// between useTransaction and commit. Any failure rolls back, prints the stack trace and
		// logs "Performance: rollback". The inner finally calls cleanUp again on both outcomes.
		try {
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		} catch (Throwable rb) {
			ctx.getDBContext().rollback();
			rb.printStackTrace();
			com.ibm.ccd.common.logger.Logger pageLog = com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer");
			pageLog.error("Performance: rollback", rb);
		} finally {	
			ctx.getDBContext().cleanUp();
		}
		// Runs after the database cleanup on normal, error and no-privilege paths, and so undoes
		// the registerJSP call made earlier.
		FuzaoThread.unregisterThread();
	}

// Runs after cleanup when the context holds a forward URL, possibly set during this request. Its
// parameters are added as a query string: {a=1, b=2} gives "?a=1&b=2", in HashMap iteration order,
// not insertion order.
if (null != ctx  && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
	StringBuffer paramsSb = new StringBuffer("");
	
	HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
	
	if(null != jspForwardParams && jspForwardParams.size() > 0){
		Iterator paramsItr = jspForwardParams.entrySet().iterator();
		Map.Entry paramEntry = null;
		String key = null; String value = null;
		int count = 0;
		while(paramsItr.hasNext()) {
			paramEntry = (Map.Entry)paramsItr.next();
			key = (String)paramEntry.getKey();
			value = (String)paramEntry.getValue();
			
			if(count == 0){
				paramsSb.append((new StringBuffer()).append("?").append(key).append("=").append(value).append("").toString());
			}
			else{
				paramsSb.append((new StringBuffer()).append("&").append(key).append("=").append(value).append("").toString());
			}
			count++;
		}//end of while
	}//end of if(jspForwardParams.size() > 0)
	
	// The query is encoded as UTF-8 bytes and read back as ISO8859-1, so each byte becomes one
	// character. For example, "é" (two UTF-8 bytes) becomes two characters.
	String jspForwardUrl = (new StringBuffer()).append(ctx.getGUIContext().getJSPForwardURL()).append(new String(paramsSb.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
	// Cleared so that the next request using this session context does not forward again.
	ctx.getGUIContext().setJSPForwardURL(null);
	
	// Drops the buffered page text before forwarding. Because of the return, the closing blocks
	// below are written only when no forward is pending.
	out.clear();
    pageContext.forward(jspForwardUrl);
    return;
}//end of if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())

// Final text, written only when no forward took place.
_writeText(response, out, _wl_block50, _wl_block50Bytes);
_writeText(response, out, _wl_block51, _wl_block51Bytes);
_writeText(response, out, _wl_block52, _wl_block52Bytes);

    } catch( Throwable t )  { 
      // Last-resort handler for anything thrown outside the inner handlers, such as an IOException
      // from clear() after a flush. It pops body writers back to the page's original writer, then
      // passes the error to the container's page-exception handling.
      while( (out != null) && (out != _originalOut) )
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( t );
    }
  }

}
