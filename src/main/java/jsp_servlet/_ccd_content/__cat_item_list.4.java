package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Static template text written out by the page, each block with its byte form.
 */
public final class __cat_item_list extends JspBase implements StaleIndicator {
    /**
     * The number written just before this block has timeSinceLastPost subtracted from it, so the
     * next check fires when the remaining time runs out. For example, with 1800000 written and
     * 600000 ms since the last post, the retry comes 1200000 ms later.
     */
    private static final String _wl_block164 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block164Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * For browsers other than IE4, only the popup variant is scheduled, and no hidden form or
     * iframe is written.
     */
    private static final String _wl_block165 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block165Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * The closing of this script element ends the session-reset code that _wl_block222 opens.
     * Anything that runs setLastPostTime or getLastPostTime must be defined before _wl_block222
     * runs.
     */
    private static final String _wl_block166 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block166Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final String _wl_block167 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block167Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * All three bookmark variables start as empty strings. Only the submenu id is set again later,
     * by _wl_block169.
     */
    private static final String _wl_block168 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block168Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    /**
     * The submenu id written after this goes inside a single-quoted literal that _wl_block170
     * closes.
     */
    private static final String _wl_block169 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block169Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    /**
     * Each frame level is checked for null before stepping into it, so a page loaded outside the
     * expected frameset skips addLink instead of raising a script error. The two link values go
     * inside single quotes, separated by _wl_block171 and closed by _wl_block172, so neither may
     * contain a bare single quote.
     */
    private static final String _wl_block170 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block170Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String _wl_block171 = "', '";
    private static final byte[] _wl_block171Bytes = _getBytes("', '");
    private static final String _wl_block172 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block172Bytes = _getBytes("');\n           }\n        }\n    }\n");
    /**
     * The text written after this becomes HTML markup in the parent frame's path_of_active_page
     * element, and it sits inside a double-quoted literal closed by _wl_block174.
     */
    private static final String _wl_block173 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block173Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String _wl_block174 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block174Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * smartrenderer() is called without new, so this refers to the window object. SYNC_FAIL_JS and
     * ITEM_MODIFIED_JS therefore land on window, and SMARTRENDERER refers to window. Both values
     * go inside double-quoted literals.
     */
    private static final String _wl_block175 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block175Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String _wl_block176 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block176Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String _wl_block177 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block177Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    /**
     * Blocks holding only line breaks separate pieces of dynamic output. They affect only
     * whitespace in the page, yet each one still keeps its own byte twin.
     */
    private static final String _wl_block178 = "\n";
    private static final byte[] _wl_block178Bytes = _getBytes("\n");
    private static final String _wl_block179 = "\n";
    private static final byte[] _wl_block179Bytes = _getBytes("\n");
    private static final String _wl_block180 = "\n";
    private static final byte[] _wl_block180Bytes = _getBytes("\n");
    private static final String _wl_block181 = "\n";
    private static final byte[] _wl_block181Bytes = _getBytes("\n");
    private static final String _wl_block182 = "\n";
    private static final byte[] _wl_block182Bytes = _getBytes("\n");
    private static final String _wl_block183 = "\n";
    private static final byte[] _wl_block183Bytes = _getBytes("\n");
    private static final String _wl_block184 = "\n";
    private static final byte[] _wl_block184Bytes = _getBytes("\n");
    private static final String _wl_block185 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block185Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * This measures the milliseconds from the last initialTime assignment to this point in the
     * footer. If initialTime is 1000 and the clock reads 1350 here, sPerformance becomes "[Client
     * (ms): 350]". The sPerformance assignment is skipped when initialTime is null.
     */
    private static final String _wl_block186 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block186Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block187 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block187Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String _wl_block188 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block188Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final String _wl_block189 = "\n";
    private static final byte[] _wl_block189Bytes = _getBytes("\n");
    private static final String _wl_block190 = "\n";
    private static final byte[] _wl_block190Bytes = _getBytes("\n");
    private static final String _wl_block191 = "\n";
    private static final byte[] _wl_block191Bytes = _getBytes("\n");
    private static final String _wl_block192 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block192Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");
    private static final String _wl_block193 = "\n";
    private static final byte[] _wl_block193Bytes = _getBytes("\n");
    private static final String _wl_block194 = "\n";
    private static final byte[] _wl_block194Bytes = _getBytes("\n");
    private static final String _wl_block195 = "\n";
    private static final byte[] _wl_block195Bytes = _getBytes("\n");
    private static final String _wl_block196 = "\n";
    private static final byte[] _wl_block196Bytes = _getBytes("\n");
    private static final String _wl_block197 = "\n";
    private static final byte[] _wl_block197Bytes = _getBytes("\n");
    private static final String _wl_block198 = "\n";
    private static final byte[] _wl_block198Bytes = _getBytes("\n");
    private static final String _wl_block199 = "\n";
    private static final byte[] _wl_block199Bytes = _getBytes("\n");
    private static final String _wl_block200 = "\n";
    private static final byte[] _wl_block200Bytes = _getBytes("\n");
    private static final String _wl_block201 = "\n";
    private static final byte[] _wl_block201Bytes = _getBytes("\n");
    private static final String _wl_block202 = "\n";
    private static final byte[] _wl_block202Bytes = _getBytes("\n");
    private static final String _wl_block203 = "\n";
    private static final byte[] _wl_block203Bytes = _getBytes("\n");
    private static final String _wl_block204 = "\n";
    private static final byte[] _wl_block204Bytes = _getBytes("\n");
    private static final String _wl_block205 = "\n";
    private static final byte[] _wl_block205Bytes = _getBytes("\n");
    private static final String _wl_block206 = "\n";
    private static final byte[] _wl_block206Bytes = _getBytes("\n");
    private static final String _wl_block207 = "\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block207Bytes = _getBytes("\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n");
    private static final String _wl_block208 = "\n";
    private static final byte[] _wl_block208Bytes = _getBytes("\n");
    private static final String _wl_block209 = "\n";
    private static final byte[] _wl_block209Bytes = _getBytes("\n");
    /**
     * This block ends inside an open <td nowrap tag, so whatever is written before _wl_block211
     * becomes extra attributes of that cell. initialTime is set here and again at the end of
     * _wl_block211, and the later assignment is the one the footer timing uses.
     */
    private static final String _wl_block210 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block210Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * The popup is first shown at 0,0 with width 0, only to read the content's scrollWidth. It is
     * then hidden and shown again at the event offsets with that width and a fixed height of 25.
     */
    private static final String _wl_block211 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block211Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    /**
     * _wl_block213 fits between this block and _wl_block214. Without it, the html element has no
     * dir attribute and the page keeps the default left-to-right direction.
     */
    private static final String _wl_block212 = "\n\n<html ";
    private static final byte[] _wl_block212Bytes = _getBytes("\n\n<html ");
    private static final String _wl_block213 = " dir=\"RTL\" ";
    private static final byte[] _wl_block213Bytes = _getBytes(" dir=\"RTL\" ");
    private static final String _wl_block214 = ">\n<head>\n<title>";
    private static final byte[] _wl_block214Bytes = _getBytes(">\n<head>\n<title>");
    /**
     * The value written after this fills the meta charset attribute, so it must be a charset name.
     * _wl_block216 closes the attribute's quote.
     */
    private static final String _wl_block215 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block215Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String _wl_block216 = "\">\n\n";
    private static final byte[] _wl_block216Bytes = _getBytes("\">\n\n");
    private static final String _wl_block217 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block217Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    /**
     * Menus open and close after 250 ms. Both skin sheets are linked, but cssFile names only the
     * winxp one.
     */
    private static final String _wl_block218 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block218Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String _wl_block219 = "\n\n";
    private static final byte[] _wl_block219Bytes = _getBytes("\n\n");
    private static final String _wl_block220 = "\n\n";
    private static final byte[] _wl_block220Bytes = _getBytes("\n\n");
    private static final String _wl_block221 = "\n\n";
    private static final byte[] _wl_block221Bytes = _getBytes("\n\n");
    /**
     * This opens resetTrigoSessionIE4. The value written after it is the threshold in milliseconds
     * that the time since the last post is compared with, and _wl_block223 closes that condition.
     */
    private static final String _wl_block222 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block222Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * The prompt text written after this sits inside a double-quoted confirm() argument, so it
     * must not contain a bare double quote or line break.
     */
    private static final String _wl_block223 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block223Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    /**
     * When the user confirms, the hidden reset_session_form is submitted and the check is
     * scheduled again with the delay written next. That form exists only because _wl_block164
     * writes it in the IE4 branch.
     */
    private static final String _wl_block224 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block224Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * When the threshold is not yet reached, this branch schedules the next check. Its delay is
     * completed by the subtraction at the start of _wl_block164.
     */
    private static final String _wl_block225 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block225Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");

}
