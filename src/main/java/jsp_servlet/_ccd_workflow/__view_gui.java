/*
 * Renders a read-only view of a workflow diagram, optionally tied to a collaboration area, as an
 * HTML page. _jspService writes fixed text blocks in order and interleaves them with checks. It
 * makes sure the session holds a context, sends the user to login when the security context is
 * invalid, and sends them to a no-privilege page when the view action is not allowed. It then
 * resolves the workflow from request parameters and writes its GUI string and step script. A
 * finally block closes out the database context and performance log before any forward stored in
 * the GUI context is carried out.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.WorkflowGuiUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class  __view_gui extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Page constant that drives the login decision, the access check, the current sub-menu and the
   * key used for the performance log and thread registration.
   */
  static int subMenu = ResourceList.PAGE_OBJ_WORKFLOW_VIEW_GUI;

    /**
     * Reports the page as stale when the container's StaleChecker finds that the page or either of
     * its two include files has changed since the recorded time. Any single changed resource is
     * enough.
     */
    public boolean _isStale() {
         weblogic.servlet.jsp.StaleChecker s = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
         Object depl = null;
         long lastModified = 0;
if(s.isResourceStale( "/ccd_workflow/view_gui.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles" ))
return true;
if(s.isResourceStale( "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
return true;
if(s.isResourceStale( "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
return true;
        return false;
    }

    /**
     * Same check as _isStale, but takes the checker as an argument so it can run without a servlet
     * instance.
     */
    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker s) {
         Object depl = null;
         long lastModified = 0;
if(s.isResourceStale( "/ccd_workflow/view_gui.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles" ))
return true;
if(s.isResourceStale( "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
return true;
if(s.isResourceStale( "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" ))
return true;
        return false;
    }

    /**
     * Shared by all requests; it turns false for good once any block fails to encode, and after
     * that every block is printed as a String.
     */
    private static boolean _encodedBytesOk = true;
    private static final String _originalEncoding = "ISO8859_1";
    /**
     * Uses the pre-encoded bytes only when they match the response's encoding; otherwise the
     * writer encodes the string itself.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b) throws java.io.IOException {
        if (_encodedBytesOk && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
         } else {
            out.print(s);
        }
    }
    /**
     * Returns false for the four encoding names the ISO8859_1 bytes are valid for. For example,
     * "Cp1252" gives false and the byte path is used, while "UTF-8" gives true and out.print is
     * used.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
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
     * Runs once per block at class load; a failure returns null and also clears _encodedBytesOk,
     * so the null array is never written.
     */
    private static byte[] _getBytes(String s) {
	try {
            return s.getBytes(_originalEncoding);
        } catch (java.io.UnsupportedEncodingException u1) {
        _encodedBytesOk = false;
	    return null;
        }
    }
 
    private static final String _block0      =
        "<!-- \n" +
        "-- Acme Confidential\n" +
        "-- OCO Source Materials\n" +
        "-- 5724-I68.\n" +
        "-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n" +
        "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
        "-- restricted by GSA ADP Schedule Contract with Acme Corp.\n" +
        "--> \n" +
        "\n";
    private static final byte[] _block0Bytes = _getBytes(_block0);
    private static final String _block1      =
        "\n";
    private static final byte[] _block1Bytes = _getBytes(_block1);
    private static final String _block2      =
        "\n";
    private static final byte[] _block2Bytes = _getBytes(_block2);
    private static final String _block3      =
        "\n";
    private static final byte[] _block3Bytes = _getBytes(_block3);
    private static final String _block4      =
        "\n";
    private static final byte[] _block4Bytes = _getBytes(_block4);
    private static final String _block5      =
        "\n";
    private static final byte[] _block5Bytes = _getBytes(_block5);
    private static final String _block6      =
        "\n";
    private static final byte[] _block6Bytes = _getBytes(_block6);
    private static final String _block7      =
        "\n" +
        "\n";
    private static final byte[] _block7Bytes = _getBytes(_block7);
    private static final String _block8      =
        "\n";
    private static final byte[] _block8Bytes = _getBytes(_block8);
    private static final String _block9      =
        "\n";
    private static final byte[] _block9Bytes = _getBytes(_block9);
    private static final String _block10      =
        "\n";
    private static final byte[] _block10Bytes = _getBytes(_block10);
    private static final String _block11      =
        "\n";
    private static final byte[] _block11Bytes = _getBytes(_block11);
    private static final String _block12      =
        "\n";
    private static final byte[] _block12Bytes = _getBytes(_block12);
    private static final String _block13      =
        "\n";
    private static final byte[] _block13Bytes = _getBytes(_block13);
    private static final String _block14      =
        "\n";
    private static final byte[] _block14Bytes = _getBytes(_block14);
    private static final String _block15      =
        "\n";
    private static final byte[] _block15Bytes = _getBytes(_block15);
    private static final String _block16      =
        "\n";
    private static final byte[] _block16Bytes = _getBytes(_block16);
    private static final String _block17      =
        "\n" +
        "\n";
    private static final byte[] _block17Bytes = _getBytes(_block17);
    private static final String _block18      =
        "\n" +
        "\n";
    private static final byte[] _block18Bytes = _getBytes(_block18);
    private static final String _block19      =
        "\n";
    private static final byte[] _block19Bytes = _getBytes(_block19);
    private static final String _block20      =
        "\n";
    private static final byte[] _block20Bytes = _getBytes(_block20);
    private static final String _block21      =
        "\n";
    private static final byte[] _block21Bytes = _getBytes(_block21);
    private static final String _block22      =
        "\n";
    private static final byte[] _block22Bytes = _getBytes(_block22);
    private static final String _block23      =
        "\n" +
        "\n";
    private static final byte[] _block23Bytes = _getBytes(_block23);
    private static final String _block24      =
        "\n";
    private static final byte[] _block24Bytes = _getBytes(_block24);
    private static final String _block25      =
        "\n" +
        "\n";
    private static final byte[] _block25Bytes = _getBytes(_block25);
    private static final String _block26      =
        "\n" +
        "\n";
    private static final byte[] _block26Bytes = _getBytes(_block26);
    private static final String _block27      =
        "\n" +
        "\n" +
        "<link rel=stylesheet href=\"/css/wfl_edit.css\" type=\"text/css\">\n" +
        "<link rel=stylesheet href=\"/css/wfl_step.css\" type=\"text/css\">\n" +
        "\n" +
        "<script>\n" +
        "var ca_id = ";
    private static final byte[] _block27Bytes = _getBytes(_block27);
    private static final String _block28      =
        ";\n" +
        "</script>\n" +
        "\n" +
        "<!-- i18n_begin by asmith, 2004-07-17 -->\n" +
        "\n" +
        "<script src=\"/js/includefiles/js/wfl_step_js_include.jsp\"></script>\n" +
        "<script src=\"/js/includefiles/js/wfl_gui_js_include.jsp\"></script>\n" +
        "<!-- i18n_end -->\n" +
        "\n" +
        "<script src=\"/js/wfl_step.js\"></script>\n" +
        "<script src=\"/js/wfl_gui.js\"></script>\n" +
        "\n" +
        "<table width=100% height=100% border=0 cellspacing=0 cellpadding=0>\n" +
        "  <tr>\n" +
        "    <td style='padding-left:5; padding-top:5' valign=top>\n" +
        "      <table border=0 width=100%>\n" +
        "        <tr>\n" +
        "          <td width=100%>\n" +
        "            <div class=\"main_table_for_view\" style=\"width:expression(document.body.clientWidth-30);\">\n";
    private static final byte[] _block28Bytes = _getBytes(_block28);
    private static final String _block29      =
        "\n" +
        "            </div>\n" +
        "          </td>\n" +
        "        </tr>\n" +
        "      </table>\n" +
        "      <table border=0 width='100%'>\n" +
        "        <tr>\n" +
        "          <td>\n" +
        "            <table style=\"border-style: solid; border-width:1; border-color:000000\" cellspacing=0 cellpadding=2>\n" +
        "              <tr height=100% id=available_steps_row>\n" +
        "              </tr>\n" +
        "            </table>\n" +
        "          </td>\n" +
        "        </tr>\n" +
        "      </table>\n" +
        "    </td>\n" +
        "  </tr>\n" +
        "</table>\n" +
        "\n" +
        "<script>\n";
    private static final byte[] _block29Bytes = _getBytes(_block29);
    private static final String _block30      =
        "\n" +
        "\n" +
        "    define_steps();\n" +
        "    validate_steps_in_table();\n" +
        "    place_steps_in_toolbar(false);\n";
    private static final byte[] _block30Bytes = _getBytes(_block30);
    private static final String _block31      =
        "\n" +
        "</script>\n" +
        "\n";
    private static final byte[] _block31Bytes = _getBytes(_block31);
    private static final String _block32      =
        "\n";
    private static final byte[] _block32Bytes = _getBytes(_block32);
    private static final String _block33      =
        "\n";
    private static final byte[] _block33Bytes = _getBytes(_block33);
    private static final String _block34      =
        "\n";
    private static final byte[] _block34Bytes = _getBytes(_block34);
    private static final String _block35      =
        "\n";
    private static final byte[] _block35Bytes = _getBytes(_block35);
    private static final String _block36      =
        "\n";
    private static final byte[] _block36Bytes = _getBytes(_block36);
    private static final String _block37      =
        "\n";
    private static final byte[] _block37Bytes = _getBytes(_block37);
    private static final String _block38      =
        "\n";
    private static final byte[] _block38Bytes = _getBytes(_block38);
    private static final String _block39      =
        "\n" +
        "\n";
    private static final byte[] _block39Bytes = _getBytes(_block39);
    private static final String _block40      =
        "\n";
    private static final byte[] _block40Bytes = _getBytes(_block40);
    private static final String _block41      =
        "\n";
    private static final byte[] _block41Bytes = _getBytes(_block41);
    private static final String _block42      =
        "\n";
    private static final byte[] _block42Bytes = _getBytes(_block42);
    private static final String _block43      =
        "\n";
    private static final byte[] _block43Bytes = _getBytes(_block43);
 
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        JspWriter out = null;
		// An 8192-character buffer with auto-flush; the later out.clear() calls only discard text
		// that is still in this buffer.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        JspWriter _jspx_out = out;

        HttpSession session = request.getSession(true);

        try {
             // begin of content
             _writeText( response, out, _block0, _block0Bytes); 
 
             _writeText( response, out, _block1, _block1Bytes); 
 
             _writeText( response, out, _block2, _block2Bytes); 
 
             _writeText( response, out, _block3, _block3Bytes); 
 
             _writeText( response, out, _block4, _block4Bytes); 
 
             _writeText( response, out, _block5, _block5Bytes); 
 
             _writeText( response, out, _block6, _block6Bytes); 
 
             _writeText( response, out, _block7, _block7Bytes); 
 
             _writeText( response, out, _block8, _block8Bytes); 
 
             _writeText( response, out, _block9, _block9Bytes); 
 
             _writeText( response, out, _block10, _block10Bytes); 
 
             _writeText( response, out, _block11, _block11Bytes); 
 
             _writeText( response, out, _block12, _block12Bytes); 
 
             _writeText( response, out, _block13, _block13Bytes); 
 
             _writeText( response, out, _block14, _block14Bytes); 
 
             _writeText( response, out, _block15, _block15Bytes); 
 
             _writeText( response, out, _block16, _block16Bytes); 

	// These headers can still be set after text has been written because the small blocks before
	// them are held in the buffer and the response is not yet committed.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");
 
             _writeText( response, out, _block17, _block17Bytes); 
 
             _writeText( response, out, _block18, _block18Bytes); 

response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
 
             _writeText( response, out, _block19, _block19Bytes); 

// Double-checked creation: the second read inside synchronized(session) stops two concurrent
// requests in one session from each storing a different new context.
Object ctx1 = (AustinContext) session.getAttribute("ctx");
if(ctx1 == null) {
	synchronized(session) {
		ctx1 = (AustinContext) session.getAttribute("ctx");
		if(ctx1 == null) {
			ctx1 = new AustinContext();
			session.setAttribute("ctx", ctx1);
		}
	}
}
 
             _writeText( response, out, _block20, _block20Bytes); 

	HttpServletRequest httpRequest = null;
	httpRequest = new FuzaoRequest(request);
	AustinContext ctx = (AustinContext)ctx1;
	// A trigo_login parameter marks a login attempt, and the context is first initialized from
	// this request.
	String login = StringUtils.checkString(httpRequest.getParameter("trigo_login"), null);
	if(null != login) {
		ctx.initializeContextFromRequest(httpRequest);
	}
	if(! ctx.getSecurityContext().isValid()) {
		String jspForwardURL = null;
		// The return URL is kept only for the secure-invoker page or a login attempt; otherwise
		// null is stored, which clears any earlier return URL.
		if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login)
		{
			jspForwardURL = httpRequest.getRequestURI() + "?" + httpRequest.getQueryString();
		}
		ctx.getGUIContext().setJSPForwardURL(jspForwardURL);		
 
             _writeText( response, out, _block21, _block21Bytes); 

		// Buffered output is dropped so that only the login page reaches the client. This forward
		// happens before the inner try, so the cleanup finally below does not run for it.
		out.clear();    
        pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN) ));
		return;
	}
try
{
	// Pairs with FuzaoThread.unregisterThread in the finally below, which runs on every exit from
	// this try, including the no-privilege forward.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
	// Despite its name, page_access is true when access is denied. That happens when the page is
	// not one of the listed exempt pages and the security context lacks the "<pageId>__view"
	// action.
	boolean page_access = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)&&
		(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)&&
		(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")))&&
		(subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)&&
		(subMenu != ResourceList.PAGE_OBJ_RENDERER)&&
		(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)&&
		(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
	// True when the page is flagged for Austin users only and the current user is not one.
	boolean austin_only = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
	// Help pages stay visible to everyone
	if ((page_access || austin_only) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
	{
		// Marks the context invalid before going to the no-privilege page; the finally block still
		// cleans up and commits.
		ctx.setValid(false);
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE) ));
		return;
	}
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	int companyId = ctx.getCompanyId();
 
             _writeText( response, out, _block23, _block23Bytes); 
 
             _writeText( response, out, _block24, _block24Bytes); 
 
             _writeText( response, out, _block25, _block25Bytes); 
 
             _writeText( response, out, _block26, _block26Bytes); 

	BackLink backLink = new BackLink(httpRequest);
	String doit = StringUtils.checkString(httpRequest.getParameter("doit"), "");
	// Missing or unparsable ids fall back to -1, which the lookups below treat as "not given".
	int wfl_id = StringUtils.checkInt(httpRequest.getParameter("wfl_id"), -1);
	String wfl_name = StringUtils.checkString(httpRequest.getParameter("wfl_name"), "");
	int ca_id = StringUtils.checkInt(httpRequest.getParameter("ca_id"), -1);
	String ca_name = StringUtils.checkString(httpRequest.getParameter("ca_name"), "");

	boolean showCA = false;
	IWorkflow wfl = null;
	ICollaborationArea ca = null;
	// With doit=view_ca, the collaboration area is found by id first and by name only when no id
	// was given. A found area overrides wfl_id with its own workflow's id. For example, ca_name=X
	// with no ca_id sets ca_id from the area, so the script later gets the real id instead of -1.
	if ("view_ca".equals(doit))
	{
		if (-1 != ca_id)
		{
			ca = ctx.getWorkflowMgr().getCollaborationAreaById(ca_id);
		}
		else if (!ca_name.equals(""))
		{
			ca = ctx.getWorkflowMgr().getCollaborationAreaByName(ca_name);
			if (null != ca)
			{
				ca_id = ca.getId();
			}
		}
		if (null != ca)
		{
			wfl_id = ca.getWorkflow().getId();
			showCA = true;
		}
	}

	String s_wfl = null;
	// A workflow id, whether from the request or from the area, takes precedence over wfl_name.
	if (wfl_id != -1)
	{
		wfl = ctx.getWorkflowMgr().getWorkflowById(wfl_id);
	} 
	else if (!wfl_name.equals(""))
	{
		wfl = ctx.getWorkflowMgr().getWorkflowByName(wfl_name);
	}

	if (null != wfl)
	{
		s_wfl = wfl.getGUIString();
	}

	// When no workflow was found or its GUI string checks out as null, a localized "no graph"
	// message takes the diagram's place and the step script below is skipped.
	boolean have_wfl_gui = null != StringUtils.checkString(s_wfl, null);
	if (!have_wfl_gui)
	{
		s_wfl = ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_GRAPH).toString();
	}

 
             _writeText( response, out, _block27, _block27Bytes); 
 // Written into the JavaScript variable ca_id. It stays -1 unless a collaboration area id was
 // given or resolved.
 out.print( String.valueOf(ca_id) );
 
             _writeText( response, out, _block28, _block28Bytes); 
 // The GUI string, or the fallback message, is inserted as-is inside the main div opened at the
 // end of block 28.
 out.print( String.valueOf(s_wfl) );
 
             _writeText( response, out, _block29, _block29Bytes); 
 

    // This output lands inside the script element opened at the end of block 29 and closed by
    // block 31, so it must be JavaScript. It is printed before block 30, which calls define_steps,
    // validate_steps_in_table and place_steps_in_toolbar.
    if (have_wfl_gui)
	{
		if (showCA)
		{
			// A collaboration-area view builds the step script from the area rather than from its
			// workflow.
			out.println(WorkflowGuiUtils.getInitStepsFunction(ctx, ca));
		}
		else
		{
			out.println(WorkflowGuiUtils.getInitStepsFunction(ctx, wfl));
		}

 
             _writeText( response, out, _block30, _block30Bytes); 

	}

 
             _writeText( response, out, _block31, _block31Bytes); 
 
             _writeText( response, out, _block32, _block32Bytes); 
 
             _writeText( response, out, _block33, _block33Bytes); 
 
             _writeText( response, out, _block34, _block34Bytes); 
 
             _writeText( response, out, _block35, _block35Bytes); 
 
             _writeText( response, out, _block36, _block36Bytes); 
 
             _writeText( response, out, _block37, _block37Bytes); 
 
             _writeText( response, out, _block38, _block38Bytes); 
 
             _writeText( response, out, _block39, _block39Bytes); 
 
             _writeText( response, out, _block40, _block40Bytes); 

}
catch(Throwable e)
{
	// The default error output is a script that sends the top-level window to the static error
	// page.
	String errorURL = "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n";
	String errorHTML = "<script language=\"JavaScript\">\n" + errorURL + "</script>\n";
	try
	{
		// AustinException is treated as expected here; any other Throwable is logged with its
		// stack trace.
		if(!(e instanceof AustinException))
		{
			Logger.getLogger("jsp.footer").error("Not an AustinException", e);
		}
		String isErrorVisible = com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "");
		// The stack trace is shown in the page only when the exception_visible setting is "true"
		// and the user is an Austin user.
		if("true".equals(isErrorVisible) && ctx.isAustin())
		{
			CharArrayWriter cw = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(cw);
			e.printStackTrace(pw);
			errorHTML = UtilBean.showError(ctx, cw.toString());
			pw.close();
		}
	}
	catch(Throwable e2)
	{
	}
	finally
	{
		out.println(errorHTML);
	}
}
finally
{
	try
	{
		// Order matters: clean up, close the page timer, open a transaction so the dumped
		// performance log can be committed, then commit. Any failure rolls back that transaction.
		ctx.getDBContext().cleanUp();
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
	}
	catch (Throwable e)
	{
		ctx.getDBContext().rollback();
		e.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", e);
	}
	finally
	{
		// Runs whether the commit succeeded or rolled back, so the database context is released
		// either way.
		ctx.getDBContext().cleanUp();
	}
	FuzaoThread.unregisterThread();
}
// A forward requested during the page body is carried out here, after cleanup. For example, params
// {a=1, b=2} build "?a=1&b=2", with pairs in the map's iteration order and values appended without
// encoding.
if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
	String params = "";
	HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
	if (null != forwardParams && forwardParams.size()>0)
	{
		Set params_set = forwardParams.entrySet();
		int cnt = 0;
		for(Iterator i=params_set.iterator(); i.hasNext(); )
		{
			Map.Entry param = (Map.Entry)i.next();
			String pname = (String)param.getKey();
			String pvalue = (String)param.getValue();
	
			if (cnt == 0)
			{
				params += "?" + pname + "=" + pvalue;
			}
			else
			{
				params += "&" + pname + "=" + pvalue;
			}
			cnt++;
		}
	}
	// Re-reads the UTF-8 bytes as ISO8859-1, one character per byte. For example, "é" (bytes C3
	// A9) becomes the two characters "Ã©".
	params = new String(params.getBytes("UTF-8"), "ISO8859-1");
	String jspForwardURL = ctx.getGUIContext().getJSPForwardURL() + params;
	// Resetting the URL stops a later request from repeating this forward.
	ctx.getGUIContext().setJSPForwardURL(null);
	out.clear();
    pageContext.forward(jspForwardURL);
	return;
}

 
             _writeText( response, out, _block41, _block41Bytes); 
 
             _writeText( response, out, _block42, _block42Bytes); 
 
             _writeText( response, out, _block43, _block43Bytes); 

}catch( Throwable cipError ) {
    while( out != null && out != _jspx_out ) out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException( cipError );
    return;
}
    }
}
