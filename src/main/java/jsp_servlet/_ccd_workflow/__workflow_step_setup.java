package jsp_servlet._ccd_workflow;
import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page class for the workflow step setup screen. Its fixed output is held as pairs of static
 * strings and byte arrays, so all instances share the same template data.
 */
public final class __workflow_step_setup extends JspBase implements StaleIndicator {

	/**
	 * Read once during class initialization. Because it is static and not final, any assignment to
	 * it affects every request.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/jsp/workflow_step_setup.jsp#4 $";
	static final String cvsTagName = "$Name:  $";

	/**
	 * Not final, so whatever value it holds is shared by all requests served by this class.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Every template string here is plain ASCII, so in this single-byte encoding each character is
	 * one byte. For example, "\n\n" is two bytes.
	 */
	private static final String	_WL_ORIGINAL_ENCODING = "ISO8859_1";

	/* Static template text written by the page, each with its pre-encoded bytes */
	private static final String _wl_block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
	/**
	 * Static fields initialize in textual order, so the flag and encoding above are already set
	 * when these _getBytes calls run. Moving those two declarations below the arrays would let the
	 * calls see the flag as false.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	/**
	 * Whitespace-only blocks are still page output. Dropping one changes the response text even
	 * where the browser renders the page the same.
	 */
	private static final String _wl_block1 = "\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final String _wl_block2 = "\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final String _wl_block3 = "\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final String _wl_block4 = "\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final String _wl_block5 = "\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final String _wl_block6 = "\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final String _wl_block7 = "\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final String _wl_block9 = "\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final String _wl_block10 = "\n\n";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final String _wl_block11 = "\n";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final String _wl_block12 = "\n";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final String _wl_block13 = "\n";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final String _wl_block14 = "\n";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

	private static final String _wl_block15 = "\n";
	private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

	private static final String _wl_block16 = "\n";
	private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

	private static final String _wl_block17 = "\n";
	private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

	private static final String _wl_block18 = "\n";
	private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

	private static final String _wl_block19 = "\n\n";
	private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

	private static final String _wl_block20 = "\n";
	private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

	private static final String _wl_block21 = "\n";
	private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

	private static final String _wl_block22 = "\n\n\n";
	private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

	private static final String _wl_block23 = "\n\n";
	private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

	private static final String _wl_block24 = "\n";
	private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

	private static final String _wl_block25 = "\n\n";
	private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

	private static final String _wl_block26 = "\n";
	private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

	private static final String _wl_block27 = "\n";
	private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

	private static final String _wl_block28 = "\n";
	private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

	private static final String _wl_block29 = "\n";
	private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

	private static final String _wl_block30 = "\n";
	private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

	private static final String _wl_block31 = "\n";
	private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

	private static final String _wl_block32 = "\n";
	private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

	private static final String _wl_block33 = "\n";
	private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

	private static final String _wl_block34 = "\n";
	private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

	private static final String _wl_block35 = "\n\n";
	private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

	private static final String _wl_block36 = "\n\n";
	private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

	private static final String _wl_block37 = "\n";
	private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

	private static final String _wl_block38 = "\n";
	private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

	private static final String _wl_block39 = "\n";
	private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

	private static final String _wl_block40 = "\n";
	private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

	private static final String _wl_block41 = "\n\n";
	private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

	private static final String _wl_block42 = "\n";
	private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

	private static final String _wl_block43 = "\n";
	private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

	private static final String _wl_block44 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	/**
	 * This is an HTML comment inside the output, not a Java comment, so it reaches the browser in
	 * every response.
	 */
	private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

	private static final String _wl_block45 = "\n";
	private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

	private static final String _wl_block46 = "\n";
	private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

	private static final String _wl_block47 = "\n";
	private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

	private static final String _wl_block48 = "\n";
	private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

	private static final String _wl_block49 = "\n";
	private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

	private static final String _wl_block50 = "\n";
	private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

	private static final String _wl_block51 = "\n";
	private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

	private static final String _wl_block52 = "\n";
	private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

	private static final String _wl_block53 = "\n";
	private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

	private static final String _wl_block54 = "\n";
	private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

	private static final String _wl_block55 = "\n";
	private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

	private static final String _wl_block56 = "\n";
	private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

	private static final String _wl_block57 = "\n";
	private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

	private static final String _wl_block58 = "\n";
	private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

	private static final String _wl_block59 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
	private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

	private static final String _wl_block60 = "\n";
	private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

	private static final String _wl_block61 = "\n";
	private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

	/**
	 * The block stops inside an open <td nowrap tag. Whatever is written next becomes an attribute
	 * of that cell, and block 63 starts with a space so the style attribute stays separate.
	 */
	private static final String _wl_block62 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

	private static final String _wl_block63 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

	/**
	 * Block 65 sits between "<html " and the closing ">" of block 66, so writing it puts the
	 * right-to-left direction on the root element.
	 */
	private static final String _wl_block64 = "\n\n<html ";
	private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

	private static final String _wl_block65 = " dir=\"RTL\" ";
	private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

	/**
	 * The title text goes between this "<title>" and the "</title>" that opens block 67.
	 */
	private static final String _wl_block66 = ">\n<head>\n<title>";
	private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

	/**
	 * The charset name is written between this block and block 68. It should name the encoding the
	 * response bytes are actually in, or the browser will decode the page wrongly.
	 */
	private static final String _wl_block67 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

	private static final String _wl_block68 = "\">\n\n";
	private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

	private static final String _wl_block69 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

	/**
	 * Menu.prototype is changed only after menu4.js has loaded in the script tags above it. Moving
	 * the inline script ahead of them leaves Menu undefined. Show and close delays are 250 ms
	 * each.
	 */
	private static final String _wl_block70 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

	private static final String _wl_block71 = "\n\n";
	private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

	private static final String _wl_block72 = "\n\n";
	private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

	private static final String _wl_block73 = "\n\n";
	private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

	/**
	 * The script is cut open here: the timeout threshold in milliseconds is written straight after
	 * this block, before block 75 closes the if condition. It must be a plain numeric literal or
	 * the script will not parse.
	 */
	private static final String _wl_block74 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

	/**
	 * The confirm message goes inside a double-quoted script string, so any double quote or
	 * backslash in it has to be escaped before it is written.
	 */
	private static final String _wl_block75 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

	/**
	 * Both timers pass a delay written right after blocks 76 and 77. After a confirmed reset the
	 * full interval is used; otherwise only the remaining time is used.
	 */
	private static final String _wl_block76 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

	private static final String _wl_block77 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

	/**
	 * The value written after block 77 is followed by this "-timeSinceLastPost", so it must be a
	 * bare number. For example, 1800000 with 600000 ms elapsed re-arms the check in 1200000 ms.
	 */
	private static final String _wl_block78 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

	/**
	 * The confirm text written after this block lands inside a double-quoted string nested in the
	 * single-quoted writeln argument, so both quote kinds need escaping. The 100 by 100 window is
	 * centred; for example, an available height of 800 gives y = (800 - 100) / 2 = 350.
	 */
	private static final String _wl_block79 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

	/**
	 * Block 80 stops at the delay argument of opener.setTimeout, so a millisecond count has to be
	 * written next.
	 */
	private static final String _wl_block80 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );
}
