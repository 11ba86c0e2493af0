/*
 * Serves one administration page that lets a user pick a category tree and one of its views, then
 * create, edit, save or delete that view's attribute-group selections for every view type whose
 * database name starts with "CATEGORY_". A request goes through `_jspService`. It finds or creates
 * the per-session AustinContext under "ctx" and sends users without a valid login to the login
 * page. It then writes the shared header: title, scripts, the session-timeout warning and a
 * breadcrumb. Next it acts on the "doit" parameter, using select beans kept in the session, and
 * writes the selection form, the hidden delete and tab-view forms, and the footer. Static text
 * goes out through `_writeText`, using byte arrays prepared once in the static initializer. A
 * final block closes the performance log and may forward to a URL queued on the context.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.common.selectBeans.SelectCtrView;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * Servlet for this page. WebLogic calls `_jspService` for each request and `_isStale` or
 * `_staticIsStale` to decide whether the page must be rebuilt from its source and included
 * fragments.
 */
public final class __ctr_view extends JspBase implements StaleIndicator {

    /**
     * Page identifier for this screen. It is the key for the access check, menu lookup,
     * performance log labels, page title, activity logging and every URL that points back to this
     * page, so changing it moves all of those together.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CTR_VIEW;
    /**
     * Cleared by `_getBytes` if the platform cannot encode ISO8859_1. Once false, `_writeText`
     * always falls back to printing the string, so the byte arrays are never read.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset in which every byte array below is encoded. It must match the charset literal in
     * `_getBytes` and the charsets accepted by `_hasEncodingChanged`.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Each _wl_blockN string holds a fixed chunk of page markup or script. The matching
     * _wl_blockNBytes is its ISO8859_1 encoding, made in the static initializer, and every chunk
     * is written by passing both to `_writeText`.
     */
    private static final String _wl_block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
    private static final byte[] _wl_block0Bytes;
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes;
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes;
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes;
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes;
    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes;
    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes;
    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes;
    private static final String _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes;
    private static final String _wl_block9 = "\n\n";
    private static final byte[] _wl_block9Bytes;
    private static final String _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes;
    private static final String _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes;
    private static final String _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes;
    private static final String _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes;
    private static final String _wl_block14 = "\n\n";
    private static final byte[] _wl_block14Bytes;
    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes;
    private static final String _wl_block16 = "\n\n";
    private static final byte[] _wl_block16Bytes;
    private static final String _wl_block17 = "\n\n";
    private static final byte[] _wl_block17Bytes;
    private static final String _wl_block18 = "\n";
    private static final byte[] _wl_block18Bytes;
    private static final String _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes;
    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes;
    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes;
    private static final String _wl_block22 = "\n";
    private static final byte[] _wl_block22Bytes;
    private static final String _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes;
    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes;
    private static final String _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes;
    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes;
    private static final String _wl_block27 = "\n\n";
    private static final byte[] _wl_block27Bytes;
    private static final String _wl_block28 = "\n\n";
    private static final byte[] _wl_block28Bytes;
    private static final String _wl_block29 = "\n";
    private static final byte[] _wl_block29Bytes;
    private static final String _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes;
    private static final String _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes;
    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes;
    private static final String _wl_block33 = "\n\n";
    private static final byte[] _wl_block33Bytes;
    private static final String _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes;
    private static final String _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes;
    private static final String _wl_block36 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
    private static final byte[] _wl_block36Bytes;
    private static final String _wl_block37 = "\n";
    private static final byte[] _wl_block37Bytes;
    private static final String _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes;
    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes;
    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes;
    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes;
    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes;
    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes;
    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes;
    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes;
    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes;
    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes;
    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes;
    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes;
    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes;
    private static final String _wl_block51 = "\n\n\n<!-- i18n_begin by tmarsh, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmarsh, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block51Bytes;
    private static final String _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes;
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes;
    /**
     * Opens the script whose `show` function draws a popup with the selected option's text. The
     * markup breaks off inside a td tag so the optional font style can be printed before the next
     * block closes it.
     */
    private static final String _wl_block54 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkovac, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block54Bytes;
    private static final String _wl_block55 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block55Bytes;
    private static final String _wl_block56 = "\n\n<html ";
    private static final byte[] _wl_block56Bytes;
    private static final String _wl_block57 = " dir=\"RTL\" ";
    private static final byte[] _wl_block57Bytes;
    private static final String _wl_block58 = ">\n<head>\n<title>";
    private static final byte[] _wl_block58Bytes;
    private static final String _wl_block59 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block59Bytes;
    private static final String _wl_block60 = "\">\n\n";
    private static final byte[] _wl_block60Bytes;
    private static final String _wl_block61 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block61Bytes;
    private static final String _wl_block62 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block62Bytes;
    private static final String _wl_block63 = "\n\n";
    private static final byte[] _wl_block63Bytes;
    private static final String _wl_block64 = "\n\n";
    private static final byte[] _wl_block64Bytes;
    private static final String _wl_block65 = "\n\n";
    private static final byte[] _wl_block65Bytes;
    /**
     * Session-keepalive script, split into blocks so that threshold and delay values in
     * milliseconds and the localized timeout message can be printed between them. Either an iframe
     * form (IE4 path) or a small popup window submits a request to keep the session alive.
     */
    private static final String _wl_block66 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block66Bytes;
    private static final String _wl_block67 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block67Bytes;
    private static final String _wl_block68 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block68Bytes;
    private static final String _wl_block69 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block69Bytes;
    private static final String _wl_block70 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block70Bytes;
    private static final String _wl_block71 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block71Bytes;
    private static final String _wl_block72 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block72Bytes;
    private static final String _wl_block73 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block73Bytes;
    private static final String _wl_block74 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block74Bytes;
    private static final String _wl_block75 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block75Bytes;
    private static final String _wl_block76 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block76Bytes;
    private static final String _wl_block77 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block77Bytes;
    private static final String _wl_block78 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block78Bytes;
    private static final String _wl_block79 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block79Bytes;
    private static final String _wl_block80 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block80Bytes;
    private static final String _wl_block81 = "', '";
    private static final byte[] _wl_block81Bytes;
    private static final String _wl_block82 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block82Bytes;
    private static final String _wl_block83 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block83Bytes;
    private static final String _wl_block84 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block84Bytes;
    private static final String _wl_block85 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block85Bytes;
    private static final String _wl_block86 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block86Bytes;
    private static final String _wl_block87 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block87Bytes;
    /**
     * Client-side helpers for this page. `deleteView` confirms before submitting delete_view_form.
     * `setupForSubmit` calls `setupForViewType` once for each CATEGORY_ view type and then
     * submits. `setupForViewType` turns each user list into comma-joined attribute and permission
     * fields.
     */
    private static final String _wl_block88 = "\n\n<script language=\"JavaScript\">\n\nfunction deleteView(viewId)\n{\n    var f = document.delete_view_form;\n\n    if (!confirm(\"";
    private static final byte[] _wl_block88Bytes;
    private static final String _wl_block89 = "\"))\n    {\n        return false;\n    }\n\n    f.submit();\n    return true;\n}\n\n// given formobject, setup the form for submit by getting the values from individual objects\nfunction setupForSubmit()\n{\n    var formObj = document.submit_view_form;\n\n    // call the setup for the four view types before submit\n    ";
    private static final byte[] _wl_block89Bytes;
    /**
     * An option whose text contains "(V)" gets the view-only permission code and any other option
     * gets the edit code. The server prints the two codes into the gaps that follow this block and
     * the next one.
     */
    private static final String _wl_block90 = "\n    formObj.submit();\n    return true;\n}\n\n// view_type {ItemEdit = ie, ItemList = il, ItemPopup = ip, BulkEdit = be}\nfunction setupForViewType(formObj, view_type)\n{\n\n    var pos = 0;\n    var ul_attribs = new Array(formObj[view_type+'_userList'].length);\n    var ul_permission = new Array(formObj[view_type+'_userList'].length);\n\n    // go through the selected list of attributes\n    for (i=0; i < formObj[view_type+'_userList'].length; i++)\n    {\n        ul_attribs[i] = formObj[view_type+'_userList'].options[i].value;\n        pos = formObj[view_type+'_userList'].options[i].text.indexOf('(V)');\n\n        // it is either viewable if (V) is found, otherwise, editable\n        if (pos != -1)\n        {\n            ul_permission[i]='";
    private static final byte[] _wl_block90Bytes;
    private static final String _wl_block91 = "';\n        }\n        else\n        {\n            ul_permission[i]='";
    private static final byte[] _wl_block91Bytes;
    private static final String _wl_block92 = "';\n        }\n    }\n\n    formObj[view_type+'_attribs'].value = ul_attribs.toString();\n    formObj[view_type+'_permissions'].value = ul_permission.toString();\n\n    //alert(\"success\\nattribs->\"+ul_attribs.toString()+\"\\npermission->\"+ul_permission.toString());\n    return true;\n}\n\n</script>\n\n<!-- i18n_begin by tmarsh, 2004-07-17 -->\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/selectSearch_js_include.jsp\"></script>\n<!-- i18n_end -->\n\n<script src=\"/js/perSelectListPlay.js\"></script>\n<script src=\"/js/perViewSelectListPlay.js\"></script>\n<script src=\"/js/selectSearch.js\"></script>\n";
    private static final byte[] _wl_block92Bytes;
    private static final String _wl_block93 = "\n\n    ";
    private static final byte[] _wl_block93Bytes;
    private static final String _wl_block94 = "\n\n    ";
    private static final byte[] _wl_block94Bytes;
    /**
     * Start of the main view form. Its doit value "ctr_view_save" sends a submit into the save
     * branch of `_jspService`, and the sequence field carries the select-bean manager's current
     * step.
     */
    private static final String _wl_block95 = "\n\n        <form method='post' name='submit_view_form'>\n        <input type=hidden name=doit value='ctr_view_save'>\n        <input type=hidden name=sequence value='";
    private static final byte[] _wl_block95Bytes;
    private static final String _wl_block96 = "'>\n        ";
    private static final byte[] _wl_block96Bytes;
    private static final String _wl_block97 = "\n\n        ";
    private static final byte[] _wl_block97Bytes;
    private static final String _wl_block98 = "\n        </form>\n\n        ";
    private static final byte[] _wl_block98Bytes;
    private static final String _wl_block99 = "\n   ";
    private static final byte[] _wl_block99Bytes;
    private static final String _wl_block100 = "\n   ";
    private static final byte[] _wl_block100Bytes;
    /**
     * Hidden form that `deleteView` submits. It posts doit=delete_view back to this page's URL
     * along with the tree name, container type and view id needed to find the view to delete.
     */
    private static final String _wl_block101 = "\n\n   <form method=post name=delete_view_form onsubmit='return true' action=\"";
    private static final byte[] _wl_block101Bytes;
    private static final String _wl_block102 = "\" >\n   <input type=hidden name=doit value='delete_view'>\n   <input type=hidden name=category_tree_name value='";
    private static final byte[] _wl_block102Bytes;
    private static final String _wl_block103 = "'>\n   <input type=hidden name=container_type value='";
    private static final byte[] _wl_block103Bytes;
    private static final String _wl_block104 = "'>\n   <input type=hidden name=viewid value='";
    private static final byte[] _wl_block104Bytes;
    private static final String _wl_block105 = "'>\n   ";
    private static final byte[] _wl_block105Bytes;
    /**
     * Hidden form for the tab-view page. The tab-view button's onclick overwrites ctg_sub_view_id
     * before submitting, and the default value printed in the gap is the category edit view type.
     */
    private static final String _wl_block106 = "\n   </form>\n\n   <form method='post' name='tab_view_form' onsubmit='return true' action='";
    private static final byte[] _wl_block106Bytes;
    private static final String _wl_block107 = "'>\n   <input type='hidden' name='doit' value='noop'>\n   <input type='hidden' name='ctg_view_id' value='";
    private static final byte[] _wl_block107Bytes;
    private static final String _wl_block108 = "'>\n   <input type='hidden' name='ctg_sub_view_id' value='";
    private static final byte[] _wl_block108Bytes;
    private static final String _wl_block109 = "'>\n   <input type='hidden' name='container_id' value='";
    private static final byte[] _wl_block109Bytes;
    private static final String _wl_block110 = "'>\n   <input type='hidden' name='container_type' value='";
    private static final byte[] _wl_block110Bytes;
    private static final String _wl_block111 = "'>\n   ";
    private static final byte[] _wl_block111Bytes;
    private static final String _wl_block112 = "\n   </form>\n\n";
    private static final byte[] _wl_block112Bytes;
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes;
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes;
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes;
    private static final String _wl_block116 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block116Bytes;
    private static final String _wl_block117 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block117Bytes;
    private static final String _wl_block118 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block118Bytes;
    private static final String _wl_block119 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block119Bytes;
    private static final String _wl_block120 = "\n";
    private static final byte[] _wl_block120Bytes;
    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes;
    private static final String _wl_block122 = "\n";
    private static final byte[] _wl_block122Bytes;
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes;
    private static final String _wl_block124 = "\n";
    private static final byte[] _wl_block124Bytes;
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes;
    private static final String _wl_block126 = "\n";
    private static final byte[] _wl_block126Bytes;
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes;
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes;
    private static final String _wl_block129 = "\n\n";
    private static final byte[] _wl_block129Bytes;
    private static final String _wl_block130 = "\n";
    private static final byte[] _wl_block130Bytes;
    private static final String _wl_block131 = "\n";
    private static final byte[] _wl_block131Bytes;
    private static final String _wl_block132 = "\n";
    private static final byte[] _wl_block132Bytes;
    private static final String _wl_block133 = "\n";
    private static final byte[] _wl_block133Bytes;

    /**
     * Returns true as soon as the page source or any of its five included fragments is reported
     * stale, checking them in the listed order. The servlet context is cast to StaleChecker, so
     * the container must provide one.
     */
    public boolean _isStale() {
        StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();
        Object unusedObject = null;
        long unusedTime = 0L;
        if(staleChecker.isResourceStale("/administration/ctr_view.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        else
            return false;
    }

    /**
     * Same checks as `_isStale`, but takes the checker as an argument so the container can run it
     * without an instance. Both lists must stay identical, or the two ways of asking would
     * disagree.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker)
    {
        Object unusedObject = null;
        long unusedTime = 0L;
        if(staleChecker.isResourceStale("/administration/ctr_view.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        else
            return false;
    }

    /**
     * Writes a static chunk. It uses the cheaper path, raw pre-encoded bytes through the WebLogic
     * ByteWriter, only when the bytes were built and the response still uses a Latin-1-compatible
     * charset. Otherwise it prints the string and lets the writer encode it.
     */
    private static void _writeText(ServletResponse response, JspWriter writer, String text, byte bytes[])
        throws IOException
    {
        if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter)writer).write(bytes, text);
        else
            writer.print(text);
    }

    /**
     * Reports false for the four names of single-byte Latin charsets that match the pre-encoded
     * bytes, and true for anything else. For example, "UTF-8" is not in the list, and
     * `!"ISO8859_1".equals("UTF-8")` gives true, so text is printed as characters.
     */
    private static boolean _hasEncodingChanged(ServletResponse response)
    {
        String characterEncoding = response.getCharacterEncoding();
        if("ISO-8859-1".equals(characterEncoding) || "Cp1252".equals(characterEncoding) || "ISO8859_1".equals(characterEncoding) || "ASCII".equals(characterEncoding))
            return false;
        return !"ISO8859_1".equals(characterEncoding);
    }

    /**
     * Encodes a chunk once at class load. If ISO8859_1 is unsupported, it sets the shared flag to
     * false and returns null for that chunk, which is harmless because `_writeText` then never
     * uses bytes.
     */
    private static byte[] _getBytes(String text)
    {
        byte bytes[];
        try
        {
            bytes = text.getBytes("ISO8859_1");
        }
        catch(UnsupportedEncodingException e)
        {
            _WL_ENCODED_BYTES_OK = false;
            byte noBytes[] = null;
            return noBytes;
        }
        return bytes;
    }

    // escapes text for use inside an HTML attribute value
    private static String escapeHtml(String text)
    {
        if(text == null)
            return null;
        StringBuffer escaped = new StringBuffer(text.length());
        for(int index = 0; index < text.length(); index++)
        {
            char c = text.charAt(index);
            switch(c)
            {
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '&':
                escaped.append("&amp;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&#39;");
                break;
            default:
                escaped.append(c);
                break;
            }
        }
        return escaped.toString();
    }

    /**
     * Builds the whole response in order: header chunks, the login check, the access check, header
     * rendering, the body chosen by "doit", then the footer. It ends with performance logging and
     * an optional forward. An exception escaping all of this goes to the page exception handler
     * after nested bodies are popped.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object unusedObject = null;
        __ctr_view page = this;
        // Page context with a session and a buffer of 8192 characters that flushes automatically.
        // Output written before a forward is still buffered, which is why the forward paths call
        // `out.clear()` first.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter originalOut = out;
        HttpSession session = request.getSession(true);
        try
        {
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
            // These headers ask browsers and proxies not to cache the page, so each visit shows
            // the current state of views that may just have been saved or deleted.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response, out, _wl_block27, _wl_block27Bytes);
            _writeText(response, out, _wl_block28, _wl_block28Bytes);
            // The content type is set after some chunks are already buffered. This still takes
            // effect because nothing has been committed while output stays in the 8192-character
            // buffer.
            response.setContentType((new StringBuffer()).append("text/html; charset=").append(Const.CHARSET_VALUE).toString());
            _writeText(response, out, _wl_block29, _wl_block29Bytes);
            Object unusedContext = null;
            // One AustinContext per session, stored under "ctx", carries security, locale, GUI,
            // database and performance state across requests. The second lookup inside the session
            // lock stops two concurrent first requests from each creating and storing a separate
            // context.
            AustinContext context = (AustinContext)session.getAttribute("ctx");
            if(context == null)
            {
                synchronized(session)
                {
                    context = (AustinContext)session.getAttribute("ctx");
                    if(context == null)
                    {
                        context = new AustinContext();
                        session.setAttribute("ctx", context);
                    }
                }
            }
            _writeText(response, out, _wl_block30, _wl_block30Bytes);
            HttpServletRequest wrappedRequest = new FuzaoRequest(request);
            // A request with a trigo_login parameter re-initializes the context from the request.
            // The same parameter also makes the invalid-login branch below remember the full
            // request URL for a forward after login.
            String loginParameter = StringUtils.checkString(wrappedRequest.getParameter("trigo_login"), null);
            if(null != loginParameter)
                context.initializeContextFromRequest(wrappedRequest);
            // Users without a valid security context are forwarded to the login page. The forward
            // URL is remembered only for the secure-invoker page or a login request, and null is
            // stored otherwise. This return happens before the inner try, so its finally block
            // (performance dump, thread unregister) does not run on this path.
            if(!context.getSecurityContext().isValid())
            {
                String forwardUrl = null;
                if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != loginParameter)
                    forwardUrl = (new StringBuffer()).append(wrappedRequest.getRequestURI()).append("?").append(wrappedRequest.getQueryString()).toString();
                context.getGUIContext().setJSPForwardURL(forwardUrl);
                _writeText(response, out, _wl_block31, _wl_block31Bytes);
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            try
            {
                // Registers the page URL on the current thread and starts the "Page::" performance
                // entry. The outer finally ends that entry and calls `unregisterThread`, so both
                // must stay paired with this start.
                FuzaoThread.registerJSP(context.getPageURL(subMenu));
                context.getPerfLog().reset();
                context.getPerfLog().begin((new StringBuffer()).append("Page::").append(context.getPageURL(subMenu)).toString());
                // Access is denied only when the page is outside the exempt list (no-privilege,
                // sign-out, effective company, renderer, workflow step) and the user lacks the
                // "<pageId>__view" action.
                boolean noPageAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId((new StringBuffer()).append(context.getPageId(subMenu)).append("__view").toString())) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                boolean austinOnlyDenied = context.getPageAustinOnlyFlag(subMenu) && !context.isAustin();
                // Either denial marks the context invalid unless the page id begins with "HELP_".
                // The body below then prints a privilege warning instead of the view editor and
                // sets the flag back to valid for later requests.
                if((noPageAccess || austinOnlyDenied) && context.getPageId(subMenu).indexOf("HELP_") != 0)
                    context.setValid(false);
                context.getGUIContext().setCurrentSubMenu(subMenu);
                int companyId = context.getCompanyId();
                _writeText(response, out, _wl_block33, _wl_block33Bytes);
                _writeText(response, out, _wl_block34, _wl_block34Bytes);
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
                // When the GB18030_enabled setting is "on", a font-family style attribute is
                // printed into the popup table cell opened by the previous block. With the default
                // "off", an empty string is printed and the cell keeps its inline style only.
                String fontStyle = "";
                if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
                    fontStyle = "style=\"font-family:\u5B8B\u4F53-18030\"";
                _writeText(response, out, _wl_block54, _wl_block54Bytes);
                out.print(String.valueOf(fontStyle));
                _writeText(response, out, _wl_block55, _wl_block55Bytes);
                // The timer starts here and is stopped in the footer, so the server time it
                // reports covers header and body rendering but not the earlier login and access
                // checks.
                AustinTimer timer = new AustinTimer();
                // A locale parameter is split on underscores into language, country and variant,
                // and missing parts stay empty. For example, "fr_CA" gives language "fr", country
                // "CA" and variant "". An empty parameter yields all three empty before the locale
                // is stored on the context.
                if(null != wrappedRequest.getParameter("locale"))
                {
                    String localeParameter = wrappedRequest.getParameter("locale");
                    String country = "";
                    String language = "";
                    String variant = "";
                    StringTokenizer localeTokens = new StringTokenizer(localeParameter, "_");
                    if(localeTokens.hasMoreTokens())
                    {
                        language = localeTokens.nextToken();
                        if(localeTokens.hasMoreTokens())
                        {
                            country = localeTokens.nextToken();
                            if(localeTokens.hasMoreTokens())
                                variant = localeTokens.nextToken();
                        }
                    }
                    context.getLocaleContext().setLocale(new Locale(language, country, variant));
                }
                // Bit 1 of the security log flag turns on activity logging, so a flag of 3 logs
                // and a flag of 2 does not. When the context reports `isAustin`, the row uses the
                // context's company id, otherwise the user's own company id.
                if((1 & context.getSecurityContext().getLogFlag()) == 1)
                {
                    int userId = context.getSecurityContext().getUserId();
                    int logCompanyId = context.isAustin() ? companyId : context.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(context, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                }
                context.getLocalContext().setPage(subMenu);
                context.getPerfLog().begin((new StringBuffer()).append("Page::Header::").append(context.getPageURL(subMenu)).toString());
                // A display_look parameter rebuilds the look before any header rendering that
                // reads its style sheet, fonts or paragraph markup.
                if(null != wrappedRequest.getParameter("display_look"))
                    context.getGUIContext().buildLook(wrappedRequest.getParameter("display_look"));
                _writeText(response, out, _wl_block56, _wl_block56Bytes);
                // For locales of bidirectional regions, a dir="RTL" attribute is added to the html
                // tag before it is closed.
                if(LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale()))
                    _writeText(response, out, _wl_block57, _wl_block57Bytes);
                _writeText(response, out, _wl_block58, _wl_block58Bytes);
                out.print(String.valueOf(Tools.displayTitle(context, subMenu)));
                _writeText(response, out, _wl_block59, _wl_block59Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, _wl_block60, _wl_block60Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, _wl_block61, _wl_block61Bytes);
                _writeText(response, out, _wl_block62, _wl_block62Bytes);
                _writeText(response, out, _wl_block63, _wl_block63Bytes);
                out.print(String.valueOf(context.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, _wl_block64, _wl_block64Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(context)));
                _writeText(response, out, _wl_block65, _wl_block65Bytes);
                // The session lifetime comes from max_inactive_interval in seconds and defaults to
                // 1800.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // the session warning comes one sixth of the session lifetime before it runs out
                int warningInterval = maxInactiveInterval / 6;
                _writeText(response, out, _wl_block66, _wl_block66Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block67, _wl_block67Bytes);
                out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {
                    (new StringBuffer()).append(warningInterval / 60).append("").toString()
                })));
                _writeText(response, out, _wl_block68, _wl_block68Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block69, _wl_block69Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block70, _wl_block70Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block71, _wl_block71Bytes);
                out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {
                    (new StringBuffer()).append(warningInterval / 60).append("").toString()
                })));
                _writeText(response, out, _wl_block72, _wl_block72Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block73, _wl_block73Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block74, _wl_block74Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block75, _wl_block75Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, _wl_block76, _wl_block76Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(context)));
                _writeText(response, out, _wl_block77, _wl_block77Bytes);
                // Builds the breadcrumb table. The current page's main name is written first,
                // unlinked, and each parent menu is then placed in front of it with a link and a
                // separator image.
                StringBuffer pathBuffer = new StringBuffer();
                StringBuffer crumbs = new StringBuffer();
                TopMenu2 menu = context.getMenu(subMenu);
                IColorScheme colorScheme = context.getGUIContext().getColorScheme(menu.getColorSchemeName());
                pathBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                crumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                crumbs.append("<b><font color='#111111'>");
                crumbs.append(menu.getMainPageName(context));
                crumbs.append("</font></b></td>");
                // walk up to the root menu, putting each parent in front of the path
                while(menu.getParentMenu() != null)
                {
                    menu = menu.getParentMenu();
                    String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(context);
                    StringBuffer previousCrumbs = crumbs;
                    crumbs = new StringBuffer();
                    crumbs.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    crumbs.append(context.getPageURL(menu.getMainPageId()));
                    crumbs.append("'><b><font color='#111111'>");
                    crumbs.append(menuName);
                    crumbs.append("</font></b></a></td>");
                    crumbs.append((new StringBuffer()).append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(context)).append("</td>").toString());
                    crumbs.append(previousCrumbs);
                }

                pathBuffer.append(crumbs);
                pathBuffer.append("</tr></table>");
                _writeText(response, out, _wl_block78, _wl_block78Bytes);
                // For pages that may be bookmarked, a script sets the submenu id and adds a
                // JavaScript-escaped link to this page to the left frame's recently visited list.
                // It only does so when the frame chain and that list object exist in the browser.
                if(context.getPageAddFlag(subMenu))
                {
                    String bookmarkLink = (new StringBuffer()).append("<a class=popupMenu target=rightframe href=\"").append(context.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(context.getPageTitle(subMenu)).append("</td></a>").toString();
                    _writeText(response, out, _wl_block79, _wl_block79Bytes);
                    out.print(String.valueOf(context.getPageId(subMenu)));
                    _writeText(response, out, _wl_block80, _wl_block80Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, _wl_block81, _wl_block81Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(bookmarkLink)));
                    _writeText(response, out, _wl_block82, _wl_block82Bytes);
                }
                _writeText(response, out, _wl_block83, _wl_block83Bytes);
                out.print(String.valueOf(pathBuffer.toString()));
                _writeText(response, out, _wl_block84, _wl_block84Bytes);
                // These hidden inputs sit outside any form. They expose the numeric page id and
                // its string id to the page's scripts.
                out.println((new StringBuffer()).append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString());
                out.println((new StringBuffer()).append("<input type=hidden name=pageStr value='").append(context.getPageId(subMenu)).append("'>").toString());
                // Closes the header timing and opens the body timing. The body timing ends after
                // the valid and invalid branches have both rejoined.
                context.getPerfLog().end((new StringBuffer()).append("Page::Header::").append(context.getPageURL(subMenu)).toString());
                context.getPerfLog().begin((new StringBuffer()).append("Page::Body::").append(context.getPageURL(subMenu)).toString());
                // The privilege warning replaces the whole editor body. The valid flag is then
                // reset so the denial does not carry over to the next page that uses this session
                // context.
                if(!context.isValid())
                {
                    out.println(context.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println((new StringBuffer()).append(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString());
                    out.println(context.getGUIContext().getLook().endParagraph());
                    context.setValid(true);
                } else
                {
                    _writeText(response, out, _wl_block85, _wl_block85Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, _wl_block86, _wl_block86Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, _wl_block87, _wl_block87Bytes);
                    _writeText(response, out, _wl_block88, _wl_block88Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.VIEW_INFO_DELETE_CURRENT_VIEW).toString()));
                    _writeText(response, out, _wl_block89, _wl_block89Bytes);
                    // Emits one `setupForViewType` call for each database name beginning with
                    // "CATEGORY_". The same prefix filter is used when the hidden fields and
                    // selection tables are printed and when the save branch reads them back, so
                    // the sets of names match.
                    for(int viewIndex = 0; viewIndex < CatalogViewEnum.dbNames.length; viewIndex++)
                        if(CatalogViewEnum.dbNames[viewIndex].startsWith("CATEGORY_"))
                            out.println((new StringBuffer()).append("setupForViewType(formObj, '").append(CatalogViewEnum.dbNames[viewIndex]).append("');\n").toString());

                    _writeText(response, out, _wl_block90, _wl_block90Bytes);
                    // The characters V and E are printed as the permission codes that the client
                    // script places in each view type's _permissions field.
                    out.print(String.valueOf('V'));
                    _writeText(response, out, _wl_block91, _wl_block91Bytes);
                    out.print(String.valueOf('E'));
                    _writeText(response, out, _wl_block92, _wl_block92Bytes);
                    // Request values with fallbacks: doit, tree name and viewname default to "-1",
                    // container_type defaults to the category-tree bean type, and viewid defaults
                    // to -1. The container id goes through the category-tree id check.
                    String action = StringUtils.checkString(wrappedRequest.getParameter("doit"), "-1");
                    String categoryTreeName = StringUtils.checkString(wrappedRequest.getParameter("category_tree_name"), "-1");
                    String containerType = StringUtils.checkString(wrappedRequest.getParameter("container_type"), SessionBeanEnum.CATTREE_ENUM.db);
                    int containerId = Checks.checkCategoryTreeId(wrappedRequest.getParameter("container_id"));
                    String viewName = StringUtils.checkString(wrappedRequest.getParameter("viewname"), "-1");
                    int viewId = StringUtils.checkInt(wrappedRequest.getParameter("viewid"), -1);
                    context.getCompanyId();
                    boolean showViewForm = false;
                    Object unusedBean = null;
                    Object securityObject = context.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Hierarchy__edit_hierarchy_views);
                    // The tree, view and new-name beans come from the session basket, so choices
                    // survive between requests. `categoryTree` starts as the tree already held
                    // there and is replaced when new_view, edit_view or delete_view loads another.
                    CategoryTreeBean catTree = SessionBeanBasket.getCatTree(context);
                    CtgViewBean ctgViewBean = SessionBeanBasket.getCtgViewBean(context);
                    StringBean stringBean = SessionBeanBasket.getStringBean(context, AvailableBeanTypes.TYPE_HIERARCHY_VIEW_NAME);
                    ICategoryTree categoryTree = catTree.getBean();
                    SelectCategoryTree treeSelect = new SelectCategoryTree(context, catTree, securityObject);
                    SelectCtrView viewSelect = new SelectCtrView(context, ctgViewBean, catTree, AvailableBeanTypes.TYPE_HIERARCHY_VIEW);
                    // Text-entry selector for a new view name, built with the character string
                    // given here.
                    SelectStringBean nameSelect = new SelectStringBean(context, stringBean, "[]{}:\\\\/\"'#@<>,*|", AvailableBeanTypes.TYPE_HIERARCHY_VIEW_NAME);
                    // Keep this order. The branch below hides index 1 when it selects `nameSelect`
                    // and index 2 when it selects `viewSelect`, which are the positions of the
                    // view selector and the name field in this array.
                    ISelectBean selectBeans[] = {
                        treeSelect, viewSelect, nameSelect
                    };
                    SelectBeanManager manager = new SelectBeanManager(context, wrappedRequest, subMenu, context.getMessage(ResourceList.VIEW_INFO_EDIT_HIERARCHY_VIEW).toString(), "", false, selectBeans);
                    boolean deleteAction = "delete_view".equals(action);
                    // new_view loads the tree named by container_id and stores it in the session
                    // tree bean for later steps.
                    if("new_view".equals(action))
                    {
                        if("-1".equals(categoryTreeName))
                            categoryTree = context.getCatalogMgr().getCategoryTreeById(containerId);
                        else
                            categoryTree = context.getCatalogMgr().getCategoryTreeById(containerId);
                        catTree.setBean(categoryTree);
                    } else
                    if("edit_view".equals(action) || deleteAction)
                    {
                        categoryTree = context.getCatalogMgr().getCategoryTreeByName(categoryTreeName);
                        catTree.setBean(categoryTree);
                        ctgViewBean.setCtgViewName(viewName);
                        ctgViewBean.setCtgViewId(viewId);
                        if(!deleteAction)
                            showViewForm = true;
                    }
                    BackLink backLink = new BackLink(wrappedRequest);
                    ButtonList buttons = new ButtonList();
                    buttons.addButton(context, backLink);
                    Object selectedBean;
                    // Creating a view hides the view selector and works with the name field. When
                    // the action is the name bean's own submit string, the typed name becomes the
                    // view name and the id is reset to -1. Every other action hides the name field
                    // and works with the view selector.
                    if("new".equals(action) || "new_view".equals(action) || nameSelect.getSelectBeanString().equals(action))
                    {
                        manager.hideBean(1);
                        selectedBean = nameSelect;
                        String newViewName = stringBean.getName();
                        if(nameSelect.getSelectBeanString().equals(action))
                        {
                            ctgViewBean.setCtgViewName(newViewName);
                            ctgViewBean.setCtgViewId(-1);
                        }
                    } else
                    {
                        manager.hideBean(2);
                        selectedBean = viewSelect;
                        ctgViewBean.getName();
                    }
                    // These values are read after the action branches, so they reflect any tree,
                    // name or id that those branches just stored on the session beans.
                    String treeName = catTree.getName();
                    int ctgViewId = ctgViewBean.getCtgViewId();
                    String ctgViewName = ctgViewBean.getCtgViewName();
                    int unusedIndex = 0;
                    int unusedCount = 0;
                    context.getCompanyId();
                    boolean unusedFlag = true;
                    boolean mayEdit = true;
                    if(!mayEdit)
                    {
                        out.println(UtilBean.showResult(context, context.getMessage(ResourceList.VIEW_INFO_NO_PRIVILEGE_TO_PERFORM_OPERATION).toString()));
                    } else
                    if(deleteAction)
                    {
                        context.getDBContext().useTransaction();
                        String deleteResult = "";
                        try
                        {
                            context.getCtgViewMgr().delById(ctgViewId);
                            context.getDBContext().commit();
                            deleteResult = context.getMessage(ResourceList.VIEW_INFO_HIERARCHY_VIEW_SUCCESSFULLY_DELETED).toString();
                        }
                        catch(Exception e)
                        {
                            context.getDBContext().rollback();
                            deleteResult = context.getMessage(ResourceList.VIEW_INFO_ERROR_DELETING_HIERARCHY_VIEW).toString();
                        }
                        finally
                        {
                            context.getDBContext().cleanUp();
                        }
                        out.println(UtilBean.showResult(context, deleteResult));
                    } else
                    if("ctr_view_save".equals(action))
                    {
                        String saveResult = "";
                        categoryTree.getId();
                        context.getDBContext().useTransaction(true);
                        try
                        {
                            for(int typeIndex = 0; typeIndex < CatalogViewEnum.dbNames.length; typeIndex++)
                            {
                                String viewType = CatalogViewEnum.dbNames[typeIndex];
                                if(viewType.startsWith("CATEGORY_"))
                                {
                                    // The client script filled `<viewType>_attribs` and
                                    // `<viewType>_permissions` with comma-joined values in
                                    // matching order, and the two lists are paired into the
                                    // attribute-group holder map.
                                    String attribs = StringUtils.checkString(wrappedRequest.getParameter((new StringBuffer()).append(viewType).append("_attribs").toString()));
                                    String permissions = StringUtils.checkString(wrappedRequest.getParameter((new StringBuffer()).append(viewType).append("_permissions").toString()));
                                    HashMap attrGroups = AttrGroupCtrl.buildAttrGroupHolderHashMap(attribs, permissions);
                                    StringTokenizer attribTokens = new StringTokenizer(attribs, ",");
                                    StringTokenizer permissionTokens = new StringTokenizer(permissions, ",");
                                    // Each view type is saved under the current view id and name.
                                    // The id reported after `toDB` is then reused for the next
                                    // view type and stored on the bean. So if the first save
                                    // reports 42, every later view type in this loop is written
                                    // under 42.
                                    ICtgView ctgView = new CtgView(context, ctgViewId, ctgViewName, categoryTree, CatalogViewEnum.getEnumFromDbName(viewType), null, attrGroups, null, false);
                                    ctgView.toDB(2);
                                    ctgViewId = ctgView.getViewId();
                                    ctgViewBean.setCtgViewId(ctgViewId);
                                }
                            }

                            context.getDBContext().commit();
                            saveResult = context.getMessage(ResourceList.VIEW_INFO_HIERARCHY_VIEW_SUCCESSFULLY_UPDATED).toString();
                        }
                        catch(Exception e)
                        {
                            context.getDBContext().rollback();
                            saveResult = context.getMessage(ResourceList.VIEW_INFO_ERROR_CREATING_HIERARCHY_VIEW).toString();
                        }
                        finally
                        {
                            context.getDBContext().cleanUp();
                        }
                        out.println(UtilBean.showResult(context, saveResult));
                        showViewForm = true;
                    }
                    _writeText(response, out, _wl_block93, _wl_block93Bytes);
                    out.print(String.valueOf(manager.render(subMenu, context.getMessage(ResourceList.VIEW_INFO_HIERARCHY_VIEW).toString(), "")));
                    _writeText(response, out, _wl_block94, _wl_block94Bytes);
                    // The editor form is printed when the manager reports the chosen bean as
                    // selected, or when an edit or save has asked for the form.
                    if(manager.isBeanSelected(((ISelectBean) (selectedBean))) || showViewForm)
                    {
                        _writeText(response, out, _wl_block95, _wl_block95Bytes);
                        out.print(String.valueOf(manager.getSequence()));
                        _writeText(response, out, _wl_block96, _wl_block96Bytes);
                        // Walks integer values from 0 up to the enum count, skipping values with
                        // no enum and enums whose database name lacks the "CATEGORY_" prefix.
                        for(int enumIndex = 0; enumIndex < CatalogViewEnum.getEnums().length; enumIndex++)
                        {
                            CatalogViewEnum viewEnum = CatalogViewEnum.getEnumFromIntValue(enumIndex);
                            if(null == viewEnum || !viewEnum.db.startsWith("CATEGORY_"))
                                continue;
                            // Empty hidden fields that `setupForViewType` fills just before
                            // submit. Their names must match what the save branch reads back.
                            out.println((new StringBuffer()).append("<input type=hidden name='").append(viewEnum.db).append("_attribs' value=''>").toString());
                            out.println((new StringBuffer()).append("<input type=hidden name='").append(viewEnum.db).append("_permissions' value=''>").toString());
                            // Loads the stored view of this type. When the view id is not valid,
                            // for example -1 for a new view, an empty view with an empty holder
                            // map is used instead, so its selected-group list starts empty.
                            ICtgView existingView = context.getCtgViewMgr().getById(categoryTree, ctgViewId, viewEnum, false);
                            if(!Checks.isCtgViewIdValid(ctgViewId))
                                existingView = new CtgView(context, ctgViewName, categoryTree, viewEnum, null, new HashMap());
                            List selectedGroups = AttrGroupCtrl.buildSelecteAttrGroupsSet(context, existingView.getHmAttrGroupHolder());
                            TableBean table = new TableBean(wrappedRequest, context, subMenu, viewEnum.toString(context), 1, null, null, "");
                            String unusedCells[] = new String[2];
                            String tabViewButton = "";
                            // A tab-view button is added only for a saved view and only for the
                            // edit, rich search and bulk edit types. Its onclick puts that type's
                            // number into tab_view_form and submits it.
                            if(Checks.isCtgViewIdValid(ctgViewId) && (viewEnum == CatalogViewEnum.CATEGORY_EDIT_ENUM || viewEnum == CatalogViewEnum.CATEGORY_RICH_SEARCH_ENUM || viewEnum == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM))
                                tabViewButton = UtilBean.getSubmitButtonJS(context, context.getMap(ResourceList.CATALOG_MAP_TAB_VIEW), (new StringBuffer()).append("onclick='document.tab_view_form.ctg_sub_view_id.value = ").append(viewEnum.num).append("; document.tab_view_form.submit(); return false'").toString(), true);
                            boolean editable = false;
                            String selectionCtrl;
                            // Edit and bulk edit are the only types passed as editable to the
                            // selection control.
                            if(viewEnum == CatalogViewEnum.CATEGORY_EDIT_ENUM || viewEnum == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)
                                editable = true;
                            // The available list offers every GENERAL attribute group. The user
                            // list, named `<viewType>_userList`, holds the current selection and
                            // is the list that the client script reads on submit.
                            selectionCtrl = AttrGroupCtrl.getEntrySelectionCtrl(context, AttrGroup.getAllAttrGroupIdNameByType(context, AttributeGroupTypeEnum.GENERAL_ENUM), selectedGroups, "submit_view_form", (new StringBuffer()).append(viewEnum.db).append("_availableList").toString(), (new StringBuffer()).append(viewEnum.db).append("_userList").toString(), true, editable, tabViewButton);
                            String cells[] = new String[1];
                            cells[0] = selectionCtrl;
                            table.addRow(cells, new String[] {
                                "colspan='2' align=center"
                            });
                            out.println((new StringBuffer()).append(table.displayTable()).append("<p>").toString());
                        }

                        _writeText(response, out, _wl_block97, _wl_block97Bytes);
                        out.print(String.valueOf(backLink.getIntoForm()));
                        _writeText(response, out, _wl_block98, _wl_block98Bytes);
                        // Save and delete buttons are added only at manager sequence 3 or 4.
                        // Delete also requires a view id other than -1, so an unsaved new view
                        // offers only save.
                        if(manager.getSequence() == 4 || manager.getSequence() == 3)
                        {
                            buttons.addButton(UtilBean.getSubmitButtonJS(context, context.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), context.getMessage(ResourceList.VIEW_INFO_SAVE_VIEW).toString(), "onclick='setupForSubmit(); return false'", true, context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SAVE).toString()));
                            if(-1 != ctgViewId && mayEdit)
                                buttons.addButton(UtilBean.getSubmitButtonJS(context, context.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), context.getMessage(ResourceList.VIEW_INFO_DELETE_VIEW).toString(), (new StringBuffer()).append("onclick='deleteView(").append(ctgViewId).append(") ; return false'").toString(), true, context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
                        }
                    }
                    // Hidden fields that reopen this page as edit_view at sequence 3 for the
                    // current tree and view. A null tree gives container id -1 and an empty tree
                    // name.
                    String backLinkFields = (new StringBuffer()).append("<input type=\"hidden\" name=\"doit\" value=\"edit_view\"><input type=\"hidden\" name=\"sequence\" value=\"3\"><input type=\"hidden\" name=\"container_id\" value=\"").append(categoryTree == null ? -1 : categoryTree.getId()).append("\">").append("<input type=\"hidden\" name=\"container_type\" value=\"").append(SessionBeanEnum.CATTREE_ENUM.db).append("\">").append("<input type=\"hidden\" name=\"category_tree_name\" value=\"").append(categoryTree == null ? "" : categoryTree.getName()).append("\">").append("<input type=\"hidden\" name=\"viewname\" value=\"").append(ctgViewName).append("\">").append("<input type=\"hidden\" name=\"viewid\" value=\"").append(ctgViewId).append("\">").toString();
                    // The back link built from those fields is attached to tab_view_form, so
                    // leaving the tab-view page leads back to this view in edit mode.
                    BackLink tabBackLink = backLink.addNewLink(Tools.getURL(context, subMenu), context.getMessage(ResourceList.VIEW_INFO_HIERARCHY_VIEW).toString(), backLinkFields);
                    _writeText(response, out, _wl_block99, _wl_block99Bytes);
                    // The scroller and button row are rendered from the same button list, which
                    // holds the back link and any save or delete buttons added above.
                    out.print(String.valueOf(context.getGUIContext().getLook().getScroller(subMenu, buttons)));
                    _writeText(response, out, _wl_block100, _wl_block100Bytes);
                    out.print(String.valueOf(buttons));
                    _writeText(response, out, _wl_block101, _wl_block101Bytes);
                    out.print(String.valueOf(Tools.getURL(context, subMenu)));
                    _writeText(response, out, _wl_block102, _wl_block102Bytes);
                    out.print(String.valueOf(treeName));
                    _writeText(response, out, _wl_block103, _wl_block103Bytes);
                    // Only the container type taken from the request is escaped here before it
                    // goes into the attribute value.
                    out.print(String.valueOf(escapeHtml(containerType)));
                    _writeText(response, out, _wl_block104, _wl_block104Bytes);
                    out.print(String.valueOf(ctgViewId));
                    _writeText(response, out, _wl_block105, _wl_block105Bytes);
                    out.print(String.valueOf(backLink.getIntoForm()));
                    _writeText(response, out, _wl_block106, _wl_block106Bytes);
                    out.print(String.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_CTG_TAB_VIEW)));
                    _writeText(response, out, _wl_block107, _wl_block107Bytes);
                    out.print(String.valueOf(ctgViewId));
                    _writeText(response, out, _wl_block108, _wl_block108Bytes);
                    // The edit view type is the default sub-view for tab_view_form, and the
                    // tab-view button's onclick replaces it before submitting.
                    out.print(String.valueOf(CatalogViewEnum.CATEGORY_EDIT_ENUM.num));
                    _writeText(response, out, _wl_block109, _wl_block109Bytes);
                    out.print(String.valueOf(categoryTree == null ? -1 : categoryTree.getId()));
                    _writeText(response, out, _wl_block110, _wl_block110Bytes);
                    out.print(String.valueOf(ContainerTypeEnum.CATEGORY_TREE_ENUM.db));
                    _writeText(response, out, _wl_block111, _wl_block111Bytes);
                    out.print(String.valueOf(tabBackLink.getIntoForm()));
                    _writeText(response, out, _wl_block112, _wl_block112Bytes);
                    _writeText(response, out, _wl_block113, _wl_block113Bytes);
                    _writeText(response, out, _wl_block114, _wl_block114Bytes);
                    _writeText(response, out, _wl_block115, _wl_block115Bytes);
                    _writeText(response, out, _wl_block116, _wl_block116Bytes);
                }
                // Body timing ends here for both the warning branch and the editor branch.
                context.getPerfLog().end((new StringBuffer()).append("Page::Body::").append(context.getPageURL(subMenu)).toString());
                _writeText(response, out, _wl_block117, _wl_block117Bytes);
                // Server time is appended to the client's timing script and recorded for this
                // page. Any failure is printed and swallowed, so the footer and closing tags are
                // still written.
                try
                {
                    timer.stop();
                    out.println((new StringBuffer()).append("sPerformance += \"[Server (ms): ").append(timer.getDiff()).append("]\";").toString());
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch(Throwable e) { e.printStackTrace(); }
                _writeText(response, out, _wl_block118, _wl_block118Bytes);
                out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));
                _writeText(response, out, _wl_block119, _wl_block119Bytes);
                _writeText(response, out, _wl_block120, _wl_block120Bytes);
                _writeText(response, out, _wl_block121, _wl_block121Bytes);
                _writeText(response, out, _wl_block122, _wl_block122Bytes);
                _writeText(response, out, _wl_block123, _wl_block123Bytes);
                _writeText(response, out, _wl_block124, _wl_block124Bytes);
                _writeText(response, out, _wl_block125, _wl_block125Bytes);
                _writeText(response, out, _wl_block126, _wl_block126Bytes);
                _writeText(response, out, _wl_block127, _wl_block127Bytes);
                _writeText(response, out, _wl_block128, _wl_block128Bytes);
                _writeText(response, out, _wl_block129, _wl_block129Bytes);
                _writeText(response, out, _wl_block130, _wl_block130Bytes);
            }
            catch(Throwable e)
            {
                String errorScript = (new StringBuffer()).append("<script language=\"JavaScript\">\ntop.document.location.href = \"").append(Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();
                try
                {
                    // Only errors that are not AustinException are logged. When exception_visible
                    // is "true" and the context reports `isAustin`, the stack trace shown through
                    // `showError` replaces the redirect script.
                    if(!(e instanceof AustinException))
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    if("true".equals(Configuration.getValue("exception_visible", "")) && context.isAustin())
                    {
                        CharArrayWriter stackTraceBuffer = new CharArrayWriter(1000);
                        PrintWriter stackTraceWriter = new PrintWriter(stackTraceBuffer);
                        e.printStackTrace(stackTraceWriter);
                        errorScript = UtilBean.showError(context, stackTraceBuffer.toString());
                        stackTraceWriter.close();
                    }
                }
                catch(Throwable ignored) { }
                finally
                {
                    out.println(errorScript);
                }
            }
            finally
            {
                try
                {
                    context.getDBContext().cleanUp();
                    context.getPerfLog().end((new StringBuffer()).append("Page::").append(context.getPageURL(subMenu)).toString());
                    context.getDBContext().useTransaction();
                    context.getPerfLog().dump();
                    context.getDBContext().commit();
                }
                catch(Throwable e)
                {
                    context.getDBContext().rollback();
                    e.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                }
                finally
                {
                    context.getDBContext().cleanUp();
                }
                FuzaoThread.unregisterThread();
            }
            // A forward queued on the GUI context during the page replaces the rendered output.
            // Its parameters are appended as "?k=v" for the first entry and "&k=v" for each later
            // one, and HashMap gives no fixed order. For example, {a=1, b=2} gives "?a=1&b=2" or
            // "?b=2&a=1".
            if(null != context && null != context.getGUIContext() && context.getGUIContext().isJSPForwardSet())
            {
                StringBuffer forwardParams = new StringBuffer("");
                HashMap jspForwardParams = context.getGUIContext().getJSPForwardParams();
                if(null != jspForwardParams && jspForwardParams.size() > 0)
                {
                    int paramCount = 0;
                    Set entries = jspForwardParams.entrySet();
                    for(Iterator iterator = entries.iterator(); iterator.hasNext();)
                    {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        String key = (String)entry.getKey();
                        String value = (String)entry.getValue();
                        if(paramCount == 0)
                            forwardParams.append((new StringBuffer()).append("?").append(key).append("=").append(value).append("").toString());
                        else
                            forwardParams.append((new StringBuffer()).append("&").append(key).append("=").append(value).append("").toString());
                        paramCount++;
                    }

                }
                // The query string is converted to UTF-8 bytes and read back as ISO8859-1, one
                // character per byte, before being appended to the forward URL. For example, an
                // "é" in a value becomes two characters.
                String forwardTarget = (new StringBuffer()).append(context.getGUIContext().getJSPForwardURL()).append(new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // The queued URL is cleared before forwarding so a later request on the same
                // session does not forward again.
                context.getGUIContext().setJSPForwardURL(null);
                out.clear();
                pageContext.forward(forwardTarget);
                return;
            }
            _writeText(response, out, _wl_block131, _wl_block131Bytes);
            _writeText(response, out, _wl_block132, _wl_block132Bytes);
            _writeText(response, out, _wl_block133, _wl_block133Bytes);
        }
        catch(Throwable e)
        {
            // Pops any nested body writers until the page's own writer is current again, then
            // hands the throwable to the page context's exception handling.
            for(; out != null && out != originalOut; out = pageContext.popBody());
            ((PageContextImpl)pageContext).handlePageException(e);
        }
    }

    /**
     * Runs once when the class loads and encodes every static chunk. If the charset is
     * unsupported, each entry becomes null and the shared flag turns off byte writing for every
     * later request.
     */
    static 
    {
        _wl_block0Bytes = _getBytes(_wl_block0);
        _wl_block1Bytes = _getBytes(_wl_block1);
        _wl_block2Bytes = _getBytes(_wl_block2);
        _wl_block3Bytes = _getBytes(_wl_block3);
        _wl_block4Bytes = _getBytes(_wl_block4);
        _wl_block5Bytes = _getBytes(_wl_block5);
        _wl_block6Bytes = _getBytes(_wl_block6);
        _wl_block7Bytes = _getBytes(_wl_block7);
        _wl_block8Bytes = _getBytes(_wl_block8);
        _wl_block9Bytes = _getBytes(_wl_block9);
        _wl_block10Bytes = _getBytes(_wl_block10);
        _wl_block11Bytes = _getBytes(_wl_block11);
        _wl_block12Bytes = _getBytes(_wl_block12);
        _wl_block13Bytes = _getBytes(_wl_block13);
        _wl_block14Bytes = _getBytes(_wl_block14);
        _wl_block15Bytes = _getBytes(_wl_block15);
        _wl_block16Bytes = _getBytes(_wl_block16);
        _wl_block17Bytes = _getBytes(_wl_block17);
        _wl_block18Bytes = _getBytes(_wl_block18);
        _wl_block19Bytes = _getBytes(_wl_block19);
        _wl_block20Bytes = _getBytes(_wl_block20);
        _wl_block21Bytes = _getBytes(_wl_block21);
        _wl_block22Bytes = _getBytes(_wl_block22);
        _wl_block23Bytes = _getBytes(_wl_block23);
        _wl_block24Bytes = _getBytes(_wl_block24);
        _wl_block25Bytes = _getBytes(_wl_block25);
        _wl_block26Bytes = _getBytes(_wl_block26);
        _wl_block27Bytes = _getBytes(_wl_block27);
        _wl_block28Bytes = _getBytes(_wl_block28);
        _wl_block29Bytes = _getBytes(_wl_block29);
        _wl_block30Bytes = _getBytes(_wl_block30);
        _wl_block31Bytes = _getBytes(_wl_block31);
        _wl_block32Bytes = _getBytes(_wl_block32);
        _wl_block33Bytes = _getBytes(_wl_block33);
        _wl_block34Bytes = _getBytes(_wl_block34);
        _wl_block35Bytes = _getBytes(_wl_block35);
        _wl_block36Bytes = _getBytes(_wl_block36);
        _wl_block37Bytes = _getBytes(_wl_block37);
        _wl_block38Bytes = _getBytes(_wl_block38);
        _wl_block39Bytes = _getBytes(_wl_block39);
        _wl_block40Bytes = _getBytes(_wl_block40);
        _wl_block41Bytes = _getBytes(_wl_block41);
        _wl_block42Bytes = _getBytes(_wl_block42);
        _wl_block43Bytes = _getBytes(_wl_block43);
        _wl_block44Bytes = _getBytes(_wl_block44);
        _wl_block45Bytes = _getBytes(_wl_block45);
        _wl_block46Bytes = _getBytes(_wl_block46);
        _wl_block47Bytes = _getBytes(_wl_block47);
        _wl_block48Bytes = _getBytes(_wl_block48);
        _wl_block49Bytes = _getBytes(_wl_block49);
        _wl_block50Bytes = _getBytes(_wl_block50);
        _wl_block51Bytes = _getBytes(_wl_block51);
        _wl_block52Bytes = _getBytes(_wl_block52);
        _wl_block53Bytes = _getBytes(_wl_block53);
        _wl_block54Bytes = _getBytes(_wl_block54);
        _wl_block55Bytes = _getBytes(_wl_block55);
        _wl_block56Bytes = _getBytes(_wl_block56);
        _wl_block57Bytes = _getBytes(_wl_block57);
        _wl_block58Bytes = _getBytes(_wl_block58);
        _wl_block59Bytes = _getBytes(_wl_block59);
        _wl_block60Bytes = _getBytes(_wl_block60);
        _wl_block61Bytes = _getBytes(_wl_block61);
        _wl_block62Bytes = _getBytes(_wl_block62);
        _wl_block63Bytes = _getBytes(_wl_block63);
        _wl_block64Bytes = _getBytes(_wl_block64);
        _wl_block65Bytes = _getBytes(_wl_block65);
        _wl_block66Bytes = _getBytes(_wl_block66);
        _wl_block67Bytes = _getBytes(_wl_block67);
        _wl_block68Bytes = _getBytes(_wl_block68);
        _wl_block69Bytes = _getBytes(_wl_block69);
        _wl_block70Bytes = _getBytes(_wl_block70);
        _wl_block71Bytes = _getBytes(_wl_block71);
        _wl_block72Bytes = _getBytes(_wl_block72);
        _wl_block73Bytes = _getBytes(_wl_block73);
        _wl_block74Bytes = _getBytes(_wl_block74);
        _wl_block75Bytes = _getBytes(_wl_block75);
        _wl_block76Bytes = _getBytes(_wl_block76);
        _wl_block77Bytes = _getBytes(_wl_block77);
        _wl_block78Bytes = _getBytes(_wl_block78);
        _wl_block79Bytes = _getBytes(_wl_block79);
        _wl_block80Bytes = _getBytes(_wl_block80);
        _wl_block81Bytes = _getBytes(_wl_block81);
        _wl_block82Bytes = _getBytes(_wl_block82);
        _wl_block83Bytes = _getBytes(_wl_block83);
        _wl_block84Bytes = _getBytes(_wl_block84);
        _wl_block85Bytes = _getBytes(_wl_block85);
        _wl_block86Bytes = _getBytes(_wl_block86);
        _wl_block87Bytes = _getBytes(_wl_block87);
        _wl_block88Bytes = _getBytes(_wl_block88);
        _wl_block89Bytes = _getBytes(_wl_block89);
        _wl_block90Bytes = _getBytes(_wl_block90);
        _wl_block91Bytes = _getBytes(_wl_block91);
        _wl_block92Bytes = _getBytes(_wl_block92);
        _wl_block93Bytes = _getBytes(_wl_block93);
        _wl_block94Bytes = _getBytes(_wl_block94);
        _wl_block95Bytes = _getBytes(_wl_block95);
        _wl_block96Bytes = _getBytes(_wl_block96);
        _wl_block97Bytes = _getBytes(_wl_block97);
        _wl_block98Bytes = _getBytes(_wl_block98);
        _wl_block99Bytes = _getBytes(_wl_block99);
        _wl_block100Bytes = _getBytes(_wl_block100);
        _wl_block101Bytes = _getBytes(_wl_block101);
        _wl_block102Bytes = _getBytes(_wl_block102);
        _wl_block103Bytes = _getBytes(_wl_block103);
        _wl_block104Bytes = _getBytes(_wl_block104);
        _wl_block105Bytes = _getBytes(_wl_block105);
        _wl_block106Bytes = _getBytes(_wl_block106);
        _wl_block107Bytes = _getBytes(_wl_block107);
        _wl_block108Bytes = _getBytes(_wl_block108);
        _wl_block109Bytes = _getBytes(_wl_block109);
        _wl_block110Bytes = _getBytes(_wl_block110);
        _wl_block111Bytes = _getBytes(_wl_block111);
        _wl_block112Bytes = _getBytes(_wl_block112);
        _wl_block113Bytes = _getBytes(_wl_block113);
        _wl_block114Bytes = _getBytes(_wl_block114);
        _wl_block115Bytes = _getBytes(_wl_block115);
        _wl_block116Bytes = _getBytes(_wl_block116);
        _wl_block117Bytes = _getBytes(_wl_block117);
        _wl_block118Bytes = _getBytes(_wl_block118);
        _wl_block119Bytes = _getBytes(_wl_block119);
        _wl_block120Bytes = _getBytes(_wl_block120);
        _wl_block121Bytes = _getBytes(_wl_block121);
        _wl_block122Bytes = _getBytes(_wl_block122);
        _wl_block123Bytes = _getBytes(_wl_block123);
        _wl_block124Bytes = _getBytes(_wl_block124);
        _wl_block125Bytes = _getBytes(_wl_block125);
        _wl_block126Bytes = _getBytes(_wl_block126);
        _wl_block127Bytes = _getBytes(_wl_block127);
        _wl_block128Bytes = _getBytes(_wl_block128);
        _wl_block129Bytes = _getBytes(_wl_block129);
        _wl_block130Bytes = _getBytes(_wl_block130);
        _wl_block131Bytes = _getBytes(_wl_block131);
        _wl_block132Bytes = _getBytes(_wl_block132);
        _wl_block133Bytes = _getBytes(_wl_block133);
    }
}
