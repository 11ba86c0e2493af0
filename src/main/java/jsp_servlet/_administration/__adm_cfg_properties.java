/*
 * Serves an administration page that shows four configuration files as numbered, HTML-escaped
 * listings to a signed-in user who may view it. _jspService does all the work in one pass. It
 * finds or creates the session's AustinContext and sends an unauthenticated user to the login
 * page. It then checks page access and writes the head, menus, session-timeout script and
 * breadcrumb. The body is either a no-privilege notice or the file listings, followed by the
 * footer. The finally block closes the performance log and commits or rolls back the context's
 * database work before any forward recorded in the GUI context runs. _staticIsStale and _isStale
 * tell the WebLogic container whether the page or its five included files have changed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Extends JspBase and implements StaleIndicator so the WebLogic container can serve the page and
 * ask whether it must be reloaded. Every field is static, so per-request data lives only in
 * _jspService locals and in the session-held context.
 */
public final class __adm_cfg_properties extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Page identifier used throughout _jspService for the access check, title, URLs, activity log,
 * breadcrumb and performance statistics. It is a non-final static, so changing it changes the
 * behaviour of every request to this page.
 */
static int subMenu=ResourceList.PAGE_OBJ_ADM_CFG_PROPERTIES;
final static java.lang.String  cvsHeader="$Header: //depot/dev/release/5_2_1/main/public_html/administration/adm_cfg_properties.jsp#1 $";
final static java.lang.String  cvsTagName="$Name$";



  /**
   * Display text from a file in HTML format.
   * Lines will be numbered and "<" signs escaped.
   * @param fileName is the file to display.
   * @return an HTML-formatted string.
   */
  public String displayContent(String fileName) {
    // The initial capacity of 5000 chars is only a starting size; StringBuffer grows as the
    // listing gets longer.
    StringBuffer output = new StringBuffer(5000);

    //
    // Output title string
    //
    output.append("<table width='100%'>");
    output.append("<tr bgcolor='#d4d4d4'>");
    // The file name is inserted as is, in bold, as the grey heading row above its listing.
    output.append("<td><b>" + fileName + "</b></td>");
    output.append("</tr></table>");

    //
    // Remember to use <PRE> so that tab spacing will look ok
    //
    output.append("<pre>\n");
    // Declared outside the try so the finally block can close whatever reader was actually opened,
    // including after a failure part way through the file.
    BufferedReader br = null;
    try {
      // FileReader decodes with the platform default charset. A name that does not resolve to a
      // readable file throws here and ends in the catch below, with only the heading and the error
      // note shown.
      br = new BufferedReader(new FileReader(fileName));
      String line = null;
      int lineNum = 1;
      // readLine returns null at end of file, so an empty file produces an empty pre block with no
      // numbered lines.
      while (null != (line = br.readLine())){
        // Numbering starts at 1 and rises by one per line, so the third line of a file is prefixed
        // with '  3: '.
        output.append("  " + lineNum++ + ": ");
        // Only '<' is replaced, which stops file text such as an XML element from being parsed as
        // markup: '<entry key>' is shown literally as '&lt;entry key>'.
        output.append(StringUtils.replaceString(line, "<", "&lt;"));
        output.append("\n");
      }
    }
    catch (Exception ex) {
      // Any read failure appends this note after whatever lines were already written, and the
      // method still returns normally. The page therefore keeps rendering the remaining files.
      output.append("Error reading file\n");
    }
    finally {
      if (null != br) {
        try {
          // A failure while closing is swallowed so it can never replace or cut short the listing
          // already built.
          br.close();
        }
        catch (Exception ex) {
          // nop
        }
      }
    }
    // The closing pre tag is appended on both the success and the error path, so the markup stays
    // balanced either way.
    output.append("</pre>\n");
    return (output.toString());
  }




/**
 * Cleared by toBytes if the charset is unavailable; writeText then prints the string form of every
 * block instead of the byte arrays.
 */
static private boolean encodedBytesOk = true;
/**
 * Java charset name used to pre-encode every fixed block of markup at class load.
 */
static private final String originalEncoding = "ISO8859_1";
    /**
     * Each _wl_blockNBytes holds one fixed run of page text, encoded once when the class loads.
     * _jspService passes it to writeText together with the identical literal, so the text and its
     * bytes must be kept in step or the two output paths would differ.
     */
    private final static byte[]  _wl_block0Bytes = toBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");
    private final static byte[]  _wl_block1Bytes = toBytes("\n");
    private final static byte[]  _wl_block2Bytes = toBytes("\n");
    private final static byte[]  _wl_block3Bytes = toBytes("\n");
    private final static byte[]  _wl_block4Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block5Bytes = toBytes("\n");
    private final static byte[]  _wl_block6Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block7Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block8Bytes = toBytes("\n");
    private final static byte[]  _wl_block9Bytes = toBytes("\n\n\n");
    private final static byte[]  _wl_block10Bytes = toBytes("\n");
    private final static byte[]  _wl_block11Bytes = toBytes("\n");
    private final static byte[]  _wl_block12Bytes = toBytes("\n");
    private final static byte[]  _wl_block13Bytes = toBytes("\n");
    private final static byte[]  _wl_block14Bytes = toBytes("\n");
    private final static byte[]  _wl_block15Bytes = toBytes("\n");
    private final static byte[]  _wl_block16Bytes = toBytes("\n");
    private final static byte[]  _wl_block17Bytes = toBytes("\n");
    private final static byte[]  _wl_block18Bytes = toBytes("\n");
    private final static byte[]  _wl_block19Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block20Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block21Bytes = toBytes("\n");
    private final static byte[]  _wl_block22Bytes = toBytes("\n");
    private final static byte[]  _wl_block23Bytes = toBytes("\n");
    private final static byte[]  _wl_block24Bytes = toBytes("\n");
    private final static byte[]  _wl_block25Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block26Bytes = toBytes("\n");
    private final static byte[]  _wl_block27Bytes = toBytes("\n");
    private final static byte[]  _wl_block28Bytes = toBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
    private final static byte[]  _wl_block29Bytes = toBytes("\n");
    private final static byte[]  _wl_block30Bytes = toBytes("\n");
    private final static byte[]  _wl_block31Bytes = toBytes("\n");
    private final static byte[]  _wl_block32Bytes = toBytes("\n");
    private final static byte[]  _wl_block33Bytes = toBytes("\n");
    private final static byte[]  _wl_block34Bytes = toBytes("\n");
    private final static byte[]  _wl_block35Bytes = toBytes("\n");
    private final static byte[]  _wl_block36Bytes = toBytes("\n");
    private final static byte[]  _wl_block37Bytes = toBytes("\n");
    private final static byte[]  _wl_block38Bytes = toBytes("\n");
    private final static byte[]  _wl_block39Bytes = toBytes("\n");
    private final static byte[]  _wl_block40Bytes = toBytes("\n");
    private final static byte[]  _wl_block41Bytes = toBytes("\n");
    private final static byte[]  _wl_block42Bytes = toBytes("\n");
    private final static byte[]  _wl_block43Bytes = toBytes("\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
    private final static byte[]  _wl_block44Bytes = toBytes("\n");
    private final static byte[]  _wl_block45Bytes = toBytes("\n");
    private final static byte[]  _wl_block46Bytes = toBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * The one block also kept as a String constant; _jspService passes this field instead of an
     * inline literal, together with _wl_block47Bytes.
     */
    private final static String  _wl_block47 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private final static byte[]  _wl_block47Bytes = toBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private final static byte[]  _wl_block48Bytes = toBytes("\n\n<html ");
    private final static byte[]  _wl_block49Bytes = toBytes(" dir=\"RTL\" ");
    private final static byte[]  _wl_block50Bytes = toBytes(">\n<head>\n<title>");
    private final static byte[]  _wl_block51Bytes = toBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private final static byte[]  _wl_block52Bytes = toBytes("\">\n\n");
    private final static byte[]  _wl_block53Bytes = toBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private final static byte[]  _wl_block54Bytes = toBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private final static byte[]  _wl_block55Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block56Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block57Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block58Bytes = toBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private final static byte[]  _wl_block59Bytes = toBytes(")\n        {\n            if (window.confirm(\"");
    private final static byte[]  _wl_block60Bytes = toBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private final static byte[]  _wl_block61Bytes = toBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private final static byte[]  _wl_block62Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private final static byte[]  _wl_block63Bytes = toBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private final static byte[]  _wl_block64Bytes = toBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private final static byte[]  _wl_block65Bytes = toBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private final static byte[]  _wl_block66Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private final static byte[]  _wl_block67Bytes = toBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private final static byte[]  _wl_block68Bytes = toBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private final static byte[]  _wl_block69Bytes = toBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private final static byte[]  _wl_block70Bytes = toBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private final static byte[]  _wl_block71Bytes = toBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private final static byte[]  _wl_block72Bytes = toBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private final static byte[]  _wl_block73Bytes = toBytes("', '");
    private final static byte[]  _wl_block74Bytes = toBytes("');\n           }\n        }\n    }\n");
    private final static byte[]  _wl_block75Bytes = toBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private final static byte[]  _wl_block76Bytes = toBytes("\";\n    }\n}\n\n</script>\n\n");
    private final static byte[]  _wl_block77Bytes = toBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private final static byte[]  _wl_block78Bytes = toBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private final static byte[]  _wl_block79Bytes = toBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private final static byte[]  _wl_block80Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block81Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block82Bytes = toBytes("\n");
    private final static byte[]  _wl_block83Bytes = toBytes("\n");
    private final static byte[]  _wl_block84Bytes = toBytes("\n");
    private final static byte[]  _wl_block85Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block86Bytes = toBytes("\n");
    private final static byte[]  _wl_block87Bytes = toBytes("\n");
    private final static byte[]  _wl_block88Bytes = toBytes("\n");
    private final static byte[]  _wl_block89Bytes = toBytes("\n\n\n<!-- start footer -->\n\n");
    private final static byte[]  _wl_block90Bytes = toBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private final static byte[]  _wl_block91Bytes = toBytes("\n// alert(sPerformance);\n</script>\n\n");
    private final static byte[]  _wl_block92Bytes = toBytes("       \n\n</body>\n</html>\n");
    private final static byte[]  _wl_block93Bytes = toBytes("\n");
    private final static byte[]  _wl_block94Bytes = toBytes("\n");
    private final static byte[]  _wl_block95Bytes = toBytes("\n");
    private final static byte[]  _wl_block96Bytes = toBytes("\n");
    private final static byte[]  _wl_block97Bytes = toBytes("\n");
    private final static byte[]  _wl_block98Bytes = toBytes("\n");
    private final static byte[]  _wl_block99Bytes = toBytes("\n");
    private final static byte[]  _wl_block100Bytes = toBytes("\n");
    private final static byte[]  _wl_block101Bytes = toBytes("\n");
    private final static byte[]  _wl_block102Bytes = toBytes("\n\n");
    private final static byte[]  _wl_block103Bytes = toBytes("\n");
    private final static byte[]  _wl_block104Bytes = toBytes("\n");
    private final static byte[]  _wl_block105Bytes = toBytes("\n");
    private final static byte[]  _wl_block106Bytes = toBytes("\n");

    /**
     * Encodes with ISO8859_1. On UnsupportedEncodingException it clears encodedBytesOk and returns
     * null; that null is never written, because writeText checks the flag before using any byte
     * array.
     */
    private static byte[] toBytes(String s) {
        try {
   			return s.getBytes(originalEncoding);
        } catch(UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Returns false for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the charsets for which
     * writeText sends the prebuilt bytes. It returns true for any other name, e.g. UTF-8. A null
     * encoding matches none of the names and also yields true.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding)
                && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {
            if ("ISO8859_1".equals(encoding)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Takes the byte path only when every block encoded and the response charset is one of those
     * accepted by hasEncodingChanged. That path casts out to WebLogic's ByteWriter. Otherwise it
     * prints the string, so the writer encodes it in the response charset.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws IOException {
        if(encodedBytesOk && !hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, s);
        else
            out.print(s);
    }
    
    /**
     * Asks the checker about the page source and each of its five included files in turn. It
     * returns true at the first one reported stale and false only when none of the six is.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object args[] = null;    
        long lastModified = 0;
        
    
        if (checker.isResourceStale("/administration/adm_cfg_properties.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        


        return false;
    }



    /**
     * Runs the same six checks as _staticIsStale. The checker here is this servlet's own context
     * cast to StaleChecker, so the method relies on the container's context implementing that
     * interface.
     */
    public boolean _isStale() {
        javax.servlet.ServletContext ctx = getServletConfig().getServletContext();
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) ctx;
        Object args[] = null;    
        long lastModified = 0;
        
    
        if (checker.isResourceStale("/administration/adm_cfg_properties.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        

    
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;        


        return false;
    }


    /**
     * Handles one request from start to finish. Anything that escapes the inner handling reaches
     * the outer catch, which hands it to WebLogic's page-exception handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws IOException, javax.servlet.ServletException {


        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        // Page context with a session, an 8192-byte buffer and autoflush. While that buffer is
        // unflushed, out.clear() before each forward below can discard the markup already written.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext((javax.servlet.Servlet) this, request, response, (String) null, true, 8192, true);
javax.servlet.jsp.JspWriter out = pageContext.getOut();
// Kept so the outer catch can pop nested body writers until out is this writer again.
javax.servlet.jsp.JspWriter _originalOut = out;

	// Creates the session when none exists, because the AustinContext that carries login and page
	// state between requests is stored there.
	javax.servlet.http.HttpSession session = request.getSession(true);



     try {

    // This leading output sits in the unflushed buffer, which is why the headers and content type
    // set below still take effect.
    writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n", _wl_block0Bytes);
    writeText(response, out, "\n", _wl_block1Bytes);
    writeText(response, out, "\n", _wl_block2Bytes);
    writeText(response, out, "\n", _wl_block3Bytes);
    writeText(response, out, "\n\n", _wl_block4Bytes);
    writeText(response, out, "\n", _wl_block5Bytes);
    writeText(response, out, "\n\n", _wl_block6Bytes);
    writeText(response, out, "\n\n", _wl_block7Bytes);
    writeText(response, out, "\n", _wl_block8Bytes);
    writeText(response, out, "\n\n\n", _wl_block9Bytes);
    writeText(response, out, "\n", _wl_block10Bytes);
    writeText(response, out, "\n", _wl_block11Bytes);
    writeText(response, out, "\n", _wl_block12Bytes);
    writeText(response, out, "\n", _wl_block13Bytes);
    writeText(response, out, "\n", _wl_block14Bytes);
    writeText(response, out, "\n", _wl_block15Bytes);
    writeText(response, out, "\n", _wl_block16Bytes);
    writeText(response, out, "\n", _wl_block17Bytes);
    writeText(response, out, "\n", _wl_block18Bytes);

	//////////////////////////////////////////////////////////////////////////
	//
	// Set HTTP Headers
	//
	//////////////////////////////////////////////////////////////////////////
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
    
    writeText(response, out, "\n\n", _wl_block19Bytes);
    writeText(response, out, "\n\n", _wl_block20Bytes);

	// Sets the response charset to Const.CHARSET_VALUE. The same value is repeated in the meta tag
	// of the head, and writeText checks the response charset when choosing its output path.
	response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

    writeText(response, out, "\n", _wl_block21Bytes);


	//////////////////////////////////////////////////////////////////////////
	//
	// <<CODE>>
	// - Create a new instance of the context object if there is none for the session
	//
	//////////////////////////////////////////////////////////////////////////

	AustinContext ctx = (AustinContext) session.getAttribute("ctx");
	// Double-checked lookup. The first read avoids locking on the usual path. The second read
	// inside the session lock stops two concurrent first requests from each storing their own
	// context and one overwriting the other.
	if (ctx == null)
	{
		synchronized(session)
		{
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null)
			{
				ctx = new AustinContext();
				session.setAttribute("ctx",ctx);
			}
		}
	}

    writeText(response, out, "\n", _wl_block22Bytes);
    
      ////////////////////////////////////////////////////////////////////////////
      //
      // <<CODE>>
      // - Instantiate the data entry request helper
      // - We'll create the HttpRequest that supports forms authentication. If we're getting
      //   posted with a trigo_login form, we'll take the login information to log-in the user.
      //   Since this is stateless, you can only log in with a trigo_login on this page.
      //
      ////////////////////////////////////////////////////////////////////////////
      HttpServletRequest fzReq = new FuzaoRequest(request);

      // Only a request carrying trigo_login makes the context read login data from the request.
      // Any other request relies on whatever login the session context already holds.
      String submitLoginParam = StringUtils.checkString(fzReq.getParameter("trigo_login"),null);
      if (null != submitLoginParam)
      {
          // Fills the session's context from the wrapped request; the validity check just below
          // decides whether that login succeeded.
          ctx.initializeContextFromRequest(fzReq);
      }

      ////////////////////////////////////////////////////////////////////////////
      //
      // Check if person is valid or not, otherwise stop reading the page
      //
      ////////////////////////////////////////////////////////////////////////////
		if (!ctx.getSecurityContext().isValid())
		{

			// Stays null unless the condition below holds, and a null forward URL leaves the login
			// page without a page to return to.
			String navigationURL = null;
			// A return URL is kept for the secure-invoker page or after a login post that still
			// left the user invalid. Either way the login page can send the user back to this
			// exact request.
			if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != submitLoginParam)
			{
				// Rebuilds the requested URI and query string so the login page can return to this
				// request with the same parameters.
				navigationURL = new StringBuffer().append(fzReq.getRequestURI()).append("?").append(fzReq.getQueryString()).toString();
			}
			// Stored in the session context, so the login page, which runs as a separate request,
			// can still find it.
			ctx.getGUIContext().setJSPForwardURL(navigationURL);

    writeText(response, out, "\n", _wl_block23Bytes);

				// Drops the markup buffered so far, so only the login page's output reaches the
				// client.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

        // Returns before the inner try is entered, so neither the performance log nor the database
        // cleanup in its finally runs on this path.
        return;

		}

      ////////////////////////////////////////////////////////////////////////////
      //
      // <<CODE>>
      // - Ok, all exceptions caught... execute logic and AFTER that execute page
      //   body and footer
      // - The body makes a called to ctx.isValid()
      // 		(if it returns false, the body can display anything i.e. does not produce result)
      //   The footer must always be displayed
      //
      ////////////////////////////////////////////////////////////////////////////
      try
      {

      ////////////////////////////////////////////////////////////////////////////
      //
      // Mark request and performance logging
      // Get page URL
      //
      ////////////////////////////////////////////////////////////////////////////
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

		// Reset AustinPerformance Logger
		ctx.getPerfLog().reset();
		// Opens the outer 'Page::' timing span; the inner finally closes it whether the page
		// renders or fails.
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

      ////////////////////////////////////////////////////////////////////////////
      //
      // Check for access right to page
      // If user doesn't have access set flag so that an error is produced
      //
      ////////////////////////////////////////////////////////////////////////////

		boolean infoAccess;
		boolean austinOnly;

		// The listed page constants always pass. Any other page needs the user to hold the object
		// action named after the page ID plus '__view', so a page ID of P requires the action
		// 'P__view'.
		infoAccess = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
				(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||				
				ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) ||
				(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
                (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
                (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
                (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
				false; // Another place to add more lines with similarly code

		// True only when the page is flagged for Austin users and the current user is not one;
		// such a user is denied even with the view action.
		austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
		// Pages whose ID begins with 'HELP_' are never marked invalid. indexOf(...) != 0 is true
		// both when the prefix is missing and when 'HELP_' appears later in the ID.
		if ((!infoAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
		{
			// Rendering continues; the body then shows a no-privilege notice instead of the files
			// and sets the flag back to valid.
			ctx.setValid(false);
		}

		// Set current sub menu
		ctx.getGUIContext().setCurrentSubMenu(subMenu);

      ////////////////////////////////////////////////////////////////////////////
      //
      // Set IDs
      //
      ////////////////////////////////////////////////////////////////////////////
	    int companyId = ctx.getCompanyId();
        
    writeText(response, out, "\n\n", _wl_block25Bytes);
    writeText(response, out, "\n", _wl_block26Bytes);
    writeText(response, out, "\n", _wl_block27Bytes);
    writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", _wl_block28Bytes);
    writeText(response, out, "\n", _wl_block29Bytes);
    writeText(response, out, "\n", _wl_block30Bytes);
    writeText(response, out, "\n", _wl_block31Bytes);
    writeText(response, out, "\n", _wl_block32Bytes);
    writeText(response, out, "\n", _wl_block33Bytes);
    writeText(response, out, "\n", _wl_block34Bytes);
    writeText(response, out, "\n", _wl_block35Bytes);
    writeText(response, out, "\n", _wl_block36Bytes);
    writeText(response, out, "\n", _wl_block37Bytes);
    writeText(response, out, "\n", _wl_block38Bytes);
    writeText(response, out, "\n", _wl_block39Bytes);
    writeText(response, out, "\n", _wl_block40Bytes);
    writeText(response, out, "\n", _wl_block41Bytes);
    writeText(response, out, "\n", _wl_block42Bytes);
    writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block43Bytes);
    writeText(response, out, "\n", _wl_block44Bytes);
    writeText(response, out, "\n", _wl_block45Bytes);
    
      //i18n_begin
      String gb18030FontStyle = ""; 
      
      // The GB18030 font style is added only when the configuration value is exactly 'on'; the
      // default 'off' or any other value leaves the style empty.
      if ( Configuration.getValue("GB18030_enabled","off").equals("on") )
      {
          // Becomes a style attribute naming a font family, printed into the popup's table cell
          // further down.
          gb18030FontStyle = "style=\"font-family:\u5b8b\u4f53-18030\""; 
      }

    writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block46Bytes);
    // Printed inside the td tag of the show() popup script; when GB18030 is off this is an empty
    // string and the tag keeps only nowrap.
    out.print( String.valueOf(gb18030FontStyle));
    
    // Finishes the popup script and records the client start time that the footer later uses for
    // the client-side timing.
    writeText(response, out, _wl_block47, _wl_block47Bytes);
    
    // Do Performance timing
    com.ibm.ccd.perf.common.AustinTimer timer = new com.ibm.ccd.perf.common.AustinTimer();

		// Tokens come from the locale request parameter, split on underscores, to build a
		// language, country and variant.
		java.util.StringTokenizer lcs;
		String lcl, lcc, lcv;
		
        // A "locale" parameter of the form language_country_variant overrides the user's locale
        if ( null != fzReq.getParameter("locale") )
        {
            // Missing parts default to empty strings. 'fr' gives Locale("fr","",""), 'fr_CA' adds
            // country CA and 'de_DE_EURO' fills all three. Tokens past the third are ignored.
            // StringTokenizer skips empty tokens, so 'en__X' gives country X.
            lcl = "";
            lcc = "";
            lcv = ""; 
            String thefzreqloc = fzReq.getParameter("locale");
           
            lcs = new java.util.StringTokenizer(thefzreqloc,"_");
            if ( lcs.hasMoreTokens() )
            {
                lcl = lcs.nextToken();
                if ( lcs.hasMoreTokens() )               
                {
                    lcc = lcs.nextToken();
                    if ( lcs.hasMoreTokens() ) 
                        lcv = lcs.nextToken(); 
                }
            }    
            // The locale is set on the session-held context, so it is still in effect on later
            // requests unless something sets it again.
            ctx.getLocaleContext().setLocale(new Locale(lcl, lcc, lcv));
        }

		// If the user wants to list/log
		if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
		{
		    // set up the user and company IDs to be used in the activity log table
		    int userId = ctx.getSecurityContext().getUserId();
		    // Reached only when bit 1 of the log flag is set, e.g. flags 1 and 3 log and 2 does
		    // not. The -1 is overwritten by one of the two branches below.
		    int companyIDInTable = -1;
            
            if(ctx.isAustin())
            {
                // An Austin user is logged against the current company ID read earlier; any other
                // user is logged against the company of their own security context.
                companyIDInTable = companyId;
            }
            else
            {
                companyIDInTable = ctx.getSecurityContext().getCompanyId();
            }
            // One activity row per page view, holding user, company, this page ID and the current
            // time.
            GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(userId,companyIDInTable,subMenu,new java.util.Date()));
		}

		//save last visited module/page in case user comes back
		ctx.getLocalContext().setPage(subMenu);

		// Header timing span; it is ended just before the body span begins.
		ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

      // check for explicit look request
      // this lets the current user select the overall look for the site.
      if(null != fzReq.getParameter("display_look"))
      {
          // The look is rebuilt before any look-dependent markup is printed, so this same response
          // already uses the requested look.
          ctx.getGUIContext().buildLook(fzReq.getParameter("display_look"));
      }
  
    writeText(response, out, "\n\n<html ", _wl_block48Bytes);
    
		// Adds dir="RTL" to the html tag only for locales that LocaleUtils treats as
		// bidirectional, so right-to-left languages render in that direction.
		if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
		{
    writeText(response, out, " dir=\"RTL\" ", _wl_block49Bytes);
		}
		
    writeText(response, out, ">\n<head>\n<title>", _wl_block50Bytes);
    // Page title resolved from subMenu through the context.
    out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
    
    writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block51Bytes);
    // Same charset as the Content-Type header, so the meta tag and the header agree.
    out.print( String.valueOf(Const.CHARSET_VALUE));
    
    writeText(response, out, "\">\n\n", _wl_block52Bytes);
    out.print( String.valueOf(UtilBean.getHeadFont()));
    
    writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block53Bytes);
    writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block54Bytes);
    
      // -------------------------------------------------------------------------
      // Set the style sheet to use based on the look chosen.
      // -------------------------------------------------------------------------
    
    writeText(response, out, "\n\n", _wl_block55Bytes);
    // Style sheet of the current look, which may have just been changed by display_look.
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    
    writeText(response, out, "\n\n", _wl_block56Bytes);
    out.print( String.valueOf(UtilBean.getAppFont(ctx)));
    
    writeText(response, out, "\n\n", _wl_block57Bytes);
    
        //-----------------------------------------------------------------------
        // max_inactive_interval is the server session timeout in seconds.
        // The user is asked to reset the session one sixth of that time
        // before it runs out.
        //-----------------------------------------------------------------------  

        int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);  // default: 30 mins   
        // With the default 1800 s, warn_interval is 300 s and reset_session_interval is 1500 s,
        // 1500000 ms after the conversion below. Integer division truncates, so 1000 s gives a 166
        // s warning.
        int warn_interval = max_inactive_interval / 6; // seconds left when the user is asked
        int reset_session_interval = max_inactive_interval - warn_interval; // seconds to call reset

        // Milliseconds, because the script compares it with Date.valueOf() differences and passes
        // it to setTimeout, both of which use milliseconds.
        reset_session_interval = 1000 * reset_session_interval; // to milliseconds

    writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block58Bytes);
    // The same millisecond value is printed into every threshold and timer of the script that
    // follows, so all of them fire at the same point.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block59Bytes);
    // The minutes shown come from integer division: the default 300 s warning reads as 5, and 90 s
    // would read as 1.
    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {warn_interval / 60 +""})));
    
    writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block60Bytes);
    // After the user confirms, the hidden form is submitted and the check restarts for a full
    // interval.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block61Bytes);
    // The interval has not yet passed, so the script reschedules itself for the time left: the
    // interval minus the time since the last post.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block62Bytes);
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block63Bytes);
    // Same message and minute count as in the IE4 branch, this time written into the popup
    // window's own confirm script.
    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {warn_interval / 60 +""})));
    
    writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block64Bytes);
    // The popup's script calls back into the opener to restart the check for a full interval after
    // a confirmed reset.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block65Bytes);
    // The interval has not yet passed, so the check is rescheduled for the time left, as in the
    // IE4 function.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block66Bytes);
    // IE4 browsers get a hidden iframe and form as the reset target, and the first check is
    // scheduled one full interval after page load.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block67Bytes);
    // Other browsers schedule the popup-based check with the same first delay.
    out.print( String.valueOf(reset_session_interval));
    
    writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block68Bytes);
    // Toolbar position for the current user's context.
    out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
    
    writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block69Bytes);
    


    //POPUP MENU CODE BLOCK

      // build the path from the top menu down to the current page

	StringBuffer pop = new StringBuffer();
	// cur holds the breadcrumb cells built so far and is rebuilt on each pass of the loop below.
	// pop wraps the finished cells in the outer table.
	StringBuffer cur = new StringBuffer();
	TopMenu2 menu;

	menu = ctx.getMenu(subMenu);

	// Taken from the page's own menu before the loop climbs to the parents, so every separator
	// uses this menu's colour scheme.
	IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
	pop.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	cur.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	cur.append("<b><font color='#111111'>");
	cur.append(menu.getMainPageName(ctx)); 
	cur.append("</font></b></td>");
	// Walks from the current menu up to the top. For a chain Top > Admin > Page the finished row
	// reads Top, separator, Admin, separator, Page, with only the last cell unlinked.
	while(menu.getParentMenu() != null)
	{
		menu = menu.getParentMenu();
		// The top menu, which has no parent, is shown by its name; every other ancestor is shown
		// by its main page name.
		String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
		// tmp keeps the cells built so far. They are appended after the new ancestor's cell and
		// separator, which is what puts ancestors to the left.
		StringBuffer tmp = cur;
		cur = new StringBuffer();
		cur.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		cur.append(ctx.getPageURL(menu.getMainPageId())); 
		cur.append("'><b><font color='#111111'>");
		cur.append(menuName);
		cur.append("</font></b></a></td>");
		cur.append("<td valign='middle'>"+cs.getSeparatorImgTag(ctx)+"</td>");
		cur.append(tmp);
	}
	// Only the finished chain of cells goes into the table row; pop is complete once the closing
	// tags below are added.
	pop.append(cur);
	pop.append("</tr></table>");


    //END POPUP MENU CODE BLOCK

    writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block70Bytes);
    
    //My Links
    if (ctx.getPageAddFlag(subMenu))
    {
        // Bookmark entry pointing at this page. It is built only when the page's add flag is set,
        // and it is passed into the script below.
        String link = "<a" + " class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
             "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
              ctx.getPageTitle(subMenu) + "</td>" +
             "</a>";
        
    writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block71Bytes);
    // Exposed to the script as page_bookmark_mylinks_submenu_id; it stays an empty string when the
    // add flag is off.
    out.print( String.valueOf(ctx.getPageId(subMenu)));
    
    writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block72Bytes);
    out.print( String.valueOf(subMenu));
    
    writeText(response, out, "', '", _wl_block73Bytes);
    // escapeForJS is applied because the link is placed inside a single-quoted JavaScript string
    // in the addLink call.
    out.print( String.valueOf(StringUtils.escapeForJS(link)));
    
    writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block74Bytes);
    }

    writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block75Bytes);
    // The breadcrumb HTML is written into the parent frame's path_of_active_page element when the
    // page sits in a frameset that has one.
    out.print( String.valueOf(pop.toString()));
    
    writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block76Bytes);
    
        // I want to return the pageId and pageStr and have it as a hidden field in the page
        // The content can then use it to refresh the current page and know directly where it is
        // This was useful for doing render queue topdown renderer
        out.println("<input type=hidden name=pageId value='" + subMenu  + "'>");
        // Hidden fields carrying the numeric page ID and its string ID, so page content can tell
        // which page it is on when refreshing.
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

		// Closes the header span and opens the body span; both are named after the page URL so the
		// log can pair them.
		ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
		ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

		// False here only when the access check above marked the context invalid.
		if (!ctx.isValid())
		{

			out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString()
					, -1));
			// The notice is shown instead of the file listings, and the footer still follows.
			out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
			out.println(ctx.getGUIContext().getLook().endParagraph());
			// Reset because the context lives in the session; left false, it would make the next
			// page the user opens invalid as well.
			ctx.setValid(true);
		}
		else
		{	
		///////////////////////////////////////////////////////////////////////
		// Smart renderer translation support
		///////////////////////////////////////////////////////////////////////

    writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block77Bytes);
    // Messages are escaped for JavaScript because each is placed inside a double-quoted string in
    // the smartrenderer script.
    out.print( String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
    
    writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block78Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
    
    writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block79Bytes);
    writeText(response, out, "\n\n", _wl_block80Bytes);
    writeText(response, out, "\n\n", _wl_block81Bytes);
    // Each of the four files is found by name through SvcUtils.findFileInEtc and rendered by
    // displayContent. A file that cannot be opened or read shows the error note under its heading,
    // and the remaining files are still listed.
    out.print( String.valueOf(displayContent(SvcUtils.findFileInEtc("common.properties"))));
    
    writeText(response, out, "\n", _wl_block82Bytes);
    out.print( String.valueOf(displayContent(SvcUtils.findFileInEtc("admin_properties.xml"))));
    
    writeText(response, out, "\n", _wl_block83Bytes);
    out.print( String.valueOf(displayContent(SvcUtils.findFileInEtc("docstore_mount.xml"))));
    
    writeText(response, out, "\n", _wl_block84Bytes);
    out.print( String.valueOf(displayContent(SvcUtils.findFileInEtc("data_entry_properties.xml"))));
    
    writeText(response, out, "\n\n", _wl_block85Bytes);
    writeText(response, out, "\n", _wl_block86Bytes);
    writeText(response, out, "\n", _wl_block87Bytes);
    writeText(response, out, "\n", _wl_block88Bytes);
    // Start of the footer markup, written right after the file listings.
    writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block89Bytes);
    
		}

		// The body span is ended on both the notice path and the listing path.
		ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

    //-----------------------------------------------------------------------
    // Server side and client side performance measurement.
    // String sPerformance needs to be declared on the client side with var;
    // to see the value, add a line alert(sPerformance);
    //-----------------------------------------------------------------------

    writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block90Bytes);
    
    // A timer or statistics failure is caught and printed so it can never cut off the rest of the
    // footer or the closing html tags.
    try {
        timer.stop();
        // Appends the server time to the client-side sPerformance string inside the script block
        // that is still open here.
        out.println("sPerformance += \"[Server (ms): "+ timer.getDiff() + "]\";" );
        // Records this request's server time against subMenu in the shared performance statistics.
        com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
    } catch (Throwable t){
        t.printStackTrace();
    }

    writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block91Bytes);

		// The BOTTOM
		out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

    writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block92Bytes);
    writeText(response, out, "\n", _wl_block93Bytes);
    writeText(response, out, "\n", _wl_block94Bytes);
    writeText(response, out, "\n", _wl_block95Bytes);
    writeText(response, out, "\n", _wl_block96Bytes);
    writeText(response, out, "\n", _wl_block97Bytes);
    writeText(response, out, "\n", _wl_block98Bytes);
    writeText(response, out, "\n", _wl_block99Bytes);
    writeText(response, out, "\n", _wl_block100Bytes);
    writeText(response, out, "\n", _wl_block101Bytes);
    writeText(response, out, "\n\n", _wl_block102Bytes);
    writeText(response, out, "\n", _wl_block103Bytes);

		} /* end try block. */
		catch (Throwable t) {
			// Default error output: a script that sends the top window to the static error page,
			// replacing the whole frameset.
			String errRedirJS = "<script language=\"JavaScript\">\n"
				+ "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
				+ "</script>\n";

			try {
				// Check if it is an AustinException or not;
				// if not, log error
				if( !( t instanceof AustinException))
				{
				  // Only errors that are not AustinException are logged here; AustinException
				  // errors go straight to the error output.
				  com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", t);
				}

				// A stack trace replaces the redirect only when exception_visible is exactly
				// 'true' and the user is an Austin user; everyone else gets the redirect.
				if ("true".equals(Configuration.getValue("exception_visible", ""))
					&& ctx.isAustin())
				{
					// The trace is captured in memory first, so the whole text can be passed to
					// UtilBean.showError.
					CharArrayWriter swriter = new CharArrayWriter(1000);
					PrintWriter dbg = new PrintWriter(swriter);
					t.printStackTrace(dbg);
					errRedirJS = UtilBean.showError(ctx, swriter.toString());
					dbg.close();
				}
			} catch (Throwable t2) {
			} finally {
				// In finally so some error output is written even if logging or showError fails;
				// the empty catch above drops that second failure.
				out.println(errRedirJS);
			}
		}	/* end catch block */
		finally {
			// Runs after a normal render and after the error handler alike, so database state and
			// the performance log are settled on every path past the login check.
			try {
                // In case there's open transaction
                // Normally this shouldn't happen, however, test by shutting DB down
                // will have unpredictable results
                ctx.getDBContext().cleanUp();
		
				// Closes the outer 'Page::' span opened before the access check.
				ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

				// The dump happens between useTransaction and commit, so whatever it records
				// through the DB context is committed, or rolled back if anything in this block
				// throws.
				ctx.getDBContext().useTransaction(); // There's a transaction

				// Put perflog string in the trace
				ctx.getPerfLog().dump();

				ctx.getDBContext().commit();
			} catch (Throwable t) {
				// Any failure in the cleanup, logging or commit rolls back the transaction. The
				// error is printed and logged but never rethrown, so the forward check below still
				// runs.
				ctx.getDBContext().rollback();
				t.printStackTrace();
				com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t);
			} finally {
				// cleanUp runs a second time whether the commit succeeded or the rollback ran.
				ctx.getDBContext().cleanUp();
			}
			// Pairs with FuzaoThread.registerJSP at the start of the inner try and runs whether
			// the page succeeded or failed.
			FuzaoThread.unregisterThread();
        }


      ///////////////////////////////////////////////////////////////////////////
      //
      // Check if there is an JSP forward, if so, do it
      //
      ///////////////////////////////////////////////////////////////////////////
      if ((null != ctx) && (null != ctx.getGUIContext()))
      {
          // A forward recorded in the GUI context is carried out only after the body, the error
          // handling and the database cleanup have finished.
          if (ctx.getGUIContext().isJSPForwardSet())
          {
              StringBuffer forwardURL = new StringBuffer();
              StringBuffer forwardURLParams  = new StringBuffer("");
              HashMap hashmap = ctx.getGUIContext().getJSPForwardParams();
              

              if (null != hashmap && hashmap.size() > 0)
              {
                  // Parameters are joined as '?k1=v1&k2=v2' in HashMap iteration order. A map
                  // holding a=1 and b=2 can give '?a=1&b=2' or '?b=2&a=1'. An empty or null map
                  // adds nothing.
                  int count = 0;
                  Set set = hashmap.entrySet();
                  Iterator iterator = set.iterator();  
                  while(iterator.hasNext())
                  {  
                      Map.Entry mentry = (Map.Entry)iterator.next();
                      String key = (String)mentry.getKey();
                      String value = (String)mentry.getValue();
                      if (count == 0)
                      { 
                        forwardURLParams.append("?").append(key).append("=").append(value).append(""); 
                      }
                      else
                      {
                        forwardURLParams.append("&").append(key).append("=").append(value).append(""); 
                      }
                      count++;
                  }
              }
              
              // Re-reads the UTF-8 bytes of the parameter text as ISO8859-1, one char per byte, so
              // 'é' becomes the two chars 'Ã©' while ASCII-only parameters pass through unchanged.
              String temp_param = new String(forwardURLParams.toString().getBytes("UTF-8"), "ISO8859-1");
              forwardURL.append(ctx.getGUIContext().getJSPForwardURL()).append(temp_param);
              // Cleared before forwarding so the stored URL does not trigger a forward again on a
              // later request.
              ctx.getGUIContext().setJSPForwardURL(null);
              
              // Discards this page's buffered output so only the target's output is sent.
              out.clear();
              pageContext.forward(forwardURL.toString());

              // Returns so the trailing blocks below are not written after the forward.
              return;
          }
      }

    writeText(response, out, "\n", _wl_block104Bytes);
    writeText(response, out, "\n", _wl_block105Bytes);
    writeText(response, out, "\n", _wl_block106Bytes);

	} catch( Throwable tt ) {
	     // Pops any nested body writer left behind by an aborted section until out is the page's
	     // own writer again, before the exception is handled.
	     while( out != null && out != _originalOut )
	         out = pageContext.popBody(); //cleans up
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(tt);
    }
}
}
