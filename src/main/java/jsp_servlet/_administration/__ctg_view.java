/*
 * Serves a page that creates, edits, saves and deletes catalog views, where each view keeps one
 * attribute-group selection per view type. A request first passes session, login and page-access
 * checks. Then the shared header, menu path and session-timeout script are written, and the "doit"
 * parameter chooses an action. After that, three chained select beans and one selection table per
 * view type are rendered, followed by the footer and timing script. Static text is held as paired
 * string and byte-array constants and written through writeText. The session's AustinContext
 * carries security, locale, database, performance and forwarding state through every step.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgView;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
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

public final class __ctg_view extends JspBase implements StaleIndicator {

/**
 * Page constant used as the key for every page lookup in _jspService: title, URL, page id, access
 * check, menu, performance log entries and activity log entries. Because it is static, one value
 * serves every request.
 */
static int subMenu = ResourceList.PAGE_OBJ_CTG_VIEW;

static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/ctg_view.jsp#2 $";
static final String cvsTagName = "$Name:  $";


  /**
   * Reports the page out of date when the page source or any of its five included fragments is
   * stale against the fixed timestamp recorded for it. The first stale resource ends the check
   * with true, and false means all six resources passed.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
    
    ServletContext application = null;
    long t = 0L;
    if (sc.isResourceStale("/administration/ctg_view.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    
    
    return false;
  }
  /**
   * Runs the same six checks as _isStale. It takes the checker as an argument, so it can be called
   * without a servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    
    ServletContext application = null;
    long t = 0L;
    if (sc.isResourceStale("/administration/ctg_view.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
        return true;
    }
    
    
    return false;
  }
  /**
   * Writes one static block. When the byte table was built and the response still uses a Latin-1
   * family encoding, the pre-encoded bytes go straight to the writer; otherwise the string is
   * printed and the writer encodes it. The fast path casts out to ByteWriter, so it relies on the
   * container supplying that writer type.
   */
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
    throws IOException {
    
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter)out).write(bytes, text);
    }
    else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the four encoding names that match the byte tables built by getBytes,
   * and true for anything else, including a null encoding. For example, "UTF-8" gives true, so
   * writeText falls back to printing strings for that response.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(encoding)) ||
        ("Cp1252".equals(encoding)) ||
        ("ISO8859_1".equals(encoding)) ||
        ("ASCII".equals(encoding))) {
        return false;
    }
    else if ("ISO8859_1".equals(encoding)) {
       return false;
    }
    return true;
  }

  // escapes a value for output inside an HTML attribute
  private static String escapeHtmlAttribute(String value) {
    // A null value comes back as null, and callers that print it through String.valueOf or string
    // concatenation get the text "null".
    if (value == null) {
      return null;
    }
    // The capacity is only a lower bound, because each of the five escaped characters grows the
    // output; for example O'Brien & Co becomes O&#39;Brien &amp; Co.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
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
   * Charset for every byte table. It is one of the names hasEncodingChanged accepts, so bytes
   * built with it match any response that passes that check.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * getBytes clears this flag when the charset is unsupported, which switches every writeText call
   * to printing strings. It is declared above the block fields so its initializer runs before
   * their getBytes calls; placed after them, it would reset the flag to true after a failure.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Encodes one static block in the fixed charset during class initialization. On failure it
   * returns null and clears encodedBytesOk, so writeText never writes the null array.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * First static block, an HTML comment banner written at the very start of every response, before
   * any login or access check runs.
   */
  private final static String block0 = "<!--\n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n-->\n\n";
  private final static byte[] block0Bytes = getBytes( block0 );


  /**
   * Blocks made only of newlines keep the whitespace layout of the page and its included
   * fragments; each is still written in its fixed place in the sequence.
   */
  private final static String block1 = "\n";
  private final static byte[] block1Bytes = getBytes( block1 );

  private final static String block2 = "\n";
  private final static byte[] block2Bytes = getBytes( block2 );

  private final static String block3 = "\n";
  private final static byte[] block3Bytes = getBytes( block3 );

  private final static String block4 = "\n";
  private final static byte[] block4Bytes = getBytes( block4 );

  private final static String block5 = "\n";
  private final static byte[] block5Bytes = getBytes( block5 );

  private final static String block6 = "\n";
  private final static byte[] block6Bytes = getBytes( block6 );

  private final static String block7 = "\n";
  private final static byte[] block7Bytes = getBytes( block7 );

  private final static String block8 = "\n";
  private final static byte[] block8Bytes = getBytes( block8 );

  private final static String block9 = "\n\n";
  private final static byte[] block9Bytes = getBytes( block9 );

  private final static String block10 = "\n";
  private final static byte[] block10Bytes = getBytes( block10 );

  private final static String block11 = "\n";
  private final static byte[] block11Bytes = getBytes( block11 );

  private final static String block12 = "\n";
  private final static byte[] block12Bytes = getBytes( block12 );

  private final static String block13 = "\n";
  private final static byte[] block13Bytes = getBytes( block13 );

  private final static String block14 = "\n\n";
  private final static byte[] block14Bytes = getBytes( block14 );

  private final static String block15 = "\n";
  private final static byte[] block15Bytes = getBytes( block15 );

  private final static String block16 = "\n\n";
  private final static byte[] block16Bytes = getBytes( block16 );

  private final static String block17 = "\n\n";
  private final static byte[] block17Bytes = getBytes( block17 );

  private final static String block18 = "\n";
  private final static byte[] block18Bytes = getBytes( block18 );

  private final static String block19 = "\n\n\n";
  private final static byte[] block19Bytes = getBytes( block19 );

  private final static String block20 = "\n";
  private final static byte[] block20Bytes = getBytes( block20 );

  private final static String block21 = "\n";
  private final static byte[] block21Bytes = getBytes( block21 );

  private final static String block22 = "\n";
  private final static byte[] block22Bytes = getBytes( block22 );

  private final static String block23 = "\n";
  private final static byte[] block23Bytes = getBytes( block23 );

  private final static String block24 = "\n";
  private final static byte[] block24Bytes = getBytes( block24 );

  private final static String block25 = "\n";
  private final static byte[] block25Bytes = getBytes( block25 );

  private final static String block26 = "\n";
  private final static byte[] block26Bytes = getBytes( block26 );

  private final static String block27 = "\n";
  private final static byte[] block27Bytes = getBytes( block27 );

  private final static String block28 = "\n";
  private final static byte[] block28Bytes = getBytes( block28 );

  private final static String block29 = "\n\n";
  private final static byte[] block29Bytes = getBytes( block29 );

  private final static String block30 = "\n\n";
  private final static byte[] block30Bytes = getBytes( block30 );

  private final static String block31 = "\n";
  private final static byte[] block31Bytes = getBytes( block31 );

  private final static String block32 = "\n";
  private final static byte[] block32Bytes = getBytes( block32 );

  private final static String block33 = "\n";
  private final static byte[] block33Bytes = getBytes( block33 );

  private final static String block34 = "\n";
  private final static byte[] block34Bytes = getBytes( block34 );

  private final static String block35 = "\n\n";
  private final static byte[] block35Bytes = getBytes( block35 );

  private final static String block36 = "\n";
  private final static byte[] block36Bytes = getBytes( block36 );

  private final static String block37 = "\n";
  private final static byte[] block37Bytes = getBytes( block37 );

  private final static String block38 = "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n";
  private final static byte[] block38Bytes = getBytes( block38 );

  private final static String block39 = "\n";
  private final static byte[] block39Bytes = getBytes( block39 );

  private final static String block40 = "\n";
  private final static byte[] block40Bytes = getBytes( block40 );

  private final static String block41 = "\n";
  private final static byte[] block41Bytes = getBytes( block41 );

  private final static String block42 = "\n";
  private final static byte[] block42Bytes = getBytes( block42 );

  private final static String block43 = "\n";
  private final static byte[] block43Bytes = getBytes( block43 );

  private final static String block44 = "\n";
  private final static byte[] block44Bytes = getBytes( block44 );

  private final static String block45 = "\n";
  private final static byte[] block45Bytes = getBytes( block45 );

  private final static String block46 = "\n";
  private final static byte[] block46Bytes = getBytes( block46 );

  private final static String block47 = "\n";
  private final static byte[] block47Bytes = getBytes( block47 );

  private final static String block48 = "\n";
  private final static byte[] block48Bytes = getBytes( block48 );

  private final static String block49 = "\n";
  private final static byte[] block49Bytes = getBytes( block49 );

  private final static String block50 = "\n";
  private final static byte[] block50Bytes = getBytes( block50 );

  private final static String block51 = "\n";
  private final static byte[] block51Bytes = getBytes( block51 );

  private final static String block52 = "\n";
  private final static byte[] block52Bytes = getBytes( block52 );

  /**
   * Pulls in the shared tools script include ahead of the popup helper script and the html tag.
   */
  private final static String block53 = "\n\n\n<!-- i18n_begin by tkane, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tkane, 2004-07-19 -->\n\n";
  private final static byte[] block53Bytes = getBytes( block53 );

  private final static String block54 = "\n";
  private final static byte[] block54Bytes = getBytes( block54 );

  private final static String block55 = "\n";
  private final static byte[] block55Bytes = getBytes( block55 );

  /**
   * Opens a script that records the client start time and defines show(obj), which displays the
   * selected option text of a select element in a popup. The string stops inside an open td tag,
   * so the optional GB18030 style can be printed between it and block57.
   */
  private final static String block56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rmoss, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private final static byte[] block56Bytes = getBytes( block56 );

  /**
   * Closes the popup td with inline styling and finishes show(). The popup is first shown at zero
   * size to measure scrollWidth, then hidden, then shown at the event position with that width and
   * a fixed height of 25 pixels.
   */
  private final static String block57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private final static byte[] block57Bytes = getBytes( block57 );

  /**
   * Starts the html tag without closing it, so block59 can insert the RTL direction attribute for
   * bidirectional locales before block60 closes the tag.
   */
  private final static String block58 = "\n\n<html ";
  private final static byte[] block58Bytes = getBytes( block58 );

  private final static String block59 = " dir=\"RTL\" ";
  private final static byte[] block59Bytes = getBytes( block59 );

  private final static String block60 = ">\n<head>\n<title>";
  private final static byte[] block60Bytes = getBytes( block60 );

  private final static String block61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte[] block61Bytes = getBytes( block61 );

  private final static String block62 = "\">\n\n";
  private final static byte[] block62Bytes = getBytes( block62 );

  private final static String block63 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private final static byte[] block63Bytes = getBytes( block63 );

  private final static String block64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private final static byte[] block64Bytes = getBytes( block64 );


  private final static String block65 = "\n\n";
  private final static byte[] block65Bytes = getBytes( block65 );

  private final static String block66 = "\n\n";
  private final static byte[] block66Bytes = getBytes( block66 );

  private final static String block67 = "\n\n";
  private final static byte[] block67Bytes = getBytes( block67 );

  /**
   * Begins the session-timeout script. The number printed after this block is the millisecond age,
   * counted from the last post, at which the user is prompted to keep the session alive.
   */
  private final static String block68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[] block68Bytes = getBytes( block68 );

  private final static String block69 = ")\n        {\n            if (window.confirm(\"";
  private final static byte[] block69Bytes = getBytes( block69 );

  private final static String block70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] block70Bytes = getBytes( block70 );

  private final static String block71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] block71Bytes = getBytes( block71 );

  private final static String block72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[] block72Bytes = getBytes( block72 );

  private final static String block73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte[] block73Bytes = getBytes( block73 );

  private final static String block74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] block74Bytes = getBytes( block74 );

  private final static String block75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] block75Bytes = getBytes( block75 );

  private final static String block76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] block76Bytes = getBytes( block76 );

  private final static String block77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] block77Bytes = getBytes( block77 );

  private final static String block78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private final static byte[] block78Bytes = getBytes( block78 );

  private final static String block79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte[] block79Bytes = getBytes( block79 );

  /**
   * Declares empty my_links variables for the page; block81 to block84 fill in the submenu id and
   * the link only when the page is flagged as addable.
   */
  private final static String block80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte[] block80Bytes = getBytes( block80 );

  private final static String block81 = "\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte[] block81Bytes = getBytes( block81 );

  private final static String block82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte[] block82Bytes = getBytes( block82 );

  private final static String block83 = "', '";
  private final static byte[] block83Bytes = getBytes( block83 );

  private final static String block84 = "');\n           }\n        }\n    }\n";
  private final static byte[] block84Bytes = getBytes( block84 );

  /**
   * Pushes the breadcrumb markup into the parent window's path_of_active_page element when that
   * element exists, instead of showing it in this page.
   */
  private final static String block85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte[] block85Bytes = getBytes( block85 );

  private final static String block86 = "\";\n    }\n}\n\n</script>\n\n";
  private final static byte[] block86Bytes = getBytes( block86 );

  /**
   * Defines SMARTRENDERER with two message strings; the messages printed between these blocks are
   * JS-escaped because they sit inside double-quoted literals.
   */
  private final static String block87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private final static byte[] block87Bytes = getBytes( block87 );

  private final static String block88 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private final static byte[] block88Bytes = getBytes( block88 );

  private final static String block89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private final static byte[] block89Bytes = getBytes( block89 );

  /**
   * deleteView() asks for confirmation with the message printed after this block, then submits
   * delete_view_form; a cancel returns false and posts nothing.
   */
  private final static String block90 = "\n\n<script language=\"JavaScript\">\n\nfunction deleteView(viewId)\n{\n    var f = document.delete_view_form;\n\n    if (!confirm(\"";
  private final static byte[] block90Bytes = getBytes( block90 );

  /**
   * setupForSubmit() is left open here: _jspService prints one setupForViewType call per view type
   * between this block and block92, and the form is submitted after those calls.
   */
  private final static String block91 = "\"))\n    {\n        return false;\n    }\n\n    f.submit();\n    return true;\n}\n\n// given formobject, setup the form for submit by getting the values from individual objects\nfunction setupForSubmit()\n{\n    var formObj = document.submit_view_form;\n\n    // call the setup for the four view types before submit\n    ";
  private final static byte[] block91Bytes = getBytes( block91 );

  /**
   * setupForViewType copies each option of <type>_userList into the <type>_attribs and
   * <type>_permissions fields as comma-joined lists. An option whose text contains "(V)" gets the
   * code printed after this block, and every other option gets the code printed after block93.
   */
  private final static String block92 = "\n    formObj.submit();\n    return true;\n}\n\n// view_type {ItemEdit = ie, ItemList = il, ItemPopup = ip, BulkEdit = be}\nfunction setupForViewType(formObj, view_type)\n{\n\n    var pos = 0;\n    var ul_attribs = new Array(formObj[view_type+'_userList'].length);\n    var ul_permission = new Array(formObj[view_type+'_userList'].length);\n\n    // go through the selected list of attributes\n    for (i=0; i < formObj[view_type+'_userList'].length; i++)\n    {\n        ul_attribs[i] = formObj[view_type+'_userList'].options[i].value;\n        pos = formObj[view_type+'_userList'].options[i].text.indexOf('(V)');\n\n        // it is either viewable if (V) is found, otherwise, editable\n        if (pos != -1)\n        {\n            ul_permission[i]='";
  private final static byte[] block92Bytes = getBytes( block92 );


  private final static String block93 = "';\n        }\n        else\n        {\n            ul_permission[i]='";
  private final static byte[] block93Bytes = getBytes( block93 );

  private final static String block94 = "';\n        }\n    }\n\n    formObj[view_type+'_attribs'].value = ul_attribs.toString();\n    formObj[view_type+'_permissions'].value = ul_permission.toString();\n\n    //alert(\"success\\nattribs->\"+ul_attribs.toString()+\"\\npermission->\"+ul_permission.toString());\n    return true;\n}\n\n</script>\n\n\n<!-- i18n_begin by tkane, 2004-07-17 -->\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/selectSearch_js_include.jsp\"></script>\n<!-- i18n_end -->\n\n<script src=\"/js/perSelectListPlay.js\"></script>\n<script src=\"/js/perViewSelectListPlay.js\"></script>\n<script src=\"/js/selectSearch.js\"></script>\n";
  private final static byte[] block94Bytes = getBytes( block94 );


  /**
   * Opens the form posted by the save button. It carries doit=ctg_view_save and the current
   * select-bean sequence, which is printed right after this block.
   */
  private final static String block95 = "\n\n\n        <form method='post' name='submit_view_form'>\n        <input type=hidden name=doit value='ctg_view_save'>\n        <input type=hidden name=sequence value='";
  private final static byte[] block95Bytes = getBytes( block95 );

  private final static String block96 = "'>\n\n";
  private final static byte[] block96Bytes = getBytes( block96 );

  private final static String block97 = "\n\n        ";
  private final static byte[] block97Bytes = getBytes( block97 );

  private final static String block98 = "\n        </form>\n\n";
  private final static byte[] block98Bytes = getBytes( block98 );

  private final static String block99 = "\n\n   ";
  private final static byte[] block99Bytes = getBytes( block99 );

  private final static String block100 = "\n   ";
  private final static byte[] block100Bytes = getBytes( block100 );

  /**
   * Form posted by deleteView(). _jspService fills in the catalog name, container type and view
   * id, and doit=delete_view selects the delete branch on the next request.
   */
  private final static String block101 = "\n\n   <form method=post name=delete_view_form onsubmit='return true' action=\"";
  private final static byte[] block101Bytes = getBytes( block101 );

  private final static String block102 = "\" >\n   <input type=hidden name=doit value='delete_view'>\n   <input type=hidden name=catalogname value='";
  private final static byte[] block102Bytes = getBytes( block102 );

  private final static String block103 = "'>\n   <input type=hidden name=container_type value='";
  private final static byte[] block103Bytes = getBytes( block103 );

  private final static String block104 = "'>\n   <input type=hidden name=viewid value='";
  private final static byte[] block104Bytes = getBytes( block104 );

  private final static String block105 = "'>\n   ";
  private final static byte[] block105Bytes = getBytes( block105 );

  /**
   * Form for the tab view page. ctg_sub_view_id defaults to the item-edit view number, and the tab
   * view button's onclick overwrites it before submitting.
   */
  private final static String block106 = "\n   </form>\n\n   <form method='post' name='tab_view_form' onsubmit='return true' action='";
  private final static byte[] block106Bytes = getBytes( block106 );

  private final static String block107 = "'>\n   <input type='hidden' name='doit' value='noop'>\n   <input type='hidden' name='ctg_view_id' value='";
  private final static byte[] block107Bytes = getBytes( block107 );

  private final static String block108 = "'>\n   <input type='hidden' name='ctg_sub_view_id' value='";
  private final static byte[] block108Bytes = getBytes( block108 );

  private final static String block109 = "'>\n   <input type='hidden' name='container_id' value='";
  private final static byte[] block109Bytes = getBytes( block109 );

  private final static String block110 = "'>\n   <input type='hidden' name='container_type' value='";
  private final static byte[] block110Bytes = getBytes( block110 );

  private final static String block111 = "'>\n   ";
  private final static byte[] block111Bytes = getBytes( block111 );

  private final static String block112 = "\n   </form>\n\n";
  private final static byte[] block112Bytes = getBytes( block112 );

  private final static String block113 = "\n";
  private final static byte[] block113Bytes = getBytes( block113 );

  private final static String block114 = "\n";
  private final static byte[] block114Bytes = getBytes( block114 );

  private final static String block115 = "\n";
  private final static byte[] block115Bytes = getBytes( block115 );

  private final static String block116 = "\n\n\n<!-- start footer -->\n\n";
  private final static byte[] block116Bytes = getBytes( block116 );

  /**
   * Footer script computing client render time from initialTime. The server-time line printed
   * after this block appends to the same sPerformance string.
   */
  private final static String block117 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte[] block117Bytes = getBytes( block117 );

  private final static String block118 = "\n// alert(sPerformance);\n</script>\n\n";
  private final static byte[] block118Bytes = getBytes( block118 );

  private final static String block119 = "       \n\n</body>\n</html>\n";
  private final static byte[] block119Bytes = getBytes( block119 );

  private final static String block120 = "\n";
  private final static byte[] block120Bytes = getBytes( block120 );

  private final static String block121 = "\n";
  private final static byte[] block121Bytes = getBytes( block121 );

  private final static String block122 = "\n";
  private final static byte[] block122Bytes = getBytes( block122 );

  private final static String block123 = "\n";
  private final static byte[] block123Bytes = getBytes( block123 );

  private final static String block124 = "\n";
  private final static byte[] block124Bytes = getBytes( block124 );

  private final static String block125 = "\n";
  private final static byte[] block125Bytes = getBytes( block125 );

  private final static String block126 = "\n";
  private final static byte[] block126Bytes = getBytes( block126 );

  private final static String block127 = "\n";
  private final static byte[] block127Bytes = getBytes( block127 );

  private final static String block128 = "\n";
  private final static byte[] block128Bytes = getBytes( block128 );

  private final static String block129 = "\n\n";
  private final static byte[] block129Bytes = getBytes( block129 );

  private final static String block130 = "\n";
  private final static byte[] block130Bytes = getBytes( block130 );

  private final static String block131 = "\n";
  private final static byte[] block131Bytes = getBytes( block131 );

  private final static String block132 = "\n";
  private final static byte[] block132Bytes = getBytes( block132 );

  private final static String block133 = "\n";
  private final static byte[] block133Bytes = getBytes( block133 );


  /**
   * Handles one request from start to end, writing static blocks and computed values in a fixed
   * order. Control leaves early in two cases: an invalid security context forwards to the login
   * page before the header is written, and a forward URL set in the GUI context during the page
   * replaces the output after cleanup. Errors inside the main block become a script redirect to an
   * error page, and anything that escapes that handling goes to the page context's exception
   * handler.
   */
  public void _jspService(HttpServletRequest request,
                HttpServletResponse response)
    throws IOException, ServletException
  {

    ServletContext application = this.getServletConfig().getServletContext();
    Object page = this;
    // Creates the page context with an 8192-character auto-flushing buffer. Output stays buffered
    // until that size is reached, which is what lets the out.clear() calls before both forwards
    // discard what has been written.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the original writer so the final catch can pop any nested body writers back to it.
    JspWriter _jspx_out = out;
    // With create set to true a session always exists, so it can hold the page's context.
    HttpSession session = request.getSession(true);

    try {


      writeText(response, out, block0, block0Bytes);

      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
 
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
	  
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);
      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);
      writeText(response, out, block18, block18Bytes);
      writeText(response, out, block19, block19Bytes);
      writeText(response, out, block20, block20Bytes);
      writeText(response, out, block21, block21Bytes);
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
      writeText(response, out, block27, block27Bytes);
      writeText(response, out, block28, block28Bytes);



// Prevent browser caching
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

      writeText(response, out, block29, block29Bytes);
      writeText(response, out, block30, block30Bytes);
    // The charset comes from Const.CHARSET_VALUE, the same value later printed into the meta tag,
    // so the header and the markup declare one encoding. writeText reads this encoding on every
    // call to decide between byte tables and strings.
    response.setContentType(new StringBuffer(64).append("text/html; charset=").append(Const.CHARSET_VALUE).toString());

      writeText(response, out, block31, block31Bytes);

    // One AustinContext is stored per session under "ctx". The lookup is repeated inside the
    // session lock so that two concurrent first requests cannot each create and store their own
    // context.
    AustinContext oAustinContext = (AustinContext)session.getAttribute("ctx");
    if (oAustinContext == null)
    {
        synchronized (session)
        {
            oAustinContext = (AustinContext)session.getAttribute("ctx");
            if (oAustinContext == null)
            {
                oAustinContext = new AustinContext();
                session.setAttribute("ctx", oAustinContext);
            }
        }
    }

      writeText(response, out, block32, block32Bytes);

    FuzaoRequest oFuzaoRequest = new FuzaoRequest(request);
    // login dispatched through this page
    String trigo_login = StringUtils.checkString(oFuzaoRequest.getParameter("trigo_login"), null);
    // A trigo_login parameter makes this request also a login: the context is initialized from the
    // request before the validity check below.
    if (null != trigo_login)
    {
        oAustinContext.initializeContextFromRequest(oFuzaoRequest);
    }


    // When the security context is not valid, the page is not rendered. For a login request or the
    // secure-invoker page, the current URI and query string are kept as the return target, for
    // example /page.jsp?trigo_login=x. For any other request the target is set to null, which
    // replaces any earlier target.
    if (!oAustinContext.getSecurityContext().isValid())
    {
        String jspForwardURL = null;

        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
            || null != trigo_login)
        {
            jspForwardURL =
                new StringBuffer(128)
                    .append(oFuzaoRequest.getRequestURI())
                    .append("?")
                    .append(oFuzaoRequest.getQueryString())
                    .toString();
        }

        oAustinContext.getGUIContext().setJSPForwardURL(jspForwardURL);


      writeText(response, out, block33, block33Bytes);


        // Drops the banner and newline blocks buffered so far, so the login page is the only
        // output; this requires that the buffer has not yet been flushed.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(oAustinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

        // Returns before the main try, so its cleanup, performance logging and thread
        // unregistering do not run for this request; registerJSP has not been called yet either.
        return;
    }

    try
    {
        // Registers this page for the current thread. The matching unregisterThread call sits in
        // the finally block of this try, so every path after this point releases the registration.
        FuzaoThread.registerJSP( oAustinContext.getPageURL(subMenu) );
        // Resets the session's performance log and opens the whole-page measurement, which the
        // finally block closes and then dumps.
        oAustinContext.getPerfLog().reset();
        oAustinContext.getPerfLog().begin("Page::" + oAustinContext.getPageURL(subMenu));

// design of security is user only selects the item if he has privileges over it. else not if  user does not have privielges for any menu item
// then oAustinContext.isValid is false, because one should not see if there are any menu items available.

        boolean bHasViewAccess =
            (ResourceList.PAGE_OBJ_NO_PRIVILEGE == subMenu)
            || (ResourceList.PAGE_OBJ_SIGN_OUT == subMenu)
            || oAustinContext.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( oAustinContext.getPageId(subMenu) + "__view") )
            || (ResourceList.PAGE_OBJ_ADM_EFF_COMPANY == subMenu)
            || ResourceList.PAGE_OBJ_RENDERER == subMenu
            || ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP == subMenu
            || ResourceList.PAGE_OBJ_SIGN_OUT == subMenu;

        // True only when the page carries the Austin-only flag and the current context is not
        // Austin.
        boolean bAustinOnly = oAustinContext.getPageAustinOnlyFlag(subMenu) && !oAustinContext.isAustin();

        // An access failure does not stop the page. It marks the context invalid so the body shows
        // a warning instead of the editor, except for pages whose id starts with "HELP_" (indexOf
        // returns 0). The view-access test above passes for a fixed set of page constants, or when
        // the user has the "<pageId>__view" object action.
        if (!bHasViewAccess || bAustinOnly)
        {
            if (oAustinContext.getPageId(subMenu).indexOf("HELP_") != 0)
                oAustinContext.setValid(false);
        }
        oAustinContext.getGUIContext().setCurrentSubMenu(subMenu);

        // Read once here; it is used only for the activity log entry, and only when isAustin() is
        // true.
        int nCompanyId = oAustinContext.getCompanyId();


      writeText(response, out, block35, block35Bytes);


          writeText(response, out, block36, block36Bytes);
          writeText(response, out, block37, block37Bytes);
          writeText(response, out, block38, block38Bytes);
          writeText(response, out, block39, block39Bytes);
          writeText(response, out, block40, block40Bytes);
          writeText(response, out, block41, block41Bytes);
          writeText(response, out, block42, block42Bytes);
          writeText(response, out, block43, block43Bytes);
          writeText(response, out, block44, block44Bytes);
          writeText(response, out, block45, block45Bytes);
          writeText(response, out, block46, block46Bytes);
          writeText(response, out, block47, block47Bytes);
          writeText(response, out, block48, block48Bytes);
          writeText(response, out, block49, block49Bytes);
          writeText(response, out, block50, block50Bytes);
          writeText(response, out, block51, block51Bytes);
          writeText(response, out, block52, block52Bytes);


      writeText(response, out, block53, block53Bytes);
      writeText(response, out, block54, block54Bytes);
      writeText(response, out, block55, block55Bytes);
String gb18030_style = "";
// The style stays empty unless the configuration value is exactly "on"; the default "off" covers a
// missing entry. The value is printed inside the popup td tag between block56 and block57.
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
	gb18030_style = "style=\"font-family:\u5b8b\u4f53-18030\"";

      writeText(response, out, block56, block56Bytes);
      out.print( String.valueOf( gb18030_style ));
      writeText(response, out, block57, block57Bytes);

        // Server-side timer for the whole page, stopped in the footer. Its elapsed value is
        // printed into the client script and recorded through AustinPerformance.
        AustinTimer perfTimer = new AustinTimer();
// override the locale
        String localeString = oFuzaoRequest.getParameter("locale");
String language="",country="",variant="";
        // A "locale" parameter sets the context's locale. The value is split on underscores into
        // at most a language, a country and a variant, so "fr_CA" gives Locale("fr", "CA", "") and
        // "de" gives Locale("de", "", ""); any tokens after the third are ignored.
        if (null != localeString)
       {

        StringTokenizer st = new StringTokenizer(localeString, "_");

          if (st.hasMoreTokens())
          {
            language = st.nextToken();
            if (st.hasMoreTokens()) {
              country = st.nextToken();
              if (st.hasMoreTokens()) {
                variant = st.nextToken();
              }
            }
          }


            oAustinContext.getLocaleContext().setLocale( new Locale(language, country, variant) );
        }
        // Bit 0 of the log flag turns on activity logging, so a flag of 3 logs and a flag of 2
        // does not. Austin contexts are logged against the company read above, and all others
        // against the company in their security context.
        if (((1 & oAustinContext.getSecurityContext().getLogFlag()) == 1))
        {
            int nUserId= oAustinContext.getSecurityContext().getUserId();
            int nLogCompanyId = oAustinContext.isAustin() ? nCompanyId : oAustinContext.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(oAustinContext, new GenSecLogUseractivity(nUserId, nLogCompanyId, subMenu, new Date()));
        }

// ========================================================
// Update last visited Menu item
// ========================================================

        oAustinContext.getLocalContext().setPage(subMenu);

        oAustinContext.getPerfLog().begin("Page::Header::" + oAustinContext.getPageURL(subMenu));

        // A display_look parameter rebuilds the GUI look before any header markup is written from
        // it, such as the stylesheet printed after block65.
        if (null != oFuzaoRequest.getParameter("display_look"))
        {
            oAustinContext.getGUIContext().buildLook(oFuzaoRequest.getParameter("display_look"));
        }

// ========================================================
// display header tags
// ========================================================

      writeText(response, out, block58, block58Bytes);
      if (LocaleUtils.isBidiRegion(oAustinContext.getLocaleContext().getLocale()))
      {
          writeText(response, out, block59, block59Bytes);
      }
      writeText(response, out, block60, block60Bytes);
      out.print( String.valueOf( Tools.displayTitle(oAustinContext, subMenu) ));
      writeText(response, out, block61, block61Bytes);

      out.print( String.valueOf( Const.CHARSET_VALUE ));
      writeText(response, out, block62, block62Bytes);

      out.print( String.valueOf( UtilBean.getHeadFont() ));
      writeText(response, out, block63, block63Bytes);
      writeText(response, out, block64, block64Bytes);
      writeText(response, out, block65, block65Bytes);
	out.print( String.valueOf( oAustinContext.getGUIContext().getLook().getStyleSheet() ));
      writeText(response, out, block66, block66Bytes);
      out.print( String.valueOf( UtilBean.getAppFont(oAustinContext) ));
      writeText(response, out, block67, block67Bytes);
// With the default of 1800 seconds, prompt_time is 300, so the script prompts at (1800 - 300) *
// 1000 = 1500000 ms without a post, and the message says 300 / 60 = 5 minutes remain. Integer
// division drops remainders: a value of 1000 gives a prompt_time of 166 and a message of 2
// minutes.
int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int prompt_time = max_inactive_interval / 6;
        // prompt the user one sixth of the interval before the session expires
      writeText(response, out, block68, block68Bytes);
      // The same millisecond value goes into every comparison and timer of both the IE4 and the
      // popup variants, so all of them fire at the same age.
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block69, block69Bytes);
      out.print( String.valueOf( oAustinContext.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{prompt_time/60 + ""} )));
      writeText(response, out, block70, block70Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block71, block71Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block72, block72Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block73, block73Bytes);
      out.print( String.valueOf( oAustinContext.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{prompt_time/60 + ""} )));
      writeText(response, out, block74, block74Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block75, block75Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block76, block76Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block77, block77Bytes);
      out.print( String.valueOf( (max_inactive_interval-prompt_time) * 1000 ));
      writeText(response, out, block78, block78Bytes);
      out.print( String.valueOf( UtilBean.getToolbarPos(oAustinContext) ));
      writeText(response, out, block79, block79Bytes);

// =======================================
// determine current page path
// =======================================
        StringBuffer pageTD = new StringBuffer();


        StringBuffer sb_menu = new StringBuffer();

        // The current menu's color scheme supplies the separator image placed between breadcrumb
        // levels.
        TopMenu2 current = oAustinContext.getMenu(subMenu);
        IColorScheme oColorScheme = oAustinContext.getGUIContext().getColorScheme(current.getColorSchemeName());

        sb_menu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        pageTD.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        pageTD.append("<b><font color='#111111'>");

        String mainPageName = current.getMainPageName(oAustinContext);
        pageTD.append(mainPageName);
        pageTD.append("</font></b></td>");
        // Walks from the current menu up through its parents. Each step moves what has been built
        // so far into a new buffer, with the parent's link and a separator in front. For a root A,
        // a middle menu B and this page C, the row reads A, separator, B, separator, C. The root
        // shows its menu name and every other level its main page name; only the current page's
        // cell is unlinked and takes full width.
        while(current.getParentMenu() != null) {
            current = current.getParentMenu();
            String menuName;
            if(null == current.getParentMenu()) {
                menuName = current.getName();
            }
            else menuName = current.getMainPageName(oAustinContext);
            StringBuffer pageTDTemp = pageTD;
            pageTD = new StringBuffer();
            pageTD.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            pageTD.append(oAustinContext.getPageURL(current.getMainPageId() ));
            pageTD.append("'><b><font color='#111111'>");
            pageTD.append(menuName);
            pageTD.append("</font></b></a></td>");
            pageTD.append("<td valign='middle'>" + oColorScheme.getSeparatorImgTag(oAustinContext) + "</td>");
            pageTD.append(pageTDTemp);
        }
        sb_menu.append(pageTD);
        sb_menu.append("</tr></table>");

// =======================================
// set my_links
// =======================================

      writeText(response, out, block80, block80Bytes);
      // Only pages flagged as addable register a link. The script passes the page id, the page
      // number and the JS-escaped link markup to the left frame's LastVisitedModule, but only when
      // that frame and object exist.
      if (oAustinContext.getPageAddFlag(subMenu)) {

          String mainPageName3 = 
                "<a class=popupMenu target=rightframe href=\"" + 
                oAustinContext.getPageURL(subMenu) + 
                "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                oAustinContext.getPageTitle(subMenu) +
                "</td></a>";
      writeText(response, out, block81, block81Bytes);
      out.print( String.valueOf( oAustinContext.getPageId(subMenu) ));
      writeText(response, out, block82, block82Bytes);
      out.print( String.valueOf( subMenu ));
      writeText(response, out, block83, block83Bytes);
      out.print( String.valueOf( StringUtils.escapeForJS(mainPageName3) ));
      writeText(response, out, block84, block84Bytes);
      }
      writeText(response, out, block85, block85Bytes);
      out.print( String.valueOf( sb_menu.toString() ));
      writeText(response, out, block86, block86Bytes);

// Hidden inputs carrying the numeric page constant and its string page id.
out.println( new StringBuffer().append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString() );
out.println( new StringBuffer().append("<input type=hidden name=pageStr value='").append(oAustinContext.getPageId(subMenu) ).append("'>").toString() );

            // Closes the header measurement. The body measurement that opens next is closed after
            // the body's if/else has finished.
            oAustinContext.getPerfLog().end("Page::Header::" + oAustinContext.getPageURL(subMenu));

// - end of header start body
            oAustinContext.getPerfLog().begin("Page::Body::" + oAustinContext.getPageURL(subMenu));

        // An invalid context, set by the access check above, gets only the warning text in the
        // body. setValid(true) then restores the session-wide flag, so the next page request runs
        // its own check instead of inheriting this failure.
        if (!oAustinContext.isValid())
        {
            out.println( oAustinContext.getGUIContext().getLook().startParagraph( subMenu, oAustinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1)  );
            out.println( new StringBuffer().append( oAustinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() ).append("<br>").toString());
            out.println( oAustinContext.getGUIContext().getLook().endParagraph() );

            oAustinContext.setValid(true);
        }
        else
        {


      writeText(response, out, block87, block87Bytes);
      out.print( String.valueOf( StringUtils.escapeForJS( oAustinContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL ).toString() )));
      writeText(response, out, block88, block88Bytes);
      out.print( String.valueOf( StringUtils.escapeForJS( oAustinContext.getMessage( ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED ).toString() ) ));
      writeText(response, out, block89, block89Bytes);

//function to delete a view
      writeText(response, out, block90, block90Bytes);
      out.print( String.valueOf( oAustinContext.getMessage( ResourceList.GENERAL_INFO_SURE_DELETE_CURRENT_VIEW ).toString() ));
      writeText(response, out, block91, block91Bytes);

// generate form submit js
    for(int xCtgView1 = 0; xCtgView1 < CatalogViewEnum.dbNames.length; xCtgView1++)
    {
        // Generates one setupForViewType call per view type name, skipping names that start with
        // "CATEGORY_". The save branch below reads exactly these names back, so both loops must
        // apply the same filter.
        if(CatalogViewEnum.dbNames[xCtgView1].startsWith("CATEGORY_") ) continue;
            out.println( new StringBuffer().append("setupForViewType(formObj, '").append(CatalogViewEnum.dbNames[xCtgView1]).append("');\n").toString() );
    }
      writeText(response, out, block92, block92Bytes);
      // Permission codes written into the script: 'V' for options whose text contains "(V)" and
      // 'E' for every other option. On save they reach AttrGroupCtrl.buildAttrGroupHolderHashMap
      // through the _permissions field.
      out.print( String.valueOf( 'V' ));
      writeText(response, out, block93, block93Bytes);
      out.print( String.valueOf( 'E' ));
      writeText(response, out, block94, block94Bytes);

// request parameters
    String doit = StringUtils.checkString(oFuzaoRequest.getParameter("doit"), "-1");
// Defaults: "-1" for a missing action or catalog name, the catalog session-bean type for
// container_type, and -1 for viewid. A catalog name of "-1" later tells new_view to look the
// catalog up by catalog_id instead.
String catalogname = StringUtils.checkString(oFuzaoRequest.getParameter("catalogname"), "-1");
String container_type = StringUtils.checkString(oFuzaoRequest.getParameter("container_type"), SessionBeanEnum.CTG_ENUM.db);
int catalog_id = Checks.checkCatalogId(oFuzaoRequest.getParameter("catalog_id"));

String viewname = StringUtils.checkString(oFuzaoRequest.getParameter("viewname"), "-1");
int viewid = StringUtils.checkInt(oFuzaoRequest.getParameter("viewid"), -1);
    // Set when a view has just been chosen for editing or just saved, so the editor is shown even
    // when the disabled bean is not selected.
    boolean isDirty = false;

ICatalog oCatalog = null;



        // Security object for catalog-view editing, passed to the catalog select bean.
        Object oSecurityGroup = oAustinContext.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__edit_catalog_views);
//package up all three beans into a manager
CatalogBean oCatalogBean = (CatalogBean) SessionBeanBasket.getCtg(oAustinContext);
CtgViewBean oCtgViewBean = (CtgViewBean) SessionBeanBasket.getCtgViewBean(oAustinContext);
        StringBean oStringBean = (StringBean) SessionBeanBasket.getStringBean(oAustinContext, AvailableBeanTypes.TYPE_CATALOG_VIEW_NAME);

// The catalog bean is given to both the catalog selector and the view selector; the name bean
// receives the listed characters and the catalog-view-name bean type.
ISelectBean oSelectCtg = new SelectCtg(oAustinContext, oCatalogBean, oSecurityGroup);
ISelectBean oSelectCtgView = new SelectCtgView(oAustinContext, oCtgViewBean, oCatalogBean);
ISelectBean oCatalogViewName = new SelectStringBean(oAustinContext, oStringBean, "[]{}:\\\\/\"'#@<>,*|", AvailableBeanTypes.TYPE_CATALOG_VIEW_NAME);

                // Order matters: hideBean below refers to index 1 as the view selector and index 2
                // as the name bean.
                ISelectBean[] oISelectBeans = new ISelectBean[]{oSelectCtg, oSelectCtgView, oCatalogViewName};
                SelectBeanManager oSelectBeanManager = new SelectBeanManager(oAustinContext, oFuzaoRequest, subMenu, oAustinContext.getMessage( ResourceList.GENERAL_INFO_EDIT_CATALOG_VIEW ).toString(), "", false, oISelectBeans);
// The catalog currently held in the session bean. It may be null when none has been chosen, and
// later code checks for null before using it.
oCatalog = (ICatalog) oCatalogBean.getBean();
                boolean isDeletingView = "delete_view".equals(doit);

        // new_view picks the catalog by id when the name is "-1" and by name otherwise. edit_view
        // and delete_view always use the name and also copy the posted view name and id into the
        // view bean. Only edit_view sets isDirty, so a delete does not open the editor through
        // that flag.
        if ("new_view".equals(doit))
        {
            if ("-1".equals(catalogname))
                oCatalog = oAustinContext.getCatalogMgr().getCatalogById(catalog_id);
            else
                oCatalog =  oAustinContext.getCatalogMgr().getCatalogByName(catalogname);
            oCatalogBean.setBean(oCatalog);
        }
        else if ("edit_view".equals(doit) || isDeletingView)
        {
          oCatalog = oAustinContext.getCatalogMgr().getCatalogByName(catalogname);
            oCatalogBean.setBean(oCatalog);
          oCtgViewBean.setCtgViewName(viewname);
          oCtgViewBean.setCtgViewId(viewid);
          if (!isDeletingView) isDirty = true;
        }

        // The back link and button list are created before any action output, so the buttons added
        // later all go into one list that is rendered after the body.
        BackLink oBackLink = new BackLink(oFuzaoRequest);
        ButtonList aBtnList = new ButtonList(); // Add buttons here. for RHS buttons

        aBtnList.addButton(oAustinContext, oBackLink);

//not in add mode, disable the name edit bean
        ISelectBean oDisabledBean;
        // Add mode is a doit of "new" or "new_view", or the name bean's own action string. In that
        // mode the view selector is hidden and the name bean becomes the one whose selection opens
        // the editor. When the name bean itself was submitted, its name is copied into the view
        // bean with id -1, a view not yet saved. Otherwise the name bean is hidden and the view
        // selector decides.
        if ("new".equals(doit)
            || "new_view".equals(doit) 
            || ((SelectStringBean) oCatalogViewName).getSelectBeanString().equals(doit)) 
        {
            oSelectBeanManager.hideBean(1);
            oDisabledBean = (ISelectBean) oCatalogViewName;
            String oName = (String) oStringBean.getName();
            if(((SelectStringBean) oCatalogViewName).getSelectBeanString().equals(doit))
            {
                oCtgViewBean.setCtgViewName(oName);
                oCtgViewBean.setCtgViewId(-1);
            }
        }
        else 
        {
            oSelectBeanManager.hideBean(2);
            oDisabledBean = (ISelectBean) oSelectCtgView;
            String oName = (String) oCtgViewBean.getName();
        }

// Snapshot of the catalog name and the view id and name after the branches above have updated the
// beans; the save loop can still change ctgViewId.
String catalog_name = (String)oCatalogBean.getName();
int ctgViewId = oCtgViewBean.getCtgViewId();
String ctgViewName = (String)oCtgViewBean.getCtgViewName();

boolean bHasModifyAuthority = false;

// Authority is checked only once the select sequence reaches 2; below that it is taken as granted.
// From 2 on, no catalog means no authority, and a catalog with isLkp() true needs only
// isModifiable(). Any other catalog also needs the edit-catalog-views action in its object group.
if (oSelectBeanManager.getSequence() >= 2)
{
            int oGroupId = oCatalog != null ? oCatalog.getObjectGroupId() : oAustinContext.getSecurityContext().getDefaultObjectGroupId();

            if (oCatalog == null) {
            	bHasModifyAuthority = false;
            } else if (!oCatalog.isLkp()) {
            	bHasModifyAuthority = oAustinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__edit_catalog_views, oGroupId) 
                                      && oCatalog.isModifiable();
            } else {
            	bHasModifyAuthority = oCatalog.isModifiable();
            }   
}
else bHasModifyAuthority = true;


    // Authority gates everything that follows: without it only the message is printed, and both
    // actions and the editor are skipped.
    if (!bHasModifyAuthority)
    {
        out.println(UtilBean.showResult(oAustinContext, oAustinContext.getMessage( ResourceList.GENERAL_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION).toString()));
    }
    else if (isDeletingView)
    {
        // The delete runs in its own transaction. On success it commits; on any Exception it rolls
        // back and picks the error message; cleanUp runs in every case. The id deleted is the one
        // copied from the request into the view bean.
        oAustinContext.getDBContext().useTransaction();
        String strMessage = "";
        try
        {
            oAustinContext.getCtgViewMgr().delById(ctgViewId);
            oAustinContext.getDBContext().commit();

            strMessage = oAustinContext.getMessage( ResourceList.CATALOG_INFO_CATALOG_VIEW_DELETE_SUCCESS).toString();
        }
        catch (Exception e)
        {
          oAustinContext.getDBContext().rollback();
          strMessage = oAustinContext.getMessage( ResourceList.CATALOG_INFO_ERROR_DELETING_CATALOG_VIEW).toString();

        }
        finally
        {
          oAustinContext.getDBContext().cleanUp();
        }
        // The result message appears above the select beans, which render afterwards.
        out.println(UtilBean.showResult(oAustinContext, strMessage));

    } 
    else if ("ctg_view_save".equals(doit)) 
    {

        String strMessage = "";
        ICtgView oCtgView = null;
        HashMap oHMAttrGroupHolder = null;
        // Writes one CtgView per view type inside a single transaction that is committed only
        // after the loop, so a failure on any type rolls back the types written before it.
        oAustinContext.getDBContext().useTransaction(true);
        try
        {
            for(int xCtgView = 0; xCtgView < CatalogViewEnum.dbNames.length; xCtgView++)
            {
                if(CatalogViewEnum.dbNames[xCtgView].startsWith("CATEGORY_") ) continue;
                // Reads the <name>_attribs and <name>_permissions fields that setupForViewType
                // filled from the matching user list.
                String attribs = StringUtils.checkString( oFuzaoRequest.getParameter(CatalogViewEnum.dbNames[xCtgView] + "_attribs"));
                String perms = StringUtils.checkString( oFuzaoRequest.getParameter(CatalogViewEnum.dbNames[xCtgView] + "_permissions"));

                // Combines the comma-joined attribute list with the matching permission list into
                // the holder map for this view type.
                oHMAttrGroupHolder = AttrGroupCtrl.buildAttrGroupHolderHashMap(attribs, perms);
                oCtgView = new CtgView(oAustinContext, ctgViewId, ctgViewName, oCatalog, CatalogViewEnum.getEnumFromDbName(CatalogViewEnum.dbNames[xCtgView]), null, oHMAttrGroupHolder, null, false);
                oCtgView.toDB(2);
                // Each write's view id is carried into the next type and stored in the session
                // bean. For a new view with id -1, the id the first write reports, say 42, is used
                // for every later type.
                ctgViewId = oCtgView.getViewId();
                oCtgViewBean.setCtgViewId(ctgViewId);
            }
            oAustinContext.getDBContext().commit();
            strMessage = oAustinContext.getMessage( ResourceList.CATALOG_INFO_CATALOG_VIEW_SUCCESS_UPDATE ).toString();

        }
        catch (Exception e)
        {
            oAustinContext.getDBContext().rollback();

            strMessage = oAustinContext.getMessage( ResourceList.CATALOG_INFO_ERROR_CREATING_CATALOG_VIEW ).toString();
            e.printStackTrace();
        }
        finally
        {
            oAustinContext.getDBContext().cleanUp();
        }
        out.println(UtilBean.showResult(oAustinContext, strMessage));
        // Setting isDirty after a save, whether or not it succeeded, keeps the editor open and
        // reloads each view type by the current id.
        isDirty = true;
    }

if (bHasModifyAuthority)
{

        // The select-bean chain renders first. The editor below appears only when the deciding
        // bean (the view selector, or the name bean in add mode) is selected, or when isDirty is
        // set.
        out.println(oSelectBeanManager.render(subMenu, oAustinContext.getMessage( ResourceList.CATALOG_INFO_CATALOG_VIEW).toString(), ""));
        if (oSelectBeanManager.isBeanSelected(oDisabledBean) || isDirty) {
      writeText(response, out, block95, block95Bytes);
      out.print( String.valueOf( oSelectBeanManager.getSequence() ));
      writeText(response, out, block96, block96Bytes);
    // Iterates the integer values 0 to getEnums().length - 1 and skips values with no enum as well
    // as CATEGORY_ types. The hidden fields written here therefore match the names used by the
    // submit script and the save loop.
    for(int xCtgView = 0; xCtgView<CatalogViewEnum.getEnums().length; xCtgView++)
    {
        CatalogViewEnum ctgViewEnum = CatalogViewEnum.getEnumFromIntValue(xCtgView);
        if (null != ctgViewEnum && !ctgViewEnum.db.startsWith("CATEGORY_")) {
            out.println( new StringBuffer().append("<input type=hidden name='").append(ctgViewEnum.db).append("_attribs' value=''>").toString() );
            out.println( new StringBuffer().append("<input type=hidden name='").append(ctgViewEnum.db).append("_permissions' value=''>").toString() );
            // Loads the stored view for this type. When Checks.isCtgViewIdValid rejects the id, as
            // it does for a view that has only been named, an empty view with that name is used
            // instead, so its selection control starts empty.
            ICtgView selectedCtgView = (ICtgView) oAustinContext.getCtgViewMgr().getById(oCatalog, ctgViewId, ctgViewEnum, false);

            if(!Checks.isCtgViewIdValid(ctgViewId))
                selectedCtgView = new CtgView(oAustinContext, ctgViewName, oCatalog, ctgViewEnum, null, new HashMap(), null, false);

            List selectedAttrGroups = AttrGroupCtrl.buildSelecteAttrGroupsSet(oAustinContext, selectedCtgView.getHmAttrGroupHolder());
            TableBean table = new TableBean(oFuzaoRequest, oAustinContext, subMenu, ctgViewEnum.toString(oAustinContext), 1, null, null, "");

            // The tab view button is built only for a valid view id and for one of three types:
            // item edit, rich search and bulk edit. The nested if has no braces, so both
            // conditions must hold. Its onclick writes this type's number into the tab form before
            // submitting it.
            String submitFormButton = "";
            // tab view button only for saved item edit, rich search and bulk edit views
            if(Checks.isCtgViewIdValid(ctgViewId))
            if ( ctgViewEnum == CatalogViewEnum.ITEM_EDIT_ENUM  || 
                ctgViewEnum == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM  ||
                ctgViewEnum == CatalogViewEnum.BULK_EDIT_ENUM)
            {
                submitFormButton = UtilBean.getSubmitButtonJS(oAustinContext, 
                                                              oAustinContext.getMap( ResourceList.CATALOG_MAP_TAB_VIEW ), 
                                                              "onclick='document.tab_view_form.ctg_sub_view_id.value = " + ctgViewEnum.num + "; document.tab_view_form.submit(); return false'",
                                                              true);
            }

            // Only item edit and bulk edit get the viewable/editable distinction in the selection
            // control.
            boolean useIsViewable = false;
            if (ctgViewEnum == CatalogViewEnum.ITEM_EDIT_ENUM || ctgViewEnum == CatalogViewEnum.BULK_EDIT_ENUM)
                useIsViewable = true;

            // One row holds the paired available and selected lists of general attribute groups;
            // setupForViewType reads the selected list under the name <db>_userList.
            table.addRow(
                new String[]{AttrGroupCtrl.getEntrySelectionCtrl(oAustinContext,
                                                                 AttrGroup.getAllAttrGroupIdNameByType(oAustinContext, AttributeGroupTypeEnum.GENERAL_ENUM),
                                                                 selectedAttrGroups,
                                                                 "submit_view_form",
                                                                 ctgViewEnum.db+"_availableList",
                                                                 ctgViewEnum.db+"_userList",
                                                                 true,
                                                                 useIsViewable,
                                                                 submitFormButton)},
            new String[]{"colspan='2' align=center"});
            out.println(new StringBuffer().append(table.displayTable()).append("<p>").toString());
        }
    } 
      writeText(response, out, block97, block97Bytes);
      // The back link's hidden fields go inside the save form, so a save posts them together with
      // the view fields.
      out.print( String.valueOf( oBackLink.getIntoForm() ));
      writeText(response, out, block98, block98Bytes);
// Save and delete buttons appear only at sequence 3 or 4. Save calls setupForSubmit(), which fills
// every view type's hidden fields before posting. Delete appears only for a valid view id and
// calls deleteView with that id, which asks for confirmation first.
if (oSelectBeanManager.getSequence() == 4 || oSelectBeanManager.getSequence() == 3)
{
        aBtnList.addButton(UtilBean.getSubmitButtonJS(oAustinContext, oAustinContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), oAustinContext.getMessage( ResourceList.GENERAL_INFO_SAVE_VIEW).toString(), "onclick='setupForSubmit(); return false'", true, oAustinContext.getMessage( ResourceList.CATALOG_INFO_BUTTON_STRING_SAVE).toString()) );

   if (Checks.isCtgViewIdValid(ctgViewId) && bHasModifyAuthority)
      aBtnList.addButton(UtilBean.getSubmitButtonJS(oAustinContext, oAustinContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), oAustinContext.getMessage( ResourceList.GENERAL_INFO_DELETE_VIEW).toString(), "onclick='deleteView("+ctgViewId+") ; return false'", true, oAustinContext.getMessage( ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE ).toString()) );
}




      }
}

// start rendering
        String sRenderButtonHiddenFields =
            "<input type=\"hidden\" name=\"doit\" value=\"edit_view\"><input type=\"hidden\" name=\"sequence\" value=\"3\">"
            + "<input type=\"hidden\" name=\"catalogname\" value=\"" + escapeHtmlAttribute(oCatalog == null ? "" : oCatalog.getName()) + "\">"
            + "<input type=\"hidden\" name=\"catalog_id\" value=\"" + (oCatalog == null ? -1 : oCatalog.getId()) + "\">"
            + "<input type=\"hidden\" name=\"viewname\" value=\"" + escapeHtmlAttribute(ctgViewName) + "\">"
            + "<input type=\"hidden\" name=\"viewid\" value=\"" + ctgViewId + "\">";                                                                                      

        // The new back link reposts this page as edit_view at sequence 3 with the current catalog
        // name and id and the view name and id, so following it returns to the same view in edit
        // mode. Names are HTML-escaped, and a missing catalog gives an empty name and id -1.
        BackLink oRenderButtonBackLink = oBackLink.addNewLink( Tools.getURL(oAustinContext, subMenu),
                                                               oAustinContext.getMessage(ResourceList.CATALOG_INFO_CATALOG_VIEW).toString(),
                                                               sRenderButtonHiddenFields );

      writeText(response, out, block99, block99Bytes);
      // The look's scroller receives the finished button list, and the list itself is printed
      // right after.
      out.print( String.valueOf( oAustinContext.getGUIContext().getLook().getScroller(subMenu, aBtnList) ));
      writeText(response, out, block100, block100Bytes);
      out.print( String.valueOf( aBtnList ));
      writeText(response, out, block101, block101Bytes);
      // The delete form posts back to this same page's URL.
      out.print( String.valueOf( Tools.getURL(oAustinContext, subMenu) ));
      writeText(response, out, block102, block102Bytes);
      // Values in single-quoted attributes go through escapeHtmlAttribute, which also turns a
      // single quote into &#39;.
      out.print( String.valueOf( escapeHtmlAttribute(catalog_name) ));
      writeText(response, out, block103, block103Bytes);
      out.print( String.valueOf( escapeHtmlAttribute(container_type) ));
      writeText(response, out, block104, block104Bytes);
      out.print( String.valueOf( ctgViewId ));
      writeText(response, out, block105, block105Bytes);
      out.print( String.valueOf( oBackLink.getIntoForm() ));
      writeText(response, out, block106, block106Bytes);
      out.print( String.valueOf( Tools.getURL(oAustinContext, ResourceList.PAGE_OBJ_CTG_TAB_VIEW) ));
      writeText(response, out, block107, block107Bytes);
      out.print( String.valueOf( ctgViewId ));
      writeText(response, out, block108, block108Bytes);
      // The default sub view is item edit; the tab button's onclick replaces it.
      out.print( String.valueOf( CatalogViewEnum.ITEM_EDIT_ENUM.num ));
      writeText(response, out, block109, block109Bytes);
      out.print( String.valueOf( oCatalog == null ? -1 : oCatalog.getId() ));
      writeText(response, out, block110, block110Bytes);
      out.print( String.valueOf( ContainerTypeEnum.CATALOG_ENUM.db ));
      writeText(response, out, block111, block111Bytes);
      out.print( String.valueOf( oRenderButtonBackLink.getIntoForm() ));
      writeText(response, out, block112, block112Bytes);



      writeText(response, out, block113, block113Bytes);


      writeText(response, out, block114, block114Bytes);


      writeText(response, out, block115, block115Bytes);


      writeText(response, out, block116, block116Bytes);


        }

		// Closes the body measurement on both the warning path and the editor path.
		oAustinContext.getPerfLog().end("Page::Body::" + oAustinContext.getPageURL(subMenu));


      writeText(response, out, block117, block117Bytes);


        // Timing failures are printed and ignored, so they never replace the rendered page with
        // the error redirect.
        try
        {
            perfTimer.stop();
            out.println( new StringBuffer("sPerformance += \"[Server (ms): ").append(perfTimer.getDiff()).append("]\";").toString());
            AustinPerformance.update(subMenu, perfTimer.getDiff());
        }
        catch (Throwable t)
        {
          t.printStackTrace();
        }


      writeText(response, out, block118, block118Bytes);


// write the footer
        	out.println(oAustinContext.getGUIContext().getLook().displayBottomRow(subMenu));

      writeText(response, out, block119, block119Bytes);
      writeText(response, out, block120, block120Bytes);
      writeText(response, out, block121, block121Bytes);
      writeText(response, out, block122, block122Bytes);
      writeText(response, out, block123, block123Bytes);
      writeText(response, out, block124, block124Bytes);
      writeText(response, out, block125, block125Bytes);
      writeText(response, out, block126, block126Bytes);
      writeText(response, out, block127, block127Bytes);
      writeText(response, out, block128, block128Bytes);
      writeText(response, out, block129, block129Bytes);
      writeText(response, out, block130, block130Bytes);

    }
    catch (Throwable t)
    {
        // The default error response is a script that sends the top window to the static error
        // page.
        String strResponse =
            "<script language=\"JavaScript\">\n" +
            "top.document.location.href = \"" + Tools.getURL(oAustinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";

        try
        {

            // Throwables that are not an AustinException are logged. When exception_visible is
            // "true" and the context is Austin, the stack trace rendered by UtilBean.showError
            // replaces the redirect.
            if (!(t instanceof AustinException))
                Logger.getLogger("jsp.footer").error("Not an AustinException", t);
            if ("true".equals( Configuration.getValue("exception_visible", "")) && oAustinContext.isAustin())
            {
                CharArrayWriter ca = new CharArrayWriter(1000);
                PrintWriter st = new PrintWriter(ca);

                t.printStackTrace(st);
                strResponse = UtilBean.showError(oAustinContext, ca.toString());

                st.close();
            }
        }
        catch (Throwable t2){}
        finally
        {
            // Printed in finally, so the error response is written even when building it failed
            // and that failure was swallowed.
            out.println(strResponse);
        }
    }
    finally
    {

        // Runs for every outcome of the main block. The database context is cleaned up and the
        // page measurement closed. The performance log is then dumped inside a fresh transaction
        // and committed, or rolled back and logged on failure, with a second cleanUp in either
        // case.
        try
       {

            oAustinContext.getDBContext().cleanUp();

            oAustinContext.getPerfLog().end("Page::"+oAustinContext.getPageURL(subMenu));
            oAustinContext.getDBContext().useTransaction();
            oAustinContext.getPerfLog().dump();

            oAustinContext.getDBContext().commit();
        }
        catch (Throwable t2)
        {
            oAustinContext.getDBContext().rollback();
          t2.printStackTrace();
 Logger.getLogger("jsp.footer").error("Performance: rollback", t2);
        }
        finally
        {
            oAustinContext.getDBContext().cleanUp();
        }

        // Releases the thread registration made by registerJSP.
        FuzaoThread.unregisterThread();
    }

    // A forward URL set during the page is honoured only after all cleanup. Parameters from the
    // forward map are appended as ?name=value for the first and &name=value for each later one, in
    // the map's iteration order; for example {a=1, b=2} may give ?a=1&b=2.
    if (null != oAustinContext && null != oAustinContext.getGUIContext() && oAustinContext.getGUIContext().isJSPForwardSet())
    {
        StringBuffer sbForwardParams = new StringBuffer("");

        HashMap hmForward = oAustinContext.getGUIContext().getJSPForwardParams();
        int nParamCount = 0;

        if (null != hmForward && hmForward.size() > 0)
        {
            Iterator iterJspForwardParams = hmForward.entrySet().iterator();
            Map.Entry meJspForwardParams;
            String strJspForwardParam;
            String strJspForwardParamValue;

            while ( iterJspForwardParams.hasNext() )
            {
                meJspForwardParams = (Map.Entry) iterJspForwardParams.next();
                strJspForwardParam = (String) meJspForwardParams.getKey();
                strJspForwardParamValue = (String) meJspForwardParams.getValue();

                if (nParamCount == 0)
                {
                    sbForwardParams.append
                    (
                        new StringBuffer(64)
                            .append("?")
                            .append(strJspForwardParam)
                            .append("=")
                            .append(strJspForwardParamValue)
                            .append("")
                            .toString()
                    );
                }
                else
                {
                    sbForwardParams.append
                    (
                        new StringBuffer(64)
                            .append("&")
                            .append(strJspForwardParam)
                            .append("=")
                            .append(strJspForwardParamValue)
                            .append("")
                            .toString()
                    );
                }

                nParamCount++;
            }
        }

        // The query is encoded to UTF-8 bytes and read back as ISO8859-1, so each non-ASCII
        // character becomes one character per UTF-8 byte, while ASCII text is unchanged.
        String jspForwardURL = new StringBuffer(256)
                                    .append(oAustinContext.getGUIContext().getJSPForwardURL())
                                    .append(new String(sbForwardParams.toString().getBytes("UTF-8"), "ISO8859-1"))
                                    .toString();

        // Clearing the stored URL keeps later requests in this session from repeating the forward.
        oAustinContext.getGUIContext().setJSPForwardURL(null);
        // Discards the rendered page before forwarding; this requires that the buffer has not yet
        // been flushed.
        out.clear();
        pageContext.forward(jspForwardURL);
        return;
    }


      // These trailing newline blocks are written only when no forward happened.
      writeText(response, out, block131, block131Bytes);
      writeText(response, out, block132, block132Bytes);


      writeText(response, out, block133, block133Bytes);


    }
    catch( Throwable e )
    {
      // Pops any nested body writers until out is the page's original writer again, then hands the
      // throwable to the page context's handler.
      if (out != null) {
        while (out != _jspx_out) out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException( e );
    }
  }
}
