/*
 * Serves the role controller page of the administration area. It disables caching, gets or creates
 * the session's AustinContext, and sends users who are not logged in to the login page. It then
 * checks that the user may view this page and dispatches on the "doit" request parameter. The
 * view, enable and disable actions only set request attributes and a forward target.
 * "delete_users_for_role" removes the role from each checked user and then forwards to the
 * users-for-role page. After the work block, the finally block ends the performance log and
 * commits the DB context. If the GUI context holds a forward URL, the buffered output is discarded
 * and the request is forwarded there with the stored parameters.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

/**
 * This JSP acts as a controller for the role related operations.
 *
*/

public final class __role_controller extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

 /**
  * Page key for this controller in ResourceList. It drives every lookup of page id, URL and
  * austin-only flag, the performance log key "Page::" plus page URL, and the current submenu
  * stored in the GUI context.
  */
 static int subMenu = ResourceList.PAGE_OBJ_ADM_ROLE_CONTROLLER;

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/role_controller.jsp#1 $";
	static final String cvsTagName = "$Name:  $";
	
	BackLink bl = null;
   String doit=null;
   int companyID;
   AustinContext ctx = null;
   HttpServletRequest request = null;
   
/**
 * Called by _jspService after the login and access checks, with the wrapped request. It stores
 * both arguments in fields and reads the company id from the security context. It builds a
 * BackLink from the request and reads "doit" with "-1" as the value when the parameter is absent.
 */
private void getInitialParameters(AustinContext ctx,HttpServletRequest request)
    throws Exception
   {
   this.ctx = ctx;
   this.request = request;
   companyID = this.ctx.getSecurityContext().getCompanyId();
   bl = new BackLink(this.request);
   doit = StringUtils.checkString(this.request.getParameter("doit"),"-1");
   }



/**
 * Lets the container decide whether to reload the page. It returns true as soon as the page or
 * either of its two login include files is reported changed against the recorded timestamp,
 * checking the page first.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)(getServletConfig().getServletContext());
    java.io.File f = null;
    long lastModified = 0l;

    if(sc.isResourceStale("/administration/role_controller.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles")) {
	return true;
    }
    if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	return true;
    }
    if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	return true;
    }
    return false;
}



 /**
  * Same three checks as _isStale, but the caller passes the StaleChecker, so no servlet config is
  * needed.
  */
 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    java.io.File f = null;
    long lastModified = 0l;

    if(sc.isResourceStale("/administration/role_controller.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles")) {
	return true;
    }
    if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	return true;
    }
    if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	return true;
    }
    return false;
}




 
 /**
  * Writes the pre-encoded bytes when they were built at class load and the response encoding still
  * matches them. Otherwise it prints the String, so the writer encodes it for the current charset.
  */
 private static void _writeText(javax.servlet.ServletResponse response,javax.servlet.jsp.JspWriter out,String text,byte[] blob)
   throws java.io.IOException{
   if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
     ((weblogic.servlet.jsp.ByteWriter) out).write(blob,text);
   else
     out.print(text);
}

 /**
  * Treats the Latin-1 family, ASCII and the original encoding name as unchanged. For example,
  * "UTF-8" returns true, which sends _writeText down the print path.
  */
 private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response){
   String _encoding = response.getCharacterEncoding();
   if("ISO-8859-1".equals(_encoding) || "Cp1252".equals(_encoding) || "ISO8859_1".equals(_encoding) || "ASCII".equals(_encoding))
     return false;
   if(_WL_ORIGINAL_ENCODING.equals(_encoding))
     return false;
   return true;
 }

 // --- ENCODING PRELUDE ---
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Used both to encode every text block in _getBytes and as the last match in
   * _hasEncodingChanged, so the byte arrays and the check always agree.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Each block pair holds literal page text and its bytes, encoded once when the class loads.
   * _jspService writes the pairs in block-number order around the Java steps.
   */
  private static final String _wl_block0 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private static final String _wl_block1 ="\n";
private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

private static final String _wl_block2 ="\n";
private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

private static final String _wl_block3 ="\n";
private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

private static final String _wl_block4 ="\n";
private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

private static final String _wl_block5 ="\n";
private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private static final String _wl_block6 ="\n\n";
private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

private static final String _wl_block7 ="\n\n";
private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

private static final String _wl_block8 ="\n";
private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

private static final String _wl_block9 ="\n";
private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

private static final String _wl_block10 ="\n";
private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private static final String _wl_block11 ="\n";
private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

private static final String _wl_block12 ="\n";
private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

private static final String _wl_block13 ="\n";
private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

private static final String _wl_block14 ="\n";
private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

private static final String _wl_block15 ="\n";
private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

private static final String _wl_block16 ="\n";
private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

private static final String _wl_block17 ="\n\n";
private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

private static final String _wl_block18 ="\n\n";
private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

private static final String _wl_block19 ="\n";
private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

private static final String _wl_block20 ="\n";
private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

private static final String _wl_block21 ="\n";
private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

private static final String _wl_block22 ="\n";
private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

private static final String _wl_block23 ="\n\n";
private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

private static final String _wl_block24 ="\n";
private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

private static final String _wl_block25 ="\n\n";
private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

private static final String _wl_block26 ="\n\n";
private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

private static final String _wl_block27 ="\n";
private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

private static final String _wl_block28 ="\n\n\n/*\n*   This JSP acts as a controller for the role related operations.\n*\n*   The operations performed are: \n*\n*           view_user, enable_user, disable_user, enable_users, disable_users, delete_users_for_role\n*\n*\n*/\n\n\n";
private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

private static final String _wl_block29 ="\n\n";
private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

private static final String _wl_block30 ="\n";
private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

private static final String _wl_block31 ="\n";
private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

private static final String _wl_block32 ="\n";
private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

private static final String _wl_block33 ="\n";
private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

private static final String _wl_block34 ="\n";
private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

private static final String _wl_block35 ="\n";
private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

private static final String _wl_block36 ="\n";
private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

private static final String _wl_block37 ="\n";
private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

private static final String _wl_block38 ="\n\n";
private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

private static final String _wl_block39 ="\n";
private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

private static final String _wl_block40 ="\n";
private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

private static final String _wl_block41 ="\n";
private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

private static final String _wl_block42 ="\n";
private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );



  /**
   * On an unsupported encoding it returns null and clears _WL_ENCODED_BYTES_OK. _writeText checks
   * that flag first, so the null arrays are never passed to the byte writer.
   */
  private static byte[] _getBytes( String s ) {
    try {
      return s.getBytes( _WL_ORIGINAL_ENCODING );
    }
    catch( java.io.UnsupportedEncodingException e ) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  // --- ENCODING POSTLUDE ---

public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    java.lang.Object page = this;
    __role_controller thisPage = this;
    
    // The page context has an 8192-character buffer, autoflush and a session. The later
    // out.clear() before each forward can only discard text that is still in this buffer.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);        
        
    
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the last catch can pop any body writers back to the page's own writer before
    // reporting the error.
    JspWriter _originalOut = out;
    // Passing true creates a session when the request has none, so the "ctx" lookup below always
    // has a session.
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
    _writeText(response,out,_wl_block16,_wl_block16Bytes);

	    /*
	    *   Ensure that the page is not cached by the browser
	    */
	    response.setHeader( "Pragma", "no-cache" );
	    response.setHeader( "Expires", "-1" );
	    response.setHeader( "Cache-Control", "no-cache" );

    _writeText(response,out,_wl_block17,_wl_block17Bytes);
    _writeText(response,out,_wl_block18,_wl_block18Bytes);

	/*
	* 	Set the character set for the page content
	*/

	response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

    _writeText(response,out,_wl_block19,_wl_block19Bytes);

	// Get the AustinContext of the session, creating it on first use
	AustinContext austinContext = (AustinContext) session.getAttribute("ctx");
	// Double-checked under the session lock. Two first requests on a new session would otherwise
	// each create a context, and one would overwrite the other. The attribute is read again inside
	// the lock for that reason.
	if ( austinContext == null )
	{
		synchronized(session)
		{
		 austinContext = (AustinContext) session.getAttribute("ctx");
		 if ( austinContext == null )
		 {
		  austinContext = new AustinContext();
		  session.setAttribute("ctx", austinContext);
		 }
		}
	}

    _writeText(response,out,_wl_block20,_wl_block20Bytes);

		// Every later parameter and attribute read goes through this wrapper rather than the raw
		// request.
		HttpServletRequest fuzaoRequest = new FuzaoRequest(request); // wrap the request to handle the parameters
		String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);
		// checkString with a null default leaves trigoLogin null when no login parameter was sent.
		// Only a request that carries it re-initializes the context.
		if( null != trigoLogin)	// a login request re-initializes the context from the request
		{
			austinContext.initializeContextFromRequest(fuzaoRequest);			
		}
	
	
  		// An invalid security context ends the request at the login page. The return URL is built
  		// only for the secure invoker page or a login request, for example the request URI
  		// followed by "?" and the query string. In every other case null is stored.
  		if (austinContext.getSecurityContext().isValid()  == false)
  		{
			String returnUrl = null;
			//  Any page that can be invoked from outside the application is added to this if,
			//  so that the requested page is shown again after the login
			if ( (ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu) || (null != trigoLogin) )
			{
		
				  // Append querystring to get correct page
				  returnUrl = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
			}
			austinContext.getGUIContext().setJSPForwardURL(returnUrl);				
		
 
    _writeText(response,out,_wl_block21,_wl_block21Bytes);

				// Discards the text blocks already buffered, so the forward can start a clean
				// response. The return comes before the inner try opens, so the DB cleanup and
				// thread unregistration in its finally do not run on this path.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
				return;
  		}
		/**
		*	Register the thread for current page 
		*	Reset the performance log handle  
		*	Add the current page to the log
		**/
		try 
		{				
 			// Registers this thread under the page URL. The finally block of this try unregisters
 			// it.
 			FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));				

			// Resets the performance log, then opens an entry keyed "Page::" plus the page URL.
			// The finally block closes the entry with the same key before dumping it.
			austinContext.getPerfLog().reset();
			austinContext.getPerfLog().begin("Page::"+austinContext.getPageURL(subMenu));
			boolean checkView = false;
			boolean austinOnly = false;
			boolean noPageAccess = false;

				/***********************************************************
				*	if the current page is not usermessage or signout 
				*	then check whether the user has access to 
				*	the view objectAction of the page
				***********************************************************/		
			if( 	   subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE 
					&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
					&& !austinContext.getSecurityContext().hasAccess(
							ObjectActionInfo.getObjectActionId(	((String)new StringBuffer()
								.append(austinContext.getPageId(subMenu))
								.append("__view").toString()	)	
							)	
						)	
					&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY //Effective Company Page
					&& subMenu != ResourceList.PAGE_OBJ_RENDERER
					&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
					&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ) 
			{
				// Set only when this page is none of the exempt pages and the user lacks the
				// object action named after the page id with "__view" appended. For a page id P,
				// the action name is "P__view".
				checkView = true;
			}
				
			/** a page shown only for Austin users is not valid for other users,
			*	just as a page without view access; help pages are exempt
			**/				
				austinOnly = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();

				// Page ids that start with "HELP_" are exempt: indexOf returns 0 for "HELP_X" and
				// 6 for "ROLE_HELP_". A blocked user gets an invalid context, noPageAccess set,
				// and the no-privilege page as forward target. That forward happens after the
				// finally block.
				if( (checkView || austinOnly) && austinContext.getPageId(subMenu).indexOf("HELP_") != 0 )
			    	{		   		
			  		austinContext.setValid(false);
			  		noPageAccess = true;
			  		austinContext.getGUIContext().setJSPForwardURL(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_NO_PRIVILEGE));
			  	}

		// Records this page as the current submenu in the GUI context, which holds per-session
		// navigation state.
		austinContext.getGUIContext().setCurrentSubMenu(subMenu);
	    	austinContext.getCompanyId();

    _writeText(response,out,_wl_block23,_wl_block23Bytes);
    _writeText(response,out,_wl_block24,_wl_block24Bytes);
    _writeText(response,out,_wl_block25,_wl_block25Bytes);
    _writeText(response,out,_wl_block26,_wl_block26Bytes);
    _writeText(response,out,_wl_block27,_wl_block27Bytes);
    _writeText(response,out,_wl_block28,_wl_block28Bytes);
    _writeText(response,out,_wl_block29,_wl_block29Bytes);

/*
*   The operations performed are: 
*
*           view_user, enable_user, disable_user, enable_users, disable_users, delete_users_for_role
*/

	fuzaoRequest.setAttribute("showMessage", "");
	// Fills the instance fields from the wrapped request. The local doit read on the next line
	// uses the same parameter and default, and it is the one the branches test.
	getInitialParameters(austinContext,fuzaoRequest);
	String doit=StringUtils.checkString(fuzaoRequest.getParameter("doit"),"-1");

		// Parameters take priority. When the role id from the parameter is not valid, the
		// "role_id" request attribute is tried. When the name is still the "-1" sentinel, the
		// "role_name" attribute is tried, so a page that forwards here with attributes can supply
		// the role.
		int roleId = Checks.checkRoleId(fuzaoRequest.getParameter("role_id"));
		String roleName = StringUtils.checkString(fuzaoRequest.getParameter("role_name"),"-1");
		if (!Checks.isRoleIdValid(roleId)) {
			roleId = Checks.checkRoleId((String)fuzaoRequest.getAttribute("role_id"));
		}
		if (roleName.equals("-1")) {
			roleName = StringUtils.checkString((String)fuzaoRequest.getAttribute("role_name"),"-1");
		}
		String msg = ""; 
		// All five of these actions go to the user-role map page with doit2
		// "display_users_for_role" and the role id and name as attributes. None of them changes
		// any data in this page, and all are skipped when noPageAccess is set.
		if (!noPageAccess && (doit.equals("view_user") || doit.equals("enable_users") || doit.equals("disable_users") ||
            doit.equals("enable_user") || doit.equals("disable_user"))) {

			fuzaoRequest.setAttribute("doit2","display_users_for_role");
			fuzaoRequest.setAttribute("role_id",Integer.toString(roleId));
			fuzaoRequest.setAttribute("role_name",roleName);

			austinContext.getGUIContext().setJSPForwardURL(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP));	

		} 
		
		if (!noPageAccess && doit.equals("delete_users_for_role")) {
			
		// each checked value has the form userId#userName
		String users[] = fuzaoRequest.getParameterValues("user_chkbox");
		
		// users is null when no checkbox was checked. In that case nothing is deleted and
		// showMessage stays "", but the forward below is still set.
		if( users != null ) {
			try {
					int count = users.length;
					int userId = Checks.checkUserId(null);
					String userName="";

					
					// Each checked value is split on "#". For example, "42#jsmith" gives the user
					// id from "42" and the name "jsmith", and userId gets a new value only when
					// there are exactly two tokens.
					for( int i=0;i<users.length;i++ ) 
					{
						StringTokenizer st = new StringTokenizer(users[i],"#");
						if (st.countTokens() == 2) 
						{
							userId = Checks.checkUserId(st.nextToken());
							userName = st.nextToken();
						}
						
					  	// Deletions run one user at a time. An exception from any call ends the
					  	// loop, and the general exception message replaces the success message.
					  	austinContext.getSecurityContext().deleteUserRole(userId,roleId);
					}
					// The result HTML goes into the "showMessage" attribute that was set to ""
					// earlier. It reaches the next page through the forwarded request.
					fuzaoRequest.setAttribute("showMessage",UtilBean.showResult(austinContext, (austinContext.getMessage(ResourceList.SECURITY_INFO_ROLE_DELETED_FOR_SELECTED_USERS))
										.toString() 
										)	
									);
				} catch (Exception e) {
					fuzaoRequest.setAttribute("showMessage",UtilBean.showResult(austinContext, (austinContext.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED))
			    	                                         .toString() 
			    	                                         )	
			   	                     );
				}
		}
	
		// Set whether the deletions succeeded, failed or never ran, so this action always ends on
		// the users-for-role page.
		austinContext.getGUIContext().setJSPForwardURL(Tools.getURL(austinContext,ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE));	

		}

    _writeText(response,out,_wl_block30,_wl_block30Bytes);
    _writeText(response,out,_wl_block31,_wl_block31Bytes);
    _writeText(response,out,_wl_block32,_wl_block32Bytes);
    _writeText(response,out,_wl_block33,_wl_block33Bytes);
    _writeText(response,out,_wl_block34,_wl_block34Bytes);
    _writeText(response,out,_wl_block35,_wl_block35Bytes);
    _writeText(response,out,_wl_block36,_wl_block36Bytes);
    _writeText(response,out,_wl_block37,_wl_block37Bytes);
    _writeText(response,out,_wl_block38,_wl_block38Bytes);
    _writeText(response,out,_wl_block39,_wl_block39Bytes);

	}  // End of inner try block that does work
    catch(Throwable ex)
    {
    	// The default error output is a script that moves the top window to the static error page.
    	// It is replaced only when stack traces may be shown.
    	String errorHTML =	"<script language=\"JavaScript\">\n"
						   +"top.document.location.href = \""
						   +Tools.getURL(austinContext,ResourceList.PAGE_OBJ_STATIC_ERROR)+
						   "\"\n"
						   +"</script>\n";   
    	try 
    	{    		
    		// Only exceptions that are not AustinException are logged here.
    		if(	!	(ex instanceof AustinException))
				Logger.getLogger("jsp.footer").error("Not an AustinException",ex);
    		
    		// The stack trace is shown only when the "exception_visible" setting is exactly "true"
    		// and the user isAustin. The "" default keeps it hidden when the setting is absent.
    		if("true".equals(Configuration.getValue("exception_visible","")) &&
                     austinContext.isAustin())
    		{
				CharArrayWriter strErrorWriter = new CharArrayWriter(1000);
				PrintWriter pWriter = new PrintWriter(strErrorWriter);	
				ex.printStackTrace(pWriter);
				errorHTML = UtilBean.showError(austinContext, strErrorWriter.toString());
				pWriter.close();
			}
    	}	// End of get error address block
    	catch( Throwable permEx)
    	{
    	} 		// End of perm error block
    	finally
    	{
			// Printed in finally, so the client gets the redirect script even if logging or
			// building the trace page threw.
			out.println( errorHTML );    		
    	}	 
    }	// End of outer try block that does work
    finally
    {
    	try
    	{
			// Order matters here. The connection is cleaned up, the performance entry is closed,
			// and a transaction is started before the log is dumped, so the dump is committed with
			// it. Any failure rolls back, and cleanUp runs again in every case.
			austinContext.getDBContext().cleanUp();
			austinContext.getPerfLog().end("Page::"+austinContext.getPageURL(subMenu));
			austinContext.getDBContext().useTransaction();
			austinContext.getPerfLog().dump();
			austinContext.getDBContext().commit();
		}
		catch( Throwable finalex)
		{
			austinContext.getDBContext().rollback();
			finalex.printStackTrace();
    		Logger.getLogger("jsp.footer").error("Performance: rollback",finalex);

		}
		finally
		{
			austinContext.getDBContext().cleanUp();
		}
		// Unregister the thread
		FuzaoThread.unregisterThread();
    }
    // Forwards are carried out only here, after cleanup and commit. The target is whichever
    // forward URL the access check or an action branch stored last.
    if( 	  null != austinContext
		   && null != austinContext.getGUIContext() 
		   && austinContext.getGUIContext().isJSPForwardSet() )
    {
    	StringBuffer paramBuf = new StringBuffer("");
	// Stored parameters become a query string: the first entry gets "?" and the rest get "&". For
	// example, a=1 and b=2 give "?a=1&b=2", in the map's iteration order.
	HashMap map = austinContext.getGUIContext().getJSPForwardParams();
	if(	 null != map && map.size() > 0 )
	{
		int ctr = 0;
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) 
		{		
			Map.Entry e = (Map.Entry)it.next();
			String name = (String)e.getKey();
			String value = (String)e.getValue();
			if(ctr == 0)
				paramBuf.append( (String)new StringBuffer("?").append(name).append("=").append(value)
					.append("")
					.toString()
				);
			else
				paramBuf.append( (String)new StringBuffer("&").append(name).append("=").append(value)
					.append("")
					.toString()
				);
			ctr++;
		}//End of while
	}
	
		
    	// Build the full forward URL with its parameters
    	String url = (String)new StringBuffer()
    				.append(austinContext.getGUIContext().getJSPForwardURL())
					.append(new String(paramBuf.toString().getBytes("UTF-8"), "ISO8859-1"))
					.toString();
    	
    	// Clear this so it is only used once
    	austinContext.getGUIContext().setJSPForwardURL(null);

				// Discards the buffered page text and forwards. The trailing text blocks are never
				// written when a forward happens.
				out.clear();
			pageContext.forward((String)url );		
		return;
    }

    _writeText(response,out,_wl_block40,_wl_block40Bytes);
    _writeText(response,out,_wl_block41,_wl_block41Bytes);
    _writeText(response,out,_wl_block42,_wl_block42Bytes);

    } catch (Throwable t) {
      // Pops body writers until the page's own writer is current again, so the page context
      // reports the error on the right stream.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
