/*
 * Renders a popup page that lists the nodes of one workflow, chosen by the wfl_id request
 * parameter, as a single list inside a table, with a button that closes the window. _jspService
 * drives every step and writes the fixed page text through writeText, which sends either the
 * blockNBytes arrays encoded at class load by toBytes or the matching blockN strings, depending on
 * encodedBytesOk and the response encoding. The AustinContext kept in the session under "ctx" is
 * shared by all steps: it decides whether the user is forwarded to login and whether the body or a
 * no-privilege warning is shown, and it supplies the locale, the look and the database context
 * released at the end. Order matters: headers and forwards happen while output is still buffered,
 * and the thread registration and performance log opened at the start are closed in the finally
 * blocks. _isStale and _staticIsStale report whether this page or any of its five included
 * fragments is stale against the timestamps recorded for them.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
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
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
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

/**
 * One instance serves every request, so all per-request data lives in locals of _jspService. The
 * static fields hold only the page constant, the encoding flag and the fixed text blocks with
 * their encoded bytes, all set when the class is initialized.
 */
public final class __display_wfl_nodes extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page constant that keys every lookup on the context: page URL, page id, title, menu, view
	 * permission id, performance statistics and activity log rows all come from this value, so
	 * changing it moves the page to another menu entry and permission.
	 */
	static int 		subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DISPLAY_WFL_NODES;

/**
 * Starts true and is set to false by toBytes if the ISO8859_1 charset is unsupported; once false,
 * writeText prints the string of every block. Its initializer sits above the block fields, and
 * static initializers run in textual order, so a false written by toBytes is not overwritten
 * afterwards.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used by toBytes to encode the blockN strings; writeText sends those bytes only when the
 * response encoding is one of the names hasEncodingChanged accepts.
 */
private static final String originalEncoding = "ISO8859_1";

    /**
     * Tells the container whether this page is out of date: true as soon as the page or any of its
     * five included fragments is reported stale against the timestamp, version and time zone
     * recorded for it, false only when all six checks pass. The page and roughTime locals are not
     * read.
     */
    public boolean _isStale() {
        final weblogic.servlet.jsp.StaleChecker servletContext =
            (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        final Object page = this;
        final long roughTime = 0L;

        // Checks run in order and return at the first stale resource, so later fragments are not
        // checked once one is found.
        if (servletContext.isResourceStale("/ccd_workflow/display_wfl_nodes.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Same six checks as _isStale, but static and taking the checker as an argument, so staleness
     * can be asked for without an instance of the page.
     */
    public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker servletContext) {
        final Object page = null;
        final long roughTime = 0L;

        if (servletContext.isResourceStale("/ccd_workflow/display_wfl_nodes.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (servletContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Writes one fixed block of page text. The bytes go through the ByteWriter only when
     * encodedBytesOk is still true and hasEncodingChanged reports no change; otherwise the text is
     * printed and the JspWriter encodes it. The cast assumes out is a ByteWriter whenever the byte
     * path is taken. Example: for a UTF-8 response the string is printed; for an ISO-8859-1
     * response the bytes encoded at class load go out as they are.
     */
    private static void writeText(ServletResponse response, JspWriter out,
                                  String text, byte[] bytes)
        throws IOException {
        /*
         * Does the character encoding used for the byte array matches the one
         * specified for this response ?
         */
        if (! encodedBytesOk || hasEncodingChanged(response))
            /* Use character String if not */
            out.print(text);
        else
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    }


    /**
     * Returns false when the response encoding is ISO-8859-1, Cp1252, ISO8859_1 or ASCII, the
     * names for which the ISO8859_1 bytes can be sent unchanged. For any other value the inner
     * test also comes out true, since the value cannot be ISO8859_1 there. Examples: "UTF-8" gives
     * true, "Cp1252" gives false, and a null encoding gives true because equals on a literal with
     * null is false.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();

        /*
         * Accepted encodings for the bytes.
         */
        if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) &&
            !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding))
          return (!"ISO8859_1".equals(encoding));

        return false;
    }


    /* Encodes a text block in the original encoding for the XXXX_BYTES arrays. */
    private static byte[] toBytes(String value) {
        // Runs once per block during class initialization. An UnsupportedEncodingException clears
        // encodedBytesOk and yields null for that block; writeText never reads the null array,
        // because it tests the cleared flag first and takes the string path.
        try {
            return value.getBytes(originalEncoding);
        }
        catch (java.io.UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }



	/**
	 * Serves one request from top to bottom. It buffers the leading text, sets headers and content
	 * type, finds or creates the session context and sends users without a valid login away.
	 * Inside a try it then writes header, body and footer, and its finally releases the database
	 * context and the thread registration. A forward queued on the GUI context while rendering
	 * runs after that cleanup, and any Throwable that escapes reaches handlePageException at the
	 * end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			 throws IOException, ServletException					 {
		getServletConfig().getServletContext();
		Object page = this;
		// Buffer of 8192 chars with autoflush, session enabled. The buffer is what lets headers,
		// content type and out.clear() before a forward still work after text has been written, as
		// long as the buffer has not filled and flushed.
		final PageContext pageContext =
		JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		JspWriter _jspx_out = out;
		// Creates a session if none exists, because the context below is stored in it.
		HttpSession session = request.getSession(true);
		
		try {
			// Leading fixed text: a comment header followed by the newlines left between included
			// fragments, all of which stays in the buffer.
			writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", block0Bytes);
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
			writeText(response, out, "\n", block12Bytes);
			writeText(response, out, "\n", block13Bytes);
			writeText(response, out, "\n\n", block14Bytes);
			writeText(response, out, "\n", block15Bytes);
			writeText(response, out, "\n\n", block16Bytes);
			writeText(response, out, "\n\n", block17Bytes);
			writeText(response, out, "\n", block18Bytes);
			writeText(response, out, "\n", block19Bytes);
			writeText(response, out, "\n", block20Bytes);
			writeText(response, out, "\n", block21Bytes);
			writeText(response, out, "\n", block22Bytes);
			writeText(response, out, "\n", block23Bytes);
			writeText(response, out, "\n", block24Bytes);
			writeText(response, out, "\n", block25Bytes);
			writeText(response, out, "\n", block26Bytes);


			// The three headers together ask browsers and proxies not to cache the page; they only
			// take effect while nothing has been flushed, which holds here because only a few
			// newlines and a comment are buffered.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			writeText(response, out, "\n\n", block27Bytes);
			writeText(response, out, "\n\n", block28Bytes);

			// Issue the Content-type
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			writeText(response, out, "\n", block29Bytes);

			// Declared null, but the lookup below either reads it from the session or creates and
			// stores a new one, so it is non-null from there on.
			com.ibm.ccd.common.context.AustinContext  ctx = null;

        
				// Double-checked lookup: the plain read covers the usual case, and the second read
				// under the session lock stops two concurrent first requests of one session from
				// each creating a context, with one overwriting the other's attribute.
				ctx = (AustinContext) session.getAttribute("ctx");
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

        // Wraps the request; every later parameter read goes through this wrapper.
        FuzaoRequest fuzao_request = new FuzaoRequest(request);
        // Null when trigo_login is absent, since null is the default passed; a value present makes
        // the context initialize from the request and, if login is still needed, makes the login
        // page return to this exact URL.
        String trigoLogIn = StringUtils.checkString(fuzao_request.getParameter("trigo_login"), null);

        if (null != trigoLogIn)
        {   // URL?trigo_login=
            // Lets a request carrying trigo_login set up the session context from its own
            // parameters before the validity check below.
            ctx.initializeContextFromRequest(fuzao_request);
        }    

        // Without a valid security context nothing else of the page is rendered: a return URL is
        // stored for after login and the request is forwarded to the login page.
        if (!ctx.getSecurityContext().isValid())
        {    // No valid session exist so invoke the login screen
            String fw_url = null;
            // The return URL is kept only for the secure invoker page or a trigo_login request;
            // otherwise null is stored, clearing any earlier value. Example: a request for
            // /ccd_workflow/display_wfl_nodes.jsp with query trigo_login=x&wfl_id=7 stores that
            // path, a question mark and the same query.
            if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoLogIn != null)
            {
                fw_url = fuzao_request.getRequestURI() + "?" + fuzao_request.getQueryString();
            }
            ctx.getGUIContext().setJSPForwardURL(fw_url);

			writeText(response, out, "\n", block31Bytes);
	// Discards the text buffered so far so the login page starts with an empty body, which works
	// because nothing has been flushed yet. The return skips the try below, which is fine here
	// because the thread registration and performance log it closes are only started after this
	// check.
	out.clear();
	pageContext.forward((String) weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
			return;
            
        }

        // Everything from registration to the footer runs in this try, so the catch can replace a
        // failed page with an error redirect and the finally can clean up the database context and
        // thread registration on every path.
        try
        {
            // Registers the current thread under this page URL; FuzaoThread.unregisterThread in
            // the finally undoes it whichever way the try is left.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            // Resets the context's performance log and opens the page-level entry; the finally
            // closes it just before the log is dumped inside a transaction.
            ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

            // Starts true and turns false only when the user lacks the view permission and the
            // page is none of the exempt pages listed. The no-privilege and sign-out pages skip
            // the check entirely.
            boolean access_valid = true;
            // The no-privilege and sign-out pages need no view permission.
            if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
            {
                // The permission id is the page id with the suffix __view; for a page id X the
                // action looked up is X__view.
                if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                    && !(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                    && !(subMenu == ResourceList.PAGE_OBJ_RENDERER)
                    && !(subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                    && !(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
                {
                    access_valid = false;
                }
            }

            // Pages flagged as Austin-only are refused to contexts for which isAustin is false,
            // independently of the permission check.
            boolean austin_access_valid = true;
            if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())
            {
                austin_access_valid = false;
            }

            // A failed check only marks the context invalid; the header is still written and the
            // body then shows a warning instead of the node list. Page ids starting with HELP_
            // (indexOf returns 0) are never marked, whatever the checks found.
            if ((!access_valid || !austin_access_valid) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            {    // No enough privilege, or not an austin user.
                ctx.setValid(false);
            }

            // Records this page as the current sub menu on the GUI context before any menu or
            // header output reads it.
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            // Company id read once here; the activity log below uses it when isAustin is true, and
            // the security context's own company id otherwise.
            int local_company_id_tmp = ctx.getCompanyId();

			writeText(response, out, "\n\n", block33Bytes);
			writeText(response, out, "\n", block34Bytes);
			writeText(response, out, "\n", block35Bytes);
			writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", block36Bytes);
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

	// Empty unless the GB18030_enabled setting is exactly "on", with "off" as the default; then a
	// font-family style attribute is printed into the popup cell of the show() script written
	// next.
	String gb18030_style="";
	if(Configuration.getValue("GB18030_enabled","off").equals("on"))
		gb18030_style="style=\"font-family:宋体-18030\"";

			// Client script: show(obj) fills a popup with the text of the selected option, shows
			// it once at width 0 to measure the content's scrollWidth, hides it, then shows it
			// again at that width at the mouse offset. The text is split here so gb18030_style can
			// be printed inside the td tag.
			writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block54Bytes);
			out.print( String.valueOf(gb18030_style) );
			writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block55Bytes);

  // Server-side timer for this page; the footer stops it and puts its elapsed time into the client
  // script and into AustinPerformance.
  AustinTimer sPerformance=new AustinTimer();

// A locale parameter replaces the locale of the session-held context, so it applies to this page
// and stays on the context afterwards.
if (null != fuzao_request.getParameter("locale")){
	// set locale if a given "locale" parameter is found
	String sLocale = fuzao_request.getParameter("locale");
	String sLang="";
	String sCountry="";
	String sVariant="";
	// Splits on underscores into language, country and variant, leaving missing parts empty.
	// Examples: "fr_CA" gives language fr and country CA with no variant; "de" gives only the
	// language; an empty value gives all three empty. A fourth part is ignored.
	StringTokenizer st=new StringTokenizer(sLocale,"_");
	if (st.hasMoreTokens())
		sLang=  st.nextToken();
		// Sits outside the language branch, but it can only be true after a first token was taken,
		// so the parts keep their order.
		if (st.hasMoreTokens())
	{
		sCountry=  st.nextToken();
		if (st.hasMoreTokens())
		sVariant=  st.nextToken();
	}
	// Set before the html tag is written, so the bidi test below already sees the requested
	// locale.
	ctx.getLocaleContext().setLocale(new Locale(sLang,sCountry,sVariant));
}


	// log the activity of this page, if the log flag is ON
        if((1 & ctx.getSecurityContext().getLogFlag()) == 1)
        {
            // Written only when bit 0 of the log flag is set: a flag of 3 logs, a flag of 2 does
            // not. One row per page view holds user, company, page constant and the current time.
            int userId = ctx.getSecurityContext().getUserId();
            // Users for whom isAustin is true are logged against the company id read at the start
            // of the page; others against the company of their security context.
            int companyId = ctx.isAustin()? local_company_id_tmp : ctx.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, companyId, subMenu, new java.util.Date()));
        }
    

            // Tells the local context which page is being served.
            ctx.getLocalContext().setPage(subMenu);

			// Opens the header timing entry, closed after the hidden inputs are printed.
			ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        // A display_look parameter rebuilds the look before any stylesheet, scroller or paragraph
        // is taken from it on this page.
        if (null != fuzao_request.getParameter("display_look"))
        {
            ctx.getGUIContext().buildLook(fuzao_request.getParameter("display_look"));
        }
    

			writeText(response, out, "\n\n<html ", block56Bytes);

			// Right-to-left locales get dir="RTL" on the html element; block57 is written only on
			// this branch.
			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
			{

			writeText(response, out, " dir=\"RTL\" ", block57Bytes);

			}

			writeText(response, out, ">\n<head>\n<title>", block58Bytes);
			// Title comes from the page constant, so it follows the menu entry rather than
			// anything in the request.
			out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
			writeText(response, out, "</title>\n" +
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block59Bytes);
			// The meta charset repeats the value given to setContentType, so the header and the
			// markup name the same charset.
			out.print( String.valueOf(Const.CHARSET_VALUE) );
			writeText(response, out, "\">\n\n", block60Bytes);
			out.print( String.valueOf(UtilBean.getHeadFont()) );
			writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block61Bytes);
			writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block62Bytes);
			writeText(response, out, "\n\n", block63Bytes);
			out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
			writeText(response, out, "\n\n", block64Bytes);
			out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
			writeText(response, out, "\n\n", block65Bytes);
 
        // Reads max_inactive_interval in seconds with 1800 as the default passed to checkInt; one
        // sixth of it becomes the warning lead time. Example with 1800: the share is 300, every
        // delay printed below is (1800 - 300) * 1000 = 1500000 ms, and the warning message gets
        // 300 / 60 = 5 as its argument.
        int int_maxInactiveInterval = (StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800));
        int int_ninetyPercentOfMaxTime = int_maxInactiveInterval / 6;
        
			// Client keep-alive script: once the computed delay has passed since the last post,
			// the user is asked to confirm, and confirming submits an empty form to /blank.jsp to
			// refresh the server session. With IE4 a hidden iframe is the form target; otherwise a
			// small popup window writes and submits its own form.
			writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block66Bytes);
			// The same millisecond value is printed at every place the script compares the time
			// since the last post or schedules the next check.
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, ")\n        {\n            if (window.confirm(\"", block67Bytes);
			// The message argument is the lead time in whole minutes by integer division: 300
			// seconds gives 5 and 100 seconds gives 1.
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{int_ninetyPercentOfMaxTime/60+""})) );
			writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block68Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block69Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block70Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block71Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{int_ninetyPercentOfMaxTime/60+""})) );
			writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block72Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block73Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block74Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block75Bytes);
			out.print( String.valueOf((int_maxInactiveInterval - int_ninetyPercentOfMaxTime)*1000) );
			writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block76Bytes);
			// Toolbar position script from UtilBean for this context, written inside the head.
			out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
			writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block77Bytes);

   	// Breadcrumb trail for the parent frame: the current page's name in bold without a link,
   	// preceded by linked ancestors with separator images between them.
   	StringBuffer bread_crumbs_txt = new StringBuffer();
    StringBuffer tmpSB = new StringBuffer();
    TopMenu2 mytopmenu = ctx.getMenu(subMenu);
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(mytopmenu.getColorSchemeName());

    bread_crumbs_txt.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    // print only the name for current page. print link for all parents.
    tmpSB.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    tmpSB.append("<b><font color='#111111'>");
    tmpSB.append(mytopmenu.getMainPageName(ctx));

    tmpSB.append("</font></b></td>");

    // Walks up the menu parents, putting each ancestor in front of what was built so far, so the
    // trail reads from the root down. Example: for menus Root, Admin and Nodes the cells end up as
    // Root link, separator, Admin link, separator, Nodes.
    while (mytopmenu.getParentMenu() != null)
    {
        mytopmenu = mytopmenu.getParentMenu();
        String link_text = null;
        // The topmost menu shows its own name; intermediate menus show their main page name. Every
        // link targets rightframe and the URL of that menu's main page.
        if (null == mytopmenu.getParentMenu()) link_text = mytopmenu.getName(); else
        link_text = mytopmenu.getMainPageName(ctx);
        // Keeps the trail built so far and starts a fresh buffer, so the new ancestor and a
        // separator can be placed in front of it.
        StringBuffer tmpbuffer = tmpSB;
        tmpSB = new StringBuffer();
        tmpSB.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        tmpSB.append(ctx.getPageURL(mytopmenu.getMainPageId()));
        tmpSB.append("'><b><font color='#111111'>");
        tmpSB.append(link_text);
        tmpSB.append("</font></b></a></td>");
        tmpSB.append("<td valign='middle'>"+colorScheme.getSeparatorImgTag(ctx)+"</td>");
        tmpSB.append(tmpbuffer);
    }
    bread_crumbs_txt.append(tmpSB);
    bread_crumbs_txt.append("</tr></table>");

			writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block78Bytes);

    // Only pages with the add flag register a bookmark entry; the script walks top.frames[0], its
    // frames[0] and that frame's frames[0], and calls addLink on LastVisitedModule.instance only
    // if every level exists.
    if (ctx.getPageAddFlag(subMenu))
    {
        // Markup of the bookmark entry: a link to this page's URL wrapping a cell with hover
        // colouring and the page title.
        String add_to_mylinks_str = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
            + ctx.getPageTitle(subMenu) + "</td></a>";

			writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block79Bytes);
			out.print( String.valueOf(ctx.getPageId(subMenu)) );
			writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block80Bytes);
			out.print( String.valueOf(subMenu) );
			writeText(response, out, "', '", block81Bytes);
			// Escaped for JavaScript because it is placed inside a single-quoted string literal of
			// the addLink call.
			out.print( String.valueOf(StringUtils.escapeForJS(add_to_mylinks_str)) );
			writeText(response, out, "');\n           }\n        }\n    }\n", block82Bytes);
    }

			writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block83Bytes);
			// Replaces the content of the parent frame's path_of_active_page element with the
			// breadcrumb table when the parent has such an element.
			out.print( String.valueOf(bread_crumbs_txt.toString()) );
			writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block84Bytes);

	// Hidden inputs carry the page constant and page id, printed directly with println.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


            // Closes the header timing; the body timing starts next and is closed after either
            // branch below.
            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

            // An invalid context gets a warning paragraph instead of the node list. Valid is set
            // back to true at once because the flag lives on the session-held context.
            if (!ctx.isValid())
            {
                out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(ctx.getGUIContext().getLook().endParagraph());
                ctx.setValid(true);
            }
            else
            {
                // Localized sync-fail and item-modified messages, escaped for JavaScript and
                // published on the SMARTRENDERER object.
                writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block85Bytes);
				out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
				writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block86Bytes);
				out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
				writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block87Bytes);

			// returnToParent calls postWflNodesRes on the opening window, or shows the
			// source-window-closed message when the opener is gone or closed.
			writeText(response, out, "\n\n<script language='JavaScript'>\n\n    function isHere() {\n        if (opener == null || opener.closed)\n            return false;\n        return true;\n    }\n\n    function returnToParent() {\n        if (!isHere())\n            alert(\"", block88Bytes);
			out.print( String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_INFO_SOURCE_WINDOW_CLOSED).toString()) );
			writeText(response, out, "\");\n        else\n        {\n            opener.postWflNodesRes();\n        }\n    }\n\n</script>\n\n", block89Bytes);

                    // Back link built from the request; its form part is printed via getIntoForm
                    // just before the closing form tag.
                    BackLink backLink = new BackLink(fuzao_request);
                    ButtonList buttons = new ButtonList();

                    String doit = StringUtils.checkString(fuzao_request.getParameter("doit"), "-1");

                    // Workflow whose nodes are listed; -1 is the default when the parameter is
                    // absent.
                    int wfl_id = StringUtils.checkInt(fuzao_request.getParameter("wfl_id"), -1);
                    

      
int local_company_id = ctx.getCompanyId();
int y_index = 0;
// Union of all nodes of that workflow, read through the workflow manager of the context.
java.util.ArrayList nodesList = ctx.getWorkflowMgr().getWorkflowById(wfl_id).getUnionOfAllNodes();
    
// Parallel arrays sized to the node count: entry i holds the path and the id, as a string, of the
// same node.
String [] paths = new String[nodesList.size()];
String [] nodeTokens = new String[nodesList.size()];

int index=0;
// Fills both arrays in iteration order; index advances once per node, so it ends equal to the list
// size. An empty list leaves both arrays empty.
for (Iterator it = nodesList.iterator(); it.hasNext();) 
{
            INode nodeOfUnion = (INode)it.next();
            paths[index] = nodeOfUnion.getPath();
            nodeTokens[index++] = nodeOfUnion.getId() + "";
            
}
    
// create the table bean
TableBean inner_box = new TableBean(fuzao_request, ctx, subMenu,
	ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NODES).toString(), 1,
	null, null, "");
	// The no-nodes message is set as the table's empty text; the same message is also put into the
	// single row below when there are no nodes.
	inner_box.setMsgIfEmpty(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_NODES_AVAILABLE).toString());
	

// build the select
String [] temp = new String[1];
// Builds the nodes_userList control from ids and paths in matching order, then sets size 20 and
// style 2 on it before it is rendered to a string.
SelectInputCtrl options = UtilBean.dropDownCtrl(ctx, "nodes_userList", nodeTokens, paths, "", "", true);
options.setSize(20);
options.setStyle(2);

// add the rest of the form fields
if (nodeTokens.length > 0)
{	temp[ 0 ] = options.toString();
}
else
{	temp[ 0 ] = ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_NODES_AVAILABLE).toString();
}

// Single-cell row: the rendered control when there is at least one node, otherwise the no-nodes
// message. Example: a workflow with 3 nodes gives a control with 3 entries; one with none gives
// the message text.
inner_box.addRow(temp);


// Writes the table followed by a paragraph break.
out.println(inner_box.displayTable() + "<p>");

    // Only button: Close Window, labelled with the return-to-main-window message; its onclick
    // closes this window and returns false so no submit follows.
    buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW), ctx.getMessage(ResourceList.WORKFLOW_INFO_RETURN_TO_MAIN_WINDOW).toString(), "onclick='self.close(); return false'", true, null));

			writeText(response, out, "\n\n", block90Bytes);
			// Form part of the back link, followed by a closing form tag.
			out.print( String.valueOf(backLink.getIntoForm()) );
			writeText(response, out, "\n</form>\n", block91Bytes);
			writeText(response, out, "\n", block92Bytes);
			// The scroller from the current look is given the button list; the buttons themselves
			// are printed right after it.
			out.print( String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttons)) );
			writeText(response, out, "\n", block93Bytes);
			out.print( String.valueOf(buttons) );
			writeText(response, out, "\n", block94Bytes);
			writeText(response, out, "\n", block95Bytes);
			writeText(response, out, "\n", block96Bytes);
			writeText(response, out, "\n", block97Bytes);
			writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block98Bytes);
			}

            // Runs after either branch, so the body entry opened before the branch is closed
            // whenever the body completes normally.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

			// Client timing: initialTime is set by the head script, so the value is the time from
			// that script to this point of the page.
			writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block99Bytes);

  try{
  
	// Stops the server timer, appends its difference to the client script string and records it
	// under the page constant; any failure here is printed and ignored so the footer still closes
	// the page.
	sPerformance.stop();
	out.println( "sPerformance += \"[Server (ms): "+  sPerformance.getDiff() + "]\";");	

  	AustinPerformance.update(subMenu,sPerformance.getDiff());
  }catch(Throwable performanceException){
  	performanceException.printStackTrace();
  }

			writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block100Bytes);
// Bottom row from the current look, followed by the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
			writeText(response, out, "       \n\n</body>\n</html>\n", block101Bytes);
			writeText(response, out, "\n", block102Bytes);
			writeText(response, out, "\n", block103Bytes);
			writeText(response, out, "\n", block104Bytes);
			writeText(response, out, "\n", block105Bytes);
			writeText(response, out, "\n", block106Bytes);
			writeText(response, out, "\n", block107Bytes);
			writeText(response, out, "\n", block108Bytes);
			writeText(response, out, "\n", block109Bytes);
			writeText(response, out, "\n", block110Bytes);
			writeText(response, out, "\n\n", block111Bytes);
			writeText(response, out, "\n", block112Bytes);

    }
    catch (Throwable t)
    {
        // Default error output: a script that sends the top window to the static error page.
        String errString = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                           + "</script>\n";
        try
        {
            // Throwables that are not AustinException are logged with their stack trace under
            // jsp.footer.
            if (!(t instanceof com.ibm.ccd.common.error.AustinException))
            {
               com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", t);
            }
            // When exception_visible is "true" and isAustin holds, the stack trace is rendered
            // into the page instead of the redirect script.
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
            {
                CharArrayWriter chrArrFile = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(chrArrFile);
                t.printStackTrace(pw);
                errString = UtilBean.showError(ctx, chrArrFile.toString());
                pw.close();
            }
        }
        catch (Throwable t2)
        {
        }
        finally
        {
            // Printed in a finally so the error output is written even when logging or building
            // the details threw; that second Throwable is swallowed.
            out.println(errString);
        }
    }
    finally
    {
        try
        {
            // Cleanup order: release the database context, close the page timing entry, then write
            // the performance log inside its own transaction and commit. Any failure rolls that
            // transaction back and is logged.
            ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

            {
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            }
        }
        catch (Throwable t)
        {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
        {
            // Always runs: releases the database context again and unregisters the thread
            // registered at the start of the try.
            ctx.getDBContext().cleanUp();
            FuzaoThread.unregisterThread();
        }
    }


	// Forward to the page set in the GUI context, with its parameters.

    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
	{
	
		// Forward URI with giving parameters
		StringBuffer sbTmp = new StringBuffer("");
		// Forward parameters become a query string: the first entry gets ?, later ones &. Example:
		// a with 1 and b with 2 give ?a=1&b=2, in the order HashMap iterates, which is not tied to
		// insertion order. Keys and values are appended as they are.
		HashMap hashTmp = ctx.getGUIContext().getJSPForwardParams();
		if(null != hashTmp && hashTmp.size() > 0)
		{
			Set setTmp = hashTmp.entrySet();
			Iterator iteTmp=setTmp.iterator();
			int n = 0;
			while(iteTmp.hasNext())
        	{
				Map.Entry me = (Map.Entry)iteTmp.next();
				String strKey = (String)me.getKey();
				String strValue = (String)me.getValue();
			
				if(n == 0)
				sbTmp.append("?"+strKey+"="+strValue+"");
				else
				sbTmp.append("&"+strKey+"="+strValue+"");
				n++;
			}
		}
		
		// Translate the parameter-string
		sbTmp = new StringBuffer( (new String(sbTmp.toString().getBytes("UTF-8"),"ISO8859-1")) );
		
		// Put together the URI and the parameter-string
		StringBuffer fw_url = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL());
		// The query was turned into UTF-8 bytes and read back as ISO8859-1, one char per byte,
		// before being appended to the stored URL; é, two bytes in UTF-8, becomes two chars.
		fw_url.append(sbTmp);		

		// Clears the stored URL so a later page of the same session does not forward again.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Drops everything buffered for this page before forwarding. With the 8192-char autoflush
		// buffer, JspWriter.clear throws IOException if part of the page was already flushed, and
		// that reaches the outer catch.
		out.clear();
	pageContext.forward(fw_url.toString());
		return;
	}

			// Trailing newlines, written only when no forward happened.
			writeText(response, out, "\n", block113Bytes);
			writeText(response, out, "\n", block114Bytes);
			writeText(response, out, "\n", block115Bytes);
		} catch (Throwable e) {
			// If out is delegating to another writer...
			while ((out != null) && (out != _jspx_out)) {
				// Unwinds any nested body writers back to the top-level writer, so
				// handlePageException reports the error on the real response.
				out = pageContext.popBody(); // will NOT pop the top level out
			}
			((weblogic.servlet.jsp.PageContextImpl) pageContext)
					.handlePageException(e);
		}
	}
		/**
		 * Each blockN constant holds one run of fixed page text, in the order _jspService writes
		 * them; the paired blockNBytes is derived from it at class load, so editing the string is
		 * enough to change both.
		 */
		private static final	java.lang.String block0 =	"<!--\n" +
"-- Example Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
"-->\n" +
"\n";
		/**
		 * Encoded once when the class is initialized; null only if the charset is unsupported, in
		 * which case writeText uses the string.
		 */
		private static final	byte[]	block0Bytes =	toBytes(block0);
		private static final	java.lang.String block1 =	"\n";
		private static final	byte[]	block1Bytes =	toBytes(block1);
		private static final	java.lang.String block2 =	"\n";
		private static final	byte[]	block2Bytes =	toBytes(block2);
		private static final	java.lang.String block3 =	"\n";
		private static final	byte[]	block3Bytes =	toBytes(block3);
		private static final	java.lang.String block4 =	"\n";
		private static final	byte[]	block4Bytes =	toBytes(block4);
		private static final	java.lang.String block5 =	"\n";
		private static final	byte[]	block5Bytes =	toBytes(block5);
		private static final	java.lang.String block6 =	"\n";
		private static final	byte[]	block6Bytes =	toBytes(block6);
		private static final	java.lang.String block7 =	"\n";
		private static final	byte[]	block7Bytes =	toBytes(block7);
		private static final	java.lang.String block8 =	"\n" +
			"\n";
		private static final	byte[]	block8Bytes =	toBytes(block8);
		private static final	java.lang.String block9 =	"\n";
		private static final	byte[]	block9Bytes =	toBytes(block9);
		private static final	java.lang.String block10 =	"\n";
		private static final	byte[]	block10Bytes =	toBytes(block10);
		private static final	java.lang.String block11 =	"\n";
		private static final	byte[]	block11Bytes =	toBytes(block11);
		private static final	java.lang.String block12 =	"\n";
		private static final	byte[]	block12Bytes =	toBytes(block12);
		private static final	java.lang.String block13 =	"\n";
		private static final	byte[]	block13Bytes =	toBytes(block13);
		private static final	java.lang.String block14 =	"\n" +
			"\n";
		private static final	byte[]	block14Bytes =	toBytes(block14);
		private static final	java.lang.String block15 =	"\n";
		private static final	byte[]	block15Bytes =	toBytes(block15);
		private static final	java.lang.String block16 =	"\n" +
			"\n";
		private static final	byte[]	block16Bytes =	toBytes(block16);
		private static final	java.lang.String block17 =	"\n" +
			"\n";
		private static final	byte[]	block17Bytes =	toBytes(block17);
		private static final	java.lang.String block18 =	"\n";
		private static final	byte[]	block18Bytes =	toBytes(block18);
		private static final	java.lang.String block19 =	"\n";
		private static final	byte[]	block19Bytes =	toBytes(block19);
		private static final	java.lang.String block20 =	"\n";
		private static final	byte[]	block20Bytes =	toBytes(block20);
		private static final	java.lang.String block21 =	"\n";
		private static final	byte[]	block21Bytes =	toBytes(block21);
		private static final	java.lang.String block22 =	"\n";
		private static final	byte[]	block22Bytes =	toBytes(block22);
		private static final	java.lang.String block23 =	"\n";
		private static final	byte[]	block23Bytes =	toBytes(block23);
		private static final	java.lang.String block24 =	"\n";
		private static final	byte[]	block24Bytes =	toBytes(block24);
		private static final	java.lang.String block25 =	"\n";
		private static final	byte[]	block25Bytes =	toBytes(block25);
		private static final	java.lang.String block26 =	"\n";
		private static final	byte[]	block26Bytes =	toBytes(block26);
		private static final	java.lang.String block27 =	"\n" +
			"\n";
		private static final	byte[]	block27Bytes =	toBytes(block27);
		private static final	java.lang.String block28 =	"\n" +
			"\n";
		private static final	byte[]	block28Bytes =	toBytes(block28);
		private static final	java.lang.String block29 =	"\n";
		private static final	byte[]	block29Bytes =	toBytes(block29);
		private static final	java.lang.String block30 =	"\n";
		private static final	byte[]	block30Bytes =	toBytes(block30);
		private static final	java.lang.String block31 =	"\n";
		private static final	byte[]	block31Bytes =	toBytes(block31);
		private static final	java.lang.String block32 =	"\n";
		private static final	byte[]	block32Bytes =	toBytes(block32);
		private static final	java.lang.String block33 =	"\n" +
			"\n";
		private static final	byte[]	block33Bytes =	toBytes(block33);
		private static final	java.lang.String block34 =	"\n";
		private static final	byte[]	block34Bytes =	toBytes(block34);
		private static final	java.lang.String block35 =	"\n";
		private static final	byte[]	block35Bytes =	toBytes(block35);
		private static final	java.lang.String block36 =	"<!-- \n" +
"-- Example Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
"--> \n";
		private static final	byte[]	block36Bytes =	toBytes(block36);
		private static final	java.lang.String block37 =	"\n";
		private static final	byte[]	block37Bytes =	toBytes(block37);
		private static final	java.lang.String block38 =	"\n";
		private static final	byte[]	block38Bytes =	toBytes(block38);
		private static final	java.lang.String block39 =	"\n";
		private static final	byte[]	block39Bytes =	toBytes(block39);
		private static final	java.lang.String block40 =	"\n";
		private static final	byte[]	block40Bytes =	toBytes(block40);
		private static final	java.lang.String block41 =	"\n";
		private static final	byte[]	block41Bytes =	toBytes(block41);
		private static final	java.lang.String block42 =	"\n";
		private static final	byte[]	block42Bytes =	toBytes(block42);
		private static final	java.lang.String block43 =	"\n";
		private static final	byte[]	block43Bytes =	toBytes(block43);
		private static final	java.lang.String block44 =	"\n";
		private static final	byte[]	block44Bytes =	toBytes(block44);
		private static final	java.lang.String block45 =	"\n";
		private static final	byte[]	block45Bytes =	toBytes(block45);
		private static final	java.lang.String block46 =	"\n";
		private static final	byte[]	block46Bytes =	toBytes(block46);
		private static final	java.lang.String block47 =	"\n";
		private static final	byte[]	block47Bytes =	toBytes(block47);
		private static final	java.lang.String block48 =	"\n";
		private static final	byte[]	block48Bytes =	toBytes(block48);
		private static final	java.lang.String block49 =	"\n";
		private static final	byte[]	block49Bytes =	toBytes(block49);
		private static final	java.lang.String block50 =	"\n";
		private static final	byte[]	block50Bytes =	toBytes(block50);
		private static final	java.lang.String block51 =	"\n" +
			"\n" +
			"\n" +
			"<!-- i18n_begin by adev, 2004-07-19 -->\n" +
			"\n" +
			"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
			"<!-- i18n_end by adev, 2004-07-19 -->\n" +
			"\n" +
			"";
		private static final	byte[]	block51Bytes =	toBytes(block51);
		private static final	java.lang.String block52 =	"\n";
		private static final	byte[]	block52Bytes =	toBytes(block52);
		private static final	java.lang.String block53 =	"\n";
		private static final	byte[]	block53Bytes =	toBytes(block53);
		/**
		 * Ends inside an open td tag so the optional GB18030 style can be printed next; block55
		 * continues with the rest of that tag.
		 */
		private static final	java.lang.String block54 =	"\n" +
			"\n" +
			"<script>var initialTime = (new Date()).valueOf();</script>\n" +
			"\n" +
			"\n" +
			"<script language=\"JavaScript\">\n" +
			"    var pagectx = new Object();\n" +
			"    // i18n_begin by bdev, 2004-07-12\n" +
			"    var oPopup = window.createPopup();\n" +
			"function show(obj)\n" +
			"{   \n" +
			"    \n" +
			"    var display='<table><tr><td nowrap ";
		private static final	byte[]	block54Bytes =	toBytes(block54);
		private static final	java.lang.String block55 =	" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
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
			"<script>var initialTime = (new Date()).valueOf();</script>\n" +
			"";
		private static final	byte[]	block55Bytes =	toBytes(block55);
		private static final	java.lang.String block56 =	"\n" +
			"\n" +
			"<html ";
		private static final	byte[]	block56Bytes =	toBytes(block56);
		/**
		 * Written only for right-to-left locales, between the opening of the html tag and its
		 * closing bracket.
		 */
		private static final	java.lang.String block57 =	" dir=\"RTL\" ";
		private static final	byte[]	block57Bytes =	toBytes(block57);
		private static final	java.lang.String block58 =	">\n" +
			"<head>\n" +
			"<title>";
		private static final	byte[]	block58Bytes =	toBytes(block58);
		private static final	java.lang.String block59 =	"</title>\n" +
			"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
			"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
		private static final	byte[]	block59Bytes =	toBytes(block59);
		private static final	java.lang.String block60 =	"\">\n" +
			"\n" +
			"";
		private static final	byte[]	block60Bytes =	toBytes(block60);
		private static final	java.lang.String block61 =	"\n" +
			"<script src=\"/js/tools.js\"></script>\n" +
			"\n" +
			"";
		private static final	byte[]	block61Bytes =	toBytes(block61);
		private static final	java.lang.String block62 =	"\n" +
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
			"\n" +
			"";
		private static final	byte[]	block62Bytes =	toBytes(block62);
		private static final	java.lang.String block63 =	"\n" +
			"\n" +
			"";
		private static final	byte[]	block63Bytes =	toBytes(block63);
		private static final	java.lang.String block64 =	"\n" +
			"\n" +
			"";
		private static final	byte[]	block64Bytes =	toBytes(block64);
		private static final	java.lang.String block65 =	"\n" +
			"\n" +
			"";
		private static final	byte[]	block65Bytes =	toBytes(block65);
		/**
		 * Blocks 66 to 76 form the keep-alive script; each ends where a computed delay or message
		 * is printed, and the next block continues after it.
		 */
		private static final	java.lang.String block66 =	"\n" +
			"<script language=\"JavaScript\">\n" +
			"\n" +
			"\n" +
			"    setLastPostTime();\n" +
			"    function resetTrigoSessionIE4()\n" +
			"    {\n" +
			"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
			"        if (timeSinceLastPost >= ";
		private static final	byte[]	block66Bytes =	toBytes(block66);
		private static final	java.lang.String block67 =	")\n" +
			"        {\n" +
			"            if (window.confirm(\"";
		private static final	byte[]	block67Bytes =	toBytes(block67);
		private static final	java.lang.String block68 =	"\"))\n" +
			"            {\n" +
			"                var f = document.reset_session_form;\n" +
			"                f.submit();\n" +
			"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
		private static final	byte[]	block68Bytes =	toBytes(block68);
		private static final	java.lang.String block69 =	");\n" +
			"            }\n" +
			"        }\n" +
			"        else\n" +
			"        {\n" +
			"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
		private static final	byte[]	block69Bytes =	toBytes(block69);
		private static final	java.lang.String block70 =	"-timeSinceLastPost);\n" +
			"        }\n" +
			"    }\n" +
			"\n" +
			"    function resetTrigoSessionPopup(a) {\n" +
			"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
			"        if (timeSinceLastPost >= ";
		private static final	byte[]	block70Bytes =	toBytes(block70);
		private static final	java.lang.String block71 =	")\n" +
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
		private static final	byte[]	block71Bytes =	toBytes(block71);
		private static final	java.lang.String block72 =	"\"))');\n" +
			"            reset_session_window.document.writeln('    {');\n" +
			"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
			"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
		private static final	byte[]	block72Bytes =	toBytes(block72);
		private static final	java.lang.String block73 =	");');\n" +
			"            reset_session_window.document.writeln('    }');\n" +
			"            reset_session_window.document.writeln('<\\/script>');\n" +
			"            reset_session_window.document.writeln('</body></html>');\n" +
			"            reset_session_window.close();\n" +
			"        }\n" +
			"        else\n" +
			"        {\n" +
			"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
		private static final	byte[]	block73Bytes =	toBytes(block73);
		private static final	java.lang.String block74 =	"-timeSinceLastPost);\n" +
			"        }\n" +
			"    }\n" +
			"\n" +
			"    if (IE4)\n" +
			"    {\n" +
			"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" +
			"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
			"        document.writeln(\" action='/blank.jsp'></form>\");\n" +
			"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
		private static final	byte[]	block74Bytes =	toBytes(block74);
		private static final	java.lang.String block75 =	");\n" +
			"    }\n" +
			"    else\n" +
			"    {\n" +
			"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
		private static final	byte[]	block75Bytes =	toBytes(block75);
		private static final	java.lang.String block76 =	");\n" +
			"    }\n" +
			"</script>\n" +
			"\n" +
			"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
			"\n" +
			"";
		private static final	byte[]	block76Bytes =	toBytes(block76);
		private static final	java.lang.String block77 =	"\n" +
			"\n" +
			"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n" +
			"\n" +
			"<style type=\"text/css\">\n" +
			".coolButton\t{width: 20; height: 20; margin: 1px;}\n" +
			"</style>\n" +
			"\n" +
			"</head>\n" +
			"\n" +
			"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" +
			"";
		private static final	byte[]	block77Bytes =	toBytes(block77);
		private static final	java.lang.String block78 =	"\n" +
			"\n" +
			"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" +
			"\n" +
			"<script language='JavaScript'>\n" +
			"\n" +
			"var page_bookmark_mylinks_extra = '';\n" +
			"var page_bookmark_mylinks_title = '';\n" +
			"var page_bookmark_mylinks_submenu_id = '';\n" +
			"";
		private static final	byte[]	block78Bytes =	toBytes(block78);
		/**
		 * Blocks 79 to 82 are written only when the page has its add flag set.
		 */
		private static final	java.lang.String block79 =	"\n" +
			"   page_bookmark_mylinks_submenu_id = '";
		private static final	byte[]	block79Bytes =	toBytes(block79);
		private static final	java.lang.String block80 =	"';\n" +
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
		private static final	byte[]	block80Bytes =	toBytes(block80);
		private static final	java.lang.String block81 =	"', '";
		private static final	byte[]	block81Bytes =	toBytes(block81);
		private static final	java.lang.String block82 =	"');\n" +
			"           }\n" +
			"        }\n" +
			"    }\n" +
			"";
		private static final	byte[]	block82Bytes =	toBytes(block82);
		private static final	java.lang.String block83 =	"\n" +
			"\n" +
			"if (window.parent)\n" +
			"{\n" +
			"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
			"    {\n" +
			"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
		private static final	byte[]	block83Bytes =	toBytes(block83);
		private static final	java.lang.String block84 =	"\";\n" +
			"    }\n" +
			"}\n" +
			"\n" +
			"</script>\n" +
			"\n" +
			"";
		private static final	byte[]	block84Bytes =	toBytes(block84);
		/**
		 * Blocks 85 to 98 are written only when the context is valid.
		 */
		private static final	java.lang.String block85 =	"\n" +
			"\n" +
			"<script>\n" +
			"function smartrenderer()\n" +
			"{\n" +
			"  this.SYNC_FAIL_JS = \"";
		private static final	byte[]	block85Bytes =	toBytes(block85);
		private static final	java.lang.String block86 =	"\";\n" +
			"  this.ITEM_MODIFIED_JS = \"";
		private static final	byte[]	block86Bytes =	toBytes(block86);
		private static final	java.lang.String block87 =	"\";\n" +
			"  return this;\n" +
			"}\n" +
			"\n" +
			"var  SMARTRENDERER = smartrenderer();\n" +
			"</script>\n";
		private static final	byte[]	block87Bytes =	toBytes(block87);
		private static final	java.lang.String block88 =	"\n" +
			"\n" +
			"<script language='JavaScript'>\n" +
			"\n" +
			"    function isHere() {\n" +
			"        if (opener == null || opener.closed)\n" +
			"            return false;\n" +
			"        return true;\n" +
			"    }\n" +
			"\n" +
			"    function returnToParent() {\n" +
			"        if (!isHere())\n" +
			"            alert(\"";
		private static final	byte[]	block88Bytes =	toBytes(block88);
		private static final	java.lang.String block89 =	"\");\n" +
			"        else\n" +
			"        {\n" +
			"            opener.postWflNodesRes();\n" +
			"        }\n" +
			"    }\n" +
			"\n" +
			"</script>\n" +
			"\n" +
			"";
		private static final	byte[]	block89Bytes =	toBytes(block89);
		private static final	java.lang.String block90 =	"\n" +
			"\n" +
			"";
		private static final	byte[]	block90Bytes =	toBytes(block90);
		private static final	java.lang.String block91 =	"\n" +
			"</form>\n" +
			"";
		private static final	byte[]	block91Bytes =	toBytes(block91);
		private static final	java.lang.String block92 =	"\n" +
			"";
		private static final	byte[]	block92Bytes =	toBytes(block92);
		private static final	java.lang.String block93 =	"\n" +
			"";
		private static final	byte[]	block93Bytes =	toBytes(block93);
		private static final	java.lang.String block94 =	"\n" +
			"";
		private static final	byte[]	block94Bytes =	toBytes(block94);
		private static final	java.lang.String block95 =	"\n" +
			"";
		private static final	byte[]	block95Bytes =	toBytes(block95);
		private static final	java.lang.String block96 =	"\n" +
			"";
		private static final	byte[]	block96Bytes =	toBytes(block96);
		private static final	java.lang.String block97 =	"\n" +
			"";
		private static final	byte[]	block97Bytes =	toBytes(block97);
		private static final	java.lang.String block98 =	"\n" +
			"\n" +
			"\n" +
			"<!-- start footer -->\n" +
			"\n" +
			"";
		private static final	byte[]	block98Bytes =	toBytes(block98);
		/**
		 * Opens the footer script; the server timing line is printed with println before block100
		 * closes it.
		 */
		private static final	java.lang.String block99 =	"\n" +
			"\n" +
			"<script>\n" +
			"if (null != initialTime)\n" +
			"{\n" +
			"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
			"}\n" +
			"";
		private static final	byte[]	block99Bytes =	toBytes(block99);
		private static final	java.lang.String block100 =	"\n" +
			"// alert(sPerformance);\n" +
			"</script>\n" +
			"\n" +
			"";
		private static final	byte[]	block100Bytes =	toBytes(block100);
		private static final	java.lang.String block101 =	"       \n" +
			"\n" +
			"</body>\n" +
			"</html>\n" +
			"";
		private static final	byte[]	block101Bytes =	toBytes(block101);
		private static final	java.lang.String block102 =	"\n" +
			"";
		private static final	byte[]	block102Bytes =	toBytes(block102);
		private static final	java.lang.String block103 =	"\n" +
			"";
		private static final	byte[]	block103Bytes =	toBytes(block103);
		private static final	java.lang.String block104 =	"\n" +
			"";
		private static final	byte[]	block104Bytes =	toBytes(block104);
		private static final	java.lang.String block105 =	"\n" +
			"";
		private static final	byte[]	block105Bytes =	toBytes(block105);
		private static final	java.lang.String block106 =	"\n" +
			"";
		private static final	byte[]	block106Bytes =	toBytes(block106);
		private static final	java.lang.String block107 =	"\n" +
			"";
		private static final	byte[]	block107Bytes =	toBytes(block107);
		private static final	java.lang.String block108 =	"\n" +
			"";
		private static final	byte[]	block108Bytes =	toBytes(block108);
		private static final	java.lang.String block109 =	"\n" +
			"";
		private static final	byte[]	block109Bytes =	toBytes(block109);
		private static final	java.lang.String block110 =	"\n" +
			"";
		private static final	byte[]	block110Bytes =	toBytes(block110);
		private static final	java.lang.String block111 =	"\n" +
			"\n" +
			"";
		private static final	byte[]	block111Bytes =	toBytes(block111);
		private static final	java.lang.String block112 =	"\n" +
			"";
		private static final	byte[]	block112Bytes =	toBytes(block112);
		private static final	java.lang.String block113 =	"\n" +
			"";
		private static final	byte[]	block113Bytes =	toBytes(block113);
		private static final	java.lang.String block114 =	"\n" +
			"";
		private static final	byte[]	block114Bytes =	toBytes(block114);
		private static final	java.lang.String block115 =	"\n" +
			"";
		private static final	byte[]	block115Bytes =	toBytes(block115);
}
