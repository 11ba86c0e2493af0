package jsp_servlet._ccd_content;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet for the category full-search page. Its static text blocks are written in declaration
 * order with dynamic values between them, so a block that ends mid-tag or mid-string must be
 * followed by the value that completes it.
 */
public final class __cat_full_search extends JspBase implements StaleIndicator  {

    /**
     * Read once when the class is initialised and shared by every request. It is not final, so a
     * reassignment would affect all users of this page.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CAT_FULL_SEARCH;
    /**
     * All messages from this page go under the "jsp.cat_full_search" logger name.
     */
    static Logger logger = Logger.getLogger("jsp.cat_full_search");
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_full_search.jsp#3 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Static and not final, so a change made by one request is seen by every later request. It is
     * declared above the block fields, so it already holds true when their _getBytes calls run
     * during class initialisation.
     */
    private static boolean _WL_ENCODED_BYTES_OK=true;

    /**
     * ISO8859_1 is Java's name for ISO-8859-1, which maps each character to exactly one byte.
     * Characters outside that set have no byte form in it.
     */
    private final static String  _WL_ORIGINAL_ENCODING= "ISO8859_1";

    /**
     * Each block is kept both as a String and as a byte array built from the same literal. The two
     * must be edited together, or text output and byte output will produce different markup. This
     * comment is sent to the browser and shows in page source.
     */
    private static final String  _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    private static final byte[] _wl_block0Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n");

    /**
     * The blocks from here to block59 hold only line breaks between dynamic sections. Changing
     * them alters only whitespace in the served page.
     */
    private static final String  _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes("\n");

    private static final String  _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes("\n");

    private static final String  _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes("\n");

    private static final String  _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes("\n");

    private static final String  _wl_block5 = "\n\n";
    private static final byte[] _wl_block5Bytes = _getBytes("\n\n");

    private static final String  _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes("\n");

    private static final String  _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = _getBytes("\n");

    private static final String  _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes = _getBytes("\n");

    private static final String  _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = _getBytes("\n");

    private static final String  _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes = _getBytes("\n");

    private static final String  _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = _getBytes("\n");

    private static final String  _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes = _getBytes("\n");

    private static final String  _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes = _getBytes("\n");

    private static final String  _wl_block14 = "\n";
    private static final byte[] _wl_block14Bytes = _getBytes("\n");

    private static final String  _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = _getBytes("\n");

    private static final String  _wl_block16 = "\n";
    private static final byte[] _wl_block16Bytes = _getBytes("\n");

    private static final String  _wl_block17 = "\n";
    private static final byte[] _wl_block17Bytes = _getBytes("\n");

    private static final String  _wl_block18 = "\n";
    private static final byte[] _wl_block18Bytes = _getBytes("\n");

    private static final String  _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes = _getBytes("\n");

    private static final String  _wl_block20 = "\n\n";
    private static final byte[] _wl_block20Bytes = _getBytes("\n\n");

    private static final String  _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = _getBytes("\n");

    private static final String  _wl_block22 = "\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes("\n\n");

    private static final String  _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes = _getBytes("\n");

    private static final String  _wl_block24 = "\n\n";
    private static final byte[] _wl_block24Bytes = _getBytes("\n\n");

    private static final String  _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes = _getBytes("\n");

    private static final String  _wl_block26 = "\n\n\n\n\n";
    private static final byte[] _wl_block26Bytes = _getBytes("\n\n\n\n\n");

    private static final String  _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = _getBytes("\n");

    private static final String  _wl_block28 = "\n";
    private static final byte[] _wl_block28Bytes = _getBytes("\n");

    private static final String  _wl_block29 = "\n";
    private static final byte[] _wl_block29Bytes = _getBytes("\n");

    private static final String  _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes = _getBytes("\n");

    private static final String  _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes = _getBytes("\n");

    private static final String  _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes("\n");

    private static final String  _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes("\n");

    private static final String  _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = _getBytes("\n");

    private static final String  _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes = _getBytes("\n");

    private static final String  _wl_block36 = "\n\n";
    private static final byte[] _wl_block36Bytes = _getBytes("\n\n");

    private static final String  _wl_block37 = "\n\n";
    private static final byte[] _wl_block37Bytes = _getBytes("\n\n");

    private static final String  _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes = _getBytes("\n");

    private static final String  _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes("\n");

    private static final String  _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes("\n");

    private static final String  _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = _getBytes("\n");

    private static final String  _wl_block42 = "\n\n";
    private static final byte[] _wl_block42Bytes = _getBytes("\n\n");

    private static final String  _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes("\n");

    private static final String  _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = _getBytes("\n");

    /**
     * Same notice as block0 except for a trailing space after "-->". It is sent a second time in
     * the same response.
     */
    private static final String  _wl_block45 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block45Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");

    private static final String  _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = _getBytes("\n");

    private static final String  _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes("\n");

    private static final String  _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes("\n");

    private static final String  _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = _getBytes("\n");

    private static final String  _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = _getBytes("\n");

    private static final String  _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = _getBytes("\n");

    private static final String  _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes = _getBytes("\n");

    private static final String  _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = _getBytes("\n");

    private static final String  _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes("\n");

    private static final String  _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes("\n");

    private static final String  _wl_block56 = "\n";
    private static final byte[] _wl_block56Bytes = _getBytes("\n");

    private static final String  _wl_block57 = "\n";
    private static final byte[] _wl_block57Bytes = _getBytes("\n");

    private static final String  _wl_block58 = "\n";
    private static final byte[] _wl_block58Bytes = _getBytes("\n");

    private static final String  _wl_block59 = "\n";
    private static final byte[] _wl_block59Bytes = _getBytes("\n");

    /**
     * The script tag points to a JSP path, so the browser asks the server for a second response to
     * get it.
     */
    private static final String  _wl_block60 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block60Bytes = _getBytes("\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n");

    private static final String  _wl_block61 = "\n";
    private static final byte[] _wl_block61Bytes = _getBytes("\n");

    private static final String  _wl_block62 = "\n";
    private static final byte[] _wl_block62Bytes = _getBytes("\n");

    /**
     * This block ends inside a td start tag after "nowrap ". Whatever is written next lands in
     * that tag's attribute list, and block64 then adds the style attribute and closes the tag.
     */
    private static final String  _wl_block63 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block63Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");

    /**
     * The popup is shown once at zero size and hidden, only to read its scrollWidth. It is then
     * shown again with that width and a fixed height of 25 pixels. window.createPopup exists only
     * in Internet Explorer, so the hint fails in other browsers. initialTime is assigned again at
     * the end of this block, and that later value replaces the first.
     */
    private static final String  _wl_block64 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block64Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");

    /**
     * Ends inside the html start tag. Block66 and block67 must follow in that order so that the
     * tag is closed.
     */
    private static final String  _wl_block65 = "\n\n<html ";
    private static final byte[] _wl_block65Bytes = _getBytes("\n\n<html ");

    /**
     * Leading and trailing spaces keep dir="RTL" apart from any other attribute written in the
     * same tag.
     */
    private static final String  _wl_block66 = " dir=\"RTL\" ";
    private static final byte[] _wl_block66Bytes = _getBytes(" dir=\"RTL\" ");

    private static final String  _wl_block67 = ">\n<head>\n<title>";
    private static final byte[] _wl_block67Bytes = _getBytes(">\n<head>\n<title>");

    /**
     * Ends inside the content attribute after "charset=". The value written next must be a bare
     * charset name, and block69 closes the quote and the tag.
     */
    private static final String  _wl_block68 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block68Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");

    private static final String  _wl_block69 = "\">\n\n";
    private static final byte[] _wl_block69Bytes = _getBytes("\">\n\n");

    private static final String  _wl_block70 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block70Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");

    /**
     * Menu show and close delays are 250 milliseconds. Menu.prototype.cssFile repeats the
     * winxp.css path linked just above, so the two must change together.
     */
    private static final String  _wl_block71 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block71Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

    private static final String  _wl_block72 = "\n\n";
    private static final byte[] _wl_block72Bytes = _getBytes("\n\n");

    private static final String  _wl_block73 = "\n\n";
    private static final byte[] _wl_block73Bytes = _getBytes("\n\n");

    private static final String  _wl_block74 = "\n\n";
    private static final byte[] _wl_block74Bytes = _getBytes("\n\n");

    /**
     * setLastPostTime runs as soon as the script is parsed, so the timer starts at page load.
     * Date.valueOf is in milliseconds, so the value written after ">=" must be a bare number of
     * milliseconds. For example, 1800000 means 30 minutes.
     */
    private static final String  _wl_block75 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block75Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

    /**
     * Ends inside a double-quoted JavaScript string passed to window.confirm. Text written next
     * must have quotes, backslashes and line breaks escaped, or the script will not parse.
     */
    private static final String  _wl_block76 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block76Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");

}
