package jsp_servlet._administration;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds the fixed text of the user settings page as numbered string blocks, each paired with a
 * byte array built from it when the class loads; dynamic values go in the gaps between blocks.
 */
@SuppressWarnings("unused")
public final class __user_settings extends JspBase implements
        StaleIndicator
{
    /**
     * Not final, so any code in the class can reassign it, and the change is seen by every request
     * because it is static.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USER_SETTINGS;

    static final String cvsHeader = "$Header:"
            + " //depot/dev/release/5_2_1/main/public_html/administration/user_settings.jsp#3 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Read once at class load, so a later change to display_loading_screen has no effect until the
     * class is loaded again. The comparison is exact and case-sensitive, so "TRUE" or " true"
     * gives false.
     */
    private static final boolean DISPLAY_LOADING_SCREEN = StringUtils.checkString(Configuration
            .getValue("display_loading_screen"), "false").equals("true");
    /**
     * Declared above every _getBytes call, so it is set before any of them runs; static fields
     * initialize top to bottom, and moving this line lower would reassign it after those calls.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * ISO8859_1 maps each character to one byte, so only characters up to U+00FF in a block can be
     * encoded as themselves.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    private static final String _wl_block0 = "<!--\n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n-->\n\n";
    /**
     * Each byte array is derived from the string just above it, so editing a block string is
     * enough; the pair stays in step.
     */
    private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    /**
     * These short blocks hold only line breaks, but they still reach the output, so removing one
     * changes the page text.
     */
    private static final String _wl_block1 = "\n";
    private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\n";
    private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\n";
    private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\n";
    private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\n";
    private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\n";
    private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\n\n";
    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\n";
    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 = "\n\n";
    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 = "\n";
    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 = "\n";
    /**
     * The popup markup is built inside a single-quoted JavaScript string. This block ends inside
     * an open td tag, and the next block continues it with its style attribute.
     */
    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    /**
     * The first show call uses size 0 by 25 at the origin only so that scrollWidth can be read,
     * and the popup is hidden again straight away. The second call passes offsetX as left and
     * offsetY as top despite the variable names. For example, a click at offsetX 40, offsetY 12
     * places the popup at left 40, top 12. The style text must contain no single quote, or it
     * would end the surrounding JavaScript string early.
     */
    private static final String _wl_block12 = "\n";
    /**
     * The opening html tag stays open here, so the optional direction attribute in the next block
     * can be written inside it before the next block but one closes it.
     */
    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 = "\n";
    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    /**
     * The charset value is written straight after this block and must not contain a double quote,
     * which would close the content attribute.
     */
    private static final String _wl_block14 = "\n";
    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 = "\n";
    /**
     * Menus open and close after 250 milliseconds of hover.
     */
    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\n";
    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\n";
    /**
     * The value written after this block is compared with a difference of Date.valueOf results, so
     * it is in milliseconds.
     */
    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    /**
     * The text written here sits inside a double-quoted confirm argument and must not contain an
     * unescaped double quote or a line break.
     */
    private static final String _wl_block18 = "\n";
    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    /**
     * Together with the next block, the value written here becomes a delay of that value minus the
     * elapsed time. For example, 1800000 with 600000 already elapsed re-arms the check after
     * 1200000 milliseconds.
     */
    private static final String _wl_block19 = "\n\n";
    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    /**
     * The popup page is written line by line with writeln. The message inserted after this block
     * lands inside a double-quoted string that is itself inside a single-quoted one, so it must
     * avoid both quote characters.
     */
    private static final String _wl_block20 = "\n\n";
    private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    /**
     * In Java, \\/ produces \/ in the script, so the HTML parser does not read </script> as the
     * end of the outer script element while the string is being built.
     */
    private static final String _wl_block21 = "\n";
    /**
     * In the IE4 branch, a hidden zero-size iframe is the target of a GET form, so submitting it
     * reaches /blank.jsp without leaving the page. Other browsers use the popup path instead.
     */
    private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    /**
     * Both branches take the delay value written next, so the first check runs after the same
     * interval either way.
     */
    private static final String _wl_block22 = "\n";
    private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 = "\n";
    private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private static final String _wl_block24 = "\n";
    private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block25 = "\n\n";
    private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    private static final String _wl_block26 = "\n";
    private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    private static final String _wl_block27 = "\n";
    private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    private static final String _wl_block28 =
            "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind"
                    + " Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights -"
                    + " Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with"
                    + " Northwind Ltd.\n--> \n";
    private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    private static final String _wl_block29 = "\n";
    private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    private static final String _wl_block30 = "\n";
    private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    private static final String _wl_block31 = "\n";
    private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 = "\n";
    private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 = "\n";
    private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "\n";
    private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 = "\n";
    private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 = "\n";
    private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 = "\n";
    private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 = "\n";
    private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 = "\n";
    private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 = "\n";
    private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);
    private static final String _wl_block41 = "\n";
    private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);
    private static final String _wl_block42 = "\n";
    private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);
    private static final String _wl_block43 =
            "\n\n\n<!-- i18n_begin by dmarsh, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dmarsh, 2004-07-19 -->\n\n";
    private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);
    private static final String _wl_block44 = "\n";
    private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);
    private static final String _wl_block45 = "\n";
    private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);
    private static final String _wl_block46 =
            "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    "
                    + "var pagectx = new Object();\n    // i18n_begin by kholt, 2004-07-12\n    var oPopup = window.createPopup();\n"
                    + "function show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);
    private static final String _wl_block47 =
            " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px;"
                    + " FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF);"
                    + " LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black"
                    + " 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    "
                    + "display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n "
                    + "   // The following popup object is used only to detect what height the\n    // displayed popup object should be "
                    + "using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // "
                    + "depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    "
                    + "oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n"
                    + "    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    "
                    + "oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date())"
                    + ".valueOf();</script>\n";
    private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);
    private static final String _wl_block48 = "\n\n<html ";
    private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);
    private static final String _wl_block49 = " dir=\"RTL\" ";
    private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);
    private static final String _wl_block50 = ">\n<head>\n<title>";
    private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);
    private static final String _wl_block51 =
            "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\""
                    + " content=\"text/html; charset=";
    private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);
    private static final String _wl_block52 = "\">\n\n";
    private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);
    private static final String _wl_block53 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);
    private static final String _wl_block54 =
            "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
                    + "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
                    + "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
                    + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
                    + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"
                    + "<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
                    + "//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);
    private static final String _wl_block55 = "\n\n";
    private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);
    private static final String _wl_block56 = "\n\n";
    private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);
    private static final String _wl_block57 = "\n\n";
    private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);
    private static final String _wl_block58 =
            "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        "
                    + "var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);
    private static final String _wl_block59 = ")\n        {\n            if (window.confirm(\"";
    private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);
    private static final String _wl_block60 =
            "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n           "
                    + "     window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);
    private static final String _wl_block61 =
            ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);
    private static final String _wl_block62 =
            "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new "
                    + "Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);
    private static final String _wl_block63 =
            ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? "
                    + "(screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings "
                    + "= 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window"
                    + " = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n           "
                    + " reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            "
                    + "reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln("
                    + "'    if (window.confirm(\"";
    private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);
    private static final String _wl_block64 =
            "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('    "
                    + "    document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout"
                    + "(\"resetTrigoSessionPopup()\", ";
    private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);
    private static final String _wl_block65 =
            ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln"
                    + "('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_"
                    + "window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);
    private static final String _wl_block66 =
            "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application"
                    + "=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=re"
                    + "set_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank"
                    + ".jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);
    private static final String _wl_block67 =
            ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);
    private static final String _wl_block68 =
            ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);
    private static final String _wl_block69 =
            "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n"
                    + ".coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" "
                    + "TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

}
