/*
 * Serves a fixed help page about categorizing items, after making sure the session holds a context
 * object and the user's security context is valid. Page text is split into static string blocks.
 * Each block is encoded once to ISO8859_1 bytes when the class loads, and _writeText sends those
 * bytes unless the response encoding no longer matches, in which case it prints the string.
 * _jspService runs in a fixed order: login check and possible forward, access checks and
 * profiling, the body blocks with two printed values, database and profiler cleanup in a finally,
 * any pending forward set on the GUI context, and then the trailing blocks. A Throwable that
 * escapes is handed to the page context's exception handler after any nested body writers are
 * unwound.
 */
package jsp_servlet._help._content;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for one help page that also reports to the container, through StaleIndicator, whether
 * its source or its included fragments have changed.
 */
public final class __categorize_content_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Page identifier passed to every page-specific context lookup in _jspService (URL, page id,
	 * austin-only flag, current submenu) and compared with constants for the bookmark and access
	 * exemptions; it is static and not final, so all requests share one value.
	 */
	static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_CATEGORIZE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/categorize_content_help.jsp#1 $";
	static final String cvsTagName  = "$Name:  $";


	/**
	 * Starts true and is cleared by _getBytes when ISO8859_1 encoding is unsupported; from then on
	 * _writeText always prints strings instead of writing the byte arrays.
	 */
	private static boolean _encoded = true;
	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page or any of its four included
	 * fragments differs from the recorded timestamp. It returns true at the first stale resource,
	 * so later resources are not checked.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker s = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
		java.io.File f = null;
		long l = 0l;
		if (s.isResourceStale("/help/content/categorize_content_help.jsp",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/help/help_header.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/help/help_footer.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
			return false;
	}

	/**
	 * Same five checks as _isStale but with the checker passed in, so the container can ask before
	 * an instance exists; the two resource lists must be kept identical.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {
		java.io.File f = null;
		long l = 0l;
		if (s.isResourceStale("/help/content/categorize_content_help.jsp",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/help/help_header.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/help/help_footer.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) return true;
		if (s.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
			return false;
	}

	/**
	 * Takes the byte path only while _encoded is true and the response encoding is still
	 * ISO8859_1-compatible; otherwise out.print lets the writer encode the text. A null byte array
	 * only arises after _encoded has been cleared, so the byte path never receives one.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] b) throws java.io.IOException {
		if (_encoded && !hasEncodingChanged(response)) {
			// This cast requires the container's JspWriter to be a ByteWriter; any other writer
			// would throw ClassCastException here.
			weblogic.servlet.jsp.ByteWriter w = (weblogic.servlet.jsp.ByteWriter)out;
			w.write(b, text);
		} else {
			out.print(text);
		}
	}

	/** Returns true if the encoding that the response will use is not one
	 * of the encodings compatible with ISO8859_1.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
		// Read again on each _writeText call, so the byte-or-print choice follows whatever
		// encoding the response reports at that moment.
		String newEnc = response.getCharacterEncoding();
		// s is true for any name outside the four accepted spellings, including a null encoding.
		// For example, "UTF-8" gives true and "Cp1252" gives false.
		boolean s = !("ISO-8859-1".equals(newEnc) || "Cp1252".equals(newEnc) ||
			"ISO8859_1".equals(newEnc) || "ASCII".equals(newEnc));
		// When s is true the name is already not "ISO8859_1", so every incompatible or null
		// encoding reports a change.
		if (s) return !"ISO8859_1".equals(newEnc);
		return false;
	}

	/**
	 * Encoding used to pre-encode every block; it must stay within the set that hasEncodingChanged
	 * treats as unchanged, or the bytes would be sent under a different charset.
	 */
	private static final String _origEnc = "ISO8859_1";
	/**
	 * Runs during static initialization of each block field. On UnsupportedEncodingException it
	 * clears _encoded and returns null, which pushes all output onto the print path.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_origEnc);
		} catch (java.io.UnsupportedEncodingException e) {
			_encoded = false;
		}
		return null;
	}

	/**
	 * First block written: a leading HTML comment, sent before any header is set.
	 */
	private final static java.lang.String _wl_block0 ="<!-- \n-- Northwind Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Systems.\n--> \n\n";
	/**
	 * Static fields initialize in textual order, so _encoded must stay declared above these
	 * fields; placed below them, its "true" initializer would overwrite a false set by _getBytes.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes( _wl_block0);


	/**
	 * The many newline-only blocks carry the whitespace between the page's directives and
	 * includes; each is written once, in numeric order, by _jspService.
	 */
	private final static java.lang.String _wl_block1 ="\n";
	private final static byte[] _wl_block1Bytes = _getBytes( _wl_block1);


	private final static java.lang.String _wl_block2 ="\n";
	private final static byte[] _wl_block2Bytes = _getBytes( _wl_block2);


	private final static java.lang.String _wl_block3 ="\n";
	private final static byte[] _wl_block3Bytes = _getBytes( _wl_block3);


	private final static java.lang.String _wl_block4 ="\n";
	private final static byte[] _wl_block4Bytes = _getBytes( _wl_block4);


	private final static java.lang.String _wl_block5 ="\n";
	private final static byte[] _wl_block5Bytes = _getBytes( _wl_block5);


	private final static java.lang.String _wl_block6 ="\n\n";
	private final static byte[] _wl_block6Bytes = _getBytes( _wl_block6);


	private final static java.lang.String _wl_block7 ="\n";
	private final static byte[] _wl_block7Bytes = _getBytes( _wl_block7);


	private final static java.lang.String _wl_block8 ="\n";
	private final static byte[] _wl_block8Bytes = _getBytes( _wl_block8);


	private final static java.lang.String _wl_block9 ="\n";
	private final static byte[] _wl_block9Bytes = _getBytes( _wl_block9);


	private final static java.lang.String _wl_block10 ="\n";
	private final static byte[] _wl_block10Bytes = _getBytes( _wl_block10);


	private final static java.lang.String _wl_block11 ="\n";
	private final static byte[] _wl_block11Bytes = _getBytes( _wl_block11);


	private final static java.lang.String _wl_block12 ="\n";
	private final static byte[] _wl_block12Bytes = _getBytes( _wl_block12);


	private final static java.lang.String _wl_block13 ="\n";
	private final static byte[] _wl_block13Bytes = _getBytes( _wl_block13);


	private final static java.lang.String _wl_block14 ="\n";
	private final static byte[] _wl_block14Bytes = _getBytes( _wl_block14);


	private final static java.lang.String _wl_block15 ="\n";
	private final static byte[] _wl_block15Bytes = _getBytes( _wl_block15);


	private final static java.lang.String _wl_block16 ="\n\n";
	private final static byte[] _wl_block16Bytes = _getBytes( _wl_block16);


	private final static java.lang.String _wl_block17 ="\n\n";
	private final static byte[] _wl_block17Bytes = _getBytes( _wl_block17);


	private final static java.lang.String _wl_block18 ="\n";
	private final static byte[] _wl_block18Bytes = _getBytes( _wl_block18);


	private final static java.lang.String _wl_block19 ="\n";
	private final static byte[] _wl_block19Bytes = _getBytes( _wl_block19);


	private final static java.lang.String _wl_block20 ="\n";
	private final static byte[] _wl_block20Bytes = _getBytes( _wl_block20);


	private final static java.lang.String _wl_block21 ="\n";
	private final static byte[] _wl_block21Bytes = _getBytes( _wl_block21);


	private final static java.lang.String _wl_block22 ="\n\n";
	private final static byte[] _wl_block22Bytes = _getBytes( _wl_block22);


	private final static java.lang.String _wl_block23 ="\n";
	private final static byte[] _wl_block23Bytes = _getBytes( _wl_block23);


	private final static java.lang.String _wl_block24 ="\n";
	private final static byte[] _wl_block24Bytes = _getBytes( _wl_block24);


	/**
	 * Opens the client-side search script and the header table. isStringValid rejects only null or
	 * empty text, because its character loop is commented out, and search_text uppercases the
	 * keyword before submitting. The block ends inside the bold title cell, which the printed
	 * intro message fills.
	 */
	private final static java.lang.String _wl_block25 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private final static byte[] _wl_block25Bytes = _getBytes( _wl_block25);


	/**
	 * Closes the title cell and begins a search form wrapped in an HTML comment. The block ends at
	 * the opening quote of the action attribute, which the printed search URL completes; because
	 * of the comment, the browser never renders the form.
	 */
	private final static java.lang.String _wl_block26 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
	private final static byte[] _wl_block26Bytes = _getBytes( _wl_block26);


	/**
	 * Closes the action attribute, the commented-out form and both header tables, ending with a
	 * line break before the body.
	 */
	private final static java.lang.String _wl_block27 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
	private final static byte[] _wl_block27Bytes = _getBytes( _wl_block27);


	private final static java.lang.String _wl_block28 ="\n";
	private final static byte[] _wl_block28Bytes = _getBytes( _wl_block28);


	private final static java.lang.String _wl_block29 ="\n\n";
	private final static byte[] _wl_block29Bytes = _getBytes( _wl_block29);


	private final static java.lang.String _wl_block30 ="\n";
	private final static byte[] _wl_block30Bytes = _getBytes( _wl_block30);


	/**
	 * Main help body: headings, explanatory text and three screenshots, with relative links to the
	 * category-tree and aggregation help pages.
	 */
	private final static java.lang.String _wl_block31 ="\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n    <p>&nbsp</p>\n<tr><td span class=\"subtitle\">\n<p>How can I categorize an item?</p>\n</td></tr>\n\n<tr><td span class=\"body\">\n<br>\nWithin Content Management, Catalyx provides the user with the tools to not only enhance the content that is stored for each item,\nbut also provides tools to organize the way that items can be accessed and viewed.  Catalyx achieves this by allowing the user\nto apply categorization schemes, known as category trees or taxonomies, to a catalog as a way to organize the items stored within it.\nFor more information on category trees, <a href='build_cat_tree_content.jsp'>click here</a>.\n<br><br>\n<b>Categorization</b> of an item can be done in two ways.<br>\nThey are:<br>\n<ul>\n<li>In Content Management:  <b>Move Item Function</b>\n<li>In Aggregation:  <b>Item to Category Map Feed</b>\n</ul>\n<br>\n</td></tr>\n\n<tr><td span class=\"subtitle\">\nMoving an Item to a Category\n</td></tr>\n\n<tr><td span class=\"body\">\nCatalyx allows you to categorize an item on two different screens within Content Management.\nThe first screen that can be used is the item list screen, an example of which is displayed below.\nAs you can see along the bottom of the screen, you have the option to select which category tree you would like to categorize the item.\nOnce you select the correct tree, you then need to click on the \"Move Items in Tree\" button.\n<br><br>\n</td></tr>\n\n<tr><td>\n\n<img src='../images/content/Categorize1.gif' border='0' width='1024' height='488'>\n    <p>&nbsp;</p>\n</td></tr>\n\n<tr><td span class=\"body\">\nFrom here, a window pops up in which the user must select the category to which the item is to be moved.\nThat screen can be seen below.  Once the category has been selected, click on \"SAVE\" to commit the categorization of the item\nand close the pop up window.\n<br><br>\n</td></tr>\n\n<tr><td>\n<img src='../images/content/Categorize2.gif' border='0' width='768' height='536'>\n    <p>&nbsp;</p>\n</td></tr>\n\n<tr><td span class=\"body\">\nA user can also categorize an item from the item detail screen.  The screen below details the similar positioning and function\nof the button used to categorize item, \"Recategorize Within Tree.\"  This button is used in exactly the same way as\n\"Move Items in Tree\" was used in the item list screen.\n<br><br>\n\n</td></tr>\n\n<tr><td>\n<img src='../images/content/Categorize3.gif' border='0' width='603' height='482'>\n    <p>&nbsp;</p>\n</td></tr>\n\n<tr><td span class=\"subtitle\">\nItem to Category Map Feed\n</td></tr>\n\n<tr><td span class=\"body\">\n<br>\nThe alternative method of categorizing items is to use an item to category map feed.  The upload could simply be a list of\nProduct IDs (e.g. SKUs, Item Numbers) and its assignment within the category tree.  This is a feed type that can be setup and\nfetched like any other feed from the <a href='../aggregation/create_feed_aggregation_help.jsp'> aggregation console <a>.\n\n\n<br><br>\n\n\n</td></tr></table>\n";
	private final static byte[] _wl_block31Bytes = _getBytes( _wl_block31);


	private final static java.lang.String _wl_block32 ="\n";
	private final static byte[] _wl_block32Bytes = _getBytes( _wl_block32);


	private final static java.lang.String _wl_block33 ="\n";
	private final static byte[] _wl_block33Bytes = _getBytes( _wl_block33);


	private final static java.lang.String _wl_block34 ="\n";
	private final static byte[] _wl_block34Bytes = _getBytes( _wl_block34);


	private final static java.lang.String _wl_block35 ="\n";
	private final static byte[] _wl_block35Bytes = _getBytes( _wl_block35);


	private final static java.lang.String _wl_block36 ="\n";
	private final static byte[] _wl_block36Bytes = _getBytes( _wl_block36);


	private final static java.lang.String _wl_block37 ="\n";
	private final static byte[] _wl_block37Bytes = _getBytes( _wl_block37);


	private final static java.lang.String _wl_block38 ="\n";
	private final static byte[] _wl_block38Bytes = _getBytes( _wl_block38);


	/**
	 * Spacer paragraph written after the body blocks and before the footer whitespace.
	 */
	private final static java.lang.String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
	private final static byte[] _wl_block39Bytes = _getBytes( _wl_block39);


	private final static java.lang.String _wl_block40 ="\n";
	private final static byte[] _wl_block40Bytes = _getBytes( _wl_block40);


	private final static java.lang.String _wl_block41 ="\n";
	private final static byte[] _wl_block41Bytes = _getBytes( _wl_block41);


	private final static java.lang.String _wl_block42 ="\n";
	private final static byte[] _wl_block42Bytes = _getBytes( _wl_block42);


	private final static java.lang.String _wl_block43 ="\n";
	private final static byte[] _wl_block43Bytes = _getBytes( _wl_block43);


	private final static java.lang.String _wl_block44 ="\n";
	private final static byte[] _wl_block44Bytes = _getBytes( _wl_block44);


	private final static java.lang.String _wl_block45 ="\n";
	private final static byte[] _wl_block45Bytes = _getBytes( _wl_block45);


	private final static java.lang.String _wl_block46 ="\n";
	private final static byte[] _wl_block46Bytes = _getBytes( _wl_block46);


	private final static java.lang.String _wl_block47 ="\n";
	private final static byte[] _wl_block47Bytes = _getBytes( _wl_block47);


	private final static java.lang.String _wl_block48 ="\n\n";
	private final static byte[] _wl_block48Bytes = _getBytes( _wl_block48);


	private final static java.lang.String _wl_block49 ="\n";
	private final static byte[] _wl_block49Bytes = _getBytes( _wl_block49);


	private final static java.lang.String _wl_block50 ="\n";
	private final static byte[] _wl_block50Bytes = _getBytes( _wl_block50);


	private final static java.lang.String _wl_block51 ="\n";
	private final static byte[] _wl_block51Bytes = _getBytes( _wl_block51);


	private final static java.lang.String _wl_block52 ="\n\n\n";
	private final static byte[] _wl_block52Bytes = _getBytes( _wl_block52);

	/**
	 * Handles every request for the page; see the overview for the order of phases, which the
	 * early returns and nested finally blocks depend on.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		Object page = this;
		String  _wl_pageMark = null;
		// Requests a session, an 8192-byte buffer and autoflush. The buffer keeps the early blocks
		// uncommitted, so the headers set below still apply and out.clear() can discard output
		// before a forward.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext( this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so the outer catch can pop nested body writers until out is back to this writer.
		final javax.servlet.jsp.JspWriter _wl_originalOut = out;
		// getSession(true) creates a session when none exists, so the attribute reads below have a
		// session to work on.
		javax.servlet.http.HttpSession session = request.getSession(true);

		try {

			// Only a few small blocks are written before the header calls below, so with the
			// 8192-byte buffer the response is not yet committed when the headers are set.
			_writeText(response,  out,  _wl_block0 ,  _wl_block0Bytes);



			_writeText(response,  out,  _wl_block1 ,  _wl_block1Bytes);


			_writeText(response,  out,  _wl_block2 ,  _wl_block2Bytes);


			_writeText(response,  out,  _wl_block3 ,  _wl_block3Bytes);


			_writeText(response,  out,  _wl_block4 ,  _wl_block4Bytes);


			_writeText(response,  out,  _wl_block5 ,  _wl_block5Bytes);


			_writeText(response,  out,  _wl_block6 ,  _wl_block6Bytes);



			_writeText(response,  out,  _wl_block7 ,  _wl_block7Bytes);


			_writeText(response,  out,  _wl_block8 ,  _wl_block8Bytes);


			_writeText(response,  out,  _wl_block9 ,  _wl_block9Bytes);


			_writeText(response,  out,  _wl_block10 ,  _wl_block10Bytes);


			_writeText(response,  out,  _wl_block11 ,  _wl_block11Bytes);


			_writeText(response,  out,  _wl_block12 ,  _wl_block12Bytes);


			_writeText(response,  out,  _wl_block13 ,  _wl_block13Bytes);


			_writeText(response,  out,  _wl_block14 ,  _wl_block14Bytes);


			_writeText(response,  out,  _wl_block15 ,  _wl_block15Bytes);
			// disable caching of the page
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");


			_writeText(response,  out,  _wl_block16 ,  _wl_block16Bytes);


			_writeText(response,  out,  _wl_block17 ,  _wl_block17Bytes);
// Sets the charset after some blocks are already buffered. Because _writeText rereads the response
// encoding each time, the blocks after this call choose their path against the new charset.
response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);



			_writeText(response,  out,  _wl_block18 ,  _wl_block18Bytes);


            // Looks up the shared context under the "ctx" session attribute, creating it on first
            // use.
            com.ibm.ccd.common.context.AustinContext ctx_austinContext = null;
      ctx_austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute( "ctx" );
      if( ctx_austinContext == null ) {
        // Locks the session and checks again, so two concurrent requests in one session cannot
        // each create and store a separate context.
        synchronized( session ) {
          ctx_austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute( "ctx" );
          if( ctx_austinContext == null ) {
            // create a new austinContext
            ctx_austinContext = new com.ibm.ccd.common.context.AustinContext();
              
            // load the austinContext into the session for later retrieval
            session.setAttribute( "ctx", ctx_austinContext );
          } 
        } 
      } 



			_writeText(response,  out,  _wl_block19 ,  _wl_block19Bytes);



	// All later parameter and URI reads use this wrapper rather than the raw request.
	HttpServletRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);


		// check if login was just performed
    String trigoLogin = fuzaoRequest.getParameter("trigo_login");
    // A login is assumed just performed only when checkString leaves a non-null value; only then
    // is the context initialized from the request.
    trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(trigoLogin, null);
    if (null != trigoLogin) {
      // login was just performed
      ctx_austinContext.initializeContextFromRequest( fuzaoRequest );
    }         

	// check if user is valid
   if (!ctx_austinContext.getSecurityContext().isValid()) { 
    
    // if invoker, set the bookmark
    String forward_url = null;
    // A return URL is kept only for the invoker page or right after a login attempt. It joins the
    // URI and query, for example "/help/x.jsp" and "a=1" give "/help/x.jsp?a=1"; in every other
    // case forward_url stays null.
    if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
      forward_url = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
    }

    // Stores the return URL, or clears it with null, so the login flow knows where to send the
    // user afterwards.
    ctx_austinContext.getGUIContext().setJSPForwardURL(forward_url);
	  


			// Block 20 is written and then discarded by out.clear(). The clear needs the buffer
			// still unflushed so the login page starts from an empty body.
			_writeText(response,  out,  _wl_block20 ,  _wl_block20Bytes);
	// clean up the response
    out.clear();
    
    // perform the redirect
	  pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx_austinContext, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	  // Returns before the inner try, so its cleanup finally, the pending-forward handling and the
	  // trailing blocks are all skipped for an invalid user.
	  return;	
	}
		

		// Once this try is entered, its finally always runs database cleanup, ends profiling and
		// unregisters the thread, even if rendering fails.
		try {
			// register the JSP page name
      com.ibm.ccd.common.util.FuzaoThread.registerJSP( ctx_austinContext.getPageURL( subMenu ) );
        
      // reset the profiler  
			ctx_austinContext.getPerfLog().reset();
      // The profiler key "Page::" plus the page URL must match the key passed to end() in the
      // finally below, or the timing is not closed.
      ctx_austinContext.getPerfLog().begin("Page::"+ctx_austinContext.getPageURL( subMenu ));
        
      // check view access for the page
			boolean view_denied = ( 
				(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
				(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) && 
				(!ctx_austinContext.getSecurityContext().hasAccess( com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId( ctx_austinContext.getPageId( subMenu ) + "__view" )  )) && 
        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) &&
				(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
				(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
			);
				

			// view_denied, computed above, is true only when the page is not on the exempt list
			// and the security context lacks the "<pageId>__view" action. isAustinOnly is then
			// narrowed to mean "austin-only page viewed from a non-austin context".
			boolean isAustinOnly = ctx_austinContext.getPageAustinOnlyFlag( subMenu );
			// For example, flag true with isAustin() true gives false, and flag true with
			// isAustin() false gives true; a false flag always gives false.
			if ( !ctx_austinContext.isAustin() && isAustinOnly ){
				isAustinOnly = true;
			} else{
				isAustinOnly = false;
			}

			// Set page access ok if in no privilege help section
      boolean isHelpSection = ctx_austinContext.getPageId( subMenu ).indexOf("HELP_")==0;
      // Any page whose id starts with "HELP_" is never invalidated, even when view_denied or
      // isAustinOnly is true; for example an id "HELP_X" gives indexOf 0.
      if ((view_denied || isAustinOnly) && !isHelpSection) {
				// Only marks the context invalid; rendering continues and the body below is still
				// written.
				ctx_austinContext.setValid(false); // invalidate
      }
      // update page security info in austin context if needed
        
      ctx_austinContext.getGUIContext().setCurrentSubMenu(subMenu);
        
      ctx_austinContext.getCompanyId();


			// From here the blocks and the two printed values make up the visible page, in the
			// order they appear in the HTML.
			_writeText(response,  out,  _wl_block22 ,  _wl_block22Bytes);
 

			_writeText(response,  out,  _wl_block23 ,  _wl_block23Bytes);


			_writeText(response,  out,  _wl_block24 ,  _wl_block24Bytes);


			_writeText(response,  out,  _wl_block25 ,  _wl_block25Bytes);

									// Printed between blocks 25 and 26, inside the bold title
									// cell. If getMessage returned null, the toString call would
									// throw and control would pass to the catch below.
									out.print(String.valueOf( ctx_austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO ).toString() ));

			_writeText(response,  out,  _wl_block26 ,  _wl_block26Bytes);

									// Printed between blocks 26 and 27 as the form's action URL,
									// inside the HTML comment that hides the form.
									out.print(String.valueOf( com.ibm.ccd.common.help.HelpTools.getURL( ctx_austinContext, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH ) ));

			_writeText(response,  out,  _wl_block27 ,  _wl_block27Bytes);
  

			_writeText(response,  out,  _wl_block28 ,  _wl_block28Bytes);


			_writeText(response,  out,  _wl_block29 ,  _wl_block29Bytes);


			_writeText(response,  out,  _wl_block30 ,  _wl_block30Bytes);


			// Body text written after the header and before the footer-area blocks.
			_writeText(response,  out,  _wl_block31 ,  _wl_block31Bytes);


			_writeText(response,  out,  _wl_block32 ,  _wl_block32Bytes);


			_writeText(response,  out,  _wl_block33 ,  _wl_block33Bytes);


			_writeText(response,  out,  _wl_block34 ,  _wl_block34Bytes);


			_writeText(response,  out,  _wl_block35 ,  _wl_block35Bytes);


			_writeText(response,  out,  _wl_block36 ,  _wl_block36Bytes);


			_writeText(response,  out,  _wl_block37 ,  _wl_block37Bytes);


			_writeText(response,  out,  _wl_block38 ,  _wl_block38Bytes);


			_writeText(response,  out,  _wl_block39 ,  _wl_block39Bytes);


			_writeText(response,  out,  _wl_block40 ,  _wl_block40Bytes);


			_writeText(response,  out,  _wl_block41 ,  _wl_block41Bytes);


			_writeText(response,  out,  _wl_block42 ,  _wl_block42Bytes);


			_writeText(response,  out,  _wl_block43 ,  _wl_block43Bytes);


			_writeText(response,  out,  _wl_block44 ,  _wl_block44Bytes);


			_writeText(response,  out,  _wl_block45 ,  _wl_block45Bytes);


			_writeText(response,  out,  _wl_block46 ,  _wl_block46Bytes);


			_writeText(response,  out,  _wl_block47 ,  _wl_block47Bytes);


			_writeText(response,  out,  _wl_block48 ,  _wl_block48Bytes);


			_writeText(response,  out,  _wl_block49 ,  _wl_block49Bytes);

				} catch (Throwable e) {
		
					// display the error page
					String str_error = 
							"<script language=\"JavaScript\">\n" + 
							"top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(ctx_austinContext, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
							"</script>\n";
		
					// Reporting is wrapped so a failure while building the message cannot stop
					// str_error from being printed.
					try{
						// Only throwables that are not AustinException are logged, under the
						// "jsp.footer" logger.
						if ( !(e instanceof com.ibm.ccd.common.error.AustinException) ) {
							com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", e);
						}
		
						// what message to show
						if(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "").equals("true") && ctx_austinContext.isAustin()){
							// The stack trace is shown only when the "exception_visible" setting
							// equals "true" and the context is austin; otherwise the script that
							// sends the top frame to the static error page is kept.
							java.io.CharArrayWriter ca = new java.io.CharArrayWriter(1000);
							java.io.PrintWriter pw = new java.io.PrintWriter(ca);
							e.printStackTrace( pw );
							str_error = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx_austinContext, ca.toString() );
							pw.close();
						}
		
					}catch(Throwable t){
						// errors while reporting the error are ignored
					}finally{
						// Runs even if reporting failed, appending the script or error markup
						// after whatever body was already written.
						out.println(str_error);
					}
				} finally {
					// Cleanup order: release manual connections, stop the timer, open a
					// transaction, dump the profiler, then commit.
					try {
						// clean up any manually acquired connections
            ctx_austinContext.getDBContext().cleanUp();

						// stop the timer, output the contents and commit any open connections
						ctx_austinContext.getPerfLog().end("Page::"+ctx_austinContext.getPageURL( subMenu ));
            // dump sits between useTransaction and commit, so a failure in it leads to rollback
            // rather than commit.
            ctx_austinContext.getDBContext().useTransaction();
						ctx_austinContext.getPerfLog().dump();  
            ctx_austinContext.getDBContext().commit();
          } catch( Throwable e ) {
            // Any failure in the cleanup sequence rolls back, then is printed to standard error
            // and logged.
            ctx_austinContext.getDBContext().rollback();
            e.printStackTrace();
            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", e);
					} finally {
						// Runs after both commit and rollback, so connections are released either
						// way.
						ctx_austinContext.getDBContext().cleanUp();
					}
					// Paired with registerJSP at the start of the inner try; it runs only after
					// that try has been entered.
					com.ibm.ccd.common.util.FuzaoThread.unregisterThread(); 
				}
		 
     // if there was a forward set, try to honor it
    if( (null != ctx_austinContext) &&
      (null != ctx_austinContext.getGUIContext()) &&
      (ctx_austinContext.getGUIContext().isJSPForwardSet()) ) {

	    // get the target url
	    java.lang.StringBuffer forwardQuery = new java.lang.StringBuffer("");
	    // The cast requires the GUI context to hold a HashMap, so pairs come out in its
	    // unspecified iteration order.
	    HashMap forwardParams = (HashMap) ctx_austinContext.getGUIContext().getJSPForwardParams();
      // Counts the pairs appended so far, so only the first one gets "?" and the rest get "&". For
      // example, {a=1, b=2} gives "?a=1&b=2" or "?b=2&a=1"; keys and values are appended as they
      // are.
      int value_index=0;
	    if( ( null != forwardParams ) && ( 0 < forwardParams.size() ) ) {
	      for( java.util.Iterator i = forwardParams.entrySet().iterator(); i.hasNext(); ) {
					Map.Entry entry=(Map.Entry)i.next();
					String key = (String) entry.getKey();
					String value = (String) entry.getValue();
					if(value_index==0){
						forwardQuery.append("?"+key+"="+value+"");
					}else{
						forwardQuery.append("&"+key+"="+value+"");
					}
					value_index++;
				}
	    }
				  
	    // set the target with any parameters
	    String forwardURL = ctx_austinContext.getGUIContext().getJSPForwardURL()+(new String(forwardQuery.toString().getBytes("UTF-8"),"ISO8859-1"));
      // clear the forward stuff
    	ctx_austinContext.getGUIContext().setJSPForwardURL( null );

			// clean up the response
      out.clear();
      
      // perform the redirect
		  pageContext.forward( forwardURL );
      // A forward ends the request here, so the trailing blocks are not written and the buffered
      // body was already cleared.
      return;
    } // end if 


			// Reached only when no forward was pending; these whitespace blocks finish the page.
			_writeText(response,  out,  _wl_block50 ,  _wl_block50Bytes);


			_writeText(response,  out,  _wl_block51 ,  _wl_block51Bytes);


			_writeText(response,  out,  _wl_block52 ,  _wl_block52Bytes);

		} catch( Throwable t ) {
			while (out != null && out != _wl_originalOut) out = pageContext.popBody();
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
		}
	}
}
