/*
 * Serves a search popup in which a signed-in user finds attributes of a view by name, and lists
 * each match as a link in a sortable table. Each request writes fixed markup blocks, disables
 * caching and gets or creates the session context "ctx". It forwards to the login page when the
 * security context is invalid, and to the no-privilege page when the page's view access is
 * missing. Otherwise it writes the page head, the search form and, when doit is "search", the
 * query results. A finally step always releases database resources, stores the performance log in
 * its own transaction and unregisters the thread. After that, any forward URL stored in the GUI
 * context is followed with its parameters appended.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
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

/**
 * Request handler for the attribute search popup; the container calls _jspService once per
 * request, and the stale checks tell it whether the page or its included fragments have changed.
 */
public final class __data_entry_view_search extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page id for this screen, passed to the access check, the title, the performance log key, the
     * thread registration and both table beans.
     */
    static int subMenu = ResourceList.PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH;

/**
 * Cleared by _getBytes when ISO8859_1 is unsupported, after which _writeText prints text instead
 * of bytes. This field must stay declared above the byte arrays, because static initializers run
 * in source order and a later "= true" would overwrite a false already set.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Encoding used to turn every text block into bytes once, at class load.
 */
private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * Returns true as soon as any of the six resources (the page, then its five include files)
   * reports stale against its recorded timestamp, and false only if all six are current.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker _check_isStale = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    final Object page = this;
    long _mf_packageLastModified = 0;
      if (_check_isStale.isResourceStale("/ccd_content/data_entry_view_search.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      return false;
   }
  /**
   * Same six checks as _isStale, but the checker comes from the caller, so no servlet instance or
   * config is needed.
   */
  static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _check_isStale) {
    final Object page = null;
    long _mf_packageLastModified = 0;
      if (_check_isStale.isResourceStale("/ccd_content/data_entry_view_search.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
      if (_check_isStale.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    return false;
  }

    /**
     * Leading HTML comment block, always the first output of a request; every _wl_blockN string
     * below is paired with a byte array of the same text.
     */
    private static final String _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";
    /**
     * Built once at class load; null when the encoding is unsupported, a case _writeText never
     * reaches because the flag is then false.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\n\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\n\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private static final String _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private static final String _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private static final String _wl_block25 ="\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final String _wl_block26 ="\n\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String _wl_block27 ="\n\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String _wl_block29 ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final String _wl_block31 ="\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String _wl_block32 ="\n\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    private static final String _wl_block39 ="\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private static final String _wl_block40 ="\n\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    private static final String _wl_block42 ="\n\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    /**
     * Opens the client script and the popup helper; it ends inside a td tag so that the optional
     * font style printed next lands in that tag before block 44 closes it.
     */
    private static final String _wl_block43 ="\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\nvar initialTime = (new Date()).valueOf();\n\n// i18n_begin by jdoe, 2004-07-12\nvar oPopup = window.createPopup();\n\nfunction show(obj)\n{   \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


    /**
     * Finishes the popup cell, shows the popup once at zero size to read its scrollWidth, then
     * shows it again at that width beside the select box.
     */
    private static final String _wl_block44 ="  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n\n//i18n_end\n</script>\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


    /**
     * Opens the html tag without closing it, so that the RTL attribute in block 46 can be inserted
     * for bidi locales.
     */
    private static final String _wl_block45 ="\n\n<html ";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


    private static final String _wl_block46 =" dir=\"RTL\" ";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


    /**
     * Title text printed between this block and the next comes from Tools.displayTitle for this
     * page id.
     */
    private static final String _wl_block47 =">\n<head>\n<title>";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


    private static final String _wl_block48 ="</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


    private static final String _wl_block49 ="\">\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


    /**
     * Head font markup is printed just before this block.
     */
    private static final String _wl_block50 ="\n<script src=\"/js/tools.js\"></script>\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);


    private static final String _wl_block51 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);


    private static final String _wl_block52 ="\n";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);


    private static final String _wl_block53 ="\n";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);


    /**
     * Closes the head, opens the body and records the last post time in the client script.
     */
    private static final String _wl_block54 ="\n\n</head>\n<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n<script language=\"JavaScript\">\n    setLastPostTime();\n    var pagectx = new Object();\n</script>\n";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);


    private static final String _wl_block55 ="\n";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);


    private static final String _wl_block56 ="\n\n";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);


    /**
     * Client search helpers, followed by the start of reload_table_form; it posts back with the
     * anchor #results, so the browser scrolls to the results table written later.
     */
    private static final String _wl_block57 ="\n\n<script>\n\n    window.onload= function() {document.getElementById('searchStr').focus();}\nfunction focusOnAttrInTab(tabName, attrPath)\n{\nvar opener = dialogArguments['opener'];\nalert (' tis ' + opener.name);\n\n\nfor (var xx in opener.g_tabs)\n{\n    alert (' is ' + xx);\n}\nvar handler = opener.g_tabs[tabName];\nalert (' handler ' + handler);\nhandler();\n}\n\nfunction search(value)\n{\n}\n</script>\n\n<form name='reload_table_form' method='post' action=\"#results\">\n<table width=\"100%\">\n    <tr><td>\n    ";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);


    /**
     * The hidden doit=search field makes every submission of this form run the search; the viewId
     * value follows.
     */
    private static final String _wl_block58 ="\n\n\n\n<input type=hidden name=doit value=search>\n<input type=hidden name=viewId value=";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);


    /**
     * The containerType value printed after this block decides item versus category view when the
     * query runs.
     */
    private static final String _wl_block59 =">\n<input type=hidden name=containerType value=";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);


    private static final String _wl_block60 =">\n";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);


    private static final String _wl_block61 ="\n\n<p>\n\n";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);


    /**
     * Opens the hidden sort-order field, whose value is written only when results are shown.
     */
    private static final String _wl_block62 ="\n<input type=hidden name='table_sort_order' value='";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);


    private static final String _wl_block63 ="'>\n<input type=hidden name='table_sort_column' value='";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);


    /**
     * Closes the sort-column field; the start row is left empty, so a new submission starts at the
     * first row.
     */
    private static final String _wl_block64 ="'>\n<input type=hidden name='table_start_at_row' value=''>\n";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);


    /**
     * Closes the form table and the form; written whether or not a search ran.
     */
    private static final String _wl_block65 ="\n</td></tr></table>\n</form>\n\n";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);


    private static final String _wl_block66 ="\n";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);


    private static final String _wl_block67 ="\n";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);


    private static final String _wl_block68 ="\n";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);


    private static final String _wl_block69 ="\n\n";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);


    /**
     * Starts the timing script with the client-side load time; Java code then appends the server
     * time before block 71 closes the script, body and html.
     */
    private static final String _wl_block70 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);


    private static final String _wl_block71 ="\n// alert(sPerformance);\n</script>\n\n  </body>\n</html>\n";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);


    private static final String _wl_block72 ="\n";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);


    private static final String _wl_block73 ="\n";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);


    private static final String _wl_block74 ="\n";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);


    private static final String _wl_block75 ="\n";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);


    private static final String _wl_block76 ="\n";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);


    private static final String _wl_block77 ="\n";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);


    private static final String _wl_block78 ="\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);


    private static final String _wl_block79 ="\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);


    private static final String _wl_block80 ="\n";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);


    private static final String _wl_block81 ="\n\n";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);


    private static final String _wl_block82 ="\n";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);


    private static final String _wl_block83 ="\n";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);


    private static final String _wl_block84 ="\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);


    private static final String _wl_block85 ="\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

/**
 * Sends a block by its fast path, writing the prebuilt bytes, only when they exist and the
 * response encoding is a Latin-1 or ASCII name. Otherwise it prints the text so the writer encodes
 * it. For example, a response encoding of "UTF-8" makes _hasEncodingChanged true, so the text is
 * printed.
 */
private static void _writeText(ServletResponse resp,JspWriter out,String text, byte[] bytes) throws IOException
{
       if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
           ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
   }else {
           out.print(text);
   }
}

/**
 * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" or "ASCII" and true for any other name,
 * including a null encoding, since equals on a literal with null is false.
 */
private static boolean _hasEncodingChanged(ServletResponse resp)
{
       String enc = resp.getCharacterEncoding();
       if ( ("ISO-8859-1".equals(enc)) || ("Cp1252".equals(enc)) || ("ISO8859_1".equals(enc)) || ("ASCII".equals(enc)))
         return false;
       if ("ISO8859_1".equals(enc)) return false; else return true;
}

/**
 * Encodes a block in ISO8859_1; on an unsupported encoding it clears the shared flag and returns
 * null rather than failing class loading.
 */
private static byte[] _getBytes(String text)
{
       try {
           return text.getBytes(_WL_ORIGINAL_ENCODING);
   }catch (java.io.UnsupportedEncodingException e) {
           _WL_ENCODED_BYTES_OK = false;
           return null;
   }
}


  /**
   * Builds the page context with an 8192-character buffer and auto-flush on, so output stays
   * discardable by out.clear() until that much has been written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException{
    getServletConfig().getServletContext();
    final Object page = this;
    JspWriter out = null;
    PageContext pageContext =
     JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers back to this one before reporting the
    // exception.
    JspWriter _originalOut = out;
    // Creates a session if none exists, since the context is stored on the session.
    HttpSession session = request.getSession(true);

	// Errors thrown before the inner try below, such as while creating the context, fall through
	// to the final catch and the container's exception handler.
	try { 
    _writeText(response,out,_wl_block0,_wl_block0Bytes);


    _writeText(response,out,_wl_block1,_wl_block1Bytes);


    _writeText(response,out,_wl_block2,_wl_block2Bytes);


    _writeText(response,out,_wl_block3,_wl_block3Bytes);




    _writeText(response,out,_wl_block4,_wl_block4Bytes);




    _writeText(response,out,_wl_block5,_wl_block5Bytes);


    _writeText(response,out,_wl_block6,_wl_block6Bytes);




    _writeText(response,out,_wl_block7,_wl_block7Bytes);


    _writeText(response,out,_wl_block8,_wl_block8Bytes);




    _writeText(response,out,_wl_block9,_wl_block9Bytes);


    _writeText(response,out,_wl_block10,_wl_block10Bytes);




    _writeText(response,out,_wl_block11,_wl_block11Bytes);


    _writeText(response,out,_wl_block12,_wl_block12Bytes);




    _writeText(response,out,_wl_block13,_wl_block13Bytes);



    
    _writeText(response,out,_wl_block14,_wl_block14Bytes);


    _writeText(response,out,_wl_block15,_wl_block15Bytes);


    _writeText(response,out,_wl_block16,_wl_block16Bytes);


    _writeText(response,out,_wl_block17,_wl_block17Bytes);




    _writeText(response,out,_wl_block18,_wl_block18Bytes);


    _writeText(response,out,_wl_block19,_wl_block19Bytes);




    _writeText(response,out,_wl_block20,_wl_block20Bytes);


    _writeText(response,out,_wl_block21,_wl_block21Bytes);




    _writeText(response,out,_wl_block22,_wl_block22Bytes);


    _writeText(response,out,_wl_block23,_wl_block23Bytes);




    _writeText(response,out,_wl_block24,_wl_block24Bytes);


    _writeText(response,out,_wl_block25,_wl_block25Bytes);


	response.setHeader("Pragma", "no-cache");
	// Prevent caching of this dynamic page by pretending it has expired
	// a while ago.
	response.setHeader("Expires", "-1");
	// HTTP 1.1 requires that you set these too.
	response.setHeader("Cache-Control", "no-cache");

    _writeText(response,out,_wl_block26,_wl_block26Bytes);


    _writeText(response,out,_wl_block27,_wl_block27Bytes);


	// From here on _writeText sees this charset when choosing between bytes and printed text.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    _writeText(response,out,_wl_block28,_wl_block28Bytes);


	// session-scoped context, created once per session
	AustinContext ctx = (AustinContext) session.getAttribute("ctx");
	// The check is repeated inside the session lock, so two concurrent first requests in one
	// session cannot each store their own context.
	if (ctx == null) {
		synchronized (session) {
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}

    _writeText(response,out,_wl_block29,_wl_block29Bytes);

	// Every parameter read below goes through this wrapper rather than the raw request.
	HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

	// grab trigo-stuff here and redirect if necessary
	String trigoMessage = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	// A trigo_login parameter that yields a non-null message initializes the context from the
	// request before the validity check, so the check sees that new state.
	if (null != trigoMessage) {
		ctx.initializeContextFromRequest(fuzaoRequest);
	}
	
	
	
	if (! ctx.getSecurityContext().isValid()) {

		// needed for login to send back to secure invoker page.
		String trigoExtra = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoMessage))? fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString():null;
		ctx.getGUIContext().setJSPForwardURL(trigoExtra);
		
		
    _writeText(response,out,_wl_block30,_wl_block30Bytes);


        // Discards the buffered blocks so that only the login page's output reaches the client;
        // this needs the 8192 buffer not to have been flushed yet.
        out.clear();

        pageContext.forward(
                        weblogic.utils.StringUtils.valueOf(
                        com.ibm.ccd.common.menu.Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)
                        ));
        // This return comes before the inner try, so the cleanup, performance dump and thread
        // unregistration in its finally do not run on this path.
        return;		
	}

	

	try {

		// Register a Thread in the FuzaoThread framework
		// for CCD stack trace tracking.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));


		ctx.getPerfLog().reset();
		ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

    // Becomes 1 only when the page id is none of the listed exempt pages and the security context
    // lacks the action named by the page id plus "__view". For a page id "X", that action is
    // "X__view".
    int hasNoPrivilege = 
        ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
        (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && 
        (!ctx.getSecurityContext().hasAccess(
        	ObjectActionInfo.getObjectActionId(
        		ctx.getPageId(subMenu) + "__view")))
                && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                && (subMenu != ResourceList.PAGE_OBJ_RENDERER) 
                && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) 
                && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
                ) ? 1 : 0;	    
	    
    // Becomes 1 when the page is flagged Austin-only and the current context is not Austin.
    int isAustinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin())) ? 1 : 0;
    // Pages whose id starts with "HELP_" are exempt from both checks.
    if ((hasNoPrivilege == 1 || isAustinOnly == 1) && 
        !ctx.getPageId(subMenu).startsWith("HELP_")) 
        {
		    ctx.setValid(false);

		    out.clear();

		    pageContext.forward(
		                    weblogic.utils.StringUtils.valueOf(
		                    com.ibm.ccd.common.menu.Tools.getURL(ctx,ResourceList.PAGE_OBJ_NO_PRIVILEGE)
		                    ));
		    // Because this return is inside the inner try, its finally still runs: the database
		    // cleanup, the performance log dump and the thread unregistration.
		    return;
		}

		ctx.getGUIContext().setCurrentSubMenu(subMenu);

		ctx.getCompanyId();

    _writeText(response,out,_wl_block32,_wl_block32Bytes);

    _writeText(response,out,_wl_block33,_wl_block33Bytes);


    _writeText(response,out,_wl_block34,_wl_block34Bytes);


    _writeText(response,out,_wl_block35,_wl_block35Bytes);


    _writeText(response,out,_wl_block36,_wl_block36Bytes);


    _writeText(response,out,_wl_block37,_wl_block37Bytes);


    _writeText(response,out,_wl_block38,_wl_block38Bytes);


    _writeText(response,out,_wl_block39,_wl_block39Bytes);


    _writeText(response,out,_wl_block40,_wl_block40Bytes);


    _writeText(response,out,_wl_block41,_wl_block41Bytes);


    _writeText(response,out,_wl_block42,_wl_block42Bytes);


// GB18030 font style for the popup, only when enabled in the configuration
String ie18030CSS = "";
// The default "off" means the GB18030 font style is added only when the setting is exactly "on".
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
ie18030CSS="style=\"font-family:\u5b8b\u4f53-18030\"";
}

    _writeText(response,out,_wl_block43,_wl_block43Bytes);

        out.print(String.valueOf( ie18030CSS ));
    _writeText(response,out,_wl_block44,_wl_block44Bytes);



        // Started here and stopped in the timing script below; the difference is both written to
        // the page and recorded per page id.
        AustinTimer myTimer = new AustinTimer();


      // set language user is looking for - doing this manually

		if (null != fuzaoRequest.getParameter("language")) {
			// Splits the parameter on "_" into language, country and variant. For example, "fr_CA"
			// gives ("fr", "CA", ""), "de" gives ("de", "", ""), and any fourth token is ignored.
			String languageRequestParam = fuzaoRequest.getParameter("language");
			String country = "";
			String language = "";
			String variant = "";
			StringTokenizer languageParser = new StringTokenizer(languageRequestParam,"_");
			if (languageParser.hasMoreTokens()) {
				language = languageParser.nextToken();
				if (languageParser.hasMoreTokens()) {
					country = languageParser.nextToken();
					if (languageParser.hasMoreTokens()) {
						variant = languageParser.nextToken();
					}
				}
			}
			
			// An empty parameter yields no tokens, so all three parts stay "".
			Locale localeSwitcher = new Locale(language, country, variant);
			// Set before the html tag is written, so the RTL check and the title below already use
			// the new locale.
			ctx.getLocaleContext().setLocale(localeSwitcher);
		}
		
        _writeText(response,out,_wl_block45,_wl_block45Bytes);

	    // Adds dir="RTL" inside the open html tag only for bidi locales.
	    if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
            _writeText(response,out,_wl_block46,_wl_block46Bytes);

		}
	    _writeText(response,out,_wl_block47,_wl_block47Bytes);

            out.print(String.valueOf( 
                    Tools.displayTitle(ctx, subMenu)
            ));
    _writeText(response,out,_wl_block48,_wl_block48Bytes);

            out.print(String.valueOf( 
                    com.ibm.ccd.common.util.Const.CHARSET_VALUE
            ));
    _writeText(response,out,_wl_block49,_wl_block49Bytes);

                out.print(String.valueOf(UtilBean.getHeadFont()));
    _writeText(response,out,_wl_block50,_wl_block50Bytes);

    _writeText(response,out,_wl_block51,_wl_block51Bytes);


    _writeText(response,out,_wl_block52,_wl_block52Bytes);

                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response,out,_wl_block53,_wl_block53Bytes);

                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
    _writeText(response,out,_wl_block54,_wl_block54Bytes);


    _writeText(response,out,_wl_block55,_wl_block55Bytes);


    _writeText(response,out,_wl_block56,_wl_block56Bytes);




	// A missing or non-numeric viewId throws NumberFormatException here, which the inner catch
	// turns into the error-page redirect script.
	int viewId = Integer.parseInt(fuzaoRequest.getParameter("viewId"));
	String containerType = fuzaoRequest.getParameter("containerType");
	String doit = fuzaoRequest.getParameter("doit");
	// Defaults to "" so the input box and the query always get a string.
	String searchStr = StringUtils.checkString(fuzaoRequest.getParameter("searchStr"), "");

    _writeText(response,out,_wl_block57,_wl_block57Bytes);



	// One-row table that holds only the search box, titled from the attribute-search message
	// resource.
	TableBean routine_table = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(ResourceList.SEARCH_INFO_ATTRIBUTE_SEARCH).toString(), 3, null, null);

    _writeText(response,out,_wl_block58,_wl_block58Bytes);

            out.print(String.valueOf(viewId));
    _writeText(response,out,_wl_block59,_wl_block59Bytes);

            // When containerType is null the hidden field gets the text "null", because
            // String.valueOf prints that for a null object.
            out.print(String.valueOf(containerType == null ? null : StringUtils.escapeForHTML(containerType)));
    _writeText(response,out,_wl_block60,_wl_block60Bytes);


	// The entered text is HTML-escaped before it is put back into the input's value. Clicking the
	// image submits reload_table_form, which carries doit=search.
	routine_table.addRow(new String[] {"\n<table><tr><td>Enter the name of the attribute you want to find (without it's spec name)</td></tr>" +
									   "\n<tr><td><table cellpadding=0 cellspacing=0>\n<tr>" +
									   "\n<td><input class='form' id= 'searchStr' name='searchStr' value='" + StringUtils.escapeForHTML(searchStr) + "' type='text'>&nbsp;</td>" +
									   "\n<td align='left' valign='middle' width='10' nowrap>" +
									   "\n<a onclick='document.reload_table_form.submit();'><img border=0 alt='Search' style='cursor:hand' src='/images/newlook/search.png'></a>" + 
									   "\n</td>" +
									   "\n</tr>" +
									   "\n</table></td></tr></table>"});
	out.println(routine_table.displayTable());

    _writeText(response,out,_wl_block61,_wl_block61Bytes);

	// Results appear only when doit is "search", so a first load without that parameter shows the
	// search box alone.
	if ("search".equals(doit)) {
		CatalogViewEnum nodeType;
		// A container type that maps to CATALOG_ENUM searches the item edit view; a type that maps
		// to any other enum searches the category edit view.
		if (ContainerTypeEnum.getEnumFromDbName(containerType)==ContainerTypeEnum.CATALOG_ENUM) {
			nodeType = CatalogViewEnum.ITEM_EDIT_ENUM;
		} else {
			nodeType = CatalogViewEnum.CATEGORY_EDIT_ENUM;
		}
		// The search text is escaped for a SQL search pattern before the query runs. Each result
		// row is read as at least three strings: tab, spec and attribute name.
		String[][] results = (String[][])QueryExec.viewNodeSearchQ(ctx, viewId, nodeType.num, StringUtils.escapeSqlSearch(searchStr)).execute();
		// Example: 4 rows give "Attribute Search Results (Found 4 matches)", while 0 rows give the
		// title without a count.
		String resultsTitle = (results.length > 0) ? "Attribute Search Results (Found " + results.length + " matches)" : "Attribute Search Results";
		TableBean resultTable = new TableBean(fuzaoRequest, ctx, subMenu, resultsTitle, 3, new String[] {"Tab", "Spec", "Attribute"}, null);
		resultTable.setSortColumns(new boolean[] {true, true, true});
		// Shown by the table bean in place of rows when the query returns nothing.
		resultTable.setMsgIfEmpty("<b>No attributes found</b>");
		for (int i=0; i<results.length; i++) {
			String tab = results[i][0];
			String attrSpec = results[i][1];
			String attrName = results[i][2];
			// Example: attribute "color" in spec "ProdSpec" gives the path "color/ProdSpec".
			String attrPath = attrName + "/" + attrSpec;
			// Values are JS-escaped first and then HTML-escaped, because they sit in a JavaScript
			// string inside an HTML attribute, and the browser decodes the attribute before
			// running the script.
			String link = "<a href=\"javascript:focusOnAttrInTab('" + StringUtils.escapeForHTML(StringUtils.escapeForJS(tab)) + "', '" + StringUtils.escapeForHTML(StringUtils.escapeForJS(attrPath)) + "')\">" + StringUtils.escapeForHTML(attrSpec) + "</a>";

			// Cells are the escaped tab, the escaped attribute name and the link, which is
			// labelled with the spec.
			resultTable.addRow(new String[] {StringUtils.escapeForHTML(tab), StringUtils.escapeForHTML(attrName), link});
		}

		// Anchor that the form's "#results" action scrolls to after a post.
		out.println("<a name='results'>");
		out.println(resultTable.displayTable());

    _writeText(response,out,_wl_block62,_wl_block62Bytes);

			// The current sort order and column are echoed into the hidden fields, so the next
			// submission keeps the same sort.
			out.print(String.valueOf(resultTable.getSortOrder()));
    _writeText(response,out,_wl_block63,_wl_block63Bytes);

			out.print(String.valueOf(resultTable.getSortColumn()));
    _writeText(response,out,_wl_block64,_wl_block64Bytes);

	}

    _writeText(response,out,_wl_block65,_wl_block65Bytes);


    _writeText(response,out,_wl_block66,_wl_block66Bytes);


    _writeText(response,out,_wl_block67,_wl_block67Bytes);


    _writeText(response,out,_wl_block68,_wl_block68Bytes);


    _writeText(response,out,_wl_block69,_wl_block69Bytes);


    _writeText(response,out,_wl_block70,_wl_block70Bytes);


        // Stops the timer and appends the server time to the client timing script. Any failure is
        // printed and swallowed so that the page still completes.
        try {
			myTimer.stop();
                out.println("sPerformance += \"[Server (ms): " 
                    + myTimer.getDiff() + "]\";");
			// Records this request's server time under the page id.
			AustinPerformance.update(subMenu, myTimer.getDiff());
        } catch (Throwable tt) {
            tt.printStackTrace();
        } 

    _writeText(response,out,_wl_block71,_wl_block71Bytes);


    _writeText(response,out,_wl_block72,_wl_block72Bytes);


    _writeText(response,out,_wl_block73,_wl_block73Bytes);




    _writeText(response,out,_wl_block74,_wl_block74Bytes);




    _writeText(response,out,_wl_block75,_wl_block75Bytes);




    _writeText(response,out,_wl_block76,_wl_block76Bytes);


    _writeText(response,out,_wl_block77,_wl_block77Bytes);


    _writeText(response,out,_wl_block78,_wl_block78Bytes);


    _writeText(response,out,_wl_block79,_wl_block79Bytes);


    _writeText(response,out,_wl_block80,_wl_block80Bytes);


    _writeText(response,out,_wl_block81,_wl_block81Bytes);


    _writeText(response,out,_wl_block82,_wl_block82Bytes);
  

	} catch (Throwable tt) {
		 String script = "<script language=\"JavaScript\">\n"+
						"top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
						"</script>\n";
						
		try {
			// Exceptions other than AustinException are logged before the response is chosen.
			if (! (tt instanceof AustinException)) {
				com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", tt);
			}
			// Only when exception_visible is "true" and the context is Austin is the redirect
			// replaced by a stack-trace display.
			if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible","")) 
				&& ctx.isAustin()) {
				CharArrayWriter cw = new CharArrayWriter(1000);  
				PrintWriter pw = new PrintWriter(cw);  
				tt.printStackTrace(pw);
				script =  UtilBean.showError(ctx, cw.toString());
				pw.close();
			}
		} catch (Throwable tt2) {
		} finally {
			out.println(script);
		}

     } finally { 
        // Runs after normal completion, after the catch above and after the no-privilege return.
        // It releases the database context, ends the page timing, and then dumps the performance
        // log inside its own transaction and commits it.
        try {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            // This is to dump the performance into the DB.
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch (Throwable tt) {
            // On any failure the dump is rolled back and logged, and cleanUp still runs once more
            // in the finally.
            ctx.getDBContext().rollback();
            tt.printStackTrace();
            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", tt);
        } finally {
            ctx.getDBContext().cleanUp();
        }
		
		// Remove thread from the FuzaoThread framework
		FuzaoThread.unregisterThread();
     }
	 
     // Reached only after the body finishes without returning; follows a forward URL that code run
     // during the page stored in the GUI context.
     if (null != ctx) {
        if (null != ctx.getGUIContext()) {
           if (ctx.getGUIContext().isJSPForwardSet()) {

              // grab forwards
              StringBuffer trigoParamsToForward = new StringBuffer("");

              // work the hashmap
              HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
              // Builds the query string from the stored parameters. For example, entries a=1 and
              // b=2 give "?a=1&b=2", in the map's iteration order.
              if (null != jspForwardParams && jspForwardParams.size() > 0){

                 // loop through and build the string
                 int i = 0;
                 for (Iterator iterator = jspForwardParams.entrySet().iterator(); iterator.hasNext();) {
                      Map.Entry<String, String> fEntry = (Map.Entry<String, String>) iterator.next();

                      String fName = fEntry.getKey();
                      String fValue = fEntry.getValue();

                      if ( i == 0) {
                         trigoParamsToForward.append("?"+ fName + "=" + fValue + "");
                      } else {
                         trigoParamsToForward.append("&"+ fName + "=" + fValue + "");
                      }
                      i++;
                   }

                }

				// The query string is re-read byte for byte: its UTF-8 bytes are decoded as
				// ISO8859-1, so a two-byte character becomes two chars before it is appended to
				// the stored URL.
				String trigoForwardToPage = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(trigoParamsToForward.toString().getBytes("UTF-8"), "ISO8859-1")).toString();

				//remove the trigo forward now.
				ctx.getGUIContext().setJSPForwardURL(null);

				// Do forward

				out.clear();

				pageContext.forward(trigoForwardToPage);

				return;

			}
		}
	}

    // Trailing blocks, written only when no forward happened.
    _writeText(response,out,_wl_block83,_wl_block83Bytes);


    _writeText(response,out,_wl_block84,_wl_block84Bytes);


    _writeText(response,out,_wl_block85,_wl_block85Bytes);



      
} catch(Throwable e) {
  // Pops any nested body writers until the original writer is current again, then passes the error
  // to the container's page exception handler.
  while (out != null && out != _originalOut) {out = pageContext.popBody();}
 ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);}
  }
}
