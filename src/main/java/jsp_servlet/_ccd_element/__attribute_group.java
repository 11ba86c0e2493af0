/*
 * Renders the HTML page for creating, editing and deleting an attribute group, and applies a
 * posted save or delete before the page is built. _jspService drives the whole request. It writes
 * the fixed text blocks through writeText, makes sure a session-scoped AustinContext exists and is
 * logged in, checks page access, and emits the header and session-timeout scripts. It then
 * dispatches on the "doit" parameter to doSave, AttrGroup.delete or AttrGroup.getById and builds
 * the form and attribute picker. doSave runs its validation and persistence inside its own
 * transaction and returns a message. A finally block cleans up the database context and writes the
 * performance log, and a pending forward URL on the GUI context redirects the request once
 * rendering is done.
 */
package jsp_servlet._ccd_element;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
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
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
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
 * Servlet class that handles each request in _jspService. It implements StaleIndicator so the
 * container can ask, through _isStale or _staticIsStale, whether the page or any of its included
 * fragments has changed.
 */
public final class __attribute_group extends JspBase implements StaleIndicator{  

	/**
	 * Page identifier used throughout _jspService for the access check, menu lookup, page URL,
	 * activity logging and performance statistics. It is static, so every request and thread
	 * shares it. The comparisons against other page constants in the access check are true only
	 * when those constants equal this value.
	 */
	static int subMenu=ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP;
	static Logger logger=Logger.getLogger("jsp.attr_group_create");
	static final String cvsHeader="$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/element/jsp/attribute_group.jsp#1 $";
	static final String cvsTagName="$Name:  $";

	// must be initialized before the text blocks below are converted
	private static boolean encodedBytesOk=true;

	/**
	 * Charset that toBytes uses to pre-encode every text block. writeText sends those bytes only
	 * when _hasEncodingChanged reports that the response charset is one of the Latin-1 or ASCII
	 * names; otherwise the String form is printed instead.
	 */
	static private final String originalEncoding = "ISO8859_1";
	
	/**
	 * Each static text block is stored twice: as a String and as a byte array built by toBytes.
	 * Static initializers run in declaration order, so encodedBytesOk is already set to true
	 * before the first toBytes call. A later failure sets it to false for the rest of the class,
	 * and no subsequent initializer resets it.
	 */
	static private final String textBlock0="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n ";
	/**
	 * If the charset were unsupported, toBytes would return null here. writeText never reads these
	 * arrays in that case, because encodedBytesOk would already be false.
	 */
	static private final byte[] textBlock0Bytes=toBytes(textBlock0);
	static private final String textBlock1="\n";
	static private final byte[] textBlock1Bytes=toBytes(textBlock1);
	static private final String textBlock2="\n";
	static private final byte[] textBlock2Bytes=toBytes(textBlock2);
	static private final String textBlock3="\n";
	static private final byte[] textBlock3Bytes=toBytes(textBlock3);
	static private final String textBlock4="\n";
	static private final byte[] textBlock4Bytes=toBytes(textBlock4);
	static private final String textBlock5="\n";
	static private final byte[] textBlock5Bytes=toBytes(textBlock5);
	static private final String textBlock6="\n";
	static private final byte[] textBlock6Bytes=toBytes(textBlock6);
	static private final String textBlock7="\n";
	static private final byte[] textBlock7Bytes=toBytes(textBlock7);
	static private final String textBlock8="\n";
	static private final byte[] textBlock8Bytes=toBytes(textBlock8);
	static private final String textBlock9="\n";
	static private final byte[] textBlock9Bytes=toBytes(textBlock9);
	static private final String textBlock10="\n";
	static private final byte[] textBlock10Bytes=toBytes(textBlock10);
	static private final String textBlock11="\n";
	static private final byte[] textBlock11Bytes=toBytes(textBlock11);
	static private final String textBlock12="\n";
	static private final byte[] textBlock12Bytes=toBytes(textBlock12);
	static private final String textBlock13="\n";
	static private final byte[] textBlock13Bytes=toBytes(textBlock13);
	static private final String textBlock14="\n\n";
	static private final byte[] textBlock14Bytes=toBytes(textBlock14);
	static private final String textBlock15="\n";
	static private final byte[] textBlock15Bytes=toBytes(textBlock15);
	static private final String textBlock16="\n";
	static private final byte[] textBlock16Bytes=toBytes(textBlock16);
	static private final String textBlock17="\n";
	static private final byte[] textBlock17Bytes=toBytes(textBlock17);
	static private final String textBlock18="\n";
	static private final byte[] textBlock18Bytes=toBytes(textBlock18);
	static private final String textBlock19="\n";
	static private final byte[] textBlock19Bytes=toBytes(textBlock19);
	static private final String textBlock20="\n\n";
	static private final byte[] textBlock20Bytes=toBytes(textBlock20);
	static private final String textBlock21="\n";
	static private final byte[] textBlock21Bytes=toBytes(textBlock21);
	static private final String textBlock22="\n\n";
	static private final byte[] textBlock22Bytes=toBytes(textBlock22);
	static private final String textBlock23="\n\n";
	static private final byte[] textBlock23Bytes=toBytes(textBlock23);
	static private final String textBlock24="\n\n";
	static private final byte[] textBlock24Bytes=toBytes(textBlock24);
	static private final String textBlock25="\n";
	static private final byte[] textBlock25Bytes=toBytes(textBlock25);
	static private final String textBlock26="\n\n\n";
	static private final byte[] textBlock26Bytes=toBytes(textBlock26);
	static private final String textBlock27="\n";
	static private final byte[] textBlock27Bytes=toBytes(textBlock27);
	static private final String textBlock28="\n";
	static private final byte[] textBlock28Bytes=toBytes(textBlock28);
	static private final String textBlock29="\n";
	static private final byte[] textBlock29Bytes=toBytes(textBlock29);
	static private final String textBlock30="\n";
	static private final byte[] textBlock30Bytes=toBytes(textBlock30);
	static private final String textBlock31="\n";
	static private final byte[] textBlock31Bytes=toBytes(textBlock31);
	static private final String textBlock32="\n";
	static private final byte[] textBlock32Bytes=toBytes(textBlock32);
	static private final String textBlock33="\n";
	static private final byte[] textBlock33Bytes=toBytes(textBlock33);
	static private final String textBlock34="\n";
	static private final byte[] textBlock34Bytes=toBytes(textBlock34);
	static private final String textBlock35="\n";
	static private final byte[] textBlock35Bytes=toBytes(textBlock35);
	static private final String textBlock36="\n\n";
	static private final byte[] textBlock36Bytes=toBytes(textBlock36);
	static private final String textBlock37="\n\n";
	static private final byte[] textBlock37Bytes=toBytes(textBlock37);
	static private final String textBlock38="\n";
	static private final byte[] textBlock38Bytes=toBytes(textBlock38);
	static private final String textBlock39="\n";
	static private final byte[] textBlock39Bytes=toBytes(textBlock39);
	static private final String textBlock40="\n";
	static private final byte[] textBlock40Bytes=toBytes(textBlock40);
	static private final String textBlock41="\n";
	static private final byte[] textBlock41Bytes=toBytes(textBlock41);
	static private final String textBlock42="\n\n";
	static private final byte[] textBlock42Bytes=toBytes(textBlock42);
	static private final String textBlock43="\n";
	static private final byte[] textBlock43Bytes=toBytes(textBlock43);
	static private final String textBlock44="\n";
	static private final byte[] textBlock44Bytes=toBytes(textBlock44);
	static private final String textBlock45="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	static private final byte[] textBlock45Bytes=toBytes(textBlock45);
	static private final String textBlock46="\n";
	static private final byte[] textBlock46Bytes=toBytes(textBlock46);
	static private final String textBlock47="\n";
	static private final byte[] textBlock47Bytes=toBytes(textBlock47);
	static private final String textBlock48="\n";
	static private final byte[] textBlock48Bytes=toBytes(textBlock48);
	static private final String textBlock49="\n";
	static private final byte[] textBlock49Bytes=toBytes(textBlock49);
	static private final String textBlock50="\n";
	static private final byte[] textBlock50Bytes=toBytes(textBlock50);
	static private final String textBlock51="\n";
	static private final byte[] textBlock51Bytes=toBytes(textBlock51);
	static private final String textBlock52="\n";
	static private final byte[] textBlock52Bytes=toBytes(textBlock52);
	static private final String textBlock53="\n";
	static private final byte[] textBlock53Bytes=toBytes(textBlock53);
	static private final String textBlock54="\n";
	static private final byte[] textBlock54Bytes=toBytes(textBlock54);
	static private final String textBlock55="\n";
	static private final byte[] textBlock55Bytes=toBytes(textBlock55);
	static private final String textBlock56="\n";
	static private final byte[] textBlock56Bytes=toBytes(textBlock56);
	static private final String textBlock57="\n";
	static private final byte[] textBlock57Bytes=toBytes(textBlock57);
	static private final String textBlock58="\n";
	static private final byte[] textBlock58Bytes=toBytes(textBlock58);
	static private final String textBlock59="\n";
	static private final byte[] textBlock59Bytes=toBytes(textBlock59);
	static private final String textBlock60="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	static private final byte[] textBlock60Bytes=toBytes(textBlock60);
	static private final String textBlock61="\n";
	static private final byte[] textBlock61Bytes=toBytes(textBlock61);
	static private final String textBlock62="\n";
	static private final byte[] textBlock62Bytes=toBytes(textBlock62);
	/**
	 * Opens a client-side script that defines a popup-based show(obj) helper. The block stops
	 * inside a td tag, and _jspService prints the GB18030 style attribute (possibly empty) between
	 * this block and the next one. The attribute therefore lands inside that tag.
	 */
	static private final String textBlock63="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	static private final byte[] textBlock63Bytes=toBytes(textBlock63);
	/**
	 * Completes the popup markup and script started by textBlock63. It first shows the popup off
	 * screen at zero width to measure scrollWidth, hides it, and then shows it again at the
	 * measured width next to the mouse event.
	 */
	static private final String textBlock64=" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	static private final byte[] textBlock64Bytes=toBytes(textBlock64);
	static private final String textBlock65="\n\n<html ";
	static private final byte[] textBlock65Bytes=toBytes(textBlock65);
	/**
	 * Written only when LocaleUtils.isBidiRegion is true for the context locale, so the html tag
	 * opened by textBlock65 gets a right-to-left direction attribute only for those locales.
	 */
	static private final String textBlock66=" dir=\"RTL\" ";
	static private final byte[] textBlock66Bytes=toBytes(textBlock66);
	static private final String textBlock67=">\n<head>\n<title>";
	static private final byte[] textBlock67Bytes=toBytes(textBlock67);
	/**
	 * Ends the title element and opens the charset meta tag. _jspService prints
	 * Const.CHARSET_VALUE right after this block, which is the same value it passes to
	 * setContentType.
	 */
	static private final String textBlock68="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	static private final byte[] textBlock68Bytes=toBytes(textBlock68);
	static private final String textBlock69="\">\n\n";
	static private final byte[] textBlock69Bytes=toBytes(textBlock69);
	static private final String textBlock70="\n<script src=\"/js/tools.js\"></script>\n\n";
	static private final byte[] textBlock70Bytes=toBytes(textBlock70);
	static private final String textBlock71="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	static private final byte[] textBlock71Bytes=toBytes(textBlock71);
	static private final String textBlock72="\n\n";
	static private final byte[] textBlock72Bytes=toBytes(textBlock72);
	static private final String textBlock73="\n\n";
	static private final byte[] textBlock73Bytes=toBytes(textBlock73);
	static private final String textBlock74="\n\n";
	static private final byte[] textBlock74Bytes=toBytes(textBlock74);
	/**
	 * Starts the session-timeout warning script. Blocks 75 through 85 are written alternately with
	 * numbers and messages computed in _jspService. Each number is the warning delay in
	 * milliseconds, and each message is the localized text shown in the confirm dialog.
	 */
	static private final String textBlock75="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	static private final byte[] textBlock75Bytes=toBytes(textBlock75);
	static private final String textBlock76=")\n        {\n            if (window.confirm(\"";
	static private final byte[] textBlock76Bytes=toBytes(textBlock76);
	static private final String textBlock77="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	static private final byte[] textBlock77Bytes=toBytes(textBlock77);
	static private final String textBlock78=");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	static private final byte[] textBlock78Bytes=toBytes(textBlock78);
	static private final String textBlock79="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	static private final byte[] textBlock79Bytes=toBytes(textBlock79);
	static private final String textBlock80=")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	static private final byte[] textBlock80Bytes=toBytes(textBlock80);
	static private final String textBlock81="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	static private final byte[] textBlock81Bytes=toBytes(textBlock81);
	static private final String textBlock82=");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	static private final byte[] textBlock82Bytes=toBytes(textBlock82);
	/**
	 * Browser-dependent branch of the timeout script. With IE4 a hidden iframe and a form are
	 * written and the IE4 function is scheduled; otherwise the popup variant is scheduled. Both
	 * calls receive the same delay, printed by _jspService.
	 */
	static private final String textBlock83="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	static private final byte[] textBlock83Bytes=toBytes(textBlock83);
	static private final String textBlock84=");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	static private final byte[] textBlock84Bytes=toBytes(textBlock84);
	static private final String textBlock85=");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	static private final byte[] textBlock85Bytes=toBytes(textBlock85);
	static private final String textBlock86="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	static private final byte[] textBlock86Bytes=toBytes(textBlock86);
	static private final String textBlock87="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	static private final byte[] textBlock87Bytes=toBytes(textBlock87);
	/**
	 * Sets the bookmark submenu id. It and the following blocks are written only when
	 * ctx.getPageAddFlag(subMenu) is true, with the page id, subMenu and a JS-escaped link spliced
	 * in between them.
	 */
	static private final String textBlock88="\n   page_bookmark_mylinks_submenu_id = '";
	static private final byte[] textBlock88Bytes=toBytes(textBlock88);
	static private final String textBlock89="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	static private final byte[] textBlock89Bytes=toBytes(textBlock89);
	static private final String textBlock90="', '";
	static private final byte[] textBlock90Bytes=toBytes(textBlock90);
	static private final String textBlock91="');\n           }\n        }\n    }\n";
	static private final byte[] textBlock91Bytes=toBytes(textBlock91);
	/**
	 * Opens the script line that replaces the inner HTML of the parent window's
	 * path_of_active_page element. _jspService prints the breadcrumb table between this block and
	 * the next.
	 */
	static private final String textBlock92="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	static private final byte[] textBlock92Bytes=toBytes(textBlock92);
	static private final String textBlock93="\";\n    }\n}\n\n</script>\n\n";
	static private final byte[] textBlock93Bytes=toBytes(textBlock93);
	/**
	 * Defines the SMARTRENDERER object, whose two message strings _jspService fills in with
	 * JS-escaped localized text. These blocks are written only on the valid-access branch.
	 */
	static private final String textBlock94="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	static private final byte[] textBlock94Bytes=toBytes(textBlock94);
	static private final String textBlock95="\";\n  this.ITEM_MODIFIED_JS = \"";
	static private final byte[] textBlock95Bytes=toBytes(textBlock95);
	static private final String textBlock96="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	static private final byte[] textBlock96Bytes=toBytes(textBlock96);
	/**
	 * Starts a script that sets GB18030_enabled from the configuration value. The value is printed
	 * between this block and textBlock98, which then loads the attribute group and picker scripts.
	 */
	static private final String textBlock97="\n<!--i18n_begin by bwilson, 2004-07-17 -->\n\n\n\n\n\n\n\n<script>\nvar GB18030_enabled='";
	static private final byte[] textBlock97Bytes=toBytes(textBlock97);
	static private final String textBlock98="';\n//to pass this setting to AttributePicker.js\n</script>\n\n<script src=\"/js/includefiles/js/AttributeGroup_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/AttributePicker_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/DataModelSearchForm_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/DataModelSearchFormLeftNav_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/utils_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/tools_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/ResultPager_js_include.jsp\" ></script>\n\n<!--i18n_end                            -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/css/pa_prof.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/js/catalogExplorer.css\" />\n\n\n<script>\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n</script>\n\n\n\n\n\n<script src=\"/js/tools.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>\n<script language=\"JavaScript\" src=\"/js/modules/Module.js\"></script>\n<script language=\"JavaScript\" src=\"/js/AttributePicker.js\"></script>\n<script language=\"JavaScript\" src=\"/js/AttributeGroup.js\"></script>\n<script language=\"JavaScript\" src=\"/js/ResultPager.js\"></script>\n<script language=\"JavaScript\" src=\"/js/DataModelSearchForm.js\"></script>\n<script language=\"JavaScript\" src=\"/js/DataModelSearchFormLeftNav.js\"></script>\n\n";
	static private final byte[] textBlock98Bytes=toBytes(textBlock98);
	static private final String textBlock99="\n<script>\n";
	static private final byte[] textBlock99Bytes=toBytes(textBlock99);
	static private final String textBlock100="\n</script>\n";
	static private final byte[] textBlock100Bytes=toBytes(textBlock100);
	/**
	 * Attribute picker setup, written only for a saved group whose name has no "[*]". The group id
	 * is printed after this block. The picker's addListener(attrGroup) relies on the attrGroup
	 * variable created by the script inside the table row. That table is written before this block
	 * under the same condition, so the order of these writes must stay as it is.
	 */
	static private final String textBlock101="\n<table cellspacing='0' cellpadding='0' width='600' border='0'>\n  <tr>\n    <td>\n\n<p>\n<script>\n        var locales = \"\";\n\n        var picker = new AttributePicker();\n        picker.setContext(\"attr_group\", [\"attr_group_id\", ";
	static private final byte[] textBlock101Bytes=toBytes(textBlock101);
	static private final String textBlock102="]);\n        picker.addListener(attrGroup);\n\n\n\n\n        var subModule = new SubModule(ATTRIBUTEGROUP.ATTRIBUTE_PICKER_JS, picker, \"";
	static private final byte[] textBlock102Bytes=toBytes(textBlock102);
	static private final String textBlock103="\", true);\n\n        document.writeln(subModule);\n        // Need to init the attribute picker. This used to be done in the expand method.\n        // This method is no longer called as the attribute picker is called expanded.\n        picker.init();\n</script>\n\n\n    </td>\n  </tr>\n</table>\n\n";
	static private final byte[] textBlock103Bytes=toBytes(textBlock103);
	/**
	 * Defines del() and save(), which the delete and commit buttons call. del() changes the hidden
	 * doit field of the details form from "save" to "delete" before submitting. save() calls the
	 * form's onsubmit, which submits only if the check passes.
	 */
	static private final String textBlock104="\n\n<script>\n\n    function del()\n    {\n        document.details.doit.value='delete';\n        document.details.submit();\n    }\n    function save()\n{\n    document.details.onsubmit();\n}\n</script>\n\n\n";
	static private final byte[] textBlock104Bytes=toBytes(textBlock104);
	static private final String textBlock105="\n";
	static private final byte[] textBlock105Bytes=toBytes(textBlock105);
	static private final String textBlock106="\n";
	static private final byte[] textBlock106Bytes=toBytes(textBlock106);
	static private final String textBlock107="\n";
	static private final byte[] textBlock107Bytes=toBytes(textBlock107);
	static private final String textBlock108="\n";
	static private final byte[] textBlock108Bytes=toBytes(textBlock108);
	static private final String textBlock109="\n\n\n<!-- start footer -->\n\n";
	static private final byte[] textBlock109Bytes=toBytes(textBlock109);
	/**
	 * Opens the client timing script. _jspService then prints a line that appends the server time,
	 * and textBlock111 closes the script.
	 */
	static private final String textBlock110="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	static private final byte[] textBlock110Bytes=toBytes(textBlock110);
	static private final String textBlock111="\n// alert(sPerformance);\n</script>\n\n";
	static private final byte[] textBlock111Bytes=toBytes(textBlock111);
	static private final String textBlock112="       \n\n</body>\n</html>\n";
	static private final byte[] textBlock112Bytes=toBytes(textBlock112);
	static private final String textBlock113="\n";
	static private final byte[] textBlock113Bytes=toBytes(textBlock113);
	static private final String textBlock114="\n";
	static private final byte[] textBlock114Bytes=toBytes(textBlock114);
	static private final String textBlock115="\n";
	static private final byte[] textBlock115Bytes=toBytes(textBlock115);
	static private final String textBlock116="\n";
	static private final byte[] textBlock116Bytes=toBytes(textBlock116);
	static private final String textBlock117="\n";
	static private final byte[] textBlock117Bytes=toBytes(textBlock117);
	static private final String textBlock118="\n";
	static private final byte[] textBlock118Bytes=toBytes(textBlock118);
	static private final String textBlock119="\n";
	static private final byte[] textBlock119Bytes=toBytes(textBlock119);
	static private final String textBlock120="\n";
	static private final byte[] textBlock120Bytes=toBytes(textBlock120);
	static private final String textBlock121="\n";
	static private final byte[] textBlock121Bytes=toBytes(textBlock121);
	static private final String textBlock122="\n\n";
	static private final byte[] textBlock122Bytes=toBytes(textBlock122);
	static private final String textBlock123="\n";
	static private final byte[] textBlock123Bytes=toBytes(textBlock123);
	static private final String textBlock124="\n";
	static private final byte[] textBlock124Bytes=toBytes(textBlock124);
	static private final String textBlock125="\n";
	static private final byte[] textBlock125Bytes=toBytes(textBlock125);
	static private final String textBlock126="\n";
	static private final byte[] textBlock126Bytes=toBytes(textBlock126);

	/**
	 * Validates and stores one attribute group, then returns a localized status message for the
	 * page to show. The name must be non-empty, pass StringUtils.checkValidChars and not belong to
	 * a different group. Only then does it save, commit and flush AttrGroupCache. Every path that
	 * does not reach success, including plain validation messages, is rolled back in the finally
	 * block. Example: editing group 12 and renaming it to a name owned by group 15 makes
	 * getIdByName return 15. The update-exists message is returned and nothing is saved.
	 */
	static private final String doSave(AustinContext ctx,HttpServletRequest request,IAttrGroup attr)
	{
		// A group carrying the default id counts as new. The hidden grp_id field is filled from
		// group.getId(), so a form for a blank group posts back the default value.
		boolean isNew = attr.getId() == Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
		boolean success = false;
		String result = "";
		try 
		{
			// The transaction starts before the name lookup, so the uniqueness check and the save
			// share one transaction.
			ctx.getDBContext().useTransaction();			
		
			/*
			 * validate the data submitted from the form
			 */
			String name =  attr.getName();
			// An empty name returns the no-name message without any database work. Only the empty
			// string is caught here; other values go on to the character check.
			if ("".equals(name))
			{
				result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_NO_NAME_PROVIDED).toString();
			}	
			else if (!StringUtils.checkValidChars(name))
			{
				// The character list is used only as the message argument, so the user sees which
				// characters are not allowed. Whether a name is actually accepted is decided by
				// StringUtils.checkValidChars.
				result =  ctx.getMessage(ResourceList.ATTRIBUTE_INFO_NAME_CANNOT_CONTAIN_CHARACTER, new Object[] {"[]{}:\\\\/\"'#@<>,*|"});
			}
			else
			{
				// The conditions below treat the default id returned from the lookup as "no group
				// has this name". Example: a new group named "Colors" saves when no "Colors"
				// exists, but gets the create-exists message when one does. An existing group also
				// saves when the lookup returns its own id, which happens when only the
				// description changed.
				int id = AttrGroup.getIdByName(ctx,name);
				/*
				 * check that the name does not already exist. If it does exist the id must match
				 * the id that we are currently trying to edit (the user may be just changing the
				 * description).
				 */
				if ((isNew && id == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) ||
					(!isNew && (id == attr.getId() || id == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)))
				{
					// The cache is flushed only after the commit, and success is set only after
					// commit returns. If the commit throws an AustinException, the finally block
					// still rolls back.
					attr.save(ctx);
					ctx.getDBContext().commit();
					if (isNew)
					{
						result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_ATTRIBUTE_COLLECTION_CREATED).toString();
					}
					else 
					{
						result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_ATTRIBUTE_COLLECTION_UPDATED).toString();
					}
					success = true;
					((ICache) AttrGroupCache.getInstance()).flushCache();
				}
				else
				{
					// The name belongs to another group. The message depends on whether this was a
					// create or an update, and the finally block rolls back.
					if (isNew)
					{
						result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_CREATE_ATTRIBUTE_COLLECTION_EXISTS).toString();
					}
					else
					{
						result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_UPDATE_ATTRIBUTE_COLLECTION_EXISTS).toString();
					}
				}
			}
		}
		catch (AustinException e)
		{
			// Only AustinException is turned into a failure message here. Any other exception
			// still triggers the rollback in finally and then propagates to _jspService's catch
			// block, which emits the error-page script.
			if (isNew)
			{
				result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_FAILED_CREATE_ATTRIBUTE_COLLECTION).toString();
			}
			else
			{
				result = ctx.getMessage(ResourceList.ATTRIBUTE_INFO_FAILED_UPDATE_ATTRIBUTE_COLLECTION).toString();
			}
		}
		finally 
		{
			// The rollback runs only when the commit path did not complete, so a successful save
			// is never rolled back.
			if (!success)
			{
				ctx.getDBContext().rollback();			
			}
		}	
		return result;		
	}
           
	/**
	 * Returns true as soon as the StaleChecker reports the page itself or any of its five included
	 * fragments as stale, and false only when none is. The checker is taken from the servlet
	 * context, so the container must supply a context that implements StaleChecker.
	 */
	public boolean _isStale() 
	{
		StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
		HttpServletRequest request = null;
		long lastModified=0;
		lastModified = 0;
		if (sc.isResourceStale("/ccd_element/attribute_group.jsp",(long)1182479474000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/login.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/header.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/menus.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/footer.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;

		return false;
	}

  	/**
  	 * Performs the same resource checks as _isStale, using a checker passed in, so it can be
  	 * called without an instance. Both lists must name the same resources with the same arguments.
  	 */
  	public static boolean _staticIsStale(StaleChecker sc) 
 	{
		HttpServletRequest request = null;
		long lastModified=0;
		lastModified = 0;
		if (sc.isResourceStale("/ccd_element/attribute_group.jsp",(long)1182479474000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/login.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/header.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/menus.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/footer.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include",(long)1182479443000L ,"8.1.2.0","America/Los_Angeles") )
			return true;
 
		return false;
	}

	/**
	 * Writes one text block to the page. If the block could not be pre-encoded, or the response
	 * charset is not a Latin-1 or ASCII name, the String is printed so the writer encodes it in
	 * the current charset. Otherwise the pre-encoded bytes go straight to the container's
	 * ByteWriter. Example: after setContentType with a UTF-8 charset, every later block takes the
	 * print path. The cast assumes the JspWriter in use implements ByteWriter.
	 */
	private static void writeText(ServletResponse sres,JspWriter out,String text,byte[] textBytes) throws IOException
	{
		if (!encodedBytesOk || _hasEncodingChanged(sres))
		{
			out.print(text);
		}
		else
		{
			ByteWriter bwrt=(ByteWriter)out;
			bwrt.write(textBytes, text);
		}
		
	}

	/**
	 * Returns false only for the listed Latin-1 and ASCII charset names and true for anything
	 * else. A null charset also returns true, because each equals call on a literal is false for
	 * null.
	 */
	private static boolean _hasEncodingChanged(ServletResponse sres)
	{
		String charset=sres.getCharacterEncoding();

		if ("ISO-8859-1".equals(charset)) return false;
		if ("Cp1252".equals(charset)) return false;
		if ("ISO8859_1".equals(charset)) return false;
		if ("ASCII".equals(charset)) return false;

		if ("ISO8859_1".equals(charset)) return false;
			// charset has changed
		return true;
	}

	/**
	 * Encodes a text block with originalEncoding. An UnsupportedEncodingException sets
	 * encodedBytesOk to false for the whole class and returns null, which writeText then never
	 * uses.
	 */
	private static byte[] toBytes(String text)
	{
		try
		{
			return text.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException x)
		{
			encodedBytesOk=false;
			return null;
		}
	}

	/**
	 * Handles one request. It writes the prologue, ensures and validates the session context, and
	 * checks access. It writes the head and the session-timeout and breadcrumb scripts, runs the
	 * doit action, and renders either the form or a privilege warning, followed by the footer.
	 * Finally it dumps performance data and may forward. Any Throwable that escapes is passed to
	 * the container's page-exception handling after nested body writers are unwound.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		// The page context creates a session, uses an 8192-character buffer and autoflushes. The
		// out.clear() calls before each forward work only while everything written so far is still
		// in that buffer, and clear fails once the buffer has been flushed.
		PageContext pageContext=JspFactory.getDefaultFactory().getPageContext(this, request, response,
				null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the outer catch can pop any nested body writers back to the page writer before
		// handing the exception to the container.
		JspWriter _originalOut = out;
		HttpSession session = request.getSession(true);
		try { 
 
		writeText(response,out,textBlock0,textBlock0Bytes);
		writeText(response,out,textBlock1,textBlock1Bytes);
		
		/*
		 * Attribute_group.jsp is used to create, edit and delete an attribute collection.
		 */
		writeText(response,out,textBlock2,textBlock2Bytes);
		writeText(response,out,textBlock3,textBlock3Bytes);
		writeText(response,out,textBlock4,textBlock4Bytes);
		writeText(response,out,textBlock5,textBlock5Bytes);
		writeText(response,out,textBlock6,textBlock6Bytes);
		writeText(response,out,textBlock7,textBlock7Bytes);
		writeText(response,out,textBlock8,textBlock8Bytes);
		writeText(response,out,textBlock9,textBlock9Bytes);
		writeText(response,out,textBlock10,textBlock10Bytes);
		writeText(response,out,textBlock11,textBlock11Bytes);
		writeText(response,out,textBlock12,textBlock12Bytes);
		writeText(response,out,textBlock13,textBlock13Bytes);
		writeText(response,out,textBlock14,textBlock14Bytes);
		writeText(response,out,textBlock15,textBlock15Bytes);
		writeText(response,out,textBlock16,textBlock16Bytes);
		writeText(response,out,textBlock17,textBlock17Bytes);
		writeText(response,out,textBlock18,textBlock18Bytes);
		writeText(response,out,textBlock19,textBlock19Bytes);
		writeText(response,out,textBlock20,textBlock20Bytes);
		writeText(response,out,textBlock21,textBlock21Bytes);
		writeText(response,out,textBlock22,textBlock22Bytes);
		writeText(response,out,textBlock23,textBlock23Bytes);
		writeText(response,out,textBlock24,textBlock24Bytes);
		writeText(response,out,textBlock25,textBlock25Bytes);
		writeText(response,out,textBlock26,textBlock26Bytes);
		writeText(response,out,textBlock27,textBlock27Bytes);
		writeText(response,out,textBlock28,textBlock28Bytes);
		writeText(response,out,textBlock29,textBlock29Bytes);
		writeText(response,out,textBlock30,textBlock30Bytes);
		writeText(response,out,textBlock31,textBlock31Bytes);
		writeText(response,out,textBlock32,textBlock32Bytes);
		writeText(response,out,textBlock33,textBlock33Bytes);
		writeText(response,out,textBlock34,textBlock34Bytes);
		writeText(response,out,textBlock35,textBlock35Bytes);

		// The no-cache headers are set while output is still buffered and the response is not yet
		// committed, so the earlier text blocks do not stop the headers from taking effect.
		response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

		writeText(response,out,textBlock36,textBlock36Bytes);
		writeText(response,out,textBlock37,textBlock37Bytes);
		// Setting the content type with Const.CHARSET_VALUE changes the charset that
		// _hasEncodingChanged inspects. Blocks written after this point may switch from the byte
		// path to the print path, depending on that value.
		response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
		writeText(response,out,textBlock38,textBlock38Bytes);

	AustinContext ctx = null;	

    //retrieve session data
	ctx = (AustinContext) session.getAttribute("ctx");
	// The context is re-read while holding the session lock, so two concurrent requests in the
	// same session cannot each create and store their own AustinContext.
	if(ctx == null) {
		synchronized(session) {
			if(null == (ctx = (AustinContext) session.getAttribute("ctx")))
			{
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}

		writeText(response,out,textBlock39,textBlock39Bytes);

		FuzaoRequest fq = new FuzaoRequest(request);

		{
			// When a trigo_login value survives StringUtils.checkString, the context is first
			// initialized from the request, before the validity check below.
			String trigo_login = StringUtils.checkString(fq.getParameter("trigo_login"), null);
			if(null != trigo_login)
			{
				ctx.initializeContextFromRequest(fq);
			}
			// With no valid security context the request is sent to the login page. The return
			// URL, built from the request URI and query string, is recorded only on a login
			// attempt or for the secure-invoker page. Otherwise the forward URL is set to null.
			if (!ctx.getSecurityContext().isValid()) 
			{
				String ReturnTo=null;

				if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) 
				{
					ReturnTo = fq.getRequestURI()+"?"+ fq.getQueryString();
				}
				ctx.getGUIContext().setJSPForwardURL(ReturnTo);

			writeText(response,out,textBlock40,textBlock40Bytes);
			// Discards the buffered output so that the login page alone is sent. The return skips
			// all later work, including the thread registration below and its cleanup in finally.
			out.clear();
			pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));

				return;
			}
		}

		try {
			// Registers the page for this thread. The outer finally unregisters it on every path
			// that reaches this point.
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

			ctx.getPerfLog().reset();
			ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

	
			boolean accessOK;
			boolean austin_only;

			// Access is granted by the "<pageId>__view" action privilege or when subMenu equals
			// one of the listed exempt pages. Example: without that privilege on a non-exempt
			// page, accessOK is false.
			accessOK = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) || (subMenu==ResourceList.PAGE_OBJ_SIGN_OUT) ||
				   	ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) ||
						(subMenu==ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
						(subMenu==ResourceList.PAGE_OBJ_RENDERER)||
						(subMenu==ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)||
						(subMenu==ResourceList.PAGE_OBJ_SIGN_OUT);
			// The page is restricted when it carries the Austin-only flag and the current context
			// is not Austin.
			austin_only = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

				if (!accessOK || austin_only) {
					// Page ids that start with "HELP_" give indexOf 0 and keep the context valid.
					// For any other page, a failed check marks the context invalid, and the body
					// then shows the privilege warning instead of the form.
					if(0 != ctx.getPageId(subMenu).indexOf("HELP_")) {
						ctx.setValid(false);
					}
				}

			ctx.getGUIContext().setCurrentSubMenu(subMenu);
			// Used as the logged company id when the context is Austin.
			int CompanyID = ctx.getCompanyId();

		writeText(response,out,textBlock42,textBlock42Bytes);
		writeText(response,out,textBlock43,textBlock43Bytes);
		writeText(response,out,textBlock44,textBlock44Bytes);
		writeText(response,out,textBlock45,textBlock45Bytes);
		writeText(response,out,textBlock46,textBlock46Bytes);
		writeText(response,out,textBlock47,textBlock47Bytes);
		writeText(response,out,textBlock48,textBlock48Bytes);
		writeText(response,out,textBlock49,textBlock49Bytes);
		writeText(response,out,textBlock50,textBlock50Bytes);
		writeText(response,out,textBlock51,textBlock51Bytes);
		writeText(response,out,textBlock52,textBlock52Bytes);
		writeText(response,out,textBlock53,textBlock53Bytes);
		writeText(response,out,textBlock54,textBlock54Bytes);
		writeText(response,out,textBlock55,textBlock55Bytes);
		writeText(response,out,textBlock56,textBlock56Bytes);
		writeText(response,out,textBlock57,textBlock57Bytes);
		writeText(response,out,textBlock58,textBlock58Bytes);
		writeText(response,out,textBlock59,textBlock59Bytes);
		writeText(response,out,textBlock60,textBlock60Bytes);
		writeText(response,out,textBlock61,textBlock61Bytes);
		writeText(response,out,textBlock62,textBlock62Bytes);

			String GB18030Style="";

			// The GB18030 style is used only when the configuration value is exactly "on". With
			// the default "off", an empty string is printed into the popup script.
			if(Configuration.getValue("GB18030_enabled", "off").equals("on")) {
				GB18030Style="style=\"font-family:\u5b8b\u4f53-18030\"";
			}

		writeText(response,out,textBlock63,textBlock63Bytes);
		out.print( GB18030Style );
		writeText(response,out,textBlock64,textBlock64Bytes);

			AustinTimer timer = new AustinTimer();

			/*
			 * set the locale from the request parameter if supplied
			 */
			if(null != fq.getParameter("locale"))
			{
				// Splits the locale parameter on underscores into language, country and variant,
				// with any missing part left empty. Example: "fr_CA" becomes Locale("fr","CA",""),
				// "de" becomes Locale("de","",""), and an empty string yields no tokens, so
				// Locale("","","").
				String l = fq.getParameter("locale");
				String lang = "";
				String country = "";
				String variant = "";
				StringTokenizer tok = new StringTokenizer(l, "_");

				if(tok.hasMoreTokens()) 
				{
					lang = tok.nextToken();
					if(tok.hasMoreTokens()) 
					{
						country = tok.nextToken();
						if (tok.hasMoreTokens()) 
						{
							variant = tok.nextToken();
						}
					}
				}
				ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
			}

			// log the user activity when the process flow flag is set
			if((1 & ctx.getSecurityContext().getLogFlag()) == 1)
			{
				int userId;
				int logCompanyId;

				userId = ctx.getSecurityContext().getUserId();
				// The company id in the log entry comes from the context company when in Austin
				// mode and from the security context's company otherwise.
				logCompanyId = (ctx.isAustin()?CompanyID:ctx.getSecurityContext().getCompanyId());
				GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(
					userId,logCompanyId,subMenu,new Date()));
			}

			ctx.getLocalContext().setPage(subMenu);
			ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

			// The look has to be built from display_look before the stylesheet, scroller and
			// paragraph calls later in the page read it.
			if (null != fq.getParameter("display_look"))
			{
				ctx.getGUIContext().buildLook(fq.getParameter("display_look")); 
			}

		writeText(response,out,textBlock65,textBlock65Bytes);
			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
			{
		writeText(response,out,textBlock66,textBlock66Bytes);
			}
		writeText(response,out,textBlock67,textBlock67Bytes);
		out.print( Tools.displayTitle(ctx,subMenu) );
		writeText(response,out,textBlock68,textBlock68Bytes);
		out.print( Const.CHARSET_VALUE );
		writeText(response,out,textBlock69,textBlock69Bytes);
		out.print( UtilBean.getHeadFont() );
		writeText(response,out,textBlock70,textBlock70Bytes);
		writeText(response,out,textBlock71,textBlock71Bytes);
		writeText(response,out,textBlock72,textBlock72Bytes);
		out.print( ctx.getGUIContext().getLook().getStyleSheet() );
		writeText(response,out,textBlock73,textBlock73Bytes);
		out.print( UtilBean.getAppFont(ctx) );
		writeText(response,out,textBlock74,textBlock74Bytes);
	
			// The timeout defaults to 1800 seconds when the setting is missing or not an integer.
			// A sixth of it is used as the warning lead time. Example: 1800 gives msgDiff 300. The
			// scripts get (1800 - 300) * 1000 = 1500000 ms, and the message argument is 300 / 60 =
			// 5 minutes.
			int sessionTimeoutLength = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
			int msgDiff = sessionTimeoutLength/6;

		writeText(response,out,textBlock75,textBlock75Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock76,textBlock76Bytes);
		out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(msgDiff/60) + ""}));
		writeText(response,out,textBlock77,textBlock77Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock78,textBlock78Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock79,textBlock79Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock80,textBlock80Bytes);
		out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(msgDiff/60) + ""}));
		writeText(response,out,textBlock81,textBlock81Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock82,textBlock82Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock83,textBlock83Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock84,textBlock84Bytes);
		out.print( (sessionTimeoutLength - msgDiff) * 1000 );
		writeText(response,out,textBlock85,textBlock85Bytes);
		out.print( UtilBean.getToolbarPos(ctx) );
		writeText(response,out,textBlock86,textBlock86Bytes);
		
		// Builds the breadcrumb table by walking from the current menu up to the root. Each
		// parent's link and a separator are put in front of the crumbs built so far, so the root
		// ends up leftmost and the current page, shown unlinked, rightmost. Example: for root A,
		// child B and current page C, the result reads A, separator, B, separator, C.
		StringBuffer bread = new StringBuffer();
		StringBuffer main_bread = new StringBuffer(); 
		TopMenu2 menu = ctx.getMenu(subMenu);
		IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
			
		/* TODO - define the style in a css style sheet, which is better for upgrading */
		bread.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
		main_bread.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		main_bread.append("<b><font color='#111111'>");
		main_bread.append(menu.getMainPageName(ctx));
		main_bread.append("</font></b></td>");

		while (menu.getParentMenu() != null)
		{
			menu = menu.getParentMenu();
			// The top menu, which has no parent, shows its own name. Intermediate menus show their
			// main page name.
			String menuName = (null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx));
			StringBuffer tmp_bread = main_bread;
			main_bread = new StringBuffer();
			main_bread.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
			main_bread.append(ctx.getPageURL(menu.getMainPageId()));
			main_bread.append("'><b><font color='#111111'>");
			main_bread.append(menuName);
			main_bread.append("</font></b></a></td>");
			main_bread.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
			main_bread.append(tmp_bread);
		}

		bread.append(main_bread);
		bread.append("</tr></table>");
		
		writeText(response,out,textBlock87,textBlock87Bytes);
		// The bookmark link is written only for pages with the add flag. The anchor HTML is passed
		// through StringUtils.escapeForJS because it is placed inside a JavaScript string literal.
		if (ctx.getPageAddFlag(subMenu))
		{
			String link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + //
					"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" " + //
					"onMouseOut=this.style.backgroundColor=\"\">" + //
					ctx.getPageTitle(subMenu) + "</td></a>";
		writeText(response,out,textBlock88,textBlock88Bytes);
		out.print( ctx.getPageId(subMenu) );
		writeText(response,out,textBlock89,textBlock89Bytes);
		out.print( subMenu );
		writeText(response,out,textBlock90,textBlock90Bytes);
		out.print( StringUtils.escapeForJS(link) );
		writeText(response,out,textBlock91,textBlock91Bytes);
		}
		writeText(response,out,textBlock92,textBlock92Bytes);
		out.print( bread.toString() );
		writeText(response,out,textBlock93,textBlock93Bytes);

			// These hidden inputs are printed before any form tag, so they sit outside the details
			// form that is built later.
			out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
			out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
			ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

			ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
			
			// When access failed earlier, this branch shows the warning and resets the context to
			// valid, so the next page request starts from a valid state. The form and doit
			// handling are skipped.
			if(!ctx.isValid()) {
				out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
				out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
				out.println(ctx.getGUIContext().getLook().endParagraph());
				ctx.setValid(true);
			}
			else {
		writeText(response,out,textBlock94,textBlock94Bytes);
		out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
		writeText(response,out,textBlock95,textBlock95Bytes);
		out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
		writeText(response,out,textBlock96,textBlock96Bytes);
		
                writeText(response,out,textBlock97,textBlock97Bytes);
		out.print( Configuration.getValue("GB18030_enabled", "off") );
		writeText(response,out,textBlock98,textBlock98Bytes);
		 
		
		/* precedence part */
	     IAttrGroup group=null;
            
	     // The back button is added first, so it stays first in the button list, ahead of the
	     // commit and delete buttons added later.
	     BackLink back = new BackLink(fq);
	     ButtonList bl = new ButtonList();
	     bl.addButton(ctx,back);
            
	   	 // A missing doit or "new" creates a blank group. "save" and "edit" set group to a posted
	   	 // or loaded group. "delete" and any other value leave group null, so no form is rendered
	   	 // and only the back button is shown.
	   	 String doit = fq.getParameter("doit");
		 if (doit != null && !doit.equals("new"))
         {
            if (doit.equals("save"))
            {
				String name=fq.getParameter("grp_name");
				String description=fq.getParameter("grp_desc");
				// The type always comes from grp_type. For an existing group the select is
				// disabled, and browsers do not submit disabled controls, so the hidden grp_type
				// field written with the form supplies the value instead.
				AttributeGroupTypeEnum type=AttributeGroupTypeEnum.getEnumFromDbName(fq.getParameter("grp_type"));
				
    	     	  String localeStr=LocaleUtils.getSelectedLocales(fq); 
    	     	  Set selectedLocales = LocaleUtils.getLocalesFromCSVLocaleString(localeStr);
 
				// A missing or non-numeric grp_id makes parseInt throw NumberFormatException. The
				// outer catch turns that into the error-page script.
				int id=Integer.parseInt(fq.getParameter("grp_id"));
	
				// The group is rebuilt from the posted fields. After the save it stays as the
				// current group, so the form shows what was submitted together with the status
				// message.
				group=new AttrGroup(ctx.getCompanyId(), id, name,type,description);	
				group.setLocales(selectedLocales);
				
				String showMessage=UtilBean.showResult(ctx, doSave(ctx,fq,group));
				out.println(showMessage);
 
            }
            else 
            	if (doit.equals("delete"))
            {
				// The delete runs in its own transaction. On an AustinException the failure
				// message is printed and the transaction rolled back. group stays null, so no form
				// follows.
				int id=Integer.parseInt(fq.getParameter("grp_id"));

				try
				{
					ctx.getDBContext().useTransaction();
					AttrGroup.delete(ctx, id);
					ctx.getDBContext().commit();
					out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ATTRIBUTE_INFO_DELETED_ATTRIBUTE_COLLECTION).toString()));
				}
				catch (AustinException e)
				{
					out.println(UtilBean.showResult(ctx, ctx.getMessage(
							ResourceList.ATTRIBUTE_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTION).toString()));
					ctx.getDBContext().rollback();	
				} 
            }
            else 
            	if (doit.equals("edit"))
            {
            		// The group id is read through EditAttributeGroupWA, and the group is loaded
            		// from the database for display.
            		EditAttributeGroupWA wa = new EditAttributeGroupWA(ctx,fq);
            		int groupId = wa.getAttrGroupId();
            	
            		group = AttrGroup.getById(ctx,groupId);
            	
            }
        }
        else
        {
	       // A blank group with the default id and GENERAL type, which later marks the form as a
	       // create form: the type stays enabled and the picker and delete button are hidden.
	       group = new AttrGroup(ctx.getCompanyId(),Checks.ATTR_GROUP_ID_DEFAULT_VALUE,"", AttributeGroupTypeEnum.GENERAL_ENUM,"");
        }
        
        if (group != null)
        {
	        String name=group.getName();
   	        String description=group.getDescription();
	        AttributeGroupTypeEnum type=group.getType();
		
        
            /* The form*/
			Form theForm = new Form(ctx,"details");
		
		
			/* name field */
            TextInputCtrl nameCtrl = new TextInputCtrl(ctx, "grp_name", name);
            // Only nameCtrl is registered with theForm, so the validation script printed below
            // covers only the required name. The description and type controls are rendered into
            // the table without being registered.
            nameCtrl.addValidator(new RequiredValidator(nameCtrl,ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME).toString()));
            nameCtrl.setMaxLength(33);
            theForm.addCtrl(nameCtrl);
			
			writeText(response,out,textBlock99,textBlock99Bytes);
			out.print( theForm.getJSValidationCode() );
			writeText(response,out,textBlock100,textBlock100Bytes);

			/* desc field */
   	        int descMaxLength = 2000;
   	     	TextInputCtrl descCtrl = new TextInputCtrl(ctx, "grp_desc", description);
   	        descCtrl.setMaxLength(descMaxLength);
   	     	descCtrl.setLength(descMaxLength);
			
			/*type of attribute collection */
			SelectInputCtrl typeCtrl = AttributeGroupTypeEnum.newDropDown(ctx,"grp_type");
			typeCtrl.setValue(type.db);
            // A group that already has an id cannot change its type in the form.
            if (group.getId() != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) typeCtrl.setDisabled(true);
			
			/* locale selection */
            String companyDefaultLocaleList = LocaleUtils.getCSVLocaleStringForLocales(ctx.getSecurityContext().getCompanyLocales());
            int attrGroupId=group.getId();
   	     	// Locales stored for this group id feed the selection control together with the
   	     	// company's locales. For a new group the id passed is the default value.
   	     	String epLocaleList=AttrGroup.getLocalesFromDb(ctx,attrGroupId,999999999);
            String localeSelect = LocaleUtils.getLocaleSelectionControl(ctx,companyDefaultLocaleList,epLocaleList,"details");
			

			TableBean	table=new TableBean(fq,ctx,subMenu, ctx.getMessage(ResourceList.ATTRIBUTE_INFO_ATTRIBUTE_COLLECTION).toString(),2,new String[]{},null,"width='600'");

			
       	     table.addRow(new String[]{ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString()+" "+
       	     				ctx.getImageString(ResourceList.SPECS_IMAGE_NODE_ATTRIB_REQUIRED, ctx.getMessage(ResourceList.CATEGORY_INFO_REQUIRED).toString(), 16, 16, "absmiddle", 0),nameCtrl.toString()});
             table.addRow(new String[]{ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),typeCtrl.toString()});
			
		     // descMaxLength and a closing parenthesis are appended to the description label, so
		     // the label shows the 2000-character limit.
		     table.addRow(new String[]{ctx.getMessage(ResourceList.ATTRIBUTE_INFO_DESCRIPTION).toString()+descMaxLength+")",descCtrl.toString()});
        	// Locale restrictions and the selected-attributes list appear only for a saved group
        	// whose name has no "[*]". Example: a new group, or one named "Base [*]", gets neither
        	// row.
        	if ( (group.getId() != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) 
		  			&& (group.getName().indexOf("[*]") == -1)
              )
		     { 
			    table.addRow(new String[]{ctx.getMessage(ResourceList.ATTRIBUTE_INFO_LOCALE_RESTRICTIONS).toString(),localeSelect},null, null, false, 
			    						null, null, true, ctx.getMessage(ResourceList.ATTRIBUTE_INFO_LOCALE_RESTRICTIONS).toString());
			// display all selected attributes
			String initAttrGrp = "<script>var attrGroup = new AttributeGroup("+group.getId()+");"
			           +"document.writeln(attrGroup);"
			                          +"attrGroup.init();</script>";
			table.addRow(new String[]{ctx.getMessage(ResourceList.ATTRIBUTE_INFO_SELECTED_SPECS).toString(),initAttrGrp});
		  }

			// The form posts back to this same page with doit defaulting to "save". Submission
			// goes through the onsubmit check, and del() switches doit to "delete" first.
			out.write("<form name='details' method='post' action='"+Tools.getURL(ctx,subMenu)+"' onsubmit='if(check_details()){this.submit();}'>\n");
		    out.write("<input type='hidden' name=doit value='save'>\n");
		    out.write("<input type='hidden' name=grp_id value='"+group.getId()+"'>\n");
            // Supplies the type that the disabled select does not submit, so a save of an existing
            // group still receives grp_type.
            if (typeCtrl.isDisabled()) out.write("<input type=hidden name='grp_type' value='"+group.getType().db+"'>");
		
		    out.write(back.getIntoForm());
			out.write(table.displayTable());
			out.write("</form>\n");
		
		
			/* if editing a group, show the attribute picker allowing for them to choose the specs for this collection 
			 * as well as the order of the column headers when displaying grids */
			if ( (group.getId() != Checks.ATTR_GROUP_ID_DEFAULT_VALUE)
				 	&& (group.getName().indexOf("[*]") == -1)
				)
			{
		writeText(response,out,textBlock101,textBlock101Bytes);
		out.print( group.getId() );
		writeText(response,out,textBlock102,textBlock102Bytes);
		out.print( ctx.getImageString(ResourceList.SPECS_IMAGE_ATTR_PICKER_HEADER_ICON, 22, 18, 0) );
		writeText(response,out,textBlock103,textBlock103Bytes);
			}
		
		
				// Groups whose name contains "[*]" get no commit button. The delete button
				// additionally requires a saved group. Both buttons are added only inside the
				// group != null block.
				if (group.getName().indexOf("[*]") == -1) bl.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "onclick='save(); return false;'",true,null));
				if ( (group.getId() != Checks.ATTR_GROUP_ID_DEFAULT_VALUE)
				 		&& (group.getName().indexOf("[*]") == -1)
				   )		bl.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),"onclick='del(); return false;'",true,null));
			} // end precedence
	 
	 		// The scroller is built from the button list before the list itself is printed.
	 		out.println(ctx.getGUIContext().getLook().getScroller(subMenu,bl));
			out.println(bl);
		
		writeText(response,out,textBlock104,textBlock104Bytes);
		writeText(response,out,textBlock105,textBlock105Bytes);
		writeText(response,out,textBlock106,textBlock106Bytes);
		writeText(response,out,textBlock107,textBlock107Bytes);
		writeText(response,out,textBlock108,textBlock108Bytes);
		writeText(response,out,textBlock109,textBlock109Bytes);
		
			} // end valid

			ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

		writeText(response,out,textBlock110,textBlock110Bytes);
		// A failure while stopping the timer or updating AustinPerformance only prints a stack
		// trace, so the footer and the rest of the page still render.
		try 
		{ 	 
				timer.stop();	
				// Appends the server time to the sPerformance variable set up by textBlock110,
				// inside the script that textBlock111 closes.
				out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";"); 
				AustinPerformance.update(subMenu,timer.getDiff()); 			 	 
		}
		catch(Throwable t1) 
		{ 	 
			t1.printStackTrace();
		}

		writeText(response,out,textBlock111,textBlock111Bytes);

		out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

		writeText(response,out,textBlock112,textBlock112Bytes);
		writeText(response,out,textBlock113,textBlock113Bytes);
		writeText(response,out,textBlock114,textBlock114Bytes);
		writeText(response,out,textBlock115,textBlock115Bytes);
		writeText(response,out,textBlock116,textBlock116Bytes);
		writeText(response,out,textBlock117,textBlock117Bytes);
		writeText(response,out,textBlock118,textBlock118Bytes);
		writeText(response,out,textBlock119,textBlock119Bytes);
		writeText(response,out,textBlock120,textBlock120Bytes);
		writeText(response,out,textBlock121,textBlock121Bytes);
		writeText(response,out,textBlock122,textBlock122Bytes);
		writeText(response,out,textBlock123,textBlock123Bytes);
		}	
		catch(Throwable t) 
		{
			// Default output for any failure in the page body: a script that sends the top window
			// to the static error page. It is printed in finally, even if building a stack-trace
			// view fails.
			String errorUrl=
            	"<script language=\"JavaScript\">\n"+
        		"top.document.location.href = \""+Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
        		"</script>\n";
		
			try 
			{				
				if (!(t instanceof AustinException))
                { 
					Logger.getLogger("jsp.footer").error("Not an AustinException",t);
                }
				// Check if StackTrace should be visible
				if("true".equals(Configuration.getValue("exception_visible", ""))&& ctx.isAustin())
				{
					CharArrayWriter charWriter = new CharArrayWriter(1000); 
       				PrintWriter printStream = new PrintWriter(charWriter); 
       				t.printStackTrace(printStream); 
       				
       				errorUrl=UtilBean.showError(ctx,charWriter.toString());
					printStream.close(); 
				}
			} 
			catch (Throwable t2)
			{
			} 
			finally
			{
				out.println(errorUrl);
			}
		}
		finally {
			// Cleans up the page's database context first, then opens a new transaction just to
			// dump the performance log and commit it. A failure there rolls back and is logged,
			// and cleanUp runs again on every path before the thread is unregistered.
			try 
			{
				ctx.getDBContext().cleanUp();
				ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
				
				ctx.getDBContext().useTransaction();

				ctx.getPerfLog().dump();

				ctx.getDBContext().commit();

			}
			catch(Throwable t)
			{
				ctx.getDBContext().rollback();
            	t.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback",t);
			}
			finally 
			{
            	ctx.getDBContext().cleanUp();
			}
			FuzaoThread.unregisterThread();
		}

		// A forward URL set on the GUI context during rendering redirects the request after all
		// processing. The URL is cleared first so it applies to one request only, and the buffered
		// page output is discarded.
		if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
		{
			StringBuffer args = new StringBuffer("");
			HashMap params = ctx.getGUIContext().getJSPForwardParams();
			// The parameters become a query string that starts with "?" and joins the rest with
			// "&". Example: {a=1, b=2} gives "?a=1&b=2", in HashMap iteration order, which is not
			// fixed.
			if (null != params && params.size() > 0)
			{
				Iterator it = params.entrySet().iterator();
				boolean firstTime = true;
				while (it.hasNext())
				{	
					Map.Entry me = (Map.Entry) it.next();
					String key = (String) me.getKey();
					String value = (String) me.getValue();
					if (firstTime)
					{
						args.append("?"+ key +"="+ value +"");
						firstTime = false;
					}
					else
					{
						args.append("&"+ key +"="+ value +"");
					}
				}
			}
			// Only the appended query string is converted: its UTF-8 bytes are reread as
			// ISO8859-1, so each byte becomes one char. Example: "é" turns into two chars. The
			// base forward URL is used unchanged.
			String JSPForwardURL = ctx.getGUIContext().getJSPForwardURL() + (new String(args.toString().getBytes("UTF-8"),"ISO8859-1"));
			ctx.getGUIContext().setJSPForwardURL(null);
			out.clear();
			pageContext.forward(JSPForwardURL);
			return;
		}

		writeText(response,out,textBlock124,textBlock124Bytes);
		writeText(response,out,textBlock125,textBlock125Bytes);
		writeText(response,out,textBlock126,textBlock126Bytes);
		}
		catch(Throwable thr) 
		{
			// Pops pushed body writers until out is back to the page writer, so the page-exception
			// handler writes to the original output.
			if( _originalOut != out )
			{
				while( out != null && out != _originalOut )
				{
					out = pageContext.popBody();
				}
			}
			((PageContextImpl)pageContext).handlePageException(thr);
		} // rethrow to engine 
    } // end of _jspService
    
}
