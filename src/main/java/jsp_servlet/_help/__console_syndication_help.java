/*
 * Renders a help page that answers how to modify an existing aggregation feed, once the session
 * holds a context object and its user is logged in. _jspService writes fixed text blocks in order
 * through _writeText, which sends each block's prepared ISO8859_1 bytes when the response charset
 * agrees with them and prints the string otherwise. Between blocks it sets no-cache headers and
 * sets up the session's AustinContext, sending users who are not logged in to the login page. It
 * then checks page access, prints the title and search URL, and always ends with database cleanup,
 * timing output and commit. _isStale and _staticIsStale check the page and its four included
 * fragments against a StaleChecker.
 */
package jsp_servlet._help;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

/**
 * Extends the container's JSP base class and implements its stale indicator through _isStale;
 * request handling is done entirely in _jspService.
 */
public final class __console_syndication_help
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Resource key that identifies this page to the context: _jspService uses it to look up the
     * page URL, page id and Austin-only flag, and to set the current sub menu. It is static and
     * not final, so every request reads the same value, and a reassignment would change all of
     * them.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_CAT_ITEM_SEL_DYNAMIC;
    
    
    
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/console_syndication_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    
    /**
     * Gets the checker by casting the servlet context, then asks about each resource in turn and
     * returns true at the first one reported stale. It returns false only when all five are
     * current. The resource list and arguments match _staticIsStale, so the two lists must be
     * edited together.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = 
        (weblogic.servlet.jsp.StaleChecker)getServletConfig()
        .getServletContext();
        
        Object wl_lastModCheckObject = null;
        long wl_lastModTimeStamp = 0L;
        
        // Paths are relative to the web application; the login, header and footer includes are
        // checked as well, so editing one of them makes this page stale.
        if (checker.isResourceStale("/help/console_syndication_help.jsp",
        1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include",
        1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/help/help_header.jsp.include",
        1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/help/help_footer.jsp.include",
        1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        
        // Reached only when none of the five checks reported a stale resource.
        return false;
    }

    /**
     * Runs the same five checks as _isStale, but on a checker passed in by the caller, so no
     * instance or servlet config is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

        
        Object wl_lastModCheckObject = null;
        long wl_lastModTimeStamp = 0L;
        
        if (checker.isResourceStale("/help/console_syndication_help.jsp",
        1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include",
        1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/help/help_header.jsp.include",
        1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/help/help_footer.jsp.include",
        1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        if (checker.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            
            return true;
        }
        
        // Same result rule as _isStale: false only when every listed resource is current.
        return false;
    }
    /**
     * Takes the byte path only while the prepared bytes are usable and the response charset
     * encodes the text the same way. The byte path casts the writer to ByteWriter, so it depends
     * on the page context supplying that writer type. Example: charset "ISO-8859-1" sends
     * text_bytes; "UTF-8" falls through to writer.print(text), and the writer does the encoding.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte text_bytes[]) throws IOException
    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) ((weblogic.servlet.jsp.ByteWriter)writer).write(text_bytes, text);
        else writer.print(text);
    }
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
    {
        // Read on every call rather than cached, because the content type and charset change
        // partway through _jspService.
        String charset = response.getCharacterEncoding();
        // Four charset names count as unchanged, because the block bytes were produced with
        // ISO8859_1. Any other name returns true, including null: for a null charset every equals
        // test is false, so the text is printed through the writer.
        if("ISO-8859-1".equals(charset) || "Cp1252".equals(charset) || "ISO8859_1".equals(charset) || "ASCII".equals(charset))
            return false;
        else if("ISO8859_1".equals(charset) )
            return false;
        return true;
    }
    /**
     * Encodes a text block once, at class initialization, in the charset _hasEncodingChanged
     * treats as compatible.
     */
    private static byte[] _getBytes(String chars){
        try{
            return chars.getBytes("ISO8859_1");
        }catch(java.io.UnsupportedEncodingException e){
            // Clearing the flag sends every later _writeText call to the print path, so the null
            // returned below is never handed to the byte writer.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Static initializers run in the order they appear. This field must stay above the
     * _wl_block*Bytes fields: placed below them, its initializer would run after theirs and
     * overwrite a false set by a failing _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Names the same charset that _getBytes uses for the block bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";; 

//---------------------------------------------------------------------------

  private static final String _wl_block0 ="<!-- \n-- Northwind Software Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Software 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Software.\n--> \n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0); 

//---------------------------------------------------------------------------

  private static final String _wl_block1 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1); 

//---------------------------------------------------------------------------

  private static final String _wl_block2 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2); 

//---------------------------------------------------------------------------

  private static final String _wl_block3 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3); 

//---------------------------------------------------------------------------

  private static final String _wl_block4 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4); 

//---------------------------------------------------------------------------

  private static final String _wl_block5 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5); 

//---------------------------------------------------------------------------

  private static final String _wl_block6 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6); 

//---------------------------------------------------------------------------

  private static final String _wl_block7 ="\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7); 

//---------------------------------------------------------------------------

  private static final String _wl_block8 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8); 

//---------------------------------------------------------------------------

  private static final String _wl_block9 ="\n\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9); 

//---------------------------------------------------------------------------

  private static final String _wl_block10 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10); 

//---------------------------------------------------------------------------

  private static final String _wl_block11 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11); 

//---------------------------------------------------------------------------

  private static final String _wl_block12 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12); 

//---------------------------------------------------------------------------

  private static final String _wl_block13 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13); 

//---------------------------------------------------------------------------

  private static final String _wl_block14 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14); 

//---------------------------------------------------------------------------

  private static final String _wl_block15 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15); 

//---------------------------------------------------------------------------

  private static final String _wl_block16 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16); 

//---------------------------------------------------------------------------

  private static final String _wl_block17 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17); 

//---------------------------------------------------------------------------

  private static final String _wl_block18 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18); 

//---------------------------------------------------------------------------

  private static final String _wl_block19 ="\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19); 

//---------------------------------------------------------------------------

  private static final String _wl_block20 ="\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20); 

//---------------------------------------------------------------------------

  private static final String _wl_block21 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21); 

//---------------------------------------------------------------------------

  private static final String _wl_block22 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22); 

//---------------------------------------------------------------------------

  private static final String _wl_block23 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23); 

//---------------------------------------------------------------------------

  private static final String _wl_block24 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24); 

//---------------------------------------------------------------------------

  private static final String _wl_block25 ="\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25); 

//---------------------------------------------------------------------------

  private static final String _wl_block26 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26); 

//---------------------------------------------------------------------------

  private static final String _wl_block27 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27); 

//---------------------------------------------------------------------------

  private static final String _wl_block28 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28); 

//---------------------------------------------------------------------------

  private static final String _wl_block29 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29); 

//---------------------------------------------------------------------------

  private static final String _wl_block30 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30); 

//---------------------------------------------------------------------------

  private static final String _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I modify an existing aggregation feed?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nAny component of a feed can be modified by clicking on the appropriate part of the feed on the console.\nFeed components can also be modified using the Create/Edit section of the Aggregation Module.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31); 

//---------------------------------------------------------------------------

  private static final String _wl_block32 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32); 

//---------------------------------------------------------------------------

  private static final String _wl_block33 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33); 

//---------------------------------------------------------------------------

  private static final String _wl_block34 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34); 

//---------------------------------------------------------------------------

  private static final String _wl_block35 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35); 

//---------------------------------------------------------------------------

  private static final String _wl_block36 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36); 

//---------------------------------------------------------------------------

  private static final String _wl_block37 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37); 

//---------------------------------------------------------------------------

  private static final String _wl_block38 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38); 

//---------------------------------------------------------------------------

  private static final String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39); 

//---------------------------------------------------------------------------

  private static final String _wl_block40 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40); 

//---------------------------------------------------------------------------

  private static final String _wl_block41 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41); 

//---------------------------------------------------------------------------

  private static final String _wl_block42 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42); 

//---------------------------------------------------------------------------

  private static final String _wl_block43 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43); 

//---------------------------------------------------------------------------

  private static final String _wl_block44 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44); 

//---------------------------------------------------------------------------

  private static final String _wl_block45 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45); 

//---------------------------------------------------------------------------

  private static final String _wl_block46 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46); 

//---------------------------------------------------------------------------

  private static final String _wl_block47 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47); 

//---------------------------------------------------------------------------

  private static final String _wl_block48 ="\n\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48); 

//---------------------------------------------------------------------------

  private static final String _wl_block49 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49); 

//---------------------------------------------------------------------------

  private static final String _wl_block50 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50); 

//---------------------------------------------------------------------------

  private static final String _wl_block51 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51); 

//---------------------------------------------------------------------------

  private static final String _wl_block52 ="\n";  

//---------------------------------------------------------------------------

  private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52); 

//---------------------------------------------------------------------------

        		
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	  throws java.io.IOException, javax.servlet.ServletException {
		
		// The request path below never reads application, page or session; they are kept as the
		// standard page variables.
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		javax.servlet.http.HttpSession session = null;
		javax.servlet.jsp.JspWriter out = null;
    

    __console_syndication_help page = this;
	  // Arguments: no error page, a session is needed, an 8192-character buffer and auto-flush.
	  // The buffer matters because out.clear() is called before both forwards, and JspWriter.clear
	  // throws IOException once any buffered output has been flushed.
	  javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
     
    
		// All page output goes through this buffered writer until the forward or the end of the
		// request.
		out = pageContext.getOut();
		// Kept so the outer catch can pop any nested body writers back to this one before handing
		// the exception on.
		JspWriter _originalJspWriter = out;
    // Creates a session if there is none, because the context object below is stored in and read
    // from the session.
    javax.servlet.http.HttpSession httpSession = request.getSession(true);
    
		
		
		
		    try {
		      // Blocks 0 to 18 are the page's opening notice comment followed by blank lines from
		      // the include directives; they only fill the buffer.
		      _writeText(response,out,_wl_block0,_wl_block0Bytes);
		      _writeText(response,out,_wl_block1,_wl_block1Bytes);
		      _writeText(response,out,_wl_block2,_wl_block2Bytes);
		      _writeText(response,out,_wl_block3,_wl_block3Bytes);
		      _writeText(response,out,_wl_block4,_wl_block4Bytes);
		      _writeText(response,out,_wl_block5,_wl_block5Bytes);
		      _writeText(response,out,_wl_block6,_wl_block6Bytes);
		      _writeText(response,out,_wl_block7,_wl_block7Bytes);
		      _writeText(response,out,_wl_block8,_wl_block8Bytes);
		      _writeText(response,out,_wl_block9,_wl_block9Bytes);
		      _writeText(response,out,_wl_block10,_wl_block10Bytes);
		      _writeText(response,out,_wl_block11,_wl_block11Bytes);
		      _writeText(response,out,_wl_block12,_wl_block12Bytes);
		      _writeText(response,out,_wl_block13,_wl_block13Bytes);
		      _writeText(response,out,_wl_block14,_wl_block14Bytes);
		      _writeText(response,out,_wl_block15,_wl_block15Bytes);
		      _writeText(response,out,_wl_block16,_wl_block16Bytes);
		      _writeText(response,out,_wl_block17,_wl_block17Bytes);
		      _writeText(response,out,_wl_block18,_wl_block18Bytes);

    
    // prevent the page to be cached
    response.setHeader( "Pragma", "no-cache" );
    // The headers only take effect while the response is still uncommitted, which holds because
    // the text written so far is far below the 8192-character buffer.
    response.setHeader( "Expires", "-1" );
    response.setHeader( "Cache-Control", "no-cache" );

		      // Blocks 19 and 20 are newlines and are written under the charset that was in force
		      // before the content type is set.
		      _writeText(response,out,_wl_block19,_wl_block19Bytes);
		      _writeText(response,out,_wl_block20,_wl_block20Bytes);

    // Once this runs, the charset the response reports may differ, so later _writeText calls can
    // take the other path depending on the value of Const.CHARSET_VALUE.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response,out,_wl_block21,_wl_block21Bytes);
// *** Austin Context ***
    HttpSession session_ = null;
    // The unlocked read covers the common case, where the context already exists.
    AustinContext ctx = (AustinContext)
                        httpSession.getAttribute("ctx");
    if ( ctx == null ) {
         // The second read inside the lock makes two concurrent first requests in one session
         // share one stored context instead of each creating its own.
         synchronized(httpSession) {
              ctx = (AustinContext)
                    httpSession.getAttribute("ctx");
              if ( ctx == null ) {
                   ctx = new AustinContext();
                   httpSession.setAttribute("ctx", ctx);
              }
         }
    }

      // The wrapped request that follows is what the context initialization and the URI lookups
      // below receive.
      _writeText(response,out,_wl_block22,_wl_block22Bytes);

    // wrap the incoming request
    request = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

// ** Astin Context Init ***
    String trigoLogin = StringUtils.checkString(
		        	      	        request.getParameter("trigo_login"),null);
    // The context reads login data from the request only when a trigo_login parameter is present;
    // without one, the stored session context is used as it is.
    if ( null != trigoLogin){
        ctx.initializeContextFromRequest(request);
    }

// ** check the user is logged in **
    boolean validUser = ctx.getSecurityContext().isValid();

    // A user who is not logged in gets no page content; the request is forwarded to the login page
    // instead.
    if ( !validUser ) {
        // remember the requested page for secure invoker pages or login attempts
        String forwardURL = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin) ? null
                : request.getRequestURI() + "?" + request.getQueryString();
        // Stores the URL to return to after login; it stays null unless this page is the secure
        // invoker or the request carries a login attempt.
        ctx.getGUIContext().setJSPForwardURL(forwardURL);
      // Block 23 is written and then discarded by the clear below, because a forward must start
      // from an empty buffer.
      _writeText(response,out,_wl_block23,_wl_block23Bytes);
        // Throws IOException if the buffer has already been flushed, which the 8192-character
        // buffer prevents at this point.
        out.clear();
        // The login page URL comes from the menu tools for this context.
        pageContext.forward(weblogic.utils.StringUtils.valueOf(
            com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // Returning stops this page from writing anything more into a response that has been
        // forwarded.
        return;
    }

            // Everything from here to the body text runs inside this try; its finally clause
            // always does the database cleanup, performance logging and thread unregistration.
            try {
              // Registers the current thread under this page's URL; unregisterThread after the
              // finally clause undoes it.
              com.ibm.ccd.common.util.FuzaoThread.registerJSP(
                  ctx.getPageURL(subMenu));
              // Reset clears earlier entries, so the dump at the end covers only this request. The
              // begin label must match the end label used in the finally clause.
              ctx.getPerfLog().reset();
              // Label example: for a page URL of /help/x.jsp, begin and end both use
              // "Page::/help/x.jsp".
              ctx.getPerfLog().begin( "Page::" +
                  ctx.getPageURL(subMenu) );

// *** setup for Austin Context ***
    boolean denied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                  && ( !(ctx.getSecurityContext().hasAccess(
                  com.ibm.ccd.common.security.
                  ObjectActionInfo.getObjectActionId(
                  ctx.getPageId(subMenu) + "__view")))
                  && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                  && subMenu != ResourceList.PAGE_OBJ_RENDERER
                  && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP))
                  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ;

// *** check Austin Only flag ***
	  boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu);
	  // Only restricts the page when the page is flagged Austin-only and the current context is
	  // not Austin.
	  austinOnly = austinOnly && !ctx.isAustin();

    // Pages whose id starts with "HELP_" are never invalidated here. For example, a page id of
    // "HELP_SEARCH" gives indexOf 0, so the context stays valid even when denied is true; an id of
    // "X_HELP_" gives 2, and the context would be marked invalid.
    if ( (denied || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
      ctx.setValid(false);
// *** set Current Sub Menu ***
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Runs the company id lookup on the context; the returned value is not kept.
    ctx.getCompanyId();


      // Blocks 25 to 28 carry the search script and the open title cell, ending in an open <b> tag
      // that block 29 closes.
      _writeText(response,out,_wl_block25,_wl_block25Bytes);
      _writeText(response,out,_wl_block26,_wl_block26Bytes);
      _writeText(response,out,_wl_block27,_wl_block27Bytes);
      _writeText(response,out,_wl_block28,_wl_block28Bytes);

    // Prints the localized help intro as the page title, between the <b> opened by block 28 and
    // the </b> at the start of block 29.
    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString() ));
      _writeText(response,out,_wl_block29,_wl_block29Bytes);

    // Block 29 opens an HTML comment before the search form, and block 30 closes it, so this URL
    // ends up in the form's action attribute inside a comment that browsers don't render.
    out.print( String.valueOf( com.ibm.ccd.common.help.HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH) ));
      _writeText(response,out,_wl_block30,_wl_block30Bytes);
      // Block 31 is the page's actual question and answer text; the blocks around it are spacing
      // and footer markup.
      _writeText(response,out,_wl_block31,_wl_block31Bytes);
      _writeText(response,out,_wl_block32,_wl_block32Bytes);
      _writeText(response,out,_wl_block33,_wl_block33Bytes);
      _writeText(response,out,_wl_block34,_wl_block34Bytes);
      _writeText(response,out,_wl_block35,_wl_block35Bytes);
      _writeText(response,out,_wl_block36,_wl_block36Bytes);
      _writeText(response,out,_wl_block37,_wl_block37Bytes);
      _writeText(response,out,_wl_block38,_wl_block38Bytes);
      _writeText(response,out,_wl_block39,_wl_block39Bytes);
      _writeText(response,out,_wl_block40,_wl_block40Bytes);
      _writeText(response,out,_wl_block41,_wl_block41Bytes);
      _writeText(response,out,_wl_block42,_wl_block42Bytes);
      _writeText(response,out,_wl_block43,_wl_block43Bytes);
      _writeText(response,out,_wl_block44,_wl_block44Bytes);
      _writeText(response,out,_wl_block45,_wl_block45Bytes);
      _writeText(response,out,_wl_block46,_wl_block46Bytes);
      _writeText(response,out,_wl_block47,_wl_block47Bytes);
      _writeText(response,out,_wl_block48,_wl_block48Bytes);
      // Reaching this line means the page body is complete; the finally clause still runs before
      // the forward check.
      _writeText(response,out,_wl_block49,_wl_block49Bytes);
       }
            catch( Throwable t ) {
                // The default response to a failure is a script that moves the top-level window to
                // the static error page.
                StringBuffer redirectUrl = new StringBuffer(
                      "<script language=\"JavaScript\">\n" +
                      "top.document.location.href = \"" );
                // The error page URL is resolved with the same context, so building it needs ctx
                // to be usable.
                redirectUrl.append(com.ibm.ccd.common.menu.Tools.getURL(ctx,
                      ResourceList.PAGE_OBJ_STATIC_ERROR));
                redirectUrl.append("\"\n</script>\n");

                try {
                  // AustinException is not logged here; any other Throwable is logged under the
                  // "jsp.footer" logger with its stack trace.
                  if (!(t instanceof AustinException))
                    com.ibm.ccd.common.logger.Logger.
                      getLogger("jsp.footer").error("Not an AustinException",t);
// check if exceptionVisible
                  String exceptionVisible = com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "");
                  // Stack traces are shown only when the configuration value is exactly "true" and
                  // the context is Austin; otherwise the redirect script is kept.
                  if(exceptionVisible != null && exceptionVisible.equals("true")){
// check if Austin
                    if (ctx.isAustin()) {
                      // Initial capacity only; CharArrayWriter grows past 1000 characters as the
                      // trace needs.
                      int BUFFER_SIZE = 1000;
                      CharArrayWriter charArrayWriter =
                                      new CharArrayWriter(BUFFER_SIZE);
                      PrintWriter pwriter = new PrintWriter(charArrayWriter);
                      t.printStackTrace(pwriter);
                      // Replaces the redirect script with the error view built from the captured
                      // stack trace.
                      redirectUrl = new StringBuffer(String.valueOf(
                                        com.ibm.ccd.common.jspTools.UtilBean
                                        .showError(ctx, charArrayWriter.toString())));
                      pwriter.close();
                    }
                  }
                } catch (Throwable ti) {
                         //do nothing
                }
                finally {
                  // Runs even if logging or building the error view threw, so the client always
                  // gets either the redirect script or the error view.
                  out.println( redirectUrl );
                }
            } finally {
            // Steps run in this order: cleanup, end timing, start a transaction, dump the timing
            // log, commit. Because the end call comes before the dump, the dump includes this
            // page's own timing.
            try {
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            } catch (Throwable t) {
                // Any Throwable in the sequence rolls back the database context, then prints and
                // logs the cause.
                ctx.getDBContext().rollback();
                t.printStackTrace();
                com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback",t);
            } finally {
                // Runs whether the commit succeeded or the rollback ran.
                ctx.getDBContext().cleanUp();
            }

      // Pairs with registerJSP; because it follows the finally clause, it runs even when the page
      // body threw.
      com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }
// Handle case if a forward has been set in the GUI context for this page
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
    // Stays empty when no forward parameters are set, so the forward then goes to the stored URL
    // unchanged.
    String packedParamsString = "";
    HashMap hParams = ctx.getGUIContext().getJSPForwardParams();
    // Check to see if forward parameters were set.
    if (null != hParams && hParams.size() > 0)
    {
      // Counts the pairs written so far, so that only the first pair gets "?" and the rest get
      // "&".
      int index = 0;
      // HashMap iteration order is unspecified. For example, {id=7, mode=edit} can pack as
      // "?id=7&mode=edit" or as "?mode=edit&id=7".
      java.util.Set set = hParams.entrySet();
      java.util.Iterator iter = set.iterator();
      java.util.Map.Entry mapEntry;
      while(iter.hasNext())
      {
        mapEntry = (java.util.Map.Entry) iter.next();
        // The casts require String keys and values; any other type in the map throws
        // ClassCastException, which the outer catch handles.
        String key = (String) mapEntry.getKey();
        String value = (String) mapEntry.getValue();
        if (index == 0)
          packedParamsString += "?" + key + "=" + value + "";
        else
          packedParamsString += "&" + key + "=" + value + "";
        // After the first pair, index is positive, so every later pair takes the "&" branch.
        index++;
      }
    }
    // Encodes the query string as UTF-8 bytes and reads each byte back as one ISO8859-1 character.
    // ASCII text is unchanged, while a character such as "é" becomes two characters, one for each
    // of its UTF-8 bytes.
    String forwardPage = ctx.getGUIContext().getJSPForwardURL() + new String(packedParamsString.getBytes("UTF-8"),"ISO8859-1");
    // clear so we don't continue to redirect from now on.
    ctx.getGUIContext().setJSPForwardURL(null);
    // Discards the buffered page body; if the buffer had already been flushed, clear throws
    // IOException and the forward does not happen.
    out.clear();
    // The forward URL was cleared just before this call, so the target page does not forward again
    // on its next request.
    pageContext.forward(forwardPage);
    return;
  }
      // Blocks 50 to 52 are trailing newlines, written only when no forward was set.
      _writeText(response,out,_wl_block50,_wl_block50Bytes);
      _writeText(response,out,_wl_block51,_wl_block51Bytes);
      _writeText(response,out,_wl_block52,_wl_block52Bytes);
    }
    catch(Throwable e)
    {
      // Pops every nested body writer until out is the page's own writer again, so the exception
      // handler writes to the real response.
      while((out != null) && (out != _originalJspWriter))
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
    } 
	
}

}
