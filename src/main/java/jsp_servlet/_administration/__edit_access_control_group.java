/*
 * Serves the administration page that edits an access control group, meaning which object actions
 * each role holds within one object group. Each request takes the shared AustinContext from the
 * session, checks login and the page's view privilege, and writes the header, breadcrumb and
 * session-timeout script before the body. When the post carries doit=obg_save and the user may
 * modify role access, buildAccess turns the checkbox parameters named by getCheckBoxName back into
 * action lists, and these are written in one database transaction before the table is rebuilt from
 * the stored state. _writeText emits the fixed page text from paired string and byte fields, and a
 * finally block closes the performance log and the database context before an optional forward set
 * on the GUI context runs.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.common.ObjectTypeActionsView;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;

/**
 * Servlet class for the page; _isStale and _staticIsStale let the container decide whether the
 * page or its included fragments are newer than this class, and _jspService handles every request.
 */
final public class __edit_access_control_group extends weblogic.servlet.jsp.JspBase
	implements weblogic.servlet.jsp.StaleIndicator {
	

/**
 * Page id used as the key for every ctx lookup below: page URL, page id string, title, menu, flags
 * and the user activity log; static and not final, so one value is shared by all requests.
 */
static int subMenu = ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP;
/**
 * Prefix of every role/action checkbox name; rendering and buildAccess both go through
 * getCheckBoxName, so a posted box maps back to exactly one role and action.
 */
static final String sPREFIX = "obg_cb";

/**
 * Joins prefix, role id and action name with underscores; for example role "12" and action "view"
 * give "obg_cb_12_view", and the literal role "new" names the boxes of the extra new-role column.
 */
static String getCheckBoxName(String actionName, String roleId)
{
    StringBuffer sb = new StringBuffer();
    sb.append(sPREFIX);    sb.append("_");    sb.append(roleId);
    sb.append("_");    sb.append(actionName);

    return sb.toString();
}

// This builds, from an array of actions, all those that
// have been checked.
static GenSecOacObjectAction[] buildAccess(GenSecOacObjectAction actions[],
                                                 String role,
                                                 HttpServletRequest request)
{
    // Keeps the actions in input order and sizes the list for the case where every box is checked;
    // an empty actions array yields an empty result.
    ArrayList rlist = new ArrayList(actions.length);
    String dataValue, paramLookup;

    String actionName;
    for (int i = 0; i < actions.length; i++)
    {
        GenSecOacObjectAction action = actions[i];
        actionName = action.getName();
        paramLookup = getCheckBoxName(actionName, role);
        dataValue =  request.getParameter(paramLookup);
        // A checked box without a value attribute posts "on", while an unchecked box is not posted
        // at all, so getParameter returns null and the constant-first equals skips that action
        // without a null check.
        if ("on".equals(dataValue))
        {
            rlist.add(action);
        }
    }

    // The typed zero-length array makes toArray return GenSecOacObjectAction[]; the no-argument
    // form would return Object[] and this cast would throw ClassCastException.
    return (GenSecOacObjectAction[]) rlist.toArray(new GenSecOacObjectAction[0]);
}

static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/edit_access_control_group.jsp#1 $";
static final String cvsTagName = "$Name$";
/**
 * Cleared by _getBytes if the ISO8859_1 charset is missing, after which _writeText always prints
 * strings. It is declared before the block fields because static initialisers run in textual
 * order, and a later "= true" would overwrite a false set while the blocks were being encoded.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset the pre-encoded block bytes use; _hasEncodingChanged compares the response charset with
 * it and with its aliases.
 */
private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
/**
 * Casts the servlet context to the container's StaleChecker and returns true at the first
 * resource, the page or one of its five include fragments, that is stale against its recorded
 * stamp; false means every listed resource is current.
 */
public boolean _isStale() {
	weblogic.servlet.jsp.StaleChecker sc =
		(weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
	if (sc.isResourceStale("/administration/edit_access_control_group.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	return false;
}


/**
 * Same checks as _isStale but with the checker passed in, so it can run without an instance; the
 * two resource lists must stay identical.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
	if (sc.isResourceStale("/administration/edit_access_control_group.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
return true;
	return false;
}


/**
 * Each _wl_blockN string is a fixed piece of page text that _jspService writes in numeric order,
 * and its Bytes twin holds the same text encoded by _getBytes when the class loads, so _writeText
 * can skip encoding on each request.
 */
private final static java.lang.String  _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private final static java.lang.String  _wl_block1 ="\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );


private final static java.lang.String  _wl_block2 ="\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );



private final static java.lang.String  _wl_block3 ="\n";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
private final static java.lang.String  _wl_block4 ="\n";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
private final static java.lang.String  _wl_block5 ="\n";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private final static java.lang.String  _wl_block6 ="\n";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
private final static java.lang.String  _wl_block7 ="\n";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );
private final static java.lang.String  _wl_block8 ="\n";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
private final static java.lang.String  _wl_block9 ="\n";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );
private final static java.lang.String  _wl_block10 ="\n";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );
private final static java.lang.String  _wl_block11 ="\n";
private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );
private final static java.lang.String  _wl_block12 ="\n";
private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );
private final static java.lang.String  _wl_block13 ="\n";
private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );
private final static java.lang.String  _wl_block14 ="\n";
private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );
private final static java.lang.String  _wl_block15 ="\n";
private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );
private final static java.lang.String  _wl_block16 ="\n";
private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );
private final static java.lang.String  _wl_block17 ="\n";
private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );
private final static java.lang.String  _wl_block18 ="\n\n";
private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );
private final static java.lang.String  _wl_block19 ="\n\n";
private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );
private final static java.lang.String  _wl_block20 ="\n\n";
private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );
private final static java.lang.String  _wl_block21 ="\n";
private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );
private final static java.lang.String  _wl_block22 ="\n\n";
private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );
private final static java.lang.String  _wl_block23 ="\n";
private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );
private final static java.lang.String  _wl_block24 ="\n";
private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );
private final static java.lang.String  _wl_block25 ="\n";
private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );
private final static java.lang.String  _wl_block26 ="\n";
private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );
private final static java.lang.String  _wl_block27 ="\n";
private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );
private final static java.lang.String  _wl_block28 ="\n";
private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );
private final static java.lang.String  _wl_block29 ="\n";
private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );
private final static java.lang.String  _wl_block30 ="\n";
private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );
private final static java.lang.String  _wl_block31 ="\n";
private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );


private final static java.lang.String  _wl_block32 ="\n\n";
private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

private final static java.lang.String  _wl_block33 ="\n\n";
private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );
private final static java.lang.String  _wl_block34 ="\n";
private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );
private final static java.lang.String  _wl_block35 ="\n";
private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );
private final static java.lang.String  _wl_block36 ="\n";
private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );



private final static java.lang.String  _wl_block37 ="\n";
private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );



	

private final static java.lang.String  _wl_block38 ="\n\n";
private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );




private final static java.lang.String  _wl_block39 ="\n";
private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );
private final static java.lang.String  _wl_block40 ="\n";
private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );
private final static java.lang.String  _wl_block41 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

private final static java.lang.String  _wl_block42 ="\n";
private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );
private final static java.lang.String  _wl_block43 ="\n";
private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );
private final static java.lang.String  _wl_block44 ="\n";
private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

private final static java.lang.String  _wl_block45 ="\n";
private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );
private final static java.lang.String  _wl_block46 ="\n";
private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );
private final static java.lang.String  _wl_block47 ="\n";
private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );
private final static java.lang.String  _wl_block48 ="\n";
private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

private final static java.lang.String  _wl_block49 ="\n";
private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

private final static java.lang.String  _wl_block50 ="\n";
private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );
private final static java.lang.String  _wl_block51 ="\n";
private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );
private final static java.lang.String  _wl_block52 ="\n";
private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );
private final static java.lang.String  _wl_block53 ="\n";
private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );
private final static java.lang.String  _wl_block54 ="\n";
private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );
private final static java.lang.String  _wl_block55 ="\n";
private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );
private final static java.lang.String  _wl_block56 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

private final static java.lang.String  _wl_block57 ="\n";
private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );
private final static java.lang.String  _wl_block58 ="\n";
private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );
/**
 * This script block stops inside the popup table cell's opening tag; _jspService prints
 * localeFontStyle right after it, and block 60 closes the tag.
 */
private final static java.lang.String  _wl_block59 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

/**
 * Completes the show() popup: it first shows the popup off-screen to measure the text's
 * scrollWidth, hides it, then shows it at the mouse offset with that width and a fixed height of
 * 25.
 */
private final static java.lang.String  _wl_block60 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

private final static java.lang.String  _wl_block61 ="\n\n<html ";
private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );
private final static java.lang.String  _wl_block62 =" dir=\"RTL\" ";
private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );
private final static java.lang.String  _wl_block63 =">\n<head>\n<title>";
private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );
private final static java.lang.String  _wl_block64 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );
private final static java.lang.String  _wl_block65 ="\">\n\n";
private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );
private final static java.lang.String  _wl_block66 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );
private final static java.lang.String  _wl_block67 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

private final static java.lang.String  _wl_block68 ="\n\n";
private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

	

private final static java.lang.String  _wl_block69 ="\n\n";
private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );


private final static java.lang.String  _wl_block70 ="\n\n";
private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );




/**
 * Blocks 71 to 81 form the session-reset script; each block ending where a number belongs is
 * followed by the millisecond delay printed from maxInactiveInterval, and blocks 72 and 76 are
 * followed by the localized timeout message.
 */
private final static java.lang.String  _wl_block71 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );
private final static java.lang.String  _wl_block72 =")\n        {\n            if (window.confirm(\"";
private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );
private final static java.lang.String  _wl_block73 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );
private final static java.lang.String  _wl_block74 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );
private final static java.lang.String  _wl_block75 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );
/**
 * The popup variant writes a small form and confirm script into a new window so that browsers
 * without the IE4 path can still post to /blank.jsp and keep the session alive.
 */
private final static java.lang.String  _wl_block76 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );
private final static java.lang.String  _wl_block77 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );
private final static java.lang.String  _wl_block78 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );
/**
 * In the IE4 case a hidden iframe and a form targeting it are written, so the keep-alive post does
 * not replace the visible page.
 */
private final static java.lang.String  _wl_block79 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );
private final static java.lang.String  _wl_block80 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );
private final static java.lang.String  _wl_block81 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

private final static java.lang.String  _wl_block82 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );



/**
 * Starts the bookmark script; blocks 84 to 87 are written only when the page add flag is set, and
 * block 88 always follows.
 */
private final static java.lang.String  _wl_block83 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );
private final static java.lang.String  _wl_block84 ="\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );
private final static java.lang.String  _wl_block85 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );
private final static java.lang.String  _wl_block86 ="', '";
private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );
private final static java.lang.String  _wl_block87 ="');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

/**
 * Copies the breadcrumb table into the parent window's path_of_active_page element if that element
 * exists.
 */
private final static java.lang.String  _wl_block88 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );
private final static java.lang.String  _wl_block89 ="\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );


/**
 * Defines a SMARTRENDERER object whose two messages are printed between blocks 90, 91 and 92 after
 * JavaScript escaping.
 */
private final static java.lang.String  _wl_block90 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );
private final static java.lang.String  _wl_block91 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );
private final static java.lang.String  _wl_block92 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );


private final static java.lang.String  _wl_block93 ="\n";
private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );
private final static java.lang.String  _wl_block94 ="\n";
private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );
/**
 * Blocks 95 to 99 wrap the localized messages used by submitOBGForm, which collects name and
 * description errors and, in new-group mode, requires a selected role whose value is not "-1"
 * whenever the role list has options.
 */
private final static java.lang.String  _wl_block95 ="\n\n<script language=\"JavaScript\">\nfunction submitOBGForm(doit, doit2)\n{\n    var f = document.obg_form;\n    var s = \"\";\n    s += checkInvalidString(f.obg_name, \"";
private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );
private final static java.lang.String  _wl_block96 ="\");\n    s += checkText(f.obg_desc, \"";
private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );
private final static java.lang.String  _wl_block97 ="\");\n    if (doit == \"new_obg\" || doit2 == \"new_obg\")\n    {\n        var List = f.new_role;\n        var role_options = new Array(0);\n        if (null != List)\n        {\n            role_options = List.options;\n        }\n        var bRoleSelected = false;\n        for (var i = 0; i < role_options.length; i++)\n        {\n            if (role_options[i].selected && role_options[i].value != \"-1\")\n            {\n                bRoleSelected = true;\n            }\n        }\n        if (!bRoleSelected && role_options.length > 0)\n        {\n            s += \"";
private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );
/**
 * A new group named "Default" replaces any collected errors with a single message, so the form is
 * never posted with that name in the new or new_obg modes.
 */
private final static java.lang.String  _wl_block98 ="\"+\"\\n\";\n        }\n    }\n\n    if ((doit == \"new\" || doit == \"new_obg\") && f.obg_name.value == \"Default\")\n    {\n        //s = \"You cannot create an ObjectGroup with a name 'Default'. Please choose a different name for the ObjectGroup\";\n\t\ts = \"";
private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );
private final static java.lang.String  _wl_block99 ="\";\n    }\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    f.submit();\n    return true;\n}\n\nvar window_edit_screens_popup = null;\nfunction edit_screens(doit, role_id, role_name, role_desc, view_all_screens)\n{\n    var f = document.edit_screens_form;\n    var s = \"\";\n    if (s != \"\")\n    {\n      showFormError(s);\n      return false;\n    }\n   f.doit.value = \"edit_role\";\n   f.role_id.value = role_id;\n   f.role_name.value = role_name;\n   f.role_desc.value = role_desc;\n   f.view_all_screens.value = view_all_screens;\n   f.submit();\n}\n</script>\n\n";
private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

/**
 * Opens obg_form with hidden doit=obg_save, the current doit2 mode and obg_id; the role/action
 * table is printed before block 105 closes the form, so its checkboxes post with it.
 */
private final static java.lang.String  _wl_block100 ="\n<form method=post name=obg_form action=\"";
private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );
private final static java.lang.String  _wl_block101 ="\" onsubmit='return true'>\n<input type=hidden name=doit value=obg_save>\n<input type=hidden name=doit2 value=\"";
private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );
private final static java.lang.String  _wl_block102 ="\">\n<input type=hidden name=obg_id value=";
private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );
private final static java.lang.String  _wl_block103 =">\n";
private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

private final static java.lang.String  _wl_block104 ="\n";
private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );
/**
 * Opens the separate edit_screens_form that posts to the screen-access popup page; edit_screens
 * fills its hidden fields before submitting.
 */
private final static java.lang.String  _wl_block105 ="\n</form>\n\n<form method=\"post\" name=edit_screens_form action=\"";
private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );
private final static java.lang.String  _wl_block106 ="\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=view_all_screens value=''>\n";
private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );
private final static java.lang.String  _wl_block107 ="\n<input type=hidden name=role_id value=''>\n<input type=hidden name=role_name value=''>\n<input type=hidden name=role_desc value=''>\n</form>\n";
private final static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );
private final static java.lang.String  _wl_block108 ="\n";
private final static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

private final static java.lang.String  _wl_block109 ="\n\n";
private final static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );



private final static java.lang.String  _wl_block110 ="\n";
private final static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

private final static java.lang.String  _wl_block111 ="\n";
private final static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

private final static java.lang.String  _wl_block112 ="\n";
private final static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );
private final static java.lang.String  _wl_block113 ="\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

/**
 * Opens a script that stores the client render time; the server time is appended by a println in
 * _jspService before block 115 closes the script.
 */
private final static java.lang.String  _wl_block114 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );
private final static java.lang.String  _wl_block115 ="\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );


/**
 * Closes body and html; the blocks after it hold only line breaks.
 */
private final static java.lang.String  _wl_block116 ="       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

private final static java.lang.String  _wl_block117 ="\n";
private final static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );
private final static java.lang.String  _wl_block118 ="\n";
private final static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );
private final static java.lang.String  _wl_block119 ="\n";
private final static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );
private final static java.lang.String  _wl_block120 ="\n";
private final static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );
private final static java.lang.String  _wl_block121 ="\n";
private final static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );
private final static java.lang.String  _wl_block122 ="\n";
private final static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );
private final static java.lang.String  _wl_block123 ="\n";
private final static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );
private final static java.lang.String  _wl_block124 ="\n";
private final static byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

private final static java.lang.String  _wl_block125 ="\n";
private final static byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );


private final static java.lang.String  _wl_block126 ="\n\n";
private final static byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );

private final static java.lang.String  _wl_block127 ="\n";
private final static byte[]  _wl_block127Bytes = _getBytes( _wl_block127 );
private final static java.lang.String  _wl_block128 ="\n";
private final static byte[]  _wl_block128Bytes = _getBytes( _wl_block128 );
private final static java.lang.String  _wl_block129 ="\n";
private final static byte[]  _wl_block129Bytes = _getBytes( _wl_block129 );
private final static java.lang.String  _wl_block130 ="\n";
private final static byte[]  _wl_block130Bytes = _getBytes( _wl_block130 );

/**
 * Returns false when the response charset is one of the ISO-8859-1 aliases or equals the original
 * encoding name; any other value, including a null charset, counts as changed and makes _writeText
 * print the string.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response){
	String charSetContentType = response.getCharacterEncoding();
	if (ENCODING_ISO8859_Aliases.contains(charSetContentType))
	return false;
	if (_WL_ORIGINAL_ENCODING.equals(charSetContentType))
	return false;
	return true;
}
/**
 * Fast path: writes the pre-encoded bytes through the container's ByteWriter, which requires the
 * JspWriter to be one. Otherwise the string is printed so the writer encodes it in the response
 * charset, which is the case after setContentType switches to a charset outside the alias set.
 */
private static void _writeText(javax.servlet.ServletResponse response,JspWriter out,String blockString,byte[] blockBytes) throws java.io.IOException{
	if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
		((ByteWriter)out).write(blockBytes,blockString);
	}
	else
		out.print(blockString);
}
/**
 * Charset names taken as matching the block bytes. The set is filled after the block fields, which
 * is harmless because only _hasEncodingChanged reads it, and that runs only during requests.
 */
private static java.util.HashSet ENCODING_ISO8859_Aliases= new java.util.HashSet();
static {
	ENCODING_ISO8859_Aliases.add("ISO-8859-1");
	ENCODING_ISO8859_Aliases.add("Cp1252");
	ENCODING_ISO8859_Aliases.add("ISO8859_1");
	ENCODING_ISO8859_Aliases.add("ASCII");
}
/**
 * Encodes a block as ISO8859_1; if the charset is unsupported it returns null and clears
 * _WL_ENCODED_BYTES_OK, so _writeText never hands a null array to the ByteWriter.
 */
private static byte[] _getBytes(String str){
	byte[] res = null;
	try{
		res = str.getBytes("ISO8859_1");

	}
	catch(java.io.UnsupportedEncodingException ex){
		_WL_ENCODED_BYTES_OK = false;
	}
	return res;
}
/**
 * Runs the whole page for one request: context setup, login and privilege check, header, body with
 * the optional save, footer, then cleanup and an optional forward.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException{
	String __returnPath=null;
	javax.servlet.ServletContext application = getServletConfig().getServletContext();
	java.lang.Object page = this;
	// Page context with a session and an 8192-byte auto-flushing buffer; the later out.clear() and
	// forward calls work only while the response has not been committed, which holds while output
	// still fits in this buffer.
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Remembered so the outer catch can pop any nested body writers back to the page writer before
	// handing the exception to the page context.
	javax.servlet.jsp.JspWriter _out_original = out;
	// Creates the session if none exists, because the AustinContext for all pages of this user
	// lives in it under "ctx".
	HttpSession session = request.getSession(true);
	try{
_writeText(response,out,_wl_block0,_wl_block0Bytes);
_writeText(response,out,_wl_block1,_wl_block1Bytes);
_writeText(response,out,_wl_block2,_wl_block2Bytes);
_writeText(response,out,_wl_block3,_wl_block3Bytes);
_writeText(response,out,_wl_block4,_wl_block4Bytes);
_writeText(response,out,_wl_block5,_wl_block5Bytes);
_writeText(response,out,_wl_block6,_wl_block6Bytes);
_writeText(response,out,_wl_block7,_wl_block7Bytes);
_writeText(response,out,_wl_block8,_wl_block8Bytes);
_writeText(response,out,_wl_block9,_wl_block9Bytes);
_writeText(response,out,_wl_block10,_wl_block10Bytes);
_writeText(response,out,_wl_block11,_wl_block11Bytes);
_writeText(response,out,_wl_block12,_wl_block12Bytes);
_writeText(response,out,_wl_block13,_wl_block13Bytes);
_writeText(response,out,_wl_block14,_wl_block14Bytes);
_writeText(response,out,_wl_block15,_wl_block15Bytes);
_writeText(response,out,_wl_block16,_wl_block16Bytes);
_writeText(response,out,_wl_block17,_wl_block17Bytes);
_writeText(response,out,_wl_block18,_wl_block18Bytes);
_writeText(response,out,_wl_block19,_wl_block19Bytes);
_writeText(response,out,_wl_block20,_wl_block20Bytes);
_writeText(response,out,_wl_block21,_wl_block21Bytes);
_writeText(response,out,_wl_block22,_wl_block22Bytes);
_writeText(response,out,_wl_block23,_wl_block23Bytes);
_writeText(response,out,_wl_block24,_wl_block24Bytes);
_writeText(response,out,_wl_block25,_wl_block25Bytes);
_writeText(response,out,_wl_block26,_wl_block26Bytes);
_writeText(response,out,_wl_block27,_wl_block27Bytes);
_writeText(response,out,_wl_block28,_wl_block28Bytes);
_writeText(response,out,_wl_block29,_wl_block29Bytes);
_writeText(response,out,_wl_block30,_wl_block30Bytes);
_writeText(response,out,_wl_block31,_wl_block31Bytes);
// No-cache headers make the browser fetch the edit page fresh each time; they must be set before
// the buffer is first flushed, since headers cannot change after commit.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");
_writeText(response,out,_wl_block32,_wl_block32Bytes);
_writeText(response,out,_wl_block33,_wl_block33Bytes);
 
// From here on getCharacterEncoding reports Const.CHARSET_VALUE, so _writeText chooses bytes or
// string for every later block according to that charset.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE); 
_writeText(response,out,_wl_block34,_wl_block34Bytes);
 


// Reads the context, and only if it is missing locks the session and reads again before creating
// it, so two simultaneous first requests of one session end up sharing a single AustinContext.
AustinContext ctx = null;
ctx = (AustinContext)session.getAttribute("ctx");
		if (ctx == null) {
			synchronized(session) {
				ctx = (AustinContext)session.getAttribute("ctx");
				if (ctx == null){
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
				}
			}
		}

_writeText(response,out,_wl_block35,_wl_block35Bytes);
 


// All later parameter reads go through this wrapper rather than the raw request.
HttpServletRequest request1 = new FuzaoRequest((HttpServletRequest)request);
// A trigo_login parameter means the request itself carries login data, so the context is
// initialised from it before validity is checked.
String param = StringUtils.checkString(request1.getParameter("trigo_login"), null);
if (null != param)
{
    ctx.initializeContextFromRequest(request1);
}
// Not logged in: a forward URL with the query string is stored only for the secure invoker page or
// a login request, so the user is sent back there after logging in; otherwise any stored URL is
// cleared.
if (!ctx.getSecurityContext().isValid())
{
        String sJSPForwardURL = null;
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != param)
        {
            sJSPForwardURL = request1.getRequestURI() + "?" + request1.getQueryString();
        }
        else
        {
            sJSPForwardURL = null;
        }
        
        ctx.getGUIContext().setJSPForwardURL(sJSPForwardURL);
        
_writeText(response,out,_wl_block36,_wl_block36Bytes);
 // The buffered output is discarded before forwarding to the login page, and the return ends the
 // request before the header is written.
 out.clear(); 
            pageContext.forward(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN));
        return;
}

// Everything from here to the footer runs inside this try; its catch replaces the page with a
// redirect script and its finally closes the performance log and database context.
try
{
    // Registers the page URL with the current thread; the matching FuzaoThread.unregisterThread
    // call is in the finally block.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
   
    // The log is reset, then a "Page::" span is opened that the finally block ends; the Header and
    // Body spans nest inside it.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
  
    // True only when the page is none of the exempt pages and the user lacks the view action,
    // whose id is the page id plus "__view"; a page id "X" is checked as "X__view".
    boolean noPageAccess = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
        (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
        (!ctx.getSecurityContext()
                .hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
         (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
         (subMenu != ResourceList.PAGE_OBJ_RENDERER)&&
         (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
         (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

    // Pages flagged for the isAustin case are blocked for every other user, whatever their
    // privileges.
    boolean austinOnlyPage = (ctx.getPageAustinOnlyFlag(subMenu)) &&
         (! ctx.isAustin());

    // help pages stay reachable even without the view privilege
    if ((noPageAccess || austinOnlyPage) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
        // Marking the context invalid does not stop rendering: the header is still drawn, and the
        // body is later replaced by the privilege warning.
        ctx.setValid(false);
    }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // Company id used for every group and role read or written below, and for the activity log
        // when isAustin is true.
        int headerCompanyId = ctx.getCompanyId();
  
         
_writeText(response,out,_wl_block38,_wl_block38Bytes);
 
 
_writeText(response,out,_wl_block39,_wl_block39Bytes);
_writeText(response,out,_wl_block40,_wl_block40Bytes);
_writeText(response,out,_wl_block41,_wl_block41Bytes);
_writeText(response,out,_wl_block42,_wl_block42Bytes);
_writeText(response,out,_wl_block43,_wl_block43Bytes);
_writeText(response,out,_wl_block44,_wl_block44Bytes);

_writeText(response,out,_wl_block45,_wl_block45Bytes);
_writeText(response,out,_wl_block46,_wl_block46Bytes);
_writeText(response,out,_wl_block47,_wl_block47Bytes);
_writeText(response,out,_wl_block48,_wl_block48Bytes);


_writeText(response,out,_wl_block49,_wl_block49Bytes);

_writeText(response,out,_wl_block50,_wl_block50Bytes);
_writeText(response,out,_wl_block51,_wl_block51Bytes);
_writeText(response,out,_wl_block52,_wl_block52Bytes);
_writeText(response,out,_wl_block53,_wl_block53Bytes);
_writeText(response,out,_wl_block54,_wl_block54Bytes);
_writeText(response,out,_wl_block55,_wl_block55Bytes);
_writeText(response,out,_wl_block56,_wl_block56Bytes);
_writeText(response,out,_wl_block57,_wl_block57Bytes);
_writeText(response,out,_wl_block58,_wl_block58Bytes);
 

// With GB18030_enabled set to "on" the popup cell gets a font-family style; otherwise the
// attribute is empty and the cell uses the default font.
String localeFontStyle = "";
if ((Configuration.getValue("GB18030_enabled", "off")).equals("on")){
	localeFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}
_writeText(response,out,_wl_block59,_wl_block59Bytes);
 out.print(String.valueOf(localeFontStyle)); 
_writeText(response,out,_wl_block60,_wl_block60Bytes);
 
        


// Starts the server render timer; it is stopped in the footer, and its difference is printed and
// passed to AustinPerformance.
AustinTimer sRenderTimer = new AustinTimer();



// Parses a language_country_variant string; for example "fr_CA" gives Locale("fr","CA","").
// StringTokenizer skips empty tokens, so "fr__X" gives language "fr" and country "X", and tokens
// after the third are ignored.
if (null != request1.getParameter("locale"))
{
    String str = request1.getParameter("locale");

    String c = "";
    String l = "";
    String v = "";
    
    StringTokenizer tk = new StringTokenizer(str, "_");

    if (tk.hasMoreTokens())
    {
        l = tk.nextToken();
        if (tk.hasMoreTokens())
        {
            c = tk.nextToken();
            if (tk.hasMoreTokens())
            {
                v = tk.nextToken();
            }
        }
    }
    
    ctx.getLocaleContext().setLocale(new Locale(l,c,v));
}


// Bit 0 of the user's log flag enables activity logging: one row per page view with user, company,
// page id and the current time. The company is the header company when isAustin is true and the
// user's own company otherwise.
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
    int logUserId = ctx.getSecurityContext().getUserId();
    int logCompanyId = (ctx.isAustin() ? headerCompanyId : ctx.getSecurityContext().getCompanyId());
    GenSecLogUseractivity log_useractivity = new GenSecLogUseractivity(
         logUserId,
         logCompanyId,
         subMenu,
         new java.util.Date());
    GenSecLogUseractivityTable.insert(ctx,log_useractivity);
}


int currentSubMenu = subMenu;
// Tells the local context which page is current before the header and body code read page data.
ctx.getLocalContext().setPage(currentSubMenu);


ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));


  // A display_look parameter rebuilds the look before any stylesheet or font from it is printed.
  if (null != request1.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(request1.getParameter("display_look"));
    }
    
_writeText(response,out,_wl_block61,_wl_block61Bytes);

    // For a bidirectional locale the html tag gets dir="RTL", written between blocks 61 and 63.
    if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
_writeText(response,out,_wl_block62,_wl_block62Bytes);

    }

_writeText(response,out,_wl_block63,_wl_block63Bytes);
 out.print(String.valueOf( Tools.displayTitle(ctx,currentSubMenu) )); 
_writeText(response,out,_wl_block64,_wl_block64Bytes);
 out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE)); 
_writeText(response,out,_wl_block65,_wl_block65Bytes);
 out.print(String.valueOf( UtilBean.getHeadFont() )); 
_writeText(response,out,_wl_block66,_wl_block66Bytes);
 
        

_writeText(response,out,_wl_block67,_wl_block67Bytes);
_writeText(response,out,_wl_block68,_wl_block68Bytes);
 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
_writeText(response,out,_wl_block69,_wl_block69Bytes);
 out.print(String.valueOf( UtilBean.getAppFont(ctx) )); 
_writeText(response,out,_wl_block70,_wl_block70Bytes);

// Session timeout in seconds from configuration, with 1800 as the fallback.
int maxInactiveInterval = StringUtils.checkInt(
    Configuration.getValue("max_inactive_interval"),
    1800);

// the session-reset prompt appears when a sixth of the timeout is left
int resetSessionTime = maxInactiveInterval / 6;
 

_writeText(response,out,_wl_block71,_wl_block71Bytes);
 // The prompt delay in milliseconds is the timeout minus that sixth; for 1800 seconds
 // resetSessionTime is 300 and the delay is 1500000 ms, and the same value is printed at every
 // numeric gap of the script.
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block72,_wl_block72Bytes);
 // The message gets the remaining minutes as a string using integer division: 300 seconds gives
 // "5", while a 100-second timeout gives 16 seconds and so "0".
 Object sOutput = ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{resetSessionTime / 60 + ""});
        					out.print(String.valueOf( sOutput )); 
_writeText(response,out,_wl_block73,_wl_block73Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block74,_wl_block74Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block75,_wl_block75Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block76,_wl_block76Bytes);
 Object sOutput2 = ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{resetSessionTime / 60 + ""});
        					out.print(String.valueOf( sOutput2 )); 
_writeText(response,out,_wl_block77,_wl_block77Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block78,_wl_block78Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block79,_wl_block79Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block80,_wl_block80Bytes);
 out.print(String.valueOf((maxInactiveInterval - resetSessionTime) * 1000)); 
_writeText(response,out,_wl_block81,_wl_block81Bytes);
 out.print(String.valueOf( UtilBean.getToolbarPos(ctx) )); 
_writeText(response,out,_wl_block82,_wl_block82Bytes);

// thisMenu is the finished breadcrumb table; currentLevelMenu holds the cells built so far,
// starting with the current page.
StringBuffer thisMenu = new StringBuffer();
StringBuffer currentLevelMenu = new StringBuffer();



TopMenu2 menu = ctx.getMenu(currentSubMenu);
// The color scheme named by the menu supplies the separator image placed between breadcrumb cells.
IColorScheme this_colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

thisMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
// The current page's cell is bold text without a link and takes the remaining width.
currentLevelMenu.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
currentLevelMenu.append("<b><font color='#111111'>");
currentLevelMenu.append(menu.getMainPageName(ctx));
currentLevelMenu.append("</font></b></td>");

// breadcrumb: each parent menu is prepended to the path built so far
while (menu.getParentMenu() != null)
{
    menu = menu.getParentMenu(); 

    // The top-most menu, which has no parent, shows its own name; intermediate menus show the name
    // of their main page.
    String sMenuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
    
    // The new cell and a separator are placed before the path built so far; with root R, parent P
    // and current C the path reads "P > C" after the first pass and "R > P > C" after the second.
    StringBuffer tempThisMenu = currentLevelMenu;
    currentLevelMenu = new StringBuffer();
    currentLevelMenu.append("<td valign='middle' nowrap style='font-size:7pt'>" );
    currentLevelMenu.append("<a target=rightframe href='");        
    currentLevelMenu.append(ctx.getPageURL(menu.getMainPageId()));
    currentLevelMenu.append("'><b><font color='#111111'>");
    currentLevelMenu.append(sMenuName);
    currentLevelMenu.append("</font></b></a></td>");
    currentLevelMenu.append("<td valign='middle'>" + this_colorScheme.getSeparatorImgTag(ctx) + "</td>");            
    currentLevelMenu.append(tempThisMenu);
}
    
thisMenu.append(currentLevelMenu);
thisMenu.append("</tr></table>");


_writeText(response,out,_wl_block83,_wl_block83Bytes);
 // When the page may be bookmarked, a script adds a link to the left frame's last-visited module;
 // the link HTML is JavaScript-escaped because it sits inside a single-quoted string.
 if (ctx.getPageAddFlag(currentSubMenu))
{
    StringBuffer sItem = new StringBuffer();
    sItem.append("<a class=popupMenu target=rightframe href=\"");
    sItem.append(ctx.getPageURL(currentSubMenu)); sItem.append("\">");
    sItem.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" ");
    sItem.append("onMouseOut=this.style.backgroundColor=\"\">");
    sItem.append(ctx.getPageTitle(currentSubMenu)); sItem.append("</td></a>");
_writeText(response,out,_wl_block84,_wl_block84Bytes);
 out.print(String.valueOf(ctx.getPageId(currentSubMenu))); 
_writeText(response,out,_wl_block85,_wl_block85Bytes);
 out.print(String.valueOf(currentSubMenu)); 
_writeText(response,out,_wl_block86,_wl_block86Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(sItem.toString()))); 
_writeText(response,out,_wl_block87,_wl_block87Bytes);
}
_writeText(response,out,_wl_block88,_wl_block88Bytes);
 out.print(String.valueOf(thisMenu.toString())); 
_writeText(response,out,_wl_block89,_wl_block89Bytes);
// Hidden fields carry both the numeric page id and the page id string for client scripts.
out.println("<input type=hidden name=pageId value='" + currentSubMenu + "'>");
out.println("<input type=hidden name=pageStr value='" +
            ctx.getPageId(currentSubMenu) + "'>");
  


ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));


 
 



// An invalid context gets only a warning paragraph instead of the editor; the flag is set back to
// true so the next request in this session starts valid.
if (!ctx.isValid())
{


    out.println(ctx.getGUIContext().getLook().startParagraph(currentSubMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());

    
    ctx.setValid(true);
}
else
{
    
    
_writeText(response,out,_wl_block90,_wl_block90Bytes);
 // Both messages are JavaScript-escaped because they are placed inside double-quoted strings of
 // the SMARTRENDERER script.
 out.print(String.valueOf(  StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() ) )); 
_writeText(response,out,_wl_block91,_wl_block91Bytes);
 out.print(String.valueOf(  StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() ) )); 
_writeText(response,out,_wl_block92,_wl_block92Bytes);
 
    
_writeText(response,out,_wl_block93,_wl_block93Bytes);



_writeText(response,out,_wl_block94,_wl_block94Bytes);
_writeText(response,out,_wl_block95,_wl_block95Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ACG_INFO_NAME).toString())); 
_writeText(response,out,_wl_block96,_wl_block96Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION).toString())); 
_writeText(response,out,_wl_block97,_wl_block97Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ACG_INFO_ATLEAST_ONE_ROLE_SELECTED).toString())); 
_writeText(response,out,_wl_block98,_wl_block98Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ACG_INFO_NAME_FOR_OBJECTGROUP).toString())); 
_writeText(response,out,_wl_block99,_wl_block99Bytes);
 





    // The back link is read from the request; the button list starts with a back button built from
    // it.
    BackLink backLink = new BackLink(request1);

    ButtonList buttonList = new ButtonList();
    buttonList.addButton(ctx,backLink);



    // Used as the size of the name input field.
    int maxlength = 80;
    
    // doit is the posted action with "-1" when absent; doit2 falls back to it, so a mode such as
    // "new_obg" given on first load is carried on later posts through the hidden doit2 field,
    // while doit becomes "obg_save".
    String doit= StringUtils.checkString(request1.getParameter("doit"), "-1");
    
    
    String doit2= StringUtils.checkString(request1.getParameter("doit2"), "-1");
    if (doit2.equals("-1"))
    {
        doit2 = doit;
    }

    // Validated object group id; isObjectGroupIdValid decides below whether an existing group is
    // loaded or a new one may be created.
    int obg_id = Checks.checkObjectGroupId(request1.getParameter("obg_id"));
    
    // A second link back to this page, carrying the group id as a hidden field, is written into
    // edit_screens_form so the popup can return to this group.
    BackLink b = backLink.addNewLink(Tools.getURL(ctx,currentSubMenu),
                                     ctx.getMessage(ResourceList.ACG_INFO_EDIT_ACG).toString(),
                                     "<input type=hidden name=obg_id value=" + obg_id + ">");
    
    // An empty group stands in when no valid id was given or the lookup finds nothing, so the form
    // and table still render.
    GenSecObgObjectGroup object_group = new GenSecObgObjectGroup();
    
    // One check gates both saving and whether checkboxes are enabled.
    boolean can_modify = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);

    boolean newObg = false;
    // Admin users also see columns for roles that hold Admin__access, which are otherwise hidden.
    boolean isAustinUser = ctx.getSecurityContext().isAdmin();
    

    // A new group is created only when no valid id was given and the mode is "new_obg"; an invalid
    // id in any other mode just shows an empty form.
    if (! Checks.isObjectGroupIdValid(obg_id))
    {
        if (doit2.equals("new_obg"))
        {
            newObg = true;
        }
    }
    else
    {
        object_group = GenSecObgObjectGroupTable.getById(ctx,obg_id);
        if (null == object_group)
        {
            object_group = new GenSecObgObjectGroup();
        }
    }
    
    
    // Full list of object actions; buildAccess tests each one against the posted checkboxes of a
    // role column.
    GenSecOacObjectAction actions[] = ObjectActionInfo.getObjectActions();
    
    // Saving happens only for an obg_save post by a user allowed to modify role access; otherwise
    // the page only renders.
    if ("obg_save".equals(doit) && can_modify)
    {   
        boolean msgEmptySelectBoxFlag = true;
        boolean msgDuplicatedOBGSaving = false;

        String sUpdateMsg = "";

        // Name and description come from the post; when missing they fall back to the stored
        // values of an existing group or to the "none available" message.
        String obg_name = StringUtils.checkString(request1.getParameter("obg_name"),
                                                  (Checks.isObjectGroupIdValid(obg_id)?
                                                   object_group.getName():
                                                   ctx.getMessage(ResourceList.ACG_INFO_NONE_AVAILABLE).toString()));
        
        String obg_desc = StringUtils.checkString(request1.getParameter("obg_desc"),
                                                  (Checks.isObjectGroupIdValid(obg_id)?
                                                   object_group.getDescription():
                                                   ctx.getMessage(ResourceList.ACG_INFO_NONE_AVAILABLE).toString()));
        
        
        // Since newObg is only set when doit2 is "new_obg", a group found here by name always
        // raises the duplicate flag and nothing is saved. When no group has that name, doit2 is
        // cleared so the reloaded form no longer posts in new-group mode.
        if (newObg)
        {
            
            object_group = GenSecObgObjectGroupTable.getByName(
                ctx,
                obg_name,
                headerCompanyId);
  
            
            if (null == object_group)   
            {
                object_group  = new GenSecObgObjectGroup();
                newObg = true;
                
                if (doit2.equals("new_obg"))
                    doit2=""; 
            }
            else
            {
                
                if (doit2.equals("new_obg"))
                {
                    msgDuplicatedOBGSaving=true;
                }
            }
        }
        
        // All writes below share one transaction; any exception rolls it back and shows an error
        // message instead of the result.
        if (! msgDuplicatedOBGSaving)
        {
            String roleUpdateErrorMsg = "";
            boolean errorEncountered = false;
            try
            {
                
                // The group fields are set first so both the update path and the insert path store
                // the posted name and description.
                object_group.setCompanyId(headerCompanyId);
                object_group.setName(obg_name);
                object_group.setDescription(obg_desc);
                
        
                ctx.getDBContext().useTransaction(true);
                if (Checks.isObjectGroupIdValid(object_group.getId()))
                {
                    
                    
                    
                    
                    // Stored mapping rows for this group; column 0 is the role id and column 2 is
                    // passed on as the role's schema id. Rows of one role are expected next to
                    // each other.
                    String orms[][] = QueryExec.getOrmByObgId(ctx, obg_id, headerCompanyId);
                    
                    int roleIds[] = new int[orms.length];
                    
                    for (int i = 0;i< orms.length; i++)
                    {
                    	
                    	String roleId = orms[i][0];
                    	int iRoleId = Checks.checkRoleId(roleId);
                    	
                    	
                    	// Roles with Admin__access are never rewritten here, which matches the
                    	// disabled checkboxes the page shows for them.
                    	if (ctx.getSecurityContext().hasAccessToObjectActionForRole(iRoleId,ObjectActionInfo.Admin__access))
                    	{   
                    		    continue;
                    	}
                    	
                        String oldcheck = "-1";
                        String oldSchemaId = orms[i][2]; 
                        
                        
                        
                        
                        
                        

                        // a role spread over several rows is handled on its last row
                        if (i < orms.length -1 && 
                            roleId.equals(orms[i+1][0]))
                        {
                            oldSchemaId += oldSchemaId;
                        }
                        else
                        {
                        	// The role's system-wide actions; they are appended after the checked
                        	// ones so the replacement keeps them.
                        	GenSecOacObjectAction empls[] = 
                        		ctx.getSecurityContext().getSystemWideObjectTypeActionsForRole(
                        		Checks.checkRoleId(roleId));
                        	
                        	
                        	
                        	ArrayList l = new ArrayList(empls.length); 
                        	
                            // Actions checked in this role's column of the posted form.
                            GenSecOacObjectAction empl[] = buildAccess(actions, roleId, request1);
                            
                            
                            for (int j = 0; j<empl.length;j++)
                            {
                            	
                            	l.add(empl[j]);
                            }
                            // Messages are produced from the checked actions alone, before the
                            // system-wide ones are appended; non-empty messages for several roles
                            // are joined with <br>.
                            roleUpdateErrorMsg = ctx.getSecurityContext().generatePrivilegeMessages(
                                Checks.checkRoleId(roleId),
                                obg_id,
                                l);
                            if (!roleUpdateErrorMsg.equals(""))          
                            {
                                if (!sUpdateMsg.equals(""))
                                    sUpdateMsg = sUpdateMsg + "<br>";
                                sUpdateMsg = sUpdateMsg + roleUpdateErrorMsg;
                            }
                            
                        	

                        	
                        	l.addAll(Arrays.asList(empls));
                            try
                            {
                                // List of checked plus system-wide actions, in that order.
                                empls = (GenSecOacObjectAction[])l.toArray(new GenSecOacObjectAction[0]);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();            	
                            }

                            

                            // Replaces the role's actions within this group with the combined
                            // list, then updates the group's object types from the same list.
                            ctx.getSecurityContext().replaceObjectActionsForRole(
                                headerCompanyId,
                                Checks.checkRoleId(roleId),
                                empls, obg_id);
                           
                            
                            ctx.getSecurityContext().updateObjectTypesForObjectGroup(
                                headerCompanyId,
                                empls,
                                obg_id);
                        }
                    }
                    // Stores the new name and description of the existing group.
                    ctx.getSecurityContext().updateObjectGroup(object_group);
                }
                
                // The drop-down choice and the "new" checkbox column add a role to the group; this
                // runs when the chosen role id is valid or when the group is being created.
                String new_role = request1.getParameter("new_role");
                int iNeRole = Checks.checkRoleId(new_role);

                if (Checks.isRoleIdValid(iNeRole) ||
                    newObg)
                {
                    // obg_id takes the id returned by insertObjectGroup; the form and the table
                    // below use it, so the reloaded page edits this group.
                    obg_id = ctx.getSecurityContext().insertObjectGroup(object_group);
                    
                    // Actions checked in the "new" column; the same set is built again for the
                    // role update and is used for the object type update.
                    GenSecOacObjectAction empls[] = buildAccess(actions, "new", request1);
                    
                    ctx.getSecurityContext().updateObjectActionsForRole(
                        headerCompanyId,
                        iNeRole,
                        buildAccess(actions, "new", request1),
                        obg_id);
                    
                    ctx.getSecurityContext().updateObjectTypesForObjectGroup(
                        headerCompanyId,
                        empls,
                        obg_id);
                }
                
                
    
                // After commit the ACG selection cache in CtgView is cleared so later selections
                // read the changed mappings.
                ctx.getDBContext().commit();
                CtgView.clearSelectionACGCache();
            }
            catch (Exception e)
            {
                errorEncountered = true;
                ctx.getDBContext().rollback();
            }
            
            if (errorEncountered)
            {
                // With a valid obg_id the "updated" wording is used, otherwise the "saved"
                // wording.
                if (Checks.isObjectGroupIdValid(obg_id))
                    out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_PROBLEM_UPDATING_ACG).toString()));
                else
                    out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_PROBLEM_SAVING_ACG).toString()));
            }
            else
            {
                
                if (Checks.isObjectGroupIdValid(obg_id))
                    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_ACG_SUCCESSFULLY_UPDATED).toString()));
                else
                    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ACG_INFO_ACG_SUCCESSFULLY_SAVED).toString()));
            }
            // Privilege messages from generatePrivilegeMessages are shown after the result
            // message.
            if (null != sUpdateMsg && !sUpdateMsg.equals(""))
                out.println(UtilBean.showResult(ctx, sUpdateMsg));
        }
        else
        {
            // Duplicate name: the error names the posted group, HTML-escaped, and nothing was
            // written.
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_CHOOSE_DIFFERENT_ROLE_NAME,
                                                         new Object[]{StringUtils.escapeForHTML(StringUtils.checkString(obg_name, ""))}).toString()));
        }
        
        
        
        
    }

_writeText(response,out,_wl_block100,_wl_block100Bytes);
 // The form posts back to this page; doit2 is HTML-escaped because it sits inside an attribute
 // value.
 out.print(String.valueOf( Tools.getURL(ctx,currentSubMenu) )); 
_writeText(response,out,_wl_block101,_wl_block101Bytes);
 out.print(String.valueOf( StringUtils.escapeForHTML(doit2) )); 
_writeText(response,out,_wl_block102,_wl_block102Bytes);
 out.print(String.valueOf( obg_id + "")); 
_writeText(response,out,_wl_block103,_wl_block103Bytes);
 out.print(String.valueOf( backLink.getIntoForm() )); 
_writeText(response,out,_wl_block104,_wl_block104Bytes);

    
    // Mapping rows are read again after any save, so the table shows the stored state.
    String orms[][] = QueryExec.getOrmByObgId(ctx, obg_id, headerCompanyId);
    

    
    String roleId = "";
    // Counts the rows to show: rows of roles without Admin__access, or every row for admin users.
    // This count sizes iRoleIds and rights.
    ArrayList goodroles = new ArrayList(orms.length);
    for (int i = 0; i < orms.length;i++)
    {
        int iRoleId = Checks.checkRoleId(orms[i][0]);
        if (!ctx.getSecurityContext().hasAccessToObjectActionForRole(iRoleId, ObjectActionInfo.Admin__access)
            || isAustinUser)
        {
            
            goodroles.add(iRoleId + "");
        }
    }
    
    int iRoleIds[] = new int[goodroles.size()];
    
    
    String rights[][] = new String[goodroles.size()][5];
    int iThisRole = 0;
    // This pass must use the same condition as the counting pass so iThisRole stays below
    // goodroles.size(); changing one without the other would overflow the arrays or leave empty
    // slots.
    for (int i = 0; i < orms.length; i++)
    {
        int iRoleId = Checks.checkRoleId(orms[i][0]);
        if (!ctx.getSecurityContext().hasAccessToObjectActionForRole(iRoleId, ObjectActionInfo.Admin__access)
            || isAustinUser)
        {
            rights[iThisRole] = new String[5];
            iRoleIds[iThisRole] = iRoleId;
            // Only the first four columns of each stored row are copied; rights[i][0] is the role
            // id, [1] the role name shown in the header and [2] the schema id used for the checked
            // state.
            for (int j = 0; j < 4; j++)
            {
                rights[iThisRole][j] = orms[i][j];
            }
            iThisRole++;
        }
    }
    
    

    
    
   

    
    
    
    
    
    // Candidates for the new-role drop-down are the company's roles that hold no Admin__access and
    // have no column yet; the inner loop scans iRoleIds for each.
    GenSecRolRole[] genSecRolRoles = GenSecRolRoleTable.getByCompany(ctx,headerCompanyId);
    
    
    ArrayList genroles = new ArrayList(genSecRolRoles.length);
    for (int i = 0; i < genSecRolRoles.length; i++)
    {
        GenSecRolRole  role = genSecRolRoles[i];
        int iRoleId = role.getRoleId();

        if (ctx.getSecurityContext().hasAccessToObjectActionForRole(iRoleId, ObjectActionInfo.Admin__access))
        {    
            continue;    
        }
        else
        {
            boolean addRole = true;
            for (int l = 0; l < iRoleIds.length; l++)
            {
                if (iRoleIds[l] == iRoleId)
                    addRole = false;
            }
            if (addRole)
            {
                genroles.add(role);
            }
        }
    }

    
    boolean newRole = false;
    
    int numberOfAddRoles = genroles.size();
    if (0 != numberOfAddRoles)
    {
        newRole = true;
    }
    
    
    // One label column, one per shown row and one more when roles can be added; for 3 rows plus
    // candidates that is 5, and with no rows and no candidates 1 is raised to 2 so the name and
    // description colspan is at least 1.
    int numberOfColumns = (iRoleIds.length + 1 + (newRole ? 1 : 0));

    if (numberOfColumns == 1)
        numberOfColumns = 2;

    TableBean tb = new TableBean(
                         null,
                         ctx,
                         currentSubMenu,
                         ctx.getMessage(ResourceList.ACG_INFO_ACG_DETAILS).toString(),
                         numberOfColumns,
                         null,
                         null,
                         "");
    tb.startTable(false);
    
    
    
    
    
        
    
    
    String readonly = "";
    // The default group renders name and description disabled; browsers do not post disabled
    // fields, so a save of that group falls back to the stored values.
    int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
    if (object_group.getId() == default_obg_id)
    {
        readonly = "disabled";
    }
    
    
    String cellattributes[] = {"", "colspan=" + (numberOfColumns-1)};
     
    
    String tb_data[] = new String[2];
    tb_data[0] = ctx.getMessage(ResourceList.ACG_INFO_NAME).toString();
    // The stored name is HTML-escaped inside the value attribute; the description has less-than
    // characters removed before escaping.
    tb_data[1] = "<input class=\"form\" type=text name=obg_name size=" + maxlength + " value=\""
            + StringUtils.escapeForHTML(StringUtils.checkString(object_group.getName(), "")) + "\" "
            + readonly
            + ">";
    tb.addRow(tb_data, cellattributes);
    tb_data[0] = ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION).toString();
    tb_data[1] = "<textarea class=\"form\" cols=60 rows=5 name=obg_desc " + readonly + ">" + StringUtils.escapeForHTML(StringUtils.getRidOfLessThan(object_group.getDescription())) + "</textarea>";
    tb.addRow(tb_data, cellattributes);
    
    
    
    
    // Reusable row buffer: slot 0 is the row label, slots 1 to n the role cells and the last slot
    // the new-role cell. The first header row is filled here with role names and a tooltip.
    String tb_docatt[] = new String[numberOfColumns];
    
    
    for (int i = 0; i<iRoleIds.length; i++)
    {
        tb_docatt[i+1] = "<map title=\""
            + (null==rights[i][1]?"":
               ctx.getMessage(ResourceList.ACG_INFO_PRIVILEGES_FOR_ROLE,
                              new Object[]{rights[i][1],StringUtils.escapeForHTML(StringUtils.checkString(object_group.getName(), ""))}).toString())
            +"\">" + rights[i][1] +"</map>";
    }
    

    if (newRole)
    {
        // Drop-down option lists: the first entry is the default role id with an empty label, then
        // every candidate role's id and name in order.
        String rights2[] = new String[numberOfAddRoles+1];
        String iRights2[] = new String[numberOfAddRoles+1];
        rights2[0] = "";
        iRights2[0] = GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE+"";
        
        for (int i = 0; i < numberOfAddRoles; i++)
        {
            GenSecRolRole role = (GenSecRolRole)genroles.get(i);
            rights2[i+1] = role.getRoleName();
            iRights2[i+1] = role.getRoleId() + ""; 
        }
        String column_name = "new";
        tb_docatt[numberOfColumns-1] = ctx.getMessage(ResourceList.ACG_INFO_ROLE).toString() + 
             UtilBean.dropDown(
                 ctx,
                 "new_role",
                 iRights2,
                 rights2,
                 GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE+"",
                 ""); 
    }
    // Object types become header rows; the Admin and ObjectType types and ids without a stored
    // type are skipped.
    ArrayList lObt = ObjectTypeInfo.getObjectTypeIds();

    for (int obtId = 0; obtId < lObt.size(); obtId++)
    {   
        int curObtId = ((Integer)lObt.get(obtId)).intValue();
        
        
         if ( (curObtId == ObjectTypeInfo.Admin)
             || (curObtId == ObjectTypeInfo.ObjectType) )
          {
              continue; 
          } 
         
         
         
         GenSecObtObjectType genSecObtObjectType = ObjectTypeInfo.getObjectType(curObtId);
         if (null == genSecObtObjectType)
         {
             continue;
         }
         String obtDesc = genSecObtObjectType.getDesc();
         String display_name = "";
         try
         {
             // Label from the resource key "OBJECT_TYPES_INFO_" plus the uppercased type name; a
             // name "catalog" is looked up as "OBJECT_TYPES_INFO_CATALOG", and any exception falls
             // back to the raw name.
             display_name = ctx.getMessage(ResourceList.getId("OBJECT_TYPES_INFO_" + genSecObtObjectType.getName().toUpperCase())).toString();
         }
         catch (Exception e)
         {
             display_name = genSecObtObjectType.getName();
         }
         
         tb_docatt[0] = "<map title=\"" + (null == obtDesc ? "" : obtDesc)  + "\">" + display_name + "</map>";
         
         
         if (!(tb_docatt[0].indexOf("PAGE_OBJ_") == 0) &&
             !genSecObtObjectType.getDefaultObg().equals("Y"))
         {
            // Only the first header row carries the role names and the drop-down, because the
            // buffer is replaced by a fresh array after it; later headers hold just the type
            // label.
            tb.addHeader(tb_docatt);
            if (obtId != 0 && newRole)
                tb_docatt[numberOfColumns-1] = "";

        
             
             tb_docatt = new String[numberOfColumns];
            
             ArrayList oats = ObjectTypeInfo.getObjectActionsForObjectType(curObtId);
             for (int oatId = 0; oatId < oats.size(); oatId++)
             {
                 int oat = ((Integer)oats.get(oatId)).intValue();
                 
                 
                 GenSecOacObjectAction a = ObjectActionInfo.getObjectAction(oat);
                 if (null != a)
                 {
                     String action = a.getName();
                     
                     // One row per action of the type, labelled with its display name.
                     tb_docatt[0] = ObjectTypeActionsView.getDisplayNameForObjectAction(action, ctx);
                     for (int i = 0; i<iRoleIds.length; i++)
                     {
                         
                         String oldcheck = "-1";
                         roleId = rights[i][0];
                         String oldSchemaId = rights[i][2]; 
                         
                         
                         
                         
                         
                         
    
                         // a role spread over several rows is handled on its last row
                         if (i < iRoleIds.length -1 && 
                             roleId.equals(rights[i+1][0]))
                         {
                             oldSchemaId += oldSchemaId;
                         }
                         else
                         {
                             // Role ids must be numeric; a NumberFormatException reaches the
                             // page's error handler.
                             int iRoleId = Integer.parseInt(roleId);
                             // Columns of roles with Admin__access appear only for admin users and
                             // always get disabled boxes.
                             boolean isDefault = ctx.getSecurityContext().hasAccessToObjectActionForRole(iRoleId, ObjectActionInfo.Admin__access);
                            
                             // The box starts checked when the role's schema id already grants
                             // this action.
                             boolean hasAction = ctx.getSecurityContext().hasAccessToObjectAction(
                                 oldSchemaId, 
                                 oat);
                             
                             String paramName = getCheckBoxName(action, roleId);
                             // Enabled boxes post as "on" when checked; disabled ones are never
                             // posted, and the save path skips admin roles anyway.
                             if (can_modify && !isDefault)
                             {
                                 tb_docatt[i+1] = "<input type=checkbox name=" + paramName + (hasAction?" checked":"")+ ">";
                             }
                             else
                             {
                                 
                                 
                                 tb_docatt[i+1] = "<input type=checkbox name=" + paramName + (hasAction?" checked":"")+ " disabled>";
                             }
                         }
                     }                       
                     
                   
                     // The new-role column gets an unchecked box named with role "new" only for
                     // users who may modify; other users see an empty cell.
                     if (newRole)
                     {
                         if (can_modify)
                         {
                             String paramName = getCheckBoxName(action, "new");
                             tb_docatt[numberOfColumns-1] = "<input type=checkbox name=" + paramName + ">";
                         }
                         else
                         {
                             tb_docatt[numberOfColumns-1] = "";
                         }
                     }
                     
                     
                     tb.addRow(tb_docatt);
                     // A fresh buffer per row keeps cells of the previous row from carrying over
                     // into the next.
                     tb_docatt = new String[numberOfColumns];
                     
                 }
             }
         }
    }
    
    // Printed between block 104 and block 105, so the table sits inside obg_form and its
    // checkboxes post with it.
    out.println(tb.displayTable());  
    
    
    if (can_modify)
    {
        
        // The commit button calls submitOBGForm with doit and doit2, escaped for JavaScript and
        // then for HTML because they sit inside an onclick attribute.
        buttonList.addButton(
                             UtilBean.getSubmitButtonJS(
                                 ctx,
                                 ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                                 ctx.getMessage(ResourceList.ACG_INFO_COMMIT_ACG_TO_ROLE_MAPPING).toString(),
                                 "onclick='submitOBGForm(\"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(doit)) + "\", \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(doit2)) + "\"); return false'",
                                 true,
                                 null));
    }
_writeText(response,out,_wl_block105,_wl_block105Bytes);
 out.print(String.valueOf( Tools.getURL(ctx,ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP) )); 
_writeText(response,out,_wl_block106,_wl_block106Bytes);
 // The popup form carries the back link to this group so the popup can return here.
 out.print(String.valueOf( b.getIntoForm() )); 
_writeText(response,out,_wl_block107,_wl_block107Bytes);
 

    out.println(ctx.getGUIContext().getLook().getScroller(currentSubMenu, buttonList));
     
_writeText(response,out,_wl_block108,_wl_block108Bytes);
 out.print(String.valueOf( buttonList)); 
_writeText(response,out,_wl_block109,_wl_block109Bytes);
_writeText(response,out,_wl_block110,_wl_block110Bytes);
_writeText(response,out,_wl_block111,_wl_block111Bytes);
_writeText(response,out,_wl_block112,_wl_block112Bytes);
_writeText(response,out,_wl_block113,_wl_block113Bytes);

}

                
// Ends the body span opened after the header.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

_writeText(response,out,_wl_block114,_wl_block114Bytes);

try
{
    // Any failure while stopping the timer or recording the time is only printed, so the footer
    // still renders.
    sRenderTimer.stop();
    
    // Appends server time to sPerformance inside the script opened by block 114.
    out.println("sPerformance += \"[Server (ms): " + sRenderTimer.getDiff() + "]\";");
    AustinPerformance.update(currentSubMenu,sRenderTimer.getDiff());
}
catch (Throwable t)
{
   t.printStackTrace();
}

_writeText(response,out,_wl_block115,_wl_block115Bytes);

out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response,out,_wl_block116,_wl_block116Bytes);
_writeText(response,out,_wl_block117,_wl_block117Bytes);
_writeText(response,out,_wl_block118,_wl_block118Bytes);

_writeText(response,out,_wl_block119,_wl_block119Bytes);
_writeText(response,out,_wl_block120,_wl_block120Bytes);
_writeText(response,out,_wl_block121,_wl_block121Bytes);
_writeText(response,out,_wl_block122,_wl_block122Bytes);
_writeText(response,out,_wl_block123,_wl_block123Bytes);
_writeText(response,out,_wl_block124,_wl_block124Bytes);
_writeText(response,out,_wl_block125,_wl_block125Bytes);
_writeText(response,out,_wl_block126,_wl_block126Bytes);
_writeText(response,out,_wl_block127,_wl_block127Bytes);
                
}
catch (Throwable e)
{
    // Default error output is a script that sends the top window to the static error page.
    StringBuffer sb = new StringBuffer();
    sb.append("<script language=\"JavaScript\">\n")
      .append("top.document.location.href = \"")
      .append(Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n")
      .append("</script>\n");
    String output = sb.toString();

    try 
    {    
        // Exceptions other than AustinException are also logged under "jsp.footer".
        if (!(e instanceof AustinException))
        {
            Logger cat = Logger.getLogger("jsp.footer");
            cat.error("Not an AustinException", e);
        }
        
        // With exception_visible set to "true" and isAustin true, the stack trace is shown as an
        // error box instead of redirecting.
        if ("true".equals(Configuration.getValue("exception_visible","")) &&
            ctx.isAustin())
        {
           CharArrayWriter caw = new CharArrayWriter(1000);
           PrintWriter out2 = new PrintWriter(caw);
           e.printStackTrace(out2);
 
           output = UtilBean.showError(ctx, caw.toString());
           
           out2.close();
        }
                    
    }
    catch (Throwable ignorable) 
    { 
        
    } 
    finally
    {
        // Prints the redirect script, or the stack trace box, even when building the trace failed.
        out.println(output);
    }
}
finally
{
    try
    {
        // Cleans up the page's database state first, then ends the page span and starts a new
        // transaction only to store the performance log.
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    } 
    catch (Throwable e)
    {
       // A failed log write is rolled back and logged; the second cleanUp in the inner finally
       // runs either way.
       ctx.getDBContext().rollback();
       e.printStackTrace();
       Logger.getLogger("jsp.footer").error("Performance: rollback", e);
    }
    finally
    {
       ctx.getDBContext().cleanUp();
    }
    
    // Matches the registerJSP call made at the start of the body.
    FuzaoThread.unregisterThread();
}

// A forward URL stored on the GUI context during the page is followed now; its parameters are
// appended as a query string, for example {a=1, b=2} gives "?a=1&b=2" in HashMap iteration order.
if ( (null != ctx)
     && (null != ctx.getGUIContext()) 
     && (ctx.getGUIContext().isJSPForwardSet()) )
{
    StringBuffer params = new StringBuffer("");
    HashMap h = ctx.getGUIContext().getJSPForwardParams();
    if ( (null != h)
         && (h.size() > 0) )
    {
        Set s = h.entrySet();
        int i = 0;
        for (Iterator it = s.iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry)it.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            
            if (i == 0)
            {
                params.append("?" + key + "=" + value + "");
            }
            else
            {
                params.append("&" + key + "=" + value + "");
            }
            i++;
        }
    }
    
    // The UTF-8 bytes of the query string are read back as ISO8859-1 characters, one per byte, so
    // a character needing two UTF-8 bytes becomes two characters in the URL.
    String url = ctx.getGUIContext().getJSPForwardURL()
        + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");

    // The stored URL is cleared before forwarding so later pages do not forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
    
 // Clearing and forwarding need an uncommitted response, which holds while the page output still
 // fits in the 8192-byte buffer.
 out.clear(); 
        pageContext.forward(url);
    return;
}

_writeText(response,out,_wl_block128,_wl_block128Bytes);
_writeText(response,out,_wl_block129,_wl_block129Bytes);
_writeText(response,out,_wl_block130,_wl_block130Bytes);
	}catch(java.lang.Throwable __ee){
		while (out != null && out != _out_original) out = pageContext.popBody();
		// Reached after any nested body writers are popped back to the page writer; the page
		// context then handles the exception.
		pageContext.handlePageException(__ee);
	}
}
}
