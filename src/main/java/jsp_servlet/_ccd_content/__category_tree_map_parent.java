/*
 * Serves one HTML page for a WebLogic container by streaming fixed markup blocks and inserting
 * values taken from a per-session context stored under the session attribute "ctx". Each request
 * must pass a login check, or it is forwarded to the login page. It then passes an access check
 * that picks the body: either up to three permission-gated sections with a back link, or a warning
 * that the user lacks the privilege. Around the body it writes the header, a script that warns
 * before the session times out, a breadcrumb of parent menus, and a footer with timing data.
 * Finally blocks end performance logging, commit or roll back the DB context and unregister the
 * thread. A forward to another page may still be taken after that. _isStale and _staticIsStale
 * report whether the page or any of its five include files has changed since the recorded times.
 */
package jsp_servlet._ccd_content;

public final class __category_tree_map_parent extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Page id used for the title, URLs, the permission check, perf-log labels, the activity log and
   * the breadcrumb. It is static and not final, so every instance of the page shares one value.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT;
  /**
   * Cleared by getBytes when a block cannot be encoded. It must stay declared above the block
   * fields, because static initializers run in textual order. If it sat below them, its "= true"
   * would run after the getBytes calls and hide the failure, and writeText would then be handed
   * null arrays.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to build every blockNBytes array. The bytes are only valid on the wire when the
   * response uses a charset that maps characters to bytes the same way, which is what
   * hasEncodingChanged tests.
   */
  private static final java.lang.String originalEncoding = "ISO8859_1";

  /**
   * Each blockN string is a fixed run of page markup, and blockNBytes holds the same text encoded
   * once at class load. writeText is given both and picks which one to send.
   */
  private static final java.lang.String block0 = "<!---- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
  private static final byte block0Bytes[] = getBytes(block0);
  private static final java.lang.String block1 = "\n";
  private static final byte block1Bytes[] = getBytes(block1);
  private static final java.lang.String block2 = "\n";
  private static final byte block2Bytes[] = getBytes(block2);
  private static final java.lang.String block3 = "\n";
  private static final byte block3Bytes[] = getBytes(block3);
  private static final java.lang.String block4 = "\n";
  private static final byte block4Bytes[] = getBytes(block4);
  private static final java.lang.String block5 = "\n";
  private static final byte block5Bytes[] = getBytes(block5);
  private static final java.lang.String block6 = "\n";
  private static final byte block6Bytes[] = getBytes(block6);
  private static final java.lang.String block7 = "\n";
  private static final byte block7Bytes[] = getBytes(block7);
  private static final java.lang.String block8 = "\n";
  private static final byte block8Bytes[] = getBytes(block8);
  private static final java.lang.String block9 = "\n";
  private static final byte block9Bytes[] = getBytes(block9);
  private static final java.lang.String block10 = "\n";
  private static final byte block10Bytes[] = getBytes(block10);
  private static final java.lang.String block11 = "\n";
  private static final byte block11Bytes[] = getBytes(block11);
  private static final java.lang.String block12 = "\n\n";
  private static final byte block12Bytes[] = getBytes(block12);
  private static final java.lang.String block13 = "\n\n";
  private static final byte block13Bytes[] = getBytes(block13);
  private static final java.lang.String block14 = "\n";
  /**
   * Ends inside an open "<td nowrap " tag, so the optional dropDownFontStyle attribute printed
   * after it lands in that cell's tag before block40 closes it.
   */
  private static final byte block14Bytes[] = getBytes(block14);
  private static final java.lang.String block15 = "\n";
  /**
   * Blocks 41 to 43 are split so the optional dir attribute from block42 can be placed inside the
   * opening html tag for bidirectional locales.
   */
  private static final byte block15Bytes[] = getBytes(block15);
  private static final java.lang.String block16 = "\n";
  private static final byte block16Bytes[] = getBytes(block16);
  private static final java.lang.String block17 = "\n";
  private static final byte block17Bytes[] = getBytes(block17);
  private static final java.lang.String block18 = "\n\n";
  private static final byte block18Bytes[] = getBytes(block18);
  private static final java.lang.String block19 = "\n";
  private static final byte block19Bytes[] = getBytes(block19);
  private static final java.lang.String block20 = "\n";
  /**
   * Blocks 51 to 60 are cut at every spot where the timeout delay in milliseconds or the localized
   * warning text must be inserted into the client script.
   */
  private static final byte block20Bytes[] = getBytes(block20);
  private static final java.lang.String block21 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
  private static final byte block21Bytes[] = getBytes(block21);
  /**
   * The delay printed after this block is followed by "-timeSinceLastPost" in block55. The
   * rescheduled check therefore waits only for the time that remains, not for a full interval.
   */
  private static final java.lang.String block22 = "\n";
  private static final byte block22Bytes[] = getBytes(block22);
  private static final java.lang.String block23 = "\n";
  private static final byte block23Bytes[] = getBytes(block23);
  private static final java.lang.String block24 = "\n";
  private static final byte block24Bytes[] = getBytes(block24);
  private static final java.lang.String block25 = "\n";
  private static final byte block25Bytes[] = getBytes(block25);
  private static final java.lang.String block26 = "\n";
  /**
   * Blocks 64 to 67 fill the page_bookmark_mylinks_submenu_id variable and the addLink call; they
   * are written only when the page has its add flag set.
   */
  private static final byte block26Bytes[] = getBytes(block26);
  private static final java.lang.String block27 = "\n";
  private static final byte block27Bytes[] = getBytes(block27);
  private static final java.lang.String block28 = "\n";
  private static final byte block28Bytes[] = getBytes(block28);
  /**
   * Ends inside a JavaScript string literal that receives the breadcrumb HTML. The markup placed
   * there must not contain an unescaped double quote.
   */
  private static final java.lang.String block29 = "\n";
  private static final byte block29Bytes[] = getBytes(block29);
  /**
   * Blocks 70 to 72 wrap the two JS-escaped messages that fill the SMARTRENDERER object. They are
   * written only on the normal, permitted body path.
   */
  private static final java.lang.String block30 = "\n";
  private static final byte block30Bytes[] = getBytes(block30);
  private static final java.lang.String block31 = "\n";
  private static final byte block31Bytes[] = getBytes(block31);
  private static final java.lang.String block32 = "\n";
  private static final byte block32Bytes[] = getBytes(block32);
  private static final java.lang.String block33 = "\n";
  private static final byte block33Bytes[] = getBytes(block33);
  private static final java.lang.String block34 = "\n";
  private static final byte block34Bytes[] = getBytes(block34);
  private static final java.lang.String block35 = "\n";
  private static final byte block35Bytes[] = getBytes(block35);
  private static final java.lang.String block36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private static final byte block36Bytes[] = getBytes(block36);
  private static final java.lang.String block37 = "\n";
  private static final byte block37Bytes[] = getBytes(block37);
  private static final java.lang.String block38 = "\n";
  private static final byte block38Bytes[] = getBytes(block38);
  private static final java.lang.String block39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte block39Bytes[] = getBytes(block39);
  private static final java.lang.String block40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte block40Bytes[] = getBytes(block40);
  private static final java.lang.String block41 = "\n\n<html ";
  private static final byte block41Bytes[] = getBytes(block41);
  private static final java.lang.String block42 = " dir=\"RTL\" ";
  private static final byte block42Bytes[] = getBytes(block42);
  private static final java.lang.String block43 = ">\n<head>\n<title>";
  /**
   * Starts the footer script that sets sPerformance from the client-side initialTime. The
   * server-side timing line printed after this block appends to that same variable.
   */
  private static final byte block43Bytes[] = getBytes(block43);
  private static final java.lang.String block44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  /**
   * Closes body and html. The later blocks, 100 to 113, add only line breaks after the closing
   * tag.
   */
  private static final byte block44Bytes[] = getBytes(block44);
  private static final java.lang.String block45 = "\">\n\n";
  private static final byte block45Bytes[] = getBytes(block45);
  private static final java.lang.String block46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte block46Bytes[] = getBytes(block46);
  private static final java.lang.String block47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte block47Bytes[] = getBytes(block47);
  private static final java.lang.String block48 = "\n\n";
  private static final byte block48Bytes[] = getBytes(block48);
  private static final java.lang.String block49 = "\n\n";
  private static final byte block49Bytes[] = getBytes(block49);
  private static final java.lang.String block50 = "\n\n";
  private static final byte block50Bytes[] = getBytes(block50);
  private static final java.lang.String block51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte block51Bytes[] = getBytes(block51);
  private static final java.lang.String block52 = ")\n        {\n            if (window.confirm(\"";
  private static final byte block52Bytes[] = getBytes(block52);
  private static final java.lang.String block53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte block53Bytes[] = getBytes(block53);
  private static final java.lang.String block54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte block54Bytes[] = getBytes(block54);
  private static final java.lang.String block55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte block55Bytes[] = getBytes(block55);
  private static final java.lang.String block56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte block56Bytes[] = getBytes(block56);
  private static final java.lang.String block57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte block57Bytes[] = getBytes(block57);
  private static final java.lang.String block58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte block58Bytes[] = getBytes(block58);
  private static final java.lang.String block59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte block59Bytes[] = getBytes(block59);
  private static final java.lang.String block60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte block60Bytes[] = getBytes(block60);
  private static final java.lang.String block61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte block61Bytes[] = getBytes(block61);
  private static final java.lang.String block62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte block62Bytes[] = getBytes(block62);
  private static final java.lang.String block63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte block63Bytes[] = getBytes(block63);
  private static final java.lang.String block64 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte block64Bytes[] = getBytes(block64);
  private static final java.lang.String block65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte block65Bytes[] = getBytes(block65);
  private static final java.lang.String block66 = "', '";
  private static final byte block66Bytes[] = getBytes(block66);
  private static final java.lang.String block67 = "');\n           }\n        }\n    }\n";
  private static final byte block67Bytes[] = getBytes(block67);
  private static final java.lang.String block68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte block68Bytes[] = getBytes(block68);
  private static final java.lang.String block69 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte block69Bytes[] = getBytes(block69);
  private static final java.lang.String block70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte block70Bytes[] = getBytes(block70);
  private static final java.lang.String block71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte block71Bytes[] = getBytes(block71);
  private static final java.lang.String block72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte block72Bytes[] = getBytes(block72);
  private static final java.lang.String block73 = "\n";
  private static final byte block73Bytes[] = getBytes(block73);
  private static final java.lang.String block74 = "\n";
  private static final byte block74Bytes[] = getBytes(block74);
  private static final java.lang.String block75 = "\n";
  private static final byte block75Bytes[] = getBytes(block75);
  private static final java.lang.String block76 = "\n";
  private static final byte block76Bytes[] = getBytes(block76);
  private static final java.lang.String block77 = "\n";
  private static final byte block77Bytes[] = getBytes(block77);
  private static final java.lang.String block78 = "\n";
  private static final byte block78Bytes[] = getBytes(block78);
  private static final java.lang.String block79 = "\n";
  private static final byte block79Bytes[] = getBytes(block79);
  private static final java.lang.String block80 = "\n";
  private static final byte block80Bytes[] = getBytes(block80);
  private static final java.lang.String block81 = "\n";
  private static final byte block81Bytes[] = getBytes(block81);
  private static final java.lang.String block82 = "\n";
  private static final byte block82Bytes[] = getBytes(block82);
  private static final java.lang.String block83 = "\n";
  private static final byte block83Bytes[] = getBytes(block83);
  private static final java.lang.String block84 = "\n";
  private static final byte block84Bytes[] = getBytes(block84);
  private static final java.lang.String block85 = "\n";
  private static final byte block85Bytes[] = getBytes(block85);
  private static final java.lang.String block86 = "\n";
  private static final byte block86Bytes[] = getBytes(block86);
  private static final java.lang.String block87 = "\n";
  private static final byte block87Bytes[] = getBytes(block87);
  private static final java.lang.String block88 = "\n";
  private static final byte block88Bytes[] = getBytes(block88);
  private static final java.lang.String block89 = "\n";
  private static final byte block89Bytes[] = getBytes(block89);
  private static final java.lang.String block90 = "\n";
  private static final byte block90Bytes[] = getBytes(block90);
  private static final java.lang.String block91 = "\n";
  private static final byte block91Bytes[] = getBytes(block91);
  private static final java.lang.String block92 = "\n";
  private static final byte block92Bytes[] = getBytes(block92);
  private static final java.lang.String block93 = "\n";
  private static final byte block93Bytes[] = getBytes(block93);
  private static final java.lang.String block94 = "\n";
  private static final byte block94Bytes[] = getBytes(block94);
  private static final java.lang.String block95 = "\n";
  private static final byte block95Bytes[] = getBytes(block95);
  private static final java.lang.String block96 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte block96Bytes[] = getBytes(block96);
  private static final java.lang.String block97 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte block97Bytes[] = getBytes(block97);
  private static final java.lang.String block98 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte block98Bytes[] = getBytes(block98);
  private static final java.lang.String block99 = "       \n\n</body>\n</html>\n";
  private static final byte block99Bytes[] = getBytes(block99);
  private static final java.lang.String block100 = "\n";
  private static final byte block100Bytes[] = getBytes(block100);
  private static final java.lang.String block101 = "\n";
  private static final byte block101Bytes[] = getBytes(block101);
  private static final java.lang.String block102 = "\n";
  private static final byte block102Bytes[] = getBytes(block102);
  private static final java.lang.String block103 = "\n";
  private static final byte block103Bytes[] = getBytes(block103);
  private static final java.lang.String block104 = "\n";
  private static final byte block104Bytes[] = getBytes(block104);
  private static final java.lang.String block105 = "\n";
  private static final byte block105Bytes[] = getBytes(block105);
  private static final java.lang.String block106 = "\n";
  private static final byte block106Bytes[] = getBytes(block106);
  private static final java.lang.String block107 = "\n";
  private static final byte block107Bytes[] = getBytes(block107);
  private static final java.lang.String block108 = "\n";
  private static final byte block108Bytes[] = getBytes(block108);
  private static final java.lang.String block109 = "\n\n";
  private static final byte block109Bytes[] = getBytes(block109);
  private static final java.lang.String block110 = "\n";
  private static final byte block110Bytes[] = getBytes(block110);
  private static final java.lang.String block111 = "\n";
  private static final byte block111Bytes[] = getBytes(block111);
  private static final java.lang.String block112 = "\n";
  private static final byte block112Bytes[] = getBytes(block112);
  private static final java.lang.String block113 = "\n\n";
  private static final byte block113Bytes[] = getBytes(block113);

  /**
   * Tells the container whether this page must be rebuilt. It checks the page itself first, then
   * its five include files, and stops at the first one that reports a change.
   */
  public boolean _isStale()
  {
      // The servlet context is cast directly to StaleChecker, so this method works only in a
      // container whose context implements that interface; anywhere else the cast throws
      // ClassCastException.
      weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)
          this.getServletConfig().getServletContext();
      weblogic.servlet.jsp.StaleChecker[] dependents = null;
      long[] lastModified = null;
      // Each call compares the named resource with the modification time recorded here. Any single
      // stale resource makes the whole page stale, so the order of the checks affects only how
      // many calls are made.
      if (sci.isResourceStale("/ccd_content/category_tree_map_parent.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Same checks as _isStale, with the checker supplied by the caller. It can therefore run without
   * a servlet instance or its config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci)
  {
      weblogic.servlet.jsp.StaleChecker[] dependents = null;
      long[] lastModified = null;
      if (sci.isResourceStale("/ccd_content/category_tree_map_parent.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Sends one markup block. It uses the pre-encoded bytes when that is valid and otherwise prints
   * the string, so the writer encodes it in the response charset.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, java.lang.String s, byte[] b)
    throws java.io.IOException
  {
    // The fast byte path needs two things: every block must have encoded without error, and the
    // response charset must still be one whose bytes match ISO8859_1. The ByteWriter cast assumes
    // the container's writer supports raw byte writes.
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter)out).write(b, s);
    else
      out.print(s);
  }

  /**
   * Gives false only for the four Latin-1 style charset names listed; every other value gives
   * true. A null charset also gives true, because equals with a null argument is false. For
   * example "UTF-8" gives true, so writeText prints the string instead of the stored bytes.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    String outputEncoding = response.getCharacterEncoding();

    // these are the same, but have different names
    if ("ISO-8859-1".equals(outputEncoding)
      || "Cp1252".equals(outputEncoding)
      || "ISO8859_1".equals(outputEncoding)
      || "ASCII".equals(outputEncoding))
      return false;

    // was this some latin-1 style encoding? let's give the browser the benefit
    // of the doubt
    if ("ISO8859_1".equals(outputEncoding))
      return false;

    return true;
  }

  /**
   * Runs once per block during static initialization. On success it returns the encoded bytes; on
   * failure it returns null and turns off the byte path for the whole class.
   */
  private static byte[] getBytes(java.lang.String s)
  {
    try
    {
      return s.getBytes(originalEncoding);
    }
    catch(java.io.UnsupportedEncodingException e)
    {
      encodedBytesOk = false;
      // A null array is never written: clearing encodedBytesOk just before this return makes
      // writeText take the print branch for every block.
      return null;
    }
  }

  /**
   * Handles one request. In order it finds or creates the session context, checks the login,
   * checks access, renders the page, does perf and DB cleanup, and may forward at the end. Any
   * Throwable that escapes goes to the container's page exception handler.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    weblogic.servlet.jsp.StaleChecker sci = null;

    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();

    javax.servlet.jsp.JspFactory jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    __category_tree_map_parent page = this;
    // The page context uses an 8192-byte buffer with autoflush on. The later out.clear() calls and
    // forwards succeed only while no output has been flushed; once it has, the JSP writer's
    // clear() throws an IOException.
    javax.servlet.jsp.PageContext pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter originalOut = out;

    // Passing true creates a session when none exists, so the context lookup below always has a
    // session to read from and write to.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try
    {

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
      // The no-cache headers are set this early, while the output is still small and buffered, so
      // the response has not been committed when they are added.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      // This changes the charset that hasEncodingChanged reads. Blocks written before this line
      // were checked against the earlier charset, and blocks after it against this one.
      response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
      writeText(response, out, block14, block14Bytes);
      javax.servlet.http.HttpSession httpsession = null;
      // Finds the shared context in the session or creates one. Every later step reads and changes
      // this same object, so its state carries from one request to the next in the session.
      com.ibm.ccd.common.context.AustinContext context = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
      if (context == null)
      {
        // The attribute is read again inside the lock. Without that second read, two requests
        // arriving together in a fresh session could each create a context, and one would
        // overwrite the other's.
        synchronized (session)
        {
          context = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
          if (context == null)
          {
            context = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx", context);
          }
        }
      }
      writeText(response, out, block15, block15Bytes);
      // All later parameter and URI reads go through this wrapper, including the one in BackLink
      // and the request passed to startParagraph.
      request = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
      // A non-null trigo_login parameter marks a request that carries login data. The context is
      // then initialized from it before the security check.
      java.lang.String trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("trigo_login"), null);

      if (null != trigo_login)
      {
        context.initializeContextFromRequest(request);
      }

      // A context that is not logged in never reaches the page body. It is forwarded to the login
      // page and the method returns before registerJSP runs, so the unregister in the later
      // finally has nothing to pair with on this path.
      if (!context.getSecurityContext().isValid())
      {
        // The return URL is kept only for the secure-invoker page or for requests that came with
        // trigo_login. In every other case null is stored, which clears any earlier forward URL.
        java.lang.String url = (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER
                                || (null != trigo_login))
            ? ((javax.servlet.http.HttpServletRequest) request).getRequestURI() + "?" + ((javax.servlet.http.HttpServletRequest) request).getQueryString()
            : null;
        context.getGUIContext().setJSPForwardURL(url);
        writeText(response, out, block16, block16Bytes);
        // Clears the buffered output before forwarding. This works because nothing has been
        // flushed yet at this point.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(context, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }

      try
      {
        // Registers the page on the current thread; the finally block further down calls
        // unregisterThread to undo this. The perf log is reset here and the "Page::" span is
        // opened, to be closed in that same finally block.
        com.ibm.ccd.common.util.FuzaoThread.registerJSP(context.getPageURL(subMenu));
        context.getPerfLog().reset();
        context.getPerfLog().begin("Page::" + context.getPageURL(subMenu));
        // denied is false when the page is one of the listed exempt pages or when the user has the
        // action named by the page id plus "__view". For example, a page id of "X" checks
        // "X__view". In every other case denied is true.
        boolean denied = ((subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                   || (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
                   || (context.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(context.getPageId(subMenu) + "__view")))
                   || (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                   || (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER)
                   || (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                   || (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
                   ) ? false : true;
        // True when the page is flagged as Austin-only and the context is not an Austin context.
        boolean austinOnly = (context.getPageAustinOnlyFlag(subMenu)
                   && !context.isAustin())
                   ? true : false;
        // A page whose id starts with "HELP_" (indexOf returns 0) is never marked invalid. Any
        // other page that is denied or Austin-only clears the context's valid flag, and that flag
        // picks the body branch further down.
        if ((denied || austinOnly)
            && context.getPageId(subMenu).indexOf("HELP_") != 0)
          context.setValid(false);
        context.getGUIContext().setCurrentSubMenu(subMenu);
        // Captured before the activity-log step, which uses it as the company id when the context
        // is an Austin context.
        int curCompanyId = context.getCompanyId();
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
        java.lang.String dropDownFontStyle = "";
        // The configuration value must equal "on" exactly; when the key is missing it defaults to
        // "off". Only then is a font-family style inserted into the popup cell used to show
        // drop-down option text.
        if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
          dropDownFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
        writeText(response, out, block39, block39Bytes);
        out.print(String.valueOf(dropDownFontStyle));
        writeText(response, out, block40, block40Bytes);
        // Starts the server-side timer here. It is stopped in the footer, and its elapsed time
        // goes to the page output and to AustinPerformance.
        com.ibm.ccd.perf.common.AustinTimer timer = new com.ibm.ccd.perf.common.AustinTimer();
        // A locale parameter replaces the context's locale for this request and every later
        // request in the session. The locale is set before the title, the messages and the
        // bidirectional check are rendered.
        if (null != request.getParameter("locale"))
        {
          java.lang.String tempLocale = request.getParameter("locale");
          java.lang.String country = "";
          java.lang.String lang = "";
          java.lang.String variant = "";
          // The value is split on underscores into at most three parts. For example "en_US_POSIX"
          // gives ("en","US","POSIX"), "fr" gives ("fr","",""), an empty value gives three empty
          // strings, and any fourth part is ignored.
          java.util.StringTokenizer localeToken = new java.util.StringTokenizer(tempLocale, "_");
          if (localeToken.hasMoreTokens())
          {
            lang = localeToken.nextToken();
            if (localeToken.hasMoreTokens())
            {
              country = localeToken.nextToken();
              if (localeToken.hasMoreTokens())
              {
                variant = localeToken.nextToken();
              }
            }
          }
          java.util.Locale locale = new java.util.Locale(lang, country, variant);
          context.getLocaleContext().setLocale(locale);
        }
        // Only bit 0 of the log flag turns on activity logging. For example, a flag of 3 logs a
        // row, while a flag of 2 does not.
        if ((1 & context.getSecurityContext().getLogFlag()) == 1)
        {
          int userId = context.getSecurityContext().getUserId();
          // Austin contexts log the company captured earlier from the context; all others log the
          // company of the signed-in user's security context.
          int companyId = (context.isAustin())
          ? curCompanyId
          : context.getSecurityContext().getCompanyId();
          com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(context,
              new com.ibm.ccd.common.gendb.GenSecLogUseractivity(userId, companyId, subMenu, new java.util.Date()));
        }
        context.getLocalContext().setPage(subMenu);
        context.getPerfLog().begin("Page::Header::" + context.getPageURL(subMenu));
        // The display_look parameter rebuilds the look before its stylesheet is printed at 489 and
        // before the look is used for paragraphs and the bottom row.
        if (null != request.getParameter("display_look"))
          context.getGUIContext().buildLook(request.getParameter("display_look"));
        writeText(response, out, block41, block41Bytes);
        // Adds dir="RTL" to the html tag when the current locale is in a bidirectional region.
        if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale()))
          writeText(response, out, block42, block42Bytes);
        writeText(response, out, block43, block43Bytes);
        out.print(String.valueOf(com.ibm.ccd.common.menu.Tools.displayTitle(context, subMenu)));
        writeText(response, out, block44, block44Bytes);
        // Prints the same charset constant that was used for the content type at 355, so the meta
        // tag agrees with the HTTP header.
        out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
        writeText(response, out, block45, block45Bytes);
        out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getHeadFont()));
        writeText(response, out, block46, block46Bytes);
        writeText(response, out, block47, block47Bytes);
        writeText(response, out, block48, block48Bytes);
        out.print(String.valueOf(context.getGUIContext().getLook().getStyleSheet()));
        writeText(response, out, block49, block49Bytes);
        out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getAppFont(context)));
        writeText(response, out, block50, block50Bytes);
        {
          // The session length in seconds comes from configuration, with 1800 passed as the
          // default. The warning lead time is one sixth of it, using integer division.
          int maxIntervalSecs = com.ibm.ccd.common.util.StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"),1800);
          int warnDiffSecs = maxIntervalSecs/6;
          writeText(response, out, block51, block51Bytes);
          // The delay in milliseconds is (max - warn) * 1000. With the 1800 default, warn is 300
          // and the delay is 1500000. The int product stays in range only while max - warn is at
          // most 2147483 seconds.
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block52, block52Bytes);
          // The minutes argument uses integer division. 300 seconds gives "5", and any lead time
          // under 60 seconds gives "0".
          out.print(String.valueOf(context.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
            new java.lang.Object[] {((warnDiffSecs/60)+"")})));
          writeText(response, out, block53, block53Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block54, block54Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block55, block55Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block56, block56Bytes);
          out.print(String.valueOf(context.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
            new java.lang.Object[] {((warnDiffSecs/60)+"")})));
          writeText(response, out, block57, block57Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block58, block58Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block59, block59Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
          writeText(response, out, block60, block60Bytes);
          out.print((java.lang.String) (""+((maxIntervalSecs-warnDiffSecs)*1000)));
        }
        writeText(response, out, block61, block61Bytes);
        // The toolbar position value is printed between the coolbuttons and dockbar script
        // includes, which are written by the blocks around this line.
        out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(context)));
        writeText(response, out, block62, block62Bytes);
        // The breadcrumb HTML is built here and printed later into the parent document's
        // path_of_active_page element.
        java.lang.StringBuffer submenu_html = new java.lang.StringBuffer();
        java.lang.StringBuffer temp_html_buffer = new java.lang.StringBuffer();
        com.ibm.ccd.common.menu.TopMenu2 c_menu = context.getMenu(subMenu);
        // The colour scheme is chosen by the name the current menu reports; it provides the
        // separator image placed between breadcrumb cells.
        com.ibm.ccd.common.menu.interfaces.IColorScheme colorScheme = context.getGUIContext().getColorScheme(c_menu.getColorSchemeName());
        submenu_html.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        // The current page's cell is plain bold text set to full width. Only the parent cells
        // added in the loop are links.
        temp_html_buffer.append("<td valign='middle' nowrap style='font-size:" + (7) + "pt' width='100%'>");
        temp_html_buffer.append("<b><font color='#111111'>");
        temp_html_buffer.append(c_menu.getMainPageName(context));
        temp_html_buffer.append("</font></b></td>");

        // prepend one breadcrumb cell per parent menu
        while(c_menu.getParentMenu()!=null){
          c_menu = c_menu.getParentMenu();

          java.lang.String label = (c_menu.getParentMenu()==null) ? c_menu.getName():c_menu.getMainPageName(context);
          // Keeps the cells built so far, starts a new buffer with the parent's link and a
          // separator, and then appends the kept cells. This is what puts each parent ahead of its
          // children.
          java.lang.StringBuffer tmp_r = temp_html_buffer;
          temp_html_buffer = new java.lang.StringBuffer();
          temp_html_buffer.append("<td valign='middle' nowrap style='font-size:" + (7) + "pt'><a target=rightframe href='"+context.getPageURL(c_menu.getMainPageId()) +"'><b><font color='#111111'>" + label + "</font></b></a></td>");
          temp_html_buffer.append("<td valign='middle'>"+colorScheme.getSeparatorImgTag(context)+"</td>");
          temp_html_buffer.append(tmp_r);
        }
        submenu_html.append(temp_html_buffer);
        submenu_html.append("</tr></table>");
        writeText(response, out, block63, block63Bytes);
        // Only pages with the add flag register an entry in the left frame's LastVisitedModule.
        // The script checks that each nested frame exists before it calls addLink.
        if (context.getPageAddFlag(subMenu)){
          java.lang.String title = context.getPageTitle(subMenu);
          java.lang.String link = context.getPageURL(subMenu);
          // The entry is built as an anchor that wraps a table cell, and it targets rightframe.
          // escapeForJS is applied below because the entry is passed inside a single-quoted
          // JavaScript string.
          java.lang.String add_category_html = "<a class=popupMenu target=rightframe href=\"" + link + "\">"+
                                           "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
                                           title+"</td></a>";
          writeText(response, out, block64, block64Bytes);
          out.print(String.valueOf(context.getPageId(subMenu)));
          writeText(response, out, block65, block65Bytes);
          out.print(String.valueOf(subMenu));
          writeText(response, out, block66, block66Bytes);
          out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(add_category_html)));
          writeText(response, out, block67, block67Bytes);
        }
        writeText(response, out, block68, block68Bytes);
        // The breadcrumb is printed without JS escaping into a double-quoted string. It can be
        // inserted there as long as the menu names and URLs contain no double quotes or line
        // breaks.
        out.print(String.valueOf(submenu_html.toString()));
        writeText(response, out, block69, block69Bytes);
        // Hidden fields for the numeric page id and its string id. These are printed with println,
        // not through the block writer.
        out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
        out.println("<input type=hidden name=pageStr value='"+context.getPageId(subMenu)+"'>");
        context.getPerfLog().end("Page::Header::" + context.getPageURL(subMenu));
        context.getPerfLog().begin("Page::Body::" + context.getPageURL(subMenu));
        // An invalid context gets only a warning paragraph in place of the page body. The flag is
        // then set back to true, because the context lives in the session and otherwise every
        // later page in the session would show the warning as well.
        if (!context.isValid()) {
          // if page has no access then display a common message
          out.println(context.getGUIContext().getLook()
          .startParagraph(subMenu, context.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1));
          out.println(context.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
          out.println(context.getGUIContext().getLook().endParagraph());
          context.setValid(true);
        }
        else
        {
          // Localized messages for the client-side SMARTRENDERER object. They are escaped for JS
          // because they sit inside double-quoted string literals.
          writeText(response, out, block70, block70Bytes);
          out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(context.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
          writeText(response, out, block71, block71Bytes);
          out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(context.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
          writeText(response, out, block72, block72Bytes);
          writeText(response, out, block73, block73Bytes);
          writeText(response, out, block74, block74Bytes);
          writeText(response, out, block75, block75Bytes);
          writeText(response, out, block76, block76Bytes);
          writeText(response, out, block77, block77Bytes);
          writeText(response, out, block78, block78Bytes);
          // Built from the wrapped request, and later rendered as the back table below the
          // sections.
          com.ibm.ccd.common.selectBeans.BackLink back = new com.ibm.ccd.common.selectBeans.BackLink(request);
          writeText(response, out, block79, block79Bytes);
          {if (context.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view)) {
            writeText(response, out, block80, block80Bytes);
            out.print(String.valueOf(context.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE, context.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE, request)));
            out.print(String.valueOf(context.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE)));
            writeText(response, out, block81, block81Bytes);
            out.print(String.valueOf(context.getGUIContext().getLook().endParagraph()));
            writeText(response, out, block82, block82Bytes);
          }}
          writeText(response, out, block83, block83Bytes);
          {if (context.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_CAT_MAP_CAT_GENERIC__view)) {
            writeText(response, out, block84, block84Bytes);
            out.print(String.valueOf(context.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC, context.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC, request)));
            out.print(String.valueOf(context.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC)));
            writeText(response, out, block85, block85Bytes);
            out.print(String.valueOf(context.getGUIContext().getLook().endParagraph()));
            writeText(response, out, block86, block86Bytes);
          }}
          writeText(response, out, block87, block87Bytes);
          {if (context.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_LOAD_CCM_MAP__view)) {
            writeText(response, out, block88, block88Bytes);
            out.print(String.valueOf(context.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_LOAD_CCM_MAP, context.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_LOAD_CCM_MAP), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_LOAD_CCM_MAP, request)));
            out.print(String.valueOf(context.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_LOAD_CCM_MAP)));
            writeText(response, out, block89, block89Bytes);
            out.print(String.valueOf(context.getGUIContext().getLook().endParagraph()));
            writeText(response, out, block90, block90Bytes);
          }}
          writeText(response, out, block91, block91Bytes);
          // The back table is written on the permitted body path whatever the section permissions
          // are.
          out.print(String.valueOf(back.displayBackTable(context)));
          writeText(response, out, block92, block92Bytes);
          writeText(response, out, block93, block93Bytes);
          writeText(response, out, block94, block94Bytes);
          writeText(response, out, block95, block95Bytes);
          writeText(response, out, block96, block96Bytes);
        }
        // Closes the body perf span on both branches, because it sits after the if/else.
        context.getPerfLog().end("Page::Body::" + context.getPageURL(subMenu));
        writeText(response, out, block97, block97Bytes);

        // A failure while stopping or reporting the timer is printed and swallowed, so performance
        // reporting can never turn a rendered page into the error path.
        try
        {
          timer.stop();
          // Emits a JavaScript statement that appends the server time to sPerformance, inside the
          // script opened by block97 and closed by block98.
          out.println("sPerformance += \"" + "[Server (ms): " + timer.getDiff() + "]\";");
          com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
        }
        catch (java.lang.Throwable th)
        {
          th.printStackTrace();
        }
        writeText(response, out, block98, block98Bytes);

        // The look's bottom row is printed after the performance script and before block99 closes
        // body and html.
        out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));

        writeText(response, out, block99, block99Bytes);
        writeText(response, out, block100, block100Bytes);
        writeText(response, out, block101, block101Bytes);
        writeText(response, out, block102, block102Bytes);
        writeText(response, out, block103, block103Bytes);
        writeText(response, out, block104, block104Bytes);
        writeText(response, out, block105, block105Bytes);
        writeText(response, out, block106, block106Bytes);
        writeText(response, out, block107, block107Bytes);
        writeText(response, out, block108, block108Bytes);
        writeText(response, out, block109, block109Bytes);
        writeText(response, out, block110, block110Bytes);
      }
      catch (java.lang.Throwable th) {
        // The default error output is a script that sends the top window to the static error page.
        // It can be replaced below by a visible stack trace.
        java.lang.String errorLine =
          "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
          com.ibm.ccd.common.menu.Tools.getURL(context, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
          "</script>\n";
        try {
          // Only Throwables that are not AustinException are logged under "jsp.footer".
          if (!(th instanceof com.ibm.ccd.common.error.AustinException)) {
            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", (java.lang.Throwable) th);}
          // The stack trace is shown only when the configuration value "exception_visible" is
          // exactly "true" and the context is an Austin context. All other cases keep the redirect
          // script.
          boolean exceptionDisplayed_state = "true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible",""));
          if (exceptionDisplayed_state && context.isAustin()){
            java.io.CharArrayWriter errString = new java.io.CharArrayWriter(1000);
            java.io.PrintWriter writer = new java.io.PrintWriter(errString);
            th.printStackTrace(writer);
            // The trace is first printed into an in-memory writer, then passed as a string to
            // UtilBean.showError, which produces the replacement error output.
            errorLine = com.ibm.ccd.common.jspTools.UtilBean.showError(context, errString.toString());
            writer.close();
          }
        } catch (java.lang.Throwable t){
        } finally {
          // Any failure while preparing the error output is swallowed. This finally then prints
          // whichever error line was last set, so some error output is always written.
          out.println(errorLine);
        }
      }
      finally {
        try {
          // cleanUp runs first, before the transaction is opened, so the perf dump and commit
          // start from a cleaned DB context. This whole block runs whether rendering succeeded or
          // failed.
          context.getDBContext().cleanUp();
          context.getPerfLog().end("Page::" + context.getPageURL(subMenu));
          // The perf dump runs between useTransaction and commit, so whatever it writes through
          // the DB context is committed, or rolled back by the catch that follows. The inner
          // finally cleans up the DB context again on both outcomes.
          context.getDBContext().useTransaction();
          context.getPerfLog().dump();
          context.getDBContext().commit();
        } catch (java.lang.Throwable th) { context.getDBContext().rollback(); th.printStackTrace(); com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", (java.lang.Throwable) th); }
        finally { context.getDBContext().cleanUp(); }
        // Undoes registerJSP. It runs after the DB cleanup, even if that cleanup threw.
        com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
      }

      // A forward URL set anywhere during rendering, for example by the look or other helpers,
      // takes priority over the rest of the page. The buffered output is dropped and the request
      // is forwarded.
      if ((null != context) && (null != context.getGUIContext())
        && (context.getGUIContext().isJSPForwardSet()))
      {
        StringBuffer sbForwardParams  = new StringBuffer("");
        java.util.HashMap hmForwardParams = context.getGUIContext().getJSPForwardParams();
        // The query string is built from the stored parameter map. For example {a=1, b=2} gives
        // "?a=1&b=2", with "?" before the first pair and "&" before each later one. The order
        // follows HashMap iteration, not insertion order, and keys and values are appended as they
        // are.
        if(null != hmForwardParams && hmForwardParams.size()>0){
          int inx = 0;
          java.util.Set set = hmForwardParams.entrySet();
          java.util.Iterator itr = set.iterator();
          while (itr.hasNext()) {
            java.util.Map.Entry me = (java.util.Map.Entry) itr.next();
            java.lang.String key = (java.lang.String) me.getKey();
            java.lang.String value = (java.lang.String) me.getValue();
            if(inx == 0){
              sbForwardParams.append("?"+key+"="+value+"");
            }
            else{
              sbForwardParams.append("&"+key+"="+value+"");
            }
            inx++;
          }
        }
        // The query string's UTF-8 bytes are read back as ISO8859-1, one character per byte. ASCII
        // text stays the same, while each non-ASCII character becomes two or more characters.
        java.lang.String s = context.getGUIContext().getJSPForwardURL()+ new java.lang.String(sbForwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
        // The forward URL is cleared before forwarding, because it lives in the session context.
        // If it were left set, the next page rendered in the session would forward again.
        context.getGUIContext().setJSPForwardURL(null);
        // This succeeds only if the 8192-byte buffer has not been flushed. A page large enough to
        // autoflush makes clear() throw, and the outer catch then handles the exception.
        out.clear();
        pageContext.forward(s);
        return;
      }

      // Trailing line breaks written only when no forward happened. After them, the outer catch
      // pops any nested body writers back to the original writer before passing an escaped
      // Throwable to the container's page exception handler.
      writeText(response, out, block111, block111Bytes);
      writeText(response, out, block112, block112Bytes);
      writeText(response, out, block113, block113Bytes);
    } catch (java.lang.Throwable t) {
      while (out != null && out != originalOut) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }

}
