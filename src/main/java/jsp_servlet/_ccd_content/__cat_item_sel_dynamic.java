/*
 * Renders the page for building, checking and saving a rule-based (dynamic) item selection over a
 * catalog, running as a WebLogic JSP servlet. _jspService writes fixed markup blocks in order and
 * splices computed values between them. Along the way it makes sure the session has a context,
 * sends users without a valid login to the login page, checks page access, and emits the header,
 * breadcrumbs and session-timeout script. It then builds the selection editor from the "doit" and
 * sequence values, and ends with the footer and timing. Each _wl_block string is paired with bytes
 * pre-encoded as ISO8859_1 so _writeText can write raw bytes when the response charset still
 * matches. Once past the login check, a finally block releases and commits the context's database
 * work, and any forward URL set in the GUI context is followed after that.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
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
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectObjectGroup;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.DynamicRuleTable;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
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
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet for a single page. The container asks it whether it is stale and sends every request to
 * _jspService. The class holds no per-request state. Its only mutable static fields are subMenu
 * and _WL_ENCODED_BYTES_OK.
 */
public final class __cat_item_sel_dynamic extends JspBase implements StaleIndicator {

	 /**
	  * Page id used for the menu, access check, title, URL lookups, performance labels and
	  * activity log. It is static and not final, so one value is shared by every request to this
	  * page.
	  */
	 static int subMenu = ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC;
     static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_item_sel_dynamic.jsp#1 $";
     static final String cvsTagName = "$Name:  $";
     
     /**
      * Asks the servlet context whether the page source or any of its five included fragments
      * changed after the recorded modification times. It returns true at the first stale resource,
      * so the container can reload the page.
      */
     public boolean _isStale() {
    	 // This cast works only because the WebLogic servlet context implements StaleChecker.
    	 // Under another container it would throw ClassCastException.
    	 weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
         java.util.Date stale = null;
         long loadTime = 0;
         if (sc.isResourceStale("/ccd_content/cat_item_sel_dynamic.jsp", 1182479470000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         return false;
     }

     /**
      * Static form of _isStale that takes the checker directly. It checks the same six resources
      * in the same order, so a new include has to be added to both methods.
      */
     public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
         java.util.Date stale = null;
         long loadTime = 0;
         if (sc.isResourceStale("/ccd_content/cat_item_sel_dynamic.jsp", 1182479470000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
                 "8.1.2.0", "America/Los_Angeles"))
             return true;
         
         return false;
     }

     /**
      * Fast path: writes the pre-encoded bytes when encoding succeeded at class load and the
      * response charset is still one of the Latin-1/ASCII names. Otherwise it prints the String
      * and lets the writer encode it. For example, after setContentType switches the charset to
      * UTF-8, _hasEncodingChanged returns true and every block goes through out.print.
      */
     private static void _writeText(ServletResponse resp, JspWriter out, String text, byte[] escapedBytes)
         throws IOException {
         // The cast assumes the JspWriter from this container's page context is a ByteWriter. The
         // byte array is never null on this path, because a failed encoding clears the flag.
         if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
             ((ByteWriter) out).write(escapedBytes, text);
         } else
             out.print(text);
     }

     /**
      * Returns false only for an exact, case-sensitive match on one of the four names. Any other
      * value, such as "UTF-8", lowercase "iso-8859-1" or a null encoding, counts as changed and
      * sends text down the print path.
      */
     private static boolean _hasEncodingChanged(ServletResponse resp) {
         String respEncoding = resp.getCharacterEncoding();
         if (("ISO-8859-1".equals(respEncoding)) || ("Cp1252".equals(respEncoding)) ||
             ("ISO8859_1".equals(respEncoding)) || ("ASCII".equals(respEncoding)))
             return false;
         else if ("ISO8859_1".equals(respEncoding))
             return false;
         else
             return true;
     }

     /**
      * Cleared by _getBytes when ISO8859_1 is unsupported, which turns off the byte path for every
      * write in the JVM. This field is declared above the block fields, so its initializer runs
      * first. If it came after them, it would set the flag back to true after a failure.
      */
     private static boolean _WL_ENCODED_BYTES_OK = true;
     /**
      * Encoding used for every pre-encoded block. It matches the names that _hasEncodingChanged
      * accepts, so the raw bytes equal what the writer would produce itself.
      */
     private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
     /**
      * Runs once per block during static initialization. On failure it returns null and clears the
      * flag, so those null arrays are never handed to ByteWriter.
      */
     private static final byte[] _getBytes(String strval) {
         try {
             return strval.getBytes(_WL_ORIGINAL_ENCODING);
         } catch (UnsupportedEncodingException iee) {
             _WL_ENCODED_BYTES_OK = false;
             return null;
         }
     }

     /**
      * Static markup written verbatim; this first block is an HTML comment. Each _wl_blockN has a
      * matching _wl_blockNBytes, and _jspService writes them in rising N, with computed values in
      * between.
      */
     private static final String _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

     /**
      * Blocks that hold only line breaks carry the whitespace between server-side sections of the
      * page. They still go through _writeText like any other block.
      */
     private static final String _wl_block1 ="\n";    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

     private static final String _wl_block2 ="\n";    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

     private static final String _wl_block3 ="\n";    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

     private static final String _wl_block4 ="\n";    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

     private static final String _wl_block5 ="\n";    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

     private static final String _wl_block6 ="\n";    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

     private static final String _wl_block7 ="\n";    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

     private static final String _wl_block8 ="\n";    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

     private static final String _wl_block9 ="\n";    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

     private static final String _wl_block10 ="\n";    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

     private static final String _wl_block11 ="\n";    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

     private static final String _wl_block12 ="\n";    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

     private static final String _wl_block13 ="\n";    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

     private static final String _wl_block14 ="\n";    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

     private static final String _wl_block15 ="\n";    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

     private static final String _wl_block16 ="\n";    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

     private static final String _wl_block17 ="\n";    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

     private static final String _wl_block18 ="\n";    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

     private static final String _wl_block19 ="\n";    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

     private static final String _wl_block20 ="\n";    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

     private static final String _wl_block21 ="\n";    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

     private static final String _wl_block22 ="\n";    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

     private static final String _wl_block23 ="\n";    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

     private static final String _wl_block24 ="\n";    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

     private static final String _wl_block25 ="\n";    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

     private static final String _wl_block26 ="\n";    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

     private static final String _wl_block27 ="\n\n";    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

     private static final String _wl_block28 ="\n\n";    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

     private static final String _wl_block29 ="\n";    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

     private static final String _wl_block30 ="\n\n\n\n";    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

     private static final String _wl_block31 ="\n";    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

     private static final String _wl_block32 ="\n";    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

     private static final String _wl_block33 ="\n";    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

     private static final String _wl_block34 ="\n";    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

     private static final String _wl_block35 ="\n";    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

     private static final String _wl_block36 ="\n";    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

     private static final String _wl_block37 ="\n";    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

     private static final String _wl_block38 ="\n";    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

     private static final String _wl_block39 ="\n";    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

     private static final String _wl_block40 ="\n\n";    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

     private static final String _wl_block41 ="\n\n";    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

     private static final String _wl_block42 ="\n";    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

     private static final String _wl_block43 ="\n";    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

     private static final String _wl_block44 ="\n";    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

     private static final String _wl_block45 ="\n";    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

     private static final String _wl_block46 ="\n\n";    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

     private static final String _wl_block47 ="\n";    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

     private static final String _wl_block48 ="\n";    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

     private static final String _wl_block49 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

     private static final String _wl_block50 ="\n";    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

     private static final String _wl_block51 ="\n";    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

     private static final String _wl_block52 ="\n";    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

     private static final String _wl_block53 ="\n";    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

     private static final String _wl_block54 ="\n";    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

     private static final String _wl_block55 ="\n";    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

     private static final String _wl_block56 ="\n";    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);

     private static final String _wl_block57 ="\n";    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);

     private static final String _wl_block58 ="\n";    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);

     private static final String _wl_block59 ="\n";    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);

     private static final String _wl_block60 ="\n";    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);

     private static final String _wl_block61 ="\n";    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);

     private static final String _wl_block62 ="\n";    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);

     private static final String _wl_block63 ="\n";    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);

     /**
      * Pulls in the shared tools script include near the top of the output, ahead of the page's
      * own scripts.
      */
     private static final String _wl_block64 ="\n\n\n<!-- i18n_begin by amorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by amorgan, 2004-07-19 -->\n\n";    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);

     private static final String _wl_block65 ="\n";    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);

     private static final String _wl_block66 ="\n";    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);

     /**
      * Starts the tooltip script and ends inside an open td tag, right after "nowrap ". The
      * optional GB18030 style attribute is printed at that point, and block 68 closes the tag.
      */
     private static final String _wl_block67 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bnolan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);

     /**
      * Client-side show(): puts the selected option's text into the popup and shows it once at
      * zero size to read scrollWidth. It hides it, then shows it again at that width near the
      * event offset. It also resets the client start time that the footer uses for timing.
      */
     private static final String _wl_block68 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);

     /**
      * Leaves the html tag open so that block 70 can add dir="RTL" for bidirectional locales
      * before block 71 closes the tag.
      */
     private static final String _wl_block69 ="\n\n<html ";    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);

     private static final String _wl_block70 =" dir=\"RTL\" ";    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);

     private static final String _wl_block71 =">\n<head>\n<title>";    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);

     /**
      * The meta charset written after this block is Const.CHARSET_VALUE, the same value passed to
      * setContentType, so the header and markup agree.
      */
     private static final String _wl_block72 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);

     private static final String _wl_block73 ="\">\n\n";    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);

     private static final String _wl_block74 ="\n<script src=\"/js/tools.js\"></script>\n\n";    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);

     /**
      * Loads the menu scripts and skins, and sets the menu show and close delays to 250 ms on
      * Menu.prototype.
      */
     private static final String _wl_block75 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);

     private static final String _wl_block76 ="\n\n";    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);

     private static final String _wl_block77 ="\n\n";    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);

     private static final String _wl_block78 ="\n\n";    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);

     /**
      * Session keep-alive script. The number printed after ">=" is the warning threshold in
      * milliseconds, counted from the last post time. The same computed value fills every numeric
      * gap in blocks 79 to 89.
      */
     private static final String _wl_block79 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);

     /**
      * Opens the confirm() string. The localized session-timeout message is printed inside double
      * quotes before block 81 closes it.
      */
     private static final String _wl_block80 =")\n        {\n            if (window.confirm(\"";    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);

     private static final String _wl_block81 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);

     private static final String _wl_block82 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);

     /**
      * Popup variant for browsers other than IE4. It writes a tiny window with its own reset form
      * and confirm prompt.
      */
     private static final String _wl_block83 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);

     private static final String _wl_block84 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);

     private static final String _wl_block85 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

     private static final String _wl_block86 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);

     /**
      * IE4 variant: writes a hidden iframe and a GET form that targets it, so submitting the reset
      * request does not navigate the page away.
      */
     private static final String _wl_block87 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);

     private static final String _wl_block88 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);

     private static final String _wl_block89 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);

     /**
      * Ends the head and opens the body. The body's onload calls doInitialStuff(). scroll="no"
      * leaves scrolling to the content div that follows.
      */
     private static final String _wl_block90 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);

     /**
      * Opens the content div and a script declaring the bookmark variables. This script stays open
      * through the optional bookmark blocks and the breadcrumb assignment, and block 97 closes it.
      */
     private static final String _wl_block91 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);

     /**
      * Optional bookmark registration: sets the submenu id and, if the left frame's
      * LastVisitedModule instance exists, calls addLink with the page number and an escaped
      * anchor.
      */
     private static final String _wl_block92 ="\n   page_bookmark_mylinks_submenu_id = '";    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);

     private static final String _wl_block93 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);

     private static final String _wl_block94 ="', '";    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);

     private static final String _wl_block95 ="');\n           }\n        }\n    }\n";    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);

     /**
      * Replaces the innerHTML of the parent window's path_of_active_page element. The breadcrumb
      * table HTML is printed inside a double-quoted JavaScript string.
      */
     private static final String _wl_block96 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);

     private static final String _wl_block97 ="\";\n    }\n}\n\n</script>\n\n";    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);

     /**
      * Defines the SMARTRENDERER object that holds two localized messages. They are
      * JavaScript-escaped before being printed into double-quoted strings.
      */
     private static final String _wl_block98 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);

     private static final String _wl_block99 ="\";\n  this.ITEM_MODIFIED_JS = \"";    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);

     private static final String _wl_block100 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);

     private static final String _wl_block101 ="\n\n";    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);

     private static final String _wl_block102 ="\n\n        ";    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);

     private static final String _wl_block103 ="\n\n        ";    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);

     /**
      * Client functions for the rule form, built around the form name: <name>_save and
      * <name>_validate check the rule name and rule text, set doit and submit the form.
      * check_<name> is the form's onsubmit guard.
      */
     private static final String _wl_block104 ="\n                <script language=\"JavaScript\">\n                function ";    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);

     private static final String _wl_block105 ="_save()\n                {\n                    var f = document.";    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);

     private static final String _wl_block106 =";\n                    var s = \"\";\n                   s += checkInvalidString(f.rule_name, '";    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);

     private static final String _wl_block107 ="', null, null, true)\n                        + checkText(f.";    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);

     private static final String _wl_block108 =",'";    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);

     private static final String _wl_block109 ="');\n                    f.doit.value='";    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);

     private static final String _wl_block110 ="_save';\n                    if (s != \"\")\n                    {\n                        showFormError(s);\n                        return false;\n                    }\n                    if (f.onsubmit())\n                        f.submit();\n                }\n\n            function ";    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);

     private static final String _wl_block111 ="_validate()\n            {\n                var f = document.";    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);

     private static final String _wl_block112 =";\n                var s = \"\";\n                s += checkInvalidString(f.rule_name, '";    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);

     private static final String _wl_block113 ="', null, null, true)\n                    + checkText(f.";    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);

     private static final String _wl_block114 =", '";    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);

     private static final String _wl_block115 ="');\n                f.doit.value='";    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);

     private static final String _wl_block116 ="_validate';\n                if (s != \"\")\n                {\n                    showFormError(s);\n                    return false;\n                }\n                if (f.onsubmit())\n                    f.submit();\n            }\n\n            function check_";    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);

     private static final String _wl_block117 ="()\n            {\n                var f = document.";    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);

     /**
      * Opens the rule form. The form name, action URL and onsubmit function name are printed into
      * the gaps that follow.
      */
     private static final String _wl_block118 =";\n                var doit = f.doit.value;\n                return true;\n            }\n\n            </script>\n\n\n\n                <form method=post name=\"";    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);

     private static final String _wl_block119 ="\" action=\"";    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);

     private static final String _wl_block120 ="\" onsubmit='return check_";    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);

     private static final String _wl_block121 ="()'>\n                <table><tr>\n                <td><b>";    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);

     private static final String _wl_block122 ="</b>&nbsp;<input type=text name=\"rule_name\" size=30 value=\"";    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);

     private static final String _wl_block123 ="\"></td>\n                </tr></table>\n\n                ";    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);

     /**
      * The hidden sequence=3 makes a post from this form land back in the editor step. The hidden
      * doit field is filled by the client save/validate functions.
      */
     private static final String _wl_block124 ="\n\n                <input type=hidden name=doit>\n                <input type=hidden name=sequence value=3>\n                <input type=hidden name=selection_id value='";    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);

     private static final String _wl_block125 ="'>\n                ";    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);

     private static final String _wl_block126 ="\n                </form>\n\n";    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);

     /**
      * Separate form for the preview page. It carries the selection id, selection type, catalog
      * version and catalog id. The Preview button appears only after a save succeeds in this
      * request.
      */
     private static final String _wl_block127 ="\n        <form method=\"post\" action=\"";    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);

     private static final String _wl_block128 ="\" name=cat_preview_form onsubmit='return true'>\n        <input type=hidden name=selection_id value=\"";    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);

     private static final String _wl_block129 ="\">\n        <input type=hidden name=selection_type value=\"";    private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);

     private static final String _wl_block130 ="\">\n        <input type=hidden name=version_id value=\"";    private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);

     private static final String _wl_block131 ="\">\n        <input type=hidden name=catalog_id value=\"";    private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);

     private static final String _wl_block132 ="\">\n        ";    private static final byte[] _wl_block132Bytes = _getBytes(_wl_block132);

     private static final String _wl_block133 ="\n        </form>\n\n        ";    private static final byte[] _wl_block133Bytes = _getBytes(_wl_block133);

     private static final String _wl_block134 ="\n\n";    private static final byte[] _wl_block134Bytes = _getBytes(_wl_block134);

     private static final String _wl_block135 ="\n";    private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);

     private static final String _wl_block136 ="\n";    private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);

     private static final String _wl_block137 ="\n";    private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);

     private static final String _wl_block138 ="\n\n\n<!-- start footer -->\n\n";    private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);

     /**
      * Footer timing script. It computes client milliseconds from initialTime, and the server
      * milliseconds line is printed between this block and block 140.
      */
     private static final String _wl_block139 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";    private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);

     private static final String _wl_block140 ="\n// alert(sPerformance);\n</script>\n\n";    private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);

     private static final String _wl_block141 ="       \n\n</body>\n</html>\n";    private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);

     private static final String _wl_block142 ="\n";    private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);

     private static final String _wl_block143 ="\n";    private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);

     private static final String _wl_block144 ="\n";    private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);

     private static final String _wl_block145 ="\n";    private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);

     private static final String _wl_block146 ="\n";    private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);

     private static final String _wl_block147 ="\n";    private static final byte[] _wl_block147Bytes = _getBytes(_wl_block147);

     private static final String _wl_block148 ="\n";    private static final byte[] _wl_block148Bytes = _getBytes(_wl_block148);

     private static final String _wl_block149 ="\n";    private static final byte[] _wl_block149Bytes = _getBytes(_wl_block149);

     private static final String _wl_block150 ="\n";    private static final byte[] _wl_block150Bytes = _getBytes(_wl_block150);

     private static final String _wl_block151 ="\n\n";    private static final byte[] _wl_block151Bytes = _getBytes(_wl_block151);

     private static final String _wl_block152 ="\n";    private static final byte[] _wl_block152Bytes = _getBytes(_wl_block152);

     private static final String _wl_block153 ="\n";    private static final byte[] _wl_block153Bytes = _getBytes(_wl_block153);

     private static final String _wl_block154 ="\n";    private static final byte[] _wl_block154Bytes = _getBytes(_wl_block154);

     private static final String _wl_block155 ="\n";    private static final byte[] _wl_block155Bytes = _getBytes(_wl_block155);

    /**
     * Handles one request in a fixed order. It sets up the session context and handles login, then
     * access checks and the header, then the selection body. After that come the footer, database
     * cleanup and commit, and an optional forward. Output depends on that order, because later
     * markup fills gaps left open by earlier blocks.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
	{
	    this.getServletConfig().getServletContext();
	    Object page = this;
	    JspWriter out;
	    // The page context has a session, an 8192-character buffer and autoflush on. out.clear()
	    // before each forward works only while nothing has been flushed yet, so both forwards
	    // depend on the output so far fitting in the buffer.
	    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response,
			null, true, 8192, true);
        // Keeps the first writer so the outer catch can pop any nested body writers back to it
        // before reporting the error.
        JspWriter _originalOut = out = pageContext.getOut();

	    // Creates a session when the request has none. The context object below is stored in it.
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
    
	    _writeText(response, out, _wl_block26, _wl_block26Bytes);    
    
	    _writeText(response, out, _wl_block27, _wl_block27Bytes);    
    
	    _writeText(response, out, _wl_block28, _wl_block28Bytes);    
    
	    _writeText(response, out, _wl_block29, _wl_block29Bytes);    
    
	    _writeText(response, out, _wl_block30, _wl_block30Bytes);    
    
	    _writeText(response, out, _wl_block31, _wl_block31Bytes);    
    
	    _writeText(response, out, _wl_block32, _wl_block32Bytes);    
    
	    _writeText(response, out, _wl_block33, _wl_block33Bytes);    
    
	    _writeText(response, out, _wl_block34, _wl_block34Bytes);    
    
	    _writeText(response, out, _wl_block35, _wl_block35Bytes);    
    
	    _writeText(response, out, _wl_block36, _wl_block36Bytes);    
    
	    _writeText(response, out, _wl_block37, _wl_block37Bytes);    
    
	    _writeText(response, out, _wl_block38, _wl_block38Bytes);    
    
	    _writeText(response, out, _wl_block39, _wl_block39Bytes);    
    
		   	// prevent enterprise browsers from caching the page:
		   	response.setHeader("Pragma", "no-cache");
		   	response.setHeader("Expires", "-1");
		   	response.setHeader("Cache-Control", "no-cache");


	    _writeText(response, out, _wl_block40, _wl_block40Bytes);    
    
	    _writeText(response, out, _wl_block41, _wl_block41Bytes);    
    
		    // Set after earlier blocks are already buffered, which still works while the response
		    // is uncommitted. From here on, _hasEncodingChanged sees this charset, so every later
		    // block uses the byte path only if CHARSET_VALUE is one of the four Latin-1/ASCII
		    // names.
		    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

	    _writeText(response, out, _wl_block42, _wl_block42Bytes);    
    
		    AustinContext ctx = null;
		    
		    //Get the hooks to the global variables
		    ctx = (AustinContext) session.getAttribute("ctx");
		    if (ctx == null) {
				    // lock down the session so race conditions won't create two
				    // ctx's for the same session
				    synchronized (session) {
				    	// Reads again under the lock, because another request on the same session
				    	// may have stored a context between the first read and acquiring the lock.
				    	ctx = (AustinContext) session.getAttribute("ctx");
					       if (ctx == null) {
					           ctx = new AustinContext();
					           session.setAttribute("ctx", ctx);
					       }
				    }
		    }

	    _writeText(response, out, _wl_block43, _wl_block43Bytes);    
    
		    // Every later parameter read, and the request passed to the select beans and rule
		    // table, goes through this wrapper.
		    request = new FuzaoRequest(request);

		    // process request
		    String trigoLogin = StringUtils.checkString(request.getParameter("trigo_login"), null);

		    // The context is re-initialized from the request only when trigo_login is present,
		    // that is, on a login post.
		    if(null != trigoLogin){
				    // update context
				    ctx.initializeContextFromRequest(request);
		    }
		    

		    // if not valid - redirect to login
		    if (!ctx.getSecurityContext().isValid()) {
		        // The return URL is kept only for the secure-invoker page or a login post.
		        // Otherwise null is stored, which clears any earlier forward URL so the login page
		        // has nothing to return to.
		        String origURL = null;
		        if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin) {
		           origURL = new StringBuffer().append(request.getRequestURI())
                                       .append("?")
                                       .append(request.getQueryString())
                                       .toString();
		        }

		        ctx.getGUIContext().setJSPForwardURL(origURL);

	    _writeText(response, out, _wl_block44, _wl_block44Bytes);    
    
				// Discards the buffered markup so the login page's forward starts from an empty,
				// uncommitted response.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				// This return comes before the try/finally below, so this path skips thread
				// registration, performance logging and database cleanup.
				return;
		    }

				try {
					// Ties the current thread to this page's URL. The matching
					// FuzaoThread.unregisterThread is in the finally block.
					FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

					// Clears earlier performance entries, then opens the "Page::" span that the
					// finally block closes and dumps.
					ctx.getPerfLog().reset();
					ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

					// now check if we have access
					// Don't check some pages
					boolean bNoAccess = false;
					boolean bAustinDenied = false;
					// bNoAccess is set only when the page is not one of the exempt pages and the
					// user lacks the "<pageId>__view" action. For a page id of "X", the action
					// looked up is "X__view".
					if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
							&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
							&& !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
							&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
							&& subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
							&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
						bNoAccess = true;

					}
					// Pages flagged as Austin-only are denied when the context is not Austin,
					// whatever the view privilege.
					if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) {
						bAustinDenied = true;
					}

					// help pages stay accessible
					if ((bNoAccess || bAustinDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
						ctx.setValid(false);
					}

					ctx.getGUIContext().setCurrentSubMenu(subMenu);
					// Read once here. The activity log records this company id when the context is
					// Austin.
					int companyId = ctx.getCompanyId();

	    _writeText(response, out, _wl_block46, _wl_block46Bytes);    
    
	    _writeText(response, out, _wl_block47, _wl_block47Bytes);    
    
	    _writeText(response, out, _wl_block48, _wl_block48Bytes);    
    
	    _writeText(response, out, _wl_block49, _wl_block49Bytes);    
    
	    _writeText(response, out, _wl_block50, _wl_block50Bytes);    
    
	    _writeText(response, out, _wl_block51, _wl_block51Bytes);    
    
	    _writeText(response, out, _wl_block52, _wl_block52Bytes);    
    
	    _writeText(response, out, _wl_block53, _wl_block53Bytes);    
    
	    _writeText(response, out, _wl_block54, _wl_block54Bytes);    
    
	    _writeText(response, out, _wl_block55, _wl_block55Bytes);    
    
	    _writeText(response, out, _wl_block56, _wl_block56Bytes);    
    
	    _writeText(response, out, _wl_block57, _wl_block57Bytes);    
    
	    _writeText(response, out, _wl_block58, _wl_block58Bytes);    
    
	    _writeText(response, out, _wl_block59, _wl_block59Bytes);    
    
	    _writeText(response, out, _wl_block60, _wl_block60Bytes);    
    
	    _writeText(response, out, _wl_block61, _wl_block61Bytes);    
    
	    _writeText(response, out, _wl_block62, _wl_block62Bytes);    
    
	    _writeText(response, out, _wl_block63, _wl_block63Bytes);    
    
	    _writeText(response, out, _wl_block64, _wl_block64Bytes);    
    
	    _writeText(response, out, _wl_block65, _wl_block65Bytes);    
    
	    _writeText(response, out, _wl_block66, _wl_block66Bytes);    
    
        // The style attribute is empty unless GB18030_enabled is exactly "on", case included. In
        // that case a font-family style is inserted into the tooltip cell.
        String gb18030_sun_font = "";		// not supporting gb18030_sun_font by default
        
        if ( Configuration.getValue("GB18030_enabled", "off" ).equals( "on" ) ) {
        	gb18030_sun_font = "style=\"font-family:\u5b8b\u4f53-18030\"";	// support gb18030_sun_font
        }
	
	    _writeText(response, out, _wl_block67, _wl_block67Bytes);    
    
		        out.print( String.valueOf( gb18030_sun_font ));
		    
	    _writeText(response, out, _wl_block68, _wl_block68Bytes);    
    
    		  
			 // Server-side timer started before the locale and header work. It is stopped in the
			 // footer, and its elapsed time is reported there.
			 AustinTimer t = new AustinTimer();
				 	//Set our current locale (used by us and all software GUI layer)
					  	if (null != request.getParameter("locale")) {
					  	  	// The locale parameter is split on "_" into language, country and
					  	  	// variant. "fr_CA" gives ("fr", "CA", ""), and "en" gives ("en", "",
					  	  	// ""). Missing parts stay "" rather than null, because the Locale
					  	  	// constructor rejects null. An empty parameter produces no tokens, so
					  	  	// all three parts are "".
					  	  	String h = request.getParameter("locale");
					  	  	String lang = "";
					  	  	String country = "";
					  	  	String variant = "";
					  	  	
					  	  	StringTokenizer st = new StringTokenizer(h, "_");
					  	  	if (st.hasMoreTokens()) {
					  	  	    lang = st.nextToken();
					  	  	    if (st.hasMoreTokens()) {
					  	  	        country = st.nextToken();
					  	  	        if (st.hasMoreTokens()) {
					  	  	        	variant = st.nextToken();
					  	  	        }
					  	  	    }
					  	  	}
					  	  	
					  	  	// never pass null country or variant.  This forces
					  	  	// us to ignore them.
					  	      ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
					        }
		 
		            // Check if we should log this (in bitmap: 0 = false; 1 = true)
		            if ((ctx.getSecurityContext().getLogFlag() & 1) == 1) {
		                // Bit 0 of the log flag controls activity logging. A flag of 3 logs (3 & 1
		                // == 1), and a flag of 2 does not.
		                int uid = ctx.getSecurityContext().getUserId();
		                // An Austin context logs against the company currently set in the context.
		                // Any other user logs against their own security company.
		                int cid = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
		                GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(uid,cid,subMenu,new java.util.Date()));
		            }
		            
					// now set our local context
					ctx.getLocalContext().setPage(subMenu);
					// now buildthe look
					ctx.getPerfLog().begin("Page::Header::"+ ctx.getPageURL(subMenu));
					// The display look is rebuilt before any output that reads it, such as the
					// stylesheet and the warning paragraph further down.
					if (null != request.getParameter("display_look"))
						ctx.getGUIContext().buildLook(request.getParameter("display_look"));
		
					
	    _writeText(response, out, _wl_block69, _wl_block69Bytes);    
    
					
					// if this is a bidirectional region, set the dir = RTL
					if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
					{
					
	    _writeText(response, out, _wl_block70, _wl_block70Bytes);    
    
					}
					
	    _writeText(response, out, _wl_block71, _wl_block71Bytes);    
    
					// Localized page title for subMenu, printed between the title tags.
					out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)));
		    
	    _writeText(response, out, _wl_block72, _wl_block72Bytes);    
    
		        out.print( String.valueOf( Const.CHARSET_VALUE));
		    
	    _writeText(response, out, _wl_block73, _wl_block73Bytes);    
    
		    // Head font markup, printed between the charset meta tag and the tools script.
		    out.print( String.valueOf( UtilBean.getHeadFont()));
		    
	    _writeText(response, out, _wl_block74, _wl_block74Bytes);    
    
		
	    _writeText(response, out, _wl_block75, _wl_block75Bytes);    
    

	    _writeText(response, out, _wl_block76, _wl_block76Bytes);    
    
		    // The current look's stylesheet markup, taken after any display_look change above.
		    out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
		    
	    _writeText(response, out, _wl_block77, _wl_block77Bytes);    
    
		    out.print( String.valueOf( UtilBean.getAppFont(ctx)));
		    
	    _writeText(response, out, _wl_block78, _wl_block78Bytes);    
    

	// Session idle limit in seconds, falling back to 30*60 = 1800. spread is one sixth of it,
	// using integer division. With 1800, spread is 300, the client warns at (1800-300)*1000 =
	// 1,500,000 ms, and the message shows 300/60 = 5 minutes. With 100 seconds, spread is 16 and
	// the message shows 0 minutes.
	int max_idle_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
	int spread = max_idle_interval/6;

	    _writeText(response, out, _wl_block79, _wl_block79Bytes);    
    
		    // The same threshold in milliseconds is printed into each numeric gap of the
		    // keep-alive script, both for comparisons and for setTimeout delays.
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block80, _wl_block80Bytes);    
    
		    // Localized timeout message. The minute count passed to it is spread/60, rounded down.
		    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((spread/60)+"")}) ));
		    
	    _writeText(response, out, _wl_block81, _wl_block81Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block82, _wl_block82Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block83, _wl_block83Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block84, _wl_block84Bytes);    
    
		    out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((spread/60)+"")}) ));
		    
	    _writeText(response, out, _wl_block85, _wl_block85Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block86, _wl_block86Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block87, _wl_block87Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block88, _wl_block88Bytes);    
    
		    out.print( String.valueOf( (max_idle_interval-spread)*1000 ));
		    
	    _writeText(response, out, _wl_block89, _wl_block89Bytes);    
    
			  // Toolbar position value, printed just before the head closes.
			  out.print( String.valueOf( UtilBean.getToolbarPos(ctx)));
		
	    _writeText(response, out, _wl_block90, _wl_block90Bytes);    
    
		
		// sbContent receives the breadcrumb table. sbHeader collects its cells, starting with the
		// current page's unlinked, bold main page name.
		StringBuffer sbContent = new StringBuffer();
		StringBuffer sbHeader = new StringBuffer();
		TopMenu2 top = ctx.getMenu(subMenu);
		// The color scheme of the current menu supplies the separator image placed between
		// breadcrumb cells.
		IColorScheme scheme = ctx.getGUIContext().getColorScheme(top.getColorSchemeName());
		
		sbContent.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");	
		sbHeader.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		sbHeader.append("<b><font color='#111111'>");	
		sbHeader.append(top.getMainPageName(ctx));
		sbHeader.append("</font></b></td>");			
		
		// Walks up the parent menus, placing each ancestor's linked cell and separator in front of
		// the cells built so far, so the root comes first. For page C under B under root A, the
		// steps give [C], then [B][sep][C], then [A][sep][B][sep][C]. The root is labelled with
		// getName, and other ancestors with getMainPageName.
		while (null != top.getParentMenu()) 	{
			
			top = top.getParentMenu();
			String name = (null==top.getParentMenu())?((top).getName()):((top).getMainPageName(ctx));

			// Keeps the cells built so far so they can be appended after the new cell. This is how
			// each step prepends.
			StringBuffer sbTmp = sbHeader;	
			sbHeader = new StringBuffer();			
			
			sbHeader.append("<td valign='middle' nowrap style='font-size:7pt'>");
			sbHeader.append("<a target=rightframe href='");
			sbHeader.append(ctx.getPageURL(top.getMainPageId()));
			sbHeader.append("'><b><font color='#111111'>");
			sbHeader.append(name);
			sbHeader.append("</font></b></a></td>");			
    		sbHeader.append(new StringBuffer().append("<td valign='middle'>").append(scheme.getSeparatorImgTag(ctx)).append("</td>").toString());
								
	   		sbHeader.append(sbTmp);
		}
		
		// add the breadcrumb cells to the output table
		sbContent.append(sbHeader);
		sbContent.append("</tr></table>");
	
	    _writeText(response, out, _wl_block91, _wl_block91Bytes);    
    
	// Only pages whose add flag is set register a bookmark link. The script then stays open for
	// the breadcrumb assignment either way.
	if (ctx.getPageAddFlag(subMenu)) 
	{

	    _writeText(response, out, _wl_block92, _wl_block92Bytes);    
    
		    out.print( String.valueOf( ctx.getPageId(subMenu)));
		    
	    _writeText(response, out, _wl_block93, _wl_block93Bytes);    
    
		    out.print( String.valueOf( subMenu));
		    
	    _writeText(response, out, _wl_block94, _wl_block94Bytes);    
    
		    // The anchor HTML is JavaScript-escaped because it is printed inside a single-quoted
		    // argument to addLink.
		    out.print( String.valueOf( StringUtils.escapeForJS((
		    							"<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
										 + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
										 + ctx.getPageTitle(subMenu) + "</td></a>")) ));
		    
	    _writeText(response, out, _wl_block95, _wl_block95Bytes);    
    
} 

	    _writeText(response, out, _wl_block96, _wl_block96Bytes);    
    
					
		    // The breadcrumb table built above is printed as the new innerHTML of the parent's
		    // path element.
		    out.print( String.valueOf(sbContent.toString() ));
		    
	    _writeText(response, out, _wl_block97, _wl_block97Bytes);    
    

	// Exposes the numeric page id and the page id string as hidden inputs right after the header
	// script.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>") ;
	out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>") ;

					ctx.getPerfLog().end("Page::Header::"+ ctx.getPageURL(subMenu));

					// check security flag
					ctx.getPerfLog().begin("Page::Body::"+ ctx.getPageURL(subMenu));
					// ctx.isValid() is false after the access checks above deny this page. The
					// warning replaces the whole editor body, and the flag is reset to true so the
					// denial does not carry into the next request on this session.
					if (!ctx.isValid()) {
						out.println(ctx.getGUIContext().getLook().startParagraph(
								subMenu,
								ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
								-1));
						out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
						out.println(ctx.getGUIContext().getLook().endParagraph());
						ctx.setValid(true);
					} else {
						
	    _writeText(response, out, _wl_block98, _wl_block98Bytes);    
    
		        out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
		    
	    _writeText(response, out, _wl_block99, _wl_block99Bytes);    
    
		        out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
		    
	    _writeText(response, out, _wl_block100, _wl_block100Bytes);    
    
	    					_writeText(response, out, _wl_block101, _wl_block101Bytes);    
    
						// Session-held beans shared with the selection steps. The object type bean
						// is set to the Selection type, so the object group choices apply to
						// selections.
						CatalogBean ctgb = SessionBeanBasket.getCtg(ctx);
						ICatalog ctg = ctgb.getBean();
						ObjectGroupBean ogb = SessionBeanBasket.getObgBean(ctx);
						ObjectTypeBean obtb = SessionBeanBasket.getObtBean(ctx);
						obtb.setBean(ObjectTypeInfo.getObjectType(ObjectTypeInfo.Selection));
						// Security object for the catalog select bean, tied to the Catalog
						// view-items action.
						Object secObj = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__view_items);
						SelectCtg sb1 = new SelectCtg(ctx, ctgb, secObj);
						SelectObjectGroup sb2 = new SelectObjectGroup(ctx, ogb, obtb);
						ISelectBean[] selectBeans = {sb1,sb2};
						// The manager drives the step sequence of the two select beans (catalog,
						// then object group). Its sequence number decides below whether the rule
						// editor appears.
						SelectBeanManager sbm = new SelectBeanManager(ctx, 
																	 	request, 
																	 	subMenu,
																		ctx.getMessage(ResourceList.CATALOG_INFO_ADVANCED_SELECTION).toString(),
																		"",
																		false,
																		selectBeans);

						// BUTTON is both the form's name and the prefix of the client functions
						// and doit values. Save posts doit="rule_edit_form_save", and validate
						// posts "rule_edit_form_validate".
						final String BUTTON = "rule_edit_form";
						final String TEXTAREA = "d_rule";
						Form form = new Form(ctx, BUTTON);

						// The posted catalog id is used only by the "save_search_as_selection"
						// path below.
						int ctgId = Checks.checkCatalogId(request.getParameter("ctg_id"));
						// The doit values handled here are "edit", "save_search_as_selection",
						// BUTTON+"_validate" and BUTTON+"_save". Any other value just renders the
						// current step.
						String doit = StringUtils.checkString(request.getParameter("doit"), "");
						String rule_name = StringUtils.checkString(request.getParameter("rule_name"), "");
						String d_rule = StringUtils.checkString(request.getParameter(TEXTAREA), "");
						int selectionId = Checks.checkSelectionId(request.getParameter("selection_id"));

						IDynamicSelection selection = null;
						BackLink bl = new BackLink(request);
						// Starts as true; only the view-items check below can clear it.
						boolean okToProceed = true;
						// The view-items check runs only once the editor is reached (sequence 3 or
						// later) or an existing selection is opened. It uses the object group of
						// the opened selection's catalog, else of the catalog held in the session bean.
						if(sbm.getSequence() >= 3 || doit.equals("edit"))
						{
							// For "edit" the object group comes from the stored selection's
							// catalog. Otherwise it comes from the catalog in the session bean.
							// Example: editing a selection whose catalog is in group 7 checks
							// view-items on group 7, whatever catalog the session holds.
							int selOgId = (doit.equals("edit") ? ctx.getCatalogMgr().getSelection(ctx, selectionId).getCatalog() : ctg).getObjectGroupId();
							if (! ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, selOgId))
								okToProceed = false;
						}
						// Created before the branch so the scroller and button row printed after
						// it always have a list, which stays empty when the check fails.
						ButtonList buttons = new ButtonList();

						if (! okToProceed)
						{
							out.println(UtilBean.showResult(ctx,ctx.getMessage(
									ResourceList.CATALOG_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_ADVANCE_SELECTION).toString() +"(" + ctg.getName() + ")."));
						}
						else
						{

						// Both paths force sequence 3, so arriving with one of these doit values
						// goes straight to the editor, skipping the catalog and group steps.
						if(doit.equals("edit") || doit.equals("save_search_as_selection")) {
							// A search becomes a new selection only with a valid ctg_id. Otherwise
							// this branch, like "edit", loads the existing selection named by
							// selection_id.
							if("save_search_as_selection".equals(doit) && Checks.isCatalogIdValid(ctgId))
							{
								ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
								selection = ctx.getCatalogMgr().buildDynamicSelection(ctx, ctg, rule_name, d_rule);
								ogb.setBean(com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.getById(ctx, ctg.getObjectGroupId()));
								selection.setObjectGroupId(ogb.getBean().getId());
							}
							else
							{
								// The stored name and rule replace any posted values, so an edit
								// always starts from the saved definition.
								selection = (IDynamicSelection) ctx.getCatalogMgr().getSelection(ctx, selectionId );

								rule_name = selection.getName();
								d_rule = selection.getRule(); 
								ctg = selection.getCatalog();
								ogb.setBean(com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.getById(ctx, selection.getObjectGroupId()));
							}
							// The chosen catalog is written back into the session bean, so later
							// posts in step 3 rebuild the selection against the same catalog.
							ctgb.setBean(ctg);
							sbm.setSequence(3);
						}
						else if(3 == (sbm.getSequence())) {
							ctg = ctgb.getBean();			
							selection = ctx.getCatalogMgr().buildDynamicSelection(ctx, ctg, rule_name, d_rule);	
							selection.setId(selectionId);		
							selection.setObjectGroupId(ogb.getBean().getId() );
						}
						
    

	    _writeText(response, out, _wl_block102, _wl_block102Bytes);    
    
						
		        // Renders the select-bean steps with the localized title and help text, ahead of
		        // the rule editor.
		        out.print( String.valueOf( sbm.render(subMenu,
													ctx.getMessage(ResourceList.LOOKUP_INFO_ADVANCED_ITEM_SELECTION).toString(),
													ctx.getMessage(ResourceList.LOOKUP_INFO_INFO_ABOUT_SCREEN).toString())));
		    
	    _writeText(response, out, _wl_block103, _wl_block103Bytes);    
    
						
						// The editor and its actions appear only from step 3 on. bCommitted
						// records whether a save succeeded in this request.
						if (sbm.getSequence() >= 3) {
							boolean bCommitted = false;



							// Only validate and save posts run the rule. Any other request in step
							// 3 just redraws the editor.
							if (doit.equals(BUTTON + "_validate")
									|| doit.equals(BUTTON + "_save")) {

								// check if rule is empty or ends with a semicolon
								if (selection.getRule().trim().length() == 0
										|| selection.getRule().trim().charAt(selection.getRule().trim().length()-1) == ';' ) {
									out.println(UtilBean.showError(ctx,
											ctx.getMessage(ResourceList.CATALOG_ERROR_RULE_EMPTY_ENDS_WITH_SEMICOLON).toString()));
								} else {
								// -1 stays as the result when validate() throws, and that lands in
								// the invalid-rule branch below.
								int total = -1;
								try{
									total = selection.validate();
								}
								catch (Exception e) {
											new AustinException("Exception caught during validation of select rule.", e);
								}
								// Exceptions not handled inside, such as a save failure that is
								// not an AustinException, are shown as an invalid rule together
								// with the exception details.
								try {
								// Any result of 0 or more counts as valid, including zero. That
								// number is shown to the user in the success message.
								if (total >= 0) {

									if(doit.equals(BUTTON + "_save")) {
										try{
											selection.save();
											
											// Refreshed after save, so the hidden fields, preview
											// form and back link below carry the stored
											// selection's id.
											selectionId = selection.getId();
											// Turns on the Preview button for this response only.
											// A later request starts again with false.
											bCommitted = true;
											out.println(UtilBean.showResultWithLink(ctx,
													ctx.getMessage(ResourceList.LOOKUP_INFO_VALID_RULE1, new Object[]{new Integer(total).toString(), rule_name}).toString(),
													ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE,
													ResourceList.LOOKUP_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1));
										}
										catch (AustinException e) {
											// A failed save is reported with its exception, and no
											// Preview button is added.
											bCommitted = false;
											out.println(UtilBean.showError(ctx,
													ctx.getMessage(ResourceList.CATALOG_ERROR_ERROR_SAVING_SELECTION).toString(), e));
										}
									}
									else {
										out.println(
												UtilBean.showResult(
														ctx,
														ctx.getMessage(ResourceList.LOOKUP_INFO_VALID_RULE_RETURN, new Object[]{new Integer(total).toString()}).toString()));
									}
								} else {
									out.println(UtilBean.showError(ctx,
											ctx.getMessage(ResourceList.CATALOG_ERROR_INVALID_RULE).toString()));
								}
								} catch (Exception e) {
									out.println(UtilBean.showError(ctx,
											ctx.getMessage(ResourceList.CATALOG_ERROR_INVALID_RULE).toString(), e));
								}
								}
								
							}
							
	    _writeText(response, out, _wl_block104, _wl_block104Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block105, _wl_block105Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block106, _wl_block106Bytes);    
    
		        out.print( String.valueOf( ctx.getMessage(ResourceList.LOOKUP_INFO_RULE_NAME).toString()));
		    
	    _writeText(response, out, _wl_block107, _wl_block107Bytes);    
    
		        out.print( String.valueOf( TEXTAREA));
		    
	    _writeText(response, out, _wl_block108, _wl_block108Bytes);    
    
		        out.print( String.valueOf( ctx.getMessage(ResourceList.CATALOG_INFO_CURRENT_RULE).toString()));
		    
	    _writeText(response, out, _wl_block109, _wl_block109Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block110, _wl_block110Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block111, _wl_block111Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block112, _wl_block112Bytes);    
    
		        out.print( String.valueOf( ctx.getMessage(ResourceList.LOOKUP_INFO_RULE_NAME).toString()));
		    
	    _writeText(response, out, _wl_block113, _wl_block113Bytes);    
    
		        out.print( String.valueOf( TEXTAREA));
		    
	    _writeText(response, out, _wl_block114, _wl_block114Bytes);    
    
		        out.print( String.valueOf( ctx.getMessage(ResourceList.CATALOG_INFO_CURRENT_RULE).toString()));
		    
	    _writeText(response, out, _wl_block115, _wl_block115Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block116, _wl_block116Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block117, _wl_block117Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block118, _wl_block118Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block119, _wl_block119Bytes);    
    
		        out.print( String.valueOf( Tools.getURL(ctx, subMenu)));
		    
	    _writeText(response, out, _wl_block120, _wl_block120Bytes);    
    
		        out.print( String.valueOf( BUTTON));
		    
	    _writeText(response, out, _wl_block121, _wl_block121Bytes);    
    
		        out.print( String.valueOf( ctx.getMessage(ResourceList.CATALOG_INFO_ENTER_RULE_NAME).toString()));
		    
	    _writeText(response, out, _wl_block122, _wl_block122Bytes);    
    
		        // escape the rule name for the HTML attribute value
		        out.print( String.valueOf( rule_name).replace("&", "&amp;").replace("\"", "&quot;")
		        		.replace("<", "&lt;").replace(">", "&gt;"));
		    
	    _writeText(response, out, _wl_block123, _wl_block123Bytes);    
    
							// Single-column table that holds the rule editor, titled with the
							// selection-rule type's localized name.
							TableBean rt = new TableBean(null,
																ctx,subMenu,DynamicRuleTypeEnum.SELECTION_RULE_ENUM.toString(ctx),1,null,null);
							// Builds the rule editor for field TEXTAREA against catalog ctg,
							// prefilled with d_rule. That value is either the stored rule for an
							// edit or the text just posted.
							rt.addRow(new String[]{DynamicRuleTable.getHTML(ctx,
													form,
													request,
													TEXTAREA,
													20,
													ctg,
													"[#s]", 
													null, 
													null,
													DynamicRuleTypeEnum.SELECTION_RULE_ENUM,
													d_rule, 
													null, 
													null,
													false,
													null).toString()});
							
							// Prints the rule editor table inside the form, between the rule name
							// row and the hidden fields.
							out.println(rt.displayTable());
							
	    _writeText(response, out, _wl_block124, _wl_block124Bytes);    
    
		        // Echoes the current selection id so the next save or validate post keeps working
		        // on the same selection.
		        out.print( String.valueOf( selectionId));
		    
	    _writeText(response, out, _wl_block125, _wl_block125Bytes);    
    
		        // Hidden back-link state, printed inside the rule form so it is posted along with
		        // the form.
		        out.print( String.valueOf( bl.getIntoForm()));
		    
	    _writeText(response, out, _wl_block126, _wl_block126Bytes);    
    
							// Adds Back, Validate and Commit buttons. Validate and Commit call the
							// client functions and return false, so the form is submitted only
							// through those functions.
							buttons.addButton(ctx, bl);
							buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
									ctx.getMap(ResourceList.CATALOG_MAP_VALIDATE_RULE),
									new StringBuffer().append("onclick='").append(BUTTON).append("_validate(); return false'").toString(),
									true));
							buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
									ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
									new StringBuffer().append("onclick='").append(BUTTON).append("_save(); return false'").toString(),
									true,
									null));
							// Preview is offered only right after a successful save, because the
							// preview form needs the saved selection id.
							if (bCommitted) {
								buttons.addButton(UtilBean.getSubmitButton(
										ctx,
										ctx.getMap(ResourceList.CATALOG_MAP_PREVIEW_CURRENT_SELECTION),"cat_preview_form",true));
							}
						}
						
						
						// Back link that returns from the preview page into this editor, with
						// sequence 3, doit=edit and the current selection id. When no catalog is
						// known, -1 is used for the version and catalog ids.
						BackLink bl2 = bl.addNewLink(
								Tools.getURL(ctx,subMenu),
								ctx.getMessage(ResourceList.LOOKUP_INFO_ADVANCED_ITEM_SELECTION).toString(),
								new StringBuffer()
								.append("<input type=hidden name=sequence value=3>")
								.append("<input type=hidden name=version_id value=").append(ctg == null ? -1 : ctg.getVersionId()).append(">")
								.append("<input type=hidden name=catalog_id value=").append(ctg == null ? -1 : ctg.getId()).append(">")
								.append("<input type=hidden name=doit value=edit>")
								.append("<input type=hidden name=selection_id value=\"").append(selectionId).append("\">")
								.toString());
								
	    _writeText(response, out, _wl_block127, _wl_block127Bytes);    
    
		        out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT)));
		    
	    _writeText(response, out, _wl_block128, _wl_block128Bytes);    
    
		        out.print( String.valueOf( selectionId));
		    
	    _writeText(response, out, _wl_block129, _wl_block129Bytes);    
    
		        // Tells the preview page that the id refers to a dynamic selection, using the
		        // enum's database value.
		        out.print( String.valueOf( SelectionTypeEnum.DYNAMICSELECTION_ENUM.db));
		    
	    _writeText(response, out, _wl_block130, _wl_block130Bytes);    
    
		        out.print( String.valueOf( ctg == null ? -1 : ctg.getVersionId()));
		    
	    _writeText(response, out, _wl_block131, _wl_block131Bytes);    
    
		        out.print( String.valueOf( ctg == null ? -1 : ctg.getId()));
		    
	    _writeText(response, out, _wl_block132, _wl_block132Bytes);    
    
		        // Writes the preview back link into the preview form so the preview page can
		        // return here.
		        out.print( String.valueOf( bl2.getIntoForm()));
		    
	    _writeText(response, out, _wl_block133, _wl_block133Bytes);    
    
						}
						
					
		    // Printed whether or not the privilege check passed. Without privilege the button list
		    // is empty.
		    out.println( ctx.getGUIContext().getLook().getScroller(subMenu, buttons ));
		    out.println( buttons.toString());
		    
	    _writeText(response, out, _wl_block134, _wl_block134Bytes);    
    
        
	    _writeText(response, out, _wl_block135, _wl_block135Bytes);    
    
        
	    _writeText(response, out, _wl_block136, _wl_block136Bytes);    
    
        
	    _writeText(response, out, _wl_block137, _wl_block137Bytes);    
    
		                
	    _writeText(response, out, _wl_block138, _wl_block138Bytes);    
    
                        
					}
					// Closes the body span whether the editor or the access warning was shown.
					ctx.getPerfLog().end("Page::Body::"+ ctx.getPageURL(subMenu));	
					
	    _writeText(response, out, _wl_block139, _wl_block139Bytes);    
    
				try
				{
					// Stops the server timer and adds the server time to the client's sPerformance
					// string. Any failure here is printed and swallowed, so the footer still
					// renders.
					t.stop();
					out.println("sPerformance += \"[Server (ms): " + t.getDiff() +"]\";");
					AustinPerformance.update( subMenu, t.getDiff() );
				}
				catch (Throwable e2) {
					e2.printStackTrace();

				}
				
	    _writeText(response, out, _wl_block140, _wl_block140Bytes);    
    

					// The look's bottom row for this page, printed just before the body and html
					// tags close.
					out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
				
	    _writeText(response, out, _wl_block141, _wl_block141Bytes);    
    
	    _writeText(response, out, _wl_block142, _wl_block142Bytes);    
    
	    _writeText(response, out, _wl_block143, _wl_block143Bytes);    
    
	    _writeText(response, out, _wl_block144, _wl_block144Bytes);    
    
	    _writeText(response, out, _wl_block145, _wl_block145Bytes);    
    
	    _writeText(response, out, _wl_block146, _wl_block146Bytes);    
    
	    _writeText(response, out, _wl_block147, _wl_block147Bytes);    
    
	    _writeText(response, out, _wl_block148, _wl_block148Bytes);    
    
	    _writeText(response, out, _wl_block149, _wl_block149Bytes);    
    
	    _writeText(response, out, _wl_block150, _wl_block150Bytes);    
    
	    _writeText(response, out, _wl_block151, _wl_block151Bytes);    
    
	    _writeText(response, out, _wl_block152, _wl_block152Bytes);    
    

				
				} catch (Throwable e) {
					// By default an error writes a script that sends the top window to the static
					// error page.
					String errstr = "<script language=\"JavaScript\">\n";
					final String indent = "top.";
					errstr += indent + "document.location.href = \""
							+ Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n";
					errstr += "</script>\n";
				
					try 
						{
							// AustinException errors are not logged here; any other Throwable is
							// logged before the output is chosen.
							if(!(e instanceof com.ibm.ccd.common.error.AustinException))
								// log anything that is not an AustinException
								Logger.getLogger("jsp.footer").error("Not an AustinException",e);

							String temp = Configuration.getValue("exception_visible", "");
							// Only when exception_visible is exactly "true" and the context is
							// Austin is the redirect replaced by the stack trace shown as an error
							// message.
							if("true".equals(temp) && ctx.isAustin())
							{
								// get it to print out.			
								CharArrayWriter c = new CharArrayWriter(1000);	
								PrintWriter pw = new PrintWriter(c);
								e.printStackTrace(pw);
								errstr = UtilBean.showError(ctx, c.toString());
								// close it
								pw.close();
							}
						}
						catch (Throwable ignored) {
						}
						finally {
								// print out the error!
								out.println( errstr );
						}
				} finally {
					try 
						{
							
						
						// First releases the page's database state and closes the "Page::" span.
						// It then starts a transaction just to dump the performance log and
						// commits it. On any failure it rolls back and logs, and cleanUp runs once
						// more in every case.
						ctx.getDBContext().cleanUp();
						ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
						ctx.getDBContext().useTransaction();
						ctx.getPerfLog().dump();
						ctx.getDBContext().commit();
					} catch (Throwable exCommit) {
						ctx.getDBContext().rollback();
						exCommit.printStackTrace();
						Logger.getLogger("jsp.footer").error("Performance: rollback", exCommit);
					}
					finally {
						ctx.getDBContext().cleanUp();
					}
					// Pairs with registerJSP above. It runs after database cleanup, whether the
					// body succeeded or failed.
					FuzaoThread.unregisterThread();
				}

				
			

		              
			// A forward requested through the GUI context is followed only after the page body and
			// database commit. Parameters are joined as "?k1=v1&k2=v2" in the map's iteration
			// order, with no URL encoding.
			if( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                StringBuffer params = new StringBuffer("");
                HashMap paramMap = ctx.getGUIContext().getJSPForwardParams();
                if( null != paramMap && paramMap.size()>0){
                    String key = null;
                    String value = null;
                    int i = 0;
                    for( Iterator itr = paramMap.entrySet().iterator() ; itr.hasNext() ; ){
                        java.util.Map.Entry entry = (java.util.Map.Entry)itr.next();
                        key = (String)entry.getKey();
                        value = (String)entry.getValue();
                        if( i == 0)
                            params.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
                        else
                            params.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
                        i++;
                    }

                }
                
                // Re-reads the UTF-8 bytes of the parameter string as ISO8859-1, so each byte
                // becomes one character. An "é", two bytes in UTF-8, becomes two characters in the
                // forward URL.
                String urlHref = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
                    .append(new String(params.toString().getBytes("UTF-8"),"ISO8859-1")).toString();
                // The forward URL is cleared so the next request on this session does not forward
                // again.
                ctx.getGUIContext().setJSPForwardURL(null);

		        // Drops the buffered page markup so the forwarded page starts from an empty
		        // response.
		        out.clear();
				pageContext.forward(urlHref);
				return;
            }

	    _writeText(response, out, _wl_block153, _wl_block153Bytes);    
    
	    _writeText(response, out, _wl_block154, _wl_block154Bytes);    
    
	    _writeText(response, out, _wl_block155, _wl_block155Bytes);    
    
	} catch( Throwable t ) {
		// Unwinds any nested body writers back to the original writer before the page context
		// handles the error.
		while(out != null && out != _originalOut) {
	        out = pageContext.popBody();
		}
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
	}

}
}
