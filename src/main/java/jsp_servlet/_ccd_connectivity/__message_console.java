/*
 * Renders the message console page. After checking the session's login and page access, it reads a
 * queue id and an arrival-date range from the request, can mark one message as processable again,
 * and lists that queue's messages from the date range with buttons for their stored documents. The
 * one service method streams fixed HTML and JavaScript blocks through writeText and mixes in
 * values from the per-session AustinContext stored under the "ctx" session attribute. Each block
 * is encoded to bytes once at class load by getBytes, and writeText uses those bytes only while
 * the response encoding is one that hasEncodingChanged accepts. Rendering runs inside a try: its
 * catch prints an error redirect and its finally cleans up the database context, writes the
 * performance log and unregisters the thread. Only after that can a forward URL queued in the GUI
 * context redirect the request.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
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

public final class __message_console extends JspBase
  implements StaleIndicator {
  /**
   * Page identifier behind every lookup in the service method: URL, page id, menu, access action,
   * performance-log labels and the user-activity record. It is static and not final, so a change
   * to it applies to every request this class serves.
   */
  static int subMenu            = ResourceList.PAGE_OBJ_MESSAGE_CONSOLE;
  static final String cvsHeader =
    "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/message_console.jsp#2 $";
  static final String cvsTagName = "$Name$";

  //Should we be using pre-encoded bytes in the servlet?
  private static boolean OK_TO_USE_ENCODED_BYTES = true;
  //This should match an IANA encoding type
  private static final String SEVLET_ENCODING = "ISO8859_1";
  /**
   * Reports whether the page source or any of its five included fragments has changed since its
   * recorded modification time. It asks the servlet context about each path in turn and returns
   * true at the first stale one. depends and times are parallel arrays, so entry i of times
   * belongs to path i. Adding a dependency means extending both arrays and adding a matching check
   * here and in _staticIsStale.
   */
  public  boolean _isStale(){
    // The cast assumes the servlet context also implements StaleChecker; any other context makes
    // this line throw ClassCastException.
    StaleChecker checker=(StaleChecker)getServletConfig().getServletContext();
    String[] depends={
      "/ccd_connectivity/message_console.jsp","/utils/login.jsp.include","/utils/header.jsp.include","/utils/menus.jsp.include","/utils/footer.jsp.include","/utils/login_footer.jsp.include"
    };
    long[] times={
      1182479467000L,1182479443000L,1182479443000L,1182479443000L,1182479443000L,1182479443000L
    };
    if(checker.isResourceStale(depends[0],times[0],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[1],times[1],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[2],times[2],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[3],times[3],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[4],times[4],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[5],times[5],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    return false;
  }
  /**
   * Makes the same checks as _isStale with a checker supplied by the caller, so no instance is
   * needed. Its path and time lists must stay identical to those in _isStale, or the two methods
   * will disagree about staleness.
   */
  public static boolean _staticIsStale(StaleChecker checker){
    String[] depends={
      "/ccd_connectivity/message_console.jsp","/utils/login.jsp.include","/utils/header.jsp.include","/utils/menus.jsp.include","/utils/footer.jsp.include","/utils/login_footer.jsp.include"
    };
    long[] times={
      1182479467000L,1182479443000L,1182479443000L,1182479443000L,1182479443000L,1182479443000L
    };
    if(checker.isResourceStale(depends[0],times[0],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[1],times[1],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[2],times[2],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[3],times[3],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[4],times[4],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    if(checker.isResourceStale(depends[5],times[5],"8.1.2.0","America/Los_Angeles")){
      return true;
    }
    return false;
  }

  /**
   * Writes one static block, either as its pre-encoded bytes or as characters. The byte path is
   * taken only while class-load encoding has not failed and the response encoding is still
   * compatible with the bytes. Otherwise the text is printed and the writer encodes it itself. The
   * byte path casts the writer to ByteWriter, so it depends on the container's JspWriter being of
   * that type.
   */
  private static void writeText(ServletResponse response,
    JspWriter writer,
    String text,
    byte[] encodedBytes)
  throws IOException{
    if(OK_TO_USE_ENCODED_BYTES && !hasEncodingChanged(response)){
      ByteWriter bos=(ByteWriter)writer;
      bos.write(encodedBytes, text);
    }else{
      writer.print(text);
    }
  }

  /**
   * Returns false when the response encoding is exactly ISO-8859-1, Cp1252, ISO8859_1 or ASCII,
   * and true for any other name, including a null encoding. Example: a response whose encoding is
   * UTF-8 yields true, so writeText prints the text instead of sending the ISO8859_1 bytes.
   */
  private static boolean hasEncodingChanged(ServletResponse response){
    boolean encodingChanged = true;
    String responseEncoding = response.getCharacterEncoding();
    if(!"ISO-8859-1".equals(responseEncoding) &&
      !"Cp1252".equals(responseEncoding) &&
      !SEVLET_ENCODING.equals(responseEncoding) &&
      !"ASCII".equals(responseEncoding)){
      if(SEVLET_ENCODING.equals(responseEncoding)){
        encodingChanged =false;
      }
    }else{
      encodingChanged =false;
    }
    return encodingChanged;
  }

  /**
   * Encodes a block with ISO8859_1 while the class initialises. If the JVM does not support that
   * charset, the method returns null and sets OK_TO_USE_ENCODED_BYTES to false. writeText then
   * takes the print path for every block, and the null arrays are never written.
   */
  private static byte[] getBytes(String text){
    byte[] bytes = null;
    try{
      bytes=text.getBytes(SEVLET_ENCODING);
    }catch(UnsupportedEncodingException uee){
      OK_TO_USE_ENCODED_BYTES = false;
    }
    return bytes;
  }

  // Escapes a request value for use inside a quoted HTML attribute
  private static String escapeHtml(String value){
    // Five characters are replaced, so a"b<c becomes a&quot;b&lt;c. A null value throws
    // NullPointerException at value.length().
    StringBuffer escaped = new StringBuffer(value.length());
    for(int i = 0; i < value.length(); i++){
      char c = value.charAt(i);
      switch(c){
        // Each input character is read once and mapped once, so an entity produced here, such as
        // &amp;, is not escaped a second time by a later case.
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Static text blocks emitted in order by _jspService, each paired with a byte array from
   * getBytes. The service method passes a literal string next to each blockNBytes array, and that
   * literal must match blockN character for character. writeText sends the bytes on one path and
   * the string on the other, so a mismatch makes the output depend on the response encoding.
   */
  private static final String block0 =
    "\n\n";
  /**
   * Static initialisers run in textual order. OK_TO_USE_ENCODED_BYTES is declared above all of
   * these fields, so a failure that getBytes records here is not reset to true by that field's own
   * initialiser.
   */
  private static final byte[] block0Bytes = getBytes(block0);

  private static final String block1 =
    "\n";
  private static final byte[] block1Bytes = getBytes(block1);

  private static final String block2 =
    "\n";
  private static final byte[] block2Bytes = getBytes(block2);

  private static final String block3 =
    "\n";
  private static final byte[] block3Bytes = getBytes(block3);

  private static final String block4 =
    "\n";
  private static final byte[] block4Bytes = getBytes(block4);

  private static final String block5 =
    "\n";
  private static final byte[] block5Bytes = getBytes(block5);

  private static final String block6 =
    "\n";
  private static final byte[] block6Bytes = getBytes(block6);

  private static final String block7 =
    "\n";
  private static final byte[] block7Bytes = getBytes(block7);

  private static final String block8 =
    "\n";
  private static final byte[] block8Bytes = getBytes(block8);

  private static final String block9 =
    "\n";
  private static final byte[] block9Bytes = getBytes(block9);

  private static final String block10 =
    "\n\n";
  private static final byte[] block10Bytes = getBytes(block10);

  private static final String block11 =
    "\n\n";
  private static final byte[] block11Bytes = getBytes(block11);

  private static final String block12 =
    "\n";
  private static final byte[] block12Bytes = getBytes(block12);

  private static final String block13 =
    "\n";
  private static final byte[] block13Bytes = getBytes(block13);

  private static final String block14 =
    "\n";
  private static final byte[] block14Bytes = getBytes(block14);

  private static final String block15 =
    "\n";
  private static final byte[] block15Bytes = getBytes(block15);

  private static final String block16 =
    "\n";
  private static final byte[] block16Bytes = getBytes(block16);

  private static final String block17 =
    "\n";
  private static final byte[] block17Bytes = getBytes(block17);

  private static final String block18 =
    "\n";
  private static final byte[] block18Bytes = getBytes(block18);

  private static final String block19 =
    "\n";
  private static final byte[] block19Bytes = getBytes(block19);

  private static final String block20 =
    "\n";
  private static final byte[] block20Bytes = getBytes(block20);

  private static final String block21 =
    "\n\n";
  private static final byte[] block21Bytes = getBytes(block21);

  private static final String block22 =
    "\n\n";
  private static final byte[] block22Bytes = getBytes(block22);

  private static final String block23 =
    "\n";
  private static final byte[] block23Bytes = getBytes(block23);

  private static final String block24 =
    "\n";
  private static final byte[] block24Bytes = getBytes(block24);

  private static final String block25 =
    "\n";
  private static final byte[] block25Bytes = getBytes(block25);

  private static final String block26 =
    "\n";
  private static final byte[] block26Bytes = getBytes(block26);

  private static final String block27 =
    "\n\n";
  private static final byte[] block27Bytes = getBytes(block27);

  private static final String block28 =
    "\n";
  private static final byte[] block28Bytes = getBytes(block28);

  private static final String block29 =
    "\n";
  private static final byte[] block29Bytes = getBytes(block29);

  private static final String block30 =
    "\n";
  private static final byte[] block30Bytes = getBytes(block30);

  private static final String block31 =
    "\n";
  private static final byte[] block31Bytes = getBytes(block31);

  private static final String block32 =
    "\n";
  private static final byte[] block32Bytes = getBytes(block32);

  private static final String block33 =
    "\n";
  private static final byte[] block33Bytes = getBytes(block33);

  private static final String block34 =
    "\n";
  private static final byte[] block34Bytes = getBytes(block34);

  private static final String block35 =
    "\n";
  private static final byte[] block35Bytes = getBytes(block35);

  private static final String block36 =
    "\n";
  private static final byte[] block36Bytes = getBytes(block36);

  private static final String block37 =
    "\n";
  private static final byte[] block37Bytes = getBytes(block37);

  private static final String block38 =
    "\n";
  private static final byte[] block38Bytes = getBytes(block38);

  private static final String block39 =
    "\n";
  private static final byte[] block39Bytes = getBytes(block39);

  private static final String block40 =
    "\n";
  private static final byte[] block40Bytes = getBytes(block40);

  private static final String block41 =
    "\n";
  private static final byte[] block41Bytes = getBytes(block41);

  private static final String block42 =
    "\n";
  private static final byte[] block42Bytes = getBytes(block42);

  private static final String block43 =
    "\n";
  private static final byte[] block43Bytes = getBytes(block43);

  private static final String block44 =
    "\n";
  private static final byte[] block44Bytes = getBytes(block44);

  /**
   * Header fragment that loads the shared tools script include; it is written after the access
   * checks have run.
   */
  private static final String block45 =
    "\n\n\n<!-- i18n_begin by tnolan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tnolan, 2004-07-19 -->\n\n";
  private static final byte[] block45Bytes = getBytes(block45);

  private static final String block46 =
    "\n";
  private static final byte[] block46Bytes = getBytes(block46);

  private static final String block47 =
    "\n";
  private static final byte[] block47Bytes = getBytes(block47);

  /**
   * Opens the script that defines the option popup. The string ends inside the attribute list of a
   * table cell so that the optional GB18030 style attribute can be printed between this block and
   * block49.
   */
  private static final String block48 =
    "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] block48Bytes = getBytes(block48);

  /**
   * Completes the popup cell with fixed border and gradient styling and defines show(). show()
   * first displays the selected option's text in a popup at size zero to read its scroll width,
   * hides it, and then shows it at the mouse offset with that width and a height of 25.
   */
  private static final String block49 =
    " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] block49Bytes = getBytes(block49);

  /**
   * Opens the html tag. block51 follows only for bidirectional locales and adds the right-to-left
   * direction before block52 closes the tag.
   */
  private static final String block50 =
    "\n\n<html ";
  private static final byte[] block50Bytes = getBytes(block50);

  private static final String block51 =
    " dir=\"RTL\" ";
  private static final byte[] block51Bytes = getBytes(block51);

  private static final String block52 =
    ">\n<head>\n<title>";
  private static final byte[] block52Bytes = getBytes(block52);

  /**
   * Ends with charset= inside the meta tag, so the Const.CHARSET_VALUE printed next matches the
   * charset set in the response content type.
   */
  private static final String block53 =
    "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] block53Bytes = getBytes(block53);

  private static final String block54 =
    "\">\n\n";
  private static final byte[] block54Bytes = getBytes(block54);

  private static final String block55 =
    "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] block55Bytes = getBytes(block55);

  private static final String block56 =
    "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] block56Bytes = getBytes(block56);

  private static final String block57 =
    "\n\n";
  private static final byte[] block57Bytes = getBytes(block57);

  private static final String block58 =
    "\n\n";
  private static final byte[] block58Bytes = getBytes(block58);

  private static final String block59 =
    "\n\n";
  private static final byte[] block59Bytes = getBytes(block59);

  /**
   * Start of the session keep-alive script. The service method prints the idle thresholds in
   * milliseconds and the confirmation message between this block and block70, so each gap here
   * must line up with one of those print calls.
   */
  private static final String block60 =
    "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] block60Bytes = getBytes(block60);

  private static final String block61 =
    ")\n        {\n            if (window.confirm(\"";
  private static final byte[] block61Bytes = getBytes(block61);

  private static final String block62 =
    "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block62Bytes = getBytes(block62);

  private static final String block63 =
    ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block63Bytes = getBytes(block63);

  /**
   * The text -timeSinceLastPost follows a printed threshold, so the rescheduled check waits only
   * for the time left before the threshold.
   */
  private static final String block64 =
    "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] block64Bytes = getBytes(block64);

  /**
   * Builds a small centred popup window that holds its own reset form and confirmation script. The
   * popup resubmits the form and rearms the check in the opener through opener.setTimeout.
   */
  private static final String block65 =
    ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] block65Bytes = getBytes(block65);

  private static final String block66 =
    "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block66Bytes = getBytes(block66);

  private static final String block67 =
    ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block67Bytes = getBytes(block67);

  /**
   * Picks the reset mechanism: IE4 gets a hidden iframe and a form that targets it, and other
   * browsers use the popup path; each starts its first check after the printed threshold.
   */
  private static final String block68 =
    "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block68Bytes = getBytes(block68);

  private static final String block69 =
    ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block69Bytes = getBytes(block69);

  private static final String block70 =
    ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] block70Bytes = getBytes(block70);

  private static final String block71 =
    "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] block71Bytes = getBytes(block71);

  /**
   * Opens the content area and declares the bookmark variables as empty strings. Blocks 73 to 76
   * fill them in only for pages that carry the add flag.
   */
  private static final String block72 =
    "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] block72Bytes = getBytes(block72);

  private static final String block73 =
    "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] block73Bytes = getBytes(block73);

  /**
   * Walks the top frame to the content frame and then to the left frame. It registers the link
   * only when each frame and LastVisitedModule.instance exist, so a page opened outside that frame
   * set does nothing here.
   */
  private static final String block74 =
    "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] block74Bytes = getBytes(block74);

  private static final String block75 =
    "', '";
  private static final byte[] block75Bytes = getBytes(block75);

  private static final String block76 =
    "');\n           }\n        }\n    }\n";
  private static final byte[] block76Bytes = getBytes(block76);

  /**
   * Writes the breadcrumb HTML into the parent page's path_of_active_page element. The HTML is
   * printed between this block and block78 inside a double-quoted JavaScript string.
   */
  private static final String block77 =
    "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] block77Bytes = getBytes(block77);

  private static final String block78 =
    "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] block78Bytes = getBytes(block78);

  /**
   * Defines SMARTRENDERER with two messages that are printed after JavaScript escaping between
   * blocks 79, 80 and 81.
   */
  private static final String block79 =
    "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] block79Bytes = getBytes(block79);

  private static final String block80 =
    "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] block80Bytes = getBytes(block80);

  private static final String block81 =
    "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] block81Bytes = getBytes(block81);

  private static final String block82 =
    "\n\n<script src=\"/js/invokeCal.js\"></script>\n\n";
  private static final byte[] block82Bytes = getBytes(block82);

  private static final String block83 =
    "\n";
  private static final byte[] block83Bytes = getBytes(block83);

  private static final String block84 =
    "\n";
  private static final byte[] block84Bytes = getBytes(block84);

  private static final String block85 =
    "\n\n";
  private static final byte[] block85Bytes = getBytes(block85);

  /**
   * Opens the search form; the action URL printed next posts the form back to this same page.
   */
  private static final String block86 =
    "\n\n<form method=post name=srch_form action=\"";
  private static final byte[] block86Bytes = getBytes(block86);

  private static final String block87 =
    "\" onsubmit='return check_srch_form()'>\n\n";
  private static final byte[] block87Bytes = getBytes(block87);

  private static final String block88 =
    "\n\n    ";
  private static final byte[] block88Bytes = getBytes(block88);

  private static final String block89 =
    "\n    ";
  private static final byte[] block89Bytes = getBytes(block89);

  private static final String block90 =
    "\n\n    <form method=post name=local_action_form action='";
  private static final byte[] block90Bytes = getBytes(block90);

  /**
   * Hidden doit and message_id fields of the action form. The service method reads both fields on
   * the next request to run the request_response action.
   */
  private static final String block91 =
    "'>\n        <input type=hidden name=doit>\n        <input type=hidden name=message_id>\n        ";
  private static final byte[] block91Bytes = getBytes(block91);

  /**
   * submit_request_response fills doit with request_response and sets the message id, then posts
   * the action form back to this page. check_srch_form returns true, so the search form always
   * submits; the text after its return is JavaScript comment lines with the localised date labels
   * printed inside them.
   */
  private static final String block92 =
    "\n    </form>\n\n<script language=\"JavaScript\">\n\nfunction submit_request_response(message_id)\n{\n    document.local_action_form.doit.value = \"request_response\";\n    document.local_action_form.message_id.value = message_id;\n    document.local_action_form.submit();\n    return true;\n}\n\n\nfunction check_srch_form()\n{\n    // need to add date check to prevent \"search from date\" to be later than \"search to date\"\n    return true;\n    //        var f = document.srch_form;\n    //        var s = \"\"\n    //        + checkDate(f, \"srch_from\", \"\", \"";
  private static final byte[] block92Bytes = getBytes(block92);

  private static final String block93 =
    "\")\n    //        + checkDate(f, \"srch_to\", \"\", \"";
  private static final byte[] block93Bytes = getBytes(block93);

  private static final String block94 =
    "\");\n    //        if (s == \"\")\n    //        return true;\n    //        showFormError(s);\n    //        return false;\n}\n</script>\n\n";
  private static final byte[] block94Bytes = getBytes(block94);

  private static final String block95 =
    "\n";
  private static final byte[] block95Bytes = getBytes(block95);

  private static final String block96 =
    "\n";
  private static final byte[] block96Bytes = getBytes(block96);

  private static final String block97 =
    "\n";
  private static final byte[] block97Bytes = getBytes(block97);

  private static final String block98 =
    "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] block98Bytes = getBytes(block98);

  /**
   * Client-side timing: the milliseconds since initialTime was set in the header. The service
   * method then appends the server time before block100 closes the script.
   */
  private static final String block99 =
    "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] block99Bytes = getBytes(block99);

  private static final String block100 =
    "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] block100Bytes = getBytes(block100);

  /**
   * Closes the body and the html document; only newline blocks follow it.
   */
  private static final String block101 =
    "       \n\n</body>\n</html>\n";
  private static final byte[] block101Bytes = getBytes(block101);

  private static final String block102 =
    "\n";
  private static final byte[] block102Bytes = getBytes(block102);

  private static final String block103 =
    "\n";
  private static final byte[] block103Bytes = getBytes(block103);

  private static final String block104 =
    "\n";
  private static final byte[] block104Bytes = getBytes(block104);

  private static final String block105 =
    "\n";
  private static final byte[] block105Bytes = getBytes(block105);

  private static final String block106 =
    "\n";
  private static final byte[] block106Bytes = getBytes(block106);

  private static final String block107 =
    "\n";
  private static final byte[] block107Bytes = getBytes(block107);

  private static final String block108 =
    "\n";
  private static final byte[] block108Bytes = getBytes(block108);

  private static final String block109 =
    "\n";
  private static final byte[] block109Bytes = getBytes(block109);

  private static final String block110 =
    "\n";
  private static final byte[] block110Bytes = getBytes(block110);

  private static final String block111 =
    "\n\n";
  private static final byte[] block111Bytes = getBytes(block111);

  private static final String block112 =
    "\n";
  private static final byte[] block112Bytes = getBytes(block112);

  private static final String block113 =
    "\n";
  private static final byte[] block113Bytes = getBytes(block113);

  private static final String block114 =
    "\n";
  private static final byte[] block114Bytes = getBytes(block114);

  private static final String block115 =
    "\n";
  private static final byte[] block115Bytes = getBytes(block115);
  /**
   * Serves one request. It sets no-cache headers and the content type, gets or creates the session
   * context and sends unauthenticated users to the login page. It then renders the header, the
   * search form and the results inside a try whose catch prints an error redirect and whose
   * finally commits the performance log. Afterwards it may forward to a URL queued in the GUI
   * context. Any throwable escaping the outer try is passed to the page context's exception
   * handling after nested body writers are popped.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
    getServletConfig().getServletContext();
    JspFactory jspxFactory       = JspFactory.getDefaultFactory();
    // Gets a page context with a session, an 8192-character buffer and autoflush. Output stays in
    // the buffer until it fills, which is why out.clear() before each forward can still discard
    // what has been written.
    PageContext pageContext      = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out                = pageContext.getOut();
    JspWriter _jspx_out          = out;
    // Creates the session when it is missing, because the context object lives in it.
    HttpSession session          = request.getSession(true);

    try{

      writeText(response, out, "\n\n", block0Bytes);

      writeText(response, out, "\n", block1Bytes);

      writeText(response, out, "\n", block2Bytes);

      writeText(response, out, "\n", block3Bytes);

      writeText(response, out, "\n", block4Bytes);

      writeText(response, out, "\n", block5Bytes);

      writeText(response, out, "\n", block6Bytes);

      writeText(response, out, "\n", block7Bytes);

      writeText(response, out, "\n", block8Bytes);

      writeText(response, out, "\n", block9Bytes);

      writeText(response, out, "\n\n", block10Bytes);

      writeText(response, out, "\n\n", block11Bytes);

      writeText(response, out, "\n", block12Bytes);

      writeText(response, out, "\n", block13Bytes);

      writeText(response, out, "\n", block14Bytes);

      writeText(response, out, "\n", block15Bytes);

      writeText(response, out, "\n", block16Bytes);

      writeText(response, out, "\n", block17Bytes);

      writeText(response, out, "\n", block18Bytes);

      writeText(response, out, "\n", block19Bytes);

      writeText(response, out, "\n", block20Bytes);

    // Only newline blocks have been written so far and they are still buffered, so these headers
    // still take effect. They ask HTTP/1.0 and HTTP/1.1 clients and proxies not to cache the page.
    response.setHeader("Pragma", "no-cache"); // HTTP 1.0
    response.setHeader("Expires", "-1"); // prevents caching at the proxy server
    response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1


      writeText(response, out, "\n\n", block21Bytes);

      writeText(response, out, "\n\n", block22Bytes);


    // Sets the charset that response.getCharacterEncoding reports, which is the value
    // hasEncodingChanged tests each time writeText runs.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      writeText(response, out, "\n", block23Bytes);


    AustinContext ctx = null;

    // Reads the context without a lock first, so the common case of an existing context costs no
    // synchronisation.
    ctx = (AustinContext)session.getAttribute("ctx");

    if(ctx == null)
    {
      // Locking on the session and reading the attribute again stops two concurrent first requests
      // of one session from each creating and storing a separate context.
      synchronized(session)
      {
        ctx = (AustinContext)session.getAttribute("ctx");
        if(ctx == null)
        {
          ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
        }
      }
    }


      writeText(response, out, "\n", block24Bytes);

    // Wraps the request; every parameter below is read through this wrapper and not through the
    // raw request.
    HttpServletRequest fuzaoRequest = 
      new FuzaoRequest(request);

    // checkString is given null as its fallback, so only a request that carries trigo_login has
    // the context initialised from it before the validity check.
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if(null != trigoLogin)
    {
      ctx.initializeContextFromRequest(fuzaoRequest);
    }

    // An invalid security context ends the request with a forward to the login page. The current
    // URL and query string are saved as the return target only for the secure-invoker page or a
    // request with trigo_login. Otherwise null is stored, which clears any earlier target.
    if(!ctx.getSecurityContext().isValid())
    {
      String loginForwardUrl = null;
      if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
        || null != trigoLogin)
      {
        loginForwardUrl = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
      }

      ctx.getGUIContext().setJSPForwardURL(loginForwardUrl);


      writeText(response, out, "\n", block25Bytes);

      // Clears the buffered output so the forward starts with an empty response. The return below
      // comes before the inner try, so its performance-log and database cleanup in the finally
      // block does not run for this path.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

    try
    {
      // Registers the thread under this page's URL; the matching unregisterThread call is in the
      // finally block near the end.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

      // Clears earlier entries and opens the page-level timing entry, which the finally block
      // closes before it dumps the log.
      ctx.getPerfLog().reset();

      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

      // The page is denied when it is none of the exempt pages and the user lacks the view action
      // whose id is looked up from the page id plus the suffix __view. Because && stops early,
      // hasAccess is never called for NO_PRIVILEGE or SIGN_OUT.
      boolean accessDenied
        = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
        !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

      // A page flagged as Austin-only counts as unavailable when the context is not an Austin
      // context.
      boolean pageIsAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

      // A denial does not stop rendering here. It only marks the context invalid, and the body
      // section later prints a no-privilege message in place of the console and resets the flag.
      // Page ids that start with HELP_ (indexOf returns 0) are never marked.
      if ((accessDenied || pageIsAustinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
      {
        ctx.setValid(false);
      }

      ctx.getGUIContext().setCurrentSubMenu(subMenu);

      // Read once here; the activity log below uses it for Austin users in place of the login
      // company.
      int nCompanyID = ctx.getCompanyId();


      writeText(response, out, "\n\n", block27Bytes);

      writeText(response, out, "\n", block28Bytes);

      writeText(response, out, "\n", block29Bytes);

      writeText(response, out, "\n", block30Bytes);

      writeText(response, out, "\n", block31Bytes);

      writeText(response, out, "\n", block32Bytes);

      writeText(response, out, "\n", block33Bytes);

      writeText(response, out, "\n", block34Bytes);

      writeText(response, out, "\n", block35Bytes);

      writeText(response, out, "\n", block36Bytes);

      writeText(response, out, "\n", block37Bytes);

      writeText(response, out, "\n", block38Bytes);

      writeText(response, out, "\n", block39Bytes);

      writeText(response, out, "\n", block40Bytes);

      writeText(response, out, "\n", block41Bytes);

      writeText(response, out, "\n", block42Bytes);

      writeText(response, out, "\n", block43Bytes);

      writeText(response, out, "\n", block44Bytes);

      writeText(response, out, "\n\n\n<!-- i18n_begin by tnolan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tnolan, 2004-07-19 -->\n\n", block45Bytes);

      writeText(response, out, "\n", block46Bytes);

      writeText(response, out, "\n", block47Bytes);

  // When the configuration key GB18030_enabled is exactly on, a style attribute with a fixed font
  // family is prepared. It is printed into the popup cell markup between block48 and block49. With
  // any other value, including the fallback off, an empty string is printed there.
  String gb18030Style = "";
  String styleVal = "font-family:\u5b8b\u4f53-18030";
  String configValue = Configuration.getValue("GB18030_enabled", "off");
      if(configValue.equals("on"))
      {
        gb18030Style = "style=\"" + styleVal + "\"";
      }
      writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block48Bytes);

      out.print( gb18030Style);

      writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block49Bytes);

    // The server-time measurement starts here and is stopped in the footer, so it leaves out the
    // login and access checks above.
    AustinTimer pageLoadTimer = new AustinTimer();
    Locale locale = null;
    // Splits the locale parameter on underscores into language, country and variant and stores the
    // result in the context for the bidi check and for messages. Example: fr_CA gives language fr,
    // country CA and an empty variant, and a fourth part is ignored. StringTokenizer skips empty
    // tokens, so _CA gives language CA, and an empty value gives a locale whose three parts are
    // empty.
    if(null != fuzaoRequest.getParameter("locale")){
      String l = fuzaoRequest.getParameter("locale");
      String language = "";
      String country = "";
      String variant = "";
      StringTokenizer tokenizer = new StringTokenizer(l, "_");

      if (tokenizer.hasMoreTokens())
      {
        language = tokenizer.nextToken();

        if (tokenizer.hasMoreTokens())
        {
          country = tokenizer.nextToken();

          if (tokenizer.hasMoreTokens())
          {
            variant = tokenizer.nextToken();
          }
        }
      }
      locale = new Locale(language,country,variant);
      ctx.getLocaleContext().setLocale(locale);
    }

    // Bit 0 of the user's log flag turns on activity logging, one row per page view. Example: a
    // flag of 3 (binary 11) logs and a flag of 2 (binary 10) does not. Austin contexts are logged
    // against the current company read above, others against the company of the security context.
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
      int  userId = ctx.getSecurityContext().getUserId();
      int  loginCompanyId = ctx.isAustin() ? nCompanyID : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivity log = new GenSecLogUseractivity(userId, loginCompanyId, subMenu, new Date());
      GenSecLogUseractivityTable.insert(ctx, log);
    }

    ctx.getLocalContext().setPage(subMenu);
    // Opens the header timing entry; it is closed after the hidden page inputs are written, before
    // the body entry starts.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
    // Rebuilds the look from display_look before the look's stylesheet is printed below, so a
    // changed look applies to this same response.
    if (null != fuzaoRequest.getParameter("display_look")){
      ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
    }

      writeText(response, out, "\n\n<html ", block50Bytes);


      // Uses the locale set from the request above, if there was one, or else the locale already
      // in the context.
      if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
      {

      writeText(response, out, " dir=\"RTL\" ", block51Bytes);


      }

      writeText(response, out, ">\n<head>\n<title>", block52Bytes);

      out.print( Tools.displayTitle(ctx, subMenu));

      writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block53Bytes);

      out.print( Const.CHARSET_VALUE);

      writeText(response, out, "\">\n\n", block54Bytes);

      out.print( UtilBean.getHeadFont());

      writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block55Bytes);

      writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block56Bytes);

      writeText(response, out, "\n\n", block57Bytes);

      out.print( ctx.getGUIContext().getLook().getStyleSheet());

      writeText(response, out, "\n\n", block58Bytes);

      out.print( UtilBean.getAppFont(ctx));

      writeText(response, out, "\n\n", block59Bytes);

    // Reads max_inactive_interval in seconds, passing 1800 to checkInt as the fallback, and places
    // the warning one sixth of the interval before expiry. Example: 1800 gives warningTime 300, so
    // the client prompts after (1800-300)*1000 = 1500000 ms idle and the message says 300/60 = 5
    // minutes. With 1000 the integer division gives 166 seconds and a message of 2 minutes.
    int trigoSessionTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int warningTime      = trigoSessionTime/6;

      writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block60Bytes);

      // All eight printed thresholds in this script are the same value, the idle time in
      // milliseconds before the prompt.
      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, ")\n        {\n            if (window.confirm(\"", block61Bytes);

      // Passes the warning length in whole minutes as a string argument to the localised time-out
      // message; the same message is printed again for the popup variant.
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warningTime/60 + ""}));

      writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block62Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block63Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block64Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block65Bytes);

      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warningTime/60 + ""}));

      writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block66Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block67Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block68Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block69Bytes);

      out.print( String.valueOf((trigoSessionTime-warningTime)*1000));

      writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block70Bytes);

      out.print( UtilBean.getToolbarPos(ctx));

      writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block71Bytes);

      // Builds the breadcrumb from the current menu outward. htmlB starts as the current page name
      // in bold plain text, and each parent menu is placed in front of it as a link cell followed
      // by a separator cell. The topmost menu shows its own name and intermediate menus show their
      // main page name.
      StringBuffer htmlA                   = new StringBuffer();
      StringBuffer htmlB                   = new StringBuffer();
      TopMenu2 tm                          = ctx.getMenu(subMenu);
      // The colour scheme is looked up once from the starting menu and supplies every separator
      // image, including those placed between parent menus.
      IColorScheme colorScheme             = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());

      htmlA.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      htmlB.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
      htmlB.append("<b><font color='#111111'>");
      htmlB.append(tm.getMainPageName(ctx));
      htmlB.append("</font></b></td>");

      while (tm.getParentMenu() != null)
      {
        tm = tm.getParentMenu();
        String bText = tm.getParentMenu() == null ? tm.getName() : tm.getMainPageName(ctx);
        // Keeps the cells built so far and appends them after the new parent's cells, which is how
        // each loop pass puts the parent in front of the existing crumbs.
        StringBuffer htmlAddB = htmlB;
        htmlB = new StringBuffer();
        htmlB.append  ("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        htmlB.append  (ctx.getPageURL(tm.getMainPageId()));
        htmlB.append  ("'><b><font color='#111111'>");
        htmlB.append  (bText);
        htmlB.append  ("</font></b></a></td>");
        htmlB.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
        htmlB.append(htmlAddB);
      }
      // htmlA wraps the assembled cells in a single table row; it is printed later into the
      // JavaScript string that block77 opens.
      htmlA.append(htmlB);
      htmlA.append("</tr></table>");

      writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block72Bytes);

      // Only pages with the add flag set register a bookmark link: the page id becomes the submenu
      // id and addLink receives the page number and the anchor markup. The markup is escaped for
      // JavaScript because it is printed inside single quotes.
      if (ctx.getPageAddFlag(subMenu))
      {
        String htmlString = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
          "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
          ctx.getPageTitle(subMenu) + "</td></a>";

      writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block73Bytes);

      out.print( ctx.getPageId(subMenu));

      writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block74Bytes);

      out.print( subMenu);

      writeText(response, out, "', '", block75Bytes);

      out.print( StringUtils.escapeForJS(htmlString));

      writeText(response, out, "');\n           }\n        }\n    }\n", block76Bytes);
      }

      writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block77Bytes);

      out.print( htmlA.toString());

      writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block78Bytes);

      // Written inside the content area but outside any form; they carry the page number and page
      // id string for client-side scripts.
      out.println("<input type=hidden name=pageId value='" + subMenu + "'>" );
      out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>" );

      ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

      ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

      // An invalid context, from the access check above, shows a warning paragraph in place of the
      // console. Setting it valid again afterwards keeps the flag from carrying into the session's
      // next page; the search, action and results code below is skipped.
      if( !ctx.isValid() )
      {
        out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println( ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid( true );
      }
      else
      {

      writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block79Bytes);

      // Both messages are escaped for JavaScript because they are printed inside double-quoted
      // strings in block79 and block80.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));

      writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block80Bytes);

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));

      writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block81Bytes);

      writeText(response, out, "\n\n<script src=\"/js/invokeCal.js\"></script>\n\n", block82Bytes);

      writeText(response, out, "\n", block83Bytes);

      writeText(response, out, "\n", block84Bytes);

      writeText(response, out, "\n\n", block85Bytes);


    //
    // PROCESS INPUT
    //
    String queue      = StringUtils.checkString( fuzaoRequest.getParameter("srch_by_queue_id"), "" );

    // Missing dates become empty strings, and the date parsing below treats an empty string as no
    // date given.
    String date_from = StringUtils.checkString( fuzaoRequest.getParameter("srch_from_date"), "" );
    String date_to   = StringUtils.checkString( fuzaoRequest.getParameter("srch_to_date"), "" );

    // The request_response action is posted by submit_request_response in the local action form.
    // It marks one message of the current company as processable again before the search runs, so
    // the listing below reflects the change. A missing or non-numeric message_id reaches the
    // lookup as the -1 fallback given to checkInt.
    if( StringUtils.checkString( fuzaoRequest.getParameter("doit"), "").equals("request_response") )
    {
      int message_id = StringUtils.checkInt( fuzaoRequest.getParameter("message_id"), -1 );
      GenQueMsgMessage msgToFix = GenQueMsgMessageTable.getByCompanyAndId( ctx, ctx.getCompanyId(), message_id);
      msgToFix.setProcessable( "TRUE" );
      GenQueMsgMessageTable.updateProcessed( ctx, msgToFix);
    }

    // default dates are 1 week before and today
    Date toDate   = null;
    Date fromDate = null;
    GenQueMsgMessage[] dateFilteredMsgs = null;

    // An empty from date stays null for now; a date that fails to parse with format 2 becomes the
    // current time, not the one-week default.
    try{
      fromDate = date_from.length() == 0 ? null : DateInputCtrl.parseDate( ctx, 2, date_from );
      }catch( AustinException e ){
      fromDate = new Date();
    }
    // The same rule for the to date: empty stays null and an unparseable value becomes the current
    // time.
    try{
      toDate   = date_to.length()   == 0 ? null : DateInputCtrl.parseDate( ctx, 2, date_to );
    }catch( AustinException e ){
    toDate   = new Date();
    }

    // Results are listed only when at least one date was sent. A first visit with neither date
    // shows only the search form with the default range. The flag is taken before the null dates
    // are replaced below, so the defaults do not count as a search.
    boolean showdateless = fromDate == null && toDate == null;

    // The queue id is HTML-escaped once and reused in the table form and the action form, so later
    // posts from either form carry the same queue id.
    String hiddenQueue = "<input type=hidden name=srch_by_queue_id value=\"" + escapeHtml(queue) + "\">\n";

    Calendar cal = Calendar.getInstance();

    // The default range runs from seven days ago to now, each passed through addDateForDisplay
    // before it fills a control. Calendar.add moves across month and year boundaries, so on the
    // 3rd of a month the from date falls in the previous month.
    if( fromDate == null )
    {
      cal.setTime( new Date() );
      cal.add( Calendar.DATE, -7 );
      fromDate   = ctx.getDateContext().addDateForDisplay(cal.getTime());
    }
    if( toDate == null )
    {
      cal.setTime( new Date() );
      toDate   = ctx.getDateContext().addDateForDisplay(cal.getTime());
    }

    //
    // PREPARE GUI CONTROLS
    //
    Form webForm = new Form(ctx, "srch_form");

    // Both controls use format 2, the same format used to parse the incoming dates above, so a
    // date shown in the form parses back the same way on the next post.
    DateInputCtrl from_date_ctl = new DateInputCtrl(ctx, "srch_from_date", fromDate, 2, DateInputCtrl.DATES_PAST);
    webForm.addCtrl( from_date_ctl );
    DateInputCtrl to_date_ctl = new DateInputCtrl(ctx, "srch_to_date", toDate, 2, DateInputCtrl.DATES_PAST);
    webForm.addCtrl( to_date_ctl );
    // Lets values submitted in the request override the dates the controls were built with.
    webForm.populateCtrls(fuzaoRequest);

      writeText(response, out, "\n\n<form method=post name=srch_form action=\"", block86Bytes);

      out.print( Tools.getURL(ctx, subMenu));

      writeText(response, out, "\" onsubmit='return check_srch_form()'>\n\n", block87Bytes);

    //
    // DISPLAY GUI/SUBMIT BUTTON
    //
    String rows[] = new String[2];
    TableBean tblB = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage( ResourceList.QUEUE_INFO_QUEUE_MESSAGES_SEARCH ).toString(), rows.length, null, null, "");
    rows[0] =  ctx.getMessage( ResourceList.QUEUE_INFO_ARRIVAL_DATE_FROM ).toString();
    // The concatenation turns the control into its HTML through its toString.
    rows[1] = from_date_ctl + "";
    tblB.addRow(rows);
    rows[0] =  ctx.getMessage( ResourceList.QUEUE_INFO_ARRIVAL_DATE_TO ).toString();
    rows[1] = to_date_ctl + "";
    tblB.addRow(rows);
    // The last row holds only the centred search button and spans both columns.
    rows = new String[1];
    rows[0] = "<center>" + UtilBean.getSubmitButton(ctx,
      ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
      "srch_form", true, null)
      + "</center>";
    tblB.addRow(rows, new String[]{"colspan=2"});

    out.println(tblB.displayTable());
    // Puts the queue id inside the search form, so each new search keeps filtering the same queue.
    out.println( "<input type='hidden' name='srch_by_queue_id' value='" + escapeHtml(queue) + "'>" );
    out.println("</form>");

    //
    // DISPLAY RESULTS
    //
    if( !showdateless )
    {
      // Converts the display dates back to Java dates before the query, the reverse of the
      // addDateForDisplay applied to the defaults. The queue id is passed as entered and may be an
      // empty string.
      IDateContext dateContext = ctx.getDateContext();
      dateFilteredMsgs =  QueueManager.getMessagesFromQueue( ctx, queue,
        dateContext.addDateForJava(fromDate), dateContext.addDateForJava(toDate));
      String rowsA[] = {ctx.getMessage( ResourceList.QUEUE_INFO_ARRIVAL_TIME ).toString(),
                  ctx.getMessage( ResourceList.QUEUE_INFO_MESSAGE).toString(),
                  ctx.getMessage( ResourceList.QUEUE_INFO_ACKNOWLEDGEMENT ).toString()};
      // Only the arrival-time column can be sorted, and it is also the default sort column; when
      // no message matches, the table shows the localised empty message.
      boolean[] sortCols = new boolean[]{true, false, false};
      TableBean tb = new TableBean(fuzaoRequest, ctx, subMenu,
        ctx.getMessage( ResourceList.QUEUE_INFO_QUEUE_MESSAGES ).toString(), rowsA.length, rowsA, null, "");
      tb.setSortColumns(sortCols);
      tb.setConfigurable(true);
      String emptyMessage = ctx.getMessage( ResourceList.QUEUE_INFO_NO_QUEUE_MESSAGES_FOUND ).toString();
      tb.setMsgIfEmpty(emptyMessage);
      tb.setDefaultSortColumn(0);

      // Each message becomes one row of three cells. The arrival time uses the database date-time
      // format and falls back to the not-available text when formatting yields an empty string.
      // The document and protocol-response cells hold view buttons only when their path is
      // non-empty and show the not-available text otherwise.
      for (int i = 0; i < dateFilteredMsgs.length; i++)
      {
        GenQueMsgMessage msg = dateFilteredMsgs[i];
        rowsA = new String[3];
        String arrivalDate = ctx.getDateContext().formatJava4DBDateTime(ctx.getDateContext().addDateForDisplay(msg.getArrivalTime()));
        arrivalDate = arrivalDate.length() == 0 ? ctx.getMessage( ResourceList.QUEUE_INFO_NOT_AVAILABLE ).toString() : arrivalDate;
        String docShell =  ctx.getMessage( ResourceList.QUEUE_INFO_NOT_AVAILABLE ).toString();
        if( msg.getDocPath() != null && msg.getDocPath().length() > 0 )
        {
          ViewDocStoreDocWA view = new ViewDocStoreDocWA(ctx, msg.getDocPath());
          docShell = view.getSubmit(true);
        }
        String protocol =  ctx.getMessage( ResourceList.QUEUE_INFO_NOT_AVAILABLE ).toString();
        if( msg.getProtocolRspPath() != null && msg.getProtocolRspPath().length() > 0 )
        {
          ViewDocStoreDocWA view2 = new ViewDocStoreDocWA(ctx, msg.getProtocolRspPath());
          protocol = view2.getSubmit(true);
        }
        rowsA[0] = arrivalDate;
        rowsA[1] = docShell;
        rowsA[2] = protocol;
        tb.addRow(rowsA);
      }
      // Printed after the search form has been closed, so the results table sits outside
      // srch_form.
      out.println(tb.displayTable());
    }
      writeText(response, out, "\n\n    ", block88Bytes);

      // Writes the table's own form and includes the hidden queue input, so posts made through
      // that form keep the queue id.
      out.print( TableBean.displayForm(ctx, subMenu, hiddenQueue));

      writeText(response, out, "\n    ", block89Bytes);

      // Writes the form and script that the view buttons in the result rows rely on, whether or
      // not any rows were shown.
      out.print( ViewDocStoreDocWA.getFormAndJS(ctx, null));

      writeText(response, out, "\n\n    <form method=post name=local_action_form action='", block90Bytes);

      out.print( Tools.getURL(ctx, subMenu));

      writeText(response, out, "'>\n        <input type=hidden name=doit>\n        <input type=hidden name=message_id>\n        ", block91Bytes);

      out.print( hiddenQueue);

      writeText(response, out, "\n    </form>\n\n<script language=\"JavaScript\">\n\nfunction submit_request_response(message_id)\n{\n    document.local_action_form.doit.value = \"request_response\";\n    document.local_action_form.message_id.value = message_id;\n    document.local_action_form.submit();\n    return true;\n}\n\n\nfunction check_srch_form()\n{\n    // need to add date check to prevent \"search from date\" to be later than \"search to date\"\n    return true;\n    //        var f = document.srch_form;\n    //        var s = \"\"\n    //        + checkDate(f, \"srch_from\", \"\", \"", block92Bytes);

      // These labels are printed inside JavaScript comment lines, so changing them does not alter
      // the behaviour of check_srch_form.
      out.print( ctx.getMessage( ResourceList.QUEUE_INFO_DATE_FROM ).toString());

      writeText(response, out, "\")\n    //        + checkDate(f, \"srch_to\", \"\", \"", block93Bytes);

      out.print( ctx.getMessage( ResourceList.QUEUE_INFO_DATE_TO ).toString());

      writeText(response, out, "\");\n    //        if (s == \"\")\n    //        return true;\n    //        showFormError(s);\n    //        return false;\n}\n</script>\n\n", block94Bytes);

      writeText(response, out, "\n", block95Bytes);

      writeText(response, out, "\n", block96Bytes);

      writeText(response, out, "\n", block97Bytes);

      // End of the console body; the footer below is written for both the valid and the invalid
      // context.
      writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block98Bytes);

      }
      // Closes the body timing entry on both branches, so the entry opened before the validity
      // check is always paired.
      ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

      writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block99Bytes);

    try
    {
      // Stops the server timer and appends its value to sPerformance inside the open script, then
      // records it in AustinPerformance. A failure here only prints a stack trace, so the footer
      // is still written.
      pageLoadTimer.stop();
      out.println("sPerformance += \"[Server (ms): " + pageLoadTimer.getDiff() + "]\";");

      AustinPerformance.update( subMenu, pageLoadTimer.getDiff() );
    }
    catch (Throwable ae)
    {
      ae.printStackTrace();
    }

      writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block100Bytes);

      // The look's bottom row goes after the timing script and before the closing body and html
      // tags.
      out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

      writeText(response, out, "       \n\n</body>\n</html>\n", block101Bytes);

      writeText(response, out, "\n", block102Bytes);

      writeText(response, out, "\n", block103Bytes);

      writeText(response, out, "\n", block104Bytes);

      writeText(response, out, "\n", block105Bytes);

      writeText(response, out, "\n", block106Bytes);

      writeText(response, out, "\n", block107Bytes);

      writeText(response, out, "\n", block108Bytes);

      writeText(response, out, "\n", block109Bytes);

      writeText(response, out, "\n", block110Bytes);

      writeText(response, out, "\n\n", block111Bytes);

      writeText(response, out, "\n", block112Bytes);

    }
    catch (Throwable ae)
    {
      // A failure while rendering normally replaces the rest of the page with a script that sends
      // the top window to the static error page. Exceptions other than AustinException are logged.
      // When exception_visible is exactly true and the context is an Austin context, the stack
      // trace is shown in place of the redirect. Errors while building that message are ignored so
      // that one of the two is still printed.
      StringBuffer script = new StringBuffer();
      script.append("<script language=\"JavaScript\">\n");
      script.append("top.document.location.href = \"");
      script.append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR));
      script.append("\"\n");
      script.append("</script>\n");

      String message = script.toString();

      try
      {
        if (!(ae instanceof AustinException))
        {
          Logger.getLogger("jsp.footer").error("Not an AustinException", ae);
        }

        String s = Configuration.getValue("exception_visible", "");

        if ("true".equals(s))
        {
          if (ctx.isAustin())
          {
            CharArrayWriter  cw = new CharArrayWriter(1000);
            PrintWriter      ps = new PrintWriter(cw);

            ae.printStackTrace(ps);
            message = UtilBean.showError(ctx, cw.toString());
            ps.close();
          }
        }
      }
      catch (Throwable dbe)
      {
      }

      out.println(message);
    }
    finally
    {
      // Runs after rendering or after the error handler. It releases database resources, closes
      // the page timing entry, and then writes the performance log in its own transaction, rolling
      // back and logging if that fails. The closing cleanUp runs in either case.
      try
      {
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
      }
      catch (Throwable e)
      {
        ctx.getDBContext().rollback();
        e.printStackTrace();

        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
      }
      finally
      {
        ctx.getDBContext().cleanUp();
      }

      // Pairs with registerJSP before the access check; it runs on both normal and failing paths
      // but not on the login forward, which returned earlier.
      FuzaoThread.unregisterThread();
    }

    // A forward URL queued during rendering is followed only after cleanup. The parameters are
    // appended as a query string, the first with a question mark and the rest with ampersands, in
    // the HashMap's iteration order, which is not fixed. Example: a=1 and b=2 give ?a=1&b=2 or
    // ?b=2&a=1.
    if(null != ctx && null!= ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){
      StringBuffer jspParams = new StringBuffer("");

      HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
      if(null!= jspForwardParams && jspForwardParams.size() >0)
      {
        int counter = 0;
        for(Iterator it = jspForwardParams.entrySet().iterator(); it.hasNext(); )
        {
          Map.Entry e = (Map.Entry) it.next();
          String name = (String)e.getKey();
          String value = (String)e.getValue();

          if(counter==0){
            jspParams.append("?" + name +"=" +value+ "");
          }
          else
          {
            jspParams.append("&" + name +"=" +value+ "");
          }
          counter++;
        }
      }
      // Turns the query string into UTF-8 bytes and reads them back as ISO8859-1, so each
      // non-ASCII character becomes one char per UTF-8 byte before it is appended to the stored
      // URL.
      String jspForwardURL = ctx.getGUIContext().getJSPForwardURL() +
        new String(jspParams.toString().getBytes("UTF-8"), "ISO8859-1");

      // Clears the stored URL before forwarding so the next page of the session does not forward
      // again, and discards the page output still held in the buffer.
      ctx.getGUIContext().setJSPForwardURL(null);
      out.clear();
      pageContext.forward(jspForwardURL);
      return;
    }

    
      // These trailing blocks are written only when no forward happened, because the forward path
      // returns above.
      writeText(response, out, "\n", block113Bytes);

      writeText(response, out, "\n", block114Bytes);

      writeText(response, out, "\n", block115Bytes);

    }
    catch(Throwable t)
    {
      // Pops any nested body writers until out is again the page's own writer, so the exception
      // handler works on the top-level output.
      while(out != null && out!=_jspx_out)
        out = pageContext.popBody();

      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }

}
