/*
 * Renders an administration page that lists the log files under the logs directory below
 * Const.TOP, grouped by directory with size and modification time, and offers a form to view one
 * of them. Selecting a file and pressing the submit button opens a popup on the PAGE_OBJ_PROC_TAIL
 * page, passing the chosen path, a line count and an entire-file flag. _jspService writes fixed
 * text blocks in order and prints dynamic values between them. It first obtains the per-session
 * context and forwards to the login page when security is invalid, then writes a header, a body
 * and a footer. A finally block tidies the database context and stores the performance log, and a
 * forward requested through the GUI context runs last. _isStale and _staticIsStale report whether
 * the page source or any of its included fragments has changed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Stateless apart from its static fields, so one instance serves concurrent requests, and any
 * per-request data must stay in locals or in the session context.
 */
public final class __tail_log extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {


    
    
/**
 * Page identifier for this screen. It is the key for the menu, page URL, page id, access check,
 * activity log and performance statistics throughout _jspService. Every comparison against the
 * ResourceList page constants below is decided by this single value.
 */
static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_TAIL_LOG;

final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/tail_log.jsp#1 $";
final static String cvsTagName = "$Name$";




    /**
     * Checks the page and its five included fragments in a fixed order and returns true at the
     * first one the servlet context's StaleChecker reports as stale. It returns false only when
     * all six are current.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = 
          (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        HttpServletRequest request = null;
        long lastModified = 0L;
        if (sc.isResourceStale("/administration/tail_log.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        return false;
    }

    /**
     * Performs the same six checks as _isStale, using a checker passed in rather than the servlet
     * context, so the two resource lists must be edited together.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        HttpServletRequest request = null;
        long lastModified = 0L;
        if (sc.isResourceStale("/administration/tail_log.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
            return true;
        return false;
    }

    /**
     * Writes a block as its precomputed ISO8859_1 bytes when every block encoded at class load and
     * the response charset is one those bytes are valid for. Otherwise it prints the string so the
     * writer encodes it in the response charset. The fast path casts out to ByteWriter, so it
     * depends on the container supplying that writer type.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] ab) 
        throws IOException
    { 
        if ( encodedBytesOk && !_hasEncodingChanged( res ) )
            ((weblogic.servlet.jsp.ByteWriter)out).write(ab,s);
        else 
            out.print(s); 
    }
    
/**
 * Returns false only when the response charset name is one of four single-byte Latin names whose
 * bytes match the precomputed arrays. Any other name, or null, returns true. For example, after
 * setContentType with a UTF-8 charset, respEnc is UTF-8, the method returns true, and _writeText
 * takes the print path.
 */
private static boolean _hasEncodingChanged( ServletResponse res ){

    String respEnc = res.getCharacterEncoding();
    if
	(
	    "ISO-8859-1".equals(respEnc)     ||
	    "Cp1252".equals(respEnc)         ||
	    "ISO8859_1".equals(respEnc)      ||
	    "ASCII".equals(respEnc)  
	) 
	return false;
    else if ( "ISO8859_1".equals(respEnc) )
	return false;
    else 
	return true; 

    }


    /**
     * Starts true and is cleared permanently by _getBytes if any block fails to encode, after
     * which every block goes through out.print. It is declared before the first blockNBytes
     * initializer, so it is set to true before any _getBytes call can clear it.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used to encode every block. The names accepted in _hasEncodingChanged must describe
     * this same encoding, or the raw bytes would be sent under a mismatched charset.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Fixed template text. Each blockN string is paired with a blockNBytes array, and _jspService
     * writes them through _writeText in ascending order, with dynamic output printed between them.
     */
    private static final String 	block0 =
	"<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n"
	;

    /**
     * Byte arrays are computed once during class initialisation, in declaration order, so the cost
     * of encoding is not paid on each request.
     */
    private static final byte[] 	block0Bytes = _getBytes(block0)	;

    /**
     * Encodes a block with originalEncoding. On failure it returns null and clears encodedBytesOk,
     * so a null array is never handed to the ByteWriter path.
     */
    private static final byte[] _getBytes(String originalValue) {
       byte[] encodedBytes = null;
       try {
           encodedBytes = originalValue.getBytes(originalEncoding);
       } catch (UnsupportedEncodingException e) {
          encodedBytesOk = false;
       }
       return encodedBytes;
    } 

    private static final String 	block1 =
	"\n"
	;

    private static final byte[] 	block1Bytes = _getBytes(block1)	;

    private static final String 	block2 =
	"\n\n"
	;

    private static final byte[] 	block2Bytes = _getBytes(block2)	;

    private static final String 	block3 =
	"\n"
	;

    private static final byte[] 	block3Bytes = _getBytes(block3)	;

    private static final String 	block4 =
	"\n"
	;

    private static final byte[] 	block4Bytes = _getBytes(block4)	;

    private static final String 	block5 =
	"\n"
	;

    private static final byte[] 	block5Bytes = _getBytes(block5)	;

    private static final String 	block6 =
	"\n"
	;

    private static final byte[] 	block6Bytes = _getBytes(block6)	;

    private static final String 	block7 =
	"\n\n"
	;

    private static final byte[] 	block7Bytes = _getBytes(block7)	;

    private static final String 	block8 =
	"\n"
	;

    private static final byte[] 	block8Bytes = _getBytes(block8)	;

    private static final String 	block9 =
	"\n\n\n"
	;

    private static final byte[] 	block9Bytes = _getBytes(block9)	;

    private static final String 	block10 =
	"\n"
	;

    private static final byte[] 	block10Bytes = _getBytes(block10)	;

    private static final String 	block11 =
	"\n"
	;

    private static final byte[] 	block11Bytes = _getBytes(block11)	;

    private static final String 	block12 =
	"\n"
	;

    private static final byte[] 	block12Bytes = _getBytes(block12)	;

    private static final String 	block13 =
	"\n"
	;

    private static final byte[] 	block13Bytes = _getBytes(block13)	;

    private static final String 	block14 =
	"\n"
	;

    private static final byte[] 	block14Bytes = _getBytes(block14)	;

    private static final String 	block15 =
	"\n"
	;

    private static final byte[] 	block15Bytes = _getBytes(block15)	;

    private static final String 	block16 =
	"\n"
	;

    private static final byte[] 	block16Bytes = _getBytes(block16)	;

    private static final String 	block17 =
	"\n"
	;

    private static final byte[] 	block17Bytes = _getBytes(block17)	;

    private static final String 	block18 =
	"\n"
	;

    private static final byte[] 	block18Bytes = _getBytes(block18)	;

    private static final String 	block19 =
	"\n\n"
	;

    private static final byte[] 	block19Bytes = _getBytes(block19)	;

    private static final String 	block20 =
	"\n\n"
	;

    private static final byte[] 	block20Bytes = _getBytes(block20)	;

    private static final String 	block21 =
	"\n"
	;

    private static final byte[] 	block21Bytes = _getBytes(block21)	;

    private static final String 	block22 =
	"\n"
	;

    private static final byte[] 	block22Bytes = _getBytes(block22)	;

    private static final String 	block23 =
	"\n"
	;

    private static final byte[] 	block23Bytes = _getBytes(block23)	;

    private static final String 	block24 =
	"\n"
	;

    private static final byte[] 	block24Bytes = _getBytes(block24)	;

    private static final String 	block25 =
	"\n\n"
	;

    private static final byte[] 	block25Bytes = _getBytes(block25)	;

    private static final String 	block26 =
	"\n"
	;

    private static final byte[] 	block26Bytes = _getBytes(block26)	;

    private static final String 	block27 =
	"\n"
	;

    private static final byte[] 	block27Bytes = _getBytes(block27)	;

    private static final String 	block28 =
	"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n"
	;

    private static final byte[] 	block28Bytes = _getBytes(block28)	;

    private static final String 	block29 =
	"\n"
	;

    private static final byte[] 	block29Bytes = _getBytes(block29)	;

    private static final String 	block30 =
	"\n"
	;

    private static final byte[] 	block30Bytes = _getBytes(block30)	;

    private static final String 	block31 =
	"\n"
	;

    private static final byte[] 	block31Bytes = _getBytes(block31)	;

    private static final String 	block32 =
	"\n"
	;

    private static final byte[] 	block32Bytes = _getBytes(block32)	;

    private static final String 	block33 =
	"\n"
	;

    private static final byte[] 	block33Bytes = _getBytes(block33)	;

    private static final String 	block34 =
	"\n"
	;

    private static final byte[] 	block34Bytes = _getBytes(block34)	;

    private static final String 	block35 =
	"\n"
	;

    private static final byte[] 	block35Bytes = _getBytes(block35)	;

    private static final String 	block36 =
	"\n"
	;

    private static final byte[] 	block36Bytes = _getBytes(block36)	;

    private static final String 	block37 =
	"\n"
	;

    private static final byte[] 	block37Bytes = _getBytes(block37)	;

    private static final String 	block38 =
	"\n"
	;

    private static final byte[] 	block38Bytes = _getBytes(block38)	;

    private static final String 	block39 =
	"\n"
	;

    private static final byte[] 	block39Bytes = _getBytes(block39)	;

    private static final String 	block40 =
	"\n"
	;

    private static final byte[] 	block40Bytes = _getBytes(block40)	;

    private static final String 	block41 =
	"\n"
	;

    private static final byte[] 	block41Bytes = _getBytes(block41)	;

    private static final String 	block42 =
	"\n"
	;

    private static final byte[] 	block42Bytes = _getBytes(block42)	;

    private static final String 	block43 =
	"\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n"
	;

    private static final byte[] 	block43Bytes = _getBytes(block43)	;

    private static final String 	block44 =
	"\n"
	;

    private static final byte[] 	block44Bytes = _getBytes(block44)	;

    private static final String 	block45 =
	"\n"
	;

    private static final byte[] 	block45Bytes = _getBytes(block45)	;

    /**
     * Ends partway through the attribute list of a table cell inside a JavaScript string. This
     * lets the server print fontstyle into that cell's tag before block47 closes it and finishes
     * the popup-sizing script.
     */
    private static final String 	block46 =
	"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap "
	;

    private static final byte[] 	block46Bytes = _getBytes(block46)	;

    private static final String 	block47 =
	" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n"
	;

    private static final byte[] 	block47Bytes = _getBytes(block47)	;

    private static final String 	block48 =
	"\n\n<html "
	;

    private static final byte[] 	block48Bytes = _getBytes(block48)	;

    /**
     * Adds a right-to-left direction attribute to the html tag. It is written only when the locale
     * is a bidirectional region, and block50 then closes the tag.
     */
    private static final String 	block49 =
	" dir=\"RTL\" "
	;

    private static final byte[] 	block49Bytes = _getBytes(block49)	;

    private static final String 	block50 =
	">\n<head>\n<title>"
	;

    private static final byte[] 	block50Bytes = _getBytes(block50)	;

    private static final String 	block51 =
	"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset="
	;

    private static final byte[] 	block51Bytes = _getBytes(block51)	;

    private static final String 	block52 =
	"\">\n\n"
	;

    private static final byte[] 	block52Bytes = _getBytes(block52)	;

    private static final String 	block53 =
	"\n<script src=\"/js/tools.js\"></script>\n\n"
	;

    private static final byte[] 	block53Bytes = _getBytes(block53)	;

    private static final String 	block54 =
	"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n"
	;

    private static final byte[] 	block54Bytes = _getBytes(block54)	;

    private static final String 	block55 =
	"\n\n"
	;

    private static final byte[] 	block55Bytes = _getBytes(block55)	;

    private static final String 	block56 =
	"\n\n"
	;

    private static final byte[] 	block56Bytes = _getBytes(block56)	;

    private static final String 	block57 =
	"\n\n"
	;

    private static final byte[] 	block57Bytes = _getBytes(block57)	;

    /**
     * Starts the session-keepalive script. This block and those up to block68 are cut exactly
     * where the server prints either the warning threshold in milliseconds or the localized
     * confirmation text. The print statements in _jspService must keep the same order as these
     * split points.
     */
    private static final String 	block58 =
	"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "
	;

    private static final byte[] 	block58Bytes = _getBytes(block58)	;

    private static final String 	block59 =
	")\n        {\n            if (window.confirm(\""
	;

    private static final byte[] 	block59Bytes = _getBytes(block59)	;

    private static final String 	block60 =
	"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", "
	;

    private static final byte[] 	block60Bytes = _getBytes(block60)	;

    private static final String 	block61 =
	");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", "
	;

    private static final byte[] 	block61Bytes = _getBytes(block61)	;

    private static final String 	block62 =
	"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "
	;

    private static final byte[] 	block62Bytes = _getBytes(block62)	;

    private static final String 	block63 =
	")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\""
	;

    private static final byte[] 	block63Bytes = _getBytes(block63)	;

    private static final String 	block64 =
	"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "
	;

    private static final byte[] 	block64Bytes = _getBytes(block64)	;

    private static final String 	block65 =
	");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", "
	;

    private static final byte[] 	block65Bytes = _getBytes(block65)	;

    private static final String 	block66 =
	"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", "
	;

    private static final byte[] 	block66Bytes = _getBytes(block66)	;

    private static final String 	block67 =
	");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", "
	;

    private static final byte[] 	block67Bytes = _getBytes(block67)	;

    private static final String 	block68 =
	");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n"
	;

    private static final byte[] 	block68Bytes = _getBytes(block68)	;

    private static final String 	block69 =
	"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
	;

    private static final byte[] 	block69Bytes = _getBytes(block69)	;

    /**
     * Declares empty bookmark variables in the page script. Blocks 71 to 74 fill them in only when
     * the page has its add flag set, so pages without that flag keep the empty defaults.
     */
    private static final String 	block70 =
	"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n"
	;

    private static final byte[] 	block70Bytes = _getBytes(block70)	;

    private static final String 	block71 =
	"\n   page_bookmark_mylinks_submenu_id = '"
	;

    private static final byte[] 	block71Bytes = _getBytes(block71)	;

    private static final String 	block72 =
	"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('"
	;

    private static final byte[] 	block72Bytes = _getBytes(block72)	;

    private static final String 	block73 =
	"', '"
	;

    private static final byte[] 	block73Bytes = _getBytes(block73)	;

    private static final String 	block74 =
	"');\n           }\n        }\n    }\n"
	;

    private static final byte[] 	block74Bytes = _getBytes(block74)	;

    /**
     * Opens a double-quoted JavaScript string that is assigned to the parent frame's path element.
     * The breadcrumb HTML printed after it uses single quotes in its own markup, and block76
     * closes the string.
     */
    private static final String 	block75 =
	"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""
	;

    private static final byte[] 	block75Bytes = _getBytes(block75)	;

    private static final String 	block76 =
	"\";\n    }\n}\n\n</script>\n\n"
	;

    private static final byte[] 	block76Bytes = _getBytes(block76)	;

    private static final String 	block77 =
	"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \""
	;

    private static final byte[] 	block77Bytes = _getBytes(block77)	;

    private static final String 	block78 =
	"\";\n  this.ITEM_MODIFIED_JS = \""
	;

    private static final byte[] 	block78Bytes = _getBytes(block78)	;

    private static final String 	block79 =
	"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n"
	;

    private static final byte[] 	block79Bytes = _getBytes(block79)	;

    private static final String 	block80 =
	"\n\n"
	;

    private static final byte[] 	block80Bytes = _getBytes(block80)	;

    /**
     * Defines the client function that opens the log viewer popup. It reuses a popup that is still
     * open, and it reads the checked filename radio, the num_lines field and the entire_file
     * checkbox. The server prints the viewer URL between this block and block82.
     */
    private static final String 	block81 =
	"\n\n<script language=\"JavaScript\">\nvar win_tail_log = null;\n\nfunction openTailWin() {\n    if (win_tail_log == null || win_tail_log.closed)\n    {\n        var f = document.tailLog;\n        win_tail_log = window.open(\""
	;

    private static final byte[] 	block81Bytes = _getBytes(block81)	;

    private static final String 	block82 =
	"?filename=\" + get_selected_radio(f.filename).value + \"&num_lines=\" + f.num_lines.value + \"&entire_file=\" + f.entire_file.checked, \"\", \"width=800,height=400,resizable=yes,scrollbars=yes\");\n        win_tail_log.focus();\n    }\n}\n\nfunction closeWin() {\n    if (win_tail_log != null && !win_tail_log.closed)\n        win_tail_log.close();\n}\n\n</script>\n<form method=\"post\"  name=\"tailLog\" action=\""
	;

    private static final byte[] 	block82Bytes = _getBytes(block82)	;

    private static final String 	block83 =
	"\" onsubmit='return true'>\n<b><font size=3>"
	;

    private static final byte[] 	block83Bytes = _getBytes(block83)	;

    private static final String 	block84 =
	"</font></b>\n<br><br>\n<table width=\"100%\" border=0 cellspacing=0 cellpadding=0>\n\n"
	;

    private static final byte[] 	block84Bytes = _getBytes(block84)	;

    private static final String 	block85 =
	"\n\n</table>\n\n\n<table border=0 cellspacing=0 cellpadding=0><tr>\n<td nowrap>"
	;

    private static final byte[] 	block85Bytes = _getBytes(block85)	;

    private static final String 	block86 =
	"</td>\n<td><input type=\"checkbox\" name=\"entire_file\"></td>\n<td nowrap>"
	;

    private static final byte[] 	block86Bytes = _getBytes(block86)	;

    /**
     * Sets the default number of lines to 500. The user can change it, and openTailWin sends the
     * field's value as num_lines.
     */
    private static final String 	block87 =
	"</td>\n<td><input name=\"num_lines\" size=\"10\" value=\"500\"></td>\n<td>"
	;

    private static final byte[] 	block87Bytes = _getBytes(block87)	;

    private static final String 	block88 =
	"\n</td>\n</tr>\n</form>\n</table>\n\n"
	;

    private static final byte[] 	block88Bytes = _getBytes(block88)	;

    private static final String 	block89 =
	"\n\n"
	;

    private static final byte[] 	block89Bytes = _getBytes(block89)	;

    private static final String 	block90 =
	"\n"
	;

    private static final byte[] 	block90Bytes = _getBytes(block90)	;

    private static final String 	block91 =
	"\n"
	;

    private static final byte[] 	block91Bytes = _getBytes(block91)	;

    private static final String 	block92 =
	"\n"
	;

    private static final byte[] 	block92Bytes = _getBytes(block92)	;

    private static final String 	block93 =
	"\n\n\n<!-- start footer -->\n\n"
	;

    private static final byte[] 	block93Bytes = _getBytes(block93)	;

    /**
     * Footer script that measures client-side time from initialTime. The server time is appended
     * right after it by a println inside _jspService.
     */
    private static final String 	block94 =
	"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"
	;

    private static final byte[] 	block94Bytes = _getBytes(block94)	;

    private static final String 	block95 =
	"\n// alert(sPerformance);\n</script>\n\n"
	;

    private static final byte[] 	block95Bytes = _getBytes(block95)	;

    private static final String 	block96 =
	"       \n\n</body>\n</html>\n"
	;

    private static final byte[] 	block96Bytes = _getBytes(block96)	;

    private static final String 	block97 =
	"\n"
	;

    private static final byte[] 	block97Bytes = _getBytes(block97)	;

    private static final String 	block98 =
	"\n"
	;

    private static final byte[] 	block98Bytes = _getBytes(block98)	;

    private static final String 	block99 =
	"\n"
	;

    private static final byte[] 	block99Bytes = _getBytes(block99)	;

    private static final String 	block100 =
	"\n"
	;

    private static final byte[] 	block100Bytes = _getBytes(block100)	;

    private static final String 	block101 =
	"\n"
	;

    private static final byte[] 	block101Bytes = _getBytes(block101)	;

    private static final String 	block102 =
	"\n"
	;

    private static final byte[] 	block102Bytes = _getBytes(block102)	;

    private static final String 	block103 =
	"\n"
	;

    private static final byte[] 	block103Bytes = _getBytes(block103)	;

    private static final String 	block104 =
	"\n"
	;

    private static final byte[] 	block104Bytes = _getBytes(block104)	;

    private static final String 	block105 =
	"\n"
	;

    private static final byte[] 	block105Bytes = _getBytes(block105)	;

    private static final String 	block106 =
	"\n\n"
	;

    private static final byte[] 	block106Bytes = _getBytes(block106)	;

    private static final String 	block107 =
	"\n"
	;

    private static final byte[] 	block107Bytes = _getBytes(block107)	;

    private static final String 	block108 =
	"\n"
	;

    private static final byte[] 	block108Bytes = _getBytes(block108)	;

    private static final String 	block109 =
	"\n"
	;

    private static final byte[] 	block109Bytes = _getBytes(block109)	;

    private static final String 	block110 =
	"\n"
	;

    private static final byte[] 	block110Bytes = _getBytes(block110)	;


    /**
     * Produces the whole response for a request. It runs the login check, the privilege check and
     * the header, then either the log listing or a no-access warning, then the footer, cleanup and
     * an optional deferred forward. Any Throwable not handled inside is passed to the container's
     * page-exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Creates a page context with a session, an 8192-character buffer and autoflush. The
        // buffer is what lets out.clear() before a forward discard earlier output, as long as
        // nothing has been flushed yet.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the top-level writer, so the outer catch can pop any nested body writers back to
        // it before handling an exception.
        JspWriter	_originalOut = out;
    	// Creates a session when none exists, because the context object below is stored there
    	// under "ctx".
    	HttpSession session = request.getSession(true);

        try {

	    _writeText( response, out,block0,block0Bytes	);


			_writeText( response, out,block1,block1Bytes	);


			_writeText( response, out,block2,block2Bytes	);

	


_writeText( response, out,block3,block3Bytes	);


_writeText( response, out,block4,block4Bytes	);


_writeText( response, out,block5,block5Bytes	);


_writeText( response, out,block6,block6Bytes	);


_writeText( response, out,block7,block7Bytes	);


_writeText( response, out,block8,block8Bytes	);


_writeText( response, out,block9,block9Bytes	);


_writeText( response, out,block10,block10Bytes	);


_writeText( response, out,block11,block11Bytes	);


_writeText( response, out,block12,block12Bytes	);


_writeText( response, out,block13,block13Bytes	);


_writeText( response, out,block14,block14Bytes	);


_writeText( response, out,block15,block15Bytes	);


_writeText( response, out,block16,block16Bytes	);


_writeText( response, out,block17,block17Bytes	);


_writeText( response, out,block18,block18Bytes	);


// cache control tags
response.setHeader("Pragma","no-cache"); //for http1.0
response.setHeader("Expires","-1");     //for http1.0
response.setHeader("Cache-Control","no-cache"); //for http1.1


_writeText( response, out,block19,block19Bytes	);


_writeText( response, out,block20,block20Bytes	);



    // From this point the response charset is Const.CHARSET_VALUE. _hasEncodingChanged inspects it
    // for every later block to choose between raw bytes and print.
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

_writeText( response, out,block21,block21Bytes	);


// Gets the per-session context and creates it on first use. The second lookup inside the session
// lock stops two concurrent first requests from storing two different contexts.
com.ibm.ccd.common.context.AustinContext ctx = null;
// initialize ctx
        ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
        if(ctx == null) {
          synchronized(session) {
            ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                if(ctx == null) {
                        ctx = new com.ibm.ccd.common.context.AustinContext();
                        session.setAttribute("ctx", ctx);
                }
          }
        }



_writeText( response, out,block22,block22Bytes	);


  // All later parameter reads go through this wrapper rather than the raw request.
  HttpServletRequest myrequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
  String trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(myrequest.getParameter("trigo_login"), null);

  // init the ctx
  if (trigo_login != null)
  {
     // A request carrying a trigo_login value re-initialises the session context from its
     // parameters before validity is checked.
     ctx.initializeContextFromRequest(myrequest);
  }

  // An invalid security context leads to a forward to the login page. A return URL is kept only
  // for the secure-invoker page or a login request; otherwise null is stored. This return happens
  // before the inner try, so the inner finally with its performance-log and database cleanup does
  // not run on this path.
  if (!ctx.getSecurityContext().isValid())
  {
      String forward_url = null;
      if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER ||
          trigo_login != null)
      {
         forward_url = myrequest.getRequestURI() + "?" + myrequest.getQueryString();
      }
      ctx.getGUIContext().setJSPForwardURL(forward_url);

_writeText( response, out,block23,block23Bytes	);
// Discards buffered output so the forward can replace the response. JspWriter.clear throws if part
// of the buffer has already been flushed.
out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN))); return;
  }

  // Its catch writes an error redirect script, and its finally stores the performance log and
  // cleans up the database context whatever the body did.
  try   // for performance
  {
        // Registers the current thread under this page's URL. FuzaoThread.unregisterThread in the
        // finally block below undoes it.
        com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Clears any previous measurements in the session's performance log. It then opens the
        // "Page::" section, which the finally block closes before dumping the log.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin( new StringBuffer("Page::").append(ctx.getPageURL(subMenu)).toString() );

        //check to see if user can access this object
        //  exclude: no_privilege and sign_out and eff_company
        // automatically allow access if the user is supplied with the HELP_ ; all help pages do not
        // need an add, edit , and view privileges
        boolean no_privilege = ! ( (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) || 
                                  (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) || 
                                  (ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(new StringBuffer(ctx.getPageId(subMenu)).append("__view").toString()))) ); 

        // no_privilege, computed just above, is true unless the page is the no-privilege or
        // sign-out page, or the user has the page id plus "__view" action. For page id "X" that
        // action is "X__view". This list then clears no_privilege for four pages regardless of
        // access.
        if ( (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) || 
             (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) || 
             (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ) ||  
           (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT))
          no_privilege = false;

        // Pages flagged as Austin-only are refused to contexts where isAustin() is false.
        boolean puzo_only = ( ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin() ); 
        // Only page ids starting with "HELP_" escape the check. Marking the context invalid makes
        // the body show a warning instead of the log listing.
        if ( (no_privilege || puzo_only) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
           ctx.setValid(false);
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // Company id captured here is used only when the activity log runs in an Austin context.
        int companyId = ctx.getCompanyId();




_writeText( response, out,block25,block25Bytes	);


_writeText( response, out,block26,block26Bytes	);


_writeText( response, out,block27,block27Bytes	);


			_writeText( response, out,block28,block28Bytes	);


			_writeText( response, out,block29,block29Bytes	);


			_writeText( response, out,block30,block30Bytes	);


			_writeText( response, out,block31,block31Bytes	);


			_writeText( response, out,block32,block32Bytes	);


			_writeText( response, out,block33,block33Bytes	);


			_writeText( response, out,block34,block34Bytes	);


			_writeText( response, out,block35,block35Bytes	);


			_writeText( response, out,block36,block36Bytes	);


			_writeText( response, out,block37,block37Bytes	);


			_writeText( response, out,block38,block38Bytes	);


			_writeText( response, out,block39,block39Bytes	);


			_writeText( response, out,block40,block40Bytes	);


			_writeText( response, out,block41,block41Bytes	);


			_writeText( response, out,block42,block42Bytes	);




_writeText( response, out,block43,block43Bytes	);


_writeText( response, out,block44,block44Bytes	);


_writeText( response, out,block45,block45Bytes	);


 String fontstyle = "";

 // When the GB18030_enabled setting is "on", fontstyle carries a font-family style into the popup
 // cell. When it is absent or any other value, fontstyle stays empty and nothing is inserted.
 if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on")){
     fontstyle = "style=\"font-family:宋体-18030\"";
 }

_writeText( response, out,block46,block46Bytes	);

out.print( fontstyle );

_writeText( response, out,block47,block47Bytes	);

 
// Timer whose difference after stop() is printed into the footer script and passed to
// AustinPerformance for this page.
com.ibm.ccd.perf.common.AustinTimer austinTimer = new com.ibm.ccd.perf.common.AustinTimer();

      // allow language switching through the "locale" request parameter
      if (null != myrequest.getParameter("locale"))
      {
         // Splits the locale parameter on "_" into language, country and variant, using "" for any
         // missing part. For example, "fr_CA" gives ("fr", "CA", ""). StringTokenizer skips empty
         // tokens, so "_CA" gives language "CA" and no country.
         String full_loc = myrequest.getParameter("locale");
         String language = "";
         String country = "";
         String variant = "";
         java.util.StringTokenizer st = new java.util.StringTokenizer(full_loc, "_");
         if (st.hasMoreTokens())
         {
            language = st.nextToken();
            if (st.hasMoreTokens())
            {
               country = st.nextToken();
               if (st.hasMoreTokens())
               {
                  variant = st.nextToken();
               }
            }
         }
         ctx.getLocaleContext().setLocale(new java.util.Locale(language, country, variant));
      }

      // Bit 0 of the security context's log flag turns on the activity log, which records user,
      // company, this page and the current time. Other bits are not examined here.
      if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
      {
          int logUserId = ctx.getSecurityContext().getUserId();
          // Austin contexts log the company id read earlier from ctx.getCompanyId(); other
          // contexts log the security context's own company id.
          int logCompanyId = (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());
          com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(ctx, 
                  new com.ibm.ccd.common.gendb.GenSecLogUseractivity(logUserId, logCompanyId, subMenu, new java.util.Date()));
      }

      ctx.getLocalContext().setPage(subMenu);

      // Opens the header section of the performance log, which is closed just before the body
      // begins.
      ctx.getPerfLog().begin( new StringBuffer("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

      // allow display look switching through the "display_look" request parameter
      if (null != myrequest.getParameter("display_look"))
      {
         // A display_look parameter rebuilds the session's look, and the style sheet printed
         // further down comes from that look.
         ctx.getGUIContext().buildLook(myrequest.getParameter("display_look"));
      }

_writeText( response, out,block48,block48Bytes	);


// This unbraced if controls only the next statement, which writes the direction attribute.
if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))


_writeText( response, out,block49,block49Bytes	);


_writeText( response, out,block50,block50Bytes	);

out.print( com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu) ) ;

_writeText( response, out,block51,block51Bytes	);

out.print( com.ibm.ccd.common.util.Const.CHARSET_VALUE ) ;

_writeText( response, out,block52,block52Bytes	);

out.print( com.ibm.ccd.common.jspTools.UtilBean.getHeadFont() ) ;

_writeText( response, out,block53,block53Bytes	);




_writeText( response, out,block54,block54Bytes	);




_writeText( response, out,block55,block55Bytes	);

out.print(ctx.getGUIContext().getLook().getStyleSheet() ) ;


_writeText( response, out,block56,block56Bytes	);

out.print( com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx) ) ;


_writeText( response, out,block57,block57Bytes	);


    // Session timeout in seconds, read from configuration with a fallback of 1800. A warning is
    // given when a sixth of the timeout is left. With 1800, the warning is at 300 seconds, the
    // scripts receive (1800-300)*1000 = 1500000 ms, and the message shows 300/60 = "5" minutes.
    // The product is int arithmetic and stays exact only below roughly 2.5 million seconds.
    int max_inactive_interval = com.ibm.ccd.common.util.StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 
                                          1800);
    
    // we'll warn the user when there is 1/6 of time left before invalidation
    int seconds_to_warn_user = max_inactive_interval / 6;

_writeText( response, out,block58,block58Bytes	);

// This threshold is printed into both script variants: the hidden-frame form submit and the popup
// window submit. Every insertion uses the same value, so the client compares elapsed time against
// it and reschedules with the remainder.
out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block59,block59Bytes	);

// The localized confirmation text is given the warning time in whole minutes, since integer
// division drops any remaining seconds.
out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                             new Object[] {(seconds_to_warn_user / 60) + ""}) ) ;

_writeText( response, out,block60,block60Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block61,block61Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block62,block62Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block63,block63Bytes	);

out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                          new Object[] {(seconds_to_warn_user / 60) + ""}) ) ;

_writeText( response, out,block64,block64Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block65,block65Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block66,block66Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block67,block67Bytes	);

out.print( (max_inactive_interval - seconds_to_warn_user) * 1000 ) ;

_writeText( response, out,block68,block68Bytes	);

// Prints the toolbar position value between the end of the coolbuttons include and the dockbar
// script.
out.print( com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(ctx) ) ;

_writeText( response, out,block69,block69Bytes	);


 // The breadcrumb starts as a single bold cell holding the current page's main page name, and the
 // loop below adds each ancestor in front of it.
 StringBuffer displayStr = new StringBuffer();
 StringBuffer tempStr = new StringBuffer();
 TopMenu2 aMenu = ctx.getMenu(subMenu);
 // The color scheme named by the current menu supplies the separator image placed between
 // breadcrumb cells.
 IColorScheme scheme = ctx.getGUIContext().getColorScheme(aMenu.getColorSchemeName());

 displayStr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

 tempStr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
 tempStr.append("<b><font color='#111111'>");
 tempStr.append(aMenu.getMainPageName(ctx));
 tempStr.append("</font></b></td>");


 // build the breadcrumb path from the current menu up to the top menu
 while (aMenu.getParentMenu() != null)
 {
     // Each step adds a linked cell and a separator in front of the cells built so far. For menus
     // A > B > C, starting at C, the result reads A, sep, B, sep, C. The topmost menu is labelled
     // with getName, and the others with getMainPageName.
     aMenu = aMenu.getParentMenu();
     String linkName = (aMenu.getParentMenu() == null) ? aMenu.getName() : aMenu.getMainPageName(ctx);
     // Holds the cells built so far so they can be appended after the new ancestor's cells, which
     // keeps the outermost menu first.
     StringBuffer tmpStr2 = tempStr;
     tempStr = new StringBuffer();
     tempStr.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
     tempStr.append(ctx.getPageURL(aMenu.getMainPageId()));
     tempStr.append("'><b><font color='#111111'>");
     tempStr.append(linkName);
     tempStr.append("</font></b></a></td>");
     tempStr.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
     tempStr.append(tmpStr2);
 }

 // The finished breadcrumb row is printed later into the parent-frame script between block75 and
 // block76.
 displayStr.append(tempStr);
 displayStr.append("</tr></table>");

_writeText( response, out,block70,block70Bytes	);

// Only pages with the add flag get the bookmark link registered with the left frame's
// LastVisitedModule.
if (ctx.getPageAddFlag(subMenu))
{

// HTML for the bookmark entry. It is escaped for a JavaScript single-quoted string before being
// printed into addLink.
String

bookmark_submenu_id = "<a class=popupMenu target=rightframe href=\"" + 
         ctx.getPageURL(subMenu) + "\">" +
         "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
         ctx.getPageTitle(subMenu) + "</td></a>";

_writeText( response, out,block71,block71Bytes	);

out.print( ctx.getPageId(subMenu) ) ;

_writeText( response, out,block72,block72Bytes	);

out.print( subMenu ) ;

_writeText( response, out,block73,block73Bytes	);

out.print( StringUtils.escapeForJS(bookmark_submenu_id) ) ;

_writeText( response, out,block74,block74Bytes	);

} // if (ctx.getPageAddFlag(subMenu))


_writeText( response, out,block75,block75Bytes	);

out.print( displayStr.toString() ) ;

_writeText( response, out,block76,block76Bytes	);

 // Emits the numeric page id and the string page id as hidden inputs.
 out.println("<input type=hidden name=pageId value='" + subMenu + "'>") ;
 out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>") ;

 // Closes the header performance section and opens the body section, which is closed after the
 // else branch whichever branch ran.
 ctx.getPerfLog().end( new StringBuffer("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
 ctx.getPerfLog().begin( new StringBuffer("Page::Body::").append(ctx.getPageURL(subMenu)).toString());


	 // When the earlier privilege check marked the context invalid, a warning paragraph replaces
	 // the listing. setValid(true) then resets the flag so it does not carry into the next request
	 // that shares this session context.
	 if (!ctx.isValid())
	 {
	
		  
                  out.println(ctx.getGUIContext().getLook().startParagraph(
                       subMenu,
                       ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), 
                       -1) );
                   out.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>") ;
                  out.println( ctx.getGUIContext().getLook().endParagraph());
                  ctx.setValid(true);
	
	 }
         else
	 {

// Writes a script object holding two localized messages, each escaped for a double-quoted
// JavaScript string.
_writeText( response, out,block77,block77Bytes	);

out.print( StringUtils.escapeForJS(ctx.getMessage(
                 com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) ;

_writeText( response, out,block78,block78Bytes	);

out.print( StringUtils.escapeForJS(ctx.getMessage(
                 com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) ;

_writeText( response, out,block79,block79Bytes	);


_writeText( response, out,block80,block80Bytes	);


// list the log files

final String topdir = Const.TOP+"/logs/";
// topdir ends in "/" because subdirectory names are appended to it directly when the second-level
// File objects are built. message collects the localized error texts shown under the form.
String message = "";

// Get all directories
File d = new File(topdir);
final Date DATE_WELL_BEFORE = new Date(0);

_writeText( response, out,block81,block81Bytes	);

// The same viewer URL is printed twice: once as the popup target inside openTailWin and once as
// the form's action.
out.print( Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_PROC_TAIL) ) ;

_writeText( response, out,block82,block82Bytes	);

out.print( Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_PROC_TAIL) ) ;

_writeText( response, out,block83,block83Bytes	);

out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_LOG_DIRECTORY_LISTING).toString() ) ;

_writeText( response, out,block84,block84Bytes	);

try
{
    ArrayList dir_vector = new ArrayList();  // keep track of each directory
    // Orders File entries by their path string. Entries in one listing share a parent, so the
    // effect is alphabetical order by name.
    Comparator fileComparator = new Comparator()
    {
        public int compare(Object obj1, Object obj2)
        {
            return obj1.toString().compareTo(obj2.toString());
        }
        public boolean equals(Object obj)
        {
            return obj.toString()==(toString());
        }
    }
    ;
    
    // Maps a directory path string to the file names found in it. A directory is added only when
    // it holds at least one regular file, so empty directories produce no section.
    final Map pathList = new HashMap();
    try{
      // If the logs directory cannot be listed, listFiles returns null and the sort throws. The
      // catch then appends the retrieval message, and nothing is listed.
      File[] fileNames = (File[]) d.listFiles();
      Arrays.sort(fileNames, fileComparator); 

      for(int i=0; i<fileNames.length; i++){
        // Files directly under topdir go under the key d.toString(). Entries that are not regular
        // files are remembered as subdirectories for the second pass.
        if(fileNames[i].isFile()){
          String path = fileNames[i].getName();
          ArrayList temp = (ArrayList) pathList.get(d.toString());
          if(temp == null){
            temp = new ArrayList();
          }
          if(!temp.contains(path)){
            temp.add(path);
          }
          pathList.put(d.toString(), temp);
        }else{
          dir_vector.add(fileNames[i].getName());
        }
      }
    }catch (Exception e){
      message = message + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_COULD_NOT_RETRIEVE_LOG_INFO).toString();
    }

    try{
      // Second pass, one level deep: only regular files inside each subdirectory are collected,
      // and deeper directories are not descended into.
      for (int i=0; i<dir_vector.size(); i++)
      {
        File temp = new File(topdir + (String)dir_vector.get(i));
        // Any subdirectory whose path ends in "db_pool" is left out of the listing.
        if(temp.toString().endsWith("db_pool")){
          // the db_pool directory is skipped
        }else{
          File[] fileNames = (File[]) temp.listFiles();
          Arrays.sort(fileNames, fileComparator); 

          for(int j=0; j<fileNames.length; j++){
            if(fileNames[j].isFile()){
              String path = fileNames[j].getName();
              ArrayList temp2 = (ArrayList) pathList.get(temp.toString());
              if (temp2 == null){
                temp2 = new ArrayList();
              }
              if(!temp2.contains(path)){
                temp2.add(path);
              }
              pathList.put(temp.toString(), temp2);
            }
          }
        }
      } 
    }catch (Exception e){
      // An exception here stops the remaining subdirectories, but entries already collected are
      // still rendered below.
      message = message + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_COULD_NOT_RETRIEVE_DB_POOL_INFO).toString();
    }

    // A TreeSet orders the sections by path string. The top directory's key is a prefix of its
    // subdirectories' keys, so it sorts first.
    Set pathSet = new java.util.TreeSet(pathList.keySet());
    java.util.Iterator iter = pathSet.iterator();
    while (iter.hasNext()){
      String key = (String) iter.next();
      if (key == null){
        continue;
      }
      ArrayList temp = (ArrayList) pathList.get(key);
      if (temp == null){
        continue;
      }
      // Adds a grey header row naming the directory before its files.
      if (new File(key).isDirectory()){
        out.println("<tr bgcolor='#d4d4d4'><td colspan='4'><b>" + key + "</b></td></tr>");
      }
      for(int i=0; i<temp.size(); i++){
        String fileName = (String)temp.get(i);
        File file = new File(key, fileName);
        // Each file is checked again before its row is written, so a file removed since listing is
        // skipped.
        if(file.isFile()){
          Date dd = new Date(file.lastModified());
          String ts = ctx.getDateContext().formatDateAsUserSpecified(dd, true);
          String linestring = "<tr><td width='200'> " + file.getName() + "</td>";
          linestring = linestring + "<td width='180'> " + ts + "</td>";
          // Each row shows name, formatted modification time and size in bytes, plus a radio input
          // named filename.
          linestring = linestring + "<td width='100'>&nbsp;&nbsp;&nbsp; " + file.length() + " " + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_BYTES).toString() + "</td><td>" +
                       " <input name='filename' checked type='radio' value=";
          // The radio value is the directory key, a separator and the name. This full path is what
          // openTailWin sends as the filename parameter.
          linestring = linestring + "'" + key + File.separator + fileName + "'";
          out.println(linestring + "></td></tr>");
        }
      }
    }
}
catch(Exception e)
{

// Any other failure while building the listing leaves a plain notice in the table area and adds a
// localized error to message.
out.println("Error rendering logs page; <br> Please view log files directly.");
message += ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_ERROR_RETRIEVING_LOG_DATA).toString();

}

_writeText( response, out,block85,block85Bytes	);

out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_ENTIRE_LOG_FILE).toString() ) ;

_writeText( response, out,block86,block86Bytes	);

out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_NUMBER_OF_LINES).toString() ) ;

_writeText( response, out,block87,block87Bytes	);

// The submit button's click handler calls openTailWin and returns false, so the form is not posted
// and the popup opens instead.
out.print(  com.ibm.ccd.common.jspTools.UtilBean.getSubmitButtonJS(
              ctx, 
              ctx.getMap(com.ibm.ccd.common.locale.ResourceList.COMMON_MAP_SUBMIT),
              ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMINISTRATION_INFO_VIEW_LOGS).toString(),
              "onClick='openTailWin(); return false'",
              true,
              null
         ) ) ;

_writeText( response, out,block88,block88Bytes	);

// Localized error texts collected during listing are shown in italics below the form, and only
// when at least one was added.
if (!"".equals(message))
  out.println("<br> <br> <i> " + message + "</i>");


_writeText( response, out,block89,block89Bytes	);


_writeText( response, out,block90,block90Bytes	);


_writeText( response, out,block91,block91Bytes	);


_writeText( response, out,block92,block92Bytes	);


_writeText( response, out,block93,block93Bytes	);

	 } // else


 // Closes the body performance section opened after the header.
 ctx.getPerfLog().end( new StringBuffer("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

_writeText( response, out,block94,block94Bytes	);

// The timer stop and statistics update have their own catch, so a failure there only prints a
// stack trace and does not trigger the error redirect.
try{
      	     austinTimer.stop();
             out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
             com.ibm.ccd.perf.common.AustinPerformance.update(subMenu,austinTimer.getDiff());
  	  }
       catch (Throwable t)
       {
          t.printStackTrace();
       } //catch

_writeText( response, out,block95,block95Bytes	);

// Prints the look's bottom row for this page after the timing script.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)) ; 

_writeText( response, out,block96,block96Bytes	);


_writeText( response, out,block97,block97Bytes	);


_writeText( response, out,block98,block98Bytes	);


_writeText( response, out,block99,block99Bytes	);


_writeText( response, out,block100,block100Bytes	);


_writeText( response, out,block101,block101Bytes	);


_writeText( response, out,block102,block102Bytes	);


_writeText( response, out,block103,block103Bytes	);


_writeText( response, out,block104,block104Bytes	);


_writeText( response, out,block105,block105Bytes	);


_writeText( response, out,block106,block106Bytes	);


_writeText( response, out,block107,block107Bytes	);

}
catch (Throwable t)    // for exception
{
   // The default error output is a script that sends the top window to the static error page.
   String redirectScript = "<script language=\"JavaScript\">\n" +
                           "top.document.location.href = \"" + 
                           com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + 
                           "\"\n" + 
                           "</script>\n";
   try
   {
      // Exceptions that are not AustinException are logged with their stack trace under
      // "jsp.footer".
      if (!(t instanceof com.ibm.ccd.common.error.AustinException))
      {
         com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", t);
      }
      // When the exception_visible setting is "true" and the context is Austin, the redirect is
      // replaced by a page showing the stack trace.
      if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible","")) && ctx.isAustin())
      {
              CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
              PrintWriter pw = new PrintWriter(charArrayWriter);
              t.printStackTrace(pw);
              redirectScript = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, charArrayWriter.toString());
              pw.close();
      }
   }
   catch (Throwable t2)
   {
   }
   finally
   {
      // Whichever script was chosen is printed even if building the error view threw, because that
      // failure is swallowed above.
      out.println(redirectScript);
   }
}
finally
{
   // Cleans up the database context before opening a transaction, so the performance log is stored
   // in its own transaction. A failed dump is rolled back and logged, and cleanUp runs again in
   // every case.
   try
   {
       ctx.getDBContext().cleanUp();

       ctx.getPerfLog().end(new StringBuffer("Page::").append(ctx.getPageURL(subMenu)).toString());
       ctx.getDBContext().useTransaction(); // use a transaction to insert performance log info

       ctx.getPerfLog().dump();

       ctx.getDBContext().commit();
   }
   catch (Throwable t2)
   {
       ctx.getDBContext().rollback();
       t2.printStackTrace();
       com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t2);
   } //catch
   finally
   {
       ctx.getDBContext().cleanUp();
  }
  // Unregisters the thread registered at the start of the inner try, after all database work is
  // done.
  com.ibm.ccd.common.util.FuzaoThread.unregisterThread();

} //finally
   
  // A forward URL set in the GUI context during the page runs only after the finally block.
  // Parameters are appended with "?" before the first and "&" before the rest. For {a=1, b=2} the
  // suffix is "?a=1&b=2", in HashMap iteration order.
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
      java.util.HashMap param_map = null;
      StringBuffer forward_params = new StringBuffer("");
      param_map = ctx.getGUIContext().getJSPForwardParams();

      if ((null != param_map) && param_map.size() > 0)
      {
         int counter = 0;
         java.util.Iterator iter = param_map.entrySet().iterator();
         while ( iter.hasNext()) {

            java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
            String paramName =  (String) entry.getKey(); 
            String paramValue = (String) entry.getValue();
            if (counter == 0)
            {
               forward_params.append("?" + paramName + "=" + paramValue + "");
            }
            else
            {
               forward_params.append("&" + paramName + "=" + paramValue + "");
            }
            ++counter;
         } // while
      } // if 

      // Encodes the parameter string as UTF-8 and reads the bytes back as ISO8859-1, giving one
      // character per byte. For example, "é" becomes two characters.
      String forward_url = ctx.getGUIContext().getJSPForwardURL() + new String(forward_params.toString().getBytes("UTF-8"), "ISO8859-1");
      // Clears the stored URL so the same forward is not repeated by a later request that uses
      // this session context.
      ctx.getGUIContext().setJSPForwardURL(null);

// Drops everything buffered for this page so the forward target produces the whole response.
out.clear();
      pageContext.forward(forward_url); return;

   }  // if

_writeText( response, out,block108,block108Bytes	);


_writeText( response, out,block109,block109Bytes	);


_writeText( response, out,block110,block110Bytes	);


        } catch( Throwable e ) {

	  // clean up any buffered output
	  while ( out != null && out != _originalOut ) {
            // Unwinds any body writers pushed onto the page context until out is the original
            // writer again, then hands the exception to the container.
            out = pageContext.popBody();
	  }

	  ((PageContextImpl) pageContext).handlePageException(e);
        }
        
    }
}
