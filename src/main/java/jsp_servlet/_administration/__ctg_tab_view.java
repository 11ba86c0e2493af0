/*
 * Serves an administration page that lists the tabs of a catalog or hierarchy view and lets the
 * user create, edit, delete and reorder them, where each tab holds an ordered set of attribute
 * collections. The single request method writes fixed HTML and script blocks, held as static
 * string and byte pairs, with dynamic values printed between them. It first checks the session's
 * context for login and page access, then runs the requested doit action on the view inside a
 * transaction, then renders either the tab editor or the tab list with its buttons. The browser
 * script posts back to this same page with doit set to one of the action constants, so the
 * constants and the script text must agree. A closing block cleans up database state, logs
 * performance and can forward to a URL held in the GUI context.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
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
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgViewUtils;
import com.ibm.ccd.content.common.ViewNodeHolder;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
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
import java.util.List;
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
 * Page class for tab administration. It has no instance fields, so one instance can serve
 * concurrent requests; per-request state lives in locals and in the session's context object.
 */
public final class __ctg_tab_view  extends JspBase implements StaleIndicator{


	
  /**
   * Reports whether the page needs reloading. It asks the servlet context, which must implement
   * StaleChecker, about the page source and each of its five include files, passing the fixed
   * value and zone shown with each. The first stale resource ends the scan with true; false comes
   * back only when all six pass.
   */
  public boolean _isStale() {
    StaleChecker initChecker = (StaleChecker)getServletConfig().getServletContext();
    StaleChecker sci = null;
    long lastModified = 0l;

    // Resources are checked in a fixed order with the page first. This list and its arguments must
    // match the one in _staticIsStale so that both paths agree.
    if( initChecker.isResourceStale("/administration/ctg_tab_view.jsp", 1182479422000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    return false;
  }

  /**
   * Static twin of _isStale for callers that hold a StaleChecker but no servlet instance. It runs
   * the same six checks in the same order with the same arguments.
   */
  public static boolean _staticIsStale(StaleChecker initChecker) {
    StaleChecker sci = null;
    long lastModified = 0l;

    if( initChecker.isResourceStale("/administration/ctg_tab_view.jsp", 1182479422000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    if( initChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0","America/Los_Angeles") ){
      return true;
    }
    return false;
  }

  
  /**
   * Writes one fixed block of page text. The precomputed ISO8859_1 bytes go straight to the
   * byte-capable writer when they exist and the response still uses a single-byte Latin encoding.
   * Otherwise the string is printed and the writer does the encoding, so the text comes out
   * correctly either way.
   */
  private static void _writeText(ServletResponse resp, JspWriter writer,
                                 String text, byte[] data)
  throws IOException
  {
    // encodedBytesOk turns false if any block failed to convert at class load; the byte arrays may
    // then be null and must not be written. The cast assumes the writer is a ByteWriter whenever
    // the byte path is taken.
    if (!encodedBytesOk || _hasEncodingChanged(resp))
      writer.print(text);
    else
      ((ByteWriter) writer).write(data, text);
  }

  // Return true if the containers response encoding does not
  // match the original response's encoding
  private static boolean _hasEncodingChanged(ServletResponse res)
  {
    // A null encoding matches none of the literals, because equals on a literal with a null
    // argument returns false. It therefore counts as changed and forces text output.
    String location = res.getCharacterEncoding();
    // Example: a response set to UTF-8 returns true, so blocks are printed as text. ISO-8859-1,
    // Cp1252, ISO8859_1 or ASCII return false, so the stored bytes are reused.
    if ("ISO-8859-1".equals(location) ||
        "Cp1252".equals(location) ||
        "ISO8859_1".equals(location) ||
        "ASCII".equals(location))
      return false;
    else if ("ISO8859_1".equals(location))
      return false;
    else
      return true;
  }
  
  /**
   * Escapes the five characters that would end a quoted HTML attribute or start markup, and maps
   * null to an empty string. For example, Tom's <new> becomes Tom&#39;s &lt;new&gt;. Used for the
   * request-supplied container type and for stored tab names.
   */
  private static String _encodeAttr(String s)
  {
      if (s == null)
          return "";
      // Capacity starts at the input length and grows as entities lengthen the text. Each
      // character is examined once, so the cost is linear in the length.
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
          char c = s.charAt(i);
          switch (c)
          {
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
   * Converts a block to ISO8859_1 bytes once, during static initialization. If that charset is
   * missing, it clears encodedBytesOk and returns null, which makes _writeText print strings for
   * every block.
   */
  private static byte[] _getBytes(String s)
  {
      try {
          return s.getBytes("ISO8859_1");
      } catch (UnsupportedEncodingException uee) {
          encodedBytesOk = false;
          return null;
      }
  }

   
          /**
           * Page identifier used for menu lookup, access checks, URLs, activity logging and
           * timing. _jspService copies it into a local of the same name, which shadows this field.
           */
          static int subMenu = ResourceList.PAGE_OBJ_CTG_TAB_VIEW;
          static String _SEP = "@@@";
    /**
     * Values of the doit request parameter that select an action. _NOOP is the fallback when the
     * parameter is absent and only renders the list. _NEW, _EDIT and _DELETE are printed into the
     * browser script, while the Up and Down buttons pass the literals up and down, which must stay
     * equal to _UP and _DOWN.
     */
    static final String _NOOP   = "noop";
    static final String _NEW    = "new";
    static final String _EDIT   = "edit";
    static final String _SAVE   = "save";
    static final String _DELETE = "delete";
    static final String _UP     = "up";
    static final String _DOWN   = "down";
  /**
   * Declared before every block byte array so its initializer runs first. Static fields initialize
   * in textual order; placed later, this initializer would reset the flag to true after _getBytes
   * had cleared it.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO8859_1";
  /**
   * Comment block that is always the first text written to a response.
   */
  private final static java.lang.String  _wl_block0 ="<!--\n"+
"-- Northwind Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Northwind Systems.\n"+
"-->\n"+
"\n";
/**
 * Each block string has a byte twin computed here with _getBytes. A twin is null only when
 * encodedBytesOk has been cleared, so _writeText never touches a null array.
 */
private final static byte _wl_block0Bytes[] = _getBytes( _wl_block0 );

/**
*this page is used to edit the attributes on a tab
*param request.tab_id
*param request.container_id container_id
*param request.container_type container_type
**/
private final static java.lang.String  _wl_block1 ="\n";
/**
 * Blocks 1 to 31 and many later ones hold only line breaks between the page's server-side
 * sections. They are still written in order around the dynamic code.
 */
private final static byte _wl_block1Bytes[] = _getBytes( _wl_block1 );


private final static java.lang.String  _wl_block2 ="\n";
private final static byte _wl_block2Bytes[] = _getBytes( _wl_block2 );


private final static java.lang.String  _wl_block3 ="\n";
private final static byte _wl_block3Bytes[] = _getBytes( _wl_block3 );


private final static java.lang.String  _wl_block4 ="\n";
private final static byte _wl_block4Bytes[] = _getBytes( _wl_block4 );




private final static java.lang.String  _wl_block5 ="\n";
private final static byte _wl_block5Bytes[] = _getBytes( _wl_block5 );


private final static java.lang.String  _wl_block6 ="\n";
private final static byte _wl_block6Bytes[] = _getBytes( _wl_block6 );


private final static java.lang.String  _wl_block7 ="\n";
private final static byte _wl_block7Bytes[] = _getBytes( _wl_block7 );


private final static java.lang.String  _wl_block8 ="\n";
private final static byte _wl_block8Bytes[] = _getBytes( _wl_block8 );


private final static java.lang.String  _wl_block9 ="\n";
private final static byte _wl_block9Bytes[] = _getBytes( _wl_block9 );


private final static java.lang.String  _wl_block10 ="\n"+
"\n";
private final static byte _wl_block10Bytes[] = _getBytes( _wl_block10 );


private final static java.lang.String  _wl_block11 ="\n"+
"\n";
private final static byte _wl_block11Bytes[] = _getBytes( _wl_block11 );


private final static java.lang.String  _wl_block12 ="\n";
private final static byte _wl_block12Bytes[] = _getBytes( _wl_block12 );


private final static java.lang.String  _wl_block13 ="\n"+
"\n";
private final static byte _wl_block13Bytes[] = _getBytes( _wl_block13 );


private final static java.lang.String  _wl_block14 ="\n";
private final static byte _wl_block14Bytes[] = _getBytes( _wl_block14 );


private final static java.lang.String  _wl_block15 ="\n";
private final static byte _wl_block15Bytes[] = _getBytes( _wl_block15 );


private final static java.lang.String  _wl_block16 ="\n";
private final static byte _wl_block16Bytes[] = _getBytes( _wl_block16 );


private final static java.lang.String  _wl_block17 ="\n";
private final static byte _wl_block17Bytes[] = _getBytes( _wl_block17 );


private final static java.lang.String  _wl_block18 ="\n";
private final static byte _wl_block18Bytes[] = _getBytes( _wl_block18 );


private final static java.lang.String  _wl_block19 ="\n";
private final static byte _wl_block19Bytes[] = _getBytes( _wl_block19 );


private final static java.lang.String  _wl_block20 ="\n";
private final static byte _wl_block20Bytes[] = _getBytes( _wl_block20 );


private final static java.lang.String  _wl_block21 ="\n";
private final static byte _wl_block21Bytes[] = _getBytes( _wl_block21 );


private final static java.lang.String  _wl_block22 ="\n";
private final static byte _wl_block22Bytes[] = _getBytes( _wl_block22 );


private final static java.lang.String  _wl_block23 ="\n"+
"\n";
private final static byte _wl_block23Bytes[] = _getBytes( _wl_block23 );


private final static java.lang.String  _wl_block24 ="\n"+
"\n";
private final static byte _wl_block24Bytes[] = _getBytes( _wl_block24 );


private final static java.lang.String  _wl_block25 ="\n";
private final static byte _wl_block25Bytes[] = _getBytes( _wl_block25 );


private final static java.lang.String  _wl_block26 ="\n";
private final static byte _wl_block26Bytes[] = _getBytes( _wl_block26 );


private final static java.lang.String  _wl_block27 ="\n";
private final static byte _wl_block27Bytes[] = _getBytes( _wl_block27 );


private final static java.lang.String  _wl_block28 ="\n";
private final static byte _wl_block28Bytes[] = _getBytes( _wl_block28 );


private final static java.lang.String  _wl_block29 ="\n"+
"\n";
private final static byte _wl_block29Bytes[] = _getBytes( _wl_block29 );


private final static java.lang.String  _wl_block30 ="\n";
private final static byte _wl_block30Bytes[] = _getBytes( _wl_block30 );


private final static java.lang.String  _wl_block31 ="\n";
private final static byte _wl_block31Bytes[] = _getBytes( _wl_block31 );


private final static java.lang.String  _wl_block32 ="<!-- \n"+
"-- Northwind Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Northwind Systems.\n"+
"--> \n";
private final static byte _wl_block32Bytes[] = _getBytes( _wl_block32 );


private final static java.lang.String  _wl_block33 ="\n";
private final static byte _wl_block33Bytes[] = _getBytes( _wl_block33 );


private final static java.lang.String  _wl_block34 ="\n";
private final static byte _wl_block34Bytes[] = _getBytes( _wl_block34 );


private final static java.lang.String  _wl_block35 ="\n";
private final static byte _wl_block35Bytes[] = _getBytes( _wl_block35 );


private final static java.lang.String  _wl_block36 ="\n";
private final static byte _wl_block36Bytes[] = _getBytes( _wl_block36 );


private final static java.lang.String  _wl_block37 ="\n";
private final static byte _wl_block37Bytes[] = _getBytes( _wl_block37 );


private final static java.lang.String  _wl_block38 ="\n";
private final static byte _wl_block38Bytes[] = _getBytes( _wl_block38 );


private final static java.lang.String  _wl_block39 ="\n";
private final static byte _wl_block39Bytes[] = _getBytes( _wl_block39 );


private final static java.lang.String  _wl_block40 ="\n";
private final static byte _wl_block40Bytes[] = _getBytes( _wl_block40 );


private final static java.lang.String  _wl_block41 ="\n";
private final static byte _wl_block41Bytes[] = _getBytes( _wl_block41 );


private final static java.lang.String  _wl_block42 ="\n";
private final static byte _wl_block42Bytes[] = _getBytes( _wl_block42 );


private final static java.lang.String  _wl_block43 ="\n";
private final static byte _wl_block43Bytes[] = _getBytes( _wl_block43 );


private final static java.lang.String  _wl_block44 ="\n";
private final static byte _wl_block44Bytes[] = _getBytes( _wl_block44 );


private final static java.lang.String  _wl_block45 ="\n";
private final static byte _wl_block45Bytes[] = _getBytes( _wl_block45 );


private final static java.lang.String  _wl_block46 ="\n";
private final static byte _wl_block46Bytes[] = _getBytes( _wl_block46 );


private final static java.lang.String  _wl_block47 ="\n"+
"\n"+
"\n"+
"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
"\n";
private final static byte _wl_block47Bytes[] = _getBytes( _wl_block47 );


private final static java.lang.String  _wl_block48 ="\n";
private final static byte _wl_block48Bytes[] = _getBytes( _wl_block48 );


private final static java.lang.String  _wl_block49 ="\n";
private final static byte _wl_block49Bytes[] = _getBytes( _wl_block49 );


private final static java.lang.String  _wl_block50 ="\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by asmith, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
/**
 * Ends inside the td tag of the popup markup. The GB18030 font style computed in _jspService is
 * printed between this block and the next.
 */
private final static byte _wl_block50Bytes[] = _getBytes( _wl_block50 );


private final static java.lang.String  _wl_block51 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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
/**
 * Completes the popup script. It fills the popup with the selected option's text, shows it once
 * only to read scrollWidth, hides it, then shows it again at that width near the mouse position.
 */
private final static byte _wl_block51Bytes[] = _getBytes( _wl_block51 );


private final static java.lang.String  _wl_block52 ="\n\n"+
"<html ";
private final static byte _wl_block52Bytes[] = _getBytes( _wl_block52 );


/**
 * Added to the html tag only for right-to-left locales; blocks 52 and 54 surround it.
 */
private final static java.lang.String  _wl_block53 =" dir=\"RTL\" ";
private final static byte _wl_block53Bytes[] = _getBytes( _wl_block53 );


private final static java.lang.String  _wl_block54 =">\n"+
"<head>\n"+
"<title>";
private final static byte _wl_block54Bytes[] = _getBytes( _wl_block54 );


private final static java.lang.String  _wl_block55 ="</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
/**
 * Ends inside the meta tag's content value. The configured charset is printed next, and block 56
 * closes the tag.
 */
private final static byte _wl_block55Bytes[] = _getBytes( _wl_block55 );


private final static java.lang.String  _wl_block56 ="\">\n"+
"\n";
private final static byte _wl_block56Bytes[] = _getBytes( _wl_block56 );


private final static java.lang.String  _wl_block57 ="\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
private final static byte _wl_block57Bytes[] = _getBytes( _wl_block57 );


private final static java.lang.String  _wl_block58 ="\n"+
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
/**
 * Loads the menu scripts and skin style sheets, and sets the menu show and close delays to 250
 * each.
 */
private final static byte _wl_block58Bytes[] = _getBytes( _wl_block58 );


private final static java.lang.String  _wl_block59 ="\n"+
"\n";
private final static byte _wl_block59Bytes[] = _getBytes( _wl_block59 );


private final static java.lang.String  _wl_block60 ="\n"+
"\n";
private final static byte _wl_block60Bytes[] = _getBytes( _wl_block60 );


private final static java.lang.String  _wl_block61 ="\n"+
"\n";
private final static byte _wl_block61Bytes[] = _getBytes( _wl_block61 );


private final static java.lang.String  _wl_block62 ="\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
/**
 * Starts the session keep-alive script. Each number spliced between blocks 62 and 72 is the same
 * warning delay multiplied by 1000, and each message is the localized timeout warning. The script
 * compares the time since the last post with that delay before asking the user to refresh the
 * session.
 */
private final static byte _wl_block62Bytes[] = _getBytes( _wl_block62 );


private final static java.lang.String  _wl_block63 =")\n"+
"        {\n"+
"            if (window.confirm(\"";
/**
 * Opens the confirm text; the localized timeout message is inserted between this block and block
 * 64.
 */
private final static byte _wl_block63Bytes[] = _getBytes( _wl_block63 );


private final static java.lang.String  _wl_block64 ="\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
/**
 * On confirmation, the IE4 branch submits the hidden reset form and re-arms its own timer with the
 * full delay. Otherwise block 65 re-arms it for the delay minus the time already elapsed.
 */
private final static byte _wl_block64Bytes[] = _getBytes( _wl_block64 );


private final static java.lang.String  _wl_block65 =");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte _wl_block65Bytes[] = _getBytes( _wl_block65 );


private final static java.lang.String  _wl_block66 ="-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
private final static byte _wl_block66Bytes[] = _getBytes( _wl_block66 );


private final static java.lang.String  _wl_block67 =")\n"+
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
/**
 * Browsers other than IE4 get a small popup window that writes its own reset form and confirm
 * script. The message and delay are spliced into that nested script.
 */
private final static byte _wl_block67Bytes[] = _getBytes( _wl_block67 );


private final static java.lang.String  _wl_block68 ="\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte _wl_block68Bytes[] = _getBytes( _wl_block68 );


private final static java.lang.String  _wl_block69 =");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte _wl_block69Bytes[] = _getBytes( _wl_block69 );


private final static java.lang.String  _wl_block70 ="-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
/**
 * Picks the path when the page loads: IE4 gets a hidden iframe as the reset form's target, other
 * browsers get the popup variant. Each timer starts with the same delay.
 */
private final static byte _wl_block70Bytes[] = _getBytes( _wl_block70 );


private final static java.lang.String  _wl_block71 =");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte _wl_block71Bytes[] = _getBytes( _wl_block71 );


private final static java.lang.String  _wl_block72 =");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
private final static byte _wl_block72Bytes[] = _getBytes( _wl_block72 );


private final static java.lang.String  _wl_block73 ="\n"+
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
/**
 * Closes the head and opens a non-scrolling body whose onload handler calls doInitialStuff. The
 * toolbar position value is printed just before this block.
 */
private final static byte _wl_block73Bytes[] = _getBytes( _wl_block73 );


private final static java.lang.String  _wl_block74 ="\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
/**
 * Declares the bookmark variables. When the page add flag is set, blocks 75 to 78 fill in the
 * submenu id and register the page in the left frame's last-visited list.
 */
private final static byte _wl_block74Bytes[] = _getBytes( _wl_block74 );


private final static java.lang.String  _wl_block75 ="\n"+
"   page_bookmark_mylinks_submenu_id = '";
private final static byte _wl_block75Bytes[] = _getBytes( _wl_block75 );


private final static java.lang.String  _wl_block76 ="';\n"+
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
/**
 * Opens the addLink call. The page number and the script-escaped link markup are printed between
 * this block, block 77 and block 78.
 */
private final static byte _wl_block76Bytes[] = _getBytes( _wl_block76 );


private final static java.lang.String  _wl_block77 ="', '";
private final static byte _wl_block77Bytes[] = _getBytes( _wl_block77 );


private final static java.lang.String  _wl_block78 ="');\n"+
"           }\n"+
"        }\n"+
"    }\n";
private final static byte _wl_block78Bytes[] = _getBytes( _wl_block78 );


private final static java.lang.String  _wl_block79 ="\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
/**
 * Writes the breadcrumb markup built in sLinks into the parent document's path_of_active_page
 * element, if that element exists.
 */
private final static byte _wl_block79Bytes[] = _getBytes( _wl_block79 );


private final static java.lang.String  _wl_block80 ="\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
private final static byte _wl_block80Bytes[] = _getBytes( _wl_block80 );


private final static java.lang.String  _wl_block81 ="\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
/**
 * Defines a smartrenderer object whose two message fields are printed, escaped, between blocks 81
 * and 83, and exposes it as SMARTRENDERER.
 */
private final static byte _wl_block81Bytes[] = _getBytes( _wl_block81 );


private final static java.lang.String  _wl_block82 ="\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
private final static byte _wl_block82Bytes[] = _getBytes( _wl_block82 );


private final static java.lang.String  _wl_block83 ="\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
private final static byte _wl_block83Bytes[] = _getBytes( _wl_block83 );


private final static java.lang.String  _wl_block84 ="\n"+
"\n"+
"\n";
private final static byte _wl_block84Bytes[] = _getBytes( _wl_block84 );




private final static java.lang.String  _wl_block85 ="\n";
private final static byte _wl_block85Bytes[] = _getBytes( _wl_block85 );


private final static java.lang.String  _wl_block86 ="\n";
private final static byte _wl_block86Bytes[] = _getBytes( _wl_block86 );


private final static java.lang.String  _wl_block87 ="\n";
private final static byte _wl_block87Bytes[] = _getBytes( _wl_block87 );


private final static java.lang.String  _wl_block88 ="\n";
private final static byte _wl_block88Bytes[] = _getBytes( _wl_block88 );


private final static java.lang.String  _wl_block89 ="\n";
private final static byte _wl_block89Bytes[] = _getBytes( _wl_block89 );


private final static java.lang.String  _wl_block90 ="\n";
private final static byte _wl_block90Bytes[] = _getBytes( _wl_block90 );





private final static java.lang.String  _wl_block91 ="\n"+
"\n"+
"<!-- i18n_begin by jdoe, 2004-07-17 -->\n"+
"\n"+
"\n"+
"<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n"+
"<script src=\"/js/includefiles/js/selectSearch_js_include.jsp\"></script>\n"+
"<!-- i18n_end -->\n"+
"\n"+
"<script src=\"/js/perSelectListPlay.js\">\n"+
"</script>\n"+
"<script src=\"/js/selectSearch.js\"></script>\n"+
"\n"+
"<script>\n"+
"\n"+
"// goes through the selected list of attribues and flatten the list into a string to be submitted\n"+
"function prepareForSubmit()\n"+
"{\n"+
"    var formObj = document.submit_tab_form;\n"+
"    var attribs_array = new Array(formObj['selectedList'].length);\n"+
"    var tabular_flags_array = new Array(formObj['selectedList'].length);\n"+
"\n"+
"    // go through the selected list of attributes\n"+
"    for (i=0; i < formObj['selectedList'].length; i++)\n"+
"    {\n"+
"        var selected_text = formObj['selectedList'].options[i].text;\n"+
"\n"+
"        attribs_array[i] = formObj['selectedList'].options[i].value;\n"+
"\n"+
"        // check if the last three characters is (T) which signifies tabular flag\n"+
"        tabular_flags_array[i] = ('(T)' == selected_text.substring(selected_text.length-3, selected_text.length));\n"+
"    }\n"+
"\n"+
"    formObj['selected_attribs'].value = attribs_array.toString();\n"+
"    formObj['selected_tabular_flags'].value = tabular_flags_array.toString();\n"+
"\n"+
"    if (\"\" == formObj.tab_name.value)\n"+
"    {\n"+
"        showError(\"";
/**
 * Client-side form logic. prepareForSubmit turns selectedList into two comma-separated hidden
 * values: the option values go into selected_attribs, and for each option, whether its text ends
 * in (T) goes into selected_tabular_flags. The save branch splits selected_attribs on commas. The
 * function then refuses an empty tab name with the message printed next.
 */
private final static byte _wl_block91Bytes[] = _getBytes( _wl_block91 );


private final static java.lang.String  _wl_block92 ="\");\n"+
"        return false;\n"+
"    }\n"+
"\n"+
"    return true;\n"+
"    //return true;\n"+
"}\n"+
"\n"+
"function submitNew()\n"+
"{\n"+
"    var formObj = document.tab_panes_form;\n"+
"    formObj.doit.value = '";
/**
 * submitNew only sets doit to the value printed next and posts tab_panes_form, leaving tab_id
 * empty.
 */
private final static byte _wl_block92Bytes[] = _getBytes( _wl_block92 );


private final static java.lang.String  _wl_block93 ="';\n"+
"    formObj.submit();\n"+
"\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function submitEdit()\n"+
"{\n"+
"    var formObj = document.tab_panes_form;\n"+
"    var selected_radio = get_selected_radio(formObj.tab_pane_id);\n"+
"\n"+
"    if (null == selected_radio)\n"+
"    {\n"+
"        showError(\"";
/**
 * submitEdit requires a checked tab_pane_id radio and shows the printed error otherwise; it passes
 * the radio's value to submitEdit2.
 */
private final static byte _wl_block93Bytes[] = _getBytes( _wl_block93 );


private final static java.lang.String  _wl_block94 ="\");\n"+
"        return false;\n"+
"    }\n"+
"\n"+
"    return submitEdit2(selected_radio.value);\n"+
"}\n"+
"\n"+
"function submitEdit2(tab_pane_id)\n"+
"{\n"+
"    var formObj = document.tab_panes_form;\n"+
"    formObj.doit.value = '";
/**
 * submitEdit2 sets doit to the edit action and copies the chosen id into tab_id. The tab name
 * links in the list call it directly.
 */
private final static byte _wl_block94Bytes[] = _getBytes( _wl_block94 );


private final static java.lang.String  _wl_block95 ="';\n"+
"    formObj.tab_id.value = tab_pane_id;\n"+
"    formObj.submit();\n"+
"\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function submitDelete()\n"+
"{\n"+
"    var formObj = document.tab_panes_form;\n"+
"    formObj.doit.value = '";
private final static byte _wl_block95Bytes[] = _getBytes( _wl_block95 );


private final static java.lang.String  _wl_block96 ="';\n"+
"\n"+
"    var selected_radio = get_selected_radio(formObj.tab_pane_id);\n"+
"\n"+
"    if (null == selected_radio)\n"+
"    {\n"+
"        showError(\"";
/**
 * submitDelete sets doit first, then requires a selected radio. It asks for confirmation with the
 * two messages printed next before posting.
 */
private final static byte _wl_block96Bytes[] = _getBytes( _wl_block96 );


private final static java.lang.String  _wl_block97 ="\");\n"+
"        return false;\n"+
"    }\n"+
"\n"+
"    formObj.tab_id.value = selected_radio.value;\n"+
"\n"+
"    if (!confirm(\"";
private final static byte _wl_block97Bytes[] = _getBytes( _wl_block97 );


private final static java.lang.String  _wl_block98 ="\"))\n"+
"        return false;\n"+
"\n"+
"    formObj.submit();\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function submitUpDown(direction)\n"+
"{\n"+
"    var formObj = document.tab_panes_form;\n"+
"    formObj.doit.value = direction;\n"+
"    var selected_radio = get_selected_radio(formObj.tab_pane_id);\n"+
"\n"+
"    if (null == selected_radio)\n"+
"    {\n"+
"        showError(\"";
/**
 * submitUpDown posts the direction string as doit, so the literal passed by each button must equal
 * _UP or _DOWN.
 */
private final static byte _wl_block98Bytes[] = _getBytes( _wl_block98 );


private final static java.lang.String  _wl_block99 ="\");\n"+
"        return false;\n"+
"    }\n"+
"\n"+
"    formObj.tab_id.value = selected_radio.value;\n"+
"\n"+
"    formObj.submit();\n"+
"    return true;\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
private final static byte _wl_block99Bytes[] = _getBytes( _wl_block99 );


private final static java.lang.String  _wl_block100 ="\n"+
"            <p><p>\n"+
"\n"+
"            <form method='post' name='submit_tab_form' action='";
/**
 * Tab editor form. It posts back to this page with doit fixed to save, and its hidden fields carry
 * the tab, container and view ids so the save branch can find the same view.
 */
private final static byte _wl_block100Bytes[] = _getBytes( _wl_block100 );


private final static java.lang.String  _wl_block101 ="' onsubmit='return prepareForSubmit();'>\n"+
"            <input type=hidden name=doit value='save'>\n"+
"            <input type=hidden name='selected_attribs' value=''>\n"+
"            <input type=hidden name='selected_tabular_flags' value=''>\n"+
"            <input type=hidden name='tab_id' value='";
private final static byte _wl_block101Bytes[] = _getBytes( _wl_block101 );


private final static java.lang.String  _wl_block102 ="'>\n"+
"            <input type=hidden name='container_id' value='";
private final static byte _wl_block102Bytes[] = _getBytes( _wl_block102 );


private final static java.lang.String  _wl_block103 ="'>\n"+
"            <input type=hidden name='container_type' value='";
private final static byte _wl_block103Bytes[] = _getBytes( _wl_block103 );


private final static java.lang.String  _wl_block104 ="'>\n"+
"            <input type=hidden name='ctg_view_id' value='";
private final static byte _wl_block104Bytes[] = _getBytes( _wl_block104 );


private final static java.lang.String  _wl_block105 ="'>\n"+
"            <input type=hidden name='ctg_sub_view_id' value='";
private final static byte _wl_block105Bytes[] = _getBytes( _wl_block105 );


private final static java.lang.String  _wl_block106 ="'>\n"+
"            ";
private final static byte _wl_block106Bytes[] = _getBytes( _wl_block106 );


private final static java.lang.String  _wl_block107 ="\n"+
"            ";
private final static byte _wl_block107Bytes[] = _getBytes( _wl_block107 );


private final static java.lang.String  _wl_block108 ="\n"+
"\n"+
"            ";
private final static byte _wl_block108Bytes[] = _getBytes( _wl_block108 );


private final static java.lang.String  _wl_block109 ="\n"+
"            </form>\n"+
"\n"+
"            ";
private final static byte _wl_block109Bytes[] = _getBytes( _wl_block109 );


private final static java.lang.String  _wl_block110 ="\n"+
"\n"+
"            <form method='post' name='tab_panes_form' action='";
/**
 * Tab list form. doit and tab_id start empty and are filled by the script functions before
 * submission.
 */
private final static byte _wl_block110Bytes[] = _getBytes( _wl_block110 );


private final static java.lang.String  _wl_block111 ="'>\n"+
"            <input type=hidden name='doit'>\n"+
"            <input type=hidden name='tab_id'>\n"+
"            <input type=hidden name='container_id' value='";
private final static byte _wl_block111Bytes[] = _getBytes( _wl_block111 );


private final static java.lang.String  _wl_block112 ="'>\n"+
"            <input type=hidden name='container_type' value='";
private final static byte _wl_block112Bytes[] = _getBytes( _wl_block112 );


private final static java.lang.String  _wl_block113 ="'>\n"+
"            <input type=hidden name='ctg_view_id' value='";
private final static byte _wl_block113Bytes[] = _getBytes( _wl_block113 );


private final static java.lang.String  _wl_block114 ="'>\n"+
"            <input type=hidden name='ctg_sub_view_id' value='";
private final static byte _wl_block114Bytes[] = _getBytes( _wl_block114 );


private final static java.lang.String  _wl_block115 ="'>\n"+
"            ";
private final static byte _wl_block115Bytes[] = _getBytes( _wl_block115 );


private final static java.lang.String  _wl_block116 ="\n"+
"\n"+
"        ";
private final static byte _wl_block116Bytes[] = _getBytes( _wl_block116 );


private final static java.lang.String  _wl_block117 ="\n"+
"\n"+
"";
private final static byte _wl_block117Bytes[] = _getBytes( _wl_block117 );


private final static java.lang.String  _wl_block118 ="\n";
private final static byte _wl_block118Bytes[] = _getBytes( _wl_block118 );


private final static java.lang.String  _wl_block119 ="\n";
private final static byte _wl_block119Bytes[] = _getBytes( _wl_block119 );


private final static java.lang.String  _wl_block120 ="\n";
private final static byte _wl_block120Bytes[] = _getBytes( _wl_block120 );


private final static java.lang.String  _wl_block121 ="\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n";
/**
 * Start of the footer; the performance script follows.
 */
private final static byte _wl_block121Bytes[] = _getBytes( _wl_block121 );


private final static java.lang.String  _wl_block122 ="\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
/**
 * Records the client's elapsed time since initialTime. Server-side code appends the server time
 * before block 123 closes the script.
 */
private final static byte _wl_block122Bytes[] = _getBytes( _wl_block122 );


private final static java.lang.String  _wl_block123 ="\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
private final static byte _wl_block123Bytes[] = _getBytes( _wl_block123 );


private final static java.lang.String  _wl_block124 ="       \n"+
"\n"+
"</body>\n"+
"</html>\n";
/**
 * Closes body and html; the blocks after it hold only line breaks.
 */
private final static byte _wl_block124Bytes[] = _getBytes( _wl_block124 );


private final static java.lang.String  _wl_block125 ="\n";
private final static byte _wl_block125Bytes[] = _getBytes( _wl_block125 );




private final static java.lang.String  _wl_block126 ="\n";
private final static byte _wl_block126Bytes[] = _getBytes( _wl_block126 );




private final static java.lang.String  _wl_block127 ="\n";
private final static byte _wl_block127Bytes[] = _getBytes( _wl_block127 );




private final static java.lang.String  _wl_block128 ="\n";
private final static byte _wl_block128Bytes[] = _getBytes( _wl_block128 );




private final static java.lang.String  _wl_block129 ="\n";
private final static byte _wl_block129Bytes[] = _getBytes( _wl_block129 );




private final static java.lang.String  _wl_block130 ="\n";
private final static byte _wl_block130Bytes[] = _getBytes( _wl_block130 );




private final static java.lang.String  _wl_block131 ="\n";
private final static byte _wl_block131Bytes[] = _getBytes( _wl_block131 );




private final static java.lang.String  _wl_block132 ="\n";
private final static byte _wl_block132Bytes[] = _getBytes( _wl_block132 );




private final static java.lang.String  _wl_block133 ="\n";
private final static byte _wl_block133Bytes[] = _getBytes( _wl_block133 );




private final static java.lang.String  _wl_block134 ="\n"+
"\n";
private final static byte _wl_block134Bytes[] = _getBytes( _wl_block134 );




private final static java.lang.String  _wl_block135 ="\n";
private final static byte _wl_block135Bytes[] = _getBytes( _wl_block135 );




private final static java.lang.String  _wl_block136 ="\n";
private final static byte _wl_block136Bytes[] = _getBytes( _wl_block136 );




private final static java.lang.String  _wl_block137 ="\n";
private final static byte _wl_block137Bytes[] = _getBytes( _wl_block137 );




private final static java.lang.String  _wl_block138 ="\n";
private final static byte _wl_block138Bytes[] = _getBytes( _wl_block138 );



/**
 * Handles one request in four stages. First it loads the session context and checks login, then it
 * checks page access and writes the header. When access is allowed, it runs the tab action and
 * writes the body. Finally it cleans up and follows an optional stored forward. Any Throwable that
 * escapes reaches the outer catch at the end, which hands it to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;

    // Creates the page context with a session, an 8192-character buffer and autoflush. The buffer
    // is what lets out.clear discard text before a forward; that only works while nothing has been
    // flushed yet.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
               null, true, 8192, true);

    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this original one.
    JspWriter _originalJspWriter = out;
    // Creates a session when none exists, because the context object lives in it.
    HttpSession session = request.getSession(true);
    try {
      
      _writeText(response, out,_wl_block0, _wl_block0Bytes);
      _writeText(response, out,_wl_block1, _wl_block1Bytes);
      _writeText(response, out,_wl_block2, _wl_block2Bytes);
      _writeText(response, out,_wl_block3, _wl_block3Bytes);
      _writeText(response, out,_wl_block4, _wl_block4Bytes);
      _writeText(response, out,_wl_block5, _wl_block5Bytes);
      _writeText(response, out,_wl_block6, _wl_block6Bytes);
      _writeText(response, out,_wl_block7, _wl_block7Bytes);
      _writeText(response, out,_wl_block8, _wl_block8Bytes);
      _writeText(response, out,_wl_block9, _wl_block9Bytes);
      _writeText(response, out,_wl_block10, _wl_block10Bytes);
      _writeText(response, out,_wl_block11, _wl_block11Bytes);
      _writeText(response, out,_wl_block12, _wl_block12Bytes);
      _writeText(response, out,_wl_block13, _wl_block13Bytes);
      _writeText(response, out,_wl_block14, _wl_block14Bytes);
      _writeText(response, out,_wl_block15, _wl_block15Bytes);
      _writeText(response, out,_wl_block16, _wl_block16Bytes);
      _writeText(response, out,_wl_block17, _wl_block17Bytes);
      _writeText(response, out,_wl_block18, _wl_block18Bytes);
      _writeText(response, out,_wl_block19, _wl_block19Bytes);
      _writeText(response, out,_wl_block20, _wl_block20Bytes);
      _writeText(response, out,_wl_block21, _wl_block21Bytes);
      _writeText(response, out,_wl_block22, _wl_block22Bytes);

// do not cache the result
response.setHeader("Pragma", "no-cache");
// These headers are set after the leading blocks. That still works because those blocks sit in the
// buffer and the response is not yet committed.
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");
											
      _writeText(response, out,_wl_block23, _wl_block23Bytes);
      _writeText(response, out,_wl_block24, _wl_block24Bytes);
		
// The content type uses the same charset constant that is later printed into the meta tag, keeping
// the header and the markup in step.
response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

      _writeText(response, out,_wl_block25, _wl_block25Bytes);

	/* page id to be displayed */
	int subMenu = __ctg_tab_view.subMenu;

	//####################################################################################
	//# Austin Context
	//####################################################################################
	AustinContext ctx = null;
	// Fetches or creates the session's context. The null check is repeated under a lock on the
	// session, so two concurrent first requests cannot each store a different context. The
	// unlocked read keeps later requests cheap.
	ctx = (AustinContext)session.getAttribute("ctx");
	if (ctx == null)
	{
        	synchronized (session)
		{
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null)
			{
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}


      _writeText(response, out,_wl_block26, _wl_block26Bytes);

// From here on, request parameters and the request URI are read through this wrapper.
HttpServletRequest fuzaoRequest = new FuzaoRequest(request); // from parse the input parameters


	// When trigo_login is present, the context is re-initialized from the request before the
	// validity check.
	String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	if (null != trigo_login)
	{
		ctx.initializeContextFromRequest(fuzaoRequest);
	}

	// An invalid security context ends the request with a forward to the login page. The URI and
	// query are kept as the return address only for the secure-invoker page or when trigo_login
	// was supplied. For example, /a.jsp?trigo_login=x stores /a.jsp?trigo_login=x, while other
	// requests store null.
	if (!ctx.getSecurityContext().isValid())
	{

		String redirectURL = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigo_login) ?
			(fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString()) : null;

		ctx.getGUIContext().setJSPForwardURL(redirectURL);
		      _writeText(response, out,_wl_block27, _wl_block27Bytes);
		
		// Discards the buffered text so the forward target starts with an empty body. The return
		// skips everything else, including the cleanup finally further down, which has not been
		// entered yet.
		out.clear();
		
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}

	//log the usage
	try {
	// From here on the cleanup finally runs. It ends the page timer begun below, dumps the
	// performance log and unregisters this thread, pairing with this call.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu)); // JSP Page, login excluded
	boolean isValid = true;
	boolean isExpired = false;
	// front line to take care of page authorization
	// Basically we're setting ctx.valid to be false if necessary
	// the PAGE_OBJ_NO_PRIVILEGE and PAGE_OBJ_SIGN_OUT pages are bypassed
	// Access is checked with the ObjectActionId of the page identifier plus '__view'
	if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
	{
		// Access is keyed on the page id plus __view. A failed check invalidates the page unless
		// it is one of the listed exempt pages; the no-privilege and sign-out pages skip the check
		// altogether.
		if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")))
		{
			if ((subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
				(subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
				(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
				(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT))
			{
				// set to not valid
				isValid = false;
			}
		}
	}

	// Contexts that are not Austin lose pages flagged Austin-only. Both flags are set, and either
	// one leads to the invalidation below.
	if (!ctx.isAustin())
	{
		if ((ctx.getPageAustinOnlyFlag(subMenu)))
		{
			isValid = false; isExpired = true;
		}
	}
	if (!isValid || isExpired)
	{
		// indexOf equal to zero means the id starts with HELP_, so help pages stay valid even when
		// denied. Any other denied page shows only the warning in the else branch near the end.
		if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) // except help, set to not valid
			ctx.setValid(false);
	}

	// Records this page as the current submenu.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // company_id is used only for the activity log below, when the context is Austin.
        int company_id = ctx.getCompanyId();

          _writeText(response, out,_wl_block29, _wl_block29Bytes);
          _writeText(response, out,_wl_block30, _wl_block30Bytes);
  
          _writeText(response, out,_wl_block31, _wl_block31Bytes);

                    _writeText(response, out,_wl_block32, _wl_block32Bytes);
      _writeText(response, out,_wl_block33, _wl_block33Bytes);
  
      _writeText(response, out,_wl_block34, _wl_block34Bytes);
  
      _writeText(response, out,_wl_block35, _wl_block35Bytes);
  
      _writeText(response, out,_wl_block36, _wl_block36Bytes);
  
      _writeText(response, out,_wl_block37, _wl_block37Bytes);
  
      _writeText(response, out,_wl_block38, _wl_block38Bytes);
  
      _writeText(response, out,_wl_block39, _wl_block39Bytes);
  
      _writeText(response, out,_wl_block40, _wl_block40Bytes);
  
      _writeText(response, out,_wl_block41, _wl_block41Bytes);
  
      _writeText(response, out,_wl_block42, _wl_block42Bytes);
  
      _writeText(response, out,_wl_block43, _wl_block43Bytes);
  
      _writeText(response, out,_wl_block44, _wl_block44Bytes);
  
      _writeText(response, out,_wl_block45, _wl_block45Bytes);
  
      _writeText(response, out,_wl_block46, _wl_block46Bytes);
  
      _writeText(response, out,_wl_block47, _wl_block47Bytes);
  
      _writeText(response, out,_wl_block48, _wl_block48Bytes);
 
      _writeText(response, out,_wl_block49, _wl_block49Bytes);
  String fontSTyle="";
    // With the GB18030_enabled setting on, a font-family style is inserted into the popup markup's
    // td tag. With the default off, the empty string is inserted.
    String  ReadCharsetName= Configuration.getValue("GB18030_enabled", "off");
   if(ReadCharsetName.equals("on")){

   // font for the GB18030 standard
      fontSTyle="style=\"font-family:宋体-18030\"";
   }
 
      _writeText(response, out,_wl_block50, _wl_block50Bytes);
          out.print( String.valueOf( fontSTyle));
          _writeText(response, out,_wl_block51, _wl_block51Bytes);
  
   
				  // Server timer for the footer's performance line. It is stopped after the body,
				  // and its difference is printed and recorded.
				  AustinTimer timer = new AustinTimer();
					// A locale parameter replaces the context's locale. It is split on underscores
					// into at most a language, country and variant: fr_CA gives fr, CA and empty,
					// de gives de with an empty country, and tokens after the third are ignored.
					// An empty value yields all three empty.
					if (null != fuzaoRequest.getParameter("locale"))
					{
						String localeStr = fuzaoRequest.getParameter("locale");
						StringTokenizer strToken = new StringTokenizer(localeStr, "_");
						String language = "";
						String country = "";
						String variant = "";

						if (strToken.hasMoreTokens())
						{
							language = strToken.nextToken();
							if (strToken.hasMoreTokens())
							{
								country = strToken.nextToken();
								if (strToken.hasMoreTokens())
									variant = strToken.nextToken();
							}
						}
						ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
					}

					// logging
				  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
					{
					  // The lowest bit of the log flag turns on activity logging. Austin contexts
					  // log the company the context works in, others the company of their security
					  // context. Each row holds the user, company, page and current time.
					  int id = ctx.getSecurityContext().getUserId();
				  int company_id_for_log;
				  if (ctx.isAustin())
					{
						company_id_for_log = company_id;
					}
					else
					{
						company_id_for_log = ctx.getSecurityContext().getCompanyId();
					}
						GenSecLogUseractivityTable.insert(ctx,
															 new GenSecLogUseractivity(
															 id, company_id_for_log, subMenu, new Date()));
					}
				  // prepare for the parameters
				  ctx.getLocalContext().setPage(subMenu);

				  /* performance logging */
				  ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu)); // header
					// A display_look parameter rebuilds the look before any styled header output
					// uses it.
					if (null != fuzaoRequest.getParameter("display_look"))
					{
						ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
					}

          _writeText(response, out,_wl_block52, _wl_block52Bytes);
 // Right-to-left locales get dir=RTL on the html tag.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
          _writeText(response, out,_wl_block53, _wl_block53Bytes);
 }
          _writeText(response, out,_wl_block54, _wl_block54Bytes);
          // The title comes from the page id; the charset and head font follow inside the head.
          out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
          _writeText(response, out,_wl_block55, _wl_block55Bytes);
          out.print( String.valueOf(Const.CHARSET_VALUE));
          _writeText(response, out,_wl_block56, _wl_block56Bytes);
          out.print( String.valueOf(UtilBean.getHeadFont()));
          _writeText(response, out,_wl_block57, _wl_block57Bytes);

		// Javascript
		// Menu4 stuff
		
          _writeText(response, out,_wl_block58, _wl_block58Bytes);
          // The style sheet of the current look and the application font follow the menu scripts.
          _writeText(response, out,_wl_block59, _wl_block59Bytes);
          out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
          _writeText(response, out,_wl_block60, _wl_block60Bytes);
          out.print( String.valueOf(UtilBean.getAppFont(ctx)));
          _writeText(response, out,_wl_block61, _wl_block61Bytes);
	
	// Java script to resetSession.
int tmp = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

				// Warning timing comes from max_inactive_interval, default 1800. threshold is one
				// sixth of it and tmp is what remains. With 1800, threshold is 300 and tmp is
				// 1500, so the scripts wait 1500000 and the message says 5. Integer division
				// truncates: 100 gives a threshold of 16, a tmp of 84 and a message of 0.
				int real =tmp; int threshold = real / 6;
				tmp = real - threshold;

			

          _writeText(response, out,_wl_block62, _wl_block62Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block63, _wl_block63Bytes);
          // The warning message gets threshold divided by 60, formatted as a string, as its single
          // argument.
          out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ (threshold)/60 +""})));
          _writeText(response, out,_wl_block64, _wl_block64Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block65, _wl_block65Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block66, _wl_block66Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block67, _wl_block67Bytes);
          out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ (threshold)/60 +""})));
          _writeText(response, out,_wl_block68, _wl_block68Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block69, _wl_block69Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block70, _wl_block70Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block71, _wl_block71Bytes);
          out.print( String.valueOf(tmp * 1000));
          _writeText(response, out,_wl_block72, _wl_block72Bytes);
          // The toolbar position is printed inside the head, just before the body tag.
          out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
          _writeText(response, out,_wl_block73, _wl_block73Bytes);
			// iterate through the links
									StringBuffer sLinks = new StringBuffer();
									// Breadcrumb cells are built from the starting menu outward.
									// tLinks starts with that menu's main page name, unlinked.
									// Each loop step wraps the previous cells by prepending a
									// linked cell for the parent and a separator. For menus M0 >
									// M1 > M2, starting at M2, the result is M0's name, a
									// separator, M1's main page name, a separator and M2's main
									// page name.
									StringBuffer tLinks = new StringBuffer(); // links at the current level
									TopMenu2 topMenu = ctx.getMenu(subMenu);
									// get the color scheme
									IColorScheme aColor = 
										ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
									sLinks.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
									tLinks.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
							
									tLinks.append("<b><font color='#111111'>");
									tLinks.append(topMenu.getMainPageName(ctx));
									tLinks.append("</font></b></td>");

									while (topMenu.getParentMenu() != null)
									{
										topMenu = topMenu.getParentMenu();
										String title;
										if (null == topMenu.getParentMenu())
											title = topMenu.getName();
										else
											title = topMenu.getMainPageName(ctx);

										// prev holds the cells built so far. A fresh buffer
										// receives the parent cell and separator and then prev,
										// which places the parent to the left.
										StringBuffer prev = tLinks;
										tLinks = new StringBuffer();

										tLinks.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe ");
										tLinks.append("href='");
										tLinks.append(ctx.getPageURL((topMenu.getMainPageId())));
							
										tLinks.append("'><b><font color='#111111'>");
										tLinks.append(title);
										tLinks.append("</font></b></a></td>" );
										// The separator image comes from the color scheme named by
										// the starting menu, fetched before the loop.
										tLinks.append("<td valign='middle'>").append(aColor.getSeparatorImgTag(ctx)).append("</td>");
										tLinks.append(prev);
									}

									// The finished cells go into a single-row table, which is
									// later written into the parent page's path element.
									sLinks.append(tLinks);
									sLinks.append("</tr></table>");

          _writeText(response, out,_wl_block74, _wl_block74Bytes);
          
	// Pages with the add flag register a link to themselves in the left frame. The markup is
	// script-escaped because it lands inside a single-quoted string.
	if (ctx.getPageAddFlag(subMenu))
	{
		String pathStatement = "<a class=popupMenu target=rightframe href=\""+ctx.getPageURL((subMenu))+"\">"+
			"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
			ctx.getPageTitle(subMenu)+"</td></a>";

          _writeText(response, out,_wl_block75, _wl_block75Bytes);
          out.print( String.valueOf(ctx.getPageId(subMenu)));
          _writeText(response, out,_wl_block76, _wl_block76Bytes);
          out.print( String.valueOf(subMenu));
          _writeText(response, out,_wl_block77, _wl_block77Bytes);
          out.print( String.valueOf(StringUtils.escapeForJS(pathStatement)));
          _writeText(response, out,_wl_block78, _wl_block78Bytes);
          
	}

          _writeText(response, out,_wl_block79, _wl_block79Bytes);
          out.print( String.valueOf(sLinks.toString()));
          _writeText(response, out,_wl_block80, _wl_block80Bytes);

	// Hidden inputs give page scripts the numeric page id and its string form.
	out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
	out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
	
	// Header timing ends here and body timing begins, each keyed by the page URL.
	ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

	/* performance logging */
	ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu)); // body


	/* Check if the page may be shown */
	if (ctx.isValid())
	{

          // Body of an allowed page: client scripts first, then parameter parsing, the doit
          // action, and finally the editor or list.
          _writeText(response, out,_wl_block81, _wl_block81Bytes);
          out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
          _writeText(response, out,_wl_block82, _wl_block82Bytes);
          out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
          _writeText(response, out,_wl_block83, _wl_block83Bytes);
          _writeText(response, out,_wl_block84, _wl_block84Bytes);
			      _writeText(response, out,_wl_block85, _wl_block85Bytes);
        _writeText(response, out,_wl_block86, _wl_block86Bytes);
        _writeText(response, out,_wl_block87, _wl_block87Bytes);
        _writeText(response, out,_wl_block88, _wl_block88Bytes);
        _writeText(response, out,_wl_block89, _wl_block89Bytes);
        _writeText(response, out,_wl_block90, _wl_block90Bytes);
        _writeText(response, out,_wl_block91, _wl_block91Bytes);
        // Localized error texts and the action constants are spliced into the form script in the
        // order its functions appear.
        out.print( String.valueOf(ctx.getMessage(ResourceList.CATALOG_ERROR_TAB_NAME_CANNOT_BE_EMPTY).toString()));
        _writeText(response, out,_wl_block92, _wl_block92Bytes);
        out.print( String.valueOf(_NEW));
        _writeText(response, out,_wl_block93, _wl_block93Bytes);
        out.print( String.valueOf(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_TAB_TO_MODIFY).toString()));
        _writeText(response, out,_wl_block94, _wl_block94Bytes);
        out.print( String.valueOf(_EDIT));
        _writeText(response, out,_wl_block95, _wl_block95Bytes);
        out.print( String.valueOf(_DELETE));
        _writeText(response, out,_wl_block96, _wl_block96Bytes);
        out.print( String.valueOf(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_TAB_TO_DELETE).toString()));
        _writeText(response, out,_wl_block97, _wl_block97Bytes);
        out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SURE_WANNA_DEL_TAB).toString()));
        _writeText(response, out,_wl_block98, _wl_block98Bytes);
        out.print( String.valueOf(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_TAB_TO_REORDER).toString()));
        _writeText(response, out,_wl_block99, _wl_block99Bytes);

			// Parameters with fallbacks: container_type falls back to the catalog database name,
			// container_id, ctg_view_id and tab ids to their Checks defaults, doit to _NOOP and
			// ctg_sub_view_id to the item-edit sub view number.
			String containerTypeDb = StringUtils.checkString(fuzaoRequest.getParameter("container_type"), ContainerTypeEnum.CATALOG_ENUM.db);
 			int containerId = StringUtils.checkInt(fuzaoRequest.getParameter("container_id"), Checks.CATALOG_ID_DEFAULT_VALUE);
			String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), _NOOP);
			int ctgViewId = StringUtils.checkInt(fuzaoRequest.getParameter("ctg_view_id"), Checks.CTG_VIEW_ID_DEFAULT_VALUE);
			int ctgSubViewId = StringUtils.checkInt(fuzaoRequest.getParameter("ctg_sub_view_id"),
				CatalogViewEnum.ITEM_EDIT_ENUM.num);

			// Buttons accumulate during the request and are printed together at the end. Back is
			// always present; the editor adds Commit, and the list adds New, Edit, Delete, Up and
			// Down as allowed.
			ButtonList buttons = new ButtonList(); // use for the buttons
			IContainer container = null;

			// The back link is built from the request and also embedded into both forms through
			// getIntoForm, so posting back keeps the way back.
			BackLink backLink = new BackLink(fuzaoRequest); // make the back link

			buttons.addButton(ctx, backLink); // back button

			// Maps the container type name to its enum; the number of this enum later picks the
			// list heading.
			ContainerTypeEnum cType = ContainerTypeEnum.getEnumFromDbName(containerTypeDb);

			// thisCompany scopes the database reads of tabs and their collections in the list.
			int thisCompany = ctx.getCompanyId();

			try
			{
				// An AustinException here leaves container null, which the checks below report as
				// an invalid container.
				container = ctx.getCatalogMgr().getContainerByIdType(containerId, cType);
			}
			catch (com.ibm.ccd.common.error.AustinException e) // error
			{
			}


			// The view id is checked before the container, so a request with both wrong reports
			// only the invalid view. Either failure prints one message and skips all actions and
			// listings, and only the Back button follows.
			if (!Checks.isCtgViewIdValid(ctgViewId)) 
			{
				out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_VIEW_SPECIFIED).toString()));
			}
			else if (null == container)
			{
				out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_CONTAINER_SPECIFIED).toString()));
			}
			else 
			{
				// The sub view enum is used both to load the view and to clear its cache after a
				// save.
				CatalogViewEnum ctgSubViewEnum = CatalogViewEnum.getEnumFromIntValue(ctgSubViewId);

				// Loads the view for this container, view id and sub view. Every action and
				// listing below works on this object.
				ICtgView ctgView = ctx.getCtgViewMgr().getById(container, ctgViewId, ctgSubViewEnum, false);

				// ############### PROCESS THE DOIT ###############

				if (doit.equals(_SAVE)) // update the data
				{
					// Save: selected_attribs comes from prepareForSubmit as comma-separated option
					// values in selection order. tab_name comes from the text field, and tab_id is
					// the id the editor was opened with.
					String groupListStr = fuzaoRequest.getParameter("selected_attribs");
					String tabbedPaneFlagListStr = fuzaoRequest.getParameter("selected_tabular_flags");
					int tabId = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
					String tabName = StringUtils.checkString(fuzaoRequest.getParameter("tab_name"));

					// Each action runs in its own transaction. It is begun here and committed
					// after the view is written. On AustinException it is rolled back after the
					// error message, and it is cleaned up in finally whatever happens.
					ctx.getDBContext().useTransaction();

					try
					{
						// When no tab matches the id, a new tab with the given name is created and
						// added to the view. Otherwise only the existing tab's name changes.
						CtgTab ctgTab = ctgView.getTabById(tabId); // obtain the tab

						// if this tab does not exist, then create it
						if (null == ctgTab)
						{
							ctgTab = new CtgTab(ctx, tabName, ctgView);
							ctgView.addCtgTab(ctgTab);
						} 
						else
						{
							ctgTab.setTabName(tabName);
						}


						// tokenize the attrobite-tab pane assignment
						StringTokenizer st = new StringTokenizer(groupListStr, ",");
						// Collections come from the comma-split selected_attribs. Empty tokens
						// from doubled commas are skipped, and an empty value gives an empty list,
						// so the tab keeps no collections. Example: 12,7 gives [12, 7]. A missing
						// parameter makes the tokenizer constructor throw NullPointerException,
						// which the AustinException catch does not take; the page-wide catch
						// handles it instead.
						ArrayList attrGroupList = new ArrayList(st.countTokens());

						while (st.hasMoreTokens())
							attrGroupList.add(st.nextToken());


						// The list order, which is the order of the selected list on screen,
						// becomes the tab's collection order.
						ctgTab.setOrderedAttrGroupList(attrGroupList);

						// write the tabs to db
						ctgView.tabsToDB();
						// The cache for this sub view is cleared only after the commit, so the
						// next read reloads what was saved. On failure it is left untouched.
						ctx.getDBContext().commit();

						// clear the views
						ctx.getCtgViewMgr().cleanCacheForSubView(container.getTypeEnum(), containerId, ctgViewId, ctgSubViewEnum.num);

						out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_SAVE_SUCCESS).toString()));
					}
					catch (AustinException e)
					{
						e.printStackTrace();
						out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_SAVING_TAB).toString()));
						// The rollback follows the error message; the finally cleanup runs after
						// either path.
						ctx.getDBContext().rollback();
					}
					finally
					{
						ctx.getDBContext().cleanUp();
					}
				}
				else if (doit.equals(_DELETE)) // delete
				{
					// Delete: an unknown id prints a not-found message and writes nothing, though
					// the transaction is still begun and cleaned up.
					int tabId = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
					ctx.getDBContext().useTransaction();

					try
					{
						CtgTab ctgTab = ctgView.getTabById(tabId); // obtain the tab

						if (null != ctgTab)
						{
							// After removal, the view writes its remaining tabs, so the order of
							// the rest is stored in the same commit.
							ctgTab.deleteTab();
	
							// commit the new order
							ctgView.tabsToDB();
							ctx.getDBContext().commit();

							out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_DEL_SUCCESS).toString()));
						}
						else
						{
							out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_DEL_TAB_NOT_FOUND).toString()));
						}
					}
					catch (AustinException e)
					{
						e.printStackTrace();
						out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_WHILE_DEL_TAB).toString()));
						ctx.getDBContext().rollback();
					}
					finally
					{
						ctx.getDBContext().cleanUp();
					}
				}
				else if (doit.equals(_UP) || doit.equals(_DOWN)) // up or down
				{
					// Up or down uses the same transaction pattern as delete. Any doit that
					// reaches here and is not down moves the tab up.
					int tabId = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
					ctx.getDBContext().useTransaction();

					try
					{
						CtgTab ctgTab = ctgView.getTabById(tabId); // obtain the tab

						if (null != ctgTab)
						{
							if (doit.equals(_DOWN))
								ctgTab.moveTabDown();
							else
								ctgTab.moveTabUp();
	
							// commit the new order
							ctgView.tabsToDB();
							ctx.getDBContext().commit();

							out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_REORDER_SUCCESS).toString()));
						}
						else
						{
							out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_ERROR_TAB_NOT_FOUND).toString()));
						}
					}
					catch (AustinException e)
					{
						e.printStackTrace();
						out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_ERROR_REORDER).toString()));
						ctx.getDBContext().rollback();
					}
					finally
					{
						ctx.getDBContext().cleanUp();
					}
				}


//obtain all the valid nodes for which we should display the attribute groups for
				HashMap hmHolderToValue = ctgView.getHmHolderToValue();

//use only the keySet
				ArrayList holderNoValueList = new ArrayList(hmHolderToValue.keySet());

				// Resolves the view's node holders, taken from the keys of its holder map, into
				// nodes. Holders whose node is null are dropped, the rest are split with
				// CtgViewUtils, and their ids are gathered as strings.
				ArrayList attrNodes = new ArrayList(holderNoValueList.size());

				for (int i = 0; i < holderNoValueList.size(); i++)
				{
					ViewNodeHolder holder = (ViewNodeHolder)holderNoValueList.get(i);
					INode node = holder.getNode(ctx);

					if (null != node)
						attrNodes.add(node);
				}

				attrNodes = CtgViewUtils.splitNodes(attrNodes);
				Set attrNodeIdSet = new HashSet();

				for (int i = 0; i < attrNodes.size(); i++)
				{
					INode node = (INode)attrNodes.get(i);
					attrNodeIdSet.add(node.getId() + "");
				}

				// Names of the container's primary, then secondary, attributes and groups. The
				// editor branch replaces this list with the names of the view's own collections.
				ArrayList attrGroupNameList = new ArrayList(); // all the attr group names for this company
				attrGroupNameList.addAll(container.getOrderedPrimaryAttributeAndGroupingNodes()); // all attributes and groups
				attrGroupNameList.addAll(container.getOrderedSecondaryAttributeAndGroupingNodes()); // all attributes and groups


				// The editor is shown only for new or edit. Because doit holds one value, it never
				// follows a save, delete or move in the same request; the tab list below is shown
				// in every case.
				if (doit.equals(_NEW) || doit.equals(_EDIT)) // list the attributes
				{
					int tabId = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);

      // Hidden fields of the editor: ints are printed as they are, while the container type, a
      // free request string, goes through _encodeAttr.
      _writeText(response, out,_wl_block100, _wl_block100Bytes);
      out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
      _writeText(response, out,_wl_block101, _wl_block101Bytes);
      out.print( String.valueOf(tabId));
      _writeText(response, out,_wl_block102, _wl_block102Bytes);
      out.print( String.valueOf(containerId));
      _writeText(response, out,_wl_block103, _wl_block103Bytes);
      out.print( _encodeAttr(String.valueOf(containerTypeDb)));
      _writeText(response, out,_wl_block104, _wl_block104Bytes);
      out.print( String.valueOf(ctgViewId));
      _writeText(response, out,_wl_block105, _wl_block105Bytes);
      out.print( String.valueOf(ctgSubViewId));
      _writeText(response, out,_wl_block106, _wl_block106Bytes);
      out.print( String.valueOf(backLink.getIntoForm()));
      _writeText(response, out,_wl_block107, _wl_block107Bytes);

					// get the attributes selected
					CtgTab ctgTab = ctgView.getTabById(tabId);

					// With no matching tab, the editor starts with an empty name and passes a null
					// selection list to the control.
					String tabName = "";
					List selectedAttrGroupList = null;


					if (null != ctgTab)
					{						
						tabName = ctgTab.getTabName();
						selectedAttrGroupList = ctgTab.getSelectedAttrGroupsSet();
					}

					// Single-column detail table titled from the messages; the name row spans two
					// columns and is centered.
					TableBean tb = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_DETAIL).toString(), 1, null, null, "");

					String[] vals = new String[2];
					String[] val = new String[1];


					// the available list and selected list
					TextInputCtrl tabNameInputCtrl = new TextInputCtrl(ctx, "tab_name", tabName, 15);
					// The label and text input share one cell. The input is named tab_name with
					// width 15, which matches what prepareForSubmit and the save branch read.
					val[0] = ctx.getMessage(ResourceList.CATALOG_LEXICON_TAB_NAME).toString() + tabNameInputCtrl.toString();

					tb.addRow(val, new String[]{ "colspan='2' align=center" });

					// Available entries are the names for the view's collection ids, passed as a
					// set so duplicates collapse; the selected entries come from the tab. The form
					// and list names must match submit_tab_form, availableList and selectedList as
					// used by the script.
					attrGroupNameList = AttrGroup.getNamesByIds(ctx, ctgView.getListofAttrGroupIds()); // all the attributes for this view
					val[0] = AttrGroupCtrl.getEntrySelectionCtrl(ctx, new HashSet(attrGroupNameList), selectedAttrGroupList, "submit_tab_form",
						"availableList", "selectedList", true, false);
					tb.addRow(val);

					// The editor table is printed followed by a paragraph tag. Block 109 closes
					// the form after a second back link field.
					out.println(tb.displayTable() + "<p>");

          _writeText(response, out,_wl_block108, _wl_block108Bytes);
          out.print( String.valueOf(backLink.getIntoForm()));
          // After the form is closed, a Commit button bound to submit_tab_form joins the button
          // list.
          _writeText(response, out,_wl_block109, _wl_block109Bytes);

					// update the buttons
					buttons.addButton(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "submit_tab_form", true, null));
				}

     // end of tab edit / add form

      _writeText(response, out,_wl_block110, _wl_block110Bytes);
      // The list form always follows. It posts to this page's own URL with the same container and
      // view fields, so any action returns to this list.
      out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
      _writeText(response, out,_wl_block111, _wl_block111Bytes);
      out.print( String.valueOf(containerId));
      _writeText(response, out,_wl_block112, _wl_block112Bytes);
      out.print( _encodeAttr(String.valueOf(containerTypeDb)));
      _writeText(response, out,_wl_block113, _wl_block113Bytes);
      out.print( String.valueOf(ctgViewId));
      _writeText(response, out,_wl_block114, _wl_block114Bytes);
      out.print( String.valueOf(ctgSubViewId));
      _writeText(response, out,_wl_block115, _wl_block115Bytes);
      out.print( String.valueOf(backLink.getIntoForm()));
      _writeText(response, out,_wl_block116, _wl_block116Bytes);

					// list tabs on this display
          String heading = "";


					// show tab panes for catalog
					String[] as = {container.getName()};

					// The heading wording depends on the container type number and the sub view.
					// Type 0 gets catalog headings and type 1 hierarchy headings, each split into
					// rich search, multiple edit or single edit; any other type leaves the heading
					// empty.
					if (0 == cType.num)
					{
						if (ctgSubViewId == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM.num)
							heading = ctx.getMessage(ResourceList.CATALOG_LEXICON_TABS_FOR_CATALOG_RICH_SEARCH, as);	
						else if ( ctgSubViewId == CatalogViewEnum.BULK_EDIT_ENUM.num)
							heading = ctx.getMessage(ResourceList.CATALOG_LEXICON_TABS_FOR_CATALOG_MULTIPLE_EDIT, as);
						else
							heading = ctx.getMessage(ResourceList.CATALOG_LEXICON_TABS_FOR_CATALOG_SINGLE_EDIT, as);
					}
					else if (1 == cType.num)
					{
						if (ctgSubViewId == CatalogViewEnum.CATEGORY_RICH_SEARCH_ENUM.num)
							heading = ctx.getMessage(ResourceList.CATALOG_LEXICON_TABS_FOR_HIERARCHY_RICH_SEARCH, as);
						else if (ctgSubViewId == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM.num)
							heading = ctx.getMessage(ResourceList.CATALOG_LEXICON_TABS_FOR_HIERARCHY_MULTIPLE_EDIT, as);
						else
							heading = ctx.getMessage(ResourceList.CATALOG_LEXICON_TABS_FOR_HIERARCHY_SINGLE_EDIT, as);
					}

					// Three columns: an unlabeled selector, the tab name and its attribute
					// collections.
					String[] headers = new String[]{
						""
						,ctx.getMessage(ResourceList.GENERAL_INFO_TAB_NAME).toString()
						,ctx.getMessage(ResourceList.GENERAL_INFO_ATTR_COLLECTIONS).toString()};

					String[] val = new String[headers.length];
					TableBean tb = new TableBean(fuzaoRequest, ctx, subMenu, heading, headers.length, headers, null, null);

					// Shown instead of rows when the view has no tabs.
					tb.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_TABS_DEFINED).toString());
					// get all the existing tab panes asigned to the attribute
											

					GenCtgEtpEntryTabbedPane[] genTabList =
						GenCtgEtpEntryTabbedPaneTable.getByViewIdContainerTypeId(ctx, thisCompany, ctgViewId, ctgSubViewId, containerTypeDb, containerId);

					// Tabs are read through GenCtgEtpEntryTabbedPaneTable after any action above
					// has committed, so the list reflects this request's change. Each row gets a
					// radio named tab_pane_id for the script, a name link that opens the editor,
					// and a nested list of collection names.
					for (int i = 0; i < genTabList.length; i++)
					{
						int col = 0;

						GenCtgEtpEntryTabbedPane genTab = genTabList[i];
						int tabId = genTab.getTabId();
						RadioInputCtrl ric = new RadioInputCtrl(ctx, "tab_pane_id", tabId + "", false);


						val[col++] = ric.toString(); // the id
						// The stored tab name is encoded before it goes into the link text; the id
						// is an int.
						val[col++] = "<a href=# onclick='submitEdit2(" + tabId + "); return false'>" + _encodeAttr(genTab.getTabName()) + "</a>"; // the name of the tab

						// show the  attrobites on this tab

						GenCtgTpaTabbedPaneAttr[] genTpaList =
							GenCtgTpaTabbedPaneAttrTable.getByTabId(ctx, thisCompany, tabId);


						// One nested table per tab, in list display, with its own empty message
						// when the tab has no collections.
						TableBean tbAttrList = new TableBean(fuzaoRequest, ctx, subMenu, "" , 0, null, null);
						tbAttrList.setType(1); // list display
						tbAttrList.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ATTRIBUTES_SELECTED).toString());

						String[] sd = null;
						String[] sdData = new String[1];

						for (int j = 0; j < genTpaList.length; j++)
						{
							GenCtgTpaTabbedPaneAttr genTpa = genTpaList[j];
							// Each stored row holds a collection id, which is shown by its name.
							sdData[0] = AttrGroup.getNameById(ctx, genTpa.getAttrGroupId());
							tbAttrList.addRow(sdData);
						}

						val[col++] = tbAttrList.displayTable();

					 

						tb.addRow(val);
					}
					out.println(tb.displayTable());
					out.println("</form>");

					// New is always offered. Edit and Delete appear when there is at least one
					// tab, and Up and Down when there are at least two; their handlers call the
					// script functions with the literals up and down.
					buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON), "onclick='submitNew(); return false'", true, null));

					// edit and delete need at least one tab
					if (genTabList.length > 0)
					{
						buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON), "onclick='submitEdit(); return false'", true, null));
						buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), "onclick='submitDelete(); return false'", true, null));
					}

					// reordering needs at least two tabs
					if (genTabList.length > 1)
					{
						buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON), "onclick='submitUpDown(\"up\"); return false'", true, null));
						buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON), "onclick='submitUpDown(\"down\"); return false'", true, null));
					}
				}
					// The scroller and buttons are printed after the inner branches, so an invalid
					// view or container still shows the Back button.
					out.println( ctx.getGUIContext().getLook().getScroller(subMenu, buttons ) );
					out.println(buttons.toString());

          _writeText(response, out,_wl_block117, _wl_block117Bytes);
          _writeText(response, out,_wl_block118, _wl_block118Bytes);
          _writeText(response, out,_wl_block119, _wl_block119Bytes);
          _writeText(response, out,_wl_block120, _wl_block120Bytes);
          _writeText(response, out,_wl_block121, _wl_block121Bytes);

	}
	else
	{
		// Denied page: a warning paragraph replaces the body. The context is set valid again
		// afterwards because it lives in the session, and the flag would otherwise carry over to
		// the next request.
		out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		ctx.setValid(true);
	}

	/* performance logging */
	ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu)); // body
          _writeText(response, out,_wl_block122, _wl_block122Bytes);
try {
	// Stops the server timer, prints its difference into the footer script and records it for this
	// page. Any failure is only printed, so the footer still completes.
	timer.stop();
        out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";");
	AustinPerformance.update(subMenu, timer.getDiff());
} catch (Throwable e){e.printStackTrace();}

          _writeText(response, out,_wl_block123, _wl_block123Bytes);
  
        // Bottom row of the current look for this page.
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


          _writeText(response, out,_wl_block124, _wl_block124Bytes);
          _writeText(response, out,_wl_block125, _wl_block125Bytes);
          _writeText(response, out,_wl_block126, _wl_block126Bytes);
          _writeText(response, out,_wl_block127, _wl_block127Bytes);
          _writeText(response, out,_wl_block128, _wl_block128Bytes);
          _writeText(response, out,_wl_block129, _wl_block129Bytes);
          _writeText(response, out,_wl_block130, _wl_block130Bytes);
          _writeText(response, out,_wl_block131, _wl_block131Bytes);
          _writeText(response, out,_wl_block132, _wl_block132Bytes);
          _writeText(response, out,_wl_block133, _wl_block133Bytes);
          _writeText(response, out,_wl_block134, _wl_block134Bytes);
          _writeText(response, out,_wl_block135, _wl_block135Bytes);
	
	} catch (Throwable e){ // the most general e, error occurs
		// The default error output sends the whole window to the static error page. Only when
		// exception_visible is true and the context is Austin is it replaced by the stack trace,
		// rendered as an error block.
		String msg= "<script language=\"JavaScript\">\n"
			+ "top.document.location.href = \""+Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"
			+ "</script>\n";
		try
		{
			// Exceptions other than AustinException are also logged with their stack trace.
			if (!(e instanceof com.ibm.ccd.common.error.AustinException))
				Logger.getLogger("jsp.footer").error("Not an AustinException", e);
		
			if (Configuration.getValue("exception_visible", "").equals("true") && ctx.isAustin())
			{
				// The stack trace is collected into a character buffer with an initial size of
				// 1000 through a PrintWriter.
				CharArrayWriter caw = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(caw);
				e.printStackTrace(pw);
				msg = UtilBean.showError(ctx,caw.toString());
				pw.close();
			}
		}
		// ignored, the redirect to the error page is still written
		catch (Throwable e1)
		{
		}
		finally
		{
			// Written in finally so that either message reaches the page even if building the
			// detailed one fails.
			out.println(msg); // in finally to make sure that this error is handled
		}

	} finally {
	try {
		// Cleanup order: close whatever the body left open, end the page timer, open a fresh
		// transaction only to dump the performance log, then commit it. A failure rolls that
		// transaction back and logs it, and the inner finally closes the connection again.
		ctx.getDBContext().cleanUp(); // close connection
		ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu)); 
		ctx.getDBContext().useTransaction(); 	// try to use one transaction
		ctx.getPerfLog().dump();	// Log performance
		ctx.getDBContext().commit();
	}catch (Throwable e) {
		ctx.getDBContext().rollback();
		e.printStackTrace(); Logger.getLogger("jsp.footer").error("Performance: rollback", e);
	} finally {
		ctx.getDBContext().cleanUp(); // close connection
	}
		// Pairs with registerJSP and runs whether the body succeeded or failed.
		FuzaoThread.unregisterThread();
	}

	// A forward URL set in the GUI context replaces the page: the query string is built, the
	// stored URL is reset, the buffered output is cleared and the request is forwarded.
	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
	{
		// Builds the query string: the first pair gets ? and the rest get &, with keys and values
		// appended as stored. Example: {a=1, b=2} gives ?a=1&b=2, though HashMap iteration may
		// yield the pairs in either order.
		StringBuffer qs = new StringBuffer("");
		HashMap forwardJSPParams = ctx.getGUIContext().getJSPForwardParams();
		if (null != forwardJSPParams && forwardJSPParams.size() > 0)
		{
			int i = 0;

			for (Iterator it = forwardJSPParams.entrySet().iterator(); it.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)it.next();
				String key = (String)entry.getKey();
				String val = (String)entry.getValue();

				if (i == 0)
				{
					qs.append("?"+key+"="+val+"");
				}
				else
				{
					qs.append("&"+key+"="+val+"");
				}

				i ++;
			}
		}

		// The query string's UTF-8 bytes are turned back into a string, one char per byte, through
		// ISO8859-1, so é becomes two chars. The stored URL is then reset so a later request does
		// not forward again.
		String forwardURL = ctx.getGUIContext().getJSPForwardURL()+new String(qs.toString().getBytes("UTF-8"), "ISO8859-1");
		ctx.getGUIContext().setJSPForwardURL(null);
		// Clearing only works while the buffer has not been flushed; the return skips the trailing
		// blocks.
		out.clear();
		pageContext.forward(forwardURL);
		return;
	}

      _writeText(response, out,_wl_block136, _wl_block136Bytes);
      _writeText(response, out,_wl_block137, _wl_block137Bytes);
      _writeText(response, out,_wl_block138, _wl_block138Bytes);

 } catch (Throwable e) {
      // Page-level failure handler: pops nested body writers until out is the original writer,
      // then lets the page context handle the exception.
      if (out != null && out != _originalJspWriter)
          while ((out = pageContext.popBody()) != _originalJspWriter)
              ;
         ((PageContextImpl)pageContext).handlePageException(e);
  }
}

}
