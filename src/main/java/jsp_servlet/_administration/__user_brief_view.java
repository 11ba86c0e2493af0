/*
 * Renders a read-only page that shows one user's profile as a two-column table inside the shared
 * page shell: names, username, title and contact fields, plus the entry DN and server URL for LDAP
 * users. _jspService does all the work in a fixed order. It sets no-cache headers, gets or creates
 * the session-wide AustinContext, forwards to login when the security context is invalid and
 * checks page access. It then writes head scripts, breadcrumb, body and footer by interleaving the
 * static textN fragments with computed values. For every request that passes the login check, a
 * finally block settles database and performance bookkeeping, and a forward stored in the GUI
 * context is honoured after rendering.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __user_brief_view extends JspBase
    implements StaleIndicator {

    /**
     * Page object id that the access check, menu lookup, activity log, performance keys and hidden
     * form fields all key on; the forward and exemption tests compare it against other
     * ResourceList page ids.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USER_BRIEF_VIEW;


    
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/user_brief_view.jsp#2 $";
        static final String cvsTagName = "$Name:  $";

    /**
     * Reports whether the page or any of its five included fragments changed since the recorded
     * timestamps, stopping at the first stale one; the list must match _staticIsStale's, since
     * both answer the same question for the container.
     */
    public boolean _isStale() {
        final javax.servlet.ServletContext __ctx = this.getServletConfig().getServletContext();
        boolean result = false;

        if (((StaleChecker)__ctx).isResourceStale("/administration/user_brief_view.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (((StaleChecker)__ctx).isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (((StaleChecker)__ctx).isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (((StaleChecker)__ctx).isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (((StaleChecker)__ctx).isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (((StaleChecker)__ctx).isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        return result;
    }

    /**
     * Static twin of _isStale that takes the checker directly instead of casting the servlet
     * context; it checks the same six resources in the same order.
     */
    public static boolean _staticIsStale(StaleChecker __ctx) {
        boolean result = false;

        if (__ctx.isResourceStale("/administration/user_brief_view.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (__ctx.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (__ctx.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (__ctx.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (__ctx.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        else
        if (__ctx.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) { result = true; }
        return result;
    }

    /**
     * Declared before the textN fields on purpose: static initializers run in textual order, so
     * this is already true when getBytes first runs, and a failure there can set it false without
     * a later initializer resetting it.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";

    // writes the pre-encoded bytes when the response still uses a Latin-1 compatible encoding
    private static void writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes)
       throws java.io.IOException
    {
        // The cast to ByteWriter relies on the container's writer type; the byte path is skipped
        // entirely once any getBytes call has failed.
        if (encodedBytesOk && !hasEncodingChanged(resp))
            ((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
        else
            out.print(text);
    }

    /**
     * Returns false only for the four Latin-1 or ASCII names listed; any other value, including a
     * null encoding (equals on a literal never throws), returns true, so writeText falls back to
     * printing the string.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse resp)
    {
        String encoding = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) ||
            "Cp1252".equals(encoding) ||
            "ISO8859_1".equals(encoding) ||
            "ASCII".equals(encoding)) {
            return false;
        } else if ("ISO8859_1".equals(encoding)) {
            return false;
        }
        return true;
    }

    /**
     * Escapes the five HTML-special characters so profile values can be placed in element content
     * or quoted attributes. For example, O'Neil & Co becomes O&#39;Neil &amp; Co. A null input
     * returns null, not an empty string.
     */
    private static String htmlEncode(String text)
    {
        if (text == null)
            return null;
        StringBuffer sb = new StringBuffer(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Encodes a fragment once at class load; on an unsupported encoding it disables the byte path
     * for the whole class and returns null, which is harmless because writeText then never reads
     * the bytes.
     */
    private static byte[] getBytes(String text)
    {
        try {
            return text.getBytes(originalEncoding);
        } catch(java.io.UnsupportedEncodingException usee_) {
            encodedBytesOk = false;
        }
        return null;
    }

    /**
     * Each textN string is paired with its Latin-1 bytes and emitted in numeric order by
     * _jspService; computed values are printed between consecutive fragments, so splitting or
     * merging a fragment changes where those values land.
     */
    private static final String text0 = "\n\n"; 
    private static final byte[] text0Bytes = getBytes(text0); 

    private static final String text1 = "\n"; 
    private static final byte[] text1Bytes = getBytes(text1); 

    private static final String text2 = "\n"; 
    private static final byte[] text2Bytes = getBytes(text2); 

    private static final String text3 = "\n"; 
    private static final byte[] text3Bytes = getBytes(text3); 

    private static final String text4 = "\n"; 
    private static final byte[] text4Bytes = getBytes(text4); 

    private static final String text5 = "\n"; 
    private static final byte[] text5Bytes = getBytes(text5); 

    private static final String text6 = "\n\n"; 
    private static final byte[] text6Bytes = getBytes(text6); 

    private static final String text7 = "\n\n"; 
    private static final byte[] text7Bytes = getBytes(text7); 

    private static final String text8 = "\n\n"; 
    private static final byte[] text8Bytes = getBytes(text8); 

    private static final String text9 = "\n"; 
    private static final byte[] text9Bytes = getBytes(text9); 

    private static final String text10 = "\n\n"; 
    private static final byte[] text10Bytes = getBytes(text10); 

    private static final String text11 = "\n"; 
    private static final byte[] text11Bytes = getBytes(text11); 

    private static final String text12 = "\n"; 
    private static final byte[] text12Bytes = getBytes(text12); 

    private static final String text13 = "\n"; 
    private static final byte[] text13Bytes = getBytes(text13); 

    private static final String text14 = "\n"; 
    private static final byte[] text14Bytes = getBytes(text14); 

    private static final String text15 = "\n"; 
    private static final byte[] text15Bytes = getBytes(text15); 

    private static final String text16 = "\n"; 
    private static final byte[] text16Bytes = getBytes(text16); 

    private static final String text17 = "\n"; 
    private static final byte[] text17Bytes = getBytes(text17); 

    private static final String text18 = "\n"; 
    private static final byte[] text18Bytes = getBytes(text18); 

    private static final String text19 = "\n"; 
    private static final byte[] text19Bytes = getBytes(text19); 

    private static final String text20 = "\n\n"; 
    private static final byte[] text20Bytes = getBytes(text20); 

    private static final String text21 = "\n\n"; 
    private static final byte[] text21Bytes = getBytes(text21); 

    private static final String text22 = "\n"; 
    private static final byte[] text22Bytes = getBytes(text22); 

    private static final String text23 = "\n"; 
    private static final byte[] text23Bytes = getBytes(text23); 

    private static final String text24 = "\n"; 
    private static final byte[] text24Bytes = getBytes(text24); 

    private static final String text25 = "\n"; 
    private static final byte[] text25Bytes = getBytes(text25); 

    private static final String text26 = "\n\n"; 
    private static final byte[] text26Bytes = getBytes(text26); 

    private static final String text27 = "\n"; 
    private static final byte[] text27Bytes = getBytes(text27); 

    private static final String text28 = "\n"; 
    private static final byte[] text28Bytes = getBytes(text28); 

    private static final String text29 = "\n"; 
    private static final byte[] text29Bytes = getBytes(text29); 

    private static final String text30 = "\n"; 
    private static final byte[] text30Bytes = getBytes(text30); 

    private static final String text31 = "\n"; 
    private static final byte[] text31Bytes = getBytes(text31); 

    private static final String text32 = "\n"; 
    private static final byte[] text32Bytes = getBytes(text32); 

    private static final String text33 = "\n"; 
    private static final byte[] text33Bytes = getBytes(text33); 

    private static final String text34 = "\n"; 
    private static final byte[] text34Bytes = getBytes(text34); 

    private static final String text35 = "\n"; 
    private static final byte[] text35Bytes = getBytes(text35); 

    private static final String text36 = "\n"; 
    private static final byte[] text36Bytes = getBytes(text36); 

    private static final String text37 = "\n"; 
    private static final byte[] text37Bytes = getBytes(text37); 

    private static final String text38 = "\n"; 
    private static final byte[] text38Bytes = getBytes(text38); 

    private static final String text39 = "\n"; 
    private static final byte[] text39Bytes = getBytes(text39); 

    private static final String text40 = "\n"; 
    private static final byte[] text40Bytes = getBytes(text40); 

    private static final String text41 = "\n"; 
    private static final byte[] text41Bytes = getBytes(text41); 

    private static final String text42 = "\n"; 
    private static final byte[] text42Bytes = getBytes(text42); 

    private static final String text43 = "\n"; 
    private static final byte[] text43Bytes = getBytes(text43); 

    /**
     * Pulls in the shared tools script include before any page-specific script runs.
     */
    private static final String text44 = "\n\n\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n\n\n"; 
    private static final byte[] text44Bytes = getBytes(text44); 

    private static final String text45 = "\n"; 
    private static final byte[] text45Bytes = getBytes(text45); 

    private static final String text46 = "\n"; 
    private static final byte[] text46Bytes = getBytes(text46); 

    /**
     * Opens the popup helper script; the td tag is deliberately left open so styleString can be
     * printed between this fragment and text48.
     */
    private static final String text47 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap "; 
    private static final byte[] text47Bytes = getBytes(text47); 

    private static final String text48 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n"; 
    private static final byte[] text48Bytes = getBytes(text48); 

    private static final String text49 = "\n\n<html "; 
    private static final byte[] text49Bytes = getBytes(text49); 

    private static final String text50 = " dir=\"RTL\" "; 
    private static final byte[] text50Bytes = getBytes(text50); 

    private static final String text51 = ">\n<head>\n<title>"; 
    private static final byte[] text51Bytes = getBytes(text51); 

    private static final String text52 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset="; 
    private static final byte[] text52Bytes = getBytes(text52); 

    private static final String text53 = "\">\n\n"; 
    private static final byte[] text53Bytes = getBytes(text53); 

    private static final String text54 = "\n<script src=\"/js/tools.js\"></script>\n\n"; 
    private static final byte[] text54Bytes = getBytes(text54); 

    private static final String text55 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n"; 
    private static final byte[] text55Bytes = getBytes(text55); 

    private static final String text56 = "\n\n"; 
    private static final byte[] text56Bytes = getBytes(text56); 

    private static final String text57 = "\n\n"; 
    private static final byte[] text57Bytes = getBytes(text57); 

    private static final String text58 = "\n\n"; 
    private static final byte[] text58Bytes = getBytes(text58); 

    /**
     * Session-timeout script, split at each spot where _jspService prints the warning threshold in
     * milliseconds or the localized confirmation message; the IE4 branch submits a form into a
     * hidden iframe, while other browsers get a small popup window.
     */
    private static final String text59 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "; 
    private static final byte[] text59Bytes = getBytes(text59); 

    private static final String text60 = ")\n        {\n            if (window.confirm(\""; 
    private static final byte[] text60Bytes = getBytes(text60); 

    private static final String text61 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", "; 
    private static final byte[] text61Bytes = getBytes(text61); 

    private static final String text62 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", "; 
    private static final byte[] text62Bytes = getBytes(text62); 

    private static final String text63 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "; 
    private static final byte[] text63Bytes = getBytes(text63); 

    private static final String text64 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\""; 
    private static final byte[] text64Bytes = getBytes(text64); 

    private static final String text65 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "; 
    private static final byte[] text65Bytes = getBytes(text65); 

    private static final String text66 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", "; 
    private static final byte[] text66Bytes = getBytes(text66); 

    private static final String text67 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", "; 
    private static final byte[] text67Bytes = getBytes(text67); 

    private static final String text68 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", "; 
    private static final byte[] text68Bytes = getBytes(text68); 

    private static final String text69 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n"; 
    private static final byte[] text69Bytes = getBytes(text69); 

    private static final String text70 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"; 
    private static final byte[] text70Bytes = getBytes(text70); 

    /**
     * Starts the content div and declares the bookmark variables that the optional block from
     * text72 to text75 fills in.
     */
    private static final String text71 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n"; 
    private static final byte[] text71Bytes = getBytes(text71); 

    private static final String text72 = "\n   page_bookmark_mylinks_submenu_id = '"; 
    private static final byte[] text72Bytes = getBytes(text72); 

    private static final String text73 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('"; 
    private static final byte[] text73Bytes = getBytes(text73); 

    private static final String text74 = "', '"; 
    private static final byte[] text74Bytes = getBytes(text74); 

    private static final String text75 = "');\n           }\n        }\n    }\n"; 
    private static final byte[] text75Bytes = getBytes(text75); 

    /**
     * Writes the breadcrumb HTML into the parent window's path_of_active_page element; the value
     * is printed inside a double-quoted JavaScript string.
     */
    private static final String text76 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""; 
    private static final byte[] text76Bytes = getBytes(text76); 

    private static final String text77 = "\";\n    }\n}\n\n</script>\n\n"; 
    private static final byte[] text77Bytes = getBytes(text77); 

    /**
     * Defines the smartrenderer object whose two message strings are printed, JS-escaped, between
     * these fragments.
     */
    private static final String text78 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \""; 
    private static final byte[] text78Bytes = getBytes(text78); 

    private static final String text79 = "\";\n  this.ITEM_MODIFIED_JS = \""; 
    private static final byte[] text79Bytes = getBytes(text79); 

    private static final String text80 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n"; 
    private static final byte[] text80Bytes = getBytes(text80); 

    private static final String text81 = "\n\n\n"; 
    private static final byte[] text81Bytes = getBytes(text81); 

    private static final String text82 = "\n\n<p>\n\n\n\n"; 
    private static final byte[] text82Bytes = getBytes(text82); 

    private static final String text83 = "\n\n"; 
    private static final byte[] text83Bytes = getBytes(text83); 

    private static final String text84 = "\n"; 
    private static final byte[] text84Bytes = getBytes(text84); 

    private static final String text85 = "\n"; 
    private static final byte[] text85Bytes = getBytes(text85); 

    private static final String text86 = "\n"; 
    private static final byte[] text86Bytes = getBytes(text86); 

    private static final String text87 = "\n\n\n<!-- start footer -->\n\n"; 
    private static final byte[] text87Bytes = getBytes(text87); 

    private static final String text88 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"; 
    private static final byte[] text88Bytes = getBytes(text88); 

    private static final String text89 = "\n// alert(sPerformance);\n</script>\n\n"; 
    private static final byte[] text89Bytes = getBytes(text89); 

    private static final String text90 = "       \n\n</body>\n</html>\n"; 
    private static final byte[] text90Bytes = getBytes(text90); 

    private static final String text91 = "\n"; 
    private static final byte[] text91Bytes = getBytes(text91); 

    private static final String text92 = "\n"; 
    private static final byte[] text92Bytes = getBytes(text92); 

    private static final String text93 = "\n"; 
    private static final byte[] text93Bytes = getBytes(text93); 

    private static final String text94 = "\n"; 
    private static final byte[] text94Bytes = getBytes(text94); 

    private static final String text95 = "\n"; 
    private static final byte[] text95Bytes = getBytes(text95); 

    private static final String text96 = "\n"; 
    private static final byte[] text96Bytes = getBytes(text96); 

    private static final String text97 = "\n"; 
    private static final byte[] text97Bytes = getBytes(text97); 

    private static final String text98 = "\n"; 
    private static final byte[] text98Bytes = getBytes(text98); 

    private static final String text99 = "\n"; 
    private static final byte[] text99Bytes = getBytes(text99); 

    private static final String text100 = "\n\n"; 
    private static final byte[] text100Bytes = getBytes(text100); 

    private static final String text101 = "\n"; 
    private static final byte[] text101Bytes = getBytes(text101); 

    private static final String text102 = "\n"; 
    private static final byte[] text102Bytes = getBytes(text102); 

    private static final String text103 = "\n"; 
    private static final byte[] text103Bytes = getBytes(text103); 

    private static final String text104 = "\n"; 
    private static final byte[] text104Bytes = getBytes(text104); 


    public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws java.io.IOException, ServletException
    {
        // The page context is created with no error page, a session, an 8192-character buffer and
        // auto-flush; the buffer is what lets headers and forwards work after early whitespace has
        // been written.
        javax.servlet.jsp.JspFactory __jspxFactory = 	javax.servlet.jsp.JspFactory.getDefaultFactory();
        JspWriter out = null;
        
        PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        out  = pageContext.getOut();
        JspWriter _originalOut = out;
        
        // Creates a session when none exists, since the AustinContext is kept there.
        HttpSession session = request.getSession(true);
        
        try {
            
    


	writeText(response, out, text0, text0Bytes); 
	writeText(response, out, text1, text1Bytes); 
	writeText(response, out, text2, text2Bytes); 
	writeText(response, out, text3, text3Bytes); 
	writeText(response, out, text4, text4Bytes); 
	writeText(response, out, text5, text5Bytes); 
	writeText(response, out, text6, text6Bytes); 
	writeText(response, out, text7, text7Bytes); 
	writeText(response, out, text8, text8Bytes); 
	writeText(response, out, text9, text9Bytes); 
	writeText(response, out, text10, text10Bytes); 
	writeText(response, out, text11, text11Bytes); 
	writeText(response, out, text12, text12Bytes); 
	writeText(response, out, text13, text13Bytes); 
	writeText(response, out, text14, text14Bytes); 
	writeText(response, out, text15, text15Bytes); 
	writeText(response, out, text16, text16Bytes); 
	writeText(response, out, text17, text17Bytes); 
	writeText(response, out, text18, text18Bytes); 
	writeText(response, out, text19, text19Bytes); 
	// Setting headers after the first fragments still works because they are only newlines sitting
	// in the 8192-character buffer, so the response is not yet committed.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");
	writeText(response, out, text20, text20Bytes); 
	writeText(response, out, text21, text21Bytes); 
	//  check authorization begin
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
	writeText(response, out, text22, text22Bytes); 

	AustinContext ctx = null;
	Object att = (Object) null;

	att = session.getAttribute("ctx");
	ctx = (AustinContext) att;
	// Double-checked creation under the session lock, so two concurrent first requests in one
	// session cannot each store their own context; the re-read inside the lock picks up a context
	// stored by the other thread.
	if(ctx == null) {
		synchronized (session) {
			att = session.getAttribute("ctx");
			ctx= (AustinContext) att;
			if(ctx == null) {
				ctx= new AustinContext();
				session.setAttribute("ctx",ctx);
			}
		}
	}

	writeText(response, out, text23, text23Bytes); 
	
	// All later parameter reads go through this wrapper rather than the raw request.
	HttpServletRequest ir = new FuzaoRequest(request);
	String sLogin = StringUtils.checkString(ir.getParameter("trigo_login"),null);
	// A trigo_login value, as returned by checkString, means the request carries login data, so
	// the context is initialized from it before validity is tested.
	if (null != sLogin) {
	    ctx.initializeContextFromRequest(ir);      
	}

	if(ctx.getSecurityContext().isValid()==false){
	    
	    String destination = null;

	    // Only the secure-invoker page, or a request carrying login data, remembers its own URL to
	    // come back to after login; every other page stores null, clearing any earlier
	    // destination.
	    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || sLogin != null) {
	        destination = ir.getRequestURI() + "?" + ir.getQueryString();
	    }
	    
	    ctx.getGUIContext().setJSPForwardURL(destination);

	    writeText(response, out, text24, text24Bytes); 

	    // Discards the buffered fragments so the forward starts from an empty response; this
	    // return also skips the inner try, so its finally bookkeeping does not run for
	    // unauthenticated requests.
	    out.clear();
	    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	    return;
		
	}

	try {

	    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
 	    ctx.getPerfLog().reset();
	    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	    // Access holds when the user has the "<pageId>__view" action, or when the page is one of
	    // the exempt pages listed; for this page only the action check can grant access unless
	    // subMenu is one of those ids.
	    boolean accessOk=(subMenu==ResourceList.PAGE_OBJ_NO_PRIVILEGE || 
			      subMenu==ResourceList.PAGE_OBJ_SIGN_OUT || 
			      ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))!=false ||
			      subMenu==ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
			      subMenu==ResourceList.PAGE_OBJ_RENDERER ||
			      subMenu==ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
			      subMenu==ResourceList.PAGE_OBJ_SIGN_OUT); 

	    // A page flagged as Austin-only is enabled only when the context reports isAustin; pages
	    // without the flag are always enabled.
	    boolean enabled=ctx.getPageAustinOnlyFlag(subMenu)==false || 
		(ctx.getPageAustinOnlyFlag(subMenu) && ctx.isAustin())==true;

	    if (accessOk==false || enabled==false) { 
		// An index of 0 means the page id starts with HELP_; such pages keep the context valid
		// even without access, while any other page marks it invalid so the body prints a warning
		// instead of the profile.
		if (ctx.getPageId(subMenu).indexOf("HELP_")==0) {  // help pages stay accessible
		} else {
		    ctx.setValid(false);
		}
	    }
	    ctx.getGUIContext().setCurrentSubMenu(subMenu);
	
	    //  check authorization end
      
	    int sampleCompanyId = ctx.getCompanyId();

	    writeText(response, out, text26, text26Bytes); 

	
        
	    writeText(response, out, text27, text27Bytes); 
 
	    writeText(response, out, text28, text28Bytes); 
	    writeText(response, out, text29, text29Bytes); 
	    writeText(response, out, text30, text30Bytes); 
	    writeText(response, out, text31, text31Bytes); 
	    writeText(response, out, text32, text32Bytes); 
	    writeText(response, out, text33, text33Bytes); 
	    writeText(response, out, text34, text34Bytes); 
	    writeText(response, out, text35, text35Bytes); 
	    writeText(response, out, text36, text36Bytes); 
	    writeText(response, out, text37, text37Bytes); 
	    writeText(response, out, text38, text38Bytes); 
	    writeText(response, out, text39, text39Bytes); 
	    writeText(response, out, text40, text40Bytes); 
	    writeText(response, out, text41, text41Bytes); 
	    writeText(response, out, text42, text42Bytes); 
	    writeText(response, out, text43, text43Bytes); 
	    writeText(response, out, text44, text44Bytes); 
	    writeText(response, out, text45, text45Bytes); 
	    writeText(response, out, text46, text46Bytes); 
	    String styleString="";

	    // The GB18030_enabled setting defaults to off; only the exact value on adds the
	    // font-family style used by the popup cell.
	    String GB2312inUse = Configuration.getValue("GB18030_enabled", "off") ;
	    if (GB2312inUse.equals("on")) 
	    {
	        styleString  = "style=\"font-family:\u5b8b\u4f53-18030\""; 
	    }
	    writeText(response, out, text47, text47Bytes); 
	    out.print(String.valueOf(styleString));
	    writeText(response, out, text48, text48Bytes); 
	    //  determine locale 
		AustinTimer t = new AustinTimer();

				
		// Splits the locale parameter on underscores into language, country and variant, leaving
		// missing parts empty; for example fr_CA gives language fr and country CA. StringTokenizer
		// drops empty tokens, so _US yields language US.
		if (null != ir.getParameter("locale")) {
			String sLocale = ir.getParameter("locale");
			String country = "";
			String variant = "";
			String language = "";
			StringTokenizer st = null;
			st = new StringTokenizer(sLocale, "_");
			if ( st.hasMoreTokens() ) {
				language = st.nextToken();
				if ( st.hasMoreTokens() ) {
					country = st.nextToken();
					if ( st.hasMoreTokens() ) {
						variant = st.nextToken();
					}
				}
			}
			ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
		}
			// Logging
		// Write logging information
		if((ctx.getSecurityContext().getLogFlag() & 0x01)==1) {
		    GenSecLogUseractivity object = new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(),
									      (ctx.isAustin())?sampleCompanyId:ctx.getSecurityContext().getCompanyId(),subMenu,new Date());
		    GenSecLogUseractivityTable.insert(ctx,object);
		}

		ctx.getLocalContext().setPage(subMenu);

	    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

	    // display_look begin
	    if (null != ir.getParameter("display_look"))
		ctx.getGUIContext().buildLook(ir.getParameter("display_look"));
	    // display_look end

	    //  end determine locale 
	writeText(response, out, text49, text49Bytes); 
	if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))	{
	    writeText(response, out, text50, text50Bytes); 
	}
	writeText(response, out, text51, text51Bytes); 
	out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
	writeText(response, out, text52, text52Bytes); 
	out.print(String.valueOf(Const.CHARSET_VALUE));
	writeText(response, out, text53, text53Bytes); 
	out.print(String.valueOf(UtilBean.getHeadFont()));
	writeText(response, out, text54, text54Bytes); 
	writeText(response, out, text55, text55Bytes); 
	writeText(response, out, text56, text56Bytes); 
	out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
	writeText(response, out, text57, text57Bytes); 
	out.print(String.valueOf(UtilBean.getAppFont(ctx)));
	writeText(response, out, text58, text58Bytes); 

        // With the fallback of 1800 seconds the warning lead is 300 seconds, so the script fires
        // at (1800 - 300) * 1000 = 1500000 ms since the last post, and the message gets 300 / 60 =
        // 5 as its argument.
        int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
        int sessionTimeoutWarning = maxInactiveInterval/6;

	writeText(response, out, text59, text59Bytes); 
	// The same millisecond threshold is printed at each of the eight spots the script needs it:
	// both comparisons, the retry timeouts and the two initial timers.
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text60, text60Bytes); 
	out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { sessionTimeoutWarning/60 + "" } )));
	writeText(response, out, text61, text61Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text62, text62Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text63, text63Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text64, text64Bytes); 
	out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { sessionTimeoutWarning/60 + "" } )));
	writeText(response, out, text65, text65Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text66, text66Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text67, text67Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text68, text68Bytes); 
	out.print(String.valueOf((maxInactiveInterval - sessionTimeoutWarning) * 1000));
	writeText(response, out, text69, text69Bytes); 
	out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
	writeText(response, out, text70, text70Bytes); 

			StringBuffer appStr = new StringBuffer();
			StringBuffer tmpStr = new StringBuffer();

			// create path
			TopMenu2 itemMenu = ctx.getMenu( subMenu );
			// The color scheme of the page's menu supplies the separator image placed between
			// breadcrumb entries.
			IColorScheme cs = ctx.getGUIContext().getColorScheme(itemMenu.getColorSchemeName());
			appStr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

			// The current page is the last breadcrumb cell, in bold but without a link, and takes
			// the remaining width.
			tmpStr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
			tmpStr.append("<b><font color='#111111'>");
			tmpStr.append(itemMenu.getMainPageName(ctx));
			tmpStr.append("</font></b></td>");

			// each parent menu is prepended in front of the path built so far
			while (itemMenu.getParentMenu() != null ) {
		
				    itemMenu = itemMenu.getParentMenu();
				    
				    String anchorStr = itemMenu.getParentMenu() == null ? itemMenu.getName(): itemMenu.getMainPageName(ctx);

				    // The old buffer is kept as prevStr and appended after the new cell, which is
				    // how each parent ends up before its child.
				    StringBuffer prevStr = tmpStr;
				    tmpStr = new StringBuffer();

				    tmpStr.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
				    tmpStr.append(ctx.getPageURL(itemMenu.getMainPageId()));
				    tmpStr.append("'><b><font color='#111111'>");
				    tmpStr.append(anchorStr);
				    tmpStr.append("</font></b></a></td>");

				    tmpStr.append("<td valign='middle'>").append(cs.getSeparatorImgTag(ctx)).append("</td>");
				    tmpStr.append(prevStr);
				

			}
			appStr.append(tmpStr);
			appStr.append("</tr></table>");
		
	    

	writeText(response, out, text71, text71Bytes); 
// Only pages flagged for bookmarking emit the script that adds this page to the left frame's
// last-visited list; the anchor markup is JS-escaped because it is placed inside a single-quoted
// string.
if (ctx.getPageAddFlag(subMenu))
{
      String scriptTitle = ctx.getPageTitle(subMenu);
      int scriptId = subMenu;
      String scriptUrl = ctx.getPageURL(subMenu);
      String extra = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(scriptUrl).append("\">")
           .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
           .append(scriptTitle).append("</td></a>").toString();
	writeText(response, out, text72, text72Bytes); 
	out.print(String.valueOf(ctx.getPageId(subMenu)));
	writeText(response, out, text73, text73Bytes); 
	out.print(String.valueOf(scriptId));
	writeText(response, out, text74, text74Bytes); 
	out.print(String.valueOf(StringUtils.escapeForJS(extra)));
	writeText(response, out, text75, text75Bytes); 
}
	writeText(response, out, text76, text76Bytes); 
	out.print(String.valueOf(appStr.toString()));
	writeText(response, out, text77, text77Bytes); 
    // Hidden fields carry the numeric page id and its string id; they are written outside any form
    // here.
    out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
    out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");


			    ctx.getPerfLog().end  ("Page::Header::" + ctx.getPageURL(subMenu));
			    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

			if (ctx.isValid()==false){
				    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
				    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>"); 
				    out.println(ctx.getGUIContext().getLook().endParagraph());
				    ctx.setValid(true);
			
			}
			else
		{
  
		writeText(response, out, text78, text78Bytes); 
		out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
		writeText(response, out, text79, text79Bytes); 
		out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
		writeText(response, out, text80, text80Bytes); 
		writeText(response, out, text81, text81Bytes); 
		
			    // local vars
			    String[] colName = {
				ctx.getMessage(ResourceList.GENERAL_INFO_LAST_NAME).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_FIRST_NAME).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_USER_NAME).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_TITLE).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_EMAIL).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_ADDRESS).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_PHONE).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_FAX).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_ENTRY_DN).toString(),
				ctx.getMessage(ResourceList.GENERAL_INFO_LDAP_URL).toString(),
			    };
      
			    String[] colNameEng = {"last_name","first_name","user_name","title","email","address",
				       "phone","fax","entryDN","ldap_url"
			    };  
      
			    // array col + row
			    String[] newRow = new String[2];
			        
			    // get user id
			    String userId;
			    userId=ir.getParameter("user_id");
			    // The profile shown is the one named by the user_id request parameter, converted
			    // by Checks.checkUserId, not necessarily the logged-in user's.
			    int user_id = Checks.checkUserId(userId);

			    // one row per field; the LDAP fields only for LDAP users
			    int i;
			    String[] colVal = new String[colNameEng.length];
			    
			    // fetch the user profile
			    String sisLdap;
			    IUserData data = ctx.getSecurityContext().getUserProfile(user_id);
			
			    // Each profile value is HTML-escaped before it reaches the table or the heading,
			    // so markup in a stored name is shown as text.
			    colVal[0] = htmlEncode(data.getLastName());
			    colVal[1] = htmlEncode(data.getFirstName());
			    colVal[2] = htmlEncode(data.getUsername());
			    colVal[3] = htmlEncode(data.getUserTitle());
			    colVal[4] = htmlEncode(data.getUserEmail());
			    colVal[5] = htmlEncode(data.getUserAddress());
			    colVal[6] = htmlEncode(data.getUserPhone());
			    colVal[7] = htmlEncode(data.getUserFax());
			    colVal[8] = htmlEncode(data.getLdapEntryDn());
			    colVal[9] = htmlEncode(data.getLdapServerUrl());
			    sisLdap = data.getLdapFlag();

			    // print user_profile table for user
			    out.println(ctx.getGUIContext().getLook().displayParagraph(subMenu,
					ctx.getMessage(ResourceList.GENERAL_INFO_USER_INFORMATION).toString(),
					"" + (ctx.getMessage(ResourceList.SCHEDULER_INFO_SCREEN_BELOW, new Object[]{htmlEncode(data.getFirstName()), htmlEncode(data.getLastName())}).toString())));
			    // The table is built with two columns, matching the label and value pair in
			    // newRow.
			    TableBean tableBean = new TableBean (ir,ctx,subMenu,
							 ctx.getMessage(ResourceList.GENERAL_INFO_USER_INFORMATION).toString(), 2,null, null, "");
			    // Eight fields are always added; entryDN and ldap_url are added only when the LDAP
			    // flag is exactly Y, so a null or other flag gives 8 rows instead of 10.
			    for (i=0 ;i < colNameEng.length ;i++) {
				if ( (colNameEng[i].equals("entryDN") || colNameEng[i].equals("ldap_url"))) {
				    if (sisLdap!=null && sisLdap.equals("Y") ) {
				    newRow[0] = colName[i];
				    newRow[1] = colVal [i];
				    tableBean.addRow(newRow);
				    }
				} else {
				    newRow[0] = colName[i];
				    newRow[1] = colVal [i];
				    tableBean.addRow(newRow);
				}		
			    }
			    out.println(tableBean.displayTable());         

	writeText(response, out, text82, text82Bytes); 
	out.print(String.valueOf(TableBean.displayForm(ctx, ir, subMenu)));
	writeText(response, out, text83, text83Bytes); 
 
	    writeText(response, out, text84, text84Bytes); 
	    writeText(response, out, text85, text85Bytes); 
	    writeText(response, out, text86, text86Bytes); 
	    writeText(response, out, text87, text87Bytes); 

		}			

			    ctx.getPerfLog().end  ("Page::Body::" + ctx.getPageURL(subMenu));

	writeText(response, out, text88, text88Bytes); 

	// Timing failures are printed and swallowed so the footer and closing tags are still written.
	try {
	    t.stop();
	    out.println("sPerformance += \"[Server (ms): " +  String.valueOf(t.getDiff())+"]\";");
	    AustinPerformance.update(subMenu,t.getDiff());
	} catch ( Throwable e ) {
	    e.printStackTrace();
	}
 
	writeText(response, out, text89, text89Bytes); 
			// append the bottom row of the table
		out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

	writeText(response, out, text90, text90Bytes); 
	    writeText(response, out, text91, text91Bytes); 
	    writeText(response, out, text92, text92Bytes); 
	    writeText(response, out, text93, text93Bytes); 
	    writeText(response, out, text94, text94Bytes); 
	    writeText(response, out, text95, text95Bytes); 
	    writeText(response, out, text96, text96Bytes); 
	    writeText(response, out, text97, text97Bytes); 
	    writeText(response, out, text98, text98Bytes); 
	    writeText(response, out, text99, text99Bytes); 
	    writeText(response, out, text100, text100Bytes); 
	    writeText(response, out, text101, text101Bytes); 
        
	}
	catch ( Throwable ex ) {
	    // display static error page
	    String localError = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + 
		Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		"</script>\n";

	    try {
		// Only failures that are not AustinException are logged here.
		if ((ex instanceof AustinException) ==false)
		    Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
		// With exception_visible set to true and an Austin user, the redirect is replaced by the
		// stack trace rendered through showError; errors while building it are ignored so the
		// finally still prints something.
		if( "true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
		    CharArrayWriter resultWriter = new CharArrayWriter(1000);
		    PrintWriter resultStream = new PrintWriter(resultWriter);
		    ex.printStackTrace(resultStream);
		    localError = UtilBean.showError(ctx,resultWriter.toString());
		    resultStream.close();
		}
	    }
	    catch (Throwable e) {
	    }
	    finally {
		out.println(localError);
	    }
	}
    finally {
	// Order matters: the connection is cleaned up, the page timer closed, and a transaction
	// opened, so dump runs inside it and either commits with it or is rolled back on failure.
	try {
	    ctx.getDBContext().cleanUp();
	    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

	    ctx.getDBContext().useTransaction();

	    ctx.getPerfLog().dump();
	    ctx.getDBContext().commit();
	}
	catch (Throwable ex) {
      
		ctx.getDBContext().rollback();
		ex.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
		
	}
	finally {
	    ctx.getDBContext().cleanUp();
	}
	FuzaoThread.unregisterThread();
    }

        // forward to the stored URL with the stored parameters appended
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
        {
            StringBuffer sbForward= new StringBuffer("");
            HashMap hmParameters = ctx.getGUIContext().getJSPForwardParams();
            
            // Parameters follow the map's iteration order; the first is prefixed with ?, each
            // later one with &, and keys and values are appended as they are.
            if(null!=hmParameters && hmParameters.size() > 0)
            {
                int iCounter = 0;
                Set entries = (Set)hmParameters.entrySet();
    	        for(Iterator itr=entries.iterator(); itr.hasNext();)
    	        {
    	            Map.Entry me = (Map.Entry) itr.next();
    	            String strTmpKey = (String) me.getKey();
    	            String strTmpValue = (String) me.getValue();
    				if (iCounter == 0)
                        sbForward.append(new StringBuffer().append("?").append(strTmpKey).append("=").append(strTmpValue).append("").toString());
                    else
                        sbForward.append(new StringBuffer().append("&").append(strTmpKey).append("=").append(strTmpValue).append("").toString());
                    iCounter++;
    	        }
          
            }
        


            // The UTF-8 bytes are read back as ISO8859-1, one character per byte, so a two-byte
            // character such as é becomes two characters in the forward URL.
            String encodedForward = new String(sbForward.toString().getBytes("UTF-8"),"ISO8859-1");
	        String forwardTo = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(encodedForward).toString();
            // Clearing the stored URL makes the forward happen once; without it the next page in
            // this session would forward again.
            ctx.getGUIContext().setJSPForwardURL(null);

            
            out.clear();
            pageContext.forward(forwardTo);
            return;
        }

	    // The closing fragments are reached only when no forward was taken.
	    writeText(response, out, text102, text102Bytes); 
	    writeText(response, out, text103, text103Bytes); 
	    writeText(response, out, text104, text104Bytes); 
        } catch ( Throwable t ) {
            while (out!=null && out != _originalOut) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
