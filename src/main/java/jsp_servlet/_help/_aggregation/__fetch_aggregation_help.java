/*
 * Serves a help page that explains how a feed's file is fetched into a document store and then
 * uploaded into a catalog. _jspService writes fixed HTML blocks in numbered order through
 * _writeText, which sends each block's pre-encoded bytes while the response charset still matches
 * and prints the string otherwise. Between the blocks it gets or creates a per-session
 * AustinContext, sends users whose security context is not valid to the login page, checks view
 * privileges, and fills the banner with a localized intro message and a help-search URL. Failures
 * in the page body become a script that moves the browser to a static error page. A finally step
 * then closes the performance log, commits or rolls back the database context and unregisters the
 * thread, after which a pending forward URL on the GUI context replaces the footer. _isStale and
 * _staticIsStale let the container decide whether the page must be reloaded.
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
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final
class __fetch_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator  {

	
	/**
	 * Resource id of this page, shared by all instances because it is static. It keys the page URL
	 * used by thread registration and the performance-log labels, the page id used by the
	 * view-privilege check and the HELP_ test, and the current submenu set on the GUI context.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_FEED_FETCH;
	
	
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/fetch_aggregation_help.jsp#1 $";
	static final String cvsTagName = "$Name$";

	/**
	 * Casts the servlet context to StaleChecker, so a context that does not implement it makes
	 * this throw ClassCastException. It checks the page itself and then its four included
	 * fragments, each with the values passed for that path. The first stale resource returns true
	 * at once, and false comes back only when all five are current.
	 */
	public boolean _isStale() {
	    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
	    String p = null;
	    long check = 0;
	    if(sc.isResourceStale("/help/aggregation/fetch_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    return false;
	}

	/**
	 * Runs the same five checks in the same order as _isStale, but against a checker the caller
	 * supplies, so the container can test staleness without a page instance.
	 */
	public static boolean 
	_staticIsStale(weblogic.servlet.jsp.StaleChecker sc) 
	{
	    String p = null;
	    long check = 0;
	    if(sc.isResourceStale("/help/aggregation/fetch_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
	        return true;
	    }
	    return false;
	}



    /**
     * Charset name used by _getBytes to pre-encode every block, and also accepted by
     * _hasEncodingChanged as meaning the encoding has not changed.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Static and shared by all requests. It is cleared only by _getBytes when the charset is
     * unsupported. From then on every _writeText call prints the string, because the byte arrays
     * would be null.
     */
    private static boolean encodedBytesOk = true;

    // Get the bytes for every write of constant string,
    // and then write these bytes directly to sock 
    private static void _writeText(javax.servlet.ServletResponse resp,
		javax.servlet.jsp.JspWriter out, String s, byte b[])
		throws java.io.IOException
    {
	// If there's a problem with "ISO8859_1", must use out.print(String)
	if (encodedBytesOk && !__fetch_aggregation_help._hasEncodingChanged(resp))
	    ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
	else
	    out.print(s);	    
    }

    // Method to check if output encoding still ISO8859_1
    private static boolean _hasEncodingChanged(
		javax.servlet.ServletResponse response)
    {
	// Only the four listed names and originalEncoding count as unchanged. Any other name,
	// including a null result, since equals on a literal is false for null, makes _writeText fall
	// back to out.print.
	String enc = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(enc) ||
	    "Cp1252".equals(enc) ||
	    "ISO8859_1".equals(enc) ||
	    "ASCII".equals(enc))
	    return false;	// Still using ISO8859_1
	else if (originalEncoding.equals(enc))
	    return false;	// Still using ISO8859_1
	else
	    return true;	// Java's alias of CS has possibly changed
    }

    // Get the bytes of a String, and save the exception status.
    // If failed, then set the flag to use print(String), rather 
    // than write(byte[], String) to write out string.
    private static byte[] _getBytes(String str)
    {
	try {
	    // Every Java platform must support ISO-8859-1, so this normally succeeds. The catch only
	    // covers a runtime where the alias is unknown.
	    return str.getBytes(__fetch_aggregation_help.originalEncoding);
	}
	catch(java.io.UnsupportedEncodingException ex) {
	    encodedBytesOk = false;
	}
	// Null is returned only after encodedBytesOk has been cleared, so _writeText never hands a
	// null array to the byte writer.
	return null;
    }


 
	/**
	 * First fixed fragment, an HTML comment block that is written before anything else in the
	 * response.
	 */
	private static final java.lang.String _wl_block0 ="<!-- \n"+
"-- Acme Works Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Works 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Works.\n"+
"--> \n\n";
	/**
	 * Each byte array is computed once during class initialization, in declaration order, so
	 * encodedBytesOk is settled before the first request is served.
	 */
	private static final byte[]	_wl_block0Bytes = _getBytes( _wl_block0);
 
	/**
	 * The many short newline blocks keep the whitespace between page sections, and _jspService
	 * writes them strictly in numbered order.
	 */
	private static final java.lang.String _wl_block1 ="\n";
	private static final byte[]	_wl_block1Bytes = _getBytes( _wl_block1);
 
	private static final java.lang.String _wl_block2 ="\n";
	private static final byte[]	_wl_block2Bytes = _getBytes( _wl_block2);
 
	private static final java.lang.String _wl_block3 ="\n";
	private static final byte[]	_wl_block3Bytes = _getBytes( _wl_block3);
 
	private static final java.lang.String _wl_block4 ="\n";
	private static final byte[]	_wl_block4Bytes = _getBytes( _wl_block4);
 
	private static final java.lang.String _wl_block5 ="\n";
	private static final byte[]	_wl_block5Bytes = _getBytes( _wl_block5);
 
	private static final java.lang.String _wl_block6 ="\n";
	private static final byte[]	_wl_block6Bytes = _getBytes( _wl_block6);
 
	private static final java.lang.String _wl_block7 ="\n\n";
	private static final byte[]	_wl_block7Bytes = _getBytes( _wl_block7);
 
	private static final java.lang.String _wl_block8 ="\n";
	private static final byte[]	_wl_block8Bytes = _getBytes( _wl_block8);
 
	private static final java.lang.String _wl_block9 ="\n\n\n";
	private static final byte[]	_wl_block9Bytes = _getBytes( _wl_block9);
 
	private static final java.lang.String _wl_block10 ="\n";
	private static final byte[]	_wl_block10Bytes = _getBytes( _wl_block10);
 
	private static final java.lang.String _wl_block11 ="\n";
	private static final byte[]	_wl_block11Bytes = _getBytes( _wl_block11);
 
	private static final java.lang.String _wl_block12 ="\n";
	private static final byte[]	_wl_block12Bytes = _getBytes( _wl_block12);
 
	private static final java.lang.String _wl_block13 ="\n";
	private static final byte[]	_wl_block13Bytes = _getBytes( _wl_block13);
 
	private static final java.lang.String _wl_block14 ="\n";
	private static final byte[]	_wl_block14Bytes = _getBytes( _wl_block14);
 
	private static final java.lang.String _wl_block15 ="\n";
	private static final byte[]	_wl_block15Bytes = _getBytes( _wl_block15);
 
	private static final java.lang.String _wl_block16 ="\n";
	private static final byte[]	_wl_block16Bytes = _getBytes( _wl_block16);
 
	private static final java.lang.String _wl_block17 ="\n";
	private static final byte[]	_wl_block17Bytes = _getBytes( _wl_block17);
 
	private static final java.lang.String _wl_block18 ="\n";
	private static final byte[]	_wl_block18Bytes = _getBytes( _wl_block18);
 
	private static final java.lang.String _wl_block19 ="\n\n";
	private static final byte[]	_wl_block19Bytes = _getBytes( _wl_block19);
 
	private static final java.lang.String _wl_block20 ="\n\n";
	private static final byte[]	_wl_block20Bytes = _getBytes( _wl_block20);
 
	private static final java.lang.String _wl_block21 ="\n";
	private static final byte[]	_wl_block21Bytes = _getBytes( _wl_block21);
 
	private static final java.lang.String _wl_block22 ="\n";
	private static final byte[]	_wl_block22Bytes = _getBytes( _wl_block22);
 
	private static final java.lang.String _wl_block23 ="\n";
	private static final byte[]	_wl_block23Bytes = _getBytes( _wl_block23);
 
	private static final java.lang.String _wl_block24 ="\n";
	private static final byte[]	_wl_block24Bytes = _getBytes( _wl_block24);
 
	private static final java.lang.String _wl_block25 ="\n\n";
	private static final byte[]	_wl_block25Bytes = _getBytes( _wl_block25);
 
	private static final java.lang.String _wl_block26 ="\n";
	private static final byte[]	_wl_block26Bytes = _getBytes( _wl_block26);
 
	private static final java.lang.String _wl_block27 ="\n";
	private static final byte[]	_wl_block27Bytes = _getBytes( _wl_block27);
 
	/**
	 * Holds the client-side script, where search_text upper-cases the keyword and submits
	 * search_form or alerts when it is empty, and opens the grey banner table. It ends inside a
	 * bold cell, which is where _jspService prints the intro message.
	 */
	private static final java.lang.String _wl_block28 ="\n\n"+
"<script>\n"+
"// check if string has a space in it!\n"+
"// returns true if sText is a valid string\n"+
"function isStringValid(sText) {\n"+
"\tif (sText == null || sText == \"\")\n"+
"        return false;\n\n"+
"    //    for (var i=0; i<sText.length; i++) {\n"+
"    //        var c = sText.charAt(i);\n"+
"    //        if (c == '')\n"+
"    //            return false;\n"+
"    //    }\n"+
"    return true;\n"+
"}\n\n"+
"function search_text() {\n"+
"    var f = document.search_form;\n"+
"    var text = f.input_text.value;\n"+
"    if (isStringValid(text)) {\n"+
"        f.input_text.value = text.toUpperCase();\n"+
"        f.submit();\n"+
"    }\n"+
"    else {\n"+
"        alert(\"Please provide a keyword to perform a search\");;\n"+
"    }\n"+
"    return false;\n\n"+
"}\n"+
"</script>\n\n"+
"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"+
"        <tr>\n"+
"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"+
"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"+
"              <tr>\n"+
"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"+
"                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private static final byte[]	_wl_block28Bytes = _getBytes( _wl_block28);
 
	/**
	 * Closes the title cell and opens an HTML comment that wraps the search form, so browsers do
	 * not render that form. The block ends inside the form's action attribute, which _jspService
	 * fills with the help-search URL.
	 */
	private static final java.lang.String _wl_block29 ="</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
	private static final byte[]	_wl_block29Bytes = _getBytes( _wl_block29);
 
	/**
	 * Closes the action attribute, ends the HTML comment and the banner tables, and adds a line
	 * break before the body text.
	 */
	private static final java.lang.String _wl_block30 ="'>\n"+
"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"+
"                    </td>\n"+
"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"+
"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                  </tr>\n"+
"                </table>\n\n"+
"-->\n"+
"                </td>\n"+
"              </tr>\n"+
"            </table>\n"+
"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"+
"          </td>\n"+
"        </tr>\n"+
"      </table>\n"+
"<br>";
	private static final byte[]	_wl_block30Bytes = _getBytes( _wl_block30);
 
	/**
	 * Static help text for the fetch and upload steps. It has no dynamic parts, so it changes only
	 * by editing this string.
	 */
	private static final java.lang.String _wl_block31 ="\n\n"+
"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><p>How to import a file into Quillon?</p><br>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"On the Aggregation Console, there are two Go! buttons for each feed.  In order to actually use a feed,\n"+
"it is necessary to load a file to Quillon. To do this, click on the first Go! button in the Fetch column\n"+
"of the appropriate feed. Since the feed created in our example specified a data source available through\n"+
"the browser, this will get to a screen where a file must be selected. Once the file has been fetched, it\n"+
"is placed into the Document Store.  The Document Store is a repository for all files and data that are moved\n"+
"into or out of Quillon.  Before anything is actually uploaded to or downloaded from Quillon, it must first go\n"+
"through the Document Store. This provides the user with an opportunity to preview all files before they are\n"+
"actually uploaded into Quillon or before they are sent out to marketplaces.  The Document Store also saves a\n"+
"copy of each of these files, so that they can be uploaded or downloaded after changes have been made to\n"+
"source of the files' data has been modified. The concept of Document Store is explained in more details\n"+
"in the Management section.\n"+
"<br>\n"+
"<br>\n"+
"The second of the two Go! buttons on the Aggregation Console will upload the fetched document from the document\n"+
"store into the specified catalog.  Using the drop-down menu to the left of the Go! button that fetches files,\n"+
"the user can select any previously fetched files for upload.  This will produce a summary page describing warnings\n"+
"and errors that occurred during import, if any. The content of the file is now available in the catalog.\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n\n";
	private static final byte[]	_wl_block31Bytes = _getBytes( _wl_block31);
 
	private static final java.lang.String _wl_block32 ="\n";
	private static final byte[]	_wl_block32Bytes = _getBytes( _wl_block32);
 
	private static final java.lang.String _wl_block33 ="\n";
	private static final byte[]	_wl_block33Bytes = _getBytes( _wl_block33);
 
	private static final java.lang.String _wl_block34 ="\n";
	private static final byte[]	_wl_block34Bytes = _getBytes( _wl_block34);
 
	private static final java.lang.String _wl_block35 ="\n";
	private static final byte[]	_wl_block35Bytes = _getBytes( _wl_block35);
 
	private static final java.lang.String _wl_block36 ="\n";
	private static final byte[]	_wl_block36Bytes = _getBytes( _wl_block36);
 
	private static final java.lang.String _wl_block37 ="\n";
	private static final byte[]	_wl_block37Bytes = _getBytes( _wl_block37);
 
	private static final java.lang.String _wl_block38 ="\n";
	private static final byte[]	_wl_block38Bytes = _getBytes( _wl_block38);
 
	/**
	 * Adds an empty paragraph as spacing after the help content.
	 */
	private static final java.lang.String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
	private static final byte[]	_wl_block39Bytes = _getBytes( _wl_block39);
 
	private static final java.lang.String _wl_block40 ="\n";
	private static final byte[]	_wl_block40Bytes = _getBytes( _wl_block40);
 
	private static final java.lang.String _wl_block41 ="\n";
	private static final byte[]	_wl_block41Bytes = _getBytes( _wl_block41);
 
	private static final java.lang.String _wl_block42 ="\n";
	private static final byte[]	_wl_block42Bytes = _getBytes( _wl_block42);
 
	private static final java.lang.String _wl_block43 ="\n";
	private static final byte[]	_wl_block43Bytes = _getBytes( _wl_block43);
 
	private static final java.lang.String _wl_block44 ="\n";
	private static final byte[]	_wl_block44Bytes = _getBytes( _wl_block44);
 
	private static final java.lang.String _wl_block45 ="\n";
	private static final byte[]	_wl_block45Bytes = _getBytes( _wl_block45);
 
	private static final java.lang.String _wl_block46 ="\n";
	private static final byte[]	_wl_block46Bytes = _getBytes( _wl_block46);
 
	private static final java.lang.String _wl_block47 ="\n";
	private static final byte[]	_wl_block47Bytes = _getBytes( _wl_block47);
 
	private static final java.lang.String _wl_block48 ="\n\n";
	private static final byte[]	_wl_block48Bytes = _getBytes( _wl_block48);
 
	private static final java.lang.String _wl_block49 ="\n";
	private static final byte[]	_wl_block49Bytes = _getBytes( _wl_block49);
 
	private static final java.lang.String _wl_block50 ="\n";
	private static final byte[]	_wl_block50Bytes = _getBytes( _wl_block50);
 
	private static final java.lang.String _wl_block51 ="\n";
	private static final byte[]	_wl_block51Bytes = _getBytes( _wl_block51);
 
	private static final java.lang.String _wl_block52 ="\n";
	private static final byte[]	_wl_block52Bytes = _getBytes( _wl_block52);

	
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
	{
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		Object page = this;
		
		javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
		// Requests a session and an 8192-character buffer with autoflush. The buffer is what lets
		// out.clear() discard the text written so far before a forward, because clear throws
		// IOException once any part of the buffer has been flushed.
		javax.servlet.jsp.PageContext pageContext = factory.getPageContext(this, request, response,
					null, true, 8192 , true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so that an error can pop any pushed body writers back to the page's own writer
		// before handlePageException runs.
		javax.servlet.jsp.JspWriter _originalOut = out;
		// Creates a session if none exists, because the page context object is stored in it under
		// "ctx".
		javax.servlet.http.HttpSession session = request.getSession(true);
	
		try {	
			_writeText( response, out, _wl_block0,
			_wl_block0Bytes); 

			_writeText( response, out, _wl_block1,
			_wl_block1Bytes); 

			_writeText( response, out, _wl_block2,
			_wl_block2Bytes); 

			_writeText( response, out, _wl_block3,
			_wl_block3Bytes); 

			_writeText( response, out, _wl_block4,
			_wl_block4Bytes); 

			_writeText( response, out, _wl_block5,
			_wl_block5Bytes); 

			_writeText( response, out, _wl_block6,
			_wl_block6Bytes); 

			_writeText( response, out, _wl_block7,
			_wl_block7Bytes); 

			_writeText( response, out, _wl_block8,
			_wl_block8Bytes); 

			_writeText( response, out, _wl_block9,
			_wl_block9Bytes); 

			_writeText( response, out, _wl_block10,
			_wl_block10Bytes); 

			_writeText( response, out, _wl_block11,
			_wl_block11Bytes); 

			_writeText( response, out, _wl_block12,
			_wl_block12Bytes); 

			_writeText( response, out, _wl_block13,
			_wl_block13Bytes); 

			_writeText( response, out, _wl_block14,
			_wl_block14Bytes); 

			_writeText( response, out, _wl_block15,
			_wl_block15Bytes); 

			_writeText( response, out, _wl_block16,
			_wl_block16Bytes); 

			_writeText( response, out, _wl_block17,
			_wl_block17Bytes); 

			_writeText( response, out, _wl_block18,
			_wl_block18Bytes); 

// These headers only take effect while the response is uncommitted. That still holds here, because
// the blocks written so far are far smaller than the 8192-character buffer.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");

			_writeText( response, out, _wl_block19,
			_wl_block19Bytes); 

			_writeText( response, out, _wl_block20,
			_wl_block20Bytes); 
 // From here on _hasEncodingChanged sees this charset. If Const.CHARSET_VALUE named a charset
 // outside its list, for example UTF-8, every later block would go through out.print instead of
 // the pre-encoded bytes.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
			_writeText( response, out, _wl_block21,
			_wl_block21Bytes); 

	//----------------------------------------------------------------------------
	// getting Context from the session
	//----------------------------------------------------------------------------
	
		AustinContext context = null;

        // Uses a double check. The first read, done without locking, serves the common case. The
        // second read inside the session lock makes two first requests of one session that arrive
        // together end up sharing a single context rather than each storing its own.
        context = (AustinContext) session.getAttribute("ctx");
        if( context == null )
        {
            synchronized(session)
            {
                context = (AustinContext) session.getAttribute("ctx");
				if( context == null )
				{
				    context = new AustinContext();
					session.setAttribute("ctx",context);
				}
            }
        }
        
			_writeText( response, out, _wl_block22,
			_wl_block22Bytes); 

	//----------------------------------------------------------------------------
	// log in from the request when trigo_login is given
	//----------------------------------------------------------------------------
        
        request = new FuzaoRequest(request);
        
        // trigoLogin is null unless checkString returns a value for the parameter. Only a non-null
        // value makes the context initialize itself from the request and causes the current URL to
        // be saved for return after login.
        String trigoLogin = StringUtils.checkString(request.getParameter("trigo_login"), null);

        if (null != trigoLogin)
        {
            context.initializeContextFromRequest(request);
        }
		
		// This login check runs before the main try block. When it forwards, the request skips
		// thread registration, the performance log and the database cleanup in the finally step.
		if( !context.getSecurityContext().isValid() )
		{
		    String jspForwardURL = null;
			// The forward URL is kept only for the secure-invoker page or an explicit login
			// request, as the request URI plus "?" plus the query string. In every other case it
			// is set to null, which clears any URL stored earlier.
			if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
			    jspForwardURL = request.getRequestURI() + "?" + request.getQueryString();
		
			context.getGUIContext().setJSPForwardURL(jspForwardURL);

			_writeText( response, out, _wl_block23,
			_wl_block23Bytes); 

	// Throws away the blocks already buffered, so the login page starts with an empty body. It
	// then returns, so none of this page's output is sent.
	out.clear();
	pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(context,ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
	return;
		
		}

	//----------------------------------------------------------------------------
	// The page is valid
	//----------------------------------------------------------------------------		

		try

		{
	
					// Registers the page URL with the current thread. The unregister call runs
					// after the finally step's database work.
					FuzaoThread.registerJSP(context.getPageURL(subMenu));
					
	
					// Resets the log before begin so that timings from an earlier request on the
					// same context do not mix in. end in the finally step uses the same "Page::"
					// label.
					context.getPerfLog().reset();
	
	
					context.getPerfLog().begin("Page::" + context.getPageURL(subMenu));

	//----------------------------------------------------------------------------
	// checking security
	//----------------------------------------------------------------------------						
					boolean isInvalid = 
					subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
					subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
					!context.getSecurityContext().hasAccess(
							ObjectActionInfo.getObjectActionId(context.getPageId(subMenu)+"__view")) &&
					subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
					subMenu != ResourceList.PAGE_OBJ_RENDERER &&
					subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
					subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
					;
				// True when the page is flagged as restricted to Austin users and the current user
				// is not one.
				boolean isInvalidAustin =
					context.getPageAustinOnlyFlag(subMenu) &&
					!context.isAustin();	
				
				if( isInvalid ||
					isInvalidAustin )
				{
					
					// A page id that begins with "HELP_" gives indexOf 0. For example, "HELP_X"
					// counts as a help page, so the context is not marked invalid and the page
					// still renders.
					boolean isHelpPage = context.getPageId(subMenu).indexOf("HELP_") == 0;
					
					if( !isHelpPage )
						context.setValid(false);
				}

	//----------------------------------------------------------------------------
	// page layout
	//----------------------------------------------------------------------------	
					context.getGUIContext().setCurrentSubMenu( subMenu );
					
					context.getCompanyId(); 			
		
			_writeText( response, out, _wl_block25,
			_wl_block25Bytes); 

			_writeText( response, out, _wl_block26,
			_wl_block26Bytes); 

/*----------------------------------------------------------------------------
	end universal header
------------------------------------------------------------------------------*/

			_writeText( response, out, _wl_block27,
			_wl_block27Bytes); 

			_writeText( response, out, _wl_block28,
			_wl_block28Bytes); 
			 // Prints the localized intro message inside the bold title cell that the previous
			 // block left open.
			 out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString())); 
			_writeText( response, out, _wl_block29,
			_wl_block29Bytes); 
			 // Prints the help-search URL inside the form action attribute that the previous block
			 // left open.
			 out.print(String.valueOf(HelpTools.getURL(context,ResourceList.HELP_SYSTEM_HELP_SEARCH))); 
			_writeText( response, out, _wl_block30,
			_wl_block30Bytes); 

			_writeText( response, out, _wl_block31,
			_wl_block31Bytes); 

			_writeText( response, out, _wl_block32,
			_wl_block32Bytes); 

			_writeText( response, out, _wl_block33,
			_wl_block33Bytes); 

			_writeText( response, out, _wl_block34,
			_wl_block34Bytes); 

			_writeText( response, out, _wl_block35,
			_wl_block35Bytes); 

			_writeText( response, out, _wl_block36,
			_wl_block36Bytes); 

			_writeText( response, out, _wl_block37,
			_wl_block37Bytes); 

			_writeText( response, out, _wl_block38,
			_wl_block38Bytes); 

			_writeText( response, out, _wl_block39,
			_wl_block39Bytes); 

			_writeText( response, out, _wl_block40,
			_wl_block40Bytes); 

			_writeText( response, out, _wl_block41,
			_wl_block41Bytes); 

			_writeText( response, out, _wl_block42,
			_wl_block42Bytes); 

			_writeText( response, out, _wl_block43,
			_wl_block43Bytes); 

			_writeText( response, out, _wl_block44,
			_wl_block44Bytes); 

			_writeText( response, out, _wl_block45,
			_wl_block45Bytes); 

			_writeText( response, out, _wl_block46,
			_wl_block46Bytes); 

			_writeText( response, out, _wl_block47,
			_wl_block47Bytes); 

			_writeText( response, out, _wl_block48,
			_wl_block48Bytes); 

			_writeText( response, out, _wl_block49,
			_wl_block49Bytes); 

	//----------------------------------------------------------------------------
	// checking if redirect is needed this is for handling the bar execution
	// 
	//----------------------------------------------------------------------------
		} catch (Throwable ti) { 
			// By default the error output is a script that sets the top window's location to the
			// static error page. This replaces the whole window, not just the current frame.
			String str;
			//----------------------------------------------------------------------------
			// redict to Standard error processing
			//----------------------------------------------------------------------------
			str = new StringBuffer().append("<script language=\"JavaScript\">\ntop.document.location.href = \"").append(Tools.getURL(context,ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();
			try {
				// Only errors that are not AustinException are logged here, under the "jsp.footer"
				// logger.
				if (!(ti instanceof AustinException)) {
					Logger.getLogger("jsp.footer").error("Not an AustinException", ti);
				}
				// The stack trace is shown instead of the redirect only when the configuration
				// value is exactly "true" and the user is an Austin user. A missing key yields the
				// empty default, which keeps the redirect.
				String flag = Configuration.getValue("exception_visible", "");
				if ("true".equals(flag) && context.isAustin()) {
					CharArrayWriter w = new CharArrayWriter(1000);
					PrintWriter out1 = new PrintWriter(w);
					ti.printStackTrace(out1);
					str = UtilBean.showError(context, w.toString());
					out1.close();
				}
			}
			catch(Throwable e) {
				// ignored, the default error redirect is written below
			} finally 
			{		
			   // Printed from the finally step, so even if logging or formatting the trace fails,
			   // the page still gets either the default redirect script or the error view.
			   out.println( str );	   	 	
			}																	
					
		}finally 
		{
	
				// Runs whether the body succeeded or failed. It cleans up, ends and dumps the
				// performance log inside a transaction, and commits. Any failure here rolls back,
				// and the inner finally cleans up again in every case.
				try 
				{
					context.getDBContext().cleanUp();
					context.getPerfLog().end("Page::" + context.getPageURL(subMenu));
					context.getDBContext().useTransaction();
	
				// dump the log here
					context.getPerfLog().dump();
					context.getDBContext().commit();
				} catch (Throwable e)
				{
					// If rollback itself throws, the exception leaves this block and reaches the
					// outer catch, which passes it to handlePageException.
					context.getDBContext().rollback();
					e.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", e);
				}finally 
				{
					context.getDBContext().cleanUp();
				}
	
				// Pairs with registerJSP. It runs after the database work so that the thread stays
				// registered while the log is dumped and committed.
				FuzaoThread.unregisterThread();
				
		}
	

			// A forward URL set on the GUI context during the page takes precedence over the
			// footer blocks.
			if (null != context
					&& null != context.getGUIContext()
					&& context.getGUIContext().isJSPForwardSet())
				{					
					String jspForwardURL;
					
					// Builds the query string in HashMap iteration order, which is unspecified.
					// The first entry gets "?" and the rest get "&", so a map of a=1 and b=2 might
					// give "?a=1&b=2". Keys and values are appended exactly as they are.
					StringBuffer params = new StringBuffer("");
					HashMap paramsMap = context.getGUIContext().getJSPForwardParams();
					if (null != paramsMap && paramsMap.size() > 0)
						{
							int count = 0;
							Iterator iter = paramsMap.entrySet().iterator();
							while (iter.hasNext())
								{
									Map.Entry entry = (Map.Entry) iter.next();
									// get key
									String key = (String) entry.getKey();
									// get value
									String value = (String) entry.getValue();
									if (count == 0)
										params.append("?").append(key).append("=").append(value).append("");
									else
										params.append("&").append(key).append("=").append(value).append("");

									count++;
								}
						}
							
					// Encodes the parameter text as UTF-8 and reads the bytes back as ISO8859-1,
					// which yields one char per byte. For example, "é" is two UTF-8 bytes and
					// becomes two chars. ASCII text is left unchanged, and the base URL is
					// appended without this step.
					jspForwardURL = context.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
					// Cleared before forwarding so that a later request sharing this context does
					// not forward again.
					context.getGUIContext().setJSPForwardURL(null);
	// Discards the buffered page output so the forward target starts with an empty body. The
	// return then skips the footer blocks.
	out.clear();
	pageContext.forward( jspForwardURL );
	return;
	
			}
			
			// Footer blocks, written only when no forward was pending.
			_writeText( response, out, _wl_block50,
			_wl_block50Bytes); 

			_writeText( response, out, _wl_block51,
			_wl_block51Bytes); 

/*----------------------------------------------------------------------------
	Universal Footer
------------------------------------------------------------------------------*/			
			_writeText( response, out, _wl_block52,
			_wl_block52Bytes); 

		} catch( Throwable t )	{  
			
	while( out != null && out != _originalOut ) out = pageContext.popBody();
	((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
	
		}
	}	
}
