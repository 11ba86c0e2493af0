/*
 * Renders the page that lists the message types attached to one message queue, and handles adding
 * a message type to that queue or deleting one when the page posts back to itself. Everything
 * happens in one _jspService call. It writes fixed HTML chunks through _writeText and mixes in
 * dynamic output in this order: session context setup, a forward to login when the security
 * context is invalid, the access check, the header with locale and session-timeout scripts, the
 * breadcrumb, the add or delete action chosen by the doit parameter, and the listing tables with
 * the hidden forms their scripts submit. A finally block then cleans up the database context,
 * dumps the performance log and unregisters the thread. After that, a forward URL left on the GUI
 * context sends the request on elsewhere. The fixed chunks are encoded to ISO-8859-1 bytes once at
 * class initialisation, and _isStale and _staticIsStale tell the container when the page or one of
 * its included fragments has changed.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinition;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinitionTable;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetailTable;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMap;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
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
 * Servlet for the page. It declares no per-request instance fields: all request state lives in
 * locals of _jspService and in the AustinContext stored in the HTTP session.
 */
public final class __queue_msg_list extends JspBase implements StaleIndicator {


    /**
     * Page id that keys every lookup on this page: URL, title, menu, page id string, access
     * action, Austin-only flag and logged activity. It is also compared against special page ids
     * in the login and access checks, so changing it changes how both checks behave.
     */
    static int subMenu                     = ResourceList.PAGE_OBJ_QUEUE_MSG_LIST;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/queue_msg_list.jsp#1 $";
    static final String cvsTagName = "$Name$";

/**
 * Cleared by _getBytes when the ISO-8859-1 charset is unsupported. Once false, _writeText prints
 * each chunk as a string and never touches the byte arrays, which would then be null.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset name used by _getBytes to encode every fixed chunk. It must stay in the set
 * _hasEncodingChanged accepts, or the pre-encoded bytes would never be used.
 */
private final static String  _WL_ORIGINAL_ENCODING = "ISO8859_1" ;


   /**
    * Returns true at the first of six resources reported stale: the page itself and five included
    * utility fragments. The servlet context is cast to StaleChecker, so this only works where the
    * container's context implements that interface.
    */
   public boolean _isStale() {
      StaleChecker checker =
         (StaleChecker) getServletConfig().getServletContext();
      Object obj = null;
      long lastModified = 0;
      if (checker.isResourceStale("/ccd_connectivity/queue_msg_list.jsp",1182479467000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      return false;
   }

   /**
    * Makes the same six checks as _isStale, but against a checker passed in, so staleness can be
    * tested without an instance. When an include is added to or removed from the page, both lists
    * must change together.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      Object obj = null;
      long lastModified = 0;
      if (checker.isResourceStale("/ccd_connectivity/queue_msg_list.jsp",1182479467000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      return false;
   }


/**
 * First chunk written on every response, an HTML comment header. Each _wl_blockN string has an
 * N-Bytes twin holding the same text encoded, and every _writeText call passes both members of one
 * pair.
 */
private final static java.lang.String  _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
/**
 * Static fields initialise in declaration order, and the flag above is already true when this
 * runs. If encoding fails here it fails identically for every later chunk, so all byte arrays are
 * null together and the flag routes every write to print.
 */
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

/**
 * Whitespace-only chunks like this keep the line breaks between template sections. Dropping one
 * only changes spacing in the HTML, but the matching _writeText call must go with it.
 */
private final static java.lang.String  _wl_block1 ="\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

private final static java.lang.String  _wl_block2 ="\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

private final static java.lang.String  _wl_block3 ="\n";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

private final static java.lang.String  _wl_block4 ="\n";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

private final static java.lang.String  _wl_block5 ="\n";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private final static java.lang.String  _wl_block6 ="\n";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

private final static java.lang.String  _wl_block7 ="\n";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

private final static java.lang.String  _wl_block8 ="\n";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

private final static java.lang.String  _wl_block9 ="\n";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

private final static java.lang.String  _wl_block10 ="\n";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private final static java.lang.String  _wl_block11 ="\n";
private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

private final static java.lang.String  _wl_block12 ="\n";
private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

private final static java.lang.String  _wl_block13 ="\n";
private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

private final static java.lang.String  _wl_block14 ="\n\n";
private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

private final static java.lang.String  _wl_block15 ="\n";
private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

private final static java.lang.String  _wl_block16 ="\n\n\n";
private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

private final static java.lang.String  _wl_block17 ="\n";
private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

private final static java.lang.String  _wl_block18 ="\n";
private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

private final static java.lang.String  _wl_block19 ="\n";
private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

private final static java.lang.String  _wl_block20 ="\n";
private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

private final static java.lang.String  _wl_block21 ="\n";
private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

private final static java.lang.String  _wl_block22 ="\n";
private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

private final static java.lang.String  _wl_block23 ="\n";
private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

private final static java.lang.String  _wl_block24 ="\n";
private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

private final static java.lang.String  _wl_block25 ="\n";
private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

private final static java.lang.String  _wl_block26 ="\n\n";
private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

private final static java.lang.String  _wl_block27 ="\n\n";
private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

private final static java.lang.String  _wl_block28 ="\n";
private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

private final static java.lang.String  _wl_block29 ="\n";
private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

private final static java.lang.String  _wl_block30 ="\n";
private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

private final static java.lang.String  _wl_block31 ="\n";
private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

private final static java.lang.String  _wl_block32 ="\n\n";
private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

private final static java.lang.String  _wl_block33 ="\n";
private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

private final static java.lang.String  _wl_block34 ="\n";
private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

/**
 * Second HTML comment header. _jspService writes it only after the access check has been made.
 */
private final static java.lang.String  _wl_block35 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

private final static java.lang.String  _wl_block36 ="\n";
private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

private final static java.lang.String  _wl_block37 ="\n";
private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

private final static java.lang.String  _wl_block38 ="\n";
private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

private final static java.lang.String  _wl_block39 ="\n";
private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

private final static java.lang.String  _wl_block40 ="\n";
private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

private final static java.lang.String  _wl_block41 ="\n";
private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

private final static java.lang.String  _wl_block42 ="\n";
private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

private final static java.lang.String  _wl_block43 ="\n";
private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

private final static java.lang.String  _wl_block44 ="\n";
private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

private final static java.lang.String  _wl_block45 ="\n";
private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

private final static java.lang.String  _wl_block46 ="\n";
private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

private final static java.lang.String  _wl_block47 ="\n";
private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

private final static java.lang.String  _wl_block48 ="\n";
private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

private final static java.lang.String  _wl_block49 ="\n";
private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

/**
 * Loads the client tool script ahead of the popup helper script in the next chunks.
 */
private final static java.lang.String  _wl_block50 ="\n\n\n<!-- i18n_begin by ateam, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by ateam, 2004-07-19 -->\n\n";
private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

private final static java.lang.String  _wl_block51 ="\n";
private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

private final static java.lang.String  _wl_block52 ="\n";
private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

/**
 * Opens a script that defines show(obj) and ends in the middle of a td tag. glyphStyle is printed
 * at that point as an attribute, and _wl_block54 closes the tag, so the two chunks and the print
 * between them must stay in that order. The initialTime variable set here is read by the footer
 * script to compute client time.
 */
private final static java.lang.String  _wl_block53 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bteam, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

/**
 * Finishes the td tag begun by _wl_block53, completes the popup function and sets initialTime
 * again. The footer therefore measures client time from this later assignment.
 */
private final static java.lang.String  _wl_block54 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

/**
 * Ends inside the html start tag without its closing bracket. This lets _wl_block56 add the
 * right-to-left dir attribute for bidi locales before _wl_block57 closes the tag.
 */
private final static java.lang.String  _wl_block55 ="\n\n<html ";
private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

private final static java.lang.String  _wl_block56 =" dir=\"RTL\" ";
private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

/**
 * The page title from Tools.displayTitle is printed between this chunk and _wl_block58.
 */
private final static java.lang.String  _wl_block57 =">\n<head>\n<title>";
private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

/**
 * The response charset constant is printed between this chunk and _wl_block59, so the meta tag
 * states the same charset that setContentType declared.
 */
private final static java.lang.String  _wl_block58 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

private final static java.lang.String  _wl_block59 ="\">\n\n";
private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

private final static java.lang.String  _wl_block60 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

private final static java.lang.String  _wl_block61 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

private final static java.lang.String  _wl_block62 ="\n\n";
private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

private final static java.lang.String  _wl_block63 ="\n\n";
private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

private final static java.lang.String  _wl_block64 ="\n\n";
private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

/**
 * The session-warning script opens here. The number printed after it is the idle threshold in
 * milliseconds, computed from max_inactive_interval in _jspService.
 */
private final static java.lang.String  _wl_block65 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

/**
 * The localised timeout message is printed here inside a JavaScript string, as the text of
 * window.confirm.
 */
private final static java.lang.String  _wl_block66 =")\n        {\n            if (window.confirm(\"";
private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

/**
 * The IE4 path submits the hidden reset form, which sends a request so the server session stays
 * alive, and then schedules itself again with the full threshold.
 */
private final static java.lang.String  _wl_block67 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

/**
 * When the threshold has not passed yet, the timer is re-armed with the threshold minus the time
 * already idle. The minus sign at the start of the next chunk completes that expression.
 */
private final static java.lang.String  _wl_block68 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

private final static java.lang.String  _wl_block69 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

/**
 * The non-IE4 path writes a confirm script and a reset form into a small popup window, then closes
 * it. The message is printed in the middle of a string that is itself inside a writeln call.
 */
private final static java.lang.String  _wl_block70 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

private final static java.lang.String  _wl_block71 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

private final static java.lang.String  _wl_block72 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

/**
 * Writes the hidden iframe and the reset form targeting it, then arms the first IE4 timer with the
 * threshold printed after this chunk.
 */
private final static java.lang.String  _wl_block73 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

private final static java.lang.String  _wl_block74 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

/**
 * Closes the session script; the toolbar position from UtilBean is printed right after it.
 */
private final static java.lang.String  _wl_block75 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

/**
 * Closes the head and opens the body, whose onload calls doInitialStuff.
 */
private final static java.lang.String  _wl_block76 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

/**
 * Opens the content div and declares the bookmark variables. _wl_block78 to _wl_block81 fill them
 * only when the page-add flag is set.
 */
private final static java.lang.String  _wl_block77 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

private final static java.lang.String  _wl_block78 ="\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

/**
 * Finds the left frame through top.frames and calls addLink with the numeric page id and the
 * JavaScript-escaped link HTML printed between this chunk and _wl_block81.
 */
private final static java.lang.String  _wl_block79 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

private final static java.lang.String  _wl_block80 ="', '";
private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

private final static java.lang.String  _wl_block81 ="');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

/**
 * Puts the breadcrumb HTML printed after this chunk into the parent window's path_of_active_page
 * element, inside a double-quoted JavaScript string.
 */
private final static java.lang.String  _wl_block82 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

private final static java.lang.String  _wl_block83 ="\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

/**
 * Defines the SMARTRENDERER object holding two localised messages, each escaped for JavaScript
 * before it is printed.
 */
private final static java.lang.String  _wl_block84 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

private final static java.lang.String  _wl_block85 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

private final static java.lang.String  _wl_block86 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

/**
 * The client functions copy a message type id into one of the two hidden forms. The delete
 * function also sets doit to 'delete', so the post back takes the delete branch.
 */
private final static java.lang.String  _wl_block87 ="\n\n\n<script language=\"JavaScript\">\n\nfunction show_message_detail(message_type_id)\n{\n    var f = document.message_detail_form;\n    f.message_type_id.value = message_type_id;\n    f.submit();\n    return true;\n\n}\n\nfunction submit_delete_message_type(message_type_id)\n{\n    var f = document.message_detail_message_type;\n    f.message_type_id.value = message_type_id;\n    f.doit.value = 'delete';\n    f.submit();\n    return true;\n}\n\n</script>\n\n";
private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

/**
 * check_add_message_form validates new_message against the localised label printed after this
 * chunk and submits only when checkInvalidString reports nothing.
 */
private final static java.lang.String  _wl_block88 ="\n<script>\nfunction check_add_message_form()\n{\n    var f = document.add_message_form;\n    var s = \"\";\n    s += checkInvalidString(f.new_message, \"";
private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

private final static java.lang.String  _wl_block89 ="\");\n    if (s != \"\")\n    {\n        showFormError(s);\n        return;\n    }\n    f.submit();\n}\n</script>\n\n<form method=post name=add_message_form action=\"";
private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

/**
 * onsubmit returns false, so pressing Enter never posts the form directly; only the explicit
 * f.submit() in the check function sends it.
 */
private final static java.lang.String  _wl_block90 ="\" onsubmit=\"check_add_message_form(); return false\">\n\n";
private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

/**
 * Hidden queue_id and doit=add_msg inside add_message_form. Together they make the post back take
 * the add branch for the same queue.
 */
private final static java.lang.String  _wl_block91 ="\n\n      <input type=hidden name=queue_id value='";
private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

private final static java.lang.String  _wl_block92 ="'>\n      <input type=hidden name=doit value='add_msg'>\n      ";
private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

/**
 * message_detail_form posts to the message type detail page. bl2's back link and the queue id are
 * printed into it.
 */
private final static java.lang.String  _wl_block93 ="\n</form>\n\n\n<form method=post name=message_detail_form action=\"";
private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

private final static java.lang.String  _wl_block94 ="\">\n";
private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

private final static java.lang.String  _wl_block95 ="\n<input type=hidden name=queue_id value='";
private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

/**
 * Closes the detail form and opens message_detail_message_type, which posts back to this page and
 * carries the doit field set by the delete script.
 */
private final static java.lang.String  _wl_block96 ="'>\n<input type=hidden name=message_type_id>\n</form>\n\n<form method=post name=message_detail_message_type action=\"";
private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

private final static java.lang.String  _wl_block97 ="\">\n";
private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

private final static java.lang.String  _wl_block98 ="\n<input type=hidden name=queue_id value='";
private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

private final static java.lang.String  _wl_block99 ="'>\n<input type=hidden name=message_type_id>\n<input type=hidden name=doit>\n</form>\n\n\n";
private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

private final static java.lang.String  _wl_block100 ="\n";
private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

private final static java.lang.String  _wl_block101 ="\n\n\n";
private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

private final static java.lang.String  _wl_block102 ="\n\n";
private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

private final static java.lang.String  _wl_block103 ="\n";
private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

private final static java.lang.String  _wl_block104 ="\n";
private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

private final static java.lang.String  _wl_block105 ="\n";
private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

/**
 * Marks the start of the footer section.
 */
private final static java.lang.String  _wl_block106 ="\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

/**
 * Computes client render time from initialTime. _jspService then appends the server time with an
 * out.println before _wl_block108 closes the script.
 */
private final static java.lang.String  _wl_block107 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

private final static java.lang.String  _wl_block108 ="\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

/**
 * Closes body and html. The chunks written after this one are whitespace only.
 */
private final static java.lang.String  _wl_block109 ="       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

private final static java.lang.String  _wl_block110 ="\n";
private final static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

private final static java.lang.String  _wl_block111 ="\n";
private final static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

private final static java.lang.String  _wl_block112 ="\n";
private final static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

private final static java.lang.String  _wl_block113 ="\n";
private final static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

private final static java.lang.String  _wl_block114 ="\n";
private final static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

private final static java.lang.String  _wl_block115 ="\n";
private final static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

private final static java.lang.String  _wl_block116 ="\n";
private final static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

private final static java.lang.String  _wl_block117 ="\n";
private final static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

private final static java.lang.String  _wl_block118 ="\n";
private final static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

private final static java.lang.String  _wl_block119 ="\n\n";
private final static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

private final static java.lang.String  _wl_block120 ="\n";
private final static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

private final static java.lang.String  _wl_block121 ="\n";
private final static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

private final static java.lang.String  _wl_block122 ="\n";
private final static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

private final static java.lang.String  _wl_block123 ="\n";
private final static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );


/**
 * Writes one fixed chunk. The cast relies on the container's JspWriter implementing ByteWriter,
 * and the print fallback lets the writer encode the text in the response charset itself.
 */
private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException
{
  // write the pre-encoded bytes unless the response encoding is no longer latin-1 compatible
  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
    ((ByteWriter) out).write(textBytes, text);
  else
    out.print(text);
}

/**
 * Returns false only for the four charset names it lists, which the pre-encoded bytes are taken to
 * match. A null encoding or any other name, for example "UTF-8", returns true, and the chunk is
 * printed instead. Each call reads the current response encoding, so after setContentType in
 * _jspService every later chunk follows the charset in Const.CHARSET_VALUE.
 */
private static boolean _hasEncodingChanged(ServletResponse response)
{
  String charEnc = response.getCharacterEncoding();
  if (!"ISO-8859-1".equals(charEnc) && !"Cp1252".equals(charEnc) && !"ISO8859_1".equals(charEnc) && !"ASCII".equals(charEnc)) {
    if ("ISO8859_1".equals(charEnc))
      return false;
    return true;
  }
  return false;
}

/**
 * Encodes one chunk during class initialisation. On UnsupportedEncodingException it returns null
 * and clears _WL_ENCODED_BYTES_OK, so no null array is ever written.
 */
private static byte[] _getBytes( String s ) {
  try {
    return s.getBytes(_WL_ORIGINAL_ENCODING);
  } catch (UnsupportedEncodingException e) {
    _WL_ENCODED_BYTES_OK = false;
    return null;
  }
}


/**
 * Handles every request to the page. Any Throwable that escapes the inner handlers, including one
 * from a forward, reaches the outermost catch and is passed to the container's page exception
 * handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      // The arguments are the servlet, request, response, no error page URL, session required, an
      // 8192-character buffer and auto-flush on. out.clear() before each forward only discards
      // output still held in that buffer.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the outermost catch can pop nested body writers until out is back to the page's
      // own writer.
      JspWriter _originalOut = out;
      // With true, a session is created when none exists, so the getAttribute and setAttribute
      // calls below always have a session.
      HttpSession session = request.getSession(true);
      try {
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

    // Make sure cache does not keep page
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control","no-cache");
        _writeText(response, out, _wl_block26, _wl_block26Bytes);
        _writeText(response, out, _wl_block27, _wl_block27Bytes);
    // Must run before the buffer first flushes, because a committed response ignores a later
    // content type. From here on, _hasEncodingChanged sees this charset when choosing how each
    // chunk is written.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        _writeText(response, out, _wl_block28, _wl_block28Bytes);

      AustinContext austinContext = null;
      // An unsynchronised read serves the common case where the context already exists.
      austinContext = (AustinContext) session.getAttribute("ctx");
      if (austinContext == null)
      {
          /* ensure any changes to session context are syncronized */
          synchronized (session)
          {
            // Checked again inside the lock, because another request on the same session may have
            // created the context between the first read and taking the lock. Without this recheck
            // one request's context would overwrite the other's.
            austinContext = (AustinContext) session.getAttribute("ctx");
            if (austinContext == null)
            {
                austinContext = new AustinContext();
                session.setAttribute("ctx", austinContext);
            }
        }
      }
        _writeText(response, out, _wl_block29, _wl_block29Bytes);

        // All request parameters on this page are read through this wrapper, not the raw request.
        HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
        // The trigo_login parameter does two things: it makes the context initialise itself from
        // the request, and it decides whether the requested URL is remembered for after login.
        String parmTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        if(null != parmTrigoLogin)
            austinContext.initializeContextFromRequest(fuzaoRequest);
        if (!austinContext.getSecurityContext().isValid())
        {
            // remember the requested URL so work can continue after login
            String origURL = null;
            // The URL is kept only for the secure-invoker page or a request carrying trigo_login.
            // For example, a request to the page with query "queue_id=5&trigo_login=x" stores the
            // page URI + "?queue_id=5&trigo_login=x".
            if (subMenu ==  ResourceList.PAGE_OBJ_SECURE_INVOKER || null != parmTrigoLogin)
                origURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
            // In every other case null is stored, which clears any forward target left from
            // earlier on the context.
            austinContext.getGUIContext().setJSPForwardURL(origURL);
            _writeText(response, out, _wl_block30, _wl_block30Bytes);
            // Discards the chunks buffered so far, so the login page is the only output.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            // This return comes before the try whose finally cleans up the database context and
            // unregisters the thread. That is consistent, because registerJSP has not been called
            // yet on this path.
            return;
        }

        try
        {
          // Paired with FuzaoThread.unregisterThread in the outer finally, so the registration is
          // undone even when the body throws.
          FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
          austinContext.getPerfLog().reset();
          // This "Page::" entry is ended in the outer finally just before the log is dumped. The
          // header and body entries begun later are nested inside it.
          austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
          /*
          * check access rights of user
          */
          boolean denyAccess =
              subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE       &&
              subMenu != ResourceList.PAGE_OBJ_SIGN_OUT           &&
              !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))    &&
              subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY    &&
              subMenu != ResourceList.PAGE_OBJ_RENDERER           &&
              subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
              subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
          // denyAccess holds unless the page is one of the excluded pages, and it requires the
          // object action "<page id>__view". For a page id P, the action looked up is "P__view".
          // denyAsNonAustin blocks pages flagged Austin-only for users whose context is not
          // Austin.
          boolean denyAsNonAustin = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();
          // A denied user is not redirected. The page keeps rendering, and the invalid flag makes
          // the body branch print a warning instead of the queue listing.
          if (denyAccess || denyAsNonAustin)
          {
               // Pages whose id starts with "HELP_" stay valid even when access is denied.
               if (!austinContext.getPageId(subMenu).startsWith("HELP_"))
              austinContext.setValid(false);
          }
          austinContext.getGUIContext().setCurrentSubMenu(subMenu);
          // Used only for activity logging below, as the company id for Austin users.
          int acompId = austinContext.getCompanyId();
          _writeText(response, out, _wl_block32, _wl_block32Bytes);
          _writeText(response, out, _wl_block33, _wl_block33Bytes);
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

String glyphStyle = "";
// Only the exact value "on" enables the style; a missing setting defaults to "off", leaving
// glyphStyle empty and the popup cell without this attribute.
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
  glyphStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}
          _writeText(response, out, _wl_block53, _wl_block53Bytes);
          out.print(glyphStyle);
          _writeText(response, out, _wl_block54, _wl_block54Bytes);

          // Its stop and getDiff near the footer give the server time that is printed into
          // sPerformance and passed to AustinPerformance.update.
          AustinTimer timer = new AustinTimer();
          if (null != fuzaoRequest.getParameter("locale"))
          {
              // locale parameter has the form language_country_variant
              String localeParam = fuzaoRequest.getParameter("locale");
              String country = "";
              String language = "";
              String variant = "";
              // The tokenizer skips empty tokens. "fr_CA" gives language fr, country CA and
              // variant empty; "de" gives language de only; "_CA" gives language CA and an empty
              // country.
              StringTokenizer st = new StringTokenizer(localeParam, "_");
              if (st.hasMoreTokens())
              {
                  language = st.nextToken();
                  if (st.hasMoreTokens())
                  {
                      country = st.nextToken();
                      if (st.hasMoreTokens())
                          variant = st.nextToken();
                  }
              }
              // The new locale is set before any localised output is written, so the title,
              // messages and bidi check below all use it.
              austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
          }
          // Only bit 0 of the log flag matters. Flag 3 logs the visit, and flag 2 does not.
          if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
          {
              int userId = austinContext.getSecurityContext().getUserId();
              // Austin users are logged under the company they are working in; all other users
              // under their own security-context company.
              int logCompanyId = austinContext.isAustin() ? acompId : austinContext.getSecurityContext().getCompanyId();
              // Inserts one activity row per page view: user, company, page id and the current
              // time.
              GenSecLogUseractivityTable.insert(austinContext, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
          }
          austinContext.getLocalContext().setPage(subMenu);
          // Ended once the breadcrumb and hidden page fields have been written, just before the
          // body timing begins.
          austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
          // The look is rebuilt before any output that reads it, such as the style sheet printed
          // next, so a display_look parameter takes effect on this same response.
          if (null != fuzaoRequest.getParameter("display_look"))
              austinContext.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

          _writeText(response, out, _wl_block55, _wl_block55Bytes);
          // For right-to-left locales, inserts dir="RTL" into the still-open html tag.
          if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
              _writeText(response, out, _wl_block56, _wl_block56Bytes);
          _writeText(response, out, _wl_block57, _wl_block57Bytes);
          out.print(Tools.displayTitle(austinContext, subMenu));
          _writeText(response, out, _wl_block58, _wl_block58Bytes);
          out.print(Const.CHARSET_VALUE);
          _writeText(response, out, _wl_block59, _wl_block59Bytes);
          out.print(UtilBean.getHeadFont());
          _writeText(response, out, _wl_block60, _wl_block60Bytes);
          _writeText(response, out, _wl_block61, _wl_block61Bytes);
          _writeText(response, out, _wl_block62, _wl_block62Bytes);
          // The current look supplies the style sheet markup printed into the head.
          out.print(austinContext.getGUIContext().getLook().getStyleSheet());
          _writeText(response, out, _wl_block63, _wl_block63Bytes);
          out.print(UtilBean.getAppFont(austinContext));
          _writeText(response, out, _wl_block64, _wl_block64Bytes);

          // warn the user one sixth of the session lifetime before the session times out
          int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
          // Integer division gives the warning margin in seconds. With the default of 1800, the
          // margin is 300 and the threshold is (1800-300)*1000 = 1,500,000 ms, which is 25 minutes
          // idle. With 1000, the margin is 166 and the threshold is 834,000 ms.
          int reset_after_sec = max_inactive_interval / 6;

          _writeText(response, out, _wl_block65, _wl_block65Bytes);
          // checkInt falls back to 1800 seconds when max_inactive_interval is unset or not a
          // number. Each of the following prints of this expression emits the same millisecond
          // threshold into a different place in the script.
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block66, _wl_block66Bytes);
          // The message argument is the margin in whole minutes as a string: 300/60 gives "5", and
          // 166/60 gives "2".
          out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                              new Object[]{new StringBuffer().append(reset_after_sec/60).append("").toString()}));
          _writeText(response, out, _wl_block67, _wl_block67Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block68, _wl_block68Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block69, _wl_block69Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block70, _wl_block70Bytes);
          out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                              new Object[]{new StringBuffer().append(reset_after_sec/60).append("").toString()}));
          _writeText(response, out, _wl_block71, _wl_block71Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block72, _wl_block72Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          // The last two prints arm the first timer: one value for the IE4 branch and one for the
          // popup branch.
          _writeText(response, out, _wl_block73, _wl_block73Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block74, _wl_block74Bytes);
          out.print((max_inactive_interval - reset_after_sec) * 1000);
          _writeText(response, out, _wl_block75, _wl_block75Bytes);
          out.print(UtilBean.getToolbarPos(austinContext));
          _writeText(response, out, _wl_block76, _wl_block76Bytes);

    // breadcrumb of the menu path, built from the current menu up to the root
    StringBuffer menuLinks = new StringBuffer();
    // The breadcrumb is built right to left. menuTitle starts as the current page's cell and gains
    // each parent's cell in front of it, so the final HTML reads from the root menu down.
    StringBuffer menuTitle = new StringBuffer();
    TopMenu2 osm2 = austinContext.getMenu(subMenu);
    // The colour scheme comes from the current page's menu and supplies the separator image placed
    // between crumbs.
    IColorScheme cs = austinContext.getGUIContext().getColorScheme(osm2.getColorSchemeName());
    menuLinks.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    menuTitle.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    menuTitle.append("<b><font color='#111111'>");
    menuTitle.append(osm2.getMainPageName(austinContext));
    menuTitle.append("</font></b></td>");
    // Example for root R, menu M and current page C. menuTitle starts as [C]. The first pass finds
    // M, which has a parent, and uses its main page name: [M][sep][C]. The second pass finds R,
    // which has no parent, and uses getName: [R][sep][M][sep][C].
    while (null != osm2.getParentMenu())
    {
        osm2 = osm2.getParentMenu();
        // Only the topmost menu is labelled by its own name; every other level is labelled by its
        // main page's name.
        String label = (null == osm2.getParentMenu()) ? osm2.getName() : osm2.getMainPageName(austinContext);
        // The old buffer is kept so it can be appended after the new parent cell and separator.
        StringBuffer currentTitleStart = menuTitle;
        menuTitle = new StringBuffer();
        menuTitle.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        menuTitle.append(austinContext.getPageURL(osm2.getMainPageId()));
        menuTitle.append("'><b><font color='#111111'>");
        menuTitle.append(label);
        menuTitle.append("</font></b></a></td>");
        menuTitle.append("<td valign='middle'>" + cs.getSeparatorImgTag(austinContext) + "</td>");
        menuTitle.append(currentTitleStart);
    }
    // Wraps the finished cells in the single-row table that is printed into the parent window's
    // breadcrumb element.
    menuLinks.append(menuTitle);
    menuLinks.append("</tr></table>");

          _writeText(response, out, _wl_block77, _wl_block77Bytes);
          // Only pages with the add flag register a link in the left frame. currentpageurl is the
          // link HTML and is escaped for JavaScript before printing.
          if (austinContext.getPageAddFlag(subMenu))
          {
              String currentpageurl = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) + "\">"
                  + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                  + austinContext.getPageTitle(subMenu) + "</td></a>";
              _writeText(response, out, _wl_block78, _wl_block78Bytes);
              out.print(austinContext.getPageId(subMenu));
              _writeText(response, out, _wl_block79, _wl_block79Bytes);
              out.print(subMenu);
              _writeText(response, out, _wl_block80, _wl_block80Bytes);
              out.print(StringUtils.escapeForJS(currentpageurl));
              _writeText(response, out, _wl_block81, _wl_block81Bytes);
          }
          _writeText(response, out, _wl_block82, _wl_block82Bytes);
          // Printed directly between the double quotes of the JavaScript string opened by
          // _wl_block82.
          out.print(menuLinks.toString());
          _writeText(response, out, _wl_block83, _wl_block83Bytes);

        // The numeric page id and its string id are written as hidden inputs after the header
        // script.
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
        austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
        austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
        // This branch runs when the access check cleared the valid flag.
        if (!austinContext.isValid())
        {
            // if we got here something happened in the security area with the session context
            out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            // The warning paragraph is built with the look's startParagraph and endParagraph
            // around the localised privilege message.
            out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(austinContext.getGUIContext().getLook().endParagraph());
            // The flag is reset because the context lives in the session. Otherwise the next
            // request from the same session would show the warning without being checked again.
            austinContext.setValid(true);
        }
        else
        {
          _writeText(response, out, _wl_block84, _wl_block84Bytes);
          // Both messages are escaped for JavaScript because they are printed inside double-quoted
          // strings of the smartrenderer script.
          out.print(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
          _writeText(response, out, _wl_block85, _wl_block85Bytes);
          out.print(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
          _writeText(response, out, _wl_block86, _wl_block86Bytes);
          _writeText(response, out, _wl_block87, _wl_block87Bytes);

          // The default "-1" matches neither action, so a plain request without doit only lists
          // the queue's message types.
          String doit           = StringUtils.checkString(fuzaoRequest.getParameter("doit"),"-1");
          // Both ids default to -1 when absent or not numeric. message_type_id is used only by the
          // delete branch.
          int message_type_id   = StringUtils.checkInt(fuzaoRequest.getParameter("message_type_id"),-1);
          int queue_id          = StringUtils.checkInt(fuzaoRequest.getParameter("queue_id"),-1);
          // bl carries the back link from the request. bl2 adds a link back to this list, with a
          // hidden queue_id input, so the detail page can return to the same queue.
          BackLink bl           = new BackLink(fuzaoRequest);
          // back link to this list, handed on to the message type detail page
          BackLink bl2           = bl.addNewLink(Tools.getURL(austinContext, subMenu), austinContext.getMessage(ResourceList.QUEUE_INFO_QUEUE_MESSAGE_LIST).toString(), "<input type=hidden name=queue_id value='"+queue_id+"'>");
          ButtonList bottomButtons = new ButtonList();
          // The bottom bar holds only the back button built from bl.
          bottomButtons.addButton(austinContext, bl);

          // Deletes by message type id only. The two map-table deletes do not filter by queue or
          // company, so the type is unlinked from every queue and queue type, not just the one on
          // this page.
          if ("delete".equals(doit))
          {
                // remove the message type definition, its details and its queue mappings
                GenQueMsdMessageDefinitionTable.delById(austinContext, austinContext.getCompanyId(), message_type_id);
                // Definitions and type details are removed for the current company before the two
                // mapping tables are cleared.
                GenQueMtdQueueMsgTypeDetailTable.delById(austinContext, austinContext.getCompanyId(), message_type_id);
                GenQueQtmQueTypeMessageMapTable.delByMsgTypeId(austinContext, message_type_id);
                GenQueQmmQueueMessageMapTable.delByMsgTypeId(austinContext, message_type_id);
          }
          else if ("add_msg".equals(doit))
          {
                // new_message defaults to "-1" when absent. The client-side check is the only
                // validation the value gets before it is stored.
                String new_msg = StringUtils.checkString(fuzaoRequest.getParameter("new_message"),"-1");

                // check if a definition for this message type already exists somewhere
                IMsgQueue queue = austinContext.getQueueMgr().getMsgQueueById(queue_id);
                // If no queue is found, or it has no protocol, nothing is added and no message is
                // printed.
                if(null != queue)
                {
                    MsgQueueProtocolEnum protocol = queue.getProtocol();
                    if (null != protocol)
                    {
                        // The lookup and inserts below run in one transaction, committed after
                        // either branch finishes.
                        austinContext.getDBContext().useTransaction(true);

                        // Definitions are looked up by name within the current company, so the
                        // same name added from another queue reuses the existing definition.
                        GenQueMsdMessageDefinition msd = GenQueMsdMessageDefinitionTable.getByMessageType(austinContext, austinContext.getCompanyId(), new_msg);
                        if (null != msd)
                        {
                            // found definition for this message type
                            // check if it already was associated
                            int msg_type = msd.getTypeId();
                            GenQueQmmQueueMessageMap qmm = GenQueQmmQueueMessageMapTable.getByMsgTypeIdAndQueue(austinContext, queue_id, msg_type);
                            // protocol.db is the queue-type key for the type-level mapping, which
                            // applies to every queue of that protocol.
                            GenQueQtmQueTypeMessageMap qtm = GenQueQtmQueTypeMessageMapTable.getByMsgTypeIdAndQueueType(austinContext, protocol.db, msg_type);
                            // The type is linked only if it is mapped neither to this queue nor to
                            // its queue type. Otherwise the "already defined" error is shown and
                            // nothing is inserted.
                            if (null == qmm && null == qtm)
                            {
                                GenQueQmmQueueMessageMapTable.insert(austinContext, new GenQueQmmQueueMessageMap(queue_id,msg_type));
                                out.println(UtilBean.showResult(austinContext, austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_TYPE_ASSOCIATED).toString()));
                            }
                            else
                            {
                                out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_TYPE_ALREADY_DEFINED).toString()));
                            }
                        }
                        else
                        {
                            // didn't find definition
                            // so define new message type and associate it with the queue
                            int new_id = GenQueMsdMessageDefinitionTable.getSequence(austinContext);
                            // The new definition's id comes from the table's sequence, and the
                            // queue map is inserted with the same id.
                            GenQueMsdMessageDefinitionTable.insertAll(austinContext, new GenQueMsdMessageDefinition(new_id, austinContext.getCompanyId(), new_msg));
                            GenQueQmmQueueMessageMapTable.insert(austinContext, new GenQueQmmQueueMessageMap(queue_id,new_id));
                            out.println(UtilBean.showResult(austinContext, austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_TYPE_ASSOCIATED_DEFINED).toString()));
                        }
                        // Only reached when the queue and its protocol exist, which is the only
                        // case where the transaction was started.
                        austinContext.getDBContext().commit();
                    }
                }
          }
          // The queue is looked up after the add or delete branch, so the listing is built after
          // any change made by this request.
          IMsgQueue queue = austinContext.getQueueMgr().getMsgQueueById(queue_id);
          // A queue id that finds no queue gives two empty arrays, and the table then shows its
          // empty message.
          GenQueQtmQueTypeMessageMap[] qtms = (null == queue) ? new GenQueQtmQueTypeMessageMap[0] : queue.getTypeMessages();
          GenQueQmmQueueMessageMap[] qmms = (null == queue) ? new GenQueQmmQueueMessageMap[0] : queue.getQueueMessages();
          // headers first supplies the two column titles and is then reused as the buffer for each
          // row passed to addRow.
          String[] headers = new String[]{austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_NAME).toString(), ""};
          // Only the message name column can be sorted; the button column cannot.
          boolean[] hdr_enabled = new boolean[]{true,false};
          TableBean tb = new TableBean(fuzaoRequest, austinContext, subMenu, austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_TYPES).toString(), headers.length, headers, null, "");
          tb.setSortColumns(hdr_enabled);
          tb.setMsgIfEmpty(austinContext.getMessage(ResourceList.QUEUE_INFO_NO_MESSAGES_DEFINED).toString());
          tb.setConfigurable(true);
          // display types first
          for(int ii=0; ii < qtms.length; ii++)
          {
                // Type-level mappings come first and get only a details button, since they come
                // from the queue's type rather than from this queue's own mapping.
                int msg_type = qtms[ii].getMsgTypeId();
                headers[0] = GenQueMsdMessageDefinitionTable.getById(austinContext, austinContext.getCompanyId(), msg_type).getMessageType();
                ButtonList buttons = new ButtonList();
                // For msg_type 42 the handler is "onclick='show_message_detail(42) ; return
                // false'". The return false keeps the button from submitting any surrounding form
                // itself.
                buttons.addButton(UtilBean.getSubmitButtonJS(austinContext,
                                          austinContext.getImage(ResourceList.COMMON_IMAGE_MAGNIFIER_BUTTON),
                                          austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_DETAILS).toString(),
                                          new StringBuffer().append("onclick='show_message_detail(").append(msg_type).append(") ; return false'").toString(), true, null));
                headers[1] = buttons.toString();
                tb.addRow(headers);
          }
          // display messages next
          for(int ii=0; ii < qmms.length; ii++)
          {
                // Queue-level mappings follow, each with a details button and a delete button.
                int msg_type = qmms[ii].getMsgTypeId();
                headers[0] = GenQueMsdMessageDefinitionTable.getById(austinContext, austinContext.getCompanyId(), msg_type).getMessageType();
                ButtonList buttons = new ButtonList();
                buttons.addButton(UtilBean.getSubmitButtonJS(austinContext,
                                          austinContext.getImage(ResourceList.COMMON_IMAGE_MAGNIFIER_BUTTON),
                                          austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_DETAILS).toString(),
                                          new StringBuffer().append("onclick='show_message_detail(").append(msg_type).append(") ; return false'").toString(), true, null));
                // The delete handler copies the id into message_detail_message_type and posts back
                // with doit=delete.
                buttons.addButton(UtilBean.getSubmitButtonJS(austinContext,
                                          austinContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                          austinContext.getMessage(ResourceList.QUEUE_INFO_DELETE_MESSAGE).toString(),
                                          new StringBuffer().append("onclick='submit_delete_message_type(").append(msg_type).append(") ; return false'").toString(), true, null));
                headers[1] = buttons.toString();
                tb.addRow(headers);
          }
          // The first table is written before the add form opens, so it is not inside that form.
          out.println(tb.displayTable());

          _writeText(response, out, _wl_block88, _wl_block88Bytes);
          // The localised message name label is passed to checkInvalidString for its error text.
          out.print(austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_NAME).toString());
          _writeText(response, out, _wl_block89, _wl_block89Bytes);
          out.print(Tools.getURL(austinContext, subMenu));
          _writeText(response, out, _wl_block90, _wl_block90Bytes);

          // A fresh headers array and TableBean build the one-row entry table inside
          // add_message_form.
          headers = new String[]{austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE_TYPE).toString(), ""};
          tb = new TableBean(fuzaoRequest, austinContext, subMenu, austinContext.getMessage(ResourceList.QUEUE_INFO_DEFINE_MESSAGE_TYPE).toString(), headers.length, headers, null, "");
          // The input name new_message is the one check_add_message_form validates and the add
          // branch reads.
          headers[0] = "<input type=text name=new_message value=''>";
          headers[1] = UtilBean.getSubmitButtonJS(austinContext,
                                          austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                          austinContext.getMessage(ResourceList.QUEUE_INFO_ASSOCIATE_NEW_MESSAGE_TYPE).toString(),
                                          "onclick='check_add_message_form(); return false'", true, null);
          tb.addRow(headers);
          out.println(tb.displayTable());

          _writeText(response, out, _wl_block91, _wl_block91Bytes);
          // The queue id goes into add_message_form so the add branch links the new type to the
          // same queue.
          out.print(queue_id);
          _writeText(response, out, _wl_block92, _wl_block92Bytes);
          // bl is written into both forms that post back to this page, so the back link survives a
          // round trip.
          out.print(bl.getIntoForm());
          _writeText(response, out, _wl_block93, _wl_block93Bytes);
          out.print(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL));
          _writeText(response, out, _wl_block94, _wl_block94Bytes);
          // bl2 goes only into the detail form, so the detail page gets a link back to this list.
          out.print(bl2.getIntoForm());
          _writeText(response, out, _wl_block95, _wl_block95Bytes);
          out.print(queue_id);
          _writeText(response, out, _wl_block96, _wl_block96Bytes);
          out.print(Tools.getURL(austinContext, subMenu));
          _writeText(response, out, _wl_block97, _wl_block97Bytes);
          out.print(bl.getIntoForm());
          _writeText(response, out, _wl_block98, _wl_block98Bytes);
          out.print(queue_id);
          _writeText(response, out, _wl_block99, _wl_block99Bytes);
          // The scroller from the current look wraps the bottom buttons, and the buttons are
          // printed again after it.
          out.print(austinContext.getGUIContext().getLook().getScroller(subMenu, bottomButtons));
          _writeText(response, out, _wl_block100, _wl_block100Bytes);
          out.print(bottomButtons);
          _writeText(response, out, _wl_block101, _wl_block101Bytes);
          // TableBean.displayForm adds the form markup the tables need for this page.
          out.print(TableBean.displayForm(austinContext, fuzaoRequest, subMenu));
          _writeText(response, out, _wl_block102, _wl_block102Bytes);
          _writeText(response, out, _wl_block103, _wl_block103Bytes);
          _writeText(response, out, _wl_block104, _wl_block104Bytes);
          _writeText(response, out, _wl_block105, _wl_block105Bytes);
          _writeText(response, out, _wl_block106, _wl_block106Bytes);
        }
        // Runs after both the warning branch and the normal body, so every "Page::Body::" entry
        // begun above is ended.
        austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
          _writeText(response, out, _wl_block107, _wl_block107Bytes);
    // Timing errors are caught here so they only print a stack trace and never send the page to
    // the error redirect.
    try
    {
        timer.stop();
        // Adds the server time to the client-side sPerformance string that _wl_block107 started.
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
        AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch(Throwable t)
    {
        t.printStackTrace();
    }
          _writeText(response, out, _wl_block108, _wl_block108Bytes);
        // The bottom row from the current look is printed before the closing body and html.
        out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
          _writeText(response, out, _wl_block109, _wl_block109Bytes);
          _writeText(response, out, _wl_block110, _wl_block110Bytes);
          _writeText(response, out, _wl_block111, _wl_block111Bytes);
          _writeText(response, out, _wl_block112, _wl_block112Bytes);
          _writeText(response, out, _wl_block113, _wl_block113Bytes);
          _writeText(response, out, _wl_block114, _wl_block114Bytes);
          _writeText(response, out, _wl_block115, _wl_block115Bytes);
          _writeText(response, out, _wl_block116, _wl_block116Bytes);
          _writeText(response, out, _wl_block117, _wl_block117Bytes);
          _writeText(response, out, _wl_block118, _wl_block118Bytes);
          _writeText(response, out, _wl_block119, _wl_block119Bytes);
          _writeText(response, out, _wl_block120, _wl_block120Bytes);
        }
        catch (Throwable t)
        {
            // by default send the browser to the static error page
            String errorOutput = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                + "</script>\n";
            // errorOutput defaults to a script that sends the top window to the static error page.
            // Anything thrown while building the alternative is ignored, and the finally still
            // prints errorOutput.
            try
            {
                // AustinException is not logged here; every other Throwable is logged with its
                // stack trace.
                if (!(t instanceof AustinException))
                    Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                // The stack trace replaces the redirect only when exception_visible is exactly
                // "true" and the context is Austin. Everyone else gets the redirect.
                if ("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
                {
                    // The trace is collected in memory, and the buffer grows past its initial 1000
                    // characters as needed.
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    t.printStackTrace(pw);
                    errorOutput = UtilBean.showError(austinContext, caw.toString());
                    pw.close();
                }
            }
            catch (Throwable ignored)
            {
            }
            finally
            {
                out.println(errorOutput);
            }
        }
        finally
        {
            // Runs whether the page succeeded or failed, and after the error output has been
            // written.
            try
            {
                // Cleans up whatever the page left in the database context before the performance
                // log gets its own transaction.
                austinContext.getDBContext().cleanUp();
                austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
                // A new transaction is opened so that dumping the performance log is committed on
                // its own.
                austinContext.getDBContext().useTransaction();
                austinContext.getPerfLog().dump();
                austinContext.getDBContext().commit();
            }
            catch (Throwable t)
            {
                // If cleanup, the log end, the dump or the commit fails, the work is rolled back
                // and the failure only logged, so the page output is not affected.
                austinContext.getDBContext().rollback();
                t.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", t);
            }
            finally
            {
                // Cleans up a second time whether or not the commit succeeded.
                austinContext.getDBContext().cleanUp();
            }
            // Undoes the registerJSP call, even when cleanup failed.
            FuzaoThread.unregisterThread();
        }

        // Runs after the whole page and the cleanup. When something has set a forward URL on the
        // GUI context, the rendered page is discarded and the request is forwarded there instead.
        if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet())
        {
            StringBuffer sbParams = new StringBuffer("");
            HashMap jspForwardParams = austinContext.getGUIContext().getJSPForwardParams();
            if (null != jspForwardParams && jspForwardParams.size() > 0)
            {
                int count = 0;
                // The first entry is prefixed with "?" and the rest with "&". For entries a=1 and
                // b=2 the suffix is "?a=1&b=2" or "?b=2&a=1", because HashMap order is
                // unspecified.
                for (Object item : jspForwardParams.entrySet())
                {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (count == 0)
                        sbParams.append("?" + key + "=" + value + "");
                    else
                        sbParams.append("&" + key + "=" + value + "");
                    count++;
                }
            }
            // The suffix's UTF-8 bytes are read back as ISO8859-1 characters. ASCII stays the
            // same, while each non-ASCII character becomes one character per UTF-8 byte, so a
            // two-byte character becomes two characters.
            String forwardURL = austinContext.getGUIContext().getJSPForwardURL()
                + new String(sbParams.toString().getBytes("UTF-8"), "ISO8859-1");
            // Cleared before forwarding so a later request on the same session does not forward
            // again.
            austinContext.getGUIContext().setJSPForwardURL(null);
            // Drops the rendered page so only the target's output reaches the client.
            out.clear();
            pageContext.forward(forwardURL);
            return;
        }
        // Trailing whitespace chunks, written only when no forward happened.
        _writeText(response, out, _wl_block121, _wl_block121Bytes);
        _writeText(response, out, _wl_block122, _wl_block122Bytes);
        _writeText(response, out, _wl_block123, _wl_block123Bytes);
      } catch(Throwable ex) {
        // Pops any nested body writers so the exception is handled with the page's own writer.
        while (out != null && out != _originalOut)
            out = pageContext.popBody();
        ((PageContextImpl) pageContext).handlePageException(ex);
      }
}

}
