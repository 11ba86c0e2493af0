/*
 * Serves a static help page about category attributes to a signed-in user. The request path in
 * _jspService writes fixed text blocks through _writeText, sets no-cache headers and the content
 * type, and gets or creates the per-session AustinContext. If the security context is invalid it
 * forwards to the login page. Otherwise it registers the page on the current thread and starts a
 * performance entry. It then writes a header holding a localized title, followed by the help body.
 * A finally block ends the performance entry, commits or rolls back database work, and unregisters
 * the thread, and the page may then forward to a URL stored in the context. The text blocks are
 * kept both as strings and as byte arrays built once when the class loads. The static flag
 * _WL_ENCODED_BYTES_OK, shared by all requests, decides whether those bytes may be used, and the
 * two staleness methods report whether the page or its included fragments changed.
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
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;


/**
 * Holds no instance fields, so one instance can serve concurrent requests; every field is static
 * and either constant or set only during class initialization.
 */
public final class __category_attributes_content_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page identifier shared by every request. It is used to look up the page URL and page id, to
	 * key the performance entry, and in the access checks. Because it is static and not final,
	 * changing it affects all requests at once.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_CAT_ATTRIB;   

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/category_attributes_content_help.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Gets the container's StaleChecker by casting the servlet context and returns true at the
     * first resource reported stale. The page itself is checked first, then each included
     * fragment, and each check passes a recorded modification stamp, a server version and a time
     * zone.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker _stale =
            (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        weblogic.servlet.jsp.StaleIndicator _si = null;
        long _lastModified = 0;
        if (_stale.isResourceStale("/help/content/category_attributes_content_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        return false;
    }

    /**
     * Runs the same five checks as _isStale against a checker supplied by the caller, so the
     * container can test staleness without an instance; the two resource lists must stay
     * identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stale) {
        weblogic.servlet.jsp.StaleIndicator _si = null;
        long _lastModified = 0;
        if (_stale.isResourceStale("/help/content/category_attributes_content_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        if (_stale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	    return true;
        return false;
    }

    // Writes the pre-encoded bytes while the encoding is unchanged, otherwise prints the text
    private static void _writeText(javax.servlet.ServletResponse resp, 
            javax.servlet.jsp.JspWriter writer, String text, byte[] bytes) throws java.io.IOException {
        // The byte path needs both a successful byte conversion at class load and a response
        // encoding whose bytes mean the same text. If either fails, print lets the writer encode
        // the string itself. The cast assumes the container's writer implements ByteWriter.
        if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
            ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes,text);
        else
            writer.print(text);
    }

    //Returns true if the encoding has been changed OR we do not know
    //what the encoding is.
    private static boolean _hasEncodingChanged( javax.servlet.ServletResponse resp)
    {
        // getCharacterEncoding may return null, which matches none of the names, so the method
        // returns true and the text path is taken. For example, "UTF-8" also gives true, while
        // "ISO-8859-1" gives false and the prebuilt bytes are written.
        String ce = resp.getCharacterEncoding();
        if("ISO-8859-1".equals(ce) || "Cp1252".equals(ce) || "ISO8859_1".equals(ce) || "ASCII".equals(ce))
            return false;
        if("ISO8859_1".equals(ce))
            return false;
        return true;    //encoding has changed
    }
    
    /**
     * Encoding used to build every block's byte array; the bytes are only correct for responses
     * whose encoding _hasEncodingChanged accepts as unchanged.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Called from the static initializer of each block's byte field. If the encoding is
     * unsupported it returns null and clears _WL_ENCODED_BYTES_OK, so _writeText never
     * dereferences the null array.
     */
    private static byte[] _getBytes(String s)
    {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException e){
            _WL_ENCODED_BYTES_OK = false;
        }
        return null;
    }
    
    /**
     * Its initializer runs before the block fields below because static fields initialize in
     * textual order. If this declaration moved below them, the value true would be assigned after
     * any failed conversion and would overwrite the cleared flag.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * HTML comment written first in every response, ahead of any markup.
     */
    private static final String _wl_block0 = "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Software 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Software.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n\n";
    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    /**
     * Defines two client-side functions, then opens the title table. The block ends inside a bold
     * cell, so the localized title printed next becomes the bold page heading. isStringValid
     * rejects null and the empty string, and search_text upper-cases the keyword before
     * submitting.
     */
    private static final String _wl_block25 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    /**
     * Ends just after the opening quote of the search form's action attribute; the search URL
     * printed next fills it and block 27 closes the quote. The whole search table sits inside an
     * HTML comment, so browsers do not render it.
     */
    private static final String _wl_block26 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n\n";
    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    /**
     * Help body: a subtitle, explanatory paragraphs, and two figures whose image paths are
     * relative to the page's own URL.
     */
    private static final String _wl_block31 ="\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>Category Attributes</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nThe <b>\"details\"</b> icon next to a category's name, when browsing the tree, is a users link to modifying that category's\nattributes and category-specific attributes.\n<br>\n<br>\n<b>Category attributes</b><br>\nAllow the user to create attributes for a category within the category tree itself. If, for example, all items within a\ncategory are a particular type of product, such as computer printers, and are made by a particular manufacturer, such as\nJoe's printers, then the user could build a category specification that would include the attributes \"Brand\" and \"Product.\"\nThe user could also build in an image attribute that would allow an image to be associated with the category name. Using\nattributes such as these will enrich the content stored within product catalogs. These become most useful when the catalog is\nexported for distribution/syndication.\n<br>\n<br>\nThe circled portion of the figure below highlights where the category attributes are stored and maintained.\n<br>\n<br>\n    </td>\n  </tr>\n  <tr>\n    <td>\n      <img src='../images/content/Cat_Tree_Build4.gif' border='0' width='783' height='408'>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n<b>Category-specific attributes</b><br>\nThey can also add to the richness of your catalog content. These types of attributes allow the user to uniquely describe items\nwithin a selected category.  If, for example, a category tree had a category named \"Pens,\" and the pens found within that\ncategory are a variety of different colors, the user could create a category-specific attribute named \"Color\" to make it\npossible give each item found only in that category color as an attribute. By adding the attribute as a category-specific attribute,\nthe user avoids having to assign a color to every item in the catalog, regardless of its categorization, since the item <b>inherits</b>\nthe category-specific attribute.\n<br>\n<br>\nThe figure below highlights the area where the addition and modification of category-specific attributes takes place on the category\ndetail screen.\n<br>\n<br>\n    </td>\n  </tr>\n  <tr>\n    <td>\n      <img src='../images/content/Cat_Tree_Build5.gif' border='0' width='783' height='408'>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\nThe category spec list may be used to sort through category specs that a user creates, which is where the category-specific attributes\nare defined. So a cattegory spec, assigned to a category becomes the category-specific attribute set for that particular category.\n<br>\n<br>\nCategory specifications and category-specific attributes add to the richness of the content that will eventually be syndicated\nto different marketplaces and eProcurement applications.\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    /**
     * Adds an empty paragraph as vertical space after the body.
     */
    private static final String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n\n";
    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n";
    private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\n";
    private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\n";
    private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    /**
     * Handles each request. An outer catch sends any Throwable, including one from a forward, to
     * the container's handlePageException after unwinding nested writers. An inner try and finally
     * pair with the thread registration and performance entry so both are closed on every path
     * past the login check.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
      

        String url;

        // The page context supplies the buffered writer; output goes into that buffer, so headers
        // set and clear() calls made below still work until the buffer is flushed.
        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        config = getServletConfig();
        application = config.getServletContext();
        // Requests a session, an 8192-character buffer and auto-flush. Output stays unsent until
        // the buffer fills, so the later out.clear() calls can discard what was written only while
        // less than that has been produced.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
        out = pageContext.getOut();
        _jspx_out = out;

        // Passing true creates a session when none exists, so the session is never null when the
        // context is read from it or stored in it.
        session = request.getSession(true);


        try {
            // These newline blocks land in the buffer before the response is committed, which is
            // why the headers and content type set afterward still apply.
            _writeText(response,out,"<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Software 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Software.\n--> \n\n"
            ,_wl_block0Bytes);_writeText(response,out,"\n"
            ,_wl_block1Bytes);_writeText(response,out,"\n"
            ,_wl_block2Bytes);_writeText(response,out,"\n"
            ,_wl_block3Bytes);_writeText(response,out,"\n"
            ,_wl_block4Bytes);_writeText(response,out,"\n"
            ,_wl_block5Bytes);_writeText(response,out,"\n\n"
            ,_wl_block6Bytes);_writeText(response,out,"\n"
            ,_wl_block7Bytes);_writeText(response,out,"\n"
            ,_wl_block8Bytes);_writeText(response,out,"\n"
            ,_wl_block9Bytes);_writeText(response,out,"\n"
            ,_wl_block10Bytes);_writeText(response,out,"\n"
            ,_wl_block11Bytes);_writeText(response,out,"\n"
            ,_wl_block12Bytes);_writeText(response,out,"\n"
            ,_wl_block13Bytes);_writeText(response,out,"\n"
            ,_wl_block14Bytes);_writeText(response,out,"\n"
            ,_wl_block15Bytes);

            // Keep the page out of client caches
            response.setHeader("Pragma", "no-cache");
            // An Expires value that is not a valid date is treated by HTTP caches as already
            // expired.
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response,out,"\n\n"
            ,_wl_block16Bytes);_writeText(response,out,"\n\n"
            ,_wl_block17Bytes);
// Setting the charset here also sets what getCharacterEncoding returns. If the named charset is
// not one of the four accepted by _hasEncodingChanged, every later block is written through print
// instead of the prebuilt bytes.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);_writeText(response,out,"\n"
            ,_wl_block18Bytes);

		String redirectURL = null;
        // The context stored under "ctx" is shared by every request in the same session, so the
        // forward URL and validity flag set on it persist across requests.
        AustinContext ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
            // Checked again under the session lock so a session only ever gets one AustinContext
            synchronized(session){
               ctx = (AustinContext)session.getAttribute("ctx");
               if (ctx == null) {
                  ctx = new AustinContext();
                  session.setAttribute("ctx", ctx);
               }
            }
        }_writeText(response,out,"\n"
            ,_wl_block19Bytes);

       // Request parameters below are read through this wrapper rather than the raw request, and
       // the same wrapper is handed to the context when it initializes from the request.
       HttpServletRequest wrappedRequest = new FuzaoRequest(request);

       String trigoLogin = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"), null);
       
       if (null != trigoLogin) {
          // A request carrying trigo_login reinitializes the session context from the request
          // before the validity check, so such a request can arrive already signed in.
          ctx.initializeContextFromRequest(wrappedRequest);
       }    

          
       // When the context is not valid, rendering stops here and the request is forwarded to the
       // login page URL resolved through Tools.
       if (!ctx.getSecurityContext().isValid()) {
       	  String forwardURL;
           
          // Only the secure invoker page or a trigo login returns to the requested URL after login
          if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
             // Rebuilds the requested URL from the request URI, a question mark and the query
             // string, so the user can be sent back to the same address.
             forwardURL = new StringBuffer(wrappedRequest.getRequestURI()).append("?").append(wrappedRequest.getQueryString()).toString();
			  
          } else {
             forwardURL = null;
          }
          // A null value clears any earlier stored URL, so a plain help request does not reuse a
          // destination left over from another page.
          ctx.getGUIContext().setJSPForwardURL(forwardURL);

		  _writeText(response,out,"\n"
            ,_wl_block20Bytes);
// Discards the blank text already buffered so the forwarded page starts with an empty body.
out.clear();
          url = Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN);
			  // The return happens before the inner try, so no thread registration, performance
			  // entry or database work exists that would need undoing.
			  pageContext.forward(weblogic.utils.StringUtils.valueOf(url));
			  return;
       }
 
          try {
             //Register this page with the current thread
             FuzaoThread.registerJSP(ctx
                                .getPageURL(subMenu));
  

             //Performance stats ... 
             ctx.getPerfLog().reset();
             // The same key string is passed to end() in the finally block, so both calls must
             // derive it from subMenu the same way.
             ctx.getPerfLog().begin("Page::" +
                                    ctx.getPageURL(subMenu));

             //Security check ... is this user allowed to see this page?
             boolean accessDenied = false;
			 

              // Access is denied only when the page is not one of the listed exempt ids and the
              // user lacks the view action. That action id is the page id plus "__view"; for
              // example, a page id "HELP_A" looks up "HELP_A__view".
              if ( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                 (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&               
                 (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
                 (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                 (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                 (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                 (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)) {
                  accessDenied = true;                   
             }

             // Pages flagged for Austin users only are also denied to any context for which
             // isAustin() is false.
             if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) {
                accessDenied = true;
             }

             // Help pages never invalidate the context
             if (accessDenied && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                // indexOf is compared with 0, so only ids that start with "HELP_" are spared;
                // "X_HELP_A" gives 3 and is invalidated. Denial only marks the context invalid and
                // does not stop this page from rendering.
                ctx.setValid(false);
             }

             //------------------------------------------------
             // Set the current submenu in the GUIContext
             //-------------------------------------------------
             ctx.getGUIContext().setCurrentSubMenu(subMenu);

            ctx.getCompanyId();
           
         // Written only after the security and access steps have run inside the inner try, so any
         // failure from here on reaches the error script in the catch below.
         _writeText(response,out,"\n\n"
            ,_wl_block22Bytes);
         _writeText(response,out,"\n"
            ,_wl_block23Bytes);
 _writeText(response,out,"\n"
            ,_wl_block24Bytes);
 _writeText(response,out,"\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>"
            ,_wl_block25Bytes);

    String pageHelpTitle = null;
    // If getMessage returns null, toString throws and the catch block replaces the rest of the
    // page with the error script.
    pageHelpTitle = ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString();

            // String.valueOf is used for printing, but the title here is already a non-null string
            // because toString succeeded.
            out.print(String.valueOf(pageHelpTitle));
             _writeText(response,out,"</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='"
            ,_wl_block26Bytes);
// Resolves the help search page URL from the context and writes it into the action attribute that
// block 26 left open.
out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
            _writeText(response,out,"'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>"
            ,_wl_block27Bytes);
_writeText(response,out,"\n"
            ,_wl_block28Bytes);
_writeText(response,out,"\n\n"
            ,_wl_block29Bytes);
_writeText(response,out,"\n"
            ,_wl_block30Bytes);
// Body text blocks follow in fixed order, and none of them depends on request data.
_writeText(response,out,"\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>Category Attributes</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nThe <b>\"details\"</b> icon next to a category's name, when browsing the tree, is a users link to modifying that category's\nattributes and category-specific attributes.\n<br>\n<br>\n<b>Category attributes</b><br>\nAllow the user to create attributes for a category within the category tree itself. If, for example, all items within a\ncategory are a particular type of product, such as computer printers, and are made by a particular manufacturer, such as\nJoe's printers, then the user could build a category specification that would include the attributes \"Brand\" and \"Product.\"\nThe user could also build in an image attribute that would allow an image to be associated with the category name. Using\nattributes such as these will enrich the content stored within product catalogs. These become most useful when the catalog is\nexported for distribution/syndication.\n<br>\n<br>\nThe circled portion of the figure below highlights where the category attributes are stored and maintained.\n<br>\n<br>\n    </td>\n  </tr>\n  <tr>\n    <td>\n      <img src='../images/content/Cat_Tree_Build4.gif' border='0' width='783' height='408'>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n<b>Category-specific attributes</b><br>\nThey can also add to the richness of your catalog content. These types of attributes allow the user to uniquely describe items\nwithin a selected category.  If, for example, a category tree had a category named \"Pens,\" and the pens found within that\ncategory are a variety of different colors, the user could create a category-specific attribute named \"Color\" to make it\npossible give each item found only in that category color as an attribute. By adding the attribute as a category-specific attribute,\nthe user avoids having to assign a color to every item in the catalog, regardless of its categorization, since the item <b>inherits</b>\nthe category-specific attribute.\n<br>\n<br>\nThe figure below highlights the area where the addition and modification of category-specific attributes takes place on the category\ndetail screen.\n<br>\n<br>\n    </td>\n  </tr>\n  <tr>\n    <td>\n      <img src='../images/content/Cat_Tree_Build5.gif' border='0' width='783' height='408'>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\nThe category spec list may be used to sort through category specs that a user creates, which is where the category-specific attributes\nare defined. So a cattegory spec, assigned to a category becomes the category-specific attribute set for that particular category.\n<br>\n<br>\nCategory specifications and category-specific attributes add to the richness of the content that will eventually be syndicated\nto different marketplaces and eProcurement applications.\n    </td>\n  </tr>\n</table>\n\n"
            ,_wl_block31Bytes);
_writeText(response,out,"\n"
            ,_wl_block32Bytes);
_writeText(response,out,"\n"
            ,_wl_block33Bytes);
_writeText(response,out,"\n"
            ,_wl_block34Bytes);
_writeText(response,out,"\n"
            ,_wl_block35Bytes);
_writeText(response,out,"\n"
            ,_wl_block36Bytes);
_writeText(response,out,"\n"
            ,_wl_block37Bytes);
_writeText(response,out,"\n"
            ,_wl_block38Bytes);
 _writeText(response,out,"\n\n\n\n            <p>&nbsp;</p>\n"
            ,_wl_block39Bytes);
 _writeText(response,out,"\n"
            ,_wl_block40Bytes);
 _writeText(response,out,"\n"
            ,_wl_block41Bytes);
 _writeText(response,out,"\n"
            ,_wl_block42Bytes);
 _writeText(response,out,"\n"
            ,_wl_block43Bytes);
 _writeText(response,out,"\n"
            ,_wl_block44Bytes);
 _writeText(response,out,"\n"
            ,_wl_block45Bytes);
 _writeText(response,out,"\n"
            ,_wl_block46Bytes);
 _writeText(response,out,"\n"
            ,_wl_block47Bytes);
 _writeText(response,out,"\n\n"
            ,_wl_block48Bytes);
 // Last block written inside the inner try; anything after the finally below runs only when no
 // exception escaped.
 _writeText(response,out,"\n"
            ,_wl_block49Bytes);
 

        }
     catch (Throwable e)
	 {// Redirect to the static error page, or show the stack trace when exceptions are visible
     	// The default error output is a script that sends the top-level window to the static error
     	// page, replacing any frame set. It is built before the inner try so it is still available
     	// if logging or showError fails.
     	String scriptLine =  new StringBuffer("<script language=\"JavaScript\">\ntop.document.location.href = \"" )
			.append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR))
			.append("\"\n")
			.append("</script>\n").toString();
	
        try
        {
            // Exceptions that are AustinException are not logged here; every other Throwable is
            // logged with its stack trace to the "jsp.footer" logger.
            if(!(e instanceof AustinException)){
                Logger log = Logger.getLogger("jsp.footer");

                log.error("Not an AustinException", e);
            }

			// The stack trace is shown only when the configuration value is exactly "true" and the
			// user is an Austin user. A missing key yields the default "", which keeps the
			// redirect.
			if ("true".equals(Configuration.getValue("exception_visible", ""))
					&& ctx.isAustin()) {
				// The initial capacity of 1000 characters grows as needed, so a long stack trace
				// is not cut off.
				CharArrayWriter cw = new java.io.CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(cw);
				e.printStackTrace(pw);

				// The HTML returned by showError replaces the redirect script, so the user sees
				// the trace instead of being sent to the error page.
				scriptLine = UtilBean.showError(ctx, cw.toString());
				pw.close();
			}
        }
        catch (Throwable t)
        {
         }finally{
        	// Runs in finally, so even when the inner catch swallows a failure from logging or
        	// showError, one of the two script strings is still written.
        	out.println(scriptLine);
         }
    } finally  {
        try
        {
			 // The context is cleaned up, and the performance entry opened under the same key is
			 // ended. The log is then dumped between useTransaction and commit, so whatever the
			 // dump does through the database context is committed together, or rolled back below
			 // on failure.
			 ctx.getDBContext().cleanUp();

                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
        } catch (Throwable e){
			
            // Any failure while ending, dumping or committing rolls the transaction back and is
            // both printed and logged, and cleanUp still runs in the nested finally.
            ctx.getDBContext().rollback();

            e.printStackTrace();
           Logger log = Logger.getLogger("jsp.footer");
           log.error("Performance: rollback", e);
        }finally{
           ctx.getDBContext().cleanUp();
         }
         // Pairs with the registerJSP call at the start of the inner try, removing this thread's
         // page registration once the request's work is done.
         FuzaoThread.unregisterThread();
    }
			// Runs only when the page rendered without an escaping exception. If code during the
			// request stored a forward URL on the session's GUI context, the rendered output is
			// dropped and the request is forwarded there instead.
			if (null != ctx) {
				if (null != ctx.getGUIContext()) {
					if (ctx.getGUIContext().isJSPForwardSet()) {
						// Builds a query string from the forward parameters, starting with "?" for
						// the first entry and "&" for each later one. For example, entries a=1 and
						// b=2 give "?a=1&b=2", in whatever order the HashMap iterates.
						StringBuffer paramsBuf=new StringBuffer("");
						HashMap params=ctx.getGUIContext().getJSPForwardParams();
                      if (null != params && params.size() > 0) {
							Set   entrySet=params.entrySet();
							Iterator iter=entrySet.iterator();
							int i=0;
                         while (iter.hasNext()) {
							 Map.Entry e1=(Map.Entry)iter.next();
                             String key=(String)e1.getKey();
                             String value=(String)e1.getValue();
                             if (i == 0) {
                                paramsBuf.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
							 }else{
                                paramsBuf.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
							 }
                             i++;
                         }
                      }
						// Encodes the parameter text as UTF-8 and decodes those bytes as
						// ISO8859-1, so each byte becomes one character. For example, an "é"
						// becomes two characters before it is appended to the stored forward URL.
						String forwardUrl=new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(paramsBuf.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
						// The context lives in the session, so the stored URL is cleared before
						// forwarding; otherwise the next request in this session would forward
						// again.
						ctx.getGUIContext().setJSPForwardURL(null);
						// Drops this page's buffered output so only the forward target's output is
						// sent.
						out.clear();
						pageContext.forward(forwardUrl);
						return;
					}
				}
			}
		// Closing newline blocks are written only when no forward took place.
		_writeText(response,out,"\n"
            ,_wl_block50Bytes);
		_writeText(response,out,"\n"
            ,_wl_block51Bytes);
_writeText(response,out,"\n"
            ,_wl_block52Bytes);
    } catch( Throwable t ) {

        // Pops nested body writers until the page's own writer is current again, so
        // handlePageException writes to the top-level output.
        while( out != null && out != _jspx_out ) {

            out = pageContext.popBody();
        }
        ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException( t );
    } 

}
}
