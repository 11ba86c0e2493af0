package jsp_servlet._ccd_content;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * The page markup is held as String fragments, each with a matching ISO8859_1 byte array. The
 * fragments are written in order with dynamic values between them.
 */
public final class __cat_preview_select extends JspBase implements StaleIndicator
{
/**
 * Must stay declared before the byte-array fields. Static initializers run in textual order, so a
 * later "= true" would undo a false set by _getBytes while those arrays are built. Once this is
 * false, every fragment goes through out.print.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * Reports whether this page or any file it includes has changed since the recorded modification
 * times. It returns at the first stale resource, so later ones are not checked.
 */
public boolean _isStale() {
    // Throws ClassCastException if the servlet context does not implement StaleChecker.
    StaleChecker context = (StaleChecker)(this.getServletConfig().getServletContext());
    boolean result = false;
    long lastModified = 0;
              result = (context.isResourceStale("/ccd_content/cat_preview_select.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
return result;
}

/**
 * Uses the same resource list and times as _isStale but takes the checker directly, so no instance
 * is needed. Both lists must change together, or the two answers can differ.
 */
public static boolean _staticIsStale(StaleChecker context) {
    boolean result = false;
    long lastModified = 0;
              result = (context.isResourceStale("/ccd_content/cat_preview_select.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
              result = (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"));
              if (result) return result;
return result;
}

/**
 * Writes a fragment as its prebuilt bytes only while encoding succeeded and the response uses one
 * of those four encodings. Otherwise it prints the String and lets the writer encode it. The byte
 * path needs out to be a ByteWriter, or the cast throws ClassCastException.
 */
private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((ByteWriter)out).write(bytes, s);
    } else {
        out.print(s);
    }
}

/**
 * Returns true for any response encoding other than ISO-8859-1, Cp1252, ISO8859_1 or ASCII. A null
 * encoding also gives true, since equals(null) is false for every name. The fragments shown are
 * plain ASCII, so their ISO8859_1 bytes are the same in all four encodings.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
    String encodingUsed = response.getCharacterEncoding();
    if ((!"ISO-8859-1".equals(encodingUsed) && !"Cp1252".equals(encodingUsed)) && !"ISO8859_1".equals(encodingUsed) && !"ASCII".equals(encodingUsed))
        if ("ISO8859_1".equals(encodingUsed))
            return false;
        else
            return true;
    else
        return false;
}

/**
 * Encodes one template fragment as ISO8859_1. If that charset is unsupported, it clears
 * _WL_ENCODED_BYTES_OK and returns null. The null array is never written because _writeText tests
 * the flag first.
 */
private static byte[] _getBytes(String s) {
    try {
        return s.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}

/**
 * Ends inside window.confirm(" within a single-quoted writeln, so the value written next must not
 * contain either quote character unescaped. The popup is centred: 100 by 100 on a 1024 by 768
 * available area gives left 462 and top 334. With no available size it opens at 0, 0.
 */
private final static String _wl_block217 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block217Bytes = _getBytes( _wl_block217 );

/**
 * Ends right before the setTimeout delay argument, so the next value must be a number of
 * milliseconds.
 */
private final static String _wl_block218 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block218Bytes = _getBytes( _wl_block218 );

private final static String _wl_block219 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block219Bytes = _getBytes( _wl_block219 );

/**
 * The preceding value and this fragment together form "N-timeSinceLastPost". With N = 600000 and
 * 120000 ms since the last post, the timer fires after 480000 ms.
 */
private final static String _wl_block220 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block220Bytes = _getBytes( _wl_block220 );

/**
 * The values written before and after this fragment are the IE4 and popup timer delays.
 */
private final static String _wl_block221 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block221Bytes = _getBytes( _wl_block221 );

private final static String _wl_block222 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block222Bytes = _getBytes( _wl_block222 );

private final static String _wl_block223 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block223Bytes = _getBytes( _wl_block223 );

private final static String _wl_block224 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block224Bytes = _getBytes( _wl_block224 );

/**
 * The next value lands inside a single-quoted script string, and a quote in it would end the
 * literal.
 */
private final static String _wl_block225 = "\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block225Bytes = _getBytes( _wl_block225 );

/**
 * Ends inside addLink(' and the two values written around _wl_block227 become its two
 * single-quoted arguments.
 */
private final static String _wl_block226 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block226Bytes = _getBytes( _wl_block226 );

private final static String _wl_block227 = "', '";
private final static byte[]  _wl_block227Bytes = _getBytes( _wl_block227 );

private final static String _wl_block228 = "');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block228Bytes = _getBytes( _wl_block228 );

/**
 * The next value is placed in a double-quoted string and then assigned to innerHTML, so the
 * browser parses it as markup.
 */
private final static String _wl_block229 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block229Bytes = _getBytes( _wl_block229 );

private final static String _wl_block230 = "\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block230Bytes = _getBytes( _wl_block230 );

/**
 * This fragment and _wl_block232 each end inside a double-quoted string. The values written after
 * them set SYNC_FAIL_JS and ITEM_MODIFIED_JS.
 */
private final static String _wl_block231 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block231Bytes = _getBytes( _wl_block231 );

private final static String _wl_block232 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block232Bytes = _getBytes( _wl_block232 );

private final static String _wl_block233 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block233Bytes = _getBytes( _wl_block233 );

private final static String _wl_block234 = "\n";
private final static byte[]  _wl_block234Bytes = _getBytes( _wl_block234 );

private final static String _wl_block235 = "\n                    ";
private final static byte[]  _wl_block235Bytes = _getBytes( _wl_block235 );

private final static String _wl_block236 = "\n                    ";
private final static byte[]  _wl_block236Bytes = _getBytes( _wl_block236 );

private final static String _wl_block237 = "\n\n                    <script language='JavaScript'>\n\n                        ";
private final static byte[]  _wl_block237Bytes = _getBytes( _wl_block237 );

/**
 * Ends inside showError(" so the message written next must not contain an unescaped double quote.
 * In the script, an item id of -1 means use the checked items. An empty selection shows that
 * message and cancels the submit.
 */
private final static String _wl_block238 = "\n\n                        ////////////////////////////////////////////////////////////////////////////\n                        // XXX hack to overwrite ModifyItemsInDataEntryScreenWA  submit javascript\n                        ////////////////////////////////////////////////////////////////////////////\n\n                        function modifyitemsindataentryscreen_webaction(f, arg0, arg1, arg2, arg3, arg4)\n                        {\n\n                            if(arg0 == null) return false;        f.catalog_id.value=arg0;\n\n                            // overwrite the item ids with the ones selected in checboxes\n                            // if this is set up with -1 as item id, only when the edit button is clicked\n                            if(arg1 == -1)\n                            {\n                                arg1 = getListOfItems();\n\n                                if(arg1 == '')\n                                {\n                                    showError(\"";
private final static byte[]  _wl_block238Bytes = _getBytes( _wl_block238 );

private final static String _wl_block239 = "\");\n                                    return false;\n                                }\n                            }\n\n                            if(arg1 == null) return false;        f.item_ids.value=arg1;\n                            if(arg2 == null) return false;        f.version_id.value=arg2;\n                            if(arg3 == null) return false;        f.category_tree_id.value=arg3;\n                            if(arg4 == null) return false;        f.category_id.value=arg4;\n                            f.submit();return false;\n                        }\n                    </script>\n                    ";
private final static byte[]  _wl_block239Bytes = _getBytes( _wl_block239 );

/**
 * The extra value goes into a single-quoted string and the title into a double-quoted one, so each
 * must escape its own quote character.
 */
private final static String _wl_block240 = "\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '";
private final static byte[]  _wl_block240Bytes = _getBytes( _wl_block240 );

private final static String _wl_block241 = "';\npage_bookmark_mylinks_title = \"";
private final static byte[]  _wl_block241Bytes = _getBytes( _wl_block241 );

private final static String _wl_block242 = "\";\n\n</script>\n\n";
private final static byte[]  _wl_block242Bytes = _getBytes( _wl_block242 );

private final static String _wl_block243 = "\n";
private final static byte[]  _wl_block243Bytes = _getBytes( _wl_block243 );

private final static String _wl_block244 = "\n\n";
private final static byte[]  _wl_block244Bytes = _getBytes( _wl_block244 );

private final static String _wl_block245 = "\n";
private final static byte[]  _wl_block245Bytes = _getBytes( _wl_block245 );

private final static String _wl_block246 = "\n";
private final static byte[]  _wl_block246Bytes = _getBytes( _wl_block246 );

private final static String _wl_block247 = "\n";
private final static byte[]  _wl_block247Bytes = _getBytes( _wl_block247 );

private final static String _wl_block248 = "\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block248Bytes = _getBytes( _wl_block248 );

/**
 * Measures client time in milliseconds from initialTime to this point. If initialTime is
 * undeclared on the page, the comparison throws a ReferenceError in the browser.
 */
private final static String _wl_block249 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block249Bytes = _getBytes( _wl_block249 );

private final static String _wl_block250 = "\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block250Bytes = _getBytes( _wl_block250 );

private final static String _wl_block251 = "       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block251Bytes = _getBytes( _wl_block251 );

private final static String _wl_block252 = "\n";
private final static byte[]  _wl_block252Bytes = _getBytes( _wl_block252 );

private final static String _wl_block253 = "\n";
private final static byte[]  _wl_block253Bytes = _getBytes( _wl_block253 );

private final static String _wl_block254 = "\n\n";
private final static byte[]  _wl_block254Bytes = _getBytes( _wl_block254 );

private final static String _wl_block255 = "\n";
private final static byte[]  _wl_block255Bytes = _getBytes( _wl_block255 );

private final static String _wl_block256 = "\n";
private final static byte[]  _wl_block256Bytes = _getBytes( _wl_block256 );

private final static String _wl_block257 = "\n";
private final static byte[]  _wl_block257Bytes = _getBytes( _wl_block257 );

private final static String _wl_block258 = "\n";
private final static byte[]  _wl_block258Bytes = _getBytes( _wl_block258 );

private final static String _wl_block259 = "\n";
private final static byte[]  _wl_block259Bytes = _getBytes( _wl_block259 );

private final static String _wl_block260 = "\n";
private final static byte[]  _wl_block260Bytes = _getBytes( _wl_block260 );

private final static String _wl_block261 = "\n";
private final static byte[]  _wl_block261Bytes = _getBytes( _wl_block261 );

private final static String _wl_block262 = "\n\n";
private final static byte[]  _wl_block262Bytes = _getBytes( _wl_block262 );

private final static String _wl_block263 = "\n";
private final static byte[]  _wl_block263Bytes = _getBytes( _wl_block263 );

private final static String _wl_block264 = "\n";
private final static byte[]  _wl_block264Bytes = _getBytes( _wl_block264 );

private final static String _wl_block265 = "\n";
private final static byte[]  _wl_block265Bytes = _getBytes( _wl_block265 );

private final static String _wl_block266 = "\n";
private final static byte[]  _wl_block266Bytes = _getBytes( _wl_block266 );

}
