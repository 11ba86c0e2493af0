/*
 * Renders the inheritance rule console: _jspService writes static HTML and script blocks through
 * _writeText, mixed with values from the session's AustinContext, in page order. It gets or
 * creates that context under the session lock, initialises it when trigo_login is sent, and
 * forwards to login when the security context is not valid. It then sets the access flags and
 * writes the header, breadcrumb and keep-alive script, followed by either a no-privilege message
 * or the InheritanceRulesConsole table with its buttons. Once past the login check, a finally
 * block settles database work and unregisters the thread, and then any recorded forward is
 * followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditInheritanceRuleWA;
import com.ibm.ccd.common.web.webactions.gen.NewInheritanceRuleWA;
import com.ibm.ccd.console.inheritance.InheritanceRulesConsole;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Keeps no per-request state in instance fields. A request's data lives in locals of _jspService
 * or in the session's AustinContext. The static fields hold template text, page constants and the
 * encoding flag that every request shares.
 */
public final class __inheritance_rule_console
        extends JspBase implements StaleIndicator
{

    /**
     * Page object id from ResourceList that keys most of what follows: the page URL, id and title,
     * the menu and colour scheme, the __view access check, the activity log row, the bookmark link
     * and the performance statistics. It is static and not final, so every request sees a change
     * to it.
     */
    static int subMenu = ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE;
    static final String cvsHeader ="$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/inheritance_rule_console.jsp#1 $";
    static final String cvsTagName ="$Name:  $";

    /**
     * Shared by all requests and starts as true. _getBytes sets it to false if the ISO8859_1
     * charset is missing. After that, _writeText prints strings instead of writing bytes.
     * Declaration order matters: this initializer runs before the block arrays below, so a false
     * set while they are built is not overwritten.
     */
    private static boolean _encodedBytesOk = true;
    private static final String OriginalEncoding = "ISO8859_1";

                                                    /**
                                                     * Template text for the opening HTML comment.
                                                     * _jspService passes an equal string literal
                                                     * together with _wl_block0Bytes to _writeText. If
                                                     * one is edited without the other, the byte path and
                                                     * the print path emit different text.
                                                     */
                                                    private static final String _wl_block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - A"
                                                        + "ll Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp."
                                                        + "\n-->\n\n";
                                                    /**
                                                     * ISO8859_1 bytes of the same text, built once by
                                                     * _getBytes during class initialisation. The array
                                                     * is null if that charset is unavailable;
                                                     * _encodedBytesOk is then false and _writeText never
                                                     * reads it.
                                                     */
                                                    private static final byte _wl_block0Bytes[] = _getBytes("<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) "
                                                        + "Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or di"
                                                        + "sclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n");
                                                    /**
                                                     * This block and the other blocks that hold only
                                                     * line breaks recreate the whitespace between the
                                                     * page's markup pieces. Each is written in sequence
                                                     * and has no dynamic content.
                                                     */
                                                    private static final String _wl_block1 = "\n";
                                                    private static final byte _wl_block1Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block2 = "\n";
                                                    private static final byte _wl_block2Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block3 = "\n";
                                                    private static final byte _wl_block3Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block4 = "\n";
                                                    private static final byte _wl_block4Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block5 = "\n";
                                                    private static final byte _wl_block5Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block6 = "\n";
                                                    private static final byte _wl_block6Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block7 = "\n\n";
                                                    private static final byte _wl_block7Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block8 = "\n";
                                                    private static final byte _wl_block8Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block9 = "\n";
                                                    private static final byte _wl_block9Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block10 = "\n";
                                                    private static final byte _wl_block10Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block11 = "\n";
                                                    private static final byte _wl_block11Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block12 = "\n";
                                                    private static final byte _wl_block12Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block13 = "\n";
                                                    private static final byte _wl_block13Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block14 = "\n";
                                                    private static final byte _wl_block14Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block15 = "\n";
                                                    private static final byte _wl_block15Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block16 = "\n";
                                                    private static final byte _wl_block16Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block17 = "\n";
                                                    private static final byte _wl_block17Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block18 = "\n\n";
                                                    private static final byte _wl_block18Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block19 = "\n";
                                                    private static final byte _wl_block19Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block20 = "\n\n";
                                                    private static final byte _wl_block20Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block21 = "\n\n";
                                                    private static final byte _wl_block21Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block22 = "\n";
                                                    private static final byte _wl_block22Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block23 = "\n\n\n";
                                                    private static final byte _wl_block23Bytes[] = _getBytes("\n\n\n");
                                                    private static final String _wl_block24 = "\n";
                                                    private static final byte _wl_block24Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block25 = "\n";
                                                    private static final byte _wl_block25Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block26 = "\n";
                                                    private static final byte _wl_block26Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block27 = "\n";
                                                    private static final byte _wl_block27Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block28 = "\n";
                                                    private static final byte _wl_block28Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block29 = "\n";
                                                    private static final byte _wl_block29Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block30 = "\n";
                                                    private static final byte _wl_block30Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block31 = "\n";
                                                    private static final byte _wl_block31Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block32 = "\n";
                                                    private static final byte _wl_block32Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block33 = "\n\n";
                                                    private static final byte _wl_block33Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block34 = "\n\n";
                                                    private static final byte _wl_block34Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block35 = "\n";
                                                    private static final byte _wl_block35Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block36 = "\n";
                                                    private static final byte _wl_block36Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block37 = "\n";
                                                    private static final byte _wl_block37Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block38 = "\n";
                                                    private static final byte _wl_block38Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block39 = "\n\n";
                                                    private static final byte _wl_block39Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block40 = "\n";
                                                    private static final byte _wl_block40Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block41 = "\n";
                                                    private static final byte _wl_block41Bytes[] = _getBytes("\n");
                                                    /**
                                                     * Second HTML comment header. It is written at the
                                                     * start of the header output, after the access flags
                                                     * have been computed.
                                                     */
                                                    private static final String _wl_block42 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000,"
                                                        + " 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedu"
                                                        + "le Contract with IBM Corp.\n--> \n";
                                                    private static final byte _wl_block42Bytes[] = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright"
                                                        + " IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or "
                                                        + "disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");
                                                    private static final String _wl_block43 = "\n";
                                                    private static final byte _wl_block43Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block44 = "\n";
                                                    private static final byte _wl_block44Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block45 = "\n";
                                                    private static final byte _wl_block45Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block46 = "\n";
                                                    private static final byte _wl_block46Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block47 = "\n";
                                                    private static final byte _wl_block47Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block48 = "\n";
                                                    private static final byte _wl_block48Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block49 = "\n";
                                                    private static final byte _wl_block49Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block50 = "\n";
                                                    private static final byte _wl_block50Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block51 = "\n";
                                                    private static final byte _wl_block51Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block52 = "\n";
                                                    private static final byte _wl_block52Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block53 = "\n";
                                                    private static final byte _wl_block53Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block54 = "\n";
                                                    private static final byte _wl_block54Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block55 = "\n";
                                                    private static final byte _wl_block55Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block56 = "\n";
                                                    private static final byte _wl_block56Bytes[] = _getBytes("\n");
                                                    /**
                                                     * Loads the shared tools include script, which comes
                                                     * before the popup helper and the header scripts.
                                                     */
                                                    private static final String _wl_block57 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_i"
                                                        + "nclude.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
                                                    private static final byte _wl_block57Bytes[] = _getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_"
                                                        + "js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
                                                    private static final String _wl_block58 = "\n";
                                                    private static final byte _wl_block58Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block59 = "\n";
                                                    private static final byte _wl_block59Bytes[] = _getBytes("\n");
                                                    /**
                                                     * Opens the client script. It records initialTime
                                                     * for the footer's client timing and starts the
                                                     * show(obj) popup helper. The text stops inside a td
                                                     * opening tag so that _jspService can print the
                                                     * optional font-family attribute held in ffamily
                                                     * before _wl_block61 closes the tag.
                                                     */
                                                    private static final String _wl_block60 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n"
                                                        + "    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{  "
                                                        + " \n    \n    var display='<table><tr><td nowrap ";
                                                    private static final byte _wl_block60Bytes[] = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"J"
                                                        + "avaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPo"
                                                        + "pup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
                                                    /**
                                                     * Rest of show(obj). The popup is first shown at
                                                     * zero width to read its scrollWidth, hidden again,
                                                     * and then shown at the mouse event offsets with
                                                     * that width and a fixed height of 25. Long option
                                                     * texts therefore get a wide enough popup. The block
                                                     * ends by setting initialTime again.
                                                     */
                                                    private static final String _wl_block61 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORD"
                                                        + "ER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Mi"
                                                        + "crosoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); "
                                                        + "LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADD"
                                                        + "ING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \""
                                                        + "/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table"
                                                        + ">';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document."
                                                        + "body; \n    // The following popup object is used only to detect what height the\n    //"
                                                        + " displayed popup object should be using the scrollHeight property.\n    // This "
                                                        + "is important because the size of the popup object varies\n    // depending on the l"
                                                        + "ength of the definition text. This first\n    // popup object is not seen by the use"
                                                        + "r.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    "
                                                        + "// Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var l"
                                                        + "efter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(to"
                                                        + "pper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime ="
                                                        + " (new Date()).valueOf();</script>\n";
                                                    private static final byte _wl_block61Bytes[] = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PA"
                                                        + "DDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, End"
                                                        + "ColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px"
                                                        + "; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.select"
                                                        + "edIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var pop"
                                                        + "upBody = oPopup.document.body; \n    // The following popup object is used only to detect what height"
                                                        + " the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because"
                                                        + " the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popu"
                                                        + "p object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scro"
                                                        + "llWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 "
                                                        + "= event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25,"
                                                        + " obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
                                                    /**
                                                     * Opens the html element but leaves its tag open.
                                                     * The RTL direction attribute in _wl_block63 can
                                                     * then be inserted for bidirectional locales before
                                                     * _wl_block64 closes the tag and starts head and
                                                     * title.
                                                     */
                                                    private static final String _wl_block62 = "\n\n<html ";
                                                    private static final byte _wl_block62Bytes[] = _getBytes("\n\n<html ");
                                                    private static final String _wl_block63 = " dir=\"RTL\" ";
                                                    private static final byte _wl_block63Bytes[] = _getBytes(" dir=\"RTL\" ");
                                                    private static final String _wl_block64 = ">\n<head>\n<title>";
                                                    private static final byte _wl_block64Bytes[] = _getBytes(">\n<head>\n<title>");
                                                    /**
                                                     * Ends the title and opens the Content-Type meta
                                                     * tag. Const.CHARSET_VALUE is printed right after,
                                                     * the same value given to setContentType, and
                                                     * _wl_block66 closes the tag.
                                                     */
                                                    private static final String _wl_block65 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta h"
                                                        + "ttp-equiv=\"Content-Type\" content=\"text/html; charset=";
                                                    private static final byte _wl_block65Bytes[] = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta h"
                                                        + "ttp-equiv=\"Content-Type\" content=\"text/html; charset=");
                                                    private static final String _wl_block66 = "\">\n\n";
                                                    private static final byte _wl_block66Bytes[] = _getBytes("\">\n\n");
                                                    private static final String _wl_block67 = "\n<script src=\"/js/tools.js\"></script>\n\n";
                                                    private static final byte _wl_block67Bytes[] = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
                                                    /**
                                                     * Loads the menu scripts and two skin stylesheets
                                                     * and sets the menu show and close delays to 250 ms
                                                     * each. nyi() only raises an alert.
                                                     */
                                                    private static final String _wl_block68 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"te"
                                                        + "xt/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/java"
                                                        + "script\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleShe"
                                                        + "et\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleShee"
                                                        + "t\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet impleme"
                                                        + "nted');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mou"
                                                        + "seHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTi"
                                                        + "meout = 250;\n</script>\n\n\n";
                                                    private static final byte _wl_block68Bytes[] = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"tex"
                                                        + "t/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javas"
                                                        + "cript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet"
                                                        + "\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\""
                                                        + " href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet impleme"
                                                        + "nted');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouse"
                                                        + "HoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeo"
                                                        + "ut = 250;\n</script>\n\n\n");
                                                    private static final String _wl_block69 = "\n\n";
                                                    private static final byte _wl_block69Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block70 = "\n\n";
                                                    private static final byte _wl_block70Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block71 = "\n\n";
                                                    private static final byte _wl_block71Bytes[] = _getBytes("\n\n");
                                                    /**
                                                     * Starts the session keep-alive script.
                                                     * setLastPostTime() stamps page load as the last
                                                     * post. resetTrigoSessionIE4 compares the time since
                                                     * then with the threshold printed right after this
                                                     * block, in milliseconds, which is
                                                     * (maxInactiveInterval - warnTime) * 1000.
                                                     */
                                                    private static final String _wl_block72 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSession"
                                                        + "IE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime"
                                                        + "();\n        if (timeSinceLastPost >= ";
                                                    private static final byte _wl_block72Bytes[] = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionI"
                                                        + "E4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
                                                        + "        if (timeSinceLastPost >= ");
                                                    /**
                                                     * The localized time-out warning is printed between
                                                     * this block and _wl_block74, inside a double-quoted
                                                     * confirm() argument.
                                                     */
                                                    private static final String _wl_block73 = ")\n        {\n            if (window.confirm(\"";
                                                    private static final byte _wl_block73Bytes[] = _getBytes(")\n        {\n            if (window.confirm(\"");
                                                    /**
                                                     * When the user confirms, the hidden
                                                     * reset_session_form is submitted so the server
                                                     * receives a request. The check is then scheduled
                                                     * again after the full threshold printed next.
                                                     */
                                                    private static final String _wl_block74 = "\"))\n            {\n                var f = document.reset_session_form;\n         "
                                                        + "       f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
                                                    private static final byte _wl_block74Bytes[] = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                "
                                                        + "f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
                                                    /**
                                                     * When the threshold has not been reached, the check
                                                     * is rescheduled for the remaining time: the
                                                     * threshold printed next minus timeSinceLastPost,
                                                     * which _wl_block76 appends. Example: a threshold of
                                                     * 1500000 with 400000 ms elapsed gives a wait of
                                                     * 1100000 ms.
                                                     */
                                                    private static final String _wl_block75 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"res"
                                                        + "etTrigoSessionIE4()\", ";
                                                    private static final byte _wl_block75Bytes[] = _getBytes(");\n            }\n        }\n        else\n        {\n        "
                                                        + "    window.setTimeout(\"resetTrigoSessionIE4()\", ");
                                                    /**
                                                     * Starts resetTrigoSessionPopup, the path for
                                                     * browsers other than IE4. It compares against the
                                                     * same printed threshold.
                                                     */
                                                    private static final String _wl_block76 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var"
                                                        + " timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinc"
                                                        + "eLastPost >= ";
                                                    private static final byte _wl_block76Bytes[] = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n    "
                                                        + "    var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeS"
                                                        + "inceLastPost >= ");
                                                    /**
                                                     * Once past the threshold, opens a centred 100 by
                                                     * 100 popup on /blank.html. It writes into that
                                                     * popup a page holding reset_session_form and a
                                                     * script that asks for confirmation. The message is
                                                     * printed between this block and _wl_block78.
                                                     */
                                                    private static final String _wl_block77 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.av"
                                                        + "ailHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (scr"
                                                        + "een.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',"
                                                        + "top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_wi"
                                                        + "ndow = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_win"
                                                        + "dow.document.writeln('<html><body>');\n            reset_session_window.document"
                                                        + ".writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n        "
                                                        + "    reset_session_window.document.writeln('<script language=\"JavaScript\">');\n     "
                                                        + "       reset_session_window.document.writeln('    if (window.confirm(\"";
                                                    private static final byte _wl_block77Bytes[] = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHei"
                                                        + "ght) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen"
                                                        + ".availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',to"
                                                        + "p=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_wind"
                                                        + "ow = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window"
                                                        + ".document.writeln('<html><body>');\n            reset_session_window.document.wri"
                                                        + "teln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            res"
                                                        + "et_session_window.document.writeln('<script language=\"JavaScript\">');\n            "
                                                        + "reset_session_window.document.writeln('    if (window.confirm(\"");
                                                    /**
                                                     * On confirmation, the popup's script submits its
                                                     * form and asks the opener window to run
                                                     * resetTrigoSessionPopup again after the threshold
                                                     * printed next.
                                                     */
                                                    private static final String _wl_block78 = "\"))');\n            reset_session_window.document.writeln('    {');\n       "
                                                        + "     reset_session_window.document.writeln('        document.reset_session_form.subm"
                                                        + "it();');\n            reset_session_window.document.writeln('        opener.setTime"
                                                        + "out(\"resetTrigoSessionPopup()\", ";
                                                    private static final byte _wl_block78Bytes[] = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n          "
                                                        + "  reset_session_window.document.writeln('        document.reset_session_form.submit();"
                                                        + "');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetT"
                                                        + "rigoSessionPopup()\", ");
                                                    /**
                                                     * Writes the end of the popup script and document
                                                     * and calls close() on the popup window. The else
                                                     * branch reschedules the opener's own check for the
                                                     * remaining time, in the same way as the IE4
                                                     * variant.
                                                     */
                                                    private static final String _wl_block79 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_s"
                                                        + "ession_window.document.writeln('<\\/script>');\n            reset_session_window.docu"
                                                        + "ment.writeln('</body></html>');\n            reset_session_window.close();\n        }"
                                                        + "\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\","
                                                        + " ";
                                                    private static final byte _wl_block79Bytes[] = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.w"
                                                        + "riteln('<\\/script>');\n            reset_session_window.document.writeln('</body></html"
                                                        + ">');\n            reset_session_window.close();\n        }\n        else\n        {\n    "
                                                        + "        window.setTimeout(\"resetTrigoSessionPopup()\", ");
                                                    /**
                                                     * Chooses the path at page load. For IE4 it writes a
                                                     * hidden zero-size iframe and a GET form that
                                                     * targets it, so the keep-alive request loads
                                                     * /blank.jsp without leaving the page, and it
                                                     * schedules resetTrigoSessionIE4. Otherwise
                                                     * _wl_block81 schedules resetTrigoSessionPopup. In
                                                     * both cases the first run comes after the
                                                     * threshold.
                                                     */
                                                    private static final String _wl_block80 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<ifram"
                                                        + "e src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_"
                                                        + "session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form"
                                                        + " method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\""
                                                        + " action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
                                                    private static final byte _wl_block80Bytes[] = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe "
                                                        + "src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form"
                                                        + "></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get targe"
                                                        + "t=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank"
                                                        + ".jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
                                                    private static final String _wl_block81 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
                                                    private static final byte _wl_block81Bytes[] = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
                                                    /**
                                                     * Closes the keep-alive script and loads the
                                                     * cool-button script. The toolbar position from
                                                     * UtilBean is printed before _wl_block83.
                                                     */
                                                    private static final String _wl_block82 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>"
                                                        + "\n\n";
                                                    private static final byte _wl_block82Bytes[] = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></sc"
                                                        + "ript>\n\n");
                                                    /**
                                                     * Loads the dock bar script, ends head and opens the
                                                     * body with doInitialStuff() run on load.
                                                     */
                                                    private static final String _wl_block83 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/c"
                                                        + "ss\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor"
                                                        + "=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" M"
                                                        + "ARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
                                                    private static final byte _wl_block83Bytes[] = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"tex"
                                                        + "t/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<bo"
                                                        + "dy bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH="
                                                        + "\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
                                                    /**
                                                     * Opens contentDiv and a script that defines the
                                                     * bookmark variables as blank. _wl_block85 to
                                                     * _wl_block88 fill them only when the page's add
                                                     * flag is set.
                                                     */
                                                    private static final String _wl_block84 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100"
                                                        + "%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'"
                                                        + ">\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';"
                                                        + "\nvar page_bookmark_mylinks_submenu_id = '';\n";
                                                    private static final byte _wl_block84Bytes[] = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; t"
                                                        + "op:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar"
                                                        + " page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_b"
                                                        + "ookmark_mylinks_submenu_id = '';\n");
                                                    /**
                                                     * Assigns the page id string, printed next, to
                                                     * page_bookmark_mylinks_submenu_id.
                                                     */
                                                    private static final String _wl_block85 = "\n   page_bookmark_mylinks_submenu_id = '";
                                                    private static final byte _wl_block85Bytes[] = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
                                                    /**
                                                     * Walks from top.frames[0] to its first frame and
                                                     * then to that frame's first frame, checking each
                                                     * for null. Only then does it call
                                                     * LastVisitedModule.instance.addLink. The numeric
                                                     * subMenu and the escaped description are printed as
                                                     * the two quoted arguments.
                                                     */
                                                    private static final String _wl_block86 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var c"
                                                        + "ontentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {"
                                                        + "\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null"
                                                        + "\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.La"
                                                        + "stVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedMo"
                                                        + "dule.instance.addLink('";
                                                    private static final byte _wl_block86Bytes[] = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var co"
                                                        + "ntentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n   "
                                                        + "        var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n      "
                                                        + "         && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisited"
                                                        + "Module.instance != null)\n           {\n               leftfrm.LastVisitedModule.inst"
                                                        + "ance.addLink('");
                                                    private static final String _wl_block87 = "', '";
                                                    private static final byte _wl_block87Bytes[] = _getBytes("', '");
                                                    private static final String _wl_block88 = "');\n           }\n        }\n    }\n";
                                                    private static final byte _wl_block88Bytes[] = _getBytes("');\n           }\n        }\n    }\n");
                                                    /**
                                                     * Writes the breadcrumb into the parent document's
                                                     * path_of_active_page element when both exist. The
                                                     * breadcrumb HTML is printed between this block and
                                                     * _wl_block90, inside a double-quoted JavaScript
                                                     * string.
                                                     */
                                                    private static final String _wl_block89 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n   "
                                                        + " {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
                                                    private static final byte _wl_block89Bytes[] = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\""
                                                        + "))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").inner"
                                                        + "HTML = \"");
                                                    private static final String _wl_block90 = "\";\n    }\n}\n\n</script>\n\n";
                                                    private static final byte _wl_block90Bytes[] = _getBytes("\";\n    }\n}\n\n</script>\n\n");
                                                    /**
                                                     * Defines SMARTRENDERER with two localized messages,
                                                     * printed between _wl_block91, _wl_block92 and
                                                     * _wl_block93. Each message passes through
                                                     * escapeForJS because it sits inside a double-quoted
                                                     * script string.
                                                     */
                                                    private static final String _wl_block91 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
                                                    private static final byte _wl_block91Bytes[] = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
                                                    private static final String _wl_block92 = "\";\n  this.ITEM_MODIFIED_JS = \"";
                                                    private static final byte _wl_block92Bytes[] = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
                                                    private static final String _wl_block93 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
                                                    private static final byte _wl_block93Bytes[] = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
                                                    private static final String _wl_block94 = "\n\n";
                                                    private static final byte _wl_block94Bytes[] = _getBytes("\n\n");
                                                    /**
                                                     * Loads this console's own include script before the
                                                     * console table is rendered.
                                                     */
                                                    private static final String _wl_block95 = "\n\n<script src=\"/js/includefiles/ccd_content/inheritance_rule_console_jsp_include.jsp\" ><"
                                                        + "/script>\n";
                                                    private static final byte _wl_block95Bytes[] = _getBytes("\n\n<script src=\"/js/includefiles/ccd_content/inheritance_rule_console_jsp_include.jsp\" "
                                                        + "></script>\n");
                                                    private static final String _wl_block96 = "\n\n";
                                                    private static final byte _wl_block96Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block97 = "\n\n";
                                                    private static final byte _wl_block97Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block98 = "\n\n";
                                                    private static final byte _wl_block98Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block99 = "\n";
                                                    private static final byte _wl_block99Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block100 = "\n";
                                                    private static final byte _wl_block100Bytes[] = _getBytes("\n");
                                                    /**
                                                     * del() runs from the Delete button. It requires at
                                                     * least one del_grp_ids checkbox in table_bean_form
                                                     * to be checked, asks for confirmation, then sets
                                                     * the doit field to 'del' and submits the form. The
                                                     * lines commented out inside the script have no
                                                     * effect.
                                                     */
                                                    private static final String _wl_block101 = "\n\n<script language=JavaScript>\n    function del()\n    {\n        var f = document.tab"
                                                        + "le_bean_form;\n        //if (checkAtLeastOneCheckBoxIsCheckedOrPopError(f.del_grp_i"
                                                        + "ds, INHERITANCE_INFO_CHECK_INHERITANCE_RULES_TO_DELETE_JS))\n        //i18n_begin"
                                                        + "\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(f.del_grp_ids, I"
                                                        + "NHERITANCE_RULE_CONSOLE.CHECK_INHERITANCE_RULES_TO_DELETE_JS))\n        //i18n_e"
                                                        + "nd\n        {\n            //if (confirm(INHERITANCE_INFO_DELETE_SELECTED_INH"
                                                        + "ERITANCE_RULES_JS))\n            //i18n_begin\n            if (confirm(INHERI"
                                                        + "TANCE_RULE_CONSOLE.DELETE_SELECTED_INHERITANCE_RULES_JS))\n            //i18n_end\n"
                                                        + "            {\n                f.doit.value='del';\n                f.submit();\n   "
                                                        + "         }\n        }\n    }\n</script>\n\n\n\n";
                                                    private static final byte _wl_block101Bytes[] = _getBytes("\n\n<script language=JavaScript>\n    function del()\n    {\n        var"
                                                        + " f = document.table_bean_form;\n        //if (checkAtLeastOneCheckBoxIsCheckedOrPopE"
                                                        + "rror(f.del_grp_ids, INHERITANCE_INFO_CHECK_INHERITANCE_RULES_TO_DELETE_JS))\n       "
                                                        + " //i18n_begin\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(f.del_grp_ids"
                                                        + ", INHERITANCE_RULE_CONSOLE.CHECK_INHERITANCE_RULES_TO_DELETE_JS))\n        //i18n_e"
                                                        + "nd\n        {\n            //if (confirm(INHERITANCE_INFO_DELETE_SELECTED_INH"
                                                        + "ERITANCE_RULES_JS))\n            //i18n_begin\n            if (confirm(INHERI"
                                                        + "TANCE_RULE_CONSOLE.DELETE_SELECTED_INHERITANCE_RULES_JS))\n            //i18n_end\n"
                                                        + "            {\n                f.doit.value='del';\n                f.submit();\n   "
                                                        + "         }\n        }\n    }\n</script>\n\n\n\n");
                                                    private static final String _wl_block102 = "\n";
                                                    private static final byte _wl_block102Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block103 = "\n";
                                                    private static final byte _wl_block103Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block104 = "\n";
                                                    private static final byte _wl_block104Bytes[] = _getBytes("\n");
                                                    /**
                                                     * Footer marker. It is written only on the valid
                                                     * branch, before the footer script that both
                                                     * branches write.
                                                     */
                                                    private static final String _wl_block105 = "\n\n\n<!-- start footer -->\n\n";
                                                    private static final byte _wl_block105Bytes[] = _getBytes("\n\n\n<!-- start footer -->\n\n");
                                                    /**
                                                     * Footer timing script: stores the client time since
                                                     * initialTime in sPerformance. The server time line
                                                     * is printed after it and _wl_block107 closes the
                                                     * script.
                                                     */
                                                    private static final String _wl_block106 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date())."
                                                        + "valueOf() - initialTime) + \"]\\n\";\n}\n";
                                                    private static final byte _wl_block106Bytes[] = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((n"
                                                        + "ew Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
                                                    private static final String _wl_block107 = "\n// alert(sPerformance);\n</script>\n\n";
                                                    private static final byte _wl_block107Bytes[] = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
                                                    /**
                                                     * Closes body and html. The trailing line-break
                                                     * blocks written later come after the closing tag.
                                                     */
                                                    private static final String _wl_block108 = "       \n\n</body>\n</html>\n";
                                                    private static final byte _wl_block108Bytes[] = _getBytes("       \n\n</body>\n</html>\n");
                                                    private static final String _wl_block109 = "\n";
                                                    private static final byte _wl_block109Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block110 = "\n";
                                                    private static final byte _wl_block110Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block111 = "\n";
                                                    private static final byte _wl_block111Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block112 = "\n";
                                                    private static final byte _wl_block112Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block113 = "\n";
                                                    private static final byte _wl_block113Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block114 = "\n";
                                                    private static final byte _wl_block114Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block115 = "\n";
                                                    private static final byte _wl_block115Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block116 = "\n";
                                                    private static final byte _wl_block116Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block117 = "\n";
                                                    private static final byte _wl_block117Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block118 = "\n\n";
                                                    private static final byte _wl_block118Bytes[] = _getBytes("\n\n");
                                                    private static final String _wl_block119 = "\n";
                                                    private static final byte _wl_block119Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block120 = "\n";
                                                    private static final byte _wl_block120Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block121 = "\n";
                                                    private static final byte _wl_block121Bytes[] = _getBytes("\n");
                                                    private static final String _wl_block122 = "\n";
                                                    private static final byte _wl_block122Bytes[] = _getBytes("\n");

    /**
     * Returns true when the page source or any of its five included files is stale against the
     * values recorded with it, so the container can reload the page. The checks run in the listed
     * order and stop at the first stale resource. The servlet context is cast to StaleChecker, so
     * it must implement that interface.
     */
    public boolean _isStale()
    {
        StaleChecker stalechecker = (StaleChecker) getServletConfig().getServletContext();
        java.util.Date date = null;
        long al[] = null;
        // The page source is checked first, then the login, header, menus, footer and login footer
        // includes, each against its own recorded value and time zone.
        if(stalechecker.isResourceStale("/ccd_content/inheritance_rule_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        else
            return false;
    }

    /**
     * Runs the same six checks as _isStale, using a StaleChecker passed in by the caller, so no
     * instance or servlet config is needed. Keep both lists in step when the includes change.
     */
    public static boolean _staticIsStale(StaleChecker stalechecker)
    {
        java.util.Date date = null;
        long al[] = null;
        if(stalechecker.isResourceStale("/ccd_content/inheritance_rule_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        else
            return false;
    }

    /**
     * Writes one template block. If _encodedBytesOk is still true and _hasEncodingChanged accepts
     * the response encoding, the pre-encoded bytes go straight to the ByteWriter along with the
     * string. Otherwise the string is printed and the writer encodes it. Example: ISO-8859-1 takes
     * the byte path and UTF-8 takes the print path.
     */
    private static void _writeText(ServletResponse servletresponse, JspWriter jspwriter, String s, byte abyte0[])
        throws IOException
    {
        if (__inheritance_rule_console._encodedBytesOk && 
		!__inheritance_rule_console._hasEncodingChanged(servletresponse))
        {
            // This cast assumes the page's JspWriter is a ByteWriter; any other writer type makes
            // it throw ClassCastException.
            ByteWriter bytewriter = (ByteWriter)jspwriter;
            bytewriter.write(abyte0, s);
        } else
        {
            jspwriter.print(s);
        }
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. In these encodings ASCII
     * template text has the same bytes that _getBytes prepared. Any other name returns true, and
     * so does null, because equals(null) is false. Example: "UTF-8" returns true and forces the
     * print path.
     */
    private static boolean _hasEncodingChanged(ServletResponse response)
    {
        String sv = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(sv) ||
            "Cp1252".equals(sv) ||
            "ISO8859_1".equals(sv) ||
            "ASCII".equals(sv))
        {
            return false;
        }
        else if ("ISO8859_1".equals(sv))
        {
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Encodes a template block once during class initialisation. If the JVM lacks the charset, it
     * clears the shared _encodedBytesOk flag and returns null. Every later _writeText call then
     * uses the print path.
     */
    private static byte[] _getBytes(String s)
    {
        try
        {
            // ISO8859_1 is an accepted alias of ISO-8859-1. Each char up to 0xFF maps to one byte,
            // and chars above that are replaced.
            return s.getBytes("ISO8859_1");
        } catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            __inheritance_rule_console._encodedBytesOk = false;
        }
        return null;
    }

    /**
     * Handles one request. It sets up the context and login, computes the access flags, writes the
     * header, menus and keep-alive script, the breadcrumb, then the console body and buttons and
     * the footer. It then does the cleanup and any pending forward. Writes follow the order of the
     * HTML, so moving a write moves the markup with it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object obj_input = null;
        Object obj = this;
        JspFactory jspfactory = JspFactory.getDefaultFactory();
        // Page context with session support, an 8192-character buffer and autoflush. The login
        // forward and the pending forward both call out.clear(). That call only works while
        // nothing has been flushed yet; once the buffer has auto-flushed, clear throws
        // IOException.
        PageContext pagecontext = jspfactory.getPageContext(this, request, response, (String) null, true, 8192, true);
        // out starts as the page writer. Nested body writers may replace it, and the outermost
        // catch unwinds them.
        JspWriter jspwriter = pagecontext.getOut();
        JspWriter out = jspwriter;
        // Creates a session when none exists, so the context lookup below has a session to use.
        HttpSession session = request.getSession(true);
        try
        {
            // Each static piece is written through _writeText with its literal and its matching
            // byte block. The literal is what gets printed when the byte path is off.
            __inheritance_rule_console._writeText(response, jspwriter, "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - A"
                + "ll Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp."
                + "\n-->\n\n" , _wl_block0Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block1Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block2Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block3Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block4Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block5Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block6Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block7Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block8Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block9Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block10Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block11Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block12Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block13Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block14Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block15Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block16Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block17Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block18Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block19Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block20Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block21Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block22Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n\n\n" , _wl_block23Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block24Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block25Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block26Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block27Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block28Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block29Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block30Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block31Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block32Bytes);

                // get around cache issues
                response.setHeader("Pragma","no-cache");
                response.setHeader("Expires","-1");
                response.setHeader("Cache-Control","no-cache");
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block33Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block34Bytes);

                // Declares Const.CHARSET_VALUE as the response charset. The same value is printed
                // into the meta tag in the head, so the two agree.
                response.setContentType("text/html; charset=" +
                                        Const.CHARSET_VALUE);

                // Declared here so that the body's catch, the finally and the pending-forward
                // block can all reach it.
                AustinContext trigoCtx = null;
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block35Bytes);
		//obtain the Trigo user context.
		trigoCtx = (AustinContext) session.getAttribute("ctx");
		// Creates the context once per session. The unlocked read keeps the usual case cheap. The
		// second read under the session lock stops two concurrent requests in the same session
		// from each storing their own context, which would leave them holding different contexts.
		if (trigoCtx == null) {
		    synchronized (session) {
				trigoCtx = (AustinContext) session.getAttribute("ctx");
				if (trigoCtx == null) {
				    trigoCtx = new AustinContext();
				    session.setAttribute("ctx",trigoCtx);
				}
		    }
		}
        __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block36Bytes);
                // Wraps the request in FuzaoRequest. Every later parameter read on this page goes
                // through this wrapper.
                HttpServletRequest fzRequest = new FuzaoRequest(request);
                // Null when trigo_login is absent. The context is initialised from request data
                // only on an explicit login attempt.
                String trigoLogin = StringUtils.checkString(fzRequest.getParameter("trigo_login"),null);
                if (null != trigoLogin) {
                    trigoCtx.initializeContextFromRequest(fzRequest);
                }
                // Validate the Trigo user.  If not valid, forward to login page.
                if (!trigoCtx.getSecurityContext().isValid()) {
                    // remember the requested URL only for the secure invoker or an explicit login
                    String nextUrl = ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
                                       || null != trigoLogin)?
                                     fzRequest.getRequestURI()+"?"+
                                     fzRequest.getQueryString():null;
                    // Stores the URL to return to after login, or null. For this page a URL is
                    // kept when trigo_login was sent, or when subMenu is the secure invoker id.
                    // The URL is the request URI, a question mark and the full query string.
                    trigoCtx.getGUIContext().setJSPForwardURL(nextUrl);
            // Whitespace block written just before the buffer is cleared; out.clear discards it.
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block37Bytes);
        // Drops the buffered output, then forwards to the login page URL from Tools.getURL. The
        // return comes before the try whose finally cleans up the database context and unregisters
        // the thread, so none of that runs on this path.
        out.clear();
        pagecontext.forward(weblogic.utils.StringUtils.valueOf(
                Tools.getURL(
                        trigoCtx,
                        ResourceList.PAGE_OBJ_ENTER_LOGIN))
        );
        return;
    }

    // Everything up to the footer runs in this try. Its catch turns a failure into an error-page
    // redirect. Its finally releases the database context, records performance and unregisters the
    // thread.
    try {

    // register with FuzaoThread so errors will be reported on appropriate
    // JSP page.
    FuzaoThread.registerJSP(trigoCtx.getPageURL(subMenu));

        // Resets the context's performance log and opens the Page:: section. The finally closes
        // that section before dumping the log. The Header and Body sections nest inside it.
        trigoCtx.getPerfLog().reset();
	trigoCtx.getPerfLog().begin("Page::"+trigoCtx.getPageURL(subMenu));

        // Decide whether the user may view this page; the no_privilege and
        // sign-out pages and a few special pages are always allowed.
        boolean invalid = !((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
             && !trigoCtx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(
        (trigoCtx.getPageId(subMenu)+"__view")))
             && !((subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) || (subMenu == ResourceList.PAGE_OBJ_RENDERER) || (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP))
             && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

        // invalid, computed above, is true when the page is not one of the exempt pages and the
        // security context lacks the action named by the page id plus __view. austinOnly is true
        // when the page is flagged as Austin-only and the user is not Austin. Either one blocks
        // the body.
        boolean austinOnly = (trigoCtx.getPageAustinOnlyFlag(subMenu) && !trigoCtx.isAustin());
        boolean invalidPage = invalid || austinOnly;
        // Pages whose id starts with HELP_ are never marked invalid. indexOf("HELP_") != 0 holds
        // only when the id does not begin with that prefix; for an id such as HELP_X the result is
        // 0, so the flag is left alone.
        if (invalidPage && trigoCtx.getPageId(subMenu).indexOf("HELP_") != 0)
        {
            // Clears the context's valid flag. The body checks this flag, shows the no-privilege
            // message instead of the console, and sets the flag back to true.
            trigoCtx.setValid(false);
        }

        // Set the current submenu to be used by the header
	trigoCtx.getGUIContext().setCurrentSubMenu(subMenu);

	// Get the company id that used to be an austin admin.
	 int adminCID = trigoCtx.getCompanyId();

            // Header output starts here. It is written whether or not the user may view the page;
            // only the body branch depends on the valid flag.
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block39Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block40Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block41Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000,"
                + " 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedu"
                + "le Contract with IBM Corp.\n--> \n" , _wl_block42Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block43Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block44Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block45Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block46Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block47Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block48Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block49Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block50Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block51Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block52Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block53Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block54Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block55Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block56Bytes);
		__inheritance_rule_console._writeText(response, jspwriter, "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_i"
                + "nclude.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n" , _wl_block57Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block58Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block59Bytes);



{
    // Blank unless GB18030_enabled is set to on (the default is off). When on, it holds a
    // font-family style attribute that is printed into the popup's table cell.
    String ffamily = "";
    if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
    {
        ffamily = "style=\"font-family:宋体-18030\"";
    }
            // Start of the popup helper. ffamily is printed right after it, inside the td tag.
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n"
                + "    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{  "
                + " \n    \n    var display='<table><tr><td nowrap " , _wl_block60Bytes);
    out.print( String.valueOf( ffamily  ) );
            __inheritance_rule_console._writeText(response, jspwriter, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORD"
                + "ER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Mi"
                + "crosoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); "
                + "LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADD"
                + "ING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \""
                + "/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table"
                + ">';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document."
                + "body; \n    // The following popup object is used only to detect what height the\n    //"
                + " displayed popup object should be using the scrollHeight property.\n    // This "
                + "is important because the size of the popup object varies\n    // depending on the l"
                + "ength of the definition text. This first\n    // popup object is not seen by the use"
                + "r.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    "
                + "// Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var l"
                + "efter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(to"
                + "pper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTi"
                + "me = (new Date()).valueOf();</script>\n" , _wl_block61Bytes);
}

// see if any parameters for user context set through params on jsp.
AustinTimer timer = new AustinTimer();
// The timer created just above is stopped in the footer, and its difference is reported as Server
// (ms). A locale parameter overrides the user's locale in this context.
if (null != fzRequest.getParameter("locale"))
{
    String localeParam = fzRequest.getParameter("locale");
    String language = "";
    String country = "";
    String variant = "";

    // Splits on underscores into at most language, country and variant; parts that are not given
    // stay blank. Examples: fr_CA gives fr and CA; en gives en with no country. StringTokenizer
    // skips empty tokens, so _US yields the language US.
    StringTokenizer tokens = new StringTokenizer(localeParam,"_");
    if (tokens.hasMoreTokens())
    {
        language = tokens.nextToken();
        if (tokens.hasMoreTokens())
        {
            country = tokens.nextToken();

            if (tokens.hasMoreTokens())
                variant = tokens.nextToken();
        }
    }
            // Stored in the locale context, so the locale applies to the rest of this page and to
            // later requests that share this session's context.
            trigoCtx.getLocaleContext().setLocale(new Locale(language,country,variant));

}

// Log the user activity when logging is enabled for this user
if ((1 & trigoCtx.getSecurityContext().getLogFlag()) == 1)
{
	// Only bit 0 of the log flag turns activity logging on. For example, flag 3 logs (3 & 1 = 1)
	// and flag 2 does not (2 & 1 = 0).
	int id = trigoCtx.getSecurityContext().getUserId();
	// Austin users are logged under adminCID, the context's company id. Other users are logged
	// under their security context's company id.
	int cid = trigoCtx.isAustin() ? adminCID : trigoCtx.getSecurityContext().getCompanyId();
	// Inserts one activity row per page view, holding the user id, the company id, this page's id
	// and the current time.
	GenSecLogUseractivityTable.insert(trigoCtx, new GenSecLogUseractivity(id, cid, subMenu, new Date()) );
}

    // Marks this page as the current page in the local context.
    trigoCtx.getLocalContext().setPage(subMenu);

	// Opens the Page::Header:: performance section. It is closed once the breadcrumb and hidden
	// fields are written.
	trigoCtx.getPerfLog().begin("Page::Header::"+trigoCtx.getPageURL(subMenu));
	// The user can specify which look and feel to use
    if (null != fzRequest.getParameter("display_look"))
    {
        // A display_look parameter rebuilds the look and feel. The stylesheet, paragraphs,
        // scroller and bottom row below all come from that look.
        trigoCtx.getGUIContext().buildLook(fzRequest.getParameter("display_look"));
    }
            // Opens the html tag. Whether dir=RTL follows depends on the locale, which may have
            // just been set from the request.
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<html " , _wl_block62Bytes);
        if (LocaleUtils.isBidiRegion(trigoCtx.getLocaleContext().getLocale()))
            {
                __inheritance_rule_console._writeText(response, jspwriter, " dir=\"RTL\" " , _wl_block63Bytes);
            }
            __inheritance_rule_console._writeText(response, jspwriter, ">\n<head>\n<title>" , _wl_block64Bytes);
    // Page title for this page id, taken from the context.
    out.print( String.valueOf( Tools.displayTitle(trigoCtx, subMenu)  ) );
            __inheritance_rule_console._writeText(response, jspwriter, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta h"
                + "ttp-equiv=\"Content-Type\" content=\"text/html; charset=" , _wl_block65Bytes);
    // Same charset value that was passed to setContentType.
    out.print( String.valueOf( Const.CHARSET_VALUE  ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\">\n\n" , _wl_block66Bytes);
    // Head font markup from UtilBean, placed between the meta tag and the tools script.
    out.print( String.valueOf( UtilBean.getHeadFont() ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n<script src=\"/js/tools.js\"></script>\n\n" , _wl_block67Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"te"
                + "xt/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/java"
                + "script\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleShe"
                + "et\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleShee"
                + "t\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet impleme"
                + "nted');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mou"
                + "seHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTi"
                + "meout = 250;\n</script>\n\n\n" , _wl_block68Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block69Bytes);
    // Stylesheet of the current look, which display_look may have just replaced.
    out.print( String.valueOf(trigoCtx.getGUIContext().getLook().getStyleSheet()) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block70Bytes);
    out.print( String.valueOf( UtilBean.getAppFont(trigoCtx) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block71Bytes);
{
    // Session length in seconds from max_inactive_interval, with 1800 as checkInt's default.
    // warnTime is a sixth of it, using integer division. Example: 1800 gives warnTime 300, a
    // threshold of (1800 - 300) * 1000 = 1500000 ms and a warning of 300 / 60 = 5 minutes. 1000
    // gives 166, 834000 ms and 2 minutes.
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    int warnTime = maxInactiveInterval / 6;
            // Start of the keep-alive script. Every threshold printed into it uses the values
            // computed just above.
            __inheritance_rule_console._writeText(response, jspwriter, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSession"
                + "IE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime"
                + "();\n        if (timeSinceLastPost >= " , _wl_block72Bytes);
    // Threshold in milliseconds after which the script warns. Each threshold printed below uses
    // this same expression.
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, ")\n        {\n            if (window.confirm(\"" , _wl_block73Bytes);
    // Warning text with warnTime in whole minutes as its argument, printed inside a double-quoted
    // confirm() call.
    out.print( String.valueOf( trigoCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warnTime/60) + ""}) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\"))\n            {\n                var f = document.reset_session_form;\n         "
                + "       f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " , _wl_block74Bytes);
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, ");\n            }\n        }\n        else\n        {\n        "
                + "    window.setTimeout(\"resetTrigoSessionIE4()\", " , _wl_block75Bytes);
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n    "
                + "    var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeS"
                + "inceLastPost >= " , _wl_block76Bytes);
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHei"
                + "ght) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen"
                + ".availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',to"
                + "p=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_wind"
                + "ow = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window"
                + ".document.writeln('<html><body>');\n            reset_session_window.document.wri"
                + "teln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            res"
                + "et_session_window.document.writeln('<script language=\"JavaScript\">');\n            "
                + "reset_session_window.document.writeln('    if (window.confirm(\"" , _wl_block77Bytes);
    // The same message again, this time nested inside a single-quoted writeln argument of the
    // popup's script.
    out.print( String.valueOf( trigoCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warnTime/60) + ""}) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\"))');\n            reset_session_window.document.writeln('    {');\n          "
                + "  reset_session_window.document.writeln('        document.reset_session_form.submit();"
                + "');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetT"
                + "rigoSessionPopup()\", " , _wl_block78Bytes);
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, ");');\n            reset_session_window.document.writeln('    }');\n            reset_s"
                + "ession_window.document.writeln('<\\/script>');\n            reset_session_window.docu"
                + "ment.writeln('</body></html>');\n            reset_session_window.close();\n        }"
                + "\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\","
                + " " , _wl_block79Bytes);
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe "
                + "src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form"
                + "></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get targe"
                + "t=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank"
                + ".jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " , _wl_block80Bytes);
    // Initial delay before the first IE4 check.
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " , _wl_block81Bytes);
    // Initial delay before the first popup check.
    out.print( String.valueOf( (maxInactiveInterval - warnTime)*1000 ) );
            __inheritance_rule_console._writeText(response, jspwriter, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>"
                + "\n\n" , _wl_block82Bytes);
}
    // Toolbar position value from UtilBean for this context, written before dockbar.js loads.
    out.print( String.valueOf( UtilBean.getToolbarPos(trigoCtx) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/c"
                + "ss\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor"
                + "=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" M"
                + "ARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" , _wl_block83Bytes);


// For Menu4
StringBuffer sbNavigation = new StringBuffer();
// sbNavigation wraps the breadcrumb in a one-row table. sbNavigation_prev collects the cells;
// because each parent is prepended, the current page always stays last.
StringBuffer sbNavigation_prev = new StringBuffer();

// Menu for this page; its parent chain supplies the breadcrumb.
TopMenu2 aMenu = trigoCtx.getMenu(subMenu);

// Colour scheme of the page's own menu. Its separator image goes between breadcrumb cells.
IColorScheme cs = trigoCtx.getGUIContext().getColorScheme(aMenu.getColorSchemeName());

sbNavigation.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

// Last cell: the current page's main page name, bold, not linked, and taking the full width.
sbNavigation_prev.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
sbNavigation_prev.append("<b><font color='#111111'>");
sbNavigation_prev.append( aMenu.getMainPageName(trigoCtx) );
sbNavigation_prev.append("</font></b></td>");
// prepend one linked cell per parent menu
while (aMenu.getParentMenu() != null)
{
    // Each pass moves one level up. It builds a new buffer holding a linked cell for that menu and
    // a separator, then appends the earlier cells, so the result reads from the root down. The
    // topmost menu shows its name and the others show their main page name. Example: the chain
    // Root, Admin, this page gives Root | Admin | current page.
    aMenu = aMenu.getParentMenu();

    String name = null == aMenu.getParentMenu()? aMenu.getName(): aMenu.getMainPageName(trigoCtx);

    StringBuffer sbNavigation_old = sbNavigation_prev;
    sbNavigation_prev = new StringBuffer();

    sbNavigation_prev.append("<td valign='middle' nowrap style='font-size:7pt'>");
    sbNavigation_prev.append("<a target=rightframe href='");
    // The link points at the main page of that menu and opens in rightframe.
    sbNavigation_prev.append(trigoCtx.getPageURL( aMenu.getMainPageId() ));
    sbNavigation_prev.append("'>");
    sbNavigation_prev.append("<b><font color='#111111'>");
    sbNavigation_prev.append(name);
    sbNavigation_prev.append("</font></b></a></td>");

    sbNavigation_prev.append("<td valign='middle'>"
                             + cs.getSeparatorImgTag(trigoCtx)
          + "</td>");

    sbNavigation_prev.append(sbNavigation_old);
}

// Closes the row. The literal markup uses single-quoted attributes so it can be printed inside the
// double-quoted JavaScript string of _wl_block89.
sbNavigation.append(sbNavigation_prev);
sbNavigation.append("</tr></table>");

            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100"
                + "%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'"
                + ">\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';"
                + "\nvar page_bookmark_mylinks_submenu_id = '';\n" , _wl_block84Bytes);
// The bookmark script is written only for pages whose add flag is set; otherwise the bookmark
// variables stay blank.
if (trigoCtx.getPageAddFlag(subMenu))
{

    // Anchor and cell markup for the recent-links entry, pointing at this page's URL and showing
    // its title. It is escaped for JavaScript when printed because it goes into a single-quoted
    // addLink argument.
    String sbDescription = new String(
        "<a class=popupMenu target=rightframe href=\"" + trigoCtx.getPageURL(subMenu) + "\">" +
    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        trigoCtx.getPageTitle(subMenu) + "</td></a>");
            __inheritance_rule_console._writeText(response, jspwriter, "\n   page_bookmark_mylinks_submenu_id = '" , _wl_block85Bytes);
    // Page id string for the bookmark variable.
    out.print( String.valueOf( trigoCtx.getPageId(subMenu) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var c"
                + "ontentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {"
                + "\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null"
                + "\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.La"
                + "stVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedMo"
                + "dule.instance.addLink('" , _wl_block86Bytes);
    // Numeric page object id, used as addLink's first argument.
    out.print( String.valueOf( subMenu ) );
            __inheritance_rule_console._writeText(response, jspwriter, "', '" , _wl_block87Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(sbDescription) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "');\n           }\n        }\n    }\n" , _wl_block88Bytes);
}

            __inheritance_rule_console._writeText(response, jspwriter, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n   "
                + " {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" , _wl_block89Bytes);
    // Breadcrumb HTML built above.
    out.print( String.valueOf( sbNavigation.toString() ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\";\n    }\n}\n\n</script>\n\n" , _wl_block90Bytes);
    // hidden fields identifying the page
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    // Together with the pageId input above, this hidden input carries the page id string.
    out.println("<input type=hidden name=pageStr value='" + trigoCtx.getPageId(subMenu) + "'>");

        // Closes the header section. The body section opens next and is closed after both branches
        // below.
        trigoCtx.getPerfLog().end("Page::Header::"+trigoCtx.getPageURL(subMenu));

	// display all the relevant info.
	trigoCtx.getPerfLog().begin("Page::Body::"+trigoCtx.getPageURL(subMenu));
            // Display the page if it is valid, deal with security here.
            if (!trigoCtx.isValid())
            {
                // display an invalid message from resource list
                out.println(trigoCtx.getGUIContext().getLook().startParagraph(subMenu, trigoCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                // Warning paragraph with the no-privilege message, opened and closed through the
                // current look.
                out.println(trigoCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");       out.println(trigoCtx.getGUIContext().getLook().endParagraph());
                // Reset so that the next page served with this session's context starts out valid.
                trigoCtx.setValid(true);
            }
            else
            {
            
            // Valid branch: writes the SMARTRENDERER messages, then the console include, then the
            // console itself.
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" , _wl_block91Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(trigoCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\";\n  this.ITEM_MODIFIED_JS = \"" , _wl_block92Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(trigoCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) );
            __inheritance_rule_console._writeText(response, jspwriter, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" , _wl_block93Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block94Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<script src=\"/js/includefiles/ccd_content/inheritance_rule_console_jsp_include.jsp\" ><"
                + "/script>\n" , _wl_block95Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block96Bytes);

    // BackLink read from the request. Its back button comes first in the button list, and its
    // hidden data is written into the console form below.
    BackLink backLink = new BackLink(fzRequest);
    ButtonList buttons = new ButtonList();
    buttons.addButton(trigoCtx, backLink);
    // The console writes straight to out, and the order matters. startTableForm opens the form and
    // display renders the rule rows. The backlink data is written while the form is still open so
    // that it is submitted with the form, and endTableForm then closes it.
    IConsole console = new InheritanceRulesConsole(trigoCtx, fzRequest, out, subMenu);
    console.startTableForm(true);
    console.display();
    out.write(backLink.getIntoForm()); // write info necessary for backlinks into the form
    console.endTableForm();

    // link back to this console for the New and Edit actions
    BackLink sbackLink = backLink.addNewLink(Tools.getURL(trigoCtx, subMenu),
        trigoCtx.getMessage(ResourceList.INHERITANCE_INFO_INHERITANCE_RULE_CONSOLE).toString(), "");

    // show the New button
    NewInheritanceRuleWA performer = new NewInheritanceRuleWA(trigoCtx);
    // New button from the NewInheritanceRuleWA web action.
    buttons.addButton(performer.getSubmit(true));

    // show the Delete button only when there are rows
    if (console.getTotalRows() > 0)
    {
        // The Delete button appears only when the console has rows. Its onclick runs del(),
        // defined in _wl_block101, and returns false so the button does not submit the form on its
        // own.
        buttons.addButton(UtilBean.getSubmitButtonJS(trigoCtx, trigoCtx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), "onclick='del(); return false;'", true,
                trigoCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
    }

    // Display the buttons
    out.println(trigoCtx.getGUIContext().getLook().getScroller(subMenu, buttons));

            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block97Bytes);
    // Prints the button list's string form; the scroller above received the same list.
    out.print( String.valueOf(buttons) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block98Bytes);
    // Form and script for the New action, built with sbackLink.
    out.print( String.valueOf(NewInheritanceRuleWA.getFormAndJS(trigoCtx, sbackLink)) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block99Bytes);
    // Form and script for editing a rule, also built with sbackLink.
    out.print( String.valueOf(EditInheritanceRuleWA.getFormAndJS(trigoCtx, sbackLink)) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block100Bytes);
    // Form and script for editing an attribute group, also built with sbackLink.
    out.print( String.valueOf(EditAttributeGroupWA.getFormAndJS(trigoCtx, sbackLink)) );
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<script language=JavaScript>\n    function del()\n    {\n        var f = document.tab"
                + "le_bean_form;\n        //if (checkAtLeastOneCheckBoxIsCheckedOrPopError(f.del_grp_i"
                + "ds, INHERITANCE_INFO_CHECK_INHERITANCE_RULES_TO_DELETE_JS))\n        //i18n_begin"
                + "\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(f.del_grp_ids, I"
                + "NHERITANCE_RULE_CONSOLE.CHECK_INHERITANCE_RULES_TO_DELETE_JS))\n        //i18n_e"
                + "nd\n        {\n            //if (confirm(INHERITANCE_INFO_DELETE_SELECTED_INH"
                + "ERITANCE_RULES_JS))\n            //i18n_begin\n            if (confirm(INHERI"
                + "TANCE_RULE_CONSOLE.DELETE_SELECTED_INHERITANCE_RULES_JS))\n            //i18n_end\n"
                + "            {\n                f.doit.value='del';\n                f.submit();\n   "
                + "         }\n        }\n    }\n</script>\n\n\n\n" , _wl_block101Bytes);

            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block102Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block103Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block104Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n\n<!-- start footer -->\n\n" , _wl_block105Bytes);

} // valid

	// Closes the body section on both branches.
	trigoCtx.getPerfLog().end("Page::Body::"+trigoCtx.getPageURL(subMenu));

            // Opens the footer timing script. The server part is printed inside the try below.
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date())."
                + "valueOf() - initialTime) + \"]\\n\";\n}\n" , _wl_block106Bytes);

	// Server timing is best effort. Any failure while stopping the timer or recording the time is
	// printed and ignored, so the footer still completes.
	try
	{
	    timer.stop();
	    // Appends the server time to the client's sPerformance string, for example [Server (ms):
	    // 120].
	    out.println("sPerformance += \"[Server (ms): "+(timer.getDiff())+"]\";");
	    // Records this page's server time under its page id for the performance statistics.
	    AustinPerformance.update(subMenu,timer.getDiff());
	} catch (Throwable t) { t.printStackTrace(); }
            __inheritance_rule_console._writeText(response, jspwriter, "\n// alert(sPerformance);\n</script>\n\n" , _wl_block107Bytes);

    // Bottom row from the current look, written after the timing script.
    out.println(trigoCtx.getGUIContext().getLook().displayBottomRow(subMenu));

            // Closing tags. The trailing blocks and any pending forward come after this.
            __inheritance_rule_console._writeText(response, jspwriter, "       \n\n</body>\n</html>\n" , _wl_block108Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block109Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block110Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block111Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block112Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block113Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block114Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block115Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block116Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block117Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n\n" , _wl_block118Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block119Bytes);
        
            }
            catch (Throwable t)
            {
        // Default error output: a script that sends the top window to the static error page. This
        // URL is built before the inner try, so a failure here skips that handler and passes
        // through the finally to the outermost catch.
        String resetJS = "<script language=\"JavaScript\">\n" +
            "top.document.location.href = \"" + Tools.getURL(trigoCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";
        try
        {
            // Exceptions that are not AustinException are logged with their stack trace to
            // jsp.footer.
            if (!(t instanceof AustinException))
            {
                Logger.getLogger("jsp.footer").error("Not an AustinException",t);
            }

            // The redirect is replaced by UtilBean's error display with the full stack trace only
            // when exception_visible is set to true and the user isAustin.
            if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                trigoCtx.isAustin())
            {
            // The stack trace is collected in a CharArrayWriter with a 1000-char initial size,
            // through a PrintWriter.
            CharArrayWriter caw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(caw);
            t.printStackTrace(pw);
            resetJS = UtilBean.showError(trigoCtx,caw.toString());
            pw.close();
            }
        }
        catch (Throwable t1)
        {
        }
        finally
        {
            // Any failure while logging or formatting is swallowed, and this finally still prints
            // resetJS, so the redirect or the error display is still written.
            out.println(resetJS);
        }
    }
    finally
    {
        try
	{
            // Releases the page's database work first. The performance log is then ended and
            // dumped inside a fresh transaction, which is committed.
            trigoCtx.getDBContext().cleanUp();

	     trigoCtx.getPerfLog().end("Page::"+trigoCtx.getPageURL(subMenu));
            // Opens a transaction around dump() and the commit that follows it.
            trigoCtx.getDBContext().useTransaction();
            trigoCtx.getPerfLog().dump();
            trigoCtx.getDBContext().commit();
        }
        catch (Throwable t)
        {
	    // On any failure the transaction is rolled back and the error is logged as a performance
	    // rollback; the page output is not changed.
	    trigoCtx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback",t);
        }
        finally
        {
            // cleanUp runs a second time whatever happened, so the context does not carry database
            // resources into the next request.
            trigoCtx.getDBContext().cleanUp();
        }

        // Pairs with registerJSP above and runs for every request that got past the login check.
        FuzaoThread.unregisterThread();
    }


{
    // Follows a forward recorded in the GUI context during this request. It runs after the
    // finally, so cleanup and commit are already done when the forward starts.
    if (null != trigoCtx && null != trigoCtx.getGUIContext() &&
        trigoCtx.getGUIContext().isJSPForwardSet())
    {
        // forward the call
        StringBuffer params = new StringBuffer("");
        // Builds the query string from the forward parameters: the first entry starts with ? and
        // the rest with &. HashMap order is unspecified, so {a=1, b=2} may give ?a=1&b=2 or
        // ?b=2&a=1. Keys and values are appended exactly as they are.
        HashMap hm = trigoCtx.getGUIContext().getJSPForwardParams();
        if (null != hm && hm.size()>0)
        {
            // i counts entries only to choose the separator.
            int i = 0;
            Set entries = hm.entrySet();
            Iterator iter = entries.iterator();
            while (iter.hasNext())
            {
                Map.Entry me = (Map.Entry)iter.next();
                String key = (String) me.getKey();
                String value = (String) me.getValue();
                if (0 == i)
                    params.append("?" + key + "=" + value + "");
                else
                    params.append("&" + key + "=" + value + "");
                i++;
            }
        }
        // Reads the UTF-8 bytes of the query back as ISO8859-1, so each byte becomes one char.
        // Plain ASCII is unchanged, while a character that takes two UTF-8 bytes becomes two
        // chars.
        String queryString = (new String(params.toString().getBytes("UTF-8"), "ISO8859-1"));
        // The forward target is the stored URL followed by the built query, for example the stored
        // URL plus ?a=1.
        String forwardURL = trigoCtx.getGUIContext().getJSPForwardURL()+queryString ;
        // Clears the stored URL so the next request that uses this session's context does not
        // forward again.
        trigoCtx.getGUIContext().setJSPForwardURL(null);
        // Drops the buffered page output before forwarding, which requires that output to still be
        // in the buffer.
        out.clear();
        pagecontext.forward(forwardURL);
        return;
    }
}

            // Trailing line breaks, reached only when no forward was taken, because the forward
            // path returns first.
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block120Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block121Bytes);
            __inheritance_rule_console._writeText(response, jspwriter, "\n" , _wl_block122Bytes);
        }
        catch( Throwable t )
        {
            // Unwinds any nested body writers until out is the page writer again, then lets the
            // page context produce the error response.
            while((null != out) && (jspwriter != out))
            {
                out = pagecontext.popBody();
            }
            ((PageContextImpl) pagecontext).handlePageException(t);
        }
    }
}
