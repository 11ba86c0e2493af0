package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page class whose static fields are the fixed text of the page, cut wherever a runtime value is
 * written between two pieces. Each String is paired with a byte array built once when the class
 * loads, so if a piece's text is edited, its byte array stays matched to it.
 */
public final class __cat_preview_select extends JspBase implements StaleIndicator {
    /**
     * The value written after this piece and before the next lands inside a single-quoted
     * JavaScript literal passed to addLink. Any quote or backslash in it must be escaped or the
     * script breaks. The frame lookups are null-checked at each level so the page still loads
     * outside the expected frameset.
     */
    private static final String _wl_block98 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
    private static final String _wl_block99 = "', '";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
    private static final String _wl_block100 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
    /**
     * The value written here goes inside a double-quoted JavaScript string and is then assigned as
     * innerHTML. It must be safe both as a JavaScript literal and as HTML markup.
     */
    private static final String _wl_block101 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
    private static final String _wl_block102 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
    /**
     * Both values that follow fill double-quoted JavaScript strings, so they must carry no
     * unescaped double quotes or newlines.
     */
    private static final String _wl_block103 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
    private static final String _wl_block104 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
    private static final String _wl_block105 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
    private static final String _wl_block106 = "\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
    private static final String _wl_block107 = "\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
    private static final String _wl_block108 = "\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);
    private static final String _wl_block109 = "\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);
    private static final String _wl_block110 = "\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);
    private static final String _wl_block111 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);
    /**
     * This relies on initialTime being set by an earlier piece on the same page. The figure is the
     * time in milliseconds from that assignment to this point in rendering.
     */
    private static final String _wl_block112 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);
    private static final String _wl_block113 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);
    private static final String _wl_block114 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);
    private static final String _wl_block117 = "\n";
    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);
    private static final String _wl_block118 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);
    private static final String _wl_block119 = "\n";
    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);
    private static final String _wl_block120 = "\n";
    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);
    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);
    private static final String _wl_block122 = "\n";
    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);
    private static final String _wl_block124 = "\n";
    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);
    private static final String _wl_block126 = "\n";
    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);
    private static final String _wl_block129 = "\n";
    private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);
    private static final String _wl_block130 = "\n";
    private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);
    private static final String _wl_block131 = "\n";
    private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);
    private static final String _wl_block132 = "\n";
    private static final byte[] _wl_block132Bytes = _getBytes(_wl_block132);
    private static final String _wl_block133 = "\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block133Bytes = _getBytes(_wl_block133);
    private static final String _wl_block134 = "\n";
    private static final byte[] _wl_block134Bytes = _getBytes(_wl_block134);
    private static final String _wl_block135 = "\n";
    private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);
    /**
     * Whatever is written between this piece and the next becomes extra attributes of the td tag.
     * It needs a leading or trailing space so it does not merge with "nowrap" or "style".
     */
    private static final String _wl_block136 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rlee, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);
    private static final String _wl_block137 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);
    /**
     * The next piece, dir="RTL", is optional and goes between "<html " and ">". When it is left
     * out, the tag stays valid.
     */
    private static final String _wl_block138 = "\n\n<html ";
    private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);
    private static final String _wl_block139 = " dir=\"RTL\" ";
    private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);
    private static final String _wl_block140 = ">\n<head>\n<title>";
    private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);
    /**
     * The charset value written here ends up inside the quoted content attribute. It must contain
     * no double quote.
     */
    private static final String _wl_block141 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);
    private static final String _wl_block142 = "\">\n\n";
    private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);
    private static final String _wl_block143 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);
    private static final String _wl_block144 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);
    private static final String _wl_block145 = "\n\n";
    private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);
    private static final String _wl_block146 = "\n\n";
    private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);
    private static final String _wl_block147 = "\n\n";
    private static final byte[] _wl_block147Bytes = _getBytes(_wl_block147);
    /**
     * setLastPostTime runs when the page loads, so idle time is counted from this render. The
     * threshold written after ">=" must be a bare number of milliseconds, because the same number
     * is reused in the timeouts below.
     */
    private static final String _wl_block148 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block148Bytes = _getBytes(_wl_block148);
    private static final String _wl_block149 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block149Bytes = _getBytes(_wl_block149);
    private static final String _wl_block150 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block150Bytes = _getBytes(_wl_block150);
    /**
     * The value before "-timeSinceLastPost" is that same threshold, so the next check fires when
     * the rest of the interval is used up. For example, a 1800000 ms threshold with 600000 ms
     * already gone schedules a check in 1200000 ms.
     */
    private static final String _wl_block151 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block151Bytes = _getBytes(_wl_block151);
    private static final String _wl_block152 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block152Bytes = _getBytes(_wl_block152);
    /**
     * This centres a 100x100 window. For a screen height of 768, y is (768-100)/2 = 334; when
     * availHeight is absent or zero, y is 0.
     */
    private static final String _wl_block153 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block153Bytes = _getBytes(_wl_block153);
    /**
     * The confirm text written just before this piece sits inside double quotes that are
     * themselves inside a single-quoted writeln argument. Both quote kinds must be escaped in it.
     */
    private static final String _wl_block154 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block154Bytes = _getBytes(_wl_block154);
    /**
     * The closing tag is written as "<\/script>" so the enclosing script block is not ended early
     * when the browser parses this page.
     */
    private static final String _wl_block155 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block155Bytes = _getBytes(_wl_block155);
    /**
     * The form targets a zero-size iframe, so submitting it to reset the session does not move the
     * visible page away.
     */
    private static final String _wl_block156 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
}
