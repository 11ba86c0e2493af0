/*
 * Renders the workflow console page. Each request first checks the login and the page access, may
 * delete the selected workflow, and then lists, in a sortable table with edit, delete and view
 * controls, the company's workflows the user may list. All of this happens in _jspService. It
 * writes fixed markup blocks, mixed with computed values, to a buffered JspWriter, and uses the
 * session-held AustinContext for security, messages, database transactions and performance
 * logging. Each fixed block is kept as a String field and as a pre-encoded byte array that the
 * static initializer fills, and _writeText picks one of the two for each write. The emitted script
 * posts the chosen workflow back here with doit=delete_wfl, or sends it to the setup page for
 * editing, and the server checks the delete permission again before it acts.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowWA;
import com.ibm.ccd.common.web.webactions.gen.NewWorkflowWA;
import com.ibm.ccd.common.web.webactions.gen.ViewWorkflowWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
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
 * Serves one page per request through _jspService, while the two stale checks tell the container
 * when the page or its included fragments must be reloaded. Apart from lastTime and
 * _WL_ENCODED_BYTES_OK, every field is static and set during class initialisation. Per-request
 * state lives in locals and in the session's AustinContext.
 */
public final class __workflow_console extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{


    

    /**
     * Page id passed to every ctx lookup on this page: URL, title, page id string, menu, access
     * check, activity log and perf labels. Changing it re-targets all of those together.
     */
    static int subMenu = ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE;
    /**
     * Action codes used on both sides of the page. sEDIT and sDELE go into the buttons' onClick
     * calls and are compared in do_submit_obg, and sDELE is what the server-side delete branch
     * matches against doit.
     */
    static String sVIEW = "view_wfl", sDELE = "delete_wfl", sEDIT = "edit_wfl";
    static Logger logger = Logger.getLogger("jsp.workflow_definitions_console");
/**
 * Time mark used by initializeTime and processTime. It is one field on the servlet instance, not
 * one per request.
 */
long lastTime;

/**
 * Sets the mark to the current time and returns the constant 0.
 */
public long initializeTime()
{
    lastTime = System.currentTimeMillis();
    return 0;
}
/**
 * Returns the milliseconds since the previous mark as text after a <br> and moves the mark
 * forward, so successive calls report the gaps between them. For example, a mark at 1000 followed
 * by a call at 1250 yields "<br>250" and leaves the mark at 1250.
 */
public String processTime()
{
    long currentTime = System.currentTimeMillis();
    long elapsedTime = currentTime - lastTime;
    lastTime = currentTime;
    return "<br>" + elapsedTime;


}

    /**
     * Reports the page as stale when the checker says the page source, or any of its five included
     * fragments, differs from its recorded stamp. The checks run in order and stop at the first
     * stale resource.
     */
    public boolean _isStale()
    {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)
                getServletConfig().getServletContext();
        if (sc.isResourceStale("/ccd_workflow/workflow_console.jsp", 1182479478000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Runs the same six checks as _isStale against a checker passed in, so no instance is needed.
     * The two lists have to be kept identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
    {
        if (sc.isResourceStale("/ccd_workflow/workflow_console.jsp", 1182479478000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }


    /**
     * Writes one fixed block. It uses the pre-encoded bytes through the container's byte writer
     * when encoding succeeded at class load and the response still uses a Latin-1 or ASCII name,
     * and otherwise prints the text. The text and the bytes passed in must be the same block,
     * because either one may be what is sent.
     */
    private static void _writeText(javax.servlet.ServletResponse response,
                            javax.servlet.jsp.JspWriter writer,
                            String text,
                            byte[] bytes)
        throws java.io.IOException    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, text);
        } else {
            writer.print(text);
        }
    }

    /**
     * Returns false only for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other value,
     * including null, returns true and sends _writeText down the print path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
            || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
            return false;
        } else if ("ISO8859_1".equals(encoding)) {
            return false;
        }
        return true;
    }

    /**
     * Charset used to pre-encode every block. Those bytes are written only while
     * _hasEncodingChanged accepts the response encoding.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Starts true and is cleared by _getBytes if the charset is unsupported. From then on every
     * _writeText call prints text, so the null arrays left behind never reach the byte writer.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Encodes one block. On an unsupported charset it clears _WL_ENCODED_BYTES_OK for the whole
     * class and returns null.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            // note that we assume "ISO8859_1" is available
        }

        _WL_ENCODED_BYTES_OK = false;
        return null;
    }

    /**
     * Header comment block sent first. _jspService passes the same text as a literal together with
     * _wl_block0Bytes, so the field and the literal must stay equal.
     */
    private static final String _wl_block0= "<!--\n"
+ "-- Acme Confidential\n"
+ "-- OCO Source Materials\n"
+ "-- 5724-I68.\n"
+ "-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
+ "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
+ "-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
+ "-->\n"
+ "\n";
    /**
     * Each _wl_blockNBytes array is filled from its matching _wl_blockN string by the static
     * initializer at the end of the class. That initializer runs after these declarations, so the
     * charset constant and the flag are already set.
     */
    private static final byte[] _wl_block0Bytes;
  
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes;
  
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes;
  
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes;
  
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes;
  
    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes;
  
    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes;
  
    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes;
  
    private static final String _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes;
  
    private static final String _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes;
  
    private static final String _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes;
  
    private static final String _wl_block11 = "\n\n";
    private static final byte[] _wl_block11Bytes;
  
    private static final String _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes;
  
    private static final String _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes;
  
    private static final String _wl_block14 = "\n\n";
    private static final byte[] _wl_block14Bytes;
  
    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes;
  
    private static final String _wl_block16 = "\n\n";
    private static final byte[] _wl_block16Bytes;
  
    private static final String _wl_block17 = "\n\n";
    private static final byte[] _wl_block17Bytes;
  
    private static final String _wl_block18 = "\n\n";
    private static final byte[] _wl_block18Bytes;
  
    private static final String _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes;
  
    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes;
  
    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes;
  
    private static final String _wl_block22 = "\n";
    private static final byte[] _wl_block22Bytes;
  
    private static final String _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes;
  
    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes;
  
    private static final String _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes;
  
    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes;
  
    private static final String _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes;
  
    private static final String _wl_block28 = "\n\n";
    private static final byte[] _wl_block28Bytes;
  
    private static final String _wl_block29 = "\n\n";
    private static final byte[] _wl_block29Bytes;
  
    private static final String _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes;
  
    private static final String _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes;
  
    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes;
  
    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes;
  
    private static final String _wl_block34 = "\n\n";
    private static final byte[] _wl_block34Bytes;
  
    private static final String _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes;
  
    private static final String _wl_block36 = "\n";
    private static final byte[] _wl_block36Bytes;
  
    private static final String _wl_block37= "<!-- \n"
+ "-- Acme Confidential\n"
+ "-- OCO Source Materials\n"
+ "-- 5724-I68.\n"
+ "-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
+ "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+ "-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
+ "--> \n";
    private static final byte[] _wl_block37Bytes;
  
    private static final String _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes;
  
    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes;
  
    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes;
  
    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes;
  
    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes;
  
    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes;
  
    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes;
  
    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes;
  
    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes;
  
    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes;
  
    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes;
  
    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes;
  
    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes;
  
    private static final String _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes;
  
    private static final String _wl_block52 = "\n\n\n<!-- i18n_begin by ablake, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by ablake, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block52Bytes;
  
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes;
  
    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes;
  
    /**
     * Opens the script with show(obj), which draws the selected option's text in a popup. The
     * block ends inside an open td tag.
     */
    private static final String _wl_block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkent, 2004-07-12\n    var oPopup = window.createPopup();\n"
+ "function show(obj)\n"
+ "{   \n"
+ "    \n"
+ "    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block55Bytes;
  
    /**
     * Closes the popup cell and finishes show(). The popup is first shown at zero size so that
     * scrollWidth can be read, then hidden, then shown again at that width, 25 pixels high, at the
     * event offsets.
     */
    private static final String _wl_block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
+ "    display+=obj.options[obj.selectedIndex].text;\n"
+ "    display+='</td></tr></table>';\n"
+ "    oPopup.document.body.innerHTML =display; \n"
+ "    var popupBody = oPopup.document.body; \n"
+ "    // The following popup object is used only to detect what height the\n"
+ "    // displayed popup object should be using the scrollHeight property.\n"
+ "    // This is important because the size of the popup object varies\n"
+ "    // depending on the length of the definition text. This first\n"
+ "    // popup object is not seen by the user.\n"
+ "    oPopup.show(0, 0, 0, 25); \n"
+ "    var realWidth= popupBody.scrollWidth;\n"
+ "    // Hides the dimension detector popup object.\n"
+ "    oPopup.hide(); \n"
+ "    \n"
+ "    var lefter2 = event.offsetY+0;\n"
+ "    var topper2 = event.offsetX+0; \n"
+ "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
+ "}\n"
+ "//i18n_end\n"
+ "</script>\n"
+ "\n"
+ "\n"
+ "<script>var initialTime = (new Date()).valueOf();</script>\n"
+ "";
    private static final byte[] _wl_block56Bytes;
  
    private static final String _wl_block57 = "\n\n<html ";
    private static final byte[] _wl_block57Bytes;
  
    private static final String _wl_block58 = " dir=\"RTL\" ";
    private static final byte[] _wl_block58Bytes;
  
    private static final String _wl_block59 = ">\n<head>\n<title>";
    private static final byte[] _wl_block59Bytes;
  
    private static final String _wl_block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block60Bytes;
  
    private static final String _wl_block61 = "\">\n\n";
    private static final byte[] _wl_block61Bytes;
  
    private static final String _wl_block62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block62Bytes;
  
    private static final String _wl_block63 = "\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
+ "\n"
+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
+ "\n"
+ "<script>\n"
+ "function nyi() { alert('not yet implemented');}\n"
+ "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
+ "//Menu.prototype.mouseHoverDisabled = true;\n"
+ "Menu.prototype.showTimeout = 250;\n"
+ "Menu.prototype.closeTimeout = 250;\n"
+ "</script>\n"
+ "\n"
+ "\n"
+ "";
    private static final byte[] _wl_block63Bytes;
  
    private static final String _wl_block64 = "\n\n";
    private static final byte[] _wl_block64Bytes;
  
    private static final String _wl_block65 = "\n\n";
    private static final byte[] _wl_block65Bytes;
  
    private static final String _wl_block66 = "\n\n";
    private static final byte[] _wl_block66Bytes;
  
    /**
     * First of the session warning fragments. _jspService prints the warning threshold in
     * milliseconds, and twice the warning message, between this block and _wl_block77.
     */
    private static final String _wl_block67 = "\n"
+ "<script language=\"JavaScript\">\n"
+ "\n"
+ "\n"
+ "    setLastPostTime();\n"
+ "    function resetTrigoSessionIE4()\n"
+ "    {\n"
+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+ "        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block67Bytes;
  
    private static final String _wl_block68 = ")\n"
+ "        {\n"
+ "            if (window.confirm(\"";
    private static final byte[] _wl_block68Bytes;
  
    private static final String _wl_block69 = "\"))\n"
+ "            {\n"
+ "                var f = document.reset_session_form;\n"
+ "                f.submit();\n"
+ "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block69Bytes;
  
    private static final String _wl_block70 = ");\n"
+ "            }\n"
+ "        }\n"
+ "        else\n"
+ "        {\n"
+ "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block70Bytes;
  
    private static final String _wl_block71 = "-timeSinceLastPost);\n"
+ "        }\n"
+ "    }\n"
+ "\n"
+ "    function resetTrigoSessionPopup(a) {\n"
+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+ "        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block71Bytes;
  
    private static final String _wl_block72 = ")\n"
+ "        {\n"
+ "            h = 100;\n"
+ "            w = 100;\n"
+ "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
+ "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
+ "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
+ "                \n"
+ "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
+ "            reset_session_window.document.writeln('<html><body>');\n"
+ "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
+ "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
+ "            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block72Bytes;
  
    private static final String _wl_block73 = "\"))');\n"
+ "            reset_session_window.document.writeln('    {');\n"
+ "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
+ "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block73Bytes;
  
    private static final String _wl_block74 = ");');\n"
+ "            reset_session_window.document.writeln('    }');\n"
+ "            reset_session_window.document.writeln('<\\/script>');\n"
+ "            reset_session_window.document.writeln('</body></html>');\n"
+ "            reset_session_window.close();\n"
+ "        }\n"
+ "        else\n"
+ "        {\n"
+ "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block74Bytes;
  
    private static final String _wl_block75 = "-timeSinceLastPost);\n"
+ "        }\n"
+ "    }\n"
+ "\n"
+ "    if (IE4)\n"
+ "    {\n"
+ "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
+ "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
+ "        document.writeln(\" action='/blank.jsp'></form>\");\n"
+ "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block75Bytes;
  
    private static final String _wl_block76 = ");\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block76Bytes;
  
    private static final String _wl_block77 = ");\n"
+ "    }\n"
+ "</script>\n"
+ "\n"
+ "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
+ "\n"
+ "";
    private static final byte[] _wl_block77Bytes;
  
    private static final String _wl_block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block78Bytes;
  
    private static final String _wl_block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block79Bytes;
  
    private static final String _wl_block80 = "\n"
+ "   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block80Bytes;
  
    /**
     * Adds this page to the left frame's last-visited list. Each frame in the chain is
     * null-checked, so the call is skipped when the page is not inside that frame layout.
     */
    private static final String _wl_block81 = "';\n"
+ "   var trigoframe = top.frames[0];\n"
+ "    if (trigoframe != null)\n"
+ "    {\n"
+ "        var contentframe = trigoframe.frames[0];\n"
+ "        if (contentframe != null)\n"
+ "        {\n"
+ "           var leftfrm = contentframe.frames[0];\n"
+ "           if (leftfrm != null\n"
+ "               && leftfrm.LastVisitedModule != null\n"
+ "               && leftfrm.LastVisitedModule.instance != null)\n"
+ "           {\n"
+ "               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block81Bytes;
  
    private static final String _wl_block82 = "', '";
    private static final byte[] _wl_block82Bytes;
  
    private static final String _wl_block83 = "');\n"
+ "           }\n"
+ "        }\n"
+ "    }\n"
+ "";
    private static final byte[] _wl_block83Bytes;
  
    /**
     * Writes the breadcrumb into the parent window's path_of_active_page element when the parent
     * and the element both exist. sb is printed between this block and _wl_block85, inside a
     * double-quoted string.
     */
    private static final String _wl_block84 = "\n\n"
+ "if (window.parent)\n"
+ "{\n"
+ "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
+ "    {\n"
+ "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block84Bytes;
  
    private static final String _wl_block85 = "\";\n"
+ "    }\n"
+ "}\n"
+ "\n"
+ "</script>\n"
+ "\n"
+ "";
    private static final byte[] _wl_block85Bytes;
  
    private static final String _wl_block86 = "\n"
+ "\n"
+ "<script>\n"
+ "function smartrenderer()\n"
+ "{\n"
+ "  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block86Bytes;
  
    private static final String _wl_block87 = "\";\n"
+ "  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block87Bytes;
  
    private static final String _wl_block88 = "\";\n"
+ "  return this;\n"
+ "}\n"
+ "\n"
+ "var  SMARTRENDERER = smartrenderer();\n"
+ "</script>\n"
+ "";
    private static final byte[] _wl_block88Bytes;
  
    private static final String _wl_block89 = "\n\n\n";
    private static final byte[] _wl_block89Bytes;
  
    private static final String _wl_block90 = "\n\n<script src=\"/js/includefiles/ccd_workflow/workflow_console_jsp_include.jsp\"></script>\n";
    private static final byte[] _wl_block90Bytes;
  
    private static final String _wl_block91 = "\n\n\n";
    private static final byte[] _wl_block91Bytes;
  
    private static final String _wl_block92 = "\n\n";
    private static final byte[] _wl_block92Bytes;
  
    private static final String _wl_block93 = "\n        ";
    private static final byte[] _wl_block93Bytes;
  
    /**
     * Hidden fields doit, doit2 and wfl_id start empty. do_submit_obg fills them just before it
     * submits wfl_sel_form.
     */
    private static final String _wl_block94 = "\n"
+ "        <input type=hidden name=doit>\n"
+ "        <input type=hidden name=doit2>\n"
+ "        <input type=hidden name=wfl_id>\n"
+ "        ";
    private static final byte[] _wl_block94Bytes;
  
    private static final String _wl_block95 = "\n"
+ "</form>\n"
+ "<p>\n"
+ "\n"
+ "";
    private static final byte[] _wl_block95Bytes;
  
    private static final String _wl_block96 = "\n\n";
    private static final byte[] _wl_block96Bytes;
  
    private static final String _wl_block97 = "\n\n\n\n";
    private static final byte[] _wl_block97Bytes;
  
    private static final String _wl_block98 = "\n";
    private static final byte[] _wl_block98Bytes;
  
    private static final String _wl_block99 = "\n";
    private static final byte[] _wl_block99Bytes;
  
    private static final String _wl_block100 = "\n";
    private static final byte[] _wl_block100Bytes;
  
    private static final String _wl_block101 = "\n";
    private static final byte[] _wl_block101Bytes;
  
    private static final String _wl_block102 = "\n";
    private static final byte[] _wl_block102Bytes;
  
    private static final String _wl_block103 = "\n\n"
+ "<script language=\"JavaScript\">\n"
+ "\n"
+ "function view_wfl_gui(wfl_id)\n"
+ "{\n"
+ "    window.open('";
    private static final byte[] _wl_block103Bytes;
  
    /**
     * Holds the rest of view_wfl_gui and submit_action_form_obg, which passes the checked radio's
     * value to do_submit_obg. It also opens the switch of getWflOacs, whose case lines are printed
     * by the loop over objectType_map.
     */
    private static final String _wl_block104 = "?doit=view_wfl&wfl_id=' + wfl_id,\n"
+ "                'guiviewer',\n"
+ "                'scrollbars=no resizable=yes menubar=no toolbars=no directories=no height=750 width=980');\n"
+ "}\n"
+ "\n"
+ "function submit_action_form_obg(type)\n"
+ "{\n"
+ "    var f = document.wfl_sel_form;\n"
+ "    if (null == f.radio_wfl_id) return null;\n"
+ "    var sel_radio = get_selected_radio(f.radio_wfl_id);\n"
+ "\n"
+ "    if (sel_radio == null)\n"
+ "    {\n"
+ "        showError('You must select a workflow.');\n"
+ "        return;\n"
+ "    }\n"
+ "    //alert(\"oacId = \" + type);\n"
+ "    do_submit_obg(type, sel_radio.value);\n"
+ "}\n"
+ "function getWflOacs(wfl_id)\n"
+ "{\n"
+ "    switch (wfl_id)\n"
+ "    {\n"
+ "        ";
    private static final byte[] _wl_block104Bytes;
  
    /**
     * Closes getWflOacs with a default that returns an empty string, so an id with no case fails
     * every access check. checkObjectActionAccess then searches that string for ":" + oac + ":".
     */
    private static final String _wl_block105 = "\n"
+ "        default:\n"
+ "            return \"\";\n"
+ "    }\n"
+ "}\n"
+ "\n"
+ "function checkObjectActionAccess(wfl_id, oac)\n"
+ "{\n"
+ "    object_actions = getWflOacs(wfl_id);\n"
+ "    //alert(\"object_actions = \" + object_actions + \" oac = \" + oac);\n"
+ "    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n"
+ "    {\n"
+ "        //showError(WORKFLOW_INFO_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS);\n"
+ "        //i18n_begin\n"
+ "        showError(WORKFLOW_CONSOLE.OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS);\n"
+ "        //i18n_end\n"
+ "        return false;\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        return true;\n"
+ "    }\n"
+ "}\n"
+ "function do_submit_obg(type, wfl_id)\n"
+ "{\n"
+ "    var f = document.wfl_sel_form;\n"
+ "    f.doit.value = '';\n"
+ "    f.wfl_id.value = wfl_id;\n"
+ "\n"
+ "\n"
+ "    f.";
    private static final byte[] _wl_block105Bytes;
  
    private static final String _wl_block106 = ".value = f.";
    private static final byte[] _wl_block106Bytes;
  
    private static final String _wl_block107 = ".value.replace(\"@WFL_ID@\", encodeForBackLink(wfl_id));\n"
+ "    if (type == '";
    private static final byte[] _wl_block107Bytes;
  
    private static final String _wl_block108 = "')\n"
+ "    {\n"
+ "        f.doit.value = 'edit_wfl';\n"
+ "        f.doit2.value = 'edit_wfl';\n"
+ "        f.action = '";
    private static final byte[] _wl_block108Bytes;
  
    private static final String _wl_block109 = "';\n"
+ "    }\n"
+ "    else if (type == '";
    private static final byte[] _wl_block109Bytes;
  
    private static final String _wl_block110 = "')\n"
+ "    {\n"
+ "        if (checkObjectActionAccess(wfl_id, \"";
    private static final byte[] _wl_block110Bytes;
  
    /**
     * After the client-side permission check, the delete path sets doit to the literal delete_wfl.
     * That literal must equal sDELE for the server-side delete branch to run.
     */
    private static final String _wl_block111 = "\") == false)\n"
+ "        {\n"
+ "            return false;\n"
+ "        }\n"
+ "        f.doit.value = 'delete_wfl';\n"
+ "        f.doit2.value = 'edit_wfl';\n"
+ "        f.action = '";
    private static final byte[] _wl_block111Bytes;
  
    private static final String _wl_block112 = "';\n"
+ "        //if (!confirm(WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_WORKFLOW_JS))\n"
+ "        //i18n_begin\n"
+ "        if (!confirm(WORKFLOW_CONSOLE.CONFIRM_DELETE_SELECTED_WORKFLOW_JS))\n"
+ "        //i18n_end\n"
+ "            return;\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        alert (WORKFLOW_INFO_INVALID_TYPE_COLON + type);\n"
+ "        return;\n"
+ "    }\n"
+ "    f.submit();\n"
+ "}\n"
+ "\n"
+ "</script>\n"
+ "\n"
+ "";
    private static final byte[] _wl_block112Bytes;
  
    private static final String _wl_block113 = "\n\n";
    private static final byte[] _wl_block113Bytes;
  
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes;
  
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes;
  
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes;
  
    private static final String _wl_block117 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block117Bytes;
  
    private static final String _wl_block118 = "\n\n"
+ "<script>\n"
+ "if (null != initialTime)\n"
+ "{\n"
+ "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
+ "}\n"
+ "";
    private static final byte[] _wl_block118Bytes;
  
    private static final String _wl_block119 = "\n"
+ "// alert(sPerformance);\n"
+ "</script>\n"
+ "\n"
+ "";
    private static final byte[] _wl_block119Bytes;
  
    private static final String _wl_block120 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block120Bytes;
  
    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes;
  
    private static final String _wl_block122 = "\n";
    private static final byte[] _wl_block122Bytes;
  
    private static final String _wl_block123 = "\n";
    private static final byte[] _wl_block123Bytes;
  
    private static final String _wl_block124 = "\n";
    private static final byte[] _wl_block124Bytes;
  
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes;
  
    private static final String _wl_block126 = "\n";
    private static final byte[] _wl_block126Bytes;
  
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes;
  
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes;
  
    private static final String _wl_block129 = "\n";
    private static final byte[] _wl_block129Bytes;
  
    private static final String _wl_block130 = "\n\n";
    private static final byte[] _wl_block130Bytes;
  
    private static final String _wl_block131 = "\n";
    private static final byte[] _wl_block131Bytes;
  
    private static final String _wl_block132 = "\n";
    private static final byte[] _wl_block132Bytes;
  
    private static final String _wl_block133 = "\n";
    private static final byte[] _wl_block133Bytes;
  
    private static final String _wl_block134 = "\n";
    private static final byte[] _wl_block134Bytes;
  

    /**
     * Builds the whole page for one request, in this order. First comes the login check, then the
     * access flags, the header and the session-timeout script, and the breadcrumb. Next comes
     * either the no-privilege notice or the console body, with the delete before the listing, and
     * then the footer. The finally block always cleans up the database context and logs
     * performance, and any pending forward is carried out only after that block.
     */
    public void _jspService(HttpServletRequest request,
                    HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
    getServletConfig().getServletContext();
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();;
    // Page context with a session, an 8192-character buffer and auto-flush. Because output is
    // buffered, out.clear() can still discard earlier text before each forward below.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
    	null, true, 8192, true);
    JspWriter out  = pageContext.getOut();;
    // Kept so that the outer catch can pop any nested body writers back to this one before handing
    // the exception to the page context.
    JspWriter _originalOut = out;
    HttpSession session = request.getSession(true);
    try {
      _writeText(response, out, "<!--\n"
+ "-- Acme Confidential\n"
+ "-- OCO Source Materials\n"
+ "-- 5724-I68.\n"
+ "-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
+ "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
+ "-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
+ "-->\n"
+ "\n", _wl_block0Bytes);
      _writeText(response,out, "\n", _wl_block1Bytes);
      _writeText(response,out, "\n", _wl_block2Bytes);
      _writeText(response,out, "\n", _wl_block3Bytes);
      _writeText(response,out, "\n", _wl_block4Bytes);
      _writeText(response,out, "\n", _wl_block5Bytes);
      _writeText(response,out, "\n", _wl_block6Bytes);
      _writeText(response,out, "\n", _wl_block7Bytes);
      _writeText(response,out, "\n", _wl_block8Bytes);
      _writeText(response,out, "\n", _wl_block9Bytes);
      _writeText(response,out, "\n", _wl_block10Bytes);
      _writeText(response,out, "\n\n", _wl_block11Bytes);
      _writeText(response,out, "\n", _wl_block12Bytes);
      _writeText(response,out, "\n", _wl_block13Bytes);
      _writeText(response,out, "\n\n", _wl_block14Bytes);
      _writeText(response,out, "\n", _wl_block15Bytes);
      _writeText(response,out, "\n\n", _wl_block16Bytes);
      _writeText(response,out, "\n\n", _wl_block17Bytes);
      _writeText(response,out, "\n\n", _wl_block18Bytes);
      _writeText(response,out, "\n", _wl_block19Bytes);
      _writeText(response,out, "\n", _wl_block20Bytes);
      _writeText(response,out, "\n", _wl_block21Bytes);
      _writeText(response,out, "\n", _wl_block22Bytes);
      _writeText(response,out, "\n", _wl_block23Bytes);
      _writeText(response,out, "\n", _wl_block24Bytes);
      _writeText(response,out, "\n", _wl_block25Bytes);
      _writeText(response,out, "\n", _wl_block26Bytes);
      _writeText(response,out, "\n", _wl_block27Bytes);
    
  	// No-cache headers make the browser fetch the page again on every visit, so the listing
  	// reflects deletes made since the last view.
  	response.setHeader("Pragma", "no-cache");
  	response.setHeader("Expires", "-1");
  	response.setHeader("Cache-Control", "no-cache");
  
      _writeText(response,out, "\n\n", _wl_block28Bytes);
      _writeText(response,out, "\n\n", _wl_block29Bytes);
      // Setting the charset here also changes what _hasEncodingChanged sees. If
      // Const.CHARSET_VALUE is not one of its four Latin-1 or ASCII names, every later block is
      // printed as text instead of written as bytes.
      response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
      _writeText(response,out, "\n", _wl_block30Bytes);


AustinContext ctx = null;    


  // The context lives in the session under "ctx". The second lookup inside the session lock makes
  // two concurrent first requests end up sharing a single context.
  ctx = (AustinContext)session.getAttribute("ctx");  if (ctx == null)
  {
      synchronized(session)
      {
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null){
              ctx = new AustinContext();
              session.setAttribute("ctx",ctx);
          }
      }
  }


    
_writeText(response,out, "\n", _wl_block31Bytes);

  // Every later parameter read goes through this wrapper rather than through the raw request.
  HttpServletRequest request_ = new FuzaoRequest(request);
  final String trigoLogin = StringUtils.checkString(request_.getParameter("trigo_login"), null);

  // coming in from the sign-in page: initialize the context from the request
  if (null != trigoLogin)
  {
      ctx.initializeContextFromRequest(request_);
  }


   // Without a valid security context the page stops here. The URL to return to after login is
   // kept only for the secure-invoker page or when trigo_login was sent, and is null otherwise.
   // The request is then forwarded to the login page.
   if (!ctx.getSecurityContext().isValid())
  {
      String logonJSPForwardURL = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin))
                                        ? request_.getRequestURI() + "?" + request_.getQueryString()
                                        : null;
      ctx.getGUIContext().setJSPForwardURL(logonJSPForwardURL);
      _writeText(response,out, "\n", _wl_block32Bytes);

      // Discards the blocks already buffered, so only the login page's output is sent.
      out.clear();

      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
}

try
{
    // Paired with FuzaoThread.unregisterThread in the finally block below, which runs however this
    // try ends.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // ------------------------- check to see if we have access to the page ----------------------------------
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

     boolean bNoAccess = false;
    // Access is refused when the user lacks the page's "<pageId>__view" action, unless subMenu is
    // one of the exempt page ids listed in the condition.
    if (    subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
         && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
         && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))
         && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
	 && subMenu != ResourceList.PAGE_OBJ_RENDERER
         && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
	 && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
    {
        bNoAccess = true;
    }
    boolean bNoAustin = false;
    // Pages flagged as Austin-only are also refused when the context's isAustin() is false.
    if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())
        bNoAustin = true;
    // Page ids beginning with HELP_ are never invalidated. For any other page, either refusal
    // marks the context invalid, which later swaps the console body for a no-privilege notice; the
    // request itself is not stopped.
    if ((bNoAccess || bNoAustin) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
        ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    // Company id that the activity log uses for an isAustin() context.
    int nCmpId = ctx.getCompanyId();

    
_writeText(response,out, "\n\n", _wl_block34Bytes);
_writeText(response,out, "\n", _wl_block35Bytes);
_writeText(response,out, "\n", _wl_block36Bytes);
_writeText(response,out, "<!-- \n"
+ "-- Acme Confidential\n"
+ "-- OCO Source Materials\n"
+ "-- 5724-I68.\n"
+ "-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
+ "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+ "-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
+ "--> \n", _wl_block37Bytes);
_writeText(response,out, "\n", _wl_block38Bytes);
_writeText(response,out, "\n", _wl_block39Bytes);
_writeText(response,out, "\n", _wl_block40Bytes);
_writeText(response,out, "\n", _wl_block41Bytes);
_writeText(response,out, "\n", _wl_block42Bytes);
_writeText(response,out, "\n", _wl_block43Bytes);
_writeText(response,out, "\n", _wl_block44Bytes);
_writeText(response,out, "\n", _wl_block45Bytes);
_writeText(response,out, "\n", _wl_block46Bytes);
_writeText(response,out, "\n", _wl_block47Bytes);
_writeText(response,out, "\n", _wl_block48Bytes);
_writeText(response,out, "\n", _wl_block49Bytes);
_writeText(response,out, "\n", _wl_block50Bytes);
_writeText(response,out, "\n", _wl_block51Bytes);
_writeText(response,out, "\n\n\n<!-- i18n_begin by ablake, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by ablake, 2004-07-19 -->\n\n", _wl_block52Bytes);
_writeText(response,out, "\n", _wl_block53Bytes);
_writeText(response,out, "\n", _wl_block54Bytes);

	// Style attribute inserted into show()'s popup cell. It stays empty unless the GB18030_enabled
	// setting is "on".
	String fontStyle="";
	// GB18030 font for the popup text
	if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
	{
		fontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";
	}

// This block ends inside an open td tag, so fontStyle has to be printed right after it and
// _wl_block56 has to follow to finish the tag.
_writeText(response,out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkent, 2004-07-12\n    var oPopup = window.createPopup();\n"
+ "function show(obj)\n"
+ "{   \n"
+ "    \n"
+ "    var display='<table><tr><td nowrap ", _wl_block55Bytes);
out.print( fontStyle );
_writeText(response,out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
+ "    display+=obj.options[obj.selectedIndex].text;\n"
+ "    display+='</td></tr></table>';\n"
+ "    oPopup.document.body.innerHTML =display; \n"
+ "    var popupBody = oPopup.document.body; \n"
+ "    // The following popup object is used only to detect what height the\n"
+ "    // displayed popup object should be using the scrollHeight property.\n"
+ "    // This is important because the size of the popup object varies\n"
+ "    // depending on the length of the definition text. This first\n"
+ "    // popup object is not seen by the user.\n"
+ "    oPopup.show(0, 0, 0, 25); \n"
+ "    var realWidth= popupBody.scrollWidth;\n"
+ "    // Hides the dimension detector popup object.\n"
+ "    oPopup.hide(); \n"
+ "    \n"
+ "    var lefter2 = event.offsetY+0;\n"
+ "    var topper2 = event.offsetX+0; \n"
+ "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
+ "}\n"
+ "//i18n_end\n"
+ "</script>\n"
+ "\n"
+ "\n"
+ "<script>var initialTime = (new Date()).valueOf();</script>\n"
+ "", _wl_block56Bytes);

// process locale parameter

AustinTimer at = new AustinTimer();
// The locale parameter is split on underscores into language, country and variant. "en_US" gives
// Locale("en","US",""), "fr" gives Locale("fr","",""), an empty value gives three empty parts, and
// any fourth token is ignored. The locale is stored in the session context, so it stays in effect
// for later pages.
if (null != request_.getParameter("locale"))
{
    String s = request_.getParameter("locale");
    String lang = "", country = "", variant = "";
    StringTokenizer sto = new StringTokenizer(s, "_");
    if (sto.hasMoreTokens())
    {
        lang = sto.nextToken();
        if (sto.hasMoreTokens())
        {
            country = sto.nextToken();
            if (sto.hasMoreTokens())
                variant = sto.nextToken();
        }
    }
    ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
}
// Bit 0 of the user's log flag turns on one user-activity row per page view. The company logged is
// nCmpId for an isAustin() context and the user's own company otherwise.
if (((ctx.getSecurityContext().getLogFlag() & 1) == 1))
{
   int nUserId = ctx.getSecurityContext().getUserId();
   int nLogCompanyId = ctx.isAustin() ? nCmpId : ctx.getSecurityContext().getCompanyId();
   GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(nUserId, nLogCompanyId, subMenu, new Date()));
}

 ctx.getLocalContext().setPage(subMenu);
// Header perf section. The matching end call uses the same label once the header and breadcrumb
// script are written.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

// A display_look parameter rebuilds the look held in the GUI context before any look-dependent
// output is written.
if (null != request_.getParameter("display_look"))
{
    ctx.getGUIContext().buildLook(request_.getParameter("display_look"));
}


    
_writeText(response,out, "\n\n<html ", _wl_block57Bytes);
// dir="RTL" is added to the html tag only for bidirectional locales, including a locale just taken
// from the request.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { _writeText(response,out, " dir=\"RTL\" ", _wl_block58Bytes); }_writeText(response,out, ">\n<head>\n<title>", _wl_block59Bytes);
out.print( Tools.displayTitle(ctx, subMenu) );
_writeText(response,out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block60Bytes);
out.print( Const.CHARSET_VALUE );
_writeText(response,out, "\">\n\n", _wl_block61Bytes);
out.print( UtilBean.getHeadFont() );
_writeText(response,out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block62Bytes);
_writeText(response,out, "\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
+ "\n"
+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
+ "\n"
+ "<script>\n"
+ "function nyi() { alert('not yet implemented');}\n"
+ "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
+ "//Menu.prototype.mouseHoverDisabled = true;\n"
+ "Menu.prototype.showTimeout = 250;\n"
+ "Menu.prototype.closeTimeout = 250;\n"
+ "</script>\n"
+ "\n"
+ "\n"
+ "", _wl_block63Bytes);
    
_writeText(response,out, "\n\n", _wl_block64Bytes);
out.print( ctx.getGUIContext().getLook().getStyleSheet() );
_writeText(response,out, "\n\n", _wl_block65Bytes);
out.print( UtilBean.getAppFont(ctx) );
_writeText(response,out, "\n\n", _wl_block66Bytes);
// Session length in seconds from the max_inactive_interval setting, with 1800 as the fallback
// passed to checkInt.
int nMaxInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);  // in seconds
// The warning lead time is a sixth of the interval, truncated. For 1800 s that is 300 s, so the
// script warns after (1800-300)*1000 = 1500000 ms without a post, and the message says 5 minutes.
int nWarnTime = (int) (nMaxInterval / 6);
_writeText(response,out, "\n"
+ "<script language=\"JavaScript\">\n"
+ "\n"
+ "\n"
+ "    setLastPostTime();\n"
+ "    function resetTrigoSessionIE4()\n"
+ "    {\n"
+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+ "        if (timeSinceLastPost >= ", _wl_block67Bytes);
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, ")\n"
+ "        {\n"
+ "            if (window.confirm(\"", _wl_block68Bytes);
// The minutes shown are nWarnTime/60 in integer division. A warning time under 60 s, which an
// interval below 360 s produces, therefore shows 0.
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ((nWarnTime / 60) + "") }) );
_writeText(response,out, "\"))\n"
+ "            {\n"
+ "                var f = document.reset_session_form;\n"
+ "                f.submit();\n"
+ "                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block69Bytes);
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, ");\n"
+ "            }\n"
+ "        }\n"
+ "        else\n"
+ "        {\n"
+ "            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block70Bytes);
// Printed just before the text "-timeSinceLastPost", so the script re-arms its timer for only the
// time left. For example, 1500000 minus 400000 ms already elapsed gives 1100000 ms.
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, "-timeSinceLastPost);\n"
+ "        }\n"
+ "    }\n"
+ "\n"
+ "    function resetTrigoSessionPopup(a) {\n"
+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+ "        if (timeSinceLastPost >= ", _wl_block71Bytes);
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, ")\n"
+ "        {\n"
+ "            h = 100;\n"
+ "            w = 100;\n"
+ "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
+ "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
+ "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
+ "                \n"
+ "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
+ "            reset_session_window.document.writeln('<html><body>');\n"
+ "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
+ "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
+ "            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block72Bytes);
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ((nWarnTime / 60) + "") }) );
_writeText(response,out, "\"))');\n"
+ "            reset_session_window.document.writeln('    {');\n"
+ "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
+ "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block73Bytes);
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, ");');\n"
+ "            reset_session_window.document.writeln('    }');\n"
+ "            reset_session_window.document.writeln('<\\/script>');\n"
+ "            reset_session_window.document.writeln('</body></html>');\n"
+ "            reset_session_window.close();\n"
+ "        }\n"
+ "        else\n"
+ "        {\n"
+ "            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block74Bytes);
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, "-timeSinceLastPost);\n"
+ "        }\n"
+ "    }\n"
+ "\n"
+ "    if (IE4)\n"
+ "    {\n"
+ "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
+ "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
+ "        document.writeln(\" action='/blank.jsp'></form>\");\n"
+ "        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block75Bytes);
// Starting timer, using the full threshold. The IE4 branch resets the session through a hidden
// iframe and form, and the other branch through a small popup window that submits its own form.
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, ");\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block76Bytes);
out.print( (nMaxInterval - nWarnTime) * 1000 );
_writeText(response,out, ");\n"
+ "    }\n"
+ "</script>\n"
+ "\n"
+ "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
+ "\n"
+ "", _wl_block77Bytes);
out.print( UtilBean.getToolbarPos(ctx) );
_writeText(response,out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block78Bytes);
// get the contents of the table ready.
            StringBuffer sb = new StringBuffer();
            // The breadcrumb is built right to left. It starts with the current page's name, and
            // each pass of the loop puts a link to the parent menu and a separator in front of the
            // cells built so far. For a page under menu P, which sits under root G, the result is
            // G link, separator, P link, separator, current page.
            StringBuffer crumbbuff = new StringBuffer();
            TopMenu2 currmenu = ctx.getMenu(subMenu);
            IColorScheme colsch = ctx.getGUIContext().getColorScheme(currmenu.getColorSchemeName());
            sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

            crumbbuff.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            crumbbuff.append("<b><font color='#111111'>");
            crumbbuff.append(currmenu.getMainPageName(ctx));
            crumbbuff.append("</font></b></td>");

            while  (currmenu.getParentMenu() != null)
            {
                    currmenu = currmenu.getParentMenu();
                    // The root menu shows getName(), while every menu below the root shows
                    // getMainPageName(ctx).
                    String menuTitle = null == currmenu.getParentMenu() ? currmenu.getName() : currmenu.getMainPageName(ctx);

                    // Keeps the cells built so far so they can be appended after the new parent
                    // link, which is what puts the parents on the left.
                    StringBuffer tempbuff = crumbbuff;
                    crumbbuff = new StringBuffer();
                    crumbbuff.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    crumbbuff.append(ctx.getPageURL(currmenu.getMainPageId()));
                    crumbbuff.append("'><b><font color='#111111'>");
                    crumbbuff.append(menuTitle);
                    crumbbuff.append("</font></b></a></td>");

                    // The separator image comes from the color scheme of the page's own menu and
                    // is the same between every pair of crumbs.
                    crumbbuff.append("<td valign='middle'>" + colsch.getSeparatorImgTag(ctx) + "</td>");
                    crumbbuff.append(tempbuff);
            } // end while

          sb.append(crumbbuff);
          sb.append("</tr></table>");
   
_writeText(response,out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block79Bytes);
 // The bookmark script runs only for pages whose add flag is set. html is escaped because it is
 // placed inside a single-quoted script string.
 if (ctx.getPageAddFlag(subMenu))
{
     String html = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu)+"\">" +
                   "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                   ctx.getPageTitle(subMenu)+"</td></a>";
    
_writeText(response,out, "\n"
+ "   page_bookmark_mylinks_submenu_id = '", _wl_block80Bytes);
out.print( ctx.getPageId(subMenu) );
_writeText(response,out, "';\n"
+ "   var trigoframe = top.frames[0];\n"
+ "    if (trigoframe != null)\n"
+ "    {\n"
+ "        var contentframe = trigoframe.frames[0];\n"
+ "        if (contentframe != null)\n"
+ "        {\n"
+ "           var leftfrm = contentframe.frames[0];\n"
+ "           if (leftfrm != null\n"
+ "               && leftfrm.LastVisitedModule != null\n"
+ "               && leftfrm.LastVisitedModule.instance != null)\n"
+ "           {\n"
+ "               leftfrm.LastVisitedModule.instance.addLink('", _wl_block81Bytes);
out.print( subMenu );
_writeText(response,out, "', '", _wl_block82Bytes);
out.print( StringUtils.escapeForJS(html) );
_writeText(response,out, "');\n"
+ "           }\n"
+ "        }\n"
+ "    }\n"
+ "", _wl_block83Bytes);
}
_writeText(response,out, "\n\n"
+ "if (window.parent)\n"
+ "{\n"
+ "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
+ "    {\n"
+ "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block84Bytes);
out.print( sb.toString() );
_writeText(response,out, "\";\n"
+ "    }\n"
+ "}\n"
+ "\n"
+ "</script>\n"
+ "\n"
+ "", _wl_block85Bytes);
// Hidden inputs carrying this page's numeric id and its string id.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// An invalid context shows a warning and the no-privilege text instead of the console. The flag is
// then set back to valid because the context lives in the session and would otherwise carry the
// refusal into the next page.
if (!ctx.isValid()) // if the context isn't valid anymore, then the user doesn't have privilege to access the page
{
    out.println(
        ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
}
else
{ // valid context -- go ahead and do the display stuff
    
_writeText(response,out, "\n"
+ "\n"
+ "<script>\n"
+ "function smartrenderer()\n"
+ "{\n"
+ "  this.SYNC_FAIL_JS = \"", _wl_block86Bytes);
// Messages go through escapeForJS because they land inside double-quoted script strings.
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
_writeText(response,out, "\";\n"
+ "  this.ITEM_MODIFIED_JS = \"", _wl_block87Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
_writeText(response,out, "\";\n"
+ "  return this;\n"
+ "}\n"
+ "\n"
+ "var  SMARTRENDERER = smartrenderer();\n"
+ "</script>\n"
+ "", _wl_block88Bytes);
    
_writeText(response,out, "\n\n\n", _wl_block89Bytes);
_writeText(response,out, "\n\n<script src=\"/js/includefiles/ccd_workflow/workflow_console_jsp_include.jsp\"></script>\n", _wl_block90Bytes);
    
_writeText(response,out, "\n\n\n", _wl_block91Bytes);

  // doit selects the server action, and only sDELE is acted on. A missing parameter becomes the
  // empty string, so equals is never called on null.
  String doit = StringUtils.checkString(request_.getParameter("doit"), "");
  StringUtils.checkString(request_.getParameter("viewname"), "");
  // Workflow id from the request, used only to pre-check that workflow's radio button.
  int nWflId = Checks.checkWorkflowId(request_.getParameter("wfl_id"));

  //---------------------------- back link handling ---------------------------
  BackLink backLinks = new BackLink(request_);
  // Back link to this console. Its hidden-field template holds the @WFL_ID@ placeholder, which
  // do_submit_obg replaces with the chosen workflow id before posting, so the link back carries
  // that id.
  BackLink backWflInfo = backLinks.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_CONSOLE).toString(), "<input type=hidden name=wfl_id value=@WFL_ID@>");
    
_writeText(response,out, "\n\n", _wl_block92Bytes);

  ButtonList buttonlist = new ButtonList();
  // The New button needs view access to the workflow setup page.
  if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_WORKFLOW_SETUP__view)) buttonlist.addButton(new NewWorkflowWA(ctx).getSubmit(true));


  // The delete runs before the listing is read below, so a deleted workflow no longer appears in
  // the table of the same response.
  if (doit.equals(sDELE))
  {
	 // The posted id, with -1 as the fallback passed to checkInt, must equal the id of one of this
	 // company's workflows. An id from elsewhere leaves bCanDelete false, so nothing is deleted.
	 int nRadioWflId = StringUtils.checkInt(request_.getParameter("radio_wfl_id"), -1);

         // the selected workflow must belong to this company and allow the delete action
         boolean bCanDelete = false;
         GenWflWfdWorkflowDef[] companyWfls = GenWflWfdWorkflowDefTable.getByCompany(ctx, ctx.getCompanyId());
         for (int dI = 0; null != companyWfls && dI < companyWfls.length; dI++)
         {
             if (companyWfls[dI].getId() == nRadioWflId)
             {
                 // Delete is allowed only when the workflow's object group lists Workflow__delete
                 // among its action ids. The search stops at the first matching id.
                 ArrayList deleteActionIds = ctx.getSecurityContext().getObjectTypeActionIdListForObjectGroup(ObjectTypeInfo.Workflow, companyWfls[dI].getObjectGroupId());
                 bCanDelete = null != deleteActionIds && deleteActionIds.contains(new Integer(ObjectActionInfo.Workflow__delete));
                 break;
             }
         }

         // Both the id check and the permission must pass. Otherwise no delete is attempted and no
         // result message is printed.
         if (Checks.isWorkflowIdValid(nRadioWflId) && bCanDelete)
         {
		IWorkflow wfl = ctx.getWorkflowMgr().getWorkflowById(nRadioWflId); //get the wfl
		
		wfl.hasCollaborationAreaEntries();
		// A workflow still used by a collaboration area is kept, and the user gets the not-deleted
		// message instead.
		boolean unParentedWfl = wfl.hasCollaborationAreas();
              String sMessage="";
		
		// a workflow is only deleted when no collaboration area uses it
		if(!unParentedWfl)
		{
              		 // The delete and the commit share one transaction. Any exception rolls back
              		 // and yields a plain error message, and the cleanup in the finally runs in
              		 // both cases.
              		 ctx.getDBContext().useTransaction(true);
              		try
              		{
		                   ctx.getWorkflowMgr().delWorkflowById(nRadioWflId);
                   		   ctx.getDBContext().commit();
		                   sMessage = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY).toString();
                       }
				catch( Exception e22 )
		                {
                    		ctx.getDBContext().rollback();
		                    sMessage = "Error deleting workflow";
                               e22.printStackTrace();		
		                }
		                finally
                		{
		                    ctx.getDBContext().cleanUp();
                		}
		}
		else if(unParentedWfl)
		{
			sMessage = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED).toString();

		}

// Result message for either outcome, printed above the header of the table.
out.println(UtilBean.showResult(ctx, sMessage));

              }
     }

  // Read again after any delete so the table shows current data. For each workflow two things are
  // gathered: whether the user may list it, and the full action id set of its object group for the
  // client-side checks.
  GenWflWfdWorkflowDef[] genwfl               = GenWflWfdWorkflowDefTable.getByCompany(ctx, ctx.getCompanyId());
  ArrayList              activeMasterCgTables = new ArrayList();
  HashMap objectType_map = new HashMap();

  if (0 != genwfl.length)
     {
       
       for (int acgI = 0; acgI < genwfl.length; acgI++)
       {
           ArrayList objectGroupActionIds = ctx.getSecurityContext().getObjectTypeActionIdListForObjectGroup(ObjectTypeInfo.Workflow, genwfl[acgI].getObjectGroupId());
           
           for (int i = 0; i < objectGroupActionIds.size(); i++)
           {
               int action_id = ((Integer)objectGroupActionIds.get(i)).intValue();               
               // A workflow enters the table when the user holds Workflow__list on its object
               // group. Other held actions only affect the script's checks.
               if (ctx.getSecurityContext().hasAccess(action_id, genwfl[acgI].getObjectGroupId()))
               {
		   if (action_id == ObjectActionInfo.Workflow__list)
	           {
                   		activeMasterCgTables.add(genwfl[acgI]);
	           }
                  
               }
           }//end of for
	   
           // actions per workflow id, used by the getWflOacs script below
           HashSet action_set = new HashSet();
           // The set keeps every action id of the object group, not just the held ones. It is
           // keyed by the workflow id as a string, which matches the radio value that the script's
           // switch compares.
           action_set.addAll(objectGroupActionIds);

           objectType_map.put(genwfl[acgI].getId()+"", action_set);
       }//end of for
    }
  //================================= build the workflow table ============================================
  int n = 0;
  // Admin access decides later whether the object group name becomes a link to its edit page.
  boolean bHasAdmin = ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
  // the header array is also used for the row values below
  String fields[] = {
      ctx.getMessage(ResourceList.GENERAL_INFO_SELECT).toString(),
      ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
      ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
      ctx.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION).toString(),
      ctx.getMessage(ResourceList.GENERAL_INFO_ACG).toString(),
      ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREAS).toString()
  };

  // Sort flags per column: the select and collaboration-area columns cannot be sorted. The default
  // sort uses index 2, the name column.
  final boolean all_sort_cols[] = {false, true,true,true,true,false};

  TableBean tb = new TableBean (request_, ctx, subMenu, ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_CONSOLE).toString(),  fields.length, fields, null, "style='table-layout:fixed' width=600");
  tb.setSortColumns(all_sort_cols);
  tb.setDefaultSortColumn(2);
  tb.setConfigurable(true);
  tb.setMsgIfEmpty(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE).toString());

  // The form, its hidden fields and the Edit and Delete buttons appear only when at least one
  // workflow may be listed. Otherwise the table shows its empty message.
  if (activeMasterCgTables.size() != 0)
  {

     out.println("<form method=post name=wfl_sel_form action='" + Tools.getURL (ctx, subMenu) + "'>");

      for (int qi = 0; qi < activeMasterCgTables.size(); qi++)
      {
              // n restarts for each row. The cells below fill fields in header order (select,
              // type, name, description, object group, collaboration areas), leaving n at 6. The
              // same array object is refilled for every row and handed to addRow each time.
              n = 0;
              GenWflWfdWorkflowDef mctbl = (GenWflWfdWorkflowDef) activeMasterCgTables.get(qi);
              int mcgtid          = mctbl.getId();
              String mcgtname       = mctbl.getName();
	      boolean bGuiAvailable = mctbl.getGuiAvailable() == 'T';
	      boolean bSelect = false;
              // The radio is checked for the requested workflow and also for the first row, so a
              // workflow is pre-selected even when no id was sent.
              if (nWflId == mcgtid  || qi == 0) bSelect = true;
              fields[n++] = "<input type=radio name=radio_wfl_id value='" + mcgtid+"'" + (bSelect ? " checked" : "") + ">";

	      // Catalog-container workflows get the catalog image, and every other container type gets
	      // the hierarchy image.
	      if(mctbl.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
	      {
		
                      fields[n++] = ctx.getImageString(ResourceList.WORKFLOW_IMAGE_CA_CATALOG_CONTAINER, ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_WITH_CATALOG_CONTAINER).toString(), -1, -1, "absmiddle", "");
	      }
	      else 
	      {

                       fields[n++] = ctx.getImageString(ResourceList.WORKFLOW_IMAGE_CA_HIERARCHY_CONTAINER, ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_WITH_HIERARCHY_CONTAINER).toString(), -1, -1, "absmiddle", "");

	      }

              String viewscript = "";
              // The view button, which calls view_wfl_gui to open a new window, is added only when
              // the workflow's GUI flag is 'T'.
              if (bGuiAvailable)
              {
              	viewscript = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.CATALOG_IMAGE_BROWSE), ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_GUI).toString(), "onclick='view_wfl_gui(" + mcgtid + "); return false'", true, null);
	      }

              // The name cell holds the edit action's submit link, labelled with the workflow
              // name, with the view button right-aligned beside it.
              EditWorkflowWA wa = new EditWorkflowWA(ctx, mcgtid, mcgtname);
              fields[n++] = "<table cellpadding=0 cellspacing=0 border=0 width='100%'><tr><td width='100%' align='left'>" +
                                wa.getSubmit(mcgtname) +
                                "</td>" +
                                "<td>&nbsp;</td>" +
                                "<td align='right'>" + viewscript + "</td>" +
                                "</table>";

              fields[n++] = mctbl.getDesc();
              String objectGroup = null;
              try {
                      // Any exception while reading the object group is swallowed and leaves
                      // objectGroup null.
                      GenSecObgObjectGroup objectGroup_temp = GenSecObgObjectGroupTable.getById (ctx,  mctbl.getObjectGroupId());
                      if (null != objectGroup_temp)
                         objectGroup = objectGroup_temp.getName();
                      }
                      catch (Exception e)
                      {
                      }

              // Without modify-roles access the plain group name is shown, which can be null. With
              // that access, admins get a link and others the plain name, and a missing group
              // shows the none message.
              if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
                     fields[n++] = objectGroup;
              }
              else {
                  EditObjectGroupWA eacgWA = new EditObjectGroupWA(ctx, mctbl.getObjectGroupId());
              	  if (objectGroup != null){
			if (bHasAdmin)
				fields[n] = eacgWA.getSubmit(objectGroup);
			else
    				fields[n] = objectGroup;
		   }		
                  else
                     fields[n] = ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE).toString();
                  n++;
              }
	    

	    // add the collaboration areas

	    // table for the collab areas attached for this wfl
		TableBean subtable = new TableBean(request_, ctx, subMenu,"",2,null,null); 
		subtable.setType(1);
		// Collaboration areas form a nested table with one row per area, holding an edit link
		// titled with the area's name. When the workflow has no areas, the table has a single none
		// row.
		String htmleach = "<table>";
		GenWflCoaCollaborationArea ccmsgs[] = GenWflCoaCollaborationAreaTable.getByWflId(ctx, mcgtid);

		if (null == ccmsgs || ccmsgs.length <= 0)
		{
		    
		    htmleach = htmleach + "<tr><td>" + ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE).toString() + "</td></tr>";
		}
		else
		{
		    for (int i = 0; i < ccmsgs.length; i++)
		    {
			int nID = ccmsgs[i].getId();
			String sName = ccmsgs[i].getName();
			String sTitle = ccmsgs[i].getName();				
			if (null != sTitle && !sTitle.trim().equals(""))
			    sTitle = StringUtils.checkString(sTitle, sName);
			EditColAreaWA editColAreaWA = new EditColAreaWA(ctx, nID);
			String link = "<map title=\"" + sTitle + "\">" + editColAreaWA.getSubmit(sName) + "</map>";
			htmleach = htmleach +  "<tr><td>" + link + "</td></tr>";
		    }
		    
		    
		}
		htmleach = htmleach +  "</table>";
	    
              fields[n] = htmleach;
              n++;

        // add this row
          tb.addRow(fields);
      } // end for each one in the list

	    // edit and delete buttons for the workflow table
	    buttonlist.addSpace();

	    // The Edit and Delete buttons act on the checked radio through submit_action_form_obg,
	    // passing sEDIT or sDELE as the type.
	    buttonlist.addButton
		    ( 
			    UtilBean.getSubmitButtonJS
			    ( 
				    ctx, 
				    ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_LONG), 
				    ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_SELECTED_WORKFLOW_DEFINITION).toString(), 
				    "onClick='submit_action_form_obg(\"" + sEDIT + "\"); return false'", true, 
				    ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EDIT).toString() 
			    )
		    );

            buttonlist.addButton
                ( 
			    UtilBean.getSubmitButtonJS
			    (
                        	ctx, 
				ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                                ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_SELECTED_WORKFLOW_DEFINITION).toString(), 
                                "onClick='submit_action_form_obg(\"" + sDELE + "\"); return false'", true,
                                ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()
			    )
		    );

                
_writeText(response,out, "\n        ", _wl_block93Bytes);
// Back-link fields are written inside wfl_sel_form, and do_submit_obg later reads f.sBackLink from
// this form.
out.print( backWflInfo.getIntoForm() );
_writeText(response,out, "\n"
+ "        <input type=hidden name=doit>\n"
+ "        <input type=hidden name=doit2>\n"
+ "        <input type=hidden name=wfl_id>\n"
+ "        ", _wl_block94Bytes);
}

// Printed even when nothing is listable, in which case the table shows the no-workflows message.
out.println(tb.displayTable());

    
_writeText(response,out, "\n"
+ "</form>\n"
+ "<p>\n"
+ "\n"
+ "", _wl_block95Bytes);
   
    
  // Back links from the request are added last, after the New, Edit and Delete buttons.
  buttonlist.addButton(ctx, backLinks);   //add back links, if any
out.println( ctx.getGUIContext().getLook().getScroller(subMenu, buttonlist));
    
_writeText(response,out, "\n\n", _wl_block96Bytes);
out.print( buttonlist );
_writeText(response,out, "\n\n\n\n", _wl_block97Bytes);
// Each action's form and script is written once, after the table, and every one of them is tied to
// the console back link.
out.print( ViewWorkflowWA.getFormAndJS(ctx, backWflInfo) );
_writeText(response,out, "\n", _wl_block98Bytes);
out.print( EditWorkflowWA.getFormAndJS(ctx, backWflInfo) );
_writeText(response,out, "\n", _wl_block99Bytes);
out.print( EditColAreaWA.getFormAndJS(ctx, backWflInfo) );
_writeText(response,out, "\n", _wl_block100Bytes);
out.print( EditObjectGroupWA.getFormAndJS(ctx, backWflInfo) );
_writeText(response,out, "\n", _wl_block101Bytes);
out.print( EditWorkflowStepWA.getFormAndJS(ctx, backWflInfo) );
_writeText(response,out, "\n", _wl_block102Bytes);
out.print( NewWorkflowWA.getFormAndJS(ctx, backWflInfo) );
_writeText(response,out, "\n\n"
+ "<script language=\"JavaScript\">\n"
+ "\n"
+ "function view_wfl_gui(wfl_id)\n"
+ "{\n"
+ "    window.open('", _wl_block103Bytes);
// view_wfl_gui opens the GUI viewer page in a window named guiviewer, passing doit=view_wfl and
// the chosen id.
out.print( Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_VIEW_GUI));
_writeText(response,out, "?doit=view_wfl&wfl_id=' + wfl_id,\n"
+ "                'guiviewer',\n"
+ "                'scrollbars=no resizable=yes menubar=no toolbars=no directories=no height=750 width=980');\n"
+ "}\n"
+ "\n"
+ "function submit_action_form_obg(type)\n"
+ "{\n"
+ "    var f = document.wfl_sel_form;\n"
+ "    if (null == f.radio_wfl_id) return null;\n"
+ "    var sel_radio = get_selected_radio(f.radio_wfl_id);\n"
+ "\n"
+ "    if (sel_radio == null)\n"
+ "    {\n"
+ "        showError('You must select a workflow.');\n"
+ "        return;\n"
+ "    }\n"
+ "    //alert(\"oacId = \" + type);\n"
+ "    do_submit_obg(type, sel_radio.value);\n"
+ "}\n"
+ "function getWflOacs(wfl_id)\n"
+ "{\n"
+ "    switch (wfl_id)\n"
+ "    {\n"
+ "        ", _wl_block104Bytes);

  // Each workflow id becomes one case that returns its action ids wrapped in colons. A set {3, 7}
  // gives ":3::7:", in HashSet order. The colon on both sides makes the check exact: a search for
  // ":7:" fails in ":17:".
  for (Iterator iter  = objectType_map.keySet().iterator(); iter.hasNext();)
       {
           String key = (String)iter.next();
           HashSet set = (HashSet)objectType_map.get(key);
           
           out.println( "        case \"" + key + "\":\n");
           String actions = "";
           for (Iterator iter_set = set.iterator(); iter_set.hasNext();)
           {
                   Integer act = (Integer) iter_set.next();
                   actions = actions + ":" + act.toString() + ":";
                  
           }//end of for iter_set

           out.println( "            return \"" + actions + "\";");
           
       }//end of for iter
    
_writeText(response,out, "\n"
+ "        default:\n"
+ "            return \"\";\n"
+ "    }\n"
+ "}\n"
+ "\n"
+ "function checkObjectActionAccess(wfl_id, oac)\n"
+ "{\n"
+ "    object_actions = getWflOacs(wfl_id);\n"
+ "    //alert(\"object_actions = \" + object_actions + \" oac = \" + oac);\n"
+ "    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n"
+ "    {\n"
+ "        //showError(WORKFLOW_INFO_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS);\n"
+ "        //i18n_begin\n"
+ "        showError(WORKFLOW_CONSOLE.OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS);\n"
+ "        //i18n_end\n"
+ "        return false;\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        return true;\n"
+ "    }\n"
+ "}\n"
+ "function do_submit_obg(type, wfl_id)\n"
+ "{\n"
+ "    var f = document.wfl_sel_form;\n"
+ "    f.doit.value = '';\n"
+ "    f.wfl_id.value = wfl_id;\n"
+ "\n"
+ "\n"
+ "    f.", _wl_block105Bytes);
// The field name is the fixed text sBackLink. do_submit_obg replaces @WFL_ID@ in that field's
// value with the encoded id.
out.print( "sBackLink" );
_writeText(response,out, ".value = f.", _wl_block106Bytes);
out.print( "sBackLink" );
_writeText(response,out, ".value.replace(\"@WFL_ID@\", encodeForBackLink(wfl_id));\n"
+ "    if (type == '", _wl_block107Bytes);
out.print( sEDIT );
_writeText(response,out, "')\n"
+ "    {\n"
+ "        f.doit.value = 'edit_wfl';\n"
+ "        f.doit2.value = 'edit_wfl';\n"
+ "        f.action = '", _wl_block108Bytes);
// Edit posts the form to the workflow setup page, with doit and doit2 both set to edit_wfl.
out.print( Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_SETUP ) );
_writeText(response,out, "';\n"
+ "    }\n"
+ "    else if (type == '", _wl_block109Bytes);
out.print( sDELE );
_writeText(response,out, "')\n"
+ "    {\n"
+ "        if (checkObjectActionAccess(wfl_id, \"", _wl_block110Bytes);
// The delete action id is written into the script, so the client check and the server's delete
// branch test the same action.
out.print( ObjectActionInfo.Workflow__delete );
_writeText(response,out, "\") == false)\n"
+ "        {\n"
+ "            return false;\n"
+ "        }\n"
+ "        f.doit.value = 'delete_wfl';\n"
+ "        f.doit2.value = 'edit_wfl';\n"
+ "        f.action = '", _wl_block111Bytes);
// Delete posts back to this page, where the server repeats the ownership and permission checks
// before deleting.
out.print( Tools.getURL(ctx, subMenu) );
_writeText(response,out, "';\n"
+ "        //if (!confirm(WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_WORKFLOW_JS))\n"
+ "        //i18n_begin\n"
+ "        if (!confirm(WORKFLOW_CONSOLE.CONFIRM_DELETE_SELECTED_WORKFLOW_JS))\n"
+ "        //i18n_end\n"
+ "            return;\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        alert (WORKFLOW_INFO_INVALID_TYPE_COLON + type);\n"
+ "        return;\n"
+ "    }\n"
+ "    f.submit();\n"
+ "}\n"
+ "\n"
+ "</script>\n"
+ "\n"
+ "", _wl_block112Bytes);
// The table's own form is written after wfl_sel_form has been closed.
out.print( TableBean.displayForm(ctx, request_, subMenu) );
    
_writeText(response,out, "\n\n", _wl_block113Bytes);
_writeText(response,out, "\n", _wl_block114Bytes);
_writeText(response,out, "\n", _wl_block115Bytes);
_writeText(response,out, "\n", _wl_block116Bytes);
_writeText(response,out, "\n\n\n<!-- start footer -->\n\n", _wl_block117Bytes);
}
// Runs on both the warning branch and the console branch, closing the body perf section.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
   
_writeText(response,out, "\n\n"
+ "<script>\n"
+ "if (null != initialTime)\n"
+ "{\n"
+ "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
+ "}\n"
+ "", _wl_block118Bytes);
  // The timer is stopped here, after the body. Its difference is appended to the client script's
  // sPerformance and recorded in AustinPerformance for this page, and any failure is only printed.
  try
  {
      at.stop();
      out.println("sPerformance += \"" + "[Server (ms): " + at.getDiff() + "]\";");
      AustinPerformance.update(subMenu, at.getDiff());
  }
  catch (Throwable ignore)
  {
        ignore.printStackTrace();
  }

_writeText(response,out, "\n"
+ "// alert(sPerformance);\n"
+ "</script>\n"
+ "\n"
+ "", _wl_block119Bytes);

// Bottom row of the look, written before the closing body and html tags.
out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu));

    
_writeText(response,out, "       \n\n</body>\n</html>\n", _wl_block120Bytes);
_writeText(response,out, "\n", _wl_block121Bytes);
_writeText(response,out, "\n", _wl_block122Bytes);
_writeText(response,out, "\n", _wl_block123Bytes);
_writeText(response,out, "\n", _wl_block124Bytes);
_writeText(response,out, "\n", _wl_block125Bytes);
_writeText(response,out, "\n", _wl_block126Bytes);
_writeText(response,out, "\n", _wl_block127Bytes);
_writeText(response,out, "\n", _wl_block128Bytes);
_writeText(response,out, "\n", _wl_block129Bytes);
_writeText(response,out, "\n\n", _wl_block130Bytes);
_writeText(response,out, "\n", _wl_block131Bytes);
}  // end of try/catch/finally
catch (Throwable throwableThrown)
{
    // Default error output, a script that sends the top window to the static error page.
    String errormsg = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                	Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                	"</script>\n";
    try
    {
        // Only throwables that are not AustinException are logged here.
        if (!(throwableThrown instanceof AustinException))
        {
            Logger.getLogger("jsp.footer").error("Not an AustinException", throwableThrown);
        }

        // When exception_visible is "true" and isAustin() holds, the formatted stack trace
        // replaces the redirect script.
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
        {
            CharArrayWriter cw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(cw);
            throwableThrown.printStackTrace(pw);
            errormsg = UtilBean.showError(ctx, cw.toString());
            pw.close();
        }
    }
    catch (Throwable ignoreThis)
    {
    }
    finally
    {
        // Whatever error output was built is printed, even if logging or formatting failed.
        out.println(errormsg);
    }
}
finally
{
    // Always runs. It closes the request's database work, ends the page perf entry and writes the
    // perf log in a transaction of its own, rolling back and logging if that fails. The second
    // cleanUp runs after either path.
    try
    {
        // post-request tasks
        ctx.getDBContext().cleanUp();

        // signal end of the page
        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));

        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch (Throwable ignore)
    {
          ctx.getDBContext().rollback();
          ignore.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback",ignore);
    } finally {
        ctx.getDBContext().cleanUp();
    }
    // Ends the registration made by FuzaoThread.registerJSP at the start of the try.
    FuzaoThread.unregisterThread();
}

// A forward set during the page runs only after the cleanup. The params become a query string in
// HashMap iteration order, the first with "?" and the rest with "&"; for example {a=1, b=2} can
// give "?a=1&b=2".
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
    StringBuffer strbuff = new StringBuffer("");
    final HashMap params = ctx.getGUIContext().getJSPForwardParams();
    if (null != params && params.size() > 0) {
       int j = 0;
       for(Iterator it=(params.entrySet()).iterator(); it.hasNext();) {
          Map.Entry e = (Map.Entry)it.next(); 
          String key = (String)e.getKey();
          String value = (String)e.getValue(); 
          if (j == 0) strbuff.append("?" + key + "=" + value + "");
          else strbuff.append("&" + key + "=" + value + "");
          j++;
       }
    }
    // The query string is encoded as UTF-8 bytes and read back as ISO8859-1, one char per byte, so
    // a non-ASCII character such as é becomes two chars.
    final String forward = ctx.getGUIContext().getJSPForwardURL()+(new String(strbuff.toString().getBytes("UTF-8"),"ISO8859-1"));
    // Cleared before forwarding so the session context does not forward again on a later page.
    ctx.getGUIContext().setJSPForwardURL(null);
    // Drops all page output buffered so far, leaving the response to the forward target.
    out.clear();
    pageContext.forward(forward);
    return;
}
  
    
_writeText(response,out, "\n", _wl_block132Bytes);
_writeText(response,out, "\n", _wl_block133Bytes);
_writeText(response,out, "\n", _wl_block134Bytes);
  }
  catch (Throwable e) {
     // Pops nested body writers until out is the page's own writer again, then lets the page
     // context handle the exception.
     while (out != null && out != _originalOut) {
        out = pageContext.popBody(); 
     }
     ((PageContextImpl) pageContext).handlePageException(e); 
  }
    }

    // ---------- Initializers for blocks ----------

    static
    {
            // Fills each byte array from its string in field order. If the charset fails for any
            // block, _getBytes turns off the byte path for every block.
            _wl_block0Bytes = _getBytes( _wl_block0);

            _wl_block1Bytes = _getBytes( _wl_block1);

            _wl_block2Bytes = _getBytes( _wl_block2);

            _wl_block3Bytes = _getBytes( _wl_block3);

            _wl_block4Bytes = _getBytes( _wl_block4);

            _wl_block5Bytes = _getBytes( _wl_block5);

            _wl_block6Bytes = _getBytes( _wl_block6);

            _wl_block7Bytes = _getBytes( _wl_block7);

            _wl_block8Bytes = _getBytes( _wl_block8);

            _wl_block9Bytes = _getBytes( _wl_block9);

            _wl_block10Bytes = _getBytes( _wl_block10);

            _wl_block11Bytes = _getBytes( _wl_block11);

            _wl_block12Bytes = _getBytes( _wl_block12);

            _wl_block13Bytes = _getBytes( _wl_block13);

            _wl_block14Bytes = _getBytes( _wl_block14);

            _wl_block15Bytes = _getBytes( _wl_block15);

            _wl_block16Bytes = _getBytes( _wl_block16);

            _wl_block17Bytes = _getBytes( _wl_block17);

            _wl_block18Bytes = _getBytes( _wl_block18);

            _wl_block19Bytes = _getBytes( _wl_block19);

            _wl_block20Bytes = _getBytes( _wl_block20);

            _wl_block21Bytes = _getBytes( _wl_block21);

            _wl_block22Bytes = _getBytes( _wl_block22);

            _wl_block23Bytes = _getBytes( _wl_block23);

            _wl_block24Bytes = _getBytes( _wl_block24);

            _wl_block25Bytes = _getBytes( _wl_block25);

            _wl_block26Bytes = _getBytes( _wl_block26);

            _wl_block27Bytes = _getBytes( _wl_block27);

            _wl_block28Bytes = _getBytes( _wl_block28);

            _wl_block29Bytes = _getBytes( _wl_block29);

            _wl_block30Bytes = _getBytes( _wl_block30);

            _wl_block31Bytes = _getBytes( _wl_block31);

            _wl_block32Bytes = _getBytes( _wl_block32);

            _wl_block33Bytes = _getBytes( _wl_block33);

            _wl_block34Bytes = _getBytes( _wl_block34);

            _wl_block35Bytes = _getBytes( _wl_block35);

            _wl_block36Bytes = _getBytes( _wl_block36);

            _wl_block37Bytes = _getBytes( _wl_block37);

            _wl_block38Bytes = _getBytes( _wl_block38);

            _wl_block39Bytes = _getBytes( _wl_block39);

            _wl_block40Bytes = _getBytes( _wl_block40);

            _wl_block41Bytes = _getBytes( _wl_block41);

            _wl_block42Bytes = _getBytes( _wl_block42);

            _wl_block43Bytes = _getBytes( _wl_block43);

            _wl_block44Bytes = _getBytes( _wl_block44);

            _wl_block45Bytes = _getBytes( _wl_block45);

            _wl_block46Bytes = _getBytes( _wl_block46);

            _wl_block47Bytes = _getBytes( _wl_block47);

            _wl_block48Bytes = _getBytes( _wl_block48);

            _wl_block49Bytes = _getBytes( _wl_block49);

            _wl_block50Bytes = _getBytes( _wl_block50);

            _wl_block51Bytes = _getBytes( _wl_block51);

            _wl_block52Bytes = _getBytes( _wl_block52);

            _wl_block53Bytes = _getBytes( _wl_block53);

            _wl_block54Bytes = _getBytes( _wl_block54);

            _wl_block55Bytes = _getBytes( _wl_block55);

            _wl_block56Bytes = _getBytes( _wl_block56);

            _wl_block57Bytes = _getBytes( _wl_block57);

            _wl_block58Bytes = _getBytes( _wl_block58);

            _wl_block59Bytes = _getBytes( _wl_block59);

            _wl_block60Bytes = _getBytes( _wl_block60);

            _wl_block61Bytes = _getBytes( _wl_block61);

            _wl_block62Bytes = _getBytes( _wl_block62);

            _wl_block63Bytes = _getBytes( _wl_block63);

            _wl_block64Bytes = _getBytes( _wl_block64);

            _wl_block65Bytes = _getBytes( _wl_block65);

            _wl_block66Bytes = _getBytes( _wl_block66);

            _wl_block67Bytes = _getBytes( _wl_block67);

            _wl_block68Bytes = _getBytes( _wl_block68);

            _wl_block69Bytes = _getBytes( _wl_block69);

            _wl_block70Bytes = _getBytes( _wl_block70);

            _wl_block71Bytes = _getBytes( _wl_block71);

            _wl_block72Bytes = _getBytes( _wl_block72);

            _wl_block73Bytes = _getBytes( _wl_block73);

            _wl_block74Bytes = _getBytes( _wl_block74);

            _wl_block75Bytes = _getBytes( _wl_block75);

            _wl_block76Bytes = _getBytes( _wl_block76);

            _wl_block77Bytes = _getBytes( _wl_block77);

            _wl_block78Bytes = _getBytes( _wl_block78);

            _wl_block79Bytes = _getBytes( _wl_block79);

            _wl_block80Bytes = _getBytes( _wl_block80);

            _wl_block81Bytes = _getBytes( _wl_block81);

            _wl_block82Bytes = _getBytes( _wl_block82);

            _wl_block83Bytes = _getBytes( _wl_block83);

            _wl_block84Bytes = _getBytes( _wl_block84);

            _wl_block85Bytes = _getBytes( _wl_block85);

            _wl_block86Bytes = _getBytes( _wl_block86);

            _wl_block87Bytes = _getBytes( _wl_block87);

            _wl_block88Bytes = _getBytes( _wl_block88);

            _wl_block89Bytes = _getBytes( _wl_block89);

            _wl_block90Bytes = _getBytes( _wl_block90);

            _wl_block91Bytes = _getBytes( _wl_block91);

            _wl_block92Bytes = _getBytes( _wl_block92);

            _wl_block93Bytes = _getBytes( _wl_block93);

            _wl_block94Bytes = _getBytes( _wl_block94);

            _wl_block95Bytes = _getBytes( _wl_block95);

            _wl_block96Bytes = _getBytes( _wl_block96);

            _wl_block97Bytes = _getBytes( _wl_block97);

            _wl_block98Bytes = _getBytes( _wl_block98);

            _wl_block99Bytes = _getBytes( _wl_block99);

            _wl_block100Bytes = _getBytes( _wl_block100);

            _wl_block101Bytes = _getBytes( _wl_block101);

            _wl_block102Bytes = _getBytes( _wl_block102);

            _wl_block103Bytes = _getBytes( _wl_block103);

            _wl_block104Bytes = _getBytes( _wl_block104);

            _wl_block105Bytes = _getBytes( _wl_block105);

            _wl_block106Bytes = _getBytes( _wl_block106);

            _wl_block107Bytes = _getBytes( _wl_block107);

            _wl_block108Bytes = _getBytes( _wl_block108);

            _wl_block109Bytes = _getBytes( _wl_block109);

            _wl_block110Bytes = _getBytes( _wl_block110);

            _wl_block111Bytes = _getBytes( _wl_block111);

            _wl_block112Bytes = _getBytes( _wl_block112);

            _wl_block113Bytes = _getBytes( _wl_block113);

            _wl_block114Bytes = _getBytes( _wl_block114);

            _wl_block115Bytes = _getBytes( _wl_block115);

            _wl_block116Bytes = _getBytes( _wl_block116);

            _wl_block117Bytes = _getBytes( _wl_block117);

            _wl_block118Bytes = _getBytes( _wl_block118);

            _wl_block119Bytes = _getBytes( _wl_block119);

            _wl_block120Bytes = _getBytes( _wl_block120);

            _wl_block121Bytes = _getBytes( _wl_block121);

            _wl_block122Bytes = _getBytes( _wl_block122);

            _wl_block123Bytes = _getBytes( _wl_block123);

            _wl_block124Bytes = _getBytes( _wl_block124);

            _wl_block125Bytes = _getBytes( _wl_block125);

            _wl_block126Bytes = _getBytes( _wl_block126);

            _wl_block127Bytes = _getBytes( _wl_block127);

            _wl_block128Bytes = _getBytes( _wl_block128);

            _wl_block129Bytes = _getBytes( _wl_block129);

            _wl_block130Bytes = _getBytes( _wl_block130);

            _wl_block131Bytes = _getBytes( _wl_block131);

            _wl_block132Bytes = _getBytes( _wl_block132);

            _wl_block133Bytes = _getBytes( _wl_block133);

            _wl_block134Bytes = _getBytes( _wl_block134);

    }
}
