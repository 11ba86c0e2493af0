/*
 * Serves the alert-subscription page on the WebLogic servlet platform. _jspService attaches or
 * creates the session-scoped AustinContext, forwards to the login page when its security context
 * is not valid, and otherwise writes a header, a selection wizard and a footer into an
 * 8192-character buffered writer. The wizard's state lives in session beans from
 * SessionBeanBasket, so each request advances one step, and only step 7 writes an alert
 * description row and a subscription row inside one transaction. Fixed markup goes through
 * _writeText, which sends bytes pre-encoded at class load by _getBytes unless _hasEncodingChanged
 * reports another response charset. The two staleness methods report whether the page or any of
 * its five included fragments has changed.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.DistributionGroupBean;
import com.ibm.ccd.common.austinBeans.EventConditionsBean;
import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.austinBeans.UserIdsBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AlertEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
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
import com.ibm.ccd.common.selectBeans.SelectDistributionGroup;
import com.ibm.ccd.common.selectBeans.SelectEventConditions;
import com.ibm.ccd.common.selectBeans.SelectEventGroup;
import com.ibm.ccd.common.selectBeans.SelectEventType;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.selectBeans.SelectUserIds;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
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
 * Subscribe to Alerts<br>
 * <b>Description: </b><br>
 * Lets the user pick an event group, event type and conditions,<br>
 * a description and the recipients, and stores the resulting<br>
 * alert subscription<br>
 */
public final class __subs_alerts extends JspBase implements StaleIndicator {

    /**
     * Page constant used as the key for this page everywhere: it selects the page URL, page id,
     * menu, title, access action, activity-log rows and performance entry. It is static and not
     * final, so a change to it affects every request served by this class.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/alerts/subs_alerts.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Casts the servlet context to StaleChecker, so it fails with ClassCastException in a
     * container whose context does not implement that interface. Each check passes a resource path
     * and the values recorded for that resource. The first resource reported stale returns true,
     * and false means the page and all five fragments are unchanged.
     */
    public boolean _isStale() {
        StaleChecker __wl_sc = (StaleChecker) getServletConfig().getServletContext();
        String __wl_mt = null;
        long __wl_lg = 0;
        if (__wl_sc.isResourceStale("/alerts/subs_alerts.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
    if (__wl_sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
    if (__wl_sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
    if (__wl_sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
    if (__wl_sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
    if (__wl_sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
        return false;
    }

    /**
     * Runs the same six checks as _isStale, but the checker is passed in, so a caller can run them
     * without a page instance or a servlet config.
     */
    static public boolean _staticIsStale(StaleChecker __wl_sc) {
        String __wl_mt = null;
        long __wl_lg = 0;
        if (__wl_sc.isResourceStale("/alerts/subs_alerts.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
	   if (__wl_sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
	   if (__wl_sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
	   if (__wl_sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
	   if (__wl_sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;
	   if (__wl_sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
	        return true;

        return false;
    }

    /**
     * Starts true and is only ever cleared, by _getBytes, when the ISO8859_1 encoding is
     * unsupported; once it is false, every _writeText call prints strings instead of bytes. It
     * must be declared before the block fields: static initializers run in text order, so a later
     * declaration would reset it to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Every static block is turned into bytes with this encoding at class load. The byte path in
     * _writeText is only correct while the response uses a compatible charset.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Writes one block of fixed markup. When the pre-encoded bytes are usable, it hands both the
     * bytes and the string to the ByteWriter, avoiding a per-request encode. Otherwise it prints
     * the string and lets the writer encode it in the response charset. The cast means the page
     * writer must be a ByteWriter whenever the byte path is taken.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String s, byte[] b)
	throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
			((ByteWriter)out).write(b, s);
		else
			out.print(s);
    }

    /**
     * Check to see if the encoding has been changed by
     * <%@ page contentType="text/html; charset=new Encoding" %>
     * or programmatically by calling resp.setContentType.
     *
     * We do this because the output source may be generated in one encoding,
     * but then be encoded into another encoding for serving.
     *
     * @param resp The current ServletResponse.
     * @return true if encoding has been changed, false otherwise
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
		// A null encoding matches none of the names below, so it counts as changed and the string
		// path is used.
		String respEncoding = resp.getCharacterEncoding();
		// These four names are treated as matching the ISO8859_1 bytes. Any other charset, such as
		// the one set through setContentType in _jspService when it is not one of these, routes
		// every later block through out.print.
		if ( "ISO-8859-1".equals(respEncoding) ||
			 "Cp1252".equals(respEncoding) ||
			 "ISO8859_1".equals(respEncoding) ||
			 "ASCII".equals(respEncoding) )
				return false;
		else if ( "ISO8859_1".equals(respEncoding) )
				return false;

		return true;
	}

    /**
     * Called once per block during static initialization. On UnsupportedEncodingException it
     * returns null and clears _WL_ENCODED_BYTES_OK. _writeText checks that flag first, so it never
     * reaches the null array.
     */
    private static byte[] _getBytes(String s) {
		byte[] b = null;
		try {
			b = s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException enc) {
			_WL_ENCODED_BYTES_OK = false;
			b = null;
		}
		return b;
	}

    /**
     * Renders one request, and the order of steps matters. Headers and content type are set while
     * the buffer is still unflushed, and the context is attached before anything reads it. The
     * login forward happens before any page-specific work, and the inner try/finally pairs thread
     * registration, perf logging and DB cleanup. A pending JSP forward is carried out only after
     * that finally has run, and the outer catch hands any escaping Throwable to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
	// The arguments give no error page, a required session, an 8192-character buffer and
	// auto-flush. Both forwards below call out.clear(), which under the JSP rules throws
	// IOException once the buffer has been flushed, so they work only while the output so far
	// still fits in the buffer.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Remembers the outermost writer so that the outer catch can pop any nested body writers back
	// to it before handling the exception.
	JspWriter _jspx_out = out;
	// Creates a session if none exists, since the context object is stored there as the attribute
	// "ctx".
	HttpSession session = request.getSession(true);

	try {
	  // Text written before the access check goes to every caller, including one that is then
	  // forwarded to login; the forward's out.clear() discards it.
	  _writeText(response, out, "<!-- \n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
"--> \n\n", __wl_block0Bytes);
	  _writeText(response, out, "\n", __wl_block1Bytes);
	  _writeText(response, out, "\n", __wl_block2Bytes);
	  _writeText(response, out, "\n", __wl_block3Bytes);
	  _writeText(response, out, "\n", __wl_block4Bytes);
	  _writeText(response, out, "\n", __wl_block5Bytes);
	  _writeText(response, out, "\n", __wl_block6Bytes);
	  _writeText(response, out, "\n", __wl_block7Bytes);
	  _writeText(response, out, "\n", __wl_block8Bytes);
	  _writeText(response, out, "\n", __wl_block9Bytes);
	  _writeText(response, out, "\n", __wl_block10Bytes);
	  _writeText(response, out, "\n", __wl_block11Bytes);
	  _writeText(response, out, "\n", __wl_block12Bytes);
	  _writeText(response, out, "\n", __wl_block13Bytes);
	  _writeText(response, out, "\n", __wl_block14Bytes);
	  _writeText(response, out, "\n", __wl_block15Bytes);
	  _writeText(response, out, "\n", __wl_block16Bytes);
	  _writeText(response, out, "\n", __wl_block17Bytes);
	  _writeText(response, out, "\n", __wl_block18Bytes);
	  _writeText(response, out, "\n", __wl_block19Bytes);
	  _writeText(response, out, "\n", __wl_block20Bytes);
	  _writeText(response, out, "\n", __wl_block21Bytes);
	  _writeText(response, out, "\n", __wl_block22Bytes);
	  _writeText(response, out, "\n", __wl_block23Bytes);
	  _writeText(response, out, "\n", __wl_block24Bytes);
	  _writeText(response, out, "\n", __wl_block25Bytes);
	  _writeText(response, out, "\n", __wl_block26Bytes);
	  _writeText(response, out, "\n", __wl_block27Bytes);
	  _writeText(response, out, "\n", __wl_block28Bytes);
	  _writeText(response, out, "\n", __wl_block29Bytes);
	  _writeText(response, out, "\n\n", __wl_block30Bytes);
	  _writeText(response, out, "\n", __wl_block31Bytes);
	  _writeText(response, out, "\n\n", __wl_block32Bytes);
	  _writeText(response, out, "\n", __wl_block33Bytes);
	  _writeText(response, out, "\n\n", __wl_block34Bytes);
	  _writeText(response, out, "\n", __wl_block35Bytes);
	  _writeText(response, out, "\n\n", __wl_block36Bytes);
	  _writeText(response, out, "\n", __wl_block37Bytes);
	  _writeText(response, out, "\n", __wl_block38Bytes);
	  _writeText(response, out, "\n", __wl_block39Bytes);
	  _writeText(response, out, "\n", __wl_block40Bytes);
	  _writeText(response, out, "\n", __wl_block41Bytes);
	  _writeText(response, out, "\n", __wl_block42Bytes);
	  _writeText(response, out, "\n", __wl_block43Bytes);
	  _writeText(response, out, "\n", __wl_block44Bytes);
	  _writeText(response, out, "\n", __wl_block45Bytes);
        // The no-cache headers keep a browser from reusing an earlier wizard step. They must be
        // set before the response is committed, which holds here because the buffer has only
        // received whitespace and one comment block.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires","-1");
        response.setHeader("Cache-Control", "no-cache");
	  _writeText(response, out, "\n\n", __wl_block46Bytes);
	  _writeText(response, out, "\n\n", __wl_block47Bytes);
				// From here on _hasEncodingChanged sees this charset, while the text already
				// written was checked against whatever charset the response had before.
				response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

	  _writeText(response, out, "\n", __wl_block48Bytes);
// The first read is unsynchronized, which avoids taking the session lock on every request once the
// context exists.
AustinContext ctx = null;
				ctx = (AustinContext)session.getAttribute("ctx");
				if (ctx == null) {
					// Locking the session object makes concurrent first requests of one session
					// agree on a single context. Whichever thread enters first creates it, and the
					// others find it on the second read.
					synchronized (session) {
						// check again in a synchronized block to be safe for
						// multiple threads
						ctx = (AustinContext)session.getAttribute("ctx");
						if (ctx == null) {
							ctx = new AustinContext();
							session.setAttribute("ctx",ctx);
						}
					}
				}

	  _writeText(response, out, "\n", __wl_block49Bytes);
	  // Every request parameter below is read through this wrapper rather than through the raw
	  // request.
	  HttpServletRequest frequest = new FuzaoRequest(request);
									// A null value means no login form was submitted with this
									// request.
									String trigoLogin = StringUtils.checkString(frequest.getParameter("trigo_login"), null);
									// The context is re-initialized from the request only when the
									// login field is present; any other request keeps the
									// session's existing state.
									if (null != trigoLogin)
										ctx.initializeContextFromRequest(frequest);

	 // Without a valid security context, nothing page-specific runs and the caller is sent to the
	 // login page. This return leaves before the inner try, so no thread registration, perf entry
	 // or DB cleanup happens on this path.
	 if (!ctx.getSecurityContext().isValid())
                                        {
                                            // if a login attempt submitted, but was invalid, or if a secure invoker
                                            // is being used, then we want to go back to the same page
                                            // by forwarding rather than redirecting
                                            String url = null;
                                            if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin))
                                                url = frequest.getRequestURI() + "?" + frequest.getQueryString();
		// A null url is stored too; the bottom of this page makes the same null call to reset a
		// pending forward.
		ctx.getGUIContext().setJSPForwardURL(url);
	  _writeText(response, out, "\n", __wl_block50Bytes);
                        // Drops all buffered output so the login page starts with an empty body.
                        out.clear();
                        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                        return;
                                        }

                                        // Everything from here to the footer runs inside this try.
                                        // Its catch turns any failure into an error response. Its
                                        // finally always ends the page perf entry, dumps the perf
                                        // log in a transaction of its own and unregisters the
                                        // thread.
                                        try
                                        {
// Paired with FuzaoThread.unregisterThread in the finally below.
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
// The log is reset first so the dump at the end holds only this request's entries; the "Page::"
// entry begun here is ended in the finally.
ctx.getPerfLog().reset();
											ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	 // Access is granted outright for a few listed pages. Otherwise it requires the view action
	 // named by the page id with "__view" appended; for a page id "P", the action looked up is
	 // "P__view".
	 boolean hasAccess = (
												(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE)
												|| (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
												|| ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
												|| (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
    											|| (subMenu == ResourceList.PAGE_OBJ_RENDERER)
    											|| (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
												|| (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
											);
	 // True when the page carries the page flag read here and isAustin() is false for this
	 // context.
	 boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
										// Denial does not stop rendering; it only marks the
										// context invalid, and the body later shows a warning
										// instead of the wizard. Page ids beginning with "HELP_"
										// are never marked, whatever the access result.
										if (
											 (!hasAccess || austinOnly ) &&
											 ctx.getPageId(subMenu).indexOf("HELP_") != 0)
										{
											 ctx.setValid(false);
										}

											ctx.getGUIContext().setCurrentSubMenu(subMenu);
// Read once here; the activity log below uses it when isAustin() is true.
int companyId = ctx.getCompanyId();
	  _writeText(response, out, "\n\n", __wl_block52Bytes);
	  _writeText(response, out, "\n", __wl_block53Bytes);
	  _writeText(response, out, "\n", __wl_block54Bytes);
	  // This second copy of the header comment is written after the access check, so it appears
	  // only in responses that continue past the login forward.
	  _writeText(response, out, "<!-- \n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
"--> \n", __wl_block55Bytes);
	  _writeText(response, out, "\n", __wl_block56Bytes);
	  _writeText(response, out, "\n", __wl_block57Bytes);
	  _writeText(response, out, "\n", __wl_block58Bytes);
	  _writeText(response, out, "\n", __wl_block59Bytes);
	  _writeText(response, out, "\n", __wl_block60Bytes);
	  _writeText(response, out, "\n", __wl_block61Bytes);
	  _writeText(response, out, "\n", __wl_block62Bytes);
	  _writeText(response, out, "\n", __wl_block63Bytes);
	  _writeText(response, out, "\n", __wl_block64Bytes);
	  _writeText(response, out, "\n", __wl_block65Bytes);
	  _writeText(response, out, "\n", __wl_block66Bytes);
	  _writeText(response, out, "\n", __wl_block67Bytes);
	  _writeText(response, out, "\n", __wl_block68Bytes);
	  _writeText(response, out, "\n", __wl_block69Bytes);
	  _writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", __wl_block70Bytes);
	  _writeText(response, out, "\n", __wl_block71Bytes);
	  _writeText(response, out, "\n", __wl_block72Bytes);
// explicit font for the GB18030 character set
String gui_style ="";
// The setting is read on every request, so changing it takes effect without reloading the page
// class.
if(Configuration.getValue("GB18030_enabled","off").equals("on")){
  gui_style ="style=\"font-family:\u5b8b\u4f53-18030\"";
}
	  // Starts the client script that shows the text of a selected option in a popup; gui_style is
	  // spliced into the td tag between this block and the next.
	  _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", __wl_block73Bytes);
 		// Empty unless the GB18030 setting is on, in which case it adds a font-family style
 		// attribute to the popup cell.
 		out.print(String.valueOf( gui_style ));
	  _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", __wl_block74Bytes);
 // The server time reported in the footer is measured from here, so the context setup and access
 // check above are not counted.
 AustinTimer timer = new AustinTimer();
// The locale parameter is split on underscores into language, country and variant, with missing
// parts left empty. "fr_CA" gives language fr and country CA, "de" gives only language de, and a
// fourth token, as in "a_b_c_d", is ignored. An empty value yields no tokens and so a locale with
// all three parts empty. The locale is stored on the session context, so it persists for later
// pages.
if (null != frequest.getParameter("locale"))
		{
			String tmp = frequest.getParameter("locale");
			String locCountry = "";
			String locLanguage = "";
			String locVariant = "";
			StringTokenizer st = new StringTokenizer(tmp, "_");
			if (st.hasMoreTokens())
			{
				locLanguage = st.nextToken();
				if (st.hasMoreTokens())
				{
					locCountry = st.nextToken();
					if (st.hasMoreTokens())
					{
						locVariant = st.nextToken();
					}
				}
			}
			ctx.getLocaleContext().setLocale(new Locale(locLanguage, locCountry, locVariant));
		}
// lowest bit of the log flag turns on user activity logging
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
                                {
                                	int userId = ctx.getSecurityContext().getUserId();
                                	// When isAustin() is true, the row uses the company id read
                                	// from the context above; otherwise it uses the security
                                	// context's own company.
                                	int companyIdFromSession = ctx.isAustin()
                                		? companyId : ctx.getSecurityContext().getCompanyId();
                                    // Inserts one activity row per page view, stamped with the
                                    // current time.
                                    GenSecLogUseractivityTable.insert(ctx,
                                        new GenSecLogUseractivity(userId, companyIdFromSession, subMenu,
                                        new Date()));
                                }
                                ctx.getLocalContext().setPage(subMenu);
                                // This entry is ended after the hidden page-id fields, so the
                                // header timing covers the title, scripts and breadcrumb.
                                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
// The look is rebuilt here, before the stylesheet is written, so the new look's stylesheet appears
// in this same response.
if (null != frequest.getParameter("display_look"))
				{
					ctx.getGUIContext().buildLook(frequest.getParameter("display_look"));
				}

	  _writeText(response, out, "\n\n<html ", __wl_block75Bytes);
// Uses the locale that may just have been set from the locale parameter, so a request that
// switches to a bidi locale gets right-to-left layout at once.
if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
	  _writeText(response, out, " dir=\"RTL\" ", __wl_block76Bytes);
 }
	  _writeText(response, out, ">\n<head>\n<title>", __wl_block77Bytes);
     out.print( String.valueOf(Tools.displayTitle(ctx,subMenu)) );
	  _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", __wl_block78Bytes);
     out.print( String.valueOf(Const.CHARSET_VALUE));
	  _writeText(response, out, "\">\n\n", __wl_block79Bytes);
     out.print( String.valueOf(UtilBean.getHeadFont()) );
	  _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", __wl_block80Bytes);
	  _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", __wl_block81Bytes);
	  _writeText(response, out, "\n\n", __wl_block82Bytes);
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
	  _writeText(response, out, "\n\n", __wl_block83Bytes);
    out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
	  _writeText(response, out, "\n\n", __wl_block84Bytes);
// Worked example with the default timeout of 1800 seconds, which applies when
// max_inactive_interval is absent or not an integer. The warning share is 1800 / 6 = 300 seconds,
// the client checks after (1800 - 300) * 1000 = 1,500,000 ms, and the message reports 300 / 60 = 5
// minutes left. Integer division truncates: a timeout of 100 seconds gives 16 seconds of warning
// and a message of 0 minutes.
int WARNING_MARGIN = 6;
		int SESSION_TIME_OUT = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
		int TRIGOPOPUP_SESSION_TIME_OUT = SESSION_TIME_OUT / (WARNING_MARGIN * 1);


	  // The script has two variants. IE4 browsers submit a form into a hidden iframe, and other
	  // browsers open a small popup window that submits the form. Both compare the time since the
	  // last post with the warning delay and re-arm themselves with window.setTimeout.
	  _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", __wl_block85Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  _writeText(response, out, ")\n        {\n            if (window.confirm(\"", __wl_block86Bytes);
// The message receives the remaining minutes, TRIGOPOPUP_SESSION_TIME_OUT / 60, as its single
// argument, converted to a string.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
				new Object[]{ TRIGOPOPUP_SESSION_TIME_OUT / 60 + "" })));
	  _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", __wl_block87Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", __wl_block88Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  // The "-timeSinceLastPost" suffix makes the timer wait only for the remaining time. With a
	  // 1,500,000 ms delay and a post 600,000 ms ago, it fires again after 900,000 ms.
	  _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", __wl_block89Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", __wl_block90Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
				new Object[]{ TRIGOPOPUP_SESSION_TIME_OUT / 60 + "" })));
	  _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", __wl_block91Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", __wl_block92Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  // The first timer is armed with the full delay; the hidden iframe and form written here for
	  // IE4 are what resetTrigoSessionIE4 submits.
	  _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", __wl_block93Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", __wl_block94Bytes);
     out.print( ((SESSION_TIME_OUT-TRIGOPOPUP_SESSION_TIME_OUT) * 1000) );
	  _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", __wl_block95Bytes);
     out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
	  _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", __wl_block96Bytes);
// The breadcrumb uses single-quoted attributes only, because the finished markup is later placed
// inside a double-quoted JavaScript string.
StringBuffer pathHTML = new StringBuffer();
StringBuffer pathCells = new StringBuffer();
TopMenu2 menu = ctx.getMenu(subMenu);
// The colour scheme named by the current page's menu supplies the separator image placed between
// breadcrumb cells.
IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
pathHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
// The current page becomes the last cell, shown in bold without a link and stretched to the full
// width.
pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
pathCells.append("<b><font color='#111111'>");
pathCells.append(menu.getMainPageName(ctx));
pathCells.append("</font></b></td>");
// walk up the menu tree, putting a link to each parent menu in front of the path
while (menu.getParentMenu() != null)
{
	menu = menu.getParentMenu();
	// The topmost menu, which has no parent, is labelled with its own name; every other ancestor
	// is labelled with its main page name.
	String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
	// Swapping buffers is what places the parent cell in front of the existing cells rather than
	// after them.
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
pathHTML.append(pathCells);
pathHTML.append("</tr></table>");
	  _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", __wl_block97Bytes);

				// Only pages with the add flag register a link. The link markup is escaped for
				// JavaScript because it is passed inside a single-quoted script string.
				if (ctx.getPageAddFlag(subMenu))
					{
						String linkHtml = "<a class=popupMenu target=rightframe href=\""
										+ ctx.getPageURL(subMenu)
										+ "\">"
										+ "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
										+ ctx.getPageTitle(subMenu)
										+ "</td></a>";
	  _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", __wl_block98Bytes);
     out.print( String.valueOf(ctx.getPageId(subMenu)));
	  // The script walks frame 0 of top, then frame 0 of each frame in turn. It calls addLink only
	  // when every frame and the LastVisitedModule instance exist, so the page still loads when
	  // shown outside that frame layout.
	  _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", __wl_block99Bytes);
     out.print( String.valueOf(subMenu));
	  _writeText(response, out, "', '", __wl_block100Bytes);
     out.print( String.valueOf(StringUtils.escapeForJS(linkHtml)));
	  _writeText(response, out, "');\n           }\n        }\n    }\n", __wl_block101Bytes);
}
	  // Copies the breadcrumb into the parent window's path_of_active_page element when both
	  // exist.
	  _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", __wl_block102Bytes);
     out.print( String.valueOf(pathHTML.toString()));
	  _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", __wl_block103Bytes);
// Written on every request that reaches this point, with the numeric page constant and the string
// page id.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
											// The body entry begun here is ended after the if/else
											// below, so both the warning branch and the wizard
											// branch are timed.
											ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                                            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

									// This is where the invalid flag set by the access check takes
									// effect.
									if (!ctx.isValid())
									{
out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
out.println(ctx.getGUIContext().getLook().endParagraph());
// The context lives in the session, so the flag is reset here; otherwise it would stay false for
// requests to pages that never set it back.
ctx.setValid(true);

								}
								else
								{
	  // The two messages are escaped for JavaScript because they sit inside double-quoted script
	  // strings.
	  _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", __wl_block104Bytes);
     out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
	  _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", __wl_block105Bytes);
     out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
	  _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", __wl_block106Bytes);
	  _writeText(response, out, "\n\n\n", __wl_block107Bytes);
String pos = StringUtils.checkString(frequest.getParameter("pos"), "-1");
								// The back link entry points to this page with the alerts display
								// label; it is added to the button list after the wizard.
								BackLink backLink = new BackLink(frequest);
								backLink.addNewLink(
									Tools.getURL(ctx, subMenu),
									ctx.getMessage(ResourceList.ALERTS_INFO_ALERTS_DISPLAY).toString(),
									"");

	 		// Buttons are collected here and printed after the wizard: a link to the subscription
	 		// list after a successful save, and the back link on every request that reaches the
	 		// wizard.
	 		ButtonList buttonList = new ButtonList();

				// These beans come from the session, so the choices made on earlier wizard steps
				// are still present when step 7 saves them.
				EventTypeBean eventTypeBean = SessionBeanBasket.getEventTypeBean(ctx);
				EventGroupBean eventGroupBean = SessionBeanBasket.getEventGroupBean(ctx);
				EventConditionsBean eventConditionsBean = SessionBeanBasket.getEventConditionBean(ctx);
				StringBean stringBean = SessionBeanBasket.getStringBean(ctx, "Alert Description");
				DistributionGroupBean distributionGroupBean = SessionBeanBasket.getDistributionGroup(ctx);
				UserIdsBean userIdsBean = SessionBeanBasket.getUserIdsBean(ctx);
				 // Each selector gets the bean it fills, and the event type and conditions
				 // selectors also get the bean chosen before them: types depend on the group bean,
				 // conditions on the type bean.
				 SelectEventGroup selectEventGroup = new SelectEventGroup(ctx, eventGroupBean, AvailableBeanTypes.TYPE_EVENT_GROUP);
				 SelectEventType selectEventType = new SelectEventType(ctx, eventTypeBean, eventGroupBean, AvailableBeanTypes.TYPE_EVENT_TYPE);
				 SelectEventConditions selectEventConditions = new SelectEventConditions(ctx, eventConditionsBean, eventTypeBean, AvailableBeanTypes.TYPE_EVENT_CONDITIONS);
				SelectStringBean selectStringBean = new SelectStringBean(ctx, stringBean, "'\"<>/", AvailableBeanTypes.TYPE_ALERT_DESCRIPTION);
				 SelectDistributionGroup selectDistributionGroup = new SelectDistributionGroup(  ctx, true, distributionGroupBean);
				 SelectUserIds selectUserIds = new SelectUserIds(ctx, userIdsBean);
				  // The manager receives the selectors in this order: event group, event type,
				  // conditions, description, distribution groups, user ids.
				  ISelectBean[] beans = {selectEventGroup, selectEventType, selectEventConditions, selectStringBean, selectDistributionGroup, selectUserIds};
											SelectBeanManager selectBeanManager = new SelectBeanManager(ctx, frequest, subMenu,
												ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_SUBSCRIPTION).toString(),
												"", false, beans);

									// A missing parameter defaults to "-1", which leaves the
									// manager's step untouched. A group id in the request loads
									// that group into the session bean and sets the wizard to step
									// 2.
									String sel_event_group = StringUtils.checkString(frequest.getParameter("sel_event_group"), "-1");

									if (!"-1".equals(sel_event_group)){
									 eventGroupBean.getById(sel_event_group, ctx);
									 selectBeanManager.setSequence(2);
									}

	  _writeText(response, out, "\n\n", __wl_block108Bytes);
       		// Rendering uses the manager's current step, so it must come after the step change
       		// above.
       		out.print( String.valueOf(selectBeanManager.render(subMenu,
										ctx.getMessage(ResourceList.ALERTS_INFO_ADD_ALERT_SUBSCRIPTION).toString(),
										"")) );
	  _writeText(response, out, "\n\n", __wl_block109Bytes);
 // last step of the selection: store the subscription
 if (selectBeanManager.isCurrentSequence(7)){
      try
		   {
             // Starts the transaction that is closed by commit on success or by rollback on
             // AustinException.
             ctx.getDBContext().useTransaction();

      // alert description
       GenEvtAldAlertDescription alert_description = new GenEvtAldAlertDescription(
                                        Checks.checkAlertDescId(null),
                                        AlertEnum.ENABLED_ENUM.db,
                                        ctx.getSecurityContext().getUserId(),
                 ctx.getSecurityContext().getEffCmpId(),
                 EventXML.eventName[Integer.parseInt(eventTypeBean.eventTypeId)],
                                        eventConditionsBean.cond,
                                        stringBean.getName());

                    // The id passed to the constructor is replaced by a fresh sequence value,
                    // which the subscription row below also uses as its link to the description.
                    int alert_description_id = GenEvtAldAlertDescriptionTable.getSequence(ctx);

                alert_description.setArlDescId(alert_description_id);

                 GenEvtAldAlertDescriptionTable.insertAll(ctx,
                alert_description);
                // subscription of the selected users and distribution groups
                              int userId = ctx.getSecurityContext().getUserId();

                              // The subscription row joins the new description id with the
                              // selected user ids, the effective company, and the distribution
                              // groups and distributions taken as strings from the distribution
                              // bean.
                              GenEvtAdsAlertSubscriptionTable.insert(
                              ctx,
                              new GenEvtAdsAlertSubscription(
                                                            alert_description_id,
                                                 userIdsBean.userIds,
                                                 ctx.getSecurityContext().getEffCmpId(),
                                                                distributionGroupBean.getDistGrpsString(),
                                                                distributionGroupBean.getDistsString()));
                    // Commits only after both inserts; a failure in either leaves the transaction
                    // to the rollback below.
                    ctx.getDBContext().commit();
                    // Shown only after the commit has succeeded.
                    out.println(UtilBean.showResult(ctx,
                                 ctx.getMessage(ResourceList.ALERTS_INFO_SELECTION_COMMITTED).toString()));

                     // Offers a button to the page that lists subscribed alerts, built with a
                     // localized label map.
                     buttonList.addButton(UtilBean.getURLButton(ctx,
                        ctx.getMap(ResourceList.ALERTS_MAP_VIEW_SUBSCRIBED_ALERTS),
                        Tools.getURL(ctx, ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS),
                        true));
    }
    		catch (AustinException e)
		{
			   // Undoes both inserts when either one fails with an AustinException. The error goes
			   // to the page and to the "jsp.subscribe_alerts" logger, and the rest of the page
			   // still renders.
			   ctx.getDBContext().rollback();
                    out.println(UtilBean.showError(ctx,
                        ctx.getMessage(ResourceList.ALERT_ERROR_ENTER_ALERT_DEFINITION).toString(), e));
            Logger.getLogger("jsp.subscribe_alerts").error("Could not enter Alert Definition", e);
		}

    }
       // Added after the optional view button, so the back link always comes last.
       buttonList.addButton(ctx, backLink);
	  _writeText(response, out, "\n", __wl_block110Bytes);
    out.print( buttonList);
	  _writeText(response, out, "\n", __wl_block111Bytes);
	  _writeText(response, out, "\n", __wl_block112Bytes);
	  _writeText(response, out, "\n", __wl_block113Bytes);
	  _writeText(response, out, "\n", __wl_block114Bytes);
	  _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", __wl_block115Bytes);
								}

                                        	// Runs after both the warning branch and the wizard
                                        	// branch.
                                        	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
	  // Client time is measured from the initialTime set in the head script to the moment this
	  // script runs in the browser.
	  _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", __wl_block116Bytes);

            try
            {

                // Any failure while stopping the timer or recording the timing is printed and
                // ignored, so the footer and closing tags are still written.
                timer.stop();
			out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

					// Records this request's server time under the page constant.
					AustinPerformance.update(subMenu, timer.getDiff());

            }
			catch (Throwable t1)
			{
				t1.printStackTrace();
			}

	  _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", __wl_block117Bytes);
     // The bottom row is written after both branches, including after a save failure caught above.
     out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );
	  _writeText(response, out, "       \n\n</body>\n</html>\n", __wl_block118Bytes);
	  _writeText(response, out, "\n", __wl_block119Bytes);
	  _writeText(response, out, "\n", __wl_block120Bytes);
	  _writeText(response, out, "\n", __wl_block121Bytes);
	  _writeText(response, out, "\n", __wl_block122Bytes);
	  _writeText(response, out, "\n", __wl_block123Bytes);
	  _writeText(response, out, "\n", __wl_block124Bytes);
	  _writeText(response, out, "\n", __wl_block125Bytes);
	  _writeText(response, out, "\n", __wl_block126Bytes);
	  _writeText(response, out, "\n", __wl_block127Bytes);
	  _writeText(response, out, "\n\n", __wl_block128Bytes);
	  _writeText(response, out, "\n", __wl_block129Bytes);
      		}

                                        catch (Throwable t)
                                        {

                                            // The default response to a failure is a script that
                                            // sends the top window to the static error page.
                                            String s = "<script language=\"JavaScript\">\n"
                                                + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
                                                +	"\"\n"
                                                + "</script>\n";

                                    try
                                    {

                                       // AustinException failures are not logged here; any other
                                       // Throwable goes to the "jsp.footer" logger.
                                       if (!(t instanceof AustinException))
                                        {
                                          Logger lg = Logger.getLogger("jsp.footer");
                                    lg.error("Not an AustinException", t);
                                        }

                                       // Only when exception_visible is "true" and isAustin()
                                       // holds is the redirect script replaced by an error block
                                       // that holds the stack trace.
                                       if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                                        {

                                            //Error with stack is bad for end-user, but useful for debugging

                                            Throwable e = t;

                                            // 1000 is only the starting capacity; the writer grows
                                            // to fit the whole trace.
                                            CharArrayWriter caw = new CharArrayWriter(1000);
                                            PrintWriter pw = new PrintWriter(caw);
                                            e.printStackTrace(pw);

                                 // The stack-trace block replaces the redirect script entirely, so
                                 // that response contains no redirect.
                                 s = UtilBean.showError(ctx, caw.toString());
                                pw.close();
                              }
                                    }
                                    catch (Throwable t1)
                                    {
                                    }
                                    finally
                                    {
                                      // Prints whatever s holds last: the redirect script when
                                      // logging or formatting failed, otherwise the stack-trace
                                      // block if it was enabled.
                                      out.println(s);
                                    }
                                        }
                                        finally
                                        {
                                            try
                                {
 // Cleanup comes first. The perf log is then closed and dumped inside its own
 // useTransaction/commit pair. A failure there is rolled back and logged, and the final cleanUp
 // runs in every case.
 ctx.getDBContext().cleanUp();
 ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
 ctx.getDBContext().useTransaction();
 ctx.getPerfLog().dump();
 ctx.getDBContext().commit();
								  }
								 catch (Throwable t1)
								 {
									 // Rolls back only the perf-dump transaction, since the page's
									 // own work was cleaned up before it began.
									 ctx.getDBContext().rollback();
									 t1.printStackTrace();
									 Logger lg = Logger.getLogger("jsp.footer");
                                        lg.error("Performance: rollback", t1);
								 }
								 finally
								 {
                   ctx.getDBContext().cleanUp();
                                 }
// Runs after every path through the inner try, whether it ended normally or failed.
FuzaoThread.unregisterThread();
                                        }

// A forward can be requested during rendering through the GUI context; it is carried out only
// after the whole page has been built and cleaned up.
if (null != ctx && null != ctx.getGUIContext())
             {
               if (ctx.getGUIContext().isJSPForwardSet())
               {
StringBuffer arguments = new StringBuffer("");
HashMap params = ctx.getGUIContext().getJSPForwardParams();
                 // Builds the query string: the first entry is prefixed with "?" and the rest with
                 // "&", so {a=1, b=2} gives "?a=1&b=2" in the map's iteration order. Keys and
                 // values are appended as they are.
                 if (null != params && params.size()>0)
                  {
int counter = 0;
     Iterator it = params.entrySet().iterator();  // get an iterator
    while(it.hasNext())
      {
        Map.Entry me = (Map.Entry)it.next();
String key = (String)me.getKey();
String value = (String)me.getValue();
if (counter == 0)
      arguments.append("?" + key + "=" + value + "");
    else
       arguments.append("&" + key + "=" + value + "");
         counter++;
        }
  }
    // The query is encoded to UTF-8 and those bytes are read back as ISO8859-1, one character per
    // byte. ASCII stays the same, while a character such as "é" becomes two characters.
    String url = ctx.getGUIContext().getJSPForwardURL() + new String(arguments.toString().getBytes("UTF-8"), "ISO8859-1");
//reset the flag
  ctx.getGUIContext().setJSPForwardURL(null);
                  	    // The page body was fully written before this point, so the clear succeeds
                  	    // only if the body has not exceeded the 8192-character buffer; otherwise
                  	    // out.clear() throws IOException and the outer catch handles it.
                  	    out.clear();
                        pageContext.forward(url);
                        return;
               }
            }

	  _writeText(response, out, "\n", __wl_block130Bytes);
	  _writeText(response, out, "\n", __wl_block131Bytes);
	  _writeText(response, out, "\n", __wl_block132Bytes);
	} catch (Throwable e) {
	  // Pops nested body writers until the outermost writer is current again, so the exception
	  // handler writes to the real response.
	  while (out != null && out != _jspx_out)
	    out = pageContext.popBody();
	 ((PageContextImpl)pageContext).handlePageException(e);
	}
}

    /**
     * Each fixed text block is kept both as a string and as bytes encoded once at class load;
     * _writeText picks one of the two on each call.
     */
    private final static String __wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";
    private final static byte[] __wl_block0Bytes = _getBytes(__wl_block0);

    private final static String __wl_block1 ="\n";
    private final static byte[] __wl_block1Bytes = _getBytes(__wl_block1);

    private final static String __wl_block2 ="\n";
    private final static byte[] __wl_block2Bytes = _getBytes(__wl_block2);

    private final static String __wl_block3 ="\n";
    private final static byte[] __wl_block3Bytes = _getBytes(__wl_block3);

    private final static String __wl_block4 ="\n";
    private final static byte[] __wl_block4Bytes = _getBytes(__wl_block4);

    private final static String __wl_block5 ="\n";
    private final static byte[] __wl_block5Bytes = _getBytes(__wl_block5);

    private final static String __wl_block6 ="\n";
    private final static byte[] __wl_block6Bytes = _getBytes(__wl_block6);

    private final static String __wl_block7 ="\n";
    private final static byte[] __wl_block7Bytes = _getBytes(__wl_block7);

    private final static String __wl_block8 ="\n";
    private final static byte[] __wl_block8Bytes = _getBytes(__wl_block8);

    private final static String __wl_block9 ="\n";
    private final static byte[] __wl_block9Bytes = _getBytes(__wl_block9);

    private final static String __wl_block10 ="\n";
    private final static byte[] __wl_block10Bytes = _getBytes(__wl_block10);

    private final static String __wl_block11 ="\n";
    private final static byte[] __wl_block11Bytes = _getBytes(__wl_block11);

    private final static String __wl_block12 ="\n";
    private final static byte[] __wl_block12Bytes = _getBytes(__wl_block12);

    private final static String __wl_block13 ="\n";
    private final static byte[] __wl_block13Bytes = _getBytes(__wl_block13);

    private final static String __wl_block14 ="\n";
    private final static byte[] __wl_block14Bytes = _getBytes(__wl_block14);

    private final static String __wl_block15 ="\n";
    private final static byte[] __wl_block15Bytes = _getBytes(__wl_block15);

    private final static String __wl_block16 ="\n";
    private final static byte[] __wl_block16Bytes = _getBytes(__wl_block16);

    private final static String __wl_block17 ="\n";
    private final static byte[] __wl_block17Bytes = _getBytes(__wl_block17);

    private final static String __wl_block18 ="\n";
    private final static byte[] __wl_block18Bytes = _getBytes(__wl_block18);

    private final static String __wl_block19 ="\n";
    private final static byte[] __wl_block19Bytes = _getBytes(__wl_block19);

    private final static String __wl_block20 ="\n";
    private final static byte[] __wl_block20Bytes = _getBytes(__wl_block20);

    private final static String __wl_block21 ="\n";
    private final static byte[] __wl_block21Bytes = _getBytes(__wl_block21);

    private final static String __wl_block22 ="\n";
    private final static byte[] __wl_block22Bytes = _getBytes(__wl_block22);

    private final static String __wl_block23 ="\n";
    private final static byte[] __wl_block23Bytes = _getBytes(__wl_block23);

    private final static String __wl_block24 ="\n";
    private final static byte[] __wl_block24Bytes = _getBytes(__wl_block24);

    private final static String __wl_block25 ="\n";
    private final static byte[] __wl_block25Bytes = _getBytes(__wl_block25);

    private final static String __wl_block26 ="\n";
    private final static byte[] __wl_block26Bytes = _getBytes(__wl_block26);

    private final static String __wl_block27 ="\n";
    private final static byte[] __wl_block27Bytes = _getBytes(__wl_block27);

    private final static String __wl_block28 ="\n";
    private final static byte[] __wl_block28Bytes = _getBytes(__wl_block28);

    private final static String __wl_block29 ="\n";
    private final static byte[] __wl_block29Bytes = _getBytes(__wl_block29);

    private final static String __wl_block30 ="\n\n";
    private final static byte[] __wl_block30Bytes = _getBytes(__wl_block30);

    private final static String __wl_block31 ="\n";
    private final static byte[] __wl_block31Bytes = _getBytes(__wl_block31);

    private final static String __wl_block32 ="\n\n";
    private final static byte[] __wl_block32Bytes = _getBytes(__wl_block32);

    private final static String __wl_block33 ="\n";
    private final static byte[] __wl_block33Bytes = _getBytes(__wl_block33);

    private final static String __wl_block34 ="\n\n";
    private final static byte[] __wl_block34Bytes = _getBytes(__wl_block34);

    private final static String __wl_block35 ="\n";
    private final static byte[] __wl_block35Bytes = _getBytes(__wl_block35);

    private final static String __wl_block36 ="\n\n";
    private final static byte[] __wl_block36Bytes = _getBytes(__wl_block36);

    private final static String __wl_block37 ="\n";
    private final static byte[] __wl_block37Bytes = _getBytes(__wl_block37);

    private final static String __wl_block38 ="\n";
    private final static byte[] __wl_block38Bytes = _getBytes(__wl_block38);

    private final static String __wl_block39 ="\n";
    private final static byte[] __wl_block39Bytes = _getBytes(__wl_block39);

    private final static String __wl_block40 ="\n";
    private final static byte[] __wl_block40Bytes = _getBytes(__wl_block40);

    private final static String __wl_block41 ="\n";
    private final static byte[] __wl_block41Bytes = _getBytes(__wl_block41);

    private final static String __wl_block42 ="\n";
    private final static byte[] __wl_block42Bytes = _getBytes(__wl_block42);

    private final static String __wl_block43 ="\n";
    private final static byte[] __wl_block43Bytes = _getBytes(__wl_block43);

    private final static String __wl_block44 ="\n";
    private final static byte[] __wl_block44Bytes = _getBytes(__wl_block44);

    private final static String __wl_block45 ="\n";
    private final static byte[] __wl_block45Bytes = _getBytes(__wl_block45);

    private final static String __wl_block46 ="\n\n";
    private final static byte[] __wl_block46Bytes = _getBytes(__wl_block46);

    private final static String __wl_block47 ="\n\n";
    private final static byte[] __wl_block47Bytes = _getBytes(__wl_block47);

    private final static String __wl_block48 ="\n";
    private final static byte[] __wl_block48Bytes = _getBytes(__wl_block48);

    private final static String __wl_block49 ="\n";
    private final static byte[] __wl_block49Bytes = _getBytes(__wl_block49);

    private final static String __wl_block50 ="\n";
    private final static byte[] __wl_block50Bytes = _getBytes(__wl_block50);

    private final static String __wl_block51 ="\n";
    private final static byte[] __wl_block51Bytes = _getBytes(__wl_block51);

    private final static String __wl_block52 ="\n\n";
    private final static byte[] __wl_block52Bytes = _getBytes(__wl_block52);

    private final static String __wl_block53 ="\n";
    private final static byte[] __wl_block53Bytes = _getBytes(__wl_block53);

    private final static String __wl_block54 ="\n";
    private final static byte[] __wl_block54Bytes = _getBytes(__wl_block54);

    private final static String __wl_block55 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
    private final static byte[] __wl_block55Bytes = _getBytes(__wl_block55);

    private final static String __wl_block56 ="\n";
    private final static byte[] __wl_block56Bytes = _getBytes(__wl_block56);

    private final static String __wl_block57 ="\n";
    private final static byte[] __wl_block57Bytes = _getBytes(__wl_block57);

    private final static String __wl_block58 ="\n";
    private final static byte[] __wl_block58Bytes = _getBytes(__wl_block58);

    private final static String __wl_block59 ="\n";
    private final static byte[] __wl_block59Bytes = _getBytes(__wl_block59);

    private final static String __wl_block60 ="\n";
    private final static byte[] __wl_block60Bytes = _getBytes(__wl_block60);

    private final static String __wl_block61 ="\n";
    private final static byte[] __wl_block61Bytes = _getBytes(__wl_block61);

    private final static String __wl_block62 ="\n";
    private final static byte[] __wl_block62Bytes = _getBytes(__wl_block62);

    private final static String __wl_block63 ="\n";
    private final static byte[] __wl_block63Bytes = _getBytes(__wl_block63);

    private final static String __wl_block64 ="\n";
    private final static byte[] __wl_block64Bytes = _getBytes(__wl_block64);

    private final static String __wl_block65 ="\n";
    private final static byte[] __wl_block65Bytes = _getBytes(__wl_block65);

    private final static String __wl_block66 ="\n";
    private final static byte[] __wl_block66Bytes = _getBytes(__wl_block66);

    private final static String __wl_block67 ="\n";
    private final static byte[] __wl_block67Bytes = _getBytes(__wl_block67);

    private final static String __wl_block68 ="\n";
    private final static byte[] __wl_block68Bytes = _getBytes(__wl_block68);

    private final static String __wl_block69 ="\n";
    private final static byte[] __wl_block69Bytes = _getBytes(__wl_block69);

    private final static String __wl_block70 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private final static byte[] __wl_block70Bytes = _getBytes(__wl_block70);

    private final static String __wl_block71 ="\n";
    private final static byte[] __wl_block71Bytes = _getBytes(__wl_block71);

    private final static String __wl_block72 ="\n";
    private final static byte[] __wl_block72Bytes = _getBytes(__wl_block72);

    /**
     * This block and the next are split around the gui_style value; together they form one td tag.
     */
    private final static String __wl_block73 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private final static byte[] __wl_block73Bytes = _getBytes(__wl_block73);

    private final static String __wl_block74 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private final static byte[] __wl_block74Bytes = _getBytes(__wl_block74);

    private final static String __wl_block75 ="\n\n<html ";
    private final static byte[] __wl_block75Bytes = _getBytes(__wl_block75);

    private final static String __wl_block76 =" dir=\"RTL\" ";
    private final static byte[] __wl_block76Bytes = _getBytes(__wl_block76);

    private final static String __wl_block77 =">\n<head>\n<title>";
    private final static byte[] __wl_block77Bytes = _getBytes(__wl_block77);

    private final static String __wl_block78 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private final static byte[] __wl_block78Bytes = _getBytes(__wl_block78);

    private final static String __wl_block79 ="\">\n\n";
    private final static byte[] __wl_block79Bytes = _getBytes(__wl_block79);

    private final static String __wl_block80 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private final static byte[] __wl_block80Bytes = _getBytes(__wl_block80);

    private final static String __wl_block81 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private final static byte[] __wl_block81Bytes = _getBytes(__wl_block81);

    private final static String __wl_block82 ="\n\n";
    private final static byte[] __wl_block82Bytes = _getBytes(__wl_block82);

    private final static String __wl_block83 ="\n\n";
    private final static byte[] __wl_block83Bytes = _getBytes(__wl_block83);

    private final static String __wl_block84 ="\n\n";
    private final static byte[] __wl_block84Bytes = _getBytes(__wl_block84);

    /**
     * The blocks from here to the end of the script are split around the printed warning delay and
     * message, so the same delay value appears in every comparison and setTimeout call.
     */
    private final static String __wl_block85 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[] __wl_block85Bytes = _getBytes(__wl_block85);

    private final static String __wl_block86 =")\n        {\n            if (window.confirm(\"";
    private final static byte[] __wl_block86Bytes = _getBytes(__wl_block86);

    private final static String __wl_block87 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] __wl_block87Bytes = _getBytes(__wl_block87);

    private final static String __wl_block88 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] __wl_block88Bytes = _getBytes(__wl_block88);

    private final static String __wl_block89 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[] __wl_block89Bytes = _getBytes(__wl_block89);

    private final static String __wl_block90 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private final static byte[] __wl_block90Bytes = _getBytes(__wl_block90);

    private final static String __wl_block91 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] __wl_block91Bytes = _getBytes(__wl_block91);

    /**
     * The escaped closing script tag keeps the browser from ending the outer script block while
     * this string is being written into the popup.
     */
    private final static String __wl_block92 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] __wl_block92Bytes = _getBytes(__wl_block92);

    /**
     * Contains the hidden iframe and the GET form that targets it; resetTrigoSessionIE4 looks up
     * the form by this name on the document.
     */
    private final static String __wl_block93 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] __wl_block93Bytes = _getBytes(__wl_block93);

    private final static String __wl_block94 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] __wl_block94Bytes = _getBytes(__wl_block94);

    private final static String __wl_block95 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private final static byte[] __wl_block95Bytes = _getBytes(__wl_block95);

    private final static String __wl_block96 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private final static byte[] __wl_block96Bytes = _getBytes(__wl_block96);

    private final static String __wl_block97 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private final static byte[] __wl_block97Bytes = _getBytes(__wl_block97);

    /**
     * This block and the three that follow are written only when the page add flag is set, around
     * the page id, the page constant and the escaped link markup.
     */
    private final static String __wl_block98 ="\n   page_bookmark_mylinks_submenu_id = '";
    private final static byte[] __wl_block98Bytes = _getBytes(__wl_block98);

    private final static String __wl_block99 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private final static byte[] __wl_block99Bytes = _getBytes(__wl_block99);

    private final static String __wl_block100 ="', '";
    private final static byte[] __wl_block100Bytes = _getBytes(__wl_block100);

    private final static String __wl_block101 ="');\n           }\n        }\n    }\n";
    private final static byte[] __wl_block101Bytes = _getBytes(__wl_block101);

    private final static String __wl_block102 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private final static byte[] __wl_block102Bytes = _getBytes(__wl_block102);

    private final static String __wl_block103 ="\";\n    }\n}\n\n</script>\n\n";
    private final static byte[] __wl_block103Bytes = _getBytes(__wl_block103);

    private final static String __wl_block104 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private final static byte[] __wl_block104Bytes = _getBytes(__wl_block104);

    private final static String __wl_block105 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private final static byte[] __wl_block105Bytes = _getBytes(__wl_block105);

    private final static String __wl_block106 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private final static byte[] __wl_block106Bytes = _getBytes(__wl_block106);

    private final static String __wl_block107 ="\n\n\n";
    private final static byte[] __wl_block107Bytes = _getBytes(__wl_block107);

    private final static String __wl_block108 ="\n\n";
    private final static byte[] __wl_block108Bytes = _getBytes(__wl_block108);

    private final static String __wl_block109 ="\n\n";
    private final static byte[] __wl_block109Bytes = _getBytes(__wl_block109);

    private final static String __wl_block110 ="\n";
    private final static byte[] __wl_block110Bytes = _getBytes(__wl_block110);

    private final static String __wl_block111 ="\n";
    private final static byte[] __wl_block111Bytes = _getBytes(__wl_block111);

    private final static String __wl_block112 ="\n";
    private final static byte[] __wl_block112Bytes = _getBytes(__wl_block112);

    private final static String __wl_block113 ="\n";
    private final static byte[] __wl_block113Bytes = _getBytes(__wl_block113);

    private final static String __wl_block114 ="\n";
    private final static byte[] __wl_block114Bytes = _getBytes(__wl_block114);

    private final static String __wl_block115 ="\n\n\n<!-- start footer -->\n\n";
    private final static byte[] __wl_block115Bytes = _getBytes(__wl_block115);

    /**
     * Uses initialTime from the head script; sPerformance then receives the server time appended
     * by _jspService.
     */
    private final static String __wl_block116 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private final static byte[] __wl_block116Bytes = _getBytes(__wl_block116);

    private final static String __wl_block117 ="\n// alert(sPerformance);\n</script>\n\n";
    private final static byte[] __wl_block117Bytes = _getBytes(__wl_block117);

    private final static String __wl_block118 ="       \n\n</body>\n</html>\n";
    private final static byte[] __wl_block118Bytes = _getBytes(__wl_block118);

    private final static String __wl_block119 ="\n";
    private final static byte[] __wl_block119Bytes = _getBytes(__wl_block119);

    private final static String __wl_block120 ="\n";
    private final static byte[] __wl_block120Bytes = _getBytes(__wl_block120);

    private final static String __wl_block121 ="\n";
    private final static byte[] __wl_block121Bytes = _getBytes(__wl_block121);

    private final static String __wl_block122 ="\n";
    private final static byte[] __wl_block122Bytes = _getBytes(__wl_block122);

    private final static String __wl_block123 ="\n";
    private final static byte[] __wl_block123Bytes = _getBytes(__wl_block123);

    private final static String __wl_block124 ="\n";
    private final static byte[] __wl_block124Bytes = _getBytes(__wl_block124);

    private final static String __wl_block125 ="\n";
    private final static byte[] __wl_block125Bytes = _getBytes(__wl_block125);

    private final static String __wl_block126 ="\n";
    private final static byte[] __wl_block126Bytes = _getBytes(__wl_block126);

    private final static String __wl_block127 ="\n";
    private final static byte[] __wl_block127Bytes = _getBytes(__wl_block127);

    private final static String __wl_block128 ="\n\n";
    private final static byte[] __wl_block128Bytes = _getBytes(__wl_block128);

    private final static String __wl_block129 ="\n";
    private final static byte[] __wl_block129Bytes = _getBytes(__wl_block129);

    private final static String __wl_block130 ="\n";
    private final static byte[] __wl_block130Bytes = _getBytes(__wl_block130);

    private final static String __wl_block131 ="\n";
    private final static byte[] __wl_block131Bytes = _getBytes(__wl_block131);

    private final static String __wl_block132 ="\n";
    private final static byte[] __wl_block132Bytes = _getBytes(__wl_block132);

}
