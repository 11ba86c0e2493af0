package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

// Static template text of the page and its encoded bytes.
public final class __cat_preview_select extends JspBase implements StaleIndicator {


	/**
	 * Each String constant is paired with a byte array built by _getBytes from the same literal.
	 * When editing one, edit the other identically, or the two forms of the page text will
	 * disagree.
	 */
	private static final String	_wl_block51		= "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
	private static final byte[]	_wl_block51Bytes	= _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");
	private static final String	_wl_block52		= "\n\n\n";
	private static final byte[]	_wl_block52Bytes	= _getBytes("\n\n\n");
	/**
	 * These line-break blocks hold the same text but remain separate constants, each keeping its
	 * own byte array.
	 */
	private static final String	_wl_block53		= "\n";
	private static final byte[]	_wl_block53Bytes	= _getBytes("\n");
	private static final String	_wl_block54		= "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Corp.\n--> \n";
	private static final byte[]	_wl_block54Bytes	= _getBytes("<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Corp.\n--> \n");
	private static final String	_wl_block55		= "\n";
	private static final byte[]	_wl_block55Bytes	= _getBytes("\n");
	private static final String	_wl_block56		= "\n";
	private static final byte[]	_wl_block56Bytes	= _getBytes("\n");
	private static final String	_wl_block57		= "\n";
	private static final byte[]	_wl_block57Bytes	= _getBytes("\n");
	private static final String	_wl_block58		= "\n";
	private static final byte[]	_wl_block58Bytes	= _getBytes("\n");
	private static final String	_wl_block59		= "\n";
	private static final byte[]	_wl_block59Bytes	= _getBytes("\n");
	private static final String	_wl_block60		= "\n";
	private static final byte[]	_wl_block60Bytes	= _getBytes("\n");
	private static final String	_wl_block61		= "\n";
	private static final byte[]	_wl_block61Bytes	= _getBytes("\n");
	private static final String	_wl_block62		= "\n";
	private static final byte[]	_wl_block62Bytes	= _getBytes("\n");
	private static final String	_wl_block63		= "\n";
	private static final byte[]	_wl_block63Bytes	= _getBytes("\n");
	private static final String	_wl_block64		= "\n";
	private static final byte[]	_wl_block64Bytes	= _getBytes("\n");
	private static final String	_wl_block65		= "\n";
	private static final byte[]	_wl_block65Bytes	= _getBytes("\n");
	private static final String	_wl_block66		= "\n";
	private static final byte[]	_wl_block66Bytes	= _getBytes("\n");
	private static final String	_wl_block67		= "\n";
	private static final byte[]	_wl_block67Bytes	= _getBytes("\n");
	private static final String	_wl_block68		= "\n";
	private static final byte[]	_wl_block68Bytes	= _getBytes("\n");
	private static final String	_wl_block69		= "\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n";
	private static final byte[]	_wl_block69Bytes	= _getBytes("\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n");
	private static final String	_wl_block70		= "\n";
	private static final byte[]	_wl_block70Bytes	= _getBytes("\n");
	private static final String	_wl_block71		= "\n";
	/**
	 * This block opens by closing a string literal started in earlier output, so it must follow
	 * that text directly. The check loop passes i+1, so rows are counted from 1. The function
	 * always returns false, leaving submission to the explicit f.submit() call, which runs only
	 * when no checked row reported an error.
	 */
	private static final byte[]	_wl_block71Bytes	= _getBytes("\n");
	private static final String	_wl_block72		= "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvale, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[]	_wl_block72Bytes	= _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvale, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
	/**
	 * This comment block is sent to the browser verbatim as part of the page.
	 */
	private static final String	_wl_block73		= " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[]	_wl_block73Bytes	= _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final String	_wl_block74		= "\n\n<html ";
	private static final byte[]	_wl_block74Bytes	= _getBytes("\n\n<html ");
	private static final String	_wl_block75		= " dir=\"RTL\" ";
	private static final byte[]	_wl_block75Bytes	= _getBytes(" dir=\"RTL\" ");
	private static final String	_wl_block76		= ">\n<head>\n<title>";
	private static final byte[]	_wl_block76Bytes	= _getBytes(">\n<head>\n<title>");
	private static final String	_wl_block77		= "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[]	_wl_block77Bytes	= _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String	_wl_block78		= "\">\n\n";
	private static final byte[]	_wl_block78Bytes	= _getBytes("\">\n\n");
	private static final String	_wl_block79		= "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[]	_wl_block79Bytes	= _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	private static final String	_wl_block80		= "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[]	_wl_block80Bytes	= _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final String	_wl_block81		= "\n\n";
	private static final byte[]	_wl_block81Bytes	= _getBytes("\n\n");
	/**
	 * This block ends inside an open td tag, so whatever is inserted before the next block becomes
	 * attributes of that cell.
	 */
	private static final String	_wl_block82		= "\n\n";
	/**
	 * The popup is first shown at zero width only to read scrollWidth. It is then hidden and shown
	 * again at that width and 25 pixels high, at the event offsets.
	 */
	private static final byte[]	_wl_block82Bytes	= _getBytes("\n\n");
	private static final String	_wl_block83		= "\n\n";
	/**
	 * Sits between the open html tag and its closing bracket, so it becomes an attribute of the
	 * html element.
	 */
	private static final byte[]	_wl_block83Bytes	= _getBytes("\n\n");
	private static final String	_wl_block84		= "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	/**
	 * Ends right after charset=, so the value inserted next is closed by the quote that starts the
	 * following block.
	 */
	private static final byte[]	_wl_block84Bytes	= _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String	_wl_block85		= ")\n        {\n            if (window.confirm(\"";
	private static final byte[]	_wl_block85Bytes	= _getBytes(")\n        {\n            if (window.confirm(\"");
	/**
	 * Menu open and close delays are both 250 ms.
	 */
	private static final String	_wl_block86		= "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	_wl_block86Bytes	= _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String	_wl_block87		= ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	_wl_block87Bytes	= _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	/**
	 * setLastPostTime runs as soon as this script is read, so both reset checks measure elapsed
	 * time from that point. The value that follows is the threshold, compared against
	 * timeSinceLastPost in milliseconds.
	 */
	private static final String	_wl_block88		= "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	/**
	 * The value inserted after this block ends up inside a double-quoted confirm string, so a
	 * double quote in it would end the string.
	 */
	private static final byte[]	_wl_block88Bytes	= _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	/**
	 * After a confirmed reset, the check is scheduled again after the full interval inserted next,
	 * not the remaining time.
	 */
	private static final String	_wl_block89		= ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	/**
	 * The value inserted here is followed by -timeSinceLastPost, so the timer waits only for what
	 * is left of the interval. With 1800000 inserted and 600000 ms already gone, the next check
	 * runs after 1200000 ms.
	 */
	private static final byte[]	_wl_block89Bytes	= _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	/**
	 * The popup variant repeats the IE4 check, taking the same threshold in the same milliseconds
	 * as timeSinceLastPost.
	 */
	private static final String	_wl_block90		= "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	/**
	 * Text inserted after this block lands inside a double-quoted confirm message, which is itself
	 * inside a single-quoted writeln string, so it must carry neither quote unescaped. The 100 by
	 * 100 popup is centered on the screen: with availHeight 768, y = (768 - 100) / 2 = 334.
	 */
	private static final byte[]	_wl_block90Bytes	= _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String	_wl_block91		= ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	/**
	 * The doubled backslash leaves <\/script> in the page, so the script tag written into the
	 * popup does not end the surrounding script element early.
	 */
	private static final byte[]	_wl_block91Bytes	= _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	/**
	 * The reset form targets a zero-size hidden iframe, so its GET to /blank.jsp loads there and
	 * the visible page stays in place.
	 */
	private static final String	_wl_block92		= "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]	_wl_block92Bytes	= _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String	_wl_block93		= ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]	_wl_block93Bytes	= _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	/**
	 * The three bookmark variables start empty, so they are defined even if nothing later assigns
	 * them.
	 */
	private static final String	_wl_block94		= ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	/**
	 * Ends with an opening single quote, so the value written after it sits inside a JavaScript
	 * string, and a single quote in that value would end the string.
	 */
	private static final byte[]	_wl_block94Bytes	= _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	private static final String	_wl_block95		= "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[]	_wl_block95Bytes	= _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
	private static final String	_wl_block96		= "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[]	_wl_block96Bytes	= _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final String	_wl_block97		= "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[]	_wl_block97Bytes	= _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

}
