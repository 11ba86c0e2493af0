/*
 * Renders the administration help page as HTML from a servlet running in a WebLogic JSP container.
 * _jspService writes precomputed text blocks in a fixed order, interleaved with cache headers, the
 * content type and two dynamic values: a localized intro message and a search URL. Before
 * rendering, it makes sure the HTTP session holds a shared context object, may initialize that
 * context from login parameters, and forwards to the login page when the context's security
 * context is invalid. After rendering, a footer commits or rolls back the context's database work
 * and unregisters the thread. Only then is any forward recorded in the GUI context carried out.
 * _isStale and _staticIsStale report whether the page or any of its included fragments has changed
 * since the recorded times.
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
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Keeps no per-request instance state. All request state lives in locals of _jspService, and the
 * only mutable statics are subMenu and the encoding flag, which every request shares.
 */
public final class __admin_help  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Static and not final, so every request reads the same value. It sets the page URL, page ID,
 * access check, forward decision and performance-log labels used throughout _jspService.
 */
static   int subMenu = ResourceList.HELP_SYSTEM_ADMIN;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/admin_help.jsp#1 $";
static final String cvsTagName = "$Name$";
/**
 * Casts the servlet context to a StaleChecker, so it needs a container whose context implements
 * that interface. It checks the page and its four included fragments against their recorded
 * timestamps and returns true at the first stale one.
 */
public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
  Object lastModDate = null;
  long lastModLong = 0;

 if (sci.isResourceStale("/help/admin/admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

  return false;
}
/**
 * Runs the same five checks as _isStale against a checker passed in, so it can be used without an
 * instance. The two resource lists must be kept identical whenever an include is added or removed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
  Object lastModDate = null;
  long lastModLong = 0;

 if (sci.isResourceStale("/help/admin/admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

 if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
 {
return true;
  }

  return false;
}

/**
 * Cleared by _getBytes when the charset below cannot be used. After that, _writeText prints
 * strings for every later write in every request, because the flag is static and is never set
 * back.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * The charset used to pre-encode every text block when the class is loaded. _hasEncodingChanged
 * also treats a response in this charset as unchanged.
 */
private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
/**
 * Writes a static block as its pre-encoded bytes through the container's ByteWriter only while
 * pre-encoding succeeded and the response charset is still Latin-1 compatible. Otherwise it prints
 * the string, so the writer encodes it in the response's current charset. The cast assumes the
 * page writer is a ByteWriter.
 */
private static void _writeText(ServletResponse response, JspWriter writer, String s, byte[] encodedBytes) throws IOException {
   if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
     ((weblogic.servlet.jsp.ByteWriter) writer).write(encodedBytes,s);
   }  else  {
     writer.print(s);
   }
}

/**
 * Returns false only for the four Latin-1-compatible charset names or the original encoding name.
 * Any other value returns true, including a null charset. For example, "UTF-8" gives true, so the
 * block is printed as a string instead of written as ISO8859_1 bytes.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
  String currentEncoding = response.getCharacterEncoding();
  if("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) {
    return false;
  }  else if(_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
    return false;
  }  else {
    return true;
  }
}

/**
 * Runs during static initialization, once per block. On failure it returns null and clears the
 * flag, so _writeText never passes a null array to the ByteWriter.
 */
private static byte[] _getBytes(String s) {
   try {
     return s.getBytes(_WL_ORIGINAL_ENCODING);
   }   catch(UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
   }
}

/**
 * An HTML comment that is written first in every response, before any header or content type is
 * set.
 */
static final private String  block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
/**
 * Each blockN/blockNBytes pair is encoded once when the class initializes. The flag and charset
 * fields are declared above these fields. If the flag's initializer ran after them, it would reset
 * the flag to true after a failed encoding.
 */
static final private byte[]  block0Bytes = _getBytes( block0 );
static final private String  block1 = "\n";
static final private byte[]  block1Bytes = _getBytes( block1 );
static final private String  block2 = "\n";
static final private byte[]  block2Bytes = _getBytes( block2 );
static final private String  block3 = "\n";
static final private byte[]  block3Bytes = _getBytes( block3 );
static final private String  block4 = "\n";
static final private byte[]  block4Bytes = _getBytes( block4 );
static final private String  block5 = "\n";
static final private byte[]  block5Bytes = _getBytes( block5 );
static final private String  block6 = "\n";
static final private byte[]  block6Bytes = _getBytes( block6 );
static final private String  block7 = "\n\n";
static final private byte[]  block7Bytes = _getBytes( block7 );
static final private String  block8 = "\n";
static final private byte[]  block8Bytes = _getBytes( block8 );
static final private String  block9 = "\n\n\n";
static final private byte[]  block9Bytes = _getBytes( block9 );
static final private String  block10 = "\n";
static final private byte[]  block10Bytes = _getBytes( block10 );
static final private String  block11 = "\n";
static final private byte[]  block11Bytes = _getBytes( block11 );
static final private String  block12 = "\n";
static final private byte[]  block12Bytes = _getBytes( block12 );
static final private String  block13 = "\n";
static final private byte[]  block13Bytes = _getBytes( block13 );
static final private String  block14 = "\n";
static final private byte[]  block14Bytes = _getBytes( block14 );
static final private String  block15 = "\n";
static final private byte[]  block15Bytes = _getBytes( block15 );
static final private String  block16 = "\n";
static final private byte[]  block16Bytes = _getBytes( block16 );
static final private String  block17 = "\n";
static final private byte[]  block17Bytes = _getBytes( block17 );
static final private String  block18 = "\n";
static final private byte[]  block18Bytes = _getBytes( block18 );
static final private String  block19 = "\n\n";
static final private byte[]  block19Bytes = _getBytes( block19 );
static final private String  block20 = "\n\n";
static final private byte[]  block20Bytes = _getBytes( block20 );
static final private String  block21 = "\n";
static final private byte[]  block21Bytes = _getBytes( block21 );
static final private String  block22 = "\n";
static final private byte[]  block22Bytes = _getBytes( block22 );
static final private String  block23 = "\n";
static final private byte[]  block23Bytes = _getBytes( block23 );
static final private String  block24 = "\n";
static final private byte[]  block24Bytes = _getBytes( block24 );
static final private String  block25 = "\n\n";
static final private byte[]  block25Bytes = _getBytes( block25 );
static final private String  block26 = "\n";
static final private byte[]  block26Bytes = _getBytes( block26 );
static final private String  block27 = "\n";
static final private byte[]  block27Bytes = _getBytes( block27 );
/**
 * Defines the client-side search_text script, which uppercases the keyword and submits search_form
 * only when the keyword is non-empty. The block ends inside an open bold title cell, so the intro
 * message printed next lands in the page title.
 */
static final private String  block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
static final private byte[]  block28Bytes = _getBytes( block28 );
/**
 * Closes the title cell and opens a table wrapped in an HTML comment. The block ends inside the
 * form's action attribute, which the search URL printed next fills.
 */
static final private String  block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
static final private byte[]  block29Bytes = _getBytes( block29 );
/**
 * Closes the action attribute, the commented-out search table and the header tables.
 */
static final private String  block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
static final private byte[]  block30Bytes = _getBytes( block30 );
/**
 * The static help body text listing the management sub-components.
 */
static final private String  block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br><br>\nAdministration of Trigo can be performed in the Management module. From creating and\nmanaging users to browsing the Document Store, the rightmost tab provides everything\na company admin needs to be able to support its users.\n<br>\n<br>\nThe module is composed of 8 sub-components.\n<br>\n<br>\n<b>Users </b><br>\nAllows to create, maintain and remove or disable users and roles.\n<br>\n<br>\n<b>Alerts</b>\n<br>\nProvides the tools to create, set up, search for and assign alerts.\n<br>\n<br>\n<b>Scheduler</b><br>\nOffers a unified view of all schedules within Trigo. Also allows to set up new\nschedules.\n<br>\n<br>\n<b>Lookup Tables</b><br>\nExtends the content management capabilities of Trigo by offering search and replace\nfunctionality.\n<br>\n<br>\n<b>Distributions</b><br>\nManages how files are transferred out of Trigo, either by email, FTP or any other\nsupported transport mean.\n<br>\n<br>\n<b>Search Audit Logs</b><br>\nGives quick access to all audit logs.\n<br>\n<br>\n<b>Document Store</b><br>\nStores every file going in or out of Trigo, and makes them available for viewing.\n<br>\n<br>\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
static final private byte[]  block31Bytes = _getBytes( block31 );
static final private String  block32 = "\n";
static final private byte[]  block32Bytes = _getBytes( block32 );
static final private String  block33 = "\n";
static final private byte[]  block33Bytes = _getBytes( block33 );
static final private String  block34 = "\n";
static final private byte[]  block34Bytes = _getBytes( block34 );
static final private String  block35 = "\n";
static final private byte[]  block35Bytes = _getBytes( block35 );
static final private String  block36 = "\n";
static final private byte[]  block36Bytes = _getBytes( block36 );
static final private String  block37 = "\n";
static final private byte[]  block37Bytes = _getBytes( block37 );
static final private String  block38 = "\n";
static final private byte[]  block38Bytes = _getBytes( block38 );
/**
 * Adds an empty paragraph as spacing at the end of the page body.
 */
static final private String  block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
static final private byte[]  block39Bytes = _getBytes( block39 );
static final private String  block40 = "\n";
static final private byte[]  block40Bytes = _getBytes( block40 );
static final private String  block41 = "\n";
static final private byte[]  block41Bytes = _getBytes( block41 );
static final private String  block42 = "\n";
static final private byte[]  block42Bytes = _getBytes( block42 );
static final private String  block43 = "\n";
static final private byte[]  block43Bytes = _getBytes( block43 );
static final private String  block44 = "\n";
static final private byte[]  block44Bytes = _getBytes( block44 );
static final private String  block45 = "\n";
static final private byte[]  block45Bytes = _getBytes( block45 );
static final private String  block46 = "\n";
static final private byte[]  block46Bytes = _getBytes( block46 );
static final private String  block47 = "\n";
static final private byte[]  block47Bytes = _getBytes( block47 );
static final private String  block48 = "\n\n";
static final private byte[]  block48Bytes = _getBytes( block48 );
static final private String  block49 = "\n";
static final private byte[]  block49Bytes = _getBytes( block49 );
static final private String  block50 = "\n";
static final private byte[]  block50Bytes = _getBytes( block50 );
static final private String  block51 = "\n";
static final private byte[]  block51Bytes = _getBytes( block51 );
static final private String  block52 = "\n";
static final private byte[]  block52Bytes = _getBytes( block52 );

/**
 * Flow per request: write the leading blocks and headers, make sure a session context exists, and
 * forward to login if the context is invalid. Then render inside a try whose finally commits
 * database work and unregisters the thread. Finally, either run a recorded forward or write the
 * trailing blocks. Any throwable escaping all of this goes to the container's page exception
 * handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
{
  ServletContext application = getServletConfig().getServletContext();
  HttpSession session = null;
  Object page = this;
  JspWriter out = null;
  // Requests a session-backed page context with an 8192-character buffer and auto-flush. Both
  // forwards call out.clear() first, and clear() throws if the buffer has already been flushed.
  // Output written before a forward must therefore stay under the buffer size.
  PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

  out = pageContext.getOut();
  // Kept so the outer catch can pop any nested body writers back to the page's own writer before
  // handling the exception.
  JspWriter _originalOut = out;

  // Creates a session if none exists, because the context object is stored as a session attribute.
  session = request.getSession(true);


try   {
  _writeText(response,out,block0,block0Bytes);
  _writeText(response,out,block1,block1Bytes);
  _writeText(response,out,block2,block2Bytes);
  _writeText(response,out,block3,block3Bytes);
  _writeText(response,out,block4,block4Bytes);
  _writeText(response,out,block5,block5Bytes);
  _writeText(response,out,block6,block6Bytes);
  _writeText(response,out,block7,block7Bytes);
  _writeText(response,out,block8,block8Bytes);
  _writeText(response,out,block9,block9Bytes);
  _writeText(response,out,block10,block10Bytes);
  _writeText(response,out,block11,block11Bytes);
  _writeText(response,out,block12,block12Bytes);
  _writeText(response,out,block13,block13Bytes);
  _writeText(response,out,block14,block14Bytes);
  _writeText(response,out,block15,block15Bytes);
  _writeText(response,out,block16,block16Bytes);
  _writeText(response,out,block17,block17Bytes);
  _writeText(response,out,block18,block18Bytes);
  // These headers are set after blocks 0–18 have been written. They only take effect because that
  // text is still buffered and the response is not yet committed.
  response.setHeader("Pragma","no-cache");
	response.setHeader("Expires","-1");
	response.setHeader("Cache-Control","no-cache");

  _writeText(response,out,block19,block19Bytes);
  _writeText(response,out,block20,block20Bytes);
   // Once this charset is set, getCharacterEncoding may no longer match the Latin-1 names. In that
   // case _writeText switches to printing strings for every block from here on.
   response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE); 
  _writeText(response,out,block21,block21Bytes);

	AustinContext ctx = null;

	// initialize				
	ctx = (AustinContext) session.getAttribute("ctx");

	// case for new session
	if (ctx == null) {
		// Re-reads the attribute while holding the session lock. Without this, two concurrent
		// first requests on the same session could each create and store a separate context.
		synchronized (session) {
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext(); 
				session.setAttribute("ctx", ctx);
			}
		}
	}
  _writeText(response,out,block22,block22Bytes);
  	
  	// login patch
	HttpServletRequest fuzaoRequest = request;
	// All later parameter, URI and query-string reads go through this wrapper rather than the raw
	// request.
	fuzaoRequest = new FuzaoRequest(fuzaoRequest);
	// The context is re-initialized from the request only when checkString yields a non-null
	// trigo_login value. Without that parameter, the existing session context is used as is.
	String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	if (null != trigoLogin) {
		ctx.initializeContextFromRequest(fuzaoRequest);
	}

	//check if context is valid
	if (!ctx.getSecurityContext().isValid()) {
		// The current URI plus query string becomes the forward URL only for the secure-invoker
		// page or when a login parameter was sent. In every other case, the forward URL is set to
		// null.
		String requestString = null;
		if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin)) {
		    requestString = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
		}
		
		// set forward url
		ctx.getGUIContext().setJSPForwardURL(requestString);
  _writeText(response,out,block23,block23Bytes);
   // Discards the buffered output and forwards to the login page URL. The return skips the
   // rendering try and its finally, so on this path no performance logging, commit or thread
   // unregistration happens.
   out.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); return; 
	}	
	
	// export context, render page
	try {
		// Registers the page for this thread. The matching unregisterThread call is in the finally
		// below, so it runs whether rendering completes or throws.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
		
		// clear performance log
		ctx.getPerfLog().reset();

		// track jsp
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

		// check access
			boolean bNoPrivilege = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) 
		&&  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
        && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))))
		&& ((subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != ResourceList.PAGE_OBJ_RENDERER) && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
			
	    // is only austin flag
		boolean bAustinPrivilege = (ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin());
		
		 // show error page
		if (!ctx.getPageId(subMenu).startsWith("HELP_")) {
			  // bNoPrivilege is true only when the page is not one of the exempt pages and the
			  // user lacks access to the "<pageId>__view" action. bAustinPrivilege is true when
			  // the page is flagged as Austin-only and the context is not Austin. Either one only
			  // marks the context invalid and does not stop rendering. A page ID starting with
			  // "HELP_" is never invalidated here.
			  if (bNoPrivilege || bAustinPrivilege) { 
				  ctx.setValid(false);
			  } 
		 }

		//copy current submenu ID into GUI context
    	ctx.getGUIContext().setCurrentSubMenu(subMenu);	
		
		// export context
		int nSubMenuCompanyID = ctx.getCompanyId();

  // Writing of the page body starts here, after the context's current submenu has been set.
  _writeText(response,out,block25,block25Bytes);
  _writeText(response,out,block26,block26Bytes);
  _writeText(response,out,block27,block27Bytes);
  _writeText(response,out,block28,block28Bytes);
  // Printed between block28 and block29, inside the bold title cell.
  out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
  _writeText(response,out,block29,block29Bytes);
  // Printed between block29 and block30, so the help-search URL becomes the form's action
  // attribute value.
  out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
  _writeText(response,out,block30,block30Bytes);
  _writeText(response,out,block31,block31Bytes);
  _writeText(response,out,block32,block32Bytes);
  _writeText(response,out,block33,block33Bytes);
  _writeText(response,out,block34,block34Bytes);
  _writeText(response,out,block35,block35Bytes);
  _writeText(response,out,block36,block36Bytes);
  _writeText(response,out,block37,block37Bytes);
  _writeText(response,out,block38,block38Bytes);
  _writeText(response,out,block39,block39Bytes);
  _writeText(response,out,block40,block40Bytes);
  _writeText(response,out,block41,block41Bytes);
  _writeText(response,out,block42,block42Bytes);
  _writeText(response,out,block43,block43Bytes);
  _writeText(response,out,block44,block44Bytes);
  _writeText(response,out,block45,block45Bytes);
  _writeText(response,out,block46,block46Bytes);
  _writeText(response,out,block47,block47Bytes);
  _writeText(response,out,block48,block48Bytes);
  _writeText(response,out,block49,block49Bytes);
	} catch (Throwable th) {

	    // redirect to error page
	    String strRet =  "<script language=\"JavaScript\">\n"
	    	    + "top.document.location.href = \"" 
	    	    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) 
	    	    + "\"\n" 
				+ "</script>\n"; 
	    // Failures while logging or building the error HTML are caught and ignored. The finally
	    // still prints strRet, which defaults to a script that sends the top-level window to the
	    // static error page.
	    try {
			// print exception
			if (!(th instanceof AustinException)) {
				// Only throwables that are not AustinException are logged at error level here.
				Logger.getLogger("jsp.footer").error("Not an AustinException", th);
			}

			// print exception if needed
			if (("true").equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {	
				// initialize
				CharArrayWriter caw = new CharArrayWriter(1000);
				// The stack trace is captured only when the "exception_visible" setting equals
				// "true" and the context is Austin. In that case the error HTML from showError
				// replaces the redirect script.
				PrintWriter pw = new PrintWriter(caw);
				th.printStackTrace(pw);
				
				// get html for the error
				strRet = UtilBean.showError(ctx, caw.toString());
				pw.close();
			}
		} catch (Throwable t2) {
			// just ignore the error
		} finally {
			// print error output
			out.println(strRet);
		} 
	} 
	finally {
		// Footer order: clean up, end the page timer, start a transaction, dump the performance
		// log, then commit. The dump sits between useTransaction and commit, so any database work
		// it does is part of the committed unit.
		try {
			// close resources
			ctx.getDBContext().cleanUp();
	
			// track footer
			ctx.getPerfLog().end(
				"Page::" + ctx.getPageURL(subMenu));

			ctx.getDBContext().useTransaction();
			
			// dump the performance log
			ctx.getPerfLog().dump();

			//force a flush / commit
			ctx.getDBContext().commit();
		
		} catch (Throwable t) {
			// roll back on footer failure
			ctx.getDBContext().rollback();
			// On any footer failure, the transaction is rolled back first, then the trace is
			// printed to standard error and logged under the same logger the error path uses.
			t.printStackTrace();

			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		} finally {
			// Runs after both commit and rollback, so the database context is cleaned up on every
			// path through the footer.
			ctx.getDBContext().cleanUp();
		}

		// unregister thread
		FuzaoThread.unregisterThread();
	}

  // executing forward after footer
	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
		// Runs only after the footer, so a forward recorded during rendering happens after
		// database work has been committed or rolled back. The forward URL's parameters are
		// appended as raw name=value pairs.
		StringBuffer paramString = new StringBuffer("");

		// initialize
		HashMap params = ctx.getGUIContext().getJSPForwardParams();

		// append parameters if available
		if (null != params && params.size() > 0) {
			// The counter chooses "?" for the first pair and "&" for the rest. For example, a and
			// b with values 1 and 2 give "?a=1&b=2". The order of the pairs follows HashMap
			// iteration.
			int counter = 0;
			Iterator itr = params.entrySet().iterator();

			while (itr.hasNext()) {
				Map.Entry me = (Map.Entry) itr.next();
				String strParamName = (String) me.getKey();
				String strParamValue = (String) me.getValue();

				// append
				if (counter == 0) {
					paramString.append(
						"?" + strParamName + "=" + strParamValue + "");
				} else {
					paramString.append(
						"&" + strParamName + "=" + strParamValue + "");
				}

				counter++;
			}
		}

		// compose destination url
		String strForwardURL =
			ctx.getGUIContext().getJSPForwardURL()
				+ new String(paramString.toString().getBytes("UTF-8"), "ISO8859-1");

		// reset jsp forward data
		ctx.getGUIContext().setJSPForwardURL(null);

		// execute forward
		out.clear();
		// The query string's UTF-8 bytes are reread as ISO8859-1 characters, so each non-ASCII
		// character becomes two or more single-byte characters. The forward URL is set to null
		// first, then the rendered page is discarded from the buffer before forwarding.
		pageContext.forward(strForwardURL);
		return;
	} 

  // The closing blocks are written only when no forward was taken above.
  _writeText(response,out,block50,block50Bytes);
  _writeText(response,out,block51,block51Bytes);
  _writeText(response,out,block52,block52Bytes);
} catch( Throwable t ) {
  // Pops any nested body writers until the page's original writer is current again, then hands the
  // throwable to the container's page exception handler.
  while (out != null && out != _originalOut) {
    out = pageContext.popBody();
  }
  ((PageContextImpl)pageContext).handlePageException(t);
}
}


}
