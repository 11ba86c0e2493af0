/*
 * Saves a user's home-page customization. It gets or creates an AustinContext for the session, and
 * sends the user to the login page when that context's security check fails or the page is denied.
 * Otherwise it passes the page id, the page name and the remove/move/add/delete_page parameters to
 * SaveCustomize.makePageChanges. The outcome is stored in the GUI context as a forward URL plus
 * parameters. A finally block commits or rolls back the database work, then the request is
 * forwarded to that URL with the parameters appended as a query string. Static text goes out
 * through _writeText, which reuses bytes encoded when the class loads.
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
import com.ibm.ccd.customization.common.SaveCustomize;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class __save_customize extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page identifier used for every per-page lookup below: the page URL for thread registration
     * and performance labels, the page id for the view-permission check, and the Austin-only flag.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SAVE_CUSTOMIZE;


  static final String cvsHeader =  "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/customization/jsp/save_customize.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  /**
   * Returns true as soon as any of the three resources (the page and its two include files)
   * reports stale against its recorded timestamp, checked in that order.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    boolean stale = false;

    stale = sci.isResourceStale("/ccd_customization/save_customize.jsp", 1182479473000l, "8.1.2.0", "America/Los_Angeles");
    if ( stale ) return true;
    stale = sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if ( stale ) return true;
    stale = sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if ( stale ) return true;
    return false;
  }

  /**
   * Same check as _isStale, for callers that hold a StaleChecker but no servlet instance.
   */
  public static boolean _staticIsStale(
    weblogic.servlet.jsp.StaleChecker sci) {
    boolean stale = false;

    stale = sci.isResourceStale("/ccd_customization/save_customize.jsp", 1182479473000l, "8.1.2.0", "America/Los_Angeles");
    if ( stale ) return true;
    stale = sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if ( stale ) return true;
    stale = sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if ( stale ) return true;
    return false;
  }

  // Utility functions to convert text to/from bytes, faster
  private static void _writeText(javax.servlet.ServletResponse res, 
    javax.servlet.jsp.JspWriter w, String text, byte[] bytes) 
    throws java.io.IOException
  {
    // Takes the pre-encoded byte path only while encoding at class load has not failed and the
    // response charset still matches those bytes; otherwise the writer encodes the text itself.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
      ((weblogic.servlet.jsp.ByteWriter)w).write(bytes, text);
    else
      w.print(text);
  }

  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";   

  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Returns false for single-byte charsets treated as matching the ISO8859_1 bytes, so they can be
   * sent unchanged; any other charset, for example UTF-8, returns true and forces w.print.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res)
  {
    String currentEnc = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc) || 
        "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc))
    {
      return false;
    }
    if (_WL_ORIGINAL_ENCODING.equals(currentEnc))
    {
      return false;
    }
    return true;
  }

  /**
   * Encodes a static block once, when the class initializes.
   */
  private static byte[] _getBytes(String data)
  {
    byte[] byteArray;
    try
    {
      byteArray = data.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException usee)
    {
      // A failed encoding leaves the bytes null and turns off the byte path for the whole class,
      // so _writeText never passes these null bytes to the ByteWriter.
      byteArray = null;
      _WL_ENCODED_BYTES_OK = false;
    }
    return byteArray;
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
    javax.servlet.http.HttpSession session = null;
    __save_customize page = this;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.PageContext pageContext = null;

    // Arguments give no error page URL, a session, an 8192-char buffer and auto-flush; the buffer
    // lets out.clear() later discard text already written, so a forward can still happen.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, 
            null, true, 8192, true);
    out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;

    // Creates the session if needed, because the AustinContext is stored in it.
    session = request.getSession(true);

    try {

      _writeText(response, out,  "<!-- \n"+
                                "-- Example Vendor Confidential\n"+
                                "-- OCO Source Materials\n"+
                                "-- 5724-I68.\n"+
                                "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"+
                                "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
                                "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"+
                                "--> \n\n", _wl_block0Bytes); 

      _writeText(response, out, "\n", _wl_block1Bytes); 
      _writeText(response, out, "\n", _wl_block2Bytes); 
      _writeText(response, out, "\n", _wl_block3Bytes); 


      _writeText(response, out, "\n\n", _wl_block4Bytes); 



      _writeText(response, out, "\n\n", _wl_block5Bytes); 
      _writeText(response, out, "\n", _wl_block6Bytes); 
      _writeText(response, out, "\n\n", _wl_block7Bytes); 
      _writeText(response, out, "\n", _wl_block8Bytes); 


      _writeText(response, out, "\n\n\n", _wl_block9Bytes); 
      _writeText(response, out, "\n", _wl_block10Bytes); 
      _writeText(response, out, "\n", _wl_block11Bytes); 
      _writeText(response, out, "\n", _wl_block12Bytes); 

      _writeText(response, out, "\n", _wl_block13Bytes); 
      _writeText(response, out, "\n", _wl_block14Bytes); 

      _writeText(response, out, "\n", _wl_block15Bytes); 

      _writeText(response, out, "\n", _wl_block16Bytes); 

     
      _writeText(response, out, "\n", _wl_block17Bytes); 


     
      _writeText(response, out, "\n", _wl_block18Bytes); 

 
      
     //
     // Adjusts the response headers
     //
     response.setHeader("Pragma", "no-cache");
     response.setHeader("Expires", "-1");
     response.setHeader("Cache-Control", "no-cache");



      _writeText(response, out, "\n\n", _wl_block19Bytes); 

    
      _writeText(response, out, "\n\n", _wl_block20Bytes); 

    // _writeText checks the response charset on every call, so if Const.CHARSET_VALUE is not one
    // of the Latin-1 names, later text goes through print instead of the cached bytes.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
    
      _writeText(response, out, "\n", _wl_block21Bytes); 
	AustinContext ctx = null;
    
      _writeText(response, out, "\n", _wl_block22Bytes); 
 // This is an AustinContext for this request.
	
	
	if ((ctx = (AustinContext)session.getAttribute("ctx")) == null) {
		// Checked once without the lock and again inside it. Two requests in one session can then
		// never each create a context and overwrite each other, and the common case of an existing
		// context takes no lock.
		synchronized (session) {
			if ((ctx = (AustinContext)session.getAttribute("ctx")) == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}

	// All later parameter reads go through this wrapper rather than the raw request.
	FuzaoRequest request_w = new FuzaoRequest(request);
	//=====================================================================================	
	// We ensure that the context will be captured in case it is a login request
	String request_trigo_login = StringUtils.checkString(request_w.getParameter("trigo_login"), null);
	
	// A request that carries trigo_login fills the context from its parameters before the validity
	// check, so a login request can turn the context valid here.
	if (null != request_trigo_login)
		ctx.initializeContextFromRequest(request_w);

	//=====================================================================================
	// Case where the Context is not valid: remember the target and go to the login page
	if (!ctx.getSecurityContext().isValid()) {
		// The target is kept only for the secure-invoker page or a login request. For example, a
		// request to /x with query trigo_login=1 stores "/x?trigo_login=1"; any other request
		// stores null.
		String loginForwardURL = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == request_trigo_login) ? null
				: request_w.getRequestURI() + "?" + request_w.getQueryString();
		ctx.getGUIContext().setJSPForwardURL(loginForwardURL);
      _writeText(response, out, "\n", _wl_block23Bytes); 
		// Drops the buffered text, since forward cannot run once output has been committed; this
		// return happens before the try, so no perf or database cleanup runs on this path.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}

	//=====================================================================================
	// Case where the Context is already valid
	try {
			// Registration is paired with FuzaoThread.unregisterThread in the finally block below;
			// that block also runs on the return inside this try.
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
			ctx.getPerfLog().reset();
			// Label matches the end call in the finally block, so begin and end measure the same
			// page.
			ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

			// Access check for the page view action
			boolean isNoPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
			// True when the page needs a check and the security context lacks the page's
			// "<pageId>__view" action.
			boolean checkUserRole = isNoPrivilege && !ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"));
			
			// Repeats isNoPrivilege and PAGE_OBJ_SIGN_OUT and adds the company, renderer and
			// workflow-step exemptions, so only pages outside all of these can be denied by role.
			boolean accessDenied = isNoPrivilege && checkUserRole 
					&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
					//check renderer event,not really a page
					&& (subMenu != ResourceList.PAGE_OBJ_RENDERER)
					&& (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
					&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

			// Pages flagged as Austin only are denied to other users
			boolean austinOnlyDenied = (ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin());

			// Pages whose id starts with "HELP_" are never denied: for "HELP_MAIN", indexOf
			// returns 0 and the test fails. Any other id is denied when either rule holds.
			if ((accessDenied || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
				// Invalidates the context before forwarding, so the login page treats the user as
				// signed out; the finally block still commits and cleans up.
				ctx.setValid(false);
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
			}

			// Place the sub menu id in the guicontext
			ctx.getGUIContext().setCurrentSubMenu(subMenu);

			ctx.getCompanyId();

			
      
      _writeText(response, out, "\n\n", _wl_block25Bytes); 
      _writeText(response, out, "\n", _wl_block26Bytes); 
      _writeText(response, out, "\n\n\n", _wl_block27Bytes); 

		//---------------------------------------------------------------------------------------
		// Executes business action for this operation 
		//---------------------------------------------------------------------------------------

		int page_id = StringUtils.checkInt(request_w.getParameter("page_id"), 0);
		// Missing parameters fall back to the defaults given as the second argument: 0 for
		// page_id, the localized my-page message for page_name, "-1" for remove/move/add and "0"
		// for delete_page.
		String page_name = StringUtils.checkString(request_w.getParameter("page_name"), ctx.getMessage(ResourceList.GENERAL_INFO_MY_PAGE).toString());
		String remove =  StringUtils.checkString(request_w.getParameter("remove"), "-1");
		String move =  StringUtils.checkString(request_w.getParameter("move"), "-1");
		String add =  StringUtils.checkString(request_w.getParameter("add"), "-1");
		String delete_page =  StringUtils.checkString(request_w.getParameter("delete_page"), "0");


	
      
      _writeText(response, out, "\n\n", _wl_block28Bytes); 
		// Stays empty on success, so the forward carries an empty errorMsg; the catch blocks
		// append the exception's toString().
		String errorMsg = new String("");
		try {
			// The returned id replaces the request's page_id, so the forward parameters carry the
			// id makePageChanges produced rather than the one submitted.
			page_id = SaveCustomize.makePageChanges(ctx, ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), 
				page_id, page_name, remove, move, add, delete_page);
			ctx.getGUIContext().setJSPForwardURL("" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_MY_HOME));
			ctx.getGUIContext().setJSPForwardParam("page_id", page_id + ""); 
			ctx.getGUIContext().setJSPForwardParam("page_name", page_name + ""); 			
			ctx.getGUIContext().setJSPForwardParam("errorMsg", URLEncoder.encode(errorMsg));
		} catch (SaveCustomize.StayOnCustomizeThisPage e) {
			// Go back to the customize page with the message
			errorMsg = errorMsg+e;
			// StayOnCustomizeThisPage must be caught before Exception: it returns to the customize
			// page with the message, while the Exception catch below sends the user home.
			ctx.getGUIContext().setJSPForwardURL("" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_CUSTOMIZE));
			ctx.getGUIContext().setJSPForwardParam("page_id", page_id + ""); 
			ctx.getGUIContext().setJSPForwardParam("page_name", page_name + ""); 			
			ctx.getGUIContext().setJSPForwardParam("errorMsg", URLEncoder.encode(errorMsg));
		} catch (Exception e) {
			// Go to the home page with the error
			errorMsg = errorMsg+e;
			ctx.getGUIContext().setJSPForwardURL("" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_MY_HOME));
			ctx.getGUIContext().setJSPForwardParam("page_id", page_id + ""); 
			ctx.getGUIContext().setJSPForwardParam("page_name", page_name + ""); 			
			ctx.getGUIContext().setJSPForwardParam("errorMsg", URLEncoder.encode(errorMsg));
		}

	
      
      _writeText(response, out, "\n\n\n", _wl_block29Bytes); 
      _writeText(response, out, "\n", _wl_block30Bytes); 
      _writeText(response, out, "\n", _wl_block31Bytes); 
      _writeText(response, out, "\n", _wl_block32Bytes); 
      _writeText(response, out, "\n", _wl_block33Bytes); 
      _writeText(response, out, "\n", _wl_block34Bytes); 
      _writeText(response, out, "\n", _wl_block35Bytes); 
      _writeText(response, out, "\n", _wl_block36Bytes); 
      _writeText(response, out, "\n", _wl_block37Bytes); 
      _writeText(response, out, "\n\n", _wl_block38Bytes); 
      _writeText(response, out, "\n", _wl_block39Bytes); 

	} catch (Throwable t) { 		
			// Default error output: a script that sends the top window to the static error page.
			String exception = "<script language=\"JavaScript\">\n" +
			"top.document.location.href = \"" + "" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "" + "\"\n" +
			"</script>\n"; 

			try {
				// Log the exception 
				if (!(t instanceof AustinException)) {
					// AustinException is not logged here; any other Throwable is logged with its
					// stack trace.
					Logger.getLogger("jsp.footer").error("Not an AustinException", t);
				}
				//----------------------------------------------------------------
				// If exception visibility is turn on for page display
				if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
					CharArrayWriter chWriter = new CharArrayWriter(1000);
					PrintWriter wrtr = new PrintWriter(chWriter);
					t.printStackTrace(wrtr);
					exception = UtilBean.showError(ctx, chWriter.toString());
					wrtr.close();
				}
			} catch (Throwable tt) {
			} finally {
				// Printed in finally, so a failure while logging or formatting, which the empty
				// catch swallows, still leaves the redirect script in the output.
				out.println(exception);
			}
    //=====================================================================================
    // Using finally block to ensure thread cleanup
    } finally {   
        try {
			//=====================================================================================
			// We ask the database context to clean up any opened connection
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			// Called between ending the perf timer and the commit, so the commit below applies to
			// the transaction it sets up.
			ctx.getDBContext().useTransaction();
			//=====================================================================================
			// shows performance information to Austin admins.
			ctx.getPerfLog().dump();
			//=====================================================================================
			// Commit open connection
			ctx.getDBContext().commit();
        } catch (Throwable t) {
            // Any failure in cleanup, timing, dump or commit rolls back, so a failed commit leaves
            // no partial page changes.
            ctx.getDBContext().rollback();
			t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);

        } finally {
            // Runs after commit or rollback, so connections are released either way.
            ctx.getDBContext().cleanUp();
        }
		//=====================================================================================
		// Thread Cleanup
		FuzaoThread.unregisterThread();
    }
	
  //=====================================================================================
  // Implements context based page forward
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
	 StringBuffer JSPForwardParams = new StringBuffer("");
  	 HashMap map = ctx.getGUIContext().getJSPForwardParams();
	 if(null != map && map.size() > 0) {
		 int kk = 0;
		 // Builds "?k=v" for the first entry and "&k=v" for each later one. For example,
		 // page_id=5, page_name=Home and an empty errorMsg give
		 // "?page_id=5&page_name=Home&errorMsg=", with pairs in HashMap iteration order.
		 for (Iterator iterator = (map.entrySet()).iterator(); iterator.hasNext();) {
	           Map.Entry entry = (Map.Entry) iterator.next();
	           String key = (String)entry.getKey();
	           String value = (String)entry.getValue();
	           if (kk == 0) 
	   			JSPForwardParams.append("?" + key + "=" + value + "");
	   		   else JSPForwardParams.append("&" + key + "=" + value + "");
	   		   kk++;
	       }
	 }
	 
	 // Encodes the query as UTF-8 and decodes those bytes as ISO8859-1, so each UTF-8 byte becomes
	 // one char in the forward path; for example, "é" becomes two chars.
	 String f = ctx.getGUIContext().getJSPForwardURL() + new String(JSPForwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
	 // The context lives in the session, so the stored URL is cleared before forwarding and later
	 // requests in the session do not see this forward.
	 ctx.getGUIContext().setJSPForwardURL(null);
	 out.clear();
	 pageContext.forward(f);
	 return;
  }
  
      _writeText(response, out, "\n", _wl_block40Bytes); 
      _writeText(response, out, "\n", _wl_block41Bytes); 
      _writeText(response, out, "\n", _wl_block42Bytes); 

	} catch (Throwable _ee) {
	    // Pops any nested body writers back to the page's own writer before handing the exception
	    // to the page context.
	    while (out != null && out != _originalOut) { out=pageContext.popBody(); }
	    ((weblogic.servlet.jsp.PageContextImpl)pageContext)
	      .handlePageException(_ee);
	}
	
  }

  /**
   * Each static text block is paired with its bytes, encoded once at class initialization.
   * _WL_ENCODED_BYTES_OK is declared earlier in the class, so a failure in _getBytes here is not
   * undone when that flag is initialized.
   */
  private final static String _wl_block0 ="<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n";
  private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private final static String _wl_block1 ="\n";
  private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private final static String _wl_block2 ="\n";
  private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private final static String _wl_block3 ="\n";
  private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private final static String _wl_block4 ="\n\n";
  private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private final static String _wl_block5 ="\n\n";
  private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private final static String _wl_block6 ="\n";
  private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private final static String _wl_block7 ="\n\n";
  private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private final static String _wl_block8 ="\n";
  private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private final static String _wl_block9 ="\n\n\n";
  private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private final static String _wl_block10 ="\n";
  private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private final static String _wl_block11 ="\n";
  private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private final static String _wl_block12 ="\n";
  private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private final static String _wl_block13 ="\n";
  private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private final static String _wl_block14 ="\n";
  private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private final static String _wl_block15 ="\n";
  private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private final static String _wl_block16 ="\n";
  private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private final static String _wl_block17 ="\n";
  private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private final static String _wl_block18 ="\n";
  private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private final static String _wl_block19 ="\n\n";
  private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private final static String _wl_block20 ="\n\n";
  private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private final static String _wl_block21 ="\n";
  private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private final static String _wl_block22 ="\n";
  private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private final static String _wl_block23 ="\n";
  private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  private final static String _wl_block24 ="\n";
  private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  private final static String _wl_block25 ="\n\n";
  private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private final static String _wl_block26 ="\n";
  private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private final static String _wl_block27 ="\n\n\n";
  private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private final static String _wl_block28 ="\n\n";
  private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private final static String _wl_block29 ="\n\n\n";
  private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  private final static String _wl_block30 ="\n";
  private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private final static String _wl_block31 ="\n";
  private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private final static String _wl_block32 ="\n";
  private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private final static String _wl_block33 ="\n";
  private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  private final static String _wl_block34 ="\n";
  private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private final static String _wl_block35 ="\n";
  private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private final static String _wl_block36 ="\n";
  private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private final static String _wl_block37 ="\n";
  private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  private final static String _wl_block38 ="\n\n";
  private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  private final static String _wl_block39 ="\n";
  private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  private final static String _wl_block40 ="\n";
  private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  private final static String _wl_block41 ="\n";
  private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  private final static String _wl_block42 ="\n";
  private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

}
