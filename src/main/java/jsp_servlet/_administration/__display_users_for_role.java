package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.user.UserRoleConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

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
 * Every lookup this page makes on the context (page URL, page id, menu, title, access and add
 * flags) is keyed by subMenu, and the shared request logic compares it with other page ids to
 * decide which checks apply.
 */
public final class __display_users_for_role extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * The page id of this page; it is static and shared by all requests, and changing it changes
   * which URL, title, menu and permission the whole page uses.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE;

 
  /**
   * Called by the container to ask whether this page must be reloaded; it casts the servlet
   * context to a StaleChecker and returns true as soon as one of the six listed resources (the
   * page itself and its five includes) is reported stale, false when none is.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = null;
    // The cast only works because the servlet context given to this page implements StaleChecker;
    // any other context type fails here with a ClassCastException.
    checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    String[] stalpath = null;
    long[] lastmod = null;
    long lastcheck = 0L;

    // The checks run in a fixed order and stop at the first stale resource, so later includes are
    // not queried once an earlier one is stale.
    if ( checker.isResourceStale("/administration/display_users_for_role.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }

    return false;
  }

  /**
   * Same resource list and arguments as _isStale, but it takes the checker directly so it can be
   * called without an instance; the two lists have to be kept identical or the two entry points
   * disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    String[] stalpath = null;
    long[] lastmod = null;
    long lastcheck = 0L;

    if ( checker.isResourceStale("/administration/display_users_for_role.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }
    if ( checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") ) { return true; }

    return false;
  }
    
  /**
   * Writes one fixed block either as its pre-encoded bytes or as text; for example, with a
   * response encoding of ISO-8859-1 the ByteWriter fast path is used, while with UTF-8
   * hasEncodingChanged returns true and the text is printed so the writer encodes it itself.
   */
  private static void writeText(final ServletResponse res,
		                        final javax.servlet.jsp.JspWriter out, 
		                         String text,
		                         final byte[] bytes)
    throws java.io.IOException
  {
    // The fast path needs both a successful encoding at class load (encodedBytesOk) and a response
    // encoding still in the Latin-1 set; the cast assumes the page's writer is a ByteWriter, which
    // is only relied on when both conditions hold.
    if (encodedBytesOk && !hasEncodingChanged(res)) {        
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
      return;
    }                                           
    // Fallback path; the writer encodes the text with whatever charset the response currently has,
    // so output stays correct after the content type changes the charset.
    out.print(text);
  }
  
  /**
   * Returns false only for the four Latin-1/ASCII encoding names, meaning the bytes built with
   * ISO8859_1 still match the response; any other name, including a null encoding, returns true
   * and forces the text path.
   */
  private static boolean hasEncodingChanged(final ServletResponse res) {
    final String s = res.getCharacterEncoding();

    if ("ISO-8859-1".equals(s) ||
      "Cp1252".equals(s) ||
      "ISO8859_1".equals(s) ||
      "ASCII".equals(s)) {
      return false;
    }
    if ("ISO8859_1".equals(s)) {
      return false;
    }
    return true;
  }
  
  /**
   * Runs once per block during class initialization; if the JVM lacks the encoding, it switches
   * the byte path off for the whole class and returns null, which is then never written because
   * writeText checks encodedBytesOk first.
   */
  private static byte[] getBytes(final String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      // Stays false for the life of the class, so every later writeText call prints text instead
      // of bytes.
      encodedBytesOk = false;
      return null;
    }
  }
  
  /**
   * Escapes the five HTML-special characters: "O'Neil & Co" becomes "O&#39;Neil &amp; Co". Callers
   * pass String.valueOf output, so a null value arrives as the text "null".
   */
  private static String escapeHtmlAttribute(final String s) {
    // The buffer starts at the input length and grows as needed, since each special character
    // expands to four to six characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // A single pass over the original characters means escaped output is never rescanned, so an
      // input of "&lt;" comes out as "&amp;lt;" rather than being left as an entity.
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Declared above the block fields on purpose: static initializers run in text order, so this is
   * already true when the blockNBytes initializers call getBytes, and a false set there is not
   * overwritten afterwards.
   */
  private static boolean encodedBytesOk = true;
  /**
   * The encoding of every blockNBytes array; hasEncodingChanged accepts only encodings whose bytes
   * match these, so the two must change together.
   */
  private static final String originalEncoding = "ISO8859_1";
  
  /**
   * Handles every request: all page work sits in one outer try whose catch unwinds any nested body
   * writers and passes the Throwable to the page context's exception handling, so failures outside
   * the inner error handler still reach the container's error page logic.
   */
  public void _jspService(HttpServletRequest request, 
		                  HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    // The session is requested, the output is buffered at 8192 characters and autoflush is on; the
    // forwards below call out.clear(), which only succeeds while nothing has been flushed yet, so
    // the page must not write more than the buffer before deciding to forward.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
      			null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Remembers the writer the page started with, so the outer catch can pop any pushed body
    // writers back down to it.
    JspWriter _jspx_out = out;
    // Creates the session if there is none, because the AustinContext that carries all page state
    // lives in it.
    HttpSession session = request.getSession(true);

    try {
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);
      writeText(response, out, block18, block18Bytes);
      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);
      writeText(response, out, block21, block21Bytes);
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
      writeText(response, out, block27, block27Bytes);
      // The no-cache headers only take effect while the response is uncommitted, which holds here
      // because the blocks written so far are still in the buffer.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      writeText(response, out, block28, block28Bytes);
      writeText(response, out, block29, block29Bytes);
      // Setting the content type after some text is written still works because that text is
      // buffered; from here on the charset it names is what hasEncodingChanged sees.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response, out, block30, block30Bytes);

      // One AustinContext per session under the attribute "ctx"; the first request of a session
      // creates it.
      AustinContext ctx = (AustinContext)session.getAttribute("ctx");
      if (ctx == null) {
	    // Re-reading the attribute inside the lock on the session keeps two concurrent first
	    // requests from each storing their own context and one of them losing its state.
	    synchronized(session) {
	      ctx=(AustinContext)session.getAttribute("ctx");
	      if (ctx == null){
	      	ctx = new AustinContext();
		      session.setAttribute("ctx", ctx);
	      }
	    }
      }
      writeText(response, out, block31, block31Bytes);

	// All parameter reads below go through this wrapper rather than the raw request.
	HttpServletRequest _request = new FuzaoRequest(request);

	String trigo_login=null;
	// A non-null trigo_login marks a request carrying login data, so the context's security state
	// is rebuilt from the request before validity is checked.
	trigo_login = StringUtils.checkString(_request.getParameter("trigo_login"), null);
	if(trigo_login != null) {
	  ctx.initializeContextFromRequest(_request);
	}
	// An invalid security context ends the page here with a forward to the login page.
	if(!ctx.getSecurityContext().isValid()) {
		StringBuffer trigo_forward=null;
		// A return URL (request URI plus query string) is stored only for the secure-invoker page
		// or when a login was attempted, so after signing in the user comes back to the same
		// request; otherwise the stored URL is reset to null.
		if (subMenu==ResourceList.PAGE_OBJ_SECURE_INVOKER || trigo_login!=null) {			
			trigo_forward = new StringBuffer()
				.append(_request.getRequestURI())
				.append("?")
				.append(_request.getQueryString());
		}
		ctx.getGUIContext().setJSPForwardURL(trigo_forward==null?null:trigo_forward.toString());
		writeText(response, out, block32, block32Bytes);
		// Discards everything buffered so far, since a forward needs an uncommitted response and
		// the login page writes its own document.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		// This return happens before the inner try, so none of the performance or database cleanup
		// in its finally runs on the login path.
		return;
	}

  // Inner try: from here on any Throwable is turned into an error redirect script, and the finally
  // always closes the performance log, commits or rolls back and unregisters the thread.
  try {                                          

    // Registers the current thread under this page's URL; the matching unregisterThread call is
    // the last step of the finally below.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // The per-request performance log is reset and the outer "Page::" timer begun; its end and
    // dump happen in the finally.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
                                 
	// True only when the user lacks the view action for this page and the page is none of the
	// exempt pages; the action id is the page id with "__view" appended, so a page id "P" is
	// checked against the action "P__view".
	boolean isNotAccessible = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
	      && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
	      && !ctx.getSecurityContext().hasAccess(
	          ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
	      && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
	      && subMenu != ResourceList.PAGE_OBJ_RENDERER
	      && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
	      && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
	      
	// Pages flagged as restricted to the Austin company cannot be used from a context where
	// isAustin() is false.
	boolean isWrongCompany = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
			
	// Page ids starting with "HELP_" (indexOf equal to 0) are never blocked; a failed check does
	// not stop rendering but marks the context invalid so the body shows a warning instead of the
	// console.
	if ((isNotAccessible || isWrongCompany) 
	    && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
	   ctx.setValid(false);
	}
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    // Read once here; it is used only when the activity log entry is written for a context where
    // isAustin() is true.
    int company_id = ctx.getCompanyId();    

    writeText(response, out, block34, block34Bytes);
    writeText(response, out, block35, block35Bytes);
    writeText(response, out, block36, block36Bytes);
    writeText(response, out, block37, block37Bytes);
    writeText(response, out, block38, block38Bytes);
    writeText(response, out, block39, block39Bytes);
    writeText(response, out, block40, block40Bytes);
    writeText(response, out, block41, block41Bytes);
    writeText(response, out, block42, block42Bytes);
    writeText(response, out, block43, block43Bytes);
    writeText(response, out, block44, block44Bytes);
    writeText(response, out, block45, block45Bytes);
    writeText(response, out, block46, block46Bytes);
    writeText(response, out, block47, block47Bytes);
    writeText(response, out, block48, block48Bytes);
    writeText(response, out, block49, block49Bytes);
    writeText(response, out, block50, block50Bytes);
    writeText(response, out, block51, block51Bytes);
    writeText(response, out, block52, block52Bytes);
    writeText(response, out, block53, block53Bytes);
    writeText(response, out, block54, block54Bytes);

    // Stays empty unless the configuration value GB18030_enabled is exactly "on"; the value is
    // printed inside the popup script's table cell tag, so it must remain a valid attribute
    // string.
    String popupFontStyle = "";
    if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
      popupFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
    }
    writeText(response, out, block55, block55Bytes);
    // Printed between block55 and block56, which together form the popup script; block55 ends
    // inside an open td tag, so this text becomes attributes of that cell.
    out.print(String.valueOf(popupFontStyle));
    writeText(response, out, block56, block56Bytes);

    // Started before the locale, logging and header work, so the server time printed in the footer
    // covers the header and the body.
    AustinTimer timer = new AustinTimer();
    // A locale parameter replaces the context's locale for this and later requests; for example
    // "fr_CA" gives language "fr", country "CA" and an empty variant, while "en" gives only a
    // language.
    if (null != _request.getParameter("locale")) {
      String localeParam = _request.getParameter("locale");
      String country = "";
      String language = "";
      String variant = "";
      // locale parameter has the form language_country_variant
      StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
      // StringTokenizer skips empty tokens, so "en__X" yields language "en" and country "X", and
      // an empty parameter leaves all three parts empty.
      if (tokenizer.hasMoreTokens()) {
        language = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens()) {
          country = tokenizer.nextToken();
          if (tokenizer.hasMoreTokens()) {
            variant = tokenizer.nextToken();
          }
        }
      }
      ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }
    // Only bit 0 of the log flag decides logging: a flag of 3 writes an activity row, a flag of 2
    // does not.
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
      int userId = ctx.getSecurityContext().getUserId();
      // An Austin context logs against the company currently selected in the context, any other
      // context against the user's own company from the security context.
      int logCompanyId = ctx.isAustin() ? company_id : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivityTable.insert(ctx,
          new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
    }
    // Records this page as the context's current page before the header is built.
    ctx.getLocalContext().setPage(subMenu);
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
    // Must run before the stylesheet is printed below, because getLook() then returns the look
    // built from this parameter.
    if (null != _request.getParameter("display_look")) {
      ctx.getGUIContext().buildLook(_request.getParameter("display_look"));
    }
    writeText(response, out, block57, block57Bytes);
    // For a bidirectional locale block58 adds dir="RTL" inside the open html tag written by
    // block57 and closed by block59.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
      writeText(response, out, block58, block58Bytes);
    }
    writeText(response, out, block59, block59Bytes);
    out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
    writeText(response, out, block60, block60Bytes);
    out.print(String.valueOf(Const.CHARSET_VALUE));
    writeText(response, out, block61, block61Bytes);
    out.print(String.valueOf(UtilBean.getHeadFont()));
    writeText(response, out, block62, block62Bytes);
    writeText(response, out, block63, block63Bytes);
    writeText(response, out, block64, block64Bytes);
    out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    writeText(response, out, block65, block65Bytes);
    out.print(String.valueOf(UtilBean.getAppFont(ctx)));
    writeText(response, out, block66, block66Bytes);

    // session timeout in seconds; the user is warned a sixth of it before expiry
    int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    // With the default 1800 seconds the warning interval is 300, so the script fires at (1800 -
    // 300) * 1000 = 1500000 ms and the message shows 300 / 60 = 5 minutes; integer division turns
    // a 100-second timeout into a 16-second interval and a message of 0 minutes.
    int warningInterval = maxInactive / 6;
    writeText(response, out, block67, block67Bytes);
    // The same millisecond threshold is printed into seven places of the timeout script
    // (comparisons and setTimeout delays), so every occurrence has to use the same expression.
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block68, block68Bytes);
    // The minutes are passed to the message as a string argument; the same message is printed
    // twice, once for the in-page prompt and once inside the popup window's script.
    out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
        new Object[]{(warningInterval / 60) + ""})));
    writeText(response, out, block69, block69Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block70, block70Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block71, block71Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block72, block72Bytes);
    out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
        new Object[]{(warningInterval / 60) + ""})));
    writeText(response, out, block73, block73Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block74, block74Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block75, block75Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block76, block76Bytes);
    out.print(String.valueOf((maxInactive - warningInterval) * 1000));
    writeText(response, out, block77, block77Bytes);
    out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
    writeText(response, out, block78, block78Bytes);

    // breadcrumb of the current page, built from the current menu up to the root menu
    StringBuffer pathTable = new StringBuffer();
    // Cells are collected separately from the table so that each parent level can be put in front
    // of the cells built so far.
    StringBuffer pathCells = new StringBuffer();
    TopMenu2 menu = ctx.getMenu(subMenu);
    // The color scheme comes from the starting menu and supplies the separator image for every
    // level, including the parent levels.
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
    pathTable.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    pathCells.append("<b><font color='#111111'>");
    pathCells.append(menu.getMainPageName(ctx));
    pathCells.append("</font></b></td>");
    // Walks up to the root, prepending a linked cell and a separator for each parent; for menus M0
    // under M1 under root M2 the cells end as M2, separator, M1, separator, M0, with only the
    // starting page unlinked.
    while (menu.getParentMenu() != null) {
      menu = menu.getParentMenu();
      // The root menu is labeled with its own name, every other level with its main page name.
      String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
      // The cells built so far are kept aside and appended after the new parent cell, which is
      // what puts the order root first.
      StringBuffer childCells = pathCells;
      pathCells = new StringBuffer();
      pathCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
      pathCells.append(ctx.getPageURL(menu.getMainPageId()));
      pathCells.append("'><b><font color='#111111'>");
      pathCells.append(menuName);
      pathCells.append("</font></b></a></td>");
      pathCells.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
      pathCells.append(childCells);
    }
    // The table HTML uses only single-quoted attributes, which lets it be printed inside the
    // double-quoted JavaScript string that block84 opens and block85 closes.
    pathTable.append(pathCells);
    pathTable.append("</tr></table>");

    writeText(response, out, block79, block79Bytes);
    // Only pages with the add flag write the script that pushes a link to this page into the left
    // frame's LastVisitedModule list; without the flag the bookmark variables declared in block79
    // stay empty.
    if (ctx.getPageAddFlag(subMenu)) {
      String pageLink = "<a class=popupMenu target=rightframe href=\""
          + ctx.getPageURL(subMenu) + "\">"
          + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
          + ctx.getPageTitle(subMenu) + "</td></a>";
      writeText(response, out, block80, block80Bytes);
      out.print(String.valueOf(ctx.getPageId(subMenu)));
      writeText(response, out, block81, block81Bytes);
      out.print(String.valueOf(subMenu));
      writeText(response, out, block82, block82Bytes);
      // The link HTML is escaped for JavaScript because it is printed inside a single-quoted
      // argument of addLink.
      out.print(String.valueOf(StringUtils.escapeForJS(pageLink)));
      writeText(response, out, block83, block83Bytes);
    }
    writeText(response, out, block84, block84Bytes);
    // Fills the parent document's path_of_active_page element, if present, with the breadcrumb
    // table.
    out.print(String.valueOf(pathTable.toString()));
    writeText(response, out, block85, block85Bytes);
    // Hidden fields carrying the numeric page id and its string id, printed after the header
    // script.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
    // Ends the header timer begun before the html tag and starts the body timer, which is ended
    // after the body whichever branch runs.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

	// The validity flag set by the access checks above decides the body: no console output at all,
	// only a warning paragraph.
	if(!ctx.isValid()) {
		out.println(ctx.getGUIContext().getLook()
				.startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		// Resets the flag after the warning, so the context starts valid on the next request and
		// only a new failed check marks it again.
		ctx.setValid(true);
	} else {
		// Defines a SMARTRENDERER script object holding two messages escaped for use inside
		// double-quoted JavaScript strings.
		writeText(response, out, block86, block86Bytes);
		out.print(String.valueOf(StringUtils.escapeForJS(
				ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
		writeText(response, out, block87, block87Bytes);
		out.print(String.valueOf(StringUtils.escapeForJS(
				ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
		writeText(response, out, block88, block88Bytes);
		writeText(response, out, block89, block89Bytes);

		// The console writes to the same writer as the page, so its output lands between the
		// surrounding text blocks in call order.
		UserRoleConsole console = new UserRoleConsole(ctx, _request, out, subMenu);
		// The hidden fields and back link written below have to stay between startTableForm and
		// endTableForm, since they belong to what that pair encloses; the back link is built with
		// this page's URL, a title message and the console's own parameters.
		console.startTableForm();
			console.display();
		//Build back link
		BackLink bl = new BackLink(_request)
						.addNewLink(Tools.getURL(ctx, subMenu),
									ctx.getMessage(ResourceList.GENERAL_INFO_USERS_FOR_ROLE).toString(),
									console.getBackLinkParameters());
		
		writeText(response, out, block90, block90Bytes);
		// The values go inside single-quoted value attributes, so escaping the apostrophe as &#39;
		// is what keeps them inside the quotes.
		out.print(escapeHtmlAttribute(String.valueOf(console.getOrganizationTreeId())));
		// Each block closes the previous single-quoted value attribute and opens the next, so each
		// block pairs with exactly one printed value.
		writeText(response, out, block91, block91Bytes);
		out.print(escapeHtmlAttribute(String.valueOf(console.getOrganizationId())));
		writeText(response, out, block92, block92Bytes);
		out.print(escapeHtmlAttribute(String.valueOf(console.getRoleId())));
		writeText(response, out, block93, block93Bytes);
		out.print(escapeHtmlAttribute(String.valueOf(console.getRoleName())));
		writeText(response, out, block94, block94Bytes);
		// The back link's form content is written into the console's form here and again into
		// view_user_form below.
		out.print(String.valueOf(bl.getIntoForm()));
		writeText(response, out, block95, block95Bytes);
		console.endTableForm();
		
		/* Additonnal form to view/modify an user table */
		/* --------------------------------------------------------------- */
		writeText(response, out, block96, block96Bytes);
		// view_user_form posts to the user-role map page and carries the organization tree id, the
		// organization id and the back link, but not the role fields.
		out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP)));
		writeText(response, out, block97, block97Bytes);
		out.print(escapeHtmlAttribute(String.valueOf(console.getOrganizationTreeId())));
		writeText(response, out, block98, block98Bytes);
		out.print(escapeHtmlAttribute(String.valueOf(console.getOrganizationId())));
		writeText(response, out, block99, block99Bytes);
		out.print(String.valueOf(bl.getIntoForm()));
		writeText(response, out, block100, block100Bytes);
		
		/* --------------------------------------------------------------- */
		ButtonList buttons = console.getButtons();
		// The look's scroller for this page is printed first, then the ButtonList itself as text.
		out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
		out.println(buttons);
		
		/* the console's JS is written after the forms and buttons that use it */
		writeText(response, out, block101, block101Bytes);
		out.print(String.valueOf(console.getJS()));
		writeText(response, out, block102, block102Bytes);
		
		// Written after the console's script, following the forms and buttons it belongs with.
		console.displayReloadForm();
		writeText(response, out, block103, block103Bytes);
		writeText(response, out, block104, block104Bytes);
		writeText(response, out, block105, block105Bytes);
		writeText(response, out, block106, block106Bytes);
		writeText(response, out, block107, block107Bytes);
	}
	
    // Closes the body timer only on the normal path; a Throwable in the body skips to the catch
    // and leaves this timer open.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
    // block108 opens a script that computes the client time since initialTime; the server time is
    // appended to the same sPerformance variable before block109 closes the script.
    writeText(response, out, block108, block108Bytes);
    // A timing or statistics failure is printed and swallowed so the footer is still written.
    try {
      timer.stop();
      // Printed inside the open script as a JavaScript statement, for example sPerformance +=
      // "[Server (ms): 42]";.
      out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, timer.getDiff());
    } catch (Throwable e) {
      e.printStackTrace();
    }
    // block109 closes the timing script before the bottom row and the closing body and html tags.
    writeText(response, out, block109, block109Bytes);
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
    writeText(response, out, block110, block110Bytes);
    writeText(response, out, block111, block111Bytes);
    writeText(response, out, block112, block112Bytes);
    writeText(response, out, block113, block113Bytes);
    writeText(response, out, block114, block114Bytes);
    writeText(response, out, block115, block115Bytes);
    writeText(response, out, block116, block116Bytes);
    writeText(response, out, block117, block117Bytes);
    writeText(response, out, block118, block118Bytes);
    writeText(response, out, block119, block119Bytes);
    writeText(response, out, block120, block120Bytes);
    writeText(response, out, block121, block121Bytes);
                         
  } catch (Throwable exc) {
	// By default the error output is a script that sends the whole frameset (top.document) to the
	// static error page; it is appended after whatever page output is already written.
	String errorMess = "<script language=\"JavaScript\">\n"
					 + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
					 + "</script>\n";
	  		 
	try {
		// AustinException failures are not logged here; any other Throwable is logged with its
		// stack trace.
		if (!(exc instanceof AustinException)) {
			Logger.getLogger("jsp.footer")
				  .error("Not an AustinException",
				   		 exc);
		}
		// Only when the configuration value exception_visible is "true" and the context is Austin
		// is the redirect replaced by the stack trace rendered through UtilBean.showError.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && 
			 ctx.isAustin()){
	   
			// The stack trace is printed into an in-memory buffer, starting at 1000 characters, so
			// it can be passed on as a string.
			CharArrayWriter wout = new CharArrayWriter(1000);
			PrintWriter writer = new PrintWriter(wout);
	   		exc.printStackTrace(writer);
	       	errorMess = UtilBean.showError(ctx, wout.toString());
	    	writer.close();
		}
	} catch (Throwable e) {
		// ignored, the redirect to the error page is still written
	} finally {
       // Runs in a finally so the error message, either the redirect or the rendered trace, is
       // printed even when the logging or configuration lookup fails.
       out.println(errorMess);
	}
	
  }  finally {
  	// Cleans up the database context before the page timer ends, then opens a transaction in which
  	// the performance log is dumped and committed.
  	try {
  		ctx.getDBContext().cleanUp();
  		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    	ctx.getDBContext().useTransaction();
    	ctx.getPerfLog().dump();
    	ctx.getDBContext().commit();
  	} catch (Throwable rollbackException) {
  		// Any failure in that sequence rolls the transaction back and is both printed and logged;
  		// the inner finally then cleans up the database context again.
  		ctx.getDBContext().rollback();
  		rollbackException.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback",
					 rollbackException);
  	} finally {
  		ctx.getDBContext().cleanUp();
  	}
    // Runs whether or not the commit succeeded, matching the registerJSP call at the start of the
    // inner try.
    FuzaoThread.unregisterThread();
    
  }

   		
	// A forward URL left on the GUI context during the page work takes priority over the output
	// already buffered.
	if(ctx != null
	&& ctx.getGUIContext() != null
	&& ctx.getGUIContext().isJSPForwardSet()) {
		StringBuffer params_string = new StringBuffer("");
		// Parameters are joined in HashMap iteration order, so their order in the URL is not
		// fixed; a map {a=1, b=2} can give "?a=1&b=2" or "?b=2&a=1".
		HashMap params_map=ctx.getGUIContext().getJSPForwardParams();
		if(params_map!=null && params_map.size()>0) {
			int count=0;
			for (Iterator i=params_map.entrySet().iterator(); i.hasNext(); ) {
				Map.Entry entry=(Map.Entry) i.next();
				String key=(String)entry.getKey();
				String param=(String)entry.getValue();
				// The first entry starts the query string with "?", every later one with "&"; an
				// empty or null map adds nothing.
				if(count==0) params_string.append("?").append(key).append("=").append(param).append("");
				else params_string.append("&").append(key).append("=").append(param).append("");
				count++;
        	}
        }
        // The query string is converted to UTF-8 bytes and those bytes read back as ISO8859-1
        // characters, so each non-ASCII character becomes several single-byte characters; "é"
        // becomes the two characters 0xC3 and 0xA9.
        String forward_url =new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
        						.append(new String(params_string.toString().getBytes("UTF-8"), "ISO8859-1"))
        						.toString();
		// Cleared before forwarding so the forward is not repeated on the next request of the
		// session.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Throws away the page's buffered output; this only works while no buffer flush has
		// committed the response.
		out.clear();
		pageContext.forward(forward_url);
		return;
	}
		
    // The remaining blocks are only newlines written after the closing html tag.
    writeText(response, out, block122, block122Bytes);
    writeText(response, out, block123, block123Bytes);
    writeText(response, out, block124, block124Bytes);

  } catch (Throwable t) {
    // Pops any body writers pushed during the page until the writer captured at the start is
    // current again, so the exception handler writes to the real response.
    while (out != null && out != _jspx_out) {
      out = pageContext.popBody();
    }
    ((PageContextImpl) pageContext).handlePageException(t);
  }
}
 /**
  * Each text block is paired with a byte array encoded once at class load; writeText chooses
  * between the two on every write.
  */
 private final static String block0 = "<!-- \n-- Example Company Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Company.\n--> \n\n";
/**
 * Initialized after encodedBytesOk because field initializers run in text order.
 */
private final static byte[] block0Bytes = getBytes(block0);

 private final static String block1 = "\n";
private final static byte[] block1Bytes = getBytes(block1);

 private final static String block2 = "\n";
private final static byte[] block2Bytes = getBytes(block2);

 private final static String block3 = "\n";
private final static byte[] block3Bytes = getBytes(block3);

 private final static String block4 = "\n";
private final static byte[] block4Bytes = getBytes(block4);

 private final static String block5 = "\n";
private final static byte[] block5Bytes = getBytes(block5);

 private final static String block6 = "\n";
private final static byte[] block6Bytes = getBytes(block6);

 private final static String block7 = "\n";
private final static byte[] block7Bytes = getBytes(block7);

 private final static String block8 = "\n";
private final static byte[] block8Bytes = getBytes(block8);

 private final static String block9 = "\n";
private final static byte[] block9Bytes = getBytes(block9);

 private final static String block10 = "\n";
private final static byte[] block10Bytes = getBytes(block10);

 private final static String block11 = "\n";
private final static byte[] block11Bytes = getBytes(block11);

 private final static String block12 = "\n";
private final static byte[] block12Bytes = getBytes(block12);

 private final static String block13 = "\n";
private final static byte[] block13Bytes = getBytes(block13);

 private final static String block14 = "\n";
private final static byte[] block14Bytes = getBytes(block14);

 private final static String block15 = "\n";
private final static byte[] block15Bytes = getBytes(block15);

 private final static String block16 = "\n\n";
private final static byte[] block16Bytes = getBytes(block16);

 private final static String block17 = "\n\n";
private final static byte[] block17Bytes = getBytes(block17);

 private final static String block18 = "\n\n";
private final static byte[] block18Bytes = getBytes(block18);

 private final static String block19 = "\n";
private final static byte[] block19Bytes = getBytes(block19);

 private final static String block20 = "\n";
private final static byte[] block20Bytes = getBytes(block20);

 private final static String block21 = "\n";
private final static byte[] block21Bytes = getBytes(block21);

 private final static String block22 = "\n";
private final static byte[] block22Bytes = getBytes(block22);

 private final static String block23 = "\n";
private final static byte[] block23Bytes = getBytes(block23);

 private final static String block24 = "\n";
private final static byte[] block24Bytes = getBytes(block24);

 private final static String block25 = "\n";
private final static byte[] block25Bytes = getBytes(block25);

 private final static String block26 = "\n";
private final static byte[] block26Bytes = getBytes(block26);

 private final static String block27 = "\n";
private final static byte[] block27Bytes = getBytes(block27);

 private final static String block28 = "\n\n";
private final static byte[] block28Bytes = getBytes(block28);

 private final static String block29 = "\n\n";
private final static byte[] block29Bytes = getBytes(block29);

 private final static String block30 = "\n";
private final static byte[] block30Bytes = getBytes(block30);

 private final static String block31 = "\n";
private final static byte[] block31Bytes = getBytes(block31);

 private final static String block32 = "\n";
private final static byte[] block32Bytes = getBytes(block32);

 private final static String block33 = "\n";
private final static byte[] block33Bytes = getBytes(block33);

 private final static String block34 = "\n\n";
private final static byte[] block34Bytes = getBytes(block34);

 private final static String block35 = "\n";
private final static byte[] block35Bytes = getBytes(block35);

 private final static String block36 = "\n";
private final static byte[] block36Bytes = getBytes(block36);

 private final static String block37 = "<!-- \n-- Example Company Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Company.\n--> \n";
private final static byte[] block37Bytes = getBytes(block37);

 private final static String block38 = "\n";
private final static byte[] block38Bytes = getBytes(block38);

 private final static String block39 = "\n";
private final static byte[] block39Bytes = getBytes(block39);

 private final static String block40 = "\n";
private final static byte[] block40Bytes = getBytes(block40);

 private final static String block41 = "\n";
private final static byte[] block41Bytes = getBytes(block41);

 private final static String block42 = "\n";
private final static byte[] block42Bytes = getBytes(block42);

 private final static String block43 = "\n";
private final static byte[] block43Bytes = getBytes(block43);

 private final static String block44 = "\n";
private final static byte[] block44Bytes = getBytes(block44);

 private final static String block45 = "\n";
private final static byte[] block45Bytes = getBytes(block45);

 private final static String block46 = "\n";
private final static byte[] block46Bytes = getBytes(block46);

 private final static String block47 = "\n";
private final static byte[] block47Bytes = getBytes(block47);

 private final static String block48 = "\n";
private final static byte[] block48Bytes = getBytes(block48);

 private final static String block49 = "\n";
private final static byte[] block49Bytes = getBytes(block49);

 private final static String block50 = "\n";
private final static byte[] block50Bytes = getBytes(block50);

 private final static String block51 = "\n";
private final static byte[] block51Bytes = getBytes(block51);

 private final static String block52 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
private final static byte[] block52Bytes = getBytes(block52);

 private final static String block53 = "\n";
private final static byte[] block53Bytes = getBytes(block53);

 private final static String block54 = "\n";
private final static byte[] block54Bytes = getBytes(block54);

 /**
  * Opens the popup script; it ends in the middle of a td tag so popupFontStyle can be inserted,
  * and block56 continues with the style attribute and the rest of the function.
  */
 private final static String block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[] block55Bytes = getBytes(block55);

 /**
  * The first popup is shown at zero size and hidden only to read its scrollWidth, and the second
  * show uses that width together with the mouse offsets of the event.
  */
 private final static String block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private final static byte[] block56Bytes = getBytes(block56);

 private final static String block57 = "\n\n<html ";
private final static byte[] block57Bytes = getBytes(block57);

 /**
  * Written only for bidirectional locales, between the open html tag and its closing bracket.
  */
 private final static String block58 = " dir=\"RTL\" ";
private final static byte[] block58Bytes = getBytes(block58);

 private final static String block59 = ">\n<head>\n<title>";
private final static byte[] block59Bytes = getBytes(block59);

 private final static String block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[] block60Bytes = getBytes(block60);

 private final static String block61 = "\">\n\n";
private final static byte[] block61Bytes = getBytes(block61);

 private final static String block62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[] block62Bytes = getBytes(block62);

 private final static String block63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private final static byte[] block63Bytes = getBytes(block63);

 private final static String block64 = "\n\n";
private final static byte[] block64Bytes = getBytes(block64);

 private final static String block65 = "\n\n";
private final static byte[] block65Bytes = getBytes(block65);

 private final static String block66 = "\n\n";
private final static byte[] block66Bytes = getBytes(block66);

 /**
  * The timeout script is split around the millisecond threshold and the message, which the page
  * prints between the blocks; it compares the time since the last post with the threshold.
  */
 private final static String block67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[] block67Bytes = getBytes(block67);

 private final static String block68 = ")\n        {\n            if (window.confirm(\"";
private final static byte[] block68Bytes = getBytes(block68);

 /**
  * After the user confirms, the reset form is submitted and the check is scheduled again after one
  * full threshold.
  */
 private final static String block69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[] block69Bytes = getBytes(block69);

 private final static String block70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[] block70Bytes = getBytes(block70);

 /**
  * When the threshold is not reached, the check is rescheduled for the remaining time; with a
  * threshold of 1500000 ms and 600000 ms elapsed, it runs again after 900000 ms.
  */
 private final static String block71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[] block71Bytes = getBytes(block71);

 private final static String block72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[] block72Bytes = getBytes(block72);

 private final static String block73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[] block73Bytes = getBytes(block73);

 private final static String block74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[] block74Bytes = getBytes(block74);

 /**
  * Browsers with IE4 set get a hidden iframe and a reset form targeting it; the others use the
  * popup window path written by block71 to block74.
  */
 private final static String block75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[] block75Bytes = getBytes(block75);

 private final static String block76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[] block76Bytes = getBytes(block76);

 private final static String block77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[] block77Bytes = getBytes(block77);

 private final static String block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[] block78Bytes = getBytes(block78);

 /**
  * Declares the bookmark variables with empty defaults, which block80 to block83 fill only when
  * the page has its add flag.
  */
 private final static String block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[] block79Bytes = getBytes(block79);

 private final static String block80 = "\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[] block80Bytes = getBytes(block80);

 /**
  * The script looks three frames deep (top, content, left) and calls addLink only when each frame
  * and the LastVisitedModule instance exist, so the page also works outside that frameset.
  */
 private final static String block81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[] block81Bytes = getBytes(block81);

 private final static String block82 = "', '";
private final static byte[] block82Bytes = getBytes(block82);

 private final static String block83 = "');\n           }\n        }\n    }\n";
private final static byte[] block83Bytes = getBytes(block83);

 /**
  * Writes into the parent window's path_of_active_page element only when a parent and that element
  * exist.
  */
 private final static String block84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[] block84Bytes = getBytes(block84);

 private final static String block85 = "\";\n    }\n}\n\n</script>\n\n";
private final static byte[] block85Bytes = getBytes(block85);

 private final static String block86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[] block86Bytes = getBytes(block86);

 private final static String block87 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[] block87Bytes = getBytes(block87);

 private final static String block88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[] block88Bytes = getBytes(block88);

 private final static String block89 = "\n\n\n";
private final static byte[] block89Bytes = getBytes(block89);

 /**
  * The hidden fields doit, userIDField and userNameField start empty, and the values printed
  * between this block and block94 fill the single-quoted value attributes.
  */
 private final static String block90 = "\n\n\n<input type=hidden name=doit value=''>\n<input type=hidden name=userIDField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=organization_tree_id value='";
private final static byte[] block90Bytes = getBytes(block90);

 private final static String block91 = "'>\n<input type=hidden name=organization_id value='";
private final static byte[] block91Bytes = getBytes(block91);

 private final static String block92 = "'>\n<input type=hidden name=role_id value='";
private final static byte[] block92Bytes = getBytes(block92);

 private final static String block93 = "'>\n<input type=hidden name=role_name value='";
private final static byte[] block93Bytes = getBytes(block93);

 private final static String block94 = "'>\n";
private final static byte[] block94Bytes = getBytes(block94);

 private final static String block95 = "\n\n";
private final static byte[] block95Bytes = getBytes(block95);

 /**
  * Opens view_user_form, whose action URL is printed next and whose closing tag comes in block100.
  */
 private final static String block96 = "\n\n<!-- Additonnal form to view/modify and add user -->\n<form method=\"post\" name=view_user_form action=\"";
private final static byte[] block96Bytes = getBytes(block96);

 private final static String block97 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=userIDField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=organization_tree_id value='";
private final static byte[] block97Bytes = getBytes(block97);

 private final static String block98 = "'>\n<input type=hidden name=organization_id value='";
private final static byte[] block98Bytes = getBytes(block98);

 private final static String block99 = "'>\n";
private final static byte[] block99Bytes = getBytes(block99);

 private final static String block100 = "\n</form>\n\n\n";
private final static byte[] block100Bytes = getBytes(block100);

 private final static String block101 = "\n\n";
private final static byte[] block101Bytes = getBytes(block101);

 private final static String block102 = "\n\n";
private final static byte[] block102Bytes = getBytes(block102);

 private final static String block103 = "\n\n\n";
private final static byte[] block103Bytes = getBytes(block103);

 private final static String block104 = "\n";
private final static byte[] block104Bytes = getBytes(block104);

 private final static String block105 = "\n";
private final static byte[] block105Bytes = getBytes(block105);

 private final static String block106 = "\n";
private final static byte[] block106Bytes = getBytes(block106);

 private final static String block107 = "\n\n\n<!-- start footer -->\n\n";
private final static byte[] block107Bytes = getBytes(block107);

 /**
  * Computes the client-side time only when initialTime was set by the script in the header blocks.
  */
 private final static String block108 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[] block108Bytes = getBytes(block108);

 private final static String block109 = "\n// alert(sPerformance);\n</script>\n\n";
private final static byte[] block109Bytes = getBytes(block109);

 /**
  * Closes the body and html; later blocks add only whitespace.
  */
 private final static String block110 = "       \n\n</body>\n</html>\n";
private final static byte[] block110Bytes = getBytes(block110);

 private final static String block111 = "\n";
private final static byte[] block111Bytes = getBytes(block111);

 private final static String block112 = "\n";
private final static byte[] block112Bytes = getBytes(block112);

 private final static String block113 = "\n";
private final static byte[] block113Bytes = getBytes(block113);

 private final static String block114 = "\n";
private final static byte[] block114Bytes = getBytes(block114);

 private final static String block115 = "\n";
private final static byte[] block115Bytes = getBytes(block115);

 private final static String block116 = "\n";
private final static byte[] block116Bytes = getBytes(block116);

 private final static String block117 = "\n";
private final static byte[] block117Bytes = getBytes(block117);

 private final static String block118 = "\n";
private final static byte[] block118Bytes = getBytes(block118);

 private final static String block119 = "\n";
private final static byte[] block119Bytes = getBytes(block119);

 private final static String block120 = "\n\n";
private final static byte[] block120Bytes = getBytes(block120);

 private final static String block121 = "\n";
private final static byte[] block121Bytes = getBytes(block121);

 private final static String block122 = "\n";
private final static byte[] block122Bytes = getBytes(block122);

 private final static String block123 = "\n";
private final static byte[] block123Bytes = getBytes(block123);

 private final static String block124 = "\n";
private final static byte[] block124Bytes = getBytes(block124);

}
