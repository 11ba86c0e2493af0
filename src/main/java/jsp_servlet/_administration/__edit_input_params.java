/*
 * Serves the administration page that creates, edits and saves an input-parameters document whose
 * attributes follow a spec chosen by input_spec_id. _jspService first makes sure a session-scoped
 * AustinContext exists and is logged in, and forwards to the login page if it is not. It then uses
 * the doit request parameter ("new", "edit" or "save") to fill the session's InputParamsDocBean,
 * build a catalog item from it and, on save, write the posted values back to the bean and the
 * database. The page is streamed as a fixed sequence of static text blocks with dynamic values
 * between them: header, breadcrumb, session-timeout script, editing table and footer. A finally
 * block releases database resources and records performance data, and a forward URL left on the
 * GUI context then replaces the rendered output.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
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
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectTextFieldBean;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.view.ItemView;
import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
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
 * Its only fields are static, so per-request data lives in local variables of _jspService and in
 * the AustinContext stored in the session.
 */
public final class __edit_input_params extends JspBase implements StaleIndicator {

    /**
     * Identifies this page to every context lookup below: page id, URL, title, menu, access
     * checks, activity logging and performance records. It is read but never assigned in this
     * class.
     */
    static int subMenu = ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/edit_input_params.jsp#3 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Tells the container whether to reload the page. It asks the servlet context, cast to
     * StaleChecker, about the page itself and then each of five included fragments, all with fixed
     * arguments. It returns true at the first stale resource and false only when none is stale.
     */
    public  boolean _isStale() {
        StaleChecker context = (StaleChecker) this.getServletConfig().getServletContext();
        boolean stale;
        java.io.File _source;
        long lastModPage, lastModClass, lastModSource;
        // page
        stale = context.isResourceStale("/administration/edit_input_params.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        return false;
    }
    /**
     * Runs the same six checks as _isStale, with identical resources and arguments, but against a
     * checker passed in, so it needs no instance.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        boolean stale;
        java.io.File _source;
        long lastModPage, lastModClass, lastModSource;
        // page
        stale = checker.isResourceStale("/administration/edit_input_params.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        // static
        stale = checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
        if (stale) return true;

        return false;
    }
    /**
     * getBytes clears this flag, and nothing sets it back, when the ISO8859_1 charset is
     * unavailable. Once it is false, writeText prints every block as text, because the pre-encoded
     * arrays are then null.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Writes one static block. It uses the pre-encoded bytes when they exist and the response
     * charset can carry them unchanged, and otherwise prints the String so the writer encodes it.
     * The byte path casts the writer to WebLogic's ByteWriter, so that path requires the page
     * writer to be one.
     */
    private static void writeText(ServletResponse response,JspWriter writer,String text, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter)writer).write(bytes, text);
        } else {
            writer.print(text);
        }
    }

    /**
     * Returns false when the response charset is one of the four listed single-byte Latin or ASCII
     * names, so the ISO8859_1 bytes from getBytes can be sent as they are. Any other name, for
     * example UTF-8, returns true and makes writeText print text instead.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String enc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) ||
            "Cp1252".equals(enc) ||
            "ISO8859_1".equals(enc) ||
            "ASCII".equals(enc)) {
            return false;
        }
        // Also returns false for the exact name used for pre-encoding. A null charset matches
        // nothing and falls through to true, because equals is called on the constants.
        if (originalEncoding.equals(enc)) {
            return false;
        }
        return true;
    }

    /**
     * This is a constant variable in Java terms, so its value is inlined where getBytes reads it.
     * The static byte arrays above therefore never see it as null, even though it is declared
     * after them.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Replaces the five characters that can end or change a quoted HTML attribute value. For
     * example a"b<c becomes a&quot;b&lt;c, and & is turned into &amp; first in the same single
     * pass, so existing entities are escaped too. Null input returns null.
     */
    private static String escapeHtmlAttr(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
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

    /**
     * Encodes a block once, while the class loads.
     */
    private static byte[] getBytes(String text) {
        try {
            return text.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException u) {
            // An UnsupportedEncodingException turns off the byte path for the whole class and
            // leaves this block's array null.
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockTextN String is paired with blockBytesN holding the same text pre-encoded.
     * _jspService writes the pairs in ascending order with dynamic output between some of them, so
     * renumbering or reordering a pair changes the page layout. This first block is an HTML
     * comment carrying a legal notice, and many later blocks are lone line breaks.
     */
    private static final String blockText0 = "<!--\n"+
"-- Exemplar Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Exemplar Inc. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Exemplar Inc.\n"+
"-->\n"+
"\n";
    private static final byte[] blockBytes0 = getBytes(blockText0);

    private static final String blockText1 = "\n";
    private static final byte[] blockBytes1 = getBytes(blockText1);

    private static final String blockText2 = "\n";
    private static final byte[] blockBytes2 = getBytes(blockText2);

    private static final String blockText3 = "\n";
    private static final byte[] blockBytes3 = getBytes(blockText3);

    private static final String blockText4 = "\n";
    private static final byte[] blockBytes4 = getBytes(blockText4);

    private static final String blockText5 = "\n";
    private static final byte[] blockBytes5 = getBytes(blockText5);

    private static final String blockText6 = "\n";
    private static final byte[] blockBytes6 = getBytes(blockText6);

    private static final String blockText7 = "\n";
    private static final byte[] blockBytes7 = getBytes(blockText7);

    private static final String blockText8 = "\n";
    private static final byte[] blockBytes8 = getBytes(blockText8);

    private static final String blockText9 = "\n";
    private static final byte[] blockBytes9 = getBytes(blockText9);

    private static final String blockText10 = "\n";
    private static final byte[] blockBytes10 = getBytes(blockText10);

    private static final String blockText11 = "\n";
    private static final byte[] blockBytes11 = getBytes(blockText11);

    private static final String blockText12 = "\n";
    private static final byte[] blockBytes12 = getBytes(blockText12);

    private static final String blockText13 = "\n";
    private static final byte[] blockBytes13 = getBytes(blockText13);

    private static final String blockText14 = "\n";
    private static final byte[] blockBytes14 = getBytes(blockText14);

    private static final String blockText15 = "\n";
    private static final byte[] blockBytes15 = getBytes(blockText15);

    private static final String blockText16 = "\n";
    private static final byte[] blockBytes16 = getBytes(blockText16);

    private static final String blockText17 = "\n";
    private static final byte[] blockBytes17 = getBytes(blockText17);

    private static final String blockText18 = "\n\n";
    private static final byte[] blockBytes18 = getBytes(blockText18);

    private static final String blockText19 = "\n";
    private static final byte[] blockBytes19 = getBytes(blockText19);

    private static final String blockText20 = "\n";
    private static final byte[] blockBytes20 = getBytes(blockText20);

    private static final String blockText21 = "\n";
    private static final byte[] blockBytes21 = getBytes(blockText21);

    private static final String blockText22 = "\n";
    private static final byte[] blockBytes22 = getBytes(blockText22);

    private static final String blockText23 = "\n";
    private static final byte[] blockBytes23 = getBytes(blockText23);

    private static final String blockText24 = "\n";
    private static final byte[] blockBytes24 = getBytes(blockText24);

    private static final String blockText25 = "\n\n";
    private static final byte[] blockBytes25 = getBytes(blockText25);

    private static final String blockText26 = "\n\n";
    private static final byte[] blockBytes26 = getBytes(blockText26);

    private static final String blockText27 = "\n";
    private static final byte[] blockBytes27 = getBytes(blockText27);

    private static final String blockText28 = "\n\n";
    private static final byte[] blockBytes28 = getBytes(blockText28);

    private static final String blockText29 = "\n";
    private static final byte[] blockBytes29 = getBytes(blockText29);

    private static final String blockText30 = "\n";
    private static final byte[] blockBytes30 = getBytes(blockText30);

    private static final String blockText31 = "\n";
    private static final byte[] blockBytes31 = getBytes(blockText31);

    private static final String blockText32 = "\n";
    private static final byte[] blockBytes32 = getBytes(blockText32);

    private static final String blockText33 = "\n";
    private static final byte[] blockBytes33 = getBytes(blockText33);

    private static final String blockText34 = "\n";
    private static final byte[] blockBytes34 = getBytes(blockText34);

    private static final String blockText35 = "\n";
    private static final byte[] blockBytes35 = getBytes(blockText35);

    private static final String blockText36 = "\n";
    private static final byte[] blockBytes36 = getBytes(blockText36);

    private static final String blockText37 = "\n";
    private static final byte[] blockBytes37 = getBytes(blockText37);

    private static final String blockText38 = "\n\n";
    private static final byte[] blockBytes38 = getBytes(blockText38);

    private static final String blockText39 = "\n\n";
    private static final byte[] blockBytes39 = getBytes(blockText39);

    private static final String blockText40 = "\n";
    private static final byte[] blockBytes40 = getBytes(blockText40);

    private static final String blockText41 = "\n";
    private static final byte[] blockBytes41 = getBytes(blockText41);

    private static final String blockText42 = "\n";
    private static final byte[] blockBytes42 = getBytes(blockText42);

    private static final String blockText43 = "\n";
    private static final byte[] blockBytes43 = getBytes(blockText43);

    private static final String blockText44 = "\n\n";
    private static final byte[] blockBytes44 = getBytes(blockText44);

    private static final String blockText45 = "\n";
    private static final byte[] blockBytes45 = getBytes(blockText45);

    /**
     * Loads the invokeCal.js script. It is written before the header blocks and before any form
     * markup.
     */
    private static final String blockText46 = "\n<script src=\"/js/invokeCal.js\"></script>\n\n\n";
    private static final byte[] blockBytes46 = getBytes(blockText46);

    private static final String blockText47 = "\n\n\n\n";
    private static final byte[] blockBytes47 = getBytes(blockText47);

    private static final String blockText48 = "\n";
    private static final byte[] blockBytes48 = getBytes(blockText48);

    /**
     * A second copy of the legal-notice HTML comment. It opens the run of blocks written after the
     * document has been prepared.
     */
    private static final String blockText49 = "<!-- \n"+
"-- Exemplar Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Exemplar Inc. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Exemplar Inc.\n"+
"--> \n";
    private static final byte[] blockBytes49 = getBytes(blockText49);

    private static final String blockText50 = "\n";
    private static final byte[] blockBytes50 = getBytes(blockText50);

    private static final String blockText51 = "\n";
    private static final byte[] blockBytes51 = getBytes(blockText51);

    private static final String blockText52 = "\n";
    private static final byte[] blockBytes52 = getBytes(blockText52);

    private static final String blockText53 = "\n";
    private static final byte[] blockBytes53 = getBytes(blockText53);

    private static final String blockText54 = "\n";
    private static final byte[] blockBytes54 = getBytes(blockText54);

    private static final String blockText55 = "\n";
    private static final byte[] blockBytes55 = getBytes(blockText55);

    private static final String blockText56 = "\n";
    private static final byte[] blockBytes56 = getBytes(blockText56);

    private static final String blockText57 = "\n";
    private static final byte[] blockBytes57 = getBytes(blockText57);

    private static final String blockText58 = "\n";
    private static final byte[] blockBytes58 = getBytes(blockText58);

    private static final String blockText59 = "\n";
    private static final byte[] blockBytes59 = getBytes(blockText59);

    private static final String blockText60 = "\n";
    private static final byte[] blockBytes60 = getBytes(blockText60);

    private static final String blockText61 = "\n";
    private static final byte[] blockBytes61 = getBytes(blockText61);

    private static final String blockText62 = "\n";
    private static final byte[] blockBytes62 = getBytes(blockText62);

    private static final String blockText63 = "\n";
    private static final byte[] blockBytes63 = getBytes(blockText63);

    /**
     * Loads the tools_js_include script. The HTML comments around it reach the browser unchanged.
     */
    private static final String blockText64 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
    private static final byte[] blockBytes64 = getBytes(blockText64);

    private static final String blockText65 = "\n";
    private static final byte[] blockBytes65 = getBytes(blockText65);

    private static final String blockText66 = "\n";
    private static final byte[] blockBytes66 = getBytes(blockText66);

    /**
     * Opens the inline script whose show function builds a popup table cell. The text stops inside
     * the td tag so that _jspService can insert the optional font style between this block and
     * blockText68.
     */
    private static final String blockText67 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
    private static final byte[] blockBytes67 = getBytes(blockText67);

    /**
     * Closes the td tag after the inserted style. The show function then fills the popup with the
     * selected option's text, shows it once at size zero to read its scrollWidth, hides it, and
     * shows it again at the event offsets with that width.
     */
    private static final String blockText68 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"//i18n_end\n"+
"</script>\n"+
"\n\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] blockBytes68 = getBytes(blockText68);

    /**
     * blockText69 to 71 open the html element. blockText70, a right-to-left dir attribute, is
     * written between them only for bidi locales.
     */
    private static final String blockText69 = "\n\n<html ";
    private static final byte[] blockBytes69 = getBytes(blockText69);

    private static final String blockText70 = " dir=\"RTL\" ";
    private static final byte[] blockBytes70 = getBytes(blockText70);

    private static final String blockText71 = ">\n"+
"<head>\n"+
"<title>";
    private static final byte[] blockBytes71 = getBytes(blockText71);

    /**
     * Ends at charset= so that Const.CHARSET_VALUE is printed into the meta tag. This is the same
     * value given to the response content type.
     */
    private static final String blockText72 = "</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] blockBytes72 = getBytes(blockText72);

    private static final String blockText73 = "\">\n\n";
    private static final byte[] blockBytes73 = getBytes(blockText73);

    private static final String blockText74 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] blockBytes74 = getBytes(blockText74);

    private static final String blockText75 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n\n\n";
    private static final byte[] blockBytes75 = getBytes(blockText75);

    private static final String blockText76 = "\n\n";
    private static final byte[] blockBytes76 = getBytes(blockText76);

    private static final String blockText77 = "\n\n";
    private static final byte[] blockBytes77 = getBytes(blockText77);

    private static final String blockText78 = "\n\n";
    private static final byte[] blockBytes78 = getBytes(blockText78);

    /**
     * blockText79 to 89 make up the session warning script. Each gap between them is filled with
     * the warning delay in milliseconds or with the localized time-out message, so each fragment
     * ends exactly where one of those values goes.
     */
    private static final String blockText79 = "\n"+
"<script language=\"JavaScript\">\n\n\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[] blockBytes79 = getBytes(blockText79);

    private static final String blockText80 = ")\n"+
"        {\n"+
"            if (window.confirm(\"";
    private static final byte[] blockBytes80 = getBytes(blockText80);

    private static final String blockText81 = "\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] blockBytes81 = getBytes(blockText81);

    private static final String blockText82 = ");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] blockBytes82 = getBytes(blockText82);

    /**
     * The -timeSinceLastPost at the start of this block follows a printed delay. The script
     * therefore reschedules itself for whatever time is left before the warning point.
     */
    private static final String blockText83 = "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[] blockBytes83 = getBytes(blockText83);

    private static final String blockText84 = ")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] blockBytes84 = getBytes(blockText84);

    private static final String blockText85 = "\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] blockBytes85 = getBytes(blockText85);

    private static final String blockText86 = ");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] blockBytes86 = getBytes(blockText86);

    /**
     * When IE4 is true, the script writes a hidden iframe and a get form that targets it, so the
     * reset request does not replace the page. Otherwise it uses the popup-window variant.
     */
    private static final String blockText87 = "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] blockBytes87 = getBytes(blockText87);

    private static final String blockText88 = ");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] blockBytes88 = getBytes(blockText88);

    private static final String blockText89 = ");\n"+
"    }\n"+
"</script>\n\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] blockBytes89 = getBytes(blockText89);

    private static final String blockText90 = "\n\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n\n"+
"</head>\n\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] blockBytes90 = getBytes(blockText90);

    private static final String blockText91 = "\n\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"+
"<script language='JavaScript'>\n\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] blockBytes91 = getBytes(blockText91);

    /**
     * blockText92 to 95 emit a call that adds this page to the last-visited-module list. The page
     * id, the menu number and the escaped link fill the three gaps, and _jspService writes these
     * blocks only when the page's add flag is set.
     */
    private static final String blockText92 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] blockBytes92 = getBytes(blockText92);

    private static final String blockText93 = "';\n"+
"   var trigoframe = top.frames[0];\n"+
"    if (trigoframe != null)\n"+
"    {\n"+
"        var contentframe = trigoframe.frames[0];\n"+
"        if (contentframe != null)\n"+
"        {\n"+
"           var leftfrm = contentframe.frames[0];\n"+
"           if (leftfrm != null\n"+
"               && leftfrm.LastVisitedModule != null\n"+
"               && leftfrm.LastVisitedModule.instance != null)\n"+
"           {\n"+
"               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] blockBytes93 = getBytes(blockText93);

    private static final String blockText94 = "', '";
    private static final byte[] blockBytes94 = getBytes(blockText94);

    private static final String blockText95 = "');\n           }\n        }\n    }\n";
    private static final byte[] blockBytes95 = getBytes(blockText95);

    /**
     * Puts the breadcrumb HTML, printed right after this block, into the parent frame's
     * path_of_active_page element if that element exists.
     */
    private static final String blockText96 = "\n\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] blockBytes96 = getBytes(blockText96);

    private static final String blockText97 = "\";\n"+
"    }\n"+
"}\n\n</script>\n\n";
    private static final byte[] blockBytes97 = getBytes(blockText97);

    /**
     * blockText98 to 100 define SMARTRENDERER with two localized messages, each escaped for
     * JavaScript before it is printed into a double-quoted string.
     */
    private static final String blockText98 = "\n\n<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
    private static final byte[] blockBytes98 = getBytes(blockText98);

    private static final String blockText99 = "\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] blockBytes99 = getBytes(blockText99);

    private static final String blockText100 = "\";\n"+
"  return this;\n"+
"}\n\n"+
"var  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] blockBytes100 = getBytes(blockText100);

    private static final String blockText101 = "\n";
    private static final byte[] blockBytes101 = getBytes(blockText101);

    /**
     * blockText102 to 104 wrap the form. submit_edit_input_params_form sets doit to save and
     * submits only when onsubmit returns true. The form's validation code is printed between
     * blocks 102 and 103, and the action URL between 103 and 104.
     */
    private static final String blockText102 = "\n<script>\n"+
"function submit_edit_input_params_form()\n"+
"{\n"+
"    var f = document.edit_input_params_form;\n"+
"    f.doit.value='save';\n"+
"    if (f.onsubmit())\n"+
"        f.submit();\n"+
"}\n\n";
    private static final byte[] blockBytes102 = getBytes(blockText102);

    private static final String blockText103 = "\n</script>\n"+
"<form method=post\n"+
"       name=edit_input_params_form\n"+
"       action=\"";
    private static final byte[] blockBytes103 = getBytes(blockText103);

    private static final String blockText104 = "\"\n"+
"       onsubmit='return check_edit_input_params_form();'>\n"+
"<input type=hidden name=doit>\n";
    private static final byte[] blockBytes104 = getBytes(blockText104);

    private static final String blockText105 = "\n";
    private static final byte[] blockBytes105 = getBytes(blockText105);

    private static final String blockText106 = "\n</form>\n";
    private static final byte[] blockBytes106 = getBytes(blockText106);

    private static final String blockText107 = "\n\n";
    private static final byte[] blockBytes107 = getBytes(blockText107);

    private static final String blockText108 = "\n\n";
    private static final byte[] blockBytes108 = getBytes(blockText108);

    private static final String blockText109 = "\n";
    private static final byte[] blockBytes109 = getBytes(blockText109);

    private static final String blockText110 = "\n";
    private static final byte[] blockBytes110 = getBytes(blockText110);

    private static final String blockText111 = "\n";
    private static final byte[] blockBytes111 = getBytes(blockText111);

    private static final String blockText112 = "\n";
    private static final byte[] blockBytes112 = getBytes(blockText112);

    private static final String blockText113 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] blockBytes113 = getBytes(blockText113);

    /**
     * blockText114 and 115 surround the line that appends the server time to sPerformance, after
     * the client time computed from initialTime.
     */
    private static final String blockText114 = "\n\n<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
    private static final byte[] blockBytes114 = getBytes(blockText114);

    private static final String blockText115 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] blockBytes115 = getBytes(blockText115);

    private static final String blockText116 = "       \n\n</body>\n</html>\n";
    private static final byte[] blockBytes116 = getBytes(blockText116);

    private static final String blockText117 = "\n";
    private static final byte[] blockBytes117 = getBytes(blockText117);

    private static final String blockText118 = "\n";
    private static final byte[] blockBytes118 = getBytes(blockText118);

    private static final String blockText119 = "\n";
    private static final byte[] blockBytes119 = getBytes(blockText119);

    private static final String blockText120 = "\n";
    private static final byte[] blockBytes120 = getBytes(blockText120);

    private static final String blockText121 = "\n";
    private static final byte[] blockBytes121 = getBytes(blockText121);

    private static final String blockText122 = "\n";
    private static final byte[] blockBytes122 = getBytes(blockText122);

    private static final String blockText123 = "\n";
    private static final byte[] blockBytes123 = getBytes(blockText123);

    private static final String blockText124 = "\n";
    private static final byte[] blockBytes124 = getBytes(blockText124);

    private static final String blockText125 = "\n";
    private static final byte[] blockBytes125 = getBytes(blockText125);

    private static final String blockText126 = "\n\n";
    private static final byte[] blockBytes126 = getBytes(blockText126);

    private static final String blockText127 = "\n";
    private static final byte[] blockBytes127 = getBytes(blockText127);

    private static final String blockText128 = "\n";
    private static final byte[] blockBytes128 = getBytes(blockText128);

    private static final String blockText129 = "\n";
    private static final byte[] blockBytes129 = getBytes(blockText129);

    private static final String blockText130 = "\n\n\n\n";
    private static final byte[] blockBytes130 = getBytes(blockText130);

    /**
     * Handles each request. Every step writes to the same buffered page writer, so both places
     * that forward clear that buffer first.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException  {

        getServletConfig().getServletContext();
        JspFactory __jspxFactory = JspFactory.getDefaultFactory();

        PageContext pageContext = null;
        __edit_input_params page = this;
        JspWriter _jspx_out = null;
        // Creates the page context with an 8192-character buffer, auto-flush on and a session.
        // Because output is buffered, the headers and content type set after the first blocks
        // still take effect as long as the buffer has not been flushed.
        pageContext = __jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
        _jspx_out = pageContext.getOut();
        JspWriter out = _jspx_out;
        // A session is always created, because the context lookup below keeps its state in it.
        HttpSession session = request.getSession(true);

 try {
                // The leading legal-notice comment and a run of line-break blocks are written
                // before any header is set.
                writeText(response,out,blockText0, blockBytes0);
                writeText(response,out,blockText1, blockBytes1);
                writeText(response,out,blockText2, blockBytes2);
                writeText(response,out,blockText3, blockBytes3);
                writeText(response,out,blockText4, blockBytes4);
                writeText(response,out,blockText5, blockBytes5);
                writeText(response,out,blockText6, blockBytes6);
                writeText(response,out,blockText7, blockBytes7);
                writeText(response,out,blockText8, blockBytes8);
                writeText(response,out,blockText9, blockBytes9);
                writeText(response,out,blockText10, blockBytes10);
                writeText(response,out,blockText11, blockBytes11);
                writeText(response,out,blockText12, blockBytes12);
                writeText(response,out,blockText13, blockBytes13);
                writeText(response,out,blockText14, blockBytes14);
                writeText(response,out,blockText15, blockBytes15);
                writeText(response,out,blockText16, blockBytes16);
                writeText(response,out,blockText17, blockBytes17);
                writeText(response,out,blockText18, blockBytes18);
                writeText(response,out,blockText19, blockBytes19);
                writeText(response,out,blockText20, blockBytes20);
                writeText(response,out,blockText21, blockBytes21);
                writeText(response,out,blockText22, blockBytes22);
                writeText(response,out,blockText23, blockBytes23);
                writeText(response,out,blockText24, blockBytes24);
                writeText(response,out,blockText25, blockBytes25);
                writeText(response,out,blockText26, blockBytes26);
                writeText(response,out,blockText27, blockBytes27);
                writeText(response,out,blockText28, blockBytes28);
                writeText(response,out,blockText29, blockBytes29);
                writeText(response,out,blockText30, blockBytes30);
                writeText(response,out,blockText31, blockBytes31);
                writeText(response,out,blockText32, blockBytes32);
                writeText(response,out,blockText33, blockBytes33);
                writeText(response,out,blockText34, blockBytes34);
                writeText(response,out,blockText35, blockBytes35);
                writeText(response,out,blockText36, blockBytes36);
                writeText(response,out,blockText37, blockBytes37);

                                                // Nocache
                                                response.setHeader("Pragma", "no-cache");
                                                response.setHeader("Expires", "-1");
                                                response.setHeader("Cache-Control", "no-cache");

                writeText(response,out,blockText38, blockBytes38);
                writeText(response,out,blockText39, blockBytes39);
                // The charset set here is what hasEncodingChanged reads on every later writeText
                // call. It decides whether the pre-encoded bytes can still be used.
                response.setContentType ("text/html; charset=" + Const.CHARSET_VALUE);
                    writeText(response,out,blockText40, blockBytes40);
                 AustinContext ctx = null;
                   // The context lives in the session under the key ctx.
                   ctx = (AustinContext) session.getAttribute("ctx");
                  // The first check avoids locking on the usual path. The second check, inside
                  // synchronized(session), stops two simultaneous first requests on the same
                  // session object from each creating and storing a separate context.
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
                writeText(response,out,blockText41, blockBytes41);
                 // All parameter reads below go through the FuzaoRequest wrapper, not the raw
                 // request.
                 HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
                
                String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
                
                // A trigo_login parameter makes the context initialize itself from this request
                // before the validity check, so a login submission can validate the session within
                // the same call.
                if(null != trigoLogin)
                    ctx.initializeContextFromRequest(fuzaoRequest);
                
                if(!ctx.getSecurityContext().isValid()) 
                {
                    // Keeps the current URI and query string as the later forward target only for
                    // the secure-invoker page or a login submission. In every other case null is
                    // stored.
                    String ssoURL = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin)) ? 
                            (fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString()) : null;
                
                    ctx.getGUIContext().setJSPForwardURL(ssoURL);
                    writeText(response,out,blockText42, blockBytes42);
                     // Drops the blocks buffered so far. Forwarding needs an uncommitted response,
                     // and the 8192 buffer keeps this early output from having been sent.
                     out.clear();
                    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                    return;
                }
                    // Everything up to the footer runs in this try. Its finally block cleans up
                    // the database context, ends and dumps the perf log and unregisters the
                    // thread, whether the body succeeds or fails.
                    try {
                // set basic information
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The perf log is reset for each request. The Page:: section opened here is closed
                // in the finally block, and the Header and Body sections are nested inside it.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
                // True when the user lacks the page's __view action and the page is none of the
                // exempt pages listed. For example, a page whose id is X needs the action X__view.
                boolean accessDenied =  ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                                && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
                                && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                                && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                                && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

               // Pages flagged as Austin-only are denied to users for whom ctx.isAustin() is
               // false.
               boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) &&
                                           !ctx.isAustin();

                // if current user is not Austin and
                // - do not have access to current page,
                // - the current page is only for Austin,
                // then the person is from a wrong page
                if((accessDenied || austinOnlyDenied) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0 )) 
                {
                    ctx.setValid(false);
                }

                // Stores the current sub menu on the GUI context before any rendering reads it.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // Read once here. The activity log uses it as the target company for Austin users.
                int companyId = ctx.getCompanyId();
                
                writeText(response,out,blockText44, blockBytes44);
                writeText(response,out,blockText45, blockBytes45);
                writeText(response,out,blockText46, blockBytes46);
                
                        // Opens the transaction used to load and save the document. It is
                        // committed at the end of the complete-and-valid block, and cleanUp in the
                        // finally block runs either way.
                        ctx.getDBContext().useTransaction();

                        TableBean bean = null;
                        ItemView item = null;
                        Form form = null;
                        BackLink backLink = new BackLink(fuzaoRequest);
                        ButtonList buttons = new ButtonList();

                       // doit selects the mode: absent means new, edit reloads an existing
                       // document, and save writes the posted values. Any other value skips both
                       // preparation branches and goes straight to the select manager with the
                       // bean as the session left it.
                       String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "new");
                       String params_doc_path = StringUtils.checkString(fuzaoRequest.getParameter("params_doc_path"),"");

                       // The bean comes from the session basket, so its contents carry over from
                       // the new or edit request to the save request that follows.
                       InputParamsDocBean params_doc_bean = SessionBeanBasket.getInputParamsDocBean(ctx);
                       int input_spec_id = StringUtils.checkInt(
                                                                      fuzaoRequest.getParameter("input_spec_id"),
                                                                      Checks.SPEC_ID_DEFAULT_VALUE);

                       // Falls back to the spec id stored in the bean only when the request has no
                       // input_spec_id at all. A parameter that is present but still yields
                       // SPEC_ID_DEFAULT_VALUE keeps that value.
                       if (input_spec_id == Checks.SPEC_ID_DEFAULT_VALUE && fuzaoRequest.getParameter("input_spec_id") == null)
                       {
                          input_spec_id = StringUtils.checkInt(params_doc_bean.getInputSpecId(),
                                                               Checks.SPEC_ID_DEFAULT_VALUE);
                       }

                       SelectBeanManager sm;
                       ISelectBean selectBeans[];

                       // The name field is bound to the session bean. The last argument passes a
                       // fixed list of punctuation characters, such as brackets, slashes, quotes
                       // and the pipe sign, to the field bean.
                       SelectTextFieldBean params_doc_name =
                                    new SelectTextFieldBean(ctx, params_doc_bean, "sel_params_doc_name",
                                                            "[]{}:\\\\/\"'#@<>,*|");

                        if ("new".equals(doit))
                        {
                           // A new document starts with an empty attribute map and takes
                           // params_doc_path as its folder. It is then seeded below with each node
                           // default value that is not null, keyed by full path, so attributes
                           // without defaults stay absent.
                           params_doc_bean.setAttributes(new HashMap());
                           params_doc_bean.setDir(params_doc_path);
                           params_doc_bean.setName("");
                           params_doc_bean.setInputSpecId(input_spec_id + "");
                           params_doc_name.setElementValue("");
                           ISpec spec =
                                        ctx.getCatalogMgr().getSpecById(input_spec_id);
                           // Iterates the spec's path map by key and resolves each path through
                           // getINode to read its default value.
                           HashMap path_map = spec.getPathMap();
                           Iterator itr = path_map.keySet().iterator();
                           while (itr.hasNext())
                           {
                              String full_path = (String)itr.next();
                              INode node = spec.getINode(full_path);
                              String attr_value = node.getDefaultValue();
                              if (attr_value != null)
                              {
                                 params_doc_bean.setAttribute(full_path,
                                                              attr_value);
                              }
                           }
                        }
                        else 
                            if ("edit".equals(doit))
                        {
                           // In edit mode, params_doc_path names the document itself. Its parent
                           // path plus a trailing slash becomes the folder and its last segment
                           // becomes the name, before fromDb loads the stored attributes.
                           params_doc_bean.setDir(StringUtils.getParentPath(params_doc_path) + "/");
                           params_doc_bean.setName(StringUtils.getNameFromPath(params_doc_path));
                           params_doc_name.setElementValue(params_doc_bean.getName());
                           params_doc_bean.setInputSpecId(input_spec_id +"");
                           params_doc_bean.fromDb (ctx);
                        }

                        selectBeans = new ISelectBean[] {
                                                           params_doc_name
                        };

                        // Manages the single name field. The message passed here is the
                        // create-or-edit info text.
                        sm = new SelectBeanManager(
                                                      ctx,
                                                      fuzaoRequest,
                                                      subMenu,
                                                      ctx.getMessage(ResourceList.SELECTBEANS_INFO_CREATE_EDIT).toString(), 
                                                      "", false,
                                                      selectBeans);
                        // Every mode except new sets the manager's sequence to 2.
                        if ( !"new".equals(doit) )
                        {
                           sm.setSequence(2);
                        }

                        // The document is built only when the select manager reports completion
                        // and the access checks passed. Otherwise item, bean and form stay null.
                        if (sm.isComplete() && ctx.isValid())
                        {
                           // Slashes are removed from the entered name before params_doc_path is
                           // recomputed from the folder and name, so an entry of a/b is stored as
                           // ab.
                           params_doc_bean.setName
                              (StringUtils.replaceString(params_doc_name.getElementValue(),
                                                         "/",
                                                         ""));

                           params_doc_path =
                                        params_doc_bean.getPath();

                           HashMap attr_map = params_doc_bean.getAttributes();
                           // A fresh catalog and item are made on each pass to hold and render the
                           // values against the spec. The catalog itself is not stored in this
                           // method.
                           ICatalog catalog = ctx.getCatalogMgr().newCatalog();
                           ISpec spec = ctx.getCatalogMgr().getSpecById
                             (input_spec_id);
                           catalog.setSpec(spec);
                           IItem itm = catalog.newItem();
                           if ("save".equals(doit))
                           {
                              // Builds a reverse index from node id, as a string, to full path.
                              // Posted values are keyed by node id, but the bean stores its
                              // attributes under path keys.
                              HashMap path_map = spec == null ? new HashMap() : spec.getPathMap();
                              HashMap node_id_list = new HashMap();
                              Iterator itr = path_map.keySet().iterator();
                              while (itr.hasNext())
                              {
                                 String full_path = (String)itr.next();
                                 INode node = (INode)path_map.get(full_path);
                                 node_id_list.put(node.getId() + "",
                                                  full_path);
                              }

                              // Walks the item's ordered attribute paths and turns each one into a
                              // node id with Checks.checkNodeId. For node 42, the value is read
                              // from the parameter ita_42.
                              ArrayList attr_list = itm.getOrderedAttributeList();
                              for (int i = 0; i < attr_list.size(); i++)
                              {
                                 String path = (String)attr_list.get(i);
                                 int node_id = Checks.checkNodeId(path);
								 
                                INode node = itm.getNode(node_id);
                                BasicTypeEnum attr_type = node.getAttrType();
								
                                 // If ita_N is missing, the value is read from ita_N_date instead.
                                 String attribute_value = fuzaoRequest.getParameter("ita_" + node_id);
								 if(attribute_value == null) 
								 {
									// a date controll has an element of this name.
									attribute_value = fuzaoRequest.getParameter("ita_" + node_id + "_date");
								 }
								// A non-empty date is parsed with display format 2 for date-only
								// nodes and 1 otherwise, then reformatted to the fixed pattern
								// dd-MMM-yyyy HH:mm:ss. Empty or absent dates and all other types
								// are kept exactly as posted.
								if ((attr_type == BasicTypeEnum.DATE_ENUM) 
									&& (StringUtils.checkString(attribute_value, null) != null)
									)
								{
									// convert the entered date into the format the value is stored in
									int display_format = 
										node.isDateOnly() 
										? 2
										: 1;

									Date attribute_date_value = DateInputCtrl.parseDate(
										ctx, display_format, attribute_value);
									String date_format = 
										"dd-MMM-yyyy HH:mm:ss";

										attribute_value = DateUtils.formatDate(
										attribute_date_value, date_format);
								}

								// The same value is put on the item under its node id and on the
								// bean under the path found through node_id_list.
								itm.setAttributeValue(node_id, new AttrValue(attribute_value, attr_type));

                                 params_doc_bean.setAttribute((String)node_id_list.get(node_id + ""),
                                                              attribute_value);
                              }

                              // Only save writes the bean to the database. The commit follows once
                              // rendering is prepared.
                              params_doc_bean.toDB (ctx);
                           }
                           else
                           {
                              // Outside save, the bean's attributes are copied onto the new item
                              // by path. Paths that do not map to a valid node id in the spec are
                              // skipped.
                              Iterator itr = attr_map.keySet().iterator();
                              while (itr.hasNext())
                              {
                                 String path = (String)itr.next();
                                 String att_value = (String)attr_map.get(path);
                                 int node_id = spec.getNodeIdFromPath(path);
                                 if (Checks.isNodeIdValid(node_id))
                                 {
                                    itm.setAttributeValueUsingPath(path,
                                                                   att_value);
                                 }
                              }
                           }
                           // From this point the three modes share one rendering path.
                           item = new ItemView(ctx,null, itm);

                           // Column headers in order: name, type and value. The array length of 3
                           // also sets the table's column count.
                           String [] table_fields = new String[3];
                           table_fields[0] = ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString();
                           table_fields[1] = ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString();
                           table_fields[2] = ctx.getMessage(ResourceList.GENERAL_INFO_VALUE).toString();

                           bean = new TableBean(null, ctx,
                              subMenu,
                                                ctx.getMessage(ResourceList.AUSTINBEANS_INFO_ENTER_VALUES).toString(), 
                                                table_fields.length,
                                                table_fields,
                                                null,"");
                           // The back link always appears. The commit button appears only when
                           // this request was not a save, and its onClick runs
                           // submit_edit_input_params_form, which posts again with doit set to
                           // save.
                           buttons.addButton(ctx,backLink);
                           if (!"save".equals(doit))
                           {
                              buttons.addButton (UtilBean.getSubmitButtonJS(ctx,
                                                                            ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), 
                                                                            "onClick='submit_edit_input_params_form(); return false'",
                                                                            true, null));
                           }

                           form = new Form(ctx,"edit_input_params_form");
                           // An AustinException while building the table is printed to the error
                           // stream and not rethrown, so the commit and the page output still go
                           // ahead.
                           try {
                              item.displayHierarchalAddModTable(bean, form);
                           }
                           catch (AustinException ae) {
                              ae.printStackTrace();
                           }

                           // Commits the transaction opened above, including the toDB write on
                           // save.
                           ctx.getDBContext().commit();
                        }
                writeText(response,out,blockText47, blockBytes47);
                writeText(response,out,blockText48, blockBytes48);
                writeText(response,out,blockText49, blockBytes49);
                writeText(response,out,blockText50, blockBytes50);
                writeText(response,out,blockText51, blockBytes51);
                writeText(response,out,blockText52, blockBytes52);
                writeText(response,out,blockText53, blockBytes53);
                writeText(response,out,blockText54, blockBytes54);
                writeText(response,out,blockText55, blockBytes55);
                writeText(response,out,blockText56, blockBytes56);
                writeText(response,out,blockText57, blockBytes57);
                writeText(response,out,blockText58, blockBytes58);
                writeText(response,out,blockText59, blockBytes59);
                writeText(response,out,blockText60, blockBytes60);
                writeText(response,out,blockText61, blockBytes61);
                writeText(response,out,blockText62, blockBytes62);
                writeText(response,out,blockText63, blockBytes63);
                writeText(response,out,blockText64, blockBytes64);
                writeText(response,out,blockText65, blockBytes65);
                writeText(response,out,blockText66, blockBytes66);
                 // Style inserted into the popup cell markup. It stays empty unless
                 // GB18030_enabled is on in the configuration, in which case a GB18030 font family
                 // is named.
                 String style = "";
                      if(Configuration.getValue("GB18030_enabled", "off").equals("on")){
                          style = "style=\"font-family:宋体-18030\""; 
                  }
                writeText(response,out,blockText67, blockBytes67);
                out.print( String.valueOf( style));
                writeText(response,out,blockText68, blockBytes68);
                // Starts the server-side timer whose elapsed time is printed and recorded near the
                // footer.
                AustinTimer localTimer = new AustinTimer();
                
                        if(null != fuzaoRequest.getParameter("locale"))
                        {
                            String locale = fuzaoRequest.getParameter("locale");
                            String country = "";
                            String lang = "";
                            String var = "";
                            // Splits the locale parameter on underscores into language, country
                            // and variant: fr_CA gives fr and CA with an empty variant.
                            // StringTokenizer skips empty tokens, so _CA gives the language CA.
                            StringTokenizer st = new StringTokenizer(locale, "_");
                            if(st.hasMoreTokens())
                            {
                                lang = st.nextToken();
                                if(st.hasMoreTokens())
                                {
                                    country = st.nextToken();
                                    if(st.hasMoreTokens())
                                        var = st.nextToken();   
                                }
                            }
                            
                            Locale loc = new Locale(lang, country, var);
                            // The parsed Locale replaces the one held by the context's locale
                            // context.
                            ctx.getLocaleContext().setLocale(loc);
                        }
                    
                
                            // bit 1 of the log flag: log page views
                            if((1 & ctx.getSecurityContext().getLogFlag()) ==
                                1)
                            {
                                int userId = ctx.getSecurityContext().getUserId();
                                // Austin users are logged against companyId read earlier from the
                                // context. Everyone else is logged against the company of their
                                // security context.
                                int targetCompanyId =
                                   (ctx.isAustin()) ? companyId :
                                                      ctx.getSecurityContext().getCompanyId();

                                GenSecLogUseractivityTable.insert(ctx,
                                        new GenSecLogUseractivity(userId, targetCompanyId,
                                                                  subMenu, new java.util.Date()));
                            }
                        
                
                // Marks the page in the local context and opens the Header perf section, which is
                // closed after the hidden page inputs.
                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
                    // A display_look parameter rebuilds the look before any markup that uses the
                    // look is produced.
                    if((null != fuzaoRequest.getParameter("display_look")))
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                
                writeText(response,out,blockText69, blockBytes69);
                 // LocaleUtils decides, from the context locale, whether blockText70's
                 // right-to-left attribute is written.
                 if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
                                writeText(response,out,blockText70, blockBytes70);}
                
                writeText(response,out,blockText71, blockBytes71);
                 out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)));
                writeText(response,out,blockText72, blockBytes72);
                 out.print( String.valueOf( Const.CHARSET_VALUE));
                writeText(response,out,blockText73, blockBytes73);
                out.print( String.valueOf( UtilBean.getHeadFont()));
                writeText(response,out,blockText74, blockBytes74);
                writeText(response,out,blockText75, blockBytes75);
                writeText(response,out,blockText76, blockBytes76);
                 out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
                writeText(response,out,blockText77, blockBytes77);
                 out.print( String.valueOf( UtilBean.getAppFont(ctx)));
                writeText(response,out,blockText78, blockBytes78);
                 // max_inactive_interval, default 1800, is used as seconds, and the warning fires
                 // one sixth before expiry. With 1800, warnTime is 300, the script delay is
                 // (1800-300)*1000 = 1500000 ms and the message shows 300/60 = 5. Integer division
                 // drops remainders, so 100 gives a warnTime of 16 and a message value of 0.
                 int resetTimeout =  StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                                  int warnTime = resetTimeout/6;
                writeText(response,out,blockText79, blockBytes79);
                 out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText80, blockBytes80);
                 out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object [] { (warnTime / 60) + "" })));
                writeText(response,out,blockText81, blockBytes81);
                 out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText82, blockBytes82);
                 out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText83, blockBytes83);
                 out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText84, blockBytes84);
                 out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object [] { (warnTime / 60) + "" })));
                writeText(response,out,blockText85, blockBytes85);
                 out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText86, blockBytes86);
                 out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText87, blockBytes87);
                out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText88, blockBytes88);
                out.print( String.valueOf( (resetTimeout - warnTime) * 1000));
                writeText(response,out,blockText89, blockBytes89);
                out.print( String.valueOf( UtilBean.getToolbarPos(ctx)));
                writeText(response,out,blockText90, blockBytes90);
// Builds the breadcrumb by walking up the menu tree. curr starts with the current page's unlinked
// cell, and each parent step makes a new buffer holding a linked cell and a separator, then
// appends the old buffer, so ancestors come first. For Root > Admin > Page the cells read Root,
// separator, Admin, separator, Page.
StringBuffer topmenu = new StringBuffer();
                    StringBuffer curr = new StringBuffer();
                    TopMenu2 tm = ctx.getMenu(subMenu);
                    
                    // The separator image comes from the colour scheme of the starting menu. It is
                    // looked up once, before tm moves up the tree.
                    IColorScheme scheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());
                    topmenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                    curr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                    curr.append("<b><font color='#111111'>");
                    curr.append(tm.getMainPageName(ctx));
                    curr.append("</font></b></td>");
                    
                    while (tm.getParentMenu() != null)
                    {
                        tm = tm.getParentMenu();
                        // Only the topmost menu, the one with no parent, is labelled with getName.
                        // All the others use their main page name.
                        String cpageName = (tm.getParentMenu() == null) ? tm.getName() : tm.getMainPageName(ctx);
                        StringBuffer sb = curr;
                        curr = new StringBuffer();
                        curr.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                        curr.append(ctx.getPageURL(tm.getMainPageId()));
                        curr.append("'><b><font color='#111111'>");
                        curr.append(cpageName);
                        curr.append("</font></b></a></td>");
                        
                        curr.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
                        curr.append(sb);
                    }
                    topmenu.append(curr);
                    topmenu.append("</tr></table>");
                writeText(response,out,blockText91, blockBytes91);
                // Runs only when the page's add flag is set.
                if (ctx.getPageAddFlag(subMenu))
                {
					// The link is printed inside a quoted JavaScript call, so it goes through
					// escapeForJS first.
					String link ="<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
					    + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                        + ctx.getPageTitle(subMenu) + "</td></a>";
                writeText(response,out,blockText92, blockBytes92);
                 out.print( String.valueOf( ctx.getPageId(subMenu)));
                writeText(response,out,blockText93, blockBytes93);
                 out.print( String.valueOf( subMenu));
                writeText(response,out,blockText94, blockBytes94);
                 out.print( String.valueOf( StringUtils.escapeForJS(link)));
                writeText(response,out,blockText95, blockBytes95);
                }
                writeText(response,out,blockText96, blockBytes96);
                 out.print( String.valueOf(  topmenu.toString()));
                writeText(response,out,blockText97, blockBytes97);
                // Hidden fields carrying the numeric page number and its string page id.
                out.println ("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println ("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
                // An invalid context shows only a warning paragraph.
                if (!ctx.isValid())
                {
                    out.println (ctx.getGUIContext ().getLook().startParagraph(
                                    subMenu,
                                    ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                                    -1));
                    out.println ( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println (ctx.getGUIContext ().getLook().endParagraph());

                    // setValid(true) resets the session-scoped flag, so the next request is judged
                    // afresh.
                    ctx.setValid(true);
                }
                else
                {
                writeText(response,out,blockText98, blockBytes98);
                 out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                writeText(response,out,blockText99, blockBytes99);
                 out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                writeText(response,out,blockText100, blockBytes100);
                writeText(response,out,blockText101, blockBytes101);

                           // The manager renders its field step. The editing form below appears
                           // only when the manager reports completion. In this branch the context
                           // is valid, which matches the conditions under which form, bean and
                           // item were assigned.
                           out.write (sm.render(subMenu,
                                                ctx.getMessage(ResourceList.AUSTINBEANS_INFO_PARAMATERS_VALUE_SET).toString(),
                                                ""));

                           if (sm.isComplete())
                           {
                    writeText(response,out,blockText102, blockBytes102);
                    // The Form's validation code goes inside the script opened by blockText102,
                    // before the form tag.
                    out.print( String.valueOf( form.getJSValidationCode()));
                    writeText(response,out,blockText103, blockBytes103);
                    // The form posts back to this same page.
                    out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS)));
                    writeText(response,out,blockText104, blockBytes104);
                    out.println (bean.displayTable());
                    out.println ("<p>");

                                if ("save".equals(doit))
                                {
                                   // The success message is shown only on the response to a save.
                                   out.println (UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SELECTBEANS_INFO_SUCCESSFULLY_SAVED).toString()));
                                }
                    // Hidden fields from the item view come before the back link's own form
                    // fields.
                    out.println (item.getFormHidden());
                    writeText(response,out,blockText105, blockBytes105);
                    out.print( String.valueOf( backLink.getIntoForm()));
                    writeText(response,out,blockText106, blockBytes106);

                                // Hidden values that reopen this document in edit mode.
                                // params_doc_path goes through escapeHtmlAttr, so a double quote
                                // in the path becomes &quot; instead of ending the value
                                // attribute.
                                String hiddenValues = "<input type=\"hidden\" name=\"doit\" value=\"edit\">" +  
                                                      "<input type=\"hidden\" name=\"params_doc_path\" value=\"" + escapeHtmlAttr(params_doc_path) + "\">" +
                                                      "<input type=\"hidden\" name=\"" + "input_spec_id" + "\" value=\"" + input_spec_id + "\">";
                                // Adds a back-link entry pointing at this page with the
                                // modify-parameters label. EditSpecWA then turns it into a form
                                // and a script action.
                                BackLink backlink = (new BackLink(fuzaoRequest)).addNewLink(Tools.getURL(ctx, subMenu),
                                                         ctx.getMessage(ResourceList.SELECTBEANS_INFO_MODIFY_INPUT_PARAMETERS).toString(), 
                                                         hiddenValues);
                                out.println(EditSpecWA.getForm(ctx, backlink) +
                                  EditSpecWA.getJSAction());
                           }
                    writeText(response,out,blockText107, blockBytes107);
                                    // The same buttons list is passed to the scroller and then
                                    // printed again after blockText108.
                                    out.println (
                                        ctx.getGUIContext ().getLook().getScroller(
                                            subMenu, buttons));
                                
                    writeText(response,out,blockText108, blockBytes108);
                    out.print( String.valueOf( buttons));
                    writeText(response,out,blockText109, blockBytes109);
                    writeText(response,out,blockText110, blockBytes110);
                    writeText(response,out,blockText111, blockBytes111);
                    writeText(response,out,blockText112, blockBytes112);
                    writeText(response,out,blockText113, blockBytes113);
                }
                // Closes the Body perf section opened before the validity check.
                ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
                writeText(response,out,blockText114, blockBytes114);

                
                // Timing is best effort. Any failure while stopping the timer, printing the time
                // or recording it is printed and swallowed, so the footer is still written.
                try {
                    localTimer.stop();
                // Appends the server time in milliseconds to the client-side sPerformance string
                // started in blockText114.
                out.println("sPerformance += \"[Server (ms): " + localTimer.getDiff() + "]" + "\";");
                AustinPerformance.update(subMenu, localTimer.getDiff());
                }
                catch(Throwable t) { t.printStackTrace(); }
                
                writeText(response,out,blockText115, blockBytes115);

                        // Bottom row from the current look, followed by the closing body and html
                        // tags.
                        out.println(ctx.
                            getGUIContext().getLook().
                                displayBottomRow(subMenu));
                
                writeText(response,out,blockText116, blockBytes116);
                writeText(response,out,blockText117, blockBytes117);
                writeText(response,out,blockText118, blockBytes118);
                writeText(response,out,blockText119, blockBytes119);
                writeText(response,out,blockText120, blockBytes120);
                writeText(response,out,blockText121, blockBytes121);
                writeText(response,out,blockText122, blockBytes122);
                writeText(response,out,blockText123, blockBytes123);
                writeText(response,out,blockText124, blockBytes124);
                writeText(response,out,blockText125, blockBytes125);
                writeText(response,out,blockText126, blockBytes126);
                writeText(response,out,blockText127, blockBytes127);
                    }
                        catch (Throwable ex)
                        {
                            // On any failure, the default footer is a script that sends the top
                            // window to the static error page. Logging problems are ignored, and
                            // the inner finally always prints whichever footer is current.
                            String footer = "<script language=\"JavaScript\">\n" + 
                                                "top.document.location.href = \"" + 
                                                Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
                                            "</script>\n";
							try {
								// Only failures that are not an AustinException are logged here.
								if(!(ex instanceof AustinException))
									Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
								// The footer is swapped for a stack-trace block only when
								// exception_visible is exactly true and the user is Austin.
								if(("true".equals(Configuration.getValue("exception_visible", ""))) && ctx.isAustin()) {
									CharArrayWriter cw = new CharArrayWriter(1000);
									PrintWriter pw = new PrintWriter(cw);
									ex.printStackTrace(pw);
                                    footer = UtilBean.showError(ctx,cw.toString());
									pw.close();
								}
							} catch(Throwable t) { } finally {
								out.println(footer);
							}
                        }
                        finally 
                        {
							// cleanUp runs first to end the page's own transaction. A fresh
							// transaction then records the perf log dump and commits.
							try {
								ctx.getDBContext().cleanUp();
								
								ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
								ctx.getDBContext().useTransaction();
								ctx.getPerfLog().dump();
								ctx.getDBContext().commit();
							}
							catch (Throwable ex2)
							{
								// If anything in that sequence fails, the transaction is rolled
								// back and the error logged. The second cleanUp below runs in
								// every case.
								ctx.getDBContext().rollback();
								ex2.printStackTrace();
								Logger.getLogger("jsp.footer").error("Performance: rollback", ex2);
							}
							finally 
							{	
								ctx.getDBContext().cleanUp();
							}
							// Pairs with registerJSP at the start and runs even after errors.
							FuzaoThread.unregisterThread();
                        }

                        // A forward URL left set on the GUI context during the request replaces
                        // the rendered page.
                        if (ctx != null
                            && ctx.getGUIContext() != null
                            && ctx.getGUIContext().isJSPForwardSet())
                        {
                           StringBuffer queryStr = new StringBuffer("");
                           
                           HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
                           // Parameters are joined in the map's iteration order as ?k1=v1&k2=v2:
                           // the first entry gets ? and each later one gets &.
                           if (forwardParams != null && forwardParams.size() > 0)
                           {
                              int count = 0;
                              Iterator iter = forwardParams.entrySet().iterator();
                              while(iter.hasNext())
                              {
                                 Map.Entry entry = (Map.Entry) iter.next();
                                 
                                 String key = (String)entry.getKey();
                                 String value = (String)entry.getValue();
                                 if(count == 0)
                                 {
                                    queryStr.append("?" + key + "=" + value + "");
                                 }
                                 else
                                 {
                                    queryStr.append("&" + key + "=" + value + "");
                                 }
                                 count++;
                              }
                           }

                           // The query string's UTF-8 bytes are turned back into a String one byte
                           // per char as ISO8859-1, so a character that is two bytes in UTF-8
                           // becomes two chars in the URL.
                           String url = ctx.getGUIContext().getJSPForwardURL() + new String(queryStr.toString().getBytes("UTF-8"), "ISO8859-1");
                           // The forward URL is cleared before forwarding so that the next request
                           // does not use it again.
                           ctx.getGUIContext().setJSPForwardURL(null);

                           // Clears the buffer so that only the forward target's output is sent.
                           out.clear();
                           pageContext.forward(url);
                           return;
                        }
            // Final line-break blocks, written only when no forward took place.
            writeText(response,out,blockText128, blockBytes128);
            writeText(response,out,blockText129, blockBytes129);
            writeText(response,out,blockText130, blockBytes130);
        }
        catch (Throwable t)
        {
            // Pops any nested body writers until out is the page's own writer again, then passes
            // the exception to the page context to handle.
            while (out != null && out != _jspx_out)
                out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

}
