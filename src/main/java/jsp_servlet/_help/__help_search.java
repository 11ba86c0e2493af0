/*
 * Renders the help search page. It first makes sure the session holds a context object and that
 * its security context is valid, then writes a fixed header, a numbered list of help pages that
 * HelpTools.search returns for the input_text parameter, and a footer. Template text goes through
 * caucho_write_text, which writes bytes prepared by the static initializer when the response
 * encoding is one it accepts and otherwise prints the string. An invalid security context forwards
 * to the login page before any page work starts. Otherwise a failure during page work prints an
 * error script, and afterwards the database context is committed, or rolled back if that fails,
 * before any forward URL stored in the GUI context is followed. _isStale and _staticIsStale tell
 * the container whether the page or any of its four included fragments has changed.
 */
package jsp_servlet._help;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinHelpPage;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
 * Compiled JSP for the help search page (/help/help_search.jsp):
 * lists the help pages matching the submitted keyword.
 **/

public final class __help_search extends JspBase implements StaleIndicator {

 /**
  * Page key behind every access check, page URL lookup, perf-log label and current-submenu setting
  * in _jspService. Because it is static and not final, reassigning it would change all of these
  * for every request served by this class at once.
  */
 static int subMenu = ResourceList.HELP_SYSTEM_HELP_SEARCH;



	/**
	 * SCM header of the JSP source.
	 */
	static final String cvsHeader ="$Header: //depot/dev/release/5_2_1/main/public_html/help/help_search.jsp#1 $";

 	/**
	 * The name of the SCM tag.
	 */
	static final String cvsTagName = "$Name$";

  //
  // Caching the state of encoded bytes
  //
  private static boolean _caucho_are_encoded_bytes_ok = true;

/**
 * Encoding the template bytes are computed in. If it is not
 * supported, the cached bytes are not used.
 */
private static final String ORIG_ENCODING = "ISO8859_1";
  /**
   * Each text block appears three times: as this string, as the same literal passed inline in
   * _jspService, and as the argument to getBytes in the static initializer that fills the matching
   * bytes array. ByteWriter receives both the bytes and the string, so all three copies must stay
   * identical or the output will differ depending on which path caucho_write_text takes. This
   * first block is an HTML comment holding a legal notice.
   */
  private final static String _caucho_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Filled once in the static initializer. It holds null only when getBytes found the encoding
   * unsupported, and in that case the shared flag is false, so caucho_write_text never reads the
   * array.
   */
  private static final byte []_caucho_block0_bytes;
 
  private final static String _caucho_block1 = "\n";
  private static final byte []_caucho_block1_bytes;
 
  private final static String _caucho_block2 = "\n";
  private static final byte []_caucho_block2_bytes;
 
  private final static String _caucho_block3 = "\n";
  private static final byte []_caucho_block3_bytes;
 
  private final static String _caucho_block4 = "\n";
  private static final byte []_caucho_block4_bytes;
 
  private final static String _caucho_block5 = "\n";
  private static final byte []_caucho_block5_bytes;
 
  private final static String _caucho_block6 = "\n";
  private static final byte []_caucho_block6_bytes;
 
  private final static String _caucho_block7 = "\n";
  private static final byte []_caucho_block7_bytes;
 
  private final static String _caucho_block8 = "\n\n";
  private static final byte []_caucho_block8_bytes;
 
  private final static String _caucho_block9 = "\n";
  private static final byte []_caucho_block9_bytes;
 
  private final static String _caucho_block10 = "\n\n\n";
  private static final byte []_caucho_block10_bytes;
 
  private final static String _caucho_block11 = "\n";
  private static final byte []_caucho_block11_bytes;
 
  private final static String _caucho_block12 = "\n";
  private static final byte []_caucho_block12_bytes;
 
  private final static String _caucho_block13 = "\n";
  private static final byte []_caucho_block13_bytes;
 
  private final static String _caucho_block14 = "\n";
  private static final byte []_caucho_block14_bytes;
 
  private final static String _caucho_block15 = "\n";
  private static final byte []_caucho_block15_bytes;
 
  private final static String _caucho_block16 = "\n";
  private static final byte []_caucho_block16_bytes;
 
  private final static String _caucho_block17 = "\n";
  private static final byte []_caucho_block17_bytes;
 
  private final static String _caucho_block18 = "\n";
  private static final byte []_caucho_block18_bytes;
 
  private final static String _caucho_block19 = "\n";
  private static final byte []_caucho_block19_bytes;
 
  private final static String _caucho_block20 = "\n\n";
  private static final byte []_caucho_block20_bytes;
 
  private final static String _caucho_block21 = "\n\n";
  private static final byte []_caucho_block21_bytes;
 
  private final static String _caucho_block22 = "\n";
  private static final byte []_caucho_block22_bytes;
 
  private final static String _caucho_block23 = "\n";
  private static final byte []_caucho_block23_bytes;
 
  private final static String _caucho_block24 = "\n";
  private static final byte []_caucho_block24_bytes;
 
  private final static String _caucho_block25 = "\n";
  private static final byte []_caucho_block25_bytes;
 
  private final static String _caucho_block26 = "\n\n";
  private static final byte []_caucho_block26_bytes;
 
  private final static String _caucho_block27 = "\n";
  private static final byte []_caucho_block27_bytes;
 
  private final static String _caucho_block28 = "\n";
  private static final byte []_caucho_block28_bytes;
 
  /**
   * Client-side script behind the search link. search_text upper-cases the keyword before
   * submitting search_form and shows an alert instead when the field is empty, so phrases sent
   * through that form arrive in upper case.
   */
  private final static String _caucho_block29 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte []_caucho_block29_bytes;
 
  /**
   * Ends just inside the action attribute of search_form. _jspService prints the search page URL
   * between this block and the next one, which opens with the closing quote of that attribute.
   */
  private final static String _caucho_block30 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte []_caucho_block30_bytes;
 
  private final static String _caucho_block31 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte []_caucho_block31_bytes;
 
  private final static String _caucho_block32 = "\n<br>\n    ";
  private static final byte []_caucho_block32_bytes;
 
  /**
   * Written only when the search returns an empty list.
   */
  private final static String _caucho_block33 = "\n------------------------------------------------------------------------------------------------------------------------------------------------------------------\nno search results found\n------------------------------------------------------------------------------------------------------------------------------------------------------------------\n";
  private static final byte []_caucho_block33_bytes;
 
  private final static String _caucho_block34 = "\n\n<br>\n";
  private static final byte []_caucho_block34_bytes;
 
  private final static String _caucho_block35 = "\n";
  private static final byte []_caucho_block35_bytes;
 
  private final static String _caucho_block36 = "\n";
  private static final byte []_caucho_block36_bytes;
 
  private final static String _caucho_block37 = "\n";
  private static final byte []_caucho_block37_bytes;
 
  private final static String _caucho_block38 = "\n";
  private static final byte []_caucho_block38_bytes;
 
  private final static String _caucho_block39 = "\n";
  private static final byte []_caucho_block39_bytes;
 
  private final static String _caucho_block40 = "\n";
  private static final byte []_caucho_block40_bytes;
 
  private final static String _caucho_block41 = "\n";
  private static final byte []_caucho_block41_bytes;
 
  private final static String _caucho_block42 = "\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte []_caucho_block42_bytes;
 
  private final static String _caucho_block43 = "\n";
  private static final byte []_caucho_block43_bytes;
 
  private final static String _caucho_block44 = "\n";
  private static final byte []_caucho_block44_bytes;
 
  private final static String _caucho_block45 = "\n";
  private static final byte []_caucho_block45_bytes;
 
  private final static String _caucho_block46 = "\n";
  private static final byte []_caucho_block46_bytes;
 
  private final static String _caucho_block47 = "\n";
  private static final byte []_caucho_block47_bytes;
 
  private final static String _caucho_block48 = "\n";
  private static final byte []_caucho_block48_bytes;
 
  private final static String _caucho_block49 = "\n";
  private static final byte []_caucho_block49_bytes;
 
  private final static String _caucho_block50 = "\n";
  private static final byte []_caucho_block50_bytes;
 
  private final static String _caucho_block51 = "\n\n";
  private static final byte []_caucho_block51_bytes;
 
  private final static String _caucho_block52 = "\n";
  private static final byte []_caucho_block52_bytes;
 
  private final static String _caucho_block53 = "\n";
  private static final byte []_caucho_block53_bytes;
 
  private final static String _caucho_block54 = "\n";
  private static final byte []_caucho_block54_bytes;
 
  private final static String _caucho_block55 = "\n";
  private static final byte []_caucho_block55_bytes;
 

  /**
   * Asks the servlet context, cast to the platform's StaleChecker, whether the page source or any
   * of its four included fragments changed since the recorded time. It returns true at the first
   * stale resource and false only after all five checks pass. The list must stay the same as the
   * one in _staticIsStale.
   */
  public boolean _isStale() {
    StaleChecker __info = (StaleChecker) getServletConfig().getServletContext();
    Object apply=null;
    long dependTime=0;

						// Each check passes a resource path and its recorded modification time in
						// epoch milliseconds. An include added to the page needs its own pair of
						// lines here and in _staticIsStale, or changes to that fragment will not
						// be detected.
						apply = "/help/help_search.jsp";
						dependTime = 1182479429000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/utils/login.jsp.include";
						dependTime = 1182479443000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/help/help_header.jsp.include";
						dependTime = 1182479429000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/help/help_footer.jsp.include";
						dependTime = 1182479429000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/utils/login_footer.jsp.include";
						dependTime = 1182479443000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

    return false;
  }

  /**
   * Runs the same five checks as _isStale but takes the checker as an argument, so it can run
   * without a servlet instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker __info) {
    Object apply=null;
    long dependTime=0;

						apply = "/help/help_search.jsp";
						dependTime = 1182479429000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/utils/login.jsp.include";
						dependTime = 1182479443000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/help/help_header.jsp.include";
						dependTime = 1182479429000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/help/help_footer.jsp.include";
						dependTime = 1182479429000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

						apply = "/utils/login_footer.jsp.include";
						dependTime = 1182479443000L;
						if (__info.isResourceStale((String) apply,dependTime,"8.1.2.0","America/Los_Angeles"))
								return true;

    return false;
  }

  /**
   * Writes a template text block, using its precomputed bytes while the
   * response encoding still matches them.
   */

  private static void caucho_write_text(ServletResponse res, 
                                        JspWriter out,
                                        String text, 
                                        byte []buffer)
    throws IOException
  {
    // The byte path casts out to the platform ByteWriter, so it relies on the page context handing
    // out that writer type. When getBytes failed at class load, or the response reports an
    // encoding that hasEncodingChanged does not accept, the string is printed instead and the
    // writer encodes it.
    if (_caucho_are_encoded_bytes_ok && !hasEncodingChanged(res)) {
      ((ByteWriter) out).write(buffer, text);
    }
    else {
      out.print(text);
    }
  }


 /**
   * Whether the response encoding differs from the one the bytes were computed in.
   */
  private static boolean hasEncodingChanged(ServletResponse res)
  {
    // getCharacterEncoding may return null. A null matches none of the names below, so it counts
    // as changed and sends every block through out.print.
    String newEnc = res.getCharacterEncoding();
    // Each accepted name lets the precomputed bytes be written as they are. For example, a
    // response whose encoding is UTF-8 fails every test below and returns true, so all later
    // blocks are printed as strings.
    if ( "ISO-8859-1".equals(newEnc) ) {
      return false; 
    }
    else if ( "Cp1252".equals(newEnc) ) {
      return false; 
    } 
    else if (ORIG_ENCODING.equals(newEnc)) {
         return false;
    }
    else if ("ASCII".equals(newEnc)) {
         return false;
    }
    else if ("ISO8859_1".equals(newEnc)) {
         return false;
    }
    return true;
  } 
	


  /**
   * Encodes a template block in the original encoding.
   */

  private static byte []getBytes(String s) {
    try {
    // Uses ORIG_ENCODING, the same encoding name that hasEncodingChanged accepts, so bytes made
    // here match the encodings for which they are reused.
    return s.getBytes(ORIG_ENCODING);
    } 
    catch (UnsupportedEncodingException ex)   {
        // Clears the class-wide flag. This turns off the byte path for every block for as long as
        // the class is loaded, not only for this string, and null is returned as the array.
        _caucho_are_encoded_bytes_ok = false;
        return null;
    }
  }



	  public void _jspService(final HttpServletRequest request,
                        final HttpServletResponse response)
    throws IOException, ServletException
  {
    // Asks for a session, an 8192-character buffer and auto-flush. The buffer lets headers, the
    // content type and the later out.clear and forward calls work after template text has been
    // written, as long as that text has not yet filled the buffer and been flushed.
    final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any body writers pushed during the page back to this one
    // before handling the exception.
    JspWriter originalOut = out;
    // A session is always requested because the page context object is stored in it and looked up
    // on each request.
    HttpSession session = 
      request.getSession(true);
    try {
      

      // The opening blocks are written in page order. Apart from the first one, most of them are
      // only line breaks.
      caucho_write_text(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n", _caucho_block0_bytes);

      caucho_write_text(response, out, "\n", _caucho_block1_bytes);

      caucho_write_text(response, out, "\n", _caucho_block2_bytes);

      caucho_write_text(response, out, "\n", _caucho_block3_bytes);

      caucho_write_text(response, out, "\n", _caucho_block4_bytes);

      caucho_write_text(response, out, "\n", _caucho_block5_bytes);

      caucho_write_text(response, out, "\n", _caucho_block6_bytes);

      caucho_write_text(response, out, "\n", _caucho_block7_bytes);

      caucho_write_text(response, out, "\n\n", _caucho_block8_bytes);

      caucho_write_text(response, out, "\n", _caucho_block9_bytes);

      caucho_write_text(response, out, "\n\n\n", _caucho_block10_bytes);

      caucho_write_text(response, out, "\n", _caucho_block11_bytes);

      caucho_write_text(response, out, "\n", _caucho_block12_bytes);

      caucho_write_text(response, out, "\n", _caucho_block13_bytes);

      caucho_write_text(response, out, "\n", _caucho_block14_bytes);

      caucho_write_text(response, out, "\n", _caucho_block15_bytes);

      caucho_write_text(response, out, "\n", _caucho_block16_bytes);

      caucho_write_text(response, out, "\n", _caucho_block17_bytes);

      caucho_write_text(response, out, "\n", _caucho_block18_bytes);

      caucho_write_text(response, out, "\n", _caucho_block19_bytes);

        // The no-cache headers must be set before the buffer first flushes and commits the
        // response. Headers set after that are ignored, so moving these lines below a large block
        // of output would lose them without any error.
        response.setHeader("Pragma","no-cache");
        response.setHeader("Expires","-1");
        response.setHeader("Cache-Control","no-cache");

      caucho_write_text(response, out, "\n\n", _caucho_block20_bytes);

      caucho_write_text(response, out, "\n\n", _caucho_block21_bytes);

    // The charset comes from Const.CHARSET_VALUE. The response encoding that results is what
    // caucho_write_text checks on every later block, so a charset outside the accepted names makes
    // all remaining blocks go through out.print.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      caucho_write_text(response, out, "\n", _caucho_block22_bytes);

            // The context is stored in the session under the key ctx and reused by later requests
            // of the same session.
            AustinContext ctx = null;
			ctx = (AustinContext)session.getAttribute("ctx");
			if(ctx == null)
			{
  				// The second lookup, made while holding the session's lock, keeps two simultaneous
  				// first requests of one session from each creating a context and replacing the
  				// other's.
  				synchronized(session)
				{
					ctx = (AustinContext)session.getAttribute("ctx");
					if(ctx == null)
					{
            	  		ctx = new AustinContext();
              			session.setAttribute("ctx",ctx);
					}
				}
			}


      caucho_write_text(response, out, "\n", _caucho_block23_bytes);

			// All later parameter reads and the URI and query used for the return URL come from
			// this wrapper, not from the raw request.
			HttpServletRequest req = new FuzaoRequest(request);
            String sIFrameUrl = req.getRequestURI();
            String sQueryString = req.getQueryString();
            // When trigo_login yields a value, the context is initialized from this request before
            // the security check below reads its security context.
            String sTrigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);

            if (null != sTrigoLogin) {
				ctx.initializeContextFromRequest(req);
            }

            if (!ctx.getSecurityContext().isValid()) {
                // Remember the requested page so the login can return to it
                String sFullURL = null;

                // The return URL stays null unless the request carried trigo_login or the page key
                // is the secure-invoker page. In those cases it is the URI plus the query; for
                // example, URI /help/help_search.jsp with query input_text=FOO gives
                // /help/help_search.jsp?input_text=FOO.
                if ((null == sTrigoLogin) && (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) ) {
                    sFullURL = null;
                }
                else {
                    sFullURL = sIFrameUrl + "?" + sQueryString;
                }

                // Stored even when null, so a return URL left over from an earlier request in the
                // same session is replaced before the login page is shown.
                ctx.getGUIContext().setJSPForwardURL(sFullURL);

              caucho_write_text(response, out, "\n", _caucho_block24_bytes);

              // Discards the buffered template text so the forward to the login page starts with
              // an empty body. The return then skips all page work, so the registration, perf log
              // and database cleanup below do not run on this path.
              out.clear();
              pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
              return;
            }
            else {
                try {
                    // Registration here is paired with FuzaoThread.unregisterThread at the end of
                    // the finally block below. The perf-log label passed to begin must stay
                    // identical to the label passed to end there.
                    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                    ctx.getPerfLog().reset();
                    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                    // ok ends up true only when the page key matches none of the listed pages and
                    // the security context denies the action named by the page id followed by
                    // __view. Any single match, or granted view access, makes the expression
                    // false.
                    boolean ok = ( subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE
                                   ||
                                   subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
                                   ||
                                   ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) +
                                                                                                         "__view"))
                                   ||
                                   subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                                   ||
                                   subMenu == ResourceList.PAGE_OBJ_RENDERER
                                   ||
                                   subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                                   ||
                                   subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
                                   ) ? false : true;

                    // True when the page's Austin-only flag is set and the context is not an
                    // Austin one.
                    boolean okIsAustin = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                    // Either condition marks the context invalid, except for page ids that begin
                    // with HELP_. indexOf returns 0 exactly when the id starts with that prefix,
                    // so such pages are left valid here.
                    if ( (ok || okIsAustin) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                        ctx.setValid(false);
                    }

                    // Records this page as the current submenu in the GUI context before the body
                    // is written.
                    ctx.getGUIContext().setCurrentSubMenu(subMenu);
		            ctx.getCompanyId();

              caucho_write_text(response, out, "\n\n", _caucho_block26_bytes);

              caucho_write_text(response, out, "\n", _caucho_block27_bytes);

              caucho_write_text(response, out, "\n", _caucho_block28_bytes);

      caucho_write_text(response, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>", _caucho_block29_bytes);

      // The page heading is the localized message GENERAL_INFO_HELP_INTRO, printed between the
      // bold tags that the surrounding blocks open and close.
      out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString() ));

      caucho_write_text(response, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='", _caucho_block30_bytes);

      // The form action is this search page's own URL from HelpTools.getURL, so a submitted search
      // posts back here.
      out.print(String.valueOf( HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH) ));

      caucho_write_text(response, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>", _caucho_block31_bytes);

              caucho_write_text(response, out, "\n<br>\n    ", _caucho_block32_bytes);

    // The -1 passed to checkString is the fallback. When input_text yields no value, the literal
    // phrase -1 is what gets passed to the search.
    String strPhrase = StringUtils.checkString ( req.getParameter("input_text"), "-1" );
    // Case sensitivity is true only when casecheck yields exactly the string 1. Any other value,
    // or the -1 fallback, passes false to the search.
    boolean bCaseSensitive = StringUtils.checkString ( req.getParameter("casecheck"), "-1").equals("1");
    // Every element of the returned list is cast to AustinHelpPage below, and the list order is
    // the display order.
    ArrayList arList = HelpTools.search(ctx, strPhrase, bCaseSensitive);
		for ( int i=0; i<arList.size(); i++ )
		{
        AustinHelpPage austinHelpPage = (AustinHelpPage) arList.get(i);
        // Numbering starts at 1: the first page (i = 0) prints as "1. " followed by a link to the
        // URL for its internal reference, with its title as the link text. A second line then
        // shows its description in italics, indented with four non-breaking spaces.
        out.println((i + 1) + ". <a href='" + HelpTools.getURL(ctx, austinHelpPage.getIntRef()) + "'>" + austinHelpPage.getTitle() + "</a> <br>");
        out.println("&nbsp; &nbsp; &nbsp; &nbsp; <i>" + austinHelpPage.getDescription() + "</i><br><br>");
		}

    // Checked after the loop, so the message appears only when the loop wrote nothing.
    if (arList.size() == 0)
    {

      caucho_write_text(response, out, "\n------------------------------------------------------------------------------------------------------------------------------------------------------------------\nno search results found\n------------------------------------------------------------------------------------------------------------------------------------------------------------------\n", _caucho_block33_bytes);

    }

      // Closing blocks of the page body, written whether or not results were found.
      caucho_write_text(response, out, "\n\n<br>\n", _caucho_block34_bytes);

      caucho_write_text(response, out, "\n", _caucho_block35_bytes);

      caucho_write_text(response, out, "\n", _caucho_block36_bytes);

      caucho_write_text(response, out, "\n", _caucho_block37_bytes);

      caucho_write_text(response, out, "\n", _caucho_block38_bytes);

      caucho_write_text(response, out, "\n", _caucho_block39_bytes);

      caucho_write_text(response, out, "\n", _caucho_block40_bytes);

      caucho_write_text(response, out, "\n", _caucho_block41_bytes);

      caucho_write_text(response, out, "\n\n\n\n            <p>&nbsp;</p>\n", _caucho_block42_bytes);

      caucho_write_text(response, out, "\n", _caucho_block43_bytes);

              caucho_write_text(response, out, "\n", _caucho_block44_bytes);

              caucho_write_text(response, out, "\n", _caucho_block45_bytes);

              caucho_write_text(response, out, "\n", _caucho_block46_bytes);

              caucho_write_text(response, out, "\n", _caucho_block47_bytes);

              caucho_write_text(response, out, "\n", _caucho_block48_bytes);

              caucho_write_text(response, out, "\n", _caucho_block49_bytes);

              caucho_write_text(response, out, "\n", _caucho_block50_bytes);

              caucho_write_text(response, out, "\n\n", _caucho_block51_bytes);

              caucho_write_text(response, out, "\n", _caucho_block52_bytes);

                }  // end of try
                 catch (Throwable error) {

                    String errorMsg = null;
                    String errTraceContent = null;

                    // The default error output is a script that sends the top window to the static
                    // error page. It is replaced only if the stack-trace branch below finishes
                    // without throwing.
                    errorMsg = "<script language=\"JavaScript\">\n"
                        + "top.document.location.href = \"" +
                        Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                        "\"\n"
                        + "</script>\n";

                    try {
                        // AustinException instances are not logged here. Every other throwable is
                        // logged under jsp.footer with its stack trace.
                        if (! (error instanceof AustinException)) {
                            Logger log = Logger.getLogger("jsp.footer");
                            String errMsg = "Not an AustinException";
                            log.error(errMsg, error);
                        }

                        // the stack trace is only shown when exceptions are configured visible
                        // and the context is an Austin one; otherwise redirect to the error page
                        if ("true".equals(Configuration.getValue("exception_visible","")))
                        {
                            // The stack trace is shown only when the exception_visible setting is
                            // exactly the string true and the context is an Austin one. In every
                            // other case the redirect script is kept.
                            if (ctx.isAustin())
                            {
                                // 1000 is only the initial capacity. CharArrayWriter grows to hold
                                // longer traces.
                                final int TRACE_BUFFER_SIZE = 1000;

                                CharArrayWriter traceBuf = new CharArrayWriter(TRACE_BUFFER_SIZE);
                                PrintWriter tracePw = new PrintWriter(traceBuf);

                                error.printStackTrace(tracePw);
                                errTraceContent = traceBuf.toString();

                                // If showError throws, errorMsg still holds the redirect script,
                                // because the assignment never happens and the empty catch below
                                // absorbs the error.
                                errorMsg = UtilBean.showError(ctx, errTraceContent);

                                tracePw.close();
                                tracePw = null;
                                traceBuf = null;
                            }
                        }
                    }
                    catch (Throwable pb) {
                    }
                    finally {
                       // Runs even when building the message failed, because the empty catch above
                       // swallows any error there. The failed page therefore still gets some
                       // output.
                       out.println(errorMsg);
                    }
                }
                 finally {
                    // commit the page's work; roll back if that fails
                    try {
                        // The commit sequence cleans up, closes the perf-log entry opened before
                        // page work using the same label, switches to a transaction, dumps the
                        // perf log and commits. A throw at any step rolls back and logs under
                        // jsp.footer.
                        ctx.getDBContext().cleanUp();
                        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                        ctx.getDBContext().useTransaction();
                        ctx.getPerfLog().dump();
                        ctx.getDBContext().commit();
                    }
                    catch (Throwable t) {
                        ctx.getDBContext().rollback();
                        t.printStackTrace();
                        Logger log = Logger.getLogger("jsp.footer");
                        log.error("Performance: rollback", t);
                    }
                    finally {
                        // cleanUp runs again whether the commit path or the rollback path was
                        // taken.
                        ctx.getDBContext().cleanUp();
                    }

                    // Unregisters the thread that was registered before page work, once the
                    // database steps above have finished.
                    FuzaoThread.unregisterThread();
                }
            }

            /*--- Forward to new page if necessary ---*/
            
            String URL = null;
            
            // A forward requested through the GUI context during page work is followed here, only
            // after the database work above has finished. The forward URL saved on the login path
            // is never reached, because that path has already returned.
            StringBuffer jspForwardParams= new StringBuffer("");;
            if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {    
                HashMap mapParams=ctx.getGUIContext().getJSPForwardParams();
                // Parameters are appended in HashMap iteration order, which is unspecified.
                // Entries a=1 and b=2 give either ?a=1&b=2 or ?b=2&a=1. Keys and values are
                // appended as they are, with no URL encoding.
                if(null != mapParams && mapParams.size() > 0) { 
                    int counter =0;
                    for (Iterator it=mapParams.entrySet().iterator(); it.hasNext();) {
                        Map.Entry entry = (Map.Entry)it.next();
                        String key = (String)entry.getKey();
                        String value = (String) entry.getValue();
                        if(counter == 0 ){
                            jspForwardParams.append("?"+key+"="+value+"");
                        }else{
                            jspForwardParams.append("&"+key+"="+value+"");
                        }
                        counter++;
                    }   
                }       
                // The parameter suffix is turned into UTF-8 bytes and read back as ISO8859-1
                // characters, one character per byte. For example, é becomes the two characters
                // Ã©, while ASCII text is unchanged.
                URL = ctx.getGUIContext().getJSPForwardURL()+ new String(jspForwardParams.toString().getBytes("UTF-8"), "ISO8859-1");;               
                // Clear out the forwarding info
                ctx.getGUIContext().setJSPForwardURL(null);

                // The forward URL is cleared before forwarding, so a later request sharing this
                // session's context does not forward again. Clearing the buffer drops the page
                // output written so far, so only the target page's output is sent.
                out.clear();
                pageContext.forward(URL);
                return;
            }       


      // These closing blocks are reached only when no forward was pending.
      caucho_write_text(response, out, "\n", _caucho_block53_bytes);

      caucho_write_text(response, out, "\n", _caucho_block54_bytes);

      caucho_write_text(response, out, "\n", _caucho_block55_bytes);

    } catch (Throwable e) {
      // Unwinds any nested body writers to the page's own writer, then hands the exception to the
      // platform's page context for error handling.
      while (out != null && out != originalOut)
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }


  static {

              // Runs at class load, after _caucho_are_encoded_bytes_ok has been set to true,
              // because that field is declared earlier in the class. If this block came before it,
              // the field's initializer would run afterwards and turn a false flag back to true.
              _caucho_block0_bytes = 
                  getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n");
            _caucho_block1_bytes = 
                  getBytes("\n");
            _caucho_block2_bytes = 
                  getBytes("\n");
            _caucho_block3_bytes = 
                  getBytes("\n");
            _caucho_block4_bytes = 
                  getBytes("\n");
            _caucho_block5_bytes = 
                  getBytes("\n");
            _caucho_block6_bytes = 
                  getBytes("\n");
            _caucho_block7_bytes = 
                  getBytes("\n");
            _caucho_block8_bytes = 
                  getBytes("\n\n");
            _caucho_block9_bytes = 
                  getBytes("\n");
            _caucho_block10_bytes = 
                  getBytes("\n\n\n");
            _caucho_block11_bytes = 
                  getBytes("\n");
            _caucho_block12_bytes = 
                  getBytes("\n");
            _caucho_block13_bytes = 
                  getBytes("\n");
            _caucho_block14_bytes = 
                  getBytes("\n");
            _caucho_block15_bytes = 
                  getBytes("\n");
            _caucho_block16_bytes = 
                  getBytes("\n");
            _caucho_block17_bytes = 
                  getBytes("\n");
            _caucho_block18_bytes = 
                  getBytes("\n");
            _caucho_block19_bytes = 
                  getBytes("\n");
            _caucho_block20_bytes = 
                  getBytes("\n\n");
            _caucho_block21_bytes = 
                  getBytes("\n\n");
            _caucho_block22_bytes = 
                  getBytes("\n");
            _caucho_block23_bytes = 
                  getBytes("\n");
            _caucho_block24_bytes = 
                  getBytes("\n");
            _caucho_block25_bytes = 
                  getBytes("\n");
            _caucho_block26_bytes = 
                  getBytes("\n\n");
            _caucho_block27_bytes = 
                  getBytes("\n");
            _caucho_block28_bytes = 
                  getBytes("\n");
            // Must match the literal written in _jspService character for character, since
            // ByteWriter receives both and either may be the one written to the response.
            _caucho_block29_bytes = 
                  getBytes("\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>");
            _caucho_block30_bytes = 
                  getBytes("</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='");
            _caucho_block31_bytes = 
                  getBytes("'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>");
            _caucho_block32_bytes = 
                  getBytes("\n<br>\n    ");
            _caucho_block33_bytes = 
                  getBytes("\n------------------------------------------------------------------------------------------------------------------------------------------------------------------\nno search results found\n------------------------------------------------------------------------------------------------------------------------------------------------------------------\n");
            _caucho_block34_bytes = 
                  getBytes("\n\n<br>\n");
            _caucho_block35_bytes = 
                  getBytes("\n");
            _caucho_block36_bytes = 
                  getBytes("\n");
            _caucho_block37_bytes = 
                  getBytes("\n");
            _caucho_block38_bytes = 
                  getBytes("\n");
            _caucho_block39_bytes = 
                  getBytes("\n");
            _caucho_block40_bytes = 
                  getBytes("\n");
            _caucho_block41_bytes = 
                  getBytes("\n");
            _caucho_block42_bytes = 
                  getBytes("\n\n\n\n            <p>&nbsp;</p>\n");
            _caucho_block43_bytes = 
                  getBytes("\n");
            _caucho_block44_bytes = 
                  getBytes("\n");
            _caucho_block45_bytes = 
                  getBytes("\n");
            _caucho_block46_bytes = 
                  getBytes("\n");
            _caucho_block47_bytes = 
                  getBytes("\n");
            _caucho_block48_bytes = 
                  getBytes("\n");
            _caucho_block49_bytes = 
                  getBytes("\n");
            _caucho_block50_bytes = 
                  getBytes("\n");
            _caucho_block51_bytes = 
                  getBytes("\n\n");
            _caucho_block52_bytes = 
                  getBytes("\n");
            _caucho_block53_bytes = 
                  getBytes("\n");
            _caucho_block54_bytes = 
                  getBytes("\n");
            // Last array filled here. Every bytes array written in _jspService is set by this
            // block before any request can reach the class.
            _caucho_block55_bytes = 
                  getBytes("\n");
          }

}
