/*
 * Renders a catalog's detail page and applies the catalog changes that the page's own forms post
 * back to it. _jspService does everything in one pass. It reuses or creates the session context,
 * checks login and page access, and writes the shared header and session-timeout script. It then
 * loads the catalog named by catalog_id and ctg_version, or the one kept in the session, and runs
 * the change chosen by the doit parameter under a catalog lock. Finally it builds the detail, link
 * and version tables, plus the hidden forms their JavaScript submits. buildScriptHandler and
 * buildDropdownHandler each add a self-submitting form row whose post returns here as a doit
 * value.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import java.io.IOException;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.CtgVersionEnum;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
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
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditScriptWA;
import com.ibm.ccd.common.web.webactions.gen.NewScriptWA;
import com.ibm.ccd.common.web.webactions.gen.SetCatalogScriptWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.controls.SingleValueSpecAttributesCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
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
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The page servlet keeps no per-request state in fields. Request data lives in locals of
 * _jspService and per-user data in the session context. The only static that changes after class
 * load is _WL_ENCODED_BYTES_OK, which is set while the byte arrays are built.
 */
public final class __catalog_detail extends JspBase implements StaleIndicator {

  /**
   * Page id passed to every context lookup in the page: URL, title, menu, access check,
   * performance log, activity log and breadcrumb. It is static and not final, so assigning it
   * would change the page identity for every request at once.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CATALOG_DETAIL;

    /**
     * _getBytes clears this if the ISO8859_1 encoding is unavailable, and _writeText then prints
     * strings instead of byte arrays. It must stay declared above every byte-array field. Static
     * initializers run in textual order, so an initializer placed after them would set it back to
     * true after a failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /* Fixed Pieces */
  private static final String _wl_block0 =
"<!--\n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"-->\n"+
"\n";
  /**
   * Each fixed text piece gets a byte copy made once at class load by _getBytes. _writeText sends
   * the bytes when the response encoding is one _hasEncodingChanged accepts, and the string
   * otherwise.
   */
  private static final byte _wl_block0Bytes[] = _getBytes( _wl_block0 );


  private static final String _wl_block1 =
"\n";
  private static final byte _wl_block1Bytes[] = _getBytes( _wl_block1 );


  private static final String _wl_block2 =
"\n";
  private static final byte _wl_block2Bytes[] = _getBytes( _wl_block2 );


  private static final String _wl_block3 =
"\n";
  private static final byte _wl_block3Bytes[] = _getBytes( _wl_block3 );


  private static final String _wl_block4 =
"\n";
  private static final byte _wl_block4Bytes[] = _getBytes( _wl_block4 );


  private static final String _wl_block5 =
"\n";
  private static final byte _wl_block5Bytes[] = _getBytes( _wl_block5 );


  private static final String _wl_block6 =
"\n";
  private static final byte _wl_block6Bytes[] = _getBytes( _wl_block6 );


  private static final String _wl_block7 =
"\n";
  private static final byte _wl_block7Bytes[] = _getBytes( _wl_block7 );


  private static final String _wl_block8 =
"\n";
  private static final byte _wl_block8Bytes[] = _getBytes( _wl_block8 );


  private static final String _wl_block9 =
"\n";
  private static final byte _wl_block9Bytes[] = _getBytes( _wl_block9 );


  private static final String _wl_block10 =
"\n";
  private static final byte _wl_block10Bytes[] = _getBytes( _wl_block10 );


  private static final String _wl_block11 =
"\n";
  private static final byte _wl_block11Bytes[] = _getBytes( _wl_block11 );


  private static final String _wl_block12 =
"\n";
  private static final byte _wl_block12Bytes[] = _getBytes( _wl_block12 );


  private static final String _wl_block13 =
"\n";
  private static final byte _wl_block13Bytes[] = _getBytes( _wl_block13 );


  private static final String _wl_block14 =
"\n";
  private static final byte _wl_block14Bytes[] = _getBytes( _wl_block14 );


  private static final String _wl_block15 =
"\n";
  private static final byte _wl_block15Bytes[] = _getBytes( _wl_block15 );


  private static final String _wl_block16 =
"\n";
  private static final byte _wl_block16Bytes[] = _getBytes( _wl_block16 );


  private static final String _wl_block17 =
"\n";
  private static final byte _wl_block17Bytes[] = _getBytes( _wl_block17 );


  private static final String _wl_block18 =
"\n";
  private static final byte _wl_block18Bytes[] = _getBytes( _wl_block18 );


  private static final String _wl_block19 =
"\n";
  private static final byte _wl_block19Bytes[] = _getBytes( _wl_block19 );


  private static final String _wl_block20 =
"\n";
  private static final byte _wl_block20Bytes[] = _getBytes( _wl_block20 );


  private static final String _wl_block21 =
"\n";
  private static final byte _wl_block21Bytes[] = _getBytes( _wl_block21 );


  private static final String _wl_block22 =
"\n";
  private static final byte _wl_block22Bytes[] = _getBytes( _wl_block22 );


  private static final String _wl_block23 =
"\n"+
"\n";
  private static final byte _wl_block23Bytes[] = _getBytes( _wl_block23 );


  private static final String _wl_block24 =
"\n"+
"\n";
  private static final byte _wl_block24Bytes[] = _getBytes( _wl_block24 );


  private static final String _wl_block25 =
"\n"+
"\n";
  private static final byte _wl_block25Bytes[] = _getBytes( _wl_block25 );


  private static final String _wl_block26 =
"\n"+
"\n"+
"\n";
  private static final byte _wl_block26Bytes[] = _getBytes( _wl_block26 );


  private static final String _wl_block27 =
"\n";
  private static final byte _wl_block27Bytes[] = _getBytes( _wl_block27 );


  private static final String _wl_block28 =
"\n";
  private static final byte _wl_block28Bytes[] = _getBytes( _wl_block28 );


  private static final String _wl_block29 =
"\n";
  private static final byte _wl_block29Bytes[] = _getBytes( _wl_block29 );


  private static final String _wl_block30 =
"\n";
  private static final byte _wl_block30Bytes[] = _getBytes( _wl_block30 );


  private static final String _wl_block31 =
"\n";
  private static final byte _wl_block31Bytes[] = _getBytes( _wl_block31 );


  private static final String _wl_block32 =
"\n";
  private static final byte _wl_block32Bytes[] = _getBytes( _wl_block32 );


  private static final String _wl_block33 =
"\n";
  private static final byte _wl_block33Bytes[] = _getBytes( _wl_block33 );


  private static final String _wl_block34 =
"\n";
  private static final byte _wl_block34Bytes[] = _getBytes( _wl_block34 );


  private static final String _wl_block35 =
"\n";
  private static final byte _wl_block35Bytes[] = _getBytes( _wl_block35 );


  private static final String _wl_block36 =
"\n"+
"\n";
  private static final byte _wl_block36Bytes[] = _getBytes( _wl_block36 );


  private static final String _wl_block37 =
"\n"+
"\n";
  private static final byte _wl_block37Bytes[] = _getBytes( _wl_block37 );


  private static final String _wl_block38 =
"\n";
  private static final byte _wl_block38Bytes[] = _getBytes( _wl_block38 );


  private static final String _wl_block39 =
"\n";
  private static final byte _wl_block39Bytes[] = _getBytes( _wl_block39 );


  private static final String _wl_block40 =
"\n";
  private static final byte _wl_block40Bytes[] = _getBytes( _wl_block40 );


  private static final String _wl_block41 =
"\n";
  private static final byte _wl_block41Bytes[] = _getBytes( _wl_block41 );


  private static final String _wl_block42 =
"\n"+
"\n";
  private static final byte _wl_block42Bytes[] = _getBytes( _wl_block42 );


  private static final String _wl_block43 =
"\n";
  private static final byte _wl_block43Bytes[] = _getBytes( _wl_block43 );


  private static final String _wl_block44 =
"\n";
  private static final byte _wl_block44Bytes[] = _getBytes( _wl_block44 );


  private static final String _wl_block45 =
"<!-- \n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"--> \n";
  private static final byte _wl_block45Bytes[] = _getBytes( _wl_block45 );


  private static final String _wl_block46 =
"\n";
  private static final byte _wl_block46Bytes[] = _getBytes( _wl_block46 );


  private static final String _wl_block47 =
"\n";
  private static final byte _wl_block47Bytes[] = _getBytes( _wl_block47 );


  private static final String _wl_block48 =
"\n";
  private static final byte _wl_block48Bytes[] = _getBytes( _wl_block48 );


  private static final String _wl_block49 =
"\n";
  private static final byte _wl_block49Bytes[] = _getBytes( _wl_block49 );


  private static final String _wl_block50 =
"\n";
  private static final byte _wl_block50Bytes[] = _getBytes( _wl_block50 );


  private static final String _wl_block51 =
"\n";
  private static final byte _wl_block51Bytes[] = _getBytes( _wl_block51 );


  private static final String _wl_block52 =
"\n";
  private static final byte _wl_block52Bytes[] = _getBytes( _wl_block52 );


  private static final String _wl_block53 =
"\n";
  private static final byte _wl_block53Bytes[] = _getBytes( _wl_block53 );


  private static final String _wl_block54 =
"\n";
  private static final byte _wl_block54Bytes[] = _getBytes( _wl_block54 );


  private static final String _wl_block55 =
"\n";
  private static final byte _wl_block55Bytes[] = _getBytes( _wl_block55 );


  private static final String _wl_block56 =
"\n";
  private static final byte _wl_block56Bytes[] = _getBytes( _wl_block56 );


  private static final String _wl_block57 =
"\n";
  private static final byte _wl_block57Bytes[] = _getBytes( _wl_block57 );


  private static final String _wl_block58 =
"\n";
  private static final byte _wl_block58Bytes[] = _getBytes( _wl_block58 );


  private static final String _wl_block59 =
"\n";
  private static final byte _wl_block59Bytes[] = _getBytes( _wl_block59 );


  /**
   * Loads the shared tools include script near the top of the header; the page's own functions
   * further down call helpers such as checkInvalidString, showFormError and formatMessage.
   */
  private static final String _wl_block60 =
"\n"+
"\n"+
"\n"+
"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
"\n";
  private static final byte _wl_block60Bytes[] = _getBytes( _wl_block60 );


  private static final String _wl_block61 =
"\n";
  private static final byte _wl_block61Bytes[] = _getBytes( _wl_block61 );


  private static final String _wl_block62 =
"\n";
  private static final byte _wl_block62Bytes[] = _getBytes( _wl_block62 );


  /**
   * The popup script is split at the td tag so the Java code can print the optional font style
   * from menuHeadStyle into it before the rest of the markup in the next piece.
   */
  private static final String _wl_block63 =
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
  private static final byte _wl_block63Bytes[] = _getBytes( _wl_block63 );


  private static final String _wl_block64 =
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
  /**
   * show(obj) first shows the popup with zero width only to read the body's scrollWidth. It then
   * hides it and reopens it at that width at the event offset over the select. initialTime is set
   * again for the client timing read in the footer.
   */
  private static final byte _wl_block64Bytes[] = _getBytes( _wl_block64 );


  private static final String _wl_block65 =
"\n"+
"\n"+
"<html ";
  private static final byte _wl_block65Bytes[] = _getBytes( _wl_block65 );


  private static final String _wl_block66 =
" dir=\"RTL\" ";
  private static final byte _wl_block66Bytes[] = _getBytes( _wl_block66 );


  private static final String _wl_block67 =
">\n"+
"<head>\n"+
"<title>";
  private static final byte _wl_block67Bytes[] = _getBytes( _wl_block67 );


  private static final String _wl_block68 =
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte _wl_block68Bytes[] = _getBytes( _wl_block68 );


  private static final String _wl_block69 =
"\">\n"+
"\n";
  private static final byte _wl_block69Bytes[] = _getBytes( _wl_block69 );


  private static final String _wl_block70 =
"\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
  private static final byte _wl_block70Bytes[] = _getBytes( _wl_block70 );


  private static final String _wl_block71 =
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
  private static final byte _wl_block71Bytes[] = _getBytes( _wl_block71 );


  private static final String _wl_block72 =
"\n"+
"\n";
  private static final byte _wl_block72Bytes[] = _getBytes( _wl_block72 );


  private static final String _wl_block73 =
"\n"+
"\n";
  private static final byte _wl_block73Bytes[] = _getBytes( _wl_block73 );


  private static final String _wl_block74 =
"\n"+
"\n";
  private static final byte _wl_block74Bytes[] = _getBytes( _wl_block74 );


  /**
   * The session-timeout script is cut wherever a number or message is computed per request. The
   * pieces from here through the IE4 block are written in order with those values printed between
   * them.
   */
  private static final String _wl_block75 =
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private static final byte _wl_block75Bytes[] = _getBytes( _wl_block75 );


  private static final String _wl_block76 =
")\n"+
"        {\n"+
"            if (window.confirm(\"";
  private static final byte _wl_block76Bytes[] = _getBytes( _wl_block76 );


  private static final String _wl_block77 =
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte _wl_block77Bytes[] = _getBytes( _wl_block77 );


  private static final String _wl_block78 =
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte _wl_block78Bytes[] = _getBytes( _wl_block78 );


  private static final String _wl_block79 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
  private static final byte _wl_block79Bytes[] = _getBytes( _wl_block79 );


  /**
   * The popup branch opens a small window centred on the screen, then writes a form and a confirm
   * script into it line by line with document.writeln.
   */
  private static final String _wl_block80 =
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
  /**
   * Ends inside the window.confirm call of the written script. The localized timeout message is
   * printed between this piece and the next, so the message text becomes part of a JavaScript
   * string.
   */
  private static final byte _wl_block80Bytes[] = _getBytes( _wl_block80 );
    /**
     * Closing part of the page's script. add_link submits link_attr_form only when neither alert
     * fired. del_link posts the same form with doit set to del_link_attr and the chosen source
     * node id. nuke_left_nav_bar refreshes the catalog module in the left frame when that frame
     * and its CatalogExplorer exist.
     */
    private static final byte[] _wl_block112Bytes = _getBytes("\");\n        else\n            f.submit();\n    return false;\n}\n\nfunction del_link(node_id)\n{\n    var f = document.link_attr_form;\n\n    f.src_node_id.value = node_id;\n    f.doit.value = \"del_link_attr\";\n    f.submit();\n    return false;\n}\n\nfunction nuke_left_nav_bar(ctg_id)\n{\n    var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n            var leftfrm = contentframe.frames[0];\n            if (leftfrm != null && leftfrm.CatalogExplorer != null)\n            {\n                leftfrm.refreshCatalogModule(ctg_id);\n            }\n        }\n    }\n}\n</script>\n\n\n");
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = _getBytes("\n");
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = _getBytes("\n");
    /**
     * submit_preview_container_form builds its action URL from the container preview page URL,
     * this catalog id and the selected preview script path. selection_id is always sent as -1.
     */
    private static final String _wl_block115 = "\n\n<script language=\"JavaScript\">\n\nfunction submit_preview_container_form()\n{\n    var f = document.preview_container_form;\n    f.action = '";
    private static final byte[] _wl_block115Bytes = _getBytes("\n\n<script language=\"JavaScript\">\n\nfunction submit_preview_container_form()\n{\n    var f = document.preview_container_form;\n    f.action = '");
    private static final String _wl_block116 = "?catalog_id=";
    private static final byte[] _wl_block116Bytes = _getBytes("?catalog_id=");
    private static final String _wl_block117 = "&selection_id=-1&preview_script_path=' + getSelectedValue(f.preview_script_path).value;\n    f.submit();\n    return false;\n}\n\n</script>\n\n";
    private static final byte[] _wl_block117Bytes = _getBytes("&selection_id=-1&preview_script_path=' + getSelectedValue(f.preview_script_path).value;\n    f.submit();\n    return false;\n}\n\n</script>\n\n");
    private static final String _wl_block118 = "\n\n";
    private static final byte[] _wl_block118Bytes = _getBytes("\n\n");
    private static final String _wl_block119 = "\n\n<table border=0 cellspacing=0 cellpadding=0>\n<tr>\n<td>\n";
    private static final byte[] _wl_block119Bytes = _getBytes("\n\n<table border=0 cellspacing=0 cellpadding=0>\n<tr>\n<td>\n");
    /**
     * user_defined_logs_form opens the logs console with doit edit, the container type and id, and
     * the return link printed between the pieces.
     */
    private static final String _wl_block120 = "\n</td>\n\n<form method=post name=user_defined_logs_form action='";
    private static final byte[] _wl_block120Bytes = _getBytes("\n</td>\n\n<form method=post name=user_defined_logs_form action='");
    private static final String _wl_block121 = "' onsubmit='return true'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=udl_container_type value='";
    private static final byte[] _wl_block121Bytes = _getBytes("' onsubmit='return true'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=udl_container_type value='");
    private static final String _wl_block122 = "'>\n  <input type=hidden name=udl_container_id value='";
    private static final byte[] _wl_block122Bytes = _getBytes("'>\n  <input type=hidden name=udl_container_id value='");
    private static final String _wl_block123 = "'>\n  ";
    private static final byte[] _wl_block123Bytes = _getBytes("'>\n  ");
    /**
     * spec_explore_form and the forms after it are hidden forms. The page's JavaScript functions
     * fill their empty fields and submit them, so renaming a form or one of its fields breaks the
     * function that addresses it.
     */
    private static final String _wl_block124 = "\n</form>\n\n<form method=post name=spec_explore_form action='";
    private static final byte[] _wl_block124Bytes = _getBytes("\n</form>\n\n<form method=post name=spec_explore_form action='");
    private static final String _wl_block125 = "'>\n  <input type=hidden name=doit value='view'>\n  <input type=hidden name=specid value=''>\n  ";
    private static final byte[] _wl_block125Bytes = _getBytes("'>\n  <input type=hidden name=doit value='view'>\n  <input type=hidden name=specid value=''>\n  ");
    private static final String _wl_block126 = "\n</form>\n\n<form method=post name=category_tree_explore_form action='";
    private static final byte[] _wl_block126Bytes = _getBytes("\n</form>\n\n<form method=post name=category_tree_explore_form action='");
    private static final String _wl_block127 = "'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=ctr_id value=\"\">\n  ";
    private static final byte[] _wl_block127Bytes = _getBytes("'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=ctr_id value=\"\">\n  ");
    private static final String _wl_block128 = "\n</form>\n\n<form method=post name=view_catalog_detail_form action='";
    private static final byte[] _wl_block128Bytes = _getBytes("\n</form>\n\n<form method=post name=view_catalog_detail_form action='");
    private static final String _wl_block129 = "'>\n  <input type=hidden name=catalog_id value=";
    private static final byte[] _wl_block129Bytes = _getBytes("'>\n  <input type=hidden name=catalog_id value=");
    private static final String _wl_block130 = ">\n  ";
    private static final byte[] _wl_block130Bytes = _getBytes(">\n  ");
    private static final String _wl_block131 = "\n</form>\n\n<form method=post name=delete_attribute_form action='";
    private static final byte[] _wl_block131Bytes = _getBytes("\n</form>\n\n<form method=post name=delete_attribute_form action='");
    private static final String _wl_block132 = "'>\n  <input type=hidden name=doit value='delete_attribute'>\n  <input type=hidden name=catalog_id value=\"";
    private static final byte[] _wl_block132Bytes = _getBytes("'>\n  <input type=hidden name=doit value='delete_attribute'>\n  <input type=hidden name=catalog_id value=\"");
    private static final String _wl_block133 = "\">\n  <input type=hidden name=attribute_name value=\"\">\n  ";
    private static final byte[] _wl_block133Bytes = _getBytes("\">\n  <input type=hidden name=attribute_name value=\"\">\n  ");
    private static final String _wl_block134 = "\n</form>\n\n<form method=post name=delete_secondary_category_tree_form action='";
    private static final byte[] _wl_block134Bytes = _getBytes("\n</form>\n\n<form method=post name=delete_secondary_category_tree_form action='");
    private static final String _wl_block135 = "'>\n  <input type=hidden name=doit value='delete_secondary_category_tree'>\n  <input type=hidden name=catalog_id value=\"";
    private static final byte[] _wl_block135Bytes = _getBytes("'>\n  <input type=hidden name=doit value='delete_secondary_category_tree'>\n  <input type=hidden name=catalog_id value=\"");
    private static final String _wl_block136 = "\">\n  <input type=hidden name=attribute_value value=\"\">\n  ";
    private static final byte[] _wl_block136Bytes = _getBytes("\">\n  <input type=hidden name=attribute_value value=\"\">\n  ");
    private static final String _wl_block137 = "\n</form>\n\n<form method=post name=associate_catalog_display_attr_data_form action='";
    private static final byte[] _wl_block137Bytes = _getBytes("\n</form>\n\n<form method=post name=associate_catalog_display_attr_data_form action='");
    private static final String _wl_block138 = "'>\n  <input type=hidden name=doit value=set_display_attribute>\n  <input type=hidden name=sel_node>\n  <input type=hidden name=catalog_id value=\"";
    private static final byte[] _wl_block138Bytes = _getBytes("'>\n  <input type=hidden name=doit value=set_display_attribute>\n  <input type=hidden name=sel_node>\n  <input type=hidden name=catalog_id value=\"");
    private static final String _wl_block139 = "\">\n  ";
    private static final byte[] _wl_block139Bytes = _getBytes("\">\n  ");
    private static final String _wl_block140 = "\n</form>\n\n\n<form method=post name=new_category_tree_form onsubmit='return true;' action='";
    private static final byte[] _wl_block140Bytes = _getBytes("\n</form>\n\n\n<form method=post name=new_category_tree_form onsubmit='return true;' action='");
    private static final String _wl_block141 = "'>\n  <input type=hidden name=doit value='new'>\n  ";
    private static final byte[] _wl_block141Bytes = _getBytes("'>\n  <input type=hidden name=doit value='new'>\n  ");
    private static final String _wl_block142 = "\n</form>\n\n";
    private static final byte[] _wl_block142Bytes = _getBytes("\n</form>\n\n");
    private static final String _wl_block143 = "\n\n";
    private static final byte[] _wl_block143Bytes = _getBytes("\n\n");
    private static final String _wl_block144 = "\n";
    private static final byte[] _wl_block144Bytes = _getBytes("\n");
    private static final String _wl_block145 = "\n";
    private static final byte[] _wl_block145Bytes = _getBytes("\n");
    private static final String _wl_block146 = "\n\n</tr></table>\n\n";
    private static final byte[] _wl_block146Bytes = _getBytes("\n\n</tr></table>\n\n");
    private static final String _wl_block147 = "\n";
    private static final byte[] _wl_block147Bytes = _getBytes("\n");
    private static final String _wl_block148 = "\n";
    private static final byte[] _wl_block148Bytes = _getBytes("\n");
    private static final String _wl_block149 = "\n";
    private static final byte[] _wl_block149Bytes = _getBytes("\n");
    private static final String _wl_block150 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block150Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * Client timing: milliseconds elapsed since initialTime are put into sPerformance. The server
     * time is appended between this piece and the next.
     */
    private static final String _wl_block151 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block151Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String _wl_block152 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block152Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String _wl_block153 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block153Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final String _wl_block154 = "\n";
    private static final byte[] _wl_block154Bytes = _getBytes("\n");
    private static final String _wl_block155 = "\n";
    private static final byte[] _wl_block155Bytes = _getBytes("\n");
    private static final String _wl_block156 = "\n";
    private static final byte[] _wl_block156Bytes = _getBytes("\n");
    private static final String _wl_block157 = "\n";
    private static final byte[] _wl_block157Bytes = _getBytes("\n");
    private static final String _wl_block158 = "\n";
    private static final byte[] _wl_block158Bytes = _getBytes("\n");
    private static final String _wl_block159 = "\n";
    private static final byte[] _wl_block159Bytes = _getBytes("\n");
    private static final String _wl_block160 = "\n";
    private static final byte[] _wl_block160Bytes = _getBytes("\n");
    private static final String _wl_block161 = "\n";
    private static final byte[] _wl_block161Bytes = _getBytes("\n");
    private static final String _wl_block162 = "\n";
    private static final byte[] _wl_block162Bytes = _getBytes("\n");
    private static final String _wl_block163 = "\n\n";
    private static final byte[] _wl_block163Bytes = _getBytes("\n\n");
    private static final String _wl_block164 = "\n";
    private static final byte[] _wl_block164Bytes = _getBytes("\n");
    private static final String _wl_block165 = "\n";
    private static final byte[] _wl_block165Bytes = _getBytes("\n");
    private static final String _wl_block166 = "\n";
    private static final byte[] _wl_block166Bytes = _getBytes("\n");
    private static final String _wl_block167 = "\n\n\n";
    private static final byte[] _wl_block167Bytes = _getBytes("\n\n\n");
    private static final String _wl_block168 = "\n";
    private static final byte[] _wl_block168Bytes = _getBytes("\n");

   /**
    * Adds one row to t_bean for the catalog script attribute scriptType. The row holds a label, a
    * select of script names with a none option preset to the current value, and an Edit button
    * when a script is set or a New button when not. The row sits inside a form named scriptType.db
    * plus _form. Changing the select runs SetCatalogScriptWA, whose post comes back with doit
    * equal to SetCatalogScriptWA.DOIT and is handled in the locked change block of _jspService.
    */
   public void  buildScriptHandler(com.ibm.ccd.common.context.AustinContext ac, com.ibm.ccd.common.jspTools.TableBean t_bean, com.ibm.ccd.content.interfaces.ICatalog catalog, com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum scriptType)
       throws com.ibm.ccd.common.error.AustinException
  {
    // Cell 0 holds the label, cell 1 the select markup and cell 2 the Edit or New button markup.
    String acceptStuffRow[] = new String[3];
    acceptStuffRow[0] = scriptType.toString(ac);
    String[] scripts = null;
    // Entry build scripts come from a lookup by container type, catalog id and the entry build
    // scripts directory. Every other script type uses the catalog's own getScriptNames list.
    if (scriptType == com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM)
    {
      scripts = com.ibm.ccd.common.util.Utils.getScriptsForContainerAndScriptType(ac,
          com.ibm.ccd.common.enum_.gen.ContainerTypeEnum.CATALOG_ENUM, catalog.getId(),
          com.ibm.ccd.common.enum_.gen.DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM, true);
    }
    else
    {
      scripts = catalog.getScriptNames();
    }
    com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl import_accept_stuff_script_ctrl =
       new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(ac, "script_name", scripts);
    // The none option is how a user clears the attribute. An empty posted name is reported as
    // unset by the script branch of _jspService.
    import_accept_stuff_script_ctrl.setNoneOptionIncluded(true);
    String currentScriptName = catalog.getAttributeValue(scriptType.db);
    // Null and empty both become the empty string, so setValue selects the none option when no
    // script is stored under scriptType.db.
    if (currentScriptName == null || "".equals(currentScriptName))
    {
      currentScriptName = "";
    }
    import_accept_stuff_script_ctrl.setValue(currentScriptName);
    com.ibm.ccd.common.web.webactions.gen.EditScriptWA edit_import_accept_stuff_script_wa = null;
    // An Edit action is built only when a script is set. Its chosen name is read in the browser at
    // click time from the script_name select of this row's form.
    if (currentScriptName != null && !"".equals(currentScriptName))
    {
      edit_import_accept_stuff_script_wa =
         new com.ibm.ccd.common.web.webactions.gen.EditScriptWA(ac,
            (scriptType == com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM) ? 7 : 3,
            "", 5, catalog.getSpec().getId(),
            catalog.getId());
      // For a scriptType.db of x, the expression is document.x_form.script_name.value. It names
      // the form written by addRow at the end of this method and the select named script_name.
      edit_import_accept_stuff_script_wa.setSelScriptName(
         new com.ibm.ccd.common.web.webactions.Exp("document." + scriptType.db + "_form" + ".script_name.value"));

    }
    // The set action is built for every row. Its JavaScript submit is bound to the select as event
    // handler 0, so picking a script saves it at once without a separate button.
    com.ibm.ccd.common.web.webactions.gen.SetCatalogScriptWA set_import_accept_stuff_script_wa =
       new com.ibm.ccd.common.web.webactions.gen.SetCatalogScriptWA(ac, "", scriptType.db);
    set_import_accept_stuff_script_wa.setScriptName(
       new com.ibm.ccd.common.web.webactions.Exp("document." + scriptType.db + "_form" + ".script_name.value"));
    import_accept_stuff_script_ctrl.addJSEventHandler(
       0, new com.ibm.ccd.common.web.webobjects.JSEventHandler(
          set_import_accept_stuff_script_wa.getJsSubmit()));
    acceptStuffRow[1] = import_accept_stuff_script_ctrl.toString();
    // Column 2 shows Edit for an existing script, and otherwise New for the same script category.
    if (edit_import_accept_stuff_script_wa != null)
    {
      acceptStuffRow[2] = edit_import_accept_stuff_script_wa.getSubmit(true) + " ";
    }
    else
    {
      // The New action for the entry build type differs from the other types in the same way as
      // the Edit action above.
      com.ibm.ccd.common.web.webactions.gen.NewScriptWA newScriptWA =
         new com.ibm.ccd.common.web.webactions.gen.NewScriptWA(ac,
            (scriptType == com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM) ? 7 : 3);
      newScriptWA.setSequence(4);
      acceptStuffRow[2] = newScriptWA.getSubmit(true);
    }
    // The opening and closing form tags are passed separately. This places the row's cells inside
    // the form that the expressions above address by name.
    t_bean.addRow(acceptStuffRow, (String[]) null, false, "<form method=post name=" + scriptType.db + "_form >", "</form>");
  }

    /**
     * Adds a label-and-dropdown row for attrType, preset to the catalog's current value and
     * disabled when enabled is false. Changing the dropdown calls the page's set_core_attr_group
     * script. That script always submits the form of USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM, so it
     * matches this row only when attrType is that value, as in its one call. Column 2 is never
     * filled in.
     */
    public void  buildDropdownHandler(com.ibm.ccd.common.context.AustinContext ac, com.ibm.ccd.common.jspTools.TableBean t_bean, com.ibm.ccd.content.interfaces.ICatalog catalog, com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum attrType, com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl attr_ctrl, boolean enabled)
       throws com.ibm.ccd.common.error.AustinException
  {
    String attrRow[] = new String[3];
    String db = attrType.db;
    attrRow[0] = attrType.toString(ac);
    attr_ctrl.setNoneOptionIncluded(true);
    String currentType = catalog.getAttributeValue(attrType.db);
    // Null or empty stored values select the none option added just above.
    if (currentType == null || "".equals(currentType))
    {
      currentType = "";
    }
    attr_ctrl.setValue(currentType);
    // The caller passes allow_inputs, so the dropdown is disabled for old versions and locked
    // catalogs.
    attr_ctrl.setDisabled(!enabled);
    attr_ctrl.addJSEventHandler(0, new com.ibm.ccd.common.web.webobjects.JSEventHandler(
          "set_core_attr_group()"));
    attrRow[1] = attr_ctrl.toString();
    // The hidden doit carries attrType.db so _jspService can recognise the post. The chosen group
    // arrives as the request parameter named after the same db value, which is the name the caller
    // gave the dropdown.
    t_bean.addRow(attrRow, (String[]) null, false, "<form method=post name=" + attrType.db +
       "_form ><input type=hidden name=doit value='" + attrType.db + "'>", "</form>");
  }

  /**
   * Asks the servlet context, cast to a WebLogic StaleChecker, whether the page source or any of
   * its five included files changed against the timestamp recorded in each call. The first stale
   * resource returns true and the container reloads the page.
   */
  public boolean _isStale()
  {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    String __parent = null;

    long lastModified = 0;

    if (checker.isResourceStale("/ccd_content/catalog_detail.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Same checks as _isStale, usable without an instance because the checker is passed in. The
   * resource list must be kept identical in both methods.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
   {
    long lastModified = 0;
    String __parent = null;


    if (checker.isResourceStale("/ccd_content/catalog_detail.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }


  /**
   * Writes one fixed text piece. The byte path casts out to ByteWriter and passes both forms. It
   * is taken only while every byte array encoded and the response encoding is one
   * _hasEncodingChanged treats as unchanged. For example, a UTF-8 response takes the string path
   * and the container encodes it.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out,
    String srcString, byte[] srcBytes) throws IOException {
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
      out.print(srcString);
    } else {
      ((weblogic.servlet.jsp.ByteWriter) out).write(srcBytes, srcString);
    }
  }
  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Every other name returns true,
   * and so does a null encoding, because every equals test then fails.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String enc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
            || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
      return false;
    } else if ("ISO8859_1".equals(enc)) {
      return false;
    } else {
      return true;
    }
  }
  /**
   * Encodes a fixed piece as ISO8859_1 during class load. On UnsupportedEncodingException it
   * returns null and clears _WL_ENCODED_BYTES_OK, which sends every later _writeText call down the
   * string path so the null array is never written.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes("ISO8859_1");
    } catch (java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
    /**
     * These byte copies have no String field. Their text is passed as a literal at each _writeText
     * call, and the two are the forms _writeText chooses between.
     */
    private static final byte[] _wl_block90Bytes = _getBytes("', '");
    private static final byte[] _wl_block81Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] _wl_block82Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] _wl_block83Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] _wl_block84Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] _wl_block85Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final byte[] _wl_block86Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * Opens contentDiv and the bookmark variables. The bookmark block printed after it fills
     * page_bookmark_mylinks_submenu_id only for pages with the add flag.
     */
    private static final byte[] _wl_block87Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final byte[] _wl_block88Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final byte[] _wl_block89Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final byte[] _wl_block91Bytes = _getBytes("');\n           }\n        }\n    }\n");
    private static final byte[] _wl_block92Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final byte[] _wl_block93Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    private static final byte[] _wl_block94Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final byte[] _wl_block95Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final byte[] _wl_block96Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    /**
     * openVerWin opens the version statistics page in a popup. That page's URL is printed between
     * these pieces, and the browser appends the selected version id as ver_id.
     */
    private static final byte[] _wl_block97Bytes = _getBytes("\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<script src=\"/js/tools.js\"></script>\n\n\n<script language=\"JavaScript\">\nvar window_version_summary = null;\n\nfunction openVerWin(ver_id)\n{\n    window_version_summary = openTrigoPopupWin('");
    private static final byte[] _wl_block98Bytes = _getBytes("?ver_id=' + ver_id);\n}\n\nfunction closeWin()\n{\n    if (window_version_summary != null && !window_version_summary.closed)\n    {\n        window_version_summary.close();\n    }\n}\n\nfunction spec_explore(id)\n{\n    var f = document.spec_explore_form;\n    f.specid.value = id;\n    f.submit();\n    return true;\n}\n\nfunction category_tree_explore(id)\n{\n    var f = document.category_tree_explore_form;\n    f.ctr_id.value = id;\n    f.submit();\n    return true;\n}\n\nfunction add_attribute()\n{\n    var f = document.add_attribute_form;\n    if ((f.attribute_value.value == null) || (f.attribute_value.value == \"\"))\n    {\n        alert(\"");
    private static final byte[] _wl_block99Bytes = _getBytes("\");\n    }\n    else if ((f.attribute_name.value == null) || (f.attribute_name.value == \"\"))\n    {\n        alert(\"");
    /**
     * add_attribute alerts when the value or the name is empty. Otherwise it runs
     * checkInvalidString on the name against the listed bracket, slash, quote and symbol
     * characters, and submits only when the returned text is empty.
     */
    private static final byte[] _wl_block100Bytes = _getBytes("\");\n    }\n    else\n    {\n        \n         var s = checkInvalidString(\n                                         f.attribute_name, \n                                         \"");
    private static final byte[] _wl_block101Bytes = _getBytes("\", \n                                         '[]{}:\\/\"\\'#@<>,*|', \n                                         '[]{}:\\/\"\\'#@<>,*|'\n                                    );\n                                    \n        if (s == '')f.submit();\n        else{     \n                 showFormError(s);\n                 return ;\n            }\n\n    }\n    return false;\n}\n\nfunction delete_attribute(name)\n{\n    var f = document.delete_attribute_form;\n    f.attribute_name.value = name;\n    //fixmock P16202 begin\n    //if (confirm(\"");
    private static final byte[] _wl_block102Bytes = _getBytes("\" + name + \" ?\"))\n    var msg = \"");
    /**
     * delete_attribute builds its confirmation from the localized message, with {0} replaced by
     * the attribute name through formatMessage, and submits delete_attribute_form only on confirm.
     */
    private static final byte[] _wl_block103Bytes = _getBytes(" \" ;\n    var args_arr=new Array();\n    args_arr[0]=name;\n    msg = formatMessage(msg,args_arr);\n    if (confirm(msg))\n    //fixmock end\n    {\n        f.submit();\n    }\n    return false;\n}\n\nfunction set_display_attribute(specCtrl)\n{\n    var f = document.associate_catalog_display_attr_data_form;\n    var node = getSelectedValue(specCtrl).value;\n    f.sel_node.value = node;\n    f.submit();\n    return false;\n}\n\nfunction delete_secondary_category_tree(value, friendlyName)\n{\n    var f = document.delete_secondary_category_tree_form;\n    f.attribute_value.value = value;\n    //fixmock P16202 begin\n    //if (confirm(\"");
    private static final byte[] _wl_block104Bytes = _getBytes("\" + friendlyName + \" ?\"))\n    var msg = \"");
    /**
     * set_ordering copies the checkbox state into the hidden use_ordering field as 'true' or
     * 'false', which the server parses as a Boolean. set_core_attr_group is completed with a form
     * name printed between this piece and the next.
     */
    private static final byte[] _wl_block105Bytes = _getBytes(" \" ;\n    var args_arr=new Array();\n    args_arr[0]=friendlyName;\n    msg = formatMessage(msg,args_arr);\n    if (confirm(msg))\n    //fixmock end\n    {\n        f.submit();\n    }\n    return false;\n}\n\nfunction add_secondary_category_tree()\n{\n    var f = document.add_secondary_category_tree_form;\n    var secondary_ctr = getSelectedValue(f.sel_secondary_category_tree).value;\n    f.ctr_id.value = secondary_ctr;\n    f.submit();\n    return false;\n}\n\nfunction set_ordering()\n{\n    var f = document.set_ordering_form;\n    if (f.use_ordering_cbox.checked)\n    {\n        f.use_ordering.value = 'true';\n    }\n    else\n    {\n        f.use_ordering.value = 'false';\n    }\n\n    f.submit();\n    return false;\n}\n\nfunction set_core_attr_group()\n{\n    var f = document.");
    private static final byte[] _wl_block106Bytes = _getBytes("_form;\n    f.submit();\n    return false;\n}\n\nfunction check_version_name_form()\n{\n    var f = document.insert_new_version_form;\n    var s = \"\";\n    s += checkInvalidString(f.attribute_value, \"");
    /**
     * submit_rename_version_form requires a selected version radio. It then validates the text
     * field named new_version_name_ plus that radio's value before posting rename_version_form.
     */
    private static final byte[] _wl_block107Bytes = _getBytes("\");\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    return true;\n}\n\nfunction submit_rename_version_form()\n{\n    var f = document.rename_version_form;\n    var s = \"\";\n    var sel_radio = get_selected_radio(f.radio_ver_id);\n    if (sel_radio == null)\n    {\n        showError(\"");
    private static final byte[] _wl_block108Bytes = _getBytes("\");\n        return;\n    }\n\n    var id = sel_radio.value;\n    s += checkInvalidString(f.elements(\"new_version_name_\" + id), \"");
    private static final byte[] _wl_block109Bytes = _getBytes("\");\n    if (s != \"\")\n    {\n        showFormError(s);\n    }\n    else\n    {\n        f.submit();\n    }\n}\n\nfunction submit_statistics_form()\n{\n    var f = document.rename_version_form;\n    var s = \"\";\n    var sel_radio = get_selected_radio(f.radio_ver_id);\n    if (sel_radio == null)\n    {\n        showError(\"");
    /**
     * submit_statistics_form reuses rename_version_form only to find the selected radio, then
     * opens the statistics popup for that version id instead of posting.
     */
    private static final byte[] _wl_block110Bytes = _getBytes("\");\n        return;\n    }\n\n    openVerWin(sel_radio.value);\n}\n\nfunction add_link()\n{\n    var f = document.link_attr_form;\n\n    if (f.catalog_id.value == f.sel_dst_ctg.value)\n        alert(\"");
    private static final byte[] _wl_block111Bytes = _getBytes("\");\n    else\n        if (f.sel_dst_ctg.value == -1)\n            alert(\"");

    /**
     * Replaces the five characters that could end or break a quoted HTML attribute value with
     * entities; null returns null. For example, a"b<c becomes a&quot;b&lt;c. It is used on request
     * parameters echoed into the hidden inputs of the return link built in _jspService.
     */
    private static String escapeHtmlAttribute(String value) {
        if (value == null) {
            return null;
        }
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
     * Handles every request for the page. The doit parameter picks an optional change, then the
     * full page is rendered. Output goes through a JspWriter buffered at 8192 characters with
     * auto-flush on. As long as the buffer has not flushed, headers set after early text still
     * apply, and out.clear() before a forward drops what was written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        getServletConfig().getServletContext();
        Object unusedRef = null;
        __catalog_detail page = this;
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        // begin of jsp initialization
        JspWriter out = pageContext.getOut();
        JspWriter writer = out;
        // Creates the session if absent; the context cached in it under ctx depends on a session
        // existing.
        HttpSession session = request.getSession(true);
        try {
            // The notice block and newline pieces are written before any logic runs; they stay in
            // the buffer until a flush or the end of the page.
            _writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n", _wl_block5Bytes);
            _writeText(response, out, "\n", _wl_block6Bytes);
            _writeText(response, out, "\n", _wl_block7Bytes);
            _writeText(response, out, "\n", _wl_block8Bytes);
            _writeText(response, out, "\n", _wl_block9Bytes);
            _writeText(response, out, "\n", _wl_block10Bytes);
            _writeText(response, out, "\n", _wl_block11Bytes);
            _writeText(response, out, "\n", _wl_block12Bytes);
            _writeText(response, out, "\n", _wl_block13Bytes);
            _writeText(response, out, "\n", _wl_block14Bytes);
            _writeText(response, out, "\n", _wl_block15Bytes);
            _writeText(response, out, "\n", _wl_block16Bytes);
            _writeText(response, out, "\n", _wl_block17Bytes);
            _writeText(response, out, "\n", _wl_block18Bytes);
            _writeText(response, out, "\n", _wl_block19Bytes);
            _writeText(response, out, "\n", _wl_block20Bytes);
            _writeText(response, out, "\n", _wl_block21Bytes);
            _writeText(response, out, "\n", _wl_block22Bytes);
            _writeText(response, out, "\n\n", _wl_block23Bytes);
            _writeText(response, out, "\n\n", _wl_block24Bytes);
            _writeText(response, out, "\n\n", _wl_block25Bytes);
            _writeText(response, out, "\n\n\n", _wl_block26Bytes);
            _writeText(response, out, "\n", _wl_block27Bytes);
            _writeText(response, out, "\n", _wl_block28Bytes);
            _writeText(response, out, "\n", _wl_block29Bytes);
            _writeText(response, out, "\n", _wl_block30Bytes);
            _writeText(response, out, "\n", _wl_block31Bytes);
            _writeText(response, out, "\n", _wl_block32Bytes);
            _writeText(response, out, "\n", _wl_block33Bytes);
            _writeText(response, out, "\n", _wl_block34Bytes);
            _writeText(response, out, "\n", _wl_block35Bytes);

            // No-cache headers ask browsers and proxies not to reuse a stored copy, so each visit
            // re-runs the page and shows current catalog data.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, "\n\n", _wl_block36Bytes);
            _writeText(response, out, "\n\n", _wl_block37Bytes);

            // The charset comes from Const.CHARSET_VALUE, the same value written into the meta tag
            // in the head.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block38Bytes);

            Object obj = null;
            // the context is kept in the session; create it once per session
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {
                // Double-checked under the session lock, so two concurrent first requests of one
                // session end up sharing a single context. The second read inside the lock picks
                // up a context another thread has just stored.
                synchronized(session)
                {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null)
                    {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
            _writeText(response, out, "\n", _wl_block39Bytes);

            // All later parameter reads go through this FuzaoRequest wrapper rather than the raw
            // request.
            HttpServletRequest req = new FuzaoRequest(request);
            String login_param = StringUtils.checkString(req.getParameter("trigo_login"), null);

            // A non-null trigo_login value marks a login post, and only then is the context
            // initialized from the request.
            if (null != login_param) {
                ctx.initializeContextFromRequest(req);
            }

            // When the user is not logged in, the page records where to return after login,
            // forwards to the login page and stops. The return URL is kept only for the secure
            // invoker page or a login post. Otherwise null is stored, which clears any earlier
            // forward URL.
            if (!ctx.getSecurityContext().isValid()) {
                // Set the URL to forward to upon login.
                String forward_to = null;
                if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != login_param)) {
                    forward_to = req.getRequestURI() + "?" + req.getQueryString();
                }
                ctx.getGUIContext().setJSPForwardURL(forward_to);
                _writeText(response, out, "\n", _wl_block40Bytes);
                // out.clear() discards the buffered notice text so only the login page is sent;
                // the return still passes through the outer finally.
                out.clear();pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {
                // Registers this thread with the page URL. The outer finally unregisters it, so
                // every exit from this try, including the early returns, passes through that
                // clean-up.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // The performance log is reset for each request. The Page section begun here is
                // ended in the outer finally, and the Header and Body sections nest inside it.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                boolean access_denied_no_page_access = false;
                boolean access_denied_austin_only = false;
                // Access is denied when the page is not one of the exempt pages and the user lacks
                // the page's view action. That action id is the string page id followed by __view;
                // for example, page id P needs action P__view.
                access_denied_no_page_access = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                    && (!ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view") ))
                    && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                    && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                    && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

                // A second denial rule: pages flagged as isAustin-only are refused to users for
                // whom ctx.isAustin() is false.
                access_denied_austin_only = (ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin());

                if (access_denied_no_page_access || access_denied_austin_only) {
                    // Pages whose string id begins with HELP_ stay valid even when denied. For
                    // other pages, setValid(false) makes the body print the privilege warning
                    // instead of the catalog content.
                    if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                        ctx.setValid(false);
                    }
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // companyId is used only by the activity log below, as the logged company for
                // isAustin users.
                int companyId = ctx.getCompanyId();
                _writeText(response, out, "\n\n", _wl_block42Bytes);
                _writeText(response, out, "\n", _wl_block43Bytes);
                _writeText(response, out, "\n", _wl_block44Bytes);
                _writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", _wl_block45Bytes);
                _writeText(response, out, "\n", _wl_block46Bytes);
                _writeText(response, out, "\n", _wl_block47Bytes);
                _writeText(response, out, "\n", _wl_block48Bytes);
                _writeText(response, out, "\n", _wl_block49Bytes);
                _writeText(response, out, "\n", _wl_block50Bytes);
                _writeText(response, out, "\n", _wl_block51Bytes);
                _writeText(response, out, "\n", _wl_block52Bytes);
                _writeText(response, out, "\n", _wl_block53Bytes);
                _writeText(response, out, "\n", _wl_block54Bytes);
                _writeText(response, out, "\n", _wl_block55Bytes);
                _writeText(response, out, "\n", _wl_block56Bytes);
                _writeText(response, out, "\n", _wl_block57Bytes);
                _writeText(response, out, "\n", _wl_block58Bytes);
                _writeText(response, out, "\n", _wl_block59Bytes);
                _writeText(response, out, "\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n", _wl_block60Bytes);
                _writeText(response, out, "\n", _wl_block61Bytes);
                _writeText(response, out, "\n", _wl_block62Bytes);

                String menuHeadStyle = "";

                // With GB18030_enabled set to on, menuHeadStyle becomes an inline font-family
                // style. It is printed into the td tag of the show() popup script in the next
                // lines.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    menuHeadStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }

                _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rtaylor, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block63Bytes);
                out.print( String.valueOf(menuHeadStyle));
                _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block64Bytes);
                // The server-side timer is created before the header output; the footer stops it
                // and reports its difference in milliseconds.
                AustinTimer austinTimer = new AustinTimer();

                // look for an existing locale parameter
                if (null != req.getParameter("locale"))
                {
                    // A locale parameter replaces the context locale. The value is split on
                    // underscores into at most language, country and variant, and the loop body
                    // runs once, leaving after each missing part. For example, fr_CA gives
                    // language fr and country CA, and en gives only a language. An empty value
                    // leaves all three empty because the loop never runs.
                    String locale = req.getParameter("locale");
                    String language = "";
                    String country = "";
                    String variant = "";

                    for (StringTokenizer st = new StringTokenizer(locale, "_"); st.hasMoreTokens();)
                    {
                        language = st.nextToken();
                        if (! st.hasMoreTokens())
                        {
                            break;
                        }
                        country = st.nextToken();
                        if (! st.hasMoreTokens())
                        {
                            break;
                        }
                        variant = st.nextToken();
                        break;
                    }

                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                // Activity logging runs only when the lowest bit of the user's log flag is set. It
                // inserts one row per page view holding user id, company, page id and the current
                // time.
                if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
                {
                    int uid = ctx.getSecurityContext().getUserId();
                    // if user is at austin, log austin id
                    // if not log effective company at activity pages
                    int log_cmp_id = 0;
                    if (ctx.isAustin())
                    {
                        log_cmp_id = companyId;
                    }
                    else
                    {
                        log_cmp_id = ctx.getSecurityContext().getCompanyId();
                    }
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(uid, log_cmp_id, subMenu, new Date()));
                }

                // Records this page in the local context before the header timing section begins.
                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                // check to see if display look requested
                if (null != req.getParameter("display_look"))
                {
                    // A display_look parameter rebuilds the GUI look. Its style sheet is printed
                    // in the head a few lines later, so the change already shows on this response.
                    ctx.getGUIContext().buildLook(req.getParameter("display_look"));
                }

                _writeText(response, out, "\n\n<html ", _wl_block65Bytes);

                // Locales of right-to-left regions get dir=RTL on the html element.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {
                    _writeText(response, out, " dir=\"RTL\" ", _wl_block66Bytes);
                }

                _writeText(response, out, ">\n<head>\n<title>", _wl_block67Bytes);
                // The title comes from the page id. The charset uses the same Const.CHARSET_VALUE
                // as the Content-Type header set earlier.
                out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block68Bytes);
                out.print( String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, "\">\n\n", _wl_block69Bytes);
                out.print( String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block70Bytes);
                _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block71Bytes);
                _writeText(response, out, "\n\n", _wl_block72Bytes);
                // Style sheet of the current look, including one just rebuilt from the
                // display_look parameter.
                out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, "\n\n", _wl_block73Bytes);
                out.print( String.valueOf(UtilBean.getAppFont(ctx)));
                _writeText(response, out, "\n\n", _wl_block74Bytes);

                // warn the user one sixth of the session lifetime before it expires
                int sessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // For example, with the default 1800 seconds the alert offset is 300 s. The
                // scripts below then fire after (1800 - 300) * 1000 = 1,500,000 ms since the last
                // post, and the message shows 300 / 60 = 5 minutes. Integer division drops
                // remainders: 1000 s gives 166 s and a 2-minute message.
                int sessionTimeoutAlertSec = sessionTimeout/6;
                _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block75Bytes);
                // This threshold in milliseconds is written into resetTrigoSessionIE4. The same
                // expression is printed into every timer call that follows, so all checks use one
                // limit.
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block76Bytes);
                // The localized timeout warning takes the minutes left as its only argument and is
                // shown in a confirm dialog; on confirm, reset_session_form is submitted.
                out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{String.valueOf(sessionTimeoutAlertSec/60)})));
                _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block77Bytes);
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block78Bytes);
                // The else branch reschedules the check for the time still left, which is the
                // threshold minus timeSinceLastPost.
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block79Bytes);
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                // The popup variant runs the same test. On timeout it writes a form and a confirm
                // script into a new small window; on confirmation that window submits to
                // /blank.jsp and restarts the timer in the opener.
                _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block80Bytes);
                out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{String.valueOf(sessionTimeoutAlertSec/60)})));
                _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block81Bytes);
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block82Bytes);
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                // IE4 browsers get a hidden iframe and a GET form targeting it instead of a popup.
                // The first check in either branch is scheduled one full threshold after page
                // load.
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block83Bytes);
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block84Bytes);
                out.print( String.valueOf((sessionTimeout - sessionTimeoutAlertSec) * 1000));
                _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block85Bytes);
                // Toolbar position markup from UtilBean is written before the dock bar script that
                // follows.
                out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
                _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block86Bytes);

                // The breadcrumb starts with the current menu's page name as a bold, unlinked
                // cell. Each parent is then put in front as a link cell plus a separator image, so
                // the finished row reads from the root down to this page.
                StringBuffer activeTab = new StringBuffer();
                StringBuffer path = new StringBuffer();
                // add primary node for use in path
                TopMenu2 top_menu = ctx.getMenu(subMenu);

                // The separator image comes from the color scheme of the page's own top menu and
                // is used for every level.
                IColorScheme c_sch = ctx.getGUIContext().getColorScheme(top_menu.getColorSchemeName());
                activeTab.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                path.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                path.append("<b><font color='#111111'>");
                path.append(top_menu.getMainPageName(ctx));
                path.append("</font></b></td>");

                // prepend one linked cell per parent menu
                while(top_menu.getParentMenu() != null)
                {
                    // For example, with menus Root > Group > Page, the loop first puts Group in
                    // front, named by its main page name, then Root. Root is the topmost menu, so
                    // it shows getName() instead.
                    String submenu_name="";
                    top_menu = top_menu.getParentMenu();
                    if(top_menu.getParentMenu()==null)
                        submenu_name=top_menu.getName();
                    else
                        submenu_name=top_menu.getMainPageName(ctx);
                    // Putting a cell in front works by keeping the cells built so far in previous
                    // and appending them after the new parent cell.
                    StringBuffer previous = path;
                    path = new StringBuffer();
                    path.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    path.append(ctx.getPageURL(top_menu.getMainPageId()));
                    path.append("'><b><font color='#111111'>");
                    path.append(submenu_name);
                    path.append("</font></b></a></td>");
                    path.append("<td valign='middle'>" + c_sch.getSeparatorImgTag(ctx) + "</td>");
                    path.append(previous);
                }
                // The finished breadcrumb table is sent as a JavaScript string into the parent
                // frame's path_of_active_page element, if that element exists.
                activeTab.append(path);
                activeTab.append( "</tr></table>");
                _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block87Bytes);
                // Pages with the add flag add an entry to the left frame's last-visited list. The
                // link markup goes through escapeForJS because it is printed inside a
                // single-quoted JavaScript string.
                if (ctx.getPageAddFlag(subMenu))
                {
                    String l="<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"+
                        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
                        ctx.getPageTitle(subMenu) + "</td></a>";
                    // add link to the last visited module in the left frame
                    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block88Bytes);
                    out.print( String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block89Bytes);
                    out.print( String.valueOf(subMenu));
                    _writeText(response, out, "', '", _wl_block90Bytes);
                    out.print( String.valueOf(StringUtils.escapeForJS(l)));
                    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block91Bytes);
                }
                _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block92Bytes);
                out.print( String.valueOf(activeTab.toString()));
                _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block93Bytes);

                // Hidden inputs carry the numeric page id and its string id, outside any form.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

                // Header timing ends and body timing starts. The body section is ended after the
                // content, on both the catalog path and the access-denied path.
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // The access checks above cleared valid. The warning replaces the whole catalog
                // body, and valid is restored because the context lives in the session and would
                // otherwise stay invalid for the next page.
                if (!ctx.isValid())
                {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    ctx.setValid(true);
                }
                else
                {
                    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block94Bytes);
                    // Localized messages are passed through escapeForJS because they are placed
                    // inside double-quoted JavaScript strings.
                    out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block95Bytes);
                    out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block96Bytes);

                    // Page scripts: each function fills hidden fields of a form written near the
                    // end of the page and submits it. Alert and error texts are localized messages
                    // printed between the fixed pieces.
                    _writeText(response, out, "\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<script src=\"/js/tools.js\"></script>\n\n\n<script language=\"JavaScript\">\nvar window_version_summary = null;\n\nfunction openVerWin(ver_id)\n{\n    window_version_summary = openTrigoPopupWin('", _wl_block97Bytes);
                    out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATALOG_VERSION_STATISTICS)));
                    _writeText(response, out, "?ver_id=' + ver_id);\n}\n\nfunction closeWin()\n{\n    if (window_version_summary != null && !window_version_summary.closed)\n    {\n        window_version_summary.close();\n    }\n}\n\nfunction spec_explore(id)\n{\n    var f = document.spec_explore_form;\n    f.specid.value = id;\n    f.submit();\n    return true;\n}\n\nfunction category_tree_explore(id)\n{\n    var f = document.category_tree_explore_form;\n    f.ctr_id.value = id;\n    f.submit();\n    return true;\n}\n\nfunction add_attribute()\n{\n    var f = document.add_attribute_form;\n    if ((f.attribute_value.value == null) || (f.attribute_value.value == \"\"))\n    {\n        alert(\"", _wl_block98Bytes);
                    // add_attribute shows the same GIVE_ATTRIBUTE message whether the value or the
                    // name is missing.
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_GIVE_ATTRIBUTE).toString()));
                    _writeText(response, out, "\");\n    }\n    else if ((f.attribute_name.value == null) || (f.attribute_name.value == \"\"))\n    {\n        alert(\"", _wl_block99Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_GIVE_ATTRIBUTE).toString()));
                    _writeText(response, out, "\");\n    }\n    else\n    {\n        \n         var s = checkInvalidString(\n                                         f.attribute_name, \n                                         \"", _wl_block100Bytes);
                    // The attribute name label is the field name checkInvalidString puts into its
                    // error text.
                    out.print( String.valueOf(ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_NAME).toString()));
                    _writeText(response, out, "\", \n                                         '[]{}:\\/\"\\'#@<>,*|', \n                                         '[]{}:\\/\"\\'#@<>,*|'\n                                    );\n                                    \n        if (s == '')f.submit();\n        else{     \n                 showFormError(s);\n                 return ;\n            }\n\n    }\n    return false;\n}\n\nfunction delete_attribute(name)\n{\n    var f = document.delete_attribute_form;\n    f.attribute_name.value = name;\n    //fixmock P16202 begin\n    //if (confirm(\"", _wl_block101Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SURE_DELETE_ATTR_WITH_NAME).toString()));
                    _writeText(response, out, "\" + name + \" ?\"))\n    var msg = \"", _wl_block102Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SURE_DELETE_ATTR_WITH_NAME).toString()));
                    _writeText(response, out, " \" ;\n    var args_arr=new Array();\n    args_arr[0]=name;\n    msg = formatMessage(msg,args_arr);\n    if (confirm(msg))\n    //fixmock end\n    {\n        f.submit();\n    }\n    return false;\n}\n\nfunction set_display_attribute(specCtrl)\n{\n    var f = document.associate_catalog_display_attr_data_form;\n    var node = getSelectedValue(specCtrl).value;\n    f.sel_node.value = node;\n    f.submit();\n    return false;\n}\n\nfunction delete_secondary_category_tree(value, friendlyName)\n{\n    var f = document.delete_secondary_category_tree_form;\n    f.attribute_value.value = value;\n    //fixmock P16202 begin\n    //if (confirm(\"", _wl_block103Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_DISASSOCIATE_HIERARCHY).toString()));
                    _writeText(response, out, "\" + friendlyName + \" ?\"))\n    var msg = \"", _wl_block104Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_DISASSOCIATE_HIERARCHY).toString()));
                    _writeText(response, out, " \" ;\n    var args_arr=new Array();\n    args_arr[0]=friendlyName;\n    msg = formatMessage(msg,args_arr);\n    if (confirm(msg))\n    //fixmock end\n    {\n        f.submit();\n    }\n    return false;\n}\n\nfunction add_secondary_category_tree()\n{\n    var f = document.add_secondary_category_tree_form;\n    var secondary_ctr = getSelectedValue(f.sel_secondary_category_tree).value;\n    f.ctr_id.value = secondary_ctr;\n    f.submit();\n    return false;\n}\n\nfunction set_ordering()\n{\n    var f = document.set_ordering_form;\n    if (f.use_ordering_cbox.checked)\n    {\n        f.use_ordering.value = 'true';\n    }\n    else\n    {\n        f.use_ordering.value = 'false';\n    }\n\n    f.submit();\n    return false;\n}\n\nfunction set_core_attr_group()\n{\n    var f = document.", _wl_block105Bytes);
                    // Completes document.<db>_form in set_core_attr_group, matching the form name
                    // buildDropdownHandler writes for the core attribute group row.
                    out.print( String.valueOf(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
                    _writeText(response, out, "_form;\n    f.submit();\n    return false;\n}\n\nfunction check_version_name_form()\n{\n    var f = document.insert_new_version_form;\n    var s = \"\";\n    s += checkInvalidString(f.attribute_value, \"", _wl_block106Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_VERSION_TAG_NAME).toString()));
                    _writeText(response, out, "\");\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    return true;\n}\n\nfunction submit_rename_version_form()\n{\n    var f = document.rename_version_form;\n    var s = \"\";\n    var sel_radio = get_selected_radio(f.radio_ver_id);\n    if (sel_radio == null)\n    {\n        showError(\"", _wl_block107Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.HIERARCHY_ERROR_SELECT_VERSION_TO_RENAME).toString()));
                    _writeText(response, out, "\");\n        return;\n    }\n\n    var id = sel_radio.value;\n    s += checkInvalidString(f.elements(\"new_version_name_\" + id), \"", _wl_block108Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_VERSION_TAG_NAME).toString()));
                    _writeText(response, out, "\");\n    if (s != \"\")\n    {\n        showFormError(s);\n    }\n    else\n    {\n        f.submit();\n    }\n}\n\nfunction submit_statistics_form()\n{\n    var f = document.rename_version_form;\n    var s = \"\";\n    var sel_radio = get_selected_radio(f.radio_ver_id);\n    if (sel_radio == null)\n    {\n        showError(\"", _wl_block109Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SELECT_VERSION_FOR_STATS).toString()));
                    _writeText(response, out, "\");\n        return;\n    }\n\n    openVerWin(sel_radio.value);\n}\n\nfunction add_link()\n{\n    var f = document.link_attr_form;\n\n    if (f.catalog_id.value == f.sel_dst_ctg.value)\n        alert(\"", _wl_block110Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF).toString()));
                    _writeText(response, out, "\");\n    else\n        if (f.sel_dst_ctg.value == -1)\n            alert(\"", _wl_block111Bytes);
                    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE).toString()));
                    _writeText(response, out, "\");\n        else\n            f.submit();\n    return false;\n}\n\nfunction del_link(node_id)\n{\n    var f = document.link_attr_form;\n\n    f.src_node_id.value = node_id;\n    f.doit.value = \"del_link_attr\";\n    f.submit();\n    return false;\n}\n\nfunction nuke_left_nav_bar(ctg_id)\n{\n    var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n            var leftfrm = contentframe.frames[0];\n            if (leftfrm != null && leftfrm.CatalogExplorer != null)\n            {\n                leftfrm.refreshCatalogModule(ctg_id);\n            }\n        }\n    }\n}\n</script>\n\n\n", _wl_block112Bytes);

                    // The doit parameter selects the change, if any. script_name, script_type and
                    // type are only echoed into the return link below.
                    String doit=StringUtils.checkString(req.getParameter("doit"),"");

                    String script_name=StringUtils.checkString(req.getParameter("script_name"),"");
                    String script_type=StringUtils.checkString(req.getParameter("script_type"),"");
                    String thisName=StringUtils.checkString(req.getParameter("type"),"");
                    // attr_group is the value posted by the core attribute group dropdown, read
                    // under that attribute's db name.
                    String attr_group = StringUtils.checkString(req.getParameter(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db), "");
                    int ctgId=-1;
                    ICatalog ctg=null;
                    // When ctg_version is absent, the string 999999999 is parsed instead. Both ids
                    // go through checkCatalogId, and the validity checks below decide which lookup
                    // runs.
                    ctgId = Checks.checkCatalogId(req.getParameter("catalog_id"));
                    int thisVersion = Checks.checkCatalogId(StringUtils.checkString(req.getParameter("ctg_version"), "999999999"));
                    Object catalogRef = null;
                    try {
                        // Lookup order: a valid catalog id with a valid version loads that
                        // version, and a valid id alone loads through getCatalogById. Without a
                        // valid id, the page falls back to the catalog stored in the session
                        // basket.
                        if (Checks.isCatalogIdValid(ctgId)) {
                            if (Checks.isVersionIdValid(thisVersion)) {
                                ctg = ctx.getCatalogMgr().getCatalogByIdVersion(ctgId, thisVersion);
                            } else {
                                ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
                            }
                        } else {
                            // no catalog id given: fall back to the catalog kept in the session
                            ctg = SessionBeanBasket.getCtg(ctx).getBean();
                            // Taking id, type and version from the session catalog keeps the forms
                            // and the return link below pointed at it.
                            if (ctg != null) {
                                ctgId = ctg.getId();
                                thisName = ctg.getType();
                                thisVersion = ctg.getVersionId();
                            } else {
                                // When nothing is found, only a console line is printed here.
                                System.out.println("catalog_detail.jsp could not find catalog, catalogId = " + Integer.toString(ctgId));
                            }
                        }
                    } catch (AustinException ae) {
                        // An AustinException while loading is reported as a deleted catalog with
                        // the requested id, followed by a back button, and the request ends. The
                        // return still passes through the outer finally for database and thread
                        // clean-up.
                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_WITH_ID_DELETED, new Object[]{Integer.toString(ctgId)}).toString()));
                        BackLink backLink = new BackLink(req);
                        ButtonList backLinkButtonList = new ButtonList();
                        backLinkButtonList.addButton(ctx, backLink);
                        out.println(ctx.getGUIContext().getLook().getScroller(subMenu, backLinkButtonList));
                        _writeText(response, out, "\n", _wl_block113Bytes);
                        out.print( String.valueOf(backLinkButtonList));
                        _writeText(response, out, "\n", _wl_block114Bytes);

                        return;
                    }
                    // The loaded catalog becomes the session catalog that a later request without
                    // catalog_id falls back to.
                    SessionBeanBasket.getCtg(ctx).setBean(ctg);

                    // use_ordering comes from the posted hidden field or, when absent, from the
                    // catalog's current setting. new Boolean gives true for "true" in any letter
                    // case and false for every other text.
                    String use_ordering_param = StringUtils.checkString(req.getParameter("use_ordering"), Boolean.toString(ctg.getOrdered()));
                    boolean use_ordering = (new Boolean(use_ordering_param)).booleanValue();
                    boolean catalog_frozen = ctg.isLocked();
                    // Inputs are offered only for the latest version of an unlocked catalog; other
                    // versions and locked catalogs render read-only.
                    boolean allow_inputs = ctg.isLatest() && (!catalog_frozen);

                    _writeText(response, out, "\n\n<script language=\"JavaScript\">\n\nfunction submit_preview_container_form()\n{\n    var f = document.preview_container_form;\n    f.action = '", _wl_block115Bytes);
                    // The preview page URL and this catalog's id are baked into
                    // submit_preview_container_form when the page is written.
                    out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CONTAINER_PREVIEW)));
                    _writeText(response, out, "?catalog_id=", _wl_block116Bytes);
                    out.print( String.valueOf(ctgId));
                    _writeText(response, out, "&selection_id=-1&preview_script_path=' + getSelectedValue(f.preview_script_path).value;\n    f.submit();\n    return false;\n}\n\n</script>\n\n", _wl_block117Bytes);

                    // link returns to this page. Its getIntoForm markup is added to every form
                    // that posts back here, so the return trail survives each change.
                    BackLink link = new BackLink(req);

                    boolean intranet = true;

                    // bl collects the buttons shown both in the scroller and in the button cell at
                    // the bottom. The back button is added first, and the logs and hierarchy
                    // buttons follow.
                    ButtonList bl = new ButtonList();
                    bl.addButton(ctx,link);

                    // The logs button submits user_defined_logs_form, written after the tables.
                    // btu, built next, is a link to this page that echoes doit, script_name,
                    // script_type and type through escapeHtmlAttribute, with catalog id and
                    // version taken from the loaded catalog. It is embedded in forms that post to
                    // other pages so those pages can come back here.
                    bl.addButton(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.CATALOG_MAP_USER_DEFINED_LOGS), "user_defined_logs_form", intranet));

                    // link back to this page with the current request parameters
                    BackLink btu = link.addNewLink( Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DETAIL).toString()  , "<input type=hidden name=doit value=\""+escapeHtmlAttribute(doit)+"\">" +
                        "<input type=hidden name=script_name value=\""+escapeHtmlAttribute(script_name)+"\">" +
                        "<input type=hidden name=script_type value=\""+escapeHtmlAttribute(script_type)+"\">" +
                        "<input type=hidden name=type value=\"" + escapeHtmlAttribute(thisName) + "\">" +
                        "<input type=hidden name=catalog_id value=\"" + ctg.getId() + "\">" +
                        "<input type=hidden name=ctg_version value=\"" + ctg.getVersionId() + "\">"
                    );

                    // check if user can access attributes
                    boolean attr_privilege = true;

                    // The attributes privilege is checked against the object group the catalog
                    // belongs to; catalogs for which isLkp() is true skip this check.
                    int inheritedGroupId = ctg.getObjectGroupId();

                    if (! ctg.isLkp() &&
                        !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__attributes, inheritedGroupId))
                    {
                        attr_privilege = false;
                    }

                    // Without the privilege only a message is shown; the button row and hidden
                    // forms at the bottom are still written.
                    if (!attr_privilege)
                    {
                        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE).toString()));
                    }
                    else
                    {
                        // The new hierarchy button is added only for editable catalogs; it submits
                        // new_category_tree_form.
                        if (allow_inputs)
                        {
                            bl.addButton(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_HIERARCHY), "new_category_tree_form", intranet));
                        }
                        // A locked catalog shows only a notice, and every posted doit change is
                        // skipped.
                        if (catalog_frozen)
                        {   // frozen
                            String lockedMessage = "";
                            out.println(UtilBean.showResult(ctx, "Catalog is currently LOCKED."));
                        }
                        else if ((doit.equals("insert_new_version")) ||
                            (doit.equals("add_attribute")) ||
                            (doit.equals("delete_attribute")) ||
                            (doit.equals("delete_secondary_category_tree")) ||
                            (doit.equals("add_secondary_category_tree")) ||
                            (doit.equals("use_ordering")) ||
                            (doit.equals("set_display_attribute")) ||
                            (doit.equals("rename_version")) ||
                            (doit.equals("add_link_attr")) ||
                            (doit.equals("del_link_attr")) ||
                            (doit.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db)) ||
                            (doit.equals(SetCatalogScriptWA.DOIT + "")))
                        {
                            // All listed doit values run under the catalog's master lock. If the
                            // lock is not acquired nothing changes, and the user is told the
                            // catalog may be locked.
                            try
                            {
                                if (ctx.getLockMgr().acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg.getId()))
                                {
                                    // need transaction
                                    ctx.getDBContext().useTransaction(true);

                                    // Parameters shared by several branches. Each branch tests
                                    // doit itself, and a matching branch whose inputs are empty
                                    // does nothing while the default saved message is still shown.
                                    String attribute_name = StringUtils.checkString(req.getParameter("attribute_name"), "");
                                    String attribute_value = StringUtils.checkString(req.getParameter("attribute_value"), "");
                                    String s = "";
                                    // ctr_id comes from add_secondary_category_tree_form, and
                                    // radio_ver_id is the selected version radio of
                                    // rename_version_form.
                                    int ctr_id = Checks.checkCategoryTreeId(req.getParameter("ctr_id"));
                                    int check_ver_id = Checks.checkVersionId(req.getParameter("radio_ver_id"));

                                    // Default result text; any branch that runs replaces it with
                                    // its own message.
                                    s = ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY).toString();
                                    // rename versions has been requested
                                    if ((doit.equals("rename_version")) && Checks.isVersionIdValid(check_ver_id))
                                    {
                                        // The new name is read from the field named
                                        // new_version_name_ plus the selected id, for example
                                        // new_version_name_42 for radio value 42. An empty name
                                        // leaves the version unchanged, but the rename message is
                                        // still shown.
                                        String new_ver_name = StringUtils.checkString(req.getParameter("new_version_name_" + check_ver_id), "");
                                        if (!new_ver_name.equals(""))
                                        {
                                            ctx.getCatalogMgr().renameVersion(ctg, check_ver_id, new_ver_name);
                                        }
                                        s = ctx.getMessage(ResourceList.CATALOG_INFO_VERSIONS_RENAME_SUCCESS).toString();
                                    } // version is renamed and saved

                                    // Tagging inserts a new version of type MANUAL_MODIFICATIONS
                                    // for the catalog. The message's second argument is the
                                    // literal {0}, so wherever the message pattern uses it the
                                    // stored text keeps a {0}. The version table later formats
                                    // that placeholder with each version's date.
                                    if (doit.equals("insert_new_version") && !attribute_value.equals(""))
                                    {
                                        ctx.getCatalogMgr().insertNewVersion(ctg, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db,
                                            ctx.getMessage(ResourceList.CATALOG_INFO_VERSION_INFO, new Object[]{attribute_value, "{0}"}));

                                        s = ctx.getMessage(ResourceList.CATALOG_INFO_SUCCESSFULLY_TAGGED).toString();
                                    }

                                    // Adds a value under a name; both must be non-empty. The value
                                    // is HTML-escaped in the result message because it is user
                                    // input.
                                    if (doit.equals("add_attribute") && !attribute_value.equals("") && !attribute_name.equals(""))
                                    {
                                        // Each change in this block modifies ctg in memory and
                                        // then calls toDB(2), all before the single commit further
                                        // down.
                                        ctg.addToAttributeValues(attribute_name, attribute_value);
                                        ctg.toDB(2);
                                        s = ctx.getMessage(ResourceList.CATALOG_INFO_ATTRIBUTE_ADD_SUCCESS, new Object[]{StringUtils.escapeForHTML(attribute_value)}).toString();
                                    }

                                    // The deletion uses the posted name without an emptiness
                                    // check, and the name is HTML-escaped in the message.
                                    if (doit.equals("delete_attribute"))
                                    {
                                        ctg.deleteAttribute(attribute_name);
                                        ctg.toDB(2);
                                        s = ctx.getMessage(ResourceList.CATALOG_INFO_ATTRIBUTE_DELETE_SUCCESS, new Object[]{StringUtils.escapeForHTML(attribute_name)}).toString();
                                    }

                                    // The display attribute is the node id posted as sel_node by
                                    // set_display_attribute. This branch commits and prints its
                                    // own result, and the common result line after the branches is
                                    // printed as well.
                                    if (doit.equals("set_display_attribute"))
                                    {
                                        String sel_node_id = req.getParameter("sel_node");

                                        ctx.getDBContext().useTransaction(true);
                                        ctg.setDisplayAttributeId(sel_node_id);
                                        ctg.toDB(2);
                                        ctx.getDBContext().commit();

                                        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE).toString()));
                                    }

                                    // Disassociates the hierarchy whose id is in attribute_value.
                                    // It removes the tree from the catalog and writes it, deletes
                                    // syndication and feed rows for this catalog and tree, then
                                    // deletes every selection on that catalog and tree pair, all
                                    // inside the locked transaction.
                                    if (doit.equals("delete_secondary_category_tree") && !attribute_value.equals(""))
                                    {
                                        ctg.removeFromCategoryTreeList(ctg.getCategoryTree(Checks.checkCategoryTreeId(attribute_value)));
                                        ctg.toDB(2);
                                        GenCtgSynSyndicationTable.delByCtgIdCatTreeId(ctx, ctx.getCompanyId(), ctgId, Checks.checkCategoryTreeId(attribute_value));
                                        GenCtgFeeFeedTable.delByCtgIdCatTreeId(ctx, ctx.getCompanyId(), ctgId, Checks.checkCategoryTreeId(attribute_value));

                                        // remove selections associated with this ctg and secondary ctr
                                        int ctrId = Checks.checkCategoryTreeId(attribute_value);
                                        GenCtgSelSelection[] sels = GenCtgSelSelectionTable.getByCtgCtrId(ctx, ctx.getCompanyId(), ctgId, ctrId);
                                        for (int i = 0; i < sels.length; i++)
                                        {
                                            int sel_id = sels[i].getSelectionId();
                                            // Each selection is loaded through the catalog manager
                                            // and deleted with delete(false).
                                            ctx.getCatalogMgr().getSelection(ctx, sel_id).delete(false);
                                        }
                                        s = ctx.getMessage(ResourceList.WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_DISASSOCIATED).toString();
                                    }

                                    // Adds a hierarchy only when ctr_id is a valid id;
                                    // add_secondary_category_tree copies that id from the dropdown
                                    // into the hidden field before posting.
                                    if (doit.equals("add_secondary_category_tree") && Checks.isCategoryTreeIdValid(ctr_id))
                                    {
                                        ctg.addToCategoryTreeList(ctx.getCatalogMgr().getCategoryTreeById(ctr_id));
                                        ctg.toDB(2);
                                        s = ctx.getMessage(ResourceList.WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_ADDED).toString();
                                    }

                                    // Stores use_ordering as parsed above. The message reflects
                                    // the value read back through getOrdered after the write.
                                    if (doit.equals("use_ordering"))
                                    {
                                        ctg.setOrdered(use_ordering);
                                        ctg.toDB(2);
                                        s = (ctg.getOrdered())?ctx.getMessage(ResourceList.CATALOG_INFO_ORDERING_SET_TRUE).toString():ctx.getMessage(ResourceList.CATALOG_INFO_ORDERING_SET_FALSE).toString();
                                    }

                                    /*
                                     * Added to support the setting of the container scripts to this catalog node.
                                     */
                                    if (doit.equals(SetCatalogScriptWA.DOIT + ""))
                                    {
                                        // Reads the script type and name from the request. When
                                        // the type name matches no enum value, cae is null,
                                        // nothing is set, and the default saved message stays.
                                        SetCatalogScriptWA scriptWA = new SetCatalogScriptWA(ctx, req);
                                        ContainerAttributeEnum cae = ContainerAttributeEnum.getEnumFromDbName(scriptWA.getScriptType());
                                        if (null != cae) {
                                            ctg.setAttributeValue(cae.db, scriptWA.getScriptName());
                                        }
                                        ctg.toDB(2);
                                        ctx.getDBContext().commit();
                                        if (null != cae) {
                                            // An empty script name is reported as unset; otherwise
                                            // the message names the attribute and the new script.
                                            if (scriptWA.getScriptName().equals("")) {
                                                s = ctx.getMessage(ResourceList.CATEGORY_INFO_SUCCESSFULLY_UNSET, new Object[]{cae.toString(ctx)});
                                            } else {
                                                s = ctx.getMessage(ResourceList.CATEGORY_INFO_SUCCESSFULLY_SET_TO, new Object[]{cae.toString(ctx), scriptWA.getScriptName()});
                                            }
                                        }
                                    }

                                    /*
                                     * Added to support the setting of the core user defined attribute group
                                     */
                                    if (doit.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db + ""))
                                    {
                                        // An empty attr_group stores an empty value and is
                                        // reported as unset.
                                        ctg.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, attr_group);
                                        ctg.toDB(2);
                                        ctx.getDBContext().commit();
                                        if (attr_group.equals(""))
                                        {
                                            s = ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_COLLECTION_UNSET).toString();
                                        }
                                        else
                                        {
                                            s = ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_COLLECTION_SET).toString();
                                        }
                                        // flush cache
                                        ctx.getCtgViewMgr().cleanCacheForCtg(SessionBeanEnum.CTG_ENUM, ctg.getId());
                                        // After the change, cached views of this catalog and the
                                        // session's cached selections are flushed.
                                        ctx.getSessionContext().flushSessionCacheByType(SessionBeanEnum.SELECTION_ENUM.db);
                                    }

                                    if (doit.equals("add_link_attr"))
                                    {
                                        // Links a source node to a node of another catalog; the
                                        // ids come from src_node_id, sel_dst_ctg and sel_dst_node
                                        // of link_attr_form.
                                        int src_node_id = Checks.checkNodeId(req.getParameter("src_node_id"));
                                        ctg.addLinkedCatalog( Checks.checkCatalogId(req.getParameter("sel_dst_ctg")), src_node_id, Checks.checkNodeId(req.getParameter("sel_dst_node")) );

                                        ctg.toDB(2);
                                        s = ctx.getMessage(ResourceList.GENERAL_INFO_LINK_SUCCESS_ADD).toString();
                                    }

                                    if (doit.equals("del_link_attr"))
                                    {
                                        // Removes the link for the src_node_id that del_link() put
                                        // into link_attr_form.
                                        ctg.deleteLinkedCatalog(Checks.checkCatalogId(req.getParameter("src_node_id")));
                                        ctg.toDB(2);
                                        s = ctx.getMessage(ResourceList.GENERAL_INFO_LINK_SUCCESS_DEL).toString();
                                    }

                                    // The session catalog is refreshed with the changed object
                                    // before the commit.
                                    SessionBeanBasket.getCtg(ctx).setBean(ctg);

                                    // One commit covers the changes made in this locked block. An
                                    // exception skips it, the catch prints the error, and cleanUp
                                    // in finally runs either way.
                                    ctx.getDBContext().commit();

                                    out.println(UtilBean.showResult(ctx, s));
                                }
                                else
                                {
                                    // could not LOCK CTG
                                    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_NO_LOCK_CAT_MAYBE_LOCKED).toString()));
                                }
                            }
                            catch (Exception e)
                            {
                                // Any failure, including one from the lock call, becomes an error
                                // message, and the rest of the page still renders with the catalog
                                // object as it stands.
                                out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_OCCURRED).toString(), e));
                            }
                            finally
                            {
                                // Database clean-up runs after every change attempt, successful or
                                // not.
                                ctx.getDBContext().cleanUp();
                            }
                        }
                        else if (doit.equals("add_link_attr"))
                        {
                            int src_node_id = Checks.checkNodeId(req.getParameter("src_node_id"));

                            ctg.addLinkedCatalog( Checks.checkCatalogId(req.getParameter("sel_dst_ctg")), src_node_id, Checks.checkNodeId(req.getParameter("sel_dst_node")) );

                            ctg.toDB(2);
                            ctx.getDBContext().commit();
                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_LINK_SUCCESS_ADD).toString()));
                        }
                        else if (doit.equals("del_link_attr"))
                        {
                            ctg.deleteLinkedCatalog(Checks.checkCatalogId(req.getParameter("src_node_id")));
                            ctg.toDB(2);
                            ctx.getDBContext().commit();
                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_LINK_SUCCESS_DEL).toString()));
                        }

                        // The ids of the catalog's trees, kept as strings, are used to leave those
                        // trees out of the add-secondary dropdown.
                        ArrayList cag_list = ctg.getCategoryTreeList();
                        ArrayList pCatList = new ArrayList();
                        for(int i = 0; i < cag_list.size(); i++)
                        {
                            int idx = ((ICategoryTree)cag_list.get(i)).getId();
                            pCatList.add( idx + "");
                        }

                        // category trees not yet associated with this catalog
                        DbContainer[] cag_arr = (DbContainer[])QueryExec.getCategoryTreesByTypeQ(ctx, ctx.getCompanyId(), CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db, CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db).execute(GenCtgCtrCategoryTreeTable.inst());
                        // The arrays are sized to the count of unassociated trees, clamped at
                        // zero. For example, 5 trees of the two queried types with 2 already
                        // associated give 3 slots, filled in query order.
                        String cag_map_names_arr[] = new String[((cag_arr.length - pCatList.size()) > 0)?(cag_arr.length - pCatList.size()):0];
                        String cag_map_ids_arr[] = new String[((cag_arr.length - pCatList.size()) > 0)?(cag_arr.length - pCatList.size()):0];

                        int counter2 = 0;
                        for(int i = 0 ; i < cag_arr.length ; i++)
                        {
                            if(!pCatList.contains(Integer.toString((cag_arr[i]).getId())))
                            {
                                cag_map_names_arr[counter2] = cag_arr[i].getName();
                                cag_map_ids_arr[counter2] = Integer.toString((cag_arr[i]).getId());
                                counter2++;
                            }
                        }

                        // map catalog ids to catalog names
                        DbContainer[] tmp_catalogs = GenCtgCtgCatalogTable.getByCompany(ctx, ctx.getCompanyId());
                        // Maps id strings to names of the company's catalogs; the child and master
                        // rows look names up here and show the unknown message for ids not found.
                        HashMap catalogs = new HashMap();
                        for (int i = 0; i < tmp_catalogs.length; i++)
                        {
                            catalogs.put(Integer.toString(tmp_catalogs[i].getId()), tmp_catalogs[i].getName());
                        }

                        // the header array is reused for the row data below
                        String[] column_data = {ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NAME).toString(),
                                                ctx.getMessage(ResourceList.CATEGORY_INFO_VALUE).toString(),
                                                ""};

                        // Main detail table, titled with the catalog name; rows appear in the
                        // order addRow is called below.
                        TableBean tb = new TableBean(null, ctx, subMenu,
                                ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DETAIL_FOR, new Object[]{ctg.getName()}),
                                column_data.length,
                                column_data,
                                null,
                                "");

                        // Because column_data is shared, cells not reassigned keep the previous
                        // row's value; rows that leave column 2 empty reset it explicitly.
                        column_data[0] = ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NAME).toString();
                        column_data[1] = ctg.getName();
                        column_data[2] = "";
                        tb.addRow(column_data);

                        ISpec sp = ctg.getSpec();
                        column_data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_SPEC).toString();
                        // The spec name links to the spec page through spec_explore, which posts
                        // spec_explore_form with the spec id.
                        column_data[1] = "<a href='' onclick='spec_explore(\"" + ctg.getSpec().getId() + "\"); return false;'>" + sp.getName() + "</a></center>";
                        tb.addRow(column_data);

                        // The inheritance key row appears only when the catalog defines one, and
                        // it shows the name of that spec node.
                        if(ctg.hasInheritanceDefined())
                        {
                            column_data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_INHERITANCE_KEY).toString();
                            column_data[1] = ((ctg.getSpec()).getINode(ctg.getInheritanceKeyNodeId())).getName();
                            column_data[2] = "";
                            tb.addRow(column_data);
                        }

                        // With no primary hierarchy the row says none selected; otherwise the name
                        // links through category_tree_explore to the hierarchy page.
                        ICategoryTree cag = ctg.getPrimaryCategoryTree();
                        column_data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_HIERARCHY).toString();
                        if(cag == null)
                            column_data[1] = ctx.getMessage(ResourceList.GENERAL_INFO_NONE_SELECTED).toString();
                        else
                            column_data[1] =
                                "<a href='' onclick='category_tree_explore(\"" +
                                cag.getId() + "\"); return false;'>" +
                                cag.getName() +
                                "</a></center>";

                        column_data[2] = "";
                        tb.addRow(column_data);

                        //
                        // display all of the secondary category trees
                        //
                        column_data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_SECONDARY_HIERARCHY).toString();
                        column_data[1] = "";
                        column_data[2] = "";

                        // Secondary hierarchies are listed one per row; a null entry in the list
                        // shows none selected.
                        if(cag_list.size() > 1)
                        {
                            // first element is primary one.
                            for(int i = 1; i < cag_list.size(); i++)
                            {
                                StringBuffer bbb = new StringBuffer();

                                // check for null object
                                ICategoryTree tree = (ICategoryTree)cag_list.get(i);
                                String obj_value = ctx.getMessage(ResourceList.GENERAL_INFO_NONE_SELECTED).toString();
                                if (tree != null)
                                {
                                    obj_value =
                                    "<a href='' onclick='category_tree_explore(\"" +
                                    tree.getId() + "\"); return false;'>" +
                                    tree.getName() +
                                    "</a></center>";
                                }

                                bbb.append(obj_value);

                                column_data[1] = bbb.toString();
                                // Delete buttons call delete_secondary_category_tree with the
                                // tree's id and name; it confirms, then posts
                                // delete_secondary_category_tree_form.
                                if (allow_inputs)
                                {
                                    // disassociate button
                                    StringBuffer ccc = new StringBuffer(); ccc.append("<center>");
                                    ccc.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                        "onclick='delete_secondary_category_tree(\"" + tree.getId() + "\", \"" + tree.getName() + "\"); return false'", intranet, null));
                                    ccc.append("</center>");
                                    column_data[2] = ccc.toString();
                                }
                                else
                                {
                                    column_data[2] = "";
                                }

                                tb.addRow(column_data);
                            }
                        }

                        // The add-secondary row wraps its cells in
                        // add_secondary_category_tree_form, which carries doit, an empty ctr_id,
                        // the catalog id and the return link.
                        if (allow_inputs)
                        {
                            column_data[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_SECONDARY_HIERARCHY).toString();
                            column_data[1] = "";
                            column_data[2] = "";
                            // When every tree is already associated, the row shows none available
                            // instead of a dropdown and button.
                            if (cag_map_ids_arr.length == 0)
                            {
                                // no secondary category tree available
                                column_data[1] = ctx.getMessage(ResourceList.GENERAL_INFO_NONE_AVAILABLE).toString();
                            }
                            else
                            {
                                column_data[1] = UtilBean.dropDown(ctx, "sel_secondary_category_tree",
                                    cag_map_ids_arr,
                                    cag_map_names_arr,
                                    null,
                                    null
                                );
                                StringBuffer ddd = new StringBuffer(); ddd.append("<center>");
                                ddd.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                    "onclick='add_secondary_category_tree() ; return false'", intranet, null));
                                ddd.append("</center>");
                                column_data[2] = ddd.toString();
                            }

                            tb.addRow(column_data, null, false, "<form method=post name=add_secondary_category_tree_form action='" + Tools.getURL(ctx, subMenu) + "'>" +
                                "<input type=hidden name=doit value=add_secondary_category_tree>" +
                                "<input type=hidden name=ctr_id>" +
                                "<input type=hidden name=catalog_id value=\"" + ctgId + "\">" +
                                link.getIntoForm(), "</form>"
                            ); // build table row
                        }

                        // Ordering row: clicking the checkbox runs set_ordering, which posts the
                        // state as 'true' or 'false' in the hidden use_ordering field of
                        // set_ordering_form.
                        if (allow_inputs)
                        {
                            column_data[0] = CatalogAttributeEnum.ORDERED_ENUM.toString(ctx);
                            column_data[1] = "<input type=checkbox name='use_ordering_cbox' " + (use_ordering ? "checked" : "") + " value='true' onClick='set_ordering()'>";
                            column_data[2] = "";
                            tb.addRow(column_data, null, false, "<form method=post name=set_ordering_form action='" + Tools.getURL(ctx, subMenu) + "'>" +
                                "<input type=hidden name=doit value=use_ordering>" +
                                "<input type=hidden name=use_ordering>" +
                                "<input type=hidden name=catalog_id value=\"" + ctgId + "\">" +
                                link.getIntoForm(), "</form>"
                            ); // build row
                        }

                        // child & master catalog support
                        ArrayList child_catalogs = ctg.getAttributeValues(CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db);
                        // Child catalog ids are shown as names, one per line. For example, ids 12
                        // and 99, where only 12 belongs to the company, show that catalog's name
                        // and then the unknown message.
                        if (child_catalogs.size() != 0)
                        {
                            column_data[0] = ctx.getMessage(ResourceList.CATALOG_INFO_CHILD_CATALOGS).toString();
                            column_data[1] = "";
                            column_data[2] = "";

                            for (int i = 0; i < child_catalogs.size(); i++)
                            {
                                column_data[1] = column_data[1] +
                                StringUtils.checkString(
                                    (String)catalogs.get(child_catalogs.get(i)), ctx.getMessage(ResourceList.GENERAL_INFO_UNKNOWN).toString()
                                ) + "<br>";
                            }
                            tb.addRow(column_data);
                        }
                        // Master catalogs are listed the same way, from the master catalog id
                        // attribute.
                        ArrayList master_catalogs = ctg.getAttributeValues(CatalogAttributeEnum.MASTER_CATALOG_ID_ENUM.db);
                        if (master_catalogs.size() != 0)
                        {
                            column_data[0] = ctx.getMessage(ResourceList.CATALOG_INFO_MASTER_CATALOGS).toString();
                            column_data[1] = "";
                            column_data[2] = "";
                            for (int i = 0; i < master_catalogs.size(); i++)
                            {
                                column_data[1] = column_data[1] +
                                StringUtils.checkString(
                                    (String)catalogs.get(master_catalogs.get(i)), ctx.getMessage(ResourceList.GENERAL_INFO_UNKNOWN).toString()
                                ) + "<br>";
                            }
                            tb.addRow(column_data);
                        }

                        if (allow_inputs)
                        {
                            // tag the current contents as a new version
                            column_data[0] = ctx.getMessage(ResourceList.CATALOG_INFO_ADD_VER_WITH_NAME).toString();
                            // The version name field is named attribute_value, the parameter the
                            // insert_new_version branch reads, and check_version_name_form
                            // validates it on submit.
                            column_data[1] = "<input type=text name=attribute_value>";
                            StringBuffer ddd = new StringBuffer(); ddd.append("<center>");
                            ddd.append(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                ctx.getMessage(ResourceList.CATALOG_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS).toString(),
                                "insert_new_version_form", intranet, null));
                            ddd.append("</center>");
                            column_data[2] = ddd.toString();
                            tb.addRow(column_data, null, false,
                                "<form method=post name=insert_new_version_form onsubmit='return check_version_name_form(); ' action='" + Tools.getURL(ctx, subMenu) + "'>" +
                                "<input type=hidden name=doit value='insert_new_version'>" +
                                "<input type=hidden name=catalog_id value=\"" + ctgId + "\">" +
                                link.getIntoForm(),
                                "</form>"
                            ); // end column
                        }

                        // Display attribute row: an editable select of single-value leaf spec
                        // attributes when inputs are allowed, and otherwise the current
                        // attribute's path, or empty when none is set.
                        INode displayAttribute = ctg.getDisplayAttribute();
                        boolean only_leaf_nodes = true;
                        if (allow_inputs && sp != null)
                        {
                            SelectInputCtrl disp_attr_spec_node_ctrl = new SingleValueSpecAttributesCtrl(ctx, sp, "sel_spec_attrs", only_leaf_nodes);
                            disp_attr_spec_node_ctrl.setNoneOptionIncluded(false);
                            // The current display attribute id is preselected; with none set, the
                            // empty value leaves no option chosen, since the none option is
                            // excluded.
                            disp_attr_spec_node_ctrl.setValue((displayAttribute != null) ? ( displayAttribute.getId() + "" ) : "" );

                            Form f = new Form(ctx, "associate_tree_display_attr_data");
                            String labelValue = ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DISPLAY_ATTRIBUTE).toString();
                            f.addCtrl(disp_attr_spec_node_ctrl);

                            StringBuffer ddd = new StringBuffer();
                            ddd.append("<center><table border='0' cellspacing='0' cellpadding='1'><tr><td>");
                            // The set button passes the control's JavaScript handle to
                            // set_display_attribute, which posts the selected node id as sel_node
                            // in associate_catalog_display_attr_data_form.
                            ddd.append(
                                UtilBean.getSubmitButtonJS(ctx,
                                    ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                    ctx.getMessage(ResourceList.CATALOG_INFO_SET_DISP_ATTRIB).toString(),
                                    "onclick='set_display_attribute(" + disp_attr_spec_node_ctrl.getJSHandle() + ") ; return false'",
                                    intranet,
                                    null)
                            );
                            ddd.append("</td>");
                            ddd.append("</tr></table></center>");

                            // This row passes the control object and its Form rather than markup
                            // strings for the middle cell.
                            tb.addRow(new Object[] {labelValue, disp_attr_spec_node_ctrl, ddd.toString()}, f);
                        }
                        else
                        {
                            column_data[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECTED_DISP_ATTRB).toString();
                            column_data[1] = "" + ((displayAttribute != null) ? ( displayAttribute.getPath() ) : "");
                            column_data[2] = "";
                            tb.addRow(column_data);
                        }

                        // Get all collection names.
                        java.util.List allAttrGroupIds = AttrGroup.getAllAttrGroupIdNameByType(ctx, AttributeGroupTypeEnum.GENERAL_ENUM);
                        // General attribute groups fill the core group dropdown, named by the core
                        // attribute group db name, so its post arrives as the attr_group parameter
                        // read near the top.
                        SelectInputCtrl attrGroupCtrl = AttrGroupCtrl.getAttrGroupDropDownCtrl(ctx, ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, allAttrGroupIds, null, null, true);

                        //add the user defined core attribute dropdown handler
                        buildDropdownHandler(ctx, tb, ctg, ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM, attrGroupCtrl, allow_inputs);

                        // add handlers for script name attributes
                        buildScriptHandler(ctx, tb, ctg, ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
                        // One row per script attribute, in this order, each row being its own form
                        // as built by buildScriptHandler.
                        buildScriptHandler(ctx, tb, ctg, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
                        buildScriptHandler(ctx, tb, ctg, ContainerAttributeEnum.SCRIPT_NAME_ENUM);
                        buildScriptHandler(ctx, tb, ctg, ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);

                        // display existing attributes
                        HashMap hm = ctg.getAttributes();
                        // hm maps each attribute name to a list of its values; column 2 is cleared
                        // before the rows because the previous row may have left a button there.
                        column_data[2] = "";
                        if (hm.size() == 0)
                        {
                            column_data[0] = ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NAME).toString();
                            column_data[1] = ctx.getMessage(ResourceList.GENERAL_INFO_NO_ATTRIBUTES).toString();
                        }
                        else
                        {
                            for (Iterator it = hm.keySet().iterator(); it.hasNext();)
                            {
                                String an = (String)it.next();

                                // Attributes for which isSystemAttribute is true are left out.
                                // Names and values are HTML-escaped because they are free text
                                // entered through the add form.
                                if (!ctg.isSystemAttribute(an))
                                {
                                    column_data[0] = StringUtils.escapeForHTML(an);
                                    ArrayList values = (ArrayList)hm.get(an);
                                    column_data[1] = "";
                                    for (int i = 0; i < values.size(); i++)
                                    {
                                        column_data[1] = column_data[1] + StringUtils.escapeForHTML((String)values.get(i)) + "<br>";
                                    }

                                    if (allow_inputs)
                                    {
                                        StringBuffer ccc = new StringBuffer(); ccc.append("<center>");
                                        // The name is escaped for JavaScript and then for HTML
                                        // because it sits in a JavaScript string inside an onclick
                                        // attribute.
                                        ccc.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                            "onclick='delete_attribute(\"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(an)) + "\") ; return false'", intranet, null));
                                        ccc.append("</center>");
                                        column_data[2] = ccc.toString();
                                    }
                                    else
                                    {
                                        column_data[2] = "";
                                    }

                                    tb.addRow(column_data);
                                }
                            } // cycle through all attributes
                        }

                        if (allow_inputs)
                        {
                            // Add row: free-text name and value fields in add_attribute_form,
                            // checked by add_attribute before posting.
                            column_data[0] = "<input type=text name=attribute_name>";
                            column_data[1] = "<input type=text name=attribute_value>";
                            StringBuffer ccc = new StringBuffer(); ccc.append("<center>");
                            ccc.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                "onclick='add_attribute() ; return false'", intranet, null));
                            ccc.append("</center>");
                            column_data[2] = ccc.toString();

                            tb.addRow(column_data, null, false,
                                "<form method=post name=add_attribute_form action='" + Tools.getURL(ctx, subMenu) + "'>" +
                                "<input type=hidden name=doit value='add_attribute'>" +
                                "<input type=hidden name=catalog_id value=\"" + ctgId + "\">" +
                                link.getIntoForm(),
                                "</form>"
                            );
                        }

                        // The main table is written; the link table and version table follow it.
                        out.println( tb.displayTable() + "<br>");

                        ISpec spc = ctg.getSpec();
                        // Linkable attributes are spec nodes whose LINK_TO_CATALOG facet is yes. A
                        // link table with an add row appears only when there is at least one.
                        ArrayList linkAttribs = spc.getNodesWithAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM, "yes");
                        if (linkAttribs.size() > 0)
                        {
                            // set up HashSet of linkable Nodes
                            HashSet verifyLinks = new HashSet();
                            // Set of their ids as strings, matched against the source node ids of
                            // existing links.
                            for (Iterator i = linkAttribs.iterator(); i.hasNext();)
                            {
                                verifyLinks.add((( (INode)i.next()).getId())+"");
                            }

                            // init link table; the header array is reused for the row data below
                            String[] link_column_names = {ctx.getMessage(ResourceList.CATALOG_INFO_SRC_ATTRIB_NAME).toString(),
                                                          ctx.getMessage(ResourceList.GENERAL_INFO_CATALOG).toString(),
                                                          ctx.getMessage(ResourceList.CATALOG_INFO_DEST_ATTRIB_NAME).toString(),
                                                          ""};

                            // links of the current version
                            GenCtgCgmCatalogCatalogMap[] catalogMaps = GenCtgCgmCatalogCatalogMapTable.getBySrcCtgId(ctx, ctx.getSecurityContext().getEffCmpId(), ctg.getId(),
                                ctg.getVersionId(), ctg.getVersionId());

                            // Link table. link_column_names first supplies the headers and is then
                            // reused for each row, the same way column_data is for the main table.
                            TableBean link_tb = new TableBean(req, ctx, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_LINK_ATTRIBUTES_FOR, new Object[]{ctg.getName()}),
                                link_column_names.length,
                                link_column_names,
                                null,
                                "");
                            link_tb.setMsgIfEmpty("No link attributes");

                            // insert items
                            if(null!= catalogMaps)
                            {
                                for (int i = 0; i < catalogMaps.length; i++)
                                {
                                    // Only links whose source node is still marked linkable in the
                                    // spec are shown. Each row loads the destination catalog to
                                    // name it and its node.
                                    if (verifyLinks.contains(catalogMaps[i].getSrcNodeId() + ""))
                                    {
                                        link_column_names[0] = spc.getINode(catalogMaps[i].getSrcNodeId()).getName();

                                        ICatalog tmpCatalog = ctx.getCatalogMgr().getCatalogById(catalogMaps[i].getDstCtgId());
                                        link_column_names[1] = tmpCatalog.getName();
                                        link_column_names[2] = tmpCatalog.getSpec().getINode(catalogMaps[i].getDstNodeId()).getName();

                                        StringBuffer ccc = new StringBuffer(); ccc.append("<center>");
                                        // The delete button calls del_link with the source node
                                        // id, which posts link_attr_form with doit del_link_attr.
                                        ccc.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                            "onclick='del_link(\"" + catalogMaps[i].getSrcNodeId() + "\") ; return false'", intranet, null));
                                        ccc.append("</center>");
                                        link_column_names[3] = ccc.toString();

                                        link_tb.addRow(link_column_names);
                                    }
                                }
                            }

                            // add link row
                            String form_at_bottom =
                                "<form method=post name=link_attr_form action='" + Tools.getURL(ctx, subMenu) + "' onsubmit='return true;' >\n" +
                                "<input type=hidden name=doit value=add_link_attr>\n" +
                                "<input type=hidden name=catalog_id value=" + ctg.getId() + ">\n" +
                                "<input type=hidden name=dst_ctg_id>\n" +
                                link.getIntoForm();

                            // first column - attribute source names
                            String[] select_names = new String[linkAttribs.size()];
                            // The source dropdown lists every linkable node by display name with
                            // node ids as values; its name src_node_id is what add_link_attr
                            // reads.
                            String[] select_ids = new String[linkAttribs.size()];
                            for (int i = 0; i < linkAttribs.size(); i++)
                            {
                                select_names[i] = ((INode)linkAttribs.get(i)).getEntryNodeDisplayName(ctx);
                                select_ids[i] = ((INode)linkAttribs.get(i)).getId() + "";
                            }
                            link_column_names[0] = UtilBean.dropDown(ctx, "src_node_id", select_ids, select_names, "", "");

                            String[][] unusedCatalogInfo = null;
                            // destination catalogs are those the user may list
                            int objectId=ObjectActionInfo.Catalog__list;

                            // Destination catalogs are the company's catalogs accessible through
                            // the object groups in which the user has the catalog list action. The
                            // group ids are joined with commas, with -1 passed when that text is
                            // empty, and the admin flag is passed along.
                            String result[][]=null;
                            int linkCompanyId=ctx.getCompanyId();
                            boolean isAdmin=ctx.getSecurityContext().isAdmin();
                            String serObjectGroups= StringUtils.checkString(
                                DelimitedStringTools.arrayListToDelim(ctx.getSecurityContext().getObjectGroupsWithObjectAction(objectId),","),"-1");

                            result=CatalogMgr.getCtgAccessibleByCompany(ctx,linkCompanyId,serObjectGroups,isAdmin);

                            // Options get one extra leading slot with id -1 and an empty name, the
                            // placeholder add_link rejects. For example, 2 accessible catalogs
                            // give 3 options.
                            String[] catalog_op_ids = new String[result.length + 1];
                            String[] catalog_op_name = new String[result.length + 1];

                            // JS map from catalog id to "primary key name#primary key node id"
                            StringBuffer scriptBuffer = new StringBuffer(10000);
                            // ctgAttrArray maps each destination catalog id to its primary key
                            // node name, a hash sign and that node's id, for example ctgAttrArray
                            // [7] = 'sku#31'. changeDropDownValues uses it to fill sel_dst_node
                            // when a catalog is picked.
                            scriptBuffer.append("<script langauge=\"javascript\">\n");
                            scriptBuffer.append("var ctgAttrArray = new Array();\n");
                            catalog_op_ids[0] = "-1";
                            catalog_op_name[0] = "";
                            for (int i = 0; i < result.length; i++)
                            {
                                // Column 1 of each result row is parsed as the catalog id and
                                // column 2 is its name; each catalog is loaded to find its spec's
                                // primary key node.
                                int dstCatalogId = Integer.parseInt(result[i][1]);

                                catalog_op_ids[i+1] = dstCatalogId + "";
                                catalog_op_name[i+1] = result[i][2];

                                ISpec dbCatalogDstSpec = ctx.getCatalogMgr().getCatalogById(dstCatalogId).getSpec();
                                int dbCatalogDstNodeId = dbCatalogDstSpec.getPrimaryKeyAttribute();
                                String dbCatalogDstNodeName = dbCatalogDstSpec.getINode(dbCatalogDstNodeId).getName();
                                scriptBuffer.append("ctgAttrArray [" + dstCatalogId + "] = '" + dbCatalogDstNodeName + "#" + dbCatalogDstNodeId + "';\n");
                            }
                            scriptBuffer.append("</script>\n");
                            out.println(scriptBuffer.toString());

                            // load  up dst catalogs into link_column_names[1]
                            StringBuffer jsbuffer = new StringBuffer(1000);
                            jsbuffer.append("onChange=\"changeDropDownValues(document.link_attr_form.sel_dst_ctg, "
                                + "document.link_attr_form.sel_dst_node, ctgAttrArray);\"");
                            // The destination dropdown's onChange refills sel_dst_node, which
                            // starts with a single -1 option asking the user to pick a catalog
                            // first.
                            link_column_names[1] = UtilBean.dropDown(ctx, "sel_dst_ctg", catalog_op_ids, catalog_op_name, "", jsbuffer.toString());

                            // blank out link_column_names[2] - dst_node - this is set by script
                            link_column_names[2] = "<select name='sel_dst_node'><option value='-1'>" + ctx.getMessage(ResourceList.CATALOG_INFO_SELECT_CATALOG_FIRST).toString() + "</option></select>";

                            // button in column 4
                            StringBuffer ccc = new StringBuffer(); ccc.append("<center>");
                            ccc.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                "onclick='add_link() ; return false'", intranet, null));
                            ccc.append("</center>");
                            link_column_names[3] = ccc.toString();

                            // The add row wraps all four cells in link_attr_form, which add_link
                            // and del_link both submit.
                            link_tb.addRow(link_column_names, null, false, form_at_bottom, "</form>");

                            out.println( link_tb.displayTable() + "<br>");
                        }
                        else
                        {
                            // With no linkable nodes, an empty link table is shown with a message
                            // naming the spec.
                            TableBean link_tb = new TableBean(req, ctx, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_LINK_ATTRIBUTES_FOR, new Object[]{ctg.getName()}),
                                column_data.length,
                                column_data,
                                null,
                                "");
                            link_tb.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_NODE_IN_SPEC, new Object[]{spc.getName()}).toString());
                            out.println( link_tb.displayTable() + "<br>");
                        }

                        ArrayList versionList;

                        // Version summary of the catalog; its table is written only when the list
                        // has more than one entry.
                        versionList = ctx.getCatalogMgr().getVersionSummaryForObject(ctg);

                        if (versionList.size() > 1)
                        {
                            // init column names
                            String[] version_column_names = {"",
                                                             ctx.getMessage(ResourceList.GENERAL_INFO_DATE).toString(),
                                                             ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
                                                             ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString()};
                            boolean []columns_sort = new boolean[]{false, true, true, false, true};

                            TableBean ver_tb = new TableBean(req, ctx, subMenu,
                                ctx.getMessage(ResourceList.CATALOG_INFO_VERSION_SUMMARY_FOR, new Object[]{ctg.getName()}),
                                version_column_names.length,
                                version_column_names,
                                null,
                                "");

                            // set sort column
                            ver_tb.setSortColumns(columns_sort);

                            // rename_version_form wraps the whole version table, so the selected
                            // radio and every name field post together; the server reads only the
                            // selected version's field.
                            out.println("<form method=post name=rename_version_form action='" + Tools.getURL(ctx, subMenu) + "' onsubmit='return true;' >\n" +
                                "<input type=hidden name=doit value=rename_version>\n" +
                                link.getIntoForm() +
                                "<input type=hidden name=catalog_id value=" + ctg.getId() + ">\n");

                            // the first entry of the summary is skipped
                            for (int i = 1; i < versionList.size(); i++)
                            {
                                GenCtgVerVersion mat = (GenCtgVerVersion)versionList.get(i);
                                // Radio values are version ids; the rename and statistics scripts
                                // both read the selected one.
                                version_column_names[0] = "<input type=radio name=radio_ver_id value=\'" + mat.getId() + "\'" + " >";
                                version_column_names[1] = ctx.getDateContext().formatDateAsUserSpecified(mat.getDate(), true);
                                version_column_names[2] = CtgVersionEnum.getEnumFromDbName(mat.getType()).toString(ctx);

                                // The stored name is turned into a message pattern with
                                // escapeForMessage and formatted with the version date, so a {0}
                                // in it becomes that date; for example, Tag {0} shows Tag followed
                                // by the formatted date. The result is HTML-escaped into a field
                                // limited to 50 characters and named new_version_name_ plus the
                                // id.
                                String mat_name = mat.getName();

                                // we only have one parameter that we allow formatting on, the date string
                                version_column_names[3] = "<input type=text value=\"" +
                                    StringUtils.escapeForHTML(MessageFormat.format(StringUtils.escapeForMessage(mat_name), ctx.getDateContext().formatDateAsUserSpecified(mat.getDate(), true))) +
                                    "\" name=new_version_name_" + mat.getId() + " size=30 maxlength=50>\n";

                                ver_tb.addRow(version_column_names);
                            } // version list

                            // The table is written before the form is closed, so its inputs belong
                            // to rename_version_form.
                            out.println( ver_tb.displayTable() );
                            out.println("</form>");

                            // button for rename
                            bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_RENAME_VERSION),
                                ctx.getMessage(ResourceList.CATEGORY_INFO_RENAME_VERSION_TAG).toString(),
                                "onclick='submit_rename_version_form(); return false;'", intranet, null));
                            // button for statistics
                            bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_STATISTICS),
                                ctx.getMessage(ResourceList.CATALOG_INFO_SHOW_STATISTICS_FOR_THIS_VERSION).toString(),
                                "onclick='submit_statistics_form(); return false;'", intranet, null));
                        }
                    }
                    // The button row and hidden forms follow on every valid request, whether or
                    // not the user had the attributes privilege.
                    _writeText(response, out, "\n\n", _wl_block118Bytes);
                    // Buttons appear twice: in the look's scroller and in the table cell below.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl));
                    _writeText(response, out, "\n\n<table border=0 cellspacing=0 cellpadding=0>\n<tr>\n<td>\n", _wl_block119Bytes);
                    out.print( String.valueOf(bl));
                    _writeText(response, out, "\n</td>\n\n<form method=post name=user_defined_logs_form action='", _wl_block120Bytes);
                    // user_defined_logs_form opens the logs console for this catalog with its
                    // container type and id, plus btu so the console can return here.
                    out.print( String.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE) ));
                    _writeText(response, out, "' onsubmit='return true'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=udl_container_type value='", _wl_block121Bytes);
                    out.print( String.valueOf(ContainerTypeEnum.CATALOG_ENUM.db ));
                    _writeText(response, out, "'>\n  <input type=hidden name=udl_container_id value='", _wl_block122Bytes);
                    out.print( String.valueOf(ctgId ));
                    _writeText(response, out, "'>\n  ", _wl_block123Bytes);
                    out.print( String.valueOf(btu.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n<form method=post name=spec_explore_form action='", _wl_block124Bytes);
                    // spec_explore_form posts to the spec page; its empty specid is filled by
                    // spec_explore.
                    out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
                    _writeText(response, out, "'>\n  <input type=hidden name=doit value='view'>\n  <input type=hidden name=specid value=''>\n  ", _wl_block125Bytes);
                    out.print( String.valueOf(btu.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n<form method=post name=category_tree_explore_form action='", _wl_block126Bytes);
                    out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)));
                    _writeText(response, out, "'>\n  <input type=hidden name=doit value='edit'>\n  <input type=hidden name=ctr_id value=\"\">\n  ", _wl_block127Bytes);
                    out.print( String.valueOf(btu.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n<form method=post name=view_catalog_detail_form action='", _wl_block128Bytes);
                    // view_catalog_detail_form reloads this page for the same catalog id, carrying
                    // the return link.
                    out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
                    _writeText(response, out, "'>\n  <input type=hidden name=catalog_id value=", _wl_block129Bytes);
                    out.print( String.valueOf(ctgId ));
                    _writeText(response, out, ">\n  ", _wl_block130Bytes);
                    out.print( String.valueOf(link.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n<form method=post name=delete_attribute_form action='", _wl_block131Bytes);
                    // delete_attribute_form, delete_secondary_category_tree_form and
                    // associate_catalog_display_attr_data_form post back here; their empty fields
                    // are filled by the matching scripts.
                    out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
                    _writeText(response, out, "'>\n  <input type=hidden name=doit value='delete_attribute'>\n  <input type=hidden name=catalog_id value=\"", _wl_block132Bytes);
                    out.print( String.valueOf(ctgId ));
                    _writeText(response, out, "\">\n  <input type=hidden name=attribute_name value=\"\">\n  ", _wl_block133Bytes);
                    out.print( String.valueOf(link.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n<form method=post name=delete_secondary_category_tree_form action='", _wl_block134Bytes);
                    out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
                    _writeText(response, out, "'>\n  <input type=hidden name=doit value='delete_secondary_category_tree'>\n  <input type=hidden name=catalog_id value=\"", _wl_block135Bytes);
                    out.print( String.valueOf(ctgId ));
                    _writeText(response, out, "\">\n  <input type=hidden name=attribute_value value=\"\">\n  ", _wl_block136Bytes);
                    out.print( String.valueOf(link.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n<form method=post name=associate_catalog_display_attr_data_form action='", _wl_block137Bytes);
                    out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
                    _writeText(response, out, "'>\n  <input type=hidden name=doit value=set_display_attribute>\n  <input type=hidden name=sel_node>\n  <input type=hidden name=catalog_id value=\"", _wl_block138Bytes);
                    out.print( String.valueOf(ctgId ));
                    _writeText(response, out, "\">\n  ", _wl_block139Bytes);
                    out.print( String.valueOf(link.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n\n<form method=post name=new_category_tree_form onsubmit='return true;' action='", _wl_block140Bytes);
                    // new_category_tree_form posts to the hierarchy create page with doit new and
                    // btu for the way back.
                    out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTR_CREATE)));
                    _writeText(response, out, "'>\n  <input type=hidden name=doit value='new'>\n  ", _wl_block141Bytes);
                    out.print( String.valueOf(btu.getIntoForm()));
                    _writeText(response, out, "\n</form>\n\n", _wl_block142Bytes);
                    // Forms and scripts needed by the table bean and by the New, Edit and Set
                    // script actions used in the script rows. The first two script actions get
                    // btu, and the set action gets link so its post returns here.
                    out.print( String.valueOf(TableBean.displayForm(ctx, req, subMenu)));
                    _writeText(response, out, "\n\n", _wl_block143Bytes);
                    out.print( String.valueOf(NewScriptWA.getFormAndJS(ctx, btu)));
                    _writeText(response, out, "\n", _wl_block144Bytes);
                    out.print( String.valueOf(EditScriptWA.getFormAndJS(ctx, btu)));
                    _writeText(response, out, "\n", _wl_block145Bytes);
                    out.print( String.valueOf(SetCatalogScriptWA.getFormAndJS(ctx, link)));
                    _writeText(response, out, "\n\n</tr></table>\n\n", _wl_block146Bytes);
                    _writeText(response, out, "\n", _wl_block147Bytes);
                    _writeText(response, out, "\n", _wl_block148Bytes);
                    _writeText(response, out, "\n", _wl_block149Bytes);
                    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block150Bytes);
                } //end if  ctx.isValid()
                // Body timing ends here for both the catalog path and the access-denied path.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
                _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block151Bytes);
                try {
                    // The timer is stopped, and its difference is appended to sPerformance and
                    // recorded for this page id. Any failure is only printed, so the footer still
                    // renders.
                    austinTimer.stop();
                    out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, austinTimer.getDiff());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block152Bytes);
                // The look's bottom row is written just before the body and html tags close.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block153Bytes);
                _writeText(response, out, "\n", _wl_block154Bytes);
                _writeText(response, out, "\n", _wl_block155Bytes);
                _writeText(response, out, "\n", _wl_block156Bytes);
                _writeText(response, out, "\n", _wl_block157Bytes);
                _writeText(response, out, "\n", _wl_block158Bytes);
                _writeText(response, out, "\n", _wl_block159Bytes);
                _writeText(response, out, "\n", _wl_block160Bytes);
                _writeText(response, out, "\n", _wl_block161Bytes);
                _writeText(response, out, "\n", _wl_block162Bytes);
                _writeText(response, out, "\n\n", _wl_block163Bytes);
                _writeText(response, out, "\n", _wl_block164Bytes);
            }
            catch (Throwable t)
            {
                // by default send the browser to the static error page
                String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                    Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                    "</script>\n";
                // The default error output sends the top window to the static error page.
                // Exceptions other than AustinException are logged. When exception_visible is true
                // and the user is an isAustin user, the stack trace is shown on the page instead.
                try
                {
                    if (!(t instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    }
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                    {
                        CharArrayWriter charWriter = new CharArrayWriter(1000);
                        PrintWriter printWriter = new PrintWriter(charWriter);
                        t.printStackTrace(printWriter);
                        errorScript = UtilBean.showError(ctx, charWriter.toString());
                        printWriter.close();
                    }
                }
                catch (Throwable ignored)
                {
                }
                finally
                {
                    // Printed in finally, so error output is sent even when building the detailed
                    // message failed.
                    out.println(errorScript);
                }
            }
            finally
            {
                // Closing work for every request past the login check, including early returns. It
                // cleans up the page's database state, ends the page timer, then dumps the
                // performance log inside its own transaction and commits.
                try{
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();

                    // print performance information
                    ctx.getPerfLog().dump();

                    ctx.getDBContext().commit();
                }
                catch (Throwable t)
                {
                    // If that work fails, it rolls back and logs the failure; cleanUp then runs
                    // again in finally.
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                }
                finally
                {
                    ctx.getDBContext().cleanUp();
                }

                // The thread is unregistered last, after all database clean-up, pairing with
                // registerJSP at the start.
                FuzaoThread.unregisterThread();
            }
            // A forward requested during the page replaces the output. Its parameters are added as
            // a query string in the map's iteration order, so {a=1, b=2} may give ?a=1&b=2 or
            // ?b=2&a=1.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
                // Add any attributes to the forwarding URL.
                StringBuffer params = new StringBuffer("");
                HashMap forwardMap = ctx.getGUIContext().getJSPForwardParams();
                if ((null != forwardMap) && (forwardMap.size() > 0))
                {
                    int count = 0;
                    for (Iterator it = forwardMap.entrySet().iterator(); it.hasNext();)
                    {
                        Map.Entry me = (Map.Entry)it.next();
                        String key = (String)me.getKey();
                        String value = (String)me.getValue();
                        if (count == 0)
                        {
                            params.append("?" + key + "=" + value + "");
                        }
                        else
                        {
                            params.append("&" + key + "=" + value + "");
                        }
                        count++;
                    }
                }
                // The query text's UTF-8 bytes are re-read as ISO8859-1, one char per byte, so é
                // becomes two chars. The URL is cleared before forwarding so the next request does
                // not forward again.
                String forwardURL = ctx.getGUIContext().getJSPForwardURL()+new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
                ctx.getGUIContext().setJSPForwardURL(null);
                // out.clear drops the rendered page. If the buffer has already flushed, clear
                // throws IOException and the outer handler takes over.
                out.clear();pageContext.forward(forwardURL);
                return;
            }
            // Trailing newline pieces are written only when no forward happened.
            _writeText(response, out, "\n", _wl_block165Bytes);
            _writeText(response, out, "\n", _wl_block166Bytes);
            _writeText(response, out, "\n\n\n", _wl_block167Bytes);
            _writeText(response, out, "\n", _wl_block168Bytes);
            return;
        } catch (Throwable t_errvar) {
            while (out != null && out != writer) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t_errvar);
            // Reached after the container's page exception handler. Nested body writers were
            // popped back to the page's own writer first, so the handler writes to the response
            // writer.
            return;
        }
    }
}
