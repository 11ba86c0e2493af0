/*
 * Serves a page that creates or edits a data source. Each request reuses a context object kept in
 * the HTTP session under "ctx". The request sends users with an invalid security context to the
 * login page, checks page access and writes the shared page header. It then runs a three-bean
 * select wizard over a DataSourceBean held in the session, and inserts or updates that bean when
 * the wizard reaches sequence 4. Fixed markup is written through _writeText from paired String and
 * byte constants. A finally block ends the performance log and commits or rolls back the DB
 * context, and the page may then forward to a URL stored in the GUI context.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectDataSourceDetails;
import com.ibm.ccd.common.selectBeans.SelectDataSourceName;
import com.ibm.ccd.common.selectBeans.SelectDataSourceType;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * WebLogic calls _jspService once per request and calls _isStale or _staticIsStale to decide
 * whether the page must be reloaded. Apart from the static subMenu, every piece of per-request
 * state lives in local variables or in the session-held context.
 */
public final class __data_source_create extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Page identifier passed to every context lookup below: page URL, page id, access check, menu,
     * add flag, title and activity log. It is static and not final, so one value is shared by
     * every request to this servlet. Changing it changes which security object and menu the page
     * uses.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/data_source_create.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

  /**
   * Returns true as soon as the page or any of its five included fragments reports stale, and
   * false only when all six checks pass. The checks are tried in a fixed order, but the result
   * does not depend on that order.
   */
  public boolean _isStale() {
    // The cast assumes the servlet context implements WebLogic's StaleChecker; any other context
    // would throw ClassCastException here.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)
                                  this.getServletConfig().getServletContext();
    java.lang.Object   compileClass = null;
    long               lastModified;

    // Each call passes a resource path, a recorded modification time in milliseconds, a release
    // string and a time zone. These values belong together as a set and must match those in
    // _staticIsStale.
    if (checker.isResourceStale("/ccd_connectivity/data_source_create.jsp",1182479467000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Static twin of _isStale that runs the same six checks against a checker supplied by the
   * caller. The two lists must be kept identical, or the two staleness answers can differ.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.Object   compileClass = null;
    long               lastModified;

    if (checker.isResourceStale("/ccd_connectivity/data_source_create.jsp",1182479467000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Starts true and is cleared for good if _getBytes cannot encode. From then on _writeText prints
   * strings and never touches the byte arrays. It is declared before the block constants, so its
   * initializer runs before any _getBytes call and cannot undo a failure later.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset that _getBytes uses to pre-encode every block. It is also one of the response
   * encodings that _hasEncodingChanged treats as unchanged.
   */
  private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Writes one fixed block of markup. The fast path hands the pre-encoded bytes, together with the
   * string, to WebLogic's ByteWriter. The slow path prints the string and lets the writer encode
   * it. For example, a response set to UTF-8 takes the slow path, so non-Latin text is encoded by
   * the writer rather than sent as ISO8859_1 bytes.
   */
  private static void _writeText(javax.servlet.ServletResponse res,
                                 javax.servlet.jsp.JspWriter     out,
                                 String                          str,
                                 byte[]                          bytes) throws java.io.IOException{
    // The flag is tested first, so a null byte array left by a failed _getBytes never reaches
    // ByteWriter. The cast assumes out is the writer from WebLogic's page context.
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(res))
      out.print(str);
    else
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, str);
  }

  /**
   * Returns false only when the response encoding is one of the five listed names, which the page
   * treats as compatible with the pre-encoded bytes. A null encoding matches none of the names, so
   * it returns true and the slow print path is used.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String encoding = res.getCharacterEncoding();
    return !("ISO-8859-1".equals(encoding) ||
             "Cp1252".equals(encoding) ||
             _WL_ORIGINAL_ENCODING.equals(encoding) ||
             "ASCII".equals(encoding) ||
             "ISO8859_1".equals(encoding));
  }

  /**
   * Runs once per block during static initialization of the class. On an encoding failure it
   * returns null and clears _WL_ENCODED_BYTES_OK, which switches every later write to out.print.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch(java.io.UnsupportedEncodingException e) {
      // This should never occur.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Per-request flow: obtain or create the session context, optionally re-initialize it from login
   * parameters, and forward to login if security is invalid. Then register the thread and start
   * the perf log, check access, write the header script and breadcrumb, and run the wizard body or
   * a warning. The finally block cleans up, commits and unregisters, and the request ends by
   * forwarding or by writing the closing blocks. Every Throwable, including one from the error
   * handling, reaches handlePageException.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = this.getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    java.lang.Object   page = this;
    // Arguments request a session, an 8192-character buffer and autoflush. The buffer lets headers
    // be set and out.clear() be called before a forward, but only while the output written so far
    // still fits in it.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so that the outermost catch can pop any nested body writers back to this writer before
    // it reports the exception.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // getSession(true) creates a session when there is none, so the "ctx" lookup below always has
    // a session to read and write.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try{

      // Blocks 0 to 29 hold only fixed text, mostly newlines. They stay in the page buffer, so the
      // headers set next are not lost to a committed response.
      _writeText(response,out,_block0,_block0Bytes);
    _writeText(response,out,_block1,_block1Bytes);
    _writeText(response,out,_block2,_block2Bytes);
    _writeText(response,out,_block3,_block3Bytes);
    _writeText(response,out,_block4,_block4Bytes);
    _writeText(response,out,_block5,_block5Bytes);
    _writeText(response,out,_block6,_block6Bytes);
    _writeText(response,out,_block7,_block7Bytes);
    _writeText(response,out,_block8,_block8Bytes);
    _writeText(response,out,_block9,_block9Bytes);
    _writeText(response,out,_block10,_block10Bytes);
    _writeText(response,out,_block11,_block11Bytes);
    _writeText(response,out,_block12,_block12Bytes);
    _writeText(response,out,_block13,_block13Bytes);
    _writeText(response,out,_block14,_block14Bytes);
    _writeText(response,out,_block15,_block15Bytes);
    _writeText(response,out,_block16,_block16Bytes);
    _writeText(response,out,_block17,_block17Bytes);
    _writeText(response,out,_block18,_block18Bytes);
    _writeText(response,out,_block19,_block19Bytes);
    _writeText(response,out,_block20,_block20Bytes);
    _writeText(response,out,_block21,_block21Bytes);
    _writeText(response,out,_block22,_block22Bytes);
    _writeText(response,out,_block23,_block23Bytes);
    _writeText(response,out,_block24,_block24Bytes);
    _writeText(response,out,_block25,_block25Bytes);
    _writeText(response,out,_block26,_block26Bytes);
    _writeText(response,out,_block27,_block27Bytes);
    _writeText(response,out,_block28,_block28Bytes);
    _writeText(response,out,_block29,_block29Bytes);
    
// prevent caching

        response.setHeader("Pragma","no-cache");
        // A browser-readable expiry of -1 together with the two no-cache headers asks every client
        // and proxy to refetch the page. They apply only because nothing has been flushed yet.
        response.setHeader("Expires","-1");
        response.setHeader("Cache-Control","no-cache");

      _writeText(response,out,_block30,_block30Bytes);
    _writeText(response,out,_block31,_block31Bytes);
  
// set the content type and output file encoding
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
  
    _writeText(response,out,_block32,_block32Bytes);
  
// use session object to get consistent context between requests

    com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) null;

        // Double-checked lookup. The first read takes no lock. When the attribute is missing, the
        // code locks on the session object and reads again, so two concurrent first requests of
        // one session do not each create a context and overwrite one another's.
        ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        if (ctx == null) {
          synchronized(session) {
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            if (ctx == null){
              // instantiate new ctx, stuff it to session
              ctx = new com.ibm.ccd.common.context.AustinContext();
              session.setAttribute("ctx",ctx);
            }
          }
        }
  
    _writeText(response,out,_block33,_block33Bytes);
  
    
	// Create a new request with which we will initialize the context.
	HttpServletRequest myRequest = 
		new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest ( request );

    // Initialize the context from the request when trigo_login is passed.
    String szTempTrigoLogin =
        com.ibm.ccd.common.util.StringUtils.checkString(
            myRequest.getParameter( "trigo_login" ),
            null );
    // checkString turns a missing trigo_login into null here. The context is re-initialized from
    // the wrapped request only when that parameter is present, and every later parameter read uses
    // the same wrapper.
    if ( null != szTempTrigoLogin )
        ctx.initializeContextFromRequest( myRequest );        
    
        // If the Austin Context indicates an invalid security context, then forward
	// the user to the enter_login.jsp page.  The forward will cause the
	// Austin Context that holds the security context information to regenerate.
	if ( !ctx.getSecurityContext().isValid() ) {
    		// Stays null unless the page is the secure-invoker page or a login parameter came in.
    		// In those cases it becomes the current URI plus query, for example "/x.jsp" and "a=1"
    		// give "/x.jsp?a=1", so the request can be replayed after sign-in.
    		String szForwardURL = null;
            
            if ( ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER )
                || ( null != szTempTrigoLogin ) )
            {
                    szForwardURL = myRequest.getRequestURI()
                    	+ "?" + myRequest.getQueryString();
            }
		// Stores the URL, which may be null, in the session-held GUI context so that it outlives
		// this forward to the login page.
		ctx.getGUIContext().setJSPForwardURL( szForwardURL );
		_writeText(response,out,_block34,_block34Bytes);
// Drops everything buffered so far, so the login page starts with an empty body. It would fail if
// the buffer had already been flushed.
out.clear();
pageContext.forward( weblogic.utils.StringUtils.valueOf( com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN ) ) );
		// Leaves before the inner try, so this request skips the performance log, the thread
		// registration, the DB cleanup and the commit done in that block's finally.
		return;
	}

// start performance stats
// ALERT: This code must appear AFTER the code to forward the user to the
// sign in page, otherwise we call begin() more times than end().

	try {
              // Paired with FuzaoThread.unregisterThread in the finally below. The perf log is
              // reset and then opened with a "Page::" entry that the same finally closes.
              FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

          ctx.getPerfLog().reset();
          ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

// enforce jsp page level security 

    boolean bAccessDenied = subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE
                      && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
                      && ! ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"));
    // Access is denied only when the page is none of the exempt pages and the user lacks the
    // "<pageId>__view" action. Exempt pages are no-privilege, sign-out, effective-company,
    // renderer and workflow-step. A second SIGN_OUT test repeats the first and changes nothing.
    bAccessDenied = bAccessDenied
                    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER
                    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT;
    // Second, independent denial: the page is flagged for isAustin users only and the current
    // context is not one.
    boolean bAustinOnlyAccessDenied = ctx.getPageAustinOnlyFlag(subMenu)&& !ctx.isAustin();
    // Denial does not stop the request. It marks the context invalid, and the body later shows a
    // warning instead of the wizard. Ids starting with "HELP_" are never marked: "HELP_X" gives
    // indexOf 0 and is exempt, while "X_HELP_" gives 2 and is not.
    if ((bAccessDenied || bAustinOnlyAccessDenied)
        && ctx.getPageId(subMenu).indexOf("HELP_") != 0 )
        ctx.setValid(false);

    // Records this page as the current submenu in the GUI context. theCompanyId is reused for the
    // activity log and for dsBean.init in a new wizard run.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
        int theCompanyId = ctx.getCompanyId();
  
    _writeText(response,out,_block36,_block36Bytes);
    _writeText(response,out,_block37,_block37Bytes);
    _writeText(response,out,_block38,_block38Bytes);
    _writeText(response,out,_block39,_block39Bytes);
    _writeText(response,out,_block40,_block40Bytes);
    _writeText(response,out,_block41,_block41Bytes);
    _writeText(response,out,_block42,_block42Bytes);
    _writeText(response,out,_block43,_block43Bytes);
    _writeText(response,out,_block44,_block44Bytes);
    _writeText(response,out,_block45,_block45Bytes);
    _writeText(response,out,_block46,_block46Bytes);
    _writeText(response,out,_block47,_block47Bytes);
    _writeText(response,out,_block48,_block48Bytes);
    _writeText(response,out,_block49,_block49Bytes);
    _writeText(response,out,_block50,_block50Bytes);
    _writeText(response,out,_block51,_block51Bytes);
    _writeText(response,out,_block52,_block52Bytes);
    _writeText(response,out,_block53,_block53Bytes);
    _writeText(response,out,_block54,_block54Bytes);
    _writeText(response,out,_block55,_block55Bytes);
    _writeText(response,out,_block56,_block56Bytes);
    // add the font family when GB18030 is enabled
    String szFontFamilyStyle = "";
    // Only the exact configured value "on" enables the style. A missing key defaults to "off". The
    // attribute string is inserted between blocks 57 and 58, inside the popup table cell markup.
    if(Configuration.getValue("GB18030_enabled","off").equals("on")) {
        szFontFamilyStyle = "style=\"font-family:宋体-18030\"";
    }
    // Block 57 ends partway through a td tag, so the optional style printed next lands inside that
    // tag, before block 58 closes it.
    _writeText(response,out,_block57,_block57Bytes);
    out.print(String.valueOf(szFontFamilyStyle));
    _writeText(response,out,_block58,_block58Bytes);
    
    
    // Stopped and read in the footer, where its difference is appended to the page script and
    // passed to AustinPerformance.update.
    AustinTimer timer = new AustinTimer();

   // set the communication context using locale
            // from login panel
            if (null != myRequest.getParameter("locale")) {
            	// Splits on "_" into at most language, country and variant, and ignores further
            	// tokens. "fr_CA" gives ("fr", "CA", ""). "en_US_POSIX_X" gives ("en", "US",
            	// "POSIX"). StringTokenizer skips empty tokens, so "en__X" gives country "X", and
            	// an empty value gives a Locale with all three parts empty.
            	String szLocale        = myRequest.getParameter("locale");
                String szLanguage      = "";
                String szCountry       = "";
                String szVariant       = "";
                StringTokenizer st     = new StringTokenizer(szLocale,"_");
                if (st.hasMoreTokens()) {
                   szLanguage = st.nextToken();
                   if (st.hasMoreTokens()) {
                      szCountry = st.nextToken();
                      if (st.hasMoreTokens()) {
                         szVariant = st.nextToken();
                      }
                   }
                }
                // initialize context locale
		ctx.getLocaleContext().setLocale(new java.util.Locale(szLanguage,szCountry,szVariant));
            }

    // insert log entry
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
        // austin admins need to see pages in their own company
        int userId = ctx.getSecurityContext().getUserId();
        // Reached only when bit 0 of the log flag is set, for example a flag of 3 but not 2.
        // isAustin users are logged against the context's company, and other users against their
        // own security-context company.
        int companyId = ctx.isAustin() ? theCompanyId:ctx.getSecurityContext().getCompanyId();
        // The insert goes through the context's DB context, so it is committed or rolled back
        // together with the rest of the request in the finally block.
        GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(userId,companyId,subMenu,new Date()));
    }
	
	// set current user page in local context
	ctx.getLocalContext().setPage(subMenu);
  
    // The header section of the perf log opens here and closes after the hidden inputs, before the
    // body section begins.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
//*** END HEADER STUFF *************************************************************


  /**
	 *  this is a Page Level way to change display look of a specific page
	 *  override at your own risk
	 */
	if (null != myRequest.getParameter("display_look"))
	    ctx.getGUIContext().buildLook(myRequest.getParameter("display_look"));

    // Block 59 leaves the html tag open, so block 60 can add dir="RTL" for bidi locales, including
    // a locale just set from the request parameter.
    _writeText(response,out,_block59,_block59Bytes);
    
// set text direction to right to left if locale is a BiDi region
if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
    
    _writeText(response,out,_block60,_block60Bytes);
     }
  
    _writeText(response,out,_block61,_block61Bytes);
    // Printed between the title tags that blocks 61 and 62 open and close.
    out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu) ));
    _writeText(response,out,_block62,_block62Bytes);
    // Fills the meta charset slot, using the same constant as the Content-Type header set earlier.
    out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
    _writeText(response,out,_block63,_block63Bytes);
    out.print(String.valueOf(UtilBean.getHeadFont()));
    _writeText(response,out,_block64,_block64Bytes);
    _writeText(response,out,_block65,_block65Bytes);
    _writeText(response,out,_block66,_block66Bytes);
    /*** jsp page looks are here * *******************************************************************/
    out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response,out,_block67,_block67Bytes);
    // Block 68 follows the stylesheet and font output and then opens the session-reset script.
    out.print(String.valueOf(UtilBean.getAppFont(ctx)));
    _writeText(response,out,_block68,_block68Bytes);
    
// Javascript to reset trigo session

	int nMaxInactiveInterval =
		com.ibm.ccd.common.util.StringUtils.checkInt( com.ibm.ccd.common.util.Configuration.getValue( "max_inactive_interval" ),
    	                          		1800 );
	// Warning lead time is one sixth of the inactivity limit in seconds; the limit falls back to
	// 1800 through checkInt. With 1800: nWarnTime is 300, each delay below is (1800-300)*1000 =
	// 1500000 ms, and the message shows 300/60 = "5" minutes. With 100, integer division gives 16,
	// 84000 ms and "0" minutes.
	int nWarnTime = nMaxInactiveInterval / 6;
    
    _writeText(response,out,_block69,_block69Bytes);
    // This expression is printed eight times: as the threshold compared against time since the
    // last post and as each setTimeout delay. All the copies must stay equal for the reset cycle
    // to fire as intended.
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block70,_block70Bytes);
    // The message argument is the warning time in whole minutes, passed as a string.
    out.print(String.valueOf(ctx.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                                new Object [] {nWarnTime/60 + ""})));
    _writeText(response,out,_block71,_block71Bytes);
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block72,_block72Bytes);
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block73,_block73Bytes);
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block74,_block74Bytes);
    // The same confirmation text again, this time written into the popup window's own script for
    // browsers that skip the IE4 path.
    out.print(String.valueOf(ctx.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                                new Object [] {nWarnTime/60 + ""})));
    _writeText(response,out,_block75,_block75Bytes);
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block76,_block76Bytes);
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block77,_block77Bytes);
    // Initial delay for the IE4 path, which uses a hidden iframe and form. The next printed delay
    // is for the popup-window path.
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block78,_block78Bytes);
    out.print(String.valueOf((nMaxInactiveInterval-nWarnTime)*1000));
    _writeText(response,out,_block79,_block79Bytes);
    // Block 80 closes the head and opens the body.
    out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
    _writeText(response,out,_block80,_block80Bytes);
    
  // some preparation for menu draw
  StringBuffer pathBuffer = new StringBuffer();
  StringBuffer subBuffer  = new StringBuffer();
  // Breadcrumb construction. The current menu's main page name is plain bold text. Each loop pass
  // moves to the parent and puts a linked cell and a separator in front of what has been built so
  // far. For a chain A > B > C the result is A-link, separator, B-link, separator, C-text.
  TopMenu2 topMenu = ctx.getMenu(subMenu);
  // The color scheme is chosen from the starting menu only and supplies every separator image in
  // the loop.
  IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
  pathBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  subBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  subBuffer.append("<b><font color='#111111'>");
  subBuffer.append(topMenu.getMainPageName(ctx));
  subBuffer.append("</font></b></td>");
  while (topMenu.getParentMenu()!=null) {
	  topMenu = topMenu.getParentMenu();
          // The top menu, which has no parent, is labelled with getName. Every intermediate menu
          // uses its main page name.
          String sTitle = null == topMenu.getParentMenu()?topMenu.getName():topMenu.getMainPageName(ctx);
	  // The text built so far is saved and appended after the new cell, which is how each ancestor
	  // ends up to the left of its child.
	  StringBuffer copyBuffer = subBuffer;
	  subBuffer = new StringBuffer();
	  subBuffer.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
	  subBuffer.append(ctx.getPageURL(topMenu.getMainPageId()));
	  subBuffer.append("'><b><font color='#111111'>");
	  subBuffer.append(sTitle);
	  subBuffer.append("</font></b></a></td>");
	  // One separator follows each ancestor cell, so n ancestors produce n separators.
	  subBuffer.append("<td valign='middle'>"+colorScheme.getSeparatorImgTag(ctx)+"</td>");
	  subBuffer.append(copyBuffer);
  }

  // The finished table is printed between blocks 86 and 87, which put it into the parent window's
  // "path_of_active_page" element when that element exists.
  pathBuffer.append(subBuffer);
  pathBuffer.append("</tr></table>");
  
    _writeText(response,out,_block81,_block81Bytes);
    // Only pages with the add flag emit bookmark script. The anchor markup is escaped for
    // JavaScript because it is placed inside a quoted addLink argument, after the page id string
    // and the numeric subMenu.
    if (ctx.getPageAddFlag(subMenu)) {
        String sPageBookmark =
          "<a class=popupMenu target=rightframe href=\""
          + ctx.getPageURL(subMenu)
          + "\">"
          + "<td "+
          "onMouseOver=this.style.backgroundColor=\"e4e4e4\" "+
          "onMouseOut=this.style.backgroundColor=\"\"" +
          ">"
          + ctx.getPageTitle(subMenu)
          + "</td></a>";
   
    _writeText(response,out,_block82,_block82Bytes);
    out.print(String.valueOf(ctx.getPageId(subMenu)));
    _writeText(response,out,_block83,_block83Bytes);
    out.print(String.valueOf(subMenu));
    _writeText(response,out,_block84,_block84Bytes);
    out.print(String.valueOf(StringUtils.escapeForJS(sPageBookmark)));
    _writeText(response,out,_block85,_block85Bytes);
    }
  
    _writeText(response,out,_block86,_block86Bytes);
    out.print(String.valueOf( pathBuffer.toString() ));
    _writeText(response,out,_block87,_block87Bytes);
  
    // Hidden fields carry both the numeric page identifier and its string id.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu)+ "'>");

  // Closes the header section of the perf log; the body section opens next and closes after the
  // valid or invalid branch.
  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
//***BEGIN DETAIL STUFF **************************************************************
  ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

  
// handle invalid pages
if (!ctx.isValid()){ 
  // Invalid branch: prints a warning paragraph instead of the wizard when either access check
  // failed earlier.
  out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING ).toString(),-1));
  out.println(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS ).toString()
              + "<br>");
  out.println(ctx.getGUIContext().getLook().endParagraph());
  // The context lives in the session. Without this reset, later requests from the same session
  // would still show the warning even on pages the user may open.
  ctx.setValid(true); // need to reset for next session
} else {
   
    _writeText(response,out,_block88,_block88Bytes);
    // Both messages are escaped for JavaScript because they land inside double-quoted string
    // literals of the smartrenderer object.
    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL ).toString())));
    _writeText(response,out,_block89,_block89Bytes);
    out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
    _writeText(response,out,_block90,_block90Bytes);
    
 // !-- PLACE SPECIFIC PAGE CONTENT AFTER THIS BLOCK ------------------------------ --
   
   _writeText(response,out,_block91,_block91Bytes);
    
    //All code for handling new data source
  	String userrmtplatform = null;
    // The bean comes from the session basket, so values entered in earlier wizard steps carry into
    // this request. Defaults: doit "-1", source_name "", and update "false". An
    // iSelectBeanSequence of -1 means the manager's own step is left unchanged.
    DataSourceBean dsBean = SessionBeanBasket.getDataSource(ctx);
    String doit = StringUtils.checkString(myRequest.getParameter("doit"),"-1");
    String strSource_name = StringUtils.checkString(myRequest.getParameter("source_name"), "");
    // Parsed here but used only after isDataSourceIdValid accepts it.
    int source_id = Checks.checkDataSourceId( myRequest.getParameter("source_id"));
    String s_edit = StringUtils.checkString(myRequest.getParameter("update"),"false");
    int iSelectBeanSequence = -1;
	
    // Edit request: loads the existing source and jumps to sequence 3. An invalid id loads nothing
    // and leaves the sequence unchanged.
    if (doit.equals("edit_source")) {
	  if (Checks.isDataSourceIdValid(source_id)) {
		 dsBean.getById(source_id);
                 iSelectBeanSequence = 3;
	  }
    }
    
    // New request: re-initializes the bean for the current company and starts at sequence 1. The
    // doit values are distinct strings, so at most one of the two branches runs.
    if (doit.equals("new_source")) {
                dsBean.init(ctx, theCompanyId);
                 iSelectBeanSequence = 1;
    }

    // Three select beans share the same dsBean, so each step reads and writes the same source
    // being built.
    SelectDataSourceName sDataSourceName
            = new SelectDataSourceName(ctx, dsBean, AvailableBeanTypes.TYPE_DATA_SOURCE);
        SelectDataSourceType sDataSourceType
            = new SelectDataSourceType(ctx, dsBean);
        SelectDataSourceDetails sDataSourceDetails
            = new SelectDataSourceDetails(ctx, dsBean);
        ISelectBean[] selectBeans={
            sDataSourceName,
            sDataSourceType,
            sDataSourceDetails
              };

            // The manager reads the current request, so it can pick up step values submitted by
            // the previous render. The label, key and flag are passed as given.
            SelectBeanManager selectBeanManager = new SelectBeanManager(ctx,
                                                                        myRequest,
                                                                        subMenu,
                                                                        " Data Sources",
                                                                        "add_new_feed",
                                                                        false,
                                                                        selectBeans);
            // The sequence is overridden only when one of the doit branches above set it.
            if (iSelectBeanSequence>0)
                selectBeanManager.setSequence(iSelectBeanSequence);
		// Built from the current request and rendered after any save result.
		BackLink backLink = new BackLink(myRequest);
	
		// Name reconciliation. A name already held by the bean wins, and checkString reports a
		// missing one as "-1". Otherwise a non-empty source_name is copied into the bean. A bean
		// holding "Feed1" with "X" in the request keeps "Feed1". An empty bean with "X" gets "X".
		// A stored name of literally "-1" is treated as missing.
		userrmtplatform = StringUtils.checkString(dsBean.get(DataSourceEnum.SOURCE_NAME_ENUM.db),"-1");
		
		if (!userrmtplatform.equals("-1")) {
		    strSource_name = userrmtplatform;
		} else if (!strSource_name.equals("")) {
			dsBean.set(DataSourceEnum.SOURCE_NAME_ENUM.db,strSource_name);
		
		}

    
    _writeText(response,out,_block92,_block92Bytes);
    // The current step is rendered before the save check, so the wizard output appears above any
    // result or error message.
    out.print(String.valueOf( selectBeanManager.render(subMenu,
                                                             ctx.getMessage( ResourceList.DATASOURCE_INFO_CREATE_DATA_SOURCE ).toString(),
                                                             ctx.getMessage( ResourceList.DATASOURCE_INFO_PROVIDE_THE_DETAILS ).toString()) ));
    _writeText(response,out,_block93,_block93Bytes);
    
		// At sequence 4 the bean is saved. An edit flag of exactly "true" updates an existing
		// source, and anything else inserts a new one. Messages and events use strSource_name,
		// which equals the bean's name whenever the bean had one.
		if (selectBeanManager.isCurrentSequence(4)) { //--Process Insertion/Updation
                  if (dsBean.edit.equals("true")){
                     try {
                         // On success the page shows a link to the data source console and queues
                         // a modified event that carries the source name.
                         dsBean.update();
                                out.println(UtilBean.showResultWithLink(ctx,ctx.getMessage(ResourceList.DATASOURCE_INFO_DATA_SOURCE_UPDATED,new Object [] {strSource_name}),ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE,ResourceList.DATASOURCE_INFO_SUMMARY_OF_DATA_SOURCES1));
                                com.ibm.ccd.common.event.Enqueue.enQueueDataSourceModified(ctx,ctx.getMessage(ResourceList.DATASOURCE_INFO_DATA_SOURCE_MODIFIED,new Object [] {strSource_name}).toString(),strSource_name);

                     } catch (Exception e) {
                    	// Update errors pass the exception to showError, so its details reach the
                    	// page. No event is queued when update throws.
                    	out.println(UtilBean.showError(ctx,ctx.getMessage( ResourceList.DATASOURCE_ERROR_ERROR_UPDATING_DATA_SOURCE ).toString(),e));
                     }
                  } else {
     		     try {
  			        dsBean.insert();
				        // On a successful insert, the added message is shown with a console link
				        // and reused as the text of the added event.
				        out.println(UtilBean.showResultWithLink(ctx,ctx.getMessage(ResourceList.DATASOURCE_INFO_DATA_SOURCE_ADDED1,new Object [] {strSource_name}),ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE,ResourceList.DATASOURCE_INFO_SUMMARY_OF_DATA_SOURCES1));                           
						com.ibm.ccd.common.event.Enqueue.enQueueDataSourceAdded(ctx,ctx.getMessage(ResourceList.DATASOURCE_INFO_DATA_SOURCE_ADDED1,new Object [] {strSource_name}).toString(),strSource_name);

                      	} catch (Exception e) {
                      	 	// Insert errors show only the fixed error message, without the
                      	 	// exception.
                      	 	out.println(UtilBean.showResult(ctx,ctx.getMessage( ResourceList.DATASOURCE_ERROR_ERROR_ADDING_DATA_SOURCE ).toString()));
              		}
              	}
	}
    
    _writeText(response,out,_block94,_block94Bytes);
    // The back link table is drawn whether or not a save ran in this request.
    out.print(String.valueOf(backLink.displayBackTable(ctx)));
    _writeText(response,out,_block95,_block95Bytes);
    
    /**
     * End  Code added for handling new data source
     */
    
  // -- END PLACE SPECIFIC PAGE CONTENT BEFORE THIS BLOCK -------------------------- --
    
    _writeText(response,out,_block96,_block96Bytes);
    _writeText(response,out,_block97,_block97Bytes);
    _writeText(response,out,_block98,_block98Bytes);
    _writeText(response,out,_block99,_block99Bytes);
  } // end else branch of if valid
    
	// Closes the body section of the perf log after either branch.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
    
    // Block 100 opens a script that sets sPerformance to the client time. The next statement
    // appends the server time to that same variable.
    _writeText(response,out,_block100,_block100Bytes);
    
    
        try {
            // Timer failures are printed and swallowed so that the footer still renders.
            timer.stop();
            out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";");
            com.ibm.ccd.perf.common.AustinPerformance.update(subMenu,timer.getDiff());
        } catch (Throwable theThrow) {
            theThrow.printStackTrace();
    	}
    
    // Block 101 closes that script.
    _writeText(response,out,_block101,_block101Bytes);
  
    //
    // Draw the bottom information bar
    //
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
  
    // Block 102 closes the body and html elements after the bottom row.
    _writeText(response,out,_block102,_block102Bytes);
    _writeText(response,out,_block103,_block103Bytes);
    _writeText(response,out,_block104,_block104Bytes);
    _writeText(response,out,_block105,_block105Bytes);
    _writeText(response,out,_block106,_block106Bytes);
    _writeText(response,out,_block107,_block107Bytes);
    _writeText(response,out,_block108,_block108Bytes);
    _writeText(response,out,_block109,_block109Bytes);
    _writeText(response,out,_block110,_block110Bytes);
    _writeText(response,out,_block111,_block111Bytes);
    _writeText(response,out,_block112,_block112Bytes);
    _writeText(response,out,_block113,_block113Bytes);
    
        // On any error, redirect to the static error page
        } catch(Throwable theThrow) {
            // Any Throwable from the page body is replaced by a script that sends the top window
            // to the static error page. Exceptions that are not AustinException are logged first.
            String errorMessage =
		    "<script language=\"JavaScript\">\n" +
                    "top.document.location.href = \"" +
                    Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                    "</script>\n";
             
            try {
                if (!(theThrow instanceof AustinException)) {
                    Logger.getLogger("jsp.footer").error("Not an AustinException",theThrow);
                }

                // show the stack trace when exceptions are configured visible
                if ("true".equals(Configuration.getValue("exception_visible",""))) {
                    // The stack trace replaces the redirect only when exception_visible is exactly
                    // "true" and the user is an isAustin user. Everyone else still gets the
                    // redirect script.
                    if (ctx.isAustin()) {
                        // The initial capacity of 1000 is a starting size only; CharArrayWriter
                        // grows as the trace is written.
                        CharArrayWriter caw=new CharArrayWriter(1000);
                        PrintWriter pwr=new PrintWriter(caw);

                        theThrow.printStackTrace(pwr);
                        errorMessage = UtilBean.showError(ctx,caw.toString());
                        pwr.close();
                    }
                }
            } catch (Throwable e) {}
            finally {
                // this code is called in all cases
                out.println(errorMessage);
            }

        } finally {

            // Cleanup order: clean up the DB context and close the "Page::" perf entry opened at
            // the start of the try. Then switch to a transaction, dump the perf log and commit, so
            // whatever the dump writes through the DB context is committed or rolled back as one
            // unit.
            try {
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
                }
                 catch (Throwable theThrow) {
                 // Any failure during the cleanup rolls back and logs. The inner finally cleans up
                 // the DB context in every case.
                 ctx.getDBContext().rollback();
                theThrow.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback",theThrow);
                }
             finally {
                ctx.getDBContext().cleanUp();
            }
            // Paired with registerJSP. It runs even after errors, but not on the early return for
            // invalid security.
            FuzaoThread.unregisterThread();
        } // end try
  
		// forward to the URL set in the GUI context, if any
    if ((null == ctx) || (null == ctx.getGUIContext()) || (!ctx.getGUIContext().isJSPForwardSet())) {
    
    // No forward is pending, so the closing fixed blocks are written and the request ends.
    _writeText(response,out,_block114,_block114Bytes);
    _writeText(response,out,_block115,_block115Bytes);
    _writeText(response,out,_block116,_block116Bytes);
    
    	return;
    } else {
	// Builds a query string from the stored parameters, prefixing the first with "?" and the rest
	// with "&". HashMap order is unspecified, so {a=1, b=2} may become "?a=1&b=2" or "?b=2&a=1". A
	// null or empty map gives "".
	StringBuffer urlParams = new StringBuffer("");
        HashMap paramsHash = ctx.getGUIContext().getJSPForwardParams();

        //
        // Get the parameters and values that were passed.
        //
        if ((null != paramsHash) && (paramsHash.size() > 0)) {
            int nCount = 0;
            java.util.Iterator entries = paramsHash.entrySet().iterator();
            while (entries.hasNext()) {
              java.util.Map.Entry entry = (java.util.Map.Entry) entries.next();

              String name  = (String) entry.getKey();
              String value = (String) entry.getValue();

              if (nCount == 0)
                  urlParams.append(
                      "?" + name + "=" + value + "");
              else
                  urlParams.append(
                      "&" + name + "=" + value + "");

              nCount++;
            }
        }

        // The UTF-8 bytes are re-read as ISO8859-1, one char per byte. ASCII passes through
        // unchanged, while a character encoded in two UTF-8 bytes becomes two chars.
        String forwardURL =
            ctx.getGUIContext().getJSPForwardURL() +
                (new String(urlParams.toString().getBytes("UTF-8"),"ISO8859-1"));

        // Clears the stored URL in the session-held GUI context, so the next request is not
        // forwarded again.
        ctx.getGUIContext().setJSPForwardURL(null);

// Drops the buffered page output, so the target page starts with an empty body.
out.clear();
pageContext.forward( String.valueOf(forwardURL));
            return;
    }
    
  } catch (Throwable theThrow) {
    while (out!=null && out!=_originalOut) out = pageContext.popBody();
    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(theThrow);
  }
}


    /**
     * Each block is a String paired with its bytes, encoded once at class initialization by
     * _getBytes. _writeText picks the bytes or the String for each write.
     */
    private final static String _block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    private final static byte[]  _block0Bytes = _getBytes(_block0);

    private final static String _block1 = "\n";
    private final static byte[]  _block1Bytes = _getBytes(_block1);

    private final static String _block2 = "\n";
    private final static byte[]  _block2Bytes = _getBytes(_block2);

    private final static String _block3 = "\n";
    private final static byte[]  _block3Bytes = _getBytes(_block3);

    private final static String _block4 = "\n";
    private final static byte[]  _block4Bytes = _getBytes(_block4);

    private final static String _block5 = "\n";
    private final static byte[]  _block5Bytes = _getBytes(_block5);

    private final static String _block6 = "\n";
    private final static byte[]  _block6Bytes = _getBytes(_block6);

    private final static String _block7 = "\n";
    private final static byte[]  _block7Bytes = _getBytes(_block7);

    private final static String _block8 = "\n";
    private final static byte[]  _block8Bytes = _getBytes(_block8);

    private final static String _block9 = "\n";
    private final static byte[]  _block9Bytes = _getBytes(_block9);

    private final static String _block10 = "\n";
    private final static byte[]  _block10Bytes = _getBytes(_block10);

    private final static String _block11 = "\n";
    private final static byte[]  _block11Bytes = _getBytes(_block11);

    private final static String _block12 = "\n";
    private final static byte[]  _block12Bytes = _getBytes(_block12);

    private final static String _block13 = "\n";
    private final static byte[]  _block13Bytes = _getBytes(_block13);

    private final static String _block14 = "\n";
    private final static byte[]  _block14Bytes = _getBytes(_block14);

    private final static String _block15 = "\n\n";
    private final static byte[]  _block15Bytes = _getBytes(_block15);

    private final static String _block16 = "\n\n";
    private final static byte[]  _block16Bytes = _getBytes(_block16);

    private final static String _block17 = "\n";
    private final static byte[]  _block17Bytes = _getBytes(_block17);

    private final static String _block18 = "\n\n";
    private final static byte[]  _block18Bytes = _getBytes(_block18);

    private final static String _block19 = "\n";
    private final static byte[]  _block19Bytes = _getBytes(_block19);

    private final static String _block20 = "\n\n\n\n";
    private final static byte[]  _block20Bytes = _getBytes(_block20);

    private final static String _block21 = "\n";
    private final static byte[]  _block21Bytes = _getBytes(_block21);

    private final static String _block22 = "\n";
    private final static byte[]  _block22Bytes = _getBytes(_block22);

    private final static String _block23 = "\n";
    private final static byte[]  _block23Bytes = _getBytes(_block23);

    private final static String _block24 = "\n";
    private final static byte[]  _block24Bytes = _getBytes(_block24);

    private final static String _block25 = "\n";
    private final static byte[]  _block25Bytes = _getBytes(_block25);

    private final static String _block26 = "\n";
    private final static byte[]  _block26Bytes = _getBytes(_block26);

    private final static String _block27 = "\n";
    private final static byte[]  _block27Bytes = _getBytes(_block27);

    private final static String _block28 = "\n";
    private final static byte[]  _block28Bytes = _getBytes(_block28);

    private final static String _block29 = "\n";
    private final static byte[]  _block29Bytes = _getBytes(_block29);

    private final static String _block30 = "\n\n";
    private final static byte[]  _block30Bytes = _getBytes(_block30);

    private final static String _block31 = "\n\n";
    private final static byte[]  _block31Bytes = _getBytes(_block31);

    private final static String _block32 = "\n";
    private final static byte[]  _block32Bytes = _getBytes(_block32);

    private final static String _block33 = "\n";
    private final static byte[]  _block33Bytes = _getBytes(_block33);

    private final static String _block34 = "\n";
    private final static byte[]  _block34Bytes = _getBytes(_block34);

    private final static String _block35 = "\n";
    private final static byte[]  _block35Bytes = _getBytes(_block35);

    private final static String _block36 = "\n\n";
    private final static byte[]  _block36Bytes = _getBytes(_block36);

    private final static String _block37 = "\n";
    private final static byte[]  _block37Bytes = _getBytes(_block37);

    private final static String _block38 = "\n";
    private final static byte[]  _block38Bytes = _getBytes(_block38);

    private final static String _block39 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private final static byte[]  _block39Bytes = _getBytes(_block39);

    private final static String _block40 = "\n";
    private final static byte[]  _block40Bytes = _getBytes(_block40);

    private final static String _block41 = "\n";
    private final static byte[]  _block41Bytes = _getBytes(_block41);

    private final static String _block42 = "\n";
    private final static byte[]  _block42Bytes = _getBytes(_block42);

    private final static String _block43 = "\n";
    private final static byte[]  _block43Bytes = _getBytes(_block43);

    private final static String _block44 = "\n";
    private final static byte[]  _block44Bytes = _getBytes(_block44);

    private final static String _block45 = "\n";
    private final static byte[]  _block45Bytes = _getBytes(_block45);

    private final static String _block46 = "\n";
    private final static byte[]  _block46Bytes = _getBytes(_block46);

    private final static String _block47 = "\n";
    private final static byte[]  _block47Bytes = _getBytes(_block47);

    private final static String _block48 = "\n";
    private final static byte[]  _block48Bytes = _getBytes(_block48);

    private final static String _block49 = "\n";
    private final static byte[]  _block49Bytes = _getBytes(_block49);

    private final static String _block50 = "\n";
    private final static byte[]  _block50Bytes = _getBytes(_block50);

    private final static String _block51 = "\n";
    private final static byte[]  _block51Bytes = _getBytes(_block51);

    private final static String _block52 = "\n";
    private final static byte[]  _block52Bytes = _getBytes(_block52);

    private final static String _block53 = "\n";
    private final static byte[]  _block53Bytes = _getBytes(_block53);

    private final static String _block54 = "\n\n\n<!-- i18n_begin by rpark, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by rpark, 2004-07-19 -->\n\n";
    private final static byte[]  _block54Bytes = _getBytes(_block54);

    private final static String _block55 = "\n";
    private final static byte[]  _block55Bytes = _getBytes(_block55);

    private final static String _block56 = "\n";
    private final static byte[]  _block56Bytes = _getBytes(_block56);

    /**
     * Opens the script that shows the selected option text in a popup. It stops inside a td tag so
     * that the optional font style can be inserted there.
     */
    private final static String _block57 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tmills, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private final static byte[]  _block57Bytes = _getBytes(_block57);

    /**
     * The popup is first shown at 0,0 only to read scrollWidth, then hidden, then shown at the
     * event offset with the measured width and a height of 25.
     */
    private final static String _block58 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private final static byte[]  _block58Bytes = _getBytes(_block58);

    /**
     * Leaves the html tag open for the optional dir attribute.
     */
    private final static String _block59 = "\n\n<html ";
    private final static byte[]  _block59Bytes = _getBytes(_block59);

    private final static String _block60 = " dir=\"RTL\" ";
    private final static byte[]  _block60Bytes = _getBytes(_block60);

    /**
     * Opens the head and leaves the title open for the page title that follows.
     */
    private final static String _block61 = ">\n<head>\n<title>";
    private final static byte[]  _block61Bytes = _getBytes(_block61);

    /**
     * Ends with an open content attribute that the printed charset completes.
     */
    private final static String _block62 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private final static byte[]  _block62Bytes = _getBytes(_block62);

    private final static String _block63 = "\">\n\n";
    private final static byte[]  _block63Bytes = _getBytes(_block63);

    private final static String _block64 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private final static byte[]  _block64Bytes = _getBytes(_block64);

    private final static String _block65 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private final static byte[]  _block65Bytes = _getBytes(_block65);

    private final static String _block66 = "\n\n";
    private final static byte[]  _block66Bytes = _getBytes(_block66);

    private final static String _block67 = "\n\n";
    private final static byte[]  _block67Bytes = _getBytes(_block67);

    private final static String _block68 = "\n\n";
    private final static byte[]  _block68Bytes = _getBytes(_block68);

    /**
     * Fixed text of the session-reset script, split wherever a computed delay or message is
     * printed between pieces.
     */
    private final static String _block69 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[]  _block69Bytes = _getBytes(_block69);

    private final static String _block70 = ")\n        {\n            if (window.confirm(\"";
    private final static byte[]  _block70Bytes = _getBytes(_block70);

    /**
     * After the user confirms, the hidden form is submitted to reset the session, and the check is
     * scheduled again.
     */
    private final static String _block71 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _block71Bytes = _getBytes(_block71);

    private final static String _block72 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _block72Bytes = _getBytes(_block72);

    /**
     * A subtracted delay schedules the next check for when the threshold will next be reached,
     * counted from the last post.
     */
    private final static String _block73 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[]  _block73Bytes = _getBytes(_block73);

    /**
     * The popup path writes a small window holding its own form and confirmation script, which
     * calls back into the opener to reschedule.
     */
    private final static String _block74 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private final static byte[]  _block74Bytes = _getBytes(_block74);

    private final static String _block75 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _block75Bytes = _getBytes(_block75);

    private final static String _block76 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _block76Bytes = _getBytes(_block76);

    /**
     * Chooses between the IE4 path, which uses a hidden iframe, and the popup path, and starts the
     * first timer of the chosen one.
     */
    private final static String _block77 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _block77Bytes = _getBytes(_block77);

    private final static String _block78 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _block78Bytes = _getBytes(_block78);

    private final static String _block79 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private final static byte[]  _block79Bytes = _getBytes(_block79);

    private final static String _block80 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private final static byte[]  _block80Bytes = _getBytes(_block80);

    /**
     * Opens the content div and declares the bookmark variables, which stay empty when the page
     * add flag is off.
     */
    private final static String _block81 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private final static byte[]  _block81Bytes = _getBytes(_block81);

    private final static String _block82 = "\n   page_bookmark_mylinks_submenu_id = '";
    private final static byte[]  _block82Bytes = _getBytes(_block82);

    /**
     * Walks top frame, content frame and left frame, adding the bookmark only when all three and
     * the LastVisitedModule instance exist.
     */
    private final static String _block83 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private final static byte[]  _block83Bytes = _getBytes(_block83);

    private final static String _block84 = "', '";
    private final static byte[]  _block84Bytes = _getBytes(_block84);

    private final static String _block85 = "');\n           }\n        }\n    }\n";
    private final static byte[]  _block85Bytes = _getBytes(_block85);

    /**
     * Places the breadcrumb markup inside a double-quoted JavaScript string that is assigned to
     * innerHTML.
     */
    private final static String _block86 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private final static byte[]  _block86Bytes = _getBytes(_block86);

    private final static String _block87 = "\";\n    }\n}\n\n</script>\n\n";
    private final static byte[]  _block87Bytes = _getBytes(_block87);

    /**
     * Defines a smartrenderer object whose two message fields are filled from escaped resource
     * strings.
     */
    private final static String _block88 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private final static byte[]  _block88Bytes = _getBytes(_block88);

    private final static String _block89 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private final static byte[]  _block89Bytes = _getBytes(_block89);

    private final static String _block90 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private final static byte[]  _block90Bytes = _getBytes(_block90);

    private final static String _block91 = "\n\n";
    private final static byte[]  _block91Bytes = _getBytes(_block91);

    private final static String _block92 = "\n\n";
    private final static byte[]  _block92Bytes = _getBytes(_block92);

    private final static String _block93 = "\n\n";
    private final static byte[]  _block93Bytes = _getBytes(_block93);

    private final static String _block94 = "\n";
    private final static byte[]  _block94Bytes = _getBytes(_block94);

    private final static String _block95 = "\n";
    private final static byte[]  _block95Bytes = _getBytes(_block95);

    private final static String _block96 = "\n";
    private final static byte[]  _block96Bytes = _getBytes(_block96);

    private final static String _block97 = "\n";
    private final static byte[]  _block97Bytes = _getBytes(_block97);

    private final static String _block98 = "\n";
    private final static byte[]  _block98Bytes = _getBytes(_block98);

    private final static String _block99 = "\n\n\n<!-- start footer -->\n\n";
    private final static byte[]  _block99Bytes = _getBytes(_block99);

    /**
     * Client time is measured from the initialTime set in the header script to the moment this
     * block runs.
     */
    private final static String _block100 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private final static byte[]  _block100Bytes = _getBytes(_block100);

    private final static String _block101 = "\n// alert(sPerformance);\n</script>\n\n";
    private final static byte[]  _block101Bytes = _getBytes(_block101);

    /**
     * Closes the body and html elements that blocks 59 and 80 opened.
     */
    private final static String _block102 = "       \n\n</body>\n</html>\n";
    private final static byte[]  _block102Bytes = _getBytes(_block102);

    private final static String _block103 = "\n";
    private final static byte[]  _block103Bytes = _getBytes(_block103);

    private final static String _block104 = "\n";
    private final static byte[]  _block104Bytes = _getBytes(_block104);

    private final static String _block105 = "\n";
    private final static byte[]  _block105Bytes = _getBytes(_block105);

    private final static String _block106 = "\n";
    private final static byte[]  _block106Bytes = _getBytes(_block106);

    private final static String _block107 = "\n";
    private final static byte[]  _block107Bytes = _getBytes(_block107);

    private final static String _block108 = "\n";
    private final static byte[]  _block108Bytes = _getBytes(_block108);

    private final static String _block109 = "\n";
    private final static byte[]  _block109Bytes = _getBytes(_block109);

    private final static String _block110 = "\n";
    private final static byte[]  _block110Bytes = _getBytes(_block110);

    private final static String _block111 = "\n";
    private final static byte[]  _block111Bytes = _getBytes(_block111);

    private final static String _block112 = "\n\n";
    private final static byte[]  _block112Bytes = _getBytes(_block112);

    private final static String _block113 = "\n";
    private final static byte[]  _block113Bytes = _getBytes(_block113);

    /**
     * Blocks 114 to 116 are written only when no forward is pending.
     */
    private final static String _block114 = "\n";
    private final static byte[]  _block114Bytes = _getBytes(_block114);

    private final static String _block115 = "\n";
    private final static byte[]  _block115Bytes = _getBytes(_block115);

    private final static String _block116 = "\n";
    private final static byte[]  _block116Bytes = _getBytes(_block116);

}
