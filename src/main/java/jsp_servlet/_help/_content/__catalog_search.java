/*
 * Renders a help page that explains catalog item search, writing fixed HTML blocks in order with a
 * few dynamic values between them. Each block is held both as a string and as bytes encoded once
 * in ISO-8859-1, and _writeText picks the bytes only while the response charset is still one of a
 * few names accepted as matching that encoding. Before the body is written, a per-session "ctx"
 * context is found or created, may be initialized from a login parameter, and is checked; an
 * invalid security context discards the output and forwards to the login page. The page then
 * records a view-permission result on the context, writes the body, and in a finally block ends
 * profiling and commits the database context, rolling back on failure. A forward URL left on the
 * GUI context afterwards replaces the trailing text with a forward. Two staleness methods compare
 * the page and its included fragments against fixed timestamps so the container knows when to
 * reload the class.
 */
package jsp_servlet._help._content;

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

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;

/**
 * Serves one page; the StaleIndicator interface is what lets the container call the staleness
 * methods below before reusing this class.
 */
public final class __catalog_search extends JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Identifies this page in every context lookup: page URL, page id, Austin-only flag, permission
   * name and the current sub menu.
   */
  static int subMenu = ResourceList.HELP_SYSTEM_CATALOG_SEARCH;

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/catalog_search.jsp#1 $";
  static final String cvsTagName = "$Name$";

  /**
   * Starts true and is only ever set to false, by _getBytes. Because the byte arrays are built in
   * static initializers, its value is settled during class initialization. Once it is false, every
   * block is printed as characters.
   */
  private static boolean encodedBytesOk = true;
	/**
	 * Charset used to build every byte array; _hasEncodingChanged also accepts it by name, so the
	 * two stay consistent if it is changed.
	 */
	private static final String originalEncoding = "ISO8859_1"; // Target bytes to be encoded in

  /**
   * Checks five resources in a fixed order and returns true at the first stale one. The checker
   * comes from casting the servlet context, so this method depends on the container's context
   * implementing StaleChecker. The resource list and timestamps must match those in
   * _staticIsStale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    String src;
    long tst = 0;
    
    // Each check passes a resource path, a fixed timestamp, and a version string and a time zone
    // name; no later check runs once one reports stale.
    src = "/help/content/catalog_search.jsp";
    tst = 1182479429000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/utils/login.jsp.include";
    tst = 1182479443000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/help/help_header.jsp.include";
    tst = 1182479429000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/help/help_footer.jsp.include";
    tst = 1182479429000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/utils/login_footer.jsp.include";
    tst = 1182479443000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Same five checks as _isStale, but the checker is passed in, so the container can call this
   * without an instance of the page.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    String src;
    long tst = 0;

    src = "/help/content/catalog_search.jsp";
    tst = 1182479429000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/utils/login.jsp.include";
    tst = 1182479443000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/help/help_header.jsp.include";
    tst = 1182479429000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/help/help_footer.jsp.include";
    tst = 1182479429000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    src = "/utils/login_footer.jsp.include";
    tst = 1182479443000L;
    if (sc.isResourceStale(src, tst, "8.1.2.0","America/Los_Angeles"))
      return true;

    return false;
  }


  /**
	 * Write text. Writes bytes to the Jsp output if possible, otherwise writes characters.
	 */
  private static void _writeText(
		ServletResponse response, JspWriter jspWriter, 
		String staticCharText,	byte []staticBytesText)
		throws IOException
	{
		// The bytes are used only if every array was built and the response charset still matches.
		// The cast assumes the page context's writer is a ByteWriter, and both forms are passed so
		// that writer has the characters as well as the bytes.
		if (encodedBytesOk && !_hasEncodingChanged(response))
		{
			((ByteWriter) jspWriter).write(staticBytesText, staticCharText);
		}
		else
		{
			// Lets the JspWriter encode the characters with whatever charset the response now has,
			// so the output stays correct after setContentType changes it.
			jspWriter.print (staticCharText);
		}
	}
	
	/**
	 * Check whenever encoding has been reset in response.
	 * If it has been changed - we cannot use byte static fields 
	 */
     private static boolean _hasEncodingChanged(ServletResponse response){
      // Reads the live response charset, so the answer can change within one request, for example
      // after the setContentType call in _jspService. A value such as "UTF-8" matches none of the
      // names below and yields true, so later blocks are printed as characters.
      String encoding = response.getCharacterEncoding();
      // Very common cases for windows and unix
      if ("ISO-8859-1".equals(encoding))
      	return false;
      // Cp1252 and ASCII are also treated as unchanged, so byte output continues under those
      // charset names.
      if ("Cp1252".equals(encoding))
      	return false;
      // Common cases for windows and unix
      if ("ISO8859_1".equals(encoding))
      	return false;
      if ("ASCII".equals(encoding))
      	return false;
      // Compares against the constant itself, so whatever name originalEncoding holds is always
      // accepted.
      if (originalEncoding.equals(encoding))
      	return false;
      // Any other name counts as changed, including null, because equals on a literal is false for
      // null.
      return true;
   }
	
	/**
	 * Runs only from the static field initializers. On an unsupported charset it returns null and
	 * clears encodedBytesOk, so a null array is never passed to ByteWriter. Java requires every
	 * platform to support ISO-8859-1, so that branch is not expected to run.
	 */
	private static byte[] _getBytes(String str){
		try {
			return str.getBytes(originalEncoding);			
		}
		catch (UnsupportedEncodingException ex){
			// The flag is static and never reset, so one failure switches the whole class to
			// character output.
			encodedBytesOk = false;
			return null;
		}
	}

	/**
	 * The textN blocks are written by _jspService in ascending order; most hold only line breaks
	 * between the dynamic parts.
	 */
	private static final String text0 =
		"\n\n";
	/**
	 * Each byte array is encoded once, when the class is initialized, and is reused by every
	 * request.
	 */
	private static final byte text0Bytes[] = _getBytes(text0);

	private static final String text1 =
		"\n";
	private static final byte text1Bytes[] = _getBytes(text1);

	private static final String text2 =
		"\n";
	private static final byte text2Bytes[] = _getBytes(text2);

	private static final String text3 =
		"\n";
	private static final byte text3Bytes[] = _getBytes(text3);

	private static final String text4 =
		"\n";
	private static final byte text4Bytes[] = _getBytes(text4);

	private static final String text5 =
		"\n";
	private static final byte text5Bytes[] = _getBytes(text5);

	private static final String text6 =
		"\n\n";
	private static final byte text6Bytes[] = _getBytes(text6);

	private static final String text7 =
		"\n\n";
	private static final byte text7Bytes[] = _getBytes(text7);

	private static final String text8 =
		"\n";
	private static final byte text8Bytes[] = _getBytes(text8);

	private static final String text9 =
		"\n\n\n";
	private static final byte text9Bytes[] = _getBytes(text9);

	private static final String text10 =
		"\n";
	private static final byte text10Bytes[] = _getBytes(text10);

	private static final String text11 =
		"\n";
	private static final byte text11Bytes[] = _getBytes(text11);

	private static final String text12 =
		"\n";
	private static final byte text12Bytes[] = _getBytes(text12);

	private static final String text13 =
		"\n";
	private static final byte text13Bytes[] = _getBytes(text13);

	private static final String text14 =
		"\n";
	private static final byte text14Bytes[] = _getBytes(text14);

	private static final String text15 =
		"\n";
	private static final byte text15Bytes[] = _getBytes(text15);

	private static final String text16 =
		"\n";
	private static final byte text16Bytes[] = _getBytes(text16);

	private static final String text17 =
		"\n";
	private static final byte text17Bytes[] = _getBytes(text17);

	private static final String text18 =
		"\n";
	private static final byte text18Bytes[] = _getBytes(text18);

	private static final String text19 =
		"\n\n";
	private static final byte text19Bytes[] = _getBytes(text19);

	private static final String text20 =
		"\n\n";
	private static final byte text20Bytes[] = _getBytes(text20);

	private static final String text21 =
		"\n";
	private static final byte text21Bytes[] = _getBytes(text21);

	private static final String text22 =
		"\n";
	private static final byte text22Bytes[] = _getBytes(text22);

	private static final String text23 =
		"\n";
	private static final byte text23Bytes[] = _getBytes(text23);

	private static final String text24 =
		"\n";
	private static final byte text24Bytes[] = _getBytes(text24);

	private static final String text25 =
		"\n\n";
	private static final byte text25Bytes[] = _getBytes(text25);

	private static final String text26 =
		"\n";
	private static final byte text26Bytes[] = _getBytes(text26);

	private static final String text27 =
		"\n";
	private static final byte text27Bytes[] = _getBytes(text27);

	/**
	 * Ends with an open bold title cell, which _jspService fills immediately with the help intro
	 * message. The script upper-cases the keyword before submitting the form and shows an alert
	 * when the keyword is null or empty.
	 */
	private static final String text28 =
		"\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private static final byte text28Bytes[] = _getBytes(text28);

	/**
	 * Ends inside the form's single-quoted action attribute, so the help search URL printed right
	 * after it becomes the attribute value; text30 then starts by closing the quote.
	 */
	private static final String text29 =
		"</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
	private static final byte text29Bytes[] = _getBytes(text29);

	private static final String text30 =
		"'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
	private static final byte text30Bytes[] = _getBytes(text30);

	/**
	 * Holds the full static help body describing catalog selection, Attribute Search and Aggregate
	 * Search; nothing dynamic is inserted into it.
	 */
	private static final String text31 =
		"\n\n\n    <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\n      <tr>\n        <td span class=\"body\">\n          <br>\n          <p>\n            The Item Search module is a powerful tool to search for items in a given Acme Catalog.\n            The Search module lets you search for items based on their attribute's values\n            or their categorization (including uncategorized items); it lets you search for\n            data across all of an item's attribute's values using Aggregate Search, or, using Attribute Search,\n            for items whose attributes' data match a set of criterias.\n          </p>\n\n          <p>\n            You can access Catalog Search either from the Catalog Console page by selecting a\n            catalog from the console and clicking the search button below the console, or through the\n            Search entry in Content Management.\n          </p>\n        </td>\n      </tr>\n\n\n      <tr>\n        <td span class=\"subtitle\">\n          <br>\n          <p>Selecting a Catalog and the Search Type</p>\n          <br>\n        </td>\n      </tr>\n\n      <tr>\n        <td span class=\"body\">\n          <p>\n            Before performing a search you must first select the Catalog in which to search for items:\n          </p>\n\n\n          <center><img src=\"/help/images/content/search_select_catalog.gif\" border=\"0\"></center>\n\n\n          <p>\n            Having selected a catalog, you must decide what kind of search to perform on it. There are\n            two types of search to choose from: Attribute Search and Aggregate Search.\n          </p>\n\n          <center><img src=\"/help/images/content/select_search_type.gif\" border=\"0\"></center>\n\n\n          <p>You should choose the\n            former when you want to search for items by specifing specific values for specific attributes or\n            to search by category, and the latter when you want to perform a more coarsed grained search,\n            like searching for a strings or numbers  across all of an item's attributes.</p>\n        </td>\n      </tr>\n\n\n      <tr>\n        <td span class=\"subtitle\">\n          <br>\n          <p>Attribute Search</p>\n          <br>\n        </td>\n      </tr>\n\n      <tr>\n        <td span class=\"body\">\n          <p>\n            Attribute Search lets you search for various pieces of data in any number of an item's attributes all at\n            once. The Attribute Search widget is made up of six columns and contains a row for each of the master and\n            child attributes of the items of the selected catalog as well as an extra rows at the bottom to restrict the\n            search to certain categories in the child or master categorization.</p>\n\n\n          <center><img src=\"/help/images/content/attribute_search.gif\" border=\"0\"></center>\n\n          <p>\n            The first two columns of the search widget respectively list the name and type of an attribute. The third\n            column, 'Negation', is a checkbox to specify if the following search criteria should be negated.\n            The fourth column, 'Data',  lets you input data to look for this attribute,\n            and the fifth column, 'Predicate',  lets you choose an expression to predicate\n            the search data you specified in the 'Data' column. </p>\n\n          <p>The form and contents of both the Data and Predicate\n            columns is determined by the  attribute type.\n            For example in the above screenshot, data for the attribute\n            'Qty' of type STRING_ENUMERATION is entered using a drop down control, while data for\n            the 'Sku' attribute of type STRING is entered in a text box. Also notice the different choices of\n            predicates for these two attribute types.</p>\n\n          <p>The last column, 'Include', is a checkbox to indicate if the attribute should be\n            included in the search. If more than one attribute is included in the search, then the search\n            will only return items that match the search criteria given for all of the included attributes.</p>\n\n         <p>If you haven't yet interpreted the meaning of this search, here it is: the search will return all items in\n        the PartsStock catalog who have a 'Sku' value beginning with 23, are not 'ASTS Tested', having 'More that 100' in\n        stock and that are found in categories ending with 'misc'.</p>\n\n\n        <p>Notice in the above screanshot that there is a control to select category specific attributes. This lets\n        you choose category specific attributes for your catalog to add to the main search screen. Note that you will\n        not see this control if your catalog's category tree  has no category specific attributes.</p>\n\n\n                  <center><img src=\"/help/images/content/attribute_search_with_category_attribute.gif\" border=\"0\"></center>\n\n         <p>The screanshot above shows the same search being performed after the category specific attribute 'Price' has\n        been added to the search screen. This search is more even more discriminating than the first one and will only\n        return the items of the previous search that have either aren't in a category having the 'Price' attribute or having\n        a 'Price' less than 54.99.</p>\n\n\n        </td>\n      </tr>\n\n\n\n\n      <tr>\n        <td span class=\"subtitle\">\n          <br>\n          <p>Aggregate Search</p>\n          <br>\n        </td>\n      </tr>\n\n      <tr>\n        <td span class=\"body\">\n          <p>Aggregate Search is a tool that lets you search for a particular piece of data across\n            many item attributes at once; it will return any item for which any  of the item's attributes that are included\n            in the search, match the  search criteria given.</p>\n\n          <center><img src=\"/help/images/content/aggregate_search.gif\" border=\"0\"></center>\n\n          <p>The Aggregate Search Criteria Screen, is divided in 2 logical parts. The top\n            part contains a list of the item attributes for the catalog from which you can select which\n            attributes to include in the search. The first list contains master and child attributes of the\n            catalog while the second contains category specific attributes, if any. You can select more than one attribute,\n            by holding the 'ctrl key', and using the 'Select All' button.</p>\n\n           <p>In the bottom part of the search screen,  you specify the data to search for in the attributes you have selected in the top\n             part. You can search either for\n            character data or numeric data. The widget lets you enter the data to search for in texts fields, and\n            lets you choose from several predicates, as in attribute search, to qualify the search data. Be warned that attributes\n            of type STRING, STRING_ENUMERATION and the like can hold 'number strings'; these are not numbers per say and will not\n            return matches if you perform a numeric search agains them.\n          </p>\n\n        </td>\n      </tr>\n\n\n\n    </table>\n\n    ";
	private static final byte text31Bytes[] = _getBytes(text31);

	private static final String text32 =
		"\n";
	private static final byte text32Bytes[] = _getBytes(text32);

	private static final String text33 =
		"\n";
	private static final byte text33Bytes[] = _getBytes(text33);

	private static final String text34 =
		"\n";
	private static final byte text34Bytes[] = _getBytes(text34);

	private static final String text35 =
		"\n";
	private static final byte text35Bytes[] = _getBytes(text35);

	private static final String text36 =
		"\n";
	private static final byte text36Bytes[] = _getBytes(text36);

	private static final String text37 =
		"\n";
	private static final byte text37Bytes[] = _getBytes(text37);

	private static final String text38 =
		"\n";
	private static final byte text38Bytes[] = _getBytes(text38);

	private static final String text39 =
		"\n\n\n\n            <p>&nbsp;</p>\n";
	private static final byte text39Bytes[] = _getBytes(text39);

	private static final String text40 =
		"\n";
	private static final byte text40Bytes[] = _getBytes(text40);

	private static final String text41 =
		"\n";
	private static final byte text41Bytes[] = _getBytes(text41);

	private static final String text42 =
		"\n";
	private static final byte text42Bytes[] = _getBytes(text42);

	private static final String text43 =
		"\n";
	private static final byte text43Bytes[] = _getBytes(text43);

	private static final String text44 =
		"\n";
	private static final byte text44Bytes[] = _getBytes(text44);

	private static final String text45 =
		"\n";
	private static final byte text45Bytes[] = _getBytes(text45);

	private static final String text46 =
		"\n";
	private static final byte text46Bytes[] = _getBytes(text46);

	private static final String text47 =
		"\n";
	private static final byte text47Bytes[] = _getBytes(text47);

	private static final String text48 =
		"\n\n";
	private static final byte text48Bytes[] = _getBytes(text48);

	private static final String text49 =
		"\n";
	private static final byte text49Bytes[] = _getBytes(text49);

	private static final String text50 =
		"\n";
	private static final byte text50Bytes[] = _getBytes(text50);

	private static final String text51 =
		"\n";
	private static final byte text51Bytes[] = _getBytes(text51);

	private static final String text52 =
		"\n";
	private static final byte text52Bytes[] = _getBytes(text52);

  /**
   * Handles one request. It writes the header blocks, sets caching headers and the content type,
   * ensures a session context, and forwards to the login page if security is invalid. Otherwise it
   * registers and profiles the page, checks view permission, and writes the body. Database and
   * profiling cleanup follows in a finally block, and a pending forward or the footer blocks come
   * last. Any throwable that escapes is handed to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    javax.servlet.ServletConfig config = this.getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    // The page context is created with a session, an 8192-character buffer and auto-flush. Output
    // is held in that buffer, so headers can still be set and out.clear() can discard text before
    // a forward while the buffer has not been flushed.
    weblogic.servlet.jsp.PageContextImpl pageContext =
      (weblogic.servlet.jsp.PageContextImpl)
      javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,  8192, true);
    out = pageContext.getOut();
    // Remembers the top-level writer so that the outer catch can pop nested body writers back to
    // it.
    javax.servlet.jsp.JspWriter outTarget = out;
    // Passing true creates a session when there is none, so the "ctx" lookup below always has a
    // session to read.
    HttpSession session = request.getSession(true);

    try  {


      _writeText(response, out, text0, text0Bytes);

      _writeText(response, out, text1, text1Bytes);

      _writeText(response, out, text2, text2Bytes);

      _writeText(response, out, text3, text3Bytes);

      _writeText(response, out, text4, text4Bytes);

      _writeText(response, out, text5, text5Bytes);

      _writeText(response, out, text6, text6Bytes);

      _writeText(response, out, text7, text7Bytes);

      _writeText(response, out, text8, text8Bytes);

      _writeText(response, out, text9, text9Bytes);

      _writeText(response, out, text10, text10Bytes);

      _writeText(response, out, text11, text11Bytes);

      _writeText(response, out, text12, text12Bytes);

      _writeText(response, out, text13, text13Bytes);

      _writeText(response, out, text14, text14Bytes);

      _writeText(response, out, text15, text15Bytes);

      _writeText(response, out, text16, text16Bytes);

      _writeText(response, out, text17, text17Bytes);

      _writeText(response, out, text18, text18Bytes);

          // These headers come after some text has been written, and they still reach the client
          // because that text is only buffered. Together they ask browsers and proxies not to
          // cache the page.
          response.setHeader("Pragma", "no-cache");
          response.setHeader("Expires","-1");
          response.setHeader("Cache-Control","no-cache");
    
      _writeText(response, out, text19, text19Bytes);

      _writeText(response, out, text20, text20Bytes);

// Changes the response charset mid-page. Every later _writeText call re-checks it, so the
// remaining blocks switch to character output if the new name is not one of the accepted ones.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response, out, text21, text21Bytes);



      // The first read takes no lock. The read is repeated under the session lock so that two
      // concurrent requests in one session do not each create a context and overwrite the other's.
      AustinContext ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null)
      {
        synchronized(session)
        {
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null)
          {
            ctx = new AustinContext();
            session.setAttribute("ctx",ctx);
          }
        }
      }

      _writeText(response, out, text22, text22Bytes);

      // The login parameter is read through the wrapper, and the same wrapper is handed to context
      // initialization and to the forward URL built below.
      HttpServletRequest fuzaoReq = new FuzaoRequest(request);
      String fuzaoLogin = StringUtils.checkString(fuzaoReq.getParameter("trigo_login"),null);

      // The context is re-initialized from the request only when the login parameter is present.
      // Without it, the existing session context is used as is.
      if (null != fuzaoLogin) {
        ctx.initializeContextFromRequest(fuzaoReq);
      }

      if (!ctx.getSecurityContext().isValid())
      { String jspForwardUrl;

        jspForwardUrl = null;

        // A return URL is kept only for the secure invoker page or when a login parameter was
        // sent. In every other case null is stored, replacing any URL set earlier.
        if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != fuzaoLogin))
        {
          // Rebuilds the requested address from the URI and the raw query string so that the login
          // flow can send the user back to it.
          jspForwardUrl = fuzaoReq.getRequestURI() + "?" + fuzaoReq.getQueryString();
        }

        ctx.getGUIContext().setJSPForwardURL(jspForwardUrl);


      _writeText(response, out, text23, text23Bytes);

      // Discards the buffered header text so that only the login page's output reaches the client.
      // The return happens before the inner try, so the profiling and database cleanup in its
      // finally block do not run; registration has not happened yet either.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
      }

      try
      {
        // Paired with unregisterThread in the finally block, which runs for every path that gets
        // past this point.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        // The label begun here must equal the one passed to end() in the finally block, which is
        // why both are built from the same page URL.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

// check for view permission on this page; some pages are always allowed,
// Austin-only pages are denied to other users, and help pages are never invalidated.

        boolean secureCheck = (
          (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
          (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
          ctx.getSecurityContext().hasAccess(
          ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) +
          "__view")));

        // Widens the check: these listed pages pass whatever the permission result was.
        secureCheck = (secureCheck ||
          (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
          (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
          (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
          (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT));

        // Narrows it again: a page flagged Austin-only fails when the context's isAustin() is
        // false, even if it passed above.
        secureCheck = (secureCheck &&
          !(ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin())));

        // indexOf equal to 0 means the id starts with the prefix. For example, "HELP_X" gives 0
        // and passes, while "X_HELP_Y" gives 2 and keeps its earlier result.
        if ((!secureCheck) && (ctx.getPageId(subMenu).indexOf("HELP_") == 0))
          secureCheck = true;

        // A failed check only marks the context invalid; this request still goes on to render the
        // page.
        if (!secureCheck)
          ctx.setValid(false);

// remember the current sub menu
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        ctx.getCompanyId();

      _writeText(response, out, text25, text25Bytes);

      _writeText(response, out, text26, text26Bytes);

      _writeText(response, out, text27, text27Bytes);

      _writeText(response, out, text28, text28Bytes);

      // Fills the bold title cell opened by text28. A null message would throw here, and the catch
      // below would then replace the rest of the page with the error response.
      out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));

      _writeText(response, out, text29, text29Bytes);

      // Printed inside the action attribute; String.valueOf turns a null URL into the text "null".
      out.print(String.valueOf(HelpTools.getURL(ctx,ResourceList.HELP_SYSTEM_HELP_SEARCH)));

      _writeText(response, out, text30, text30Bytes);

      _writeText(response, out, text31, text31Bytes);

      _writeText(response, out, text32, text32Bytes);

      _writeText(response, out, text33, text33Bytes);

      _writeText(response, out, text34, text34Bytes);

      _writeText(response, out, text35, text35Bytes);

      _writeText(response, out, text36, text36Bytes);

      _writeText(response, out, text37, text37Bytes);

      _writeText(response, out, text38, text38Bytes);

      _writeText(response, out, text39, text39Bytes);

      _writeText(response, out, text40, text40Bytes);

      _writeText(response, out, text41, text41Bytes);

      _writeText(response, out, text42, text42Bytes);

      _writeText(response, out, text43, text43Bytes);

      _writeText(response, out, text44, text44Bytes);

      _writeText(response, out, text45, text45Bytes);

      _writeText(response, out, text46, text46Bytes);

      _writeText(response, out, text47, text47Bytes);

      _writeText(response, out, text48, text48Bytes);

      _writeText(response, out, text49, text49Bytes);


      }
      // On failure redirect to the static error page, or show the stack trace when enabled
      catch (Throwable ex) {
        // The default error response is a script that sends the top-level window to the static
        // error page. It is built before the reporting try, so it is available even if reporting
        // fails.
        String jsResponse = "<script language=\"JavaScript\">\n" +
					        "top.document.location.href = \"" +
					        Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
					        "</script>\n";
       
			try {
	    		         	      
	      	   // Throwables that are not AustinException are logged here with their stack trace;
	      	   // AustinException goes straight to the response.
	      	   if (!(ex instanceof AustinException)) {
	      	   	   Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
	      	   }
	      		// The stack trace is shown only when the setting is exactly "true" and
	      		// ctx.isAustin() is true. An unset value defaults to "" and keeps the redirect
	      		// script.
	      		if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
		    	// stack trace will be printed 
	      	    CharArrayWriter stackTraceString = new CharArrayWriter(1000);
				PrintWriter      stackTraceWriter = new PrintWriter(stackTraceString);
	      		ex.printStackTrace(stackTraceWriter);
	      		// The formatted stack trace replaces the redirect script as the text that is
	      		// printed.
	      		jsResponse = UtilBean.showError(ctx, stackTraceString.toString());
	      		stackTraceWriter.close();
	      		}
				 
				}
				catch ( Throwable trash) {
					// errors while reporting are ignored
				}
				finally {
					// Being in finally, whichever response was last chosen is printed even if
					// logging or formatting threw.
					out.println(jsResponse);
				}
			
      }
      finally
      {

    // The order matters: profiling must end before dump(), and useTransaction() comes before
    // dump() so that the dumped data falls inside the transaction committed next.
    try
      {
        ctx.getDBContext().cleanUp();
// stop our performance profiling
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

        ctx.getDBContext().useTransaction();

// report performance...
        ctx.getPerfLog().dump();

// commit everything including all of the performance data
        ctx.getDBContext().commit();
      }
      catch (Throwable t)
      {
        // Any failure in the block above rolls back the whole transaction, including the
        // performance data, and is logged both to standard error and to the logger.
        ctx.getDBContext().rollback();
        t.printStackTrace();
        String reportTrouble = "Performance: rollback";

        Logger.getLogger("jsp.footer").error(reportTrouble,t);
      }
      finally
      {
        // Runs whether or not the commit succeeded, so on the normal path cleanUp is called twice,
        // once before profiling ends and once here.
        ctx.getDBContext().cleanUp();
      }

      // Sits after the cleanup try and catch, which catch every throwable, so the thread is
      // unregistered even when the commit fails.
      FuzaoThread.unregisterThread();

      }
// go ahead and setup forwards here
        if(null!=ctx && null!=ctx.getGUIContext() ){
        // A forward requested during the page, through the GUI context, takes precedence over the
        // footer blocks, and the buffered page output is discarded in favor of the target.
        if (ctx.getGUIContext().isJSPForwardSet())
        { 
          StringBuffer sb = new StringBuffer("");
        
          HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
          // Builds the query from the stored parameters: the first pair gets "?" and later pairs
          // get "&". For example, a=1 and b=2 give "?a=1&b=2", in whatever order the HashMap
          // returns them.
          if(null!=jspForwardParams && jspForwardParams.size() >0 ){
            int count = 0;
            java.util.Iterator nameIter = jspForwardParams.entrySet().iterator();
      
            while (nameIter.hasNext())
            {
              Map.Entry entry = (Map.Entry) nameIter.next();
              String key = (String) entry.getKey();
              String value  = (String) entry.getValue();
       
              if(count==0){
                sb.append("?" + key + "=" + value + "");
              }else{
                sb.append("&" + key + "=" + value + "");
              }
              count=count+1;
            }
          
          }
          // The query is encoded as UTF-8 and those bytes are read back as ISO8859-1, one
          // character per byte. ASCII is unchanged, but "é" (UTF-8 bytes C3 A9) becomes the two
          // characters "Ã©" in the target string.
          String jspForwardTarget = ctx.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"),"ISO8859-1");
          // Clears the stored URL so that a later request in the same session does not repeat this
          // forward.
          ctx.getGUIContext().setJSPForwardURL(null);
        
          // Clearing first drops the buffered page so only the target's output is sent, and
          // returning skips the footer blocks.
          out.clear();
          pageContext.forward(jspForwardTarget);
          return;
        }

      }
      // Written only when no forward was pending.
      _writeText(response, out, text50, text50Bytes);

      _writeText(response, out, text51, text51Bytes);

      _writeText(response, out, text52, text52Bytes);

    }
    catch (Throwable t)
    {
      // popBody returns the enclosing writer, so this loop unwinds any nested body writers until
      // out is the top-level writer again.
      while ((out != null) && (out != outTarget))
      {
        out = pageContext.popBody();
      }

      // Every throwable not handled above ends here, including IOException from clear() or from a
      // forward, and is passed to the page context's exception handling.
      pageContext.handlePageException(t);
    }
  }
}
