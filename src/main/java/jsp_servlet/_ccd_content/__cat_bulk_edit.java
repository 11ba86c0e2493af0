/*
 * Serves a catalog page that lists items for bulk edit, clone or add, and submits those bulk
 * changes. _jspService writes fixed text blocks through writeText and places values from the
 * session's AustinContext between them. It makes sure a context exists, forwards to login when
 * security is invalid, checks page access, then emits the header, the session-timeout script and
 * the breadcrumb. The body resolves the catalog, category tree and category, gathers items by the
 * doit parameter, passes submits to ItemAction.submit_bulk and renders the result through
 * ItemSetView. A finally block then commits or rolls back the database context, after which a
 * stored forward URL is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemSetView;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Runs as a WebLogic JSP page. Implementing StaleIndicator lets the container ask _isStale or
 * _staticIsStale whether any resource this page depends on has changed. All other state is static
 * and shared by every request: the text blocks, their byte forms and the encodedBytesOk flag.
 */
public final class __cat_bulk_edit extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    
//----------------------------------------------------------------------------------
// Page constants
//----------------------------------------------------------------------------------
    static int subMenu = ResourceList.PAGE_OBJ_CAT_BULK_EDIT;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_bulk_edit.jsp#2 $";
    static final String cvsTagName = "$Name$";

    /**
     * Recovers a category id from the sBackLink request parameter, which holds markup from an
     * earlier page. It finds the hidden selected_category input by its exact text and takes
     * everything from just after that pattern up to the next '>'. Example: a back link that
     * contains the pattern followed by 42> passes "42" to Checks.checkCategoryId. With no
     * parameter or no match it returns CATEGORY_ID_DEFAULT_VALUE, which _jspService treats as no
     * category selected. The match is exact, so a change to the spacing or attribute order of that
     * markup makes the lookup fall back to the default.
     */
    public int getCategoryIdFromBackLink(HttpServletRequest request)
    {
        // retrieving category Id from previous edit page. We assume that
        // category Id shows up this way: value=<category_id>
        int first = 0,
            last = 0,
            id = Checks.CATEGORY_ID_DEFAULT_VALUE;

        String previousPage = request.getParameter("sBackLink");
        if (previousPage != null)
        {
            String sPattern = "<input type=hidden name=selected_category value=";
            first = previousPage.indexOf(sPattern);
            // first is where the pattern starts, so the id text begins sPattern.length()
            // characters later.
            if (first != -1)
            {
                // Searching from first rather than from 0 finds the '>' that closes this input
                // tag, not one that belongs to earlier markup in the back link.
                last = previousPage.indexOf(">", first);
                id = Checks.checkCategoryId(previousPage.substring(first + sPattern.length(), last));
            }
        }
        return id;
    }

    /**
     * Checks the page and its six included fragments in a fixed order. It returns true at the
     * first resource that StaleChecker reports as stale, and false only when none is. The servlet
     * context is cast to StaleChecker, which throws ClassCastException in a container whose
     * context does not implement it. _staticIsStale holds the same seven entries, so an include
     * added or removed here belongs there too.
     */
    public boolean _isStale()
    {
        weblogic.servlet.jsp.StaleChecker sci =
 (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        javax.servlet.ServletRequest request = null;
        long lastModified = 0L;

        // Each entry pairs a resource path with a fixed number and two fixed strings. They are
        // passed to isResourceStale unchanged and interpreted there, not in this class.
        if (sci.isResourceStale(
                "/ccd_content/cat_bulk_edit.jsp",
                1182479470000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/login.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/header.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/menus.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/js/itemAction.jsp.include",
                1182479441000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/login_footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        return false;
    }

    /**
     * Runs the same seven checks as _isStale, in the same order, against a StaleChecker supplied
     * by the caller, so it works without an instance or servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci)
    {
        javax.servlet.ServletRequest request = null;
        long lastModified = 0L;

        if (sci.isResourceStale(
                "/ccd_content/cat_bulk_edit.jsp",
                1182479470000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/login.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/header.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/menus.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/js/itemAction.jsp.include",
                1182479441000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        if (sci.isResourceStale(
                "/utils/login_footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
                return true;

        return false;
    }

    /**
     * Write some output without converting it to a String, if
     * possible.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws IOException {
        // The byte path needs two things. encodedBytesOk must still be true, meaning every toBytes
        // call made during class loading succeeded. The response encoding must also be one that
        // hasEncodingChanged accepts, in which case the stored ISO8859_1 bytes are written as they
        // are. Otherwise the String is printed and the writer encodes it for the current charset.
        // The check runs on every call because _jspService calls setContentType after the first
        // blocks have already been written.
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            // The cast assumes the JspWriter passed in is a WebLogic ByteWriter; its write
            // receives both the bytes and the text.
            weblogic.servlet.jsp.ByteWriter bo = (weblogic.servlet.jsp.ByteWriter) out;
            bo.write(bytes, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Check to see if the encoding has changed and thus we need to use
     * a String instead of byte[].
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        // If you content type is changing, then retest here
        String currentEnc = response.getCharacterEncoding();
        // The comparison is exact and case sensitive. ISO-8859-1, Cp1252, ISO8859_1 and ASCII
        // return false and keep the byte path. Any other name returns true, including UTF-8 and a
        // null encoding, because equals on a literal is false for null. A charset belongs in this
        // list only if the block texts encode to the same bytes in it as in ISO8859_1.
        if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc)) {
            // (note: Cp1252 is treated the same as ISO-8859-1)
            return false;
        } else if ("ISO8859_1".equals(currentEnc)) {
            return false;
        } else if ("ASCII".equals(currentEnc)) {
            return false;
        }
        // Now we got a different encoding, so return true
        return true;
    }

    /**
     * Convert a string to its equivalent byte array.
     */
    private static byte[] toBytes(String s) {
        // Runs during static initialization, once per block. If the JVM cannot encode ISO8859_1,
        // it clears encodedBytesOk and returns null. writeText tests that flag before it touches
        // the array, so a null byte block is never written.
        try {
            return s.getBytes("ISO8859_1");
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Declared above every blockNBytes field so that its initializer runs before any toBytes call.
     * Static initializers run in text order, so moving this line below the blocks would reset a
     * false value, set by a failing toBytes, back to true.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Each blockN holds a fixed stretch of page output, and blockNBytes holds its ISO8859_1 bytes,
     * computed once at class load. _jspService writes the blocks in number order, sometimes
     * printing values between them, so a block often starts or ends in the middle of an HTML tag
     * or a script statement. Each String and its bytes must always hold the same text.
     */
    private static final String block0 = "\n";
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
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = toBytes(block10);
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = toBytes(block11);
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = toBytes(block12);
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = toBytes(block13);
    private static final String block14 = "\n\n";
    private static final byte[] block14Bytes = toBytes(block14);
    private static final String block15 = "\n\n";
    private static final byte[] block15Bytes = toBytes(block15);
    private static final String block16 = "\n\n";
    private static final byte[] block16Bytes = toBytes(block16);
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = toBytes(block17);
    private static final String block18 = "\n\n\n";
    private static final byte[] block18Bytes = toBytes(block18);
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = toBytes(block19);
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = toBytes(block20);
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = toBytes(block21);
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = toBytes(block22);
    private static final String block23 = "\n";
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
    private static final String block29 = "\n\n";
    private static final byte[] block29Bytes = toBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = toBytes(block30);
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = toBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = toBytes(block32);
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = toBytes(block33);
    private static final String block34 = "\n\n";
    private static final byte[] block34Bytes = toBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = toBytes(block35);
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = toBytes(block36);
    private static final String block37 = "";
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
    private static final String block46 = "\n";
    private static final byte[] block46Bytes = toBytes(block46);
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = toBytes(block47);
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = toBytes(block48);
    private static final String block49 = "\n";
    private static final byte[] block49Bytes = toBytes(block49);
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = toBytes(block50);
    private static final String block51 = "\n";
    private static final byte[] block51Bytes = toBytes(block51);
    /**
     * Pulls in the script include from /js/includefiles, written before block57 opens the html
     * element.
     */
    private static final String block52 = "\n"+
        "\n"+
        "\n"+
        "<!-- i18n_begin by kwalsh, 2004-07-19 -->\n"+
        "\n"+
        "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
        "<!-- i18n_end by kwalsh, 2004-07-19 -->\n"+
        "\n";
    private static final byte[] block52Bytes = toBytes(block52);
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = toBytes(block53);
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = toBytes(block54);
    /**
     * Opens the popup script and stops inside a td tag. _jspService prints the optional GB18030
     * font style at that point, and block56 continues with the remaining attributes and the rest
     * of the script.
     */
    private static final String block55 = "\n"+
        "\n"+
        "<script>var initialTime = (new Date()).valueOf();</script>\n"+
        "\n"+
        "\n"+
        "<script language=\"JavaScript\">\n"+
        "    var pagectx = new Object();\n"+
        "    // i18n_begin by dbrant, 2004-07-12\n"+
        "    var oPopup = window.createPopup();\n"+
        "function show(obj)\n"+
        "{   \n"+
        "    \n"+
        "    var display='<table><tr><td nowrap ";
    private static final byte[] block55Bytes = toBytes(block55);
    /**
     * The rest of show(obj) shows the popup once at a fixed size to read the scrollWidth of its
     * body, hides it, and then shows it at the event offset with that width and a height of 25.
     */
    private static final String block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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
        "\n"+
        "\n"+
        "<script>var initialTime = (new Date()).valueOf();</script>\n"+
        "";
    private static final byte[] block56Bytes = toBytes(block56);
    /**
     * Opens the html tag without closing it, so block58 can add a direction attribute before
     * block59 writes the closing '>'.
     */
    private static final String block57 = "\n"+
        "\n"+
        "<html ";
    private static final byte[] block57Bytes = toBytes(block57);
    /**
     * Written only when LocaleUtils.isBidiRegion is true for the context locale.
     */
    private static final String block58 = " dir=\"RTL\" ";
    private static final byte[] block58Bytes = toBytes(block58);
    private static final String block59 = ">\n"+
        "<head>\n"+
        "<title>";
    private static final byte[] block59Bytes = toBytes(block59);
    /**
     * The charset printed into the meta tag after this block is Const.CHARSET_VALUE, the same
     * value passed to setContentType.
     */
    private static final String block60 = "</title>\n"+
        "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block60Bytes = toBytes(block60);
    private static final String block61 = "\">\n"+
        "\n"+
        "";
    private static final byte[] block61Bytes = toBytes(block61);
    private static final String block62 = "\n"+
        "<script src=\"/js/tools.js\"></script>\n"+
        "\n"+
        "";
    private static final byte[] block62Bytes = toBytes(block62);
    private static final String block63 = "\n"+
        "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
        "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
        "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
        "\n"+
        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
        "\n"+
        "<script>\n"+
        "function nyi() { alert('not yet implemented');}\n"+
        "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
        "//Menu.prototype.mouseHoverDisabled = true;\n"+
        "Menu.prototype.showTimeout = 250;\n"+
        "Menu.prototype.closeTimeout = 250;\n"+
        "</script>\n"+
        "\n"+
        "\n"+
        "";
    private static final byte[] block63Bytes = toBytes(block63);
    private static final String block64 = "\n"+
        "\n"+
        "";
    private static final byte[] block64Bytes = toBytes(block64);
    private static final String block65 = "\n"+
        "\n"+
        "";
    private static final byte[] block65Bytes = toBytes(block65);
    private static final String block66 = "\n"+
        "\n"+
        "";
    private static final byte[] block66Bytes = toBytes(block66);
    /**
     * Blocks 67 to 77 form one session-timeout script. Each cut point is where _jspService prints
     * a delay in milliseconds or the localized timeout message, so the writes between these blocks
     * must keep their order. The script compares the time since the last post with the printed
     * threshold. It then either asks the user to renew the session or reschedules itself for the
     * remaining time.
     */
    private static final String block67 = "\n"+
        "<script language=\"JavaScript\">\n"+
        "\n"+
        "\n"+
        "    setLastPostTime();\n"+
        "    function resetTrigoSessionIE4()\n"+
        "    {\n"+
        "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
        "        if (timeSinceLastPost >= ";
    private static final byte[] block67Bytes = toBytes(block67);
    private static final String block68 = ")\n"+
        "        {\n"+
        "            if (window.confirm(\"";
    private static final byte[] block68Bytes = toBytes(block68);
    private static final String block69 = "\"))\n"+
        "            {\n"+
        "                var f = document.reset_session_form;\n"+
        "                f.submit();\n"+
        "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block69Bytes = toBytes(block69);
    private static final String block70 = ");\n"+
        "            }\n"+
        "        }\n"+
        "        else\n"+
        "        {\n"+
        "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block70Bytes = toBytes(block70);
    private static final String block71 = "-timeSinceLastPost);\n"+
        "        }\n"+
        "    }\n"+
        "\n"+
        "    function resetTrigoSessionPopup(a) {\n"+
        "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
        "        if (timeSinceLastPost >= ";
    private static final byte[] block71Bytes = toBytes(block71);
    /**
     * The non-IE4 variant opens a small popup window that writes its own script. That script asks
     * the question and, when the user confirms, posts the reset form and reschedules the check
     * through opener.
     */
    private static final String block72 = ")\n"+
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
    private static final byte[] block72Bytes = toBytes(block72);
    private static final String block73 = "\"))');\n"+
        "            reset_session_window.document.writeln('    {');\n"+
        "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
        "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block73Bytes = toBytes(block73);
    private static final String block74 = ");');\n"+
        "            reset_session_window.document.writeln('    }');\n"+
        "            reset_session_window.document.writeln('<\\/script>');\n"+
        "            reset_session_window.document.writeln('</body></html>');\n"+
        "            reset_session_window.close();\n"+
        "        }\n"+
        "        else\n"+
        "        {\n"+
        "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block74Bytes = toBytes(block74);
    /**
     * Chooses between the IE4 variant, which posts through a hidden iframe, and the popup variant.
     * In both cases the first check is scheduled after the same threshold delay.
     */
    private static final String block75 = "-timeSinceLastPost);\n"+
        "        }\n"+
        "    }\n"+
        "\n"+
        "    if (IE4)\n"+
        "    {\n"+
        "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
        "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
        "        document.writeln(\" action='/blank.jsp'></form>\");\n"+
        "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block75Bytes = toBytes(block75);
    private static final String block76 = ");\n"+
        "    }\n"+
        "    else\n"+
        "    {\n"+
        "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block76Bytes = toBytes(block76);
    private static final String block77 = ");\n"+
        "    }\n"+
        "</script>\n"+
        "\n"+
        "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
        "\n"+
        "";
    private static final byte[] block77Bytes = toBytes(block77);
    private static final String block78 = "\n"+
        "\n"+
        "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
        "\n"+
        "<style type=\"text/css\">\n"+
        ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
        "</style>\n"+
        "\n"+
        "</head>\n"+
        "\n"+
        "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block78Bytes = toBytes(block78);
    /**
     * Opens contentDiv and the script that sets the bookmark variables; blocks 80 to 85 continue
     * this script.
     */
    private static final String block79 = "\n"+
        "\n"+
        "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
        "\n"+
        "<script language='JavaScript'>\n"+
        "\n"+
        "var page_bookmark_mylinks_extra = '';\n"+
        "var page_bookmark_mylinks_title = '';\n"+
        "var page_bookmark_mylinks_submenu_id = '';\n"+
        "";
    private static final byte[] block79Bytes = toBytes(block79);
    private static final String block80 = "\n"+
        "   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block80Bytes = toBytes(block80);
    /**
     * Between block80 and block81 the page id is printed into page_bookmark_mylinks_submenu_id.
     * The script then walks top.frames[0].frames[0].frames[0]. When that frame has a
     * LastVisitedModule instance, it calls addLink with the numeric subMenu and the escaped title
     * printed around block82.
     */
    private static final String block81 = "';\n"+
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
    private static final byte[] block81Bytes = toBytes(block81);
    private static final String block82 = "', '";
    private static final byte[] block82Bytes = toBytes(block82);
    private static final String block83 = "');\n"+
        "           }\n"+
        "        }\n"+
        "    }\n"+
        "";
    private static final byte[] block83Bytes = toBytes(block83);
    /**
     * Writes the breadcrumb table built in sbBody into the parent window's path_of_active_page
     * element. The table's own attributes use single quotes, which keeps them from ending this
     * double-quoted string.
     */
    private static final String block84 = "\n"+
        "\n"+
        "if (window.parent)\n"+
        "{\n"+
        "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
        "    {\n"+
        "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block84Bytes = toBytes(block84);
    private static final String block85 = "\";\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "</script>\n"+
        "\n"+
        "";
    private static final byte[] block85Bytes = toBytes(block85);
    /**
     * Defines SMARTRENDERER with two localized messages. _jspService passes both through
     * StringUtils.escapeForJS before printing them inside the double quotes.
     */
    private static final String block86 = "\n"+
        "\n"+
        "<script>\n"+
        "function smartrenderer()\n"+
        "{\n"+
        "  this.SYNC_FAIL_JS = \"";
    private static final byte[] block86Bytes = toBytes(block86);
    private static final String block87 = "\";\n"+
        "  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block87Bytes = toBytes(block87);
    private static final String block88 = "\";\n"+
        "  return this;\n"+
        "}\n"+
        "\n"+
        "var  SMARTRENDERER = smartrenderer();\n"+
        "</script>\n"+
        "";
    private static final byte[] block88Bytes = toBytes(block88);
    private static final String block89 = "\n";
    private static final byte[] block89Bytes = toBytes(block89);
    /**
     * Client logic for the item list. The selected items travel as one pipe-delimited string in
     * pipe_delim_item_ids, merged with the state of each visible checkbox. The server splits that
     * string with StringUtils.deserialize on '|'. When nothing is selected, check_selected_items
     * shows the localized message printed between this block and block91. The remove, edit, clone,
     * move and copy actions stop on an empty list.
     */
    private static final String block90 = "\n"+
        "<script language='JavaScript'>\n"+
        "\n"+
        "//return list of id_version, separated by |\n"+
        "//-> id1_version1|id2_version2|id3_version3|...\n"+
        "function getListOfItems() {\n"+
        "    var f = document.itm_list_form;\n"+
        "    var g = document.action_items_form;\n"+
        "    var cb = f.itm_chkbox;\n"+
        "    var length = (cb ? getLength(cb) : 0);\n"+
        "    var itm_ids = g.pipe_delim_item_ids.value;\n"+
        "    for (var i = 0; i < length; i++) {\n"+
        "        var chkbox = getObject(cb, length, i);\n"+
        "        if (chkbox.checked) {\n"+
        "            itm_ids = addToDelimited(itm_ids, chkbox.value);\n"+
        "        }\n"+
        "        else {\n"+
        "            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n"+
        "        }\n"+
        "    }\n"+
        "    return itm_ids;\n"+
        "}\n"+
        "\n"+
        "function check_selected_items() {\n"+
        "    var s = getListOfItems();\n"+
        "    if (s == '') {\n"+
        "        showError(\"";
    private static final byte[] block90Bytes = toBytes(block90);
    private static final String block91 = "\");\n"+
        "    }\n"+
        "    return s;\n"+
        "}\n"+
        "\n"+
        "// submit rm\n"+
        "function submit_rm_items_form() {\n"+
        "    var ids = check_selected_items();\n"+
        "    if (ids != '') {\n"+
        "        var f = document.action_items_form;\n"+
        "        f.action_doit.value = 'rm_items';\n"+
        "        f.pipe_delim_item_ids.value = ids;\n"+
        "        var msg = \"";
    private static final byte[] block91Bytes = toBytes(block91);
    /**
     * The doit values set here are bulk_edit, bulk_edit_icm, bulk_clone, bulk_clone_icm and
     * bulk_add, the same modes _jspService dispatches on. The icm variants are chosen when the
     * edit_form or clone_form checkbox is checked. submit_bulk_add_items_form sets
     * pipe_delim_item_ids to 0 and copies add_option into items_to_add, which the server reads as
     * the number of rows.
     */
    private static final String block92 = "\";\n"+
        "        if (confirm(msg)) {\n"+
        "            f.submit();\n"+
        "        }\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "// submit bulk edit\n"+
        "function submit_bulk_edit_items_form() {\n"+
        "    var ids = check_selected_items();\n"+
        "    if (ids != '') {\n"+
        "        var f = document.bulk_edit_item_form;\n"+
        "        f.pipe_delim_item_ids.value = ids;\n"+
        "        if (null != document.edit_form && document.edit_form.edit_option.checked)\n"+
        "            f.doit.value='bulk_edit_icm';\n"+
        "        else\n"+
        "            f.doit.value='bulk_edit';\n"+
        "\n"+
        "        f.submit();\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "function submit_bulk_clone_items_form() {\n"+
        "    var ids = check_selected_items();\n"+
        "    if (ids != '') {\n"+
        "        var f = document.bulk_edit_item_form;\n"+
        "        f.pipe_delim_item_ids.value = ids;\n"+
        "        if (null != document.clone_form && document.clone_form.clone_option.checked)\n"+
        "            f.doit.value='bulk_clone_icm';\n"+
        "        else\n"+
        "            f.doit.value='bulk_clone';\n"+
        "        f.submit();\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "function submit_bulk_add_items_form() {\n"+
        "    var f = document.bulk_edit_item_form;\n"+
        "    var g = document.add_form;\n"+
        "    f.pipe_delim_item_ids.value = 0;\n"+
        "    f.items_to_add.value = g.add_option.value;\n"+
        "    f.doit.value = 'bulk_add';\n"+
        "    f.submit();\n"+
        "}\n"+
        "\n"+
        "function submit_category_tree_edit_form()\n"+
        "{\n"+
        "    var f = document.category_tree_id_form;\n"+
        "    var g = document.edit_category_tree_form;\n"+
        "    var valueList = getSelectedValue(f.category_tree_id).value;\n"+
        "    var valueArray = new Array();\n"+
        "    valueArray = valueList.split('|');\n"+
        "    g.ctr_id.value = valueArray[0];\n"+
        "    g.submit();\n"+
        "}\n"+
        "\n"+
        "// submit mv/cp\n"+
        "function submit_mv_cp_items_form(sAction) {\n"+
        "    var ids = check_selected_items();\n"+
        "    var f = document.category_tree_id_form;\n"+
        "    var g = document.action_items_form;\n"+
        "    if (ids != '') {\n"+
        "        action_name = sAction;\n"+
        "        var ctr_id = getSelectedValue(f.category_tree_id).value;\n"+
        "        g.category_tree_id.value = ctr_id;\n"+
        "        openSelectCategoryWindow(ctr_id);\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "\n"+
        "function submit_save_selections_form(allowAppend) {\n"+
        "    var ids = check_selected_items();\n"+
        "\n"+
        "    var append_selection_form = document.append_selection_form;\n"+
        "    var f = document.category_tree_id_form;\n"+
        "    var g = document.action_items_form;\n"+
        "    var h = document.save_as_static_selection_form;\n"+
        "\n"+
        "    if(allowAppend)\n"+
        "    {\n"+
        "      var appendCB = append_selection_form.checkForAppend;\n"+
        "      if(null != appendCB && appendCB.checked)\n"+
        "      {\n"+
        "          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n"+
        "\n"+
        "          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n"+
        "          h.doit.value = 'append';\n"+
        "      }\n"+
        "    }\n"+
        "\n"+
        "    if (ids != '') {\n"+
        "        var valueList = getSelectedValue(f.category_tree_id).value;\n"+
        "        var valueArray = new Array();\n"+
        "        valueArray = valueList.split('|');\n"+
        "        h.catalog_id.value = g.catalog_id.value;\n"+
        "        h.category_tree_id.value = valueArray[0];\n"+
        "        h.version_id.value = g.version_id.value;\n"+
        "        h.selected_item_ids.value = ids;\n"+
        "        h.submit();\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "// submit edit/view\n"+
        "function submit_edit_view_item_form(doit, item_id, version_id) {\n"+
        "    var f = document.view_edit_item_form;\n"+
        "    f.doit.value = doit;\n"+
        "    f.item_id.value = item_id;\n"+
        "    f.version_id.value = version_id;\n"+
        "    f.submit();\n"+
        "}\n"+
        "\n"+
        "// js for category selection\n"+
        "var select_categories_window = null;\n"+
        "var action_name = null;\n"+
        "\n"+
        "function openSelectCategoryWindow(dst_ctr_id)\n"+
        "{\n"+
        "   select_categories_window = openTrigoPopupWin('";
    private static final byte[] block92Bytes = toBytes(block92);
    /**
     * The category-selection URL printed before this block gets dst_ctr_id appended. postRes
     * receives the chosen category ids and checks the selection again. For a copy with no
     * categories, it alerts with the message printed next and stops.
     */
    private static final String block93 = "?dst_ctr_id=' + dst_ctr_id);\n"+
        "}\n"+
        "\n"+
        "function closeWin()\n"+
        "{\n"+
        "    if (select_categories_window != null && !select_categories_window.closed)\n"+
        "    {\n"+
        "        select_categories_window.close();\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "function postRes(src_id, dst_category_ids)\n"+
        "{\n"+
        "    closeWin();\n"+
        "    var ids = check_selected_items();\n"+
        "    if (ids == '')\n"+
        "        return;\n"+
        "\n"+
        "    //quit if its a copy and empty, 'cos it doesn't do anything then!\n"+
        "    if ((dst_category_ids == '') && (action_name == 'copy')) {\n"+
        "        alert(\"";
    private static final byte[] block93Bytes = toBytes(block93);
    private static final String block94 = "\");\n"+
        "        return;\n"+
        "    }\n"+
        "    var msg;\n"+
        "    if ((dst_category_ids == '') && (action_name == 'move')) \n"+
        "    {\n"+
        "        msg = \"";
    private static final byte[] block94Bytes = toBytes(block94);
    private static final String block95 = "\";\n"+
        "    } \n"+
        "    else if (action_name == 'copy')\n"+
        "    {\n"+
        "        msg = \"";
    private static final byte[] block95Bytes = toBytes(block95);
    private static final String block96 = "\";\n"+
        "    }\n"+
        "    else if (action_name == 'recategorize')\n"+
        "    {\n"+
        "        msg = \"";
    private static final byte[] block96Bytes = toBytes(block96);
    /**
     * postRes maps the stored action_name to a server action: copy to cp_items, move to mv_items
     * and recategorize to recategorize_items. It posts the category ids in category_id_list. A
     * move with no categories uses the uncategorize message instead. check_bulk_add_form sets doit
     * to bulk_add_submit, clears pipe_delim_item_ids and validates each checked row before it
     * submits.
     */
    private static final String block97 = "\";\n"+
        "    }\n"+
        "    else\n"+
        "    {\n"+
        "        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n"+
        "    }\n"+
        "\n"+
        "    if (confirm(msg)) {\n"+
        "        var f = document.action_items_form;\n"+
        "        f.pipe_delim_item_ids.value = ids;\n"+
        "        if (action_name == 'copy')\n"+
        "            f.action_doit.value = 'cp_items';\n"+
        "        else if (action_name == 'move')\n"+
        "            f.action_doit.value = 'mv_items';\n"+
        "        else if (action_name == 'recategorize')\n"+
        "            f.action_doit.value = 'recategorize_items';\n"+
        "        else {\n"+
        "            showError('Invalid operation \\\"' + action_name + '\\\"');\n"+
        "                return;\n"+
        "        }\n"+
        "        f.category_id_list.value = dst_category_ids;\n"+
        "        f.submit();\n"+
        "    }\n"+
        "}\n"+
        "\n"+
        "function check_bulk_edit_form(doit)\n"+
        "{\n"+
        "    var f = document.itm_list_form;\n"+
        "    f.doit.value = doit;\n"+
        "    if(f.onsubmit())\n"+
        "        f.submit();\n"+
        "}\n"+
        "\n"+
        "function check_bulk_add_form()\n"+
        "{\n"+
        "    var f = document.itm_list_form;\n"+
        "    f.doit.value = 'bulk_add_submit';\n"+
        "    f.pipe_delim_item_ids.value = '';\n"+
        "\n"+
        "    var checkboxes = f.itm_chkbox;\n"+
        "\n"+
        "    var length = getLength(checkboxes);\n"+
        "    var errStr = '';\n"+
        "\n"+
        "    errStr += required_checkbox_validator(checkboxes, \"";
    private static final byte[] block97Bytes = toBytes(block97);
    /**
     * After required_checkbox_validator, check_item_by_row is called with 1-based row numbers,
     * matching the 1-based row values the server reads back from itm_chkbox on bulk_add_submit.
     * The function posts by itself when valid and returns false, which cancels the browser's
     * default submit when it is used as a submit handler.
     */
    private static final String block98 = "\");\n"+
        "\n"+
        "    for (var i = 0; i < length; i++)\n"+
        "    {\n"+
        "        var obj = getObject(checkboxes,length, i);\n"+
        "        if(obj.checked) {\n"+
        "            errStr += check_item_by_row(i+1);\n"+
        "        }\n"+
        "    }\n"+
        "\n"+
        "    if(errStr == '')\n"+
        "        f.submit();\n"+
        "    else\n"+
        "        showFormError(errStr);\n"+
        "\n"+
        "    return false;\n"+
        "}\n"+
        "\n"+
        "function check_bulk_clone_form(doit)\n"+
        "{\n"+
        "    var f = document.itm_list_form;\n"+
        "    f.doit.value = doit;\n"+
        "\n"+
        "    if(f.onsubmit())\n"+
        "        f.submit();\n"+
        "}\n"+
        "\n"+
        "</script>\n"+
        "";
    private static final byte[] block98Bytes = toBytes(block98);
    private static final String block99 = "\n"+
        "\n"+
        "<script src=\"/js/invokeCal.js\"></script>\n";
    private static final byte[] block99Bytes = toBytes(block99);
    private static final String block100 = "\n";
    private static final byte[] block100Bytes = toBytes(block100);
    private static final String block101 = "\n";
    private static final byte[] block101Bytes = toBytes(block101);
    private static final String block102 = "\n"+
        "<br>\n"+
        "\n";
    private static final byte[] block102Bytes = toBytes(block102);
    private static final String block103 = "\n"+
        "\n";
    private static final byte[] block103Bytes = toBytes(block103);
    private static final String block104 = "\n"+
        "\n"+
        "<script language='JavaScript'>\n";
    private static final byte[] block104Bytes = toBytes(block104);
    private static final String block105 = "\n"+
        "</script>\n"+
        "\n";
    private static final byte[] block105Bytes = toBytes(block105);
    private static final String block106 = "\n"+
        "\n";
    private static final byte[] block106Bytes = toBytes(block106);
    private static final String block107 = "\n"+
        "\n";
    private static final byte[] block107Bytes = toBytes(block107);
    private static final String block108 = "\n";
    private static final byte[] block108Bytes = toBytes(block108);
    private static final String block109 = "\n";
    private static final byte[] block109Bytes = toBytes(block109);
    private static final String block110 = "\n";
    private static final byte[] block110Bytes = toBytes(block110);
    /**
     * The footer begins here. block112 opens the script that measures client render time from the
     * initialTime set near the top of the page.
     */
    private static final String block111 = "\n"+
        "\n"+
        "\n"+
        "<!-- start footer -->\n"+
        "\n";
    private static final byte[] block111Bytes = toBytes(block111);
    private static final String block112 = "\n"+
        "\n"+
        "<script>\n"+
        "if (null != initialTime)\n"+
        "{\n"+
        "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
        "}\n"+
        "";
    private static final byte[] block112Bytes = toBytes(block112);
    private static final String block113 = "\n"+
        "// alert(sPerformance);\n"+
        "</script>\n"+
        "\n";
    private static final byte[] block113Bytes = toBytes(block113);
    /**
     * Closes body and html; every block written after this one is only line breaks.
     */
    private static final String block114 = "       \n"+
        "\n"+
        "</body>\n"+
        "</html>\n";
    private static final byte[] block114Bytes = toBytes(block114);
    private static final String block115 = "\n";
    private static final byte[] block115Bytes = toBytes(block115);
    private static final String block116 = "\n";
    private static final byte[] block116Bytes = toBytes(block116);
    private static final String block117 = "\n";
    private static final byte[] block117Bytes = toBytes(block117);
    private static final String block118 = "\n";
    private static final byte[] block118Bytes = toBytes(block118);
    private static final String block119 = "\n";
    private static final byte[] block119Bytes = toBytes(block119);
    private static final String block120 = "\n";
    private static final byte[] block120Bytes = toBytes(block120);
    private static final String block121 = "\n";
    private static final byte[] block121Bytes = toBytes(block121);
    private static final String block122 = "\n";
    private static final byte[] block122Bytes = toBytes(block122);
    private static final String block123 = "\n";
    private static final byte[] block123Bytes = toBytes(block123);
    private static final String block124 = "\n"+
        "\n";
    private static final byte[] block124Bytes = toBytes(block124);
    private static final String block125 = "\n";
    private static final byte[] block125Bytes = toBytes(block125);
    private static final String block126 = "\n";
    private static final byte[] block126Bytes = toBytes(block126);
    private static final String block127 = "\n";
    private static final byte[] block127Bytes = toBytes(block127);
    private static final String block128 = "\n"+
        "\n"+
        "\n";
    private static final byte[] block128Bytes = toBytes(block128);

    /**
     * Builds the whole response in one pass, and the order matters. The no-cache headers and the
     * content type are set while only line breaks are buffered. The session AustinContext is
     * fetched or created before anything uses it. The login and forward paths call out.clear,
     * which needs the page output still in the buffer. Cleanup of the database context, the
     * performance log and the thread registration belongs to the try that starts after the login
     * check.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        Object page = this;
        javax.servlet.jsp.JspWriter out = null;

        // Standard JspFactory arguments: no error page URL, a session required, a buffer of 8192
        // characters and autoflush on. The buffer is what lets out.clear later drop text already
        // written before a forward, as long as that text has not been flushed.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        null, true, 8192, true);
        out = pageContext.getOut();
        // Kept so the final catch can pop any nested body writers back to this page writer before
        // it handles the exception.
        javax.servlet.jsp.JspWriter _jspxPrevOut = out;
        // Creates a session when none exists, so the context lookup below always has a session to
        // read.
        session = request.getSession(true);

    try {
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);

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
      writeText(response, out, block22, block22Bytes);
      writeText(response, out, block23, block23Bytes);
      writeText(response, out, block24, block24Bytes);
      writeText(response, out, block25, block25Bytes);
      writeText(response, out, block26, block26Bytes);
 
      writeText(response, out, block27, block27Bytes);
      
     // Headers take effect only while the response is uncommitted. At this point just a few
     // line-break blocks sit in the buffer.
     response.setHeader("Pragma", "no-cache");
     response.setHeader("Expires", "-1");
     response.setHeader("Cache-Control", "no-cache");
    


      writeText(response, out, block28, block28Bytes);
 
      writeText(response, out, block29, block29Bytes);

      // writeText reads the response encoding on every call, so the charset named here decides
      // whether the blocks from now on go out as stored bytes or as Strings.
      response.setContentType( new StringBuffer().append("text/html; charset=").append(com.ibm.ccd.common.util.Const.CHARSET_VALUE).toString());

	  writeText(response, out, block30, block30Bytes);
	   AustinContext austinContext = null;

        // Reads the session attribute without locking first. Only when ctx is missing does it lock
        // the session and look again, so that two concurrent requests in one session store one
        // AustinContext instead of each creating its own.
        austinContext = (AustinContext) session.getAttribute("ctx");
        if (austinContext == null) {
            synchronized (session) {
                austinContext = (AustinContext) session.getAttribute("ctx");
                if (austinContext == null) {
                    austinContext = new AustinContext();
                    session.setAttribute("ctx", austinContext);
                }
            }
        }

     

      writeText(response, out, block31, block31Bytes);

        // Every later parameter read goes through this FuzaoRequest wrapper rather than the raw
        // request.
        javax.servlet.http.HttpServletRequest _req = new FuzaoRequest(request);
            // Only when checkString returns a non-null trigo_login is the context initialised from
            // the request, and this happens before the validity test below.
            String trigo_login = StringUtils.checkString(_req.getParameter("trigo_login"), null);
            // coming in from login page?
            if(null != trigo_login)
                austinContext.initializeContextFromRequest( _req );

            if (!austinContext.getSecurityContext().isValid())
            {
                String sSource = null;
                // The current URI and query string are saved as the post-login target only for the
                // secure invoker page or a login post; otherwise null is passed to
                // setJSPForwardURL.
                if((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (trigo_login != null))
                    sSource = _req.getRequestURI() + "?" + _req.getQueryString();

                austinContext.getGUIContext().setJSPForwardURL( sSource );
                writeText(response, out, block32, block32Bytes);
                 
                // Discards everything buffered so far, including block32, so the login page is the
                // only output. This return comes before registerJSP and the perf log begin. It
                // also lies outside the try whose finally runs the database cleanup and
                // unregisterThread, so none of that runs on this path.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

	  try
        {
            // Paired with unregisterThread in the finally of this try, which runs on both normal
            // and exceptional exits.
            FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
            // The perf log is reset before the outermost Page:: segment opens. The header and body
            // segments nest inside it, and it is closed in the finally of this try.
            austinContext.getPerfLog().reset();
            austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

            // Page Security
            boolean isDenied =
                (   subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                 && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                 && !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))
                 && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                 && subMenu != ResourceList.PAGE_OBJ_RENDERER
                 && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                 && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                );
            // isDenied is true only when subMenu is none of the exempt pages listed above and the
            // security context lacks the action named by the page id plus __view, for example
            // P__view for page id P. isDeniedAustinOnly adds the pages flagged Austin-only when
            // the context is not Austin.
            boolean isDeniedAustinOnly =
                (   austinContext.getPageAustinOnlyFlag(subMenu) == true
                 && austinContext.isAustin() == false
                );
            // A page id starting with HELP_ is always viewable. Denial does not stop rendering. It
            // only marks the context invalid, and the body later prints a warning instead of the
            // item list and sets the context valid again.
            if (   !(isDenied || isDeniedAustinOnly)
                || (austinContext.getPageId(subMenu).indexOf("HELP_") == 0)
               )
            {
                // it is ok to view
            }
            else
            {
                austinContext.setValid(false);
            }

            // set current submenu id
            austinContext.getGUIContext().setCurrentSubMenu(subMenu);

            // Read once here and used later as the logging company when the context is Austin.
            int iCompanyId = austinContext.getCompanyId();
     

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
      writeText(response, out, block49, block49Bytes);
      writeText(response, out, block50, block50Bytes);
      writeText(response, out, block51, block51Bytes);

    	

      writeText(response, out, block52, block52Bytes);

	

      writeText(response, out, block53, block53Bytes);

	
      writeText(response, out, block54, block54Bytes);

           // Only when the GB18030_enabled configuration value is exactly "on" does this get a
           // font-family style; the default is off. The style is printed into the popup's td
           // between block55 and block56.
           String gb_fontstyle_="";
      if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on")) 
             gb_fontstyle_="style=\"font-family:\u5b8b\u4f53-18030\"";  //GB18030

	


      writeText(response, out, block55, block55Bytes);
      out.print( String.valueOf(gb_fontstyle_) );
      writeText(response, out, block56, block56Bytes);



          // Server-side timer for this request. The footer stops it, prints its difference as the
          // server time and passes that difference to AustinPerformance.update.
          AustinTimer austinPerf = new AustinTimer();

		// Splits locale on '_' into language, country and variant. Example: fr_CA gives language
		// fr, country CA and no variant, and de gives only a language. StringTokenizer skips empty
		// tokens, so _US yields language US. Tokens past the third are ignored.
		if (null != _req.getParameter("locale"))
        {
            String sLocale = _req.getParameter("locale");
            String sCountry = "";
            String sLanguage = "";
            String sVariant = "";

            StringTokenizer st = new StringTokenizer(sLocale, "_");
            if (st.hasMoreTokens())
            {
                sLanguage = st.nextToken();
                if (st.hasMoreTokens())
                {
                    sCountry = st.nextToken();
                    if (st.hasMoreTokens())
                    {
                        sVariant = st.nextToken();
                    }
                }
            }

            austinContext.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
        }

        // CCM Logging
        if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
        {
            int iUserId = austinContext.getSecurityContext().getUserId();
            // An Austin context logs under the company id read earlier from the context; any other
            // context logs under the security context's own company.
            int iLogCompanyId = austinContext.isAustin() ? iCompanyId : austinContext.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(austinContext, new GenSecLogUseractivity(iUserId, iLogCompanyId, subMenu, new Date()));
        }

        // Local Context
        austinContext.getLocalContext().setPage(subMenu);

        // Header timing segment, ended just before the body segment starts.
        austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));

        // Applied before the look's stylesheet and fonts are printed below, so a new display_look
        // takes effect on this same response.
        if (null != _req.getParameter("display_look"))
            austinContext.getGUIContext().buildLook(_req.getParameter("display_look"));

     

      writeText(response, out, block57, block57Bytes);

        if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
        {

      writeText(response, out, block58, block58Bytes);

        }

      writeText(response, out, block59, block59Bytes);
      out.print( String.valueOf(Tools.displayTitle(austinContext, subMenu)) );
      writeText(response, out, block60, block60Bytes);
      out.print( String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE) );
      writeText(response, out, block61, block61Bytes);

        out.print(String.valueOf(UtilBean.getHeadFont()));

      writeText(response, out, block62, block62Bytes);

	

      writeText(response, out, block63, block63Bytes);

	
      writeText(response, out, block64, block64Bytes);

        // Stylesheet markup from the current look, which display_look may have just rebuilt.
        out.print( String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()) );

      writeText(response, out, block65, block65Bytes);

        out.print( String.valueOf(UtilBean.getAppFont(austinContext)) );

      writeText(response, out, block66, block66Bytes);


    // max_inactive_interval is treated as seconds and defaults to 1800. The warning window is a
    // sixth of it, by integer division. With 1800, the window is 300, the threshold is (1800 -
    // 300) * 1000 = 1500000 milliseconds, and the message argument is 300/60 = 5. With 100, the
    // window is 16 and the message argument becomes 0.
    int iLoginSessionExpire = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
   int iPopupSessionExpire = iLoginSessionExpire/6;
   
      writeText(response, out, block67, block67Bytes);
      // Every delay printed into this script is the same threshold value; the block boundaries
      // decide where each one lands.
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block68, block68Bytes);
      // The same localized message is printed twice: once for the IE4 confirm, and once inside the
      // script the popup window writes for itself.
      out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(iPopupSessionExpire/60) +""})) );
      writeText(response, out, block69, block69Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block70, block70Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block71, block71Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block72, block72Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(iPopupSessionExpire/60) +""})) );
      writeText(response, out, block73, block73Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block74, block74Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block75, block75Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block76, block76Bytes);
      out.print( String.valueOf((iLoginSessionExpire-iPopupSessionExpire)*1000) );
      writeText(response, out, block77, block77Bytes);
      out.print( String.valueOf(UtilBean.getToolbarPos(austinContext)) );
      writeText(response, out, block78, block78Bytes);

        // get category trail
        StringBuffer sbBody = new StringBuffer();
        StringBuffer sbTmp = new StringBuffer();

        // The menu node for this page; the loop below replaces it with each ancestor in turn.
        TopMenu2 currMenuItem = austinContext.getMenu(subMenu);
        // Looked up from the starting page's menu before the loop moves currMenuItem, so every
        // separator uses this page's color scheme.
        IColorScheme breadCrumbColorScheme = austinContext.getGUIContext().getColorScheme(currMenuItem.getColorSchemeName());

        sbBody.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        sbTmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        // The current page is the innermost cell: a bold name with no link.
        sbTmp.append("<b><font color='#111111'>").append(currMenuItem.getMainPageName(austinContext)).append("</font></b></td>");

        // Builds the trail outward. Each pass puts a linked ancestor cell and a separator in front
        // of what has been built so far. For page C under B under A, after two passes it reads A,
        // separator, B, separator, C. The top ancestor, which has no parent, shows getName; the
        // others show getMainPageName.
        while ((currMenuItem.getParentMenu()) != null)
        {
            currMenuItem = currMenuItem.getParentMenu();

            String sName = null == currMenuItem.getParentMenu() ? currMenuItem.getName() : currMenuItem.getMainPageName(austinContext);
            StringBuffer sbLast = sbTmp;
            sbTmp = new StringBuffer();
            sbTmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            sbTmp.append( austinContext.getPageURL(currMenuItem.getMainPageId()) );
            sbTmp.append("'><b><font color='#111111'>").append( sName ).append("</font></b></a></td>");

            sbTmp.append("<td valign='middle'>").append( breadCrumbColorScheme.getSeparatorImgTag(austinContext) ).append("</td>");
            sbTmp.append( sbLast );
        }
         // The finished trail goes into a one-row table, printed after block84 into the
         // parent-window script.
         sbBody.append(sbTmp);
         sbBody.append("</tr></table>");

  
      writeText(response, out, block79, block79Bytes);

        // Only pages with the add flag register themselves in the left frame's last-visited list.
        if (austinContext.getPageAddFlag(subMenu))
        {

            StringBuffer sbTitle = new StringBuffer();
            // Title link markup, escaped for JavaScript when it is printed into the addLink call.
            sbTitle.append("<a class=popupMenu target=rightframe href=\"").append(austinContext.getPageURL(subMenu)).append("\">");
            sbTitle.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
            sbTitle.append(austinContext.getPageTitle(subMenu)).append("</td></a>");
          

      writeText(response, out, block80, block80Bytes);
      out.print( String.valueOf(austinContext.getPageId(subMenu)) );
      writeText(response, out, block81, block81Bytes);
      out.print( String.valueOf(subMenu) );
      writeText(response, out, block82, block82Bytes);
      out.print( String.valueOf(StringUtils.escapeForJS(sbTitle.toString()) ));
      writeText(response, out, block83, block83Bytes);

        }

      writeText(response, out, block84, block84Bytes);
      out.print( String.valueOf(sbBody.toString()) );
      writeText(response, out, block85, block85Bytes);

      // Written after the header script and before the body, and not inside any form at this
      // point. They carry the numeric page id and the string page id.
      out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
      out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

      austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
      austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));

        // An invalid context here means the access check above failed. The warning replaces the
        // body, and setValid(true) resets the session-held context so the next request is checked
        // afresh.
        if (!austinContext.isValid())
        {
            out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(austinContext.getGUIContext().getLook().endParagraph());
            austinContext.setValid(true);

        } else
        {

      // Each localized message below sits between two blocks of script text. The two SMARTRENDERER
      // messages go through escapeForJS; the others are printed as they are.
      writeText(response, out, block86, block86Bytes);
      out.print( String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
      writeText(response, out, block87, block87Bytes);
      out.print( String.valueOf(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
      writeText(response, out, block88, block88Bytes);
      writeText(response, out, block89, block89Bytes);
      writeText(response, out, block90, block90Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString()) );
      writeText(response, out, block91, block91Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString()) );
      writeText(response, out, block92, block92Bytes);
      // URL of the category-selection page, used by openSelectCategoryWindow in the client script.
      out.print( String.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)) );
      writeText(response, out, block93, block93Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString()) );
      writeText(response, out, block94, block94Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString()) );
      writeText(response, out, block95, block95Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString()) );
      writeText(response, out, block96, block96Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString()) );
      writeText(response, out, block97, block97Bytes);
      out.print( String.valueOf(austinContext.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString()) );
      writeText(response, out, block98, block98Bytes);
      writeText(response, out, block99, block99Bytes);


    StringBuffer sErrorMsg = new StringBuffer();
    StringBuffer sResultMsg = new StringBuffer();
    // Hidden input markup handed to the views; selected_category is appended to it before they
    // run.
    StringBuffer sSbHidden = new StringBuffer(5000);
    // The catalog is held in a session bean. It is replaced, and the bean updated for later
    // requests, only when catalog_id is valid and names a different catalog. A missing or invalid
    // catalog_id keeps the session's current catalog.
    CatalogBean catB = SessionBeanBasket.getCtg(austinContext);
    ICatalog catalog = catB.getBean();

    int newCatId = Checks.checkCatalogId(_req.getParameter("catalog_id"));
    if(Checks.isCatalogIdValid(newCatId) && newCatId != catalog.getId())
    {
        catalog = austinContext.getCatalogMgr().getCatalogById(newCatId);
        catB.setBean( catalog );
    }

    ICategory category = null;

    // The same rule applies to the category tree from category_tree_id: it is switched and stored
    // only when valid and different from the tree in the session bean.
    CategoryTreeBean ctB = SessionBeanBasket.getCatTree(austinContext); 
    ICategoryTree categoryTree = ctB.getBean();

    int newCatTreeId = Checks.checkCatalogId(_req.getParameter("category_tree_id"));
    if(Checks.isCategoryTreeIdValid(newCatTreeId) && newCatTreeId != categoryTree.getId())
    {
        categoryTree = austinContext.getCatalogMgr().getCategoryTreeById(newCatTreeId);
        ctB.setBean( categoryTree );
    }

    // A selected_category parameter wins. When it yields the default value, the id is recovered
    // from the back link instead.
    int caId = Checks.checkCategoryId(_req.getParameter("selected_category"));
    if (caId == Checks.CATEGORY_ID_DEFAULT_VALUE)
        caId = getCategoryIdFromBackLink(_req);

    try
    {
        String sPipeDelimItemIds = StringUtils.checkString(_req.getParameter("pipe_delim_item_ids"), null);
        BackLink backLink = new BackLink(_req);

        // doit picks the mode. A missing doit becomes -1, which matches no named branch and ends
        // in the plain bulk edit view.
        String sDoIt = StringUtils.checkString(_req.getParameter("doit"), "-1");
        // Only the exact text true, or a missing parameter, shows types; any other value hides
        // them.
        boolean showType = StringUtils.checkString(_req.getParameter("show_type"), "true").equals("true");
        // Defaults to -1, which the bulk_add view rejects as an invalid count.
        int iItemsToAdd = StringUtils.checkInt(_req.getParameter("items_to_add"), -1);


        StringBuffer sbBodyV = new StringBuffer(5000);
        // Holds the items gathered for a submit, in the order the client listed them. The category
        // object is loaded just below only for a valid id other than -3; otherwise it stays null
        // and the later calls receive null.
        ArrayList items = new ArrayList();

        //get items
        if(Checks.isCategoryIdValid(caId) && -3 != caId)
            category = categoryTree.getCategory(caId);
        // Edit submits look up each listed id in the current catalog, in list order. A token that
        // does not parse falls back to the value Checks.checkItemId(null) returns.
        if(sDoIt.equals("bulk_edit_submit") || sDoIt.equals("bulk_edit_icm_submit"))
        {
            ArrayList v = (ArrayList) StringUtils.deserialize(sPipeDelimItemIds, "|");
            for(Iterator iter = v.iterator(); iter.hasNext(); )
            {
                String item = (String)iter.next();
                items.add( catalog.getItemById(StringUtils.checkInt(item, Checks.checkItemId(null))) );
            }
        }
        else if(sDoIt.equals("bulk_add_submit"))
        {
                // Among the itm_chkbox values, the last is the total row count and those before it
                // are the 1-based numbers of the checked rows, in ascending order. j points at the
                // next checked row, so each row gets either a new item or a null placeholder, and
                // items keeps the row positions. Example: values 2 and 5 give five rows, with row
                // 1 null and row 2 a new item.
                String[] itmIds = _req.getParameterValues("itm_chkbox");
                if(null != itmIds)
                {
                    int length = Integer.parseInt(itmIds[itmIds.length-1]);//number of rows
                    int j=0; //pointer to checked rows
                    for(int i=0; i< length; i++)
                    {
                        if((Integer.parseInt(itmIds[j]) -1) == i)
                        {
                            IItem item = catalog.newItem();
                            // New items join the selected category only when one was resolved
                            // above.
                            if(null != category)
                                item.addToCategoryMapAndCCMCategories(category);
                            items.add(item);
                            j++;
                        }
                        else
                            items.add(null);
                    }
                }
        }
        else if( sDoIt.equals("bulk_clone_submit") || sDoIt.equals("bulk_clone_icm_submit"))
        {
                // Clone submits load each source item and replace its id with the
                // Checks.checkItemId(null) value, so the submitted object no longer carries the id
                // of the item it came from.
                ArrayList v = (ArrayList) StringUtils.deserialize(sPipeDelimItemIds, "|");
                for(Iterator iter = v.iterator(); iter.hasNext(); )
                {
                    String item = (String)iter.next();
                    IItem it = catalog.getItemById(StringUtils.checkInt(item, Checks.checkItemId(null)));
                    it.setId( Checks.checkItemId(null));
                    items.add( it );
                }
        }

        //submit
        IItemSet is = null;
        // Any doit ending in submit goes to submit_bulk, which fills sErrorMsg and sResultMsg.
        if(sDoIt.endsWith("submit"))
        {
                ArrayList def_date_error_items = ItemAction.submit_bulk(_req, austinContext, catalog, categoryTree, category , items, sDoIt, sErrorMsg, sResultMsg);
                // A null return switches doit back to its non-submit mode so the same view is
                // shown again, and the item set is built from an empty list. A non-null list keeps
                // the submit doit and becomes the displayed set. bulk_edit_icm_submit and
                // bulk_clone_icm_submit then reach the ICM edit view, and the other submit values
                // reach the plain edit view.
                if(def_date_error_items == null)
                {
                    //set doit so we stay in same mode
                    if (sDoIt.equals("bulk_add_submit"))
                    {
                        sDoIt = "bulk_add";
                        // The row count for the re-shown add form is the size of the List that
                        // submit_bulk stored under the error_items request attribute.
                        iItemsToAdd = ((List)_req.getAttribute("error_items")).size();
                    }
                    else if (sDoIt.equals("bulk_edit_submit"))
                    {
                        sDoIt = "bulk_edit";
                    }
                    else if (sDoIt.equals("bulk_edit_icm_submit"))
                    {
                        sDoIt = "bulk_edit_icm";
                    }
                    else if (sDoIt.equals("bulk_clone_submit"))
                    {
                        sDoIt = "bulk_clone";
                    }
                    else if (sDoIt.equals("bulk_clone_icm_submit"))
                    {
                        sDoIt = "bulk_clone_icm";
                    }
                    def_date_error_items = new ArrayList();
                }
                is = new ItemSet(austinContext, catalog, def_date_error_items, false);
        }
        // Non-submit modes build the set from the pipe-delimited ids sent by the list page.
        if(is == null)
          is = ItemAction.buildItemSet(austinContext, catalog, sPipeDelimItemIds);
        // disp itemSet

        ButtonList buttonList = new ButtonList();
        // The back button is added first, and the views receive the same list.
        buttonList.addButton( austinContext, backLink );

        StringBuffer sbHeaderV = new StringBuffer(5000);
        StringBuffer sbScriptV = new StringBuffer(5000);
        
        // Carries the category into the next post from this page.
        sSbHidden.append("<input type=hidden name=selected_category value=\"").append(caId).append("\">\n");
        // Selects a view by doit. bulk_clone and bulk_clone_icm go to displayBulkClone with a last
        // argument of false or true. bulk_add goes to displayBulkAdd. bulk_edit_icm and the two
        // ICM submit values go to displayBulkEdit with true. Anything else, including the default
        // -1, bulk_edit and the non-ICM submit values, goes to displayBulkEdit with false. Each
        // view writes into the four buffers printed afterwards.
        if( sDoIt.equals("bulk_clone") )
            ItemSetView.displayBulkClone( _req
                                        , catalog
                                        , categoryTree
                                        , austinContext
                                        , new ItemDataSource(austinContext, catalog, is.getIdSource().getIds())
                                        , subMenu
                                        , austinContext.getMessage(ResourceList.CATEGORY_INFO_BULK_CLONE).toString()
                                        , showType
                                        , category
                                        , buttonList
                                        , sbHeaderV
                                        , sbBodyV
                                        , sSbHidden
                                        , sbScriptV
                                        , false);
        else if( sDoIt.equals("bulk_clone_icm"))
            ItemSetView.displayBulkClone( _req
                                        , catalog
                                        , categoryTree
                                        , austinContext
                                        , new ItemDataSource(austinContext, catalog, is.getIdSource().getIds())
                                        , subMenu
                                        , austinContext.getMessage(ResourceList.CATEGORY_INFO_BULK_CLONE).toString()
                                        , showType
                                        , category
                                        , buttonList
                                        , sbHeaderV
                                        , sbBodyV
                                        , sSbHidden
                                        , sbScriptV
                                        , true);
        else if ( sDoIt.equals("bulk_add") )
        {
            // Accepts 1 to 100 rows inclusive. A value of 0, the default -1 or 101 prints an error
            // and leaves the view buffers empty.
            if(iItemsToAdd <= 0 || iItemsToAdd > 100)
                out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.CATEGORY_ERROR_INVALID_NUMBER_OF_ITEMS_TO_ADD).toString()));
            else
            {
                ItemSetView.displayBulkAdd( _req
                                        , catalog
                                        , categoryTree
                                        , austinContext
                                        , new ItemDataSource(austinContext, catalog, is.getIdSource().getIds())
                                        , subMenu
                                        , austinContext.getMessage(ResourceList.CATEGORY_INFO_BULK_ADD).toString()
                                        , showType
                                        , category
                                        , buttonList
                                        , sbHeaderV
                                        , sbBodyV
                                        , sSbHidden
                                        , sbScriptV
                                        , iItemsToAdd );
            }
       }
       else if (sDoIt.equals("bulk_edit_icm") || sDoIt.equals( "bulk_clone_icm_submit")  || sDoIt.equals( "bulk_edit_icm_submit") )
       {
                ItemSetView.displayBulkEdit( _req
                                        , catalog
                                        , categoryTree
                                        , austinContext
                                        , new ItemDataSource(austinContext, catalog, is.getIdSource().getIds())
                                        , subMenu
                                        , austinContext.getMessage(ResourceList.CATEGORY_INFO_BULK_EDIT).toString()
                                        , showType
                                        , category
                                        , buttonList
                                        , sbHeaderV
                                        , sbBodyV
                                        , sSbHidden
                                        , sbScriptV
                                        , true);
       }
       else
       {
                ItemSetView.displayBulkEdit( _req
                                        , catalog
                                        , categoryTree
                                        , austinContext
                                        , new ItemDataSource(austinContext, catalog, is.getIdSource().getIds())
                                        , subMenu
                                        , austinContext.getMessage(ResourceList.CATEGORY_INFO_BULK_EDIT).toString()
                                        , showType
                                        , category
                                        , buttonList
                                        , sbHeaderV
                                        , sbBodyV
                                        , sSbHidden
                                        , sbScriptV
                                        , false );
       }

       // Result and error messages come before the view and appear only when submit_bulk wrote
       // something into them.
       if(!"".equals(sResultMsg.toString()))
            out.println(UtilBean.showResult(austinContext, sResultMsg.toString()));
       if(!"".equals(sErrorMsg.toString()))
            out.println(UtilBean.showError(austinContext, sErrorMsg.toString()));

      // Output order: header, body, the scroller built from buttonList, the buttons themselves,
      // and then the view's script inside the script element opened by block104.
      writeText(response, out, block100, block100Bytes);
     
        out.print(sbHeaderV);
       

      writeText(response, out, block101, block101Bytes);
     
         out.print(sbBodyV);
      writeText(response, out, block102, block102Bytes);
       
        out.println(austinContext.getGUIContext().getLook().getScroller(subMenu, buttonList));
      
      writeText(response, out, block103, block103Bytes);
       
        out.print(buttonList);
      
      

      writeText(response, out, block104, block104Bytes);
       
         out.print(sbScriptV);
       
      writeText(response, out, block105, block105Bytes);

    } catch(Exception e)
    {
      	// Any Exception raised after the category id is resolved ends up here with the
      	// catalog-deleted message. The rest of the page, footer included, still renders.
      	out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.CATALOG_ERROR_CATALOG_DELETED).toString()));
    }

      
      writeText(response, out, block106, block106Bytes);
	
	  
      writeText(response, out, block107, block107Bytes);
     
      writeText(response, out, block108, block108Bytes);
	  
      writeText(response, out, block109, block109Bytes);
	    
      writeText(response, out, block110, block110Bytes);


      writeText(response, out, block111, block111Bytes);


    }
    // Closes the body segment for both the warning branch and the normal branch.
    austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
    
      writeText(response, out, block112, block112Bytes);
    
    try
    {
        // Failures while stopping or reporting the timer are printed and ignored, so the footer
        // still completes.
        austinPerf.stop();
        // Appended to the sPerformance script variable, which block112 opens and block113 closes.
        out.println("sPerformance += \"[Server (ms): " + austinPerf.getDiff() + "]\";");
        AustinPerformance.update(subMenu, austinPerf.getDiff());
    }
    catch (Throwable t)
    {
        t.printStackTrace();
    }
     

      writeText(response, out, block113, block113Bytes);
       
     // The footer row from the look, written just before body and html close.
     out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

      writeText(response, out, block114, block114Bytes);
	
      writeText(response, out, block115, block115Bytes);
	
      writeText(response, out, block116, block116Bytes);
	
      writeText(response, out, block117, block117Bytes);

	
      writeText(response, out, block118, block118Bytes);
	
      writeText(response, out, block119, block119Bytes);

		
      writeText(response, out, block120, block120Bytes);
		
      writeText(response, out, block121, block121Bytes);

		
      writeText(response, out, block122, block122Bytes);
		
      writeText(response, out, block123, block123Bytes);

		
      writeText(response, out, block124, block124Bytes);


      writeText(response, out, block125, block125Bytes);
    
    } catch(Throwable e)
    {
        // Default output for any Throwable that escapes the page: a script that sends the top
        // window to the static error page.
        String sResult = "<script language=\"JavaScript\">\n"
                            + "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                            + "</script>\n";

        try
        {
            Logger logger = Logger.getLogger("jsp.footer");
            // An AustinException is not logged here; anything else goes to the jsp.footer logger
            // with its stack trace.
            if (! (e instanceof AustinException))
                logger.error("Not an AustinException", e);

            // Only when exception_visible is exactly true and the context is Austin does the stack
            // trace, shown through UtilBean.showError, replace the redirect.
            if ("true".equals(Configuration.getValue("exception_visible", "")))
            {
                if (austinContext.isAustin())
                {
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pr = new PrintWriter(caw);
                    e.printStackTrace(pr);
                    sResult = UtilBean.showError(austinContext, caw.toString());
                    pr.close();
                }
            }
        }
        catch (Throwable ignored)
        {
        }
        finally
        {
            // Printed in finally, so a failure while logging or formatting still leaves the
            // redirect script in the output.
            out.println(sResult);
        }
    }
    finally
    {
        try
        {
            // Runs in this order: clean up, close the Page:: timing segment, open a transaction,
            // dump the performance log, commit. If any step throws, the transaction is rolled back
            // and the error logged. cleanUp runs again in either case.
            austinContext.getDBContext().cleanUp();
            austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
            austinContext.getDBContext().useTransaction();
            austinContext.getPerfLog().dump();
            austinContext.getDBContext().commit();
        }
        catch (Throwable t)
        {
            austinContext.getDBContext().rollback();
            t.printStackTrace();
            Logger logger = Logger.getLogger("jsp.footer");
            logger.error("Performance: rollback", t);
        }
        finally
        {
            austinContext.getDBContext().cleanUp();
        }
        // Pairs with registerJSP and runs whether or not the page body threw.
        FuzaoThread.unregisterThread();
    }

    // Runs after the commit and cleanup above. When a forward was requested during the page, the
    // next page gets the stored URL plus a query built from the forward parameters.
    if (null != austinContext && null != austinContext.getGUIContext())
    {
        if (austinContext.getGUIContext().isJSPForwardSet())
        {
            StringBuffer strParams = new StringBuffer("");
            HashMap params = austinContext.getGUIContext().getJSPForwardParams();
            if (null != params)
            {
                // Example: params a=1 and b=2 give ?a=1&b=2 in HashMap iteration order, which is
                // unspecified. Keys and values are appended as they are.
                boolean firstLoop = true;
                if (params.size() > 0)
                {
                    Iterator it = params.entrySet().iterator();
                    while (it.hasNext())
                    {
                        Map.Entry e = (Map.Entry) it.next();
                        String key   = (String)e.getKey();
                        String value = (String)e.getValue();
                        if (firstLoop)
                        {
                            strParams.append("?").append(key).append("=").append(value).append("");
                            firstLoop = false;
                        }
                        else
                            strParams.append("&").append(key).append("=").append(value).append("");
                    }
                }
            }

            // The query's UTF-8 bytes are re-read as ISO8859-1, one char per byte, so a character
            // that takes two bytes in UTF-8 becomes two chars in the URL.
            String nextURL = austinContext.getGUIContext().getJSPForwardURL() + new String(strParams.toString().getBytes("UTF-8"), "ISO8859-1");
            // Cleared before forwarding so the next request on this context does not forward
            // again.
            austinContext.getGUIContext().setJSPForwardURL(null);
            

      // Drops the page written so far. This needs the output to still be in the buffer, unflushed.
      out.clear();
      pageContext.forward(nextURL);
      
            return;
        }
    }

      
      // Trailing line breaks after the closed html, not reached when the page forwards.
      writeText(response, out, block126, block126Bytes);

		
      writeText(response, out, block127, block127Bytes);

		
      writeText(response, out, block128, block128Bytes);


  } catch( Throwable t ) {
	// Pops nested body writers until out is back to the page writer, then lets the container's
	// page context handle the exception.
	while( out != null && out != _jspxPrevOut) {
	      out = pageContext.popBody();
    }
    
    ((PageContextImpl) pageContext).handlePageException( t );
  } 
}
}
