/*
 * Serves a popup error page that shows a message and a help link taken from request parameters. A
 * request first gets no-cache headers and a session-scoped context, creating the context if none
 * exists. If the security context is not valid, the request is forwarded to the login page.
 * Otherwise the page checks access, starts a per-page performance log and writes the HTML around
 * the escaped message and help anchor. A finally block ends the log, commits or rolls back the
 * database context and unregisters the thread. The request may then be forwarded to a URL that was
 * queued in the GUI context. Fixed text goes through _writeText, which writes pre-encoded bytes
 * when the response encoding allows it.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.util.FuzaoThread;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The container uses the StaleIndicator methods to tell whether the page's source resources have
 * changed since this class was built.
 */
public final class __show_error extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Static and shared by every request; it is used for the title, the access check, the
   * performance log label, the page URL and the secure-invoker test before login.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ERROR_DISPLAY;
  /** version control keywords */
  static final String cvsHeader =
          "$Header: //depot/dev/release/5_2_1/main/public_html/utils/show_error.jsp#1 $";

  /** version control keywords */
  static final String cvsTagName = "$Name$";
  /**
   * Declared before the byte arrays, so a false set by _getBytes during static initialization is
   * not overwritten afterwards; once false, _writeText always prints the text instead.
   */
  private static boolean _WL_ENCODED_BYTES_OK=true;
  /**
   * Charset used to pre-encode every block; a response reporting this name is also treated as an
   * unchanged encoding.
   */
  private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";
  /**
   * Each _wl_blockN string is fixed page text in output order, and each is paired with its bytes
   * encoded once at class load.
   */
  private static final String _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n";
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n\n\n\n";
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

  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\n\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String _wl_block25 ="\n\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

  /**
   * Pulls in the tools script include ahead of the page markup.
   */
  private static final String _wl_block27 ="\n <!--i18n_begin by jsmith, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

  /**
   * Blocks 28 and 29 open and close the title element, and the displayed title is printed between
   * them.
   */
  private static final String _wl_block28 ="\n\n<html>\n<head>\n<title>";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String _wl_block29 ="</title>\n";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

  private static final String _wl_block30 ="\n<script src=\"/js/tools.js\"></script>\n";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

  /**
   * Opens the body, defines the image-swap script used by the exit and help buttons, and leaves a
   * bold table cell open so the error message printed next lands inside it.
   */
  private static final String _wl_block32 ="\n</head>\n<body bgcolor=\"#A2A59C\" onBlur=\"self.focus();\" leftmargin=0 topmargin=0 rightmargin=0 marginwidth=0 marginheight=0 bottommargin=0>\n\n<script language='JavaScript'>\n\nfunction Austin_RestoreImage()\n  {\n  var i,x,a=document.Austin_sr; for(i=0;a&&i<a.length&&(x=a[i])&&x.oSrc;i++) x.src=x.oSrc;\n  }\n\nfunction Austin_findObj(n, d)\n  {\n  var p,i,x;  if(!d) d=document; if((p=n.indexOf('?'))>0&&parent.frames.length) {\n    d=parent.frames[n.substring(p+1)].document; n=n.substring(0,p);}\n  if(!(x=d[n])&&d.all) x=d.all[n]; for (i=0;!x&&i<d.forms.length;i++) x=d.forms[i][n];\n  for(i=0;!x&&d.layers&&i<d.layers.length;i++) x=Austin_findObj(n,d.layers[i].document);\n  if(!x && document.getElementById) x=document.getElementById(n); return x;\n  }\n\nfunction Austin_swapImage()\n  {\n  var i,j=0,x,a=Austin_swapImage.arguments; document.Austin_sr=new Array; for(i=0;i<(a.length-2);i+=3)\n  if ((x=Austin_findObj(a[i]))!=null){document.Austin_sr[j++]=x; if(!x.oSrc) x.oSrc=x.src; x.src=a[i+2];}\n  }\n\n</script>\n\n<table width=\"396\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" bgcolor=\"a2a59c\" background=\"/images/newlook/error_display_back.gif\">\n  <tr>\n    <td><img src=\"/images/newlook/error_display_top.gif\" width=\"396\" height=\"99\"></td>\n  </tr>\n  <tr>\n    <td height=\"101\">\n      <table width=\"396\" height=\"101\" border=\"0\" cellspacing=\"0\" cellpadding=\"10\">\n        <tr>\n          <td align='center'><b>\n\n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

  /**
   * Ends inside a single-quoted href attribute, so the help URL printed next becomes that link's
   * target.
   */
  private static final String _wl_block33 ="\n\n          </b></td>\n        </tr>\n        <tr>\n          <td>&nbsp;</td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n\n  <tr>\n    <td>\n      <table width=\"396\" height=\"100\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr>\n          <td width=99><img src=\"/images/newlook/error_display_bottom_filler.gif\" width=\"99\" height=\"100\"></td>\n          <td width=99>\n              <a href='#' onMouseUp=Austin_RestoreImage() onMouseOut=Austin_RestoreImage() onMouseOver=Austin_swapImage('exit','','/images/newlook/error_display_exit_over.gif',1) onMouseDown=Austin_swapImage('exit','','/images/newlook/error_display_exit_down.gif',1) onCLick='window.close();'>\n              <img src=\"/images/newlook/error_display_exit_up.gif\" width=\"99\" height=\"100\" border='0' name='exit'></a></td>\n          <td width=99>\n              <a href='\n\n";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

  /**
   * Closes the href attribute opened by block 33, then finishes the help button, the table and the
   * body.
   */
  private static final String _wl_block34 ="\n\n              ' style='cursor:help' target='help_window' onMouseUp=Austin_RestoreImage() onMouseOut=Austin_RestoreImage() onMouseOver=Austin_swapImage('help','','/images/newlook/error_display_help_over.gif',1) onMouseDown=Austin_swapImage('help','','/images/newlook/error_display_help_down.gif',1) onCLick='window.close();'>\n              <img src=\"/images/newlook/error_display_help_up.gif\" width=\"99\" height=\"100\" border='0' name='help'></a></td>\n          <td width=99><img src=\"/images/newlook/error_display_bottom_filler.gif\" width=\"99\" height=\"100\"></td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n\n\n</body>\n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

  private static final String _wl_block39 ="\n";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

  private static final String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

  private static final String _wl_block42 ="\n\n";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

  private static final String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String _wl_block46 ="\n</html>\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

  /**
   * Casts the servlet context to StaleChecker and returns true as soon as any of the three listed
   * resources is reported stale against the recorded timestamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker stalechecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Class warFileClass = null;
    long time = 0L;
    if (stalechecker.isResourceStale("/utils/show_error.jsp",1182479443000L, "8.1.2.0","America/Los_Angeles" ))
            return true;
    if (stalechecker.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles" ))
            return true;
    if (stalechecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles" ))
            return true;
    return false;
  }
  /**
   * Same three checks as _isStale, but the caller supplies the checker; both lists must stay in
   * step.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalechecker) {
    Class warFileClass = null;
    long time = 0L;
    if (stalechecker.isResourceStale("/utils/show_error.jsp",1182479443000L, "8.1.2.0","America/Los_Angeles" ))
            return true;
    if (stalechecker.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles" ))
            return true;
    if (stalechecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles" ))
            return true;
    return false;
  }
/**
 * Fast path: when the bytes are usable and the encoding is unchanged, the pre-encoded blob is
 * written through ByteWriter, which requires out to be a ByteWriter. Otherwise the writer encodes
 * the text itself; for example, a UTF-8 response takes the print path.
 */
private static void _writeText(ServletResponse response,JspWriter out,String text,byte[] blob) throws IOException {
      if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) ((ByteWriter)out).write(blob,text);
      else out.print(text);
 }

/**
 * A null encoding matches none of the names, so it returns true and forces the print path.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
    String c=response.getCharacterEncoding();
    if ("ISO-8859-1".equals(c) || "Cp1252".equals(c) || "ISO8859_1".equals(c)||
"ASCII".equals(c)) return false;
    else if(_WL_ORIGINAL_ENCODING.equals(c)) return false;
    else return true;
   }

/**
 * Called only from static initializers; on an unsupported charset it returns null and clears the
 * flag, so _writeText never reaches the null array.
 */
private static byte[] _getBytes(String value){
    try {
      return value.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
 }

  /** Escapes HTML special characters so request values are rendered as plain text. */
  private static String escapeHtml(String value) {
    // A null value stays null, and a non-null value yields a new string.
    if (value == null) return null;
    // The capacity is only a starting size, since escaping grows the text. For example, "a<b" (3
    // chars) becomes "a&lt;b" (6 chars).
    StringBuffer escaped = new StringBuffer(value.length());
    // Escapes the five HTML-significant characters; for example, O'Neil & <x> becomes O&#39;Neil
    // &amp; &lt;x&gt;. The quote escapes matter because the error id is printed inside a
    // single-quoted href.
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Flow: headers and context, a login check that may forward away, access checks, page body,
   * cleanup, then an optional queued forward before the closing tags.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    getServletConfig().getServletContext();
    Object page = this;
    // Arguments: no error page, a session is needed, an 8192-byte buffer and autoflush. The buffer
    // is what lets headers be set after text is written and lets out.clear() discard output before
    // a forward, as long as it has not been flushed.
    PageContext pagecontext = __jspxFactory.getPageContext(this, request, response, (String) null, true, 8192, true);
    JspWriter out=pagecontext.getOut();
    // Kept so the outer handler can pop any nested body writers back to this one before passing
    // the exception to the page context.
    JspWriter __originalOut = out;
    // Passing true creates a session when none exists, so the context lookup below always has one.
    HttpSession session = request.getSession(true);

    try
    {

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
 

// These headers come after some text has been written; that works only while the output still fits
// in the unflushed buffer.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");



      _writeText(response,out,_wl_block19,_wl_block19Bytes);
      _writeText(response,out,_wl_block20,_wl_block20Bytes);

    // Sets the application charset; later _writeText calls read the response's reported encoding
    // to choose between bytes and printed text.
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
    {  
      _writeText(response,out,_wl_block21,_wl_block21Bytes);

      com.ibm.ccd.common.context.AustinContext ctx = null;

  // look for a valid context in the session
  ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
  // Double-checked creation: the attribute is read again under the session lock, so two concurrent
  // requests in one session do not each store a different context.
  if (ctx == null) {
    synchronized (session) {
      ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
      if ((ctx == null)) {
        ctx = new com.ibm.ccd.common.context.AustinContext();
        session.setAttribute("ctx", ctx);
      }
    }
  }

      _writeText(response,out,_wl_block22,_wl_block22Bytes);
 

  // All parameter reads below go through this wrapper rather than the raw request.
  HttpServletRequest req = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

  // With null as the default, a missing token leaves the variable null and skips the context
  // initialization.
  String trigoLoginToken = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("trigo_login"), null);
 
  
  if ( null != trigoLoginToken ) {
 	// handle the trigo login token

 	// initialize the context from the request. 
        ctx.initializeContextFromRequest(req);  	
  }

  // if the context is not valid, that means that authentication has been lost for this thread
  if ( !ctx.getSecurityContext().isValid() ) {	
    // remember the requested URL for this forward
    String loginPostParams = null;
    // The return URL is recorded only for the secure-invoker page or when a login token arrived;
    // for URI /a.jsp and query x=1 it is /a.jsp?x=1. In other cases it stays null.
    if ( (subMenu==com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLoginToken) ) {
      loginPostParams = ( req.getRequestURI() + "?" + req.getQueryString());    
    }    
    // A null value is stored too, which replaces any forward URL left from an earlier request.
    ctx.getGUIContext().setJSPForwardURL(loginPostParams);
    
      _writeText(response,out,_wl_block23,_wl_block23Bytes);
// Discards the buffered page text so that the forward starts with an empty response.
out.clear();// discard the buffer

    // Returning here comes before registerJSP and the start of the performance log, so the cleanup
    // finally that ends and unregisters them is never entered on this path.
    pagecontext.forward( weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN ) ));
    return;
  }

  
    try{
    // Paired with unregisterThread in the finally below.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

	// Reset, then begin with the label Page:: plus the page URL; the finally ends the log with the
	// same label before dumping it.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
	// True only when subMenu is none of the exempt pages and the user lacks the view action; for
	// page id X, the action checked is X__view.
	boolean m_HasNoAccess = subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT && 
	!ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
	&& subMenu !=  com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER &&
       subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT;

        // The flag ends up true only when the page is marked for that mode and ctx.isAustin() is
        // false.
        boolean isAustinOnlyPage =  ctx.getPageAustinOnlyFlag(subMenu);
         if (isAustinOnlyPage){
             isAustinOnlyPage = !ctx.isAustin();
         }
     // indexOf equal to 0 means the page id starts with HELP_, so help pages are never
     // invalidated; other pages set valid to false, and rendering continues.
     if ((m_HasNoAccess || isAustinOnlyPage) &&  (ctx.getPageId(subMenu).indexOf("HELP_") != 0) )
     {
       ctx.setValid( false ); 
     }
   // Records this page as the current sub menu in the GUI context.
   ctx.getGUIContext().setCurrentSubMenu(subMenu);

   ctx.getCompanyId(); // Get company information
         // End of page construction script

      _writeText(response,out,_wl_block25,_wl_block25Bytes);
      _writeText(response,out,_wl_block26,_wl_block26Bytes);
      _writeText(response,out,_wl_block27,_wl_block27Bytes);
 

  // The id and message are read through the wrapper, and both are escaped before output.
  String austinErrorId = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("austin_error_id"));
  String errorMessage = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("austin_error_msg"));



      _writeText(response,out,_wl_block28,_wl_block28Bytes);
      // Title, head font, stylesheet and application font are printed between the fixed blocks in
      // the head.
      out.print( String.valueOf( com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu) ));
      _writeText(response,out,_wl_block29,_wl_block29Bytes);
      out.print( String.valueOf(  com.ibm.ccd.common.jspTools.UtilBean.getHeadFont()));
      _writeText(response,out,_wl_block30,_wl_block30Bytes);
      out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
      _writeText(response,out,_wl_block31,_wl_block31Bytes);
      out.print( String.valueOf( com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx)));
      _writeText(response,out,_wl_block32,_wl_block32Bytes);
      // Printed inside the bold cell that block 32 leaves open.
      out.println(escapeHtml(errorMessage));
      _writeText(response,out,_wl_block33,_wl_block33Bytes);
     // The help reference URL plus # plus the escaped id forms an anchor; for id E12 the link ends
     // in #E12.
     out.println(com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_ERROR_REFERENCE )+"#"+escapeHtml(austinErrorId)); 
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
 
              }

// on exception, redirect to the static error page or show the error

catch ( Throwable e ) {

      // The default output is a script that sends the top window to the static error page; it is
      // built first so there is something to print even if the steps below fail.
      String out_str = "<script language=\"JavaScript\">\n" +
  "top.document.location.href = \"" +
  com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR ) +
  "\"\n" + "</script>\n";


    try {

      // Only exceptions that are not AustinException are logged here.
      if(!(e instanceof com.ibm.ccd.common.error.AustinException))
	com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error( "Not an AustinException", e ) ;


	// The stack trace replaces the redirect script only when the exception_visible setting is
	// exactly true and ctx.isAustin() holds.
	if ("true".equals( com.ibm.ccd.common.util.Configuration.getValue("exception_visible","")) && ctx.isAustin()){
	 // display the stack trace
	  java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
	  java.io.PrintWriter pw = new java.io.PrintWriter(cw);
	  // The trace is captured as text through the CharArrayWriter, then passed to showError.
	  e.printStackTrace(pw);
	  out_str = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, cw.toString());
	  pw.close();
	}
    } catch (Throwable e1) {
       // ignore any exceptions in displaying the error
    } finally {
      // Because errors above are swallowed, this still prints either the redirect script or the
      // trace view.
      out.println(out_str);
    }



} finally {
       
   try {
      // Runs after every page body: cleanUp, end the log, start a transaction, dump the log, then
      // commit. The log is ended before the dump, and the dump happens inside the transaction that
      // is committed.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
     ctx.getDBContext().useTransaction();
     ctx.getPerfLog().dump();
     ctx.getDBContext().commit();
} catch ( Throwable e ) {      
           // On any failure the transaction is rolled back and the error is both printed and
           // logged.
           ctx.getDBContext().rollback(); 
           e.printStackTrace();
           com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error( "Performance: rollback", e ) ;
} finally {
  // Runs whether or not the commit succeeded, so the database context is always cleaned up.
  ctx.getDBContext().cleanUp();
} 
  // Paired with registerJSP; it runs after all database work for the page.
  FuzaoThread.unregisterThread();
}

  

// A forward URL queued while the page ran replaces the closing markup with a forward to that URL.
if ( null != ctx && null != ctx.getGUIContext() &&
				ctx.getGUIContext().isJSPForwardSet() ) {
  StringBuffer loginPostParams = new StringBuffer("");

  HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
  // The first entry gets ? and later ones get &; for {a=1, b=2} this gives ?a=1&b=2, in the
  // HashMap's iteration order.
  if ( null != jspForwardParams && jspForwardParams.size() > 0 ) {

	int i = 0;
	
	for (java.util.Iterator itr = jspForwardParams.entrySet().iterator();
		itr.hasNext();) {
			
		java.util.Map.Entry m = (java.util.Map.Entry) itr.next();		
		String key = (String) m.getKey();
		String value = (String) m.getValue();

		if ( i == 0 ) {
			loginPostParams.append( "?" + 
				key + "=" + value + "");		
		} 
		else {
			loginPostParams.append("&" + 
				key + "=" + value + "");
		}
		i++;
	}

  }
  
  // The query text is encoded as UTF-8 and those bytes are read back as ISO8859-1, one char per
  // byte; for example, é becomes the two chars Ã©.
  String out_str = ctx.getGUIContext().getJSPForwardURL() 
      + new String(loginPostParams.toString().getBytes("UTF-8"),"ISO8859-1");
  // Clears the queued URL so a later request does not forward again.
  ctx.getGUIContext().setJSPForwardURL(null);

  // Clearing the buffer and then forwarding drops everything written so far; the return skips the
  // closing tags.
  out.clear(); // discard the buffer

  pagecontext.forward( out_str );
  return;
}


      // Writes the closing blocks, ending with the html close tag.
      _writeText(response,out,_wl_block44,_wl_block44Bytes);
      _writeText(response,out,_wl_block45,_wl_block45Bytes);
      _writeText(response,out,_wl_block46,_wl_block46Bytes);

     
    }
    }catch(Throwable e){
    while( out != null && out != __originalOut) out = pagecontext.popBody();
    ((PageContextImpl)pagecontext).handlePageException(e);
    }

  }
}
