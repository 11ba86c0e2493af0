/*
 * Serves an administration page where a signed-in user picks database tables and indexes and runs
 * an analyze statement on each one. One request path in _jspService writes fixed markup blocks,
 * sets up or reuses the per-session context, and forwards users whose security context is invalid
 * to the login page. It then checks page privileges, runs any requested analyses, and lists every
 * table and index as checkboxes in four-column grids. Before any statement runs, each submitted
 * name is confirmed against USER_TABLES or USER_INDEXES through _isListedName, and _tableOfIndex
 * supplies the table for each index. The static block strings and their ISO8859_1 bytes are built
 * once, shared by all requests, and written through _writeText.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Analyze DB
 */
public final class __analyze_db extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page id that every context lookup in _jspService uses: page URL, page id, title, menu, the
     * privilege check, the activity log entry and the performance update. It is static and not
     * final, so all requests share one value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ANALYZE_DB;
 
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/analyze_db.jsp#1 $";
    static final String cvsTagName = "$Name:  $";
 

    /**
     * Casts the servlet context to a StaleChecker and asks whether the page resource or any of its
     * five included resources has changed since its recorded timestamp. The first stale resource
     * returns true at once, and false means all six are current.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker stalechecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        javax.servlet.jsp.JspFactory factory = null;
        long pagecompiletime = 0L;
        if(stalechecker.isResourceStale("/administration/analyze_db.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Makes the same six checks, in the same order, as _isStale, but takes the checker as an
     * argument so no instance is needed. Any change to one list has to be made to the other.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalechecker)
    {
        javax.servlet.jsp.JspFactory factory = null;
        long pagecompiletime = 0L;
        if(stalechecker.isResourceStale("/administration/analyze_db.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Names the single-byte encoding in which the block byte arrays are built.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Writes one fixed block, either as its pre-encoded bytes or as text. The byte path casts out
     * to a ByteWriter, so it depends on the page writer being that type. Without it, every block
     * would go through out.print.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte abyte0[])
        throws java.io.IOException
    {
        // Bytes are reused only while every block encoded at class load and the response encoding
        // is one whose bytes match ISO8859_1 for these blocks. In any other case out.print lets
        // the writer encode s in the current charset.
        if(encodedBytesOk && !_hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter)out).write(abyte0, s);
        else
            out.print(s);
    }

    /**
     * Reads the response encoding on every call, so a content type set partway through the page
     * changes how later blocks are written.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
    {
        String s = response.getCharacterEncoding();
        // Only these four names count as unchanged. Any other name, null included, returns true:
        // "UTF-8" gives true, so the text path is used.
        if("ISO-8859-1".equals(s) || "Cp1252".equals(s) || "ISO8859_1".equals(s) || "ASCII".equals(s))
            return false;
        if("ISO8859_1".equals(s))
            return false;
        return true;
    }

    /**
     * Runs once per block while the class loads, so every request reuses the same byte arrays.
     */
    private static byte[] _getBytes(String s)
    {
        try
        {
            return s.getBytes("ISO8859_1");
        }
        catch(java.io.UnsupportedEncodingException unsupportedencodingexception)
        {
            // Clearing the flag sends every later _writeText call down the text path, so the null
            // returned for this block is never written as bytes.
            encodedBytesOk = false;
            return null;
        }
    }
    /**
     * Declared above all block fields, so Java's textual initialization order sets it to true
     * before any _getBytes call can clear it. Moving it below them would let this initializer
     * overwrite a false.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Binds name to the single ? placeholder of sql and reports whether the query returns at least
     * one row. The name is compared as a bound value and is not spliced into the SQL text. Nested
     * finally blocks close the result set and then the statement, even when the query throws.
     */
    private static boolean _isListedName(Connection con, String sql, String name) throws SQLException
    {
        PreparedStatement ps = con.prepareStatement(sql);
        try {
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            try {
                // One matching row is enough, so further rows are not read.
                return rs.next();
            } finally {
                rs.close();
            }
        } finally {
            ps.close();
        }
    }

    /** The table of a listed index (USER_INDEXES). */
    private static String _tableOfIndex(Connection con, String indexName) throws SQLException
    {
        PreparedStatement ps = con.prepareStatement("SELECT TABLE_NAME FROM USER_INDEXES WHERE INDEX_NAME = ?");
        try {
            ps.setString(1, indexName);
            ResultSet rs = ps.executeQuery();
            try {
                // Returns the TABLE_NAME of the first matching row, or null when no row matches.
                // The caller passes only names that have already been confirmed in USER_INDEXES.
                return rs.next() ? rs.getString(1) : null;
            } finally {
                rs.close();
            }
        } finally {
            ps.close();
        }
    }
    private static final String block0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Systems.\n--> \n\n";
    /**
     * Every block string has a matching byte array built here, and _jspService writes the pairs
     * through _writeText, mostly in numeric order. block25 is written only on the login-forward
     * path.
     */
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String block1 = "\n";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\n";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\n";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\n";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "\n";
    private static final byte[] block5Bytes = _getBytes(block5);

    private static final String block6 = "\n";
    private static final byte[] block6Bytes = _getBytes(block6);

    private static final String block7 = "\n";
    private static final byte[] block7Bytes = _getBytes(block7);

    private static final String block8 = "\n\n";
    private static final byte[] block8Bytes = _getBytes(block8);

    private static final String block9 = "\n\n";
    private static final byte[] block9Bytes = _getBytes(block9);

    private static final String block10 = "\n";
    private static final byte[] block10Bytes = _getBytes(block10);

    private static final String block11 = "\n\n";
    private static final byte[] block11Bytes = _getBytes(block11);

    private static final String block12 = "\n";
    private static final byte[] block12Bytes = _getBytes(block12);

    private static final String block13 = "\n";
    private static final byte[] block13Bytes = _getBytes(block13);

    private static final String block14 = "\n";
    private static final byte[] block14Bytes = _getBytes(block14);

    private static final String block15 = "\n";
    private static final byte[] block15Bytes = _getBytes(block15);

    private static final String block16 = "\n";
    private static final byte[] block16Bytes = _getBytes(block16);

    private static final String block17 = "\n";
    private static final byte[] block17Bytes = _getBytes(block17);

    private static final String block18 = "\n";
    private static final byte[] block18Bytes = _getBytes(block18);

    private static final String block19 = "\n";
    private static final byte[] block19Bytes = _getBytes(block19);

    private static final String block20 = "\n";
    private static final byte[] block20Bytes = _getBytes(block20);

    private static final String block21 = "\n\n";
    private static final byte[] block21Bytes = _getBytes(block21);

    private static final String block22 = "\n\n";
    private static final byte[] block22Bytes = _getBytes(block22);

    private static final String block23 = "\n";
    private static final byte[] block23Bytes = _getBytes(block23);

    private static final String block24 = "\n";
    private static final byte[] block24Bytes = _getBytes(block24);

    private static final String block25 = "\n";
    private static final byte[] block25Bytes = _getBytes(block25);

    private static final String block26 = "\n";
    private static final byte[] block26Bytes = _getBytes(block26);

    private static final String block27 = "\n\n";
    private static final byte[] block27Bytes = _getBytes(block27);

    private static final String block28 = "\n";
    private static final byte[] block28Bytes = _getBytes(block28);

    private static final String block29 = "\n";
    private static final byte[] block29Bytes = _getBytes(block29);

    private static final String block30 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Systems.\n--> \n";
    private static final byte[] block30Bytes = _getBytes(block30);

    private static final String block31 = "\n";
    private static final byte[] block31Bytes = _getBytes(block31);

    private static final String block32 = "\n";
    private static final byte[] block32Bytes = _getBytes(block32);

    private static final String block33 = "\n";
    private static final byte[] block33Bytes = _getBytes(block33);

    private static final String block34 = "\n";
    private static final byte[] block34Bytes = _getBytes(block34);

    private static final String block35 = "\n";
    private static final byte[] block35Bytes = _getBytes(block35);

    private static final String block36 = "\n";
    private static final byte[] block36Bytes = _getBytes(block36);

    private static final String block37 = "\n";
    private static final byte[] block37Bytes = _getBytes(block37);

    private static final String block38 = "\n";
    private static final byte[] block38Bytes = _getBytes(block38);

    private static final String block39 = "\n";
    private static final byte[] block39Bytes = _getBytes(block39);

    private static final String block40 = "\n";
    private static final byte[] block40Bytes = _getBytes(block40);

    private static final String block41 = "\n";
    private static final byte[] block41Bytes = _getBytes(block41);

    private static final String block42 = "\n";
    private static final byte[] block42Bytes = _getBytes(block42);

    private static final String block43 = "\n";
    private static final byte[] block43Bytes = _getBytes(block43);

    private static final String block44 = "\n";
    private static final byte[] block44Bytes = _getBytes(block44);

    private static final String block45 = "\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n";
    private static final byte[] block45Bytes = _getBytes(block45);

    private static final String block46 = "\n";
    private static final byte[] block46Bytes = _getBytes(block46);

    private static final String block47 = "\n";
    private static final byte[] block47Bytes = _getBytes(block47);

    /**
     * block48 ends inside an opening td tag, so the fontFamily attribute printed next lands in
     * that tag, and block49 then closes it.
     */
    private static final String block48 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block48Bytes = _getBytes(block48);

    private static final String block49 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block49Bytes = _getBytes(block49);

    private static final String block50 = "\n\n<html ";
    private static final byte[] block50Bytes = _getBytes(block50);

    /**
     * Written only for bidi locales, between block50 and block52, so the dir attribute ends up
     * inside the opening html tag.
     */
    private static final String block51 = " dir=\"RTL\" ";
    private static final byte[] block51Bytes = _getBytes(block51);

    private static final String block52 = ">\n<head>\n<title>";
    private static final byte[] block52Bytes = _getBytes(block52);

    private static final String block53 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block53Bytes = _getBytes(block53);

    private static final String block54 = "\">\n\n";
    private static final byte[] block54Bytes = _getBytes(block54);

    private static final String block55 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block55Bytes = _getBytes(block55);

    private static final String block56 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block56Bytes = _getBytes(block56);

    private static final String block57 = "\n\n";
    private static final byte[] block57Bytes = _getBytes(block57);

    private static final String block58 = "\n\n";
    private static final byte[] block58Bytes = _getBytes(block58);

    private static final String block59 = "\n\n";
    private static final byte[] block59Bytes = _getBytes(block59);

    /**
     * block60 through block70 together form the session-timeout script. At each split between
     * blocks, _jspService prints either a delay in milliseconds or the localized timeout prompt.
     */
    private static final String block60 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block60Bytes = _getBytes(block60);

    private static final String block61 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block61Bytes = _getBytes(block61);

    private static final String block62 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block62Bytes = _getBytes(block62);

    private static final String block63 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block63Bytes = _getBytes(block63);

    /**
     * Starts with "-timeSinceLastPost", so the delay printed just before it becomes a subtraction
     * in the script, giving the time left until the prompt.
     */
    private static final String block64 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block64Bytes = _getBytes(block64);

    private static final String block65 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block65Bytes = _getBytes(block65);

    private static final String block66 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block66Bytes = _getBytes(block66);

    private static final String block67 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block67Bytes = _getBytes(block67);

    private static final String block68 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block68Bytes = _getBytes(block68);

    private static final String block69 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block69Bytes = _getBytes(block69);

    private static final String block70 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block70Bytes = _getBytes(block70);

    private static final String block71 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block71Bytes = _getBytes(block71);

    private static final String block72 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block72Bytes = _getBytes(block72);

    /**
     * block73 through block76 are written only when the page add flag is set. The page id, the
     * numeric page id and the JS-escaped link markup are printed between them.
     */
    private static final String block73 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block73Bytes = _getBytes(block73);

    private static final String block74 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block74Bytes = _getBytes(block74);

    private static final String block75 = "', '";
    private static final byte[] block75Bytes = _getBytes(block75);

    private static final String block76 = "');\n           }\n        }\n    }\n";
    private static final byte[] block76Bytes = _getBytes(block76);

    /**
     * Whatever is printed between block77 and block78 lands inside a double-quoted script string,
     * so it must not hold unescaped double quotes or line breaks. The breadcrumb markup built in
     * _jspService uses single-quoted attributes.
     */
    private static final String block77 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block77Bytes = _getBytes(block77);

    private static final String block78 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block78Bytes = _getBytes(block78);

    private static final String block79 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block79Bytes = _getBytes(block79);

    private static final String block80 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block80Bytes = _getBytes(block80);

    private static final String block81 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block81Bytes = _getBytes(block81);

    private static final String block82 = "\n";
    private static final byte[] block82Bytes = _getBytes(block82);

    private static final String block83 = "\n\n";
    private static final byte[] block83Bytes = _getBytes(block83);

    /**
     * The action URL printed between block84 and block85 is this page's own URL, so the form posts
     * back here.
     */
    private static final String block84 = "\n\n<form method=\"post\" name=\"analyze_db_frm\" action=\"";
    private static final byte[] block84Bytes = _getBytes(block84);

    private static final String block85 = "\" onSubmit='return true'>\n";
    private static final byte[] block85Bytes = _getBytes(block85);

    private static final String block86 = "<br><br>";
    private static final byte[] block86Bytes = _getBytes(block86);

    private static final String block87 = "\n<br>\n";
    private static final byte[] block87Bytes = _getBytes(block87);

    private static final String block88 = "\n</form>\n<br><br>\n\n";
    private static final byte[] block88Bytes = _getBytes(block88);

    private static final String block89 = "\n";
    private static final byte[] block89Bytes = _getBytes(block89);

    private static final String block90 = "\n";
    private static final byte[] block90Bytes = _getBytes(block90);

    private static final String block91 = "\n";
    private static final byte[] block91Bytes = _getBytes(block91);

    private static final String block92 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block92Bytes = _getBytes(block92);

    /**
     * Opens a script that works out client time. The server time line printed by out.println is
     * added to this script before block94 closes it.
     */
    private static final String block93 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block93Bytes = _getBytes(block93);

    private static final String block94 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block94Bytes = _getBytes(block94);

    private static final String block95 = "       \n\n</body>\n</html>\n";
    private static final byte[] block95Bytes = _getBytes(block95);

    private static final String block96 = "\n";
    private static final byte[] block96Bytes = _getBytes(block96);

    private static final String block97 = "\n";
    private static final byte[] block97Bytes = _getBytes(block97);

    private static final String block98 = "\n";
    private static final byte[] block98Bytes = _getBytes(block98);

    private static final String block99 = "\n";
    private static final byte[] block99Bytes = _getBytes(block99);

    private static final String block100 = "\n";
    private static final byte[] block100Bytes = _getBytes(block100);

    private static final String block101 = "\n";
    private static final byte[] block101Bytes = _getBytes(block101);

    private static final String block102 = "\n";
    private static final byte[] block102Bytes = _getBytes(block102);

    private static final String block103 = "\n";
    private static final byte[] block103Bytes = _getBytes(block103);

    private static final String block104 = "\n";
    private static final byte[] block104Bytes = _getBytes(block104);

    private static final String block105 = "\n\n";
    private static final byte[] block105Bytes = _getBytes(block105);

    private static final String block106 = "\n";
    private static final byte[] block106Bytes = _getBytes(block106);

    private static final String block107 = "\n";
    private static final byte[] block107Bytes = _getBytes(block107);

    private static final String block108 = "\n";
    private static final byte[] block108Bytes = _getBytes(block108);

    private static final String block109 = "\n";
    private static final byte[] block109Bytes = _getBytes(block109);


    /**
     * Handles each request in this order: cache headers, session context, login check, privilege
     * check, header markup, body (analysis first, then the listing), footer, database cleanup, an
     * optional forward, and the last blocks. A Throwable inside the inner try prints an error
     * script. Anything that escapes reaches the outer catch, which hands it to the page context.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.JspFactory factory = null;
        __analyze_db page = this;
        factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Creates a page context with a session and an 8192-byte buffer that flushes itself when
        // full. The buffer is what lets jspWriter.clear() throw away output that has already been
        // written, and clear() works only while nothing has been flushed.
        javax.servlet.jsp.PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
        javax.servlet.jsp.JspWriter jspWriter = pageContext.getOut();
        javax.servlet.jsp.JspWriter out = jspWriter;

		// Passing true creates a session when none exists, so the ctx lookup below always has a
		// session to read.
		javax.servlet.http.HttpSession session = request.getSession(true);
	try{

// These blocks are only held in the buffer, so the response is not yet committed and the headers
// and content type set below can still take effect.
_writeText(response, out, block0, block0Bytes);
_writeText(response, out, block1, block1Bytes);
_writeText(response, out, block2, block2Bytes);
_writeText(response, out, block3, block3Bytes);
_writeText(response, out, block4, block4Bytes);
_writeText(response, out, block5, block5Bytes);
_writeText(response, out, block6, block6Bytes);
_writeText(response, out, block7, block7Bytes);
_writeText(response, out, block8, block8Bytes);
_writeText(response, out, block9, block9Bytes);
_writeText(response, out, block10, block10Bytes);
_writeText(response, out, block11, block11Bytes);
_writeText(response, out, block12, block12Bytes);
_writeText(response, out, block13, block13Bytes);
_writeText(response, out, block14, block14Bytes);
_writeText(response, out, block15, block15Bytes);
_writeText(response, out, block16, block16Bytes);
_writeText(response, out, block17, block17Bytes);
_writeText(response, out, block18, block18Bytes);
_writeText(response, out, block19, block19Bytes);
_writeText(response, out, block20, block20Bytes);
 
        // These headers ask browsers and proxies not to cache the page.
        response.setHeader("Pragma",   "no-cache");
        response.setHeader("Expires",  "-1");
        response.setHeader("Cache-Control", "no-cache");

_writeText(response, out, block21, block21Bytes);
_writeText(response, out, block22, block22Bytes);

        // Set the charset of the response.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

// This is the first block written after the content type is set. From here on, blocks use the byte
// path only if the charset just set is one of the four names _hasEncodingChanged accepts.
_writeText(response, out, block23, block23Bytes);
 
		// Initialize the user context for this session.
   		AustinContext austinContext = null;
		// The context is stored under the session attribute "ctx". Later requests in the same
		// session reuse it, so flags set on it carry over from one page to the next.
		austinContext = (AustinContext) session.getAttribute("ctx");
		if (austinContext == null) {
			// Reading again while holding the session lock means two concurrent first requests in
			// one session store a single context: the second thread picks up the one the first
			// stored.
			synchronized(session) {
				austinContext = (AustinContext) session.getAttribute("ctx");
				if (austinContext == null) {
					austinContext = new AustinContext();
					session.setAttribute("ctx", austinContext);
				}
			}
		}

_writeText(response, out, block24, block24Bytes);
 
		// From here on, every request parameter is read through this wrapper and not through the
		// raw request.
		HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

		// A non-null value is treated as a login submission, and only then is the context rebuilt
		// from the request parameters.
		String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        if (null != trigoLogin) {
            austinContext.initializeContextFromRequest(fuzaoRequest);
        }

		// Users whose security context is not valid never reach the inner try, so none of the
		// registration, logging or database work below runs for them.
		if(!austinContext.getSecurityContext().isValid())
		{
            // A return URL is kept only when the page is the secure invoker page or the request
            // carried the login parameter; in any other case it is null. For a request "/a" with
            // query "b=1", the value is "/a?b=1".
            String returnUrl = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin) ? null: fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
            
            austinContext.getGUIContext().setJSPForwardURL(returnUrl);
        
// This block goes into the buffer and is thrown away by the clear on the next line.
_writeText(response, out, block25, block25Bytes);
 
            // Clearing the buffer leaves only the login page's output in the response. Returning
            // here skips the inner finally, which is fine because registerJSP has not run yet.
            jspWriter.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
		}

// Everything up to the matching catch shares one error handler. The finally always cleans up the
// DB context and unregisters the thread, pairing with the registerJSP call on the next line.
try{
		// Register the jsp page in the FuzaoThread.
		FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

		// Performance trace.
		austinContext.getPerfLog().reset();
		// The log is reset so only this request is traced. The matching end in the finally uses
		// the same "Page::" label, and the two labels must stay equal.
		austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

		// The view privilege is needed unless the page is always accessible.
		boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
			&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
			&& !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))
			&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
			&& subMenu != ResourceList.PAGE_OBJ_RENDERER
			&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
			&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

		// Austin operator only pages are denied to other users.
		boolean austinOnlyDenied = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();

		// Help pages stay accessible.
		if ((noAccess || austinOnlyDenied) && austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
		{
			// The page is marked invalid and does not return. The body then shows a warning in
			// place of the page and turns the flag back on. Pages whose id starts with "HELP_"
			// (indexOf equals 0) are never marked. The view action id is the page id plus
			// "__view": a page id "X" gives "X__view".
			austinContext.setValid(false);
		}

		austinContext.getGUIContext().setCurrentSubMenu(subMenu);

		// Used only for the activity log entry, where the user passes isAustin().
		int companyId = austinContext.getCompanyId();

_writeText(response, out, block27, block27Bytes);
_writeText(response, out, block28, block28Bytes);
_writeText(response, out, block29, block29Bytes);
_writeText(response, out, block30, block30Bytes);
_writeText(response, out, block31, block31Bytes);
_writeText(response, out, block32, block32Bytes);
_writeText(response, out, block33, block33Bytes);
_writeText(response, out, block34, block34Bytes);
_writeText(response, out, block35, block35Bytes);
_writeText(response, out, block36, block36Bytes);
_writeText(response, out, block37, block37Bytes);
_writeText(response, out, block38, block38Bytes);
_writeText(response, out, block39, block39Bytes);
_writeText(response, out, block40, block40Bytes);
_writeText(response, out, block41, block41Bytes);
_writeText(response, out, block42, block42Bytes);
_writeText(response, out, block43, block43Bytes);
_writeText(response, out, block44, block44Bytes);
_writeText(response, out, block45, block45Bytes);
_writeText(response, out, block46, block46Bytes);
_writeText(response, out, block47, block47Bytes);

		//i18n
		String fontFamily="";
		
		// Only the exact value "on" turns this on, and a missing setting falls back to "off". The
		// font style is used only inside the popup table cell written by block48 and block49.
		String useGB18030 = Configuration.getValue("GB18030_enabled", "off");
		if (useGB18030.equals("on")) {
			fontFamily = "style=\"font-family:宋体-18030\"";
		} 

_writeText(response, out, block48, block48Bytes);
out.print( fontFamily );
_writeText(response, out, block49, block49Bytes);

			// Measures server time for this request. The footer stops it, prints the difference
			// and sends it to AustinPerformance.
			AustinTimer pageTimer = new AustinTimer();

			// Allow the users selected locale to be overrided with 'locale' request parameter.
			if(null != fuzaoRequest.getParameter("locale"))
			{
				// Splits the value on underscores into at most three parts, and any extra parts
				// are ignored. "en_US" gives en, US and "". "fr" gives fr, "" and "". "a_b_c_d"
				// drops d. An empty value has no tokens, so all three parts stay "".
				String localeStr = fuzaoRequest.getParameter("locale");
				String language = "";
				String country = "";
				String variant = "";

				StringTokenizer st = new StringTokenizer(localeStr, "_");
				if(st.hasMoreTokens())
				{
					language = st.nextToken();

					if(st.hasMoreTokens())
					{
						country = st.nextToken();
						
						if(st.hasMoreTokens())
							variant = st.nextToken();
					}
				}

				// The locale is stored in the session-scoped context, so it stays in effect on
				// later pages and not just this one.
				Locale locale = new Locale(language, country, variant);
				austinContext.getLocaleContext().setLocale(locale);
			}



			// Tests bit 0 of the log flag: a flag of 3 writes a log entry and a flag of 2 does
			// not.
			if((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
			{
				int userId = austinContext.getSecurityContext().getUserId();
				// For the isAustin user, the entry records the context's company. For anyone else,
				// it records the company of the user's own security context.
				int logCompanyId = austinContext.isAustin() ? companyId : austinContext.getSecurityContext().getCompanyId();
				GenSecLogUseractivity log = new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date());
				GenSecLogUseractivityTable.insert(austinContext, log);
			}



		// Set the new context's page attribute.
		austinContext.getLocalContext().setPage(subMenu);
		// Starts timing the header section. It is ended after the hidden inputs are written.
		austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));


		// The look is rebuilt before any output that depends on it, such as the stylesheet printed
		// at the end of the head.
		if(null != fuzaoRequest.getParameter("display_look"))
		{
			austinContext.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
		}

_writeText(response, out, block50, block50Bytes);
 // Only bidi locales get the right-to-left direction attribute.
 if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) { 
_writeText(response, out, block51, block51Bytes);
}
_writeText(response, out, block52, block52Bytes);
out.print( Tools.displayTitle(austinContext, subMenu) );
_writeText(response, out, block53, block53Bytes);
out.print( Const.CHARSET_VALUE );
_writeText(response, out, block54, block54Bytes);
out.print( UtilBean.getHeadFont() );
_writeText(response, out, block55, block55Bytes);
_writeText(response, out, block56, block56Bytes);
_writeText(response, out, block57, block57Bytes);
out.print( austinContext.getGUIContext().getLook().getStyleSheet() );
_writeText(response, out, block58, block58Bytes);
out.print( UtilBean.getAppFont(austinContext) );
_writeText(response, out, block59, block59Bytes);
 

			// The session timeout is in seconds and falls back to 1800. The prompt comes one sixth
			// of the timeout before it ends, with integer division: 1800 gives a 300-second lead.
			int session_timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
			int prompt_session_timeout_time = session_timeout / 6;

_writeText(response, out, block60, block60Bytes);
// The delay is the time in milliseconds before the prompt: (1800 - 300) * 1000 = 1500000.
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block61, block61Bytes);
// The message argument is the lead time in whole minutes: 300 / 60 gives "5", while a 100-second
// timeout gives a 16-second lead and shows "0".
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,  new Object [] {prompt_session_timeout_time/60 + ""} ) );
_writeText(response, out, block62, block62Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block63, block63Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block64, block64Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block65, block65Bytes);
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,  new Object [] {prompt_session_timeout_time/60 + ""} ) );
_writeText(response, out, block66, block66Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block67, block67Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block68, block68Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block69, block69Bytes);
out.print( (session_timeout - prompt_session_timeout_time) * 1000 );
_writeText(response, out, block70, block70Bytes);
out.print( UtilBean.getToolbarPos(austinContext) );
_writeText(response, out, block71, block71Bytes);

		StringBuffer buffer = new StringBuffer();
        StringBuffer pathStr = new StringBuffer(); 
        // The menu for this page is the starting point of the breadcrumb, and its color scheme
        // supplies the separator image.
        TopMenu2 menu = austinContext.getMenu(subMenu);
        IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(menu.getColorSchemeName());

		buffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

	    
	    // The breadcrumb starts with only the current page's cell, which is the only cell without
	    // a link and the only one given the full width.
	    pathStr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	    pathStr.append("<b><font color='#111111'>");
	    pathStr.append(menu.getMainPageName(austinContext));
	    pathStr.append("</font></b></td>");
	    
        // Each parent step puts a link cell and a separator in front of what has been built so
        // far, so the result reads from the root down. For C under B under A: first "C", then "B >
        // C", and finally "A > B > C".
        while (menu.getParentMenu() != null)
	    {
	        menu = menu.getParentMenu();

            // The topmost menu, the one with no parent, shows getName(); every lower menu shows
            // its main page name.
            String parentName = (null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(austinContext));
            StringBuffer qBuffer = pathStr;
            // The previous path is held in qBuffer and appended after the new cells, which is how
            // each step prepends itself.
            pathStr = new StringBuffer();
            pathStr.append("<td valign='middle' nowrap style='font-size:7pt'>");
		pathStr.append("<a target=rightframe href='" + austinContext.getPageURL(menu.getMainPageId()) + "'>");
            pathStr.append("<b><font color='#111111'>");
            pathStr.append(parentName);
            pathStr.append("</font></b>");
            pathStr.append("</a></td>");
    	    pathStr.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
    	    pathStr.append(qBuffer);
	    }
	    
	    buffer.append(pathStr);
	    buffer.append("</tr></table>");

_writeText(response, out, block72, block72Bytes);

// When the page add flag is set, the script registers this page as a link with the left frame's
// last-visited module, if that frame and module exist.
if (austinContext.getPageAddFlag(subMenu))
{
	String html = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) + "\"" + ">";
	html += "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + austinContext.getPageTitle(subMenu) + "</td>";
	html += "</a>";

_writeText(response, out, block73, block73Bytes);
out.print( austinContext.getPageId(subMenu) );
_writeText(response, out, block74, block74Bytes);
out.print( subMenu );
_writeText(response, out, block75, block75Bytes);
// The link markup is escaped for JS because it is printed inside a single-quoted script argument.
out.print( StringUtils.escapeForJS(html) );
_writeText(response, out, block76, block76Bytes);
}
_writeText(response, out, block77, block77Bytes);
out.print( buffer.toString() );
_writeText(response, out, block78, block78Bytes);

		// These hidden inputs carry the numeric page id and the string page id.
		out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
		out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

		austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));


		austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
		// A page marked invalid shows only a warning. Turning the flag back on matters because the
		// context lives in the session: without the reset, the next page would also show as
		// denied.
		if (!austinContext.isValid())
		{
			out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1 ));
			out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
			out.println(austinContext.getGUIContext().getLook().endParagraph());
			austinContext.setValid(true);
		}
		else
		{

// The two messages are escaped for JS before they are printed inside double-quoted script strings.
_writeText(response, out, block79, block79Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
_writeText(response, out, block80, block80Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
_writeText(response, out, block81, block81Bytes);
_writeText(response, out, block82, block82Bytes);
_writeText(response, out, block83, block83Bytes);


Connection con = null;
// getParameterValues returns null when the parameter is absent, so a plain page view with nothing
// submitted skips both analysis branches. A name submitted twice is analyzed twice.
String tableNames[] = fuzaoRequest.getParameterValues("table_names");
String indexNames[] = fuzaoRequest.getParameterValues("index_names");

	Statement s = null;
	   
	try {
		// The connection is released in the finally below, even when a check or an analyze
		// statement fails.
		con = austinContext.getDBContext().getConnection();
		s = con.createStatement();

		if (tableNames != null) {	
			int numTables = tableNames.length;
			for (int i = 0; i < numTables; i++) {
				// Every submitted table name is checked before any analyze runs, so one unknown
				// name stops the whole table batch. For ["A", "ZZ"] with ZZ missing, nothing is
				// analyzed. The SQLException goes to the catch, which shows the generic failure
				// message.
				if (!_isListedName(con, "SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME = ?", tableNames[i])) {
					throw new SQLException("Unknown table: " + tableNames[i]);
				}
			}
			for (int i = 0; i < numTables; i++) {
				// The statement text for each confirmed name comes from SQLConstJSP.
				s.execute(SQLConstJSP.getAnalyzeTableSQL(tableNames[i]));
			}	  
			
			// The count is the number of names submitted, duplicates included.
			out.println(UtilBean.showResult(austinContext, "Analyze Table Successful. " + numTables + " Table(s) Analyzed."));
		}

		// Index checks run only after all tables have been analyzed. An unknown index therefore
		// still shows the failure message, even though the tables were analyzed.
		if (indexNames != null) {
			int numIndexes = indexNames.length;
			for (int i = 0; i < numIndexes; i++) {
				// Indexes follow the same rule as tables: every name is confirmed before any index
				// is analyzed.
				if (!_isListedName(con, "SELECT INDEX_NAME FROM USER_INDEXES WHERE INDEX_NAME = ?", indexNames[i])) {
					throw new SQLException("Unknown index: " + indexNames[i]);
				}
			}
			for (int i = 0; i < numIndexes; i++) {
				// Each index is analyzed through its own table, as USER_INDEXES names it.
				s.execute(SQLConstJSP.getAnalyzeIndexSQL(_tableOfIndex(con, indexNames[i]), indexNames[i]));
			}	  
			
			// These counts are also the number of index names submitted.
			out.println(UtilBean.showResult(austinContext, "Analyze Index Successful. " + numIndexes + " Index(es) Analyzed."));
			out.println(UtilBean.showResult(austinContext, "Alter Index Successful. " + numIndexes + " Index(es) Altered."));
		}
	} 
	catch (Exception ex) {
		// One generic message covers any failure in either branch, and it does not say which name
		// failed.
		out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.ADMINISTRATION_INFO_ANALYZE_FAIL).toString()));
	}
	finally {
		// The statement is closed and the connection released whether the analysis succeeded or
		// failed.
		if (s != null) {
			s.close();
		}
		austinContext.getDBContext().releaseConnection(con);
	}

_writeText(response, out, block84, block84Bytes);
// The form posts back to this same page, so a submission re-renders the page with the results
// above the grids.
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ANALYZE_DB) );
_writeText(response, out, block85, block85Bytes);


    // Both lists are sorted by name, and each grid has four columns, each 235 wide.
    String tableSql = "SELECT TABLE_NAME FROM USER_TABLES ORDER BY TABLE_NAME";
    String indexSql = "SELECT INDEX_NAME FROM USER_INDEXES ORDER BY INDEX_NAME";
	int numColumns = 4;
	Statement listStatement = null;
    ResultSet rs1 = null;
    	   
	try {
		// The listing uses a new connection, stored in the same variable as before and released in
		// its own finally.
		con = austinContext.getDBContext().getConnection();

		listStatement = con.createStatement();
		listStatement.execute(tableSql);
		rs1 = listStatement.getResultSet();
		String width[] = {"235", "235", "235", "235" };
		
		if (rs1 != null) {
			// The first row holds only the select-all checkbox in column 0, and its other cells
			// stay null.
			TableBean tBean = new TableBean(fuzaoRequest, austinContext, subMenu, "Table Names", numColumns, null, width, "");
			String [] rowData = new String [numColumns];
			rowData[0] = UtilBean.getAllCheckBox("Select All Tables", "table_names");

			tBean.addRow(rowData);
			// Fill up to four cells per row.
			while (rs1.next()) {
				// Each pass of the loop uses up to four rows of the result. Once next() moves past
				// the end, isAfterLast() is true and the remaining cells stay null. With six
				// tables, the first row gets T1 to T4 and the second gets T5 and T6, leaving two
				// empty cells. The loop's next() then returns false.
				rowData = new String [numColumns];
				rowData[0] = "<input type='checkbox' name='table_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
				rs1.next();
				if (!rs1.isAfterLast()) {
					rowData[1] = "<input type='checkbox' name='table_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
					rs1.next();
					if (!rs1.isAfterLast()) {
						rowData[2] = "<input type='checkbox' name='table_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
						rs1.next();
						if (!rs1.isAfterLast()) {
							rowData[3] = "<input type='checkbox' name='table_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
						}
					}
				}
				
				// A new array is made for every row, so a row already added is never changed
				// later.
				tBean.addRow(rowData);
			}
			out.println(tBean.displayTable());
		}
		
_writeText(response, out, block86, block86Bytes);
 
		// Running the same statement again closes its earlier result set under JDBC rules, so rs1
		// now refers only to the index rows.
		listStatement.execute(indexSql);
		rs1 = listStatement.getResultSet();
		
		if (rs1 != null) {
			TableBean tBean = new TableBean(fuzaoRequest, austinContext, subMenu, "Index Names", numColumns, null, width, "");
			String [] rowData = new String [numColumns];
			rowData[0] = UtilBean.getAllCheckBox("Select All Indexes", "index_names");

			tBean.addRow(rowData);
			// Fill up to four cells per row.
			while (rs1.next()) {
				// Index rows are packed exactly like table rows, four to a grid row, using the
				// index_names checkbox name.
				rowData = new String [numColumns];
				rowData[0] = "<input type='checkbox' name='index_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
				rs1.next();
				if (!rs1.isAfterLast()) {
					rowData[1] = "<input type='checkbox' name='index_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
					rs1.next();
					if (!rs1.isAfterLast()) {
						rowData[2] = "<input type='checkbox' name='index_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
						rs1.next();
						if (!rs1.isAfterLast()) {
							rowData[3] = "<input type='checkbox' name='index_names' value='" + rs1.getString(1) + "'>&nbsp" + rs1.getString(1);
						}
					}
				}
				
				tBean.addRow(rowData);
			}
			out.println(tBean.displayTable());
		}
		
	} 
	catch (Exception ex) {
		// Any failure while listing shows a generic exception message, and any grid already
		// printed stays on the page.
		out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED).toString()));
	}
	finally {
		// Closes the index result set and the statement, then releases the listing connection,
		// even after a failure.
		if (rs1 != null) {
			rs1.close();
		}
		
		if (listStatement != null) {
			listStatement.close();
		}
		austinContext.getDBContext().releaseConnection(con);
	}	
    
_writeText(response, out, block87, block87Bytes);
// The button submits the form named analyze_db_frm, which carries the checked table_names and
// index_names values.
out.print( UtilBean.getSubmitButton(austinContext, austinContext.getMap(ResourceList.COMMON_MAP_SUBMIT), "Analyze Selected Tables and Indexes", "analyze_db_frm", true) );
_writeText(response, out, block88, block88Bytes);
_writeText(response, out, block89, block89Bytes);
_writeText(response, out, block90, block90Bytes);
_writeText(response, out, block91, block91Bytes);
_writeText(response, out, block92, block92Bytes);

		}

		// The body timing ends here on both branches, whether the warning or the full page was
		// shown.
		austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));

_writeText(response, out, block93, block93Bytes);

		try {

			// The server time goes into the script opened by block93. A failure while stopping the
			// timer or updating AustinPerformance is only printed, so the rest of the page is
			// still written.
			pageTimer.stop();
		out.println("sPerformance += \"[Server (ms): " + pageTimer.getDiff() +  "]\";");
			
			AustinPerformance.update(subMenu, pageTimer.getDiff());
		}
		catch (Throwable thr) {
			thr.printStackTrace();
		}

_writeText(response, out, block94, block94Bytes);
// The bottom row is drawn between the performance script and the closing body tag.
out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
_writeText(response, out, block95, block95Bytes);
_writeText(response, out, block96, block96Bytes);
_writeText(response, out, block97, block97Bytes);
_writeText(response, out, block98, block98Bytes);
_writeText(response, out, block99, block99Bytes);
_writeText(response, out, block100, block100Bytes);
_writeText(response, out, block101, block101Bytes);
_writeText(response, out, block102, block102Bytes);
_writeText(response, out, block103, block103Bytes);
_writeText(response, out, block104, block104Bytes);
_writeText(response, out, block105, block105Bytes);
_writeText(response, out, block106, block106Bytes);

}catch (Throwable thr) {


            // By default the error output is a script that sends the top window to the static
            // error page.
            String errStr ="<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

            // Display detailed error information if configured.
            try
            {
                // Only exceptions that are not AustinException are logged here.
                if(!(thr instanceof AustinException))
                    Logger.getLogger("jsp.footer").error("Not an AustinException", thr);

                // The full stack trace replaces the redirect only when exception_visible is
                // exactly "true" and the user passes isAustin().
                if("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
                {
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    thr.printStackTrace(pw);
                    errStr = UtilBean.showError(austinContext, caw.toString());
                    pw.close();
                }
            }
            catch (Throwable exc)
            {
            }

            // Written whether or not building the detail succeeded. If it failed, errStr still
            // holds the redirect script.
            out.println(errStr);

}finally{

		// The steps run in this order: clean up, end page timing, set up the transaction, dump the
		// performance log, commit. Because the commit comes last, any throw in an earlier step
		// leads to a rollback and not a commit.
		try
		{
			// Clean up the DB context.
			austinContext.getDBContext().cleanUp();
		    
            austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));

			austinContext.getDBContext().useTransaction();

			// Performance trace.
            austinContext.getPerfLog().dump();

			// Commit changes to DB.
			austinContext.getDBContext().commit(); 
		} catch (Throwable t) {
			// A failure in any step rolls back, is printed and is logged, and it is not rethrown.
			austinContext.getDBContext().rollback(); 
            t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		}
		finally
		{
			// Cleanup runs a second time whether the commit succeeded or not.
			austinContext.getDBContext().cleanUp();
		}

		// Unregister thread from FuzaoThread
		FuzaoThread.unregisterThread();

}

    // A forward URL set on the GUI context during the request sends the request to that URL in
    // place of writing the trailing blocks.
    if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet())
    {
        StringBuffer queryBuffer = new StringBuffer( "" );
        HashMap paramsHashMap = austinContext.getGUIContext().getJSPForwardParams();
        // The parameters become a query string: the first entry gets "?" and each later one gets
        // "&". For {a=1, b=2} the result is "?a=1&b=2", in the HashMap's own order.
        if (null != paramsHashMap && paramsHashMap.size() > 0)
        {
            int count= 0;
            Iterator mapIt = paramsHashMap.entrySet().iterator();
            while (mapIt.hasNext())
            {
                Map.Entry pairs = (Map.Entry) mapIt.next();
                String key = (String) pairs.getKey();
                String value = (String) pairs.getValue();
                if (0 == count)
                {
                    queryBuffer.append( "?"+key+"="+value+"" );
                }
                else
                {
                    queryBuffer.append( "&"+key+"="+value+"" );
                }
                count++;
            }
        }
        
        // The query's UTF-8 bytes are decoded again as ISO8859-1, so each non-ASCII character
        // turns into one character per UTF-8 byte: "é" becomes two characters, and plain ASCII
        // stays the same.
        String target= austinContext.getGUIContext().getJSPForwardURL()+new String( queryBuffer.toString( ).getBytes( "UTF-8" ), "ISO8859-1" );

        // The forward URL is cleared because the context lives in the session. Otherwise the next
        // request would forward again.
        austinContext.getGUIContext().setJSPForwardURL(null);

        // Buffered page output is thrown away so only the forwarded page's output is sent.
        jspWriter.clear();
        pageContext.forward(target);
        return;
    }

// These trailing blocks are written only when no forward took place.
_writeText(response, out, block107, block107Bytes);
_writeText(response, out, block108, block108Bytes);
_writeText(response, out, block109, block109Bytes);

}catch(Throwable weblogicReservedException){

            // Pops nested body writers until out is the page writer again, then hands the
            // exception to the page context's own handler.
            for (; out != null && out != jspWriter; out = pageContext.popBody());
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(weblogicReservedException);

}
	}

}
