/*
 * Serves the popup page that shows one security role's screen-access settings and lets an
 * administrator add, edit or delete roles. Each request runs through _jspService, which makes sure
 * the session holds an AustinContext and sends users without a valid security context to the login
 * page. It then checks page access, writes the shared header, acts on the doit request parameter,
 * and renders the role table, buttons and footer. Role deletion goes through getInitialParameters
 * and then deleteRole, which share the instance fields request, ctx, doit, companyID and
 * roleNameField, so callers run that pair under the instance lock. Static markup goes out through
 * writeText using pre-encoded bytes, and once the main body starts, a finally block cleans up the
 * database context, dumps the performance log and then honors any pending JSP forward.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.common.ScreenAccessView;
import com.ibm.ccd.common.security.gui.common.ScreenAccessViewHandler;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
import weblogic.servlet.jsp.PageContextImpl;

/**
 * A WebLogic page class whose single instance serves all concurrent requests for this popup.
 * Because of that, every instance field below is shared between threads, and anything one request
 * writes can be seen by another. The StaleIndicator methods tell the container whether the page or
 * the fragments it includes have changed on disk.
 */
public final class __edit_screen_access_popup extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
/**
 * Page identifier for this screen. It is the key for every per-page lookup: URL, title, page id
 * string, access flags, menu, perf-log labels, the activity log entry and the performance
 * statistics update.
 */
static int subMenu = ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/edit_screen_access_popup.jsp#1 $";
static final String cvsTagName = "$Name:  $";
/**
 * Per-request working state held on the shared instance. getInitialParameters writes these fields,
 * and deleteRole reads them. Callers hold the instance monitor around the pair so that one
 * request's values are not overwritten by another request halfway through a delete.
 */
HttpServletRequest request = null;
AustinContext ctx = null;
String doit = null;
/**
 * Company of the logged-in user, taken from the security context and not from ctx.getCompanyId().
 * deleteRole uses it both for removing object actions and for the role row it deletes.
 */
int companyID;
String roleNameField = null;

/**
 * Copies the context and request into the shared fields and reads doit and role_name from the
 * request. It must run before deleteRole, because deleteRole depends on ctx, companyID, request
 * and doit being set here.
 */
private void getInitialParameters(AustinContext ctx, HttpServletRequest request) throws Exception
{
	this.ctx = ctx;
	this.request = request;

	// get company id from the security context
	companyID = this.ctx.getSecurityContext().getCompanyId();

	// get parameter
	doit = StringUtils.checkString(this.request.getParameter("doit"), "-1");
	roleNameField = StringUtils.checkString(this.request.getParameter("role_name"), "");
}

/**
 * Deletes a role in two separate, independently committed transactions. The first removes the
 * role's object actions, and the second removes the role row itself. A failure in the first is
 * rolled back and reported, but the role delete is still attempted. Each step appends a localized
 * line ending in "<br>" to the message. The combined message is left in the request attribute
 * "showMessage", which _jspService prints after the dispatch.
 */
private void deleteRole(int roleIDField, String roleNameField)
{
		// delete all
		String sMsg = "";
		
		// Opens a transaction for removing the role's object actions only; cleanUp in the finally
		// block below closes it whether it committed or rolled back.
		ctx.getDBContext().useTransaction();
		// Starts with the generic security-access label. If removeObjectActionsForRole throws
		// before the reassignment below, the error message uses this label.
		String sAcgInfo = ctx.getMessage(ResourceList.ACG_INFO_SECURITY_ACCESS_INFO).toString();

		try
		{
			ctx.getSecurityContext().removeObjectActionsForRole(companyID, roleIDField);
			sAcgInfo = ctx.getMessage(ResourceList.ACG_INFO_ACGS).toString();
			// The message reads "deleted all <ACG label> for <role>". The same text is built again
			// below as the event payload.
			sMsg += ctx.getMessage(ResourceList.ACG_INFO_DELETED_ALL_FOR_ROLE, new Object[] { sAcgInfo, roleNameField }).toString() + ".<br>";

			// Commits before the event is enqueued. If the enqueue then throws, the catch rolls
			// back after the commit, so the removal stays in place.
			ctx.getDBContext().commit();

			// enqueue event
			Enqueue.enQueueRoleObgsDeleted(ctx, ctx.getMessage(ResourceList.ACG_INFO_DELETED_ALL_FOR_ROLE, new Object[] { sAcgInfo, roleNameField }).toString(), roleNameField);
		}
		catch (Exception e)
		{
			// Only the object-action removal is undone here; the role delete below still runs in
			// its own transaction.
			ctx.getDBContext().rollback();
			sMsg += ctx.getMessage(ResourceList.SECURITY_ERROR_DELETING_ACG_FOR_ROLE, new Object[] { sAcgInfo, roleNameField }).toString() + ".<br>";
		}
		finally
		{
			ctx.getDBContext().cleanUp();
		}
		
		// remove role and it's ACGS
		GenSecRolRole gRole = new GenSecRolRole();
		gRole.setRoleId(roleIDField);
		gRole.setCompanyId(companyID);

		// Second, independent transaction, so deleting the role row does not depend on whether the
		// object actions were removed.
		ctx.getDBContext().useTransaction();

		try
		{
			// If this call throws, the error message below is appended after any line from the
			// first step. For example, a successful first step followed by a failure here leaves
			// two lines, a success line and then an error line.
			ctx.getSecurityContext().deleteRole(gRole);

			ctx.getDBContext().commit();

			// Success text is appended only after the commit returns, so it describes stored
			// state.
			sMsg += ctx.getMessage(ResourceList.ACG_INFO_DELETED_THE_ROLE, new Object[] { roleNameField }).toString() + ".<br>";

			// enqueue event
			Enqueue.enQueueRoleDeleted(ctx, ctx.getMessage(ResourceList.ACG_INFO_DELETED_ROLE_SUCCESSFULLY, new Object[] { roleNameField }).toString(), roleNameField);
		}
		catch (Exception e)
		{
			ctx.getDBContext().rollback();
			sMsg += ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_DELETING_ROLE, new Object[] { roleNameField }).toString() + ".<br>";
		}
		finally
		{
			ctx.getDBContext().cleanUp();
		}
		
		// For bulk deletes the accumulated per-role text is replaced by one generic "roles
		// deleted" message. Since every call overwrites the attribute, a bulk run of three roles
		// shows that message once and not nine lines.
		if (doit.equals("delete_roles"))
		{
			sMsg = ctx.getMessage(ResourceList.ACG_INFO_ROLES_DELETED).toString();
		}

		// Written as a request attribute, not to the page, because the body prints it later at a
		// fixed spot after all dispatch branches have run.
		request.setAttribute("showMessage", UtilBean.showResult(ctx, sMsg));
}

/**
 * Returns true as soon as any one of the page or its included header, menu, login and footer
 * fragments is reported stale by the servlet context's checker. It returns false only when none
 * is.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker _staleChecker =
        (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Class _class = null;
    long _lastModified = 0l;

    if (_staleChecker.isResourceStale("/administration/edit_screen_access_popup.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
}
/**
 * Static form of _isStale that checks the same resources in the same order against a checker the
 * caller supplies, so it can be called without a page instance.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _staleChecker) {
    Class _class = null;
    long _lastModified = 0l;

    if (_staleChecker.isResourceStale("/administration/edit_screen_access_popup.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (_staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Writes a static block. When the bytes could be encoded and the response charset is one of the
 * single-byte names that hasEncodingChanged accepts, the pre-encoded bytes are written straight to
 * the ByteWriter. Otherwise the String is printed and the writer encodes it in the response
 * charset.
 */
private static void writeText(ServletResponse response, JspWriter out, String data, byte[] bytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
         ((ByteWriter)out).write(bytes, data);
    } else {
        out.print(data);
    }
}

/**
 * Returns false when the response charset is ISO-8859-1, Cp1252, ISO8859_1 or ASCII, and true for
 * any other name. A true result makes writeText fall back to printing the String.
 */
private static boolean hasEncodingChanged(ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(responseEncoding) && !"Cp1252".equals(responseEncoding) && !"ISO8859_1".equals(responseEncoding) && !"ASCII".equals(responseEncoding)) {
        if ("ISO8859_1".equals(responseEncoding))
            return false;
        else
            return true;
    }
    return false;
}

/**
 * Class-wide flag that is cleared when any block fails to encode. After that, writeText prints
 * Strings for every block, not just the one that failed.
 */
private static boolean encodedBytesOk = true;
private static final String originalEncoding = "ISO8859_1";

/**
 * Encodes a block in ISO8859_1 at class load. If that charset is unavailable it returns null, and
 * writeText's fallback path keeps that null from being written.
 */
private static byte[] getBytes(String text) {
    try {
    	return text.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException a) {
        encodedBytesOk = false;
        return null;
    }
}

/**
 * Each blockN String has a matching blockNBytes holding its ISO8859_1 encoding. Each writeText
 * call also repeats the String literal as its data argument. The literal and the byte array must
 * stay in step, because which one reaches the client depends on the response charset.
 */
private static final String block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
private static final byte[] block0Bytes = getBytes(block0);
private static final String block1 = "\n";
private static final byte[] block1Bytes = getBytes(block1);
private static final String block2 = "\n";
private static final byte[] block2Bytes = getBytes(block2);
private static final String block3 = "\n";
private static final byte[] block3Bytes = getBytes(block3);
private static final String block4 = "\n";
private static final byte[] block4Bytes = getBytes(block4);
private static final String block5 = "\n";
private static final byte[] block5Bytes = getBytes(block5);
private static final String block6 = "\n";
private static final byte[] block6Bytes = getBytes(block6);
private static final String block7 = "\n";
private static final byte[] block7Bytes = getBytes(block7);
private static final String block8 = "\n";
private static final byte[] block8Bytes = getBytes(block8);
private static final String block9 = "\n";
private static final byte[] block9Bytes = getBytes(block9);
private static final String block10 = "\n";
private static final byte[] block10Bytes = getBytes(block10);
private static final String block11 = "\n";
private static final byte[] block11Bytes = getBytes(block11);
private static final String block12 = "\n";
private static final byte[] block12Bytes = getBytes(block12);
private static final String block13 = "\n";
private static final byte[] block13Bytes = getBytes(block13);
private static final String block14 = "\n";
private static final byte[] block14Bytes = getBytes(block14);
private static final String block15 = "\n\n";
private static final byte[] block15Bytes = getBytes(block15);
private static final String block16 = "\n\n";
private static final byte[] block16Bytes = getBytes(block16);
private static final String block17 = "\n\n";
private static final byte[] block17Bytes = getBytes(block17);
private static final String block18 = "\n";
private static final byte[] block18Bytes = getBytes(block18);
private static final String block19 = "\n\n\n";
private static final byte[] block19Bytes = getBytes(block19);
private static final String block20 = "\n";
private static final byte[] block20Bytes = getBytes(block20);
private static final String block21 = "\n";
private static final byte[] block21Bytes = getBytes(block21);
private static final String block22 = "\n";
private static final byte[] block22Bytes = getBytes(block22);
private static final String block23 = "\n";
private static final byte[] block23Bytes = getBytes(block23);
private static final String block24 = "\n";
private static final byte[] block24Bytes = getBytes(block24);
private static final String block25 = "\n";
private static final byte[] block25Bytes = getBytes(block25);
private static final String block26 = "\n";
private static final byte[] block26Bytes = getBytes(block26);
private static final String block27 = "\n";
private static final byte[] block27Bytes = getBytes(block27);
private static final String block28 = "\n";
private static final byte[] block28Bytes = getBytes(block28);
private static final String block29 = "\n\n";
private static final byte[] block29Bytes = getBytes(block29);
private static final String block30 = "\n\n";
private static final byte[] block30Bytes = getBytes(block30);
private static final String block31 = "\n";
private static final byte[] block31Bytes = getBytes(block31);
private static final String block32 = "\n";
private static final byte[] block32Bytes = getBytes(block32);
private static final String block33 = "\n";
private static final byte[] block33Bytes = getBytes(block33);
private static final String block34 = "\n";
private static final byte[] block34Bytes = getBytes(block34);
private static final String block35 = "\n\n";
private static final byte[] block35Bytes = getBytes(block35);
private static final String block36 = "\n";
private static final byte[] block36Bytes = getBytes(block36);
private static final String block37 = "\n";
private static final byte[] block37Bytes = getBytes(block37);
private static final String block38 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
private static final byte[] block38Bytes = getBytes(block38);
private static final String block39 = "\n";
private static final byte[] block39Bytes = getBytes(block39);
private static final String block40 = "\n";
private static final byte[] block40Bytes = getBytes(block40);
private static final String block41 = "\n";
private static final byte[] block41Bytes = getBytes(block41);
private static final String block42 = "\n";
private static final byte[] block42Bytes = getBytes(block42);
private static final String block43 = "\n";
private static final byte[] block43Bytes = getBytes(block43);
private static final String block44 = "\n";
private static final byte[] block44Bytes = getBytes(block44);
private static final String block45 = "\n";
private static final byte[] block45Bytes = getBytes(block45);
private static final String block46 = "\n";
private static final byte[] block46Bytes = getBytes(block46);
private static final String block47 = "\n";
private static final byte[] block47Bytes = getBytes(block47);
private static final String block48 = "\n";
private static final byte[] block48Bytes = getBytes(block48);
private static final String block49 = "\n";
private static final byte[] block49Bytes = getBytes(block49);
private static final String block50 = "\n";
private static final byte[] block50Bytes = getBytes(block50);
private static final String block51 = "\n";
private static final byte[] block51Bytes = getBytes(block51);
private static final String block52 = "\n";
private static final byte[] block52Bytes = getBytes(block52);
private static final String block53 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private static final byte[] block53Bytes = getBytes(block53);
private static final String block54 = "\n";
private static final byte[] block54Bytes = getBytes(block54);
private static final String block55 = "\n";
private static final byte[] block55Bytes = getBytes(block55);
private static final String block56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] block56Bytes = getBytes(block56);
private static final String block57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] block57Bytes = getBytes(block57);
private static final String block58 = "\n\n<html ";
private static final byte[] block58Bytes = getBytes(block58);
private static final String block59 = " dir=\"RTL\" ";
private static final byte[] block59Bytes = getBytes(block59);
private static final String block60 = ">\n<head>\n<title>";
private static final byte[] block60Bytes = getBytes(block60);
private static final String block61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] block61Bytes = getBytes(block61);
private static final String block62 = "\">\n\n";
private static final byte[] block62Bytes = getBytes(block62);
private static final String block63 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] block63Bytes = getBytes(block63);
private static final String block64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] block64Bytes = getBytes(block64);
private static final String block65 = "\n\n";
private static final byte[] block65Bytes = getBytes(block65);
private static final String block66 = "\n\n";
private static final byte[] block66Bytes = getBytes(block66);
private static final String block67 = "\n\n";
private static final byte[] block67Bytes = getBytes(block67);
private static final String block68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block68Bytes = getBytes(block68);
private static final String block69 = ")\n        {\n            if (window.confirm(\"";
private static final byte[] block69Bytes = getBytes(block69);
private static final String block70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block70Bytes = getBytes(block70);
private static final String block71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block71Bytes = getBytes(block71);
private static final String block72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block72Bytes = getBytes(block72);
private static final String block73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] block73Bytes = getBytes(block73);
private static final String block74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block74Bytes = getBytes(block74);
private static final String block75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block75Bytes = getBytes(block75);
private static final String block76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block76Bytes = getBytes(block76);
private static final String block77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block77Bytes = getBytes(block77);
private static final String block78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] block78Bytes = getBytes(block78);
private static final String block79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] block79Bytes = getBytes(block79);
private static final String block80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] block80Bytes = getBytes(block80);
private static final String block81 = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] block81Bytes = getBytes(block81);
private static final String block82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] block82Bytes = getBytes(block82);
private static final String block83 = "', '";
private static final byte[] block83Bytes = getBytes(block83);
private static final String block84 = "');\n           }\n        }\n    }\n";
private static final byte[] block84Bytes = getBytes(block84);
private static final String block85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] block85Bytes = getBytes(block85);
private static final String block86 = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] block86Bytes = getBytes(block86);
private static final String block87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] block87Bytes = getBytes(block87);
private static final String block88 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] block88Bytes = getBytes(block88);
private static final String block89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] block89Bytes = getBytes(block89);
private static final String block90 = "\n\n<script language=\"JavaScript\">\n\nfunction ok_edit_role_privileges_form(roleIDField, roleNameField)\n{\n  var f = document.chk_role_privileges_form;\n  f.doit.value=\"ok_edit_role\";\n  f.role_id.value=roleIDField;\n  f.role_name.value=roleNameField;\n  f.submit();\n  return true;\n}\n\nfunction new_role_privileges_form()\n{\n  var f = document.chk_role_privileges_form;\n  f.doit.value=\"add_new_role\";\n  var s = \"\";\n  f.role_id.value=\"-1\";\n  if (s != \"\")\n  {\n    showFormError(s);\n    return false;\n  }\n\n  f.submit();\n  return true;\n}\n\nfunction ok_delete_role_privileges_form(roleIDField, roleNameField)\n{\n  var f = document.chk_role_privileges_form;\n  f.doit.value=\"ok_delete_role\";\n  f.role_id.value=roleIDField;\n  f.role_name.value=roleNameField;\n  f.submit();\n  return true;\n}\n\n</script>\n\n";
private static final byte[] block90Bytes = getBytes(block90);
private static final String block91 = "\n\n";
private static final byte[] block91Bytes = getBytes(block91);
private static final String block92 = "\n\n<form method=\"post\" name=chk_role_privileges_form action=\"";
private static final byte[] block92Bytes = getBytes(block92);
private static final String block93 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value='popup'>\n";
private static final byte[] block93Bytes = getBytes(block93);
private static final String block94 = "\n<input type=hidden name=role_id value='";
private static final byte[] block94Bytes = getBytes(block94);
private static final String block95 = "'>\n<input type=hidden name=role_name value='";
private static final byte[] block95Bytes = getBytes(block95);
private static final String block96 = "'>\n<input type=hidden name=role_desc value='";
private static final byte[] block96Bytes = getBytes(block96);
private static final String block97 = "'>\n\n";
private static final byte[] block97Bytes = getBytes(block97);
private static final String block98 = "\n\n";
private static final byte[] block98Bytes = getBytes(block98);
private static final String block99 = "\n\n";
private static final byte[] block99Bytes = getBytes(block99);
private static final String block100 = "\n</form>\n";
private static final byte[] block100Bytes = getBytes(block100);
private static final String block101 = "\n\n";
private static final byte[] block101Bytes = getBytes(block101);
private static final String block102 = "\n\n";
private static final byte[] block102Bytes = getBytes(block102);
private static final String block103 = "\n";
private static final byte[] block103Bytes = getBytes(block103);
private static final String block104 = "\n\n";
private static final byte[] block104Bytes = getBytes(block104);
private static final String block105 = "\n";
private static final byte[] block105Bytes = getBytes(block105);
private static final String block106 = "\n";
private static final byte[] block106Bytes = getBytes(block106);
private static final String block107 = "\n";
private static final byte[] block107Bytes = getBytes(block107);
private static final String block108 = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] block108Bytes = getBytes(block108);
private static final String block109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] block109Bytes = getBytes(block109);
private static final String block110 = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] block110Bytes = getBytes(block110);
private static final String block111 = "       \n\n</body>\n</html>\n";
private static final byte[] block111Bytes = getBytes(block111);
private static final String block112 = "\n";
private static final byte[] block112Bytes = getBytes(block112);
private static final String block113 = "\n";
private static final byte[] block113Bytes = getBytes(block113);
private static final String block114 = "\n";
private static final byte[] block114Bytes = getBytes(block114);
private static final String block115 = "\n";
private static final byte[] block115Bytes = getBytes(block115);
private static final String block116 = "\n";
private static final byte[] block116Bytes = getBytes(block116);
private static final String block117 = "\n";
private static final byte[] block117Bytes = getBytes(block117);
private static final String block118 = "\n";
private static final byte[] block118Bytes = getBytes(block118);
private static final String block119 = "\n";
private static final byte[] block119Bytes = getBytes(block119);
private static final String block120 = "\n";
private static final byte[] block120Bytes = getBytes(block120);
private static final String block121 = "\n\n";
private static final byte[] block121Bytes = getBytes(block121);
private static final String block122 = "\n";
private static final byte[] block122Bytes = getBytes(block122);
private static final String block123 = "\n";
private static final byte[] block123Bytes = getBytes(block123);
private static final String block124 = "\n";
private static final byte[] block124Bytes = getBytes(block124);
private static final String block125 = "\n";
private static final byte[] block125Bytes = getBytes(block125);

/**
 * Handles every request. It sets up the page context and output, gets or creates the session-wide
 * AustinContext, redirects to login when needed, and then runs the guarded body, whose finally
 * block always cleans up. Only after that does it perform any queued JSP forward. Any Throwable
 * that escapes is passed to the page context's exception handler.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
{
 	getServletConfig().getServletContext();
	Class _class = null;
    __edit_screen_access_popup page = this;
    // The page context is created with a session and an 8192-character buffer with autoflush.
    // Output stays buffered until the buffer fills, which lets out.clear() discard what was
    // written before a forward.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
        this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates the session if it does not exist, so the session lookup for "ctx" below always has a
    // session to read from.
    HttpSession session = request.getSession(true);
    try {
        writeText(response,out, "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n", block0Bytes);
        writeText(response,out, "\n", block1Bytes);
        writeText(response,out, "\n", block2Bytes);
        writeText(response,out, "\n", block3Bytes);
        writeText(response,out, "\n", block4Bytes);
        writeText(response,out, "\n", block5Bytes);
        writeText(response,out, "\n", block6Bytes);
        writeText(response,out, "\n", block7Bytes);
        writeText(response,out, "\n", block8Bytes);
        writeText(response,out, "\n", block9Bytes);
        writeText(response,out, "\n", block10Bytes);
        writeText(response,out, "\n", block11Bytes);
        writeText(response,out, "\n", block12Bytes);
        writeText(response,out, "\n", block13Bytes);
        writeText(response,out, "\n", block14Bytes);
        writeText(response,out, "\n\n", block15Bytes);
        writeText(response,out, "\n\n", block16Bytes);
        writeText(response,out, "\n\n", block17Bytes);
        writeText(response,out, "\n", block18Bytes);
        writeText(response,out, "\n\n\n", block19Bytes);
        writeText(response,out, "\n", block20Bytes);
        writeText(response,out, "\n", block21Bytes);
        writeText(response,out, "\n", block22Bytes);
        writeText(response,out, "\n", block23Bytes);
        writeText(response,out, "\n", block24Bytes);
        writeText(response,out, "\n", block25Bytes);
        writeText(response,out, "\n", block26Bytes);
        writeText(response,out, "\n", block27Bytes);
        writeText(response,out, "\n", block28Bytes);

// These three headers ask the browser and proxies not to cache the popup, so each opening fetches
// the role's current state.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

        writeText(response,out, "\n\n", block29Bytes);
        writeText(response,out, "\n\n", block30Bytes);
        // Sets the response charset. writeText compares this charset with its single-byte list on
        // every block to decide between the byte and String paths.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        writeText(response,out, "\n", block31Bytes);

Object cvs1 = null;
// The context lives in the session, so it carries state such as validity, forward URL, locale and
// menu position from one request to the next.
AustinContext ctx = (AustinContext)session.getAttribute("ctx");
if (ctx == null)
{
	// Checks again inside the lock so that two simultaneous first requests cannot each create and
	// store their own context; the second one finds the first one's object.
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

        writeText(response,out, "\n", block32Bytes);

// Every parameter read below goes through this FuzaoRequest wrapper instead of the raw request.
HttpServletRequest servletRequest = new FuzaoRequest(request);

// A non-null trigo_login parameter means the request itself carries login data, and the context is
// initialized from it before validity is checked.
String trigo_login = StringUtils.checkString(servletRequest.getParameter("trigo_login"), null);
if (null != trigo_login)
{
	ctx.initializeContextFromRequest(servletRequest);
}

// An invalid security context stops the page before any content is rendered.
if (!ctx.getSecurityContext().isValid())
{
	String sPage = null;
	// A return address is kept only for the secure-invoker page or a request that carried
	// trigo_login. In every other case null is stored, which clears any earlier forward URL.
	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
	{
		sPage = servletRequest.getRequestURI() + "?" + servletRequest.getQueryString();
	}
	ctx.getGUIContext().setJSPForwardURL(sPage);
	
        writeText(response,out, "\n", block33Bytes);

    // Discards the buffered header text so that the forward target renders on its own. The return
    // below comes before the main try, so none of its cleanup or the thread registration runs for
    // this path.
    out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
}

try
{
	// Registers this thread for the page. The unregisterThread call in the finally block below is
	// its pair, and both depend on this try being entered.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	/*
		Security checks
	*/
	boolean bNoAccess = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
			!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
			subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
			subMenu != ResourceList.PAGE_OBJ_RENDERER &&
			subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
			subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
	// A page marked Austin-only is blocked when the context is not Austin, in addition to the
	// view-privilege test above.
	boolean bNoAustin = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
	// A page id starting with "HELP_" is never blocked. For any other page, failing either test
	// marks the context invalid, and the body later shows a warning in place of the page content.
	if ((bNoAccess || bNoAustin) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
	{
		ctx.setValid(false);
	}

	// Records this screen as the current submenu in the GUI context.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);

	int iCompanyId = ctx.getCompanyId();

        writeText(response,out, "\n\n", block35Bytes);
        writeText(response,out, "\n", block36Bytes);
        writeText(response,out, "\n", block37Bytes);
        writeText(response,out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n", block38Bytes);
        writeText(response,out, "\n", block39Bytes);
        writeText(response,out, "\n", block40Bytes);
        writeText(response,out, "\n", block41Bytes);
        writeText(response,out, "\n", block42Bytes);
        writeText(response,out, "\n", block43Bytes);
        writeText(response,out, "\n", block44Bytes);
        writeText(response,out, "\n", block45Bytes);
        writeText(response,out, "\n", block46Bytes);
        writeText(response,out, "\n", block47Bytes);
        writeText(response,out, "\n", block48Bytes);
        writeText(response,out, "\n", block49Bytes);
        writeText(response,out, "\n", block50Bytes);
        writeText(response,out, "\n", block51Bytes);
        writeText(response,out, "\n", block52Bytes);
        writeText(response,out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", block53Bytes);
        writeText(response,out, "\n", block54Bytes);
        writeText(response,out, "\n", block55Bytes);
 
String gbFontStyle = ""; 
// When the GB18030_enabled setting is "on", a font-family style for that font is added to the
// popup cell markup; with the default "off" nothing is added.
if ( Configuration.getValue("GB18030_enabled", "off").equals("on") ) { 
	gbFontStyle = "style=\"font-family:宋体-18030\""; 
} 
 
        writeText(response,out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block56Bytes);
        out.print( gbFontStyle );
        writeText(response,out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block57Bytes);

// locale support

com.ibm.ccd.perf.common.AustinTimer timer = new com.ibm.ccd.perf.common.AustinTimer();

// An optional locale parameter of the form language_country_variant replaces the session locale.
// For example "fr_CA" gives language "fr", country "CA" and an empty variant, and "de" gives
// language "de" with empty country and variant.
if (null != servletRequest.getParameter("locale"))
{
	String szLocale = servletRequest.getParameter("locale");
	String szLanguage = "";
	String szCountry = "";
	String szVariant = "";

	StringTokenizer st = new StringTokenizer(szLocale, "_");
	if (st.hasMoreTokens())
	{
		szLanguage = st.nextToken();
		if (st.hasMoreTokens())
		{
			szCountry = st.nextToken();
			if (st.hasMoreTokens())
			{
				szVariant = st.nextToken();
			}
		}
	}
	ctx.getLocaleContext().setLocale(new java.util.Locale(szLanguage, szCountry, szVariant));
}

// Bit 0 of the log flag turns on activity logging. For example, flag 3 gives 3 & 1 = 1 and the
// page view is logged, while flag 2 gives 0 and nothing is logged.
if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
{
	// Log actions only
	int actionPerformedUserId = ctx.getSecurityContext().getUserId();
	// For Austin contexts the entry uses the context's company id taken above; for others it uses
	// the security context's company id.
	int actionPerformedUserCompanyID = (ctx.isAustin()) ? iCompanyId : ctx.getSecurityContext().getCompanyId();
	int pageId = subMenu;
	Date date = new Date();
	GenSecLogUseractivity usrActivityPdo = new GenSecLogUseractivity(actionPerformedUserId, actionPerformedUserCompanyID, pageId, date);
	// Writes one activity row per page view, holding user, company, this page id and the current
	// time.
	GenSecLogUseractivityTable.insert(ctx, usrActivityPdo);
}

ctx.getLocalContext().setPage(subMenu);
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

// check display
if (null != servletRequest.getParameter("display_look"))
{
	// An optional display_look parameter rebuilds the GUI look, which later supplies the style
	// sheet, paragraph helpers, scroller and bottom row.
	ctx.getGUIContext().buildLook(servletRequest.getParameter("display_look"));
}

        writeText(response,out, "\n\n<html ", block58Bytes);
 // Right-to-left locales get dir="RTL" on the html element; all others get no dir attribute.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
        writeText(response,out, " dir=\"RTL\" ", block59Bytes);
 } 
        writeText(response,out, ">\n<head>\n<title>", block60Bytes);
        out.print( Tools.displayTitle(ctx, subMenu) );
        writeText(response,out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block61Bytes);
        out.print( Const.CHARSET_VALUE );
        writeText(response,out, "\">\n\n", block62Bytes);
        out.print(UtilBean.getHeadFont());
        writeText(response,out, "\n<script src=\"/js/tools.js\"></script>\n\n", block63Bytes);
        writeText(response,out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block64Bytes);
        writeText(response,out, "\n\n", block65Bytes);
        out.print(ctx.getGUIContext().getLook().getStyleSheet());
        writeText(response,out, "\n\n", block66Bytes);
        out.print(UtilBean.getAppFont(ctx));
        writeText(response,out, "\n\n", block67Bytes);

// ----------------------
// reset session feature
// ----------------------
int del = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
// Session-timeout warning timing. With the default 1800 seconds, del_minus is 1800 / 6 = 300
// seconds. The script then fires after (1800 − 300) × 1000 = 1,500,000 ms, and the message offers
// 300 / 60 = 5 minutes.
int del_minus = del / 6;

        writeText(response,out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block68Bytes);
        // This millisecond threshold appears in both the IE4 and popup variants of the reset
        // script, both as the elapsed-time test and as the re-arm delay.
        out.print((del - del_minus) * 1000 );
        writeText(response,out, ")\n        {\n            if (window.confirm(\"", block69Bytes);
        // The confirmation text is put inside a double-quoted JavaScript string without escaping,
        // so a quote in the localized message would end the string early.
        out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { "" + (del_minus / 60)}) );
        writeText(response,out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block70Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block71Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block72Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block73Bytes);
        out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { "" + (del_minus / 60)}) );
        writeText(response,out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block74Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block75Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block76Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block77Bytes);
        out.print((del - del_minus) * 1000 );
        writeText(response,out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block78Bytes);
        out.print(UtilBean.getToolbarPos(ctx));
        writeText(response,out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block79Bytes);
 
	// Builds the breadcrumb trail from the current menu up to the top menu. The current page name
	// is bold and has no link, and each ancestor is a link to its main page followed by a
	// separator image.
	StringBuffer leftColumn = new StringBuffer();

	StringBuffer myoutput = new StringBuffer();
	TopMenu2 m = ctx.getMenu(subMenu);
	com.ibm.ccd.common.menu.interfaces.IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(m.getColorSchemeName());
	
	myoutput.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	leftColumn.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	leftColumn.append("<b><font color='#111111'>" + m.getMainPageName(ctx) + "</font></b></td>");
	// Each ancestor is put in front of what has been built so far. For example, a page under menu
	// C with parent B and top A ends up as A › B › C, where A and B are links.
	while (m.getParentMenu() != null)
	{
		m = m.getParentMenu();
		// The top menu, which has no parent, is shown by its own name, and every intermediate menu
		// by its main page name.
		String name = null == m.getParentMenu() ? m.getName() : m.getMainPageName(ctx);
		StringBuffer temp = leftColumn;
		leftColumn = new StringBuffer();
		
		leftColumn.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='"
			                + ctx.getPageURL(m.getMainPageId()) 
							+ "'><b><font color='#111111'>" 
							+ name 
							+ "</font></b></a></td>");
		leftColumn.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
		leftColumn.append(temp);
	}
	
	// The finished trail is later inserted into the parent window's path_of_active_page element by
	// the script below.
	myoutput.append(leftColumn);
	myoutput.append("</tr></table>");
	
        writeText(response,out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block80Bytes);
	
	// Only pages that allow bookmarking hand the parent frame's last-visited module a link to add.
	// The frame chain is checked for null at each level before the link is added.
	if (ctx.getPageAddFlag(subMenu))
	{
		String link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + 
			          "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td>" +
					  "</a>";

        writeText(response,out, "\n   page_bookmark_mylinks_submenu_id = '", block81Bytes);
        out.print( ctx.getPageId(subMenu) );
        writeText(response,out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block82Bytes);
        out.print( subMenu );
        writeText(response,out, "', '", block83Bytes);
        // The anchor markup is escaped for JavaScript because it is placed inside a single-quoted
        // script string.
        out.print( StringUtils.escapeForJS(link) );
        writeText(response,out, "');\n           }\n        }\n    }\n", block84Bytes);

	}

        writeText(response,out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block85Bytes);
        // The breadcrumb HTML is printed into a double-quoted script string and assigned to
        // innerHTML.
        out.print( myoutput.toString() );
        writeText(response,out, "\";\n    }\n}\n\n</script>\n\n", block86Bytes);

    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
	ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

	// A context marked invalid by the access check gets a warning paragraph in place of the body.
	// Validity is then set back to true, because the context is session-wide and would otherwise
	// block the next request as well.
	if (!ctx.isValid())
	{
		// no access: show a warning instead of the page body
		out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		ctx.setValid(true);
	}
	else
	{
        // The two localized alert texts are escaped for JavaScript because they sit inside
        // double-quoted string literals.
        writeText(response,out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block87Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
        writeText(response,out, "\";\n  this.ITEM_MODIFIED_JS = \"", block88Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
        writeText(response,out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block89Bytes);

        // These client functions set doit on chk_role_privileges_form and submit it:
        // "ok_edit_role" or "ok_delete_role" together with the role id and name, or "add_new_role"
        // with role id "-1". The form's fixed doit2 value of "popup" is what makes isModal true on
        // the next request.
        writeText(response,out, "\n\n<script language=\"JavaScript\">\n\nfunction ok_edit_role_privileges_form(roleIDField, roleNameField)\n{\n  var f = document.chk_role_privileges_form;\n  f.doit.value=\"ok_edit_role\";\n  f.role_id.value=roleIDField;\n  f.role_name.value=roleNameField;\n  f.submit();\n  return true;\n}\n\nfunction new_role_privileges_form()\n{\n  var f = document.chk_role_privileges_form;\n  f.doit.value=\"add_new_role\";\n  var s = \"\";\n  f.role_id.value=\"-1\";\n  if (s != \"\")\n  {\n    showFormError(s);\n    return false;\n  }\n\n  f.submit();\n  return true;\n}\n\nfunction ok_delete_role_privileges_form(roleIDField, roleNameField)\n{\n  var f = document.chk_role_privileges_form;\n  f.doit.value=\"ok_delete_role\";\n  f.role_id.value=roleIDField;\n  f.role_name.value=roleNameField;\n  f.submit();\n  return true;\n}\n\n</script>\n\n", block90Bytes);
        writeText(response,out, "\n\n", block91Bytes);

	// get back link
	BackLink bLink = new BackLink(servletRequest);

	// set button
	com.ibm.ccd.common.util.ButtonList bList = new com.ibm.ccd.common.util.ButtonList();

	// A missing doit becomes "-1", which matches none of the branches below, so only the role view
	// is rendered.
	String pr_doit = StringUtils.checkString(servletRequest.getParameter("doit"), "-1");
	String pr_doit2 = StringUtils.checkString(servletRequest.getParameter("doit2"), "-1");
	// True only when doit2 is "popup". The save handler below runs only in that case.
	boolean isModal = pr_doit2.equals("popup");
	String roleIDField = servletRequest.getParameter("role_id");
	// The role id from the request is converted to an int by checkRoleId; every later lookup,
	// delete and hidden field uses this int.
	int roleIDFieldInt = com.ibm.ccd.common.util.Checks.checkRoleId(roleIDField);

	// True when the role being viewed itself holds admin access. Such a role is never offered the
	// modify button.
	boolean isAusVisible = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleIDFieldInt, ObjectActionInfo.Admin__access);
	
	int userCompanyID = ctx.getCompanyId();
	
	String roleNameField = StringUtils.checkString(servletRequest.getParameter("role_name"), "");
	String roleDescField = StringUtils.checkString(servletRequest.getParameter("role_desc"), "");
	boolean viewAllScreens;
    // view_all_screens counts as set only when it equals "true"; any other value, or none, means
    // false.
    viewAllScreens = StringUtils.checkString(servletRequest.getParameter("view_all_screens"), "").equals("true");

	boolean displayRoleInfo = true;

	// Creates a new role from mRoleName and mRoleDesc. An empty name inserts nothing and shows no
	// message, and the role view still renders.
	if (pr_doit.equals("add_new_role"))
	{
		ctx.getDBContext().useTransaction();
		String mRoleNameField = StringUtils.checkString(servletRequest.getParameter("mRoleName"), "");
		String mRoleDescField = StringUtils.checkString(servletRequest.getParameter("mRoleDesc"), "");

		boolean bDuplParamErrors = false;

		// Role names are unique per company. The lookup uses the security context's company id,
		// while the insert below uses ctx.getCompanyId().
		if (mRoleNameField != null && !mRoleNameField.equals(""))
		{
			GenSecRolRole roleInfo = GenSecRolRoleTable.getByRoleName(ctx, mRoleNameField, ctx.getSecurityContext().getCompanyId());

			// When a role with a valid id already has this name, an error is shown and the role
			// table is skipped.
			if (roleInfo != null && com.ibm.ccd.common.util.Checks.isRoleIdValid(roleInfo.getRoleId()))
			{
				out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_ROLENAME_EXISTS, new Object[] { mRoleNameField }).toString()));
				bDuplParamErrors = true;
				displayRoleInfo = false;
			}

			if (!bDuplParamErrors)
			{
				try
				{
					// The new role id comes from the role table's sequence before the insert.
					int iRole = GenSecRolRoleTable.getSequence(ctx);

					roleInfo = new GenSecRolRole();
					roleInfo.setRoleId(iRole);
					roleInfo.setRoleName(mRoleNameField);
					roleInfo.setRoleDesc(mRoleDescField);
					roleInfo.setCompanyId(ctx.getCompanyId());

					int retCode = 0;
					GenSecRolRoleTable.insertAll(ctx, roleInfo);

					// The role is committed before the success message and the event. If the
					// enqueue throws afterwards, the catch still rolls back and shows an insert
					// error, even though the role was already stored.
					ctx.getDBContext().commit();
					out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_NEW_ROLE_ADDED, new Object[] { mRoleNameField }).toString()));

					// enqueue event
					Enqueue.enQueueRoleAdded(ctx, ctx.getMessage(ResourceList.ACG_INFO_ROLE_ADDED_SUCCESSFULLY, new Object[] { mRoleNameField }).toString(), mRoleNameField);

					// Switches the page to the new role, so the save handler and the table below
					// work on it and not on the role_id the request carried.
					roleIDFieldInt = iRole;
					roleNameField = mRoleNameField;
					roleDescField = mRoleDescField;
				}
				catch (Exception e)
				{
					// Undoes the insert, shows the error with its exception, and logs the
					// exception text as a warning.
					ctx.getDBContext().rollback();

					out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_INSERTING_ROLE, new Object[] { mRoleNameField }).toString(), e));
					Logger.getLogger("jsp.edit_screen_access_popup").warn(e.toString());
				}
				finally
				{
					ctx.getDBContext().cleanUp();
				}
			}

		}
	}
	else
	{
		// "delete_role" deletes nothing. It only picks the first checked "id#name" entry so that
		// the role's screens can be shown with a delete button.
		if (pr_doit.equals("delete_role"))
		{
			String[] sChkBoxArr = servletRequest.getParameterValues("role_chkbox");

			if (sChkBoxArr != null)
			{
				//	delete from combination of roleId#roleName
				try 
				{
					int recNum = sChkBoxArr.length;

					// get only first
					int firstRoleId = com.ibm.ccd.common.util.Checks.checkRoleId(null);
					String firstRoleName = "";
					StringTokenizer st1 = new StringTokenizer(sChkBoxArr[0], "#");

					// An entry must split on "#" into exactly two tokens. For example "42#Buyers"
					// gives id 42 and name "Buyers", while "Buyers" alone gives one token and
					// keeps the defaults.
					if (st1.countTokens() == 2)
					{
						firstRoleId = com.ibm.ccd.common.util.Checks.checkRoleId(st1.nextToken());
						firstRoleName = st1.nextToken();
					}

					// Any exception in this block leaves the role fields as they were read from
					// the request.
					roleIDFieldInt = firstRoleId;
					roleNameField = firstRoleName;

				} catch (Exception e) {}
			}
		}
		else if (pr_doit.equals("ok_delete_role"))
		{
			// single role delete
			synchronized (this)
			{
				// The instance lock keeps getInitialParameters and deleteRole on one request's
				// values, since both use the shared instance fields.
				getInitialParameters(ctx, servletRequest);
				deleteRole(roleIDFieldInt, roleNameField);
			}

			// After a single delete there is no role left to show, so the table and form are
			// skipped and only the result message appears.
			displayRoleInfo = false;
		}		
		else if (pr_doit.equals("delete_roles"))
		{
			// Bulk delete: each checked "id#name" entry is deleted in turn, and entries that do
			// not split into two tokens are skipped.
			String[] sChkBoxArr = servletRequest.getParameterValues("role_chkbox");

			if (sChkBoxArr != null)
			{				
				try {
					// get arr dimensions
					int recNum = sChkBoxArr.length;

					com.ibm.ccd.common.util.Checks.checkRoleId(null);

					// Each deleteRole call commits its own transactions. If an exception ends the
					// loop early, the roles deleted before it stay deleted.
					for (int Ln = 0; Ln < recNum; Ln++)
					{
						StringTokenizer st1 = new StringTokenizer(sChkBoxArr[Ln], "#");

						if (st1.countTokens() == 2)
						{
							// The lock is taken separately for each role, so other requests can
							// run between two deletes of the same batch.
							synchronized (this)
							{
								getInitialParameters(ctx, servletRequest);
								// The two nextToken calls take the id first and then the name,
								// which matches the "id#name" order of the checkbox values.
								deleteRole(com.ibm.ccd.common.util.Checks.checkRoleId(st1.nextToken()), st1.nextToken());
							}

							// The table is hidden only when at least one entry had the two-token
							// form; with no usable entry the role view still renders.
							displayRoleInfo = false;
						}
					}
				}
				catch (Exception e) {}
			}
		}
	}

	// Set only by deleteRole. For other actions the attribute is absent and nothing is printed.
	String showMessage = (String) servletRequest.getAttribute("showMessage");
	if (null != showMessage)
	{
		out.println(showMessage);
	}

	// False after a duplicate-name add or any delete, and true otherwise.
	if (displayRoleInfo)
	{
		// view only info about selected role
		// handle a role

		GenSecRolRole roleInfo = null;

		try
		{
			// A lookup failure shows an invalid-role error but the form is still rendered, built
			// from the request's name and description.
			roleInfo = ctx.getSecurityContext().getRoleInfo(roleIDFieldInt);
		}
		catch (Exception e)
		{
			out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_INVALID_ROLE).toString(), e));
		}

		String sRoleName = "";
		String sRoleDesc = "";

		if (roleInfo != null)
		{
			sRoleName = roleInfo.getRoleName();
			sRoleDesc = roleInfo.getRoleDesc();
		}

		// Applies the submitted screen-access changes through ScreenAccessViewHandler, passing the
		// request, doit2 and role id. This happens when an existing role is saved and also right
		// after a new role is added, using the new id set above.
		if (isModal && (pr_doit.equals("ok_edit_role") || pr_doit.equals("add_new_role")))
		{
			// save the submitted security access changes;
			// the result is shown unless a new role has just been added

			// save data
			int updatedrows = 0;
			String unchckBoxS[] = new String[1];
			unchckBoxS[0] = "";
			String pr_mRoleName;

			// The handler receives the wrapped request, the doit2 value and the role id in that
			// fixed order.
			Object[] args = { servletRequest, pr_doit2, new Integer(roleIDFieldInt) };
			try
			{
				ISecurityAccessInfoViewHandler handler = new ScreenAccessViewHandler();
				// The handler returns the text to show. If it throws, a generic exception message
				// is printed and the default empty text is kept.
				unchckBoxS[0] = handler.handleSecurityAccessInfo(ctx, args);
			}
			catch (Exception e)
			{
				out.println(ctx.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED).toString());
			}

			// After a new role is added only the add confirmation is shown, not the handler's
			// result text.
			if (!pr_doit.equals("add_new_role"))
			{
				out.println(UtilBean.showResult(ctx, unchckBoxS[0]));
			}
		}

		// make table
		String[] bean = new String[2];
		String[] style = new String[2];

		String sRoleInfo = ctx.getMessage(ResourceList.ACG_INFO_ROLE_INFO).toString();

		// A two-column table titled with the localized role-info label; rows and the access view
		// are added to it below.
		com.ibm.ccd.common.jspTools.TableBean tableB = new com.ibm.ccd.common.jspTools.TableBean(servletRequest, ctx, subMenu, sRoleInfo, 2, null, null, "");

        writeText(response,out, "\n\n<form method=\"post\" name=chk_role_privileges_form action=\"", block92Bytes);
        // The form posts back to this same page, so each button press is handled by the doit
        // dispatch above on the next request.
        out.print( Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP) );
        writeText(response,out, "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value='popup'>\n", block93Bytes);
        out.print(bLink.getIntoForm());
        writeText(response,out, "\n<input type=hidden name=role_id value='", block94Bytes);
        out.print( roleIDFieldInt );
        writeText(response,out, "'>\n<input type=hidden name=role_name value='", block95Bytes);
        // Name and description are escaped for HTML before they go into the single-quoted value
        // attributes, so they survive the round trip back into role_name and role_desc.
        out.print( StringUtils.escapeForHTML(roleNameField) );
        writeText(response,out, "'>\n<input type=hidden name=role_desc value='", block96Bytes);
        out.print( StringUtils.escapeForHTML(roleDescField));
        writeText(response,out, "'>\n\n", block97Bytes);

		bean[0] = ctx.getMessage(ResourceList.ACG_INFO_ROLE_NAME).toString(); 
		// The name row shows the request's role name as given, while the description row below is
		// HTML-escaped.
		bean[1] = roleNameField;
		tableB.addRow(bean);

		bean[0] = ctx.getMessage(ResourceList.ACG_INFO_ROLE_DESCRIPTION).toString();
		bean[1] = StringUtils.escapeForHTML(roleDescField);
		tableB.addRow(bean);
        writeText(response,out, "\n\n", block98Bytes);

		// A back button is always added first, so it comes before any delete, modify or save
		// button.
		bList.addButton(ctx, bLink);
        writeText(response,out, "\n\n", block99Bytes);

		if (!pr_doit.equals("ok_delete_role"))
		{
			// display screen access list

			String[] bean0 = new String[1];
			String[] style0 = new String[1];
			bean0[0] = "";

			boolean bValidData = true;
			ScreenAccessView sacgv;

			Object[] args2 = { pr_doit2, new Integer(roleIDFieldInt), new Boolean(viewAllScreens) };
			try
			{
				// Renders the role's screen-access view from doit2, the role id and the view-all
				// flag, and appends the result to an empty cell.
				sacgv = new ScreenAccessView();
				bean0[0] += sacgv.getView(ctx, args2);
			}
			catch (Exception e)
			{
				// A failed view is shown as a no-valid-privileges message, and bValidData turns
				// false, which hides the modify button.
				e.printStackTrace();
				bean0[0] += UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_NO_VALID_PRIVILEGES_FOR_ROLE).toString());
				bValidData = false;
			}

			style0[0] = "colspan=2 nowrap align=left";
			if (!bValidData)
			{
				style0[0] = "colspan=2 nowrap align=left";
			}

			// add it over last row
			style[0] = "nowrap colspan=2 align=center";

			tableB.addRow(bean0, style0);

			// Only the "delete_role" preview gets a delete button. Pressing it submits
			// "ok_delete_role" for this role.
			if (pr_doit.equals("delete_role") || pr_doit.equals("ok_delete_role"))
			{
				if (!pr_doit.equals("ok_delete_role"))
				{
					// The role name is escaped for JavaScript first and then for HTML, because it
					// sits in a JS string inside a single-quoted onclick attribute.
					bList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), "onclick=' ok_delete_role_privileges_form(\"" + roleIDFieldInt + "\", \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(roleNameField)) + "\") ; return false'", true, null));
				}
			}

			if (pr_doit.equals("edit_role") ||
				pr_doit.equals("ok_edit_role") ||
				pr_doit.equals("add_new_role"))
			{
				// The modify button is offered for view, save and add actions, but only when three
				// conditions hold: the view rendered, the user may modify role access, and the
				// role itself lacks admin access.
				boolean hasAccessToModifyACGS = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);

				// display save button only if has access to modify ACGS and Role ( ! isAusVisible )					
				if (bValidData && hasAccessToModifyACGS && !isAusVisible)
				{
					bList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_MODIFY), ctx.getMessage(ResourceList.ACG_INFO_MODIFY_ROLE).toString(), "onclick=' ok_edit_role_privileges_form(\"" + roleIDFieldInt + "\", \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(roleNameField)) + "\") ; return false'", true, null));
				}
			}
		}

		// A "new_role" request adds a save button that calls new_role_privileges_form, which
		// submits "add_new_role" with role id -1.
		if (pr_doit.equals("new_role"))
		{
			// doit == "new_role"
			// display save button to save new role
			bList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), ctx.getMessage(ResourceList.ACG_INFO_SAVE_ROLE).toString(), "onclick=' new_role_privileges_form() ; return false'", true, null));
		}
		// The table is printed after all its rows have been added, and the form is closed right
		// after.
		out.println(tableB.displayTable());
        writeText(response,out, "\n</form>\n", block100Bytes);

	}

        writeText(response,out, "\n\n", block101Bytes);

	// The scroller and the button list are rendered from the same bList, after every branch has
	// finished adding buttons.
	out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bList));

        writeText(response,out, "\n\n", block102Bytes);
        out.print(bList);
        writeText(response,out, "\n", block103Bytes);
        // TableBean's shared form markup for this page is appended after the buttons.
        out.print(TableBean.displayForm(ctx, servletRequest, subMenu));
        writeText(response,out, "\n\n", block104Bytes);
        writeText(response,out, "\n", block105Bytes);
        writeText(response,out, "\n", block106Bytes);
        writeText(response,out, "\n", block107Bytes);
        writeText(response,out, "\n\n\n<!-- start footer -->\n\n", block108Bytes);
 
	} // end display


	// Closes the body timing section opened just before the access-warning check.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

        writeText(response,out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block109Bytes);
    try
    {
        // The server time runs from the timer's creation, just before the locale handling, up to
        // here. It is added to the client-side sPerformance string and recorded for this page.
        timer.stop();
        // Printed as a JavaScript statement, which is valid only because the script block just
        // opened is still open.
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() +"]\";");
        com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch (Throwable e)
    {
        e.printStackTrace();
    }
        writeText(response,out, "\n// alert(sPerformance);\n</script>\n\n", block110Bytes);

	// The look's bottom row is printed after the performance script, just before the closing body
	// and html tags.
	out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

        writeText(response,out, "       \n\n</body>\n</html>\n", block111Bytes);
        writeText(response,out, "\n", block112Bytes);
        writeText(response,out, "\n", block113Bytes);
        writeText(response,out, "\n", block114Bytes);
        writeText(response,out, "\n", block115Bytes);
        writeText(response,out, "\n", block116Bytes);
        writeText(response,out, "\n", block117Bytes);
        writeText(response,out, "\n", block118Bytes);
        writeText(response,out, "\n", block119Bytes);
        writeText(response,out, "\n", block120Bytes);
        writeText(response,out, "\n\n", block121Bytes);
        writeText(response,out, "\n", block122Bytes);
    }
    catch (Throwable e)
    {
        // redirect the top window to the static error page
        String exceptionOut = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
        // exceptionOut first holds a script that sends the top window to the static error page.
        // Only the stack-trace variant below replaces it.
        try
        {
			// AustinException is not logged here; any other Throwable is logged as an error on the
			// footer logger.
			if (!(e instanceof AustinException))
			{
				Logger logger = Logger.getLogger("jsp.footer");
				logger.error( "Not an AustinException", e);
			}

			/* 
			   Build Exception info
			*/
			
			String visible = Configuration.getValue("exception_visible", "");
			// The stack trace is shown in the page only when the exception_visible setting is
			// "true" and the context is Austin; otherwise the redirect script is used.
			if ("true".equals(visible) && ctx.isAustin())
			{
				// Captures the stack trace into memory so it can be wrapped by showError.
				java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
				PrintWriter writer = new PrintWriter(caw);
				e.printStackTrace(writer);
				String exp = caw.toString();
				exceptionOut = UtilBean.showError(ctx, exp);
				writer.close();
			}
        }
        catch (Throwable te)
        {
        }
        finally
        {
            // Printed in finally, so even if building the trace view fails, the client still gets
            // the redirect script.
            out.println(exceptionOut);
        }
    }
    finally
   {

        // clean up db resources
		try
        {
			// Releases any database work left open by the body before the performance log is
			// written in its own transaction.
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

			// The performance dump runs in a separate short transaction, committed here or rolled
			// back below, so it does not mix with page data.
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
        }
		catch (Throwable e)
        {
			// A failed dump is rolled back and logged, and does not reach the page's exception
			// handling.
			ctx.getDBContext().rollback();
			e.printStackTrace();
			Logger logger = Logger.getLogger("jsp.footer");
			logger.error( "Performance: rollback", e);
        }
		finally
		{
			// Cleans up again whatever the commit or rollback left open.
			ctx.getDBContext().cleanUp();
		}
		// Pairs with registerJSP; it runs on every path once the main try was entered.
		FuzaoThread.unregisterThread();
    }

	// JSP Forward?
	
	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
	{
		// A forward queued in the GUI context during this request is carried out after all
		// cleanup. Its parameters are turned into a query string appended to the forward URL.
		StringBuffer additionalParams = new StringBuffer("");
		HashMap hmParams = ctx.getGUIContext().getJSPForwardParams();
		if (null != hmParams && hmParams.size() > 0)
		{
			int i = 0;
			for (Iterator it = hmParams.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry)it.next();
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
				// The first entry starts the query with "?" and later ones use "&". For example
				// {a=1, b=2} gives "?a=1&b=2", in whatever order the HashMap iterates.
				if (i == 0)
				{
					additionalParams.append("?" + key + "=" + value + "");
				}
				else
				{
					additionalParams.append("&" + key + "=" + value + "");					
				}
				i = i+1;
			}
		}
		// Reads the query string's UTF-8 bytes back as ISO8859-1, one character per byte. For
		// example "é" becomes two characters carrying its two UTF-8 bytes.
		String sForward = ctx.getGUIContext().getJSPForwardURL() + new String(additionalParams.toString().getBytes("UTF-8"), "ISO8859-1"); 
		// Clears the forward URL so that the next request on this session does not forward again.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Drops the buffered page so that only the forward target's output is sent.
		out.clear();
		pageContext.forward(sForward);
		return;
	}

        writeText(response,out, "\n", block123Bytes);
        writeText(response,out, "\n", block124Bytes);
        writeText(response,out, "\n", block125Bytes);
    }
     catch (Throwable e)
 	{
		// Unwinds any nested body writers back to the original one before handing the exception to
		// the page context.
		while (out != null && out != _originalOut)
		{
			out = pageContext.popBody();
		}
		((PageContextImpl)pageContext).handlePageException(e);
	}
}
}
