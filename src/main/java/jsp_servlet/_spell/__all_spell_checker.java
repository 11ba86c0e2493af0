/*
 * Renders the spell checker dialog page. It makes sure the session holds a context object and that
 * its security context is valid, checks page access, and then writes the HTML with localized
 * labels and a dictionary drop-down built from the lexicons that SpellService lists. Static
 * template text is encoded to ISO8859_1 bytes once at class load, and writeText decides on each
 * write whether to send those bytes or to print the characters, based on the response encoding.
 * The service method runs in a fixed order: session context, login check and forward, thread and
 * performance-log registration, access checks, rendering, and finally closing the performance log,
 * committing or rolling back the database context and unregistering the thread. If the GUI context
 * still holds a forward URL after rendering, the page forwards there with that context's
 * parameters appended as a query string.
 */
package jsp_servlet._spell;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.services.spell.CCDLexicon;
import com.ibm.ccd.services.spell.SpellService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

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
 *
 *
 * <B>Function Description:</B>
 *
 * <P>This class provides a all spell checker service page client.
 */

public final class __all_spell_checker extends JspBase implements StaleIndicator {


/**
 * Page identifier for this page, used as the key for the page URL, the page id behind the access
 * checks, the performance-log label and the current submenu. Because it is a static constant, each
 * comparison against another ResourceList constant gives the same answer on every request.
 */
static int subMenu = ResourceList.PAGE_OBJ_ADM_ALG_MAIN;
Locale     localeContext = null;

/**
 * Asks the servlet context, cast to StaleChecker, whether the page source or either of its two
 * included fragments has changed since the recorded stamp. The first stale resource ends the check
 * with true, and false comes back only when all three pass.
 */
public boolean _isStale() {
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object cl = null;
    long lastModified = 0l;

    // Each check names one resource path together with the modification stamp recorded for it. A
    // single stale entry is enough to mark the whole page stale.
    if (checker.isResourceStale("/spell/all_spell_checker.jsp", 1182479442000l, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
}

/**
 * Static twin of _isStale that takes the checker as an argument, so it can run without a page
 * instance. It checks the same three resources in the same order, and the two lists must be kept
 * in step.
 */
public static boolean _staticIsStale(StaleChecker checker) {
    Object cl = null;
    long lastModified = 0l;

    if (checker.isResourceStale("/spell/all_spell_checker.jsp", 1182479442000l, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
}
/**
 * Starts true and is cleared only by getBytes when the ISO8859_1 charset is unavailable, which
 * sends every later writeText call to the print path. It is declared before the block fields
 * because static initializers run in textual order, so this true is set before any getBytes call
 * can change it.
 */
private static boolean encodedBytesOk = true;

/**
 * Charset name used to turn each template string into its precomputed byte array.
 */
private static final String originalEncoding = "ISO8859_1";

/**
 * Each template string is paired with its bytes, encoded once at class load, so that writeText can
 * write raw bytes instead of encoding the text on every request.
 */
private static final String                block0 = "\r\n";
private static final byte[] block0Bytes = getBytes(block0);
private static final String                block1 = "\r\n\r\n";
private static final byte[] block1Bytes = getBytes(block1);
private static final String                block2 = "\n";
private static final byte[] block2Bytes = getBytes(block2);
private static final String                block3 = "\n";
private static final byte[] block3Bytes = getBytes(block3);
private static final String                block4 = "\n";
private static final byte[] block4Bytes = getBytes(block4);
private static final String                block5 = "\n";
private static final byte[] block5Bytes = getBytes(block5);
private static final String                block6 = "\n";
private static final byte[] block6Bytes = getBytes(block6);
private static final String                block7 = "\n";
private static final byte[] block7Bytes = getBytes(block7);
private static final String                block8 = "\n";
private static final byte[] block8Bytes = getBytes(block8);
private static final String                block9 = "\n";
private static final byte[] block9Bytes = getBytes(block9);
private static final String                block10 = "\n";
private static final byte[] block10Bytes = getBytes(block10);
private static final String                block11 = "\n\n";
private static final byte[] block11Bytes = getBytes(block11);
private static final String                block12 = "\n\n";
private static final byte[] block12Bytes = getBytes(block12);
private static final String                block13 = "\n";
private static final byte[] block13Bytes = getBytes(block13);
private static final String                block14 = "\n";
private static final byte[] block14Bytes = getBytes(block14);
private static final String                block15 = "\n";
private static final byte[] block15Bytes = getBytes(block15);
private static final String                block16 = "\n";
private static final byte[] block16Bytes = getBytes(block16);
private static final String                block17 = "\n\n";
private static final byte[] block17Bytes = getBytes(block17);
private static final String                block18 = "\n";
private static final byte[] block18Bytes = getBytes(block18);
private static final String                block19 = "\r\n\r\n";
private static final byte[] block19Bytes = getBytes(block19);
private static final String                block20 = "\r\n";
private static final byte[] block20Bytes = getBytes(block20);
private static final String                block21 = "\r\n";
private static final byte[] block21Bytes = getBytes(block21);
private static final String                block22 = "\r\n";
private static final byte[] block22Bytes = getBytes(block22);
/**
 * Opens the document and leaves the title element open, so the localized page title printed next
 * becomes its text.
 */
private static final String                block23 = "\r\n\r\n<html>\r\n  <head>\r\n    <title>";
private static final byte[] block23Bytes = getBytes(block23);
/**
 * Pulls in the scripts and stylesheet, wires the body event handlers, and ends inside the value
 * attribute of the hidden locale input, which the next print fills with the HTML-escaped locale.
 */
private static final String                block24 = "</title>\r\n    <script src=\"/js/modules/utils.js\"></script>\r\n    <script src=\"/js/includefiles/spell/all_spell_service_jsp_include.jsp\"></script>\r\n    <script src=\"/js/includefiles/spell/spell_service_jsp_include.jsp\"></script>\r\n    <script src=\"/js/includefiles/spell/all_spell_ui_jsp_include.jsp\"></script>\r\n    <script language=\"JavaScript\" src=\"js/AllSpellService.js\"></script>\r\n    <script language=\"JavaScript\" src=\"js/all_spell_checker_ui.js\"></script>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"spell_checker.css\">\r\n  </head>\r\n\r\n  <body onload=\"BODY_onload()\" onunload=\"BODY_onunload()\" onkeydown=\"BODY_onkeydown()\">\r\n    <input type='hidden' name=\"locale\" value=\"";
private static final byte[] block24Bytes = getBytes(block24);
/**
 * Ends inside the label span above the editor, which is filled with the not-in-dictionary message.
 */
private static final String                block25 = "\"/> \r\n    <table cellpadding=\"1\" cellspacing=\"1\" id=\"formTable\">\r\n\r\n      <!-- editor widget -->\r\n      <tr>\r\n        <td>\r\n          <table cellpadding=\"1\" cellspacing=\"1\">\r\n            <tr><td align=\"left\" colspan=\"2\"><span class=\"label\">";
private static final byte[] block25Bytes = getBytes(block25);
private static final String                block26 = "</span></td></tr>\r\n            <tr>\r\n              <td class=\"widget\">\r\n                <textarea id=\"editorCtrl\" class=\"inputCtrl\" onpaste=\"editorCtrl_onpaste()\" onkeydown=\"editorCtrl_onkeydown()\"></textarea>\r\n              </td>\r\n              <td valign=\"top\">\r\n                <table cellpadding=\"1\" cellspacing=\"1\">\r\n                  <tr>\r\n                    <td>\r\n                      <button accesskey=\"I\" class=\"button\" name=\"ignoreBtn\" onclick=\"ignoreBtn_onclick()\" state=\"ignore\">\r\n                        <u>I</u>gnore\r\n                      </button>\r\n                    </td>\r\n                  </tr>\r\n                  <tr>\r\n                    <td>\r\n                      <button accesskey=\"G\" class=\"button\" name=\"ignoreAllBtn\" onclick=\"ignoreAllBtn_onclick()\">\r\n                       ";
private static final byte[] block26Bytes = getBytes(block26);
/**
 * Ends inside the value attribute of the add-to-dictionary button, which is filled with its
 * localized label.
 */
private static final String                block27 = "\r\n                      </button>\r\n                    </td>\r\n                  </tr>\r\n\r\n                  <tr><td><input class=\"button\" disabled=\"false\" type=button name=\"addToDictBtn\" value=\"";
private static final byte[] block27Bytes = getBytes(block27);
private static final String                block28 = "\" onclick=\"addToDictBtn_onclick()\"></td></tr>\r\n                </table>\r\n              </td>\r\n            </tr>\r\n          </table>\r\n        </td>\r\n      </tr>\r\n\r\n      <!-- suggestions widget -->\r\n      <tr>\r\n        <td>\r\n          <table cellpadding=\"1\" cellspacing=\"1\">\r\n            <tr><td align=\"left\" colspan=\"2\"><span class=\"label\">";
private static final byte[] block28Bytes = getBytes(block28);
private static final String                block29 = "</span></td></tr>\r\n            <tr>\r\n              <td class=\"widget\">\r\n                <select size=\"10\" id=\"suggestionsCtrl\" class=\"inputCtrl\" onkeydown=\"suggestionsCtrl_onkeydown()\" ondblclick=\"suggestionsCtrl_ondblclick()\">\r\n                </select>\r\n              </td>\r\n              <td valign=\"top\">\r\n                <table cellpadding=\"1\" cellspacing=\"1\">\r\n                  <tr>\r\n                    <td>\r\n                      <button  accesskey=\"C\" class=\"button\" name=\"changeBtn\" onclick=\"changeBtn_onclick()\">\r\n                        ";
private static final byte[] block29Bytes = getBytes(block29);
private static final String                block30 = "\r\n                      </button>\r\n                    </td>\r\n                  </tr>\r\n                  <tr>\r\n                    <td>\r\n                      <button  accesskey=\"l\" class=\"button\" name=\"changeAllBtn\" onclick=\"changeAllBtn_onclick()\">\r\n                        ";
private static final byte[] block30Bytes = getBytes(block30);
private static final String                block31 = "\r\n                      </button>\r\n                    </td>\r\n                  </tr>\r\n                </table>\r\n              </td>\r\n            </tr>\r\n          </table>\r\n        </td>\r\n      </tr>\r\n\r\n      <tr>\r\n        <td>\r\n          <table cellpadding=\"1\" cellspacing=\"1\" >\r\n            <tr>\r\n              <td valign=\"bottom\">\r\n                <table cellpadding=\"1\" cellspacing=\"1\" class=\"widget\">\r\n                  <tr>\r\n                    <td align=\"left\">\r\n                      <span class=\"label\">";
private static final byte[] block31Bytes = getBytes(block31);
/**
 * Opens the dictionary select element. The first loop and the option blocks that follow supply its
 * options.
 */
private static final String                block32 = "</span>\r\n                    </td>\r\n                    <td align=\"right\">\r\n                      <select name=\"dictCtrl\" id=\"dictCtrl\" class=\"inputCtrl\" onchange=\"dictCtrl_onchange()\">\r\n                        ";
private static final byte[] block32Bytes = getBytes(block32);
/**
 * Whitespace written once for each lexicon the first loop passes over before it finds a match.
 */
private static final String                block33 = "\r\n                        \r\n                        ";
private static final byte[] block33Bytes = getBytes(block33);
/**
 * Blocks 34 to 37 frame the first option, which holds the lexicon picked by the first loop.
 */
private static final String                block34 = "\r\n                        <option name=\"";
private static final byte[] block34Bytes = getBytes(block34);
private static final String                block35 = "\" value=\"";
private static final byte[] block35Bytes = getBytes(block35);
private static final String                block36 = "\">";
private static final byte[] block36Bytes = getBytes(block36);
private static final String                block37 = "</option>\r\n                        \r\n                        ";
private static final byte[] block37Bytes = getBytes(block37);
/**
 * Blocks 38 to 41 frame one option for each remaining lexicon in the second loop.
 */
private static final String                block38 = "\r\n                          <option name=\"";
private static final byte[] block38Bytes = getBytes(block38);
private static final String                block39 = "\" value=\"";
private static final byte[] block39Bytes = getBytes(block39);
private static final String                block40 = "\">";
private static final byte[] block40Bytes = getBytes(block40);
private static final String                block41 = "</option>\r\n                        ";
private static final byte[] block41Bytes = getBytes(block41);
/**
 * Closes the dictionary row and ends right after the value= of the disabled Options button, so the
 * localized label printed next becomes that attribute's value.
 */
private static final String                block42 = "\r\n                      </select>\r\n                    </td>\r\n                  </tr>\r\n\r\n                  <tr>\r\n                    <td align=\"right\" colspan=\"2\">\r\n                      <input disabled class=button type=button name=\"Options\" value=";
private static final byte[] block42Bytes = getBytes(block42);
private static final String                block43 = " onclick=\"options_onclick()\">\r\n                    </td>\r\n                  </tr>\r\n                </table>\r\n              </td>\r\n              <td align=\"right\" valign=\"bottom\">\r\n                <table cellpadding=\"1\" cellspacing=\"1\">\r\n                  <tr><td>\r\n                      <input class=button type=button name=\"Cancel\" value=";
private static final byte[] block43Bytes = getBytes(block43);
private static final String                block44 = " onclick=\"cancel_onclick()\">\r\n                  </tr></td>\r\n                </table>\r\n              </td>\r\n            </tr>\r\n          </table>\r\n        </td>\r\n      </tr>\r\n    </table>\r\n  </body>\r\n</html>\r\n\r\n";
private static final byte[] block44Bytes = getBytes(block44);
private static final String                block45 = "\n";
private static final byte[] block45Bytes = getBytes(block45);
private static final String                block46 = "\n";
private static final byte[] block46Bytes = getBytes(block46);
private static final String                block47 = "\n";
private static final byte[] block47Bytes = getBytes(block47);
private static final String                block48 = "\n";
private static final byte[] block48Bytes = getBytes(block48);
private static final String                block49 = "\n";
private static final byte[] block49Bytes = getBytes(block49);
private static final String                block50 = "\n";
private static final byte[] block50Bytes = getBytes(block50);
private static final String                block51 = "\n";
private static final byte[] block51Bytes = getBytes(block51);
private static final String                block52 = "\n\n";
private static final byte[] block52Bytes = getBytes(block52);
private static final String                block53 = "\n";
private static final byte[] block53Bytes = getBytes(block53);
private static final String                block54 = "\n";
private static final byte[] block54Bytes = getBytes(block54);
private static final String                block55 = "\n";
private static final byte[] block55Bytes = getBytes(block55);
private static final String                block56 = "\r\n";
private static final byte[] block56Bytes = getBytes(block56);

/**
 * Writes one piece of template text. When the class-load encoding succeeded and the response
 * charset is still byte-compatible with ISO8859_1, it hands the precomputed bytes and the text to
 * the WebLogic ByteWriter. Otherwise it prints the text so the writer encodes it in the current
 * charset. The check runs on every call because the content type set during the request can change
 * the encoding.
 */
private static void writeText(ServletResponse response, JspWriter out, String text, byte[] block) throws IOException {
    boolean canWrite = (encodedBytesOk);
    canWrite = canWrite && !hasEncodingChanged(response);
    if (canWrite) {
	((ByteWriter) out).write(block, text);
    } else
	out.print(text);
}

/**
 * Treats ISO-8859-1, Cp1252, ISO8859_1 and ASCII as matching the precomputed bytes. Any other
 * value, including a null encoding, fails every equals test and returns true.
 */
private static boolean hasEncodingChanged(ServletResponse response) {
    String actualEncoding = response.getCharacterEncoding();
    boolean isCompat = ("ISO-8859-1".equals(actualEncoding) ||
		"Cp1252".equals(actualEncoding) ||
		"ISO8859_1".equals(actualEncoding) ||
		"ASCII".equals(actualEncoding));
    if (isCompat) return false;
    if ("ISO8859_1".equals(actualEncoding)) return false;
    /* Any other encoding means the precomputed template bytes can't be used. */
    return true;
}

/**
 * Encodes template text with originalEncoding. If the charset is unsupported it returns null and
 * clears encodedBytesOk, so writeText takes the print path and never passes the null array to the
 * writer.
 */
private static byte[] getBytes(String text) {
    try {
	return text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
	encodedBytesOk = false;
	return null;
    }
}
/**
 * Handles one request: it writes the template and dynamic text in sequence, with forwards to the
 * login page or to a context-supplied URL. Any Throwable that escapes the outer try is handed to
 * the page context's exception handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{

    getServletConfig().getServletContext();
    Object page = this;
    // Requests a page context with a session, an 8192-character buffer and autoflush on. The
    // buffer is what lets out.clear() and forward() below discard the text written so far, as long
    // as it has not yet been flushed.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the final handler can pop any nested body writers back to this one before it reports
    // the exception.
    JspWriter _originalOut = out;
    // Creates a session if none exists, because the page keeps its context object in the session
    // under the key ctx.
    HttpSession session = request.getSession(true);
    try{
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\r\n", block0Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\r\n\r\n", block1Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block2Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block3Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block4Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block5Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block6Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block7Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block8Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block9Bytes);

    // include file scope the CharArrayWriter
    // so that it is available to the caught Throwable
    java.io.CharArrayWriter caw = null;

    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block10Bytes);
    // Three no-cache headers tell browsers and proxies to fetch the dialog again instead of
    // reusing a stored copy.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache" );

    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n\n", block11Bytes);

    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n\n", block12Bytes);
    // Sets the response charset. From here on, writeText checks this encoding, so later template
    // writes use the byte path only if Const.CHARSET_VALUE resolves to one of the four compatible
    // names.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block13Bytes);
    Object userKey = null;
    // Double-checked creation: the second lookup inside the session lock stops two concurrent
    // requests in the same session from each storing their own new context.
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    if ( ctx == null ) {
        synchronized (session) {
            ctx = (AustinContext) session.getAttribute("ctx");
            if ( ctx == null ) {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block14Bytes);
    // Wraps the request, and every later parameter read, URI lookup and forward in this method
    // uses the wrapper.
    request = new FuzaoRequest(request);
    // Reads the trigo_login parameter through StringUtils.checkString with null as the fallback. A
    // non-null value both triggers context setup from the request and decides whether a return URL
    // is recorded.
    String tLogin = (String) 
	StringUtils.checkString(request.getParameter("trigo_login"), null);
    // Lets a request that carries login data fill in the context before validity is checked.
    if (null != tLogin) {
	ctx.initializeContextFromRequest(request);
    }
    // For an invalid security context, it stores a return URL only for the secure invoker page or
    // for requests with trigo_login, and stores null otherwise. It then clears the buffered output
    // and forwards to the login page.
    if (!ctx.getSecurityContext().isValid()) {
	String fwdURL = null;
	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
			    null != tLogin) { 
	    fwdURL = request.getRequestURI() + "?" + 
		request.getQueryString();
	}
	ctx.getGUIContext().setJSPForwardURL(fwdURL);


    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block15Bytes);
	// Discards the text buffered so far so the login page's response does not start with this
	// page's output. This works only while nothing has been flushed.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	// Returning here skips the try block below, so this path performs no thread registration,
	// performance logging or database cleanup.
	return;
    }
    try {
    // Registers this thread with the page URL. The outer finally calls
    // FuzaoThread.unregisterThread so the registration ends even when rendering throws.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // Resets the performance log and opens a segment labelled Page:: plus the page URL. The
    // finally block closes it using the same label.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + 
	ctx.getPageURL(subMenu));

    // handle the special, non-action pages -----

    boolean isNoAccess = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE);
    // The sign-out and no-privilege pages skip the action check, because those pages are where a
    // user without access ends up.
    boolean isSignOut = (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
    boolean noActionNeeded = ((isNoAccess || isSignOut));

    // logic for invalidating the security context -----

    // the default behavior is to NOT invalidate the ctx, except if ...
    boolean accessDenied = false;

    // 1. pages with no matching action (or the ACCESS has been removed)
    if (!noActionNeeded) 
    {
	// Builds the action name from the page id plus __view, so a page id ABC is checked as
	// ABC__view.
	final boolean hasAccess = ctx.getSecurityContext().hasAccess(
	ObjectActionInfo.getObjectActionId(
		(ctx.getPageId(subMenu) + "__view")));

	// Three listed pages are exempt, so a missing view action never denies them.
	if (!hasAccess
		&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
		&& subMenu != ResourceList.PAGE_OBJ_RENDERER
		&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) {
	    accessDenied = true;
	}
    }

    // 2. "Austin Only" pages are only valid for an Austin Company, or Austin login
    boolean austinOnlyDenied = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

    // help pages never invalidate the ctx
    if ((accessDenied || austinOnlyDenied) && 
	ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
	// Marks the context invalid unless the page id begins with HELP_, since indexOf equals 0 only
	// for that prefix. The page still renders in this request, and only the context flag changes.
	ctx.setValid(false);
    }
    // Records this page as the current submenu in the GUI context.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    ctx.getCompanyId();

    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n\n", block17Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block18Bytes);

 /* ISO-8859-1 equivalent template text */
 writeText(response, out, "\r\n\r\n", block19Bytes);
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, "\r\n", block20Bytes);
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, "\r\n", block21Bytes);
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, "\r\n", block22Bytes);
 
  // Takes the requested dictionary locale from the localeCtrl parameter and falls back to the
  // default_locale configuration value. This raw string is what both dictionary loops compare
  // against.
  String locale = (String) StringUtils.checkString(request.getParameter("localeCtrl"),
      Configuration.getValue("default_locale"));

  // locale the dictionary names are displayed in
  Locale localeContext = ctx.getLocaleContext().getLocale();

  /* ISO-8859-1 equivalent template text */
 writeText(response, out, "\r\n\r\n<html>\r\n  <head>\r\n    <title>", block23Bytes);
 // Title text comes from the resource list in the user's message locale.
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_SPELLING).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block24, block24Bytes);
 // Escapes the locale before placing it inside the value attribute. A null locale prints as the
 // text null.
 out.print(String.valueOf(locale == null ? null : StringUtils.escapeForHTML(locale)));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block25, block25Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_NOT_IN_DICTIONARY).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block26, block26Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_IGNORE_ALL).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block27, block27Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_ADD_TO_DICTIONARY).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block28, block28Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_SUGGESTIONS).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block29, block29Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_CHANGE).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block30, block30Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_CHANGE_ALL).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block31, block31Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_DICTIONARY_LANGUAGE).toString()));
 /* ISO-8859-1 equivalent template text */
 writeText(response, out, block32, block32Bytes);
 // The lexicon list is walked twice: first to find the option shown first, then to list every
 // other option.
 List lexList = SpellService.getLexiconList();
  String selectedLocale = null;
  String localeName = null;
  
  Iterator i = lexList.iterator();
  // Stops at the first lexicon whose escaped Locale.toString equals the requested locale, leaving
  // selectedLocale and localeName set to that lexicon. For the list en_US, fr_FR and the locale
  // fr_FR, en_US is passed over with one block33 write, and fr_FR matches and breaks. If nothing
  // matches, both variables hold the last lexicon's values.
  while (i.hasNext()) {
    CCDLexicon lex = (CCDLexicon) i.next();
    Locale iLocale = lex.getLocale();
    // Display names come from the user's locale context, so fr_FR viewed under an English locale
    // appears as French (France).
    selectedLocale = iLocale.getDisplayName(localeContext);
    localeName =  StringUtils.escapeForHTML(iLocale.toString());
    // The escaped locale text is compared with the unescaped parameter value.
    if (localeName.equals(locale)){
      break;
    }
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, block33, block33Bytes);
    
  }
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block34, block34Bytes);
  // The selected lexicon's option is written first, and no option carries a selected attribute, so
  // the browser shows this one by default.
  out.print(String.valueOf(selectedLocale));
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block35, block35Bytes);
  out.print(String.valueOf(localeName));
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block36, block36Bytes);
  out.print(String.valueOf(selectedLocale));
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block37, block37Bytes);
 
  // Second pass over the same list. It uses the same equality test, so the lexicon already shown
  // first is skipped here when it matched the request.
  i = lexList.iterator();
  while (i.hasNext()) {
    CCDLexicon lex = (CCDLexicon) i.next();
    Locale iLocale = lex.getLocale();
    String itemLocale = iLocale.getDisplayName(localeContext);
    localeName =  StringUtils.escapeForHTML(iLocale.toString());
    
    // do not display currently selected locale
    if (localeName.equals(locale)){
      continue;
    }

    
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, block38, block38Bytes);
    out.print(String.valueOf(itemLocale));
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, block39, block39Bytes);
    out.print(String.valueOf(localeName));
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, block40, block40Bytes);
    out.print(String.valueOf(itemLocale));
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, block41, block41Bytes);
    
  }
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block42, block42Bytes);
  // Label for the disabled Options button.
  out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_OPTIONS).toString()));
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block43, block43Bytes);
  // Label for the Cancel button, whose click is handled by cancel_onclick in the loaded scripts.
  out.print(String.valueOf(ctx.getMessage(ResourceList.SPELL_INFO_CANCEL).toString()));
  /* ISO-8859-1 equivalent template text */
  writeText(response, out, block44, block44Bytes);
  
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block45Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block46Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block47Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block48Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block49Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block50Bytes);

    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block51Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n\n", block52Bytes);


    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block53Bytes);

    } catch (Throwable t) {
	// Default error output is a script that sends the top window to the static error page. The
	// branch below can replace it with a stack-trace view.
	String str = "<script language=\"JavaScript\">\n" +
	    "top.document.location.href = \"" 
	    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
	    "</script>\n";
	try {
	// Only exceptions that are not AustinException instances are logged here.
	if (!(t instanceof AustinException)) {
	    Logger.getLogger("jsp.footer").
		error("Not an AustinException", t);
	}
	// The stack trace is shown only when the exception_visible setting is exactly the string true
	// and the context reports isAustin.
	if ("true".equals(
	    Configuration.getValue("exception_visible", ""))
		&& ctx.isAustin()) {

	    caw = new java.io.CharArrayWriter(1000);
	    java.io.PrintWriter pw =
		new java.io.PrintWriter(caw);

	    // Collects the stack trace as text and passes it to UtilBean.showError, whose result
	    // replaces the redirect script.
	    t.printStackTrace(pw);

	    str = UtilBean.showError(ctx, caw.toString());
	    pw.close();
	}

	} catch (Throwable t2) {
	    // do nothing -- this is for the case where the above block throws an exception
	} finally {
	    // Printing in finally means the redirect or the error view is written even if the branch
	    // above throws, because that exception is caught and dropped.
	    out.println(str);
	}

    }
    finally {

        // Cleans up the database context, closes the performance segment, then dumps the log
        // inside a transaction and commits. Any failure rolls back and logs under jsp.footer.
        try {
	    ctx.getDBContext().cleanUp();

	    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
	    ctx.getDBContext().useTransaction();
	    ctx.getPerfLog().dump();
	    ctx.getDBContext().commit();
	}
	catch (Throwable t) {
	    // Rolls back the transaction opened for the performance dump before the failure is logged.
	    ctx.getDBContext().rollback();
            t.printStackTrace();
	    Logger.getLogger("jsp.footer").
	    error("Performance: rollback", t);
	}
	
        
	finally {
	    // Runs cleanup again whether the commit succeeded or failed.
	    ctx.getDBContext().cleanUp();
	}
	// Pairs with registerJSP above. It sits after the inner try, so a Throwable thrown from that
	// inner finally's cleanUp would skip it.
	FuzaoThread.unregisterThread();
    }
	// After rendering, a forward URL left on the GUI context takes priority over the rest of the
	// page. Its parameter map becomes a query string that starts with ? and joins later pairs with
	// &, so a map holding a=1 and b=2 yields ?a=1&b=2 in HashMap iteration order.
	if ((null != ctx)
		&& (null != ctx.getGUIContext())
		&& (ctx.getGUIContext().isJSPForwardSet())) {
	    StringBuffer parameterString = new StringBuffer("");
	    HashMap paramMap = ctx.getGUIContext().getJSPForwardParams();
	    if ((null != paramMap)
		    && (paramMap.size() > 0)) {
		// count picks the separator: zero gives ? and any later pair gets &.
		int count = 0;
		Set entrySet = paramMap.entrySet();
		Iterator iter = entrySet.iterator();
		while (iter.hasNext()) {	    
		    Map.Entry entry = (Map.Entry) iter.next();
		    String key = (String) entry.getKey();
		    String val = (String) entry.getValue();
		    if (0 == count) {	
			parameterString.append("?"+key+"="+val+"");
		    } else {
			parameterString.append("&"+key+"="+val+"");
		    }
		    count++;
		}
	    }
	    // parameters go out as UTF-8 bytes read back as ISO8859-1
	    String urlResult = ctx.getGUIContext().getJSPForwardURL()
		+ new String(
			parameterString.toString().getBytes("UTF-8"),
			"ISO8859-1");

	    // clear the forward URL before forwarding
	    ctx.getGUIContext().setJSPForwardURL(null);

	    // Drops the buffered page HTML before forwarding, and the return skips the trailing
	    // template writes.
	    out.clear();
	    pageContext.forward(urlResult);
	    return;
	}

    
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block54Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\n", block55Bytes);
    /* ISO-8859-1 equivalent template text */
    writeText(response, out, "\r\n", block56Bytes);
    } catch (Throwable ex) {
    while (_originalOut != out && out != null) out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(ex);
    }
}
}
