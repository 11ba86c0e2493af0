package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * This is a JSP page class whose static markup and script are held as paired constants, one String
 * and one byte[] per block. The blocks are written in numeric order, with dynamic values placed
 * between them, so a block may begin or end in the middle of a tag or string literal.
 */
public final class __cat_item_list extends JspBase implements StaleIndicator {
    /**
     * check_bulk_clone_form calls f.onsubmit() itself because form.submit() does not fire the
     * submit event. Without that call, validation would be skipped.
     */
    private static final String _wl_block51 = "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
    /**
     * Each byte[] constant must hold the same text as the String above it. Change both together,
     * or the two forms of the block disagree.
     */
    private static final byte[] _wl_block51Bytes = _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");
    /**
     * Each whitespace-only block is a separate constant because it is written at its own point in
     * the page. Merging or dropping one only shifts the page's line breaks.
     */
    private static final String _wl_block52 = "\n\n";
    private static final byte[] _wl_block52Bytes = _getBytes("\n\n");
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = _getBytes("\n");
    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes("\n");
    private static final String _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes("\n");
    private static final String _wl_block56 = "\n";
    private static final byte[] _wl_block56Bytes = _getBytes("\n");
    private static final String _wl_block57 = "\n";
    private static final byte[] _wl_block57Bytes = _getBytes("\n");
    private static final String _wl_block58 = "\n";
    private static final byte[] _wl_block58Bytes = _getBytes("\n");
    private static final String _wl_block59 = "\n";
    private static final byte[] _wl_block59Bytes = _getBytes("\n");
    private static final String _wl_block60 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n";
    private static final byte[] _wl_block60Bytes = _getBytes("<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n");
    private static final String _wl_block61 = "\n";
    private static final byte[] _wl_block61Bytes = _getBytes("\n");
    private static final String _wl_block62 = "\n";
    private static final byte[] _wl_block62Bytes = _getBytes("\n");
    private static final String _wl_block63 = "\n";
    private static final byte[] _wl_block63Bytes = _getBytes("\n");
    private static final String _wl_block64 = "\n";
    private static final byte[] _wl_block64Bytes = _getBytes("\n");
    private static final String _wl_block65 = "\n";
    private static final byte[] _wl_block65Bytes = _getBytes("\n");
    private static final String _wl_block66 = "\n";
    private static final byte[] _wl_block66Bytes = _getBytes("\n");
    private static final String _wl_block67 = "\n";
    private static final byte[] _wl_block67Bytes = _getBytes("\n");
    private static final String _wl_block68 = "\n";
    private static final byte[] _wl_block68Bytes = _getBytes("\n");
    private static final String _wl_block69 = "\n";
    private static final byte[] _wl_block69Bytes = _getBytes("\n");
    private static final String _wl_block70 = "\n";
    private static final byte[] _wl_block70Bytes = _getBytes("\n");
    private static final String _wl_block71 = "\n";
    private static final byte[] _wl_block71Bytes = _getBytes("\n");
    private static final String _wl_block72 = "\n";
    private static final byte[] _wl_block72Bytes = _getBytes("\n");
    /**
     * This block opens by closing a string literal that the preceding output left open, so it must
     * directly follow that value. The form is submitted only when errStr is still empty after
     * every checked row has been checked. Returning false stops a default submit wherever the
     * function serves as a handler.
     */
    private static final String _wl_block73 = "\n";
    private static final byte[] _wl_block73Bytes = _getBytes("\n");
    private static final String _wl_block74 = "\n";
    private static final byte[] _wl_block74Bytes = _getBytes("\n");
    private static final String _wl_block75 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block75Bytes = _getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
    private static final String _wl_block76 = "\n";
    private static final byte[] _wl_block76Bytes = _getBytes("\n");
    private static final String _wl_block77 = "\n";
    /**
     * This notice is written as an HTML comment, so it reaches the browser in every response.
     */
    private static final byte[] _wl_block77Bytes = _getBytes("\n");
    private static final String _wl_block78 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bkim, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block78Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bkim, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final String _wl_block79 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block79Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String _wl_block80 = "\n\n<html ";
    private static final byte[] _wl_block80Bytes = _getBytes("\n\n<html ");
    private static final String _wl_block81 = " dir=\"RTL\" ";
    private static final byte[] _wl_block81Bytes = _getBytes(" dir=\"RTL\" ");
    private static final String _wl_block82 = ">\n<head>\n<title>";
    private static final byte[] _wl_block82Bytes = _getBytes(">\n<head>\n<title>");
    private static final String _wl_block83 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block83Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String _wl_block84 = "\">\n\n";
    private static final byte[] _wl_block84Bytes = _getBytes("\">\n\n");
    /**
     * tools_js_include.jsp is loaded through a script tag, so that page has to answer with
     * JavaScript.
     */
    private static final String _wl_block85 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block85Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final String _wl_block86 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    /**
     * This block ends inside a single-quoted JavaScript string. Whatever is written before
     * _wl_block79 becomes part of the popup's td tag, so it must not contain a single quote or a
     * line break.
     */
    private static final byte[] _wl_block86Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    /**
     * The popup is first shown at zero width only to read scrollWidth, then hidden and shown again
     * at that width at the event offsets. The height stays fixed at 25 both times.
     */
    private static final String _wl_block87 = "\n\n";
    /**
     * This block leaves the html tag open so that _wl_block81 can add dir="RTL" before _wl_block82
     * closes the tag. _wl_block82 must follow in either case.
     */
    private static final byte[] _wl_block87Bytes = _getBytes("\n\n");
    private static final String _wl_block88 = "\n\n";
    private static final byte[] _wl_block88Bytes = _getBytes("\n\n");
    /**
     * This block ends inside the charset attribute value. The charset name written next is closed
     * by _wl_block84.
     */
    private static final String _wl_block89 = "\n\n";
    private static final byte[] _wl_block89Bytes = _getBytes("\n\n");
    private static final String _wl_block90 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    /**
     * Menu.prototype is assigned in this script, so the script has to come after menu4.js. The
     * show and close delays are 250 ms each.
     */
    private static final byte[] _wl_block90Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String _wl_block91 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block91Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    private static final String _wl_block92 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    /**
     * The value written after this block completes the comparison, so it must be a bare number in
     * milliseconds, the unit of Date.valueOf(). The same interval is expected again wherever
     * "-timeSinceLastPost" follows.
     */
    private static final byte[] _wl_block92Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block93 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block93Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * The value written after this block is followed by "-timeSinceLastPost", so it must be a bare
     * number of milliseconds. With 600000 written and 450000 ms since the last post, the timer is
     * rearmed for 150000 ms and fires just as the interval runs out.
     */
    private static final String _wl_block94 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block94Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * The confirm text written after this block sits inside a double-quoted string, which is
     * itself inside a single-quoted writeln argument. It must carry neither quote nor a line break
     * unescaped.
     */
    private static final String _wl_block95 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    /**
     * The rearm timer is set on the opener because the popup is closed right after these writes,
     * and timers owned by a closed window never fire.
     */
    private static final byte[] _wl_block95Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    /**
     * In the Java string "<\\/script>" becomes "<\/script>" in the page. The backslash keeps the
     * browser's HTML parser from ending the outer script block at this writeln, so the closing tag
     * only takes effect inside the popup's written document.
     */
    private static final String _wl_block96 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    /**
     * The IE4 branch writes a zero-size iframe and a GET form that targets it. The keep-alive
     * submit then reloads only the hidden frame and the page stays in place. Other browsers take
     * the popup path instead.
     */
    private static final byte[] _wl_block96Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block97 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block97Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block98 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block98Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String _wl_block99 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block99Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String _wl_block100 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block100Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    /**
     * The body's onload calls doInitialStuff, so one of the scripts included above must define it.
     * The zero margins and scroll="no" fix the page to the window.
     */
    private static final String _wl_block101 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block101Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * The bookmark variables start out as empty globals, so any script that reads them sees ''
     * until something assigns them.
     */
    private static final String _wl_block102 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
}
