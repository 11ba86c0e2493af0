package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

// Static template text of the page, each block kept both as a String and as its encoded bytes.
public final class __cat_item_list extends JspBase implements StaleIndicator {
    /**
     * Sizes the container with a CSS expression(), which only Internet Explorer evaluates; the
     * popup code in _wl_block144 and _wl_block145 also relies on IE's window.createPopup.
     */
    private static final byte[] _wl_block102Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    /**
     * Opens a single-quoted JavaScript string. The value written between this block and
     * _wl_block104 becomes the submenu id, so it must not contain an unescaped single quote or
     * line break.
     */
    private static final String _wl_block103 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block103Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    /**
     * Goes down three levels of frames from the top window and calls addLink only when every frame
     * and LastVisitedModule.instance exist. If any link in that chain is missing, nothing happens
     * and no script error is raised. The text ends inside the first quoted argument of addLink.
     */
    private static final String _wl_block104 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block104Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    /**
     * Separates the two addLink arguments. The values written on either side of it each land
     * inside a single-quoted JavaScript string.
     */
    private static final String _wl_block105 = "', '";
    private static final byte[] _wl_block105Bytes = _getBytes("', '");
    private static final String _wl_block106 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block106Bytes = _getBytes("');\n           }\n        }\n    }\n");
    /**
     * The value written after this block goes into a double-quoted string assigned to innerHTML of
     * the parent's path_of_active_page element, so that element parses it as HTML. The assignment
     * is skipped when the parent has no such element.
     */
    private static final String _wl_block107 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block107Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String _wl_block108 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block108Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * SYNC_FAIL_JS and ITEM_MODIFIED_JS take the values written between this block and the next
     * two, each inside a double-quoted string. smartrenderer is called without new, so in
     * non-strict script `this` is the window. Both properties therefore become globals, and
     * SMARTRENDERER ends up referring to the window itself.
     */
    private static final String _wl_block109 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block109Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String _wl_block110 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block110Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String _wl_block111 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block111Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    /**
     * Each String and its byte array form a pair with the same text. When editing, change both, or
     * the output will depend on which of the two is written.
     */
    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = _getBytes("\n");
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = _getBytes("\n");
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = _getBytes("\n");
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes("\n");
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes = _getBytes("\n");
    private static final String _wl_block117 = "\n";
    private static final byte[] _wl_block117Bytes = _getBytes("\n");
    private static final String _wl_block118 = "\n";
    private static final byte[] _wl_block118Bytes = _getBytes("\n");
    private static final String _wl_block119 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block119Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * Reports elapsed client time in milliseconds. For example, initialTime 1000 and now 1350
     * gives "[Client (ms): 350]\n". It measures from whichever assignment of initialTime ran last,
     * and _wl_block145 assigns it a second time.
     */
    private static final String _wl_block120 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block120Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block121 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block121Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    /**
     * Closes body and html, so anything written after this block falls outside the document.
     */
    private static final String _wl_block122 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block122Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes = _getBytes("\n");
    private static final String _wl_block124 = "\n";
    private static final byte[] _wl_block124Bytes = _getBytes("\n");
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes = _getBytes("\n");
    /**
     * Sent as an HTML comment, so it reaches the browser with the page.
     */
    private static final String _wl_block126 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor\n--> \n";
    private static final byte[] _wl_block126Bytes = _getBytes("<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor\n--> \n");
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes = _getBytes("\n");
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes = _getBytes("\n");
    private static final String _wl_block129 = "\n";
    private static final byte[] _wl_block129Bytes = _getBytes("\n");
    private static final String _wl_block130 = "\n";
    private static final byte[] _wl_block130Bytes = _getBytes("\n");
    private static final String _wl_block131 = "\n";
    private static final byte[] _wl_block131Bytes = _getBytes("\n");
    private static final String _wl_block132 = "\n";
    private static final byte[] _wl_block132Bytes = _getBytes("\n");
    private static final String _wl_block133 = "\n";
    private static final byte[] _wl_block133Bytes = _getBytes("\n");
    private static final String _wl_block134 = "\n";
    private static final byte[] _wl_block134Bytes = _getBytes("\n");
    private static final String _wl_block135 = "\n";
    private static final byte[] _wl_block135Bytes = _getBytes("\n");
    private static final String _wl_block136 = "\n";
    private static final byte[] _wl_block136Bytes = _getBytes("\n");
    private static final String _wl_block137 = "\n";
    private static final byte[] _wl_block137Bytes = _getBytes("\n");
    private static final String _wl_block138 = "\n";
    private static final byte[] _wl_block138Bytes = _getBytes("\n");
    private static final String _wl_block139 = "\n";
    private static final byte[] _wl_block139Bytes = _getBytes("\n");
    private static final String _wl_block140 = "\n";
    private static final byte[] _wl_block140Bytes = _getBytes("\n");
    private static final String _wl_block141 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block141Bytes = _getBytes("\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n");
    private static final String _wl_block142 = "\n";
    private static final byte[] _wl_block142Bytes = _getBytes("\n");
    private static final String _wl_block143 = "\n";
    private static final byte[] _wl_block143Bytes = _getBytes("\n");
    /**
     * oPopup is created once per page and reused by every show() call. The text stops inside the
     * attributes of a td tag within a single-quoted string, so whatever is written before
     * _wl_block145 must fit there.
     */
    private static final String _wl_block144 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block144Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * show() first displays the popup at 0,0 with width 0 and height 25, only to read scrollWidth.
     * It then hides it and shows it again at the mouse event offsets relative to obj, using that
     * measured width. The height stays fixed at 25, and offsetX is passed as the left position and
     * offsetY as the top.
     */
    private static final String _wl_block145 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block145Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String _wl_block146 = "\n\n<html ";
    private static final byte[] _wl_block146Bytes = _getBytes("\n\n<html ");
    /**
     * Valid only inside the opening html tag, between _wl_block146 and _wl_block148.
     */
    private static final String _wl_block147 = " dir=\"RTL\" ";
    private static final byte[] _wl_block147Bytes = _getBytes(" dir=\"RTL\" ");
    private static final String _wl_block148 = ">\n<head>\n<title>";
    private static final byte[] _wl_block148Bytes = _getBytes(">\n<head>\n<title>");
    /**
     * The charset value written between this block and _wl_block150 goes into the meta content
     * attribute.
     */
    private static final String _wl_block149 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block149Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String _wl_block150 = "\">\n\n";
    private static final byte[] _wl_block150Bytes = _getBytes("\">\n\n");
    private static final String _wl_block151 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block151Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    /**
     * These Menu.prototype assignments need Menu to exist, so they must stay after the script tags
     * that load the menu scripts. Submenus open and close after a 250 ms delay.
     */
    private static final String _wl_block152 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block152Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String _wl_block153 = "\n\n";
    private static final byte[] _wl_block153Bytes = _getBytes("\n\n");
    private static final String _wl_block154 = "\n\n";
    private static final byte[] _wl_block154Bytes = _getBytes("\n\n");
    private static final String _wl_block155 = "\n\n";
    private static final byte[] _wl_block155Bytes = _getBytes("\n\n");
    /**
     * setLastPostTime runs while the script is parsed, so loading the page counts as the last
     * post. The value written after this block is the threshold in milliseconds, compared with the
     * time elapsed since getLastPostTime.
     */
    private static final String _wl_block156 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block156Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String _wl_block157 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block157Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    /**
     * If the user confirms, this submits reset_session_form and schedules the next check after the
     * delay written next.
     */
    private static final String _wl_block158 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block158Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * If the threshold has not been reached, this branch waits only for the remaining time.
     */
    private static final String _wl_block159 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block159Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * The value written before this block minus the elapsed time gives the remaining wait. For
     * example, 600000 minus 150000 gives 450000 ms. This is positive only when the same threshold
     * is written here and in the comparison, since the branch runs only while elapsed time is
     * below the comparison value.
     */
    private static final String _wl_block160 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block160Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * Centres a 100×100 popup. For example, availHeight 768 gives top (768-100)/2 = 334, and a
     * missing or zero availHeight gives 0. The confirm message written after this block sits in
     * double quotes inside a single-quoted writeln argument, so it must survive both levels of
     * quoting.
     */
    private static final String _wl_block161 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block161Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    /**
     * The popup schedules the next check on its opener, because the popup window is closed right
     * after being written.
     */
    private static final String _wl_block162 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block162Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * In Java, '<\\/script>' produces <\/script> in the script. A literal </script> would end the
     * surrounding script element early in the HTML parser.
     */
    private static final String _wl_block163 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block163Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
}
