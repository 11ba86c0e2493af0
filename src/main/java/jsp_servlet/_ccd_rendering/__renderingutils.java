/*
 * Serves a block of client-side script that defines an attribute context menu and two
 * catalog-browse popup helpers. It fills in localized labels, image markup, a configuration value
 * and page URLs taken from the session's context. Static string blocks hold the fixed script
 * pieces, and their UTF-8 bytes are computed once when the class loads. _jspService writes the
 * blocks in order and prints one server value between adjacent pieces, so together they join into
 * runnable script. _writeText chooses raw-byte or character output for each response, and the two
 * stale checks let the container compare the served resource against the path and stamp they pass.
 */
package jsp_servlet._ccd_rendering;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Configuration;

import java.io.IOException;

/**
 * Final servlet class with no instance fields, so per-request state lives only in _jspService
 * locals and in the session attribute "ctx".
 */
public final class __renderingutils extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  
  /**
   * Casts the servlet context to a StaleChecker, so it works only after the servlet is initialized
   * and getServletConfig() returns a config.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    boolean result=false;
    boolean staleResult=false;
        // The path, numeric stamp, version string and time zone are passed to the checker as they
        // are. Only one resource is checked, so its answer alone decides the result.
        staleResult |= checker.isResourceStale("/ccd_rendering/renderingutils.jsp" , 1182479476000l , "8.1.2.0" , "America/Los_Angeles" );
    if (staleResult) {
      return true;
    }
    // result starts false and is not changed, so when the checker reports not stale the method
    // returns false here.
    if(!result) {
    return false;
    }
    return true;
  }
  /**
   * Static counterpart of _isStale that takes the checker as an argument, so a caller can test
   * staleness without an instance or servlet config. It checks the same path and values and gives
   * the same answer.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    boolean result=false;
    boolean staleResult=false;
    staleResult |= checker.isResourceStale("/ccd_rendering/renderingutils.jsp" , 1182479476000l , "8.1.2.0" , "America/Los_Angeles" );
    if (staleResult) {
      return true;
    }
    if(!result) {
    return false;
    }
    return true;
  }

/**
 * Written first on every response, so the output opens with these comment lines before any script.
 */
private final static java.lang.String  _wl_block0 ="// Example Vendor Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure \n// restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n\n";
/**
 * Encoded during class initialization through _getBytes, which returns null if the encoding is
 * rejected.
 */
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );


/**
 * Blocks 1 through 8 are single newlines written back to back after block 0, putting blank lines
 * ahead of the script.
 */
private final static java.lang.String  _wl_block1 ="\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );


private final static java.lang.String  _wl_block2 ="\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );


private final static java.lang.String  _wl_block3 ="\n";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );


private final static java.lang.String  _wl_block4 ="\n";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );


private final static java.lang.String  _wl_block5 ="\n";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );


private final static java.lang.String  _wl_block6 ="\n";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );


private final static java.lang.String  _wl_block7 ="\n";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );


private final static java.lang.String  _wl_block8 ="\n";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );


/**
 * Four newlines, and the last fixed block written before the session context is looked up.
 */
private final static java.lang.String  _wl_block9 ="\n\n\n\n";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );


/**
 * Ends inside the opening quote of if(", so the next printed value becomes the left side of a
 * string comparison with "true" that block 11 completes. showMenu lists items in push order, and
 * adds the run-script item only when bURL is truthy.
 */
private final static java.lang.String  _wl_block10 ="\n\nfunction AttrOptions()\n{\n}\n\nAttrOptions.showMenu =\nfunction(enID, enContID, enEntID, enEntVer, enInhID, enInhContID, bCat, bContainer, topWidget, exitWidget, uRL, helpSpell,locale, helpURL, toPath, toSrc, toRev, toHelp, toSpell, bURL)\n{\n    var m = [];\n    m.push(new InheritancePathMenuItem(enContID, uRL, toPath, getFrame(\"rightframe\")));\n    m.push(new InheritanceMenuItem(enEntVer, enInhID, enInhContID, topWidget, exitWidget, bContainer, toSrc, getFrame(\"rightframe\")));\n    m.push(new ReverseInheritanceMenuItem(enID, enContID, enEntID, bCat, toRev, getFrame(\"rightframe\")));\n    if (bURL)\n    {\n        m.push(new MenuSeparator());\n        m.push(new RunScriptMenuItem(bURL, getFrame(\"rightframe\")));\n    }\n    m.push(new MenuSeparator());\n    m.push(new HelpLinkMenuItem(helpSpell, helpURL, toHelp, getFrame(\"rightframe\")));\n    m.push(new MenuSeparator());\n    if(\"";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );


/**
 * Finishes the spell-check test and opens the label literal for InheritancePathMenuItem. Each menu
 * item is disabled when its to* argument is falsy.
 */
private final static java.lang.String  _wl_block11 ="\"==\"true\")\n    m.push(new SpellCheckMenuItem(helpSpell, toSpell, getFrame(\"rightframe\"),locale));\n    showMenu(m);\n};\n\n\nfunction InheritancePathMenuItem(enContID, uRL, toPath, frame)\n{\n    this.enContID = enContID;\n    this.uRL = uRL\n    this.toPath = toPath;\n    this.frame = frame;\n    this.disabled = !toPath;\n}\n\nInheritancePathMenuItem.prototype = new MenuItem(\"";
private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );


/**
 * Joins the printed image markup and the printed message into one label with a non-breaking space.
 * Blocks 15, 19, 22 and 25 do the same for the other items.
 */
private final static java.lang.String  _wl_block12 ="\" + \"&nbsp;\" + \"";
private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );


/**
 * Ends by opening the literal assigned to base, so the inheritance-paths page URL is printed as
 * the popup's address.
 */
private final static java.lang.String  _wl_block13 ="\",\n                                                    function() {\n                                                        var enContID = this.enContID;\n                                                        var uRL = this.uRL;\n                                                        var base = \"";
private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );


/**
 * The inheritance-paths action appends catalog_id and values to base and opens a 430 by 300 popup
 * at 50,50.
 */
private final static java.lang.String  _wl_block14 ="\";\n                                                        openTrigoPopupWin(base + \"?catalog_id=\"+enContID+\"&values=\"+uRL, 430, 300, 50, 50);\n                                                    });\n\nfunction InheritanceMenuItem(enEntVer, enInhID, enInhContID, topWidget, exitWidget, bContainer, toSrc, frame)\n{\n    this.topWidget = topWidget;\n    this.enInhID = enInhID;\n    this.enEntVer = enEntVer;\n    this.enInhContID = enInhContID;\n    this.exitWidget = exitWidget;\n    this.bContainer = bContainer;\n    this.toSrc = toSrc;\n    this.frame = frame;\n    this.disabled = !toSrc;\n}\n\nInheritanceMenuItem.prototype = new MenuItem(\"";
private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );


private final static java.lang.String  _wl_block15 ="\"+ \"&nbsp;\" + \"";
private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );


/**
 * The action picks its base URL on the client. When bContainer is truthy it uses the item
 * data-entry URL printed after this block, otherwise the category URL printed after block 17.
 */
private final static java.lang.String  _wl_block16 ="\",\n                                                    function() {\n                                                        topWidget = this.topWidget;\n                                                        enInhID = this.enInhID;\n                                                        enEntVer = this.enEntVer;\n                                                        enInhContID = this.enInhContID;\n                                                        exitWidget= this.exitWidget;\n                                                        bContainer = this.bContainer;\n                                                        var base = \"\";\n                                                        if (bContainer)\n                                                        {\n                                                            base = \"";
private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );


/**
 * Example: with topWidget "w1", enInhID 5, enEntVer 2, enInhContID 9 and exitWidget "x", the popup
 * address is the item URL plus
 * ?name=popup_item_w1&bStandAlone=true&doit=modify_item_in_data_entry&item_id=5&version_id=2&catalog_id=9&x=true.
 */
private final static java.lang.String  _wl_block17 ="\";\n                                                            openTrigoPopupWin(base + \"?name=popup_item_\" + topWidget\n                                                                              + \"&bStandAlone=true\"\n                                                                              + \"&doit=modify_item_in_data_entry\"\n                                                                              + \"&item_id=\" + enInhID\n                                                                              + \"&version_id=\" + enEntVer\n                                                                              + \"&catalog_id=\" + enInhContID\n                                                                              + \"&\" + exitWidget + \"=true\", 768, 1024, 0, 0);\n                                                        }\n                                                        else\n                                                        {\n                                                            base = \"";
private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );


/**
 * The category branch sends category_id and ctr_id where the item branch sends item_id and
 * catalog_id. The block ends by opening the reverse-inheritance label literal.
 */
private final static java.lang.String  _wl_block18 ="\";\n                                                            openTrigoPopupWin(base + \"?name=popup_category_\" + topWidget\n                                                                              + \"&bStandAlone=true\"\n                                                                              + \"&doit=view_category\"\n                                                                              + \"&category_id=\" + enInhID\n                                                                              + \"&version_id=\" + enEntVer\n                                                                              + \"&ctr_id=\" + enInhContID\n                                                                              + \"&\" + exitWidget + \"=true\", 768, 1024, 0, 0);\n                                                        }\n                                                    });\n\nfunction ReverseInheritanceMenuItem(enID, enContID, enEntID, bCat, toRev, frame)\n{\n    this.enContID = enContID;\n    this.enID = enID;\n    this.bCat = bCat;\n    this.enEntID = enEntID;\n    this.toRev = toRev;\n    this.frame = frame;\n    this.disabled = !toRev;\n}\n\nReverseInheritanceMenuItem.prototype = new MenuItem(\"";
private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );


private final static java.lang.String  _wl_block19 ="\" + \"&nbsp;\" + \"";
private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );


private final static java.lang.String  _wl_block20 ="\",\n                                                    function() {\n                                                        var enContID = this.enContID;\n                                                        enID = this.enID;\n                                                        bCat = this.bCat;\n                                                        enEntID = this.enEntID;\n                                                        base = \"";
private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );


/**
 * entry_type is "cat" when bCat is truthy and "itm" otherwise. The help item defined next passes
 * its help URL and field name to popup_help_text_url.
 */
private final static java.lang.String  _wl_block21 ="\"\n                                                        openTrigoPopupWin(base + \"?container_id=\" + enContID\n                                                                          + \"&node_id=\" + enID\n                                                                          + \"&entry_type=\" + (bCat ? \"cat\" : \"itm\")\n                                                                          + \"&entry_id=\" + enEntID, 430, 300, 50, 50);\n                                                    });\n\nfunction HelpLinkMenuItem(helpSpell, helpURL, toHelp, frame)\n{\n    this.helpURL = helpURL;\n    this.helpSpell = helpSpell;\n    this.toHelp = toHelp;\n    this.frame = frame;\n    this.disabled = !toHelp;\n}\n\nHelpLinkMenuItem.prototype = new MenuItem(\"";
private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );


private final static java.lang.String  _wl_block22 ="\" + \"&nbsp;\" + \"";
private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );


/**
 * Unlike the earlier items, the spell-check label is set through this.text behind a fixed image
 * path, and only the message is printed into it.
 */
private final static java.lang.String  _wl_block23 ="\",\n                                          function() {\n                                              var helpURL = this.helpURL;\n                                              var helpSpell = this.helpSpell;\n                                              getFunctionByName(\"popup_help_text_url\")(\"\"+helpURL+\"\", \"\"+helpSpell+\"\"); return false;\n                                          });\n\n\nfunction SpellCheckMenuItem(helpSpell, toSpell, frame,locale)\n{\n    this.helpSpell = helpSpell;\n    this.locale = locale;\n    this.toSpell = toSpell;\n    this.frame = frame;\n    this.disabled = !toSpell;\n    this.text = \"<img border=0 src='/images/newlook/spell_check.gif' align='absmiddle'>&nbsp;\" + \"";
private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );


/**
 * RunScriptMenuItem also sets its label through this.text. Its action sends its frame to a fixed
 * custom page path and uses bURL only for the disabled flag.
 */
private final static java.lang.String  _wl_block24 ="\";\n}\n\n\nSpellCheckMenuItem.prototype = new MenuItem(\"\",\n                                            function() {\n                                                var helpSpell = this.helpSpell;\n                                                var locale = this.locale ;\n                                                \n                                               // getFunctionByName(\"spellCheckFormInput\")(getElement(\"\"+helpSpell+\"\")); return false;\n                                                getFunctionByName(\"spellCheckFormInput\")(getElement(\"\"+helpSpell+\"\"), \"\"+locale+\"\"); return false;\n                                            });\n\nfunction RunScriptMenuItem(bURL, frame)\n{\n    this.frame = frame;\n    this.disabled = !bURL;\n    this.text = \"";
private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );


private final static java.lang.String  _wl_block25 ="\" + \"&nbsp;\" + \"";
private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );


/**
 * relEdit reads the selected catalog name from the drop-down named by id and writes the chosen key
 * into element eleId. The block ends inside the url literal, where the browse-select popup URL is
 * printed.
 */
private final static java.lang.String  _wl_block26 ="\";\n}\n\nRunScriptMenuItem.prototype = new MenuItem(\"\",\n                                            function () {\n                                                this.invoke();\n                                            });\n\nRunScriptMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"/utils/custom_page.jsp?script_name=PDF Review\";\n    };\n\n\n// used from relationship browsing (see RelationshipWidget);\nfunction relEdit(id, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n    };\n\n    // get ctg name from catalog drop down\n    var selCtg = doc.getElementById(id);\n    var ctgName = selCtg.options[selCtg.selectedIndex].text;\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    \n    var url = '";
private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );


/**
 * linkEdit takes the catalog name directly instead of reading a drop-down, and fires onchange on
 * the input after setting its value.
 */
private final static java.lang.String  _wl_block27 ="?ctgName=' + encode_utf8(ctgName);\n    \n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n\n\n// used from the browse button of a link attribute (see LinkWidget);\nfunction linkEdit(ctgName, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n        ele.fireEvent(\"onchange\");\n    };\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n\n    var url = '";
private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );


/**
 * Final block. Both helpers append the catalog name, encoded by encode_utf8, as the ctgName
 * parameter.
 */
private final static java.lang.String  _wl_block28 ="?ctgName=' + encode_utf8(ctgName);\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n";
private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

/**
 * Checked by _writeText on every call; _getBytes sets it to false when the encoding is rejected.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Encoding used to precompute every block's bytes, and compared against each response's character
 * encoding.
 */
private static final String _WL_ORIGINAL_ENCODING="UTF-8";
  

    /**
     * When the byte path is taken, writer is cast to weblogic.servlet.jsp.ByteWriter without a
     * check, so it must be one.
     */
    private static void _writeText( javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] raw )
        throws IOException
    {
        // The precomputed bytes match only UTF-8 output, so they are sent only while the flag
        // holds and the response encoding matches. Otherwise the text is printed and encoded by
        // the writer.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ))
        {
            ((weblogic.servlet.jsp.ByteWriter)writer).write( raw, text );
        } else {
            writer.print( text ); //uses response.getEncoding
        }
    }

    // use this method to check whether the response's encoding has changed
    // from that at compile/initialization time of this class
    private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response )
    {
        // Compares the exact string. A null encoding, or another spelling such as "UTF8", counts
        // as changed and leads to print.
        return !_WL_ORIGINAL_ENCODING.equals( response.getCharacterEncoding() );
    }

    /**
     * Encodes the text with the fixed encoding. If the platform rejects it, the method clears the
     * flag and returns null.
     */
    private static byte[] _getBytes( String text )
    {
        byte[] bytes = null;
        try
        {
            bytes = text.getBytes( _WL_ORIGINAL_ENCODING );
        }
        catch(java.io.UnsupportedEncodingException e)
        {
            _WL_ENCODED_BYTES_OK = false;
        }
        return bytes;
    }

/**
 * The order of the _writeText and print calls must follow the block numbering. Each printed value
 * completes a literal that the previous block opened and the next block closes, so reordering them
 * breaks the script.
 */
public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    final javax.servlet.ServletConfig config = this.getServletConfig();
    final javax.servlet.ServletContext application = config.getServletContext();
    final java.lang.Object page = this;
    // Gets a page context with session support, an 8192-character buffer and auto-flush; all
    // output goes through its writer.
    final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // The content type is set here and again inside the try before any output, both times as UTF8
    // HTML.
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the error handler can pop nested body writers until out is
    // back to it.
    final javax.servlet.jsp.JspWriter writer = out;
    // Creates a session when none exists, since the context below is stored in it.
    final javax.servlet.http.HttpSession session = request.getSession(true);
    try {
        response.setContentType("text/html;charset=UTF8");
        _writeText(response, out, _wl_block0,  _wl_block0Bytes);
        _writeText(response, out, _wl_block1,  _wl_block1Bytes);
        _writeText(response, out, _wl_block2,  _wl_block2Bytes);
        _writeText(response, out, _wl_block3,  _wl_block3Bytes);
        _writeText(response, out, _wl_block4,  _wl_block4Bytes);
        _writeText(response, out, _wl_block5,  _wl_block5Bytes);
        _writeText(response, out, _wl_block6,  _wl_block6Bytes);
        _writeText(response, out, _wl_block7,  _wl_block7Bytes);
        _writeText(response, out, _wl_block8,  _wl_block8Bytes);
        _writeText(response, out, _wl_block9,  _wl_block9Bytes);


AustinContext ctx = null ;
    // session-scoped context, created once per session
    ctx = (AustinContext)session.getAttribute("ctx");
      // The first read avoids locking once the attribute exists. The second read, under the
      // session lock, stops two concurrent requests in one session from each creating a context
      // and overwriting the other's.
      if (ctx == null)
    {
      synchronized (session)
      {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null)
        {
          ctx = new AustinContext();
          session.setAttribute("ctx",ctx);
        }
      }
    }


    _writeText(response, out, _wl_block10,  _wl_block10Bytes);
      // Printed between the quotes of if("…"=="true"), so only the exact value true adds the
      // spell-check item. A null setting prints "null" through String.valueOf, and the item is
      // left out.
      out.print( String.valueOf(Configuration.getValue("spell_check")) );
    _writeText(response, out, _wl_block11,  _wl_block11Bytes);
      // This image markup and the message printed at 237 form the inheritance-paths label. Each
      // later item repeats the image-then-message pairing.
      out.print( String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_DETAILS_POPUP,"absmiddle",0).toString()) );
    _writeText(response, out, _wl_block12,  _wl_block12Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_DISPLAY_INHERIT_PATHS).toString()) );
    _writeText(response, out, _wl_block13,  _wl_block13Bytes);
      out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SHOW_INHERITANCE_PATHS)) );
    _writeText(response, out, _wl_block14,  _wl_block14Bytes);
      out.print( String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_DETAIL_INHERITANCE_CAT,"absmiddle",0).toString()) );
    _writeText(response, out, _wl_block15,  _wl_block15Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_SOURCE_OF_INHERITANCE).toString()) );
    _writeText(response, out, _wl_block16,  _wl_block16Bytes);
      // The item and category data-entry URLs are both printed on every response, and the client
      // picks one per click.
      out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)) );
    _writeText(response, out, _wl_block17,  _wl_block17Bytes);
      out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY)) );
    _writeText(response, out, _wl_block18,  _wl_block18Bytes);
      out.print( String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_INHERITANCE_DETAILS,"absmiddle",0).toString()) );
    _writeText(response, out, _wl_block19,  _wl_block19Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_INHERITING_DATA).toString()) );
    _writeText(response, out, _wl_block20,  _wl_block20Bytes);
      // Base address for the reverse-inheritance popup, which takes container, node, entry type
      // and entry id.
      out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SHOW_INHERITANCE_ENTRIES)) );
    _writeText(response, out, _wl_block21,  _wl_block21Bytes);
      out.print( String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_HELP_LINK,"absmiddle",0).toString()) );
    _writeText(response, out, _wl_block22,  _wl_block22Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_HELP_ON_ATTRIBUTE).toString()) );
    _writeText(response, out, _wl_block23,  _wl_block23Bytes);
      // Appended after the fixed spell-check image inside this.text.
      out.print( String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_SPELL_CHECK).toString()) );
    _writeText(response, out, _wl_block24,  _wl_block24Bytes);
      out.print( String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_DOC_REVIEW,"absmiddle",0).toString()) );
    _writeText(response, out, _wl_block25,  _wl_block25Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_DOC_REVIEW).toString()) );
    _writeText(response, out, _wl_block26,  _wl_block26Bytes);
      // The same browse-select popup URL is printed twice, once for relEdit here and once for
      // linkEdit at 267.
      out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP)) );
    _writeText(response, out, _wl_block27,  _wl_block27Bytes);
      out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP)) );
    _writeText(response, out, _wl_block28,  _wl_block28Bytes);
  } catch (java.lang.Throwable ee) {
    // Each popBody call returns the enclosing writer, so this loop unwinds nested body writers
    // before the throwable goes to the page context's handler.
    while (out != null && out != writer) {
      out = pageContext.popBody();
    }
    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(ee);
  }
}
}
