/*
 * Serves the workflow setup page, which creates, edits or views one workflow definition. The
 * response is written as a run of fixed markup blocks, with dynamic values printed in between.
 * Each request first finds or creates the session's AustinContext, checks the login and the page
 * access rights, and then reads a "doit"/"doit2" action pair from the request. It keeps the
 * workflow being edited in the session under "workflow" and runs the WorkflowAction inside a
 * database transaction. It then reads the workflow back from the session and renders a details
 * table, a steps table with exit-value transitions, the JavaScript that packs those transitions
 * into hidden fields, and the buttons. The footer logs timing, cleans up database state and
 * unregisters the thread, and only after that does the page forward to any URL stored in the GUI
 * context.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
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
import com.ibm.ccd.common.security.ctrls.SecurityCtrls;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.NewObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.ViewWorkflowStepWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.ccd.workflow.view.WorkflowAction;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the page; the StaleIndicator methods below tell the container whether the page
 * resource or any of its five included fragments has changed since the timestamps recorded here.
 */
public final class __workflow_setup extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	
    /**
     * Builds the HTML spacer used as column-header padding by appending the same entity text count
     * times; count zero or negative returns an empty string, and getSpaces(6) returns six copies,
     * 30 characters in all.
     */
    private String getSpaces(int count)
    {
        String result = "";
        for (int i = 0; i < count; i++)
        {
            result += "&nbsp";
        }
        return result;
    }
    

	 /**
	  * Page identifier for the whole request: it keys the access check, the menu and breadcrumb
	  * lookup, the activity log row, every performance-log label, the title and the tables; static
	  * and not final, so all requests share one value.
	  */
	 static int subMenu = ResourceList.PAGE_OBJ_WORKFLOW_SETUP;

  /**
   * Instance staleness check: the servlet context is cast to StaleChecker, and each resource is
   * tested with its recorded time, container release and time zone; the first stale resource
   * returns true, and false means all six are current.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker stalechecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long lastTime = 0;
    String loc = "Unknown";
    long date = 0;
    String sdate = "";

    // The page source is checked first and the included login, header, menus, footer and
    // login-footer fragments after it; the order only decides which test short-circuits.
    if (stalechecker.isResourceStale("/ccd_workflow/workflow_setup.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (stalechecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (stalechecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (stalechecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Static twin of _isStale that takes the checker as an argument; its resource list must match
   * the instance method when an include is added or removed, or the two checks would disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalechecker) {
    long lastTime = 0;
    String loc = "Unknown";
    long date = 0;
    String sdate = "";

	if (stalechecker.isResourceStale("/ccd_workflow/workflow_setup.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
	if (stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
	if (stalechecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
	if (stalechecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
	if (stalechecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
	if (stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes one markup block, either as the bytes pre-encoded at class load or, when those bytes
   * can't be used, as the String through the JspWriter's own encoding; the fast path casts the
   * writer to ByteWriter, so it requires the container's writer type.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String chars, byte[] bytes) throws java.io.IOException {
    // Pre-encoded bytes are valid only while every block encoded during static initialization and
    // the response charset is still one of the single-byte names accepted by hasEncodingChanged.
    if (encodedBytesOk && (!hasEncodingChanged(response))) {
      ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, chars);
    } else {
      writer.print(chars);
    }
  }

  /**
   * Returns false for the ISO-8859-1, Cp1252, ISO8859_1 and ASCII charset names and true for any
   * other name, including a null charset, because null matches none of the equals checks.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String currentEnc = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(currentEnc) && !"Cp1252".equals(currentEnc)
                && !"ISO8859_1".equals(currentEnc) && !"ASCII".equals(currentEnc)) {
      if (!"ISO8859_1".equals(currentEnc))
          return true;
    }
    return false;
  }

  /**
   * Charset used by _getBytes to pre-encode every block during class initialization.
   */
  private static final String originalEncoding = "ISO8859_1";
  /**
   * Shared by all requests and cleared once if any block fails to encode; after that writeText
   * always prints the String, so the null arrays left by a failed encode never reach ByteWriter.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Runs once per block while the class initializes; on an unsupported charset it returns null and
   * clears encodedBytesOk instead of throwing, so class loading still succeeds.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
     encodedBytesOk = false;
     return null;
    }
  }

  /**
   * Each blockN String holds fixed page markup between two dynamic values, paired with blockNBytes
   * encoded in originalEncoding; _jspService writes them in ascending number order, so changing a
   * block's text changes the page at that exact point.
   */
  private static final  String  block0 = "\n\n";
  private static final  byte[]  block0Bytes = 
    _getBytes( block0 );


  private static final  String  block1 = "\n";
  private static final  byte[]  block1Bytes = 
    _getBytes( block1 );


  private static final  String  block2 = "\n";
  private static final  byte[]  block2Bytes = 
    _getBytes( block2 );


  private static final  String  block3 = "\n";
  private static final  byte[]  block3Bytes = 
    _getBytes( block3 );


  private static final  String  block4 = "\n";
  private static final  byte[]  block4Bytes = 
    _getBytes( block4 );


  private static final  String  block5 = "\n";
  private static final  byte[]  block5Bytes = 
    _getBytes( block5 );


  private static final  String  block6 = "\n";
  private static final  byte[]  block6Bytes = 
    _getBytes( block6 );


  private static final  String  block7 = "\n";
  private static final  byte[]  block7Bytes = 
    _getBytes( block7 );


  private static final  String  block8 = "\n";
  private static final  byte[]  block8Bytes = 
    _getBytes( block8 );


  private static final  String  block9 = "\n";
  private static final  byte[]  block9Bytes = 
    _getBytes( block9 );


  private static final  String  block10 = "\n";
  private static final  byte[]  block10Bytes = 
    _getBytes( block10 );


  private static final  String  block11 = "\n";
  private static final  byte[]  block11Bytes = 
    _getBytes( block11 );


  private static final  String  block12 = "\n";
  private static final  byte[]  block12Bytes = 
    _getBytes( block12 );


  private static final  String  block13 = "\n";
  private static final  byte[]  block13Bytes = 
    _getBytes( block13 );


  private static final  String  block14 = "\n\n";
  private static final  byte[]  block14Bytes = 
    _getBytes( block14 );


  private static final  String  block15 = "\n";
  private static final  byte[]  block15Bytes = 
    _getBytes( block15 );


  private static final  String  block16 = "\n";
  private static final  byte[]  block16Bytes = 
    _getBytes( block16 );


  private static final  String  block17 = "\n";
  private static final  byte[]  block17Bytes = 
    _getBytes( block17 );


  private static final  String  block18 = "\n";
  private static final  byte[]  block18Bytes = 
    _getBytes( block18 );


  private static final  String  block19 = "\n";
  private static final  byte[]  block19Bytes = 
    _getBytes( block19 );


  private static final  String  block20 = "\n\n";
  private static final  byte[]  block20Bytes = 
    _getBytes( block20 );


  private static final  String  block21 = "\n";
  private static final  byte[]  block21Bytes = 
    _getBytes( block21 );


  private static final  String  block22 = "\n\n\n";
  private static final  byte[]  block22Bytes = 
    _getBytes( block22 );


  private static final  String  block23 = "\n\n";
  private static final  byte[]  block23Bytes = 
    _getBytes( block23 );


  private static final  String  block24 = "\n";
  private static final  byte[]  block24Bytes = 
    _getBytes( block24 );


  private static final  String  block25 = "\n";
  private static final  byte[]  block25Bytes = 
    _getBytes( block25 );


  private static final  String  block26 = "\n";
  private static final  byte[]  block26Bytes = 
    _getBytes( block26 );


  private static final  String  block27 = "\n";
  private static final  byte[]  block27Bytes = 
    _getBytes( block27 );


  private static final  String  block28 = "\n";
  private static final  byte[]  block28Bytes = 
    _getBytes( block28 );


  private static final  String  block29 = "\n";
  private static final  byte[]  block29Bytes = 
    _getBytes( block29 );


  private static final  String  block30 = "\n";
  private static final  byte[]  block30Bytes = 
    _getBytes( block30 );


  private static final  String  block31 = "\n";
  private static final  byte[]  block31Bytes = 
    _getBytes( block31 );


  private static final  String  block32 = "\n";
  private static final  byte[]  block32Bytes = 
    _getBytes( block32 );


  private static final  String  block33 = "\n\n";
  private static final  byte[]  block33Bytes = 
    _getBytes( block33 );


  private static final  String  block34 = "\n\n";
  private static final  byte[]  block34Bytes = 
    _getBytes( block34 );


  private static final  String  block35 = "\n";
  private static final  byte[]  block35Bytes = 
    _getBytes( block35 );


  private static final  String  block36 = "\n";
  private static final  byte[]  block36Bytes = 
    _getBytes( block36 );


  private static final  String  block37 = "\n";
  private static final  byte[]  block37Bytes = 
    _getBytes( block37 );


  private static final  String  block38 = "\n";
  private static final  byte[]  block38Bytes = 
    _getBytes( block38 );


  private static final  String  block39 = "\n\n";
  private static final  byte[]  block39Bytes = 
    _getBytes( block39 );


  private static final  String  block40 = "\n";
  private static final  byte[]  block40Bytes = 
    _getBytes( block40 );


  private static final  String  block41 = "\n";
  private static final  byte[]  block41Bytes = 
    _getBytes( block41 );


  private static final  String  block42 = "\n";
  private static final  byte[]  block42Bytes = 
    _getBytes( block42 );


  private static final  String  block43 = "\n";
  private static final  byte[]  block43Bytes = 
    _getBytes( block43 );


  private static final  String  block44 = "\n";
  private static final  byte[]  block44Bytes = 
    _getBytes( block44 );


  private static final  String  block45 = "\n";
  private static final  byte[]  block45Bytes = 
    _getBytes( block45 );


  private static final  String  block46 = "\n";
  private static final  byte[]  block46Bytes = 
    _getBytes( block46 );


  private static final  String  block47 = "\n";
  private static final  byte[]  block47Bytes = 
    _getBytes( block47 );


  private static final  String  block48 = "\n";
  private static final  byte[]  block48Bytes = 
    _getBytes( block48 );


  private static final  String  block49 = "\n";
  private static final  byte[]  block49Bytes = 
    _getBytes( block49 );


  private static final  String  block50 = "\n";
  private static final  byte[]  block50Bytes = 
    _getBytes( block50 );


  private static final  String  block51 = "\n";
  private static final  byte[]  block51Bytes = 
    _getBytes( block51 );


  private static final  String  block52 = "\n";
  private static final  byte[]  block52Bytes = 
    _getBytes( block52 );


  private static final  String  block53 = "\n";
  private static final  byte[]  block53Bytes = 
    _getBytes( block53 );


  private static final  String  block54 = "\n";
  private static final  byte[]  block54Bytes = 
    _getBytes( block54 );


  private static final  String  block55 = "\n";
  private static final  byte[]  block55Bytes = 
    _getBytes( block55 );


  private static final  String  block56 = "\n";
  private static final  byte[]  block56Bytes = 
    _getBytes( block56 );


  /**
   * Pulls in the shared tools script between the i18n marker comments, ahead of the header markup.
   */
  private static final  String  block57 = "\n\n\n<!-- i18n_begin -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end -->\n\n";
  private static final  byte[]  block57Bytes = 
    _getBytes( block57 );


  private static final  String  block58 = "\n";
  private static final  byte[]  block58Bytes = 
    _getBytes( block58 );


  private static final  String  block59 = "\n";
  private static final  byte[]  block59Bytes = 
    _getBytes( block59 );


  /**
   * Opens the popup script and stops inside the td tag of the popup markup, so fontStyle can be
   * printed there before block61 finishes the show function.
   */
  private static final  String  block60 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final  byte[]  block60Bytes = 
    _getBytes( block60 );


  /**
   * The show function renders the popup once at 0,0 to read its scrollWidth, hides it, and shows
   * it again at the event offset with that width and a fixed height of 25.
   */
  private static final  String  block61 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final  byte[]  block61Bytes = 
    _getBytes( block61 );


  /**
   * Starts the html tag and leaves it open so the right-to-left attribute can be added for
   * bidirectional locales.
   */
  private static final  String  block62 = "\n\n<html ";
  private static final  byte[]  block62Bytes = 
    _getBytes( block62 );


  /**
   * Written only when LocaleUtils.isBidiRegion is true for the context locale.
   */
  private static final  String  block63 = " dir=\"RTL\" ";
  private static final  byte[]  block63Bytes = 
    _getBytes( block63 );


  private static final  String  block64 = ">\n<head>\n<title>";
  private static final  byte[]  block64Bytes = 
    _getBytes( block64 );


  /**
   * Ends inside the meta content attribute, right after "charset=", so the charset constant
   * printed next completes the header.
   */
  private static final  String  block65 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final  byte[]  block65Bytes = 
    _getBytes( block65 );


  private static final  String  block66 = "\">\n\n";
  private static final  byte[]  block66Bytes = 
    _getBytes( block66 );


  private static final  String  block67 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final  byte[]  block67Bytes = 
    _getBytes( block67 );


  private static final  String  block68 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final  byte[]  block68Bytes = 
    _getBytes( block68 );


  private static final  String  block69 = "\n\n";
  private static final  byte[]  block69Bytes = 
    _getBytes( block69 );


  private static final  String  block70 = "\n\n";
  private static final  byte[]  block70Bytes = 
    _getBytes( block70 );


  private static final  String  block71 = "\n\n";
  private static final  byte[]  block71Bytes = 
    _getBytes( block71 );


  /**
   * The session-timeout script is split into blocks 72 to 82 because the warning delay in
   * milliseconds and the localized warning text are printed between them; every printed delay is
   * the same value.
   */
  private static final  String  block72 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final  byte[]  block72Bytes = 
    _getBytes( block72 );


  private static final  String  block73 = ")\n        {\n            if (window.confirm(\"";
  private static final  byte[]  block73Bytes = 
    _getBytes( block73 );


  private static final  String  block74 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final  byte[]  block74Bytes = 
    _getBytes( block74 );


  private static final  String  block75 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final  byte[]  block75Bytes = 
    _getBytes( block75 );


  /**
   * The popup variant writes its own confirm page into a small centred window; when the delay has
   * not yet passed, both variants reschedule themselves with the remaining time (delay minus
   * timeSinceLastPost).
   */
  private static final  String  block76 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final  byte[]  block76Bytes = 
    _getBytes( block76 );


  private static final  String  block77 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final  byte[]  block77Bytes = 
    _getBytes( block77 );


  private static final  String  block78 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final  byte[]  block78Bytes = 
    _getBytes( block78 );


  private static final  String  block79 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final  byte[]  block79Bytes = 
    _getBytes( block79 );


  /**
   * IE4 browsers get a hidden iframe that receives the reset form; other browsers use the popup
   * path, and either way the first check is scheduled with the printed delay.
   */
  private static final  String  block80 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final  byte[]  block80Bytes = 
    _getBytes( block80 );


  private static final  String  block81 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final  byte[]  block81Bytes = 
    _getBytes( block81 );


  private static final  String  block82 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final  byte[]  block82Bytes = 
    _getBytes( block82 );


  private static final  String  block83 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final  byte[]  block83Bytes = 
    _getBytes( block83 );


  private static final  String  block84 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final  byte[]  block84Bytes = 
    _getBytes( block84 );


  private static final  String  block85 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final  byte[]  block85Bytes = 
    _getBytes( block85 );


  /**
   * When the nested top, content and left frames exist and the left frame has a LastVisitedModule
   * instance, adds this page as a link there; the page id and JS-escaped link markup are printed
   * between blocks 86 and 88.
   */
  private static final  String  block86 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final  byte[]  block86Bytes = 
    _getBytes( block86 );


  private static final  String  block87 = "', '";
  private static final  byte[]  block87Bytes = 
    _getBytes( block87 );


  private static final  String  block88 = "');\n           }\n        }\n    }\n";
  private static final  byte[]  block88Bytes = 
    _getBytes( block88 );


  /**
   * Puts the breadcrumb HTML, printed before block90, into the parent window's path_of_active_page
   * element when that element exists.
   */
  private static final  String  block89 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final  byte[]  block89Bytes = 
    _getBytes( block89 );


  private static final  String  block90 = "\";\n    }\n}\n\n</script>\n\n";
  private static final  byte[]  block90Bytes = 
    _getBytes( block90 );


  /**
   * Defines the SMARTRENDERER object with two localized, JS-escaped messages printed between
   * blocks 91 to 93.
   */
  private static final  String  block91 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final  byte[]  block91Bytes = 
    _getBytes( block91 );


  private static final  String  block92 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final  byte[]  block92Bytes = 
    _getBytes( block92 );


  private static final  String  block93 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final  byte[]  block93Bytes = 
    _getBytes( block93 );


  private static final  String  block94 = "\n\n";
  private static final  byte[]  block94Bytes = 
    _getBytes( block94 );


  private static final  String  block95 = "\n\n";
  private static final  byte[]  block95Bytes = 
    _getBytes( block95 );


  /**
   * add_step validates through setup_wfl_name and setup_wfl_acg, which are defined in the script
   * printed from wfl_step_save_functions2, then runs the save calls printed after this block
   * before submitting with doit add_wfl_step.
   */
  private static final  String  block96 = "\n            <script language='JavaScript'>\n\n            function add_step()\n            {\n                var f = document.wfl_edit;\n                f.doit.value = 'add_wfl_step';\n                f.doit2.value = 'get_from_session';\n\n                var name_result = setup_wfl_name(f);\n                var acg_result = setup_wfl_acg(f);\n                var s = '';\n                s += name_result + acg_result;\n                if (s != '')\n                {\n                    showFormError(s);\n                    return;\n                }\n                ";
  private static final  byte[]  block96Bytes = 
    _getBytes( block96 );


  private static final  String  block97 = "\n\n                    f.submit();\n            }\n\n        function delete_step()\n        {\n            var f = document.wfl_edit;\n            f.doit.value = 'delete_step';\n            f.doit2.value = 'get_from_session';\n\n            var cb_ct = clicked_chkboxes();\n            if (cb_ct > 1)\n            {\n                if (confirm(\"";
  private static final  byte[]  block97Bytes = 
    _getBytes( block97 );


  private static final  String  block98 = "\"))\n                    f.doit.value=\"delete_steps\";\n                else\n                    return;\n            }\n            else if (cb_ct == 1)\n            {\n                if (confirm(\"";
  private static final  byte[]  block98Bytes = 
    _getBytes( block98 );


  private static final  String  block99 = "\"))\n                    f.doit.value=\"delete_step\";\n                else\n                    return;\n            }\n            else if (cb_ct == 0)\n            {\n                showError(\"";
  private static final  byte[]  block99Bytes = 
    _getBytes( block99 );


  private static final  String  block100 = "\");\n                return;\n            };\n\n            var name_result = setup_wfl_name(f);\n            var acg_result = setup_wfl_acg(f);\n            var s = '';\n            s += name_result + acg_result;\n            if (s != '')\n            {\n                showFormError(s);\n                return;\n            }\n            ";
  private static final  byte[]  block100Bytes = 
    _getBytes( block100 );


  /**
   * clicked_chkboxes returns 0 when there is no step checkbox and 1 when the single checkbox is
   * checked; otherwise it counts checked entries, and delete_step uses that count to pick the
   * single or multiple delete action or to show the error.
   */
  private static final  String  block101 = "\n\n                f.submit();\n        }\n\n        function clicked_chkboxes()\n        {\n            var f = document.wfl_edit;\n            var cb = f.cb_wfl_step;\n            var cb_ct = 0;\n            if (cb == null) return cb_ct;\n            if ((cb != null) && (cb.checked))\n            {\n                return ++cb_ct;\n            }\n            for (var ii = 0; ii < cb.length; ii++)\n            {\n                if (cb[ii].checked)\n                    cb_ct++;\n            }\n            return cb_ct;\n        }\n\n        function clicked_chkbox()\n        {\n            var f = document.wfl_edit;\n            var cb = f.cb_wfl_step;\n            var cb_ct = 0;\n            if ((cb != null) && (cb.checked))\n            {\n                return cb.value;\n            }\n            for (var ii = 0; ii < cb.length; ii++)\n            {\n                if (cb[ii].checked)\n                {\n                    return cb[ii].value;\n                }\n            }\n            return \"\";\n        }\n\n        function view_wfl_gui(wfl_id)\n        {\n            window.open('";
  private static final  byte[]  block101Bytes = 
    _getBytes( block101 );


  private static final  String  block102 = "?doit=view_wfl&wfl_id=' + wfl_id,\n                        'guiviewer',\n                        'scrollbars=no resizable=yes menubar=no toolbars=no directories=no height=750 width=980');\n        }\n\n        function edit_wfl_gui(wfl_id)\n        {\n            window.open('";
  private static final  byte[]  block102Bytes = 
    _getBytes( block102 );


  private static final  String  block103 = "?doit=edit_wfl',\n                        'guieditor',\n                        'scrollbars=no resizable=yes menubar=no toolbars=no directories=no height=750 width=980');\n        }\n\n        </script>\n\n            <form name=wfl_step_edit method=post action=\"";
  private static final  byte[]  block103Bytes = 
    _getBytes( block103 );


  private static final  String  block104 = "\" onsubmit='return true'>\n            <input type=hidden name=doit value='add_wfl_step'>\n            <input type=hidden name=doit2 value='";
  private static final  byte[]  block104Bytes = 
    _getBytes( block104 );


  private static final  String  block105 = "'>\n            <input type=hidden name=wfl_name value='";
  private static final  byte[]  block105Bytes = 
    _getBytes( block105 );


  private static final  String  block106 = "'>\n            <input type=hidden name=wfl_id value='";
  private static final  byte[]  block106Bytes = 
    _getBytes( block106 );


  private static final  String  block107 = "'>\n            ";
  private static final  byte[]  block107Bytes = 
    _getBytes( block107 );


  /**
   * submit_wfl validates, runs the printed save calls, then sets doit to save_wfl and copies the
   * escaped current doit into doit2.
   */
  private static final  String  block108 = "\n            </form>\n\n            <script language='JavaScript'>\n            function submit_wfl()\n            {\n                var f = document.wfl_edit;\n\n                var name_result = setup_wfl_name(f);\n                var acg_result = setup_wfl_acg(f);\n                var s = '';\n                s += name_result + acg_result;\n                if (s != '')\n                {\n                    showFormError(s);\n                    return;\n                }\n                ";
  private static final  byte[]  block108Bytes = 
    _getBytes( block108 );


  /**
   * The doit2 literal that completes this line is the current doit value escaped for JavaScript.
   */
  private static final  String  block109 = "\n                    f.doit.value = 'save_wfl';\n                if (f.doit != '-1' && f.doit != \"-1\" && f.doit != -1 && f.doit != null)\n                {\n                    f.doit2.value = '";
  private static final  byte[]  block109Bytes = 
    _getBytes( block109 );


  private static final  String  block110 = "';\n                }\n                else\n                {\n                    f.doit2.value = 'get_from_session';\n                }\n\n                f.submit();\n            }\n\n        function checkAll() {\n            var f = document.wfl_edit;\n            var u = f.elements;\n            for (var i=0; i<u.length; i++) {\n                if (u[i].name == 'cb_wfl_step')\n                {\n                    u[i].checked = f.cb_wfl_step_master.checked;\n                }\n            }\n        }\n\n        function addWfl()\n        {\n            var f = document.import_wfl_form;\n            var wfl_id = getSelectedValue(f.wfl_import_id).value;\n            var name_result = setup_wfl_name(f);\n            var acg_result = setup_wfl_acg(f);\n            var s = '';\n            s += name_result + acg_result;\n            if (s != '')\n            {\n                showFormError(s);\n                return;\n            }\n            ";
  private static final  byte[]  block110Bytes = 
    _getBytes( block110 );


  private static final  String  block111 = "\n\n                f.submit();\n        }\n\n        </script>\n\n            ";
  private static final  byte[]  block111Bytes = 
    _getBytes( block111 );


  private static final  String  block112 = "\n\n        <form name=wfl_edit method=post action=\"";
  private static final  byte[]  block112Bytes = 
    _getBytes( block112 );


  /**
   * The four cur_* hidden fields start empty; the save functions append one colon-prefixed segment
   * per editable exit value just before submit.
   */
  private static final  String  block113 = "\" onsubmit='return true'>\n        <input type=hidden name=doit value='save_wfl'>\n        <input type=hidden name=doit2 value='edit_wfl'>\n        <input type=hidden name=wfl_id value='";
  private static final  byte[]  block113Bytes = 
    _getBytes( block113 );


  private static final  String  block114 = "'>\n        <input type=hidden name=cur_exit_vals value=''>\n        <input type=hidden name=cur_steps value=''>\n        <input type=hidden name=cur_exit_val_next_step_ids value=''>\n        <input type=hidden name=cur_exit_val_next_step_names value=''>\n\n        ";
  private static final  byte[]  block114Bytes = 
    _getBytes( block114 );


  private static final  String  block115 = "\n\n        ";
  private static final  byte[]  block115Bytes = 
    _getBytes( block115 );


  private static final  String  block116 = "\n\n        </form>\n\n        ";
  private static final  byte[]  block116Bytes = 
    _getBytes( block116 );


  private static final  String  block117 = "\n\n        ";
  private static final  byte[]  block117Bytes = 
    _getBytes( block117 );


  private static final  String  block118 = "\n        ";
  private static final  byte[]  block118Bytes = 
    _getBytes( block118 );


  private static final  String  block119 = "\n        ";
  private static final  byte[]  block119Bytes = 
    _getBytes( block119 );


  private static final  String  block120 = "\n        ";
  private static final  byte[]  block120Bytes = 
    _getBytes( block120 );


  private static final  String  block121 = "\n        ";
  private static final  byte[]  block121Bytes = 
    _getBytes( block121 );


  private static final  String  block122 = "\n\n        ";
  private static final  byte[]  block122Bytes = 
    _getBytes( block122 );


  private static final  String  block123 = "\n\n";
  private static final  byte[]  block123Bytes = 
    _getBytes( block123 );


  private static final  String  block124 = "\n";
  private static final  byte[]  block124Bytes = 
    _getBytes( block124 );


  private static final  String  block125 = "\n";
  private static final  byte[]  block125Bytes = 
    _getBytes( block125 );


  private static final  String  block126 = "\n";
  private static final  byte[]  block126Bytes = 
    _getBytes( block126 );


  private static final  String  block127 = "\n\n\n<!-- start footer -->\n\n";
  private static final  byte[]  block127Bytes = 
    _getBytes( block127 );


  private static final  String  block128 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final  byte[]  block128Bytes = 
    _getBytes( block128 );


  private static final  String  block129 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final  byte[]  block129Bytes = 
    _getBytes( block129 );


  private static final  String  block130 = "       \n\n</body>\n</html>\n";
  private static final  byte[]  block130Bytes = 
    _getBytes( block130 );


  private static final  String  block131 = "\n";
  private static final  byte[]  block131Bytes = 
    _getBytes( block131 );


  private static final  String  block132 = "\n";
  private static final  byte[]  block132Bytes = 
    _getBytes( block132 );


  private static final  String  block133 = "\n";
  private static final  byte[]  block133Bytes = 
    _getBytes( block133 );


  private static final  String  block134 = "\n";
  private static final  byte[]  block134Bytes = 
    _getBytes( block134 );


  private static final  String  block135 = "\n";
  private static final  byte[]  block135Bytes = 
    _getBytes( block135 );


  private static final  String  block136 = "\n";
  private static final  byte[]  block136Bytes = 
    _getBytes( block136 );


  private static final  String  block137 = "\n";
  private static final  byte[]  block137Bytes = 
    _getBytes( block137 );


  private static final  String  block138 = "\n";
  private static final  byte[]  block138Bytes = 
    _getBytes( block138 );


  private static final  String  block139 = "\n";
  private static final  byte[]  block139Bytes = 
    _getBytes( block139 );


  private static final  String  block140 = "\n\n";
  private static final  byte[]  block140Bytes = 
    _getBytes( block140 );


  private static final  String  block141 = "\n";
  private static final  byte[]  block141Bytes = 
    _getBytes( block141 );


  private static final  String  block142 = "\n";
  private static final  byte[]  block142Bytes = 
    _getBytes( block142 );


  private static final  String  block143 = "\n";
  private static final  byte[]  block143Bytes = 
    _getBytes( block143 );


  private static final  String  block144 = "\n";
  private static final  byte[]  block144Bytes = 
    _getBytes( block144 );


  /**
   * Handles one request in fixed order: headers and context, the login check, the access check and
   * header markup, the body (the workflow action and tables), the footer timing, database cleanup
   * in finally, and finally any stored forward; every Throwable falls to the last catch.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    __workflow_setup page = this;
    // Creates the page context with a 128 KB buffer and autoflush on; out.clear() before each
    // forward works only while the page written so far is still in that buffer and not yet
    // flushed.
    javax.servlet.jsp.PageContext pageContext =
        javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
          this, request, response, null, true, 128*1024, true);
    javax.servlet.jsp.JspWriter _jspx_out = pageContext.getOut();
    javax.servlet.jsp.JspWriter out = _jspx_out;
    // Creates the session when absent, so the "ctx" lookup below always has a session to read.
    HttpSession session = request.getSession(true);

    try {

      writeText( response, _jspx_out, block0, block0Bytes );
      writeText( response, _jspx_out, block1, block1Bytes );
      writeText( response, _jspx_out, block2, block2Bytes );
      writeText( response, _jspx_out, block3, block3Bytes );
      writeText( response, _jspx_out, block4, block4Bytes );
      writeText( response, _jspx_out, block5, block5Bytes );
      writeText( response, _jspx_out, block6, block6Bytes );
      writeText( response, _jspx_out, block7, block7Bytes );
      writeText( response, _jspx_out, block8, block8Bytes );
      writeText( response, _jspx_out, block9, block9Bytes );
      writeText( response, _jspx_out, block10, block10Bytes );
      writeText( response, _jspx_out, block11, block11Bytes );
      writeText( response, _jspx_out, block12, block12Bytes );
      writeText( response, _jspx_out, block13, block13Bytes );
      writeText( response, _jspx_out, block14, block14Bytes );
      writeText( response, _jspx_out, block15, block15Bytes );
      writeText( response, _jspx_out, block16, block16Bytes );
      writeText( response, _jspx_out, block17, block17Bytes );
      writeText( response, _jspx_out, block18, block18Bytes );
      writeText( response, _jspx_out, block19, block19Bytes );
      writeText( response, _jspx_out, block20, block20Bytes );
      writeText( response, _jspx_out, block21, block21Bytes );
      writeText( response, _jspx_out, block22, block22Bytes );
      writeText( response, _jspx_out, block23, block23Bytes );
      writeText( response, _jspx_out, block24, block24Bytes );
      writeText( response, _jspx_out, block25, block25Bytes );
      writeText( response, _jspx_out, block26, block26Bytes );
      writeText( response, _jspx_out, block27, block27Bytes );
      writeText( response, _jspx_out, block28, block28Bytes );
      writeText( response, _jspx_out, block29, block29Bytes );
      writeText( response, _jspx_out, block30, block30Bytes );
      writeText( response, _jspx_out, block31, block31Bytes );
      writeText( response, _jspx_out, block32, block32Bytes );
       // Disables caching with three headers; they are set while the output is still buffered and
       // the response not yet committed.
       response.setHeader("Pragma", "no-cache");
         response.setHeader("Expires", "-1");
         response.setHeader("Cache-Control", "no-cache");


      writeText( response, _jspx_out, block33, block33Bytes );
      writeText( response, _jspx_out, block34, block34Bytes );

  		// The charset chosen here is what hasEncodingChanged sees for every later block, so a
  		// charset outside its four names sends all following blocks through print.
  		response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      writeText( response, _jspx_out, block35, block35Bytes );


  // Reads the per-session context that carries security, locale, GUI, DB and performance state for
  // the rest of the request.
  AustinContext ctx = null;
  ctx = (AustinContext) session.getAttribute("ctx");
  if(ctx == null)
  {
    //create an AustinContext object if one does not exist in session.
    synchronized(session)
    {
      // Checked again under the session lock so that two simultaneous first requests of one
      // session don't each store their own context, with one overwriting the other.
      ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null)
      {
        ctx = new AustinContext();
        session.setAttribute("ctx",ctx);
      }
    }
  }

      writeText( response, _jspx_out, block36, block36Bytes );

      // All request parameters below are read through this wrapper rather than the raw request.
      HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
      // A trigo_login parameter means the request carries login data, so the context is
      // initialized from it before the validity check.
      String strTrigoLogin  = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      if (null != strTrigoLogin)
      {
          ctx.initializeContextFromRequest(fuzaoRequest);
      }

     // Without a valid security context the page records a return URL, discards the buffer and
     // forwards to the login page; this return comes before the inner try, so its finally cleanup
     // and thread unregister don't run.
     if (!ctx.getSecurityContext().isValid())
       {
        String pageURL = null;
        // The URL with its query string is kept only for the secure-invoker page or a login
        // request; otherwise null is stored.
        if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != strTrigoLogin)
            pageURL = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
         ctx.getGUIContext().setJSPForwardURL(pageURL);
      writeText( response, _jspx_out, block37, block37Bytes );

        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }

  try
  {
    // Registers the page on the current thread and restarts the performance log; the "Page::"
    // entry begun here is ended in the footer's finally.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // Access is granted for a fixed set of special pages or when the user holds the
    // "<pageId>__view" object action.
    boolean blnValid = ((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) || ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) || subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || subMenu == ResourceList.PAGE_OBJ_RENDERER || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP  || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
    // Pages flagged Austin-only are allowed only when ctx.isAustin() is true; every other page
    // passes this test.
    boolean blnValidAustin = ((!(ctx.getPageAustinOnlyFlag(subMenu))) || (ctx.isAustin()));
    // Failing either check marks the context invalid unless the page id starts with "HELP_"
    // (indexOf equals 0); the body then shows a warning instead of content.
    if((!blnValid || !blnValidAustin) && ctx.getPageId(subMenu).indexOf("HELP_")!=0 )
         ctx.setValid(false);

    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Company id captured before the locale and look handling, and used as the logged company for
    // Austin users.
    int lngOldCompanyID = ctx.getCompanyId();

      writeText( response, _jspx_out, block39, block39Bytes );
      writeText( response, _jspx_out, block40, block40Bytes );
      writeText( response, _jspx_out, block41, block41Bytes );
      writeText( response, _jspx_out, block42, block42Bytes );
      writeText( response, _jspx_out, block43, block43Bytes );
      writeText( response, _jspx_out, block44, block44Bytes );
      writeText( response, _jspx_out, block45, block45Bytes );
      writeText( response, _jspx_out, block46, block46Bytes );
      writeText( response, _jspx_out, block47, block47Bytes );
      writeText( response, _jspx_out, block48, block48Bytes );
      writeText( response, _jspx_out, block49, block49Bytes );
      writeText( response, _jspx_out, block50, block50Bytes );
      writeText( response, _jspx_out, block51, block51Bytes );
      writeText( response, _jspx_out, block52, block52Bytes );
      writeText( response, _jspx_out, block53, block53Bytes );
      writeText( response, _jspx_out, block54, block54Bytes );
      writeText( response, _jspx_out, block55, block55Bytes );
      writeText( response, _jspx_out, block56, block56Bytes );
      writeText( response, _jspx_out, block57, block57Bytes );
      writeText( response, _jspx_out, block58, block58Bytes );
      writeText( response, _jspx_out, block59, block59Bytes );
 
	// GB18030 font for the popup text, if enabled
	String fontStyle = "";
	// The flag must equal "on" exactly; with no setting the default "off" keeps fontStyle empty.
	if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
		fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
	}
	
      // The popup script is written in three parts so that fontStyle lands inside its td tag.
      writeText( response, _jspx_out, block60, block60Bytes );
      out.print(String.valueOf(fontStyle));
      writeText( response, _jspx_out, block61, block61Bytes );

    //set the locale
    AustinTimer timer = new AustinTimer();
    // Splits the locale parameter on underscores into at most language, country and variant;
    // "en_US_POSIX" gives en, US, POSIX, "fr_CA" gives fr, CA and an empty variant, and any tokens
    // after the third are ignored.
    if(null != fuzaoRequest.getParameter("locale"))
    {
      String localeString = fuzaoRequest.getParameter("locale");
      String lang = "";
      String cntry = "";
      String variant = "";
      StringTokenizer tokenizer = new StringTokenizer(localeString, "_");
      if(tokenizer.hasMoreTokens())
      {
        lang = tokenizer.nextToken();
        if(tokenizer.hasMoreTokens())
        {
          cntry = tokenizer.nextToken();
          if(tokenizer.hasMoreTokens())
            variant = tokenizer.nextToken();
        }
      }
      ctx.getLocaleContext().setLocale(new Locale(lang, cntry, variant));
    }
 
    //logging the user activity if selected
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        // Runs only when bit 0 of the user's log flag is set, for example flags 1 or 3 but not 2;
        // each such request inserts one activity row stamped with the current time.
        int userId = ctx.getSecurityContext().getUserId();
        //log current company ID for Austin.
        int activityCompanyId = ctx.isAustin() ? lngOldCompanyID : ctx.getSecurityContext().getCompanyId();
        // Austin users are logged under the company read into lngOldCompanyID; other users under
        // their security context's company.
        GenSecLogUseractivity activity =
            new GenSecLogUseractivity(userId, activityCompanyId, subMenu, new Date());
        GenSecLogUseractivityTable.insert(ctx,activity);
    }
 
 
    // Records the current page in the local context before the header is rendered.
    ctx.getLocalContext().setPage(subMenu);
 
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // A display_look parameter rebuilds the look before its stylesheet is printed in the head.
    if(null != (fuzaoRequest.getParameter("display_look")))
    {
      ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
    }

    	
      writeText( response, _jspx_out, block62, block62Bytes );
      // Adds the right-to-left attribute to the html tag for bidirectional locales.
      if (LocaleUtils.isBidiRegion( ctx.getLocaleContext().getLocale())) {
      writeText( response, _jspx_out, block63, block63Bytes );
      }
      writeText( response, _jspx_out, block64, block64Bytes );
      out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
      writeText( response, _jspx_out, block65, block65Bytes );
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText( response, _jspx_out, block66, block66Bytes );
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText( response, _jspx_out, block67, block67Bytes );
      writeText( response, _jspx_out, block68, block68Bytes );
      writeText( response, _jspx_out, block69, block69Bytes );
      out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      writeText( response, _jspx_out, block70, block70Bytes );
      out.print(String.valueOf(UtilBean.getAppFont(ctx)));
      writeText( response, _jspx_out, block71, block71Bytes );

    //check the session timeout
    int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    // The warning fires one sixth of the interval before it ends: the default 1800 seconds gives
    // 300 warning seconds, a printed delay of (1800-300)*1000 = 1,500,000 ms and a message of
    // 300/60 = 5 minutes; integer division makes 1000 give 166 seconds and 2 minutes.
    int maxInactiveWarningSeconds = maxInactive/6;

      writeText( response, _jspx_out, block72, block72Bytes );
      // The same delay value is printed eight times and the message twice, one per gap in blocks
      // 72 to 82.
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block73, block73Bytes );
      out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                              new Object[]{maxInactiveWarningSeconds/60+""})));
      writeText( response, _jspx_out, block74, block74Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block75, block75Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block76, block76Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block77, block77Bytes );
      out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                              new Object[]{maxInactiveWarningSeconds/60+""})));
      writeText( response, _jspx_out, block78, block78Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block79, block79Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block80, block80Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block81, block81Bytes );
      out.print(String.valueOf((maxInactive - maxInactiveWarningSeconds)*1000));
      writeText( response, _jspx_out, block82, block82Bytes );
      out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
      writeText( response, _jspx_out, block83, block83Bytes );

    // Breadcrumb path of the active page

    StringBuffer path_of_active_page = new StringBuffer();
    // The breadcrumb is built from the current page upwards; the first cell, the current page's
    // name, is unlinked and takes the remaining width.
    StringBuffer path_of_active_page_elements = new StringBuffer();

    // The menu for this page supplies both the starting point of the walk and the color scheme
    // that provides the separator image.
    TopMenu2 mnu = ctx.getMenu(subMenu);
    IColorScheme cs = ctx.getGUIContext().getColorScheme(mnu.getColorSchemeName());

    path_of_active_page.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    path_of_active_page_elements.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    path_of_active_page_elements.append("<b><font color='#111111'>");
    path_of_active_page_elements.append(mnu.getMainPageName(ctx));
    path_of_active_page_elements.append("</font></b></td>");


    // Each pass moves one level up and puts the parent's link and a separator in front of what was
    // built so far; for a chain A > B > C the result reads A, separator, B, separator, C.
    while (mnu.getParentMenu() != null)
    {
        mnu = mnu.getParentMenu();

        String parent_menu_name;
        // The topmost menu is labelled with its menu name, and intermediate menus with their main
        // page name.
        if (mnu.getParentMenu() == null)
            parent_menu_name = mnu.getName();
        else
            parent_menu_name = mnu.getMainPageName(ctx);

        // Swapping in a fresh buffer and appending the old one afterwards prepends the parent
        // cell.
        StringBuffer tmp = path_of_active_page_elements;
        path_of_active_page_elements = new StringBuffer();
        path_of_active_page_elements.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        path_of_active_page_elements.append(ctx.getPageURL(mnu.getMainPageId()));
        path_of_active_page_elements.append("'><b><font color='#111111'>");
        path_of_active_page_elements.append(parent_menu_name);
        path_of_active_page_elements.append("</font></b></a></td>");
        path_of_active_page_elements.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
        path_of_active_page_elements.append(tmp);
    }

    // The finished cells are wrapped in a one-row table and printed later into the parent window's
    // path element.
    path_of_active_page.append(path_of_active_page_elements);
    path_of_active_page.append("</tr></table>");

      writeText( response, _jspx_out, block84, block84Bytes );

    // Only pages with the add flag register a my-links entry in the left frame.
    if (ctx.getPageAddFlag(subMenu))
    {

	// The anchor wraps a td with hover colouring and the page title; it is JS-escaped before being
	// printed into the addLink call.
	String my_link_title = "<a class=popupMenu "
	  + "target=rightframe href=\""
	  + ctx.getPageURL(subMenu)
	  + "\">"
	  + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\""
	  + " onMouseOut=this.style.backgroundColor=\"\">"
	  + ctx.getPageTitle(subMenu)
	  + "</td></a>";

      writeText( response, _jspx_out, block85, block85Bytes );
      out.print(String.valueOf(ctx.getPageId(subMenu)));
      writeText( response, _jspx_out, block86, block86Bytes );
      out.print(String.valueOf(subMenu));
      writeText( response, _jspx_out, block87, block87Bytes );
      // Escaping keeps quotes in the title markup from ending the JavaScript string literal.
      out.print(String.valueOf(StringUtils.escapeForJS(my_link_title)));
      writeText( response, _jspx_out, block88, block88Bytes );
    }

      writeText( response, _jspx_out, block89, block89Bytes );
      out.print(String.valueOf(path_of_active_page.toString()));
      writeText( response, _jspx_out, block90, block90Bytes );

    // Pass the page id in the form.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    // Emits the numeric page id and its string id as hidden inputs right after the header script.
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

    // For a page marked invalid above, only a warning paragraph is printed; the body and its
    // workflow action are skipped, but the footer still runs.
    if(!ctx.isValid())
    {
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      // Resets the flag so the next request re-evaluates access from scratch.
      ctx.setValid(true);
    }
    else
    {
      // Start SmartRenderer Code
 

      writeText( response, _jspx_out, block91, block91Bytes );
      // Both messages are JS-escaped because they are placed inside double-quoted JavaScript
      // strings.
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText( response, _jspx_out, block92, block92Bytes );
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText( response, _jspx_out, block93, block93Bytes );
      writeText( response, _jspx_out, block94, block94Bytes );
      writeText( response, _jspx_out, block95, block95Bytes );

		// A missing doit or doit2 parameter becomes "-1"; when both are missing the request starts
		// a new workflow.
		String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
		String doit2 = StringUtils.checkString(fuzaoRequest.getParameter("doit2"), "-1");
		
		// Example: a bare GET of the page has neither parameter, so doit becomes new_wfl and a
		// fresh workflow replaces the one in the session.
		if (doit.equals("-1")&&doit2.equals("-1"))
		{
			doit = "new_wfl";
		}

		Form frmWFL = new Form(ctx, "wfl_edit");
		String wfl_name = StringUtils.checkString(fuzaoRequest.getParameter("wfl_name"), "");
		// The id goes through an int and back to a String, so a missing or non-numeric wfl_id
		// becomes "-1" and the later Integer.parseInt calls on it can't fail on format.
		String wfl_id = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_id"), -1)+"";
		String wfl_desc = StringUtils.checkString(fuzaoRequest.getParameter("wfl_desc"), "");
	  String cur_exit_val_next_step_ids = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_val_next_step_ids"),"");
	  String cur_exit_val_next_step_names = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_val_next_step_names"),"");
	  String cur_exit_vals = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_vals"),"");
	  String cur_steps= StringUtils.checkString(fuzaoRequest.getParameter("cur_steps"),"");
		String wfl_container_type = StringUtils.checkString(fuzaoRequest.getParameter("wfl_container_type"), "");
		int object_group_id = StringUtils.checkInt(fuzaoRequest.getParameter("object_group_id"), -1);

		// new_wfl stores a fresh workflow and edit_wfl or view_wfl load one by id; every other
		// action works on the workflow already in the session, which keeps unsaved edits across
		// the step pages.
		if (doit.equals("new_wfl"))
		{
			IWorkflow workflow = ctx.getWorkflowMgr().newWorkflow();
			ctx.getSessionContext().saveIntoSession("workflow", workflow);
		}
		else if (doit.equals("edit_wfl") || doit.equals("view_wfl"))
		{
			// Loads the workflow for the given id into the session, replacing any workflow edited
			// before.
			IWorkflow workflow = ctx.getWorkflowMgr().getWorkflowById(Integer.parseInt(wfl_id));
			ctx.getSessionContext().saveIntoSession("workflow", workflow);
		}

		// From here on, the workflow in the session is the object the page works on.
		IWorkflow workflow = (IWorkflow) ctx.getSessionContext().getFromSession("workflow");
		// Rows of default step data: column 0 is the step key and column 1 the step type database
		// name; the first four rows are also matched against step types when classifying rows.
		String default_steps[][] = Workflow.getDefaultSteps();
		// Except on save, the stored workflow's name and description take precedence over the
		// request values.
		if (null != workflow && !"save_wfl".equals(doit))
		{
			wfl_name        = StringUtils.checkString(workflow.getName(), wfl_name);
			wfl_desc        = StringUtils.checkString(workflow.getDesc(), wfl_desc);
			// A non-empty container type from the request wins over the workflow's own value.
			wfl_container_type  = wfl_container_type.length() > 0 ? wfl_container_type : workflow.getContainerType();
		}

		boolean view_mode = false;
		// View mode comes either from the action itself or from doit2 carried over from an earlier
		// view.
		if (doit.equals("view_wfl") || doit2.equals("view_wfl")) view_mode = true;

		// An existing workflow with collaboration area entries is forced into view mode, whatever
		// action was asked for, except a new workflow.
		if (null != workflow && !doit.equals("new_wfl") && workflow.hasCollaborationAreaEntries()) 
		{
			doit = "view_wfl";
			view_mode = true;
		}

		// Both fields are rewritten so the hidden fields and links written below keep the page in
		// view mode.
		if (view_mode)
		{
			doit = "view_wfl";
			doit2 = "view_wfl";
		}

		// The action reads its own parameters from the request and runs only when a workflow is
		// present; its return value becomes the message shown above the tables.
		WorkflowAction action = new WorkflowAction(fuzaoRequest, ctx);
		String error_msg = "";
		if (null != workflow)
		{
		    // The action and the unsaved-changes check run in one transaction that is committed on
		    // success.
		    ctx.getDBContext().useTransaction(true);
		    try
	      {
						error_msg = action.doAction();
		        // Appends a localized notice when the workflow still reports pending changes after
		        // the action.
		        if(workflow.doesWorkflowNeedToBeSaved())
		        {
		            error_msg += ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES).toString();
		        }
		      ctx.getDBContext().commit();
		    }
	      catch (Exception e)
	      {
	          // Any exception rolls back the whole action and replaces the message with the
	          // exception text.
	          ctx.getDBContext().rollback();
	          e.printStackTrace();
	          error_msg = e.toString();
	      }
	      finally
	      {
		       // Cleans up the database context whether the action committed or failed.
		       ctx.getDBContext().cleanUp();
	      }
		}

		// Read again from the session, so the workflow rendered is whatever the action left stored
		// there.
		workflow = (IWorkflow) ctx.getSessionContext().getFromSession("workflow");

		// An invalid request id, such as "-1" for a new workflow, is replaced by the workflow's
		// own id.
		if (!Checks.isWorkflowIdValid(Integer.parseInt(wfl_id)) && null != workflow)
		{
			wfl_id = workflow.getId() +"";
		}

		// Likewise an invalid group id from the request falls back to the workflow's object group.
		if (!Checks.isObjectGroupIdValid(object_group_id) && null != workflow)
		{
			object_group_id = workflow.getObjectGroupId();
		}

		// Maps each step name to a map from exit value to a HashSet of String pairs; below,
		// element 0 of a pair is looked up as a step and element 1 becomes the dropdown option
		// value.
		HashMap cur_step_exit_vals = action.getCurrentSteps(true);

    // Transition strings posted by the form are kept; the action's strings are used only as the
    // fallback.
    cur_steps = StringUtils.checkString(cur_steps, action.getWflCurStepsString());
    cur_exit_vals = StringUtils.checkString(cur_exit_vals, action.getWflCurExitValsString());
    cur_exit_val_next_step_ids = StringUtils.checkString(cur_exit_val_next_step_ids, action.getWflCurExitValNextStepIdsString());
    cur_exit_val_next_step_names = StringUtils.checkString(cur_exit_val_next_step_names, action.getWflCurExitValNextStepNamesString());


		// set up back link for cancel and done
		BackLink backLink = new BackLink(fuzaoRequest);

		// set up doit2 for next page if it's "-1"; other values of doit2 are reserved for special purpose
		if (doit2.equals("-1"))
		{
			doit2 = "get_from_session";
		}

		// Hidden fields carried by the back link so that step pages returning here restore the
		// transition strings, doit2, the id and the name.
		StringBuffer link_details_html = new StringBuffer("");

		// save steps and transitions for return to wfl edit page

		link_details_html.append("<input type=hidden name=cur_exit_val_next_step_names value='"+StringUtils.escapeForHTML(cur_exit_val_next_step_names)+"'>");
		// Values are HTML-escaped because they sit inside single-quoted value attributes.
		link_details_html.append("<input type=hidden name=cur_exit_val_next_step_ids value='"+StringUtils.escapeForHTML(cur_exit_val_next_step_ids)+"'>");
		link_details_html.append("<input type=hidden name=cur_steps value='"+StringUtils.escapeForHTML(cur_steps)+"'>");
		link_details_html.append("<input type=hidden name=cur_exit_vals value='"+StringUtils.escapeForHTML(cur_exit_vals)+"'>");

		// save wfl_id and wfl_name to return to wfl edit page

		link_details_html.append("<input type=hidden name=doit2 value='" + StringUtils.escapeForHTML(doit2) + "'>");
		// wfl_id is written without escaping because it always holds the digits of an int.
		link_details_html.append("<input type=hidden name=wfl_id value='" + wfl_id + "'>");
		link_details_html.append("<input type=hidden name=wfl_name value='" + StringUtils.escapeForHTML(wfl_name) + "'>");

		// The workflow back link points to this page with the hidden fields above; the step and
		// object-group actions receive it so they can return here.
		BackLink wflBackLink = backLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_DETAILS_SETUP).toString(), link_details_html.toString());

		// New and import requests are editable even when doit2 asked for view mode.
		if (doit.equals("new_wfl") || doit.equals("import_wfl"))
		{
			view_mode = false;
		}

		// Adding a step renders nothing here; it stores forward parameters and the step-setup URL,
		// and the forward itself happens after the footer cleanup.
		if (doit.equals("add_wfl_step"))
		{
			ctx.getGUIContext().setJSPForwardParam("doit", doit);
			// doit2 is set to the same add_wfl_step value as doit for the step setup page.
			ctx.getGUIContext().setJSPForwardParam("doit2", doit);
			ctx.getGUIContext().setJSPForwardParam("wflName", wfl_name);
			ctx.getGUIContext().setJSPForwardParam("wflId", wfl_id+"");
			ctx.getGUIContext().setJSPForwardParam("sBackLink", wflBackLink.getCurrent());
			ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP));
		}
		else
		{
			// A non-empty action message is shown with a link to the workflow console.
			if (null != error_msg && !(error_msg.equals("")))
				out.println(UtilBean.showResultWithLink(ctx, error_msg, ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE, ResourceList.WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1));
			
			// Users without Workflow__edit on the workflow's object group get view mode, even when
			// they asked to edit.
			if (!doit.equals("new_wfl") && null != workflow)
			{
				int obj_group_id = workflow.getObjectGroupId();
				view_mode = view_mode || (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Workflow__edit, obj_group_id));
			}

			// Starts as an empty map so the row-building code below works when there is no
			// workflow.
			Map steps = new HashMap();

			if (null != workflow)
			{
				steps = workflow.getSteps();
			}

			// Arrow image shown between an exit value and its next steps, both in the column
			// header and in every row.
			String src_str = ctx.getImage(ResourceList.NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW, "ADD_EXIT_VAL_NEXT_STEP_BUTTON").toString();

	 		ButtonList buttons = new ButtonList();
			String addStep = "add_wfl_step";
			String title = ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_WORKFLOW_DETAILS).toString();

			if (doit.equals("new_wfl"))
			{
				title = ctx.getMessage(ResourceList.WORKFLOW_INFO_NEW_WORKFLOW).toString();
			}

			if (view_mode)
			  title = ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_WORKFLOW_DETAILS).toString();

			// Details table of label and value rows; its empty-table message is set on the next
			// line.
			TableBean wfl_details = new TableBean(fuzaoRequest, ctx, subMenu,
					title,
					2, null, null, "style='table-layout:fixed' width=570");
			wfl_details.setMsgIfEmpty(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_WORKFLOW_WITH_GIVEN_INFO).toString());

			String[] workflows_ids = new String[0];
			String[] workflows_names = new String[0];

//                                            0      1       2         3
			boolean[] wfl_sort_flags = new boolean [] { false, true,   true,     false};

			String header_spaces = getSpaces(6);
			int max_step_id_len = 47;
			
			String exit_vals_col_hdr = "<table style='table-layout:fixed' width=500><tr align=left><td align=left style='width=40%'>"+ctx.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALS).toString()+"</td><td align=left>"+src_str+"</td><td align=left style='width=55%' colspan=3 nowrap>"+ctx.getMessage(ResourceList.WORKFLOW_INFO_NEXT_STEPS).toString()+"</td></tr></table>";
			String steps_col16 = "-";
			String[] wfl_step_col_msg = null;

			// View mode drops the checkbox column, so the steps table has 3 columns instead of 4,
			// and the sort flags shrink to match.
			if(view_mode)
			{
				wfl_step_col_msg = new String[]
				{
					ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
					ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
					exit_vals_col_hdr
				};

				// Index by index: name and type sortable, exit values not; in edit mode the same
				// columns sit one place to the right behind the unsortable checkbox column.
				wfl_sort_flags = new boolean [] { true,     true,   false};
			}
			else
			{
				wfl_step_col_msg = new String[]
				{
					"<input type=checkbox name=cb_wfl_step_master onclick='checkAll()'>",
					ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
					ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
					exit_vals_col_hdr
				};
			}

			// Column headers come from wfl_step_col_msg, so each row built below must have exactly
			// that many cells.
			TableBean wfl_steps = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_STEPS).toString(),
					3, wfl_step_col_msg, null, "");

			// Sort flags must line up with the header array chosen above.
			wfl_steps.setSortColumns(wfl_sort_flags);
			
			// Default sort is the name column, at index 1 in edit mode and index 0 in view mode.
			if (!view_mode)
			{
			    wfl_steps.setDefaultSortColumn(1);
			}
			else
			{
			    wfl_steps.setDefaultSortColumn(0);
			}

			String[] wfl_details_row = new String[2];
			// A single row array is reused for every step, sized to the current column count.
			String[] wfl_steps_row = new String[wfl_step_col_msg.length];


			// Fields and steps are rendered when a workflow exists or a new one is being created.
			if (null != workflow || doit.equals("new_wfl"))
			{
				// Fill in workflow general properties
				SelectIdCtrl ctrlDropDown = null;

				// The name control is added to the wfl_edit form, and its JS handle feeds the name
				// check script.
				TextInputCtrl wfl_name_ctrl = new TextInputCtrl(ctx, "wfl_name", wfl_name, 40);
				frmWFL.addCtrl(wfl_name_ctrl);
				String wfl_name_ctrl_js_handle = wfl_name_ctrl.getJSHandle();

				wfl_details_row[0] = ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString();
				// In view mode the name is shown as escaped text instead of an input.
				if (view_mode)
				  wfl_details_row[1] = StringUtils.escapeForHTML(wfl_name);
				else
				  wfl_details_row[1] = wfl_name_ctrl.toString();
				
				String style_cols[] = new String [] { "style='width=20%'", "style='width=80%' nowrap" };
				
				wfl_details.addRow(wfl_details_row, style_cols);

				wfl_details_row[0] = ctx.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION).toString();
				if (view_mode)
				  wfl_details_row[1] = StringUtils.escapeForHTML(wfl_desc);
				else
				  wfl_details_row[1] = "<textarea class=\"form\" name=wfl_desc rows=5 cols=85 maxlength=256>"+ StringUtils.escapeForHTML(wfl_desc)+"</textarea>";

				wfl_details.addRow(wfl_details_row);

				object_group_id = StringUtils.checkInt("" + object_group_id, ctx.getSecurityContext().getDefaultObjectGroupId());
				GenSecObgObjectGroup group = null;

				// get group object
				try
				{
				  // Lookup failures are ignored, leaving group null and the displayed group name
				  // empty.
				  group = GenSecObgObjectGroupTable.getById(ctx,object_group_id);
				}
				catch (Exception e)
				{
				}

				String objectGroupName = "";

				if (group != null)
				{
				  objectGroupName = group.getName();
				}

				wfl_details_row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP).toString();
				
				// Changing the access control group needs the modify-roles right as well as edit
				// mode; otherwise the group name is shown read-only next to an empty hidden input.
				boolean blIsPermitted = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
				
				if (view_mode || !blIsPermitted)
				{
					wfl_details_row[1] = "<input type=hidden name=\"object_group_id\">" + objectGroupName ;
				}
				else
				{
					String newObjGroupLink = "";
					String editObjGroupLink = "";
					// The dropdown lists object groups for which the user holds Workflow__edit,
					// with the current group preselected.
					ctrlDropDown = SecurityCtrls.newDropDownObgs(ctx,  "object_group_id", object_group_id, ObjectActionInfo.Workflow__edit);
					
					ctrlDropDown.setWidth("200 px ");

					frmWFL.addCtrl(ctrlDropDown);
					// New and edit group links are offered only when the dropdown has options.
					if (!ctrlDropDown.isEmpty())
					{
					    	NewObjectGroupWA newWA = new NewObjectGroupWA(ctx);
					    	newObjGroupLink = newWA.getSubmit(true);
        				
					    	EditObjectGroupWA editWA = new EditObjectGroupWA(ctx,-1);
	            
					    	// The edit action takes the dropdown's live value as a JavaScript
					    	// expression, so it edits the group selected when clicked, not the one
					    	// rendered.
					    	String exp = ctrlDropDown.getJSHandle()+".value";
					    	editWA.setObgId(new Exp(exp));
					    	editObjGroupLink = editWA.getSubmit(true);
					}
					// An empty dropdown gets an extra empty hidden object_group_id field in front
					// of it.
					if (ctrlDropDown.isEmpty())
						wfl_details_row[1] = "<input type=hidden name=\"object_group_id\">" + ctrlDropDown.toString();
					else
						wfl_details_row[1] = "<table><tr><td>" + ctrlDropDown.toString() + "</td><td>" + newObjGroupLink+ "</td><td>" + editObjGroupLink+ "</td></tr></table>" ;
				}
				wfl_details.addRow(wfl_details_row, style_cols);


				// Container type dropdown built from the enum's database names and localized
				// labels, sorted, and preset to wfl_container_type.
				SelectInputCtrl wfl_type_ctrl = UtilBean.dropDownCtrl(ctx,  "wfl_container_type",
															ContainerTypeEnum.getDbNames(),
															ContainerTypeEnum.getStrValues(ctx),
															"","", false);
				frmWFL.addCtrl(wfl_type_ctrl);
				wfl_type_ctrl.setForm(frmWFL);
				wfl_type_ctrl.setSorted(true);
				String[] values = {wfl_container_type};
				wfl_type_ctrl.init(values);
				wfl_type_ctrl.setWidth("200 px ");
				String wfl_type_ctrl_js_handle = wfl_type_ctrl.getJSHandle();

				wfl_details_row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_CONTAINER_TYPE).toString();
				// Container type is read-only in view mode or once the workflow has collaboration
				// areas; the hidden input still posts the value.
				if (view_mode || null != workflow && workflow.hasCollaborationAreas() )
				  wfl_details_row[1] = ContainerTypeEnum.getEnumFromDbName(wfl_container_type).toString(ctx) + "<input type='hidden' name='wfl_container_type' value='"+StringUtils.escapeForHTML(wfl_container_type)+"'>";
				else
				  wfl_details_row[1] = wfl_type_ctrl.toString();

				wfl_details.addRow(wfl_details_row, style_cols);

				// The two arrays are one shorter than the full list, so they fit only if exactly
				// one step type maps to NESTED_WORKFLOW.
				String[] step_type_disp_strs = WorkflowStepTypeEnum.getStrValues();
				String[] step_type_db_strs = new String[step_type_disp_strs.length - 1];
				String[] display_step_type_db_strs = new String[step_type_disp_strs.length - 1];
				int step_type_ct = 0;

				// Copies every step type except NESTED_WORKFLOW, keeping display strings and
				// database names at the same index.
				for (int type_idx = 0; type_idx < step_type_disp_strs.length; type_idx++)
				{
				    if ("NESTED_WORKFLOW".equals(WorkflowStepTypeEnum.getEnumFromStrValue(step_type_disp_strs[type_idx]).db))
				        continue;
				    display_step_type_db_strs[step_type_ct] = step_type_disp_strs[type_idx];
				    step_type_db_strs[step_type_ct++] = WorkflowStepTypeEnum.getEnumFromStrValue(step_type_disp_strs[type_idx]).db;
				}

				// Default exit values keyed by step type database name; entries keyed by step name
				// are added below for steps that have their own exit values.
				HashMap defaultExitVals = (HashMap)AbstractStep.getStepDefaultExitValues();
				HashMap step_img_srcs =(HashMap)AbstractStep.getStepImageStrings(ctx);

				String[] style = new String[] { "colspan=2"};
				int step_row_ct = 0;

				// Every default step missing from the workflow is added under its key with its
				// type and all other settings empty or false.
				for (int default_idx = 0; default_idx < default_steps.length; default_idx++)
				{
					String key = default_steps[default_idx][0];
					WorkflowStepTypeEnum step_type = WorkflowStepTypeEnum.getEnumFromDbName(default_steps[default_idx][1]);

					if (!steps.containsKey(key))
					{
					    workflow.addStep(key, key, step_type, null, null, null, null, null, null, (String) null, false, false, false);
					}
				}
				
				// Each row holds name, type database name, id and display name, in that order.
				String[][] step_rows = new String[steps.size()][4];
				
				Set steps_set = steps.entrySet();
				for (Iterator step_iter = steps_set.iterator();step_iter.hasNext();)
				{
					Map.Entry step_entry = (Map.Entry)step_iter.next();
					String step_key = (String)step_entry.getKey();
					IWorkflowStep current_step = (IWorkflowStep)step_entry.getValue();
					// Null step entries are skipped and leave their row slot unset.
					if (null == current_step) continue;
					
					step_rows[step_row_ct][0] = current_step.getName();
					step_rows[step_row_ct][1] = current_step.getStepType().db;
					step_rows[step_row_ct][2] = current_step.getId()+"";
					step_rows[step_row_ct++][3] = current_step.getDisplayName();

					// A step's own exit values are stored under its name, which the lookup below
					// prefers for non-default steps.
					if (null != current_step.getExitValues())
					{
							defaultExitVals.put(current_step.getName(), current_step.getExitValues().toArray(new String[0]));
					}
					
				}

				String[] chk_box_values = new String[] {
				};

				// Calls to per-exit-value save functions collect here; the same text is printed
				// into add_step, delete_step, submit_wfl and addWfl, so every submit packs the
				// transitions first.
				StringBuffer wfl_step_save_functions = new StringBuffer("");
				wfl_step_save_functions.append("    setup_wfl_container_type(f);\n");
				// Function definitions collect here and are printed once as a single script before
				// the handlers that call them.
				StringBuffer wfl_step_save_functions2 = new StringBuffer("");
				wfl_step_save_functions2.append("<script language=\"JavaScript\">\n");

				// Checks the name field against the characters excluded by the workflow rules and
				// returns an error string, or an empty string when the name passes.
				wfl_step_save_functions2.append("function setup_wfl_name(f) {\n");
				wfl_step_save_functions2.append("    var s = '' + checkInvalidString("+wfl_name_ctrl_js_handle+",\""+ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NAME).toString()+"\", '"+Workflow.EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS+"', '"+Workflow.EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS+"');");
				wfl_step_save_functions2.append("    if (s != '') { return s; }\n");
				wfl_step_save_functions2.append("    return '';\n");
				wfl_step_save_functions2.append("}\n\n");

				// Checks the access control group field of the wfl_edit form, with the workflow
				// and group labels used in the message.
				wfl_step_save_functions2.append("function setup_wfl_acg(f) {\n");
				wfl_step_save_functions2.append(
					"    var s = '' + checkInvalidString(document.wfl_edit.object_group_id, \""
					+ ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW).toString()
					+ " "
					+ ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP).toString()
					+ "\");");
				wfl_step_save_functions2.append("    if (s != '') { return s; }\n");
				wfl_step_save_functions2.append("    return '';\n");
				wfl_step_save_functions2.append("}\n\n");

				// Copies the container type dropdown's value into the form's wfl_container_type
				// field before submit.
				wfl_step_save_functions2.append("function setup_wfl_container_type(f) {\n");
				wfl_step_save_functions2.append("    var container_type = " + wfl_type_ctrl_js_handle + ";\n");
				wfl_step_save_functions2.append("    f.wfl_container_type.value = container_type.value;\n");
				wfl_step_save_functions2.append("    return true;\n");
				wfl_step_save_functions2.append("}\n");
 
				// Builds one table row per step, plus the script functions for each editable exit
				// value.
				for(int row_idx = 0; row_idx < step_rows.length; row_idx++)
				{

					int col_idx = 0;
					String step_name = step_rows[row_idx][0];
					String step_id = step_rows[row_idx][2];
					String step_id_tmp = step_id;
					String step_type = step_rows[row_idx][1];
					String disp_str = step_rows[row_idx][3];
					String key = step_type;
					boolean isDefault = false;
					// default steps other than the initial and nested ones get no editable next steps
					boolean isRestricted = false;

					// FIXIT steps get no row at all.
					if (!(step_type.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)))
					{
					    // A step whose type matches one of the first four default step types
					    // counts as a default: it can't be checked for deletion, and its exit
					    // values are looked up by type.
					    if (step_type.equals(default_steps[0][1]) || step_type.equals(default_steps[1][1]) || step_type.equals(default_steps[2][1]) || step_type.equals(default_steps[3][1]))
					    {
					        // Default steps other than the initial and nested-workflow types are
					        // restricted: their next steps are shown as a fixed message instead of
					        // being editable.
					        if (!(step_type.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)) && !(step_type.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)))
					            isRestricted = true;
					        isDefault = true;
					    }
					    else
					    {
					        // Other steps look up exit values by name first, falling back to their
					        // type when none are found.
					        key = step_name;
					    }

					    // Example: a non-default step named S with no stored exit values falls
					    // back to the default exit values of its type.
					    String[] exit_vals = (String[])defaultExitVals.get(key);

					    if ((null == exit_vals) || (exit_vals.length == 0))
					        exit_vals = (String[])defaultExitVals.get(step_type);

					    String chk_box_attrs = "";
							wfl_steps_row[col_idx] = "";
							String mask = "-";

					    // In edit mode the first cell is a delete checkbox for ordinary steps and
					    // "-" for default steps; col_idx then moves past it.
					    if(!view_mode)
							{
								if (!isDefault)
									wfl_steps_row[col_idx] += "<input type=checkbox name=cb_wfl_step value='" + step_name + "' " + chk_box_attrs + ">";
								else
									wfl_steps_row[col_idx] += mask;
								col_idx++;
							}

							// The name cell is a link that submits the view or edit step action
							// with the workflow id, name, step id and step name.
							if(view_mode)
							{
								ViewWorkflowStepWA vWA = new ViewWorkflowStepWA(ctx, Integer.parseInt(wfl_id), wfl_name, step_id_tmp, step_name);
								wfl_steps_row[col_idx++] = vWA.getSubmit(disp_str);
							}
							else
							{
								EditWorkflowStepWA eWA = new EditWorkflowStepWA(ctx, Integer.parseInt(wfl_id), wfl_name, step_id_tmp, step_name);
								wfl_steps_row[col_idx++] = eWA.getSubmit(disp_str);
								
							}

							// Type column shows the image registered for the step type.
							wfl_steps_row[col_idx++] = (String)step_img_srcs.get(step_type);

							// Steps without exit values get an empty last cell; otherwise a nested
							// table gets one row per exit value.
							if (null != exit_vals)
							{
								wfl_steps_row[col_idx] = "<table style='table-layout:fixed' width=500><tr align=left>";

								for (int exit_idx = 0; exit_idx < exit_vals.length; exit_idx++)
							  {	

							  	String tmp = "";
							  		
									String exit_val = exit_vals[exit_idx];
									// A null exit value leaves an empty row and takes no dropdown
									// or script.
									if (null == exit_val)
									{
										wfl_steps_row[col_idx] += "<tr><td></td></tr>";
										continue;
									}

									String exit_idx_str = exit_idx + "";

									String display_exit_val = exit_val;

									// Known exit value names are shown with their localized label;
									// unknown ones are shown as stored.
									if (WorkflowStepExitValueEnum.getEnumFromDbName(exit_val) != null)
									{
										display_exit_val = WorkflowStepExitValueEnum.getEnumFromDbName(exit_val).toString(ctx);
									}

									// The control name and every script function use the suffix
									// exitIndex_stepId, so exit 1 of step id 12 gives
									// wfl_exit_val_next_steps_1_12 and add_next_step_1_12; each
									// pair must stay unique within the page.
									SelectInputCtrl exit_val_next_step_ctrl = UtilBean.dropDownCtrl(ctx, "wfl_exit_val_next_steps_" + exit_idx_str + "_" + step_id_tmp, new String[2], new String[2], "","", false);
									frmWFL.addCtrl(exit_val_next_step_ctrl);

									String interText = "";
									// Options are filled only when the current transitions hold
									// this step and exit value.
									if (cur_step_exit_vals.containsKey(step_name))
									{
									    HashMap temp_exit_vals = (HashMap)cur_step_exit_vals.get(step_name);
									    if (temp_exit_vals.containsKey(exit_val))
									    {
									        // Each pair's element 0 is resolved to a step for its
									        // display name, falling back to the raw string when no
									        // step matches.
									        String ns_strs[][] = (String[][])(((HashSet)temp_exit_vals.get(exit_val))).toArray(new String[0][0]);
									
													String[] exit_val_next_step_opt_texts = new String[ns_strs.length];
									        String[] exit_val_next_step_opt_values = new String[ns_strs.length];
  
									        for (int next_idx = 0; next_idx < ns_strs.length; next_idx++)
									        {
									            IWorkflowStep ns = workflow.getStep(ns_strs[next_idx][0]);
									            if (ns != null)
									            	exit_val_next_step_opt_texts[next_idx] = ns.getDisplayName();
									            else
									            	exit_val_next_step_opt_texts[next_idx] = ns_strs[next_idx][0];
									            
									            exit_val_next_step_opt_values[next_idx] = ns_strs[next_idx][1];	
									             
									            // In view mode the next-step names are joined with
									            // line breaks, so A, B, C gives "A<br>B<br>C" with
									            // no trailing break.
									            if (view_mode) {
									              if (next_idx != ns_strs.length-1)
									            		interText = "<br>";
									            	else
									            		interText = "";
									              tmp += exit_val_next_step_opt_texts[next_idx] + interText ;
									            	
									            }	  
									        }

									        // Options replace the defaults only when at least one
									        // next step exists.
									        if (exit_val_next_step_opt_texts.length > 0)
									        	exit_val_next_step_ctrl.setOptions(exit_val_next_step_opt_texts, exit_val_next_step_opt_values);
									    }
									}

									// The multi-line list is fixed at 180 pixels so the exit-value
									// table keeps its layout.
									exit_val_next_step_ctrl.setSize(2);
									exit_val_next_step_ctrl.setStyle(2);
									exit_val_next_step_ctrl.setWidth("180 px ");

									String exit_val_next_step_ctrl_js_handle = exit_val_next_step_ctrl.getJSHandle();

									// Script functions and save calls are generated only for exit
									// values that can be edited.
									if (!isRestricted && !view_mode)
									{
											// Holds the popup window handle so closeNextStepsWin
											// can close it later.
											wfl_step_save_functions2.append("var win_appr_" + exit_idx_str + "_" + step_id_tmp + " = null;\n\n");

											// Opens the next-steps picker with the suffix,
											// workflow, step, exit value and the current option
											// values, each prefixed by "*", so options x and y
											// give ids "*x*y".
											wfl_step_save_functions2.append("function add_next_step_" + exit_idx_str + "_" + step_id_tmp + "() {\n");
											wfl_step_save_functions2.append("    var cur_next_steps = "+exit_val_next_step_ctrl_js_handle+".options;\n");
											wfl_step_save_functions2.append("    var ids = '';\n");
											wfl_step_save_functions2.append("    for (var i = 0; i < cur_next_steps.length; i++) {\n");
											wfl_step_save_functions2.append("    var cur_next_step = cur_next_steps[i];\n");
											wfl_step_save_functions2.append("    ids = ids + \"*\" + cur_next_step.value;\n");
											wfl_step_save_functions2.append("    }\n");
											wfl_step_save_functions2.append("    win_appr_"+exit_idx_str+"_"+step_id_tmp+" = openTrigoPopupWin(encodeURI('" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES) + "?suffix="+exit_idx_str+"_"+step_id_tmp+"&wfl_id=" + wfl_id + "&wfl_name="+ StringUtils.escapeForJS(wfl_name) + "&step_name=" + step_name + "&exit_val=" + exit_val + "&ids=' + ids + '&dummy=dummy'));\n");
											wfl_step_save_functions2.append("    }\n");
											wfl_step_save_functions2.append("    \n");
											// Removes selected options; i is decremented after
											// each removal because the later options shift down
											// one place.
											wfl_step_save_functions2.append("function del_next_step_" + exit_idx_str + "_" + step_id_tmp + "() {\n");
											wfl_step_save_functions2.append("    var cur_next_steps = "+exit_val_next_step_ctrl_js_handle+".options;\n");
											wfl_step_save_functions2.append("    for (var i = 0; i < cur_next_steps.length; i++) {\n");
											wfl_step_save_functions2.append("        var cur_next_step = cur_next_steps[i];\n");
											wfl_step_save_functions2.append("        if (cur_next_step.selected) {\n");
											wfl_step_save_functions2.append("        "+exit_val_next_step_ctrl_js_handle+".options[i] = null;\n");
											wfl_step_save_functions2.append("        i--;\n");
											wfl_step_save_functions2.append("        }\n");
											wfl_step_save_functions2.append("    }\n");
											wfl_step_save_functions2.append("}\n");
											wfl_step_save_functions2.append("    \n");
											// Closes the picker only when it was opened and isn't
											// closed already.
											wfl_step_save_functions2.append("function closeNextStepsWin_" + exit_idx_str + "_" + step_id_tmp + "()\n");
											wfl_step_save_functions2.append("{\n");
											wfl_step_save_functions2.append("    if (win_appr_" + exit_idx_str + "_" + step_id_tmp + " != null && !win_appr_" + exit_idx_str + "_" + step_id_tmp + ".closed)\n");
										  wfl_step_save_functions2.append("        win_appr_" + exit_idx_str + "_" + step_id_tmp + ".close();\n");
											wfl_step_save_functions2.append("}\n");
											wfl_step_save_functions2.append("\n");

												// Callback for the picker: it splits the
												// "*"-separated ids and names, clears the list,
												// rebuilds one option per pair and closes the
												// picker.
												wfl_step_save_functions2.append("function postNextStepsRes_"+exit_idx_str+"_"+step_id_tmp+"(ids, names) {\n");
												wfl_step_save_functions2.append("    var stpIdOptions = ids.split('*');\n");
												wfl_step_save_functions2.append("    var stpNameOptions = names.split('*');\n");
												wfl_step_save_functions2.append("    SelectInputCtrl_clearAllOptions("+exit_val_next_step_ctrl_js_handle+");\n");
												wfl_step_save_functions2.append("    var cur_length = "+exit_val_next_step_ctrl_js_handle+".options.length;\n");
												// Options are nulled from the end so that removal
												// doesn't skip entries while indexes shift.
												wfl_step_save_functions2.append("    for (var i = cur_length - 1; i >= 0; i--) {\n");
												wfl_step_save_functions2.append("        "+exit_val_next_step_ctrl_js_handle+".options[i] = null;\n");
												wfl_step_save_functions2.append("    }\n");
												wfl_step_save_functions2.append("    for (var i = 0; i < stpIdOptions.length; i++)\n");
												wfl_step_save_functions2.append("    {\n");
												wfl_step_save_functions2.append("    var id = stpIdOptions[i];\n");
												wfl_step_save_functions2.append("    var name = stpNameOptions[i];\n");
												wfl_step_save_functions2.append("    "+exit_val_next_step_ctrl_js_handle+".options[i] = new Option(name, id, false, false);\n");
												wfl_step_save_functions2.append("    }\n");
												wfl_step_save_functions2.append("    closeNextStepsWin_"+exit_idx_str+"_"+step_id_tmp+"();\n");
												wfl_step_save_functions2.append("    }\n");
												wfl_step_save_functions2.append("\n");

												// Appends one colon-prefixed segment per field; a
												// step S with exits E1 and E2 whose lists hold a,b
												// and c yields cur_steps ":S:S", cur_exit_vals
												// ":E1:E2" and cur_exit_val_next_step_ids
												// ":*a*b:*c".
												wfl_step_save_functions2.append("function setup_wfl_step_exit_value_next_steps" + exit_idx_str + "_" + step_id_tmp + "(f) {\n");
												wfl_step_save_functions2.append("    var cur_exit_value_next_steps = "+exit_val_next_step_ctrl_js_handle+".options;\n");
												wfl_step_save_functions2.append("    var ids = '';\n");
												wfl_step_save_functions2.append("    var names = '';\n");
												wfl_step_save_functions2.append("    for (var i = 0; i < cur_exit_value_next_steps.length; i++) {\n");
												wfl_step_save_functions2.append("        var cur_exit_value_next_step = cur_exit_value_next_steps[i];\n");
												wfl_step_save_functions2.append("        names = names + \"*\" + cur_exit_value_next_step.value;\n");
												wfl_step_save_functions2.append("        ids = ids + \"*\" + cur_exit_value_next_step.value;\n");
												wfl_step_save_functions2.append("    }\n");
												// The names field is built from option values as
												// well, so it matches the ids segment.
												wfl_step_save_functions2.append("    f.cur_exit_vals.value += \":\" + '"+exit_val+"';\n");
												wfl_step_save_functions2.append("    f.cur_steps.value += \":\" + '"+step_name+"';\n");
												wfl_step_save_functions2.append("    f.cur_exit_val_next_step_ids.value += \":\" + ids;\n");
												wfl_step_save_functions2.append("    f.cur_exit_val_next_step_names.value += \":\" + names;\n");
												wfl_step_save_functions2.append("}\n");

												// Registers the call so every submit handler runs
												// it.
												wfl_step_save_functions.append("    setup_wfl_step_exit_value_next_steps" + exit_idx_str + "_" + step_id_tmp + "(f);\n");
									}

									String exit_val_next_step_html = exit_val_next_step_ctrl.toString();
									
									// Add and delete buttons call the functions generated for this
									// suffix and return false so the form isn't submitted.
									String add_button = UtilBean.getSubmitButtonJS(ctx,
										ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON, "ADD_EXIT_VAL_NEXT_STEP_BUTTON"),
										ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_NEXT_STEP).toString(),
										"onclick='add_next_step_" + exit_idx_str + "_" + step_id_tmp + "(); return false'", true, null);
									
									String del_button = UtilBean.getSubmitButtonJS(ctx,
										ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON, "DEL_EXIT_VAL_NEXT_STEP_BUTTON"),
										ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_NEXT_STEP).toString(),
										"onclick='del_next_step_" + exit_idx_str + "_" + step_id_tmp + "(); return false'", false, null);

									wfl_steps_row[col_idx] += "<td align=left style='width=40%'>"+display_exit_val+"</td>";
									
									// Restricted steps and view mode show static text instead of
									// the list and buttons.
									if(view_mode || (isRestricted))
									{
										// Restricted steps always show the localized "none"
										// message.
										if(isRestricted)
										{
										  header_spaces = getSpaces(6);
										  tmp =  ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE).toString();
										}
										wfl_steps_row[col_idx] += "<td align=left>"+src_str+"</td><td align=left style='width=55%' colspan=2>" + tmp + "</td></tr>";
									}
									else
									{
										wfl_steps_row[col_idx] += "<td align=left>"+src_str+"</td><td align=left style='width=39%'>"+exit_val_next_step_html+"</td><td align=left style='width=8%'>"+add_button+"</td><td align=left style='width=8%'>" + del_button + "</td></tr>" ;
									}
							  }
							  // Closes the nested exit-value table after its last row.
							  wfl_steps_row[col_idx] += "</table>";
							}
							else
							{
							  wfl_steps_row[col_idx] = "";
							}
							// Adds the row for a step that is not FIXIT; the same array is filled
							// again for the next step.
							wfl_steps.addRow(wfl_steps_row);
					} // if-> check STEP_TYPE is not FIXIT

				} // for(steps)

        // Closes the definitions script and writes it before the page handlers that call these
        // functions.
        wfl_step_save_functions2.append("</script>\n");
		    out.println(wfl_step_save_functions2);

				// Workflow definitions in the same company and container type are candidates for
				// import.
				GenWflWfdWorkflowDef[] defs = GenWflWfdWorkflowDefTable.getByType(ctx, ctx.getCompanyId(), wfl_container_type);

				int import_wfl_index = 0;

				// Import is offered only for a saved workflow with a valid id and at least one
				// definition.
				if (defs.length != 0 && Checks.isWorkflowIdValid(Integer.parseInt(wfl_id)) && !workflow.isNewWfl())
				{
					HashMap ids_names = new HashMap(defs.length);
					for (int def_idx = 0; def_idx < defs.length; def_idx++)
					{
						GenWflWfdWorkflowDef def = defs[def_idx];
						int def_id = def.getId();
						String wfl_name_tmp = def.getName();

						// The workflow being edited is left out; a repeated name keeps only the id
						// put into the map last.
						if (def_id != Integer.parseInt(wfl_id))
						{
							ids_names.put(wfl_name_tmp, def_id+"");
						}
					}

					workflows_names = (String[])ids_names.keySet().toArray(new String[0]);
					workflows_ids = (String[])ids_names.values().toArray(new String[0]);
				}

      // The blocks from here to 111 interleave the handler scripts with the save calls, messages,
      // URLs and hidden values.
      writeText( response, _jspx_out, block96, block96Bytes );
      out.print(String.valueOf(wfl_step_save_functions));
      writeText( response, _jspx_out, block97, block97Bytes );
      out.print(String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP).toString()));
      writeText( response, _jspx_out, block98, block98Bytes );
      out.print(String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP).toString()));
      writeText( response, _jspx_out, block99, block99Bytes );
      out.print(String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_ERROR_MUST_SELECT_STEP).toString()));
      writeText( response, _jspx_out, block100, block100Bytes );
      out.print(String.valueOf(wfl_step_save_functions));
      writeText( response, _jspx_out, block101, block101Bytes );
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_VIEW_GUI)));
      writeText( response, _jspx_out, block102, block102Bytes );
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_EDIT_GUI)));
      writeText( response, _jspx_out, block103, block103Bytes );
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP)));
      writeText( response, _jspx_out, block104, block104Bytes );
      out.print(String.valueOf(addStep));
      writeText( response, _jspx_out, block105, block105Bytes );
      out.print(String.valueOf(StringUtils.escapeForHTML(wfl_name)));
      writeText( response, _jspx_out, block106, block106Bytes );
      out.print(String.valueOf(wfl_id));
      writeText( response, _jspx_out, block107, block107Bytes );
      out.print(String.valueOf(wflBackLink.getIntoForm()));
      writeText( response, _jspx_out, block108, block108Bytes );
      // Save calls are printed a third time, into submit_wfl.
      out.print(String.valueOf(wfl_step_save_functions));
      writeText( response, _jspx_out, block109, block109Bytes );
      // Copied into doit2, so the page after saving keeps the current action.
      out.print(String.valueOf(StringUtils.escapeForJS(doit)));
      writeText( response, _jspx_out, block110, block110Bytes );
      out.print(String.valueOf(wfl_step_save_functions));
      writeText( response, _jspx_out, block111, block111Bytes );

		}

      // Main form posting back to this page; the steps table checkboxes and transition fields
      // belong to it.
      writeText( response, _jspx_out, block112, block112Bytes );
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_SETUP)));
      writeText( response, _jspx_out, block113, block113Bytes );
      out.print(String.valueOf(wfl_id));
      writeText( response, _jspx_out, block114, block114Bytes );
      out.print(String.valueOf(backLink.getIntoForm()));
      writeText( response, _jspx_out, block115, block115Bytes );

    // Details are printed whenever this branch runs; steps only when a workflow exists.
    out.println(wfl_details.displayTable());
    out.println("<p>");


		if (null != workflow)
		{
		    out.println(wfl_steps.displayTable());
		}

		// The back link is always the first button.
		buttons.addButton(ctx, backLink);

		// Save, add-step, delete-step and import buttons appear only in edit mode with a workflow.
		if (!view_mode && null != workflow)
		{
			buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                ctx.getMessage(ResourceList.WORKFLOW_INFO_SAVE_WORKFLOW).toString(),
                "onClick='submit_wfl();return false'", true, null));

			buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                ctx.getMap(ResourceList.WORKFLOW_MAP_ADD_STEP),
                ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_STEP).toString(),
                "onclick='add_step();return false'", true, null));

			buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
				ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_STEP).toString(),
				"onclick='delete_step();return false'", true, null));

			// The import dropdown appears only when another workflow of the same container type
			// exists.
			if (workflows_names.length > 0)
			{
				// The import form posts doit import_wfl with empty transition fields, which addWfl
				// fills before submitting.
				buttons.addButton(
					"<table border=0 cellspacing=0 cellpadding=0><tr>" +
					"<form name='import_wfl_form' method=post action='"
					+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_SETUP)
					+ "' onsubmit='return true'>" +
					"<input type=hidden name=doit value='import_wfl'>" +
					"<input type=hidden name=doit2 value=''>" +
					"<input type=hidden name=wfl_id value='"+wfl_id+"'>" +
					"<input type=hidden name=wfl_name value='"+StringUtils.escapeForHTML(wfl_name)+"'>" +
					"<input type=hidden name=wfl_desc value='"+StringUtils.escapeForHTML(wfl_desc)+"'>" +
					"<input type=hidden name=wfl_container_type value=''>" +
					"<input type=hidden name=cur_exit_vals value=''>" +
					"<input type=hidden name=cur_steps value=''>" +
					"<input type=hidden name=cur_exit_val_next_step_ids value=''>" +
					"<input type=hidden name=cur_exit_val_next_step_names value=''>" +
					backLink.getIntoForm() +
					"<td>" + UtilBean.dropDown(ctx, "wfl_import_id", workflows_ids, workflows_names, "-1", "") + "</td>" +
					"</form>" +
					"</tr></table>");

				// The import button calls addWfl, which validates and packs transitions before
				// submitting the import form.
				buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
												ctx.getMap(ResourceList.WORKFLOW_MAP_ADD_WORKFLOW),
		                										ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_IMPORT_WORKFLOW).toString(),
												"onclick='addWfl();return false'", true, null));
			}
		}
		// The GUI button opens the graphical editor in edit mode or the viewer for this id in view
		// mode.
		if (null != workflow)
		{
		    String edit_gui_str = ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_GUI).toString();
		    String edit_gui_func = "edit_wfl_gui(); ";

		    if (view_mode)
		    {
		        edit_gui_str = ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_GUI).toString();
		        edit_gui_func = "view_wfl_gui(" + wfl_id + "); ";
		    }

		    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
		                                                 ctx.getImage(ResourceList.CATALOG_IMAGE_BROWSE),
		                                                 edit_gui_str,
		                                                 "onclick='" + edit_gui_func + "return false'", true, null));
		}

		// The button list is passed to the look's scroller and is also printed after the closing
		// form below.
		out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

      writeText( response, _jspx_out, block116, block116Bytes );
      out.print(String.valueOf(buttons));
      writeText( response, _jspx_out, block117, block117Bytes );
      // Forms and scripts for the step and object-group actions take the workflow back link, so
      // they return here with the hidden state.
      out.print(String.valueOf(TableBean.displayForm(ctx,fuzaoRequest,subMenu,true)));
      writeText( response, _jspx_out, block118, block118Bytes );
      out.print(String.valueOf(ViewWorkflowStepWA.getFormAndJS(ctx, wflBackLink)));
      writeText( response, _jspx_out, block119, block119Bytes );
      out.print(String.valueOf(EditWorkflowStepWA.getFormAndJS(ctx, wflBackLink)));
      writeText( response, _jspx_out, block120, block120Bytes );
      out.print(String.valueOf(NewObjectGroupWA.getFormAndJS(ctx, wflBackLink)));
      writeText( response, _jspx_out, block121, block121Bytes );
      out.print(String.valueOf(EditObjectGroupWA.getFormAndJS(ctx, wflBackLink)));
      writeText( response, _jspx_out, block122, block122Bytes );
		}

      writeText( response, _jspx_out, block123, block123Bytes );
      writeText( response, _jspx_out, block124, block124Bytes );
      writeText( response, _jspx_out, block125, block125Bytes );
      writeText( response, _jspx_out, block126, block126Bytes );


  /////////////////Footer section/////////////////////////////////////
 

      writeText( response, _jspx_out, block127, block127Bytes );
    }
    
    // The body timer ends for valid and invalid pages alike.
    ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

      writeText( response, _jspx_out, block128, block128Bytes );
 
  // Timing failures are caught here so the footer markup is still written.
  try
  {
    // Stops the timer started before locale handling and appends the server time to the
    // client-side sPerformance string.
    timer.stop();
    // The same milliseconds are recorded per page in the performance statistics.
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
  }
  catch (Throwable t)
  {
    t.printStackTrace();
  }
 
      // The look's bottom row is written before the closing body and html tags.
      writeText( response, _jspx_out, block129, block129Bytes );
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


      writeText( response, _jspx_out, block130, block130Bytes );
      writeText( response, _jspx_out, block131, block131Bytes );
      writeText( response, _jspx_out, block132, block132Bytes );
      writeText( response, _jspx_out, block133, block133Bytes );
      writeText( response, _jspx_out, block134, block134Bytes );
      writeText( response, _jspx_out, block135, block135Bytes );
	  writeText( response, _jspx_out, block136, block136Bytes );
      writeText( response, _jspx_out, block137, block137Bytes );
      writeText( response, _jspx_out, block138, block138Bytes );
      writeText( response, _jspx_out, block139, block139Bytes );
      writeText( response, _jspx_out, block140, block140Bytes );
      writeText( response, _jspx_out, block141, block141Bytes );
    }
    catch (Throwable ee)
  {
      // Any error in the page ends up here; by default the client gets a script that moves the top
      // window to the static error page.
      String exceptionStr = "";
          StringBuffer to_client = new StringBuffer (
          "<script language=\"JavaScript\">\n" + 
          "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
          "</script>\n");

      try {

          // Errors that are not AustinException are logged with their stack trace.
          if (!(ee instanceof AustinException))
          {
            Logger.getLogger("jsp.footer").error("Not an AustinException",ee);
          }
          // the stack trace goes to the client only when exception_visible is set
  		if("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
          {
            // Exception stack trace
            CharArrayWriter charWriter = new CharArrayWriter(1000);
            // When exception_visible is "true" and ctx.isAustin() is true, the redirect script is
            // replaced by an error view of the stack trace.
            PrintWriter errorStream = new PrintWriter(charWriter);
            ee.printStackTrace(errorStream);

            exceptionStr = charWriter.toString();
          String errorHtml = UtilBean.showError(ctx,exceptionStr);
          to_client.setLength(0);
          to_client.append(errorHtml);
            errorStream.close ();
      }
      } catch ( Throwable t) {
      } finally {
        // Errors inside this handler are swallowed, and whatever to_client holds is printed.
        out.println(to_client.toString());
      }
  }
  finally
  {
    // Runs after success or failure: it cleans up, ends the page timer and stores the performance
    // log in its own transaction.
    try
    {
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

      //performance data is inserted into db here.
      ctx.getDBContext().useTransaction();

      // Performance data is written between useTransaction and commit; any failure rolls it back.
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
    catch (Throwable ee)
    {
      ctx.getDBContext().rollback();
      ee.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", ee);
    }
    finally
    {
      // The database context is cleaned again whether the dump committed or rolled back.
      ctx.getDBContext().cleanUp();
    }

    // Pairs with the registerJSP call at the start of the inner block.
    FuzaoThread.unregisterThread();
  }

  // A forward stored during the request, such as the step-setup URL for add_wfl_step, is followed
  // only after the cleanup above.
  if(null != ctx  && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){
      StringBuffer getparams = new StringBuffer("");
       HashMap params = ctx.getGUIContext().getJSPForwardParams();
       // Builds the query string with "?" before the first parameter and "&" before the rest;
       // values are URL-encoded as UTF-8, so wflName "a b" becomes "a+b", and the order follows
       // the map's iteration.
       if ( (null != params) && (params.size()>0) ) {
           Set info = params.entrySet();
           int jj=0;
           for (Iterator it = info.iterator(); it.hasNext();) {
               Map.Entry  entries = (Map.Entry)it.next();
               String name = (String)entries.getKey();
               String value = (String)entries.getValue();
               if(jj==0)
                   getparams.append("?"+name+"="+java.net.URLEncoder.encode(value, "UTF-8")+"");
               else
                   getparams.append("&"+name+"="+java.net.URLEncoder.encode(value, "UTF-8")+"");
               jj++;
           }
       }
       // URLEncoder output is ASCII, so turning its UTF-8 bytes back into a String with ISO8859-1
       // leaves the query string unchanged.
       String url_str = ctx.getGUIContext().getJSPForwardURL()+ new String(getparams.toString().getBytes("UTF-8"),"ISO8859-1");
       // Clears the stored URL so later requests in the session don't forward again.
       ctx.getGUIContext().setJSPForwardURL(null);
       // Discards the buffered page so that only the forward target's output is sent.
       out.clear();
       pageContext.forward(url_str);
       return;
  }

      writeText( response, _jspx_out, block142, block142Bytes );
      writeText( response, _jspx_out, block143, block143Bytes );
      writeText( response, _jspx_out, block144, block144Bytes );

    }
    catch (Throwable t) {
      // Pops nested body writers until the base writer is current, then hands the Throwable to the
      // page context's exception handling.
      if (null != out && out != _jspx_out) {
        do {
          out = pageContext.popBody();
        } while (null != out && out != _jspx_out);
      }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
