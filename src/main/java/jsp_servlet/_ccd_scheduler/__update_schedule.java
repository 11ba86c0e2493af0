/*
 * Renders the page that creates or edits a schedule for a job, then saves it. Each request writes
 * fixed HTML blocks in a set order, with computed values printed between them. It takes the
 * per-user AustinContext from the session, sends users without a valid login to the login page,
 * and checks their rights on this page. The schedule is kept in the session under the schedule
 * key, so it carries across the requests of a three-bean wizard run by SelectBeanManager. Once the
 * wizard reaches sequence 4, the schedule is written inside a database transaction. The staleness
 * methods report when the page source or its included fragments change.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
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
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectSchType;
import com.ibm.ccd.common.selectBeans.SelectSchTypeDetails;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.IOException;
import java.util.Date;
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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Each request runs through _jspService. The only state kept across requests in this class is the
 * static text blocks, their byte copies and the encodedBytesOk switch; all per-user state lives in
 * the HTTP session.
 */
public final class __update_schedule
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Page id for this screen, used as the key for rights checks, the title, page URLs, performance
   * log labels, the activity log and the bookmark entry; every request reads this one static
   * value.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_UPDATE_SCHEDULE;
  static final String cvsHeader
  = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/update_schedule.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  public __update_schedule() {
  }

  /**
   * Checks the main page and its five included fragments against their recorded modification
   * times, in a fixed order, and returns true at the first one reported stale; false only when all
   * six are current.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object dependencies[];
    dependencies = null;
    long lastModifiedTime;
    lastModifiedTime = 0L;
    if(checker.isResourceStale("/ccd_scheduler/update_schedule.jsp",1182479477000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Does the same six checks as _isStale but takes the checker as an argument, so it can run
   * without a servlet instance; the two lists must stay identical or the container sees different
   * dependencies.
   */
  public static boolean _staticIsStale(
    weblogic.servlet.jsp.StaleChecker checker) {
    Object dependencies[];
    dependencies = null;
    long lastModifiedTime;
    lastModifiedTime = 0L;
    if(checker.isResourceStale("/ccd_scheduler/update_schedule.jsp",1182479477000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    if(checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
    {
      return true;
    }
    return false;
  }

  /**
   * Sends a block either as its prepared bytes or as text, so the output is right whatever charset
   * the response ended up with.
   */
  private static void writeText(ServletResponse response,
                                JspWriter out,
                                String text,
                                byte[] bytes)
    throws IOException {
    // Uses the byte copy only while every block converted and the response charset is still one of
    // the single-byte names; e.g. after setContentType with a UTF-8 charset, hasEncodingChanged is
    // true and the text goes through out.print so the writer encodes it for UTF-8.
    if (encodedBytesOk  && !hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    else 
      out.print(text);
  }

  /**
   * Returns false only for four charset names that agree with the ISO8859_1 conversion of the
   * blocks; any other name, including a null encoding, counts as changed and forces the text path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String currentCharEnc = response.getCharacterEncoding();
    if("ISO-8859-1".equals(currentCharEnc) || "Cp1252".equals(currentCharEnc) ||
       "ISO8859_1".equals(currentCharEnc) || "ASCII".equals(currentCharEnc))
       return false;
    else if("ISO8859_1".equals(currentCharEnc)) return false;
    else return true;
  }

  /**
   * Becomes false for good if any block fails to convert; writeText then never uses the byte
   * copies, so a null from toBytes is never written. It is declared above the block fields because
   * static fields initialize in textual order, and a later initializer would reset a false already
   * set by toBytes.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Converts a block once, at class load; on an unsupported charset it returns null and switches
   * every later write to the text path.
   */
  private static byte[] toBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Charset for all byte copies; it must match the names hasEncodingChanged accepts, or byte
   * output would be sent under a charset it was not encoded in.
   */
  private static final String originalEncoding
    = "ISO8859_1";

  /**
   * Comment banner written first in every response; block40 repeats it where an included fragment
   * starts.
   */
  private static final String block0 =
"<!-- \n"+
"-- Sample Vendor Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Sample Vendor Inc. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n"+
"--> \n"+
"\n";
  private static final byte[] block0Bytes = 
    toBytes(block0);

  /**
   * The many blocks holding only line breaks keep the whitespace between scripted sections;
   * _jspService writes them in number order, and their position matters only for the shape of the
   * HTML.
   */
  private static final String block1 =
"\n";
  private static final byte[] block1Bytes = 
    toBytes(block1);

  private static final String block2 =
"\n";
  private static final byte[] block2Bytes = 
    toBytes(block2);

  private static final String block3 =
"\n";
  private static final byte[] block3Bytes = 
    toBytes(block3);

  private static final String block4 =
"\n";
  private static final byte[] block4Bytes = 
    toBytes(block4);

  private static final String block5 =
"\n";
  private static final byte[] block5Bytes = 
    toBytes(block5);

  private static final String block6 =
"\n";
  private static final byte[] block6Bytes = 
    toBytes(block6);

  private static final String block7 =
"\n";
  private static final byte[] block7Bytes = 
    toBytes(block7);

  private static final String block8 =
"\n";
  private static final byte[] block8Bytes = 
    toBytes(block8);

  private static final String block9 =
"\n";
  private static final byte[] block9Bytes = 
    toBytes(block9);

  private static final String block10 =
"\n";
  private static final byte[] block10Bytes = 
    toBytes(block10);

  private static final String block11 =
"\n";
  private static final byte[] block11Bytes = 
    toBytes(block11);

  private static final String block12 =
"\n";
  private static final byte[] block12Bytes = 
    toBytes(block12);

  private static final String block13 =
"\n";
  private static final byte[] block13Bytes = 
    toBytes(block13);

  private static final String block14 =
"\n";
  private static final byte[] block14Bytes = 
    toBytes(block14);

  private static final String block15 =
"\n";
  private static final byte[] block15Bytes = 
    toBytes(block15);

  private static final String block16 =
"\n";
  private static final byte[] block16Bytes = 
    toBytes(block16);

  private static final String block17 =
"\n";
  private static final byte[] block17Bytes = 
    toBytes(block17);

  private static final String block18 =
"\n\n";
  private static final byte[] block18Bytes = 
    toBytes(block18);

  private static final String block19 =
"\n\n";
  private static final byte[] block19Bytes = 
    toBytes(block19);

  private static final String block20 =
"\n";
  private static final byte[] block20Bytes = 
    toBytes(block20);

  private static final String block21 =
"\n\n\n";
  private static final byte[] block21Bytes = 
    toBytes(block21);

  private static final String block22 =
"\n";
  private static final byte[] block22Bytes = 
    toBytes(block22);

  private static final String block23 =
"\n";
  private static final byte[] block23Bytes = 
    toBytes(block23);

  private static final String block24 =
"\n";
  private static final byte[] block24Bytes = 
    toBytes(block24);

  private static final String block25 =
"\n";
  private static final byte[] block25Bytes = 
    toBytes(block25);

  private static final String block26 =
"\n";
  private static final byte[] block26Bytes = 
    toBytes(block26);

  private static final String block27 =
"\n";
  private static final byte[] block27Bytes = 
    toBytes(block27);

  private static final String block28 =
"\n";
  private static final byte[] block28Bytes = 
    toBytes(block28);

  private static final String block29 =
"\n";
  private static final byte[] block29Bytes = 
    toBytes(block29);

  private static final String block30 =
"\n";
  private static final byte[] block30Bytes = 
    toBytes(block30);

  private static final String block31 =
"\n\n";
  private static final byte[] block31Bytes = 
    toBytes(block31);

  private static final String block32 =
"\n\n";
  private static final byte[] block32Bytes = 
    toBytes(block32);

  private static final String block33 =
"\n";
  private static final byte[] block33Bytes = 
    toBytes(block33);

  private static final String block34 =
"\n";
  private static final byte[] block34Bytes = 
    toBytes(block34);

  private static final String block35 =
"\n";
  private static final byte[] block35Bytes = 
    toBytes(block35);

  private static final String block36 =
"\n";
  private static final byte[] block36Bytes = 
    toBytes(block36);

  private static final String block37 =
"\n\n";
  private static final byte[] block37Bytes = 
    toBytes(block37);

  private static final String block38 =
"\n";
  private static final byte[] block38Bytes = 
    toBytes(block38);

  private static final String block39 =
"\n";
  private static final byte[] block39Bytes = 
    toBytes(block39);

  private static final String block40 =
"<!-- \n"+
"-- Sample Vendor Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Sample Vendor Inc. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n"+
"--> \n";
  private static final byte[] block40Bytes = 
    toBytes(block40);

  private static final String block41 =
"\n";
  private static final byte[] block41Bytes = 
    toBytes(block41);

  private static final String block42 =
"\n";
  private static final byte[] block42Bytes = 
    toBytes(block42);

  private static final String block43 =
"\n";
  private static final byte[] block43Bytes = 
    toBytes(block43);

  private static final String block44 =
"\n";
  private static final byte[] block44Bytes = 
    toBytes(block44);

  private static final String block45 =
"\n";
  private static final byte[] block45Bytes = 
    toBytes(block45);

  private static final String block46 =
"\n";
  private static final byte[] block46Bytes = 
    toBytes(block46);

  private static final String block47 =
"\n";
  private static final byte[] block47Bytes = 
    toBytes(block47);

  private static final String block48 =
"\n";
  private static final byte[] block48Bytes = 
    toBytes(block48);

  private static final String block49 =
"\n";
  private static final byte[] block49Bytes = 
    toBytes(block49);

  private static final String block50 =
"\n";
  private static final byte[] block50Bytes = 
    toBytes(block50);

  private static final String block51 =
"\n";
  private static final byte[] block51Bytes = 
    toBytes(block51);

  private static final String block52 =
"\n";
  private static final byte[] block52Bytes = 
    toBytes(block52);

  private static final String block53 =
"\n";
  private static final byte[] block53Bytes = 
    toBytes(block53);

  private static final String block54 =
"\n";
  private static final byte[] block54Bytes = 
    toBytes(block54);

  private static final String block55 =
"\n\n\n"+
"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
"\n";
  private static final byte[] block55Bytes = 
    toBytes(block55);

  private static final String block56 =
"\n";
  private static final byte[] block56Bytes = 
    toBytes(block56);

  private static final String block57 =
"\n";
  private static final byte[] block57Bytes = 
    toBytes(block57);

  /**
   * Opens the script that shows an option's text in a popup; it ends inside a table cell's
   * attributes, so _jspService prints gbStyle right after it.
   */
  private static final String block58 =
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by rroe, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
  private static final byte[] block58Bytes = 
    toBytes(block58);

  /**
   * Finishes the popup script: it first shows a hidden popup to read the rendered width, hides it,
   * then shows it again at the mouse offsets with that width and a height of 25.
   */
  private static final String block59 =
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"//i18n_end\n"+
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] block59Bytes = 
    toBytes(block59);

  /**
   * Leaves the html tag open so block61 can add a right-to-left direction before block62 closes
   * it.
   */
  private static final String block60 =
"\n\n<html ";
  private static final byte[] block60Bytes = 
    toBytes(block60);

  private static final String block61 =
" dir=\"RTL\" ";
  private static final byte[] block61Bytes = 
    toBytes(block61);

  /**
   * Ends just inside the title element; _jspService prints the page title next.
   */
  private static final String block62 =
">\n"+
"<head>\n"+
"<title>";
  private static final byte[] block62Bytes = 
    toBytes(block62);

  /**
   * Ends inside the charset attribute of the meta tag; _jspService fills in the same charset it
   * passed to setContentType.
   */
  private static final String block63 =
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] block63Bytes = 
    toBytes(block63);

  private static final String block64 =
"\">\n\n";
  private static final byte[] block64Bytes = 
    toBytes(block64);

  private static final String block65 =
"\n"+
"<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] block65Bytes = 
    toBytes(block65);

  private static final String block66 =
"\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";
  private static final byte[] block66Bytes = 
    toBytes(block66);

  private static final String block67 =
"\n\n";
  private static final byte[] block67Bytes = 
    toBytes(block67);

  private static final String block68 =
"\n\n";
  private static final byte[] block68Bytes = 
    toBytes(block68);

  private static final String block69 =
"\n\n";
  private static final byte[] block69Bytes = 
    toBytes(block69);

  /**
   * Start of the session keep-alive script; blocks 70 to 79 are cut at each slot where _jspService
   * prints either the warning delay in milliseconds or the timeout message.
   */
  private static final String block70 =
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  /**
   * After this block comes the delay threshold; the IE4 path asks the user and, if they agree,
   * submits a hidden form to refresh the session, then schedules itself again.
   */
  private static final byte[] block70Bytes = 
    toBytes(block70);

  private static final String block71 =
")\n"+
"        {\n"+
"            if (window.confirm(\"";
  private static final byte[] block71Bytes = 
    toBytes(block71);

  private static final String block72 =
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block72Bytes = 
    toBytes(block72);

  private static final String block73 =
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block73Bytes = 
    toBytes(block73);

  private static final String block74 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private static final byte[] block74Bytes = 
    toBytes(block74);

  /**
   * The non-IE4 path opens a small centred popup window that writes its own confirm dialog and
   * submit form, then closes it.
   */
  private static final String block75 =
")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] block75Bytes = 
    toBytes(block75);

  private static final String block76 =
"\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block76Bytes = 
    toBytes(block76);

  private static final String block77 =
");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block77Bytes = 
    toBytes(block77);

  /**
   * Chooses between the hidden-iframe form for IE4 and the popup window for other browsers; both
   * first fire after the same delay.
   */
  private static final String block78 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block78Bytes = 
    toBytes(block78);

  private static final String block79 =
");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block79Bytes = 
    toBytes(block79);

  private static final String block80 =
");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
  private static final byte[] block80Bytes = 
    toBytes(block80);

  private static final String block81 =
"\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] block81Bytes = 
    toBytes(block81);

  private static final String block82 =
"\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] block82Bytes = 
    toBytes(block82);

  /**
   * Ends inside a JavaScript string literal; _jspService prints the page id string, then block84
   * closes the quote.
   */
  private static final String block83 =
"\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] block83Bytes = 
    toBytes(block83);

  /**
   * Registers a bookmark link in the left frame's LastVisitedModule, only when the nested frames
   * and that object exist; the subMenu number and the escaped link are printed into the two
   * arguments.
   */
  private static final String block84 =
"';\n"+
"   var trigoframe = top.frames[0];\n"+
"    if (trigoframe != null)\n"+
"    {\n"+
"        var contentframe = trigoframe.frames[0];\n"+
"        if (contentframe != null)\n"+
"        {\n"+
"           var leftfrm = contentframe.frames[0];\n"+
"           if (leftfrm != null\n"+
"               && leftfrm.LastVisitedModule != null\n"+
"               && leftfrm.LastVisitedModule.instance != null)\n"+
"           {\n"+
"               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] block84Bytes = 
    toBytes(block84);

  private static final String block85 =
"', '";
  private static final byte[] block85Bytes = 
    toBytes(block85);

  private static final String block86 =
"');\n"+
"           }\n"+
"        }\n"+
"    }\n";
  private static final byte[] block86Bytes = 
    toBytes(block86);

  /**
   * Puts the breadcrumb HTML into the parent window's path_of_active_page element, if that element
   * exists; the HTML is printed inside a double-quoted string.
   */
  private static final String block87 =
"\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] block87Bytes = 
    toBytes(block87);

  private static final String block88 =
"\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
  private static final byte[] block88Bytes = 
    toBytes(block88);

  /**
   * Defines the object holding two localized messages for client-side scripts; both are escaped
   * for JavaScript before printing.
   */
  private static final String block89 =
"\n\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
  private static final byte[] block89Bytes = 
    toBytes(block89);

  private static final String block90 =
"\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] block90Bytes = 
    toBytes(block90);

  private static final String block91 =
"\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
  private static final byte[] block91Bytes = 
    toBytes(block91);

  private static final String block92 =
"\n\n";
  private static final byte[] block92Bytes = 
    toBytes(block92);

  private static final String block93 =
"\n\n";
  private static final byte[] block93Bytes = 
    toBytes(block93);

  private static final String block94 =
"\n\n";
  private static final byte[] block94Bytes = 
    toBytes(block94);

  private static final String block95 =
"\n\n";
  private static final byte[] block95Bytes = 
    toBytes(block95);

  private static final String block96 =
"\n<p>\n\n";
  private static final byte[] block96Bytes = 
    toBytes(block96);

  private static final String block97 =
"\n\n";
  private static final byte[] block97Bytes = 
    toBytes(block97);

  private static final String block98 =
"\n\n";
  private static final byte[] block98Bytes = 
    toBytes(block98);

  private static final String block99 =
"\n";
  private static final byte[] block99Bytes = 
    toBytes(block99);

  private static final String block100 =
"\n";
  private static final byte[] block100Bytes = 
    toBytes(block100);

  private static final String block101 =
"\n";
  private static final byte[] block101Bytes = 
    toBytes(block101);

  private static final String block102 =
"\n\n\n"+
"<!-- start footer -->\n"+
"\n";
  private static final byte[] block102Bytes = 
    toBytes(block102);

  /**
   * Computes the client load time from initialTime, set near the top of the page; block104 closes
   * the script after the server time line has been printed.
   */
  private static final String block103 =
"\n\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
  private static final byte[] block103Bytes = 
    toBytes(block103);

  private static final String block104 =
"\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
  private static final byte[] block104Bytes = 
    toBytes(block104);

  private static final String block105 =
"       \n"+
"\n"+
"</body>\n"+
"</html>\n";
  private static final byte[] block105Bytes = 
    toBytes(block105);

  private static final String block106 =
"\n";
  private static final byte[] block106Bytes = 
    toBytes(block106);

  private static final String block107 =
"\n";
  private static final byte[] block107Bytes = 
    toBytes(block107);

  private static final String block108 =
"\n";
  private static final byte[] block108Bytes = 
    toBytes(block108);

  private static final String block109 =
"\n";
  private static final byte[] block109Bytes = 
    toBytes(block109);

  private static final String block110 =
"\n";
  private static final byte[] block110Bytes = 
    toBytes(block110);

  private static final String block111 =
"\n";
  private static final byte[] block111Bytes = 
    toBytes(block111);

  private static final String block112 =
"\n";
  private static final byte[] block112Bytes = 
    toBytes(block112);

  private static final String block113 =
"\n";
  private static final byte[] block113Bytes = 
    toBytes(block113);

  private static final String block114 =
"\n";
  private static final byte[] block114Bytes = 
    toBytes(block114);

  private static final String block115 =
"\n\n";
  private static final byte[] block115Bytes = 
    toBytes(block115);

  private static final String block116 =
"\n";
  private static final byte[] block116Bytes = 
    toBytes(block116);

  private static final String block117 =
"\n";
  private static final byte[] block117Bytes = 
    toBytes(block117);

  private static final String block118 =
"\n";
  private static final byte[] block118Bytes = 
    toBytes(block118);

  private static final String block119 =
"\n";
  private static final byte[] block119Bytes = 
    toBytes(block119);

  /**
   * Handles one request in this order: headers and content type, the session context, the login
   * check, rights checks, page head and scripts, breadcrumb, then either a no-rights message or
   * the schedule wizard, then the footer. Cleanup in the finally block runs after all of these and
   * after any error; a requested forward comes last of all.
   */
  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter _jspx_out = null;
    // The page context uses a session, an 8192-character buffer and autoflush; the buffer is what
    // lets the later clear() calls discard output before a forward.
    PageContext pageContext = __jspxFactory.getPageContext(this, request, response,
                			null, true, 8192, true);      
    _jspx_out = pageContext.getOut();
    JspWriter out = _jspx_out;
    // Creates a session if none exists, so the context can always be stored under "ctx".
    HttpSession session = request.getSession(true);

    try {
      // Write static content
      writeText(response, _jspx_out, block0, block0Bytes);
      writeText(response, _jspx_out, block1, block1Bytes);
          writeText(response, _jspx_out, block2, block2Bytes);
  writeText(response, _jspx_out, block3, block3Bytes);
    


      writeText(response, _jspx_out, block4, block4Bytes);
      writeText(response, _jspx_out, block5, block5Bytes);
      writeText(response, _jspx_out, block6, block6Bytes);
      writeText(response, _jspx_out, block7, block7Bytes);
      writeText(response, _jspx_out, block8, block8Bytes);
      writeText(response, _jspx_out, block9, block9Bytes);
      writeText(response, _jspx_out, block10, block10Bytes);
      writeText(response, _jspx_out, block11, block11Bytes);
      writeText(response, _jspx_out, block12, block12Bytes);
      writeText(response, _jspx_out, block13, block13Bytes);
      writeText(response, _jspx_out, block14, block14Bytes);
      writeText(response, _jspx_out, block15, block15Bytes);
      writeText(response, _jspx_out, block16, block16Bytes);
      writeText(response, _jspx_out, block17, block17Bytes);
      writeText(response, _jspx_out, block18, block18Bytes);
      writeText(response, _jspx_out, block19, block19Bytes);
      writeText(response, _jspx_out, block20, block20Bytes);
      writeText(response, _jspx_out, block21, block21Bytes);
      writeText(response, _jspx_out, block22, block22Bytes);
      writeText(response, _jspx_out, block23, block23Bytes);
      writeText(response, _jspx_out, block24, block24Bytes);
      writeText(response, _jspx_out, block25, block25Bytes);
      writeText(response, _jspx_out, block26, block26Bytes);
      writeText(response, _jspx_out, block27, block27Bytes);
      writeText(response, _jspx_out, block28, block28Bytes);
      writeText(response, _jspx_out, block29, block29Bytes);
      writeText(response, _jspx_out, block30, block30Bytes);
  // The no-cache headers are set while only a few short blocks are in the buffer, so the response
  // is not yet committed and the headers still take effect.
  response.setHeader("Pragma","no-cache");
  response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");
      writeText(response, _jspx_out, block31, block31Bytes);
      writeText(response, _jspx_out, block32, block32Bytes);
  // The charset set here decides which path writeText takes for every later block.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response, _jspx_out, block33, block33Bytes);

/**** CREATE AND RETRIEVE CTX *******/

  AustinContext ctx = null;

  // Checks twice, the second time under the session lock, so two concurrent first requests in one
  // session cannot each create and store a separate context.
  ctx = (AustinContext)session.getAttribute("ctx");
  if (ctx == null) {
    synchronized (session) {
       ctx = (AustinContext)session.getAttribute("ctx");
       if (ctx == null) {
             ctx = new AustinContext();
             session.setAttribute("ctx", ctx);
       }
     }
  }

      writeText(response, _jspx_out, block34, block34Bytes);

  // All later parameter reads go through this wrapper rather than the raw request.
  HttpServletRequest req = new FuzaoRequest(request);
  // A non-empty trigo_login parameter means a login attempt, so the context is rebuilt from the
  // request; without it the stored context is used as it is.
  String trigoLogin =
    StringUtils.checkString(req.getParameter("trigo_login"), null);
  if (null != trigoLogin) {
    ctx.initializeContextFromRequest(req);
  }

  // With no valid security context, a return URL is stored only for the secure-invoker page or a
  // login attempt, e.g. "/ccd_scheduler/update_schedule.jsp" plus "?" plus the query string;
  // otherwise null clears it.
  if (!ctx.getSecurityContext().isValid()) {
    String returnUrl =
      (   subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
       || null != trigoLogin)
        ? req.getRequestURI() + "?" + 
          req.getQueryString() : null;

    // Keeps the return URL in the GUI context, where it outlasts this request.
    ctx.getGUIContext().setJSPForwardURL(returnUrl);

      writeText(response, _jspx_out, block35, block35Bytes);
 // Discards the buffered header blocks so the forward starts with a clean response; the return
 // comes before the try at 1072, so neither the thread registration nor the cleanup in its finally
 // block runs on this path.
 _jspx_out.clear(); 
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); return; // goto login, then go back
  }

  // Everything from here on is guarded: any Throwable gets the error script, and the finally block
  // always cleans up the database context, dumps the performance log and unregisters the thread.
  try {
    // register the current thread for this page
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // Resets the per-context performance log before starting the whole-page timing, which ends in
    // the finally block.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

  // this fragment takes care of correct security handling for this
  // page. The user rights for the page are checked, if something is
  // wrong the ctx variable "valid" is set to false

  boolean badSecurity = false;

  // Marks security as bad when the user lacks the view right, which is looked up as the page id
  // plus "__view" (e.g. id "X" gives "X__view"), unless this page is one of the listed exempt
  // pages.
  if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
      !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
      subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
      subMenu != ResourceList.PAGE_OBJ_RENDERER &&
      subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
    badSecurity = true;
  }

  // Pages flagged for Austin only also fail for any context where isAustin() is false.
  if (ctx.getPageAustinOnlyFlag(subMenu) &&
      !ctx.isAustin()) {
    badSecurity = true;
  }

  // Page ids starting with "HELP_" (indexOf 0 means a prefix) never lose validity; any other bad
  // result turns the body into the warning at 1356.
  if ((badSecurity) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) { // help pages are always valid
    ctx.setValid(false);
  }

  // remember the current sub menu
  ctx.getGUIContext().setCurrentSubMenu(subMenu);

  // used for the activity log below
  int companyId = ctx.getCompanyId();

      writeText(response, _jspx_out, block37, block37Bytes);
      writeText(response, _jspx_out, block38, block38Bytes);
      writeText(response, _jspx_out, block39, block39Bytes);
      writeText(response, _jspx_out, block40, block40Bytes);
      writeText(response, _jspx_out, block41, block41Bytes);
      writeText(response, _jspx_out, block42, block42Bytes);
      writeText(response, _jspx_out, block43, block43Bytes);
      writeText(response, _jspx_out, block44, block44Bytes);
      writeText(response, _jspx_out, block45, block45Bytes);
      writeText(response, _jspx_out, block46, block46Bytes);
      writeText(response, _jspx_out, block47, block47Bytes);
      writeText(response, _jspx_out, block48, block48Bytes);
      writeText(response, _jspx_out, block49, block49Bytes);
      writeText(response, _jspx_out, block50, block50Bytes);
      writeText(response, _jspx_out, block51, block51Bytes);
      writeText(response, _jspx_out, block52, block52Bytes);
      writeText(response, _jspx_out, block53, block53Bytes);
      writeText(response, _jspx_out, block54, block54Bytes);
      writeText(response, _jspx_out, block55, block55Bytes);
      writeText(response, _jspx_out, block56, block56Bytes);
      writeText(response, _jspx_out, block57, block57Bytes);

// Empty unless the GB18030_enabled setting is "on"; then a font-family style is printed into the
// popup cell.
String gbStyle="";
		if(Configuration.getValue("GB18030_enabled","off").equals("on")) gbStyle="style=\"font-family:\u5b8b\u4f53-18030\"";

      writeText(response, _jspx_out, block58, block58Bytes);
      _jspx_out.print(String.valueOf(gbStyle));
      writeText(response, _jspx_out, block59, block59Bytes);

  // Server-side timing starts here; it is stopped before the footer and reported both in the page
  // and to AustinPerformance.
  AustinTimer timer = new AustinTimer(); // time tracking starts here previous statements
                             // are just initializations.
  String locale = null;

  // A locale parameter is split on "_" into language, country and variant, with missing parts left
  // as "": "de_CH" gives Locale("de","CH",""). Tokens after the third are ignored. Empty tokens
  // are skipped, so "_US" yields language "US".
  if (null != req.getParameter("locale")) {
    locale = req.getParameter("locale");
    String l = ""; // language
    String c = ""; // country
    String v = ""; // variant

    StringTokenizer st = new StringTokenizer(locale, "_");

    if (st.hasMoreTokens()) {
      l = st.nextToken();
      if (st.hasMoreTokens()) {
        c = st.nextToken();
				if (st.hasMoreTokens()) {
					v = st.nextToken();
				}
      }
    }

    ctx.getLocaleContext().setLocale(new Locale(l, c, v));
  }


  // LOG
  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
    // Runs only when bit 0 of the log flag is set, e.g. a flag of 3 logs and a flag of 2 does not.
    int ca = ctx.getSecurityContext().getUserId();
    // if austin was looking over customer shoulder
    int cp;
    // For an Austin context, the company captured from ctx.getCompanyId() is logged; otherwise the
    // company of the signed-in user is logged.
    if (ctx.isAustin()) {
      cp = companyId;
    }
    else {
      cp = ctx.getSecurityContext().getCompanyId();
    }

    // Writes one activity row with user, company, this page id and the current time, through the
    // context's database access.
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(ca, cp, subMenu, new Date()));
  }

  // displaying current page
  ctx.getLocalContext().setPage(subMenu);

  // Header timing, ended after the hidden input fields.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

   // this block is used to set the layout if one was requested
   if (null != req.getParameter("display_look")) {
    // Rebuilds the look before any output depends on it; the stylesheet and the paragraph markup
    // further down both come from getLook().
    ctx.getGUIContext().buildLook(req.getParameter("display_look"));
   }  
      // The html tag gets a right-to-left direction only when the current locale is a
      // bidirectional region.
      writeText(response, _jspx_out, block60, block60Bytes);

  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
      writeText(response, _jspx_out, block61, block61Bytes);
   } 
      writeText(response, _jspx_out, block62, block62Bytes);
      _jspx_out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
      writeText(response, _jspx_out, block63, block63Bytes);
      _jspx_out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response, _jspx_out, block64, block64Bytes);
      _jspx_out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response, _jspx_out, block65, block65Bytes);
      writeText(response, _jspx_out, block66, block66Bytes);
      writeText(response, _jspx_out, block67, block67Bytes);
      _jspx_out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      writeText(response, _jspx_out, block68, block68Bytes);
      _jspx_out.print(String.valueOf(UtilBean.getAppFont(ctx)));
      writeText(response, _jspx_out, block69, block69Bytes);

// warn the user that his session timeout is soon over and refresh session

  // first we need to know the timeout for all pages
  // if nothing found take 30 min.
  int maxInactiveInterval
    = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);

  // the warning comes when a sixth of the session timeout is left
  int warningTimeout = maxInactiveInterval / 6;


      // The timeout defaults to 1800 seconds when the setting is missing or not a number. The
      // warning comes with a sixth left, 300 seconds here, so each delay slot gets (1800 - 300) *
      // 1000 = 1500000 milliseconds.
      writeText(response, _jspx_out, block70, block70Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block71, block71Bytes);
      // The message receives whole minutes by integer division, so 300 seconds prints "5", while a
      // 100-second timeout gives a 16-second warning and prints "0".
      _jspx_out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object [] {
    (warningTimeout / 60) + ""}
)));
      writeText(response, _jspx_out, block72, block72Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block73, block73Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block74, block74Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block75, block75Bytes);
      _jspx_out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object [] {
    (warningTimeout / 60) + ""}
)));
      writeText(response, _jspx_out, block76, block76Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block77, block77Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block78, block78Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block79, block79Bytes);
      _jspx_out.print(String.valueOf((maxInactiveInterval - warningTimeout) * 1000));
      writeText(response, _jspx_out, block80, block80Bytes);
      // Printed between the coolbuttons script and the dockbar script.
      _jspx_out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
      writeText(response, _jspx_out, block81, block81Bytes);

// build the page_path from right to left, starting at the current page
// and prepending each parent menu together with a separator

    final StringBuffer nextStart = new StringBuffer();

  final StringBuffer rightSide
    = new StringBuffer();

  final StringBuffer tmp
    = new StringBuffer();
  final StringBuffer page_path
    = new StringBuffer();

  // The breadcrumb starts from the menu holding this page; its colour scheme supplies every
  // separator image.
  TopMenu2 activeMenu = ctx.getMenu(subMenu);

  IColorScheme scheme
    = ctx.getGUIContext().getColorScheme(activeMenu.getColorSchemeName());

  // The path is built right to left: rightSide starts as the plain, unlinked cell for the current
  // menu's main page, and each parent menu is put in front of it as a link.
  page_path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  rightSide.append(
      "<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  rightSide.append("<b><font color='#111111'>");
  rightSide.append(activeMenu.getMainPageName(ctx));
  rightSide.append("</font></b></td>");
  // Each pass moves one level up and puts a linked cell plus a separator in front. For Top, then
  // A, then the current menu M, the result is Top link, separator, A link, separator, M cell.
  while (null != activeMenu.getParentMenu()) {

    activeMenu
      = activeMenu.getParentMenu();

    // the top menu shows its own name, the others their main page name
    final String linkName
      = (   (activeMenu != null) 
         && (activeMenu.getParentMenu() != null))
           ? activeMenu.getMainPageName(ctx)
           : activeMenu.getName();

    // Saves the path built so far, because rightSide is about to be reused for the new front cell.
    nextStart
      .setLength(0);
    nextStart.append(rightSide);

    rightSide
      .setLength(0);
      rightSide.append(
          "<td valign='middle' nowrap style='font-size:7pt'>"
        + "<a target=rightframe href='" 
        + ctx.getPageURL(activeMenu.getMainPageId()) 
        + "'><b><font color='#111111'>");

      rightSide.append(linkName);
      rightSide.append("</font></b></a></td>");

    // The separator goes in front of the saved path, between the new link and the older cells.
    tmp.append("<td valign='middle'>");
    tmp.append(scheme.getSeparatorImgTag(ctx));
    tmp.append("</td>");

    nextStart.insert(0, tmp);
    tmp.setLength(0);

    // New link first, then separator and older cells; nextStart is emptied for the next pass.
    rightSide.append(nextStart);
    nextStart.setLength(0);
  } // while parent menus

  page_path.append(rightSide);

    page_path.append("</tr></table>");

      // Opens the bookmark script and declares its variables, even when the page is not added to
      // bookmarks.
      writeText(response, _jspx_out, block82, block82Bytes);

  // if current page is addable, just add the page to the bookmark menu
  if (ctx.getPageAddFlag(subMenu)) {

      // The link is built only for pages flagged as addable, then escaped so it fits inside the
      // single-quoted JavaScript argument.
      String link =
      "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
    + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
    + ctx.getPageTitle(subMenu)
    + "</td></a>";
  
  // add the link to the bookmark menu by invoking the 'instance' of the menu
  // if the link contains the character ' (apostrophe) then this will 
  // break this javascript call, so we replace ' with ESCAPE-SEQUENCE \' 
  // (escaped apostrophe)
  link = StringUtils.escapeForJS(link);

      writeText(response, _jspx_out, block83, block83Bytes);
      _jspx_out.print(String.valueOf(ctx.getPageId(subMenu)));
      writeText(response, _jspx_out, block84, block84Bytes);
      _jspx_out.print(String.valueOf(subMenu));
      writeText(response, _jspx_out, block85, block85Bytes);
      _jspx_out.print(String.valueOf(link));
      writeText(response, _jspx_out, block86, block86Bytes);
      } // add page to bookmarks menu


      // The finished breadcrumb table goes into the parent window's path element.
      writeText(response, _jspx_out, block87, block87Bytes);
      _jspx_out.print(String.valueOf(page_path.toString()));
      writeText(response, _jspx_out, block88, block88Bytes);

      // some hidden input fields for later usage
      out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
      // Hidden fields carry both the numeric page id and its string id.
      out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

  // Body timing, ended after the footer marker block.
  ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

  // if the context is not valid, although the user successfully logged in he
  // has no rights for this page, so here we display an error information
  if (!ctx.isValid()) {

    // Shows the no-rights warning in place of the whole schedule form; validity is then set back
    // to true so the flag affects only this response.
    out.println(
      ctx.getGUIContext().getLook().startParagraph(
          subMenu, 
          ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
          -1))
      ;
    out.println(
        ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
          .toString() + "<br>")
        ;

    out.println(
        ctx.getGUIContext().getLook().endParagraph());

    // ready to proceed further: set the context to be valid
    // for the next page
    ctx.setValid(true);
  }
  else {

      // The two messages are escaped because they are printed inside double-quoted JavaScript
      // strings.
      writeText(response, _jspx_out, block89, block89Bytes);
      _jspx_out.print(String.valueOf(StringUtils.escapeForJS(
      ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, _jspx_out, block90, block90Bytes);
      _jspx_out.print(String.valueOf(StringUtils.escapeForJS(
      ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, _jspx_out, block91, block91Bytes);

   
      writeText(response, _jspx_out, block92, block92Bytes);

  // Filled only with the back link after the form, then rendered through the scroller and printed.
  ButtonList buttonList = new ButtonList();

      BackLink backLink = new BackLink(req);


    // edit defaults to "-1"; only the exact value "new" starts a new schedule.
    final String actionParam = StringUtils.checkString(req.getParameter("edit"), "-1");
    final int jobId = Checks.checkJobId(req.getParameter("job_id"));
    final int scheduleId = Checks.checkScheduleId(req.getParameter("sch_id"));
    
    Schedule schedule = null;
    
    // edit=new with a valid job id creates an immediate schedule with the "none given" description
    // and stores it in the session.
    if ("new".equals(actionParam)) {
      if (Checks.isJobIdValid(jobId)) {
        schedule = new Schedule(ctx, jobId, ctx.getMessage(ResourceList.SCHEDULER_INFO_NONE_GIVEN).toString(), ScheduleTypeEnum.IMMEDIATE_ENUM);
        ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCHEDULE_ENUM.db, schedule);
      }
    }
    // A valid sch_id loads that stored schedule and replaces any new one from the same request in
    // the session.
    if (Checks.isScheduleIdValid(scheduleId)) {
      schedule = Schedule.getById(ctx, scheduleId);
      ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCHEDULE_ENUM.db, schedule);
    }

    // The schedule is always read back from the session, so a later wizard step sent without edit
    // or sch_id continues the one stored earlier, e.g. after a first request with edit=new and
    // job_id=7.
    schedule = SessionBeanBasket.getSchedule(ctx);
    // Holds the description the user types; it is copied into the schedule only when the wizard
    // finishes.
    StringBean stringBean = SessionBeanBasket.getStringBean(ctx, "Schedule Description");
    final SelectSchType typeBean = new SelectSchType(ctx, schedule);
    final SelectSchTypeDetails detailsBean = new SelectSchTypeDetails(ctx, schedule, false);
    final SelectStringBean descriptionBean = new SelectStringBean(ctx, stringBean, "'\"<>/", AvailableBeanTypes.TYPE_SCHEDULE_DESCRIPTION);
    descriptionBean.setButtonText(ctx.getMap(ResourceList.COMMON_MAP_SUBMIT));
    // Bean order is relied on elsewhere: index 1 is the one hidden at 1439, and index 2 is cast to
    // SelectStringBean just below.
    final ISelectBean[] beans = new ISelectBean[] {
      typeBean,
      detailsBean,
      descriptionBean
    };
       
    // initialise the description string bean
    // if the existing schedule has a description
    if (schedule != null) {
      ((SelectStringBean)beans[2]).setInitialValue(schedule.getDescription());
    }
    
    // The manager reads the request to find which sequence of the wizard is current; the title
    // passed here is the same message used when rendering.
    SelectBeanManager mgr
      = new SelectBeanManager(ctx,
                              req,
                              subMenu,
                              ctx.getMessage(ResourceList.SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION).toString(),
                              "",
                              false,
                              beans);
    
    // hide second choice bean in second sequence, if schedule type is immediate
    if (   mgr.isCurrentSequence(2)
        && (schedule.getSchTypeEnum() == ScheduleTypeEnum.IMMEDIATE_ENUM)) {
      // For an immediate schedule the details bean is hidden in sequence 2.
      mgr.hideBean(1);
    }

      writeText(response, _jspx_out, block93, block93Bytes);
      _jspx_out.print(String.valueOf(mgr.render(subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION).toString(), "")));
      writeText(response, _jspx_out, block94, block94Bytes);

    // Sequence 4 means every bean has been answered; the description is copied in and the schedule
    // stored in the session before any database work.
    if (   mgr.isCurrentSequence(4) // all sequences finished
       ) {
      
      // copy description to schedule object
      schedule.setDescription(stringBean.getName());
      ctx.getSessionContext().saveIntoSession(SessionBeanEnum.SCHEDULE_ENUM.db, schedule);
      
      
      // the schedule is only written to the database when its job id is valid
      try {
        // Only a valid job id leads to insertToDb; otherwise the schedule stays only in the
        // session and the "saved" message is shown instead of "updated".
        ctx.getDBContext().useTransaction();
        
        if (Checks.isJobIdValid(schedule.getJobId())) {
          schedule.insertToDb();
          out.println(
             UtilBean.showResult(ctx,
               ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY).toString()));
        }
        else {
          out.println(
             UtilBean.showResult(ctx,
               ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY).toString()));
        }
        ctx.getDBContext().commit();
      }
      catch (AustinException aexc) {
        // An AustinException rolls back and shows the failure message in the page; any other
        // Throwable goes to the outer handler and its error script.
        ctx.getDBContext().rollback();
        out.println(
           UtilBean.showResult(ctx,
             ctx.getMessage(ResourceList.SCHEDULER_INFO_UPDATE_SCHEDULE_INFO).toString()));
      }
    } // save data
    
      writeText(response, _jspx_out, block95, block95Bytes);
 // The back link is added after any save, so it appears both on wizard steps and on the result
 // page.
 buttonList.addButton(ctx, backLink);

      writeText(response, _jspx_out, block96, block96Bytes);
 out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
      writeText(response, _jspx_out, block97, block97Bytes);
 // spit out the buttons :-)
      _jspx_out.print(String.valueOf(buttonList));
      writeText(response, _jspx_out, block98, block98Bytes);
      writeText(response, _jspx_out, block99, block99Bytes);
      writeText(response, _jspx_out, block100, block100Bytes);
      writeText(response, _jspx_out, block101, block101Bytes);
      writeText(response, _jspx_out, block102, block102Bytes);
 }

  ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

      writeText(response, _jspx_out, block103, block103Bytes);

  // A timing failure is only printed to standard error, so it never replaces the page with the
  // error script.
  try {
    timer.stop();
    
    // Completes the sPerformance string begun in block103 with the server time in milliseconds.
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

    AustinPerformance.update(subMenu, timer.getDiff());
  }
  catch (Throwable thr) {
    thr.printStackTrace();
  }

      writeText(response, _jspx_out, block104, block104Bytes);
   out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

      writeText(response, _jspx_out, block105, block105Bytes);
      writeText(response, _jspx_out, block106, block106Bytes);
      writeText(response, _jspx_out, block107, block107Bytes);
      writeText(response, _jspx_out, block108, block108Bytes);
      writeText(response, _jspx_out, block109, block109Bytes);
      writeText(response, _jspx_out, block110, block110Bytes);
      writeText(response, _jspx_out, block111, block111Bytes);
      writeText(response, _jspx_out, block112, block112Bytes);
      writeText(response, _jspx_out, block113, block113Bytes);
      writeText(response, _jspx_out, block114, block114Bytes);
      writeText(response, _jspx_out, block115, block115Bytes);
      writeText(response, _jspx_out, block116, block116Bytes);

  }
  catch (Throwable thr) {

    // By default the error output moves the whole window to the static error page.
    String errorScript =
        "<script language=\"JavaScript\">\n"
      + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
      + "</script>\n";
 
    // Failures while building the replacement are swallowed, and the finally still prints whatever
    // errorScript holds, so the client always receives some error output.
    try {

      // Only non-AustinException failures are logged here; AustinException is handled quietly.
      if (!(thr instanceof AustinException)) {
        Logger.getLogger("jsp.footer").error("Not an AustinException", thr);
        // if this is not a AustinException, probably something truely wrong
        //     happened, so HAND OUT ANYWAY
      }

      // When exception_visible is "true" and the context is Austin, the stack trace is rendered
      // into the page in place of the redirect script.
      if ("true".equals(Configuration.getValue("exception_visible", "")) &&
          ctx.isAustin()) {
        final java.io.CharArrayWriter carrwrt = new java.io.CharArrayWriter(1000);
        final java.io.PrintWriter pwrt = new java.io.PrintWriter(carrwrt);
        thr.printStackTrace(pwrt);
        errorScript = UtilBean.showError(ctx, carrwrt.toString());
        pwrt.close();
      }
    }
    catch (Throwable t) {
      // simply swallow
    }
    finally {
       // Whatever errorScript holds at this point is printed, even if building the stack trace
       // failed.
       out.println(errorScript);
    }
  }
  finally {

    try {

      // Clears the database context first, then writes the performance log in its own transaction,
      // so a failed page transaction cannot block the dump.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
    catch (Throwable thr) {
      // A failed dump is rolled back and logged; the inner finally still clears the database
      // context.
      ctx.getDBContext().rollback();
      thr.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", thr);
    }
    finally {
      ctx.getDBContext().cleanUp();
    }

    // Pairs with registerJSP at 1074 and runs on both the normal and the error path.
    FuzaoThread.unregisterThread();
  } // finally

// forward to a different location if one was requested;
// this stays here, it has to be last!
 if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {

  final StringBuffer sb = new StringBuffer("");

  final java.util.HashMap hashMap = ctx.getGUIContext().getJSPForwardParams();

  // Parameters become a query string: the first gets "?" and each later one "&", e.g. a=1 and b=2
  // give "?a=1&b=2"; HashMap order decides which comes first, and values are appended as they are.
  if (null != hashMap && hashMap.size() > 0) {

     java.util.Set set = hashMap.entrySet();
     java.util.Map.Entry entry = null;
     java.util.Iterator it = set.iterator();
     String key, value;
     int cntc=0;
     for (; it.hasNext(); ) {
      entry = (java.util.Map.Entry)it.next();
      key = (String)entry.getKey();
      value = (String)entry.getValue();
      if (cntc==0) sb.append("?"+key+"="+value+"");
      else sb.append("&"+key+"="+value+"");
      cntc += 1;
     }
  }

  // Each UTF-8 byte of the query string becomes one ISO8859-1 character, so a two-byte character
  // turns into two characters before it is appended to the forward URL.
  String strForward = ctx.getGUIContext().getJSPForwardURL()+ new String(sb.toString().getBytes("UTF-8"),"ISO8859-1");

  // Clears the forward URL so that a later request does not forward again.
  ctx.getGUIContext().setJSPForwardURL(null);

 // Drops all buffered page output before forwarding; the return skips the closing blocks.
 _jspx_out.clear(); 
pageContext.forward(strForward); return;
 } // if forward set

      writeText(response, _jspx_out, block117, block117Bytes);
      writeText(response, _jspx_out, block118, block118Bytes);
      writeText(response, _jspx_out, block119, block119Bytes);
    } catch (Throwable e) {
      // Pops any nested body writers until the page's own writer is back, then lets the container
      // handle the exception.
      while (_jspx_out != null && _jspx_out != out)
	_jspx_out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(e);
    } 
  }
}
