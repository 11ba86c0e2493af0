/*
 * Renders a read-only help page on creating a catalog within an aggregation feed, served as a
 * servlet on WebLogic's JSP base class. _jspService sets no-cache headers, gets or creates the
 * session-scoped AustinContext, and forwards to the login page when its security context is
 * invalid. It then checks page access, writes the page header with a localized title and a search
 * URL, and writes the help text. A finally block closes the performance log and commits or rolls
 * back the context's database work, and the request may then be forwarded to a URL stored in the
 * GUI context. Static text goes through writeText, which sends pre-encoded ISO-8859-1 bytes when
 * the response charset allows it and prints the string otherwise; _isStale and _staticIsStale
 * report whether the page or any of its four included fragments has gone stale.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * Stateless apart from static fields, so one instance can serve concurrent requests. All
 * per-request state lives in _jspService locals, the session and the AustinContext.
 */
public final class __catalog_aggregation_help extends JspBase implements StaleIndicator {

    /**
     * Identifies this page to ResourceList-keyed lookups: the page URL for thread registration and
     * the performance-log label, the page id for the view-access check, the Austin-only flag and
     * the GUI context's current submenu. It is static and not final, so a change here is seen by
     * every request.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_CREATE_CATALOG;
    // CVS Information
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/catalog_aggregation_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    /**
     * Cleared by getBytes if the encoding name is unsupported, which sends every block down
     * writeText's print path. It must be declared above the first block field: static initializers
     * run in text order, so a later `= true` would overwrite a false set while encoding earlier
     * blocks.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to pre-encode every block. It must stay one of the names hasEncodingChanged
     * accepts, or the byte path could send bytes that don't match the response charset.
     */
    private static final String  originalEncoding = "ISO8859_1";
    private static final String  block0Text = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n\n";
    /**
     * Each blockNText holds a stretch of static page text, and blockNBytes holds the same text
     * encoded once at class load. _jspService always passes the pair together, so editing one
     * without the other makes the two output paths differ.
     */
    private static final byte[]  block0Bytes = getBytes(block0Text);

    /**
     * The many newline-only blocks carry the line breaks between directives and scriptlets. They
     * add whitespace to the response and nothing else.
     */
    private static final String  block1Text = "\n";
    private static final byte[]  block1Bytes = getBytes(block1Text);

    private static final String  block2Text = "\n";
    private static final byte[]  block2Bytes = getBytes(block2Text);

    private static final String  block3Text = "\n";
    private static final byte[]  block3Bytes = getBytes(block3Text);

    private static final String  block4Text = "\n";
    private static final byte[]  block4Bytes = getBytes(block4Text);

    private static final String  block5Text = "\n";
    private static final byte[]  block5Bytes = getBytes(block5Text);

    private static final String  block6Text = "\n";
    private static final byte[]  block6Bytes = getBytes(block6Text);

    private static final String  block7Text = "\n\n";
    private static final byte[]  block7Bytes = getBytes(block7Text);

    private static final String  block8Text = "\n";
    private static final byte[]  block8Bytes = getBytes(block8Text);

    private static final String  block9Text = "\n\n\n";
    private static final byte[]  block9Bytes = getBytes(block9Text);

    private static final String  block10Text = "\n";
    private static final byte[]  block10Bytes = getBytes(block10Text);

    private static final String  block11Text = "\n";
    private static final byte[]  block11Bytes = getBytes(block11Text);

    private static final String  block12Text = "\n";
    private static final byte[]  block12Bytes = getBytes(block12Text);

    private static final String  block13Text = "\n";
    private static final byte[]  block13Bytes = getBytes(block13Text);

    private static final String  block14Text = "\n";
    private static final byte[]  block14Bytes = getBytes(block14Text);

    private static final String  block15Text = "\n";
    private static final byte[]  block15Bytes = getBytes(block15Text);

    private static final String  block16Text = "\n";
    private static final byte[]  block16Bytes = getBytes(block16Text);

    private static final String  block17Text = "\n";
    private static final byte[]  block17Bytes = getBytes(block17Text);

    private static final String  block18Text = "\n";
    private static final byte[]  block18Bytes = getBytes(block18Text);

    private static final String  block19Text = "\n\n";
    private static final byte[]  block19Bytes = getBytes(block19Text);

    private static final String  block20Text = "\n\n";
    private static final byte[]  block20Bytes = getBytes(block20Text);

    private static final String  block21Text = "\n";
    private static final byte[]  block21Bytes = getBytes(block21Text);

    private static final String  block22Text = "\n";
    private static final byte[]  block22Bytes = getBytes(block22Text);

    private static final String  block23Text = "\n";
    private static final byte[]  block23Bytes = getBytes(block23Text);

    private static final String  block24Text = "\n";
    private static final byte[]  block24Bytes = getBytes(block24Text);

    private static final String  block25Text = "\n\n";
    private static final byte[]  block25Bytes = getBytes(block25Text);

    private static final String  block26Text = "\n";
    private static final byte[]  block26Bytes = getBytes(block26Text);

    private static final String  block27Text = "\n";
    private static final byte[]  block27Bytes = getBytes(block27Text);

    /**
     * Ends inside an open `<b>` in the title cell; _jspService prints the localized help intro
     * right after this block, and block29 closes the tag.
     */
    private static final String  block28Text = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[]  block28Bytes = getBytes(block28Text);

    /**
     * Ends inside the quoted action attribute of the search form, so the search URL printed after
     * it lands in that attribute. The whole search table sits inside an HTML comment in the
     * emitted markup.
     */
    private static final String  block29Text = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[]  block29Bytes = getBytes(block29Text);

    private static final String  block30Text = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[]  block30Bytes = getBytes(block30Text);

    /**
     * The body of the help article as one block, written in a single writeText call.
     */
    private static final String  block31Text = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I create a catalog?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nCatalogs can be created from many areas of the application. One of them is within an aggregation feed.\n<br>\n<br>\nTo create a new catalog during a syndication, click the New button at the right of the step.\nThe following steps are required in order to create a new catalog:\n<ul>\n<li>Catalog Specification\n<li>Name\n<li>Category Tree\n</ul>\n<br>\n<br>\n<b>Catalog Specification</b><br>\nThe first step in creating a catalog is to build its specification. In the same way that a file specification\ndefines a data source, a catalog specification is used to define the data fields within a catalog.\nClick New to create a new catalog specification.\n<br>\n<br>\nSince it is obvious that this time, a catalog specification is being built, the first step in the process\nis selected by default.\n<br>\n<br>\nThe second step involves entering a name for that catalog specification. Note: Make sure to replace\nany name already entered, as in some instance, the application will suggest the last name entered\nby default, in occurrence in this case the file specification.\n<br>\n<br>\nThe third step is to select a \"Link Type\". Link type refers to a very powerful feature of Catalogix that\nallows catalogs to be linked in a Master-Child fashion, or more visually in a Master-Customer/Buyer\nSpecific fashion. What this means is that it is possible to build a master catalog and subsequently\nbuild one or multiple linked catalogs that will inherit all the fields of the master catalog but that\ncan hold their own unique \"custom\" fields.\n<br>\n<br>\nAn example of this is a supplier that has one set of items for all its buyers, but that has a\ndifferent pricing scheme for each of them. The optimal setup would then be to create one master\ncatalog that contains all items, with all common attributes, and give it a generic name such as\n\"Master Catalog\". Then, the supplier would create as many \"linked\" catalogs as it has buyers and\nspecify only ONE field in their specification, the Price. This way, whenever a modification is\nbrought to an attribute like the short description, the update has to be made only once to the\nmaster and all buyer-specific automatically inherit the change. If the supplier wishes to apply\na promotion to only one buyer, then only that buyer-specific catalog need to be updated, with no\nmodification to the master catalog.\n<br>\n<br>\nThe last step of creating a master catalog specification is to provide details on the field structure\nof the catalog. The step is extremely similar to providing the same information for a file specification,\nwith a few subtle differences.\n<br>\n<br>\nA catalog specification can contain as many fields as necessary. In our example, the catalog contains all\nthe fields available in the sample file, and an additional Image field that is assumed to be populated through\na second feed (not described here).\n<br>\n<br>\nAs with a file specification, it is possible to define a variety of properties for each of the\nfields that are built into the specification.  Everything from the field's data type to its minimum\nand maximum lengths can be specified.  It is also possible to change the order of the attributes within\nthe catalog using the little up/down arrows.\n<br>\n<br>\nIt is also required to identify the field that will act as the Primary Key. A primary key is a field\nthat will contain data that is unique across the catalog. For example, a primary key could be the part\nnumber if it is guaranteed that all items added to the catalog have a different part number. The primary\nkey is heavily used by Catalogix to perform operations to a catalog, particularly when applying updates.\nIn addition, basic and detailed views must be defined. Whenever an item is displayed within Catalogix, it will\neither display the attributes selected in basic view or in detailed view.\nTo save the catalog specification, click Save, then Close, then Back to Create Catalog.\nSelect the newly created catalog specification, then click Select.\n<br>\n<br>\n<b>Name</b><br>\nA name for the new catalog is required. Since this is a master catalog, give it an appropriate name\nsuch as \"Master Catalog\", then click on Create Catalog.\n<br>\n<br>\n<b>Category Tree</b><br>\nFinally, it is necessary to provide information on the category tree structure that will be used by the catalog.\nThis is another very strong feature of the application. Within Catalogix, catalogs and category trees\nare two completely independent entities. This means that it is possible to build one or many catalogs\nwithout any information relative to the categorization of the items in it. It is equally possible to\nbuild one or multiple empty category trees without any item belonging to any of its categories.  Once\nthis work is done, it is possible to \"associate\" catalogs and category trees in a \"many-to-many\" fashion.\nThis means that a catalog can use multiple category trees, and a category tree can be used by many catalogs!\nAlthough this may at first seem like a very abstract concept, it is actually quite useful.\nFor example, using this feature, it is easy to maintain a catalog that needs to be categorized\nusing a standard taxonomy like UN/SPSC and a custom taxonomy, with the two categorization schemes\nbeing completely independent one from another. This means that at any single moment, the same catalog\ncan be \"viewed\" in two different ways: through a standard UN/SPSC categorization and through a custom\ncategorization. In addition, the second aspect of this feature allows the standard UN/SPSC category tree\nto be used with other catalogs, without having to redo the work of building the category tree.\n<br>\n<br>\nThe flow of creating a catalog and applying category trees goes somewhat like this.\n<ul>\n<li>First, a catalog is created and populated with items.\n<li>Second, a first category tree is built, independently of the catalog (at this point, none of the items\nhave been associated to any category).\n<li>Third, a second category tree is built, again independently of the catalog (and of the first category tree).\n<li>Then, an association is made between the catalog and the first category tree.\n</ul>\n<br>\n<br>\nAll items within the catalog appear as uncategorized and must be assigned a category. Once this work is done,\nthe catalog can be viewed using the first category tree and all items properly categorized. Then, the second\ncategory tree can be associated to the catalog, without having any effect on the work done with\nthe first category tree. All items thus appear uncategorized with respect to this second category tree\n(but are categorized in the first category tree) and must be categorized. Once this work is done, the\ncatalog can be viewed using this second category tree and all items properly categorized. It is then\npossible to view the catalog using the first category tree, then the second, and switch by the simple\nclick of a button.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[]  block31Bytes = getBytes(block31Text);

    private static final String  block32Text = "\n";
    private static final byte[]  block32Bytes = getBytes(block32Text);

    private static final String  block33Text = "\n";
    private static final byte[]  block33Bytes = getBytes(block33Text);

    private static final String  block34Text = "\n";
    private static final byte[]  block34Bytes = getBytes(block34Text);

    private static final String  block35Text = "\n";
    private static final byte[]  block35Bytes = getBytes(block35Text);

    private static final String  block36Text = "\n";
    private static final byte[]  block36Bytes = getBytes(block36Text);

    private static final String  block37Text = "\n";
    private static final byte[]  block37Bytes = getBytes(block37Text);

    private static final String  block38Text = "\n";
    private static final byte[]  block38Bytes = getBytes(block38Text);

    /**
     * Adds an empty paragraph as bottom spacing below the article, ahead of the remaining newline
     * blocks.
     */
    private static final String  block39Text = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[]  block39Bytes = getBytes(block39Text);

    private static final String  block40Text = "\n";
    private static final byte[]  block40Bytes = getBytes(block40Text);

    private static final String  block41Text = "\n";
    private static final byte[]  block41Bytes = getBytes(block41Text);

    private static final String  block42Text = "\n";
    private static final byte[]  block42Bytes = getBytes(block42Text);

    private static final String  block43Text = "\n";
    private static final byte[]  block43Bytes = getBytes(block43Text);

    private static final String  block44Text = "\n";
    private static final byte[]  block44Bytes = getBytes(block44Text);

    private static final String  block45Text = "\n";
    private static final byte[]  block45Bytes = getBytes(block45Text);

    private static final String  block46Text = "\n";
    private static final byte[]  block46Bytes = getBytes(block46Text);

    private static final String  block47Text = "\n";
    private static final byte[]  block47Bytes = getBytes(block47Text);

    private static final String  block48Text = "\n\n";
    private static final byte[]  block48Bytes = getBytes(block48Text);

    private static final String  block49Text = "\n";
    private static final byte[]  block49Bytes = getBytes(block49Text);

    private static final String  block50Text = "\n";
    private static final byte[]  block50Bytes = getBytes(block50Text);

    private static final String  block51Text = "\n";
    private static final byte[]  block51Bytes = getBytes(block51Text);

    private static final String  block52Text = "\n";
    private static final byte[]  block52Bytes = getBytes(block52Text);

    /**
     * Lets the container decide whether to reload the page. It returns true at the first resource
     * the StaleChecker reports as stale and false only when all five pass.
     */
    public boolean _isStale() {
        // The cast requires the servlet context to implement StaleChecker; a context that doesn't
        // would throw ClassCastException here.
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        String serveDate = null;
        long ts = 0L;
        // The first check is the page itself; the next four are the fragments it includes. Each
        // call passes the resource path, a stored timestamp, a version string and a time zone
        // straight to the checker.
        if (sc.isResourceStale("/help/aggregation/catalog_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same five checks as _isStale, but the checker is passed in, so it can be called without a
     * servlet instance or config.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        String serveDate = null;
        long ts = 0L;
        if (sc.isResourceStale("/help/aggregation/catalog_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Takes the byte path only if the bytes were encoded at load time and the response still
     * reports a Latin-1-compatible charset. In that case the pre-encoded bytes go straight to the
     * writer, which must be a ByteWriter for the cast to succeed. Otherwise the string is printed
     * and converted by the writer. When encodedBytesOk is false the byte array may be null, but it
     * is never read on that path.
     */
    private static void writeText(ServletResponse servletResponse, JspWriter jspWriter, String text, byte[] utf8bytes) throws IOException
    {
        if(encodedBytesOk && !hasEncodingChanged(servletResponse))
            ((ByteWriter)jspWriter).write(utf8bytes, text);
        else
            jspWriter.print(text);
    }

    /**
     * Returns false only for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other
     * value returns true, including null or, for example, UTF-8, and that sends the caller to
     * print.
     */
    private static boolean hasEncodingChanged(ServletResponse servletResponse)
    {
      String newEncoding =  servletResponse.getCharacterEncoding();
      if("ISO-8859-1".equals(newEncoding) || "Cp1252".equals(newEncoding) ||
        "ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding))
      {
        return false;
      }

      // Only reached when the first test failed, so this comparison is always false and control
      // falls to the final return.
      if("ISO8859_1".equals(newEncoding))
      {
        return false;
      }

      return true;
    }

    /**
     * Runs once per block at class load. On an unsupported encoding it returns null and clears
     * encodedBytesOk, so no caller reads a null array.
     */
    private static byte[] getBytes(String s)
    {
      byte[] utf8bytes = null;
      try
      {
        utf8bytes = s.getBytes(originalEncoding);
      }
      catch(UnsupportedEncodingException e)
      {
        encodedBytesOk = false;
      }
      return utf8bytes;
    }

    /**
     * The order matters: headers and the context come before any real output, the login check
     * before the access check, and the page body inside the try whose finally releases per-request
     * resources. A pending GUI forward is honoured only after that cleanup, and only then are the
     * closing blocks written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = (Object)this;
        PageContext pageContext = null;
        HttpSession session = null;
        // Asks for a session and an 8192-character buffer with auto-flush on. The buffer is why
        // the later out.clear() calls can still discard output written so far.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the top-level writer so the outer catch can pop any nested body writers back to it
        // before handling the error.
        JspWriter _originalOut = out;
        // Creates a session if none exists, so session is never null below.
        session = request.getSession(true);
        try {

writeText(response, out, "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n\n",block0Bytes);

writeText(response, out, "\n",block1Bytes);

writeText(response, out, "\n",block2Bytes);

writeText(response, out, "\n",block3Bytes);

writeText(response, out, "\n",block4Bytes);

writeText(response, out, "\n",block5Bytes);

writeText(response, out, "\n",block6Bytes);

writeText(response, out, "\n\n",block7Bytes);

writeText(response, out, "\n",block8Bytes);

writeText(response, out, "\n\n\n",block9Bytes);

writeText(response, out, "\n",block10Bytes);

writeText(response, out, "\n",block11Bytes);

writeText(response, out, "\n",block12Bytes);

writeText(response, out, "\n",block13Bytes);

writeText(response, out, "\n",block14Bytes);

writeText(response, out, "\n",block15Bytes);

writeText(response, out, "\n",block16Bytes);

writeText(response, out, "\n",block17Bytes);

writeText(response, out, "\n",block18Bytes);


// Sets the no-cache headers while nothing has been flushed; headers set after the buffer is
// committed would be ignored.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");

writeText(response, out, "\n\n",block19Bytes);

writeText(response, out, "\n\n",block20Bytes);

  // writeText reads the response's character encoding on every call. Whatever encoding the
  // response reports after this line decides whether the later blocks use the byte path.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

writeText(response, out, "\n",block21Bytes);

   // Stays null on this page, so the error handler falls back to the "jsp.footer" logger.
   Logger L = null;

   // Process context initialization, security and linking checks for page accesses
   AustinContext ctx = (AustinContext)session.getAttribute("ctx");

   // Checks again under the session lock, so two concurrent requests from one session can't each
   // create and store a different context. Without the inner check the later request would replace
   // the first one's context.
   if(ctx == null) {
      synchronized(session) {
         ctx = (AustinContext)session.getAttribute("ctx");
         if(ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
         }
      }
   }

writeText(response, out, "\n",block22Bytes);

   // Special handling for the login page, which needs to initialize the ctx from the HTTP form parameters
   FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
   // Reads the login parameter through the FuzaoRequest wrapper; only a non-null result triggers
   // loading the context from the request.
   String login_param = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
   if(null != login_param) {
       ctx.initializeContextFromRequest(fuzaoRequest);
   }

   // Check if the context is valid and forward to the login page if it is not.
   if(!ctx.getSecurityContext().isValid()) {
       String urlToDirect = null;
       // Records the current URI and query as the URL to come back to after login, but only for
       // the secure-invoker page or a login post. In every other case null is stored, which clears
       // any earlier forward URL.
       if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
           null != login_param)
       {
           //User can not continue without re-authenticating, so we direct
           //to enter login page with these back params.
           urlToDirect = fuzaoRequest.getRequestURI() + "?" +
                         fuzaoRequest.getQueryString();
       }
       ctx.getGUIContext().setJSPForwardURL(urlToDirect);

writeText(response, out, "\n",block23Bytes);
// Discards the buffered newlines so the forwarded login page starts with an empty body. This only
// works because the 8192-character buffer hasn't been flushed yet.
out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
   }

   // Check if the current submenu is allowed and mark the context invalid if it is not
   try {
       // Registers the page URL with the current thread; the finally block's unregisterThread
       // always undoes it, even on error.
       FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
       ctx.getPerfLog().reset();
       // Starts timing under "Page::" plus the page URL. The finally block ends it with the same
       // label, so the two strings must stay identical.
       ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
       // Denied only when the page is not one of the listed exempt pages and the user lacks the
       // view action whose id is built from the page id plus "__view". For example, page id "X" is
       // looked up as "X__view".
       boolean link_denied =  ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                               (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                               !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view") )&&
                               (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                               (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                               (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                               (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

      // True when the page is flagged Austin-only and the current context is not Austin.
      boolean austin_only = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

      if (link_denied || austin_only) {
          // Only pages whose id does not start with "HELP_" get their context invalidated. For
          // help pages a denial or an Austin-only mismatch still lets the page render.
          if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {   // don't do check for any help jsps
              ctx.setValid(false);
          }
      }

      // Update the context.
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      ctx.getCompanyId();

writeText(response, out, "\n\n",block25Bytes);

writeText(response, out, "\n",block26Bytes);

writeText(response, out, "\n",block27Bytes);

writeText(response, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>",block28Bytes);

// The localized help intro goes through print rather than the byte path, because its text is only
// known at request time.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));

writeText(response, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='",block29Bytes);

// Builds the search page URL from the context and inserts it into the form's action attribute
// opened at the end of block29.
out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));

writeText(response, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>",block30Bytes);

writeText(response, out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I create a catalog?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nCatalogs can be created from many areas of the application. One of them is within an aggregation feed.\n<br>\n<br>\nTo create a new catalog during a syndication, click the New button at the right of the step.\nThe following steps are required in order to create a new catalog:\n<ul>\n<li>Catalog Specification\n<li>Name\n<li>Category Tree\n</ul>\n<br>\n<br>\n<b>Catalog Specification</b><br>\nThe first step in creating a catalog is to build its specification. In the same way that a file specification\ndefines a data source, a catalog specification is used to define the data fields within a catalog.\nClick New to create a new catalog specification.\n<br>\n<br>\nSince it is obvious that this time, a catalog specification is being built, the first step in the process\nis selected by default.\n<br>\n<br>\nThe second step involves entering a name for that catalog specification. Note: Make sure to replace\nany name already entered, as in some instance, the application will suggest the last name entered\nby default, in occurrence in this case the file specification.\n<br>\n<br>\nThe third step is to select a \"Link Type\". Link type refers to a very powerful feature of Catalogix that\nallows catalogs to be linked in a Master-Child fashion, or more visually in a Master-Customer/Buyer\nSpecific fashion. What this means is that it is possible to build a master catalog and subsequently\nbuild one or multiple linked catalogs that will inherit all the fields of the master catalog but that\ncan hold their own unique \"custom\" fields.\n<br>\n<br>\nAn example of this is a supplier that has one set of items for all its buyers, but that has a\ndifferent pricing scheme for each of them. The optimal setup would then be to create one master\ncatalog that contains all items, with all common attributes, and give it a generic name such as\n\"Master Catalog\". Then, the supplier would create as many \"linked\" catalogs as it has buyers and\nspecify only ONE field in their specification, the Price. This way, whenever a modification is\nbrought to an attribute like the short description, the update has to be made only once to the\nmaster and all buyer-specific automatically inherit the change. If the supplier wishes to apply\na promotion to only one buyer, then only that buyer-specific catalog need to be updated, with no\nmodification to the master catalog.\n<br>\n<br>\nThe last step of creating a master catalog specification is to provide details on the field structure\nof the catalog. The step is extremely similar to providing the same information for a file specification,\nwith a few subtle differences.\n<br>\n<br>\nA catalog specification can contain as many fields as necessary. In our example, the catalog contains all\nthe fields available in the sample file, and an additional Image field that is assumed to be populated through\na second feed (not described here).\n<br>\n<br>\nAs with a file specification, it is possible to define a variety of properties for each of the\nfields that are built into the specification.  Everything from the field's data type to its minimum\nand maximum lengths can be specified.  It is also possible to change the order of the attributes within\nthe catalog using the little up/down arrows.\n<br>\n<br>\nIt is also required to identify the field that will act as the Primary Key. A primary key is a field\nthat will contain data that is unique across the catalog. For example, a primary key could be the part\nnumber if it is guaranteed that all items added to the catalog have a different part number. The primary\nkey is heavily used by Catalogix to perform operations to a catalog, particularly when applying updates.\nIn addition, basic and detailed views must be defined. Whenever an item is displayed within Catalogix, it will\neither display the attributes selected in basic view or in detailed view.\nTo save the catalog specification, click Save, then Close, then Back to Create Catalog.\nSelect the newly created catalog specification, then click Select.\n<br>\n<br>\n<b>Name</b><br>\nA name for the new catalog is required. Since this is a master catalog, give it an appropriate name\nsuch as \"Master Catalog\", then click on Create Catalog.\n<br>\n<br>\n<b>Category Tree</b><br>\nFinally, it is necessary to provide information on the category tree structure that will be used by the catalog.\nThis is another very strong feature of the application. Within Catalogix, catalogs and category trees\nare two completely independent entities. This means that it is possible to build one or many catalogs\nwithout any information relative to the categorization of the items in it. It is equally possible to\nbuild one or multiple empty category trees without any item belonging to any of its categories.  Once\nthis work is done, it is possible to \"associate\" catalogs and category trees in a \"many-to-many\" fashion.\nThis means that a catalog can use multiple category trees, and a category tree can be used by many catalogs!\nAlthough this may at first seem like a very abstract concept, it is actually quite useful.\nFor example, using this feature, it is easy to maintain a catalog that needs to be categorized\nusing a standard taxonomy like UN/SPSC and a custom taxonomy, with the two categorization schemes\nbeing completely independent one from another. This means that at any single moment, the same catalog\ncan be \"viewed\" in two different ways: through a standard UN/SPSC categorization and through a custom\ncategorization. In addition, the second aspect of this feature allows the standard UN/SPSC category tree\nto be used with other catalogs, without having to redo the work of building the category tree.\n<br>\n<br>\nThe flow of creating a catalog and applying category trees goes somewhat like this.\n<ul>\n<li>First, a catalog is created and populated with items.\n<li>Second, a first category tree is built, independently of the catalog (at this point, none of the items\nhave been associated to any category).\n<li>Third, a second category tree is built, again independently of the catalog (and of the first category tree).\n<li>Then, an association is made between the catalog and the first category tree.\n</ul>\n<br>\n<br>\nAll items within the catalog appear as uncategorized and must be assigned a category. Once this work is done,\nthe catalog can be viewed using the first category tree and all items properly categorized. Then, the second\ncategory tree can be associated to the catalog, without having any effect on the work done with\nthe first category tree. All items thus appear uncategorized with respect to this second category tree\n(but are categorized in the first category tree) and must be categorized. Once this work is done, the\ncatalog can be viewed using this second category tree and all items properly categorized. It is then\npossible to view the catalog using the first category tree, then the second, and switch by the simple\nclick of a button.\n      </p>\n    </td>\n  </tr>\n</table>\n\n",block31Bytes);

writeText(response, out, "\n",block32Bytes);

writeText(response, out, "\n",block33Bytes);

writeText(response, out, "\n",block34Bytes);

writeText(response, out, "\n",block35Bytes);

writeText(response, out, "\n",block36Bytes);

writeText(response, out, "\n",block37Bytes);

writeText(response, out, "\n",block38Bytes);

writeText(response, out, "\n\n\n\n            <p>&nbsp;</p>\n",block39Bytes);

writeText(response, out, "\n",block40Bytes);

writeText(response, out, "\n",block41Bytes);

writeText(response, out, "\n",block42Bytes);

writeText(response, out, "\n",block43Bytes);

writeText(response, out, "\n",block44Bytes);

writeText(response, out, "\n",block45Bytes);

writeText(response, out, "\n",block46Bytes);

writeText(response, out, "\n",block47Bytes);

writeText(response, out, "\n\n",block48Bytes);

writeText(response, out, "\n",block49Bytes);


   } catch(Throwable t) {
       // prepare the error page script to show
       String scriptStr = "<script language=\"JavaScript\">\n"+
                          "top.document.location.href = \"" +
                          Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
                          "</script>\n";
       try {
           // Logs only exceptions that are not AustinException.
           if(!(t instanceof AustinException)) {
               Logger errorLog = L;
               if (null == errorLog) errorLog = Logger.getLogger("jsp.footer");
               errorLog.error("Not an AustinException", t);
           }

           // The stack trace is shown only when the configuration value exception_visible is
           // exactly "true" and the context is Austin. An unset value defaults to "", which fails
           // the test.
           if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
               CharArrayWriter cout = new CharArrayWriter(1000);
               PrintWriter pw = new PrintWriter(cout);
               t.printStackTrace(pw);
               scriptStr = UtilBean.showError(ctx, cout.toString());
               pw.close();
           }
       } catch (Throwable t1) {
           // Unfortunately we can't do much here - most of the stuff doesn't work.
       } finally {
          // Runs whether or not the reporting steps above succeeded, so some script always reaches
          // the client after an error.
          out.println(scriptStr);
       }
   } finally {
       // Order: first drop the page's database state, then stop timing, then open a transaction,
       // write the performance log, and commit it. Any failure rolls back and is logged. The inner
       // finally always calls cleanUp again.
       try {
    	   ctx.getDBContext().cleanUp();
           ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
           ctx.getDBContext().useTransaction();
           ctx.getPerfLog().dump();
           ctx.getDBContext().commit();
       } catch(Throwable t1) {
           ctx.getDBContext().rollback();
           t1.printStackTrace();
           Logger.getLogger("jsp.footer").error("Performance: rollback", t1);
       } finally {
         ctx.getDBContext().cleanUp();
       }
       // Pairs with registerJSP and runs on success and on error alike.
       FuzaoThread.unregisterThread();
   }

 // Runs after the database cleanup, so a forward requested during rendering only takes effect once
 // this request's resources are released. The return below skips the closing blocks.
 if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
    // set of parameters to pass in URL
    StringBuffer nameValParams = new StringBuffer("");
    // Each map entry becomes one name=value pair. The first pair gets "?" and later ones "&":
    // {a=1, b=2} becomes "?a=1&b=2", though HashMap iteration order isn't fixed.
    HashMap redirParams = ctx.getGUIContext().getJSPForwardParams();
    if(null != redirParams && redirParams.size() > 0) {
        Map.Entry redirParam = null;
        String redirParamName = null;
        String redirParamVal = null;
        int pos = 0;

        // Iterate through parameters and build URL string
        Set paramSet = redirParams.entrySet();
        Iterator i = paramSet.iterator();
        while(i.hasNext()) {
            redirParam = (Map.Entry)i.next();
            redirParamName = (String)redirParam.getKey();
            redirParamVal = (String)redirParam.getValue();
            if (pos == 0) {        // First Param
               nameValParams.append("?" + redirParamName + "=" + redirParamVal + "");
            } else {
               nameValParams.append("&" + redirParamName + "=" + redirParamVal + "");
            }
            pos++;
        }

    }
    // Encodes the parameter string as UTF-8 and reads those bytes back as ISO8859-1. ASCII is
    // unchanged, while each non-ASCII character becomes one character per UTF-8 byte; for example,
    // "é" becomes two characters with codes 0xC3 and 0xA9.
    String urlPlusParams = (ctx.getGUIContext().getJSPForwardURL() + new String(nameValParams.toString().getBytes("UTF-8"), "ISO8859-1"));
    // Cleared before forwarding, so a later request using the same context doesn't forward again.
    ctx.getGUIContext().setJSPForwardURL(null); // clear the forward URL
    // Drops the output buffered so far, so the forward target writes to an empty body.
    out.clear();
    pageContext.forward(urlPlusParams);
    return;
 }

// Closing newline blocks, written only when no forward took place.
writeText(response, out, "\n",block50Bytes);

writeText(response, out, "\n",block51Bytes);

writeText(response, out, "\n",block52Bytes);

        } catch (Throwable t) {
            while (out != null && out != _originalOut) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
