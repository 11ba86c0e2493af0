/*
 * Serves the entry processor runs page: a search form that filters runs by status, type, date
 * range and, for users allowed to see company jobs, by creating user, followed by a table of the
 * matching rows from tctg_epr_entry_processor_run. _jspService writes fixed HTML and script blocks
 * in page order, interleaved with values from the session's AustinContext. The steps run in this
 * order: login and privilege checks, user activity logging, the header with the session timeout
 * script and breadcrumb links, the body with the form and results, then the footer. Each fixed
 * text is a blockN string whose ISO8859_1 bytes are computed once at class load, and writeText
 * picks either the bytes or the string for each response. Once the login check passes, a failure
 * in the body is replaced by a redirect script or a stack trace. A finally step then closes the DB
 * context, commits or rolls back, and unregisters the thread before any pending forward is
 * followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.EntryProcessorStatusEnum;
import com.ibm.ccd.common.enum_.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ctrls.SecurityCtrls;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.AbstractEntryProcessor;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * This class displays Entry Processor Runs. 
 *  
 */
public final class __item_processor_runs extends JspBase implements StaleIndicator {
  /**
   * Fixed page object id. Every per-page lookup on the context below is keyed by it: page URL,
   * title, privilege id, menu, activity log record and perf log labels.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS;


  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/item_processor_runs.jsp#7 $";
  static final String cvsTagName = "$Name$";

  /**
   * _ALL is the value that is posted and compared to mean "no filter" on a search field. _xALL
   * holds the localized label shown for that option. It is reassigned from the context on each
   * request, before the drop-down arrays that use it are built.
   */
  static String _ALL = "ALL";
  String _xALL = null;

  /**
   * Writes one static block either as its precomputed bytes through the ByteWriter or as text
   * through print. The byte path is taken only when every block encoded at class load and the
   * response still uses one of the single-byte encodings that hasEncodingChanged accepts.
   * Otherwise the string is printed and the writer does the encoding. The cast assumes out is a
   * ByteWriter whenever the byte path is chosen.
   */
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] textbytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter)out).write(textbytes, text); 
    } else {
      // Print path: the writer encodes the text with the response's own charset, so output stays
      // correct after the charset is changed by setContentType.
      out.print(text); 
    }
  }
  
  /**
   * Reports whether the response encoding differs from the one the block bytes were built with.
   * Only the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged. Any other name,
   * including a null encoding, returns true and sends writeText to the print path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || 
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    } else if ("ISO8859_1".equals(encoding)) {
        return false;
    }
    
    return true;
  }
  
  /**
   * Charset that toBytes uses for every block. The byte path in writeText gives correct output
   * only while the response encoding is one of the names hasEncodingChanged accepts.
   */
  private static final String originalEncoding = "ISO8859_1";
  /**
   * Cleared by toBytes when the charset is unsupported, which turns the byte path off for every
   * block. It is declared above the block fields so that its initializer runs first during class
   * initialization. If it were declared after them, its initializer would set it back to true
   * after a failure.
   */
  private static boolean encodedBytesOk = true;
  
  /**
   * Encodes a block once, while the class loads. On UnsupportedEncodingException it returns null
   * and clears encodedBytesOk, so writeText takes the print path and never writes the null array.
   */
  private static byte[] toBytes(String str) {
    try {
      return str.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException u) {
      encodedBytesOk = false;
      return null;
    }
  }

  // escapes a value for use inside a single-quoted HTML attribute
  private static String escapeAttr(String value) {
    // Ampersands are replaced first so the entities added by the later replacements are not
    // escaped again: "a'b" becomes "a&#39;b", not "a&amp;#39;b". Double quotes are left alone, so
    // the result belongs only inside single-quoted attributes.
    return value.replaceAll("&", "&amp;").replaceAll("'", "&#39;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
  }
  
  /**
   * Tells the container whether this page should be treated as stale. It returns true as soon as
   * the page source or any of its five included files reports stale, checking them in a fixed
   * order, and false when none does.
   */
  public boolean _isStale() {
    boolean _isOldPage = false;
    // The servlet context is cast to StaleChecker, so this method needs a container whose servlet
    // context implements that interface.
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    Object compilationResource = null;
    long compilationLastChecked = 0;
    if(sci.isResourceStale("/ccd_content/item_processor_runs.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return true; 
    }
    if(sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return true; 
    }
    if(sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return true; 
    }
    if(sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return true; 
    }
    if(sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return true; 
    }
    if(sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return true; 
    }
    return _isOldPage;
  }
  
   /**
    * Static form of _isStale for callers that hold a StaleChecker but no page instance. It checks
    * the same six resources with the same arguments, so the two lists have to be kept equal.
    */
   public static boolean _staticIsStale(StaleChecker sci){ 
    boolean _isOldPage = false;
    Object compilationResource = null;
    long compilationLastChecked = 0;
    if(sci.isResourceStale("/ccd_content/item_processor_runs.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return  true; 
    }
    if(sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return  true; 
    }
    if(sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return  true; 
    }
    if(sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return  true; 
    }
    if(sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return  true; 
    }
    if(sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    {
      return  true; 
    }
    return _isOldPage;
  }
  
  /**
   * Serves one request through three layers. The body's own catch replaces the output after a
   * failure. A finally closes the DB context, perf log and thread registration. An outer catch
   * hands anything still thrown to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 

  {
    // Page context with a session, an 8192-char buffer and autoflush on. Each out.clear call
    // before a forward depends on this buffer not having been flushed yet, because clearing a
    // JspWriter whose buffer was flushed throws IOException.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192,true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this writer before it
    // reports the error.
    JspWriter _originalOut = out;
    // getSession(true) creates a session when none exists, so session is never null in the code
    // below.
    HttpSession session = request.getSession(true); 

    try
    {
      // Blocks 0 to 26 are fixed text, mostly line breaks, written before any page logic runs.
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

      // The no-cache headers are set after some text was written. This works only because that
      // text is still in the buffer and the response has not yet been committed.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");

      writeText(response, out, block27, block27Bytes);
      writeText(response, out, block28, block28Bytes);

      // The same Const.CHARSET_VALUE is printed into the meta tag in the head later, so the header
      // and the meta tag name the same charset.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

      writeText(response, out, block29, block29Bytes);
      
      // Each session keeps one AustinContext under the attribute "ctx". The first read has no
      // lock, so the common path does not lock. The second check inside synchronized(session)
      // stops two concurrent first requests from each creating and storing a context, where the
      // later setAttribute would replace a context the other request is already using.
      AustinContext austinContext = (AustinContext)session.getAttribute("ctx");
      if (austinContext == null) {
          synchronized(session) {
          austinContext = (AustinContext)session.getAttribute("ctx");
          if (austinContext == null) {
              austinContext = new AustinContext();
              session.setAttribute("ctx", austinContext);
          }
          }
      }
      
      writeText(response, out, block30, block30Bytes);
      
      // The request is wrapped in FuzaoRequest before any parameter is read, so every later
      // getParameter call goes through the wrapper.
      request = new FuzaoRequest(request);
      // StringUtils.checkString turns a missing trigo_login into null. When the parameter is
      // present, the context initializes itself from this request before the validity check below.
      String trigo_login = StringUtils.checkString(request.getParameter("trigo_login"), null);
      if (null != trigo_login) {
        austinContext.initializeContextFromRequest(request);
      }
    
      // A context whose security context is not valid sends the user to the login page and ends
      // the request.
      boolean invalid = !austinContext.getSecurityContext().isValid();
        if (invalid) { // they are not signed in yet
          String jspForwardTarget = null;
          // remember the requested page when it came from the secure invoker or a direct login
          if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
             // Builds "uri?query" so the login step can come back to this page, e.g. /x.jsp with
             // the query a=1 gives "/x.jsp?a=1". In every other case the forward URL is set to
             // null, which clears any earlier target.
             jspForwardTarget = new StringBuffer().append(request.getRequestURI()).append("?").append(request.getQueryString()).toString();
          }
    
          austinContext.getGUIContext().setJSPForwardURL(jspForwardTarget);                  
          writeText(response, out, block31, block31Bytes);
          
          // Discards everything buffered so far so that the login page's output is not mixed with
          // this page's text. The return comes before the try whose finally cleans up the DB
          // context and unregisters the thread, so that cleanup is not reached on this path.
          out.clear();
          pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
          return;
        }
        
        try { 
          // Registers this page's URL for the current thread. FuzaoThread.unregisterThread in the
          // finally below balances this call on every path after this line, including failures.
          FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
    
          // Resets the perf log and opens the "Page::" section. The finally closes it after the
          // Header and Body sections, just before the log is dumped.
          austinContext.getPerfLog().reset();
          austinContext.getPerfLog().begin("Page::"+austinContext.getPageURL(subMenu));
        
         // authError is 1 when the page is not one of the exempt pages and the user lacks the
         // "<pageId>__view" privilege. Because && stops at the first false, hasAccess is called
         // only after the first two exemptions have passed.
         int authError = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
             && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
             && !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))
             && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
             && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
             && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
             && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)) ? 1:0;
          
          // austinOnlyError is 1 for pages flagged Austin-only when the current context is not
          // Austin.
          int austinOnlyError = (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin()) ? 1:0;      
           
           if (authError != 0 || austinOnlyError != 0) { // is an error here for this user 
             // not a help page
             if (austinContext.getPageId(subMenu).indexOf("HELP_") != 0) {
               // Marking the context invalid does not stop the page here. It makes the body print
               // a no-privilege warning in place of the search form and results.
               austinContext.setValid(false); 
             }
          }      
          
          austinContext.getGUIContext().setCurrentSubMenu(subMenu);
        
          // Read once here and reused later as the company for activity log records of Austin
          // users.
          int companyId = austinContext.getCompanyId();
      
      writeText(response, out, block33, block33Bytes);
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

// When GB18030_enabled is "on", fontStyle holds a fixed font-family style. It is printed between
// block54 and block55 into the cell tag that the popup script builds, and stays empty otherwise.
String fontStyle="";
if(Configuration.getValue("GB18030_enabled","off").equals("on")){
	fontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";
}	
      
      writeText(response, out, block54, block54Bytes);
      out.print(String.valueOf(fontStyle));
      writeText(response, out, block55, block55Bytes);
    
       // timeDiff is filled and printed into sPerformance in the footer. columnHeaders and
       // rowValues are reused by both tables below.
       long timeDiff = 0;
       AustinTimer tt = new AustinTimer();
          String[] columnHeaders = null;
        String[] rowValues = null;

          // A locale parameter is split on "_" into language, country and variant, each defaulting
          // to empty. "fr_CA" gives Locale("fr", "CA", ""), a bare "de" gives Locale("de", "",
          // ""), and any tokens after the third are ignored.
          if(null != request.getParameter("locale")) {
              String lang = "", cntry = "", vrnt = "";
          
              String localeStr = request.getParameter("locale");
              StringTokenizer st = new StringTokenizer(localeStr, "_");
              if(st.hasMoreTokens()) {
                  lang = st.nextToken();
                  if(st.hasMoreTokens()) {
                      cntry = st.nextToken();
                      if(st.hasMoreTokens()) {
                          vrnt = st.nextToken();
                      }
                  }
              }
          
              austinContext.getLocaleContext().setLocale(new Locale(lang, cntry, vrnt));
          }
          //---------------------------------------------------------------//
          //                 USER ACTIVITY LOGGING                         //
          //---------------------------------------------------------------//
          if((austinContext.getSecurityContext().getLogFlag() & 0x01) == 1) {
            int log_user = austinContext.getSecurityContext().getUserId();
            int log_company = 0;
            // Austin users are logged under the company the context currently works in. All other
            // users are logged under their own security context's company.
            if (austinContext.isAustin()) 
               log_company = companyId;
            else 
             log_company = austinContext.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(austinContext, new GenSecLogUseractivity(log_user, log_company, subMenu, new Date()));
          }
          // Records this page on the local context before the header section of the perf log
          // opens.
          austinContext.getLocalContext().setPage(subMenu);
          austinContext.getPerfLog().begin("Page::Header::"+austinContext.getPageURL(subMenu));
          
          // A display_look parameter rebuilds the look before the header is written, so the style
          // sheet printed in the head comes from the new look.
          if(null != request.getParameter("display_look")) {
            austinContext.getGUIContext().buildLook(request.getParameter("display_look"));
          }
      
      writeText(response, out, block56, block56Bytes);
      
      // Right-to-left locales get dir="RTL" inside the html tag, which block56 opens and block58
      // closes.
      if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) {
      writeText(response, out, block57, block57Bytes);
      }
      
      writeText(response, out, block58, block58Bytes);
      // The page title, the charset and the head font are placed into the head between blocks 58
      // and 61.
      out.print(String.valueOf(Tools.displayTitle(austinContext, subMenu)));
      writeText(response, out, block59, block59Bytes);
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response, out, block60, block60Bytes);
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response, out, block61, block61Bytes);
      writeText(response, out, block62, block62Bytes);
      writeText(response, out, block63, block63Bytes);
      
        //get the style sheet from the look objects  
      out.print(String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()));
      
      writeText(response, out, block64, block64Bytes);
      out.print(String.valueOf(UtilBean.getAppFont(austinContext)));
      writeText(response, out, block65, block65Bytes);
      
      //totalTimeout is the total timeout for the session
      //warningTimeout is how many seconds BEFORE totalTimeout do you want to post the warning
      int totalTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60); // _seconds_
      int warningTimeout = totalTimeout / 6; // seconds
      
      // The same millisecond value is inserted eight times into the timeout script in blocks 66 to
      // 76, and the localized message twice, once for each session-reset path the script offers.
      writeText(response, out, block66, block66Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block67, block67Bytes);
        out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((warningTimeout/60) + "") })));
        writeText(response, out, block68, block68Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block69, block69Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block70, block70Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block71, block71Bytes);
        out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((warningTimeout/60) + "") })));
        writeText(response, out, block72, block72Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block73, block73Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block74, block74Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block75, block75Bytes);
        out.print(String.valueOf((totalTimeout - warningTimeout) * 1000));
        writeText(response, out, block76, block76Bytes);
      
      // The toolbar position is printed just before block77 closes the head and opens the body.
      out.print(String.valueOf(UtilBean.getToolbarPos(austinContext)));
      writeText(response, out, block77, block77Bytes);
      
      // Builds the breadcrumb. addnavLinks starts with the current page's name, without a link.
      // Walking up to the root, each parent menu is put in front of what was built so far, with
      // its link and a separator image. With a root R, a parent P and this page C, the result is R
      // link, separator, P link, separator, C.
      StringBuffer navLinks = new StringBuffer();
      StringBuffer addnavLinks = new StringBuffer();

	  // The color scheme named by this page's menu supplies the separator image that goes between
	  // crumbs.
	  TopMenu2 menu = austinContext.getMenu(subMenu);
      IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(menu.getColorSchemeName());

      navLinks.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      addnavLinks.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
      addnavLinks.append("<b><font color='#111111'>");
      addnavLinks.append(menu.getMainPageName(austinContext));
      addnavLinks.append("</font></b></td>");
      while (menu.getParentMenu() != null) {
          menu = menu.getParentMenu();
          // The topmost menu shows its plain name. Menus in between show their main page name.
          String name = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(austinContext);
          // tmp keeps the cells built so far, so the new parent cell ends up in front of them
          // rather than behind.
          StringBuffer tmp = addnavLinks;
          addnavLinks = new StringBuffer();
          addnavLinks.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
          addnavLinks.append(austinContext.getPageURL(menu.getMainPageId()));
          addnavLinks.append("'><b><font color='#111111'>");
          addnavLinks.append(name);
          addnavLinks.append("</font></b></a></td>");
          addnavLinks.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
          addnavLinks.append(tmp);
      }
      navLinks.append(addnavLinks);
      navLinks.append("</tr></table>"); 
      
      writeText(response, out, block78, block78Bytes);
      //Checking for MyLinks page object before Adding/Removing
      if(austinContext.getPageAddFlag(subMenu)) {
      String linktext = 
		      "<a class=popupMenu target=rightframe href=\"" 
			  + austinContext.getPageURL(subMenu) 
			  + "\">" 
			  + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
			  + (austinContext.getPageTitle(subMenu))			  
			  + "</td></a>"; 
      
      // addLink receives the page's string id, its numeric id and the escaped link HTML, in that
      // order.
      writeText(response, out, block79, block79Bytes);
      out.print(String.valueOf( austinContext.getPageId(subMenu) ));
      writeText(response, out, block80, block80Bytes);
      out.print(String.valueOf( subMenu ));
      writeText(response, out, block81, block81Bytes);
      out.print(String.valueOf( StringUtils.escapeForJS(linktext) ));
      writeText(response, out, block82, block82Bytes);
      }
      
      writeText(response, out, block83, block83Bytes);
      // navLinks goes into a double-quoted JS string that is assigned to the innerHTML of
      // path_of_active_page in the parent document.
      out.print(String.valueOf(navLinks.toString()));
      writeText(response, out, block84, block84Bytes);
      // Hidden inputs that carry the numeric page id and its string id.
      out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
      out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
    
      austinContext.getPerfLog().end("Page::Header::"+austinContext.getPageURL(subMenu));  
  
      // The Body section is opened before the privilege branch, so it is closed after either
      // branch.
      austinContext.getPerfLog().begin("Page::Body::"+austinContext.getPageURL(subMenu));
      
      // A privilege error found earlier replaces the whole body with a warning, and no search form
      // or results are produced. setValid(true) then restores the flag so that the next request
      // starts valid again.
      if (!austinContext.isValid()) {
        out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(austinContext.getGUIContext().getLook().endParagraph());
        austinContext.setValid(true);
      } else {
      
      writeText(response, out, block85, block85Bytes);
      // These messages sit inside double-quoted JS strings in the smartrenderer script (blocks 85
      // to 87), so they pass through escapeForJS.
      out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, out, block86, block86Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, out, block87, block87Bytes);
      writeText(response, out, block88, block88Bytes);
      writeText(response, out, block89, block89Bytes);
      writeText(response, out, block90, block90Bytes);
      writeText(response, out, block91, block91Bytes);
      writeText(response, out, block92, block92Bytes);
      writeText(response, out, block93, block93Bytes);
      
      // Initialize our localized '_ALL' string
      _xALL = austinContext.getMessage(ResourceList.ITEM_INFO_ALL).toString();
      
      // Retrieve user inputs from the page
      String srch_by_status = StringUtils.checkString(request.getParameter("srch_by_status"), _ALL);
      // Missing filter parameters fall back to _ALL, and missing dates fall back to empty text.
      String srch_by_type = StringUtils.checkString(request.getParameter("srch_by_type"), _ALL);
      String srch_from = StringUtils.checkString(request.getParameter("srch_from_date"), "");
      String srch_to = StringUtils.checkString(request.getParameter("srch_to_date"), "");
      String srch_by_userid = StringUtils.checkString(request.getParameter("srch_by_userid"), _ALL);
      
      Date searchFromDate = null;
      Date searchToDate = null;
      
      // An empty date field leaves the date null. Text that DateInputCtrl.parseDate rejects with
      // AustinException becomes the current date instead of failing the page.
      try {
        searchFromDate = srch_from.length() == 0 ? null : DateInputCtrl.parseDate(austinContext, 2, srch_from);
      } catch (AustinException ae) {
        searchFromDate = new Date();
      }
      
      try {
        searchToDate = srch_to.length() == 0 ? null : DateInputCtrl.parseDate(austinContext, 2, srch_to);
      } catch (AustinException ae) {
        searchToDate = new Date();
      }
      
      // searchDatesEmpty is taken before the defaults below fill in the dates. When both fields
      // were empty, as on a first visit, the query and the results table are skipped and only the
      // search form shows, with the default range filled in.
      boolean searchDatesEmpty = searchFromDate == null && searchToDate == null;
      // Hidden fields keep the three filters for TableBean.displayForm, escaped for single-quoted
      // attributes. The dates are not carried here. The userid field holds the posted value, read
      // before it is replaced for users without company-wide access.
      String hiddenFields = "";
    hiddenFields += "<input type=hidden name=srch_by_status value='" + escapeAttr(srch_by_status) + "'>\n";
    hiddenFields += "<input type=hidden name=srch_by_type value='" + escapeAttr(srch_by_type) + "'>\n";
    hiddenFields += "<input type=hidden name=srch_by_userid value='" + escapeAttr(srch_by_userid) + "'>\n";
        
      // Default dates to last 7 days if none are set.
      Calendar calendar = Calendar.getInstance();
      // The default range is From seven days before now and To now. For example, a request on the
      // 20th with both fields empty shows the 13th to the 20th. Both defaults pass through
      // addDateForDisplay before use.
      if (searchFromDate == null) {
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -7);
        searchFromDate = austinContext.getDateContext().addDateForDisplay(calendar.getTime());
      }
      
      if (searchToDate == null) {
        calendar.setTime(new Date());
        searchToDate = austinContext.getDateContext().addDateForDisplay(calendar.getTime());
      }
      
      boolean showCreaterSelect = false;
      // Only users with Scheduler__view_company_jobs get the creator selector. For everyone else
      // the userid filter is forced to their own id, whatever was posted, so the query lists only
      // their own runs.
      if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Scheduler__view_company_jobs)) {
        showCreaterSelect = true;
      } else {
        // the others see only their own runs
        srch_by_userid = String.valueOf(austinContext.getSecurityContext().getUserId());
      }
      
      // The name srch_form matches the form tag written by block94 and the target given to the
      // search button.
      Form entryProcessorForm = new Form(austinContext, "srch_form");

      // construct status drop down control
      String[] statusSearchTitle = {
             EntryProcessorStatusEnum.COMPLETED_ENUM.toString(austinContext)
           , EntryProcessorStatusEnum.RUNNING_ENUM.toString(austinContext)
           , EntryProcessorStatusEnum.ERROR_ENUM.toString(austinContext)
           , _xALL};

        // Values line up with statusSearchTitle index for index: completed, running, error, then
        // _ALL paired with the localized _xALL label. The db value is what is posted and compared
        // in the query.
        String[] statusSearchValue = {
             EntryProcessorStatusEnum.COMPLETED_ENUM.db
           , EntryProcessorStatusEnum.RUNNING_ENUM.db
           , EntryProcessorStatusEnum.ERROR_ENUM.db
           , _ALL};

        SelectInputCtrl srch_by_status_ctrl
           = new SelectInputCtrl(austinContext, "srch_by_status", statusSearchTitle, statusSearchValue);
        
        // setValue("") runs before populateCtrls(request), which is called only once all the
        // controls are on the form.
        srch_by_status_ctrl.setValue("");
        entryProcessorForm.addCtrl(srch_by_status_ctrl);
                
        // construct type drop down control
        String[] typeSearchTitle = {
            EntryProcessorTypeEnum.ITEM_SAVE_ENUM.toString(austinContext)
          , EntryProcessorTypeEnum.ITEM_MACRO_ENUM.toString(austinContext)
          , _xALL};

        // Values line up with typeSearchTitle: item save, item macro, then _ALL.
        String[] typeSearchValue = {
            EntryProcessorTypeEnum.ITEM_SAVE_ENUM.db
          , EntryProcessorTypeEnum.ITEM_MACRO_ENUM.db
          , _ALL};

        SelectInputCtrl srch_by_type_ctrl
          = new SelectInputCtrl(austinContext, "srch_by_type", typeSearchTitle, typeSearchValue);
        
        srch_by_type_ctrl.setValue("");

        entryProcessorForm.addCtrl(srch_by_type_ctrl);
     
        // The From date accepts only past dates (DATES_PAST) and the To date any date (DATES_ALL).
        // Both start from the dates defaulted above.
        DateInputCtrl srch_from_ctrl = new DateInputCtrl(austinContext, "srch_from_date", searchFromDate, 
                                                         2, DateInputCtrl.DATES_PAST);

        entryProcessorForm.addCtrl(srch_from_ctrl);
      
        DateInputCtrl srch_to_ctrl = new DateInputCtrl(austinContext, "srch_to_date", searchToDate, 
                                                       2, DateInputCtrl.DATES_ALL);

        entryProcessorForm.addCtrl(srch_to_ctrl);

        // The user drop-down starts on the current user. Its "All" option uses the localized
        // ITEM_INFO_ALL label and the id -1, which the query treats the same as _ALL.
        SelectIdCtrl entryProcessorUserCtrl = SecurityCtrls.newDropDownUsers(austinContext, "srch_by_userid", austinContext.getSecurityContext().getUserId());
        entryProcessorUserCtrl.setSelectStr(austinContext.getMessage(ResourceList.ITEM_INFO_ALL).toString());
        entryProcessorUserCtrl.setIdDefaultValue(-1);
        entryProcessorForm.addCtrl(entryProcessorUserCtrl);

        // Called after every control has been added, so all five controls are on the form when it
        // runs with the request.
        entryProcessorForm.populateCtrls(request);
      
      writeText(response, out, block94, block94Bytes);
      // The search form posts back to this page's own URL.
      out.print(String.valueOf(Tools.getURL(austinContext, subMenu)));
      writeText(response, out, block95, block95Bytes);
                          
        columnHeaders = null;
        // The search table has two columns, a label and a control. rowValues is refilled before
        // each row is added.
        rowValues = new String[2];
        TableBean table = null;
      
        table = new TableBean(request, austinContext, subMenu
          , austinContext.getMessage(ResourceList.ITEM_INFO_ENTRY_PROCESSOR_STATUS_SEARCH).toString()
          , rowValues.length, columnHeaders, null, "");
                              
        rowValues[0] = austinContext.getMessage(ResourceList.ITEM_INFO_CURRENT_STATUS).toString();
        rowValues[1] = srch_by_status_ctrl.toString();
        table.addRow(rowValues);
      
        rowValues[0] = austinContext.getMessage(ResourceList.ITEM_INFO_PROCESSOR_TYPE).toString();
        rowValues[1] = srch_by_type_ctrl.toString();
        table.addRow(rowValues);
            
        rowValues[0] = austinContext.getMessage(ResourceList.ITEM_INFO_DATE_FROM).toString();
        rowValues[1] = srch_from_ctrl + "";
        table.addRow(rowValues);
            
        rowValues[0] = austinContext.getMessage(ResourceList.ITEM_INFO_DATE_TO).toString();
        rowValues[1] = srch_to_ctrl + "";
        table.addRow(rowValues);
      
        // The creator row appears only with the company-jobs privilege, matching the userid
        // override above.
        if (showCreaterSelect) {
          rowValues[0] = austinContext.getMessage(ResourceList.ITEM_INFO_CREATED_BY).toString();

          rowValues[1] = entryProcessorUserCtrl.toString();
          table.addRow(rowValues);
        }

        // The last row is a single cell spanning both columns, holding the centered search button
        // that submits srch_form.
        rowValues = new String[1];
        rowValues[0] = "<center>" 
         + UtilBean.getSubmitButton(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "srch_form", true, null)
         + "</center>";
        table.addRow(rowValues, new String[] {"colspan=2"});

        out.println(table.displayTable());
      
      // Closes the form opened by block94, so the search table sits inside it.
      out.println("</form>");

      // runs stays null only when the query is skipped, and the loop that reads it is inside that
      // same branch.
      GenCtgEprEntryProcessorRun[] runs = null;

      boolean endDateSpecified = false;

      if (!searchDatesEmpty) {
        // After the defaults, searchToDate is never null here, so endDateSpecified is always true
        // in this branch. calendar, reused from the defaulting step, is moved to the To date plus
        // one day for the end bound.
        if (searchToDate != null) {
          endDateSpecified = true;
          calendar.setTime(searchToDate);
          calendar.add(Calendar.DATE, 1);
        } // end if

        // Always limited to the current company and sorted newest first by start time. The
        // creator selector's "All" posts -1, which lists every user's runs as "ALL" does. A
        // non-numeric user id becomes -1, and single quotes in status and type are doubled. "From"
        // compares the date part of the start time with ">=". "To" compares the date part of the
        // completion time with "<" end plus one day, and also keeps runs with no completion time.
        // A "To" date of the 10th therefore keeps runs completed before the 11th.
        runs = GenCtgEprEntryProcessorRunTable.execDynQuery(austinContext,
                      SQLConstJSP.getSelectQuery(new String[] {"*"},
                                                 "tctg_epr_entry_processor_run", true, false, null,
                      new String [] {
            
              "epr_company_id = " + austinContext.getCompanyId()

            , (srch_by_userid.equals(_ALL) || srch_by_userid.equals("-1") ? "" : " AND epr_user_id = " + StringUtils.checkInt(srch_by_userid, -1))
            , (srch_by_status.equals(_ALL) ? "" : " AND epr_status = '" + srch_by_status.replaceAll("'", "''") + "'")
            , (srch_by_type.equals(_ALL)   ? "" : " AND epr_type = '" + srch_by_type.replaceAll("'", "''") + "'")
            , searchFromDate != null ? (" AND " + DBConst.getTimeStampDatePartStr("epr_start_time") +
                                        " >= " + DBConst.getDateFormatStr(SQLConstJava.getComparatorDateFormat(austinContext,
                                                                                                               DateInputCtrl.dateOnlyFormat.format(austinContext.getDateContext().addDateForJava(searchFromDate))
                                                                                                               ), "DD-MM-YYYY")): ""
            , endDateSpecified ? (" AND (" + DBConst.getTimeStampDatePartStr("epr_completion_time") +
                                  " < " + DBConst.getDateFormatStr(SQLConstJava.getComparatorDateFormat(austinContext,
                                                                                                        DateInputCtrl.dateOnlyFormat.format(austinContext.getDateContext().addDateForJava(calendar.getTime()))
                                                                                                        ), "DD-MM-YYYY")
                                  + " OR epr_completion_time IS NULL)"): ""

                                                 }, false
                                                 ,null,false,null,true,new String[]{" epr_start_time DESC "}));

        // Ten headers. Each row added below has ten cells in the same order, and the last cell,
        // under the error log header, is the snapshot view button.
        columnHeaders = new String[] {
            austinContext.getMessage(ResourceList.ITEM_INFO_ID).toString()
          , austinContext.getMessage(ResourceList.ITEM_INFO_TYPE).toString()
          , austinContext.getMessage(ResourceList.GENERAL_INFO_STATUS).toString()
          , austinContext.getMessage(ResourceList.WORKFLOW_INFO_CONTAINER).toString()
          , austinContext.getMessage(ResourceList.ITEM_INFO_ENTRY_SIZE).toString() 
          , austinContext.getMessage(ResourceList.ITEM_INFO_PROCESSOR_LOG).toString()
          , austinContext.getMessage(ResourceList.ITEM_INFO_START_TIME).toString()
          , austinContext.getMessage(ResourceList.ITEM_INFO_END_TIME).toString()
          , austinContext.getMessage(ResourceList.ITEM_INFO_EXECUTION_TIME).toString() 
          , austinContext.getMessage(ResourceList.ITEM_INFO_ERROR_LOG).toString()
        }; 

        rowValues = null;
        // The results table is configurable and shows the
        // ITEM_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND message when no row is added.
        table = new TableBean(request, austinContext, subMenu, austinContext.getMessage(ResourceList.ITEM_INFO_ENTRY_PROCESSOR_RUNS).toString(), columnHeaders.length, columnHeaders, null);
        table.setConfigurable(true);
        table.setMsgIfEmpty(austinContext.getMessage(ResourceList.ITEM_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND).toString());                          

        // A RUNNING run leaves the end time and execution time blank and replaces its digest with
        // live progress. Runs in any other status show the completion time and the duration.
        for (int i = 0; i < runs.length; i++) {
          Date completionTime = runs[i].getCompletionTime();
          String startTimeAsString = austinContext.getDateContext().formatDateAsUserSpecified(runs[i].getStartTime(),true);
          String endTimeAsString = "";

          // getStatus is turned into a string with String.valueOf before it is compared with the
          // enum's db value. The same comparison is repeated at each branch below.
          if (!EntryProcessorStatusEnum.RUNNING_ENUM.db.equals(String.valueOf(runs[i].getStatus()))) {
            endTimeAsString = austinContext.getDateContext().formatDateAsUserSpecified(completionTime,true);
          }

          // runId keys both the live progress lookups and the snapshot document path.
          int runId = runs[i].getRunId();
    
          String totalTimeAsString = "";
          
          if (!EntryProcessorStatusEnum.RUNNING_ENUM.db.equals(String.valueOf(runs[i].getStatus()))) {
            // Duration in seconds is (completion - start) in milliseconds divided by 1000.0, e.g.
            // 2500 ms gives "2.5" and 60000 ms gives "60.0". getTime is called on completionTime
            // for every run that is not running, so such runs need a completion time.
            totalTimeAsString = 
                new StringBuffer()
                  .append((new Double(new StringBuffer().append(completionTime.getTime() - runs[i].getStartTime().getTime()).append("").toString())).doubleValue()/1000.0)
                  .append("").toString();
          }

          String digest = runs[i].getDigest();

          // A running run shows the percentage from the entry processor status manager, followed
          // by "[current/total]". For example, 37 of 120 entries done gives "... [37/120]".
          if (EntryProcessorStatusEnum.RUNNING_ENUM.db.equals(String.valueOf(runs[i].getStatus()))) {
            digest = UtilBean.displayPercentComplete(austinContext.getEntryProcessorStatusMgr().getPercentage(runId)) + "&nbsp; [" +
              austinContext.getEntryProcessorStatusMgr().getCurrentEntry(runId) + "/" +
              austinContext.getEntryProcessorStatusMgr().getTotalEntries(runId) + "]";
          }

          // The container defaults to the not-applicable message. Catalogs and category trees show
          // their localized type label followed by the container's name in brackets.
          String containerDesc = austinContext.getMessage(ResourceList.APPROVALS_INFO_NA).toString();

          if (ContainerTypeEnum.CATALOG_ENUM.db.equals(runs[i].getContainerType())) {
            // catalog
            containerDesc = 
              new StringBuffer().append(ContainerTypeEnum.CATALOG_ENUM.toString(austinContext))
                .append(" [").append(austinContext.getCatalogMgr().getCatalogById(runs[i].getContainerId()).getName()).append("]").toString();
          } else if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(runs[i].getContainerType())) {
            // category tree
             containerDesc = 
              new StringBuffer().append(ContainerTypeEnum.CATEGORY_TREE_ENUM.toString(austinContext))
                .append(" [").append(austinContext.getCatalogMgr().getCategoryTreeById(runs[i].getContainerId()).getName()).append("]").toString();
          }
          
          // We construct a link which takes us directly to the snapshot document, kept under the
          // name of the user who started the run (none when that user was deleted since).
          GenSecScuUser runUser = GenSecScuUserTable.getById(austinContext, runs[i].getUserId());
          // buildDocPath receives the user name (empty when no user is found for the run), the run
          // type, the start time and the run id.
          ViewDocStoreDocWA view_snapshot_wa = new ViewDocStoreDocWA(austinContext, 
                AbstractEntryProcessor.buildDocPath(austinContext, runUser == null ? "" : runUser.getUsername(), 
                                                    runs[i].getType(), runs[i].getStartTime(), runId));

          // Runs whose type has no EntryProcessorTypeEnum are left out, so the table can show
          // fewer rows than the query returned.
          if (null != EntryProcessorTypeEnum.getEnumFromDbName(runs[i].getType())) {
              table.addRow(new String[] {
              runId + "",
              EntryProcessorTypeEnum.getEnumFromDbName(runs[i].getType()).toString(austinContext),
              EntryProcessorStatusEnum.getEnumFromDbName(String.valueOf(runs[i].getStatus())).toString(austinContext),
              containerDesc,   
              runs[i].getEntryCnt() + "",
              digest,
              startTimeAsString,
              endTimeAsString, 
              totalTimeAsString,
              view_snapshot_wa.getSubmit(true)
            });
          }
        }
        
        // The results table is printed only after every run has been processed.
        out.println(table.displayTable());
      }
      
      writeText(response, out, block96, block96Bytes);
      // TableBean.displayForm receives the hidden filter fields built earlier in this request.
      out.print(String.valueOf(TableBean.displayForm(austinContext, subMenu, hiddenFields)));
      writeText(response, out, block97, block97Bytes);
      // Form and script used by the snapshot view buttons in the results table.
      out.print(String.valueOf(ViewDocStoreDocWA.getFormAndJS(austinContext, null)));
      writeText(response, out, block98, block98Bytes);
      writeText(response, out, block99, block99Bytes);
      writeText(response, out, block100, block100Bytes);
      writeText(response, out, block101, block101Bytes);
      writeText(response, out, block102, block102Bytes);
      
      }
      // Closes Page::Body, which was opened before the privilege branch, so both branches end it
      // here.
      austinContext.getPerfLog().end("Page::Body::"+austinContext.getPageURL(subMenu));
      
      // block103 starts the footer script with the client time. The server time line is printed
      // between it and block104.
      writeText(response, out, block103, block103Bytes);
      
      try {
        tt.stop(); timeDiff = tt.getDiff(); 
        // The server time is appended to sPerformance and recorded for this page with
        // AustinPerformance.update. Any Throwable here is printed and the page goes on.
        out.println("sPerformance += \"[Server (ms): " + timeDiff + "]\";");
        AustinPerformance.update(subMenu, timeDiff);
      } catch (Throwable t) {
        t.printStackTrace();
      }
      
      writeText(response, out, block104, block104Bytes);
      
      // The look's bottom row for this page, written before block105 closes the body and html.
      out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));  
      
      writeText(response, out, block105, block105Bytes);
      writeText(response, out, block106, block106Bytes);
      writeText(response, out, block107, block107Bytes);
      writeText(response, out, block108, block108Bytes);
      writeText(response, out, block109, block109Bytes);
      writeText(response, out, block110, block110Bytes);
      writeText(response, out, block111, block111Bytes);
      writeText(response, out, block112, block112Bytes);
      writeText(response, out, block113, block113Bytes);
      writeText(response, out, block114, block114Bytes);
      writeText(response, out, block115, block115Bytes);
      writeText(response, out, block116, block116Bytes);

      } catch (Throwable th) {
        // Default error output: a script that sends the top window to the static error page.
        String str = 
            "<script language=\"JavaScript\">\n" +
            "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";
        try {
          // Only throwables that are not AustinException are logged to jsp.footer.
          if (!(th instanceof AustinException)) {
            Logger.getLogger("jsp.footer").error("Not an AustinException", th);
          }
      
          // When exception_visible is "true" and the context is Austin, the stack trace shown
          // through UtilBean.showError replaces the redirect script.
          boolean visible = "true".equals(Configuration.getValue("exception_visible", ""));
            
            if (visible && austinContext.isAustin()) {
                CharArrayWriter cw = new CharArrayWriter(1000);
                PrintWriter traceWriter = new PrintWriter(cw);
                
                th.printStackTrace(traceWriter);
                str = UtilBean.showError(austinContext, cw.toString());
                traceWriter.close();
            }
        } catch (Throwable th2) {
            // ignore
        } finally {
          // Whatever str holds is printed even if building the detailed message failed. Errors
          // raised by the error handling itself are dropped.
          out.println(str);
        }
      } finally {
        
          try {
        // Cleans up the DB context, closes the Page section, then writes the perf log in a
        // transaction and commits. Any failure rolls back and is logged, and cleanUp runs once
        // more in every case.
        austinContext.getDBContext().cleanUp();
        austinContext.getPerfLog().end("Page::"+austinContext.getPageURL(subMenu));
        austinContext.getDBContext().useTransaction();
        austinContext.getPerfLog().dump();
        austinContext.getDBContext().commit();
       } catch (Throwable th) {
           austinContext.getDBContext().rollback();
           th.printStackTrace();
           Logger.getLogger("jsp.footer").error("Performance: rollback", th);
       }finally {
    austinContext.getDBContext().cleanUp();
        }
     
        // Balances the registerJSP call made after the login check.
        FuzaoThread.unregisterThread();
      }
  
      // A forward requested through the GUI context during the page is followed here, after
      // cleanup. Its parameters become a query string with "?k=v" for the first pair and "&k=v"
      // for the rest, so {a=1, b=2} can give "?a=1&b=2" or "?b=2&a=1", depending on HashMap order.
      if ((null != austinContext) && (null != austinContext.getGUIContext())
      && (austinContext.getGUIContext().isJSPForwardSet())) {
	      StringBuffer sbParams = new StringBuffer("");
	      HashMap forwardParams = austinContext.getGUIContext().getJSPForwardParams();
	      if (null != forwardParams && forwardParams.size() > 0) {
	      java.util.Iterator iter = forwardParams.entrySet().iterator();
    	  int i=0;
	      while(iter.hasNext()) {
	      	Map.Entry entry = (Map.Entry)iter.next();
	      	String key = (String)entry.getKey();
	      	String val = (String)entry.getValue();
    	  	if (i==0) {
		      	sbParams.append("?" + key + "=" + val + "");
		      	i++;
	      	}
	      	else {
	      		sbParams.append("&" + key + "=" + val + "");
	      	}
	      }
	      }
          // The query string's UTF-8 bytes are read back as ISO8859-1, one char per byte, so "é"
          // becomes two chars. The forward URL is cleared before forwarding so the next request
          // does not forward again.
          String forwardURL = austinContext.getGUIContext().getJSPForwardURL() + (new String(sbParams.toString().getBytes("UTF-8"),"ISO8859-1"));
	      austinContext.getGUIContext().setJSPForwardURL(null);
	      // Discards the buffered page so that only the forward target's output is sent.
	      out.clear();  //clear the out stream
		  pageContext.forward(forwardURL);
		  return;
  	  }
      
      // The trailing blocks are written only when no forward happened.
      writeText(response, out, block117, block117Bytes);
      writeText(response, out, block118, block118Bytes);
      writeText(response, out, block119, block119Bytes);
      
    } catch( Throwable t ) {
        // Pops any nested body writers until out is the original writer again, then lets the page
        // context report the error.
        while( out != null && out != _originalOut )
            out = pageContext.popBody();
        ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

  /*
   * Definitions of Static Text Blocks
   */
  private static final String block0 = "<!--\n" +
    "-- Example Confidential\n" +
    "-- OCO Source Materials\n" +
    "-- 5724-I68.\n" +
    "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
    "-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
    "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
    "-->\n" +
    "\n";
  /**
   * Each static block is paired with its ISO8859_1 bytes, computed once when the class loads and
   * reused for every request.
   */
  private static final byte[] block0Bytes = toBytes(block0);
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = toBytes(block1);
  private static final String block2 = "\n";
  private static final byte[] block2Bytes = toBytes(block2);
  private static final String block3 = "\n";
  private static final byte[] block3Bytes = toBytes(block3);
  private static final String block4 = "\n";
  private static final byte[] block4Bytes = toBytes(block4);
  private static final String block5 = "\n";
  private static final byte[] block5Bytes = toBytes(block5);
  private static final String block6 = "\n";
  private static final byte[] block6Bytes = toBytes(block6);
  private static final String block7 = "\n";
  private static final byte[] block7Bytes = toBytes(block7);
  private static final String block8 = "\n";
  private static final byte[] block8Bytes = toBytes(block8);
  private static final String block9 = "\n";
  private static final byte[] block9Bytes = toBytes(block9);
  private static final String block10 = "\n";
  private static final byte[] block10Bytes = toBytes(block10);
  private static final String block11 = "\n";
  private static final byte[] block11Bytes = toBytes(block11);
  private static final String block12 = "\n";
  private static final byte[] block12Bytes = toBytes(block12);
  private static final String block13 = "\n";
  private static final byte[] block13Bytes = toBytes(block13);
  private static final String block14 = "\n";
  private static final byte[] block14Bytes = toBytes(block14);
  private static final String block15 = "\n\n";
  private static final byte[] block15Bytes = toBytes(block15);
  private static final String block16 = "\n\n";
  private static final byte[] block16Bytes = toBytes(block16);
  private static final String block17 = "\n\n";
  private static final byte[] block17Bytes = toBytes(block17);
  private static final String block18 = "\n";
  private static final byte[] block18Bytes = toBytes(block18);
  private static final String block19 = "\n";
  private static final byte[] block19Bytes = toBytes(block19);
  private static final String block20 = "\n";
  private static final byte[] block20Bytes = toBytes(block20);
  private static final String block21 = "\n";
  private static final byte[] block21Bytes = toBytes(block21);
  private static final String block22 = "\n";
  private static final byte[] block22Bytes = toBytes(block22);
  private static final String block23 = "\n";
  private static final byte[] block23Bytes = toBytes(block23);
  private static final String block24 = "\n";
  private static final byte[] block24Bytes = toBytes(block24);
  private static final String block25 = "\n";
  private static final byte[] block25Bytes = toBytes(block25);
  private static final String block26 = "\n";
  private static final byte[] block26Bytes = toBytes(block26);
  private static final String block27 = "\n\n";
  private static final byte[] block27Bytes = toBytes(block27);
  private static final String block28 = "\n\n";
  private static final byte[] block28Bytes = toBytes(block28);
  private static final String block29 = "\n";
  private static final byte[] block29Bytes = toBytes(block29);
  private static final String block30 = "\n";
  private static final byte[] block30Bytes = toBytes(block30);
  private static final String block31 = "\n";
  private static final byte[] block31Bytes = toBytes(block31);
  private static final String block32 = "\n";
  private static final byte[] block32Bytes = toBytes(block32);
  private static final String block33 = "\n\n";
  private static final byte[] block33Bytes = toBytes(block33);
  private static final String block34 = "\n";
  private static final byte[] block34Bytes = toBytes(block34);
  private static final String block35 = "\n";
  private static final byte[] block35Bytes = toBytes(block35);
  private static final String block36 = "<!-- \n" +
    "-- Example Confidential\n" +
    "-- OCO Source Materials\n" +
    "-- 5724-I68.\n" +
    "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
    "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
    "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
    "--> \n";
  private static final byte[] block36Bytes = toBytes(block36);
  private static final String block37 = "\n";
  private static final byte[] block37Bytes = toBytes(block37);
  private static final String block38 = "\n";
  private static final byte[] block38Bytes = toBytes(block38);
  private static final String block39 = "\n";
  private static final byte[] block39Bytes = toBytes(block39);
  private static final String block40 = "\n";
  private static final byte[] block40Bytes = toBytes(block40);
  private static final String block41 = "\n";
  private static final byte[] block41Bytes = toBytes(block41);
  private static final String block42 = "\n";
  private static final byte[] block42Bytes = toBytes(block42);
  private static final String block43 = "\n";
  private static final byte[] block43Bytes = toBytes(block43);
  private static final String block44 = "\n";
  private static final byte[] block44Bytes = toBytes(block44);
  private static final String block45 = "\n";
  private static final byte[] block45Bytes = toBytes(block45);
  private static final String block46 = "\n";
  private static final byte[] block46Bytes = toBytes(block46);
  private static final String block47 = "\n";
  private static final byte[] block47Bytes = toBytes(block47);
  private static final String block48 = "\n";
  private static final byte[] block48Bytes = toBytes(block48);
  private static final String block49 = "\n";
  private static final byte[] block49Bytes = toBytes(block49);
  private static final String block50 = "\n";
  private static final byte[] block50Bytes = toBytes(block50);
  /**
   * Loads the tools include script that the page's own scripts use.
   */
  private static final String block51 = "\n\n\n" +
    "<!-- i18n_begin by jdoe, 2004-07-19 -->\n" +
    "\n" +
    "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
    "<!-- i18n_end by jdoe, 2004-07-19 -->\n" +
    "\n";
  private static final byte[] block51Bytes = toBytes(block51);
  private static final String block52 = "\n";
  private static final byte[] block52Bytes = toBytes(block52);
  private static final String block53 = "\n";
  private static final byte[] block53Bytes = toBytes(block53);
  /**
   * Starts the popup script. The show function builds a one-cell table, and its td tag is left
   * open here so that fontStyle can be inserted before block55.
   */
  private static final String block54 = "\n\n" +
    "<script>var initialTime = (new Date()).valueOf();</script>\n" +
    "\n" +
    "\n" +
    "<script language=\"JavaScript\">\n" +
    "    var pagectx = new Object();\n" +
    "    // i18n_begin by asmith, 2004-07-12\n" +
    "    var oPopup = window.createPopup();\n" +
    "function show(obj)\n" +
    "{   \n" +
    "    \n" +
    "    var display='<table><tr><td nowrap ";
  private static final byte[] block54Bytes = toBytes(block54);
  /**
   * Finishes the cell's style and fills it with the selected option's text. A first hidden show
   * measures the needed width, then the popup opens at the event offset with that width.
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
    "\n" +
    "<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] block55Bytes = toBytes(block55);
  /**
   * The html tag is left open so that dir="RTL" can be added before block58 closes it.
   */
  private static final String block56 = "\n\n<html ";
  private static final byte[] block56Bytes = toBytes(block56);
  private static final String block57 = " dir=\"RTL\" ";
  private static final byte[] block57Bytes = toBytes(block57);
  private static final String block58 = ">\n" +
    "<head>\n" +
    "<title>";
  private static final byte[] block58Bytes = toBytes(block58);
  private static final String block59 = "</title>\n" +
    "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] block59Bytes = toBytes(block59);
  private static final String block60 = "\">\n" +
    "\n";
  private static final byte[] block60Bytes = toBytes(block60);
  private static final String block61 = "\n" +
    "<script src=\"/js/tools.js\"></script>\n" +
    "\n";
  private static final byte[] block61Bytes = toBytes(block61);
  /**
   * Menu scripts and skins, with the hover show and close timeouts set to 250 on the Menu
   * prototype.
   */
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
  private static final byte[] block62Bytes = toBytes(block62);
  private static final String block63 = "\n\n";
  private static final byte[] block63Bytes = toBytes(block63);
  private static final String block64 = "\n\n";
  private static final byte[] block64Bytes = toBytes(block64);
  private static final String block65 = "\n\n";
  private static final byte[] block65Bytes = toBytes(block65);
  /**
   * Session keep-alive script. The millisecond value from _jspService follows each
   * "timeSinceLastPost >=" and each setTimeout call. When that much time has passed since the last
   * post, the user is asked to reset the session; otherwise the check is scheduled again for the
   * time remaining.
   */
  private static final String block66 = "\n" +
    "<script language=\"JavaScript\">\n" +
    "\n" +
    "\n" +
    "    setLastPostTime();\n" +
    "    function resetTrigoSessionIE4()\n" +
    "    {\n" +
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
    "        if (timeSinceLastPost >= ";
  private static final byte[] block66Bytes = toBytes(block66);
  private static final String block67 = ")\n" +
    "        {\n" +
    "            if (window.confirm(\"";
  private static final byte[] block67Bytes = toBytes(block67);
  private static final String block68 = "\"))\n" +
    "            {\n" +
    "                var f = document.reset_session_form;\n" +
    "                f.submit();\n" +
    "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block68Bytes = toBytes(block68);
  private static final String block69 = ");\n" +
    "            }\n" +
    "        }\n" +
    "        else\n" +
    "        {\n" +
    "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block69Bytes = toBytes(block69);
  private static final String block70 = "-timeSinceLastPost);\n" +
    "        }\n" +
    "    }\n" +
    "\n" +
    "    function resetTrigoSessionPopup(a) {\n" +
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
    "        if (timeSinceLastPost >= ";
  private static final byte[] block70Bytes = toBytes(block70);
  /**
   * Non-IE4 path: opens a small centered popup whose own script asks for confirmation and then
   * submits reset_session_form to /blank.jsp.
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
  private static final byte[] block71Bytes = toBytes(block71);
  private static final String block72 = "\"))');\n" +
    "            reset_session_window.document.writeln('    {');\n" +
    "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
    "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block72Bytes = toBytes(block72);
  private static final String block73 = ");');\n" +
    "            reset_session_window.document.writeln('    }');\n" +
    "            reset_session_window.document.writeln('<\\/script>');\n" +
    "            reset_session_window.document.writeln('</body></html>');\n" +
    "            reset_session_window.close();\n" +
    "        }\n" +
    "        else\n" +
    "        {\n" +
    "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block73Bytes = toBytes(block73);
  /**
   * Picks the reset path when the page loads: IE4 gets a hidden iframe and a form targeting it,
   * and other browsers use the popup path.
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
  private static final byte[] block74Bytes = toBytes(block74);
  private static final String block75 = ");\n" +
    "    }\n" +
    "    else\n" +
    "    {\n" +
    "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block75Bytes = toBytes(block75);
  private static final String block76 = ");\n" +
    "    }\n" +
    "</script>\n" +
    "\n" +
    "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
    "\n";
  private static final byte[] block76Bytes = toBytes(block76);
  /**
   * Closes the head and opens the body, whose onload calls doInitialStuff.
   */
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
  private static final byte[] block77Bytes = toBytes(block77);
  /**
   * Declares the MyLinks variables. Blocks 79 to 82, which fill them, are written only for pages
   * with the add flag.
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
  private static final byte[] block78Bytes = toBytes(block78);
  private static final String block79 = "\n" +
    "   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] block79Bytes = toBytes(block79);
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
  private static final byte[] block80Bytes = toBytes(block80);
  private static final String block81 = "', '";
  private static final byte[] block81Bytes = toBytes(block81);
  private static final String block82 = "');\n" +
    "           }\n" +
    "        }\n" +
    "    }\n";
  private static final byte[] block82Bytes = toBytes(block82);
  /**
   * Starts the assignment of the breadcrumb HTML into the parent's path_of_active_page element.
   * The navLinks text is printed before block84 closes the string.
   */
  private static final String block83 = "\n" +
    "\n" +
    "if (window.parent)\n" +
    "{\n" +
    "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
    "    {\n" +
    "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] block83Bytes = toBytes(block83);
  private static final String block84 = "\";\n" +
    "    }\n" +
    "}\n" +
    "\n" +
    "</script>\n" +
    "\n";
  private static final byte[] block84Bytes = toBytes(block84);
  /**
   * The smartrenderer object carries the two localized messages, printed between blocks 85 to 87,
   * as SYNC_FAIL_JS and ITEM_MODIFIED_JS.
   */
  private static final String block85 = "\n" +
    "\n" +
    "<script>\n" +
    "function smartrenderer()\n" +
    "{\n" +
    "  this.SYNC_FAIL_JS = \"";
  private static final byte[] block85Bytes = toBytes(block85);
  private static final String block86 = "\";\n" +
    "  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] block86Bytes = toBytes(block86);
  private static final String block87 = "\";\n" +
    "  return this;\n" +
    "}\n" +
    "\n" +
    "var  SMARTRENDERER = smartrenderer();\n" +
    "</script>\n";
  private static final byte[] block87Bytes = toBytes(block87);
  /**
   * Calendar script used by the date input controls in the search form.
   */
  private static final String block88 = "\n" +
    "\n" +
    "<script src=\"/js/invokeCal.js\"></script>\n" +
    "\n";
  private static final byte[] block88Bytes = toBytes(block88);
  private static final String block89 = "\n";
  private static final byte[] block89Bytes = toBytes(block89);
  private static final String block90 = "\n";
  private static final byte[] block90Bytes = toBytes(block90);
  private static final String block91 = "\n\n";
  private static final byte[] block91Bytes = toBytes(block91);
  private static final String block92 = "\n";
  private static final byte[] block92Bytes = toBytes(block92);
  private static final String block93 = "\n\n";
  private static final byte[] block93Bytes = toBytes(block93);
  /**
   * Opens the search form. Its action URL is printed before block95 finishes the tag with the
   * onsubmit handler defined in block98.
   */
  private static final String block94 = "\n" +
    "\n" +
    "<form method=post name=srch_form action=\"";
  private static final byte[] block94Bytes = toBytes(block94);
  private static final String block95 = "\" onsubmit='return check_srch_form()'>\n";
  private static final byte[] block95Bytes = toBytes(block95);
  private static final String block96 = "\n" +
    "\n";
  private static final byte[] block96Bytes = toBytes(block96);
  private static final String block97 = "\n";
  private static final byte[] block97Bytes = toBytes(block97);
  private static final String block98 = "\n" +
    "\n" +
    "<script language=\"JavaScript\">\n" +
    "    function check_srch_form() {\n" +
    "        // need to add date check to prevent \"search from date\" to be later than \"search to date\"\n" +
    "        return true;\n" +
    "        //        var f = document.srch_form;\n" +
    "        //        var s = \"\"\n" +
    "        //        + checkDate(f, \"srch_from\", \"\", \"Date From\")\n" +
    "        //        + checkDate(f, \"srch_to\", \"\", \"Date To\");\n" +
    "        //        if (s == \"\")\n" +
    "        //        return true;\n" +
    "        //        showFormError(s);\n" +
    "        //        return false;\n" +
    "    }\n" +
    "</script>\n" +
    "\n";
  private static final byte[] block98Bytes = toBytes(block98);
  private static final String block99 = "\n";
  private static final byte[] block99Bytes = toBytes(block99);
  private static final String block100 = "\n";
  private static final byte[] block100Bytes = toBytes(block100);
  private static final String block101 = "\n";
  private static final byte[] block101Bytes = toBytes(block101);
  /**
   * Marks the start of the footer output.
   */
  private static final String block102 = "\n" +
    "\n" +
    "\n" +
    "<!-- start footer -->\n" +
    "\n";
  private static final byte[] block102Bytes = toBytes(block102);
  /**
   * Starts the footer script, which measures client time from initialTime, set at the top of the
   * page.
   */
  private static final String block103 = "\n" +
    "\n" +
    "<script>\n" +
    "if (null != initialTime)\n" +
    "{\n" +
    "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
    "}\n";
  private static final byte[] block103Bytes = toBytes(block103);
  private static final String block104 = "\n" +
    "// alert(sPerformance);\n" +
    "</script>\n" +
    "\n";
  private static final byte[] block104Bytes = toBytes(block104);
  /**
   * Closes the body and the html document.
   */
  private static final String block105 = "       \n" +
    "\n" +
    "</body>\n" +
    "</html>\n";
  private static final byte[] block105Bytes = toBytes(block105);
  private static final String block106 = "\n";
  private static final byte[] block106Bytes = toBytes(block106);
  private static final String block107 = "\n";
  private static final byte[] block107Bytes = toBytes(block107);
  private static final String block108 = "\n";
  private static final byte[] block108Bytes = toBytes(block108);
  private static final String block109 = "\n";
  private static final byte[] block109Bytes = toBytes(block109);
  private static final String block110 = "\n";
  private static final byte[] block110Bytes = toBytes(block110);
  private static final String block111 = "\n";
  private static final byte[] block111Bytes = toBytes(block111);
  private static final String block112 = "\n";
  private static final byte[] block112Bytes = toBytes(block112);
  private static final String block113 = "\n";
  private static final byte[] block113Bytes = toBytes(block113);
  private static final String block114 = "\n";
  private static final byte[] block114Bytes = toBytes(block114);
  private static final String block115 = "\n\n";
  private static final byte[] block115Bytes = toBytes(block115);
  private static final String block116 = "\n";
  private static final byte[] block116Bytes = toBytes(block116);
  private static final String block117 = "\n";
  private static final byte[] block117Bytes = toBytes(block117);
  private static final String block118 = "\n";
  private static final byte[] block118Bytes = toBytes(block118);
  private static final String block119 = "\n\n";
  private static final byte[] block119Bytes = toBytes(block119);
   
}
