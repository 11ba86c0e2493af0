/*
 * Serves the page where a user builds or edits an inheritance rule. The user picks a source
 * catalog or category tree and names the rule, then chooses target containers and attribute
 * collections, which are saved in one database transaction. All work happens in _jspService, in
 * this order: find or create the session's AustinContext, send users without a valid security
 * context to login, check page access, write the shared header (session-timeout script,
 * breadcrumb), then run the rule wizard. Wizard state sits in beans fetched from
 * SessionBeanBasket, and a SelectBeanManager steps through them; once the step passes the last
 * bean, the target and collection lists and a save button are drawn. The outer finally writes the
 * performance log in its own transaction and unregisters the thread, and a forward URL left on the
 * GUI context is followed after that.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.common.selectBeans.SelectContainerType;
import com.ibm.ccd.common.selectBeans.SelectInheritanceCtg;
import com.ibm.ccd.common.selectBeans.SelectInheritanceCtr;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.ViewInheritanceRulesForCtgIdWA;
import com.ibm.ccd.common.web.webactions.gen.ViewInheritanceRulesForCtrIdWA;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.InheritanceRulesMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.InheritanceView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.InheritanceRule;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
 * Implements StaleIndicator so the servlet container can ask, through _isStale or _staticIsStale,
 * whether the page or any of its five include files changed since these classes were built.
 */
public final class __create_inheritance_rule extends JspBase implements StaleIndicator {


    /**
     * Class-wide logger; in this page it only records unexpected exceptions from the save step.
     * The error handler further down declares its own local logger for "jsp.footer", which hides
     * this one inside that block.
     */
    static Logger logger = Logger.getLogger("jsp.create_inheritance_rule");
    /**
     * Page object id for this screen. It drives the access check, the menu and breadcrumb, every
     * perf-log key, the page URL used by forms and links, and the hidden pageId field.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/create_inheritance_rule.jsp#1 $";
    static final String cvsTagName = "$Name:  $";
    /**
     * Value the client saveTargets script puts into the hidden doit field. The check that draws
     * the target lists compares against this constant, while the rule lookup and the save step
     * compare against the literal "save", so all three must change together.
     */
    static final String sDOIT_SAVE = "save";


/**
* _isStale is called by the servlet engine to see if the
* JSP page or one of the files that it includes or statically
* references have changed.  This is used for auto recompilation
* of JSP pages.
*
 */
    public boolean _isStale() {
         // Gets the staleness checker from the servlet context. Each check below compares one
         // resource with its recorded timestamp, and the method returns true at the first stale
         // one, so later resources are not checked once one has changed.
         StaleChecker compilationChecker = (StaleChecker)getServletConfig().getServletContext();
        java.io.File sourceFile = null;
        long lastModified = 0;
         // The page source is checked first, then the login, header, menus, footer and
         // login-footer includes; the list must match the one in _staticIsStale.
         if(compilationChecker.isResourceStale("/ccd_content/create_inheritance_rule.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        // Reached only when none of the six resources reported stale.
        return false;
    }

/**
* _staticIsStale is called by the servlet engine to see if the
* JSP page or one of the files that it includes or statically
* references have changed.  This is used for auto recompilation
* of JSP pages for static servlets that get deployed into a
* servlet engine.
*
 */
    public static boolean _staticIsStale(StaleChecker compilationChecker ) {
        // Same six checks as _isStale, but the checker comes from the caller instead of the
        // servlet config, so this works without an instance; keep both lists in step when an
        // include is added or removed.
        java.io.File sourceFile = null;
        long lastModified = 0;
         if(compilationChecker.isResourceStale("/ccd_content/create_inheritance_rule.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
         if(compilationChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }



    /**
     * Encoding used once, at class load, to turn every static text block into bytes;
     * _hasEncodingChanged decides per response whether those bytes still fit.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";

     /**
      * Writes one static block. It takes the fast byte path only when the bytes are known good and
      * the response encoding still matches; otherwise it prints the string and lets the writer
      * encode it. The byte path casts out to ByteWriter, so it relies on the container's JspWriter
      * being one.
      */
     private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] b) throws IOException {
          // Both tests must pass: a failed encoding at class load clears the flag for every block,
          // and a response charset outside the accepted list sends this write through print.
          if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ) ) {
               ((ByteWriter)out).write( b, s );
          } else {
               out.print(s);
          }
     }

     /**
      * Returns false only for the four names listed (ISO-8859-1, Cp1252, ISO8859_1, ASCII) and
      * true for anything else, including a null encoding, because equals on a literal with null is
      * false. Example: a response set to UTF-8 returns true, so every block is printed as a
      * string.
      */
     private static boolean _hasEncodingChanged( ServletResponse response ) {
          String encoding = response.getCharacterEncoding();
          if( "ISO-8859-1".equals( encoding )   || "Cp1252".equals( encoding ) )  return false;
          if( "ISO8859_1".equals( encoding )    || "ASCII".equals( encoding ) )   return false;
          if( "ISO8859_1".equals( encoding ) )
          {
               return false;
          }
          return true;
     }


     /**
      * Encodes one block with _WL_ORIGINAL_ENCODING. If the JVM lacks that encoding, it returns
      * null and clears _WL_ENCODED_BYTES_OK, so _writeText never hands a null array to the
      * ByteWriter.
      */
     private static byte[] _getBytes( String s ) {
          byte[] b = null;
          try {
               b = s.getBytes( _WL_ORIGINAL_ENCODING );
          }
          catch (UnsupportedEncodingException e) {
               _WL_ENCODED_BYTES_OK = false;
          }
          return b;
     }

     /**
      * Static fields initialise in text order. This flag is set to true before the textBlockNBytes
      * fields further down call _getBytes, so a failure there can still set it to false and keep
      * that value. Declaring it after those fields would overwrite a false with true.
      */
     private static boolean _WL_ENCODED_BYTES_OK = true;


    /**
     * Handles every request for the page. Errors inside the page body go to the inner catch, which
     * prints an error script. Anything escaping that, including the forward calls, goes to the
     * outer catch and handlePageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
    {
		getServletConfig().getServletContext();
		__create_inheritance_rule self = this;
		// Arguments: no error page, a session is required, an 8192-character buffer, and autoflush
		// on. The buffer is what lets out.clear() before each forward discard the header text
		// already written. JspWriter.clear throws IOException once any of the buffer has been
		// flushed.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Remembers the top-level writer so the outermost catch can pop any pushed body writers
		// back to it before reporting the exception.
		JspWriter writer = out; // only use within original JSP Page body (for proxy path optimization)
		// getSession(true) creates a session when none exists, so session is never null below.
		HttpSession session = request.getSession(true);

	try {

// Static markup goes out through _writeText with both the string and its pre-encoded bytes. Each
// pair must hold the same text, since the byte path writes the array and the print path writes the
// string.
_writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", textBlock0Bytes );
_writeText(response, out, "\n", textBlock1Bytes );
_writeText(response, out, "\n", textBlock2Bytes );
_writeText(response, out, "\n", textBlock3Bytes );
_writeText(response, out, "\n", textBlock4Bytes );
_writeText(response, out, "\n", textBlock5Bytes );
_writeText(response, out, "\n", textBlock6Bytes );
_writeText(response, out, "\n", textBlock7Bytes );
_writeText(response, out, "\n", textBlock8Bytes );
_writeText(response, out, "\n", textBlock9Bytes );
_writeText(response, out, "\n", textBlock10Bytes );
_writeText(response, out, "\n", textBlock11Bytes );
_writeText(response, out, "\n", textBlock12Bytes );
_writeText(response, out, "\n", textBlock13Bytes );
_writeText(response, out, "\n", textBlock14Bytes );
_writeText(response, out, "\n", textBlock15Bytes );
_writeText(response, out, "\n", textBlock16Bytes );
_writeText(response, out, "\n", textBlock17Bytes );
_writeText(response, out, "\n", textBlock18Bytes );
_writeText(response, out, "\n", textBlock19Bytes );
_writeText(response, out, "\n", textBlock20Bytes );
_writeText(response, out, "\n", textBlock21Bytes );
_writeText(response, out, "\n\n", textBlock22Bytes );
_writeText(response, out, "\n", textBlock23Bytes );
_writeText(response, out, "\n\n", textBlock24Bytes );
_writeText(response, out, "\n", textBlock25Bytes );
_writeText(response, out, "\n\n", textBlock26Bytes );
_writeText(response, out, "\n\n\n", textBlock27Bytes );
_writeText(response, out, "\n", textBlock28Bytes );
_writeText(response, out, "\n", textBlock29Bytes );
_writeText(response, out, "\n", textBlock30Bytes );
_writeText(response, out, "\n", textBlock31Bytes );
_writeText(response, out, "\n", textBlock32Bytes );
_writeText(response, out, "\n", textBlock33Bytes );
_writeText(response, out, "\n", textBlock34Bytes );
_writeText(response, out, "\n", textBlock35Bytes );
_writeText(response, out, "\n", textBlock36Bytes );

// These three headers ask browsers and proxies not to cache the page, so each wizard step and save
// result is fetched again instead of being shown from cache.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

_writeText(response, out, "\n\n", textBlock37Bytes );
_writeText(response, out, "\n\n", textBlock38Bytes );

// Only takes effect because the few characters written so far are still in the buffer; a committed
// response ignores content-type changes. From here on, _hasEncodingChanged sees
// Const.CHARSET_VALUE as the response encoding.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

_writeText(response, out, "\n", textBlock39Bytes );

// One AustinContext per session, stored under "ctx". Every later step reads security, locale, GUI,
// database and performance state from it.
AustinContext ctx = null;
ctx = (AustinContext)session.getAttribute("ctx");
if (ctx == null)
{
	// The second read under the session lock catches a context stored by a concurrent request of
	// the same session in the meantime. Without it, two requests could each create a context and
	// one would overwrite the other.
	synchronized (session)
	{
		ctx = (AustinContext)session.getAttribute("ctx");
		if (ctx == null)
		{
			ctx = new AustinContext();
			session.setAttribute("ctx", ctx);
		}
	}
}

_writeText(response, out, "\n", textBlock40Bytes );
    // All later parameter reads go through this wrapper rather than the raw request.
    HttpServletRequest req = new FuzaoRequest(request);
    // checkString is given null as the default, so trigoLogin stays null unless the request
    // carries a trigo_login value; when it does, the context is first initialised from the
    // request.
    String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
    if (null != trigoLogin)
    {
        ctx.initializeContextFromRequest(req);
    }


    // Without a valid security context the page forwards to login and returns at once. The inner
    // try below has not been entered yet, so no thread registration or perf log needs undoing.
    boolean bValid = ctx.getSecurityContext().isValid();
    if (!bValid)
    {
        String jspForwardurl = null;
        // A return URL is kept only for the secure-invoker page or a login attempt. Otherwise null
        // is stored, which also clears any forward URL left from an earlier request.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
        {
            jspForwardurl = req.getRequestURI()+"?"+req.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(jspForwardurl);


_writeText(response, out, "\n", textBlock41Bytes );
// Drops the header text already buffered so the login page's output is not mixed with this page's.
out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }
try
{
    // Registers the thread for this page. The outer finally always calls
    // FuzaoThread.unregisterThread, so the two stay paired even when the body throws.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // The perf log is reset and a "Page::" section opened. It is closed in the finally block, just
    // before the log is written to the database.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    bValid = true;

    // Access is denied only when the user lacks the "<pageId>__view" action and the page is not
    // one of the exempt page objects listed. For example, an ordinary page with no view action
    // sets bValid to false, while the no-privilege or sign-out page never does.
    if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
        && !ctx.getSecurityContext().hasAccess(
            ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
        && subMenu != ResourceList.PAGE_OBJ_RENDERER
        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
    {
        bValid = false;
    }

    // Pages flagged as Austin-only also require ctx.isAustin(); for other pages only the access
    // result above matters.
    bValid = (!ctx.getPageAustinOnlyFlag(subMenu) || ctx.isAustin()) && bValid;

    // Pages whose id starts with "HELP_" are never marked invalid. For the rest, the false flag
    // makes the body show a warning instead of the wizard, and the body resets the flag
    // afterwards.
    if (!bValid && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
    {
        ctx.setValid(false);
    }
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Captured before any rendering; used only as the company for the activity log when the user
    // is an Austin user.
    int runningCompanyId = ctx.getCompanyId();

_writeText(response, out, "\n\n", textBlock43Bytes );
_writeText(response, out, "\n", textBlock44Bytes );
_writeText(response, out, "\n", textBlock45Bytes );
_writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", textBlock46Bytes );
_writeText(response, out, "\n", textBlock47Bytes );
_writeText(response, out, "\n", textBlock48Bytes );
_writeText(response, out, "\n", textBlock49Bytes );
_writeText(response, out, "\n", textBlock50Bytes );
_writeText(response, out, "\n", textBlock51Bytes );
_writeText(response, out, "\n", textBlock52Bytes );
_writeText(response, out, "\n", textBlock53Bytes );
_writeText(response, out, "\n", textBlock54Bytes );
_writeText(response, out, "\n", textBlock55Bytes );
_writeText(response, out, "\n", textBlock56Bytes );
_writeText(response, out, "\n", textBlock57Bytes );
_writeText(response, out, "\n", textBlock58Bytes );
_writeText(response, out, "\n", textBlock59Bytes );
_writeText(response, out, "\n", textBlock60Bytes );
_writeText(response, out, "\n\n\n<!-- i18n_begin by adev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by adev, 2004-07-19 -->\n\n", textBlock61Bytes );
_writeText(response, out, "\n", textBlock62Bytes );
_writeText(response, out, "\n", textBlock63Bytes );
  // Stays empty unless the GB18030_enabled setting is "on". In that case a font-family style
  // attribute is inserted into the popup cell markup built by the show script below.
  String fc = "";

        if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
        {
            fc = "style=\"font-family:\u5b8b\u4f53-18030\"";
        }
// The script text is split around the td tag so that fc lands inside it; the text after it closes
// the tag and finishes the popup function.
_writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", textBlock64Bytes );
out.print( String.valueOf( fc ));
_writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", textBlock65Bytes );

    // Started here rather than at request entry, so the server time reported in the footer leaves
    // out the login check and the header written before this point.
    AustinTimer timer = new AustinTimer();

     // A locale parameter replaces the context locale for this and later requests. It is split on
     // "_" into language, country and variant, and missing parts stay empty. Example: "fr_CA"
     // gives language fr, country CA, variant "". StringTokenizer skips empty tokens, so "fr__X"
     // gives country X, not variant X.
     if (null != req.getParameter("locale"))
     {
        String locale = req.getParameter("locale");

        String sCountry = "";
        String sLanguage = "";
        String sVariant = "";

        StringTokenizer st = new StringTokenizer(locale, "_");

        if (st.hasMoreTokens())
        {
            sLanguage = st.nextToken();

            if (st.hasMoreTokens())
            {
                sCountry = st.nextToken();

                if (st.hasMoreTokens())
                {
                    sVariant = st.nextToken();
                }
            }
        }

        ctx.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
    }



    // Only bit 0 of the log flag matters: a flag of 3 logs this page view and a flag of 2 does
    // not.
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        int gl_user_id = ctx.getSecurityContext().getUserId();
        // Austin users are logged under the company they are currently running as; other users
        // under their own company.
        int gl_company_id = ctx.isAustin() ? runningCompanyId : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(gl_user_id, gl_company_id, subMenu, new Date()));
    }
    ctx.getLocalContext().setPage(subMenu);

    // Opens the header timing section; it is ended just before the body section starts.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // Must run before the stylesheet of the look is printed below, so a look chosen by
    // display_look shows in this same response.
    if (null != req.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(req.getParameter("display_look"));
    }

_writeText(response, out, "\n\n<html ", textBlock66Bytes );
    // Runs after any locale parameter has been applied, so switching to a bidi locale sets the RTL
    // direction in the same response.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
_writeText(response, out, " dir=\"RTL\" ", textBlock67Bytes );
    }
_writeText(response, out, ">\n<head>\n<title>", textBlock68Bytes );
out.print( String.valueOf( Tools.displayTitle(ctx, subMenu) ));
_writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", textBlock69Bytes );
out.print( String.valueOf( Const.CHARSET_VALUE ));
_writeText(response, out, "\">\n\n", textBlock70Bytes );
out.print( String.valueOf( UtilBean.getHeadFont() ));
_writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", textBlock71Bytes );
_writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", textBlock72Bytes );
_writeText(response, out, "\n\n", textBlock73Bytes );
out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
_writeText(response, out, "\n\n", textBlock74Bytes );
out.print( String.valueOf( UtilBean.getAppFont(ctx) ));
_writeText(response, out, "\n\n", textBlock75Bytes );
		    // Session length in seconds, 1800 when unset. The warning fires after five sixths of
		    // it, in milliseconds. Example: 1800 gives interval 300 and a timer of (1800 - 300) *
		    // 1000 = 1500000 ms, and the message shows 300 / 60 = 5 minutes. Integer division
		    // truncates: 100 gives interval 16, a timer of 84000 ms, and a message of 0 minutes.
		    int max_session = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
		    int interval = max_session / 6; // Warn at end of 5/6 of session 
_writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", textBlock76Bytes );
// This expression is printed into eight timer and threshold spots in the script; a change to the
// warning time must be made in all of them.
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, ")\n        {\n            if (window.confirm(\"", textBlock77Bytes );
// The message takes the warning lead time in whole minutes as its single argument.
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(interval / 60) + ""}) ));
_writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", textBlock78Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", textBlock79Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", textBlock80Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", textBlock81Bytes );
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(interval / 60) + ""}) ));
_writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", textBlock82Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", textBlock83Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", textBlock84Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", textBlock85Bytes );
out.print( String.valueOf( (max_session - interval) * 1000 ));
_writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", textBlock86Bytes );
out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ));
_writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", textBlock87Bytes );

    // The breadcrumb is built from the current page outward. Each parent is put in front of the
    // text gathered so far, so the finished row reads from the top menu down to this page.
    StringBuffer breadCrumbStr = new StringBuffer();
    StringBuffer breadCrumbResult = new StringBuffer();

    TopMenu2 menu = ctx.getMenu(subMenu);
    // The colour scheme comes from this page's own menu; it is read before the loop because the
    // loop reassigns menu to each parent.
    IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

    breadCrumbResult.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    //----------------------------------------------------------------
    // Always display the main page name.
    //----------------------------------------------------------------
    breadCrumbStr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    breadCrumbStr.append("<b><font color='#111111'>");
    breadCrumbStr.append(menu.getMainPageName(ctx));
    breadCrumbStr.append("</font></b></td>");

    // Trace for a top menu R, a parent P and this page X. Start with [X]. At P, the row becomes [P
    // link][separator][X], using P's main page name. At R, which has no parent, getName is used,
    // giving [R link][sep][P link][sep][X].
    while (menu.getParentMenu() != null)
    {

        menu = menu.getParentMenu();

        String name = ((menu.getParentMenu()==null) ? menu.getName() : menu.getMainPageName(ctx));
            // The old buffer is set aside and a fresh one started, so the parent cell and its
            // separator land before everything built so far.
            StringBuffer tmpBuffer = breadCrumbStr;
            breadCrumbStr = new StringBuffer();

            breadCrumbStr.append("<td valign='middle' nowrap style='font-size:7pt'>");
            breadCrumbStr.append("<a target=rightframe href='");
            breadCrumbStr.append(ctx.getPageURL(menu.getMainPageId()));
            breadCrumbStr.append("'>");
            breadCrumbStr.append("<b><font color='#111111'>");
            breadCrumbStr.append(name);
            breadCrumbStr.append("</font></b></a>");
            breadCrumbStr.append("</td>");

            breadCrumbStr.append(
                new StringBuffer()
                    .append("<td valign='middle'>")
                    .append(cs.getSeparatorImgTag(ctx))
                    .append("</td>")
                    .toString());
            breadCrumbStr.append(tmpBuffer);
        }

    breadCrumbResult.append(breadCrumbStr);

    breadCrumbResult.append("</tr></table>");


_writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", textBlock88Bytes );

    // Pages that allow adding get a script that offers this page to the link list in the left
    // frame. Every frame and object on the way is tested for null, so the script does nothing when
    // that frame layout is missing.
    if (ctx.getPageAddFlag(subMenu))
    {

    String mylinksstr = "<a class=popupMenu target=rightframe href=\""+ctx.getPageURL(subMenu)+"\">"+
                        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
                        ctx.getPageTitle(subMenu)+"</td></a>";

_writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", textBlock89Bytes );
out.print( String.valueOf( ctx.getPageId(subMenu) ));
_writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", textBlock90Bytes );
out.print( String.valueOf( subMenu ));
_writeText(response, out, "', '", textBlock91Bytes );
// The link markup contains quotes and is placed inside a single-quoted JavaScript argument, so it
// is escaped for JavaScript first.
out.print( String.valueOf( StringUtils.escapeForJS(mylinksstr) ));
_writeText(response, out, "');\n           }\n        }\n    }\n", textBlock92Bytes );

    }

// The breadcrumb markup is placed inside a double-quoted JavaScript string in the parent frame,
// which is why the cells built above use only single-quoted attributes.
_writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", textBlock93Bytes );
out.print( String.valueOf( breadCrumbResult.toString() ));
_writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", textBlock94Bytes );

    // Page identifiers are exposed both as the numeric page object and as its string page id.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");

    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
    // Invalid pages get only a warning paragraph. The flag is set back to true afterwards so it
    // does not carry over to the next page served with this session's context.
    if (!ctx.isValid())
    {

        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");

        out.println(ctx.getGUIContext().getLook().endParagraph());

        ctx.setValid(true);
    }
    else
    {

// Both messages are escaped because they sit inside double-quoted JavaScript string literals.
_writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", textBlock95Bytes );
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
_writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", textBlock96Bytes );
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
_writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", textBlock97Bytes );
// saveTargets checks that at least one target (when the target list exists) and at least one
// collection are selected. It then joins the option values with "@" into the hidden targets and
// attr_groups fields, sets doit to "save" and submits. The server splits those same strings on "@"
// in the save step.
_writeText(response, out, "\n<!--i18n_begin-->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<!--i18n_end-->\n\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n\n<script language='JavaScript'>\n\n\nfunction saveTargets()\n{\n\n    save_form=document.per_form;\n    selectedList = save_form.selectedList;\n    selectedGroups = save_form.selectedGroups;\n    if(selectedList && selectedList.length <= 0)\n    {\n        alert( \"", textBlock98Bytes );
out.print( String.valueOf( ctx.getMessage(ResourceList.INHERITANCE_INFO_MUST_SELECT_TARGET).toString() ));
_writeText(response, out, "\" );\n    }\n    else if(selectedGroups.length <= 0)\n    {\n        alert( \"", textBlock99Bytes );
out.print( String.valueOf( ctx.getMessage(ResourceList.INHERITANCE_INFO_MUST_SELECT_COLLECTION).toString() ));
_writeText(response, out, "\" );\n    }\n    else\n    {\n        var save_form;\n        save_form.doit.value=\"save\";\n\n        if(selectedList)\n        {\n            targets = \"\";\n            var targets=selectedList.options[0].value;\n            for(i = 1; i < selectedList.length; i++)\n            {\n                targets= targets + \"@\" + selectedList.options[i].value;\n            }\n            save_form.targets.value=targets.toString();\n        }\n\n\n        groups = \"\";\n        var groups=selectedGroups.options[0].value;\n        for(i = 1; i < selectedGroups.length; i++)\n        {\n            groups= groups + \"@\" + selectedGroups.options[i].value;\n        }\n        save_form.attr_groups.value=groups.toString();\n\n        save_form.submit();\n    }\n}\n\n\n</script>\n\n", textBlock100Bytes );


            // The back link is built from the request, and the button list starts with it; the
            // save button is added only when the target section is drawn, so earlier wizard steps
            // show just the back button.
            BackLink backLink = new BackLink(req);
            ButtonList bList = new ButtonList();
            bList.addButton(ctx, backLink);

            // The wizard's picks are held in these beans, fetched from SessionBeanBasket with the
            // context, rather than passed in request parameters; the selectors below read and
            // write them.
            CatalogBean catalog = SessionBeanBasket.getCtg(ctx);
            CategoryTreeBean catTree = SessionBeanBasket.getCatTree(ctx);
            ContainerTypeBean containerTypeBean = SessionBeanBasket.getContainerTypeBean(ctx);

            StringBean pageNameString =
                SessionBeanBasket.getStringBean(ctx, "Rule Name");

            // Only the value "save" changes behaviour; the default "-1" means no save was posted.
            String doit = StringUtils.checkString(req.getParameter("doit"), "-1");

            // Both ids default to -1, which the Checks validators below are expected to reject, so
            // a missing parameter preselects nothing.
            int catalog_id = StringUtils.checkInt(req.getParameter("ctg_id"), -1);
            int catTree_id = StringUtils.checkInt(req.getParameter("ctr_id"), -1);

            // list of targets chosen in the form.  These will be of the format dbname1|ID1@dbname2|ID2 etc.
            String rawTargets = StringUtils.checkString(req.getParameter("targets"), "");
            // Collection ids joined with "@", for example "4@9"; empty pieces are skipped during
            // the save.
            String rawAttrGroupIds = StringUtils.checkString(req.getParameter("attr_groups"), "");

            // A rule_id takes priority over ctg_id, and ctg_id over ctr_id, in the branch below.
            int rule_id = StringUtils.checkInt(req.getParameter("rule_id"), -1);

            IContainer container = null;
            InheritanceRule theRule = null;
            // Wizard step to start at; it stays -1 when nothing is preselected, and then the
            // manager keeps its own step.
            int iSequence = -1;
            // Hidden field carried on the back link added further down, so returning to this page
            // restores the rule or container that was preselected.
            String sExtraHiddenForm = "";

            // Figure out if the rule is already specified. If so, show the rule. Else,
            // use the other heuristics.
            if (-1 != rule_id)
            {
                // Loads the stored rule. Its source type decides which session bean receives the
                // source container. Any type other than CATALOG_ENUM is treated as a category
                // tree.
                theRule = ctx.getInheritanceRulesMgr().getInheritanceRuleById(rule_id,
                999999999);
                if (null != theRule)
                {
                    if (ContainerTypeEnum.CATALOG_ENUM == theRule.getSourceType())
                    {
                        catalog.setBean(ctx.getCatalogMgr().getCatalogById(theRule.getSourceId()));
                        containerTypeBean.setBean(ContainerTypeEnum.CATALOG_ENUM);
                        containerTypeBean.setName(ContainerTypeEnum.CATALOG_ENUM.toString(ctx));
                    }
                    else
                    {
                        catTree.setBean(ctx.getCatalogMgr().getCategoryTreeById(theRule.getSourceId()));
                        containerTypeBean.setBean(ContainerTypeEnum.CATEGORY_TREE_ENUM);
                        containerTypeBean.setName(ContainerTypeEnum.CATEGORY_TREE_ENUM.toString(ctx));
                    }
                    // Step 5 is past all four selector beans, so an existing rule opens straight
                    // on the target and collection lists.
                    sExtraHiddenForm = "<input type=hidden name=rule_id value="+rule_id+">";
                    iSequence = 5;
                }
                else
                {
                    UtilBean.showResult(ctx, ctx.getMessage(ResourceList.INHERITANCE_INFO_NO_RULE_EXIST).toString());
                }
            }
            // If neither the catalog id nor the category tree id is valid, nothing is preselected.
            else if (Checks.isCatalogIdValid(catalog_id))
            {
                // The step moves to 2 only when the catalog exists, but the hidden ctg_id field is
                // kept even when the lookup returns null.
                container = ctx.getCatalogMgr().getCatalogById(catalog_id);
                if(null != container)
                {
                    catalog.setBean((ICatalog)container);
                    iSequence = 2;
                }
                sExtraHiddenForm="<input type=hidden name=ctg_id value="+catalog_id+">";
            }
            else if (Checks.isCategoryTreeIdValid(catTree_id))
            {
                // Same handling for a category tree: step 2 only when it exists, hidden ctr_id
                // field always.
                container = ctx.getCatalogMgr().getCategoryTreeById(catTree_id);
                if(null != container)
                {
                    catTree.setBean((ICategoryTree)container);
                    iSequence = 2;
                }
                sExtraHiddenForm="<input type=hidden name=ctr_id value="+catTree_id+">";
            }


            // Selector order is container type, catalog, category tree, then rule name. The
            // manager numbers its steps by this order, so the step values set in this page (2, 3,
            // 4, 5) depend on it.
            SelectContainerType tempBean1 = new SelectContainerType(ctx, containerTypeBean, AvailableBeanTypes.TYPE_CONTAINER_TYPE);

            SelectInheritanceCtg tempBean2 =
                new SelectInheritanceCtg(ctx, catalog);

            SelectInheritanceCtr tempBean3 =
                new SelectInheritanceCtr(ctx, catTree);

            //----------------------------------------------------------------
            // If the User rule exists, display it - the user would
            // have already seen the dialog.
            //----------------------------------------------------------------
            if( theRule != null )
                pageNameString.setName(theRule.getName());

            //----------------------------------------------------------------
            // Input the name of the rule.
            //----------------------------------------------------------------
            SelectStringBean tempBean6 = new SelectStringBean(ctx, pageNameString, "[]{}:\\\\/\"\'#@<>,*|", AvailableBeanTypes.TYPE_RULE_NAME);

            // An existing rule's name is copied into the name bean just above, so the name step
            // shows it. The name selector receives a string of characters that contains '@' and
            // '|', the separators used by the posted targets; the literal "\\\\" in it is two
            // backslash characters.
            ISelectBean[] beans = {
                    tempBean1,
                    tempBean2,
                    tempBean3,
                    tempBean6};

            SelectBeanManager manager =
                new SelectBeanManager(ctx, req, subMenu, ctx.getMessage(ResourceList.INHERITANCE_INFO_CHOOSE_CONTAINER).toString(), "", false, beans);

            // Overrides the manager's step only when a rule, catalog or category tree was
            // preselected above.
            if( iSequence != -1 )
                manager.setSequence(iSequence);

            // Four beans, so any step above 4 means every selector has been passed; the target
            // section below depends on this.
            int totalManagerSize = beans.length;

            // Looks the rule up by the entered name. With no match, a new rule is built on the
            // chosen container's id; any type other than CATALOG_ENUM takes the category tree id.
            // When a rule already exists and the name selector was used on this request, the name
            // is taken: an error is shown and the wizard goes back to step 3. Otherwise the
            // existing rule is reused, which is how editing a loaded rule continues.
            if (manager.isComplete() || doit.equals("save"))
            {
                String name = pageNameString.getName();
                theRule = ctx.getInheritanceRulesMgr().getInheritanceRuleByName(name,
                999999999);
                if (null == theRule)
                {
                    ContainerTypeEnum containerType = containerTypeBean.getBean();
                    int sourceId;
                    if (containerType == ContainerTypeEnum.CATALOG_ENUM)
                    {
                        sourceId = ((IContainer)catalog.getBean()).getId();
                    }
                    else
                    {
                        sourceId = ((IContainer)catTree.getBean()).getId();
                    }
                    catTree.getBean();
                    theRule = new InheritanceRule(ctx, name, sourceId, containerType);
                }
                else
                {
                    if (manager.isBeanSelected(tempBean6))
                    {
                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.INHERITANCE_INFO_ANOTHER_RULE_EXISTS, new Object[]{name}).toString()));
                        manager.setSequence(3);
                    }

                }

                // From here on theRule is set, so the save and display steps below can read its
                // id, targets and groups.
                rule_id = theRule.getId();

            }

            // The save runs in one transaction. Targets and groups are cleared and rebuilt from
            // the posted strings, and the rule is written with UPDATE_ENUM. bResult becomes true
            // only after every step succeeds, and the finally block commits on true and rolls back
            // otherwise.
            if (doit.equals("save"))
            {

                boolean bResult = false;
                ctx.getDBContext().useTransaction();
                try
                {
                    // process rawTargets
                    theRule.clearAllTargets();
                    // Each "@" piece must split on "|" into exactly two parts, a container db code
                    // and an id. Example: "A|12@@B|7" yields two targets, since the empty middle
                    // piece is skipped. A piece with more or fewer parts is dropped.
                    AustinTokenizer tok = new AustinTokenizer(rawTargets, "@");

                    while (tok.hasMoreTokens())
                    {
                        String tmpStr = tok.nextToken();
                        if ("".equals(tmpStr))
                            continue;

                        java.util.ArrayList tmpTargArr =
                            DelimitedStringTools.delimStringToStringArrayList(tmpStr, "|");
                        if (tmpTargArr.size() == 2)
                        {
                            String conTypeDb = (String)(tmpTargArr.get(0));
                            // A non-numeric id throws NumberFormatException. The general catch
                            // below reports it and the whole save is rolled back, including the
                            // cleared targets.
                            int target = Integer.parseInt((String)(tmpTargArr.get(1)));
                            ContainerTypeEnum realContTypeEnum = null;
                            // Only CATALOG_ENUM's db code maps to a catalog; any other code
                            // becomes a category tree target.
                            if (conTypeDb.equals(ContainerTypeEnum.CATALOG_ENUM.db))
                                realContTypeEnum = ContainerTypeEnum.CATALOG_ENUM;
                            else // default to Category TreeEnum
                                realContTypeEnum = ContainerTypeEnum.CATEGORY_TREE_ENUM;

                            // Pieces with id -1 add no target.
                            if ((-1 != target) && (null != realContTypeEnum))
                                theRule.addTarget(target, realContTypeEnum);
                        }
                    }

                    // process attrgroups
                    theRule.clearAllGroups();
                    // Same splitting for collections. Example: "4@9" adds groups 4 and 9, and a
                    // non-numeric piece rolls back the save through the general catch.
                    AustinTokenizer tok2 = new AustinTokenizer(rawAttrGroupIds, "@");

                    while(tok2.hasMoreTokens())
                    {
                        String tmpAG = tok2.nextToken();
                        if ("".equals(tmpAG))
                            continue;

                        theRule.addGroup(Integer.parseInt(tmpAG));
                    }

                    if (null != theRule)
                    {
                        theRule.toDB(DatabaseActionEnum.UPDATE_ENUM);
                    }

                    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.INHERITANCE_INFO_RULE_SAVED).toString()));
                    // Step 5 is past the four selectors, so after a save the lists are drawn again
                    // with the saved rule.
                    manager.setSequence(5);
                    bResult = true;
                }
                catch (InheritanceRule.ValidationException e)
                {
                    // A validation failure moves the wizard to step 4, the last selector. The text
                    // is built with "" + e, so the result shows the exception's toString, class
                    // name included.
                    manager.setSequence(4);
                    out.println(UtilBean.showResult(ctx, "" + e));
                }
                catch(Exception e)
                {
                    // Any other failure is logged and shown; bResult stays false, so the finally
                    // block rolls back.
                    logger.error(e);
                    out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.HIERARCHY_ERROR_ERROR_SAVING_RULE).toString(), e));
                }
                finally
                {
                    if (bResult)
                    {
                        ctx.getDBContext().commit();
                    }
                    else
                    {
                        ctx.getDBContext().rollback();
                    }
                    // Runs after commit or rollback alike, so the database context is released
                    // whichever way the save ended.
                    ctx.getDBContext().cleanUp();
                }
            }

            // Hide the selector for the container type that was not chosen.
            if( containerTypeBean.getBean() != null &&
                containerTypeBean.getBean() == ContainerTypeEnum.CATALOG_ENUM)
            {
                // When no container type has been chosen yet, the else branch runs and the catalog
                // selector is hidden.
                int idxToHide = manager.getIndexForBean(tempBean3);
                manager.hideBean(idxToHide);
            }
            else
            {
                int idxToHide = manager.getIndexForBean(tempBean2);
                manager.hideBean(idxToHide);
            }

            // Draws the remaining selectors at the manager's current step, after any step changes
            // made by the lookup or save above.
            String targetAndBeansString = manager.render(subMenu, ctx.getMessage(ResourceList.INHERITANCE_INFO_INHERIT_RULE).toString(), "");

            out.println(targetAndBeansString);

            // A second back link pointing at this page, carrying the hidden rule, catalog or tree
            // field; the two rule-view forms at the end of the body receive it.
            BackLink backLink2 = backLink.addNewLink(Tools.getURL(ctx, subMenu),ctx.getMessage(ResourceList.INHERITANCE_INFO_INHERIT_RULE_DETAIL).toString(), sExtraHiddenForm);

            TableBean targetBean = null;
            // Three-column table: available targets, selected targets, and the up/down buttons.
            targetBean =
                new TableBean(req, ctx, subMenu,
                              ctx.getMessage(ResourceList.INHERITANCE_INFO_CHOOSE_TARGETS).toString(),3,null,null,"");

            // The lists appear once every selector has been passed (step above 4) or right after a
            // save attempt, even one that failed validation at step 4.
            if (manager.getSequence() > totalManagerSize || doit.equals(sDOIT_SAVE))
            {
                // The source container is taken from the bean that matches the chosen type, the
                // same rule the save step used.
                ContainerTypeEnum crActualType = containerTypeBean.getBean();
                IContainer targetCont = null;

                if (crActualType == ContainerTypeEnum.CATALOG_ENUM)
                    targetCont = (IContainer)catalog.getBean();
                else
                    targetCont = (IContainer)catTree.getBean();

                // "Allowables" are only generated for Catalogs as source containers.
                if (crActualType == ContainerTypeEnum.CATALOG_ENUM)
                {
                    // Each row is read as [value, display name]. The value is compared with the
                    // "db|id" strings built from the rule's current targets below, so it must use
                    // that same form for already-selected targets to be left out of the available
                    // list.
                    String[][] allowables =
                        ctx.getInheritanceRulesMgr().getContainerTargets(targetCont);

                    String[] mytArray = new String[3];
                    int j = 0;

                    ArrayList av_targ_dbName = new ArrayList();
                    ArrayList av_targ_customName = new ArrayList();

                    String av_targ_dbNames[] = new String[0];
                    String av_targ_names[] = new String[0];
                    String dbNames[] = new String[0];
                    String names[] = new String[0];

                    Set selectedTargsSet = new HashSet();


                    // Current targets fill the selected list. Example: a catalog target named
                    // Shoes is shown as "Shoes (Catalog)" with option value "<catalog db
                    // code>|<id>", the form saveTargets posts back.
                    if (null != theRule)
                    {
                        ArrayList existingTargsArray = theRule.getTargets();
                        if (null != existingTargsArray
                            && existingTargsArray.size() > 0)
                        {
                            names = new String[existingTargsArray.size()];
                            dbNames = new String[existingTargsArray.size()];

                            for (int g = 0; g < existingTargsArray.size(); g++)
                            {
                                InheritanceRule.InheritanceTarget curTarg =
                                    (InheritanceRule.InheritanceTarget)existingTargsArray.get(g);
                                selectedTargsSet.add(curTarg.getContainerType().db
                                                     + "|"
                                                     + curTarg.getContainerId());
                                String myName =
                                    curTarg.getTargetName(ctx);
                                myName += " (";
                                myName += curTarg.getContainerType() == ContainerTypeEnum.CATALOG_ENUM ?
                                    "Catalog" :
                                    "Hierarchy";
                                myName += ")";

                                names[g] = myName;
                                dbNames[g] = curTarg.getContainerType().db
                                             + "|"
                                             + curTarg.getContainerId();
                            }
                        }
                    }


                    // Available targets keep the order of the allowables array, minus those
                    // already selected. With no allowables both arrays stay empty and the list is
                    // drawn with no options.
                    if (null != allowables
                        && allowables.length != 0)
                    {

                        for (int i = 0; i < allowables.length; i++)
                        {
                            if (!selectedTargsSet.contains(allowables[i][0]))
                            {
                                av_targ_dbName.add(allowables[i][0]);
                                av_targ_customName.add(allowables[i][1]);
                            }
                        }

                        av_targ_dbNames = (String[])av_targ_dbName.toArray(new String[0]);
                        av_targ_names = (String[])av_targ_customName.toArray(new String[0]);
                    }

                    j = 0;
                    // Unsorted so the allowables order is kept. The handler registered under 1
                    // moves the chosen options into the selected list.
                    SelectInputCtrl left = new SelectInputCtrl(ctx, "availableList", av_targ_names, av_targ_dbNames);
                    left.setSorted(false);
                    left.setDisplayNoOptionsMessage(false);
                    left.setWidth("200");
                    left.setStyle(2);
                    left.setSize(5);

                    left.addJSEventHandler(1,
                        new JSEventHandler("moveSelection(document.per_form.availableList,document.per_form.selectedList);return false;"));
                        mytArray[j++] = "<center><b>" + ctx.getMessage(ResourceList.INHERITANCE_INFO_AVAILABLE_TARGETS).toString() + "</b></center>"
                            +  left.toString();
                    // The order of options here is what saveTargets joins and posts, so the
                    // up/down buttons change the stored target order.
                    SelectInputCtrl right = new SelectInputCtrl(ctx, "selectedList", names, dbNames);
                    right.setDisplayNoOptionsMessage(false);
                    right.setWidth("200");
                    right.setSorted(false);
                    right.setStyle(2);
                    right.setSize(5);

                    right.addJSEventHandler(1,
                        new JSEventHandler("moveSelection(document.per_form.selectedList,document.per_form.availableList); return false;"));

                    mytArray[j++] = "<center><b>" + ctx.getMessage(ResourceList.INHERITANCE_INFO_SELECTED_TARGETS).toString() + "</b></center>"+
                        right.toString();


                    // Third cell: buttons that move the selected option up or down within the
                    // selected list.
                    mytArray[j++] = "<center>" +
                        UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),
                            "onclick='moveOver(document.per_form.selectedList, \"up\"); return false'",
                            true, null) + "<br>" +
                        UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),
                            "onclick='moveOver(document.per_form.selectedList, \"down\"); return false'",
                            true, null) + "</center>";

                    targetBean.addRow(mytArray);
                    int  mycol[] = {3};

                    String moveButtons =
                    "<center><table><tr><td>" +
                        UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_ADD),
                            "onclick='moveSelection(document.per_form.availableList, " +
                            "document.per_form.selectedList); return false'",
                            true) +
                    "</td><td>" +
                        UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_REMOVE),
                            "onclick='moveSelection(document.per_form.selectedList," +
                            "document.per_form.availableList); return false'",
                            true) +
                        "</td></tr></table></center>";

                    // The add/remove buttons form their own row; {3} matches the table's three
                    // columns.
                    targetBean.addRow(new String[] {moveButtons},mycol);

                }
                else
                {
                    // Category tree sources get no target lists; only this message fills the
                    // target table.
                    targetBean.setMsgIfEmpty(ctx.getMessage(ResourceList.INHERITANCE_INFO_NO_TARGETS_NEEDED).toString());


                }

                //For Attribute Collections
                String centerBegin1 = "<center>";
                String centerEnd2 = "</center>";
                // Collections offered for this source container; each entry is an IdName.
                Set groupsFound2 = InheritanceRulesMgr.getContainerAttrGroupsForInheritance(ctx, targetCont);

                String[] mytArray1 = new String[0];
                int k = 0;

                ArrayList av_customName =new ArrayList();
                ArrayList av_ids = new ArrayList();


                String names1[] = new String[0];
                String av_names1[] = new String[0];
                String ids[] = new String[0];
                String ids1 [] = new String[0];

                Set selectedCollectionsSet = new HashSet();

                // The rule keeps its collection ids as strings. Each is parsed, looked up for its
                // name, and recorded in the selected set by id text, so the available list below
                // can leave it out. Example: "17" becomes id 17 and is matched as "17".
                if (null != theRule)
                {
                    ArrayList existingColArray = theRule.getAttrGroups();
                    names1 = new String[existingColArray.size()];
                    ids1= new String[existingColArray.size()];
                    if (null != existingColArray
                        && existingColArray.size() > 0)
                    {

                        for (int g = 0; g < existingColArray.size(); g++)
                        {
                            int id = Integer.parseInt((String)existingColArray.get(g));
                            IAttrGroup ag = AttrGroup.getById(ctx, id);
                            selectedCollectionsSet.add(id + "");

                            ids1[g] = ""+id;
                            names1[g] = ag.getName();
                        }
                    }
                }

                // Available collections are all found groups whose id text is not already
                // selected.
                for (Iterator curGroupIt = groupsFound2.iterator(); curGroupIt.hasNext();)
                {
                    IdName idn = (IdName)curGroupIt.next();
                    if (!selectedCollectionsSet.contains(idn.getId()+""))
                    {
                        av_customName.add(idn.getName());
                        av_ids.add(""+idn.getId());
                    }
                }

                av_names1 = (String[])av_customName.toArray(new String[0]);
                ids = (String[])av_ids.toArray(new String[0]);

                k=0;

                // Unsorted, like the target list; the handler registered under 1 moves options
                // into selectedGroups.
                SelectInputCtrl left1 = new SelectInputCtrl(ctx, "availableGroups",av_names1, ids);

                left1.setSorted(false);

                left1.setDisplayNoOptionsMessage(false);

                left1.setWidth("200");

                left1.setStyle(2);

                left1.setSize(5);

                left1.addJSEventHandler(1,
                                    new JSEventHandler("moveSelection(document.per_form.availableGroups,document.per_form.selectedGroups);return false;"));

                mytArray1 = new String[2];
                mytArray1[k++] = centerBegin1+"<b>" + ctx.getMessage(ResourceList.INHERITANCE_INFO_AVAILABLE_COLLECTION).toString()+"</b>"+centerEnd2+ left1.toString();

                // saveTargets reads these option values, the collection ids, when building
                // attr_groups.
                SelectInputCtrl right1 = new SelectInputCtrl(ctx, "selectedGroups", names1, ids1);

                right1.setDisplayNoOptionsMessage(false);

                right1.setWidth("200");

                right1.setSorted(false);

                right1.setStyle(2);

                right1.setSize(5);

                right1.addJSEventHandler(1,
                    new JSEventHandler("moveSelection(document.per_form.selectedGroups,document.per_form.availableGroups); return false;"));

                mytArray1[k++] = centerBegin1+"<b>" + ctx.getMessage(ResourceList.INHERITANCE_INFO_SELECTED_COLLECTION).toString()+"</b>"+centerEnd2+ right1.toString();

                // Two-column table: available and selected collections.
                TableBean attrBean =
                    new TableBean(req, ctx, subMenu, ctx.getMessage(ResourceList.INHERITANCE_INFO_CHOOSE_ATTR_COLLECTION).toString(),2,
                              null,null,"");

                attrBean.addRow(mytArray1);

                int  mycol1[] = {2};

                String moveButtons1 =
                "<center><table><tr><td>" +
                    UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_ADD),
                        "onclick='moveSelection(document.per_form.availableGroups, " +
                        "document.per_form.selectedGroups); return false'",
                        true) +
                "</td><td>" +
                    UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_REMOVE),
                        "onclick='moveSelection(document.per_form.selectedGroups," +
                        "document.per_form.availableGroups); return false'",
                        true) +
                    "</td></tr></table></center>";


                attrBean.addRow(new String[] {moveButtons1}, mycol1);

                // end of AttrCols

                out.println(
                    "<form method='post' name='per_form' action='" + Tools.getURL(ctx, subMenu) +
                    "' onSubmit='return true'>");

                // The form posts back to this page. The hidden doit, targets and attr_groups
                // fields are the ones saveTargets fills and the parameters the page reads at the
                // top of the wizard. The back link's fields are added to the same form.
                out.println("<input type='hidden' name='doit' value=''>");

                out.println("<input type='hidden' name='targets'>");

                out.println("<input type='hidden' name='attr_groups'>");

                out.println("<p>");

                out.println(targetBean.displayTable());

                out.println("<p>");

                out.println(attrBean.displayTable());

                out.println("<p>");

                out.println(backLink.getIntoForm());

                out.println("</form>");

                // The inherit path view is shown only for catalog sources whose rule id passes
                // isRuleIdValid.
                if (containerTypeBean.getBean() == ContainerTypeEnum.CATALOG_ENUM
                    && Checks.isRuleIdValid(theRule.getId()))
                {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                        ctx.getMessage(ResourceList.INHERITANCE_INFO_INHERIT_PATH).toString(), -1));
                    out.println(InheritanceView.getHierarchicalViewForRuleVersion(ctx, theRule.getId(), targetCont.getVersionId()));
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                
                }

                // The save button is added only here, so the wizard offers saving only once the
                // lists are shown.
                bList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                    ctx.getMessage(ResourceList.GENERAL_INFO_SAVE_CHANGES).toString(), "onClick='saveTargets(); return false'", true, null));

        }

        // Printed in every valid response, so earlier steps still get the back button.
        out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bList));
        out.println(bList.display());
_writeText(response, out, "\n\n\n<p>\n", textBlock101Bytes );
out.print( String.valueOf( TableBean.displayForm(ctx, req, subMenu) ));
_writeText(response, out, "\n\n", textBlock102Bytes );
// Both rule-view forms get backLink2, so leaving to view rules can return to this rule or
// container.
out.print( String.valueOf( ViewInheritanceRulesForCtgIdWA.getFormAndJS(ctx, backLink2)));
_writeText(response, out, "\n", textBlock103Bytes );
out.print( String.valueOf( ViewInheritanceRulesForCtrIdWA.getFormAndJS(ctx, backLink2)));
_writeText(response, out, "\n\n", textBlock104Bytes );
_writeText(response, out, "\n", textBlock105Bytes );
_writeText(response, out, "\n", textBlock106Bytes );
_writeText(response, out, "\n", textBlock107Bytes );
_writeText(response, out, "\n\n\n<!-- start footer -->\n\n", textBlock108Bytes );
    }


    // Closes the body timing section opened before the privilege check.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));




// The client side measures from initialTime; the server time is appended below as another line of
// the same script.
_writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", textBlock109Bytes );

// Failures in stopping the timer or updating performance figures are swallowed, so the page never
// fails because of performance logging.
try
{
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable t0)
{
    //Just eat this, don't let performance logging cause your JSP to fail!
    t0.printStackTrace();
}


_writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", textBlock110Bytes );
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


_writeText(response, out, "       \n\n</body>\n</html>\n", textBlock111Bytes );
_writeText(response, out, "\n", textBlock112Bytes );
_writeText(response, out, "\n", textBlock113Bytes );
_writeText(response, out, "\n", textBlock114Bytes );
_writeText(response, out, "\n", textBlock115Bytes );
_writeText(response, out, "\n", textBlock116Bytes );
_writeText(response, out, "\n", textBlock117Bytes );
_writeText(response, out, "\n", textBlock118Bytes );
_writeText(response, out, "\n", textBlock119Bytes );
_writeText(response, out, "\n", textBlock120Bytes );
_writeText(response, out, "\n\n", textBlock121Bytes );
_writeText(response, out, "\n", textBlock122Bytes );
}
catch(Throwable t)
{
    // Default error output: a script that sends the top window to the static error page. It is
    // replaced by a stack-trace panel only when exception_visible is "true" and the user is an
    // Austin user.
    String errorPage = "<script language=\"JavaScript\">\n" +
    "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
    "</script>\n";

    try
    {
        // AustinException errors are not logged here; any other throwable is logged before the
        // error output is chosen.
        if (!(t instanceof AustinException))
        {
            Logger logger = Logger.getLogger("jsp.footer");
            logger.error("Not an AustinException",t);
        }
        if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible","")) && ctx.isAustin())
        {
            CharArrayWriter carr = new CharArrayWriter(1000);
            PrintWriter pWriter = new PrintWriter(carr);
            t.printStackTrace(pWriter);
            errorPage = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, carr.toString());
            pWriter.close();
        }
    }
    catch (Throwable throwable0)
    {
        // A failure while logging or building the trace is ignored; the finally block still prints
        // whichever error output was prepared.
        ;
    }
    finally
    {
        out.println(errorPage);
    }

}
finally
{
    try
    {
        // The first cleanUp releases any transaction the body left open, so the perf dump runs in
        // a fresh transaction that is committed on its own.
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch (Throwable t1)
    {
        // When writing the performance log fails, only that transaction is rolled back; the error
        // is printed and logged, and the page output stands.
        ctx.getDBContext().rollback();
        t1.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", t1);
    }
    finally
    {
        ctx.getDBContext().cleanUp();
    }

    // Pairs with registerJSP at the start of the body and runs on both the normal and the error
    // path.
    FuzaoThread.unregisterThread();
}

// A forward URL left on the GUI context by the page is followed after all output code has run. The
// parameter map becomes a query string in HashMap iteration order, which is unspecified. Example:
// {a=1, b=2} becomes "?a=1&b=2" or "?b=2&a=1".
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
    StringBuffer sBuffer = new StringBuffer("");

    HashMap paramMap = ctx.getGUIContext().getJSPForwardParams();

    Iterator hIterator = null;

    if (null != paramMap && paramMap.size() > 0)
    {
        hIterator = paramMap.entrySet().iterator();
        int counter = 0;
        while(hIterator.hasNext())
        {
            Map.Entry currEntry = (Map.Entry)hIterator.next();
            String key = (String)currEntry.getKey();
            String object = (String)currEntry.getValue();

            if (counter == 0)
            {
                sBuffer.append("?"+key+"="+object+"");
            }
            else
            {
                sBuffer.append("&"+key+"="+object+"");
            }
            counter++;
        }
    }


    // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1, one character
    // per byte. Example: "é" becomes two characters, one for each of its UTF-8 bytes.
    String myURL = ctx.getGUIContext().getJSPForwardURL()+(new String(sBuffer.toString().getBytes("UTF-8"), "ISO8859-1"));

    // Cleared before forwarding so the same forward is not repeated on the next request that uses
    // this context.
    ctx.getGUIContext().setJSPForwardURL(null);

    // Discards this page's buffered output so only the target page's content is sent.
    out.clear();
    pageContext.forward(myURL);
return;
}


// Anything thrown outside the inner handler, including the forwards, reaches the outermost catch.
// It pops nested body writers back to the original writer and then hands the throwable to the page
// context's exception handling.
_writeText(response, out, "\n", textBlock123Bytes );
_writeText(response, out, "\n", textBlock124Bytes );
_writeText(response, out, "\n\n", textBlock125Bytes );
 
	} catch(java.lang.Throwable t) {
		while (out != null && out != writer) out = pageContext.popBody();
		((PageContextImpl)pageContext).handlePageException(t);
	}
   }

	/**
	 * Each static text block is stored twice, as a string and as bytes made once by _getBytes at
	 * class load; these initialisers run after _WL_ENCODED_BYTES_OK is set, which is why that
	 * field is declared first.
	 */
	private static final java.lang.String textBlock0 = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
	private final static byte[] textBlock0Bytes = _getBytes( textBlock0 );


	private static final java.lang.String textBlock1 = "\n";
	private final static byte[] textBlock1Bytes = _getBytes( textBlock1 );


	private static final java.lang.String textBlock2 = "\n";
	private final static byte[] textBlock2Bytes = _getBytes( textBlock2 );


	private static final java.lang.String textBlock3 = "\n";
	private final static byte[] textBlock3Bytes = _getBytes( textBlock3 );


	private static final java.lang.String textBlock4 = "\n";
	private final static byte[] textBlock4Bytes = _getBytes( textBlock4 );


	private static final java.lang.String textBlock5 = "\n";
	private final static byte[] textBlock5Bytes = _getBytes( textBlock5 );


	private static final java.lang.String textBlock6 = "\n";
	private final static byte[] textBlock6Bytes = _getBytes( textBlock6 );


	private static final java.lang.String textBlock7 = "\n";
	private final static byte[] textBlock7Bytes = _getBytes( textBlock7 );


	private static final java.lang.String textBlock8 = "\n";
	private final static byte[] textBlock8Bytes = _getBytes( textBlock8 );


	private static final java.lang.String textBlock9 = "\n";
	private final static byte[] textBlock9Bytes = _getBytes( textBlock9 );


	private static final java.lang.String textBlock10 = "\n";
	private final static byte[] textBlock10Bytes = _getBytes( textBlock10 );


	private static final java.lang.String textBlock11 = "\n";
	private final static byte[] textBlock11Bytes = _getBytes( textBlock11 );


	private static final java.lang.String textBlock12 = "\n";
	private final static byte[] textBlock12Bytes = _getBytes( textBlock12 );


	private static final java.lang.String textBlock13 = "\n";
	private final static byte[] textBlock13Bytes = _getBytes( textBlock13 );


	private static final java.lang.String textBlock14 = "\n";
	private final static byte[] textBlock14Bytes = _getBytes( textBlock14 );


	private static final java.lang.String textBlock15 = "\n";
	private final static byte[] textBlock15Bytes = _getBytes( textBlock15 );


	private static final java.lang.String textBlock16 = "\n";
	private final static byte[] textBlock16Bytes = _getBytes( textBlock16 );


	private static final java.lang.String textBlock17 = "\n";
	private final static byte[] textBlock17Bytes = _getBytes( textBlock17 );


	private static final java.lang.String textBlock18 = "\n";
	private final static byte[] textBlock18Bytes = _getBytes( textBlock18 );


	private static final java.lang.String textBlock19 = "\n";
	private final static byte[] textBlock19Bytes = _getBytes( textBlock19 );


	private static final java.lang.String textBlock20 = "\n";
	private final static byte[] textBlock20Bytes = _getBytes( textBlock20 );


	private static final java.lang.String textBlock21 = "\n";
	private final static byte[] textBlock21Bytes = _getBytes( textBlock21 );


	private static final java.lang.String textBlock22 = "\n\n";
	private final static byte[] textBlock22Bytes = _getBytes( textBlock22 );


	private static final java.lang.String textBlock23 = "\n";
	private final static byte[] textBlock23Bytes = _getBytes( textBlock23 );


	private static final java.lang.String textBlock24 = "\n\n";
	private final static byte[] textBlock24Bytes = _getBytes( textBlock24 );


	private static final java.lang.String textBlock25 = "\n";
	private final static byte[] textBlock25Bytes = _getBytes( textBlock25 );


	private static final java.lang.String textBlock26 = "\n\n";
	private final static byte[] textBlock26Bytes = _getBytes( textBlock26 );


	private static final java.lang.String textBlock27 = "\n\n\n";
	private final static byte[] textBlock27Bytes = _getBytes( textBlock27 );


	private static final java.lang.String textBlock28 = "\n";
	private final static byte[] textBlock28Bytes = _getBytes( textBlock28 );


	private static final java.lang.String textBlock29 = "\n";
	private final static byte[] textBlock29Bytes = _getBytes( textBlock29 );


	private static final java.lang.String textBlock30 = "\n";
	private final static byte[] textBlock30Bytes = _getBytes( textBlock30 );


	private static final java.lang.String textBlock31 = "\n";
	private final static byte[] textBlock31Bytes = _getBytes( textBlock31 );


	private static final java.lang.String textBlock32 = "\n";
	private final static byte[] textBlock32Bytes = _getBytes( textBlock32 );


	private static final java.lang.String textBlock33 = "\n";
	private final static byte[] textBlock33Bytes = _getBytes( textBlock33 );


	private static final java.lang.String textBlock34 = "\n";
	private final static byte[] textBlock34Bytes = _getBytes( textBlock34 );


	private static final java.lang.String textBlock35 = "\n";
	private final static byte[] textBlock35Bytes = _getBytes( textBlock35 );


	private static final java.lang.String textBlock36 = "\n";
	private final static byte[] textBlock36Bytes = _getBytes( textBlock36 );


	private static final java.lang.String textBlock37 = "\n\n";
	private final static byte[] textBlock37Bytes = _getBytes( textBlock37 );


	private static final java.lang.String textBlock38 = "\n\n";
	private final static byte[] textBlock38Bytes = _getBytes( textBlock38 );


	private static final java.lang.String textBlock39 = "\n";
	private final static byte[] textBlock39Bytes = _getBytes( textBlock39 );


	private static final java.lang.String textBlock40 = "\n";
	private final static byte[] textBlock40Bytes = _getBytes( textBlock40 );


	private static final java.lang.String textBlock41 = "\n";
	private final static byte[] textBlock41Bytes = _getBytes( textBlock41 );


	private static final java.lang.String textBlock42 = "\n";
	private final static byte[] textBlock42Bytes = _getBytes( textBlock42 );


	private static final java.lang.String textBlock43 = "\n\n";
	private final static byte[] textBlock43Bytes = _getBytes( textBlock43 );


	private static final java.lang.String textBlock44 = "\n";
	private final static byte[] textBlock44Bytes = _getBytes( textBlock44 );


	private static final java.lang.String textBlock45 = "\n";
	private final static byte[] textBlock45Bytes = _getBytes( textBlock45 );


	private static final java.lang.String textBlock46 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
	private final static byte[] textBlock46Bytes = _getBytes( textBlock46 );


	private static final java.lang.String textBlock47 = "\n";
	private final static byte[] textBlock47Bytes = _getBytes( textBlock47 );


	private static final java.lang.String textBlock48 = "\n";
	private final static byte[] textBlock48Bytes = _getBytes( textBlock48 );


	private static final java.lang.String textBlock49 = "\n";
	private final static byte[] textBlock49Bytes = _getBytes( textBlock49 );


	private static final java.lang.String textBlock50 = "\n";
	private final static byte[] textBlock50Bytes = _getBytes( textBlock50 );


	private static final java.lang.String textBlock51 = "\n";
	private final static byte[] textBlock51Bytes = _getBytes( textBlock51 );


	private static final java.lang.String textBlock52 = "\n";
	private final static byte[] textBlock52Bytes = _getBytes( textBlock52 );


	private static final java.lang.String textBlock53 = "\n";
	private final static byte[] textBlock53Bytes = _getBytes( textBlock53 );


	private static final java.lang.String textBlock54 = "\n";
	private final static byte[] textBlock54Bytes = _getBytes( textBlock54 );


	private static final java.lang.String textBlock55 = "\n";
	private final static byte[] textBlock55Bytes = _getBytes( textBlock55 );


	private static final java.lang.String textBlock56 = "\n";
	private final static byte[] textBlock56Bytes = _getBytes( textBlock56 );


	private static final java.lang.String textBlock57 = "\n";
	private final static byte[] textBlock57Bytes = _getBytes( textBlock57 );


	private static final java.lang.String textBlock58 = "\n";
	private final static byte[] textBlock58Bytes = _getBytes( textBlock58 );


	private static final java.lang.String textBlock59 = "\n";
	private final static byte[] textBlock59Bytes = _getBytes( textBlock59 );


	private static final java.lang.String textBlock60 = "\n";
	private final static byte[] textBlock60Bytes = _getBytes( textBlock60 );


	private static final java.lang.String textBlock61 = "\n\n\n<!-- i18n_begin by adev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by adev, 2004-07-19 -->\n\n";
	private final static byte[] textBlock61Bytes = _getBytes( textBlock61 );


	private static final java.lang.String textBlock62 = "\n";
	private final static byte[] textBlock62Bytes = _getBytes( textBlock62 );


	private static final java.lang.String textBlock63 = "\n";
	private final static byte[] textBlock63Bytes = _getBytes( textBlock63 );


	private static final java.lang.String textBlock64 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private final static byte[] textBlock64Bytes = _getBytes( textBlock64 );


	private static final java.lang.String textBlock65 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private final static byte[] textBlock65Bytes = _getBytes( textBlock65 );


	private static final java.lang.String textBlock66 = "\n\n<html ";
	private final static byte[] textBlock66Bytes = _getBytes( textBlock66 );


	private static final java.lang.String textBlock67 = " dir=\"RTL\" ";
	private final static byte[] textBlock67Bytes = _getBytes( textBlock67 );


	private static final java.lang.String textBlock68 = ">\n<head>\n<title>";
	private final static byte[] textBlock68Bytes = _getBytes( textBlock68 );


	private static final java.lang.String textBlock69 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private final static byte[] textBlock69Bytes = _getBytes( textBlock69 );


	private static final java.lang.String textBlock70 = "\">\n\n";
	private final static byte[] textBlock70Bytes = _getBytes( textBlock70 );


	private static final java.lang.String textBlock71 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private final static byte[] textBlock71Bytes = _getBytes( textBlock71 );


	private static final java.lang.String textBlock72 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private final static byte[] textBlock72Bytes = _getBytes( textBlock72 );


	private static final java.lang.String textBlock73 = "\n\n";
	private final static byte[] textBlock73Bytes = _getBytes( textBlock73 );


	private static final java.lang.String textBlock74 = "\n\n";
	private final static byte[] textBlock74Bytes = _getBytes( textBlock74 );


	private static final java.lang.String textBlock75 = "\n\n";
	private final static byte[] textBlock75Bytes = _getBytes( textBlock75 );


	private static final java.lang.String textBlock76 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte[] textBlock76Bytes = _getBytes( textBlock76 );


	private static final java.lang.String textBlock77 = ")\n        {\n            if (window.confirm(\"";
	private final static byte[] textBlock77Bytes = _getBytes( textBlock77 );


	private static final java.lang.String textBlock78 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[] textBlock78Bytes = _getBytes( textBlock78 );


	private static final java.lang.String textBlock79 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[] textBlock79Bytes = _getBytes( textBlock79 );


	private static final java.lang.String textBlock80 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte[] textBlock80Bytes = _getBytes( textBlock80 );


	private static final java.lang.String textBlock81 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private final static byte[] textBlock81Bytes = _getBytes( textBlock81 );


	private static final java.lang.String textBlock82 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[] textBlock82Bytes = _getBytes( textBlock82 );


	private static final java.lang.String textBlock83 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[] textBlock83Bytes = _getBytes( textBlock83 );


	private static final java.lang.String textBlock84 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[] textBlock84Bytes = _getBytes( textBlock84 );


	private static final java.lang.String textBlock85 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[] textBlock85Bytes = _getBytes( textBlock85 );


	private static final java.lang.String textBlock86 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private final static byte[] textBlock86Bytes = _getBytes( textBlock86 );


	private static final java.lang.String textBlock87 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private final static byte[] textBlock87Bytes = _getBytes( textBlock87 );


	private static final java.lang.String textBlock88 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private final static byte[] textBlock88Bytes = _getBytes( textBlock88 );


	private static final java.lang.String textBlock89 = "\n   page_bookmark_mylinks_submenu_id = '";
	private final static byte[] textBlock89Bytes = _getBytes( textBlock89 );


	private static final java.lang.String textBlock90 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private final static byte[] textBlock90Bytes = _getBytes( textBlock90 );


	private static final java.lang.String textBlock91 = "', '";
	private final static byte[] textBlock91Bytes = _getBytes( textBlock91 );


	private static final java.lang.String textBlock92 = "');\n           }\n        }\n    }\n";
	private final static byte[] textBlock92Bytes = _getBytes( textBlock92 );


	private static final java.lang.String textBlock93 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private final static byte[] textBlock93Bytes = _getBytes( textBlock93 );


	private static final java.lang.String textBlock94 = "\";\n    }\n}\n\n</script>\n\n";
	private final static byte[] textBlock94Bytes = _getBytes( textBlock94 );


	private static final java.lang.String textBlock95 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private final static byte[] textBlock95Bytes = _getBytes( textBlock95 );


	private static final java.lang.String textBlock96 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private final static byte[] textBlock96Bytes = _getBytes( textBlock96 );


	private static final java.lang.String textBlock97 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private final static byte[] textBlock97Bytes = _getBytes( textBlock97 );


	private static final java.lang.String textBlock98 = "\n<!--i18n_begin-->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<!--i18n_end-->\n\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n\n<script language='JavaScript'>\n\n\nfunction saveTargets()\n{\n\n    save_form=document.per_form;\n    selectedList = save_form.selectedList;\n    selectedGroups = save_form.selectedGroups;\n    if(selectedList && selectedList.length <= 0)\n    {\n        alert( \"";
	private final static byte[] textBlock98Bytes = _getBytes( textBlock98 );


	private static final java.lang.String textBlock99 = "\" );\n    }\n    else if(selectedGroups.length <= 0)\n    {\n        alert( \"";
	private final static byte[] textBlock99Bytes = _getBytes( textBlock99 );


	private static final java.lang.String textBlock100 = "\" );\n    }\n    else\n    {\n        var save_form;\n        save_form.doit.value=\"save\";\n\n        if(selectedList)\n        {\n            targets = \"\";\n            var targets=selectedList.options[0].value;\n            for(i = 1; i < selectedList.length; i++)\n            {\n                targets= targets + \"@\" + selectedList.options[i].value;\n            }\n            save_form.targets.value=targets.toString();\n        }\n\n\n        groups = \"\";\n        var groups=selectedGroups.options[0].value;\n        for(i = 1; i < selectedGroups.length; i++)\n        {\n            groups= groups + \"@\" + selectedGroups.options[i].value;\n        }\n        save_form.attr_groups.value=groups.toString();\n\n        save_form.submit();\n    }\n}\n\n\n</script>\n\n";
	private final static byte[] textBlock100Bytes = _getBytes( textBlock100 );


	private static final java.lang.String textBlock101 = "\n\n\n<p>\n";
	private final static byte[] textBlock101Bytes = _getBytes( textBlock101 );


	private static final java.lang.String textBlock102 = "\n\n";
	private final static byte[] textBlock102Bytes = _getBytes( textBlock102 );


	private static final java.lang.String textBlock103 = "\n";
	private final static byte[] textBlock103Bytes = _getBytes( textBlock103 );


	private static final java.lang.String textBlock104 = "\n\n";
	private final static byte[] textBlock104Bytes = _getBytes( textBlock104 );


	private static final java.lang.String textBlock105 = "\n";
	private final static byte[] textBlock105Bytes = _getBytes( textBlock105 );


	private static final java.lang.String textBlock106 = "\n";
	private final static byte[] textBlock106Bytes = _getBytes( textBlock106 );


	private static final java.lang.String textBlock107 = "\n";
	private final static byte[] textBlock107Bytes = _getBytes( textBlock107 );


	private static final java.lang.String textBlock108 = "\n\n\n<!-- start footer -->\n\n";
	private final static byte[] textBlock108Bytes = _getBytes( textBlock108 );


	private static final java.lang.String textBlock109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private final static byte[] textBlock109Bytes = _getBytes( textBlock109 );


	private static final java.lang.String textBlock110 = "\n// alert(sPerformance);\n</script>\n\n";
	private final static byte[] textBlock110Bytes = _getBytes( textBlock110 );


	private static final java.lang.String textBlock111 = "       \n\n</body>\n</html>\n";
	private final static byte[] textBlock111Bytes = _getBytes( textBlock111 );


	private static final java.lang.String textBlock112 = "\n";
	private final static byte[] textBlock112Bytes = _getBytes( textBlock112 );


	private static final java.lang.String textBlock113 = "\n";
	private final static byte[] textBlock113Bytes = _getBytes( textBlock113 );


	private static final java.lang.String textBlock114 = "\n";
	private final static byte[] textBlock114Bytes = _getBytes( textBlock114 );


	private static final java.lang.String textBlock115 = "\n";
	private final static byte[] textBlock115Bytes = _getBytes( textBlock115 );


	private static final java.lang.String textBlock116 = "\n";
	private final static byte[] textBlock116Bytes = _getBytes( textBlock116 );


	private static final java.lang.String textBlock117 = "\n";
	private final static byte[] textBlock117Bytes = _getBytes( textBlock117 );


	private static final java.lang.String textBlock118 = "\n";
	private final static byte[] textBlock118Bytes = _getBytes( textBlock118 );


	private static final java.lang.String textBlock119 = "\n";
	private final static byte[] textBlock119Bytes = _getBytes( textBlock119 );


	private static final java.lang.String textBlock120 = "\n";
	private final static byte[] textBlock120Bytes = _getBytes( textBlock120 );


	private static final java.lang.String textBlock121 = "\n\n";
	private final static byte[] textBlock121Bytes = _getBytes( textBlock121 );


	private static final java.lang.String textBlock122 = "\n";
	private final static byte[] textBlock122Bytes = _getBytes( textBlock122 );


	private static final java.lang.String textBlock123 = "\n";
	private final static byte[] textBlock123Bytes = _getBytes( textBlock123 );


	private static final java.lang.String textBlock124 = "\n";
	private final static byte[] textBlock124Bytes = _getBytes( textBlock124 );


	private static final java.lang.String textBlock125 = "\n\n";
	private final static byte[] textBlock125Bytes = _getBytes( textBlock125 );


}
