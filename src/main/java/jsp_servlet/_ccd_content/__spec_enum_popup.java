/*
 * Serves a popup page that lists, adds and removes the enumeration values of one node in a spec
 * view kept in the session, as either strings or numbers. Fixed template text goes out through
 * writeText in a set order, with dynamic values printed between the pieces. Before any content,
 * the session context is looked up or created, and the login and access checks may forward
 * elsewhere and return. The doit parameter selects add, remove, or sorting for edit and readonly.
 * The values are drawn as a table inside a form that the emitted script functions fill in and post
 * back to this same page. A finally block then closes the performance log, commits or rolls back,
 * and follows any forward URL left in the GUI context.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.icu.text.Collator;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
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

/**
 *  spec_enum_popup.jsp
 *
 *  $Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/spec_enum_popup.jsp#3 $
 *  $Name:  $
 */
public final class __spec_enum_popup extends JspBase implements StaleIndicator {

  /**
   * Page identifier passed to the context for the page URL, the view-access check, the title, the
   * current sub-menu and the performance statistics.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SPEC_ENUM_POPUP;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/spec_enum_popup.jsp#3 $";
  static final String cvsTagName = "$Name:  $";
  /**
   * Used only to log exceptions thrown while the enumeration table is handled and built.
   */
  Logger logger = Logger.getLogger("jsp.spec_enum_popup");

    /**
     * Asks the servlet context whether the page or any of its five included fragments is newer
     * than its recorded timestamp, and returns true at the first stale resource. The check needs
     * the servlet context to implement StaleChecker; otherwise the cast throws ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();


        long lastModified;

            lastModified = 1182479470000l;

            if(checker.isResourceStale("/ccd_content/spec_enum_popup.jsp", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


        // compile time file dependencies

            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/login.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/header-popup.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/menus.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/footer-popup.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/login_footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


        return false;

    }

    /**
     * Same resource list and timestamps as _isStale, but with the checker passed in so it can run
     * without a servlet instance. The two lists must be changed together.
     */
    public static boolean _staticIsStale(StaleChecker checker) {

        long lastModified;

            lastModified = 1182479470000l;

            if(checker.isResourceStale("/ccd_content/spec_enum_popup.jsp", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


        // compile time file dependencies

            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/login.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/header-popup.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/menus.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/footer-popup.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


            lastModified = 1182479443000l;

            if(checker.isResourceStale("/utils/login_footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
                return true;


        return false;

    }

    /**
     * Static initializers run in textual order, so this field is set to true before any getBytes
     * call below can clear it. If it were declared after the chunk fields, its initializer would
     * overwrite a false already set by getBytes.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Used both to pre-encode every chunk and, in hasEncodingChanged, as one of the response
     * encodings under which those pre-encoded bytes may be written as they are.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Each template string has a byte twin encoded once at class load. The newline-only chunks
     * keep the page layout between the dynamic parts.
     */
    private static final String chunk0 = "\n\n";
    private static final byte[] chunk0Bytes = getBytes(chunk0);
    private static final String chunk1 = "\n";
    private static final byte[] chunk1Bytes = getBytes(chunk1);
    private static final String chunk2 = "\n";
    private static final byte[] chunk2Bytes = getBytes(chunk2);
    private static final String chunk3 = "\n";
    private static final byte[] chunk3Bytes = getBytes(chunk3);
    private static final String chunk4 = "\n";
    private static final byte[] chunk4Bytes = getBytes(chunk4);
    private static final String chunk5 = "\n";
    private static final byte[] chunk5Bytes = getBytes(chunk5);
    private static final String chunk6 = "\n";
    private static final byte[] chunk6Bytes = getBytes(chunk6);
    private static final String chunk7 = "\n";
    private static final byte[] chunk7Bytes = getBytes(chunk7);
    private static final String chunk8 = "\n";
    private static final byte[] chunk8Bytes = getBytes(chunk8);
    private static final String chunk9 = "\n";
    private static final byte[] chunk9Bytes = getBytes(chunk9);
    private static final String chunk10 = "\n";
    private static final byte[] chunk10Bytes = getBytes(chunk10);
    private static final String chunk11 = "\n";
    private static final byte[] chunk11Bytes = getBytes(chunk11);
    private static final String chunk12 = "\n";
    private static final byte[] chunk12Bytes = getBytes(chunk12);
    private static final String chunk13 = "\n";
    private static final byte[] chunk13Bytes = getBytes(chunk13);
    private static final String chunk14 = "\n";
    private static final byte[] chunk14Bytes = getBytes(chunk14);
    private static final String chunk15 = "\n";
    private static final byte[] chunk15Bytes = getBytes(chunk15);
    private static final String chunk16 = "\n";
    private static final byte[] chunk16Bytes = getBytes(chunk16);
    private static final String chunk17 = "\n\n";
    private static final byte[] chunk17Bytes = getBytes(chunk17);
    private static final String chunk18 = "\n";
    private static final byte[] chunk18Bytes = getBytes(chunk18);
    private static final String chunk19 = "\n\n";
    private static final byte[] chunk19Bytes = getBytes(chunk19);
    private static final String chunk20 = "\n";
    private static final byte[] chunk20Bytes = getBytes(chunk20);
    private static final String chunk21 = "\n\n";
    private static final byte[] chunk21Bytes = getBytes(chunk21);
    private static final String chunk22 = "\n";
    private static final byte[] chunk22Bytes = getBytes(chunk22);
    private static final String chunk23 = "\n";
    private static final byte[] chunk23Bytes = getBytes(chunk23);
    private static final String chunk24 = "\n";
    private static final byte[] chunk24Bytes = getBytes(chunk24);
    private static final String chunk25 = "\n";
    private static final byte[] chunk25Bytes = getBytes(chunk25);
    private static final String chunk26 = "\n";
    private static final byte[] chunk26Bytes = getBytes(chunk26);
    private static final String chunk27 = "\n";
    private static final byte[] chunk27Bytes = getBytes(chunk27);
    private static final String chunk28 = "\n";
    private static final byte[] chunk28Bytes = getBytes(chunk28);
    private static final String chunk29 = "\n";
    private static final byte[] chunk29Bytes = getBytes(chunk29);
    private static final String chunk30 = "\n";
    private static final byte[] chunk30Bytes = getBytes(chunk30);
    private static final String chunk31 = "\n\n";
    private static final byte[] chunk31Bytes = getBytes(chunk31);
    private static final String chunk32 = "\n\n";
    private static final byte[] chunk32Bytes = getBytes(chunk32);
    private static final String chunk33 = "\n";
    private static final byte[] chunk33Bytes = getBytes(chunk33);
    private static final String chunk34 = "\n";
    private static final byte[] chunk34Bytes = getBytes(chunk34);
    private static final String chunk35 = "\n";
    private static final byte[] chunk35Bytes = getBytes(chunk35);
    private static final String chunk36 = "\n";
    private static final byte[] chunk36Bytes = getBytes(chunk36);
    private static final String chunk37 = "\n\n";
    private static final byte[] chunk37Bytes = getBytes(chunk37);
    private static final String chunk38 = "\n";
    private static final byte[] chunk38Bytes = getBytes(chunk38);
    private static final String chunk39 = "\n";
    private static final byte[] chunk39Bytes = getBytes(chunk39);
    private static final String chunk40 = "\n";
    private static final byte[] chunk40Bytes = getBytes(chunk40);
    private static final String chunk41 = "\n";
    private static final byte[] chunk41Bytes = getBytes(chunk41);
    private static final String chunk42 = "\n";
    private static final byte[] chunk42Bytes = getBytes(chunk42);
    private static final String chunk43 = "\n";
    private static final byte[] chunk43Bytes = getBytes(chunk43);
    private static final String chunk44 = "\n";
    private static final byte[] chunk44Bytes = getBytes(chunk44);
    private static final String chunk45 = "\n\n";
    private static final byte[] chunk45Bytes = getBytes(chunk45);
    private static final String chunk46 = "\n";
    private static final byte[] chunk46Bytes = getBytes(chunk46);
    private static final String chunk47 = "\n\n";
    private static final byte[] chunk47Bytes = getBytes(chunk47);
    /**
     * Begins the page script with show(obj), which shows the selected option's text in a browser
     * popup. The chunk ends inside the td tag, so popupFontStyle is printed between this chunk and
     * the next.
     */
    private static final String chunk48 = "\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\n" +
        "var initialTime = (new Date()).valueOf();\n\n" +
        "// i18n_begin\n" +
        "var oPopup = window.createPopup();\n\n" +
        "function show(obj)\n" +
        "{   \n" +
        "    var display='<table><tr><td nowrap ";
    private static final byte[] chunk48Bytes = getBytes(chunk48);
    /**
     * Holds the popup table's inline style and the rest of show(). The popup is first shown at
     * zero size so scrollWidth can be read, then hidden and shown again at the event offsets with
     * that width and a height of 25.
     */
    private static final String chunk49 = "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; " +
        "BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, " +
        "StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; " +
        "BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
        "    display+=obj.options[obj.selectedIndex].text;\n" +
        "    display+='</td></tr></table>';\n" +
        "    oPopup.document.body.innerHTML =display; \n" +
        "    var popupBody = oPopup.document.body; \n" +
        "    // The following popup object is used only to detect what height the\n" +
        "    // displayed popup object should be using the scrollHeight property.\n" +
        "    // This is important because the size of the popup object varies\n" +
        "    // depending on the length of the definition text. This first\n" +
        "    // popup object is not seen by the user.\n" +
        "    oPopup.show(0, 0, 0, 25); \n" +
        "    var realWidth= popupBody.scrollWidth;\n" +
        "    // Hides the dimension detector popup object.\n" +
        "    oPopup.hide(); \n" +
        "    \n" +
        "    var lefter2 = event.offsetY+0;\n" +
        "    var topper2 = event.offsetX+0; \n" +
        "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" +
        "}\n\n" +
        "//i18n_end\n" +
        "</script>\n";
    private static final byte[] chunk49Bytes = getBytes(chunk49);
    /**
     * Opens the html tag. Chunk51 is written between this chunk and the next only for bidi
     * locales, giving the document right-to-left direction.
     */
    private static final String chunk50 = "\n\n<html ";
    private static final byte[] chunk50Bytes = getBytes(chunk50);
    private static final String chunk51 = " dir=\"RTL\" ";
    private static final byte[] chunk51Bytes = getBytes(chunk51);
    private static final String chunk52 = ">\n<head>\n<title>";
    private static final byte[] chunk52Bytes = getBytes(chunk52);
    /**
     * Ends the title and starts the content-type meta tag. Const.CHARSET_VALUE is printed next, so
     * the declared charset matches the one set on the response header.
     */
    private static final String chunk53 = "</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] chunk53Bytes = getBytes(chunk53);
    private static final String chunk54 = "\">\n";
    private static final byte[] chunk54Bytes = getBytes(chunk54);
    private static final String chunk55 = "\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[] chunk55Bytes = getBytes(chunk55);
    /**
     * Loads the menu scripts and skins, and sets the menu show and close timeouts to 250 ms each.
     */
    private static final String chunk56 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n" +
        "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" +
        "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n" +
        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" +
        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n" +
        "<script>\n" +
        "function nyi() { alert('not yet implemented');}\n" +
        "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" +
        "//Menu.prototype.mouseHoverDisabled = true;\n" +
        "Menu.prototype.showTimeout = 250;\n" +
        "Menu.prototype.closeTimeout = 250;\n" +
        "</script>\n\n\n";
    private static final byte[] chunk56Bytes = getBytes(chunk56);
    private static final String chunk57 = "\n";
    private static final byte[] chunk57Bytes = getBytes(chunk57);
    private static final String chunk58 = "\n";
    private static final byte[] chunk58Bytes = getBytes(chunk58);
    /**
     * Closes the head, opens the body with doInitialStuff as its onload handler, and runs
     * setLastPostTime before any other body script.
     */
    private static final String chunk59 = "\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";
    private static final byte[] chunk59Bytes = getBytes(chunk59);
    private static final String chunk60 = "\n";
    private static final byte[] chunk60Bytes = getBytes(chunk60);
    private static final String chunk61 = "\n\n\n";
    private static final byte[] chunk61Bytes = getBytes(chunk61);
    private static final String chunk62 = "\n\n";
    private static final byte[] chunk62Bytes = getBytes(chunk62);
    private static final String chunk63 = "\n\n<p>\n\n";
    private static final byte[] chunk63Bytes = getBytes(chunk63);
    /**
     * Starts add_enum_form. The add token is printed right after the opening quote, so the
     * function sets doit to "_add_enum" before submitting.
     */
    private static final String chunk64 = "\n\n<script language=\"JavaScript\">\n" +
        "    function add_enum_form() {\n" +
        "        var f = document.enum_action_form;\n" +
        "        f.doit.value = '";
    private static final byte[] chunk64Bytes = getBytes(chunk64);
    /**
     * Copies the typed value into the hidden enum_value field and submits, then starts
     * rem_enum_form, whose doit value is the rem token printed after this chunk.
     */
    private static final String chunk65 = "';\n" +
        "        f.enum_value.value = f.input_enum_value.value;\n" +
        "        f.submit();\n" +
        "        return false;\n" +
        "    }\n" +
        "    function rem_enum_form(val) {\n" +
        "        var f = document.enum_action_form;\n" +
        "        f.doit.value = '";
    private static final byte[] chunk65Bytes = getBytes(chunk65);
    /**
     * rem_enum_form submits the value handed to it by a row's remove button. The form's validation
     * script is printed after this chunk, inside the same script block.
     */
    private static final String chunk66 = "';\n" +
        "        f.enum_value.value = val;\n" +
        "        f.submit();\n" +
        "        return false;\n" +
        "    }\n";
    private static final byte[] chunk66Bytes = getBytes(chunk66);
    private static final String chunk67 = "\n</script>\n\n\n";
    private static final byte[] chunk67Bytes = getBytes(chunk67);
    private static final String chunk68 = "\n";
    private static final byte[] chunk68Bytes = getBytes(chunk68);
    private static final String chunk69 = "\n";
    private static final byte[] chunk69Bytes = getBytes(chunk69);
    private static final String chunk70 = "\n";
    private static final byte[] chunk70Bytes = getBytes(chunk70);
    private static final String chunk71 = "\n\n";
    private static final byte[] chunk71Bytes = getBytes(chunk71);
    /**
     * Computes the client-side time from initialTime. The server time is appended to sPerformance
     * by a println between this chunk and the next.
     */
    private static final String chunk72 = "\n\n" +
        "<script>\n" +
        "if (null != initialTime)\n" +
        "{\n" +
        "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
        "}\n";
    private static final byte[] chunk72Bytes = getBytes(chunk72);
    /**
     * Closes the script, the body and the html document.
     */
    private static final String chunk73 = "\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";
    private static final byte[] chunk73Bytes = getBytes(chunk73);
    private static final String chunk74 = "\n";
    private static final byte[] chunk74Bytes = getBytes(chunk74);
    private static final String chunk75 = "\n";
    private static final byte[] chunk75Bytes = getBytes(chunk75);
    private static final String chunk76 = "\n";
    private static final byte[] chunk76Bytes = getBytes(chunk76);
    private static final String chunk77 = "\n";
    private static final byte[] chunk77Bytes = getBytes(chunk77);
    private static final String chunk78 = "\n";
    private static final byte[] chunk78Bytes = getBytes(chunk78);
    private static final String chunk79 = "\n";
    private static final byte[] chunk79Bytes = getBytes(chunk79);
    private static final String chunk80 = "\n";
    private static final byte[] chunk80Bytes = getBytes(chunk80);
    private static final String chunk81 = "\n";
    private static final byte[] chunk81Bytes = getBytes(chunk81);
    private static final String chunk82 = "\n";
    private static final byte[] chunk82Bytes = getBytes(chunk82);
    private static final String chunk83 = "\n\n";
    private static final byte[] chunk83Bytes = getBytes(chunk83);
    private static final String chunk84 = "\n";
    private static final byte[] chunk84Bytes = getBytes(chunk84);
    private static final String chunk85 = "\n";
    private static final byte[] chunk85Bytes = getBytes(chunk85);
    private static final String chunk86 = "\n";
    private static final byte[] chunk86Bytes = getBytes(chunk86);
    private static final String chunk87 = "\n\n\n\n";
    private static final byte[] chunk87Bytes = getBytes(chunk87);

    /**
     * Writes one template piece. The pre-encoded bytes are used only when encoding succeeded at
     * class load and the response encoding still fits them; otherwise the string is printed and
     * the writer encodes it. For example, a response in "UTF-8" takes the print path. The byte
     * path needs out to be a ByteWriter.
     */
    private static void writeText(ServletResponse res,
                                  JspWriter out,
                                  String text,
                                  byte[] bytes)
        throws IOException {

        if (!encodedBytesOk || hasEncodingChanged(res)) {
            out.print(text);
        }
        else
            ((ByteWriter) out).write(bytes, text);
    }

    /**
     * Returns false for the four Latin-1 or ASCII names and for originalEncoding, and true for
     * anything else. For example, "ISO-8859-1" gives false and "UTF-8" gives true. A null encoding
     * matches none of the names, so it also gives true.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {

        String enc = res.getCharacterEncoding();

        if (!("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
                                       || "ISO8859_1".equals(enc)
                                       || "ASCII".equals(enc))) {
            if (originalEncoding.equals(enc))
                return false;
            else
                return true;
        } else
            return false;
    }

    
    /**
     * Returns null when the encoding is unsupported and clears encodedBytesOk. Because of that
     * flag, writeText never reaches the null arrays.
     */
    private static byte[] getBytes(String s) {

        byte[] ba = null;

        try {
            ba = s.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException ex) {
            encodedBytesOk = false;
        }

        return ba;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Session enabled, an 8192-char buffer and autoflush. The out.clear() calls before each
        // forward work only while the output has not yet been flushed past this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();

        // Kept so the outer catch can pop nested body writers back to the page's base writer
        // before handling the error.
        final JspWriter _originalOut = out;

        // Creates the session if needed, since the context object below is stored in it.
        HttpSession session = request.getSession(true);

        try
        {
            writeText(response, out, chunk0, chunk0Bytes);
            writeText(response, out, chunk1, chunk1Bytes);
            writeText(response, out, chunk2, chunk2Bytes);
            writeText(response, out, chunk3, chunk3Bytes);
            writeText(response, out, chunk4, chunk4Bytes);
            writeText(response, out, chunk5, chunk5Bytes);
            writeText(response, out, chunk6, chunk6Bytes);
            writeText(response, out, chunk7, chunk7Bytes);
            writeText(response, out, chunk8, chunk8Bytes);
            writeText(response, out, chunk9, chunk9Bytes);
            writeText(response, out, chunk10, chunk10Bytes);
            writeText(response, out, chunk11, chunk11Bytes);
            writeText(response, out, chunk12, chunk12Bytes);
            writeText(response, out, chunk13, chunk13Bytes);
            writeText(response, out, chunk14, chunk14Bytes);
            writeText(response, out, chunk15, chunk15Bytes);
            writeText(response, out, chunk16, chunk16Bytes);
            writeText(response, out, chunk17, chunk17Bytes);
            writeText(response, out, chunk18, chunk18Bytes);
            writeText(response, out, chunk19, chunk19Bytes);
            writeText(response, out, chunk20, chunk20Bytes);
            writeText(response, out, chunk21, chunk21Bytes);
            writeText(response, out, chunk22, chunk22Bytes);
            writeText(response, out, chunk23, chunk23Bytes);
            writeText(response, out, chunk24, chunk24Bytes);
            writeText(response, out, chunk25, chunk25Bytes);
            writeText(response, out, chunk26, chunk26Bytes);
            writeText(response, out, chunk27, chunk27Bytes);
            writeText(response, out, chunk28, chunk28Bytes);
            writeText(response, out, chunk29, chunk29Bytes);
            writeText(response, out, chunk30, chunk30Bytes);

                 // These headers and the content type below are set after some chunks have already
                 // been written. That works only because the output is still buffered and the
                 // response is not yet committed.
                 response.setHeader("Pragma", "no-cache") ;
                 response.setHeader ("Expires", "-1") ;
                 response.setHeader ("Cache-Control", "no-cache") ;

                writeText(response, out, chunk31, chunk31Bytes);
                writeText(response, out, chunk32, chunk32Bytes);

                response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

                writeText(response, out, chunk33, chunk33Bytes);

                // Double-checked creation under the session lock, so concurrent requests in one
                // session end up sharing one context instead of each storing its own.
                AustinContext ctx = (AustinContext)session.getAttribute("ctx");
                if (ctx == null) {
                    synchronized (session) {
                       if ((ctx = (AustinContext)session.getAttribute("ctx"))==null) {
                           ctx = new AustinContext();
                           session.setAttribute("ctx",ctx);
                       }
                    }
                }
                
                writeText(response, out, chunk34, chunk34Bytes);

                // Every parameter read below goes through this wrapper, not the raw request.
                HttpServletRequest req = new FuzaoRequest(request);

   // a trigo_login parameter makes the context be rebuilt from the request
   String trigoLogin = StringUtils.checkString (req.getParameter ("trigo_login"),null); // flag for initial login 
   // Stays null unless the check below fills it, so a plain unauthenticated visit stores a null
   // forward URL.
   String forwardParams = null; 
  
   if (null != trigoLogin) 
   { 
      ctx.initializeContextFromRequest (req); 
   } 
  
   // not logged in: remember where to come back to and go to the login page
   if (!ctx.getSecurityContext ().isValid ()) { 
  
       if (  subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER 
             || null != trigoLogin
          ) 
       { 
           // Rebuilds the requested address, so the login page can return to it. For example, URI
           // "/p" with query "a=1" gives "/p?a=1".
           forwardParams = req.getRequestURI () + "?" + req.getQueryString (); 
       } 
  
       ctx.getGUIContext ().setJSPForwardURL (forwardParams); 
  
        writeText(response, out, chunk35, chunk35Bytes);

       // Drops the buffered output so the login page starts clean. This return comes before
       // registerJSP and the inner try, so neither the cleanup finally nor the pending-forward
       // block runs on this path.
       out.clear(); 
       pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
       return; 
 
   } 

            try {
                // Paired with FuzaoThread.unregisterThread in the finally below.
                FuzaoThread.registerJSP (ctx.getPageURL( subMenu ));
                
                // Reset first so the timing covers only this request. The matching end call is in
                // the finally.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL( subMenu ));
                
                // Denied only when the page is not an exempt page and the security context refuses
                // the object action "<pageId>__view". For example, a page id "X" is checked as
                // "X__view".
                boolean noAccess = ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && ( subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ) && (! ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId( subMenu ) + "__" + "view")));
                        noAccess = noAccess && ( subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY );
                        noAccess = noAccess && ( subMenu != ResourceList.PAGE_OBJ_RENDERER );
                        noAccess = noAccess && ( subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP );
                        noAccess = noAccess && ( subMenu != ResourceList.PAGE_OBJ_SIGN_OUT );
                // A page flagged as Austin-only also needs ctx.isAustin(), whatever the access
                // check found.
                boolean austinisrequired = ctx.getPageAustinOnlyFlag( subMenu ) && (!ctx.isAustin());
                if( noAccess || austinisrequired ) {
                    // Page ids that start with "HELP_" are never forwarded here, even when denied
                    // or flagged.
                    if ( ctx.getPageId( subMenu ).indexOf("HELP_") != 0 ) {
                        // The return sits inside the try, so the finally still cleans up and
                        // unregisters the thread, while the pending-forward block after it is
                        // skipped.
                        ctx.setValid(false);
                        out.clear();
                        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
                        return;
                    }
                }
                
                ctx.getGUIContext().setCurrentSubMenu( subMenu );
                ctx.getCompanyId();

                writeText(response, out, chunk37, chunk37Bytes);
                writeText(response, out, chunk38, chunk38Bytes);
                writeText(response, out, chunk39, chunk39Bytes);
                writeText(response, out, chunk40, chunk40Bytes);
                writeText(response, out, chunk41, chunk41Bytes);
                writeText(response, out, chunk42, chunk42Bytes);
                writeText(response, out, chunk43, chunk43Bytes);
                writeText(response, out, chunk44, chunk44Bytes);
                writeText(response, out, chunk45, chunk45Bytes);
                writeText(response, out, chunk46, chunk46Bytes);
                writeText(response, out, chunk47, chunk47Bytes);

                // Stays empty unless GB18030_enabled is "on", whose default is "off". It ends up
                // inside show()'s td tag.
                String popupFontStyle = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    popupFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                writeText(response, out, chunk48, chunk48Bytes);
                out.print(String.valueOf(popupFontStyle));
                writeText(response, out, chunk49, chunk49Bytes);

                // Server time is measured from here until timer.stop() near the end of the page.
                AustinTimer timer = new AustinTimer();

                // the parameter is read as language_country_variant
                if (null != req.getParameter("language")) {
                    String langParam = req.getParameter("language");
                    String language = "";
                    String country = "";
                    String variant = "";
                    StringTokenizer st = new StringTokenizer(langParam, "_");
                    if (st.hasMoreTokens()) {
                        language = st.nextToken();
                        if (st.hasMoreTokens()) {
                            country = st.nextToken();
                            if (st.hasMoreTokens()) {
                                variant = st.nextToken();
                            }
                        }
                    }
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                writeText(response, out, chunk50, chunk50Bytes);
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    writeText(response, out, chunk51, chunk51Bytes);
                }
                writeText(response, out, chunk52, chunk52Bytes);
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                writeText(response, out, chunk53, chunk53Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response, out, chunk54, chunk54Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                writeText(response, out, chunk55, chunk55Bytes);
                writeText(response, out, chunk56, chunk56Bytes);
                writeText(response, out, chunk57, chunk57Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                writeText(response, out, chunk58, chunk58Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                writeText(response, out, chunk59, chunk59Bytes);
                writeText(response, out, chunk60, chunk60Bytes);
                writeText(response, out, chunk61, chunk61Bytes);
                writeText(response, out, chunk62, chunk62Bytes);

                // These tokens are matched against doit here and also printed into the client
                // script, so both sides always use the same values.
                String add  = "_add_enum";
                String rem  = "_remove_enum";
                boolean tech_read_only = false;
                // nodepath defaults to an empty string and type to the database name of the number
                // enumeration. doit defaults to "-1", which matches no action, so the values are
                // only listed, in stored order.
                String nodepath = StringUtils.checkString(StringUtils.unescapeEntities(req.getParameter("nodepath")),"");
                String type = StringUtils.checkString(StringUtils.unescapeEntities(req.getParameter("type")),SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                String enum_value = StringUtils.checkString(req.getParameter("enum_value"),"");
                String action = StringUtils.checkString(req.getParameter("doit"),"-1");
                // Its name matches the HTML form in frmEntries and document.enum_action_form in
                // the script. The validation code for its controls is printed later from this
                // object.
                Form form = new Form( ctx, "enum_action_form");
                // The facet's db name is also the attribute key under which the node keeps its
                // value collection.
                SchemaFacetEnum attrEnum = SchemaFacetEnum.getEnumFromDbName(type);
                try {
                    ISpecView siv = (ISpecView)ctx.getSessionContext().getFromSession("spec_view_entry");
                    IMutableNode node = (IMutableNode)siv.getSpec().getPathMap().get(nodepath);
                    // An add with an empty value does nothing. A rejected value is shown with <
                    // and > escaped, and the message depends on attrEnum.num; for any num other
                    // than the two tested, the rejection shows no message.
                    if (add.equals(action) && !"".equals(enum_value)) {
                        if (!node.addToAttributeValues(attrEnum.db, enum_value)) {
                              String shownValue = StringUtils.replaceString(StringUtils.replaceString(enum_value,"<","&lt;"),">","&gt;");
                              if(attrEnum.num == 14) {
                                 out.println(UtilBean.showFormError( ctx.getMessage(ResourceList.ITEM_INFO_ERROR_VALIDATING_NUM_ENUM,new String[]{shownValue}).toString()));
                              }
                              else if (attrEnum.num == 19) {
                                 out.println(UtilBean.showFormError(ctx.getMessage(ResourceList.ITEM_INFO_ERROR_VALIDATE_STRING_ENUMERATION,new String[]{shownValue}).toString()));
                              }
                        }
                   }
                   // Collection.remove takes out one matching occurrence, so if a value is stored
                   // twice, one copy remains.
                   if (rem.equals(action) && !"".equals(enum_value)) {
                        ((Collection)node.getAttributes().get(attrEnum.db)).remove(enum_value);
                   }
                   // Readonly hides the remove buttons and the input row. The values are still
                   // sorted below, as for edit.
                   if ("readonly".equals(action))
                        tech_read_only = true;
                   // The array also serves as the row buffer for every addRow call. Both cells are
                   // set again before each call.
                   String header[] = new String[] { "Value", "Action" };
                   String title = ctx.getMessage(ResourceList.ITEM_INFO_SPEC_ENUM_DETAILS).toString();
                   TableBean tb = new TableBean(req, ctx, subMenu, title, header.length, null, null);
                   // The form posts back to this page. Its hidden type and nodepath fields, with
                   // quotes and angle brackets escaped, let the next request find the same node,
                   // and the script fills in enum_value and doit. onsubmit returns false, so the
                   // form is sent only by the script functions.
                   String frmEntries =
                        "<form method=post name=enum_action_form action='" +
                        Tools.getURL(ctx,ResourceList.PAGE_OBJ_SPEC_ENUM_POPUP) +
                        "' onsubmit='return false;'>\n" +
                        "<input type=hidden name=type value=\"" + attrEnum.db + "\">\n" +
                        "<input type=hidden name=nodepath value=\"" + StringUtils.replaceString(StringUtils.replaceString(StringUtils.replaceString(nodepath,"\"","&quot;"),"<","&lt;"),">","&gt;") + "\">\n" +
                        "<input type=hidden name=enum_value>\n" +
                        "<input type=hidden name=doit>\n" ;
                    if (siv == null)
                        out.println(ctx.getMessage(ResourceList.CATALOG_INFO_ERROR_RETRIEVING_SPEC).toString());
                    else {
                        // With no collection under the key, the table gets no value rows, only the
                        // input row if that is shown.
                        Collection   attrVals = (Collection)node.getAttributes().get(attrEnum.db);
                        if (attrVals != null) {
                            // The list is sorted and written back to the node only for edit and
                            // readonly. For other actions, it keeps the order of the stored
                            // collection.
                            ArrayList sorted = new ArrayList(attrVals);
                            if (action.equals("edit") || action.equals("readonly")) {
                                if (type.equals("STRING_ENUMERATION")) {
                                    final Collator col = ctx.getLocaleContext().getCollator();
                                    // Orders the strings with the locale's collator.
                                    // Collections.sort uses only compare, so the equals override
                                    // has no effect on the result.
                                    Collections.sort(sorted, new Comparator() {
										@Override
										public int compare(Object arg0, Object arg1) {
											  String value1 = ((String)arg0).toString();
											  String value2 = ((String)arg1).toString();
											  return col.compare(value1, value2);
										}

										@Override
										public boolean equals(Object obj) {
											return true;
										}
                                    });
                                }
                                else if (type.equals("NUMBER_ENUMERATION")) {
                                    // Compares the values as numbers. For example, "9" comes
                                    // before "10", where a string comparison would put "10" first.
                                    // A value that cannot be parsed throws NumberFormatException,
                                    // which the catch below logs, and the form and table are then
                                    // not printed.
                                    Collections.sort(sorted, new Comparator() {
    									@Override
    									public int compare(Object arg0, Object arg1) {
    										  String value1 = (String)arg0;
    										  String value2 = (String)arg1;
    										  return (new Double(value1)).compareTo(new Double(value2));
    									}

    									@Override
    									public boolean equals(Object obj) {
    										return true;
    									}
    								});
                                }
                                // Replaces the stored collection with the sorted list, so later
                                // adds and removes work on this ordering.
                                node.getAttributes().put(attrEnum.db,sorted);
                            }
                            for( int i = 0 ; i < sorted.size() ; i++ ) {
                                String value = (String)sorted.get(i);
                                // Ampersands are escaped first so the entities added after them
                                // are not escaped again. For example, "a<b" becomes "a&lt;b".
                                value = StringUtils.replaceString(value,"&","&amp;");
                                value = StringUtils.replaceString(value,"'","&#39;");
                                value = StringUtils.replaceString(value,"<","&lt;");
                                value = StringUtils.replaceString(value,">","&gt;");
                                // Number values are shown in the locale's number format. String
                                // values are shown escaped, as they are.
                                if (type.equals("NUMBER_ENUMERATION"))
                                    header[0] = ctx.getLocaleContext().getFormatedValue(Double.parseDouble(value),Integer.MAX_VALUE);
                                else
                                    header[0] = value;
                                if (!tech_read_only) {
                                    // The remove button passes the escaped value, further escaped
                                    // for JavaScript, to rem_enum_form.
                                    header[1] = UtilBean.getSubmitButtonJS (ctx,
                                                                            ctx.getImage(ResourceList.SPECS_IMAGE_REMOVE_SPEC_NODE),
                                                                            "onclick='"+ " rem_enum_form(\"" + StringUtils.escapeForJS (value) + "\");return false;'",
                                                                            true, null);
                                } else {
                                    header[1] = "-";
                                }
                                tb.addRow(header);
                            }
                        }
                        if (!tech_read_only) {
                            InputCtrl inputCtrl;
                            inputCtrl = new TextInputCtrl( ctx, "input_enum_value", "", 30 );
                            ((TextInputCtrl)inputCtrl).setTextAreaAllowed(false);
                            form.addCtrl( inputCtrl );
                            // A string enumeration only needs some input. Any other facet needs a
                            // number.
                            if(attrEnum == SchemaFacetEnum.STRING_ENUMERATION_ENUM) {
                                inputCtrl.addValidator (new RequiredValidator ( inputCtrl, ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE).toString() ) );
                            } else {
                                inputCtrl.addValidator (new TypeValidator ( inputCtrl, BasicTypeEnum.NUMBER_ENUM, ctx.getMessage(ResourceList.CATEGORY_INFO_ONLY_NUMBER_ALLOWED).toString() ) );
                            }
                            header[0] = inputCtrl.toString();
                            // The check expression is placed in the add button's onclick, so
                            // add_enum_form runs only when the check passes.
                            String replaceto = form.getJSCheckFunction();
                            header[1] = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.SPECS_IMAGE_ADD_SPEC_NODE),"onclick='if ("+replaceto+") { add_enum_form() }; return false;'", true, null);
                            tb.addRow(header);
                        }
                        // Prints the form opening and hidden fields, then the table, then the
                        // closing tag, so the table's controls sit inside the form.
                        out.println(frmEntries);
                        out.println(tb.displayTable());
                        out.println ("</form>\n");
                    }
                } catch (Exception x) {
                    logger.error("",x);
                }

                writeText(response, out, chunk63, chunk63Bytes);
                // The close button only closes the popup window and does not submit anything.
                out.print(String.valueOf(UtilBean.getSubmitButtonJS(ctx,ctx.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW),"onClick='self.close();return false;'",true)));
                writeText(response, out, chunk64, chunk64Bytes);
                out.print(String.valueOf(add));
                writeText(response, out, chunk65, chunk65Bytes);
                out.print(String.valueOf(rem));
                writeText(response, out, chunk66, chunk66Bytes);
                // Printed inside the script block opened by chunk64, after the two submit
                // functions.
                out.print(String.valueOf(form.getJSValidationCode()));
                writeText(response, out, chunk67, chunk67Bytes);
                writeText(response, out, chunk68, chunk68Bytes);
                writeText(response, out, chunk69, chunk69Bytes);
                writeText(response, out, chunk70, chunk70Bytes);
                writeText(response, out, chunk71, chunk71Bytes);
                writeText(response, out, chunk72, chunk72Bytes);

                // server side timing goes into the page's performance script
                try {
                    // A failure here is only printed, so timing problems never stop the page from
                    // finishing.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update( subMenu, timer.getDiff() );
                } catch( Throwable t ) {
                    t.printStackTrace();
                }

                writeText(response, out, chunk73, chunk73Bytes);
                writeText(response, out, chunk74, chunk74Bytes);
                writeText(response, out, chunk75, chunk75Bytes);
                writeText(response, out, chunk76, chunk76Bytes);
                writeText(response, out, chunk77, chunk77Bytes);
                writeText(response, out, chunk78, chunk78Bytes);
                writeText(response, out, chunk79, chunk79Bytes);
                writeText(response, out, chunk80, chunk80Bytes);
                writeText(response, out, chunk81, chunk81Bytes);
                writeText(response, out, chunk82, chunk82Bytes);
                writeText(response, out, chunk83, chunk83Bytes);
                writeText(response, out, chunk84, chunk84Bytes);
            } catch (Throwable e) {
                // redirect to the error page, or show the stack trace when configured for it
                String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                    Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                    "</script>\n";
                try {
                    if (!(e instanceof AustinException)) {
                        // Only exceptions that are not AustinException are logged here.
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    }
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        CharArrayWriter traceBuffer = new CharArrayWriter(1000);
                        PrintWriter traceWriter = new PrintWriter(traceBuffer);
                        e.printStackTrace(traceWriter);
                        errorScript = UtilBean.showError(ctx, traceBuffer.toString());
                        traceWriter.close();
                    }
                } catch (Throwable ignored) {
                } finally {
                    out.println(errorScript);
                }
            } finally {
                // Cleans up, ends the performance log, then opens a transaction so the performance
                // log can be dumped and committed. On any failure the transaction is rolled back,
                // and cleanUp runs again either way.
                try 
                {
                   ctx.getDBContext().cleanUp();
                   ctx.getPerfLog().end("Page::" + ctx.getPageURL( subMenu ));
                   
                   ctx.getDBContext().useTransaction();
                   ctx.getPerfLog().dump();
                   ctx.getDBContext().commit();
                } catch( Throwable y ) {
                   ctx.getDBContext().rollback();
                   y.printStackTrace();
                   Logger.getLogger("jsp.footer").error("Performance: rollback",y);
                } finally {
                   ctx.getDBContext().cleanUp();
                }
                
                // Releases the registration made by FuzaoThread.registerJSP at the start of the
                // try.
                FuzaoThread.unregisterThread();
            }

                // Follows a forward URL that code called during the page left in the GUI context.
                // The parameters are joined as "?k=v" for the first and "&k=v" for the rest. For
                // example, {a=1, b=2} gives "?a=1&b=2", with the order set by HashMap iteration.
                if (null != ctx && null != ctx.getGUIContext()) 
                {
                   if (ctx.getGUIContext().isJSPForwardSet())
                   {
                      StringBuffer f_s = new StringBuffer("");
                      HashMap f_p = ctx.getGUIContext().getJSPForwardParams();
                      int i = 0;
		
                      if (null!=f_p && f_p.size()>0) 
                      {
                           for (Map.Entry mEntry : (Set<Map.Entry>) f_p.entrySet()) 
                           {
                              String key = (String)mEntry.getKey();
                              String val = (String)mEntry.getValue();
                              if (i ==0)
                                 f_s.append("?" + key + "=" + val + "");
                              else
                                 f_s.append("&" + key + "=" + val + "");
                              i++;
                           }

                      }		
                      String jsp_url = ctx.getGUIContext().getJSPForwardURL();
                      // Re-reads the query's UTF-8 bytes as ISO8859-1, so each UTF-8 byte becomes
                      // one character in the forward URL.
                      jsp_url = jsp_url + new String(f_s.toString().getBytes("UTF-8"),"ISO8859-1");
                      // Cleared before forwarding so the next request does not forward again.
                      ctx.getGUIContext().setJSPForwardURL(null); 
                      out.clear(); 
                      pageContext.forward(jsp_url);
                      return;
                   }
                }

            // Trailing newlines, written only when no forward took place.
            writeText(response, out, chunk85, chunk85Bytes);
            writeText(response, out, chunk86, chunk86Bytes);
            writeText(response, out, chunk87, chunk87Bytes);

        }
        catch( Throwable t )
        {


            // Pops any nested body writers back to the base writer, then lets the page context
            // handle the exception, including exceptions thrown by the forwards above.
            while(out != null && out != _originalOut)
                out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }

}
