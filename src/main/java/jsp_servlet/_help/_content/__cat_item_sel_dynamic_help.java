/*
 * Serves a fixed help page on writing advanced item selection rules, after making sure the session
 * holds a context object and the user is logged in. _jspService writes static text blocks in a
 * fixed order, mixing in no-cache headers, the content type, a localized title message and a
 * search URL, and sends each block through _writeText as either pre-encoded bytes or characters. A
 * request that is not logged in is forwarded to the login page before the page body is written.
 * Otherwise the body is written inside a try whose finally block closes the performance log and
 * the database context, after which a forward URL stored in the GUI context takes precedence over
 * the trailing blocks. _isStale and _staticIsStale report whether the page source or any of its
 * four include resources has changed.
 */
package jsp_servlet._help._content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleIndicator;

// -------------------------------------------------------------------------
// Class Definition
// -------------------------------------------------------------------------
public final class __cat_item_sel_dynamic_help extends JspBase implements StaleIndicator {

    /**
     * Page id for this help topic. Every context lookup below (page URL, page id, Austin-only
     * flag) is keyed by it, and it is compared with the special page constants that change login
     * and access handling.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_CAT_ITEM_SEL_DYNAMIC;

// -------------------------------------------------------------------------
// CVS Information
// -------------------------------------------------------------------------
    static final String cvsHeader  =
        "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/cat_item_sel_dynamic_help.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Shared by all instances and cleared by toBytes if the encoding below is unsupported. Once
     * false, _writeText always falls back to printing characters, so the byte arrays, which may
     * then be null, are never written.
     */
    private static boolean _encodedBytesOk = true;
    /**
     * Charset used to pre-encode every text block at class load. hasEncodingChanged only allows
     * the byte path for response encodings whose bytes match this form.
     */
    private static final String _originalEncoding = "ISO8859_1";
    
    
// - Static Final Fields --------------------------------------------------
private static final String _block0 = "<!-- \n" +
"-- Sample Vendor Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Sample Vendor Inc. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n" +
"--> \n" +
"\n";
/**
 * Each block is held twice, as text and as bytes from toBytes. The two must describe the same
 * text, because _writeText picks one or the other for each request.
 */
private static final byte _block0Bytes[] = toBytes(_block0);

private static final String _block1 = "\n";
private static final byte _block1Bytes[] = toBytes(_block1);

private static final String _block2 = "\n";
private static final byte _block2Bytes[] = toBytes(_block2);

private static final String _block3 = "\n";
private static final byte _block3Bytes[] = toBytes(_block3);

private static final String _block4 = "\n";
private static final byte _block4Bytes[] = toBytes(_block4);

private static final String _block5 = "\n";
private static final byte _block5Bytes[] = toBytes(_block5);

private static final String _block6 = "\n";
private static final byte _block6Bytes[] = toBytes(_block6);

private static final String _block7 = "\n" +
"\n";
private static final byte _block7Bytes[] = toBytes(_block7);

private static final String _block8 = "\n";
private static final byte _block8Bytes[] = toBytes(_block8);

private static final String _block9 = "\n" +
"\n" +
"\n";
private static final byte _block9Bytes[] = toBytes(_block9);

private static final String _block10 = "\n";
private static final byte _block10Bytes[] = toBytes(_block10);

private static final String _block11 = "\n";
private static final byte _block11Bytes[] = toBytes(_block11);

private static final String _block12 = "\n";
private static final byte _block12Bytes[] = toBytes(_block12);

private static final String _block13 = "\n";
private static final byte _block13Bytes[] = toBytes(_block13);

private static final String _block14 = "\n";
private static final byte _block14Bytes[] = toBytes(_block14);

private static final String _block15 = "\n";
private static final byte _block15Bytes[] = toBytes(_block15);

private static final String _block16 = "\n";
private static final byte _block16Bytes[] = toBytes(_block16);

private static final String _block17 = "\n";
private static final byte _block17Bytes[] = toBytes(_block17);

private static final String _block18 = "\n";
private static final byte _block18Bytes[] = toBytes(_block18);

private static final String _block19 = "\n" +
"\n";
private static final byte _block19Bytes[] = toBytes(_block19);

private static final String _block20 = "\n" +
"\n";
private static final byte _block20Bytes[] = toBytes(_block20);

private static final String _block21 = "\n";
private static final byte _block21Bytes[] = toBytes(_block21);

private static final String _block22 = "\n";
private static final byte _block22Bytes[] = toBytes(_block22);

private static final String _block23 = "\n";
private static final byte _block23Bytes[] = toBytes(_block23);

private static final String _block24 = "\n";
private static final byte _block24Bytes[] = toBytes(_block24);

private static final String _block25 = "\n" +
"\n";
private static final byte _block25Bytes[] = toBytes(_block25);

private static final String _block26 = "\n";
private static final byte _block26Bytes[] = toBytes(_block26);

private static final String _block27 = "\n";
private static final byte _block27Bytes[] = toBytes(_block27);

/**
 * Carries a small script that rejects an empty search keyword and upper-cases the keyword before
 * submitting. It ends inside the title cell's <b> tag, so the message printed next becomes the
 * page title.
 */
private static final String _block28 = "\n" +
"\n" +
"<script>\n" +
"// check if string has a space in it!\n" +
"// returns true if sText is a valid string\n" +
"function isStringValid(sText) {\n" +
"\tif (sText == null || sText == \"\")\n" +
"        return false;\n" +
"\n" +
"    //    for (var i=0; i<sText.length; i++) {\n" +
"    //        var c = sText.charAt(i);\n" +
"    //        if (c == '')\n" +
"    //            return false;\n" +
"    //    }\n" +
"    return true;\n" +
"}\n" +
"\n" +
"function search_text() {\n" +
"    var f = document.search_form;\n" +
"    var text = f.input_text.value;\n" +
"    if (isStringValid(text)) {\n" +
"        f.input_text.value = text.toUpperCase();\n" +
"        f.submit();\n" +
"    }\n" +
"    else {\n" +
"        alert(\"Please provide a keyword to perform a search\");;\n" +
"    }\n" +
"    return false;\n" +
"\n" +
"}\n" +
"</script>\n" +
"\n" +
"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n" +
"        <tr>\n" +
"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n" +
"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n" +
"              <tr>\n" +
"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n" +
"                <td valign='middle' span class='title' width='100%' height='41'><b>";
private static final byte _block28Bytes[] = toBytes(_block28);

/**
 * Ends inside the search form's action attribute, so the help-search URL printed next becomes the
 * form target. The form lies between the <!-- here and the --> in the next block, so a browser
 * treats it as an HTML comment.
 */
private static final String _block29 = "</b><br></td>\n" +
"                <td>\n" +
"<!--\n" +
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n" +
"                  <tr>\n" +
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n" +
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n" +
"                    <td valign='middle' width='10' nowrap>\n" +
"                        <form name='search_form' method=post action='";
private static final byte _block29Bytes[] = toBytes(_block29);

private static final String _block30 = "'>\n" +
"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n" +
"                    </td>\n" +
"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n" +
"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n" +
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n" +
"                  </tr>\n" +
"                </table>\n" +
"\n" +
"-->\n" +
"                </td>\n" +
"              </tr>\n" +
"            </table>\n" +
"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n" +
"          </td>\n" +
"        </tr>\n" +
"      </table>\n" +
"<br>";
private static final byte _block30Bytes[] = toBytes(_block30);

/**
 * The topic text itself. It is plain fixed markup with no values filled in at request time.
 */
private static final String _block31 = "\n" +
"\n" +
"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
"  <tr>\n" +
"    <td span class=\"subtitle\"><br>\n" +
"      <p>How to create a Advanced Item Selection Rule.</p><br>\n" +
"    </td>\n" +
"  </tr>\n" +
"  <tr>\n" +
"    <td span class=\"body\">\n" +
"      <p>When entering your advanced selection rule, use the attributes and operators\n" +
"      displayed in the table.\n" +
"      </p><br>\n" +
"    </td>\n" +
"  </tr>\n" +
"  <tr>\n" +
"    <td span class=\"body\">\n" +
"       The attribute names should be selected from the list of attributes provided, and the 'Select'\n" +
"       button should be clicked to make the corresponding attribute text appear in the text area for entering\n" +
"       the rule.\n" +
"       The operators should be selected from the list of operators provided by clicking on the text for the operator you need.\n" +
"       Note that the string literals should be typed in manually and should be enclosed within double quotes (for example, <b>\"test\"</b>).\n" +
"       You can use backspace (<b>\"\\\"</b>) as an escape character within a string literal.\n" +
"       For example, if you want to select all the items containing a double quote in the <b>[Customer Catalog:Customer Catalog Spec/Long_Description]</b> attribute,\n" +
"       you would enter a rule like: <b>([Customer Catalog:Customer Catalog Spec/Long_Description] CONTAINS \"\\\"\")</b>.\n" +
"      </p><br>\n" +
"      </td>\n" +
"  </tr>\n" +
"  <tr>\n" +
"    <td span class=\"body\">\n" +
"      <p>Selections can be done on Categories. You may reference categories in your rule.\n" +
"      For example, the rule <b>([Customer Catalog.UNSPSC:CATEGORY NAME] CONTAINS \"books\")</b> would select all the items within\n" +
"       categories with names containing the string \"books\".\n" +
"<p>You can access the full paths of categories as well.  In doing this, use \"/\" for the delimiter between categories.  Use \"\\\" as an escape character.  <ul>Examples:\n" +
"       <li>if you wanted to find a category named \"apple\\\" followed by a category named \"foo\", you would type \"apple\\\\/foo\" as your search string.</li>\n" +
"       <li>if you wanted to find a category named \"apple/\" followed by a category named \"foo\", you would type \"apple\\//foo\" as your search string.</li>\n" +
"       <li>if you wanted to find a category named \"apple/\\\" followed by a category named \"/foo\", you would type \"apple\\/\\\\/\\/foo\" as your search string.</li>\n" +
"       <li>if you wanted to find a category named \"ap\\ple\" followed by a category named \"foo\", you would type \"ap\\ple/foo\" as your search string.</li>\n" +
"</ul>\n" +
"<p>You can also mix category and item selection rules.\n" +
"       You can have a complex rule like: <b>(([Customer Catalog.UNSPSC:CATEGORY NAME] CONTAINS \"books\") AND ([Customer Catalog:Customer Catalog Spec/Keywords]\n" +
"       CONTAINS \"science\"))</b>. </p><br>\n" +
"    </td>\n" +
"  </tr>\n" +
"  <tr>\n" +
"    <td span class=\"body\">\n" +
"      <p>\n" +
"      <ul>Here are some sample rules:\n" +
"      <b>\n" +
"      <li>([Customer Catalog:Customer Catalog Spec/List_Price] < 100)</li>\n" +
"      <li>(([Customer Catalog:Customer Catalog Spec/List_Price] > 50) AND ([Customer Catalog:Customer Catalog Spec/List_Price] < 200))</li>\n" +
"      <li>(([Customer Catalog.UNSPSC:CATEGORY NAME] CONTAINS \"books\") AND (([Customer Catalog:Customer Catalog Spec/Keywords] CONTAINS \"science\") OR ([Customer Catalog:Customer Catalog Spec/Keywords] CONTAINS \"story\")))\n" +
"      </b>\n" +
"</ul>\n" +
"</p><br>\n" +
"    </td>\n" +
"  </tr>\n" +
"</table>\n" +
"\n";
private static final byte _block31Bytes[] = toBytes(_block31);

private static final String _block32 = "\n";
private static final byte _block32Bytes[] = toBytes(_block32);

private static final String _block33 = "\n";
private static final byte _block33Bytes[] = toBytes(_block33);

private static final String _block34 = "\n";
private static final byte _block34Bytes[] = toBytes(_block34);

private static final String _block35 = "\n";
private static final byte _block35Bytes[] = toBytes(_block35);

private static final String _block36 = "\n";
private static final byte _block36Bytes[] = toBytes(_block36);

private static final String _block37 = "\n";
private static final byte _block37Bytes[] = toBytes(_block37);

private static final String _block38 = "\n";
private static final byte _block38Bytes[] = toBytes(_block38);

private static final String _block39 = "\n" +
"\n" +
"\n" +
"\n" +
"            <p>&nbsp;</p>\n";
private static final byte _block39Bytes[] = toBytes(_block39);

private static final String _block40 = "\n";
private static final byte _block40Bytes[] = toBytes(_block40);

private static final String _block41 = "\n";
private static final byte _block41Bytes[] = toBytes(_block41);

private static final String _block42 = "\n";
private static final byte _block42Bytes[] = toBytes(_block42);

private static final String _block43 = "\n";
private static final byte _block43Bytes[] = toBytes(_block43);

private static final String _block44 = "\n";
private static final byte _block44Bytes[] = toBytes(_block44);

private static final String _block45 = "\n";
private static final byte _block45Bytes[] = toBytes(_block45);

private static final String _block46 = "\n";
private static final byte _block46Bytes[] = toBytes(_block46);

private static final String _block47 = "\n";
private static final byte _block47Bytes[] = toBytes(_block47);

private static final String _block48 = "\n" +
"\n";
private static final byte _block48Bytes[] = toBytes(_block48);

private static final String _block49 = "\n";
private static final byte _block49Bytes[] = toBytes(_block49);

private static final String _block50 = "\n";
private static final byte _block50Bytes[] = toBytes(_block50);

private static final String _block51 = "\n";
private static final byte _block51Bytes[] = toBytes(_block51);

private static final String _block52 = "\n";
private static final byte _block52Bytes[] = toBytes(_block52);

/**
 * The servlet context is cast to a StaleChecker to get the checker. The method returns true on the
 * first resource reported stale, checking the page and then each include in order, and returns
 * false only when none of the five has changed.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
        (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    ServletContext application  = null;
    long lastModified = 0;  // time that the resource was last modified
    
    // Check resource [/help/content/cat_item_sel_dynamic_help.jsp]
    if (sc.isResourceStale("/help/content/cat_item_sel_dynamic_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/utils/login.jsp.include]
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/help/help_header.jsp.include]
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/help/help_footer.jsp.include]
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/utils/login_footer.jsp.include]
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    return false;
}

/**
 * Runs the same five checks as _isStale, but against a checker the caller supplies, so it can be
 * used without an instance or a servlet config.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    ServletContext application  = null;
    long lastModified = 0;  // time that the resource was last modified
    
    // Check resource [/help/content/cat_item_sel_dynamic_help.jsp]
    if (sc.isResourceStale("/help/content/cat_item_sel_dynamic_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/utils/login.jsp.include]
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/help/help_header.jsp.include]
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/help/help_footer.jsp.include]
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    // Check resource [/utils/login_footer.jsp.include]
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;  
    return false;
}

/**
 * The byte path casts out to a ByteWriter and hands it both forms of the text. It is taken only
 * when every block was encoded and the current response encoding matches the pre-encoded bytes.
 * Because this test runs on each call, blocks written after the content type is set below follow
 * the charset it names. For example, a response encoding of UTF-8 makes hasEncodingChanged return
 * true, so out.print(text) is used and the writer does the encoding.
 */
private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException {
    if (_encodedBytesOk && !(hasEncodingChanged(response))) {
        weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
        bw.write(textBytes, text);
    } else
        out.print(text);
}

/**
 * Returns false only for the four listed single-byte encoding names. Any other name, including a
 * null encoding, returns true, because every equals test then fails.
 */
private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) return false;
    if ("ISO8859_1".equals(encoding)) return false;
    return true;
}

/**
 * On UnsupportedEncodingException this returns null and clears _encodedBytesOk. The flag check in
 * _writeText keeps such null arrays from ever being written.
 */
private static byte[] toBytes(String s) {
    byte[] result = null;
    try {
        result = s.getBytes(_originalEncoding);
    } catch (UnsupportedEncodingException uee) {
        _encodedBytesOk = false;
    }
    return result;
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {
    JspWriter out = null;
    ServletContext application = getServletConfig().getServletContext();
    JspWriter _originalOut = null;
    JspFactory _jspxFactory = null;
    // The page context takes a session, an 8192-char buffer and autoflush. While the output stays
    // under that size nothing has been committed, which lets out.clear() and pageContext.forward
    // later throw away blocks that were already written.
    __cat_item_sel_dynamic_help that = this;
    
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);
    out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one.
    _originalOut = out;
    
    // Passing true creates a session when none exists, so the session is never null when the
    // context is read from it below.
    HttpSession session = request.getSession(true);
    try {
        
        // Text
        _writeText(response, out, _block0, _block0Bytes);
        // Text
        _writeText(response, out, _block1, _block1Bytes);
        // Text
        _writeText(response, out, _block2, _block2Bytes);
        // Text
        _writeText(response, out, _block3, _block3Bytes);
        // Text
        _writeText(response, out, _block4, _block4Bytes);
        // Text
        _writeText(response, out, _block5, _block5Bytes);
        // Text
        _writeText(response, out, _block6, _block6Bytes);
        // Text
        _writeText(response, out, _block7, _block7Bytes);
        // Text
        _writeText(response, out, _block8, _block8Bytes);
        // Text
        _writeText(response, out, _block9, _block9Bytes);
        // Text
        _writeText(response, out, _block10, _block10Bytes);
        // Text
        _writeText(response, out, _block11, _block11Bytes);
        // Text
        _writeText(response, out, _block12, _block12Bytes);
        // Text
        _writeText(response, out, _block13, _block13Bytes);
        // Text
        _writeText(response, out, _block14, _block14Bytes);
        // Text
        _writeText(response, out, _block15, _block15Bytes);
        // Text
        _writeText(response, out, _block16, _block16Bytes);
        // Text
        _writeText(response, out, _block17, _block17Bytes);
        // Text
        _writeText(response, out, _block18, _block18Bytes);
        
  // Headers only take effect while the response is uncommitted. The blocks written so far are far
  // smaller than the 8192-char buffer, so these still reach the client.
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control", "no-cache");
  
        // Text
        _writeText(response, out, _block19, _block19Bytes);
        // Text
        _writeText(response, out, _block20, _block20Bytes);
        
  // From here on the response encoding comes from this charset, and _writeText checks it on each
  // call to choose between bytes and characters.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        // Text
        _writeText(response, out, _block21, _block21Bytes);
        
// Double-checked lookup under the session lock, so concurrent requests in one session create a
// single context. The second read inside synchronized picks up a context another thread stored
// between the first read and taking the lock.
AustinContext ctx = null;
if ((ctx = (AustinContext) session.getAttribute("ctx")) == null) {
synchronized (session) {
if ((ctx = (AustinContext) session.getAttribute("ctx")) == null) {
  ctx = new AustinContext();
  session.setAttribute("ctx", ctx);
}
}
}
// replace the request object with the fuzaoized version

        // Text
        _writeText(response, out, _block22, _block22Bytes);
        
HttpServletRequest httpServletRequest = new FuzaoRequest(request);

// When this yields a value, the context is initialised from the wrapped request before the
// security context is checked. The same value later decides whether the requested URL is
// remembered.
String trigoLoginParam = StringUtils.checkString(httpServletRequest.getParameter("trigo_login"), null);
String forwardUrl = null;
if (null != trigoLoginParam) {
    ctx.initializeContextFromRequest(httpServletRequest);
}

// not logged in: remember the requested URL for a secure invoker page or a login request, then go to the login page
if (!ctx.getSecurityContext().isValid()) {
	// The requested URL is remembered only for the secure-invoker page or when the login parameter
	// is present. For example, /help/x.jsp with query a=1 becomes /help/x.jsp?a=1. In every other
	// case null is stored, which replaces any forward URL set earlier.
	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
		null != trigoLoginParam ) {
	    	forwardUrl = httpServletRequest.getRequestURI() + "?" + httpServletRequest.getQueryString();	
	}
	ctx.getGUIContext().setJSPForwardURL(forwardUrl);

        // Text
        _writeText(response, out, _block23, _block23Bytes);
        
	// Discards every block buffered so far, so only the login page's output reaches the client.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	// Returning here skips the try and finally below, so this path neither registers the thread
	// nor touches the performance log or the database context.
	return;
}
 
// Anything thrown in this try is caught by the catch below and turned into an error script. The
// trailing blocks and the forward handling still run after it.
try {
	// register the current thread with Fuzao here 
	com.ibm.ccd.common.util.FuzaoThread.registerJSP(
		ctx.getPageURL(subMenu));

	// The log is reset and then begun under the label "Page::" plus the page URL. The finally
	// block ends it under the same label, so the two strings must stay alike.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    // validate user credentials... don't display the HTML page
    // if user requesting access to a secured page doesn't have the rights to
    boolean checkUserRights = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
			&& !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
			&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                        && (subMenu != ResourceList.PAGE_OBJ_RENDERER) 
                        && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) 
                        && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)) ;
    // True when the page is flagged Austin-only and the context is not Austin.
    boolean checkAustinOnly =  (ctx.getPageAustinOnlyFlag(subMenu) && !(ctx.isAustin()));

    // indexOf("HELP_") != 0 means the page id does not start with HELP_. A page whose id does
    // start with it is never marked invalid by these checks.
    if ((checkUserRights || checkAustinOnly)
        	// allow users to view help pages independent of whether they have showpages access.
      		&& ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
        // Only the context is marked invalid. Nothing in this method reads that flag, so the body
        // below is still written.
        ctx.setValid(false);
    }

    // Records this page as the current sub menu in the GUI context before any output depends on
    // it.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

        int companyId = ctx.getCompanyId();
        
        // Text
        _writeText(response, out, _block25, _block25Bytes);
        // Text
        _writeText(response, out, _block26, _block26Bytes);
        // Text
        _writeText(response, out, _block27, _block27Bytes);
        // Text
        _writeText(response, out, _block28, _block28Bytes);
        // Expression
        out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
        // Text
        _writeText(response, out, _block29, _block29Bytes);
        // Expression
        out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
        // Text
        _writeText(response, out, _block30, _block30Bytes);
        
/* Printing Out Description and Topics */

        // Text
        _writeText(response, out, _block31, _block31Bytes);
        // Text
        _writeText(response, out, _block32, _block32Bytes);
        // Text
        _writeText(response, out, _block33, _block33Bytes);
        // Text
        _writeText(response, out, _block34, _block34Bytes);
        // Text
        _writeText(response, out, _block35, _block35Bytes);
        // Text
        _writeText(response, out, _block36, _block36Bytes);
        // Text
        _writeText(response, out, _block37, _block37Bytes);
        // Text
        _writeText(response, out, _block38, _block38Bytes);
        // Text
        _writeText(response, out, _block39, _block39Bytes);
        // Text
        _writeText(response, out, _block40, _block40Bytes);
        // Text
        _writeText(response, out, _block41, _block41Bytes);
        // Text
        _writeText(response, out, _block42, _block42Bytes);
        // Text
        _writeText(response, out, _block43, _block43Bytes);
        // Text
        _writeText(response, out, _block44, _block44Bytes);
        // Text
        _writeText(response, out, _block45, _block45Bytes);
        // Text
        _writeText(response, out, _block46, _block46Bytes);
        // Text
        _writeText(response, out, _block47, _block47Bytes);
        // Text
        _writeText(response, out, _block48, _block48Bytes);
        // Text
        _writeText(response, out, _block49, _block49Bytes);
    
	} catch (Throwable t) {
		// Default output for a failure: a script that sends the top window to the static error
		// page. It is replaced by a detailed report only under the condition checked below.
		String errorPage = "<script language=\"JavaScript\">\n"
			+ "top.document.location.href = \""
			+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
			+ "\"\n"
			+ "</script>\n";
		// The nested try ensures that some error output is always printed, even if logging or
		// building the detailed report throws.
		try {
			// An AustinException is not logged here. Any other throwable is logged with its stack
			// trace.
			if (!(t instanceof com.ibm.ccd.common.error.AustinException)) {
				com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", t);
			} // end if

			// A missing setting defaults to "", so the stack trace is shown only when
			// exception_visible is exactly "true" and the context is Austin.
			if ("true".equals(Configuration.getValue("exception_visible", ""))
					&& ctx.isAustin()) {
				// Captures the stack trace as text so UtilBean.showError can render it into the
				// page. The 1000-char size is only a starting capacity, and the buffer grows as
				// needed.
				CharArrayWriter writer = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(writer);
				t.printStackTrace(pw);
				errorPage = UtilBean.showError(ctx, writer.toString());
				pw.close();
			}
		} catch (Throwable t1) {
		// we cannot really do anything about it
		} finally {
		// Printed in a finally block, so either the redirect script or the detailed report is
		// written whether or not the code above succeeded.
		out.println(errorPage);
		}
	} finally {
		// Runs after both a normal body and a failed one. The order is database cleanup, ending
		// the performance entry, starting a transaction, dumping the log, and committing.
		try {
		ctx.getDBContext().cleanUp();
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

		ctx.getDBContext().useTransaction();

		ctx.getPerfLog().dump();

		ctx.getDBContext().commit();
		} catch (Throwable t1) {
		// Any failure in the steps above rolls back the transaction and is both printed and
		// logged. The database context is then cleaned up again in every case.
		ctx.getDBContext().rollback();
		t1.printStackTrace();
		com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t1);
		} finally {
		ctx.getDBContext().cleanUp();
		}
		// Pairs with the registerJSP call at the start of the try.
		com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
	}

	// Process if JSP forward is set
	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
		// Builds the query string from the stored parameters. The first entry gets "?" and each
		// later one gets "&". Order follows HashMap iteration, so {a=1, b=2} may give "?a=1&b=2"
		// or "?b=2&a=1".
		StringBuffer paramString = new StringBuffer("");
		
		HashMap frmParams = ctx.getGUIContext().getJSPForwardParams();
		if (null != frmParams && frmParams.size() > 0) {
			Iterator itFrmParams = frmParams.entrySet().iterator();

			int elementIndex = 0;
			while (itFrmParams.hasNext()) {
				Map.Entry elementMap = (Map.Entry) itFrmParams.next();
				String elementName = (String) elementMap.getKey();
				String elementValue = (String) elementMap.getValue();
				if (elementIndex == 0) {
					paramString.append("?" + elementName + "=" + elementValue + "");
				} else {
					paramString.append("&" + elementName + "=" + elementValue + "");
				}
				elementIndex++;
			}
		}

		// form the final forward url with the url params to be passed
		forwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(paramString.toString().getBytes("UTF-8"),"ISO8859-1");

		// reset JSP forward flag after the forwarding URL has been determined
		ctx.getGUIContext().setJSPForwardURL(null);

		// forward
		out.clear();
		// Before this call, the parameter part is turned into UTF-8 bytes and read back as
		// ISO8859-1, one char per byte, so a two-byte character such as é becomes two chars. The
		// stored URL is cleared first, so a later request does not forward again, and the buffer
		// is discarded so only the target's output is sent.
		pageContext.forward(forwardUrl);
		return;
	}

        // Text
        _writeText(response, out, _block50, _block50Bytes);
        // Text
        _writeText(response, out, _block51, _block51Bytes);
        // Text
        _writeText(response, out, _block52, _block52Bytes);
        
    } 
    catch (Throwable e) {
        // Pops any nested body writers until out is again the page's own writer, then lets the
        // page context handle the exception. Only failures outside the inner try reach this point,
        // such as failures while writing, during the login forward, or during the final forward.
        while (out != null && out != _originalOut)
            out = pageContext.popBody();
        ((PageContextImpl) pageContext).handlePageException(e);
    }
}
}
