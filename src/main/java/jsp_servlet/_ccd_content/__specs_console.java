package jsp_servlet._ccd_content;
import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * The page class for the specs console. Every text block is held twice, as a String and as a byte
 * array built from the same literal. Any edit to one half of a pair must be copied exactly into
 * the other, or the two forms of the page will differ.
 */
public final class __specs_console extends JspBase implements StaleIndicator
{
	/**
	 * This is static, so one value is shared by every instance of the page. It is read from the
	 * resource list when the class loads.
	 */
	static int subMenu  = ResourceList.PAGE_OBJ_SPECS_CONSOLE;
	
	/**
	 * This is not final and it is declared above every byte block, so it already holds true when
	 * their initializers run. Any static initializer placed above this line would still see it as
	 * false.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * This is a compile-time constant, so its value is inlined wherever it is read and does not
	 * depend on field order.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
	/**
	 * Goes out as an HTML comment, so the browser receives it as part of the page.
	 */
	private static final String _wl_block0 =
		"<!--\n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"-->\n"+
		"\n";
	private static final byte[] _wl_block0Bytes =
		_getBytes("<!--\n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"-->\n"+
		"\n");


	/**
	 * Many of the following blocks hold the same few line breaks but are kept as separate fields.
	 * Each String and its byte array must still match.
	 */
	private static final String _wl_block1 =
		"\n";
	private static final byte[] _wl_block1Bytes =
		_getBytes("\n");


	private static final String _wl_block2 =
		"\n";
	private static final byte[] _wl_block2Bytes =
		_getBytes("\n");


	private static final String _wl_block3 =
		"\n";
	private static final byte[] _wl_block3Bytes =
		_getBytes("\n");


	private static final String _wl_block4 =
		"\n";
	private static final byte[] _wl_block4Bytes =
		_getBytes("\n");


	private static final String _wl_block5 =
		"\n";
	private static final byte[] _wl_block5Bytes =
		_getBytes("\n");


	private static final String _wl_block6 =
		"\n";
	private static final byte[] _wl_block6Bytes =
		_getBytes("\n");


	private static final String _wl_block7 =
		"\n";
	private static final byte[] _wl_block7Bytes =
		_getBytes("\n");


	private static final String _wl_block8 =
		"\n";
	private static final byte[] _wl_block8Bytes =
		_getBytes("\n");


	private static final String _wl_block9 =
		"\n";
	private static final byte[] _wl_block9Bytes =
		_getBytes("\n");


	private static final String _wl_block10 =
		"\n";
	private static final byte[] _wl_block10Bytes =
		_getBytes("\n");


	private static final String _wl_block11 =
		"\n";
	private static final byte[] _wl_block11Bytes =
		_getBytes("\n");


	private static final String _wl_block12 =
		"\n";
	private static final byte[] _wl_block12Bytes =
		_getBytes("\n");


	private static final String _wl_block13 =
		"\n";
	private static final byte[] _wl_block13Bytes =
		_getBytes("\n");


	private static final String _wl_block14 =
		"\n";
	private static final byte[] _wl_block14Bytes =
		_getBytes("\n");


	private static final String _wl_block15 =
		"\n";
	private static final byte[] _wl_block15Bytes =
		_getBytes("\n");


	private static final String _wl_block16 =
		"\n";
	private static final byte[] _wl_block16Bytes =
		_getBytes("\n");


	private static final String _wl_block17 =
		"\n"+
		"\n";
	private static final byte[] _wl_block17Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block18 =
		"\n"+
		"\n"+
		"\n";
	private static final byte[] _wl_block18Bytes =
		_getBytes("\n"+
		"\n"+
		"\n");


	private static final String _wl_block19 =
		"\n";
	private static final byte[] _wl_block19Bytes =
		_getBytes("\n");


	private static final String _wl_block20 =
		"\n";
	private static final byte[] _wl_block20Bytes =
		_getBytes("\n");


	private static final String _wl_block21 =
		"\n";
	private static final byte[] _wl_block21Bytes =
		_getBytes("\n");


	private static final String _wl_block22 =
		"\n";
	private static final byte[] _wl_block22Bytes =
		_getBytes("\n");


	private static final String _wl_block23 =
		"\n";
	private static final byte[] _wl_block23Bytes =
		_getBytes("\n");


	private static final String _wl_block24 =
		"\n";
	private static final byte[] _wl_block24Bytes =
		_getBytes("\n");


	private static final String _wl_block25 =
		"\n";
	private static final byte[] _wl_block25Bytes =
		_getBytes("\n");


	private static final String _wl_block26 =
		"\n";
	private static final byte[] _wl_block26Bytes =
		_getBytes("\n");


	private static final String _wl_block27 =
		"\n";
	private static final byte[] _wl_block27Bytes =
		_getBytes("\n");


	private static final String _wl_block28 =
		"\n"+
		"\n";
	private static final byte[] _wl_block28Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block29 =
		"\n"+
		"\n";
	private static final byte[] _wl_block29Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block30 =
		"\n";
	private static final byte[] _wl_block30Bytes =
		_getBytes("\n");


	private static final String _wl_block31 =
		"\n";
	private static final byte[] _wl_block31Bytes =
		_getBytes("\n");


	private static final String _wl_block32 =
		"\n";
	private static final byte[] _wl_block32Bytes =
		_getBytes("\n");


	private static final String _wl_block33 =
		"\n";
	private static final byte[] _wl_block33Bytes =
		_getBytes("\n");


	private static final String _wl_block34 =
		"\n"+
		"\n";
	private static final byte[] _wl_block34Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block35 =
		"\n";
	private static final byte[] _wl_block35Bytes =
		_getBytes("\n");


	private static final String _wl_block36 =
		"\n";
	private static final byte[] _wl_block36Bytes =
		_getBytes("\n");


	/**
	 * Differs from the first header by trailing spaces. It is a separate literal, so the two are
	 * not interchangeable byte for byte.
	 */
	private static final String _wl_block37 =
		"<!-- \n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"--> \n";
	private static final byte[] _wl_block37Bytes =
		_getBytes("<!-- \n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"--> \n");


	private static final String _wl_block38 =
		"\n";
	private static final byte[] _wl_block38Bytes =
		_getBytes("\n");


	private static final String _wl_block39 =
		"\n";
	private static final byte[] _wl_block39Bytes =
		_getBytes("\n");


	private static final String _wl_block40 =
		"\n";
	private static final byte[] _wl_block40Bytes =
		_getBytes("\n");


	private static final String _wl_block41 =
		"\n";
	private static final byte[] _wl_block41Bytes =
		_getBytes("\n");


	private static final String _wl_block42 =
		"\n";
	private static final byte[] _wl_block42Bytes =
		_getBytes("\n");


	private static final String _wl_block43 =
		"\n";
	private static final byte[] _wl_block43Bytes =
		_getBytes("\n");


	private static final String _wl_block44 =
		"\n";
	private static final byte[] _wl_block44Bytes =
		_getBytes("\n");


	private static final String _wl_block45 =
		"\n";
	private static final byte[] _wl_block45Bytes =
		_getBytes("\n");


	private static final String _wl_block46 =
		"\n";
	private static final byte[] _wl_block46Bytes =
		_getBytes("\n");


	private static final String _wl_block47 =
		"\n";
	private static final byte[] _wl_block47Bytes =
		_getBytes("\n");


	private static final String _wl_block48 =
		"\n";
	private static final byte[] _wl_block48Bytes =
		_getBytes("\n");


	private static final String _wl_block49 =
		"\n";
	private static final byte[] _wl_block49Bytes =
		_getBytes("\n");


	private static final String _wl_block50 =
		"\n";
	private static final byte[] _wl_block50Bytes =
		_getBytes("\n");


	private static final String _wl_block51 =
		"\n";
	private static final byte[] _wl_block51Bytes =
		_getBytes("\n");


	/**
	 * Loads the script include for the page's localized tools before any of the page scripts below
	 * that may rely on it.
	 */
	private static final String _wl_block52 =
		"\n\n"+
		"\n"+
		"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
		"\n"+
		"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
		"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
		"\n";
	private static final byte[] _wl_block52Bytes =
		_getBytes("\n\n"+
		"\n"+
		"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
		"\n"+
		"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
		"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
		"\n");


	private static final String _wl_block53 =
		"\n";
	private static final byte[] _wl_block53Bytes =
		_getBytes("\n");


	private static final String _wl_block54 =
		"\n";
	private static final byte[] _wl_block54Bytes =
		_getBytes("\n");


	/**
	 * Ends inside an open td tag and an open single-quoted JavaScript string. The markup is only
	 * well-formed once the next block's text follows.
	 */
	private static final String _wl_block55 =
		"\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n"+
		"\n"+
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"    var pagectx = new Object();\n"+
		"    // i18n_begin by rroe, 2004-07-12\n"+
		"    var oPopup = window.createPopup();\n"+
		"function show(obj)\n"+
		"{   \n"+
		"    \n"+
		"    var display='<table><tr><td nowrap ";
	private static final byte[] _wl_block55Bytes =
		_getBytes("\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n"+
		"\n"+
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"    var pagectx = new Object();\n"+
		"    // i18n_begin by rroe, 2004-07-12\n"+
		"    var oPopup = window.createPopup();\n"+
		"function show(obj)\n"+
		"{   \n"+
		"    \n"+
		"    var display='<table><tr><td nowrap ");


	/**
	 * The first show call, at width 0, only lets scrollWidth be measured for the current option
	 * text; the popup is hidden again before being shown at that width. The height stays fixed at
	 * 25 whatever the text length.
	 */
	private static final String _wl_block56 =
		" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
		"    display+=obj.options[obj.selectedIndex].text;\n"+
		"    display+='</td></tr></table>';\n"+
		"    oPopup.document.body.innerHTML =display; \n"+
		"    var popupBody = oPopup.document.body; \n"+
		"    // The following popup object is used only to detect what height the\n"+
		"    // displayed popup object should be using the scrollHeight property.\n"+
		"    // This is important because the size of the popup object varies\n"+
		"    // depending on the length of the definition text. This first\n"+
		"    // popup object is not seen by the user.\n"+
		"    oPopup.show(0, 0, 0, 25); \n"+
		"    var realWidth= popupBody.scrollWidth;\n"+
		"    // Hides the dimension detector popup object.\n"+
		"    oPopup.hide(); \n"+
		"    \n"+
		"    var lefter2 = event.offsetY+0;\n"+
		"    var topper2 = event.offsetX+0; \n"+
		"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
		"}\n"+
		"//i18n_end\n"+
		"</script>\n"+
		"\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n";
	/**
	 * Ends by assigning initialTime a second time. The value taken here replaces the one set
	 * earlier in the page.
	 */
	private static final byte[] _wl_block56Bytes =
		_getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
		"    display+=obj.options[obj.selectedIndex].text;\n"+
		"    display+='</td></tr></table>';\n"+
		"    oPopup.document.body.innerHTML =display; \n"+
		"    var popupBody = oPopup.document.body; \n"+
		"    // The following popup object is used only to detect what height the\n"+
		"    // displayed popup object should be using the scrollHeight property.\n"+
		"    // This is important because the size of the popup object varies\n"+
		"    // depending on the length of the definition text. This first\n"+
		"    // popup object is not seen by the user.\n"+
		"    oPopup.show(0, 0, 0, 25); \n"+
		"    var realWidth= popupBody.scrollWidth;\n"+
		"    // Hides the dimension detector popup object.\n"+
		"    oPopup.hide(); \n"+
		"    \n"+
		"    var lefter2 = event.offsetY+0;\n"+
		"    var topper2 = event.offsetX+0; \n"+
		"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
		"}\n"+
		"//i18n_end\n"+
		"</script>\n"+
		"\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n");


	/**
	 * Ends inside the open html tag, so attributes can still be written before the next ">" closes
	 * it.
	 */
	private static final String _wl_block57 =
		"\n"+
		"\n"+
		"<html ";
	private static final byte[] _wl_block57Bytes =
		_getBytes("\n"+
		"\n"+
		"<html ");


	/**
	 * The leading and trailing spaces keep this attribute apart from its neighbours inside the
	 * html tag.
	 */
	private static final String _wl_block58 =
		" dir=\"RTL\" ";
	private static final byte[] _wl_block58Bytes =
		_getBytes(" dir=\"RTL\" ");


	/**
	 * Ends with an open title element. The title text is written after this block, and the next
	 * block closes it.
	 */
	private static final String _wl_block59 =
		">\n"+
		"<head>\n"+
		"<title>";
	private static final byte[] _wl_block59Bytes =
		_getBytes(">\n"+
		"<head>\n"+
		"<title>");


	/**
	 * Ends inside the charset value of the meta tag. The next block supplies the closing quote and
	 * bracket.
	 */
	private static final String _wl_block60 =
		"</title>\n"+
		"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block60Bytes =
		_getBytes("</title>\n"+
		"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");


	private static final String _wl_block61 =
		"\">\n"+
		"\n";
	private static final byte[] _wl_block61Bytes =
		_getBytes("\">\n"+
		"\n");


	private static final String _wl_block62 =
		"\n"+
		"<script src=\"/js/tools.js\"></script>\n"+
		"\n";
	private static final byte[] _wl_block62Bytes =
		_getBytes("\n"+
		"<script src=\"/js/tools.js\"></script>\n"+
		"\n");


	/**
	 * Sets the menu show and close delays to 250 ms for every Menu. The stylesheet named here
	 * overrides the winclassic one linked just above it.
	 */
	private static final String _wl_block63 =
		"\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
		"\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
		"\n"+
		"<script>\n"+
		"function nyi() { alert('not yet implemented');}\n"+
		"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
		"//Menu.prototype.mouseHoverDisabled = true;\n"+
		"Menu.prototype.showTimeout = 250;\n"+
		"Menu.prototype.closeTimeout = 250;\n"+
		"</script>\n"+
		"\n"+
		"\n";
	private static final byte[] _wl_block63Bytes =
		_getBytes("\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
		"\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
		"\n"+
		"<script>\n"+
		"function nyi() { alert('not yet implemented');}\n"+
		"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
		"//Menu.prototype.mouseHoverDisabled = true;\n"+
		"Menu.prototype.showTimeout = 250;\n"+
		"Menu.prototype.closeTimeout = 250;\n"+
		"</script>\n"+
		"\n"+
		"\n");


	private static final String _wl_block64 =
		"\n"+
		"\n";
	private static final byte[] _wl_block64Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block65 =
		"\n"+
		"\n";
	private static final byte[] _wl_block65Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block66 =
		"\n"+
		"\n";
	private static final byte[] _wl_block66Bytes =
		_getBytes("\n"+
		"\n");


	/**
	 * Ends right after ">=", so the text written next must be a bare numeric expression. The
	 * comparison and the following "if" only parse once the next block closes the parenthesis.
	 */
	private static final String _wl_block67 =
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"\n"+
		"\n"+
		"    setLastPostTime();\n"+
		"    function resetTrigoSessionIE4()\n"+
		"    {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block67Bytes =
		_getBytes("\n"+
		"<script language=\"JavaScript\">\n"+
		"\n"+
		"\n"+
		"    setLastPostTime();\n"+
		"    function resetTrigoSessionIE4()\n"+
		"    {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ");


	/**
	 * Ends inside a double-quoted confirm message. Whatever is written next lands inside that
	 * JavaScript string, so it must not contain an unescaped double quote or line break. The
	 * following block closes the string.
	 */
	private static final String _wl_block68 =
		")\n"+
		"        {\n"+
		"            if (window.confirm(\"";
	private static final byte[] _wl_block68Bytes =
		_getBytes(")\n"+
		"        {\n"+
		"            if (window.confirm(\"");


	/**
	 * After the form is submitted, the check is scheduled again, so the prompt keeps coming back
	 * while the page stays open. The delay written after this block ends the setTimeout call's
	 * argument list.
	 */
	private static final String _wl_block69 =
		"\"))\n"+
		"            {\n"+
		"                var f = document.reset_session_form;\n"+
		"                f.submit();\n"+
		"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block69Bytes =
		_getBytes("\"))\n"+
		"            {\n"+
		"                var f = document.reset_session_form;\n"+
		"                f.submit();\n"+
		"                window.setTimeout(\"resetTrigoSessionIE4()\", ");


	/**
	 * This branch runs when the limit has not yet been reached. It schedules the next check for
	 * the time remaining rather than for a fixed period.
	 */
	private static final String _wl_block70 =
		");\n"+
		"            }\n"+
		"        }\n"+
		"        else\n"+
		"        {\n"+
		"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block70Bytes =
		_getBytes(");\n"+
		"            }\n"+
		"        }\n"+
		"        else\n"+
		"        {\n"+
		"            window.setTimeout(\"resetTrigoSessionIE4()\", ");


	/**
	 * Starts with a minus so that the number written just before it becomes a countdown: the limit
	 * less the time since the last post. For example, with a limit of 1800000 ms and 600000 ms
	 * elapsed, the next check runs after 1200000 ms. Date.valueOf() is in milliseconds, so the
	 * limit must be too.
	 */
	private static final String _wl_block71 =
		"-timeSinceLastPost);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    function resetTrigoSessionPopup(a) {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block71Bytes =
		_getBytes("-timeSinceLastPost);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    function resetTrigoSessionPopup(a) {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ");


	/**
	 * Centres a 100 by 100 popup. With availHeight 768, y is (768-100)/2 = 334. When
	 * screen.availHeight is missing or 0, the popup goes to the top edge.
	 */
	private static final String _wl_block72 =
		")\n"+
		"        {\n"+
		"            h = 100;\n"+
		"            w = 100;\n"+
		"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
		"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
		"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
		"                \n"+
		"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
		"            reset_session_window.document.writeln('<html><body>');\n"+
		"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
		"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
		"            reset_session_window.document.writeln('    if (window.confirm(\"";
	/**
	 * Ends inside a single-quoted writeln argument that itself opens a double-quoted confirm
	 * string. Text written next must escape both kinds of quote, or the script written into the
	 * popup breaks.
	 */
	private static final byte[] _wl_block72Bytes =
		_getBytes(")\n"+
		"        {\n"+
		"            h = 100;\n"+
		"            w = 100;\n"+
		"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
		"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
		"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
		"                \n"+
		"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
		"            reset_session_window.document.writeln('<html><body>');\n"+
		"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
		"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
		"            reset_session_window.document.writeln('    if (window.confirm(\"");


}
