/*
 * Renders the left navigation pane of a framed web UI as HTML with embedded JavaScript. Each
 * request first finds or creates a per-session AustinContext and checks login and page privilege,
 * forwarding to the login page when the security context is invalid. It then writes static page
 * chunks, a banner with the user and company, and a module selector with add and refresh buttons.
 * It loads the user's saved left-nav windows from the database and emits one script call per
 * window so the browser rebuilds them in order. Nested try blocks turn failures into a script
 * redirect to the static error page. A final block closes performance logging and the database
 * transaction, then honours any pending forward URL stored in the GUI context.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.CatItemListWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyUserInDataEntryScreenWA;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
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

/*
 * Servlet for the left nav pane page.
 */
public final class __ctg_left_nav_pane extends JspBase implements StaleIndicator {

    /**
     * Page identifier used throughout the request: it yields the page URL, the page id for the
     * "__view" privilege lookup, the performance-log key and the form action, and it is compared
     * against the exempt PAGE_OBJ constants in the security checks. It is a static, non-final
     * field, so every request to this class reads the same value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CTG_LEFT_NAV_PANE;
    
    /**
     * Cleared by toBytes when the encoding is rejected, which makes writeText print every chunk as
     * a String. It must be declared above the textN constants: static initializers run in source
     * order, so a later "= true" would overwrite a false already set during their initialization.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used by toBytes to pre-encode every static chunk, and one of the response encodings
     * hasEncodingChanged treats as unchanged. Changing it changes which responses may take the
     * byte path in writeText.
     */
    private static final String ORIGINAL_ENCODING = "ISO8859_1";
    
    
        
    /**
     * HTML comment holding a legal notice, always the first bytes written. It is discarded again
     * by out.clear() whenever the request ends in a forward.
     */
    private static final String text0 = "<!-- \n-- Exemplar Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Exemplar Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Exemplar Corp.\n--> \n\n";
    /**
     * Each textN / textNBytes pair keeps one static chunk both as text and as bytes encoded once
     * at class load. writeText picks between the two, so each pair must hold the same content.
     */
    private static final byte[] text0Bytes = toBytes(text0);;
    
    /**
     * The many newline-only chunks are whitespace between server-side blocks. They are written in
     * numeric order and carry no markup, but removing them shifts nothing else in the output.
     */
    private static final String text1 = "\n";
    private static final byte[] text1Bytes = toBytes(text1);;
    
    private static final String text2 = "\n";
    private static final byte[] text2Bytes = toBytes(text2);;
    
    private static final String text3 = "\n";
    private static final byte[] text3Bytes = toBytes(text3);;
    
    private static final String text4 = "\n";
    private static final byte[] text4Bytes = toBytes(text4);;
    
    private static final String text5 = "\n";
    private static final byte[] text5Bytes = toBytes(text5);;
    
    private static final String text6 = "\n";
    private static final byte[] text6Bytes = toBytes(text6);;
    
    private static final String text7 = "\n";
    private static final byte[] text7Bytes = toBytes(text7);;
    
    private static final String text8 = "\n";
    private static final byte[] text8Bytes = toBytes(text8);;
    
    private static final String text9 = "\n";
    private static final byte[] text9Bytes = toBytes(text9);;
    
    private static final String text10 = "\n";
    private static final byte[] text10Bytes = toBytes(text10);;
    
    private static final String text11 = "\n";
    private static final byte[] text11Bytes = toBytes(text11);;
    
    private static final String text12 = "\n";
    private static final byte[] text12Bytes = toBytes(text12);;
    
    private static final String text13 = "\n";
    private static final byte[] text13Bytes = toBytes(text13);;
    
    private static final String text14 = "\n";
    private static final byte[] text14Bytes = toBytes(text14);;
    
    private static final String text15 = "\n";
    private static final byte[] text15Bytes = toBytes(text15);;
    
    private static final String text16 = "\n";
    private static final byte[] text16Bytes = toBytes(text16);;
    
    private static final String text17 = "\n";
    private static final byte[] text17Bytes = toBytes(text17);;
    
    private static final String text18 = "\n";
    private static final byte[] text18Bytes = toBytes(text18);;
    
    private static final String text19 = "\n";
    private static final byte[] text19Bytes = toBytes(text19);;
    
    private static final String text20 = "\n";
    private static final byte[] text20Bytes = toBytes(text20);;
    
    private static final String text21 = "\n\n\n";
    private static final byte[] text21Bytes = toBytes(text21);;
    
    private static final String text22 = "\n\n";
    private static final byte[] text22Bytes = toBytes(text22);;
    
    private static final String text23 = "\n";
    private static final byte[] text23Bytes = toBytes(text23);;
    
    private static final String text24 = "\n";
    private static final byte[] text24Bytes = toBytes(text24);;
    
    private static final String text25 = "\n";
    private static final byte[] text25Bytes = toBytes(text25);;
    
    private static final String text26 = "\n";
    private static final byte[] text26Bytes = toBytes(text26);;
    
    private static final String text27 = "\n";
    private static final byte[] text27Bytes = toBytes(text27);;
    
    private static final String text28 = "\n";
    private static final byte[] text28Bytes = toBytes(text28);;
    
    private static final String text29 = "\n";
    private static final byte[] text29Bytes = toBytes(text29);;
    
    private static final String text30 = "\n";
    private static final byte[] text30Bytes = toBytes(text30);;
    
    private static final String text31 = "\n";
    private static final byte[] text31Bytes = toBytes(text31);;
    
    private static final String text32 = "\n\n";
    private static final byte[] text32Bytes = toBytes(text32);;
    
    private static final String text33 = "\n\n";
    private static final byte[] text33Bytes = toBytes(text33);;
    
    private static final String text34 = "\n";
    private static final byte[] text34Bytes = toBytes(text34);;
    
    private static final String text35 = "\n";
    private static final byte[] text35Bytes = toBytes(text35);;
    
    private static final String text36 = "\n";
    private static final byte[] text36Bytes = toBytes(text36);;
    
    private static final String text37 = "\n";
    private static final byte[] text37Bytes = toBytes(text37);;
    
    private static final String text38 = "\n\n";
    private static final byte[] text38Bytes = toBytes(text38);;
    
    private static final String text39 = "\n";
    private static final byte[] text39Bytes = toBytes(text39);;
    
    private static final String text40 = "\n";
    private static final byte[] text40Bytes = toBytes(text40);;
    
    private static final String text41 = "\n";
    private static final byte[] text41Bytes = toBytes(text41);;
    
    private static final String text42 = "\n";
    private static final byte[] text42Bytes = toBytes(text42);;
    
    private static final String text43 = "\n";
    private static final byte[] text43Bytes = toBytes(text43);;
    
    private static final String text44 = "\n\n";
    private static final byte[] text44Bytes = toBytes(text44);;
    
    private static final String text45 = "\n\n";
    private static final byte[] text45Bytes = toBytes(text45);;
    
    /**
     * Opens the html tag without closing it, so the optional RTL attribute in text47 can be
     * written inside it before text48 supplies the closing ">".
     */
    private static final String text46 = "\n\n<html ";
    private static final byte[] text46Bytes = toBytes(text46);;
    
    /**
     * Written only when the locale context reports a bidirectional region, so right-to-left pages
     * get dir="RTL" on the root element.
     */
    private static final String text47 = " dir=\"RTL\" ";
    private static final byte[] text47Bytes = toBytes(text47);;
    
    private static final String text48 = ">\n<head>\n<title>";
    private static final byte[] text48Bytes = toBytes(text48);;
    
    /**
     * Ends partway through the meta tag's content attribute. The servlet prints
     * Const.CHARSET_VALUE right after it, and text50 closes the tag, so the declared charset
     * matches the one set on the response.
     */
    private static final String text49 = "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] text49Bytes = toBytes(text49);;
    
    private static final String text50 = "\">\n";
    private static final byte[] text50Bytes = toBytes(text50);;
    
    /**
     * toggleContents saves the parent frameset's column spec before collapsing the left frame to
     * "0,*" and restores the saved spec on the next call. The global toggle flips on every call,
     * so callers pass it to alternate between hiding and showing.
     */
    private static final String text51 = "\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<script src=\"/js/tools.js\"></script>\n\n\n<script>\nvar left_frame_col = parent.document.all.top_frameset.cols;\nvar toggle = false;\n\nfunction toggleContents(bool)\n{\n    if (bool)\n        parent.document.all.top_frameset.cols = left_frame_col; // Display the table of contents\n    else\n    {\n        left_frame_col = parent.document.all.top_frameset.cols;\n        parent.document.all.top_frameset.cols = \"0,*\";\n    }\n    // Hide the table of contents\n    //(\"<td><a href='' onclick='toggleContents(toggle); return false;'><img src='/images/newlook/toggle_left_nav_bar.gif' height=18 width=7 border='0'></a></td>\");\n    toggle = !toggle;\n}\n</script>\n";
    private static final byte[] text51Bytes = toBytes(text51);;
    
    /**
     * Loads the menu library and sets its skin and 250 ms show and close delays on Menu.prototype,
     * so every menu created later in the page inherits them.
     */
    private static final String text52 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] text52Bytes = toBytes(text52);;
    
    private static final String text53 = "\n\n";
    private static final byte[] text53Bytes = toBytes(text53);;
    
    private static final String text54 = "\n\n";
    private static final byte[] text54Bytes = toBytes(text54);;
    
    /**
     * Ends the head and opens the outer full-height table and the grey 18-pixel banner cell. The
     * user and company banner built in the servlet is printed into that cell next.
     */
    private static final String text55 = "\n\n</head>\n<body bgcolor=\"#ffffff\" onload='doInitialStuff()' leftmargin=0 rightmargin=0 topmargin=0 bottommargin=0 marginwidth=0 marginheight=0 onresize=\"if(document.all.catnavdiv.style.overflowX !=  'auto')document.all.catnavdiv.style.overflowX = 'auto';\">\n<table border=0 cellspacing=0 cellpadding=0 width='100%' height='100%'>\n<tr>\n<td height=18 width=100%>\n\n<table border=0 cellspacing=0 cellpadding=0 width=100%>\n<td height=18 width=100% bgcolor='c4c4c4' align=right>\n\n";
    private static final byte[] text55Bytes = toBytes(text55);;
    
    /**
     * Closes the banner cell and its table, draws a one-pixel black separator row, and opens the
     * grey row that receives the script includes and the module-list functions.
     */
    private static final String text56 = "\n\n</td></tr></table>\n\n</td>\n</tr><tr>\n<td bgcolor=000000></td>\n</tr>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n</script>\n\n<tr bgcolor='#d4d4d4'><td>\n";
    private static final byte[] text56Bytes = toBytes(text56);;
    
    private static final String text57 = "\n\n";
    private static final byte[] text57Bytes = toBytes(text57);;
    
    /**
     * Opens a single-quoted JavaScript string. The configuration value printed next becomes its
     * content, and text59 closes the quote and the script.
     */
    private static final String text58 = "\n\n<script>\nvar GB18030_enabled='";
    private static final byte[] text58Bytes = toBytes(text58);;
    
    private static final String text59 = "';\n//to pass this setting to AttributePicker.js\n</script>\n\n<script src=\"/js/includefiles/ccd_content/ctg_left_nav_pane_jsp_include.jsp\" ></script>\n\n";
    private static final byte[] text59Bytes = toBytes(text59);;
    
    /**
     * Includes the resource include scripts before the module scripts that follow, so localized
     * message objects exist by the time the module code is parsed and run.
     */
    private static final String text60 = "\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/js/catalogExplorer.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/js/modules/hierarchy-list-view.css\" />\n\n<script language=\"JavaScript\" src=\"/js/includefiles/js/rightpane_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/menu_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/ccdTree_js_include.jsp\" ></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/utils_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/Module_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/LeftPaneModuleWindow_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/bookMarks_js_include.jsp\" ></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/selectionsModule_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/lastVisitedModule_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/alertsModule_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/customPages_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/catalogExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/LeftPaneCatalogExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/catalogExplorerNode_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/organizationExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/categoryTreeExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/DataModelSearchForm_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/HierarchyListView_js_include.jsp\"></script>\n<!--i18n_end                            -->\n\n<script language=\"JavaScript\" src=\"/js/rightpane.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/Module.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/LeftPaneModuleWindow.js\"></script>\n<script language=\"JavaScript\" src=\"/js/bookMarks.js\"></script>\n<script language=\"JavaScript\" src=\"/js/selectionsModule.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/lastVisitedModule.js\"></script>\n<script language=\"JavaScript\" src=\"/js/alertsModule.js\"></script>\n<script language=\"JavaScript\" src=\"/js/customPages.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/HierarchyListView.js\"></script>\n<script language=\"JavaScript\" src=\"/js/catalogExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/LeftPaneCatalogExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/catalogExplorerNode.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/organizationExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/organizationExplorerNode.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/categoryTreeExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/colAreaItems.js\"></script>\n<script language=\"JavaScript\" src=\"/js/DataModelSearchForm.js\"></script>\n\n";
    private static final byte[] text60Bytes = toBytes(text60);;
    
    private static final String text61 = "\n<script src=\"/js/includefiles/js/AttributePicker_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/SpecExplorer_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/SpecBrowser_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/SpecTreeNode_js_include.jsp\"></script>\n";
    private static final byte[] text61Bytes = toBytes(text61);;
    
    /**
     * Defines refreshModuleList and addModule. refreshModuleList rebuilds the selector: the prompt
     * comes first, catalog, organization and hierarchy explorers are grouped under a divider, and
     * any other module gets a ":: " prefix with its localized name when one is known. For example,
     * ["Bookmarks","CatalogExplorer::A","CatalogExplorer::B"] gives the prompt, ":: " plus the
     * bookmarks label, the catalogs divider, "A" and "B". Options left over from a longer earlier
     * list are nulled out. addModule lets catalog explorers be added again and again, but other
     * modules only once.
     */
    private static final String text62 = "\n\n<script language=\"JavaScript\" src=\"/js/AttributePicker.js\"></script>\n<script language=\"JavaScript\" src=\"/js/SpecExplorer.js\"></script>\n<script language=\"JavaScript\" src=\"/js/SpecBrowser.js\"></script>\n<script language=\"JavaScript\" src=\"/js/SpecTreeNode.js\"></script>\n\n<!--Comment this out! Do not delete. Maybe we will put the calendar back in later -->\n<!-- script language=\"JavaScript\" src=\"/js/calendarCtrl.js\"></script -->\n<!--i18n_begin 2004-07-24-->\n<script src=\"/js/includefiles/js/DataModelSearchFormLeftNav_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/docStoreExplorer_jsp_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/ResultPager_js_include.jsp\" ></script>\n<!--i18n_end-->\n<script language=\"JavaScript\" src=\"/js/modules/docNode.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/docStoreExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/ResultPager.js\"></script>\n<script language=\"JavaScript\" src=\"/js/DataModelSearchFormLeftNav.js\"></script>\n\n<script language=\"JavaScript\">\n    function refreshModuleList()\n    {\n        var modules = LeftPaneModuleWindow.getModuleMonikers();\n        var moduleNames = new Array();\n        var selectModuleCtrl = document.all.selectModuleCtrl;\n\n        var outputIndex = 0;\n\n        //var firstOption = new Option(\"\"+GENERAL_INFO_SELECT_MODULE_JS+\"\", \"\");\n        //i18n_begin by sam\n        var firstOption = new Option(\"\"+CTG_LEFT_NAV_PANE.SELECT_MODULE_JS+\"\", \"\");\n        //i18n_end\n\n        selectModuleCtrl.options[outputIndex++] = firstOption;\n        var i = 0;\n\n        var moduleTypeIndex = -1;\n\n        //var moduleTypes = new Array(CATEGORY_INFO_CATALOGS_JS, CATEGORY_INFO_ORGANIZATIONS_JS, CATEGORY_INFO_HIERARCHIES_JS);\n        //i18n_begin by sam\n        var moduleTypes = new Array(CTG_LEFT_NAV_PANE.CATALOGS_JS, CTG_LEFT_NAV_PANE.ORGANIZATIONS_JS, CTG_LEFT_NAV_PANE.HIERARCHIES_JS);\n        //i18n_end\n\n        var displayedCtgDivider = false;\n        var displayedOrgDivider = false;\n        var displayedCtrDivider = false;\n\n        for(i = 0; i < modules.length; i++)\n        {\n            if (modules[i] == \"Alerts\")\n            {\n                //moduleNames[i] = GENERAL_INFO_ALERTS_JS;\n                //i18n_begin\n                moduleNames[i] = CTG_LEFT_NAV_PANE.ALERTS_JS;\n                //i18n_end\n            }\n            else if (modules[i] == \"Bookmarks\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_BOOKMARKS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.BOOKMARKS_JS + \"\";\n                //i18n_end\n            }\n            else if (modules[i] == \"Document Store\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_DOCUMENTS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.DOCUMENTS_JS + \"\";\n                //i18n_end\n            }\n            else if (modules[i] == \"Last Visited\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_LAST_VISITED_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.LAST_VISITED_JS + \"\";\n                //i18n_end\n            }\n            else if (modules[i] == \"Selections\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_SELECTIONS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.SELECTIONS_JS + \"\";\n                //i18n_end\n            }\n\t\t\telse if (modules[i] == \"Spec Explorer\")\n            {\n                //moduleNames[i] = \"\" + CATEGORY_INFO_SPEC_EXPLORER_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.SPEC_EXPLORER_JS + \"\";\n                //i18n_end\n            }\n            /*i18n_comment_out jlin 2004-08-25\n            else if (modules[i] == \"Nimbus Applications\")\n            */\n            //i18n_begin jlin 2004-08-25\n            else if (modules[i] == \"WPC Applications\")\n            //i18n_end\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_APPLICATIONS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.APPLICATIONS_JS + \"\";\n                //i18n_end\n            }\n\n            if(modules[i].indexOf(\"CatalogExplorer\") == 0)\n            {\n                if (!displayedCtgDivider)\n                {\n                    displayedCtgDivider = true;\n                    moduleTypeIndex = 0;\n                    var dividerOption = new Option(moduleTypes[moduleTypeIndex], \"\");\n                    selectModuleCtrl.options[outputIndex++] = dividerOption;\n                    dividerOption.className = \"divider_option\";\n                }\n                selectModuleCtrl.options[outputIndex++] = new Option(modules[i].substring(\"CatalogExplorer::\".length), modules[i]);\n            }\n            else if(modules[i].indexOf(\"OrganizationExplorer\") == 0)\n            {\n                if (moduleTypeIndex == 0 || !displayedOrgDivider)\n                {\n                    displayedOrgDivider = true;\n                    moduleTypeIndex = 1;\n                    var dividerOption = new Option(moduleTypes[moduleTypeIndex], \"\");\n                    selectModuleCtrl.options[outputIndex++] = dividerOption;\n                    dividerOption.className = \"divider_option\";\n                }\n                selectModuleCtrl.options[outputIndex++] = new Option(modules[i].substring(\"OrganizationExplorer::\".length), modules[i]);\n            }\n            else if(modules[i].indexOf(\"CategoryTreeExplorer\") == 0 )\n            {\n                if (moduleTypeIndex == 1 || !displayedCtrDivider)\n                {\n                    displayedCtrDivider = true;\n                    moduleTypeIndex = 2;\n                    var dividerOption = new Option(moduleTypes[moduleTypeIndex], \"\");\n                    selectModuleCtrl.options[outputIndex++] = dividerOption;\n                    dividerOption.className = \"divider_option\";\n                }\n                selectModuleCtrl.options[outputIndex++] = new Option(modules[i].substring(\"CategoryTreeExplorer::\".length), modules[i]);\n            }\n            else\n            {\n                if ((moduleNames[i] != null) && (moduleNames[i] != \"\"))\n                {\n                    var predefinedOption = new Option(\":: \" + moduleNames[i], modules[i]);\n                    selectModuleCtrl.options[outputIndex++] = predefinedOption;\n                    predefinedOption.className = \"predefined_option\";\n                }\n                else\n                {\n                    var predefinedOption = new Option(\":: \" + modules[i], modules[i]);\n                    selectModuleCtrl.options[outputIndex++] = predefinedOption;\n                    predefinedOption.className = \"predefined_option\";\n                }\n            }\n        }\n        while( outputIndex < selectModuleCtrl.options.length)\n        {\n            selectModuleCtrl.options[outputIndex++] = null;\n        }\n    }\n\n\n    function addModule()\n    {\n        var moduleMoniker = document.all.selectModuleCtrl.value;\n        if(moduleMoniker != \"\")\n        {\n            if(moduleMoniker.indexOf(\"CatalogExplorer::\") != -1 || !LeftPaneModuleWindow.containsModule(moduleMoniker))\n            {\n                createWindow(moduleMoniker, true, true, -1, -1, -1, null);\n            }\n            else\n            {\n                //alert(CATEGORY_INFO_CANNOT_ADD_INSTANCE_JS + LeftPaneModuleWindow.getTitle(moduleMoniker) + \"]\");\n                //i18n_begin\n                // begin kpark 2004-12-28 fixmock WPC00016131\n                //alert(CTG_LEFT_NAV_PANE.CANNOT_ADD_INSTANCE_JS + \" [\" + LeftPaneModuleWindow.getTitle(moduleMoniker) + \"]\");\n                var args=new Array();\n                args[0]=LeftPaneModuleWindow.getTitle(moduleMoniker);\n                alert(formatMessage(CTG_LEFT_NAV_PANE.CANNOT_ADD_INSTANCE_JS,args));\n                // end\n                //i18n_end\n            }\n        }\n        else\n        {\n            //alert(CATEGORY_INFO_SELECT_MODULE_JS);\n            //i18n_begin\n            alert(CTG_LEFT_NAV_PANE.SELECT_MODULE_JS);\n            //i18n_end\n        }\n    }\n\n</script>\n\n\n";
    private static final byte[] text62Bytes = toBytes(text62);;
    
    /**
     * Ends inside the form's action attribute. The servlet prints this page's own URL next, so a
     * submit posts back here with doit=select_ctg.
     */
    private static final String text63 = "\n\n</td></tr>\n\n<tr><td style='border-bottom:1px solid #BBCCDD;'>\n   <table border='0' cellspacing='0' cellpadding='1' width='100%' bgcolor='#466480' style='border-bottom:1px solid #000000;'>\n     <tr valign='top'>\n       <form method='post' name='ctg_left_nav_pane_ctg_choose_form' action='";
    private static final byte[] text63Bytes = toBytes(text63);;
    
    /**
     * The moduleList div receives the SelectInputCtrl named selectModuleCtrl. That name must match
     * document.all.selectModuleCtrl, which refreshModuleList and addModule read.
     */
    private static final String text64 = "' onsubmit='return true;'>\n       <input type=hidden name=doit value=\"select_ctg\">\n       <td align='left' valign='middle'><div id='moduleList'>";
    private static final byte[] text64Bytes = toBytes(text64);;
    
    private static final String text65 = "</div></td>\n       <td align='left' valign='middle'>";
    private static final byte[] text65Bytes = toBytes(text65);;
    
    private static final String text66 = "</td>\n       <td align='left' valign='middle' width='100%'>";
    private static final byte[] text66Bytes = toBytes(text66);;
    
    /**
     * Calls refreshModuleList inline, just after the selector markup and after the functions in
     * text62, so the select already exists when it is filled. The chunk ends inside the confirm
     * string of the drop target's ondrop handler, where the servlet prints a localized message.
     */
    private static final String text67 = "</td>\n       </form>\n       <script>\n          refreshModuleList();\n       </script>\n    </tr>\n  </table>\n</td></tr>\n\n<tr><td valign='top' height='100%'>\n\n<script>\nvar dragObject = null;\n</script>\n\n<div style=\"position:absolute; display:none; filter:progid:DXImageTransform.Microsoft.Alpha(opacity=30)\"  id='dragContent'></div>\n\n<div style=\"border:0px; padding:0px;margin:0px;position:absolute; display:none; filter:progid:DXImageTransform.Microsoft.Alpha(opacity=50); background-color:rgb(168,170,181);z-index:99;\" id='shadow'>\n</div>\n\n<div ondrop=\"var n = this.srcElement; if(confirm('";
    private static final byte[] text67Bytes = toBytes(text67);;
    
    /**
     * Joins the dragged category's name into the confirm text between the two localized messages,
     * staying inside the same single-quoted JavaScript string.
     */
    private static final String text68 = "'+catToMove.name+'";
    private static final byte[] text68Bytes = toBytes(text68);;
    
    /**
     * Defines buildWindow and createWindow ahead of the restore script the servlet writes later,
     * which calls both. createWindow returns null when Module.newModule gives null, or when
     * addToDb is true and insert() fails; only on success does it append the window's HTML to
     * catnavdiv and refresh it.
     */
    private static final String text69 = "'+n.name+'] ?')){n.tree.ctgExplorer.moveCategory(catToMove,catToMove.parent,n);}\" ondragenter=\"this.moved = false; window.event.returnValue=false;window.event.dataTransfer.effectAllowed='move';\" ondragover=\"window.event.returnValue=false;window.event.dataTransfer.effectAllowed='move';\" ondragleave=\"if(!this.moved){this.style.display='none';}\" style=\"border:0px; padding:0px;margin:0px;position:absolute; display:none; filter:progid:DXImageTransform.Microsoft.Alpha(opacity=50); background-color:rgb(168,170,181);z-index:99;\" id='targetShadow'>\n</div>\n\n\n<div class='leftpanediv' id='catnavdiv' style='width:expression(document.body.clientWidth); height:100%; overflow:auto;'>\n\n</div>\n\n<script language=\"JavaScript\" type=\"text/javascript\">\n\nfunction buildWindow(module, sysId, prevWindowId, nextWindowId)\n{\n    var moduleWindow = new LeftPaneModuleWindow(module);\n    moduleWindow.setSysId(sysId);\n    moduleWindow.prevWindow = LeftPaneModuleWindow.getWindowBySysId(prevWindowId);\n    moduleWindow.nextWindow = LeftPaneModuleWindow.getWindowBySysId(nextWindowId);\n    return moduleWindow;\n}\n\nfunction createWindow(moniker, addToDb, maximized, sysId, prevWindowId, nextWindowId, conf)\n{\n    var module = Module.newModule(moniker);\n\n    if (module != null)\n    {\n        var moduleWindow = buildWindow(module, sysId, prevWindowId, nextWindowId);\n\n        if(!maximized)\n        {\n            moduleWindow.expanded = false;\n        }\n\n        var success = true;\n        if (addToDb)\n        {\n            success = moduleWindow.insert();\n        }\n\n        if(success)\n        {\n            var modString = moduleWindow.toString();\n            document.getElementById('catnavdiv').insertAdjacentHTML('beforeEnd', modString);\n            moduleWindow.refresh();\n            return moduleWindow;\n        }\n    }\n\n    return null;\n}\n</script>\n\n\n\n<!-- RENDER LAST SAVED  -->\n";
    private static final byte[] text69Bytes = toBytes(text69);;
    
    /**
     * Closes the module-section row; the web-action forms and their scripts are printed after it.
     */
    private static final String text70 = "\n\n\n\n</td></tr>\n\n<!--  end module section -->\n\n\n\n\n\n\n\n\n";
    private static final byte[] text70Bytes = toBytes(text70);;
    
    private static final String text71 = "\n";
    private static final byte[] text71Bytes = toBytes(text71);;
    
    private static final String text72 = "\n\n";
    private static final byte[] text72Bytes = toBytes(text72);;
    
    private static final String text73 = "\n";
    private static final byte[] text73Bytes = toBytes(text73);;
    
    private static final String text74 = "\n\n";
    private static final byte[] text74Bytes = toBytes(text74);;
    
    private static final String text75 = "\n";
    private static final byte[] text75Bytes = toBytes(text75);;
    
    private static final String text76 = "\n\n\n";
    private static final byte[] text76Bytes = toBytes(text76);;
    
    private static final String text77 = "\n";
    private static final byte[] text77Bytes = toBytes(text77);;
    
    private static final String text78 = "\n\n";
    private static final byte[] text78Bytes = toBytes(text78);;
    
    private static final String text79 = "\n";
    private static final byte[] text79Bytes = toBytes(text79);;
    
    private static final String text80 = "\n\n";
    private static final byte[] text80Bytes = toBytes(text80);;
    
    private static final String text81 = "\n";
    private static final byte[] text81Bytes = toBytes(text81);;
    
    private static final String text82 = "\n\n\n";
    private static final byte[] text82Bytes = toBytes(text82);;
    
    private static final String text83 = "\n";
    private static final byte[] text83Bytes = toBytes(text83);;
    
    private static final String text84 = "\n";
    private static final byte[] text84Bytes = toBytes(text84);;
    
    private static final String text85 = "\n";
    private static final byte[] text85Bytes = toBytes(text85);;
    
    private static final String text86 = "\n\n";
    private static final byte[] text86Bytes = toBytes(text86);;
    
    /**
     * Closes the outer table and the body. It is written only when the inner try finishes without
     * a throw.
     */
    private static final String text87 = "\n\n</td></tr>\n</table>\n</body>\n\n";
    private static final byte[] text87Bytes = toBytes(text87);;
    
    /**
     * Closes the html element. It is written after the inner try/catch, so an error redirect
     * printed by that catch is still followed by it.
     */
    private static final String text88 = "\n\n</html>\n";
    private static final byte[] text88Bytes = toBytes(text88);;
    
    private static final String text89 = "\n";
    private static final byte[] text89Bytes = toBytes(text89);;
    
    private static final String text90 = "\n";
    private static final byte[] text90Bytes = toBytes(text90);;
    
    private static final String text91 = "\n";
    private static final byte[] text91Bytes = toBytes(text91);;
    
    private static final String text92 = "\n";
    private static final byte[] text92Bytes = toBytes(text92);;
    
    private static final String text93 = "\n";
    private static final byte[] text93Bytes = toBytes(text93);;
    
    private static final String text94 = "\n";
    private static final byte[] text94Bytes = toBytes(text94);;
    
    private static final String text95 = "\n";
    private static final byte[] text95Bytes = toBytes(text95);;
    
    private static final String text96 = "\n";
    private static final byte[] text96Bytes = toBytes(text96);;
    
    private static final String text97 = "\n\n";
    private static final byte[] text97Bytes = toBytes(text97);;
    
    private static final String text98 = "\n";
    private static final byte[] text98Bytes = toBytes(text98);;
    
    private static final String text99 = "\n";
    private static final byte[] text99Bytes = toBytes(text99);;
    
    private static final String text100 = "\n";
    private static final byte[] text100Bytes = toBytes(text100);;
    
    private static final String text101 = "\n\n";
    private static final byte[] text101Bytes = toBytes(text101);;
    

    /**
     * Reports the page as stale when the page source or any of its five include fragments differs
     * from the recorded timestamp. The checks run in order and the first stale one returns true.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        Object dependencies = null;
        long currentTime = 0;

        if (checker.isResourceStale("/ccd_content/ctg_left_nav_pane.jsp", 1182479470000L,
                "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/header-left.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/footer-left.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Static form of _isStale with the same resource list and timestamps. Both lists must be kept
     * identical, or the instance check and the static check will disagree.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker) {
        Object dependencies = null;
        long timestamp = 0L;
        if (staleChecker.isResourceStale("/ccd_content/ctg_left_nav_pane.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header-left.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer-left.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes the pre-encoded bytes through WebLogic's ByteWriter only when toBytes succeeded and
     * the response encoding is one whose bytes match those chunks; otherwise it prints the String
     * and lets the writer encode it. The cast relies on the page writer being a ByteWriter on the
     * byte path.
     */
    private static void writeText(ServletResponse response, JspWriter out, 
                                  String str, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ByteWriter bOut = (ByteWriter) out;
            bOut.write(bytes, str);
        } else {
            out.print(str);    
        }
    }
    
    /**
     * Returns false only for the listed single-byte encoding names, and true for anything else.
     * For example, "UTF-8" gives true and forces print; a null encoding also gives true, because
     * none of the equals calls match null.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
                || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;
        
        if (ORIGINAL_ENCODING.equals(encoding))
            return false;
        
        return true;
    }
    
    /**
     * Escapes the five HTML-special characters, so a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. All
     * other characters pass through unchanged, and a null input returns null.
     */
    private static String htmlEscape(String str) {
        if (str == null)
            return null;
        // Starts the buffer at the input length. Each special character expands to an entity of
        // four to six characters, and the builder grows as needed.
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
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
     * Runs during static initialization once for each chunk, before any request.
     */
    private static byte[] toBytes(String str) {
        try {
            return str.getBytes(ORIGINAL_ENCODING);
        } 
        catch (UnsupportedEncodingException x) {
            // ISO8859_1 is always supported, so this should not happen.
            encodedBytesOk = false;
            // On failure the chunk has no bytes; clearing encodedBytesOk makes writeText never
            // touch the null array.
            return null;
        }
    }    
    
    /**
     * Handles one request in fixed stages: session context, login check, privilege check, page
     * output, restore of saved windows, error handling, transaction close, then an optional
     * forward. Throwables that escape the inner handlers are passed to the container's
     * page-exception handling by the outermost catch.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    
        getServletConfig().getServletContext();
        Object page = null;
        __ctg_left_nav_pane pageBase = this;

        // Asks for a session-enabled page context with an 8192-character buffer and autoflush. The
        // later out.clear() calls before each forward work only while the output has not been
        // flushed yet, meaning less than one buffer has been written.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalOut = out;
        // Always returns a session, creating one when none exists, so the context lookup below
        // never sees a null session.
        HttpSession session = request.getSession(true);


        try {
        // The literal passed here must equal text0, because writeText prints the String instead of
        // the bytes on the fallback path. The same rule holds for every writeText call below.
        writeText(response, out, "<!-- \n-- Exemplar Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Exemplar Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Exemplar Corp.\n--> \n\n", text0Bytes);
        writeText(response, out, "\n", text1Bytes);
        writeText(response, out, "\n", text2Bytes);
        writeText(response, out, "\n", text3Bytes);
        writeText(response, out, "\n", text4Bytes);
        writeText(response, out, "\n", text5Bytes);
        writeText(response, out, "\n", text6Bytes);
        writeText(response, out, "\n", text7Bytes);
        writeText(response, out, "\n", text8Bytes);
        writeText(response, out, "\n", text9Bytes);
        writeText(response, out, "\n", text10Bytes);
        writeText(response, out, "\n", text11Bytes);
        writeText(response, out, "\n", text12Bytes);
        writeText(response, out, "\n", text13Bytes);
        writeText(response, out, "\n", text14Bytes);
        writeText(response, out, "\n", text15Bytes);
        writeText(response, out, "\n", text16Bytes);
        writeText(response, out, "\n", text17Bytes);
        writeText(response, out, "\n", text18Bytes);
        writeText(response, out, "\n", text19Bytes);
        writeText(response, out, "\n", text20Bytes);
        writeText(response, out, "\n\n\n", text21Bytes);
    	writeText(response, out, "\n\n", text22Bytes);
    	writeText(response, out, "\n", text23Bytes);
    	writeText(response, out, "\n", text24Bytes);
    	writeText(response, out, "\n", text25Bytes);
    	writeText(response, out, "\n", text26Bytes);
    	writeText(response, out, "\n", text27Bytes);
    	writeText(response, out, "\n", text28Bytes);
    	writeText(response, out, "\n", text29Bytes);
    	writeText(response, out, "\n", text30Bytes);
    	writeText(response, out, "\n", text31Bytes);
// Three no-cache headers are set so browsers refetch the pane. They take effect only because the
// response is still buffered and uncommitted at this point.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

    	writeText(response, out, "\n\n", text32Bytes);
    	writeText(response, out, "\n\n", text33Bytes);
    
    // The content type is set after some chunks were already written. writeText checks the
    // encoding on every call, so chunks before this line and after it may take different paths.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    	writeText(response, out, "\n", text34Bytes);
     
   // Get the context from the session, creating it if it is missing
   AustinContext ctx = (AustinContext)session.getAttribute("ctx");
   // Double-checked creation: the second lookup inside the session lock stops two concurrent
   // requests of one session from each storing a fresh context and one overwriting the other.
   if (ctx == null)
   {
      synchronized (session)
      {
         ctx = (AustinContext)session.getAttribute("ctx");
         if (ctx == null)
         {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
         }
      }
   }

    	writeText(response, out, "\n", text35Bytes);

   // get the FuzaoRequest
   request = new FuzaoRequest(request);

   // security check
   String trigo_logintemp = null;
   // if trigo_login is set, this is a trigo login.
   trigo_logintemp = StringUtils.checkString(request.getParameter("trigo_login"),null);
   // A non-null trigo_login value, as returned by checkString, makes the context initialize itself
   // from the request before the validity check below.
   if (null != trigo_logintemp)
   {
      ctx.initializeContextFromRequest(request);
   }
   // With an invalid security context the page saves a return URL and forwards to the login page
   // instead of rendering.
   if (!ctx.getSecurityContext().isValid())
   {
       // Where the user was in the system before going to the login page
       String whereTheyWere = null;
       /* Only for the secure invoker page or a trigo login, save off the url so that
        * the user can return to it once logged in.
        */
   if ((subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) && (null == trigo_logintemp))
   {
       }
   else
   {
           // whereTheyWere is filled only when subMenu is the secure-invoker page or a trigo login
           // is in progress. For this page that leaves it null unless trigo_login was sent.
           whereTheyWere = request.getRequestURI() + "?" + request.getQueryString();
       }
       // Stores the return URL, possibly null, in the GUI context so the login flow can read it
       // later.
       ctx.getGUIContext().setJSPForwardURL(whereTheyWere);

    	writeText(response, out, "\n", text36Bytes);
  // Discards everything buffered so far, so the login page's output is not preceded by this page's
  // partial HTML. The return stops all further processing, including the finally block further
  // down.
  out.clear();
  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
  return;
}

   try {
   // Registers the page URL with the current thread. unregisterThread at the end of the outer
   // finally block undoes this.
   FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

   /*
    * Performance
    */
      ctx.getPerfLog().reset();

      // Starts a timer keyed by "Page::" plus the page URL. The finally block ends it with the
      // same key, so both must use the same string.
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

      // True only when this page is none of the exempt pages and the user lacks the
      // "<pageId>__view" action. For example, a page id of X checks "X__view"; every clause is
      // joined with &&, so any exempt match makes the whole flag false.
      boolean noPrivilege =
                              (
         // passes if it's "No access" page
      (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)

         // or "sign out" page
      && (subMenu  != ResourceList.PAGE_OBJ_SIGN_OUT)

         // or passes if user doesn't have "__view" privilege
      && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))

         // or it's "View page as ..." action
      && (subMenu  != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)

         // or it's object ping back from applet
      && (subMenu  != ResourceList.PAGE_OBJ_RENDERER)

         // or it's Workflow Step screen
      && (subMenu  != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)

      && (subMenu  != ResourceList.PAGE_OBJ_SIGN_OUT)
                          )
          ;
      // True when the page is flagged for Austin users only and the current context is not an
      // Austin one.
      boolean austinOnly =
         ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()
      ;
      // Invalidates the context for either failure, except on pages whose id starts with "HELP_".
      // Rendering of this request still continues below; only the context's valid flag changes.
      if (    ( noPrivilege
              || austinOnly
              )
         // except for HELP_.... pages - they are okay
         && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
         // Mark the context invalid
         ctx.setValid(false);
      }

 // Records this page as the current sub-menu in the GUI context before any output that depends on
 // it.
 ctx.getGUIContext().setCurrentSubMenu(subMenu);
 ctx.getCompanyId();

    	writeText(response, out, "\n\n", text38Bytes);
    	writeText(response, out, "\n", text39Bytes);
    	writeText(response, out, "\n", text40Bytes);
    	writeText(response, out, "\n", text41Bytes);
    	writeText(response, out, "\n", text42Bytes);
    	writeText(response, out, "\n", text43Bytes);
    	writeText(response, out, "\n\n", text44Bytes);
    	writeText(response, out, "\n\n", text45Bytes);

// Inner try: any throw from here to the body close is turned into an error redirect, and the
// closing html chunk is still written after it.
try {

   /*
    * If there is a "language" query parameter on the request,
    * set the locale accordingly for the current user.
    */
   String language = request.getParameter("language");
   // Splits the language parameter on underscores into language, country and variant. "fr_CA_x"
   // gives Locale("fr","CA","x") and "de" gives Locale("de","",""). StringTokenizer skips empty
   // tokens, so "en__POSIX" gives country "POSIX" with an empty variant. An empty parameter gives
   // all three parts as empty strings.
   if (null != language)
   {
      String country = "";
      String variant = "";
      String lang = "";
      StringTokenizer toks = new StringTokenizer(language, "_");
      if (toks.hasMoreTokens()) {
         lang = toks.nextToken();
         if (toks.hasMoreTokens()) {
            country = toks.nextToken();
            if (toks.hasMoreTokens()) {
               variant = toks.nextToken();
            }
         }
      }
      ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
   }

    	writeText(response, out, "\n\n<html ", text46Bytes);
    	// Reads the locale after the language parameter may have changed it, so a language switch
    	// in this same request already affects the text direction.
    	if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
    writeText(response, out, " dir=\"RTL\" ", text47Bytes);    }
    	writeText(response, out, ">\n<head>\n<title>", text48Bytes);
    // Prints the localized page title inside the title element that text48 opened.
    out.print(java.lang.String.valueOf(Tools.displayTitle(ctx, subMenu)));
    	writeText(response, out, "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", text49Bytes);
    out.print(java.lang.String.valueOf(Const.CHARSET_VALUE));
    	writeText(response, out, "\">\n", text50Bytes);
    // Head font markup from UtilBean is printed between the meta tag and the script includes.
    out.print(java.lang.String.valueOf(UtilBean.getHeadFont()));
    	writeText(response, out, "\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<script src=\"/js/tools.js\"></script>\n\n\n<script>\nvar left_frame_col = parent.document.all.top_frameset.cols;\nvar toggle = false;\n\nfunction toggleContents(bool)\n{\n    if (bool)\n        parent.document.all.top_frameset.cols = left_frame_col; // Display the table of contents\n    else\n    {\n        left_frame_col = parent.document.all.top_frameset.cols;\n        parent.document.all.top_frameset.cols = \"0,*\";\n    }\n    // Hide the table of contents\n    //(\"<td><a href='' onclick='toggleContents(toggle); return false;'><img src='/images/newlook/toggle_left_nav_bar.gif' height=18 width=7 border='0'></a></td>\");\n    toggle = !toggle;\n}\n</script>\n", text51Bytes);
    	writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", text52Bytes);
    	writeText(response, out, "\n\n", text53Bytes);
    // Prints the stylesheet markup of the user's current look, then the application font markup,
    // before the head closes.
    out.print(java.lang.String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    	writeText(response, out, "\n\n", text54Bytes);
    out.print(java.lang.String.valueOf(UtilBean.getAppFont(ctx)));
    	writeText(response, out, "\n\n</head>\n<body bgcolor=\"#ffffff\" onload='doInitialStuff()' leftmargin=0 rightmargin=0 topmargin=0 bottommargin=0 marginwidth=0 marginheight=0 onresize=\"if(document.all.catnavdiv.style.overflowX !=  'auto')document.all.catnavdiv.style.overflowX = 'auto';\">\n<table border=0 cellspacing=0 cellpadding=0 width='100%' height='100%'>\n<tr>\n<td height=18 width=100%>\n\n<table border=0 cellspacing=0 cellpadding=0 width=100%>\n<td height=18 width=100% bgcolor='c4c4c4' align=right>\n\n", text55Bytes);
	// The banner shows the username when the LDAP flag is exactly "Y", otherwise first and last
	// name. Every value is passed through htmlEscape, and a null name is appended as the text
	// "null".
	String ldap_flag = ctx.getSecurityContext().getLdapFlag();

	StringBuffer disp = new StringBuffer();
	disp.append("<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
    disp.append(" <tr>");
    disp.append("<td nowrap align='left'>&nbsp;&nbsp;<font size='1' color='333333'>" + "<b>");
	if (ldap_flag != null && ldap_flag.equals("Y"))
    {
            disp.append(htmlEscape(ctx.getSecurityContext().getUsername()));
    }
    else
    {
    	    disp.append(htmlEscape(ctx.getSecurityContext().getFirstName()));
    	    disp.append(" ");
    	    disp.append(htmlEscape(ctx.getSecurityContext().getLastName()));
    }

	disp.append("&nbsp;@&nbsp;");

	// When ctx.isAustin() is true, the company name becomes a link that opens the
	// effective-company page in rightframe. The "" + prefix turns a null name into "null" before
	// escaping.
	if (ctx.isAustin()) {
	    disp.append(
        "<a target=rightframe href=" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) + ">"
      );
	    disp.append(
        htmlEscape("" + ctx.getSecurityContext().getEffCmpName())
      );
	    disp.append("</a>");
    }
    else
      disp.append(htmlEscape(ctx.getSecurityContext().getCompanyName()));

    disp.append("          </b></font></td>");
	disp.append("</tr></table>");

    // Writes the banner table followed by three newlines straight to the writer, bypassing the
    // byte path.
    out.write((new StringBuffer()).append("").append(disp.toString()).append("\n\n\n").toString());

    	writeText(response, out, "\n\n</td></tr></table>\n\n</td>\n</tr><tr>\n<td bgcolor=000000></td>\n</tr>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n</script>\n\n<tr bgcolor='#d4d4d4'><td>\n", text56Bytes);

    	writeText(response, out, "\n\n", text57Bytes);

    	writeText(response, out, "\n\n<script>\nvar GB18030_enabled='", text58Bytes);
    // Defaults to "off" when the setting is missing. The value lands inside the quoted
    // GB18030_enabled variable opened by text58.
    out.print(java.lang.String.valueOf(Configuration.getValue("GB18030_enabled","off")));
    	writeText(response, out, "';\n//to pass this setting to AttributePicker.js\n</script>\n\n<script src=\"/js/includefiles/ccd_content/ctg_left_nav_pane_jsp_include.jsp\" ></script>\n\n", text59Bytes);
   // Logger for catalog lookup failures in the saved-window loop below.
   Logger l = Logger.getLogger("jsp.ctg_left_nav_pane");

    	writeText(response, out, "\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/js/catalogExplorer.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/js/modules/hierarchy-list-view.css\" />\n\n<script language=\"JavaScript\" src=\"/js/includefiles/js/rightpane_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/menu_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/ccdTree_js_include.jsp\" ></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/utils_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/Module_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/LeftPaneModuleWindow_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/bookMarks_js_include.jsp\" ></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/selectionsModule_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/lastVisitedModule_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/alertsModule_js_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/customPages_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/catalogExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/LeftPaneCatalogExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/catalogExplorerNode_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/organizationExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/categoryTreeExplorer_jsp_include.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/includefiles/js/DataModelSearchForm_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/HierarchyListView_js_include.jsp\"></script>\n<!--i18n_end                            -->\n\n<script language=\"JavaScript\" src=\"/js/rightpane.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/Module.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/LeftPaneModuleWindow.js\"></script>\n<script language=\"JavaScript\" src=\"/js/bookMarks.js\"></script>\n<script language=\"JavaScript\" src=\"/js/selectionsModule.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/lastVisitedModule.js\"></script>\n<script language=\"JavaScript\" src=\"/js/alertsModule.js\"></script>\n<script language=\"JavaScript\" src=\"/js/customPages.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/HierarchyListView.js\"></script>\n<script language=\"JavaScript\" src=\"/js/catalogExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/LeftPaneCatalogExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/catalogExplorerNode.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/organizationExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/organizationExplorerNode.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/categoryTreeExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/colAreaItems.js\"></script>\n<script language=\"JavaScript\" src=\"/js/DataModelSearchForm.js\"></script>\n\n", text60Bytes);
    	writeText(response, out, "\n<script src=\"/js/includefiles/js/AttributePicker_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/SpecExplorer_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/SpecBrowser_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/SpecTreeNode_js_include.jsp\"></script>\n", text61Bytes);
    	writeText(response, out, "\n\n<script language=\"JavaScript\" src=\"/js/AttributePicker.js\"></script>\n<script language=\"JavaScript\" src=\"/js/SpecExplorer.js\"></script>\n<script language=\"JavaScript\" src=\"/js/SpecBrowser.js\"></script>\n<script language=\"JavaScript\" src=\"/js/SpecTreeNode.js\"></script>\n\n<!--Comment this out! Do not delete. Maybe we will put the calendar back in later -->\n<!-- script language=\"JavaScript\" src=\"/js/calendarCtrl.js\"></script -->\n<!--i18n_begin 2004-07-24-->\n<script src=\"/js/includefiles/js/DataModelSearchFormLeftNav_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/docStoreExplorer_jsp_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/ResultPager_js_include.jsp\" ></script>\n<!--i18n_end-->\n<script language=\"JavaScript\" src=\"/js/modules/docNode.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/docStoreExplorer.jsp\"></script>\n<script language=\"JavaScript\" src=\"/js/ResultPager.js\"></script>\n<script language=\"JavaScript\" src=\"/js/DataModelSearchFormLeftNav.js\"></script>\n\n<script language=\"JavaScript\">\n    function refreshModuleList()\n    {\n        var modules = LeftPaneModuleWindow.getModuleMonikers();\n        var moduleNames = new Array();\n        var selectModuleCtrl = document.all.selectModuleCtrl;\n\n        var outputIndex = 0;\n\n        //var firstOption = new Option(\"\"+GENERAL_INFO_SELECT_MODULE_JS+\"\", \"\");\n        //i18n_begin by sam\n        var firstOption = new Option(\"\"+CTG_LEFT_NAV_PANE.SELECT_MODULE_JS+\"\", \"\");\n        //i18n_end\n\n        selectModuleCtrl.options[outputIndex++] = firstOption;\n        var i = 0;\n\n        var moduleTypeIndex = -1;\n\n        //var moduleTypes = new Array(CATEGORY_INFO_CATALOGS_JS, CATEGORY_INFO_ORGANIZATIONS_JS, CATEGORY_INFO_HIERARCHIES_JS);\n        //i18n_begin by sam\n        var moduleTypes = new Array(CTG_LEFT_NAV_PANE.CATALOGS_JS, CTG_LEFT_NAV_PANE.ORGANIZATIONS_JS, CTG_LEFT_NAV_PANE.HIERARCHIES_JS);\n        //i18n_end\n\n        var displayedCtgDivider = false;\n        var displayedOrgDivider = false;\n        var displayedCtrDivider = false;\n\n        for(i = 0; i < modules.length; i++)\n        {\n            if (modules[i] == \"Alerts\")\n            {\n                //moduleNames[i] = GENERAL_INFO_ALERTS_JS;\n                //i18n_begin\n                moduleNames[i] = CTG_LEFT_NAV_PANE.ALERTS_JS;\n                //i18n_end\n            }\n            else if (modules[i] == \"Bookmarks\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_BOOKMARKS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.BOOKMARKS_JS + \"\";\n                //i18n_end\n            }\n            else if (modules[i] == \"Document Store\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_DOCUMENTS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.DOCUMENTS_JS + \"\";\n                //i18n_end\n            }\n            else if (modules[i] == \"Last Visited\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_LAST_VISITED_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.LAST_VISITED_JS + \"\";\n                //i18n_end\n            }\n            else if (modules[i] == \"Selections\")\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_SELECTIONS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.SELECTIONS_JS + \"\";\n                //i18n_end\n            }\n\t\t\telse if (modules[i] == \"Spec Explorer\")\n            {\n                //moduleNames[i] = \"\" + CATEGORY_INFO_SPEC_EXPLORER_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.SPEC_EXPLORER_JS + \"\";\n                //i18n_end\n            }\n            /*i18n_comment_out jlin 2004-08-25\n            else if (modules[i] == \"Nimbus Applications\")\n            */\n            //i18n_begin jlin 2004-08-25\n            else if (modules[i] == \"WPC Applications\")\n            //i18n_end\n            {\n                //moduleNames[i] = \"\" + GENERAL_INFO_APPLICATIONS_JS + \"\";\n                //i18n_begin\n                moduleNames[i] = \"\" + CTG_LEFT_NAV_PANE.APPLICATIONS_JS + \"\";\n                //i18n_end\n            }\n\n            if(modules[i].indexOf(\"CatalogExplorer\") == 0)\n            {\n                if (!displayedCtgDivider)\n                {\n                    displayedCtgDivider = true;\n                    moduleTypeIndex = 0;\n                    var dividerOption = new Option(moduleTypes[moduleTypeIndex], \"\");\n                    selectModuleCtrl.options[outputIndex++] = dividerOption;\n                    dividerOption.className = \"divider_option\";\n                }\n                selectModuleCtrl.options[outputIndex++] = new Option(modules[i].substring(\"CatalogExplorer::\".length), modules[i]);\n            }\n            else if(modules[i].indexOf(\"OrganizationExplorer\") == 0)\n            {\n                if (moduleTypeIndex == 0 || !displayedOrgDivider)\n                {\n                    displayedOrgDivider = true;\n                    moduleTypeIndex = 1;\n                    var dividerOption = new Option(moduleTypes[moduleTypeIndex], \"\");\n                    selectModuleCtrl.options[outputIndex++] = dividerOption;\n                    dividerOption.className = \"divider_option\";\n                }\n                selectModuleCtrl.options[outputIndex++] = new Option(modules[i].substring(\"OrganizationExplorer::\".length), modules[i]);\n            }\n            else if(modules[i].indexOf(\"CategoryTreeExplorer\") == 0 )\n            {\n                if (moduleTypeIndex == 1 || !displayedCtrDivider)\n                {\n                    displayedCtrDivider = true;\n                    moduleTypeIndex = 2;\n                    var dividerOption = new Option(moduleTypes[moduleTypeIndex], \"\");\n                    selectModuleCtrl.options[outputIndex++] = dividerOption;\n                    dividerOption.className = \"divider_option\";\n                }\n                selectModuleCtrl.options[outputIndex++] = new Option(modules[i].substring(\"CategoryTreeExplorer::\".length), modules[i]);\n            }\n            else\n            {\n                if ((moduleNames[i] != null) && (moduleNames[i] != \"\"))\n                {\n                    var predefinedOption = new Option(\":: \" + moduleNames[i], modules[i]);\n                    selectModuleCtrl.options[outputIndex++] = predefinedOption;\n                    predefinedOption.className = \"predefined_option\";\n                }\n                else\n                {\n                    var predefinedOption = new Option(\":: \" + modules[i], modules[i]);\n                    selectModuleCtrl.options[outputIndex++] = predefinedOption;\n                    predefinedOption.className = \"predefined_option\";\n                }\n            }\n        }\n        while( outputIndex < selectModuleCtrl.options.length)\n        {\n            selectModuleCtrl.options[outputIndex++] = null;\n        }\n    }\n\n\n    function addModule()\n    {\n        var moduleMoniker = document.all.selectModuleCtrl.value;\n        if(moduleMoniker != \"\")\n        {\n            if(moduleMoniker.indexOf(\"CatalogExplorer::\") != -1 || !LeftPaneModuleWindow.containsModule(moduleMoniker))\n            {\n                createWindow(moduleMoniker, true, true, -1, -1, -1, null);\n            }\n            else\n            {\n                //alert(CATEGORY_INFO_CANNOT_ADD_INSTANCE_JS + LeftPaneModuleWindow.getTitle(moduleMoniker) + \"]\");\n                //i18n_begin\n                // begin kpark 2004-12-28 fixmock WPC00016131\n                //alert(CTG_LEFT_NAV_PANE.CANNOT_ADD_INSTANCE_JS + \" [\" + LeftPaneModuleWindow.getTitle(moduleMoniker) + \"]\");\n                var args=new Array();\n                args[0]=LeftPaneModuleWindow.getTitle(moduleMoniker);\n                alert(formatMessage(CTG_LEFT_NAV_PANE.CANNOT_ADD_INSTANCE_JS,args));\n                // end\n                //i18n_end\n            }\n        }\n        else\n        {\n            //alert(CATEGORY_INFO_SELECT_MODULE_JS);\n            //i18n_begin\n            alert(CTG_LEFT_NAV_PANE.SELECT_MODULE_JS);\n            //i18n_end\n        }\n    }\n\n</script>\n\n\n", text62Bytes);

    // Module selector with its add and refresh buttons

   SelectInputCtrl addModuleTitle = new SelectInputCtrl(ctx, "selectModuleCtrl", Const.JAVA_LANG_STRING_EMPTY_ARRAY, "module_list");


	// The selector's prompt text comes from the resource list, with the option list starting
	// empty. refreshModuleList replaces the options on the client side.
	addModuleTitle.setSelectStr("" + ctx.getMessage(ResourceList.GENERAL_INFO_SELECT_MODULE, null));
    // Turns off the control's no-options message, since the list is deliberately empty on the
    // server side.
    addModuleTitle.setDisplayNoOptionsMessage(false);


	// Builds a renderJSButton call whose onClick runs addModule. The image HTML and the localized
	// label are placed inside single-quoted JavaScript arguments.
	String addButton=
	     "<script>renderJSButton('" + ctx.getImageString(ResourceList.CATEGORY_IMAGE_LEFTNAV_MODULE_ADD, 14, 14, 0).toString() + "', '" + ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_MODULE_LEFT_PANE).toString() + "', 'onClick=\"addModule(); return false;\"', 12," +
	     " 'module_button', 'module_button_over', 'module_button_down');</script>";
	// Same button pattern; its onClick reruns refreshModuleList to rebuild the selector.
	String refreshButton =
			"<script>renderJSButton('" + ctx.getImageString(ResourceList.CATEGORY_IMAGE_LEFTNAV_MODULE_REFRESH, 14, 14, 0).toString() + "', '" + ctx.getMessage(ResourceList.CATEGORY_INFO_REFRESH_MODULE_LIST).toString() +  "', 'onClick=\"refreshModuleList(); return false;\"', 12," +
			" 'module_button', 'module_button_over', 'module_button_down');</script>";

    	writeText(response, out, "\n\n</td></tr>\n\n<tr><td style='border-bottom:1px solid #BBCCDD;'>\n   <table border='0' cellspacing='0' cellpadding='1' width='100%' bgcolor='#466480' style='border-bottom:1px solid #000000;'>\n     <tr valign='top'>\n       <form method='post' name='ctg_left_nav_pane_ctg_choose_form' action='", text63Bytes);
    // The form posts back to this page's own URL.
    out.print(java.lang.String.valueOf(Tools.getURL(ctx,subMenu)));
    	writeText(response, out, "' onsubmit='return true;'>\n       <input type=hidden name=doit value=\"select_ctg\">\n       <td align='left' valign='middle'><div id='moduleList'>", text64Bytes);
    // The select control is printed inside the moduleList div. Add and refresh buttons follow in
    // their own cells of the same row.
    out.print(java.lang.String.valueOf(addModuleTitle.toString()));
    	writeText(response, out, "</div></td>\n       <td align='left' valign='middle'>", text65Bytes);
    out.print(java.lang.String.valueOf(addButton));
    	writeText(response, out, "</td>\n       <td align='left' valign='middle' width='100%'>", text66Bytes);
    out.print(java.lang.String.valueOf(refreshButton));
    	writeText(response, out, "</td>\n       </form>\n       <script>\n          refreshModuleList();\n       </script>\n    </tr>\n  </table>\n</td></tr>\n\n<tr><td valign='top' height='100%'>\n\n<script>\nvar dragObject = null;\n</script>\n\n<div style=\"position:absolute; display:none; filter:progid:DXImageTransform.Microsoft.Alpha(opacity=30)\"  id='dragContent'></div>\n\n<div style=\"border:0px; padding:0px;margin:0px;position:absolute; display:none; filter:progid:DXImageTransform.Microsoft.Alpha(opacity=50); background-color:rgb(168,170,181);z-index:99;\" id='shadow'>\n</div>\n\n<div ondrop=\"var n = this.srcElement; if(confirm('", text67Bytes);
    // Localized question printed inside the confirm string. text68 and text69 then append the
    // dragged and target category names.
    out.print(java.lang.String.valueOf(ctx.getMessage(ResourceList.CATEGORY_INFO_WANT_TO_MOVE_CATEGORY).toString()));
    	writeText(response, out, "'+catToMove.name+'", text68Bytes);
    out.print(java.lang.String.valueOf(ctx.getMessage(ResourceList.CATEGORY_INFO_INTO).toString()));
    	writeText(response, out, "'+n.name+'] ?')){n.tree.ctgExplorer.moveCategory(catToMove,catToMove.parent,n);}\" ondragenter=\"this.moved = false; window.event.returnValue=false;window.event.dataTransfer.effectAllowed='move';\" ondragover=\"window.event.returnValue=false;window.event.dataTransfer.effectAllowed='move';\" ondragleave=\"if(!this.moved){this.style.display='none';}\" style=\"border:0px; padding:0px;margin:0px;position:absolute; display:none; filter:progid:DXImageTransform.Microsoft.Alpha(opacity=50); background-color:rgb(168,170,181);z-index:99;\" id='targetShadow'>\n</div>\n\n\n<div class='leftpanediv' id='catnavdiv' style='width:expression(document.body.clientWidth); height:100%; overflow:auto;'>\n\n</div>\n\n<script language=\"JavaScript\" type=\"text/javascript\">\n\nfunction buildWindow(module, sysId, prevWindowId, nextWindowId)\n{\n    var moduleWindow = new LeftPaneModuleWindow(module);\n    moduleWindow.setSysId(sysId);\n    moduleWindow.prevWindow = LeftPaneModuleWindow.getWindowBySysId(prevWindowId);\n    moduleWindow.nextWindow = LeftPaneModuleWindow.getWindowBySysId(nextWindowId);\n    return moduleWindow;\n}\n\nfunction createWindow(moniker, addToDb, maximized, sysId, prevWindowId, nextWindowId, conf)\n{\n    var module = Module.newModule(moniker);\n\n    if (module != null)\n    {\n        var moduleWindow = buildWindow(module, sysId, prevWindowId, nextWindowId);\n\n        if(!maximized)\n        {\n            moduleWindow.expanded = false;\n        }\n\n        var success = true;\n        if (addToDb)\n        {\n            success = moduleWindow.insert();\n        }\n\n        if(success)\n        {\n            var modString = moduleWindow.toString();\n            document.getElementById('catnavdiv').insertAdjacentHTML('beforeEnd', modString);\n            moduleWindow.refresh();\n            return moduleWindow;\n        }\n    }\n\n    return null;\n}\n</script>\n\n\n\n<!-- RENDER LAST SAVED  -->\n", text69Bytes);


// Company and user ids select which saved windows are loaded.
int company_id = ctx.getCompanyId();
int userId = ctx.getSecurityContext().getUserId();

// The effective company equals the login company here, so the query below receives the same
// company id twice.
int effective_company_id = company_id;

// Builds the left-nav window query. The user id is passed twice, alongside the company and
// effective company ids.
QueryExec qexec = QueryExec.getLeftNavWindowsQ(ctx, company_id, userId, effective_company_id, userId);

// Each row is one saved window: its moniker, maximized flag, id, previous and next ids, and module
// state.
GenPerLftLeftnav[] genPerLftLeftNavWindows = (GenPerLftLeftnav[]) qexec.execute(GenPerLftLeftnavTable.inst());

String moduleMoniker, maximizedStr, moduleState;
int windowId, windowPrev, windowNext;

// All restore calls go into one script block. It runs after text69 has defined buildWindow and
// createWindow.
out.write ("<script>\n");

// Recreate the saved module windows of this user
for (int i=0; i < genPerLftLeftNavWindows.length; i++)
{
	// The loop goes through the rows in the order the query returns them, and each created window
	// becomes LeftPaneModuleWindow.lastWindow.
	moduleMoniker = genPerLftLeftNavWindows[i].getModuleMoniker();

	// Only the stored value "Y" maps to JavaScript true; any other value restores the window
	// collapsed.
	if(genPerLftLeftNavWindows[i].getWindowMaximized().equals("Y"))
	    maximizedStr = "true";
    else
        maximizedStr = "false";

	// Window id and its neighbour ids are copied verbatim into the script, so createWindow can
	// link the new window to windows already built.
	windowId = genPerLftLeftNavWindows[i].getWindowId();
	windowPrev = genPerLftLeftNavWindows[i].getWindowPrev();
	windowNext = genPerLftLeftNavWindows[i].getWindowNext();
	moduleState = genPerLftLeftNavWindows[i].getModuleState();

	// An empty state becomes JavaScript null, anything else a JS-escaped string literal. For
	// example, state abc yields var moduleState = "abc";. It is re-declared on every pass, and
	// each createWindow call reads the latest value.
	out.write("var moduleState = " + ("".equals(moduleState)? "null":"\"" + StringUtils.escapeForJS(moduleState) + "\"") + ";");

	String catExplorerPrefix = "CatalogExplorer::";

	// Only catalog explorer windows get a server-side existence and access check; every other
	// moniker is restored without one.
	if (moduleMoniker.startsWith(catExplorerPrefix))
	{
	    String catalogName = moduleMoniker.substring(catExplorerPrefix.length());
	    ICatalog catalog = null;
	    try
	    {
	      // Looks the catalog up by the part of the moniker after the prefix. For example,
	      // "CatalogExplorer::Parts" looks up "Parts".
	      catalog = ctx.getCatalogMgr().getCatalogByName(catalogName);
    	}
	    catch (AustinException e)
	    {
	      // A failed lookup logs the catalog name and skips the row entirely, so nothing at all is
	      // emitted for that window.
	      e.printStackTrace();
    	  l.error("couldn't find catalog [" + catalogName + "]");
	      continue;
    	}

	    // An unknown catalog is also skipped with no output.
	    if (null == catalog)
	      continue;
	    else if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, catalog.getObjectGroupId()))
	    {
		  // Keep the window chain without showing the catalog
		  out.write(
	      "LeftPaneModuleWindow.lastWindow = buildWindow(new Module(), " + windowId + ", "
	        + windowPrev + "," + windowNext + "); \n"
        );
	      // Without Catalog__list access, a window is still built from an empty Module with the
	      // row's id and links and stored as lastWindow. Nothing is inserted into the page, so the
	      // catalog stays hidden.
	      continue;
	    }
    }
	// addToDb is false because the window already exists in the database; passing true would
	// insert a duplicate row through insert().
	out.write(
		"var newWindow = createWindow(\"" + StringUtils.escapeForJS(moduleMoniker) + "\", false, " + maximizedStr
		  + ", " + windowId + ", " + windowPrev + "," + windowNext + ", moduleState); \n"
		);

	// lastWindow advances only when createWindow returned a window, so a failed module creation
	// leaves the previous window as the last one.
	out.write("if(newWindow != null) {LeftPaneModuleWindow.lastWindow = newWindow;}\n");

}

// Closes the restore script block before the web-action forms are written.
out.write ("</script>\n");

    	writeText(response, out, "\n\n\n\n</td></tr>\n\n<!--  end module section -->\n\n\n\n\n\n\n\n\n", text70Bytes);
    // Each web action is written as a form targeted at rightframe followed by its JavaScript
    // action, so client code in this pane can submit edits that open in the right-hand frame.
    out.print(java.lang.String.valueOf(ModifyUserInDataEntryScreenWA.getForm(ctx, null, "rightframe")));
    	writeText(response, out, "\n", text71Bytes);
    out.print(java.lang.String.valueOf(ModifyUserInDataEntryScreenWA.getJSAction()));
    	writeText(response, out, "\n\n", text72Bytes);
    out.print(java.lang.String.valueOf(ModifyItemWA.getForm(ctx, null, "rightframe")));
    	writeText(response, out, "\n", text73Bytes);
    out.print(java.lang.String.valueOf(ModifyItemWA.getJSAction()));
    	writeText(response, out, "\n\n", text74Bytes);
    out.print(java.lang.String.valueOf(ModifyItemInDataEntryScreenWA.getForm(ctx, null, "rightframe")));
    	writeText(response, out, "\n", text75Bytes);
    out.print(java.lang.String.valueOf(ModifyItemInDataEntryScreenWA.getJSAction()));
    	writeText(response, out, "\n\n\n", text76Bytes);
    out.print(java.lang.String.valueOf(EditCategoryWA.getForm(ctx, null, "rightframe")));
    	writeText(response, out, "\n", text77Bytes);
    out.print(java.lang.String.valueOf(EditCategoryWA.getJSAction()));
    	writeText(response, out, "\n\n", text78Bytes);
    out.print(java.lang.String.valueOf(EditCategoryInDataEntryScreenWA.getForm(ctx, null, "rightframe")));
    	writeText(response, out, "\n", text79Bytes);
    out.print(java.lang.String.valueOf(EditCategoryInDataEntryScreenWA.getJSAction()));
    	writeText(response, out, "\n\n", text80Bytes);
    out.print(java.lang.String.valueOf(CatItemListWA.getForm(ctx, null, "rightframe")));
    	writeText(response, out, "\n", text81Bytes);
    out.print(java.lang.String.valueOf(CatItemListWA.getJSAction()));
    	writeText(response, out, "\n\n\n", text82Bytes);
    	writeText(response, out, "\n", text83Bytes);
    	writeText(response, out, "\n", text84Bytes);
    	writeText(response, out, "\n", text85Bytes);
    	writeText(response, out, "\n\n", text86Bytes);
    	writeText(response, out, "\n\n</td></tr>\n</table>\n</body>\n\n", text87Bytes);

 } catch (Throwable t) {
                // Default output on error: a script that sends the top window to the static error
                // page.
                String redir =
                    "<script language=\"JavaScript\">\ntop.document.location.href = \""
                    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                    + "</script>\n";
                boolean errorWasThrown = true;
                try {
                    // Only throwables that are not AustinException get logged here, under the
                    // footer logger.
                    if (!(t instanceof AustinException))
                      Logger.getLogger("jsp.footer").error("Not an AustinException", t);

                    // Show the stack trace when exception_visible is set and the user is an Austin user
                    if (    "true".equals(Configuration.getValue("exception_visible", ""))
                         && ctx.isAustin()
                       ) {
                    	CharArrayWriter charArrayWriter =
                    	    new CharArrayWriter(1000);
                        PrintWriter printWriter =
                            new PrintWriter(charArrayWriter);
                        t.printStackTrace(printWriter);
                        redir = UtilBean.showError(ctx,charArrayWriter.toString());
                        printWriter.close();
                    }

                }
                catch (Throwable t2) {
                    //Ignore internal error
                }
                finally {
                    // Prints the redirect script or the error markup into the page in place of the
                    // rest of the body.
                    out.println(redir);
                }
 }
    	// Written after the inner try/catch, so it goes out whether or not the page body failed.
    	writeText(response, out, "\n\n</html>\n", text88Bytes);
    	writeText(response, out, "\n", text89Bytes);
    	writeText(response, out, "\n", text90Bytes);
    	writeText(response, out, "\n", text91Bytes);
    	writeText(response, out, "\n", text92Bytes);
    	writeText(response, out, "\n", text93Bytes);
    	writeText(response, out, "\n", text94Bytes);
    	writeText(response, out, "\n", text95Bytes);
    	writeText(response, out, "\n", text96Bytes);
    	writeText(response, out, "\n\n", text97Bytes);
    	writeText(response, out, "\n", text98Bytes);

 } catch (Throwable t) {
                String redir =
                    "<script language=\"JavaScript\">\ntop.document.location.href = \""
                    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                    + "</script>\n";
                // Same error handling as the inner catch. It covers failures before the inner try,
                // such as in the privilege checks or the early chunk writes, and it writes no
                // closing html chunk.
                try {
                    if (!(t instanceof AustinException))
                      Logger.getLogger("jsp.footer").error("Not an AustinException", t);

                    // Show the stack trace when exception_visible is set and the user is an Austin user
                    if (    "true".equals(Configuration.getValue("exception_visible", ""))
                         && ctx.isAustin()
                       ) {
                    	CharArrayWriter charArrayWriter =
                    	    new CharArrayWriter(1000);
                        PrintWriter printWriter =
                            new PrintWriter(charArrayWriter);
                        t.printStackTrace(printWriter);
                        redir = UtilBean.showError(ctx,charArrayWriter.toString());
                        printWriter.close();
                    }

                }
                catch (Throwable t2) {
                    //Ignore internal error
                }
                finally {
                    out.println(redir);
                }

 } finally {
   // clean up, log performance and commit; roll back on failure
   try {
      // Cleans up the database context before closing the performance timer, then switches to a
      // transaction, dumps the timings and commits. Any throw along the way rolls back instead.
      ctx.getDBContext().cleanUp();

      // Ends the timer begun before the privilege check, using the same "Page::" key.
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();

      ctx.getPerfLog().dump();

      ctx.getDBContext().commit();
   } catch (Throwable t) {
      // A failure anywhere in the close-out sequence rolls back, prints the trace and logs it
      // under the footer logger.
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", t);
   } finally {
      // cleanUp runs a second time here, whether the commit succeeded or was rolled back.
      ctx.getDBContext().cleanUp();
   }

   // Releases the thread registration made by registerJSP at the start of the outer try.
   FuzaoThread.unregisterThread();
}

// A forward URL set during rendering takes effect only now, after the transaction has been closed.
if (null != ctx) {
	if ((null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet()) {
		StringBuffer requestparamstr = new StringBuffer("");
		HashMap forwardparams = ctx.getGUIContext().getJSPForwardParams();
		if ((null != forwardparams) && forwardparams.size() > 0) {
			String key, value;
			int counter = 0;
			// Builds a query string from the forward parameters in the map's iteration order. For
			// example, {a=1, b=2} gives "?a=1&b=2": the first pair gets "?", later pairs "&".
			for (Map.Entry me : (Set<Map.Entry>) forwardparams.entrySet()) {
				key = (String) me.getKey();
				value = (String) me.getValue();
				if (counter == 0) {
					requestparamstr.append("?" + key + "=" + value
							+ "");
				} else {
					requestparamstr.append("&" + key + "=" + value
							+ "");
				}
				counter++;
			}
		}
		// Encodes the query string as UTF-8 and reads the bytes back as ISO8859-1, so each UTF-8
		// byte becomes one char. For example, "é" becomes the two chars "Ã©", and the container
		// then writes the original UTF-8 bytes.
		String where = ctx.getGUIContext().getJSPForwardURL()
			+ new String(requestparamstr.toString().getBytes("UTF-8"), "ISO8859-1");
		// Clears the stored URL so a later request on the same context does not forward again.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Drops the buffered page output before forwarding. This works only while the
		// 8192-character buffer has not been flushed.
		out.clear();
		pageContext.forward(where);
		// Skips the trailing newline chunks, which belong only to a page that is not forwarded.
		return;
	}
}

    	// Trailing whitespace chunks written after html has closed, on requests that are not
    	// forwarded.
    	writeText(response, out, "\n", text99Bytes);
    	writeText(response, out, "\n", text100Bytes);
    	writeText(response, out, "\n\n", text101Bytes);
 } catch (Throwable t) {
            // Pops any nested body writers until the page's original writer is current again. It
            // then hands the throwable to WebLogic's page-context implementation, which the cast
            // requires the page context to be.
            while (out != null && out != _originalOut) 
                out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
