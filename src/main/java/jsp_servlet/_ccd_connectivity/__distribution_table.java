/*
 * Renders the distribution routing console: a table of the company's distributions and
 * distribution groups with edit and delete controls, wrapped in the shared login check, header,
 * menu breadcrumb, session keep-alive script and footer. _jspService is the single entry point and
 * writes its fixed text through _writeText, which sends bytes prebuilt by _getBytes when the
 * response charset allows and prints the string otherwise. The AustinContext kept in the session
 * under "ctx" carries security, locale, GUI, database and performance state through every step,
 * and a finally block releases its database work and performance log before any pending forward is
 * followed. Delete requests post back to this same page with doit or doitGroup set, so the
 * deletion runs before the table is built, while edit requests post to the separate distribution
 * and distribution group pages. _isStale and _staticIsStale report whether the page or any of its
 * five included fragments has changed.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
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
 * Page servlet whose only request handler is _jspService; every value used while serving a request
 * is a local of that method, while the static fields hold the page id, the encoding flag and the
 * fixed text segments.
 */
public final class __distribution_table extends JspBase implements StaleIndicator {

                        /**
                         * Page id of this console; it selects the access check, menu, title, URLs,
                         * activity log entry and performance names below, and both delete forms
                         * post back to Tools.getURL(ctx, subMenu).
                         */
                        static int subMenu = ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/distribution_table.jsp#1 $";
	static final String cvsTagName = "$Name:  $";


   /**
    * Starts true and is cleared by _getBytes if ISO8859_1 is unsupported. It is declared before
    * the _wl_block byte fields because static initializers run in textual order; a later
    * declaration would set it back to true after _getBytes had cleared it.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * Charset used to prebuild the byte copy of every text segment; _writeText only sends those
    * bytes while the response charset is one _hasEncodingChanged accepts.
    */
   private static final java.lang.String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * Casts the servlet context to StaleChecker and asks whether this page or any of the five
   * fragments it includes differs from its recorded timestamp; the first stale resource returns
   * true, and false means all six are current.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
    if( checker.isResourceStale("/ccd_connectivity/distribution_table.jsp",1182479467000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    return false;
  }
  /**
   * Same six checks as _isStale, but static and using the checker passed in, so it can be asked
   * without an instance of this class.
   */
  public static boolean _staticIsStale( StaleChecker checker) {
    if( checker.isResourceStale("/ccd_connectivity/distribution_table.jsp",1182479467000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    if( checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) 
      return true;

    return false;
  }


    /**
     * The fast path needs both that every segment was encoded at class load and that the response
     * charset is still accepted; it then writes the prebuilt bytes through the ByteWriter cast, so
     * it relies on the page writer being a ByteWriter. Otherwise the string is printed and the
     * writer does the encoding.
     */
    private static void _writeText(ServletResponse out, JspWriter writer, String text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out))
        ((ByteWriter)writer).write(bytes, text); 
    else
        writer.print(text); 
   }
   /**
    * Returns false, meaning the prebuilt bytes may be used, only for ISO-8859-1, Cp1252, ISO8859_1
    * or ASCII. Any other charset returns true, and so does a null charset, because each test calls
    * equals on the literal.
    */
   private static boolean _hasEncodingChanged(ServletResponse out) {

       String enc = out.getCharacterEncoding();
       if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc))
	return false; 
       else if ("ISO8859_1".equals(enc))
        return false; 
       else
         return true; 
   }

   /**
    * Fixed markup placed between the page's dynamic values, each string paired with a byte copy
    * made by _getBytes when the class loads; _jspService writes them in page order with printed
    * values between them.
    */
   private static final java.lang.String _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );
  private static final java.lang.String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );
  private static final java.lang.String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );
  private static final java.lang.String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );
  private static final java.lang.String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );
  private static final java.lang.String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );
  private static final java.lang.String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );
  private static final java.lang.String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );
  private static final java.lang.String _wl_block8 ="\n\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );
  private static final java.lang.String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );
  private static final java.lang.String _wl_block10 ="\n\n";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );
  private static final java.lang.String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );
  private static final java.lang.String _wl_block12 ="\n\n";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );
  private static final java.lang.String _wl_block13 ="\n";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );
  private static final java.lang.String _wl_block14 ="\n\n\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );
  private static final java.lang.String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );
  private static final java.lang.String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );
  private static final java.lang.String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );
  private static final java.lang.String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );
  private static final java.lang.String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );
  private static final java.lang.String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );
  private static final java.lang.String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );
  private static final java.lang.String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );
  private static final java.lang.String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );
  private static final java.lang.String _wl_block24 ="\n\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );
  private static final java.lang.String _wl_block25 ="\n\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );
  private static final java.lang.String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );
  private static final java.lang.String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );
  private static final java.lang.String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );
  private static final java.lang.String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );
  private static final java.lang.String _wl_block30 ="\n\n";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );
  private static final java.lang.String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );
  private static final java.lang.String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );
  private static final java.lang.String _wl_block33 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );
  private static final java.lang.String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );
  private static final java.lang.String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );
  private static final java.lang.String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );
  private static final java.lang.String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );
  private static final java.lang.String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );
  private static final java.lang.String _wl_block39 ="\n";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );
  private static final java.lang.String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );
  private static final java.lang.String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );
  private static final java.lang.String _wl_block42 ="\n";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );
  private static final java.lang.String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );
  private static final java.lang.String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );
  private static final java.lang.String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );
  private static final java.lang.String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );
  private static final java.lang.String _wl_block47 ="\n";
  private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );
  private static final java.lang.String _wl_block48 ="\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );
  private static final java.lang.String _wl_block49 ="\n";
  private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );
  private static final java.lang.String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );
  /**
   * Start of the script whose show function displays the selected option text of a list in a
   * popup; sStyle is printed between this block and the next, so the optional font style lands
   * inside the popup cell's td tag.
   */
  private static final java.lang.String _wl_block51 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );
  private static final java.lang.String _wl_block52 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );
  private static final java.lang.String _wl_block53 ="\n\n<html ";
  private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );
  private static final java.lang.String _wl_block54 =" dir=\"RTL\" ";
  private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );
  private static final java.lang.String _wl_block55 =">\n<head>\n<title>";
  private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );
  private static final java.lang.String _wl_block56 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );
  private static final java.lang.String _wl_block57 ="\">\n\n";
  private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );
  private static final java.lang.String _wl_block58 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );
  /**
   * Loads the menu scripts and skins and sets the Menu show and close delays to 250 on the client.
   */
  private static final java.lang.String _wl_block59 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );
  private static final java.lang.String _wl_block60 ="\n\n";
  private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );
  private static final java.lang.String _wl_block61 ="\n\n";
  private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );
  private static final java.lang.String _wl_block62 ="\n\n";
  private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );
  /**
   * Opening of the session keep-alive script. Each gap between this block and block 73 is filled
   * in _jspService with instantTimeOut or with the timeout warning message, so the client compares
   * the time since the last post against that threshold and re-arms its timer with the remainder.
   */
  private static final java.lang.String _wl_block63 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );
  private static final java.lang.String _wl_block64 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );
  private static final java.lang.String _wl_block65 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );
  private static final java.lang.String _wl_block66 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );
  private static final java.lang.String _wl_block67 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );
  private static final java.lang.String _wl_block68 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );
  private static final java.lang.String _wl_block69 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );
  private static final java.lang.String _wl_block70 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );
  private static final java.lang.String _wl_block71 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );
  private static final java.lang.String _wl_block72 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );
  private static final java.lang.String _wl_block73 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );
  /**
   * Closes the head and opens the body, whose onload handler calls doInitialStuff.
   */
  private static final java.lang.String _wl_block74 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );
  /**
   * Opens contentDiv and declares the bookmark variables, which the optional script of blocks 76
   * to 79 assigns only for pages that allow bookmarking.
   */
  private static final java.lang.String _wl_block75 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );
  private static final java.lang.String _wl_block76 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );
  private static final java.lang.String _wl_block77 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );
  private static final java.lang.String _wl_block78 ="', '";
  private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );
  private static final java.lang.String _wl_block79 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );
  /**
   * Breadcrumb script; the path table built in _jspService is printed between this block and the
   * next, inside a double-quoted JavaScript string.
   */
  private static final java.lang.String _wl_block80 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );
  private static final java.lang.String _wl_block81 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );
  private static final java.lang.String _wl_block82 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );
  private static final java.lang.String _wl_block83 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );
  private static final java.lang.String _wl_block84 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );
  private static final java.lang.String _wl_block85 ="\n\n";
  private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );
  /**
   * Client functions that fill the hidden forms written near the end of the page: edit1 and
   * editGroup send sequence '-1' for an empty id and '3' or '2' otherwise, while delete1 and
   * deleteGroup ask for confirmation with the message printed after this block and after block 87
   * before submitting.
   */
  private static final java.lang.String _wl_block86 ="\n\n<script language=\"javascript\">\n    function edit1(paramVal, distTypesPSV)\n    {\n        var edit_form;\n        edit_form= document.edit_form;\n        edit_form.selected_distribution_id.value = paramVal;\n        if(paramVal == \"\")\n            edit_form.sequence.value = '-1';\n        else\n            edit_form.sequence.value = '3';\n        if (distTypesPSV != null)\n        {\n            edit_form.dist_types.value=distTypesPSV;\n        }\n\n        edit_form.submit();\n    }\n\n    function delete1(sdf)\n    {\n        var del_form;\n        del_form= document.delete_form;\n        del_form.selected_distribution_id.value = sdf;\n        if (!confirm(\"";
  private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );
  private static final java.lang.String _wl_block87 ="\"))\n        {\n            return;\n        }\n        del_form.submit();\n    }\n\n\n    function editGroup(groupId)\n    {\n        var edit_form;\n        edit_form= document.edit_group_form;\n        edit_form.groupId.value = groupId;\n        if(groupId == \"\")\n            edit_form.sequence.value = '-1';\n        else\n            edit_form.sequence.value = '2';\n\n        edit_form.submit();\n    }\n\n    function deleteGroup(groupId)\n    {\n        var del_form;\n        del_form= document.delete_group_form;\n        del_form.selected_distribution_group_id.value = groupId;\n        if (!confirm(\"";
  private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );
  private static final java.lang.String _wl_block88 ="\"))\n        {\n            return;\n        }\n        del_form.submit();\n    }\n</script>\n\n\n";
  private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );
  /**
   * Hidden forms the row buttons submit: edit_form and edit_group_form go to the distribution and
   * distribution group pages, while delete_form and delete_group_form post back to this page with
   * doit or doitGroup set so the deletion runs on that request.
   */
  private static final java.lang.String _wl_block89 ="\n\n<form method=post name=edit_form action=\"";
  private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );
  private static final java.lang.String _wl_block90 ="\" onSubmit='return true'>\n<input type=hidden name=sequence >\n<input type=hidden name=selected_distribution_id >\n<input type=hidden name=dist_types>\n";
  private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );
  private static final java.lang.String _wl_block91 ="\n</form>\n\n<form method=post name=delete_form action=\"";
  private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );
  private static final java.lang.String _wl_block92 ="\" onSubmit='return true'>\n<input type=hidden name=selected_distribution_id >\n";
  private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );
  private static final java.lang.String _wl_block93 ="\n<input type=hidden name=doit value=delete >\n</form>\n\n\n<form method=post name=edit_group_form action=\"";
  private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );
  private static final java.lang.String _wl_block94 ="\" onSubmit='return true'>\n<input type=hidden name=sequence >\n<input type=hidden name=groupId >\n";
  private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );
  private static final java.lang.String _wl_block95 ="\n</form>\n\n<form method=post name=delete_group_form action=\"";
  private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );
  private static final java.lang.String _wl_block96 ="\" onSubmit='return true'>\n<input type=hidden name=selected_distribution_group_id >\n";
  private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );
  private static final java.lang.String _wl_block97 ="\n<input type=hidden name=doitGroup value=deleteGroup >\n</form>\n";
  private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );
  private static final java.lang.String _wl_block98 ="\n\n";
  private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );
  private static final java.lang.String _wl_block99 ="\n";
  private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );
  private static final java.lang.String _wl_block100 ="\n";
  private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );
  private static final java.lang.String _wl_block101 ="\n";
  private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );
  private static final java.lang.String _wl_block102 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );
  /**
   * Footer script that starts the timing text; the server time is printed into it by _jspService
   * before block 104 closes it.
   */
  private static final java.lang.String _wl_block103 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );
  private static final java.lang.String _wl_block104 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );
  private static final java.lang.String _wl_block105 ="       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );
  private static final java.lang.String _wl_block106 ="\n";
  private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );
  private static final java.lang.String _wl_block107 ="\n";
  private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );
  private static final java.lang.String _wl_block108 ="\n";
  private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );
  private static final java.lang.String _wl_block109 ="\n";
  private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );
  private static final java.lang.String _wl_block110 ="\n";
  private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );
  private static final java.lang.String _wl_block111 ="\n";
  private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );
  private static final java.lang.String _wl_block112 ="\n";
  private static final byte[] _wl_block112Bytes = _getBytes( _wl_block112 );
  private static final java.lang.String _wl_block113 ="\n";
  private static final byte[] _wl_block113Bytes = _getBytes( _wl_block113 );
  private static final java.lang.String _wl_block114 ="\n";
  private static final byte[] _wl_block114Bytes = _getBytes( _wl_block114 );
  private static final java.lang.String _wl_block115 ="\n\n";
  private static final byte[] _wl_block115Bytes = _getBytes( _wl_block115 );
  private static final java.lang.String _wl_block116 ="\n";
  private static final byte[] _wl_block116Bytes = _getBytes( _wl_block116 );
  private static final java.lang.String _wl_block117 ="\n";
  private static final byte[] _wl_block117Bytes = _getBytes( _wl_block117 );
  private static final java.lang.String _wl_block118 ="\n";
  private static final byte[] _wl_block118Bytes = _getBytes( _wl_block118 );
  private static final java.lang.String _wl_block119 ="\n";
  private static final byte[] _wl_block119Bytes = _getBytes( _wl_block119 );

   /**
    * A null input returns null. Each of & < > " ' is replaced by its entity, and every other char
    * is copied unchanged. For example, a<b becomes a&lt;b.
    */
   private static String _htmlText( String s ){
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

   /**
    * Encodes a text segment in ISO8859_1 for the fast write path. On an unsupported encoding it
    * clears _WL_ENCODED_BYTES_OK and returns null, and because the flag is checked first in
    * _writeText those null arrays are never written.
    */
   private static final byte[] _getBytes( String s ){
    try{
      return s.getBytes( _WL_ORIGINAL_ENCODING );
    }catch( UnsupportedEncodingException e ){
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

   /**
    * Serves each request in this order: fetch or create the session context, forward to login if
    * it is invalid, check view access, write the header, menus and session script, apply any
    * delete request, build the table and hidden forms, write the footer, then in a finally release
    * the database context and performance log, and at last follow any forward the context asked
    * for. Failures in the body print a redirect to the static error page; failures outside it go
    * to handlePageException.
    */
   public void  _jspService( HttpServletRequest  request,  HttpServletResponse  response ) throws java.io.IOException, ServletException {
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		Object page = this;
		// Buffered page context of 8192 chars with auto flush; the headers, content type,
		// out.clear() and forward calls further down only work while nothing has been flushed to
		// the client yet.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext( this,request,response,null,true,8192,true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Keeps the base writer so the outer catch can pop any nested body writers back to it.
		javax.servlet.jsp.JspWriter _wl_writer = out;
		// Creates a session when there is none, because the context below is stored in it.
		HttpSession session = request.getSession( true );

    try {
// Fixed text written before any dynamic work; it is still held in the buffer, so the response
// headers set next can take effect.
_writeText( response, out,"<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", _wl_block0Bytes);
_writeText( response, out,"\n", _wl_block1Bytes);
_writeText( response, out,"\n", _wl_block2Bytes);
_writeText( response, out,"\n", _wl_block3Bytes);
_writeText( response, out,"\n", _wl_block4Bytes);
_writeText( response, out,"\n", _wl_block5Bytes);
_writeText( response, out,"\n", _wl_block6Bytes);
_writeText( response, out,"\n", _wl_block7Bytes);
_writeText( response, out,"\n\n", _wl_block8Bytes);
_writeText( response, out,"\n", _wl_block9Bytes);
_writeText( response, out,"\n\n", _wl_block10Bytes);
_writeText( response, out,"\n", _wl_block11Bytes);
_writeText( response, out,"\n\n", _wl_block12Bytes);
_writeText( response, out,"\n", _wl_block13Bytes);
_writeText( response, out,"\n\n\n", _wl_block14Bytes);
_writeText( response, out,"\n", _wl_block15Bytes);
_writeText( response, out,"\n", _wl_block16Bytes);
_writeText( response, out,"\n", _wl_block17Bytes);
_writeText( response, out,"\n", _wl_block18Bytes);
_writeText( response, out,"\n", _wl_block19Bytes);
_writeText( response, out,"\n", _wl_block20Bytes);
_writeText( response, out,"\n", _wl_block21Bytes);
_writeText( response, out,"\n", _wl_block22Bytes);
_writeText( response, out,"\n", _wl_block23Bytes);

//  Prevent IE from caching pages
response.setHeader("Pragma", "no-cache");
// An Expires value of -1 is not a valid date and is treated as already expired; with the two
// no-cache headers it asks clients and proxies not to reuse the page.
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

_writeText( response, out,"\n\n", _wl_block24Bytes);

    _writeText( response, out,"\n\n", _wl_block25Bytes);
 
  // The charset comes from Const.CHARSET_VALUE and is repeated in the head's meta tag; if it is
  // not one that _hasEncodingChanged accepts, every later _writeText prints strings instead of
  // writing bytes.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 


_writeText( response, out,"\n", _wl_block26Bytes);
    // Retrieve context from session, if it's not there create a new one
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    
    // Checked once without the lock so most requests skip synchronizing, and again inside it so
    // two concurrent requests of one session cannot each store their own context and lose one of
    // them.
    if (ctx == null)
    {
        synchronized (session)
        {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
    

 
_writeText( response, out,"\n", _wl_block27Bytes);


    // We must un-fuzao the incoming request
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
    

    // During the login process, we call this with the trigo_login flag; let's use
    // it to check if we're logging in.

    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    // Only when trigo_login is present is the context rebuilt from the request, which gives a
    // login attempt the chance to make the security context valid before the check below.
    if (null != trigoLogin)
    {
        // We are trying to log in; let's force the initializing
        // of the context so we can know if whether we're valid.
        ctx.initializeContextFromRequest(fuzaoRequest);
    }
        
    // A user without a valid security context never reaches the page body; the request is
    // forwarded to the login page instead.
    if ((!(ctx.getSecurityContext().isValid())))
    {
        String forwardURL = null;
        // only set the forward URL if it's a secure invoker or trigo login
        // else we get the ugly "null" URL problem, with nowhere to go
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
        {
            // The return URL is kept for the secure invoker page or a login attempt; on any other
            // request null is stored, so the login page gets no return address.
            forwardURL = 
                fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }    
        // Stored in the GUI context of the session context, so it stays available after this
        // request ends.
        ctx.getGUIContext().setJSPForwardURL(forwardURL);

 
_writeText( response, out,"\n", _wl_block28Bytes);

      
        // Discards the buffered output before forwarding. The return below leaves before the inner
        // try starts, so the cleanup finally of that try does not run on this path.
        out.clear();
        // Break out of nested tags
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
        }

    try {
        // Registers the page URL with the thread and starts a fresh performance log named "Page::"
        // plus that URL; the matching end and unregisterThread sit in the finally of this try, so
        // every path past here closes them.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
         (ctx.getPerfLog()).reset();
         (ctx.getPerfLog()).begin("Page::" + ctx.getPageURL(subMenu));

        
            // Set when the user lacks the view action, the page id plus "__view"; the listed pages
            // (no privilege, sign out, effective company, renderer and workflow step) never set
            // it.
            boolean impersonationFlag = false;
        // The security check is here because we need a user context to
        // do authorization checking.
        if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            && !(ctx.getSecurityContext().hasAccess((ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
        {
            impersonationFlag = true;
        }

        // Access is also refused when the page is flagged Austin-only and the user is not Austin.
        boolean invalidateContextFlag = (impersonationFlag 
            || ( ctx.getPageAustinOnlyFlag(subMenu)
                && (!ctx.isAustin())));
        // Page ids beginning with HELP_ (indexOf returns 0) are exempt. Clearing validity here
        // makes the body below print the privilege warning instead of the table, and the body then
        // sets it back to true so the next request starts valid.
        if (invalidateContextFlag && 
            (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
        {
            ctx.setValid(false);
        }

        
            // Records the active submenu in the GUI context before any menu markup is rendered.
            ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Company id of the context; the activity log below uses it as the company of Austin users.
    int companyId = ctx.getCompanyId();


 
_writeText( response, out,"\n\n", _wl_block30Bytes);
_writeText( response, out,"\n", _wl_block31Bytes);
_writeText( response, out,"\n", _wl_block32Bytes);
_writeText( response, out,"<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", _wl_block33Bytes);
_writeText( response, out,"\n", _wl_block34Bytes);
_writeText( response, out,"\n", _wl_block35Bytes);
_writeText( response, out,"\n", _wl_block36Bytes);
_writeText( response, out,"\n", _wl_block37Bytes);
_writeText( response, out,"\n", _wl_block38Bytes);
_writeText( response, out,"\n", _wl_block39Bytes);
_writeText( response, out,"\n", _wl_block40Bytes);
_writeText( response, out,"\n", _wl_block41Bytes);
_writeText( response, out,"\n", _wl_block42Bytes);
_writeText( response, out,"\n", _wl_block43Bytes);
_writeText( response, out,"\n", _wl_block44Bytes);
_writeText( response, out,"\n", _wl_block45Bytes);
_writeText( response, out,"\n", _wl_block46Bytes);
_writeText( response, out,"\n", _wl_block47Bytes);
_writeText( response, out,"\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n", _wl_block48Bytes);
_writeText( response, out,"\n", _wl_block49Bytes);
_writeText( response, out,"\n", _wl_block50Bytes);

        // Stays empty unless the configuration value GB18030_enabled is exactly "on", in which
        // case a font-family style is printed into the popup script's cell.
        String sStyle = "";
        if( (Configuration.getValue("GB18030_enabled", "off")).equals("on") )
        {
            
            sStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
        }
    
_writeText( response, out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block51Bytes);
out.print( String.valueOf( sStyle ) );
_writeText( response, out," style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block52Bytes);
      // start processing for timing
        AustinTimer t = new AustinTimer();
        
    
    // Switch the locale if one is requested as language_country_variant
    if( null != fuzaoRequest.getParameter( "locale" ) )
    {
        // The locale parameter is split on underscores into at most three parts: "fr_CA" gives
        // Locale("fr", "CA", ""), "en" gives Locale("en", "", ""), and an empty value yields no
        // tokens, so all three stay empty. StringTokenizer merges repeated delimiters, so "en__X"
        // gives country "X", and parts after the third are ignored.
        String sUserLocale = fuzaoRequest.getParameter( "locale" );
        String sLanguage = "";
        String sCountry = "";
        String sVariant = "";

        StringTokenizer st = new StringTokenizer( sUserLocale, "_" );
        if( st.hasMoreTokens() )
        {
            sLanguage = st.nextToken();
            if( st.hasMoreTokens() )
            {
                sCountry = st.nextToken();
                if( st.hasMoreTokens() )
                {
                    sVariant = st.nextToken();
                    
                }
            }
            
        }
        // Set on the session's context, so the new locale stays in effect after this request and
        // applies to every message printed below.
        ctx.getLocaleContext().setLocale( new Locale( sLanguage, sCountry, sVariant ) );
    }
    
        // Log the user activity for this page
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
        {
            // Logging is not disabled for this user.
            int userId = ctx.getSecurityContext().getUserId();
            // Bit 0 of the log flag turns activity logging on: a flag of 3 logs (3 & 1 = 1), a
            // flag of 2 does not. The company logged is the context's company for Austin users and
            // the security context's own company for everyone else.
            int effCompanyId = ctx.isAustin() 
                    ? companyId
                    : ctx.getSecurityContext().getCompanyId();
            // One activity row per rendered page, holding the user, that company, this page id and
            // the current time.
            GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, effCompanyId, subMenu, new Date()));
        }

        // Set it so we know where we are when rendering.
        (ctx.getLocalContext()).setPage(subMenu);
    
      (ctx.getPerfLog()).begin("Page::Header::" + ctx.getPageURL(subMenu));

 // A display_look parameter rebuilds the look before any styled markup is written, so the
 // stylesheet printed in the head already reflects the new look.
 if (null != fuzaoRequest.getParameter("display_look")) 
  {
    // This section will allow the user to change the look at once, this is
    // for testing only, and was introduced so that a regression tester can
    // verify the look of each page in various looks.

    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
 }
    
_writeText( response, out,"\n\n<html ", _wl_block53Bytes);
// Right-to-left locales, as judged by LocaleUtils.isBidiRegion, get dir="RTL" on the html element.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
_writeText( response, out," dir=\"RTL\" ", _wl_block54Bytes);
} 
_writeText( response, out,">\n<head>\n<title>", _wl_block55Bytes);
// Title text comes from Tools.displayTitle for this page; the charset printed next matches the one
// set on the response above.
out.print( String.valueOf( Tools.displayTitle(ctx, subMenu) ) );
_writeText( response, out,"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block56Bytes);
out.print( String.valueOf( Const.CHARSET_VALUE ) );
_writeText( response, out,"\">\n\n", _wl_block57Bytes);
out.print( String.valueOf( UtilBean.getHeadFont() ) );
_writeText( response, out,"\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block58Bytes);
_writeText( response, out,"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block59Bytes);
_writeText( response, out,"\n\n", _wl_block60Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ) );
    // send any font specific stuff after the stylesheet so it will override
    
_writeText( response, out,"\n\n", _wl_block61Bytes);
out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
    
_writeText( response, out,"\n\n", _wl_block62Bytes);

    // The timeout is handled in seconds: 1800 is passed as checkInt's fallback, the warning lead
    // is divided by 60 for the message, and the threshold is multiplied by 1000 for the client
    // timers.
    int maxInactiveInterval = StringUtils.checkInt( Configuration.getValue( "max_inactive_interval" ), 1800 );
    
    // The reset session warning pops up 1/6 of the whole timeout time
    // before the session expires.

    int popUpSessionTimeoutWarningTime = maxInactiveInterval / 6;
    // With 1800 the lead is 1800 / 6 = 300, instantTimeOut is (1800 - 300) * 1000 = 1500000 ms and
    // the message receives 300 / 60 = 5. Integer division truncates: with 100 the lead is 16, the
    // threshold 84000 ms and the message argument 0.
    int instantTimeOut = (maxInactiveInterval - popUpSessionTimeoutWarningTime) * 1000;
    
_writeText( response, out,"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block63Bytes);
// Threshold printed into the script; the else branches below print it again followed by
// -timeSinceLastPost, so the client waits only the time still remaining before checking again.
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,")\n        {\n            if (window.confirm(\"", _wl_block64Bytes);
// The message argument is the warning lead in whole minutes, passed as a string.
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                                                          new Object[] {popUpSessionTimeoutWarningTime / 60 + ""}) ) );
_writeText( response, out,"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block65Bytes);
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block66Bytes);
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block67Bytes);
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block68Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                                                                          new Object[] {popUpSessionTimeoutWarningTime / 60 + ""}) ) );
_writeText( response, out,"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block69Bytes);
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block70Bytes);
out.print( String.valueOf( instantTimeOut ) );
// When the client script's IE4 flag is set, the keep-alive form is written into the page and posts
// into a hidden iframe; otherwise a small popup window holds the form, submits it after
// confirmation and closes. Both paths first fire after instantTimeOut ms.
_writeText( response, out,"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block71Bytes);
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block72Bytes);
out.print( String.valueOf( instantTimeOut ) );
_writeText( response, out,");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block73Bytes);
// Toolbar position markup from UtilBean, printed just before the dockbar script is loaded.
out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ) );
_writeText( response, out,"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block74Bytes);

    // path becomes the breadcrumb table; successor holds its cells and is rebuilt on each step up
    // the menu tree, so parents end up to the left of their children.
    StringBuffer path = new StringBuffer();
    StringBuffer successor = new StringBuffer();


    TopMenu2 activeTopMenu = ctx.getMenu(subMenu);
    // The active menu's color scheme supplies the separator image placed between crumbs.
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(activeTopMenu.getColorSchemeName());

    
    path.append("<table cellspacing=0 cellpadding=1 border=0>");
    path.append(" <tr> ");

    
    // The rightmost cell is the current page: unlinked, bold and taking the remaining width.
    successor.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    successor.append("<b><font color='#111111'>");
    successor.append(activeTopMenu.getMainPageName(ctx));
    successor.append("</font></b></td>");

    // Prepend a link for each parent menu up to the top
    while (activeTopMenu.getParentMenu() != null)
    {
        // Example: a page under menu P whose parent is the top menu G. First pass: P has a parent,
        // so its main page name is used; second pass: G has none, so its menu name is used. The
        // crumbs then read G link, separator, P link, separator, current page.
        activeTopMenu = activeTopMenu.getParentMenu();
        String pageHeader = null == activeTopMenu.getParentMenu() 
            ? activeTopMenu.getName()
            : activeTopMenu.getMainPageName(ctx);
        
        // The new level's cell and separator are written first and the earlier cells appended
        // after them, which prepends this level to the trail.
        StringBuffer old = successor;
        successor = new StringBuffer();
        successor.append("<td valign='middle' nowrap style='font-size:7pt'>");        
        successor.append("<a target=rightframe href='");
        successor.append(ctx.getPageURL(activeTopMenu.getMainPageId()));
        successor.append("'>");
        successor.append("<b><font color='#111111'>");
        successor.append(pageHeader);
        successor.append("</font></b></a></td>");
        successor.append("<td valign='middle'>");
        successor.append(colorScheme.getSeparatorImgTag(ctx));
        successor.append("</td>");
        successor.append(old);
    }
    
    path.append(successor);    
    path.append("</tr></table>");

    
_writeText( response, out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block75Bytes);
  
     // Only pages flagged as addable emit the bookmark script; on the client it walks
     // top.frames[0].frames[0].frames[0] and, if that frame has a LastVisitedModule instance, adds
     // this page as a link under the page's numeric id.
     if (ctx.getPageAddFlag(subMenu))
    {
        // Page has been marked as one that can be book-marked by the user
        String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" +
            ctx.getPageURL(subMenu) + "\">" +
"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
            ctx.getPageTitle(subMenu) + "</td></a>";

        
_writeText( response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block76Bytes);
out.print( String.valueOf( ctx.getPageId(subMenu) ) );
_writeText( response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block77Bytes);
out.print( String.valueOf( subMenu ) );
_writeText( response, out, "', '", _wl_block78Bytes);
// The link markup is escaped for JavaScript because it is printed inside single quotes in the
// addLink call.
out.print( String.valueOf( StringUtils.escapeForJS(bookmarkLink) ) );
_writeText( response, out, "');\n           }\n        }\n    }\n", _wl_block79Bytes);
}
_writeText( response, out,"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block80Bytes);
// The trail replaces the content of the parent document's path_of_active_page element when that
// element exists. It is printed inside a double-quoted JavaScript string, and the cells built
// above use single-quoted attributes, so a double quote added to that markup would end the string.
out.print( String.valueOf( path.toString() ) );
_writeText( response, out,"\";\n    }\n}\n\n</script>\n\n", _wl_block81Bytes);


     // Hidden fields carrying the numeric page id and its string id, printed straight to the
     // output.
     out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

    (ctx.getPerfLog()).end("Page::Header::" + ctx.getPageURL(subMenu));

        
    // Show a warning instead of the page body if the user is not
    // authorized to view this page.
     (ctx.getPerfLog()).begin("Page::Body::" + ctx.getPageURL(subMenu));
     // ctx.isValid() was cleared above when view access is missing or the page is Austin-only;
     // then only the warning paragraph is written and the whole table section is skipped.
     if (!ctx.isValid())
    {
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));

        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");

        out.println(ctx.getGUIContext().getLook().endParagraph());

        // Reset the flag so that the context is valid for the next request.
        ctx.setValid(true);
 }

    else
    {
    
_writeText( response, out,"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block82Bytes);
// Both renderer messages are escaped for JavaScript because they sit inside double-quoted strings
// of the smartrenderer object.
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );
_writeText( response, out,"\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block83Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) );
_writeText( response, out,"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block84Bytes);
_writeText( response, out,"\n\n", _wl_block85Bytes);
_writeText( response, out,"\n\n<script language=\"javascript\">\n    function edit1(paramVal, distTypesPSV)\n    {\n        var edit_form;\n        edit_form= document.edit_form;\n        edit_form.selected_distribution_id.value = paramVal;\n        if(paramVal == \"\")\n            edit_form.sequence.value = '-1';\n        else\n            edit_form.sequence.value = '3';\n        if (distTypesPSV != null)\n        {\n            edit_form.dist_types.value=distTypesPSV;\n        }\n\n        edit_form.submit();\n    }\n\n    function delete1(sdf)\n    {\n        var del_form;\n        del_form= document.delete_form;\n        del_form.selected_distribution_id.value = sdf;\n        if (!confirm(\"", _wl_block86Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.DISTRIBUTION_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION).toString() ) );
_writeText( response, out,"\"))\n        {\n            return;\n        }\n        del_form.submit();\n    }\n\n\n    function editGroup(groupId)\n    {\n        var edit_form;\n        edit_form= document.edit_group_form;\n        edit_form.groupId.value = groupId;\n        if(groupId == \"\")\n            edit_form.sequence.value = '-1';\n        else\n            edit_form.sequence.value = '2';\n\n        edit_form.submit();\n    }\n\n    function deleteGroup(groupId)\n    {\n        var del_form;\n        del_form= document.delete_group_form;\n        del_form.selected_distribution_group_id.value = groupId;\n        if (!confirm(\"", _wl_block87Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.DISTRIBUTION_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION_GROUP).toString() ) );
_writeText( response, out,"\"))\n        {\n            return;\n        }\n        del_form.submit();\n    }\n</script>\n\n\n", _wl_block88Bytes);
    // Request parameters
    int distPages_id=Checks.checkDistId(fuzaoRequest.getParameter("selected_distribution_id"));
    // Both ids go through Checks.checkDistId; the delete forms below fill these fields and post
    // back to this page.
    int distPages_groupId=Checks.checkDistId(fuzaoRequest.getParameter("selected_distribution_group_id"));
   // Missing doit or doitGroup falls back to "-1", which matches neither action, so a plain visit
   // deletes nothing.
   String pressed=StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
   String pressedGroup=StringUtils.checkString(fuzaoRequest.getParameter("doitGroup"), "-1");
    // Deletion runs before the lists are fetched, so the table below no longer shows the removed
    // entry; a success message is printed after each deletion.
    if (pressed.equals("delete"))
    {
        Distribution.deleteById(ctx, distPages_id);
        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.DISTRIBUTION_INFO_COMMIT_SUCCESSFUL).toString()));
    }
    // Checked separately from doit, so a request carrying both actions performs both deletions.
    if (pressedGroup.equals("deleteGroup"))
    {
        DistributionGroup.deleteById(ctx, distPages_groupId);
        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.DISTRIBUTION_INFO_COMMIT_SUCCESSFUL).toString()));
    }

    ButtonList buttonList = new ButtonList();
    // backLink is built from the incoming request; newBackLink adds this console as one more step,
    // and it is the one placed in the edit forms so the edit pages can link back here, while the
    // delete forms that return here carry backLink.
    BackLink backLink = new BackLink(fuzaoRequest);
    BackLink newBackLink = backLink.addNewLink(Tools.getURL(ctx, subMenu),
        " " + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_ROUTING_CONSOLE).toString(), "");

    // Table of the company's distributions and distribution groups
    Distribution[] distributions = Distribution.getByCompany(ctx, ctx.getSecurityContext().getEffCmpId());
    // Distributions are fetched for the security context's effective company id; groups are
    // fetched from the context alone.
    DistributionGroup[] distributionGroups = DistributionGroup.getByCompany(ctx);
    // The empty table with the no-routes message appears only when both fetches return null; if
    // either is non-null the full table is built, possibly with no rows.
    if (distributions == null && distributionGroups == null)
    {
        TableBean tableBean = new TableBean(null, ctx, subMenu,
            ctx.getMessage(ResourceList.DISTRIBUTION_INFO_ROUTING_CONSOLE).toString(), 1, null, null);
        tableBean.setMsgIfEmpty(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NO_DISTRIBUTION_ROUTES_AVAILABLE).toString());
        out.println(tableBean.displayTable() + "<p>");
    }
    else
    {
        // Five columns: icon, name, type, attributes and control. Group rows fill them
        // differently: the name sits with the icon in column 0, the word Group in column 1,
        // members in column 2 and the buttons in column 3.
        String[] headers = {"", ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NAME).toString(),
            ctx.getMessage(ResourceList.DISTRIBUTION_INFO_TYPE).toString(),
            ctx.getMessage(ResourceList.DISTRIBUTION_INFO_ATTRIBUTES).toString(),
            ctx.getMessage(ResourceList.DISTRIBUTION_INFO_CONTROL).toString()};
        boolean[] sortColumns = {false, true, true, false};
        TableBean tableBean = new TableBean(fuzaoRequest, ctx, subMenu,
            ctx.getMessage(ResourceList.DISTRIBUTION_INFO_ROUTING_CONSOLE).toString(),
            headers.length, headers, null, "");
        tableBean.setSortColumns(sortColumns);
        tableBean.setConfigurable(true);
        // Default sort is column 1, the name column for distribution rows.
        tableBean.setDefaultSortColumn(1);
        // A single row array is refilled for each distribution and each group and handed to
        // addRow.
        String[] row = new String[5];
        if (distributions != null)
        {
            for (int i = 0; i < distributions.length; i++)
            {
                row[0] = ctx.getImageString(ResourceList.DISTRIBUTION_IMAGE_DISTRIBUTION_SINGLE_ICON, "center", 0);
                row[1] = _htmlText(distributions[i].getName());
                // The stored type string is mapped to a LocModeEnum whose num chooses which fields
                // fill the attributes cell.
                LocModeEnum distType = LocModeEnum.getEnumFromDbName(distributions[i].getDistributionType());
                String attributes = "<table><tr>";
                // The same getters hold different data per type: 0 and 4 show user id, host and
                // path; 1 shows the email; 2 shows the hostname as URL and the user id as content
                // type; 3 shows hostname, user id and email as catalog name, upload type and file
                // type; 5 shows the path as script. Any other number leaves an empty table.
                switch (distType.num)
                {
                    case 0:
                    case 4:
                        attributes = attributes + "<td><b> " + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_USER).toString()
                            + " </b></td><td> " + _htmlText(distributions[i].getUserid()) + "</td></tr>"
                            + "<tr><td> <b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_HOST).toString()
                            + " </b></td><td> " + _htmlText(distributions[i].getHostname()) + "</td></tr>"
                            + "<tr><td> <b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_PATH).toString()
                            + " </b></td><td> " + _htmlText(distributions[i].getPath()) + "</td></tr>";
                        break;
                    case 1:
                        attributes = attributes + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_EMAIL).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getEmail()) + "</td></tr>";
                        break;
                    case 2:
                        attributes = attributes + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_URL).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getHostname()) + "</td></tr>"
                            + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_CONTENT_TYPE).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getUserid()) + "</td></tr>";
                        break;
                    case 3:
                        attributes = attributes + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_CATALOG_NAME).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getHostname()) + "</td></tr>"
                            + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_UPLOAD_TYPE).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getUserid()) + "</td></tr>"
                            + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_FILE_TYPE).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getEmail()) + "</td></tr>";
                        break;
                    case 5:
                        attributes = attributes + "<td><b>" + ctx.getMessage(ResourceList.DISTRIBUTION_INFO_SCRIPT).toString()
                            + "</b></td> <td>" + _htmlText(distributions[i].getPath()) + "</td></tr>";
                        break;
                    default:
                        attributes = attributes + "";
                        break;
                }
                attributes = attributes + "</table>";
                row[2] = distType.toString(ctx);
                row[3] = attributes;
                String distTypesPSV = "";
                // distTypesPSV is set only for the type whose display string equals "Incoming
                // Ftp"; it carries that type's db name into edit1, which writes it into the
                // dist_types field.
                if (distType.toString(ctx).equals("Incoming Ftp"))
                {
                    distTypesPSV = distType.db;
                }
                // Starts empty for every distribution, so a staging-area row ends with no
                // controls.
                row[4] = "";
                // Staging area distributions cannot be edited or deleted
                if (!LocModeEnum.STAGING_AREA_ENUM.db.equals(distributions[i].getDistributionType()))
                {
                    // The buttons call edit1 or delete1 with the distribution id and return false,
                    // so the click runs the script instead of submitting a form.
                    row[4] = row[4] + "<table border=0 cellspacing=0><tr><td>";
                    row[4] = row[4] + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
                        "onclick='edit1(\"" + distributions[i].getDistributionId() + "\", \"" + distTypesPSV
                        + "\");return false;'", true, null) + "</td><td>";
                    row[4] = row[4] + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                        "onclick='delete1(\"" + distributions[i].getDistributionId() + "\");return false;'", true, null);
                    row[4] = row[4] + "</tr></table>";
                }
                tableBean.addRow(row);
            }
        }
        if (distributionGroups != null)
        {
            for (int i = 0; i < distributionGroups.length; i++)
            {
                // Group rows: the group icon followed by the escaped group name.
                row[0] = ctx.getImageString(ResourceList.DISTRIBUTION_IMAGE_DISTRIBUTION_GROUP_ICON, "center", 0)
                    + "&nbsp; " + _htmlText(distributionGroups[i].getDistributionGroupName());
                row[1] = "Group";
                // List at most the first four members of the group
                Distribution[] groupMembers = distributionGroups[i].getDistributions(ctx);
                String memberNames = "";
                // At most four member names, each followed by <br>; a group of six members lists
                // only its first four.
                for (int j = 0; j < groupMembers.length && j < 4; j++)
                {
                    memberNames = memberNames + _htmlText(groupMembers[j].getName()) + "<br>";
                }
                row[2] = memberNames;
                row[3] = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
                        "onclick='editGroup(\"" + distributionGroups[i].getDistributionGroupId() + "\");return false;'",
                        true, null)
                    + " "
                    + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                        "onclick='deleteGroup(\"" + distributionGroups[i].getDistributionGroupId() + "\");return false;'",
                        true, null);
                // Column 4 stays empty for groups, whose buttons are already in column 3.
                row[4] = "";
                tableBean.addRow(row);
            }
        }
        out.println(tableBean.displayTable());
    }
    // The new-group and new-distribution buttons call editGroup and edit1 with an empty id, which
    // the scripts turn into sequence -1. edit1 receives only one argument, so distTypesPSV is
    // undefined, the != null test fails and dist_types stays empty.
    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_DISTRIBUTION_GROUP),
        "onclick='editGroup(\"\");return false;'", true));
    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_DISTRIBUTION),
        "onclick='edit1(\"\");return false;'", true));
    buttonList.addButton(ctx, backLink);
    // The look's scroller for the button list is printed first, then the buttons themselves.
    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
    out.println(buttonList.display());

_writeText( response, out,"\n\n<form method=post name=edit_form action=\"", _wl_block89Bytes);
// Target of the edit form: the distribution page, which receives sequence,
// selected_distribution_id and dist_types from edit1.
out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION) ) );
_writeText( response, out,"\" onSubmit='return true'>\n<input type=hidden name=sequence >\n<input type=hidden name=selected_distribution_id >\n<input type=hidden name=dist_types>\n", _wl_block90Bytes);
out.print( String.valueOf( newBackLink.getIntoForm() ) );
_writeText( response, out,"\n</form>\n\n<form method=post name=delete_form action=\"", _wl_block91Bytes);
out.print( String.valueOf( Tools.getURL(ctx, subMenu) ) );
_writeText( response, out,"\" onSubmit='return true'>\n<input type=hidden name=selected_distribution_id >\n", _wl_block92Bytes);
out.print( String.valueOf( backLink.getIntoForm() ) );
_writeText( response, out,"\n<input type=hidden name=doit value=delete >\n</form>\n\n\n<form method=post name=edit_group_form action=\"", _wl_block93Bytes);
out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP) ) );
_writeText( response, out,"\" onSubmit='return true'>\n<input type=hidden name=sequence >\n<input type=hidden name=groupId >\n", _wl_block94Bytes);
out.print( String.valueOf( newBackLink.getIntoForm() ) );
_writeText( response, out,"\n</form>\n\n<form method=post name=delete_group_form action=\"", _wl_block95Bytes);
out.print( String.valueOf( Tools.getURL(ctx, subMenu) ) );
_writeText( response, out,"\" onSubmit='return true'>\n<input type=hidden name=selected_distribution_group_id >\n", _wl_block96Bytes);
out.print( String.valueOf( backLink.getIntoForm() ) );
_writeText( response, out,"\n<input type=hidden name=doitGroup value=deleteGroup >\n</form>\n", _wl_block97Bytes);
out.print( String.valueOf( TableBean.displayForm(ctx, fuzaoRequest,subMenu) ) );
   
_writeText( response, out,"\n\n", _wl_block98Bytes);
_writeText( response, out,"\n", _wl_block99Bytes);
_writeText( response, out,"\n", _wl_block100Bytes);
_writeText( response, out,"\n", _wl_block101Bytes);
_writeText( response, out,"\n\n\n<!-- start footer -->\n\n", _wl_block102Bytes);
} 
 (ctx.getPerfLog()).end("Page::Body::" + ctx.getPageURL(subMenu)); 

        
// Client timing: initialTime was set near the top of the page, so the browser measures the time to
// reach this script.
_writeText( response, out,"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block103Bytes);

          // Complete timing and print out performance
          try
          {
              // Server time since the AustinTimer was created is appended to the same script
              // variable and recorded for this page id; any failure here is printed and swallowed,
              // so it cannot send a rendered page into the error path.
              t.stop();
              out.println("sPerformance += \"[Server (ms): " + t.getDiff() + "]\";");
              AustinPerformance.update(subMenu, t.getDiff());

          }
          catch (Throwable e) {e.printStackTrace();}
        
_writeText( response, out,"\n// alert(sPerformance);\n</script>\n\n", _wl_block104Bytes);
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
_writeText( response, out,"       \n\n</body>\n</html>\n", _wl_block105Bytes);
_writeText( response, out,"\n", _wl_block106Bytes);
_writeText( response, out,"\n", _wl_block107Bytes);
_writeText( response, out,"\n", _wl_block108Bytes);
_writeText( response, out,"\n", _wl_block109Bytes);
_writeText( response, out,"\n", _wl_block110Bytes);
_writeText( response, out,"\n", _wl_block111Bytes);
_writeText( response, out,"\n", _wl_block112Bytes);
_writeText( response, out,"\n", _wl_block113Bytes);
_writeText( response, out,"\n", _wl_block114Bytes);
_writeText( response, out,"\n\n", _wl_block115Bytes);
_writeText( response, out,"\n", _wl_block116Bytes);
} catch (Throwable jsp_exception) {

    // Default reply to a failure in the body: a script that sends the top window to the static
    // error page.
    String errMessage =
        "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" +
        Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
        + "\"\n" +
        "</script>\n";

    CharArrayWriter buffer = null;
    PrintWriter printWriter = null;

    try
    {
        // AustinException failures are not logged here; every other failure goes to the jsp.footer
        // logger with its stack trace.
        if (!(jsp_exception instanceof AustinException))
        {
            // Log the error
            Logger.getLogger("jsp.footer").
                error("Not an " + "AustinException", jsp_exception);
        }

        // Provide more information if we have exception_visible defined,
        // and it's set to true, and the user is Austin
        if ("true".equals(Configuration.getValue("exception_visible", "")) 
            && ctx.isAustin())
        {
            // Get exception string
            buffer = new CharArrayWriter(1000);
            // Only when exception_visible is exactly "true" and the user is Austin does the stack
            // trace, shown through UtilBean.showError, replace the redirect.
            printWriter = new PrintWriter(buffer);
            jsp_exception.printStackTrace(printWriter);
            errMessage = UtilBean.showError(ctx, buffer.toString());
            printWriter.close();

        } 
    } 
    catch (Throwable notUsed)
    {
        // Swallow exception and let our error message default
    } 
    finally 
    {
        // Printed whatever happened above; a failure while building the detailed message leaves
        // the redirect script in place.
        out.println(errMessage);
    }
}

finally
{
    try
{
    // Runs after the body, after an error and after the error handler: the page's database context
    // is cleaned up first, and then the performance log for the whole page is closed.
    ctx.getDBContext().cleanUp();
    
    // The perf entries are then written in a separate long-running transaction and committed; if
    // any step fails that work is rolled back and logged, and the context is cleaned up again
    // either way.
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

        // Switch to long running transaction so that the entries
        // we wrote in PerfLog are committed
        (ctx.getDBContext()).useTransaction();

        // Write our performance logs out to the database so that we can read
        // them from there
        (ctx.getPerfLog()).dump();

        // For long running transactions, we should commit more often.
         (ctx.getDBContext()).commit();
    }
    catch (Throwable te)
    {
         (ctx.getDBContext()).rollback();
        te.printStackTrace();

        Logger.getLogger("jsp.footer").
            error("Performance: rollback", te);
        
    }
    finally 
    {
         (ctx.getDBContext()).cleanUp();
    }

    // Pairs with registerJSP at the start of the inner try.
    FuzaoThread.unregisterThread();
    
}

  // process forward tag
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
      // Follows a forward requested while the page was rendered. Parameters are joined with "?"
      // before the first and "&" before the rest, so {a=1, b=2} gives "?a=1&b=2" in the map's
      // iteration order; keys and values are appended as they are.
      StringBuffer paramsBuff = new StringBuffer("");
      HashMap params = ctx.getGUIContext().getJSPForwardParams();
      if (null != params && params.size() > 0)
      {
          int i = 0;
          for (Iterator iter=params.entrySet().iterator(); iter.hasNext(); i++)
          {
              Map.Entry entry = (Map.Entry)iter.next();
              String key = (String)entry.getKey();
              String value = (String)entry.getValue();
              if (0 == i)
                  paramsBuff.append("?" + key + "=" + value + "");
              else
                  paramsBuff.append("&" + key + "=" + value + "");
          }
      }
      // The query text is encoded as UTF-8 and each byte read back as one ISO8859-1 char, so a
      // non-ASCII char such as é becomes two chars. The stored URL is then cleared, so a later
      // request does not repeat the forward.
      String urlWithParams = ctx.getGUIContext().getJSPForwardURL() + new String(paramsBuff.toString().getBytes("UTF-8"),"ISO8859-1");
      ctx.getGUIContext().setJSPForwardURL(null);
      
      // The rendered page is discarded from the buffer before forwarding.
      out.clear();
      pageContext.forward(urlWithParams);
      return;
      
  }

_writeText( response, out,"\n", _wl_block117Bytes);
_writeText( response, out,"\n", _wl_block118Bytes);
_writeText( response, out,"\n", _wl_block119Bytes);
} catch( Throwable t ) {
// Pops nested body writers until out is the base writer again, then lets the page context handle
// the exception.
while ((out != null) && (out != _wl_writer))
  out = pageContext.popBody();
((PageContextImpl)pageContext).handlePageException(t);
}}

}
