/*
 * Serves the page that creates a new category tree: it writes the page frame, checks that the
 * session's user is logged in and may view the page, renders seven selector beans through a
 * SelectBeanManager and, once the manager reports the final sequence step, builds and saves the
 * tree in one database transaction. All per-user state lives in an AustinContext stored in the
 * HTTP session under "ctx", which the access checks, selectors, performance log and database
 * context all read and change. Fixed markup is kept as paired String and ISO8859_1 byte constants
 * that _writeText emits between the dynamic values, so the order of the writes is the order of the
 * HTML. Every request past the login check registers with FuzaoThread and opens a performance log
 * entry; the inner finally closes both before any pending forward is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectObjectGroup;
import com.ibm.ccd.common.selectBeans.SelectSingleValueAttribute;
import com.ibm.ccd.common.selectBeans.SelectSpec;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.selectBeans.SelectTreeType;
import com.ibm.ccd.common.selectBeans.SelectYesNo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Servlet for one page; it implements StaleIndicator so the container can ask whether the page's
 * JSP source or any of its five included fragments has changed since this class was built from
 * them.
 */
public final class __ctr_create
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

/**
 * Asks the container's stale checker about each dependency in turn and returns true at the first
 * changed one, so later entries are not checked once one reports stale.
 */
public boolean _isStale()
{
    // The servlet context doubles as the stale checker on this platform, so the cast gives access
    // to isResourceStale without any extra lookup.
    weblogic.servlet.jsp.StaleChecker sci  =
        (weblogic.servlet.jsp.StaleChecker)this.getServletConfig()
        .getServletContext();

    String p     = null;
    long   lm    = 0l;
    // Each check passes the resource path, the modification time recorded for it, a version string
    // and a time zone; the page itself comes first, then the login, header, menus, footer and
    // login-footer includes.
    if (sci.isResourceStale("/ccd_content/ctr_create.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;

    // Reached only when all six resources report unchanged.
    return false;
}

/**
 * Same six checks as _isStale, but with the checker passed in, so the container can test staleness
 * without an instance of the page.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci)
{
    String p     = null;
    long   lm    = 0l;
    if (sci.isResourceStale("/ccd_content/ctr_create.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
}

/**
 * Writes one fixed block of markup: when the byte form is usable it hands the pre-encoded bytes to
 * the ByteWriter, otherwise it prints the text and lets the writer encode it for the response's
 * current character set.
 */
private static final void _writeText(
    javax.servlet.ServletResponse sres, javax.servlet.jsp.JspWriter out,
    String text, byte[] bytes)
    throws java.io.IOException
{
    // The byte path needs both conditions: the class-wide flag must still be true, meaning every
    // block was encoded successfully, and the response must still use an encoding in which the
    // ISO8859_1 bytes mean the same characters.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(sres))
        {
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
        }
    else
        {
            // Fallback path; the text is encoded by the JSP writer, so output stays correct
            // whatever encoding the response now has.
            out.print(text);
        }
}

/**
 * Returns false only for the four single-byte encoding names listed, which share ISO8859_1's byte
 * meanings for this markup; any other name makes it return true and forces _writeText onto the
 * text path.
 */
private static final boolean _hasEncodingChanged(
    javax.servlet.ServletResponse sres)
{
    String current = sres.getCharacterEncoding();
    // A null encoding matches none of the four names and so also lands in this branch.
    if (!"ISO-8859-1".equals(current) && !"Cp1252".equals(current) &&
        !"ISO8859_1".equals(current) && !"ASCII".equals(current))
        {

            // Inside this branch current is never "ISO8859_1", so this expression is always true;
            // for example "UTF-8" returns true, while "Cp1252" skipped the branch and returns
            // false.
            return !"ISO8859_1".equals(current);
        }
    // One of the four accepted names; the precomputed bytes can be written as they are.
    return false;
}



/**
 * Shared by all requests; it is set to false once, during class initialization, if any block
 * cannot be encoded, and then stays false so every later write uses the text path.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * Encoding used to precompute every _wl_blockNBytes array; _hasEncodingChanged treats this name
 * and its aliases as matching.
 */
private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

/**
 * Runs once per block during static initialization; on an unsupported encoding it returns null and
 * turns off the byte path, so a null array is never handed to ByteWriter.
 */
private static final byte[] _getBytes(String source)
{
    try
        {
            return source.getBytes(_WL_ORIGINAL_ENCODING);
        }
    catch (java.io.UnsupportedEncodingException e)
        {
            // Clearing the flag here is what keeps _writeText from ever using the null returned
            // below.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
}


/**
 * Markup comment written first on every response, ahead of any access check; it is plain text sent
 * to the browser.
 */
private static final String  _wl_block0                   = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n\n";
private static final byte[] _wl_block0Bytes               = _getBytes(_wl_block0);

/**
 * The many short blocks of one or two newlines keep the line breaks between directives of the page
 * and its includes; they carry no markup but still go out in order.
 */
private static final String  _wl_block1                   = "\n";
private static final byte[] _wl_block1Bytes               = _getBytes(_wl_block1);

private static final String  _wl_block2                   = "\n";
private static final byte[] _wl_block2Bytes               = _getBytes(_wl_block2);

private static final String  _wl_block3                   = "\n";
private static final byte[] _wl_block3Bytes               = _getBytes(_wl_block3);

private static final String  _wl_block4                   = "\n";
private static final byte[] _wl_block4Bytes               = _getBytes(_wl_block4);

private static final String  _wl_block5                   = "\n";
private static final byte[] _wl_block5Bytes               = _getBytes(_wl_block5);

private static final String  _wl_block6                   = "\n";
private static final byte[] _wl_block6Bytes               = _getBytes(_wl_block6);

private static final String  _wl_block7                   = "\n";
private static final byte[] _wl_block7Bytes               = _getBytes(_wl_block7);

private static final String  _wl_block8                   = "\n";
private static final byte[] _wl_block8Bytes               = _getBytes(_wl_block8);

private static final String  _wl_block9                   = "\n";
private static final byte[] _wl_block9Bytes               = _getBytes(_wl_block9);

private static final String  _wl_block10                   = "\n";
private static final byte[] _wl_block10Bytes               = _getBytes(_wl_block10);

private static final String  _wl_block11                   = "\n";
private static final byte[] _wl_block11Bytes               = _getBytes(_wl_block11);

private static final String  _wl_block12                   = "\n";
private static final byte[] _wl_block12Bytes               = _getBytes(_wl_block12);

private static final String  _wl_block13                   = "\n";
private static final byte[] _wl_block13Bytes               = _getBytes(_wl_block13);

private static final String  _wl_block14                   = "\n";
private static final byte[] _wl_block14Bytes               = _getBytes(_wl_block14);

private static final String  _wl_block15                   = "\n\n";
private static final byte[] _wl_block15Bytes               = _getBytes(_wl_block15);

private static final String  _wl_block16                   = "\n\n";
private static final byte[] _wl_block16Bytes               = _getBytes(_wl_block16);

private static final String  _wl_block17                   = "\n\n";
private static final byte[] _wl_block17Bytes               = _getBytes(_wl_block17);

private static final String  _wl_block18                   = "\n\n";
private static final byte[] _wl_block18Bytes               = _getBytes(_wl_block18);

private static final String  _wl_block19                   = "\n";
private static final byte[] _wl_block19Bytes               = _getBytes(_wl_block19);

private static final String  _wl_block20                   = "\n";
private static final byte[] _wl_block20Bytes               = _getBytes(_wl_block20);

private static final String  _wl_block21                   = "\n";
private static final byte[] _wl_block21Bytes               = _getBytes(_wl_block21);

private static final String  _wl_block22                   = "\n";
private static final byte[] _wl_block22Bytes               = _getBytes(_wl_block22);

private static final String  _wl_block23                   = "\n";
private static final byte[] _wl_block23Bytes               = _getBytes(_wl_block23);

private static final String  _wl_block24                   = "\n";
private static final byte[] _wl_block24Bytes               = _getBytes(_wl_block24);

private static final String  _wl_block25                   = "\n";
private static final byte[] _wl_block25Bytes               = _getBytes(_wl_block25);

private static final String  _wl_block26                   = "\n";
private static final byte[] _wl_block26Bytes               = _getBytes(_wl_block26);

private static final String  _wl_block27                   = "\n";
private static final byte[] _wl_block27Bytes               = _getBytes(_wl_block27);

private static final String  _wl_block28                   = "\n\n";
private static final byte[] _wl_block28Bytes               = _getBytes(_wl_block28);

private static final String  _wl_block29                   = "\n\n";
private static final byte[] _wl_block29Bytes               = _getBytes(_wl_block29);

private static final String  _wl_block30                   = "\n";
private static final byte[] _wl_block30Bytes               = _getBytes(_wl_block30);

private static final String  _wl_block31                   = "\n";
private static final byte[] _wl_block31Bytes               = _getBytes(_wl_block31);

private static final String  _wl_block32                   = "\n";
private static final byte[] _wl_block32Bytes               = _getBytes(_wl_block32);

private static final String  _wl_block33                   = "\n";
private static final byte[] _wl_block33Bytes               = _getBytes(_wl_block33);

private static final String  _wl_block34                   = "\n\n";
private static final byte[] _wl_block34Bytes               = _getBytes(_wl_block34);

private static final String  _wl_block35                   = "\n";
private static final byte[] _wl_block35Bytes               = _getBytes(_wl_block35);

private static final String  _wl_block36                   = "\n";
private static final byte[] _wl_block36Bytes               = _getBytes(_wl_block36);

/**
 * A second copy of the header comment, written after the access checks, at the point where the
 * header include begins.
 */
private static final String  _wl_block37                   = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n";
private static final byte[] _wl_block37Bytes               = _getBytes(_wl_block37);

private static final String  _wl_block38                   = "\n";
private static final byte[] _wl_block38Bytes               = _getBytes(_wl_block38);

private static final String  _wl_block39                   = "\n";
private static final byte[] _wl_block39Bytes               = _getBytes(_wl_block39);

private static final String  _wl_block40                   = "\n";
private static final byte[] _wl_block40Bytes               = _getBytes(_wl_block40);

private static final String  _wl_block41                   = "\n";
private static final byte[] _wl_block41Bytes               = _getBytes(_wl_block41);

private static final String  _wl_block42                   = "\n";
private static final byte[] _wl_block42Bytes               = _getBytes(_wl_block42);

private static final String  _wl_block43                   = "\n";
private static final byte[] _wl_block43Bytes               = _getBytes(_wl_block43);

private static final String  _wl_block44                   = "\n";
private static final byte[] _wl_block44Bytes               = _getBytes(_wl_block44);

private static final String  _wl_block45                   = "\n";
private static final byte[] _wl_block45Bytes               = _getBytes(_wl_block45);

private static final String  _wl_block46                   = "\n";
private static final byte[] _wl_block46Bytes               = _getBytes(_wl_block46);

private static final String  _wl_block47                   = "\n";
private static final byte[] _wl_block47Bytes               = _getBytes(_wl_block47);

private static final String  _wl_block48                   = "\n";
private static final byte[] _wl_block48Bytes               = _getBytes(_wl_block48);

private static final String  _wl_block49                   = "\n";
private static final byte[] _wl_block49Bytes               = _getBytes(_wl_block49);

private static final String  _wl_block50                   = "\n";
private static final byte[] _wl_block50Bytes               = _getBytes(_wl_block50);

private static final String  _wl_block51                   = "\n";
private static final byte[] _wl_block51Bytes               = _getBytes(_wl_block51);

/**
 * Loads the shared tools script before the page's own scripts so its functions exist when they
 * run.
 */
private static final String  _wl_block52                   = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private static final byte[] _wl_block52Bytes               = _getBytes(_wl_block52);

private static final String  _wl_block53                   = "\n";
private static final byte[] _wl_block53Bytes               = _getBytes(_wl_block53);

private static final String  _wl_block54                   = "\n";
private static final byte[] _wl_block54Bytes               = _getBytes(_wl_block54);

/**
 * Starts the script that records the client start time and defines show(), which builds a popup
 * table; the text ends inside the opening td tag so the font style printed next becomes one of its
 * attributes.
 */
private static final String  _wl_block55                   = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] _wl_block55Bytes               = _getBytes(_wl_block55);

/**
 * Closes the td tag opened in the previous block, finishes show() and records the start time again
 * for the footer's timing line.
 */
private static final String  _wl_block56                   = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] _wl_block56Bytes               = _getBytes(_wl_block56);

/**
 * Opening html tag left open so the direction attribute in the next block can be added for
 * right-to-left locales.
 */
private static final String  _wl_block57                   = "\n\n<html ";
private static final byte[] _wl_block57Bytes               = _getBytes(_wl_block57);

/**
 * Written only for bidirectional locales; other locales go straight from the previous block to the
 * closing of the tag.
 */
private static final String  _wl_block58                   = " dir=\"RTL\" ";
private static final byte[] _wl_block58Bytes               = _getBytes(_wl_block58);

/**
 * Closes the html tag and opens the title, which is printed between this block and the next.
 */
private static final String  _wl_block59                   = ">\n<head>\n<title>";
private static final byte[] _wl_block59Bytes               = _getBytes(_wl_block59);

/**
 * Ends the title and starts the content-type meta tag; the character set value printed next
 * completes its charset attribute.
 */
private static final String  _wl_block60                   = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] _wl_block60Bytes               = _getBytes(_wl_block60);

/**
 * Closes the meta tag; the head font markup printed after it is added inside the head.
 */
private static final String  _wl_block61                   = "\">\n\n";
private static final byte[] _wl_block61Bytes               = _getBytes(_wl_block61);

private static final String  _wl_block62                   = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] _wl_block62Bytes               = _getBytes(_wl_block62);

/**
 * Loads the menu scripts and style sheets and sets the menu show and close delays in milliseconds.
 */
private static final String  _wl_block63                   = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] _wl_block63Bytes               = _getBytes(_wl_block63);

private static final String  _wl_block64                   = "\n\n";
private static final byte[] _wl_block64Bytes               = _getBytes(_wl_block64);

private static final String  _wl_block65                   = "\n\n";
private static final byte[] _wl_block65Bytes               = _getBytes(_wl_block65);

private static final String  _wl_block66                   = "\n\n";
private static final byte[] _wl_block66Bytes               = _getBytes(_wl_block66);

/**
 * Begins the session-timeout script; the warning delay in milliseconds is printed between this
 * block and the next, and the same value fills every numeric gap in the blocks up to the one
 * ending the script.
 */
private static final String  _wl_block67                   = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] _wl_block67Bytes               = _getBytes(_wl_block67);

/**
 * The text printed after this block lands inside a JavaScript string in window.confirm, so it is
 * the localized warning message.
 */
private static final String  _wl_block68                   = ")\n        {\n            if (window.confirm(\"";
private static final byte[] _wl_block68Bytes               = _getBytes(_wl_block68);

/**
 * After the user confirms, the script submits the reset form and schedules the next check after
 * the same delay.
 */
private static final String  _wl_block69                   = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] _wl_block69Bytes               = _getBytes(_wl_block69);

private static final String  _wl_block70                   = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] _wl_block70Bytes               = _getBytes(_wl_block70);

private static final String  _wl_block71                   = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] _wl_block71Bytes               = _getBytes(_wl_block71);

/**
 * Non-IE4 path: opens a small popup window and writes a form and a confirm script into it; the
 * warning message printed next lands inside that confirm call.
 */
private static final String  _wl_block72                   = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] _wl_block72Bytes               = _getBytes(_wl_block72);

private static final String  _wl_block73                   = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] _wl_block73Bytes               = _getBytes(_wl_block73);

private static final String  _wl_block74                   = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] _wl_block74Bytes               = _getBytes(_wl_block74);

/**
 * Chooses between the hidden-iframe approach and the popup approach at load time, based on the IE4
 * flag, and schedules the first check.
 */
private static final String  _wl_block75                   = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] _wl_block75Bytes               = _getBytes(_wl_block75);

private static final String  _wl_block76                   = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] _wl_block76Bytes               = _getBytes(_wl_block76);

/**
 * Ends the timeout script and loads the toolbar button script; the toolbar position printed next
 * follows it.
 */
private static final String  _wl_block77                   = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] _wl_block77Bytes               = _getBytes(_wl_block77);

/**
 * Closes head and opens a body whose onload calls doInitialStuff(), so that function must be
 * defined by one of the scripts loaded above.
 */
private static final String  _wl_block78                   = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] _wl_block78Bytes               = _getBytes(_wl_block78);

/**
 * Declares the bookmark variables with empty values; the optional block after it fills them only
 * when the page allows adding links.
 */
private static final String  _wl_block79                   = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] _wl_block79Bytes               = _getBytes(_wl_block79);

private static final String  _wl_block80                   = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] _wl_block80Bytes               = _getBytes(_wl_block80);

/**
 * Calls addLink on the left frame's LastVisitedModule only when each frame and object in the chain
 * exists, so the page also loads outside that frame set.
 */
private static final String  _wl_block81                   = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] _wl_block81Bytes               = _getBytes(_wl_block81);

private static final String  _wl_block82                   = "', '";
private static final byte[] _wl_block82Bytes               = _getBytes(_wl_block82);

private static final String  _wl_block83                   = "');\n           }\n        }\n    }\n";
private static final byte[] _wl_block83Bytes               = _getBytes(_wl_block83);

/**
 * Writes the breadcrumb markup printed next into the parent document's path_of_active_page element
 * when that element exists.
 */
private static final String  _wl_block84                   = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] _wl_block84Bytes               = _getBytes(_wl_block84);

private static final String  _wl_block85                   = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] _wl_block85Bytes               = _getBytes(_wl_block85);

/**
 * Defines smartrenderer holding two localized messages; they are printed as JavaScript-escaped
 * strings into these double-quoted slots.
 */
private static final String  _wl_block86                   = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] _wl_block86Bytes               = _getBytes(_wl_block86);

private static final String  _wl_block87                   = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] _wl_block87Bytes               = _getBytes(_wl_block87);

private static final String  _wl_block88                   = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] _wl_block88Bytes               = _getBytes(_wl_block88);

private static final String  _wl_block89                   = "\n\n";
private static final byte[] _wl_block89Bytes               = _getBytes(_wl_block89);

private static final String  _wl_block90                   = "\n\n";
private static final byte[] _wl_block90Bytes               = _getBytes(_wl_block90);

private static final String  _wl_block91                   = "\n\n";
private static final byte[] _wl_block91Bytes               = _getBytes(_wl_block91);

private static final String  _wl_block92                   = "\n\n";
private static final byte[] _wl_block92Bytes               = _getBytes(_wl_block92);

private static final String  _wl_block93                   = "\n";
private static final byte[] _wl_block93Bytes               = _getBytes(_wl_block93);

private static final String  _wl_block94                   = "\n";
private static final byte[] _wl_block94Bytes               = _getBytes(_wl_block94);

private static final String  _wl_block95                   = "\n";
private static final byte[] _wl_block95Bytes               = _getBytes(_wl_block95);

/**
 * Markup comment marking where the footer include starts.
 */
private static final String  _wl_block96                   = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] _wl_block96Bytes               = _getBytes(_wl_block96);

/**
 * Computes the client-side load time from initialTime; the server time line printed next appends
 * to the same sPerformance variable.
 */
private static final String  _wl_block97                   = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] _wl_block97Bytes               = _getBytes(_wl_block97);

/**
 * Closes the performance script; the alert stays commented out, so the timing string is only
 * built.
 */
private static final String  _wl_block98                   = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] _wl_block98Bytes               = _getBytes(_wl_block98);

/**
 * Closes body and html; the blocks written after this are only line breaks.
 */
private static final String  _wl_block99                   = "       \n\n</body>\n</html>\n";
private static final byte[] _wl_block99Bytes               = _getBytes(_wl_block99);

private static final String  _wl_block100                   = "\n";
private static final byte[] _wl_block100Bytes               = _getBytes(_wl_block100);

private static final String  _wl_block101                   = "\n";
private static final byte[] _wl_block101Bytes               = _getBytes(_wl_block101);

private static final String  _wl_block102                   = "\n";
private static final byte[] _wl_block102Bytes               = _getBytes(_wl_block102);

private static final String  _wl_block103                   = "\n";
private static final byte[] _wl_block103Bytes               = _getBytes(_wl_block103);

private static final String  _wl_block104                   = "\n";
private static final byte[] _wl_block104Bytes               = _getBytes(_wl_block104);

private static final String  _wl_block105                   = "\n";
private static final byte[] _wl_block105Bytes               = _getBytes(_wl_block105);

private static final String  _wl_block106                   = "\n";
private static final byte[] _wl_block106Bytes               = _getBytes(_wl_block106);

private static final String  _wl_block107                   = "\n";
private static final byte[] _wl_block107Bytes               = _getBytes(_wl_block107);

private static final String  _wl_block108                   = "\n";
private static final byte[] _wl_block108Bytes               = _getBytes(_wl_block108);

private static final String  _wl_block109                   = "\n\n";
private static final byte[] _wl_block109Bytes               = _getBytes(_wl_block109);

private static final String  _wl_block110                   = "\n";
private static final byte[] _wl_block110Bytes               = _getBytes(_wl_block110);

private static final String  _wl_block111                   = "\n";
private static final byte[] _wl_block111Bytes               = _getBytes(_wl_block111);

private static final String  _wl_block112                   = "\n";
private static final byte[] _wl_block112Bytes               = _getBytes(_wl_block112);

private static final String  _wl_block113                   = "\n";
private static final byte[] _wl_block113Bytes               = _getBytes(_wl_block113);


        /**
         * Catalog Console - Create Hierarchy Page
         * Creates a new category tree (hierarchy).
         */


    static int subMenu =  ResourceList.PAGE_OBJ_CTR_CREATE;

/**
 * Handles every request for the page: it ensures a session context exists, forwards to the login
 * page when the user is not logged in, writes the header and menus, runs the access result and the
 * create-hierarchy form, writes the footer, and finally follows any forward that the GUI context
 * recorded during the request.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
{
    javax.servlet.ServletConfig config = this.getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    javax.servlet.jsp.JspFactory __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Buffered writer of 8192 characters with auto-flush; later out.clear() calls only work while
    // nothing has been flushed, so forwards depend on the output so far fitting in this buffer.
    javax.servlet.jsp.PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before handing the
    // error to the page context.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session when none exists, so the context lookup below always has a session to read
    // and write.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try
    {
        // Fixed text from here to the no-cache headers is written before any check, so even the
        // login redirect starts with it in the buffer and relies on out.clear() to drop it.
        _writeText(response, out, _wl_block0, _wl_block0Bytes);

        _writeText(response, out, _wl_block1, _wl_block1Bytes);

        _writeText(response, out, _wl_block2, _wl_block2Bytes);

        _writeText(response, out, _wl_block3, _wl_block3Bytes);

        _writeText(response, out, _wl_block4, _wl_block4Bytes);

        _writeText(response, out, _wl_block5, _wl_block5Bytes);

        _writeText(response, out, _wl_block6, _wl_block6Bytes);

        _writeText(response, out, _wl_block7, _wl_block7Bytes);

        _writeText(response, out, _wl_block8, _wl_block8Bytes);

        _writeText(response, out, _wl_block9, _wl_block9Bytes);

        _writeText(response, out, _wl_block10, _wl_block10Bytes);

        _writeText(response, out, _wl_block11, _wl_block11Bytes);

        _writeText(response, out, _wl_block12, _wl_block12Bytes);

        _writeText(response, out, _wl_block13, _wl_block13Bytes);

        _writeText(response, out, _wl_block14, _wl_block14Bytes);

        _writeText(response, out, _wl_block15, _wl_block15Bytes);

        _writeText(response, out, _wl_block16, _wl_block16Bytes);

        _writeText(response, out, _wl_block17, _wl_block17Bytes);

        _writeText(response, out, _wl_block18, _wl_block18Bytes);

        _writeText(response, out, _wl_block19, _wl_block19Bytes);

        _writeText(response, out, _wl_block20, _wl_block20Bytes);

        _writeText(response, out, _wl_block21, _wl_block21Bytes);

        _writeText(response, out, _wl_block22, _wl_block22Bytes);

        _writeText(response, out, _wl_block23, _wl_block23Bytes);

        _writeText(response, out, _wl_block24, _wl_block24Bytes);

        _writeText(response, out, _wl_block25, _wl_block25Bytes);

        _writeText(response, out, _wl_block26, _wl_block26Bytes);

        _writeText(response, out, _wl_block27, _wl_block27Bytes);


         // non-cacheable page
        response.setHeader("Pragma","no-cache");
        // Headers only take effect while the response is uncommitted; the text written so far is
        // small enough to still be in the buffer.
        response.setHeader("Expires","-1");
        response.setHeader("Cache-Control","no-cache");

        _writeText(response, out, _wl_block28, _wl_block28Bytes);

        _writeText(response, out, _wl_block29, _wl_block29Bytes);

        // Sets the charset on the response; from here _hasEncodingChanged sees this value, so if
        // it is not one of the four ISO8859_1-compatible names every later block goes through the
        // text path.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

        _writeText(response, out, _wl_block30, _wl_block30Bytes);

        AustinContext context_ = null;



        // The session's shared context; every later step reads user, locale, menu, database and
        // performance state from this one object.
        context_ = (AustinContext) session.getAttribute("ctx");

        if (context_ == null)
        {

            // Checking again under the session lock means two concurrent first requests in one
            // session still end up sharing a single context instead of each storing its own.
            synchronized(session)
            {
                context_ = (AustinContext) session.getAttribute("ctx");

                if (context_ == null)
                {
                    context_ = new AustinContext();
                    session.setAttribute("ctx", context_);
                }
            }
        }




        _writeText(response, out, _wl_block31, _wl_block31Bytes);

        // All parameter reads below go through this wrapper rather than the raw request.
        HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

        // A non-empty trigo_login parameter means the request carries login data; without it the
        // token is null and the context keeps whatever login it already has.
        String trigoToken = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);

        if(null != trigoToken)
        {
            // Runs before the validity check so a request carrying login data can log the user in
            // on the same request.
            context_.initializeContextFromRequest(fuzaoRequest);
        }

        // Not logged in: the page records where to come back to, discards its buffered output and
        // forwards to the login page.
        if (!context_.getSecurityContext().isValid())
        {
            // Not logged in.
            String jspForwardURL = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoToken!=null) ? fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString() : null;
            // The return URL is kept only for the secure invoker page or when login data was sent;
            // otherwise null is stored, so login does not come back to this page.
            context_.getGUIContext().setJSPForwardURL(jspForwardURL);

            _writeText(response, out, _wl_block32, _wl_block32Bytes);

            // Drops the header text already buffered so the login page renders from an empty body.
            out.clear();
            // Forward target comes from the context's URL for the login page, not from the
            // request.
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context_, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

        // Returns before the inner try, so the login path never registers with FuzaoThread or
        // touches the performance log, and the inner finally does not run.
        return;
        }

        try
        {

            // Registration here is matched by FuzaoThread.unregisterThread() in the inner finally,
            // which runs however the body ends.
            FuzaoThread.registerJSP(context_.getPageURL(subMenu));

            // Clears any entries left from an earlier request in this session before timing this
            // one.
            context_.getPerfLog().reset();

            // Opens the whole-page timing entry; the inner finally ends it with the same label, so
            // both must use the same subMenu URL.
            context_.getPerfLog().begin( "Page::" + context_.getPageURL(subMenu));

            // Is the user allowed to even view this page?
            // So, default to denying access.
            boolean cantViewPage = true;

            // You can always view these pages.
            // The admin effective company pre-login page can always be viewed.
            // The sign out page can always be viewed
            if (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
                subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
                context_.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(context_.getPageId(this.subMenu) + "__view")) ||
                 subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
                 subMenu == ResourceList.PAGE_OBJ_RENDERER ||
                 subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP||
                 subMenu == ResourceList.PAGE_OBJ_SIGN_OUT )
            {
                // Reached when the page is one of the always-viewable pages or the user holds the
                // "<page id>__view" action, for example a page id X grants access through
                // "X__view".
                cantViewPage = false;
            }

            // If this page only works in AUSTIN, you can't use it
            // if not, no, sorry.
            // So default to false...
            boolean austinOnly = false;

            // If the page is for Austin only, and the user does not have
            // superuser/admin privileges
            if ( (context_.getPageAustinOnlyFlag(this.subMenu)) && (!context_.isAustin()) )
            {
                // No, you can't do this.
                austinOnly = true;
            }

            // If you cannot view this page OR you can't work
            // with it in this company you cannot be valid!
            if ( (cantViewPage || austinOnly) && (!(context_.getPageId(this.subMenu)).startsWith("HELP_")))
            {
                // Marks the shared context invalid; the body section later shows the no-privilege
                // warning instead of the form. Pages whose id starts with "HELP_" are never
                // marked, even when both checks fail.
                context_.setValid(false);
            }

            // Set the current submenu in the guicontext so that the new
            // Austin code has some context on how to behave
            context_.getGUIContext().setCurrentSubMenu(subMenu);

            // Company id from the context; used below as the logged company when the context
            // reports isAustin.
            int authorCompany=context_.getCompanyId();

        
            // From here the header include starts writing its fixed text.
            _writeText(response, out, _wl_block34, _wl_block34Bytes);

            _writeText(response, out, _wl_block35, _wl_block35Bytes);

            _writeText(response, out, _wl_block36, _wl_block36Bytes);

            _writeText(response, out, _wl_block37, _wl_block37Bytes);

            _writeText(response, out, _wl_block38, _wl_block38Bytes);

            _writeText(response, out, _wl_block39, _wl_block39Bytes);

            _writeText(response, out, _wl_block40, _wl_block40Bytes);

            _writeText(response, out, _wl_block41, _wl_block41Bytes);

            _writeText(response, out, _wl_block42, _wl_block42Bytes);

            _writeText(response, out, _wl_block43, _wl_block43Bytes);

            _writeText(response, out, _wl_block44, _wl_block44Bytes);

            _writeText(response, out, _wl_block45, _wl_block45Bytes);

            _writeText(response, out, _wl_block46, _wl_block46Bytes);

            _writeText(response, out, _wl_block47, _wl_block47Bytes);

            _writeText(response, out, _wl_block48, _wl_block48Bytes);

            _writeText(response, out, _wl_block49, _wl_block49Bytes);

            _writeText(response, out, _wl_block50, _wl_block50Bytes);

            _writeText(response, out, _wl_block51, _wl_block51Bytes);

            _writeText(response, out, _wl_block52, _wl_block52Bytes);

            _writeText(response, out, _wl_block53, _wl_block53Bytes);

            _writeText(response, out, _wl_block54, _wl_block54Bytes);

 
            // Font style is only set when the GB18030_enabled setting is exactly "on"; with the
            // default "off" an empty string is printed and the td tag gets no style.
            String fontFaceStyle="";
            if (Configuration.getValue("GB18030_enabled","off").equals("on")) 
            {
	     fontFaceStyle="style=\"font-family:宋体-18030\"";
	    }
	             

            // This block and the next surround the font style value, which becomes an attribute of
            // the popup's td tag.
            _writeText(response, out, _wl_block55, _wl_block55Bytes);

            out.print(String.valueOf(fontFaceStyle));

            _writeText(response, out, _wl_block56, _wl_block56Bytes);

              

            // Server timer for the whole page body; it is stopped in the footer and its difference
            // is both printed and recorded.
            AustinTimer t = new AustinTimer();



            // A locale parameter replaces the context's locale for this and later requests in the
            // session, since it is stored on the shared context.
            if(null != fuzaoRequest.getParameter("locale"))
            {
                String localeStr = fuzaoRequest.getParameter("locale");
                String country = "";
                String lang = "";
                String variant = "";

                // Splits on underscores and skips empty tokens: "en_US" gives lang "en", country
                // "US", variant ""; "de" gives lang "de" only; "_US" gives lang "US", because the
                // empty first token is skipped.
                StringTokenizer tok = new StringTokenizer(localeStr,"_");

                if(tok.hasMoreTokens())
                {
                    lang = tok.nextToken();
                    if(tok.hasMoreTokens() )
                    {
                        country =tok.nextToken();
                        if( tok.hasMoreTokens() )
                        {
                            variant = tok.nextToken();
                        }
                    }
                }

                // Missing parts stay empty strings, so the Locale is always built with three
                // non-null parts.
                context_.getLocaleContext().setLocale( new Locale(lang,country,variant) );
            }
            // Only bit 0 of the log flag controls page-view logging: a flag of 3 logs (3 & 1 = 1),
            // a flag of 2 does not (2 & 1 = 0).
            if ((context_.getSecurityContext().getLogFlag() & 0x00000001) == 0x00000001)
            {
            int userIDVariab = context_.getSecurityContext().getUserId();
            // When the context reports isAustin the company read from the context earlier is
            // logged; otherwise the security context's own company is.
            int companyIDVariab = context_.isAustin() ? authorCompany : context_.getSecurityContext().getCompanyId();

            // Log the page view
             GenSecLogUseractivityTable.insert(context_, new GenSecLogUseractivity(userIDVariab, companyIDVariab, this.subMenu, new Date()));
          }

            // set the page constraint
            context_.getLocalContext().setPage(this.subMenu);

            // Header timing entry; it is ended just before the body entry begins.
            context_.getPerfLog().begin( "Page::Header::" + context_.getPageURL(subMenu));

            // allow client to specify look on URL
            if ( null != fuzaoRequest.getParameter("display_look") )
                context_.getGUIContext().buildLook( fuzaoRequest.getParameter("display_look") );






            _writeText(response, out, _wl_block57, _wl_block57Bytes);

            // Right-to-left direction is added only for locales LocaleUtils treats as
            // bidirectional.
            if ( LocaleUtils.isBidiRegion(context_.getLocaleContext().getLocale()) )
            {
            _writeText(response, out, _wl_block58, _wl_block58Bytes);

            }


            _writeText(response, out, _wl_block59, _wl_block59Bytes);

            // Page title comes from the context for this page constant, so it follows the session
            // locale set above.
            out.print(String.valueOf(Tools.displayTitle(context_, this.subMenu)));


            _writeText(response, out, _wl_block60, _wl_block60Bytes);

            out.print(String.valueOf(Const.CHARSET_VALUE));

            _writeText(response, out, _wl_block61, _wl_block61Bytes);

            out.print(String.valueOf(UtilBean.getHeadFont()));


            _writeText(response, out, _wl_block62, _wl_block62Bytes);

            _writeText(response, out, _wl_block63, _wl_block63Bytes);

            _writeText(response, out, _wl_block64, _wl_block64Bytes);

            out.print(String.valueOf(context_.getGUIContext().getLook().getStyleSheet()));

            _writeText(response, out, _wl_block65, _wl_block65Bytes);

            out.print(String.valueOf(UtilBean.getAppFont(context_)));

            _writeText(response, out, _wl_block66, _wl_block66Bytes);

            // Session length in seconds from configuration, 1800 when unset or not a number; the
            // warning window is one sixth of it.
            int session_sec = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
            // With the default 1800 seconds this gives 300, so the warning fires after 1500
            // seconds.
            int warning_sec = session_sec / 6;
            _writeText(response, out, _wl_block67, _wl_block67Bytes);

            // Delay before the warning in milliseconds: with the defaults (1800 - 300) * 1000 =
            // 1500000.
            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block68, _wl_block68Bytes);

            // Message argument is the warning window in whole minutes as text: 300 / 60 gives "5";
            // a window under 60 seconds gives "0".
            out.print(String.valueOf(context_.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { warning_sec / 60 + "" })));

            _writeText(response, out, _wl_block69, _wl_block69Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block70, _wl_block70Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block71, _wl_block71Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block72, _wl_block72Bytes);

            out.print(String.valueOf(context_.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { warning_sec / 60 + "" })));

            _writeText(response, out, _wl_block73, _wl_block73Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block74, _wl_block74Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block75, _wl_block75Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block76, _wl_block76Bytes);

            out.print(String.valueOf((session_sec - warning_sec) * 1000));

            _writeText(response, out, _wl_block77, _wl_block77Bytes);

            // Toolbar position for the context, printed between the button script and the head's
            // closing block.
            out.print(String.valueOf(UtilBean.getToolbarPos(context_)));

            _writeText(response, out, _wl_block78, _wl_block78Bytes);

            // myPages holds the breadcrumb cells, built from the current menu outward; topMenu
            // wraps them in a one-row table.
            StringBuffer myPages = new StringBuffer();
            StringBuffer topMenu = new StringBuffer();

            {
                // Menu for this page, taken from the context; its parent chain drives the
                // breadcrumb.
                TopMenu2 menu = context_.getMenu(this.subMenu);
                String name;
                // Colour scheme named by the starting menu; its separator image goes between
                // breadcrumb cells at every level.
                IColorScheme cs = context_.getGUIContext().getColorScheme(menu.getColorSchemeName());

                topMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

                myPages.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                myPages.append("<b><font color='#111111'>");
                myPages.append(menu.getMainPageName(context_));

                myPages.append("</font></b></td>");
                // Each pass prepends the parent's linked cell and a separator to the existing
                // cells, so for a chain Top > Catalog > this page the row reads Top, separator,
                // Catalog, separator, then this page's name unlinked.
                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    // The top-most menu, which has no parent, shows its own name; every other
                    // level shows its main page name.
                    name = null == menu.getParentMenu()?menu.getName():menu.getMainPageName(context_);
                    // Keeps the cells built so far so they can be appended after the new parent
                    // cell, which gives outer-to-inner order.
                    StringBuffer tmpMyPages = myPages;
                    myPages = new StringBuffer();
                    myPages.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    myPages.append(context_.getPageURL(menu.getMainPageId()));
                    myPages.append("'><b><font color='#111111'>");
                    myPages.append(name);
                    myPages.append("</font></b></a></td>");
                    myPages.append("<td valign='middle'>" + cs.getSeparatorImgTag(context_) + "</td>");
                    myPages.append(tmpMyPages);
                }
                // All breadcrumb markup is built before any of it is printed; it is written later
                // into the parent's path element.
                topMenu.append(myPages);
                topMenu.append("</tr></table>");
            }

            // Opens the bookmark script; the block that follows is written only if the page allows
            // adding.
            _writeText(response, out, _wl_block79, _wl_block79Bytes);

            // Allow users to add some pages.
            if ( context_.getPageAddFlag(this.subMenu) )
            {

                // Menu link markup for this page, escaped for JavaScript before being passed as
                // the third addLink argument.
                String extra = "<a class=popupMenu target=rightframe href=\"" +
                    context_.getPageURL(this.subMenu) +
                    "\">" +
                    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                    context_.getPageTitle(this.subMenu) +
                    "</td></a>";

                _writeText(response, out, _wl_block80, _wl_block80Bytes);

                // Page id goes into the quoted submenu variable; subMenu and the escaped link
                // follow as addLink's arguments.
                out.print( String.valueOf(  context_.getPageId(this.subMenu) ));

                _writeText(response, out, _wl_block81, _wl_block81Bytes);

                out.print( String.valueOf(  this.subMenu ));

                _writeText(response, out, _wl_block82, _wl_block82Bytes);

                out.print( String.valueOf(  StringUtils.escapeForJS(extra) ));

                _writeText(response, out, _wl_block83, _wl_block83Bytes);

            }

            _writeText(response, out, _wl_block84, _wl_block84Bytes);

            // Breadcrumb markup goes unescaped into a double-quoted JavaScript string in the
            // parent document.
            out.print(String.valueOf(topMenu.toString()));

            _writeText(response, out, _wl_block85, _wl_block85Bytes);

            // Set up PageID for tracing.
            {
                 // Hidden fields carrying the numeric page constant and its page id string, for
                 // tracing which page produced a form.
                 String p = "<input type=hidden name=pageId value='" +
                            this.subMenu +
                            "'>";
                out.println(p);
             }

            {
                 String p = "<input type=hidden name=pageStr value='" +
                            context_.getPageId(this.subMenu) +
                            "'>";
                out.println(p);
             }

            /*-- Start: User Admin -> Category Tree-- begin-- */
            context_.getPerfLog().end("Page::Header::" + context_.getPageURL(subMenu));

            // Body timing entry; it is closed right after the body branch, whichever branch runs.
            context_.getPerfLog().begin( "Page::Body::" + context_.getPageURL(subMenu));

            // Invalid context from the access checks: shows the warning and the no-privilege
            // message instead of the form.
            if(!context_.isValid())
            {
                out.println(context_.getGUIContext().getLook().startParagraph(subMenu,context_.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
                out.println(context_.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(context_.getGUIContext().getLook().endParagraph());
                // Setting valid back to true keeps this refusal from carrying over to the next
                // page viewed in the same session.
                context_.setValid(true);
            }
            else
            {


                // Writes the smartrenderer script with its two messages escaped for JavaScript
                // strings.
                _writeText(response, out, _wl_block86, _wl_block86Bytes);

                out.print(String.valueOf(StringUtils.escapeForJS(context_.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

                _writeText(response, out, _wl_block87, _wl_block87Bytes);

                out.print(String.valueOf(StringUtils.escapeForJS(context_.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

                _writeText(response, out, _wl_block88, _wl_block88Bytes);

                _writeText(response, out, _wl_block89, _wl_block89Bytes);

//beans

BooleanBean	boolinheritanceBean	= SessionBeanBasket.getBooleanBean(context_,"InheritanceOptionBean");

// Each bean comes from the session basket, so the user's choices persist across the requests that
// step through the form.
StringBean		stringType		= SessionBeanBasket.getStringBean(context_,AvailableBeanTypes.TYPE_HIERARCHY_NAME);
ObjectGroupBean		obgBean			= SessionBeanBasket.getObgBean(context_);
ObjectTypeBean		obtBean			= SessionBeanBasket.getObtBean(context_);
SpecBean		specBean		= SessionBeanBasket.getPkSpec(context_);
StringBean		pathTypeBean				= SessionBeanBasket.getStringBean(context_,	AvailableBeanTypes.TYPE_HIERARCHY_TYPE);
SpecAttributeBean	displayAttributeNodeBean		= SessionBeanBasket.getSpecDisplayAttribute(context_);
SpecAttributeBean	pathAttributeNodeBean			= SessionBeanBasket.getSpecPathAttribute(context_);

// Object type is fixed to hierarchy, so the object group selector below only offers groups for
// that type.
obtBean.setBean( ObjectTypeInfo.getObjectType(ObjectTypeInfo.Hierarchy) );

// Tells the yes/no bean which choice it holds, namely the inheritance option.
boolinheritanceBean.setType(AvailableBeanTypes.TYPE_INHERITANCE_AVAILABLE);


// Back button built from the request; the button list is printed after the form whether or not a
// save was attempted.
BackLink back = new BackLink(fuzaoRequest);
ButtonList buttonList = new ButtonList();
buttonList.addButton(
	context_,
	back
);

// Name selector over the hierarchy-name bean; its third argument is a literal set of characters
// passed through as it stands.
SelectStringBean selectStringBean = new SelectStringBean(
	context_,
	stringType,
	"[]{}:\\\\/\"\'#@<>,*|",
	AvailableBeanTypes.TYPE_HIERARCHY_NAME
);

// Seven slots filled out of order below; the slot index, not the order of assignment, sets each
// selector's position, and the length is also used for the save check.
ISelectBean beans[] = new ISelectBean[7];

beans[0] = selectStringBean;

// Primary spec selector labelled "PrimaryKey" and limited to primary specs; it fills specBean,
// which the two attribute selectors read.
beans[2] = new SelectSpec(
	context_,
	specBean,
	"PrimaryKey",
	SpecTypeEnum.PRIMARY_SPEC_ENUM,
	AvailableBeanTypes.TYPE_PRIMARY_SPECIFICATION
);

// Display and path attribute selectors both draw attributes from the chosen spec; they differ only
// in their final boolean argument.
beans[3] = new SelectSingleValueAttribute(context_,displayAttributeNodeBean,specBean,true);
beans[4] = new SelectSingleValueAttribute(context_,pathAttributeNodeBean,specBean,false);

// Tree type selector; its chosen name is turned into a CategoryTreeTypeEnum when saving.
beans[5] = new SelectTreeType(
		context_,
		pathTypeBean
		);
// Inheritance yes/no selector placed in slot 1, so it comes directly after the name selector.
beans[1] = new SelectYesNo(context_,boolinheritanceBean,"inheritance");
beans[6] = new SelectObjectGroup(
	context_,
	obgBean,
	obtBean
);

// Name value read from the name selector right after it is built and before the manager is
// constructed; this is the value checked and saved below.
String nameValue = selectStringBean.getElementValue();

// Manager that renders the selectors as a step sequence with the create-hierarchy title.
SelectBeanManager manager = new SelectBeanManager(
	context_,
	fuzaoRequest,
	this.subMenu,
	context_.getMessage( ResourceList.CATEGORY_INFO_CREATE_HIERARCHY ).toString(),
	"",
	false,
	beans
);






                _writeText(response, out, _wl_block90, _wl_block90Bytes);

                // Renders the current step of the selector sequence into the page.
                out.print(String.valueOf(manager.render(subMenu, context_.getMessage( ResourceList.CATEGORY_INFO_CREATE_HIERARCHY ).toString(), "")));

                _writeText(response, out, _wl_block91, _wl_block91Bytes);

                // Save runs only when the manager reports sequence number beans.length + 1, which
                // is 8 for these seven selectors.
                if(manager.isCurrentSequence(beans.length+1))
                {

                    // Empty name shows an error and skips the transaction, so no database work
                    // starts.
                    if(nameValue.equals(""))
                    {
                        String s = context_.getMessage(ResourceList.CATEGORY_ERROR_HIERARCHY_NAME_IS_EMPTY).toString();
                        out.println(UtilBean.showError(context_, s));
                    }
                    else
                    {
                        // Opens a transaction for the save; the finally below ends every path with
                        // either a commit or a rollback followed by cleanUp.
                        context_.getDBContext().useTransaction(true);
                        // Only set after commit succeeds; the finally uses it to roll back every
                        // other outcome, including exceptions thrown part way.
                        boolean committed = false;
                        try
                        {
                            // New tree filled from the session beans: name, type, object group,
                            // spec, display and path attributes, inheritance, then a new root
                            // category.
                            ICategoryTree hierarchy = context_.getCatalogMgr().newCategoryTree();
                            hierarchy.setName(nameValue);
                            hierarchy.setCategoryTreeTypeEnum(CategoryTreeTypeEnum.getEnumFromDbName(pathTypeBean.getName()));
                            hierarchy.setObjectGroupId(obgBean.getBean().getId());
                            hierarchy.setSpec(specBean.getBean());

                            INode displayAttribute = displayAttributeNodeBean.getAttribute();
                            INode pathAttribute = pathAttributeNodeBean.getAttribute();

                            hierarchy.setDisplayAttribute(displayAttribute);
                            hierarchy.setPathAttribute(pathAttribute);
                            hierarchy.setInheritanceOption(boolinheritanceBean.getBooleanName());
                            // Root category is set after all other fields, as the last step before
                            // saving.
                            hierarchy.setNewRootCategory();

                            ArrayList messages = new ArrayList();
                            // toDB reports problems by adding them to messages instead of only by
                            // throwing; any message at all is treated as failure.
                            hierarchy.toDB(0,messages,SaveEventTypeEnum.OTHER_ENUM);

                            if(messages.size()>0)
                            {

                                // Rolls back before showing the collected errors; committed stays
                                // false, so the finally rolls back again before cleanUp.
                                context_.getDBContext().rollback();
                                String err = StringUtils.formatErrors(messages);

                                out.println(UtilBean.showResult(context_, context_.getMessage( ResourceList.CATEGORY_ERROR_FAILED_TO_CREATE_HIERARCHY ).toString() + "\n" + err));
                            }
                            else
                            {

                                // Committing here and setting the flag is what keeps the finally
                                // from undoing the new tree.
                                context_.getDBContext().commit();
                                committed = true;
                                // Success message with a link to the category tree console page.
                                out.println(UtilBean.showResultWithLink( context_, ResourceList.CATEGORY_INFO_CREATED_HIERARCHY_SUCCESSFULLY1, ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE, ResourceList.GENERAL_INFO_CONSOLE_FOR_DETAILS1));

                            }


                        }
                        // Assume catalog arg passed to message is hierarchy name
                        catch( AustinException e )
                        {
                            // Duplicate names are recognised by comparing the exception message
                            // with the localized duplicate-name text built with no arguments; any
                            // difference in wording falls to the general error.
                            String catalogTextUniqueKey = context_.getMessage( ResourceList.CATALOG_ERROR_DUPLICATE_CATEGORY_TREE_NAME, null );
                            System.err.println(catalogTextUniqueKey);
                            System.err.println(e.getMessage());
                            // When they match, the user sees the name-exists message naming the
                            // value they entered.
                            if( catalogTextUniqueKey.equals( e.getMessage() ) )
                                out.println(UtilBean.showError( context_, context_.getMessage( ResourceList.CATEGORY_ERROR_HIERARCHY_NAME_ALREADY_EXISTS, new Object[] { nameValue } ).toString(), e ));
                           else {
                              e.printStackTrace();
                              out.println(UtilBean.showError(context_,context_.getMessage( ResourceList.CATEGORY_ERROR_PROBLEM_CREATING_HIERARCHY ).toString(),e));
                           }
                        }
                        catch(Exception e)
                        {
                            // Any other failure during the save shows the general creation error
                            // with the exception.
                            e.printStackTrace();
                            out.println(UtilBean.showError(context_,context_.getMessage( ResourceList.CATEGORY_ERROR_PROBLEM_CREATING_HIERARCHY ).toString(),e));
                        }
                        finally
                        {
                            // Reached on every path through the try; only the successful commit
                            // avoids this rollback.
                            if(committed == false)
                            {
                                context_.getDBContext().rollback();
                            }
                            // cleanUp runs after the rollback decision, so the database context is
                            // always cleaned up when the save block ends.
                            context_.getDBContext().cleanUp();
                        }
                    }
                }

// Back button list printed after the form in every pass through the valid branch.
out.println(buttonList);


                _writeText(response, out, _wl_block92, _wl_block92Bytes);

                _writeText(response, out, _wl_block93, _wl_block93Bytes);

                _writeText(response, out, _wl_block94, _wl_block94Bytes);

                _writeText(response, out, _wl_block95, _wl_block95Bytes);

                // Footer include starts here, still inside the valid branch.
                _writeText(response, out, _wl_block96, _wl_block96Bytes);


            }  // end else context_.isvalid()
            // Ends the body entry opened before the validity check, for both branches.
            context_.getPerfLog().end( "Page::Body::" + context_.getPageURL(subMenu));






            // Starts the client timing script; the server time is appended between this block and
            // the next.
            _writeText(response, out, _wl_block97, _wl_block97Bytes);

            try
            {
                // Any failure while stopping the timer or recording it is printed and ignored, so
                // the footer still completes.
                t.stop();
                out.println( "sPerformance += \"[Server (ms): " + t.getDiff() + "]\";" );
                // Records this page's server time, keyed by the page constant.
                AustinPerformance.update( this.subMenu, t.getDiff() );
            }
            catch(Throwable e)
            {
                e.printStackTrace();
            }


            _writeText(response, out, _wl_block98, _wl_block98Bytes);

            // Bottom row markup from the current look for this page.
            out.println(  context_.getGUIContext().getLook().displayBottomRow(this.subMenu)   );


            // Closes body and html; the blocks after it are only line breaks.
            _writeText(response, out, _wl_block99, _wl_block99Bytes);

            _writeText(response, out, _wl_block100, _wl_block100Bytes);

            _writeText(response, out, _wl_block101, _wl_block101Bytes);

            _writeText(response, out, _wl_block102, _wl_block102Bytes);

            _writeText(response, out, _wl_block103, _wl_block103Bytes);

            _writeText(response, out, _wl_block104, _wl_block104Bytes);

            _writeText(response, out, _wl_block105, _wl_block105Bytes);

            _writeText(response, out, _wl_block106, _wl_block106Bytes);

            _writeText(response, out, _wl_block107, _wl_block107Bytes);

            _writeText(response, out, _wl_block108, _wl_block108Bytes);

            _writeText(response, out, _wl_block109, _wl_block109Bytes);

            _writeText(response, out, _wl_block110, _wl_block110Bytes);

        }

        catch (Throwable t)
        {

            // Default error output is a script that sends the top window to the static error page.
            String p = "" +
                "<script language=\"JavaScript\">\n" +
                "top.document.location.href = " + "\"" + Tools.getURL(context_, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                "</script>\n";

            try
            {
               // Only exceptions other than AustinException are logged here.
               if( !(t instanceof AustinException) )
               {
                  Logger.getLogger( "jsp.footer" ).error(  "Not an AustinException", t);
               }
               // Stack trace replaces the redirect script only when exception_visible is exactly
               // "true" and the context reports isAustin.
               String s = Configuration.getValue( "exception_visible","" );
               if (  "true".equals( s ) && context_.isAustin() )
               {
                  // Prints the stack trace into memory so it can be shown as an error message in
                  // the page.
                  CharArrayWriter caw = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(caw);

                  t.printStackTrace(pw);
                  p = UtilBean.showError(context_, caw.toString());
                  pw.close();
               }
            }
            catch (Throwable t2) {}
            finally
            {
               // Whatever was chosen is printed even if building the trace failed, because t2 is
               // swallowed and this finally still runs.
               out.println(p);
            }
        }
        finally
        {
            try
            {
                // Clears any database state left by the page before the performance log is
                // written.
                context_.getDBContext().cleanUp();

                // Closes the whole-page entry opened after registration, using the same label.
                context_.getPerfLog().end("Page::" + context_.getPageURL(subMenu));

                // The performance log is dumped inside its own transaction and committed; on
                // failure the catch rolls it back and logs the error.
                context_.getDBContext().useTransaction();
                context_.getPerfLog().dump();
                // Commit happens only after dump succeeds, so a partial dump is not kept.
                context_.getDBContext().commit();
            }
            catch (Throwable t)
            {
                // Rolls back the performance transaction and logs the error; the page itself is
                // not affected.
                context_.getDBContext().rollback();
                t.printStackTrace();
                Logger.getLogger( "jsp.footer" ).error(  "Performance: rollback", t);
            }
            finally
            {   context_.getDBContext().cleanUp();
            }
            // Unregisters from FuzaoThread; this runs after every outcome of the inner try,
            // matching the registration at its start.
            FuzaoThread.unregisterThread();
        }


        // A forward recorded in the GUI context during this request is followed after all cleanup,
        // replacing whatever the page wrote.
        if(null != context_ && null != context_.getGUIContext() && context_.getGUIContext().isJSPForwardSet())
        {
            //url后面加上参数
            StringBuffer param = new StringBuffer("");
            // Stored forward parameters become the query string; a missing or empty map leaves
            // param empty.
            HashMap theMap = context_.getGUIContext().getJSPForwardParams();
            if(null != theMap && theMap.size() > 0)
            {
                int count = 0;
                Iterator it = theMap.entrySet().iterator();
                while(it.hasNext()){
                    Map.Entry entry = (Map.Entry)it.next();
                    String key = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    // First entry starts the query with "?" and later ones use "&": a map {a=1,
                    // b=2} gives "?a=1&b=2", in the map's iteration order.
                    if(count==0){
                        param.append("?" + key + "=" + value + "");
                    }else{
                        param.append("&" + key + "=" + value + "");
                    }
                    count++;
                }
            }

            // Encodes the parameters as UTF-8 and reads those bytes back as ISO8859-1, so each
            // UTF-8 byte becomes one character of the URL.
            String jspForwardURL = context_.getGUIContext().getJSPForwardURL()
            + new String(param.toString().getBytes("UTF-8"), "ISO8859-1");
            // Clears the stored URL so a later request in this session does not follow the same
            // forward again.
            context_.getGUIContext().setJSPForwardURL(null);
            // Discards the page output buffered so far before forwarding, as on the login path.
            out.clear();
            pageContext.forward(jspForwardURL);
            return;
        }


        // Reached only when no forward was pending; the remaining blocks are line breaks.
        _writeText(response, out, _wl_block111, _wl_block111Bytes);

        _writeText(response, out, _wl_block112, _wl_block112Bytes);

        _writeText(response, out, _wl_block113, _wl_block113Bytes);

    }
    catch (Throwable t)
    {
        while (out != null && out != _originalOut) out = pageContext.popBody();
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
}
}
