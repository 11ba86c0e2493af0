/*
 * Serves the page that lets a signed-in user change their effective company by entering a company
 * code, inside the shared header, session-timeout script, breadcrumb and footer. _jspService
 * drives everything: it writes fixed HTML blocks through writeText, fetches or creates the
 * per-session AustinContext, forwards to the login page when the security context is invalid,
 * applies a posted company code, and then renders either a no-privilege warning or the selector
 * form. The blockN strings and their blockNBytes copies are built once at class load by getBytes,
 * and writeText picks between them for each response. Once past the login check, a finally step
 * cleans up the DB context, commits the performance log and unregisters the thread, and then any
 * forward URL stored in the GUI context is followed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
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
 * Servlet for the page: _isStale and _staticIsStale let the container decide whether to reload it,
 * and _jspService renders each request.
 */
public final class __adm_eff_company extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Page id used for the title, URLs, privilege check, timers and activity log; with it at this
 * value the no_priv test below is false, because that test requires subMenu to differ from
 * PAGE_OBJ_ADM_EFF_COMPANY.
 */
static int subMenu = ResourceList.PAGE_OBJ_ADM_EFF_COMPANY;



static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/adm_eff_company.jsp#1 $";

static final String cvsTagName = "$Name:  $";

/**
 * Checks the page and its five include files in order and returns true on the first one reported
 * stale. The servlet context is cast to StaleChecker, so this only works where the context
 * implements that interface.
 */
public boolean _isStale() {
  weblogic.servlet.jsp.StaleChecker stale = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
  java.util.jar.JarFile jarFile = null;
  long loadedTime = 0;
  

  if(stale.isResourceStale("/administration/adm_eff_company.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  return false;
}

/**
 * Same six-resource check as _isStale, but static and with the checker passed in, so staleness can
 * be tested without an instance.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stale) {
  java.util.jar.JarFile jarFile = null;
  long loadedTime = 0;

  if(stale.isResourceStale("/administration/adm_eff_company.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;
  if(stale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
    return true;

  return false;
}
/**
 * Cleared by getBytes if ISO8859_1 encoding fails; once false, writeText prints every block as a
 * String. It is declared before the block fields because their initializers call getBytes during
 * class init; declared after them, its = true initializer would run later and overwrite a false
 * set by those calls.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset that the blockNBytes arrays are encoded in; writeText sends them raw only when the
 * response charset is one that hasEncodingChanged accepts.
 */
private static final String originalEncoding = "ISO8859_1";
/**
 * Writes one fixed block. The precomputed bytes go straight to the ByteWriter, with no per-request
 * encoding, when every getBytes call succeeded and the response charset is accepted; otherwise the
 * String is printed and the writer encodes it. The fast path relies on out being a ByteWriter.
 */
private static void writeText(javax.servlet.ServletResponse res,javax.servlet.jsp.JspWriter out, String s, byte[] sBytes) throws IOException {
if(encodedBytesOk && !hasEncodingChanged(res))
  ((weblogic.servlet.jsp.ByteWriter)out).write(sBytes, s);
else
  out.print(s);
}
/**
 * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII and true for anything else, including a
 * null encoding. Example: a response set to UTF-8 gives true, so writeText falls back to
 * out.print.
 */
private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
  String currEncoding = res.getCharacterEncoding();
  if("ISO-8859-1".equals(currEncoding) ||
     "Cp1252".equals(currEncoding) ||
     "ISO8859_1".equals(currEncoding) ||
     "ASCII".equals(currEncoding))
    return false;
  if("ISO8859_1".equals(currEncoding))
    return false;
  return true;
}
/**
 * Encodes one block during class init. On UnsupportedEncodingException it returns null and clears
 * encodedBytesOk, which keeps writeText away from the null arrays.
 */
private static byte[] getBytes(String s) {
  byte[] bytes = null;
  try {
    bytes = s.getBytes(originalEncoding);
  } catch(java.io.UnsupportedEncodingException uee) {
    encodedBytesOk = false;
  }
  return bytes;
}
/**
 * Fixed page text is written in order by _jspService, and each string is paired with a blockNBytes
 * array holding its ISO8859_1 bytes. Many blocks are only line breaks between server-side steps.
 */
private static final String block0   = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Co.\n--> \n\n";
private static final byte[] block0Bytes = 
  getBytes(block0);

private static final String block1   = "\n";
private static final byte[] block1Bytes = 
  getBytes(block1);

private static final String block2   = "\n";
private static final byte[] block2Bytes = 
  getBytes(block2);

private static final String block3   = "\n\n";
private static final byte[] block3Bytes = 
  getBytes(block3);

private static final String block4   = "\n";
private static final byte[] block4Bytes = 
  getBytes(block4);

private static final String block5   = "\n\n";
private static final byte[] block5Bytes = 
  getBytes(block5);

private static final String block6   = "\n";
private static final byte[] block6Bytes = 
  getBytes(block6);

private static final String block7   = "\n\n\n\n";
private static final byte[] block7Bytes = 
  getBytes(block7);

private static final String block8   = "\n";
private static final byte[] block8Bytes = 
  getBytes(block8);

private static final String block9   = "\n";
private static final byte[] block9Bytes = 
  getBytes(block9);

private static final String block10   = "\n";
private static final byte[] block10Bytes = 
  getBytes(block10);

private static final String block11   = "\n";
private static final byte[] block11Bytes = 
  getBytes(block11);

private static final String block12   = "\n";
private static final byte[] block12Bytes = 
  getBytes(block12);

private static final String block13   = "\n";
private static final byte[] block13Bytes = 
  getBytes(block13);

private static final String block14   = "\n";
private static final byte[] block14Bytes = 
  getBytes(block14);

private static final String block15   = "\n";
private static final byte[] block15Bytes = 
  getBytes(block15);

private static final String block16   = "\n";
private static final byte[] block16Bytes = 
  getBytes(block16);

private static final String block17   = "\n\n";
private static final byte[] block17Bytes = 
  getBytes(block17);

private static final String block18   = "\n\n";
private static final byte[] block18Bytes = 
  getBytes(block18);

private static final String block19   = "\n";
private static final byte[] block19Bytes = 
  getBytes(block19);

private static final String block20   = "\n";
private static final byte[] block20Bytes = 
  getBytes(block20);

private static final String block21   = "\n";
private static final byte[] block21Bytes = 
  getBytes(block21);

private static final String block22   = "\n";
private static final byte[] block22Bytes = 
  getBytes(block22);

private static final String block23   = "\n\n";
private static final byte[] block23Bytes = 
  getBytes(block23);

private static final String block24   = "\n";
private static final byte[] block24Bytes = 
  getBytes(block24);

private static final String block25   = "\n";
private static final byte[] block25Bytes = 
  getBytes(block25);

private static final String block26   = "\n\n";
private static final byte[] block26Bytes = 
  getBytes(block26);

private static final String block27   = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Co.\n--> \n";
private static final byte[] block27Bytes = 
  getBytes(block27);

private static final String block28   = "\n";
private static final byte[] block28Bytes = 
  getBytes(block28);

private static final String block29   = "\n";
private static final byte[] block29Bytes = 
  getBytes(block29);

private static final String block30   = "\n";
private static final byte[] block30Bytes = 
  getBytes(block30);

private static final String block31   = "\n";
private static final byte[] block31Bytes = 
  getBytes(block31);

private static final String block32   = "\n";
private static final byte[] block32Bytes = 
  getBytes(block32);

private static final String block33   = "\n";
private static final byte[] block33Bytes = 
  getBytes(block33);

private static final String block34   = "\n";
private static final byte[] block34Bytes = 
  getBytes(block34);

private static final String block35   = "\n";
private static final byte[] block35Bytes = 
  getBytes(block35);

private static final String block36   = "\n";
private static final byte[] block36Bytes = 
  getBytes(block36);

private static final String block37   = "\n";
private static final byte[] block37Bytes = 
  getBytes(block37);

private static final String block38   = "\n";
private static final byte[] block38Bytes = 
  getBytes(block38);

private static final String block39   = "\n";
private static final byte[] block39Bytes = 
  getBytes(block39);

private static final String block40   = "\n";
private static final byte[] block40Bytes = 
  getBytes(block40);

private static final String block41   = "\n";
private static final byte[] block41Bytes = 
  getBytes(block41);

private static final String block42   = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
private static final byte[] block42Bytes = 
  getBytes(block42);

private static final String block43   = "\n";
private static final byte[] block43Bytes = 
  getBytes(block43);

private static final String block44   = "\n";
private static final byte[] block44Bytes = 
  getBytes(block44);

/**
 * Opens the popup script and stops inside a td tag, so extra_font_class can be printed there as an
 * attribute before block46 closes the tag.
 */
private static final String block45   = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] block45Bytes = 
  getBytes(block45);

private static final String block46   = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] block46Bytes = 
  getBytes(block46);

private static final String block47   = "\n\n<html ";
private static final byte[] block47Bytes = 
  getBytes(block47);

/**
 * Written between block47 and block49 only for bidi locales, which produces <html dir="RTL" >.
 */
private static final String block48   = " dir=\"RTL\" ";
private static final byte[] block48Bytes = 
  getBytes(block48);

private static final String block49   = ">\n<head>\n<title>";
private static final byte[] block49Bytes = 
  getBytes(block49);

private static final String block50   = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] block50Bytes = 
  getBytes(block50);

private static final String block51   = "\">\n\n";
private static final byte[] block51Bytes = 
  getBytes(block51);

private static final String block52   = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] block52Bytes = 
  getBytes(block52);

private static final String block53   = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] block53Bytes = 
  getBytes(block53);

private static final String block54   = "\n\n";
private static final byte[] block54Bytes = 
  getBytes(block54);

private static final String block55   = "\n\n";
private static final byte[] block55Bytes = 
  getBytes(block55);

private static final String block56   = "\n\n";
private static final byte[] block56Bytes = 
  getBytes(block56);

/**
 * block57 to block67 make up the session-timeout script. Each break between them is where
 * _jspService prints the computed delay in milliseconds or the localized warning text.
 */
private static final String block57   = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block57Bytes = 
  getBytes(block57);

private static final String block58   = ")\n        {\n            if (window.confirm(\"";
private static final byte[] block58Bytes = 
  getBytes(block58);

private static final String block59   = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block59Bytes = 
  getBytes(block59);

private static final String block60   = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block60Bytes = 
  getBytes(block60);

private static final String block61   = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block61Bytes = 
  getBytes(block61);

private static final String block62   = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] block62Bytes = 
  getBytes(block62);

private static final String block63   = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block63Bytes = 
  getBytes(block63);

private static final String block64   = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block64Bytes = 
  getBytes(block64);

private static final String block65   = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block65Bytes = 
  getBytes(block65);

private static final String block66   = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block66Bytes = 
  getBytes(block66);

private static final String block67   = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] block67Bytes = 
  getBytes(block67);

private static final String block68   = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] block68Bytes = 
  getBytes(block68);

private static final String block69   = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] block69Bytes = 
  getBytes(block69);

/**
 * block70 to block73 are written only when the page can be bookmarked. They place the page id,
 * subMenu and the escaped link HTML inside single-quoted JS literals.
 */
private static final String block70   = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] block70Bytes = 
  getBytes(block70);

private static final String block71   = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] block71Bytes = 
  getBytes(block71);

private static final String block72   = "', '";
private static final byte[] block72Bytes = 
  getBytes(block72);

private static final String block73   = "');\n           }\n        }\n    }\n";
private static final byte[] block73Bytes = 
  getBytes(block73);

private static final String block74   = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] block74Bytes = 
  getBytes(block74);

private static final String block75   = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] block75Bytes = 
  getBytes(block75);

/**
 * Defines a JS object whose two message strings are printed between block76, block77 and block78,
 * already escaped for double-quoted literals.
 */
private static final String block76   = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] block76Bytes = 
  getBytes(block76);

private static final String block77   = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] block77Bytes = 
  getBytes(block77);

private static final String block78   = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] block78Bytes = 
  getBytes(block78);

private static final String block79   = "\n\n";
private static final byte[] block79Bytes = 
  getBytes(block79);

private static final String block80   = "\n\n";
private static final byte[] block80Bytes = 
  getBytes(block80);

private static final String block81   = "\n    \n";
private static final byte[] block81Bytes = 
  getBytes(block81);

private static final String block82   = "\n";
private static final byte[] block82Bytes = 
  getBytes(block82);

/**
 * Selector form: the action URL follows block83, the label follows block84 and the submit button
 * follows block85. It posts doit=chg_eff and req_eff_company_code, which the chg_eff branch reads
 * on the next request.
 */
private static final String block83   = "\n<form method=post name=\"chg_eff_form\" action=\"";
private static final byte[] block83Bytes = 
  getBytes(block83);

private static final String block84   = "\" onsubmit='return true'>\n<input type=hidden name=doit value=chg_eff>\n<table border=0><tr>\n<td>";
private static final byte[] block84Bytes = 
  getBytes(block84);

private static final String block85   = ":&nbsp;</td>\n<td><input type=password name=req_eff_company_code size=20></td>\n<td><center> ";
private static final byte[] block85Bytes = 
  getBytes(block85);

private static final String block86   = "</center></td>\n</tr></table>\n</form>\n\n";
private static final byte[] block86Bytes = 
  getBytes(block86);

private static final String block87   = "\n\n";
private static final byte[] block87Bytes = 
  getBytes(block87);

private static final String block88   = "\n";
private static final byte[] block88Bytes = 
  getBytes(block88);

private static final String block89   = "\n";
private static final byte[] block89Bytes = 
  getBytes(block89);

private static final String block90   = "\n";
private static final byte[] block90Bytes = 
  getBytes(block90);

private static final String block91   = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] block91Bytes = 
  getBytes(block91);

/**
 * Opens the footer timing script, which sets sPerformance to the client time since initialTime;
 * _jspService appends the server time before block93 closes the script.
 */
private static final String block92   = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] block92Bytes = 
  getBytes(block92);

private static final String block93   = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] block93Bytes = 
  getBytes(block93);

private static final String block94   = "       \n\n</body>\n</html>\n";
private static final byte[] block94Bytes = 
  getBytes(block94);

private static final String block95   = "\n";
private static final byte[] block95Bytes = 
  getBytes(block95);

private static final String block96   = "\n";
private static final byte[] block96Bytes = 
  getBytes(block96);

private static final String block97   = "\n";
private static final byte[] block97Bytes = 
  getBytes(block97);

private static final String block98   = "\n";
private static final byte[] block98Bytes = 
  getBytes(block98);

private static final String block99   = "\n";
private static final byte[] block99Bytes = 
  getBytes(block99);

private static final String block100   = "\n";
private static final byte[] block100Bytes = 
  getBytes(block100);

private static final String block101   = "\n";
private static final byte[] block101Bytes = 
  getBytes(block101);

private static final String block102   = "\n";
private static final byte[] block102Bytes = 
  getBytes(block102);

private static final String block103   = "\n";
private static final byte[] block103Bytes = 
  getBytes(block103);

private static final String block104   = "\n\n";
private static final byte[] block104Bytes = 
  getBytes(block104);

private static final String block105   = "\n";
private static final byte[] block105Bytes = 
  getBytes(block105);

private static final String block106   = "\n";
private static final byte[] block106Bytes = 
  getBytes(block106);

private static final String block107   = "\n";
private static final byte[] block107Bytes = 
  getBytes(block107);

private static final String block108   = "\n";
private static final byte[] block108Bytes = 
  getBytes(block108);


/**
 * Handles one request. All output goes through the buffered out writer, so forwards remain
 * possible until that buffer is flushed.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
  javax.servlet.ServletConfig config = getServletConfig();
  javax.servlet.ServletContext application = config.getServletContext();
  Object page = this;
  JspFactory _jspxFactory = JspFactory.getDefaultFactory();
      // No error page, a session is required, and the buffer is 8192 chars with autoflush. As long
      // as less than that has been written, out.clear() and pageContext.forward below can still
      // replace the output.
      PageContext pageContext = _jspxFactory.getPageContext(this, request, response, (String) null, true, 8192, true);
  JspWriter out = pageContext.getOut();
  // The original writer is kept so the outer catch can pop nested body writers back to it.
  JspWriter _jspx_out = out;
  HttpSession session = request.getSession(true);
  try {
writeText(response,out, block0,block0Bytes);
writeText(response,out, block1,block1Bytes);
writeText(response,out, block2,block2Bytes);
writeText(response,out, block3,block3Bytes);
writeText(response,out, block4,block4Bytes);
writeText(response,out, block5,block5Bytes);
writeText(response,out, block6,block6Bytes);
writeText(response,out, block7,block7Bytes);
writeText(response,out, block8,block8Bytes);
writeText(response,out, block9,block9Bytes);
writeText(response,out, block10,block10Bytes);
writeText(response,out, block11,block11Bytes);
writeText(response,out, block12,block12Bytes);
writeText(response,out, block13,block13Bytes);
writeText(response,out, block14,block14Bytes);
writeText(response,out, block15,block15Bytes);
writeText(response,out, block16,block16Bytes);
                                     
     // header

    // pragma, expires headers
    response.setHeader("Pragma", "no-cache");
    // Caching is turned off so the page is fetched anew each time. These headers and the content
    // type below take effect only because nothing has been flushed yet; a committed response
    // ignores header changes.
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

writeText(response,out, block17,block17Bytes);
writeText(response,out, block18,block18Bytes);
                                
    // The same charset is repeated in the meta tag written after block50.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);  
writeText(response,out, block19,block19Bytes);
                           // locate context
    AustinContext context                     = null;
    com.ibm.ccd.common.menu.TopMenu2 menu     = null;
    IColorScheme colorScheme                  = null;
    HttpServletRequest fuzaoRequest           = null;
	 
// Fetches the per-session context. The second lookup under the session lock makes two concurrent
// first requests of one session share one AustinContext instead of each storing its own.
context = (AustinContext)
        session.getAttribute("ctx");
	if (context == null) {
	  synchronized (session) {
      context = (AustinContext)
              session.getAttribute("ctx");
      if (context == null) {
        context = new AustinContext();
        session.setAttribute("ctx", context);
      }
    }
}
writeText(response,out, block20,block20Bytes);
    // Request wrapper used for every parameter read from here on.
    fuzaoRequest = new FuzaoRequest(request);

	// A non-null trigo_login marks a login submission, so the context is first initialized from
	// the request; if it is still invalid, the URL is remembered below.
	String trigo_login = 
	      StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

    if (null != trigo_login)
    {
	    context.initializeContextFromRequest(fuzaoRequest);		
	}

    // if context is not valid, forward to login page and exit
    if(!context.getSecurityContext().isValid()) 
    {
        // remember the requested url for secure invoker pages and login requests
        String forwardURL = null;        
        // The request URI and query string are stored only for login requests or the secure
        // invoker page; otherwise null clears any URL stored earlier.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
        {
	        forwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }
        context.getGUIContext().setJSPForwardURL(forwardURL);

writeText(response,out, block21,block21Bytes);

		// Buffered output is dropped so the forward can replace it. Returning here skips the inner
		// try, so its finally cleanup and unregisterThread do not run on this path, and
		// registerJSP has not been called yet either.
		out.clear();
		pageContext.forward(
      					weblogic.utils.StringUtils.valueOf(
		              		Tools.getURL(
		              			context, 
		              			ResourceList.PAGE_OBJ_ENTER_LOGIN)));                    
        return;
    }

    try
    {
                             
        // Registers this thread under the page URL; the finally at the end of the inner try
        // unregisters it.
        FuzaoThread.registerJSP(context.getPageURL(subMenu));

        // check privilege
        context.getPerfLog().reset();
        // The perf log is reset and the whole-page timer begins; it ends in the finally, and the
        // header and body timers nest inside it.
        context.getPerfLog().begin("Page::" + context.getPageURL(subMenu));
        // True when the user lacks the page's __view action, unless the page is one of the listed
        // exempt pages. For this page the PAGE_OBJ_ADM_EFF_COMPANY clause makes it false, so only
        // austin_only can block access.
        boolean no_priv = 
            	(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
             	subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
            	!context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(context.getPageId(subMenu) + "__view"))
            	&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            	&& subMenu != ResourceList.PAGE_OBJ_RENDERER
            	&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            	&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);                                              
        // True when the page is flagged for isAustin users only and the current user is not one.
        boolean austin_only = context.getPageAustinOnlyFlag(subMenu) && !context.isAustin();
        // Pages whose id starts with HELP_ are never blocked. Otherwise either flag marks the
        // context invalid, which later swaps the body for a warning.
        if ((no_priv || austin_only) && context.getPageId(subMenu).indexOf("HELP_") != 0) 
        {
            context.setValid(false);
        }
        context.getGUIContext().setCurrentSubMenu(subMenu);
       // Starts as the user's company and is replaced below when a change succeeds; the activity
       // log reads it.
       int effective_company_id=context.getCompanyId();
writeText(response,out, block23,block23Bytes);
writeText(response,out, block24,block24Bytes);
writeText(response,out, block25,block25Bytes);

    // Effective Company Selector
    String request_type = null;
    String strCompanyKey = null;
    int propagate_to_frame_tree=0;
 
    // doit falls back to "-1", so only the form's hidden doit=chg_eff field starts a change.
    request_type = StringUtils.checkString(fuzaoRequest.getParameter("doit"),"-1");


    if (request_type.equals("chg_eff")) {
      // process Change

      strCompanyKey = StringUtils.checkString(fuzaoRequest.getParameter("req_eff_company_code"),"-1");
      // setEffCmpUsingCode reports whether the code was accepted. On success the context is
      // cleaned for the new company, the new id is read back, and propagate_to_frame_tree becomes
      // 1 so the body alerts the user and reloads the frames. On failure the flag stays 0 and the
      // body prints an error.
      if(context.getSecurityContext().setEffCmpUsingCode(strCompanyKey)) {     
        context.cleanContextForNewUser();
        effective_company_id=context.getSecurityContext().getEffCmpId();
        
		propagate_to_frame_tree=1;
      }
    }


// END Effective Company Selector
writeText(response,out, block26,block26Bytes);
writeText(response,out, block27,block27Bytes);
writeText(response,out, block28,block28Bytes);
writeText(response,out, block29,block29Bytes);
writeText(response,out, block30,block30Bytes);
writeText(response,out, block31,block31Bytes);
writeText(response,out, block32,block32Bytes);
writeText(response,out, block33,block33Bytes);
writeText(response,out, block34,block34Bytes);
writeText(response,out, block35,block35Bytes);
writeText(response,out, block36,block36Bytes);
writeText(response,out, block37,block37Bytes);
writeText(response,out, block38,block38Bytes);
writeText(response,out, block39,block39Bytes);
writeText(response,out, block40,block40Bytes);
writeText(response,out, block41,block41Bytes);
writeText(response,out, block42,block42Bytes);
                      
writeText(response,out, block43,block43Bytes);
                                    
writeText(response,out, block44,block44Bytes);
                         
    String extra_font_class = "";    
    // With GB18030_enabled on, the popup cell gets a GB18030 font; otherwise the empty string
    // leaves the td tag unchanged.
    if (Configuration.getValue("GB18030_enabled", "off").equals("on")) 
    {
        extra_font_class = "style=\"font-family:宋体-18030\"";
    }
writeText(response,out, block45,block45Bytes);
	out.print( String.valueOf( extra_font_class )) ;
writeText(response,out, block46,block46Bytes);

	// Server-side timer for the footer timing script; it is stopped after the body is rendered.
	AustinTimer install_time = new AustinTimer();
                        
	// look at request for messages on locale change
	if (null != fuzaoRequest.getParameter("locale"))
	{
		// A locale parameter switches the session locale. Tokens split on underscore fill
		// language, country and variant in order, and missing ones stay empty: "en_US" gives en,
		// US and an empty variant; an empty value leaves all three empty; a fourth token is
		// ignored.
		String parmLocale = fuzaoRequest.getParameter("locale");
	       
		String country = "";
		String language = "";
		String variant = "";

		StringTokenizer tokenizer = new StringTokenizer(parmLocale, "_");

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

        context.getLocaleContext().setLocale(new Locale(language,country,variant));
    }


	// log user activity when the log flag is set
 if((1&context.getSecurityContext().getLogFlag()) == 1) {
 	// Bit 0 of the log flag turns activity logging on: a flag of 3 logs (3&1 = 1), a flag of 2
 	// does not. isAustin users are logged under the effective company, which already reflects a
 	// change made in this request; others are logged under their own company.
 	int sec_log_userID = context.getSecurityContext().getUserId();
 	int sec_log_companyID = context.isAustin() ? effective_company_id : context.getSecurityContext().getCompanyId();
 	GenSecLogUseractivityTable.insert(  context ,
 		new GenSecLogUseractivity(
 		sec_log_userID,
 		sec_log_companyID,
 		subMenu,
 		new Date()));
    
 }

        // Records the current page and starts the header timer, which ends just before the body
        // timer starts.
        context.getLocalContext().setPage(subMenu); 
		context.getPerfLog().begin("Page::Header::" + context.getPageURL(subMenu));
		 
	
	   
	    /* set look on the fly*/
	    String displayLook = fuzaoRequest.getParameter("display_look");
	    // A display_look parameter rebuilds the look before any of its style sheet or paragraphs
	    // are written.
	    if (null != displayLook)
	    {
	        context.getGUIContext().buildLook(displayLook);
	    }


writeText(response,out, block47,block47Bytes);
         // Bidi locales add block48 to the html tag.
         if ( LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale())) 
{
writeText(response,out, block48,block48Bytes);
}
writeText(response,out, block49,block49Bytes);
	out.print( String.valueOf( Tools.displayTitle(context, subMenu )    )) ;
writeText(response,out, block50,block50Bytes);
	out.print( String.valueOf( Const.CHARSET_VALUE                      )) ;
writeText(response,out, block51,block51Bytes);
	out.print( String.valueOf( UtilBean.getHeadFont()                   )) ;
writeText(response,out, block52,block52Bytes);
writeText(response,out, block53,block53Bytes);
writeText(response,out, block54,block54Bytes);
	out.print( String.valueOf( context.getGUIContext().getLook().getStyleSheet()    )) ;
writeText(response,out, block55,block55Bytes);
	out.print( String.valueOf( UtilBean.getAppFont(context)                             )) ;
writeText(response,out, block56,block56Bytes);

	  // Timeout in seconds, with 1800 passed as the fallback to checkInt. The warning comes one
	  // sixth early: 1800/6 = 300, so the scripts wait (1800 - 300) * 1000 = 1500000 ms, and the
	  // message says 300/60 = 5 minutes. With integer division, an interval of 100 gives 16
	  // seconds, 84000 ms and 0 minutes.
	  int nonTrigoMaxInactiveInterval = 
	    StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
	  int nonTrigoReduceSessionTimeoutToMaxSessionSeconds = 
	    nonTrigoMaxInactiveInterval / 6 ;
writeText(response,out, block57,block57Bytes);
	// The same delay is printed at every threshold and timer in the script, so the IE4 path and
	// the popup path both use one value.
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block58,block58Bytes);
	// The minutes left go into the message as its only argument.
	out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object [] { nonTrigoReduceSessionTimeoutToMaxSessionSeconds / 60  + "" })              ))   ;
writeText(response,out, block59,block59Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block60,block60Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block61,block61Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block62,block62Bytes);
	out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object [] { nonTrigoReduceSessionTimeoutToMaxSessionSeconds / 60 + "" })              ))   ;
writeText(response,out, block63,block63Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block64,block64Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block65,block65Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block66,block66Bytes);
	out.print( String.valueOf( (nonTrigoMaxInactiveInterval - nonTrigoReduceSessionTimeoutToMaxSessionSeconds) * 1000      ))  ;
writeText(response,out, block67,block67Bytes);
	out.print( String.valueOf( UtilBean.getToolbarPos(context)          )) ;
writeText(response,out, block68,block68Bytes);
                                              

	// build the breadcrumb path from the current menu up to its root
	StringBuffer path_str = new StringBuffer();
	// label holds the cells built so far. Each ancestor is prepended to it, so the root ends up
	// first.
	StringBuffer label = new StringBuffer();
	menu = context.getMenu(subMenu);
	// The current page's color scheme supplies the separator image placed between crumbs.
	colorScheme =                                                                     
    context.getGUIContext().getColorScheme(menu.getColorSchemeName());
	path_str.append("<table cellspacing=0 cellpadding=1 border=0> <tr> "); 
	label.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	label.append("<b><font color='#111111'>");
	// The current page is the only crumb without a link and the only cell with width 100%.
	label.append(menu.getMainPageName(context));
	label.append("</font></b></td>");
	// Walks up to the root. For page C under B under root A, the loop first prepends a link to B
	// named by getMainPageName, then a link to A named by getName because A has no parent, giving
	// A > B > C.
	while (menu.getParentMenu() != null)
	{
	     menu = menu.getParentMenu();


		
        String menuLabelName = null;
        if (null == menu.getParentMenu())
        {
        	menuLabelName = menu.getName();
        }
        else
        {
        	menuLabelName = menu.getMainPageName(context);
        }


	    // A fresh buffer is swapped in and the old one is appended last, which puts this ancestor
	    // ahead of everything built so far.
	    StringBuffer tmp_sb = label;
	    label = new StringBuffer();
	    label.append("<td valign='middle' nowrap style='font-size:7pt'>");
	    label.append("<a target=rightframe href='"); 								
	    label.append(context.getPageURL(menu.getMainPageId()));
	    label.append("'>");
	    label.append("<b><font color='#111111'>");
	    label.append(menuLabelName);
	    label.append("</font></b>");
	    label.append("</a></td>");
	    label.append("<td valign='middle'>");
	    label.append(colorScheme.getSeparatorImgTag(context));
	    label.append("</td>");
	    label.append(tmp_sb);
	
	}
	
	path_str.append(label);
	path_str.append("</tr></table>");
writeText(response,out, block69,block69Bytes);

	  // User Bookmarking
	  if (context.getPageAddFlag(subMenu)) {

	    // Link HTML for the user's links menu. It is escaped for JS because block72 and block73
	    // place it inside a single-quoted JS string.
	    String user_bookmark_mylinks_extra = "<a class=popupMenu target=rightframe href=\"" +
	                                         context.getPageURL(subMenu) + "\">" +
	                                         "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
	                                         context.getPageTitle( subMenu ) + "</td></a>";
writeText(response,out, block70,block70Bytes);
	out.print( String.valueOf(   context.getPageId(subMenu)  )) ;
writeText(response,out, block71,block71Bytes);
	out.print( String.valueOf(   subMenu                            )) ;
writeText(response,out, block72,block72Bytes);
	out.print( String.valueOf( StringUtils.escapeForJS(user_bookmark_mylinks_extra  ))) ;
writeText(response,out, block73,block73Bytes);

	
	  }    


// The script in block74 writes the breadcrumb into the parent window's path_of_active_page
// element, if that element exists.
writeText(response,out, block74,block74Bytes);
	out.print( String.valueOf( path_str.toString() )) ;
writeText(response,out, block75,block75Bytes);

	out.println("<input type=hidden name=pageId value='"  + subMenu + "'>");
	out.println("<input type=hidden name=pageStr value='" + context.getPageId(subMenu) + "'>");

	 	// The header timer ends and the body timer starts; the body timer ends after the if/else
	 	// below.
	 	context.getPerfLog().end("Page::Header::" + context.getPageURL(subMenu));
		context.getPerfLog().begin("Page::Body::" + context.getPageURL(subMenu));

	// An invalid context, set by the privilege check above, replaces the whole body with a
	// warning. setValid(true) then clears the flag so it does not carry into the next request on
	// the same session context.
	if (!context.isValid())
	{
		// no privilege for this page
		out.println(context.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(context.getGUIContext().getLook().endParagraph());
		context.setValid(true);
	}
	else
	{
writeText(response,out, block76,block76Bytes);
	out.print( String.valueOf( StringUtils.escapeForJS(context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())  )     )  ;
writeText(response,out, block77,block77Bytes);
	out.print( String.valueOf( StringUtils.escapeForJS(context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())  )  )   ;
writeText(response,out, block78,block78Bytes);
writeText(response,out, block79,block79Bytes);
 
     // Reports the outcome of the change handled earlier. Success alerts with the new company name
     // and calls trigoReload in the top frame; failure prints an error block.
     if (request_type.equals("chg_eff"))
     {
       // propagate the setting through the frame structure
       if( propagate_to_frame_tree == 1)  
       {
       		out.println("<script>");      		
         	// Display user popup
        	out.println ("alert(\""+ StringUtils.escapeForJS(context.getMessage(ResourceList.ADMIN_INFO_EFFECTIVE_COMPANY_SET_CORRECTLY, new Object[] { context.getSecurityContext().getEffCmpName()}).toString()) + "\");");

        		out.println ("top.frames[0].trigoReload();");

          	out.println("</script>");
    }
    else
    {
     out.println(UtilBean.showError( context, context.getMessage(ResourceList.ADMIN_INFO_EFFECTIVE_COMPANY_NOT_SET_CORRECTLY).toString()));

    }           

}                                    
writeText(response,out, block80,block80Bytes);

// ------------------------ Effective Company Selector-------------------
 
    out.print(String.valueOf(context.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_EFFECTIVE_ORGANIZATION_SELECTOR).toString()   , -1)));
writeText(response,out, block81,block81Bytes);
out.print(String.valueOf(context.getMessage(ResourceList.ADMIN_INFO_SET_EFFECTIVE_ORGANIZATION_HERE).toString()));
writeText(response,out, block82,block82Bytes);
writeText(response,out, block83,block83Bytes);
	// The form posts back to this same page.
	out.print( String.valueOf(  Tools.getURL( context , ResourceList.PAGE_OBJ_ADM_EFF_COMPANY )   )  )   ;
writeText(response,out, block84,block84Bytes);
out.print(String.valueOf(context.getMessage(ResourceList.ADMIN_INFO_SET_ORGANIZATION_TO).toString()));
writeText(response,out, block85,block85Bytes);
	// The submit button is tied by name to chg_eff_form.
	out.print( String.valueOf(  UtilBean.getSubmitButton(context, context.getMap(ResourceList.COMMON_MAP_CHANGE) , "chg_eff_form" , true )  )  )   ;
writeText(response,out, block86,block86Bytes);
    
     
    out.print( String.valueOf( context.getGUIContext().getLook().endParagraph()) );
	
writeText(response,out, block87,block87Bytes);
writeText(response,out, block88,block88Bytes);
writeText(response,out, block89,block89Bytes);
writeText(response,out, block90,block90Bytes);
writeText(response,out, block91,block91Bytes);
	}
		context.getPerfLog().end("Page::Body::" + context.getPageURL(subMenu));
writeText(response,out, block92,block92Bytes);

		// Appends the server time to the script opened by block92. Any failure in timing or in the
		// stats update is printed and swallowed, so the footer still renders.
		try{
		install_time.stop();
		out.println("sPerformance += \"[Server (ms): " + install_time.getDiff() + "]\";");
		AustinPerformance.update(subMenu, install_time.getDiff());
		}catch(Throwable armThrowable){armThrowable.printStackTrace();}
		 
writeText(response,out, block93,block93Bytes);
    
   

  // The look's bottom row goes after the timing script.
  out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response,out, block94,block94Bytes);

 
writeText(response,out, block95,block95Bytes);
               
writeText(response,out, block96,block96Bytes);

writeText(response,out, block97,block97Bytes);

writeText(response,out, block98,block98Bytes);

writeText(response,out, block99,block99Bytes);


    
    
writeText(response,out, block100,block100Bytes);

writeText(response,out, block101,block101Bytes);

writeText(response,out, block102,block102Bytes);

writeText(response,out, block103,block103Bytes);
 
writeText(response,out, block104,block104Bytes);
 
writeText(response,out, block105,block105Bytes);
	} catch (Throwable t) { 
		 
		// Default error output is a script that sends the top window to the static error page.
		String html =
		       "<script language=\"JavaScript\">\n" +
		       "top.document.location.href = \"" + Tools.getURL(context, 
		       ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		       "</script>\n";
			   
		try {
			// Throwables other than AustinException are logged. When exception_visible is "true"
			// and the user isAustin, the stack trace is shown in an error block instead of the
			// redirect. Failures while doing this are ignored, and html is written in the finally
			// either way.
			if (!(t instanceof AustinException))
				Logger.getLogger("jsp.footer").error("Not an AustinException", t);
			if ("true".equals(Configuration.getValue("exception_visible", ""))
			&& context.isAustin()) 
			{
				CharArrayWriter cw = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(cw);
				t.printStackTrace(pw);
				html = UtilBean.showError(context, cw.toString());
				pw.close();
			}
		} catch (Throwable t2) {
		} finally {
			out.println(html);
		}
	} finally {
			// Runs after success or error. The DB context is cleaned up, the page timer is ended,
			// and the perf log is dumped inside a transaction that is committed, or rolled back on
			// failure; cleanUp runs again in any case, and then unregisterThread balances
			// registerJSP.
			try 
			{
				context.getDBContext().cleanUp();
				context.getPerfLog().end("Page::" + context.getPageURL(subMenu));
				context.getDBContext().useTransaction();
				
				// output performance log information
				context.getPerfLog().dump();
				context.getDBContext().commit();	
			} catch (Throwable t) {
				context.getDBContext().rollback();
				t.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback", t);
			} finally {
				context.getDBContext().cleanUp();
			}	

			FuzaoThread.unregisterThread();
    }

        // if forward is set, forward to it and exit
        if (null != context && null != context.getGUIContext() && context.getGUIContext().isJSPForwardSet())
        {
            // A forward URL set in the GUI context during the page is followed now. Its params
            // become a query string in the map's iteration order, for example {a=1, b=2} gives
            // ?a=1&b=2, with keys and values appended as they are.
            StringBuffer request_params = new StringBuffer("");
            HashMap hshmndGetParams = context.getGUIContext().getJSPForwardParams();
            if (null != hshmndGetParams && hshmndGetParams.size()>0)
            {
                int param_counter = 0;
                for (Iterator itr_get = hshmndGetParams.entrySet().iterator(); itr_get.hasNext(); param_counter++)
                {
                    Map.Entry me = (Map.Entry)itr_get.next();
                    String key = (String)me.getKey();
                    String value = (String)me.getValue();
                    // The first entry gets ? and the rest get &; param_counter advances in the for
                    // update.
                    if (0 == param_counter)
                    {
                        request_params.append("?" + key + "=" + value + "");
                    }
                    else
                    {
                        request_params.append("&" + key + "=" + value + "");
                    }
                }
            }
            StringBuffer jsp= new StringBuffer("");
            jsp.append(context.getGUIContext().getJSPForwardURL());
            // Each UTF-8 byte of the query becomes one char, so a non-ASCII value reaches forward
            // as its UTF-8 byte sequence spelled in ISO8859-1 chars.
            jsp.append(new String(request_params.toString().getBytes("UTF-8"), "ISO8859-1"));
            
            // reset forward setting
            context.getGUIContext().setJSPForwardURL(null);
            // Clearing the stored URL keeps it from being followed again on a later request. The
            // buffered output is discarded before forwarding.
            out.clear();
            pageContext.forward(jsp.toString());
        	return;    
        }
 
// The trailing blocks are written only when no forward happened.
writeText(response,out, block106,block106Bytes);

writeText(response,out, block107,block107Bytes);

writeText(response,out, block108,block108Bytes);

} 
  catch (Throwable t) {
    // Pops nested body writers until out is the page's own writer again, then hands the throwable
    // to the page context.
    while ((out != null) && (out != _jspx_out))
      out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(t);
  }
}
}
