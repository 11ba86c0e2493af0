/*
 * Renders a scheduler page that stops the running thread of one schedule and reports the result,
 * as a servlet on the WebLogic JSP runtime. _jspService does the work in one pass. It writes fixed
 * markup blocks through _writeText and finds or creates the session's AustinContext. It sends
 * users who are not logged in to the login page and checks page permissions, then emits the
 * header, the session keep-alive script and the breadcrumb trail. In the body it looks up the
 * schedule's running entry and asks that entry's service to stop the thread. A finally block
 * releases the database context and commits the performance log, and any forward URL left on the
 * GUI context is followed before the closing markup.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AdminCmdEnum;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;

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
 * The class holds no instance fields. All per-user state lives in the session's AustinContext or
 * in locals of _jspService, so one instance can serve concurrent requests.
 */
public final class __schedule_stop extends JspBase implements StaleIndicator {


    /**
     * Page identifier passed to every context lookup on this page: menu, title, URL, permission
     * check, activity log and performance statistics. It is static and not final, so any change to
     * it affects every request.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SCHEDULE_STOP;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_stop.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Returns true as soon as the page or any of its five included fragments reports itself stale
     * against its recorded timestamp, so the container can reload the page. The list of resources
     * checked here must stay identical to the one in _staticIsStale.
     */
    public boolean _isStale() {
        StaleChecker _wl_checker = (StaleChecker) 
            getServletConfig().getServletContext();
        Object _wl_id = null;
        long _wl_timestamp = 0;

        if (_wl_checker.isResourceStale("/ccd_scheduler/schedule_stop.jsp", 1182479477000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Same check as _isStale for callers that hold a StaleChecker but no page instance. It checks
     * the page itself first, then each include, and stops at the first stale one.
     */
    public static boolean _staticIsStale(StaleChecker _wl_checker) {
        Object _wl_id = null;
        long _wl_timestamp = 0;

        if (_wl_checker.isResourceStale("/ccd_scheduler/schedule_stop.jsp", 1182479477000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        if (_wl_checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Writes one fixed markup block. If byte blocks could be built and the response still uses a
     * compatible single-byte encoding, the prebuilt ISO8859_1 bytes go straight to the ByteWriter
     * and skip encoding on every request. Otherwise the string is printed and the writer encodes
     * it. The byte path assumes the page writer is a ByteWriter.
     */
    private static void _writeText( ServletResponse res, JspWriter out, String out_string, byte[] out_bytes ) throws IOException {
      if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( res ) ){ 
        ((ByteWriter) out).write( out_bytes, out_string );  
      } else {   
        out.print( out_string ); 
      }
    }

    /**
     * Reports whether the response encoding differs from the one the byte blocks were built with.
     * ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged. Any other name, null included,
     * counts as changed and forces the string path in _writeText.
     */
    private static boolean _hasEncodingChanged( ServletResponse res ) {
      String encoding = res.getCharacterEncoding();
      if( "ISO-8859-1".equals( encoding ) || "Cp1252".equals( encoding )
          || "ISO8859_1".equals( encoding ) || "ASCII".equals( encoding ) ) {
        return false;
      } else if ( "ISO8859_1".equals( encoding ) ) {
        return false;
      } else {
        return true;
      } 
    } 

    /**
     * Charset that _getBytes encodes every block in at class load.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * _getBytes clears this flag when the charset is unsupported, which sends every later
     * _writeText call down the string path. It must be declared above the block fields, because
     * static initializers run in textual order. An initializer placed after them would set the
     * flag back to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Encodes a block once, when the class is loaded. On an unsupported charset it returns null
     * and clears the flag, so _writeText never hands a null array to the ByteWriter.
     */
    private static byte[] _getBytes( String s ) {
      try {
         return s.getBytes( _WL_ORIGINAL_ENCODING );
      } catch (UnsupportedEncodingException e) {
         _WL_ENCODED_BYTES_OK = false;
         return null;
      }
    }

    /**
     * Static markup blocks, written verbatim in numeric order between the dynamic parts of
     * _jspService, each paired with its bytes precomputed at class load. A block may stop in the
     * middle of a tag, attribute or script literal so that the value printed next completes it.
     */
    private static final String _wl_block0 ="<!-- \n"
+"-- IBM Confidential\n"
+"-- OCO Source Materials\n"
+"-- 5724-I68.\n"
+"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"
+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"
+"--> \n"
+"\n"
;
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );


    private static final String  _wl_block1 ="\n"
;
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );


    private static final String  _wl_block2 ="\n"
;
    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );


    private static final String  _wl_block3 ="\n"
;
    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );


    private static final String  _wl_block4 ="\n"
;
    private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );


    private static final String  _wl_block5 ="\n"
;
    private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );


    private static final String  _wl_block6 ="\n"
;
    private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );


    private static final String  _wl_block7 ="\n"
;
    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );


    private static final String  _wl_block8 ="\n"
;
    private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );


    private static final String  _wl_block9 ="\n"
;
    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );


    private static final String  _wl_block10 ="\n"
;
    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );


    private static final String  _wl_block11 ="\n"
;
    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );


    private static final String  _wl_block12 ="\n"
;
    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );


    private static final String  _wl_block13 ="\n"
;
    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );


    private static final String  _wl_block14 ="\n"
;
    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );


    private static final String  _wl_block15 ="\n"
;
    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );


    private static final String  _wl_block16 ="\n"
;
    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );


    private static final String  _wl_block17 ="\n"
+"\n"
;
    private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );


    private static final String  _wl_block18 ="\n"
+"\n"
;
    private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );


    private static final String  _wl_block19 ="\n"
+"\n"
;
    private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );


    private static final String  _wl_block20 ="\n"
;
    private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );


    private static final String  _wl_block21 ="\n"
+"\n"
;
    private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );


    private static final String  _wl_block22 ="\n"
;
    private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );


    private static final String  _wl_block23 ="\n"
;
    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );


    private static final String  _wl_block24 ="\n"
;
    private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );


    private static final String  _wl_block25 ="\n"
;
    private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );


    private static final String  _wl_block26 ="\n"
;
    private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );


    private static final String  _wl_block27 ="\n"
;
    private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );


    private static final String  _wl_block28 ="\n"
;
    private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );


    private static final String  _wl_block29 ="\n"
;
    private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );


    private static final String  _wl_block30 ="\n"
;
    private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );


    private static final String  _wl_block31 ="\n"
+"\n"
;
    private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );


    private static final String  _wl_block32 ="\n"
+"\n"
;
    private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );


    private static final String  _wl_block33 ="\n"
;
    private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );


    private static final String  _wl_block34 ="\n"
;
    private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );


    private static final String  _wl_block35 ="\n"
;
    private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );


    private static final String  _wl_block36 ="\n"
;
    private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );


    private static final String  _wl_block37 ="\n"
+"\n"
;
    private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );


    private static final String  _wl_block38 ="\n"
;
    private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );


    private static final String  _wl_block39 ="\n"
;
    private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );


    private static final String  _wl_block40 ="<!-- \n"
+"-- IBM Confidential\n"
+"-- OCO Source Materials\n"
+"-- 5724-I68.\n"
+"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"
+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"
+"--> \n"
;
    private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );


    private static final String  _wl_block41 ="\n"
;
    private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );


    private static final String  _wl_block42 ="\n"
;
    private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );


    private static final String  _wl_block43 ="\n"
;
    private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );


    private static final String  _wl_block44 ="\n"
;
    private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );


    private static final String  _wl_block45 ="\n"
;
    private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );


    private static final String  _wl_block46 ="\n"
;
    private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );


    private static final String  _wl_block47 ="\n"
;
    private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );


    private static final String  _wl_block48 ="\n"
;
    private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );


    private static final String  _wl_block49 ="\n"
;
    private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );


    private static final String  _wl_block50 ="\n"
;
    private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );


    private static final String  _wl_block51 ="\n"
;
    private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );


    private static final String  _wl_block52 ="\n"
;
    private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );


    private static final String  _wl_block53 ="\n"
;
    private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );


    private static final String  _wl_block54 ="\n"
;
    private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );


    private static final String  _wl_block55 ="\n"
+"\n"
+"\n"
+"<!-- i18n_begin by aturner, 2004-07-19 -->\n"
+"\n"
+"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"
+"<!-- i18n_end by aturner, 2004-07-19 -->\n"
+"\n"
;
    private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );


    private static final String  _wl_block56 ="\n"
;
    private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );


    private static final String  _wl_block57 ="\n"
;
    private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );


    /**
     * Opens the script that defines show(), which pops up the full text of a select box's chosen
     * option. The block stops inside an open td tag so that the optional font style printed next
     * becomes one of its attributes.
     */
    private static final String  _wl_block58 ="\n"
+"\n"
+"<script>var initialTime = (new Date()).valueOf();</script>\n"
+"\n"
+"\n"
+"<script language=\"JavaScript\">\n"
+"    var pagectx = new Object();\n"
+"    // i18n_begin by bwells, 2004-07-12\n"
+"    var oPopup = window.createPopup();\n"
+"function show(obj)\n"
+"{   \n"
+"    \n"
+"    var display='<table><tr><td nowrap "
;
    private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );


    private static final String  _wl_block59 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
+"    display+=obj.options[obj.selectedIndex].text;\n"
+"    display+='</td></tr></table>';\n"
+"    oPopup.document.body.innerHTML =display; \n"
+"    var popupBody = oPopup.document.body; \n"
+"    // The following popup object is used only to detect what height the\n"
+"    // displayed popup object should be using the scrollHeight property.\n"
+"    // This is important because the size of the popup object varies\n"
+"    // depending on the length of the definition text. This first\n"
+"    // popup object is not seen by the user.\n"
+"    oPopup.show(0, 0, 0, 25); \n"
+"    var realWidth= popupBody.scrollWidth;\n"
+"    // Hides the dimension detector popup object.\n"
+"    oPopup.hide(); \n"
+"    \n"
+"    var lefter2 = event.offsetY+0;\n"
+"    var topper2 = event.offsetX+0; \n"
+"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
+"}\n"
+"//i18n_end\n"
+"</script>\n"
+"\n"
+"\n"
+"<script>var initialTime = (new Date()).valueOf();</script>\n"
;
    private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );


    /**
     * Ends inside an open html tag, so block 61's right-to-left dir attribute can be inserted for
     * bidi locales before block 62 closes the tag.
     */
    private static final String  _wl_block60 ="\n"
+"\n"
+"<html "
;
    private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );


    private static final String  _wl_block61 =" dir=\"RTL\" "
;
    private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );


    private static final String  _wl_block62 =">\n"
+"<head>\n"
+"<title>"
;
    private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );


    /**
     * Ends inside the meta charset attribute; the charset value printed next completes it.
     */
    private static final String  _wl_block63 ="</title>\n"
+"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset="
;
    private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );


    private static final String  _wl_block64 ="\">\n"
+"\n"
;
    private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );


    private static final String  _wl_block65 ="\n"
+"<script src=\"/js/tools.js\"></script>\n"
+"\n"
;
    private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );


    private static final String  _wl_block66 ="\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
+"\n"
+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
+"\n"
+"<script>\n"
+"function nyi() { alert('not yet implemented');}\n"
+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
+"//Menu.prototype.mouseHoverDisabled = true;\n"
+"Menu.prototype.showTimeout = 250;\n"
+"Menu.prototype.closeTimeout = 250;\n"
+"</script>\n"
+"\n"
+"\n"
;
    private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );


    private static final String  _wl_block67 ="\n"
+"\n"
;
    private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );


    private static final String  _wl_block68 ="\n"
+"\n"
;
    private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );


    private static final String  _wl_block69 ="\n"
+"\n"
;
    private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );


    /**
     * Session keep-alive script. Blocks 70 to 80 are split wherever a millisecond delay or the
     * localized timeout prompt is printed, so each split must line up with one print call in
     * _jspService.
     */
    private static final String  _wl_block70 ="\n"
+"<script language=\"JavaScript\">\n"
+"\n"
+"\n"
+"    setLastPostTime();\n"
+"    function resetTrigoSessionIE4()\n"
+"    {\n"
+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+"        if (timeSinceLastPost >= "
;
    private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );


    private static final String  _wl_block71 =")\n"
+"        {\n"
+"            if (window.confirm(\""
;
    private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );


    private static final String  _wl_block72 ="\"))\n"
+"            {\n"
+"                var f = document.reset_session_form;\n"
+"                f.submit();\n"
+"                window.setTimeout(\"resetTrigoSessionIE4()\", "
;
    private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );


    private static final String  _wl_block73 =");\n"
+"            }\n"
+"        }\n"
+"        else\n"
+"        {\n"
+"            window.setTimeout(\"resetTrigoSessionIE4()\", "
;
    private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );


    /**
     * Starting with "-timeSinceLastPost" turns the delay printed just before into an expression.
     * The delay minus the time already elapsed reschedules the check for the moment the threshold
     * would be reached.
     */
    private static final String  _wl_block74 ="-timeSinceLastPost);\n"
+"        }\n"
+"    }\n"
+"\n"
+"    function resetTrigoSessionPopup(a) {\n"
+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+"        if (timeSinceLastPost >= "
;
    private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );


    private static final String  _wl_block75 =")\n"
+"        {\n"
+"            h = 100;\n"
+"            w = 100;\n"
+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
+"                \n"
+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
+"            reset_session_window.document.writeln('<html><body>');\n"
+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
+"            reset_session_window.document.writeln('    if (window.confirm(\""
;
    private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );


    private static final String  _wl_block76 ="\"))');\n"
+"            reset_session_window.document.writeln('    {');\n"
+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "
;
    private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );


    private static final String  _wl_block77 =");');\n"
+"            reset_session_window.document.writeln('    }');\n"
+"            reset_session_window.document.writeln('<\\/script>');\n"
+"            reset_session_window.document.writeln('</body></html>');\n"
+"            reset_session_window.close();\n"
+"        }\n"
+"        else\n"
+"        {\n"
+"            window.setTimeout(\"resetTrigoSessionPopup()\", "
;
    private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );


    private static final String  _wl_block78 ="-timeSinceLastPost);\n"
+"        }\n"
+"    }\n"
+"\n"
+"    if (IE4)\n"
+"    {\n"
+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
+"        document.writeln(\" action='/blank.jsp'></form>\");\n"
+"        window.setTimeout(\"resetTrigoSessionIE4()\", "
;
    private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );


    private static final String  _wl_block79 =");\n"
+"    }\n"
+"    else\n"
+"    {\n"
+"        window.setTimeout(\"resetTrigoSessionPopup()\", "
;
    private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );


    private static final String  _wl_block80 =");\n"
+"    }\n"
+"</script>\n"
+"\n"
+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
+"\n"
;
    private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );


    private static final String  _wl_block81 ="\n"
+"\n"
+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
+"\n"
+"<style type=\"text/css\">\n"
+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
+"</style>\n"
+"\n"
+"</head>\n"
+"\n"
+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
;
    private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );


    /**
     * Starts the page's bookmark script. Blocks 83 to 86 are written only when the page's add flag
     * is set; otherwise the three variables stay empty strings.
     */
    private static final String  _wl_block82 ="\n"
+"\n"
+"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
+"\n"
+"<script language='JavaScript'>\n"
+"\n"
+"var page_bookmark_mylinks_extra = '';\n"
+"var page_bookmark_mylinks_title = '';\n"
+"var page_bookmark_mylinks_submenu_id = '';\n"
;
    private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );


    private static final String  _wl_block83 ="\n"
+"   page_bookmark_mylinks_submenu_id = '"
;
    private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );


    /**
     * The page id, numeric page id and escaped link markup are printed between these blocks into
     * single-quoted arguments of addLink. The call only happens when the nested frames and the
     * last-visited module instance exist.
     */
    private static final String  _wl_block84 ="';\n"
+"   var trigoframe = top.frames[0];\n"
+"    if (trigoframe != null)\n"
+"    {\n"
+"        var contentframe = trigoframe.frames[0];\n"
+"        if (contentframe != null)\n"
+"        {\n"
+"           var leftfrm = contentframe.frames[0];\n"
+"           if (leftfrm != null\n"
+"               && leftfrm.LastVisitedModule != null\n"
+"               && leftfrm.LastVisitedModule.instance != null)\n"
+"           {\n"
+"               leftfrm.LastVisitedModule.instance.addLink('"
;
    private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );


    private static final String  _wl_block85 ="', '"
;
    private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );


    private static final String  _wl_block86 ="');\n"
+"           }\n"
+"        }\n"
+"    }\n"
;
    private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );


    /**
     * The breadcrumb table printed after this block lands inside a double-quoted JavaScript
     * string. It then becomes the innerHTML of the parent document's path_of_active_page element,
     * if that element exists.
     */
    private static final String  _wl_block87 ="\n"
+"\n"
+"if (window.parent)\n"
+"{\n"
+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
+"    {\n"
+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""
;
    private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );


    private static final String  _wl_block88 ="\";\n"
+"    }\n"
+"}\n"
+"\n"
+"</script>\n"
+"\n"
;
    private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );


    /**
     * Builds a small object holding two localized messages, which are printed escaped for
     * JavaScript into the double-quoted literals between blocks 89, 90 and 91.
     */
    private static final String  _wl_block89 ="\n"
+"\n"
+"<script>\n"
+"function smartrenderer()\n"
+"{\n"
+"  this.SYNC_FAIL_JS = \""
;
    private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );


    private static final String  _wl_block90 ="\";\n"
+"  this.ITEM_MODIFIED_JS = \""
;
    private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );


    private static final String  _wl_block91 ="\";\n"
+"  return this;\n"
+"}\n"
+"\n"
+"var  SMARTRENDERER = smartrenderer();\n"
+"</script>\n"
;
    private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );


    private static final String  _wl_block92 ="\n"
+"\n"
+"\n"
;
    private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );


    private static final String  _wl_block93 ="\n"
;
    private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );


    private static final String  _wl_block94 ="\n"
+"\n"
;
    private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );


    private static final String  _wl_block95 ="\n"
;
    private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );


    private static final String  _wl_block96 ="\n"
;
    private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );


    private static final String  _wl_block97 ="\n"
;
    private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );


    private static final String  _wl_block98 ="\n"
+"\n"
+"\n"
+"<!-- start footer -->\n"
+"\n"
;
    private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );


    /**
     * Measures client time from initialTime, which the header script set. The server time is
     * appended as a further statement inside the same script before block 100 closes it.
     */
    private static final String  _wl_block99 ="\n"
+"\n"
+"<script>\n"
+"if (null != initialTime)\n"
+"{\n"
+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
+"}\n"
;
    private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );


    private static final String  _wl_block100 ="\n"
+"// alert(sPerformance);\n"
+"</script>\n"
+"\n"
;
    private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );


    private static final String  _wl_block101 ="       \n"
+"\n"
+"</body>\n"
+"</html>\n"
;
    private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );


    private static final String  _wl_block102 ="\n"
;
    private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );


    private static final String  _wl_block103 ="\n"
;
    private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );


    private static final String  _wl_block104 ="\n"
;
    private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );


    private static final String  _wl_block105 ="\n"
;
    private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );


    private static final String  _wl_block106 ="\n"
;
    private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );


    private static final String  _wl_block107 ="\n"
;
    private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );


    private static final String  _wl_block108 ="\n"
;
    private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );


    private static final String  _wl_block109 ="\n"
;
    private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );


    private static final String  _wl_block110 ="\n"
;
    private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );


    private static final String  _wl_block111 ="\n"
+"\n"
;
    private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );


    private static final String  _wl_block112 ="\n"
;
    private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );


    private static final String  _wl_block113 ="\n"
;
    private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );


    private static final String  _wl_block114 ="\n"
;
    private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );


    private static final String  _wl_block115 ="\n"
;
    private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );


    /**
     * Handles one request. Any Throwable that escapes, including one from a forward, reaches the
     * outermost catch. The inner catch covers only the code after the login check and turns errors
     * into a redirect or a stack trace in the page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
    {

        StaleChecker _wl_checker = (StaleChecker)
            getServletConfig().getServletContext();
        Object _wl_id = null;
        __schedule_stop page = this;
        // Asks for a session-backed page context with an 8192-character buffer and autoflush on.
        // The buffer is what lets out.clear() discard markup already written before each forward,
        // as long as nothing has been flushed yet; clearing after a flush throws IOException.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
			null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop any nested body writers back to this one before
        // reporting an error.
        JspWriter _wl_original_out = out;
        // Creates the session if none exists, because the AustinContext below is stored in it.
        HttpSession session = request.getSession(true);
	
	try 
	{
	
    // These first blocks carry only the leading markup comment and blank lines from the page and
    // its included fragments.
    _writeText( response,out, _wl_block0, _wl_block0Bytes );
    _writeText( response,out, _wl_block1, _wl_block1Bytes );
    _writeText( response,out, _wl_block2, _wl_block2Bytes );
    _writeText( response,out, _wl_block3, _wl_block3Bytes );
    _writeText( response,out, _wl_block4, _wl_block4Bytes );
    _writeText( response,out, _wl_block5, _wl_block5Bytes );
    _writeText( response,out, _wl_block6, _wl_block6Bytes );
    _writeText( response,out, _wl_block7, _wl_block7Bytes );
    _writeText( response,out, _wl_block8, _wl_block8Bytes );
    _writeText( response,out, _wl_block9, _wl_block9Bytes );
    _writeText( response,out, _wl_block10, _wl_block10Bytes );
    _writeText( response,out, _wl_block11, _wl_block11Bytes );
    _writeText( response,out, _wl_block12, _wl_block12Bytes );
    _writeText( response,out, _wl_block13, _wl_block13Bytes );
    _writeText( response,out, _wl_block14, _wl_block14Bytes );
    _writeText( response,out, _wl_block15, _wl_block15Bytes );
    _writeText( response,out, _wl_block16, _wl_block16Bytes );
    _writeText( response,out, _wl_block17, _wl_block17Bytes );
    _writeText( response,out, _wl_block18, _wl_block18Bytes );
    _writeText( response,out, _wl_block19, _wl_block19Bytes );
    _writeText( response,out, _wl_block20, _wl_block20Bytes );
    _writeText( response,out, _wl_block21, _wl_block21Bytes );
    _writeText( response,out, _wl_block22, _wl_block22Bytes );
    _writeText( response,out, _wl_block23, _wl_block23Bytes );
    _writeText( response,out, _wl_block24, _wl_block24Bytes );
    _writeText( response,out, _wl_block25, _wl_block25Bytes );
    _writeText( response,out, _wl_block26, _wl_block26Bytes );
    _writeText( response,out, _wl_block27, _wl_block27Bytes );
    _writeText( response,out, _wl_block28, _wl_block28Bytes );
    _writeText( response,out, _wl_block29, _wl_block29Bytes );
    _writeText( response,out, _wl_block30, _wl_block30Bytes );

        // These headers tell browsers and proxies not to reuse a cached copy, so each visit runs
        // the stop action again instead of showing an earlier result.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

    _writeText( response,out, _wl_block31, _wl_block31Bytes );
    _writeText( response,out, _wl_block32, _wl_block32Bytes );

    // The same Const.CHARSET_VALUE is printed into the meta tag later, so the HTTP header and the
    // page declare one charset.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    _writeText( response,out, _wl_block33, _wl_block33Bytes );


    // Double-checked creation of the per-session context. The unlocked read covers the usual case,
    // and the second read under the session lock stops two simultaneous first requests from each
    // storing their own AustinContext, so every request in a session shares one.
    AustinContext ctx = null;
    
    // the first user thread to come into the app
    if (null == (ctx = (AustinContext)  session.getAttribute("ctx")))
    {
        synchronized(session)
        {
            if (null == (ctx = (AustinContext)  session.getAttribute("ctx")))
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
    
    // All request parameters below are read through this wrapper rather than the raw request.
    FuzaoRequest sr = new FuzaoRequest(request);

    _writeText( response,out, _wl_block34, _wl_block34Bytes );

    // It's a remote login
    String remoteLoginForm = StringUtils.checkString(sr.getParameter("trigo_login"), null);
    if (null != remoteLoginForm)
        ctx.initializeContextFromRequest(sr);

    // context initialized from request - check again
    if (!ctx.getSecurityContext().isValid())
    {
        // Only the secure-invoker page or a remote login records its own URL and query string as
        // the forward target after login; otherwise null is passed. The buffered output is then
        // discarded and the request forwarded to the login page. This return lies outside the
        // inner try, so that try's finally with database cleanup and thread unregistration does
        // not run on this path.
        String forwarder = null;
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || remoteLoginForm != null)
            forwarder = sr.getRequestURI() + "?" +sr.getQueryString();

        ctx.getGUIContext().setJSPForwardURL(forwarder);

        _writeText( response,out, _wl_block35, _wl_block35Bytes );
out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        
        return;
    }

    try
    {
        /**
         * Register the current jsp with the thread and reset the
         * performance log for every page.
         */
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Reset comes before begin so the log holds only this request's entries. The matching end
        // for the "Page::" label is in the finally below, and the label strings must match exactly
        // for the pair to close.
        ctx.getPerfLog().reset();
        
        ctx.getPerfLog().begin("Page::"+ ctx.getPageURL(subMenu));

        /**
         * Deny access to pages the user has no view permission for,
         * except for a few pages that are always allowed.
         */
        boolean accessDenied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
				&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
				&& (subMenu != ResourceList.PAGE_OBJ_RENDERER)
				&& (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

        // accessDenied is true only when the user lacks the "<pageId>__view" permission and this
        // page is none of the exempt pages. For example, a user without that permission on the
        // schedule-stop page is denied. Pages marked by getPageAustinOnlyFlag are refused
        // separately whenever ctx.isAustin() is false.
        boolean accessAustinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
        
        // Pages whose id starts with "HELP_" are never marked invalid. Marking the context invalid
        // does not end the request here: the header is still rendered, and the ctx.isValid() check
        // before the body swaps the stop action for a warning.
        if ( (accessDenied || accessAustinOnlyDenied) 
				&& ctx.getPageId(subMenu).indexOf("HELP_") != 0) 
		{
            ctx.setValid(false);
        }
		
        // For laying out the menu
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Used as the company in the activity log only when ctx.isAustin() is true.
        int companyId = ctx.getCompanyId();

    _writeText( response,out, _wl_block37, _wl_block37Bytes );
    _writeText( response,out, _wl_block38, _wl_block38Bytes );
    _writeText( response,out, _wl_block39, _wl_block39Bytes );
    _writeText( response,out, _wl_block40, _wl_block40Bytes );
    _writeText( response,out, _wl_block41, _wl_block41Bytes );
    _writeText( response,out, _wl_block42, _wl_block42Bytes );
    _writeText( response,out, _wl_block43, _wl_block43Bytes );
    _writeText( response,out, _wl_block44, _wl_block44Bytes );
    _writeText( response,out, _wl_block45, _wl_block45Bytes );
    _writeText( response,out, _wl_block46, _wl_block46Bytes );
    _writeText( response,out, _wl_block47, _wl_block47Bytes );
    _writeText( response,out, _wl_block48, _wl_block48Bytes );
    _writeText( response,out, _wl_block49, _wl_block49Bytes );
    _writeText( response,out, _wl_block50, _wl_block50Bytes );
    _writeText( response,out, _wl_block51, _wl_block51Bytes );
    _writeText( response,out, _wl_block52, _wl_block52Bytes );
    _writeText( response,out, _wl_block53, _wl_block53Bytes );
    _writeText( response,out, _wl_block54, _wl_block54Bytes );
    _writeText( response,out, _wl_block55, _wl_block55Bytes );
    _writeText( response,out, _wl_block56, _wl_block56Bytes );
    _writeText( response,out, _wl_block57, _wl_block57Bytes );

	// When the GB18030_enabled setting is "on", the popup cell gets a fixed inline font-family
	// style. Otherwise an empty string is printed and the cell gets no extra attribute.
	String fontStyle ="";
if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
	fontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";
}

    _writeText( response,out, _wl_block58, _wl_block58Bytes );
     out.print( String.valueOf(fontStyle) );
    _writeText( response,out, _wl_block59, _wl_block59Bytes );


        // Started after the permission checks and stopped just before the footer. The difference
        // is the server time shown in the client script and added to this page's performance
        // statistics.
        AustinTimer timer = new AustinTimer();
        
        // Splits the locale parameter on underscores into language, country and variant. For
        // example "fr_CA" gives language "fr", country "CA" and an empty variant, and "de" gives a
        // language only. Tokens after the third are ignored, and an empty parameter yields a
        // locale whose three parts are all empty.
        if (null != sr.getParameter("locale"))
        {
            String locale = sr.getParameter("locale");
            String country="";
            String language="";
            String variant="";
            StringTokenizer st = new StringTokenizer(locale, "_");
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
            ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
        }

        // Log the page access if the access bit is set in the security log flag.
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
        {
            // For example, a log flag of 3 has the access bit set and is logged, while a flag of 2
            // is not. The record holds the user, company, this page's id and the current time.
            int usrId = ctx.getSecurityContext().getUserId();

            // When ctx.isAustin() is true, the company is the context's current company; otherwise
            // it is the security context's own company.
            int comId = ctx.isAustin()?companyId:ctx.getSecurityContext().getCompanyId();

            GenSecLogUseractivityTable.insert (ctx,

                new GenSecLogUseractivity (
                    usrId,
                    comId,
                    subMenu,
                    new Date()
                   )
                );

        }
        
        // save current local context
        ctx.getLocalContext().setPage(subMenu);

        // log the beginning of the header's logs separately from the page's logs
        ctx.getPerfLog().begin("Page::Header::"+ ctx.getPageURL(subMenu));

        /**
         If the user has requested a change in the look
         then process it.
        */
        if (null != sr.getParameter("display_look")) 
        {
            // Must run before the look's stylesheet is printed further down, so a new look applies
            // to this same page.
            ctx.getGUIContext().buildLook(sr.getParameter("display_look"));
        }

    _writeText( response,out, _wl_block60, _wl_block60Bytes );

		// For locales in a bidi region, block 61 adds dir="RTL" to the html tag that block 60 left
		// open.
		if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) 
		{

    _writeText( response,out, _wl_block61, _wl_block61Bytes );

		}

    _writeText( response,out, _wl_block62, _wl_block62Bytes );
     out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
    _writeText( response,out, _wl_block63, _wl_block63Bytes );
     // Same charset as the Content-Type header set earlier.
     out.print( String.valueOf(Const.CHARSET_VALUE) );
    _writeText( response,out, _wl_block64, _wl_block64Bytes );
     out.print( String.valueOf(UtilBean.getHeadFont()) );
    _writeText( response,out, _wl_block65, _wl_block65Bytes );
    _writeText( response,out, _wl_block66, _wl_block66Bytes );
    _writeText( response,out, _wl_block67, _wl_block67Bytes );
     // Stylesheet of the current look, which may have just been rebuilt from display_look.
     out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
    _writeText( response,out, _wl_block68, _wl_block68Bytes );
     out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
    _writeText( response,out, _wl_block69, _wl_block69Bytes );

	// Session timeout in seconds, with 1800 as the default passed to checkInt. The warning fires
	// one sixth of the timeout before expiry. With 1800, period_sec is 300, the delay printed
	// below is (1800-300)*1000 = 1500000 ms, and the prompt says 300/60 = 5 minutes. Integer
	// division makes the prompt say 0 minutes for any timeout under 360 seconds.
	int maxInactive_sec  = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
	int period_sec = maxInactive_sec/6;
					

    _writeText( response,out, _wl_block70, _wl_block70Bytes );
     // The same millisecond value is printed at every split of the keep-alive script. It serves as
     // the elapsed-time threshold, as the delay after a reset is confirmed, and as the base from
     // which elapsed time is subtracted when rescheduling.
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block71, _wl_block71Bytes );
     // The localized timeout prompt, with the warning period in whole minutes as its argument. It
     // is printed twice: once for the inline confirm and once inside the popup window's script.
     out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(period_sec/60) + ""})) );
    _writeText( response,out, _wl_block72, _wl_block72Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block73, _wl_block73Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block74, _wl_block74Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block75, _wl_block75Bytes );
     out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(period_sec/60) + ""})) );
    _writeText( response,out, _wl_block76, _wl_block76Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block77, _wl_block77Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block78, _wl_block78Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block79, _wl_block79Bytes );
     out.print( String.valueOf((maxInactive_sec-period_sec)*1000) );
    _writeText( response,out, _wl_block80, _wl_block80Bytes );
     // Toolbar position from UtilBean, printed between the button script include and the dockbar
     // script.
     out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
    _writeText( response,out, _wl_block81, _wl_block81Bytes );
     
      // Get current menu
      StringBuffer upper_menu = new StringBuffer();
      StringBuffer down_menu  = new StringBuffer();
      TopMenu2 current_menu = ctx.getMenu(subMenu);
      // The color scheme is chosen by the current menu's scheme name and supplies the separator
      // image placed between breadcrumb entries.
      IColorScheme cs = ctx.getGUIContext().getColorScheme(current_menu.getColorSchemeName());
      
      upper_menu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      down_menu.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
      down_menu.append("<b><font color='#111111'>");
      down_menu.append(current_menu.getMainPageName(ctx));
      down_menu.append("</font></b></td>");

      // Add parent pages to the menu
      while (current_menu.getParentMenu() != null)
      {
          // Each pass prepends the parent's link and a separator to the trail built so far, so the
          // trail reads from the root down. For page C under B under A: the trail starts as
          // unlinked "C". B has a parent, so its pass uses B's main page name. A is the root, so
          // its pass uses A's menu name, giving A, B, C with A and B linked to their main pages.
          current_menu = current_menu.getParentMenu();
          String display =  ((current_menu.getParentMenu() != null)?(current_menu.getMainPageName(ctx)):
                              (current_menu.getName()));
          StringBuffer new_menu_item = new StringBuffer();
          new_menu_item.append("<td valign='middle' nowrap style='font-size:7pt'>");
          new_menu_item.append("<a target=rightframe href='");
          new_menu_item.append(ctx.getPageURL(current_menu.getMainPageId()));
          new_menu_item.append("'><b><font color='#111111'>");
          new_menu_item.append(display);
          new_menu_item.append("</font></b></a></td>");
          new_menu_item.append(new StringBuffer().append("<td valign='middle'>").append(cs.getSeparatorImgTag(ctx) + "</td>").toString());
          new_menu_item.append(down_menu);
          down_menu = new_menu_item;
      }

      // The trail becomes a single-row table. Its markup uses only single quotes because it is
      // printed inside a double-quoted JavaScript string.
      upper_menu.append(down_menu);
      upper_menu.append("</tr></table>");
	
 
    _writeText( response,out, _wl_block82, _wl_block82Bytes );


    String current_url = null;
    // Only pages whose add flag is set write the addLink script; current_url is built and used
    // only in that case. The link markup contains double quotes, so it is escaped for JavaScript
    // before being printed into a single-quoted literal.
    if (ctx.getPageAddFlag(subMenu))
    {
        current_url = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">")
        .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(ctx.getPageTitle(subMenu)).append("</td></a>").toString();

    _writeText( response,out, _wl_block83, _wl_block83Bytes );
     out.print( String.valueOf(ctx.getPageId(subMenu)) );
    _writeText( response,out, _wl_block84, _wl_block84Bytes );
     out.print( String.valueOf(subMenu) );
    _writeText( response,out, _wl_block85, _wl_block85Bytes );
     out.print( String.valueOf(StringUtils.escapeForJS(current_url)) );
    _writeText( response,out, _wl_block86, _wl_block86Bytes );
 }
 
    _writeText( response,out, _wl_block87, _wl_block87Bytes );
     out.print( String.valueOf(upper_menu.toString()) );
    _writeText( response,out, _wl_block88, _wl_block88Bytes );


    // Hidden inputs carry the numeric page id and its string id.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


    // the header's logs are ending
    ctx.getPerfLog().end("Page::Header::"+ ctx.getPageURL(subMenu));

    // the body's logs are starting
    ctx.getPerfLog().begin("Page::Body::"+ ctx.getPageURL(subMenu));

    // Invalid here means a permission check above failed. The warning replaces the whole body, so
    // the schedule is never touched for such a user. The flag is set back to true because the
    // context lives in the session and would otherwise mark the next page invalid too.
    if (!ctx.isValid())
    {
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid(true);    // reset the flag for the next request
    }
        // this is a valid user so show the page 
        else 
        {

    // Both messages are escaped for JavaScript because they are printed into double-quoted
    // literals.
    _writeText( response,out, _wl_block89, _wl_block89Bytes );
     out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
    _writeText( response,out, _wl_block90, _wl_block90Bytes );
     out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
    _writeText( response,out, _wl_block91, _wl_block91Bytes );

	
	
    _writeText( response,out, _wl_block92, _wl_block92Bytes );


  // The button list ends up holding only the back link built from this request.
  ButtonList bl = new ButtonList();

  BackLink bkL = new BackLink(sr);

  // checkScheduleId turns the schedule_id parameter into an int, and isScheduleIdValid decides
  // whether a stop is tried at all. An invalid id skips the lookup and reports that the schedule
  // cannot be found.
  int scheduleId  = Checks.checkScheduleId(sr.getParameter("schedule_id"));
  // Default result, shown when the id is valid but no running entry exists or the first entry
  // belongs to another schedule.
  String info = ctx.getMessage(ResourceList.SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST).toString();
if(Checks.isScheduleIdValid(scheduleId))
{
    try
    {
      // Only the first running entry is used, and only when its schedule id matches the requested
      // one. Its service short name and thread index pick the thread that the STOP_THREAD_ENUM
      // command is sent to.
      RunningInfo[] runningInfos = JobStatus.getRunningBySchId(scheduleId);

      if( (runningInfos == null) || (runningInfos.length == 0) )
      {
        
      }
      else if ( runningInfos[0].getScheduleId() == scheduleId ) 
      {
        // Stop the thread running the schedule on its service
        RunningInfo runningInfo = runningInfos[0];
        String svc = runningInfo.getSvcShortName();
        int tIndex = runningInfo.getThreadIndex();
        RemoteValue value = RootAdmin.execCmdOnSvc(svc, AdminCmdEnum.STOP_THREAD_ENUM, null, null, tIndex);
        
        // A true status shows the localized stop message. A false one shows the service's own
        // status text instead.
        if (value.getStatus())
          info = ctx.getMessage(ResourceList.SCHEDULER_INFO_STOP_SCHEDULE).toString();
        else
          info = value.getStringStatus();
        

      }
    }
    catch(Throwable ex){
      // Any failure during lookup or the remote command prints a stack trace and shows the generic
      // error message, and the page goes on to render normally.
      ex.printStackTrace();
      info = ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_STOP_SCHEDULE).toString();
    }
}else
{
  info = ctx.getMessage(ResourceList.SCHEDULER_INFO_CANNOT_FIND_SCHEDULE).toString(); 
}
  

  // showResult renders whichever message was chosen above, and the back button follows below it.
  out.println(UtilBean.showResult(ctx, info));

  bl.addButton(ctx, bkL);



    _writeText( response,out, _wl_block93, _wl_block93Bytes );
     // The button list is printed through String.valueOf, which renders it with toString.
     out.print( String.valueOf(bl) );
    _writeText( response,out, _wl_block94, _wl_block94Bytes );
    _writeText( response,out, _wl_block95, _wl_block95Bytes );
    _writeText( response,out, _wl_block96, _wl_block96Bytes );
    _writeText( response,out, _wl_block97, _wl_block97Bytes );
    _writeText( response,out, _wl_block98, _wl_block98Bytes );
		}
	
        // Sits outside the else, so the body log closes for the warning branch and the normal
        // branch alike.
        ctx.getPerfLog().end("Page::Body::"+ ctx.getPageURL(subMenu));


    _writeText( response,out, _wl_block99, _wl_block99Bytes );


try
{
  timer.stop();
  // Writes a JavaScript statement into the script opened by block 99, for example sPerformance +=
  // "[Server (ms): 42]"; when getDiff returns 42.
  out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";");

    // update performance statistics
    AustinPerformance.update(subMenu, timer.getDiff());
}
catch(Throwable ex)
{
  // Timer and statistics failures are printed and swallowed so they cannot abort the page.
  ex.printStackTrace();
}

    _writeText( response,out, _wl_block100, _wl_block100Bytes );

// Bottom row of the current look, written between the closing script and the closing body tag.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 

    _writeText( response,out, _wl_block101, _wl_block101Bytes );
    _writeText( response,out, _wl_block102, _wl_block102Bytes );
    _writeText( response,out, _wl_block103, _wl_block103Bytes );
    _writeText( response,out, _wl_block104, _wl_block104Bytes );
    _writeText( response,out, _wl_block105, _wl_block105Bytes );
    _writeText( response,out, _wl_block106, _wl_block106Bytes );
    _writeText( response,out, _wl_block107, _wl_block107Bytes );
    _writeText( response,out, _wl_block108, _wl_block108Bytes );
    _writeText( response,out, _wl_block109, _wl_block109Bytes );
    _writeText( response,out, _wl_block110, _wl_block110Bytes );
    _writeText( response,out, _wl_block111, _wl_block111Bytes );
    _writeText( response,out, _wl_block112, _wl_block112Bytes );
} 
catch (Throwable t) 
{
    // The default error output is a script that sends the whole window (top) to the static error
    // page. It is built before the logging below, so if anything in that try fails, the finally
    // still prints this redirect.
    String errorMessage = new StringBuffer()
            .append("<script language=\"JavaScript\">\n")
            .append("top.document.location.href = \"")
            .append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n")
            .append("</script>\n").toString();

    try 
    {
        // AustinException is not logged here; every other Throwable is logged to "jsp.footer" with
        // its stack trace.
        if (!(t instanceof AustinException))
        {
            Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        }
        
        // Show the stack trace in the page if exception_visible is set.
        if ("true".equals(Configuration.getValue("exception_visible", "")) 
						&& ctx.isAustin()) 
		{
            // The stack trace replaces the redirect only when exception_visible is exactly "true"
            // and ctx.isAustin() is true.
            CharArrayWriter exceptionInfo = new CharArrayWriter(1000);
            PrintWriter exceptionOut = new PrintWriter(exceptionInfo);
            t.printStackTrace(exceptionOut);
            errorMessage = UtilBean.showError(ctx, exceptionInfo.toString());
            exceptionOut.close();
        }
    }
    catch (Throwable ignore)
    {
         // Fall back to the redirect to the static error page
    }
    finally 
    {
        out.println(errorMessage);
    }
} 
finally
{
    // Runs after the body or the error output. cleanUp releases the page's database connection,
    // then the "Page::" log entry is closed and the performance log is dumped and committed in a
    // transaction. If any of that fails, the transaction is rolled back and the error logged, and
    // cleanUp runs again either way.
    try
    {
        // Make sure the DB connection is released
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end("Page::"+ ctx.getPageURL(subMenu));

        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
        

    }
    catch (Throwable ex)
    {
        ctx.getDBContext().rollback();
        ex.printStackTrace();
        
        Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
    }
    finally
    {
        ctx.getDBContext().cleanUp();
    }

    // Matches the registerJSP call made at the start of the inner try.
    FuzaoThread.unregisterThread();

}

// Forward to the JSP forward URL if one was set.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) 
{
    // Append the forward parameters to the URL.
    StringBuffer f = new StringBuffer("");
    // Forward parameters become a query string, with "?" before the first pair and "&" before the
    // rest. For example, {a=1, b=2} gives "?a=1&b=2", but the pair order follows HashMap iteration
    // and is not fixed. Keys and values are appended exactly as stored.
    HashMap paramsMap = ctx.getGUIContext().getJSPForwardParams();
    if(paramsMap != null && paramsMap.size() > 0)
    {
        Set entrySet = paramsMap.entrySet();
        Iterator entrySetIterator = entrySet.iterator();
        int tempIndex = 0;
        while(entrySetIterator.hasNext())
        {
            Map.Entry mapEntry = (Map.Entry) entrySetIterator.next();
            String key = (String) mapEntry.getKey();
            String value = (String) mapEntry.getValue();
        
            if(tempIndex == 0)
                f.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
            else
                f.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
            tempIndex ++ ;
        }

    }
   
	// The query string is encoded to UTF-8 and its bytes are read back as ISO8859-1, one char per
	// byte, so a non-ASCII character such as "é" becomes two chars. The stored forward URL is
	// placed in front unchanged.
	String targetLink = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(f.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
    // Cleared before forwarding because the context lives in the session. Left set, it would make
    // the next page that reaches this check forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
// Discards the buffered output so the forward target writes a fresh response. The return skips the
// closing blocks below.
out.clear();
pageContext.forward(targetLink);
    return;
}

    // Written only when no forward took place.
    _writeText( response,out, _wl_block113, _wl_block113Bytes );
    _writeText( response,out, _wl_block114, _wl_block114Bytes );
    _writeText( response,out, _wl_block115, _wl_block115Bytes );
	
} catch( Throwable t ) {
	// Pops every nested body writer until the page's own writer is current again, then lets the
	// page context report the error.
	while( out != null && out != _wl_original_out )
		out = pageContext.popBody();
	((PageContextImpl)pageContext).handlePageException(t);
	return;
}

    }

}
