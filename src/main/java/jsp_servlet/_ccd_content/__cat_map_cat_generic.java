/*
 * Serves a page that maps categories of one category tree onto categories of a second tree. Each
 * request makes sure the session holds a context and sends users who are not logged in to the
 * login page. It then checks the view privilege and writes a header with session-timeout scripts
 * and a breadcrumb. In the body, a select-bean manager lets the user pick a source and a target
 * tree, and a per-source-category map of destination ids is built and kept in the session. At step
 * 3 a posted mapping is saved under master locks on both trees, and the source tree is drawn with
 * script that opens a picker popup and posts the choice back. A finally block always cleans up the
 * database context, writes out the performance log and unregisters the thread.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.CategoryTreeView;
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
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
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
 * Servlet whose request entry point is _jspService. The two staleness methods let the container
 * ask whether the page resource or any of its included resources has changed.
 */
public final class __cat_map_cat_generic extends JspBase implements
		StaleIndicator {

	/**
	 * Page id that drives the whole request: the privilege lookup, page URLs, performance labels,
	 * menu and breadcrumb, activity log and bookmark link all use it. It is static and not final,
	 * so every request of every session reads this one shared value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC;

	/**
	 * Checks the page resource and then five include resources in a fixed order, returning true at
	 * the first one the checker reports as stale. Each check passes the resource path together
	 * with the fixed number and the two fixed strings shown. This list must be kept the same as
	 * the one in _isStale.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/ccd_content/cat_map_cat_generic.jsp",
				1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (checker.isResourceStale("/utils/login.jsp.include",
				1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (checker.isResourceStale("/utils/header.jsp.include",
				1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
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
		if (checker.isResourceStale("/utils/login_footer.jsp.include",
				1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the same six checks as _staticIsStale, but gets its checker by casting the servlet
	 * context. That cast throws ClassCastException if the context does not implement StaleChecker.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) getServletConfig()
				.getServletContext();

		if (checker.isResourceStale("/ccd_content/cat_map_cat_generic.jsp",
				1182479470000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (checker.isResourceStale("/utils/login.jsp.include",
				1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (checker.isResourceStale("/utils/header.jsp.include",
				1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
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
		if (checker.isResourceStale("/utils/login_footer.jsp.include",
				1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Writes one static block of markup. The precomputed bytes go straight to the ByteWriter only
	 * when every block encoded without error and the response encoding still resolves to the
	 * Latin-1 family. Otherwise the text is printed, so the writer encodes it in the current
	 * charset. The data argument must hold exactly the bytes of text, or the two paths would emit
	 * different output.
	 */
	private static void writeText(ServletResponse response, JspWriter writer,
			String text, byte[] data)

	throws IOException {

		if (encodedBytesOk && !hasEncodingChanged(response)) {
			((ByteWriter) writer).write(data, text);
		} else {
			writer.print(text);
		}
	}

	private static boolean hasEncodingChanged(ServletResponse response) {
		String currentEncoding = response.getCharacterEncoding();

		// Encoding has changed if currentEncoding is not one of
		// the encodings originalEncoding resolves to
		if ("ISO-8859-1".equals(currentEncoding)
				|| "Cp1252".equals(currentEncoding)
				|| "ISO8859_1".equals(currentEncoding)
				|| "ASCII".equals(currentEncoding))
			return false;

		if (originalEncoding.equals(currentEncoding))
			return false;
		else
			return true;
	}

	/**
	 * Runs once for each block field during class initialisation. It encodes the block with
	 * originalEncoding's charset name. If that charset is unsupported, it clears encodedBytesOk
	 * and returns null, which sends every later writeText call down the print path, where the null
	 * array is never touched.
	 */
	private static byte[] getBytes(String inString) {
		try {
			byte[] bytes = inString.getBytes("ISO8859_1");

			return bytes;

		} catch (UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}

	}

	/**
	 * Shared flag for every request. Static fields are initialised in textual order, so this line
	 * must stay above the block fields; a declaration below them would reset the flag to true
	 * after getBytes had cleared it.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Charset the block bytes are in; it must name the same charset that getBytes passes to
	 * String.getBytes.
	 */
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Handles one request. It sets up the page context and the session context, then either
	 * forwards to login or renders the header and the mapping body inside a try whose finally
	 * releases per-request resources. It may end by forwarding to a URL that the context recorded
	 * during the request. Every exception that escapes is handed to the container's page-exception
	 * handler.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		getServletConfig().getServletContext();
		HttpSession session;
		PageContext pageContext = null;
		JspWriter _originalWriter = null;
		JspWriter out = null;

		// Buffered writer of 8 * 1024 = 8192 characters with autoflush, on a page that takes part
		// in the session. The later out.clear() calls before each forward discard output only
		// while none of this buffer has been flushed to the client.
		pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, null, true, 8 * 1024, true);

		// The first writer is kept so that the outer catch can pop any nested body writers back to
		// it before reporting an error.
		out = _originalWriter = pageContext.getOut();

		// Creates the session if there is none, because the per-user context is stored in it.
		session = request.getSession(true);

		try {

			// Writes the notice comment and the leading line breaks of the page and its include
			// files. Each block is passed with its matching precomputed bytes.
			writeText(response, out,
					"<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n",
					block0Bytes);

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

			writeText(response, out, "\n", block11Bytes);

			writeText(response, out, "\n", block12Bytes);

			writeText(response, out, "\n", block13Bytes);

			writeText(response, out, "\n\n\n", block14Bytes);

			writeText(response, out, "\n\n", block15Bytes);

			writeText(response, out, "\n\n\n", block16Bytes);

			writeText(response, out, "\n", block17Bytes);

			writeText(response, out, "\n", block18Bytes);

			writeText(response, out, "\n", block19Bytes);

			writeText(response, out, "\n", block20Bytes);

			writeText(response, out, "\n", block21Bytes);

			writeText(response, out, "\n", block22Bytes);

			writeText(response, out, "\n", block23Bytes);

			writeText(response, out, "\n", block24Bytes);

			writeText(response, out, "\n", block25Bytes);

			// These no-cache headers, like the content type below, must be set before the response
			// is committed, which the 8192-character buffer still allows at this point.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			writeText(response, out, "\n\n", block26Bytes);

			writeText(response, out, "\n\n", block27Bytes);

			// From here on the response encoding depends on Const.CHARSET_VALUE, and
			// hasEncodingChanged decides per block whether the byte path still applies.
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

			writeText(response, out, "\n", block28Bytes);

			AustinContext ctx = null;

			// Checks, then re-checks under the session lock, so that two concurrent first requests
			// of one session end up sharing a single AustinContext instead of each storing its
			// own.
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

			writeText(response, out, "\n", block29Bytes);

			// Every later parameter read goes through this wrapper rather than through the raw
			// request.
			HttpServletRequest req = new FuzaoRequest(request);
			// StringUtils.checkString is given null as its fallback, and the login step below runs
			// only when login comes back non-null.
			String login = StringUtils.checkString(req.getParameter("trigo_login"), null);
			if (null != login) {
				// initialize context from the login request
				ctx.initializeContextFromRequest(req);
			}

			// When the security context is not valid, the code records where to return after login
			// and forwards to the login page. The return URL is built only for the secure-invoker
			// page or a login request, as URI + "?" + query, for example "/p.jsp?a=1"; otherwise
			// the forward URL is set to null. The return happens before the try block below, so no
			// thread registration or database cleanup takes place on this path.
			if (!ctx.getSecurityContext().isValid()) {
				String preLoginUrl = null;
				if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || (null != login)) {
					preLoginUrl = req.getRequestURI() + "?" + req.getQueryString();
				}
				ctx.getGUIContext().setJSPForwardURL(preLoginUrl);

				writeText(response, out, "\n", block30Bytes);

				// The buffer is cleared so that the login page's output does not follow the blocks
				// already written by this page.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
			}

			try {
				// Registers the page URL for this thread; the outer finally calls
				// FuzaoThread.unregisterThread to undo it on every path through the try.
				FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

				// Resets the performance log and opens the "Page::" section; the outer finally
				// closes it. The Header and Body sections below are opened and closed inside it.
				ctx.getPerfLog().reset();
				ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

				// The user is denied only when the page is none of the listed exempt pages and the
				// security context lacks the object action named by the page id plus "__view".
				// austinOnlyDenied is true when the page is flagged Austin-only and the user is
				// not isAustin.
				boolean accessDenied = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
						&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
						&& (!ctx.getSecurityContext()
								.hasAccess(
										ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
						&& (subMenu != ResourceList.PAGE_OBJ_RENDERER)
						&& (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
				boolean austinOnlyDenied = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

				// A denied page is marked invalid unless its id starts with "HELP_". For example,
				// "HELP_X" gives indexOf 0 and is never marked. An invalid page later shows only
				// the privilege warning in place of the mapping body.
				if ((accessDenied || austinOnlyDenied) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
					// mark the page invalid so the privilege warning is shown
					ctx.setValid(false);
				}

				ctx.getGUIContext().setCurrentSubMenu(subMenu);

				// Read once here and used as the logged company id for isAustin users.
				int companyId = ctx.getCompanyId();

				writeText(response, out, "\n\n", block32Bytes);

				writeText(response, out, "\n", block33Bytes);

				writeText(response, out, "\n", block34Bytes);

				writeText(response, out, "<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", block35Bytes);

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

				writeText(response, out, "\n", block48Bytes);

				writeText(response, out, "\n", block49Bytes);

				writeText(response, out, "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n",
						block50Bytes);

				writeText(response, out, "\n", block51Bytes);

				writeText(response, out, "\n", block52Bytes);

				// The GB18030_enabled setting defaults to "off". Only the exact value "on" adds a
				// font-family style attribute to the popup cell in the script written next.
				String fontStyle = "";
				if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
					fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
				}

				writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",
						block53Bytes);

				// fontStyle lands inside the HTML that the show() script builds, between the td
				// tag's nowrap and its style attribute.
				out.print(fontStyle);

				writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",
						block54Bytes);

				// Server time is measured from here until timer.stop() in the footer, so the
				// session check and the header setup above are not counted.
				AustinTimer timer = new AustinTimer();

				// Splits the locale parameter on "_" into language, country and variant, leaving
				// missing parts as "". For example, "fr_CA" gives Locale("fr", "CA", "") and
				// "a_b_c_d" gives variant "c", ignoring "d". StringTokenizer skips empty tokens,
				// so "_US" yields language "US".
				if (null != req.getParameter("locale")) {
					String locstr = req.getParameter("locale");

					String country = "";
					String language = "";
					String variant = "";

					StringTokenizer st = new StringTokenizer(locstr, "_");
					if (st.hasMoreTokens()) {
						language = st.nextToken();
						if (st.hasMoreTokens()) {
							country = st.nextToken();
							if (st.hasMoreTokens()) {
								variant = st.nextToken();
							}
						}
					}

					ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
				}

				// Bit 0 of the user's log flag turns on activity logging, and a row is inserted
				// with the user, a company, this page and the current time. isAustin users are
				// logged under ctx.getCompanyId(); everyone else is logged under their security
				// context's company.
				if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
					int userId = ctx.getSecurityContext().getUserId();
					int addCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();

					GenSecLogUseractivityTable
							.insert(ctx, new GenSecLogUseractivity(userId, addCompanyId, subMenu, new Date()));
				}

				// Records this page in the local context and opens the Header performance section,
				// which is closed just before the body starts.
				ctx.getLocalContext().setPage(subMenu);
				ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

				// Must run before the look's stylesheet is printed below, so that a requested look
				// applies to this same response.
				if (null != req.getParameter("display_look")) {
					ctx.getGUIContext().buildLook(req.getParameter("display_look"));
				}

				writeText(response, out, "\n\n<html ", block55Bytes);

				// Uses the locale after any change made by the locale parameter above, so a bidi
				// locale passed in the request turns the page right-to-left immediately.
				if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
					writeText(response, out, " dir=\"RTL\" ", block56Bytes);
				}

				writeText(response, out, ">\n<head>\n<title>", block57Bytes);

				// The title text comes from Tools.displayTitle for this page and is printed as
				// returned.
				out.print(Tools.displayTitle(ctx, subMenu));

				writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block58Bytes);

				out.print(Const.CHARSET_VALUE);

				writeText(response, out, "\">\n\n", block59Bytes);

				out.print(UtilBean.getHeadFont());

				writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block60Bytes);

				writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block61Bytes);

				writeText(response, out, "\n\n", block62Bytes);

				out.print(ctx.getGUIContext().getLook().getStyleSheet());

				writeText(response, out, "\n\n", block63Bytes);

				out.print(UtilBean.getAppFont(ctx));

				writeText(response, out, "\n\n", block64Bytes);

				// The max_inactive_interval setting is read as seconds, with 30 * 60 = 1800 as the
				// fallback. alertTimeOffset is one sixth of it: 1800 / 6 = 300. The scripts wait
				// (1800 - 300) * 1000 = 1,500,000 ms before warning, and the message shows 300 /
				// 60 = 5 minutes.
				int sessionTimeTrigger = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);

				int alertTimeOffset = sessionTimeTrigger / 6; // 5 mins from 30 mins

				// The script written here and in the following blocks defines two checkers and
				// schedules one of them. When the time since the last post reaches the threshold,
				// the checker asks for confirmation and submits a reset form, either in a hidden
				// iframe (IE4) or in a small popup window. Otherwise it reschedules itself for the
				// remaining time. All eight numbers printed into this script are the same
				// threshold.
				writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block65Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, ")\n        {\n            if (window.confirm(\"", block66Bytes);

				// The session-timeout message is filled in with the warning lead time in whole
				// minutes, the same value as alertTimeOffset / 60 used at the other message site.
				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (alertTimeOffset / 60)
						+ "" }));

				writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block67Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block68Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block69Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block70Bytes);

				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (alertTimeOffset / 60)
						+ "" }));

				writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block71Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block72Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block73Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block74Bytes);

				out.print((sessionTimeTrigger - alertTimeOffset) * 1000);

				writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block75Bytes);

				out.print(UtilBean.getToolbarPos(ctx));

				writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block76Bytes);

				// Builds the breadcrumb. It starts with the current menu's main page name as a
				// plain bold cell, then walks up through the parent menus, putting each parent's
				// link cell and a separator in front of the cells built so far. For menus A > B >
				// C with C current, the result reads A, separator, B, separator, C.
				StringBuffer topBarHTML = new StringBuffer();
				StringBuffer strBuffer = new StringBuffer();
				TopMenu2 topMenu = ctx.getMenu(subMenu);
				IColorScheme scheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());

				topBarHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
				strBuffer
						.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				strBuffer.append("<b><font color='#111111'>");
				strBuffer.append(topMenu.getMainPageName(ctx));
				strBuffer.append("</font></b></td>");

				// The loop ends at the menu that has no parent. That topmost menu is labelled by
				// getName, and every other parent by its main page name.
				while (topMenu.getParentMenu() != null) {
					topMenu = topMenu.getParentMenu();
					String linkName = (topMenu.getParentMenu() == null) ? topMenu.getName() : topMenu.getMainPageName(ctx);
					StringBuffer trBuf = strBuffer;
					strBuffer = new StringBuffer();
					strBuffer
							.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
					strBuffer.append(ctx.getPageURL(topMenu.getMainPageId()));
					strBuffer.append("'><b><font color='#111111'>");
					strBuffer.append(linkName);
					strBuffer.append("</font></b></a></td>");

					strBuffer.append("<td valign='middle'>"
							+ scheme.getSeparatorImgTag(ctx) + "</td>");

					// Appending the earlier cells after the new ones places each parent to the
					// left of its child.
					strBuffer.append(trBuf);
				}

				topBarHTML.append(strBuffer);
				topBarHTML.append("</tr></table>");

				writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block77Bytes);

				// For pages with the add flag, the script pushes a bookmark link for this page
				// into the left frame's LastVisitedModule. It does so only when each nested frame
				// and the module instance exist, and the title markup is escaped for a
				// single-quoted script string.
				if (ctx.getPageAddFlag(subMenu)) {

					String add_title = //
					"<a class=popupMenu target=rightframe href=\"" //
							+ ctx.getPageURL(subMenu)
							+ "\">"//
							+ "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"//
							+ ctx.getPageTitle(subMenu) //
							+ "</td>"//
							+ "</a>";

					writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block78Bytes);

					out.print(ctx.getPageId(subMenu));

					writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block79Bytes);

					out.print(subMenu);

					writeText(response, out, "', '", block80Bytes);

					out.print(StringUtils.escapeForJS(add_title));

					writeText(response, out, "');\n           }\n        }\n    }\n", block81Bytes);
				}

				writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block82Bytes);

				// The breadcrumb goes into a double-quoted script string that becomes the parent
				// window's path_of_active_page content. The fixed markup built above uses only
				// single quotes, so it does not end that string.
				out.print((topBarHTML.toString()));

				writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block83Bytes);

				// Hidden fields carrying the numeric page id and the page id string; they are
				// written outside any form on this page.
				out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

				ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
				ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
				// An invalid page gets only the privilege warning. valid is then set back to true,
				// so the next request on this context starts out valid.
				if (!ctx.isValid()) {

					out.println(ctx.getGUIContext().getLook()
							.startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));

					out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
							+ "<br>");

					out.println(ctx.getGUIContext().getLook().endParagraph());

					ctx.setValid(true);
				} else {

					writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block84Bytes);

					out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));

					writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block85Bytes);

					out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED)
							.toString()));

					writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block86Bytes);

					writeText(response, out, "\n\n<script src=\"/js/tree.js\"></script>\n\n", block87Bytes);

					// The two tree beans come from the session basket, keyed by the FROM and TO
					// bean types, so the trees chosen persist between requests.
					CategoryTreeBean from, to;

					from = SessionBeanBasket.getCatTree(ctx, AvailableBeanTypes.WHICHBEAN_FROM);
					to = SessionBeanBasket.getCatTree(ctx, AvailableBeanTypes.WHICHBEAN_TO);

					// The same security object is handed to both select beans, so one object
					// governs which hierarchy nodes each of them may show.
					Object noauth = ctx.getSecurityContext().getSelectBeanSecurityObject(
							ObjectActionInfo.Hierarchy__view_hierarchy_nodes);

					SelectCategoryTree fromSelect = new SelectCategoryTree(ctx, from, noauth,
							AvailableBeanTypes.TYPE_HIERARCHY + " " + AvailableBeanTypes.WHICHBEAN_FROM);
					// The target select is also given the source bean; what it does with it is up
					// to SelectCategoryTree.
					SelectCategoryTree toSelect = new SelectCategoryTree(ctx, to, from, noauth,
							AvailableBeanTypes.TYPE_HIERARCHY + " " + AvailableBeanTypes.WHICHBEAN_TO);

					ISelectBean beans[] = { fromSelect, toSelect };

					// The manager drives the choose-two-hierarchies steps over both select beans.
					// After a map is built, setSequence(3) moves it to step 3, and the mapping
					// form below also posts sequence=3 as a hidden field.
					SelectBeanManager bm = new SelectBeanManager(ctx, req, subMenu,
							ctx.getMessage(ResourceList.HIERARCHY_INFO_MAPPING).toString() + " ", "", false, beans);

					ICategoryTree fromTree = from.getBean();
					ICategoryTree toTree = to.getBean();
					// Both session values come from an earlier request: this page stores them when
					// a map is built, and they are null if no map has been built yet in this
					// session.
					ICategoryTreeMap ctmap = (ICategoryTreeMap) ctx.getSessionContext().getFromSession("CategoryTreeMap");

					HashMap extraAttrsMap = (HashMap) ctx.getSessionContext().getFromSession("ExtraAttribs");

					// The fallback "-1" matches none of the action names tested below, so a
					// request without doit only renders the current step.
					String action = StringUtils.checkString(req.getParameter("doit"), "-1");
					int fromId = Checks.checkCategoryTreeId(req.getParameter("src_ctr_id"));
					int toId = Checks.checkCategoryTreeId(req.getParameter("dst_ctr_id"));

					BackLink back = new BackLink(req);

					ButtonList blist = new ButtonList();

					// An edit request with two valid tree ids loads both trees by id and stores
					// them in the beans, replacing the trees picked earlier. An edit with an
					// invalid id keeps whatever trees the beans already hold.
					if (action.equals("edit") && Checks.isCategoryTreeIdValid(fromId)
							&& Checks.isCategoryTreeIdValid(toId)) {
						fromTree = ctx.getCatalogMgr().getCategoryTreeById(fromId);
						from.setBean(fromTree);
						toTree = ctx.getCatalogMgr().getCategoryTreeById(toId);
						to.setBean(toTree);
					}

					// The map is rebuilt when editing, or when doit equals the target select
					// bean's select string. The rebuilt map and attribute map replace the ones
					// held in the session.
					if (action.equals("edit") || action.equals(toSelect.getSelectBeanString())) {
						ctmap = fromTree.getCategoryTreeMap(toTree);
						ctx.getSessionContext().saveIntoSession("CategoryTreeMap", ctmap);
						Iterator srcCatIterator;

						extraAttrsMap = new HashMap();

						// For each source category, the destination ids are joined with a leading
						// "|" before each one: destinations 12 and 40 give "|12|40". This string
						// is stored as a one-element list under the source id string. Sources
						// without any destinations are left out.
						srcCatIterator = ctmap.getSrcCategoryIdSet().iterator();

						while (srcCatIterator.hasNext()) {
							int srcId = Checks.checkCategoryId(srcCatIterator.next().toString());
							MultiTypeList dlist = ctmap.getDstCategoryIdList(srcId);

							// skip if no mappings exist
							if (dlist == null || dlist.size() == 0) {
								continue;
							}

							StringBuffer idString = new StringBuffer();
							for (int i = 0; i < dlist.size(); i++) {
								idString.append(new StringBuffer().append("|").append(dlist.getInt(i)).toString());
							}
							ArrayList tmp = new ArrayList();
							tmp.add(idString.toString());

							extraAttrsMap.put(Integer.toString(srcId), tmp);
						}
						ctx.getSessionContext().saveIntoSession("ExtraAttribs", extraAttrsMap);

						// Moves the manager to step 3, so the mapping tree is rendered in this
						// same response.
						bm.setSequence(3);
					}

					writeText(response, out, "\n\n\n\n\n", block88Bytes);

					// The step header is rendered for every step; the tree and form below are
					// added only at step 3.
					out.print(bm.render(subMenu, ctx.getMessage(ResourceList.HIERARCHY_INFO_CHOOSE_TWO_HIERARCHIES)
							.toString(), ""));

					writeText(response, out, "\n\n\n\n\n", block89Bytes);

					if (bm.isCurrentSequence(3)) {

						// A save locks the source tree and then the destination tree with master
						// locks. If either lock cannot be acquired, an AustinException with the
						// tree-in-use message is thrown, which rolls back the transaction and
						// shows the save-map error.
						if (action.equals("submit_map")) {
							try {
								if (!ctx.getLockMgr().acquireMasterLock(
										LockObjectEnum.CATEGORY_TREE_ENUM,
										ctmap.getSrcId())) {
									throw new AustinException(
											ctx.getMessage(ResourceList.CATEGORY_ERROR_TREE_ALREADY_IN_USE, null));
								}
								if (!ctx.getLockMgr().acquireMasterLock(
										LockObjectEnum.CATEGORY_TREE_ENUM, ctmap.getDstId())) {
									throw new AustinException(
											ctx.getMessage(ResourceList.CATEGORY_ERROR_TREE_ALREADY_IN_USE, null));
								}

								// update_src_id and dst_ids come from the postRes script below;
								// dst_ids is "|"-separated and defaults to "". When the source id
								// is not valid, the block is skipped, and the commit and success
								// message that follow still run.
								int srcCatId = Checks
										.checkCategoryId(req.getParameter("update_src_id"));
								String dstCatIds = StringUtils.checkString(req.getParameter("dst_ids"), "");

								if (Checks.isCategoryIdValid(srcCatId)) {

									// Stores the posted id string as the source category's extra
									// attribute, so that the tree drawn below shows the new
									// destinations.
									ArrayList values = new ArrayList();
									values.add(dstCatIds);
									extraAttrsMap.put("" + srcCatId, values);

									// Tokenising "|12|40" on "|" gives "12" and "40"; the leading
									// empty token is skipped. Each id is resolved to a category of
									// the target tree.
									StringTokenizer st = new StringTokenizer(dstCatIds, "|");
									ArrayList dCatList = new ArrayList();
									while (st.hasMoreTokens()) {
										dCatList.add(toTree.getCategory(Checks.checkCategoryId(st
												.nextToken())));
									}

									// Hands the source category of the source tree and the
									// resolved destination categories to the map, then queues a
									// map-modified event naming both trees and the source id.
									ctmap.setMappings(fromTree.getCategory(srcCatId), dCatList);

									Enqueue.enQueueCategoryTreeMapModified(ctx, //
											ctx.getMessage(
													ResourceList.HIERARCHY_INFO_HIERARCHY_MAP_MODIFIED).toString(), //
											fromTree.getId() + "", //
											toTree.getId() + "", //
											fromTree.getName(), //
											toTree.getName(), //
											srcCatId + "");

								}

								// The commit follows every database change above, and the success
								// message is printed only if the commit itself does not throw.
								ctx.getDBContext().commit();
								out.println(UtilBean
										.showResult(
												ctx,
												ctx.getMessage(
														ResourceList.HIERARCHY_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED)
														.toString()));

							} catch (AustinException e) {
								ctx.getDBContext().rollback();
								out.println(UtilBean.showError(ctx, ctx.getMessage(
										ResourceList.HIERARCHY_ERROR_ERROR_SAVE_MAP).toString(), e));
							} catch (Exception e) {
								ctx.getDBContext().rollback();
								out.println(UtilBean.showError(ctx, ctx.getMessage(
										ResourceList.HIERARCHY_ERROR_ERROR_SAVE_MAP).toString(), e));
							}
						}

						// refocus_ids lists the ids of the expanded nodes and defaults to the
						// source tree's root id. Only digits, minus signs and "|" pass the check:
						// "3|17" is kept, "3;x" falls back to the root id, and "" matches and
						// leaves no expanded ids.
						String refocus_ids = StringUtils.checkString(req.getParameter("refocus_ids"), ""
								+ fromTree.getRootCategory().getId());
						// only "|"-separated numeric ids may be written into the page
						if (!refocus_ids.matches("[-0-9|]*")) {
							refocus_ids = "" + fromTree.getRootCategory().getId();
						}

						// recenter_on must be an optionally negative integer: "-5" passes, while
						// "" or "5a" falls back to the root id. It is printed unquoted into a
						// script comparison below.
						String recenter_on = StringUtils.checkString(req.getParameter("recenter_on"), ""
								+ fromTree.getRootCategory().getId());
						// only a numeric id may be written into the page script
						if (!recenter_on.matches("-?[0-9]+")) {
							recenter_on = "" + fromTree.getRootCategory().getId();
						}
						// countTokens sizes the array exactly: "|3||17" gives ["3", "17"]. An
						// empty string gives an empty array.
						StringTokenizer st = new StringTokenizer(refocus_ids, "|");
						String[] refocus_array = new String[st.countTokens()];
						int i = 0;
						if (st.hasMoreTokens()) {
							while (st.hasMoreTokens()) {
								refocus_array[i] = st.nextToken();
								i++;
							}
						}

						// The script written from here defines CatNode objects. The node whose id
						// equals recenter_on gets the selected_category anchor. A node that has
						// parents shows either the no-map or the map-exists image, linked to
						// openMapWin. openMapWin opens the category picker for the target tree,
						// and postRes writes the picked ids into the form with doit set to
						// submit_map and submits it. The refocus functions edit refocus_ids and
						// resubmit to this page with the anchor appended.
						writeText(response, out, "\n\n\n\n<script language=\"JavaScript\">\n\n//================================================================================\n//\n// CatNode\n//\n//================================================================================\n\nvar cnList = new Array();\nvar no_map = \"", block90Bytes);

						// The image tags are escaped because they are placed inside double-quoted
						// script strings.
						out
								.print(StringUtils
										.escapeForJS(ctx.getImage(
												ResourceList.CATALOG_IMAGE_CATEGORY_MAPPING_POPUP)
												.toString(26, 20, "absmiddle")));

						writeText(response, out, "\";\nvar map_exists = \"", block91Bytes);

						out
								.print(StringUtils
										.escapeForJS(ctx.getImage(
												ResourceList.CATALOG_IMAGE_CATEGORY_MAPPING_EXISTS_POPUP)
												.toString(26, 20, "absmiddle")));

						writeText(response, out, "\";\n\n\nfunction CatNode_toString()\n{\n    var s = \"\"\n        + \"&nbsp; \" + this.name + (this.isLocalized && !this.hasLocalizedName ? \"<font color=red>&nbsp;*</font>\": \"\");\n\n\n    s += \"&nbsp;\";\n    if  (this.parents.length != 0)\n    {\n        s += \"<a href='' onclick='openMapWin(\\\"\" + this.id + \"\\\",\\\"\" + this.dst_ids + \"\\\"); return false;'>\";\n        if (this.dst_ids == \"\")\n        {\n            s+= no_map + \"</a>\";\n        }\n        else\n        {\n            s+= map_exists + \"</a>\";\n        }\n    }\n    return s;\n}\n\n/**\n * Who cares about the isLatest?\n */\nfunction CatNode(flattened_attribs)\n{\n    var attribs_array = unflattenAttribs(flattened_attribs);\n\n    this.id               = attribs_array[\"id\"];\n    this.name             = attribs_array[\"name\"];\n    this.hasChildren      = attribs_array[\"hasChildren\"];\n    this.isLatest         = attribs_array[\"isLatest\"];\n    this.isLocalized      = attribs_array[\"isLocalized\"];\n    this.hasLocalizedName = attribs_array[\"hasLocalizedName\"];\n    this.dst_ids          = attribs_array[\"dst_ids\"];\n\n    cnList[this.id] = this;\n\n    if (this.id == ", block92Bytes);

						out.print(recenter_on);

						writeText(response, out, ")\n        this.name = \"<a name=selected_category></a>\" + this.name;\n\n    this.dst_ids = (this.dst_ids == null ? \"\" : this.dst_ids);\n\n    this.parents    = new Array();\n    this.children   = new Array();\n    this.addChild   = Node_addChild;\n    this.toString   = CatNode_toString;\n    this.isLatest = (\"true\" == this.isLatest);\n    this.hasChildren = (\"true\" == this.hasChildren);\n    this.isLocalized = (\"true\" == this.isLocalized);\n    this.hasLocalizedName = (\"true\" == this.hasLocalizedName);\n}\n\nvar window_dst_categories = null;\n\nfunction openMapWin(id, dst_ids)\n{\n        window_dst_categories = openTrigoPopupWin(\n                                        '", block93Bytes);

						out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY));

						writeText(response, out, "?src_id=' + id\n                                        + '&dst_ids=' + dst_ids +'&dst_ctr_id=' + ", block94Bytes);

						// The target tree's id is appended to the picker URL, so the popup lists
						// categories of that tree only.
						out.print(toTree.getId());

						writeText(response, out, " + \"&ignoreItemsOnlyOnLeaf=true\");\n}\n\nfunction closeWin()\n{\n    if (window_dst_categories != null && !window_dst_categories.closed)\n    {\n        window_dst_categories.close();\n    }\n}\n\nfunction postRes(src_id, dst_ids)\n{\n    closeWin();\n    var f = document.category_to_category_map;\n    f.dst_ids.value = dst_ids;\n    f.update_src_id.value = src_id;\n\n    f.doit.value = \"submit_map\";\n    f.submit();\n}\n\n\nfunction submit_refocus_form_blindly(cnId)\n{\n    var f = document.category_to_category_map;\n    f.refocus_ids.value = cnId;\n    f.doit.value = \"refocus\";\n    f.recenter_on.value = cnId;\n    f.action=\"", block95Bytes);

						out.print(Tools.getURL(ctx, subMenu));

						writeText(response, out, "#selected_category\";\n    f.submit();\n}\n\nfunction submit_refocus_form(cnId)\n{\n    var cn = cnList[cnId];\n    var f = document.category_to_category_map;\n    f.doit.value = \"refocus\";\n    f.recenter_on.value = cnId;\n    if (cn.hasChildren && (cn.children.length != 0))\n        deleteFromList(cnId);\n    else\n        addToList(cnId);\n    f.submit();\n}\n\n\n\nfunction addToList(cnId)\n{\n    var f = document.category_to_category_map;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = addToDelimited(refocus_ids, cnId);\n    f.action=\"", block96Bytes);

						out.print(Tools.getURL(ctx, subMenu));

						writeText(response, out, "#selected_category\";\n}\n\n\n\nfunction deleteFromList(cnId)\n{\n    var f = document.category_to_category_map;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = deleteFromDelimited(refocus_ids, cnId);\n\n    var cn = cnList[cnId];\n    for (var i = 0; i < cn.children.length; ++i)\n    {\n        deleteFromList(cn.children[i].id);\n    }\n    f.action='", block97Bytes);

						out.print(Tools.getURL(ctx, subMenu));

						writeText(response, out, "#selected_category';\n}\n\n</script>\n\n", block98Bytes);

						writeText(response, out, "\n\n\n", block99Bytes);

						out.print(ctx.getGUIContext().getLook()
								.startParagraph(
										subMenu,
										ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAP_FOR,
												new Object[] { fromTree.getName() }), -1));

						writeText(response, out, "\n\n\n", block100Bytes);

						out.print(ctx.getGUIContext().getLook().endParagraph());

						// The form posts back to this page with doit defaulting to "refocus". It
						// also carries sequence=3, plus the update_src_id and dst_ids fields that
						// postRes fills in.
						writeText(response, out, "\n\n<p>\n<form method=post name=category_to_category_map action=\"", block101Bytes);

						out.print(Tools.getURL(ctx, subMenu));

						writeText(response, out, "\" onsubmit='closeWin(); return true'>\n<input type=hidden name=doit value=\"refocus\">\n<input type=hidden name=sequence value=3>\n<input type=hidden name=update_src_id>\n<input type=hidden name=dst_ids>\n\n", block102Bytes);

						out.println("<script language=\"JavaScript\">");
						// Prints script for the source tree, built from the expanded ids, the
						// extra attributes holding each source's "|"-joined destination ids, and
						// the target tree. The static text after it draws the tree into a table
						// with displayDrillDownNode.
						out.println(CategoryTreeView.displayDrillDown(ctx, fromTree, refocus_array, extraAttrsMap, toTree));

						writeText(response, out, "\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\ndocument.write(displayDrillDownNode(cnroot, \"\", true, true));\ndocument.write(\"</table>\");\n</script>\n<input type=hidden name=refocus_ids value=\"", block103Bytes);

						// Printed into a double-quoted attribute; the pattern check above limits
						// this value to digits, minus signs and "|".
						out.print(refocus_ids);

						writeText(response, out, "\">\n<input type=hidden name=src_ctr_id value=", block104Bytes);

						out.print(fromTree.getId());

						writeText(response, out, ">\n<input type=hidden name=dst_ctr_id value=", block105Bytes);

						out.print(toTree.getId());

						writeText(response, out, ">\n<input type=hidden name=recenter_on>\n    ", block106Bytes);

						out.print(back.getIntoForm());

						writeText(response, out, "\n<p>\n\n", block107Bytes);

						out.println("</form>");

						writeText(response, out, "\n\n<br>\n<p>\n\n", block108Bytes);

						// blist still holds no buttons when the scroller is printed; the back
						// button is added after the step-3 block.
						out.println(ctx.getGUIContext().getLook().getScroller(subMenu, blist));

						writeText(response, out, "\n\n", block109Bytes);
					}

					// The back button from the request's BackLink is added and the button list
					// printed for every step, not only at step 3.
					blist.addButton(ctx, back);
					out.println(blist);

					writeText(response, out, "\n", block110Bytes);

					writeText(response, out, "\n", block111Bytes);

					writeText(response, out, "\n", block112Bytes);

					writeText(response, out, "\n", block113Bytes);

					writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block114Bytes);
				}
				// Closes the Body section; the invalid-page branch reaches this line as well.
				ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

				writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block115Bytes);

				// The timer result is written into the sPerformance script variable and passed to
				// AustinPerformance. Any Throwable here is only printed, so a failing timer does
				// not abort the footer.
				try {
					timer.stop();
					out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
					AustinPerformance.update(subMenu, timer.getDiff());
				} catch (Throwable autimerr) {
					autimerr.printStackTrace();
					// bad timer
				}

				writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block116Bytes);

				// The look's bottom row for this page comes after the performance script and
				// before the closing body and html tags.
				out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

				writeText(response, out, "       \n\n</body>\n</html>\n", block117Bytes);

				writeText(response, out, "\n", block118Bytes);

				writeText(response, out, "\n", block119Bytes);

				writeText(response, out, "\n", block120Bytes);

				writeText(response, out, "\n", block121Bytes);

				writeText(response, out, "\n", block122Bytes);

				writeText(response, out, "\n", block123Bytes);

				writeText(response, out, "\n", block124Bytes);

				writeText(response, out, "\n", block125Bytes);

				writeText(response, out, "\n", block126Bytes);

				writeText(response, out, "\n\n", block127Bytes);

				writeText(response, out, "\n", block128Bytes);

			} catch (Throwable t) {
				// The default error output is a script that sends the top window to the static
				// error page.
				String errMsg = "<script language=\"JavaScript\">\n"
						+ "top.document.location.href = \""
						+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

				try {
					// Anything that is not an AustinException is logged. When the
					// exception_visible setting is exactly "true" and the user isAustin, the stack
					// trace replaces the redirect script and is shown through showError. errMsg is
					// printed in the inner finally, even if building it fails.
					if (!(t instanceof AustinException)) {
						Logger
								.getLogger("jsp.footer").error("Not an AustinException", t);
					}
					if ("true".equals(Configuration.getValue("exception_visible", ""))) {
						if (ctx.isAustin()) {
							CharArrayWriter cw = new CharArrayWriter(1000);
							PrintWriter printw = new PrintWriter(cw);
							t.printStackTrace(printw);
							String echoTex = cw.toString();
							errMsg = UtilBean.showError(ctx, echoTex);
							printw.close();
						}
					}
				} catch (Throwable ignore) {
				} finally {
					out.println(errMsg);
				}
			} finally {
				// The finally block runs on success and after the error handler alike. It cleans
				// up the database context and closes the page section of the performance log. It
				// then starts a transaction to dump the log and commits; if that fails, it rolls
				// back and logs the error, and it always cleans up again before unregistering the
				// thread.
				try {
					ctx.getDBContext().cleanUp();
					ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

					ctx.getDBContext().useTransaction();
					ctx.getPerfLog().dump();
					ctx.getDBContext().commit();
				} catch (Throwable rbError) {
					ctx.getDBContext().rollback();
					rbError.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", rbError);
				} finally {
					ctx.getDBContext().cleanUp();
				}

				FuzaoThread.unregisterThread();
			}

			// Runs only when code during this request set a forward URL on the GUI context. The
			// parameters are appended as "?k=v&k2=v2" in the map's iteration order, so {a=1, b=2}
			// may come out in either order. Their UTF-8 bytes are read back as ISO8859-1, one
			// character per byte.
			if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {

				StringBuffer params = new StringBuffer("");
				String url = null;

				HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
				if (null != forwardParams && forwardParams.size() > 0) {
					int counter = 0;
					Set entrySet = forwardParams.entrySet();
					Iterator iter = entrySet.iterator();
					while (iter.hasNext()) {
						Map.Entry entry = (Map.Entry) iter.next();
						String key = (String) entry.getKey();
						String value = (String) entry.getValue();
						if (counter == 0) {
							params.append(new StringBuffer().append("?").append(key).append("=").append(value)
									.toString());
						} else {
							params.append(new StringBuffer().append("&").append(key).append("=").append(value)
									.toString());
						}
						counter++;
					}
				}

				url = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
						.append((new String(params.toString().getBytes("UTF-8"), "ISO8859-1"))).toString();
				// The stored URL is cleared before forwarding so that the next request on this
				// context does not forward again. out.clear() requires that nothing has been
				// flushed yet.
				ctx.getGUIContext().setJSPForwardURL(null);
				out.clear();
				pageContext.forward(url);
				return;
			}

			writeText(response, out, "\n", block129Bytes);

			writeText(response, out, "\n", block130Bytes);

			writeText(response, out, "\n", block131Bytes);

		} catch (Throwable t) {
			while ((out != null) && (out != _originalWriter))
				out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}

	/**
	 * Each block field holds the originalEncoding bytes of exactly the text passed next to it in
	 * writeText, so any change to one text must be made to its field as well. A field is null when
	 * the encoding is unsupported, in which case only the print path is used.
	 */
	private static final byte[] block0Bytes = getBytes("<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");
	private static final byte[] block1Bytes = getBytes("\n");
	private static final byte[] block2Bytes = getBytes("\n");
	private static final byte[] block3Bytes = getBytes("\n");
	private static final byte[] block4Bytes = getBytes("\n");
	private static final byte[] block5Bytes = getBytes("\n");
	private static final byte[] block6Bytes = getBytes("\n");
	private static final byte[] block7Bytes = getBytes("\n");
	private static final byte[] block8Bytes = getBytes("\n");
	private static final byte[] block9Bytes = getBytes("\n");
	private static final byte[] block10Bytes = getBytes("\n");
	private static final byte[] block11Bytes = getBytes("\n");
	private static final byte[] block12Bytes = getBytes("\n");
	private static final byte[] block13Bytes = getBytes("\n");
	private static final byte[] block14Bytes = getBytes("\n\n\n");
	private static final byte[] block15Bytes = getBytes("\n\n");
	private static final byte[] block16Bytes = getBytes("\n\n\n");
	private static final byte[] block17Bytes = getBytes("\n");
	private static final byte[] block18Bytes = getBytes("\n");
	private static final byte[] block19Bytes = getBytes("\n");
	private static final byte[] block20Bytes = getBytes("\n");
	private static final byte[] block21Bytes = getBytes("\n");
	private static final byte[] block22Bytes = getBytes("\n");
	private static final byte[] block23Bytes = getBytes("\n");
	private static final byte[] block24Bytes = getBytes("\n");
	private static final byte[] block25Bytes = getBytes("\n");
	private static final byte[] block26Bytes = getBytes("\n\n");
	private static final byte[] block27Bytes = getBytes("\n\n");
	private static final byte[] block28Bytes = getBytes("\n");
	private static final byte[] block29Bytes = getBytes("\n");
	private static final byte[] block30Bytes = getBytes("\n");
	private static final byte[] block31Bytes = getBytes("\n");
	private static final byte[] block32Bytes = getBytes("\n\n");
	private static final byte[] block33Bytes = getBytes("\n");
	private static final byte[] block34Bytes = getBytes("\n");
	private static final byte[] block35Bytes = getBytes("<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
	private static final byte[] block36Bytes = getBytes("\n");
	private static final byte[] block37Bytes = getBytes("\n");
	private static final byte[] block38Bytes = getBytes("\n");
	private static final byte[] block39Bytes = getBytes("\n");
	private static final byte[] block40Bytes = getBytes("\n");
	private static final byte[] block41Bytes = getBytes("\n");
	private static final byte[] block42Bytes = getBytes("\n");
	private static final byte[] block43Bytes = getBytes("\n");
	private static final byte[] block44Bytes = getBytes("\n");
	private static final byte[] block45Bytes = getBytes("\n");
	private static final byte[] block46Bytes = getBytes("\n");
	private static final byte[] block47Bytes = getBytes("\n");
	private static final byte[] block48Bytes = getBytes("\n");
	private static final byte[] block49Bytes = getBytes("\n");
	private static final byte[] block50Bytes = getBytes("\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n");
	private static final byte[] block51Bytes = getBytes("\n");
	private static final byte[] block52Bytes = getBytes("\n");
	private static final byte[] block53Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
	private static final byte[] block54Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final byte[] block55Bytes = getBytes("\n\n<html ");
	private static final byte[] block56Bytes = getBytes(" dir=\"RTL\" ");
	private static final byte[] block57Bytes = getBytes(">\n<head>\n<title>");
	private static final byte[] block58Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final byte[] block59Bytes = getBytes("\">\n\n");
	private static final byte[] block60Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	private static final byte[] block61Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final byte[] block62Bytes = getBytes("\n\n");
	private static final byte[] block63Bytes = getBytes("\n\n");
	private static final byte[] block64Bytes = getBytes("\n\n");
	private static final byte[] block65Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final byte[] block66Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
	private static final byte[] block67Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final byte[] block68Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final byte[] block69Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final byte[] block70Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	private static final byte[] block71Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final byte[] block72Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final byte[] block73Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final byte[] block74Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final byte[] block75Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	private static final byte[] block76Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
	private static final byte[] block77Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final byte[] block78Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
	private static final byte[] block79Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
	private static final byte[] block80Bytes = getBytes("', '");
	private static final byte[] block81Bytes = getBytes("');\n           }\n        }\n    }\n");
	private static final byte[] block82Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
	private static final byte[] block83Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
	private static final byte[] block84Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
	private static final byte[] block85Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
	private static final byte[] block86Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	private static final byte[] block87Bytes = getBytes("\n\n<script src=\"/js/tree.js\"></script>\n\n");
	private static final byte[] block88Bytes = getBytes("\n\n\n\n\n");
	private static final byte[] block89Bytes = getBytes("\n\n\n\n\n");
	private static final byte[] block90Bytes = getBytes("\n\n\n\n<script language=\"JavaScript\">\n\n//================================================================================\n//\n// CatNode\n//\n//================================================================================\n\nvar cnList = new Array();\nvar no_map = \"");
	private static final byte[] block91Bytes = getBytes("\";\nvar map_exists = \"");
	private static final byte[] block92Bytes = getBytes("\";\n\n\nfunction CatNode_toString()\n{\n    var s = \"\"\n        + \"&nbsp; \" + this.name + (this.isLocalized && !this.hasLocalizedName ? \"<font color=red>&nbsp;*</font>\": \"\");\n\n\n    s += \"&nbsp;\";\n    if  (this.parents.length != 0)\n    {\n        s += \"<a href='' onclick='openMapWin(\\\"\" + this.id + \"\\\",\\\"\" + this.dst_ids + \"\\\"); return false;'>\";\n        if (this.dst_ids == \"\")\n        {\n            s+= no_map + \"</a>\";\n        }\n        else\n        {\n            s+= map_exists + \"</a>\";\n        }\n    }\n    return s;\n}\n\n/**\n * Who cares about the isLatest?\n */\nfunction CatNode(flattened_attribs)\n{\n    var attribs_array = unflattenAttribs(flattened_attribs);\n\n    this.id               = attribs_array[\"id\"];\n    this.name             = attribs_array[\"name\"];\n    this.hasChildren      = attribs_array[\"hasChildren\"];\n    this.isLatest         = attribs_array[\"isLatest\"];\n    this.isLocalized      = attribs_array[\"isLocalized\"];\n    this.hasLocalizedName = attribs_array[\"hasLocalizedName\"];\n    this.dst_ids          = attribs_array[\"dst_ids\"];\n\n    cnList[this.id] = this;\n\n    if (this.id == ");
	private static final byte[] block93Bytes = getBytes(")\n        this.name = \"<a name=selected_category></a>\" + this.name;\n\n    this.dst_ids = (this.dst_ids == null ? \"\" : this.dst_ids);\n\n    this.parents    = new Array();\n    this.children   = new Array();\n    this.addChild   = Node_addChild;\n    this.toString   = CatNode_toString;\n    this.isLatest = (\"true\" == this.isLatest);\n    this.hasChildren = (\"true\" == this.hasChildren);\n    this.isLocalized = (\"true\" == this.isLocalized);\n    this.hasLocalizedName = (\"true\" == this.hasLocalizedName);\n}\n\nvar window_dst_categories = null;\n\nfunction openMapWin(id, dst_ids)\n{\n        window_dst_categories = openTrigoPopupWin(\n                                        '");
	private static final byte[] block94Bytes = getBytes("?src_id=' + id\n                                        + '&dst_ids=' + dst_ids +'&dst_ctr_id=' + ");
	private static final byte[] block95Bytes = getBytes(" + \"&ignoreItemsOnlyOnLeaf=true\");\n}\n\nfunction closeWin()\n{\n    if (window_dst_categories != null && !window_dst_categories.closed)\n    {\n        window_dst_categories.close();\n    }\n}\n\nfunction postRes(src_id, dst_ids)\n{\n    closeWin();\n    var f = document.category_to_category_map;\n    f.dst_ids.value = dst_ids;\n    f.update_src_id.value = src_id;\n\n    f.doit.value = \"submit_map\";\n    f.submit();\n}\n\n\nfunction submit_refocus_form_blindly(cnId)\n{\n    var f = document.category_to_category_map;\n    f.refocus_ids.value = cnId;\n    f.doit.value = \"refocus\";\n    f.recenter_on.value = cnId;\n    f.action=\"");
	private static final byte[] block96Bytes = getBytes("#selected_category\";\n    f.submit();\n}\n\nfunction submit_refocus_form(cnId)\n{\n    var cn = cnList[cnId];\n    var f = document.category_to_category_map;\n    f.doit.value = \"refocus\";\n    f.recenter_on.value = cnId;\n    if (cn.hasChildren && (cn.children.length != 0))\n        deleteFromList(cnId);\n    else\n        addToList(cnId);\n    f.submit();\n}\n\n\n\nfunction addToList(cnId)\n{\n    var f = document.category_to_category_map;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = addToDelimited(refocus_ids, cnId);\n    f.action=\"");
	private static final byte[] block97Bytes = getBytes("#selected_category\";\n}\n\n\n\nfunction deleteFromList(cnId)\n{\n    var f = document.category_to_category_map;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = deleteFromDelimited(refocus_ids, cnId);\n\n    var cn = cnList[cnId];\n    for (var i = 0; i < cn.children.length; ++i)\n    {\n        deleteFromList(cn.children[i].id);\n    }\n    f.action='");
	private static final byte[] block98Bytes = getBytes("#selected_category';\n}\n\n</script>\n\n");
	private static final byte[] block99Bytes = getBytes("\n\n\n");
	private static final byte[] block100Bytes = getBytes("\n\n\n");
	private static final byte[] block101Bytes = getBytes("\n\n<p>\n<form method=post name=category_to_category_map action=\"");
	private static final byte[] block102Bytes = getBytes("\" onsubmit='closeWin(); return true'>\n<input type=hidden name=doit value=\"refocus\">\n<input type=hidden name=sequence value=3>\n<input type=hidden name=update_src_id>\n<input type=hidden name=dst_ids>\n\n");
	private static final byte[] block103Bytes = getBytes("\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\ndocument.write(displayDrillDownNode(cnroot, \"\", true, true));\ndocument.write(\"</table>\");\n</script>\n<input type=hidden name=refocus_ids value=\"");
	private static final byte[] block104Bytes = getBytes("\">\n<input type=hidden name=src_ctr_id value=");
	private static final byte[] block105Bytes = getBytes(">\n<input type=hidden name=dst_ctr_id value=");
	private static final byte[] block106Bytes = getBytes(">\n<input type=hidden name=recenter_on>\n    ");
	private static final byte[] block107Bytes = getBytes("\n<p>\n\n");
	private static final byte[] block108Bytes = getBytes("\n\n<br>\n<p>\n\n");
	private static final byte[] block109Bytes = getBytes("\n\n");
	private static final byte[] block110Bytes = getBytes("\n");
	private static final byte[] block111Bytes = getBytes("\n");
	private static final byte[] block112Bytes = getBytes("\n");
	private static final byte[] block113Bytes = getBytes("\n");
	private static final byte[] block114Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
	private static final byte[] block115Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
	private static final byte[] block116Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
	private static final byte[] block117Bytes = getBytes("       \n\n</body>\n</html>\n");
	private static final byte[] block118Bytes = getBytes("\n");
	private static final byte[] block119Bytes = getBytes("\n");
	private static final byte[] block120Bytes = getBytes("\n");
	private static final byte[] block121Bytes = getBytes("\n");
	private static final byte[] block122Bytes = getBytes("\n");
	private static final byte[] block123Bytes = getBytes("\n");
	private static final byte[] block124Bytes = getBytes("\n");
	private static final byte[] block125Bytes = getBytes("\n");
	private static final byte[] block126Bytes = getBytes("\n");
	private static final byte[] block127Bytes = getBytes("\n\n");
	private static final byte[] block128Bytes = getBytes("\n");
	private static final byte[] block129Bytes = getBytes("\n");
	private static final byte[] block130Bytes = getBytes("\n");
	private static final byte[] block131Bytes = getBytes("\n");
}
