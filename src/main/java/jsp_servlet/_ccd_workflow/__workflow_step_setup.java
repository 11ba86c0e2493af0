/*
 * Serves one HTML page for adding, editing or viewing a single step of a workflow, and handles the
 * page's own form posts. _jspService writes fixed template text around dynamic values, checks
 * login and page access, reads the submitted step fields, and loads the stored step when the
 * action is edit or view. On save it replaces the step, adds it, or reports a duplicate name. It
 * then builds a two-column table of controls plus the client JavaScript that packs list boxes into
 * hidden fields, which the next request parses again. Two helpers turn per-step-type capability
 * maps into type lists and flags; the shared state is the context object in the HTTP session and
 * the workflow kept in that context's session store.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DynamicSelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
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
 * The class declares no instance fields. Everything a request needs lives in local variables of
 * _jspService, in the HTTP session, or in the context object. The static fields hold only the
 * fixed page text, its encoded bytes, and the page identifier.
 */
public final class __workflow_step_setup extends JspBase implements StaleIndicator {

	/**
	 * Page identifier passed to every context lookup in this page: URL, page id, title, menu,
	 * access check, performance labels and activity log entry. It is static and not final, so
	 * assigning it would change which page every later render reports itself as.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/jsp/workflow_step_setup.jsp#4 $";
	static final String cvsTagName = "$Name:  $";

	/**
	 * Starts true and is cleared by _getBytes when a block cannot be encoded. Once it is false,
	 * _writeText prints the string form of every block instead of writing the cached bytes. This
	 * keeps the output correct even though the failed byte arrays are null.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Names the charset of the cached block bytes, the same name that _getBytes passes to
	 * String.getBytes.
	 */
	private static final String	_WL_ORIGINAL_ENCODING = "ISO8859_1";

	/* Static template text written by the page, each with its pre-encoded bytes */
	private static final String _wl_block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
	/**
	 * Encoded once during class initialisation. _WL_ENCODED_BYTES_OK is initialised on an earlier
	 * line, so if an encoding failure clears it here, its own initialiser cannot set it back to
	 * true afterwards.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final String _wl_block1 = "\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final String _wl_block2 = "\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final String _wl_block3 = "\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final String _wl_block4 = "\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final String _wl_block5 = "\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final String _wl_block6 = "\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final String _wl_block7 = "\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final String _wl_block9 = "\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final String _wl_block10 = "\n\n";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final String _wl_block11 = "\n";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final String _wl_block12 = "\n";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final String _wl_block13 = "\n";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final String _wl_block14 = "\n";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

	private static final String _wl_block15 = "\n";
	private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

	private static final String _wl_block16 = "\n";
	private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

	private static final String _wl_block17 = "\n";
	private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

	private static final String _wl_block18 = "\n";
	private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

	private static final String _wl_block19 = "\n\n";
	private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

	private static final String _wl_block20 = "\n";
	private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

	private static final String _wl_block21 = "\n";
	private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

	private static final String _wl_block22 = "\n\n\n";
	private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

	private static final String _wl_block23 = "\n\n";
	private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

	private static final String _wl_block24 = "\n";
	private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

	private static final String _wl_block25 = "\n\n";
	private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

	private static final String _wl_block26 = "\n";
	private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

	private static final String _wl_block27 = "\n";
	private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

	private static final String _wl_block28 = "\n";
	private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

	private static final String _wl_block29 = "\n";
	private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

	private static final String _wl_block30 = "\n";
	private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

	private static final String _wl_block31 = "\n";
	private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

	private static final String _wl_block32 = "\n";
	private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

	private static final String _wl_block33 = "\n";
	private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

	private static final String _wl_block34 = "\n";
	private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

	private static final String _wl_block35 = "\n\n";
	private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

	private static final String _wl_block36 = "\n\n";
	private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

	private static final String _wl_block37 = "\n";
	private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

	private static final String _wl_block38 = "\n";
	private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

	private static final String _wl_block39 = "\n";
	private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

	private static final String _wl_block40 = "\n";
	private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

	private static final String _wl_block41 = "\n\n";
	private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

	private static final String _wl_block42 = "\n";
	private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

	private static final String _wl_block43 = "\n";
	private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

	/**
	 * Second copy of the header comment. _jspService writes it only after the login and access
	 * checks, at the start of the part that builds the visible page.
	 */
	private static final String _wl_block44 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

	private static final String _wl_block45 = "\n";
	private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

	private static final String _wl_block46 = "\n";
	private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

	private static final String _wl_block47 = "\n";
	private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

	private static final String _wl_block48 = "\n";
	private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

	private static final String _wl_block49 = "\n";
	private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

	private static final String _wl_block50 = "\n";
	private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

	private static final String _wl_block51 = "\n";
	private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

	private static final String _wl_block52 = "\n";
	private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

	private static final String _wl_block53 = "\n";
	private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

	private static final String _wl_block54 = "\n";
	private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

	private static final String _wl_block55 = "\n";
	private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

	private static final String _wl_block56 = "\n";
	private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

	private static final String _wl_block57 = "\n";
	private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

	private static final String _wl_block58 = "\n";
	private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

	/**
	 * Loads a shared script from a JSP path. Its helper functions, such as the popup and
	 * validation calls used by the scripts below, must be defined before those scripts run.
	 */
	private static final String _wl_block59 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
	private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

	private static final String _wl_block60 = "\n";
	private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

	private static final String _wl_block61 = "\n";
	private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

	/**
	 * Stops in the middle of a td start tag that sits inside a JavaScript string literal.
	 * _jspService prints the optional font-family attribute between this block and block 63, and
	 * block 63 finishes the tag.
	 */
	private static final String _wl_block62 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

	/**
	 * Completes show(obj). It fills the popup with the selected option's text and shows it once at
	 * zero width so that scrollWidth can be read. It then hides it and shows it again at the mouse
	 * offset, 25 pixels high, with the measured width.
	 */
	private static final String _wl_block63 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

	/**
	 * Opens the html start tag but leaves it unclosed, so that block 65 can add a dir attribute
	 * before block 66 closes the tag.
	 */
	private static final String _wl_block64 = "\n\n<html ";
	private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

	/**
	 * Written only when the current locale is a bidirectional region; it makes the whole page lay
	 * out right to left.
	 */
	private static final String _wl_block65 = " dir=\"RTL\" ";
	private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

	private static final String _wl_block66 = ">\n<head>\n<title>";
	private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

	/**
	 * Ends inside the charset value of the Content-Type meta tag; the same charset constant sent
	 * in the response header is printed next, so the header and the markup agree.
	 */
	private static final String _wl_block67 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

	private static final String _wl_block68 = "\">\n\n";
	private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

	private static final String _wl_block69 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

	private static final String _wl_block70 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

	private static final String _wl_block71 = "\n\n";
	private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

	private static final String _wl_block72 = "\n\n";
	private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

	private static final String _wl_block73 = "\n\n";
	private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

	/**
	 * This block and blocks 75 to 84 together make up the session keep-alive script. Each one ends
	 * exactly where a millisecond threshold, a timeout or the localized confirm text must be
	 * printed, which is why these fields are split at those points.
	 */
	private static final String _wl_block74 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

	private static final String _wl_block75 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

	private static final String _wl_block76 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

	private static final String _wl_block77 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

	private static final String _wl_block78 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

	/**
	 * Builds a small centred window that writes its own form and script. If the user confirms, the
	 * form submits to a blank page, which refreshes the server session, and the opener schedules
	 * the next check.
	 */
	private static final String _wl_block79 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

	private static final String _wl_block80 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

    /**
     * Returns the keys of a capability map whose value matches status, in the map's iteration
     * order. Example: a map {"A"=TRUE, "B"=FALSE} with Boolean.FALSE gives ["B"]. Keys must be
     * Strings and values Booleans, or the casts throw ClassCastException. An empty map gives an
     * empty list.
     */
    public ArrayList getArrayListForHashMap(Map hmap, Boolean status) {
        ArrayList resultList = new ArrayList();
        Set set = hmap.entrySet();
        Iterator itr = set.iterator();
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry) itr.next();
            String key = (String) me.getKey();
            Boolean value = (Boolean) me.getValue();
            // This is an identity comparison on Boolean objects. Autoboxed values come from
            // Boolean.valueOf, which returns the shared TRUE and FALSE objects, so they match the
            // constants that callers pass here.
            if (value == status) {
                resultList.add(key);
            }
        }

        return resultList;
    }

    /**
     * Returns true only when the map contains the step type and its value, unboxed, equals
     * Message. Example: map {"X"=false} with ("X", false) gives true, and with ("Y", false) gives
     * false. The page always passes false, so a flag is set only for types the map explicitly
     * marks as unable; unlisted types stay enabled.
     */
    public boolean checkConditionForStepTypeInMap(Map hmapExitValues, String tempstepName, boolean Message) {
        boolean ExistMessage = false;
        if (hmapExitValues.containsKey(tempstepName) && (Boolean) hmapExitValues.get(tempstepName) == Message) {
            ExistMessage = true;
        } else {
            ExistMessage = false;
        }
        return (ExistMessage);
    }

    /**
     * The container asks this whether the page class is out of date. It checks the page itself and
     * five included fragments against recorded values, and the first stale resource returns true
     * without checking the rest.
     */
    public boolean _isStale() {
        Object cs = null;
        long lm = 0;
        // Relies on the servlet context implementing StaleChecker; any other context makes this
        // cast throw ClassCastException.
        weblogic.servlet.jsp.StaleChecker mrg = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        if (mrg.isResourceStale("/ccd_workflow/workflow_step_setup.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same check as _isStale, but with a checker supplied by the caller, so it can run without an
     * instance. Its resource list must stay identical to the one in _isStale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker mrg) {
        Object cs = null;
        long lm = 0;
        if (mrg.isResourceStale("/ccd_workflow/workflow_step_setup.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (mrg.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Closes the popup script written in the window. Its else branch reschedules the check for the
     * time that is still left, computed as the threshold minus the time since the last post.
     */
    private static final String _wl_block81 =
            ");\');\n            reset_session_window.document.writeln(\'    }\');\n            reset_session_window.document.writeln(\'<\\/script>\');\n            reset_session_window.document.writeln(\'</body></html>\');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);

    /**
     * For the IE4 flag, writes a hidden zero-size iframe and a GET form that targets it.
     * Submitting that form refreshes the session without navigating the page away.
     */
    private static final String _wl_block82 =
            "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);

    private static final String _wl_block83 =
            ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);

    private static final String _wl_block84 =
            ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);

    private static final String _wl_block85 =
            "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

    private static final String _wl_block86 =
            "\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);

    private static final String _wl_block87 =
            "\n   page_bookmark_mylinks_submenu_id = \'";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);

    /**
     * Walks top.frames[0].frames[0].frames[0] and, if that frame exposes
     * LastVisitedModule.instance, registers this page as a visited link. Each level is
     * null-checked, so a page shown outside that frame layout skips the registration.
     */
    private static final String _wl_block88 =
            "\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);

    private static final String _wl_block89 =
            "\', \'";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);

    private static final String _wl_block90 =
            "\');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);

    /**
     * Sets the innerHTML of a path_of_active_page element in the parent window, when one exists,
     * to the breadcrumb table that _jspService prints next.
     */
    private static final String _wl_block91 =
            "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);

    private static final String _wl_block92 =
            "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);

    private static final String _wl_block93 =
            "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);

    private static final String _wl_block94 =
            "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);

    private static final String _wl_block95 =
            "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);

    private static final String _wl_block96 =
            "\n\n\n<script src=\"/js/invokeCal.js\"></script>\n\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);

    /**
     * Exposes the localized message for disabled deadline notifications to client script as a
     * single-quoted JavaScript string. The Java side escapes it for JavaScript before printing.
     */
    private static final String _wl_block97 =
            "\n<script>\n   var disabledDeadlineNotificationEmails=\'";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);

    private static final String _wl_block98 =
            "\';\n</script>\n\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);

    /**
     * submit_wfl_step and add_script run every setup_ function defined later in the page. Those
     * functions copy the list boxes into hidden fields. The two functions concatenate any error
     * texts, show the errors and stop if there are any, and otherwise set doit so the server knows
     * which action to take.
     */
    private static final String _wl_block99 =
            "\n<script language=\'JavaScript\'>\n\nfunction submit_wfl_step()\n{\n    var formObj = document.wfl_step_edit;\n\n    var name_result = setup_wfl_step_name(formObj);\n    setup_wfl_step_exit_values(formObj);\n    var perf_result = setup_wfl_step_performers(formObj);\n    var node_result = setup_wfl_step_attr_groups(formObj);\n    var dead_result = setup_wfl_step_deadline(formObj);\n\n    var s = \'\';\n    s += name_result + perf_result + node_result + dead_result;\n    if (s != \'\')\n    {\n        showFormError(s);\n        return;\n    }\n    formObj.doit.value = \'save_wfl_step\';\n\n    formObj.submit();\n}\n\nfunction add_script()\n{\n    var formObj = document.wfl_step_edit;\n\n    var name_result = setup_wfl_step_name(formObj);\n    setup_wfl_step_exit_values(formObj);\n    var perf_result = setup_wfl_step_performers(formObj);\n    var node_result = setup_wfl_step_attr_groups(formObj);\n    var dead_result = setup_wfl_step_deadline(formObj);\n\n    var s = \'\';\n    s += name_result + perf_result + node_result + dead_result;\n    if (s != \'\')\n    {\n        showFormError(s);\n        return;\n    }\n\n    formObj.doit.value = \'add_script\';\n    formObj.submit();\n}\n\n</script>\n\n<form name=wfl_step_edit method=post action=\"";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);

    private static final String _wl_block100 =
            "\" onsubmit=\'return true\'>\n<input type=hidden name=doit value=\'save_wfl_step\'>\n<input type=hidden name=doit2 value=\'";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);

    private static final String _wl_block101 =
            "\'>\n<input type=hidden name=wfl_name value=\'";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);

    private static final String _wl_block102 =
            "\'>\n<input type=hidden name=wfl_id value=\'";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);

    /**
     * old_step_name receives the step name as rendered. On the next post the server compares it
     * with the submitted name to tell a rename from a new step or a clash.
     */
    private static final String _wl_block103 =
            "\'>\n<input type=hidden name=old_step_name value=\'";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);

    private static final String _wl_block104 =
            "\'>\n<input type=hidden name=wfl_step_id value=\'";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);

    /**
     * These hidden fields are sent empty and are filled only by the client setup functions just
     * before submit. A post made without those functions arrives with no performers, exit values
     * or attribute groups.
     */
    private static final String _wl_block105 =
            "\'>\n<input type=hidden name=cur_performers_ids value=\'\'>\n<input type=hidden name=cur_performers_names value=\'\'>\n<input type=hidden name=cur_exit_vals_ids value=\'\'>\n<input type=hidden name=cur_exit_vals_names value=\'\'>\n<input type=hidden name=cur_attr_groups_ids value=\'\'>\n<input type=hidden name=cur_attr_groups_names value=\'\'>\n<input type=hidden name=disabledType value=\'";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);

    private static final String _wl_block106 =
            "\'\'>\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);

    private static final String _wl_block107 =
            "\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);

    private static final String _wl_block108 =
            "\n\n</form>\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);

    private static final String _wl_block109 =
            "\n\n\n<script language=\'JavaScript\'>\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);

    private static final String _wl_block110 =
            "\n</script>\n\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);

    private static final String _wl_block111 =
            "\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);

    private static final String _wl_block112 =
            "\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);

    private static final String _wl_block113 =
            "\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);

    private static final String _wl_block114 =
            "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);

    private static final String _wl_block115 =
            "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);

    private static final String _wl_block116 =
            "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);

    private static final String _wl_block117 =
            "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);

    private static final String _wl_block118 =
            "\n";
    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);

    private static final String _wl_block119 =
            "\n";
    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);

    private static final String _wl_block120 =
            "\n";
    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);

    private static final String _wl_block121 =
            "\n";
    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);

    private static final String _wl_block122 =
            "\n";
    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);

    private static final String _wl_block123 =
            "\n";
    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);

    private static final String _wl_block124 =
            "\n";
    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);

    private static final String _wl_block125 =
            "\n";
    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);

    private static final String _wl_block126 =
            "\n";
    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);

    private static final String _wl_block127 =
            "\n\n";
    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);

    private static final String _wl_block128 =
            "\n";
    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);

    private static final String _wl_block129 =
            "\n";
    private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);

    private static final String _wl_block130 =
            "\n";
    private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);

    private static final String _wl_block131 =
            "\n";
    private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);


    /**
     * Writes one template block. When encoding succeeded and the response charset is still one of
     * the single-byte names, it writes the cached bytes through the platform's ByteWriter.
     * Otherwise it prints the string and lets the writer encode it.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String txt, byte[] b) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
            ((weblogic.servlet.jsp.ByteWriter) out).write(b, txt);
        else
            out.print(txt);
    }

    /**
     * Tells _writeText whether the cached single-byte encoding can still be used. Example:
     * "ISO-8859-1" or "Cp1252" gives false, so the cached bytes are written; "UTF-8" gives true,
     * so the string is printed.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String current = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) || "ISO8859_1".equals(current) || "ASCII".equals(current))
            return false;
        // Reached only for names outside the four listed above, so this returns true for every
        // such name, including null.
        return !"ISO8859_1".equals(current);
    }

    /**
     * Encodes one block as ISO8859_1 during class initialisation. On UnsupportedEncodingException
     * it switches the whole class to string output and returns null for that block.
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
     * Handles every GET and POST for this page. In order, it sets up the context, checks login,
     * checks page access, writes the header, processes the action named by doit, renders the step
     * form, and writes the footer. After that it cleans up the database context and performance
     * log, and forwards if a forward URL was set along the way. Errors inside the page body
     * produce a script that redirects to the static error page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        this.getServletConfig().getServletContext();
        Object unusedConfig = null;
        __workflow_step_setup page = this;
        // Arguments: no error page, a session is needed, an 8192-byte buffer, and autoflush on.
        // The buffer is what lets the out.clear() calls below discard text before a forward.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String) null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter originalOut = out;
        // Creates a session if none exists, because the context object and the working workflow
        // are both kept there.
        HttpSession session = request.getSession(true);

        try {
            this._writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", _wl_block0Bytes);
            this._writeText(response, out, "\n", _wl_block1Bytes);
            this._writeText(response, out, "\n", _wl_block2Bytes);
            this._writeText(response, out, "\n", _wl_block3Bytes);
            this._writeText(response, out, "\n", _wl_block4Bytes);
            this._writeText(response, out, "\n", _wl_block5Bytes);
            this._writeText(response, out, "\n", _wl_block6Bytes);
            this._writeText(response, out, "\n", _wl_block7Bytes);
            this._writeText(response, out, "\n", _wl_block8Bytes);
            this._writeText(response, out, "\n", _wl_block9Bytes);
            this._writeText(response, out, "\n\n", _wl_block10Bytes);
            this._writeText(response, out, "\n", _wl_block11Bytes);
            this._writeText(response, out, "\n", _wl_block12Bytes);
            this._writeText(response, out, "\n", _wl_block13Bytes);
            this._writeText(response, out, "\n", _wl_block14Bytes);
            this._writeText(response, out, "\n", _wl_block15Bytes);
            this._writeText(response, out, "\n", _wl_block16Bytes);
            this._writeText(response, out, "\n", _wl_block17Bytes);
            this._writeText(response, out, "\n", _wl_block18Bytes);
            this._writeText(response, out, "\n\n", _wl_block19Bytes);
            this._writeText(response, out, "\n", _wl_block20Bytes);
            this._writeText(response, out, "\n", _wl_block21Bytes);
            this._writeText(response, out, "\n\n\n", _wl_block22Bytes);
            this._writeText(response, out, "\n\n", _wl_block23Bytes);
            this._writeText(response, out, "\n", _wl_block24Bytes);
            this._writeText(response, out, "\n\n", _wl_block25Bytes);
            this._writeText(response, out, "\n", _wl_block26Bytes);
            this._writeText(response, out, "\n", _wl_block27Bytes);
            this._writeText(response, out, "\n", _wl_block28Bytes);
            this._writeText(response, out, "\n", _wl_block29Bytes);
            this._writeText(response, out, "\n", _wl_block30Bytes);
            this._writeText(response, out, "\n", _wl_block31Bytes);
            this._writeText(response, out, "\n", _wl_block32Bytes);
            this._writeText(response, out, "\n", _wl_block33Bytes);
            this._writeText(response, out, "\n", _wl_block34Bytes);
            // These three headers stop the browser and proxies from caching the page. Each render
            // reflects the current session state of the workflow being edited.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            this._writeText(response, out, "\n\n", _wl_block35Bytes);
            this._writeText(response, out, "\n\n", _wl_block36Bytes);
            // Set after some blocks are already written. _writeText checks the response charset on
            // every call, so blocks after this line switch to printed strings if the new charset
            // is not one of the four single-byte names.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            this._writeText(response, out, "\n", _wl_block37Bytes);
            Object unusedContext = null;
            // Double-checked creation. The second lookup, made while holding the session lock,
            // stops two concurrent requests in one session from each storing a different new
            // context.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            this._writeText(response, out, "\n", _wl_block38Bytes);
            // All parameters below are read through this wrapper and not through the raw request.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
            // The second argument of checkString is the fallback used across this page. loginParam
            // is therefore null unless a trigo_login parameter came in, and only then is the
            // context initialised from the request.
            String loginParam = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), (String) null);
            if (null != loginParam) {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }

            if (!ctx.getSecurityContext().isValid()) {
                // The return URL is dropped, left null, unless this page is the secure invoker
                // page or the request carried a login parameter. In that case the full URI plus
                // query string is kept for use after login.
                String forwardUrl = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == loginParam ? null : fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
                ctx.getGUIContext().setJSPForwardURL(forwardUrl);
                this._writeText(response, out, "\n", _wl_block39Bytes);
                // Discards everything buffered so far. A forward needs an uncommitted response,
                // and the template text written above must not reach the browser in front of the
                // login page.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {
                // Registers this page's URL with the current thread and starts the whole-page
                // performance section. That section is ended in the finally block further down,
                // whatever path the body takes.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
                // Access is denied when the user lacks the action "<pageId>__view" and the page is
                // none of: no privilege, sign out, effective company, renderer, or item workflow
                // step. austinOnly additionally denies pages flagged for that mode when the
                // context is not in it.
                boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                // Pages whose id starts with HELP_ are never invalidated. Otherwise ctx is marked
                // invalid, which makes the body branch below print a warning in place of the form.
                if ((noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                    ctx.setValid(false);
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // The page's company id; the activity log below uses it in place of the user's own
                // company when the context is in Austin mode.
                int companyId = ctx.getCompanyId();
                this._writeText(response, out, "\n\n", _wl_block41Bytes);
                this._writeText(response, out, "\n", _wl_block42Bytes);
                this._writeText(response, out, "\n", _wl_block43Bytes);
                this._writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", _wl_block44Bytes);
                this._writeText(response, out, "\n", _wl_block45Bytes);
                this._writeText(response, out, "\n", _wl_block46Bytes);
                this._writeText(response, out, "\n", _wl_block47Bytes);
                this._writeText(response, out, "\n", _wl_block48Bytes);
                this._writeText(response, out, "\n", _wl_block49Bytes);
                this._writeText(response, out, "\n", _wl_block50Bytes);
                this._writeText(response, out, "\n", _wl_block51Bytes);
                this._writeText(response, out, "\n", _wl_block52Bytes);
                this._writeText(response, out, "\n", _wl_block53Bytes);
                this._writeText(response, out, "\n", _wl_block54Bytes);
                this._writeText(response, out, "\n", _wl_block55Bytes);
                this._writeText(response, out, "\n", _wl_block56Bytes);
                this._writeText(response, out, "\n", _wl_block57Bytes);
                this._writeText(response, out, "\n", _wl_block58Bytes);
                this._writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block59Bytes);
                this._writeText(response, out, "\n", _wl_block60Bytes);
                this._writeText(response, out, "\n", _wl_block61Bytes);
                // Only when the GB18030_enabled setting is "on" does the popup cell get an extra
                // font-family style. Otherwise an empty string is printed and the tag is
                // unchanged.
                String fontStyle = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }

                this._writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block62Bytes);
                out.print(String.valueOf(fontStyle));
                this._writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block63Bytes);
                // Started here and stopped near the footer. The difference is printed into the
                // page's sPerformance script and recorded per page id.
                AustinTimer timer = new AustinTimer();
                // Splits the locale parameter on underscores into language, country and variant,
                // with missing parts left empty. Example: "fr_CA" gives language "fr", country
                // "CA", variant ""; "de" gives only the language. Tokens after the third are
                // ignored.
                if (null != fuzaoRequest.getParameter("locale")) {
                    String localeParam = fuzaoRequest.getParameter("locale");
                    String country = "";
                    String language = "";
                    String variant = "";
                    StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
                    if (tokenizer.hasMoreTokens()) {
                        language = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens()) {
                            country = tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens()) {
                                variant = tokenizer.nextToken();
                            }
                        }
                    }

                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                // Bit 1 of the security context's log flag turns on activity logging. When it is
                // set, one row holding the user, company, page id and current time is inserted per
                // page view.
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                    int userId = ctx.getSecurityContext().getUserId();
                    int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                }

                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // A display_look parameter rebuilds the GUI look before any look-based stylesheet
                // or toolbar position is printed below.
                if (null != fuzaoRequest.getParameter("display_look")) {
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                }

                this._writeText(response, out, "\n\n<html ", _wl_block64Bytes);
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    this._writeText(response, out, " dir=\"RTL\" ", _wl_block65Bytes);
                }

                this._writeText(response, out, ">\n<head>\n<title>", _wl_block66Bytes);
                // The page title and the breadcrumb both come from the context's menu data for
                // subMenu, so they stay consistent with the menus.
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                this._writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block67Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                this._writeText(response, out, "\">\n\n", _wl_block68Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                this._writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block69Bytes);
                this._writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block70Bytes);
                this._writeText(response, out, "\n\n", _wl_block71Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                this._writeText(response, out, "\n\n", _wl_block72Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                this._writeText(response, out, "\n\n", _wl_block73Bytes);
                // Reads the session timeout in seconds, defaulting to 1800 when the setting is
                // missing or not a number. Example with 1800: the warning interval is 300, the
                // check threshold is (1800 - 300) * 1000 = 1500000 ms, and the message shows 300 /
                // 60 = 5 minutes.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // the session warning is shown when a sixth of the session time is left
                int warningInterval = maxInactiveInterval / 6;
                this._writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block74Bytes);
                // The same millisecond threshold is printed at each split point of the keep-alive
                // script. It serves both as the comparison against the time since the last post
                // and as the delay before the next check.
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block75Bytes);
                // Whole minutes only, by integer division. Example: a 1000-second timeout gives a
                // 166-second warning interval, shown as "2".
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warningInterval / 60 + ""})));
                this._writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block76Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block77Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block78Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block79Bytes);
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warningInterval / 60 + ""})));
                this._writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block80Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block81Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block82Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block83Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                this._writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block84Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                this._writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block85Bytes);
                // pathBuffer wraps the breadcrumb in a table; pathCells collects the cells. It
                // starts with the current page's name in bold with no link, and parent cells are
                // put in front of it in the loop below.
                StringBuffer pathBuffer = new StringBuffer();
                StringBuffer pathCells = new StringBuffer();
                TopMenu2 menu = ctx.getMenu(subMenu);
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
                pathBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                pathCells.append("<b><font color='#111111'>");
                pathCells.append(menu.getMainPageName(ctx));
                pathCells.append("</font></b></td>");

                // build the breadcrumb from the current menu up to the root, prepending each parent
                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    // The root menu is labelled with its own name, and every other ancestor with
                    // its main page name. Example: for page C under B under root A, the result is
                    // "A > B > C", where A and B link to their main pages and C is plain text.
                    String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
                    StringBuffer previousCells = pathCells;
                    pathCells = new StringBuffer();
                    pathCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    pathCells.append(ctx.getPageURL(menu.getMainPageId()));
                    pathCells.append("'><b><font color='#111111'>");
                    pathCells.append(menuName);
                    pathCells.append("</font></b></a></td>");
                    // The color scheme's separator image goes between each ancestor link and the
                    // cells that follow it, so no separator appears after the last cell.
                    pathCells.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    pathCells.append(previousCells);
                }

                pathBuffer.append(pathCells);
                pathBuffer.append("</tr></table>");
                this._writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block86Bytes);
                // Only pages with the add flag set are offered to the visited-links list. The link
                // markup is escaped for JavaScript because it is printed inside a quoted script
                // argument.
                if (ctx.getPageAddFlag(subMenu)) {
                    String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
                    this._writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block87Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    this._writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block88Bytes);
                    out.print(String.valueOf(subMenu));
                    this._writeText(response, out, "', '", _wl_block89Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(bookmarkLink)));
                    this._writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block90Bytes);
                }

                this._writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block91Bytes);
                out.print(String.valueOf(pathBuffer.toString()));
                this._writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block92Bytes);
                // Page id and page id string are printed as hidden inputs here. They sit outside
                // any form, so they are not part of the step form's post.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                // Closes the header performance section and opens the body section; the body
                // section is ended after the valid and invalid branches join again.
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
                // False when the access checks above cleared it. The else branch then prints only
                // a warning paragraph.
                if (ctx.isValid()) {
                    this._writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block93Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    this._writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block94Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    this._writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block95Bytes);
                    this._writeText(response, out, "\n\n\n<script src=\"/js/invokeCal.js\"></script>\n\n", _wl_block96Bytes);
                    this._writeText(response, out, "\n<script>\n   var disabledDeadlineNotificationEmails='", _wl_block97Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS).toString())));
                    this._writeText(response, out, "';\n</script>\n\n", _wl_block98Bytes);
                    // Request defaults: doit "-1" when absent, which matches no action below, so
                    // the page just renders. Missing ids become -1, and missing text fields become
                    // empty strings.
                    String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
                    String workflowName = StringUtils.checkString(fuzaoRequest.getParameter("wfl_name"), "");
                    int workflowId = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_id"), -1);
                    int stepId = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_step_id"), -1);
                    String stepName = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_name"), "");
                    String oldStepName = StringUtils.checkString(fuzaoRequest.getParameter("old_step_name"), "");
                    String stepDesc = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_desc"), "");
                    String stepType = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_type"), "");
                    String disabledType = StringUtils.checkString(fuzaoRequest.getParameter("disabledType"), "");
                    // A disabled select is not submitted by the browser, so for anything except
                    // adding a step the type comes back through the disabledType hidden field.
                    // Adding a step falls back to the general type.
                    if (stepType.equals("")) {
                        if (doit.equals("add_wfl_step")) {
                            stepType = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_type"), WorkflowStepTypeEnum.GENERAL_ENUM.db);
                        } else {
                            stepType = disabledType;
                        }
                    }

                    // These six values are the hidden fields filled by the client setup functions:
                    // names and ids joined by '#' for exit values and attribute groups, and by '*'
                    // for performers.
                    String exitValIds = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_vals_ids"), "");
                    String exitValNames = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_vals_names"), "");
                    String performerIds = StringUtils.checkString(fuzaoRequest.getParameter("cur_performers_ids"), "");
                    String performerNames = StringUtils.checkString(fuzaoRequest.getParameter("cur_performers_names"), "");
                    String attrGroupIds = StringUtils.checkString(fuzaoRequest.getParameter("cur_attr_groups_ids"), "");
                    String attrGroupNames = StringUtils.checkString(fuzaoRequest.getParameter("cur_attr_groups_names"), "");
                    String entryNotifications = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_entry"), "");
                    String deadlineNotifications = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_deadline"), "");
                    String deadlineType = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_deadline_type"), "");
                    String deadlineChoice = StringUtils.checkString(fuzaoRequest.getParameter("deadline_choice"), "");
                    String stepDate = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_date"), "");
                    String stepDuration = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_duration"), "");
                    String addItemsFlag = StringUtils.checkString(fuzaoRequest.getParameter("col_area_add_items_flag"), "");
                    String recategorizeFlag = StringUtils.checkString(fuzaoRequest.getParameter("col_area_recategorize_flag"), "");
                    String reserveEntriesFlag = StringUtils.checkString(fuzaoRequest.getParameter("col_area_reserve_entries_flag"), "");
                    // Collects the controls added below so their JavaScript handles and request
                    // population are handled together under the form name wfl_step_edit.
                    Form form = new Form(ctx, "wfl_step_edit");
                    // A checkbox counts as checked only when its posted value is exactly the
                    // control's value; a missing field gives false.
                    boolean addEntries = addItemsFlag.equals("cb_add_items");
                    boolean recategorize = recategorizeFlag.equals("cb_recategorize");
                    boolean reserveEntries = reserveEntriesFlag.equals("cb_reserve_entries");
                    ArrayList performers = new ArrayList<>();
                    Set exitValues = new HashSet<>();
                    ArrayList attrGroups = new ArrayList<>();
                    ArrayList entryEmails = new ArrayList<>();
                    ArrayList deadlineEmails = new ArrayList<>();
                    // Each capability map is keyed by step type. The lists built here hold the
                    // types that lack a capability, or for the reserve-required, performer,
                    // exit-value and at-least-one-node lists, the types that have it. They go to
                    // the client script that switches controls when the type changes.
                    Map stepCanHaveNodes = AbstractStep.getStepCanHaveNodes();
                    String[] noNodeTypes = (String[]) getArrayListForHashMap(stepCanHaveNodes, Boolean.FALSE).toArray(new String[0]);
                    Map stepCanAddEntries = AbstractStep.getStepCanAddEntries();
                    String[] noAddEntriesTypes = (String[]) getArrayListForHashMap(stepCanAddEntries, Boolean.FALSE).toArray(new String[0]);
                    Map stepCanRecategorize = AbstractStep.getStepCanRecategorize();
                    String[] noRecategorizeTypes = (String[]) getArrayListForHashMap(stepCanRecategorize, Boolean.FALSE).toArray(new String[0]);
                    Map stepCanReserveEntries = AbstractStep.getStepCanReserveEntries();
                    String[] noReserveTypes = (String[]) getArrayListForHashMap(stepCanReserveEntries, Boolean.FALSE).toArray(new String[0]);
                    String[] reserveRequiredTypes = (String[]) getArrayListForHashMap(AbstractStep.getStepReserveEntriesRequired(), Boolean.TRUE).toArray(new String[0]);
                    Map stepCanHavePerformers = AbstractStep.getStepCanHavePerformers();
                    ArrayList noPerformerTypeList = getArrayListForHashMap(stepCanHavePerformers, Boolean.FALSE);
                    // Types the map marks as able to have performers. The client later uses this
                    // list as the set of types for which an empty performer list is rejected.
                    ArrayList performerTypeList = getArrayListForHashMap(stepCanHavePerformers, Boolean.TRUE);
                    String[] noPerformerTypes = (String[]) noPerformerTypeList.toArray(new String[0]);
                    Map stepCanAddNewExitValues = AbstractStep.getStepCanAddNewExitValues();
                    String[] addExitValueTypes = (String[]) getArrayListForHashMap(stepCanAddNewExitValues, Boolean.TRUE).toArray(new String[0]);
                    ArrayList atLeastOneNodeTypeList = getArrayListForHashMap(AbstractStep.getStepShouldHaveAtleastOneNode(), Boolean.TRUE);
                    Map stepCanHaveDeadline = AbstractStep.getStepCanHaveDeadline();
                    String[] noDeadlineTypes = (String[]) getArrayListForHashMap(stepCanHaveDeadline, Boolean.FALSE).toArray(new String[0]);
                    // Pairs the n-th exit value name with the n-th id, stopping at the end of the
                    // shorter list. Pairs with an empty side are skipped, so the leading separator
                    // the client writes adds nothing. A repeated name keeps its last id. Example:
                    // names "#Yes#No" and ids "#Y#N" give {Yes=Y, No=N}.
                    AustinTokenizer exitNameTokenizer = new AustinTokenizer(exitValNames, '#');
                    AustinTokenizer exitIdTokenizer = new AustinTokenizer(exitValIds, '#');
                    HashMap exitValueMap = new HashMap<>();

                    while (exitNameTokenizer.hasMoreTokens() && exitIdTokenizer.hasMoreTokens()) {
                        String tokenName = exitNameTokenizer.nextToken();
                        String tokenId = exitIdTokenizer.nextToken();
                        if (null != tokenName && !tokenName.equals("") && null != tokenId && !tokenId.equals("")) {
                            exitValueMap.put(tokenName, tokenId);
                        }
                    }

                    AustinTokenizer performerNameTokenizer = new AustinTokenizer(performerNames, '*');
                    AustinTokenizer performerIdTokenizer = new AustinTokenizer(performerIds, '*');
                    HashMap performerMap = new HashMap<>();

                    while (performerNameTokenizer.hasMoreTokens() && performerIdTokenizer.hasMoreTokens()) {
                        String tokenName = performerNameTokenizer.nextToken();
                        String tokenId = performerIdTokenizer.nextToken();
                        if (null != tokenName && !tokenName.equals("") && null != tokenId && !tokenId.equals("")) {
                            performerMap.put(tokenName, tokenId);
                        }
                    }

                    AustinTokenizer groupNameTokenizer = new AustinTokenizer(attrGroupNames, '#');
                    AustinTokenizer groupIdTokenizer = new AustinTokenizer(attrGroupIds, '#');
                    HashMap attrGroupMap = new HashMap<>();

                    while (groupNameTokenizer.hasMoreTokens() && groupIdTokenizer.hasMoreTokens()) {
                        String tokenName = groupNameTokenizer.nextToken();
                        String tokenId = groupIdTokenizer.nextToken();
                        // Also drops any group whose name contains "Selected Attributes" at a
                        // position after the first character. A name that starts with that text is
                        // kept, because indexOf then returns 0.
                        if (null != tokenName && !tokenName.equals("") && null != tokenId && !tokenId.equals("") && tokenName.indexOf("Selected Attributes") <= 0) {
                            attrGroupMap.put(tokenName, tokenId);
                        }
                    }

                    // Turns each performer id back into a performer. The first five characters are
                    // the "user_" or "role_" prefix and the rest is the numeric id. The label
                    // suffix " <User>" or " <Role>" is cut off. Example: "admin <User>" with id
                    // "user_7" gives user 7 named "admin".
                    if (null != performerMap && performerMap.size() > 0) {
                        for (Map.Entry entry : (Set<Map.Entry>) performerMap.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            WorkflowPerformer performer = null;
                            if (value.indexOf("user_") == 0) {
                                int userId = Checks.checkUserId(value.substring(5, value.length()));
                                String performerName = key.indexOf(" <User>") > 0 ? key.substring(0, key.indexOf(" <User>")) : key;
                                performer = new WorkflowPerformer(ctx, userId, performerName, WorkflowPerformerTypeEnum.USER_ENUM);
                            } else if (value.indexOf("role_") == 0) {
                                int roleId = Checks.checkRoleId(value.substring(5, value.length()));
                                String performerName = key.indexOf(" <Role>") > 0 ? key.substring(0, key.indexOf(" <Role>")) : key;
                                performer = new WorkflowPerformer(ctx, roleId, performerName, WorkflowPerformerTypeEnum.ROLE_ENUM);
                            }

                            performers.add(performer);
                        }
                    }

                    // Only the map's values, the ids, go into the set, so each exit value is
                    // stored once even if two names shared an id.
                    if (null != exitValueMap && exitValueMap.size() > 0) {
                        for (Map.Entry entry : (Set<Map.Entry>) exitValueMap.entrySet()) {
                            exitValues.add((String) entry.getValue());
                        }
                    }

                    if (null != attrGroupMap && attrGroupMap.size() > 0) {
                        for (Map.Entry entry : (Set<Map.Entry>) attrGroupMap.entrySet()) {
                            // A non-numeric id makes parseInt throw NumberFormatException. The
                            // catch around the page body turns that into the error-page redirect.
                            attrGroups.add(AttrGroup.getById(ctx, Integer.parseInt((String) entry.getValue())));
                        }
                    }

                    // Notification addresses are comma-separated. Empty entries, such as those
                    // from ",," or a trailing comma, are skipped; no other check is made on the
                    // address text.
                    AustinTokenizer entryTokenizer = new AustinTokenizer(entryNotifications, ',');

                    while (entryTokenizer.hasMoreTokens()) {
                        String email = entryTokenizer.nextToken();
                        if (null != email && !email.equals("")) {
                            entryEmails.add(email);
                        }
                    }

                    AustinTokenizer deadlineTokenizer = new AustinTokenizer(deadlineNotifications, ',');

                    while (deadlineTokenizer.hasMoreTokens()) {
                        String email = deadlineTokenizer.nextToken();
                        if (null != email && !email.equals("")) {
                            deadlineEmails.add(email);
                        }
                    }

                    // The three radios share the name deadline_choice. If neither date nor
                    // duration was chosen, including when nothing was posted, "none" is shown as
                    // selected.
                    boolean dateChecked = deadlineChoice.equals("date_checked");
                    boolean durationChecked = deadlineChoice.equals("duration_checked");
                    boolean noneChecked = deadlineChoice.equals("none_checked");
                    int unusedCount = 0;
                    if (!dateChecked && !durationChecked) {
                        noneChecked = true;
                    }

                    // The workflow being edited lives in the session store under "workflow". It is
                    // loaded by id only for edit or view and only when the session does not
                    // already hold one, and is then cached there for the following posts.
                    IWorkflow workflow = (IWorkflow) ctx.getSessionContext().getFromSession("workflow");
                    if (null == workflow) {
                        workflow = (IWorkflow) ctx.getSessionContext().getFromSession("workflow");
                        if (null == workflow && (doit.equals("edit_wfl_step") || doit.equals("view_wfl_step"))) {
                            workflow = ctx.getWorkflowMgr().getWorkflowById(workflowId);
                            ctx.getSessionContext().saveIntoSession("workflow", workflow);
                        }
                    }

                    // Passed into the attribute-group popup URL below, so the popup can offer
                    // groups that fit this workflow's container type.
                    String containerType = workflow.getContainerType();
                    WorkflowDeadline deadline = null;
                    // The same script type number is used in the edit and view script popup URLs
                    // below, so the popup opens the script this bean refers to.
                    ScriptBean scriptBean = SessionBeanBasket.getScriptBean(ctx, 22);
                    Object unusedScript = null;
                    String scriptPath = null;
                    // For edit and view, the stored step overrides the request values:
                    // description, type, flags, exit values, performers, attribute groups,
                    // deadline and notifications. The form therefore opens showing what is saved,
                    // not what was posted.
                    if (doit.equals("edit_wfl_step") || doit.equals("view_wfl_step")) {
                        // load the values of the stored step
                        IWorkflowStep editStep = workflow.getStep(stepName);
                        stepDesc = editStep.getDesc();
                        stepType = editStep.getStepType().db;
                        addEntries = editStep.getAddEntriesFlag();
                        recategorize = editStep.getRecategorizeFlag();
                        reserveEntries = editStep.getReserveEntriesFlag();
                        // Stored exit values map to themselves, because the step keeps only one
                        // string per value. The list box then uses that string as both its label
                        // source and its value.
                        for (String exitValue : (Set<String>) (Set) editStep.getExitValues()) {
                            exitValueMap.put(exitValue, exitValue);
                        }

                        ArrayList stepPerformers = editStep.getPerformers();
                        if (null != stepPerformers) {
                            Iterator iterator = stepPerformers.iterator();

                            while (iterator.hasNext()) {
                                // Rebuilds the same label and id format the performer popup
                                // produces. Users become "name (First, Last) [User]" with id
                                // "user_<id>", and roles become "name [Role]" with id "role_<id>".
                                // A label that already carries the marker is not extended again.
                                StringBuffer performerId = new StringBuffer("");
                                StringBuffer performerLabel = new StringBuffer("");
                                WorkflowPerformer performer = (WorkflowPerformer) iterator.next();
                                String performerName = performer.getName();
                                if (null != performerName && !performerName.equals("")) {
                                    performerLabel.append(performerName);
                                    if (performer.getType().db == WorkflowPerformerTypeEnum.USER_ENUM.db) {
                                        performerId.append("user_");
                                        if (performerLabel.toString().indexOf("[User]") == -1) {
                                            GenSecScuUser userDBPerformer = performer.getUserDBPerformer();
                                            performerLabel.append(" (" + userDBPerformer.getFirstName() + ", " + userDBPerformer.getLastName() + ")");
                                            performerLabel.append(" [User]");
                                        }
                                    } else if (performer.getType().db == WorkflowPerformerTypeEnum.ROLE_ENUM.db) {
                                        performerId.append("role_");
                                        if (performerLabel.toString().indexOf("[Role]") == -1) {
                                            performerLabel.append(" [Role]");
                                        }
                                    }

                                    performerId.append(performer.getId());
                                    performerMap.put(performerLabel.toString(), performerId.toString());
                                }
                            }
                        }

                        // Replaces the list collected from the request. For edit and view, any
                        // later save passes the stored attribute groups to createStep, not the
                        // submitted ones.
                        attrGroups = editStep.getAttributeGroups();
                        if (null != attrGroups) {
                            for (AttrGroup group : (ArrayList<AttrGroup>) attrGroups) {
                                if (null == group) {
                                    continue;
                                }

                                Object unusedGroupName = null;
                                Object unusedGroupId = null;
                                // Keyed by group name with the id as a string, the same shape as
                                // the request-parsed map, so the rendering code below treats both
                                // paths alike.
                                attrGroupMap.put(group.getName(), group.getId() + "");
                            }
                        }

                        deadline = editStep.getDeadline();
                        if (null != deadline) {
                            if (null != deadline.getDate()) {
                                stepDate = DateInputCtrl.formatDate(ctx, 1, deadline.getDate()).toString();
                                dateChecked = true;
                            }

                            // A stored duration of -1 means the deadline has no duration. A
                            // deadline can still set both radios true here when it has both a date
                            // and a duration.
                            if (-1L != deadline.getDuration()) {
                                long duration = deadline.getDuration();
                                double durationMillis = new Double(duration);
                                double durationValue;
                                // durations are stored in milliseconds; whole days are shown in days
                                if (duration % 86400000L == 0L) {
                                    // Example: 172800000 ms divides evenly by 86400000, giving 2.0
                                    // days. 5400000 ms does not, so it gives 5400000 / 3600000 =
                                    // 1.5 hours.
                                    durationValue = new Double(durationMillis / 8.64E07);
                                    deadlineType = "days";
                                } else {
                                    durationValue = new Double(durationMillis / 3.6E06);
                                    deadlineType = "hours";
                                }

                                stepDuration = durationValue + "";
                                durationChecked = true;
                            }
                        }

                        // Stored notification texts win, and the request values are used only when
                        // checkString rejects the stored one.
                        entryNotifications = StringUtils.checkString(editStep.getEntryNotifications(), entryNotifications);
                        deadlineNotifications = StringUtils.checkString(editStep.getDeadlineNotifications(), deadlineNotifications);
                    }

                    // Looks the step up by the submitted name. When it exists, its display name is
                    // shown, and the script bean is pointed at "workflowName/stepName" and loaded
                    // from the database.
                    IWorkflowStep currentStep = workflow.getStep(stepName);
                    String displayName = stepName;
                    if (null != currentStep) {
                        displayName = currentStep.getDisplayName();
                        scriptBean.setName(workflowName + "/" + stepName);
                        scriptBean.getName();
                        if (!StringUtils.isEmpty(scriptBean.getContent())) {
                            scriptPath = StringUtils.checkString(scriptBean.getPath(), "");
                        }

                        scriptBean.fromDb(ctx);
                    }

                    // Nested workflow, failure, initial and success steps are fixed. Their name
                    // and type controls are disabled, and their description is rendered disabled.
                    boolean isFixedStep = false;
                    if (stepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db) || stepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db) || stepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db) || stepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db)) {
                        isFixedStep = true;
                    }

                    // Each flag is true only when the capability map lists the current type with
                    // false. A type missing from a map leaves the matching control enabled.
                    boolean disableExitValues = checkConditionForStepTypeInMap(stepCanAddNewExitValues, stepType, false);
                    boolean disableNodes = checkConditionForStepTypeInMap(stepCanHaveNodes, stepType, false);
                    boolean disableAddEntries = checkConditionForStepTypeInMap(stepCanAddEntries, stepType, false);
                    boolean disableRecategorize = checkConditionForStepTypeInMap(stepCanRecategorize, stepType, false);
                    boolean disableReserveEntries = checkConditionForStepTypeInMap(stepCanReserveEntries, stepType, false);
                    boolean disablePerformers = checkConditionForStepTypeInMap(stepCanHavePerformers, stepType, false);
                    boolean disableDeadline = checkConditionForStepTypeInMap(stepCanHaveDeadline, stepType, false);
                    // Builds the deadline from the posted values, or from the edited step's values
                    // set above, with a date taking precedence over a duration. The parse below
                    // throws NumberFormatException for non-numeric text, which goes to the error
                    // handler.
                    if (dateChecked && null != stepDate && !stepDate.equals("")) {
                        deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DATE_ENUM);
                        deadline.setDate(DateInputCtrl.parseDate(ctx, 1, stepDate));
                    } else if (durationChecked && null != stepDuration && !stepDuration.equals("")) {
                        deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DURATION_ENUM);
                        double durationAmount = Double.parseDouble(stepDuration);
                        long durationInMillis = 0L;
                        // Example: 1.5 days gives 1.5 * 86400000 = 129600000 ms, and 2 hours gives
                        // 7200000 ms. Any other unit string leaves the duration at 0.
                        if (deadlineType.equals("days")) {
                            durationInMillis = new Double(durationAmount * 24.0 * 60.0 * 60.0 * 1000.0).longValue();
                        } else if (deadlineType.equals("hours")) {
                            durationInMillis = new Double(durationAmount * 60.0 * 60.0 * 1000.0).longValue();
                        }

                        deadline.setDuration(durationInMillis);
                    }

                    // Guarantees a non-null deadline for createStep and addStep; an empty one
                    // stands for "no timeout".
                    if (null == deadline) {
                        deadline = new WorkflowDeadline();
                    }

                    String resultMessage = "";
                    scriptBean.setName(workflowName + "/" + stepName);
                    String scriptName = scriptBean.getName();
                    if (!StringUtils.isEmpty(scriptBean.getContent())) {
                        scriptPath = StringUtils.checkString(scriptBean.getPath(), "");
                    }

                    // Gives the step the workflow's default script and stores it. Any exception is
                    // swallowed, which leaves resultMessage empty. The next branch then saves the
                    // step too, so adding a script always saves the step as well.
                    if ("add_script".equals(doit)) {
                        try {
                            scriptBean.setContent(workflow.getDefaultScriptForStep());
                            scriptBean.toDB(ctx);
                            resultMessage = ctx.getMessage(ResourceList.WORKFLOW_INFO_SCRIPT_ADDED_TO_STEP).toString() + ctx.getMessage(ResourceList.WORKFLOW_INFO_COMMIT_CHANGES_EDIT_SCREEN_SAVE_WORKFLOW).toString();
                        } catch (Exception e) {
                        }
                    }

                    if ("save_wfl_step".equals(doit) || "add_script".equals(doit)) {
                        boolean duplicateName = false;
                        String oldName = "";
                        IWorkflowStep oldStep = null;
                        Object unusedStep = null;

                        try {
                            boolean replaceExisting = false;
                            boolean addNew = false;

                            // Decides what to do with the step. Example with old name A: new name
                            // B that does not exist means rename by replacement. New name A means
                            // replace in place. New name B that exists means duplicate. With no
                            // old step, a new name that exists is a duplicate and one that does
                            // not is added.
                            try {
                                oldStep = workflow.getStep(oldStepName);
                                if (null != oldStep) {
                                    replaceExisting = true;
                                    addNew = false;
                                    oldName = oldStep.getName();
                                }

                                if (null != workflow.getStep(stepName)) {
                                    if (!oldName.equals(stepName)) {
                                        duplicateName = true;
                                        replaceExisting = false;
                                        addNew = false;
                                    }
                                } else if (null == oldStep) {
                                    addNew = true;
                                } else {
                                    replaceExisting = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (replaceExisting) {
                                // The replacement keeps the old step's type and id. Only the
                                // editable fields come from this request, so a posted type cannot
                                // change an existing step's type.
                                IWorkflowStep newStep = workflow.createStep(stepName, stepDesc, oldStep.getStepType(), performers, exitValues, deadline, attrGroups, scriptPath, entryNotifications, deadlineNotifications, addEntries, recategorize, reserveEntries, oldStep.getId());
                                newStep.setDeadline(deadline);
                                Set newExitValues = newStep.getExitValues();
                                // After the replacement, the map is reloaded from the new step's
                                // exit values so the rendered list shows what the step really
                                // holds.
                                exitValueMap.clear();
                                for (String exitValue : (Set<String>) newExitValues) {
                                    exitValueMap.put(exitValue, exitValue);
                                }

                                // keep the transitions of the replaced step
                                for (String exitValue : (Set<String>) newExitValues) {
                                    // Each exit value is added to the old step first, then its
                                    // next steps under that value are copied to the new step. Exit
                                    // values new to this post therefore get whatever next steps
                                    // the old step reports for them.
                                    oldStep.addExitValue(exitValue);
                                    newStep.setNextStepsForExitValue(exitValue, oldStep.getNextStepsForExitValue(exitValue), true);
                                }

                                scriptBean.setName(workflowName + "/" + stepName);
                                scriptName = scriptBean.getName();
                                if (!StringUtils.isEmpty(scriptBean.getContent())) {
                                    scriptPath = StringUtils.checkString(scriptBean.getPath(), "");
                                }

                                String oldScriptPath = oldStep.getScriptPath();
                                // Only when the bean has content and the old step had a script
                                // path. If the path changed, the old step's script is renamed to
                                // the new path. If no new path was found, the bean is pointed back
                                // at the old script and reloaded.
                                if (!StringUtils.isEmpty(scriptBean.getContent()) && null != oldScriptPath && !oldScriptPath.equals("")) {
                                    if (null != scriptPath && !scriptPath.equals("")) {
                                        if (!scriptPath.equals(oldScriptPath)) {
                                            oldStep.renameScript(scriptPath);
                                        }
                                    } else {
                                        // Cuts the bean's directory prefix off the old path to get
                                        // the bare script name. Example: with directory "d/" and
                                        // old path "d/wf/step", the name becomes "wf/step".
                                        scriptBean.setName(oldScriptPath.substring(scriptBean.getDir().length(), oldScriptPath.length()));
                                        scriptName = scriptBean.getName();
                                        scriptPath = StringUtils.checkString(scriptBean.getPath(), "");
                                        scriptBean.fromDb(ctx);
                                    }
                                }

                                // For nested workflow steps, the replacement also receives the old
                                // step's nested workflow, which createStep is not given.
                                if (oldStep instanceof NestedWorkflowStep) {
                                    ((NestedWorkflowStep) newStep).setNestedWorkflow(((NestedWorkflowStep) oldStep).getNestedWorkflowDb());
                                }

                                workflow.replaceStep(oldStep, newStep);
                                if ("save_wfl_step".equals(doit)) {
                                    resultMessage = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_UPDATED).toString();
                                }
                            } else if (addNew) {
                                // A new step takes its type from the posted value. The success
                                // message is set only for the plain save action, because the
                                // add-script action already has its own message.
                                workflow.addStep(stepName, stepDesc, WorkflowStepTypeEnum.getEnumFromDbName(stepType), performers, exitValues, deadline, attrGroups, scriptPath, entryNotifications, deadlineNotifications, addEntries, recategorize, reserveEntries);
                                if ("save_wfl_step".equals(doit)) {
                                    resultMessage = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_ADDED).toString();
                                }
                            }

                            // Stores the changed workflow back under the same session key, so
                            // later requests for this workflow see the step change.
                            ctx.getSessionContext().saveIntoSession("workflow", workflow);
                        } catch (Exception e) {
                            // The exception text is escaped for HTML because it is shown to the
                            // user through showResult.
                            resultMessage = "Error creating Step. " + StringUtils.escapeForHTML(String.valueOf(e));
                            e.printStackTrace();
                        }

                        // The duplicate-name error takes priority over any result message,
                        // including the script-added message.
                        if (duplicateName) {
                            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT).toString()));
                        } else if (!resultMessage.equals("")) {
                            out.println(UtilBean.showResult(ctx, resultMessage));
                        }
                    }

                    // The script row and the edit and view buttons appear only when a path was
                    // found and the bean still has content. The add-script button needs both a
                    // step name and a workflow name, because the script name is built from them.
                    boolean hasScript = null != scriptPath && !scriptPath.equals("") && !StringUtils.isEmpty(scriptBean.getContent());
                    boolean canAddScript = null != stepName && !stepName.equals("") && null != workflowName && !workflowName.equals("");
                    boolean viewOnly = doit.equals("view_wfl_step");
                    ButtonList buttons = new ButtonList();
                    // The back link is rebuilt from the request and becomes the first button; its
                    // state is also written into the form further down.
                    BackLink backLink = new BackLink(fuzaoRequest);
                    buttons.addButton(ctx, backLink);
                    String tableTitle = ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_WORKFLOW_STEP).toString();
                    if (viewOnly) {
                        tableTitle = ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_WORKFLOW_STEP).toString();
                    }

                    TableBean table = new TableBean(fuzaoRequest, ctx, subMenu, tableTitle, 2, (String) null, (String) null, "");
                    // The same two-cell array is refilled and passed to addRow for each row of the
                    // table.
                    String[] row = new String[2];
                    // A disabled field is not posted, so fixed steps also carry their name in a
                    // hidden value. The save then still receives wfl_step_name.
                    TextInputCtrl nameCtrl = new TextInputCtrl(ctx, "wfl_step_name", displayName, 40);
                    if (isFixedStep) {
                        nameCtrl.setDisabled(true);
                        nameCtrl.setHiddenValue(stepName);
                    }

                    form.addCtrl(nameCtrl);
                    String nameHandle = nameCtrl.getJSHandle();
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_HEADER_NAME).toString();
                    if (viewOnly) {
                        row[1] = displayName;
                    } else {
                        row[1] = nameCtrl.toString();
                    }

                    table.addRow(row);
                    TextInputCtrl descCtrl = new TextInputCtrl(ctx, "wfl_step_desc", stepDesc, 100);
                    form.addCtrl(descCtrl);
                    descCtrl.setTextAreaAllowed(true);
                    String descDisabled = "";
                    if (isFixedStep) {
                        descDisabled = " disabled";
                    }

                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_HEADER_DESCRIPTION).toString();
                    if (viewOnly) {
                        row[1] = StringUtils.escapeForHTML(stepDesc);
                    } else {
                        // The description is written as a hand-made textarea with the text escaped
                        // for HTML. The control created above only registers the field with the
                        // form.
                        row[1] = "<textarea class=\"form\" name=wfl_step_desc rows=5 cols=85 maxlength=256" + descDisabled + ">" + StringUtils.escapeForHTML(stepDesc) + "</textarea>";
                    }

                    table.addRow(row);
                    String[][] defaultSteps = Workflow.getDefaultSteps();
                    String[] strValues = WorkflowStepTypeEnum.getStrValues();
                    // the default step types and the nested workflow type are only offered for their own steps
                    int hiddenTypeCount = defaultSteps.length + 1;

                    // Normally the default step types and the nested workflow type are all left
                    // out of the type list. When the current type is one of them, one slot is kept
                    // for it. Example: 10 types and 3 default steps give 6 slots, or 7 when
                    // editing a default or nested step.
                    for (int i = 0; i < defaultSteps.length; i++) {
                        if (stepType.equals(defaultSteps[i][1]) || stepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)) {
                            hiddenTypeCount = defaultSteps.length;
                            break;
                        }
                    }

                    String[] typeValues = new String[strValues.length - hiddenTypeCount];
                    String[] typeLabels = new String[strValues.length - hiddenTypeCount];
                    int typeCount = 0;

                    for (int i = 0; i < strValues.length; i++) {
                        boolean include = true;

                        for (int j = 0; j < defaultSteps.length; j++) {
                            // Type db names are compared with the upper-cased default step value,
                            // and a default type stays in only when it is the step's own type.
                            if (defaultSteps[j][1].toUpperCase().equals(WorkflowStepTypeEnum.getEnumFromStrValue(strValues[i]).db) && !stepType.equals(defaultSteps[j][1])) {
                                include = false;
                            }
                        }

                        if ("NESTED_WORKFLOW".equals(WorkflowStepTypeEnum.getEnumFromStrValue(strValues[i]).db) && !stepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)) {
                            include = false;
                        }

                        if (include) {
                            typeLabels[typeCount] = ctx.getMessage(ResourceList.getId(strValues[i])).toString();
                            typeValues[typeCount++] = WorkflowStepTypeEnum.getEnumFromStrValue(strValues[i]).db;
                        }
                    }

                    // The type list is sorted and preselects the current type. It is disabled for
                    // fixed steps and for every action but adding. disabledType then records the
                    // type so the hidden field sends it back on the next post.
                    SelectInputCtrl typeCtrl = UtilBean.dropDownCtrl(ctx, "wfl_step_type", typeValues, typeLabels, "", "", false);
                    form.addCtrl(typeCtrl);
                    typeCtrl.setForm(form);
                    typeCtrl.setSorted(true);
                    typeCtrl.init(new String[]{stepType});
                    typeCtrl.setWidth("200 px ");
                    if (isFixedStep || !doit.equals("add_wfl_step")) {
                        typeCtrl.setDisabled(true);
                        disabledType = stepType;
                    }

                    String typeHandle = typeCtrl.getJSHandle();
                    String[] emptyGroupValues = new String[2];
                    String[] emptyGroupLabels = new String[2];
                    HashMap stepDefaultExitValues = (HashMap) AbstractStep.getStepDefaultExitValues();
                    DynamicSelectInputCtrl exitValuesCtrl = new DynamicSelectInputCtrl(ctx, "wfl_step_exit_vals");
                    form.addCtrl(exitValuesCtrl);
                    exitValuesCtrl.setSorted(true);

                    // Loads every step type's default exit values into the list control's
                    // client-side table. Script can then swap the defaults when the type changes.
                    // Values without an enum keep their raw text as the label.
                    for (Map.Entry entry : (Set<Map.Entry>) stepDefaultExitValues.entrySet()) {
                        String key = (String) entry.getKey();
                        String[] value = (String[]) entry.getValue();
                        String[] defaultLabels = new String[value.length];

                        for (int i = 0; i < value.length; i++) {
                            WorkflowStepExitValueEnum exitValueEnum = WorkflowStepExitValueEnum.getEnumFromDbName(value[i]);
                            if (exitValueEnum != null) {
                                defaultLabels[i] = exitValueEnum.toString(ctx);
                            } else {
                                defaultLabels[i] = value[i];
                            }
                        }

                        exitValuesCtrl.staticPopulate(key, defaultLabels, value);
                    }

                    // The current type must have an entry in the defaults map; a missing entry
                    // makes this array null, and reading its length throws.
                    String[] currentDefaults = (String[]) stepDefaultExitValues.get(stepType);
                    String[] currentDefaultLabels = new String[currentDefaults.length];

                    for (int i = 0; i < currentDefaults.length; i++) {
                        String defaultValue = currentDefaults[i];
                        WorkflowStepExitValueEnum exitValueEnum = WorkflowStepExitValueEnum.getEnumFromDbName(defaultValue);
                        if (exitValueEnum != null) {
                            currentDefaultLabels[i] = exitValueEnum.toString(ctx);
                        } else {
                            currentDefaultLabels[i] = defaultValue;
                        }
                    }

                    // The defaults are the starting options. If the step already has exit values,
                    // they replace these below.
                    exitValuesCtrl.setOptions(currentDefaultLabels, (String[]) stepDefaultExitValues.get(stepType));
                    String[] dbNames = WorkflowStepExitValueEnum.getDbNames();
                    String[] exitValueLabels = WorkflowStepExitValueEnum.getStrValues(ctx);
                    Map stepCanDeleteDefaultExitValues = AbstractStep.getStepCanDeleteDefaultExitValues();
                    String exitValuesText = "";
                    if (null != exitValueMap && exitValueMap.size() > 0) {
                        String[] exitKeys = (String[]) exitValueMap.keySet().toArray(new String[0]);
                        String[] exitLabels = new String[exitKeys.length];

                        for (int i = 0; i < exitKeys.length; i++) {
                            if (WorkflowStepExitValueEnum.getEnumFromDbName(exitKeys[i]) != null) {
                                exitLabels[i] = WorkflowStepExitValueEnum.getEnumFromDbName(exitKeys[i]).toString(ctx);
                            } else {
                                exitLabels[i] = exitKeys[i];
                            }
                        }

                        // Labels come from the map keys, translated when they match an exit value
                        // enum, and option values from the map values. After a request they are
                        // name to id; after edit or replace they are the same string twice.
                        exitValuesCtrl.setOptions(exitLabels, (String[]) exitValueMap.values().toArray(new String[0]));
                        Iterator iterator = exitValueMap.entrySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) ((Map.Entry) iterator.next()).getKey();
                            String exitLabel = key;
                            if (WorkflowStepExitValueEnum.getEnumFromDbName(key) != null) {
                                exitLabel = WorkflowStepExitValueEnum.getEnumFromDbName(key).toString(ctx);
                            }

                            String separator = "";
                            if (iterator.hasNext()) {
                                separator = "<br>";
                            }

                            // View-only text lists the labels one per line: each is escaped for
                            // HTML, and a <br> goes between entries but not after the last.
                            exitValuesText = exitValuesText + StringUtils.escapeForHTML(exitLabel) + separator;
                        }
                    }

                    // A five-row list box, not a drop-down, so several exit values can be selected
                    // and deleted at once.
                    exitValuesCtrl.setDropDown(false);
                    exitValuesCtrl.setForm(form);
                    exitValuesCtrl.setSize(5);
                    exitValuesCtrl.setStyle(2);
                    exitValuesCtrl.setWidth("300 px ");
                    String exitValuesHandle = exitValuesCtrl.getJSHandle();
                    String staticPopulateJsName = exitValuesCtrl.getStaticPopulateJsName();
                    TextInputCtrl addExitCtrl = new TextInputCtrl(ctx, "wfl_step_add_exit", "", 40);
                    form.addCtrl(addExitCtrl);
                    String addExitHandle = addExitCtrl.getJSHandle();
                    StringBuffer exitValuesScript = new StringBuffer("\n<script language=\"JavaScript\">\n");
                    exitValuesScript.append("var disabled_add_attr_groups=\"" + ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS).toString() + "\";\n");
                    exitValuesScript.append("var disabled_add_exit_values=\"" + ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES).toString() + "\";\n");
                    exitValuesScript.append("var disabled_add_performers=\"" + ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS).toString() + "\";\n");
                    exitValuesScript.append("    var default_exit_vals;\n");
                    exitValuesScript.append("    var can_delete_default_exit_vals = new Object();\n");
                    exitValuesScript.append("    var default_exit_vals_object = new Object();\n");
                    exitValuesScript.append("    var default_exit_vals_string = '[';\n");

                    // Builds a lookup object of all default exit value db names, plus a display
                    // string such as "[L1,L2]" of their localized labels joined by the localized
                    // comma. The add and delete functions use both for their checks and error
                    // messages.
                    for (int i = 0; i < dbNames.length; i++) {
                        exitValuesScript.append("    default_exit_vals_object[\"");
                        exitValuesScript.append("" + StringUtils.escapeForJS(dbNames[i]) + "");
                        exitValuesScript.append("\"]= ");
                        exitValuesScript.append("'" + StringUtils.escapeForJS(dbNames[i]) + "';\n");
                        exitValuesScript.append("    default_exit_vals_string += ");
                        exitValuesScript.append("'" + StringUtils.escapeForJS(exitValueLabels[i]) + "';\n");
                        if (i < dbNames.length - 1) {
                            exitValuesScript.append("    default_exit_vals_string += '" + ctx.getMessage(ResourceList.CATALOG_INFO_COMMA) + "';\n");
                        }
                    }

                    exitValuesScript.append("    default_exit_vals_string += ']';\n");
                    // The same default db names again as a plain JavaScript array,
                    // comma-separated, with no comma after the last.
                    exitValuesScript.append("    default_exit_vals = [");

                    for (int i = 0; i < dbNames.length; i++) {
                        exitValuesScript.append("'" + StringUtils.escapeForJS(dbNames[i]) + "'");
                        if (i < dbNames.length - 1) {
                            exitValuesScript.append(",\n        ");
                        }
                    }

                    exitValuesScript.append("];\n\n");

                    // For each step type, whether its default exit values may be deleted. The
                    // Boolean prints as the literal true or false.
                    for (Map.Entry entry : (Set<Map.Entry>) stepCanDeleteDefaultExitValues.entrySet()) {
                        String key = (String) entry.getKey();
                        Boolean value = (Boolean) entry.getValue();
                        exitValuesScript.append("    can_delete_default_exit_vals[\"");
                        exitValuesScript.append("" + StringUtils.escapeForJS(key) + "");
                        exitValuesScript.append("\"]= ");
                        exitValuesScript.append("" + StringUtils.escapeForJS(value.toString()) + ";\n");
                    }

                    exitValuesScript.append("\n\n");
                    exitValuesScript.append("function add_wfl_step_exit_value() {\n");
                    exitValuesScript.append("    var cur_length = " + exitValuesHandle + ".options.length;\n");
                    exitValuesScript.append("    var new_val = " + addExitHandle + ".value;\n");
                    // The name must not contain the listed punctuation. The same string is passed
                    // twice as both the disallowed-first and disallowed-any character sets.
                    exitValuesScript.append("    var s = '' + checkInvalidString(" + addExitHandle + ", '" + StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALUE).toString()) + "', '" + StringUtils.escapeForJS("[]{}:\\\\/\"'#@<>,*|&.") + "', '" + StringUtils.escapeForJS("[]{}:\\\\/\"'#@<>,*|&.") + "');");
                    exitValuesScript.append("    if (s != '') { showFormError(s); return;}\n");
                    // The two patterns detect leading or trailing whitespace. The user may accept
                    // trimming or abandon the add, and an empty result after trimming is silently
                    // ignored.
                    exitValuesScript.append("    var obj1 = /^(\\s*)\\s/;\n");
                    exitValuesScript.append("    var obj2 = /(\\s*)\\s$/;\n");
                    exitValuesScript.append("    if (obj1.test(new_val) || obj2.test(new_val))\n");
                    exitValuesScript.append("    {\n");
                    exitValuesScript.append("        if (confirm(\"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_CONFIRM_EXIT_VALUE_HAS_TRAILING_SPACES_TRIM).toString() + "\"))");
                    exitValuesScript.append("            new_val = trimSpaces(new_val);\n");
                    exitValuesScript.append("        else return;\n");
                    exitValuesScript.append("    }\n");
                    exitValuesScript.append("    if (null == new_val || new_val == '') return;\n");
                    // A new exit value may not reuse a default exit value name or repeat an
                    // existing option; only after both checks is it appended at the end.
                    exitValuesScript.append("    if (default_exit_vals_object[new_val] != null) {\n");
                    exitValuesScript.append("        showError(\"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_ERROR_CANNOT_ADD_DEFAULT_EXIT_VALUE).toString() + "\" + default_exit_vals_string);\n");
                    exitValuesScript.append("        return;\n");
                    exitValuesScript.append("    }\n");
                    exitValuesScript.append("    for(var i = 0; i < cur_length; i++) {\n");
                    exitValuesScript.append("        if (" + exitValuesHandle + ".options[i].value == new_val) {\n");
                    exitValuesScript.append("            showError(\"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE).toString() + "\");\n");
                    exitValuesScript.append("            return;\n");
                    exitValuesScript.append("        }\n");
                    exitValuesScript.append("    }\n");
                    exitValuesScript.append("    var new_option = new Option(new_val, new_val);\n");
                    exitValuesScript.append("    " + exitValuesHandle + ".options[cur_length] = new_option;\n");
                    exitValuesScript.append("}\n\n");
                    exitValuesScript.append("function del_wfl_step_exit_value() {\n");
                    exitValuesScript.append("    var cur_wfl_step_exit_values = " + exitValuesHandle + ".options;\n");
                    exitValuesScript.append("    var cur_type_val = " + typeHandle + ".value;\n");
                    exitValuesScript.append("    var current_length = " + exitValuesHandle + ".options.length;\n");
                    exitValuesScript.append("    for (var i = 0; i < cur_wfl_step_exit_values.length; i++) {\n");
                    exitValuesScript.append("        var cur_wfl_step_exit_value = cur_wfl_step_exit_values[i];\n");
                    exitValuesScript.append("        if (cur_wfl_step_exit_value.selected) {\n");
                    // Deleting stops at the first selected default exit value when the current
                    // type forbids deleting defaults. Options removed before that point stay
                    // removed.
                    exitValuesScript.append("            if (can_delete_default_exit_vals[cur_type_val] == false && default_exit_vals_object[cur_wfl_step_exit_value.value] != null) {\n");
                    exitValuesScript.append("                showError(\"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP).toString() + "\" + cur_type_val + '\\n" + ctx.getMessage(ResourceList.WORKFLOW_INFO_DEFAULT_EXIT_VALUE).toString() + "' + default_exit_vals_string);\n");
                    exitValuesScript.append("                return;\n");
                    exitValuesScript.append("            }\n");
                    exitValuesScript.append("            " + exitValuesHandle + ".options[i] = null;\n");
                    // Removing an option shifts the later ones down, so the index steps back to
                    // look at the option that moved into this position.
                    exitValuesScript.append("            i--;\n");
                    exitValuesScript.append("        }\n");
                    exitValuesScript.append("    }\n");
                    exitValuesScript.append("}\n");
                    exitValuesScript.append("    \n");
                    // The function is defined only when exit values are disabled for this type.
                    // The call written near the end of the page is guarded by the same condition.
                    if (disableExitValues) {
                        exitValuesScript.append("function disableAddExitValCtrl() {\n");
                        exitValuesScript.append("    " + addExitHandle + ".disabled = true;\n");
                        exitValuesScript.append("    " + addExitHandle + ".value = '" + ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES).toString() + "';\n");
                        exitValuesScript.append("}\n");
                    }

                    exitValuesScript.append("</script>\n");
                    // View-only pages leave out every editing script, and the table shows plain
                    // text in place of the controls.
                    if (!viewOnly) {
                        out.println(exitValuesScript);
                    }

                    // Buttons for disabled features render as empty strings, so their table cells
                    // show only the list control.
                    String addExitButton = disableExitValues ? "" : UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON, "ADD_EXIT_VALUE_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_EXIT_VALUE).toString(), "onclick='add_wfl_step_exit_value(); return false'", false, (String) null);
                    String delExitButton = disableExitValues ? "" : UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON, "DEL_EXIT_VALUE_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_EXIT_VALUE).toString(), "onclick='del_wfl_step_exit_value(); return false'", false, (String) null);
                    String addGroupsButton = disableNodes ? "" : UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON, "ADD_ATTR_GROUPS_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_ATTRIBUTE_COLLECTIONS_VALUE).toString(), "onclick='add_attr_groups(); return false'", false, (String) null);
                    String delGroupsButton = disableNodes ? "" : UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON, "DEL_ATTR_GROUPS_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_ATTRIBUTE_COLLECTIONS_VALUE).toString(), "onclick='del_attr_groups(); return false'", false, (String) null);
                    SelectInputCtrl performersCtrl = UtilBean.dropDownCtrl(ctx, "wfl_step_performers", new String[2], new String[2], "", "", false);
                    form.addCtrl(performersCtrl);
                    String performersText = "";
                    if (null != performerMap && performerMap.size() > 0) {
                        performersCtrl.setOptions((String[]) performerMap.keySet().toArray(new String[0]), (String[]) performerMap.values().toArray(new String[0]));
                        Iterator iterator = performerMap.entrySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) ((Map.Entry) iterator.next()).getKey();
                            String separator = "";
                            if (iterator.hasNext()) {
                                separator = "<br>";
                            }

                            performersText = performersText + StringUtils.escapeForHTML(key) + separator;
                        }
                    } else {
                        performersCtrl.setWidth("100%");
                    }

                    performersCtrl.setSize(5);
                    performersCtrl.setStyle(2);
                    // A disabled performer list holds a single option whose label and value are
                    // the localized "disabled" text. setup_wfl_step_performers recognises that
                    // value and submits empty id and name fields.
                    if (disablePerformers) {
                        String[] disabledOption = new String[]{ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS).toString()};
                        performersCtrl.setOptions(disabledOption, disabledOption);
                        performersCtrl.setDisabled(true);
                    }

                    String performersHandle = performersCtrl.getJSHandle();
                    StringBuffer performersScript = new StringBuffer("");
                    performersScript.append("<script language=\"JavaScript\">\nvar win_appr = null;\n\n");
                    performersScript.append("function add_performers() {\n");
                    performersScript.append("    var cur_length = " + performersHandle + ".options.length;\n");
                    performersScript.append("    var cur_performers = " + performersHandle + ".options;\n");
                    performersScript.append("    var f = document.wfl_step_edit ;\n");
                    performersScript.append("    var ids = '';\n");
                    performersScript.append("    for (var i = 0; i < cur_performers.length; i++) {\n");
                    performersScript.append("    var cur_performer = cur_performers[i];\n");
                    // The current performer ids are joined with a leading '*' and passed to the
                    // selection popup. The popup calls postPerfRes with its result.
                    performersScript.append("    ids = ids + \"*\" + cur_performer.value;\n");
                    performersScript.append("    }\n");
                    performersScript.append("    win_appr = openTrigoPopupWin('" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_PERFORMERS) + "?ids=' + ids);\n");
                    performersScript.append("    }\n");
                    performersScript.append("    \n");
                    performersScript.append("function del_performers() {\n");
                    performersScript.append("    var cur_performers = " + performersHandle + ".options;\n");
                    performersScript.append("    for (var i = 0; i < " + performersHandle + ".options.length; i++) {\n");
                    performersScript.append("        var cur_performer = " + performersHandle + ".options[i];\n");
                    performersScript.append("        if (cur_performer.selected) {\n");
                    performersScript.append("        " + performersHandle + ".options[i] = null;\n");
                    performersScript.append("        i--;\n");
                    performersScript.append("        }\n");
                    performersScript.append("    }\n");
                    performersScript.append("}\n");
                    performersScript.append("    \n");
                    performersScript.append("function closePerfWin()\n{\n    if (win_appr != null && !win_appr.closed)\n        win_appr.close();\n}\n\n");
                    // Called from the performer popup with ids and names joined by '*'. It clears
                    // the list, rebuilds one option per id with the matching name, then closes the
                    // popup.
                    performersScript.append("function postPerfRes(ids, names) {\n");
                    performersScript.append("    var prfIdOptions = ids.split('*');\n");
                    performersScript.append("    var prfNameOptions = names.split('*');\n");
                    performersScript.append("    SelectInputCtrl_clearAllOptions(" + performersHandle + ");\n");
                    performersScript.append("    var cur_length = " + performersHandle + ".options.length;\n");
                    // Removes options from the end backwards, so the indexes still to be cleared
                    // do not shift.
                    performersScript.append("    for (var i = cur_length - 1; i >= 0; i--) {\n");
                    performersScript.append("        " + performersHandle + ".options[i] = null;\n");
                    performersScript.append("    }\n");
                    performersScript.append("    for (var i = 0; i < prfIdOptions.length; i++)\n");
                    performersScript.append("    {\n");
                    performersScript.append("    var id = prfIdOptions[i];\n");
                    performersScript.append("    var name = prfNameOptions[i];\n");
                    performersScript.append("    " + performersHandle + ".options[i] = new Option(name, id, false, false);\n");
                    performersScript.append("    }\n");
                    performersScript.append("    closePerfWin();\n");
                    performersScript.append("    }\n");
                    performersScript.append("\n");
                    performersScript.append("</script>\n");
                    if (!viewOnly) {
                        out.println(performersScript);
                    }

                    String addPerformerButton = disablePerformers ? "" : UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON, "ADD_PERF_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_PERFORMERS).toString(), "onclick='add_performers(); return false'", false, (String) null);
                    String delPerformerButton = disablePerformers ? "" : UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON, "DEL_PERF_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_PERFORMERS).toString(), "onclick='del_performers(); return false'", false, (String) null);
                    SelectInputCtrl attrGroupsCtrl = UtilBean.dropDownCtrl(ctx, "wfl_step_attr_groups", emptyGroupValues, emptyGroupLabels, "", "", false);
                    form.addCtrl(attrGroupsCtrl);
                    String attrGroupsText = "";
                    if (null != attrGroupMap && attrGroupMap.size() > 0) {
                        attrGroupsCtrl.setOptions((String[]) attrGroupMap.keySet().toArray(new String[0]), (String[]) attrGroupMap.values().toArray(new String[0]));
                        Iterator iterator = attrGroupMap.entrySet().iterator();

                        while (iterator.hasNext()) {
                            String key = (String) ((Map.Entry) iterator.next()).getKey();
                            String separator = "";
                            if (iterator.hasNext()) {
                                separator = "<br>";
                            }

                            attrGroupsText = attrGroupsText + StringUtils.escapeForHTML(key) + separator;
                        }
                    } else {
                        attrGroupsCtrl.setWidth("100%");
                    }

                    attrGroupsCtrl.setSize(5);
                    attrGroupsCtrl.setStyle(2);
                    if (disableNodes) {
                        String[] disabledOption = new String[]{ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS).toString()};
                        attrGroupsCtrl.setOptions(disabledOption, disabledOption);
                        attrGroupsCtrl.setDisabled(true);
                    }

                    String attrGroupsHandle = attrGroupsCtrl.getJSHandle();
                    // The three radios share one name, so the browser allows only one choice.
                    // Their checked states come from the values worked out above.
                    RadioInputCtrl dateRadio = new RadioInputCtrl(ctx, "deadline_choice", "date_checked", dateChecked);
                    RadioInputCtrl durationRadio = new RadioInputCtrl(ctx, "deadline_choice", "duration_checked", durationChecked);
                    RadioInputCtrl noneRadio = new RadioInputCtrl(ctx, "deadline_choice", "none_checked", noneChecked);
                    DateInputCtrl dateCtrl = new DateInputCtrl(ctx, "wfl_step_date", (Date) null, 1, DateInputCtrl.DATES_FUTURE);
                    dateCtrl.init(new String[]{stepDate});
                    form.addCtrl(dateCtrl);
                    TextInputCtrl durationCtrl = new TextInputCtrl(ctx, "wfl_step_duration", stepDuration, 10);
                    form.addCtrl(dateRadio);
                    form.addCtrl(durationRadio);
                    form.addCtrl(noneRadio);
                    form.addCtrl(durationCtrl);
                    // Preselects the unit in effect: the posted one, or "days" or "hours" as
                    // derived from the stored duration when editing.
                    SelectInputCtrl durationTypeCtrl = UtilBean.dropDownCtrl(ctx, "wfl_step_deadline_type", new String[]{"days", "hours"}, new String[]{ctx.getMessage(ResourceList.WORKFLOW_INFO_DAYS).toString(), ctx.getMessage(ResourceList.WORKFLOW_INFO_HOURS).toString()}, deadlineType, "", false);
                    form.addCtrl(durationTypeCtrl);
                    durationTypeCtrl.setWidth("55 px ");
                    String dateRadioHandle = dateRadio.getJSHandle();
                    String durationRadioHandle = durationRadio.getJSHandle();
                    String noneRadioHandle = noneRadio.getJSHandle();
                    String dateHandle = dateCtrl.getJSHandle();
                    String durationHandle = durationCtrl.getJSHandle();
                    String durationTypeHandle = durationTypeCtrl.getJSHandle();
                    CheckboxInputCtrl addEntriesCtrl = new CheckboxInputCtrl(ctx, "col_area_add_items_flag", "cb_add_items", addEntries);
                    // Each checkbox is disabled in view mode or when its capability map marks the
                    // current type false.
                    if (viewOnly || disableAddEntries) {
                        Debug.print("[workflow_step_setup.jsp]viewOnlyFlag " + viewOnly + " bDisableAddEntries " + disableAddEntries);
                        addEntriesCtrl.setDisabled(true);
                    }

                    form.addCtrl(addEntriesCtrl);
                    String addEntriesHandle = addEntriesCtrl.getJSHandle();
                    CheckboxInputCtrl recategorizeCtrl = new CheckboxInputCtrl(ctx, "col_area_recategorize_flag", "cb_recategorize", recategorize);
                    if (viewOnly || disableRecategorize) {
                        recategorizeCtrl.setDisabled(true);
                    }

                    form.addCtrl(recategorizeCtrl);
                    String recategorizeHandle = recategorizeCtrl.getJSHandle();
                    CheckboxInputCtrl reserveEntriesCtrl = new CheckboxInputCtrl(ctx, "col_area_reserve_entries_flag", "cb_reserve_entries", reserveEntries);
                    if (viewOnly || disableReserveEntries) {
                        reserveEntriesCtrl.setDisabled(true);
                    }

                    form.addCtrl(reserveEntriesCtrl);
                    String reserveEntriesHandle = reserveEntriesCtrl.getJSHandle();
                    // Registers an event handler on the date control, built with the date radio's
                    // handle.
                    dateCtrl.addJSEventHandler(0, new __workflowStepSetupClosure(this, dateRadioHandle));
                    StringBuffer attrGroupsScript = new StringBuffer("");
                    attrGroupsScript.append("<script language=\"JavaScript\">\nvar win_appr = null;\n\n");
                    attrGroupsScript.append("function add_attr_groups() {\n");
                    attrGroupsScript.append("    var cur_length = " + attrGroupsHandle + ".options.length;\n");
                    attrGroupsScript.append("    var cur_attr_groups = " + attrGroupsHandle + ".options;\n");
                    // The popup receives the current name field value, so it sees a name typed but
                    // not yet saved.
                    attrGroupsScript.append("    var step_name = " + nameHandle + ".value;\n");
                    attrGroupsScript.append("    var f = document.wfl_step_edit ;\n");
                    attrGroupsScript.append("    var ids = '';\n");
                    attrGroupsScript.append("    var sequence = 1;\n");
                    attrGroupsScript.append("    var container_type = '" + containerType + "';\n");
                    attrGroupsScript.append("    for (var i = 0; i < cur_attr_groups.length; i++) {\n");
                    attrGroupsScript.append("    var cur_node = cur_attr_groups[i];\n");
                    attrGroupsScript.append("    ids = ids + \",\" + cur_node.value;\n");
                    attrGroupsScript.append("    }\n");
                    // Existing group ids are joined with leading commas and sent with sequence 1
                    // and the step name. The whole URL passes through encodeURI so names with
                    // spaces survive.
                    attrGroupsScript.append("    win_attr_groups = openTrigoPopupWin(encodeURI('" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP) + "?&attr_group_ids=' + ids +  '&sequence=' + sequence + '&step_name=' + step_name));\n");
                    attrGroupsScript.append("    }\n");
                    attrGroupsScript.append("    \n");
                    attrGroupsScript.append("function del_attr_groups() {\n");
                    attrGroupsScript.append("    var cur_attr_groups = " + attrGroupsHandle + ".options;\n");
                    attrGroupsScript.append("    for (var i = 0; i < cur_attr_groups.length; i++) {\n");
                    attrGroupsScript.append("        var cur_node = cur_attr_groups[i];\n");
                    attrGroupsScript.append("        if (cur_node.selected) {\n");
                    attrGroupsScript.append("            " + attrGroupsHandle + ".options[i] = null;\n");
                    attrGroupsScript.append("            i--;\n");
                    attrGroupsScript.append("        }\n");
                    attrGroupsScript.append("    }\n");
                    attrGroupsScript.append("}\n");
                    attrGroupsScript.append("    \n");
                    attrGroupsScript.append("function closeAttrGroupsWin()\n{\n    if (win_attr_groups != null && !win_attr_groups.closed)\n        win_attr_groups.close();\n}\n\n");
                    attrGroupsScript.append("function postAttrGroupsRes(ids, names) {\n");
                    // Called from the group popup with '#'-joined ids and names. Negative ids are
                    // skipped, and cnt packs the kept options without gaps.
                    attrGroupsScript.append("    var nodIdOptions = ids.split('#');\n");
                    attrGroupsScript.append("    var nodNameOptions = names.split('#');\n");
                    attrGroupsScript.append("    SelectInputCtrl_clearAllOptions(" + attrGroupsHandle + ");\n");
                    attrGroupsScript.append("    var cur_length = " + attrGroupsHandle + ".options.length;\n");
                    attrGroupsScript.append("    for (var i = cur_length - 1; i >= 0; i--) {\n");
                    attrGroupsScript.append("        " + attrGroupsHandle + ".options[i] = null;\n");
                    attrGroupsScript.append("    }\n");
                    attrGroupsScript.append("    var cnt = 0;\n");
                    attrGroupsScript.append("    for (var i = 0; i < nodIdOptions.length; i++)\n");
                    attrGroupsScript.append("    {\n");
                    attrGroupsScript.append("    var id = nodIdOptions[i];\n");
                    attrGroupsScript.append("    var name = nodNameOptions[i];\n");
                    attrGroupsScript.append("    if (id < 0) continue;\n");
                    attrGroupsScript.append("    " + attrGroupsHandle + ".options[cnt++] = new Option(name, id, false, false);\n");
                    attrGroupsScript.append("    }\n");
                    attrGroupsScript.append("    closeAttrGroupsWin();\n");
                    attrGroupsScript.append("    }\n");
                    attrGroupsScript.append("\n");
                    attrGroupsScript.append("</script>\n");
                    if (!viewOnly) {
                        out.println(attrGroupsScript);
                    }

                    // Both handlers go on the type control's first event slot. The second one
                    // receives each type list built above together with the handles of the
                    // controls those lists govern.
                    typeCtrl.addJSEventHandler(0, new __workflowStepSetupClosure2(this, staticPopulateJsName));
                    typeCtrl.addJSEventHandler(0, new __workflowStepSetupClosure3(this, addExitValueTypes, addExitHandle, noPerformerTypes, performersHandle, noAddEntriesTypes, addEntriesHandle, noRecategorizeTypes, recategorizeHandle, noReserveTypes, reserveEntriesHandle, reserveRequiredTypes, noNodeTypes, attrGroupsHandle, noDeadlineTypes, dateRadioHandle, durationRadioHandle, noneRadioHandle, dateHandle, durationHandle, durationTypeHandle));
                    // The help page depends on the locale. Example: locale en_US gives
                    // /ccd_workflow/steps_en_US.html.
                    String helpUrl = "/ccd_workflow/steps_" + ctx.getLocaleContext().getLocale().toString() + ".html";
                    // The URL is escaped for JavaScript and then for HTML, because it sits in a
                    // JavaScript string inside an HTML attribute.
                    String helpButton = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE, "HELP_STEP_TYPES_ICON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_HELP_ON_STEP_TYPES).toString(), "onclick='window.open(\"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(helpUrl)) + "\", \"\", \"width=900, height=700,resizable=yes,scrollbars=yes\"); return false;'\n", false, (String) null);
                    String helpLink = "&nbsp&nbsp" + helpButton;
                    row[0] = ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString();
                    if (viewOnly) {
                        // View mode shows the type's localized label, or the raw db value when no
                        // enum matches.
                        String typeLabel = stepType;
                        WorkflowStepTypeEnum typeEnum = WorkflowStepTypeEnum.getEnumFromDbName(stepType);
                        if (typeEnum != null) {
                            typeLabel = ctx.getMessage(ResourceList.getId(typeEnum.toString(ctx))).toString();
                        }

                        row[1] = "<table><tr><td>" + typeLabel + "</td><td>" + helpLink + "</td></tr></table>";
                    } else {
                        row[1] = "<table><tr><td>" + typeCtrl.toString() + "</td><td>" + helpLink + "</td></tr></table>";
                    }

                    table.addRow(row);
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALUES).toString();
                    if (viewOnly) {
                        row[1] = exitValuesText;
                    } else {
                        row[1] = "<table><tr><td>" + exitValuesCtrl.toString() + "&nbsp" + delExitButton + "</tr><tr><td><br>&nbsp" + addExitCtrl.toString() + "&nbsp" + addExitButton + "</td></tr></table>";
                    }

                    table.addRow(row);
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_PERFORMERS).toString();
                    if (viewOnly) {
                        row[1] = performersText;
                    } else {
                        row[1] = performersCtrl.toString() + "&nbsp" + addPerformerButton + "&nbsp" + delPerformerButton;
                    }

                    table.addRow(row);
                    row[0] = ctx.getMessage(ResourceList.CATALOG_INFO_ATTRIBUTES_TXT).toString();
                    if (viewOnly) {
                        row[1] = attrGroupsText;
                    } else {
                        row[1] = attrGroupsCtrl.toString() + "&nbsp;" + addGroupsButton + "&nbsp;" + delGroupsButton;
                    }

                    table.addRow(row);
                    // Unboxes the map value. A type missing from the deadline map leaves null
                    // here, and unboxing null throws NullPointerException.
                    boolean canHaveDeadline = (Boolean) stepCanHaveDeadline.get(stepType);
                    if (viewOnly || !canHaveDeadline) {
                        dateRadio.setDisabled(true);
                        durationRadio.setDisabled(true);
                        noneRadio.setDisabled(true);
                        dateCtrl.setDisabled(true);
                        durationCtrl.setDisabled(true);
                        durationTypeCtrl.setDisabled(true);
                    }

                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_TIMEOUT).toString();
                    // The radio and input controls are printed through string concatenation, so
                    // their toString output is the markup.
                    row[1] = "<table><tr><td>" + noneRadio + " " + ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE).toString() + "<td colspan=2></tr>";
                    row[1] = row[1] + "<tr><td>" + durationRadio + " " + ctx.getMessage(ResourceList.WORKFLOW_INFO_DURATION).toString() + "</td><td>" + durationCtrl + "&nbsp" + durationTypeCtrl + "</td></tr>";
                    row[1] = row[1] + "<tr><td>" + dateRadio + " " + ctx.getMessage(ResourceList.WORKFLOW_INFO_DATE).toString() + "</td><td>" + dateCtrl + "</td></tr></table>";
                    table.addRow(row);
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_ALLOW_IMPORT_INTO_STEP).toString();
                    row[1] = addEntriesCtrl.toString();
                    table.addRow(row);
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_ALLOW_RECATEGORIZATION).toString();
                    row[1] = recategorizeCtrl.toString();
                    table.addRow(row);
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_RESERVE_TO_EDIT).toString();
                    row[1] = reserveEntriesCtrl.toString();
                    table.addRow(row);
                    // These controls register the notification fields with the form. The textareas
                    // in the row below are written by hand with the same names.
                    TextInputCtrl entryCtrl = new TextInputCtrl(ctx, "wfl_step_entry", "", 80);
                    form.addCtrl(entryCtrl);
                    entryCtrl.setTextAreaAllowed(true);
                    TextInputCtrl deadlineCtrl = new TextInputCtrl(ctx, "wfl_step_deadline", "", 80);
                    form.addCtrl(deadlineCtrl);
                    deadlineCtrl.setTextAreaAllowed(true);
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_NOTIFICATIONS).toString();
                    String entryLabel = "<map title=\"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS).toString() + "\">" + ctx.getMessage(ResourceList.WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED).toString() + "</map>";
                    String deadlineLabel = "<map title=\"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS).toString() + "\">" + ctx.getMessage(ResourceList.WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT).toString() + "</map>";
                    if (viewOnly) {
                        row[1] = "<table><tr><td>" + StringUtils.escapeForHTML(entryNotifications) + "</td></tr>";
                        row[1] = row[1] + "<tr><td>" + StringUtils.escapeForHTML(deadlineNotifications) + "</td></tr></table>";
                    } else {
                        String deadlineDisabled = "";
                        // For types without deadlines the textarea is disabled and shows the
                        // localized disabled message. A disabled field is not posted, so that text
                        // does not come back.
                        if (disableDeadline) {
                            deadlineDisabled = " disabled";
                            deadlineNotifications = ctx.getMessage(ResourceList.WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS).toString();
                        }

                        row[1] = "<table><tr><td>" + entryLabel + "<br>" + "<textarea class=\"form\" name=wfl_step_entry rows=5 cols=85 maxlength=256" + "" + ">" + StringUtils.escapeForHTML(entryNotifications) + "</textarea>" + "</td></tr>";
                        row[1] = row[1] + "<tr><td><br>" + deadlineLabel + "<br>" + "<textarea class=\"form\" name=wfl_step_deadline rows=5 cols=85 maxlength=256" + deadlineDisabled + ">" + StringUtils.escapeForHTML(deadlineNotifications) + "</textarea>" + "</td></tr></table>";
                    }

                    table.addRow(row);
                    // Called after every control has been added, so every registered control in
                    // the form is passed the request.
                    form.populateCtrls(fuzaoRequest);
                    String editScriptButton = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON, "EDIT_SCRIPT_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_SCRIPT).toString(), "onclick='edit_script(); return false'", false, (String) null);
                    String viewScriptButton = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON, "VIEW_SCRIPT_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_SCRIPT).toString(), "onclick='view_script(); return false'", false, (String) null);
                    String workflowDisplayName = workflow.getName();
                    if (hasScript) {
                        StringBuffer scriptJs = new StringBuffer("");
                        scriptJs.append("<script language=\"JavaScript\">\nvar win_script = null;\n\n");
                        scriptJs.append("function view_script() {\n");
                        // The script name is URL-encoded as UTF-8. The same number as the session
                        // script bean is passed as script_type, so the popup opens this step's
                        // script.
                        scriptJs.append("    win_script = openTrigoPopupWin('" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT) + "?&doit=view&script_name=" + java.net.URLEncoder.encode(scriptName, "UTF-8") + "&script_type=" + 22 + "');\n");
                        scriptJs.append("    }\n");
                        scriptJs.append("    \n");
                        scriptJs.append("function edit_script() {\n");
                        scriptJs.append("    win_script = openTrigoPopupWin('" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT) + "?&doit=edit&script_name=" + java.net.URLEncoder.encode(scriptName, "UTF-8") + "&script_type=" + 22 + "');\n");
                        scriptJs.append("    }\n");
                        scriptJs.append("    \n");
                        scriptJs.append("function closeScriptWin()\n{\n    if (win_script != null && !win_script.closed)\n        win_script.close();\n}\n\n");
                        scriptJs.append("function postScriptRes(ids, names) {\n");
                        scriptJs.append("    closeScriptWin();\n");
                        scriptJs.append("    }\n");
                        scriptJs.append("\n");
                        scriptJs.append("</script>\n");
                        out.println(scriptJs);
                        // The script path is escaped for HTML and shown in bold beside a view or
                        // edit button, depending on the mode.
                        String scriptLabel = "<b>" + StringUtils.escapeForHTML(scriptPath) + "</b>";
                        row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_SCRIPT).toString();
                        if (viewOnly) {
                            row[1] = "<table><tr><td>" + scriptLabel + "</td><td align=left> " + viewScriptButton + "</td></tr></table>";
                        } else {
                            row[1] = "<table><tr><td>" + scriptLabel + "</td><td align=left> " + editScriptButton + "</td></tr></table>";
                        }

                        table.addRow(row);
                    }

                    StringBuffer setupScript = new StringBuffer("\n<script language=\"JavaScript\">\n");
                    setupScript.append("function setup_wfl_step_name(f) {\n");
                    // The step name is checked against the characters the workflow forbids in step
                    // and exit names. A non-empty return is an error message.
                    setupScript.append("    var s = '' + checkInvalidString(" + nameHandle + ", '" + StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_INFO_STEP_NAME).toString()) + "', '" + Workflow.EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS + "', '" + Workflow.EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS + "');");
                    setupScript.append("    if (s != '') { return s; }\n");
                    setupScript.append("    return '';\n");
                    setupScript.append("}\n");
                    setupScript.append("function setup_wfl_step_deadline(f) {\n");
                    setupScript.append("    var s = '';\n");
                    // A duration may contain only digits and dots. A date is checked by the date
                    // control's validator, which is wrapped in a function and evaluated only when
                    // one exists.
                    setupScript.append("    if (" + durationRadioHandle + ".checked) {");
                    setupScript.append("        s += '' + checkRegularString(" + durationHandle + ", '" + StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_INFO_DEADLINE).toString()) + "', '" + "0123456789." + "', '" + "0123456789." + "');");
                    setupScript.append("    }\n");
                    setupScript.append("    if (" + dateRadioHandle + ".checked) {");
                    IInputValidator dateValidator = dateCtrl.getCtrlValidator();
                    if (dateValidator != null) {
                        setupScript.append("        s += eval(\"var fct = ");
                        dateValidator.render(setupScript);
                        setupScript.append("; fct(); \");\n");
                    }

                    setupScript.append("    }\n");
                    setupScript.append("    return s;\n");
                    setupScript.append("}\n");
                    setupScript.append("function setup_wfl_step_exit_values(f) {\n");
                    setupScript.append("    var cur_exit_values = " + exitValuesHandle + ".options;\n");
                    setupScript.append("    var ids = '';\n");
                    setupScript.append("    var names = '';\n");
                    setupScript.append("    for (var i = 0; i < cur_exit_values.length; i++) {\n");
                    setupScript.append("        var cur_exit_value = cur_exit_values[i];\n");
                    // Packs every exit option into the hidden fields with a leading '#'. Example:
                    // options Yes and No give names "#Yes#No". The server side skips the empty
                    // first token.
                    setupScript.append("        names = names + \"#\" + cur_exit_value.text;\n");
                    setupScript.append("        ids = ids + \"#\" + cur_exit_value.value;\n");
                    setupScript.append("    }\n");
                    setupScript.append("    f.cur_exit_vals_ids.value = ids;\n");
                    setupScript.append("    f.cur_exit_vals_names.value = names;\n");
                    setupScript.append("}\n");
                    String[] perfTypes = (String[]) performerTypeList.toArray(new String[0]);
                    setupScript.append("    \n");
                    setupScript.append("    var atleast_one_perf_types = [");

                    for (int i = 0; i < perfTypes.length; i++) {
                        setupScript.append("'" + StringUtils.escapeForJS(perfTypes[i]) + "'");
                        if (i < perfTypes.length - 1) {
                            setupScript.append(",\n        ");
                        }
                    }

                    setupScript.append("];\n\n");
                    setupScript.append("function setup_wfl_step_performers(f) {\n");
                    setupScript.append("    var cur_performers = " + performersHandle + ".options;\n");
                    setupScript.append("    var cur_type_val = " + typeHandle + ".value;\n");
                    setupScript.append("    var cur_type_text = " + typeHandle + ".options[" + typeHandle + ".selectedIndex].text;\n");
                    setupScript.append("    for (var i = 0; i < atleast_one_perf_types.length; i++) {\n");
                    setupScript.append("        var cur_type_in_perf_list = atleast_one_perf_types[i];\n");
                    setupScript.append("        if (cur_type_in_perf_list == cur_type_val) {\n");
                    // For the listed types, an empty performer list stops the submit with a
                    // message naming the selected type's text.
                    setupScript.append("            if (cur_performers.length < 1) {// || cur_performers[0].value.indexOf('disabled add performers')) {\n");
                    setupScript.append("                return \"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED).toString() + "\" + cur_type_text + '\\n';\n");
                    setupScript.append("            }\n");
                    setupScript.append("        }\n");
                    setupScript.append("    }\n");
                    setupScript.append("    var ids = '';\n");
                    setupScript.append("    var names = '';\n");
                    setupScript.append("    var str = '" + ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS).toString() + "';\n");
                    // When the only option is the disabled placeholder, the ids and names stay
                    // empty. The placeholder is not posted as a performer.
                    setupScript.append("    if (cur_performers.length == 1 && str == " + performersHandle + ".options[0].value) {\n");
                    setupScript.append("        //" + performersHandle + ".options[0] = null;\n");
                    setupScript.append("    }\n");
                    setupScript.append("    else {\n");
                    setupScript.append("        for (var i = 0; i < cur_performers.length; i++) {\n");
                    setupScript.append("            var cur_performer = cur_performers[i];\n");
                    setupScript.append("            names = names + \"*\" + cur_performer.text;\n");
                    setupScript.append("            ids = ids + \"*\" + cur_performer.value;\n");
                    setupScript.append("        }\n");
                    setupScript.append("    }\n");
                    setupScript.append("    f.cur_performers_ids.value = ids;\n");
                    setupScript.append("    f.cur_performers_names.value = names;\n");
                    setupScript.append("    return '';\n");
                    setupScript.append("}\n");
                    setupScript.append("    \n");
                    String[] nodeTypes = (String[]) atLeastOneNodeTypeList.toArray(new String[0]);
                    setupScript.append("    \n");
                    setupScript.append("    var atleast_one_node_types = [");

                    for (int i = 0; i < nodeTypes.length; i++) {
                        setupScript.append("'" + StringUtils.escapeForJS(nodeTypes[i]) + "'");
                        if (i < nodeTypes.length - 1) {
                            setupScript.append(",\n        ");
                        }
                    }

                    setupScript.append("];\n\n");
                    setupScript.append("function setup_wfl_step_attr_groups(f) {\n");
                    setupScript.append("    var cur_attr_groups = " + attrGroupsHandle + ".options;\n");
                    setupScript.append("    var cur_type_val = " + typeHandle + ".value;\n");
                    setupScript.append("    var cur_type_text = " + typeHandle + ".options[" + typeHandle + ".selectedIndex].text;\n");
                    setupScript.append("    for (var i = 0; i < atleast_one_node_types.length; i++) {\n");
                    setupScript.append("        var cur_type_in_node_list = atleast_one_node_types[i];\n");
                    setupScript.append("        if (cur_type_in_node_list == cur_type_val) {\n");
                    // Same rule as for performers. Types in the at-least-one-node list need at
                    // least one attribute group, and the disabled placeholder is not posted.
                    setupScript.append("            if (cur_attr_groups.length < 1) {// || cur_attr_groups[0].value.indexOf('disabled add attr groups')) {\n");
                    setupScript.append("                return \"" + ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE).toString() + "\"" + " +cur_type_text + '\\n';\n");
                    setupScript.append("            }\n");
                    setupScript.append("        }\n");
                    setupScript.append("    }\n");
                    setupScript.append("    var ids = '';\n");
                    setupScript.append("    var names = '';\n");
                    setupScript.append("    var str = \"" + ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS).toString() + "\";\n");
                    setupScript.append("    if (cur_attr_groups.length == 1 && str == " + attrGroupsHandle + ".options[0].value) {\n");
                    setupScript.append("        //" + attrGroupsHandle + ".options[0] = null;\n");
                    setupScript.append("    }\n");
                    setupScript.append("    else {\n");
                    setupScript.append("        for (var i = 0; i < cur_attr_groups.length; i++) {\n");
                    setupScript.append("            var cur_node = cur_attr_groups[i];\n");
                    setupScript.append("            names = names + \"#\" + cur_node.text;\n");
                    setupScript.append("            ids = ids + \"#\" + cur_node.value;\n");
                    setupScript.append("        }\n");
                    setupScript.append("    }\n");
                    setupScript.append("    f.cur_attr_groups_ids.value = ids;\n");
                    setupScript.append("    f.cur_attr_groups_names.value = names;\n");
                    setupScript.append("    return '';\n");
                    setupScript.append("}\n");
                    setupScript.append("    \n");
                    setupScript.append("</script>\n");
                    // In view mode neither setup script is printed, and no save button is added
                    // below, so the form cannot be submitted from that page.
                    if (!viewOnly) {
                        out.println(setupScript);
                    }

                    this._writeText(response, out, "\n<script language='JavaScript'>\n\nfunction submit_wfl_step()\n{\n    var formObj = document.wfl_step_edit;\n\n    var name_result = setup_wfl_step_name(formObj);\n    setup_wfl_step_exit_values(formObj);\n    var perf_result = setup_wfl_step_performers(formObj);\n    var node_result = setup_wfl_step_attr_groups(formObj);\n    var dead_result = setup_wfl_step_deadline(formObj);\n\n    var s = '';\n    s += name_result + perf_result + node_result + dead_result;\n    if (s != '')\n    {\n        showFormError(s);\n        return;\n    }\n    formObj.doit.value = 'save_wfl_step';\n\n    formObj.submit();\n}\n\nfunction add_script()\n{\n    var formObj = document.wfl_step_edit;\n\n    var name_result = setup_wfl_step_name(formObj);\n    setup_wfl_step_exit_values(formObj);\n    var perf_result = setup_wfl_step_performers(formObj);\n    var node_result = setup_wfl_step_attr_groups(formObj);\n    var dead_result = setup_wfl_step_deadline(formObj);\n\n    var s = '';\n    s += name_result + perf_result + node_result + dead_result;\n    if (s != '')\n    {\n        showFormError(s);\n        return;\n    }\n\n    formObj.doit.value = 'add_script';\n    formObj.submit();\n}\n\n</script>\n\n<form name=wfl_step_edit method=post action=\"", _wl_block99Bytes);
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP)));
                    this._writeText(response, out, "\" onsubmit='return true'>\n<input type=hidden name=doit value='save_wfl_step'>\n<input type=hidden name=doit2 value='", _wl_block100Bytes);
                    // doit and the other request values are escaped for HTML because they are
                    // printed inside single-quoted attribute values.
                    out.print(String.valueOf(StringUtils.escapeForHTML(doit)));
                    this._writeText(response, out, "'>\n<input type=hidden name=wfl_name value='", _wl_block101Bytes);
                    out.print(String.valueOf(StringUtils.escapeForHTML(workflowDisplayName)));
                    this._writeText(response, out, "'>\n<input type=hidden name=wfl_id value='", _wl_block102Bytes);
                    out.print(String.valueOf(workflowId));
                    // The step name as rendered becomes old_step_name. The next save compares the
                    // two to decide between replace, add and duplicate.
                    this._writeText(response, out, "'>\n<input type=hidden name=old_step_name value='", _wl_block103Bytes);
                    out.print(String.valueOf(StringUtils.escapeForHTML(stepName)));
                    this._writeText(response, out, "'>\n<input type=hidden name=wfl_step_id value='", _wl_block104Bytes);
                    out.print(String.valueOf(stepId));
                    this._writeText(response, out, "'>\n<input type=hidden name=cur_performers_ids value=''>\n<input type=hidden name=cur_performers_names value=''>\n<input type=hidden name=cur_exit_vals_ids value=''>\n<input type=hidden name=cur_exit_vals_names value=''>\n<input type=hidden name=cur_attr_groups_ids value=''>\n<input type=hidden name=cur_attr_groups_names value=''>\n<input type=hidden name=disabledType value='", _wl_block105Bytes);
                    // Sends back the type that was locked above, so the next request recovers the
                    // type of a disabled type control.
                    out.print(String.valueOf(StringUtils.escapeForHTML(disabledType)));
                    this._writeText(response, out, "''>\n", _wl_block106Bytes);
                    // Writes the back link's state into the form, so the link survives the post
                    // back to this page.
                    out.print(String.valueOf(backLink.getIntoForm()));
                    this._writeText(response, out, "\n", _wl_block107Bytes);
                    out.println(table.displayTable());
                    if (!viewOnly) {
                        // Save appears on every editable page. Add-script appears only when the
                        // step has no script yet and both names exist.
                        buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), ctx.getMessage(ResourceList.WORKFLOW_INFO_SAVE_STEP_TO_WORKFLOW).toString(), "onClick='submit_wfl_step();return false'", true, (String) null));
                        if (!hasScript && canAddScript) {
                            buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.WORKFLOW_MAP_ADD_SCRIPT), ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_SCRIPT_TO_STEP).toString(), "onClick='add_script();return false'", true, (String) null));
                        }
                    }

                    // The look's scroller gets the button list here. The list is printed once more
                    // after the form closes.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
                    this._writeText(response, out, "\n\n</form>\n", _wl_block108Bytes);
                    out.print(String.valueOf(buttons));
                    this._writeText(response, out, "\n\n\n<script language='JavaScript'>\n", _wl_block109Bytes);
                    // Calls disableAddExitValCtrl, which exists in the page only when the same
                    // flag was true while the exit value script was being built.
                    if (disableExitValues) {
                        StringBuffer disableScript = new StringBuffer("");
                        disableScript.append("var exec = disableAddExitValCtrl();\n");
                        if (!viewOnly) {
                            out.println(disableScript);
                        }
                    }

                    this._writeText(response, out, "\n</script>\n\n", _wl_block110Bytes);
                    this._writeText(response, out, "\n", _wl_block111Bytes);
                    this._writeText(response, out, "\n", _wl_block112Bytes);
                    this._writeText(response, out, "\n", _wl_block113Bytes);
                    this._writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block114Bytes);
                } else {
                    // Shown when the access checks cleared the context's valid flag: a warning
                    // paragraph with the no-privilege message and no form.
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    // Resets the flag, because the context is kept in the session and would
                    // otherwise block the next page as well.
                    ctx.setValid(true);
                }

                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
                this._writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block115Bytes);

                try {
                    // Stopped after the body, so the reported server time covers everything from
                    // the timer's creation to here. Any failure in recording it is only printed.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                this._writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block116Bytes);
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                this._writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block117Bytes);
                this._writeText(response, out, "\n", _wl_block118Bytes);
                this._writeText(response, out, "\n", _wl_block119Bytes);
                this._writeText(response, out, "\n", _wl_block120Bytes);
                this._writeText(response, out, "\n", _wl_block121Bytes);
                this._writeText(response, out, "\n", _wl_block122Bytes);
                this._writeText(response, out, "\n", _wl_block123Bytes);
                this._writeText(response, out, "\n", _wl_block124Bytes);
                this._writeText(response, out, "\n", _wl_block125Bytes);
                this._writeText(response, out, "\n", _wl_block126Bytes);
                this._writeText(response, out, "\n\n", _wl_block127Bytes);
                this._writeText(response, out, "\n", _wl_block128Bytes);
            } catch (Throwable e) {
                // Default error output: a script that sends the top window to the static error
                // page.
                String errorHtml = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

                try {
                    // Only exceptions that are not AustinException are logged here.
                    if (!(e instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    }

                    // The stack trace replaces the redirect only when exception_visible is "true"
                    // and the context is in Austin mode.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        CharArrayWriter traceBuffer = new CharArrayWriter(1000);
                        PrintWriter traceWriter = new PrintWriter(traceBuffer);
                        e.printStackTrace(traceWriter);
                        errorHtml = UtilBean.showError(ctx, traceBuffer.toString());
                        traceWriter.close();
                    }
                } catch (Throwable ignored) {
                } finally {
                    // In finally, so the error markup is printed even if logging or formatting the
                    // trace throws.
                    out.println(errorHtml);
                }
            } finally {
                // Ends the page's database work and the whole-page performance section. It then
                // opens a transaction, dumps the performance log, and commits that dump.
                try {
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                } catch (Throwable e) {
                    // Any failure in the dump is rolled back and logged. The final cleanUp runs
                    // either way, and the thread is unregistered afterwards.
                    ctx.getDBContext().rollback();
                    e.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                } finally {
                    ctx.getDBContext().cleanUp();
                }

                FuzaoThread.unregisterThread();
            }

            // A forward URL set anywhere during the page wins over the rendered output. The buffer
            // is cleared and the request is forwarded.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                StringBuffer forwardParams = new StringBuffer("");
                HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
                if (null != jspForwardParams && jspForwardParams.size() > 0) {
                    int paramIndex = 0;

                    for (Map.Entry entry : (Set<Map.Entry>) jspForwardParams.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (paramIndex == 0) {
                            // Builds a query string from the forward parameters in the map's
                            // iteration order: "?" before the first pair and "&" before each later
                            // one. Example: {a=1, b=2} gives "?a=1&b=2".
                            forwardParams.append("?" + key + "=" + value + "");
                        } else {
                            forwardParams.append("&" + key + "=" + value + "");
                        }

                        paramIndex++;
                    }
                }

                // The parameter text is encoded as UTF-8 and those bytes are reread as ISO8859-1
                // before being appended to the stored forward URL.
                String forwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
                // Cleared before forwarding, so the forward URL is used only once and a later page
                // in the same session does not repeat it.
                ctx.getGUIContext().setJSPForwardURL((String) null);
                out.clear();
                pageContext.forward(forwardUrl);
                return;
            }

            this._writeText(response, out, "\n", _wl_block129Bytes);
            this._writeText(response, out, "\n", _wl_block130Bytes);
            this._writeText(response, out, "\n", _wl_block131Bytes);
        } catch (Throwable e) {
            // Pops any nested body writers until out is again the one saved in originalOut. The
            // platform's page exception handler then writes through the page's own writer.
            while (out != null && out != originalOut) {
                out = pageContext.popBody();
            }

            ((PageContextImpl) (Object) pageContext).handlePageException(e);
        }
    }
}
