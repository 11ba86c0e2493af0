/*
 * Serves the spec import/export page. On each request it checks the session's AustinContext for a
 * valid login and for page access, then writes an HTML page whose body depends on the "doit"
 * parameter. With "exportXML" or "exportXSD" it writes each requested spec as XML or XSD into the
 * docstore inside one database transaction and prints links to the results. With "import" it
 * renders a multipart upload form with XSD options, and any other value yields only the page
 * frame. Static text goes out through writeText, which sends ISO8859_1 bytes prepared at class
 * load when the response encoding allows and prints characters otherwise. Failures in the body
 * become a redirect script or stack trace, and a finally block cleans up the database context,
 * dumps the perf log and unregisters the thread before any forward stored in the GUI context runs.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.IBridge;
import com.ibm.ccd.content.impexp.SpecBridge;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.CreateXMLSchema;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;

/**
 * A WebLogic JSP servlet: the StaleIndicator side is the pair of staleness checks below, and all
 * per-request work happens in _jspService, which keeps everything in locals, so one instance can
 * serve concurrent requests.
 */
public final class __impexp_spec
        extends weblogic.servlet.jsp.JspBase
        implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Page id used for every page-specific lookup here: the title, the page URL for perf logging
     * and thread registration, the "__view" access check, the Austin-only flag and the server
     * timing update.
     */
    static int subMenu = ResourceList.PAGE_OBJ_IMPEXP_SPEC;
    static final String cvsHeader = "$"+"Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/impexp_spec.jsp#1 $";
    static final String cvsTagName = "$"+"Name:  $";

    /**
     * Cleared by getBytes if ISO8859_1 is unsupported, which makes writeText print every block as
     * text. It must be declared above the textBlock fields because static initializers run in
     * source order, so a later declaration would reset it to true after getBytes had cleared it.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to pre-encode each text block; writeText sends those bytes only when the
     * response uses one of the single-byte encodings accepted by hasEncodingChanged.
     */
    private static final String  originalEncoding="ISO8859_1";

    /**
     * Each textBlockN string is paired with a textBlockNBytes copy encoded at class load, and both
     * must hold the same text, since writeText sends one or the other depending on the response
     * encoding. This first block is an HTML comment at the top of every response.
     */
    private static final String textBlock0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    private static final byte[] textBlock0Bytes = getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");

    private static final String textBlock1 = "\n";
    private static final byte[] textBlock1Bytes = getBytes("\n");

    private static final String textBlock2 = "\n";
    private static final byte[] textBlock2Bytes = getBytes("\n");

    private static final String textBlock3 = "\n";
    private static final byte[] textBlock3Bytes = getBytes("\n");

    private static final String textBlock4 = "\n";
    private static final byte[] textBlock4Bytes = getBytes("\n");

    private static final String textBlock5 = "\n";
    private static final byte[] textBlock5Bytes = getBytes("\n");

    private static final String textBlock6 = "\n";
    private static final byte[] textBlock6Bytes = getBytes("\n");

    private static final String textBlock7 = "\n";
    private static final byte[] textBlock7Bytes = getBytes("\n");

    private static final String textBlock8 = "\n";
    private static final byte[] textBlock8Bytes = getBytes("\n");

    private static final String textBlock9 = "\n";
    private static final byte[] textBlock9Bytes = getBytes("\n");

    private static final String textBlock10 = "\n";
    private static final byte[] textBlock10Bytes = getBytes("\n");

    private static final String textBlock11 = "\n";
    private static final byte[] textBlock11Bytes = getBytes("\n");

    private static final String textBlock12 = "\n";
    private static final byte[] textBlock12Bytes = getBytes("\n");

    private static final String textBlock13 = "\n";
    private static final byte[] textBlock13Bytes = getBytes("\n");

    private static final String textBlock14 = "\n";
    private static final byte[] textBlock14Bytes = getBytes("\n");

    private static final String textBlock15 = "\n";
    private static final byte[] textBlock15Bytes = getBytes("\n");

    private static final String textBlock16 = "\n";
    private static final byte[] textBlock16Bytes = getBytes("\n");

    private static final String textBlock17 = "\n";
    private static final byte[] textBlock17Bytes = getBytes("\n");

    private static final String textBlock18 = "\n\n";
    private static final byte[] textBlock18Bytes = getBytes("\n\n");

    private static final String textBlock19 = "\n";
    private static final byte[] textBlock19Bytes = getBytes("\n");

    private static final String textBlock20 = "\n\n";
    private static final byte[] textBlock20Bytes = getBytes("\n\n");

    private static final String textBlock21 = "\n";
    private static final byte[] textBlock21Bytes = getBytes("\n");

    private static final String textBlock22 = "\n";
    private static final byte[] textBlock22Bytes = getBytes("\n");

    private static final String textBlock23 = "\n";
    private static final byte[] textBlock23Bytes = getBytes("\n");

    private static final String textBlock24 = "\n";
    private static final byte[] textBlock24Bytes = getBytes("\n");

    private static final String textBlock25 = "\n";
    private static final byte[] textBlock25Bytes = getBytes("\n");

    private static final String textBlock26 = "\n";
    private static final byte[] textBlock26Bytes = getBytes("\n");

    private static final String textBlock27 = "\n";
    private static final byte[] textBlock27Bytes = getBytes("\n");

    private static final String textBlock28 = "\n";
    private static final byte[] textBlock28Bytes = getBytes("\n");

    private static final String textBlock29 = "\n";
    private static final byte[] textBlock29Bytes = getBytes("\n");

    private static final String textBlock30 = "\n\n";
    private static final byte[] textBlock30Bytes = getBytes("\n\n");

    private static final String textBlock31 = "\n\n";
    private static final byte[] textBlock31Bytes = getBytes("\n\n");

    private static final String textBlock32 = "\n";
    private static final byte[] textBlock32Bytes = getBytes("\n");

    private static final String textBlock33 = "\n";
    private static final byte[] textBlock33Bytes = getBytes("\n");

    private static final String textBlock34 = "\n";
    private static final byte[] textBlock34Bytes = getBytes("\n");

    private static final String textBlock35 = "\n";
    private static final byte[] textBlock35Bytes = getBytes("\n");

    private static final String textBlock36 = "\n\n";
    private static final byte[] textBlock36Bytes = getBytes("\n\n");

    private static final String textBlock37 = "\n";
    private static final byte[] textBlock37Bytes = getBytes("\n");

    private static final String textBlock38 = "\n";
    private static final byte[] textBlock38Bytes = getBytes("\n");

    private static final String textBlock39 = "\n";
    private static final byte[] textBlock39Bytes = getBytes("\n");

    private static final String textBlock40 = "\n";
    private static final byte[] textBlock40Bytes = getBytes("\n");

    private static final String textBlock41 = "\n";
    private static final byte[] textBlock41Bytes = getBytes("\n");

    private static final String textBlock42 = "\n";
    private static final byte[] textBlock42Bytes = getBytes("\n");

    private static final String textBlock43 = "\n";
    private static final byte[] textBlock43Bytes = getBytes("\n");

    private static final String textBlock44 = "\n\n";
    private static final byte[] textBlock44Bytes = getBytes("\n\n");

    private static final String textBlock45 = "\n";
    private static final byte[] textBlock45Bytes = getBytes("\n");

    private static final String textBlock46 = "\n\n";
    private static final byte[] textBlock46Bytes = getBytes("\n\n");

    /**
     * Opens the client script: loads the shared tools include, records initialTime for the client
     * timing reported at the page end, and defines show(), which renders a select's chosen option
     * text in a popup. It stops inside an open td tag so the fontStyle attribute can be printed
     * between this block and the next.
     */
    private static final String textBlock47 = "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by dev, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";
    private static final byte[] textBlock47Bytes = getBytes("\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by dev, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ");

    /**
     * Finishes show(): the popup is first shown at zero width and hidden again only to measure
     * scrollWidth, then shown at the event offsets with that width and a fixed height of 25.
     */
    private static final String textBlock48 = "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";
    private static final byte[] textBlock48Bytes = getBytes("  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n");

    /**
     * Leaves the html tag open so the optional RTL dir attribute can follow before textBlock51
     * closes it.
     */
    private static final String textBlock49 = "\n\n<html ";
    private static final byte[] textBlock49Bytes = getBytes("\n\n<html ");

    private static final String textBlock50 = " dir=\"RTL\" ";
    private static final byte[] textBlock50Bytes = getBytes(" dir=\"RTL\" ");

    private static final String textBlock51 = ">\n<head>\n<title>";
    private static final byte[] textBlock51Bytes = getBytes(">\n<head>\n<title>");

    /**
     * Leaves the meta charset attribute open; Const.CHARSET_VALUE is printed between this block
     * and textBlock53, matching the charset set on the response content type.
     */
    private static final String textBlock52 = "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] textBlock52Bytes = getBytes("</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");

    private static final String textBlock53 = "\">\n";
    private static final byte[] textBlock53Bytes = getBytes("\">\n");

    private static final String textBlock54 = "\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[] textBlock54Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n");

    /**
     * Loads the menu scripts and skins and sets the menu show and close delays to 250 on
     * Menu.prototype.
     */
    private static final String textBlock55 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] textBlock55Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

    private static final String textBlock56 = "\n";
    private static final byte[] textBlock56Bytes = getBytes("\n");

    private static final String textBlock57 = "\n";
    private static final byte[] textBlock57Bytes = getBytes("\n");

    /**
     * Closes the head and opens the body with an onload of doInitialStuff(); the inline script
     * calls setLastPostTime() and creates pagectx before any form below is written.
     */
    private static final String textBlock58 = "\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";
    private static final byte[] textBlock58Bytes = getBytes("\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n");

    private static final String textBlock59 = "\n";
    private static final byte[] textBlock59Bytes = getBytes("\n");

    /**
     * Starts two hidden POST forms, each carrying one docstore_selected_path field; their action
     * URLs are printed between these blocks.
     */
    private static final String textBlock60 = "\n\n<form method=post name=sel_file_form action='";
    private static final byte[] textBlock60Bytes = getBytes("\n\n<form method=post name=sel_file_form action='");

    private static final String textBlock61 = "' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n</form>\n\n<form method=post name=sel_directory_form action='";
    private static final byte[] textBlock61Bytes = getBytes("' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n</form>\n\n<form method=post name=sel_directory_form action='");

    /**
     * submit_sel_file_form and submit_sel_directory_form fill the hidden path and post the
     * matching form; the export links printed later call them with a document path or the export
     * directory.
     */
    private static final String textBlock62 = "' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n</form>\n\n<script language='JavaScript'>\n\nfunction submit_sel_file_form(sCode)\n{\n    var f = document.sel_file_form;\n    f.docstore_selected_path.value = sCode;\n    f.submit();\n}\n\nfunction submit_sel_directory_form(sCode)\n{\n    var f = document.sel_directory_form;\n    f.docstore_selected_path.value = sCode;\n    f.submit();\n}\n</script>\n\n";
    private static final byte[] textBlock62Bytes = getBytes("' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n</form>\n\n<script language='JavaScript'>\n\nfunction submit_sel_file_form(sCode)\n{\n    var f = document.sel_file_form;\n    f.docstore_selected_path.value = sCode;\n    f.submit();\n}\n\nfunction submit_sel_directory_form(sCode)\n{\n    var f = document.sel_directory_form;\n    f.docstore_selected_path.value = sCode;\n    f.submit();\n}\n</script>\n\n");

    private static final String textBlock63 = "\n ";
    private static final byte[] textBlock63Bytes = getBytes("\n ");

    private static final String textBlock64 = "\n";
    private static final byte[] textBlock64Bytes = getBytes("\n");

    /**
     * Starts the multipart upload form for the import branch; its action, the import-spec page
     * URL, is printed before textBlock66 closes the attribute.
     */
    private static final String textBlock65 = "\n\n<form method=post name=\"upload_file\" action=\"";
    private static final byte[] textBlock65Bytes = getBytes("\n\n<form method=post name=\"upload_file\" action=\"");

    private static final String textBlock66 = "\" enctype='multipart/form-data' onsubmit='return true'>\n\n";
    private static final byte[] textBlock66Bytes = getBytes("\" enctype='multipart/form-data' onsubmit='return true'>\n\n");

    /**
     * showXSDOptions clicks the section's toggle image only when the current display state differs
     * from the wanted one, so picking the same radio twice does not flip the section back. The
     * hidden doit=import field is posted with the upload.
     */
    private static final String textBlock67 = "\n\n<script>\n    function showXSDOptions(bShow)\n    {\n        if (bShow && document.getElementById(\"expandable_impexpxsd\").style.display == \"none\")\n        {\n            document.getElementById(\"expandable_impexpxsd_img\").onclick();\n        }\n        else if (!bShow && document.getElementById(\"expandable_impexpxsd\").style.display != \"none\")\n        {\n            document.getElementById(\"expandable_impexpxsd_img\").onclick();\n        }\n    }\n</script>\n\n  <input type=hidden name=doit value=\"import\">\n  <table border='0' width='100%' cellspacing='0' cellpadding='2'>\n    <tr bgcolor='#e4e4e4'>\n      <td colspan='2'>\n        ";
    private static final byte[] textBlock67Bytes = getBytes("\n\n<script>\n    function showXSDOptions(bShow)\n    {\n        if (bShow && document.getElementById(\"expandable_impexpxsd\").style.display == \"none\")\n        {\n            document.getElementById(\"expandable_impexpxsd_img\").onclick();\n        }\n        else if (!bShow && document.getElementById(\"expandable_impexpxsd\").style.display != \"none\")\n        {\n            document.getElementById(\"expandable_impexpxsd_img\").onclick();\n        }\n    }\n</script>\n\n  <input type=hidden name=doit value=\"import\">\n  <table border='0' width='100%' cellspacing='0' cellpadding='2'>\n    <tr bgcolor='#e4e4e4'>\n      <td colspan='2'>\n        ");

    private static final String textBlock68 = "\n      </td>\n    </tr>\n    <tr bgcolor='#c1ccde'>\n      <td width='320'>";
    private static final byte[] textBlock68Bytes = getBytes("\n      </td>\n    </tr>\n    <tr bgcolor='#c1ccde'>\n      <td width='320'>");

    private static final String textBlock69 = "</td>\n      <td>";
    private static final byte[] textBlock69Bytes = getBytes("</td>\n      <td>");

    private static final String textBlock70 = "</td>\n    </tr>\n    <tr bgcolor='#f4f4f4'>\n      <td width='320' valign='top'><input class='form' type='file' name='file'><br><br>";
    private static final byte[] textBlock70Bytes = getBytes("</td>\n    </tr>\n    <tr bgcolor='#f4f4f4'>\n      <td width='320' valign='top'><input class='form' type='file' name='file'><br><br>");

    /**
     * The xml radio is checked by default and hides the XSD options; the autodetect choice sits
     * inside an HTML comment, so the browser never shows it as an input.
     */
    private static final String textBlock71 = "</td>\n      <td valign='top'>\n          <!-- 1. File Type  -->\n          <!-- input type=\"radio\" name=\"filetype\" value=\"autodetect\" checked onclick=\"showXSDOptions(false)\">Auto-detect by filename extension<br -->\n          <input type=\"radio\" name=\"filetype\" value=\"xml\" checked onclick=\"showXSDOptions(false)\">";
    private static final byte[] textBlock71Bytes = getBytes("</td>\n      <td valign='top'>\n          <!-- 1. File Type  -->\n          <!-- input type=\"radio\" name=\"filetype\" value=\"autodetect\" checked onclick=\"showXSDOptions(false)\">Auto-detect by filename extension<br -->\n          <input type=\"radio\" name=\"filetype\" value=\"xml\" checked onclick=\"showXSDOptions(false)\">");

    private static final String textBlock72 = "\n          <input type=\"radio\" name=\"filetype\" value=\"xsd\" onclick=\"showXSDOptions(true)\">";
    private static final byte[] textBlock72Bytes = getBytes("\n          <input type=\"radio\" name=\"filetype\" value=\"xsd\" onclick=\"showXSDOptions(true)\">");

    private static final String textBlock73 = "\n      </td>\n    </tr>\n  </table>\n\n";
    private static final byte[] textBlock73Bytes = getBytes("\n      </td>\n    </tr>\n  </table>\n\n");

    private static final String textBlock74 = "\n";
    private static final byte[] textBlock74Bytes = getBytes("\n");

    /**
     * Opens the XSD options box; the field names specname, spectype, toplevelname,
     * primary_key_path, maxancestors and archived_filename in the following blocks are what the
     * upload form posts, so they must match the names the import request is read with.
     */
    private static final String textBlock75 = "\n\n<table border='0' width='100%' cellspacing='0' cellpadding='2' bgcolor=\"#d4d4d4\"><tr><td>\n<!-- Options for XSDs  -->\n\n  <!-- 2. Spec Name -->\n  <table border='0' width='100%' cellspacing='0' cellpadding='2' style='border:1px solid #b1bbcc'>\n    <tr bgcolor='#c1ccde'>\n      <td colspan='2'>\n        ";
    private static final byte[] textBlock75Bytes = getBytes("\n\n<table border='0' width='100%' cellspacing='0' cellpadding='2' bgcolor=\"#d4d4d4\"><tr><td>\n<!-- Options for XSDs  -->\n\n  <!-- 2. Spec Name -->\n  <table border='0' width='100%' cellspacing='0' cellpadding='2' style='border:1px solid #b1bbcc'>\n    <tr bgcolor='#c1ccde'>\n      <td colspan='2'>\n        ");

    private static final String textBlock76 = "\n      </td>\n    </tr>\n    <tr bgcolor='#f4f4f4'>\n      <td width='318'>";
    private static final byte[] textBlock76Bytes = getBytes("\n      </td>\n    </tr>\n    <tr bgcolor='#f4f4f4'>\n      <td width='318'>");

    private static final String textBlock77 = "</td>\n      <td><input class=\"form\" type=\"text\" name=\"specname\"></td>\n    </tr>\n\n    <!-- 3. Spec Type -->\n    <tr bgcolor='#f4f4f4'>\n      <td width='318'>";
    private static final byte[] textBlock77Bytes = getBytes("</td>\n      <td><input class=\"form\" type=\"text\" name=\"specname\"></td>\n    </tr>\n\n    <!-- 3. Spec Type -->\n    <tr bgcolor='#f4f4f4'>\n      <td width='318'>");

    /**
     * Starts the spectype select with a "none" option; each later pair of blocks wraps one option
     * whose value is a SpecTypeEnum code and whose label is a localized message.
     */
    private static final String textBlock78 = "</td>\n      <td>\n        <select class=\"form\" name=\"spectype\">\n          <option value=\"none\">";
    private static final byte[] textBlock78Bytes = getBytes("</td>\n      <td>\n        <select class=\"form\" name=\"spectype\">\n          <option value=\"none\">");

    private static final String textBlock79 = "</option>\n          <option value=\"";
    private static final byte[] textBlock79Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock80 = "\">";
    private static final byte[] textBlock80Bytes = getBytes("\">");

    private static final String textBlock81 = "</option>\n          <option value=\"";
    private static final byte[] textBlock81Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock82 = "\">";
    private static final byte[] textBlock82Bytes = getBytes("\">");

    private static final String textBlock83 = "</option>\n          <option value=\"";
    private static final byte[] textBlock83Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock84 = "\">";
    private static final byte[] textBlock84Bytes = getBytes("\">");

    private static final String textBlock85 = "</option>\n          <option value=\"";
    private static final byte[] textBlock85Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock86 = "\">";
    private static final byte[] textBlock86Bytes = getBytes("\">");

    private static final String textBlock87 = "</option>\n          <option value=\"";
    private static final byte[] textBlock87Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock88 = "\">";
    private static final byte[] textBlock88Bytes = getBytes("\">");

    private static final String textBlock89 = "</option>\n          <option value=\"";
    private static final byte[] textBlock89Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock90 = "\">";
    private static final byte[] textBlock90Bytes = getBytes("\">");

    private static final String textBlock91 = "</option>\n          <option value=\"";
    private static final byte[] textBlock91Bytes = getBytes("</option>\n          <option value=\"");

    private static final String textBlock92 = "\">";
    private static final byte[] textBlock92Bytes = getBytes("\">");

    /**
     * Closes the spec type select and opens the row holding the top-level node name field.
     */
    private static final String textBlock93 = "</option>\n        </select>\n      </td>\n    </tr>\n\n    <!-- 3.5 Top Level Name -->\n    <tr bgcolor='#f4f4f4'>\n      <td width='318'>";
    private static final byte[] textBlock93Bytes = getBytes("</option>\n        </select>\n      </td>\n    </tr>\n\n    <!-- 3.5 Top Level Name -->\n    <tr bgcolor='#f4f4f4'>\n      <td width='318'>");

    private static final String textBlock94 = "</td>\n      <td><input class=\"form\" type=\"text\" name=\"toplevelname\"></td>\n    </tr>\n\n  </table>\n  <br>\n  <table border='0' width='100%' cellspacing='0' cellpadding='2' style='border:1px solid #b1bbcc'>\n\n  <!-- Primary Key -->\n    <tr bgcolor=\"#c1ccde\">\n      <td colspan='2' nowrap>\n        ";
    private static final byte[] textBlock94Bytes = getBytes("</td>\n      <td><input class=\"form\" type=\"text\" name=\"toplevelname\"></td>\n    </tr>\n\n  </table>\n  <br>\n  <table border='0' width='100%' cellspacing='0' cellpadding='2' style='border:1px solid #b1bbcc'>\n\n  <!-- Primary Key -->\n    <tr bgcolor=\"#c1ccde\">\n      <td colspan='2' nowrap>\n        ");

    private static final String textBlock95 = "\n      </td>\n    </tr>\n    <tr bgcolor=\"#f4f4f4\">\n      <td width='318'>";
    private static final byte[] textBlock95Bytes = getBytes("\n      </td>\n    </tr>\n    <tr bgcolor=\"#f4f4f4\">\n      <td width='318'>");

    private static final String textBlock96 = "</td>\n      <td valign='top'><input class=\"form\" type=\"text\" name=\"primary_key_path\"></td>\n    </tr>\n\n  <!-- 4. Ancestors -->\n    <tr bgcolor=\"#c1ccde\">\n      <td colspan='2' nowrap>\n        ";
    private static final byte[] textBlock96Bytes = getBytes("</td>\n      <td valign='top'><input class=\"form\" type=\"text\" name=\"primary_key_path\"></td>\n    </tr>\n\n  <!-- 4. Ancestors -->\n    <tr bgcolor=\"#c1ccde\">\n      <td colspan='2' nowrap>\n        ");

    private static final String textBlock97 = "\n      </td>\n    </tr>\n    <tr bgcolor=\"#f4f4f4\">\n      <td width='318'>";
    private static final byte[] textBlock97Bytes = getBytes("\n      </td>\n    </tr>\n    <tr bgcolor=\"#f4f4f4\">\n      <td width='318'>");

    private static final String textBlock98 = "</td>\n      <td valign='top'><input class=\"form\" type=\"text\" name=\"maxancestors\" size=\"3\"></td>\n    </tr>\n\n  <!-- 6. Archive -->\n    <tr bgcolor=\"#c1ccde\">\n      <td colspan='2' nowrap>\n        ";
    private static final byte[] textBlock98Bytes = getBytes("</td>\n      <td valign='top'><input class=\"form\" type=\"text\" name=\"maxancestors\" size=\"3\"></td>\n    </tr>\n\n  <!-- 6. Archive -->\n    <tr bgcolor=\"#c1ccde\">\n      <td colspan='2' nowrap>\n        ");

    private static final String textBlock99 = "\n      </td>\n    </tr>\n    <tr bgcolor=\"#f4f4f4\">\n      <td width='318'>";
    private static final byte[] textBlock99Bytes = getBytes("\n      </td>\n    </tr>\n    <tr bgcolor=\"#f4f4f4\">\n      <td width='318'>");

    private static final String textBlock100 = "</td>\n      <td valign='top'><input class=\"form\" type=\"text\" name=\"archived_filename\"></td>\n    </tr>\n\n  </table>\n\n</td></tr></table>\n";
    private static final byte[] textBlock100Bytes = getBytes("</td>\n      <td valign='top'><input class=\"form\" type=\"text\" name=\"archived_filename\"></td>\n    </tr>\n\n  </table>\n\n</td></tr></table>\n");

    private static final String textBlock101 = "\n\n</form>\n\n";
    private static final byte[] textBlock101Bytes = getBytes("\n\n</form>\n\n");

    private static final String textBlock102 = "\n\n";
    private static final byte[] textBlock102Bytes = getBytes("\n\n");

    private static final String textBlock103 = "\n";
    private static final byte[] textBlock103Bytes = getBytes("\n");

    private static final String textBlock104 = "\n";
    private static final byte[] textBlock104Bytes = getBytes("\n");

    private static final String textBlock105 = "\n";
    private static final byte[] textBlock105Bytes = getBytes("\n");

    private static final String textBlock106 = "\n\n";
    private static final byte[] textBlock106Bytes = getBytes("\n\n");

    /**
     * Computes the client-side load time from initialTime into sPerformance; the server time is
     * appended by a println between this block and textBlock108, whose alert stays commented out.
     */
    private static final String textBlock107 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] textBlock107Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

    private static final String textBlock108 = "\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";
    private static final byte[] textBlock108Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n");

    private static final String textBlock109 = "\n";
    private static final byte[] textBlock109Bytes = getBytes("\n");

    private static final String textBlock110 = "\n";
    private static final byte[] textBlock110Bytes = getBytes("\n");

    private static final String textBlock111 = "\n";
    private static final byte[] textBlock111Bytes = getBytes("\n");

    private static final String textBlock112 = "\n";
    private static final byte[] textBlock112Bytes = getBytes("\n");

    private static final String textBlock113 = "\n";
    private static final byte[] textBlock113Bytes = getBytes("\n");

    private static final String textBlock114 = "\n";
    private static final byte[] textBlock114Bytes = getBytes("\n");

    private static final String textBlock115 = "\n";
    private static final byte[] textBlock115Bytes = getBytes("\n");

    private static final String textBlock116 = "\n";
    private static final byte[] textBlock116Bytes = getBytes("\n");

    private static final String textBlock117 = "\n";
    private static final byte[] textBlock117Bytes = getBytes("\n");

    private static final String textBlock118 = "\n\n";
    private static final byte[] textBlock118Bytes = getBytes("\n\n");

    private static final String textBlock119 = "\n";
    private static final byte[] textBlock119Bytes = getBytes("\n");

    private static final String textBlock120 = "\n";
    private static final byte[] textBlock120Bytes = getBytes("\n");

    private static final String textBlock121 = "\n";
    private static final byte[] textBlock121Bytes = getBytes("\n");

    private static final String textBlock122 = "\n\n";
    private static final byte[] textBlock122Bytes = getBytes("\n\n");


    /**
     * Asks the container's stale checker whether the page's .jsp file or any of its five include
     * files has changed against the recorded timestamps; it returns true at the first stale
     * resource and false only when all six pass.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci =
                (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        if (sci.isResourceStale("/ccd_content/impexp_spec.jsp", 1182479470000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Runs the same six checks as _isStale with the checker passed in, so it works without an
     * instance; the two lists must be kept identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        if (sci.isResourceStale("/ccd_content/impexp_spec.jsp", 1182479470000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0",
                "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes one static block. The byte path needs both a successful class-load encoding and a
     * response encoding accepted by hasEncodingChanged, and it casts out to ByteWriter, so it
     * depends on the container's writer implementing that type. Otherwise the text is printed and
     * the writer encodes it with the response charset.
     */
    private static void writeText(ServletResponse res, JspWriter out, String text, byte[] bytes)
            throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(res)) {
            ((ByteWriter) out).write(bytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for every other name and
     * for a null encoding, since equals on a literal never matches null. Example: a response set
     * to UTF-8 returns true, so writeText prints characters instead of sending the pre-encoded
     * bytes.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String enc = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc)
                || "ASCII".equals(enc)) return false;
        else if ("ISO8859_1".equals(enc)) return false;
        return true;
    }

    /**
     * Runs during class initialization for each block; on UnsupportedEncodingException it returns
     * null and clears encodedBytesOk, so writeText never reaches the null array.
     */
    private static byte[] getBytes(String s) {
        try {
            return (s.getBytes(originalEncoding));
        } catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Handles one request. It gets a page context with a session, an 8192-char buffer and
     * autoflush, then checks login and access before writing the page body. Early exits forward to
     * the login or no-privilege page after out.clear(), which fails once the buffer has been
     * flushed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        getServletConfig().getServletContext();
        __impexp_spec page = this;
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        PageContext pageContext = null;
        pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter __originalOut = out;
        // Creates the session if needed, since the AustinContext lives in the "ctx" session
        // attribute.
        HttpSession session = request.getSession(true);

        try {

            // The leading blocks are written before any login check, so they must stay small
            // enough to remain in the buffer for the out.clear() calls on the forward paths.
            writeText(response,out, textBlock0, textBlock0Bytes);

            writeText(response,out, textBlock1, textBlock1Bytes);

            writeText(response,out, textBlock2, textBlock2Bytes);

            writeText(response,out, textBlock3, textBlock3Bytes);

            writeText(response,out, textBlock4, textBlock4Bytes);

            writeText(response,out, textBlock5, textBlock5Bytes);

            writeText(response,out, textBlock6, textBlock6Bytes);

            writeText(response,out, textBlock7, textBlock7Bytes);

            writeText(response,out, textBlock8, textBlock8Bytes);

            writeText(response,out, textBlock9, textBlock9Bytes);

            writeText(response,out, textBlock10, textBlock10Bytes);

            writeText(response,out, textBlock11, textBlock11Bytes);

            writeText(response,out, textBlock12, textBlock12Bytes);

            writeText(response,out, textBlock13, textBlock13Bytes);

            writeText(response,out, textBlock14, textBlock14Bytes);

            writeText(response,out, textBlock15, textBlock15Bytes);

            writeText(response,out, textBlock16, textBlock16Bytes);

            writeText(response,out, textBlock17, textBlock17Bytes);

            writeText(response,out, textBlock18, textBlock18Bytes);

            writeText(response,out, textBlock19, textBlock19Bytes);

            writeText(response,out, textBlock20, textBlock20Bytes);

            writeText(response,out, textBlock21, textBlock21Bytes);

            writeText(response,out, textBlock22, textBlock22Bytes);

            writeText(response,out, textBlock23, textBlock23Bytes);

            writeText(response,out, textBlock24, textBlock24Bytes);

            writeText(response,out, textBlock25, textBlock25Bytes);

            writeText(response,out, textBlock26, textBlock26Bytes);

            writeText(response,out, textBlock27, textBlock27Bytes);

            writeText(response,out, textBlock28, textBlock28Bytes);

            writeText(response,out, textBlock29, textBlock29Bytes);

            // Set while output is still buffered, so the headers reach the client; together they
            // stop browsers and proxies from caching the page.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            writeText(response,out, textBlock30, textBlock30Bytes);

            writeText(response,out, textBlock31, textBlock31Bytes);
           // From here on, hasEncodingChanged sees this charset when writeText decides between
           // bytes and text.
           response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            writeText(response,out, textBlock32, textBlock32Bytes);

            AustinContext ctx;
            ctx = null;

            // Reads the context without locking first; only when it is missing does the block
            // below lock the session and check again, so parallel first requests of one session
            // create and store a single AustinContext.
            ctx = (AustinContext) session.getAttribute("ctx");

            if (ctx == null) {
                  synchronized (session) {
                     ctx = (AustinContext)session.getAttribute("ctx");
                     if (ctx == null){
                         ctx = new AustinContext();
                         session.setAttribute("ctx", ctx);
                     }
                  }
            }
            writeText(response,out, textBlock33, textBlock33Bytes);

    // Wraps the request once; every parameter read below goes through this wrapper.
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);


    // A non-null trigo_login value initializes the context from the request, and the same value
    // decides below whether the login page gets a return URL.
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if (null!=trigoLogin)
        ctx.initializeContextFromRequest(fuzaoRequest);

    // Not logged in: a return URL, built as the request URI, "?" and the query string, is kept
    // only for the secure-invoker page or a trigo_login request; otherwise the stored URL is reset
    // to null. Returning here happens before the try that holds the cleanup, so no finally work
    // runs on this path.
    if (!ctx.getSecurityContext().isValid()) {


              String forwardURL = null;
        if ( !(subMenu==ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin)) {
                forwardURL = null;
              } else {
                forwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
              }

              // Stored on the session's context, which outlives this request, before the forward.
              ctx.getGUIContext().setJSPForwardURL(forwardURL);

            writeText(response,out, textBlock34, textBlock34Bytes);

              out.clear();
              // Forwarding after clear() replaces this page's buffered output with the login
              // page's.
              pageContext.forward( weblogic.utils.StringUtils.valueOf(    com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN) ) );
              return;
    }

    try {

    // Registers the page on the current thread; the finally block of this try unregisters it, so
    // every later path, including the no-privilege forward's return, passes through that cleanup.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    {
    // Restarts the perf log for this page; the matching end and dump happen in the finally block.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        // Access fails only when the page is not one of the exempt pages listed and the user lacks
        // the action named by the page id plus "__view". The no-privilege and sign-out checks come
        // first, so for those pages hasAccess is never called.
        boolean bFail_invalid_subMenu = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                           && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                           && !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                           && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                           && subMenu != ResourceList.PAGE_OBJ_RENDERER
                                                     && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                                   && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    
    // A page flagged Austin-only fails for any context that is not Austin, whatever its access
    // rights.
    if (ctx.getPageAustinOnlyFlag(subMenu) == true && (ctx.isAustin() == false))
    {
        bFail_invalid_subMenu = true;
    }

    // if bFail_invalid_subMenu, mark the context as invalid and show the no-privilege page (help pages excepted)
        if (bFail_invalid_subMenu && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
        {
            // indexOf(...) != 0 means the id does not start with "HELP_", so an id such as
            // "ADM_HELP_X" still fails. The context is marked invalid and the buffer cleared so
            // that the no-privilege page starts from an empty response.
            ctx.setValid(false);
            out.clear();
            pageContext.forward( weblogic.utils.StringUtils.valueOf(    com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE) ) );
            return;
        }

      // Records this page as the GUI context's current sub-menu before any page body is written.
      ctx.getGUIContext().setCurrentSubMenu(subMenu);

    {
      int companyId = ctx.getCompanyId();

            writeText(response,out, textBlock36, textBlock36Bytes);

            writeText(response,out, textBlock37, textBlock37Bytes);

            writeText(response,out, textBlock38, textBlock38Bytes);

            writeText(response,out, textBlock39, textBlock39Bytes);

            writeText(response,out, textBlock40, textBlock40Bytes);

            writeText(response,out, textBlock41, textBlock41Bytes);

            writeText(response,out, textBlock42, textBlock42Bytes);

            writeText(response,out, textBlock43, textBlock43Bytes);

            writeText(response,out, textBlock44, textBlock44Bytes);

            writeText(response,out, textBlock45, textBlock45Bytes);

            writeText(response,out, textBlock46, textBlock46Bytes);
 String fontStyle = ""; 

// With GB18030_enabled at "on", fontStyle becomes an inline font-family attribute; otherwise it
// stays empty and nothing is added to the popup cell.
if (Configuration.getValue("GB18030_enabled", "off").equals("on")) fontStyle = "style=\"font-family:宋体-18030\""; 
            writeText(response,out, textBlock47, textBlock47Bytes);
            out.print( String.valueOf( fontStyle));
            writeText(response,out, textBlock48, textBlock48Bytes);

// take the locale from the request's "language" parameter (lang_country_variant), if present
AustinTimer timer = new AustinTimer();

if (null != fuzaoRequest.getParameter("language"))
{
    String strRequestLocale = fuzaoRequest.getParameter("language");
    

    //
    // construct the locale from the string we just got from the request object
    //
    String lang = "";
    String country = "";
    String variant = "";    
    // StringTokenizer skips empty tokens, so "fr_CA" gives fr, CA and no variant, "en__US" gives
    // language en and country US, and a fourth part as in "a_b_c_d" is ignored. An empty parameter
    // yields no tokens and a locale with all three parts empty.
    java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(strRequestLocale, "_");

    if(tokenizer.hasMoreTokens())
    {
        lang = tokenizer.nextToken();
        if(tokenizer.hasMoreTokens())
        {
            country = tokenizer.nextToken();
            if (tokenizer.hasMoreTokens())
            {
                variant = tokenizer.nextToken();
            }
        }
    }
    // create a locale, set it in the locale context.
    ctx.getLocaleContext().setLocale(new java.util.Locale(lang,country,variant));
}

            writeText(response,out, textBlock49, textBlock49Bytes);

// Checked after any change made from the language parameter, so a bidi locale picked there already
// gets dir="RTL".
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{
 
            writeText(response,out, textBlock50, textBlock50Bytes);
}
            writeText(response,out, textBlock51, textBlock51Bytes);
            // The title, the head font, the stylesheet and the app font come from the context and
            // UtilBean and are printed between static blocks in this fixed order.
            out.print( String.valueOf( com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu)));
            writeText(response,out, textBlock52, textBlock52Bytes);
            out.print( String.valueOf( Const.CHARSET_VALUE));
            writeText(response,out, textBlock53, textBlock53Bytes);
            out.print( String.valueOf( UtilBean.getHeadFont()));
            writeText(response,out, textBlock54, textBlock54Bytes);
            writeText(response,out, textBlock55, textBlock55Bytes);
            writeText(response,out, textBlock56, textBlock56Bytes);
            out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
            writeText(response,out, textBlock57, textBlock57Bytes);
            out.print( String.valueOf( UtilBean.getAppFont(ctx) ));
            writeText(response,out, textBlock58, textBlock58Bytes);
 /* doc select form */
            writeText(response,out, textBlock59, textBlock59Bytes);
            writeText(response,out, textBlock60, textBlock60Bytes);
            // Action URLs for the two hidden path forms: the file form posts to the document
            // viewer and the directory form to the docstore browser.
            out.print( String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT) ) );
            writeText(response,out, textBlock61, textBlock61Bytes);
            out.print( String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE) ) );
            writeText(response,out, textBlock62, textBlock62Bytes);
            {
    
    // doit picks the page body; a missing doit matches neither branch whatever checkString returns
    // for it, so such a request renders just the page frame.
    String doit = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
    if ("exportXML".equals(doit) || "exportXSD".equals(doit))
    {  
            writeText(response,out, textBlock63, textBlock63Bytes);
            // The results paragraph opened here is closed after the export block, whether the
            // export succeeded or not.
            out.print( String.valueOf( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_EXPORT_RESULTS).toString(), -1)));
            writeText(response,out, textBlock64, textBlock64Bytes);
            /*-------------------------------------------------------------- start exportxml*/
            {
        // The whole export runs in one transaction: every spec is written before the single
        // commit, and an exception rolls back the database work for all of them, though messages
        // already printed for earlier specs stay in the response.
        ctx.getDBContext().useTransaction();
        try
        {
            // Ids come from repeated spec_ids parameters; with none at all only the not-found
            // message is printed and no browse link.
            String[] specIds = fuzaoRequest.getParameterValues("spec_ids");
            if ( specIds != null )
            {
                String docstoreExportDirPath = "/public_html/tmp_files/specs_xml";
                for (int si=0; si < specIds.length; ++si)
                {
                    // A non-numeric id throws NumberFormatException, which ends the loop in the
                    // catch below, so later ids in the list are not exported.
                    int specId = Integer.parseInt(specIds[si]);
                    IMutableSpec spec = ctx.getCatalogMgr().getMutableSpecById(specId);
                    // Ids with no matching spec are skipped without a message.
                    if ( spec != null)
                    {
                                        // Specs whose FILE_TYPE attribute equals the
                                        // generated-during-feed code are reported as not
                                        // exportable and get no document.
                                        if (SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db.equals(spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db)))
                                        {
                                            out.println( ctx.getMessage(ResourceList.CATEGORY_INFO_SPECS_CANNOT_BE_EXPORTED ).toString());
                                        }
                                        else
                                        {
                                            // The document name is the spec id, an underscore and
                                            // the name with replaceString swapping spaces for
                                            // underscores; e.g. id 42 named "Product Spec" becomes
                                            // 42_Product_Spec at
                                            // /public_html/tmp_files/specs_xml/42_Product_Spec.
                                            // XML and XSD exports of one spec use the same path.
                                            String xmlFilename = spec.getId() + "_" + 
                                                                StringUtils.replaceString(spec.getName(), " ", "_");
                                            String docPath = docstoreExportDirPath  + "/" + xmlFilename;

                                            // The document is created before either branch writes
                                            // to it, so both branches fill the same IDoc and the
                                            // link below can use its path.
                                            IDoc xmlDoc = ctx.getDocStoreMgr().create(docPath, false);
                                            if ("exportXML".equals(doit))
                                            {
                                                // Write the spec XML to a temporary file, then upload it to the docstore
                                                TmpFileWriter tmpFileWriter = new TmpFileWriter(Const.CHARSET_VALUE);
                                                // Charset and content type are set on the document
                                                // before the upload, both matching the temporary
                                                // writer's encoding.
                                                xmlDoc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
                                                xmlDoc.setAttribute(DocAttrsEnum.CONTENT_TYPE_ENUM.db, "text/xml");
                                                // The spec's XML, taken through the IBridge
                                                // interface, goes to a temporary file whose path is
                                                // then uploaded to the document's path; the
                                                // temporary file is deleted only after the upload
                                                // returns.
                                                XMLUtils.write(((IBridge) new SpecBridge(ctx, spec)).toXML(), tmpFileWriter);
                                                ctx.getDocStoreMgr().upload(tmpFileWriter.getPath(), xmlDoc.getPath());
                                                tmpFileWriter.delete();
                    }
                                            else if ("exportXSD".equals(doit))
                                            {
                                                // XSD export stores the schema as the document
                                                // content directly, without a temporary file.
                                                xmlDoc.setContent(CreateXMLSchema.createXMLSchema(spec, true));
                                            }

                    // create the link to show the content of the file just created in docstore
                        String viewXMLLink = "<a href='' onclick='submit_sel_file_form(\""+StringUtils.escapeForHTML(StringUtils.escapeForJS(xmlDoc.getPath()))+"\"); return false;'>";
                    // The path inside the onclick is escaped for JavaScript and then for HTML,
                    // because the browser decodes the attribute's entities before running the
                    // script; the filename shown as link text needs only HTML escaping.
                    viewXMLLink += "<b>" + StringUtils.escapeForHTML(xmlFilename) + "</b>";
                    viewXMLLink += "</a><br>";
                    // XSD and XML exports use different "written to" messages, each taking the
                    // link as its only argument.
                    if ("exportXSD".equals(doit))
                        out.println( ctx.getMessage(ResourceList.CATEGORY_INFO_XSD_FOR_SPEC_WRITTEN_TO, new Object[] {viewXMLLink }) );
                                            else
                        out.println( ctx.getMessage(ResourceList.CATEGORY_INFO_XML_FOR_SPEC_WRITTEN_TO, new Object[] {viewXMLLink }) );
                                        }
                    }
                }
                // Then show link to browse docs directory
                        String browseDirLink = "<a  href='' onclick='submit_sel_directory_form(\""
                             + docstoreExportDirPath +"\"); return false;'>" + ctx.getMessage(ResourceList.CATEGORY_INFO_THIS_LINK_TO_DOCSTORE).toString() + "</a>";
                        // Printed once after the loop whenever spec_ids was present, even if every
                        // id was skipped.
                        out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_VIEW_CONTENT_OF_FILES_VIA_LINK,new Object[] { browseDirLink }));
            }
            else
            {              
                out.println( ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_NOT_FOUND ).toString());
            }
            // The commit comes only after every spec has been handled; the finally below runs
            // cleanUp on every path.
            ctx.getDBContext().commit(); 
        }
        catch (Exception e)
        {
            // On any exception the error is logged, the transaction rolled back and a generic
            // export-failed message appended after whatever was already printed.
            com.ibm.ccd.common.logger.Logger.getLogger("log").error("There was an error exporting the Spec from the Database \n", e);
            ctx.getDBContext().rollback();
            out.println( ctx.getMessage(ResourceList.IMPEXP_ERROR_ERROR_EXPORT_SPEC).toString() );
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }
            }
            // Placed after the try, so it closes the results paragraph on both the success and
            // failure paths.
            out.println("<br>\n" + ctx.getGUIContext().getLook().endParagraph());
    } // end of doit = exportxml
     else
        /*-------------------------------------------------------------------------------- end*/
    if ("import".equals(doit))
    {
            // The import branch sets the content type again before writing the form, with the same
            // value set near the top.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            writeText(response,out, textBlock65, textBlock65Bytes);
            out.print( String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_IMPORT_SPEC) ) );
            writeText(response,out, textBlock66, textBlock66Bytes);
            out.print( String.valueOf( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.CATEGORY_INFO_UPLOAD_SPEC_XML_OR_XSD).toString(), -1)));
            writeText(response,out, textBlock67, textBlock67Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD ).toString()));
            writeText(response,out, textBlock68, textBlock68Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_FILE ).toString()));
            writeText(response,out, textBlock69, textBlock69Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_FILE_TYPE_XML_OR_XSD).toString()));
            writeText(response,out, textBlock70, textBlock70Bytes);
            // The submit button is tied to the "upload_file" form name that textBlock65 opens.
            out.print( String.valueOf( UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.CATALOG_MAP_UPLOAD), "upload_file", true) ) );
            writeText(response,out, textBlock71, textBlock71Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_XML_DOCUMENT).toString() ));
            writeText(response,out, textBlock72, textBlock72Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_XSD_SCHEMA_DEFINITION).toString() ));
            writeText(response,out, textBlock73, textBlock73Bytes);
            out.print( String.valueOf( ctx.getGUIContext().getLook().endParagraph()));
            writeText(response,out, textBlock74, textBlock74Bytes);
            // Opens a collapsible section keyed "impexpxsd", the same suffix as the ids
            // expandable_impexpxsd and expandable_impexpxsd_img that showXSDOptions looks up; keep
            // them in step when renaming.
            out.print( String.valueOf( ctx.getGUIContext().getLook().startExpandableParagraph(subMenu, ctx.getMessage(ResourceList.CATEGORY_INFO_XSD_OPTIONS).toString(), "impexpxsd", -1, true)));
            writeText(response,out, textBlock75, textBlock75Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED).toString()));
            // A 16 by 16 required-field image, aligned absmiddle and labeled with the localized
            // "required" text, follows the heading.
            out.print( String.valueOf( ctx.getImageString(ResourceList.COMMON_IMAGE_REQUIRED,
                        ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED).toString(), 16, 16, "absmiddle", 0) ));
            writeText(response,out, textBlock76, textBlock76Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_NAME).toString()));
            writeText(response,out, textBlock77, textBlock77Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_TYPE).toString()));
            writeText(response,out, textBlock78, textBlock78Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_NO_TYPE_SPECIFIED).toString()));
            writeText(response,out, textBlock79, textBlock79Bytes);
            // Option values are SpecTypeEnum codes, so the import request carries codes rather
            // than the localized labels printed after each.
            out.print( String.valueOf( SpecTypeEnum.FILE_SPEC_ENUM.db));
            writeText(response,out, textBlock80, textBlock80Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.FILE_INFO_FILE).toString()));
            writeText(response,out, textBlock81, textBlock81Bytes);
            out.print( String.valueOf( SpecTypeEnum.PRIMARY_SPEC_ENUM.db));
            writeText(response,out, textBlock82, textBlock82Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_PRIMARY_KEY).toString()));
            writeText(response,out, textBlock83, textBlock83Bytes);
            out.print( String.valueOf( SpecTypeEnum.LKP_SPEC_ENUM.db));
            writeText(response,out, textBlock84, textBlock84Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_LOOKUP).toString()));
            writeText(response,out, textBlock85, textBlock85Bytes);
            out.print( String.valueOf( SpecTypeEnum.MKT_SPEC_ENUM.db));
            writeText(response,out, textBlock86, textBlock86Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATALOG_INFO_DESTINATION).toString()));
            writeText(response,out, textBlock87, textBlock87Bytes);
            out.print( String.valueOf( SpecTypeEnum.SECONDARY_SPEC_ENUM.db));
            writeText(response,out, textBlock88, textBlock88Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SECONDARY_SPECS).toString()));
            writeText(response,out, textBlock89, textBlock89Bytes);
            out.print( String.valueOf( SpecTypeEnum.SUB_SPEC_ENUM.db));
            writeText(response,out, textBlock90, textBlock90Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SUB_SPEC).toString()));
            writeText(response,out, textBlock91, textBlock91Bytes);
            out.print( String.valueOf( SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db));
            writeText(response,out, textBlock92, textBlock92Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_SCRIPT).toString()));
            writeText(response,out, textBlock93, textBlock93Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_NAME_OF_TOP_LEVEL_NODE).toString()));
            writeText(response,out, textBlock94, textBlock94Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY).toString()));
            writeText(response,out, textBlock95, textBlock95Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_PRIMARY_KEY_PATH).toString()));
            writeText(response,out, textBlock96, textBlock96Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT).toString()));
            writeText(response,out, textBlock97, textBlock97Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE).toString()));
            writeText(response,out, textBlock98, textBlock98Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT).toString()));
            writeText(response,out, textBlock99, textBlock99Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.CATEGORY_INFO_ARCHIVED_FILE_NAME).toString()));
            writeText(response,out, textBlock100, textBlock100Bytes);
            out.print( String.valueOf( ctx.getGUIContext().getLook().endExpandableParagraph()));
            writeText(response,out, textBlock101, textBlock101Bytes);
    } // if doit equals import
            /*---------------------------------------------------------- end of doit handling */
    }
    writeText(response,out, textBlock102, textBlock102Bytes);
            writeText(response,out, textBlock103, textBlock103Bytes);
            writeText(response,out, textBlock104, textBlock104Bytes);
            writeText(response,out, textBlock105, textBlock105Bytes);
            writeText(response,out, textBlock106, textBlock106Bytes);
            // Opens the client timing script; the server time is printed into it before
            // textBlock108 closes it.
            writeText(response,out, textBlock107, textBlock107Bytes);
    

        try
        {
            // Stops the timer created just before the language handling, appends the elapsed time
            // to sPerformance and records it for this page in AustinPerformance. Any Throwable
            // here is printed and ignored, so timing never interrupts the page.
            timer.stop();
            out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

            com.ibm.ccd.perf.common.AustinPerformance.update(subMenu,timer.getDiff());
        }
        catch (Throwable me)
        {
            me.printStackTrace();
        }

            writeText(response,out, textBlock108, textBlock108Bytes);

    }

            writeText(response,out, textBlock109, textBlock109Bytes);

            writeText(response,out, textBlock110, textBlock110Bytes);

            writeText(response,out, textBlock111, textBlock111Bytes);

            writeText(response,out, textBlock112, textBlock112Bytes);

            writeText(response,out, textBlock113, textBlock113Bytes);

            writeText(response,out, textBlock114, textBlock114Bytes);

            writeText(response,out, textBlock115, textBlock115Bytes);

            writeText(response,out, textBlock116, textBlock116Bytes);

            writeText(response,out, textBlock117, textBlock117Bytes);

            writeText(response,out, textBlock118, textBlock118Bytes);

            writeText(response,out, textBlock119, textBlock119Bytes);
          }
        } // try
        catch (Throwable gt) {
              // On any failure in the page body, the default response is a script that sends the
              // top window to the static error page.
              String script = "<script language=\"JavaScript\">\n"
                            + "top.document.location.href = \"" +
                                com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                              "\"\n"
                            + "</script>\n";
              try {
           // Only throwables that are not AustinException are logged here, under jsp.footer.
           if (!(gt instanceof com.ibm.ccd.common.error.AustinException))
                       {
                            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException",gt);
              }

              // The stack trace replaces the redirect only when exception_visible is "true" and
              // the context is Austin; the trace is captured through a CharArrayWriter with a
              // starting capacity of 1000 and rendered by showError. Whichever script results is
              // printed by the finally, even if building it failed.
              if (    "true".equals(Configuration.getValue("exception_visible", "")     ) &&
                          (   ctx.isAustin() ) )
              {
                CharArrayWriter outWriter = new CharArrayWriter(1000);
                PrintWriter charWriter = new PrintWriter(outWriter);
                gt.printStackTrace(charWriter);
                script = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, outWriter.toString());
                charWriter.close();
              }
              } catch (Throwable t) { } finally { out.println(script); } // nested try
        } finally {
              // The page's database context is cleaned up first, then the perf log is ended and
              // dumped inside a fresh transaction that is committed. A failure there rolls back
              // and logs, and cleanUp runs again either way.
              try {
                  ctx.getDBContext().cleanUp();
                  ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                  ctx.getDBContext().useTransaction();
                  ctx.getPerfLog().dump();
                  ctx.getDBContext().commit();
              } catch (Throwable t) {
                ctx.getDBContext().rollback();
                t.printStackTrace();
                com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t);
              } finally {
                ctx.getDBContext().cleanUp();
              }
          // Matches the registerJSP call at the start of this try.
          FuzaoThread.unregisterThread();
    }

    // A forward URL stored in the GUI context during this request triggers a forward now, after
    // the cleanup; the query string is built from the forward params map.
    if ((null != ctx) &&
        (null != ctx.getGUIContext()) &&
        ctx.getGUIContext().isJSPForwardSet()) {
      StringBuffer forwardParam = new StringBuffer("");
      HashMap map = ctx.getGUIContext().getJSPForwardParams();
      if ((null != map) && (map.size() > 0)) {
         // The first entry gets "?" and the rest "&"; a map holding a=1 and b=2 yields "?a=1&b=2"
         // or "?b=2&a=1", since HashMap iteration order is unspecified, and keys and values are
         // appended as they are.
         int i = 0;
         for (Iterator iter = map.entrySet().iterator(); iter.hasNext();) {
           Map.Entry element = (Map.Entry) iter.next();
           String key = (String) element.getKey();
           String value = (String) element.getValue();
           if (i == 0)
               forwardParam.append("?" + key + "=" + value + "");
           else
               forwardParam.append("&" + key + "=" + value + "");
           i += 1;
         }
      }

      // The query string's UTF-8 bytes are reread as ISO8859-1 characters, one char per byte; e.g.
      // "é" takes two UTF-8 bytes and so becomes two characters in the forwarded URL.
      String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(forwardParam.toString().getBytes("UTF-8"),"ISO8859-1");
      // Clearing the stored URL keeps the same session context from forwarding again on its next
      // request.
      ctx.getGUIContext().setJSPForwardURL(null);
      // The buffer is discarded so that only the forward target's output reaches the client.
      out.clear();
      pageContext.forward(forwardURL);
      return;
    }

            // The trailing line breaks are written only when no forward happened.
            writeText(response,out, textBlock120, textBlock120Bytes);

            writeText(response,out, textBlock121, textBlock121Bytes);

            writeText(response,out, textBlock122, textBlock122Bytes);

        } catch (Throwable t) {
              // unwind nested body writers back to the page's own writer
              while (out != null && out != __originalOut) {
                   out = pageContext.popBody();
              }
             ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
        }
    } //jspservice
}
