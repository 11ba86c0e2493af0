/*
 * Serves an administration page that shows, for the user's default object group, a grid of object
 * actions by role as checkboxes, and on a post with doit=obg_save writes the checked actions back
 * for each role. _jspService does all the work: it streams fixed HTML blocks through writeText,
 * makes sure the session has an AustinContext, forwards to login when the security context is
 * invalid, checks page privilege, and emits the header, timeout script and breadcrumbs. It then
 * runs the save inside a database transaction and builds the grid with TableBean. getCheckBoxName
 * and buildAccess must agree on the obg_cb_<id>_<action> naming, because checkboxes rendered with
 * one are read back with the other. A finally block cleans up the DB context and dumps the perf
 * log, and the last step follows any forward URL set on the GUI context.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.common.ObjectTypeActionsView;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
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
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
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

/**
 * Page servlet; through StaleIndicator the container calls _isStale or _staticIsStale to learn
 * whether the page source or any of its five include files has changed against the values recorded
 * below.
 */
public final class __edit_system_wide_access extends JspBase implements StaleIndicator {


    /**
     * Page id used throughout a request: title, menu lookup, privilege check, perf log keys,
     * activity log and form action URL. It is static and not final, so every request and instance
     * shares one value.
     */
    static int         subMenu    = ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/edit_system_wide_access.jsp#1 $";
    static final String cvsTagName = "$Name$";
    /**
     * First segment of every checkbox name on the grid; buildAccess finds submitted boxes only
     * because rendering and reading both go through getCheckBoxName.
     */
    final static String sPREFIX   = "obg_cb";
    
    
    // Utility methods
    static String getCheckBoxName( String objActionName, String idStr ){
        // Joins prefix, id and action name with underscores; for example action "Screen__view" and
        // id "12" give "obg_cb_12_Screen__view", and id "new" gives the new-role column's name.
        return  
            new StringBuffer().
                append( sPREFIX ).append("_").
                append( idStr ).append("_").
                append( objActionName ).toString();    
    }
    
    /**
     * Returns, in their original order, the actions whose checkbox for idStr came back as "on".
     * Browsers omit unchecked and disabled checkboxes from a post, so those actions are left out;
     * the result is an empty array, never null, when nothing matched.
     */
    static GenSecOacObjectAction[] buildAccess( GenSecOacObjectAction[] objectActions, String idStr, HttpServletRequest request ){
        ArrayList returnArray = new ArrayList( objectActions.length );
        
        for( int i=0; i<objectActions.length; i++ )
        {
            GenSecOacObjectAction objectAction = objectActions[i];
            String key = getCheckBoxName( objectAction.getName(), idStr );
            
            String onoff = request.getParameter( key );
            // A checkbox with no value attribute posts "on"; comparing from the literal side also
            // handles a missing parameter, where getParameter returns null.
            if( "on".equals( onoff ) )
            {
                returnArray.add( objectAction );
            }
        }
        // The typed zero-length array fixes the runtime type, so the cast to
        // GenSecOacObjectAction[] holds.
        return (GenSecOacObjectAction[])returnArray.toArray( new GenSecOacObjectAction[0] );
    }
    
 
  

/////////////////////////////////////////////////////////////////////////////
// Check on whether this page is stale or not
/////////////////////////////////////////////////////////////////////////////
public boolean _isStale() {
   // The servlet context is cast to StaleChecker, so this works only where the container's context
   // implements that interface.
   StaleChecker sci = (StaleChecker)
   getServletConfig().getServletContext();
   
   String optionalPackage         = null;
   long   optionalTargetTimestamp = 0;

  // The page source is checked first and then each include in turn; the first resource reported
  // stale ends the check with true.
  if (sci.isResourceStale("/administration/edit_system_wide_access.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;


   // Reached only when all six resources pass.
   return false;
}

/**
 * Same six checks as _isStale against a checker the caller passes in; the two lists must be kept
 * identical or the two paths will disagree.
 */
public static boolean _staticIsStale( StaleChecker sci ) {
   String optionalPackage         = null;
   long   optionalTargetTimestamp = 0;

  if (sci.isResourceStale("/administration/edit_system_wide_access.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

  if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;


    return false;
}





  /**
   * Cleared by toBytes if the charset below is unsupported, after which writeText always prints
   * strings. It is declared before the block fields, and static initializers run in text order, so
   * it is already true when the first toBytes call may clear it; declared later, it would reset
   * that failure back to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every block; hasEncodingChanged accepts only response encodings
   * from this single-byte family as matching the stored bytes.
   */
  private static final String originalEncoding = "ISO8859_1";
  /**
   * HTML comment header that opens the page output.
   */
  private static final String block0 =
  "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n"
  ;
  /**
   * Each block's bytes are computed once at class load, so writeText can write them without
   * encoding on every request.
   */
  private static final byte block0Bytes[] = toBytes(block0);

  private static final String block1 =
  "\n"
  ;
  private static final byte block1Bytes[] = toBytes(block1);

  private static final String block2 =
  "\n"
  ;
  private static final byte block2Bytes[] = toBytes(block2);

  private static final String block3 =
  "\n"
  ;
  private static final byte block3Bytes[] = toBytes(block3);

  private static final String block4 =
  "\n"
  ;
  private static final byte block4Bytes[] = toBytes(block4);

  private static final String block5 =
  "\n"
  ;
  private static final byte block5Bytes[] = toBytes(block5);

  private static final String block6 =
  "\n"
  ;
  private static final byte block6Bytes[] = toBytes(block6);

  private static final String block7 =
  "\n"
  ;
  private static final byte block7Bytes[] = toBytes(block7);

  private static final String block8 =
  "\n"
  ;
  private static final byte block8Bytes[] = toBytes(block8);

  private static final String block9 =
  "\n"
  ;
  private static final byte block9Bytes[] = toBytes(block9);

  private static final String block10 =
  "\n"
  ;
  private static final byte block10Bytes[] = toBytes(block10);

  private static final String block11 =
  "\n"
  ;
  private static final byte block11Bytes[] = toBytes(block11);

  private static final String block12 =
  "\n"
  ;
  private static final byte block12Bytes[] = toBytes(block12);

  private static final String block13 =
  "\n"
  ;
  private static final byte block13Bytes[] = toBytes(block13);

  private static final String block14 =
  "\n"
  ;
  private static final byte block14Bytes[] = toBytes(block14);

  private static final String block15 =
  "\n"
  ;
  private static final byte block15Bytes[] = toBytes(block15);

  private static final String block16 =
  "\n"
  ;
  private static final byte block16Bytes[] = toBytes(block16);

  private static final String block17 =
  "\n"
  ;
  private static final byte block17Bytes[] = toBytes(block17);

  private static final String block18 =
  "\n\n"
  ;
  private static final byte block18Bytes[] = toBytes(block18);

  private static final String block19 =
  "\n\n"
  ;
  private static final byte block19Bytes[] = toBytes(block19);

  private static final String block20 =
  "\n\n"
  ;
  private static final byte block20Bytes[] = toBytes(block20);

  private static final String block21 =
  "\n"
  ;
  private static final byte block21Bytes[] = toBytes(block21);

  private static final String block22 =
  "\n\n"
  ;
  private static final byte block22Bytes[] = toBytes(block22);

  private static final String block23 =
  "\n"
  ;
  private static final byte block23Bytes[] = toBytes(block23);

  private static final String block24 =
  "\n"
  ;
  private static final byte block24Bytes[] = toBytes(block24);

  private static final String block25 =
  "\n"
  ;
  private static final byte block25Bytes[] = toBytes(block25);

  private static final String block26 =
  "\n"
  ;
  private static final byte block26Bytes[] = toBytes(block26);

  private static final String block27 =
  "\n"
  ;
  private static final byte block27Bytes[] = toBytes(block27);

  private static final String block28 =
  "\n"
  ;
  private static final byte block28Bytes[] = toBytes(block28);

  private static final String block29 =
  "\n"
  ;
  private static final byte block29Bytes[] = toBytes(block29);

  private static final String block30 =
  "\n"
  ;
  private static final byte block30Bytes[] = toBytes(block30);

  private static final String block31 =
  "\n"
  ;
  private static final byte block31Bytes[] = toBytes(block31);

  private static final String block32 =
  "\n\n"
  ;
  private static final byte block32Bytes[] = toBytes(block32);

  private static final String block33 =
  "\n\n"
  ;
  private static final byte block33Bytes[] = toBytes(block33);

  private static final String block34 =
  "\n"
  ;
  private static final byte block34Bytes[] = toBytes(block34);

  private static final String block35 =
  "\n"
  ;
  private static final byte block35Bytes[] = toBytes(block35);

  private static final String block36 =
  "\n"
  ;
  private static final byte block36Bytes[] = toBytes(block36);

  private static final String block37 =
  "\n"
  ;
  private static final byte block37Bytes[] = toBytes(block37);

  private static final String block38 =
  "\n\n"
  ;
  private static final byte block38Bytes[] = toBytes(block38);

  private static final String block39 =
  "\n"
  ;
  private static final byte block39Bytes[] = toBytes(block39);

  private static final String block40 =
  "\n"
  ;
  private static final byte block40Bytes[] = toBytes(block40);

  /**
   * Second HTML comment header, emitted inside the authorized try block after the privilege check.
   */
  private static final String block41 =
  "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n"
  ;
  private static final byte block41Bytes[] = toBytes(block41);

  private static final String block42 =
  "\n"
  ;
  private static final byte block42Bytes[] = toBytes(block42);

  private static final String block43 =
  "\n"
  ;
  private static final byte block43Bytes[] = toBytes(block43);

  private static final String block44 =
  "\n"
  ;
  private static final byte block44Bytes[] = toBytes(block44);

  private static final String block45 =
  "\n"
  ;
  private static final byte block45Bytes[] = toBytes(block45);

  private static final String block46 =
  "\n"
  ;
  private static final byte block46Bytes[] = toBytes(block46);

  private static final String block47 =
  "\n"
  ;
  private static final byte block47Bytes[] = toBytes(block47);

  private static final String block48 =
  "\n"
  ;
  private static final byte block48Bytes[] = toBytes(block48);

  private static final String block49 =
  "\n"
  ;
  private static final byte block49Bytes[] = toBytes(block49);

  private static final String block50 =
  "\n"
  ;
  private static final byte block50Bytes[] = toBytes(block50);

  private static final String block51 =
  "\n"
  ;
  private static final byte block51Bytes[] = toBytes(block51);

  private static final String block52 =
  "\n"
  ;
  private static final byte block52Bytes[] = toBytes(block52);

  private static final String block53 =
  "\n"
  ;
  private static final byte block53Bytes[] = toBytes(block53);

  private static final String block54 =
  "\n"
  ;
  private static final byte block54Bytes[] = toBytes(block54);

  private static final String block55 =
  "\n"
  ;
  private static final byte block55Bytes[] = toBytes(block55);

  /**
   * Loads the shared client-side tools script before the page's own scripts.
   */
  private static final String block56 =
  "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n"
  ;
  private static final byte block56Bytes[] = toBytes(block56);

  private static final String block57 =
  "\n"
  ;
  private static final byte block57Bytes[] = toBytes(block57);

  private static final String block58 =
  "\n"
  ;
  private static final byte block58Bytes[] = toBytes(block58);

  /**
   * Starts the client script: it records initialTime for the client timing printed in the footer
   * and defines show(obj), which builds popup HTML. The string stops inside an open td tag so that
   * the optional font style in ie500charset can be printed before block60 continues it.
   */
  private static final String block59 =
  "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap "
  ;
  private static final byte block59Bytes[] = toBytes(block59);

  /**
   * Finishes show(): it fills the popup with the selected option's text, shows it once at zero
   * size to read its scroll width, hides it, then shows it at the event offsets with the measured
   * width and a fixed height of 25.
   */
  private static final String block60 =
  " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n"
  ;
  private static final byte block60Bytes[] = toBytes(block60);

  /**
   * Opens the html tag without closing it, so block62 can add a direction attribute before block63
   * closes it.
   */
  private static final String block61 =
  "\n\n<html "
  ;
  private static final byte block61Bytes[] = toBytes(block61);

  /**
   * Written only for bidi locales, giving right-to-left page direction.
   */
  private static final String block62 =
  " dir=\"RTL\" "
  ;
  private static final byte block62Bytes[] = toBytes(block62);

  private static final String block63 =
  ">\n<head>\n<title>"
  ;
  private static final byte block63Bytes[] = toBytes(block63);

  /**
   * Closes the title and ends inside the meta content-type value, right after "charset=", so the
   * charset printed next completes it.
   */
  private static final String block64 =
  "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset="
  ;
  private static final byte block64Bytes[] = toBytes(block64);

  private static final String block65 =
  "\">\n\n"
  ;
  private static final byte block65Bytes[] = toBytes(block65);

  private static final String block66 =
  "\n<script src=\"/js/tools.js\"></script>\n\n"
  ;
  private static final byte block66Bytes[] = toBytes(block66);

  private static final String block67 =
  "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n"
  ;
  private static final byte block67Bytes[] = toBytes(block67);

  private static final String block68 =
  "\n\n"
  ;
  private static final byte block68Bytes[] = toBytes(block68);

  private static final String block69 =
  "\n\n"
  ;
  private static final byte block69Bytes[] = toBytes(block69);

  private static final String block70 =
  "\n\n"
  ;
  private static final byte block70Bytes[] = toBytes(block70);

  /**
   * Opens the session keep-alive script; the numeric holes after this and the next blocks are
   * filled with the warning threshold in milliseconds. resetTrigoSessionIE4 asks for confirmation
   * once the time since the last post reaches the threshold, then submits a hidden form and
   * reschedules itself.
   */
  private static final String block71 =
  "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "
  ;
  private static final byte block71Bytes[] = toBytes(block71);

  private static final String block72 =
  ")\n        {\n            if (window.confirm(\""
  ;
  private static final byte block72Bytes[] = toBytes(block72);

  private static final String block73 =
  "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", "
  ;
  private static final byte block73Bytes[] = toBytes(block73);

  private static final String block74 =
  ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", "
  ;
  private static final byte block74Bytes[] = toBytes(block74);

  private static final String block75 =
  "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "
  ;
  private static final byte block75Bytes[] = toBytes(block75);

  /**
   * Popup variant: it opens a small window centered on the screen and writes into it a form and a
   * confirm script that submits to /blank.jsp and reschedules the opener's check.
   */
  private static final String block76 =
  ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\""
  ;
  private static final byte block76Bytes[] = toBytes(block76);

  private static final String block77 =
  "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "
  ;
  private static final byte block77Bytes[] = toBytes(block77);

  private static final String block78 =
  ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", "
  ;
  private static final byte block78Bytes[] = toBytes(block78);

  /**
   * Both variants start with the threshold in the printed text, so block75 and block79 reschedule
   * with the threshold minus timeSinceLastPost. For IE4 the script writes a hidden iframe and a
   * form that targets it; other browsers use the popup path.
   */
  private static final String block79 =
  "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", "
  ;
  private static final byte block79Bytes[] = toBytes(block79);

  private static final String block80 =
  ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", "
  ;
  private static final byte block80Bytes[] = toBytes(block80);

  private static final String block81 =
  ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n"
  ;
  private static final byte block81Bytes[] = toBytes(block81);

  /**
   * Closes the head and opens the body, which calls doInitialStuff on load.
   */
  private static final String block82 =
  "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
  ;
  private static final byte block82Bytes[] = toBytes(block82);

  /**
   * Opens the content div and declares the bookmark variables that the optional block84 to block87
   * sequence fills.
   */
  private static final String block83 =
  "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n"
  ;
  private static final byte block83Bytes[] = toBytes(block83);

  /**
   * Starts the bookmark script; the page id, subMenu and the escaped menu item HTML are printed
   * between this block and block87 as the arguments to addLink.
   */
  private static final String block84 =
  "\n   page_bookmark_mylinks_submenu_id = '"
  ;
  private static final byte block84Bytes[] = toBytes(block84);

  private static final String block85 =
  "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('"
  ;
  private static final byte block85Bytes[] = toBytes(block85);

  private static final String block86 =
  "', '"
  ;
  private static final byte block86Bytes[] = toBytes(block86);

  private static final String block87 =
  "');\n           }\n        }\n    }\n"
  ;
  private static final byte block87Bytes[] = toBytes(block87);

  /**
   * Writes the breadcrumb HTML into the parent frame's path_of_active_page element; pageNav is
   * printed inside this double-quoted JavaScript string.
   */
  private static final String block88 =
  "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""
  ;
  private static final byte block88Bytes[] = toBytes(block88);

  private static final String block89 =
  "\";\n    }\n}\n\n</script>\n\n"
  ;
  private static final byte block89Bytes[] = toBytes(block89);

  /**
   * Defines a smartrenderer object holding two localized messages, which are printed already
   * escaped for JavaScript.
   */
  private static final String block90 =
  "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \""
  ;
  private static final byte block90Bytes[] = toBytes(block90);

  private static final String block91 =
  "\";\n  this.ITEM_MODIFIED_JS = \""
  ;
  private static final byte block91Bytes[] = toBytes(block91);

  private static final String block92 =
  "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n"
  ;
  private static final byte block92Bytes[] = toBytes(block92);

  private static final String block93 =
  "\n"
  ;
  private static final byte block93Bytes[] = toBytes(block93);

  private static final String block94 =
  "\n"
  ;
  private static final byte block94Bytes[] = toBytes(block94);

  /**
   * submitOBGForm rejects the name "Default" only when doit is "new" or "new_obg"; otherwise it
   * submits obg_form. edit_screens copies the role's id, name, description and view flag into
   * edit_screens_form, sets doit to edit_role and submits it.
   */
  private static final String block95 =
  "\n\n<script language=\"JavaScript\">\nfunction submitOBGForm(doit)\n{\n    var f = document.obg_form;\n    var s = \"\";\n    if ((doit == \"new\" || doit == \"new_obg\") && f.obg_name.value == \"Default\")\n    {\n        s = ctx.getMessage(ResourceList.ACG_INFO_NAME_FOR_OBJECTGROUP).toString();\n    }\n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    f.submit();\n    return true;\n}\n\nvar window_edit_screens_popup = null;\nfunction edit_screens(doit, role_id, role_name, role_desc, view_all_screens)\n{\n    var f = document.edit_screens_form;\n    var s = \"\";\n    if (s != \"\")\n    {\n      showFormError(s);\n      return false;\n    }\n   f.doit.value = \"edit_role\";\n   f.role_id.value = role_id;\n   f.role_name.value = role_name;\n   f.role_desc.value = role_desc;\n   f.view_all_screens.value = view_all_screens;\n   f.submit();\n}\n</script>\n\n"
  ;
  private static final byte block95Bytes[] = toBytes(block95);

  /**
   * obg_form posts back to this page with doit=obg_save; the action URL and the obg_id value are
   * printed between this block and block98.
   */
  private static final String block96 =
  "\n<form method=post name=obg_form action=\""
  ;
  private static final byte block96Bytes[] = toBytes(block96);

  private static final String block97 =
  "\" onsubmit='return true'>\n<input type=hidden name=doit value=obg_save>\n<input type=hidden name=obg_id value="
  ;
  private static final byte block97Bytes[] = toBytes(block97);

  private static final String block98 =
  ">\n"
  ;
  private static final byte block98Bytes[] = toBytes(block98);

  private static final String block99 =
  "\n"
  ;
  private static final byte block99Bytes[] = toBytes(block99);

  /**
   * Closes obg_form and opens edit_screens_form, whose action URL printed next is the
   * screen-access popup page.
   */
  private static final String block100 =
  "\n</form>\n\n<form method=\"post\" name=edit_screens_form action=\""
  ;
  private static final byte block100Bytes[] = toBytes(block100);

  private static final String block101 =
  "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=view_all_screens value=''>\n"
  ;
  private static final byte block101Bytes[] = toBytes(block101);

  private static final String block102 =
  "\n<input type=hidden name=role_id value=''>\n<input type=hidden name=role_name value=''>\n<input type=hidden name=role_desc value=''>\n</form>\n\n"
  ;
  private static final byte block102Bytes[] = toBytes(block102);

  private static final String block103 =
  "\n\n"
  ;
  private static final byte block103Bytes[] = toBytes(block103);

  private static final String block104 =
  "\n\n"
  ;
  private static final byte block104Bytes[] = toBytes(block104);

  private static final String block105 =
  "\n"
  ;
  private static final byte block105Bytes[] = toBytes(block105);

  private static final String block106 =
  "\n"
  ;
  private static final byte block106Bytes[] = toBytes(block106);

  private static final String block107 =
  "\n"
  ;
  private static final byte block107Bytes[] = toBytes(block107);

  private static final String block108 =
  "\n\n\n<!-- start footer -->\n\n"
  ;
  private static final byte block108Bytes[] = toBytes(block108);

  /**
   * Computes the client-side load time from initialTime; the server time is appended to
   * sPerformance right after this block.
   */
  private static final String block109 =
  "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"
  ;
  private static final byte block109Bytes[] = toBytes(block109);

  private static final String block110 =
  "\n// alert(sPerformance);\n</script>\n\n"
  ;
  private static final byte block110Bytes[] = toBytes(block110);

  /**
   * Closes body and html.
   */
  private static final String block111 =
  "       \n\n</body>\n</html>\n"
  ;
  private static final byte block111Bytes[] = toBytes(block111);

  private static final String block112 =
  "\n"
  ;
  private static final byte block112Bytes[] = toBytes(block112);

  private static final String block113 =
  "\n"
  ;
  private static final byte block113Bytes[] = toBytes(block113);

  private static final String block114 =
  "\n"
  ;
  private static final byte block114Bytes[] = toBytes(block114);

  private static final String block115 =
  "\n"
  ;
  private static final byte block115Bytes[] = toBytes(block115);

  private static final String block116 =
  "\n"
  ;
  private static final byte block116Bytes[] = toBytes(block116);

  private static final String block117 =
  "\n"
  ;
  private static final byte block117Bytes[] = toBytes(block117);

  private static final String block118 =
  "\n"
  ;
  private static final byte block118Bytes[] = toBytes(block118);

  private static final String block119 =
  "\n"
  ;
  private static final byte block119Bytes[] = toBytes(block119);

  private static final String block120 =
  "\n"
  ;
  private static final byte block120Bytes[] = toBytes(block120);

  private static final String block121 =
  "\n\n"
  ;
  private static final byte block121Bytes[] = toBytes(block121);

  private static final String block122 =
  "\n"
  ;
  private static final byte block122Bytes[] = toBytes(block122);

  private static final String block123 =
  "\n"
  ;
  private static final byte block123Bytes[] = toBytes(block123);

  private static final String block124 =
  "\n"
  ;
  private static final byte block124Bytes[] = toBytes(block124);

  private static final String block125 =
  "\n"
  ;
  private static final byte block125Bytes[] = toBytes(block125);

  /*  Writes the pre-encoded bytes through the ByteWriter when the response
   *  encoding still matches, else prints the text.
   */
  private static void writeText(final ServletResponse resp,
    final JspWriter out, final String blockOfTextData,
    final byte[] bytesOfTextData) throws IOException {
    // Falls back to printing the String when pre-encoding failed at class load, or when the
    // response charset is outside the single-byte family the bytes were made in. Otherwise it
    // writes the stored bytes, which requires out to be a ByteWriter.
    if (!encodedBytesOk || hasEncodingChanged(resp))
      out.print(blockOfTextData);
    else
      ((ByteWriter)out).write(bytesOfTextData, blockOfTextData);
  } // END writeText

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for anything else. A null
   * encoding fails every equals test and so also returns true; for example "UTF-8" gives true, and
   * the block is printed as text so the writer encodes it.
   */
  private static boolean hasEncodingChanged(final ServletResponse response) {
    final String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
        || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      // do nothing
    } else if ("ISO8859_1".equals(encoding)){
      return false;
    }
    else {
      return true;
    }
    return false;
  } // END hasEncodingChanged(ServletResponse)

  /**
   * Returns null when the charset is unsupported; the cleared flag then keeps writeText from ever
   * passing those null bytes to the writer.
   */
  private static byte[] toBytes(final String blockOfTextData) {
    byte[] bytesOfTextData = null;
    try {
      bytesOfTextData = blockOfTextData.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return bytesOfTextData;
  } // END toBytes(String blockOfTextData)


/////////////////////////////////////////////////////////////////////////////
// Main "jspService()" Body
/////////////////////////////////////////////////////////////////////////////
public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
  ServletConfig config = getServletConfig();
  ServletContext application = config.getServletContext();
  Object      obj         = null;
  __edit_system_wide_access  page        = this;
  // Page context with no error page, a session, an 8192-character buffer and auto-flush; this
  // buffer is what lets headers be set and out.clear discard output before a forward.
  PageContext pageContext = JspFactory.getDefaultFactory()
                                      .getPageContext(this,  request,
                                      response,
                                      (String)null,   true, 8192,   true);
  JspWriter out = pageContext.getOut();
  // Kept so the outermost catch can pop nested body writers until it is back at the writer the
  // page started with, before handing the exception to the page context.
  JspWriter _originalOut = out;
  // Creates the session if needed, because the context below lives in a session attribute.
  HttpSession session = request.getSession(true);
  try {

// These blocks and the ones up to the no-cache headers stay in the uncommitted buffer, which is
// why the headers and the content type set afterwards still take effect; enough output to fill the
// 8192 buffer first would commit the response and they would be lost.
writeText(response, out,  block0, block0Bytes);
writeText(response, out,  block1, block1Bytes);
writeText(response, out,  block2, block2Bytes);
writeText(response, out,  block3, block3Bytes);
writeText(response, out,  block4, block4Bytes);
writeText(response, out,  block5, block5Bytes);
writeText(response, out,  block6, block6Bytes);
writeText(response, out,  block7, block7Bytes);
writeText(response, out,  block8, block8Bytes);
writeText(response, out,  block9, block9Bytes);
writeText(response, out,  block10, block10Bytes);
writeText(response, out,  block11, block11Bytes);
writeText(response, out,  block12, block12Bytes);
writeText(response, out,  block13, block13Bytes);
writeText(response, out,  block14, block14Bytes);
writeText(response, out,  block15, block15Bytes);
writeText(response, out,  block16, block16Bytes);
writeText(response, out,  block17, block17Bytes);
writeText(response, out,  block18, block18Bytes);
writeText(response, out,  block19, block19Bytes);
writeText(response, out,  block20, block20Bytes);
writeText(response, out,  block21, block21Bytes);
writeText(response, out,  block22, block22Bytes);
writeText(response, out,  block23, block23Bytes);
writeText(response, out,  block24, block24Bytes);
writeText(response, out,  block25, block25Bytes);
writeText(response, out,  block26, block26Bytes);
writeText(response, out,  block27, block27Bytes);
writeText(response, out,  block28, block28Bytes);
writeText(response, out,  block29, block29Bytes);
writeText(response, out,  block30, block30Bytes);
writeText(response, out,  block31, block31Bytes);

//
// use more secure protection instead of FORM META tag!
//

// HTTP/1.0
response.setHeader("Pragma", "no-cache");
// Prevent caching at the proxy server
response.setHeader("Expires", "-1");
// HTTP/1.1
response.setHeader("Cache-Control", "no-cache");

writeText(response, out,  block32, block32Bytes);
writeText(response, out,  block33, block33Bytes);

// The charset set here is the response encoding that writeText checks from now on; if it lies
// outside the single-byte family, every later block is printed as text.
response.setContentType(new StringBuffer().append("text/html; charset=").append(Const.CHARSET_VALUE).toString());

writeText(response, out,  block34, block34Bytes);

// One context per session, created on first use
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
// The first check avoids locking on later requests; only a session without a context takes the
// lock.
if (ctx == null)
{
   // Re-reading under the session lock keeps two concurrent first requests of one session from
   // each creating a context and one overwriting the other.
   synchronized (session)
   {
      ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null)
      {
         ctx = new AustinContext();
         session.setAttribute("ctx", ctx);
      }
   }
}

writeText(response, out,  block35, block35Bytes);

// From here on, parameters are read through this wrapper rather than the raw request.
HttpServletRequest wrappedrequest = new FuzaoRequest(request);

// Initialize the context which will contain business vars
   
   String trigo_login = StringUtils.checkString(wrappedrequest.getParameter("trigo_login"),null);
   // The context is initialized from request data only when the login parameter comes through
   // checkString as non-null.
   if( null != trigo_login )
   {
      ctx.initializeContextFromRequest( wrappedrequest );
   }


// Verify user is eligible
   if (!(ctx.getSecurityContext().isValid()))
   {
   	 // if we have arrived and @SecureInvoker protection, retain URL for return
	 String return_url = null;
	 // A return URL is kept only for the secure-invoker page or a login request; otherwise null is
	 // stored, which clears any forward URL left from before.
	 if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login )
	 {
		return_url = new StringBuffer().append(wrappedrequest.getRequestURI())
	 					   .append("?")
						   .append(wrappedrequest.getQueryString()).toString();
	 }
	 ctx.getGUIContext().setJSPForwardURL(return_url);

writeText(response, out,  block36, block36Bytes);

	// Discards the buffered HTML written so far; a forward needs an uncommitted response.
	out.clear();

	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));  
	// This return comes before the inner try, so the thread registration and perf logging that its
	// finally block tears down have not started.
	return;
  }

try
{

   // Paired with unregisterThread in the inner finally, which runs on every path once this try is
   // entered.
   FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );

   // The perf log is reset per request; the outer "Page::" timer begun here is ended in the
   // finally block before dump.
   ctx.getPerfLog().reset();
   ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

// This will determine auto log out of user
 	   
   boolean noPrivilege  = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
          (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
  	  (!(ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( 
	    new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString() ) ))) &&
          (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
      (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
	  (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
	  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
   // noPrivilege is true only when the user lacks the "<pageId>__view" action and the page is none
   // of the exempt pages listed; austinOnly is true when the page carries that flag and
   // ctx.isAustin() is false.
   boolean austinOnly = ((ctx.getPageAustinOnlyFlag(subMenu)) && (!(ctx.isAustin())));

   if (noPrivilege || austinOnly)
   {
       // Pages whose ID starts with HELP_ are never invalidated here
       if ( ctx.getPageId(subMenu).indexOf( "HELP_" ) != 0 )
       {
	   // The invalid flag makes the body print a warning instead of the form; the body sets it
	   // back to true after that.
	   ctx.setValid( false );
       }
   }	                                                      
   ctx.getGUIContext().setCurrentSubMenu( subMenu );

   // Company id scoping every object-group, role and save query below.
   int company = ctx.getCompanyId();

writeText(response, out,  block38, block38Bytes);    
writeText(response, out,  block39, block39Bytes);
writeText(response, out,  block40, block40Bytes);
writeText(response, out,  block41, block41Bytes);
writeText(response, out,  block42, block42Bytes);
writeText(response, out,  block43, block43Bytes);
writeText(response, out,  block44, block44Bytes);
writeText(response, out,  block45, block45Bytes);
writeText(response, out,  block46, block46Bytes);
writeText(response, out,  block47, block47Bytes);
writeText(response, out,  block48, block48Bytes);
writeText(response, out,  block49, block49Bytes);
writeText(response, out,  block50, block50Bytes);
writeText(response, out,  block51, block51Bytes);
writeText(response, out,  block52, block52Bytes);
writeText(response, out,  block53, block53Bytes);
writeText(response, out,  block54, block54Bytes);
writeText(response, out,  block55, block55Bytes);
writeText(response, out,  block56, block56Bytes);
writeText(response, out,  block57, block57Bytes);
writeText(response, out,  block58, block58Bytes);
 

// Stays empty unless GB18030 is enabled in configuration; it is printed as a font-family style
// attribute into the popup cell started by block59.
String ie500charset = "";
if ( Configuration.getValue("GB18030_enabled", "off").equals("on") )
   ie500charset = "style=\"font-family:宋体-18030\""; 

writeText(response, out,  block59, block59Bytes);
out.print(String.valueOf( ie500charset ));
writeText(response, out,  block60, block60Bytes);

// Stopped in the footer; its elapsed time is both printed to the client and recorded against
// subMenu.
AustinTimer timer = new AustinTimer();

// Switch the locale when the request names one (language_country_variant)
if (null != wrappedrequest.getParameter("locale"))
{
   // StringTokenizer skips empty tokens, so "fr_CA_X" gives language fr, country CA, variant X;
   // "de" gives ("de","",""); "_CA" gives language CA with empty country; and an empty parameter
   // gives an all-empty Locale.
   String localeParam = wrappedrequest.getParameter("locale");
   String country = "";
   String language = "";
   String variant = "";
   StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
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
   ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
}

// Record the page visit when user activity logging is on
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
   // Bit 1 of the log flag turns activity logging on; each matching request inserts one row with
   // user, company, page id and the current time.
   int userId = ctx.getSecurityContext().getUserId();
   // The company written to the log is the context company when isAustin() is true, otherwise the
   // security context's company.
   int logCompanyId = ctx.isAustin() ? company : ctx.getSecurityContext().getCompanyId();
   GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
}

ctx.getLocalContext().setPage(subMenu);
// Header timing, ended after the hidden pageId and pageStr inputs are written.
ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

// set the look based on the URI parameter and override the default
if (null != wrappedrequest.getParameter("display_look"))
{
  ctx.getGUIContext().buildLook(wrappedrequest.getParameter("display_look"));  // Set the look
}

writeText(response, out,  block61, block61Bytes);
// The RTL attribute is inserted between block61 and block63, inside the open html tag.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{
   writeText(response, out,  block62, block62Bytes);
}

/////////////////////////////////////////////////////////// 
//  HEADER METHOD; 
//////////////////////////////////////////////////////////  
//  display the header info of the screen

writeText(response, out,  block63, block63Bytes);
// Title, charset, head font, stylesheet and app font are printed into the gaps between consecutive
// head blocks, so these calls must stay in this order.
out.print(String.valueOf( Tools.displayTitle(ctx, subMenu) ));
writeText(response, out,  block64, block64Bytes);
out.print(String.valueOf( Const.CHARSET_VALUE ));
writeText(response, out,  block65, block65Bytes);
out.print(String.valueOf( UtilBean.getHeadFont() ));
writeText(response, out,  block66, block66Bytes);
writeText(response, out,  block67, block67Bytes);
writeText(response, out,  block68, block68Bytes);
out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
writeText(response, out,  block69, block69Bytes);
out.print(String.valueOf( UtilBean.getAppFont(ctx) ));
writeText(response, out,  block70, block70Bytes);
// Trigo session timeout mechanism
int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
// Seconds, defaulting to 1800 when configuration gives nothing usable; the warning comes one sixth
// before expiry. With 1800 the warning is 300, the printed threshold is (1800-300)*1000 = 1500000
// ms and the message says 300/60 = 5 minutes; integer division with 100 gives warning 16,
// threshold 84000 and 0 minutes.
int warning_interval = max_inactive_interval / 6;

writeText(response, out,  block71, block71Bytes);
// The same threshold fills every numeric hole in blocks 71 to 81, both as the comparison value and
// as the setTimeout delay.
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000) );
writeText(response, out,  block72, block72Bytes);
// Confirmation text with the warning length in whole minutes; it is printed inside a double-quoted
// JavaScript string.
out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { new StringBuffer().append(warning_interval/60).append("").toString() } ) ));
writeText(response, out,  block73, block73Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block74, block74Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block75, block75Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block76, block76Bytes);
out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { new StringBuffer().append(warning_interval/60).append("").toString() } ) ));
writeText(response, out,  block77, block77Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block78, block78Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block79, block79Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block80, block80Bytes);
out.print(String.valueOf( (max_inactive_interval-warning_interval) * 1000 ));
writeText(response, out,  block81, block81Bytes);
// Toolbar position printed between the coolbuttons script and the head-closing block82.
out.print(String.valueOf( UtilBean.getToolbarPos(ctx) ));
writeText(response, out,  block82, block82Bytes);
     

StringBuffer pageNav = new StringBuffer();
StringBuffer subs = new StringBuffer();

// Menu for this page; each getParentMenu step walks one level toward the top.
TopMenu2 tm = ctx.getMenu(subMenu);

IColorScheme scheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());

/////////////////////////////////////
// Create the "breadcrumbs"

pageNav.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

//begin to build one column

subs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
// The current page is the innermost cell: bold, not a link, and 100% wide, so the parent links sit
// packed at the left.
subs.append("<b><font color='#111111'>").append( tm.getMainPageName(ctx) ).append("</font></b></td>");

//
// Create the references to the active parents

while ( null != tm.getParentMenu() )
{
    // Each pass puts the parent's link and a separator in front of the cells built so far, so the
    // top menu ends up first. For Root > Admin > Page: [Page] becomes [Admin][sep][Page], then
    // [Root][sep][Admin][sep][Page], with Root labelled by its menu name because it has no parent.
    tm = tm.getParentMenu();

    // use the main page name instead of the menu name
    String tm_label = ( null == tm.getParentMenu() ) ? tm.getName() : tm.getMainPageName(ctx);

    //add the sub category menu for each block, just like a stack

    StringBuffer previousSubs = subs;
    subs = new StringBuffer();

    subs.append("<td valign='middle' nowrap style='font-size:7pt'>").
         append("<a target=rightframe href='").
         append( ctx.getPageURL( tm.getMainPageId() ) ).append("'>").
         append("<b><font color='#111111'>").
         append( tm_label ).append("</font></b></a></td>");

    subs.append("<td valign='middle'>").append( scheme.getSeparatorImgTag(ctx) ).append("</td>");
    subs.append( previousSubs );
}

// pageNav ends up as a single table row; block88 writes it into the parent frame.
pageNav.append( subs );
pageNav.append("</tr></table>");

writeText(response, out,  block83, block83Bytes);

// The bookmark link script is written only for pages with the add flag; the anchor HTML is escaped
// for JavaScript because it is printed inside a quoted addLink argument.
if (ctx.getPageAddFlag(subMenu)) {
   String new_item = new StringBuffer()
    .append("<a class=popupMenu target=rightframe href=\"")
    .append(ctx.getPageURL(subMenu)).append("\">")
    .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
    .append(ctx.getPageTitle(subMenu))
    .append("</td></a>").toString();

    writeText(response, out,  block84, block84Bytes);
    out.print(String.valueOf( ctx.getPageId(subMenu)));
    writeText(response, out,  block85, block85Bytes);
    out.print(String.valueOf( subMenu));
    writeText(response, out,  block86, block86Bytes);
    out.print(String.valueOf( StringUtils.escapeForJS(new_item)));
    writeText(response, out,  block87, block87Bytes);
}
writeText(response, out,  block88, block88Bytes);
out.print(String.valueOf( pageNav.toString() ));
writeText(response, out,  block89, block89Bytes);


// Hidden inputs carrying the numeric and string page id; they are written before either form
// opens.
out.println(new StringBuffer().append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString());
out.println(new StringBuffer().append("<input type=hidden name=pageStr value='").append(ctx.getPageId(subMenu)).append("'>").toString());
ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString()); // End Page::Header

ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());    

// Set false by the privilege check above; the warning replaces the whole form body.
if (!(ctx.isValid()))                         
{ 
   out.println( ctx.getGUIContext().getLook().startParagraph( subMenu,  ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1) );
   out.println(new StringBuffer().append(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString());
   out.println( ctx.getGUIContext().getLook().endParagraph() );
   // Resets the flag so it does not carry over to the next request sharing this session's context.
   ctx.setValid(true);  // set back to true after giving user message that he is not allowed
} 
else 
{  // START ELSE user is authorized to do stuff

writeText(response, out,  block90, block90Bytes);
out.print(String.valueOf( StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() ) ));
writeText(response, out,  block91, block91Bytes);
out.print(String.valueOf( StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() )));
writeText(response, out,  block92, block92Bytes);
writeText(response, out,  block93, block93Bytes);
writeText(response, out,  block94, block94Bytes);
writeText(response, out,  block95, block95Bytes);

// The back button is the first button in the list shown in the scroller and again after it.
BackLink the_link = new BackLink(wrappedrequest);
ButtonList the_button_list = new ButtonList();
the_button_list.addButton(ctx, the_link);

// Defaults to "-1" when no action is posted; only "obg_save" triggers the save branch.
String doit = StringUtils.checkString(wrappedrequest.getParameter("doit"), "-1");
// doit is written into JavaScript inside HTML attributes
String doitForJS = StringUtils.escapeForHTML(StringUtils.escapeForJS(doit));
// Starts as the user's default object group id; an insert during the save replaces it, and the
// form, the grid query and the status messages below then use the new id.
int defaultObgRoleId = ctx.getSecurityContext().getDefaultObjectGroupId();
// This link back to this page carries a hidden obg_id; its form fields are written into
// edit_screens_form further down.
BackLink masterPropsLink = the_link.addNewLink(Tools.getURL(ctx, subMenu),
   new StringBuffer().append(" ").append(ctx.getMessage(ResourceList.ACG_INFO_EDIT_SYSTEM_WIDE_ACCESS).toString()).toString(),
   new StringBuffer()
      .append("<input type=hidden name=obg_id value=").append(defaultObgRoleId).append(">")
   .toString() );
GenSecObgObjectGroup default_obg_group = new GenSecObgObjectGroup();
// Whether role mappings may be changed: it decides whether checkboxes are enabled, whether the
// new-role column has boxes and whether the commit button appears.
boolean userAdmin = ctx.getSecurityContext().hasAccess( ObjectActionInfo.Security__modify_roles_access );
boolean toBeInserted = false;
// Admins also see roles that hold Admin__access; other users have those roles hidden from the grid
// and from the add-role list.
boolean isThisAdmin = ctx.getSecurityContext().isAdmin();

// get default object group
if (Checks.isObjectGroupIdValid(defaultObgRoleId))
{
   // With a valid id but no row found, an empty group is queued for insertion; with an invalid id,
   // the empty group stays and nothing is queued.
   default_obg_group = GenSecObgObjectGroupTable.getById(ctx, defaultObgRoleId);
   if (default_obg_group == null)
   {
      default_obg_group =  new GenSecObgObjectGroup();
      toBeInserted = true;
   }
}

// The full action list is the candidate set for buildAccess, both for existing roles and for the
// new-role column.
GenSecOacObjectAction[] allObjectActions = ObjectActionInfo.getObjectActions();

int subStatus = 0;
// subStatus is assigned here and not read anywhere in this method.
if ("obg_save".equals(doit))
{		                  
    subStatus= 1;
    // Missing name or description fall back to the localized "none available" text.
    String obg_name = StringUtils.checkString(wrappedrequest.getParameter("obg_name"), ctx.getMessage(ResourceList.ACG_INFO_NONE_AVAILABLE).toString());  //check to see if something gets sent from the form of name
    String obg_desc = StringUtils.checkString(wrappedrequest.getParameter("obg_desc"), ctx.getMessage(ResourceList.ACG_INFO_NONE_AVAILABLE).toString()); // check to see if something gets sent from the form of desc
    // The group is looked up again by the name posted back from the hidden obg_name input,
    // replacing the one loaded above; if none exists in this company, an empty one is queued for
    // insertion.
    default_obg_group = GenSecObgObjectGroupTable.getByName(ctx, obg_name, company);

    if (default_obg_group == null) 
    {
      default_obg_group = new GenSecObgObjectGroup();
      toBeInserted = true;
    }
    

// isError is cleared only after the commit, so any exception in between leads to a rollback and
// the error message.
boolean isError = true;
try
{
   // add information to genobgObjectGroup first
   default_obg_group.setCompanyId( company );
   default_obg_group.setName(obg_name);
   default_obg_group.setDescription( obg_desc );

   // UPDATE Database
   ctx.getDBContext().useTransaction( true );

// Per-role updates run only for a group that already has a valid id, inside the transaction opened
// just above; a group still to be inserted goes straight to the new-role step.
if (Checks.isObjectGroupIdValid(default_obg_group.getId()))
{
String forceStr = "-1";

   // Rows of role to object-group mappings: column 0 holds the role id and column 2 the value
   // later passed to hasAccessToObjectAction. Rows of one role must be adjacent, because the loop
   // processes a role only at its last row.
   String [][] obg_role = QueryExec.getOrmByObgId(
                                                          ctx,	
                                                          defaultObgRoleId, 
                                                          company);
   int isThisCount = obg_role.length;
   int modCount = 0;

   for (int i=0; i<isThisCount;i++)
   {	          	       
      // Roles holding Admin__access are never changed here, which matches their checkboxes being
      // rendered disabled.
      int this_role_id = Checks.checkRoleId(obg_role[i][0]);
      if(ctx.getSecurityContext().hasAccessToObjectActionForRole(this_role_id, ObjectActionInfo.Admin__access))
      {
         continue;
      }
      forceStr=obg_role[i][2];
      // only the last row of each role is processed
      if ((i>=isThisCount-1) ||
         !(obg_role[i][0].equals(obg_role[i+1][0]))
	 )
      {
         // For role rows [5,5,7]: at i=0 the next row is also role 5, so it is skipped; i=1
         // handles role 5; i=2 handles role 7 as the last row. The i>=isThisCount-1 test
         // short-circuits before i+1 can run past the end.
         modCount = 0;
         // First get all the pages which are ObjectActions for this role
	 ArrayList allPageActions = new ArrayList();
	 GenSecOacObjectAction[] alreadyThere = new GenSecOacObjectAction[0];
	 try
	 {
            // The role's current actions are its default-group-specific ones plus its screen
            // actions; a failure is printed and rethrown, which rolls back the save.
            allPageActions.addAll(Arrays.asList(ctx.getSecurityContext().getDefaultGroupSpecificObjectTypeActionsForRole(Checks.checkRoleId(obg_role[i][0]))));
            allPageActions.addAll(Arrays.asList(ctx.getSecurityContext().getScreenObjectTypeActionsForRole(Checks.checkRoleId(obg_role[i][0]))));
	    alreadyThere = (GenSecOacObjectAction[])allPageActions.toArray(new GenSecOacObjectAction[0]);
	 }
	 catch(Exception e) { e.printStackTrace(); throw e;}
         //
	 // Need to now take the selected pages in the page directory and ADD them to,
	 // rather than REPLACE them with this array...
	 // 	       	       
	 
boolean hasViewAccessOld = false;               

	 // Screen__view before the save, in this group, used to decide whether the role's existing
	 // page actions survive.
	 if(ctx.getSecurityContext().hasAccessToObjectActionForRole(Checks.checkRoleId(obg_role[i][0]),ObjectActionInfo.Screen__view,defaultObgRoleId)){
 	   hasViewAccessOld = true;               
	 }
	       	       
boolean hasViewAccess = false;               

         ArrayList all_pages = new ArrayList(alreadyThere.length);
	 // Checkboxes for this role are named with its id string from column 0, the same string used
	 // when rendering.
	 GenSecOacObjectAction[] new_pages = buildAccess( allObjectActions, obg_role[i][0], wrappedrequest);
	 for (int c = 0; c < new_pages.length; c++)
	 {
            if ( new_pages[c].getId() == ObjectActionInfo.Screen__view )
	    {
               hasViewAccess = true;	       
	    }
            all_pages.add( new_pages[c] );		
	 }
	 // Existing actions named with PAGE_OBJ are kept only while Screen__view stays as it was;
	 // every other existing action is always kept. A role that had view with pages A and B loses A
	 // and B when view is unchecked, and keeps them when it stays checked.
	 for (int c = 0; c < alreadyThere.length; c++)
	 {
            if ( alreadyThere[c].getName().indexOf( "PAGE_OBJ" ) == 0 )
	    {
               // Only care about pages...
	       if (hasViewAccess == hasViewAccessOld)
	       {
                  // if didn't change, then just add in 
		  all_pages.add( alreadyThere[c] );		
	       }
	    }
	    else
	    {
               // Add in all non-pages
	       all_pages.add( alreadyThere[c] );		
	    }
	 }
	 try
	 {
            alreadyThere = (GenSecOacObjectAction[])all_pages.toArray(new GenSecOacObjectAction[0]);
	 } catch (Exception ex) {}

	 // The merged array replaces the role's actions in this group, and then the group's object
	 // types are updated from the same array.
	 ctx.getSecurityContext().replaceObjectActionsForRole( company, 
  	                                                      Checks.checkRoleId(obg_role[i][0]),
	                                                      alreadyThere, 
	       						                          defaultObgRoleId);
	 ctx.getSecurityContext().updateObjectTypesForObjectGroup 
                      ( company, alreadyThere, defaultObgRoleId );
      }
   }

} // END if obGroup valid					   

	    // Role picked in the add-role dropdown, if any; its checkboxes use the id string "new".
	    String new_role = wrappedrequest.getParameter("new_role");
	    int new_role_id = Checks.checkRoleId( new_role );
	    // Runs when a valid new role was picked or when the group was not found and must be
	    // created.
	    if (Checks.isRoleIdValid(new_role_id) || toBeInserted )
	    {
	    	// insertObjectGroup's return value becomes defaultObgRoleId, so the rendering that
	    	// follows shows the inserted group.
	    	defaultObgRoleId = ctx.getSecurityContext().insertObjectGroup( default_obg_group );
	    	GenSecOacObjectAction[] addObjectActions = buildAccess( allObjectActions, "new", wrappedrequest);

	    	// Unlike the replace used for existing roles, the new role's checked actions are
	    	// passed to updateObjectActionsForRole.
	    	ctx.getSecurityContext().updateObjectActionsForRole( company, new_role_id, addObjectActions, defaultObgRoleId );
	    	ctx.getSecurityContext().updateObjectTypesForObjectGroup ( company, addObjectActions, defaultObgRoleId );
	    }

	           // Commits every change made since useTransaction(true); it is reached only if none
	           // of them threw.
	           ctx.getDBContext().commit(); // write the data to  database.
	   isError = false;

	       } // END try
	       catch(Exception ex) {
		  out.println(ex);	       	       
	          isError = true;
	       }
               // The error and success texts both go through showError; the wording depends on
               // whether defaultObgRoleId is valid at this point (update versus save).
               if (isError)
               {
                  ctx.getDBContext().rollback();
		  if (Checks.isObjectGroupIdValid(defaultObgRoleId))
		  {
                     out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_PROBLEM_UPDATING_SWA).toString()) );
		  }
		  else
		  {
                     out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_PROBLEM_SAVING_SWA).toString()) );
		  }
               }
	       else {
		  if (Checks.isObjectGroupIdValid(defaultObgRoleId))
		  {
                     out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_SWA_SUCCESSFULLY_UPDATED).toString()) );
		  }
		  else
		  {
                     out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_SWA_SUCCESSFULLY_SAVED).toString()) );
		  }
	       }

}// END if OBG save processing			     



writeText(response, out,  block96, block96Bytes);
out.print(String.valueOf( Tools.getURL(ctx, subMenu) ));
writeText(response, out,  block97, block97Bytes);
// obg_id is printed after the save, so a newly inserted group's id goes out with the next post.
out.print(String.valueOf( new StringBuffer().append("").append(defaultObgRoleId).toString() ));
writeText(response, out,  block98, block98Bytes);
// The back link's own form fields go inside obg_form.
out.print(String.valueOf( the_link.getIntoForm() ));
writeText(response, out,  block99, block99Bytes);


// 
// Creating a table like display
// Generate the appropriate roles based on the object group id
//

String [][] obg_role = QueryExec.getOrmByObgId(
                                                          ctx,	
                                                          defaultObgRoleId, 
                                                          company);



// Only this list's size is used. It counts rows, not distinct roles, for every row whose role
// lacks Admin__access, or every row when the user is an admin.
ArrayList hide_list = new ArrayList(obg_role.length);
for( int i=0;i<obg_role.length;i++)
{
   int theroleid = Checks.checkRoleId(obg_role[i][0]);
   if ( !(ctx.getSecurityContext().hasAccessToObjectActionForRole(theroleid, ObjectActionInfo.Admin__access)) || isThisAdmin )
   {
hide_list.add( new StringBuffer().append(theroleid).append("").toString() );
   }
}

// visible_count sizes both the key array and the role rows, and fixes the number of role columns
// in the grid.
int visible_count = hide_list.size();
int [] visible_role_keys = new int[ visible_count ];
String[][] role_list = new String[ visible_count ][5];
int j = 0;

// This repeats the filter used for hide_list so that j never exceeds visible_count. Only the first
// four columns are copied, and visible_role_keys[j] always matches role_list[j].
for( int i=0;i<obg_role.length;i++)
{
   int theroleid = Checks.checkRoleId(obg_role[i][0]);
   if ( !(ctx.getSecurityContext().hasAccessToObjectActionForRole(theroleid, ObjectActionInfo.Admin__access)) || isThisAdmin )
   {
role_list[j] = new String[5];
visible_role_keys[j] = theroleid;
      for( int l = 0; l < 4; l++ )
      {
         role_list[j][l] = obg_role[i][l];
      }
      j++;
   }
}

// build the list of roles not assigned to this object group yet (if any)
// All roles minus the ones for this object group = complementary roles

GenSecRolRole[] roles_by_company = GenSecRolRoleTable.getByCompany( ctx, company );


// Complementary roles are the company's roles not among the visible keys, for example company
// roles {1,2,3} with visible {1,3} give {2}. Admin roles are left out unless the user is an admin.
ArrayList completmentary_role_list = new ArrayList( roles_by_company.length );
for(int i=0;i<roles_by_company.length; i++)
{
   GenSecRolRole companyRole = roles_by_company[i];
   
   int comp_role_id = companyRole.getRoleId();
   // Admin roles are skipped before matching, so a non-admin can never pick one in the add-role
   // dropdown.
   if ( ctx.getSecurityContext().hasAccessToObjectActionForRole(comp_role_id, ObjectActionInfo.Admin__access) && !isThisAdmin )
   {
      continue;
   }
boolean match_found = false;
   for( int t = 0; t < visible_count; t++ )
   {
      if ( visible_role_keys[t] == comp_role_id )
      {
match_found = true;
}
   }
   if ( !match_found ) { completmentary_role_list.add( companyRole ); }
}
//
// If there are any complementary roles available, give the user the ability to add one
//

int num_complements = completmentary_role_list.size();
// Columns are one label column, one per visible row, and one for a new role when any can be added;
// 3 rows with complements give 5. With no rows and no complements the count would be 1, which is
// raised to 2.
boolean addRoles = (0!= num_complements);
int column_size = (1+ visible_count + (addRoles?1:0));

if (column_size == 1) column_size = 2;

TableBean tableBean = new TableBean(null, ctx, subMenu,
  ctx.getMessage(ResourceList.ACG_INFO_SYSTEM_WIDE_ACCESS).toString(),
  column_size, null, null, "");
tableBean.startTable(false);


String[] cols      = new String[ 2 ];
String[] links   = { "", new StringBuffer().append("colspan=").append( column_size-1 ).toString() } ;

//
// Write out group name and description
//

cols[0] = ctx.getMessage(ResourceList.ACG_INFO_NAME).toString();
// Posted back as obg_name, so a save looks up the group under the name displayed here.
out.println(new StringBuffer().append("<input type=hidden name=obg_name size=80 value='").append(default_obg_group.getName()).append("'>").toString());

cols[0] = ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION).toString();
// The description has less-than signs removed and is escaped for HTML before going into the
// single-quoted value attribute.
out.println(new StringBuffer().append("<input type=hidden name=obg_desc value='").append(StringUtils.escapeForHTML( StringUtils.getRidOfLessThan(default_obg_group.getDescription()) )).append("'>").toString());

//
// Write out the role ids
//
String[] role_id_list = new String[column_size];
// Header cells 1 to visible_count show each role name with a tooltip naming the role and group;
// cell 0 is set per object type in the loop below.
for( int i=0; i<visible_count ; i++)
{
   role_id_list[i+1] = new StringBuffer()
                              .append("<map title=\"")
			      .append( (null == role_list[i][1]) 
			               ? "" 
				       : ctx.getMessage( ResourceList.ACG_INFO_PRIVILEGES_FOR_ROLE, 
				       new Object[] {role_list[i][1],
				      	             default_obg_group.getName() }
				       ).toString() )
			      .append("\">")
			      .append( role_list[i][1] )
			      .append("</map>")
			    .toString();
}

if (addRoles)
{
   //
   // Add option to add a role if there are any complementary roles available
   //
   
   String [] list_select_names  = new String [ num_complements + 1 ];
   String [] list_select_keys  = new String [ num_complements + 1 ];
   
   // The first dropdown entry is blank, carries ROLE_ID_DEFAULT_VALUE, and is preselected.
   list_select_names[0] = "";
   list_select_keys[0] = new StringBuffer().append("").append(GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE).toString();
   for( int i=0; i<num_complements ; i++)
   {
      GenSecRolRole complementRole = (GenSecRolRole)completmentary_role_list.get(i);
      
      list_select_names[i+1] = complementRole.getRoleName();
      list_select_keys[i+1] = new StringBuffer().append("").append(complementRole.getRoleId()).toString();
   }
   
   String dd_id = "new";
   String defName = new StringBuffer().append(ctx.getMessage(ResourceList.ACG_INFO_ROLE).toString())
		    .append( UtilBean.dropDown( 
		           ctx,
			   "new_role",
			   list_select_keys,
			   list_select_names,
			   new StringBuffer().append("").append(GenSecRolRoleTable.ROLE_ID_DEFAULT_VALUE).toString(),
			   "" ) ).toString();
   // The role dropdown fills the last header column, which is the extra column counted into
   // column_size.
   role_id_list[column_size-1] = defName;
}

ArrayList objectTypeIds = ObjectTypeInfo.getObjectTypeIds();
for (int typeIndex = 0; typeIndex < objectTypeIds.size(); typeIndex++)
{
  int objectTypeId = (Integer) objectTypeIds.get(typeIndex);
  // Admin and ObjectType types are never shown, and neither are types with no stored definition.
  if (objectTypeId == ObjectTypeInfo.Admin || objectTypeId == ObjectTypeInfo.ObjectType)
     continue;

   GenSecObtObjectType objectType = ObjectTypeInfo.getObjectType(objectTypeId);
   if (null == objectType) continue;

   String typeDesc;
   try
   {
      // Looks up "OBJECT_TYPES_INFO_<NAME>_DESC" in the resource list; for a type named "Catalog"
      // the key is OBJECT_TYPES_INFO_CATALOG_DESC. Any exception from the lookup falls back to the
      // stored description.
      typeDesc = ctx.getMessage(ResourceList.getId("OBJECT_TYPES_INFO_".concat(
                                           objectType.getName().toUpperCase())
						  .concat("_DESC"))).toString();
   }
   catch (Exception ex) {
      // not in the ResourceList, use the stored description
      typeDesc = objectType.getDesc();
   }

   role_id_list[0] = objectType.getName();
   // Types whose name starts with PAGE_OBJ_ are skipped, both in the grid and in its headers.
   if (role_id_list[0].indexOf("PAGE_OBJ_") == 0)
      continue;

   String typeLabel;
   try
   {
      // Label key is the same as the description key without the _DESC suffix, falling back to the
      // raw type name.
      typeLabel = ctx.getMessage(ResourceList.getId("OBJECT_TYPES_INFO_".concat(
                                           role_id_list[0].toUpperCase()))).toString();
   }
   catch (Exception ex) {
      typeLabel = role_id_list[0];
   }
   role_id_list[0] = typeLabel;
   // The label is wrapped in a map element whose title shows the description as a tooltip.
   role_id_list[0] = new StringBuffer().append("<map title=\"").append( (null == typeDesc) ? "" : typeDesc )
                        .append("\">").append(role_id_list[0]).append("</map>").toString();

   // only default-group object types are shown for the default object group
   if (!(objectType.getDefaultObg().equals("Y") && default_obg_group.getName()
            .equals(ctx.getMessage(ResourceList.getId("OBJECTGROUPENUM_ENUM_STR_DEFAULT")).toString())))
      continue;

   // A type passes the test above only when its default-obg flag is "Y" and the group name equals
   // the localized default enum string. Role-name cells appear only in the first header added,
   // since role_id_list is recreated after each header; for other types this branch may place
   // edit-screens links in the role cells.
   if (typeIndex != 0)
   {
      String editScreensLink = "";
      for (int r = 0; r < visible_count; r++)
      {
         int editRoleId = -1;
         String editRoleName = "";
         String editRoleDesc = "";
         // Finds the company role matching this column's key to get the name and description the
         // link passes on.
         for (int k = 0; k < roles_by_company.length; k++)
         {
            GenSecRolRole companyRole = roles_by_company[k];
            int companyRoleId = companyRole.getRoleId();
            if (companyRoleId == visible_role_keys[r])
            {
               editRoleId = companyRoleId;
               editRoleName = companyRole.getRoleName();
               editRoleDesc = companyRole.getRoleDesc();
            }
         }
         // Only the Screen type gets edit-screens links; editScreensLink is not reset between
         // columns, so once set, later columns of the same header also receive the last link
         // built.
         if (objectTypeId == ObjectTypeInfo.Screen)
         {
            // only the last row of a role gets the link
            if (r < visible_count - 1 && role_list[r][0].equals(role_list[r + 1][0]))
            {
               continue;
            }
            ctx.getSecurityContext().hasAccessToObjectAction(role_list[r][2], ObjectActionInfo.Screen__view);
            // Carriage returns and line feeds are removed and HTML is escaped, because the
            // description goes into a quoted JavaScript argument inside an attribute.
            String escapedDesc = StringUtils.escapeForHTML(StringUtils.removeCarriageReturnsAndLineFeeds(editRoleDesc));
            // The click handler reads whether the role's Screen__view checkbox is checked, using
            // the same generated name as the grid, and passes it with the escaped doit to
            // edit_screens, which posts edit_screens_form.
            editScreensLink = new StringBuffer()
               .append("<b><u><a href='' onclick='var view_all_screens = document.obg_form.")
               .append(getCheckBoxName("Screen__view", new StringBuffer().append(editRoleId).append("").toString()))
               .append(".checked ? true : false; edit_screens(\"")
               .append(doitForJS).append("\", \"").append(editRoleId).append("\", \"")
               .append(editRoleName).append("\", \"").append(escapedDesc)
               .append("\", view_all_screens); return false;'>")
               .append(ctx.getMessage(ResourceList.ACG_INFO_ACG_EDIT_SCREENS).toString())
               .append("</a></u></b>").toString();
         }
         if (!editScreensLink.equals(""))
         {
            role_id_list[r + 1] = editScreensLink;
         }
      }
      // The new-role column's header cell is blanked in later headers, so the dropdown appears
      // only once.
      if (addRoles)
      {
         role_id_list[column_size - 1] = "";
      }
   }

   tableBean.addHeader(role_id_list);
   role_id_list = new String[column_size];

   // Each action of the type becomes one grid row: the action's display name, a checkbox per role,
   // and an optional new-role box.
   ArrayList objectActionIds = ObjectTypeInfo.getObjectActionsForObjectType(objectTypeId);
   for (int actionIndex = 0; actionIndex < objectActionIds.size(); actionIndex++)
   {
      int objectActionId = (Integer) objectActionIds.get(actionIndex);
      GenSecOacObjectAction objectAction = ObjectActionInfo.getObjectAction(objectActionId);
      if (null == objectAction) continue;
   
      String actionName = objectAction.getName();
      role_id_list[0] = ObjectTypeActionsView.getDisplayNameForObjectAction( actionName, ctx);
     
      for (int r = 0; r < visible_count; r++)
      {
         String roleIdStr = role_list[r][0];
         // only the last row of a role gets a checkbox
         if (r < visible_count - 1 && roleIdStr.equals(role_list[r + 1][0]))
         {
            continue;
         }

         // parseInt throws on a non-numeric id, and the outer catch then redirects to the static
         // error page.
         int roleId = Integer.parseInt( roleIdStr );
         boolean isAdminRole = ctx.getSecurityContext().hasAccessToObjectActionForRole( roleId, ObjectActionInfo.Admin__access);
         // The checked state comes from column 2 of the role's row and the action id, not from the
         // role id.
         boolean hasActionAccess = ctx.getSecurityContext().hasAccessToObjectAction( role_list[r][2], objectActionId );
         String checkBoxName = getCheckBoxName( actionName, roleIdStr );

	 String cbtag;
	 // A box is enabled only for users who may modify role access and only for non-admin roles.
	 // Disabled boxes are not posted, so buildAccess never sees them, which matches the save
	 // skipping admin roles.
	 if (userAdmin && !isAdminRole)
         {
	    cbtag= new StringBuffer()
	       			.append("<input type=checkbox name=")
				.append(checkBoxName)
		                .append(( hasActionAccess ) ? " checked" : "" )
				.append(">").toString();
	 }
	 else
	 {
            cbtag= new StringBuffer()
	       			.append("<input type=checkbox name=")
				.append(checkBoxName)
		                .append(( hasActionAccess ) ? " checked" : "" )
				.append(" disabled>").toString();
	 }
         role_id_list[r+1] = cbtag;
      }
      
     if (addRoles)
     {
         String newCheckBoxName = getCheckBoxName( actionName, "new" );
         // New-role boxes start unchecked and are left out entirely for users who may not modify
         // role access.
         role_id_list[column_size-1] = userAdmin? new StringBuffer().append("<input type=checkbox name=").append(newCheckBoxName).append(">").toString() : "";
     }
      tableBean.addRow(role_id_list);
     
      // A fresh array is allocated per row rather than reusing the one just passed to addRow.
      role_id_list = new String[column_size];
   }
}


out.println( tableBean.displayTable());




// The commit button calls submitOBGForm with doit escaped for JavaScript and HTML, because it sits
// inside a single-quoted onclick attribute.
if (userAdmin)
{
  the_button_list.addButton( UtilBean.getSubmitButtonJS( ctx, 
                                                                ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                                                                                     ctx.getMessage( ResourceList.ACG_INFO_COMMIT_SWA_TO_ROLE_MAPPING ).toString(),
		                                    new StringBuffer()
						       .append("onclick='submitOBGForm(\"").append(doitForJS).append("\");"
						       				+" return false'" )
						       .toString(),
								       true,
								       null ) );
}


writeText(response, out,  block100, block100Bytes);
out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP) ));
writeText(response, out,  block101, block101Bytes);
// Fields from the link back to this page, including the hidden obg_id, go into edit_screens_form
// before its role fields.
out.print(String.valueOf( masterPropsLink.getIntoForm() ));
writeText(response, out,  block102, block102Bytes);



// The scroller is given the same button list that is printed again after block103.
out.println( ctx.getGUIContext().getLook().getScroller( subMenu, the_button_list  ) );




// END OF DISPLAYING ROLE OBJECT GROUP AUTHORIZATION RELATIONSHIPS PORTION OF ADMINISTRATION SCREEN

writeText(response, out,  block103, block103Bytes);
out.print(String.valueOf( the_button_list ));
writeText(response, out,  block104, block104Bytes);
writeText(response, out,  block105, block105Bytes);
writeText(response, out,  block106, block106Bytes);
writeText(response, out,  block107, block107Bytes);
writeText(response, out,  block108, block108Bytes);


  } // END if user is authorized

// Ends the body timer begun before the validity check, on both the warning path and the form path.
ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());// End Page::Body                

writeText(response, out,  block109, block109Bytes);
// Report the server time to the page
try
{
   // Any failure in timing or recording is printed and swallowed so the rest of the footer still
   // renders.
   timer.stop();
   out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(timer.getDiff()).append("]\";").toString());
   AustinPerformance.update( subMenu, timer.getDiff() ); 
} catch(Throwable e2) { e2.printStackTrace(); }
writeText(response, out,  block110, block110Bytes);
// Bottom row of the look, written between the performance script and the closing body and html
// tags.
out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );
writeText(response, out,  block111, block111Bytes);
writeText(response, out,  block112, block112Bytes);
writeText(response, out,  block113, block113Bytes);
writeText(response, out,  block114, block114Bytes);
writeText(response, out,  block115, block115Bytes);
writeText(response, out,  block116, block116Bytes);
writeText(response, out,  block117, block117Bytes);
writeText(response, out,  block118, block118Bytes);
writeText(response, out,  block119, block119Bytes);
writeText(response, out,  block120, block120Bytes);
writeText(response, out,  block121, block121Bytes);
writeText(response, out,  block122, block122Bytes);

    }  // catch errors
    catch(Throwable error) 
    {
	// By default the response gets a script that sends the top window to the static error page.
	String forward_url = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
	                      Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
			      "</script>\n";
        try
        {
           // AustinException is not logged here; any other throwable is logged with its stack
           // trace.
           if (! (error instanceof AustinException) )
           {
              Logger.getLogger("jsp.footer").error("Not an AustinException", error);
           }
           // The error page redirect is replaced by the stack trace only when the configuration
           // value exception_visible is "true" and ctx.isAustin() is true.
           if ("true".equals( Configuration.getValue("exception_visible", "") ) && ctx.isAustin() )
           {
	     CharArrayWriter carray = new CharArrayWriter(1000);
	     PrintWriter writer = new PrintWriter(carray);
	     error.printStackTrace( writer );
	     forward_url = UtilBean.showError(ctx, carray.toString());
             writer.close();
           }
        }

        catch(Throwable error2) 
	{ 
            // do nothing...
	}
        finally
	{
// Printed in finally so that either the redirect or the trace is written even when building the
// trace fails.
out.println(forward_url);
	}

    }  
    finally
    {
try
{
   // DB cleanup comes first; the perf log is then written in its own transaction, and a failure
   // there rolls back only that write.
   ctx.getDBContext().cleanUp();
   ctx.getPerfLog().end( new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString() );
   ctx.getDBContext().useTransaction();  
   ctx.getPerfLog().dump();
   ctx.getDBContext().commit();
}
catch(Throwable error) 
{ 
   ctx.getDBContext().rollback();
   error.printStackTrace(); 
   Logger.getLogger("jsp.footer").error("Performance: rollback", error);
}
finally
{
   // Cleanup runs a second time whether or not the perf write succeeded.
   ctx.getDBContext().cleanUp();

}

// Releases the registration made at the start of the inner try on every exit from it, including
// the error path.
FuzaoThread.unregisterThread();
    }

/////////////////////////////////////////////////////////// 
//  Program Include Footer 
//////////////////////////////////////////////////////////    


// check to see if the jsp has to forward to another page.
// the url is in ctx.getGUIContext().getJSPForwardURL().

	if (null != ctx)
	{
	   // A forward can be queued on the GUI context, for example by the login redirect set before;
	   // it is followed only after all page output and cleanup.
	   if( null != ctx.getGUIContext() )
	   {
	      if( ctx.getGUIContext().isJSPForwardSet() )
	      {
	      	 StringBuffer realURL = new StringBuffer("");

	      
	         // we have to move the parameter list to url string
	      	 HashMap param = ctx.getGUIContext().getJSPForwardParams();
	      	 // Parameters become a query string: the first gets "?", the rest "&", so {a=1, b=2}
	      	 // gives "?a=1&b=2" in whatever order the HashMap iterates. Values are appended
	      	 // without URL encoding.
	      	 if (null != param && param.size() > 0)
	      	 {
	      	    int idx = 0;
	      	    Set entrySet = param.entrySet();
	      	    
	      	    for (Iterator iter = entrySet.iterator(); iter.hasNext(); ) {
                       Map.Entry entry = (Map.Entry) iter.next();
                       String key = (String)entry.getKey();
                       String value = (String)entry.getValue();
                       if (idx == 0)
                       {
                       realURL.append( new StringBuffer().append("?").append(key).append("=").append(value).append("").toString() );
                       } else {
                       realURL.append( new StringBuffer().append("&").append(key).append("=").append(value).append("").toString() );
                       }
                	idx++;
                    }
                 }				
		         
	         // The query string's UTF-8 bytes are reread as ISO8859-1 characters, one character
	         // per byte, and appended to the stored forward URL.
	         String pageToForward = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(
                 new String(realURL.toString().getBytes( "UTF-8" ), "ISO8859-1")).toString();
		 
		     // set jsp forward url to null;
             ctx.getGUIContext().setJSPForwardURL(null);
				         
         	 // The forward URL was set to null first so the next request does not forward again;
         	 // out.clear then drops the page output, which a forward requires.
         	 out.clear();
		     // forward
	         pageContext.forward( pageToForward );

             return;
	      } // END if JSPForwardSet
	   } // END if GuiContext
	} // END if ctx

// Trailing blocks are written only when no forward happened, since the forward path returns before
// reaching them.
writeText(response, out,  block123, block123Bytes);
writeText(response, out,  block124, block124Bytes);
writeText(response, out,  block125, block125Bytes);
    
} catch (Throwable t) {
    while (out != null && out != _originalOut) out = pageContext.popBody();
    ((PageContextImpl)pageContext).handlePageException(t);
}

}

}
