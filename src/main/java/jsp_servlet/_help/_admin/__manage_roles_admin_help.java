/*
 * Renders a static HTML help page about user roles, once the session's user context passes a login
 * check. On each request it gets or creates a shared context object in the HTTP session and sends
 * invalid sessions to the login page. For valid sessions it records page access, then writes fixed
 * markup blocks with two dynamic values: a localized intro message and a search URL. The per-page
 * work runs inside try/finally, so errors become a redirect script and database and
 * performance-log cleanup always runs. A forward the page requests is carried out only after that
 * cleanup. The staleness methods let the container check whether the page or its included
 * fragments have changed.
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
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
 * Serves the page through _jspService and reports whether its source resources are stale through
 * the StaleIndicator methods.
 */
public final class __manage_roles_admin_help extends JspBase implements StaleIndicator {


    /**
     * Page identifier used for the page URL, page id, view-permission lookup and performance-log
     * label; it is static, so every request on every thread shares the same value.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_ROLES;

    
    
    static final String cvsHeader =
   "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/manage_roles_admin_help.jsp#1 $";
   static final String cvsTagName = "$Name$";

	/**
	 * Declared before every block field so its initializer runs first; getBytes can then turn it
	 * false during class loading without it being reset, and from then on every writeText call
	 * takes the print path.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Charset used to pre-encode all blocks; hasEncodingChanged treats this name and its
	 * equivalents as compatible with the stored bytes.
	 */
	private static final String originalEncoding = "ISO8859_1";
	/**
	 * Each blockN is a fixed piece of page text, and its blockNBytes twin holds that text encoded
	 * once at class load so writeText can emit it without re-encoding per request.
	 */
	private static final String block0 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft.\n--> \n\n";
static private final byte[] block0Bytes = getBytes(block0);

	private static final String block1 = "\n";
static private final byte[] block1Bytes = getBytes(block1);

	private static final String block2 = "\n";
static private final byte[] block2Bytes = getBytes(block2);

	private static final String block3 = "\n";
static private final byte[] block3Bytes = getBytes(block3);

	private static final String block4 = "\n";
static private final byte[] block4Bytes = getBytes(block4);

	private static final String block5 = "\n";
static private final byte[] block5Bytes = getBytes(block5);

	private static final String block6 = "\n";
static private final byte[] block6Bytes = getBytes(block6);

	private static final String block7 = "\n\n";
static private final byte[] block7Bytes = getBytes(block7);

	private static final String block8 = "\n";
static private final byte[] block8Bytes = getBytes(block8);

	private static final String block9 = "\n\n\n";
static private final byte[] block9Bytes = getBytes(block9);

	private static final String block10 = "\n";
static private final byte[] block10Bytes = getBytes(block10);

	private static final String block11 = "\n";
static private final byte[] block11Bytes = getBytes(block11);

	private static final String block12 = "\n";
static private final byte[] block12Bytes = getBytes(block12);

	private static final String block13 = "\n";
static private final byte[] block13Bytes = getBytes(block13);

	private static final String block14 = "\n";
static private final byte[] block14Bytes = getBytes(block14);

	private static final String block15 = "\n";
static private final byte[] block15Bytes = getBytes(block15);

	private static final String block16 = "\n";
static private final byte[] block16Bytes = getBytes(block16);

	private static final String block17 = "\n";
static private final byte[] block17Bytes = getBytes(block17);

	private static final String block18 = "\n";
static private final byte[] block18Bytes = getBytes(block18);

	private static final String block19 = "\n\n";
static private final byte[] block19Bytes = getBytes(block19);

	private static final String block20 = "\n\n";
static private final byte[] block20Bytes = getBytes(block20);

	private static final String block21 = "\n";
static private final byte[] block21Bytes = getBytes(block21);

	private static final String block22 = "\n";
static private final byte[] block22Bytes = getBytes(block22);

	private static final String block23 = "\n";
static private final byte[] block23Bytes = getBytes(block23);

	private static final String block24 = "\n";
static private final byte[] block24Bytes = getBytes(block24);

	private static final String block25 = "\n\n";
static private final byte[] block25Bytes = getBytes(block25);

	private static final String block26 = "\n";
static private final byte[] block26Bytes = getBytes(block26);

	private static final String block27 = "\n";
static private final byte[] block27Bytes = getBytes(block27);

	/**
	 * Ends inside an open bold tag, so the localized intro message printed next becomes the page
	 * title text.
	 */
	private static final String block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
static private final byte[] block28Bytes = getBytes(block28);

	/**
	 * Ends inside the search form's action attribute, so the search URL printed next becomes the
	 * action; this whole form sits inside an HTML comment and is not rendered by the browser.
	 */
	private static final String block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
static private final byte[] block29Bytes = getBytes(block29);

	/**
	 * Closes the action attribute, the commented-out search table and the header table.
	 */
	private static final String block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
static private final byte[] block30Bytes = getBytes(block30);

	/**
	 * Main body of the help text, written unchanged.
	 */
	private static final String block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>What is a user role and how can an administrator manage user roles?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Users | Administer Roles</b>.\n<br>\n<br>\nA role in Examplecat corresponds to a named set of permissions that defines access\nto specific functions and features within the application. A role could, for\ninstance, define access to the aggregation section of the application. Users\nassigned this role would be able to aggregate data into a catalog, but unable\nto access the content management section of the application to modify the content.\nA second role could define access to the content management section of the\napplication, and to nothing else. Users assigned this role would then be able\nto manage catalogs, but without the possibility to aggregate or syndicate\ndata or to see incoming marketplace orders.\n<br>\n<br>\nUsers must be assigned roles and are in that process grouped together by\nfunctional area.\n<br>\n<br>\n<b>List of Roles</b><br>\nRoles can be created from the Administer Roles section within the Users section\nfound in Management.\n<br>\n<br>\nThe process of creating a new role involves selecting specific areas and\nfunctions of the application from a tree-shaped list. Once the role has been\nfully defined, it can be saved by clicking the New button at the bottom of\nthe screen.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
static private final byte[] block31Bytes = getBytes(block31);

	private static final String block32 = "\n";
static private final byte[] block32Bytes = getBytes(block32);

	private static final String block33 = "\n";
static private final byte[] block33Bytes = getBytes(block33);

	private static final String block34 = "\n";
static private final byte[] block34Bytes = getBytes(block34);

	private static final String block35 = "\n";
static private final byte[] block35Bytes = getBytes(block35);

	private static final String block36 = "\n";
static private final byte[] block36Bytes = getBytes(block36);

	private static final String block37 = "\n";
static private final byte[] block37Bytes = getBytes(block37);

	private static final String block38 = "\n";
static private final byte[] block38Bytes = getBytes(block38);

	private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
static private final byte[] block39Bytes = getBytes(block39);

	private static final String block40 = "\n";
static private final byte[] block40Bytes = getBytes(block40);

	private static final String block41 = "\n";
static private final byte[] block41Bytes = getBytes(block41);

	private static final String block42 = "\n";
static private final byte[] block42Bytes = getBytes(block42);

	private static final String block43 = "\n";
static private final byte[] block43Bytes = getBytes(block43);

	private static final String block44 = "\n";
static private final byte[] block44Bytes = getBytes(block44);

	private static final String block45 = "\n";
static private final byte[] block45Bytes = getBytes(block45);

	private static final String block46 = "\n";
static private final byte[] block46Bytes = getBytes(block46);

	private static final String block47 = "\n";
static private final byte[] block47Bytes = getBytes(block47);

	private static final String block48 = "\n\n";
static private final byte[] block48Bytes = getBytes(block48);

	private static final String block49 = "\n";
static private final byte[] block49Bytes = getBytes(block49);

	private static final String block50 = "\n";
static private final byte[] block50Bytes = getBytes(block50);

	private static final String block51 = "\n";
static private final byte[] block51Bytes = getBytes(block51);

	private static final String block52 = "\n";
static private final byte[] block52Bytes = getBytes(block52);

  /**
   * Asks the servlet context, cast to StaleChecker, about the page and four included fragments in
   * turn, and returns true as soon as one is reported stale; the cast fails with
   * ClassCastException if the context does not implement that interface.
   */
  public boolean _isStale() {
    StaleChecker sci =
        (StaleChecker) getServletConfig().getServletContext();
    Object parent = null;
    long lastModified = 0;
    if( sci.isResourceStale("/help/admin/manage_roles_admin_help.jsp",1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/utils/login.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/help/help_header.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/help/help_footer.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/utils/login_footer.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same five checks in the same order as _isStale, with the checker passed in; both lists must
   * change together when an include is added or removed.
   */
  public static boolean _staticIsStale( StaleChecker sci) {
    Object parent = null;
    long lastModified = 0;
    if( sci.isResourceStale("/help/admin/manage_roles_admin_help.jsp",1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/utils/login.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/help/help_header.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/help/help_footer.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if( sci.isResourceStale("/utils/login_footer.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

	/**
	 * Fast path writes the pre-encoded bytes through the writer cast to ByteWriter; when
	 * pre-encoding failed or the response charset is not compatible, it prints the string and lets
	 * the writer encode it, so null byte arrays are never touched.
	 */
	private static void writeText(ServletResponse out1,
								JspWriter out,
								String staticText,
								byte[] staticBytes) throws IOException {
		if (encodedBytesOk && !hasEncodingChanged(out1)){
			((ByteWriter) out).write(staticBytes, staticText);
		} else {
			out.print(staticText);
		}
	}

	/**
	 * Returns false for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any
	 * other charset; for example a response charset of UTF-8 gives true and forces the print path.
	 * The inner check can never see ISO8859_1, so the result depends only on the outer test.
	 */
	private static boolean hasEncodingChanged(ServletResponse out1){
		String currentEnc = out1.getCharacterEncoding();
		if(!"ISO-8859-1".equals(currentEnc) &&
			!"Cp1252".equals(currentEnc) &&
			!"ISO8859_1".equals(currentEnc) &&
			!"ASCII".equals(currentEnc)){
			if("ISO8859_1".equals(currentEnc)) return false;
			else return true; 
		}
		return false;
	}

	/**
	 * On an unsupported charset this records the failure in encodedBytesOk and returns null
	 * instead of throwing, so class loading still succeeds.
	 */
	private static byte[] getBytes(String staticText){
		try {
			return staticText.getBytes(originalEncoding);
		} catch(UnsupportedEncodingException ee){
			encodedBytesOk = false;
			return null;
		}
	}

  public void _jspService(HttpServletRequest request,
         HttpServletResponse response)
	throws java.io.IOException, ServletException
  {
		getServletConfig().getServletContext();
        Object page = this;
		JspFactory __jspxFactory = JspFactory.getDefaultFactory();
		 // Buffered at 8192 characters with autoflush, so headers set later and out.clear before a
		 // forward still work as long as the buffer has not yet been flushed.
		 PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
        // Creates a session when none exists, because the user context is kept as a session
        // attribute.
        HttpSession session = request.getSession(true);


    	
    	// Any Throwable escaping the page body, including from forwards, reaches the outer catch
    	// and is passed to the container's page-exception handling.
    	try {
			

writeText(response, out, block0, block0Bytes);
writeText(response, out, block1, block1Bytes);
writeText(response, out, block2, block2Bytes);
writeText(response, out, block3, block3Bytes);
writeText(response, out, block4, block4Bytes);
writeText(response, out, block5, block5Bytes);
writeText(response, out, block6, block6Bytes);
writeText(response, out, block7, block7Bytes);
writeText(response, out, block8, block8Bytes);
writeText(response, out, block9, block9Bytes);
writeText(response, out, block10, block10Bytes);
writeText(response, out, block11, block11Bytes);
writeText(response, out, block12, block12Bytes);
writeText(response, out, block13, block13Bytes);
writeText(response, out, block14, block14Bytes);
writeText(response, out, block15, block15Bytes);
writeText(response, out, block16, block16Bytes);
writeText(response, out, block17, block17Bytes);
writeText(response, out, block18, block18Bytes);
// Three headers that stop caching of the page; they take effect because output is still buffered
// at this point.
response.setHeader( "Pragma", "no-cache" );
response.setHeader( "Expires", "-1" ); // some browsers also recognize this equivalent
response.setHeader( "Cache-Control", "no-cache" );
writeText(response, out, block19, block19Bytes);
writeText(response, out, block20, block20Bytes);
 // Sets the charset after earlier blocks were written; later writeText calls compare against this
 // charset and may switch to the print path.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); writeText(response, out, block21, block21Bytes);

    	
 
        String loginJspForwardUrl = null; 
        
        // Checked again under the session lock so two concurrent requests from one session cannot
        // each create and store a separate context.
        AustinContext ctx = (AustinContext)session.getAttribute("ctx");
    	if ( ctx == null) {
    		synchronized( session ){
    			ctx = (AustinContext)session.getAttribute("ctx");
    			if (ctx == null) {
    				ctx = new AustinContext();
  					session.setAttribute("ctx", ctx);
    			}
    		}
    	}
    	
writeText(response, out, block22, block22Bytes);
//Initialized context if login forwards to a JSP
  // initializing request params for proper encoding
  HttpServletRequest wrappedRequest = new FuzaoRequest(request);
  // A trigo_login parameter marks a request forwarded from login; only then is the context filled
  // from the wrapped request's parameters.
  String trigologin = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"),null);
  if (null != trigologin) {
 		ctx.initializeContextFromRequest(wrappedRequest);
  }
  //Initialized context if login forwards to a JSP ends

		if (!ctx.getSecurityContext().isValid()) {
		  //keep URL to forward after login
			if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigologin) {
				// Return URL is the request URI plus "?" plus the query string, e.g. "/x.jsp" and
				// "a=1" give "/x.jsp?a=1"; it is built only for the secure-invoker page or a login
				// forward, otherwise null is stored.
				loginJspForwardUrl = new StringBuffer().append(wrappedRequest.getRequestURI())
												 		 .append("?")
												 		 .append(wrappedRequest.getQueryString())
												 		 .toString();
			}
			ctx.getGUIContext().setJSPForwardURL(loginJspForwardUrl);
writeText(response, out, block23, block23Bytes);


	     // Discards buffered output, including block23, because a forward needs an uncommitted
	     // response; the return skips the page body and its cleanup block, which has not been
	     // entered yet.
	     out.clear();
		 // send the user to the login page
         pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		 return;	
        }

    try {
		// Tags the current thread with the page URL for exception logging; undone by
		// unregisterThread after cleanup.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu)); // for the sake of logging in exceptions
		ctx.getPerfLog().reset();
		ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
	    // Access is allowed for a few fixed page constants or when the user holds the permission
	    // named by the page id plus "__view".
	    boolean noAccess = !( subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
	    		    subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
	    			ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) ||
		    		subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
		    		subMenu == ResourceList.PAGE_OBJ_RENDERER ||
		    		subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
		    		subMenu == ResourceList.PAGE_OBJ_SIGN_OUT );
	    // Pages flagged for that mode are denied unless ctx.isAustin() is true.
	    boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
	    // help pages stay valid even without access
	    if( (noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
	    	// Marks the context invalid only when access fails and the page id does not start with
	    	// "HELP_"; indexOf returning 0 means the id starts with it, so help pages keep the
	    	// context valid.
	    	ctx.setValid(false);
	    }

	    	ctx.getGUIContext().setCurrentSubMenu(subMenu);
        ctx.getCompanyId();
		
writeText(response, out, block25, block25Bytes);
writeText(response, out, block26, block26Bytes);
writeText(response, out, block27, block27Bytes);
writeText(response, out, block28, block28Bytes);
 // Calls toString on the message, so a null message throws and lands in the catch below.
 out.print( ( ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO)).toString() ); writeText(response, out, block29, block29Bytes);
 out.print( HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH) ); writeText(response, out, block30, block30Bytes);
writeText(response, out, block31, block31Bytes);
writeText(response, out, block32, block32Bytes);
writeText(response, out, block33, block33Bytes);
writeText(response, out, block34, block34Bytes);
writeText(response, out, block35, block35Bytes);
writeText(response, out, block36, block36Bytes);
writeText(response, out, block37, block37Bytes);
writeText(response, out, block38, block38Bytes);
writeText(response, out, block39, block39Bytes);
writeText(response, out, block40, block40Bytes);
writeText(response, out, block41, block41Bytes);
writeText(response, out, block42, block42Bytes);
writeText(response, out, block43, block43Bytes);
writeText(response, out, block44, block44Bytes);
writeText(response, out, block45, block45Bytes);
writeText(response, out, block46, block46Bytes);
writeText(response, out, block47, block47Bytes);
writeText(response, out, block48, block48Bytes);
writeText(response, out, block49, block49Bytes);

  } catch (Throwable t) {
    // Default error output: a script that moves the top window to the static error page.
    String errorHandler = "<script language=\"JavaScript\">\n"
                    + "top.document.location.href = \"" 
                    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                    + "</script>\n";

    try {
    	// Only exceptions that are not AustinException are logged here.
    	if (!(t instanceof AustinException)) {
    		Logger.getLogger("jsp.footer").error("Not an AustinException", t);
    	}
      	// The stack trace replaces the redirect only when the exception_visible setting equals
      	// "true" and ctx.isAustin() holds; with the default empty value it never does.
      	if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
        	CharArrayWriter caw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(caw);
            t.printStackTrace(pw);
            errorHandler = UtilBean.showError(ctx, caw.toString());
            pw.close();
      	}
      	
    } catch (Throwable tt) {
      // do nothing
    } finally {
      // Runs in finally, so the redirect or error text is written even if logging or formatting
      // throws.
      out.println(errorHandler);
    }
  }
    finally {
    	// Closes this page's performance entry, then dumps the log inside the transaction started
    	// by useTransaction and commits; if any step throws it rolls back and logs, and cleanUp
    	// runs again afterwards either way.
    	try {

			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();

			ctx.getPerfLog().dump();
			
			ctx.getDBContext().commit();

		} catch (Throwable t) {
			ctx.getDBContext().rollback();
			t.printStackTrace();
    		Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		}
        finally
		{
			ctx.getDBContext().cleanUp();
		}

         // Pairs with registerJSP; it runs after the DB cleanup, whether the page body succeeded
         // or failed.
         FuzaoThread.unregisterThread();
    }
                            
		// A forward requested during the page is carried out only after cleanup, replacing the
		// closing blocks.
		if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
			String jspForwardURL  = null;
			StringBuffer sb = new StringBuffer("");
			// Parameters become a query string, "?" before the first and "&" before the rest, e.g.
			// a=1 and b=2 give "?a=1&b=2"; the order follows HashMap iteration, so it is not
			// fixed.
			HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
			if (null != forwardParams && forwardParams.size() > 0) {
				Set keySet = forwardParams.entrySet();
                int count = 0;
				for (Object o: keySet) {
					Map.Entry mapEntry = (Map.Entry)o;
					String key = (String)mapEntry.getKey();
					String value = (String)mapEntry.getValue();
					
	                if (count== 0){
	                    sb.append(new StringBuffer().append('?').append(key).append('=').append(value).append("").toString());
	                }else {
	                    sb.append(new StringBuffer().append('&').append(key).append('=').append(value).append("").toString());
	                }
					count++;
				}
			}
            // The query string's UTF-8 bytes are read back as ISO8859-1 characters, so each
            // non-ASCII character becomes one character per byte, e.g. a two-byte character
            // becomes two characters, before being appended to the stored base URL.
            jspForwardURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(sb.toString().getBytes("UTF-8"),"ISO8859-1")).toString();
			// Cleared before forwarding so later requests sharing this session context do not
			// forward again.
			ctx.getGUIContext().setJSPForwardURL(null);
			out.clear();
			pageContext.forward(jspForwardURL);
			return;
		}
// Closing blocks are written only when no forward took place.
writeText(response, out, block50, block50Bytes);
writeText(response, out, block51, block51Bytes);
writeText(response, out, block52, block52Bytes);

    } catch (Throwable t) {
			// Pops nested body writers until the page's own writer is current again, so the
			// exception handler writes to the real output.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(t);
        }

  }
}
