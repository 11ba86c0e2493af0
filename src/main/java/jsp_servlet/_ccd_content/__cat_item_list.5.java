package jsp_servlet._ccd_content;

/**
 * Serves the category item list page. The text blocks below are written in order around values
 * computed at request time, and the stale checks report when the page or any included fragment
 * changes.
 */
public final class __cat_item_list extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

   /**
    * Declared above every block field on purpose: static initializers run top to bottom, so this
    * must be set before _getBytes can clear it. Placed below them, its "= true" would run last and
    * undo a failure.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;

   /**
    * Resources are checked in order and the method returns at the first stale one, so later ones
    * are not consulted once one has changed. The list and timestamps must match _staticIsStale
    * exactly.
    */
   public boolean _isStale() {
     // The cast requires the container's ServletContext to also be a StaleChecker; otherwise this
     // throws ClassCastException.
     weblogic.servlet.jsp.StaleChecker wlStaleChecker =
       (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

     // This method returns true if any of the included resources
     // have changed.
     Object included;
     long lastModified = 0l;

     // Each resource is compared against the lastModified recorded with it. The page itself comes
     // first, then each included fragment.
     included = "/ccd_content/cat_item_list.jsp";
     lastModified = 1182479470000l;
     // Every check passes the same two trailing arguments. Changing them here alone would make
     // this resource be judged differently from the rest.
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/js/itemAction.jsp.include";
     lastModified = 1182479441000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/header.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/menus.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login_footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     return false;
   }

   /**
    * Same checks as _isStale, for callers that hold a StaleChecker but no servlet instance. Keep
    * the two lists identical.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker wlStaleChecker) {

     // This method returns true if any of the included resources
     // have changed.
     Object included;
     long lastModified = 0l;

     included = "/ccd_content/cat_item_list.jsp";
     lastModified = 1182479470000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/js/itemAction.jsp.include";
     lastModified = 1182479441000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/header.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/menus.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     included = "/utils/login_footer.jsp.include";
     lastModified = 1182479443000l;
     if (wlStaleChecker.isResourceStale((String)included,
         lastModified, "8.1.2.0", "America/Los_Angeles"))
       {
       return true;
     }

     return false;
   }

   private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] blob)
                                                   throws java.io.IOException {
     // The byte copies were encoded as ISO8859_1, so they are written directly only while the
     // response uses one of the charsets accepted below. Otherwise the text is printed and the
     // writer encodes it. The cast assumes the container's JspWriter is a ByteWriter.
     if (_WL_ENCODED_BYTES_OK  &&
         !_hasEncodingChanged(res))
       ((weblogic.servlet.jsp.ByteWriter)out).write(blob, text);
     else
       out.print(text);
   }

   /**
    * Returns false only for the listed charset names. Any other name, and a null encoding, yields
    * true and sends output through out.print.
    */
   private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
     String encoding = res.getCharacterEncoding();
     if ("ISO-8859-1".equals(encoding) ||
         "Cp1252".equals(encoding) ||
         "ISO8859_1".equals(encoding) ||
         "ASCII".equals(encoding))
       return false;
     else if ("ISO8859_1".equals(encoding))
         return false;
     else
       return true;
   }

   /**
    * A block may end or start in the middle of a statement, and the value written between two
    * consecutive blocks completes it. This one ends after ">= ", so what is written next must be a
    * number.
    */
   private final static String  _wl_block226 =  "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   /**
    * Every block keeps a String and its byte copy. Both must hold the same text, since either one
    * may be the one written.
    */
   private final static byte[]  _wl_block226Bytes = _getBytes( _wl_block226 );
   private final static String  _wl_block227 =  ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
   private final static byte[]  _wl_block227Bytes = _getBytes( _wl_block227 );
   private final static String  _wl_block228 =  "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[]  _wl_block228Bytes = _getBytes( _wl_block228 );
   /**
    * The slash in "<\/script>" is escaped so this literal does not close the script element of the
    * page that contains it.
    */
   private final static String  _wl_block229 =  ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[]  _wl_block229Bytes = _getBytes( _wl_block229 );
   /**
    * Starts by subtracting timeSinceLastPost, so the value written just before must be a numeric
    * delay in milliseconds for setTimeout.
    */
   private final static String  _wl_block230 =  "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private final static byte[]  _wl_block230Bytes = _getBytes( _wl_block230 );
   private final static String  _wl_block231 =  ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[]  _wl_block231Bytes = _getBytes( _wl_block231 );
   private final static String  _wl_block232 =  ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
   private final static byte[]  _wl_block232Bytes = _getBytes( _wl_block232 );
   private final static String  _wl_block233 =  "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
   private final static byte[]  _wl_block233Bytes = _getBytes( _wl_block233 );
   private final static String  _wl_block234 =  "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
   private final static byte[]  _wl_block234Bytes = _getBytes( _wl_block234 );
   private final static String  _wl_block235 =  "\n   page_bookmark_mylinks_submenu_id = '";
   private final static byte[]  _wl_block235Bytes = _getBytes( _wl_block235 );
   /**
    * Opens a single-quoted JavaScript argument. The value written between this block and the next
    * lands inside that string literal, as do the values on either side of block 237.
    */
   private final static String  _wl_block236 =  "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
   private final static byte[]  _wl_block236Bytes = _getBytes( _wl_block236 );
   private final static String  _wl_block237 =  "', '";
   private final static byte[]  _wl_block237Bytes = _getBytes( _wl_block237 );
   private final static String  _wl_block238 =  "');\n           }\n        }\n    }\n";
   private final static byte[]  _wl_block238Bytes = _getBytes( _wl_block238 );
   /**
    * Leaves a double-quoted string open, and the next block closes it. The value written between
    * becomes the innerHTML of path_of_active_page.
    */
   private final static String  _wl_block239 =  "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
   private final static byte[]  _wl_block239Bytes = _getBytes( _wl_block239 );
   private final static String  _wl_block240 =  "\";\n    }\n}\n\n</script>\n\n";
   private final static byte[]  _wl_block240Bytes = _getBytes( _wl_block240 );
   private final static String  _wl_block241 =  "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
   private final static byte[]  _wl_block241Bytes = _getBytes( _wl_block241 );
   private final static String  _wl_block242 =  "\";\n  this.ITEM_MODIFIED_JS = \"";
   private final static byte[]  _wl_block242Bytes = _getBytes( _wl_block242 );
   private final static String  _wl_block243 =  "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
   private final static byte[]  _wl_block243Bytes = _getBytes( _wl_block243 );
   private final static String  _wl_block244 =  "\n";
   private final static byte[]  _wl_block244Bytes = _getBytes( _wl_block244 );
   private final static String  _wl_block245 =  "\n";
   private final static byte[]  _wl_block245Bytes = _getBytes( _wl_block245 );
   private final static String  _wl_block246 =  "\n";
   private final static byte[]  _wl_block246Bytes = _getBytes( _wl_block246 );
   private final static String  _wl_block247 =  "\n";
   private final static byte[]  _wl_block247Bytes = _getBytes( _wl_block247 );
   private final static String  _wl_block248 =  "\n  <table width=600 cellspacing=5 cellpadding=0 border=0>\n        <tr>\n          <td>";
   private final static byte[]  _wl_block248Bytes = _getBytes( _wl_block248 );
   /**
    * The count written between this block and the next completes the sentence "more than N items".
    */
   private final static String  _wl_block249 =  "</td>\n          <td><b>Warning: </b> There are more than ";
   private final static byte[]  _wl_block249Bytes = _getBytes( _wl_block249 );
   private final static String  _wl_block250 =  "\n          items found in this category; sorting these will be slow. For faster results, use the\n           ";
   private final static byte[]  _wl_block250Bytes = _getBytes( _wl_block250 );
   private final static String  _wl_block251 =  "\n           page to find a particular item in this category.\n          </td>\n        </tr>\n  </table>\n";
   private final static byte[]  _wl_block251Bytes = _getBytes( _wl_block251 );
   private final static String  _wl_block252 =  "\n<br>\n";
   private final static byte[]  _wl_block252Bytes = _getBytes( _wl_block252 );
   private final static String  _wl_block253 =  "\n\n<form method=post name=category_attr_form\naction=\"";
   private final static byte[]  _wl_block253Bytes = _getBytes( _wl_block253 );
   /**
    * These blocks each end inside a single-quoted value attribute. The value written next fills
    * doit, then category_id, ctr_id and version_id in turn.
    */
   private final static String  _wl_block254 =  "\"\nonsubmit='return true'>\n<input type=hidden name=doit value='";
   private final static byte[]  _wl_block254Bytes = _getBytes( _wl_block254 );
   private final static String  _wl_block255 =  "'>\n<input type=hidden name=category_id value='";
   private final static byte[]  _wl_block255Bytes = _getBytes( _wl_block255 );
   private final static String  _wl_block256 =  "'>\n<input type=hidden name=ctr_id value='";
   private final static byte[]  _wl_block256Bytes = _getBytes( _wl_block256 );
   private final static String  _wl_block257 =  "'>\n<input type=hidden name=version_id value='";
   private final static byte[]  _wl_block257Bytes = _getBytes( _wl_block257 );
   private final static String  _wl_block258 =  "'>\n";
   private final static byte[]  _wl_block258Bytes = _getBytes( _wl_block258 );
   private final static String  _wl_block259 =  "\n</form>\n\n<p>\n\n<script language='JavaScript'>\n";
   private final static byte[]  _wl_block259Bytes = _getBytes( _wl_block259 );
   private final static String  _wl_block260 =  "\n</script>\n\n";
   private final static byte[]  _wl_block260Bytes = _getBytes( _wl_block260 );
   private final static String  _wl_block261 =  "\n";
   private final static byte[]  _wl_block261Bytes = _getBytes( _wl_block261 );
   private final static String  _wl_block262 =  "\n";
   private final static byte[]  _wl_block262Bytes = _getBytes( _wl_block262 );
   private final static String  _wl_block263 =  "\n";
   private final static byte[]  _wl_block263Bytes = _getBytes( _wl_block263 );
   private final static String  _wl_block264 =  "\n";
   private final static byte[]  _wl_block264Bytes = _getBytes( _wl_block264 );
   private final static String  _wl_block265 =  "\n";
   private final static byte[]  _wl_block265Bytes = _getBytes( _wl_block265 );
   private final static String  _wl_block266 =  "\n\n\n<!-- start footer -->\n\n";
   private final static byte[]  _wl_block266Bytes = _getBytes( _wl_block266 );
   private final static String  _wl_block267 =  "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
   private final static byte[]  _wl_block267Bytes = _getBytes( _wl_block267 );
   private final static String  _wl_block268 =  "\n// alert(sPerformance);\n</script>\n\n";
   private final static byte[]  _wl_block268Bytes = _getBytes( _wl_block268 );
   private final static String  _wl_block269 =  "       \n\n</body>\n</html>\n";
   private final static byte[]  _wl_block269Bytes = _getBytes( _wl_block269 );
   private final static String  _wl_block270 =  "\n";
   private final static byte[]  _wl_block270Bytes = _getBytes( _wl_block270 );
   private final static String  _wl_block271 =  "\n";
   private final static byte[]  _wl_block271Bytes = _getBytes( _wl_block271 );
   private final static String  _wl_block272 =  "\n\n\n";
   private final static byte[]  _wl_block272Bytes = _getBytes( _wl_block272 );
   private final static String  _wl_block273 =  "\n";
   private final static byte[]  _wl_block273Bytes = _getBytes( _wl_block273 );
   private final static String  _wl_block274 =  "\n";
   private final static byte[]  _wl_block274Bytes = _getBytes( _wl_block274 );
   private final static String  _wl_block275 =  "\n";
   private final static byte[]  _wl_block275Bytes = _getBytes( _wl_block275 );
   private final static String  _wl_block276 =  "\n";
   private final static byte[]  _wl_block276Bytes = _getBytes( _wl_block276 );
   private final static String  _wl_block277 =  "\n";
   private final static byte[]  _wl_block277Bytes = _getBytes( _wl_block277 );
   private final static String  _wl_block278 =  "\n";
   private final static byte[]  _wl_block278Bytes = _getBytes( _wl_block278 );
   private final static String  _wl_block279 =  "\n";
   private final static byte[]  _wl_block279Bytes = _getBytes( _wl_block279 );
   private final static String  _wl_block280 =  "\n\n";
   private final static byte[]  _wl_block280Bytes = _getBytes( _wl_block280 );
   private final static String  _wl_block281 =  "\n";
   private final static byte[]  _wl_block281Bytes = _getBytes( _wl_block281 );
   private final static String  _wl_block282 =  "\n";
   private final static byte[]  _wl_block282Bytes = _getBytes( _wl_block282 );
   private final static String  _wl_block283 =  "\n";
   private final static byte[]  _wl_block283Bytes = _getBytes( _wl_block283 );
   private final static String  _wl_block284 =  "\n";
   private final static byte[]  _wl_block284Bytes = _getBytes( _wl_block284 );

   /**
    * Encodes with ISO8859_1 to match the charsets accepted by _hasEncodingChanged. Returns null
    * instead of throwing, so class initialization still completes.
    */
   private static byte[] _getBytes(String s) {
     try {
       return s.getBytes("ISO8859_1");
     }
     catch (java.io.UnsupportedEncodingException e) {
         // One failed conversion turns off the byte path for every block, because that block's
         // byte array is null and _writeText must then print the string instead.
         _WL_ENCODED_BYTES_OK = false;
       return null;
     }
   }
 
}
