/*
 * Serves one help page explaining data sources, mostly by writing fixed HTML text blocks in order,
 * with a few values taken from a per-session context. Each request sets no-cache headers and the
 * content type, then gets or creates the session context. If the user's security context is not
 * valid, it forwards to the login page. Otherwise it checks page access, writes the title and the
 * search form action, and prints an error script or stack trace if the body throws. It then closes
 * the database context and performance log, and follows any forward URL left pending in the GUI
 * context.
 */
package jsp_servlet._help._aggregation;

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
import java.util.Iterator;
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

/**
 * The container calls the staleness methods to decide whether this servlet must be reloaded, and
 * calls _jspService once per request.
 */
public final class __data_source_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page identifier used for the page URL, the access check, the performance log label and the
	 * current submenu. The checks in _jspService compare it against other page constants, so their
	 * outcome depends only on this value.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_DATA_SOURCE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/data_source_aggregation_help.jsp#1 $";
	static final String cvsTagName = "$Name:  $";

	/**
	 * Shared by all requests. It is cleared when getBytes cannot encode a block; from then on
	 * writeText prints every block as characters.
	 */
	private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Asks the container's stale checker about the page and its four included fragments, each with
	 * its own recorded timestamp. It returns true at the first stale resource and false only when
	 * all five pass.
	 */
	public boolean _isStale() {
    	weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

		String oldstratum = null;
		long oldtime = 0L;

		if (sci.isResourceStale("/help/aggregation/data_source_aggregation_help.jsp"
			, 1182479429000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/utils/login.jsp.include"
			, 1182479443000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/help/help_header.jsp.include"
			, 1182479429000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/help/help_footer.jsp.include"
			, 1182479429000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/utils/login_footer.jsp.include"
			, 1182479443000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		return false;
	}

	/**
	 * Same five checks with the same arguments as _isStale, but with the checker passed in. The
	 * two lists must be changed together or the two methods will disagree.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		String oldstratum = null;
		long oldtime = 0L;

		if (sci.isResourceStale("/help/aggregation/data_source_aggregation_help.jsp"
			, 1182479429000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/utils/login.jsp.include"
			, 1182479443000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/help/help_header.jsp.include"
			, 1182479429000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/help/help_footer.jsp.include"
			, 1182479429000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		if (sci.isResourceStale("/utils/login_footer.jsp.include"
			, 1182479443000L
			, "8.1.2.0"
			, "America/Los_Angeles"
		)) {
			return true;
		}
		return false;
	}

	/**
	 * The fast path casts the writer to ByteWriter and sends the bytes encoded when the class
	 * loaded, passing the string along as well. The slow path prints the string and lets the
	 * writer encode it. The choice is made again on every call because the response encoding can
	 * change partway through the page.
	 */
	private static void writeText ( ServletResponse response, JspWriter out, String data, byte[] bytes ) throws IOException {
		if(encodedBytesOk && !hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter) out).write( bytes, data);
		else
			out.print(data);
	}

	/**
	 * Returns false only for the four single-byte names listed, so the pre-encoded bytes can be
	 * sent as they are. Any other value returns true, for example "UTF-8", or null when no
	 * encoding is set, because every equals test fails. The inner test repeats a name already
	 * excluded by the outer condition, so that branch returns true as well.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String charOutpEncoding = response.getCharacterEncoding();
		if(!"ISO-8859-1".equals(charOutpEncoding) &&
		   !"Cp1252".equals(charOutpEncoding) &&
		   !"ISO8859_1".equals(charOutpEncoding) &&
		   !"ASCII".equals(charOutpEncoding)){
			if("ISO8859_1".equals(charOutpEncoding))
				return false;
			else
			return true;
		}
		return false;

	}

	/**
	 * Static field initializers run in order when the class loads, so every block is encoded
	 * exactly once here. On failure this returns null and clears encodedBytesOk, so writeText
	 * never passes that null array to the byte writer.
	 */
	private static byte[] getBytes(String data){
		try{
			byte[] returnArray = data.getBytes("ISO8859_1");
			return returnArray;
		}catch(UnsupportedEncodingException uee){
			encodedBytesOk=false;
		}
		return null;
	}


	/**
	 * Written first on every request, before any headers or the content type are set.
	 */
	private static final String block0 = "<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor.\n--> \n\n";

	private static final byte[] block0Bytes = getBytes( block0 );


	private static final String block1 = "\n";

	private static final byte[] block1Bytes = getBytes( block1 );


	private static final String block2 = "\n";

	private static final byte[] block2Bytes = getBytes( block2 );


	private static final String block3 = "\n";

	private static final byte[] block3Bytes = getBytes( block3 );


	private static final String block4 = "\n";

	private static final byte[] block4Bytes = getBytes( block4 );


	private static final String block5 = "\n";

	private static final byte[] block5Bytes = getBytes( block5 );


	private static final String block6 = "\n";

	private static final byte[] block6Bytes = getBytes( block6 );


	private static final String block7 = "\n\n";

	private static final byte[] block7Bytes = getBytes( block7 );


	private static final String block8 = "\n";

	private static final byte[] block8Bytes = getBytes( block8 );


	private static final String block9 = "\n\n\n";

	private static final byte[] block9Bytes = getBytes( block9 );


	private static final String block10 = "\n";

	private static final byte[] block10Bytes = getBytes( block10 );


	private static final String block11 = "\n";

	private static final byte[] block11Bytes = getBytes( block11 );


	private static final String block12 = "\n";

	private static final byte[] block12Bytes = getBytes( block12 );


	private static final String block13 = "\n";

	private static final byte[] block13Bytes = getBytes( block13 );


	private static final String block14 = "\n";

	private static final byte[] block14Bytes = getBytes( block14 );


	private static final String block15 = "\n";

	private static final byte[] block15Bytes = getBytes( block15 );


	private static final String block16 = "\n";

	private static final byte[] block16Bytes = getBytes( block16 );


	private static final String block17 = "\n";

	private static final byte[] block17Bytes = getBytes( block17 );


	private static final String block18 = "\n";

	private static final byte[] block18Bytes = getBytes( block18 );


	private static final String block19 = "\n\n";

	private static final byte[] block19Bytes = getBytes( block19 );


	private static final String block20 = "\n\n";

	private static final byte[] block20Bytes = getBytes( block20 );


	private static final String block21 = "\n";

	private static final byte[] block21Bytes = getBytes( block21 );


	private static final String block22 = "\n";

	private static final byte[] block22Bytes = getBytes( block22 );


	private static final String block23 = "\n";

	private static final byte[] block23Bytes = getBytes( block23 );


	private static final String block24 = "\n";

	private static final byte[] block24Bytes = getBytes( block24 );


	private static final String block25 = "\n\n";

	private static final byte[] block25Bytes = getBytes( block25 );


	private static final String block26 = "\n";

	private static final byte[] block26Bytes = getBytes( block26 );


	private static final String block27 = "\n";

	private static final byte[] block27Bytes = getBytes( block27 );


	/**
	 * Holds the search-helper script and the opening of the title bar. It ends inside a bold table
	 * cell, which the localized intro message printed after this block fills.
	 */
	private static final String block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";

	private static final byte[] block28Bytes = getBytes( block28 );


	/**
	 * Ends inside the form's action attribute, which the help-search URL fills. The whole search
	 * table lies inside an HTML comment, so the browser does not render it.
	 */
	private static final String block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";

	private static final byte[] block29Bytes = getBytes( block29 );


	private static final String block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";

	private static final byte[] block30Bytes = getBytes( block30 );


	/**
	 * Main body of the page: a fixed description of data sources and the three source types.
	 */
	private static final String block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is a data source?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p><br>\nA data source is a WPC Entity that defines how data will be imported into WPC.\nExternal data can originate from various locations or databases and be accessed in a number of different ways.\n    From example you might want to import data from a database, a file found on an FTP server, or data from your local\n    file system. Each of these options require specific configuration parameters in order to access the data.\n    A Data Source encapsulates these parameters, and lets them be manipulated as a single named entity so that\n    once the source details are setup it can be re-used throughout the product.\n\n\n<br>\n<br>\nTo create a new data source, click on the New button on the rightmost part of the line (existing data sources can also be\nmodified using the edit tool button).<br>\n<br>\nThe steps of creating a new data source include specifying a name for the data source.\nAs in the case of a feed, the name should be as explanatory as possible. ex: \"<i>Upload through Browser</i>\" or \"<i>Retrieve by FTP</i>\".\n<br>\n<br>\nThe following step identifies the data source type. Possible data sources include the following:<br><br>\n      </p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<b>Have WPC retrieve via FTP</b><br>\nBy selecting this option, the user is telling WPC to connect to a specified FTP server to\nretrieve the data file to be uploaded. WPC requires the user to specify the following\n    additional information so that it can connect to the FTP server and retrieve the correct file:\nthe server address and port number, the username and password, the file name\nand directory in which it is located.\n<br><br>\n<b>Upload via Web Browser</b><br>\nThis option is used to manually import a file into WPC using the \"Browse\" function of the browser\nto explore and select a file residing on your hard disk or on any network accessible drive.\n<br>\n<br>\n<b>Take from Document Store (including FTP)</b><br>\nAs described in Management section of this help engine, the Document Store is an area of WPC\nthat stores every single document that has either been imported into WPC or that has been\ngenerated by WPC for export. It is therefore possible to fetch files from that document store into a feed.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";

	private static final byte[] block31Bytes = getBytes( block31 );


	private static final String block32 = "\n";

	private static final byte[] block32Bytes = getBytes( block32 );


	private static final String block33 = "\n";

	private static final byte[] block33Bytes = getBytes( block33 );


	private static final String block34 = "\n";

	private static final byte[] block34Bytes = getBytes( block34 );


	private static final String block35 = "\n";

	private static final byte[] block35Bytes = getBytes( block35 );


	private static final String block36 = "\n";

	private static final byte[] block36Bytes = getBytes( block36 );


	private static final String block37 = "\n";

	private static final byte[] block37Bytes = getBytes( block37 );


	private static final String block38 = "\n";

	private static final byte[] block38Bytes = getBytes( block38 );


	private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";

	private static final byte[] block39Bytes = getBytes( block39 );


	private static final String block40 = "\n";

	private static final byte[] block40Bytes = getBytes( block40 );


	private static final String block41 = "\n";

	private static final byte[] block41Bytes = getBytes( block41 );


	private static final String block42 = "\n";

	private static final byte[] block42Bytes = getBytes( block42 );


	private static final String block43 = "\n";

	private static final byte[] block43Bytes = getBytes( block43 );


	private static final String block44 = "\n";

	private static final byte[] block44Bytes = getBytes( block44 );


	private static final String block45 = "\n";

	private static final byte[] block45Bytes = getBytes( block45 );


	private static final String block46 = "\n";

	private static final byte[] block46Bytes = getBytes( block46 );


	private static final String block47 = "\n";

	private static final byte[] block47Bytes = getBytes( block47 );


	private static final String block48 = "\n\n";

	private static final byte[] block48Bytes = getBytes( block48 );


	private static final String block49 = "\n";

	private static final byte[] block49Bytes = getBytes( block49 );


	private static final String block50 = "\n";

	private static final byte[] block50Bytes = getBytes( block50 );


	private static final String block51 = "\n";

	private static final byte[] block51Bytes = getBytes( block51 );


	private static final String block52 = "\n";

	private static final byte[] block52Bytes = getBytes( block52 );


	/**
	 * The order of steps matters. Headers and the content type are set only after some blocks are
	 * written, and the login forward happens before the access check. Database cleanup and thread
	 * unregistration run in the inner finally before any pending forward is followed.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		JspWriter out = null;
		// Requests a session, an 8192-character buffer and autoflush. While output is still
		// buffered, out.clear() can discard the blocks already written before a forward.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request, response, null, true, 8192, true);
		out = pageContext.getOut();
		// Keeps the original writer so the outer catch can pop any nested body writers back to it.
		Object outTemp = out;
		// Created if absent because the context object is stored in the session.
		HttpSession session = request.getSession(true);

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

		// Asks browsers and proxies not to cache the page, using three headers that cover both
		// older and newer clients.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control", "no-cache");

			writeText(response, out, block19, block19Bytes);
			writeText(response, out, block20, block20Bytes);


	// Encoding checks in writeText after this line see this charset. A multi-byte charset here
	// switches the remaining blocks to printed characters.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

			writeText(response, out, block21, block21Bytes);

// reuse the session's context, creating it on first access
AustinContext ctx = (AustinContext) session.getAttribute( "ctx" );
if ( ctx == null ) {
    // Reads the attribute again inside the lock, so two concurrent first requests on one session
    // cannot each create and store a separate context.
    synchronized ( session ) {
        ctx = (AustinContext) session.getAttribute( "ctx" );
        if ( ctx == null ) {
            ctx = new AustinContext();
            session.setAttribute( "ctx", ctx );
        }
    }
}

			writeText(response, out, block22, block22Bytes);

// Later parameter, URI and query lookups go through this wrapper, not the raw request.
HttpServletRequest austinRequest = new FuzaoRequest(request);

// A non-null result marks a request coming from the login form. That makes the context rebuild
// itself from the request before the validity check below.
String referrerWasLogin = StringUtils.checkString( austinRequest.getParameter("trigo_login"), null );

if ( null != referrerWasLogin ) {
    ctx.initializeContextFromRequest( austinRequest );
}


// An invalid session never reaches the page body. It is sent to the login page, with a return
// destination stored in the GUI context.
if ( !ctx.getSecurityContext().isValid() ) {
    // page to return to after login
    String backDestination = null;

    // The return URL is recorded only for the secure-invoker page or a login submission. Otherwise
    // null is stored, which clears any earlier destination. For example, URI /p with query a=1
    // gives "/p?a=1".
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||  null != referrerWasLogin )
        backDestination = austinRequest.getRequestURI() + "?" + austinRequest.getQueryString();

    ctx.getGUIContext().setJSPForwardURL( backDestination );

			writeText(response, out, block23, block23Bytes);
	// Drops the blocks buffered so far so the login page starts from empty output. The return
	// skips the inner try, so its cleanup and thread unregistration do not run on this path.
	out.clear();
pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
return;
}

try {

    // Ties the page URL to the current thread. The inner finally undoes this with unregisterThread
    // on both normal and error exits.
    FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );
    // Resets the timing log, then starts a span whose label must match the end call in the finally
    // block exactly.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
    // check to see if the user has access or is austin admin. always let the sign out menu item go through.
    // also always let "no privileges" go through.
    boolean bError = false;

    // Access is checked against the object action named by the page id plus "__view". The
    // no-privilege and sign-out pages skip the check.
    if ( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) ) {
      bError = !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"));
    }
    // These four pages are never marked as an access error, even if the check above failed.
    if ( (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) || (subMenu == ResourceList.PAGE_OBJ_RENDERER) || (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) )
        bError = false;

    // A page flagged for that user type alone becomes an error for any other user.
    boolean bAustinError = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

    // indexOf equal to 0 means the page id starts with "HELP_". Only ids that do not start that
    // way mark the whole context invalid.
    if ( bError || bAustinError ) {
        // help pages stay viewable without access
        if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu( subMenu );
    ctx.getCompanyId();

			writeText(response, out, block25, block25Bytes);
			writeText(response, out, block26, block26Bytes);
			writeText(response, out, block27, block27Bytes);
			writeText(response, out, block28, block28Bytes);
// Fills the bold title cell left open at the end of block28 with the localized intro message.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );

			writeText(response, out, block29, block29Bytes);
// Fills the action attribute left open at the end of block29.
out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );

			writeText(response, out, block30, block30Bytes);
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

} catch ( Throwable e ) {
    String msg;

    StringBuffer forward = new StringBuffer();
    forward.append("<script language=\"JavaScript\">\n")
           .append("top.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n")
           .append("</script>\n");

    msg = forward.toString();

    try {
        // AustinException is expected here and not logged; anything else is logged as unexpected.
        if ( !(e instanceof AustinException) )
            Logger.getLogger("jsp.footer").error("Not an AustinException", e );

        // Replaces the redirect script with the formatted stack trace, but only when the
        // configuration value is exactly "true" and ctx.isAustin() holds.
        if ( "true".equals(Configuration.getValue("exception_visible", ""))
            && ctx.isAustin() ) {
            CharArrayWriter buf = new CharArrayWriter(1000);
            PrintWriter out0 = new PrintWriter( buf );
            e.printStackTrace( out0 );
            msg = UtilBean.showError(ctx, buf.toString());
            out0.close();
        }
    } catch ( Throwable ignored ) {
    } finally {
        // Failures while building the message are swallowed. This prints whichever message was
        // last assigned: the redirect script or the formatted trace.
        out.println(msg);
    }

} finally {
    // Runs after both success and failure. It cleans up the database context, ends the timing
    // span, writes the performance log inside a transaction and commits it. On any error the
    // transaction is rolled back and logged, and the database context is cleaned up again in every
    // case.
    try {
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    } catch ( Throwable e ) {
        ctx.getDBContext().rollback();
        e.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
    } finally {
        ctx.getDBContext().cleanUp();
    }
    // Matches the registerJSP call and runs even when commit or rollback fails.
    FuzaoThread.unregisterThread();
}


    // Some code during the page can leave a forward URL in the GUI context. It is followed here
    // only after the cleanup above has finished.
    if ( (null != ctx) && (null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet() ) {
        StringBuffer sb = new StringBuffer("");
        HashMap params = ctx.getGUIContext().getJSPForwardParams();

        // Builds a query string in the map's iteration order: the first pair gets "?" and later
        // pairs get "&". For example, {a=1, b=2} could become "?a=1&b=2" or "?b=2&a=1".
        if ( (null != params) && (params.size() > 0) ) {
            Set paramSet = (Set) params.entrySet();
            int i = 0;

            for ( Iterator itor = paramSet.iterator(); itor.hasNext(); ) {
               Map.Entry me = (Map.Entry) itor.next();
               String name = (String) me.getKey();
               String value = (String) me.getValue();
               if (0 == i) sb.append("?" + name + "=" + value + "");
               else sb.append("&" + name + "=" + value + "");
               i++;
            }
        }
        // Turns each UTF-8 byte of the query string into one character. For example, "é" becomes
        // the two characters "Ã©", so the forward sees the raw bytes.
        String url = ctx.getGUIContext().getJSPForwardURL()+new String(sb.toString().getBytes("UTF-8"),"ISO8859-1");
        // Clears the stored URL first so the same forward does not fire again on a later request
        // in this session.
        ctx.getGUIContext().setJSPForwardURL(null);
		// Discards the blocks buffered so far so the forwarded page writes to empty output.
		out.clear();
        pageContext.forward( url );
        return;
    }

			// Closing blocks, written only when no forward was taken.
			writeText(response, out, block50, block50Bytes);
			writeText(response, out, block51, block51Bytes);
			writeText(response, out, block52, block52Bytes);
		} catch( Throwable e ) {
			// Pops nested body writers until the original writer is back, then hands the exception
			// to the container's page-error handling.
			while ( (out != null) && (out != outTemp) )
			{
				out = pageContext.popBody();
			}
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
		}
	}
}
