/*
 * Handles a request that replaces the stored parameters of one instance with the parameters of the
 * current request, and then forwards to the home page. _jspService writes fixed page text,
 * disables caching and gets or creates the AustinContext kept in the session. It sends an invalid
 * security context to the login page and a page without access to the no-privilege page.
 * Otherwise, inside one database transaction, it deletes the instance's old parameters and stores
 * each request value, rolling back and recording an error message if that fails. A finally block
 * ends and dumps the performance log in a transaction of its own. The forward URL and parameters
 * held in the GUI context then drive a last pageContext.forward.
 */
package jsp_servlet._ccd_customization;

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
import com.ibm.ccd.customization.common.SaveParams;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

/**
 * Implementing StaleIndicator lets the container ask whether the page's source resources changed,
 * through _isStale or _staticIsStale.
 */
public final class __save_params extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Casts the servlet context to StaleChecker and checks three resources in order, returning true
   * at the first stale one and false only when none is stale; the cast throws ClassCastException
   * if the context is not a StaleChecker.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long compileTime = 0l;

    if (sci.isResourceStale("/ccd_customization/save_params.jsp",
      1182479473000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sci.isResourceStale("/utils/login.jsp.include",
      1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sci.isResourceStale("/utils/login_footer.jsp.include",
      1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Same three resources and arguments as _isStale, but the checker is passed in; a resource added
   * to one method must be added to the other or the two answers differ.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    long compileTime = 0l;

    if (sci.isResourceStale("/ccd_customization/save_params.jsp",
      1182479473000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sci.isResourceStale("/utils/login.jsp.include",
      1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sci.isResourceStale("/utils/login_footer.jsp.include",
      1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Static and shared by every instance; _getBytes sets it to false when the encoding is
   * unsupported, and from then on _writeText prints every block as text. It is declared before the
   * byte arrays so that its initializer to true runs first and cannot overwrite a false set while
   * they are built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Encoding used to pre-encode every text block; _hasEncodingChanged also accepts it as a match.
   */
  private static final String _WL_ORIGINAL_ENCODING =
    "ISO8859_1";

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/customization/jsp/save_params.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  /**
   * Page object id that drives the page URL, page id, access checks and performance log label
   * below; it is static and not final, so a change affects every request.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SAVE_PARAMS;

  /**
   * Each _wl_blockN string is page text that _jspService writes verbatim in numeric order, paired
   * with its bytes in the original encoding.
   */
  private static final String _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Built once at class initialisation; the result is null if the encoding is unsupported, and in
   * that case _writeText never uses it.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\n";
  private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\n";
  private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="\n";
  private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 ="\n";
  private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 ="\n\n";
  private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 ="\n";
  private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 ="\n\n";
  private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 ="\n";
  private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\n\n";
  private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 ="\n";
  private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\n\n\n";
  private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\n";
  private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\n";
  private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 ="\n";
  private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 ="\n";
  private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 ="\n";
  private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 ="\n";
  private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 ="\n";
  private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 ="\n";
  private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 ="\n";
  private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String _wl_block21 ="\n\n";
  private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String _wl_block22 ="\n\n";
  private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String _wl_block23 ="\n";
  private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String _wl_block24 ="\n";
  private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String _wl_block25 ="\n";
  private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String _wl_block26 ="\n";
  private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String _wl_block27 ="\n\n";
  private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

  private static final String _wl_block28 ="\n";
  private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);

  private static final String _wl_block29 ="\n\n\n";
  private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);

  private static final String _wl_block30 ="\n\n";
  private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);

  private static final String _wl_block31 ="\n\n";
  private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);

  private static final String _wl_block32 ="\n";
  private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);

  private static final String _wl_block33 ="\n";
  private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);

  private static final String _wl_block34 ="\n";
  private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);

  private static final String _wl_block35 ="\n";
  private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);

  private static final String _wl_block36 ="\n";
  private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);

  private static final String _wl_block37 ="\n";
  private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);

  private static final String _wl_block38 ="\n";
  private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String _wl_block39 ="\n";
  private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);

  private static final String _wl_block40 ="\n\n";
  private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String _wl_block41 ="\n";
  private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);

  private static final String _wl_block42 ="\n";
  private static final byte[]  _wl_block42Bytes = _getBytes(_wl_block42);

  private static final String _wl_block43 ="\n";
  private static final byte[]  _wl_block43Bytes = _getBytes(_wl_block43);

  private static final String _wl_block44 ="\n";
  private static final byte[]  _wl_block44Bytes = _getBytes(_wl_block44);


    /**
     * Writes pre-encoded bytes only when every block was encoded and the response still uses a
     * compatible single-byte encoding; otherwise it prints the string and lets the writer encode
     * it. The byte path casts out to ByteWriter, so it needs the container's own writer.
     */
    private static void _writeText(
      javax.servlet.ServletResponse response,
      javax.servlet.jsp.JspWriter out, 
      java.lang.String text,
      byte[] textBytes)
      throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII; for example "UTF-8" or a null
     * encoding returns true, and the text is then printed instead of sent as bytes.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
      String currentEncoding = response.getCharacterEncoding();

      if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding)
	  || "ASCII".equals(currentEncoding)) {
	return false;
      } else if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
    	return false;
      }
	return true;
    }

    /**
     * On UnsupportedEncodingException it returns null and clears the shared flag, so no null array
     * ever reaches ByteWriter.write.
     */
    private static byte[] _getBytes(String text) {
      try {
	return text.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
	_WL_ENCODED_BYTES_OK = false;
	return null;
      }
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();

    boolean jspAutoFlush = true;
    int jspBufferSize = 8192;

    // The page context uses an 8192-character buffer with auto flush and a session; the buffer is
    // what lets out.clear() throw away text already written before each forward below.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, jspBufferSize, jspAutoFlush);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers until out is the page writer again
    // before handling the exception.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so session is not null in the code below.
    HttpSession session = request.getSession(true);

    try {

      _writeText(response,out,_wl_block0, _wl_block0Bytes);
      _writeText(response,out,_wl_block1, _wl_block1Bytes);
      _writeText(response,out,_wl_block2, _wl_block2Bytes);
      _writeText(response,out,_wl_block3, _wl_block3Bytes);
      _writeText(response,out,_wl_block4, _wl_block4Bytes);
      _writeText(response,out,_wl_block5, _wl_block5Bytes);
      _writeText(response,out,_wl_block6, _wl_block6Bytes);
      _writeText(response,out,_wl_block7, _wl_block7Bytes);
      _writeText(response,out,_wl_block8, _wl_block8Bytes);
      _writeText(response,out,_wl_block9, _wl_block9Bytes);
      _writeText(response,out,_wl_block10, _wl_block10Bytes);
      _writeText(response,out,_wl_block11, _wl_block11Bytes);
      _writeText(response,out,_wl_block12, _wl_block12Bytes);
      _writeText(response,out,_wl_block13, _wl_block13Bytes);
      _writeText(response,out,_wl_block14, _wl_block14Bytes);
      _writeText(response,out,_wl_block15, _wl_block15Bytes);
      _writeText(response,out,_wl_block16, _wl_block16Bytes);
      _writeText(response,out,_wl_block17, _wl_block17Bytes);
      _writeText(response,out,_wl_block18, _wl_block18Bytes);
      _writeText(response,out,_wl_block19, _wl_block19Bytes);
      _writeText(response,out,_wl_block20, _wl_block20Bytes);

      /* disable caching of this page */
      response.setHeader("Pragma","no-cache");
      response.setHeader("Expires","-1");
      response.setHeader("Cache-Control","no-cache");

      _writeText(response,out,_wl_block21, _wl_block21Bytes);
      _writeText(response,out,_wl_block22, _wl_block22Bytes);

      /* Write charset to the pagehead.   */
      response.setContentType( "text/html; charset=" + Const.CHARSET_VALUE);      

      // The content type is set after the no-cache headers and before the context lookup; it still
      // works because the buffered text has not yet been committed.
      _writeText(response,out,_wl_block23, _wl_block23Bytes);

 //  the AustinContext for this session
 AustinContext ctx = (AustinContext) session.getAttribute("ctx");

 // A lock on the session plus a second read make concurrent first requests in one session share a
 // single AustinContext; without the second read at 305, a thread that waited for the lock would
 // replace the context another thread had just stored.
 if (ctx == null) {
   synchronized (session) {
     
     ctx = (AustinContext) session.getAttribute("ctx");
     // this should only be true if this is the first use of the AustinContext for
     // this session.
     if (ctx == null) {
       ctx = new AustinContext();
       session.setAttribute("ctx",ctx);
     }
   }
 }

      _writeText(response,out,_wl_block24, _wl_block24Bytes);

 // Every parameter below is read through this wrapper and not through the raw request.
 HttpServletRequest fr = new FuzaoRequest(request);

 // trigoLogin is null when trigo_login is absent; when it is given, the context is rebuilt from
 // the request before the validity check, so a login can be made on the same call.
 String trigoLogin = StringUtils.checkString(fr.getParameter("trigo_login"), null);

 if ( trigoLogin != null) {
    // force refresh
    ctx.initializeContextFromRequest(fr);
 }

// When the security context is invalid, the URL to return to is stored in the GUI context and the
// request goes to the login page.
if ( !ctx.getSecurityContext().isValid() ) {
   
   String redirectUrl = null;
   // The current URL is kept only for the secure-invoker page or when trigo_login was sent, for
   // example "/page.jsp?trigo_login=x"; otherwise null is stored.
   if ( subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER &&
        trigoLogin == null ) {
        redirectUrl = null;
   } else {
        redirectUrl = fr.getRequestURI()+"?"+fr.getQueryString();
   }   

   ctx.getGUIContext().setJSPForwardURL(redirectUrl);
   
     _writeText(response,out,_wl_block25, _wl_block25Bytes);

      // Buffered text is cleared before forwarding, and the return stops all further output and
      // the save itself.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
 }


// The catch below turns any failure into an error script, and the finally ends the performance log
// and unregisters the thread on every path out of this block.
try {	/************************************* session is valid ****************************************/
    // Paired with FuzaoThread.unregisterThread in the outer finally.
    FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
	// The reset comes before begin so this page's timings start clean; end at 488 uses the same
	// "Page::" label.
	ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu) );	

  /** authorization check **/
  boolean noAccess = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
  &&  !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) 
  &&  (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != ResourceList.PAGE_OBJ_RENDERER) 
  &&  (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) 
  &&  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

  // pages flagged "austinonly" are only available to Austin users
  boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

  // help pages stay reachable; otherwise the context is invalidated
  // and the request goes to the no-privilege page
  if ((noAccess || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
    // The context is marked invalid before forwarding. The HELP_ test exempts only page ids that
    // start with HELP_: indexOf returns 0 for "HELP_X", so it is not denied, and 3 for "XX_HELP_",
    // so it is.
    ctx.setValid(false);
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
    return;
  }

  /**
   * Set up the tab to use, for this page
   */
  ctx.getGUIContext().setCurrentSubMenu(subMenu);

 ctx.getCompanyId();

     _writeText(response,out,_wl_block27, _wl_block27Bytes);
     _writeText(response,out,_wl_block28, _wl_block28Bytes);
     _writeText(response,out,_wl_block29, _wl_block29Bytes);

StringUtils.checkString(fr.getParameter("__page_id__"), "0");
// The instance id whose parameters are replaced; the default is 0 when the parameter is not given.
int __instanceId__= StringUtils.checkInt(fr.getParameter("__instance_id__"), 0);
 
     _writeText(response,out,_wl_block30, _wl_block30Bytes);

/**
 * Replace the stored parameters of the instance with the request parameters
 */
 ctx.getDBContext().useTransaction();
 
 // Stays empty on success, so the home page then receives an empty errorMsg.
 String errorMessage= new String("");
 
 try {
   
	// Deleting in the same transaction as the inserts means a rollback restores the old parameter
	// set instead of leaving the instance with none.
	SaveParams.deleteOldParams(ctx, __instanceId__);

	// loop in order to retrieve all params from jsp page
	Enumeration enumParamNames = fr.getParameterNames ();
	while (enumParamNames.hasMoreElements()) {

	 // fetch the parameter names
	  String paramName = new String ( (String) enumParamNames.nextElement());

	  // we do not want page or instance id to go into the configuration parameter
	  if (paramName.equals("__page_id__") ||
	      paramName.equals("__instance_id__") )
	  {
	    // The two control parameters only pick the instance and are never stored as instance
	    // parameters.
	    continue;
	  }

	  // fetch the parameter value
	  String[] paramValues = fr.getParameterValues(paramName);
	  
 	  // A listed name with no values is skipped instead of failing the whole save.
 	  if (paramValues == null) {
	     continue;
	  }
	  
	  // Each value is stored separately; for color=red&color=blue addNewParam is called twice with
	  // the name color.
	  for (int i=0; i< paramValues.length; i++ ) {
	    
	    // add the parameter to our parameter list and insert into i_instance_param
	 	SaveParams.addNewParam(ctx, __instanceId__, StringUtils.checkString(paramName), StringUtils.checkString(paramValues[i]));
	  }

	}

   // commit the parameter changes
    ctx.getDBContext().commit();
   }
  
   catch (Exception e) {
     // After the rollback, the message joins the exception's text, a <br> and the localized
     // changes-not-saved text.
     ctx.getDBContext().rollback();
     errorMessage = e + "<br>" +ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_CHANGES_NOT_SAVED).toString();
	
   } finally {
	 // Runs after both commit and rollback, so the DB context is cleaned up on both outcomes.
	 ctx.getDBContext().cleanUp();
   }

     _writeText(response,out,_wl_block31, _wl_block31Bytes);

// The forward to the home page is only recorded here; the forward itself happens after the
// performance-log finally block.
ctx.getGUIContext().setJSPForwardURL((new String("") + Tools.getURL(ctx, ResourceList.PAGE_OBJ_MY_HOME)));
 /*** The errorMessage from this page could contain  ' characters  *****/
ctx.getGUIContext().setJSPForwardParam ("errorMsg", URLEncoder.encode(errorMessage));

     _writeText(response,out,_wl_block32, _wl_block32Bytes);
     _writeText(response,out,_wl_block33, _wl_block33Bytes);
     _writeText(response,out,_wl_block34, _wl_block34Bytes);
     _writeText(response,out,_wl_block35, _wl_block35Bytes);
     _writeText(response,out,_wl_block36, _wl_block36Bytes);
     _writeText(response,out,_wl_block37, _wl_block37Bytes);
     _writeText(response,out,_wl_block38, _wl_block38Bytes);
     _writeText(response,out,_wl_block39, _wl_block39Bytes);
     _writeText(response,out,_wl_block40, _wl_block40Bytes);
     _writeText(response,out,_wl_block41, _wl_block41Bytes);

}
catch ( Throwable p_e ) {
   // Default output: a script that moves the top window to the static error page.
   String msgErr = "<script language=\"JavaScript\">\n"
                   +"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                   +"</script>\n";

   try {
      // AustinException is not logged here; any other Throwable is logged to jsp.footer with its
      // stack trace.
      if ( p_e instanceof AustinException ) {

         // nothing 
      } else {
         Logger.getLogger("jsp.footer").error("Not an AustinException", p_e);
      }

      // The stack trace replaces the redirect script only when the exception_visible setting is
      // exactly "true" and ctx.isAustin() is true.
      String displayErr = Configuration.getValue("exception_visible", "");

      if( ("true".equals(displayErr)) && ctx.isAustin() ) {
         CharArrayWriter cw = new CharArrayWriter(1000);
         PrintWriter pw = new PrintWriter(cw);
         p_e.printStackTrace(pw);
         msgErr = UtilBean.showError(ctx, cw.toString());
         pw.close();
      }
   }
   catch (Throwable ex) {}
   finally {
      // Failures while building the detail are swallowed, so msgErr, by default the redirect
      // script, is always printed.
      out.println(msgErr);
   }
} finally {

   // The performance log is dumped in its own transaction; a failure there is rolled back and
   // logged, and it does not change the page result.
   try {

      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu) );	
     	
      ctx.getDBContext().useTransaction();	
      ctx.getPerfLog().dump();

      ctx.getDBContext().commit();

	} catch (Throwable t2) {
	    ctx.getDBContext().rollback();
		t2.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", t2);
    } finally {
	    ctx.getDBContext().cleanUp();
	}
    // Runs whether or not the performance dump succeeded, which ends the registration made at 347.
    FuzaoThread.unregisterThread();
}
	 

// Reached after both success and error paths; the forward happens only when a URL was recorded.
if ( ctx != null &&
     ctx.getGUIContext() != null &&
     ctx.getGUIContext().isJSPForwardSet() ) {

  String jspParam = "";
  StringBuffer paramBuff = null;
  paramBuff = new StringBuffer ("");

  // Builds a query string from the stored forward parameters: the first entry takes "?" and the
  // rest take "&", in HashMap iteration order, with values used as stored; for example
  // {errorMsg=""} gives "?errorMsg=".
  HashMap jspFwdParams = ctx.getGUIContext().getJSPForwardParams();

  if (jspFwdParams != null &&
     jspFwdParams.size() > 0) 
     {

       Iterator iterator = (jspFwdParams.entrySet()).iterator();
       java.util.Map.Entry entry = null;
       String name = null;
       String value = null;
       int counter = 0;

       while (iterator.hasNext()) {

	  entry = (java.util.Map.Entry) iterator.next();
	  name = (String) entry.getKey();
	  value = (String) entry.getValue();

          counter = counter + 1;

	  if (counter == 1 )  {
	    paramBuff.append("?" + name + "=" + value + ""); 
	  }
	  else {
            paramBuff.append("&" + name + "=" + value + ""); 
          }
       }//while

     } //if jspFwdParams

  // The UTF-8 bytes are turned back into one character per byte by decoding them as ISO8859-1; for
  // example "é", two bytes, becomes two characters.
  jspParam = new String(paramBuff.toString().getBytes("UTF-8"),"ISO8859-1");
  String forward = new String ("" + ctx.getGUIContext().getJSPForwardURL() + jspParam + "") ;

  // The forward URL is cleared before forwarding so a later request on the same context does not
  // forward again.
  ctx.getGUIContext().setJSPForwardURL(null);
  out.clear();
  pageContext.forward(forward);
  return;
}

     // The trailing text is reached only when no forward was recorded.
     _writeText(response,out,_wl_block42, _wl_block42Bytes);
     _writeText(response,out,_wl_block43, _wl_block43Bytes);
     _writeText(response,out,_wl_block44, _wl_block44Bytes);

    } catch (Throwable t) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
