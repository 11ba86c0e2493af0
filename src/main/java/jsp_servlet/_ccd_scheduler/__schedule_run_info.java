/*
 * Serves the scheduler page that shows how a job or a schedule run is progressing, as one request
 * handler fed by fixed template text held in static fields. Each request makes sure the session
 * has a context, sends users without a valid security context to the login page, and checks the
 * view privilege. It then writes the head, the menu breadcrumb and the session keep-alive script
 * before the body. The body shows either the live status of a running job or one completed
 * schedule run, chosen by the request parameters, with a button row and the hidden forms those
 * buttons submit. A closing finally ends the performance spans, commits or rolls back the database
 * context and unregisters the thread, and a forward URL set during the page replaces all output at
 * the end.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobHistoricalCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleHistoricalCompareWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.view.ScheduleDetailViewer;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.scheduler.view.ViewStatus;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public final class __schedule_run_info
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_run_info.jsp#1 $";
  static final String cvsTagName = "$Name:  $";
  /**
   * Page identifier passed to every privilege, menu, title, URL and timing call below; it is
   * static, so all requests share the same value.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SCHEDULE_RUN_INFO;

  /**
   * Reports the page out of date when the server says the page source or any of its five included
   * fragments changed after the recorded timestamp; the first stale resource returns true at once,
   * and false comes only after all six checks pass.
   */
  public boolean _isStale()
  {
      // The cast relies on the servlet context implementing the server's stale checker; any other
      // context would throw ClassCastException here.
      weblogic.servlet.jsp.StaleChecker sc = 
             (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      if (sc.isResourceStale("/ccd_scheduler/schedule_run_info.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
     return false;
  }

  /**
   * Runs the same six checks as the instance method but takes the checker as an argument, so it
   * can be called without a servlet instance; the two resource lists have to be kept identical.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
  {
      if (sc.isResourceStale("/ccd_scheduler/schedule_run_info.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
      if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
         return true;
     return false;    }

  /**
   * Writes one template fragment. The pre-encoded bytes are sent as they are only while every
   * conversion at class load succeeded and the response charset is still one of the names accepted
   * by _hasEncodingChanged; otherwise the string is printed and the writer encodes it. The cast
   * assumes the page writer is the server's ByteWriter whenever the byte path is taken.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter scratchOut, String theString, byte[] theBytes) throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) scratchOut).write(theBytes, theString);
    else
      scratchOut.print(theString);
  }

  /**
   * Returns false only for the charset names ISO-8859-1, Cp1252, ISO8859_1 and ASCII; anything
   * else, including a null encoding, returns true. For example a response set to UTF-8 makes every
   * later fragment go through print instead of the stored bytes.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
    {
      return false;
    } else if ("ISO8859_1".equals(encoding)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Shared by every request; it starts true and is turned off for good by toBytes when the
   * encoding is unsupported. Its position matters: static initializers run top to bottom, so it
   * must be set before the first toBytes call, and an initializer placed after a failing call
   * would set it back to true.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Encodes a fragment once at class load. On an unsupported encoding it returns null and clears
   * encodedBytesOk, and because _writeText tests that flag first, a null byte array is never
   * handed to the ByteWriter.
   */
  private static byte[] toBytes(String str) {
    try {
      return str.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * A constant string, so its value is inlined into toBytes and is already usable while the
   * earlier static initializers run.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * These byte arrays are blank finals: each one is assigned exactly once, in the static block
   * placed right after its matching string near the end of the class, as the language requires for
   * a static final field without an initializer.
   */
  private static final byte[] block0Bytes;

  private static final byte[] block1Bytes;

  private static final byte[] block2Bytes;

  private static final byte[] block3Bytes;

  private static final byte[] block4Bytes;

  private static final byte[] block5Bytes;

  private static final byte[] block6Bytes;

  private static final byte[] block7Bytes;

  private static final byte[] block8Bytes;

  private static final byte[] block9Bytes;

  private static final byte[] block10Bytes;

  private static final byte[] block11Bytes;

  private static final byte[] block12Bytes;

  private static final byte[] block13Bytes;

  private static final byte[] block14Bytes;

  private static final byte[] block15Bytes;

  private static final byte[] block16Bytes;

  private static final byte[] block17Bytes;

  private static final byte[] block18Bytes;

  private static final byte[] block19Bytes;

  private static final byte[] block20Bytes;

  private static final byte[] block21Bytes;

  private static final byte[] block22Bytes;

  private static final byte[] block23Bytes;

  private static final byte[] block24Bytes;

  private static final byte[] block25Bytes;

  private static final byte[] block26Bytes;

  private static final byte[] block27Bytes;

  private static final byte[] block28Bytes;

  private static final byte[] block29Bytes;

  private static final byte[] block30Bytes;

  private static final byte[] block31Bytes;

  private static final byte[] block32Bytes;

  private static final byte[] block33Bytes;

  private static final byte[] block34Bytes;

  private static final byte[] block35Bytes;

  private static final byte[] block36Bytes;

  private static final byte[] block37Bytes;

  private static final byte[] block38Bytes;

  private static final byte[] block39Bytes;

  private static final byte[] block40Bytes;

  private static final byte[] block41Bytes;

  private static final byte[] block42Bytes;

  /**
   * Unlike the other fragments, this one and its bytes are set up inline; the bytes initializer
   * still runs in textual order, after encodedBytesOk has been set.
   */
  private static final String block43 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
  private static final byte[] block43Bytes = toBytes(block43);

  private static final byte[] block44Bytes;

  private static final byte[] block45Bytes;

  private static final byte[] block46Bytes;

  private static final byte[] block47Bytes;

  private static final byte[] block48Bytes;

  private static final byte[] block49Bytes;

  private static final byte[] block50Bytes;

  private static final byte[] block51Bytes;

  private static final byte[] block52Bytes;

  private static final byte[] block53Bytes;

  private static final byte[] block54Bytes;

  private static final byte[] block55Bytes;

  private static final byte[] block56Bytes;

  private static final byte[] block57Bytes;

  private static final byte[] block58Bytes;

  private static final byte[] block59Bytes;

  private static final byte[] block60Bytes;

  private static final byte[] block61Bytes;

  private static final byte[] block62Bytes;

  private static final byte[] block63Bytes;

  private static final byte[] block64Bytes;

  private static final byte[] block65Bytes;

  private static final byte[] block66Bytes;

  private static final byte[] block67Bytes;

  private static final byte[] block68Bytes;

  private static final byte[] block69Bytes;

  private static final byte[] block70Bytes;

  private static final byte[] block71Bytes;

  private static final byte[] block72Bytes;

  private static final byte[] block73Bytes;

  private static final byte[] block74Bytes;

  private static final byte[] block75Bytes;

  private static final byte[] block76Bytes;

  private static final byte[] block77Bytes;

  private static final byte[] block78Bytes;

  private static final byte[] block79Bytes;

  private static final byte[] block80Bytes;

  private static final byte[] block81Bytes;

  private static final byte[] block82Bytes;

  private static final byte[] block83Bytes;

  private static final byte[] block84Bytes;

  private static final byte[] block85Bytes;

  private static final byte[] block86Bytes;

  private static final byte[] block87Bytes;

  private static final byte[] block88Bytes;

  private static final byte[] block89Bytes;

  private static final byte[] block90Bytes;

  private static final byte[] block91Bytes;

  private static final byte[] block92Bytes;

  private static final byte[] block93Bytes;

  private static final byte[] block94Bytes;

  private static final byte[] block95Bytes;

  private static final byte[] block96Bytes;

  private static final byte[] block97Bytes;

  private static final byte[] block98Bytes;

  private static final byte[] block99Bytes;

  private static final byte[] block100Bytes;

  private static final byte[] block101Bytes;

  private static final byte[] block102Bytes;

  private static final byte[] block103Bytes;

  private static final byte[] block104Bytes;

  private static final byte[] block105Bytes;

  private static final byte[] block106Bytes;

  private static final byte[] block107Bytes;

  private static final byte[] block108Bytes;

  private static final byte[] block109Bytes;

  private static final byte[] block110Bytes;

  private static final byte[] block111Bytes;

  private static final byte[] block112Bytes;

  private static final byte[] block113Bytes;

  private static final byte[] block114Bytes;

  private static final byte[] block115Bytes;

  private static final byte[] block116Bytes;

  private static final byte[] block117Bytes;

  private static final byte[] block118Bytes;

  private static final byte[] block119Bytes;

  private static final byte[] block120Bytes;

  private static final byte[] block121Bytes;

  private static final byte[] block122Bytes;

  private static final byte[] block123Bytes;

  private static final byte[] block124Bytes;

  private static final byte[] block125Bytes;

  private static final byte[] block126Bytes;

  private static final byte[] block127Bytes;

  /**
   * Handles one request end to end. It forwards to the login page or to a requested forward URL,
   * writes the page, or writes an error script, and the outer catch passes anything that escapes
   * to the server's page-exception handling.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, 
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspWriter scratchOut = null;
    Object page = this;
    javax.servlet.jsp.JspFactory factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The page context gets an 8192-character buffer with auto-flush; both forwards below call
    // out.clear(), which only works while nothing has been flushed yet.
    javax.servlet.jsp.PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Remembers the base writer so the outer catch can pop any nested body writers back to it.
    scratchOut = out;
    // Creates a session when none exists, so the context lookup below always has a session to
    // read.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
      _writeText(response,out,block0,block0Bytes);
      _writeText(response,out, block1, block1Bytes);
      _writeText(response,out, block2, block2Bytes);
      _writeText(response,out, block3, block3Bytes);
      _writeText(response,out, block4, block4Bytes);
      _writeText(response,out, block5, block5Bytes);
      _writeText(response,out, block6, block6Bytes);
      _writeText(response,out, block7, block7Bytes);
      _writeText(response,out, block8, block8Bytes);
      _writeText(response,out, block9, block9Bytes);
      _writeText(response,out, block10, block10Bytes);
      _writeText(response,out, block11, block11Bytes);
      _writeText(response,out, block12, block12Bytes);
      _writeText(response,out, block13, block13Bytes);
      _writeText(response,out, block14, block14Bytes);
      _writeText(response,out, block15, block15Bytes);
      _writeText(response,out, block16, block16Bytes);
      _writeText(response,out, block17, block17Bytes);
      _writeText(response,out, block18, block18Bytes);
      _writeText(response,out, block19, block19Bytes);
      _writeText(response,out, block20, block20Bytes);
      _writeText(response,out, block21, block21Bytes);
      _writeText(response,out, block22, block22Bytes);
      _writeText(response,out, block23, block23Bytes);
      _writeText(response,out, block24, block24Bytes);
      _writeText(response,out, block25, block25Bytes);
      _writeText(response,out, block26, block26Bytes);
      _writeText(response,out, block27, block27Bytes);
      _writeText(response,out, block28, block28Bytes);
      _writeText(response,out, block29, block29Bytes);
      _writeText(response,out, block30, block30Bytes);
      _writeText(response,out, block31, block31Bytes);
      _writeText(response,out, block32, block32Bytes);
      _writeText(response,out, block33, block33Bytes);

      // Cache-defeating headers; like any header, they only reach the client if they are set
      // before the response is committed.
      response.setHeader("Pragma","no-cache");
      response.setHeader("Expires","-1");
      response.setHeader("Cache-Control", "no-cache");
     
      _writeText(response,out, block34, block34Bytes);
      _writeText(response,out, block35, block35Bytes);

// If this charset takes effect and is not one of the four names in _hasEncodingChanged, all later
// fragments are printed instead of being written as stored bytes.
response.setContentType("text/html; charset="+Const.CHARSET_VALUE); 

      _writeText(response,out, block36, block36Bytes);

  // get context from session for existing sessions, creating it once per session
  AustinContext ctx = (AustinContext) session.getAttribute("ctx");
  if (ctx == null)
  {
    // The second read inside the lock stops two simultaneous first requests of one session from
    // each creating a context and one overwriting the other; the unlocked read lets later requests
    // skip the lock.
    synchronized (session)
    {
      ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null)
      {
        ctx = new AustinContext();
        session.setAttribute("ctx", ctx);
      }
    }
  }

      _writeText(response,out, block37, block37Bytes);

  // From here on every parameter is read through this wrapper rather than the raw request.
  javax.servlet.http.HttpServletRequest req = new FuzaoRequest(request);

  String login = StringUtils.checkString(req.getParameter("trigo_login"), null);

  // The context is rebuilt from the request only when a login value comes back non-null.
  if (null != login)
  {
    ctx.initializeContextFromRequest(req);
  }

  // An invalid security context ends the request here: the URL to return to is saved in the GUI
  // context, and the buffered output is discarded before forwarding to the login page.
  if (!ctx.getSecurityContext().isValid())
  {
    String url = null;

    // The return URL is kept only for the secure-invoker page or when this request carried a
    // login; otherwise null is stored, replacing any earlier forward URL.
    if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != login))
    {
      url = req.getRequestURI() + "?" + req.getQueryString();
    }

    ctx.getGUIContext().setJSPForwardURL(url);

      _writeText(response,out, block38, block38Bytes);
 
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      
        // Returning before the inner try means registerJSP has not run, and none of the database
        // cleanup in its finally runs for this redirect.
        return;
      
  }

  /*
   *  The code wrapped in this try/finally block handles transaction
   *  management, timing, and telemetry
   */
  try
  { 
    // Paired with unregisterThread in the finally below, once the database work there is done.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // register page begin
    ctx.getPerfLog().reset();
    // Opens the outer page timing span after clearing earlier entries; the span is closed in the
    // finally just before the log is dumped.
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

  boolean hasPriv = true;

  // The privilege test is skipped entirely for the no-privilege page and the sign-out page; every
  // other page needs view access.
  if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
  {
    // special case for NoPrivilege page
    if (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
    {
      // special case for link from logout to login page

      if (!ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
      {
        hasPriv = false;
      }

      // The three bootstrapping pages below get access whatever the lookup returned.
      if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
      {
        // Special bootstrapping case
        hasPriv = true;
      }

      if (subMenu == ResourceList.PAGE_OBJ_RENDERER)
      {
        // Special bootstrapping case
        hasPriv = true;
      }

      if (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
      {
        // Special bootstrapping case
        hasPriv = true;
      }

      if (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
      {
       // need to be able to log out even if you are not logged in
        hasPriv = true;
      }
    }
  }

  // Applied after the exceptions above, so a page flagged by getPageAustinOnlyFlag is denied to a
  // context where isAustin() is false, even when it is one of those bootstrapping pages.
  if (ctx.getPageAustinOnlyFlag(subMenu))
  {
    if (!ctx.isAustin())
    {
      hasPriv = false;
    }
  }

  // Lacking the privilege does not stop the request: it clears the context's valid flag, and the
  // body then prints a warning in place of the page content. indexOf(...) != 0 is a prefix test,
  // so an id such as "HELP_X" keeps access while "X_HELP_" does not.
  if (!hasPriv)
  {
    // let help pages through even when hasPriv is false
    if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
      ctx.setValid(false);
    }
  }

  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  // Used only to choose the company recorded in the activity log below.
  int companyId = ctx.getCompanyId();		// get current company ID from session

      _writeText(response,out, block40, block40Bytes);
      _writeText(response,out, block41, block41Bytes);
      _writeText(response,out, block42, block42Bytes);
      _writeText(response,out, block43, block43Bytes);
      _writeText(response,out, block44, block44Bytes);
      _writeText(response,out, block45, block45Bytes);
      _writeText(response,out, block46, block46Bytes);
      _writeText(response,out, block47, block47Bytes);
      _writeText(response,out, block48, block48Bytes);
      _writeText(response,out, block49, block49Bytes);
      _writeText(response,out, block50, block50Bytes);
      _writeText(response,out, block51, block51Bytes);
      _writeText(response,out, block52, block52Bytes);
      _writeText(response,out, block53, block53Bytes);
      _writeText(response,out, block54, block54Bytes);
      _writeText(response,out, block55, block55Bytes);
      _writeText(response,out, block56, block56Bytes);
      _writeText(response,out, block57, block57Bytes);
      _writeText(response,out, block58, block58Bytes);
      _writeText(response,out, block59, block59Bytes);
      _writeText(response,out, block60, block60Bytes);

  // Only the exact value "on" adds the font style; the default "off" or any other value leaves it
  // empty. The style text is inserted into the popup cell markup between two script fragments.
  String locFlag = Configuration.getValue("GB18030_enabled", "off");
  String fontStyle = locFlag.equals("on") ?
    "style=\"font-family:\u5b8b\u4f53-18030\"" :
    "";

      _writeText(response,out, block61, block61Bytes);
   out.print( fontStyle ); 
      _writeText(response,out, block62, block62Bytes);

// Server-side timer for this page; it is stopped in the footer, and its difference is both printed
// into the page script and recorded with AustinPerformance.
AustinTimer st1 = new AustinTimer();

  // Splits the locale parameter on underscores into language, country and variant, ignoring any
  // fourth part. For example "en_US" gives ("en", "US", ""), "fr" gives ("fr", "", ""), and an
  // empty value gives three empty strings.
  if (null != req.getParameter("locale"))
  {
    String locale = req.getParameter("locale");
    String lang = "", country = "", var = "";

    StringTokenizer st = new StringTokenizer(locale, "_");
    
    if (st.hasMoreTokens())
    {
       lang = st.nextToken();
       if (st.hasMoreTokens())
       {
          country = st.nextToken();
          if (st.hasMoreTokens())
          {
             var = st.nextToken();
          }
       }
      
    }

    ctx.getLocaleContext().setLocale(new java.util.Locale(lang, country, var));
  }

  // log the data
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
  {
    int useractivityid, useractivitycompanyid;
    
    useractivityid = ctx.getSecurityContext().getUserId();

    // Contexts where isAustin() is true log the company currently selected in the context; the
    // others log the company of the signed-in user.
    useractivitycompanyid = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();

    // One row is inserted per page view, stamped with the current time.
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(useractivityid, useractivitycompanyid, subMenu, new Date()));
  }

  ctx.getLocalContext().setPage(subMenu);
  // Header timing span, closed once the breadcrumb and the hidden page fields are written.
  ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

		// A requested look is built before the head is written, so its style sheet is the one
		// printed below.
		if (null != req.getParameter("display_look"))
		{
			ctx.getGUIContext().buildLook(req.getParameter("display_look"));
		} 
	
      _writeText(response,out, block63, block63Bytes);
   // The dir attribute goes inside the html tag opened by the preceding fragment, turning the page
   // right to left for bidirectional locales.
   if (LocaleUtils.isBidiRegion( ctx.getLocaleContext().getLocale() )) { 
      _writeText(response,out, block64, block64Bytes);
   } 
      _writeText(response,out, block65, block65Bytes);
   out.print(  Tools.displayTitle(ctx,  subMenu ) ); 
      _writeText(response,out, block66, block66Bytes);
   out.print( Const.CHARSET_VALUE ); 
      _writeText(response,out, block67, block67Bytes);
   out.print( UtilBean.getHeadFont() ); 
      _writeText(response,out, block68, block68Bytes);
      _writeText(response,out, block69, block69Bytes);
      _writeText(response,out, block70, block70Bytes);

  out.print( ctx.getGUIContext().getLook().getStyleSheet() );

      _writeText(response,out, block71, block71Bytes);
   out.print( UtilBean.getAppFont(ctx) ); 
      _writeText(response,out, block72, block72Bytes);

  // Session keep-alive timing, treated as seconds with 1800 as the default, since it is multiplied
  // by 1000 for the script's millisecond timers. timeoutDelta is one sixth of it: with 1800 the
  // delta is 300, every printed delay is (1800 - 300) * 1000 = 1,500,000 ms, and the message shows
  // 300 / 60 = 5 minutes. Integer division truncates, so an interval of 100 gives a delta of 16,
  // 84,000 ms and a message of 0 minutes.
  int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  int timeoutDelta = maxInactiveInterval / 6;

      _writeText(response,out, block73, block73Bytes);
   // Each printed value fills a gap between fixed script fragments; this first one is the age
   // threshold that the IE4 check compares with the time since the last post.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block74, block74Bytes);
   // The minute count in the confirmation text is the same timeoutDelta, cut down to whole
   // minutes.
   out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ((timeoutDelta / 60) + "") }) ); 
      _writeText(response,out, block75, block75Bytes);
   // Delay before the IE4 check runs again after the user confirms a reset.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block76, block76Bytes);
   // The next fragment starts with "-timeSinceLastPost", so this value becomes the time remaining
   // until the threshold.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block77, block77Bytes);
   // Same threshold, this time for the popup variant of the check.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block78, block78Bytes);
   out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ((timeoutDelta / 60) + "") }) ); 
      _writeText(response,out, block79, block79Bytes);
   // Delay the popup hands back to the opener window for the next check after a confirmed reset.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block80, block80Bytes);
   // Remaining-time delay for the popup variant, built the same way as the IE4 one.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block81, block81Bytes);
   // First timer delay, used when the script's IE4 flag is set.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block82, block82Bytes);
   // First timer delay for the popup path, taken when the IE4 flag is not set.
   out.print( (maxInactiveInterval - timeoutDelta) * 1000 ); 
      _writeText(response,out, block83, block83Bytes);
   out.print( UtilBean.getToolbarPos(ctx) ); 
      _writeText(response,out, block84, block84Bytes);

// Breadcrumb of the menu path for this page, built from the current menu back up to the root.
StringBuffer outStr = new StringBuffer();
StringBuffer outStrHist = new StringBuffer();

TopMenu2 tm = ctx.getMenu(subMenu);

IColorScheme cs = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());

outStr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

outStrHist.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
outStrHist.append("<b><font color='#111111'>");
outStrHist.append(tm.getMainPageName(ctx));
outStrHist.append("</font></b></td>");

// Each step moves to the parent, writes a linked cell and a separator for it into a fresh buffer,
// and then appends the deeper cells built so far, so the root ends up first. For a chain A, B, C
// with C current: it starts with "C", then becomes "B > C", then "A > B > C".
while (tm.getParentMenu() != null)
{
  tm = tm.getParentMenu();

  // The topmost menu (the one without a parent) shows its own name; intermediate menus show their
  // main page name.
  String name = (null == tm.getParentMenu() ? tm.getName() : tm.getMainPageName(ctx));

  StringBuffer lastHist = outStrHist;
  
  outStrHist = new StringBuffer();

  outStrHist.append("<td valign='middle' nowrap style='font-size:7pt'>");
  outStrHist.append("<a target=rightframe href='").append(ctx.getPageURL(tm.getMainPageId())).append("'>");
  outStrHist.append("<b><font color='#111111'>");
  outStrHist.append(name);
  outStrHist.append("</font></b></a></td>");
  outStrHist.append("<td valign='middle'>");
  outStrHist.append(cs.getSeparatorImgTag(ctx));
  outStrHist.append("</td>");

  outStrHist.append(lastHist);
}

// The finished table is printed into a script that sets the parent window's path_of_active_page
// element.
outStr.append(outStrHist);

outStr.append("</tr></table>");

      _writeText(response,out, block85, block85Bytes);

if (ctx.getPageAddFlag(subMenu))
{
  StringBuffer linkStr = new StringBuffer();
  linkStr.append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">");
  linkStr.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
  linkStr.append(ctx.getPageTitle(subMenu)).append("</td></a>");

      _writeText(response,out, block86, block86Bytes);
   out.print( ctx.getPageId(subMenu) ); 
      _writeText(response,out, block87, block87Bytes);
   out.print( subMenu ); 
      _writeText(response,out, block88, block88Bytes);
   out.print( StringUtils.escapeForJS(linkStr.toString()) ); 
      _writeText(response,out, block89, block89Bytes);
}

      _writeText(response,out, block90, block90Bytes);
   out.print( outStr.toString() ); 
      _writeText(response,out, block91, block91Bytes);

// Both page identifiers are written as hidden inputs: the number and the page id string.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

// Body timing span, ended after whichever body branch runs.
ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

  // Set by the privilege check above; the warning replaces the whole body. The flag is reset
  // because the context lives in the session and would otherwise block the next page too.
  if (!ctx.isValid())
  {
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
   
    // reset
    ctx.setValid(true);
  }
  else
  {
    // JavaScript Smart Renderer synchronize_fail parameter
    // uses JavaScript Character Escapes (\n)
      _writeText(response,out, block92, block92Bytes);
   // These messages feed the smartrenderer script object and are escaped because they sit inside
   // double-quoted JavaScript strings.
   out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ); 
      _writeText(response,out, block93, block93Bytes);
   out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ); 
      _writeText(response,out, block94, block94Bytes);
      _writeText(response,out, block95, block95Bytes);


// The back link is the first button, so it leads every button row this page writes.
ButtonList bl = new ButtonList();

BackLink backLink = new BackLink(req);
bl.addButton(ctx, backLink);

int jobId     = Checks.checkJobId(req.getParameter("job_id"));
int scheduleId = Checks.checkScheduleId(req.getParameter("sch_id"));
int scheduleIndex = Checks.checkScheduleIndex(req.getParameter("sch_index"));

// An invalid job id prints only a message; the button row is not written, but the forms after the
// body still are.
if (!Checks.isJobIdValid(jobId))
{
  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME).toString()));
}
else
{
  TableBean tb;
  ViewStatus vs;

  // Five column headings; header.length gives the table its column count.
  String[] header = {
    ctx.getMessage(ResourceList.CATALOG_INFO_JOB_INFORMATION).toString(),
    ctx.getMessage(ResourceList.CATALOG_INFO_SCHEDULE_INFORMATION).toString(),
    ctx.getMessage(ResourceList.SCHEDULER_INFO_RUNNING_TIME).toString(),
    ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS).toString(),
    ctx.getMessage(ResourceList.SCHEDULER_INFO_RETURN_VALUE).toString()
  };
  String title = ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION).toString();

  tb = new TableBean(req, ctx, subMenu, title, header.length, header, null);
  tb.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_JOBS_FOUND).toString());
 
  vs = new ViewStatus(ctx);

  // A valid schedule id together with a valid index selects a completed run; otherwise the job's
  // live status is shown. For example a request with only job_id shows the running job, while one
  // with job_id, sch_id and sch_index all valid shows that recorded run.
  boolean revert = Checks.isScheduleIdValid(scheduleId) && Checks.isScheduleIndexValid(scheduleIndex);
  
  WebAction compareWaHist = null;
  WebAction compareWaCurr = null;

  if (!revert)
  {  
    // The refresh button resubmits page_refresh_form, which is written after the body with the
    // job, schedule and index values.
    bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.SCHEDULER_MAP_REFRESH), "onClick='document.page_refresh_form.submit(); return false'", true));

    RunningInfo[] runningInfo = JobStatus.getRunningByJobId(jobId);
    RunningInfoPlus runningInfoPlus = JobStatus.getRunningInfoPlusByJobId(jobId);

    // The job counts as running only when the running list is non-null and non-empty and the extra
    // running info exists; otherwise a not-running message is all that appears.
    if (null == runningInfo || runningInfo.length <= 0 || null == runningInfoPlus)
    {
      out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING).toString()));
    }
    else
    {
      // Override the schedule_id from the request with the one from the runningInfoPlus
      scheduleId = runningInfoPlus.getScheduleId();
  
      vs.showRunningStatus(tb, runningInfo);

      out.println(tb.displayTable());

      out.println("<p>");
  
      // The chart is drawn from the schedule detail of the live run.
      out.println(ScheduleDetailViewer.getRunProgressInfoChart(ctx, req, subMenu, runningInfoPlus.getSchDetail()));

      // The compare actions are created only when a status table was written, and they are what
      // enable the extra buttons below.
      compareWaHist = new com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobCurrentCompareWA(ctx, jobId, scheduleId, scheduleIndex);
      compareWaCurr = new com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleCurrentCompareWA(ctx, jobId, scheduleId, scheduleIndex);
    }
  }
  else
  {
    // Looks up the one recorded run for this id and index; if none is found, the body shows
    // nothing beyond the button row.
    ScheduleStatus ss = ScheduleStatus.getByIdIndex(ctx, scheduleId, scheduleIndex);
  
    if (null != ss)
    {
      vs.showCompletedStatus(tb, new ScheduleStatus[] { ss }, false);

      out.println(tb.displayTable());

      out.println("<p>");

      // Here the chart is drawn from the schedule index rather than from a live detail object.
      out.println(ScheduleDetailViewer.getRunProgressInfoChart(ctx, req, subMenu, scheduleIndex));

      compareWaHist = new com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobHistoricalCompareWA(ctx, jobId, scheduleId, scheduleIndex);
      compareWaCurr = new com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleHistoricalCompareWA(ctx, jobId, scheduleId, scheduleIndex);
    }
  }

  // Both actions are set together in each branch, so this holds exactly when a status table was
  // shown.
  if (null != compareWaHist && null != compareWaCurr)
  {
    bl.addButton("<table border=0><tr><td>" + ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO) + "</td><td nowrap>" + ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART).toString() + "</td></tr></table>");
    // Each of these buttons calls a page script function with the job id, schedule id and index as
    // quoted string arguments; for job 12, schedule 3 and index 0, the click runs
    // submit_schedule_run_perf_info("12", "3", "0").
    bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF), "onClick='submit_schedule_run_perf_info(\"" + jobId + "\", \"" + scheduleId + "\", \"" + scheduleIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PERFORMANCE).toString()));
    bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG), "onClick='submit_schedule_run_debug_info(\"" + jobId + "\", \"" + scheduleId + "\", \"" + scheduleIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT).toString()));
    bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG), "onClick='submit_schedule_run_progress_info(\"" + jobId + "\", \"" + scheduleId + "\", \"" + scheduleIndex + "\"); return false;'", true, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE).toString()));
    bl.addButton(compareWaHist.getSubmit(true));
    bl.addButton(compareWaCurr.getSubmit(true));
  }

  out.println("<p>");

  // The scroller for the button list is written before the list itself.
  out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl));
  out.println(bl.toString());

}

      _writeText(response,out, block96, block96Bytes);
 // These forms and scripts are written for every valid page view, whichever branch ran above,
 // including when the job id was invalid.
 out.print( JobStatus.getJobForm(ctx, backLink) ); 
      _writeText(response,out, block97, block97Bytes);
 out.print( SchRunProgressForJobHistoricalCompareWA.getFormAndJS(ctx, backLink) ); 
      _writeText(response,out, block98, block98Bytes);
 out.print( SchRunProgressForScheduleHistoricalCompareWA.getFormAndJS(ctx, backLink) ); 
      _writeText(response,out, block99, block99Bytes);
 out.print( SchRunProgressForJobCurrentCompareWA.getFormAndJS(ctx, backLink) ); 
      _writeText(response,out, block100, block100Bytes);
 out.print( SchRunProgressForScheduleCurrentCompareWA.getFormAndJS(ctx, backLink) ); 
      _writeText(response,out, block101, block101Bytes);
   // The refresh form posts back to this page with job_id, sch_id and sch_index, plus the back
   // link's own fields.
   out.print( Tools.getURL(ctx, subMenu) ); 
      _writeText(response,out, block102, block102Bytes);
   out.print( jobId ); 
      _writeText(response,out, block103, block103Bytes);
   out.print( scheduleId ); 
      _writeText(response,out, block104, block104Bytes);
   out.print( scheduleIndex ); 
      _writeText(response,out, block105, block105Bytes);
   out.print( backLink.getIntoForm() ); 
      _writeText(response,out, block106, block106Bytes);
      _writeText(response,out, block107, block107Bytes);
      _writeText(response,out, block108, block108Bytes);
      _writeText(response,out, block109, block109Bytes);
      _writeText(response,out, block110, block110Bytes);

  }

// Closes the body span for both the warning and the normal body.
ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

      _writeText(response,out, block111, block111Bytes);

// Timing runs in its own try, so a failure here only prints a stack trace and the page still
// closes normally. The printed line appends the server time to sPerformance, which the preceding
// fragment set from the client-side elapsed time.
try
{
    st1.stop();
    out.println("sPerformance += \"[Server (ms): " + st1.getDiff() + "]\";");
    AustinPerformance.update(subMenu,st1.getDiff());
} catch (Throwable t) {
    t.printStackTrace();
}

      _writeText(response,out, block112, block112Bytes);
   // The look's bottom row goes last, just before the closing body and html tags.
   out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
      _writeText(response,out, block113, block113Bytes);
      _writeText(response,out, block114, block114Bytes);
      _writeText(response,out, block115, block115Bytes);
      _writeText(response,out, block116, block116Bytes);
      _writeText(response,out, block117, block117Bytes);
      _writeText(response,out, block118, block118Bytes);
      _writeText(response,out, block119, block119Bytes);
      _writeText(response,out, block120, block120Bytes);
      _writeText(response,out, block121, block121Bytes);
      _writeText(response,out, block122, block122Bytes);
      _writeText(response,out, block123, block123Bytes);
      _writeText(response,out, block124, block124Bytes);
    }
    catch (Throwable t) 
    {
      // default handler: send the user to the error page

      String errorHandler = "<script language=\"JavaScript\">" + "\n" +
                          "top.document.location.href = \"" + Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" +
                         "\n" + "</script>" + "\n";

      try
      { 
        // Exceptions of the AustinException type are not logged here; everything else goes to the
        // jsp.footer logger with its stack trace.
        if (!(t instanceof com.ibm.ccd.common.error.AustinException))
        {
          Logger lgr = Logger.getLogger("jsp.footer");
          lgr.error("Not an AustinException",t);
        }

        // When exception_visible is exactly "true" and isAustin() holds, the stack trace is shown
        // in place of the redirect script.
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
        {
          // The buffer starts at 1000 characters and grows as the trace needs.
          CharArrayWriter caw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(caw);
          t.printStackTrace(pw);
          errorHandler = UtilBean.showError(ctx, caw.toString());
          pw.close();
        }
      }
      catch (Throwable x)
      {
        // ignored; the error page script is still written below
      }
      finally
      {
        // Written from finally, so a failure while logging or formatting still leaves the redirect
        // script, or the trace if it was built, in the page.
        out.println(errorHandler); 
      } 
    }
    finally 
    {
      // Closes out the request in order: cleanUp, the end of the outer timing span, then
      // useTransaction, a dump of the performance log, and commit. If any step throws, the
      // transaction is rolled back and the error is logged, and cleanUp runs once more either way.
      try 
      {
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));

        ctx.getDBContext().useTransaction();

        // The dump sits between useTransaction and commit, so anything it writes through the
        // database context is committed or rolled back together with it.
        ctx.getPerfLog().dump();

        ctx.getDBContext().commit();
      }
      catch (Throwable t) 
      {
        ctx.getDBContext().rollback();

        t.printStackTrace();

        Logger lgr = Logger.getLogger("jsp.footer");
        lgr.error("Performance: rollback",t);
      }
      finally
      {
        ctx.getDBContext().cleanUp();
      }

      // Undoes registerJSP once the database work above has finished.
      FuzaoThread.unregisterThread();
    }
  
  // A forward URL set during the page replaces everything written so far, with the stored
  // parameters appended as a query string.
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
   StringBuffer temp = new StringBuffer ("");
   HashMap h = ctx.getGUIContext().getJSPForwardParams();
   String jspUrl = "";
   String paramName = "";
   String paramVal = "";

   // The first parameter gets "?" and the rest get "&"; HashMap order is unspecified, so {a=1,
   // b=2} may become "?a=1&b=2" or "?b=2&a=1".
   if ((null != h) && (h.size() > 0))
   {
    int i = 0;
     for (Iterator it=h.entrySet().iterator(); it.hasNext(); )
     {
        Map.Entry el = (Map.Entry)it.next();
        paramName = (String) el.getKey();
        paramVal = (String) el.getValue();
        if (i == 0) 
        {
           temp.append("?"+paramName+"="+paramVal+"");
        }
        else
        {
           temp.append("&"+paramName+"="+paramVal+"");
        }
        i++;
     }
   }
  
   // Re-reads the UTF-8 bytes of the query string as ISO8859-1, so ASCII is unchanged and each
   // non-ASCII character becomes one character per UTF-8 byte; "é" turns into the two characters
   // for bytes C3 and A9.
   jspUrl = (ctx.getGUIContext().getJSPForwardURL() + new String(temp.toString().getBytes("UTF-8"), "ISO8859-1"));
   // Cleared before forwarding because the context is session-wide; a URL left in place would
   // forward the next page as well.
   ctx.getGUIContext().setJSPForwardURL(null);
  
  
      // clear() throws IOException once the buffer has been flushed, which sends the request to
      // the outer catch instead of forwarding.
      out.clear();
      pageContext.forward(jspUrl);
      return;
  }
 
      _writeText(response,out, block125, block125Bytes);
      _writeText(response,out, block126, block126Bytes);
      _writeText(response,out, block127, block127Bytes);
    } catch( Throwable e ) {
      // Pops any body writers pushed during the page until the base writer is current again, then
      // hands the exception to the server's page-context handling.
      for( ; (out != null) && (out != scratchOut); out = pageContext.popBody() );
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
    }
  }

  /**
   * Fixed template fragments, each followed by a static block that encodes it; these blocks run in
   * textual order at class load, after encodedBytesOk has been set.
   */
  private static final String block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n-->\n\n";
    static {
        block0Bytes = toBytes(block0);
    }

    /**
     * Newline-only fragments like this one carry no markup; they only keep the output's line
     * layout.
     */
    private static final String block1 = "\n";
    static {
        block1Bytes = toBytes(block1);
    }

    private static final String block2 = "\n";
    static {
        block2Bytes = toBytes(block2);
    }

    private static final String block3 = "\n";
    static {
        block3Bytes = toBytes(block3);
    }

    private static final String block4 = "\n";
    static {
        block4Bytes = toBytes(block4);
    }

    private static final String block5 = "\n";
    static {
        block5Bytes = toBytes(block5);
    }

    private static final String block6 = "\n";
    static {
        block6Bytes = toBytes(block6);
    }

    private static final String block7 = "\n";
    static {
        block7Bytes = toBytes(block7);
    }

    private static final String block8 = "\n";
    static {
        block8Bytes = toBytes(block8);
    }

    private static final String block9 = "\n";
    static {
        block9Bytes = toBytes(block9);
    }

    private static final String block10 = "\n";
    static {
        block10Bytes = toBytes(block10);
    }

    private static final String block11 = "\n";
    static {
        block11Bytes = toBytes(block11);
    }

    private static final String block12 = "\n";
    static {
        block12Bytes = toBytes(block12);
    }

    private static final String block13 = "\n";
    static {
        block13Bytes = toBytes(block13);
    }

    private static final String block14 = "\n";
    static {
        block14Bytes = toBytes(block14);
    }

    private static final String block15 = "\n";
    static {
        block15Bytes = toBytes(block15);
    }

    private static final String block16 = "\n";
    static {
        block16Bytes = toBytes(block16);
    }

    private static final String block17 = "\n";
    static {
        block17Bytes = toBytes(block17);
    }

    private static final String block18 = "\n";
    static {
        block18Bytes = toBytes(block18);
    }

    private static final String block19 = "\n";
    static {
        block19Bytes = toBytes(block19);
    }

    private static final String block20 = "\n\n";
    static {
        block20Bytes = toBytes(block20);
    }

    private static final String block21 = "\n\n";
    static {
        block21Bytes = toBytes(block21);
    }

    private static final String block22 = "\n\n";
    static {
        block22Bytes = toBytes(block22);
    }

    private static final String block23 = "\n";
    static {
        block23Bytes = toBytes(block23);
    }

    private static final String block24 = "\n\n";
    static {
        block24Bytes = toBytes(block24);
    }

    private static final String block25 = "\n";
    static {
        block25Bytes = toBytes(block25);
    }

    private static final String block26 = "\n";
    static {
        block26Bytes = toBytes(block26);
    }

    private static final String block27 = "\n";
    static {
        block27Bytes = toBytes(block27);
    }

    private static final String block28 = "\n";
    static {
        block28Bytes = toBytes(block28);
    }

    private static final String block29 = "\n";
    static {
        block29Bytes = toBytes(block29);
    }

    private static final String block30 = "\n";
    static {
        block30Bytes = toBytes(block30);
    }

    private static final String block31 = "\n";
    static {
        block31Bytes = toBytes(block31);
    }

    private static final String block32 = "\n";
    static {
        block32Bytes = toBytes(block32);
    }

    private static final String block33 = "\n";
    static {
        block33Bytes = toBytes(block33);
    }

    private static final String block34 = "\n\n";
    static {
        block34Bytes = toBytes(block34);
    }

    private static final String block35 = "\n\n";
    static {
        block35Bytes = toBytes(block35);
    }

    private static final String block36 = "\n";
    static {
        block36Bytes = toBytes(block36);
    }

    private static final String block37 = "\n";
    static {
        block37Bytes = toBytes(block37);
    }

    private static final String block38 = "\n";
    static {
        block38Bytes = toBytes(block38);
    }

    private static final String block39 = "\n";
    static {
        block39Bytes = toBytes(block39);
    }

    private static final String block40 = "\n\n";
    static {
        block40Bytes = toBytes(block40);
    }

    private static final String block41 = "\n";
    static {
        block41Bytes = toBytes(block41);
    }

    private static final String block42 = "\n";
    static {
        block42Bytes = toBytes(block42);
    }

    private static final String block44 = "\n";
    static {
        block44Bytes = toBytes(block44);
    }

    private static final String block45 = "\n";
    static {
        block45Bytes = toBytes(block45);
    }

    private static final String block46 = "\n";
    static {
        block46Bytes = toBytes(block46);
    }

    private static final String block47 = "\n";
    static {
        block47Bytes = toBytes(block47);
    }

    private static final String block48 = "\n";
    static {
        block48Bytes = toBytes(block48);
    }

    private static final String block49 = "\n";
    static {
        block49Bytes = toBytes(block49);
    }

    private static final String block50 = "\n";
    static {
        block50Bytes = toBytes(block50);
    }

    private static final String block51 = "\n";
    static {
        block51Bytes = toBytes(block51);
    }

    private static final String block52 = "\n";
    static {
        block52Bytes = toBytes(block52);
    }

    private static final String block53 = "\n";
    static {
        block53Bytes = toBytes(block53);
    }

    private static final String block54 = "\n";
    static {
        block54Bytes = toBytes(block54);
    }

    private static final String block55 = "\n";
    static {
        block55Bytes = toBytes(block55);
    }

    private static final String block56 = "\n";
    static {
        block56Bytes = toBytes(block56);
    }

    private static final String block57 = "\n";
    static {
        block57Bytes = toBytes(block57);
    }

    private static final String block58 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    static {
        block58Bytes = toBytes(block58);
    }

    private static final String block59 = "\n";
    static {
        block59Bytes = toBytes(block59);
    }

    private static final String block60 = "\n";
    static {
        block60Bytes = toBytes(block60);
    }

    /**
     * Opens the popup helper script and stops inside a td tag, so fontStyle is printed as an
     * attribute before the next fragment continues the tag.
     */
    private static final String block61 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    static {
        block61Bytes = toBytes(block61);
    }

    /**
     * Sizes the popup by showing it once at zero width to read scrollWidth, hiding it, and then
     * showing it at that width near the event. The fragment ends by setting initialTime again, so
     * the client timing in the footer counts from this point.
     */
    private static final String block62 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    static {
        block62Bytes = toBytes(block62);
    }

    private static final String block63 = "\n\n<html ";
    static {
        block63Bytes = toBytes(block63);
    }

    /**
     * Printed only for bidirectional locales, between the html tag opened by the previous fragment
     * and the closing bracket in the next one.
     */
    private static final String block64 = " dir=\"RTL\" ";
    static {
        block64Bytes = toBytes(block64);
    }

    private static final String block65 = ">\n<head>\n<title>";
    static {
        block65Bytes = toBytes(block65);
    }

    private static final String block66 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    static {
        block66Bytes = toBytes(block66);
    }

    private static final String block67 = "\">\n\n";
    static {
        block67Bytes = toBytes(block67);
    }

    private static final String block68 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    static {
        block68Bytes = toBytes(block68);
    }

    private static final String block69 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    static {
        block69Bytes = toBytes(block69);
    }

    private static final String block70 = "\n\n";
    static {
        block70Bytes = toBytes(block70);
    }

    private static final String block71 = "\n\n";
    static {
        block71Bytes = toBytes(block71);
    }

    private static final String block72 = "\n\n";
    static {
        block72Bytes = toBytes(block72);
    }

    /**
     * Start of the session keep-alive script; it ends on a comparison, so the next value the
     * handler prints is the millisecond threshold.
     */
    private static final String block73 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static {
        block73Bytes = toBytes(block73);
    }

    private static final String block74 = ")\n        {\n            if (window.confirm(\"";
    static {
        block74Bytes = toBytes(block74);
    }

    private static final String block75 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static {
        block75Bytes = toBytes(block75);
    }

    private static final String block76 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static {
        block76Bytes = toBytes(block76);
    }

    /**
     * The handler prints a delay just before this fragment, so the resulting call is
     * setTimeout(..., threshold - timeSinceLastPost). With a threshold of 1,500,000 ms and 600,000
     * ms since the last post, the check runs again after 900,000 ms.
     */
    private static final String block77 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static {
        block77Bytes = toBytes(block77);
    }

    /**
     * Popup path: it opens a small centred window and writes a reset form and a confirm script
     * into it; the confirmation text is printed right after this fragment.
     */
    private static final String block78 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    static {
        block78Bytes = toBytes(block78);
    }

    private static final String block79 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    static {
        block79Bytes = toBytes(block79);
    }

    /**
     * The popup's closing script tag is written escaped so that it does not end the outer script
     * block early.
     */
    private static final String block80 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static {
        block80Bytes = toBytes(block80);
    }

    /**
     * For IE4, the reset form targets a hidden iframe, so confirming submits it without leaving
     * the page; the first IE4 timer delay is printed next.
     */
    private static final String block81 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static {
        block81Bytes = toBytes(block81);
    }

    private static final String block82 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static {
        block82Bytes = toBytes(block82);
    }

    private static final String block83 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    static {
        block83Bytes = toBytes(block83);
    }

    private static final String block84 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    static {
        block84Bytes = toBytes(block84);
    }

    /**
     * Opens the script that carries the bookmark variables and the breadcrumb; it is closed by the
     * fragment that follows the breadcrumb.
     */
    private static final String block85 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    static {
        block85Bytes = toBytes(block85);
    }

    private static final String block86 = "\n   page_bookmark_mylinks_submenu_id = '";
    static {
        block86Bytes = toBytes(block86);
    }

    /**
     * Calls addLink only when each frame level and the module instance exist; the page number and
     * the escaped link are printed between this fragment and the next two.
     */
    private static final String block87 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    static {
        block87Bytes = toBytes(block87);
    }

    private static final String block88 = "', '";
    static {
        block88Bytes = toBytes(block88);
    }

    private static final String block89 = "');\n           }\n        }\n    }\n";
    static {
        block89Bytes = toBytes(block89);
    }

    /**
     * The breadcrumb markup is printed inside this double-quoted string and assigned to the parent
     * window's element.
     */
    private static final String block90 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    static {
        block90Bytes = toBytes(block90);
    }

    private static final String block91 = "\";\n    }\n}\n\n</script>\n\n";
    static {
        block91Bytes = toBytes(block91);
    }

    /**
     * Defines the smartrenderer object; its two message strings are printed between this fragment
     * and the next two.
     */
    private static final String block92 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    static {
        block92Bytes = toBytes(block92);
    }

    private static final String block93 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    static {
        block93Bytes = toBytes(block93);
    }

    private static final String block94 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    static {
        block94Bytes = toBytes(block94);
    }

    private static final String block95 = "\n\n";
    static {
        block95Bytes = toBytes(block95);
    }

    private static final String block96 = "\n\n";
    static {
        block96Bytes = toBytes(block96);
    }

    private static final String block97 = "\n";
    static {
        block97Bytes = toBytes(block97);
    }

    private static final String block98 = "\n";
    static {
        block98Bytes = toBytes(block98);
    }

    private static final String block99 = "\n";
    static {
        block99Bytes = toBytes(block99);
    }

    private static final String block100 = "\n";
    static {
        block100Bytes = toBytes(block100);
    }

    /**
     * Refresh form submitted by the refresh button; its action and hidden values are printed
     * between this fragment and the ones that follow.
     */
    private static final String block101 = "\n<form method=post name=page_refresh_form action='";
    static {
        block101Bytes = toBytes(block101);
    }

    private static final String block102 = "'>\n     <input type=hidden name=job_id value='";
    static {
        block102Bytes = toBytes(block102);
    }

    private static final String block103 = "'>\n     <input type=hidden name=sch_id value='";
    static {
        block103Bytes = toBytes(block103);
    }

    private static final String block104 = "'>\n     <input type=hidden name=sch_index value='";
    static {
        block104Bytes = toBytes(block104);
    }

    private static final String block105 = "'>\n     ";
    static {
        block105Bytes = toBytes(block105);
    }

    private static final String block106 = "\n</form>\n\n";
    static {
        block106Bytes = toBytes(block106);
    }

    private static final String block107 = "\n";
    static {
        block107Bytes = toBytes(block107);
    }

    private static final String block108 = "\n";
    static {
        block108Bytes = toBytes(block108);
    }

    private static final String block109 = "\n";
    static {
        block109Bytes = toBytes(block109);
    }

    private static final String block110 = "\n\n\n<!-- start footer -->\n\n";
    static {
        block110Bytes = toBytes(block110);
    }

    /**
     * Client time is measured from initialTime; the server timing line is printed right after this
     * fragment, inside the same script.
     */
    private static final String block111 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    static {
        block111Bytes = toBytes(block111);
    }

    private static final String block112 = "\n// alert(sPerformance);\n</script>\n\n";
    static {
        block112Bytes = toBytes(block112);
    }

    /**
     * Closes the body and html elements; everything written after this is whitespace only, unless
     * a forward clears the buffer.
     */
    private static final String block113 = "       \n\n</body>\n</html>\n";
    static {
        block113Bytes = toBytes(block113);
    }

    private static final String block114 = "\n";
    static {
        block114Bytes = toBytes(block114);
    }

    private static final String block115 = "\n";
    static {
        block115Bytes = toBytes(block115);
    }

    private static final String block116 = "\n";
    static {
        block116Bytes = toBytes(block116);
    }

    private static final String block117 = "\n";
    static {
        block117Bytes = toBytes(block117);
    }

    private static final String block118 = "\n";
    static {
        block118Bytes = toBytes(block118);
    }

    private static final String block119 = "\n";
    static {
        block119Bytes = toBytes(block119);
    }

    private static final String block120 = "\n";
    static {
        block120Bytes = toBytes(block120);
    }

    private static final String block121 = "\n";
    static {
        block121Bytes = toBytes(block121);
    }

    private static final String block122 = "\n";
    static {
        block122Bytes = toBytes(block122);
    }

    private static final String block123 = "\n\n";
    static {
        block123Bytes = toBytes(block123);
    }

    private static final String block124 = "\n";
    static {
        block124Bytes = toBytes(block124);
    }

    private static final String block125 = "\n";
    static {
        block125Bytes = toBytes(block125);
    }

    private static final String block126 = "\n";
    static {
        block126Bytes = toBytes(block126);
    }

    private static final String block127 = "\n";
    static {
        block127Bytes = toBytes(block127);
    }

}
