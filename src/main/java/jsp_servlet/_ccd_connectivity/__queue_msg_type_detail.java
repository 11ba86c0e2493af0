/*
 * Serves the detail page for one queue message type, where a user manages the message type's list
 * of action names and the roles tied to it. Everything happens in _jspService. It writes
 * pre-encoded static markup blocks through writeText, with computed values printed between them.
 * It checks login and view access on the session's AustinContext. It then applies at most one
 * change, chosen by the doit parameter, to comma-separated values stored in detail rows keyed by
 * message type id, company id and the attribute name ROLES or MESSAGE_ACTIONS. Finally it reads
 * those rows back to render the actions table, the role chooser and the forms that post changes to
 * this same page. The AustinContext is kept in the session under "ctx" and holds the security,
 * locale, performance log and database state shared across requests; the outer finally commits or
 * rolls back its database work. _isStale and _staticIsStale tell the container whether the page or
 * its included fragments have changed.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetail;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetailTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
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
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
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
 * Runs as a servlet on the WebLogic JSP base class, which calls _jspService once per request;
 * StaleIndicator adds the two staleness checks the container uses to decide whether to reload this
 * class.
 */
public final class __queue_msg_type_detail extends JspBase
	implements StaleIndicator {

  /**
   * Page identifier used throughout the request: it selects the page URL, title, string id, menu,
   * performance-log keys and user-activity record, and it is compared against special page ids to
   * decide which access checks apply. It is static and not final, so one value is shared by every
   * request this class serves.
   */
  static int subMenu = ResourceList.PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL;

  /**
   * Takes the checker from the servlet context and returns true as soon as the page source or any
   * one of the five included fragments is reported stale; the checks run in order and stop at the
   * first hit, and false means none of the six changed.
   */
  public boolean _isStale() {

    // The servlet context is cast straight to StaleChecker, so this method works only in a
    // container whose context implements that interface; otherwise the cast throws
    // ClassCastException.
    StaleChecker _check = (StaleChecker) getServletConfig().getServletContext();
    Object[] _classFiles = null;
    long[] _lastModified = null;

    // Each check passes the resource path, the modification time recorded for it, a version string
    // and a time zone; the checker compares these with the resource's current state.
    if (_check.isResourceStale("/ccd_connectivity/queue_msg_type_detail.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Performs the same six checks as _isStale with the checker supplied by the caller, so the
   * container can ask without an instance of the page.
   */
  public static boolean _staticIsStale(StaleChecker _check) {
    Object[] _classFiles = null;
    long[] _lastModified = null;

    if (_check.isResourceStale("/ccd_connectivity/queue_msg_type_detail.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_check.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

//  Header of the CVS
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/queue_msg_type_detail.jsp#1 $";


   static final String cvsTagName = "$Name$";


   /**
    * Starts true and is set to false by getBytes when the ISO8859_1 charset is unavailable;
    * writeText then always prints the String form because the byte arrays are null. It is declared
    * before the block fields so its initialiser runs first; placed after them, the true assignment
    * would overwrite a false already recorded by getBytes.
    */
   private static boolean _encodedBytesOk = true;
   /**
    * Charset used to pre-encode every static block; writeText sends those bytes directly only when
    * hasEncodingChanged finds the response charset compatible with it.
    */
   private static final String _originalEncoding = "ISO8859_1";

   /**
    * Static page text: each String holds a run of markup or script, and its _BYTES twin holds the
    * same text encoded by getBytes during class initialisation, so a String and its twin must
    * always be changed together. _jspService writes the blocks in numeric order, and several
    * blocks break off mid-tag or mid-expression so a computed value can be printed in the gap.
    */
   private static final String __WL_BLOCK0 = "<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n-->\n\n";
   private static final byte[] __WL_BLOCK0_BYTES = getBytes(__WL_BLOCK0);

   private static final String __WL_BLOCK1 = "\n";
   private static final byte[] __WL_BLOCK1_BYTES = getBytes(__WL_BLOCK1);

   private static final String __WL_BLOCK2 = "\n";
   private static final byte[] __WL_BLOCK2_BYTES = getBytes(__WL_BLOCK2);

   private static final String __WL_BLOCK3 = "\n";
   private static final byte[] __WL_BLOCK3_BYTES = getBytes(__WL_BLOCK3);

   private static final String __WL_BLOCK4 = "\n";
   private static final byte[] __WL_BLOCK4_BYTES = getBytes(__WL_BLOCK4);

   private static final String __WL_BLOCK5 = "\n";
   private static final byte[] __WL_BLOCK5_BYTES = getBytes(__WL_BLOCK5);

   private static final String __WL_BLOCK6 = "\n";
   private static final byte[] __WL_BLOCK6_BYTES = getBytes(__WL_BLOCK6);

   private static final String __WL_BLOCK7 = "\n";
   private static final byte[] __WL_BLOCK7_BYTES = getBytes(__WL_BLOCK7);

   private static final String __WL_BLOCK8 = "\n";
   private static final byte[] __WL_BLOCK8_BYTES = getBytes(__WL_BLOCK8);

   private static final String __WL_BLOCK9 = "\n";
   private static final byte[] __WL_BLOCK9_BYTES = getBytes(__WL_BLOCK9);

   private static final String __WL_BLOCK10 = "\n";
   private static final byte[] __WL_BLOCK10_BYTES = getBytes(__WL_BLOCK10);

   private static final String __WL_BLOCK11 = "\n";
   private static final byte[] __WL_BLOCK11_BYTES = getBytes(__WL_BLOCK11);

   private static final String __WL_BLOCK12 = "\n";
   private static final byte[] __WL_BLOCK12_BYTES = getBytes(__WL_BLOCK12);

   private static final String __WL_BLOCK13 = "\n";
   private static final byte[] __WL_BLOCK13_BYTES = getBytes(__WL_BLOCK13);

   private static final String __WL_BLOCK14 = "\n";
   private static final byte[] __WL_BLOCK14_BYTES = getBytes(__WL_BLOCK14);

   private static final String __WL_BLOCK15 = "\n\n";
   private static final byte[] __WL_BLOCK15_BYTES = getBytes(__WL_BLOCK15);

   private static final String __WL_BLOCK16 = "\n";
   private static final byte[] __WL_BLOCK16_BYTES = getBytes(__WL_BLOCK16);

   private static final String __WL_BLOCK17 = "\n\n\n";
   private static final byte[] __WL_BLOCK17_BYTES = getBytes(__WL_BLOCK17);

   private static final String __WL_BLOCK18 = "\n";
   private static final byte[] __WL_BLOCK18_BYTES = getBytes(__WL_BLOCK18);

   private static final String __WL_BLOCK19 = "\n";
   private static final byte[] __WL_BLOCK19_BYTES = getBytes(__WL_BLOCK19);

   private static final String __WL_BLOCK20 = "\n";
   private static final byte[] __WL_BLOCK20_BYTES = getBytes(__WL_BLOCK20);

   private static final String __WL_BLOCK21 = "\n";
   private static final byte[] __WL_BLOCK21_BYTES = getBytes(__WL_BLOCK21);

   private static final String __WL_BLOCK22 = "\n";
   private static final byte[] __WL_BLOCK22_BYTES = getBytes(__WL_BLOCK22);

   private static final String __WL_BLOCK23 = "\n";
   private static final byte[] __WL_BLOCK23_BYTES = getBytes(__WL_BLOCK23);

   private static final String __WL_BLOCK24 = "\n";
   private static final byte[] __WL_BLOCK24_BYTES = getBytes(__WL_BLOCK24);

   private static final String __WL_BLOCK25 = "\n";
   private static final byte[] __WL_BLOCK25_BYTES = getBytes(__WL_BLOCK25);

   private static final String __WL_BLOCK26 = "\n";
   private static final byte[] __WL_BLOCK26_BYTES = getBytes(__WL_BLOCK26);

   private static final String __WL_BLOCK27 = "\n\n";
   private static final byte[] __WL_BLOCK27_BYTES = getBytes(__WL_BLOCK27);

   private static final String __WL_BLOCK28 = "\n\n";
   private static final byte[] __WL_BLOCK28_BYTES = getBytes(__WL_BLOCK28);

   private static final String __WL_BLOCK29 = "\n";
   private static final byte[] __WL_BLOCK29_BYTES = getBytes(__WL_BLOCK29);

   private static final String __WL_BLOCK30 = "\n";
   private static final byte[] __WL_BLOCK30_BYTES = getBytes(__WL_BLOCK30);

   private static final String __WL_BLOCK31 = "\n";
   private static final byte[] __WL_BLOCK31_BYTES = getBytes(__WL_BLOCK31);

   private static final String __WL_BLOCK32 = "\n";
   private static final byte[] __WL_BLOCK32_BYTES = getBytes(__WL_BLOCK32);

   private static final String __WL_BLOCK33 = "\n\n";
   private static final byte[] __WL_BLOCK33_BYTES = getBytes(__WL_BLOCK33);

   private static final String __WL_BLOCK34 = "\n";
   private static final byte[] __WL_BLOCK34_BYTES = getBytes(__WL_BLOCK34);

   private static final String __WL_BLOCK35 = "\n";
   private static final byte[] __WL_BLOCK35_BYTES = getBytes(__WL_BLOCK35);

   private static final String __WL_BLOCK36 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n--> \n";
   private static final byte[] __WL_BLOCK36_BYTES = getBytes(__WL_BLOCK36);

   private static final String __WL_BLOCK37 = "\n";
   private static final byte[] __WL_BLOCK37_BYTES = getBytes(__WL_BLOCK37);

   private static final String __WL_BLOCK38 = "\n";
   private static final byte[] __WL_BLOCK38_BYTES = getBytes(__WL_BLOCK38);

   private static final String __WL_BLOCK39 = "\n";
   private static final byte[] __WL_BLOCK39_BYTES = getBytes(__WL_BLOCK39);

   private static final String __WL_BLOCK40 = "\n";
   private static final byte[] __WL_BLOCK40_BYTES = getBytes(__WL_BLOCK40);

   private static final String __WL_BLOCK41 = "\n";
   private static final byte[] __WL_BLOCK41_BYTES = getBytes(__WL_BLOCK41);

   private static final String __WL_BLOCK42 = "\n";
   private static final byte[] __WL_BLOCK42_BYTES = getBytes(__WL_BLOCK42);

   private static final String __WL_BLOCK43 = "\n";
   private static final byte[] __WL_BLOCK43_BYTES = getBytes(__WL_BLOCK43);

   private static final String __WL_BLOCK44 = "\n";
   private static final byte[] __WL_BLOCK44_BYTES = getBytes(__WL_BLOCK44);

   private static final String __WL_BLOCK45 = "\n";
   private static final byte[] __WL_BLOCK45_BYTES = getBytes(__WL_BLOCK45);

   private static final String __WL_BLOCK46 = "\n";
   private static final byte[] __WL_BLOCK46_BYTES = getBytes(__WL_BLOCK46);

   private static final String __WL_BLOCK47 = "\n";
   private static final byte[] __WL_BLOCK47_BYTES = getBytes(__WL_BLOCK47);

   private static final String __WL_BLOCK48 = "\n";
   private static final byte[] __WL_BLOCK48_BYTES = getBytes(__WL_BLOCK48);

   private static final String __WL_BLOCK49 = "\n";
   private static final byte[] __WL_BLOCK49_BYTES = getBytes(__WL_BLOCK49);

   private static final String __WL_BLOCK50 = "\n";
   private static final byte[] __WL_BLOCK50_BYTES = getBytes(__WL_BLOCK50);

   private static final String __WL_BLOCK51 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
   private static final byte[] __WL_BLOCK51_BYTES = getBytes(__WL_BLOCK51);

   private static final String __WL_BLOCK52 = "\n";
   private static final byte[] __WL_BLOCK52_BYTES = getBytes(__WL_BLOCK52);

   private static final String __WL_BLOCK53 = "\n";
   private static final byte[] __WL_BLOCK53_BYTES = getBytes(__WL_BLOCK53);

   /**
    * Opens the client-side show() popup script and stops inside the td start tag, so _jspService
    * can print the optional font style attribute before BLOCK55 closes the tag.
    */
   private static final String __WL_BLOCK54 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
   private static final byte[] __WL_BLOCK54_BYTES = getBytes(__WL_BLOCK54);

   /**
    * show() builds the selected option's text into a bordered table and shows it twice: first at
    * 0,0 with a fixed 25-pixel height, only to read scrollWidth, then hidden and reshown at the
    * event offsets with the measured width.
    */
   private static final String __WL_BLOCK55 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
   private static final byte[] __WL_BLOCK55_BYTES = getBytes(__WL_BLOCK55);

   private static final String __WL_BLOCK56 = "\n\n<html ";
   private static final byte[] __WL_BLOCK56_BYTES = getBytes(__WL_BLOCK56);

   /**
    * Written only for locales that LocaleUtils reports as bidirectional, placing dir="RTL" on the
    * html element between BLOCK56 and BLOCK58.
    */
   private static final String __WL_BLOCK57 = " dir=\"RTL\" ";
   private static final byte[] __WL_BLOCK57_BYTES = getBytes(__WL_BLOCK57);

   private static final String __WL_BLOCK58 = ">\n<head>\n<title>";
   private static final byte[] __WL_BLOCK58_BYTES = getBytes(__WL_BLOCK58);

   private static final String __WL_BLOCK59 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
   private static final byte[] __WL_BLOCK59_BYTES = getBytes(__WL_BLOCK59);

   private static final String __WL_BLOCK60 = "\">\n\n";
   private static final byte[] __WL_BLOCK60_BYTES = getBytes(__WL_BLOCK60);

   private static final String __WL_BLOCK61 = "\n<script src=\"/js/tools.js\"></script>\n\n";
   private static final byte[] __WL_BLOCK61_BYTES = getBytes(__WL_BLOCK61);

   private static final String __WL_BLOCK62 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
   private static final byte[] __WL_BLOCK62_BYTES = getBytes(__WL_BLOCK62);

   private static final String __WL_BLOCK63 = "\n\n";
   private static final byte[] __WL_BLOCK63_BYTES = getBytes(__WL_BLOCK63);

   private static final String __WL_BLOCK64 = "\n\n";
   private static final byte[] __WL_BLOCK64_BYTES = getBytes(__WL_BLOCK64);

   private static final String __WL_BLOCK65 = "\n\n";
   private static final byte[] __WL_BLOCK65_BYTES = getBytes(__WL_BLOCK65);

   /**
    * Session-timeout script, split from BLOCK66 through BLOCK76 so the warning delay in
    * milliseconds and the localized warning text can be printed into the gaps; each block ends
    * exactly where the next value belongs.
    */
   private static final String __WL_BLOCK66 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private static final byte[] __WL_BLOCK66_BYTES = getBytes(__WL_BLOCK66);

   private static final String __WL_BLOCK67 = ")\n        {\n            if (window.confirm(\"";
   private static final byte[] __WL_BLOCK67_BYTES = getBytes(__WL_BLOCK67);

   private static final String __WL_BLOCK68 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private static final byte[] __WL_BLOCK68_BYTES = getBytes(__WL_BLOCK68);

   private static final String __WL_BLOCK69 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private static final byte[] __WL_BLOCK69_BYTES = getBytes(__WL_BLOCK69);

   private static final String __WL_BLOCK70 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private static final byte[] __WL_BLOCK70_BYTES = getBytes(__WL_BLOCK70);

   /**
    * For browsers outside the IE4 path, the confirm prompt runs in a small popup centred on the
    * screen. The popup writes its own form posting to /blank.jsp and re-arms the timer in the
    * opener window.
    */
   private static final String __WL_BLOCK71 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
   private static final byte[] __WL_BLOCK71_BYTES = getBytes(__WL_BLOCK71);

   private static final String __WL_BLOCK72 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
   private static final byte[] __WL_BLOCK72_BYTES = getBytes(__WL_BLOCK72);

   private static final String __WL_BLOCK73 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private static final byte[] __WL_BLOCK73_BYTES = getBytes(__WL_BLOCK73);

   /**
    * Chooses the strategy when the page loads: the IE4 path writes a hidden iframe that the reset
    * form targets and arms resetTrigoSessionIE4, and the other path arms resetTrigoSessionPopup.
    */
   private static final String __WL_BLOCK74 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private static final byte[] __WL_BLOCK74_BYTES = getBytes(__WL_BLOCK74);

   private static final String __WL_BLOCK75 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private static final byte[] __WL_BLOCK75_BYTES = getBytes(__WL_BLOCK75);

   private static final String __WL_BLOCK76 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
   private static final byte[] __WL_BLOCK76_BYTES = getBytes(__WL_BLOCK76);

   private static final String __WL_BLOCK77 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
   private static final byte[] __WL_BLOCK77_BYTES = getBytes(__WL_BLOCK77);

   /**
    * Opens the content div and declares the three bookmark variables; the script in BLOCK79 to
    * BLOCK82 sets the submenu id only on pages with the add flag.
    */
   private static final String __WL_BLOCK78 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
   private static final byte[] __WL_BLOCK78_BYTES = getBytes(__WL_BLOCK78);

   private static final String __WL_BLOCK79 = "\n   page_bookmark_mylinks_submenu_id = '";
   private static final byte[] __WL_BLOCK79_BYTES = getBytes(__WL_BLOCK79);

   /**
    * Calls addLink only when the nested frames and the LastVisitedModule instance all exist, so
    * the page still loads when it is shown outside that frameset.
    */
   private static final String __WL_BLOCK80 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
   private static final byte[] __WL_BLOCK80_BYTES = getBytes(__WL_BLOCK80);

   private static final String __WL_BLOCK81 = "', '";
   private static final byte[] __WL_BLOCK81_BYTES = getBytes(__WL_BLOCK81);

   private static final String __WL_BLOCK82 = "');\n           }\n        }\n    }\n";
   private static final byte[] __WL_BLOCK82_BYTES = getBytes(__WL_BLOCK82);

   /**
    * Writes the breadcrumb HTML printed after this block into the parent window's
    * path_of_active_page element, if the parent has one.
    */
   private static final String __WL_BLOCK83 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
   private static final byte[] __WL_BLOCK83_BYTES = getBytes(__WL_BLOCK83);

   private static final String __WL_BLOCK84 = "\";\n    }\n}\n\n</script>\n\n";
   private static final byte[] __WL_BLOCK84_BYTES = getBytes(__WL_BLOCK84);

   private static final String __WL_BLOCK85 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
   private static final byte[] __WL_BLOCK85_BYTES = getBytes(__WL_BLOCK85);

   private static final String __WL_BLOCK86 = "\";\n  this.ITEM_MODIFIED_JS = \"";
   private static final byte[] __WL_BLOCK86_BYTES = getBytes(__WL_BLOCK86);

   private static final String __WL_BLOCK87 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
   private static final byte[] __WL_BLOCK87_BYTES = getBytes(__WL_BLOCK87);

   /**
    * saveRoles() skips option 0, the heading entry, and joins the remaining selectedList values
    * with commas: for options heading, 3, 7 it posts selected_roles=3,7, and with only the heading
    * it posts an empty value. submit_delete_action() copies the action name into
    * delete_action_form's hidden action field and submits it.
    */
   private static final String __WL_BLOCK88 = "\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n<script language=\"JavaScript\">\n\nfunction saveRoles()\n{\n    var save_form;\n    save_form=document.save_roles_form;\n    selectedList = document.per_form.selectedList;\n\n    targets = \"\";\n\n    // We start at 1 because the first is Selected Targets\n    if(selectedList.length > 1)\n    {\n        var targets=selectedList.options[1].value;\n        for(i=2;i<selectedList.length;i++)\n        {\n            targets= targets + \",\" + selectedList.options[i].value;\n        }\n    }\n\n    save_form.selected_roles.value=targets.toString();\n    save_form.submit();\n}\n\n\nfunction submit_delete_action(message_action)\n{\n    var f = document.delete_action_form;\n    f.action.value = message_action;\n    f.submit();\n    return true;\n}\n\n\n\n\n</script>\n\n";
   private static final byte[] __WL_BLOCK88_BYTES = getBytes(__WL_BLOCK88);

   /**
    * check_add_message_form() runs checkInvalidString on the new action field, using the localized
    * label printed after this block, and submits only when no error text comes back; otherwise it
    * shows the error and keeps the form.
    */
   private static final String __WL_BLOCK89 = "\n<script>\nfunction check_add_message_form()\n{\n    var f = document.add_message_action_form;\n    var s = \"\";\n    s += checkInvalidString(f.new_message_action, \"";
   private static final byte[] __WL_BLOCK89_BYTES = getBytes(__WL_BLOCK89);

   /**
    * edit_script() names the script as action_messageTypeId_queueId from the two ids printed
    * around BLOCK91; for action ship, message type 12 and queue 4 it submits ship_12_4 to the
    * script editor.
    */
   private static final String __WL_BLOCK90 = "\");\n    if (s != \"\")\n    {\n        showFormError(s);\n        return;\n    }\n    f.submit();\n}\n\nfunction edit_script(action)\n{\n    var f = document.edit_script_form;\n\n    f.script_name.value = action + \"_";
   private static final byte[] __WL_BLOCK90_BYTES = getBytes(__WL_BLOCK90);

   private static final String __WL_BLOCK91 = "_";
   private static final byte[] __WL_BLOCK91_BYTES = getBytes(__WL_BLOCK91);

   /**
    * The add form posts back to this page with doit=add_msg_type_action; its onsubmit always
    * returns false, so the form is sent only when check_add_message_form passes.
    */
   private static final String __WL_BLOCK92 = "\";\n\n    f.submit();\n}\n\n</script>\n\n<form method=post name=add_message_action_form action=\"";
   private static final byte[] __WL_BLOCK92_BYTES = getBytes(__WL_BLOCK92);

   private static final String __WL_BLOCK93 = "\" onsubmit=\"check_add_message_form(); return false\">\n\n";
   private static final byte[] __WL_BLOCK93_BYTES = getBytes(__WL_BLOCK93);

   private static final String __WL_BLOCK94 = "\n\n      ";
   private static final byte[] __WL_BLOCK94_BYTES = getBytes(__WL_BLOCK94);

   private static final String __WL_BLOCK95 = "\n      <input type=hidden name=message_type_id value='";
   private static final byte[] __WL_BLOCK95_BYTES = getBytes(__WL_BLOCK95);

   private static final String __WL_BLOCK96 = "'>\n      <input type=hidden name=doit value='add_msg_type_action'>\n      <input type=hidden name=queue_id value='";
   private static final byte[] __WL_BLOCK96_BYTES = getBytes(__WL_BLOCK96);

   private static final String __WL_BLOCK97 = "'>\n</form>\n\n";
   private static final byte[] __WL_BLOCK97_BYTES = getBytes(__WL_BLOCK97);

   /**
    * per_form wraps the role chooser; saveRoles reads its selectedList and sends the result
    * through save_roles_form.
    */
   private static final String __WL_BLOCK98 = "\n\n<form method=\"post\" name=\"per_form\" action=\"";
   private static final byte[] __WL_BLOCK98_BYTES = getBytes(__WL_BLOCK98);

   private static final String __WL_BLOCK99 = "\" >\n    ";
   private static final byte[] __WL_BLOCK99_BYTES = getBytes(__WL_BLOCK99);

   /**
    * save_roles_form returns the comma-joined role ids in selected_roles, together with
    * doit=save_roles and the queue and message type ids, so the post reaches the save_roles branch
    * for the same record.
    */
   private static final String __WL_BLOCK100 = "\n</form>\n\n\n<form method=post name=save_roles_form action=\"";
   private static final byte[] __WL_BLOCK100_BYTES = getBytes(__WL_BLOCK100);

   private static final String __WL_BLOCK101 = "\">\n<input type=hidden name=selected_roles>\n<input type=hidden name=queue_id value='";
   private static final byte[] __WL_BLOCK101_BYTES = getBytes(__WL_BLOCK101);

   private static final String __WL_BLOCK102 = "'>\n<input type=hidden name=doit value='save_roles'>\n<input type=hidden name=message_type_id value='";
   private static final byte[] __WL_BLOCK102_BYTES = getBytes(__WL_BLOCK102);

   private static final String __WL_BLOCK103 = "'>\n";
   private static final byte[] __WL_BLOCK103_BYTES = getBytes(__WL_BLOCK103);

   /**
    * edit_script_form posts to the script editor page with script_name set by edit_script and a
    * script type printed next, plus both ids and a back-link trail.
    */
   private static final String __WL_BLOCK104 = "\n</form>\n\n<form method=post name=edit_script_form action=\"";
   private static final byte[] __WL_BLOCK104_BYTES = getBytes(__WL_BLOCK104);

   private static final String __WL_BLOCK105 = "\">\n<input type=hidden name=script_name>\n<input type=hidden name=doit value='edit'>\n<input type=hidden name=script_type value='";
   private static final byte[] __WL_BLOCK105_BYTES = getBytes(__WL_BLOCK105);

   private static final String __WL_BLOCK106 = "'>\n<input type=hidden name=queue_id value='";
   private static final byte[] __WL_BLOCK106_BYTES = getBytes(__WL_BLOCK106);

   private static final String __WL_BLOCK107 = "'>\n<input type=hidden name=message_type_id value='";
   private static final byte[] __WL_BLOCK107_BYTES = getBytes(__WL_BLOCK107);

   private static final String __WL_BLOCK108 = "'>\n";
   private static final byte[] __WL_BLOCK108_BYTES = getBytes(__WL_BLOCK108);

   /**
    * delete_action_form posts doit=delete_action with the action name filled in by
    * submit_delete_action.
    */
   private static final String __WL_BLOCK109 = "\n</form>\n\n<form method=post name=delete_action_form action=\"";
   private static final byte[] __WL_BLOCK109_BYTES = getBytes(__WL_BLOCK109);

   private static final String __WL_BLOCK110 = "\">\n<input type=hidden name=queue_id value='";
   private static final byte[] __WL_BLOCK110_BYTES = getBytes(__WL_BLOCK110);

   private static final String __WL_BLOCK111 = "'>\n<input type=hidden name=message_type_id value='";
   private static final byte[] __WL_BLOCK111_BYTES = getBytes(__WL_BLOCK111);

   private static final String __WL_BLOCK112 = "'>\n<input type=hidden name=doit value='delete_action'>\n<input type=hidden name=action>\n";
   private static final byte[] __WL_BLOCK112_BYTES = getBytes(__WL_BLOCK112);

   private static final String __WL_BLOCK113 = "\n</form>\n\n\n";
   private static final byte[] __WL_BLOCK113_BYTES = getBytes(__WL_BLOCK113);

   private static final String __WL_BLOCK114 = "\n";
   private static final byte[] __WL_BLOCK114_BYTES = getBytes(__WL_BLOCK114);

   private static final String __WL_BLOCK115 = "\n\n\n";
   private static final byte[] __WL_BLOCK115_BYTES = getBytes(__WL_BLOCK115);

   private static final String __WL_BLOCK116 = "\n\n";
   private static final byte[] __WL_BLOCK116_BYTES = getBytes(__WL_BLOCK116);

   private static final String __WL_BLOCK117 = "\n";
   private static final byte[] __WL_BLOCK117_BYTES = getBytes(__WL_BLOCK117);

   private static final String __WL_BLOCK118 = "\n";
   private static final byte[] __WL_BLOCK118_BYTES = getBytes(__WL_BLOCK118);

   private static final String __WL_BLOCK119 = "\n";
   private static final byte[] __WL_BLOCK119_BYTES = getBytes(__WL_BLOCK119);

   private static final String __WL_BLOCK120 = "\n\n\n<!-- start footer -->\n\n";
   private static final byte[] __WL_BLOCK120_BYTES = getBytes(__WL_BLOCK120);

   /**
    * Footer script: computes the client time from the initialTime set in the header; _jspService
    * then appends the server time to the same sPerformance variable.
    */
   private static final String __WL_BLOCK121 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
   private static final byte[] __WL_BLOCK121_BYTES = getBytes(__WL_BLOCK121);

   private static final String __WL_BLOCK122 = "\n// alert(sPerformance);\n</script>\n\n";
   private static final byte[] __WL_BLOCK122_BYTES = getBytes(__WL_BLOCK122);

   private static final String __WL_BLOCK123 = "       \n\n</body>\n</html>\n";
   private static final byte[] __WL_BLOCK123_BYTES = getBytes(__WL_BLOCK123);

   private static final String __WL_BLOCK124 = "\n";
   private static final byte[] __WL_BLOCK124_BYTES = getBytes(__WL_BLOCK124);

   private static final String __WL_BLOCK125 = "\n";
   private static final byte[] __WL_BLOCK125_BYTES = getBytes(__WL_BLOCK125);

   private static final String __WL_BLOCK126 = "\n";
   private static final byte[] __WL_BLOCK126_BYTES = getBytes(__WL_BLOCK126);

   private static final String __WL_BLOCK127 = "\n";
   private static final byte[] __WL_BLOCK127_BYTES = getBytes(__WL_BLOCK127);

   private static final String __WL_BLOCK128 = "\n";
   private static final byte[] __WL_BLOCK128_BYTES = getBytes(__WL_BLOCK128);

   private static final String __WL_BLOCK129 = "\n";
   private static final byte[] __WL_BLOCK129_BYTES = getBytes(__WL_BLOCK129);

   private static final String __WL_BLOCK130 = "\n";
   private static final byte[] __WL_BLOCK130_BYTES = getBytes(__WL_BLOCK130);

   private static final String __WL_BLOCK131 = "\n";
   private static final byte[] __WL_BLOCK131_BYTES = getBytes(__WL_BLOCK131);

   private static final String __WL_BLOCK132 = "\n";
   private static final byte[] __WL_BLOCK132_BYTES = getBytes(__WL_BLOCK132);

   private static final String __WL_BLOCK133 = "\n\n";
   private static final byte[] __WL_BLOCK133_BYTES = getBytes(__WL_BLOCK133);

   private static final String __WL_BLOCK134 = "\n";
   private static final byte[] __WL_BLOCK134_BYTES = getBytes(__WL_BLOCK134);

   private static final String __WL_BLOCK135 = "\n";
   private static final byte[] __WL_BLOCK135_BYTES = getBytes(__WL_BLOCK135);

   private static final String __WL_BLOCK136 = "\n";
   private static final byte[] __WL_BLOCK136_BYTES = getBytes(__WL_BLOCK136);

   private static final String __WL_BLOCK137 = "\n";
   private static final byte[] __WL_BLOCK137_BYTES = getBytes(__WL_BLOCK137);

   /**
    * Writes one static block. When encoding succeeded and the response charset is compatible, the
    * pre-encoded bytes go straight to the writer, skipping per-request encoding; otherwise the
    * String is printed and the writer encodes it. The byte path casts out to ByteWriter, so it
    * needs the container's writer type.
    */
   private static void  writeText(ServletResponse response,JspWriter out,String text,byte[] textBytes) throws IOException  {
     if (_encodedBytesOk && !hasEncodingChanged(response)) 
      ((ByteWriter)out).write(textBytes, text);
     else 
      out.print(text);
   }

   /**
    * Returns false only for the listed ISO-8859-1 or ASCII-family names; any other name, including
    * null when no charset is set, returns true and makes writeText print the String. Once
    * setContentType applies Const.CHARSET_VALUE, that value decides the path for every later
    * block.
    */
   static private boolean hasEncodingChanged(ServletResponse response) {
      String encoding = response.getCharacterEncoding();
      if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
        return false;
      if ("ISO8859_1".equals(encoding))
        return false;
      return(true);
   }

   /**
    * Runs once per block during static initialisation; on an unsupported charset it records the
    * failure and returns null rather than throwing, which would stop the class from loading.
    */
   static private byte[] getBytes(String s) {
      try {
        return s.getBytes(_originalEncoding);
      } catch (UnsupportedEncodingException uee) {
        _encodedBytesOk = false;
        return null;
      }
   }

   /**
    * Null passes through unchanged. Both quote kinds are escaped so the result fits in single- or
    * double-quoted attributes, for example a"b'c becomes a&quot;b&#39;c.
    */
   static private String escapeHtml(String s) {
      if (s == null)
        return s;
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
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
   * Handles a request in a fixed order: static header, session and login check, access and locale
   * setup, header markup, then either a privilege warning or the body that applies the doit change
   * and renders the tables, then the footer, database commit and an optional forward. A Throwable
   * inside the main block becomes an error script; one that escapes reaches the outer catch, which
   * unwinds nested writers and passes the exception to the container.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    Object page = this;
    // Requests a session, an 8192-character buffer and autoflush; the buffer is what lets
    // out.clear() discard earlier output before a forward, which works only while nothing has been
    // flushed yet.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers back to this writer before reporting an
    // error.
    JspWriter _originalOut = out;
    // getSession(true) creates a session when none exists, so the ctx lookup below always has a
    // session to read.
    HttpSession session = request.getSession(true);

    try {

      writeText(response, out,__WL_BLOCK0,__WL_BLOCK0_BYTES);
      writeText(response, out,__WL_BLOCK1,__WL_BLOCK1_BYTES);
      writeText(response, out,__WL_BLOCK2,__WL_BLOCK2_BYTES);
      writeText(response, out,__WL_BLOCK3,__WL_BLOCK3_BYTES);
      writeText(response, out,__WL_BLOCK4,__WL_BLOCK4_BYTES);
      writeText(response, out,__WL_BLOCK5,__WL_BLOCK5_BYTES);
      writeText(response, out,__WL_BLOCK6,__WL_BLOCK6_BYTES);
      writeText(response, out,__WL_BLOCK7,__WL_BLOCK7_BYTES);
      writeText(response, out,__WL_BLOCK8,__WL_BLOCK8_BYTES);
      writeText(response, out,__WL_BLOCK9,__WL_BLOCK9_BYTES);
      writeText(response, out,__WL_BLOCK10,__WL_BLOCK10_BYTES);
      writeText(response, out,__WL_BLOCK11,__WL_BLOCK11_BYTES);
      writeText(response, out,__WL_BLOCK12,__WL_BLOCK12_BYTES);
      writeText(response, out,__WL_BLOCK13,__WL_BLOCK13_BYTES);
      writeText(response, out,__WL_BLOCK14,__WL_BLOCK14_BYTES);
      writeText(response, out,__WL_BLOCK15,__WL_BLOCK15_BYTES);
      writeText(response, out,__WL_BLOCK16,__WL_BLOCK16_BYTES);
      writeText(response, out,__WL_BLOCK17,__WL_BLOCK17_BYTES);
      writeText(response, out,__WL_BLOCK18,__WL_BLOCK18_BYTES);
      writeText(response, out,__WL_BLOCK19,__WL_BLOCK19_BYTES);
      writeText(response, out,__WL_BLOCK20,__WL_BLOCK20_BYTES);
      writeText(response, out,__WL_BLOCK21,__WL_BLOCK21_BYTES);
      writeText(response, out,__WL_BLOCK22,__WL_BLOCK22_BYTES);
      writeText(response, out,__WL_BLOCK23,__WL_BLOCK23_BYTES);
      writeText(response, out,__WL_BLOCK24,__WL_BLOCK24_BYTES);
      writeText(response, out,__WL_BLOCK25,__WL_BLOCK25_BYTES);
      writeText(response, out,__WL_BLOCK26,__WL_BLOCK26_BYTES);

    //#######################################################################
    //# Prevent the browser from caching this page
       response.setHeader("Pragma","no-cache");
       response.setHeader("Expires","-1");
       response.setHeader("Cache-Control","no-cache");
      writeText(response, out,__WL_BLOCK27,__WL_BLOCK27_BYTES);
      writeText(response, out,__WL_BLOCK28,__WL_BLOCK28_BYTES);

    //####################################################################
    //# Set the content type of the page with the configured character set.
    //#
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE );
      writeText(response, out,__WL_BLOCK29,__WL_BLOCK29_BYTES);

    //######################################################################
    //## Define and get austinContext variable
    //# 
      AustinContext austinCtx = null;
      /* Retrieve the austinCtx from the session if it exists */
      austinCtx = (AustinContext) session.getAttribute("ctx");
      // The lookup is repeated under a lock on the session, so two simultaneous first requests do
      // not each create and store their own AustinContext; the second finds the one stored by the
      // first.
      if (austinCtx == null) {
        synchronized (session) {
          austinCtx = (AustinContext) session.getAttribute("ctx");
          if (austinCtx == null) {
            austinCtx = new AustinContext();
            /* put the austinCtx into the session */
            session.setAttribute("ctx", austinCtx);
          }
        }
      }
      writeText(response, out,__WL_BLOCK30,__WL_BLOCK30_BYTES);

      // Wraps the request once; every later parameter read and URI read goes through this wrapper
      // rather than the raw request.
      HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
      // Defaults to null when the parameter is absent. A trigo_login parameter makes the context
      // re-initialise from the request, and its presence also decides whether a failed login keeps
      // this URL to return to.
      String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      if (null != trigoLogin) {
        austinCtx.initializeContextFromRequest(fuzaoRequest);
      }

    //######################################################################
    //# Send users without a valid session to the login page
    //#
      if (!austinCtx.getSecurityContext().isValid()) {
        // Keeps the return URL only for the secure invoker page or when trigo_login was sent;
        // otherwise null is stored. For a request to /page.jsp?queue_id=4 that carries
        // trigo_login, the stored URL is /page.jsp?queue_id=4.
        String loginForwardUrl = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin) ? null
            : fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        austinCtx.getGUIContext().setJSPForwardURL(loginForwardUrl);
        writeText(response, out,__WL_BLOCK31,__WL_BLOCK31_BYTES);
        // Drops the header text already buffered so the login page starts a clean response, and
        // the return skips the rest of this page.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }

    // Inner try: everything up to the footer is guarded, so a failure prints an error script and
    // the finally below still closes the database work and unregisters the thread.
    try {
      // Registers the page URL with the current thread; unregisterThread after the database
      // cleanup is the matching call.
      FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
      // The performance log is reset for each request, and each begin key is later ended with the
      // same string; this outer page key is ended in the finally.
      austinCtx.getPerfLog().reset();
      austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

    //#####################################################################
    //# Mark the context invalid if the user may not view this page
    //#
      boolean noViewAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
          && !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view"))
          && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER
          && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
          && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
      // A page flagged as austin-only is denied to a context for which isAustin() is false.
      boolean austinOnlyDenied = austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin();
      // indexOf("HELP_") != 0 means the page id does not start with HELP_, so help pages are never
      // marked invalid. Marking invalid does not stop the request; the body later shows a
      // privilege warning instead of the page content.
      if ((noViewAccess || austinOnlyDenied) && austinCtx.getPageId(subMenu).indexOf("HELP_") != 0) {
        austinCtx.setValid(false);
      }
      austinCtx.getGUIContext().setCurrentSubMenu(subMenu);
      // The company the context works in; the activity log below uses it for austin contexts.
      int companyId = austinCtx.getCompanyId();
      writeText(response, out,__WL_BLOCK33,__WL_BLOCK33_BYTES);
      writeText(response, out,__WL_BLOCK34,__WL_BLOCK34_BYTES);
      writeText(response, out,__WL_BLOCK35,__WL_BLOCK35_BYTES);
      writeText(response, out,__WL_BLOCK36,__WL_BLOCK36_BYTES);
      writeText(response, out,__WL_BLOCK37,__WL_BLOCK37_BYTES);
      writeText(response, out,__WL_BLOCK38,__WL_BLOCK38_BYTES);
      writeText(response, out,__WL_BLOCK39,__WL_BLOCK39_BYTES);
      writeText(response, out,__WL_BLOCK40,__WL_BLOCK40_BYTES);
      writeText(response, out,__WL_BLOCK41,__WL_BLOCK41_BYTES);
      writeText(response, out,__WL_BLOCK42,__WL_BLOCK42_BYTES);
      writeText(response, out,__WL_BLOCK43,__WL_BLOCK43_BYTES);
      writeText(response, out,__WL_BLOCK44,__WL_BLOCK44_BYTES);
      writeText(response, out,__WL_BLOCK45,__WL_BLOCK45_BYTES);
      writeText(response, out,__WL_BLOCK46,__WL_BLOCK46_BYTES);
      writeText(response, out,__WL_BLOCK47,__WL_BLOCK47_BYTES);
      writeText(response, out,__WL_BLOCK48,__WL_BLOCK48_BYTES);
      writeText(response, out,__WL_BLOCK49,__WL_BLOCK49_BYTES);
      writeText(response, out,__WL_BLOCK50,__WL_BLOCK50_BYTES);
      writeText(response, out,__WL_BLOCK51,__WL_BLOCK51_BYTES);
      writeText(response, out,__WL_BLOCK52,__WL_BLOCK52_BYTES);
      writeText(response, out,__WL_BLOCK53,__WL_BLOCK53_BYTES);

    //########################################################################
    //# Use the GB18030 font for the popup text when GB18030 is enabled.
    //#
      String fontStyle = "";
      // Reads GB18030_enabled with default off; only the exact value on puts a font-family style
      // into the popup cell, and any other value leaves fontStyle empty.
      String gb18030_enabled =  Configuration.getValue("GB18030_enabled", "off");
      if(gb18030_enabled.equals("on"))
      {
                fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
      }
      writeText(response, out,__WL_BLOCK54,__WL_BLOCK54_BYTES);
      out.print(String.valueOf(fontStyle));
      writeText(response, out,__WL_BLOCK55,__WL_BLOCK55_BYTES);
      // Created before the locale and header work; the footer stops it, prints getDiff() as the
      // server time and reports it to AustinPerformance.
      AustinTimer __wl_timer = new AustinTimer();

    //############################################################
    //# If a locale is present, then update the locale
    //# 
    
      if (null != fuzaoRequest.getParameter("locale")) {
        String localeStr = fuzaoRequest.getParameter("locale");
        String m_thisLanguage = "";
        String m_thisCountry = "";
        String m_thisVariant = "";
        // Splits the locale parameter on underscores into at most three parts: en_US gives
        // language en, country US and an empty variant, and any fourth part is ignored.
        // StringTokenizer skips empty tokens, so en__X sets X as the country, and an empty
        // parameter yields a Locale whose three parts are all empty.
        StringTokenizer st = new StringTokenizer(localeStr, "_");
        if (st.hasMoreTokens()) {
          m_thisLanguage = st.nextToken();
          if (st.hasMoreTokens()) {
            m_thisCountry = st.nextToken();
            if (st.hasMoreTokens()) {
              m_thisVariant = st.nextToken();
            }
          }
        }
        austinCtx.getLocaleContext().setLocale(new Locale(m_thisLanguage, m_thisCountry, m_thisVariant));
      }
      int logFlag = austinCtx.getSecurityContext().getLogFlag();
      // Bit 0 of the log flag turns on page-visit logging: a flag of 3 records the visit, a flag
      // of 2 does not.
      if ((logFlag & 1) == 1) {
        //## record the page visit for the user
        int _userId   = austinCtx.getSecurityContext().getUserId();
        int _companyId = 0;
        // Austin contexts log the company they are working in; all others log the user's own
        // company from the security context.
        if (austinCtx.isAustin() == true) {
          _companyId = companyId;
        } else {
          _companyId = austinCtx.getSecurityContext().getCompanyId();
        }
        GenSecLogUseractivityTable.insert(austinCtx, new GenSecLogUseractivity(_userId, _companyId, subMenu, new Date()));
      } 
      austinCtx.getLocalContext().setPage(subMenu);
      // Header timing; it is ended just before body timing begins, after the breadcrumb script.
      austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));
      // display_look rebuilds the look before any look-dependent output, such as the stylesheet
      // printed further down.
      if (null != fuzaoRequest.getParameter("display_look")) 
        austinCtx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
      writeText(response, out,__WL_BLOCK56,__WL_BLOCK56_BYTES);
      if(LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())){ 
      writeText(response, out,__WL_BLOCK57,__WL_BLOCK57_BYTES);
      }
      writeText(response, out,__WL_BLOCK58,__WL_BLOCK58_BYTES);

    //# Find and display the title of the page
    //# 
      out.print(String.valueOf(Tools.displayTitle(austinCtx,subMenu)));
      writeText(response, out,__WL_BLOCK59,__WL_BLOCK59_BYTES);
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response, out,__WL_BLOCK60,__WL_BLOCK60_BYTES);
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response, out,__WL_BLOCK61,__WL_BLOCK61_BYTES);
      writeText(response, out,__WL_BLOCK62,__WL_BLOCK62_BYTES);
      writeText(response, out,__WL_BLOCK63,__WL_BLOCK63_BYTES);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().getStyleSheet()));
      writeText(response, out,__WL_BLOCK64,__WL_BLOCK64_BYTES);
      out.print(String.valueOf(UtilBean.getAppFont(austinCtx)));
      writeText(response, out,__WL_BLOCK65,__WL_BLOCK65_BYTES);

    /* Warn the user about the session timeout after 5/6 of
       max_inactive_interval (in seconds) without a post.
    */
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    int warnInterval = maxInactiveInterval/6;
      writeText(response, out,__WL_BLOCK66,__WL_BLOCK66_BYTES);
      // The same millisecond delay fills all eight numeric gaps in the timeout script: both
      // due-time checks, every re-arm and the first setTimeout of each strategy.
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK67,__WL_BLOCK67_BYTES);
      out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {(warnInterval/60) + ""})));
      writeText(response, out,__WL_BLOCK68,__WL_BLOCK68_BYTES);
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK69,__WL_BLOCK69_BYTES);
      // BLOCK70 follows this value with -timeSinceLastPost, so a check that fires early re-arms
      // only for the remaining time: with a 1500000 ms delay and 600000 ms since the last post it
      // waits 900000 ms.
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK70,__WL_BLOCK70_BYTES);
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK71,__WL_BLOCK71_BYTES);
      out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {(warnInterval/60) + ""})));
      writeText(response, out,__WL_BLOCK72,__WL_BLOCK72_BYTES);
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK73,__WL_BLOCK73_BYTES);
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK74,__WL_BLOCK74_BYTES);
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK75,__WL_BLOCK75_BYTES);
      out.print(String.valueOf((maxInactiveInterval - warnInterval)*1000));
      writeText(response, out,__WL_BLOCK76,__WL_BLOCK76_BYTES);
      out.print(String.valueOf(UtilBean.getToolbarPos(austinCtx)));
      writeText(response, out,__WL_BLOCK77,__WL_BLOCK77_BYTES);
     

    // The breadcrumb is built from this page's menu up through its parents. Each step puts a
    // linked cell and a separator in front of what was built so far, so the root ends up leftmost
    // and the current page's name, unlinked, rightmost; for menus Root above Mid above Leaf it
    // reads Root, separator, Mid's main page, separator, Leaf's main page.
    String bookmarkMenuString = "";
    String bookmarkMenuString2 = "";
    TopMenu2 _aTopMenu = austinCtx.getMenu(subMenu);
    IColorScheme cs = austinCtx.getGUIContext().getColorScheme(_aTopMenu.getColorSchemeName());

      bookmarkMenuString += "<table cellspacing=0 cellpadding=1 border=0> <tr> ";

      bookmarkMenuString2 += "<td valign='middle' nowrap style='font-size:7pt' width='100%'>";
      bookmarkMenuString2 += "<b><font color='#111111'>";
      bookmarkMenuString2 += _aTopMenu.getMainPageName(austinCtx);
      bookmarkMenuString2 += "</font></b></td>";

    while (_aTopMenu.getParentMenu() != null)
    {

      _aTopMenu = _aTopMenu.getParentMenu();
      // The topmost menu shows its own name; every other menu shows the name of its main page.
      String mainPageName = (null == _aTopMenu.getParentMenu() ? _aTopMenu.getName() : _aTopMenu.getMainPageName(austinCtx));

      // Saving the previous string and appending it after the new cells is what places each parent
      // in front of its child.
      String tmpBookmarkMenuString2 = bookmarkMenuString2;
      bookmarkMenuString2 = "";
      bookmarkMenuString2 += "<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='";
      bookmarkMenuString2 += austinCtx.getPageURL(_aTopMenu.getMainPageId());
      bookmarkMenuString2 += "'><b><font color='#111111'>";
      bookmarkMenuString2 += mainPageName;
      bookmarkMenuString2 += "</font></b></a></td>";
      bookmarkMenuString2 += "<td valign='middle'>" + cs.getSeparatorImgTag(austinCtx) + "</td>";
      bookmarkMenuString2 += tmpBookmarkMenuString2;
    }

      bookmarkMenuString += bookmarkMenuString2;
      bookmarkMenuString += "</tr></table>";
      writeText(response, out,__WL_BLOCK78,__WL_BLOCK78_BYTES);
// Only pages with the add flag register with the left-frame bookmark list. The link HTML is
// escaped for JavaScript because it is printed inside a quoted string in the BLOCK80 to BLOCK82
// script.
if (austinCtx.getPageAddFlag(subMenu)) { 

    String boomarkLinkWithBackLink = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) + "\">";
    boomarkLinkWithBackLink += "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + austinCtx.getPageTitle(subMenu) + "</td></a>";
      writeText(response, out,__WL_BLOCK79,__WL_BLOCK79_BYTES);
      out.print(String.valueOf(austinCtx.getPageId(subMenu)));
      writeText(response, out,__WL_BLOCK80,__WL_BLOCK80_BYTES);
      out.print(String.valueOf(subMenu));
      writeText(response, out,__WL_BLOCK81,__WL_BLOCK81_BYTES);
      out.print(String.valueOf(StringUtils.escapeForJS(boomarkLinkWithBackLink)));
      writeText(response, out,__WL_BLOCK82,__WL_BLOCK82_BYTES);
}
      writeText(response, out,__WL_BLOCK83,__WL_BLOCK83_BYTES);
      out.print(String.valueOf(bookmarkMenuString));
      writeText(response, out,__WL_BLOCK84,__WL_BLOCK84_BYTES);
      out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
      out.println("<input type=hidden name=pageStr value='"+ austinCtx.getPageId(subMenu) +"'>");
      austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu));
      austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu));

    // When the access check marked the context invalid, only a warning paragraph is shown and no
    // doit change is applied. setValid(true) then resets the session's context so the next page
    // starts valid.
    if (!austinCtx.isValid()) {
      //## show the missing privilege warning instead of the page body
      out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu, austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(austinCtx.getGUIContext().getLook().endParagraph());
      austinCtx.setValid(true);
    } else {
      // Defines SMARTRENDERER with two localized messages, each escaped for a double-quoted
      // JavaScript string.
      writeText(response, out,__WL_BLOCK85,__WL_BLOCK85_BYTES);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, out,__WL_BLOCK86,__WL_BLOCK86_BYTES);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, out,__WL_BLOCK87,__WL_BLOCK87_BYTES);
      writeText(response, out,__WL_BLOCK88,__WL_BLOCK88_BYTES);

       // doit defaults to -1, which matches no branch, so a plain visit only displays; missing ids
       // become -1 and are then used as-is in the lookups and hidden fields.
       String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
       int message_type_id = StringUtils.checkInt(fuzaoRequest.getParameter("message_type_id"), -1);
       int queue_id = StringUtils.checkInt(fuzaoRequest.getParameter("queue_id"), -1);
       // backLinks carries the trail the caller sent; backLinks2 is that trail with this page
       // added, carrying both ids as hidden fields, and only the edit-script form receives it so
       // the editor can link back here.
       BackLink backLinks = new BackLink(fuzaoRequest);
       BackLink backLinks2 = backLinks.addNewLink(Tools.getURL(austinCtx, subMenu),
                                                  austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_MESSAGE_DETAIL).toString(),
                                                  "<input type=hidden name=queue_id value='" + queue_id +"'>" +
                                                  "<input type=hidden name=message_type_id value='" + message_type_id +"'>");
       // The button bar holds the back link and a commit button whose onclick runs saveRoles() and
       // cancels the default submit.
       ButtonList buttons = new ButtonList();
       buttons.addButton(austinCtx, backLinks);

                                                          buttons.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "onclick='saveRoles();return false;'", true, null));


      //############################################################
      //# The queue oriented roles are kept in a comma separated list under the
      //# ROLES attribute name in the QUE_MTD_QUEUE_MSG_TYPE_DETAIL
      //#
       if ("save_roles".equals(doit))
       {
           // An empty selection stores an empty ROLES value rather than removing the row. The
           // stored value is replaced by deleting the old row and then inserting the new one.
           String selected_roles = StringUtils.checkString(fuzaoRequest.getParameter("selected_roles"), "");
           GenQueMtdQueueMsgTypeDetail aDetail =
                      new GenQueMtdQueueMsgTypeDetail(message_type_id, austinCtx.getCompanyId()
                    , "ROLES", selected_roles);
           // Deleting before the insert keeps this page from adding a second ROLES row for the
           // same message type and company.
           GenQueMtdQueueMsgTypeDetailTable.delByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                message_type_id, "ROLES");
           GenQueMtdQueueMsgTypeDetailTable.insert(austinCtx, aDetail);
       }
       else if ("delete_action".equals(doit))
       {
           // The action list is read, its row deleted, and the row reinserted without the named
           // action only if some action remains; removing the last one leaves no row. A stored a,b
           // minus b becomes a; a stored b minus b leaves no row.
           String action_to_delete = StringUtils.checkString(fuzaoRequest.getParameter("action"), "");
           GenQueMtdQueueMsgTypeDetail aDetail =
           GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                message_type_id, "MESSAGE_ACTIONS");
           // Without a row there is nothing to change; a missing action name defaults to the empty
           // string and removes nothing unless the set holds an empty entry.
           if (aDetail != null) {
                GenQueMtdQueueMsgTypeDetailTable.delByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                message_type_id, "MESSAGE_ACTIONS");
                Set message_actions_set = StringUtils.getSetForCSVString(aDetail.getValue());
                message_actions_set.remove(action_to_delete);
                if (message_actions_set.size() > 0)
                {
                    aDetail.setValue(StringUtils.getCSVStringForSet(message_actions_set));
                    GenQueMtdQueueMsgTypeDetailTable.insert(austinCtx, aDetail);
                }
           }
       }
       else if ("add_msg_type_action".equals(doit))
       {
           // A missing name becomes the literal -1 and is stored like any other. An existing row
           // gets the name added to its set, so a duplicate leaves the set unchanged; otherwise a
           // new row holds only this name. Either way the old row is deleted and the result
           // inserted.
           String new_message_action = StringUtils.checkString(fuzaoRequest.getParameter("new_message_action"), "-1");
           GenQueMtdQueueMsgTypeDetail aDetail =
           GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                message_type_id, "MESSAGE_ACTIONS");
           if (aDetail != null) {
                Set message_actions_set = StringUtils.getSetForCSVString(aDetail.getValue());
                message_actions_set.add(new_message_action);
                aDetail.setValue(StringUtils.getCSVStringForSet(message_actions_set));
           }
           else {
                aDetail = new GenQueMtdQueueMsgTypeDetail(message_type_id, austinCtx.getCompanyId()
                    , "MESSAGE_ACTIONS", new_message_action);
           }
           GenQueMtdQueueMsgTypeDetailTable.delByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                message_type_id, "MESSAGE_ACTIONS");
           GenQueMtdQueueMsgTypeDetailTable.insert(austinCtx, aDetail);
       }
       // Read again after any change above so the table shows the state just written.
       GenQueMtdQueueMsgTypeDetail aDetail =
       GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                message_type_id, "MESSAGE_ACTIONS");
        // header first supplies the column titles, then serves as the row buffer refilled for each
        // action row and for the final entry row.
        String[] header = { austinCtx.getMessage(ResourceList.QUEUE_INFO_MESSAGE_ACTIONS).toString(),"" };
        // Only the action name column is sortable; the button column is not.
        boolean[] sort = {true,false};
        TableBean objTable = new TableBean(fuzaoRequest, austinCtx, subMenu,
                        austinCtx.getMessage(ResourceList.QUEUE_INFO_MESSAGE_TYPE_ACTION).toString(), header.length, header, null, "");
        objTable.setSortColumns(sort);
        objTable.setMsgIfEmpty(austinCtx.getMessage(ResourceList.QUEUE_INFO_NO_ACTIONS_DEFINED).toString());
        objTable.setConfigurable(true);
        if (aDetail != null) {
            Set message_actions_set = StringUtils.getSetForCSVString(aDetail.getValue());
            Iterator iter = message_actions_set.iterator();
            while (iter.hasNext()) {
                String action_name = (String) iter.next();
                // For the onclick attribute the name is escaped for JavaScript and then for HTML,
                // so a quote left by the first step becomes an entity that the browser decodes
                // back before the handler runs. The visible cell uses HTML escaping alone.
                String action_name_attr = escapeHtml(StringUtils.escapeForJS(action_name));
                header[0] = escapeHtml(action_name);
                // button 1 is Edit
                ButtonList bfs2 = new ButtonList();
                // The magnifier button opens the script editor for this action through
                // edit_script; the delete button posts the action's removal through
                // submit_delete_action.
                bfs2.addButton(UtilBean.getSubmitButtonJS
                           (austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_MAGNIFIER_BUTTON), austinCtx.getMessage(ResourceList.QUEUE_INFO_MESSAGE_DETAILS).toString(),
                            "onclick='edit_script(\"" + action_name_attr + "\") ; return false'", true, null));
                bfs2.addButton(UtilBean.getSubmitButtonJS
                           (austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), austinCtx.getMessage(ResourceList.QUEUE_INFO_MESSAGE_DETAILS).toString(),
                            "onclick='submit_delete_action(\"" + action_name_attr + "\") ; return false'", true, null));
                header[1] = bfs2.toString();
                objTable.addRow(header);
            }
        }
      writeText(response, out,__WL_BLOCK89,__WL_BLOCK89_BYTES);
      // Localized field label that checkInvalidString uses in its error text.
      out.print(String.valueOf( austinCtx.getMessage(ResourceList.QUEUE_INFO_MESSAGE_NAME).toString() ));
      writeText(response, out,__WL_BLOCK90,__WL_BLOCK90_BYTES);
      // Message type id and then queue id fill the two gaps in the script-name template inside
      // edit_script.
      out.print(String.valueOf(message_type_id));
      writeText(response, out,__WL_BLOCK91,__WL_BLOCK91_BYTES);
      out.print(String.valueOf(queue_id));
      writeText(response, out,__WL_BLOCK92,__WL_BLOCK92_BYTES);
      out.print(String.valueOf(Tools.getURL(austinCtx, subMenu)));
      writeText(response, out,__WL_BLOCK93,__WL_BLOCK93_BYTES);
                    // The entry row with the text field and add button is always appended after
                    // the action rows, so the table holds at least this row even when no actions
                    // exist.
                    header[0] = "<input type=text name=new_message_action size='40' value=''>";
                    header[1] = UtilBean.getSubmitButtonJS
                           (austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),  austinCtx.getMessage(ResourceList.QUEUE_INFO_NEW_MESSAGE_ACTION).toString(),
                            "onclick='check_add_message_form(); return false'", true, null);
                    objTable.addRow(header);
      // Printed inside add_message_action_form, so the new_message_action field is posted with
      // that form.
      out.println(objTable.displayTable());
      writeText(response, out,__WL_BLOCK94,__WL_BLOCK94_BYTES);
      out.print(String.valueOf(backLinks.getIntoForm()));
      writeText(response, out,__WL_BLOCK95,__WL_BLOCK95_BYTES);
      out.print(String.valueOf(message_type_id));
      writeText(response, out,__WL_BLOCK96,__WL_BLOCK96_BYTES);
      out.print(String.valueOf(queue_id));
      writeText(response, out,__WL_BLOCK97,__WL_BLOCK97_BYTES);

       //############################################################
       //# Get all possible roles
       //#
       GenSecRolRole [] allRoles = austinCtx.getSecurityContext().getAllRoles();
       // aDetail is reused for the ROLES row; a missing row means no role is selected yet.
       aDetail =
              GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(austinCtx, austinCtx.getCompanyId(),
                    message_type_id, "ROLES");
       Set orig_roles_set;
       if (aDetail != null) {
           orig_roles_set = StringUtils.getSetForCSVString(aDetail.getValue());
       } else {
              orig_roles_set = new HashSet();
       }
       ArrayList allRoles_available = new ArrayList();
       ArrayList allRoles_selected = new ArrayList();
       // Role ids are compared as strings, matching the comma-separated ids saveRoles posts; each
       // role goes into exactly one of the two lists.
       for (int i=0;i<allRoles.length;i++) {
         if(orig_roles_set.contains("" + allRoles[i].getRoleId()))
            allRoles_selected.add(allRoles[i]);
         else allRoles_available.add(allRoles[i]);
       }
       // Each array has one extra slot: index 0 holds a padded heading with value -1, and roles
       // fill index 1 onward, so 4 available roles give 5 entries. saveRoles skips index 0 of the
       // selected list when collecting ids.
       String [] availableRolesId = new String[allRoles_available.size() + 1];
       String [] availableRolesDesc = new String[allRoles_available.size() + 1];
       availableRolesId[0] = "-1";
       availableRolesDesc[0] =   "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"  + austinCtx.getMessage(ResourceList.GENERAL_INFO_AVAILABLE_ROLES).toString()
                                 + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
       for (int i=1; i < availableRolesDesc.length; i++) {
           GenSecRolRole role = (GenSecRolRole) allRoles_available.get(i - 1);
           availableRolesId[i] = role.getRoleId() + "";
           availableRolesDesc[i]   = role.getRoleName();
       }


       String [] selectedRolesId = new String[allRoles_selected.size() + 1];
       String [] selectedRolesDesc = new String[allRoles_selected.size() + 1];
       selectedRolesId[0] = "-1";
       selectedRolesDesc[0] =   "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + austinCtx.getMessage(ResourceList.GENERAL_INFO_SELECTED_ROLES).toString()
                                  + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
       for (int i=1; i < selectedRolesDesc.length; i++) {
           GenSecRolRole role = (GenSecRolRole) allRoles_selected.get(i - 1);
           selectedRolesId[i] = role.getRoleId() + "";
           selectedRolesDesc[i]   = role.getRoleName();
       }

      // Three-column chooser: available roles, the add and remove buttons, and the selected roles.
      TableBean tbCHR = new TableBean(fuzaoRequest, austinCtx, subMenu, austinCtx.getMessage(ResourceList.QUEUE_INFO_CHOOSE_ROLES).toString(), 3,null, null, "");

      String[] aRow = new String[3];
              SelectInputCtrl availableRolesSelect = new SelectInputCtrl(austinCtx,
                                                        "availableList", availableRolesDesc, availableRolesId);
              // Sorting is off, which keeps the heading entry first in the list; saveRoles depends
              // on that order because it starts reading at index 1.
              availableRolesSelect.setSorted(false);
              availableRolesSelect.setStyle(2);
              availableRolesSelect.setSize(10);

              String jsString = "moveSelection(document.per_form.availableList,document.per_form.selectedList);return false;";
              // Event handler 1 moves the selection from the available list to the selected list;
              // the selected list's handler moves it back, matching what the two middle buttons
              // do.
              availableRolesSelect.addJSEventHandler(1, new JSEventHandler(jsString));
      aRow[0] = availableRolesSelect.toString();
      aRow[1] = "<center>" + UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getMap(ResourceList.PER_MAP_ADD), "onclick='moveSelection(document.per_form.availableList, document.per_form.selectedList); return false'", true) + "</center><br><center>" + UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getMap(ResourceList.PER_MAP_REMOVE), "onclick='moveSelection(document.per_form.selectedList,document.per_form.availableList); return false'", true) + "</center>";
              SelectInputCtrl selectedRolesSelect = new SelectInputCtrl(austinCtx, "selectedList", selectedRolesDesc, selectedRolesId);
              selectedRolesSelect.setSorted(false);
              selectedRolesSelect.setStyle(2);
              selectedRolesSelect.setSize(10);
              jsString = "moveSelection(document.per_form.selectedList,document.per_form.availableList); return false;";
              selectedRolesSelect.addJSEventHandler(1, new JSEventHandler(jsString));
      aRow[2] =selectedRolesSelect.toString();
      tbCHR.addRow(aRow);

      // The forms follow, each filled with the same queue and message type ids so every post
      // returns to this record: per_form with the chooser, save_roles_form, edit_script_form and
      // delete_action_form.
      writeText(response, out,__WL_BLOCK98,__WL_BLOCK98_BYTES);
      out.print(String.valueOf(Tools.getURL(austinCtx, subMenu)));
      writeText(response, out,__WL_BLOCK99,__WL_BLOCK99_BYTES);
      out.print(String.valueOf(tbCHR.displayTable()));
      writeText(response, out,__WL_BLOCK100,__WL_BLOCK100_BYTES);
      out.print(String.valueOf(Tools.getURL(austinCtx, subMenu)));
      writeText(response, out,__WL_BLOCK101,__WL_BLOCK101_BYTES);
      out.print(String.valueOf(queue_id));
      writeText(response, out,__WL_BLOCK102,__WL_BLOCK102_BYTES);
      out.print(String.valueOf(message_type_id));
      writeText(response, out,__WL_BLOCK103,__WL_BLOCK103_BYTES);
      out.print(String.valueOf(backLinks.getIntoForm()));
      writeText(response, out,__WL_BLOCK104,__WL_BLOCK104_BYTES);
      // The edit form targets the script editor page with the trigger script type and receives
      // backLinks2, so the editor has this page in its trail.
      out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_EDIT_SCRIPT)));
      writeText(response, out,__WL_BLOCK105,__WL_BLOCK105_BYTES);
      out.print(String.valueOf(ScriptTypeEnum.TRIGGER_ENUM.num));
      writeText(response, out,__WL_BLOCK106,__WL_BLOCK106_BYTES);
      out.print(String.valueOf(queue_id));
      writeText(response, out,__WL_BLOCK107,__WL_BLOCK107_BYTES);
      out.print(String.valueOf(message_type_id));
      writeText(response, out,__WL_BLOCK108,__WL_BLOCK108_BYTES);
      out.print(String.valueOf(backLinks2.getIntoForm()));
      writeText(response, out,__WL_BLOCK109,__WL_BLOCK109_BYTES);
      out.print(String.valueOf(Tools.getURL(austinCtx, subMenu)));
      writeText(response, out,__WL_BLOCK110,__WL_BLOCK110_BYTES);
      out.print(String.valueOf(queue_id));
      writeText(response, out,__WL_BLOCK111,__WL_BLOCK111_BYTES);
      out.print(String.valueOf(message_type_id));
      writeText(response, out,__WL_BLOCK112,__WL_BLOCK112_BYTES);
      out.print(String.valueOf(backLinks.getIntoForm()));
      writeText(response, out,__WL_BLOCK113,__WL_BLOCK113_BYTES);
      // The scroller and then the button bar are both built from the same ButtonList.
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().getScroller(subMenu, buttons)));
      writeText(response, out,__WL_BLOCK114,__WL_BLOCK114_BYTES);
      out.print(String.valueOf(buttons));
      writeText(response, out,__WL_BLOCK115,__WL_BLOCK115_BYTES);
      out.print(String.valueOf(TableBean.displayForm(austinCtx, fuzaoRequest, subMenu)));
      writeText(response, out,__WL_BLOCK116,__WL_BLOCK116_BYTES);
      writeText(response, out,__WL_BLOCK117,__WL_BLOCK117_BYTES);
      writeText(response, out,__WL_BLOCK118,__WL_BLOCK118_BYTES);
      writeText(response, out,__WL_BLOCK119,__WL_BLOCK119_BYTES);
      writeText(response, out,__WL_BLOCK120,__WL_BLOCK120_BYTES);
    }
      // Runs after either branch, ending the body timing begun before the validity check.
      austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));
      writeText(response, out,__WL_BLOCK121,__WL_BLOCK121_BYTES);
// Timer or reporting failures are printed and swallowed so the footer script and bottom row are
// still written.
try {
	__wl_timer.stop();
    	// Appends the server time to sPerformance: for a 250 ms request the script gets [Server
    	// (ms): 250].
    	out.println("sPerformance += \"[Server (ms): "+ __wl_timer.getDiff() + "]\";");
	AustinPerformance.update(subMenu, __wl_timer.getDiff());
} catch(Throwable xxx) {
   	    xxx.printStackTrace();
  }
      writeText(response, out,__WL_BLOCK122,__WL_BLOCK122_BYTES);
      out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));
      writeText(response, out,__WL_BLOCK123,__WL_BLOCK123_BYTES);
      writeText(response, out,__WL_BLOCK124,__WL_BLOCK124_BYTES);
      writeText(response, out,__WL_BLOCK125,__WL_BLOCK125_BYTES);
      writeText(response, out,__WL_BLOCK126,__WL_BLOCK126_BYTES);
      writeText(response, out,__WL_BLOCK127,__WL_BLOCK127_BYTES);
      writeText(response, out,__WL_BLOCK128,__WL_BLOCK128_BYTES);
      writeText(response, out,__WL_BLOCK129,__WL_BLOCK129_BYTES);
      writeText(response, out,__WL_BLOCK130,__WL_BLOCK130_BYTES);
      writeText(response, out,__WL_BLOCK131,__WL_BLOCK131_BYTES);
      writeText(response, out,__WL_BLOCK132,__WL_BLOCK132_BYTES);
      writeText(response, out,__WL_BLOCK133,__WL_BLOCK133_BYTES);
      writeText(response, out,__WL_BLOCK134,__WL_BLOCK134_BYTES);


    } catch( Throwable __ee) {
     // Default error output: a script that sends the top window to the static error page. It is
     // replaced by a stack-trace view only when exception_visible is exactly true and the context
     // is austin.
     String errorStr =
              "<script language=\"JavaScript\">\n" +
              "top.document.location.href = \"" + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
              "</script>\n";
     try
     {
        // Every Throwable other than an AustinException is logged under jsp.footer.
        if (!(__ee instanceof AustinException))
        {
           Logger.getLogger("jsp.footer").error("Not an AustinException",__ee);
        }

        if ("true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin()) {
           // The stack trace is written into a character buffer that starts at 1000 characters and
           // grows as needed, then passed to UtilBean.showError.
           CharArrayWriter cw = new CharArrayWriter(1000);
           PrintWriter spw = new PrintWriter(cw);
           __ee.printStackTrace(spw);
           errorStr = UtilBean.showError(austinCtx, cw.toString());
           spw.close();
        }
     } catch(Throwable __ee2) {
        // keep the default error script
     } finally {
        // Prints whichever error string is current, the default script if building the trace view
        // failed.
        out.println(errorStr);
     }
    } finally {
     // Cleanup order: release open connections, end the page timing, call useTransaction, dump the
     // performance log, then commit. If any step throws, the work is rolled back and the error
     // logged, and cleanUp runs once more in every case.
     try {
	/* Cleanup the open db connections */
        austinCtx.getDBContext().cleanUp();
        austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
        austinCtx.getDBContext().useTransaction();
        austinCtx.getPerfLog().dump();
        austinCtx.getDBContext().commit();
     } catch(Throwable __ee5) {
        austinCtx.getDBContext().rollback();
	__ee5.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", __ee5);
     } finally {
	austinCtx.getDBContext().cleanUp();
     }
     // Pairs with the registerJSP call made before the access check.
     FuzaoThread.unregisterThread();
    }
  
       // A forward URL set on the GUI context during the request sends the request on once the
       // page has finished. Its parameters are appended in the HashMap's iteration order, with ?
       // before the first and & before the rest, so the map a=1, b=2 gives ?a=1&b=2 or ?b=2&a=1.
       if (null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet()){
			
            StringBuffer forwardData = new StringBuffer("");
	    HashMap forwardParams = austinCtx.getGUIContext().getJSPForwardParams();
	    if(null != forwardParams && forwardParams.size() > 0){
			int count = 0;
		  	Set set = forwardParams.entrySet();
		  	Iterator it = set.iterator();
			
  			while(it.hasNext()){
	            	Map.Entry e = (Map.Entry)it.next();
  			String key = (String) e.getKey();
            	String value = (String) e.getValue();
				if (count == 0){
					forwardData.append("?" + key + "=" + value + "");
				}else{
					forwardData.append("&" + key + "=" + value + "");
				}
				count++;
			}
	    	}
	
		//## reset jspForward to prevent recursive forwarding 
       		String forwardUrl = austinCtx.getGUIContext().getJSPForwardURL() + new String(forwardData.toString().getBytes("UTF-8"), "ISO8859-1");
       		austinCtx.getGUIContext().setJSPForwardURL(null);
       		// Discards this page's buffered output so the target starts clean; this works only
       		// while that output has not yet been flushed.
       		out.clear();
       		pageContext.forward(forwardUrl);
		return;
    }
      writeText(response, out,__WL_BLOCK135,__WL_BLOCK135_BYTES);
      writeText(response, out,__WL_BLOCK136,__WL_BLOCK136_BYTES);
      writeText(response, out,__WL_BLOCK137,__WL_BLOCK137_BYTES);
    } catch (Throwable t) {
      // Pops nested body writers until out is the page's own writer again, then hands the
      // exception to the page context for the container's error handling.
      while (out != null && out != _originalOut) {
         out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException(t);
   } 
  }
}
