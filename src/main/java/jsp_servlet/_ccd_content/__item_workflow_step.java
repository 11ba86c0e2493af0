/*
 * Renders the item workflow step page for one request. It makes sure the session holds a context
 * object and sends users without a valid login to the login page. Otherwise it writes an HTML page
 * with header scripts, a breadcrumb path, a session keep-alive script, a stand-alone rendering
 * widget and a footer with timing figures. Static text goes out through _writeText, which sends
 * byte arrays prepared at class load by _getBytes while the response encoding allows it. The
 * session's context carries the state used throughout: locale, access validity, performance log,
 * database context and an optional forward URL. When that forward URL is set, it replaces the
 * rendered output after teardown.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public final class __item_workflow_step extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page identifier used for every context lookup in this class: page URL, page id, menu, title,
	 * access checks and performance records. It is static and not final, so one change would alter
	 * every later request.
	 */
	static int  subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP;
	Logger logger = Logger.getLogger("jsp.renderer");

  

  public boolean _isStale() {
    // The servlet context doubles as the stale checker. Resources are checked in order, and the
    // first stale one ends the check with true.
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
    Object pc = null; 
    long lastModified = 0;
    if (sc.isResourceStale("/ccd_content/item_workflow_step.jsp",  1182479470000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/header.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/menus.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/footer.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }
  
  /**
   * Runs the same six checks as _isStale, but against a checker passed in, so no instance is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    Object pc = null; 
    long lastModified = 0;
    if (sc.isResourceStale("/ccd_content/item_workflow_step.jsp",  1182479470000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/header.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/menus.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/footer.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include",  1182479443000L  , "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }
  
  
  
  /**
   * _getBytes clears this when ISO8859_1 is unsupported. Once it is false, every _writeText call
   * prints the string, because the byte arrays would then be null.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Encoding used once at class load to turn each static text block into bytes.
   * _hasEncodingChanged treats it and a few Latin-1 compatible names as matching it.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


  /**
   * Each static block is kept twice: as a string, and as its bytes encoded once at class load.
   * This lets _writeText skip re-encoding on every request.
   */
  private final static String _wl_block0 ="\n\n"
;
  private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private final static String _wl_block1 ="\n";
private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
private final static String _wl_block2 ="\n";
private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
private final static String _wl_block3 ="\n";
private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
private final static String _wl_block4 ="\n";
private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
private final static String _wl_block5 ="\n";
private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
private final static String _wl_block6 ="\n";
private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
private final static String _wl_block7 ="\n";
private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
private final static String _wl_block8 ="\n";
private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
private final static String _wl_block9 ="\n\n";
private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
private final static String _wl_block10 ="\n\n";
private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
private final static String _wl_block11 ="\n\n";
private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
private final static String _wl_block12 ="\n";
private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
private final static String _wl_block13 ="\n";
private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
private final static String _wl_block14 ="\n";
private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
private final static String _wl_block15 ="\n";
private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
private final static String _wl_block16 ="\n";
private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
private final static String _wl_block17 ="\n";
private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
private final static String _wl_block18 ="\n";
private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
private final static String _wl_block19 ="\n";
private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
private final static String _wl_block20 ="\n";
private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
private final static String _wl_block21 ="\n\n";
private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
private final static String _wl_block22 ="\n\n";
private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
private final static String _wl_block23 ="\n";
private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);
private final static String _wl_block24 ="\n";
private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);
private final static String _wl_block25 ="\n";
private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);
private final static String _wl_block26 ="\n";
private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);
private final static String _wl_block27 ="\n\n";
private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);
private final static String _wl_block28 ="\n";
private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);
private final static String _wl_block29 ="\n";
private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);
private final static String _wl_block30 ="\n"
;
private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);
private final static String _wl_block31 ="\n";
private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);
private final static String _wl_block32 ="\n";
private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);
private final static String _wl_block33 ="\n";
private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);
private final static String _wl_block34 ="\n";
private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);
private final static String _wl_block35 ="\n";
private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);
private final static String _wl_block36 ="\n";
private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);
private final static String _wl_block37 ="\n";
private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);
private final static String _wl_block38 ="\n";
private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);
private final static String _wl_block39 ="\n";
private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);
private final static String _wl_block40 ="\n";
private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);
private final static String _wl_block41 ="\n";
private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);
private final static String _wl_block42 ="\n";
private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);
private final static String _wl_block43 ="\n";
private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);
private final static String _wl_block44 ="\n";
private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);
/**
 * Loads the shared tools script include at this point in the page head.
 */
private final static String _wl_block45 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n"
;
private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);
private final static String _wl_block46 ="\n";
private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);
private final static String _wl_block47 ="\n";
private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);
/**
 * Start of the client script that shows the selected option text of a list in a popup. The string
 * stops inside a td tag so that the optional font style held in sFont can be printed before block
 * 49 continues the tag.
 */
private final static String _wl_block48 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);
private final static String _wl_block49 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n"
;
private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);
private final static String _wl_block50 ="\n\n<html ";
private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);
private final static String _wl_block51 =" dir=\"RTL\" ";
private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);
private final static String _wl_block52 =">\n<head>\n<title>";
private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);
private final static String _wl_block53 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);
private final static String _wl_block54 ="\">\n\n";
private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);
private final static String _wl_block55 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);
private final static String _wl_block56 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n"
;
private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);
private final static String _wl_block57 ="\n\n";
private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);
private final static String _wl_block58 ="\n\n";
private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);
private final static String _wl_block59 ="\n\n";
private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);
/**
 * Blocks 60 to 70 form the session keep-alive script. Each one ends where a server value is
 * spliced in: either the warning threshold in milliseconds or the localized timeout message.
 */
private final static String _wl_block60 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);
private final static String _wl_block61 =")\n        {\n            if (window.confirm(\"";
private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);
private final static String _wl_block62 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);
private final static String _wl_block63 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);
private final static String _wl_block64 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);
private final static String _wl_block65 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);
private final static String _wl_block66 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);
private final static String _wl_block67 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);
private final static String _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);
private final static String _wl_block69 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[] _wl_block69Bytes = _getBytes(_wl_block69);
private final static String _wl_block70 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[] _wl_block70Bytes = _getBytes(_wl_block70);
private final static String _wl_block71 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
;
private final static byte[] _wl_block71Bytes = _getBytes(_wl_block71);
private final static String _wl_block72 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n"
;
private final static byte[] _wl_block72Bytes = _getBytes(_wl_block72);
private final static String _wl_block73 ="\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[] _wl_block73Bytes = _getBytes(_wl_block73);
private final static String _wl_block74 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[] _wl_block74Bytes = _getBytes(_wl_block74);
private final static String _wl_block75 ="', '";
private final static byte[] _wl_block75Bytes = _getBytes(_wl_block75);
private final static String _wl_block76 ="');\n           }\n        }\n    }\n";
private final static byte[] _wl_block76Bytes = _getBytes(_wl_block76);
private final static String _wl_block77 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[] _wl_block77Bytes = _getBytes(_wl_block77);
private final static String _wl_block78 ="\";\n    }\n}\n\n</script>\n\n";
private final static byte[] _wl_block78Bytes = _getBytes(_wl_block78);
private final static String _wl_block79 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[] _wl_block79Bytes = _getBytes(_wl_block79);
private final static String _wl_block80 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[] _wl_block80Bytes = _getBytes(_wl_block80);
private final static String _wl_block81 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[] _wl_block81Bytes = _getBytes(_wl_block81);
private final static String _wl_block82 ="\n\n<script src=\"/js/includefiles/ccd_content/data_entry_exit_js_include.jsp\" ></script>\n<script src=\"/js/invokeCal.js\"></script>\n\n";
private final static byte[] _wl_block82Bytes = _getBytes(_wl_block82);
private final static String _wl_block83 ="\n";
private final static byte[] _wl_block83Bytes = _getBytes(_wl_block83);
private final static String _wl_block84 ="\n";
private final static byte[] _wl_block84Bytes = _getBytes(_wl_block84);
private final static String _wl_block85 ="\n";
private final static byte[] _wl_block85Bytes = _getBytes(_wl_block85);
private final static String _wl_block86 ="\n";
private final static byte[] _wl_block86Bytes = _getBytes(_wl_block86);
private final static String _wl_block87 ="\n";
private final static byte[] _wl_block87Bytes = _getBytes(_wl_block87);
private final static String _wl_block88 ="\n\n\n<!-- start footer -->\n\n";
private final static byte[] _wl_block88Bytes = _getBytes(_wl_block88);
private final static String _wl_block89 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[] _wl_block89Bytes = _getBytes(_wl_block89);
private final static String _wl_block90 ="\n// alert(sPerformance);\n</script>\n\n";
private final static byte[] _wl_block90Bytes = _getBytes(_wl_block90);
private final static String _wl_block91 ="       \n\n</body>\n</html>\n";
private final static byte[] _wl_block91Bytes = _getBytes(_wl_block91);
private final static String _wl_block92 ="\n";
private final static byte[] _wl_block92Bytes = _getBytes(_wl_block92);
private final static String _wl_block93 ="\n";
private final static byte[] _wl_block93Bytes = _getBytes(_wl_block93);
private final static String _wl_block94 ="\n";
private final static byte[] _wl_block94Bytes = _getBytes(_wl_block94);
private final static String _wl_block95 ="\n";
private final static byte[] _wl_block95Bytes = _getBytes(_wl_block95);
private final static String _wl_block96 ="\n";
private final static byte[] _wl_block96Bytes = _getBytes(_wl_block96);
private final static String _wl_block97 ="\n";
private final static byte[] _wl_block97Bytes = _getBytes(_wl_block97);
private final static String _wl_block98 ="\n";
private final static byte[] _wl_block98Bytes = _getBytes(_wl_block98);
private final static String _wl_block99 ="\n";
private final static byte[] _wl_block99Bytes = _getBytes(_wl_block99);
private final static String _wl_block100 ="\n";
private final static byte[] _wl_block100Bytes = _getBytes(_wl_block100);
private final static String _wl_block101 ="\n\n";
private final static byte[] _wl_block101Bytes = _getBytes(_wl_block101);
private final static String _wl_block102 ="\n";
private final static byte[] _wl_block102Bytes = _getBytes(_wl_block102);
private final static String _wl_block103 ="\n";
private final static byte[] _wl_block103Bytes = _getBytes(_wl_block103);
private final static String _wl_block104 ="\n";
private final static byte[] _wl_block104Bytes = _getBytes(_wl_block104);
private final static String _wl_block105 ="\n";
private final static byte[] _wl_block105Bytes = _getBytes(_wl_block105);

    /**
     * Sends the pre-encoded bytes straight to the byte writer while they are still valid for the
     * response encoding. Otherwise it prints the string and lets the writer encode it. The cast
     * assumes the page writer is the container's ByteWriter.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String txt, byte[] txtBytes)
        throws java.io.IOException
    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
          ((weblogic.servlet.jsp.ByteWriter) out).write(txtBytes, txt);
        } else {
           out.print(txt);
        }
    }

    /**
     * Returns false when the response encoding is ISO8859_1 or one of the names accepted as
     * compatible (ISO-8859-1, Cp1252, ASCII), meaning the stored bytes can be sent unchanged. Any
     * other value, including null, returns true.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp)
    {
	String respEnc = resp.getCharacterEncoding();

	if (_WL_ORIGINAL_ENCODING.equals(respEnc)  ||
		"ISO-8859-1".equals(respEnc)  ||
		"Cp1252".equals(respEnc)  ||
		"ISO8859_1".equals(respEnc)   ||
		"ASCII".equals(respEnc)) {

		return false;
	}
	else if ("ISO8859_1".equals(respEnc)) {
		return false;
	}
        return true;
    }

    /**
     * Encodes one block with ISO8859_1. On failure it records this in the static flag and returns
     * null, so callers fall back to printing strings.
     */
    private static byte[] _getBytes(String chars)
    {
	try {
	    return chars.getBytes(_WL_ORIGINAL_ENCODING);
	}
	catch (java.io.UnsupportedEncodingException uee) {
	    _WL_ENCODED_BYTES_OK = false;
	    return null;
	}
    }

    /**
     * Every path either forwards (to login, or to a stored forward URL) and returns, or writes the
     * full page. Throwables that escape the inner handlers reach the page-exception handling at
     * the bottom.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, 
                            javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = this.getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;

        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // The page context gets an 8192-byte autoflushing buffer. The clear() calls before each
        // forward can only discard output that this buffer still holds.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
	        null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        javax.servlet.jsp.JspWriter _curOut = out;
        // Passing true creates a session when none exists, so the context lookup below always has
        // a session to read.
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {
            // These blocks hold only newlines and carry no data; they keep the page's whitespace.
            _writeText(response, out, _wl_block0, _wl_block0Bytes); 

    _writeText(response, _curOut, "\n", _wl_block1Bytes);
_writeText(response, _curOut, "\n", _wl_block2Bytes);
_writeText(response, _curOut, "\n", _wl_block3Bytes);
_writeText(response, _curOut, "\n", _wl_block4Bytes);
_writeText(response, _curOut, "\n", _wl_block5Bytes);
_writeText(response, _curOut, "\n", _wl_block6Bytes);
_writeText(response, _curOut, "\n", _wl_block7Bytes);
_writeText(response, _curOut, "\n", _wl_block8Bytes);
_writeText(response, _curOut, "\n\n", _wl_block9Bytes);
// Asks browsers and proxies not to cache the page.
response.setHeader("Pragma","No-Cache");
response.setDateHeader("Expires",0);
response.setHeader("Cache-Control","no-Cache");
  
_writeText(response, _curOut, "\n\n", _wl_block10Bytes);
 
_writeText(response, _curOut, "\n\n", _wl_block11Bytes);
_writeText(response, _curOut, "\n", _wl_block12Bytes);
_writeText(response, _curOut, "\n", _wl_block13Bytes);
_writeText(response, _curOut, "\n", _wl_block14Bytes);
_writeText(response, _curOut, "\n", _wl_block15Bytes);
_writeText(response, _curOut, "\n", _wl_block16Bytes);
_writeText(response, _curOut, "\n", _wl_block17Bytes);
_writeText(response, _curOut, "\n", _wl_block18Bytes);
_writeText(response, _curOut, "\n", _wl_block19Bytes);
_writeText(response, _curOut, "\n", _wl_block20Bytes);
// These repeat the cache headers. Because setHeader replaces any earlier value of the same name,
// the Expires date set above ends up as -1.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");
 
_writeText(response, _curOut, "\n\n", _wl_block21Bytes);
 
_writeText(response, _curOut, "\n\n", _wl_block22Bytes);


 
// Sets the response charset. From here on getCharacterEncoding returns it, so if it is not one of
// the Latin-1 names _hasEncodingChanged accepts, _writeText prints strings instead of stored
// bytes. Setting it here works only because the output so far is still buffered and the response
// is uncommitted.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE); 


_writeText(response, _curOut, "\n", _wl_block23Bytes);



				com.ibm.ccd.common.context.AustinContext austinContext = null; 
				
				// The session attribute ctx holds the per-user context that every later step reads
				// and updates.
				austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");

				if (austinContext == null)
        {
            // Re-reads under the session lock so that two concurrent first requests on one session
            // cannot each create and store their own context. Only one object ends up in the
            // session.
            synchronized (session)
            {
                austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                if (austinContext == null)
                {
                    // create a context and save it into the session
                    austinContext = new com.ibm.ccd.common.context.AustinContext();
                    session.setAttribute("ctx", austinContext);
                }
            }
        }


_writeText(response, _curOut, "\n", _wl_block24Bytes);

	// Wraps the raw request; every parameter read below goes through this wrapper.
	HttpServletRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

  // When trigo_login yields a value, the context is initialized from the request before the
  // validity check. That lets a login submitted to this page take effect at once.
  String sTriLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);
  if (null != sTriLogin){
    austinContext.initializeContextFromRequest(fuzaoRequest);
  }
	
	if (!(austinContext.getSecurityContext().isValid())) 
	{
    // The forward URL stays null unless this page is the secure invoker page or a login was
    // submitted. In those cases the request URI plus "?" plus the query string is kept so the
    // login flow can return here.
    String ts = null;
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != sTriLogin)
    {
       
      ts = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
      
    }
    austinContext.getGUIContext().setJSPForwardURL(ts);
    
    
_writeText(response, _curOut, "\n", _wl_block25Bytes);

    // Discards everything buffered so far, so the login page output is not mixed with this page's
    // text. The code then forwards and returns before the thread registration and teardown below,
    // so none of that runs.
    _curOut.clear();
    // Target is the enter-login page URL from Tools.getURL, converted to a string for forward.
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

return;
	}
	

	// Everything from here pairs with the finally further down, which unregisters the thread and
	// closes the Page:: performance section whether the page renders or fails.
	try {
		//set up thread local
		FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

		
		// Resetting first drops entries left in this context's performance log by an earlier
		// request, so the dump at the end covers only this page.
		austinContext.getPerfLog().reset();
        	austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
        	
    // needRights becomes true only when the page is not exempt and the user lacks the action named
    // by the page id plus "__view". The exempt list includes the item workflow step page, so while
    // subMenu keeps its initial value this stays false. hasAccess is still called, because it
    // comes before that clause.
    boolean needRights = false;
    if (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&      // no check
        subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&  // require login only
        (!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu)+"__view")))
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY )
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER )
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) )
    { 
       needRights = true;
    }

    boolean needAustin = false;
    // Pages flagged as Austin-only need a context whose isAustin() is true.
    if (austinContext.getPageAustinOnlyFlag(subMenu) && austinContext.isAustin() == false)
    {
      needAustin = true;
    }
    if (needAustin || needRights)
    {
        // Marks the context invalid instead of stopping here; the body section later prints a
        // no-privilege warning in place of the content. Page ids starting with HELP_ (indexOf
        // returns 0) are not marked.
        if (austinContext.getPageId(subMenu).indexOf("HELP_")!= 0)
        {
            austinContext.setValid(false);
        }
    }

    austinContext.getGUIContext().setCurrentSubMenu(subMenu);


    // Read once here; the activity log below uses it when the context is an Austin one.
    int iCompanyId = austinContext.getCompanyId();
    

_writeText(response, _curOut, "\n\n", _wl_block27Bytes);
_writeText(response, _curOut, "\n", _wl_block28Bytes);
_writeText(response, _curOut, "\n", _wl_block29Bytes);
_writeText(response, _curOut, "\n", _wl_block30Bytes);
_writeText(response, _curOut, "\n", _wl_block31Bytes);
_writeText(response, _curOut, "\n", _wl_block32Bytes);
_writeText(response, _curOut, "\n", _wl_block33Bytes);
_writeText(response, _curOut, "\n", _wl_block34Bytes);
_writeText(response, _curOut, "\n", _wl_block35Bytes);
_writeText(response, _curOut, "\n", _wl_block36Bytes);
_writeText(response, _curOut, "\n", _wl_block37Bytes);
_writeText(response, _curOut, "\n", _wl_block38Bytes);
_writeText(response, _curOut, "\n", _wl_block39Bytes);
_writeText(response, _curOut, "\n", _wl_block40Bytes);
_writeText(response, _curOut, "\n", _wl_block41Bytes);
_writeText(response, _curOut, "\n", _wl_block42Bytes);
_writeText(response, _curOut, "\n", _wl_block43Bytes);
_writeText(response, _curOut, "\n", _wl_block44Bytes);
_writeText(response, _curOut, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block45Bytes);
_writeText(response, _curOut, "\n", _wl_block46Bytes);
_writeText(response, _curOut, "\n", _wl_block47Bytes);

// Empty unless the GB18030_enabled setting is on. In that case it holds a font-family style
// attribute, which is printed into the popup cell markup of the script below.
String sFont = "";
if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
  sFont = "style=\"font-family:宋体-18030\"";
}

_writeText(response, _curOut, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block48Bytes);
out.print( sFont );
_writeText(response, _curOut, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block49Bytes);
		
			// The server-side timer starts here, after the login and access checks. The footer
			// stops it to report server time in the page and to the performance statistics.
			AustinTimer timer = new AustinTimer();
			//set the locale context local
			String localeStr = null;
			// Parses locale as lang, lang_country or lang_country_variant. For example, en_US
			// gives language en, country US and an empty variant, while a bare fr leaves country
			// and variant empty. Parts beyond the third are ignored. An empty value yields no
			// tokens and sets a locale with all three parts empty.
			if (null != fuzaoRequest.getParameter("locale"))
      			{
        			localeStr = (String) fuzaoRequest.getParameter("locale");
				
					String country = "";
					String lang = "";
					String var = "";
					StringTokenizer localetok = new StringTokenizer(localeStr, "_");
					if (localetok.hasMoreTokens())
					{
						lang = localetok.nextToken();
						if (localetok.hasMoreTokens())
						{
							country = localetok.nextToken();
							if (localetok.hasMoreTokens())
							{
								var = localetok.nextToken();
							}
						}
					}
        	
					// The locale is stored on the session's context, so it stays in force until
					// another locale parameter arrives.
					austinContext.getLocaleContext().setLocale(new java.util.Locale(lang, country, var));
				}
         
					//Logging user activities
					if (( 1 & austinContext.getSecurityContext().getLogFlag()) == 1)
					{
						// Reached only when bit 0 of the log flag is set: flag 1 or 3 logs, 2 does
						// not. One activity row is inserted per page view, holding user, company,
						// page and the current time. For Austin contexts the company is the
						// context company rather than the user's security company.
						int loggedInUserId = austinContext.getSecurityContext().getUserId();
						int loggedInCompanyId = austinContext.isAustin()? iCompanyId:austinContext.getSecurityContext().getCompanyId();
						com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(austinContext, new com.ibm.ccd.common.gendb.GenSecLogUseractivity(loggedInUserId, loggedInCompanyId, subMenu, new java.util.Date()));
					}
		

	austinContext.getLocalContext().setPage(subMenu);

	// Opens the header section of the performance log. It is closed once the breadcrumb and hidden
	// fields are written.
	austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
	



	// display_look rebuilds the look before any styling is written, so the style sheet printed
	// further down already reflects the requested look.
	if (null != fuzaoRequest.getParameter("display_look"))
	{
		austinContext.getGUIContext().buildLook((String)fuzaoRequest.getParameter("display_look"));
	}


    

    
_writeText(response, _curOut, "\n\n<html ", _wl_block50Bytes);

        // Locales in a bidirectional region get dir=RTL on the html element, laying the page out
        // right to left.
        if(com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())){
        
_writeText(response, _curOut, " dir=\"RTL\" ", _wl_block51Bytes);
      }
   
_writeText(response, _curOut, ">\n<head>\n<title>", _wl_block52Bytes);
out.print( Tools.displayTitle(austinContext, subMenu) );
_writeText(response, _curOut, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block53Bytes);
out.print( com.ibm.ccd.common.util.Const.CHARSET_VALUE );
_writeText(response, _curOut, "\">\n\n", _wl_block54Bytes);
// Head font markup from UtilBean; the application font printed after the style sheet depends on
// the context.
out.print( UtilBean.getHeadFont() );
_writeText(response, _curOut, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block55Bytes);

//script, css references to menu
_writeText(response, _curOut, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block56Bytes);
_writeText(response, _curOut, "\n\n", _wl_block57Bytes);
// The style sheet comes from the current look, which the display_look parameter may just have
// replaced.
out.print( austinContext.getGUIContext().getLook().getStyleSheet() );
_writeText(response, _curOut, "\n\n", _wl_block58Bytes);
out.print( UtilBean.getAppFont( austinContext ) );
_writeText(response, _curOut, "\n\n", _wl_block59Bytes);

			 // Session lifetime in seconds, with 1800 as the default; one sixth of it is the
			 // warning lead time. With 1800, dMessageInterval is 300 and the script warns once
			 // (1800 - 300) * 1000 = 1500000 ms have passed since the last post. The message then
			 // shows 300 / 60 = 5 minutes. With 1000, integer division gives 166, a threshold of
			 // 834000 ms and 2 minutes.
			 int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
			 int dMessageInterval = max_inactive_interval / 6;
		
_writeText(response, _curOut, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block60Bytes);
// The same threshold in milliseconds is printed wherever the script compares or schedules against
// it. The else branches subtract timeSinceLastPost so that the next check lands exactly at the
// threshold.
out.print( (max_inactive_interval - dMessageInterval) * 1000 );
_writeText(response, _curOut, ")\n        {\n            if (window.confirm(\"", _wl_block61Bytes);
// Localized timeout text whose argument is the lead time in whole minutes, turned into a string by
// concatenation.
out.print( austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                  new Object[] {dMessageInterval/60 + ""}) );
_writeText(response, _curOut, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block62Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
_writeText(response, _curOut, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block63Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
_writeText(response, _curOut, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block64Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
// The popup branch opens a small centered window. If the user confirms there, that window submits
// a form to /blank.jsp and schedules the next check on the opener.
_writeText(response, _curOut, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block65Bytes);
out.print( austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                  new Object[] {dMessageInterval/60 + ""}) );
_writeText(response, _curOut, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block66Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
_writeText(response, _curOut, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block67Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
// IE4 is a client variable tested when the script runs. That branch writes a hidden iframe and
// form and uses an in-page confirm; any other browser uses the popup window.
_writeText(response, _curOut, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block68Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
_writeText(response, _curOut, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block69Bytes);
out.print( (max_inactive_interval - dMessageInterval) * 1000);
_writeText(response, _curOut, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block70Bytes);
// Toolbar position markup for the context, written before the head closes.
out.print( UtilBean.getToolbarPos(austinContext) );
_writeText(response, _curOut, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block71Bytes);

StringBuffer str_pos = new StringBuffer();
StringBuffer  tmp = new StringBuffer();

// The breadcrumb starts from the current page's menu. The color scheme is looked up once, from
// that menu's scheme name, for the separators.
TopMenu2 pm = austinContext.getMenu(subMenu);
com.ibm.ccd.common.menu.interfaces.IColorScheme theColorScheme = 
   austinContext.getGUIContext().getColorScheme(pm.getColorSchemeName());

str_pos.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
// The current page's cell is plain bold text with no link, and it is the only cell given width
// 100%.
tmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
tmp.append("<b><font color='#111111'>");
tmp.append(pm.getMainPageName(austinContext));
tmp.append("</font></b>");
tmp.append("</td>");
//this is the last submenu item

while (pm.getParentMenu()!=null)
{
    // Each step moves one level up and builds a new buffer with that level's link and a separator,
    // then appends the old buffer, so the path reads from the top menu down. For menus Top > Sub >
    // this page, the row is: Top link, separator, Sub link, separator, this page.
    pm = pm.getParentMenu();
    String sn = null;

    // The topmost menu shows its own name; lower levels show their main page name.
    if (pm.getParentMenu()==null)
      sn = pm.getName();
    else 
      sn = pm.getMainPageName(austinContext);


    // prepend this level's link in front of the path built so far
    StringBuffer tmp_2 = tmp;
    tmp = new StringBuffer();
    tmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    // Each link opens that level's main page in the frame named rightframe.
    tmp.append(austinContext.getPageURL(pm.getMainPageId()));
    tmp.append("'><b><font color='#111111'>");
    tmp.append(sn);
    tmp.append("</font></b></a></td>" );

    // The separator image comes from the color scheme of the current page's menu, not of the level
    // being added.
    tmp.append("<td valign='middle'>"+theColorScheme.getSeparatorImgTag(austinContext)+"</td>");

    tmp.append(tmp_2);
}

    str_pos.append(tmp);
    str_pos.append("</tr></table>");


_writeText(response, _curOut, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block72Bytes);


//----------------------------------------------------------------------------
// Handle the bookmark functionality
if (austinContext.getPageAddFlag(subMenu)==true)
{

    String tl = "";

    // Markup for the bookmark entry: a link to this page wrapping a cell that highlights on hover
    // and shows the page title. It is escaped for a JavaScript string before being passed to
    // addLink.
    tl = "<a class=popupMenu target=rightframe href=\"" 
        + austinContext.getPageURL(subMenu) + "\">" +
            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
            + austinContext.getPageTitle(subMenu) 
            + "</td></a>";

_writeText(response, _curOut, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block73Bytes);
// The string page id becomes the JavaScript submenu id; the numeric id goes into addLink below.
out.print( austinContext.getPageId(subMenu) );
// The script walks top.frames[0].frames[0].frames[0] and adds the link only if every frame and the
// LastVisitedModule instance exist. Under any other frame layout it does nothing.
_writeText(response, _curOut, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block74Bytes);
out.print( subMenu );
_writeText(response, _curOut, "', '", _wl_block75Bytes);
out.print( StringUtils.escapeForJS(tl) );
_writeText(response, _curOut, "');\n           }\n        }\n    }\n", _wl_block76Bytes);
}
//---------------------------------------------------------------------------- 

_writeText(response, _curOut, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block77Bytes);
// The breadcrumb table is copied into the parent window's path_of_active_page element when that
// element exists.
out.print( str_pos.toString() );
_writeText(response, _curOut, "\";\n    }\n}\n\n</script>\n\n", _wl_block78Bytes);

  // Hidden fields carrying the numeric page id and its string id.
  out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
  out.println("<input type=hidden name=pageStr value='"+ austinContext.getPageId(subMenu) +"'>");

			// Closes the header section and opens the body section of the performance log.
			austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));

			austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
	
	boolean bContinue = true;
	// isValid is false when the access checks above failed. The warning paragraph then replaces
	// the body, and the flag is set back to true so the next request on this session starts valid.
	if (austinContext.isValid() == false)
	{
		
	
	// The warning paragraph is built by the current look and titled with the localized warning
	// message.
	out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu,austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING ).toString(),-1));
	out.println(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +"<br>");
	out.println(austinContext.getGUIContext().getLook().endParagraph());
	
	bContinue = false;
	austinContext.setValid(true);
	}


	if (bContinue)
	{

	
_writeText(response, _curOut, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block79Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
_writeText(response, _curOut, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block80Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
_writeText(response, _curOut, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block81Bytes);

	


_writeText(response, _curOut, "\n\n<script src=\"/js/includefiles/ccd_content/data_entry_exit_js_include.jsp\" ></script>\n<script src=\"/js/invokeCal.js\"></script>\n\n", _wl_block82Bytes);

  
_writeText(response, _curOut, "\n", _wl_block83Bytes);
 // alternate between two widget names per session
 String param1 = "item_workflow_step_top_widget_seq";
                      int iSeq= StringUtils.checkInt((String)austinContext.getSessionContext().getFromSession(param1),0);
                        // A missing value gives iSeq 0, so the first request uses ITEMWFL0 and
                        // stores 1; the next uses ITEMWFL1 and stores 0. Any stored number n is
                        // used once and then replaced by (n+1)%2; for example, 5 gives ITEMWFL5
                        // and stores 0.
                        austinContext.getSessionContext().saveIntoSession(param1, (iSeq+1)%2+"");


                       SpecLoader.preFetchCachedSpecCurrentVersionIds(austinContext);
                     String widgetName = "";
                     String widgetDefaultName = "ITEMWFL"+iSeq;
                     String widgetLibPath="content/ItemWorkflowStepScreen";

                     // A name request parameter overrides the alternating default. Either way,
                     // concatPath joins the name with "/" to form the widget name.
                     String fullname = StringUtils.checkString(fuzaoRequest.getParameter("name"),widgetDefaultName);
                     widgetName = StringUtils.concatPath("/",fullname);



// The widget is created from the screen library path, the widget name and this page id, with
// renderer debugging switched off.
IStandAloneWidget newWidget = austinContext.getRenderingMgr().getNewStandAloneWidget(fuzaoRequest, widgetLibPath, widgetName, subMenu);
newWidget.getRenderer().setDebug(false);

// plug writes the widget's markup straight into the page writer, between the script includes and
// the footer.
newWidget.plug(fuzaoRequest, out);

_writeText(response, _curOut, "\n", _wl_block84Bytes);
_writeText(response, _curOut, "\n", _wl_block85Bytes);
_writeText(response, _curOut, "\n", _wl_block86Bytes);
_writeText(response, _curOut, "\n", _wl_block87Bytes);
_writeText(response, _curOut, "\n\n\n<!-- start footer -->\n\n", _wl_block88Bytes);
 }//fi
			
			// The body section closes here even when the warning paragraph replaced the body.
			austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
			

_writeText(response, _curOut, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block89Bytes);

try{
			// Failures while stopping the timer or recording the figure are only printed. The
			// footer script and closing tags are therefore still written.
			timer.stop();
			// Appends the server time in milliseconds to sPerformance inside the footer script.
			out.println("sPerformance += \"[Server (ms): "+ timer.getDiff() +"]\";");
			com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
		}catch(Throwable e)
		{
			e.printStackTrace();
		}

_writeText(response, _curOut, "\n// alert(sPerformance);\n</script>\n\n", _wl_block90Bytes);

 // Bottom row markup from the current look, written after the performance script and before the
 // closing tags.
 out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));


_writeText(response, _curOut, "       \n\n</body>\n</html>\n", _wl_block91Bytes);
_writeText(response, _curOut, "\n", _wl_block92Bytes);
_writeText(response, _curOut, "\n", _wl_block93Bytes);
_writeText(response, _curOut, "\n", _wl_block94Bytes);
_writeText(response, _curOut, "\n", _wl_block95Bytes);
_writeText(response, _curOut, "\n", _wl_block96Bytes);
_writeText(response, _curOut, "\n", _wl_block97Bytes);
_writeText(response, _curOut, "\n", _wl_block98Bytes);
_writeText(response, _curOut, "\n", _wl_block99Bytes);
_writeText(response, _curOut, "\n", _wl_block100Bytes);
_writeText(response, _curOut, "\n\n", _wl_block101Bytes);
_writeText(response, _curOut, "\n", _wl_block102Bytes);

}//try doing real stuff

catch(Throwable e)
{
	// Default error output is a script that sends the top window to the static error page.
	String sError = "<script language=\"JavaScript\">\n" +
			"top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
			"</script>\n";

	try
	{
		// AustinException is not logged here; any other throwable is logged under jsp.footer.
		if (!(e instanceof com.ibm.ccd.common.error.AustinException))
		{
			Logger.getLogger("jsp.footer").error("Not an AustinException", e);
		}

		// When exception_visible is "true" and the context is an Austin one, the redirect is
		// replaced by the stack trace rendered through showError.
		if ("true".equals(Configuration.getValue("exception_visible","")) && austinContext.isAustin())
		{
			java.io.CharArrayWriter charArrayW = new java.io.CharArrayWriter(1000);
			java.io.PrintWriter p = new java.io.PrintWriter(charArrayW);
			e.printStackTrace(p);
			sError = UtilBean.showError(austinContext, charArrayW.toString() );
			p.close();	
		}
	}
	catch (Throwable e1)
	{
	}
	finally
	{
		// Prints whatever sError holds, the redirect or the trace, even when building the trace
		// failed and the inner catch swallowed that failure.
		out.println(sError);
	}
}
finally
{
	// Teardown runs after both a normal render and a caught error. It cleans up the database
	// context, closes the Page:: section, then dumps the performance log inside a transaction and
	// commits.
	try{
		//clean up db
		austinContext.getDBContext().cleanUp();

	
		//performance log	
	        austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
	
		// The performance log is dumped inside its own transaction; any failure in this block
		// rolls that transaction back.
		austinContext.getDBContext().useTransaction();
		austinContext.getPerfLog().dump();
	
		austinContext.getDBContext().commit();
	}
	catch(Throwable e)
	{
		//rollback
		austinContext.getDBContext().rollback();
		// The failure is printed and logged under jsp.footer after the rollback, and is not
		// rethrown.
		e.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback",e);
	}
	finally{
		// The second cleanUp releases whatever the dump transaction used, whatever the outcome.
		// The thread registered at the start is unregistered after it.
		austinContext.getDBContext().cleanUp();
	}
	//clean up thread local
	FuzaoThread.unregisterThread();

}

	// A forward URL set on the GUI context during rendering takes over: query parameters are
	// appended, the stored URL is cleared so later requests do not repeat it, buffered output is
	// discarded and the request is forwarded. clear() succeeds only while the buffer has not yet
	// been flushed.
	if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet()) {
		StringBuffer sbQuery = new StringBuffer("");
		HashMap hmParams = austinContext.getGUIContext().getJSPForwardParams();
		// Parameters become ?k1=v1&k2=v2 in the HashMap's iteration order, which is not defined.
		// Keys and values are appended exactly as stored.
		if (hmParams != null && hmParams.size() > 0) {
			Iterator iter = hmParams.entrySet().iterator();
			int iCount = 0;
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				String sKey = (String)entry.getKey();
				String sValue = (String)entry.getValue();
				if (iCount == 0) {
					sbQuery.append("?"+sKey+"="+sValue+"");
				} else {
					sbQuery.append("&"+sKey+"="+sValue+"");
				}
				iCount++;
			}
		}
		
		String ts = austinContext.getGUIContext().getJSPForwardURL();
    // The UTF-8 bytes of the query are read back with ISO8859-1, one character per byte. A pure
    // ASCII query comes through unchanged, while a two-byte UTF-8 character becomes two
    // characters.
    ts += new String(sbQuery.toString().getBytes("UTF-8"), "ISO8859-1");

    austinContext.getGUIContext().setJSPForwardURL(null);
    _curOut.clear();
    pageContext.forward(ts);
		
    return;
  }
 
_writeText(response, _curOut, "\n", _wl_block103Bytes);
_writeText(response, _curOut, "\n", _wl_block104Bytes);
_writeText(response, _curOut, "\n", _wl_block105Bytes);
        }
        catch (Throwable t)
        {
            // Pops any nested body writers until out is the page's own writer again, then lets the
            // page context handle the throwable.
            while (out != null && out != _curOut)
                out = pageContext.popBody();
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
        }
    }


}
