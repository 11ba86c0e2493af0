package jsp_servlet._help._content;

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

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __cat_aggregate_update_help extends JspBase
                                       implements StaleIndicator
{
    /**
     * This is the menu id used for the security, page-URL and performance-log lookups in
     * _jspService.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_CAT_AGGREGATE_UPDATE;
    
    static final String cvsHeader =  "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/cat_aggregate_update_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    

    /**
     * The page is reported stale if the page itself or any of its four included fragments is newer
     * than the recorded timestamp. Adding an include to this page requires a matching check here
     * and in _staticIsStale.
     */
    public boolean _isStale()
    {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        long td;
        String realPath = null;
        
        if (sc.isResourceStale("/help/content/cat_aggregate_update_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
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
     * This is the static form of _isStale for callers that hold a StaleChecker but no instance.
     * Its list must match _isStale entry for entry.
     */
    public static boolean _staticIsStale(StaleChecker sc)
    {
        long td;
        String realPath = null;
        
        if (sc.isResourceStale("/help/content/cat_aggregate_update_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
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
    private static final String block0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    private static final byte[] block0Bytes;
    private static final String block1 = "\n";
    private static final byte[] block1Bytes;
    private static final String block2 = "\n";
    private static final byte[] block2Bytes;
    private static final String block3 = "\n";
    private static final byte[] block3Bytes;
    private static final String block4 = "\n";
    private static final byte[] block4Bytes;
    private static final String block5 = "\n";
    private static final byte[] block5Bytes;
    private static final String block6 = "\n";
    private static final byte[] block6Bytes;
    private static final String block7 = "\n\n";
    private static final byte[] block7Bytes;
    private static final String block8 = "\n";
    private static final byte[] block8Bytes;
    private static final String block9 = "\n\n\n";
    private static final byte[] block9Bytes;
    private static final String block10 = "\n";
    private static final byte[] block10Bytes;
    private static final String block11 = "\n";
    private static final byte[] block11Bytes;
    private static final String block12 = "\n";
    private static final byte[] block12Bytes;
    private static final String block13 = "\n";
    private static final byte[] block13Bytes;
    private static final String block14 = "\n";
    private static final byte[] block14Bytes;
    private static final String block15 = "\n";
    private static final byte[] block15Bytes;
    private static final String block16 = "\n";
    private static final byte[] block16Bytes;
    private static final String block17 = "\n";
    private static final byte[] block17Bytes;
    private static final String block18 = "\n";
    private static final byte[] block18Bytes;
    private static final String block19 = "\n\n";
    private static final byte[] block19Bytes;
    private static final String block20 = "\n\n";
    private static final byte[] block20Bytes;
    private static final String block21 = "\n";
    private static final byte[] block21Bytes;
    private static final String block22 = "\n";
    private static final byte[] block22Bytes;
    private static final String block23 = "\n";
    private static final byte[] block23Bytes;
    private static final String block24 = "\n";
    private static final byte[] block24Bytes;
    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes;
    private static final String block26 = "\n";
    private static final byte[] block26Bytes;
    private static final String block27 = "\n";
    private static final byte[] block27Bytes;
    private static final String block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] block28Bytes;
    private static final String block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] block29Bytes;
    private static final String block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] block30Bytes;
    private static final String block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\"><br>\n      <p>How to create an Expression to be used for Aggregate Update.</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p><b>When entering your expression, use the attributes and operators\n      displayed in the table.</b>\n      </p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n       The attribute names should be selected from the list of attributes provided, and the 'Select'\n       button should be clicked to make the corresponding attribute text appear in the text area for entering\n       the rule.\n       The operators should be selected from the list of operators provided by clicking on the text for the operator you need.\n       Note that the string literals should be enclosed within single quotes (for example, <b>'test'</b>).\n       You can use backslash (<b>'\\'</b>) as an escape character within a string literal.\n       For example, <b>'\\''</b> is a valid literal.<br>\n       <p>\n       The expression:<br><br>\n       <b>Long_Description REPLACE 'printers' 'quality printers'</b><br><br>\n       replaces all the occurrences of <b>'printers'</b> with <b>'quality printers'</b>\n       in the attribute </b>Long_Description</b>. <br> The replaced string is reflected on to the attribute selected to be modified by the user.\n      </p><br>\n      </td>\n  </tr>\n  <tr>\n  <td span class=\"body\">\n    <p>\n    Note that each time you do an aggregate update, you first select an attribute to be modified and,\n    then enter your expression which will modify the attribute selected.\n      <b>\n      <ul>\n      <li>\n     One way to use aggregate update is to replace the value of one attribute with the value of\n     another attribute. This can be done by first selecting an attribute to be modified, and then entering the\n     attribute to be replaced with, in the expression.<br>\n     &nbsp&nbsp&nbsp&nbspe.g.: select sale_price and enter expression \"list_price\"<br>\n     </li>\n     </ul>\n     </b>\n      </p><br>\n  </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>The operators to be used in the expressions for aggregate update are briefly explained below:\n      <b>\n      <ol>\n      <li>\n      <font size=+2>+</font><br>\n            &nbsp&nbsp-\tAdd a number to a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price + 5\"<br>\n            &nbsp&nbsp-\tAdd two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost + margin\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+2>-</font><br>\n            &nbsp&nbsp-\tSubtract a number from a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price - 5\"<br>\n            &nbsp&nbsp-\tSubtract two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost - freight\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+2>*</font><br>\n            &nbsp&nbsp-\tMultiply a number by a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost * 1.1\"<br>\n            &nbsp&nbsp-\tMultiply two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost * margin\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+2>/</font><br>\n            &nbsp&nbsp-\tDivide a number by a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price / 1.1\"<br>\n            &nbsp&nbsp-\tDivide two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price / discount\" <br>\n            &nbsp&nbsp<i>NOTE: be sure not to try to divide with any values equal to \"0\"; this would make the whole Aggregate/Update fail</i><br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>CONCAT</font><br>\n            &nbsp&nbsp-\tConcatenate a value before or after an attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select vendor and enter expression \"vendor CONCAT 'INC. ' \"<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select vendor and enter expression \" 'NEW' CONCAT Vendor \" <br>\n            &nbsp&nbsp-\tConcatenate two attributes<br>\n            &nbsp&nbspe.g.: select short_description and enter expression \"size CONCAT color\" <br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>REPLACE</font><br>\n            &nbsp&nbsp-\tDo a find and replace<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select description and enter expression \"description REPLACE 'bx' 'box' \"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>TRUE</font><br>\n            &nbsp&nbsp-\tSet the value of FLAG attributes to TRUE<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select recycled_flag and enter expression \"TRUE\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>FALSE</font><br>\n            &nbsp&nbsp-\tSet the value of FLAG attributes to FALSE<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select recycled_flag and enter expression \"FALSE\"<br>\n      </li>\n      <br>\n\n      </ol>\n      </b>\n      </p><br>\n    </td>\n  </tr>\n\n</table>\n\n";
    private static final byte[] block31Bytes;
    private static final String block32 = "\n";
    private static final byte[] block32Bytes;
    private static final String block33 = "\n";
    private static final byte[] block33Bytes;
    private static final String block34 = "\n";
    private static final byte[] block34Bytes;
    private static final String block35 = "\n";
    private static final byte[] block35Bytes;
    private static final String block36 = "\n";
    private static final byte[] block36Bytes;
    private static final String block37 = "\n";
    private static final byte[] block37Bytes;
    private static final String block38 = "\n";
    private static final byte[] block38Bytes;
    private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] block39Bytes;
    private static final String block40 = "\n";
    private static final byte[] block40Bytes;
    private static final String block41 = "\n";
    private static final byte[] block41Bytes;
    private static final String block42 = "\n";
    private static final byte[] block42Bytes;
    private static final String block43 = "\n";
    private static final byte[] block43Bytes;
    private static final String block44 = "\n";
    private static final byte[] block44Bytes;
    private static final String block45 = "\n";
    private static final byte[] block45Bytes;
    private static final String block46 = "\n";
    private static final byte[] block46Bytes;
    private static final String block47 = "\n";
    private static final byte[] block47Bytes;
    private static final String block48 = "\n\n";
    private static final byte[] block48Bytes;
    private static final String block49 = "\n";
    private static final byte[] block49Bytes;
    private static final String block50 = "\n";
    private static final byte[] block50Bytes;
    private static final String block51 = "\n";
    private static final byte[] block51Bytes;
    private static final String block52 = "\n";
    private static final byte[] block52Bytes;
    /**
     * Pre-encoded bytes are used only when every block encoded successfully and the response
     * charset is one for which the ISO8859_1 bytes are still correct. Otherwise the String is
     * printed and the writer encodes it.
     */
    private static void writeText(ServletResponse response, JspWriter out,
    						String text, byte[] textBytes) 
    	throws IOException
    {
      if (encodedBytesOk && !hasEncodingChanged(response))
        ((ByteWriter) out).write(textBytes, text);
      else
        out.print(text);
    }								

    /**
     * Returns false only for the single-byte charset names listed. Any other charset, including
     * null, counts as changed and forces character output.
     */
    private static boolean hasEncodingChanged(ServletResponse response)
    {
      String respCharEncoding = response.getCharacterEncoding();

      if ("ISO-8859-1".equals(respCharEncoding) ||
          "Cp1252".equals(respCharEncoding) ||
          "ISO8859_1".equals(respCharEncoding) ||
          "ASCII".equals(respCharEncoding))
        return false;
      else if ("ISO8859_1".equals(respCharEncoding))
        return false;

      return true;
    }
    /**
     * This flag starts true and is only ever turned off, by the first block that cannot be
     * encoded.
     */
    private static boolean encodedBytesOk;
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Every block's bytes are computed once at class load, in the same encoding that
     * hasEncodingChanged treats as unchanged.
     */
    static
      {
        encodedBytesOk = true;
        block0Bytes = getBytes(block0);
        block1Bytes = getBytes(block1);
        block2Bytes = getBytes(block2);
        block3Bytes = getBytes(block3);
        block4Bytes = getBytes(block4);
        block5Bytes = getBytes(block5);
        block6Bytes = getBytes(block6);
        block7Bytes = getBytes(block7);
        block8Bytes = getBytes(block8);
        block9Bytes = getBytes(block9);
        block10Bytes = getBytes(block10);
        block11Bytes = getBytes(block11);
        block12Bytes = getBytes(block12);
        block13Bytes = getBytes(block13);
        block14Bytes = getBytes(block14);
        block15Bytes = getBytes(block15);
        block16Bytes = getBytes(block16);
        block17Bytes = getBytes(block17);
        block18Bytes = getBytes(block18);
        block19Bytes = getBytes(block19);
        block20Bytes = getBytes(block20);
        block21Bytes = getBytes(block21);
        block22Bytes = getBytes(block22);
        block23Bytes = getBytes(block23);
        block24Bytes = getBytes(block24);
        block25Bytes = getBytes(block25);
        block26Bytes = getBytes(block26);
        block27Bytes = getBytes(block27);
        block28Bytes = getBytes(block28);
        block29Bytes = getBytes(block29);
        block30Bytes = getBytes(block30);
        block31Bytes = getBytes(block31);
        block32Bytes = getBytes(block32);
        block33Bytes = getBytes(block33);
        block34Bytes = getBytes(block34);
        block35Bytes = getBytes(block35);
        block36Bytes = getBytes(block36);
        block37Bytes = getBytes(block37);
        block38Bytes = getBytes(block38);
        block39Bytes = getBytes(block39);
        block40Bytes = getBytes(block40);
        block41Bytes = getBytes(block41);
        block42Bytes = getBytes(block42);
        block43Bytes = getBytes(block43);
        block44Bytes = getBytes(block44);
        block45Bytes = getBytes(block45);
        block46Bytes = getBytes(block46);
        block47Bytes = getBytes(block47);
        block48Bytes = getBytes(block48);
        block49Bytes = getBytes(block49);
        block50Bytes = getBytes(block50);
        block51Bytes = getBytes(block51);
        block52Bytes = getBytes(block52);
      }
    /**
     * A failed encoding returns null and turns encodedBytesOk off for the whole class. writeText
     * then never touches the null arrays, because it checks that flag first.
     */
    private static byte[] getBytes(String s)
    {
      try
        {
          return s.getBytes(originalEncoding);
        }catch(UnsupportedEncodingException uee)
        {
          encodedBytesOk = false;
        }
      return null;
    }

    public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
                   throws java.io.IOException, ServletException
    {
      ServletConfig config = getServletConfig();
      ServletContext application = config.getServletContext();
      Object page = this;
      javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The page context is created with a session, an 8192-byte buffer and autoflush. The buffer
      // size bounds how much output can still be discarded by the out.clear() calls before a
      // forward.
      javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      JspWriter _jspx_out = out;
      HttpSession session = request.getSession(true);
      try
        {
          writeText(response, out, block0, block0Bytes); /* "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n" */
          writeText(response, out, block1, block1Bytes); /* "\n" */
          writeText(response, out, block2, block2Bytes); /* "\n" */
          writeText(response, out, block3, block3Bytes); /* "\n" */
          writeText(response, out, block4, block4Bytes); /* "\n" */
          writeText(response, out, block5, block5Bytes); /* "\n" */
          writeText(response, out, block6, block6Bytes); /* "\n" */
          writeText(response, out, block7, block7Bytes); /* "\n\n" */
          writeText(response, out, block8, block8Bytes); /* "\n" */
          writeText(response, out, block9, block9Bytes); /* "\n\n\n" */
          writeText(response, out, block10, block10Bytes); /* "\n" */
          writeText(response, out, block11, block11Bytes); /* "\n" */
          writeText(response, out, block12, block12Bytes); /* "\n" */
          writeText(response, out, block13, block13Bytes); /* "\n" */
          writeText(response, out, block14, block14Bytes); /* "\n" */
          writeText(response, out, block15, block15Bytes); /* "\n" */
          writeText(response, out, block16, block16Bytes); /* "\n" */
          writeText(response, out, block17, block17Bytes); /* "\n" */
          writeText(response, out, block18, block18Bytes); /* "\n" */
           // These no-cache headers and the content type are set after some blocks have already
           // been written. They only take effect while the buffer has not been flushed, which
           // holds because fewer than 8192 bytes precede them.
           response.setHeader("Pragma", "no-cache"); 
           response.setHeader("Expires", "-1"); 
           response.setHeader("Cache-Control", "no-cache"); 
          writeText(response, out, block19, block19Bytes); /* "\n\n" */
          writeText(response, out, block20, block20Bytes); /* "\n\n" */
           // The charset here decides what hasEncodingChanged sees for every later write on this
           // response.
           response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE); 
          writeText(response, out, block21, block21Bytes); /* "\n" */

    AustinContext ctx;
    ctx = (AustinContext) session.getAttribute ( "ctx" );
    // This is double-checked creation: the unsynchronized read avoids locking on every request.
    // The second read inside the lock on the session means two concurrent requests in one session
    // cannot each install their own context.
    if ( ctx == null ){
        synchronized(session)
        {
            ctx = (AustinContext) session.getAttribute ( "ctx" );
            if ( ctx == null )
            {
                ctx = new AustinContext ();
                session.setAttribute ( "ctx", ctx );
            }
        }
    }

          writeText(response, out, block22, block22Bytes); /* "\n" */

    HttpServletRequest req = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

    // a login parameter in the request initializes the context from that request
    String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("trigo_login"), null);
    // checkString with a null default makes a missing parameter come back as null. The context is
    // therefore re-initialized from the request only when "trigo_login" is actually present.
    if (null != trigoLogin)
    {
        ctx.initializeContextFromRequest (req);
    }

    // When the security context is not valid, the page never renders. It stores a return URL and
    // forwards to the login page.
    if ( !ctx.getSecurityContext().isValid ()) {
    /****************************************************************
    **
    **  The user's LOGON has expired or there is no LOGON info
    **
    ****************************************************************/

        String returnToEntry;
         // The current URI and query string are remembered for after login only for the
         // secure-invoker page or when a login parameter was sent. Otherwise the forward URL is
         // set to null, so a return to this page is not requested.
         if ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
            null != trigoLogin )
            returnToEntry = req.getRequestURI () + "?" + req.getQueryString();
        else
            returnToEntry = null;

        ctx.getGUIContext().setJSPForwardURL ( returnToEntry );
          writeText(response, out, block23, block23Bytes); /* "\n" */
  // The buffered output is cleared before forwarding, so that text written so far does not reach
  // the client ahead of the login page. This relies on the 8192-byte buffer set up above not
  // having been flushed yet.
  out.clear();
  pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL( ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN )));
  return; // no need to continue
    }

    try {
      FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );

    // The performance log is reset before the page timer starts. The matching end call is in the
    // outer finally and uses the same "Page::" + URL label, so the two strings must stay
    // identical.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin ( "Page::" + ctx.getPageURL( subMenu ) );
   
     // DENY is true only when the page is none of the listed exempt pages and the user lacks the
     // "<pageId>__view" action.
     boolean DENY = ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                      !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( ctx.getPageId( subMenu ) + "__view" ) ) &&
                      subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                      subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                      subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT );
   
     // PAG_ONLY marks pages that carry the Austin-only flag when the current context is not
     // Austin.
     boolean PAG_ONLY = ( ctx.getPageAustinOnlyFlag( subMenu ) && !ctx.isAustin() ); 

     // Page ids that begin with "HELP_" are exempt: denial or the Austin-only flag never
     // invalidates the context for help pages, so this page still renders for any logged-in user.
     if ( ( DENY || PAG_ONLY ) && ctx.getPageId( subMenu ).indexOf( "HELP_" ) != 0 ) 
     {
         ctx.setValid( false );
     } 
      ctx.getGUIContext().setCurrentSubMenu( subMenu );

    ctx.getCompanyId ();

          writeText(response, out, block25, block25Bytes); /* "\n\n" */
          writeText(response, out, block26, block26Bytes); /* "\n" */
          writeText(response, out, block27, block27Bytes); /* "\n" */
          writeText(response, out, block28, block28Bytes); /* "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>" */
          // The help heading text comes from the locale message and is inserted between block28
          // and block29. It is printed without escaping.
          out.print( (ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO)).toString() );
          writeText(response, out, block29, block29Bytes); /* "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='" */
          // The search form action URL fills the quoted attribute that block29 opens and block30
          // closes.
          out.print( String.valueOf( HelpTools.getURL( ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH ) ) );
          writeText(response, out, block30, block30Bytes); /* "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>" */
          writeText(response, out, block31, block31Bytes); /* "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\"><br>\n      <p>How to create an Expression to be used for Aggregate Update.</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p><b>When entering your expression, use the attributes and operators\n      displayed in the table.</b>\n      </p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n       The attribute names should be selected from the list of attributes provided, and the 'Select'\n       button should be clicked to make the corresponding attribute text appear in the text area for entering\n       the rule.\n       The operators should be selected from the list of operators provided by clicking on the text for the operator you need.\n       Note that the string literals should be enclosed within single quotes (for example, <b>'test'</b>).\n       You can use backslash (<b>'\\'</b>) as an escape character within a string literal.\n       For example, <b>'\\''</b> is a valid literal.<br>\n       <p>\n       The expression:<br><br>\n       <b>Long_Description REPLACE 'printers' 'quality printers'</b><br><br>\n       replaces all the occurrences of <b>'printers'</b> with <b>'quality printers'</b>\n       in the attribute </b>Long_Description</b>. <br> The replaced string is reflected on to the attribute selected to be modified by the user.\n      </p><br>\n      </td>\n  </tr>\n  <tr>\n  <td span class=\"body\">\n    <p>\n    Note that each time you do an aggregate update, you first select an attribute to be modified and,\n    then enter your expression which will modify the attribute selected.\n      <b>\n      <ul>\n      <li>\n     One way to use aggregate update is to replace the value of one attribute with the value of\n     another attribute. This can be done by first selecting an attribute to be modified, and then entering the\n     attribute to be replaced with, in the expression.<br>\n     &nbsp&nbsp&nbsp&nbspe.g.: select sale_price and enter expression \"list_price\"<br>\n     </li>\n     </ul>\n     </b>\n      </p><br>\n  </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>The operators to be used in the expressions for aggregate update are briefly explained below:\n      <b>\n      <ol>\n      <li>\n      <font size=+2>+</font><br>\n            &nbsp&nbsp-\tAdd a number to a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price + 5\"<br>\n            &nbsp&nbsp-\tAdd two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost + margin\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+2>-</font><br>\n            &nbsp&nbsp-\tSubtract a number from a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price - 5\"<br>\n            &nbsp&nbsp-\tSubtract two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost - freight\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+2>*</font><br>\n            &nbsp&nbsp-\tMultiply a number by a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost * 1.1\"<br>\n            &nbsp&nbsp-\tMultiply two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"cost * margin\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+2>/</font><br>\n            &nbsp&nbsp-\tDivide a number by a number attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price / 1.1\"<br>\n            &nbsp&nbsp-\tDivide two number attributes<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select price and enter expression \"price / discount\" <br>\n            &nbsp&nbsp<i>NOTE: be sure not to try to divide with any values equal to \"0\"; this would make the whole Aggregate/Update fail</i><br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>CONCAT</font><br>\n            &nbsp&nbsp-\tConcatenate a value before or after an attribute<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select vendor and enter expression \"vendor CONCAT 'INC. ' \"<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select vendor and enter expression \" 'NEW' CONCAT Vendor \" <br>\n            &nbsp&nbsp-\tConcatenate two attributes<br>\n            &nbsp&nbspe.g.: select short_description and enter expression \"size CONCAT color\" <br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>REPLACE</font><br>\n            &nbsp&nbsp-\tDo a find and replace<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select description and enter expression \"description REPLACE 'bx' 'box' \"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>TRUE</font><br>\n            &nbsp&nbsp-\tSet the value of FLAG attributes to TRUE<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select recycled_flag and enter expression \"TRUE\"<br>\n      </li>\n      <br>\n\n      <li>\n      <font size=+1>FALSE</font><br>\n            &nbsp&nbsp-\tSet the value of FLAG attributes to FALSE<br>\n            &nbsp&nbsp&nbsp&nbspe.g.: select recycled_flag and enter expression \"FALSE\"<br>\n      </li>\n      <br>\n\n      </ol>\n      </b>\n      </p><br>\n    </td>\n  </tr>\n\n</table>\n\n" */
          writeText(response, out, block32, block32Bytes); /* "\n" */
          writeText(response, out, block33, block33Bytes); /* "\n" */
          writeText(response, out, block34, block34Bytes); /* "\n" */
          writeText(response, out, block35, block35Bytes); /* "\n" */
          writeText(response, out, block36, block36Bytes); /* "\n" */
          writeText(response, out, block37, block37Bytes); /* "\n" */
          writeText(response, out, block38, block38Bytes); /* "\n" */
          writeText(response, out, block39, block39Bytes); /* "\n\n\n\n            <p>&nbsp;</p>\n" */
          writeText(response, out, block40, block40Bytes); /* "\n" */
          writeText(response, out, block41, block41Bytes); /* "\n" */
          writeText(response, out, block42, block42Bytes); /* "\n" */
          writeText(response, out, block43, block43Bytes); /* "\n" */
          writeText(response, out, block44, block44Bytes); /* "\n" */
          writeText(response, out, block45, block45Bytes); /* "\n" */
          writeText(response, out, block46, block46Bytes); /* "\n" */
          writeText(response, out, block47, block47Bytes); /* "\n" */
          writeText(response, out, block48, block48Bytes); /* "\n\n" */
          writeText(response, out, block49, block49Bytes); /* "\n" */
     } catch ( Throwable e ) {
        // By default the error output is a script that moves the top-level window to the static
        // error page. It replaces the normal content instead of showing the exception text.
        String errorText = "<script language=\"JavaScript\">\n"
          + "top.document.location.href = \""
          + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
          + "\"\n"
          + "</script>\n";

        try {
          // Only throwables that are not AustinException are logged here. AustinException
          // instances go straight to the error output without being logged on this path.
          if ((e instanceof AustinException) == false)
            Logger.getLogger( "jsp.footer" ).error( "Not an AustinException", e );

          // The stack trace is shown in the page only when the "exception_visible" setting is
          // exactly "true" and the context reports isAustin(). A missing setting defaults to "",
          // which keeps the trace hidden.
          if ("true".equals(Configuration.getValue( "exception_visible", "" ))
              && ctx.isAustin() ) {
            CharArrayWriter stackTraceChars = new CharArrayWriter(1000);
            PrintWriter textOut = new PrintWriter(stackTraceChars);
            e.printStackTrace(textOut);
            errorText = UtilBean.showError(ctx, stackTraceChars.toString());
            textOut.close();
          }
        } catch ( Throwable t ) {
          // ignore
        } finally {
          // The error text is printed from a finally block, so the redirect script is still
          // written even if logging or building the trace throws; those failures are swallowed
          // above.
          out.println (errorText);
        }
    } finally {
        // This cleanup runs on every path out of the page body, including the error path. Each
        // step is a separate call on the context, so a failure in any of them lands in the
        // rollback branch below.
        try {
           ctx.getDBContext().cleanUp();
           ctx.getPerfLog().end( "Page::" + ctx.getPageURL( subMenu ) );
           // A transaction is requested only after the first cleanUp, and it is committed only
           // after the performance log has been dumped. The dump therefore takes part in this
           // transaction and is rolled back with it if anything here throws.
           ctx.getDBContext().useTransaction(); 
           ctx.getPerfLog().dump ();
           ctx.getDBContext().commit(); 
        } catch ( Throwable e )
        {
           ctx.getDBContext().rollback();
           e.printStackTrace();
           Logger.getLogger( "jsp.footer" ).error( "Performance: rollback", e );
        } finally
        {
           // cleanUp runs again whether the commit or the rollback succeeded, so the database
           // context is always released before the thread is unregistered.
           ctx.getDBContext().cleanUp();
        }
        // This pairs with registerJSP at the start of the body. It runs even when the page body
        // threw, so this thread is never left registered.
        FuzaoThread.unregisterThread();
        
    }

    // check whether a forward to another URL was requested
    if ( null != ctx && null != ctx.getGUIContext() &&
         ctx.getGUIContext().isJSPForwardSet())
    {
      StringBuffer queryStringFromInputParams = new StringBuffer( "" );

      HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
      // An empty or null parameter map leaves the query string empty, so the forward goes to the
      // bare forward URL.
      if ( null != forwardParams && forwardParams.size() > 0 )
      {
        int count = 0;
        Iterator forwardParamsIter = forwardParams.entrySet().iterator();
        while ( forwardParamsIter.hasNext() ) {
          Map.Entry forwardParamsEntry = (Map.Entry) forwardParamsIter.next();
          String key = (String) forwardParamsEntry.getKey();
          String val = (String) forwardParamsEntry.getValue();
          // Only the first parameter gets "?" and every later one gets "&". For example, {a=1,
          // b=2} yields "?a=1&b=2", in whatever order the HashMap iterates. Keys and values are
          // appended as they are, without URL escaping.
          if ( count == 0 )
          {
            queryStringFromInputParams.append( "?" + key + "=" + val + "" );
          }
          else
          {
            queryStringFromInputParams.append( "&" + key + "=" + val + "" );
          }
          ++count;
        } // End Params While
      } // End Params If

      // The forward URL gets its query string by encoding the built text as UTF-8 and reading
      // those bytes back as ISO8859-1, so each non-ASCII character becomes one char per UTF-8
      // byte. For example, "é" becomes two chars, 0xC3 and 0xA9. The base URL is appended
      // unchanged and is not re-encoded.
      String fwdURL = ctx.getGUIContext().getJSPForwardURL() +
              new String( queryStringFromInputParams.toString().getBytes("UTF-8"), "ISO8859-1");

      // The forward URL is cleared on the shared session context before forwarding, so the next
      // page that reads this context does not forward again to the same place.
      ctx.getGUIContext().setJSPForwardURL( null );
  out.clear();
  pageContext.forward(fwdURL);
  return; // no need to continue
    }

          writeText(response, out, block50, block50Bytes); /* "\n" */
          writeText(response, out, block51, block51Bytes); /* "\n" */
          writeText(response, out, block52, block52Bytes); /* "\n" */
        } catch (Throwable t) {
          // Any nested body writers are popped back to the page's own writer before the exception
          // is handed to the container, so the error goes to the original output.
          while (out != null && out != _jspx_out)
            out = pageContext.popBody();
          ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
