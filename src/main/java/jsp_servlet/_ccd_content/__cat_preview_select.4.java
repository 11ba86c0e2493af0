package jsp_servlet._ccd_content;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page class whose output is these fixed text blocks written in order, with request values written
 * in the gaps between them. Many blocks stop in the middle of a script expression or string
 * literal, so a block can only be changed together with the block that follows it.
 */
public final class __cat_preview_select extends JspBase implements StaleIndicator {

    // Static template text of the page, each block kept as text and as bytes
    private static final byte[] _wl_block156Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * Every String and its Bytes twin must hold exactly the same text. If only one is edited, the
     * output depends on which of the two gets written. This block closes the IE4 branch's delay,
     * and the value written before it is that delay. The following setTimeout call then takes a
     * second delay value for the popup branch.
     */
    private static final String _wl_block157 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block157Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * Closes the script that schedules the session check. The value written just before this is
     * the popup branch's delay in milliseconds.
     */
    private static final String _wl_block158 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block158Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    /**
     * Ends the head and opens the body. The body's onload calls doInitialStuff(), so that function
     * must be defined by some script the page emits before load completes.
     */
    private static final String _wl_block159 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block159Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final String _wl_block160 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block160Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    /**
     * The value written after this lands inside a single-quoted script literal, so it must not
     * contain an unescaped single quote.
     */
    private static final String _wl_block161 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block161Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    /**
     * The first addLink argument follows this block and sits inside single quotes. Each frame
     * level is checked for null before it is used, so the link is only added when the frame layout
     * is present.
     */
    private static final String _wl_block162 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block162Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    /**
     * Separator between the two addLink arguments. Both values are written inside single-quoted
     * literals.
     */
    private static final String _wl_block163 = "', '";
    private static final byte[] _wl_block163Bytes = _getBytes("', '");
    private static final String _wl_block164 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block164Bytes = _getBytes("');\n           }\n        }\n    }\n");
    /**
     * The value written after this becomes the innerHTML of the parent's path element and sits
     * inside a double-quoted literal. Any markup in it is rendered, and an unescaped double quote
     * would end the string.
     */
    private static final String _wl_block165 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block165Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String _wl_block166 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block166Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * SYNC_FAIL_JS and ITEM_MODIFIED_JS each take a value inside a double-quoted script literal.
     * The whole text of each value becomes a script string that is assigned on the object.
     */
    private static final String _wl_block167 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block167Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String _wl_block168 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block168Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String _wl_block169 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block169Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	/**
	 * Newline-only blocks carry no markup. Each one is still written in its own place, so
	 * renumbering or merging them changes the order of the output.
	 */
	private static final String _wl_block170 = "\n";
	private static final byte[] _wl_block170Bytes = _getBytes("\n");
	private static final String _wl_block171 = "\n";
	private static final byte[] _wl_block171Bytes = _getBytes("\n");
	private static final String _wl_block172 = "\n";
	private static final byte[] _wl_block172Bytes = _getBytes("\n");
	private static final String _wl_block173 = "\n";
	private static final byte[] _wl_block173Bytes = _getBytes("\n");
	private static final String _wl_block174 = "\n";
	private static final byte[] _wl_block174Bytes = _getBytes("\n");
    private static final String _wl_block175 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block175Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * Reads initialTime, which the head script sets in blocks 200 and 201. This footer must
     * therefore be written after those blocks. The difference gives the client time in
     * milliseconds; for example, 1500 ms after the last initialTime assignment it yields "[Client
     * (ms): 1500]".
     */
    private static final String _wl_block176 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block176Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block177 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block177Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String _wl_block178 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block178Bytes = _getBytes("       \n\n</body>\n</html>\n");

	private static final String _wl_block179 = "\n";
	private static final byte[] _wl_block179Bytes = _getBytes("\n");
	private static final String _wl_block180 = "\n";
	private static final byte[] _wl_block180Bytes = _getBytes("\n");
	private static final String _wl_block181 = "\n";
	private static final byte[] _wl_block181Bytes = _getBytes("\n");
	private static final String _wl_block182 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
	private static final byte[] _wl_block182Bytes = _getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
	private static final String _wl_block183 = "\n";
	private static final byte[] _wl_block183Bytes = _getBytes("\n");
	private static final String _wl_block184 = "\n";
	private static final byte[] _wl_block184Bytes = _getBytes("\n");
	private static final String _wl_block185 = "\n";
	private static final byte[] _wl_block185Bytes = _getBytes("\n");
	private static final String _wl_block186 = "\n";
	private static final byte[] _wl_block186Bytes = _getBytes("\n");
	private static final String _wl_block187 = "\n";
	private static final byte[] _wl_block187Bytes = _getBytes("\n");
	private static final String _wl_block188 = "\n";
	private static final byte[] _wl_block188Bytes = _getBytes("\n");
	private static final String _wl_block189 = "\n";
	private static final byte[] _wl_block189Bytes = _getBytes("\n");
	private static final String _wl_block190 = "\n";
	private static final byte[] _wl_block190Bytes = _getBytes("\n");
	private static final String _wl_block191 = "\n";
	private static final byte[] _wl_block191Bytes = _getBytes("\n");
	private static final String _wl_block192 = "\n";
	private static final byte[] _wl_block192Bytes = _getBytes("\n");
	private static final String _wl_block193 = "\n";
	private static final byte[] _wl_block193Bytes = _getBytes("\n");
	private static final String _wl_block194 = "\n";
	private static final byte[] _wl_block194Bytes = _getBytes("\n");
	private static final String _wl_block195 = "\n";
	private static final byte[] _wl_block195Bytes = _getBytes("\n");
	private static final String _wl_block196 = "\n";
	private static final byte[] _wl_block196Bytes = _getBytes("\n");
    /**
     * Pulls in the shared script include before the popup helper and timing script that follow.
     */
    private static final String _wl_block197 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block197Bytes = _getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
	private static final String _wl_block198 = "\n";
	private static final byte[] _wl_block198Bytes = _getBytes("\n");
	private static final String _wl_block199 = "\n";
	private static final byte[] _wl_block199Bytes = _getBytes("\n");
    /**
     * The value written after this block lands inside the opening td tag, before the style
     * attribute that block 201 supplies.
     */
    private static final String _wl_block200 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block200Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * The popup is shown once at width 0 only to read scrollWidth and then hidden. It is shown
     * again at that measured width with a fixed height of 25. The closing script reassigns
     * initialTime, so the footer's client time is measured from here, not from block 200.
     */
    private static final String _wl_block201 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block201Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");

	private static final String _wl_block202 = "\n\n<html ";
	private static final byte[] _wl_block202Bytes = _getBytes("\n\n<html ");
	/**
	 * Placed inside the opening html tag, between blocks 202 and 204. When it is written, the page
	 * lays out right to left.
	 */
	private static final String _wl_block203 = " dir=\"RTL\" ";
	private static final byte[] _wl_block203Bytes = _getBytes(" dir=\"RTL\" ");
	private static final String _wl_block204 = ">\n<head>\n<title>";
	private static final byte[] _wl_block204Bytes = _getBytes(">\n<head>\n<title>");
	/**
	 * The value written after "charset=" names the page encoding. It has to match how the response
	 * bytes are actually encoded, or the browser will misread non-ASCII text.
	 */
	private static final String _wl_block205 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block205Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String _wl_block206 = "\">\n\n";
	private static final byte[] _wl_block206Bytes = _getBytes("\">\n\n");

    private static final String _wl_block207 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block207Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");

    /**
     * Menu show and close delays are 250 ms each. cssFile selects the winxp skin even though both
     * skin sheets are linked.
     */
    private static final String _wl_block208 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block208Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

	private static final String _wl_block209 = "\n\n";
	private static final byte[] _wl_block209Bytes = _getBytes("\n\n");
	private static final String _wl_block210 = "\n\n";
	private static final byte[] _wl_block210Bytes = _getBytes("\n\n");
	private static final String _wl_block211 = "\n\n";
	private static final byte[] _wl_block211Bytes = _getBytes("\n\n");

	/**
	 * setLastPostTime() runs as this script loads, so the idle timer starts from this render. The
	 * value written after ">=" is the idle threshold in milliseconds.
	 */
	private static final String _wl_block212 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block212Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	/**
	 * The value written after this is the confirm prompt text inside a double-quoted literal.
	 */
	private static final String _wl_block213 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] _wl_block213Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
	/**
	 * After submitting the reset form, the check is scheduled again using the delay written next.
	 */
	private static final String _wl_block214 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block214Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	/**
	 * When the threshold has not yet been reached, this path schedules a recheck.
	 */
	private static final String _wl_block215 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block215Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	/**
	 * The value written just before this text is the threshold, so the recheck delay is threshold
	 * minus elapsed time. For example, with a threshold of 60000 and 45000 ms elapsed, the next
	 * check runs in 15000 ms. Block 156 repeats this subtraction for the popup branch.
	 */
	private static final String _wl_block216 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block216Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
}
