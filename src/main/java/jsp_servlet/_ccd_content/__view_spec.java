/*
 * Renders a page that lists the current company's specifications and the system specifications
 * (company id -2) in two drop-down lists, each of which posts the chosen id to the spec tree page.
 * _jspService first makes sure the session holds a context object, forwards to the login page when
 * the security context is not valid, and then checks page access. It then writes the shared header
 * (title, scripts, session-timeout warning scripts and menu path), followed by either the body or
 * an access warning, and finally a footer with client and server timings. The static block strings
 * hold the fixed markup in output order, and writeText sends each one either as pre-encoded bytes
 * or as characters, depending on the response encoding. A finally step commits and cleans up the
 * database context, and a forward URL left pending on the GUI context triggers a forward after
 * rendering.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the specification view page; implementing StaleIndicator lets the servlet container
 * ask whether any of the page's source resources has changed and the page must be rebuilt.
 */
public final class __view_spec extends JspBase implements  weblogic.servlet.jsp.StaleIndicator {
		  	  


 /**
  * Page constant that keys nearly every context lookup here: page URL, page id, title, menu,
  * access check, perf-log labels, activity log and performance statistics. It is static, so all
  * requests share it.
  */
 static int  subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_VIEW_SPEC;
 static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/view_spec.jsp#1 $";
 static final String cvsTagName = "$Name:  $";
 
    /**
     * Asks the servlet context, cast to StaleChecker, about each of the six resources against its
     * recorded timestamp and returns true at the first stale one, or false when none is stale. The
     * servlet context must implement StaleChecker, or the cast throws ClassCastException.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc =
            (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        
        Long l = null;
        long lastModified = 0;
        if (sc.isResourceStale("/ccd_content/view_spec.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Same check as _isStale but with the checker passed in, so it can run without a servlet
     * instance; both lists must name the same resources in step.
     */
    static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        
        Long l = null;
        long lastModified = 0;
        if (sc.isResourceStale("/ccd_content/view_spec.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    
  /**
   * Shared by all instances and cleared only by toBytes. It must be declared before the
   * blockNBytes fields, because static initializers run in textual order; placed after them, its
   * initializer would reset it to true after a failed encoding.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO8859_1";


    
    /**
     * Fast path writes the block's pre-encoded bytes through the ByteWriter cast, so out must be a
     * ByteWriter whenever the flag is set and the encoding is Latin-1 compatible. Otherwise the
     * literal is printed and the writer encodes it. For example, a UTF-8 response makes
     * hasEncodingChanged return true, so print is used. The encoding is read on every call because
     * the content type is set partway through the page.
     */
    private static void writeText(ServletResponse response, JspWriter out,
				  String litteral, 
				  byte[] encoding) throws IOException{
	
	if (encodedBytesOk && !hasEncodingChanged(response)){
	    ((weblogic.servlet.jsp.ByteWriter)out).write(encoding, litteral);
	} 
	else {
	    out.print(litteral);
	}
    }
   
    /**
     * Returns false only for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, whose byte
     * forms match the pre-encoded blocks. Any other name, including a null encoding, returns true
     * and sends the text through print.
     */
    private static boolean hasEncodingChanged(ServletResponse response){

	String encoding = response.getCharacterEncoding();

	if (("ISO-8859-1".equals(encoding)) || 
	    ("Cp1252".equals(encoding)) ||
	    ("ISO8859_1".equals(encoding))
	    || ("ASCII".equals(encoding))){
	    return false;
	} else if (("ISO8859_1".equals(encoding))){
	    return false;
	} 
	return true;
    }

    /**
     * Encodes a literal once, at class initialization, as ISO8859_1. On
     * UnsupportedEncodingException it returns null and clears encodedBytesOk, so writeText never
     * reaches the null array. Any character outside Latin-1 is replaced by '?' in the bytes, so
     * block text must stay Latin-1 for the byte path to match the string.
     */
    private static byte[] toBytes(String originalLitteral) {
	byte[] result = null;
 
	try {
	    result = originalLitteral.getBytes("ISO8859_1");
	} catch(java.io.UnsupportedEncodingException e){
	    encodedBytesOk = false;
	    // Do not print the stack trace since we cannot know in
	    // advance which encoding will be used. It is time when
	    // we will write the text.
	}
	return result;
    }

    /**
     * Each blockN holds fixed page text and blockNBytes its encoded form; _jspService writes them
     * in ascending order, with dynamic values printed between them, so a block that ends mid-tag
     * or mid-string relies on the value printed right after it.
     */
    private static final String block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    private static final byte[] block0Bytes = toBytes(block0);
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = toBytes(block1);
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = toBytes(block2);
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = toBytes(block3);
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = toBytes(block4);
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = toBytes(block5);
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = toBytes(block6);
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = toBytes(block7);
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = toBytes(block8);
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = toBytes(block9);
    private static final String block10 = "    \n\n";
    private static final byte[] block10Bytes = toBytes(block10);
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = toBytes(block11);
    private static final String block12 = "\n\n";
    private static final byte[] block12Bytes = toBytes(block12);
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = toBytes(block13);
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = toBytes(block14);
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = toBytes(block15);
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = toBytes(block16);
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = toBytes(block17);
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = toBytes(block18);
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = toBytes(block19);
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = toBytes(block20);
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = toBytes(block21);
    private static final String block22 = "\n\n";
    private static final byte[] block22Bytes = toBytes(block22);
    private static final String block23 = "\n\n";
    private static final byte[] block23Bytes = toBytes(block23);
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = toBytes(block24);
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = toBytes(block25);
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = toBytes(block26);
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = toBytes(block27);
    private static final String block28 = "\n\n";
    private static final byte[] block28Bytes = toBytes(block28);
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = toBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = toBytes(block30);
    private static final String block31 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] block31Bytes = toBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = toBytes(block32);
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = toBytes(block33);
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = toBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = toBytes(block35);
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = toBytes(block36);
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = toBytes(block37);
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = toBytes(block38);
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = toBytes(block39);
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = toBytes(block40);
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = toBytes(block41);
    private static final String block42 = "\n";
    private static final byte[] block42Bytes = toBytes(block42);
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = toBytes(block43);
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = toBytes(block44);
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = toBytes(block45);
    /**
     * Pulls in the tools script file that the page's client-side helpers rely on.
     */
    private static final String block46 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[] block46Bytes = toBytes(block46);
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = toBytes(block47);
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = toBytes(block48);
    /**
     * Opens the popup script and stops inside a td start tag, so the font style printed next
     * becomes an attribute of that cell; block50 finishes the tag and the function.
     */
    private static final String block49 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block49Bytes = toBytes(block49);
    private static final String block50 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block50Bytes = toBytes(block50);
    private static final String block51 = "\n\n<html ";
    private static final byte[] block51Bytes = toBytes(block51);
    /**
     * Written only for bidirectional locales, as an attribute inside the html start tag opened by
     * block51.
     */
    private static final String block52 = " dir=\"RTL\" ";
    private static final byte[] block52Bytes = toBytes(block52);
    private static final String block53 = ">\n<head>\n<title>";
    private static final byte[] block53Bytes = toBytes(block53);
    /**
     * Ends with charset= so the configured charset value printed next completes the meta content
     * type.
     */
    private static final String block54 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block54Bytes = toBytes(block54);
    private static final String block55 = "\">\n\n";
    private static final byte[] block55Bytes = toBytes(block55);
    private static final String block56 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block56Bytes = toBytes(block56);
    private static final String block57 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block57Bytes = toBytes(block57);
    private static final String block58 = "\n\n";
    private static final byte[] block58Bytes = toBytes(block58);
    private static final String block59 = "\n\n";
    private static final byte[] block59Bytes = toBytes(block59);
    private static final String block60 = "\n\n";
    private static final byte[] block60Bytes = toBytes(block60);
    /**
     * Starts the session-timeout warning script. Blocks 61 to 71 alternate with the warning delay
     * in milliseconds and the localized warning text, so each block ends exactly where a number or
     * message must be inserted.
     */
    private static final String block61 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block61Bytes = toBytes(block61);
    private static final String block62 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block62Bytes = toBytes(block62);
    private static final String block63 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block63Bytes = toBytes(block63);
    private static final String block64 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block64Bytes = toBytes(block64);
    private static final String block65 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block65Bytes = toBytes(block65);
    /**
     * Builds a small popup window whose own script asks the user to confirm and then submits a
     * reset form; the message printed after this block lands inside a confirm() string literal.
     */
    private static final String block66 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block66Bytes = toBytes(block66);
    private static final String block67 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block67Bytes = toBytes(block67);
    private static final String block68 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block68Bytes = toBytes(block68);
    private static final String block69 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block69Bytes = toBytes(block69);
    private static final String block70 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block70Bytes = toBytes(block70);
    private static final String block71 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block71Bytes = toBytes(block71);
    private static final String block72 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block72Bytes = toBytes(block72);
    /**
     * Opens the content div and a script that declares the bookmark variables, which are filled in
     * only when the page is flagged as addable.
     */
    private static final String block73 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block73Bytes = toBytes(block73);
    private static final String block74 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block74Bytes = toBytes(block74);
    /**
     * Ends inside a single-quoted addLink argument; the page constant and the escaped link are
     * printed into it, separated by block76.
     */
    private static final String block75 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block75Bytes = toBytes(block75);
    private static final String block76 = "', '";
    private static final byte[] block76Bytes = toBytes(block76);
    private static final String block77 = "');\n           }\n        }\n    }\n";
    private static final byte[] block77Bytes = toBytes(block77);
    /**
     * Ends inside a double-quoted string that receives the menu path HTML and sets it into the
     * parent window's path element.
     */
    private static final String block78 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block78Bytes = toBytes(block78);
    private static final String block79 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block79Bytes = toBytes(block79);
    /**
     * Defines a smartrenderer object whose two message fields are double-quoted JavaScript
     * strings, which is why both messages are escaped for JavaScript before printing.
     */
    private static final String block80 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block80Bytes = toBytes(block80);
    private static final String block81 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block81Bytes = toBytes(block81);
    private static final String block82 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block82Bytes = toBytes(block82);
    /**
     * checkViewForm(true) reads the company list sel_cmp_spec_id, and false reads the system list
     * sel_all_spec_id; it copies the selected value into the hidden specid field and submits.
     * These names must match the ones used when the form is written.
     */
    private static final String block83 = "\n\n<script language=\"JavaScript\">\n    function checkViewForm(bool) {\n        var f = document.view_form;\n        var sel = \"\";\n        if (bool) {\n            sel = getSelectedValue(f.sel_cmp_spec_id).value;\n        }\n        else {\n            sel = getSelectedValue(f.sel_all_spec_id).value;\n        }\n        f.specid.value = sel;\n        f.submit();\n        return true;\n    }\n</script>\n";
    private static final byte[] block83Bytes = toBytes(block83);
    private static final String block84 = "\n";
    private static final byte[] block84Bytes = toBytes(block84);
    private static final String block85 = "\n<p>\n";
    private static final byte[] block85Bytes = toBytes(block85);
    private static final String block86 = "\n";
    private static final byte[] block86Bytes = toBytes(block86);
    private static final String block87 = "\n";
    private static final byte[] block87Bytes = toBytes(block87);
    private static final String block88 = "\n";
    private static final byte[] block88Bytes = toBytes(block88);
    private static final String block89 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block89Bytes = toBytes(block89);
    /**
     * Starts the footer script that measures client render time from initialTime; the server time
     * line is printed into the same script before block91 closes it.
     */
    private static final String block90 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block90Bytes = toBytes(block90);
    private static final String block91 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block91Bytes = toBytes(block91);
    private static final String block92 = "       \n\n</body>\n</html>\n";
    private static final byte[] block92Bytes = toBytes(block92);
    private static final String block93 = "\n";
    private static final byte[] block93Bytes = toBytes(block93);
    private static final String block94 = "\n";
    private static final byte[] block94Bytes = toBytes(block94);
    private static final String block95 = "\n";
    private static final byte[] block95Bytes = toBytes(block95);
    private static final String block96 = "\n";
    private static final byte[] block96Bytes = toBytes(block96);
    private static final String block97 = "\n";
    private static final byte[] block97Bytes = toBytes(block97);
    private static final String block98 = "\n";
    private static final byte[] block98Bytes = toBytes(block98);
    private static final String block99 = "\n";
    private static final byte[] block99Bytes = toBytes(block99);
    private static final String block100 = "\n";
    private static final byte[] block100Bytes = toBytes(block100);
    private static final String block101 = "\n";
    private static final byte[] block101Bytes = toBytes(block101);
    private static final String block102 = "\n\n";
    private static final byte[] block102Bytes = toBytes(block102);
    private static final String block103 = "\n";
    private static final byte[] block103Bytes = toBytes(block103);
    private static final String block104 = "\n";
    private static final byte[] block104Bytes = toBytes(block104);
    private static final String block105 = "\n";
    private static final byte[] block105Bytes = toBytes(block105);
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = toBytes(block106);




  /**
   * Order matters here: session context, login check, access check, header, body or warning,
   * footer, database commit, then a pending forward. Both forwards clear the buffered output first
   * and return before the trailing blocks are written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    
    Long l = null;
    PageContext pageContext;
    JspWriter out;
    Object page = this;
    
    // Page output is buffered in 8192 characters with auto-flush and the page takes part in the
    // session. out.clear() before a forward discards earlier markup only while nothing has been
    // flushed yet.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    // Keeps the original writer so the final catch can pop any nested body writers back to it.
    JspWriter _jspx_out = out;
    HttpSession session = request.getSession(true);

    try {

	  
	  
	  
	  // Whitespace before the cache headers is only buffered, so the headers set below still reach
	  // the client.
	  writeText(response, out, block0, block0Bytes);	  writeText(response, out, block1, block1Bytes);
	  writeText(response, out, block2, block2Bytes);
	  writeText(response, out, block3, block3Bytes);
	  writeText(response, out, block4, block4Bytes);
	  writeText(response, out, block5, block5Bytes);
	  writeText(response, out, block6, block6Bytes);
	  writeText(response, out, block7, block7Bytes);
	  writeText(response, out, block8, block8Bytes);
	  writeText(response, out, block9, block9Bytes);
	  writeText(response, out, block10, block10Bytes);
	  writeText(response, out, block11, block11Bytes);
	  writeText(response, out, block12, block12Bytes);
	  writeText(response, out, block13, block13Bytes);
	  writeText(response, out, block14, block14Bytes);
	  writeText(response, out, block15, block15Bytes);
	  writeText(response, out, block16, block16Bytes);
	  writeText(response, out, block17, block17Bytes);
	  writeText(response, out, block18, block18Bytes);
	  writeText(response, out, block19, block19Bytes);
	  writeText(response, out, block20, block20Bytes);
	  writeText(response, out, block21, block21Bytes);
	  

// Disable caching.

response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

 	  
	  writeText(response, out, block22, block22Bytes);
	  writeText(response, out, block23, block23Bytes);
	  

    // From here on, writeText compares the response encoding against the Latin-1 names and chooses
    // bytes or print accordingly.
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
  
	  writeText(response, out, block24, block24Bytes);
	   com.ibm.ccd.common.context.AustinContext ctx = null; 
	  writeText(response, out, block25, block25Bytes);
	  
 

// Double-checked lookup under the session lock, so concurrent first requests in one session end up
// sharing a single context instead of each storing its own.
ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");

if (ctx == null) {
    synchronized(session) {
        ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        if (ctx == null){
            ctx = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
}

	FuzaoRequest fuzaoReq = new FuzaoRequest(request);
	  
    // A login request carries trigo_login; only then is the context initialized from the request's
    // parameters before validity is checked.
    String trigo_login = StringUtils.checkString(fuzaoReq.getParameter("trigo_login"), null);
	
	if (null != trigo_login)
	{
	    ctx.initializeContextFromRequest(fuzaoReq);
	}
	
    // For a login attempt, the original URI plus query string is stored so the page can be
    // reopened after login; for example, /a.jsp with id=5 is stored as /a.jsp?id=5. In other cases
    // a null is stored, which clears any earlier forward URL. The buffered header text is then
    // discarded and the request is forwarded to the login page.
    if (!ctx.getSecurityContext().isValid())
    {
	    String jspOriginalURL = null;
	    
	    // only store INVOKER_URL
	    // (which is used to invoke another page after login)
	    // if page is an invoker page
        // or we got trigo_login.
	    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
		    || null!=trigo_login)
	    {
            jspOriginalURL =
		        fuzaoReq.getRequestURI() + "?" + fuzaoReq.getQueryString();
	    }
	    
	    ctx.getGUIContext().setJSPForwardURL(jspOriginalURL);
	  writeText(response, out, block26, block26Bytes);
        // Drops the blocks already buffered so the forwarded page starts with an empty response
        // body.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }
    
    try {
        // Registration is paired with unregisterThread in the outer finally, which runs even when
        // rendering fails.
        com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  
        // Resetting the log before opening the page-level section keeps timings from an earlier
        // request out of this page's dump.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    
        // Access comes from the object action named after the page id plus __view, except for the
        // no-privilege and sign-out pages; the four pages listed next are forced valid regardless.
        boolean isValid  = subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
            subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
          ctx.getSecurityContext().hasAccess(
            com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) ;
    
        // always valid for the company administrator self edit page and a few others.
        if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            || subMenu == ResourceList.PAGE_OBJ_RENDERER
            || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) isValid = true;
        
 // A failed check, or a restricted page opened when ctx.isAustin() is false, marks the context
 // invalid unless the page id starts with HELP_ (indexOf returns 0 only for that prefix). The flag
 // is read after the header to show a warning instead of the body.
 boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
        if(!isValid || austinOnly)
        {
            if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                ctx.setValid(false);
            }
        }
  
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        int companyId = ctx.getCompanyId();


  	  
	  writeText(response, out, block28, block28Bytes);
	  writeText(response, out, block29, block29Bytes);
	  writeText(response, out, block30, block30Bytes);
	  writeText(response, out, block31, block31Bytes);
	  writeText(response, out, block32, block32Bytes);
	  writeText(response, out, block33, block33Bytes);
	  writeText(response, out, block34, block34Bytes);
	  writeText(response, out, block35, block35Bytes);
	  writeText(response, out, block36, block36Bytes);
	  writeText(response, out, block37, block37Bytes);
	  writeText(response, out, block38, block38Bytes);
	  writeText(response, out, block39, block39Bytes);
	  writeText(response, out, block40, block40Bytes);
	  writeText(response, out, block41, block41Bytes);
	  writeText(response, out, block42, block42Bytes);
	  writeText(response, out, block43, block43Bytes);
	  writeText(response, out, block44, block44Bytes);
	  writeText(response, out, block45, block45Bytes);
	  writeText(response, out, block46, block46Bytes);
	  writeText(response, out, block47, block47Bytes);
	  writeText(response, out, block48, block48Bytes);
    
    // When GB18030_enabled is on, a fixed font-family style is printed into the popup table cell;
    // with any other value or no setting, an empty string keeps the cell unstyled.
    String fontStyle = "";
    if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
        fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
    
	  writeText(response, out, block49, block49Bytes);
	  out.print(String.valueOf(fontStyle));
	  writeText(response, out, block50, block50Bytes);
	   
    // Needed to get the AustinTimer here for performance reasons
    com.ibm.ccd.perf.common.AustinTimer timer = new com.ibm.ccd.perf.common.AustinTimer();

    // Splits the locale parameter on underscores. fr_CA_X gives language fr, country CA and
    // variant X; en gives language en with empty country and variant; tokens beyond the third are
    // ignored. The result replaces the session's locale, which the bidi check and later messages
    // use.
    if(fuzaoReq.getParameter("locale") != null) {
      String locStr = fuzaoReq.getParameter("locale");
      String country = "";
      String language = "";
      String variant = "";

      java.util.StringTokenizer tokens = new java.util.StringTokenizer(locStr, "_");
      if(tokens.hasMoreTokens()) {
        language = tokens.nextToken();

        if(tokens.hasMoreTokens()) {
          country = tokens.nextToken();

          if(tokens.hasMoreTokens()) {
            variant = tokens.nextToken();
          }
        }
      }

      ctx.getLocaleContext().setLocale(new java.util.Locale(language, country, variant));
    }

    // Bit 0 of the log flag turns on activity logging; a flag of 3 logs (3 & 1 = 1) and 2 does
    // not. The logged company is the context's company id when ctx.isAustin() is true, otherwise
    // the security context's company.
    if ((ctx.getSecurityContext().getLogFlag() & 0x01) == 0x01) {

    	int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
      com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(
        ctx,
        new com.ibm.ccd.common.gendb.GenSecLogUseractivity(
	       ctx.getSecurityContext().getUserId(),
	       logCompanyId,
	       subMenu,
	       new java.util.Date()));

    }

    ctx.getLocalContext().setPage(subMenu);

    // This section is ended after the hidden page fields, so it times only the header output.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // Rebuilding the look before the header is written means its style sheet, paragraphs and
    // bottom row all follow the requested look.
    if(fuzaoReq.getParameter("display_look") != null) {
      ctx.getGUIContext().buildLook(fuzaoReq.getParameter("display_look"));
    }
 
	  writeText(response, out, block51, block51Bytes);
	   if(com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
	  writeText(response, out, block52, block52Bytes);
	   } 
	  writeText(response, out, block53, block53Bytes);
	  // The title is placed between block53 and block54, inside the title element.
	  out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
	  writeText(response, out, block54, block54Bytes);
	  out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
	  writeText(response, out, block55, block55Bytes);
	  out.print(String.valueOf(UtilBean.getHeadFont()));
	  writeText(response, out, block56, block56Bytes);
	  
    //
    //	need to include the tools scripts for context menus and
    //	other run time stuff.
    //


	  writeText(response, out, block57, block57Bytes);
	  writeText(response, out, block58, block58Bytes);
	  out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
	  writeText(response, out, block59, block59Bytes);
	  out.print(String.valueOf(UtilBean.getAppFont(ctx)));
	  writeText(response, out, block60, block60Bytes);
	        
        // The value is in seconds and falls back to 30 * 60 when it is not configured.
        // minutes_warn is one sixth of it, also in seconds: 1800 gives 300, a warning delay of
        // (1800 - 300) * 1000 = 1,500,000 ms and a message argument of 300 / 60 = 5. Integer
        // division rounds down, so 100 gives 16, a delay of 84,000 ms and an argument of 0.
        int max_inactive_interval = com.ibm.ccd.common.util.StringUtils.checkInt(
            com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 30 * 60);
        int minutes_warn = max_inactive_interval / 6;
        
        
	  writeText(response, out, block61, block61Bytes);
	  // The same millisecond value is printed eight times, serving as both the idle threshold and
	  // the setTimeout delay in each reset function and in the initial scheduling.
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block62, block62Bytes);
	  out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { minutes_warn/60 + "" })));
	  writeText(response, out, block63, block63Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block64, block64Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block65, block65Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block66, block66Bytes);
	  out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { minutes_warn/60 + "" })));
	  writeText(response, out, block67, block67Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block68, block68Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block69, block69Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block70, block70Bytes);
	  out.print(String.valueOf((max_inactive_interval - minutes_warn) * 1000));
	  writeText(response, out, block71, block71Bytes);
	  out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
	  writeText(response, out, block72, block72Bytes);
	  
    // Builds the breadcrumb row from the current menu upward. It starts with the current page's
    // name as the last cell, then for each parent it prepends a linked cell plus a separator. The
    // topmost menu shows getName and the others getMainPageName. For example, a page under menu B
    // under root A yields A, separator, B, separator, page.
    StringBuffer finalMenuHTML = new StringBuffer();
    StringBuffer mainHeader = new StringBuffer();
    TopMenu2 m = ctx.getMenu(subMenu);
    // The color scheme comes from the starting menu and supplies the separator image for every
    // level of the path.
    IColorScheme scheme = ctx.getGUIContext().getColorScheme(m.getColorSchemeName());
    finalMenuHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
   
    mainHeader.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");    
    mainHeader.append("<b><font color='" +  "#111111" + "'>");
    mainHeader.append(m.getMainPageName(ctx));
    mainHeader.append("</font></b></td>"); 
    
    while(m.getParentMenu() != null) {
        // move up to the parent menu and prepend it to the path.
        m = m.getParentMenu();

        String menuName = null;
        menuName = (m.getParentMenu() == null) ? m.getName() : m.getMainPageName(ctx);
        StringBuffer tmpHTML = mainHeader;
        mainHeader = new StringBuffer();
        mainHeader.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        mainHeader.append(ctx.getPageURL(m.getMainPageId()));
        mainHeader.append("'><b><font color='" + "#111111" + "'>");
        mainHeader.append(menuName);
        mainHeader.append("</font></b></a></td>");
        
        mainHeader.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
    
	    // Appending the previous buffer after the new cells is what puts each parent in front of
	    // its children.
	    mainHeader.append(tmpHTML); 
    }
    
    finalMenuHTML.append(mainHeader);
    finalMenuHTML.append("</tr></table>");
    
	  writeText(response, out, block73, block73Bytes);
	  // For pages flagged as addable, emits script that adds this page to the left frame's
	  // recent-link list. The link HTML is escaped for JavaScript because it is printed inside a
	  // single-quoted argument.
	  if (ctx.getPageAddFlag(subMenu))
    {
        String link = "<a class=popupMenu target=rightframe href=\""+ctx.getPageURL(subMenu)+"\">"+"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+ctx.getPageTitle(subMenu)+"</td></a>";
        
	  writeText(response, out, block74, block74Bytes);
	  out.print(String.valueOf(ctx.getPageId(subMenu)));
	  writeText(response, out, block75, block75Bytes);
	  out.print(String.valueOf(subMenu));
	  writeText(response, out, block76, block76Bytes);
	  out.print(String.valueOf(StringUtils.escapeForJS(link)));
	  writeText(response, out, block77, block77Bytes);
	  }
	  
    /*
     *  show the menu path of this page
     *  in the parent window.
     */
    

	  writeText(response, out, block78, block78Bytes);
	  out.print(String.valueOf(finalMenuHTML.toString()));
	  writeText(response, out, block79, block79Bytes);
	  
    // hidden fields identifying the page.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    // Identify the page by both its numeric constant and its string id in the rendered markup.
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
  
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

        // Shows a warning paragraph in place of the body, then resets the flag, because the
        // context lives in the session and would otherwise mark the next page invalid too.
        if(!ctx.isValid()) { // security violation

          out.println(ctx.getGUIContext().getLook().startParagraph(
            subMenu,
            ctx.getMessage(
              ResourceList.ADMIN_INFO_WARNING).toString(), -1));

          out.println(
            ctx.getMessage(
              ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
              + "<br>");

          out.println(ctx.getGUIContext().getLook().endParagraph());

          // reset the valid flag.
          ctx.setValid(true);

        }
        else {


  	  // Valid branch: writes the renderer message script and the form script, then the
  	  // specification lists.
  	  writeText(response, out, block80, block80Bytes);
	  out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(
          ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
	  writeText(response, out, block81, block81Bytes);
	  out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(
          ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
	  writeText(response, out, block82, block82Bytes);
	  writeText(response, out, block83, block83Bytes);
	  

      // The back-link helper is built from this request and registers this page's URL and title.
      // The returned link writes its fields into the form, and the original renders the back table
      // after the paragraph.
      BackLink backLink = new BackLink( fuzaoReq );
      BackLink addedLink = backLink.addNewLink(Tools.getURL(ctx, subMenu), " "+ctx.getMessage(
        ResourceList.CATEGORY_INFO_VIEW_SPECS).toString(), "");

          out.println(ctx.getGUIContext().getLook().startParagraph(
            subMenu,
            ctx.getMessage(
              ResourceList.CATEGORY_INFO_VIEW_SPECS).toString(), -1));


      try {

        // Company specs come from the context's company id and system specs from id -2. An
        // exception anywhere in fetching or writing the lists prints an error result instead, and
        // any form markup already written stays in the output.
        GenCtgSpcSpecification[] tmpSpecs = GenCtgSpcSpecificationTable.getByCompany(ctx,
                                                                                  ctx.getCompanyId());
        // the system specs are listed under company id -2.
        GenCtgSpcSpecification[] sysSpecs = GenCtgSpcSpecificationTable.getByCompany(ctx,
                                                                                  -2);

        // Posts to the spec tree page with doit=view; specid starts empty and is filled by
        // checkViewForm just before submit.
        out.println("<form method=post name=view_form action='" +
                    Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE) + "'>");

        out.println("    <input type=hidden name=doit value=\"view\">");
        out.println("    <input type=hidden name=specid value=\"\">");

        out.println("<table> ");

        // Builds parallel arrays in which values[i] is the id as text and text[i] the name; ids 10
        // and 11 give values 10 and 11. A row is written only when the array has at least one
        // entry, so an empty result shows no drop-down.
        if (tmpSpecs != null)
        {
          String[] values = new String[tmpSpecs.length];
          String[] text = new String[tmpSpecs.length];
          for (int i = 0; i < tmpSpecs.length ; ++i)
          {
            values[i] = Integer.toString(tmpSpecs[i].getId());
            text[i] = tmpSpecs[i].getName();
          }

          if (tmpSpecs.length > 0)
          {
//          Generate drop down menu for the specifications for the company
            out.println("<tr>");
            out.println("<td> "+ctx.getMessage(
            ResourceList.CATEGORY_INFO_VIEW_SPECS).toString()+"</td>");
            out.println("<td>"+UtilBean.dropDown(ctx, "sel_cmp_spec_id", values, text, null, null)+"</td>");
            out.println("<td>"+UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.COMMON_MAP_DETAILS),
              "onclick='checkViewForm(true); return false;'",true)+"</td>");
            out.println("</tr>");
          }
        }
        // Same as the company list but for the system specs, using sel_all_spec_id and
        // checkViewForm(false), so each button sends the id from its own list.
        if (sysSpecs != null)
        {
          String[] values = new String[sysSpecs.length];
          String[] text = new String[sysSpecs.length];
          for (int i = 0; i < sysSpecs.length ; ++i)
          {
            values[i] = Integer.toString(sysSpecs[i].getId());
            text[i] = sysSpecs[i].getName();
          }

          if (sysSpecs.length > 0)
          {
//          Generate drop down menu for the system specifications
            out.println("<tr>");
            out.println("<td> "+ctx.getMessage(
            ResourceList.CATEGORY_INFO_AVAILABLE_SYSTEM_SPECS).toString()+"</td>");
            out.println("<td>"+UtilBean.dropDown(ctx, "sel_all_spec_id", values, text, null, null)+"</td>");
            out.println("<td>"+UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.COMMON_MAP_DETAILS),
              "onclick='checkViewForm(false); return false;'",true)+"</td>");
            out.println("</tr>");
          }
        }


        // Written before the form closes so the back-link fields are posted along with the
        // selected spec.
        out.println(addedLink.getIntoForm());
        out.println("</form>");

        out.println("</table>");

      } catch (Exception e) {
        out.println(
            UtilBean.showResult(
              ctx,
              ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_PROCESSING).toString()));
      }

          // Placed after the try so the paragraph is closed even when fetching the specs fails.
          out.println(ctx.getGUIContext().getLook().endParagraph());


	  writeText(response, out, block84, block84Bytes);
	  // Prints the back table registered before the lists, after the closed paragraph.
	  out.print(String.valueOf(backLink.displayBackTable(ctx)));
	  writeText(response, out, block85, block85Bytes);
	  writeText(response, out, block86, block86Bytes);
	  writeText(response, out, block87, block87Bytes);
	  writeText(response, out, block88, block88Bytes);
	  writeText(response, out, block89, block89Bytes);

        }

    // Closes the body section opened after the header, whichever branch ran.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

	  writeText(response, out, block90, block90Bytes);
		// Need the AustinTimer here for performance reasons.  Note we are
		// stopping the timer immediately after rendering is complete, just before
		// displaying the footer.
		try {	
			// Any failure while stopping the timer or recording statistics is only printed, so the
			// footer still renders.
			timer.stop();
			out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

			// update the static AustinPerformance object
			com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
		} catch (Throwable t) {
			t.printStackTrace();
		}

	  writeText(response, out, block91, block91Bytes);
	  // Bottom row of the look chosen earlier, written after the timing script is closed.
	  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
	  writeText(response, out, block92, block92Bytes);
	  writeText(response, out, block93, block93Bytes);
	  writeText(response, out, block94, block94Bytes);
	  writeText(response, out, block95, block95Bytes);
	  writeText(response, out, block96, block96Bytes);
	  writeText(response, out, block97, block97Bytes);
	  writeText(response, out, block98, block98Bytes);
	  writeText(response, out, block99, block99Bytes);
	  writeText(response, out, block100, block100Bytes);
	  writeText(response, out, block101, block101Bytes);
	  writeText(response, out, block102, block102Bytes);
	  writeText(response, out, block103, block103Bytes);
           }
      catch (Throwable throwable)
	  {
        // Default output for any failure during rendering is a script that sends the top window to
        // the static error page. When exception_visible is true and ctx.isAustin() holds, it is
        // replaced by the stack trace; errors in that step are swallowed, and finally prints
        // whichever message was set.
        String errorMsg =
            "<script language=\"JavaScript\">" + "\ntop.document.location.href = \""
            + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
            + "</script>\n";
        try
		{
            // Only failures that are not AustinException are logged here.
            if (!(throwable instanceof AustinException)) {
                Logger.getLogger("jsp.footer").error("Not an AustinException", throwable);
            }
            // If exception visibility is turned on, then display it!
            if("true".equals(Configuration.getValue("exception_visible", ""))) {
                if (ctx.isAustin() == true) {
                    // The stack trace is captured in memory so it can be shown as page content
                    // instead of going to the server log.
                    CharArrayWriter cw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(cw);
                    throwable.printStackTrace(pw);
                    errorMsg = UtilBean.showError(ctx, cw.toString());
                    pw.close();
                }
            }
		}
        catch (Throwable throwable2)
		{
	   	}
		finally
		{
      out.println(errorMsg);
   		}
    }
    finally {
      try {
            
          // Cleans up first, then ends the page-level perf section, opens a transaction, dumps the
          // perf log and commits. On any failure it rolls back and logs, and in every case it
          // cleans up again.
          ctx.getDBContext().cleanUp();
      
        	ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
          ctx.getDBContext().useTransaction();
     
            // use the performance logger and dump the results to the log.
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch (Throwable throwable2) {
            ctx.getDBContext().rollback();
            throwable2.printStackTrace();
            Logger logger = Logger.getLogger("jsp.footer");
            logger.error("Performance: rollback", throwable2);
        } finally {
	        ctx.getDBContext().cleanUp();
	    }
      // Pairs with registerJSP and runs after database cleanup, on both success and failure.
      com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }
 
    
    // A forward URL set on the GUI context during rendering is followed after the page is
    // complete. The parameters become a query string where the first gets ? and the rest &: a map
    // with a=1 and b=2 gives ?a=1&b=2, or the reverse, since HashMap order is unspecified. Keys
    // and values must be Strings or the casts throw.
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
        StringBuffer params = new StringBuffer("");
        HashMap theHash = ctx.getGUIContext().getJSPForwardParams();
        
        if (null != theHash)
        {
            if (theHash.size() > 0)
            {
                int cnt = 0;
                Set set = theHash.entrySet();
                Iterator it = set.iterator();
                while (null != it && it.hasNext())
                {
                    String param = "";
                    String value = "";
                    
                    Map.Entry me = (Map.Entry)it.next();
                    param = (String)(me.getKey());
                    value = (String)(me.getValue());
                    if (cnt == 0)
                    {
                        params.append("?" + param + "=" + value + "");
                    } else
                    {
                        params.append("&" + param + "=" + value + "");
                    }
                    ++cnt;
                }
            }
        }
        
        // Re-reads the UTF-8 bytes as ISO8859-1 so that each byte becomes one character; é, for
        // example, becomes the two characters for bytes C3 and A9.
        String jspReq = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
        // Cleared before forwarding so a later request using the same session context does not
        // forward again.
        ctx.getGUIContext().setJSPForwardURL(null);
        
        
        
        
        // Discards the rendered page so only the forwarded page's output reaches the client; the
        // return skips the trailing blocks.
        out.clear();
        pageContext.forward(jspReq);
        return;
    }

	  writeText(response, out, block104, block104Bytes);
	  writeText(response, out, block105, block105Bytes);
	  writeText(response, out, block106, block106Bytes);
    } catch (Throwable t) {
	    // Pops nested body writers until the original writer is current again, then leaves the
	    // error to the page context's exception handling.
	    while (out != null && out != _jspx_out) {
		    out = pageContext.popBody();
	    }
	((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
