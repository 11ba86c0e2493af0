/*
 * Renders a popup page in which a user picks the next workflow steps for one exit value of a
 * workflow step, running as a WebLogic JSP page class. _jspService wraps the body in shared login,
 * privilege, activity-logging, header and footer logic. Static markup is written from the
 * _wl_block strings through _writeText, and dynamic values through out.print. The body reads the
 * step list from the workflow held in the session, preselects the steps named in the ids
 * parameter, and emits a form whose script returns the chosen step ids and names to the opener
 * window. Per-user state lives in the session's ctx object, which the stages read and the finally
 * block cleans up.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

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
 * Implements StaleIndicator so the container can call _isStale to learn whether the page or its
 * included fragments changed and the class must be reloaded.
 */
public final class __add_next_steps_for_wfl_exit_values extends JspBase implements StaleIndicator {
    /**
     * Page id used for every ctx lookup on this page, such as URL, page id, title, menu,
     * permissions and performance stats. It is also compared against several ResourceList page
     * constants below, so changing it changes which of those checks apply.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/jsp/add_next_steps_for_wfl_exit_values.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Asks the servlet context, which must be a StaleChecker, whether the page or any of its five
     * included fragments changed since the recorded timestamps. The first changed resource returns
     * true; false comes back only when all six are unchanged.
     */
    public boolean _isStale() {
      StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();

    // Check to see if "/ccd_workflow/add_next_steps_for_wfl_exit_values.jsp" is stale (changed)
    if (sc.isResourceStale("/ccd_workflow/add_next_steps_for_wfl_exit_values.jsp", 1182479478000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/login.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/header.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/menus.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/footer.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/login_footer.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

        return false;
    }

    /**
     * Runs the same six checks as _isStale, but statically and against a caller-supplied
     * StaleChecker, so no servlet instance is needed. Both lists must be kept in step when an
     * include is added or removed.
     */
    public static boolean _staticIsStale(StaleChecker sc) {

    // Check to see if "/ccd_workflow/add_next_steps_for_wfl_exit_values.jsp" is stale (changed)
    if (sc.isResourceStale("/ccd_workflow/add_next_steps_for_wfl_exit_values.jsp", 1182479478000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/login.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/header.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/menus.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/footer.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

    // Check to see if "/utils/login_footer.jsp.include" is stale (changed)
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) 
        return true;

        return false;
    }

    /**
     * Cleared by _getBytes when ISO8859_1 encoding fails. It is declared before the _wl_block byte
     * fields, so static initialization sets it to true first, and a failure seen while building
     * those fields is not overwritten afterwards.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Writes one static block, preferring the pre-encoded bytes through ByteWriter. It falls back
     * to printing the String when encoding failed at class load, or when the response charset no
     * longer matches the charset the bytes were made in, since those bytes would then be wrong.
     * The byte path assumes out is a ByteWriter.
     */
    private static void _writeText(ServletResponse response, JspWriter out,
        String text, byte[] bytes) throws IOException {
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
            out.print(text);
        } else {
            ((ByteWriter)out).write(bytes, text);
        }
    }

    /**
     * Returns false only for the listed Latin-1 or ASCII charset names, whose bytes match the
     * ISO8859_1 blocks. Any other name, including a null encoding, returns true. Once _jspService
     * sets the content type with Const.CHARSET_VALUE, that charset decides which branch later
     * blocks take.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        /* The pre-encoded bytes are only valid if the response uses the page's own encoding */

        String respEnc = response.getCharacterEncoding();
        if("ISO-8859-1".equals(respEnc)) return false;
        if("Cp1252".equals(respEnc)) return false;
        if("ISO8859_1".equals(respEnc)) return false;
        if("ASCII".equals(respEnc)) return false;
        if("ISO8859_1".equals(respEnc)) return false;
        return true;
    }

    /**
     * Charset used to build the block bytes; _hasEncodingChanged must accept the response charset
     * for those bytes to be written directly.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Encodes one block at class load. On UnsupportedEncodingException it returns null and clears
     * _WL_ENCODED_BYTES_OK, which sends every later _writeText call to out.print, so the null
     * arrays are never written.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    // Escapes a value for use inside a quoted HTML attribute.
    private static String escapeHtmlAttribute(String value) {
        // A null value is returned as null, not turned into an empty string.
        if (value == null) {
            return null;
        }
        // Each of the five characters that can close a quoted attribute or open a tag is replaced
        // by its entity, and all other characters are copied unchanged. For example, a'b<c becomes
        // a&#39;b&lt;c.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    // Escapes a value for use inside a quoted JavaScript string literal.
    private static String escapeJsString(String value) {
        // A null value is returned as null, not turned into an empty string.
        if (value == null) {
            return null;
        }
        // Backslash, both quote kinds and the two line-break characters get a backslash form. For
        // example, O'Neil"s becomes O\'Neil\"s, and a real newline becomes backslash followed by
        // n. Characters such as < pass through unchanged, so HTML contexts also need
        // escapeHtmlAttribute.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            switch (c) {
                case '\\': escaped.append("\\\\"); break;
                case '"': escaped.append("\\\""); break;
                case '\'': escaped.append("\\'"); break;
                case '\n': escaped.append("\\n"); break;
                case '\r': escaped.append("\\r"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Handles each request. It sets up the page context and the session ctx, and sends the user to
     * login when the security context is invalid. It then renders header, body and footer inside a
     * try whose finally releases database and thread state. Last, it forwards if a forward URL was
     * set during rendering.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        getServletConfig().getServletContext();

        __add_next_steps_for_wfl_exit_values page = this;
        // The page buffers 8192 characters with autoflush. The later out.clear() calls before
        // forwarding only work while nothing has been flushed, that is, while output stays within
        // this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalOut = out;
        // Creates a session when none exists, because ctx is stored in it.
        HttpSession session = request.getSession(true);
        try {

_writeText(response, out, _wl_block0, _wl_block0Bytes);
_writeText(response, out, _wl_block1, _wl_block1Bytes);
_writeText(response, out, _wl_block2, _wl_block2Bytes);
_writeText(response, out, _wl_block3, _wl_block3Bytes);
_writeText(response, out, _wl_block4, _wl_block4Bytes);
_writeText(response, out, _wl_block5, _wl_block5Bytes);
_writeText(response, out, _wl_block6, _wl_block6Bytes);
_writeText(response, out, _wl_block7, _wl_block7Bytes);
_writeText(response, out, _wl_block8, _wl_block8Bytes);
_writeText(response, out, _wl_block9, _wl_block9Bytes);
_writeText(response, out, _wl_block10, _wl_block10Bytes);
_writeText(response, out, _wl_block11, _wl_block11Bytes);
_writeText(response, out, _wl_block12, _wl_block12Bytes);
_writeText(response, out, _wl_block13, _wl_block13Bytes);
_writeText(response, out, _wl_block14, _wl_block14Bytes);
_writeText(response, out, _wl_block15, _wl_block15Bytes);
_writeText(response, out, _wl_block16, _wl_block16Bytes);
_writeText(response, out, _wl_block17, _wl_block17Bytes);
_writeText(response, out, _wl_block18, _wl_block18Bytes);
_writeText(response, out, _wl_block19, _wl_block19Bytes);
_writeText(response, out, _wl_block20, _wl_block20Bytes);
_writeText(response, out, _wl_block21, _wl_block21Bytes);
_writeText(response, out, _wl_block22, _wl_block22Bytes);
_writeText(response, out, _wl_block23, _wl_block23Bytes);
_writeText(response, out, _wl_block24, _wl_block24Bytes);
_writeText(response, out, _wl_block25, _wl_block25Bytes);
_writeText(response, out, _wl_block26, _wl_block26Bytes);
_writeText(response, out, _wl_block27, _wl_block27Bytes);
_writeText(response, out, _wl_block28, _wl_block28Bytes);
 // These headers keep the browser from caching the page, so each visit asks the server again and
 // repeats the privilege and step lookups.
 response.setHeader("Pragma", "no-cache");
 response.setHeader("Expires", "-1");
 response.setHeader("Cache-Control", "no-cache");
_writeText(response, out, _wl_block29, _wl_block29Bytes);
_writeText(response, out, _wl_block30, _wl_block30Bytes);
 // Sets the charset after some blocks are already buffered, which is allowed because nothing is
 // committed yet. From here on, _hasEncodingChanged sees this charset when choosing between bytes
 // and print.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
_writeText(response, out, _wl_block31, _wl_block31Bytes);
 AustinContext ctx = null; 
 
	// Double-checked lookup. The unsynchronized read covers the common case, and the second read
	// under the session lock stops two concurrent first requests from each storing their own
	// AustinContext.
	ctx = (AustinContext)session.getAttribute("ctx");
	if(ctx == null){
		synchronized(session){
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null){
				ctx = new AustinContext();
				session.setAttribute("ctx",ctx);
			}
		}
	}

_writeText(response, out, _wl_block32, _wl_block32Bytes);

	// All later parameter reads on this page go through this wrapper rather than the raw request.
	HttpServletRequest _fuzao_req = new FuzaoRequest(request);
	
	// When a trigo_login parameter is present, ctx is reinitialized from this request before the
	// validity check, so that check sees the rebuilt context.
	String trigoLogin = StringUtils.checkString(_fuzao_req.getParameter("trigo_login"), null);

	if(null != trigoLogin)
	{
		ctx.initializeContextFromRequest(_fuzao_req);
	}

	// Without a valid security context the page forwards to the login page. Only the
	// secure-invoker page or a trigo_login request records its own URI and query as the return
	// target; in every other case the stored return target is set to null.
	if(!ctx.getSecurityContext().isValid()){
		String url = null;
		if(ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu || null != trigoLogin)
		{
			url = _fuzao_req.getRequestURI()+"?"+_fuzao_req.getQueryString();
		}
		ctx.getGUIContext().setJSPForwardURL(url);
	
_writeText(response, out, _wl_block33, _wl_block33Bytes);
	
		// Discards the buffered output so the forward sends only the login page. The return skips
		// rendering, and skips the cleanup finally as well, since its try has not been entered
		// yet.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}

  try { 
	// Thread registration is undone by unregisterThread at the end of the finally block below,
	// whatever happens in between.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu)); 

	// The page-level perf entry opened here is closed and dumped in the finally block. The header
	// and body entries opened later are each closed before the footer.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	/*
	 * check the user's access privilege
	 * don't check NoPrivilege and SignOut page
	 */
	boolean isBadPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                          subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
			  !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
			  subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
		          subMenu != ResourceList.PAGE_OBJ_RENDERER &&
			  subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
		          subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

	/*
	 * if this page is only for Austin, invalidate context if user is not Austin
	 */
	boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

	// indexOf("HELP_") != 0 means the page id does not start with HELP_, so help pages are never
	// invalidated. Invalidating ctx does not stop rendering; it makes the body print a warning
	// instead of the form.
	if((isBadPrivilege || austinOnlyDenied)
           	&&  ctx.getPageId(subMenu).indexOf("HELP_") != 0)
	{
		ctx.setValid(false);
	}

	ctx.getGUIContext().setCurrentSubMenu(subMenu);

	// Company id taken from ctx; the activity log below records it as the company for Austin
	// users.
	int ent_user_id = ctx.getCompanyId();	

_writeText(response, out, _wl_block35, _wl_block35Bytes);
_writeText(response, out, _wl_block36, _wl_block36Bytes);
_writeText(response, out, _wl_block37, _wl_block37Bytes);
_writeText(response, out, _wl_block38, _wl_block38Bytes);
_writeText(response, out, _wl_block39, _wl_block39Bytes);
_writeText(response, out, _wl_block40, _wl_block40Bytes);
_writeText(response, out, _wl_block41, _wl_block41Bytes);
_writeText(response, out, _wl_block42, _wl_block42Bytes);
_writeText(response, out, _wl_block43, _wl_block43Bytes);
_writeText(response, out, _wl_block44, _wl_block44Bytes);
_writeText(response, out, _wl_block45, _wl_block45Bytes);
_writeText(response, out, _wl_block46, _wl_block46Bytes);
_writeText(response, out, _wl_block47, _wl_block47Bytes);
_writeText(response, out, _wl_block48, _wl_block48Bytes);
_writeText(response, out, _wl_block49, _wl_block49Bytes);
_writeText(response, out, _wl_block50, _wl_block50Bytes);
_writeText(response, out, _wl_block51, _wl_block51Bytes);
_writeText(response, out, _wl_block52, _wl_block52Bytes);
_writeText(response, out, _wl_block53, _wl_block53Bytes);
_writeText(response, out, _wl_block54, _wl_block54Bytes);
_writeText(response, out, _wl_block55, _wl_block55Bytes);

	String fontStyle = "";

	// With the GB18030_enabled setting on, a GB18030 font family is spliced into the tooltip
	// markup between two static blocks; otherwise an empty string is printed there.
	if(Configuration.getValue("GB18030_enabled", "off").equals("on")) {
		fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
	} 

_writeText(response, out, _wl_block56, _wl_block56Bytes);
 out.print(fontStyle); 
_writeText(response, out, _wl_block57, _wl_block57Bytes);

  // The timer is read in the footer through stop() and getDiff(), and the result goes into both
  // the page output and AustinPerformance.
  AustinTimer lTimer = new AustinTimer(); 

  // A locale parameter such as en_US_POSIX is split on underscores into language, country and
  // variant, and missing parts stay empty, so de gives language de with empty country and variant.
  // StringTokenizer skips empty tokens, so _US yields language US, not country US.
  String localeStr = _fuzao_req.getParameter("locale");
  if(null != localeStr)
  {
	String language = "";
	String country = "";
	String variant = "";
	StringTokenizer localeTokenizer = new StringTokenizer(localeStr,"_");
	if(localeTokenizer.hasMoreTokens()) 
	{
		language = localeTokenizer.nextToken();	
		if(localeTokenizer.hasMoreTokens()) 
		{
			country = localeTokenizer.nextToken();

			if(localeTokenizer.hasMoreTokens()) 
			{
				variant = localeTokenizer.nextToken();
			} 		
		} 	
	} 	

	// The locale is set before any localized text, title or bidi check below is produced.
	ctx.getLocaleContext().setLocale(new Locale(language, country, variant));	
 }

	/***************************
		Logging user activity
	****************************/

	if((1 & ctx.getSecurityContext().getLogFlag()) == 1){
		
		// Runs only when bit 1 of the log flag is set: a flag of 3 (binary 11) passes, 2 (binary
		// 10) does not. Austin users are logged under the company from ctx.getCompanyId(), others
		// under their security context's company.
		int user_id = ctx.getSecurityContext().getUserId();
		int logcompany_id = 0;
		if(ctx.isAustin())
		{
			logcompany_id = ent_user_id;
		}else{
			logcompany_id = ctx.getSecurityContext().getCompanyId();
		}
		Date date = new Date();
		GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(user_id,logcompany_id,subMenu,date));
	}

	ctx.getLocalContext().setPage(subMenu);

	// Header timing entry; it is closed once the breadcrumb and hidden page-id fields are written.
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

	/*
	 * Look.
	 */
	if (null != _fuzao_req.getParameter("display_look")) {
		// A display_look parameter rebuilds the look before any look-derived output, such as the
		// stylesheet, paragraphs, scroller and bottom row.
		ctx.getGUIContext().buildLook(_fuzao_req.getParameter("display_look"));
	}
	/*
	 * HTML tag.
	 */

_writeText(response, out, _wl_block58, _wl_block58Bytes);
// Right-to-left locales get dir="RTL" spliced into the html tag, between the blocks that open and
// close it.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
_writeText(response, out, _wl_block59, _wl_block59Bytes);
}
_writeText(response, out, _wl_block60, _wl_block60Bytes);
 out.print(Tools.displayTitle(ctx, subMenu)); 
_writeText(response, out, _wl_block61, _wl_block61Bytes);
 out.print(Const.CHARSET_VALUE); 
_writeText(response, out, _wl_block62, _wl_block62Bytes);
 out.print(UtilBean.getHeadFont()); 
_writeText(response, out, _wl_block63, _wl_block63Bytes);
_writeText(response, out, _wl_block64, _wl_block64Bytes);
_writeText(response, out, _wl_block65, _wl_block65Bytes);
 out.print(ctx.getGUIContext().getLook().getStyleSheet()); 
_writeText(response, out, _wl_block66, _wl_block66Bytes);
 out.print(UtilBean.getAppFont(ctx)); 
_writeText(response, out, _wl_block67, _wl_block67Bytes);

	/*
	 * Session keep-alive script: the user is asked to renew the session
	 * pop_timeout seconds before it times out.
	 */
	int sess_timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
	// The renewal prompt fires one sixth of the session timeout before expiry. With the default of
	// 1800 seconds, pop_timeout is 300, the printed delay is (1800 - 300) * 1000 = 1500000 ms, and
	// the message says 5 minutes. Integer division floors the minutes, so a 100-second timeout
	// gives pop_timeout 16 and a message of 0 minutes.
	int pop_timeout = sess_timeout / 6;

_writeText(response, out, _wl_block68, _wl_block68Bytes);
// The same millisecond value is printed into every elapsed-time comparison and setTimeout of both
// the IE4 and the popup variants of the script, so all of these prints must change together.
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block69, _wl_block69Bytes);
 out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
						new Object[]{(pop_timeout/60) + ""})); 
_writeText(response, out, _wl_block70, _wl_block70Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block71, _wl_block71Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block72, _wl_block72Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block73, _wl_block73Bytes);
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
						new Object[]{(pop_timeout/60) + ""}));
_writeText(response, out, _wl_block74, _wl_block74Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block75, _wl_block75Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block76, _wl_block76Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block77, _wl_block77Bytes);
out.print((sess_timeout - pop_timeout) * 1000 );
_writeText(response, out, _wl_block78, _wl_block78Bytes);
out.print(UtilBean.getToolbarPos(ctx)); 
_writeText(response, out, _wl_block79, _wl_block79Bytes);

   // breadcrumb path of the active page
   StringBuffer sb = new StringBuffer();
   // sb holds the finished breadcrumb table. sb2 collects its cells and grows from the current
   // page outward, because each ancestor found is put in front.
   StringBuffer sb2 = new StringBuffer();

// The page's menu is cast to TopMenu2; its color scheme supplies the separator image drawn between
// crumbs.
TopMenu2 tmenu = (TopMenu2)ctx.getMenu(subMenu);
IColorScheme ccs = ctx.getGUIContext().getColorScheme(tmenu.getColorSchemeName());

	sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

	// the current page name comes last; its ancestors are put in front of it
	sb2.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	sb2.append("<b><font color='#111111'>");
	sb2.append(tmenu.getMainPageName(ctx));
	sb2.append("</font></b></td>");

	// For a chain Top > Mid > Current, the first pass turns [Current] into [Mid, sep, Current] and
	// the second into [Top, sep, Mid, sep, Current]. Top has no parent, so it shows getName(); the
	// others show getMainPageName(ctx). Only the current page's cell spans 100% width and has no
	// link.
	while (tmenu.getParentMenu() != null) {
		
		tmenu = tmenu.getParentMenu();

		// the top-level menu shows its name, the others their main page name
		String menuTitle = null == tmenu.getParentMenu() ?  tmenu.getName() : tmenu.getMainPageName(ctx);

		// put in front of the entries collected so far
		StringBuffer tmpSb2 = sb2;
		// A fresh buffer receives the ancestor's linked cell and separator, then the old buffer is
		// appended after them, which places the ancestor in front.
		sb2 = new StringBuffer();		
		sb2.append("<td valign='middle' nowrap style='font-size:7pt'>");
		// The markup uses single quotes only, because sb is later printed inside a double-quoted
		// JavaScript string that fills the parent's path_of_active_page element.
		sb2.append("<a target=rightframe href='" + ctx.getPageURL(tmenu.getMainPageId()) + "'>");
		sb2.append("<b><font color='#111111'>" + menuTitle );	
		sb2.append("</font></b></a></td>");
		sb2.append("<td valign='middle'>" + ccs.getSeparatorImgTag(ctx) + "</td>");
		sb2.append(tmpSb2);	
	}
	
	sb.append(sb2);
	sb.append("</tr></table>");

_writeText(response, out, _wl_block80, _wl_block80Bytes);

String link = null; 
// Only pages with the add flag register a bookmark link with the left frame's LastVisitedModule.
// The link markup goes through StringUtils.escapeForJS because it is printed inside a
// single-quoted script string.
if (ctx.getPageAddFlag(subMenu)) {
    link =  "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + 
    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
    ctx.getPageTitle(subMenu) + "</td></a>";

_writeText(response, out, _wl_block81, _wl_block81Bytes);
out.print(ctx.getPageId(subMenu));
_writeText(response, out, _wl_block82, _wl_block82Bytes);
out.print(subMenu);
_writeText(response, out, _wl_block83, _wl_block83Bytes);
out.print(StringUtils.escapeForJS(link));
_writeText(response, out, _wl_block84, _wl_block84Bytes);
} 

_writeText(response, out, _wl_block85, _wl_block85Bytes);
out.print(sb.toString());
_writeText(response, out, _wl_block86, _wl_block86Bytes);

	//  Hidden to send page id.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	// The numeric and string page ids are emitted as hidden inputs right after the breadcrumb
	// script.
	out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


	ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
		
	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

	/*
	 * If it is bad privilege then, Just display a message.
	 */
	if(!ctx.isValid()) {
		// When the privilege check invalidated ctx, only a warning paragraph is shown and no form
		// is built. ctx is then made valid again so the flag does not carry over to the session's
		// next page.
		out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		ctx.setValid(true);
	} else {

_writeText(response, out, _wl_block87, _wl_block87Bytes);
// Both messages are escaped for JavaScript because they are printed inside double-quoted strings
// of the smartrenderer object.
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
_writeText(response, out, _wl_block88, _wl_block88Bytes);
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
_writeText(response, out, _wl_block89, _wl_block89Bytes);
_writeText(response, out, _wl_block90, _wl_block90Bytes);
_writeText(response, out, _wl_block91, _wl_block91Bytes);
_writeText(response, out, _wl_block92, _wl_block92Bytes);

	// The back link, built from the request, becomes the first button; the commit button is added
	// after the table.
	BackLink backLink = new BackLink(_fuzao_req);

	ButtonList buttons = new ButtonList();

	buttons.addButton(ctx, backLink);
    
	// The name list_step_form must match the static form markup, the script's
	// document.list_step_form lookup and the submit button created below.
	Form addform = new Form(ctx,"list_step_form");

	/* Request parameters */

	String ids = StringUtils.checkString(_fuzao_req.getParameter("ids"));
	String suffix = StringUtils.checkString(_fuzao_req.getParameter("suffix"));
	
	String wfl_name = StringUtils.checkString(_fuzao_req.getParameter("wfl_name"));
	String step_name = StringUtils.checkString(_fuzao_req.getParameter("step_name"));
	String exit_val = StringUtils.checkString(_fuzao_req.getParameter("exit_val"));
	// wfl_id uses the default -1 passed to checkInt when the parameter is missing or not a number;
	// it is printed as a plain int into a hidden field.
	int wfl_id = StringUtils.checkInt(_fuzao_req.getParameter("wfl_id"), -1);

	// ids lists the preselected steps separated by '*', the same separator check_list_step_form
	// uses when it returns the chosen steps to the opener.
	AustinTokenizer tok = new AustinTokenizer(ids, '*');

_writeText(response, out, _wl_block93, _wl_block93Bytes);
// suffix lands in a double-quoted JavaScript string inside a single-quoted onsubmit attribute. It
// is escaped for JavaScript first and HTML second, the reverse of the browser, which decodes
// entities before running the script. For suffix a"b, the JavaScript pass gives a\"b and the HTML
// pass gives a\&quot;b.
out.print(escapeHtmlAttribute(escapeJsString(suffix)));
_writeText(response, out, _wl_block94, _wl_block94Bytes);
out.print(escapeHtmlAttribute(StringUtils.checkString(_fuzao_req.getParameter("step"))));
_writeText(response, out, _wl_block95, _wl_block95Bytes);
out.print(escapeHtmlAttribute(wfl_name));
_writeText(response, out, _wl_block96, _wl_block96Bytes);
out.print(wfl_id);
_writeText(response, out, _wl_block97, _wl_block97Bytes);

	// Used as a set: each non-empty ids token becomes a key, and repeated tokens collapse into
	// one.
	HashMap stepIds = new HashMap();
	String stepId = null;

	while(tok.hasMoreTokens()) {
		stepId = tok.nextToken();
		
		if(stepId != null && !stepId.equals("") )
		stepIds.put(stepId, "");
	}

	// Needs a workflow object stored in the session context under the key workflow; its step map,
	// keyed by step name, drives the whole list.
	Map steps = ((IWorkflow)ctx.getSessionContext().getFromSession("workflow")).getSteps();

	Workflow.getDefaultSteps();
	// every step except the fix-it step
	String[] stepDisplayNameList = new String[steps.size() - 1];
	// Both arrays have one slot fewer than the map, and index i counts only non-fix-it steps, so
	// they fit when the map holds exactly one FIXIT_ENUM step. With five steps, one of them
	// fix-it, i ends at 4 and every slot is filled.
	String[] stepNameList = new String[steps.size() - 1];
	int i = 0;
	HashMap hmap = new HashMap();
	// Map iteration order sets the array order, but the dropdown is set to sorted below.
	for(Iterator it = steps.entrySet().iterator(); it.hasNext();) {
		Map.Entry entry = (Map.Entry) it.next();
		String name = (String)entry.getKey();
		IWorkflowStep step = (IWorkflowStep)entry.getValue();
		if (step.getStepType() == WorkflowStepTypeEnum.FIXIT_ENUM) {
			continue;
		}
		stepDisplayNameList[i] = step.getDisplayName();
		stepNameList[i] = step.getName();

		// A step is preselected when its display name, passed through StringUtils.removeSpaces,
		// equals an ids token. hmap then maps that step's name to its display name, so entries are
		// keyed by step name.
		if(stepIds.containsKey(StringUtils.removeSpaces(stepDisplayNameList[i]))) {
			hmap.put(stepNameList[i], stepDisplayNameList[i]);
		}
			
		i++;
	}

	// Display names of the preselected steps in hmap's iteration order; they are handed to init on
	// the dropdown.
	String[] nameList0 = (String[])hmap.values().toArray(new String[]{});

	// The select is named next_steps, the field check_list_step_form reads, and it offers every
	// non-fix-it step.
	SelectInputCtrl nextstepSel = 
			UtilBean.dropDownCtrl(ctx,"next_steps",stepNameList, stepDisplayNameList, "", "", false);

	addform.addCtrl(nextstepSel);

	nextstepSel.init(nameList0);

	// Shows 10 rows at a time, sorted, 300 px wide.
	nextstepSel.setSize(10);
	nextstepSel.setSorted(true);
	nextstepSel.setStyle(2);
	nextstepSel.setWidth("300 px ");

	String exit_val_trans = exit_val;
	// The title shows the localized enum text when exit_val matches a database name of
	// WorkflowStepExitValueEnum, and the raw parameter otherwise.
	if (null != WorkflowStepExitValueEnum.getEnumFromDbName(exit_val)) {
		exit_val_trans = WorkflowStepExitValueEnum.getEnumFromDbName(exit_val).toString(ctx);
	}
	
	
	// The message gets two arguments: the step's display name from AbstractStep and the translated
	// exit value.
	String title = ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_NEXT_STEPS_FOR, new String[]{AbstractStep.getStepDisplayName(step_name, ctx), exit_val_trans});

	// A one-column table whose only row holds the rendered select.
	TableBean tb = new TableBean(_fuzao_req, ctx, subMenu, title, 1, null, null, "");
	
	tb.addRow(new String[]{nextstepSel.toString()});
	out.println(tb.displayTable());

	// Commit button bound to list_step_form by name.
	buttons.addButton(UtilBean.getSubmitButton(
						ctx,
						ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
						"list_step_form",
						true,
						null
						));

_writeText(response, out, _wl_block98, _wl_block98Bytes);
// The scroller and the button bar both receive the same ButtonList.
out.print(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
_writeText(response, out, _wl_block99, _wl_block99Bytes);
out.print(buttons);
_writeText(response, out, _wl_block100, _wl_block100Bytes);
_writeText(response, out, _wl_block101, _wl_block101Bytes);
_writeText(response, out, _wl_block102, _wl_block102Bytes);
_writeText(response, out, _wl_block103, _wl_block103Bytes);
_writeText(response, out, _wl_block104, _wl_block104Bytes);

	}

	// Closes the body timing entry on both the warning path and the form path.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

_writeText(response, out, _wl_block105, _wl_block105Bytes);
 // A failure here is only printed to the console so the footer still renders. The server
 // milliseconds are appended to sPerformance, the client-side string begun in the preceding block.
 try { 
	lTimer.stop(); 
	out.println("sPerformance += \"[Server (ms): " + lTimer.getDiff() + "]\";");
	AustinPerformance.update(subMenu,lTimer.getDiff()); 
} catch (Throwable tr) { 
	tr.printStackTrace(); 
} 
_writeText(response, out, _wl_block106, _wl_block106Bytes);
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
_writeText(response, out, _wl_block107, _wl_block107Bytes);
_writeText(response, out, _wl_block108, _wl_block108Bytes);
_writeText(response, out, _wl_block109, _wl_block109Bytes);
_writeText(response, out, _wl_block110, _wl_block110Bytes);
_writeText(response, out, _wl_block111, _wl_block111Bytes);
_writeText(response, out, _wl_block112, _wl_block112Bytes);
_writeText(response, out, _wl_block113, _wl_block113Bytes);
_writeText(response, out, _wl_block114, _wl_block114Bytes);
_writeText(response, out, _wl_block115, _wl_block115Bytes);
_writeText(response, out, _wl_block116, _wl_block116Bytes);
_writeText(response, out, _wl_block117, _wl_block117Bytes);
_writeText(response, out, _wl_block118, _wl_block118Bytes);
 	
/*-----------------------------------------------
| Page footer, called in all pages
|------------------------------------------------*/
	
	} catch (Throwable e) {
		// Any failure in the page appends a script that sends the top window to the static error
		// page. Output written before the failure stays in the buffer ahead of it.
		String errHandler = "<script language=\"JavaScript\">\n" +
		"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		"</script>\n";

		String logName = "jsp.footer";

		try {
			// AustinException failures are not logged here; anything else is logged to jsp.footer
			// with its stack trace.
			if (!(e instanceof AustinException)) {
				Logger.getLogger(logName).error("Not an AustinException", e);
			}
			// Only when exception_visible is "true" and the user is an Austin user is the redirect
			// script replaced by the stack trace, rendered through UtilBean.showError.
			boolean show_error = "true".equals((String)Configuration.getValue("exception_visible", ""));
			if (show_error && ctx.isAustin())
			{
				CharArrayWriter charArrWriter = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(charArrWriter);
				e.printStackTrace(pw);
				errHandler = UtilBean.showError(ctx, charArrWriter.toString());

				pw.close();
			}
		} catch (Throwable tr1) {
		} finally {
			// Printed in finally so the error output is written even when logging or building the
			// trace throws.
			out.println(errHandler);
		}
	} finally {
		try {
			// Runs after success or failure. The first cleanUp comes before the page perf entry is
			// closed, then the perf log is dumped inside the transaction opened by useTransaction
			// and committed. Any failure there is rolled back and logged, and the second cleanUp
			// runs either way.
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();

			ctx.getDBContext().commit();
		} catch (Throwable e) {
			ctx.getDBContext().rollback();
			e.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback" ,e);
		} finally {
			ctx.getDBContext().cleanUp();
		}
		// Undoes registerJSP from the start of the try, after all database work is finished.
		FuzaoThread.unregisterThread();
	} 
	/*******************************************************
	 * After printing the page, forward to some URL if need to do so.
	 *******************************************************/

	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
		// A forward URL set during rendering is followed only after cleanup. Parameters are joined
		// into a query string: the first gets ? and the rest get &, so a map of a=1 and b=2 gives
		// ?a=1&b=2 in map order. Keys and values are appended as they are.
		HashMap pmap =  ctx.getGUIContext().getJSPForwardParams();

		StringBuffer sbuf = new StringBuffer("");
		if (null != pmap && pmap.size() > 0) {
			Iterator iter = pmap.entrySet().iterator();
			int z = 0;	
			while(iter.hasNext()) {
				Map.Entry mentry = (Map.Entry) iter.next();
				String key = (String) mentry.getKey();
				String val = (String) mentry.getValue();	
				if (z == 0) {
					sbuf.append("?" + key + "=" + val + "");
				} else 
					sbuf.append("&" + key + "=" + val + "");
				z++;
			}
		} 

		
		// The query string is turned into UTF-8 bytes, and each byte is read back as one ISO8859-1
		// character. So é, the bytes C3 A9, becomes the two characters Ã and ©, and the forward
		// target carries the UTF-8 bytes one per character.
		String url = ctx.getGUIContext().getJSPForwardURL() + new String(sbuf.toString().getBytes("UTF-8"), "ISO8859-1");

		// The URL is cleared first so a later request on the same session does not forward again.
		// out.clear() drops the rendered page, which works only while the buffer has not been
		// flushed.
		ctx.getGUIContext().setJSPForwardURL(null);
		out.clear();
		pageContext.forward(url);
		return;
	}

_writeText(response, out, _wl_block119, _wl_block119Bytes);
_writeText(response, out, _wl_block120, _wl_block120Bytes);
_writeText(response, out, _wl_block121, _wl_block121Bytes);
 
} catch (Throwable ex) {
while (out!=null && out != _originalOut) out = pageContext.popBody();
 ((PageContextImpl) pageContext).handlePageException(ex);
}  }

/**
 * Static page text, each String paired with its ISO8859_1 bytes built by _getBytes at class load.
 * _jspService writes the blocks in ascending order, interleaved with dynamic values.
 */
private static final String  _wl_block0 ="<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Works 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Works.\n-->\n\n";
private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

private static final String  _wl_block1 ="\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

private static final String  _wl_block2 ="\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

private static final String  _wl_block3 ="\n";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

private static final String  _wl_block4 ="\n";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

private static final String  _wl_block5 ="\n";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

private static final String  _wl_block6 ="\n";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

private static final String  _wl_block7 ="\n";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

private static final String  _wl_block8 ="\n";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

private static final String  _wl_block9 ="\n\n";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

private static final String  _wl_block10 ="\n";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

private static final String  _wl_block11 ="\n";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

private static final String  _wl_block12 ="\n";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

private static final String  _wl_block13 ="\n\n";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

private static final String  _wl_block14 ="\n";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

private static final String  _wl_block15 ="\n\n";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

private static final String  _wl_block16 ="\n";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

private static final String  _wl_block17 ="\n\n";
private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

private static final String  _wl_block18 ="\n";
private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

private static final String  _wl_block19 ="\n\n\n\n";
private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

private static final String  _wl_block20 ="\n";
private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

private static final String  _wl_block21 ="\n";
private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

private static final String  _wl_block22 ="\n";
private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

private static final String  _wl_block23 ="\n";
private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

private static final String  _wl_block24 ="\n";
private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

private static final String  _wl_block25 ="\n";
private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

private static final String  _wl_block26 ="\n";
private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

private static final String  _wl_block27 ="\n";
private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

private static final String  _wl_block28 ="\n";
private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

private static final String  _wl_block29 ="\n\n";
private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

private static final String  _wl_block30 ="\n\n";
private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

private static final String  _wl_block31 ="\n";
private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

private static final String  _wl_block32 ="\n";
private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

private static final String  _wl_block33 ="\n";
private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

private static final String  _wl_block34 ="\n";
private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

private static final String  _wl_block35 ="\n\n";
private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

private static final String  _wl_block36 ="\n";
private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

private static final String  _wl_block37 ="\n";
private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

private static final String  _wl_block38 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Works 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Works.\n--> \n";
private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

private static final String  _wl_block39 ="\n";
private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

private static final String  _wl_block40 ="\n";
private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

private static final String  _wl_block41 ="\n";
private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

private static final String  _wl_block42 ="\n";
private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

private static final String  _wl_block43 ="\n";
private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

private static final String  _wl_block44 ="\n";
private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

private static final String  _wl_block45 ="\n";
private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

private static final String  _wl_block46 ="\n";
private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

private static final String  _wl_block47 ="\n";
private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

private static final String  _wl_block48 ="\n";
private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

private static final String  _wl_block49 ="\n";
private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

private static final String  _wl_block50 ="\n";
private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

private static final String  _wl_block51 ="\n";
private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

private static final String  _wl_block52 ="\n";
private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

private static final String  _wl_block53 ="\n\n\n<!-- i18n_begin by dwalker, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dwalker, 2004-07-19 -->\n\n";
private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

private static final String  _wl_block54 ="\n";
private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

private static final String  _wl_block55 ="\n";
private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

/**
 * This block and the next enclose the show(obj) tooltip function; fontStyle is printed between
 * them, inside the td tag of the popup markup.
 */
private static final String  _wl_block56 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mtorres, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);

private static final String  _wl_block57 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);

private static final String  _wl_block58 ="\n\n<html ";
private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);

private static final String  _wl_block59 =" dir=\"RTL\" ";
private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);

private static final String  _wl_block60 =">\n<head>\n<title>";
private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);

private static final String  _wl_block61 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);

private static final String  _wl_block62 ="\">\n\n";
private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);

private static final String  _wl_block63 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);

private static final String  _wl_block64 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);

private static final String  _wl_block65 ="\n\n";
private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);

private static final String  _wl_block66 ="\n\n";
private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);

private static final String  _wl_block67 ="\n\n";
private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);

/**
 * The keep-alive script is split into pieces so the server-computed delay and the localized
 * timeout message can be printed between them. Each gap after a comparison or a setTimeout call
 * receives the same millisecond value.
 */
private static final String  _wl_block68 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);

private static final String  _wl_block69 =")\n        {\n            if (window.confirm(\"";
private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);

private static final String  _wl_block70 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);

private static final String  _wl_block71 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);

private static final String  _wl_block72 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);

/**
 * The popup variant writes a small confirm page into a new window. The message printed after this
 * block lands in a JavaScript string that is itself inside a single-quoted writeln argument.
 */
private static final String  _wl_block73 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);

private static final String  _wl_block74 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);

private static final String  _wl_block75 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);

private static final String  _wl_block76 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);

private static final String  _wl_block77 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);

private static final String  _wl_block78 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);

private static final String  _wl_block79 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);

private static final String  _wl_block80 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);

private static final String  _wl_block81 ="\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);

/**
 * The page id, the numeric sub-menu id and the escaped link are printed between these bookmark
 * pieces. The addLink call runs only when the left frame exposes LastVisitedModule.instance.
 */
private static final String  _wl_block82 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);

private static final String  _wl_block83 ="', '";
private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);

private static final String  _wl_block84 ="');\n           }\n        }\n    }\n";
private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);

/**
 * Writes the breadcrumb into the parent document's path_of_active_page element when it exists. The
 * markup is printed between this block and the next, inside a double-quoted string.
 */
private static final String  _wl_block85 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

private static final String  _wl_block86 ="\";\n    }\n}\n\n</script>\n\n";
private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);

private static final String  _wl_block87 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);

private static final String  _wl_block88 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);

private static final String  _wl_block89 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);

private static final String  _wl_block90 ="\n";
private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);

private static final String  _wl_block91 ="\n\n<script src=\"/js/includefiles/ccd_workflow/add_next_steps_for_wfl_exit_values_jsp_include.jsp\" ></script>\n";
private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);

/**
 * check_list_step_form joins the value and text of every selected next_steps option with '*', then
 * passes them to the opener's postNextStepsRes_<suffix> function, or shows an alert when the
 * opener is closed. It returns false, so the browser does not post the form itself.
 */
private static final String  _wl_block92 ="\n<script language='JavaScript'>\n\n    function isHere() {\n        if (opener == null || opener.closed)\n            return false;\n        return true;\n    }\n\nfunction check_list_step_form(suffix) {\n    var f = document.list_step_form;\n    var res_ids = \"\";\n    var res_names = \"\";\n    var first = true;\n\n    var next_steps = f.next_steps;\n    var first = true;\n    for (var i=0; i<next_steps.length; i++) {\n        if (next_steps.options[i].selected) {\n            var name = next_steps.options[i].text;\n            var id = next_steps.options[i].value;\n            if (!first) {\n                res_ids += \"*\";\n                res_names += \"*\";\n            }\n            res_ids += \"\" + id + \"\";\n            res_names += \"\" + name + \"\";\n            first = false;\n        }\n    }\n\n    returnToParent(suffix, res_ids, res_names);\n    return false;\n}\n\n    function returnToParent(suffix, res_ids, res_names) {\n        if (!isHere()) {\n            //alert(WORKFLOW_INFO_SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n            alert(ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n        } else\n        {\n            opener['postNextStepsRes_' + suffix](res_ids, res_names);\n        }\n    }\n\n</script>\n\n";
private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);

/**
 * The form's onsubmit passes the suffix printed right after this block to check_list_step_form;
 * hidden fields for step, wfl_name and wfl_id follow.
 */
private static final String  _wl_block93 ="\n\n<form method=post name=list_step_form onsubmit='return check_list_step_form(\"";
private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);

private static final String  _wl_block94 ="\");'>\n<input type=hidden name=step value='";
private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);

private static final String  _wl_block95 ="'>\n<input type=hidden name=wfl_name value='";
private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);

private static final String  _wl_block96 ="'>\n<input type=hidden name=wfl_id value='";
private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);

private static final String  _wl_block97 ="'>\n\n";
private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);

private static final String  _wl_block98 ="\n\n<br>\n</form>\n";
private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);

private static final String  _wl_block99 ="\n";
private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);

private static final String  _wl_block100 ="\n";
private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);

private static final String  _wl_block101 ="\n";
private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);

private static final String  _wl_block102 ="\n";
private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);

private static final String  _wl_block103 ="\n";
private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);

private static final String  _wl_block104 ="\n\n\n<!-- start footer -->\n\n";
private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);

/**
 * Starts sPerformance with the client load time measured from initialTime; the server time is
 * appended right after this block.
 */
private static final String  _wl_block105 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);

private static final String  _wl_block106 ="\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);

private static final String  _wl_block107 ="       \n\n</body>\n</html>\n";
private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);

private static final String  _wl_block108 ="\n";
private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);

private static final String  _wl_block109 ="\n";
private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);

private static final String  _wl_block110 ="\n";
private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);

private static final String  _wl_block111 ="\n";
private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);

private static final String  _wl_block112 ="\n";
private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);

private static final String  _wl_block113 ="\n";
private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);

private static final String  _wl_block114 ="\n";
private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);

private static final String  _wl_block115 ="\n";
private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);

private static final String  _wl_block116 ="\n";
private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);

private static final String  _wl_block117 ="\n\n";
private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);

private static final String  _wl_block118 ="\n";
private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);

private static final String  _wl_block119 ="\n";
private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);

private static final String  _wl_block120 ="\n";
private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);

private static final String  _wl_block121 ="\n";
private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);

}
