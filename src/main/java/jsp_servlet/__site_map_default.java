package jsp_servlet;

import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/*
 * Generated servlet for the site map page. Holds the static fields and the constant
 * text blocks that are written out when the page is rendered.
 */
public final class __site_map_default extends JspBase implements StaleIndicator
{

    /**
     * This field is static, so one value is shared by every instance of this page.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SITE_MAP;
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  //utf8 initialization block
  private static final String _wl_block0 ="\n";
  /**
   * Each byte array is built once, when the class loads, from the string just above it. A string
   * and its bytes therefore always change together.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

 private static final String  _wl_block1 ="\n";
 private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

 private static final String  _wl_block2 ="\n";
 private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

 private static final String  _wl_block3 ="\n";
 private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

 private static final String  _wl_block4 ="\n";
 private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

 private static final String  _wl_block5 ="\n";
 private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

 private static final String  _wl_block6 ="\n";
 private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

 private static final String  _wl_block7 ="\n";
 private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

 private static final String  _wl_block8 ="\n";
 private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

 private static final String  _wl_block9 ="\n";
 private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

 private static final String  _wl_block10 ="\n";
 private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

 private static final String  _wl_block11 ="\n";
 private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

 private static final String  _wl_block12 ="\n";
 private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

 private static final String  _wl_block13 ="\n\n";
 private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

 private static final String  _wl_block14 ="\n\n";
 private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

 private static final String  _wl_block15 ="\n";
 private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

 private static final String  _wl_block16 ="\n";
 private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

 private static final String  _wl_block17 ="\n";
 private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

 private static final String  _wl_block18 ="\n";
 private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

 private static final String  _wl_block19 ="\n\n";
 private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

 private static final String  _wl_block20 ="\n";
 private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

 private static final String  _wl_block21 ="\n";
 private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

 /**
  * This text is sent inside an HTML comment, so it reaches the page source but is not displayed.
  */
 private static final String  _wl_block22 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
 private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

 private static final String  _wl_block23 ="\n";
 private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

 private static final String  _wl_block24 ="\n";
 private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

 private static final String  _wl_block25 ="\n";
 private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);

 private static final String  _wl_block26 ="\n";
 private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

 private static final String  _wl_block27 ="\n";
 private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

 private static final String  _wl_block28 ="\n";
 private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);

 private static final String  _wl_block29 ="\n";
 private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);

 private static final String  _wl_block30 ="\n";
 private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);

 private static final String  _wl_block31 ="\n";
 private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);

 private static final String  _wl_block32 ="\n";
 private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);

 private static final String  _wl_block33 ="\n";
 private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);

 private static final String  _wl_block34 ="\n";
 private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);

 private static final String  _wl_block35 ="\n";
 private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);

 private static final String  _wl_block36 ="\n";
 private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);

 private static final String  _wl_block37 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
 private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);

 private static final String  _wl_block38 ="\n";
 private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);

 private static final String  _wl_block39 ="\n";
 private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);

 /**
  * This block ends inside a single-quoted JavaScript string, within an open td tag. Whatever is
  * written before the next block becomes part of that tag.
  */
 private static final String  _wl_block40 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
 private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);

 private static final String  _wl_block41 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
 private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);

 /**
  * The html start tag is left open here so that attributes, such as the right-to-left direction
  * block, can be written before the block that closes it.
  */
 private static final String  _wl_block42 ="\n\n<html ";
 private static final byte[]  _wl_block42Bytes = _getBytes(_wl_block42);

 /**
  * This is valid only between the open html tag and the block that closes it.
  */
 private static final String  _wl_block43 =" dir=\"RTL\" ";
 private static final byte[]  _wl_block43Bytes = _getBytes(_wl_block43);

 private static final String  _wl_block44 =">\n<head>\n<title>";
 private static final byte[]  _wl_block44Bytes = _getBytes(_wl_block44);

 /**
  * This block ends at "charset=", so the encoding name written next goes straight into the
  * content-type meta tag. The following block closes its quote.
  */
 private static final String  _wl_block45 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
 private static final byte[]  _wl_block45Bytes = _getBytes(_wl_block45);

 private static final String  _wl_block46 ="\">\n\n";
 private static final byte[]  _wl_block46Bytes = _getBytes(_wl_block46);

 private static final String  _wl_block47 ="\n<script src=\"/js/tools.js\"></script>\n\n";
 private static final byte[]  _wl_block47Bytes = _getBytes(_wl_block47);

 /**
  * menu4.js is loaded before the Menu.prototype settings are assigned, because Menu must exist at
  * that point. Both timeouts are in milliseconds.
  */
 private static final String  _wl_block48 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
 private static final byte[]  _wl_block48Bytes = _getBytes(_wl_block48);

 private static final String  _wl_block49 ="\n\n";
 private static final byte[]  _wl_block49Bytes = _getBytes(_wl_block49);

 private static final String  _wl_block50 ="\n\n";
 private static final byte[]  _wl_block50Bytes = _getBytes(_wl_block50);

 private static final String  _wl_block51 ="\n\n";
 private static final byte[]  _wl_block51Bytes = _getBytes(_wl_block51);

 /**
  * setLastPostTime runs as soon as the script loads, so elapsed time is measured from this page
  * load. The value written next is compared with elapsed milliseconds and must be a plain number
  * for the script to parse.
  */
 private static final String  _wl_block52 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
 private static final byte[]  _wl_block52Bytes = _getBytes(_wl_block52);

 /**
  * Text written after this block becomes the body of a double-quoted JavaScript string, which the
  * next block closes.
  */
 private static final String  _wl_block53 =")\n        {\n            if (window.confirm(\"";
 private static final byte[]  _wl_block53Bytes = _getBytes(_wl_block53);

 private static final String  _wl_block54 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
 private static final byte[]  _wl_block54Bytes = _getBytes(_wl_block54);

 private static final String  _wl_block55 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
 private static final byte[]  _wl_block55Bytes = _getBytes(_wl_block55);

 /**
  * The value written before this block is a delay in milliseconds. Subtracting the elapsed time
  * reschedules the check for the remaining time: a value of 600000 with 200000 ms elapsed fires
  * again after 400000 ms.
  */
 private static final String  _wl_block56 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
 private static final byte[]  _wl_block56Bytes = _getBytes(_wl_block56);

 /**
  * The message written after this block lands inside a double-quoted confirm string, which is
  * itself inside a single-quoted writeln argument, so both kinds of quote matter there. The 100 by
  * 100 window is centred: an available height of 768 gives a top of (768 - 100) / 2 = 334.
  */
 private static final String  _wl_block57 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
 private static final byte[]  _wl_block57Bytes = _getBytes(_wl_block57);

 private static final String  _wl_block58 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
 private static final byte[]  _wl_block58Bytes = _getBytes(_wl_block58);

 /**
  * The Java literal "<\\/script>" writes "<\/script>" into the page. The backslash keeps the HTML
  * parser from ending the outer script element here, while the popup still receives a normal
  * closing tag.
  */
 private static final String  _wl_block59 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
 private static final byte[]  _wl_block59Bytes = _getBytes(_wl_block59);

 /**
  * The same remaining-time rule applies here. resetTrigoSessionIE4 submits this form, and the form
  * targets the hidden iframe, so the reset request goes into the frame and the visible page does
  * not navigate. Both are written before the timer is first set, so they exist when it fires.
  */
 private static final String  _wl_block60 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
 private static final byte[]  _wl_block60Bytes = _getBytes(_wl_block60);

}
