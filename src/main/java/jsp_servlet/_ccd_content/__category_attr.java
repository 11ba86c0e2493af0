/*
 * Renders the category attribute page and handles its form posts. The page checks login and page
 * rights, then loads one category of a category tree and applies any submitted add, update or
 * clone in one database transaction. It then draws the attribute table, the action buttons and the
 * hidden forms that its scripts submit. _jspService runs everything from top to bottom. writeText,
 * hasEncodingChanged and toBytes decide whether each fixed block goes out as pre-encoded bytes or
 * as characters, and escapeHtmlAttr guards request text placed in quoted attributes. The session
 * object stored under the key ctx carries security, locale, GUI, database and timing state through
 * every step, while _isStale and _staticIsStale let the container tell when the page or its five
 * included fragments differ from their recorded state.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.EntryTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryWA;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.NewSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.view.CategoryNodeView;
import com.ibm.ccd.content.view.EntryNodeView;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
 * A final page servlet built on JspBase; implementing StaleIndicator exposes _isStale so the
 * container can check the page and its includes before serving a request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class __category_attr extends JspBase implements StaleIndicator {


    // Empty constructor; the container creates the instance, and all per-request state lives in
    // locals of _jspService rather than in instance fields.
    public __category_attr() {
    }

    // Casts the servlet context to StaleChecker, which throws ClassCastException if the context is
    // not one, and checks six resources in turn. It returns true at the first stale one and false
    // only when all six pass.
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

        if (checker.isResourceStale("/ccd_content/category_attr.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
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
    // Runs the same six checks as _isStale but takes the checker as an argument, so it needs no
    // instance. Both lists must be changed together when an include is added or removed.
    static public boolean _staticIsStale(StaleChecker checker) {
        if (checker.isResourceStale("/ccd_content/category_attr.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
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

    // Page identifier used for the menu, page URL, title, privilege lookup, activity log row and
    // timer keys. It is static and not final, so any change would affect every concurrent request.
    static int subMenu = ResourceList.PAGE_OBJ_CATEGORY_ATTR;
    
        // CVS Info
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/category_attr.jsp#1 $";
    static final String cvsTagName = "$Name:  $";
    
    /**
    * The Base Logger
    */
    static Logger logger = Logger.getLogger("jsp.category_attr");
    
    /**
    * Byte[] optimization related flags and methods
    */
    private static boolean encodedBytesOk = true;
    
    // Charset that toBytes uses to pre-encode every block. writeText uses those bytes only while
    // the response charset is one of the names hasEncodingChanged accepts.
    private static final String originalEncoding = "ISO8859_1";
    // Each blockTextN holds a literal chunk of page markup and blockBytesN holds the same chunk
    // encoded once at class load. _jspService passes the pairs to writeText at their places in the
    // output, with dynamic values printed in the gaps between them.
    private static final String blockText0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Holdings 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Holdings\n-->\n\n";
    // Static fields initialize in textual order. encodedBytesOk gets true above this first toBytes
    // call, so a false set by toBytes on a missing charset survives. If that declaration moved
    // below the blocks, it would be reset to true and writeText would try to write the null
    // arrays.
    private static final byte[] blockBytes0 = toBytes(blockText0);
    private static final String blockText1 = "\n";
    private static final byte[] blockBytes1 = toBytes(blockText1);
    private static final String blockText2 = "\n";
    private static final byte[] blockBytes2 = toBytes(blockText2);
    private static final String blockText3 = "\n";
    private static final byte[] blockBytes3 = toBytes(blockText3);
    private static final String blockText4 = "\n";
    private static final byte[] blockBytes4 = toBytes(blockText4);
    private static final String blockText5 = "\n";
    private static final byte[] blockBytes5 = toBytes(blockText5);
    private static final String blockText6 = "\n";
    private static final byte[] blockBytes6 = toBytes(blockText6);
    private static final String blockText7 = "\n";
    private static final byte[] blockBytes7 = toBytes(blockText7);
    private static final String blockText8 = "\n";
    private static final byte[] blockBytes8 = toBytes(blockText8);
    private static final String blockText9 = "\n";
    private static final byte[] blockBytes9 = toBytes(blockText9);
    private static final String blockText10 = "\n";
    private static final byte[] blockBytes10 = toBytes(blockText10);
    private static final String blockText11 = "\n";
    private static final byte[] blockBytes11 = toBytes(blockText11);
    private static final String blockText12 = "\n";
    private static final byte[] blockBytes12 = toBytes(blockText12);
    private static final String blockText13 = "\n";
    private static final byte[] blockBytes13 = toBytes(blockText13);
    private static final String blockText14 = "\n";
    private static final byte[] blockBytes14 = toBytes(blockText14);
    private static final String blockText15 = "\n";
    private static final byte[] blockBytes15 = toBytes(blockText15);
    private static final String blockText16 = "\n";
    private static final byte[] blockBytes16 = toBytes(blockText16);
    private static final String blockText17 = "\n";
    private static final byte[] blockBytes17 = toBytes(blockText17);
    private static final String blockText18 = "\n";
    private static final byte[] blockBytes18 = toBytes(blockText18);
    private static final String blockText19 = "\n";
    private static final byte[] blockBytes19 = toBytes(blockText19);
    private static final String blockText20 = "\n";
    private static final byte[] blockBytes20 = toBytes(blockText20);
    private static final String blockText21 = "\n";
    private static final byte[] blockBytes21 = toBytes(blockText21);
    private static final String blockText22 = "\n";
    private static final byte[] blockBytes22 = toBytes(blockText22);
    private static final String blockText23 = "\n";
    private static final byte[] blockBytes23 = toBytes(blockText23);
    private static final String blockText24 = "\n";
    private static final byte[] blockBytes24 = toBytes(blockText24);
    private static final String blockText25 = "\n";
    private static final byte[] blockBytes25 = toBytes(blockText25);
    private static final String blockText26 = "\n";
    private static final byte[] blockBytes26 = toBytes(blockText26);
    private static final String blockText27 = "\n\n";
    private static final byte[] blockBytes27 = toBytes(blockText27);
    private static final String blockText28 = "\n";
    private static final byte[] blockBytes28 = toBytes(blockText28);
    private static final String blockText29 = "\n\n";
    private static final byte[] blockBytes29 = toBytes(blockText29);
    private static final String blockText30 = "\n\n";
    private static final byte[] blockBytes30 = toBytes(blockText30);
    private static final String blockText31 = "\n";
    private static final byte[] blockBytes31 = toBytes(blockText31);
    private static final String blockText32 = "\n\n";
    private static final byte[] blockBytes32 = toBytes(blockText32);
    private static final String blockText33 = "\n\n";
    private static final byte[] blockBytes33 = toBytes(blockText33);
    private static final String blockText34 = "\n";
    private static final byte[] blockBytes34 = toBytes(blockText34);
    private static final String blockText35 = "\n";
    private static final byte[] blockBytes35 = toBytes(blockText35);
    private static final String blockText36 = "\n";
    private static final byte[] blockBytes36 = toBytes(blockText36);
    private static final String blockText37 = "\n";
    private static final byte[] blockBytes37 = toBytes(blockText37);
    private static final String blockText38 = "\n";
    private static final byte[] blockBytes38 = toBytes(blockText38);
    private static final String blockText39 = "\n";
    private static final byte[] blockBytes39 = toBytes(blockText39);
    private static final String blockText40 = "\n";
    private static final byte[] blockBytes40 = toBytes(blockText40);
    private static final String blockText41 = "\n";
    private static final byte[] blockBytes41 = toBytes(blockText41);
    private static final String blockText42 = "\n";
    private static final byte[] blockBytes42 = toBytes(blockText42);
    private static final String blockText43 = "\n\n";
    private static final byte[] blockBytes43 = toBytes(blockText43);
    private static final String blockText44 = "\n\n";
    private static final byte[] blockBytes44 = toBytes(blockText44);
    private static final String blockText45 = "\n";
    private static final byte[] blockBytes45 = toBytes(blockText45);
    private static final String blockText46 = "\n";
    private static final byte[] blockBytes46 = toBytes(blockText46);
    private static final String blockText47 = "\n";
    private static final byte[] blockBytes47 = toBytes(blockText47);
    private static final String blockText48 = "\n";
    private static final byte[] blockBytes48 = toBytes(blockText48);
    private static final String blockText49 = "\n\n";
    private static final byte[] blockBytes49 = toBytes(blockText49);
    private static final String blockText50 = "\n";
    private static final byte[] blockBytes50 = toBytes(blockText50);
    private static final String blockText51 = "\n";
    private static final byte[] blockBytes51 = toBytes(blockText51);
    private static final String blockText52 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Holdings 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Holdings\n--> \n";
    private static final byte[] blockBytes52 = toBytes(blockText52);
    private static final String blockText53 = "\n";
    private static final byte[] blockBytes53 = toBytes(blockText53);
    private static final String blockText54 = "\n";
    private static final byte[] blockBytes54 = toBytes(blockText54);
    private static final String blockText55 = "\n";
    private static final byte[] blockBytes55 = toBytes(blockText55);
    private static final String blockText56 = "\n";
    private static final byte[] blockBytes56 = toBytes(blockText56);
    private static final String blockText57 = "\n";
    private static final byte[] blockBytes57 = toBytes(blockText57);
    private static final String blockText58 = "\n";
    private static final byte[] blockBytes58 = toBytes(blockText58);
    private static final String blockText59 = "\n";
    private static final byte[] blockBytes59 = toBytes(blockText59);
    private static final String blockText60 = "\n";
    private static final byte[] blockBytes60 = toBytes(blockText60);
    private static final String blockText61 = "\n";
    private static final byte[] blockBytes61 = toBytes(blockText61);
    private static final String blockText62 = "\n";
    private static final byte[] blockBytes62 = toBytes(blockText62);
    private static final String blockText63 = "\n";
    private static final byte[] blockBytes63 = toBytes(blockText63);
    private static final String blockText64 = "\n";
    private static final byte[] blockBytes64 = toBytes(blockText64);
    private static final String blockText65 = "\n";
    private static final byte[] blockBytes65 = toBytes(blockText65);
    private static final String blockText66 = "\n";
    private static final byte[] blockBytes66 = toBytes(blockText66);
    private static final String blockText67 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[] blockBytes67 = toBytes(blockText67);
    private static final String blockText68 = "\n";
    private static final byte[] blockBytes68 = toBytes(blockText68);
    private static final String blockText69 = "\n";
    private static final byte[] blockBytes69 = toBytes(blockText69);
    // Opens the show(obj) popup script and leaves the first table cell tag open after nowrap.
    // _jspService prints the optional font-family style into that tag before blockText71 closes
    // it.
    private static final String blockText70 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] blockBytes70 = toBytes(blockText70);
    // Closes the cell tag started in blockText70 and ends the popup script. It also assigns
    // initialTime, which the footer script in blockText148 later subtracts from the current time
    // to report client render time.
    private static final String blockText71 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] blockBytes71 = toBytes(blockText71);
    private static final String blockText72 = "\n\n<html ";
    private static final byte[] blockBytes72 = toBytes(blockText72);
    // Written between blockText72 and blockText74 only when the current locale is a bidirectional
    // region, which makes the html tag right-to-left.
    private static final String blockText73 = " dir=\"RTL\" ";
    private static final byte[] blockBytes73 = toBytes(blockText73);
    private static final String blockText74 = ">\n<head>\n<title>";
    private static final byte[] blockBytes74 = toBytes(blockText74);
    // Ends inside the meta charset attribute. _jspService prints Const.CHARSET_VALUE next, which
    // is the same value given to setContentType, so the declared charset and the actual charset
    // agree.
    private static final String blockText75 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] blockBytes75 = toBytes(blockText75);
    private static final String blockText76 = "\">\n\n";
    private static final byte[] blockBytes76 = toBytes(blockText76);
    private static final String blockText77 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] blockBytes77 = toBytes(blockText77);
    private static final String blockText78 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] blockBytes78 = toBytes(blockText78);
    private static final String blockText79 = "\n\n";
    private static final byte[] blockBytes79 = toBytes(blockText79);
    private static final String blockText80 = "\n\n";
    private static final byte[] blockBytes80 = toBytes(blockText80);
    private static final String blockText81 = "\n\n";
    private static final byte[] blockBytes81 = toBytes(blockText81);
    // Blocks 82 to 92 form the session keep-alive script. Each gap between them is filled with
    // either the warning delay in milliseconds or the localized warning text. With the default
    // 1800 seconds, warningTime is 300, so the printed delay is 1000 * (1800 - 300) = 1500000 ms.
    private static final String blockText82 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] blockBytes82 = toBytes(blockText82);
    private static final String blockText83 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] blockBytes83 = toBytes(blockText83);
    private static final String blockText84 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] blockBytes84 = toBytes(blockText84);
    private static final String blockText85 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] blockBytes85 = toBytes(blockText85);
    private static final String blockText86 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] blockBytes86 = toBytes(blockText86);
    // Popup variant of the keep-alive script. The warning text printed after this block ends up
    // inside a double-quoted confirm argument, which itself sits inside a single-quoted writeln
    // argument.
    private static final String blockText87 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] blockBytes87 = toBytes(blockText87);
    private static final String blockText88 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] blockBytes88 = toBytes(blockText88);
    private static final String blockText89 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] blockBytes89 = toBytes(blockText89);
    // Chooses between the two keep-alive paths on the client-side IE4 flag. The IE4 path submits a
    // hidden form into an invisible iframe; the other path opens a small popup window that asks
    // and submits.
    private static final String blockText90 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] blockBytes90 = toBytes(blockText90);
    private static final String blockText91 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] blockBytes91 = toBytes(blockText91);
    private static final String blockText92 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] blockBytes92 = toBytes(blockText92);
    private static final String blockText93 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] blockBytes93 = toBytes(blockText93);
    // Starts the content div and declares the bookmark variables. blockText95 to blockText98 fill
    // them in only when the page's add flag is set.
    private static final String blockText94 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] blockBytes94 = toBytes(blockText94);
    private static final String blockText95 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] blockBytes95 = toBytes(blockText95);
    private static final String blockText96 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] blockBytes96 = toBytes(blockText96);
    private static final String blockText97 = "', '";
    private static final byte[] blockBytes97 = toBytes(blockText97);
    private static final String blockText98 = "');\n           }\n        }\n    }\n";
    private static final byte[] blockBytes98 = toBytes(blockText98);
    // Copies the breadcrumb table from strbuf_title into the parent frame's path_of_active_page
    // element, if that element exists. The markup is placed inside a double-quoted JavaScript
    // string.
    private static final String blockText99 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] blockBytes99 = toBytes(blockText99);
    private static final String blockText100 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] blockBytes100 = toBytes(blockText100);
    // Defines a SMARTRENDERER object with two localized messages. Each message is passed through
    // StringUtils.escapeForJS before it is placed inside its double-quoted literal.
    private static final String blockText101 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] blockBytes101 = toBytes(blockText101);
    private static final String blockText102 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] blockBytes102 = toBytes(blockText102);
    private static final String blockText103 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] blockBytes103 = toBytes(blockText103);
    private static final String blockText104 = "\n\n";
    private static final byte[] blockBytes104 = toBytes(blockText104);
    // Opens add_mod_category_form, which posts back to this page's own URL. The submit helpers in
    // blockText116 call its onsubmit handler first and submit only when the handler returns true.
    private static final String blockText105 = "\n\n<form method=post name=add_mod_category_form action=\"";
    private static final byte[] blockBytes105 = toBytes(blockText105);
    private static final String blockText106 = "\" onsubmit='return check_add_mod_category_form()'>\n\n";
    private static final byte[] blockBytes106 = toBytes(blockText106);
    private static final String blockText107 = "\n\n  <script language=\"JavaScript\">\n  ";
    private static final byte[] blockBytes107 = toBytes(blockText107);
    // The hidden fields that follow send ctr_id, version_id, category_id, clone_icm, add_parent_id
    // and category_added back on the next post, which is how _jspService restores its state
    // between requests. refresh_entry starts empty and is set only by submit_refresh_entry.
    private static final String blockText108 = "\n  </script>\n  <p>\n\n  <input type=hidden name=ctr_id value='";
    private static final byte[] blockBytes108 = toBytes(blockText108);
    private static final String blockText109 = "'>\n  <input type=hidden name=version_id value='";
    private static final byte[] blockBytes109 = toBytes(blockText109);
    private static final String blockText110 = "'>\n  <input type=hidden name=category_id value='";
    private static final byte[] blockBytes110 = toBytes(blockText110);
    private static final String blockText111 = "'>\n  <input type=hidden name=clone_icm value='";
    private static final byte[] blockBytes111 = toBytes(blockText111);
    private static final String blockText112 = "'>\n  <input type=hidden name=add_parent_id value='";
    private static final byte[] blockBytes112 = toBytes(blockText112);
    private static final String blockText113 = "'>\n  <input type=hidden name=category_added value='";
    private static final byte[] blockBytes113 = toBytes(blockText113);
    private static final String blockText114 = "'>\n  <input type=hidden name=refresh_entry>\n  ";
    private static final byte[] blockBytes114 = toBytes(blockText114);
    private static final String blockText115 = "\n</form>\n\n\n";
    private static final byte[] blockBytes115 = toBytes(blockText115);
    // submit_clone_form copies the clone checkbox into clone_icm and sets doit to the clone action
    // printed after this block. It then clears the field named by CategoryNodeView.CAT_NEW_NAME
    // and submits without calling onsubmit.
    private static final String blockText116 = "\n\n<script language=\"JavaScript\">\n\n\nfunction submit_add_mod_category_form(action)\n{\n    var f = document.add_mod_category_form;\n    f.doit.value=action;\n    if (f.onsubmit())\n        f.submit();\n    return false;\n}\n\nfunction submit_clone_form()\n{\n    var f = document.clone_form;\n    var g = document.add_mod_category_form;\n    g.clone_icm.value = f.clone_option.checked;\n    g.doit.value='";
    private static final byte[] blockBytes116 = toBytes(blockText116);
    private static final String blockText117 = "';\n    g.";
    private static final byte[] blockBytes117 = toBytes(blockText117);
    // submit_refresh_entry posts the literal doit value modify_category with refresh_entry true,
    // and _jspService then ignores the session copy of the category. submit_goto_item_list fills
    // ctg_id in goto_item_list_form before submitting it.
    private static final String blockText118 = ".value='';\n    g.submit();\n}\n\n\nfunction submit_refresh_entry()\n{\n    var f = document.add_mod_category_form;\n    f.doit.value='modify_category';\n    f.refresh_entry.value = 'true';\n    if (f.onsubmit())\n    {\n        f.submit();\n    }\n}\n\nfunction submit_goto_item_list(ctg_id)\n{\n    var f = document.goto_item_list_form;\n    f.ctg_id.value = ctg_id;\n    if (f.onsubmit())\n    {\n        f.submit();\n    }\n}\n\n\n</script>\n";
    private static final byte[] blockBytes118 = toBytes(blockText118);
    private static final String blockText119 = "\n";
    private static final byte[] blockBytes119 = toBytes(blockText119);
    private static final String blockText120 = "\n";
    private static final byte[] blockBytes120 = toBytes(blockText120);
    private static final String blockText121 = "\n";
    private static final byte[] blockBytes121 = toBytes(blockText121);
    private static final String blockText122 = "\n";
    private static final byte[] blockBytes122 = toBytes(blockText122);
    private static final String blockText123 = "\n";
    private static final byte[] blockBytes123 = toBytes(blockText123);
    private static final String blockText124 = "\n";
    private static final byte[] blockBytes124 = toBytes(blockText124);
    // Replaces modifyitem_webaction so that a tab argument of -1 becomes the request's active_tab
    // value, which is printed right after this block. Any null argument stops the submit and
    // returns false.
    private static final String blockText125 = "\n\n<script language=\"JavaScript\">\n////////////////////////////////////////////////////////////////////////////\n// XXX hack to overwrite ModifyItemWA  submit javascript\n////////////////////////////////////////////////////////////////////////////\nfunction modifyitem_webaction(f, arg0, arg1, arg2, arg3, arg4)\n{\n    if (arg4 != null && arg4 == -1)\n    {\n        arg4 = '";
    private static final byte[] blockBytes125 = toBytes(blockText125);
    private static final String blockText126 = "';\n    }\n    if(arg0 == null) return false;        f.catalog_id.value=arg0;\n    if(arg1 == null) return false;        f.item_id.value=arg1;\n    if(arg2 == null) return false;        f.version_id.value=arg2;\n    if(arg3 == null) return false;        f.ctr_id.value=arg3;\n    if(arg4 == null) return false;        f.active_tab.value=arg4;\n    f.submit();return false;\n}\n\n\n////////////////////////////////////////////////////////////////////////////\n// XXX hack to overwrite ViewItemWA  submit javascript\n////////////////////////////////////////////////////////////////////////////\nfunction viewitem_webaction(f, arg0, arg1, arg2, arg3)\n{\n    if (arg3 != null && arg3 == -1)\n    {\n        arg3 = '";
    private static final byte[] blockBytes126 = toBytes(blockText126);
    private static final String blockText127 = "';\n    }\n    if(arg0 == null) return false;        f.catalog_id.value=arg0;\n    if(arg1 == null) return false;        f.item_id.value=arg1;\n    if(arg2 == null) return false;        f.version_id.value=arg2;\n    if(arg3 == null) return false;        f.active_tab.value=arg3;\n    f.submit();return false;\n}\n\n////////////////////////////////////////////////////////////////////////////\n// XXX hack to overwrite EditCategoryWA  submit javascript\n////////////////////////////////////////////////////////////////////////////\nfunction editcategory_webaction(f, arg0, arg1, arg2, arg3)\n{\n    if (arg3 != null && arg3 == -1)\n    {\n        arg3 = '";
    private static final byte[] blockBytes127 = toBytes(blockText127);
    // Starts user_defined_logs_form, whose hidden fields identify the category as an entry of its
    // tree container. The logs button, added when summary_privileges is set, submits this form by
    // name.
    private static final String blockText128 = "';\n    }\n    if(arg0 == null) return false;        f.ctr_id.value=arg0;\n    if(arg1 == null) return false;        f.category_id.value=arg1;\n    if(arg2 == null) return false;        f.version_id.value=arg2;\n    if(arg3 == null) return false;        f.active_tab.value=arg3;\n    f.submit();return false;\n}\n</script>\n\n\n\n<form name='user_defined_logs_form' action=\"";
    private static final byte[] blockBytes128 = toBytes(blockText128);
    private static final String blockText129 = "\" onsubmit='return true'>\n<input type=hidden name=doit value='edit'>\n<input type=hidden name=udl_container_id value='";
    private static final byte[] blockBytes129 = toBytes(blockText129);
    private static final String blockText130 = "'>\n<input type=hidden name=udl_container_type value='";
    private static final byte[] blockBytes130 = toBytes(blockText130);
    private static final String blockText131 = "'>\n<input type=hidden name=entry_type value='";
    private static final byte[] blockBytes131 = toBytes(blockText131);
    private static final String blockText132 = "'>\n<input type=hidden name=entry_id value='";
    private static final byte[] blockBytes132 = toBytes(blockText132);
    private static final String blockText133 = "'>\n";
    private static final byte[] blockBytes133 = toBytes(blockText133);
    // goto_item_list_form posts doit get_items with this category, tree and version. ctg_id is
    // left empty in the markup and filled by submit_goto_item_list.
    private static final String blockText134 = "\n</form>\n\n<form method=post name=goto_item_list_form action='";
    private static final byte[] blockBytes134 = toBytes(blockText134);
    private static final String blockText135 = "' onsubmit='return true;'>\n<input type=hidden name=doit value='get_items'>\n<input type=hidden name=selected_category value='";
    private static final byte[] blockBytes135 = toBytes(blockText135);
    private static final String blockText136 = "'>\n<input type=hidden name=ctr_id value='";
    private static final byte[] blockBytes136 = toBytes(blockText136);
    private static final String blockText137 = "'>\n<input type=hidden name=version_id value='";
    private static final byte[] blockBytes137 = toBytes(blockText137);
    private static final String blockText138 = "'>\n<input type=hidden name=ctg_id>\n";
    private static final byte[] blockBytes138 = toBytes(blockText138);
    private static final String blockText139 = "\n</form>\n\n\n";
    private static final byte[] blockBytes139 = toBytes(blockText139);
    private static final String blockText140 = "\n\n";
    private static final byte[] blockBytes140 = toBytes(blockText140);
    private static final String blockText141 = "\n\n";
    private static final byte[] blockBytes141 = toBytes(blockText141);
    private static final String blockText142 = "\n";
    private static final byte[] blockBytes142 = toBytes(blockText142);
    private static final String blockText143 = "\n\n";
    private static final byte[] blockBytes143 = toBytes(blockText143);
    private static final String blockText144 = "\n";
    private static final byte[] blockBytes144 = toBytes(blockText144);
    private static final String blockText145 = "\n";
    private static final byte[] blockBytes145 = toBytes(blockText145);
    private static final String blockText146 = "\n";
    private static final byte[] blockBytes146 = toBytes(blockText146);
    private static final String blockText147 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] blockBytes147 = toBytes(blockText147);
    // Footer script that computes client render time from initialTime. _jspService prints the
    // server time line between this block and blockText149.
    private static final String blockText148 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] blockBytes148 = toBytes(blockText148);
    private static final String blockText149 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] blockBytes149 = toBytes(blockText149);
    private static final String blockText150 = "       \n\n</body>\n</html>\n";
    private static final byte[] blockBytes150 = toBytes(blockText150);
    private static final String blockText151 = "\n";
    private static final byte[] blockBytes151 = toBytes(blockText151);
    private static final String blockText152 = "\n";
    private static final byte[] blockBytes152 = toBytes(blockText152);
    private static final String blockText153 = "\n";
    private static final byte[] blockBytes153 = toBytes(blockText153);
    private static final String blockText154 = "\n";
    private static final byte[] blockBytes154 = toBytes(blockText154);
    private static final String blockText155 = "\n";
    private static final byte[] blockBytes155 = toBytes(blockText155);
    private static final String blockText156 = "\n";
    private static final byte[] blockBytes156 = toBytes(blockText156);
    private static final String blockText157 = "\n";
    private static final byte[] blockBytes157 = toBytes(blockText157);
    private static final String blockText158 = "\n";
    private static final byte[] blockBytes158 = toBytes(blockText158);
    private static final String blockText159 = "\n";
    private static final byte[] blockBytes159 = toBytes(blockText159);
    private static final String blockText160 = "\n\n";
    private static final byte[] blockBytes160 = toBytes(blockText160);
    private static final String blockText161 = "\n";
    private static final byte[] blockBytes161 = toBytes(blockText161);
    private static final String blockText162 = "\n";
    private static final byte[] blockBytes162 = toBytes(blockText162);
    private static final String blockText163 = "\n";
    private static final byte[] blockBytes163 = toBytes(blockText163);
    private static final String blockText164 = "\n";
    private static final byte[] blockBytes164 = toBytes(blockText164);
    // Sends a block as its pre-encoded bytes through ByteWriter when encoding worked at class load
    // and the response charset still matches. Otherwise it prints the string and lets the writer
    // encode it, so the cast to ByteWriter is used only on the byte path.
    private static void writeText(ServletResponse response, JspWriter out, String src, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response))
            ((ByteWriter)out).write(bytes, src);
        else
            out.print(src);
    }

    /*
        Check whether or not the encoding changed within the blocks.
    */

    private static boolean hasEncodingChanged(ServletResponse response) {
        // Returns false, meaning the pre-encoded bytes may be used, only for the four charset
        // names tested here. Any other name, such as UTF-8, and a null charset return true. A
        // response set to UTF-8 therefore sends every later block through out.print.
        String currentEncoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding)
            || "Cp1252".equals(currentEncoding)
            || "ISO8859_1".equals(currentEncoding)
            || "ASCII".equals(currentEncoding))
            return false;
        else if ("ISO8859_1".equals(currentEncoding))
            return false;
        else
            return true;
    }
    // Encodes a block with originalEncoding. If the runtime lacks that charset, it clears
    // encodedBytesOk for the whole class and returns null. writeText then takes the print branch
    // for every block, so the null arrays are never read.
    private static byte[] toBytes(String src) {
        try {
            return src.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException ex) {
            encodedBytesOk = false;
            return null;
        }
    }

    // Escapes the five HTML special characters so a value cannot end a quoted attribute. Example:
    // a"b<c becomes a&quot;b&lt;c. A null argument becomes the text "null" through String.valueOf.
    private static String escapeHtmlAttr(String src) {
        String s = String.valueOf(src);
        // The capacity adds 16 to the input length to leave room for a few entity expansions. Each
        // escape adds three to five characters, and the buffer grows further when more are needed.
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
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

    /*
    * End of byte[] optimization related methods
    */

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Entry point for every request. It obtains the page context and writer, makes sure a
        // session exists, and runs the whole page inside a catch-all that passes any Throwable to
        // the container's page error handling.
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

    getServletConfig().getServletContext();
    // Per the JspFactory.getPageContext signature, the arguments mean: no error page URL, a
    // session is needed, an 8192-character buffer, and autoflush on.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    // _jspx_out remembers the top-level writer so that the outer catch can pop nested body writers
    // back to it before reporting an error.
    _jspx_out = out;
    // getSession(true) creates a session when none exists, so session is never null in the code
    // below.
    session = request.getSession(true);
    
    try {

            writeText(response, out, blockText0, blockBytes0);
            writeText(response, out, blockText1, blockBytes1);
            writeText(response, out, blockText2, blockBytes2);
            writeText(response, out, blockText3, blockBytes3);
            writeText(response, out, blockText4, blockBytes4);
            writeText(response, out, blockText5, blockBytes5);
            writeText(response, out, blockText6, blockBytes6);
            writeText(response, out, blockText7, blockBytes7);
            writeText(response, out, blockText8, blockBytes8);
            writeText(response, out, blockText9, blockBytes9);
            writeText(response, out, blockText10, blockBytes10);
            writeText(response, out, blockText11, blockBytes11);
            writeText(response, out, blockText12, blockBytes12);
            writeText(response, out, blockText13, blockBytes13);
            writeText(response, out, blockText14, blockBytes14);
            writeText(response, out, blockText15, blockBytes15);
            writeText(response, out, blockText16, blockBytes16);
            writeText(response, out, blockText17, blockBytes17);
            writeText(response, out, blockText18, blockBytes18);
            writeText(response, out, blockText19, blockBytes19);
            writeText(response, out, blockText20, blockBytes20);
            writeText(response, out, blockText21, blockBytes21);
            writeText(response, out, blockText22, blockBytes22);
            writeText(response, out, blockText23, blockBytes23);
            writeText(response, out, blockText24, blockBytes24);
            writeText(response, out, blockText25, blockBytes25);
            writeText(response, out, blockText26, blockBytes26);
            writeText(response, out, blockText27, blockBytes27);
            writeText(response, out, blockText28, blockBytes28);
            writeText(response, out, blockText29, blockBytes29);
            writeText(response, out, blockText30, blockBytes30);
            writeText(response, out, blockText31, blockBytes31);
            writeText(response, out, blockText32, blockBytes32);
            writeText(response, out, blockText33, blockBytes33);
            writeText(response, out, blockText34, blockBytes34);
            writeText(response, out, blockText35, blockBytes35);
            writeText(response, out, blockText36, blockBytes36);
            writeText(response, out, blockText37, blockBytes37);
            writeText(response, out, blockText38, blockBytes38);
            writeText(response, out, blockText39, blockBytes39);
            writeText(response, out, blockText40, blockBytes40);
            writeText(response, out, blockText41, blockBytes41);
            writeText(response, out, blockText42, blockBytes42);
            // The no-cache headers still take effect here because the blocks written so far total
            // far fewer than the 8192 buffered characters, so nothing has been sent to the client
            // yet.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, out, blockText43, blockBytes43);
            writeText(response, out, blockText44, blockBytes44);
    
// The content type is set after some blocks are already buffered. hasEncodingChanged reads the
// charset on every writeText call, so earlier blocks are judged by the container default and later
// blocks by Const.CHARSET_VALUE.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            writeText(response, out, blockText45, blockBytes45);
    
AustinContext ctx = null;

// Double-checked creation of the per-session context. The unlocked read covers the usual case. The
// second read under the session lock lets a request that lost the race reuse the context the other
// request stored, instead of replacing it.
ctx = (AustinContext) session.getAttribute("ctx");
if (ctx == null){
  synchronized (session){
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null){
      ctx = new AustinContext();
      session.setAttribute("ctx", ctx);
    }
  }
}

            writeText(response, out, blockText46, blockBytes46);
    
// All request parameters below are read through this wrapper, not through the raw request.
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
// When trigo_login is present, the context is initialized from this request before the security
// check runs.
String doTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
if (null != doTrigoLogin)
{
    ctx.initializeContextFromRequest(fuzaoRequest);
}
if (!ctx.getSecurityContext().isValid())
{
  // The return URL is kept only for the secure-invoker page or a trigo_login request; otherwise
  // the stored forward URL is set to null. In both cases the request is then forwarded to the
  // login page.
  String jspLocation = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != doTrigoLogin ? (fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString()) : null);
  ctx.getGUIContext().setJSPForwardURL(jspLocation);
  
            writeText(response, out, blockText47, blockBytes47);
    // Discards the buffered blocks so the forward starts from an empty response. The return skips
    // the rest of the page; the outer try has no finally to run.
    out.clear();
  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
  return;
}

try
{
    // Registers this page with the current thread. The matching FuzaoThread.unregisterThread call
    // is in the finally block of this try.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    /*
    * Establish performance logging environment
    */

    ctx.getPerfLog().reset();
    // Starts the outer Page timer. The Header and Body timers nest inside it, and this one is
    // ended in the finally block.
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    /*
    * Mark the context invalid if the user may not view this page
    */
    boolean checkPageId = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
             && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
             && !ctx.getSecurityContext().hasAccess(
                   ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
             && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
             && subMenu != ResourceList.PAGE_OBJ_RENDERER
             && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
             && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

    // checkPageId is true when the user lacks view access on an ordinary page. It is also true
    // when getPageAustinOnlyFlag is set for the page and ctx.isAustin() is false.
    checkPageId = checkPageId || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

    // Pages whose id starts with HELP_ are never marked invalid. For any other page, an invalid
    // context makes the body print a no-privilege warning instead of its content.
    if (checkPageId && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
        ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    // Company id captured once. It becomes the company of the activity log row unless
    // ctx.isAustin() is false.
    int curCompanyId = ctx.getCompanyId();

            writeText(response, out, blockText49, blockBytes49);
            writeText(response, out, blockText50, blockBytes50);
            writeText(response, out, blockText51, blockBytes51);
            writeText(response, out, blockText52, blockBytes52);
            writeText(response, out, blockText53, blockBytes53);
            writeText(response, out, blockText54, blockBytes54);
            writeText(response, out, blockText55, blockBytes55);
            writeText(response, out, blockText56, blockBytes56);
            writeText(response, out, blockText57, blockBytes57);
            writeText(response, out, blockText58, blockBytes58);
            writeText(response, out, blockText59, blockBytes59);
            writeText(response, out, blockText60, blockBytes60);
            writeText(response, out, blockText61, blockBytes61);
            writeText(response, out, blockText62, blockBytes62);
            writeText(response, out, blockText63, blockBytes63);
            writeText(response, out, blockText64, blockBytes64);
            writeText(response, out, blockText65, blockBytes65);
            writeText(response, out, blockText66, blockBytes66);
            writeText(response, out, blockText67, blockBytes67);
            writeText(response, out, blockText68, blockBytes68);
            writeText(response, out, blockText69, blockBytes69);
    
	// Stays empty unless GB18030_enabled is on. Its value goes into the popup's cell tag between
	// blockText70 and blockText71.
	java.lang.String tmp_str = "";
	if ( Configuration.getValue("GB18030_enabled", "off").equals("on") )
	   tmp_str = "style=\"font-family:\u5b8b\u4f53-18030\"";

            writeText(response, out, blockText70, blockBytes70);
            out.print( tmp_str );
            writeText(response, out, blockText71, blockBytes71);
    
    // Server-side timer started here and read in the footer. Its difference is printed into the
    // page and passed to AustinPerformance.update for this page.
    AustinTimer timer = new AustinTimer();

    String localeeditor = null;
    // A locale parameter such as en_US_WIN is split on underscores into language, country and
    // variant. Parts beyond three are ignored and missing parts stay empty, so fr alone gives new
    // Locale("fr", "", ""). The result replaces the locale in the session context for this page
    // and later pages.
    if ( ! ( null == (localeeditor = fuzaoRequest.getParameter("locale")) ) ) {
      String language = "";
      String country = "";
      String variant = "";
      StringTokenizer st = new StringTokenizer( localeeditor, "_" );
      if ( st.hasMoreTokens() ) {
        language = st.nextToken();
        if ( st.hasMoreTokens() ) {
          country = st.nextToken();
          if ( st.hasMoreTokens() ) {
            variant = st.nextToken();
          }
        }
      }
      ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
    }

    /*
    * Log the access
    */

      if ((ctx.getSecurityContext().getLogFlag() & 1) == 1){

        // Bit 1 of the log flag turns on access logging. Each view of this page then inserts one
        // activity row with the user, company, page id and current time.
        int userId = ctx.getSecurityContext().getUserId();
        int companyId = curCompanyId;

        // When ctx.isAustin() is false, the user's own company replaces the current company in the
        // log row.
        if (!ctx.isAustin()){
          companyId = ctx.getSecurityContext().getCompanyId();
        }

        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, companyId, subMenu, new Date()));
      }

    ctx.getLocalContext().setPage(subMenu);

    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // display_look rebuilds the GUI look from the request before the header reads getLook() for
    // the stylesheet.
    if (null != fuzaoRequest.getParameter("display_look")) {
    	ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
    }

    /*
    * HTML + HEAD
    */

    
            writeText(response, out, blockText72, blockBytes72);
          // The locale is read after the locale parameter may have changed it, so a request that
          // switches locale also gets the new text direction on the same page.
          if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
            writeText(response, out, blockText73, blockBytes73);
          }
            writeText(response, out, blockText74, blockBytes74);
           out.print(Tools.displayTitle(ctx, subMenu)); 
            writeText(response, out, blockText75, blockBytes75);
           out.print(Const.CHARSET_VALUE); 
            writeText(response, out, blockText76, blockBytes76);
           out.print(UtilBean.getHeadFont()); 
            writeText(response, out, blockText77, blockBytes77);
            writeText(response, out, blockText78, blockBytes78);
            writeText(response, out, blockText79, blockBytes79);
           out.print(ctx.getGUIContext().getLook().getStyleSheet()); 
            writeText(response, out, blockText80, blockBytes80);
           out.print(UtilBean.getAppFont(ctx)); 
            writeText(response, out, blockText81, blockBytes81);
     
    /*
    * Session time-out warning script; warns when a sixth of the session time is left.
    */

    int sessionTimeOut = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    // Timeout in seconds from max_inactive_interval, default 1800. Integer division applies: 1000
    // seconds gives a warningTime of 166, a client delay of 1000 * 834 = 834000 ms, and a message
    // showing 166 / 60 = 2 minutes.
    int warningTime = sessionTimeOut / 6;

    

            writeText(response, out, blockText82, blockBytes82);
           // The same delay is printed eight times, once for each threshold and each setTimeout in
           // the keep-alive script, so every copy comes from the same expression.
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText83, blockBytes83);
           // The message argument is whole minutes, truncated: a 300-second warning shows 5 and a
           // 119-second warning shows 1.
           out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {String.valueOf(warningTime / 60)})); 
            writeText(response, out, blockText84, blockBytes84);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText85, blockBytes85);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText86, blockBytes86);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText87, blockBytes87);
           out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {String.valueOf(warningTime / 60)})); 
            writeText(response, out, blockText88, blockBytes88);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText89, blockBytes89);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText90, blockBytes90);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText91, blockBytes91);
           out.print(String.valueOf(1000 * (sessionTimeOut - warningTime))); 
            writeText(response, out, blockText92, blockBytes92);
           out.print(UtilBean.getToolbarPos(ctx)); 
            writeText(response, out, blockText93, blockBytes93);
    
// Breadcrumb path from the top menu down to the current page
StringBuffer strbuf_title = new StringBuffer();
// The breadcrumb is built from the current menu upward. Each parent's cell and a separator are
// placed in front of the text built so far, so the final order runs from the top menu down to the
// current page.
StringBuffer strbuf_tmp_title = new StringBuffer();

TopMenu2 currentMenu = ctx.getMenu(subMenu);

// The color scheme of the current menu supplies the separator image placed between breadcrumb
// cells.
IColorScheme scheme = ctx.getGUIContext().getColorScheme(currentMenu.getColorSchemeName());

strbuf_title.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
strbuf_tmp_title.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

strbuf_tmp_title.append("<b><font color='");
strbuf_tmp_title.append("#111111");
strbuf_tmp_title.append("'>");
strbuf_tmp_title.append(currentMenu.getMainPageName(ctx));
strbuf_tmp_title.append("</font></b></td>");

// The loop ends at a menu with no parent. The topmost menu shows getName and the others show
// getMainPageName. For Home, then Catalog, then this page, the cells read Home, separator,
// Catalog, separator, page name.
while (currentMenu.getParentMenu() != null ){

 currentMenu = currentMenu.getParentMenu();

 String name = null;

 if (null == currentMenu.getParentMenu()){
   name = currentMenu.getName();
 }
 else {
   name = currentMenu.getMainPageName(ctx);
 }

  // previousTitle keeps the text built so far, so it can be appended after the new parent cell.
  StringBuffer previousTitle = strbuf_tmp_title;

  strbuf_tmp_title = new StringBuffer();

  strbuf_tmp_title.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");

  strbuf_tmp_title.append(ctx.getPageURL(currentMenu.getMainPageId()));
  strbuf_tmp_title.append("'><b><font color='");
  strbuf_tmp_title.append("#111111");
  strbuf_tmp_title.append("'>");
  strbuf_tmp_title.append(name);
  strbuf_tmp_title.append("</font></b></a></td>");

  strbuf_tmp_title.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");

  strbuf_tmp_title.append(previousTitle);

}

// The row content joins the table opening only after the loop, giving a single-row table that the
// next line closes.
strbuf_title.append(strbuf_tmp_title);
strbuf_title.append("</tr></table>");

    
            writeText(response, out, blockText94, blockBytes94);
    
	 // The bookmark script is written only for pages whose add flag is set. It registers the page
	 // with the left frame's LastVisitedModule when that frame chain exists.
	 if (ctx.getPageAddFlag(subMenu)) {

   	  // Page Url + Page Title pair 
			String bookMarkAddLink = 
			     "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" 
			     + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
	 				   + ctx.getPageTitle(subMenu)
	 				   + "</td></a>";

            writeText(response, out, blockText95, blockBytes95);
           out.print(ctx.getPageId(subMenu)); 
            writeText(response, out, blockText96, blockBytes96);
           out.print(subMenu); 
            writeText(response, out, blockText97, blockBytes97);
           // The link HTML contains double quotes and goes inside a single-quoted JavaScript
           // argument, so it is passed through StringUtils.escapeForJS first.
           out.print(StringUtils.escapeForJS(bookMarkAddLink)); 
            writeText(response, out, blockText98, blockBytes98);
     
     }
  
            writeText(response, out, blockText99, blockBytes99);
           out.print( strbuf_title.toString() ); 
            writeText(response, out, blockText100, blockBytes100);
    
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

    // The Header timer ends before the Body timer begins, so the two sections are measured
    // separately.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
    // An invalid context, set above when the user may not view this page, shows only a warning
    // paragraph, and the rest of the body is skipped. setValid(true) then resets the shared flag
    // so the next page starts valid.
    if (!ctx.isValid())
    {
      out.println(ctx.getGUIContext().getLook().startParagraph(
          subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      ctx.setValid(true);
    }
    else
    {

            writeText(response, out, blockText101, blockBytes101);
           out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())); 
            writeText(response, out, blockText102, blockBytes102);
           out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())); 
            writeText(response, out, blockText103, blockBytes103);
            writeText(response, out, blockText104, blockBytes104);
    
// Category tree held in the session basket. It is replaced below when the request names a
// different tree or version.
ICategoryTree categoryTree = SessionBeanBasket.getCatTree(ctx).getBean();
// Filled with attributes that fail validation during a save. It is later rendered as errors and
// handed to the view.
ArrayList invalidAttribList = new ArrayList();
// The finally of this try calls rollback on the tree whichever path the body takes, including the
// no-privilege path.
try
{
    
// Legend appended to the table title. It shows the required, validation and unique markers, each
// as a 16x16 image followed by its localized label.
String required_legend = " (&nbsp;" +
        ctx.getImageString(ResourceList.COMMON_IMAGE_REQUIRED,
            ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED).toString(), 16,16,"absmiddle",0) +
        ctx.getMessage(ResourceList.CATEGORY_INFO_REQUIRED).toString() +
        ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_NODE_ATTRIB_VALIDATION,"", 16,16,"absmiddle",0) +
        ctx.getMessage(ResourceList.CATEGORY_INFO_VALIDATION).toString() +
        ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_NODE_ATTRIB_UNIQUE, "", 16,16,"absmiddle",0) +
        ctx.getMessage(ResourceList.CATEGORY_INFO_UNIQUE).toString() +
        "&nbsp;)";

// Keep track of different back links
ButtonList buttons = new ButtonList();

 // BackLink built from the request, so the page can offer a return button. A second link that
 // points back to this page is derived later as backLinks2.
 BackLink backLinks = new BackLink(fuzaoRequest);

//
// Collect attribute values and errors
//
StringBuffer iof_values = new StringBuffer();
StringBuffer iof_errors = new StringBuffer();


//used for JS validation
Form theForm = new Form(ctx, "add_mod_category_form");
// The back button is added first, so it leads the button row.
buttons.addButton(ctx, backLinks);

String doit = null;
// A missing doit defaults to CategoryNodeView.DOIT_MODIFY, and every later branch compares against
// these CategoryNodeView constants.
doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), CategoryNodeView.DOIT_MODIFY);
int path_selected_category = Checks.checkCategoryId(fuzaoRequest.getParameter("category_id"));
boolean refresh_entry = StringUtils.checkBoolean(fuzaoRequest.getParameter("refresh_entry"), false);
boolean category_added = StringUtils.checkBoolean(fuzaoRequest.getParameter("category_added"), false);
int ctr_id = Checks.checkCategoryTreeId(fuzaoRequest.getParameter("ctr_id"));
// When version_id is absent, the string 999999999 is checked instead. An id that is still invalid
// is replaced a few lines below.
int version_id = Checks.checkVersionId(StringUtils.checkString(fuzaoRequest.getParameter("version_id"),
    "999999999"));
boolean clone_icm = StringUtils.checkBoolean(fuzaoRequest.getParameter("clone_icm"), false);
int add_parent_id = Checks.checkCategoryId(fuzaoRequest.getParameter("add_parent_id"));
String add_across_mapping_list = StringUtils.checkString(fuzaoRequest.getParameter("add_across_mapping_list"),"");

// Fallbacks: an invalid ctr_id takes the session tree's id. An invalid version takes the session
// tree's version, or 999999999 when that tree's id is invalid.
if (!Checks.isCategoryTreeIdValid(ctr_id))
    ctr_id = categoryTree.getId();

if (!Checks.isVersionIdValid(version_id))
{
    if (categoryTree != null && Checks.isCategoryTreeIdValid(categoryTree.getId()))
        version_id = categoryTree.getVersionId();
    else
        version_id = 999999999;
}

// The session tree is swapped only when the requested tree or version differs from it. The loaded
// tree is stored back in the basket, so later requests reuse it.
if (!Checks.isCategoryTreeIdValid(ctr_id)
    || categoryTree.getId() != ctr_id
    || categoryTree.getVersionId() != version_id)
{
    categoryTree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctr_id, version_id);
    SessionBeanBasket.getCatTree(ctx).setBean(categoryTree);
}

// If even the loaded tree has an invalid id, a script sends the browser to the tree detail page.
// The server does not stop here and keeps building the rest of the response.
if (!Checks.isCategoryTreeIdValid(categoryTree.getId()))
{
    out.println("<script language=\"JavaScript\">");
    out.println("document.location.href=\"" +  Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL) + "\"" );
    out.println("</script>");
}

// Privilege flags for this tree's object group. privileges_flag becomes 1 when the user can view,
// or holds a modify, delete or add right on a tree that is not modifiable. With view access alone,
// privileges_flag is 1 and every other flag stays 0, which gives a read-only page.
int privileges_flag = 0;
int move_privileges = 0;
int summary_privileges = 0;
int specmap_privileges = 0;
int modify_attributes_privileges = 0;
int delete_privileges = 0;
int add_privileges = 0;

int objectGroupId = categoryTree.getObjectGroupId();
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, objectGroupId) && categoryTree.isModifiable())
    move_privileges = 1;
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__summary_hierarchy_nodes, objectGroupId) && categoryTree.isModifiable())
    summary_privileges = 1;
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes, objectGroupId) && categoryTree.isModifiable())
  specmap_privileges = 1;

// Each else below pairs with the nearest if. So privileges_flag is set there only when the access
// exists and the tree is not modifiable.
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes, objectGroupId))
    if (categoryTree.isModifiable())
      modify_attributes_privileges = 1;
    else
      privileges_flag = 1;

if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, objectGroupId))
    if (categoryTree.isModifiable())
        delete_privileges = 1;
    else
        privileges_flag = 1;

if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, objectGroupId))
    if (categoryTree.isModifiable())
        add_privileges = 1;
    else
        privileges_flag = 1;

if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, objectGroupId))
    privileges_flag = 1;

// With none of these rights, the page shows only a no-privileges message. The form, the buttons
// and the hidden forms are not written.
if (privileges_flag == 0)
{
out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_NO_PRIVILEGES_TO_SEE_CATALOG).toString()));
} // if no privileges
else
{

    // Default category-edit view for this tree, passed to the CategoryNodeView built further down.
    ICtgView ctgView = ctx.getCtgViewMgr().getDefault(categoryTree, CatalogViewEnum.CATEGORY_EDIT_ENUM);

    // addOp covers a new category and a submitted clone, and it makes the page populate the entry
    // further down. doSubmit covers the three submit actions. forceFromReq is true for any other
    // doit value, such as add_category_backlink.
    boolean addOp = doit.equals(CategoryNodeView.DOIT_NEW_CATEGORY) || doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY);

    boolean doSubmit =  doit.equals(CategoryNodeView.DOIT_SUBMIT_ADD_CATEGORY) || doit.equals(CategoryNodeView.DOIT_SUBMIT_UPDATE)
                        || doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY);

    // true for any other action: attribute values are then taken from the request
    boolean forceFromReq = !doit.equals(CategoryNodeView.DOIT_MODIFY) && !doit.equals(CategoryNodeView.DOIT_NEW_CATEGORY) &&
                        !doit.equals(CategoryNodeView.DOIT_SUBMIT_ADD_CATEGORY) &&
                        !doit.equals(CategoryNodeView.DOIT_SUBMIT_UPDATE) &&
                        !doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY);

    ICategory currentCategory = null;

    // The category being edited is kept in the session, so the same object can be reused across
    // posts.
    Object cpbEntry = ctx.getSessionContext().getFromSession(SessionBeanEnum.ENTRY_ENUM.db);

   // reuse the session copy unless a refresh was requested
   if (!refresh_entry && cpbEntry != null && cpbEntry instanceof ICategory)
    currentCategory = (ICategory) cpbEntry;

    // The session copy is kept when the action is neither modify nor new and its id matches the
    // request. category_added is then recomputed: false after a submitted add or clone, otherwise
    // the copy's isNewCategory. A backlink post for category 42, with 42 held in the session,
    // keeps that object.
    if (!doit.equals(CategoryNodeView.DOIT_MODIFY) && !doit.equals(CategoryNodeView.DOIT_NEW_CATEGORY)
        && currentCategory != null
        && currentCategory.getId() == path_selected_category)
    {
	    if (doit.equals(CategoryNodeView.DOIT_SUBMIT_ADD_CATEGORY) ||
	        doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY))
 	    {
	        category_added = false;
	    }
	    else
        {
            category_added = currentCategory.isNewCategory();
        }
    }
    else
    {
	    // Otherwise a fresh object is needed. DOIT_NEW_CATEGORY gives a new unnamed category, a
	    // valid id gives the stored category, and an invalid id gives a new unnamed one.
	    // initInheritOveride runs only in the last two cases.
	    if (doit.equals(CategoryNodeView.DOIT_NEW_CATEGORY))
        {
            category_added = true;

		    currentCategory = categoryTree.newCategory("", "");
		}
	    else
        {
            if (Checks.isCategoryIdValid(path_selected_category))
		        currentCategory = categoryTree.getCategory(path_selected_category);
		    else
		        currentCategory =
		            categoryTree.newCategory("", "");

            currentCategory.initInheritOveride();
        }
    }


    // The chosen object replaces the session entry before any save, so a failed save still leaves
    // the edited object for the next request.
    ctx.getSessionContext().saveIntoSession(SessionBeanEnum.ENTRY_ENUM.db, currentCategory);
    // Captured before a clone gives the object a new id, so it becomes the source id used when
    // copying item links.
    int selected_category = currentCategory.getId();

            writeText(response, out, blockText105, blockBytes105);
           out.print(Tools.getURL(ctx, subMenu)); 
            writeText(response, out, blockText106, blockBytes106);

    // nextDoit changes to DOIT_MODIFY only after a successful commit. action_result gathers all
    // error text so it can be shown in one error box.
    String nextDoit = doit;
    String action_result  = "";

    if (doit.equals(CategoryNodeView.DOIT_SUBMIT_ADD_CATEGORY) ||
        doit.equals(CategoryNodeView.DOIT_SUBMIT_UPDATE) ||
        doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY) )
    {

        // Request values are applied to the in-memory category first, with text collected in
        // iof_values and iof_errors, before any save is attempted.
        CategoryNodeView.setAttributeValues(currentCategory, ctx, fuzaoRequest, -1 , iof_values, iof_errors, false);

        // Saving happens only when the tree is the latest version. For an older version, the
        // values stay applied in memory and no database work is done.
        if (categoryTree.isLatest())
        {
            String err_str = ctx.getMessage(ResourceList.CATEGORY_INFO_PROBLEM_SAVING_CATEGORY).toString() + "\n";
            String sav_msg = ctx.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_SAVED).toString();

        int pos = 0;
        try
        {
            // All writes below share one transaction. Success commits at the end, and any
            // exception rolls back and stores err_str in action_result. The finally rolls back the
            // tree object and cleans up the database context on both paths.
            ctx.getDBContext().useTransaction(true);

            // update name
            currentCategory.setName(StringUtils.checkString(fuzaoRequest.getParameter(CategoryNodeView.CAT_NEW_NAME)));

              // An add attaches the new category under add_parent_id. Add and clone mark both
              // attributes and path for update, while a plain update marks only the attributes.
              if (doit.equals(CategoryNodeView.DOIT_SUBMIT_ADD_CATEGORY))
              {
                  categoryTree.getCategory(add_parent_id).addChild(currentCategory);
                  currentCategory.markForAttribUpdate();
                  currentCategory.markForPathUpdate(false);
              }
              else if (doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY))
              {
                  int old_id = selected_category;
                  // setIdForClone changes the object's id. From here on, currentCategory.getId()
                  // is the clone and old_id is the source.
                  currentCategory.setIdForClone();

                  // copy the item categorization links to the clone
                  if (clone_icm)
                  {
                     // With the retain option checked, this SQL copies the source category's item
                     // mappings to the clone's id. Any exception it raises is caught below and
                     // undoes the whole save.
                     String clone_categorytions_sql = SQLConstJava.categoryToDBCloneCategorySetMappings(
                      currentCategory.getId(), ctx.getCatalogMgr().getCurrentVersion(), ctx.getCompanyId(), 999999999, old_id, categoryTree.getId());

                     IQuery qq = new Query(ctx, clone_categorytions_sql, null);
                     qq.setErrMsg(ctx.getMessage(ResourceList.CATEGORY_ERROR_FAILED_TO_MAP_CATEGORY_ITEMS).toString());
                     qq.execute();
                  }

                  currentCategory.markForAttribUpdate();
                  currentCategory.markForPathUpdate(false);
              }
              else if (doit.equals(CategoryNodeView.DOIT_SUBMIT_UPDATE))
              {
                  currentCategory.markForAttribUpdate();
              }
              // Saves the tree and passes invalidAttribList, so attributes that fail validation
              // can be reported after the transaction.
              categoryTree.toDB(2, invalidAttribList, SaveEventTypeEnum.OTHER_ENUM);

          // Both parameters are pipe-separated id lists, such as 12|15. Absent parameters are read
          // as empty strings, and propagation runs only when either list is non-empty.
          MultiTypeList add_to_children_list = DelimitedStringTools.delimStringToIntArrayList(StringUtils.checkString(fuzaoRequest.getParameter("add_to_children_list"),""),"|");
          MultiTypeList add_to_across_list = DelimitedStringTools.delimStringToIntArrayList(StringUtils.checkString(fuzaoRequest.getParameter("add_across_mapping_list"),""),"|");

          if (add_to_across_list.size()>0 || add_to_children_list.size()>0)
          {
            // link item specs to the categories below the current one
            MultiTypeList sub_tree = new MultiTypeList();
            // Fetches the categories below the current one. Column 1 of each row is parsed as an
            // int, so a non-numeric value throws and rolls back the whole save.
            String subtree_next[][] = QueryExec.getChiBelowCatId(
              ctx,
              ctx.getCompanyId(),
              categoryTree.getId(),
              999999999,
              999999999,
              ctx.getCompanyId(),
              categoryTree.getId(),
              currentCategory.getId(),
              999999999,
              999999999 );

            for (int j = 0; j < subtree_next.length; j++)
            {
              sub_tree.addInt(Integer.parseInt(subtree_next[j][1]));
            } // for j

            // add the links to the categories below
            if (add_to_children_list.size()>0){
              // Each listed item spec is added to every descendant with the current category's ids
              // for that spec. The tree is then saved again in the same transaction.
              for (int j=0; j < sub_tree.size(); j++)
              {
                  ICategory toCt = categoryTree.getCategory((sub_tree.getInt(j)));
                  for (int i=0; i < add_to_children_list.size();i++)
                  {
                       toCt.addItemSpecById(add_to_children_list.getInt(i),currentCategory.getCtgIdsForItemSpecId(add_to_children_list.getInt(i)));
                  }
              }
            }
            // This second save runs whenever either list is non-empty, even when only the across
            // list was given.
            categoryTree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);

            // add the links to the categories mapped across hierarchies
            if (add_to_across_list.size()>0){
              // The current category joins its descendants, so the cross-hierarchy lookup covers
              // it and its whole subtree.
              sub_tree.addInt(currentCategory.getId());

              // Trees found across hierarchies are cached under their id string, so each one is
              // loaded once and saved once however many rows name it. Rows (7,100) and (7,101)
              // load tree 7 once.
              java.util.HashMap hshMap = new HashMap();

              String sql_query = SQLConstJava.ccmGetAssociatedCategoriesFromQuery(
                                ctx.getCompanyId(),
                                999999999,
                                sub_tree);
              String[][] across_res_ar = ctx.getDBContext().executeQuery(sql_query);

              for (int i = 0; i < across_res_ar.length; i++) {
                  // found a across mapping category
                  ICategoryTree across_ct = (ICategoryTree)hshMap.get(across_res_ar[i][0]);
                  if (null == across_ct) {
                    across_ct = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(across_res_ar[i][0]));
                    hshMap.put(across_res_ar[i][0], across_ct);
                  }
                  // Column 0 holds the other tree's id and column 1 the category id inside that
                  // tree.
                  ICategory toCt = across_ct.getCategory(Integer.parseInt(across_res_ar[i][1]));
                  for (int j=0; j < add_to_across_list.size();j++)
                 {
                     toCt.addItemSpecById(add_to_across_list.getInt(j),currentCategory.getCtgIdsForItemSpecId(add_to_across_list.getInt(j)));
                 }
              } // for

              // Each touched tree from another hierarchy is saved with its own new list, which is
              // never added to invalidAttribList.
              Iterator it = hshMap.values().iterator();
                while (it.hasNext()) {
                  ICategoryTree to_save_ct = (ICategoryTree)it.next();
                  ArrayList list = new ArrayList();
                  to_save_ct.toDB(2,list,SaveEventTypeEnum.OTHER_ENUM);
              }
            }
          }

            // Commits only after every save has succeeded. The success message and the switch to
            // DOIT_MODIFY happen only on this path.
            ctx.getDBContext().commit();
            out.println(UtilBean.showResult(ctx, sav_msg));
            nextDoit = CategoryNodeView.DOIT_MODIFY;
        }
        catch (AustinException aex)
        {
            // AustinException and any other exception are handled alike: logged at info, rolled
            // back, and reported with the generic save error.
            logger.info(aex);
            ctx.getDBContext().rollback();
            action_result = err_str;
        }
        catch (Exception ex)
        {
            logger.info(ex);
            ctx.getDBContext().rollback();
            action_result = err_str;
        }
        finally
        {
            ((CategoryTree)categoryTree).rollback();
            ctx.getDBContext().cleanUp();
        }
        }
    } // end if

    // Validation failures are appended after any save error. The same list is passed to the view
    // later, so the failing fields can be marked.
    if (invalidAttribList != null && invalidAttribList.size() > 0)
    {
        action_result += "\n";
        // these will then be able to get set in entryNodeView object
        action_result += ItemAction.renderAllErrors(ctx, invalidAttribList);
    }

    if (!"".equals(action_result))
        out.println(UtilBean.showError(ctx, action_result));

    if (addOp)
    {
        // For a new category or a submitted clone, EntryPopulator fills the category before the
        // view is built.
        EntryPopulator cp =
            new EntryPopulator(ctx, false, false, false, false, true);

        cp.populateEntry(currentCategory, null);
    }

    EntryNodeView entryView =
        new CategoryNodeView(ctx, fuzaoRequest, categoryTree, currentCategory, ctgView, theForm);

    // The view's doit is set to nextDoit unless a submit ended without a commit; in that case doit
    // takes the view's own value. A successful DOIT_SUBMIT_UPDATE sets the view to DOIT_MODIFY. A
    // failed one leaves nextDoit equal to doit, so the else branch runs.
    if (!doit.equals(nextDoit) || !doSubmit)
        entryView.setDoit(nextDoit);
    else
        doit = entryView.getDoit();

    // Request values are applied again after the view is built, for actions that neither load
    // fresh values nor submit.
    if (forceFromReq)
        CategoryNodeView.setAttributeValues(currentCategory, ctx, fuzaoRequest,
          -1, iof_values, iof_errors, false);

  // In tab view, a header bar with the tree name and the preview control is handed to the view as
  // extra pane content. Otherwise the preview control goes into the button list further down.
  if (entryView.isTabView())
  {
      StringBuffer area = new StringBuffer(5000);

      area.append("<table width=100% cellspacing=0 cellpadding=1 border=0 " +
                  "style='border-style:solid; border-width:1; border-color:#646464'>"
                  + "<tr bgcolor='b1bbcc'><td width=100% align=left nowrap>&nbsp;"
                  + ctx.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_TREE_NAME).toString()
                  + "&nbsp;<font size=2><b>" +  categoryTree.getName() + "</b></font></td>"
                  + "<td width=1 nowrap>");


      area.append(entryView.getPreviewEntryCtrl2());

      area.append("</td></tr></table>");

      if (entryView.isTabView())
      {
          entryView.setEntryPaneCtrInfoExtra(area);
      }
  }


  // Table title made of the tree name, the localized attributes caption and the legend built
  // above.
  String j_i18_title = categoryTree.getName()
    + ctx.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_ATTRIBUTES).toString()
      + required_legend;

    entryView.setInvalidAttribs(invalidAttribList);
    // Editing is enabled only when modify_attributes_privileges is set. The third argument is true
    // only for a clone request.
    out.println(( (CategoryNodeView) entryView).displayViewTable(j_i18_title, modify_attributes_privileges != 0, CategoryNodeView.DOIT_CLONE_CATEGORY.equals(doit)));

            writeText(response, out, blockText107, blockBytes107);
           // Printed after displayViewTable, which received theForm through the view built above.
           out.print(theForm.getJSValidationCode()); 
            writeText(response, out, blockText108, blockBytes108);
           out.print(ctr_id); 
            writeText(response, out, blockText109, blockBytes109);
           out.print(version_id); 
            writeText(response, out, blockText110, blockBytes110);
           // After a successful clone this is the new category's id, so the next post edits the
           // clone.
           out.print(currentCategory.getId()); 
            writeText(response, out, blockText111, blockBytes111);
           out.print(clone_icm); 
            writeText(response, out, blockText112, blockBytes112);
           out.print(add_parent_id); 
            writeText(response, out, blockText113, blockBytes113);
           out.print(category_added); 
            writeText(response, out, blockText114, blockBytes114);
           out.print(backLinks.getIntoForm()); 
            writeText(response, out, blockText115, blockBytes115);
    
// The buttons depend on doit. A clone request offers the clone submit, and a new or added category
// offers the add submit. An existing category offers refresh, save, clone and user-defined logs,
// each according to its privilege flag.
if (CategoryNodeView.DOIT_CLONE_CATEGORY.equals(doit) || "clone_category_backlink".equals(doit))
{
    if (add_privileges != 0)
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
            ctx.getMap(ResourceList.CATALOG_MAP_ADD_CATEGORY),
            ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_CATEGORY_TO_CATEGORY_TREE).toString(),
            "onClick='submit_add_mod_category_form(\"" + CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY + "\");return false'",
            true, null));
}
else if (CategoryNodeView.DOIT_NEW_CATEGORY.equals(doit) || "add_category_backlink".equals(doit) || category_added)
{
    if (add_privileges != 0)
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx
            ,ctx.getMap(ResourceList.CATALOG_MAP_ADD_CATEGORY),
            ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_CATEGORY_TO_CATEGORY_TREE).toString()
            ,"onClick='submit_add_mod_category_form(\"" + CategoryNodeView.DOIT_SUBMIT_ADD_CATEGORY + "\");return false'", true, null));
}
else
{
    if (modify_attributes_privileges != 0)
    {
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
            ctx.getImage(ResourceList.CATALOG_IMAGE_REFRESH),
            "onClick='submit_refresh_entry(); return false'", true, null));

        buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                        ctx.getMessage(ResourceList.CATEGORY_INFO_SAVE_AND_NOT_COMMITTED).toString(),
                        "onClick='submit_add_mod_category_form(\"" + CategoryNodeView.DOIT_SUBMIT_UPDATE + "\");return false'", true, null));

        if (add_privileges != 0)
        {
            // Cloning is not offered for the root category.
            if (currentCategory.getId() != categoryTree.getRootCategory().getId())
            {
                if (!doit.equals(CategoryNodeView.DOIT_NEW_CATEGORY)
                && !doit.equals(CategoryNodeView.DOIT_CLONE_CATEGORY)
                )
                {
                    // The checkbox sits in its own small clone_form. submit_clone_form reads it
                    // and copies its state into the main form's clone_icm field.
                    buttons.addButton(

                    "<table border=0 cellspacing=0 cellpadding=0><tr><form name=clone_form><td><input type=checkbox name=clone_option>" +
                    ctx.getMessage(ResourceList.CATEGORY_INFO_RETAIN_CATEGORIZED_ITEMS).toString() + "</td>" +
                    "</form>" +
                    "</tr>" +
                    "</table>");
                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                        ctx.getMap(ResourceList.CATALOG_MAP_CLONE_CATEGORY),
                        ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_CLONE_OF_CATEGORY).toString(),
                        "onclick='submit_clone_form();return false'",
                        true, null));
                }
            }
        }

        if (summary_privileges != 0)
        {
            buttons.addButton(UtilBean.getSubmitButton(ctx,
                ctx.getMap(ResourceList.CATALOG_MAP_USER_DEFINED_LOGS), "user_defined_logs_form", true));
        }
    }

}

            writeText(response, out, blockText116, blockBytes116);
           out.print(CategoryNodeView.DOIT_CLONE_CATEGORY); 
            writeText(response, out, blockText117, blockBytes117);
           out.print(CategoryNodeView.CAT_NEW_NAME); 
            writeText(response, out, blockText118, blockBytes118);
    

    // parDoTag is the doit value the backlink posts when the user returns. New becomes
    // add_category_backlink, a submitted clone becomes clone_category_backlink, a submitted update
    // becomes update_category_backlink, and any other value is kept. Returning with
    // add_category_backlink selects the add-button branch above.
    String parDoTag = doit;

    if (doit.equals(CategoryNodeView.DOIT_NEW_CATEGORY))
        parDoTag = "add_category_backlink";
    else if (doit.equals(CategoryNodeView.DOIT_SUBMIT_CLONE_CATEGORY))
        parDoTag = "clone_category_backlink";
    else if (doit.equals(CategoryNodeView.DOIT_SUBMIT_UPDATE))
        parDoTag = "update_category_backlink";


  // backLinks2 extends the incoming chain with a link back to this page and carries the hidden
  // fields needed to rebuild the same state. Request text is passed through escapeHtmlAttr, while
  // the numeric ids and booleans are printed as they are.
  BackLink backLinks2 = backLinks.addNewLink(
       Tools.getURL(ctx, subMenu),
       ctx.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_ATTRIBUTES_IN_TREE,  new Object[] { currentCategory.getName(), categoryTree.getName() }).toString(),
        "<input type=\"hidden\" name=\"active_tab\" value=\"" + escapeHtmlAttr(StringUtils.checkString(fuzaoRequest.getParameter("active_tab"),"0")) + "\">" +
        "<input type=hidden name=doit value=\"" + escapeHtmlAttr(parDoTag) + "\">" +
        "<input type=hidden name=category_id value=\"" + currentCategory.getId() + "\">" +
        "<input type=hidden name=ctr_id value=\"" + ctr_id + "\">" +
        "<input type=hidden name=version_id value=\"" + version_id + "\">" +
        "<input type=hidden name=add_parent_id value=" + add_parent_id + ">" +
        "<input type=hidden name=clone_icm value=" + clone_icm + ">" +
        "<input type=hidden name=add_across_mapping_list value=\"" + escapeHtmlAttr(add_across_mapping_list) + "\">"

        );


            writeText(response, out, blockText119, blockBytes119);
           // Each web action's form and script is rendered with backLinks2 as its back link.
           out.print(NewSpecWA.getFormAndJS(ctx, backLinks2)); 
            writeText(response, out, blockText120, blockBytes120);
           out.print(ViewSpecWA.getFormAndJS(ctx, backLinks2)); 
            writeText(response, out, blockText121, blockBytes121);
           out.print(EditSpecWA.getFormAndJS(ctx, backLinks2)); 
            writeText(response, out, blockText122, blockBytes122);
           out.print(EditCategoryWA.getFormAndJS(ctx, backLinks2)); 
            writeText(response, out, blockText123, blockBytes123);
           out.print(ModifyItemWA.getFormAndJS(ctx, backLinks2)); 
            writeText(response, out, blockText124, blockBytes124);
           out.print(ViewItemWA.getFormAndJS(ctx, backLinks2)); 
            writeText(response, out, blockText125, blockBytes125);
           // The request's active_tab is printed three times, escaped for JavaScript, as the
           // replacement for a -1 tab argument in each overridden submit function.
           out.print(StringUtils.escapeForJS(StringUtils.checkString(fuzaoRequest.getParameter("active_tab"), "0"))); 
            writeText(response, out, blockText126, blockBytes126);
           out.print(StringUtils.escapeForJS(StringUtils.checkString(fuzaoRequest.getParameter("active_tab"), "0"))); 
            writeText(response, out, blockText127, blockBytes127);
           out.print(StringUtils.escapeForJS(StringUtils.checkString(fuzaoRequest.getParameter("active_tab"), "0"))); 
            writeText(response, out, blockText128, blockBytes128);
           out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY)); 
            writeText(response, out, blockText129, blockBytes129);
           // The logs form identifies the entry by container id and type, plus entry type and
           // entry id.
           out.print(currentCategory.getCategoryTreeId()); 
            writeText(response, out, blockText130, blockBytes130);
           out.print(ContainerTypeEnum.CATEGORY_TREE_ENUM.db); 
            writeText(response, out, blockText131, blockBytes131);
           out.print(EntryTypeEnum.CATEGORY_ENUM.db); 
            writeText(response, out, blockText132, blockBytes132);
           out.print(currentCategory.getId()); 
            writeText(response, out, blockText133, blockBytes133);
           out.print(backLinks2.getIntoForm()); 
            writeText(response, out, blockText134, blockBytes134);
           out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_LIST)); 
            writeText(response, out, blockText135, blockBytes135);
           out.print(currentCategory.getId()); 
            writeText(response, out, blockText136, blockBytes136);
           out.print(categoryTree.getId()); 
            writeText(response, out, blockText137, blockBytes137);
           out.print(categoryTree.getVersionId()); 
            writeText(response, out, blockText138, blockBytes138);
           out.print(backLinks2.getIntoForm()); 
            writeText(response, out, blockText139, blockBytes139);
    
    // Outside tab view, the preview control is added to the button list here, before the scroller
    // and the button row are printed.
    if (!entryView.isTabView()) // not in tab view item
    {
                    entryView.getPreviewEntryCtrl(buttons);
        }

    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

            writeText(response, out, blockText140, blockBytes140);
           out.print(buttons); 
            writeText(response, out, blockText141, blockBytes141);
    
}

}
finally {
  ((CategoryTree)categoryTree).rollback();
}

            writeText(response, out, blockText142, blockBytes142);
           // Runs for every page whose context is valid, whether or not the user had category
           // privileges.
           out.print(TableBean.displayForm(ctx, fuzaoRequest, subMenu)); 
            writeText(response, out, blockText143, blockBytes143);
            writeText(response, out, blockText144, blockBytes144);
            writeText(response, out, blockText145, blockBytes145);
            writeText(response, out, blockText146, blockBytes146);
            writeText(response, out, blockText147, blockBytes147);
    
}

    // The Body timer ends only on the normal path. After an exception it stays open, and only the
    // outer Page timer is closed in the finally.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            writeText(response, out, blockText148, blockBytes148);
    try
    {
      // Failures while stopping or reporting the timer are printed and swallowed, so the footer
      // still renders.
      timer.stop();
      // Appends the server time to sPerformance, inside the script opened by blockText148.
      out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch (Throwable t)
    {
      t.printStackTrace();
    }

            writeText(response, out, blockText149, blockBytes149);
    
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

            writeText(response, out, blockText150, blockBytes150);
            writeText(response, out, blockText151, blockBytes151);
            writeText(response, out, blockText152, blockBytes152);
            writeText(response, out, blockText153, blockBytes153);
            writeText(response, out, blockText154, blockBytes154);
            writeText(response, out, blockText155, blockBytes155);
            writeText(response, out, blockText156, blockBytes156);
            writeText(response, out, blockText157, blockBytes157);
            writeText(response, out, blockText158, blockBytes158);
            writeText(response, out, blockText159, blockBytes159);
            writeText(response, out, blockText160, blockBytes160);
            writeText(response, out, blockText161, blockBytes161);
    
}
catch (Throwable t)
{
	// The default error output is a script that sends the top window to the static error page. A
	// printed stack trace replaces it only when exception_visible is true and ctx.isAustin()
	// holds.
	String errorMsg = "<script language=\"JavaScript\">\n" +
  				      "top.document.location.href = \"" +
  				      Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
  				      "\"\n" +
				      "</script>\n";
	try
	{
		// Throwables other than AustinException are logged with their stack. AustinException ones
		// are not logged here.
		if (!(t instanceof AustinException))
		{
		   Logger.getLogger("jsp.footer").error("Not an AustinException", t);
		}

		if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
		{
			// The stack trace is collected in memory and then rendered through UtilBean.showError.
			CharArrayWriter caw = new CharArrayWriter(1000);

			PrintWriter errstrm = new PrintWriter(caw);

			t.printStackTrace(errstrm);
			errorMsg = UtilBean.showError(ctx, caw.toString());
			errstrm.close();
		}
	}
	catch (Throwable e)
	{
	}
	finally
	{
      // Printed in finally, so error output reaches the page even if building the detailed message
      // fails.
      out.println(errorMsg);
	}
}
finally
{
    try
    {
        // Cleanup order: release database resources, close the Page timer, then open a new
        // transaction only to store the performance log, and commit it.
        ctx.getDBContext().cleanUp();

		/*
		* Create, flush, save performance statistics
		*/

         ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
         ctx.getDBContext().useTransaction();
         ctx.getPerfLog().dump();

         ctx.getDBContext().commit();

	  }
	  catch (Throwable t)
	  {
	     /*
         * We under no circumstances shouldn't affect the page - just log the problem
         */

         ctx.getDBContext().rollback();
         // Any failure in this bookkeeping is rolled back and logged, and the page output is left
         // as it is.
         t.printStackTrace();
         Logger.getLogger("jsp.footer").error("Performance: rollback", t);
      }
      finally
      {
      	  // cleanUp runs again on both paths, so the context is released after the performance
      	  // commit.
      	  ctx.getDBContext().cleanUp();
      }

    // Unregisters the thread after all database work for this page is done.
    FuzaoThread.unregisterThread();
}


// A forward requested during rendering is carried out after the page body. Its parameters are
// appended to the stored URL, and the buffered output is discarded before forwarding.
if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){

  StringBuffer finalParams = new StringBuffer("");
  HashMap mP = ctx.getGUIContext().getJSPForwardParams();
  if(null != mP && mP.size() > 0){
    // cnt picks the separator: ? for the first pair and & for later ones. The map {a=1, b=2} gives
    // ?a=1&b=2, in the map's iteration order.
    int cnt = 0;

    Set eSet = mP.entrySet();
    Iterator it = eSet.iterator();

    Map.Entry me = null;
    String key = null, value = null;

    while( it.hasNext() ){
      me = (Map.Entry) it.next();
      key = (String) me.getKey();
      value = (String) me.getValue();
      if(cnt == 0) finalParams.append( "?" + key + "=" + value + "");
      else finalParams.append( "&" + key + "=" + value + "");

      cnt++;
    }
  }

  // The parameter string is encoded as UTF-8 and its bytes are read back as ISO8859-1 characters.
  // Each non-ASCII character therefore becomes one character per UTF-8 byte; é becomes two
  // characters.
  String urlWithParams = ctx.getGUIContext().getJSPForwardURL() + new String(finalParams.toString().getBytes("UTF-8"),"ISO8859-1");
  // The forward URL is cleared first, so the next page that uses this session context does not
  // forward again.
  ctx.getGUIContext().setJSPForwardURL(null);
  // JspWriter.clear throws an IOException if output was already flushed. The outer catch then
  // reports that exception as a page error.
  out.clear();
  pageContext.forward(urlWithParams);
  return;
}

            writeText(response, out, blockText162, blockBytes162);
            writeText(response, out, blockText163, blockBytes163);
            writeText(response, out, blockText164, blockBytes164);
    }
    catch( Throwable _t ) { 
        // Pops nested body writers until out is the original writer again, then lets the page
        // context report the error.
        while( out != null && out != _jspx_out ) {
            out = pageContext.popBody();
        }
        ((PageContextImpl)pageContext).handlePageException( _t ); 
    }
}
}
