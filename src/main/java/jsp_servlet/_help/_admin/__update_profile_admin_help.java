/*
 * Renders the help page on updating a user profile, guarding it with the shared session context's
 * login and access checks. _jspService gets or creates the session's AustinContext, sends users
 * without a valid security context to the login page, checks view access and registers the thread
 * and performance log. It then writes the static HTML blocks and two localized values. A catch
 * block turns failures into an error redirect or a stack trace. Finally it commits or rolls back
 * the DB context, unregisters the thread, and forwards if a forward URL was set during the
 * request.
 */
package jsp_servlet._help._admin;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Implementing StaleIndicator lets the servlet container ask this class, through _isStale or
 * _staticIsStale, whether the page or its includes changed and it must be reloaded.
 */
public final class __update_profile_admin_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page key passed to ctx for the page URL, the page id used in the access check, the current
     * sub-menu and the performance-log label; it is a static non-final field shared by all
     * requests.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_UPDATE_PROFILE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/update_profile_admin_help.jsp#1 $";
	static final String cvsTagName = "$Name$";








  /**
   * Static initializers run in textual order, so this declaration must stay above the
   * _wlBlockNBytes fields: if it came later, its "true" would overwrite a false that _getBytes set
   * after a failed encoding.
   */
  private static boolean _encodingIsUTF8 = true;




/**
 * Returns true as soon as the container's stale checker reports any one of the five resources as
 * changed since its recorded timestamp, and false only if none did.
 */
public boolean _isStale() {
    // The servlet context is cast to the container's StaleChecker, so this only works inside a
    // context that implements that interface.
    weblogic.servlet.jsp.StaleChecker _stalechecker = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
    HttpServletRequest request = null;
    long _lastModified = 0;

        if (_stalechecker.isResourceStale("/help/admin/update_profile_admin_help.jsp",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/help/help_header.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/help/help_footer.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
}


/**
* If the page is stale return true, else return false.
*/
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stalechecker) {
    HttpServletRequest request = null;
    long _lastModified = 0;

        if (_stalechecker.isResourceStale("/help/admin/update_profile_admin_help.jsp",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/help/help_header.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/help/help_footer.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_stalechecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
}


/**
 * Writes the pre-encoded bytes directly only while the byte arrays are usable and the response
 * charset is still one of the four single-byte names; otherwise it prints the String and lets the
 * writer encode it. The cast assumes out is the container's ByteWriter whenever the fast path is
 * taken.
 */
private static void _writeText(javax.servlet.ServletResponse response, 
                               javax.servlet.jsp.JspWriter out, 
                               String text, byte[] textBytes)
    throws IOException
{
  if (!_encodingIsUTF8 || _hasEncodingChanged(response))
    out.print(text);
  else
    ((weblogic.servlet.jsp.ByteWriter)out).write(textBytes, text);
}

/**
 * The charset is read on every call because the page may change it mid-response. Example:
 * "ISO-8859-1" returns false so raw bytes are used, while "UTF-8" or a null charset falls to the
 * final else and returns true.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String respEnc = response.getCharacterEncoding();
    if ( "ISO-8859-1".equals(respEnc) || 
	 "Cp1252".equals(respEnc) || 
	 "ISO8859_1".equals(respEnc) || 
	 "ASCII".equals(respEnc) ) {
      // do nothing
    } else if ( "ISO8859_1".equals(respEnc) ) {
      // do nothing
    }
    else {
      return true;
    } 
    return false;
}

/**
 * Encodes a block once at class load; the ISO8859_1 bytes equal the text only because these blocks
 * hold single-byte characters.
 */
private final static byte[] _getBytes(String text) {
    try {
      return text.getBytes("ISO8859_1");
    } catch (java.io.UnsupportedEncodingException ex) {
      // Clearing the flag makes _writeText take the print path for every later call, so the null
      // returned here is never passed to the byte writer.
      _encodingIsUTF8 = false;
      return null;
    }
  }

  /**
   * Each static text block is paired with a byte array built from it, and _jspService writes the
   * blocks in numeric order, with dynamic values between some of them.
   */
  private static final String _wl_block0 = "<!-- \n-- Example Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
"--> \n\n";

    static private final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 =
"\n";

    static private final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 =
"\n";

    static private final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 =
"\n";

    static private final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 =
"\n";

    static private final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 =
"\n";

    static private final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 =
"\n";

    static private final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 =
"\n\n";

    static private final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 =
"\n";

    static private final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 =
"\n\n\n";

    static private final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 =
"\n";

    static private final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 =
"\n";

    static private final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 =
"\n";

    static private final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 =
"\n";

    static private final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 =
"\n";

    static private final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 =
"\n";

    static private final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 =
"\n";

    static private final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 =
"\n";

    static private final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 =
"\n";

    static private final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 =
"\n\n";

    static private final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 =
"\n\n";

    static private final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 =
"\n";

    static private final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 =
"\n";

    static private final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 =
"\n";

    static private final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 =
"\n";

    static private final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String _wl_block25 =
"\n\n";

    static private final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String _wl_block26 =
"\n";

    static private final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String _wl_block27 =
"\n";

    static private final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    /**
     * The script's isStringValid accepts any non-null, non-empty text; search_text upper-cases the
     * keyword before submitting and alerts when it is empty. The block ends just after an opening
     * <b>, so the intro message printed next becomes the bold title.
     */
    private static final String _wl_block28 =
"\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";

    static private final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    /**
     * Closes the bold title, then opens an HTML comment and stops inside the search form's action
     * attribute, so the URL printed next fills that attribute.
     */
    private static final String _wl_block29 =
"</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";

    static private final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    /**
     * Closes the action attribute and later the HTML comment opened in the previous block, so the
     * whole search-form table is commented out in the browser.
     */
    private static final String _wl_block30 =
"'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";

    static private final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    /**
     * The help body text, written unchanged with no dynamic values.
     */
    private static final String _wl_block31 =
"\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I modify my user information and profile?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Users | My Profile</b>.\n<br>\n<br>\nA user is defined by three bits of information: the Profile, its Password and its\nRoles. Individual sections can be updated individually by using the corresponding\nModify button, and the entire profile can also be saved at once by clicking the\nSave User Info at the bottom of the screen.\n<br>\n<br>\n<b>User Profile</b><br>\nThe profile contains such information as the user first and last name,\nusername (used for authentication at login time), title, email, address, phone,\nfax, notification email and organization. Certain fields, such as the first and\nlast name, username, email and notification email, are mandatory, while others\ncan be left empty. The email entered in the notification email field will\nreceive such notices as application access, aggregation and syndication\ninformation.\n<br>\n<br>\n<b>Reset Password</b><br>\nThe password section is used to set a user password. It can also be used by\nthe Administrator to reset a lost password. Lost passwords cannot be\nretrieved and can only be reset.\n<br>\n<br>\nAs a general rule, passwords should be at least six characters in length and\nshould not correspond to words easily found in, for instance, a dictionary.\nIdeally, a password will contain at least a number and a special character\n(such as !, @, # or $).\n<br>\n<br>\n<b>Roles for current user</b><br>\nRoles is a powerful feature of Trigo that allows to assign similar permissions\nto groups of users. Roles can be defined as explained in the next section of this\nguide, but roles can be assigned from this screen. If multiple roles are assigned\nto a user, the role with the most permissions will take precedence.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";

    static private final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

    private static final String _wl_block32 =
"\n";

    static private final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

    private static final String _wl_block33 =
"\n";

    static private final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

    private static final String _wl_block34 =
"\n";

    static private final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

    private static final String _wl_block35 =
"\n";

    static private final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

    private static final String _wl_block36 =
"\n";

    static private final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

    private static final String _wl_block37 =
"\n";

    static private final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

    private static final String _wl_block38 =
"\n";

    static private final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

    private static final String _wl_block39 =
"\n\n\n\n            <p>&nbsp;</p>\n";

    static private final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

    private static final String _wl_block40 =
"\n";

    static private final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

    private static final String _wl_block41 =
"\n";

    static private final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

    private static final String _wl_block42 =
"\n";

    static private final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

    private static final String _wl_block43 =
"\n";

    static private final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

    private static final String _wl_block44 =
"\n";

    static private final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

    private static final String _wl_block45 =
"\n";

    static private final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

    private static final String _wl_block46 =
"\n";

    static private final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

    private static final String _wl_block47 =
"\n";

    static private final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

    private static final String _wl_block48 =
"\n\n";

    static private final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

    private static final String _wl_block49 =
"\n";

    static private final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

    private static final String _wl_block50 =
"\n";

    static private final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

    private static final String _wl_block51 =
"\n";

    static private final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

    private static final String _wl_block52 =
"\n";

    static private final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

  /**
   * Order matters: headers and content type are set while output is still buffered, the login and
   * access checks run before any page content, and the forward logic runs after the finally block
   * has committed the DB context.
   */
  public void _jspService(HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws IOException, ServletException
  {
    this.getServletConfig().getServletContext();
    __update_profile_admin_help page = this;
    // The arguments mean: no error page, a session is needed, an 8192-character buffer and
    // auto-flush on. The later out.clear calls only work while that buffer has not yet been
    // flushed.
    PageContext pageContext =
        JspFactory.getDefaultFactory().getPageContext(
          this,request,response,null,true,8192,true);
    JspWriter out=pageContext.getOut();
    JspWriter _originalOut=out;
    // Passing true creates a session when none exists, so the ctx lookup below always has a
    // session to use.
    HttpSession session= request.getSession(true);

    try {
      // Write the static HTML and JSP chunks to the response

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

 // These three headers together tell HTTP/1.0 and HTTP/1.1 clients and proxies not to reuse a
 // cached copy.
 response.setHeader("Pragma", "no-cache"); 
 response.setHeader("Expires", "-1"); 
 response.setHeader("Cache-Control", "no-cache"); 

      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      _writeText(response, out, _wl_block20, _wl_block20Bytes);

 // After this call _writeText sees the new charset; if CHARSET_VALUE is not one of the four
 // single-byte names, every later block is written with out.print.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

      _writeText(response, out, _wl_block21, _wl_block21Bytes);


AustinContext ctx = null;

	// One AustinContext per session, stored under "ctx", carries the login, GUI, DB and
	// performance-log state through the rest of the request.
	ctx = (AustinContext)session.getAttribute("ctx");

	if (ctx == null) {
		// The second read inside the lock stops two concurrent requests in the same session from
		// each creating a context and one overwriting the other.
		synchronized(session) {
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}


      _writeText(response, out, _wl_block22, _wl_block22Bytes);


	// Parameters are read through this wrapper rather than the raw request, and the same wrapper
	// is handed to ctx for sign-in.
	HttpServletRequest localRequest = new FuzaoRequest(request);
	// Null unless the request carries a trigo_login value that checkString keeps; a non-null value
	// marks a sign-in submission and re-initializes ctx from the request.
	String checkedLoginId 
      	= StringUtils.checkString(localRequest.getParameter("trigo_login"), null);
	if(null != checkedLoginId) // signin
		// Get Session Object and Store/Retrieve the User login data.
		ctx.initializeContextFromRequest(localRequest);

	// Reached with an invalid security context either when the user never signed in or when the
	// sign-in just attempted did not validate.
	if (!ctx.getSecurityContext().isValid() ) {
	    String jspForwardURL = null;
	    // The current URI and query are kept as the forward URL only for the secure-invoker page
	    // or a failed sign-in; in every other case null is stored.
	    if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != checkedLoginId ) // some problem signin
    	jspForwardURL =  localRequest.getRequestURI() + "?"+ localRequest.getQueryString();
	// This runs whether or not the if above matched, so a forward URL left by an earlier page is
	// cleared whenever jspForwardURL stays null.
	ctx.getGUIContext().setJSPForwardURL(jspForwardURL);

      _writeText(response, out, _wl_block23, _wl_block23Bytes);

	    // Discards the blocks already buffered so the login page starts with an empty response;
	    // the return stops all further page output.
	    out.clear();
       pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
		return;
	}

	
try
	{
	
	// Paired with FuzaoThread.unregisterThread in the outer finally block, which runs whether or
	// not rendering succeeds.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	
	
	// start capturing performance logs
	
	ctx.getPerfLog().reset();
	// The label built here must match the one passed to end() in the finally block for the timing
	// to close.
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu)); 

	boolean accessDenied = false;
	
	if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) 
		&&(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)){

		// The action id is the page id with "__view" appended; for a page id P, the security
		// context is asked about "P__view".
		accessDenied = !ctx.getSecurityContext().hasAccess(	
									ObjectActionInfo.getObjectActionId((	
									ctx.getPageId(subMenu) + "__view")))  ;

		// These overrides only change the result when subMenu equals one of the listed page
		// constants.
		if(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) // bypass inital change company.
		accessDenied = false ;
		
		if ((subMenu == ResourceList.PAGE_OBJ_RENDERER)||(subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)||(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
		accessDenied = false ;
		}
	
	boolean austinOnly = false;
	
	// The assignment inside the condition stores the page's flag. austinOnly stays true only when
	// the page is flagged and ctx.isAustin() is false; any other combination leaves it false.
	if ((!(austinOnly = ctx.getPageAustinOnlyFlag(subMenu))) || ctx.isAustin())
		austinOnly = false;
	
	
	// help pages stay valid even without access
	if ((accessDenied || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) { 
		// Pages whose id begins with "HELP_" are exempt (indexOf returns 0), so a denied help page
		// still renders with ctx left valid.
		ctx.setValid(false);
	}

		// The sub-menu is recorded even when ctx was just marked invalid.
		ctx.getGUIContext().setCurrentSubMenu(subMenu) ; 
		ctx.getCompanyId();
		
      _writeText(response, out, _wl_block25, _wl_block25Bytes);

     
      _writeText(response, out, _wl_block26, _wl_block26Bytes);

     
      _writeText(response, out, _wl_block27, _wl_block27Bytes);

     
      _writeText(response, out, _wl_block28, _wl_block28Bytes);

     
	
	// The localized intro text is printed without escaping, directly inside the <b> title cell
	// opened by block 28.
	out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
	
      _writeText(response, out, _wl_block29, _wl_block29Bytes);

     
	// Fills the action attribute of the search form, which sits inside the HTML comment and is not
	// displayed.
	out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
	
      _writeText(response, out, _wl_block30, _wl_block30Bytes);

     
      _writeText(response, out, _wl_block31, _wl_block31Bytes);

     
      _writeText(response, out, _wl_block32, _wl_block32Bytes);

     
      _writeText(response, out, _wl_block33, _wl_block33Bytes);

     
      _writeText(response, out, _wl_block34, _wl_block34Bytes);

     
      _writeText(response, out, _wl_block35, _wl_block35Bytes);

     
      _writeText(response, out, _wl_block36, _wl_block36Bytes);

     
      _writeText(response, out, _wl_block37, _wl_block37Bytes);

     
      _writeText(response, out, _wl_block38, _wl_block38Bytes);

     
      _writeText(response, out, _wl_block39, _wl_block39Bytes);

     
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
    	
    	// By default the error output is a script that sends the top-level window to the static
    	// error page.
    	String errString = "<script language=\"JavaScript\">\ntop.document.location.href = "
							+"\"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
							+ "</script>\n"; 
	                     // Housekeeping - error handling
        try {
			// AustinException is not logged here; any other Throwable is logged with its stack
			// trace to the "jsp.footer" logger.
			if (!(e instanceof AustinException)) {
			  Logger.getLogger("jsp.footer")
				.error("Not an AustinException", e);
			}
  		
        	// The stack trace replaces the redirect only when the exception_visible setting is
        	// exactly "true" and ctx.isAustin() is true.
        	if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
  	          // The 1000-character size is only the starting capacity; the writer grows to fit the
  	          // whole trace.
  	          CharArrayWriter caw = new CharArrayWriter(1000);
	          PrintWriter pw = new PrintWriter(caw);
              e.printStackTrace(pw);
              errString = UtilBean.showError(ctx, caw.toString());
              pw.close();
            }
        } catch (Throwable t) {
     	} finally {
            // Printed from an inner finally, so the redirect or trace is written even if logging
            // or formatting throws, and the inner catch swallows that error.
            out.println(errString);
        }
    } finally {
        // cleanUp runs first, then the perf log is ended and dumped between useTransaction and
        // commit. Any failure in these steps triggers rollback, and the inner finally runs cleanUp
        // again in both cases.
        try {
            // Do a little minor housekeeping - error handling
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump() ;
            ctx.getDBContext().commit();
		} catch(Throwable t) {
			ctx.getDBContext().rollback();
			t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        } finally {
            ctx.getDBContext().cleanUp();
        }
		// Placed after the inner try so it runs after commit or rollback, matching the registerJSP
		// call made before rendering.
		FuzaoThread.unregisterThread();
	}

	// Forward to the URL set by the page, with its parameters
	if (	(null != ctx) 
		&& (null != ctx.getGUIContext())
		&& ctx.getGUIContext().isJSPForwardSet() ){
		// Builds the query string from the forward parameters: the first entry gets "?" and the
		// rest "&". Example: a=1 and b=2 give "?a=1&b=2", in whatever order the HashMap iterates.
		StringBuffer forwardParams = new StringBuffer("");
		HashMap fwdParamsTable = ctx.getGUIContext().getJSPForwardParams();
		if ((null != fwdParamsTable) && (fwdParamsTable.size() > 0)) {
			Iterator entries = fwdParamsTable.entrySet().iterator();
			Map.Entry entry = null;
			int i = 0;
			while (entries.hasNext()) {
				entry = (Map.Entry)entries.next();
				String fwdKey = (String)entry.getKey();
				String fwdValue = (String)entry.getValue();
				if (i==0){
					forwardParams.append("?"+fwdKey + "=" + fwdValue +"");
				} else {
					forwardParams.append("&"+fwdKey + "=" + fwdValue +"");
				}
				i++;
			}
		}
		String finalJSPForwardURL = null;
		// Each UTF-8 byte becomes one ISO8859-1 character, so for example "é" (bytes C3 A9) turns
		// into the two characters "Ã©".
		forwardParams =  new StringBuffer( new String (forwardParams.toString().getBytes("UTF-8"),"ISO8859-1") );
		finalJSPForwardURL= ctx.getGUIContext().getJSPForwardURL()+ forwardParams.toString();
		ctx.getGUIContext().setJSPForwardURL( null ); // for avoiding the next jsp page recursively the same forwardURL to forward.
		// Drops the page already rendered so the target page gets a clean response; this relies on
		// the buffer not having been flushed. The return skips the closing blocks.
		out.clear();
		pageContext.forward( finalJSPForwardURL );
		return;
	}

      // Written only when no forward was set, after the finally block has already committed and
      // cleaned up the DB context.
      _writeText(response, out, _wl_block50, _wl_block50Bytes);

     
      _writeText(response, out, _wl_block51, _wl_block51Bytes);

     
      _writeText(response, out, _wl_block52, _wl_block52Bytes);

	}catch(Throwable t){
		while (out != null && out != _originalOut) out = pageContext.popBody();
		((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
	}
  }
}
