/*
 * Serves the login page. On each request it finds or creates the per-session AustinContext and
 * picks a display locale from the browser's preferred locales. When the form posts doit=chk_login,
 * it validates the user name, password and company code through the context's security component.
 * A successful login renews the session, sets its inactivity timeout and forwards to a stored or
 * default page after discarding the buffered output. Any other outcome renders the HTML form by
 * interleaving the static text blocks below with localized messages, and adds an error banner when
 * validation failed.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Page servlet for the login screen; the StaleIndicator methods let the container ask whether the
 * page source has changed and the class should be reloaded.
 */
public final class __enterLogin extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  static int subMenu =  ResourceList.PAGE_OBJ_SITE_MAP;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/enterLogin.jsp#1 $";
  static final String cvsTagName = "$Name:  $";


  /**
   * Must stay above the block byte fields, because static initializers run in textual order. Here
   * _getBytes can only clear this flag after it has already been set to true; declared later, its
   * initializer would overwrite a false left by an earlier failed encoding.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Each text block is paired with its ISO8859_1 bytes, computed once when the class loads, so
   * _writeText can copy bytes instead of encoding on every request.
   */
  private static final String _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\n";
  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\n";
  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\n";
  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\n\n";
  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  /**
   * Written before the charset is set; when the page is loaded inside a frameset, the script moves
   * the top window to this login page.
   */
  private static final String _wl_block15 ="\n\n<script>\nif (top.frames[0])\n{\n    top.location.href = '/utils/enterLogin.jsp';\n}\n</script>\n\n";
  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String _wl_block16 ="\n\n";
  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n";
  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n";
  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n\n";
  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\n";
  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\n\n\n";
  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\n\n<html>\n<head>\n<title>";
  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String _wl_block23 ="</title>\n";
  private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  /**
   * Besides the styles, defines submitOnEnter, which submits chk_login_form when the key released
   * in a field has key code 13, the Enter key.
   */
  private static final String _wl_block24 ="\n<link rel=stylesheet href=\"/css/pa_prof.css\" type=\"text/css\">\n<style>\n.loginform {\n  color: #111111;\n  border:1px solid #222222;\n  font-size: 9px;\n  background-color: #f4f4f4;\n  }\n</style>\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<!-- i18n_end  -->\n\n<script src=\"/js/tools.js\"></script>\n<script>\n    function submitOnEnter()\n    {\n        if (event.keyCode == \"13\")\n        {\n            document.chk_login_form.submit();\n        }\n        return false;\n    }\n</script>\n";
  private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  /**
   * The body's onLoad focuses the username field only when the page-level bLoginAllowed flag is
   * true.
   */
  private static final String _wl_block25 ="\n</head>\n\n<body bgcolor='#ffffff' text='#000000' scroll='no' topmargin='0' bottommargin='0' leftmargin='0' rightmargin='0' marginwidth='0' marginheight='0' onLoad=\" doInitialStuff(); if ( bLoginAllowed ) { document.chk_login_form.username.focus(); } \">\n";
  private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String _wl_block26 ="\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"100%\">\n  <tr height=\"52\" bgcolor=\"#000000\">\n    <td><img src=\"../images/login/login_top_left.gif\"></td>\n    <td width=\"100%\">&nbsp;</td>\n    <td><img src=\"../images/login/login_top_right.gif\"></td>\n  </tr>\n  <tr height=\"100%\">\n    <td colspan=\"3\" align=\"left\" style=\"padding-left:20px;\" width=\"100%\" height=\"100%\" valign=\"top\">\n    <br>\n      <font color=\"855AA0\"><b><font size=\"3\">";
  private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String _wl_block27 ="</font></b></font>\n      <br>\n      <br>\n      ";
  private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String _wl_block28 ="<br>\n      <br>\n  <form method=\"post\" name=chk_login_form action=\"/utils/enterLogin.jsp\" onsubmit='return true'>\n\t<div id='login_div' style='position:relative; top:0; left:0; width=100%;'>\n\t  <input type=hidden name=doit value=chk_login>\n\t  <table border=\"0\" width=\"200\" height=\"110\" cellspacing=\"0\" cellpadding=\"1\">\n\t\t<tr>\n\t\t  <td><font size=\"1\" color=\"#000000\">";
  private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String _wl_block29 ="</font></td>\n\t\t  <td><input class=\"loginform\" onkeyup='submitOnEnter();' type=text name=username size=20 value=\"\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t  <td><font size=\"1\" color=\"#000000\">";
  private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  private static final String _wl_block30 ="</font></td>\n\t\t  <td><input class=\"loginform\" onkeyup='submitOnEnter();' type=password name=password size=20 value=\"\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t  <td><font size=\"1\" color=\"#000000\">";
  private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String _wl_block31 ="</font></td>\n\t\t  <td><input class=\"loginform\" onkeyup='submitOnEnter();' name=company_code size=20 value=\"\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t  <td align=\"left\" colspan='2'>\n\t\t\t";
  private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String _wl_block32 ="\n\t\t  </td>\n\t\t</tr>\n\t  </table>\n\t</div>\n\t<div id='alert_div' style='position:relative; top:0; left:0; width=100%; display:none'>\n\t  <table border=0 width=200 height=110 cellspacing=0 cellpadding=3 style='border:0px solid #242424;'>\n\t\t<tr>\n\t\t  <td style='size:1; color:#000000'>\n\t\t\t";
  private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private static final String _wl_block33 ="\n\t\t</td>\n\t  </tr>\n\t</table>\n\t</div>\n  </form>\n    </td>\n  </tr>\n  <tr height=\"30\" bgcolor=\"#000000\">\n    <td colspan=\"3\" align=\"left\" style=\"padding-left:10px; color:#ffffff\" width=\"100%\" height=\"30\">\n    ";
  private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  /**
   * If bLoginAllowed is false, the first script hides login_div and shows alert_div, which holds
   * the browser description message, in place of the form.
   */
  private static final String _wl_block34 ="</td>\n  </tr>\n</table>\n\n<script>\nif ( !bLoginAllowed )\n{\n\tdocument.getElementById(\"login_div\").style.display = \"none\";\n\tdocument.getElementById(\"alert_div\").style.display = \"block\";\n}\n</script>\n</body>\n</html>\n\n<script>\n// if login is loaded in iframe, the main window gets it (P4462)\nif (top != window) { top.window.location.href = window.location.href; }\n</script>\n\n";
  private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String _wl_block35 ="\n      ";
  private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String _wl_block36 ="\n";
  private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String _wl_block37 ="\n";
  private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  /**
   * Asks the container's stale checker whether /utils/enterLogin.jsp has changed relative to the
   * recorded timestamp and server release; true tells the container to reload this page.
   */
  public boolean _isStale()
  {
    final weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.jsp.ResourceInfo _wl_info = null;
    long _wl_lastModTime = 0l;
    if ( sci.isResourceStale( "/utils/enterLogin.jsp",1182479443000l,"8.1.2.0","America/Los_Angeles"
					) )
    {
    	return true;
    }
    
    return false;
  }
  
  /**
   * Same check as _isStale, but takes the checker as an argument so it can run without an instance
   * of the page.
   */
  static public boolean _staticIsStale( final weblogic.servlet.jsp.StaleChecker sci )
  {
    weblogic.servlet.jsp.ResourceInfo _wl_info = null;
    long _wl_lastModTime = 0l;
    if ( sci.isResourceStale( "/utils/enterLogin.jsp",1182479443000l,"8.1.2.0","America/Los_Angeles"
					) )
    {
    	return true;
    }
    
    return false;
  }
  /**
   * Writes one static block. It takes the byte path only when every block encoded at class load
   * and the response reports one of the single-byte encodings accepted by _hasEncodingChanged;
   * otherwise it prints the string so the writer does the encoding.
   */
  private static void _writeText( ServletResponse response, JspWriter out, String text, byte[] textBytes ) throws IOException
  {
    // The encoding is read on every call, so after the content type is changed mid-page, the
    // remaining blocks follow whatever encoding the response then reports.
    if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response) )
        ((weblogic.servlet.jsp.ByteWriter)out).write( textBytes, text );
    else
        out.print(text);
  }

  /**
   * Returns false only for ISO-8859-1, ISO8859_1, Cp1252 and ASCII. Any other name, including a
   * null from getCharacterEncoding, yields true and forces the string path.
   */
  private static boolean _hasEncodingChanged(ServletResponse response)
  {
    String encoding = response.getCharacterEncoding();
    // the response-encoding can be "ISO-8859-1" or "Cp1252" based on this we can avoid encoding
    if( "ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
	    return false;
    }else if ("ISO8859_1".equals(encoding) ){
            return false;
    }else{
            return true;
    }
  }

  /**
   * Replaces the session with a fresh one while keeping its contents. Attributes are first copied
   * into a map because an invalidated session can no longer be read, then set on the new session.
   * Callers must use the returned session, since the old one is dead.
   */
  private static HttpSession _renewSession( HttpServletRequest request, HttpSession oldSession )
  {
    java.util.Map<String, Object> attributes = new java.util.HashMap<String, Object>();
    Enumeration names = oldSession.getAttributeNames();
    while (names.hasMoreElements()) {
      String name = (String) names.nextElement();
      attributes.put(name, oldSession.getAttribute(name));
    }
    oldSession.invalidate();
    // With the old session invalidated, getSession(true) creates a new session with a new
    // identifier instead of returning the old one.
    HttpSession newSession = request.getSession(true);
    for (java.util.Map.Entry<String, Object> entry : attributes.entrySet()) {
      newSession.setAttribute(entry.getKey(), entry.getValue());
    }
    return newSession;
  }

  /**
   * Encodes a block in ISO8859_1. If the runtime lacks that charset, it clears
   * _WL_ENCODED_BYTES_OK so _writeText never touches the null result.
   */
  private static byte[] _getBytes( String s )
  {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Handles each request. The static header blocks and the context setup run first, then
   * validation decides between forwarding and rendering the form. All output stays buffered so
   * that a forward can still discard it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {

    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = (Object) this;
    // Page context with session support, an 8192-byte buffer and auto-flush. The page text written
    // before a forward is far below that size, so nothing is committed and out.clear() can still
    // drop it.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String)null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Makes sure a session exists even on the first visit, because the context is stored in it.
    HttpSession session = request.getSession(true);
    try { _writeText( response, out, _wl_block0 , _wl_block0Bytes);

_writeText( response, out, _wl_block1 , _wl_block1Bytes);

_writeText( response, out, _wl_block2 , _wl_block2Bytes);

_writeText( response, out, _wl_block3 , _wl_block3Bytes);

_writeText( response, out, _wl_block4 , _wl_block4Bytes);

_writeText( response, out, _wl_block5 , _wl_block5Bytes);

_writeText( response, out, _wl_block6 , _wl_block6Bytes);

_writeText( response, out, _wl_block7 , _wl_block7Bytes);

_writeText( response, out, _wl_block8 , _wl_block8Bytes);

_writeText( response, out, _wl_block9 , _wl_block9Bytes);

_writeText( response, out, _wl_block10 , _wl_block10Bytes);

_writeText( response, out, _wl_block11 , _wl_block11Bytes);

_writeText( response, out, _wl_block12 , _wl_block12Bytes);

_writeText( response, out, _wl_block13 , _wl_block13Bytes);

_writeText( response, out, _wl_block14 , _wl_block14Bytes);

_writeText( response, out, _wl_block15 , _wl_block15Bytes);

    
  /*
   * the line below sets the charset of the response explicitly,
   * so that characters are not shown with a mismatching encoding.
   */
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE );

_writeText( response, out, _wl_block16 , _wl_block16Bytes);

_writeText( response, out, _wl_block17 , _wl_block17Bytes);

  Locale locale = null;
  AustinContext ctx = null;
  ctx = (AustinContext)session.getAttribute("ctx");
  // Double-checked creation: the unsynchronized read serves the common case, and the second read
  // under the session lock keeps two concurrent first requests from each storing their own
  // AustinContext.
  if (ctx == null) {
   synchronized(session) {
    ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null) {
      ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
        }
    }
    }

_writeText( response, out, _wl_block18 , _wl_block18Bytes);

_writeText( response, out, _wl_block19 , _wl_block19Bytes);

_writeText( response, out, _wl_block20 , _wl_block20Bytes);

_writeText( response, out, _wl_block21 , _wl_block21Bytes);

  // Set only after a successful validation. It both suppresses the form markup and triggers the
  // forward after the finally block.
  boolean doForward = false;
    try {
      // Paired with unregisterThread in the finally block below, so the registration is undone
      // even when validation or rendering throws.
      FuzaoThread.registerJSP("enterLogin.jsp");

      Logger logger_ = Logger.getLogger("jsp.enterLogin");
      // Parameters and locales are read through the FuzaoRequest wrapper, while session handling
      // still goes through the raw request.
      HttpServletRequest req = new FuzaoRequest(request);
      boolean setYet = false;
      Locale requestLocale;
      String country;
      String language;
      Locale localeComponent;
      // Walks the browser's locales in preference order and, for each one, the locales the context
      // supports. The first match wins, and the setYet test stops the outer loop. Example: a
      // request for fr with no country matches a supported fr_FR, while fr_CA only matches an
      // exact fr_CA entry.
      Enumeration enumeration = req.getLocales();
      while (enumeration.hasMoreElements() && !setYet)
      {
        requestLocale = (Locale) enumeration.nextElement();
        country = requestLocale.getCountry();
        language = requestLocale.getLanguage();
        for ( AustinLocale al : (ArrayList<AustinLocale>) ((LocaleContext)ctx.getLocaleContext())
            .getLocales() )
        {
          localeComponent = al.getLocale();
          if ( localeComponent.equals( requestLocale ) ||
            ( country.trim().equals("") && ( localeComponent.getLanguage()
              .equals(language) ) ) )
          {
            setYet = true;
            locale = localeComponent;
            break;
          }
        }
      }
      // No browser locale matched any supported locale, so the page falls back to en_US.
      if ( !setYet )
      {
        locale = new Locale("en", "US");
      }
      // The fallback -1 can never equal chk_login, so a plain visit without the hidden doit field
      // only renders the form.
      String doit = StringUtils.checkString(req.getParameter("doit"), "-1");
      String userName = StringUtils.checkString(req.getParameter("username"), "");
      String userPass = StringUtils.checkString(req.getParameter("password"), "");
      String userCompany = StringUtils.checkString(req.getParameter("company_code"), "");
      String chngToCmpnyCode = StringUtils.checkString(req.getParameter("change_to_company_code"), "");
      boolean invalidpwd = false;
      try {
	// check if the user entered the name of DBUser. if so do not allow him
        if ("trigo_root".equals(userName)) {
          // This name is tested before doit, so any request carrying it gets the invalid-login
          // message even when no login was attempted.
          invalidpwd = true;
        } 

        else if (doit.equals("chk_login")) {
          // The outcome is not returned but read back through isValid on the same security
          // context.
          ctx.getSecurityContext().validate(userName, userPass, userCompany);
          if (ctx.getSecurityContext().isValid()) {
            // From here on, the local session refers to the new session; the context itself comes
            // along as one of the copied attributes.
            session = _renewSession(request, session);
            session.setAttribute("LoginLogoutListener", new com.ibm.ccd.common.security.LoginLogoutListener(ctx));
            // session timeout from the configuration, 1800 seconds by default
            int timeInSeconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
            // Applied after renewal so the timeout lands on the session the user keeps.
            session.setMaxInactiveInterval(timeInSeconds);
            // An empty change_to_company_code, the fallback when the parameter is absent, leaves
            // the effective company as validated.
            if (!"".equals(chngToCmpnyCode)) {
              ctx.getSecurityContext().setEffCmpUsingCode(chngToCmpnyCode);
            }
            // A forward URL already stored in the GUI context takes precedence; only when none is
            // set does the login go to the application page.
            if (!ctx.getGUIContext().isJSPForwardSet()) {
              // forward to menu screen
              ctx.getGUIContext().setJSPForwardURL(
                Tools.getURL(
                  ctx, 
                  ResourceList.PAGE_OBJ_TRIGO_APPLICATION));
            }
            String jspForwardURL = ctx.getGUIContext().getJSPForwardURL();
            Logger.getLogger("jsp.enterLogin").info("user '"+userName+"' successfully logged in. "+jspForwardURL);
            ctx.getGUIContext().buildLook(null);
            doForward = true;
          } else {
            // Wrong credentials and a thrown exception below both end in the same invalidpwd flag,
            // so the user sees one generic message either way.
            invalidpwd = true;
          }
        }
      } catch (Exception e) {
        // The exception is logged at debug with its stack trace and at error with the message
        // only. The page then renders the form with the error banner.
        logger_.debug("", e);
        invalidpwd = true;
        Logger.getLogger("jsp.enterLogin").error("error = " + e +".");
      }

try {
// Rendering runs only when no forward is pending. Exceptions while writing are printed and
// swallowed, leaving whatever part of the page was already written.
if (!doForward) {

_writeText( response, out, _wl_block22 , _wl_block22Bytes);
out.print(String.valueOf(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_WPC_TITLE_LOGIN,locale).toString()));

_writeText( response, out, _wl_block23 , _wl_block23Bytes);
out.print(String.valueOf(UtilBean.getHeadFont()));

_writeText( response, out, _wl_block24 , _wl_block24Bytes);
out.print(String.valueOf(UtilBean.getAppFont(ctx)));

_writeText( response, out, _wl_block25 , _wl_block25Bytes);
// The error banner is written right after the opening body tag, above the login table.
if (invalidpwd ) {
  out.println(
    UtilBean.showError(
      ctx,
      ctx.getMessageByIdAndLocale(
        ResourceList.GENERIC_ERROR_INVALID_USER_PASSWORD_COMPANY,
	locale).toString()));
 Logger.getLogger("jsp.footer").info("invalid pw: Username entered = "+userName+".");
}

// Each message placed between the static blocks is looked up by resource id in the locale chosen
// above.
_writeText( response, out, _wl_block26 , _wl_block26Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_LOGIN,locale).toString());

_writeText( response, out, _wl_block27 , _wl_block27Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_ENTER_USERNAME,locale).toString());

_writeText( response, out, _wl_block28 , _wl_block28Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_USERNAME,locale).toString());

_writeText( response, out, _wl_block29 , _wl_block29Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_PASSWORD,locale).toString());

_writeText( response, out, _wl_block30 , _wl_block30Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_COMPANY,locale).toString());

_writeText( response, out, _wl_block31 , _wl_block31Bytes);
  // The submit button uses the login image and targets chk_login_form, the same form name that
  // submitOnEnter submits.
  out.println(UtilBean.getSubmitButton(
        ctx, ctx.getImage(ResourceList.LOGIN_IMAGE_LOGIN_BUTTON),
        "chk_login_form", true, null));

_writeText( response, out, _wl_block32 , _wl_block32Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_IE_DESCRIPTION,locale).toString());

_writeText( response, out, _wl_block33 , _wl_block33Bytes);
out.print(ctx.getMessageByIdAndLocale(ResourceList.ADMINISTRATION_INFO_COPYRIGHT,locale).toString());

_writeText( response, out, _wl_block34 , _wl_block34Bytes);
}
} catch (Exception ex) { System.err.println(ex); ex.printStackTrace(); }
    } finally {
      // Runs before the forward, so the forwarded page executes after this page's thread
      // registration has been removed.
      FuzaoThread.unregisterThread();
    }
    if (doForward) {
      String forwardTo = ctx.getGUIContext().getJSPForwardURL();
      // Cleared before forwarding so a later login with the same context does not reuse this
      // target and goes through the default-URL branch again.
      ctx.getGUIContext().setJSPForwardURL(null); // reset

_writeText( response, out, _wl_block35 , _wl_block35Bytes);

      // Drops all buffered page text, including the header blocks, so the forwarded page starts
      // with an empty body. This works only because the buffer has not been flushed yet.
      out.clear();
      // The return after the forward keeps block 37 from being written into the forwarded
      // response.
      pageContext.forward( weblogic.utils.StringUtils.valueOf(forwardTo));
      return;
    }

// Trailing newline, reached only on the form path.
_writeText( response, out, _wl_block37 , _wl_block37Bytes);

    }
    catch( Throwable _wl_exc )
    {
      // Unwinds any nested body writers back to the page's own writer before handing the exception
      // to the page context's error handling.
      while ((out != null) && (out != _originalOut))
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException( _wl_exc);
    }
  }
}
