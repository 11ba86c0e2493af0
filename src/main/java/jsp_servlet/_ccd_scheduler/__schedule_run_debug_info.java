package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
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
import com.ibm.ccd.scheduler.common.RunningInfoPlus;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;

public final class __schedule_run_debug_info extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page identifier for this screen; every lookup of the page's URL, id, title, menu, access
     * right and performance entry is keyed on it, so changing it moves the page to another entry
     * in ResourceList.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_run_debug_info.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Starts true and is cleared by _getBytes only if the original encoding is unsupported; it is
     * declared before the block byte fields, so its initializer runs first and a later failure in
     * _getBytes is not overwritten back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset the static blocks are pre-encoded in; _hasEncodingChanged also compares the response
     * charset against it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Asks the container's StaleChecker about the page itself and each of its five included
     * fragments in turn, and returns true at the first one reported stale, so later resources are
     * not checked once one has changed.
     */
    public boolean _isStale() {
        
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        java.lang.Object __page = this;
        long __lastModified = 0; 

        // Each check passes the resource path together with the recorded modification stamp and
        // settings it was built against; the checker decides staleness from those values.
        if (checker
            .isResourceStale("/ccd_scheduler/schedule_run_debug_info.jsp", 
                             1182479477000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/login.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/header.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/menus.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/footer.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/login_footer.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        // Reached only when none of the six resources is reported stale.
        return false;
    }
    /**
     * Same six checks as _isStale, but with the checker passed in, so the container can ask before
     * any instance of this class exists.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        
        java.lang.Object __page = null;
        long __lastModified = 0; 

        if (checker
            .isResourceStale("/ccd_scheduler/schedule_run_debug_info.jsp", 
                             1182479477000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/login.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/header.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/menus.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/footer.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        if (checker
            .isResourceStale("/utils/login_footer.jsp.include", 
                             1182479443000L, 
                             "8.1.2.0", 
                             "America/Los_Angeles")) {
            return true;
        }

        return 

            false;
    }

/**
 * Handles one request from start to end: context setup, login and access checks, header, debug-log
 * body, footer, then a possible forward; any Throwable escaping the outer try is handed to the
 * page context's exception handling.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, 
                 javax.servlet.http.HttpServletResponse response) 

    throws java.io.IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
    java.lang.Object page = this;    
               javax.servlet.jsp.JspFactory _jspxFactory 
                                         = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // The page context is created with no error page, with a session, an 8192-character buffer
        // and auto-flush on; the buffer is what lets the later clear() calls drop already written
        // output before a forward.
        javax.servlet.jsp.PageContext __pageContext = _jspxFactory.getPageContext(
                                this,request,response,null,true,8192,true);
        
    javax.servlet.jsp.JspWriter jspWriter = __pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back down to this one before
    // reporting an exception.
    javax.servlet.jsp.JspWriter __originalOut = jspWriter; 
        
        // Passing true creates a session when none exists, so the context lookup below always has
        // a session to read from and store into.
        javax.servlet.http.HttpSession session = request.getSession(true);
        
    try {                                   
                 // These blocks are the leading text of the page and its includes, written before
                 // any header is set; they are short enough to stay in the buffer, so the headers
                 // below still take effect.
                 _writeText(response,jspWriter, _wl_block0 ,        _wl_block0Bytes);
        _writeText(response,jspWriter, _wl_block1 ,        _wl_block1Bytes);
        _writeText(response,jspWriter, _wl_block2 ,        _wl_block2Bytes);
        _writeText(response,jspWriter, _wl_block3 ,        _wl_block3Bytes);
        _writeText(response,jspWriter, _wl_block4 ,        _wl_block4Bytes);
        _writeText(response,jspWriter, _wl_block5 ,        _wl_block5Bytes);
        _writeText(response,jspWriter, _wl_block6 ,        _wl_block6Bytes);
        _writeText(response,jspWriter, _wl_block7 ,        _wl_block7Bytes);
        _writeText(response,jspWriter, _wl_block8 ,        _wl_block8Bytes);
        _writeText(response,jspWriter, _wl_block9 ,        _wl_block9Bytes);
        _writeText(response,jspWriter, _wl_block10 ,        _wl_block10Bytes);
        _writeText(response,jspWriter, _wl_block11 ,        _wl_block11Bytes);
        _writeText(response,jspWriter, _wl_block12 ,        _wl_block12Bytes);
        _writeText(response,jspWriter, _wl_block13 ,        _wl_block13Bytes);
        _writeText(response,jspWriter, _wl_block14 ,        _wl_block14Bytes);
        _writeText(response,jspWriter, _wl_block15 ,        _wl_block15Bytes);
        _writeText(response,jspWriter, _wl_block16 ,        _wl_block16Bytes);
        _writeText(response,jspWriter, _wl_block17 ,        _wl_block17Bytes);
        _writeText(response,jspWriter, _wl_block18 ,        _wl_block18Bytes);
        _writeText(response,jspWriter, _wl_block19 ,        _wl_block19Bytes);
        _writeText(response,jspWriter, _wl_block20 ,        _wl_block20Bytes);
        _writeText(response,jspWriter, _wl_block21 ,        _wl_block21Bytes);
        _writeText(response,jspWriter, _wl_block22 ,        _wl_block22Bytes);
        _writeText(response,jspWriter, _wl_block23 ,        _wl_block23Bytes);
        _writeText(response,jspWriter, _wl_block24 ,        _wl_block24Bytes);
        _writeText(response,jspWriter, _wl_block25 ,        _wl_block25Bytes);
        _writeText(response,jspWriter, _wl_block26 ,        _wl_block26Bytes);
        _writeText(response,jspWriter, _wl_block27 ,        _wl_block27Bytes);
        _writeText(response,jspWriter, _wl_block28 ,        _wl_block28Bytes);
        _writeText(response,jspWriter, _wl_block29 ,        _wl_block29Bytes);
        _writeText(response,jspWriter, _wl_block30 ,        _wl_block30Bytes);
        _writeText(response,jspWriter, _wl_block31 ,        _wl_block31Bytes);
        _writeText(response,jspWriter, _wl_block32 ,        _wl_block32Bytes);


    // Three headers together keep browsers and proxies from caching this page, since the debug log
    // and running state change between requests.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

    
        _writeText(response,jspWriter, _wl_block33 ,        _wl_block33Bytes);
 
   
        _writeText(response,jspWriter, _wl_block34 ,        _wl_block34Bytes);

    // After this call the response charset is Const.CHARSET_VALUE; if that is not one of the
    // Latin-1 or ASCII names known to _hasEncodingChanged, every later _writeText prints its
    // string instead of writing the pre-encoded bytes.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
        _writeText(response,jspWriter, _wl_block35 ,        _wl_block35Bytes);
 
            // The session attribute "ctx" holds the one AustinContext shared by all pages of this
            // session; the rest of the request reads security, locale, GUI, performance and
            // database state from it.
            com.ibm.ccd.common.context.AustinContext austinCtx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
            if (austinCtx == null)
            {
                // Checks again under the session lock so two concurrent first requests of the same
                // session cannot each create and store their own context; the unlocked read above
                // avoids taking the lock on every later request.
                synchronized(session) {
                    austinCtx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                    if (austinCtx == null) {
                        austinCtx = new com.ibm.ccd.common.context.AustinContext();
                        session.setAttribute("ctx", austinCtx);
                    }
                }
            }
        
        _writeText(response,jspWriter, _wl_block36 ,        _wl_block36Bytes);
 
            // All later parameter reads go through this wrapper rather than the raw request.
            HttpServletRequest request2 = new FuzaoRequest(request);

            // A non-null trigo_login parameter marks a request coming from the secure invoker;
            // only then is the context re-initialized from the request, which can make the
            // security context valid before the check below.
            String isFromSecureInvoker = StringUtils.checkString(request2.getParameter("trigo_login"), null); 
            if (null != isFromSecureInvoker)
            {
                austinCtx.initializeContextFromRequest(request2);
            }
            // Without a valid security context the page does not render: it records where to come
            // back to and forwards to the login page.
            if (!austinCtx.getSecurityContext().isValid()) {
                String originalURI = null;
                // The return address is kept only for secure-invoker requests; for any other
                // request originalURI stays null, so any forward URL already stored in the GUI
                // context is cleared rather than reused.
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != isFromSecureInvoker) 
                    originalURI = request2.getRequestURI() + "?" + request2.getQueryString(); 

                austinCtx.getGUIContext().setJSPForwardURL(originalURI);

                
        _writeText(response,jspWriter, _wl_block37 ,        _wl_block37Bytes);
 
                // Drops everything written so far so the login page starts with an empty response;
                // JspWriter.clear() throws an IOException if the buffer has already been flushed.
                jspWriter.clear();
                __pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austinCtx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
                // This return comes before the inner try, so the thread registration, performance
                // log and database cleanup further down are neither started nor closed for the
                // login forward.
                return;
            }

            // Everything from here to the footer runs inside this try; its finally closes the
            // performance log, finishes the database transaction and unregisters the thread
            // whatever happens in the page.
            try {
                // Paired with FuzaoThread.unregisterThread in the finally below.
                FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));

                // The log is reset per request, and the outer "Page::" entry begun here is only
                // ended in the finally, so header and body timings nest inside it.
                austinCtx.getPerfLog().reset();
                austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

                // An access error needs the page to be outside the listed exempt pages and the
                // user to lack the "<pageId>__view" action; for example, with a page id of
                // SCHEDULE_X the right checked is SCHEDULE_X__view.
                boolean secError = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                               && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                               && !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view")) 
                            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                            && subMenu != ResourceList.PAGE_OBJ_RENDERER
                            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

                // A page flagged for Austin users only is an error for any context where
                // isAustin() is false.
                boolean austinOnlyError = austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin();

                // indexOf("HELP_") != 0 means the page id does not start with HELP_, so help pages
                // never get marked invalid; for others the invalid flag later swaps the whole body
                // for a privilege warning.
                if (secError || austinOnlyError)
                    if (austinCtx.getPageId(subMenu).indexOf("HELP_") != 0)
                        austinCtx.setValid(false);

                austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

                // Read once here; the activity log below uses it as the company for Austin users.
                int austinCompanyId = austinCtx.getCompanyId();

                
        _writeText(response,jspWriter, _wl_block39 ,        _wl_block39Bytes);
        _writeText(response,jspWriter, _wl_block40 ,        _wl_block40Bytes);
        _writeText(response,jspWriter, _wl_block41 ,        _wl_block41Bytes);
        _writeText(response,jspWriter, _wl_block42 ,        _wl_block42Bytes);
		
        _writeText(response,jspWriter, _wl_block43 ,        _wl_block43Bytes);
        _writeText(response,jspWriter, _wl_block44 ,        _wl_block44Bytes);
        _writeText(response,jspWriter, _wl_block45 ,        _wl_block45Bytes);
        _writeText(response,jspWriter, _wl_block46 ,        _wl_block46Bytes);
        _writeText(response,jspWriter, _wl_block47 ,        _wl_block47Bytes);
        _writeText(response,jspWriter, _wl_block48 ,        _wl_block48Bytes);
        _writeText(response,jspWriter, _wl_block49 ,        _wl_block49Bytes);
        _writeText(response,jspWriter, _wl_block50 ,        _wl_block50Bytes);
        _writeText(response,jspWriter, _wl_block51 ,        _wl_block51Bytes);
        _writeText(response,jspWriter, _wl_block52 ,        _wl_block52Bytes);
        _writeText(response,jspWriter, _wl_block53 ,        _wl_block53Bytes);
        _writeText(response,jspWriter, _wl_block54 ,        _wl_block54Bytes);
        _writeText(response,jspWriter, _wl_block55 ,        _wl_block55Bytes);
        _writeText(response,jspWriter, _wl_block56 ,        _wl_block56Bytes);
        _writeText(response,jspWriter, _wl_block57 ,        _wl_block57Bytes);
        _writeText(response,jspWriter, _wl_block58 ,        _wl_block58Bytes);
        _writeText(response,jspWriter, _wl_block59 ,        _wl_block59Bytes);
 
    	// When the configuration value GB18030_enabled is "on", a font-family style attribute is
    	// spliced into the popup cell markup written by block 60; otherwise an empty string is
    	// inserted and the cell keeps its default font.
    	String fontStyle = "";
		if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
			fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
		}
        
        _writeText(response,jspWriter, _wl_block60 ,        _wl_block60Bytes);
        jspWriter.print(String.valueOf( fontStyle ));
        _writeText(response,jspWriter, _wl_block61 ,        _wl_block61Bytes);
 
                // Started here and stopped in the footer, so the server time reported covers
                // locale setup, logging, header and body but not the database cleanup in the
                // finally.
                AustinTimer myTimer = new AustinTimer();

                // An optional locale parameter overrides the context locale for this and later
                // requests of the session, since it is stored in the shared context.
                if (null != request2.getParameter("locale"))
                {
                    String localeStr = request2.getParameter("locale");
                    String country = "";
                    String variant = "";
                    String lang = "";
                    // Splits on underscores, filling lang, country and variant in that order:
                    // "en_US" gives en, US and an empty variant; StringTokenizer skips empty
                    // tokens, so "_US" gives lang US; an empty string leaves all three empty.
                    StringTokenizer tokenizer = new StringTokenizer(localeStr,"_");
                    if (tokenizer.hasMoreTokens())
                    {
                        lang = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens())
                        {
                            country = tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens())
                            {
                                variant = tokenizer.nextToken();
                            }
                        }
                    }
                    Locale paramLocale = new Locale(lang,country,variant);
                    austinCtx.getLocaleContext().setLocale(paramLocale);
                }

                 // Bit 0 of the security context's log flag turns on user-activity logging: a flag
                 // of 3 logs a row, a flag of 2 does not.
                 if ((austinCtx.getSecurityContext().getLogFlag() & 1) == (byte)1) {
                    int loggedUserId    = austinCtx.getSecurityContext().getUserId();
                    int loggedCompanyId = 0;
                    // Austin users are logged under the context's company id read earlier, others
                    // under the company of their security context.
                    if (austinCtx.isAustin())
                        loggedCompanyId = austinCompanyId;
                    else
                        loggedCompanyId = austinCtx.getSecurityContext().getCompanyId();

                    GenSecLogUseractivityTable.insert(austinCtx, new GenSecLogUseractivity(loggedUserId,loggedCompanyId, subMenu ,new Date())); 
                }
                    

                // Records this page as the current one in the local context.
                austinCtx.getLocalContext().setPage(subMenu);

                austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu) );

                // An optional display_look parameter rebuilds the GUI look before the header reads
                // its style sheet and the body its paragraph layout.
                String look = request2.getParameter("display_look");
                if (null != look) {
                    austinCtx.getGUIContext().buildLook(look);
                }

                
        _writeText(response,jspWriter, _wl_block62 ,        _wl_block62Bytes);
// Adds dir="RTL" to the html element when the context locale belongs to a bidirectional region.
if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())) { 
        _writeText(response,jspWriter, _wl_block63 ,        _wl_block63Bytes);
 } 
        _writeText(response,jspWriter, _wl_block64 ,        _wl_block64Bytes);
        jspWriter.print(String.valueOf( Tools.displayTitle(austinCtx, subMenu) ));
        _writeText(response,jspWriter, _wl_block65 ,        _wl_block65Bytes);
        jspWriter.print(String.valueOf( Const.CHARSET_VALUE ));
        _writeText(response,jspWriter, _wl_block66 ,        _wl_block66Bytes);
        jspWriter.print(String.valueOf( UtilBean.getHeadFont() ));
        _writeText(response,jspWriter, _wl_block67 ,        _wl_block67Bytes);
        _writeText(response,jspWriter, _wl_block68 ,        _wl_block68Bytes);
        _writeText(response,jspWriter, _wl_block69 ,        _wl_block69Bytes);
        jspWriter.print(String.valueOf( austinCtx.getGUIContext().getLook().getStyleSheet() ));
        _writeText(response,jspWriter, _wl_block70 ,        _wl_block70Bytes);
        jspWriter.print(String.valueOf( UtilBean.getAppFont(austinCtx) ));
        _writeText(response,jspWriter, _wl_block71 ,        _wl_block71Bytes);
 
        // Session length in seconds from the max_inactive_interval setting, falling back to 1800
        // when the value is missing or not a number.
        int sessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 
                                                  1800); 
        // The warning is raised one sixth of the timeout before expiry: with 1800 seconds,
        // beforeAutologout is 300, the script's threshold is (1800 - 300) * 1000 = 1500000 ms, and
        // the message argument is 300 / 60 = 5.
        int beforeAutologout = sessionTimeout/6;
        
        _writeText(response,jspWriter, _wl_block72 ,        _wl_block72Bytes);
        // Each of the printed thresholds below is the same millisecond value; they fill the
        // comparisons and setTimeout delays of the keep-alive script split across blocks 72 to 82.
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block73 ,        _wl_block73Bytes);
        // The minutes are integer division, so a timeout below 360 seconds gives a warning that
        // names 0 minutes.
        jspWriter.print(String.valueOf( austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { beforeAutologout/60+"" }) ));
        _writeText(response,jspWriter, _wl_block74 ,        _wl_block74Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block75 ,        _wl_block75Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block76 ,        _wl_block76Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block77 ,        _wl_block77Bytes);
        jspWriter.print(String.valueOf( austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { beforeAutologout/60+"" }) ));
        _writeText(response,jspWriter, _wl_block78 ,        _wl_block78Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block79 ,        _wl_block79Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block80 ,        _wl_block80Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block81 ,        _wl_block81Bytes);
        jspWriter.print(String.valueOf( (sessionTimeout-beforeAutologout)*1000 ));
        _writeText(response,jspWriter, _wl_block82 ,        _wl_block82Bytes);
        jspWriter.print(String.valueOf( UtilBean.getToolbarPos(austinCtx) ));
        _writeText(response,jspWriter, _wl_block83 ,        _wl_block83Bytes);
 
        // path is the finished breadcrumb table; row holds its cells and is rebuilt on each step
        // so that parent links end up to the left of the current page.
        StringBuffer path     = new StringBuffer();
        StringBuffer row = new StringBuffer();
        
        // The color scheme of the current page's menu supplies the separator image placed between
        // breadcrumb entries.
        TopMenu2 mm = austinCtx.getMenu(subMenu);
        IColorScheme cs = austinCtx.getGUIContext().getColorScheme(mm.getColorSchemeName());
        
        path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        row.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        row.append("<b><font color='#111111'>");
        row.append(mm.getMainPageName(austinCtx));
        row.append("</font></b></td>");

         // Walks from the current menu up to the root, wrapping the cells built so far: for Root,
         // Parent and Current the result reads Root link, separator, Parent link, separator, then
         // Current as plain bold text spanning the remaining width.
         while (mm.getParentMenu() != null) {
            mm = mm.getParentMenu();
            
            // The top menu, which has no parent, is shown by its own name; every menu below it by
            // its main page name.
            String menuName = null == mm.getParentMenu() ? mm.getName() : mm.getMainPageName(austinCtx);
   
            // The previous cells are appended after the new link and separator, which is what
            // places each parent in front of its children.
            StringBuffer prevRow = row;
            row = new StringBuffer();
            row.append("<td valign='middle' nowrap style='font-size:7pt'>");
            row.append("<a target=rightframe");
            row.append(" href='");
            row.append(austinCtx.getPageURL(mm.getMainPageId()));
            row.append("'>");
            row.append("<b><font color='#111111'>");
            row.append(menuName);
            row.append("</font></b></a></td>");
            row.append("<td valign='middle'>" + cs.getSeparatorImgTag(austinCtx) + "</td>");
            row.append(prevRow);
         }

        path.append(row);
        path.append("</tr></table>");
        
        _writeText(response,jspWriter, _wl_block84 ,        _wl_block84Bytes);
 
        // Pages flagged for adding register a link to themselves with the left frame's
        // last-visited list through the script of blocks 85 to 88.
        if (austinCtx.getPageAddFlag(subMenu))
        {
            // The link is a table cell wrapped in an anchor, highlighted on mouse-over, targeting
            // the right frame and showing the page title.
            String link = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) + "\">" + 
                          "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\"" + 
                          " onMouseOut=this.style.backgroundColor=\"\">" + 
                          austinCtx.getPageTitle(subMenu) + "</td></a>";
            
            
        _writeText(response,jspWriter, _wl_block85 ,        _wl_block85Bytes);
        jspWriter.print(String.valueOf( austinCtx.getPageId(subMenu) ));
        _writeText(response,jspWriter, _wl_block86 ,        _wl_block86Bytes);
        jspWriter.print(String.valueOf( subMenu ));
        _writeText(response,jspWriter, _wl_block87 ,        _wl_block87Bytes);
        // The link goes inside a single-quoted JavaScript string, so it is escaped for JavaScript
        // before being printed.
        jspWriter.print(String.valueOf( StringUtils.escapeForJS(link) ));
        _writeText(response,jspWriter, _wl_block88 ,        _wl_block88Bytes);
 
        }
        
        _writeText(response,jspWriter, _wl_block89 ,        _wl_block89Bytes);
        // The breadcrumb HTML is printed into a double-quoted JavaScript string that sets the
        // parent window's path_of_active_page element; its attributes use single quotes, so no
        // double quote appears in it.
        jspWriter.print(String.valueOf( path.toString() ));
        _writeText(response,jspWriter, _wl_block90 ,        _wl_block90Bytes);
 
    // Hidden fields carry the numeric page id and the page id string for scripts and forms on the
    // page.
    jspWriter.println("<input type=hidden name=pageId value='" + subMenu + "'>"); 
    jspWriter.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>"); 

    // Header timing ends here and body timing begins, both nested in the outer "Page::" entry.
    austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu) );

    austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu) );

    // An invalid context, set by the access checks above, replaces the whole body with a warning
    // paragraph and the privilege message.
    if (!austinCtx.isValid()) {
        jspWriter.println(austinCtx.getGUIContext().getLook()
                        .startParagraph(subMenu, austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        jspWriter.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() 
                          + "<br>");
        jspWriter.println(austinCtx.getGUIContext().getLook().endParagraph());
        // The flag is reset at once, so the next page of this session starts valid and is judged
        // by its own access check.
        austinCtx.setValid(true);
    } else {
        

        
        _writeText(response,jspWriter, _wl_block91 ,        _wl_block91Bytes);
        // Both messages are escaped because they land in double-quoted JavaScript strings of the
        // smartrenderer object.
        jspWriter.print(String.valueOf( StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
        _writeText(response,jspWriter, _wl_block92 ,        _wl_block92Bytes);
        jspWriter.print(String.valueOf( StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
        _writeText(response,jspWriter, _wl_block93 ,        _wl_block93Bytes);
        _writeText(response,jspWriter, _wl_block94 ,        _wl_block94Bytes);
 
        // The ids start at -1 and keep that value whenever the matching parameter is not parsed
        // into something else; the refresh form below prints whatever they end up holding.
        String job_id = null;
        String sch_id = null;
        String sch_index = null;
        int schedule_job_id = -1;
        int schedule_id = -1; 
        int schedule_index = -1;
        WebAction compare1 = null;
        WebAction compare2 = null;

        
        
        
    // The back link is built from the request and is also passed to each form generator below, so
    // all those forms carry the same return target.
    BackLink backLink = new BackLink(request2);

    ButtonList buttons = new ButtonList();
    {
        
        // The back button is added first, so it is the leftmost button whatever else is added.
        buttons.addButton(austinCtx, backLink);

        // The three request parameters are each parsed by Checks and then tested by the matching
        // isValid method; the raw strings are not used again.
        job_id = request2.getParameter("job_id");
        schedule_job_id = Checks.checkJobId(job_id);

        sch_id = request2.getParameter("sch_id");
        schedule_id = Checks.checkScheduleId(sch_id);

        sch_index = request2.getParameter("sch_index");
        schedule_index = Checks.checkScheduleIndex(sch_index);

        // Without a valid job id the page shows only a no-information message and no buttons,
        // scroller or refresh form content beyond what follows this block.
        if(!Checks.isJobIdValid(schedule_job_id)) {
            jspWriter.println(UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB).toString()));
        } else {
            boolean valid_schedule = true;
            // A past run is shown only when both schedule id and schedule index are valid; if
            // either is invalid the page falls back to the job's current run.
            if(!Checks.isScheduleIdValid(schedule_id) || !Checks.isScheduleIndexValid(schedule_index)) {
                valid_schedule = false;
            } else {
                valid_schedule = true;
            }

            // Past run: the debug log is read by schedule index and the two compare actions are
            // the historical ones.
            if(valid_schedule) {
                
                jspWriter.println(austinCtx.getGUIContext().getLook().displayParagraph(subMenu,
                    austinCtx.getMessage(ResourceList.SCHEDULER_INFO_DEBUG_LOG).toString(), 
                    ScheduleDetailViewer.getDebugLog(austinCtx, schedule_index)));
                // Both compare actions receive the same job, schedule and index values that the
                // other buttons pass to their scripts.
                compare1 = new SchRunProgressForJobHistoricalCompareWA(austinCtx, schedule_job_id, 
                                                                       schedule_id, schedule_index); 
                compare2 = new SchRunProgressForScheduleHistoricalCompareWA(austinCtx, schedule_job_id, 
                                                                             schedule_id, schedule_index);
            } else {
                // Only the current-run view gets a refresh button, which submits page_refresh_form
                // to reload this page with the same ids.
                buttons.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getMap(ResourceList.SCHEDULER_MAP_REFRESH), 
                                                    "onClick='document.page_refresh_form.submit(); return false'", true)); 

                
                // Looked up by job id alone; a null result means the job is not running now.
                RunningInfoPlus info = JobStatus.getRunningInfoPlusByJobId(schedule_job_id);

                if(info != null)
                {
                
                    // The schedule id is replaced by the running job's own, so the buttons and the
                    // refresh form use it from here on; the schedule index keeps the value parsed
                    // from the request.
                    schedule_id = info.getScheduleId();

                    jspWriter.println(austinCtx.getGUIContext().getLook().displayParagraph(subMenu,
                        austinCtx.getMessage(ResourceList.SCHEDULER_INFO_DEBUG_LOG).toString(),
                        info.getDebugLog()));
                    
                    compare1 = new SchRunProgressForJobCurrentCompareWA(austinCtx, schedule_job_id, 
                                                                                schedule_id, schedule_index);
                    compare2 = new SchRunProgressForScheduleCurrentCompareWA(austinCtx, schedule_job_id, 
                                                                                schedule_id, schedule_index);
                }
                else
                {
                    
                    // With no running instance neither compare action is created, so the run-view
                    // buttons below are skipped and only back and refresh appear.
                    jspWriter.println(UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING).toString()));
                }
            }

            // The four run-view buttons and the two compare buttons appear together or not at all,
            // since both compare actions are set in the same branch.
            if(compare1 != null && compare2 != null) {

                // The ids are written into quoted arguments of a client-side function; each such
                // function is expected in the forms and scripts emitted from JobStatus.getJobForm
                // below.
                buttons.addButton(UtilBean.getSubmitButtonJS(austinCtx, 
                                    austinCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO),
                                    "onClick='submit_schedule_run_info(\"" + schedule_job_id + "\", \"" + 
                                    schedule_id + "\", \"" + schedule_index + "\"); return false;'", 
                                    true, austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART).toString()));

                buttons.addButton(UtilBean.getSubmitButtonJS(austinCtx, 
                                    austinCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF),
                                    "onClick='submit_schedule_run_perf_info(\"" + schedule_job_id + "\", \"" + 
                                    schedule_id + "\", \"" + schedule_index + "\"); return false;'", 
                                    true, austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PERFORMANCE).toString()));

                // The debug report entry is plain markup with no click handler, since this page is
                // the debug report itself.
                buttons.addButton("<table border=0><tr><td>"
                                    + austinCtx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG)
                                    + "</td><td>" + austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT).toString()
                                    + "</td></tr></table>");

                buttons.addButton(UtilBean.getSubmitButtonJS(austinCtx, 
                                    austinCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG),
                                    "onClick='submit_schedule_run_progress_info(\"" + schedule_job_id + "\", \"" + 
                                    schedule_id + "\", \"" + schedule_index + "\"); return false;'", 
                                    true, austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE).toString())); 

                // Each compare action supplies its own submit control; their forms come from the
                // matching getFormAndJS calls below.
                buttons.addButton(compare1.getSubmit(true));
                buttons.addButton(compare2.getSubmit(true));
            }
            
            jspWriter.println("<p>"); 

            // The look's scroller is given the button list and printed first, then the buttons
            // themselves.
            jspWriter.println(austinCtx.getGUIContext().getLook().getScroller(subMenu, buttons));
            jspWriter.println(buttons.toString());
        }
    }

    

    
        _writeText(response,jspWriter, _wl_block95 ,        _wl_block95Bytes);
        // All four compare form-and-script blocks are written whichever branch ran, so the submit
        // controls added above always find their forms.
        jspWriter.print(String.valueOf( JobStatus.getJobForm(austinCtx, backLink) ));
        _writeText(response,jspWriter, _wl_block96 ,        _wl_block96Bytes);
        jspWriter.print(String.valueOf( SchRunProgressForJobHistoricalCompareWA.getFormAndJS(austinCtx, backLink) ));
        _writeText(response,jspWriter, _wl_block97 ,        _wl_block97Bytes);
        jspWriter.print(String.valueOf( SchRunProgressForScheduleHistoricalCompareWA.getFormAndJS(austinCtx, backLink) ));
        _writeText(response,jspWriter, _wl_block98 ,        _wl_block98Bytes);
        jspWriter.print(String.valueOf( SchRunProgressForJobCurrentCompareWA.getFormAndJS(austinCtx, backLink) ));
        _writeText(response,jspWriter, _wl_block99 ,        _wl_block99Bytes);
        jspWriter.print(String.valueOf( SchRunProgressForScheduleCurrentCompareWA.getFormAndJS(austinCtx, backLink) ));
        _writeText(response,jspWriter, _wl_block100 ,        _wl_block100Bytes);
        // The refresh form posts back to this page's own URL with the three ids as hidden fields,
        // so reloading repeats the same branch choice.
        jspWriter.print(String.valueOf( Tools.getURL(austinCtx, subMenu) ));
        _writeText(response,jspWriter, _wl_block101 ,        _wl_block101Bytes);
        jspWriter.print(String.valueOf( schedule_job_id ));
        _writeText(response,jspWriter, _wl_block102 ,        _wl_block102Bytes);
        // In the current-run case this prints the schedule id taken from the running job, not the
        // one from the request.
        jspWriter.print(String.valueOf( schedule_id ));
        _writeText(response,jspWriter, _wl_block103 ,        _wl_block103Bytes);
        jspWriter.print(String.valueOf( schedule_index ));
        _writeText(response,jspWriter, _wl_block104 ,        _wl_block104Bytes);
        jspWriter.print(String.valueOf( backLink.getIntoForm() ));
        _writeText(response,jspWriter, _wl_block105 ,        _wl_block105Bytes);
 
        _writeText(response,jspWriter, _wl_block106 ,        _wl_block106Bytes);
        _writeText(response,jspWriter, _wl_block107 ,        _wl_block107Bytes);
        _writeText(response,jspWriter, _wl_block108 ,        _wl_block108Bytes);
        _writeText(response,jspWriter, _wl_block109 ,        _wl_block109Bytes);

    }

    
    // Ends body timing; the invalid-context branch reaches this too, so both paths close the
    // entry.
    austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu) );
    
    
        _writeText(response,jspWriter, _wl_block110 ,        _wl_block110Bytes);
 

   // A failure while timing must not break the footer, so anything thrown here is printed and
   // ignored.
   try {
       myTimer.stop();

       // Appended to the client-side sPerformance string begun in block 110, which already holds
       // the client time.
       jspWriter.println("sPerformance += \"[Server (ms): " + myTimer.getDiff() + "]\";"); 

       // Records the server time under this page's id.
       AustinPerformance.update(subMenu, myTimer.getDiff());
   } catch (Throwable e) {
       e.printStackTrace();
   }

        _writeText(response,jspWriter, _wl_block111 ,        _wl_block111Bytes);
            
    // Prints the look's bottom row before the closing body and html tags.
    jspWriter.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));
  
        _writeText(response,jspWriter, _wl_block112 ,        _wl_block112Bytes);
        _writeText(response,jspWriter, _wl_block113 ,        _wl_block113Bytes);
        _writeText(response,jspWriter, _wl_block114 ,        _wl_block114Bytes);
        _writeText(response,jspWriter, _wl_block115 ,        _wl_block115Bytes);
        _writeText(response,jspWriter, _wl_block116 ,        _wl_block116Bytes);
        _writeText(response,jspWriter, _wl_block117 ,        _wl_block117Bytes);
        _writeText(response,jspWriter, _wl_block118 ,        _wl_block118Bytes);
        _writeText(response,jspWriter, _wl_block119 ,        _wl_block119Bytes);
        _writeText(response,jspWriter, _wl_block120 ,        _wl_block120Bytes);
        _writeText(response,jspWriter, _wl_block121 ,        _wl_block121Bytes);
        _writeText(response,jspWriter, _wl_block122 ,        _wl_block122Bytes);
        _writeText(response,jspWriter, _wl_block123 ,        _wl_block123Bytes);
       } catch(java.lang.Throwable e) {
           // Send the browser to the static error page unless the stack trace may be shown
           String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                              + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                              + "</script>\n";
           // Builds the error output; anything thrown while doing so is ignored, and the finally
           // still prints whatever errorScript holds.
           try {
               // AustinException errors are not logged here; any other Throwable is logged with
               // its trace.
               if (!(e instanceof AustinException)) {
                   Logger.getLogger("jsp.footer").error("Not an AustinException", e);
               }
               // Only when exception_visible is "true" and the context is an Austin user does the
               // page show the stack trace instead of jumping to the static error page.
               if ("true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin()) {
                   CharArrayWriter traceBuffer = new CharArrayWriter(1000);
                   PrintWriter traceWriter = new PrintWriter(traceBuffer);
                   e.printStackTrace(traceWriter);
                   // The trace is collected into a buffer of 1000 characters that grows as needed,
                   // then wrapped by UtilBean.showError.
                   errorScript = UtilBean.showError(austinCtx, traceBuffer.toString());
                   traceWriter.close();
               }
           } catch (Throwable ignored) {
           } finally {
               // Printed in the finally so some error output reaches the browser even if logging
               // or trace formatting failed.
               jspWriter.println(errorScript);
           }
       } finally {
               try {
                   // The database context is cleaned up both before and after the logging
                   // transaction, so the performance write starts fresh and nothing is left open
                   // afterwards.
                   austinCtx.getDBContext().cleanUp();
                   austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));

                   // The performance dump is written inside its own transaction, which is
                   // committed here or rolled back below.
                   austinCtx.getDBContext().useTransaction();

                   // Dumps the log only after the outer "Page::" entry is ended, so the dump
                   // includes the full page timing.
                   austinCtx.getPerfLog().dump();
                   
                   austinCtx.getDBContext().commit();
               } catch (Throwable t) {
                   // A failure in ending, dumping or committing rolls back and is logged, and does
                   // not reach the browser.
                   austinCtx.getDBContext().rollback();                
                t.printStackTrace();
                   Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                     
               } finally {
                   austinCtx.getDBContext().cleanUp();
               }
           // Runs after the database work for every request that got past the login check,
           // matching registerJSP at the start.
           FuzaoThread.unregisterThread();
        
       }

    
       // A forward URL set in the GUI context during this request makes the page forward there
       // instead of writing its closing blocks.
       if ((austinCtx != null) && (austinCtx.getGUIContext() != null)
           && (austinCtx.getGUIContext().isJSPForwardSet())) {
           StringBuffer queryStr = new StringBuffer("");
           HashMap forwardParams = austinCtx.getGUIContext().getJSPForwardParams();
           String originalURI = ""; 
           
           // Builds the query string from the forward parameters in the map's iteration order: a
           // map of {a=1, b=2} gives "?a=1&b=2"; keys and values are appended without URL
           // encoding.
           if (null != forwardParams && forwardParams.size() > 0) {
               String key, value;
               Set set = forwardParams.entrySet();
               Iterator i = set.iterator();
               int counter = 0;
               while(i.hasNext()) {
                   Map.Entry entry = (Map.Entry)i.next();
                   key = (String)entry.getKey();
                   value = (String)entry.getValue();
                   // The counter only decides whether the separator is "?" for the first pair or
                   // "&" for every later one.
                   if (counter == 0) {
                    queryStr.append("?" + key + "=" + value + "");
                   } else {
                    queryStr.append("&" + key + "=" + value + "");
                   }
                   counter++;
               }
           } 
           // The query string is turned into its UTF-8 bytes and read back as ISO8859-1, so each
           // byte becomes one character: an "é" in a value becomes two characters, matching the
           // Latin-1 decoding applied to the forwarded URI.
           originalURI = austinCtx.getGUIContext().getJSPForwardURL() + new String(queryStr.toString().getBytes("UTF-8"),"ISO8859-1"); 
           // The stored URL is cleared before forwarding so a later request does not forward
           // again.
           austinCtx.getGUIContext().setJSPForwardURL(null);           
           // Discards the page's own output so only the forwarded page's output is sent; clear()
           // throws an IOException if the buffer was already flushed, which goes to the outer
           // catch.
           jspWriter.clear();
           __pageContext.forward(originalURI);    
           return;
       }
       
       
        _writeText(response,jspWriter, _wl_block124 ,        _wl_block124Bytes);
        _writeText(response,jspWriter, _wl_block125 ,        _wl_block125Bytes);
        _writeText(response,jspWriter, _wl_block126 ,        _wl_block126Bytes);
     } catch( Throwable t )  {
        // Pops any body writers pushed on top of the original writer so the exception handler
        // writes to the page's own output.
        for(javax.servlet.jsp.JspWriter itr = jspWriter; itr != null && itr != __originalOut; itr = __pageContext.popBody());
        ((weblogic.servlet.jsp.PageContextImpl)__pageContext).handlePageException(t);
    }

}

    private static final java.lang.String _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";

    /**
     * Each block string is paired with its bytes in _WL_ORIGINAL_ENCODING, computed once at class
     * load; _writeText chooses between the two on every write.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
    private static final java.lang.String  _wl_block1 ="\n";

    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );
    private static final java.lang.String  _wl_block2 ="\n";

    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );
    private static final java.lang.String  _wl_block3 ="\n";

    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
    private static final java.lang.String  _wl_block4 ="\n";

    private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
    private static final java.lang.String  _wl_block5 ="\n";

    private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );
    private static final java.lang.String  _wl_block6 ="\n";

    private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
    private static final java.lang.String  _wl_block7 ="\n";

    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );
    private static final java.lang.String  _wl_block8 ="\n";

    private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
    private static final java.lang.String  _wl_block9 ="\n";

    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );
    private static final java.lang.String  _wl_block10 ="\n";

    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );
    private static final java.lang.String  _wl_block11 ="\n";

    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );
    private static final java.lang.String  _wl_block12 ="\n";

    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );
    private static final java.lang.String  _wl_block13 ="\n";

    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );
    private static final java.lang.String  _wl_block14 ="\n";

    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );
    private static final java.lang.String  _wl_block15 ="\n";

    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );
    private static final java.lang.String  _wl_block16 ="\n";

    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );
    private static final java.lang.String  _wl_block17 ="\n";

    private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );
    private static final java.lang.String  _wl_block18 ="\n";

    private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );
    private static final java.lang.String  _wl_block19 ="\n\n";

    private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );
    private static final java.lang.String  _wl_block20 ="\n\n";

    private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );
    private static final java.lang.String  _wl_block21 ="\n\n";

    private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );
    private static final java.lang.String  _wl_block22 ="\n";

    private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );
    private static final java.lang.String  _wl_block23 ="\n\n";

    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );
    private static final java.lang.String  _wl_block24 ="\n";

    private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );
    private static final java.lang.String  _wl_block25 ="\n";

    private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );
    private static final java.lang.String  _wl_block26 ="\n";

    private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );
    private static final java.lang.String  _wl_block27 ="\n";

    private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );
    private static final java.lang.String  _wl_block28 ="\n";

    private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );
    private static final java.lang.String  _wl_block29 ="\n";

    private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );
    private static final java.lang.String  _wl_block30 ="\n";

    private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );
    private static final java.lang.String  _wl_block31 ="\n";

    private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );
    private static final java.lang.String  _wl_block32 ="\n";

    private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );
    private static final java.lang.String  _wl_block33 ="\n\n";

    private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );
    private static final java.lang.String  _wl_block34 ="\n\n";

    private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );
    private static final java.lang.String  _wl_block35 ="\n";

    private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );
    private static final java.lang.String  _wl_block36 ="\n";

    private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );
    private static final java.lang.String  _wl_block37 ="\n";

    private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );
    private static final java.lang.String  _wl_block38 ="\n";

    private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );
    private static final java.lang.String  _wl_block39 ="\n\n";

    private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );
    private static final java.lang.String  _wl_block40 ="\n";

    private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );
    private static final java.lang.String  _wl_block41 ="\n";

    private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );
    private static final java.lang.String  _wl_block42 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";

    private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );
    private static final java.lang.String  _wl_block43 ="\n";

    private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );
    private static final java.lang.String  _wl_block44 ="\n";

    private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );
    private static final java.lang.String  _wl_block45 ="\n";

    private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );
    private static final java.lang.String  _wl_block46 ="\n";

    private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );
    private static final java.lang.String  _wl_block47 ="\n";

    private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );
    private static final java.lang.String  _wl_block48 ="\n";

    private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );
    private static final java.lang.String  _wl_block49 ="\n";

    private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );
    private static final java.lang.String  _wl_block50 ="\n";

    private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );
    private static final java.lang.String  _wl_block51 ="\n";

    private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );
    private static final java.lang.String  _wl_block52 ="\n";

    private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );
    private static final java.lang.String  _wl_block53 ="\n";

    private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );
    private static final java.lang.String  _wl_block54 ="\n";

    private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );
    private static final java.lang.String  _wl_block55 ="\n";

    private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );
    private static final java.lang.String  _wl_block56 ="\n";

    private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );
    private static final java.lang.String  _wl_block57 ="\n\n\n<!-- i18n_begin by ktaylor, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by ktaylor, 2004-07-19 -->\n\n";

    private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );
    private static final java.lang.String  _wl_block58 ="\n";

    private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );
    private static final java.lang.String  _wl_block59 ="\n";

    private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );
    /**
     * Starts the client script: records the page start time and defines show(), which displays the
     * selected option's text of a select element in a popup cell whose attributes fontStyle fills.
     */
    private static final java.lang.String  _wl_block60 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mbrown, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

    private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );
    /**
     * The popup is shown once at zero size to measure the text width from scrollWidth, hidden,
     * then shown again at the event offset with that width and a height of 25.
     */
    private static final java.lang.String  _wl_block61 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

    private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );
    /**
     * The html element is split across blocks 62 to 64 so the optional dir attribute can be
     * inserted in between.
     */
    private static final java.lang.String  _wl_block62 ="\n\n<html ";

    private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );
    private static final java.lang.String  _wl_block63 =" dir=\"RTL\" ";

    private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );
    private static final java.lang.String  _wl_block64 =">\n<head>\n<title>";

    private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );
    private static final java.lang.String  _wl_block65 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );
    private static final java.lang.String  _wl_block66 ="\">\n\n";

    private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );
    private static final java.lang.String  _wl_block67 ="\n<script src=\"/js/tools.js\"></script>\n\n";

    private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );
    private static final java.lang.String  _wl_block68 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

    private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );
    private static final java.lang.String  _wl_block69 ="\n\n";

    private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );
    private static final java.lang.String  _wl_block70 ="\n\n";

    private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );
    private static final java.lang.String  _wl_block71 ="\n\n";

    private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );
    /**
     * The keep-alive script measures time since the last post; once it reaches the threshold
     * printed after this block it asks the user to extend the session and submits
     * reset_session_form, otherwise it re-arms itself for the remaining time.
     */
    private static final java.lang.String  _wl_block72 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );
    private static final java.lang.String  _wl_block73 =")\n        {\n            if (window.confirm(\"";

    private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );
    private static final java.lang.String  _wl_block74 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );
    private static final java.lang.String  _wl_block75 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );
    private static final java.lang.String  _wl_block76 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );
    private static final java.lang.String  _wl_block77 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

    private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );
    private static final java.lang.String  _wl_block78 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );
    private static final java.lang.String  _wl_block79 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );
    /**
     * Browsers for which IE4 is true submit the reset form into a hidden iframe; others get a
     * small popup window that holds the form and re-arms the timer through its opener.
     */
    private static final java.lang.String  _wl_block80 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );
    private static final java.lang.String  _wl_block81 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );
    private static final java.lang.String  _wl_block82 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

    private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );
    private static final java.lang.String  _wl_block83 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

    private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );
    private static final java.lang.String  _wl_block84 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

    private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );
    /**
     * Blocks 85 to 88 set the bookmark submenu id and add the page link to the left frame's
     * LastVisitedModule, checking each nested frame for null before use.
     */
    private static final java.lang.String  _wl_block85 ="\n   page_bookmark_mylinks_submenu_id = '";

    private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );
    private static final java.lang.String  _wl_block86 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

    private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );
    private static final java.lang.String  _wl_block87 ="', '";

    private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );
    private static final java.lang.String  _wl_block88 ="');\n           }\n        }\n    }\n";

    private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );
    /**
     * Writes the breadcrumb into the parent window's path_of_active_page element when both the
     * parent and that element exist.
     */
    private static final java.lang.String  _wl_block89 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

    private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );
    private static final java.lang.String  _wl_block90 ="\";\n    }\n}\n\n</script>\n\n";

    private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );
    /**
     * Defines the SMARTRENDERER object holding the sync-failure and item-modified messages printed
     * between blocks 91 and 93.
     */
    private static final java.lang.String  _wl_block91 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

    private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );
    private static final java.lang.String  _wl_block92 ="\";\n  this.ITEM_MODIFIED_JS = \"";

    private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );
    private static final java.lang.String  _wl_block93 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

    private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );
    private static final java.lang.String  _wl_block94 ="\n\n";

    private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );
    private static final java.lang.String  _wl_block95 ="\n\n";

    private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );
    private static final java.lang.String  _wl_block96 ="\n";

    private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );
    private static final java.lang.String  _wl_block97 ="\n";

    private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );
    private static final java.lang.String  _wl_block98 ="\n";

    private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );
    private static final java.lang.String  _wl_block99 ="\n";

    private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );
    /**
     * page_refresh_form is the form submitted by the refresh button; its hidden fields are filled
     * with the ids printed between blocks 101 and 104, followed by the back link's own fields.
     */
    private static final java.lang.String  _wl_block100 ="\n<form method=post name=page_refresh_form action='";

    private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );
    private static final java.lang.String  _wl_block101 ="'>\n    <input type=hidden name=job_id value='";

    private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );
    private static final java.lang.String  _wl_block102 ="'>\n    <input type=hidden name=sch_id value='";

    private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );
    private static final java.lang.String  _wl_block103 ="'>\n    <input type=hidden name=sch_index value='";

    private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );
    private static final java.lang.String  _wl_block104 ="'>\n    ";

    private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );
    private static final java.lang.String  _wl_block105 ="\n</form>\n\n";

    private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );
    private static final java.lang.String  _wl_block106 ="\n";

    private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );
    private static final java.lang.String  _wl_block107 ="\n";

    private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );
    private static final java.lang.String  _wl_block108 ="\n";

    private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );
    private static final java.lang.String  _wl_block109 ="\n\n\n<!-- start footer -->\n\n";

    private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );
    /**
     * Sets sPerformance to the client time since initialTime; the server time is appended by the
     * println after this block.
     */
    private static final java.lang.String  _wl_block110 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

    private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );
    private static final java.lang.String  _wl_block111 ="\n// alert(sPerformance);\n</script>\n\n";

    private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );
    private static final java.lang.String  _wl_block112 ="       \n\n</body>\n</html>\n";

    private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );
    private static final java.lang.String  _wl_block113 ="\n";

    private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );
    private static final java.lang.String  _wl_block114 ="\n";

    private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );
    private static final java.lang.String  _wl_block115 ="\n";

    private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );
    private static final java.lang.String  _wl_block116 ="\n";

    private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );
    private static final java.lang.String  _wl_block117 ="\n";

    private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );
    private static final java.lang.String  _wl_block118 ="\n";

    private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );
    private static final java.lang.String  _wl_block119 ="\n";

    private static final byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );
    private static final java.lang.String  _wl_block120 ="\n";

    private static final byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );
    private static final java.lang.String  _wl_block121 ="\n";

    private static final byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );
    private static final java.lang.String  _wl_block122 ="\n\n";

    private static final byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );
    private static final java.lang.String  _wl_block123 ="\n";

    private static final byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );
    private static final java.lang.String  _wl_block124 ="\n";

    private static final byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );
    private static final java.lang.String  _wl_block125 ="\n";

    private static final byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );
    private static final java.lang.String  _wl_block126 ="\n";

    private static final byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );

    // Writes the pre-encoded bytes while the response still uses the page's original encoding.
    private static void _writeText(ServletResponse response, JspWriter writer, String block, byte[] blockBytes)
        throws IOException
    {
        // Pre-encoded bytes are written only when every block encoded at class load and the
        // response charset still matches that encoding; otherwise the string is printed and the
        // writer encodes it in the current charset.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter) writer).write(blockBytes, block);
        } else {
            // This path also covers a null byte array left by a failed _getBytes, since
            // _WL_ENCODED_BYTES_OK is then false.
            writer.print(block);
        }
    }

    /**
     * Reports whether the response charset differs from the one the block bytes were made in, so
     * byte output is used only when it would produce the same characters.
     */
    private static boolean _hasEncodingChanged(ServletResponse response)
    {
        String encoding = response.getCharacterEncoding();
        // These four names are accepted as the same single-byte encoding: a response in Cp1252 or
        // ASCII still gets the pre-encoded bytes.
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
            || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        }
        // Also accepts the exact original encoding name; any other charset, including a null one,
        // returns true and forces printed output.
        if (_WL_ORIGINAL_ENCODING.equals(encoding)) {
            return false;
        }
        return true;
    }

    /**
     * Encodes one block in _WL_ORIGINAL_ENCODING when the class loads; on failure it returns null
     * and clears _WL_ENCODED_BYTES_OK, which sends every block through printed output.
     */
    private static byte[] _getBytes(String block)
    {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            // One unsupported encoding disables byte output for all blocks, not just this one,
            // since the flag is shared.
            _WL_ENCODED_BYTES_OK = false;
        }
        // Reached only after the encoding failed; _writeText never reads a null array because the
        // flag cleared above routes every write to print.
        return null;
    }
}
