/*
 * Renders a static help page about building category trees, as a servlet in WebLogic's JSP
 * runtime. _jspService writes prebuilt text blocks in a fixed order and inserts two dynamic
 * values. Before that, it fetches or creates a session-scoped AustinContext and forwards to the
 * login page when the context's security check fails. writeText either writes cached ISO-8859-1
 * bytes or prints the String, depending on the static encodedBytesOk flag and the response
 * charset. After the content, a finally block closes the performance log and the database work,
 * and a pending forward URL on the GUI context, if set, replaces the remaining output.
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __build_cat_tree_content extends JspBase implements StaleIndicator {
    /**
     * Resource id of this page. It drives every per-page lookup below: the page URL used for
     * thread registration and performance labels, the page id used for the view-access check, the
     * "Austin only" flag, and the current sub menu.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_CATEGORY_TREE_BUILD;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/build_cat_tree_content.jsp#1 $";
    static final String cvsTagName = "$Name: "+" $";
    /**
     * Charset used by getBytes to prebuild each block's byte array. The fast path in writeText is
     * only correct when the response uses a charset that encodes this text byte for byte the same
     * way.
     */
    private static final String originalEncoding = "ISO8859_1";

  public __build_cat_tree_content() {
  }

  /**
   * Tells the container whether this class is out of date. It checks the page source and each of
   * its four includes against a recorded timestamp, and returns true as soon as any one is
   * reported stale. It uses the servlet context as the checker.
   */
  public  boolean _isStale() {
    StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
    String middle = null; 
    long stamp = 0L;

        if (sci.isResourceStale(
            "/help/content/build_cat_tree_content.jsp", 
            (1182479429000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/utils/login.jsp.include", 
            (1182479443000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/help/help_header.jsp.include", 
            (1182479429000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/help/help_footer.jsp.include", 
            (1182479429000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/utils/login_footer.jsp.include", 
            (1182479443000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      

    return false;
  }

  /**
   * Same check as _isStale over the same five resources. It uses a caller-supplied checker, so it
   * can run without an instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    String middle = null; 
    long stamp = 0L;

        if (sci.isResourceStale(
            "/help/content/build_cat_tree_content.jsp", 
            (1182479429000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/utils/login.jsp.include", 
            (1182479443000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/help/help_header.jsp.include", 
            (1182479429000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/help/help_footer.jsp.include", 
            (1182479429000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      
        if (sci.isResourceStale(
            "/utils/login_footer.jsp.include", 
            (1182479443000L), 
            "8.1.2.0", 
            "America/Los_Angeles")) 
          return true;
      

    return false;
  }

  
  /**
   * Cleared by getBytes if the charset is unsupported, which sends every later writeText call to
   * the String path. It must be declared above the block fields: static initializers run in
   * textual order, so a declaration placed after them would reset it to true after a failure.
   */
  private static boolean encodedBytesOk = true;
  
  /**
   * Writes one text block. The fast path hands both the prebuilt bytes and the String to the
   * WebLogic ByteWriter, which assumes out is that writer type. Otherwise the String is printed
   * and encoded with the response's own charset.
   */
  private static void writeText(ServletResponse response,JspWriter out,String outText,byte[] text0)
    throws IOException {
    // Both conditions guard the cached bytes. If a byte array could not be built it is null, and
    // if the charset changed the bytes would not match what the client expects.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter)out).write(text0,outText);
    
    } else {
      out.print(outText);
    
    }
  }

  /**
   * Returns false only for charset names under which the ISO-8859-1 bytes can be reused. For
   * example, "Cp1252" returns false and keeps the byte path, while "UTF-8" matches none of the
   * names and returns true, so writeText prints the String instead.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String enc = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(enc)) || ("Cp1252".equals(enc)) || "ISO8859_1".equals(enc)  || "ASCII".equals(enc)) return false;
    if ("ISO8859_1".equals(enc)) return false;
    return true;
  }

  /**
   * Runs during static initialization for each block. On an unsupported charset it returns null
   * and clears encodedBytesOk rather than throwing, so class loading still succeeds and output
   * falls back to printing Strings.
   */
  private static byte[] getBytes(String text) { 
    byte[] bytes = null;
    try {
      bytes = text.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
    }
    return bytes;
  }

    private static final String block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000,"
      +" 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA A"
      +"DP Schedule Contract with IBM Corp.\n--> \n\n";
    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes(block1);

    private static final String block2 = "\n";
    private static final byte[] block2Bytes = getBytes(block2);

    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes(block3);

    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes(block4);

    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes(block5);

    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes(block6);

    private static final String block7 = "\n\n";
    private static final byte[] block7Bytes = getBytes(block7);

    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9 = "\n\n\n";
    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes(block12);

    private static final String block13 = "\n";
    private static final byte[] block13Bytes = getBytes(block13);

    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes(block14);

    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes(block15);

    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes(block16);

    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes(block17);

    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes(block18);

    private static final String block19 = "\n\n";
    private static final byte[] block19Bytes = getBytes(block19);

    private static final String block20 = "\n\n";
    private static final byte[] block20Bytes = getBytes(block20);

    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes(block21);

    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes(block22);

    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes(block23);

    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes(block24);

    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes = getBytes(block25);

    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes(block26);

    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes(block27);

    /**
     * Opens the page body. It holds a script that rejects an empty search keyword and upper-cases
     * a valid one before submitting search_form, then the title table. It ends inside a bold tag
     * that the intro message printed from the context fills.
     */
    private static final String block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid st"
      +"ring\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.l"
      +"ength; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true"
      +";\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n   "
      +"     f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform"
      +" a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-styl"
      +"e:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'"
      +">\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td"
      +" valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' widt"
      +"h='100%' height='41'><b>";
    private static final byte[] block28Bytes = getBytes(block28);

    /**
     * Ends inside the action attribute of search_form, so the help search URL printed next becomes
     * the form target. The whole search form sits inside an HTML comment, so the browser does not
     * render it.
     */
    private static final String block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing"
      +"='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a>"
      +"</td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n   "
      +"                     <form name='search_form' method=post action='";
    private static final byte[] block29Bytes = getBytes(block29);

    /**
     * Closes the action attribute and the commented-out search table, then closes the title table.
     */
    private static final String block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlen"
      +"gth='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck'"
      +" value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_"
      +"text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n         "
      +"       </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>"
      +"-------------------------------------------------------------------------------------------------------------------------------------------"
      +"</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] block30Bytes = getBytes(block30);

    /**
     * Main help text: steps to create a category tree, the functions on the modification screen,
     * and how the tree view expands. It shows three screenshots using paths relative to the help
     * content directory and links to the category attributes help page.
     */
    private static final String block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subti"
      +"tle\">\n      <br><br><p>Building Category Trees</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n<br>\nCategory Trees (or Ta"
      +"xonomies) are used in Trigo with catalogs as a way to classify the items that are stored within it.\nYou might think of it the same way th"
      +"at the library has books placed in certain areas of the building, such as \"Non-Fiction\",\n\"Reference\" and \"Periodicals.\"  The books are cl"
      +"assified in a way that makes them easier to browse, both for the library\npatrons and for the librarians.  In the same way that a librarian uses t"
      +"his categorization scheme, Trigo provides users with\nthe tools to build and modify multiple category trees to help them organize the items stored within th"
      +"eir catalogs.\n<br>\n<br>\nTo build a category tree, follow these simple steps:\n      <ul>\n\t    <li>Click on the Content Mgmt module tab</li>"
      +"\n      \t<li>Click on the Content component</li>\n      \t<li>Click on the Category Tree Console link</li>\n      \t<li>Click on the \"new\" "
      +"button</li>\n      \t<li>Type in the name of the new tree in the space provided and click on \"create category tree.\"</li>\n      </ul>\nTo b"
      +"egin adding to the new category tree, go back to the Category Tree Console and click on the modify icon next to the\nname of category tree you ju"
      +"st created.  After having followed those steps, you should see something similar to the screen\nshown below.\n    </td>\n  </tr>\n  <tr>\n    <td s"
      +"pan class=\"body\">\n      <img src='../images/content/Cat_Tree_Build1.jpg' width=\"640\" height=\"754\">\n    </td>\n  </tr>\n  <tr>\n    "
      +"<td span class=\"body\">\nThe top portion of the Category Tree Modification screen provides the user with 6 different functions to manipulate the\nc"
      +"ategory tree structure.  The functions and their effects are:\n      <ul>\n\t    <li>Add - adds a new category</li>\n      \t<li>Move - moves an existi"
      +"ng category to a new location within the category tree</li>\n      \t<li>Copy - copies an existing category to a new location within the category"
      +" tree</li>\n      \t<li>Delete - deletes an existing category</li>\n      \t<li>Delink - deletes a category that exists as a copy from one of the lo"
      +"cations to which it was copied</li>\n      </ul>\nUsing the functions listed above, a category tree can be manipulated as the user sees fit.  For ea"
      +"ch of these functions,\nplease note that the names of selected category names cannot be entered manually.  Only by clicking on the text next\nto"
      +" the empty field where the category name should be entered will allow the user to populate these fields.  By clicking\non the text next to the em"
      +"pty field, such as the link \"parent category\" for the \"add\" function, for example, the user can\nselect the name of an existing category tha"
      +"t the new category will be added to, and this name will be automatically\npopulated in the field in question.  From there, the user would enter t"
      +"he name of the new category in the \"name\" field,\nand click on the add icon to add the new category.\n<br>\n<br>\nThe bottom portion of t"
      +"his screen is dedicated to giving the user a good overview and feel as to what a category tree\nlooks like and how the entire category tree"
      +" is structured. The view of the category tree is initially collapsed, meaning\nthat any categories underneath the root categories cannot be view"
      +"ed. The user can view all of the subcategories found\ndirectly underneath a category by clicking the expand button which can be found imme"
      +"diately to the left of the category\nname itself. The expand button will not appear next to a category name if there aren't any subcategories un"
      +"derneath\nthat category. Please refer to the figure below for more detail.\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <img"
      +" src='../images/content/Cat_Tree_Build2.jpg' width=\"469\" height=\"522\">\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\nBy clicking "
      +"on the view details icon next to any of the category names, the user can view and create new category\nspecifications, as well as view and cre"
      +"ate category-specific attributes for that category. When clicking on this icon,\nthe user would see the screen found in the figure below. For mo"
      +"re information on category attributes and category-specific\nattributes, <a href=\"category_attributes_content_help.jsp\">click here</a>.\n "
      +"   </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <img src='../images/content/Cat_Tree_Build3.jpg' width=\"783\" height=\"408"
      +"\">\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] block31Bytes = getBytes(block31);

    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes(block32);

    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes(block33);

    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes(block34);

    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes(block35);

    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes(block36);

    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes(block37);

    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes(block38);

    /**
     * Trailing spacer paragraph after the help body.
     */
    private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] block39Bytes = getBytes(block39);

    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes(block40);

    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes(block41);

    private static final String block42 = "\n";
    private static final byte[] block42Bytes = getBytes(block42);

    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes(block43);

    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes(block44);

    private static final String block45 = "\n";
    private static final byte[] block45Bytes = getBytes(block45);

    private static final String block46 = "\n";
    private static final byte[] block46Bytes = getBytes(block46);

    private static final String block47 = "\n";
    private static final byte[] block47Bytes = getBytes(block47);

    private static final String block48 = "\n\n";
    private static final byte[] block48Bytes = getBytes(block48);

    private static final String block49 = "\n";
    private static final byte[] block49Bytes = getBytes(block49);

    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes(block50);

    private static final String block51 = "\n";
    private static final byte[] block51Bytes = getBytes(block51);

    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes(block52);


  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    // Arguments in order: no error page URL, a session is needed, an 8192-character buffer, and
    // autoflush on. The buffer keeps early output uncommitted, which lets the later out.clear and
    // forward calls still succeed.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers and get back to this one before
    // handling the exception.
    final JspWriter __originalOut = out;
    // Creates a session if none exists, because the context below is stored as a session
    // attribute.
    HttpSession session = request.getSession(true);

    try {

      writeText(response,out,block0,block0Bytes);
      writeText(response,out,block1,block1Bytes);
      writeText(response,out,block2,block2Bytes);
      writeText(response,out,block3,block3Bytes);
      writeText(response,out,block4,block4Bytes);
      writeText(response,out,block5,block5Bytes);
      writeText(response,out,block6,block6Bytes);
      writeText(response,out,block7,block7Bytes);
      writeText(response,out,block8,block8Bytes);
      writeText(response,out,block9,block9Bytes);
      writeText(response,out,block10,block10Bytes);
      writeText(response,out,block11,block11Bytes);
      writeText(response,out,block12,block12Bytes);
      writeText(response,out,block13,block13Bytes);
      writeText(response,out,block14,block14Bytes);
      writeText(response,out,block15,block15Bytes);
      writeText(response,out,block16,block16Bytes);
      writeText(response,out,block17,block17Bytes);
      writeText(response,out,block18,block18Bytes);
 
	// Marks the page as not cacheable. Headers only take effect while the response is still
	// uncommitted, which the buffer above ensures at this point.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
    	response.setHeader("Cache-Control", "no-cache");
    
    
 
      writeText(response,out,block19,block19Bytes);
      writeText(response,out,block20,block20Bytes);
      // Sets the charset from a shared constant. writeText checks this charset on every call to
      // decide whether the prebuilt bytes can still be used.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response,out,block21,block21Bytes);
 
    // One shared context per session, created on first use
    AustinContext austinContext = null;
    austinContext = (AustinContext)session.getAttribute("ctx");
    if (austinContext == null) {
        synchronized (session) {
            // Read again under the session lock because another request in the same session may
            // have created and stored the context between the first read and acquiring the lock.
            // Without this second read, two requests could each create their own context.
            austinContext = (AustinContext) session.getAttribute("ctx");
            if (austinContext == null) {
                austinContext = new AustinContext();
                session.setAttribute("ctx", austinContext);
            }
        }
    }
  
      writeText(response,out,block22,block22Bytes);
  
    // Wraps the raw request. All parameter, URI and query reads below go through this wrapper.
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
    String trigoLogin = null;
    // The trigo_login parameter, or null when it is absent. The default passed to checkString is
    // null.
    trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    // When the parameter is present, the context is initialized from the request before the
    // validity check, so that check sees the result of the login attempt.
    if (null != trigoLogin)
        austinContext.initializeContextFromRequest(fuzaoRequest);
    // Not logged in: remember where to return and forward to the login page
    if (!austinContext.getSecurityContext().isValid()) {
        String pageURL = null;
        // Picks where to return after login. No return URL is kept unless this page is the secure
        // invoker or a login parameter came in; in that case the current URI plus its query string
        // is stored on the GUI context.
        if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin)
            pageURL = null;
        else
            pageURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        austinContext.getGUIContext().setJSPForwardURL(pageURL);
      
      writeText(response,out,block23,block23Bytes);
 
        // Drops the buffered output before forwarding, because a forward needs an uncommitted
        // response. The return skips the rest of the page, including the finally cleanup below.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }
    try {
        // Registers the thread under this page's URL. The finally block unregisters it, so every
        // path through the try ends with the registration undone.
        FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
        austinContext.getPerfLog().reset();
        // The label "Page::" plus the page URL must match the one passed to end in the finally
        // block, so that the timing pairs up.
        austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
        // Access is denied only when the user lacks the "<pageId>__view" action and the page is
        // none of the listed exempt pages.
        boolean accessDenied =
        (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
        (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
        (!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))) &&
        (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
        (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
        (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
        (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
        // Denial also applies when the page is flagged Austin-only and the current user is not
        // Austin.
        accessDenied = accessDenied || (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin());
        // Help pages stay reachable even without view access
        if (accessDenied && austinContext.getPageId(subMenu).indexOf ("HELP_") != 0) {
            // Marks the shared session context invalid. This runs for denied pages whose id does
            // not begin with "HELP_".
            austinContext.setValid(false);
        }
        austinContext.getGUIContext().setCurrentSubMenu(subMenu);
        austinContext.getCompanyId();
      
      writeText(response,out,block25,block25Bytes);
      writeText(response,out,block26,block26Bytes);
      writeText(response,out,block27,block27Bytes);
      writeText(response,out,block28,block28Bytes);
      // Fills the bold title left open at the end of block28 with the localized help intro
      // message.
      out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString());
      writeText(response,out,block29,block29Bytes);
      // Fills the form action left open at the end of block29.
      out.print(HelpTools.getURL(austinContext, ResourceList.HELP_SYSTEM_HELP_SEARCH));
      writeText(response,out,block30,block30Bytes);
      writeText(response,out,block31,block31Bytes);
      writeText(response,out,block32,block32Bytes);
      writeText(response,out,block33,block33Bytes);
      writeText(response,out,block34,block34Bytes);
      writeText(response,out,block35,block35Bytes);
      writeText(response,out,block36,block36Bytes);
      writeText(response,out,block37,block37Bytes);
      writeText(response,out,block38,block38Bytes);
      writeText(response,out,block39,block39Bytes);
      writeText(response,out,block40,block40Bytes);
      writeText(response,out,block41,block41Bytes);
      writeText(response,out,block42,block42Bytes);
      writeText(response,out,block43,block43Bytes);
      writeText(response,out,block44,block44Bytes);
      writeText(response,out,block45,block45Bytes);
      writeText(response,out,block46,block46Bytes);
      writeText(response,out,block47,block47Bytes);
      writeText(response,out,block48,block48Bytes);
      writeText(response,out,block49,block49Bytes);
    }
    catch (Throwable t) {
    // Default error output: a script that sends the top-level window to the static error page. It
    // is replaced with a stack trace view only when the user is Austin and the exception_visible
    // setting is exactly "true".
    String errMsg = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
    try {
        // AustinException is not logged here. Any other Throwable is logged to the jsp.footer
        // logger with its stack trace.
        if (t instanceof AustinException)   
            ;    
        else
            Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        boolean isDebugMode = "true".equals(Configuration.getValue("exception_visible", ""));
    
        if (austinContext.isAustin() && isDebugMode) { 
            // Captures the stack trace as text so UtilBean can format it into the error markup.
            CharArrayWriter caw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(caw);
            t.printStackTrace(pw); 
            errMsg = UtilBean.showError(austinContext, caw.toString());
            pw.close();
        } 
    } catch (Throwable tt) {
        
    } 
    // Runs whether or not building the detailed message failed, because the inner catch leaves
    // errMsg at its last assigned value.
    out.println(errMsg); 
    } 
    finally {
    try {
        // Cleans up the database context, then ends the performance entry. It then opens a
        // transaction, dumps the performance log, and commits. Any failure in these steps rolls
        // back and is logged, and the inner finally cleans up the database context again either
        // way.
        austinContext.getDBContext().cleanUp();   
        austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));      
        austinContext.getDBContext().useTransaction();
        austinContext.getPerfLog().dump(); 
        austinContext.getDBContext().commit();
    } catch (Throwable t) {
    austinContext.getDBContext().rollback();
    t.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    }
    finally {
        austinContext.getDBContext().cleanUp();
    }
    // Unregisters the thread after the database cleanup, pairing with registerJSP above.
    FuzaoThread.unregisterThread();
    }
    // Checked after the finally block, so cleanup and unregistering are done before any forward.
    // The URL may have been set during this request.
    if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet()) {
        StringBuffer parameters = new StringBuffer("");
        HashMap map = austinContext.getGUIContext().getJSPForwardParams();
        // Builds the query string. The first entry gets "?" and each later entry gets "&". For
        // example, entries a=1 and b=2 give "?a=1&b=2", in the map's iteration order.
        if (null != map && map.size() > 0) {
            int count = 0;
            Set keys = map.entrySet();
            for (Iterator i = keys.iterator(); i.hasNext(); ) {
                Map.Entry e = (Map.Entry) i.next();
                String key = (String) e.getKey();
                String value = (String) e.getValue();
                if (count == 0) {
                    parameters.append("?" + key + "=" + value + "");
                } else {
                    parameters.append("&" + key + "=" + value + "");
                }
                count++;
            }
        }
        // Encodes the parameters as UTF-8 and reads the bytes back as ISO-8859-1, so each byte
        // becomes one character. For example, "é" becomes the two bytes C3 A9 and thus two
        // characters.
        String forwardURL = austinContext.getGUIContext().getJSPForwardURL() + new String(parameters.toString().getBytes("UTF-8"), "ISO8859-1");
        // Clears the stored URL because the context lives in the session. Otherwise the next
        // request in the session would forward again.
        austinContext.getGUIContext().setJSPForwardURL(null);

        out.clear();
        pageContext.forward(forwardURL);
        return;
    } 
      
      // The closing blocks are written only when no forward replaced the page.
      writeText(response,out,block50,block50Bytes);
      writeText(response,out,block51,block51Bytes);
      writeText(response,out,block52,block52Bytes);
 
    } catch (Throwable t) {
      while (out != null && (out != __originalOut)) out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }
  
}
