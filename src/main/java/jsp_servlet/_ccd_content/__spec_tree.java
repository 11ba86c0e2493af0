/*
 * Serves the spec tree page: it makes sure the session holds a context, sends users who are not
 * logged in to the login page, checks the page privilege, writes a header with session-timeout
 * scripts and a breadcrumb bar, and then writes the page body. The body either steps the user
 * through a selection wizard that builds a new spec or renders a spec view that is kept in the
 * session under "spec_view_entry". The body also writes a form whose hidden fields the page's
 * script functions fill in and submit. Fixed markup is held in paired String and byte-array
 * constants and written through writeText, which picks bytes or characters based on the response
 * encoding. A finally block writes the performance log in its own transaction and unregisters the
 * thread. After that, a forward URL that was queued in the GUI context can still replace the whole
 * output.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecLinkTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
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
import com.ibm.ccd.common.selectBeans.SelectSpecName;
import com.ibm.ccd.common.selectBeans.SelectSpecType;
import com.ibm.ccd.common.selectBeans.SelectSpecTypeDetails;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditNodeGroupAssociationsWA;
import com.ibm.ccd.common.web.webactions.gen.EditSubNodeSpecAssociationsWA;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.view.SpecView;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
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
 * Page servlet running on the WebLogic JSP base class. It implements StaleIndicator so the
 * container can ask whether the page or any of its included fragments has changed on disk.
 */
public final class __spec_tree extends JspBase implements StaleIndicator {

/**
 * Page id shared by every request. It drives the privilege check, the menu and breadcrumbs, the
 * performance log labels, the activity log row and the URLs the page posts back to.
 */
static int subMenu = ResourceList.PAGE_OBJ_SPEC_TREE;
/**
 * Used only when looking up a spec by id fails. The footer error paths log through a separate
 * "jsp.footer" logger.
 */
static Logger logger = Logger.getLogger("jsp.spec_tree");

/*
** Cleared when the original encoding is unsupported; the texts are then
** printed instead of written as pre-encoded bytes.
*/
private static boolean encodedBytesOk = true;
/**
 * Charset that getBytes encodes every text constant with. hasEncodingChanged accepts only response
 * encodings whose bytes match this one for the fixed markup.
 */
private static final String originalEncoding = "ISO8859_1";

/**
 * Returns true as soon as any of the six watched resources reports stale against its recorded
 * timestamp. The six are the page itself and the login, header, menus, footer and login_footer
 * includes.
 */
public boolean _isStale()
{
    // The servlet context is cast to StaleChecker, so this method works only in a container whose
    // context implements that interface.
    StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();

    if (staleChecker.isResourceStale("/ccd_content/spec_tree.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
}

/**
 * Runs the same six checks as _isStale against a checker the caller supplies, so the class can be
 * checked without an instance. Both lists must change together whenever an include is added or
 * removed.
 */
public static boolean _staticIsStale(StaleChecker staleChecker)
{
    if (staleChecker.isResourceStale("/ccd_content/spec_tree.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
}

/**
 * Each text constant is encoded once, when the class is initialized. encodedBytesOk is declared
 * and set to true before these initializers run, so a failing getBytes clears it and nothing later
 * sets it back. If it were declared after them, its initializer would reset it to true.
 */
private static final String text0  = 
"\n\n";
private static final byte[] text0Bytes = getBytes(text0);
private static final String text1  = 
"\n";
private static final byte[] text1Bytes = getBytes(text1);
private static final String text2  = 
"\n";
private static final byte[] text2Bytes = getBytes(text2);
private static final String text3  = 
"\n";
private static final byte[] text3Bytes = getBytes(text3);
private static final String text4  = 
"\n";
private static final byte[] text4Bytes = getBytes(text4);
private static final String text5  = 
"\n";
private static final byte[] text5Bytes = getBytes(text5);
private static final String text6  = 
"\n";
private static final byte[] text6Bytes = getBytes(text6);
private static final String text7  = 
"\n";
private static final byte[] text7Bytes = getBytes(text7);
private static final String text8  = 
"\n";
private static final byte[] text8Bytes = getBytes(text8);
private static final String text9  = 
"\n";
private static final byte[] text9Bytes = getBytes(text9);
private static final String text10  = 
"\n";
private static final byte[] text10Bytes = getBytes(text10);
private static final String text11  = 
"\n";
private static final byte[] text11Bytes = getBytes(text11);
private static final String text12  = 
"\n";
private static final byte[] text12Bytes = getBytes(text12);
private static final String text13  = 
"\n";
private static final byte[] text13Bytes = getBytes(text13);
private static final String text14  = 
"\n";
private static final byte[] text14Bytes = getBytes(text14);
private static final String text15  = 
"\n";
private static final byte[] text15Bytes = getBytes(text15);
private static final String text16  = 
"\n";
private static final byte[] text16Bytes = getBytes(text16);
private static final String text17  = 
"\n";
private static final byte[] text17Bytes = getBytes(text17);
private static final String text18  = 
"\n\n";
private static final byte[] text18Bytes = getBytes(text18);
private static final String text19  = 
"\n\n";
private static final byte[] text19Bytes = getBytes(text19);
private static final String text20  = 
"\n";
private static final byte[] text20Bytes = getBytes(text20);
private static final String text21  = 
"\n";
private static final byte[] text21Bytes = getBytes(text21);
private static final String text22  = 
"\n";
private static final byte[] text22Bytes = getBytes(text22);
private static final String text23  = 
"\n";
private static final byte[] text23Bytes = getBytes(text23);
private static final String text24  = 
"\n";
private static final byte[] text24Bytes = getBytes(text24);
private static final String text25  = 
"\n";
private static final byte[] text25Bytes = getBytes(text25);
private static final String text26  = 
"\n";
private static final byte[] text26Bytes = getBytes(text26);
private static final String text27  = 
"\n";
private static final byte[] text27Bytes = getBytes(text27);
private static final String text28  = 
"\n";
private static final byte[] text28Bytes = getBytes(text28);
private static final String text29  = 
"\n\n";
private static final byte[] text29Bytes = getBytes(text29);
private static final String text30  = 
"\n\n";
private static final byte[] text30Bytes = getBytes(text30);
private static final String text31  = 
"\n";
private static final byte[] text31Bytes = getBytes(text31);
private static final String text32  = 
"\n";
private static final byte[] text32Bytes = getBytes(text32);
private static final String text33  = 
"\n";
private static final byte[] text33Bytes = getBytes(text33);
private static final String text35  = 
"\n\n";
private static final byte[] text35Bytes = getBytes(text35);
private static final String text36  = 
"\n";
private static final byte[] text36Bytes = getBytes(text36);
private static final String text37  = 
"\n";
private static final byte[] text37Bytes = getBytes(text37);
private static final String text38  = 
"\n";
private static final byte[] text38Bytes = getBytes(text38);
private static final String text39  = 
"\n";
private static final byte[] text39Bytes = getBytes(text39);
private static final String text40  = 
"\n";
private static final byte[] text40Bytes = getBytes(text40);
private static final String text41  = 
"\n";
private static final byte[] text41Bytes = getBytes(text41);
private static final String text42  = 
"\n";
private static final byte[] text42Bytes = getBytes(text42);
private static final String text43  = 
"\n";
private static final byte[] text43Bytes = getBytes(text43);
private static final String text44  = 
"\n";
private static final byte[] text44Bytes = getBytes(text44);
private static final String text45  = 
"\n";
private static final byte[] text45Bytes = getBytes(text45);
private static final String text46  = 
"\n";
private static final byte[] text46Bytes = getBytes(text46);
private static final String text47  = 
"\n";
private static final byte[] text47Bytes = getBytes(text47);
private static final String text48  = 
"\n";
private static final byte[] text48Bytes = getBytes(text48);
private static final String text49  = 
"\n";
private static final byte[] text49Bytes = getBytes(text49);
private static final String text50  = 
"\n";
private static final byte[] text50Bytes = getBytes(text50);
private static final String text51  = 
"\n";
private static final byte[] text51Bytes = getBytes(text51);
private static final String text52  = 
"\n";
private static final byte[] text52Bytes = getBytes(text52);
private static final String text53  = 
"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private static final byte[] text53Bytes = getBytes(text53);
private static final String text54  = 
"\n";
private static final byte[] text54Bytes = getBytes(text54);
private static final String text55  = 
"\n";
private static final byte[] text55Bytes = getBytes(text55);
/**
 * This chunk ends inside an open td tag of the popup script. The font-style attribute printed
 * between it and text57 therefore lands inside that tag.
 */
private static final String text56  = 
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] text56Bytes = getBytes(text56);
private static final String text57  = 
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] text57Bytes = getBytes(text57);
private static final String text58  = 
"\n\n<html ";
private static final byte[] text58Bytes = getBytes(text58);
/**
 * Written between text58 and text60 only for bidirectional locales, which turns the html element
 * into a right-to-left document.
 */
private static final String text59  = 
" dir=\"RTL\" ";
private static final byte[] text59Bytes = getBytes(text59);
private static final String text60  = 
">\n<head>\n<title>";
private static final byte[] text60Bytes = getBytes(text60);
private static final String text61  = 
"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] text61Bytes = getBytes(text61);
private static final String text62  = 
"\">\n\n";
private static final byte[] text62Bytes = getBytes(text62);
private static final String text63  = 
"\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] text63Bytes = getBytes(text63);
private static final String text64  = 
"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] text64Bytes = getBytes(text64);
private static final String text65  = 
"\n\n";
private static final byte[] text65Bytes = getBytes(text65);
private static final String text66  = 
"\n\n";
private static final byte[] text66Bytes = getBytes(text66);
private static final String text67  = 
"\n\n";
private static final byte[] text67Bytes = getBytes(text67);
/**
 * The session-timeout script is split across text68 to text78. Each gap is filled with either the
 * warning delay in milliseconds or the localized timeout message, in the order shown in
 * _jspService.
 */
private static final String text68  = 
"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] text68Bytes = getBytes(text68);
private static final String text69  = 
")\n        {\n            if (window.confirm(\"";
private static final byte[] text69Bytes = getBytes(text69);
private static final String text70  = 
"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text70Bytes = getBytes(text70);
private static final String text71  = 
");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text71Bytes = getBytes(text71);
private static final String text72  = 
"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] text72Bytes = getBytes(text72);
private static final String text73  = 
")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] text73Bytes = getBytes(text73);
private static final String text74  = 
"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text74Bytes = getBytes(text74);
private static final String text75  = 
");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text75Bytes = getBytes(text75);
private static final String text76  = 
"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text76Bytes = getBytes(text76);
private static final String text77  = 
");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text77Bytes = getBytes(text77);
private static final String text78  = 
");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] text78Bytes = getBytes(text78);
private static final String text79  = 
"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] text79Bytes = getBytes(text79);
private static final String text80  = 
"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] text80Bytes = getBytes(text80);
private static final String text81  = 
"\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] text81Bytes = getBytes(text81);
private static final String text82  = 
"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] text82Bytes = getBytes(text82);
private static final String text83  = 
"', '";
private static final byte[] text83Bytes = getBytes(text83);
private static final String text84  = 
"');\n           }\n        }\n    }\n";
private static final byte[] text84Bytes = getBytes(text84);
private static final String text85  = 
"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] text85Bytes = getBytes(text85);
private static final String text86  = 
"\";\n    }\n}\n\n</script>\n\n";
private static final byte[] text86Bytes = getBytes(text86);
private static final String text87  = 
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] text87Bytes = getBytes(text87);
private static final String text88  = 
"\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] text88Bytes = getBytes(text88);
private static final String text89  = 
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] text89Bytes = getBytes(text89);
private static final String text90  = 
"\n\n";
private static final byte[] text90Bytes = getBytes(text90);
/**
 * The node-action script functions all fill in and submit document.node_action_form. This chunk
 * stops inside a commented-out confirm line, so the two messages printed next end up inside a
 * JavaScript comment.
 */
private static final String text91  = 
"\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n<script language=\"JavaScript\">\n\n\nfunction toggleEditView(readonly, specid)\n{\n    var g = document.node_action_form;\n    g.specid.value = specid;\n    g.readonly.value=readonly;\n    g.submit();\n    return false;\n}\n\nfunction save_spec()\n{\n    var g = document.node_action_form;\n    g.doit.value=\"save_spec\";\n    g.submit();\n    return false;\n}\n\nfunction perform_node_action(action, path)\n{\n    var g = document.node_action_form;\n    g.node_path.value = path;\n    g.doit.value = action;\n    g.submit();\n    return false;\n}\n\nfunction confirm_node_delete(action, path, msg)\n{\n    var g = document.node_action_form;\n    var text = new String(msg);\n    // i18n_comment_out by msample Sep 6, 2004\n    // if (confirm(text+\"\\n\\n\" +'";
private static final byte[] text91Bytes = getBytes(text91);
private static final String text92  = 
"' +\"?\" +\"\\n(\" + '";
private static final byte[] text92Bytes = getBytes(text92);
private static final String text93  = 
"'+ \")\"))\n    // i18n_end\n\t// i18n_begin by msample Sep 6, 2004\n    if (confirm(text+\"\\n\\n\" +'";
private static final byte[] text93Bytes = getBytes(text93);
private static final String text94  = 
"' +\"?\" +\"\\n(\" + '";
private static final byte[] text94Bytes = getBytes(text94);
/**
 * text95 to text98 each stop right after a "g.doit.value =" assignment. The action name printed
 * next becomes the doit value that the add, remove, new-node and sub-spec functions post.
 */
private static final String text95  = 
"'+ \")\"))\n    // i18n_end\n    {\n        perform_node_action(action, path);\n    }\n    return false;\n}\n\nfunction add_node_detail(path)\n{\n    var g = document.node_action_form;\n    g.node_path.value = path;\n    g.doit.value = \"";
private static final byte[] text95Bytes = getBytes(text95);
private static final String text96  = 
"\";\n    g.node_attr_name.value = getSelectedValue(g.new_node_attr_name).value;\n    g.submit();\n    return false;\n}\n\n\nfunction rem_node_detail(path, attrib)\n{\n    var g = document.node_action_form;\n    g.node_path.value = path;\n    g.doit.value = \"";
private static final byte[] text96Bytes = getBytes(text96);
private static final String text97  = 
"\";\n    g.node_attr_name.value  = attrib;\n    g.submit();\n    return false;\n}\n\n\nfunction add_new_node(path)\n{\n    var g = document.node_action_form;\n    g.node_path.value = path;\n    g.doit.value = \"";
private static final byte[] text97Bytes = getBytes(text97);
private static final String text98  = 
"\";\n    g.submit();\n    return false;\n}\n\nfunction add_sub_spec(spec_id, path)\n{\n    var g = document.node_action_form;\n    g.sub_spec_id.value = spec_id;\n    g.node_path.value = path;\n    g.doit.value = \"";
private static final byte[] text98Bytes = getBytes(text98);
private static final String text99  = 
"\";\n    g.submit();\n    return false;\n}\n\n</script>\n\n";
private static final byte[] text99Bytes = getBytes(text99);
private static final String text100  = 
"\n\n";
private static final byte[] text100Bytes = getBytes(text100);
private static final String text101  = 
"\n";
private static final byte[] text101Bytes = getBytes(text101);
private static final String text102  = 
"\n";
private static final byte[] text102Bytes = getBytes(text102);
private static final String text103  = 
"\n";
private static final byte[] text103Bytes = getBytes(text103);
private static final String text104  = 
"\n\n\n<!-- start footer -->\n\n";
private static final byte[] text104Bytes = getBytes(text104);
private static final String text105  = 
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] text105Bytes = getBytes(text105);
private static final String text106  = 
"\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] text106Bytes = getBytes(text106);
private static final String text107  = 
"       \n\n</body>\n</html>\n";
private static final byte[] text107Bytes = getBytes(text107);
private static final String text108  = 
"\n";
private static final byte[] text108Bytes = getBytes(text108);
private static final String text109  = 
"\n";
private static final byte[] text109Bytes = getBytes(text109);
private static final String text110  = 
"\n";
private static final byte[] text110Bytes = getBytes(text110);
private static final String text111  = 
"\n";
private static final byte[] text111Bytes = getBytes(text111);
private static final String text112  = 
"\n";
private static final byte[] text112Bytes = getBytes(text112);
private static final String text113  = 
"\n";
private static final byte[] text113Bytes = getBytes(text113);
private static final String text114  = 
"\n";
private static final byte[] text114Bytes = getBytes(text114);
private static final String text115  = 
"\n";
private static final byte[] text115Bytes = getBytes(text115);
private static final String text116  = 
"\n";
private static final byte[] text116Bytes = getBytes(text116);
private static final String text117  = 
"\n\n";
private static final byte[] text117Bytes = getBytes(text117);
private static final String text118  = 
"\n";
private static final byte[] text118Bytes = getBytes(text118);
private static final String text119  = 
"\n";
private static final byte[] text119Bytes = getBytes(text119);
private static final String text120  = 
"\n";
private static final byte[] text120Bytes = getBytes(text120);
private static final String text121  = 
"\n\n";
private static final byte[] text121Bytes = getBytes(text121);


/*
** Write a String or its pre-encoded bytes to the writer.
** @param out the ServletResponse whose encoding is checked
** @param w writer to write to
** @param str text to write
** @param bytes the text encoded as ISO8859_1
*/ 
private static void writeText(ServletResponse out, JspWriter w, String str, byte[] bytes) throws IOException
{
    // Takes the pre-encoded byte path only when every constant was encoded and the response
    // charset still matches. Otherwise it prints the string and lets the writer encode it. The
    // cast assumes the page writer is a WebLogic ByteWriter. Because the flag is tested first, a
    // null byte array from getBytes never reaches that writer.
    if ( encodedBytesOk && !hasEncodingChanged(out)  ) {
        ((ByteWriter)w).write(bytes, str);
    } else {
        w.print(str);
    }
}

/*
** Checks if the response encoding differs from the one the texts were encoded in
** @param out the ServletResponse representing what's going back to the client
** @return true if the pre-encoded bytes cannot be used, false otherwise
*/
private static boolean hasEncodingChanged(ServletResponse out)
{
    // Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for anything else,
    // including a null encoding. For example, a response set to UTF-8 gives true, so writeText
    // falls back to printing the string.
    String currentEncoding = out.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding)
        || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding)) 
    {
        return false;
    } 
    else if ("ISO8859_1".equals(currentEncoding))
    {
        return false;
    } 
    else 
    {
        return true;
    }
}

/*
** Convert a String into ISO8859_1. The encoded bytes can be
** used by the ServletOutput directly.
** @param  s  String to be encoded as ISO8859_1
*/
private static byte[] getBytes(String s) 
{
	try {
		// On an unsupported charset this returns null and clears encodedBytesOk, which moves every
		// later writeText call to the printing path.
		return s.getBytes(originalEncoding);
	} catch (UnsupportedEncodingException e) {
		// fall back to printing the texts
		encodedBytesOk = false;
		return null;
	}
}

/**
 * Handles one request in four stages: header, body, cleanup, and an optional queued forward. Any
 * Throwable that escapes is passed to the page context's exception handler at the end.
 */
public void _jspService(HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException
{
    getServletConfig().getServletContext();
    final __spec_tree page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    
    // The page context creates a session, uses an 8192-character buffer and flushes automatically.
    // Because the buffer has not been flushed yet, the later out.clear() calls before forwarding
    // can still discard what the page wrote.
    PageContext pageCtxt = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageCtxt.getOut();
    // Keeps the base writer so the outer catch can pop nested body writers until it gets back to
    // this one.
    JspWriter writer = out;
    HttpSession session = request.getSession(true);

try{
writeText(response, writer, text0, text0Bytes);
writeText(response, writer, text1, text1Bytes);
writeText(response, writer, text2, text2Bytes);
writeText(response, writer, text3, text3Bytes);
writeText(response, writer, text4, text4Bytes);
writeText(response, writer, text5, text5Bytes);
writeText(response, writer, text6, text6Bytes);
writeText(response, writer, text7, text7Bytes);
writeText(response, writer, text8, text8Bytes);
writeText(response, writer, text9, text9Bytes);
writeText(response, writer, text10, text10Bytes);
writeText(response, writer, text11, text11Bytes);
writeText(response, writer, text12, text12Bytes);
writeText(response, writer, text13, text13Bytes);
writeText(response, writer, text14, text14Bytes);
writeText(response, writer, text15, text15Bytes);
writeText(response, writer, text16, text16Bytes);
writeText(response, writer, text17, text17Bytes);
writeText(response, writer, text18, text18Bytes);
writeText(response, writer, text19, text19Bytes);
writeText(response, writer, text20, text20Bytes);
writeText(response, writer, text21, text21Bytes);
writeText(response, writer, text22, text22Bytes);
writeText(response, writer, text23, text23Bytes);
writeText(response, writer, text24, text24Bytes);
writeText(response, writer, text25, text25Bytes);
writeText(response, writer, text26, text26Bytes);
writeText(response, writer, text27, text27Bytes);
writeText(response, writer, text28, text28Bytes);

// The no-cache headers can still be set after text0 to text28 because those are only newlines
// sitting in the uncommitted buffer.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");

writeText(response, writer, text29, text29Bytes);
writeText(response, writer, text30, text30Bytes);

// The content type changes the response's character encoding, and writeText checks that encoding
// on every call. The chunks written after this point are therefore judged against
// Const.CHARSET_VALUE.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
writeText(response, writer, text31, text31Bytes);


AustinContext ctx = null;
// The context is checked again inside a lock on the session. Two concurrent first requests from
// the same session therefore end up sharing one AustinContext instead of each storing its own.
ctx = (AustinContext)session.getAttribute("ctx");
if (ctx == null) {
  synchronized (session) {
    ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null) {
      ctx = new AustinContext();
      session.setAttribute("ctx", ctx);
    }
  }
}


writeText(response, writer, text32, text32Bytes);

FuzaoRequest fuzaoRequest = new FuzaoRequest(request);

/* handle trigo_login params */
String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
if (null != trigo_login) {
  ctx.initializeContextFromRequest(fuzaoRequest);
}

// When the security context is not valid, a return URL is built only for the secure invoker page
// or when trigo_login was given. For example, /x.jsp?a=1 becomes "/x.jsp?a=1". In every other case
// querystr stays null, which clears any earlier return URL.
if (!ctx.getSecurityContext().isValid())
{
  /**********************************************************
  ** Remember the URL to return to after login, then
  ** forward to the login page
  ****************************************************************/
   String querystr = null; 
   if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) ||
       (null != trigo_login)) {
     String requestUrl = fuzaoRequest.getRequestURI();
     querystr = new StringBuffer()
       .append(requestUrl)
       .append("?")
       .append(fuzaoRequest.getQueryString())
       .toString();
   } 
   ctx.getGUIContext().setJSPForwardURL(querystr);
  
writeText(response, writer, text33, text33Bytes);
 // Discards buffered output and forwards to the login page. The return happens before the inner
 // try, so no thread was registered and the cleanup finally does not run.
 out.clear(); pageCtxt.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
  return; /* jump to login page */

}

// Everything that follows is inside this try. Its catch turns an error into a redirect script, and
// its finally closes the performance log, cleans up the database context and unregisters the
// thread.
try  {  /* cleanup safe block: forwarding and redirecting ok */

/**********************************************************
** Make a note that this session is active
**********************************************************/
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
// The log is reset and the outer "Page::" span opened here is closed in the finally block before
// the log is written out.
ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

/**********************************************************
** Checking if user has access to the page
**********************************************************/
boolean prvDenied = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                    (ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) == false) &&
                    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                    (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) );

/**********************************************************
** Checking if the page is Austin specific only
**********************************************************/
boolean austinOnlyDenied = (ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()));

// prvDenied is true only when the user lacks the "<pageId>__view" action and the page is not one
// of the listed exempt pages. A denial marks the context invalid unless the page id starts with
// "HELP_" (indexOf returns 0 only for that prefix). The body section reads this flag later.
if (prvDenied || austinOnlyDenied) {
  /**********************************************************
  ** User doesn't have access rights; help pages stay reachable.
  **********************************************************/

  if(ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
    // Only the body section reads this flag. It prints the no-privilege warning instead of the
    // spec tree and then sets the context valid again.
    ctx.setValid(false);
  }
}
/**********************************************************
** Save the subMenu ID in ctx
**********************************************************/
ctx.getGUIContext().setCurrentSubMenu(subMenu);
// Read here so the activity log can record the company in use when ctx.isAustin() is true.
int companyId = ctx.getCompanyId();


writeText(response, writer, text35, text35Bytes);

writeText(response, writer, text36, text36Bytes);

writeText(response, writer, text37, text37Bytes);
writeText(response, writer, text38, text38Bytes);
writeText(response, writer, text39, text39Bytes);
writeText(response, writer, text40, text40Bytes);
writeText(response, writer, text41, text41Bytes);
writeText(response, writer, text42, text42Bytes);
writeText(response, writer, text43, text43Bytes);
writeText(response, writer, text44, text44Bytes);
writeText(response, writer, text45, text45Bytes);
writeText(response, writer, text46, text46Bytes);
writeText(response, writer, text47, text47Bytes);
writeText(response, writer, text48, text48Bytes);
writeText(response, writer, text49, text49Bytes);
writeText(response, writer, text50, text50Bytes);
writeText(response, writer, text51, text51Bytes);
writeText(response, writer, text52, text52Bytes);
writeText(response, writer, text53, text53Bytes);
writeText(response, writer, text54, text54Bytes);

writeText(response, writer, text55, text55Bytes);


  // font style for GB18030 support in the popup
  String streak = "";
  // Only the exact value "on" enables the font style. A missing setting defaults to "off", which
  // leaves streak empty.
  if (Configuration.getValue("GB18030_enabled", "off").equals("on"))  {
    streak = "style=\"font-family:\u5b8b\u4f53-18030\"";
  }


writeText(response, writer, text56, text56Bytes);

// Printed inside the popup's open td tag, so the style attribute applies to the popup text cell.
out.print(String.valueOf( streak ));


writeText(response, writer, text57, text57Bytes);


/** is there a request for a new locale?
****************************************************************/

AustinTimer timer = new AustinTimer();

// The locale parameter is split on underscores into at most language, country and variant, and
// extra tokens are ignored. For example, "fr_CA" gives fr, CA and "". StringTokenizer merges
// repeated delimiters, so "en__X" gives language en and country X. A parameter with no tokens
// produces a locale with three empty parts.
if(null != fuzaoRequest.getParameter("locale")) {
  String tempString = fuzaoRequest.getParameter("locale");
  String lang = "";
  String country = "";
  String var = "";
  StringTokenizer strTok= new StringTokenizer(tempString, "_");
  
  // At least one token is required.
  if (strTok.hasMoreTokens()){
    lang = strTok.nextToken();

    // Check for any immediate following tokens
    if (strTok.hasMoreTokens()) {
      country = strTok.nextToken();

      // Check for another immediate token
      if (strTok.hasMoreTokens()) {
        var = strTok.nextToken();    
      }
    }
  }

  // This is set before any localized text is produced, so the title, messages and direction check
  // in this same request already use the new locale.
  ctx.getLocaleContext().setLocale(new Locale(lang, country, var));    
}


// record user activity of a web page
if ( ( 1 & ctx.getSecurityContext().getLogFlag() ) == 1) {

    // Inserting usage info
    int userId = ctx.getSecurityContext().getUserId();
    // The row is written only when bit 0 of the log flag is set. When ctx.isAustin() is true, the
    // row gets the company id read from ctx.getCompanyId() above; otherwise it gets the company
    // from the security context.
    int logCompantId = ctx.isAustin()? companyId : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(
      ctx, new GenSecLogUseractivity( userId, logCompantId, subMenu, new Date() ) );

}
ctx.getLocalContext().setPage(subMenu);


// Times the header section. This span is closed just before the body span starts.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));


/**********************************************************
** Switch the display look if one is requested
*******************************************************/
if(null != fuzaoRequest.getParameter("display_look")) {
  // The look is switched before the stylesheet and paragraph helpers of that look are used below,
  // so the new look applies to this response already.
  ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
}



writeText(response, writer, text58, text58Bytes);

  // Adds dir="RTL" to the html element only when the current locale is in a bidirectional region.
  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
    writeText(response, writer, text59, text59Bytes);

  }

writeText(response, writer, text60, text60Bytes);
 out.print(String.valueOf( Tools.displayTitle(ctx, subMenu) ));
writeText(response, writer, text61, text61Bytes);
 out.print(String.valueOf( Const.CHARSET_VALUE ));
writeText(response, writer, text62, text62Bytes);
out.print(String.valueOf( UtilBean.getHeadFont() ));
writeText(response, writer, text63, text63Bytes);

/* Include menu javascript */

writeText(response, writer, text64, text64Bytes);


writeText(response, writer, text65, text65Bytes);
out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));


writeText(response, writer, text66, text66Bytes);
out.print(String.valueOf( UtilBean.getAppFont(ctx) ));


writeText(response, writer, text67, text67Bytes);
 //timeout loged out 
int maxInactiveInterval
   = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); //default 30 min
// The interval is in seconds and defaults to 1800 when the setting is missing or not a number. The
// warning comes one sixth of the interval before timeout. Worked example: 1800 gives a countdown
// of 300, a delay of (1800-300)*1000 = 1,500,000 ms and a message of 300/60 = "5" minutes. Integer
// division truncates, so 1000 gives 166 and a message of "2".
int countdownTimer = maxInactiveInterval / 6; //warn one sixth of the interval before time out


writeText(response, writer, text68, text68Bytes);
// The same delay value is printed into all eight timer and comparison slots of the script. If the
// formula changes, every slot must change with it, or the warning and the reset timers will
// disagree.
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text69, text69Bytes);
out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {countdownTimer / 60 + ""}) ));
writeText(response, writer, text70, text70Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text71, text71Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text72, text72Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text73, text73Bytes);
out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {countdownTimer / 60 + ""}) ));
writeText(response, writer, text74, text74Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text75, text75Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text76, text76Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text77, text77Bytes);
out.print(String.valueOf( (maxInactiveInterval - countdownTimer) * 1000 ));
writeText(response, writer, text78, text78Bytes);
out.print(String.valueOf( UtilBean.getToolbarPos(ctx) ));
writeText(response, writer, text79, text79Bytes);
 
/****************************************************************************
** Create top navigation bar in linked table  
*****************************************************************************/
StringBuffer html = new StringBuffer();
StringBuffer crumbs = new StringBuffer();
StringBuffer op = null;

// Builds the breadcrumb bar by walking up the parent menus and putting each one in front of the
// cells built so far. Example: page P under B under root R first gives [P], then [B, sep, P], and
// finally [R, sep, B, sep, P]. The root cell uses getName(), while inner cells use
// getMainPageName().
TopMenu2 mmenu = ctx.getMenu(subMenu);

IColorScheme cscheme = ctx.getGUIContext().getColorScheme(mmenu.getColorSchemeName());
html.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
crumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
crumbs.append("<b>");
crumbs.append("<font color='#111111'>");
crumbs.append(mmenu.getMainPageName(ctx));
crumbs.append("</font></b></td>");

while (mmenu.getParentMenu() != null) {
  mmenu = mmenu.getParentMenu();
  String s = null;
  if (null == mmenu.getParentMenu()) {
    s = mmenu.getName();
  }
  else {
    s = mmenu.getMainPageName(ctx);
  }

  // op keeps the cells built so far, so the new parent link and separator are written first and
  // the older cells are appended after them.
  op = crumbs;
  crumbs = new StringBuffer();
  crumbs.append("<td valign='middle' nowrap style='font-size:7pt'>");
  crumbs.append("<a target=rightframe href='" + ctx.getPageURL(mmenu.getMainPageId()) + "'><b>");
  crumbs.append("<font color='#111111'>");
  crumbs.append(s);
  crumbs.append("</font></b></a></td>");
  crumbs.append("<td valign='middle'>" + cscheme.getSeparatorImgTag(ctx) + "</td>");
  crumbs.append(op);
} // end of 'while'

html.append(crumbs);
html.append("</tr></table>");


writeText(response, writer, text80, text80Bytes);
 
// Only pages with the add flag push a link into the left frame's last-visited list. The link
// markup is escaped for JavaScript because it is printed inside single-quoted script arguments.
if (ctx.getPageAddFlag(subMenu)) {

    String phtml = "<a class=popupMenu target=rightframe href=\"" + 
                     ctx.getPageURL(subMenu) + "\">" +
                    "<td onMouseOver=this.style.backgroundColor="  + "\"e4e4e4\"" +
                    " onMouseOut=this.style.backgroundColor="    + "\"\"" +
                    ">" + ctx.getPageTitle(subMenu) + "</td></a>";

   writeText(response, writer, text81, text81Bytes);
out.print(String.valueOf(ctx.getPageId(subMenu)));
writeText(response, writer, text82, text82Bytes);
out.print(String.valueOf(subMenu));
writeText(response, writer, text83, text83Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(phtml) ));
writeText(response, writer, text84, text84Bytes);
 
} // end of if (ctx.getPageAddFlag(subMenu)) 


writeText(response, writer, text85, text85Bytes);
out.print(String.valueOf( html.toString() ));
writeText(response, writer, text86, text86Bytes);

// These hidden inputs are printed outside any form element and carry the numeric page id and its
// string id.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// Shows the privilege warning in place of the page body. The flag is then reset so the next
// request is checked again from scratch.
if (ctx.isValid() == false) {
  /*******************************************************
  ** User has no rights, print the error msg
  ******************************************************/ 
  out.println(
    ctx.getGUIContext().getLook().startParagraph(
      subMenu,
      ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
  out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
  out.println(ctx.getGUIContext().getLook().endParagraph());
  // Mark it valid again for next try
  ctx.setValid(true);
}
else /* main body of the page if allowed on page */ {

// The sync-fail and item-modified messages are escaped for JavaScript because they are placed
// inside double-quoted strings of the smartrenderer object.
writeText(response, writer, text87, text87Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
writeText(response, writer, text88, text88Bytes);
out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
writeText(response, writer, text89, text89Bytes);


writeText(response, writer, text90, text90Bytes);

writeText(response, writer, text91, text91Bytes);
// These first two messages fall inside the commented-out confirm line. Only the pair printed at
// the next two steps reaches the live confirm call, and there the second message is escaped for
// HTML.
out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_WISH_TO_DELETE).toString()));
writeText(response, writer, text92, text92Bytes);
out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW).toString()));
writeText(response, writer, text93, text93Bytes);
out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_WISH_TO_DELETE).toString()));
writeText(response, writer, text94, text94Bytes);
out.print(String.valueOf( StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW).toString()) ));
writeText(response, writer, text95, text95Bytes);
// These literals are the doit values that the script functions post. add_new_node and add_sub_spec
// both submit "new_node" and differ only in whether sub_spec_id is filled in.
out.print(String.valueOf( "add_attr" ));
writeText(response, writer, text96, text96Bytes);
out.print(String.valueOf( "rem_attr" ));
writeText(response, writer, text97, text97Bytes);
out.print(String.valueOf( "new_node" ));
writeText(response, writer, text98, text98Bytes);
out.print(String.valueOf( "new_node" ));
writeText(response, writer, text99, text99Bytes);


    /**********************************************************
    ** Retrieve the following parameters from the request:
    ** 
    ** doit selects the action ("view", "new", "new_with_type", ...)
    ** specid is the spec to display, if valid
    ** spec_type is only set/used on page 1 of spec creation
    */

    ButtonList list = new ButtonList();
    // Built from the request so the history back button and the association back link can return
    // to the page the user came from.
    BackLink backLink = new BackLink(fuzaoRequest);

    String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
    // The spec id comes from Checks.checkSpecId, and Checks.isSpecIdValid decides below whether a
    // spec is loaded for it.
    int specId = Checks.checkSpecId(fuzaoRequest.getParameter("specid"));
    String spec_type = StringUtils.checkString(fuzaoRequest.getParameter("spec_type"), "");

    // check for specview saved in session
    ISpecView specView = (ISpecView)ctx.getSessionContext().getFromSession("spec_view_entry");

    // check specid for validity
    if (Checks.isSpecIdValid(specId)) {
      IMutableSpec spec;
      try {
        // A missing spec or a lookup exception shows an error and returns. The return still runs
        // the cleanup finally but skips the footer and the queued-forward check.
        spec = ctx.getCatalogMgr().getMutableSpecById(specId);
        if (spec == null) {
         out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED, null).toString()));
          return;
        }
      } catch (Exception e) {
        logger.error("Error in retrieving spec by id " + e);
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED, null).toString()));
        return;
      }

      // specs generated during a feed are not displayed; start a new one instead
      if (spec.getName().endsWith(ExpImpConstants.GEN_DURING_FEED_TXT)) {
        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_GENERATED_SPECS_CANNOT_BE_DISPLAYED, null).toString()));
        doit = "new";
        specId = -1;
      }
    }

    // Starting a new spec discards any view kept in the session, so the wizard below starts with
    // no view.
    if ("new_with_type".equals(doit) || "new".equals(doit)) {
      specView = null;
      ctx.getSessionContext().saveIntoSession("spec_view_entry", specView);
    }

    // check for mode
    boolean isReadOnly;
    // doit "view" forces read-only. In every other mode, the mode follows the modify privilege
    // and the readonly parameter (the View and Edit buttons).
    if (doit.equals("view") == true) {
      // "view" forces read-only. In any other mode the view is read-only when the user lacks the
      // modify_spec action or the readonly parameter is exactly "true". For example, a user with
      // modify rights and no readonly parameter gets an editable view.
      isReadOnly = true;
    }
    else {
      boolean canModify = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec);
      String toBeReadOnly = StringUtils.checkString(fuzaoRequest.getParameter("readonly"), "false");
      isReadOnly = !canModify || toBeReadOnly.equals("true");
    }

    // retrieving spec based on the specid parameter
    if (Checks.isSpecIdValid(specId) == true) {
      // Loads the spec again and builds a view in the chosen mode. The view is stored in the
      // session so later posts without a specid reuse it.
      IMutableSpec spec = ctx.getCatalogMgr().getMutableSpecById(specId);
      specView = ctx.getCatalogMgr().getSpecView(spec, isReadOnly);
      ctx.getSessionContext().saveIntoSession("spec_view_entry", specView);
    }

    /* ------------------------------------------------------------------------
    ** Spec creation. Ask the user for the mandatory information about a new 
    ** spec; once it is complete, a new spec view is created and kept in the
    ** session.
    */
    if (specView == null) {

      // The type, name and detail beans share one form bean from the session basket.
      // SelectBeanManager steps through them in order and reads the request to move to the next
      // step.
      SpecTypeBean formElement = SessionBeanBasket.getSpecType(ctx);

      SelectSpecType selectSpecType = new SelectSpecType(ctx, formElement);
      SelectSpecName selectSpecName = new SelectSpecName(ctx, formElement, AvailableBeanTypes.TYPE_SPEC_NAME);
      SelectSpecTypeDetails specTypeDetails = new SelectSpecTypeDetails(ctx, formElement);

      ISelectBean[] backBeans = new ISelectBean[3];
      backBeans[0] = selectSpecType;
      backBeans[1] = selectSpecName;
      backBeans[2] = specTypeDetails;

      SelectBeanManager selectBeanManager 
        = new SelectBeanManager( ctx, fuzaoRequest,
                                 subMenu, " " + ctx.getMessage(ResourceList.CATALOG_INFO_SPEC_TREE).toString(), 
                                 "", false, backBeans
                               );

      // skip user from the selection of the spec type if it is pre-defined
      if ("new_with_type".equals(doit)) {
        // A given spec type skips type selection: the type is stored in the form bean and the
        // manager starts at step 2, the name step.
        formElement.setType(spec_type);
        selectBeanManager.setSequence(2);
      }

      // a spec with the chosen name must not exist yet
      if (selectBeanManager.isBeanSelected(selectSpecName)) {
        IMutableSpec specObject = ctx.getCatalogMgr().getMutableSpecByName(formElement.name, ctx.getCompanyId());
        if (specObject != null) {
          selectBeanManager.setSequence(2);
          out.println(
            UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE).toString()));
        }
      }

      // the detail step is only shown for file specs
      int current_spec_step = 3;

      // The detail bean at index 2 is hidden by default and shown again below only for file specs,
      // so it stays out of the first step.
      selectBeanManager.hideBean(2);

      if (selectBeanManager.getSequence() > 1) {

        // file spec needs the detail step
        if (SpecTypeEnum.FILE_SPEC_ENUM.db.equals(formElement.specType)){
          selectBeanManager.showBean(2);
          current_spec_step = 4;
        }
        // required information for each spec type
        else if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(formElement.specType)){
          current_spec_step = 3;
        }
      }

      // update HTML to reflect current BackBean status
      out.println(selectBeanManager.render(subMenu,
        ctx.getMessage(ResourceList.CATALOG_INFO_SPEC_TREE).toString(),
        ""));
      // When the manager reaches the final step, a new spec is built from the form bean. Its view
      // is editable, is saved in the session and is rendered below in this same response.
      if (selectBeanManager.isCurrentSequence(current_spec_step) == true) {

        // File specs get the ignore-header setting and the file type, plus a delimiter only when
        // the type is delimited. Primary specs get the master link type.
        IMutableSpec specObject = ctx.getCatalogMgr().newSpec();

        specObject.setCompanyId(ctx.getCompanyId());
        specObject.setName(formElement.name);
        specObject.setType(formElement.specType);

        // requests for file spec
        if (SpecTypeEnum.FILE_SPEC_ENUM.db.equals(formElement.specType)) {
          specObject.setAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db, formElement.ignoreHeader);
          specObject.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db, formElement.fileType);
          if (SpecFileTypeEnum.DELIMITED_ENUM.db.equals(formElement.fileType)) {
            specObject.setAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db, formElement.delim);
          }
        }
        // requests for primary spec
        if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(formElement.specType)) {
          specObject.setAttributeValue(SpecAttributeEnum.LINK_TYPE_ENUM.db, SpecLinkTypeEnum.MASTER_ENUM.db);
        }

        specView = ctx.getCatalogMgr().getSpecView(specObject, false);
        ctx.getSessionContext().saveIntoSession("spec_view_entry", specView);
      }
    } // end of if (specView == null)

    // onsubmit returns false, so the form is sent only by the script functions calling submit()
    // after they fill in the hidden fields written below.
    if (specView != null) {
      // declare the form and then generate HTML from SpecView
      out.println("\n<form method=post name=node_action_form action='" + Tools.getURL(ctx, subMenu) + "' onsubmit='return false'>");

      /* define history back button */
	    list.addButton(ctx, backLink);

      // The view receives the button list so it can add its own buttons. Those buttons are shown
      // after the form through the scroller and list.display().
      out.println(specView.getHTML(fuzaoRequest, list));

      // variable set and used only in viewing trees
      String reload = StringUtils.checkString(fuzaoRequest.getParameter("bDisplayTree"), "");

      // stop early in case of internal errors while displaying the tree
      if (((SpecView)specView).hasErrorOccurred() && !reload.equals("")) {
        return;
      }

      out.println(specView.getFormJS(fuzaoRequest));

      out.println("\n  <input type=hidden name=node_path value=''>");
      out.println("\n  <input type=hidden name=doit value=''>");
      out.println("\n  <input type=hidden name=specid value=''>");
      out.println("\n  <input type=hidden name=readonly value=''>");
      // bDisplayTree is sent back unchanged, after HTML escaping, so the next post keeps the same
      // tree display state.
      out.println("\n  <input type=hidden name=bDisplayTree value='" + StringUtils.escapeForHTML(StringUtils.checkString(fuzaoRequest.getParameter("bDisplayTree"), "")) + "'>");
      out.println("\n" + backLink.getIntoForm());
      out.println("\n</form>");

      out.println(ctx.getGUIContext().getLook().getScroller(subMenu, list));
      out.println(list.display());
    } else {
      /* spec is null, just show back button */
      out.write(backLink.displayBackTable(ctx));
    }

    /*
    ** back link used by the association web actions
    */
    BackLink m_backLink = backLink.addNewLink(
       Tools.getURL(ctx, subMenu),
       ctx.getMessage(ResourceList.CATALOG_INFO_SPEC_TREE).toString(), 
            "<input type=hidden name=node_path value='" + StringUtils.escapeForHTML(String.valueOf(fuzaoRequest.getParameter("node_path"))) + "'>" 
          + "<input type=hidden name=doit value='detail'>");

    // Both association web actions get a back link that returns to this page with doit=detail and
    // the current node_path. String.valueOf turns an absent node_path into the text "null".
    out.println(EditSubNodeSpecAssociationsWA.getFormAndJS(ctx, m_backLink));
    out.println(EditNodeGroupAssociationsWA.getFormAndJS(ctx, m_backLink));

writeText(response, writer, text100, text100Bytes);


writeText(response, writer, text101, text101Bytes);


writeText(response, writer, text102, text102Bytes);


writeText(response, writer, text103, text103Bytes);

writeText(response, writer, text104, text104Bytes);

}  /* end of page body block */

// Closes the body span opened after the header. The error-page path skips this line.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

writeText(response, writer, text105, text105Bytes);

try {
 // The server time is appended to the client-side sPerformance string and recorded for this page.
 // Any Throwable is only printed, so a timing problem does not interrupt the footer.
 timer.stop();

 out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
  AustinPerformance.update(subMenu, timer.getDiff());
} catch (Throwable error) {
  error.printStackTrace();
}

writeText(response, writer, text106, text106Bytes);

out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response, writer, text107, text107Bytes);

writeText(response, writer, text108, text108Bytes);

writeText(response, writer, text109, text109Bytes);

writeText(response, writer, text110, text110Bytes);

writeText(response, writer, text111, text111Bytes);

writeText(response, writer, text112, text112Bytes);

writeText(response, writer, text113, text113Bytes);

writeText(response, writer, text114, text114Bytes);

writeText(response, writer, text115, text115Bytes);

writeText(response, writer, text116, text116Bytes);

writeText(response, writer, text117, text117Bytes);

writeText(response, writer, text118, text118Bytes);

}  catch (Throwable localAustinException) {
   /* in case page error cannot be suppressed, then forward to error page */

   String localFwdError = "<script language=\"JavaScript\">\n" +
      "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
      "</script>\n";
   // By default the error output is a script that sends the top window to the static error page.
   // If exception_visible is "true" and ctx.isAustin() is true, it is replaced by the stack trace.
   // Exceptions that are not AustinException are logged first. If building the output fails, the
   // redirect script remains and the finally block prints it.
   try {
      if (!(localAustinException instanceof AustinException)) {
         Logger.getLogger("jsp.footer").error("Not an AustinException", localAustinException);
      }

      if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin() ) {
         CharArrayWriter cr = new CharArrayWriter(1000);
         PrintWriter pr = new PrintWriter(cr);
         localAustinException.printStackTrace(pr);

         localFwdError = UtilBean.showError(ctx, cr.toString());

         pr.close();
      }
   } catch (Throwable localAustinException1) {
      // keep the redirect to the error page
   } finally {
      out.println(localFwdError);
   }
} /* end of cleanup safe block */
finally {
  // The context is cleaned up, the page span is closed and the performance log is written in its
  // own transaction. On failure that transaction is rolled back. Cleanup runs again either way,
  // and the thread registered at the start is then unregistered.
  try {
    ctx.getDBContext().cleanUp();
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    /* dump page performance inside its own transaction */
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().dump();
    ctx.getDBContext().commit();
  } catch (Throwable localAustinException) {
    ctx.getDBContext().rollback();
    localAustinException.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", localAustinException);
  } finally {
    ctx.getDBContext().cleanUp();

  }
  /* Make a note that this session is inactive */
  FuzaoThread.unregisterThread();
} // end of finally block where update performance log (or rollBack) for this page

// Runs a forward that code queued in the GUI context during this request. Parameters are joined in
// HashMap iteration order, for example "?a=1&b=2". The UTF-8 bytes are then read back as
// ISO8859-1, so each non-ASCII character becomes one character per byte. The URL is cleared before
// forwarding so it is not used again, and out.clear() drops the page output already buffered.
if (null != ctx &&
    null != ctx.getGUIContext() &&
    ctx.getGUIContext().isJSPForwardSet()) {

        StringBuffer paramstr=new StringBuffer("");
        HashMap hmap = ctx.getGUIContext().getJSPForwardParams();
        if (null != hmap && hmap.size() > 0){
            int i = 0;
            for (Iterator it=hmap.entrySet().iterator(); it.hasNext(); ){
            Map.Entry me=(Map.Entry)it.next();
            String key=(String)me.getKey();
            String value=(String)me.getValue();
            if (i==0){
                paramstr.append("?"+key+"="+value+"");
            }
            else{
                paramstr.append("&"+key+"="+value+"");
            }
            i++;
        }
    }

    String url = ctx.getGUIContext().getJSPForwardURL() +
                new String(paramstr.toString().getBytes("UTF-8"), 
                "ISO8859-1");

    ctx.getGUIContext().setJSPForwardURL(null);
    out.clear(); pageCtxt.forward(url);
    return;

}

// These trailing chunks are written only when no queued forward replaced the response.
writeText(response, writer, text119, text119Bytes);


writeText(response, writer, text120, text120Bytes);
 /* page part */
writeText(response, writer, text121, text121Bytes);
return;

}catch( Throwable __ee ){
    // Pops any nested body writers left open, back to the base writer, before handing the
    // exception to the page context's handler.
    while ( (out != null) && (out != writer) ) {
        out = pageCtxt.popBody();  // unwind nested body writers
    }
    ((PageContextImpl)pageCtxt).handlePageException(__ee);
    return;
}

} 

}
