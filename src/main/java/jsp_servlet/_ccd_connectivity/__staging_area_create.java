/*
 * Renders the staging-area creation screen and, when its form comes back, creates the staging area
 * from the entered name. _jspService gets or builds the session's AustinContext under the "ctx"
 * attribute and forwards to the login page when the security context is not valid. Otherwise it
 * emits the shared header (head scripts, session-timeout warning, breadcrumb), then the
 * staging-area form through a SelectBeanManager, then a footer with client and server timing.
 * Static text goes out through writeText, which writes the ISO8859_1 bytes that javaEncode
 * precomputed into the blockNBytes fields while the response encoding allows it. A nested finally
 * closes the database work and the perf log for every request that passed the login check, and a
 * forward queued on the GUI context is carried out after that; _isStale and _staticIsStale report
 * whether the page or any of five other listed resources changed.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.staging.StagingArea;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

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
 * Extends JspBase and implements StaleIndicator, so the container serves requests through
 * _jspService and queries staleness through _isStale; per-request state lives in locals and in the
 * session's context, while the static fields are shared by all requests.
 */
public final class __staging_area_create extends JspBase implements StaleIndicator {

    /**
     * Page id of this screen. Every page lookup in _jspService is keyed by it: page URL, title,
     * menu, access check, activity log, perf sections and the AustinPerformance record. Because it
     * is static, all requests share the one value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_STAGING_AREA_CREATE;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/staging_area_create.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Gets the checker by casting the servlet context to StaleChecker, then asks about six
     * resources in turn, each with the fixed arguments shown. It returns true at the first one
     * reported stale and returns false only when none is.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

        if (checker.isResourceStale("/ccd_connectivity/staging_area_create.jsp", 1182479467000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }


    /**
     * Makes the same six checks as _isStale, but against a checker passed in, so no instance is
     * needed; the two lists have to be kept identical or the two methods will disagree.
     */
    public static boolean _staticIsStale(
        StaleChecker checker) {

        if (checker.isResourceStale("/ccd_connectivity/staging_area_create.jsp", 1182479467000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }


	/**
	 * javaEncode clears this if ISO8859_1 is not supported, and from then on writeText prints
	 * strings for the rest of the class's life. Static fields initialize in textual order, so this
	 * initializer runs before the blockNBytes initializers, and a false they record is not reset
	 * to true afterwards.
	 */
	private static boolean encodedBytesOk = true;

	// encoding used to convert the static text blocks to bytes
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Writes one static text block. When the bytes are usable and the encoding is compatible, it
	 * sends the precomputed bytes through ByteWriter; otherwise it prints the string and lets the
	 * writer encode it. Both arguments must carry the same text, because which one reaches the
	 * client depends on the response encoding at the moment of the call. The cast requires the
	 * page writer to be a ByteWriter whenever the byte path is taken.
	 */
	private static void writeText(
		ServletResponse response,
		JspWriter out,
		String s,
		byte[] output) throws IOException {
		if (encodedBytesOk && !hasEncodingChanged(response)) {
			// the pre-encoded bytes can be written only while the response encoding is compatible
			((ByteWriter) out).write(output, s);
		} else
			out.print(s);
	}

	/**
	 * Returns false when the response encoding is ISO-8859-1, Cp1252, ISO8859_1 or ASCII, and true
	 * for anything else, including a null encoding, since equals with a null argument is false for
	 * all four names. Example: after setContentType with a charset such as UTF-8, this returns
	 * true and later blocks are printed as strings.
	 */
	private static boolean hasEncodingChanged(ServletResponse r) {
		String encoding = r.getCharacterEncoding();
		if (   !"ISO-8859-1".equals(encoding)
			&& !"Cp1252".equals(encoding)
			&& !originalEncoding.equals(encoding)
			&& !"ASCII".equals(encoding)) {
				if (originalEncoding.equals(encoding)) {
					return false;
				}
				
				return true;
			}

		return false;
	}

	/**
	 * Runs once per block during class initialization. On an unsupported charset it returns null
	 * and clears encodedBytesOk, so writeText never takes the byte path with the null array.
	 */
	private static byte[] javaEncode(String s) {
		try {
			// getBytes with a charset name throws UnsupportedEncodingException only when the JVM
			// lacks that charset.
			byte[] result = s.getBytes(originalEncoding);
			return result;
		}
		catch (UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}

    /**
     * Handles one request end to end, in the stages given in the file overview. Output is
     * buffered, which lets the response headers and the content type set further down still take
     * effect after the first text blocks, and lets out.clear drop everything written so far before
     * a forward.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws java.io.IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter webflowOut = null;

        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Arguments: no error page URL, a session required, a buffer of 8192, and auto flush on.
        // The buffer is what allows the headers below to be set after text has already been
        // written, as long as the text before them does not fill it.
        pageContext = _jspxFactory.getPageContext(this, request, response,
            null, true, 8192, true);
        out = pageContext.getOut();
        // webflowOut keeps the page's base writer, so the outer catch can pop any nested body
        // writers back to it before handling an exception.
        webflowOut = out;
        // Creates the session if it is missing; the AustinContext below is stored in it.
        session = request.getSession(true);
        
        try {
            // The page opens with a license comment and whitespace. None of it depends on request
            // state, and all of it stays in the buffer.
            writeText(response, out, "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n", block0Bytes);
            writeText(response, out, "\n", block1Bytes);
            writeText(response, out, "\n", block2Bytes);
            writeText(response, out, "\n", block3Bytes);
            writeText(response, out, "\n", block4Bytes);
            writeText(response, out, "\n", block5Bytes);
            writeText(response, out, "\n", block6Bytes);
            writeText(response, out, "\n", block7Bytes);
            writeText(response, out, "\n", block8Bytes);
            writeText(response, out, "\n", block9Bytes);
            writeText(response, out, "\n", block10Bytes);
            writeText(response, out, "\n\n", block11Bytes);
            writeText(response, out, "\n\n", block12Bytes);
            writeText(response, out, "\n", block13Bytes);
            writeText(response, out, "\n\n\n", block14Bytes);
            writeText(response, out, "\n", block15Bytes);
            writeText(response, out, "\n", block16Bytes);
            writeText(response, out, "\n", block17Bytes);
            writeText(response, out, "\n", block18Bytes);
            writeText(response, out, "\n", block19Bytes);
            writeText(response, out, "\n", block20Bytes);
            writeText(response, out, "\n", block21Bytes);
            writeText(response, out, "\n", block22Bytes);
            writeText(response, out, "\n", block23Bytes);

            // These three headers turn off caching, so each visit reruns the access check and the
            // form handling instead of showing a stored copy.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            writeText(response, out, "\n\n", block24Bytes);
            writeText(response, out, "\n\n", block25Bytes);
            // Setting the charset here changes what hasEncodingChanged sees. Text blocks from this
            // point on may switch from precomputed bytes to printed strings, and the block
            // contents are the same either way.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            writeText(response, out, "\n", block26Bytes);

            // Double-checked creation. The unsynchronized read serves the common case, and the
            // second read inside the lock on the session stops two simultaneous first requests
            // from each storing their own AustinContext.
            AustinContext _ctx = (AustinContext)session.getAttribute("ctx");
            if (_ctx == null) {
                synchronized (session) {
                    _ctx = (AustinContext)session.getAttribute("ctx");
                    if (_ctx == null) {
                        _ctx = new AustinContext();
                        session.setAttribute("ctx", _ctx);
                    }
                }
            }
            writeText(response, out, "\n", block27Bytes);

            // All parameter reads below go through this FuzaoRequest wrapper, not the raw request.
            FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
            String trigoLogin = StringUtils.checkString(
                fuzaoRequest.getParameter("trigo_login"), null);

            // A trigo_login parameter, as returned by StringUtils.checkString with null as its
            // fallback, makes the context initialize itself from the request. This happens before
            // the validity check, so the check sees any state it sets.
            if (null != trigoLogin)
                _ctx.initializeContextFromRequest(fuzaoRequest);

            // When the user is not signed in, the page stores a return URL, discards buffered
            // output and forwards to the login page. The return URL is the URI plus query string
            // only for the secure invoker page or when trigo_login was sent; otherwise it is null.
            // This return comes before the inner try, so no FuzaoThread registration, perf log or
            // database cleanup happens on this path.
            if (!_ctx.getSecurityContext().isValid())
            {
                String sForwardURL = null;
                if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin) {
                    sForwardURL = null;
                } else {
                    sForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
                }
                _ctx.getGUIContext().setJSPForwardURL(sForwardURL);

                writeText(response, out, "\n", block28Bytes);
                // clear fails if the buffer has already been flushed; the small amount of text
                // written so far stays well inside it.
                out.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(_ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); return;
            }

            try {
                // Registers the page URL with FuzaoThread. The unregisterThread call in the nested
                // finally below is its pair and runs however the try ends.
                FuzaoThread.registerJSP(_ctx.getPageURL(subMenu));
                // Resets the perf log, then opens the Page section that the finally block closes;
                // the Header and Body sections nest inside it.
                _ctx.getPerfLog().reset();
                _ctx.getPerfLog().begin("Page::" + _ctx.getPageURL(subMenu));

                //check if current page is accessible
                boolean accessDenied = (
                    subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                    && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                    && !_ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(_ctx.getPageId(subMenu) + "__view"))
                    && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                    && subMenu != ResourceList.PAGE_OBJ_RENDERER
                    && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                    && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT //sign out is accessible by all users
                );

                // True when the page is flagged as Austin-only and the user is not Austin.
                // accessDenied above needs the page's __view action to be missing from the
                // security context and the page to be none of the exempt page ids listed in it.
                boolean austinOnlyDenied = (_ctx.getPageAustinOnlyFlag(subMenu) && !_ctx.isAustin());

                // A denied page is not rejected here. The context is only marked invalid, so the
                // header still renders and the body shows a warning instead of the form. Pages
                // whose id starts with HELP_, where indexOf returns 0, are never marked.
                if (
                    (accessDenied || austinOnlyDenied) //forbidden
                    && _ctx.getPageId(subMenu).indexOf("HELP_") != 0 // exception for help pages
                ) {
                    _ctx.setValid(false);
                }

                _ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Captured here for the activity log, which uses it for Austin users in place of
                // the security context's company.
                int currentCompanyId = _ctx.getCompanyId();

                writeText(response, out, "\n\n", block30Bytes);
                writeText(response, out, "\n", block31Bytes);
                writeText(response, out, "\n", block32Bytes);
                // The header section starts here, after the access decision; its text is the same
                // whether or not access was denied.
                writeText(response, out, "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n", block33Bytes);
                writeText(response, out, "\n", block34Bytes);
                writeText(response, out, "\n", block35Bytes);
                writeText(response, out, "\n", block36Bytes);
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
                writeText(response, out, "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n", block48Bytes);
                writeText(response, out, "\n", block49Bytes);
                writeText(response, out, "\n", block50Bytes);

                // Empty unless the GB18030_enabled setting is "on"; the fallback is "off". The
                // value is printed into the popup table cell of the show() script between block51
                // and block52, so the empty default leaves that cell without a font-family style.
                String fontFamilySimsun18030 = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    fontFamilySimsun18030 = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }

                writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block51Bytes);
                out.print(String.valueOf(fontFamilySimsun18030));
                writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block52Bytes);

                // The footer stops this timer and reports getDiff as the server milliseconds, both
                // into the client script and to AustinPerformance.
                AustinTimer timer = new AustinTimer();

                // locale parameter has the form language_country_variant
                if (null != fuzaoRequest.getParameter("locale")) {
                    // StringTokenizer skips empty tokens, so fields shift left when one is blank.
                    // Examples: fr_CA_x gives fr, CA and x; de gives de with an empty country and
                    // variant; _CA gives language CA and an empty country. The locale is stored
                    // before any localized text or the bidi check below uses it.
                    String localeParam = fuzaoRequest.getParameter("locale");
                    String country = "";
                    String language = "";
                    String variant = "";
                    StringTokenizer localeTokens = new StringTokenizer(localeParam, "_");
                    if (localeTokens.hasMoreTokens()) {
                        language = localeTokens.nextToken();
                        if (localeTokens.hasMoreTokens()) {
                            country = localeTokens.nextToken();
                            if (localeTokens.hasMoreTokens()) {
                                variant = localeTokens.nextToken();
                            }
                        }
                    }
                    _ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                // record the page visit when user activity logging is enabled
                if ((1 & _ctx.getSecurityContext().getLogFlag()) == 1) {
                    int userId = _ctx.getSecurityContext().getUserId();
                    // Austin users are logged against the company they are working in at the
                    // moment; other users are logged against their own company from the security
                    // context.
                    int logCompanyId = _ctx.isAustin() ? currentCompanyId : _ctx.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(_ctx,
                        new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                }
                _ctx.getLocalContext().setPage(subMenu);
                _ctx.getPerfLog().begin("Page::Header::" + _ctx.getPageURL(subMenu));
                // display_look, when present, rebuilds the look before getLook is used for the
                // stylesheet and the paragraph markup below.
                if (null != fuzaoRequest.getParameter("display_look")) {
                    _ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                }

                writeText(response, out, "\n\n<html ", block53Bytes);
                // Right-to-left regions get dir="RTL" on the html element. The check uses the
                // context locale, which the locale parameter may just have changed.
                if (LocaleUtils.isBidiRegion(_ctx.getLocaleContext().getLocale())) {
                    writeText(response, out, " dir=\"RTL\" ", block54Bytes);
                }

                writeText(response, out, ">\n<head>\n<title>", block55Bytes);
                // Title, meta charset and head font follow. The meta charset repeats the constant
                // already set on the response content type.
                out.print(String.valueOf(Tools.displayTitle(_ctx, subMenu)));
                writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block56Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE)); //header info
                writeText(response, out, "\">\n\n", block57Bytes);

                out.print(String.valueOf(UtilBean.getHeadFont()));

                writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block58Bytes);
                writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block59Bytes);
                writeText(response, out, "\n\n", block60Bytes);
                // The look's stylesheet and the application font come after the fixed menu
                // scripts, so they reflect any display_look applied above.
                out.print(String.valueOf(_ctx.getGUIContext().getLook().getStyleSheet()));
                writeText(response, out, "\n\n", block61Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(_ctx)));
                writeText(response, out, "\n\n", block62Bytes);

                // Session idle limit in seconds, read from configuration, with 1800 as the
                // fallback passed to StringUtils.checkInt.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // 1/6 of maxidle
                int warningInterval = maxInactiveInterval / 6;

                // The client script warns warningInterval seconds before the limit. With 1800,
                // warningInterval is 300, every timeout printed below is (1800 - 300) * 1000 =
                // 1500000 ms, and the message argument is 300 / 60 = "5". Integer division
                // truncates: a limit of 100 gives 16 seconds of warning, 84000 ms timeouts and "0"
                // in the message.
                writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block63Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                writeText(response, out, ")\n        {\n            if (window.confirm(\"", block64Bytes);
                out.print(String.valueOf(_ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warningInterval / 60 + ""})));
                writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block65Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                // When the check is not yet due, the script re-arms itself for the time still
                // left: the full interval minus timeSinceLastPost.
                writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block66Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block67Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                // For browsers other than IE4, the script opens a 100 by 100 popup centred on the
                // screen and writes a form into it. On confirmation it submits the form and asks
                // the opener to schedule the next check, then closes the popup.
                writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block68Bytes);
                out.print(String.valueOf(_ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warningInterval / 60 + ""})));
                writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block69Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block70Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                // IE4 instead gets a hidden iframe plus a GET form targeting it, so the reset
                // request goes out without a visible window.
                writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block71Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block72Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block73Bytes);
                // Toolbar position markup from UtilBean, printed before the dock bar script and
                // the end of the head.
                out.print(String.valueOf(UtilBean.getToolbarPos(_ctx)));
                writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block74Bytes);

                // breadcrumb path from the top menu down to the current page
                StringBuffer sb = new StringBuffer();
                StringBuffer sbTd = new StringBuffer();

                // Builds the breadcrumb by walking from this page's menu up to the root. The
                // current page's name goes in first as plain bold text, and each parent found is
                // prepended as a link, so the finished row reads root first. Example with menus R,
                // then M, then this page: R link, separator, M link, separator, current page name.
                TopMenu2 menu = _ctx.getMenu(subMenu);
                // The scheme comes from the starting menu and supplies every separator image,
                // including those between parent levels.
                IColorScheme schemeObj = _ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

                sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                sbTd.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                sbTd.append("<b><font color='#111111'>");
                sbTd.append(menu.getMainPageName(_ctx));
                sbTd.append("</font></b></td>");

                while (menu.getParentMenu() != null)
                {
                    menu = menu.getParentMenu();

                    // The root menu shows its own name; intermediate menus show the name of their
                    // main page.
                    String menuName =
                        (menu.getParentMenu() == null)
                        ? menu.getName()
                        : menu.getMainPageName(_ctx);

                    // Holds the cells built so far, so they can be appended after the new parent
                    // cell.
                    StringBuffer sbTmp = sbTd;

                    sbTd = new StringBuffer();
                    sbTd.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    sbTd.append(_ctx.getPageURL(menu.getMainPageId()));
                    sbTd.append("'><b><font color='#111111'>");
                    sbTd.append(menuName);
                    sbTd.append("</font></b></a></td>");
                    // Each parent link is followed by a separator cell, so separators fall between
                    // levels and none follows the current page.
                    sbTd.append("<td valign='middle'>" + schemeObj.getSeparatorImgTag(_ctx) + "</td>");
                    sbTd.append(sbTmp);
                }

                sb.append(sbTd);
                sb.append("</tr></table>");

                writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block75Bytes);

                // Pages with the add flag also push a link to themselves into the
                // LastVisitedModule of the frame reached as top.frames[0].frames[0].frames[0]. The
                // script null-checks each step, so the call is skipped when that frame layout is
                // absent.
                if (_ctx.getPageAddFlag(subMenu)) {

                    // Link markup for that list; escapeForJS is applied when it is printed,
                    // because it lands inside a single-quoted JavaScript string.
                    String sbTitle =
                        "<a class=popupMenu target=rightframe href=\"" + _ctx.getPageURL(subMenu) + "\">"
                        + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                        + _ctx.getPageTitle(subMenu)
                        + "</td>"
                        + "</a>";

                    writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block76Bytes);
                    out.print(String.valueOf(_ctx.getPageId(subMenu)));
                    writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block77Bytes);
                    out.print(String.valueOf(subMenu));
                    writeText(response, out, "', '", block78Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(sbTitle)));
                    writeText(response, out, "');\n           }\n        }\n    }\n", block79Bytes);
                }

                // Writes the breadcrumb into the parent window's path_of_active_page element, but
                // only if that element exists.
                writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block80Bytes);
                out.print(String.valueOf(sb.toString()));
                writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block81Bytes);
                // Hidden inputs carry the numeric page id and the page's string id.
                out.println(
                    new StringBuffer()
                        .append("<input type=hidden name=pageId value='")
                        .append(subMenu)
                        .append("'>")
                        .toString());
                out.println(
                    new StringBuffer()
                        .append("<input type=hidden name=pageStr value='")
                        .append(_ctx.getPageId(subMenu))
                        .append("'>")
                        .toString());

                // Closes the Header perf section and opens the Body section. If an exception skips
                // these calls, only the Page section is still closed, in the finally.
                _ctx.getPerfLog().end("Page::Header::" + _ctx.getPageURL(subMenu));
                _ctx.getPerfLog().begin("Page::Body::" + _ctx.getPageURL(subMenu));

                // Invalid here means the access check above marked the context. The warning
                // replaces the whole form, and the flag is set back to true, so the next request
                // on this session context starts out valid.
                if (!_ctx.isValid()) {
                    out.println(
                        _ctx.getGUIContext().getLook().startParagraph(subMenu, _ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(_ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");

                    out.println(_ctx.getGUIContext().getLook().endParagraph());
                    _ctx.setValid(true);
                } else { // valid
                    // Localized messages for the client script go through escapeForJS, because
                    // they sit inside double-quoted JavaScript strings.
                    writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block82Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(_ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block83Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(_ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block84Bytes);

                    // check_create_sa_form runs checkText on the sa_name field, giving it the
                    // localized field label. An empty result lets the form submit; anything else
                    // is shown through showFormError and blocks the submit.
                    writeText(response, out, "\n\n\n<script language=\"JavaScript\">\nfunction check_create_sa_form() {\n    var f = document.create_cat_form;\n    var s = checkText(f.sa_name, \"", block85Bytes);
                    out.print(String.valueOf(_ctx.getMessage(ResourceList.DISTRIBUTION_INFO_STAGING_AREA_NAME).toString()));
                    writeText(response, out, "\");\n    if (s == \"\")\n        return true;\n  else {\n      showFormError(s);\n      return false;\n    }\n}\n</script>\n\n", block86Bytes);

                    // --> [START] set up the bookmark link
                    BackLink backLink = new BackLink(fuzaoRequest);
                    // <-- [END] set up the bookmark link
                    // --> [START] create SelectStringBean and render the bean
                    StringBean sb1 = SessionBeanBasket.getStringBean(_ctx, "Staging area name");
                    _ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__view_items);

                    // Wraps the string bean with the fixed character list shown and the
                    // staging-area-name bean type. Its getElementValue later supplies the name
                    // used for the create.
                    SelectStringBean sbcs1 = new SelectStringBean(_ctx, sb1, "[]{}:\\\\/\"\'#@<>,*|", AvailableBeanTypes.TYPE_STAGING_AREA_NAME);
                    ISelectBean[] vsb = {sbcs1 };
                    // screen label above creation window
                    String screenLabel = _ctx.getMessage(ResourceList.DISTRIBUTION_INFO_CREATE_STAGING_AREA).toString();
                    // The manager owns a one-bean form, titled with the localized create label
                    // plus a leading space. Its getSequence, read after render, decides below
                    // whether to create.
                    SelectBeanManager sbm = new SelectBeanManager(_ctx, fuzaoRequest, subMenu, " " + screenLabel, "", false, vsb);

                    writeText(response, out, "\n\n", block87Bytes);
                    writeText(response, out, "\n", block88Bytes);
                    // The form is printed before any create result, so a result message appears
                    // under it.
                    out.print(String.valueOf(sbm.render(subMenu, screenLabel, "")));
                    writeText(response, out, "\n\n", block89Bytes);

                    // the form was submitted: create the new staging area
                    if (sbm.getSequence() == 2) {

                        // Runs only when the manager's sequence is 2. The entered name is read
                        // from the select bean, and a StagingArea built from it is committed. Any
                        // exception becomes an error message on the page instead of propagating,
                        // so the back link and footer still render; the DB context is committed or
                        // rolled back afterwards in the finally block.
                        String insert = sbcs1.getElementValue();

                        try {
                            new StagingArea(_ctx, insert).commit();

                            // On success, the localized created message is printed through
                            // UtilBean.showResult.
                            out.println(UtilBean.showResult(_ctx, _ctx.getMessage(ResourceList.DISTRIBUTION_INFO_STAGING_AREA_CREATED).toString()));

                        } catch (Exception e) {
                            out.println(UtilBean.showError(_ctx, _ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_PROBLEM_CREATING_STAGING_AREA).toString(), e));
                        }
                    }
                    // The back link and the footer text are printed whether or not a create was
                    // attempted.
                    writeText(response, out, "\n<p>\n", block90Bytes);
                    out.print(String.valueOf(backLink.displayBackTable(_ctx)));
                    writeText(response, out, "\n", block91Bytes);
                    writeText(response, out, "\n", block92Bytes);
                    writeText(response, out, "\n", block93Bytes);
                    writeText(response, out, "\n", block94Bytes);
                    writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block95Bytes);
                }  // end of security check pass condition

                // The Body section ends here for both the warning branch and the form branch.
                _ctx.getPerfLog().end("Page::Body::" + _ctx.getPageURL(subMenu));

                // The client figure runs from initialTime, set in the head script, to this point
                // in the page.
                writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block96Bytes);
                // Timing errors are printed and ignored, so the page still closes its script, body
                // and html.
                try {
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block97Bytes);
                // The look's bottom row for this page comes just before the closing body and html
                // tags.
                out.println(_ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                writeText(response, out, "       \n\n</body>\n</html>\n", block98Bytes);
                writeText(response, out, "\n", block99Bytes);
                writeText(response, out, "\n", block100Bytes);
                writeText(response, out, "\n", block101Bytes);
                writeText(response, out, "\n", block102Bytes);
                writeText(response, out, "\n", block103Bytes);
                writeText(response, out, "\n", block104Bytes);
                writeText(response, out, "\n", block105Bytes);
                writeText(response, out, "\n", block106Bytes);
                writeText(response, out, "\n", block107Bytes);
                writeText(response, out, "\n\n", block108Bytes);
                writeText(response, out, "\n", block109Bytes);
            } catch (Throwable e)
            {
                // Default reaction to any failure inside the page: a script that sends the top
                // window to the static error page.
                String errorStr = "<script language=\"JavaScript\">\n"
                    + "top.document.location.href = \""
                    + Tools.getURL(_ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
                    + "\"\n"
                    + "</script>\n";

                try // defensive coding
                {
                    // Exceptions that are not AustinException are logged with their stack trace;
                    // AustinException ones are not logged here.
                    if (!(e instanceof AustinException))
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);

                    // flag to determine if we need to display the page exception
                    String expVisible = Configuration.getValue("exception_visible", "");
                    // Only when exception_visible is exactly "true" and the user is Austin is the
                    // redirect replaced by the stack trace, captured into a CharArrayWriter and
                    // rendered by UtilBean.showError.
                    if ("true".equals(expVisible) && _ctx.isAustin())
                    {
                        CharArrayWriter cw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(cw);
                        e.printStackTrace(pw);

                        errorStr = UtilBean.showError(
                            _ctx,
                            cw.toString());

                        pw.close();
                    }
                }
                catch (Throwable iee)
                {
                    // discard any errors that occur here
                }

                // Errors while building the message were swallowed above, so errorStr, holding
                // either the redirect or the trace, is printed here.
                out.println(errorStr);
            }
            finally
            {
                // Finishes the request's database work. cleanUp runs first, then the Page perf
                // section is closed, and the perf dump falls between useTransaction and commit. On
                // any failure the DB context is rolled back and the error is logged.
                try // defensive coding
                {
                    _ctx.getDBContext().cleanUp();

                    _ctx.getPerfLog().end("Page::" + _ctx.getPageURL(subMenu));
                    _ctx.getDBContext().useTransaction();
                    _ctx.getPerfLog().dump();
                    _ctx.getDBContext().commit();

                } catch (Throwable ptt)
                {
                    _ctx.getDBContext().rollback();
                    ptt.printStackTrace();
                    Logger.getLogger("jsp.footer").error(
                        "Performance: rollback",
                        ptt);
                }

                finally { // defensive
                    // Runs even if the rollback itself throws. The database context is cleaned up
                    // and the FuzaoThread registration released whichever way the try above ends.
                    _ctx.getDBContext().cleanUp();

                    FuzaoThread.unregisterThread();
                }
            }
            // A forward URL set on the GUI context during the page is honoured here, after the
            // database work is finished. Parameters from getJSPForwardParams are added as a query
            // string, the URL is cleared on the context, buffered output is dropped, and control
            // forwards.
            if (null != _ctx
                && null != _ctx.getGUIContext()
                && _ctx.getGUIContext().isJSPForwardSet() )
            {
                StringBuffer jspParamString = new StringBuffer("");
                HashMap hmap = _ctx.getGUIContext().getJSPForwardParams();
                // A null or empty map leaves jspParamString empty, so the forward URL is used as
                // it stands.
                if (null != hmap )
                {
                    if (hmap.size()>0)
                    {
                        // The first entry gets "?" and the rest get "&". Order follows HashMap
                        // iteration, which is unspecified, and keys and values are appended as
                        // they are. Example: a map holding a=1 and b=2 gives ?a=1&b=2 or ?b=2&a=1.
                        int ii = 0;
                        Set set = hmap.entrySet();
                        Iterator itr = set.iterator();
                        while( itr.hasNext() )
                        {
                            Map.Entry me = (Map.Entry)itr.next();
                            String key = (String)me.getKey();
                            String value = (String)me.getValue();

                            if ( 0 == ii )
                                jspParamString.append ( "?" + key + "=" + value + "" );
                            else
                                jspParamString.append ( "&"  + key  + "="  + value  + ""  );

                            ii++;
                        }
                    }//if we have params
                }//if we have a hashmap with params

                // The parameter text is turned into UTF-8 bytes and read back as ISO8859-1, so
                // each non-ASCII character becomes one char per UTF-8 byte. Example: é becomes two
                // chars, while plain ASCII is unchanged.
                String forwardPage = _ctx.getGUIContext().getJSPForwardURL()
                                    + new String ( jspParamString.toString().getBytes("UTF-8"), "ISO8859-1" );

                // Cleared before forwarding, so a later request using this session context does
                // not forward again.
                _ctx.getGUIContext().setJSPForwardURL( null );

                // if forward is set, clear the forward and perform it. The rest of this page
                // is not important, since we are visiting another JSP page
                out.clear(); pageContext.forward(forwardPage) ; return;

            } //if forward is set

            // Trailing text of the page; it is reached only when no forward happened.
            writeText(response, out, "\n", block110Bytes);
            writeText(response, out, "\n", block111Bytes);
            writeText(response, out, "\n", block112Bytes);

        } catch (Throwable __exception)
        {
            /* handle page exception, write it to error stream */
            while (out != null && out != webflowOut) {
               // Pops nested body writers until the page's own writer is back, then hands the
               // exception to the page context.
               out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(__exception);
        }
    }

	/**
	 * Each blockNBytes holds the ISO8859_1 bytes of exactly the literal passed beside it to
	 * writeText in _jspService. When editing page text, change both, or the output will differ
	 * with the response encoding. They are built during class initialization, after
	 * encodedBytesOk.
	 */
	private static final byte[] block0Bytes = javaEncode("<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n");
private static final byte[] block1Bytes = javaEncode("\n");
private static final byte[] block2Bytes = javaEncode("\n");
private static final byte[] block3Bytes = javaEncode("\n");
private static final byte[] block4Bytes = javaEncode("\n");
private static final byte[] block5Bytes = javaEncode("\n");
private static final byte[] block6Bytes = javaEncode("\n");
private static final byte[] block7Bytes = javaEncode("\n");
private static final byte[] block8Bytes = javaEncode("\n");
private static final byte[] block9Bytes = javaEncode("\n");
private static final byte[] block10Bytes = javaEncode("\n");
private static final byte[] block11Bytes = javaEncode("\n\n");
private static final byte[] block12Bytes = javaEncode("\n\n");
private static final byte[] block13Bytes = javaEncode("\n");
private static final byte[] block14Bytes = javaEncode("\n\n\n");
private static final byte[] block15Bytes = javaEncode("\n");
private static final byte[] block16Bytes = javaEncode("\n");
private static final byte[] block17Bytes = javaEncode("\n");
private static final byte[] block18Bytes = javaEncode("\n");
private static final byte[] block19Bytes = javaEncode("\n");
private static final byte[] block20Bytes = javaEncode("\n");
private static final byte[] block21Bytes = javaEncode("\n");
private static final byte[] block22Bytes = javaEncode("\n");
private static final byte[] block23Bytes = javaEncode("\n");
private static final byte[] block24Bytes = javaEncode("\n\n");
private static final byte[] block25Bytes = javaEncode("\n\n");
private static final byte[] block26Bytes = javaEncode("\n");
private static final byte[] block27Bytes = javaEncode("\n");
private static final byte[] block28Bytes = javaEncode("\n");
private static final byte[] block30Bytes = javaEncode("\n\n");
private static final byte[] block31Bytes = javaEncode("\n");
private static final byte[] block32Bytes = javaEncode("\n");
/**
 * A second copy of the license comment, written after the access check; it ends with one newline,
 * where block0 ends with two.
 */
private static final byte[] block33Bytes = javaEncode("<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n");
private static final byte[] block34Bytes = javaEncode("\n");
private static final byte[] block35Bytes = javaEncode("\n");
private static final byte[] block36Bytes = javaEncode("\n");
private static final byte[] block37Bytes = javaEncode("\n");
private static final byte[] block38Bytes = javaEncode("\n");
private static final byte[] block39Bytes = javaEncode("\n");
private static final byte[] block40Bytes = javaEncode("\n");
private static final byte[] block41Bytes = javaEncode("\n");
private static final byte[] block42Bytes = javaEncode("\n");
private static final byte[] block43Bytes = javaEncode("\n");
private static final byte[] block44Bytes = javaEncode("\n");
private static final byte[] block45Bytes = javaEncode("\n");
private static final byte[] block46Bytes = javaEncode("\n");
private static final byte[] block47Bytes = javaEncode("\n");
private static final byte[] block48Bytes = javaEncode("\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n");
private static final byte[] block49Bytes = javaEncode("\n");
private static final byte[] block50Bytes = javaEncode("\n");
/**
 * block51 ends inside an open td tag, and block52 begins with its style attribute; the optional
 * font-family text is printed between the two.
 */
private static final byte[] block51Bytes = javaEncode("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
private static final byte[] block52Bytes = javaEncode(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
private static final byte[] block53Bytes = javaEncode("\n\n<html ");
private static final byte[] block54Bytes = javaEncode(" dir=\"RTL\" ");
private static final byte[] block55Bytes = javaEncode(">\n<head>\n<title>");
private static final byte[] block56Bytes = javaEncode("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
private static final byte[] block57Bytes = javaEncode("\">\n\n");
private static final byte[] block58Bytes = javaEncode("\n<script src=\"/js/tools.js\"></script>\n\n");
private static final byte[] block59Bytes = javaEncode("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
private static final byte[] block60Bytes = javaEncode("\n\n");
private static final byte[] block61Bytes = javaEncode("\n\n");
private static final byte[] block62Bytes = javaEncode("\n\n");
/**
 * block63 through block73 are split at each point where the timeout milliseconds or the localized
 * warning are printed, so their order in _jspService has to be kept.
 */
private static final byte[] block63Bytes = javaEncode("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
private static final byte[] block64Bytes = javaEncode(")\n        {\n            if (window.confirm(\"");
private static final byte[] block65Bytes = javaEncode("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final byte[] block66Bytes = javaEncode(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final byte[] block67Bytes = javaEncode("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
private static final byte[] block68Bytes = javaEncode(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
private static final byte[] block69Bytes = javaEncode("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final byte[] block70Bytes = javaEncode(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final byte[] block71Bytes = javaEncode("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final byte[] block72Bytes = javaEncode(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final byte[] block73Bytes = javaEncode(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
private static final byte[] block74Bytes = javaEncode("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
private static final byte[] block75Bytes = javaEncode("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
/**
 * block76 through block79 surround the page id, the numeric subMenu and the escaped link markup
 * inside the addLink call.
 */
private static final byte[] block76Bytes = javaEncode("\n   page_bookmark_mylinks_submenu_id = '");
private static final byte[] block77Bytes = javaEncode("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
private static final byte[] block78Bytes = javaEncode("', '");
private static final byte[] block79Bytes = javaEncode("');\n           }\n        }\n    }\n");
/**
 * block80 and block81 surround the breadcrumb HTML assigned to innerHTML.
 */
private static final byte[] block80Bytes = javaEncode("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
private static final byte[] block81Bytes = javaEncode("\";\n    }\n}\n\n</script>\n\n");
private static final byte[] block82Bytes = javaEncode("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
private static final byte[] block83Bytes = javaEncode("\";\n  this.ITEM_MODIFIED_JS = \"");
private static final byte[] block84Bytes = javaEncode("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
/**
 * block85 and block86 surround the localized field label passed to checkText.
 */
private static final byte[] block85Bytes = javaEncode("\n\n\n<script language=\"JavaScript\">\nfunction check_create_sa_form() {\n    var f = document.create_cat_form;\n    var s = checkText(f.sa_name, \"");
private static final byte[] block86Bytes = javaEncode("\");\n    if (s == \"\")\n        return true;\n  else {\n      showFormError(s);\n      return false;\n    }\n}\n</script>\n\n");
private static final byte[] block87Bytes = javaEncode("\n\n");
private static final byte[] block88Bytes = javaEncode("\n");
private static final byte[] block89Bytes = javaEncode("\n\n");
private static final byte[] block90Bytes = javaEncode("\n<p>\n");
private static final byte[] block91Bytes = javaEncode("\n");
private static final byte[] block92Bytes = javaEncode("\n");
private static final byte[] block93Bytes = javaEncode("\n");
private static final byte[] block94Bytes = javaEncode("\n");
private static final byte[] block95Bytes = javaEncode("\n\n\n<!-- start footer -->\n\n");
/**
 * Opens the timing script; the server timing line continues it, and block97 closes it.
 */
private static final byte[] block96Bytes = javaEncode("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
private static final byte[] block97Bytes = javaEncode("\n// alert(sPerformance);\n</script>\n\n");
/**
 * Ends the html document; the blocks after it hold only newlines.
 */
private static final byte[] block98Bytes = javaEncode("       \n\n</body>\n</html>\n");
private static final byte[] block99Bytes = javaEncode("\n");
private static final byte[] block100Bytes = javaEncode("\n");
private static final byte[] block101Bytes = javaEncode("\n");
private static final byte[] block102Bytes = javaEncode("\n");
private static final byte[] block103Bytes = javaEncode("\n");
private static final byte[] block104Bytes = javaEncode("\n");
private static final byte[] block105Bytes = javaEncode("\n");
private static final byte[] block106Bytes = javaEncode("\n");
private static final byte[] block107Bytes = javaEncode("\n");
private static final byte[] block108Bytes = javaEncode("\n\n");
private static final byte[] block109Bytes = javaEncode("\n");
private static final byte[] block110Bytes = javaEncode("\n");
private static final byte[] block111Bytes = javaEncode("\n");
private static final byte[] block112Bytes = javaEncode("\n");
}
