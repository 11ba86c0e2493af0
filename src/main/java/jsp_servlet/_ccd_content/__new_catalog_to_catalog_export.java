/*
 * Serves the page that walks a user through defining a catalog-to-catalog export and stores it
 * once every step is answered. Each request reuses a per-session AustinContext, sends users who
 * are not logged in to the login page, checks view access, and writes the shared page header with
 * its session-timeout script and breadcrumb. It then drives a SelectBeanManager over twelve
 * Select* step wrappers, each bound to a bean from SessionBeanBasket. When the manager reports the
 * wizard complete, one database transaction writes a new export row, plus an approval request if
 * an approver was picked. Performance timing, database cleanup and thread registration are closed
 * in finally blocks, and any internal forward the context asked for runs after the page body.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogCatalogExportTypeBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.enum_.gen.RequestTypeEnum;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCatalogCatalogExportType;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.selectBeans.SelectDiffType;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptInputParamsValues;
import com.ibm.ccd.common.selectBeans.SelectSpecMap;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.selectBeans.SelectUserID;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;


/**
 * A WebLogic JSP page class. The container calls _isStale or _staticIsStale to decide whether the
 * page must be reloaded, and _jspService for each request. After class loading, the static fields
 * are only read, except encodedBytesOk, which only getBytes changes, and only while static fields
 * are being initialized.
 */
public final class __new_catalog_to_catalog_export extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page id passed to every context call that needs a page: the access check, the menu and
   * breadcrumb lookup, the title, the activity log, the performance labels and the wizard manager.
   * Changing it moves all of those to another page entry at once.
   */
  static int subMenu = ResourceList.PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT; static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/new_catalog_to_catalog_export.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  /**
   * Returns true as soon as any listed resource is reported stale by the servlet context acting as
   * StaleChecker. The list holds the page itself and its five includes; the first stale one ends
   * the check.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object initializer = null;
    long lastModified = 0L;
    if (checker.isResourceStale("/ccd_content/new_catalog_to_catalog_export.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same check as _isStale, but with the checker passed in, so it runs without a page instance.
   * Its resource list mirrors the one in _isStale entry for entry.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object initializer = null;
    long lastModified = 0L;
    if (checker.isResourceStale("/ccd_content/new_catalog_to_catalog_export.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

    /**
     * Cleared by getBytes when the JVM cannot encode in ISO8859_1; once it is false, writeText
     * prints every block as text. It is declared above the blockN fields so its initializer runs
     * first. Placed below them, it would be reset to true after a failed getBytes.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Sends one static block in one of two ways. Its pre-encoded bytes go through WebLogic's
     * ByteWriter. If the bytes are unusable, or the response charset no longer matches the one
     * they were made with, the text goes through out.print so the writer encodes it. text and
     * bytes must hold the same content, because which one is sent depends on runtime state.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
	    if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
        } else {
	        out.print(text);
        }
    }

    /**
     * Exact, case-sensitive comparison: "iso-8859-1" matches none of these names.
     * hasEncodingChanged then compares it with originalEncoding, finds no match, and reports a
     * change.
     */
    private static boolean isIso8859_1Alias(String encodeAlias) {
        return "ISO-8859-1".equals(encodeAlias) || "Cp1252".equals(encodeAlias)
                || "ISO8859_1".equals(encodeAlias) || "ASCII".equals(encodeAlias);
    }

    /**
     * Reports whether bytes prepared in ISO8859_1 no longer fit the response. "Cp1252" is an alias
     * and gives false. "UTF-8" is no alias and differs from originalEncoding, so it gives true. A
     * null encoding also gives true, because originalEncoding.equals(null) is false.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();
        if (!isIso8859_1Alias(currentEncoding)) {
            if (originalEncoding.equals(currentEncoding)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Encodes one block while the class loads. Returning null instead of throwing lets the class
     * still load. The flag cleared here keeps writeText from ever using that null array.
     */
    private static byte[] getBytes(String s) {
        byte[] result;
        try {
            result = s.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            result = null;
        }
        return result;
    }

    /**
     * "ISO" + "8859_1" is a constant expression, so its value is fixed at compile time and usable
     * by getBytes during static initialization.
     */
    private static final String originalEncoding = "ISO" + "8859_1";
  
  /**
   * Handles one request in this order: context and login, access check, header, wizard body,
   * cleanup in finally, then an optional internal forward. It returns early only for the login
   * forward and the internal forward. Any Throwable escaping the outer try goes to the page
   * context's error handling after nested body writers are popped.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    javax.servlet.jsp.JspFactory __jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Output is buffered, 8192 characters with autoflush. The login and internal forwards call
    // out.clear() and then pageContext.forward, which depends on the response not having been
    // committed yet.
    javax.servlet.jsp.PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter local_out = out;
    // getSession(true) creates a session when none exists, because the AustinContext is stored in
    // it under "ctx".
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      // Written before any login or access check, so a request that is forwarded to login also
      // produces this text; out.clear() discards it there.
      writeText(response, out, "<!-- \n" +
          "-- Example Confidential\n" +
          "-- OCO Source Materials\n" +
          "-- 5724-I68.\n" +
          "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
          "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
          "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
          "--> \n" +
          "\n", block0Bytes);

      writeText(response, out, "\n", block1Bytes);
      writeText(response, out, "\n", block2Bytes);
      writeText(response, out, "\n", block3Bytes);
      writeText(response, out, "\n", block4Bytes);
      writeText(response, out, "\n", block5Bytes);
      writeText(response, out, "\n", block6Bytes);
      writeText(response, out, "\n", block7Bytes);
      writeText(response, out, "\n\n", block8Bytes);
      writeText(response, out, "\n", block9Bytes);
      writeText(response, out, "\n", block10Bytes);
      writeText(response, out, "\n", block11Bytes);
      writeText(response, out, "\n\n", block12Bytes);
      writeText(response, out, "\n\n", block13Bytes);
      writeText(response, out, "\n", block14Bytes);
      writeText(response, out, "\n\n", block15Bytes);
      writeText(response, out, "\n", block16Bytes);
      writeText(response, out, "\n\n\n", block17Bytes);
      writeText(response, out, "\n", block18Bytes);
      writeText(response, out, "\n", block19Bytes);
      writeText(response, out, "\n", block20Bytes);
      writeText(response, out, "\n", block21Bytes);
      writeText(response, out, "\n", block22Bytes);
      writeText(response, out, "\n", block23Bytes);
      writeText(response, out, "\n", block24Bytes);
      writeText(response, out, "\n", block25Bytes);
      writeText(response, out, "\n", block26Bytes);

      // These headers still take effect because the text written so far is far below the buffer
      // size, so nothing has been flushed yet.
      response.setHeader("Pragma", "no-cache"); /* prevent caching */
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");

      writeText(response, out, "\n\n", block27Bytes);
      writeText(response, out, "\n\n", block28Bytes);

      /* Set content type to be text/html */
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      // From here on, writeText compares against the charset set just above. If
      // Const.CHARSET_VALUE names no ISO-8859-1 alias and differs from ISO8859_1, every later
      // block is sent through out.print instead of as pre-encoded bytes.
      writeText(response, out, "\n", block29Bytes);

      // Create the bean to manage internal request context
      AustinContext ctx = null;

      Object theException1 = null;

      /* obtain the context from session */
      ctx = (AustinContext) session.getAttribute("ctx");
      // Double-checked creation. The second lookup inside synchronized(session) keeps two
      // simultaneous first requests of one session from each storing its own context, which would
      // split login and wizard state between them.
      if (ctx == null) {
        synchronized (session) {
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }

      writeText(response, out, "\n", block30Bytes);

      /* get logged in user's information */
      // wrap the request in the FuzaoRequest class
      HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
      // A trigo_login value makes the context reinitialize itself from the request before validity
      // is checked. Without it, the security state already held in the session decides.
      String trigoLoginString = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      if (null != trigoLoginString) {
        ctx.initializeContextFromRequest(fuzaoRequest);
      }

      if (!ctx.getSecurityContext().isValid()) {
        /* We had a problem processing the login request.  Prompt for login info. */

        String redir = null;

        // The current URL is kept for after login only for the secure-invoker page, or when a
        // login attempt came with this request. Otherwise redir stays null, and setting it
        // replaces any forward URL the context held before.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
            null != trigoLoginString) {
          redir = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }

        ctx.getGUIContext().setJSPForwardURL(redir);

        /* send to the login page */
        writeText(response, out, "\n", block31Bytes);

        out.clear();
        // The login page URL comes from Tools.getURL. Returning right after the forward skips the
        // try block, so no thread registration or performance entry is opened that would need
        // closing.
        pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)) );

        return;
      }

      /* Log the page access and time info */
      try {
        // Paired with FuzaoThread.unregisterThread in the outer finally, which runs on every path
        // once this try has been entered.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu)); // this gets closed in the finally block below

        /* Check authentication for the selected page */

        /* Need to exclude a few pages which are for popup windows or
           used by general users for example: NO_PRIVILEGE, SIGN_OUT,
           ADM_EFF_COMPANY, RENDERER and ITEM_WORKFLOW_STEP */

        boolean deniedAccess = !((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
            (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
            (ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) ||
             (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
             (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
             (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
             (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)));

        // Access is granted when the page is one of the exempt pages or the user has the
        // "<pageId>__view" action, and deniedAccess is the negation of that. A page flagged
        // Austin-only is also hidden when the context is not Austin.
        boolean hideHelpInAustinDistribution = (((ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin())));

        // help pages are never marked invalid here
        if (((deniedAccess) || hideHelpInAustinDistribution) &&
            ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
          // Pages whose id starts with "HELP_" (indexOf returns 0) are never invalidated. The flag
          // lives in the session-held context, so the no-privilege branch further down sets it
          // back to true; otherwise it would stay false in the session.
          ctx.setValid(false);
        }
        ctx.getGUIContext().setCurrentSubMenu(subMenu); /* remember current submenu */

        // Read before the activity log, which records this id for Austin contexts instead of the
        // security context's company id.
        int tmpCompanyId = ctx.getCompanyId();

        writeText(response, out, "\n\n", block33Bytes);
        writeText(response, out, "\n", block34Bytes);
        writeText(response, out, "\n", block35Bytes);

        writeText(response, out, "<!-- \n" +
            "-- Example Confidential\n" +
            "-- OCO Source Materials\n" +
            "-- 5724-I68.\n" +
            "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
            "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
            "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
            "--> \n", block36Bytes);

        writeText(response, out, "\n", block37Bytes);
        writeText(response, out, "\n", block38Bytes);
        writeText(response, out, "\n", block39Bytes);
        writeText(response, out, "\n", block40Bytes);
        writeText(response, out, "\n", block41Bytes);
        writeText(response, out, "\n", block42Bytes);
        writeText(response, out, "\n", block43Bytes);
        writeText(response, out, "\n", block44Bytes);
        writeText(response, out, "\n", block45Bytes);
        writeText(response, out, "\n", block46Bytes);
        writeText(response, out, "\n", block47Bytes);
        writeText(response, out, "\n", block48Bytes);
        writeText(response, out, "\n", block49Bytes);
        writeText(response, out, "\n", block50Bytes);

        writeText(response, out, "\n\n\n<!-- i18n_begin by adev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by adev, 2004-07-19 -->\n\n", block51Bytes);

        writeText(response, out, "\n", block52Bytes);

        writeText(response, out, "\n", block53Bytes);

        String fontStyle = "";
        // Only the exact value "on" enables the extra style; a missing setting counts as "off".
        // The style is injected into the td of the popup built by the show() script.
        if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
          fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
        }

        writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bdev, 2004-07-12\n    var oPopup = window.createPopup();\n" +
            "function show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block54Bytes);
        // Printed between block54 and block55, which split the td tag so the optional style lands
        // inside it. With an empty fontStyle the tag gets no extra attribute.
        out.print(fontStyle);
        writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
            "    display+=obj.options[obj.selectedIndex].text;\n" +
            "    display+='</td></tr></table>';\n" +
            "    oPopup.document.body.innerHTML =display; \n" +
            "    var popupBody = oPopup.document.body; \n" +
            "    // The following popup object is used only to detect what height the\n" +
            "    // displayed popup object should be using the scrollHeight property.\n" +
            "    // This is important because the size of the popup object varies\n" +
            "    // depending on the length of the definition text. This first\n" +
            "    // popup object is not seen by the user.\n" +
            "    oPopup.show(0, 0, 0, 25); \n" +
            "    var realWidth= popupBody.scrollWidth;\n" +
            "    // Hides the dimension detector popup object.\n" +
            "    oPopup.hide(); \n" +
            "    \n" +
            "    var lefter2 = event.offsetY+0;\n" +
            "    var topper2 = event.offsetX+0; \n" +
            "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" +
            "}\n" +
            "//i18n_end\n" +
            "</script>\n" +
            "\n\n" +
            "<script>var initialTime = (new Date()).valueOf();</script>\n", block55Bytes);

        // Started here and stopped near the end of the body. Its difference is both printed into
        // the client script and passed to AustinPerformance.
        AustinTimer atPerf = new AustinTimer();

        /* display a specific locale passed via a URL parameter */
        if (null != fuzaoRequest.getParameter("locale")) {
          // StringTokenizer drops empty tokens. "en_US_WIN" gives ("en","US","WIN") and "fr" gives
          // ("fr","",""). "en__WIN" gives ("en","WIN",""), so WIN is taken as the country. An
          // empty parameter yields a Locale with every part empty.
          String localeStr = fuzaoRequest.getParameter("locale");
          String lang = "";
          String country = "";
          String variant = "";
          StringTokenizer tokens = new StringTokenizer(localeStr, "_");
          if (tokens.hasMoreTokens()) { lang = tokens.nextToken();
            if (tokens.hasMoreTokens()) { country = tokens.nextToken();
              if (tokens.hasMoreTokens()) { variant = tokens.nextToken(); }
            }
          }

          ctx.getLocaleContext().setLocale(new java.util.Locale(lang, country, variant));
        }

        /* Log the user activity when access logging is enabled */
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
          // Tests only the lowest bit of the log flag: a flag of 3 logs the visit, a flag of 2
          // does not. The row records the user, the company, the page id and the current time.
          GenSecLogUseractivity genSecLogUseractivity = new GenSecLogUseractivity(
              ctx.getSecurityContext().getUserId(),
              (ctx.isAustin() ? tmpCompanyId : ctx.getSecurityContext().getCompanyId()),
              subMenu,
              new Date());
          GenSecLogUseractivityTable.insert(ctx, genSecLogUseractivity);
        }

        /* remember latest page ID */
        ctx.getLocalContext().setPage(subMenu);

        /* Write out tools specific start for performance timing */
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        /* Check if user want to override the look */
        if (null != fuzaoRequest.getParameter("display_look")) {
          // The rebuilt look then supplies the stylesheet, paragraph markup and bottom row that
          // are written later in this request.
          ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
        }

        writeText(response, out, "\n\n<html ", block56Bytes);
        // For right-to-left locales, block57 adds dir="RTL" to the html tag; for all other locales
        // it is left out.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
          writeText(response, out, " dir=\"RTL\" ", block57Bytes);
        }
        writeText(response, out, ">\n<head>\n<title>", block58Bytes);
        out.print(Tools.displayTitle(ctx, subMenu));
        writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block59Bytes);
        out.print(Const.CHARSET_VALUE);
        writeText(response, out, "\">\n\n", block60Bytes);
        out.print(UtilBean.getHeadFont());
        writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block61Bytes);
        writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n" +
            "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" +
            "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n" +
            "\n" +
            "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" +
            "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n" +
            "\n" +
            "<script>\n" +
            "function nyi() { alert('not yet implemented');}\n" +
            "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" +
            "//Menu.prototype.mouseHoverDisabled = true;\n" +
            "Menu.prototype.showTimeout = 250;\n" +
            "Menu.prototype.closeTimeout = 250;\n" +
            "</script>\n" +
            "\n\n", block62Bytes);
        writeText(response, out, "\n\n", block63Bytes);
        out.print(ctx.getGUIContext().getLook().getStyleSheet());
        writeText(response, out, "\n\n", block64Bytes);
        out.print(UtilBean.getAppFont(ctx));
        writeText(response, out, "\n\n", block65Bytes);

        // checkInt falls back to 1800 seconds when the setting gives no usable int.
        int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

        /* show the message / reset the page some number of seconds before the session actually expires */
        int warnTime = max_inactive_interval / 6;

        // With the default 1800 s, warnTime is 300 s. The scripts below fire after (1800 - 300) *
        // 1000 = 1,500,000 ms without a post, and the message shows 300 / 60 = 5 minutes. Integer
        // division truncates, so an interval of 100 s gives a warnTime of 16 and a message of 0
        // minutes.
        writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block66Bytes);
        // The same millisecond threshold is printed at each of the eight places the script needs
        // it, so a change to the formula must be made in all eight prints.
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, ")\n        {\n            if (window.confirm(\"", block67Bytes);
        // The message gets warnTime in whole minutes as its only argument. The same text is
        // printed again inside the popup variant of the script.
        out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, (new Object [] {"" + (warnTime / 60 )})));
        writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block68Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block69Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block70Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block71Bytes);
        out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, (new Object [] {"" + (warnTime / 60 )})));
        writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block72Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block73Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block74Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block75Bytes);
        out.print((max_inactive_interval - warnTime) * 1000);
        writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block76Bytes);
        // The toolbar position script for this context is printed between the coolbuttons and
        // dockbar includes.
        out.print(UtilBean.getToolbarPos(ctx));
        writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block77Bytes);
        {
          // breadcrumb of the menu path to the current page
          StringBuffer links = new StringBuffer();
          // prevLink starts with the current page's name as plain bold text. Each loop pass puts a
          // linked parent cell and a separator in front of it. For a chain Top > Section > this
          // page, the result reads Top, separator, Section, separator, this page, so the root
          // comes first even though the walk goes upward.
          StringBuffer prevLink = new StringBuffer();
          TopMenu2 menu = ctx.getMenu(subMenu);
          IColorScheme colors = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

          links.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

          prevLink.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
          prevLink.append("<b><font color='#111111'>");
          prevLink.append(menu.getMainPageName(ctx));
          prevLink.append("</font></b></td>");

          while (menu.getParentMenu() != null)
          {
              menu = menu.getParentMenu();
              // Only the topmost menu, the one without a parent, shows its own name; menus in
              // between show their main page's name.
              String linkStr = ((menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx));

              StringBuffer buf = prevLink;
              prevLink = new StringBuffer();
              prevLink.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
              prevLink.append(ctx.getPageURL(menu.getMainPageId()));
              prevLink.append("'><b><font color='#111111'>");
              prevLink.append(linkStr);
              prevLink.append("</font></b></a></td>");

              prevLink.append("<td valign='middle'>" + colors.getSeparatorImgTag(ctx) + "</td>");

              prevLink.append(buf);
          }

          links.append(prevLink);

          links.append("</tr></table>");

          writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block78Bytes);
          if (ctx.getPageAddFlag(subMenu))
          {
              // Built only for pages flagged as addable. The link is escaped for JavaScript
              // because it is placed inside a single-quoted string passed to addLink in the left
              // frame's LastVisitedModule.
              String pageURL = ("<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
                  "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                  ctx.getPageTitle(subMenu) + "</td></a>");
              writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block79Bytes);
              out.print(ctx.getPageId(subMenu));
              writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block80Bytes);
              out.print(subMenu );
              writeText(response, out, "', '", block81Bytes);
              out.print(StringUtils.escapeForJS(pageURL));
              writeText(response, out, "');\n           }\n        }\n    }\n", block82Bytes);
          }

          writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block83Bytes);
          // The breadcrumb HTML is placed inside a double-quoted JavaScript string assigned to the
          // parent frame's path_of_active_page element. The markup built above uses single quotes,
          // so it does not end that string.
          out.print(links.toString());
          writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block84Bytes);
        }

        // The numeric page id and its string id are also written out as hidden inputs.
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        /* Write out tools specific end for performance timing */
        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
        // The header and body timings are separate entries inside the overall "Page::" entry
        // opened at the start of the try.
        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

        // False when the access check above invalidated the context; the no-privilege warning then
        // replaces the wizard.
        if (ctx.isValid()) {

          writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block85Bytes);
          // Both client messages are escaped for JavaScript because each one is written inside a
          // double-quoted string of the smartrenderer object.
          out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
          writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block86Bytes);
          out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
          writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block87Bytes);

          writeText(response, out, "\n\n", block88Bytes);

          /** BEAN INITIALIZATION **/
          StringBean exportNameBean = SessionBeanBasket.getStringBean(ctx, "Catalog Export Name");
          // Each wizard answer is held in a bean fetched from SessionBeanBasket with ctx and, for
          // some beans, a name or role argument. The Select* wrappers below read and update these
          // beans. The order matters for dependent lookups: mapBean needs both catalog beans, and
          // scriptBean needs the export type to choose its script type.
          CatalogCatalogExportTypeBean exportTypeBean = SessionBeanBasket.getExportType(ctx);
          CatalogBean sourceCatalogBean = SessionBeanBasket.getCtg(ctx, AvailableBeanTypes.WHICHBEAN_SOURCE);
          SelectionBean selectionBean = SessionBeanBasket.getSelectionBean(ctx);
          CatalogVersionBean sourceVersionBean = SessionBeanBasket.getCtgVer(ctx);
          // The "two" argument asks for a second version bean alongside the source one fetched
          // just above.
          CatalogVersionBean destVersionBean = SessionBeanBasket.getCtgVer(ctx, "two");
          DiffTypeBean diffTypeBean = SessionBeanBasket.getDiffType(ctx);
          CatalogBean destCatalogBean = SessionBeanBasket.getCtg(ctx, AvailableBeanTypes.WHICHBEAN_DESTINATION);
          MapBean mapBean = SessionBeanBasket.getSpecMap(ctx, sourceCatalogBean, destCatalogBean);
          // mapExportTypeToScriptType turns the chosen export type into the script type whose num
          // selects the script bean.
          ScriptBean scriptBean = SessionBeanBasket.getScriptBean(ctx, CatalogToCatalogExport.mapExportTypeToScriptType(exportTypeBean.getExportType()).num);
          InputParamsDocBean inputParamsBean = SessionBeanBasket.getInputParamsDocBean(ctx);
          StringBean generatedFileDistributionReqUserIdBean = SessionBeanBasket.getStringBean(ctx, "Request User");
          // The request-user bean is given the approving-authority type on every request, before
          // its picker is built.
          generatedFileDistributionReqUserIdBean.setType(AvailableBeanTypes.TYPE_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION);

          writeText(response, out, "\n", block89Bytes);

          // The same security object for the Catalog__export action is given to both catalog
          // pickers, so one permission governs both the source and the destination.
          Object securityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__export);
          SelectStringBean selectCatalogExportName =
              new SelectStringBean(ctx, exportNameBean, "[]{}:\\\\/\"\'#@<>,*|", AvailableBeanTypes.TYPE_CATALOG_EXPORT_NAME);

          // Store the Export Type
          SelectCatalogCatalogExportType selectCatalogCatalogExportType =
              new SelectCatalogCatalogExportType(ctx, exportTypeBean, AvailableBeanTypes.TYPE_CATALOG_TO_CATALOG_EXPORT_TYPE);

          SelectCtg selectSourceCatalog =
              new SelectCtg(ctx, sourceCatalogBean, securityObject);
          SelectCtgSelection selectSelection = new SelectCtgSelection(ctx, sourceCatalogBean, selectionBean);
          SelectCtgVersion selectSourceVersion =
              new SelectCtgVersion(ctx, sourceCatalogBean, sourceVersionBean );
          // The destination-version picker is built on the source catalog and is also given the
          // source version bean.
          SelectCtgVersion selectOriginalDestVersion =
              new SelectCtgVersion(ctx, sourceCatalogBean, destVersionBean, sourceVersionBean );
          SelectDiffType selectDiffType = new SelectDiffType(ctx, diffTypeBean, true);
          SelectCtg selectDestCatalog =
              new SelectCtg(ctx, destCatalogBean, securityObject);
          SelectSpecMap selectSpecMap = new SelectSpecMap(ctx, mapBean, sourceCatalogBean, destCatalogBean);
          SelectScript selectScript = new SelectScript(ctx, scriptBean, 2);
          SelectScriptInputParamsValues selectInputParamsValues = new SelectScriptInputParamsValues(ctx, inputParamsBean);
          SelectUserID selectUserID = new SelectUserID(ctx, generatedFileDistributionReqUserIdBean);
          // Scripts are filtered on their source and destination catalog id attributes, using the
          // ids the two catalog beans hold on this request.
          selectScript.filterByAttributes(new String[]{DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db, DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db}, new String[]{sourceCatalogBean.getBean().getId() + "", destCatalogBean.getBean().getId() + ""});

          selectSourceCatalog.setShowNew(false);
          selectDestCatalog.setShowNew(false);
          // The array order is the step order. Every gate below compares sb.getSequence() with a
          // bean's index in this array, so reordering entries changes which steps count as passed.
          ISelectBean[] list = {
              selectSourceCatalog, selectSelection, selectCatalogCatalogExportType, selectSourceVersion, selectOriginalDestVersion, selectDiffType, selectDestCatalog,
              selectSpecMap, selectScript,
              selectInputParamsValues,
              selectUserID,
              selectCatalogExportName,
          };

          // The title passed is the page title with a leading space; the manager is also given the
          // wrapped request and the step list.
          SelectBeanManager sb = new SelectBeanManager(ctx, fuzaoRequest, subMenu, " " +
              ctx.getPageTitle(subMenu), "", false, list);
          BackLink backLink = new BackLink(fuzaoRequest);
          // Five steps start hidden on every request. The gates below show only two of them again:
          // the export type for entire-catalog selections, and the input parameters when the
          // script needs them. The two version steps and the diff type stay hidden.
          sb.hideBean(sb.getIndexForBean(selectCatalogCatalogExportType));
          sb.hideBean(sb.getIndexForBean(selectSourceVersion));
          sb.hideBean(sb.getIndexForBean(selectOriginalDestVersion));
          sb.hideBean(sb.getIndexForBean(selectDiffType));
          sb.hideBean(sb.getIndexForBean(selectInputParamsValues));

          // Once the current position is past the source catalog step, a lookup catalog hides the
          // selection step. The chosen source is also removed from the destination choices, so an
          // export cannot target its own source.
          if (sb.getSequence() > sb.getIndexForBean(selectSourceCatalog)) {
              ICatalog catBean = sourceCatalogBean.getBean();
              if (catBean.isLkp()) { sb.hideBean(sb.getIndexForBean(selectSelection)); }
              // the source catalog cannot also be the destination
              selectDestCatalog.hideCatalog(catBean.getId());
          }

          // The export type step is shown only after a selection whose type equals the
          // entire-catalog value; for any other selection it stays hidden.
          if (sb.getSequence() > sb.getIndexForBean(selectSelection)
              && SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(selectionBean.getBean().getType())) {
              sb.showBean(sb.getIndexForBean(selectCatalogCatalogExportType));
          }
          if (sb.getSequence() > sb.getIndexForBean(selectCatalogCatalogExportType) ) {
              switch (exportTypeBean.getExportType().num) {
                  default:
                      break;
              }
          }
          // Uses >= rather than >, so the input-parameter step appears as soon as the sequence
          // reaches the script step. The parameter document is then prepared for the chosen script
          // in the same request.
          if (sb.getSequence() >= sb.getIndexForBean(selectScript) &&
              scriptBean.needInputParameters()) {
            sb.showBean(sb.getIndexForBean(selectInputParamsValues));
            inputParamsBean.setForScript(ctx, scriptBean);
          }

          // After the destination step, the script bean is given both catalog ids.
          if (sb.getSequence() > sb.getIndexForBean(selectDestCatalog)) {
             scriptBean.setSourceCatalogId(sourceCatalogBean.getBean().getId());
             scriptBean.setDestinationCatalogId(destCatalogBean.getBean().getId());
          }

          writeText(response, out, "\n\n", block90Bytes);
          // render writes the visible steps under the page's info message. It runs before the
          // completion check, so the final submit shows the form followed by the result or the
          // error.
          out.print(sb.render(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_TO_CATALOG_EXPORT).toString(), ""));
          writeText(response, out, "\n\n\n", block91Bytes);

          writeText(response, out, "\n", block92Bytes);

          // Runs only when the manager reports the wizard complete; until then a request only
          // renders the steps.
          if (sb.isComplete()) {
            String exportnamestr = selectCatalogExportName.getElementValue();

            // This page keeps export names unique: when getByName finds an existing export, the
            // error is shown and nothing is written.
            if ( CatalogToCatalogExport.getByName(ctx, exportnamestr) != null ) {  // an export with this name already exists
              out.println(UtilBean.showError(ctx,
                  ctx.getMessage(ResourceList.CATALOG_ERROR_SAME_EXPORT_NAME).toString()));
            } else {
              // One transaction covers the optional approval request and the export row, so a
              // failure in either leaves neither in the database.
              ctx.getDBContext().useTransaction();
              try {
                String scriptPath = scriptBean.getPath();
                // A script that needs no input parameters stores an empty path.
                String inputParametersPath = scriptBean.needInputParameters() ? inputParamsBean.getPath() : "";

                // default is the only branch, so every export type takes it.
                switch (exportTypeBean.getExportType().num) {
                  default: {
                    int destVersionId = Checks.checkVersionId( null );
                    String diffStr = "";
                    if (diffStr.equals(DiffTypeEnum.ALL_ENUM.toString(ctx))) {
                      diffStr = DiffTypeEnum.ALL_ENUM.db;
                    }
                    int requestId = Checks.checkRequestId( null );
                    // The approving user chosen in its step, found by the name that the bean keeps: the
                    // bean's type holds the step's label again since this page set it above.
                    int approverId = Rows.getInt(ctx, -1, "select scu_user_id from tsec_scu_user where scu_company_id = ?"
                        + " and scu_username = ?", ctx.getCompanyId(), generatedFileDistributionReqUserIdBean.getName());
                    // create an approval request when an approving user was chosen
                    if (Checks.isUserIdValid(approverId)) {
                      GenAppReqRequest approvalRequest = new GenAppReqRequest();
                      approvalRequest.setApproverId(approverId);
                      approvalRequest.setStatus(RequestStatusEnum.NEW_ENUM.db);
                      approvalRequest.setType(RequestTypeEnum.SYNDICATION_ENUM.db);
                      approvalRequest.setCmpId(ctx.getCompanyId());
                      // The new request's id comes from the table sequence and replaces requestId,
                      // which links the export row below to this approval request.
                      requestId = GenAppReqRequestTable.getSequence(ctx);
                      approvalRequest.setId(requestId);
                      GenAppReqRequestTable.insertAll(ctx, approvalRequest);
                    }

                    // The export row takes its values from the step beans in the constructor's
                    // order. requestId is either the new approval request's id or the value from
                    // Checks.checkRequestId(null).
                    GenCtgCceCtlgCtlgExport cceFact = new GenCtgCceCtlgCtlgExport(
                        ctx.getCompanyId(),
                        Checks.checkCatalogCatalogExportId(null),
                        exportnamestr,
                        exportTypeBean.getExportType().db,
                        sourceCatalogBean.getBean().getId(),
                        selectionBean.getBean().getId(),
                        sourceVersionBean.getId(),
                        destVersionId,
                        destCatalogBean.getBean().getId(),
                        mapBean.getBean().getId(),
                        diffStr,
                        Checks.checkJobId(null),
                        requestId,
                        scriptPath,
                        inputParametersPath
                    );

                    new CatalogToCatalogExport(ctx, cceFact).insert(ctx);
                    // The commit is reached only when both inserts succeed; any exception goes to
                    // the catch below, which rolls back.
                    ctx.getDBContext().commit();
                    out.println(UtilBean.showResultWithLink(ctx,
                        ResourceList.CATALOG_INFO_EXPORTS_PROFILE11,
                        ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE,
                        ResourceList.GENERAL_INFO_CONSOLE_FOR_DETAILS1));
                    writeText(response, out, "\n", block93Bytes);
                    break;
                  }
                }
              } catch (Exception e) {
                // Rolls back the approval request and the export row together. The exception is
                // shown under the job-scheduling error message.
                ctx.getDBContext().rollback();
                out.println(UtilBean.showError(ctx,
                    ctx.getMessage(ResourceList.SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB).toString(), e));
              }
            }
          } // end if sb.isComplete()

          writeText(response, out, "\n", block94Bytes);
          // The back link built from the request is shown after the form and after any result or
          // error.
          out.print(backLink.displayBackTable(ctx));
          writeText(response, out, "\n<p>\n", block95Bytes);
          writeText(response, out, "\n", block96Bytes);
          writeText(response, out, "\n", block97Bytes);
          writeText(response, out, "\n", block98Bytes);
          writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block99Bytes);
        } else {
          // Shown instead of the wizard when access was denied.
          out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
          out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
          out.println(ctx.getGUIContext().getLook().endParagraph());
          // Resets the session-held flag so it does not stay false after this response.
          ctx.setValid(true);
        }

        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

        // The client script measures from the initialTime set in the header; the println below
        // appends the server time to the same variable.
        writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block100Bytes);
        try {
          // Timing failures are printed and swallowed, so they cannot stop the footer or send the
          // request to the global handler.
          atPerf.stop();
          out.println("sPerformance += \"[Server (ms): " + atPerf.getDiff() + "]\";");
          AustinPerformance.update(subMenu, atPerf.getDiff());
        } catch (Throwable e) {
          e.printStackTrace();
        }
        writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block101Bytes);
        // The look's bottom row is written before body and html are closed.
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
        writeText(response, out, "       \n" +
            "\n" +
            "</body>\n" +
            "</html>\n", block102Bytes);
        writeText(response, out, "\n", block103Bytes);
        writeText(response, out, "\n", block104Bytes);
        writeText(response, out, "\n", block105Bytes);
        writeText(response, out, "\n", block106Bytes);
        writeText(response, out, "\n", block107Bytes);
        writeText(response, out, "\n", block108Bytes);
        writeText(response, out, "\n", block109Bytes);
        writeText(response, out, "\n", block110Bytes);
        writeText(response, out, "\n", block111Bytes);
        writeText(response, out, "\n\n", block112Bytes);
        writeText(response, out, "\n", block113Bytes);
      } catch (Throwable e) {
        /* ********** Global exception handler *********************************** */
        String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
            Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";
        // By default the browser gets a script that sends the top window to the static error page,
        // and only exceptions other than AustinException are logged. When exception_visible is
        // exactly "true" and the context is Austin, an error box with the stack trace is shown
        // instead.
        try {
          if (!(e instanceof AustinException)) {
            Logger.getLogger("jsp.footer").error("Not an AustinException", e);
          }
          if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
            // The trace is collected in memory, starting at a capacity of 1000 characters that
            // grows as needed.
            CharArrayWriter traceBuffer = new CharArrayWriter(1000);
            PrintWriter traceWriter = new PrintWriter(traceBuffer);
            e.printStackTrace(traceWriter);
            errorScript = UtilBean.showError(ctx, traceBuffer.toString());
            traceWriter.close();
          }
        } catch (Throwable ignored) {
        } finally {
          // Printed from finally, so the user gets the error script even if logging or capturing
          // the trace threw.
          out.println(errorScript);
        }
      } finally {
        // Cleanup runs twice: once before the performance log is written, and again in the inner
        // finally. The connection is therefore released even when the dump or its commit fails.
        try {
            // Ensures we cleanup data regardless of which path we take
            ctx.getDBContext().cleanUp();

            // end overall page timer
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

            // store the performance log in its own transaction
            ctx.getDBContext().useTransaction();
            // The performance log is stored in a new transaction opened after the page's own
            // database work was cleaned up. A failure there is rolled back and logged, and does
            // not reach the user.
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();

        } catch (Throwable t) {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger theLog = Logger.getLogger("jsp.footer");
            theLog.error("Performance: rollback", t);
        } finally {
            // cleanup of connection is extremely important
            ctx.getDBContext().cleanUp();
        }

        // Runs after every path through the try above, pairing with registerJSP.
        FuzaoThread.unregisterThread();
      }


      /* check for an internal forward */

      if (ctx != null && ctx.getGUIContext() != null &&
          ctx.getGUIContext().isJSPForwardSet()) {
        // An internal forward requested through the GUI context runs after the whole page was
        // written; out.clear() discards that output before forwarding.
        StringBuffer buff = new StringBuffer("");
        HashMap sToForwardURLParams = ctx.getGUIContext().getJSPForwardParams();

        if (sToForwardURLParams != null && sToForwardURLParams.size() > 0) {

          int i = 0;
          // The parameters become a query string: the first gets "?" and the rest "&". For {a=1,
          // b=2} this gives "?a=1&b=2", but HashMap iteration order is not fixed, so the order may
          // differ. Keys and values are appended as they are.
          for (Iterator iterator = sToForwardURLParams.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entryObj = (Map.Entry) iterator.next();

            String key = (String) entryObj.getKey();
            String value = (String) entryObj.getValue();

            if (i == 0) {
              buff.append("?" + key + "=" + value + "");
            } else {
              buff.append("&" + key + "=" + value + "");
            }
            i++;
          }
        }

        String forwardURL = ctx.getGUIContext().getJSPForwardURL();

        // the query part is passed on as its UTF-8 bytes read as ISO8859-1
        forwardURL += new String(buff.toString().getBytes("UTF-8"), "ISO8859-1");

        // Cleared before forwarding because the context lives in the session; left set, the next
        // request through this page would forward again.
        ctx.getGUIContext().setJSPForwardURL(null);

        out.clear();
        pageContext.forward(forwardURL);  // forward the request to another resource
        return;
      }

      writeText(response, out, "\n", block114Bytes);
      writeText(response, out, "\n", block115Bytes);
      writeText(response, out, "\n", block116Bytes);

    } catch (Throwable t) {
      // Pops nested body writers back to the page's own writer, so the error handler writes to the
      // real response.
      while (out != null && out != local_out) {
        out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }


    /**
     * Each blockN string is paired with a blockNBytes field, encoded once at class load by
     * getBytes. writeText chooses between the two at runtime, so a string and its bytes must be
     * changed together, and a new block needs both fields.
     */
    private static final String block0 = "<!-- \n" +
            "-- Example Confidential\n" +
            "-- OCO Source Materials\n" +
            "-- 5724-I68.\n" +
            "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
            "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
            "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
            "--> \n" +
            "\n";
    /**
     * Initialized after encodedBytesOk and originalEncoding, which come earlier in the class, so
     * getBytes sees their values.
     */
    private static final byte[] block0Bytes = getBytes(block0);


    /**
     * Blocks holding only newlines add nothing but whitespace to the output; removing one changes
     * the page text but not how it renders.
     */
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


    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes(block7);


    private static final String block8 = "\n\n";
    private static final byte[] block8Bytes = getBytes(block8);


    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes(block9);


    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes(block10);


    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes(block11);


    private static final String block12 = "\n\n";
    private static final byte[] block12Bytes = getBytes(block12);


    private static final String block13 = "\n\n";
    private static final byte[] block13Bytes = getBytes(block13);


    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes(block14);


    private static final String block15 = "\n\n";
    private static final byte[] block15Bytes = getBytes(block15);


    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes(block16);


    private static final String block17 = "\n\n\n";
    private static final byte[] block17Bytes = getBytes(block17);


    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes(block18);


    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes(block19);


    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes(block20);


    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes(block21);


    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes(block22);


    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes(block23);


    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes(block24);


    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes(block25);


    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes(block26);


    private static final String block27 = "\n\n";
    private static final byte[] block27Bytes = getBytes(block27);


    private static final String block28 = "\n\n";
    private static final byte[] block28Bytes = getBytes(block28);


    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes(block29);


    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes(block30);


    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes(block31);


    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes(block32);


    private static final String block33 = "\n\n";
    private static final byte[] block33Bytes = getBytes(block33);


    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes(block34);


    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes(block35);


    /**
     * A second copy of the notice text, written after the access check.
     */
    private static final String block36 = "<!-- \n" +
            "-- Example Confidential\n" +
            "-- OCO Source Materials\n" +
            "-- 5724-I68.\n" +
            "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
            "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
            "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
            "--> \n";
    private static final byte[] block36Bytes = getBytes(block36);


    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes(block37);


    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes(block38);


    private static final String block39 = "\n";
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


    private static final String block48 = "\n";
    private static final byte[] block48Bytes = getBytes(block48);


    private static final String block49 = "\n";
    private static final byte[] block49Bytes = getBytes(block49);


    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes(block50);


    /**
     * Loads the shared tools script include before the page's own scripts.
     */
    private static final String block51 = "\n\n\n<!-- i18n_begin by adev, 2004-07-19 -->\n" +
            "\n" +
            "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
            "<!-- i18n_end by adev, 2004-07-19 -->\n" +
            "\n";
    private static final byte[] block51Bytes = getBytes(block51);


    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes(block52);


    private static final String block53 = "\n";
    private static final byte[] block53Bytes = getBytes(block53);


    /**
     * Ends inside a td tag. fontStyle is printed next, and block55 then continues with the rest of
     * the tag, so both halves must keep this split.
     */
    private static final String block54 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" +
            "\n" +
            "\n<script language=\"JavaScript\">\n" +
			"    var pagectx = new Object();\n" +
			"    // i18n_begin by bdev, 2004-07-12\n" +
			"    var oPopup = window.createPopup();\n" +
                                                        "function show(obj)\n" +
                                                        "{   \n" +
                                                        "    \n" +
                                                        "    var display='<table><tr><td nowrap ";
    private static final byte[] block54Bytes = getBytes(block54);


    /**
     * Completes the show(obj) popup function, which displays the selected option's text in a popup
     * sized from a first, hidden showing.
     */
    private static final String block55 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
            "    display+=obj.options[obj.selectedIndex].text;\n" +
            "    display+='</td></tr></table>';\n" +
            "    oPopup.document.body.innerHTML =display; \n" +
            "    var popupBody = oPopup.document.body; \n" +
            "    // The following popup object is used only to detect what height the\n" +
            "    // displayed popup object should be using the scrollHeight property.\n" +
            "    // This is important because the size of the popup object varies\n" +
            "    // depending on the length of the definition text. This first\n" +
            "    // popup object is not seen by the user.\n" +
            "    oPopup.show(0, 0, 0, 25); \n" +
            "    var realWidth= popupBody.scrollWidth;\n" +
            "    // Hides the dimension detector popup object.\n" +
            "    oPopup.hide(); \n" +
            "    \n" +
            "    var lefter2 = event.offsetY+0;\n" +
            "    var topper2 = event.offsetX+0; \n" +
            "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" +
            "}\n" +
            "//i18n_end\n" +
            "</script>\n" +
            "\n" +
            "\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block55Bytes = getBytes(block55);


    /**
     * Left open after "<html " so block57 can add a direction attribute before block58 closes the
     * tag.
     */
    private static final String block56 = "\n\n<html ";
    private static final byte[] block56Bytes = getBytes(block56);


    private static final String block57 = " dir=\"RTL\" ";
    private static final byte[] block57Bytes = getBytes(block57);


    private static final String block58 = ">\n" +
            "<head>\n" +
            "<title>";
    private static final byte[] block58Bytes = getBytes(block58);


    /**
     * Ends inside the content attribute. Const.CHARSET_VALUE is printed next, and block60 closes
     * the meta tag.
     */
    private static final String block59 = "</title>\n" +
            "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block59Bytes = getBytes(block59);


    private static final String block60 = "\">\n\n";
    private static final byte[] block60Bytes = getBytes(block60);


    private static final String block61 = "\n" +
            "<script src=\"/js/tools.js\"></script>\n" +
            "\n";
    private static final byte[] block61Bytes = getBytes(block61);


    private static final String block62 = "\n" +
            "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n" +
            "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" +
            "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n" +
            "\n" +
            "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" +
            "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n" +
            "\n" +
            "<script>\n" +
            "function nyi() { alert('not yet implemented');}\n" +
            "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" +
            "//Menu.prototype.mouseHoverDisabled = true;\n" +
            "Menu.prototype.showTimeout = 250;\n" +
            "Menu.prototype.closeTimeout = 250;\n" +
            "</script>\n" +
            "\n" +
            "\n";
    private static final byte[] block62Bytes = getBytes(block62);


    private static final String block63 = "\n\n";
    private static final byte[] block63Bytes = getBytes(block63);


    private static final String block64 = "\n\n";
    private static final byte[] block64Bytes = getBytes(block64);


    private static final String block65 = "\n\n";
    private static final byte[] block65Bytes = getBytes(block65);


    /**
     * Blocks 66 to 76 make up the session-timeout script. Each one ends where a number or message
     * is printed, so their order and the prints between them must stay in step.
     */
    private static final String block66 = "\n<script language=\"JavaScript\">\n" +
            "\n" +
            "\n" +
            "    setLastPostTime();\n" +
            "    function resetTrigoSessionIE4()\n" +
            "    {\n" +
            "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
            "        if (timeSinceLastPost >= ";
    private static final byte[] block66Bytes = getBytes(block66);


    private static final String block67 = ")\n" +
            "        {\n" +
            "            if (window.confirm(\"";
    private static final byte[] block67Bytes = getBytes(block67);


    private static final String block68 = "\"))\n" +
            "            {\n" +
            "                var f = document.reset_session_form;\n" +
            "                f.submit();\n" +
            "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block68Bytes = getBytes(block68);


    private static final String block69 = ");\n" +
            "            }\n" +
            "        }\n" +
            "        else\n" +
            "        {\n" +
            "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block69Bytes = getBytes(block69);


    private static final String block70 = "-timeSinceLastPost);\n" +
            "        }\n" +
            "    }\n" +
            "\n" +
            "    function resetTrigoSessionPopup(a) {\n" +
            "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
            "        if (timeSinceLastPost >= ";
    private static final byte[] block70Bytes = getBytes(block70);


    /**
     * The popup variant writes a small page, with its own reset form and confirm script, into a
     * new window and then closes it.
     */
    private static final String block71 = ")\n" +
            "        {\n" +
            "            h = 100;\n" +
            "            w = 100;\n" +
            "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n" +
            "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n" +
            "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n" +
            "                \n" +
            "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n" +
            "            reset_session_window.document.writeln('<html><body>');\n" +
            "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n" +
            "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n" +
            "            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block71Bytes = getBytes(block71);


    private static final String block72 = "\"))');\n" +
            "            reset_session_window.document.writeln('    {');\n" +
            "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
            "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block72Bytes = getBytes(block72);


    /**
     * The end tag is written as <\/script> inside the JavaScript string so the browser does not
     * close the surrounding script element early.
     */
    private static final String block73 = ");');\n" +
            "            reset_session_window.document.writeln('    }');\n" +
            "            reset_session_window.document.writeln('<\\/script>');\n" +
            "            reset_session_window.document.writeln('</body></html>');\n" +
            "            reset_session_window.close();\n" +
            "        }\n" +
            "        else\n" +
            "        {\n" +
            "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block73Bytes = getBytes(block73);


    /**
     * When IE4 is set, a hidden iframe receives the reset form; otherwise the popup function is
     * scheduled instead.
     */
    private static final String block74 = "-timeSinceLastPost);\n" +
            "        }\n" +
            "    }\n" +
            "\n" +
            "    if (IE4)\n" +
            "    {\n" +
            "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" +
            "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
            "        document.writeln(\" action='/blank.jsp'></form>\");\n" +
            "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block74Bytes = getBytes(block74);


    private static final String block75 = ");\n" +
            "    }\n" +
            "    else\n" +
            "    {\n" +
            "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block75Bytes = getBytes(block75);


    private static final String block76 = ");\n" +
            "    }\n" +
            "</script>\n" +
            "\n" +
            "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
            "\n";
    private static final byte[] block76Bytes = getBytes(block76);


    private static final String block77 = "\n" +
            "\n" +
            "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n" +
            "\n" +
            "<style type=\"text/css\">\n" +
            ".coolButton\t{width: 20; height: 20; margin: 1px;}\n" +
            "</style>\n" +
            "\n" +
            "</head>\n" +
            "\n" +
            "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block77Bytes = getBytes(block77);


    /**
     * Opens the content div and declares the bookmark variables that blocks 79 to 82 fill in for
     * addable pages.
     */
    private static final String block78 = "\n" +
            "\n" +
            "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" +
            "\n" +
            "<script language='JavaScript'>\n" +
            "\n" +
            "var page_bookmark_mylinks_extra = '';\n" +
            "var page_bookmark_mylinks_title = '';\n" +
            "var page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block78Bytes = getBytes(block78);


    private static final String block79 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block79Bytes = getBytes(block79);


    private static final String block80 = "';\n" +
            "   var trigoframe = top.frames[0];\n" +
            "    if (trigoframe != null)\n" +
            "    {\n" +
            "        var contentframe = trigoframe.frames[0];\n" +
            "        if (contentframe != null)\n" +
            "        {\n" +
            "           var leftfrm = contentframe.frames[0];\n" +
            "           if (leftfrm != null\n" +
            "               && leftfrm.LastVisitedModule != null\n" +
            "               && leftfrm.LastVisitedModule.instance != null)\n" +
            "           {\n" +
            "               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block80Bytes = getBytes(block80);


    private static final String block81 = "', '";
    private static final byte[] block81Bytes = getBytes(block81);


    private static final String block82 = "');\n" +
            "           }\n" +
            "        }\n" +
            "    }\n";
    private static final byte[] block82Bytes = getBytes(block82);


    /**
     * Opens the double-quoted string that receives the breadcrumb HTML; block84 closes it.
     */
    private static final String block83 = "\n\n" +
            "if (window.parent)\n" +
            "{\n" +
            "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
            "    {\n" +
            "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block83Bytes = getBytes(block83);


    private static final String block84 = "\";\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "</script>\n" +
            "\n";
    private static final byte[] block84Bytes = getBytes(block84);


    /**
     * Blocks 85 to 87 wrap the two escaped messages in the smartrenderer object.
     */
    private static final String block85 = "\n\n<script>\n" +
            "function smartrenderer()\n" +
            "{\n" +
            "  this.SYNC_FAIL_JS = \"";
    private static final byte[] block85Bytes = getBytes(block85);


    private static final String block86 = "\";\n" +
            "  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block86Bytes = getBytes(block86);


    private static final String block87 = "\";\n" +
            "  return this;\n" +
            "}\n" +
            "\n" +
            "var  SMARTRENDERER = smartrenderer();\n" +
            "</script>\n";
    private static final byte[] block87Bytes = getBytes(block87);


    private static final String block88 = "\n\n";
    private static final byte[] block88Bytes = getBytes(block88);


    private static final String block89 = "\n";
    private static final byte[] block89Bytes = getBytes(block89);


    private static final String block90 = "\n\n";
    private static final byte[] block90Bytes = getBytes(block90);


    private static final String block91 = "\n\n\n";
    private static final byte[] block91Bytes = getBytes(block91);


    private static final String block92 = "\n";
    private static final byte[] block92Bytes = getBytes(block92);


    private static final String block93 = "\n";
    private static final byte[] block93Bytes = getBytes(block93);


    private static final String block94 = "\n";
    private static final byte[] block94Bytes = getBytes(block94);


    private static final String block95 = "\n<p>\n";
    private static final byte[] block95Bytes = getBytes(block95);


    private static final String block96 = "\n";
    private static final byte[] block96Bytes = getBytes(block96);


    private static final String block97 = "\n";
    private static final byte[] block97Bytes = getBytes(block97);


    private static final String block98 = "\n";
    private static final byte[] block98Bytes = getBytes(block98);


    /**
     * Marks where the footer output begins, after the wizard and the back link.
     */
    private static final String block99 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block99Bytes = getBytes(block99);


    /**
     * Opens the timing script; the server time line is printed between this block and block101.
     */
    private static final String block100 = "\n\n<script>\n" +
            "if (null != initialTime)\n" +
            "{\n" +
            "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
            "}\n";
    private static final byte[] block100Bytes = getBytes(block100);


    private static final String block101 = "\n// alert(sPerformance);\n" +
            "</script>\n" +
            "\n";
    private static final byte[] block101Bytes = getBytes(block101);


    /**
     * Closes body and html; the blocks written after it add only newlines.
     */
    private static final String block102 = "       \n" +
            "\n" +
            "</body>\n" +
            "</html>\n";
    private static final byte[] block102Bytes = getBytes(block102);


    private static final String block103 = "\n";
    private static final byte[] block103Bytes = getBytes(block103);


    private static final String block104 = "\n";
    private static final byte[] block104Bytes = getBytes(block104);


    private static final String block105 = "\n";
    private static final byte[] block105Bytes = getBytes(block105);


    private static final String block106 = "\n";
    private static final byte[] block106Bytes = getBytes(block106);


    private static final String block107 = "\n";
    private static final byte[] block107Bytes = getBytes(block107);


    private static final String block108 = "\n";
    private static final byte[] block108Bytes = getBytes(block108);


    private static final String block109 = "\n";
    private static final byte[] block109Bytes = getBytes(block109);


    private static final String block110 = "\n";
    private static final byte[] block110Bytes = getBytes(block110);


    private static final String block111 = "\n";
    private static final byte[] block111Bytes = getBytes(block111);


    private static final String block112 = "\n\n";
    private static final byte[] block112Bytes = getBytes(block112);


    private static final String block113 = "\n";
    private static final byte[] block113Bytes = getBytes(block113);


    private static final String block114 = "\n";
    private static final byte[] block114Bytes = getBytes(block114);


    private static final String block115 = "\n";
    private static final byte[] block115Bytes = getBytes(block115);


    private static final String block116 = "\n";
    /**
     * Last of the newline blocks, written after the internal-forward check when no forward took
     * place.
     */
    private static final byte[] block116Bytes = getBytes(block116);
}
